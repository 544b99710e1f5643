/*
 * Binds the views of the add_or_update_drug_by_admin_frag layout to typed final fields, so callers
 * reach each view without repeated lookups by id. A caller gets an instance in one of two ways: it
 * calls an inflate method, which always ends in bind, or it hands an already inflated root to bind
 * directly. bind looks up every required child in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. If all are found, it passes them to the private
 * constructor. The fields are set once and are never reassigned, so an instance reflects the view
 * tree as it was at bind time.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Holds one reference per required child view, plus the root; every field is final and set only
 * through bind.
 */
public final class AddOrUpdateDrugByAdminFragBinding implements ViewBinding {
  /**
   * The root is kept as a RelativeLayout because bind casts the view it was given to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView fields sit next to the EditText fields. Like every public field here, they are
   * guaranteed non-null because bind refuses to build an instance when any lookup fails.
   */
  @NonNull
  public final CardView butCloseDrugByAdminOnlyId;

  @NonNull
  public final CardView butSaevDataDrugByAdminOnlyId;

  @NonNull
  public final EditText editNameArDrugByAdminOnlyId;

  @NonNull
  public final EditText editNameEnDrugByAdminOnlyId;

  @NonNull
  public final EditText editPackDrugByAdminOnlyId;

  @NonNull
  public final FrameLayout frameAddOrUpdateDrugByAdminFragId;

  /**
   * The six LinearLayout fields are the containers found under their own ids, separate from the
   * text fields that bind finds alongside them.
   */
  @NonNull
  public final LinearLayout linearAddNewDrugPriceBonId;

  @NonNull
  public final LinearLayout linearSelectedFormDrugByAdminOnlyId;

  @NonNull
  public final LinearLayout linearSelectedPackDrugByAdminOnlyId;

  @NonNull
  public final LinearLayout linearSelectedProductionDrugByAdminOnlyId;

  @NonNull
  public final LinearLayout linearSelectedProxyDrugByAdminOnlyId;

  @NonNull
  public final LinearLayout linearSelectedScientificDrugByAdminOnlyId;

  /**
   * The TextView fields are read-only displays, unlike the three EditText fields above. Bind
   * checks them last, so a missing one is reported only if every earlier lookup succeeded.
   */
  @NonNull
  public final TextView textCashBonusDrugByAdminOnlyId;

  @NonNull
  public final TextView textNewPriceDrugByAdminOnlyId;

  @NonNull
  public final TextView textPriceDrugByAdminOnlyId;

  @NonNull
  public final TextView textProductionArDrugByAdminOnlyId;

  @NonNull
  public final TextView textProductionEnDrugByAdminOnlyId;

  @NonNull
  public final TextView textProxyNameArDrugByAdminOnlyId;

  @NonNull
  public final TextView textProxyNameEnDrugByAdminOnlyId;

  @NonNull
  public final TextView textScientificNameArDrugByAdminOnlyId;

  @NonNull
  public final TextView textScientificNameEnDrugByAdminOnlyId;

  @NonNull
  public final TextView textYupBonusDrugByAdminOnlyId;

