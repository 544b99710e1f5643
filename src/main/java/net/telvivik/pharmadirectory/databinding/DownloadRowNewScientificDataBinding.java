/*
 * Wraps the inflated download_row_new_scientific_data layout in a typed holder for its
 * RelativeLayout root and one required FrameLayout. Both inflate overloads finish in bind, which
 * either finds the child and builds the holder or throws, so any returned instance has non-null
 * fields.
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

public final class DownloadRowNewScientificDataBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameDownloadRowNewScientificDataId;

  private DownloadRowNewScientificDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameDownloadRowNewScientificDataId) {
    this.rootView = rootView;
    this.frameDownloadRowNewScientificDataId = frameDownloadRowNewScientificDataId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadRowNewScientificDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadRowNewScientificDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the addView below does that when asked. This keeps the
    // layout root as the view handed to bind, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.download_row_new_scientific_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadRowNewScientificDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.frameDownloadRowNewScientificDataId;
      FrameLayout frameDownloadRowNewScientificDataId = ViewBindings.findChildViewById(rootView, id);
      if (frameDownloadRowNewScientificDataId == null) {
        break missingId;
      }

      return new DownloadRowNewScientificDataBinding((RelativeLayout) rootView,
          frameDownloadRowNewScientificDataId);
    }
    // Reached only by the break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
