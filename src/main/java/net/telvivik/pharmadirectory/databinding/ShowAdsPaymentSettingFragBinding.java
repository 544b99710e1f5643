/*
 * Keeps a reference to the close container of the show_ads_payment_setting_frag layout next to its
 * root LinearLayout. Either inflate overload inflates the layout and hands it to bind, which does
 * the single ID lookup and throws if the view is absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAdsPaymentSettingFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCloseShowAdsPaymentSettingFragId;

  private ShowAdsPaymentSettingFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCloseShowAdsPaymentSettingFragId) {
    this.rootView = rootView;
    this.linearCloseShowAdsPaymentSettingFragId = linearCloseShowAdsPaymentSettingFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAdsPaymentSettingFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAdsPaymentSettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent but is attached only in the branch below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.show_ads_payment_setting_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAdsPaymentSettingFragBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the labeled block either returns on success or falls through
    // to the error, with id naming the view that failed.
    missingId: {
      id = R.id.linearCloseShowAdsPaymentSettingFragId;
      LinearLayout linearCloseShowAdsPaymentSettingFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseShowAdsPaymentSettingFragId == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ShowAdsPaymentSettingFragBinding((LinearLayout) rootView,
          linearCloseShowAdsPaymentSettingFragId);
    }
    // The resource name is used instead of the raw integer so the failure names the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
