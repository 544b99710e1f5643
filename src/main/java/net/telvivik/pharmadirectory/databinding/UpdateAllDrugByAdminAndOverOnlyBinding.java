/*
 * Binds the update_all_drug_by_admin_and_over_only layout to eight typed fields: two image views,
 * a frame layout, a linear layout, two progress bars, a spinner and a text view, under a
 * RelativeLayout root. The one-argument inflate delegates to the three-argument form, which
 * inflates the resource and passes the root to bind. bind collects the children by id in a fixed
 * order and builds the binding only if all are present. A missing child makes bind throw with that
 * child's resource name, so no partly filled binding is ever created.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateAllDrugByAdminAndOverOnlyBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are final and non-null, set once from bind. Each is typed as the class bind assigns to,
   * so a view of a different class under the same id makes bind throw a ClassCastException.
   */
  @NonNull
  public final ImageView butImgDeleteAllDataSQLitWitId;

  @NonNull
  public final ImageView butImgSendAllDataSQLitWitId;

  @NonNull
  public final FrameLayout fragUpdateAllDrugByAdminAllFragId;

  @NonNull
  public final LinearLayout linearRunRoleProAddCheckSQLiId;

  @NonNull
  public final ProgressBar proBarSendAllDataSQLitWitId;

  @NonNull
  public final ProgressBar progressAddProAddCheckSQLiId;

  @NonNull
  public final Spinner spinnerAddTypeTabCartFragId;

  @NonNull
  public final TextView textProAddCheckSQLiId;

  /**
   * Private, so bind is the only way to build an instance, and every view has been found by then.
   */
  private UpdateAllDrugByAdminAndOverOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView butImgDeleteAllDataSQLitWitId,
      @NonNull ImageView butImgSendAllDataSQLitWitId,
      @NonNull FrameLayout fragUpdateAllDrugByAdminAllFragId,
      @NonNull LinearLayout linearRunRoleProAddCheckSQLiId,
      @NonNull ProgressBar proBarSendAllDataSQLitWitId,
      @NonNull ProgressBar progressAddProAddCheckSQLiId,
      @NonNull Spinner spinnerAddTypeTabCartFragId, @NonNull TextView textProAddCheckSQLiId) {
    this.rootView = rootView;
    this.butImgDeleteAllDataSQLitWitId = butImgDeleteAllDataSQLitWitId;
    this.butImgSendAllDataSQLitWitId = butImgSendAllDataSQLitWitId;
    this.fragUpdateAllDrugByAdminAllFragId = fragUpdateAllDrugByAdminAllFragId;
    this.linearRunRoleProAddCheckSQLiId = linearRunRoleProAddCheckSQLiId;
    this.proBarSendAllDataSQLitWitId = proBarSendAllDataSQLitWitId;
    this.progressAddProAddCheckSQLiId = progressAddProAddCheckSQLiId;
    this.spinnerAddTypeTabCartFragId = spinnerAddTypeTabCartFragId;
    this.textProAddCheckSQLiId = textProAddCheckSQLiId;
  }

  /**
   * Returns the narrowed RelativeLayout type to meet the ViewBinding contract without a cast at
   * call sites.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for a detached root with no parent-derived layout params.
   */
  @NonNull
  public static UpdateAllDrugByAdminAndOverOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAllDrugByAdminAndOverOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than parent, which is
    // what bind needs; parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.update_all_drug_by_admin_and_over_only, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAllDrugByAdminAndOverOnlyBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value survives the break and names the absent view.
    int id;
    // Eight lookups run in order, each setting id first. For example, if
    // proBarSendAllDataSQLitWitId returns null, id holds R.id.proBarSendAllDataSQLitWitId. The
    // remaining three lookups are skipped and control jumps to the throw.
    missingId: {
      id = R.id.butImgDeleteAllDataSQLitWitId;
      ImageView butImgDeleteAllDataSQLitWitId = ViewBindings.findChildViewById(rootView, id);
      if (butImgDeleteAllDataSQLitWitId == null) {
        break missingId;
      }

      id = R.id.butImgSendAllDataSQLitWitId;
      ImageView butImgSendAllDataSQLitWitId = ViewBindings.findChildViewById(rootView, id);
      if (butImgSendAllDataSQLitWitId == null) {
        break missingId;
      }

      id = R.id.fragUpdateAllDrugByAdminAllFragId;
      FrameLayout fragUpdateAllDrugByAdminAllFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragUpdateAllDrugByAdminAllFragId == null) {
        break missingId;
      }

      id = R.id.linearRunRoleProAddCheckSQLiId;
      LinearLayout linearRunRoleProAddCheckSQLiId = ViewBindings.findChildViewById(rootView, id);
      if (linearRunRoleProAddCheckSQLiId == null) {
        break missingId;
      }

      id = R.id.proBarSendAllDataSQLitWitId;
      ProgressBar proBarSendAllDataSQLitWitId = ViewBindings.findChildViewById(rootView, id);
      if (proBarSendAllDataSQLitWitId == null) {
        break missingId;
      }

      id = R.id.progressAddProAddCheckSQLiId;
      ProgressBar progressAddProAddCheckSQLiId = ViewBindings.findChildViewById(rootView, id);
      if (progressAddProAddCheckSQLiId == null) {
        break missingId;
      }

      id = R.id.spinnerAddTypeTabCartFragId;
      Spinner spinnerAddTypeTabCartFragId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddTypeTabCartFragId == null) {
        break missingId;
      }

      id = R.id.textProAddCheckSQLiId;
      TextView textProAddCheckSQLiId = ViewBindings.findChildViewById(rootView, id);
      if (textProAddCheckSQLiId == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails with a ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new UpdateAllDrugByAdminAndOverOnlyBinding((RelativeLayout) rootView,
          butImgDeleteAllDataSQLitWitId, butImgSendAllDataSQLitWitId,
          fragUpdateAllDrugByAdminAllFragId, linearRunRoleProAddCheckSQLiId,
          proBarSendAllDataSQLitWitId, progressAddProAddCheckSQLiId, spinnerAddTypeTabCartFragId,
          textProAddCheckSQLiId);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
