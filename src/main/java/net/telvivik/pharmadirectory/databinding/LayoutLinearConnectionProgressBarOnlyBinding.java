/*
 * Binds the layout_linear_connection_progress_bar_only layout. It exposes the root LinearLayout,
 * reachable through both getRoot and the linearConnectionProgressBarOnlyId field, and one
 * ProgressBar child. inflate builds the tree and forwards the root to bind. bind checks only for
 * the progress bar and throws a NullPointerException naming it when it is absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearConnectionProgressBarOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearConnectionProgressBarOnlyId;

  @NonNull
  public final ProgressBar progressBarConnectionOnlyId;

  private LayoutLinearConnectionProgressBarOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearConnectionProgressBarOnlyId,
      @NonNull ProgressBar progressBarConnectionOnlyId) {
    this.rootView = rootView;
    this.linearConnectionProgressBarOnlyId = linearConnectionProgressBarOnlyId;
    this.progressBarConnectionOnlyId = progressBarConnectionOnlyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearConnectionProgressBarOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearConnectionProgressBarOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind requires. parent only
    // contributes layout parameters until the addView below.
    View root = inflater.inflate(R.layout.layout_linear_connection_progress_bar_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearConnectionProgressBarOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before the progress bar is
      // searched for.
      LinearLayout linearConnectionProgressBarOnlyId = (LinearLayout) rootView;

      id = R.id.progressBarConnectionOnlyId;
      // This is the only lookup, so whenever bind reaches the throw, the id it reports is
      // progressBarConnectionOnlyId.
      ProgressBar progressBarConnectionOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConnectionOnlyId == null) {
        break missingId;
      }

      return new LayoutLinearConnectionProgressBarOnlyBinding((LinearLayout) rootView,
          linearConnectionProgressBarOnlyId, progressBarConnectionOnlyId);
    }
    // Converts the failed integer id to its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
