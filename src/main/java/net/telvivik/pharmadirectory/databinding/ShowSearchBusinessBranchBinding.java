/*
 * Inflates the show_search_business_branch layout and wraps its RelativeLayout root and one
 * FrameLayout in final, typed fields, so callers skip id lookups. Both inflate overloads end in
 * bind, which also accepts a view inflated elsewhere. bind either returns a binding with every
 * field filled or throws, so a field is never null.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowSearchBusinessBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowSearchBusinessBranchId;

  /**
   * Private, so instances come only from bind, after its lookup has succeeded.
   */
  private ShowSearchBusinessBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowSearchBusinessBranchId) {
    this.rootView = rootView;
    this.frameShowSearchBusinessBranchId = frameShowSearchBusinessBranchId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSearchBusinessBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout parameters from a container, and the
    // caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSearchBusinessBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become parameters suited to it, but
    // attach is forced to false. The add below runs only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.show_search_business_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSearchBusinessBranchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameShowSearchBusinessBranchId;
      FrameLayout frameShowSearchBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowSearchBusinessBranchId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ShowSearchBusinessBranchBinding((RelativeLayout) rootView,
          frameShowSearchBusinessBranchId);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // net.telvivik.pharmadirectory:id/frameShowSearchBusinessBranchId, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
