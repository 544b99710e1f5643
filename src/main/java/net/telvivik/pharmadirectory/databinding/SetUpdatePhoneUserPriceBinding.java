/*
 * Binds the set_update_phone_user_price layout, whose root is a RelativeLayout, to typed fields
 * for its two CardViews, one LinearLayout, one TextView and one EditText. inflate reads the layout
 * and delegates to bind, which finds each child by id and either builds the binding or throws,
 * naming the first child it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class SetUpdatePhoneUserPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCallUsAppUpdatePhoneUserPriceId;

  @NonNull
  public final CardView cardSendDataUpdatePhoneUserPriceId;

  @NonNull
  public final LinearLayout linearUpdatePhoneUserPriceId;

  @NonNull
  public final TextView textErrorSetUpdatePhoneUserPriceId;

  @NonNull
  public final EditText userCodeSecurityUpdatePhoneUserPriceId;

  /**
   * Private constructor; bind calls it only after all five lookups succeed.
   */
  private SetUpdatePhoneUserPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCallUsAppUpdatePhoneUserPriceId,
      @NonNull CardView cardSendDataUpdatePhoneUserPriceId,
      @NonNull LinearLayout linearUpdatePhoneUserPriceId,
      @NonNull TextView textErrorSetUpdatePhoneUserPriceId,
      @NonNull EditText userCodeSecurityUpdatePhoneUserPriceId) {
    this.rootView = rootView;
    this.cardCallUsAppUpdatePhoneUserPriceId = cardCallUsAppUpdatePhoneUserPriceId;
    this.cardSendDataUpdatePhoneUserPriceId = cardSendDataUpdatePhoneUserPriceId;
    this.linearUpdatePhoneUserPriceId = linearUpdatePhoneUserPriceId;
    this.textErrorSetUpdatePhoneUserPriceId = textErrorSetUpdatePhoneUserPriceId;
    this.userCodeSecurityUpdatePhoneUserPriceId = userCodeSecurityUpdatePhoneUserPriceId;
  }

  /**
   * Typed as RelativeLayout to match the cast applied in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetUpdatePhoneUserPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetUpdatePhoneUserPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.set_update_phone_user_price, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetUpdatePhoneUserPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block with id still holding the id just searched for,
    // so the code after it can name that view.
    missingId: {
      id = R.id.cardCallUsAppUpdatePhoneUserPriceId;
      CardView cardCallUsAppUpdatePhoneUserPriceId = ViewBindings.findChildViewById(rootView, id);
      if (cardCallUsAppUpdatePhoneUserPriceId == null) {
        break missingId;
      }

      id = R.id.cardSendDataUpdatePhoneUserPriceId;
      CardView cardSendDataUpdatePhoneUserPriceId = ViewBindings.findChildViewById(rootView, id);
      if (cardSendDataUpdatePhoneUserPriceId == null) {
        break missingId;
      }

      id = R.id.linearUpdatePhoneUserPriceId;
      LinearLayout linearUpdatePhoneUserPriceId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdatePhoneUserPriceId == null) {
        break missingId;
      }

      id = R.id.textErrorSetUpdatePhoneUserPriceId;
      TextView textErrorSetUpdatePhoneUserPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorSetUpdatePhoneUserPriceId == null) {
        break missingId;
      }

      id = R.id.userCodeSecurityUpdatePhoneUserPriceId;
      // If a view of a different class carries this id, the assignment fails with a
      // ClassCastException instead of reaching the missing-view error.
      EditText userCodeSecurityUpdatePhoneUserPriceId = ViewBindings.findChildViewById(rootView, id);
      if (userCodeSecurityUpdatePhoneUserPriceId == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a RelativeLayout or
      // this cast throws.
      return new SetUpdatePhoneUserPriceBinding((RelativeLayout) rootView,
          cardCallUsAppUpdatePhoneUserPriceId, cardSendDataUpdatePhoneUserPriceId,
          linearUpdatePhoneUserPriceId, textErrorSetUpdatePhoneUserPriceId,
          userCodeSecurityUpdatePhoneUserPriceId);
    }
    // If the call-us card is the first missing view, for example, the message ends in
    // id/cardCallUsAppUpdatePhoneUserPriceId, and the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
