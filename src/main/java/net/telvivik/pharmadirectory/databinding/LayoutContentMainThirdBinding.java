/*
 * Binds layout_content_main_third, a LinearLayout root holding three LinearLayout children, to
 * typed fields. inflate builds the tree and hands the root to bind. bind looks up the three
 * children by id in field order and constructs the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class LayoutContentMainThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearShowAllDirectoryDrugId;

  @NonNull
  public final LinearLayout linearShowBusAllMedicalId;

  @NonNull
  public final LinearLayout linearShowMyOrderDrugId;

  /**
   * Private; reached only from bind once every child is known to be non-null.
   */
  private LayoutContentMainThirdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearShowAllDirectoryDrugId,
      @NonNull LinearLayout linearShowBusAllMedicalId,
      @NonNull LinearLayout linearShowMyOrderDrugId) {
    this.rootView = rootView;
    this.linearShowAllDirectoryDrugId = linearShowAllDirectoryDrugId;
    this.linearShowBusAllMedicalId = linearShowBusAllMedicalId;
    this.linearShowMyOrderDrugId = linearShowMyOrderDrugId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMainThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMainThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the manual addView keeps the returned binding
    // tied to the layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_content_main_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not checked for type until the cast in the return statement, so a non-LinearLayout
   * root fails with ClassCastException only after all three lookups succeed.
   */
  @NonNull
  public static LayoutContentMainThirdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.linearShowAllDirectoryDrugId;
      LinearLayout linearShowAllDirectoryDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllDirectoryDrugId == null) {
        break missingId;
      }

      id = R.id.linearShowBusAllMedicalId;
      LinearLayout linearShowBusAllMedicalId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowBusAllMedicalId == null) {
        break missingId;
      }

      id = R.id.linearShowMyOrderDrugId;
      LinearLayout linearShowMyOrderDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowMyOrderDrugId == null) {
        break missingId;
      }

      return new LayoutContentMainThirdBinding((LinearLayout) rootView,
          linearShowAllDirectoryDrugId, linearShowBusAllMedicalId, linearShowMyOrderDrugId);
    }
    // For example, with linearShowAllDirectoryDrugId present but linearShowBusAllMedicalId absent,
    // id holds R.id.linearShowBusAllMedicalId. The message names it, and linearShowMyOrderDrugId
    // is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
