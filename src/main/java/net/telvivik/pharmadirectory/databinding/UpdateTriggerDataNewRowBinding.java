/*
 * Wraps the update_trigger_data_new_row layout, a RelativeLayout root with one required
 * FrameLayout, in a typed holder. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor, so every instance has both references set.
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

public final class UpdateTriggerDataNewRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameUpdateTriggerDataNewRowId;

  private UpdateTriggerDataNewRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameUpdateTriggerDataNewRowId) {
    this.rootView = rootView;
    this.frameUpdateTriggerDataNewRowId = frameUpdateTriggerDataNewRowId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTriggerDataNewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the root view comes back
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTriggerDataNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params. Attaching is done
    // only below, on request, and asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.update_trigger_data_new_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTriggerDataNewRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id.frameUpdateTriggerDataNewRowId;
      FrameLayout frameUpdateTriggerDataNewRowId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateTriggerDataNewRowId == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new UpdateTriggerDataNewRowBinding((RelativeLayout) rootView,
          frameUpdateTriggerDataNewRowId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
