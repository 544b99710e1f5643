/*
 * Binds the search_name_proxy_price_only_frag layout, whose root is a RelativeLayout, to three
 * required views: a LinearLayout, a RecyclerView and a SearchView. Both inflate methods end in
 * bind, which verifies the views in order and builds the holder only when all are present. If one
 * is absent it throws instead, and the message names that view.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class SearchNameProxyPriceOnlyFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearImageButPriceOnlyFragId;

  @NonNull
  public final RecyclerView recyclerPriceOnlyFragId;

  @NonNull
  public final SearchView searchViewPriceOnlyFragId;

  /**
   * Private, so every instance comes from bind and holds three non-null views.
   */
  private SearchNameProxyPriceOnlyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearImageButPriceOnlyFragId,
      @NonNull RecyclerView recyclerPriceOnlyFragId,
      @NonNull SearchView searchViewPriceOnlyFragId) {
    this.rootView = rootView;
    this.linearImageButPriceOnlyFragId = linearImageButPriceOnlyFragId;
    this.recyclerPriceOnlyFragId = recyclerPriceOnlyFragId;
    this.searchViewPriceOnlyFragId = searchViewPriceOnlyFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNameProxyPriceOnlyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNameProxyPriceOnlyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout parameters; attachment happens in the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_name_proxy_price_only_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNameProxyPriceOnlyFragBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup; a null result breaks out of the block with id still
    // naming the missing view, and the later lookups are skipped.
    missingId: {
      id = R.id.linearImageButPriceOnlyFragId;
      LinearLayout linearImageButPriceOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageButPriceOnlyFragId == null) {
        break missingId;
      }

      id = R.id.recyclerPriceOnlyFragId;
      RecyclerView recyclerPriceOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPriceOnlyFragId == null) {
        break missingId;
      }

      id = R.id.searchViewPriceOnlyFragId;
      SearchView searchViewPriceOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPriceOnlyFragId == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout or this cast throws before any binding is
      // returned.
      return new SearchNameProxyPriceOnlyFragBinding((RelativeLayout) rootView,
          linearImageButPriceOnlyFragId, recyclerPriceOnlyFragId, searchViewPriceOnlyFragId);
    }
    // Converts the failing id into its resource name for the exception text, which makes a layout
    // that lacks a required id easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
