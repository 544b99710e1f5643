/*
 * Binds the update_or_remove_role_proxy_by_admin_proxy_frag layout to one object exposing its
 * twenty-six named child views as typed final fields: four EditTexts, ten TextViews, one
 * FrameLayout, nine LinearLayouts and two RadioButtons. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by id in a fixed order, casts the root
 * to RelativeLayout and calls the private constructor. The first absent child ends bind with a
 * NullPointerException naming its resource, so a returned binding never holds a null field.
 * Nothing here sets text, visibility or listeners; code holding the binding does that through the
 * fields.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The binding's own fields are all final and assigned once, so pointing at a new view tree takes a
 * fresh inflate or bind.
 */
public final class UpdateOrRemoveRoleProxyByAdminProxyFragBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout there, so the layout's root element must be of
   * that type or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four EditText fields only expose the input views; reading or checking their text happens
   * in the caller, not in this class.
   */
  @NonNull
  public final EditText editBranchUpdateByAdminProxyFragId;

  @NonNull
  public final EditText editDeleteCauseRoleProxyFragId;

  @NonNull
  public final EditText editFunctionUpdateByAdminProxyFragId;

  @NonNull
  public final EditText editUpdateCauseReduceOverRoleProxyFragId;

  /**
   * These five TextView fields, like all the others, are plain references. Whether they are shown
   * and what they say is decided by the code holding the binding.
   */
  @NonNull
  public final TextView errorBranchUpdateByAdminProxyFragId;

  @NonNull
  public final TextView errorDeleteCauseRoleProxyFragId;

  @NonNull
  public final TextView errorFunctionUpdateByAdminProxyFragId;

  @NonNull
  public final TextView errorSelectedRoleProxyUpdateByAdminProxyFragId;

  @NonNull
  public final TextView errorUpdateCauseReduceOverRoleProxyFragId;

  /**
   * Declared as FrameLayout, so the element with this id must be a FrameLayout or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final FrameLayout fragDateUpDelDataRoleProxyByAdminProxyFragId;

  /**
   * Nine LinearLayout fields follow, and each must be a LinearLayout in the layout for the same
   * reason. Changing such an element's class in the layout requires this field's type to match.
   */
  @NonNull
  public final LinearLayout linearAllViewDeleteOkByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearAllViewUpdateOkByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButCloseUpdateOrDeleteByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButDeleteByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButUpdateByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearProUpdateOrDeleteByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearSelectedBranchUpdateByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearSelectedFunctionUpdateByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearUpdateCauseReduceOverRoleProxyFragId;

  /**
   * The two RadioButtons are bound independently; this class neither groups them nor tracks which
   * one is checked.
   */
  @NonNull
  public final RadioButton radioRoleAdminUpdateByProxyAdminId;

  @NonNull
  public final RadioButton radioRoleOverUpdateByProxyAdminId;

  /**
   * The last five TextView fields end the list. Field order is alphabetical by id and matches both
   * the constructor parameters and the lookup order in bind.
   */
  @NonNull
  public final TextView textNotInterNetUpdateOrDeleteProxyFragId;

  @NonNull
  public final TextView textUseRoleProxyNameUpdateOrDeleteProxyFragId;

  @NonNull
  public final TextView textUserBranchNameUpdateOrDeleteProxyFragId;

  @NonNull
  public final TextView textUserFunctionNameUpdateOrDeleteProxyFragId;

  @NonNull
  public final TextView textUserNameUpdateOrDeleteProxyFragId;

  /**
   * Only bind calls this, after all twenty-six lookups succeeded. Parameters are positional and
   * several share a type, so swapping two EditText or TextView arguments would still compile yet
   * wire fields to the wrong views.
   */
  private UpdateOrRemoveRoleProxyByAdminProxyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editBranchUpdateByAdminProxyFragId,
      @NonNull EditText editDeleteCauseRoleProxyFragId,
      @NonNull EditText editFunctionUpdateByAdminProxyFragId,
      @NonNull EditText editUpdateCauseReduceOverRoleProxyFragId,
      @NonNull TextView errorBranchUpdateByAdminProxyFragId,
      @NonNull TextView errorDeleteCauseRoleProxyFragId,
      @NonNull TextView errorFunctionUpdateByAdminProxyFragId,
      @NonNull TextView errorSelectedRoleProxyUpdateByAdminProxyFragId,
      @NonNull TextView errorUpdateCauseReduceOverRoleProxyFragId,
      @NonNull FrameLayout fragDateUpDelDataRoleProxyByAdminProxyFragId,
      @NonNull LinearLayout linearAllViewDeleteOkByAdminProxyFragId,
      @NonNull LinearLayout linearAllViewUpdateOkByAdminProxyFragId,
      @NonNull LinearLayout linearButCloseUpdateOrDeleteByAdminProxyFragId,
      @NonNull LinearLayout linearButDeleteByAdminProxyFragId,
      @NonNull LinearLayout linearButUpdateByAdminProxyFragId,
      @NonNull LinearLayout linearProUpdateOrDeleteByAdminProxyFragId,
      @NonNull LinearLayout linearSelectedBranchUpdateByAdminProxyFragId,
      @NonNull LinearLayout linearSelectedFunctionUpdateByAdminProxyFragId,
      @NonNull LinearLayout linearUpdateCauseReduceOverRoleProxyFragId,
      @NonNull RadioButton radioRoleAdminUpdateByProxyAdminId,
      @NonNull RadioButton radioRoleOverUpdateByProxyAdminId,
      @NonNull TextView textNotInterNetUpdateOrDeleteProxyFragId,
      @NonNull TextView textUseRoleProxyNameUpdateOrDeleteProxyFragId,
      @NonNull TextView textUserBranchNameUpdateOrDeleteProxyFragId,
      @NonNull TextView textUserFunctionNameUpdateOrDeleteProxyFragId,
      @NonNull TextView textUserNameUpdateOrDeleteProxyFragId) {
    // Each reference is stored once; no view is looked up or altered here.
    this.rootView = rootView;
    this.editBranchUpdateByAdminProxyFragId = editBranchUpdateByAdminProxyFragId;
    this.editDeleteCauseRoleProxyFragId = editDeleteCauseRoleProxyFragId;
    this.editFunctionUpdateByAdminProxyFragId = editFunctionUpdateByAdminProxyFragId;
    this.editUpdateCauseReduceOverRoleProxyFragId = editUpdateCauseReduceOverRoleProxyFragId;
    this.errorBranchUpdateByAdminProxyFragId = errorBranchUpdateByAdminProxyFragId;
    this.errorDeleteCauseRoleProxyFragId = errorDeleteCauseRoleProxyFragId;
    this.errorFunctionUpdateByAdminProxyFragId = errorFunctionUpdateByAdminProxyFragId;
    this.errorSelectedRoleProxyUpdateByAdminProxyFragId = errorSelectedRoleProxyUpdateByAdminProxyFragId;
    this.errorUpdateCauseReduceOverRoleProxyFragId = errorUpdateCauseReduceOverRoleProxyFragId;
    this.fragDateUpDelDataRoleProxyByAdminProxyFragId = fragDateUpDelDataRoleProxyByAdminProxyFragId;
    this.linearAllViewDeleteOkByAdminProxyFragId = linearAllViewDeleteOkByAdminProxyFragId;
    this.linearAllViewUpdateOkByAdminProxyFragId = linearAllViewUpdateOkByAdminProxyFragId;
    this.linearButCloseUpdateOrDeleteByAdminProxyFragId = linearButCloseUpdateOrDeleteByAdminProxyFragId;
    this.linearButDeleteByAdminProxyFragId = linearButDeleteByAdminProxyFragId;
    this.linearButUpdateByAdminProxyFragId = linearButUpdateByAdminProxyFragId;
    this.linearProUpdateOrDeleteByAdminProxyFragId = linearProUpdateOrDeleteByAdminProxyFragId;
    this.linearSelectedBranchUpdateByAdminProxyFragId = linearSelectedBranchUpdateByAdminProxyFragId;
    this.linearSelectedFunctionUpdateByAdminProxyFragId = linearSelectedFunctionUpdateByAdminProxyFragId;
    this.linearUpdateCauseReduceOverRoleProxyFragId = linearUpdateCauseReduceOverRoleProxyFragId;
    this.radioRoleAdminUpdateByProxyAdminId = radioRoleAdminUpdateByProxyAdminId;
    this.radioRoleOverUpdateByProxyAdminId = radioRoleOverUpdateByProxyAdminId;
    this.textNotInterNetUpdateOrDeleteProxyFragId = textNotInterNetUpdateOrDeleteProxyFragId;
    this.textUseRoleProxyNameUpdateOrDeleteProxyFragId = textUseRoleProxyNameUpdateOrDeleteProxyFragId;
    this.textUserBranchNameUpdateOrDeleteProxyFragId = textUserBranchNameUpdateOrDeleteProxyFragId;
    this.textUserFunctionNameUpdateOrDeleteProxyFragId = textUserFunctionNameUpdateOrDeleteProxyFragId;
    this.textUserNameUpdateOrDeleteProxyFragId = textUserNameUpdateOrDeleteProxyFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; this is the view to attach when inflate was
    // called with attachToParent false.
    return rootView;
  }

  @NonNull
  public static UpdateOrRemoveRoleProxyByAdminProxyFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout parameters for the root. Its XML layout
    // attributes are dropped, and the view stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateOrRemoveRoleProxyByAdminProxyFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root LayoutParams of parent's type while
    // keeping the returned view the layout root. With true, the inflater would return parent, and
    // bind would cast and search that instead.
    View root = inflater.inflate(R.layout.update_or_remove_role_proxy_by_admin_proxy_frag, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateOrRemoveRoleProxyByAdminProxyFragBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    // Each lookup searches the root's descendants. The block is left either by a break on the
    // first null or by the return at its end once every view is found.
    missingId: {
      // Assigning id before each find keeps it pointing at the last attempted view, which is the
      // failed one when control breaks out.
      id = R.id.editBranchUpdateByAdminProxyFragId;
      EditText editBranchUpdateByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editBranchUpdateByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.editDeleteCauseRoleProxyFragId;
      EditText editDeleteCauseRoleProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteCauseRoleProxyFragId == null) {
        break missingId;
      }

      id = R.id.editFunctionUpdateByAdminProxyFragId;
      EditText editFunctionUpdateByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editFunctionUpdateByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.editUpdateCauseReduceOverRoleProxyFragId;
      EditText editUpdateCauseReduceOverRoleProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateCauseReduceOverRoleProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorBranchUpdateByAdminProxyFragId;
      TextView errorBranchUpdateByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorBranchUpdateByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorDeleteCauseRoleProxyFragId;
      TextView errorDeleteCauseRoleProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorDeleteCauseRoleProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorFunctionUpdateByAdminProxyFragId;
      TextView errorFunctionUpdateByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorFunctionUpdateByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorSelectedRoleProxyUpdateByAdminProxyFragId;
      TextView errorSelectedRoleProxyUpdateByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorSelectedRoleProxyUpdateByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorUpdateCauseReduceOverRoleProxyFragId;
      TextView errorUpdateCauseReduceOverRoleProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorUpdateCauseReduceOverRoleProxyFragId == null) {
        break missingId;
      }

      // This tenth lookup is the only FrameLayout. A view with this id but of another class throws
      // ClassCastException at the assignment instead of reaching the missing-view report.
      id = R.id.fragDateUpDelDataRoleProxyByAdminProxyFragId;
      FrameLayout fragDateUpDelDataRoleProxyByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragDateUpDelDataRoleProxyByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearAllViewDeleteOkByAdminProxyFragId;
      LinearLayout linearAllViewDeleteOkByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllViewDeleteOkByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearAllViewUpdateOkByAdminProxyFragId;
      LinearLayout linearAllViewUpdateOkByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllViewUpdateOkByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseUpdateOrDeleteByAdminProxyFragId;
      LinearLayout linearButCloseUpdateOrDeleteByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseUpdateOrDeleteByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButDeleteByAdminProxyFragId;
      LinearLayout linearButDeleteByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButDeleteByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButUpdateByAdminProxyFragId;
      LinearLayout linearButUpdateByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButUpdateByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearProUpdateOrDeleteByAdminProxyFragId;
      LinearLayout linearProUpdateOrDeleteByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearProUpdateOrDeleteByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedBranchUpdateByAdminProxyFragId;
      LinearLayout linearSelectedBranchUpdateByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedBranchUpdateByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedFunctionUpdateByAdminProxyFragId;
      LinearLayout linearSelectedFunctionUpdateByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedFunctionUpdateByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateCauseReduceOverRoleProxyFragId;
      LinearLayout linearUpdateCauseReduceOverRoleProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateCauseReduceOverRoleProxyFragId == null) {
        break missingId;
      }

      id = R.id.radioRoleAdminUpdateByProxyAdminId;
      RadioButton radioRoleAdminUpdateByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (radioRoleAdminUpdateByProxyAdminId == null) {
        break missingId;
      }

      // Example: with this RadioButton absent, the twenty earlier lookups succeed and this one
      // returns null. id stays R.id.radioRoleOverUpdateByProxyAdminId, the thrown message ends
      // with :id/radioRoleOverUpdateByProxyAdminId, and the twenty views found so far are
      // discarded.
      id = R.id.radioRoleOverUpdateByProxyAdminId;
      RadioButton radioRoleOverUpdateByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (radioRoleOverUpdateByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.textNotInterNetUpdateOrDeleteProxyFragId;
      TextView textNotInterNetUpdateOrDeleteProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetUpdateOrDeleteProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUseRoleProxyNameUpdateOrDeleteProxyFragId;
      TextView textUseRoleProxyNameUpdateOrDeleteProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUseRoleProxyNameUpdateOrDeleteProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserBranchNameUpdateOrDeleteProxyFragId;
      TextView textUserBranchNameUpdateOrDeleteProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserBranchNameUpdateOrDeleteProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionNameUpdateOrDeleteProxyFragId;
      TextView textUserFunctionNameUpdateOrDeleteProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionNameUpdateOrDeleteProxyFragId == null) {
        break missingId;
      }

      // This is the last of the twenty-six lookups; passing it means every field can be filled.
      id = R.id.textUserNameUpdateOrDeleteProxyFragId;
      TextView textUserNameUpdateOrDeleteProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameUpdateOrDeleteProxyFragId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also alphabetical by id. A
      // new view must therefore go in the same position in the field list, the constructor, the
      // lookups and this call.
      return new UpdateOrRemoveRoleProxyByAdminProxyFragBinding((RelativeLayout) rootView,
          editBranchUpdateByAdminProxyFragId, editDeleteCauseRoleProxyFragId,
          editFunctionUpdateByAdminProxyFragId, editUpdateCauseReduceOverRoleProxyFragId,
          errorBranchUpdateByAdminProxyFragId, errorDeleteCauseRoleProxyFragId,
          errorFunctionUpdateByAdminProxyFragId, errorSelectedRoleProxyUpdateByAdminProxyFragId,
          errorUpdateCauseReduceOverRoleProxyFragId, fragDateUpDelDataRoleProxyByAdminProxyFragId,
          linearAllViewDeleteOkByAdminProxyFragId, linearAllViewUpdateOkByAdminProxyFragId,
          linearButCloseUpdateOrDeleteByAdminProxyFragId, linearButDeleteByAdminProxyFragId,
          linearButUpdateByAdminProxyFragId, linearProUpdateOrDeleteByAdminProxyFragId,
          linearSelectedBranchUpdateByAdminProxyFragId,
          linearSelectedFunctionUpdateByAdminProxyFragId,
          linearUpdateCauseReduceOverRoleProxyFragId, radioRoleAdminUpdateByProxyAdminId,
          radioRoleOverUpdateByProxyAdminId, textNotInterNetUpdateOrDeleteProxyFragId,
          textUseRoleProxyNameUpdateOrDeleteProxyFragId, textUserBranchNameUpdateOrDeleteProxyFragId,
          textUserFunctionNameUpdateOrDeleteProxyFragId, textUserNameUpdateOrDeleteProxyFragId);
    }
    // The numeric id is turned back into its package:type/entry name, so the message identifies
    // the layout element rather than just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown whichever view is missing, so callers see no
    // dedicated exception type for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
