/*
 * Wraps the show_scientific_company_empty_frag layout as a typed holder for a RelativeLayout root
 * with a frame, a linear container, a RecyclerView and a SearchView. Both inflate methods create
 * the view tree and pass its root to bind. bind checks that every child exists before constructing
 * the holder, and otherwise throws with the resource name of the first missing one. Callers can
 * therefore use any public field without a null check.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowScientificCompanyEmptyFragBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's root element must be one; getRoot
   * hands it back without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowScientificCompanyEmptyFragId;

  @NonNull
  public final LinearLayout linearShowScientificCompanyEmptyFragId;

  @NonNull
  public final RecyclerView recyclerScientificCompanyOnlyFragId;

  @NonNull
  public final SearchView searchViewScientificCompanyOnlyFragId;

  /**
   * Private constructor fed only by bind, so all four children are known to be non-null here.
   */
  private ShowScientificCompanyEmptyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowScientificCompanyEmptyFragId,
      @NonNull LinearLayout linearShowScientificCompanyEmptyFragId,
      @NonNull RecyclerView recyclerScientificCompanyOnlyFragId,
      @NonNull SearchView searchViewScientificCompanyOnlyFragId) {
    this.rootView = rootView;
    this.frameShowScientificCompanyEmptyFragId = frameShowScientificCompanyEmptyFragId;
    this.linearShowScientificCompanyEmptyFragId = linearShowScientificCompanyEmptyFragId;
    this.recyclerScientificCompanyOnlyFragId = recyclerScientificCompanyOnlyFragId;
    this.searchViewScientificCompanyOnlyFragId = searchViewScientificCompanyOnlyFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowScientificCompanyEmptyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller is responsible for adding getRoot() to a container and for
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowScientificCompanyEmptyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so root is the layout's own top view. When a parent is given,
    // it is used only for layout params at this point.
    View root = inflater.inflate(R.layout.show_scientific_company_empty_frag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowScientificCompanyEmptyFragBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Lookups run frame, linear, recycler, search. The first null leaves its id in id and skips
    // the construction below.
    missingId: {
      id = R.id.frameShowScientificCompanyEmptyFragId;
      FrameLayout frameShowScientificCompanyEmptyFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowScientificCompanyEmptyFragId == null) {
        break missingId;
      }

      id = R.id.linearShowScientificCompanyEmptyFragId;
      LinearLayout linearShowScientificCompanyEmptyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowScientificCompanyEmptyFragId == null) {
        break missingId;
      }

      id = R.id.recyclerScientificCompanyOnlyFragId;
      RecyclerView recyclerScientificCompanyOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScientificCompanyOnlyFragId == null) {
        break missingId;
      }

      id = R.id.searchViewScientificCompanyOnlyFragId;
      SearchView searchViewScientificCompanyOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewScientificCompanyOnlyFragId == null) {
        break missingId;
      }

      // The cast can still throw ClassCastException if the root is not a RelativeLayout, after all
      // four children were found.
      return new ShowScientificCompanyEmptyFragBinding((RelativeLayout) rootView,
          frameShowScientificCompanyEmptyFragId, linearShowScientificCompanyEmptyFragId,
          recyclerScientificCompanyOnlyFragId, searchViewScientificCompanyOnlyFragId);
    }
    // For example, with the recycler missing, id is R.id.recyclerScientificCompanyOnlyFragId, and
    // the SearchView is never looked up. The exception message ends with the recycler's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
