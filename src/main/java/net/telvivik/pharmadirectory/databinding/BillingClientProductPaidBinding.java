/*
 * Wraps the billing_client_product_paid layout in an object with typed references to its
 * RelativeLayout root and five children: a CardView, a FrameLayout, a ProgressBar and two
 * TextViews. Control runs from either inflate overload into bind, which resolves every child by id
 * before anything is constructed. A binding therefore exists only when the whole set of views is
 * present, and its fields stay fixed afterwards.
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

public final class BillingClientProductPaidBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, typed as RelativeLayout because bind casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view here, this is final and set only through bind. bind throws before
   * construction if any lookup returns null, so callers can use these fields without null checks.
   */
  @NonNull
  public final CardView cardViewConnectionNoteErrorBillingClientProductPaidId;

  @NonNull
  public final FrameLayout frameBillingClientProductPaidId;

  @NonNull
  public final ProgressBar progressBarBillingClientProductPaidId;

  @NonNull
  public final TextView textButtonConnectionNoteErrorBillingClientProductPaidId;

  @NonNull
  public final TextView textNoteErrorBillingClientProductPaidId;

  private BillingClientProductPaidBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewConnectionNoteErrorBillingClientProductPaidId,
      @NonNull FrameLayout frameBillingClientProductPaidId,
      @NonNull ProgressBar progressBarBillingClientProductPaidId,
      @NonNull TextView textButtonConnectionNoteErrorBillingClientProductPaidId,
      @NonNull TextView textNoteErrorBillingClientProductPaidId) {
    this.rootView = rootView;
    this.cardViewConnectionNoteErrorBillingClientProductPaidId = cardViewConnectionNoteErrorBillingClientProductPaidId;
    this.frameBillingClientProductPaidId = frameBillingClientProductPaidId;
    this.progressBarBillingClientProductPaidId = progressBarBillingClientProductPaidId;
    this.textButtonConnectionNoteErrorBillingClientProductPaidId = textButtonConnectionNoteErrorBillingClientProductPaidId;
    this.textNoteErrorBillingClientProductPaidId = textNoteErrorBillingClientProductPaidId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingClientProductPaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The returned root must be placed in a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingClientProductPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always yields the new root, which bind needs. Passing
    // parent still lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.billing_client_product_paid, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingClientProductPaidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.cardViewConnectionNoteErrorBillingClientProductPaidId;
      CardView cardViewConnectionNoteErrorBillingClientProductPaidId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConnectionNoteErrorBillingClientProductPaidId == null) {
        break missingId;
      }

      id = R.id.frameBillingClientProductPaidId;
      FrameLayout frameBillingClientProductPaidId = ViewBindings.findChildViewById(rootView, id);
      if (frameBillingClientProductPaidId == null) {
        break missingId;
      }

      id = R.id.progressBarBillingClientProductPaidId;
      ProgressBar progressBarBillingClientProductPaidId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBillingClientProductPaidId == null) {
        break missingId;
      }

      id = R.id.textButtonConnectionNoteErrorBillingClientProductPaidId;
      TextView textButtonConnectionNoteErrorBillingClientProductPaidId = ViewBindings.findChildViewById(rootView, id);
      if (textButtonConnectionNoteErrorBillingClientProductPaidId == null) {
        break missingId;
      }

      id = R.id.textNoteErrorBillingClientProductPaidId;
      TextView textNoteErrorBillingClientProductPaidId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteErrorBillingClientProductPaidId == null) {
        break missingId;
      }

      // bind requires the root view to be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new BillingClientProductPaidBinding((RelativeLayout) rootView,
          cardViewConnectionNoteErrorBillingClientProductPaidId, frameBillingClientProductPaidId,
          progressBarBillingClientProductPaidId, textButtonConnectionNoteErrorBillingClientProductPaidId,
          textNoteErrorBillingClientProductPaidId);
    }
    // id is the last value assigned before the break. If frameBillingClientProductPaidId is
    // missing, that is its id, and the message reads "Missing required view with ID: " plus the
    // resource's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
