/*
 * Binds the layout_linear_connection layout. Its root LinearLayout doubles as the
 * linearConnectionId field, and two child LinearLayouts hold the error and progress sections. The
 * inflate overloads build the tree and pass its root to bind. bind casts the root, looks up the
 * two children in order, and constructs the binding only when both exist. Otherwise it throws,
 * naming the missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearConnectionId;

  @NonNull
  public final LinearLayout linearErrorConnectionId;

  @NonNull
  public final LinearLayout linearProgressConnectionId;

  private LayoutLinearConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearConnectionId, @NonNull LinearLayout linearErrorConnectionId,
      @NonNull LinearLayout linearProgressConnectionId) {
    this.rootView = rootView;
    this.linearConnectionId = linearConnectionId;
    this.linearErrorConnectionId = linearErrorConnectionId;
    this.linearProgressConnectionId = linearProgressConnectionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root for bind. The parent
    // still supplies layout parameters, and adding the root to it is left to the attachToParent
    // branch.
    View root = inflater.inflate(R.layout.layout_linear_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearConnectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout linearConnectionId = (LinearLayout) rootView;

      // The error container is checked first, so if both children are absent the message names
      // linearErrorConnectionId.
      id = R.id.linearErrorConnectionId;
      LinearLayout linearErrorConnectionId = ViewBindings.findChildViewById(rootView, id);
      if (linearErrorConnectionId == null) {
        break missingId;
      }

      id = R.id.linearProgressConnectionId;
      LinearLayout linearProgressConnectionId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressConnectionId == null) {
        break missingId;
      }

      return new LayoutLinearConnectionBinding((LinearLayout) rootView, linearConnectionId,
          linearErrorConnectionId, linearProgressConnectionId);
    }
    // id still holds the lookup that failed; its resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
