/*
 * Holds typed references to the views of the show_all_details_user_by_admin_over_frag layout, so
 * callers can reach each child without their own findViewById calls. Callers either use inflate,
 * which builds the view tree from that layout and hands it to bind, or call bind directly on a
 * tree inflated elsewhere. bind looks up 33 required children by id, and only when every one is
 * found does it call the private constructor, which stores them in public final fields. getRoot
 * then returns the RelativeLayout at the top of the tree. If any child is missing, no binding is
 * built and a NullPointerException names the first missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAllDetailsUserByAdminOverFragBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root to RelativeLayout before
   * storing it here, so the field's type is guaranteed once an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchProxyNameProfileUserByAdminId;

  /**
   * The only CardView among the children. The declared class must match or be a superclass of the
   * view's class in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView butShowYourConProByAdminId;

  @NonNull
  public final TextView dateBirthProfileUserByAdminId;

  @NonNull
  public final TextView firesAndLastNameUserByAdminId;

  @NonNull
  public final TextView functionProxyNameProfilUserByAdminId;

  @NonNull
  public final TextView functionUserProfileByAdminId;

  /**
   * First of three ImageView children. As with the other fields, the type comes from the layout,
   * so widening it here would compile but narrowing it wrongly fails at bind time.
   */
  @NonNull
  public final ImageView imageButCloseShowDataUserByAdminId;

  @NonNull
  public final ImageView imgStartUserYourProfileByAdminId;

  @NonNull
  public final ImageView imgUpdateDataUserOrSendNewRoleProxyByAdminId;

  /**
   * First of seven LinearLayout children, listed in name order like every other field.
   */
  @NonNull
  public final LinearLayout linearAllProfileDataUserByAdminId;

  @NonNull
  public final LinearLayout linearButUpdateUserOnlyByAdminId;

  @NonNull
  public final LinearLayout linearDeleteRoleProxyUserByAdminId;

  @NonNull
  public final LinearLayout linearFragCopyCodeEmailUserByAdminId;

  @NonNull
  public final LinearLayout linearRoleProxyAdminOverUserProfileByAdminId;

  @NonNull
  public final LinearLayout linearUpdateDataUserOrSendNewRoleProxyByAdminId;

  @NonNull
  public final LinearLayout linearUserContributorProByAdminId;

  @NonNull
  public final TextView numYourConProByAdminId;

  @NonNull
  public final TextView phoneUserProfileByAdminId;

  /**
   * The only ProgressBar child. It is looked up and stored like the rest, so callers get a
   * non-null reference even while the bar is hidden.
   */
  @NonNull
  public final ProgressBar proYourContributorPorByAdminId;

  @NonNull
  public final TextView provinceUserProfileByAdminId;

  @NonNull
  public final TextView proxyNameProfilRoleUserByAdminId;

  @NonNull
  public final TextView qualificationUserProfileByAdminId;

  @NonNull
  public final TextView residenceProfileByAdminId;

  @NonNull
  public final TextView roleProxyUserProfileByAdminId;

  @NonNull
  public final TextView textActionUpdateStatusAdFragId;

  @NonNull
  public final TextView textDateTimeUserByAdminId;

  @NonNull
  public final TextView textUpdateDataUserOrSendNewRoleProxyByAdminId;

  @NonNull
  public final TextView textViewAboutUserByAdminId;

  @NonNull
  public final TextView textViewAboutUserNotaByAdminId;

  @NonNull
  public final TextView textViewEmailUserByAdminId;

  @NonNull
  public final TextView textViewGenderByAdminId;

  @NonNull
  public final TextView textViewRoleProFileByAdminId;

  @NonNull
  public final TextView yourUserCountryProfileByAdminId;

  /**
   * Private so that bind is the only way to get an instance, which is what guarantees that no
   * argument is null. The parameters follow the same name order bind uses when it calls this, so
   * adding a view means inserting it in the same place in both lists.
   */
  private ShowAllDetailsUserByAdminOverFragBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView branchProxyNameProfileUserByAdminId,
      @NonNull CardView butShowYourConProByAdminId,
      @NonNull TextView dateBirthProfileUserByAdminId,
      @NonNull TextView firesAndLastNameUserByAdminId,
      @NonNull TextView functionProxyNameProfilUserByAdminId,
      @NonNull TextView functionUserProfileByAdminId,
      @NonNull ImageView imageButCloseShowDataUserByAdminId,
      @NonNull ImageView imgStartUserYourProfileByAdminId,
      @NonNull ImageView imgUpdateDataUserOrSendNewRoleProxyByAdminId,
      @NonNull LinearLayout linearAllProfileDataUserByAdminId,
      @NonNull LinearLayout linearButUpdateUserOnlyByAdminId,
      @NonNull LinearLayout linearDeleteRoleProxyUserByAdminId,
      @NonNull LinearLayout linearFragCopyCodeEmailUserByAdminId,
      @NonNull LinearLayout linearRoleProxyAdminOverUserProfileByAdminId,
      @NonNull LinearLayout linearUpdateDataUserOrSendNewRoleProxyByAdminId,
      @NonNull LinearLayout linearUserContributorProByAdminId,
      @NonNull TextView numYourConProByAdminId, @NonNull TextView phoneUserProfileByAdminId,
      @NonNull ProgressBar proYourContributorPorByAdminId,
      @NonNull TextView provinceUserProfileByAdminId,
      @NonNull TextView proxyNameProfilRoleUserByAdminId,
      @NonNull TextView qualificationUserProfileByAdminId,
      @NonNull TextView residenceProfileByAdminId, @NonNull TextView roleProxyUserProfileByAdminId,
      @NonNull TextView textActionUpdateStatusAdFragId,
      @NonNull TextView textDateTimeUserByAdminId,
      @NonNull TextView textUpdateDataUserOrSendNewRoleProxyByAdminId,
      @NonNull TextView textViewAboutUserByAdminId,
      @NonNull TextView textViewAboutUserNotaByAdminId,
      @NonNull TextView textViewEmailUserByAdminId, @NonNull TextView textViewGenderByAdminId,
      @NonNull TextView textViewRoleProFileByAdminId,
      @NonNull TextView yourUserCountryProfileByAdminId) {
    // Plain copies with no checks, because bind has already rejected any null before reaching this
    // point.
    this.rootView = rootView;
    this.branchProxyNameProfileUserByAdminId = branchProxyNameProfileUserByAdminId;
    this.butShowYourConProByAdminId = butShowYourConProByAdminId;
    this.dateBirthProfileUserByAdminId = dateBirthProfileUserByAdminId;
    this.firesAndLastNameUserByAdminId = firesAndLastNameUserByAdminId;
    this.functionProxyNameProfilUserByAdminId = functionProxyNameProfilUserByAdminId;
    this.functionUserProfileByAdminId = functionUserProfileByAdminId;
    this.imageButCloseShowDataUserByAdminId = imageButCloseShowDataUserByAdminId;
    this.imgStartUserYourProfileByAdminId = imgStartUserYourProfileByAdminId;
    this.imgUpdateDataUserOrSendNewRoleProxyByAdminId = imgUpdateDataUserOrSendNewRoleProxyByAdminId;
    this.linearAllProfileDataUserByAdminId = linearAllProfileDataUserByAdminId;
    this.linearButUpdateUserOnlyByAdminId = linearButUpdateUserOnlyByAdminId;
    this.linearDeleteRoleProxyUserByAdminId = linearDeleteRoleProxyUserByAdminId;
    this.linearFragCopyCodeEmailUserByAdminId = linearFragCopyCodeEmailUserByAdminId;
    this.linearRoleProxyAdminOverUserProfileByAdminId = linearRoleProxyAdminOverUserProfileByAdminId;
    this.linearUpdateDataUserOrSendNewRoleProxyByAdminId = linearUpdateDataUserOrSendNewRoleProxyByAdminId;
    this.linearUserContributorProByAdminId = linearUserContributorProByAdminId;
    this.numYourConProByAdminId = numYourConProByAdminId;
    this.phoneUserProfileByAdminId = phoneUserProfileByAdminId;
    this.proYourContributorPorByAdminId = proYourContributorPorByAdminId;
    this.provinceUserProfileByAdminId = provinceUserProfileByAdminId;
    this.proxyNameProfilRoleUserByAdminId = proxyNameProfilRoleUserByAdminId;
    this.qualificationUserProfileByAdminId = qualificationUserProfileByAdminId;
    this.residenceProfileByAdminId = residenceProfileByAdminId;
    this.roleProxyUserProfileByAdminId = roleProxyUserProfileByAdminId;
    this.textActionUpdateStatusAdFragId = textActionUpdateStatusAdFragId;
    this.textDateTimeUserByAdminId = textDateTimeUserByAdminId;
    this.textUpdateDataUserOrSendNewRoleProxyByAdminId = textUpdateDataUserOrSendNewRoleProxyByAdminId;
    this.textViewAboutUserByAdminId = textViewAboutUserByAdminId;
    this.textViewAboutUserNotaByAdminId = textViewAboutUserNotaByAdminId;
    this.textViewEmailUserByAdminId = textViewEmailUserByAdminId;
    this.textViewGenderByAdminId = textViewGenderByAdminId;
    this.textViewRoleProFileByAdminId = textViewRoleProFileByAdminId;
    this.yourUserCountryProfileByAdminId = yourUserCountryProfileByAdminId;
  }

  /**
   * Returns the stored root as its concrete RelativeLayout type rather than a plain View,
   * narrowing the ViewBinding return type so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching. With a null parent the inflater creates
   * no layout params for the root, so its layout_ attributes from the XML take effect only once a
   * caller adds it to a container.
   */
  @NonNull
  public static ShowAllDetailsUserByAdminOverFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from that container even
   * when attachToParent is false.
   */
  @NonNull
  public static ShowAllDetailsUserByAdminOverFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater returns the parent rather than the
    // new view when asked to attach, so attaching by hand below keeps root pointing at the
    // layout's own top view, which bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.show_all_details_user_by_admin_over_frag, parent, false);
    // When attachToParent is true the parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checked lookups as a direct bind call, so a layout lacking any required child
    // throws here instead of returning.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout: the lookups search below it, and the final cast
   * requires a RelativeLayout or it throws a ClassCastException.
   */
  @NonNull
  public static ShowAllDetailsUserByAdminOverFragBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // id is declared outside the labelled block so its last assigned value survives the break and
    // identifies the view that was not found.
    missingId: {
      // Each step sets id before the lookup. For example, if the first two views exist and the
      // third does not, id is left at R.id.dateBirthProfileUserByAdminId when the block is exited.
      id = R.id.branchProxyNameProfileUserByAdminId;
      // findChildViewById returns a generic type, so the assignment to a TextView local casts the
      // result; a view of another class under this id throws a ClassCastException rather than
      // reaching the null check.
      TextView branchProxyNameProfileUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (branchProxyNameProfileUserByAdminId == null) {
        break missingId;
      }

      // Lookups run in the same name order as the fields. When several views are missing, only the
      // first in this order is reported.
      id = R.id.butShowYourConProByAdminId;
      CardView butShowYourConProByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butShowYourConProByAdminId == null) {
        break missingId;
      }

      id = R.id.dateBirthProfileUserByAdminId;
      TextView dateBirthProfileUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthProfileUserByAdminId == null) {
        break missingId;
      }

      id = R.id.firesAndLastNameUserByAdminId;
      TextView firesAndLastNameUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (firesAndLastNameUserByAdminId == null) {
        break missingId;
      }

      id = R.id.functionProxyNameProfilUserByAdminId;
      TextView functionProxyNameProfilUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (functionProxyNameProfilUserByAdminId == null) {
        break missingId;
      }

      id = R.id.functionUserProfileByAdminId;
      TextView functionUserProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (functionUserProfileByAdminId == null) {
        break missingId;
      }

      id = R.id.imageButCloseShowDataUserByAdminId;
      ImageView imageButCloseShowDataUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (imageButCloseShowDataUserByAdminId == null) {
        break missingId;
      }

      id = R.id.imgStartUserYourProfileByAdminId;
      ImageView imgStartUserYourProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (imgStartUserYourProfileByAdminId == null) {
        break missingId;
      }

      id = R.id.imgUpdateDataUserOrSendNewRoleProxyByAdminId;
      ImageView imgUpdateDataUserOrSendNewRoleProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateDataUserOrSendNewRoleProxyByAdminId == null) {
        break missingId;
      }

      // Seven LinearLayout lookups follow in a row. They check only presence and class, not
      // position or nesting within the tree.
      id = R.id.linearAllProfileDataUserByAdminId;
      LinearLayout linearAllProfileDataUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllProfileDataUserByAdminId == null) {
        break missingId;
      }

      id = R.id.linearButUpdateUserOnlyByAdminId;
      LinearLayout linearButUpdateUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearButUpdateUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearDeleteRoleProxyUserByAdminId;
      LinearLayout linearDeleteRoleProxyUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteRoleProxyUserByAdminId == null) {
        break missingId;
      }

      id = R.id.linearFragCopyCodeEmailUserByAdminId;
      LinearLayout linearFragCopyCodeEmailUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearFragCopyCodeEmailUserByAdminId == null) {
        break missingId;
      }

      id = R.id.linearRoleProxyAdminOverUserProfileByAdminId;
      LinearLayout linearRoleProxyAdminOverUserProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearRoleProxyAdminOverUserProfileByAdminId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDataUserOrSendNewRoleProxyByAdminId;
      LinearLayout linearUpdateDataUserOrSendNewRoleProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDataUserOrSendNewRoleProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearUserContributorProByAdminId;
      LinearLayout linearUserContributorProByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserContributorProByAdminId == null) {
        break missingId;
      }

      id = R.id.numYourConProByAdminId;
      TextView numYourConProByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (numYourConProByAdminId == null) {
        break missingId;
      }

      id = R.id.phoneUserProfileByAdminId;
      TextView phoneUserProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (phoneUserProfileByAdminId == null) {
        break missingId;
      }

      // The single ProgressBar lookup sits in name order between the TextView lookups, so its
      // place in the sequence follows its name, not its type.
      id = R.id.proYourContributorPorByAdminId;
      ProgressBar proYourContributorPorByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (proYourContributorPorByAdminId == null) {
        break missingId;
      }

      id = R.id.provinceUserProfileByAdminId;
      TextView provinceUserProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (provinceUserProfileByAdminId == null) {
        break missingId;
      }

      id = R.id.proxyNameProfilRoleUserByAdminId;
      TextView proxyNameProfilRoleUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNameProfilRoleUserByAdminId == null) {
        break missingId;
      }

      id = R.id.qualificationUserProfileByAdminId;
      TextView qualificationUserProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (qualificationUserProfileByAdminId == null) {
        break missingId;
      }

      id = R.id.residenceProfileByAdminId;
      TextView residenceProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (residenceProfileByAdminId == null) {
        break missingId;
      }

      id = R.id.roleProxyUserProfileByAdminId;
      TextView roleProxyUserProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleProxyUserProfileByAdminId == null) {
        break missingId;
      }

      id = R.id.textActionUpdateStatusAdFragId;
      TextView textActionUpdateStatusAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textActionUpdateStatusAdFragId == null) {
        break missingId;
      }

      id = R.id.textDateTimeUserByAdminId;
      TextView textDateTimeUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeUserByAdminId == null) {
        break missingId;
      }

      id = R.id.textUpdateDataUserOrSendNewRoleProxyByAdminId;
      TextView textUpdateDataUserOrSendNewRoleProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateDataUserOrSendNewRoleProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textViewAboutUserByAdminId;
      TextView textViewAboutUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUserByAdminId == null) {
        break missingId;
      }

      id = R.id.textViewAboutUserNotaByAdminId;
      TextView textViewAboutUserNotaByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUserNotaByAdminId == null) {
        break missingId;
      }

      id = R.id.textViewEmailUserByAdminId;
      TextView textViewEmailUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailUserByAdminId == null) {
        break missingId;
      }

      id = R.id.textViewGenderByAdminId;
      TextView textViewGenderByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenderByAdminId == null) {
        break missingId;
      }

      id = R.id.textViewRoleProFileByAdminId;
      TextView textViewRoleProFileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoleProFileByAdminId == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 33 children were found, and control reaches the
      // constructor call instead of falling out of the block.
      id = R.id.yourUserCountryProfileByAdminId;
      TextView yourUserCountryProfileByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (yourUserCountryProfileByAdminId == null) {
        break missingId;
      }

      // The only successful exit. The cast of rootView happens after every lookup, so a wrong root
      // class surfaces only once all children have been found.
      return new ShowAllDetailsUserByAdminOverFragBinding((RelativeLayout) rootView,
          branchProxyNameProfileUserByAdminId, butShowYourConProByAdminId,
          dateBirthProfileUserByAdminId, firesAndLastNameUserByAdminId,
          functionProxyNameProfilUserByAdminId, functionUserProfileByAdminId,
          imageButCloseShowDataUserByAdminId, imgStartUserYourProfileByAdminId,
          imgUpdateDataUserOrSendNewRoleProxyByAdminId, linearAllProfileDataUserByAdminId,
          linearButUpdateUserOnlyByAdminId, linearDeleteRoleProxyUserByAdminId,
          linearFragCopyCodeEmailUserByAdminId, linearRoleProxyAdminOverUserProfileByAdminId,
          linearUpdateDataUserOrSendNewRoleProxyByAdminId, linearUserContributorProByAdminId,
          numYourConProByAdminId, phoneUserProfileByAdminId, proYourContributorPorByAdminId,
          provinceUserProfileByAdminId, proxyNameProfilRoleUserByAdminId,
          qualificationUserProfileByAdminId, residenceProfileByAdminId, roleProxyUserProfileByAdminId,
          textActionUpdateStatusAdFragId, textDateTimeUserByAdminId,
          textUpdateDataUserOrSendNewRoleProxyByAdminId, textViewAboutUserByAdminId,
          textViewAboutUserNotaByAdminId, textViewEmailUserByAdminId, textViewGenderByAdminId,
          textViewRoleProFileByAdminId, yourUserCountryProfileByAdminId);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full resource name, which gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name, so a layout edit that drops a required view
    // fails at bind time rather than later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
