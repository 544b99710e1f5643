/*
 * Binds a row layout rooted in a LinearLayout to two nested LinearLayouts, two TextViews and one
 * plain View, kept as final fields. Calls flow from either inflate overload into bind, which
 * locates each child by id in sequence. bind constructs the binding only after all five children
 * are found. When a child is missing, bind stops at it and throws a NullPointerException with that
 * id's resource name, so a returned binding never holds a null reference.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The private constructor makes bind the single place where instances are made, which keeps the
 * non-null guarantee on every field.
 */
public final class RecyclerShowAdsCallLinksClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearActionStatusClickRecyclerShowAdCallLinksClickId;

  @NonNull
  public final LinearLayout linearRecyclerShowAdCallLinksClickId;

  @NonNull
  public final TextView textDetailsStatusClickRecyclerShowAdCallLinksClickId;

  @NonNull
  public final TextView textTitleStatusClickRecyclerShowAdCallLinksClickId;

  /**
   * Held as a plain View, so the layout may give this id to a widget of any type.
   */
  @NonNull
  public final View viewActionRecyclerShowAdsPaymentSettingId;

  private RecyclerShowAdsCallLinksClickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearActionStatusClickRecyclerShowAdCallLinksClickId,
      @NonNull LinearLayout linearRecyclerShowAdCallLinksClickId,
      @NonNull TextView textDetailsStatusClickRecyclerShowAdCallLinksClickId,
      @NonNull TextView textTitleStatusClickRecyclerShowAdCallLinksClickId,
      @NonNull View viewActionRecyclerShowAdsPaymentSettingId) {
    this.rootView = rootView;
    this.linearActionStatusClickRecyclerShowAdCallLinksClickId = linearActionStatusClickRecyclerShowAdCallLinksClickId;
    this.linearRecyclerShowAdCallLinksClickId = linearRecyclerShowAdCallLinksClickId;
    this.textDetailsStatusClickRecyclerShowAdCallLinksClickId = textDetailsStatusClickRecyclerShowAdCallLinksClickId;
    this.textTitleStatusClickRecyclerShowAdCallLinksClickId = textTitleStatusClickRecyclerShowAdCallLinksClickId;
    this.viewActionRecyclerShowAdsPaymentSettingId = viewActionRecyclerShowAdsPaymentSettingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, typed by the LinearLayout cast made there.
    return rootView;
  }

  @NonNull
  public static RecyclerShowAdsCallLinksClickBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is built detached, with no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowAdsCallLinksClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the row itself is returned. Attaching afterwards via
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_show_ads_call_links_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowAdsCallLinksClickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a lookup returns null and break leaves the block, id
    // identifies that child. For example, if the title text is the first one absent, id is
    // R.id.textTitleStatusClickRecyclerShowAdCallLinksClickId.
    missingId: {
      id = R.id.linearActionStatusClickRecyclerShowAdCallLinksClickId;
      LinearLayout linearActionStatusClickRecyclerShowAdCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionStatusClickRecyclerShowAdCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowAdCallLinksClickId;
      LinearLayout linearRecyclerShowAdCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowAdCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.textDetailsStatusClickRecyclerShowAdCallLinksClickId;
      TextView textDetailsStatusClickRecyclerShowAdCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsStatusClickRecyclerShowAdCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.textTitleStatusClickRecyclerShowAdCallLinksClickId;
      TextView textTitleStatusClickRecyclerShowAdCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (textTitleStatusClickRecyclerShowAdCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.viewActionRecyclerShowAdsPaymentSettingId;
      View viewActionRecyclerShowAdsPaymentSettingId = ViewBindings.findChildViewById(rootView, id);
      if (viewActionRecyclerShowAdsPaymentSettingId == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; another root type raises
      // ClassCastException here.
      return new RecyclerShowAdsCallLinksClickBinding((LinearLayout) rootView,
          linearActionStatusClickRecyclerShowAdCallLinksClickId,
          linearRecyclerShowAdCallLinksClickId, textDetailsStatusClickRecyclerShowAdCallLinksClickId,
          textTitleStatusClickRecyclerShowAdCallLinksClickId, viewActionRecyclerShowAdsPaymentSettingId);
    }
    // The message carries the full resource name of the first child not found, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
