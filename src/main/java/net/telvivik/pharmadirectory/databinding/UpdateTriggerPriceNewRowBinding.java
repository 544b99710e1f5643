/*
 * Holds typed references into the update_trigger_price_new_row layout: its RelativeLayout root and
 * one required FrameLayout. inflate builds the view and delegates to bind, which checks the frame
 * before building the holder. A failed check throws instead of returning a partial binding.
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

public final class UpdateTriggerPriceNewRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameUpdateTriggerPriceNewRowId;

  private UpdateTriggerPriceNewRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameUpdateTriggerPriceNewRowId) {
    this.rootView = rootView;
    this.frameUpdateTriggerPriceNewRowId = frameUpdateTriggerPriceNewRowId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTriggerPriceNewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTriggerPriceNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attaching happens at most once, below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.update_trigger_price_new_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTriggerPriceNewRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit: on a null lookup the break lands on the throw, and
    // id names the missing view.
    missingId: {
      id = R.id.frameUpdateTriggerPriceNewRowId;
      FrameLayout frameUpdateTriggerPriceNewRowId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateTriggerPriceNewRowId == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new UpdateTriggerPriceNewRowBinding((RelativeLayout) rootView,
          frameUpdateTriggerPriceNewRowId);
    }
    // The message adds the resource name of the missing id, so a layout mismatch shows which view
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
