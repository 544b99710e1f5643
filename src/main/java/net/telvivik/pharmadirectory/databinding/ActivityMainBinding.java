/*
 * Binds the activity_main layout, whose root is a DrawerLayout containing a NavigationView.
 * inflate builds the view and hands it to bind, which checks for the NavigationView and throws a
 * NullPointerException naming its ID if it is absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import net.telvivik.pharmadirectory.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView: bind sets both from the root itself rather than looking
   * it up as a child.
   */
  @NonNull
  public final DrawerLayout drawerLayoutMainActivityId;

  @NonNull
  public final NavigationView navViewMainActivityId;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutMainActivityId,
      @NonNull NavigationView navViewMainActivityId) {
    this.rootView = rootView;
    this.drawerLayoutMainActivityId = drawerLayoutMainActivityId;
    this.navViewMainActivityId = navViewMainActivityId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // There is no lookup here, so the root must be a DrawerLayout or this cast throws
    // ClassCastException before the NavigationView check runs.
    DrawerLayout drawerLayoutMainActivityId = (DrawerLayout) rootView;

    int id = R.id.navViewMainActivityId;
    // The lookup searches below the root, so the NavigationView must be a descendant and not the
    // root itself.
    NavigationView navViewMainActivityId = ViewBindings.findChildViewById(rootView, id);
    if (navViewMainActivityId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityMainBinding((DrawerLayout) rootView, drawerLayoutMainActivityId,
        navViewMainActivityId);
  }
}
