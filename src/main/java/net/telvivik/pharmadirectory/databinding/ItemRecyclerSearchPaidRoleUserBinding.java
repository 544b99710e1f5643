/*
 * Wraps the item_recycler_search_paid_role_user layout, a LinearLayout root with fourteen
 * TextViews and one CardView, in typed final fields. The inflate overloads create the view
 * hierarchy and pass it to bind, and bind can also be called alone on an existing view. bind
 * resolves the fifteen children one by one and either returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find. The view set matches the annual
 * renewal row except that this layout has no paid-date view.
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
 * getRoot gives the outer LinearLayout to whatever hosts the row, and the fields below give the
 * children inside it.
 */
public final class ItemRecyclerSearchPaidRoleUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeUserPriceRoleAdminId;

  @NonNull
  public final TextView dateAllUserPriceRoleAdminId;

  @NonNull
  public final TextView dateDayNumUserPriceRoleAdminId;

  /**
   * Held as a CardView while every other child is a TextView; if the layout holds a different
   * class under this id, the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final CardView interUpdateRolePriceAdminId;

  @NonNull
  public final TextView macAddressPriceRoleAdminId;

  @NonNull
  public final TextView phoneUserPriceRoleAdminId;

  @NonNull
  public final TextView priceIdRoleAdminId;

  @NonNull
  public final TextView roleUserActivePriceRoleAdminId;

  @NonNull
  public final TextView roleUserPriceDisabledRoleAdminId;

  @NonNull
  public final TextView roleUserPriceExpiredRoleAdminId;

  @NonNull
  public final TextView roleUserWaitPriceRoleAdminId;

  @NonNull
  public final TextView securityCodeUserRoleAdminId;

  @NonNull
  public final TextView serialNumberPriceRoleAdminId;

  @NonNull
  public final TextView textNumRowRenewalPaidUserAdminId;

  @NonNull
  public final TextView userNamePriceRoleAdminId;

  /**
   * Private, so instances exist only through bind, which guarantees that no argument is null.
   */
  private ItemRecyclerSearchPaidRoleUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeUserPriceRoleAdminId,
      @NonNull TextView dateAllUserPriceRoleAdminId,
      @NonNull TextView dateDayNumUserPriceRoleAdminId,
      @NonNull CardView interUpdateRolePriceAdminId,
      @NonNull TextView macAddressPriceRoleAdminId, @NonNull TextView phoneUserPriceRoleAdminId,
      @NonNull TextView priceIdRoleAdminId, @NonNull TextView roleUserActivePriceRoleAdminId,
      @NonNull TextView roleUserPriceDisabledRoleAdminId,
      @NonNull TextView roleUserPriceExpiredRoleAdminId,
      @NonNull TextView roleUserWaitPriceRoleAdminId,
      @NonNull TextView securityCodeUserRoleAdminId,
      @NonNull TextView serialNumberPriceRoleAdminId,
      @NonNull TextView textNumRowRenewalPaidUserAdminId,
      @NonNull TextView userNamePriceRoleAdminId) {
    this.rootView = rootView;
    this.codeUserPriceRoleAdminId = codeUserPriceRoleAdminId;
    this.dateAllUserPriceRoleAdminId = dateAllUserPriceRoleAdminId;
    this.dateDayNumUserPriceRoleAdminId = dateDayNumUserPriceRoleAdminId;
    this.interUpdateRolePriceAdminId = interUpdateRolePriceAdminId;
    this.macAddressPriceRoleAdminId = macAddressPriceRoleAdminId;
    this.phoneUserPriceRoleAdminId = phoneUserPriceRoleAdminId;
    this.priceIdRoleAdminId = priceIdRoleAdminId;
    this.roleUserActivePriceRoleAdminId = roleUserActivePriceRoleAdminId;
    this.roleUserPriceDisabledRoleAdminId = roleUserPriceDisabledRoleAdminId;
    this.roleUserPriceExpiredRoleAdminId = roleUserPriceExpiredRoleAdminId;
    this.roleUserWaitPriceRoleAdminId = roleUserWaitPriceRoleAdminId;
    this.securityCodeUserRoleAdminId = securityCodeUserRoleAdminId;
    this.serialNumberPriceRoleAdminId = serialNumberPriceRoleAdminId;
    this.textNumRowRenewalPaidUserAdminId = textNumRowRenewalPaidUserAdminId;
    this.userNamePriceRoleAdminId = userNamePriceRoleAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no LayoutParams until the view is
   * placed in a container.
   */
  @NonNull
  public static ItemRecyclerSearchPaidRoleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchPaidRoleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false builds LayoutParams from the parent but returns
    // the inflated root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.item_recycler_search_paid_role_user, parent, false);
    // The view is attached only after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchPaidRoleUserBinding bind(@NonNull View rootView) {
    // Lives outside the block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // A break from any check skips the return and falls to the throw after the block, so the
    // return runs only when all fifteen views were found.
    missingId: {
      // Checks follow field order, so when several views are absent only the first in this order
      // is reported.
      id = R.id.codeUserPriceRoleAdminId;
      TextView codeUserPriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (codeUserPriceRoleAdminId == null) {
        break missingId;
      }

      id = R.id.dateAllUserPriceRoleAdminId;
      TextView dateAllUserPriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateAllUserPriceRoleAdminId == null) {
        break missingId;
      }

      id = R.id.dateDayNumUserPriceRoleAdminId;
      TextView dateDayNumUserPriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateDayNumUserPriceRoleAdminId == null) {
        break missingId;
      }

      id = R.id.interUpdateRolePriceAdminId;
      CardView interUpdateRolePriceAdminId = ViewBindings.findChildViewById(rootView, id);
      if (interUpdateRolePriceAdminId == null) {
        break missingId;
      }

      id = R.id.macAddressPriceRoleAdminId;
      TextView macAddressPriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (macAddressPriceRoleAdminId == null) {
        break missingId;
      }

      id = R.id.phoneUserPriceRoleAdminId;
      TextView phoneUserPriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (phoneUserPriceRoleAdminId == null) {
        break missingId;
      }

      id = R.id.priceIdRoleAdminId;
      TextView priceIdRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (priceIdRoleAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserActivePriceRoleAdminId;
      TextView roleUserActivePriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserActivePriceRoleAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserPriceDisabledRoleAdminId;
      TextView roleUserPriceDisabledRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserPriceDisabledRoleAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserPriceExpiredRoleAdminId;
      TextView roleUserPriceExpiredRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserPriceExpiredRoleAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserWaitPriceRoleAdminId;
      TextView roleUserWaitPriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserWaitPriceRoleAdminId == null) {
        break missingId;
      }

      id = R.id.securityCodeUserRoleAdminId;
      TextView securityCodeUserRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeUserRoleAdminId == null) {
        break missingId;
      }

      id = R.id.serialNumberPriceRoleAdminId;
      TextView serialNumberPriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberPriceRoleAdminId == null) {
        break missingId;
      }

      id = R.id.textNumRowRenewalPaidUserAdminId;
      TextView textNumRowRenewalPaidUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNumRowRenewalPaidUserAdminId == null) {
        break missingId;
      }

      id = R.id.userNamePriceRoleAdminId;
      TextView userNamePriceRoleAdminId = ViewBindings.findChildViewById(rootView, id);
      if (userNamePriceRoleAdminId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another class
      // surfaces here as ClassCastException.
      return new ItemRecyclerSearchPaidRoleUserBinding((LinearLayout) rootView,
          codeUserPriceRoleAdminId, dateAllUserPriceRoleAdminId, dateDayNumUserPriceRoleAdminId,
          interUpdateRolePriceAdminId, macAddressPriceRoleAdminId, phoneUserPriceRoleAdminId,
          priceIdRoleAdminId, roleUserActivePriceRoleAdminId, roleUserPriceDisabledRoleAdminId,
          roleUserPriceExpiredRoleAdminId, roleUserWaitPriceRoleAdminId,
          securityCodeUserRoleAdminId, serialNumberPriceRoleAdminId,
          textNumRowRenewalPaidUserAdminId, userNamePriceRoleAdminId);
    }
    // getResourceName returns the full package:type/entry name, for example
    // "<package>:id/userNamePriceRoleAdminId" when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
