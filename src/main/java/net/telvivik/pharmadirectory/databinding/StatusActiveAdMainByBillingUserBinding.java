/*
 * Exposes the views of the status_active_ad_main_by_billing_user layout as typed final fields.
 * Unlike the RelativeLayout-based bindings, its root is a LinearLayout. Callers use inflate to
 * create the tree, which then goes through bind, or call bind on a tree they already have. bind
 * checks three CardViews, a FrameLayout, a ProgressBar and two TextViews in a fixed order. It
 * returns a binding only if all seven are found and otherwise throws, naming the first missing
 * one.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * getRoot here is declared to return LinearLayout, so callers get the narrower type without
 * casting.
 */
public final class StatusActiveAdMainByBillingUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCallStatusActiveAdMainByBillingUserId;

  @NonNull
  public final CardView cardViewConnectionStatusActiveAdMainByBillingUserId;

  @NonNull
  public final CardView cardViewOkStatusActiveAdMainByBillingUserId;

  @NonNull
  public final FrameLayout frameCallStatusActiveAdMainByBillingUserId;

  @NonNull
  public final ProgressBar progressStatusActiveAdMainByBillingUserId;

  @NonNull
  public final TextView textErrorStatusActiveAdMainByBillingUserId;

  @NonNull
  public final TextView textNoteStatusActiveAdMainByBillingUserId;

  /**
   * Reachable only from bind, which passes views it has already checked for null. The fields are
   * final and set once.
   */
  private StatusActiveAdMainByBillingUserBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCallStatusActiveAdMainByBillingUserId,
      @NonNull CardView cardViewConnectionStatusActiveAdMainByBillingUserId,
      @NonNull CardView cardViewOkStatusActiveAdMainByBillingUserId,
      @NonNull FrameLayout frameCallStatusActiveAdMainByBillingUserId,
      @NonNull ProgressBar progressStatusActiveAdMainByBillingUserId,
      @NonNull TextView textErrorStatusActiveAdMainByBillingUserId,
      @NonNull TextView textNoteStatusActiveAdMainByBillingUserId) {
    this.rootView = rootView;
    this.cardViewCallStatusActiveAdMainByBillingUserId = cardViewCallStatusActiveAdMainByBillingUserId;
    this.cardViewConnectionStatusActiveAdMainByBillingUserId = cardViewConnectionStatusActiveAdMainByBillingUserId;
    this.cardViewOkStatusActiveAdMainByBillingUserId = cardViewOkStatusActiveAdMainByBillingUserId;
    this.frameCallStatusActiveAdMainByBillingUserId = frameCallStatusActiveAdMainByBillingUserId;
    this.progressStatusActiveAdMainByBillingUserId = progressStatusActiveAdMainByBillingUserId;
    this.textErrorStatusActiveAdMainByBillingUserId = textErrorStatusActiveAdMainByBillingUserId;
    this.textNoteStatusActiveAdMainByBillingUserId = textNoteStatusActiveAdMainByBillingUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusActiveAdMainByBillingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusActiveAdMainByBillingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the view passed to bind is this layout's
    // LinearLayout root in both cases. A null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.status_active_ad_main_by_billing_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusActiveAdMainByBillingUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search and is not changed after a break, so it identifies the
    // missing view. When several views are absent, the earliest in this order wins: with both text
    // views missing, textErrorStatusActiveAdMainByBillingUserId is reported.
    missingId: {
      id = R.id.cardViewCallStatusActiveAdMainByBillingUserId;
      // Returns null when no view below rootView carries this id. A view of another type under
      // this id makes the assignment throw ClassCastException.
      CardView cardViewCallStatusActiveAdMainByBillingUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCallStatusActiveAdMainByBillingUserId == null) {
        break missingId;
      }

      id = R.id.cardViewConnectionStatusActiveAdMainByBillingUserId;
      CardView cardViewConnectionStatusActiveAdMainByBillingUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConnectionStatusActiveAdMainByBillingUserId == null) {
        break missingId;
      }

      id = R.id.cardViewOkStatusActiveAdMainByBillingUserId;
      CardView cardViewOkStatusActiveAdMainByBillingUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOkStatusActiveAdMainByBillingUserId == null) {
        break missingId;
      }

      id = R.id.frameCallStatusActiveAdMainByBillingUserId;
      FrameLayout frameCallStatusActiveAdMainByBillingUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameCallStatusActiveAdMainByBillingUserId == null) {
        break missingId;
      }

      id = R.id.progressStatusActiveAdMainByBillingUserId;
      ProgressBar progressStatusActiveAdMainByBillingUserId = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusActiveAdMainByBillingUserId == null) {
        break missingId;
      }

      id = R.id.textErrorStatusActiveAdMainByBillingUserId;
      TextView textErrorStatusActiveAdMainByBillingUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorStatusActiveAdMainByBillingUserId == null) {
        break missingId;
      }

      id = R.id.textNoteStatusActiveAdMainByBillingUserId;
      TextView textNoteStatusActiveAdMainByBillingUserId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteStatusActiveAdMainByBillingUserId == null) {
        break missingId;
      }

      // Requires the root of the tree to be a LinearLayout. A RelativeLayout or other root throws
      // ClassCastException even after all seven lookups succeed.
      return new StatusActiveAdMainByBillingUserBinding((LinearLayout) rootView,
          cardViewCallStatusActiveAdMainByBillingUserId,
          cardViewConnectionStatusActiveAdMainByBillingUserId,
          cardViewOkStatusActiveAdMainByBillingUserId, frameCallStatusActiveAdMainByBillingUserId,
          progressStatusActiveAdMainByBillingUserId, textErrorStatusActiveAdMainByBillingUserId,
          textNoteStatusActiveAdMainByBillingUserId);
    }
    // Runs only after a break. getResourceName turns the stored id into a package:id/entry string
    // that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
