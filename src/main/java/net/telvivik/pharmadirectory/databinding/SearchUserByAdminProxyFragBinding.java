/*
 * Binds the views of the search_user_by_admin_proxy_frag layout to typed, final fields so callers
 * avoid repeated ID lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and calls the private constructor
 * only if every lookup succeeds. Otherwise it throws, naming the first missing view. The resulting
 * object holds only view references, is never changed after construction, and exposes the
 * RelativeLayout root through getRoot.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * So a binding that exists always has all twenty child references set.
 */
public final class SearchUserByAdminProxyFragBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two text inputs. Like every public field here, they are non-null because bind checks each
   * lookup before construction.
   */
  @NonNull
  public final EditText editBranchSendNewUserByAdminProxyFragId;

  @NonNull
  public final EditText editFunctionSendNewUserByAdminProxyFragId;

  /**
   * Three TextViews that live in the layout beside the inputs and the role radio buttons. Callers
   * decide their content and visibility.
   */
  @NonNull
  public final TextView errorBranchSendNewUserByAdminProxyFragId;

  @NonNull
  public final TextView errorFunctionSendNewUserByAdminProxyFragId;

  @NonNull
  public final TextView errorSelectedRoleProxySendNewUserByAdminProxyFragId;

  /**
   * Container view found under the root, like the other public fields, and held as a FrameLayout.
   */
  @NonNull
  public final FrameLayout frameSearchUserByAdminProxyFragId;

  /**
   * Six LinearLayout containers, bound by ID like the other views. Their roles come from the
   * layout and caller code.
   */
  @NonNull
  public final LinearLayout linearAllViewSendNewUserOkByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButCloseByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearButSendByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearProSendNewUserByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearSelectedBranchSendNewUserByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearSelectedFunctionSendNewUserByAdminProxyFragId;

  /**
   * Two role RadioButtons. Whether only one can be checked depends on a RadioGroup in the layout,
   * not on this class.
   */
  @NonNull
  public final RadioButton radioRoleAdminSendNewUserByProxyAdminId;

  @NonNull
  public final RadioButton radioRoleOverSendNewUserByProxyAdminId;

  /**
   * Six display TextViews, filled in by whichever code uses this binding.
   */
  @NonNull
  public final TextView textNotInterNetSendNewUserProxyFragId;

  @NonNull
  public final TextView textUseRoleProxyNameSendNewUserProxyFragId;

  @NonNull
  public final TextView textUseRoleUserNameSendNewUserProxyFragId;

  @NonNull
  public final TextView textUserBranchNameSendNewUserProxyFragId;

  @NonNull
  public final TextView textUserFunctionNameSendNewUserProxyFragId;

  @NonNull
  public final TextView textUserNameSendNewUserProxyFragId;

  /**
   * Called only from bind, in the same argument order as the fields, with every argument already
   * checked for null. Reordering parameters here means updating the call in bind too.
   */
  private SearchUserByAdminProxyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editBranchSendNewUserByAdminProxyFragId,
      @NonNull EditText editFunctionSendNewUserByAdminProxyFragId,
      @NonNull TextView errorBranchSendNewUserByAdminProxyFragId,
      @NonNull TextView errorFunctionSendNewUserByAdminProxyFragId,
      @NonNull TextView errorSelectedRoleProxySendNewUserByAdminProxyFragId,
      @NonNull FrameLayout frameSearchUserByAdminProxyFragId,
      @NonNull LinearLayout linearAllViewSendNewUserOkByAdminProxyFragId,
      @NonNull LinearLayout linearButCloseByAdminProxyFragId,
      @NonNull LinearLayout linearButSendByAdminProxyFragId,
      @NonNull LinearLayout linearProSendNewUserByAdminProxyFragId,
      @NonNull LinearLayout linearSelectedBranchSendNewUserByAdminProxyFragId,
      @NonNull LinearLayout linearSelectedFunctionSendNewUserByAdminProxyFragId,
      @NonNull RadioButton radioRoleAdminSendNewUserByProxyAdminId,
      @NonNull RadioButton radioRoleOverSendNewUserByProxyAdminId,
      @NonNull TextView textNotInterNetSendNewUserProxyFragId,
      @NonNull TextView textUseRoleProxyNameSendNewUserProxyFragId,
      @NonNull TextView textUseRoleUserNameSendNewUserProxyFragId,
      @NonNull TextView textUserBranchNameSendNewUserProxyFragId,
      @NonNull TextView textUserFunctionNameSendNewUserProxyFragId,
      @NonNull TextView textUserNameSendNewUserProxyFragId) {
    // Plain assignments with no copying or validation, so each field is exactly the view found in
    // the inflated tree.
    this.rootView = rootView;
    this.editBranchSendNewUserByAdminProxyFragId = editBranchSendNewUserByAdminProxyFragId;
    this.editFunctionSendNewUserByAdminProxyFragId = editFunctionSendNewUserByAdminProxyFragId;
    this.errorBranchSendNewUserByAdminProxyFragId = errorBranchSendNewUserByAdminProxyFragId;
    this.errorFunctionSendNewUserByAdminProxyFragId = errorFunctionSendNewUserByAdminProxyFragId;
    this.errorSelectedRoleProxySendNewUserByAdminProxyFragId = errorSelectedRoleProxySendNewUserByAdminProxyFragId;
    this.frameSearchUserByAdminProxyFragId = frameSearchUserByAdminProxyFragId;
    this.linearAllViewSendNewUserOkByAdminProxyFragId = linearAllViewSendNewUserOkByAdminProxyFragId;
    this.linearButCloseByAdminProxyFragId = linearButCloseByAdminProxyFragId;
    this.linearButSendByAdminProxyFragId = linearButSendByAdminProxyFragId;
    this.linearProSendNewUserByAdminProxyFragId = linearProSendNewUserByAdminProxyFragId;
    this.linearSelectedBranchSendNewUserByAdminProxyFragId = linearSelectedBranchSendNewUserByAdminProxyFragId;
    this.linearSelectedFunctionSendNewUserByAdminProxyFragId = linearSelectedFunctionSendNewUserByAdminProxyFragId;
    this.radioRoleAdminSendNewUserByProxyAdminId = radioRoleAdminSendNewUserByProxyAdminId;
    this.radioRoleOverSendNewUserByProxyAdminId = radioRoleOverSendNewUserByProxyAdminId;
    this.textNotInterNetSendNewUserProxyFragId = textNotInterNetSendNewUserProxyFragId;
    this.textUseRoleProxyNameSendNewUserProxyFragId = textUseRoleProxyNameSendNewUserProxyFragId;
    this.textUseRoleUserNameSendNewUserProxyFragId = textUseRoleUserNameSendNewUserProxyFragId;
    this.textUserBranchNameSendNewUserProxyFragId = textUserBranchNameSendNewUserProxyFragId;
    this.textUserFunctionNameSendNewUserProxyFragId = textUserFunctionNameSendNewUserProxyFragId;
    this.textUserNameSendNewUserProxyFragId = textUserNameSendNewUserProxyFragId;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the RelativeLayout without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root view gets no LayoutParams generated from a container. Callers must
   * attach it themselves, or it is used where layout params are not needed.
   */
  @NonNull
  public static SearchUserByAdminProxyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserByAdminProxyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that parent can build LayoutParams for the root, but false so the inflater
    // does not attach it. Attachment happens below, only on request.
    View root = inflater.inflate(R.layout.search_user_by_admin_proxy_frag, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached, if requested, before bind runs. A missing view still throws, but the
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, not only one just inflated here. The
   * cast when constructing assumes rootView itself is a RelativeLayout, and any other type raises
   * ClassCastException.
   */
  @NonNull
  public static SearchUserByAdminProxyFragBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of these checks decides which ID appears in the error when several views are
      // missing. For example, if both EditTexts are absent, the branch one is reported, because
      // its check runs first.
      id = R.id.editBranchSendNewUserByAdminProxyFragId;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this ID. Java generics infer the EditText type without a cast here.
      EditText editBranchSendNewUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editBranchSendNewUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.editFunctionSendNewUserByAdminProxyFragId;
      EditText editFunctionSendNewUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editFunctionSendNewUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorBranchSendNewUserByAdminProxyFragId;
      TextView errorBranchSendNewUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorBranchSendNewUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorFunctionSendNewUserByAdminProxyFragId;
      TextView errorFunctionSendNewUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorFunctionSendNewUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.errorSelectedRoleProxySendNewUserByAdminProxyFragId;
      TextView errorSelectedRoleProxySendNewUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (errorSelectedRoleProxySendNewUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.frameSearchUserByAdminProxyFragId;
      FrameLayout frameSearchUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearAllViewSendNewUserOkByAdminProxyFragId;
      LinearLayout linearAllViewSendNewUserOkByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllViewSendNewUserOkByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseByAdminProxyFragId;
      LinearLayout linearButCloseByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearButSendByAdminProxyFragId;
      LinearLayout linearButSendByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButSendByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearProSendNewUserByAdminProxyFragId;
      LinearLayout linearProSendNewUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearProSendNewUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedBranchSendNewUserByAdminProxyFragId;
      LinearLayout linearSelectedBranchSendNewUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedBranchSendNewUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedFunctionSendNewUserByAdminProxyFragId;
      LinearLayout linearSelectedFunctionSendNewUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedFunctionSendNewUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.radioRoleAdminSendNewUserByProxyAdminId;
      RadioButton radioRoleAdminSendNewUserByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (radioRoleAdminSendNewUserByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.radioRoleOverSendNewUserByProxyAdminId;
      RadioButton radioRoleOverSendNewUserByProxyAdminId = ViewBindings.findChildViewById(rootView, id);
      if (radioRoleOverSendNewUserByProxyAdminId == null) {
        break missingId;
      }

      id = R.id.textNotInterNetSendNewUserProxyFragId;
      TextView textNotInterNetSendNewUserProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetSendNewUserProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUseRoleProxyNameSendNewUserProxyFragId;
      TextView textUseRoleProxyNameSendNewUserProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUseRoleProxyNameSendNewUserProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUseRoleUserNameSendNewUserProxyFragId;
      TextView textUseRoleUserNameSendNewUserProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUseRoleUserNameSendNewUserProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserBranchNameSendNewUserProxyFragId;
      TextView textUserBranchNameSendNewUserProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserBranchNameSendNewUserProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionNameSendNewUserProxyFragId;
      TextView textUserFunctionNameSendNewUserProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionNameSendNewUserProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserNameSendNewUserProxyFragId;
      TextView textUserNameSendNewUserProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameSendNewUserProxyFragId == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null.
      return new SearchUserByAdminProxyFragBinding((RelativeLayout) rootView,
          editBranchSendNewUserByAdminProxyFragId, editFunctionSendNewUserByAdminProxyFragId,
          errorBranchSendNewUserByAdminProxyFragId, errorFunctionSendNewUserByAdminProxyFragId,
          errorSelectedRoleProxySendNewUserByAdminProxyFragId, frameSearchUserByAdminProxyFragId,
          linearAllViewSendNewUserOkByAdminProxyFragId, linearButCloseByAdminProxyFragId,
          linearButSendByAdminProxyFragId, linearProSendNewUserByAdminProxyFragId,
          linearSelectedBranchSendNewUserByAdminProxyFragId,
          linearSelectedFunctionSendNewUserByAdminProxyFragId,
          radioRoleAdminSendNewUserByProxyAdminId, radioRoleOverSendNewUserByProxyAdminId,
          textNotInterNetSendNewUserProxyFragId, textUseRoleProxyNameSendNewUserProxyFragId,
          textUseRoleUserNameSendNewUserProxyFragId, textUserBranchNameSendNewUserProxyFragId,
          textUserFunctionNameSendNewUserProxyFragId, textUserNameSendNewUserProxyFragId);
    }
    // Turns the numeric ID into its full resource name. For example, a missing first EditText
    // gives "net.telvivik.pharmadirectory:id/editBranchSendNewUserByAdminProxyFragId" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a partly filled binding. This keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
