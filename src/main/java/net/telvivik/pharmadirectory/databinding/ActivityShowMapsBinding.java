/*
 * Wraps the activity_show_maps layout with only its root view and no child fields. The inflate
 * overloads create the tree, attaching it to the parent on request. bind only checks that the root
 * is non-null. The root is kept as a plain View, so no cast is made and any root type is accepted.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.telvivik.pharmadirectory.R;

public final class ActivityShowMapsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityShowMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMapsBinding bind(@NonNull View rootView) {
    // No child id is looked up, so binding succeeds for any non-null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShowMapsBinding(rootView);
  }
}
