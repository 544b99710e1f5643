/*
 * Binds the app_bar_main layout, whose CoordinatorLayout root must contain an appcompat Toolbar
 * with id toolbarMainActivityId. inflate creates the tree, and bind either wraps both views or
 * throws naming that id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only required child; bind fails with NullPointerException when the layout lacks it.
   */
  @NonNull
  public final Toolbar toolbarMainActivityId;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarMainActivityId) {
    this.rootView = rootView;
    this.toolbarMainActivityId = toolbarMainActivityId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CoordinatorLayout itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarMainActivityId;
      Toolbar toolbarMainActivityId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainActivityId == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, toolbarMainActivityId);
    }
    // Only one lookup exists, so this message always names toolbarMainActivityId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
