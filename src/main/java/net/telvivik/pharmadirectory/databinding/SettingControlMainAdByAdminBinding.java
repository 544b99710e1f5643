/*
 * Binds the views of the setting_control_main_ad_by_admin layout to typed, final fields under a
 * RelativeLayout root: eleven EditText inputs, eleven TextView labels that match them by name, one
 * error TextView and three LinearLayout containers. Creation runs one way: inflate(inflater)
 * delegates to inflate(inflater, parent, attach), which inflates the layout and hands the root to
 * bind, and bind looks up every view before calling the private constructor. bind can also be
 * called directly on a root that is already inflated. Apart from these view references the
 * instance holds no state, and nothing here reads or changes the views.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Implementing ViewBinding obliges the class to expose its root through getRoot; every other view
 * is reached through the public final fields.
 */
public final class SettingControlMainAdByAdminBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that type before
   * construction, so getRoot can return it without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the eleven EditText fields; each editRow... field has a textRow... TextView field of
   * the same suffix declared further down, and the two sets appear in the same order.
   */
  @NonNull
  public final EditText editRowNumberAllowedMediaBackgroundAdImageId;

  @NonNull
  public final EditText editRowNumberAllowedMediaVideoAdId;

  @NonNull
  public final EditText editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId;

  @NonNull
  public final EditText editRowNumberDaysAllowedStatusUnderConstructionPaidAdId;

  @NonNull
  public final EditText editRowNumberGrantedStatusRealAdBusinessProxyId;

  @NonNull
  public final EditText editRowNumberGrantedStatusRealAdUserFreePaidId;

  @NonNull
  public final EditText editRowNumberStatusRealAdDemoBonusId;

  @NonNull
  public final EditText editRowNumberStatusUnderApprovalAdminAdId;

  @NonNull
  public final EditText editRowNumberStatusUnderConstructionAdId;

  @NonNull
  public final EditText editRowNumberStatusUnderPaidAdId;

  @NonNull
  public final EditText editRowValueTrialAdAmountId;

  /**
   * The three LinearLayout containers are stored like the rest, but no code in this class uses
   * them.
   */
  @NonNull
  public final LinearLayout linearActionSettingControlMainAdByAdminId;

  @NonNull
  public final LinearLayout linearSettingControlMainAdByAdminId;

  @NonNull
  public final LinearLayout linearStartSettingControlMainAdByAdminId;

  /**
   * The only TextView here without an EditText of the same suffix.
   */
  @NonNull
  public final TextView textErrorSettingControlMainAdByAdminId;

  /**
   * First of the eleven labels that pair by suffix with the editRow... fields above.
   */
  @NonNull
  public final TextView textRowNumberAllowedMediaBackgroundAdImageId;

  @NonNull
  public final TextView textRowNumberAllowedMediaVideoAdId;

  @NonNull
  public final TextView textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId;

  @NonNull
  public final TextView textRowNumberDaysAllowedStatusUnderConstructionPaidAdId;

  @NonNull
  public final TextView textRowNumberGrantedStatusRealAdBusinessProxyId;

  @NonNull
  public final TextView textRowNumberGrantedStatusRealAdUserFreePaidId;

  @NonNull
  public final TextView textRowNumberStatusRealAdDemoBonusId;

  @NonNull
  public final TextView textRowNumberStatusUnderApprovalAdminAdId;

  @NonNull
  public final TextView textRowNumberStatusUnderConstructionAdId;

  @NonNull
  public final TextView textRowNumberStatusUnderPaidAdId;

  @NonNull
  public final TextView textRowValueTrialAdAmountId;

  private SettingControlMainAdByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editRowNumberAllowedMediaBackgroundAdImageId,
      @NonNull EditText editRowNumberAllowedMediaVideoAdId,
      @NonNull EditText editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId,
      @NonNull EditText editRowNumberDaysAllowedStatusUnderConstructionPaidAdId,
      @NonNull EditText editRowNumberGrantedStatusRealAdBusinessProxyId,
      @NonNull EditText editRowNumberGrantedStatusRealAdUserFreePaidId,
      @NonNull EditText editRowNumberStatusRealAdDemoBonusId,
      @NonNull EditText editRowNumberStatusUnderApprovalAdminAdId,
      @NonNull EditText editRowNumberStatusUnderConstructionAdId,
      @NonNull EditText editRowNumberStatusUnderPaidAdId,
      @NonNull EditText editRowValueTrialAdAmountId,
      @NonNull LinearLayout linearActionSettingControlMainAdByAdminId,
      @NonNull LinearLayout linearSettingControlMainAdByAdminId,
      @NonNull LinearLayout linearStartSettingControlMainAdByAdminId,
      @NonNull TextView textErrorSettingControlMainAdByAdminId,
      @NonNull TextView textRowNumberAllowedMediaBackgroundAdImageId,
      @NonNull TextView textRowNumberAllowedMediaVideoAdId,
      @NonNull TextView textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId,
      @NonNull TextView textRowNumberDaysAllowedStatusUnderConstructionPaidAdId,
      @NonNull TextView textRowNumberGrantedStatusRealAdBusinessProxyId,
      @NonNull TextView textRowNumberGrantedStatusRealAdUserFreePaidId,
      @NonNull TextView textRowNumberStatusRealAdDemoBonusId,
      @NonNull TextView textRowNumberStatusUnderApprovalAdminAdId,
      @NonNull TextView textRowNumberStatusUnderConstructionAdId,
      @NonNull TextView textRowNumberStatusUnderPaidAdId,
      @NonNull TextView textRowValueTrialAdAmountId) {
    // Each assignment copies a reference only; no view is created, measured or changed during
    // construction.
    this.rootView = rootView;
    this.editRowNumberAllowedMediaBackgroundAdImageId = editRowNumberAllowedMediaBackgroundAdImageId;
    this.editRowNumberAllowedMediaVideoAdId = editRowNumberAllowedMediaVideoAdId;
    this.editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId = editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId;
    this.editRowNumberDaysAllowedStatusUnderConstructionPaidAdId = editRowNumberDaysAllowedStatusUnderConstructionPaidAdId;
    this.editRowNumberGrantedStatusRealAdBusinessProxyId = editRowNumberGrantedStatusRealAdBusinessProxyId;
    this.editRowNumberGrantedStatusRealAdUserFreePaidId = editRowNumberGrantedStatusRealAdUserFreePaidId;
    this.editRowNumberStatusRealAdDemoBonusId = editRowNumberStatusRealAdDemoBonusId;
    this.editRowNumberStatusUnderApprovalAdminAdId = editRowNumberStatusUnderApprovalAdminAdId;
    this.editRowNumberStatusUnderConstructionAdId = editRowNumberStatusUnderConstructionAdId;
    this.editRowNumberStatusUnderPaidAdId = editRowNumberStatusUnderPaidAdId;
    this.editRowValueTrialAdAmountId = editRowValueTrialAdAmountId;
    this.linearActionSettingControlMainAdByAdminId = linearActionSettingControlMainAdByAdminId;
    this.linearSettingControlMainAdByAdminId = linearSettingControlMainAdByAdminId;
    this.linearStartSettingControlMainAdByAdminId = linearStartSettingControlMainAdByAdminId;
    this.textErrorSettingControlMainAdByAdminId = textErrorSettingControlMainAdByAdminId;
    this.textRowNumberAllowedMediaBackgroundAdImageId = textRowNumberAllowedMediaBackgroundAdImageId;
    this.textRowNumberAllowedMediaVideoAdId = textRowNumberAllowedMediaVideoAdId;
    this.textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId = textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId;
    this.textRowNumberDaysAllowedStatusUnderConstructionPaidAdId = textRowNumberDaysAllowedStatusUnderConstructionPaidAdId;
    this.textRowNumberGrantedStatusRealAdBusinessProxyId = textRowNumberGrantedStatusRealAdBusinessProxyId;
    this.textRowNumberGrantedStatusRealAdUserFreePaidId = textRowNumberGrantedStatusRealAdUserFreePaidId;
    this.textRowNumberStatusRealAdDemoBonusId = textRowNumberStatusRealAdDemoBonusId;
    this.textRowNumberStatusUnderApprovalAdminAdId = textRowNumberStatusUnderApprovalAdminAdId;
    this.textRowNumberStatusUnderConstructionAdId = textRowNumberStatusUnderConstructionAdId;
    this.textRowNumberStatusUnderPaidAdId = textRowNumberStatusUnderPaidAdId;
    this.textRowValueTrialAdAmountId = textRowValueTrialAdAmountId;
  }

  /**
   * Returns the same view that was handed to bind, so after an attaching inflate it is the child
   * that was added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingControlMainAdByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to be resolved against, so
    // LayoutInflater drops them; callers that need those params should use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingControlMainAdByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, is used only to build the
    // root's LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.setting_control_main_ad_by_admin, parent, false);
    // With attachToParent true and a null parent the addView call throws NullPointerException, so
    // a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if an id is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first null; the order therefore decides
   * which id the error message names. For example, if both editRowValueTrialAdAmountId and
   * textErrorSettingControlMainAdByAdminId are absent, the message names
   * editRowValueTrialAdAmountId, as it is checked first.
   */
  @NonNull
  public static SettingControlMainAdByAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A labelled block: the block ends in a return, so the code after it runs only when a break
    // leaves the block. The label and the String declared after the block share the name
    // missingId, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.editRowNumberAllowedMediaBackgroundAdImageId;
      // The view type comes from the generic return of findChildViewById and is checked at this
      // assignment, so a view with this id but of another type throws ClassCastException rather
      // than taking the null path.
      EditText editRowNumberAllowedMediaBackgroundAdImageId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberAllowedMediaBackgroundAdImageId == null) {
        break missingId;
      }

      id = R.id.editRowNumberAllowedMediaVideoAdId;
      EditText editRowNumberAllowedMediaVideoAdId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberAllowedMediaVideoAdId == null) {
        break missingId;
      }

      id = R.id.editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId;
      EditText editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId == null) {
        break missingId;
      }

      id = R.id.editRowNumberDaysAllowedStatusUnderConstructionPaidAdId;
      EditText editRowNumberDaysAllowedStatusUnderConstructionPaidAdId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberDaysAllowedStatusUnderConstructionPaidAdId == null) {
        break missingId;
      }

      id = R.id.editRowNumberGrantedStatusRealAdBusinessProxyId;
      EditText editRowNumberGrantedStatusRealAdBusinessProxyId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberGrantedStatusRealAdBusinessProxyId == null) {
        break missingId;
      }

      id = R.id.editRowNumberGrantedStatusRealAdUserFreePaidId;
      EditText editRowNumberGrantedStatusRealAdUserFreePaidId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberGrantedStatusRealAdUserFreePaidId == null) {
        break missingId;
      }

      id = R.id.editRowNumberStatusRealAdDemoBonusId;
      EditText editRowNumberStatusRealAdDemoBonusId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberStatusRealAdDemoBonusId == null) {
        break missingId;
      }

      id = R.id.editRowNumberStatusUnderApprovalAdminAdId;
      EditText editRowNumberStatusUnderApprovalAdminAdId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberStatusUnderApprovalAdminAdId == null) {
        break missingId;
      }

      id = R.id.editRowNumberStatusUnderConstructionAdId;
      EditText editRowNumberStatusUnderConstructionAdId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberStatusUnderConstructionAdId == null) {
        break missingId;
      }

      id = R.id.editRowNumberStatusUnderPaidAdId;
      EditText editRowNumberStatusUnderPaidAdId = ViewBindings.findChildViewById(rootView, id);
      if (editRowNumberStatusUnderPaidAdId == null) {
        break missingId;
      }

      id = R.id.editRowValueTrialAdAmountId;
      EditText editRowValueTrialAdAmountId = ViewBindings.findChildViewById(rootView, id);
      if (editRowValueTrialAdAmountId == null) {
        break missingId;
      }

      // The three containers are looked up after all eleven inputs, so a missing input is reported
      // before a missing container.
      id = R.id.linearActionSettingControlMainAdByAdminId;
      LinearLayout linearActionSettingControlMainAdByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionSettingControlMainAdByAdminId == null) {
        break missingId;
      }

      id = R.id.linearSettingControlMainAdByAdminId;
      LinearLayout linearSettingControlMainAdByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingControlMainAdByAdminId == null) {
        break missingId;
      }

      id = R.id.linearStartSettingControlMainAdByAdminId;
      LinearLayout linearStartSettingControlMainAdByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearStartSettingControlMainAdByAdminId == null) {
        break missingId;
      }

      // Checked between the containers and the labels; a missing error view is reported before any
      // missing label.
      id = R.id.textErrorSettingControlMainAdByAdminId;
      TextView textErrorSettingControlMainAdByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorSettingControlMainAdByAdminId == null) {
        break missingId;
      }

      // The labels come last, so the message names a label only when every input, container and
      // the error view were found.
      id = R.id.textRowNumberAllowedMediaBackgroundAdImageId;
      TextView textRowNumberAllowedMediaBackgroundAdImageId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberAllowedMediaBackgroundAdImageId == null) {
        break missingId;
      }

      id = R.id.textRowNumberAllowedMediaVideoAdId;
      TextView textRowNumberAllowedMediaVideoAdId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberAllowedMediaVideoAdId == null) {
        break missingId;
      }

      id = R.id.textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId;
      TextView textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId == null) {
        break missingId;
      }

      id = R.id.textRowNumberDaysAllowedStatusUnderConstructionPaidAdId;
      TextView textRowNumberDaysAllowedStatusUnderConstructionPaidAdId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberDaysAllowedStatusUnderConstructionPaidAdId == null) {
        break missingId;
      }

      id = R.id.textRowNumberGrantedStatusRealAdBusinessProxyId;
      TextView textRowNumberGrantedStatusRealAdBusinessProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberGrantedStatusRealAdBusinessProxyId == null) {
        break missingId;
      }

      id = R.id.textRowNumberGrantedStatusRealAdUserFreePaidId;
      TextView textRowNumberGrantedStatusRealAdUserFreePaidId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberGrantedStatusRealAdUserFreePaidId == null) {
        break missingId;
      }

      id = R.id.textRowNumberStatusRealAdDemoBonusId;
      TextView textRowNumberStatusRealAdDemoBonusId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberStatusRealAdDemoBonusId == null) {
        break missingId;
      }

      id = R.id.textRowNumberStatusUnderApprovalAdminAdId;
      TextView textRowNumberStatusUnderApprovalAdminAdId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberStatusUnderApprovalAdminAdId == null) {
        break missingId;
      }

      id = R.id.textRowNumberStatusUnderConstructionAdId;
      TextView textRowNumberStatusUnderConstructionAdId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberStatusUnderConstructionAdId == null) {
        break missingId;
      }

      id = R.id.textRowNumberStatusUnderPaidAdId;
      TextView textRowNumberStatusUnderPaidAdId = ViewBindings.findChildViewById(rootView, id);
      if (textRowNumberStatusUnderPaidAdId == null) {
        break missingId;
      }

      id = R.id.textRowValueTrialAdAmountId;
      TextView textRowValueTrialAdAmountId = ViewBindings.findChildViewById(rootView, id);
      if (textRowValueTrialAdAmountId == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout fails
      // with ClassCastException, not with the missing-view message.
      return new SettingControlMainAdByAdminBinding((RelativeLayout) rootView,
          editRowNumberAllowedMediaBackgroundAdImageId, editRowNumberAllowedMediaVideoAdId,
          editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId,
          editRowNumberDaysAllowedStatusUnderConstructionPaidAdId,
          editRowNumberGrantedStatusRealAdBusinessProxyId,
          editRowNumberGrantedStatusRealAdUserFreePaidId, editRowNumberStatusRealAdDemoBonusId,
          editRowNumberStatusUnderApprovalAdminAdId, editRowNumberStatusUnderConstructionAdId,
          editRowNumberStatusUnderPaidAdId, editRowValueTrialAdAmountId,
          linearActionSettingControlMainAdByAdminId, linearSettingControlMainAdByAdminId,
          linearStartSettingControlMainAdByAdminId, textErrorSettingControlMainAdByAdminId,
          textRowNumberAllowedMediaBackgroundAdImageId, textRowNumberAllowedMediaVideoAdId,
          textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId,
          textRowNumberDaysAllowedStatusUnderConstructionPaidAdId,
          textRowNumberGrantedStatusRealAdBusinessProxyId,
          textRowNumberGrantedStatusRealAdUserFreePaidId, textRowNumberStatusRealAdDemoBonusId,
          textRowNumberStatusUnderApprovalAdminAdId, textRowNumberStatusUnderConstructionAdId,
          textRowNumberStatusUnderPaidAdId, textRowValueTrialAdAmountId);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example a name
    // ending in id/textRowValueTrialAdAmountId, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so only catch clauses for that type or its
    // supertypes will handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
