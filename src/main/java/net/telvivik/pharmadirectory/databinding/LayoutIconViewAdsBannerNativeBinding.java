/*
 * Gives typed access to the views of R.layout.layout_icon_view_ads_banner_native: a LinearLayout
 * root holding one CardView, three ImageViews and four TextViews. The inflate overloads create the
 * view tree and pass its root to bind, and bind may also wrap a tree that was already inflated.
 * bind looks up the eight child ids in the written order and returns a binding only when all
 * exist; the first absent id stops the search and is reported in the thrown exception.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances come only from bind, since the constructor is private and takes views already checked.
 */
public final class LayoutIconViewAdsBannerNativeBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot, obtained in bind by casting the given view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null because bind constructs the binding only after all lookups
   * succeed.
   */
  @NonNull
  public final CardView cardIconShowAdsPaidMainAppBannerNativeId;

  @NonNull
  public final ImageView iconShowAdsPaidMainAppBannerNativeId;

  @NonNull
  public final ImageView imageCloseAdsPaidMainAppBannerNativeId;

  @NonNull
  public final ImageView imageReportAdsPaidMainAppBannerNativeId;

  @NonNull
  public final TextView textAdLogoAdsPaidMainAppBannerNativeId;

  @NonNull
  public final TextView textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId;

  @NonNull
  public final TextView textFundedShowAdsPaidMainAppBannerNativeId;

  @NonNull
  public final TextView textTitleShowAdsPaidMainAppBannerNativeId;

  /**
   * Assigns views that bind has already resolved, with no checks of its own.
   */
  private LayoutIconViewAdsBannerNativeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardIconShowAdsPaidMainAppBannerNativeId,
      @NonNull ImageView iconShowAdsPaidMainAppBannerNativeId,
      @NonNull ImageView imageCloseAdsPaidMainAppBannerNativeId,
      @NonNull ImageView imageReportAdsPaidMainAppBannerNativeId,
      @NonNull TextView textAdLogoAdsPaidMainAppBannerNativeId,
      @NonNull TextView textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId,
      @NonNull TextView textFundedShowAdsPaidMainAppBannerNativeId,
      @NonNull TextView textTitleShowAdsPaidMainAppBannerNativeId) {
    this.rootView = rootView;
    this.cardIconShowAdsPaidMainAppBannerNativeId = cardIconShowAdsPaidMainAppBannerNativeId;
    this.iconShowAdsPaidMainAppBannerNativeId = iconShowAdsPaidMainAppBannerNativeId;
    this.imageCloseAdsPaidMainAppBannerNativeId = imageCloseAdsPaidMainAppBannerNativeId;
    this.imageReportAdsPaidMainAppBannerNativeId = imageReportAdsPaidMainAppBannerNativeId;
    this.textAdLogoAdsPaidMainAppBannerNativeId = textAdLogoAdsPaidMainAppBannerNativeId;
    this.textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId = textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId;
    this.textFundedShowAdsPaidMainAppBannerNativeId = textFundedShowAdsPaidMainAppBannerNativeId;
    this.textTitleShowAdsPaidMainAppBannerNativeId = textTitleShowAdsPaidMainAppBannerNativeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconViewAdsBannerNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconViewAdsBannerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind; the parent
    // is passed only so the root gets its LayoutParams.
    View root = inflater.inflate(R.layout.layout_icon_view_ads_banner_native, parent, false);
    if (attachToParent) {
      // Attachment, when requested, happens only after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconViewAdsBannerNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a lookup returns null the block ends with that
    // id; this order decides the reported id if several are absent.
    missingId: {
      id = R.id.cardIconShowAdsPaidMainAppBannerNativeId;
      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of returning null.
      CardView cardIconShowAdsPaidMainAppBannerNativeId = ViewBindings.findChildViewById(rootView, id);
      if (cardIconShowAdsPaidMainAppBannerNativeId == null) {
        break missingId;
      }

      id = R.id.iconShowAdsPaidMainAppBannerNativeId;
      ImageView iconShowAdsPaidMainAppBannerNativeId = ViewBindings.findChildViewById(rootView, id);
      if (iconShowAdsPaidMainAppBannerNativeId == null) {
        break missingId;
      }

      id = R.id.imageCloseAdsPaidMainAppBannerNativeId;
      ImageView imageCloseAdsPaidMainAppBannerNativeId = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseAdsPaidMainAppBannerNativeId == null) {
        break missingId;
      }

      id = R.id.imageReportAdsPaidMainAppBannerNativeId;
      ImageView imageReportAdsPaidMainAppBannerNativeId = ViewBindings.findChildViewById(rootView, id);
      if (imageReportAdsPaidMainAppBannerNativeId == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and this one returns null, the block is
      // left with id equal to R.id.textAdLogoAdsPaidMainAppBannerNativeId and the last three
      // lookups are skipped.
      id = R.id.textAdLogoAdsPaidMainAppBannerNativeId;
      TextView textAdLogoAdsPaidMainAppBannerNativeId = ViewBindings.findChildViewById(rootView, id);
      if (textAdLogoAdsPaidMainAppBannerNativeId == null) {
        break missingId;
      }

      id = R.id.textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId;
      TextView textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId == null) {
        break missingId;
      }

      id = R.id.textFundedShowAdsPaidMainAppBannerNativeId;
      TextView textFundedShowAdsPaidMainAppBannerNativeId = ViewBindings.findChildViewById(rootView, id);
      if (textFundedShowAdsPaidMainAppBannerNativeId == null) {
        break missingId;
      }

      id = R.id.textTitleShowAdsPaidMainAppBannerNativeId;
      TextView textTitleShowAdsPaidMainAppBannerNativeId = ViewBindings.findChildViewById(rootView, id);
      if (textTitleShowAdsPaidMainAppBannerNativeId == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutIconViewAdsBannerNativeBinding((LinearLayout) rootView,
          cardIconShowAdsPaidMainAppBannerNativeId, iconShowAdsPaidMainAppBannerNativeId,
          imageCloseAdsPaidMainAppBannerNativeId, imageReportAdsPaidMainAppBannerNativeId,
          textAdLogoAdsPaidMainAppBannerNativeId, textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId,
          textFundedShowAdsPaidMainAppBannerNativeId, textTitleShowAdsPaidMainAppBannerNativeId);
    }
    // getResourceName gives the package:type/entry form of the id that ended the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
