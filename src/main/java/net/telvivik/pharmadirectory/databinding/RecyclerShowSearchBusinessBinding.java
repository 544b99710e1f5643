/*
 * Binds the recycler_show_search_business layout, whose LinearLayout root must contain twenty-one
 * views: one FrameLayout, two ImageViews, seven LinearLayouts and eleven TextViews. inflate builds
 * the view tree and hands it to bind, which searches for each id in a fixed order. bind then
 * either passes all twenty-one views, plus the root, to the private constructor or throws with the
 * first id it could not find. linearRecyclerShowBusinessId comes from a descendant search, so it
 * is a nested view and never the object that getRoot() returns. All fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerShowSearchBusinessBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to LinearLayout, so if the layout's root type
   * changes, bind fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameShowBannerImageBusinessId;

  @NonNull
  public final ImageView imageIconBusinessShowBusinessId;

  @NonNull
  public final ImageView imgRowBranchShowBusinessId;

  @NonNull
  public final LinearLayout linearControlFaceBranchBusinessByAdminId;

  @NonNull
  public final LinearLayout linearControlFaceBusinessByAdminId;

  @NonNull
  public final LinearLayout linearControlFaceBusinessOrBranchByAdminId;

  @NonNull
  public final LinearLayout linearReadMoreShowBusinessId;

  /**
   * Found by searching below the root, so this is a nested container distinct from rootView, even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearRecyclerShowBusinessId;

  @NonNull
  public final LinearLayout linearReportItemShowBusinessId;

  @NonNull
  public final LinearLayout linearRowBranchShowBusinessId;

  @NonNull
  public final TextView textBranchOfficeTypeShowBusinessId;

  @NonNull
  public final TextView textBusinessTypeNatureShowBusinessId;

  @NonNull
  public final TextView textCityNameShowBusinessId;

  @NonNull
  public final TextView textCountryNameShowBusinessId;

  @NonNull
  public final TextView textExtraAddressBranchShowBusinessId;

  @NonNull
  public final TextView textFirstBusinessNameShowBusinessId;

  @NonNull
  public final TextView textNoteBranchShowBusinessId;

  @NonNull
  public final TextView textProvinceNameShowBusinessId;

  @NonNull
  public final TextView textRowBranchShowBusinessId;

  @NonNull
  public final TextView textSecondBusinessNameShowBusinessId;

  @NonNull
  public final TextView textStreetNameShowBusinessId;

  /**
   * Many parameters share a type, for example eleven TextViews in a row. Swapping two arguments
   * here or in bind would still compile and would silently point fields at the wrong views, so
   * keep both lists in the same order.
   */
  private RecyclerShowSearchBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameShowBannerImageBusinessId,
      @NonNull ImageView imageIconBusinessShowBusinessId,
      @NonNull ImageView imgRowBranchShowBusinessId,
      @NonNull LinearLayout linearControlFaceBranchBusinessByAdminId,
      @NonNull LinearLayout linearControlFaceBusinessByAdminId,
      @NonNull LinearLayout linearControlFaceBusinessOrBranchByAdminId,
      @NonNull LinearLayout linearReadMoreShowBusinessId,
      @NonNull LinearLayout linearRecyclerShowBusinessId,
      @NonNull LinearLayout linearReportItemShowBusinessId,
      @NonNull LinearLayout linearRowBranchShowBusinessId,
      @NonNull TextView textBranchOfficeTypeShowBusinessId,
      @NonNull TextView textBusinessTypeNatureShowBusinessId,
      @NonNull TextView textCityNameShowBusinessId, @NonNull TextView textCountryNameShowBusinessId,
      @NonNull TextView textExtraAddressBranchShowBusinessId,
      @NonNull TextView textFirstBusinessNameShowBusinessId,
      @NonNull TextView textNoteBranchShowBusinessId, @NonNull TextView textProvinceNameShowBusinessId,
      @NonNull TextView textRowBranchShowBusinessId,
      @NonNull TextView textSecondBusinessNameShowBusinessId,
      @NonNull TextView textStreetNameShowBusinessId) {
    this.rootView = rootView;
    this.frameShowBannerImageBusinessId = frameShowBannerImageBusinessId;
    this.imageIconBusinessShowBusinessId = imageIconBusinessShowBusinessId;
    this.imgRowBranchShowBusinessId = imgRowBranchShowBusinessId;
    this.linearControlFaceBranchBusinessByAdminId = linearControlFaceBranchBusinessByAdminId;
    this.linearControlFaceBusinessByAdminId = linearControlFaceBusinessByAdminId;
    this.linearControlFaceBusinessOrBranchByAdminId = linearControlFaceBusinessOrBranchByAdminId;
    this.linearReadMoreShowBusinessId = linearReadMoreShowBusinessId;
    this.linearRecyclerShowBusinessId = linearRecyclerShowBusinessId;
    this.linearReportItemShowBusinessId = linearReportItemShowBusinessId;
    this.linearRowBranchShowBusinessId = linearRowBranchShowBusinessId;
    this.textBranchOfficeTypeShowBusinessId = textBranchOfficeTypeShowBusinessId;
    this.textBusinessTypeNatureShowBusinessId = textBusinessTypeNatureShowBusinessId;
    this.textCityNameShowBusinessId = textCityNameShowBusinessId;
    this.textCountryNameShowBusinessId = textCountryNameShowBusinessId;
    this.textExtraAddressBranchShowBusinessId = textExtraAddressBranchShowBusinessId;
    this.textFirstBusinessNameShowBusinessId = textFirstBusinessNameShowBusinessId;
    this.textNoteBranchShowBusinessId = textNoteBranchShowBusinessId;
    this.textProvinceNameShowBusinessId = textProvinceNameShowBusinessId;
    this.textRowBranchShowBusinessId = textRowBranchShowBusinessId;
    this.textSecondBusinessNameShowBusinessId = textSecondBusinessNameShowBusinessId;
    this.textStreetNameShowBusinessId = textStreetNameShowBusinessId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup happens here; this returns the view that bind already cast and stored.
    return rootView;
  }

  @NonNull
  public static RecyclerShowSearchBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowSearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false, so the parent only supplies layout params, and the view is added
    // explicitly below. attachToParent set to true with a null parent throws NullPointerException
    // at parent.addView.
    View root = inflater.inflate(R.layout.recycler_show_search_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This call runs after addView. If bind throws because a view is missing, the inflated tree is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerShowSearchBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order and stop at the first failure. If both the city and street
    // text views are missing, id ends as R.id.textCityNameShowBusinessId and the street id is
    // never checked.
    missingId: {
      id = R.id.frameShowBannerImageBusinessId;
      // findChildViewById returns null when no descendant has this id, which sends control to the
      // throw below.
      FrameLayout frameShowBannerImageBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowBannerImageBusinessId == null) {
        break missingId;
      }

      id = R.id.imageIconBusinessShowBusinessId;
      ImageView imageIconBusinessShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBusinessShowBusinessId == null) {
        break missingId;
      }

      id = R.id.imgRowBranchShowBusinessId;
      ImageView imgRowBranchShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (imgRowBranchShowBusinessId == null) {
        break missingId;
      }

      id = R.id.linearControlFaceBranchBusinessByAdminId;
      LinearLayout linearControlFaceBranchBusinessByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearControlFaceBranchBusinessByAdminId == null) {
        break missingId;
      }

      id = R.id.linearControlFaceBusinessByAdminId;
      LinearLayout linearControlFaceBusinessByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearControlFaceBusinessByAdminId == null) {
        break missingId;
      }

      id = R.id.linearControlFaceBusinessOrBranchByAdminId;
      LinearLayout linearControlFaceBusinessOrBranchByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearControlFaceBusinessOrBranchByAdminId == null) {
        break missingId;
      }

      id = R.id.linearReadMoreShowBusinessId;
      LinearLayout linearReadMoreShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearReadMoreShowBusinessId == null) {
        break missingId;
      }

      // This id is looked up like any other child. A layout that moved it onto the root view would
      // make bind throw here, because the search starts below the root.
      id = R.id.linearRecyclerShowBusinessId;
      LinearLayout linearRecyclerShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowBusinessId == null) {
        break missingId;
      }

      id = R.id.linearReportItemShowBusinessId;
      LinearLayout linearReportItemShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearReportItemShowBusinessId == null) {
        break missingId;
      }

      id = R.id.linearRowBranchShowBusinessId;
      LinearLayout linearRowBranchShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowBranchShowBusinessId == null) {
        break missingId;
      }

      // The remaining lookups are all TextViews. Each view must exist, but its text may be empty,
      // since only presence is checked.
      id = R.id.textBranchOfficeTypeShowBusinessId;
      TextView textBranchOfficeTypeShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchOfficeTypeShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textBusinessTypeNatureShowBusinessId;
      TextView textBusinessTypeNatureShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessTypeNatureShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textCityNameShowBusinessId;
      TextView textCityNameShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textCityNameShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textCountryNameShowBusinessId;
      TextView textCountryNameShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textExtraAddressBranchShowBusinessId;
      TextView textExtraAddressBranchShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textExtraAddressBranchShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textFirstBusinessNameShowBusinessId;
      TextView textFirstBusinessNameShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textFirstBusinessNameShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textNoteBranchShowBusinessId;
      TextView textNoteBranchShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteBranchShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textProvinceNameShowBusinessId;
      TextView textProvinceNameShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceNameShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textRowBranchShowBusinessId;
      TextView textRowBranchShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textRowBranchShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textSecondBusinessNameShowBusinessId;
      TextView textSecondBusinessNameShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondBusinessNameShowBusinessId == null) {
        break missingId;
      }

      id = R.id.textStreetNameShowBusinessId;
      TextView textStreetNameShowBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textStreetNameShowBusinessId == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The arguments follow the
      // constructor's parameter order exactly.
      return new RecyclerShowSearchBusinessBinding((LinearLayout) rootView,
          frameShowBannerImageBusinessId, imageIconBusinessShowBusinessId, imgRowBranchShowBusinessId,
          linearControlFaceBranchBusinessByAdminId, linearControlFaceBusinessByAdminId,
          linearControlFaceBusinessOrBranchByAdminId, linearReadMoreShowBusinessId,
          linearRecyclerShowBusinessId, linearReportItemShowBusinessId, linearRowBranchShowBusinessId,
          textBranchOfficeTypeShowBusinessId, textBusinessTypeNatureShowBusinessId,
          textCityNameShowBusinessId, textCountryNameShowBusinessId,
          textExtraAddressBranchShowBusinessId, textFirstBusinessNameShowBusinessId,
          textNoteBranchShowBusinessId, textProvinceNameShowBusinessId, textRowBranchShowBusinessId,
          textSecondBusinessNameShowBusinessId, textStreetNameShowBusinessId);
    }
    // getResourceName produces the package:type/name form, such as
    // net.telvivik.pharmadirectory:id/textStreetNameShowBusinessId, which makes the failing view
    // identifiable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the name appended to a fixed prefix;
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
