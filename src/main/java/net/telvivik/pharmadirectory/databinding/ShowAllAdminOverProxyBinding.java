/*
 * Wraps the show_all_admin_over_proxy layout and exposes its SearchView. The inflate overloads
 * create the views, and bind looks up the search field by ID, throwing if it is missing. getRoot
 * gives back the top LinearLayout.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAllAdminOverProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchViewShowAdminOverProxyId;

  private ShowAllAdminOverProxyBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchViewShowAdminOverProxyId) {
    this.rootView = rootView;
    this.searchViewShowAdminOverProxyId = searchViewShowAdminOverProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllAdminOverProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllAdminOverProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params. The branch below does any attaching,
    // so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.show_all_admin_over_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllAdminOverProxyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the SearchView lookup returned null, and id still holds its
    // ID for the message.
    missingId: {
      id = R.id.searchViewShowAdminOverProxyId;
      SearchView searchViewShowAdminOverProxyId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewShowAdminOverProxyId == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ShowAllAdminOverProxyBinding((LinearLayout) rootView,
          searchViewShowAdminOverProxyId);
    }
    // The numeric ID is resolved to its resource name so the NullPointerException says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
