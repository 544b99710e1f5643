/*
 * Binds the show_app_service_bank_app layout, rooted at a RelativeLayout, to seven typed child
 * views: three CardViews, two FrameLayouts, a LinearLayout and a TextView. The one-argument
 * inflate goes through the three-argument one and ends in bind, which resolves ids one by one and
 * returns a binding only when none is missing. The binding holds no state beyond these final
 * references, so calling bind again on the same root yields references to the same view objects.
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

public final class ShowAppServiceBankAppBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete RelativeLayout type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCallUsShowAppServiceBankAppId;

  @NonNull
  public final CardView cardShowAppByBillingClientId;

  @NonNull
  public final CardView cardShowAppServiceBankId;

  /**
   * Like every public field, set once by the constructor and never reassigned, so a reference read
   * early stays valid for the binding's whole life.
   */
  @NonNull
  public final FrameLayout frameCallUsShowAppServiceBankAppId;

  @NonNull
  public final FrameLayout frameShowAppServiceBankFragId;

  @NonNull
  public final LinearLayout linearStartShowAppServiceBankAppId;

  @NonNull
  public final TextView textAppServicePriceBankId;

  /**
   * The argument order matches the lookup order in bind, which passes every found view straight
   * through.
   */
  private ShowAppServiceBankAppBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCallUsShowAppServiceBankAppId,
      @NonNull CardView cardShowAppByBillingClientId, @NonNull CardView cardShowAppServiceBankId,
      @NonNull FrameLayout frameCallUsShowAppServiceBankAppId,
      @NonNull FrameLayout frameShowAppServiceBankFragId,
      @NonNull LinearLayout linearStartShowAppServiceBankAppId,
      @NonNull TextView textAppServicePriceBankId) {
    this.rootView = rootView;
    this.cardCallUsShowAppServiceBankAppId = cardCallUsShowAppServiceBankAppId;
    this.cardShowAppByBillingClientId = cardShowAppByBillingClientId;
    this.cardShowAppServiceBankId = cardShowAppServiceBankId;
    this.frameCallUsShowAppServiceBankAppId = frameCallUsShowAppServiceBankAppId;
    this.frameShowAppServiceBankFragId = frameShowAppServiceBankFragId;
    this.linearStartShowAppServiceBankAppId = linearStartShowAppServiceBankAppId;
    this.textAppServicePriceBankId = textAppServicePriceBankId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAppServiceBankAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAppServiceBankAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind needs. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.show_app_service_bank_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAppServiceBankAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Seven checks run in a row, and the first null one breaks out to the throw. With
    // cardShowAppServiceBankId missing, for example, the four lookups after it never run.
    missingId: {
      id = R.id.cardCallUsShowAppServiceBankAppId;
      CardView cardCallUsShowAppServiceBankAppId = ViewBindings.findChildViewById(rootView, id);
      if (cardCallUsShowAppServiceBankAppId == null) {
        break missingId;
      }

      id = R.id.cardShowAppByBillingClientId;
      CardView cardShowAppByBillingClientId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowAppByBillingClientId == null) {
        break missingId;
      }

      id = R.id.cardShowAppServiceBankId;
      CardView cardShowAppServiceBankId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowAppServiceBankId == null) {
        break missingId;
      }

      id = R.id.frameCallUsShowAppServiceBankAppId;
      FrameLayout frameCallUsShowAppServiceBankAppId = ViewBindings.findChildViewById(rootView, id);
      if (frameCallUsShowAppServiceBankAppId == null) {
        break missingId;
      }

      id = R.id.frameShowAppServiceBankFragId;
      FrameLayout frameShowAppServiceBankFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAppServiceBankFragId == null) {
        break missingId;
      }

      id = R.id.linearStartShowAppServiceBankAppId;
      LinearLayout linearStartShowAppServiceBankAppId = ViewBindings.findChildViewById(rootView, id);
      if (linearStartShowAppServiceBankAppId == null) {
        break missingId;
      }

      id = R.id.textAppServicePriceBankId;
      TextView textAppServicePriceBankId = ViewBindings.findChildViewById(rootView, id);
      if (textAppServicePriceBankId == null) {
        break missingId;
      }

      return new ShowAppServiceBankAppBinding((RelativeLayout) rootView,
          cardCallUsShowAppServiceBankAppId, cardShowAppByBillingClientId,
          cardShowAppServiceBankId, frameCallUsShowAppServiceBankAppId,
          frameShowAppServiceBankFragId, linearStartShowAppServiceBankAppId,
          textAppServicePriceBankId);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
