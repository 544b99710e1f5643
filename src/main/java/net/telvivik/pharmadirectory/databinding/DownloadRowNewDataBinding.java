/*
 * Binds the download_row_new_data layout, whose RelativeLayout root must contain a FrameLayout
 * with id frameDownloadRowNewDataId. inflate builds the tree and passes it to bind, which wraps it
 * in a holder or throws when that FrameLayout is absent.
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

public final class DownloadRowNewDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameDownloadRowNewDataId;

  private DownloadRowNewDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameDownloadRowNewDataId) {
    this.rootView = rootView;
    this.frameDownloadRowNewDataId = frameDownloadRowNewDataId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadRowNewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadRowNewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; a non-null parent only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.download_row_new_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadRowNewDataBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it; with a single
    // view, a break always means frameDownloadRowNewDataId was not found.
    int id;
    missingId: {
      id = R.id.frameDownloadRowNewDataId;
      FrameLayout frameDownloadRowNewDataId = ViewBindings.findChildViewById(rootView, id);
      if (frameDownloadRowNewDataId == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DownloadRowNewDataBinding((RelativeLayout) rootView, frameDownloadRowNewDataId);
    }
    // The message ends with the missing view's resource name, here id/frameDownloadRowNewDataId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
