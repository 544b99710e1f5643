/*
 * Turns the show_search_business_branch_user_admin layout into an object holding its
 * RelativeLayout root and a single FrameLayout. Callers either inflate through the two-argument or
 * four-argument inflate, which both end in bind, or hand bind a root they already have. A binding
 * exists only after its one required view was found; otherwise bind throws with that view's
 * resource name.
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

public final class ShowSearchBusinessBranchUserAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowSearchBusinessBranchUserAdminId;

  /**
   * Reached only from bind, so the FrameLayout passed in has already been checked for null.
   */
  private ShowSearchBusinessBranchUserAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowSearchBusinessBranchUserAdminId) {
    this.rootView = rootView;
    this.frameShowSearchBusinessBranchUserAdminId = frameShowSearchBusinessBranchUserAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSearchBusinessBranchUserAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSearchBusinessBranchUserAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the view is added below instead, and that add
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.show_search_business_branch_user_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSearchBusinessBranchUserAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameShowSearchBusinessBranchUserAdminId;
      FrameLayout frameShowSearchBusinessBranchUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowSearchBusinessBranchUserAdminId == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, since the cast throws ClassCastException for any other
      // root class.
      return new ShowSearchBusinessBranchUserAdminBinding((RelativeLayout) rootView,
          frameShowSearchBusinessBranchUserAdminId);
    }
    // Reached only by the break above, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
