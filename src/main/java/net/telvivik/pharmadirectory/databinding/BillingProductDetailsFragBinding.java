/*
 * Wraps the billing_product_details_frag layout in an object with typed references to its
 * RelativeLayout root and seven children. The children are a CardView, two LinearLayouts and four
 * TextViews. Both inflate overloads end in bind, which looks up every child by id in field order
 * and constructs the binding only after all seven are found. The first lookup that fails stops the
 * process, and an exception is thrown naming that view's resource id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class BillingProductDetailsFragBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which must be a RelativeLayout because of the cast there;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the six other public view fields are final and assigned only by the private
   * constructor. bind calls it after confirming each view is non-null, so none of them is ever
   * null.
   */
  @NonNull
  public final CardView cardViewPaidBillingProductDetailsFragId;

  @NonNull
  public final LinearLayout linearCloseBillingProductDetailsFragId;

  @NonNull
  public final LinearLayout linearStartBillingProductDetailsFragId;

  @NonNull
  public final TextView textCardPaidBillingProductDetailsFragId;

  @NonNull
  public final TextView textDescriptionBillingProductDetailsFragId;

  @NonNull
  public final TextView textNameBillingProductDetailsFragId;

  @NonNull
  public final TextView textPriceBillingProductDetailsFragId;

  private BillingProductDetailsFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewPaidBillingProductDetailsFragId,
      @NonNull LinearLayout linearCloseBillingProductDetailsFragId,
      @NonNull LinearLayout linearStartBillingProductDetailsFragId,
      @NonNull TextView textCardPaidBillingProductDetailsFragId,
      @NonNull TextView textDescriptionBillingProductDetailsFragId,
      @NonNull TextView textNameBillingProductDetailsFragId,
      @NonNull TextView textPriceBillingProductDetailsFragId) {
    this.rootView = rootView;
    this.cardViewPaidBillingProductDetailsFragId = cardViewPaidBillingProductDetailsFragId;
    this.linearCloseBillingProductDetailsFragId = linearCloseBillingProductDetailsFragId;
    this.linearStartBillingProductDetailsFragId = linearStartBillingProductDetailsFragId;
    this.textCardPaidBillingProductDetailsFragId = textCardPaidBillingProductDetailsFragId;
    this.textDescriptionBillingProductDetailsFragId = textDescriptionBillingProductDetailsFragId;
    this.textNameBillingProductDetailsFragId = textNameBillingProductDetailsFragId;
    this.textPriceBillingProductDetailsFragId = textPriceBillingProductDetailsFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingProductDetailsFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used, so the caller must attach getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingProductDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can create layout params of the parent's type
    // for the root. Attachment is never done here, so the call returns the new root for bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.billing_product_details_frag, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingProductDetailsFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // Seven lookups run in the order of the constructor's parameters. Each reassigns id before
    // searching, so the error path always sees the id of the lookup that failed.
    missingId: {
      id = R.id.cardViewPaidBillingProductDetailsFragId;
      CardView cardViewPaidBillingProductDetailsFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPaidBillingProductDetailsFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseBillingProductDetailsFragId;
      LinearLayout linearCloseBillingProductDetailsFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseBillingProductDetailsFragId == null) {
        break missingId;
      }

      id = R.id.linearStartBillingProductDetailsFragId;
      LinearLayout linearStartBillingProductDetailsFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearStartBillingProductDetailsFragId == null) {
        break missingId;
      }

      id = R.id.textCardPaidBillingProductDetailsFragId;
      TextView textCardPaidBillingProductDetailsFragId = ViewBindings.findChildViewById(rootView, id);
      if (textCardPaidBillingProductDetailsFragId == null) {
        break missingId;
      }

      id = R.id.textDescriptionBillingProductDetailsFragId;
      TextView textDescriptionBillingProductDetailsFragId = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionBillingProductDetailsFragId == null) {
        break missingId;
      }

      id = R.id.textNameBillingProductDetailsFragId;
      TextView textNameBillingProductDetailsFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNameBillingProductDetailsFragId == null) {
        break missingId;
      }

      id = R.id.textPriceBillingProductDetailsFragId;
      TextView textPriceBillingProductDetailsFragId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceBillingProductDetailsFragId == null) {
        break missingId;
      }

      // If the root passed to bind is not a RelativeLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new BillingProductDetailsFragBinding((RelativeLayout) rootView,
          cardViewPaidBillingProductDetailsFragId, linearCloseBillingProductDetailsFragId,
          linearStartBillingProductDetailsFragId, textCardPaidBillingProductDetailsFragId,
          textDescriptionBillingProductDetailsFragId, textNameBillingProductDetailsFragId,
          textPriceBillingProductDetailsFragId);
    }
    // Example: the first four views resolve but textDescriptionBillingProductDetailsFragId does
    // not. id holds that value, the message ends with its package:id/entry name, and the last two
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
