/*
 * Gives typed access to the views of the item_recycler_search_paid_role_annual_renewal_by_admin
 * layout, whose root is a LinearLayout holding fifteen TextViews and one CardView. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated view straight to bind. bind looks up each child by its resource id in a
 * fixed order and builds an instance only once all sixteen are found. The first absent view stops
 * the lookup and raises a NullPointerException naming that id. After construction every field is
 * final and set, so the views can be read repeatedly without further lookups.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * As a ViewBinding, getRoot hands callers the single outer view of the layout, which is what gets
 * added to a window or a parent, while the public fields reach the children inside it.
 */
public final class ItemRecyclerSearchPaidRoleAnnualRenewalByAdminBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeUserPriceRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView dateAllUserPriceRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView dateDayNumUserPriceRoleAnnualRenewalAdminId;

  /**
   * The only child held as a CardView, all others being TextViews; findChildViewById returns an
   * unchecked generic type, so a view of another class under this id throws ClassCastException at
   * the assignment in bind instead of taking the missing-id path.
   */
  @NonNull
  public final CardView interUpdateRolePriceAnnualRenewalAdminId;

  @NonNull
  public final TextView macAddressPriceRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView phoneUserPriceRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView priceIdRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView roleUserActivePriceRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView roleUserPriceDisabledRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView roleUserPriceExpiredRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView roleUserWaitPriceRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView securityCodeUserRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView serialNumberPriceRoleAnnualRenewalAdminId;

  @NonNull
  public final TextView textNumRowRenewalPaidUserAnnualRenewalAdminId;

  /**
   * Present in this layout but not in the user variant of the same row, which otherwise exposes
   * the same set of views.
   */
  @NonNull
  public final TextView textPaidDateAnnualRenewalAdminId;

  @NonNull
  public final TextView userNamePriceRoleAnnualRenewalAdminId;

  private ItemRecyclerSearchPaidRoleAnnualRenewalByAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeUserPriceRoleAnnualRenewalAdminId,
      @NonNull TextView dateAllUserPriceRoleAnnualRenewalAdminId,
      @NonNull TextView dateDayNumUserPriceRoleAnnualRenewalAdminId,
      @NonNull CardView interUpdateRolePriceAnnualRenewalAdminId,
      @NonNull TextView macAddressPriceRoleAnnualRenewalAdminId,
      @NonNull TextView phoneUserPriceRoleAnnualRenewalAdminId,
      @NonNull TextView priceIdRoleAnnualRenewalAdminId,
      @NonNull TextView roleUserActivePriceRoleAnnualRenewalAdminId,
      @NonNull TextView roleUserPriceDisabledRoleAnnualRenewalAdminId,
      @NonNull TextView roleUserPriceExpiredRoleAnnualRenewalAdminId,
      @NonNull TextView roleUserWaitPriceRoleAnnualRenewalAdminId,
      @NonNull TextView securityCodeUserRoleAnnualRenewalAdminId,
      @NonNull TextView serialNumberPriceRoleAnnualRenewalAdminId,
      @NonNull TextView textNumRowRenewalPaidUserAnnualRenewalAdminId,
      @NonNull TextView textPaidDateAnnualRenewalAdminId,
      @NonNull TextView userNamePriceRoleAnnualRenewalAdminId) {
    this.rootView = rootView;
    this.codeUserPriceRoleAnnualRenewalAdminId = codeUserPriceRoleAnnualRenewalAdminId;
    this.dateAllUserPriceRoleAnnualRenewalAdminId = dateAllUserPriceRoleAnnualRenewalAdminId;
    this.dateDayNumUserPriceRoleAnnualRenewalAdminId = dateDayNumUserPriceRoleAnnualRenewalAdminId;
    this.interUpdateRolePriceAnnualRenewalAdminId = interUpdateRolePriceAnnualRenewalAdminId;
    this.macAddressPriceRoleAnnualRenewalAdminId = macAddressPriceRoleAnnualRenewalAdminId;
    this.phoneUserPriceRoleAnnualRenewalAdminId = phoneUserPriceRoleAnnualRenewalAdminId;
    this.priceIdRoleAnnualRenewalAdminId = priceIdRoleAnnualRenewalAdminId;
    this.roleUserActivePriceRoleAnnualRenewalAdminId = roleUserActivePriceRoleAnnualRenewalAdminId;
    this.roleUserPriceDisabledRoleAnnualRenewalAdminId = roleUserPriceDisabledRoleAnnualRenewalAdminId;
    this.roleUserPriceExpiredRoleAnnualRenewalAdminId = roleUserPriceExpiredRoleAnnualRenewalAdminId;
    this.roleUserWaitPriceRoleAnnualRenewalAdminId = roleUserWaitPriceRoleAnnualRenewalAdminId;
    this.securityCodeUserRoleAnnualRenewalAdminId = securityCodeUserRoleAnnualRenewalAdminId;
    this.serialNumberPriceRoleAnnualRenewalAdminId = serialNumberPriceRoleAnnualRenewalAdminId;
    this.textNumRowRenewalPaidUserAnnualRenewalAdminId = textNumRowRenewalPaidUserAnnualRenewalAdminId;
    this.textPaidDateAnnualRenewalAdminId = textPaidDateAnnualRenewalAdminId;
    this.userNamePriceRoleAnnualRenewalAdminId = userNamePriceRoleAnnualRenewalAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build LayoutParams for the root, so layout_ size attributes
   * on the root are not applied until something adds the view to a container.
   */
  @NonNull
  public static ItemRecyclerSearchPaidRoleAnnualRenewalByAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchPaidRoleAnnualRenewalByAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot
    // stays false so the call returns the layout root itself rather than the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.item_recycler_search_paid_role_annual_renewal_by_admin, parent, false);
    // Attaching is done by hand after inflation, so passing true with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required view fails the same way
    // whether inflated or bound directly.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchPaidRoleAnnualRenewalByAdminBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return inside it and landing on
    // the throw below; reaching the return means all sixteen lookups succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both this view and a later
      // one are absent, only this id is reported.
      id = R.id.codeUserPriceRoleAnnualRenewalAdminId;
      TextView codeUserPriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (codeUserPriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.dateAllUserPriceRoleAnnualRenewalAdminId;
      TextView dateAllUserPriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateAllUserPriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.dateDayNumUserPriceRoleAnnualRenewalAdminId;
      TextView dateDayNumUserPriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateDayNumUserPriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.interUpdateRolePriceAnnualRenewalAdminId;
      CardView interUpdateRolePriceAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (interUpdateRolePriceAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.macAddressPriceRoleAnnualRenewalAdminId;
      TextView macAddressPriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (macAddressPriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.phoneUserPriceRoleAnnualRenewalAdminId;
      TextView phoneUserPriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (phoneUserPriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.priceIdRoleAnnualRenewalAdminId;
      TextView priceIdRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (priceIdRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserActivePriceRoleAnnualRenewalAdminId;
      TextView roleUserActivePriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserActivePriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserPriceDisabledRoleAnnualRenewalAdminId;
      TextView roleUserPriceDisabledRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserPriceDisabledRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserPriceExpiredRoleAnnualRenewalAdminId;
      TextView roleUserPriceExpiredRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserPriceExpiredRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserWaitPriceRoleAnnualRenewalAdminId;
      TextView roleUserWaitPriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserWaitPriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.securityCodeUserRoleAnnualRenewalAdminId;
      TextView securityCodeUserRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeUserRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.serialNumberPriceRoleAnnualRenewalAdminId;
      TextView serialNumberPriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberPriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.textNumRowRenewalPaidUserAnnualRenewalAdminId;
      TextView textNumRowRenewalPaidUserAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNumRowRenewalPaidUserAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.textPaidDateAnnualRenewalAdminId;
      TextView textPaidDateAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textPaidDateAnnualRenewalAdminId == null) {
        break missingId;
      }

      id = R.id.userNamePriceRoleAnnualRenewalAdminId;
      TextView userNamePriceRoleAnnualRenewalAdminId = ViewBindings.findChildViewById(rootView, id);
      if (userNamePriceRoleAnnualRenewalAdminId == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a layout whose root is not a
      // LinearLayout throws ClassCastException here.
      return new ItemRecyclerSearchPaidRoleAnnualRenewalByAdminBinding((LinearLayout) rootView,
          codeUserPriceRoleAnnualRenewalAdminId, dateAllUserPriceRoleAnnualRenewalAdminId,
          dateDayNumUserPriceRoleAnnualRenewalAdminId, interUpdateRolePriceAnnualRenewalAdminId,
          macAddressPriceRoleAnnualRenewalAdminId, phoneUserPriceRoleAnnualRenewalAdminId,
          priceIdRoleAnnualRenewalAdminId, roleUserActivePriceRoleAnnualRenewalAdminId,
          roleUserPriceDisabledRoleAnnualRenewalAdminId,
          roleUserPriceExpiredRoleAnnualRenewalAdminId, roleUserWaitPriceRoleAnnualRenewalAdminId,
          securityCodeUserRoleAnnualRenewalAdminId, serialNumberPriceRoleAnnualRenewalAdminId,
          textNumRowRenewalPaidUserAnnualRenewalAdminId, textPaidDateAnnualRenewalAdminId,
          userNamePriceRoleAnnualRenewalAdminId);
    }
    // getResourceName returns the full package:type/entry form, so a missing
    // textPaidDateAnnualRenewalAdminId yields a message such as "Missing required view with ID:
    // <package>:id/textPaidDateAnnualRenewalAdminId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
