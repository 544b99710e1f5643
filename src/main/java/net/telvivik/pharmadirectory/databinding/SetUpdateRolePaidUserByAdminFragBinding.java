/*
 * Turns one inflated layout into an object whose public final fields hold its views, so callers
 * can reach them without repeated lookups. Both inflate methods build the layout and then call
 * bind, and callers holding an already inflated view can call bind directly. bind looks up each
 * required child by id and builds the object only when all eighteen are found. The first missing
 * view stops binding with a NullPointerException naming its resource, so a layout edit that drops
 * or renames one of these ids fails at bind time instead of later at use. The root view must be a
 * LinearLayout, because bind casts it.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances come only from bind, since the constructor is private; each field is assigned once in
 * the constructor and never reassigned, so a binding stays tied to the views it was built from.
 */
public final class SetUpdateRolePaidUserByAdminFragBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null in any instance, because bind calls the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final TextView codeUserPriceRoleByAdminId;

  @NonNull
  public final TextView dateAllUserPriceRoleByAdminId;

  @NonNull
  public final TextView dateDayNumUserPriceRoleByAdminId;

  @NonNull
  public final LinearLayout linearAllViewPaidRoleFragByAdminId;

  @NonNull
  public final LinearLayout linearButClosePaidRoleFragByAdminId;

  @NonNull
  public final LinearLayout linearProPaidRoleFragByAdminId;

  @NonNull
  public final TextView macAddressPriceRoleByAdminId;

  @NonNull
  public final TextView phoneUserPriceRoleByAdminId;

  @NonNull
  public final TextView priceIdRoleByAdminId;

  @NonNull
  public final TextView roleUserActivePriceRoleByAdminId;

  @NonNull
  public final TextView roleUserPriceDisabledRoleByAdminId;

  @NonNull
  public final TextView roleUserPriceExpiredRoleByAdminId;

  @NonNull
  public final TextView roleUserWaitPriceRoleByAdminId;

  @NonNull
  public final TextView securityCodeUserPriceRoleByAdminId;

  @NonNull
  public final TextView serialNumberPriceRoleByAdminId;

  /**
   * The only Spinner among the bound views; nothing in this class sets its adapter, items or
   * selection, so that is left to callers.
   */
  @NonNull
  public final Spinner spinnerUpdateRolePriceByAdminId;

  @NonNull
  public final TextView textNotInterNetPaidRoleFragByAdminId;

  @NonNull
  public final TextView userNamePriceRoleByAdminId;

  /**
   * Copies its arguments into fields without checking them; the non-null guarantee rests entirely
   * on bind, the only caller.
   */
  private SetUpdateRolePaidUserByAdminFragBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeUserPriceRoleByAdminId, @NonNull TextView dateAllUserPriceRoleByAdminId,
      @NonNull TextView dateDayNumUserPriceRoleByAdminId,
      @NonNull LinearLayout linearAllViewPaidRoleFragByAdminId,
      @NonNull LinearLayout linearButClosePaidRoleFragByAdminId,
      @NonNull LinearLayout linearProPaidRoleFragByAdminId,
      @NonNull TextView macAddressPriceRoleByAdminId, @NonNull TextView phoneUserPriceRoleByAdminId,
      @NonNull TextView priceIdRoleByAdminId, @NonNull TextView roleUserActivePriceRoleByAdminId,
      @NonNull TextView roleUserPriceDisabledRoleByAdminId,
      @NonNull TextView roleUserPriceExpiredRoleByAdminId,
      @NonNull TextView roleUserWaitPriceRoleByAdminId,
      @NonNull TextView securityCodeUserPriceRoleByAdminId,
      @NonNull TextView serialNumberPriceRoleByAdminId,
      @NonNull Spinner spinnerUpdateRolePriceByAdminId,
      @NonNull TextView textNotInterNetPaidRoleFragByAdminId,
      @NonNull TextView userNamePriceRoleByAdminId) {
    this.rootView = rootView;
    this.codeUserPriceRoleByAdminId = codeUserPriceRoleByAdminId;
    this.dateAllUserPriceRoleByAdminId = dateAllUserPriceRoleByAdminId;
    this.dateDayNumUserPriceRoleByAdminId = dateDayNumUserPriceRoleByAdminId;
    this.linearAllViewPaidRoleFragByAdminId = linearAllViewPaidRoleFragByAdminId;
    this.linearButClosePaidRoleFragByAdminId = linearButClosePaidRoleFragByAdminId;
    this.linearProPaidRoleFragByAdminId = linearProPaidRoleFragByAdminId;
    this.macAddressPriceRoleByAdminId = macAddressPriceRoleByAdminId;
    this.phoneUserPriceRoleByAdminId = phoneUserPriceRoleByAdminId;
    this.priceIdRoleByAdminId = priceIdRoleByAdminId;
    this.roleUserActivePriceRoleByAdminId = roleUserActivePriceRoleByAdminId;
    this.roleUserPriceDisabledRoleByAdminId = roleUserPriceDisabledRoleByAdminId;
    this.roleUserPriceExpiredRoleByAdminId = roleUserPriceExpiredRoleByAdminId;
    this.roleUserWaitPriceRoleByAdminId = roleUserWaitPriceRoleByAdminId;
    this.securityCodeUserPriceRoleByAdminId = securityCodeUserPriceRoleByAdminId;
    this.serialNumberPriceRoleByAdminId = serialNumberPriceRoleByAdminId;
    this.spinnerUpdateRolePriceByAdminId = spinnerUpdateRolePriceByAdminId;
    this.textNotInterNetPaidRoleFragByAdminId = textNotInterNetPaidRoleFragByAdminId;
    this.userNamePriceRoleByAdminId = userNamePriceRoleByAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, so callers can use it as the content view for the
    // screen that owns this binding.
    return rootView;
  }

  @NonNull
  public static SetUpdateRolePaidUserByAdminFragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is attached to
    // nothing; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetUpdateRolePaidUserByAdminFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent, which bind needs; passing parent still lets the inflater build layout params that
    // match that parent.
    View root = inflater.inflate(R.layout.set_update_role_paid_user_by_admin_frag, parent, false);
    // Attaching by hand after inflating keeps the returned root the layout's top view; when
    // attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static SetUpdateRolePaidUserByAdminFragBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id still held in "id".
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; the return
    // inside it is reached only when all eighteen lookups found views.
    missingId: {
      id = R.id.codeUserPriceRoleByAdminId;
      TextView codeUserPriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (codeUserPriceRoleByAdminId == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if the previous view exists but
      // this one does not, id still holds R.id.dateAllUserPriceRoleByAdminId when the block exits,
      // the message names that resource, and the later ids are never checked.
      id = R.id.dateAllUserPriceRoleByAdminId;
      TextView dateAllUserPriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateAllUserPriceRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.dateDayNumUserPriceRoleByAdminId;
      TextView dateDayNumUserPriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateDayNumUserPriceRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.linearAllViewPaidRoleFragByAdminId;
      LinearLayout linearAllViewPaidRoleFragByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllViewPaidRoleFragByAdminId == null) {
        break missingId;
      }

      id = R.id.linearButClosePaidRoleFragByAdminId;
      LinearLayout linearButClosePaidRoleFragByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearButClosePaidRoleFragByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProPaidRoleFragByAdminId;
      LinearLayout linearProPaidRoleFragByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProPaidRoleFragByAdminId == null) {
        break missingId;
      }

      id = R.id.macAddressPriceRoleByAdminId;
      TextView macAddressPriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (macAddressPriceRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.phoneUserPriceRoleByAdminId;
      TextView phoneUserPriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (phoneUserPriceRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.priceIdRoleByAdminId;
      TextView priceIdRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (priceIdRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserActivePriceRoleByAdminId;
      TextView roleUserActivePriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserActivePriceRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserPriceDisabledRoleByAdminId;
      TextView roleUserPriceDisabledRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserPriceDisabledRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserPriceExpiredRoleByAdminId;
      TextView roleUserPriceExpiredRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserPriceExpiredRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.roleUserWaitPriceRoleByAdminId;
      TextView roleUserWaitPriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (roleUserWaitPriceRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.securityCodeUserPriceRoleByAdminId;
      TextView securityCodeUserPriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeUserPriceRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.serialNumberPriceRoleByAdminId;
      TextView serialNumberPriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberPriceRoleByAdminId == null) {
        break missingId;
      }

      id = R.id.spinnerUpdateRolePriceByAdminId;
      // The Spinner type is inferred from the variable, so a view with this id but another class
      // would fail with a ClassCastException here rather than take the missing-view path.
      Spinner spinnerUpdateRolePriceByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUpdateRolePriceByAdminId == null) {
        break missingId;
      }

      id = R.id.textNotInterNetPaidRoleFragByAdminId;
      TextView textNotInterNetPaidRoleFragByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetPaidRoleFragByAdminId == null) {
        break missingId;
      }

      id = R.id.userNamePriceRoleByAdminId;
      TextView userNamePriceRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (userNamePriceRoleByAdminId == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a LinearLayout, even when all children were found.
      return new SetUpdateRolePaidUserByAdminFragBinding((LinearLayout) rootView,
          codeUserPriceRoleByAdminId, dateAllUserPriceRoleByAdminId,
          dateDayNumUserPriceRoleByAdminId, linearAllViewPaidRoleFragByAdminId,
          linearButClosePaidRoleFragByAdminId, linearProPaidRoleFragByAdminId,
          macAddressPriceRoleByAdminId, phoneUserPriceRoleByAdminId, priceIdRoleByAdminId,
          roleUserActivePriceRoleByAdminId, roleUserPriceDisabledRoleByAdminId,
          roleUserPriceExpiredRoleByAdminId, roleUserWaitPriceRoleByAdminId,
          securityCodeUserPriceRoleByAdminId, serialNumberPriceRoleByAdminId,
          spinnerUpdateRolePriceByAdminId, textNotInterNetPaidRoleFragByAdminId,
          userNamePriceRoleByAdminId);
    }
    // Reached only through a break, so id is always the first lookup that found nothing;
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching other exception
    // types will not see it; the message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
