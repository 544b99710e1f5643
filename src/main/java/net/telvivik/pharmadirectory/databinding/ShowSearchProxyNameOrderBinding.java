/*
 * Inflates the show_search_proxy_name_order layout and binds three children of its RelativeLayout
 * root: a LinearLayout, a RecyclerView and a SearchView. Both inflate overloads pass the new root
 * to bind. bind finds each child by id in the order of the fields, builds the object once all
 * three exist, and throws naming the first missing one.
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

public final class ShowSearchProxyNameOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearShowSearchProxyNameOrderId;

  @NonNull
  public final RecyclerView recyclerviewNameProxyByProxyId;

  @NonNull
  public final SearchView searchProxyOrderId;

  /**
   * Private, so the only way in is bind, which guarantees three non-null children.
   */
  private ShowSearchProxyNameOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearShowSearchProxyNameOrderId,
      @NonNull RecyclerView recyclerviewNameProxyByProxyId,
      @NonNull SearchView searchProxyOrderId) {
    this.rootView = rootView;
    this.linearShowSearchProxyNameOrderId = linearShowSearchProxyNameOrderId;
    this.recyclerviewNameProxyByProxyId = recyclerviewNameProxyByProxyId;
    this.searchProxyOrderId = searchProxyOrderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSearchProxyNameOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container-based layout parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSearchProxyNameOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, and the root is added separately below. This
    // requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.show_search_proxy_name_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSearchProxyNameOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run LinearLayout, then RecyclerView, then SearchView. With two views absent, the
    // earlier one in this order is the one named.
    missingId: {
      id = R.id.linearShowSearchProxyNameOrderId;
      LinearLayout linearShowSearchProxyNameOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowSearchProxyNameOrderId == null) {
        break missingId;
      }

      id = R.id.recyclerviewNameProxyByProxyId;
      RecyclerView recyclerviewNameProxyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNameProxyByProxyId == null) {
        break missingId;
      }

      // id is overwritten for each view, so on a break it holds only the id that came back null.
      id = R.id.searchProxyOrderId;
      SearchView searchProxyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (searchProxyOrderId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast throws ClassCastException for another root
      // class.
      return new ShowSearchProxyNameOrderBinding((RelativeLayout) rootView,
          linearShowSearchProxyNameOrderId, recyclerviewNameProxyByProxyId, searchProxyOrderId);
    }
    // getResourceName gives package:type/entry, e.g.
    // net.telvivik.pharmadirectory:id/searchProxyOrderId when the SearchView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
