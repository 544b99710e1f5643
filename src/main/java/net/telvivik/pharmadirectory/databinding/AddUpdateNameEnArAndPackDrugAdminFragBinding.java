/*
 * Binds the add_update_name_en_ar_and_pack_drug_admin_frag layout: sixteen child views (one
 * EditText, one FrameLayout, six LinearLayouts and eight TextViews) plus the RelativeLayout root,
 * each held in a final field. Both inflate overloads create the hierarchy and pass its root to
 * bind, and bind can also be applied to a view obtained another way. bind checks all sixteen ids
 * in one fixed sequence, so the id it reports on failure depends on that sequence. Only a fully
 * resolved set reaches the private constructor; otherwise a NullPointerException names the missing
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Every field is public and final and is filled only by the private constructor, so the views a
 * binding holds cannot change after bind returns.
 */
public final class AddUpdateNameEnArAndPackDrugAdminFragBinding implements ViewBinding {
  /**
   * This is the view handed to bind, kept as a RelativeLayout; getRoot returns this same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field order here matches both the lookup order in bind and the constructor's parameter
   * order. A new view has to be added in the same position in all three places.
   */
  @NonNull
  public final EditText editNameConByAdminOnlyId;

  @NonNull
  public final FrameLayout frameAddUpdateNameEnArAndPackDrugAdminFragId;

  @NonNull
  public final LinearLayout linearButAcceptDataAddUpDrugConByAdminOnlyId;

  @NonNull
  public final LinearLayout linearButCancelDataAddUpDrugConByAdminOnlyId;

  @NonNull
  public final LinearLayout linearEditTextDataConByAdminOnlyId;

  @NonNull
  public final LinearLayout linearImageButCloseAddUpNamePackConByAdminOnlyId;

  @NonNull
  public final LinearLayout linearSelectedFormConByAdminOnlyId;

  @NonNull
  public final LinearLayout linearSelectedPackConByAdminOnlyId;

  @NonNull
  public final TextView textForeConByAdminOnlyId;

  @NonNull
  public final TextView textFourthConByAdminOnlyId;

  @NonNull
  public final TextView textNotaConByAdminOnlyId;

  @NonNull
  public final TextView textProxyNameConByAdminOnlyId;

  @NonNull
  public final TextView textSecondConByAdminOnlyId;

  @NonNull
  public final TextView textThirdConByAdminOnlyId;

  @NonNull
  public final TextView textTypeConByAdminOnlyId;

  @NonNull
  public final TextView textUserNameConByAdminOnlyId;

