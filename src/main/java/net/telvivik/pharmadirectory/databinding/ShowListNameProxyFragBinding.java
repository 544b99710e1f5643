/*
 * Wraps the inflated show_list_name_proxy_frag layout and exposes its LinearLayout root and one
 * required SearchView. inflate creates the views and hands the root to bind. bind finds the
 * SearchView by id or throws, and the private constructor only stores the found views.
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

/**
 * Use the {@link ShowListNameProxyFragBinding#inflate} factory methods.
 */
public final class ShowListNameProxyFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the platform android.widget.SearchView; a view of another class under this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchViewShowListNameProxyFragId;

  private ShowListNameProxyFragBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchViewShowListNameProxyFragId) {
    this.rootView = rootView;
    this.searchViewShowListNameProxyFragId = searchViewShowListNameProxyFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowListNameProxyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowListNameProxyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.show_list_name_proxy_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowListNameProxyFragBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.searchViewShowListNameProxyFragId;
      SearchView searchViewShowListNameProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewShowListNameProxyFragId == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ShowListNameProxyFragBinding((LinearLayout) rootView,
          searchViewShowListNameProxyFragId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
