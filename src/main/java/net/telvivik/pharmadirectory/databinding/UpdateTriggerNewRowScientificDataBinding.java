/*
 * Binds the update_trigger_new_row_scientific_data layout to a typed holder that keeps its
 * RelativeLayout root and one required FrameLayout. A view comes either from inflate, which
 * inflates the layout, optionally attaches it and hands it to bind, or from a caller passing a
 * ready view to bind. bind is the only caller of the private constructor, so no instance exists
 * with a missing frame.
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

public final class UpdateTriggerNewRowScientificDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameUpdateTriggerNewRowScientificDataId;

  private UpdateTriggerNewRowScientificDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameUpdateTriggerNewRowScientificDataId) {
    this.rootView = rootView;
    this.frameUpdateTriggerNewRowScientificDataId = frameUpdateTriggerNewRowScientificDataId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTriggerNewRowScientificDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTriggerNewRowScientificDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.update_trigger_new_row_scientific_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTriggerNewRowScientificDataBinding bind(@NonNull View rootView) {
    int id;
    // If the frame is not found, the break jumps past the return, and id stays set to the failed
    // lookup.
    missingId: {
      id = R.id.frameUpdateTriggerNewRowScientificDataId;
      // The search runs only beneath rootView, so an id carried by the root itself does not count.
      FrameLayout frameUpdateTriggerNewRowScientificDataId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateTriggerNewRowScientificDataId == null) {
        break missingId;
      }

      return new UpdateTriggerNewRowScientificDataBinding((RelativeLayout) rootView,
          frameUpdateTriggerNewRowScientificDataId);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends in
    // "id/frameUpdateTriggerNewRowScientificDataId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