  /**
   * The constructor is private, so each instance comes from bind, which checks every argument for
   * null first. The parameter order matches both the field order and the lookup order in bind.
   */
  private AddOrUpdateDrugByAdminFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView butCloseDrugByAdminOnlyId, @NonNull CardView butSaevDataDrugByAdminOnlyId,
      @NonNull EditText editNameArDrugByAdminOnlyId, @NonNull EditText editNameEnDrugByAdminOnlyId,
      @NonNull EditText editPackDrugByAdminOnlyId,
      @NonNull FrameLayout frameAddOrUpdateDrugByAdminFragId,
      @NonNull LinearLayout linearAddNewDrugPriceBonId,
      @NonNull LinearLayout linearSelectedFormDrugByAdminOnlyId,
      @NonNull LinearLayout linearSelectedPackDrugByAdminOnlyId,
      @NonNull LinearLayout linearSelectedProductionDrugByAdminOnlyId,
      @NonNull LinearLayout linearSelectedProxyDrugByAdminOnlyId,
      @NonNull LinearLayout linearSelectedScientificDrugByAdminOnlyId,
      @NonNull TextView textCashBonusDrugByAdminOnlyId,
      @NonNull TextView textNewPriceDrugByAdminOnlyId, @NonNull TextView textPriceDrugByAdminOnlyId,
      @NonNull TextView textProductionArDrugByAdminOnlyId,
      @NonNull TextView textProductionEnDrugByAdminOnlyId,
      @NonNull TextView textProxyNameArDrugByAdminOnlyId,
      @NonNull TextView textProxyNameEnDrugByAdminOnlyId,
      @NonNull TextView textScientificNameArDrugByAdminOnlyId,
      @NonNull TextView textScientificNameEnDrugByAdminOnlyId,
      @NonNull TextView textYupBonusDrugByAdminOnlyId) {
    // Plain stores with no copying or validation; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.butCloseDrugByAdminOnlyId = butCloseDrugByAdminOnlyId;
    this.butSaevDataDrugByAdminOnlyId = butSaevDataDrugByAdminOnlyId;
    this.editNameArDrugByAdminOnlyId = editNameArDrugByAdminOnlyId;
    this.editNameEnDrugByAdminOnlyId = editNameEnDrugByAdminOnlyId;
    this.editPackDrugByAdminOnlyId = editPackDrugByAdminOnlyId;
    this.frameAddOrUpdateDrugByAdminFragId = frameAddOrUpdateDrugByAdminFragId;
    this.linearAddNewDrugPriceBonId = linearAddNewDrugPriceBonId;
    this.linearSelectedFormDrugByAdminOnlyId = linearSelectedFormDrugByAdminOnlyId;
    this.linearSelectedPackDrugByAdminOnlyId = linearSelectedPackDrugByAdminOnlyId;
    this.linearSelectedProductionDrugByAdminOnlyId = linearSelectedProductionDrugByAdminOnlyId;
    this.linearSelectedProxyDrugByAdminOnlyId = linearSelectedProxyDrugByAdminOnlyId;
    this.linearSelectedScientificDrugByAdminOnlyId = linearSelectedScientificDrugByAdminOnlyId;
    this.textCashBonusDrugByAdminOnlyId = textCashBonusDrugByAdminOnlyId;
    this.textNewPriceDrugByAdminOnlyId = textNewPriceDrugByAdminOnlyId;
    this.textPriceDrugByAdminOnlyId = textPriceDrugByAdminOnlyId;
    this.textProductionArDrugByAdminOnlyId = textProductionArDrugByAdminOnlyId;
    this.textProductionEnDrugByAdminOnlyId = textProductionEnDrugByAdminOnlyId;
    this.textProxyNameArDrugByAdminOnlyId = textProxyNameArDrugByAdminOnlyId;
    this.textProxyNameEnDrugByAdminOnlyId = textProxyNameEnDrugByAdminOnlyId;
    this.textScientificNameArDrugByAdminOnlyId = textScientificNameArDrugByAdminOnlyId;
    this.textScientificNameEnDrugByAdminOnlyId = textScientificNameEnDrugByAdminOnlyId;
    this.textYupBonusDrugByAdminOnlyId = textYupBonusDrugByAdminOnlyId;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The root's layout_* attributes therefore have no
   * parent to resolve against, and the caller must supply layout params when it adds the view
   * somewhere.
   */
  @NonNull
  public static AddOrUpdateDrugByAdminFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a non-null parent is given, it is used to build correct layout params for the root, even
   * if attachToParent is false.
   */
  @NonNull
  public static AddOrUpdateDrugByAdminFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is always passed to the inflater, so it returns the layout's own root rather
    // than the parent. bind needs that root, both to search its children and to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.add_or_update_drug_by_admin_frag, parent, false);
    // Attachment is done by hand after inflating. The precondition is that parent is non-null
    // whenever attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, or the cast before the constructor throws
   * ClassCastException. Each child is found with findChildViewById, which searches the views under
   * rootView for the given id.
   */
  @NonNull
  public static AddOrUpdateDrugByAdminFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this labelled block early, skipping the return and falling through to the
    // exception code below. At that point id still holds the id that failed.
    missingId: {
      // Lookups run in the same order as the fields, and the first null wins. For example, if both
      // editNameEnDrugByAdminOnlyId and textPriceDrugByAdminOnlyId were absent, the exception
      // would name editNameEnDrugByAdminOnlyId, because it is checked earlier.
      id = R.id.butCloseDrugByAdminOnlyId;
      CardView butCloseDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (butCloseDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.butSaevDataDrugByAdminOnlyId;
      CardView butSaevDataDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (butSaevDataDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.editNameArDrugByAdminOnlyId;
      EditText editNameArDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (editNameArDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.editNameEnDrugByAdminOnlyId;
      EditText editNameEnDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (editNameEnDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.editPackDrugByAdminOnlyId;
      EditText editPackDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (editPackDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.frameAddOrUpdateDrugByAdminFragId;
      FrameLayout frameAddOrUpdateDrugByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddOrUpdateDrugByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearAddNewDrugPriceBonId;
      LinearLayout linearAddNewDrugPriceBonId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewDrugPriceBonId == null) {
        break missingId;
      }

      id = R.id.linearSelectedFormDrugByAdminOnlyId;
      LinearLayout linearSelectedFormDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedFormDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearSelectedPackDrugByAdminOnlyId;
      LinearLayout linearSelectedPackDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedPackDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearSelectedProductionDrugByAdminOnlyId;
      LinearLayout linearSelectedProductionDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedProductionDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearSelectedProxyDrugByAdminOnlyId;
      LinearLayout linearSelectedProxyDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedProxyDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearSelectedScientificDrugByAdminOnlyId;
      LinearLayout linearSelectedScientificDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedScientificDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textCashBonusDrugByAdminOnlyId;
      TextView textCashBonusDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textCashBonusDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textNewPriceDrugByAdminOnlyId;
      TextView textNewPriceDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNewPriceDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textPriceDrugByAdminOnlyId;
      TextView textPriceDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textProductionArDrugByAdminOnlyId;
      TextView textProductionArDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textProductionArDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textProductionEnDrugByAdminOnlyId;
      TextView textProductionEnDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textProductionEnDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textProxyNameArDrugByAdminOnlyId;
      TextView textProxyNameArDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textProxyNameArDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textProxyNameEnDrugByAdminOnlyId;
      TextView textProxyNameEnDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textProxyNameEnDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textScientificNameArDrugByAdminOnlyId;
      TextView textScientificNameArDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textScientificNameArDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textScientificNameEnDrugByAdminOnlyId;
      TextView textScientificNameEnDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textScientificNameEnDrugByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textYupBonusDrugByAdminOnlyId;
      TextView textYupBonusDrugByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textYupBonusDrugByAdminOnlyId == null) {
        break missingId;
      }

      // This line is reached only when every lookup has returned non-null, so the constructor
      // never receives null.
      return new AddOrUpdateDrugByAdminFragBinding((RelativeLayout) rootView,
          butCloseDrugByAdminOnlyId, butSaevDataDrugByAdminOnlyId, editNameArDrugByAdminOnlyId,
          editNameEnDrugByAdminOnlyId, editPackDrugByAdminOnlyId, frameAddOrUpdateDrugByAdminFragId,
          linearAddNewDrugPriceBonId, linearSelectedFormDrugByAdminOnlyId,
          linearSelectedPackDrugByAdminOnlyId, linearSelectedProductionDrugByAdminOnlyId,
          linearSelectedProxyDrugByAdminOnlyId, linearSelectedScientificDrugByAdminOnlyId,
          textCashBonusDrugByAdminOnlyId, textNewPriceDrugByAdminOnlyId, textPriceDrugByAdminOnlyId,
          textProductionArDrugByAdminOnlyId, textProductionEnDrugByAdminOnlyId,
          textProxyNameArDrugByAdminOnlyId, textProxyNameEnDrugByAdminOnlyId,
          textScientificNameArDrugByAdminOnlyId, textScientificNameEnDrugByAdminOnlyId,
          textYupBonusDrugByAdminOnlyId);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract: bind either returns a fully populated
    // binding or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
