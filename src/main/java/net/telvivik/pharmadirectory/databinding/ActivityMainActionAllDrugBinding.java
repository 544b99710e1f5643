/*
 * Binds the activity_main_action_all_drug layout, whose LinearLayout root holds a single required
 * FrameLayout. inflate builds the view and passes it to bind. With only one child to check, bind
 * uses a plain if instead of a labeled block.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivityMainActionAllDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAdUnifiedNativeMainActionAllDrugId;

  private ActivityMainActionAllDrugBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAdUnifiedNativeMainActionAllDrugId) {
    this.rootView = rootView;
    this.frameAdUnifiedNativeMainActionAllDrugId = frameAdUnifiedNativeMainActionAllDrugId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainActionAllDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainActionAllDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from it. addView below
    // attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_action_all_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainActionAllDrugBinding bind(@NonNull View rootView) {
    int id = R.id.frameAdUnifiedNativeMainActionAllDrugId;
    FrameLayout frameAdUnifiedNativeMainActionAllDrugId = ViewBindings.findChildViewById(rootView, id);
    // A missing frame ends the call with a NullPointerException naming the ID, so a returned
    // binding always holds a non-null frame.
    if (frameAdUnifiedNativeMainActionAllDrugId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityMainActionAllDrugBinding((LinearLayout) rootView,
        frameAdUnifiedNativeMainActionAllDrugId);
  }
}
