/*
 * Wraps a layout whose root LinearLayout is the only bound view, so bind has no children to look
 * up. Both inflate overloads create the tree and pass it to bind, which casts the root and builds
 * the binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearProgressWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed again under its layout id.
   */
  @NonNull
  public final LinearLayout linearProgressWaitId;

  private LayoutLinearProgressWaitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearProgressWaitId) {
    this.rootView = rootView;
    this.linearProgressWaitId = linearProgressWaitId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearProgressWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout parameters are taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearProgressWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so bind receives the
    // inflated root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_linear_progress_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearProgressWaitBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure checks are this null test and the cast below,
    // which throws a ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearProgressWaitId = (LinearLayout) rootView;

    return new LayoutLinearProgressWaitBinding((LinearLayout) rootView, linearProgressWaitId);
  }
}
