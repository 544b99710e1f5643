/*
 * Builds a typed holder for the check_and_show_con_by_admin layout. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up twenty-two child views by
 * resource id (six ImageViews, eleven LinearLayouts, one ProgressBar and four RecyclerViews) and
 * passes them, with the root, to the private constructor. Because every lookup must succeed before
 * an instance is created, each public field of a returned object refers to a real view under the
 * root. When a lookup fails, bind stops at the first missing id in its lookup order and throws
 * with that id's resource name instead of returning an object.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class CheckAndShowConByAdminBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top-level element must be a LinearLayout or bind fails with ClassCastException before any
   * field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields below are final and set once in the constructor. Each holds the view
   * that bind found under the matching R.id name, so callers can use them directly without null
   * checks.
   */
  @NonNull
  public final ImageView butImgDeleteAllDataSQLitMainConSendAdminId;

  @NonNull
  public final ImageView butImgDownloadSQLitMainConSendAdminId;

  @NonNull
  public final ImageView butImgSendAllDataSQLitMainConSendAdminId;

  @NonNull
  public final ImageView imageButRecyclerByUpNewAddCartAdminId;

  @NonNull
  public final ImageView imageButRecyclerByUpNewAddProxyAdminId;

  @NonNull
  public final ImageView imageButRecyclerUpAddAdminId;

  @NonNull
  public final LinearLayout linearAddCompanyConAdminFragId;

  @NonNull
  public final LinearLayout linearAddNewDrugConByAdminFragId;

  @NonNull
  public final LinearLayout linearAddNewProxyConAdminFragId;

  @NonNull
  public final LinearLayout linearAddScientificConByAdminFragId;

  @NonNull
  public final LinearLayout linearAddUpdateNameEnArAndPackDrugAdminFragId;

  @NonNull
  public final LinearLayout linearAllMainAddConAdminId;

  @NonNull
  public final LinearLayout linearRecyclerByUpNewAddCartAdminId;

  @NonNull
  public final LinearLayout linearRecyclerByUpNewAddProxyAdminId;

  @NonNull
  public final LinearLayout linearRecyclerNoticeMainConAdminId;

  @NonNull
  public final LinearLayout linearRecyclerUpAddConAdminId;

  @NonNull
  public final LinearLayout linearSendDataConByAdminId;

  @NonNull
  public final ProgressBar proBarAllDataSQLitMainConSendAdminId;

  @NonNull
  public final RecyclerView recyclerByUpNewAddCartAdminId;

  @NonNull
  public final RecyclerView recyclerByUpNewAddProxyAdminId;

  @NonNull
  public final RecyclerView recyclerShowNoticeConMainConAdminId;

  @NonNull
  public final RecyclerView recyclerUpAddConAdminId;

  /**
   * The constructor is private, so only bind creates instances, and only after all twenty-two
   * lookups have passed. Many parameters share a type (eleven are LinearLayouts, six are
   * ImageViews). Two swapped arguments in the call from bind would still compile but attach the
   * wrong views to the fields.
   */
  private CheckAndShowConByAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView butImgDeleteAllDataSQLitMainConSendAdminId,
      @NonNull ImageView butImgDownloadSQLitMainConSendAdminId,
      @NonNull ImageView butImgSendAllDataSQLitMainConSendAdminId,
      @NonNull ImageView imageButRecyclerByUpNewAddCartAdminId,
      @NonNull ImageView imageButRecyclerByUpNewAddProxyAdminId,
      @NonNull ImageView imageButRecyclerUpAddAdminId,
      @NonNull LinearLayout linearAddCompanyConAdminFragId,
      @NonNull LinearLayout linearAddNewDrugConByAdminFragId,
      @NonNull LinearLayout linearAddNewProxyConAdminFragId,
      @NonNull LinearLayout linearAddScientificConByAdminFragId,
      @NonNull LinearLayout linearAddUpdateNameEnArAndPackDrugAdminFragId,
      @NonNull LinearLayout linearAllMainAddConAdminId,
      @NonNull LinearLayout linearRecyclerByUpNewAddCartAdminId,
      @NonNull LinearLayout linearRecyclerByUpNewAddProxyAdminId,
      @NonNull LinearLayout linearRecyclerNoticeMainConAdminId,
      @NonNull LinearLayout linearRecyclerUpAddConAdminId,
      @NonNull LinearLayout linearSendDataConByAdminId,
      @NonNull ProgressBar proBarAllDataSQLitMainConSendAdminId,
      @NonNull RecyclerView recyclerByUpNewAddCartAdminId,
      @NonNull RecyclerView recyclerByUpNewAddProxyAdminId,
      @NonNull RecyclerView recyclerShowNoticeConMainConAdminId,
      @NonNull RecyclerView recyclerUpAddConAdminId) {
    this.rootView = rootView;
    this.butImgDeleteAllDataSQLitMainConSendAdminId = butImgDeleteAllDataSQLitMainConSendAdminId;
    this.butImgDownloadSQLitMainConSendAdminId = butImgDownloadSQLitMainConSendAdminId;
    this.butImgSendAllDataSQLitMainConSendAdminId = butImgSendAllDataSQLitMainConSendAdminId;
    this.imageButRecyclerByUpNewAddCartAdminId = imageButRecyclerByUpNewAddCartAdminId;
    this.imageButRecyclerByUpNewAddProxyAdminId = imageButRecyclerByUpNewAddProxyAdminId;
    this.imageButRecyclerUpAddAdminId = imageButRecyclerUpAddAdminId;
    this.linearAddCompanyConAdminFragId = linearAddCompanyConAdminFragId;
    this.linearAddNewDrugConByAdminFragId = linearAddNewDrugConByAdminFragId;
    this.linearAddNewProxyConAdminFragId = linearAddNewProxyConAdminFragId;
    this.linearAddScientificConByAdminFragId = linearAddScientificConByAdminFragId;
    this.linearAddUpdateNameEnArAndPackDrugAdminFragId = linearAddUpdateNameEnArAndPackDrugAdminFragId;
    this.linearAllMainAddConAdminId = linearAllMainAddConAdminId;
    this.linearRecyclerByUpNewAddCartAdminId = linearRecyclerByUpNewAddCartAdminId;
    this.linearRecyclerByUpNewAddProxyAdminId = linearRecyclerByUpNewAddProxyAdminId;
    this.linearRecyclerNoticeMainConAdminId = linearRecyclerNoticeMainConAdminId;
    this.linearRecyclerUpAddConAdminId = linearRecyclerUpAddConAdminId;
    this.linearSendDataConByAdminId = linearSendDataConByAdminId;
    this.proBarAllDataSQLitMainConSendAdminId = proBarAllDataSQLitMainConSendAdminId;
    this.recyclerByUpNewAddCartAdminId = recyclerByUpNewAddCartAdminId;
    this.recyclerByUpNewAddProxyAdminId = recyclerByUpNewAddProxyAdminId;
    this.recyclerShowNoticeConMainConAdminId = recyclerShowNoticeConMainConAdminId;
    this.recyclerUpAddConAdminId = recyclerUpAddConAdminId;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   * It returns the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params for. The root is also left detached, and the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static CheckAndShowConByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAndShowConByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attachToParent is true. The parent still supplies
    // layout params, but the inflater returns the new root rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.check_and_show_con_by_admin, parent, false);
    // If attachToParent is true and parent is null, this reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAndShowConByAdminBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the error code after the block can still
    // read the last id tried.
    int id;
    // Any failed lookup breaks out of this block and skips the return, landing on the error code
    // below. The block can only end by that break or by the return.
    missingId: {
      // Each step stores the id before its lookup, so after a break id names the view that was not
      // found. For example, if only linearSendDataConByAdminId is missing, the sixteen earlier
      // lookups pass. The seventeenth breaks with id left at that value, and the last five lookups
      // never run.
      id = R.id.butImgDeleteAllDataSQLitMainConSendAdminId;
      // The declared type of the local fixes the expected view class. A view of a different class
      // under this id raises ClassCastException here rather than returning null.
      ImageView butImgDeleteAllDataSQLitMainConSendAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butImgDeleteAllDataSQLitMainConSendAdminId == null) {
        break missingId;
      }

      id = R.id.butImgDownloadSQLitMainConSendAdminId;
      ImageView butImgDownloadSQLitMainConSendAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butImgDownloadSQLitMainConSendAdminId == null) {
        break missingId;
      }

      id = R.id.butImgSendAllDataSQLitMainConSendAdminId;
      ImageView butImgSendAllDataSQLitMainConSendAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butImgSendAllDataSQLitMainConSendAdminId == null) {
        break missingId;
      }

      id = R.id.imageButRecyclerByUpNewAddCartAdminId;
      ImageView imageButRecyclerByUpNewAddCartAdminId = ViewBindings.findChildViewById(rootView, id);
      if (imageButRecyclerByUpNewAddCartAdminId == null) {
        break missingId;
      }

      id = R.id.imageButRecyclerByUpNewAddProxyAdminId;
      ImageView imageButRecyclerByUpNewAddProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (imageButRecyclerByUpNewAddProxyAdminId == null) {
        break missingId;
      }

      id = R.id.imageButRecyclerUpAddAdminId;
      ImageView imageButRecyclerUpAddAdminId = ViewBindings.findChildViewById(rootView, id);
      if (imageButRecyclerUpAddAdminId == null) {
        break missingId;
      }

      id = R.id.linearAddCompanyConAdminFragId;
      LinearLayout linearAddCompanyConAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddCompanyConAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearAddNewDrugConByAdminFragId;
      LinearLayout linearAddNewDrugConByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewDrugConByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearAddNewProxyConAdminFragId;
      LinearLayout linearAddNewProxyConAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewProxyConAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearAddScientificConByAdminFragId;
      LinearLayout linearAddScientificConByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddScientificConByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateNameEnArAndPackDrugAdminFragId;
      LinearLayout linearAddUpdateNameEnArAndPackDrugAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateNameEnArAndPackDrugAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearAllMainAddConAdminId;
      LinearLayout linearAllMainAddConAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllMainAddConAdminId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerByUpNewAddCartAdminId;
      LinearLayout linearRecyclerByUpNewAddCartAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerByUpNewAddCartAdminId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerByUpNewAddProxyAdminId;
      LinearLayout linearRecyclerByUpNewAddProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerByUpNewAddProxyAdminId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerNoticeMainConAdminId;
      LinearLayout linearRecyclerNoticeMainConAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerNoticeMainConAdminId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerUpAddConAdminId;
      LinearLayout linearRecyclerUpAddConAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerUpAddConAdminId == null) {
        break missingId;
      }

      id = R.id.linearSendDataConByAdminId;
      LinearLayout linearSendDataConByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearSendDataConByAdminId == null) {
        break missingId;
      }

      id = R.id.proBarAllDataSQLitMainConSendAdminId;
      ProgressBar proBarAllDataSQLitMainConSendAdminId = ViewBindings.findChildViewById(rootView, id);
      if (proBarAllDataSQLitMainConSendAdminId == null) {
        break missingId;
      }

      id = R.id.recyclerByUpNewAddCartAdminId;
      RecyclerView recyclerByUpNewAddCartAdminId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerByUpNewAddCartAdminId == null) {
        break missingId;
      }

      id = R.id.recyclerByUpNewAddProxyAdminId;
      RecyclerView recyclerByUpNewAddProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerByUpNewAddProxyAdminId == null) {
        break missingId;
      }

      id = R.id.recyclerShowNoticeConMainConAdminId;
      RecyclerView recyclerShowNoticeConMainConAdminId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowNoticeConMainConAdminId == null) {
        break missingId;
      }

      id = R.id.recyclerUpAddConAdminId;
      RecyclerView recyclerUpAddConAdminId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpAddConAdminId == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views. The cast requires the
      // layout root to be a LinearLayout, and the argument order must follow the constructor's
      // parameter list exactly.
      return new CheckAndShowConByAdminBinding((LinearLayout) rootView,
          butImgDeleteAllDataSQLitMainConSendAdminId, butImgDownloadSQLitMainConSendAdminId,
          butImgSendAllDataSQLitMainConSendAdminId, imageButRecyclerByUpNewAddCartAdminId,
          imageButRecyclerByUpNewAddProxyAdminId, imageButRecyclerUpAddAdminId,
          linearAddCompanyConAdminFragId, linearAddNewDrugConByAdminFragId,
          linearAddNewProxyConAdminFragId, linearAddScientificConByAdminFragId,
          linearAddUpdateNameEnArAndPackDrugAdminFragId, linearAllMainAddConAdminId,
          linearRecyclerByUpNewAddCartAdminId, linearRecyclerByUpNewAddProxyAdminId,
          linearRecyclerNoticeMainConAdminId, linearRecyclerUpAddConAdminId,
          linearSendDataConByAdminId, proBarAllDataSQLitMainConSendAdminId,
          recyclerByUpNewAddCartAdminId, recyclerByUpNewAddProxyAdminId,
          recyclerShowNoticeConMainConAdminId, recyclerUpAddConAdminId);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name, so the message says which view is absent rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate receive either a fully
    // populated binding or an exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
