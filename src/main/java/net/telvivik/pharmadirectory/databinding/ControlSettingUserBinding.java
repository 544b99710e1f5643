/*
 * Wraps the view tree inflated from R.layout.control_setting_user, whose root must be a
 * RelativeLayout, and holds direct references to 22 of its descendants so callers need no repeated
 * findViewById lookups. Both inflate overloads funnel into bind. bind finds each view by id in a
 * fixed order and then either hands all of them to the private constructor or throws on the first
 * one missing. The fields are final and set only there, so a built binding keeps pointing at the
 * same views, and a new tree needs a fresh inflate or bind call.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Implements ViewBinding so generic code can call getRoot; instances come only from bind, since
 * the constructor is private.
 */
public final class ControlSettingUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed through getRoot, which narrows the
   * interface's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, assigned once from a lookup that bind has already checked
   * against null, so it is non-null on any constructed instance.
   */
  @NonNull
  public final CardView addNewsDirectoryAdminId;

  @NonNull
  public final CardView butCheckShowAdminPaidMainAdsByAdminId;

  @NonNull
  public final CardView butControlDownloadUpdateDataNotRolePaidByAdminId;

  @NonNull
  public final CardView butSettingControlAdByAdminId;

  /**
   * The only FrameLayout among the bound views; if the view carrying this id is of another class,
   * bind fails with ClassCastException at the lookup rather than with the missing-view error.
   */
  @NonNull
  public final FrameLayout fragControlSettingUserFragId;

  @NonNull
  public final LinearLayout linearAddNewsDirectoryAdminId;

  @NonNull
  public final LinearLayout linearAdminShowAdminPaidMainAdsByAdminId;

  @NonNull
  public final LinearLayout linearAllControlSettingAdminId;

  @NonNull
  public final LinearLayout linearButSettingControlAdByAdminId;

  @NonNull
  public final LinearLayout linearControlDownloadUpdateDataNotRolePaidByAdminId;

  @NonNull
  public final LinearLayout linearNumAllUserAdminId;

  /**
   * Bound to R.id.linear_par2; unlike the other fields, its id uses underscores, so searching the
   * layout for linearPar2 will not find it.
   */
  @NonNull
  public final LinearLayout linearPar2;

  @NonNull
  public final LinearLayout linearShowAdminRoleUserPriceId;

  @NonNull
  public final LinearLayout linearShowAdminRoleUserProxyId;

  @NonNull
  public final CardView numAllUserAdminId;

  @NonNull
  public final CardView showAdminBusinessBranchByAdminId;

  @NonNull
  public final CardView showAdminRecipesByAdminId;

  @NonNull
  public final CardView showAdminRoleUserPriceId;

  @NonNull
  public final CardView showAdminRoleUserProxyId;

  @NonNull
  public final CardView showAdminVacanciesJobByAdminId;

  @NonNull
  public final CardView showAllUserControlId;

  @NonNull
  public final CardView updateDataNameDrugQuickAdminId;

  /**
   * Takes the root and the 22 views in the same order bind passes them; it checks nothing itself,
   * so the non-null guarantee rests entirely on bind.
   */
  private ControlSettingUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addNewsDirectoryAdminId,
      @NonNull CardView butCheckShowAdminPaidMainAdsByAdminId,
      @NonNull CardView butControlDownloadUpdateDataNotRolePaidByAdminId,
      @NonNull CardView butSettingControlAdByAdminId,
      @NonNull FrameLayout fragControlSettingUserFragId,
      @NonNull LinearLayout linearAddNewsDirectoryAdminId,
      @NonNull LinearLayout linearAdminShowAdminPaidMainAdsByAdminId,
      @NonNull LinearLayout linearAllControlSettingAdminId,
      @NonNull LinearLayout linearButSettingControlAdByAdminId,
      @NonNull LinearLayout linearControlDownloadUpdateDataNotRolePaidByAdminId,
      @NonNull LinearLayout linearNumAllUserAdminId, @NonNull LinearLayout linearPar2,
      @NonNull LinearLayout linearShowAdminRoleUserPriceId,
      @NonNull LinearLayout linearShowAdminRoleUserProxyId, @NonNull CardView numAllUserAdminId,
      @NonNull CardView showAdminBusinessBranchByAdminId,
      @NonNull CardView showAdminRecipesByAdminId, @NonNull CardView showAdminRoleUserPriceId,
      @NonNull CardView showAdminRoleUserProxyId,
      @NonNull CardView showAdminVacanciesJobByAdminId, @NonNull CardView showAllUserControlId,
      @NonNull CardView updateDataNameDrugQuickAdminId) {
    this.rootView = rootView;
    this.addNewsDirectoryAdminId = addNewsDirectoryAdminId;
    this.butCheckShowAdminPaidMainAdsByAdminId = butCheckShowAdminPaidMainAdsByAdminId;
    this.butControlDownloadUpdateDataNotRolePaidByAdminId = butControlDownloadUpdateDataNotRolePaidByAdminId;
    this.butSettingControlAdByAdminId = butSettingControlAdByAdminId;
    this.fragControlSettingUserFragId = fragControlSettingUserFragId;
    this.linearAddNewsDirectoryAdminId = linearAddNewsDirectoryAdminId;
    this.linearAdminShowAdminPaidMainAdsByAdminId = linearAdminShowAdminPaidMainAdsByAdminId;
    this.linearAllControlSettingAdminId = linearAllControlSettingAdminId;
    this.linearButSettingControlAdByAdminId = linearButSettingControlAdByAdminId;
    this.linearControlDownloadUpdateDataNotRolePaidByAdminId = linearControlDownloadUpdateDataNotRolePaidByAdminId;
    this.linearNumAllUserAdminId = linearNumAllUserAdminId;
    this.linearPar2 = linearPar2;
    this.linearShowAdminRoleUserPriceId = linearShowAdminRoleUserPriceId;
    this.linearShowAdminRoleUserProxyId = linearShowAdminRoleUserProxyId;
    this.numAllUserAdminId = numAllUserAdminId;
    this.showAdminBusinessBranchByAdminId = showAdminBusinessBranchByAdminId;
    this.showAdminRecipesByAdminId = showAdminRecipesByAdminId;
    this.showAdminRoleUserPriceId = showAdminRoleUserPriceId;
    this.showAdminRoleUserProxyId = showAdminRoleUserProxyId;
    this.showAdminVacanciesJobByAdminId = showAdminVacanciesJobByAdminId;
    this.showAllUserControlId = showAllUserControlId;
    this.updateDataNameDrugQuickAdminId = updateDataNameDrugQuickAdminId;
  }

  /**
   * Returns the same RelativeLayout instance on every call; putting it into a hierarchy is the
   * caller's job unless inflate attached it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent to resolve against
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ControlSettingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become layout params of the parent's type,
    // but attachToRoot is false so inflation itself never adds the view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.control_setting_user, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 22 ids, not only one produced by inflate here, and
   * returns a binding only when every lookup succeeds.
   */
  @NonNull
  public static ControlSettingUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first absence, so when several views are missing
      // only the earliest is reported; for example, if both linear_par2 and
      // updateDataNameDrugQuickAdminId are absent, the error names linear_par2.
      id = R.id.addNewsDirectoryAdminId;
      CardView addNewsDirectoryAdminId = ViewBindings.findChildViewById(rootView, id);
      if (addNewsDirectoryAdminId == null) {
        break missingId;
      }

      id = R.id.butCheckShowAdminPaidMainAdsByAdminId;
      CardView butCheckShowAdminPaidMainAdsByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butCheckShowAdminPaidMainAdsByAdminId == null) {
        break missingId;
      }

      id = R.id.butControlDownloadUpdateDataNotRolePaidByAdminId;
      CardView butControlDownloadUpdateDataNotRolePaidByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butControlDownloadUpdateDataNotRolePaidByAdminId == null) {
        break missingId;
      }

      id = R.id.butSettingControlAdByAdminId;
      CardView butSettingControlAdByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butSettingControlAdByAdminId == null) {
        break missingId;
      }

      id = R.id.fragControlSettingUserFragId;
      FrameLayout fragControlSettingUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragControlSettingUserFragId == null) {
        break missingId;
      }

      id = R.id.linearAddNewsDirectoryAdminId;
      LinearLayout linearAddNewsDirectoryAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewsDirectoryAdminId == null) {
        break missingId;
      }

      id = R.id.linearAdminShowAdminPaidMainAdsByAdminId;
      LinearLayout linearAdminShowAdminPaidMainAdsByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdminShowAdminPaidMainAdsByAdminId == null) {
        break missingId;
      }

      id = R.id.linearAllControlSettingAdminId;
      LinearLayout linearAllControlSettingAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllControlSettingAdminId == null) {
        break missingId;
      }

      id = R.id.linearButSettingControlAdByAdminId;
      LinearLayout linearButSettingControlAdByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearButSettingControlAdByAdminId == null) {
        break missingId;
      }

      id = R.id.linearControlDownloadUpdateDataNotRolePaidByAdminId;
      LinearLayout linearControlDownloadUpdateDataNotRolePaidByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearControlDownloadUpdateDataNotRolePaidByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNumAllUserAdminId;
      LinearLayout linearNumAllUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNumAllUserAdminId == null) {
        break missingId;
      }

      id = R.id.linear_par2;
      LinearLayout linearPar2 = ViewBindings.findChildViewById(rootView, id);
      if (linearPar2 == null) {
        break missingId;
      }

      id = R.id.linearShowAdminRoleUserPriceId;
      LinearLayout linearShowAdminRoleUserPriceId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAdminRoleUserPriceId == null) {
        break missingId;
      }

      id = R.id.linearShowAdminRoleUserProxyId;
      LinearLayout linearShowAdminRoleUserProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAdminRoleUserProxyId == null) {
        break missingId;
      }

      id = R.id.numAllUserAdminId;
      CardView numAllUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (numAllUserAdminId == null) {
        break missingId;
      }

      id = R.id.showAdminBusinessBranchByAdminId;
      CardView showAdminBusinessBranchByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (showAdminBusinessBranchByAdminId == null) {
        break missingId;
      }

      id = R.id.showAdminRecipesByAdminId;
      CardView showAdminRecipesByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (showAdminRecipesByAdminId == null) {
        break missingId;
      }

      id = R.id.showAdminRoleUserPriceId;
      CardView showAdminRoleUserPriceId = ViewBindings.findChildViewById(rootView, id);
      if (showAdminRoleUserPriceId == null) {
        break missingId;
      }

      id = R.id.showAdminRoleUserProxyId;
      CardView showAdminRoleUserProxyId = ViewBindings.findChildViewById(rootView, id);
      if (showAdminRoleUserProxyId == null) {
        break missingId;
      }

      id = R.id.showAdminVacanciesJobByAdminId;
      CardView showAdminVacanciesJobByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (showAdminVacanciesJobByAdminId == null) {
        break missingId;
      }

      id = R.id.showAllUserControlId;
      CardView showAllUserControlId = ViewBindings.findChildViewById(rootView, id);
      if (showAllUserControlId == null) {
        break missingId;
      }

      // Last lookup; getting past it to the constructor below means all 22 views were found.
      id = R.id.updateDataNameDrugQuickAdminId;
      CardView updateDataNameDrugQuickAdminId = ViewBindings.findChildViewById(rootView, id);
      if (updateDataNameDrugQuickAdminId == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ControlSettingUserBinding((RelativeLayout) rootView, addNewsDirectoryAdminId,
          butCheckShowAdminPaidMainAdsByAdminId, butControlDownloadUpdateDataNotRolePaidByAdminId,
          butSettingControlAdByAdminId, fragControlSettingUserFragId, linearAddNewsDirectoryAdminId,
          linearAdminShowAdminPaidMainAdsByAdminId, linearAllControlSettingAdminId,
          linearButSettingControlAdByAdminId, linearControlDownloadUpdateDataNotRolePaidByAdminId,
          linearNumAllUserAdminId, linearPar2, linearShowAdminRoleUserPriceId,
          linearShowAdminRoleUserProxyId, numAllUserAdminId, showAdminBusinessBranchByAdminId,
          showAdminRecipesByAdminId, showAdminRoleUserPriceId, showAdminRoleUserProxyId,
          showAdminVacanciesJobByAdminId, showAllUserControlId, updateDataNameDrugQuickAdminId);
    }
    // Reached only via break, with id holding the failed lookup; getResourceName turns it into a
    // readable package:type/entry string, such as one ending in id/linear_par2. The local String
    // shares the label's name, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
