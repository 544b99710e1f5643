/*
 * Binds the views of the check_paid_by_buy_billing_product layout into typed public fields, so
 * callers reach its three cards, frame, linear layout and text view without their own lookups.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. All fields are final and
 * are set once in the private constructor, so an instance can only come from bind.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class CheckPaidByBuyBillingProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout before storing it here,
   * so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCopyCodeBillingProductClientPaidId;

  @NonNull
  public final CardView cardShowPaidBillingProductClientPaidId;

  @NonNull
  public final CardView cardViewCallBillingProductClientPaidId;

  @NonNull
  public final FrameLayout frameCallBillingProductClientPaidId;

  @NonNull
  public final LinearLayout linearDoneBillingProductClientPaidId;

  @NonNull
  public final TextView textCodeUserPriceBillingProductClientPaidId;

  private CheckPaidByBuyBillingProductBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCopyCodeBillingProductClientPaidId,
      @NonNull CardView cardShowPaidBillingProductClientPaidId,
      @NonNull CardView cardViewCallBillingProductClientPaidId,
      @NonNull FrameLayout frameCallBillingProductClientPaidId,
      @NonNull LinearLayout linearDoneBillingProductClientPaidId,
      @NonNull TextView textCodeUserPriceBillingProductClientPaidId) {
    this.rootView = rootView;
    this.cardCopyCodeBillingProductClientPaidId = cardCopyCodeBillingProductClientPaidId;
    this.cardShowPaidBillingProductClientPaidId = cardShowPaidBillingProductClientPaidId;
    this.cardViewCallBillingProductClientPaidId = cardViewCallBillingProductClientPaidId;
    this.frameCallBillingProductClientPaidId = frameCallBillingProductClientPaidId;
    this.linearDoneBillingProductClientPaidId = linearDoneBillingProductClientPaidId;
    this.textCodeUserPriceBillingProductClientPaidId = textCodeUserPriceBillingProductClientPaidId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPaidByBuyBillingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent-derived layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPaidByBuyBillingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // parent while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.check_paid_by_buy_billing_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CheckPaidByBuyBillingProductBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, and every
    // later lookup is skipped.
    missingId: {
      // Lookups run in declaration order; if both cardCopyCodeBillingProductClientPaidId and
      // textCodeUserPriceBillingProductClientPaidId were absent, only the card's id would be
      // reported, because it is checked first.
      id = R.id.cardCopyCodeBillingProductClientPaidId;
      CardView cardCopyCodeBillingProductClientPaidId = ViewBindings.findChildViewById(rootView, id);
      if (cardCopyCodeBillingProductClientPaidId == null) {
        break missingId;
      }

      id = R.id.cardShowPaidBillingProductClientPaidId;
      CardView cardShowPaidBillingProductClientPaidId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowPaidBillingProductClientPaidId == null) {
        break missingId;
      }

      id = R.id.cardViewCallBillingProductClientPaidId;
      CardView cardViewCallBillingProductClientPaidId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCallBillingProductClientPaidId == null) {
        break missingId;
      }

      id = R.id.frameCallBillingProductClientPaidId;
      FrameLayout frameCallBillingProductClientPaidId = ViewBindings.findChildViewById(rootView, id);
      if (frameCallBillingProductClientPaidId == null) {
        break missingId;
      }

      id = R.id.linearDoneBillingProductClientPaidId;
      LinearLayout linearDoneBillingProductClientPaidId = ViewBindings.findChildViewById(rootView, id);
      if (linearDoneBillingProductClientPaidId == null) {
        break missingId;
      }

      id = R.id.textCodeUserPriceBillingProductClientPaidId;
      TextView textCodeUserPriceBillingProductClientPaidId = ViewBindings.findChildViewById(rootView, id);
      if (textCodeUserPriceBillingProductClientPaidId == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CheckPaidByBuyBillingProductBinding((RelativeLayout) rootView,
          cardCopyCodeBillingProductClientPaidId, cardShowPaidBillingProductClientPaidId,
          cardViewCallBillingProductClientPaidId, frameCallBillingProductClientPaidId,
          linearDoneBillingProductClientPaidId, textCodeUserPriceBillingProductClientPaidId);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
