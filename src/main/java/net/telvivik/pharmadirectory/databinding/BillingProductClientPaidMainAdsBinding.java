/*
 * Wraps the billing_product_client_paid_main_ads layout in an object with typed references to its
 * RelativeLayout root and five children: a CardView, a FrameLayout, a ProgressBar and two
 * TextViews. Either inflate overload creates the view tree and forwards it to bind. bind resolves
 * each child by id in a fixed order and builds the binding only when all are found; otherwise it
 * throws naming the first absent id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class BillingProductClientPaidMainAdsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot exposes it for adding to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are final and assigned once by the private constructor. bind reaches
   * that constructor only after every lookup is non-null, so these fields are never null.
   */
  @NonNull
  public final CardView cardViewConnectionNoteErrorBillingClientPaidMainAdId;

  @NonNull
  public final FrameLayout frameBillingProductClientPaidMainAdId;

  @NonNull
  public final ProgressBar progressBarBillingClientPaidMainAdId;

  @NonNull
  public final TextView textButtonConnectionNoteErrorBillingClientPaidMainAdId;

  @NonNull
  public final TextView textNoteErrorBillingProductClientPaidMainAdId;

  private BillingProductClientPaidMainAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewConnectionNoteErrorBillingClientPaidMainAdId,
      @NonNull FrameLayout frameBillingProductClientPaidMainAdId,
      @NonNull ProgressBar progressBarBillingClientPaidMainAdId,
      @NonNull TextView textButtonConnectionNoteErrorBillingClientPaidMainAdId,
      @NonNull TextView textNoteErrorBillingProductClientPaidMainAdId) {
    this.rootView = rootView;
    this.cardViewConnectionNoteErrorBillingClientPaidMainAdId = cardViewConnectionNoteErrorBillingClientPaidMainAdId;
    this.frameBillingProductClientPaidMainAdId = frameBillingProductClientPaidMainAdId;
    this.progressBarBillingClientPaidMainAdId = progressBarBillingClientPaidMainAdId;
    this.textButtonConnectionNoteErrorBillingClientPaidMainAdId = textButtonConnectionNoteErrorBillingClientPaidMainAdId;
    this.textNoteErrorBillingProductClientPaidMainAdId = textNoteErrorBillingProductClientPaidMainAdId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingProductClientPaidMainAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. The caller is responsible for placing getRoot() in
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingProductClientPaidMainAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated view itself comes back for bind. The
    // parent, if given, only supplies matching layout params for the root.
    View root = inflater.inflate(R.layout.billing_product_client_paid_main_ads, parent, false);
    // A null parent with attachToParent set to true fails on this addView call, so both must be
    // supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingProductClientPaidMainAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // Any null lookup jumps straight past the constructor call to the error path below, and skips
    // the remaining lookups.
    missingId: {
      id = R.id.cardViewConnectionNoteErrorBillingClientPaidMainAdId;
      CardView cardViewConnectionNoteErrorBillingClientPaidMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConnectionNoteErrorBillingClientPaidMainAdId == null) {
        break missingId;
      }

      id = R.id.frameBillingProductClientPaidMainAdId;
      FrameLayout frameBillingProductClientPaidMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (frameBillingProductClientPaidMainAdId == null) {
        break missingId;
      }

      id = R.id.progressBarBillingClientPaidMainAdId;
      ProgressBar progressBarBillingClientPaidMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBillingClientPaidMainAdId == null) {
        break missingId;
      }

      id = R.id.textButtonConnectionNoteErrorBillingClientPaidMainAdId;
      TextView textButtonConnectionNoteErrorBillingClientPaidMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (textButtonConnectionNoteErrorBillingClientPaidMainAdId == null) {
        break missingId;
      }

      id = R.id.textNoteErrorBillingProductClientPaidMainAdId;
      TextView textNoteErrorBillingProductClientPaidMainAdId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteErrorBillingProductClientPaidMainAdId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other view type throws ClassCastException
      // at this cast.
      return new BillingProductClientPaidMainAdsBinding((RelativeLayout) rootView,
          cardViewConnectionNoteErrorBillingClientPaidMainAdId, frameBillingProductClientPaidMainAdId,
          progressBarBillingClientPaidMainAdId, textButtonConnectionNoteErrorBillingClientPaidMainAdId,
          textNoteErrorBillingProductClientPaidMainAdId);
    }
    // Example: the CardView and FrameLayout are found but progressBarBillingClientPaidMainAdId is
    // not. id still holds that value, so getResourceName gives its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
