/*
 * Gives typed access to the activity_search_all_drug layout: its root RelativeLayout plus a
 * FrameLayout and a LinearLayout found by id. Both inflate overloads funnel into bind. bind
 * resolves each child and throws NullPointerException naming the first one absent, and only then
 * builds the holder, so an instance never exists with a missing view. Fields are final and set
 * once in the private constructor.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivitySearchAllDrugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameSearchAllDrugFragId;

  @NonNull
  public final LinearLayout linearActivitySearchAllDrugId;

  private ActivitySearchAllDrugBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameSearchAllDrugFragId,
      @NonNull LinearLayout linearActivitySearchAllDrugId) {
    this.rootView = rootView;
    this.frameSearchAllDrugFragId = frameSearchAllDrugFragId;
    this.linearActivitySearchAllDrugId = linearActivitySearchAllDrugId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAllDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, which bind needs;
    // the parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_search_all_drug, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAllDrugBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.frameSearchAllDrugFragId;
      FrameLayout frameSearchAllDrugFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchAllDrugFragId == null) {
        break missingId;
      }

      id = R.id.linearActivitySearchAllDrugId;
      LinearLayout linearActivitySearchAllDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivitySearchAllDrugId == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a RelativeLayout.
      return new ActivitySearchAllDrugBinding((RelativeLayout) rootView, frameSearchAllDrugFragId,
          linearActivitySearchAllDrugId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