  /**
   * Eight TextView parameters and six LinearLayout parameters share types, so two swapped
   * arguments in the call from bind would still compile but would store the wrong view in each
   * field. The argument order must match this parameter list exactly.
   */
  private AddUpdateNameEnArAndPackDrugAdminFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editNameConByAdminOnlyId,
      @NonNull FrameLayout frameAddUpdateNameEnArAndPackDrugAdminFragId,
      @NonNull LinearLayout linearButAcceptDataAddUpDrugConByAdminOnlyId,
      @NonNull LinearLayout linearButCancelDataAddUpDrugConByAdminOnlyId,
      @NonNull LinearLayout linearEditTextDataConByAdminOnlyId,
      @NonNull LinearLayout linearImageButCloseAddUpNamePackConByAdminOnlyId,
      @NonNull LinearLayout linearSelectedFormConByAdminOnlyId,
      @NonNull LinearLayout linearSelectedPackConByAdminOnlyId,
      @NonNull TextView textForeConByAdminOnlyId,
      @NonNull TextView textFourthConByAdminOnlyId,
      @NonNull TextView textNotaConByAdminOnlyId,
      @NonNull TextView textProxyNameConByAdminOnlyId,
      @NonNull TextView textSecondConByAdminOnlyId,
      @NonNull TextView textThirdConByAdminOnlyId,
      @NonNull TextView textTypeConByAdminOnlyId,
      @NonNull TextView textUserNameConByAdminOnlyId) {
    this.rootView = rootView;
    this.editNameConByAdminOnlyId = editNameConByAdminOnlyId;
    this.frameAddUpdateNameEnArAndPackDrugAdminFragId = frameAddUpdateNameEnArAndPackDrugAdminFragId;
    this.linearButAcceptDataAddUpDrugConByAdminOnlyId = linearButAcceptDataAddUpDrugConByAdminOnlyId;
    this.linearButCancelDataAddUpDrugConByAdminOnlyId = linearButCancelDataAddUpDrugConByAdminOnlyId;
    this.linearEditTextDataConByAdminOnlyId = linearEditTextDataConByAdminOnlyId;
    this.linearImageButCloseAddUpNamePackConByAdminOnlyId = linearImageButCloseAddUpNamePackConByAdminOnlyId;
    this.linearSelectedFormConByAdminOnlyId = linearSelectedFormConByAdminOnlyId;
    this.linearSelectedPackConByAdminOnlyId = linearSelectedPackConByAdminOnlyId;
    this.textForeConByAdminOnlyId = textForeConByAdminOnlyId;
    this.textFourthConByAdminOnlyId = textFourthConByAdminOnlyId;
    this.textNotaConByAdminOnlyId = textNotaConByAdminOnlyId;
    this.textProxyNameConByAdminOnlyId = textProxyNameConByAdminOnlyId;
    this.textSecondConByAdminOnlyId = textSecondConByAdminOnlyId;
    this.textThirdConByAdminOnlyId = textThirdConByAdminOnlyId;
    this.textTypeConByAdminOnlyId = textTypeConByAdminOnlyId;
    this.textUserNameConByAdminOnlyId = textUserNameConByAdminOnlyId;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and attachToParent false, leaving
   * the root detached for the caller to place.
   */
  @NonNull
  public static AddUpdateNameEnArAndPackDrugAdminFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static AddUpdateNameEnArAndPackDrugAdminFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root from it.
    // attachToRoot stays false so the call returns the layout root rather than parent, and the
    // root is attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.add_update_name_en_ar_and_pack_drug_admin_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search the new layout even after
    // it has been added to an existing group.
    return bind(root);
  }

  /**
   * The lookups alone do not check the type of rootView. A root that is not a RelativeLayout
   * passes them and then fails with ClassCastException when the binding is built.
   */
  @NonNull
  public static AddUpdateNameEnArAndPackDrugAdminFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if textSecondConByAdminOnlyId and textUserNameConByAdminOnlyId are both missing,
    // thirteen lookups run and id equals textSecondConByAdminOnlyId at the break.
    // textThirdConByAdminOnlyId, textTypeConByAdminOnlyId and textUserNameConByAdminOnlyId are
    // never searched.
    missingId: {
      id = R.id.editNameConByAdminOnlyId;
      EditText editNameConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (editNameConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdateNameEnArAndPackDrugAdminFragId;
      FrameLayout frameAddUpdateNameEnArAndPackDrugAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdateNameEnArAndPackDrugAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearButAcceptDataAddUpDrugConByAdminOnlyId;
      LinearLayout linearButAcceptDataAddUpDrugConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButAcceptDataAddUpDrugConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearButCancelDataAddUpDrugConByAdminOnlyId;
      LinearLayout linearButCancelDataAddUpDrugConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCancelDataAddUpDrugConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearEditTextDataConByAdminOnlyId;
      LinearLayout linearEditTextDataConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearEditTextDataConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearImageButCloseAddUpNamePackConByAdminOnlyId;
      LinearLayout linearImageButCloseAddUpNamePackConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageButCloseAddUpNamePackConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearSelectedFormConByAdminOnlyId;
      LinearLayout linearSelectedFormConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedFormConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.linearSelectedPackConByAdminOnlyId;
      LinearLayout linearSelectedPackConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedPackConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textForeConByAdminOnlyId;
      TextView textForeConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textForeConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textFourthConByAdminOnlyId;
      TextView textFourthConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textFourthConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textNotaConByAdminOnlyId;
      TextView textNotaConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNotaConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textProxyNameConByAdminOnlyId;
      TextView textProxyNameConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textProxyNameConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textSecondConByAdminOnlyId;
      TextView textSecondConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textThirdConByAdminOnlyId;
      TextView textThirdConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textThirdConByAdminOnlyId == null) {
        break missingId;
      }

      id = R.id.textTypeConByAdminOnlyId;
      TextView textTypeConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeConByAdminOnlyId == null) {
        break missingId;
      }

      // This is the last lookup; passing it is the only way for control to reach the constructor
      // call.
      id = R.id.textUserNameConByAdminOnlyId;
      TextView textUserNameConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameConByAdminOnlyId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast to RelativeLayout is the
      // one check left, and it throws ClassCastException for any other root type.
      return new AddUpdateNameEnArAndPackDrugAdminFragBinding((RelativeLayout) rootView,
          editNameConByAdminOnlyId, frameAddUpdateNameEnArAndPackDrugAdminFragId,
          linearButAcceptDataAddUpDrugConByAdminOnlyId,
          linearButCancelDataAddUpDrugConByAdminOnlyId, linearEditTextDataConByAdminOnlyId,
          linearImageButCloseAddUpNamePackConByAdminOnlyId, linearSelectedFormConByAdminOnlyId,
          linearSelectedPackConByAdminOnlyId, textForeConByAdminOnlyId, textFourthConByAdminOnlyId,
          textNotaConByAdminOnlyId, textProxyNameConByAdminOnlyId, textSecondConByAdminOnlyId,
          textThirdConByAdminOnlyId, textTypeConByAdminOnlyId, textUserNameConByAdminOnlyId);
    }
    // Each break follows directly after id is assigned, so id is the lookup that failed;
    // getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever holds a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
