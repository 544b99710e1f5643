/*
 * Wraps the show_row_proxy_directory layout as a typed holder for a RelativeLayout root plus a
 * linear container, a RecyclerView and a SearchView. Both inflate methods inflate the layout and
 * finish in bind, which finds each child by id. bind returns a complete holder or throws before
 * any holder is built, so callers never see a partial binding.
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

public final class ShowRowProxyDirectoryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument to it; a layout with a different root
   * type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearShowRowProxyDirectoryId;

  @NonNull
  public final RecyclerView listByProxyNameOrderDirectoryId;

  @NonNull
  public final SearchView searchOrderNameListByProxyId;

  /**
   * Private, so the null checks in bind are the only way fields get set.
   */
  private ShowRowProxyDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearShowRowProxyDirectoryId,
      @NonNull RecyclerView listByProxyNameOrderDirectoryId,
      @NonNull SearchView searchOrderNameListByProxyId) {
    this.rootView = rootView;
    this.linearShowRowProxyDirectoryId = linearShowRowProxyDirectoryId;
    this.listByProxyNameOrderDirectoryId = listByProxyNameOrderDirectoryId;
    this.searchOrderNameListByProxyId = searchOrderNameListByProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRowProxyDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing no parent and false, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRowProxyDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is always the layout's own top view;
    // attaching, when asked, happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.show_row_proxy_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRowProxyDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Lookups stop at the first missing view, which is left in id. The remaining views are not
    // searched.
    missingId: {
      id = R.id.linearShowRowProxyDirectoryId;
      LinearLayout linearShowRowProxyDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowRowProxyDirectoryId == null) {
        break missingId;
      }

      id = R.id.listByProxyNameOrderDirectoryId;
      RecyclerView listByProxyNameOrderDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (listByProxyNameOrderDirectoryId == null) {
        break missingId;
      }

      id = R.id.searchOrderNameListByProxyId;
      SearchView searchOrderNameListByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderNameListByProxyId == null) {
        break missingId;
      }

      // A ClassCastException is possible here if rootView is not a RelativeLayout, even though all
      // three children were found.
      return new ShowRowProxyDirectoryBinding((RelativeLayout) rootView,
          linearShowRowProxyDirectoryId, listByProxyNameOrderDirectoryId,
          searchOrderNameListByProxyId);
    }
    // For example, with the search view missing, id is R.id.searchOrderNameListByProxyId, and
    // getResourceName turns it into the readable name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
