/*
 * Binds the add_and_update_delete_all_data_drug_by_proxy layout, whose root is a RelativeLayout,
 * to eight typed child views: an ImageView, two FrameLayouts, four LinearLayouts and a
 * ProgressBar. Both inflate overloads inflate the resource and pass the root to bind, so every
 * instance is made by bind. bind resolves the children by ID in a fixed order, stops at the first
 * one not found, and throws with that ID's resource name. Only when all eight exist does it call
 * the private constructor. Every final field is therefore non-null for the lifetime of the
 * binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AddAndUpdateDeleteAllDataDrugByProxyBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to RelativeLayout. A layout with another root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView butImgStartSendSQLiteDataWitByProxyId;

  @NonNull
  public final FrameLayout frameAddAndUpdateDeleteAllDataDrugByProxyId;

  @NonNull
  public final FrameLayout frameSmallAddAndUpdateDeleteAllDataDrugByProxyId;

  @NonNull
  public final LinearLayout linearButDeleteSendSQLiteDataWitByProxyId;

  @NonNull
  public final LinearLayout linearButInfoSendSQLiteDataWitByProxyId;

  @NonNull
  public final LinearLayout linearButStartSendSQLiteDataWitByProxyId;

  @NonNull
  public final LinearLayout linearSendSQLiteDataByProxyId;

  @NonNull
  public final ProgressBar proBarSendSQLiteDataWitByProxyId;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private AddAndUpdateDeleteAllDataDrugByProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView butImgStartSendSQLiteDataWitByProxyId,
      @NonNull FrameLayout frameAddAndUpdateDeleteAllDataDrugByProxyId,
      @NonNull FrameLayout frameSmallAddAndUpdateDeleteAllDataDrugByProxyId,
      @NonNull LinearLayout linearButDeleteSendSQLiteDataWitByProxyId,
      @NonNull LinearLayout linearButInfoSendSQLiteDataWitByProxyId,
      @NonNull LinearLayout linearButStartSendSQLiteDataWitByProxyId,
      @NonNull LinearLayout linearSendSQLiteDataByProxyId,
      @NonNull ProgressBar proBarSendSQLiteDataWitByProxyId) {
    this.rootView = rootView;
    this.butImgStartSendSQLiteDataWitByProxyId = butImgStartSendSQLiteDataWitByProxyId;
    this.frameAddAndUpdateDeleteAllDataDrugByProxyId = frameAddAndUpdateDeleteAllDataDrugByProxyId;
    this.frameSmallAddAndUpdateDeleteAllDataDrugByProxyId = frameSmallAddAndUpdateDeleteAllDataDrugByProxyId;
    this.linearButDeleteSendSQLiteDataWitByProxyId = linearButDeleteSendSQLiteDataWitByProxyId;
    this.linearButInfoSendSQLiteDataWitByProxyId = linearButInfoSendSQLiteDataWitByProxyId;
    this.linearButStartSendSQLiteDataWitByProxyId = linearButStartSendSQLiteDataWitByProxyId;
    this.linearSendSQLiteDataByProxyId = linearSendSQLiteDataByProxyId;
    this.proBarSendSQLiteDataWitByProxyId = proBarSendSQLiteDataWitByProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAndUpdateDeleteAllDataDrugByProxyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout params, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAndUpdateDeleteAllDataDrugByProxyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used even when attaching. The parent still shapes the root's layout params, and the
    // attach is done by addView below, so both cases reach the same bind call.
    View root = inflater.inflate(R.layout.add_and_update_delete_all_data_drug_by_proxy, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAndUpdateDeleteAllDataDrugByProxyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.butImgStartSendSQLiteDataWitByProxyId;
      // Checked first, so if this image and any later child are both absent, the error names
      // butImgStartSendSQLiteDataWitByProxyId.
      ImageView butImgStartSendSQLiteDataWitByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (butImgStartSendSQLiteDataWitByProxyId == null) {
        break missingId;
      }

      id = R.id.frameAddAndUpdateDeleteAllDataDrugByProxyId;
      // This frame and the next one have separate IDs and separate checks, so the error message
      // says exactly which frame is absent.
      FrameLayout frameAddAndUpdateDeleteAllDataDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddAndUpdateDeleteAllDataDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.frameSmallAddAndUpdateDeleteAllDataDrugByProxyId;
      FrameLayout frameSmallAddAndUpdateDeleteAllDataDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (frameSmallAddAndUpdateDeleteAllDataDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.linearButDeleteSendSQLiteDataWitByProxyId;
      LinearLayout linearButDeleteSendSQLiteDataWitByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButDeleteSendSQLiteDataWitByProxyId == null) {
        break missingId;
      }

      id = R.id.linearButInfoSendSQLiteDataWitByProxyId;
      LinearLayout linearButInfoSendSQLiteDataWitByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButInfoSendSQLiteDataWitByProxyId == null) {
        break missingId;
      }

      id = R.id.linearButStartSendSQLiteDataWitByProxyId;
      LinearLayout linearButStartSendSQLiteDataWitByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButStartSendSQLiteDataWitByProxyId == null) {
        break missingId;
      }

      id = R.id.linearSendSQLiteDataByProxyId;
      LinearLayout linearSendSQLiteDataByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSendSQLiteDataByProxyId == null) {
        break missingId;
      }

      id = R.id.proBarSendSQLiteDataWitByProxyId;
      // The last check. Passing it means all eight children were found.
      ProgressBar proBarSendSQLiteDataWitByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (proBarSendSQLiteDataWitByProxyId == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after every child lookup has succeeded.
      return new AddAndUpdateDeleteAllDataDrugByProxyBinding((RelativeLayout) rootView,
          butImgStartSendSQLiteDataWitByProxyId, frameAddAndUpdateDeleteAllDataDrugByProxyId,
          frameSmallAddAndUpdateDeleteAllDataDrugByProxyId, linearButDeleteSendSQLiteDataWitByProxyId,
          linearButInfoSendSQLiteDataWitByProxyId, linearButStartSendSQLiteDataWitByProxyId,
          linearSendSQLiteDataByProxyId, proBarSendSQLiteDataWitByProxyId);
    }
    // Reached only through break. id still holds the failed lookup's ID; for example, if only the
    // progress bar is absent, the name ends in id/proBarSendSQLiteDataWitByProxyId.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
