/*
 * Binds the update_all_row_price layout: a RelativeLayout root with one required FrameLayout, kept
 * in a final field. inflate creates the tree and passes the root to bind. bind looks the frame up
 * by id and returns a binding, or throws with the frame's resource name when it is absent.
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

public final class UpdateAllRowPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameUpdateAllRowPriceId;

  /**
   * Only bind constructs instances, so the frame field is never null.
   */
  private UpdateAllRowPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameUpdateAllRowPriceId) {
    this.rootView = rootView;
    this.frameUpdateAllRowPriceId = frameUpdateAllRowPriceId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static UpdateAllRowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAllRowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.update_all_row_price, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAllRowPriceBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a null result is reported immediately.
    int id = R.id.frameUpdateAllRowPriceId;
    FrameLayout frameUpdateAllRowPriceId = ViewBindings.findChildViewById(rootView, id);
    if (frameUpdateAllRowPriceId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
    return new UpdateAllRowPriceBinding((RelativeLayout) rootView, frameUpdateAllRowPriceId);
  }
}
