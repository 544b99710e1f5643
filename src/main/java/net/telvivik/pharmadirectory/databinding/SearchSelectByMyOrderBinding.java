/*
 * Binds the search_select_by_my_order layout to eight required views under a RelativeLayout root.
 * These include an AdView from Google Mobile Ads, a FrameLayout, two ImageViews, two
 * LinearLayouts, a RecyclerView and a SearchView. The inflate methods build the tree and pass it
 * to bind. bind checks every view in a fixed order and returns the holder only when none is
 * missing, otherwise it throws, naming the first missing one.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import net.telvivik.pharmadirectory.R;

public final class SearchSelectByMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AdView is bound like any other child and must be in the layout; a layout without it fails
   * in bind rather than leaving this field null.
   */
  @NonNull
  public final AdView adViewSearchSelectByMyOrderId;

  @NonNull
  public final FrameLayout frameSearchSelectByMyOrderId;

  @NonNull
  public final ImageView imgAddNewMyOrderId;

  @NonNull
  public final ImageView imgInfoAddMyOrderId;

  @NonNull
  public final LinearLayout linearAdViewSearchSelectByMyOrderId;

  @NonNull
  public final LinearLayout linearSearchSelectByMyOrderId;

  @NonNull
  public final RecyclerView recyclerAllMyOrderId;

  @NonNull
  public final SearchView searchAllMyOrderId;

  /**
   * Private constructor, called only from bind once all eight lookups have succeeded; it only
   * stores the references.
   */
  private SearchSelectByMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewSearchSelectByMyOrderId,
      @NonNull FrameLayout frameSearchSelectByMyOrderId, @NonNull ImageView imgAddNewMyOrderId,
      @NonNull ImageView imgInfoAddMyOrderId,
      @NonNull LinearLayout linearAdViewSearchSelectByMyOrderId,
      @NonNull LinearLayout linearSearchSelectByMyOrderId,
      @NonNull RecyclerView recyclerAllMyOrderId, @NonNull SearchView searchAllMyOrderId) {
    this.rootView = rootView;
    this.adViewSearchSelectByMyOrderId = adViewSearchSelectByMyOrderId;
    this.frameSearchSelectByMyOrderId = frameSearchSelectByMyOrderId;
    this.imgAddNewMyOrderId = imgAddNewMyOrderId;
    this.imgInfoAddMyOrderId = imgInfoAddMyOrderId;
    this.linearAdViewSearchSelectByMyOrderId = linearAdViewSearchSelectByMyOrderId;
    this.linearSearchSelectByMyOrderId = linearSearchSelectByMyOrderId;
    this.recyclerAllMyOrderId = recyclerAllMyOrderId;
    this.searchAllMyOrderId = searchAllMyOrderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSelectByMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent and no attach; the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSelectByMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false, so it only shapes layout parameters;
    // with attachToParent true it must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.search_select_by_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSelectByMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; the first null jumps past the return, with id still set to that
    // view. For example, if imgInfoAddMyOrderId is absent, the AdView, FrameLayout and first
    // ImageView were found, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.adViewSearchSelectByMyOrderId;
      AdView adViewSearchSelectByMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (adViewSearchSelectByMyOrderId == null) {
        break missingId;
      }

      id = R.id.frameSearchSelectByMyOrderId;
      FrameLayout frameSearchSelectByMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchSelectByMyOrderId == null) {
        break missingId;
      }

      id = R.id.imgAddNewMyOrderId;
      ImageView imgAddNewMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNewMyOrderId == null) {
        break missingId;
      }

      id = R.id.imgInfoAddMyOrderId;
      ImageView imgInfoAddMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoAddMyOrderId == null) {
        break missingId;
      }

      id = R.id.linearAdViewSearchSelectByMyOrderId;
      LinearLayout linearAdViewSearchSelectByMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdViewSearchSelectByMyOrderId == null) {
        break missingId;
      }

      id = R.id.linearSearchSelectByMyOrderId;
      LinearLayout linearSearchSelectByMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchSelectByMyOrderId == null) {
        break missingId;
      }

      id = R.id.recyclerAllMyOrderId;
      RecyclerView recyclerAllMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllMyOrderId == null) {
        break missingId;
      }

      id = R.id.searchAllMyOrderId;
      SearchView searchAllMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (searchAllMyOrderId == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root must be a RelativeLayout or the cast
      // throws.
      return new SearchSelectByMyOrderBinding((RelativeLayout) rootView,
          adViewSearchSelectByMyOrderId, frameSearchSelectByMyOrderId, imgAddNewMyOrderId,
          imgInfoAddMyOrderId, linearAdViewSearchSelectByMyOrderId, linearSearchSelectByMyOrderId,
          recyclerAllMyOrderId, searchAllMyOrderId);
    }
    // The resource name gives the missing view's full package:type/name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
