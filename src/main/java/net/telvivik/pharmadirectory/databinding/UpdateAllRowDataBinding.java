/*
 * Binds the update_all_row_data layout, whose RelativeLayout root holds one required FrameLayout,
 * exposed as a final field. inflate builds the tree and calls bind. bind either finds the frame
 * and constructs the binding or throws, naming the missing id.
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

public final class UpdateAllRowDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameUpdateAllRowDataId;

  /**
   * Private; bind calls it only after the frame lookup returns non-null.
   */
  private UpdateAllRowDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameUpdateAllRowDataId) {
    this.rootView = rootView;
    this.frameUpdateAllRowDataId = frameUpdateAllRowDataId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static UpdateAllRowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAllRowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.update_all_row_data, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAllRowDataBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the null check throws directly.
    int id = R.id.frameUpdateAllRowDataId;
    FrameLayout frameUpdateAllRowDataId = ViewBindings.findChildViewById(rootView, id);
    if (frameUpdateAllRowDataId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root and throws a ClassCastException otherwise.
    return new UpdateAllRowDataBinding((RelativeLayout) rootView, frameUpdateAllRowDataId);
  }
}
