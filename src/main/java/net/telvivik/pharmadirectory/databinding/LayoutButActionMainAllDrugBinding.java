/*
 * Gives typed access to the views of R.layout.layout_but_action_main_all_drug. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds five LinearLayout children
 * by id and returns an instance holding them, or throws if one of them is absent. Callers place
 * getRoot() on screen and use the public fields directly. Each instance keeps only the references
 * it was built with.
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

public final class LayoutButActionMainAllDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearchAllActionDrugAllId;

  @NonNull
  public final LinearLayout linearSearchPriceActionDrugAllId;

  @NonNull
  public final LinearLayout linearSearchQuickActionDrugAllId;

  @NonNull
  public final LinearLayout linearSettingSelectedPriceActionDrugAllId;

  @NonNull
  public final LinearLayout linearUpdateAllDataActionDrugAllId;

  private LayoutButActionMainAllDrugBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearchAllActionDrugAllId,
      @NonNull LinearLayout linearSearchPriceActionDrugAllId,
      @NonNull LinearLayout linearSearchQuickActionDrugAllId,
      @NonNull LinearLayout linearSettingSelectedPriceActionDrugAllId,
      @NonNull LinearLayout linearUpdateAllDataActionDrugAllId) {
    this.rootView = rootView;
    this.linearSearchAllActionDrugAllId = linearSearchAllActionDrugAllId;
    this.linearSearchPriceActionDrugAllId = linearSearchPriceActionDrugAllId;
    this.linearSearchQuickActionDrugAllId = linearSearchQuickActionDrugAllId;
    this.linearSettingSelectedPriceActionDrugAllId = linearSettingSelectedPriceActionDrugAllId;
    this.linearUpdateAllDataActionDrugAllId = linearUpdateAllDataActionDrugAllId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButActionMainAllDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the inflater has no container from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButActionMainAllDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than the parent. The
    // parent still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.layout_but_action_main_all_drug, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButActionMainAllDrugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it holds the id that failed. If
      // the first two views exist and the third does not, the message names
      // linearSearchQuickActionDrugAllId.
      id = R.id.linearSearchAllActionDrugAllId;
      LinearLayout linearSearchAllActionDrugAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchAllActionDrugAllId == null) {
        break missingId;
      }

      id = R.id.linearSearchPriceActionDrugAllId;
      LinearLayout linearSearchPriceActionDrugAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchPriceActionDrugAllId == null) {
        break missingId;
      }

      id = R.id.linearSearchQuickActionDrugAllId;
      LinearLayout linearSearchQuickActionDrugAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchQuickActionDrugAllId == null) {
        break missingId;
      }

      id = R.id.linearSettingSelectedPriceActionDrugAllId;
      LinearLayout linearSettingSelectedPriceActionDrugAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingSelectedPriceActionDrugAllId == null) {
        break missingId;
      }

      id = R.id.linearUpdateAllDataActionDrugAllId;
      LinearLayout linearUpdateAllDataActionDrugAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateAllDataActionDrugAllId == null) {
        break missingId;
      }

      // The binding is built only after all five lookups succeed, which is why the fields are
      // never null. The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutButActionMainAllDrugBinding((LinearLayout) rootView,
          linearSearchAllActionDrugAllId, linearSearchPriceActionDrugAllId,
          linearSearchQuickActionDrugAllId, linearSettingSelectedPriceActionDrugAllId,
          linearUpdateAllDataActionDrugAllId);
    }
    // This line is reached only by a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
