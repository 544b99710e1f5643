/*
 * Binds the delete_ads_main_frag layout: a LinearLayout root plus seven descendants, one CardView,
 * one EditText, three LinearLayouts and two TextViews, each found once by id. inflate leads to
 * bind, which either returns a fully filled binding or throws an error naming the first view it
 * could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class DeleteAdsMainFragBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands out this same LinearLayout instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and never null on a built instance, because bind rejects any null
   * lookup before construction.
   */
  @NonNull
  public final CardView cardViewActionDeleteAdsMainFragId;

  @NonNull
  public final EditText editDeleteAdsMainFragId;

  @NonNull
  public final LinearLayout linearCloseDeleteAdsMainFragId;

  @NonNull
  public final LinearLayout linearDeleteAdsMainFragId;

  @NonNull
  public final LinearLayout linearEditDeleteAdsMainFragId;

  @NonNull
  public final TextView textErrorDeleteAdsMainFragId;

  @NonNull
  public final TextView textWarningDeleteAdsMainFragId;

  /**
   * Reached only from bind, which has already checked every argument against null.
   */
  private DeleteAdsMainFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewActionDeleteAdsMainFragId,
      @NonNull EditText editDeleteAdsMainFragId,
      @NonNull LinearLayout linearCloseDeleteAdsMainFragId,
      @NonNull LinearLayout linearDeleteAdsMainFragId,
      @NonNull LinearLayout linearEditDeleteAdsMainFragId,
      @NonNull TextView textErrorDeleteAdsMainFragId,
      @NonNull TextView textWarningDeleteAdsMainFragId) {
    this.rootView = rootView;
    this.cardViewActionDeleteAdsMainFragId = cardViewActionDeleteAdsMainFragId;
    this.editDeleteAdsMainFragId = editDeleteAdsMainFragId;
    this.linearCloseDeleteAdsMainFragId = linearCloseDeleteAdsMainFragId;
    this.linearDeleteAdsMainFragId = linearDeleteAdsMainFragId;
    this.linearEditDeleteAdsMainFragId = linearEditDeleteAdsMainFragId;
    this.textErrorDeleteAdsMainFragId = textErrorDeleteAdsMainFragId;
    this.textWarningDeleteAdsMainFragId = textWarningDeleteAdsMainFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static DeleteAdsMainFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAdsMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted, so the view is added exactly
    // once, by addView below.
    View root = inflater.inflate(R.layout.delete_ads_main_frag, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAdsMainFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order; with both this card and textWarningDeleteAdsMainFragId
      // missing, the thrown message names only this card's id.
      id = R.id.cardViewActionDeleteAdsMainFragId;
      CardView cardViewActionDeleteAdsMainFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionDeleteAdsMainFragId == null) {
        break missingId;
      }

      id = R.id.editDeleteAdsMainFragId;
      EditText editDeleteAdsMainFragId = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteAdsMainFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseDeleteAdsMainFragId;
      LinearLayout linearCloseDeleteAdsMainFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseDeleteAdsMainFragId == null) {
        break missingId;
      }

      id = R.id.linearDeleteAdsMainFragId;
      LinearLayout linearDeleteAdsMainFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteAdsMainFragId == null) {
        break missingId;
      }

      id = R.id.linearEditDeleteAdsMainFragId;
      LinearLayout linearEditDeleteAdsMainFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearEditDeleteAdsMainFragId == null) {
        break missingId;
      }

      id = R.id.textErrorDeleteAdsMainFragId;
      TextView textErrorDeleteAdsMainFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDeleteAdsMainFragId == null) {
        break missingId;
      }

      id = R.id.textWarningDeleteAdsMainFragId;
      TextView textWarningDeleteAdsMainFragId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningDeleteAdsMainFragId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all seven
      // children were found.
      return new DeleteAdsMainFragBinding((LinearLayout) rootView,
          cardViewActionDeleteAdsMainFragId, editDeleteAdsMainFragId,
          linearCloseDeleteAdsMainFragId, linearDeleteAdsMainFragId, linearEditDeleteAdsMainFragId,
          textErrorDeleteAdsMainFragId, textWarningDeleteAdsMainFragId);
    }
    // id still holds the lookup that failed; getResourceName expands it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding with a null view field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
