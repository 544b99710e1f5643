/*
 * Gives typed access to the show_role_paid_user layout: its RelativeLayout root and 27 child
 * views, made up of nine CardViews, eight TextViews, eight LinearLayouts, one EditText and one
 * FrameLayout. inflate builds the view tree from the layout resource and passes the root to bind,
 * which can also be called on a tree inflated elsewhere. bind resolves the children one id at a
 * time in a fixed order and builds the binding only when every one is found, so a binding never
 * holds a null field. The first absent id ends the lookup with a NullPointerException that names
 * it.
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

public final class ShowRolePaidUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding entry point for placing the layout
   * on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields run in alphabetical order by name, and the constructor parameters follow that same
   * order. bind must pass arguments in that order too, because the compiler cannot catch a swap
   * between two views of the same type.
   */
  @NonNull
  public final CardView cardCopeSecurityCodeUserPriceRoleId;

  @NonNull
  public final CardView cardInfoServicesPaidBanId;

  @NonNull
  public final CardView cardInterCodeActiveNewPriceId;

  @NonNull
  public final CardView cardInterCodeRenewalPriceId;

  @NonNull
  public final CardView cardInterUpdatePriceActiveId;

  @NonNull
  public final CardView cardInterUpdateRepairAllDataActiveId;

  @NonNull
  public final CardView cardShowUserAppServiceBankId;

  @NonNull
  public final CardView cardShowUserSolveTheProblemId;

  @NonNull
  public final CardView cardUpdateNameOrPhonePriceId;

  @NonNull
  public final TextView dateAllUserPriceRoleId;

  @NonNull
  public final TextView dateDayNumUserPriceRoleId;

  /**
   * The only editable view in the binding; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText editPriceCodeNewActiveId;

  @NonNull
  public final FrameLayout frameShowRolePaidUserFragId;

  @NonNull
  public final LinearLayout linearInterColMyId;

  @NonNull
  public final LinearLayout linearInterDeleteId;

  @NonNull
  public final LinearLayout linearInterUpdateId;

  @NonNull
  public final LinearLayout linearRoleAllUserPriceId;

  @NonNull
  public final LinearLayout linearShowAppServicePriceBankId;

  @NonNull
  public final LinearLayout linearUserPriceExpiredId;

  @NonNull
  public final LinearLayout linearUserPriceWaitId;

  @NonNull
  public final LinearLayout linearUserUpdatePriceActiveId;

  @NonNull
  public final TextView phoneUserPriceRoleId;

  @NonNull
  public final TextView roleUserCheckDataPriceRoleId;

  @NonNull
  public final TextView securityCodeUserPriceRoleId;

  @NonNull
  public final TextView textAppServicePriceBankId;

  @NonNull
  public final TextView textErrorRoleAllUserPriceId;

  @NonNull
  public final TextView userNamePriceRoleId;

  /**
   * Private, so instances come only from bind after all lookups succeed. Parameters are positional
   * and many share a type, so swapping two CardView or TextView arguments would compile but wire
   * the wrong view.
   */
  private ShowRolePaidUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCopeSecurityCodeUserPriceRoleId,
      @NonNull CardView cardInfoServicesPaidBanId,
      @NonNull CardView cardInterCodeActiveNewPriceId,
      @NonNull CardView cardInterCodeRenewalPriceId,
      @NonNull CardView cardInterUpdatePriceActiveId,
      @NonNull CardView cardInterUpdateRepairAllDataActiveId,
      @NonNull CardView cardShowUserAppServiceBankId,
      @NonNull CardView cardShowUserSolveTheProblemId,
      @NonNull CardView cardUpdateNameOrPhonePriceId, @NonNull TextView dateAllUserPriceRoleId,
      @NonNull TextView dateDayNumUserPriceRoleId, @NonNull EditText editPriceCodeNewActiveId,
      @NonNull FrameLayout frameShowRolePaidUserFragId,
      @NonNull LinearLayout linearInterColMyId, @NonNull LinearLayout linearInterDeleteId,
      @NonNull LinearLayout linearInterUpdateId, @NonNull LinearLayout linearRoleAllUserPriceId,
      @NonNull LinearLayout linearShowAppServicePriceBankId,
      @NonNull LinearLayout linearUserPriceExpiredId,
      @NonNull LinearLayout linearUserPriceWaitId,
      @NonNull LinearLayout linearUserUpdatePriceActiveId,
      @NonNull TextView phoneUserPriceRoleId, @NonNull TextView roleUserCheckDataPriceRoleId,
      @NonNull TextView securityCodeUserPriceRoleId,
      @NonNull TextView textAppServicePriceBankId,
      @NonNull TextView textErrorRoleAllUserPriceId, @NonNull TextView userNamePriceRoleId) {
    // Plain field copies with no further lookup, so the binding keeps exactly the instances bind
    // found.
    this.rootView = rootView;
    this.cardCopeSecurityCodeUserPriceRoleId = cardCopeSecurityCodeUserPriceRoleId;
    this.cardInfoServicesPaidBanId = cardInfoServicesPaidBanId;
    this.cardInterCodeActiveNewPriceId = cardInterCodeActiveNewPriceId;
    this.cardInterCodeRenewalPriceId = cardInterCodeRenewalPriceId;
    this.cardInterUpdatePriceActiveId = cardInterUpdatePriceActiveId;
    this.cardInterUpdateRepairAllDataActiveId = cardInterUpdateRepairAllDataActiveId;
    this.cardShowUserAppServiceBankId = cardShowUserAppServiceBankId;
    this.cardShowUserSolveTheProblemId = cardShowUserSolveTheProblemId;
    this.cardUpdateNameOrPhonePriceId = cardUpdateNameOrPhonePriceId;
    this.dateAllUserPriceRoleId = dateAllUserPriceRoleId;
    this.dateDayNumUserPriceRoleId = dateDayNumUserPriceRoleId;
    this.editPriceCodeNewActiveId = editPriceCodeNewActiveId;
    this.frameShowRolePaidUserFragId = frameShowRolePaidUserFragId;
    this.linearInterColMyId = linearInterColMyId;
    this.linearInterDeleteId = linearInterDeleteId;
    this.linearInterUpdateId = linearInterUpdateId;
    this.linearRoleAllUserPriceId = linearRoleAllUserPriceId;
    this.linearShowAppServicePriceBankId = linearShowAppServicePriceBankId;
    this.linearUserPriceExpiredId = linearUserPriceExpiredId;
    this.linearUserPriceWaitId = linearUserPriceWaitId;
    this.linearUserUpdatePriceActiveId = linearUserUpdatePriceActiveId;
    this.phoneUserPriceRoleId = phoneUserPriceRoleId;
    this.roleUserCheckDataPriceRoleId = roleUserCheckDataPriceRoleId;
    this.securityCodeUserPriceRoleId = securityCodeUserPriceRoleId;
    this.textAppServicePriceBankId = textAppServicePriceBankId;
    this.textErrorRoleAllUserPriceId = textErrorRoleAllUserPriceId;
    this.userNamePriceRoleId = userNamePriceRoleId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call: the view given to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ShowRolePaidUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRolePaidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout parameters for the root. Attachment
    // stays false here and is done below by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.show_role_paid_user, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. bind only searches within root, so the order of these
      // two steps does not change which views are found.
      parent.addView(root);
    }
    // A freshly inflated root goes through the same bind path as an external view, so both get the
    // same missing-view check.
    return bind(root);
  }

  @NonNull
  public static ShowRolePaidUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // Labeled block: success returns from inside it, so the code after the block runs only after a
    // break.
    missingId: {
      id = R.id.cardCopeSecurityCodeUserPriceRoleId;
      // findChildViewById searches below rootView. A null result means the id is absent, while a
      // view of another type fails the cast with ClassCastException instead of reaching the null
      // check.
      CardView cardCopeSecurityCodeUserPriceRoleId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCopeSecurityCodeUserPriceRoleId == null) {
        break missingId;
      }

      id = R.id.cardInfoServicesPaidBanId;
      CardView cardInfoServicesPaidBanId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInfoServicesPaidBanId == null) {
        break missingId;
      }

      id = R.id.cardInterCodeActiveNewPriceId;
      CardView cardInterCodeActiveNewPriceId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInterCodeActiveNewPriceId == null) {
        break missingId;
      }

      id = R.id.cardInterCodeRenewalPriceId;
      CardView cardInterCodeRenewalPriceId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInterCodeRenewalPriceId == null) {
        break missingId;
      }

      id = R.id.cardInterUpdatePriceActiveId;
      CardView cardInterUpdatePriceActiveId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInterUpdatePriceActiveId == null) {
        break missingId;
      }

      id = R.id.cardInterUpdateRepairAllDataActiveId;
      CardView cardInterUpdateRepairAllDataActiveId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInterUpdateRepairAllDataActiveId == null) {
        break missingId;
      }

      id = R.id.cardShowUserAppServiceBankId;
      CardView cardShowUserAppServiceBankId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShowUserAppServiceBankId == null) {
        break missingId;
      }

      id = R.id.cardShowUserSolveTheProblemId;
      CardView cardShowUserSolveTheProblemId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShowUserSolveTheProblemId == null) {
        break missingId;
      }

      id = R.id.cardUpdateNameOrPhonePriceId;
      CardView cardUpdateNameOrPhonePriceId = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardUpdateNameOrPhonePriceId == null) {
        break missingId;
      }

      // Moving from CardView to TextView lookups changes only the cast; the null check and break
      // are the same for every view type.
      id = R.id.dateAllUserPriceRoleId;
      TextView dateAllUserPriceRoleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateAllUserPriceRoleId == null) {
        break missingId;
      }

      id = R.id.dateDayNumUserPriceRoleId;
      TextView dateDayNumUserPriceRoleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateDayNumUserPriceRoleId == null) {
        break missingId;
      }

      id = R.id.editPriceCodeNewActiveId;
      EditText editPriceCodeNewActiveId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPriceCodeNewActiveId == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after a break id holds exactly the id that
      // failed. For example, if the FrameLayout is absent, id is R.id.frameShowRolePaidUserFragId
      // and none of the later eleven lookups run.
      id = R.id.frameShowRolePaidUserFragId;
      FrameLayout frameShowRolePaidUserFragId = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameShowRolePaidUserFragId == null) {
        break missingId;
      }

      id = R.id.linearInterColMyId;
      LinearLayout linearInterColMyId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearInterColMyId == null) {
        break missingId;
      }

      id = R.id.linearInterDeleteId;
      LinearLayout linearInterDeleteId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearInterDeleteId == null) {
        break missingId;
      }

      id = R.id.linearInterUpdateId;
      LinearLayout linearInterUpdateId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearInterUpdateId == null) {
        break missingId;
      }

      id = R.id.linearRoleAllUserPriceId;
      LinearLayout linearRoleAllUserPriceId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRoleAllUserPriceId == null) {
        break missingId;
      }

      id = R.id.linearShowAppServicePriceBankId;
      LinearLayout linearShowAppServicePriceBankId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearShowAppServicePriceBankId == null) {
        break missingId;
      }

      id = R.id.linearUserPriceExpiredId;
      LinearLayout linearUserPriceExpiredId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearUserPriceExpiredId == null) {
        break missingId;
      }

      id = R.id.linearUserPriceWaitId;
      LinearLayout linearUserPriceWaitId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearUserPriceWaitId == null) {
        break missingId;
      }

      id = R.id.linearUserUpdatePriceActiveId;
      LinearLayout linearUserUpdatePriceActiveId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearUserUpdatePriceActiveId == null) {
        break missingId;
      }

      id = R.id.phoneUserPriceRoleId;
      TextView phoneUserPriceRoleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneUserPriceRoleId == null) {
        break missingId;
      }

      id = R.id.roleUserCheckDataPriceRoleId;
      TextView roleUserCheckDataPriceRoleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roleUserCheckDataPriceRoleId == null) {
        break missingId;
      }

      id = R.id.securityCodeUserPriceRoleId;
      TextView securityCodeUserPriceRoleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (securityCodeUserPriceRoleId == null) {
        break missingId;
      }

      id = R.id.textAppServicePriceBankId;
      TextView textAppServicePriceBankId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAppServicePriceBankId == null) {
        break missingId;
      }

      id = R.id.textErrorRoleAllUserPriceId;
      TextView textErrorRoleAllUserPriceId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textErrorRoleAllUserPriceId == null) {
        break missingId;
      }

      // Last of the 27 lookups. If it fails, the views already found are dropped, since they exist
      // only as locals inside the block.
      id = R.id.userNamePriceRoleId;
      TextView userNamePriceRoleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNamePriceRoleId == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, and the arguments must stay in the constructor's order.
      return new ShowRolePaidUserBinding((RelativeLayout) rootView,
          cardCopeSecurityCodeUserPriceRoleId, cardInfoServicesPaidBanId,
          cardInterCodeActiveNewPriceId, cardInterCodeRenewalPriceId,
          cardInterUpdatePriceActiveId, cardInterUpdateRepairAllDataActiveId,
          cardShowUserAppServiceBankId, cardShowUserSolveTheProblemId, cardUpdateNameOrPhonePriceId,
          dateAllUserPriceRoleId, dateDayNumUserPriceRoleId, editPriceCodeNewActiveId,
          frameShowRolePaidUserFragId, linearInterColMyId, linearInterDeleteId,
          linearInterUpdateId, linearRoleAllUserPriceId, linearShowAppServicePriceBankId,
          linearUserPriceExpiredId, linearUserPriceWaitId, linearUserUpdatePriceActiveId,
          phoneUserPriceRoleId, roleUserCheckDataPriceRoleId, securityCodeUserPriceRoleId,
          textAppServicePriceBankId, textErrorRoleAllUserPriceId, userNamePriceRoleId);
    }
    // getResourceName maps the numeric id back to its package:type/name form, so the message names
    // the view rather than a number. It throws Resources.NotFoundException if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the message. The exception type marks that a required view reference
    // would have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
