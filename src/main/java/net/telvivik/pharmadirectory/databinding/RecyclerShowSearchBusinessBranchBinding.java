/*
 * Wraps one inflated list-row layout made of four LinearLayout containers and nine TextViews,
 * holding each as a final field so callers never look them up again. An instance comes from
 * inflate, which builds the tree from R.layout.recycler_show_search_business_branch and passes it
 * to bind, or from bind called directly on a tree that already exists. bind resolves every child
 * id in a fixed order and either returns a fully filled instance or throws, so once an instance
 * exists none of its fields is null. No state is kept beyond the root and these view references.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerShowSearchBusinessBranchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a layout whose top
   * element is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor, from a lookup in bind that has already
   * proved it non-null.
   */
  @NonNull
  public final LinearLayout linearControlFaceBranchBusinessBranchByAdminId;

  @NonNull
  public final LinearLayout linearReadMoreShowBusinessBranchId;

  @NonNull
  public final LinearLayout linearRecyclerShowBusinessBranchId;

  @NonNull
  public final LinearLayout linearReportItemShowBusinessBranchId;

  @NonNull
  public final TextView textBranchOfficeTypeShowBusinessBranchId;

  @NonNull
  public final TextView textCityNameShowBusinessBranchId;

  @NonNull
  public final TextView textCountryNameShowBusinessBranchId;

  @NonNull
  public final TextView textExtraAddressBranchShowBusinessBranchId;

  @NonNull
  public final TextView textFirstBranchNameShowBusinessBranchId;

  @NonNull
  public final TextView textNoteBranchShowBusinessBranchId;

  @NonNull
  public final TextView textProvinceNameShowBusinessBranchId;

  @NonNull
  public final TextView textSecondBranchNameShowBusinessBranchId;

  @NonNull
  public final TextView textStreetNameShowBusinessBranchId;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. The
   * constructor stores the references without checking them again.
   */
  private RecyclerShowSearchBusinessBranchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearControlFaceBranchBusinessBranchByAdminId,
      @NonNull LinearLayout linearReadMoreShowBusinessBranchId,
      @NonNull LinearLayout linearRecyclerShowBusinessBranchId,
      @NonNull LinearLayout linearReportItemShowBusinessBranchId,
      @NonNull TextView textBranchOfficeTypeShowBusinessBranchId,
      @NonNull TextView textCityNameShowBusinessBranchId,
      @NonNull TextView textCountryNameShowBusinessBranchId,
      @NonNull TextView textExtraAddressBranchShowBusinessBranchId,
      @NonNull TextView textFirstBranchNameShowBusinessBranchId,
      @NonNull TextView textNoteBranchShowBusinessBranchId,
      @NonNull TextView textProvinceNameShowBusinessBranchId,
      @NonNull TextView textSecondBranchNameShowBusinessBranchId,
      @NonNull TextView textStreetNameShowBusinessBranchId) {
    this.rootView = rootView;
    this.linearControlFaceBranchBusinessBranchByAdminId = linearControlFaceBranchBusinessBranchByAdminId;
    this.linearReadMoreShowBusinessBranchId = linearReadMoreShowBusinessBranchId;
    this.linearRecyclerShowBusinessBranchId = linearRecyclerShowBusinessBranchId;
    this.linearReportItemShowBusinessBranchId = linearReportItemShowBusinessBranchId;
    this.textBranchOfficeTypeShowBusinessBranchId = textBranchOfficeTypeShowBusinessBranchId;
    this.textCityNameShowBusinessBranchId = textCityNameShowBusinessBranchId;
    this.textCountryNameShowBusinessBranchId = textCountryNameShowBusinessBranchId;
    this.textExtraAddressBranchShowBusinessBranchId = textExtraAddressBranchShowBusinessBranchId;
    this.textFirstBranchNameShowBusinessBranchId = textFirstBranchNameShowBusinessBranchId;
    this.textNoteBranchShowBusinessBranchId = textNoteBranchShowBusinessBranchId;
    this.textProvinceNameShowBusinessBranchId = textProvinceNameShowBusinessBranchId;
    this.textSecondBranchNameShowBusinessBranchId = textSecondBranchNameShowBusinessBranchId;
    this.textStreetNameShowBusinessBranchId = textStreetNameShowBusinessBranchId;
  }

  /**
   * Gives back the same LinearLayout that bind received, typed more narrowly than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static RecyclerShowSearchBusinessBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when attachToParent
   * is false. Passing true requires a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static RecyclerShowSearchBusinessBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the row view itself; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.recycler_show_search_business_branch, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it already carries the layout params taken from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, such as a reused row. The checks follow field
   * order, so if both the first container and the street text are absent, the message names only
   * the container's id.
   */
  @NonNull
  public static RecyclerShowSearchBusinessBranchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path below. Reaching the
    // return means all thirteen views were found.
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.linearControlFaceBranchBusinessBranchByAdminId;
      // The result is cast to the declared type, so a view that has this id but a different class
      // fails with ClassCastException rather than giving null.
      LinearLayout linearControlFaceBranchBusinessBranchByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearControlFaceBranchBusinessBranchByAdminId == null) {
        break missingId;
      }

      id = R.id.linearReadMoreShowBusinessBranchId;
      LinearLayout linearReadMoreShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (linearReadMoreShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowBusinessBranchId;
      LinearLayout linearRecyclerShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.linearReportItemShowBusinessBranchId;
      LinearLayout linearReportItemShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (linearReportItemShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.textBranchOfficeTypeShowBusinessBranchId;
      TextView textBranchOfficeTypeShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchOfficeTypeShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.textCityNameShowBusinessBranchId;
      TextView textCityNameShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textCityNameShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.textCountryNameShowBusinessBranchId;
      TextView textCountryNameShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.textExtraAddressBranchShowBusinessBranchId;
      TextView textExtraAddressBranchShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textExtraAddressBranchShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.textFirstBranchNameShowBusinessBranchId;
      TextView textFirstBranchNameShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textFirstBranchNameShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.textNoteBranchShowBusinessBranchId;
      TextView textNoteBranchShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteBranchShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.textProvinceNameShowBusinessBranchId;
      TextView textProvinceNameShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceNameShowBusinessBranchId == null) {
        break missingId;
      }

      id = R.id.textSecondBranchNameShowBusinessBranchId;
      TextView textSecondBranchNameShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondBranchNameShowBusinessBranchId == null) {
        break missingId;
      }

      // This is the last lookup. A view added to the layout needs a step here, a field, a
      // constructor parameter and an argument in the return, all in the same order.
      id = R.id.textStreetNameShowBusinessBranchId;
      TextView textStreetNameShowBusinessBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textStreetNameShowBusinessBranchId == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new RecyclerShowSearchBusinessBranchBinding((LinearLayout) rootView,
          linearControlFaceBranchBusinessBranchByAdminId, linearReadMoreShowBusinessBranchId,
          linearRecyclerShowBusinessBranchId, linearReportItemShowBusinessBranchId,
          textBranchOfficeTypeShowBusinessBranchId, textCityNameShowBusinessBranchId,
          textCountryNameShowBusinessBranchId, textExtraAddressBranchShowBusinessBranchId,
          textFirstBranchNameShowBusinessBranchId, textNoteBranchShowBusinessBranchId,
          textProvinceNameShowBusinessBranchId, textSecondBranchNameShowBusinessBranchId,
          textStreetNameShowBusinessBranchId);
    }
    // getResourceName turns the integer id into its package, type and entry name. An id unknown to
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the missing view is reported through the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
