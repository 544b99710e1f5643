/*
 * Holds typed references for the recycler_show_ads_payment_setting layout: a LinearLayout root
 * plus a FrameLayout, two LinearLayouts and a plain View found beneath it. inflate creates the
 * view tree and hands its root to bind, and bind can also be called directly on a tree that
 * already exists. The four children are checked in a fixed order, and the constructor runs only
 * once all four are found, so a returned binding never carries a null field.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

@SuppressWarnings("ALL")
public final class RecyclerShowAdsPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framePaymentSettingRecyclerShowAdsPaymentSettingId;

  @NonNull
  public final LinearLayout linearActionRecyclerShowAdsPaymentSettingId;

  @NonNull
  public final LinearLayout linearRecyclerShowAdsPaymentSettingId;

  /**
   * Typed as the base View, so callers get only the View API here unless they cast.
   */
  @NonNull
  public final View viewActionRecyclerShowAdsPaymentSettingId;

  private RecyclerShowAdsPaymentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framePaymentSettingRecyclerShowAdsPaymentSettingId,
      @NonNull LinearLayout linearActionRecyclerShowAdsPaymentSettingId,
      @NonNull LinearLayout linearRecyclerShowAdsPaymentSettingId,
      @NonNull View viewActionRecyclerShowAdsPaymentSettingId) {
    this.rootView = rootView;
    this.framePaymentSettingRecyclerShowAdsPaymentSettingId = framePaymentSettingRecyclerShowAdsPaymentSettingId;
    this.linearActionRecyclerShowAdsPaymentSettingId = linearActionRecyclerShowAdsPaymentSettingId;
    this.linearRecyclerShowAdsPaymentSettingId = linearRecyclerShowAdsPaymentSettingId;
    this.viewActionRecyclerShowAdsPaymentSettingId = viewActionRecyclerShowAdsPaymentSettingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowAdsPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so inflation gives the root no parent layout params and it
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowAdsPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself rather than parent. addView below then
    // attaches it, which means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_show_ads_payment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowAdsPaymentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the frame and linearActionRecyclerShowAdsPaymentSettingId are found but
    // linearRecyclerShowAdsPaymentSettingId is absent, the break leaves id at that third value.
    // The thrown message then ends with that view's resource name in package:id/entry form, and
    // the fourth view is never looked up.
    missingId: {
      id = R.id.framePaymentSettingRecyclerShowAdsPaymentSettingId;
      FrameLayout framePaymentSettingRecyclerShowAdsPaymentSettingId = ViewBindings.findChildViewById(rootView, id);
      if (framePaymentSettingRecyclerShowAdsPaymentSettingId == null) {
        break missingId;
      }

      id = R.id.linearActionRecyclerShowAdsPaymentSettingId;
      LinearLayout linearActionRecyclerShowAdsPaymentSettingId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionRecyclerShowAdsPaymentSettingId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowAdsPaymentSettingId;
      LinearLayout linearRecyclerShowAdsPaymentSettingId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowAdsPaymentSettingId == null) {
        break missingId;
      }

      id = R.id.viewActionRecyclerShowAdsPaymentSettingId;
      View viewActionRecyclerShowAdsPaymentSettingId = ViewBindings.findChildViewById(rootView, id);
      if (viewActionRecyclerShowAdsPaymentSettingId == null) {
        break missingId;
      }

      // Casting assumes the layout's top-level element is a LinearLayout. The two LinearLayout
      // arguments share a type, so swapping them would still compile but bind the wrong views.
      return new RecyclerShowAdsPaymentSettingBinding((LinearLayout) rootView,
          framePaymentSettingRecyclerShowAdsPaymentSettingId,
          linearActionRecyclerShowAdsPaymentSettingId, linearRecyclerShowAdsPaymentSettingId,
          viewActionRecyclerShowAdsPaymentSettingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
