/*
 * Binds the list_item_show_all_add_py_proxy_admin layout's views to public final fields of one
 * object. There are two ways in: inflate builds the layout from a LayoutInflater and passes the
 * root to bind, while bind can be called directly on a root already inflated. bind finds sixteen
 * child views one after another, stops at the first one that is missing and throws, and otherwise
 * passes them all to the private constructor. After construction the binding is only read from:
 * the fields never change, and getRoot returns the view that bind was given.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ListItemShowAllAddPyProxyAdminBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAcceptDataByAdminId;

  @NonNull
  public final LinearLayout linearNameDrugShowDrugByAdminId;

  @NonNull
  public final LinearLayout linearTypeStatusDataByAdminId;

  @NonNull
  public final TextView textDateTimeAddDataDrugByAdminId;

  @NonNull
  public final TextView textForeNameByAdminId;

  @NonNull
  public final TextView textFourthNameByAdminId;

  @NonNull
  public final TextView textNameDrugArByAdminId;

  @NonNull
  public final TextView textNameDrugEnByAdminId;

  @NonNull
  public final TextView textNamePackByAdminId;

  @NonNull
  public final TextView textNameProxyArAddDataDrugByAdminId;

  @NonNull
  public final TextView textSecondNameByAdminId;

  @NonNull
  public final TextView textThirdNameByAdminId;

  @NonNull
  public final TextView textTypeDataSendByAdminId;

  @NonNull
  public final TextView textTypeStatusAddDataDrugByAdminId;

  @NonNull
  public final TextView textUserNameAddDataDrugByAdminId;

  @NonNull
  public final TextView textUserProxyRoleAddDataDrugByAdminId;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field it sets is non-null as
   * the annotations declare; the argument order must match the call in bind exactly, since several
   * parameters share a type.
   */
  private ListItemShowAllAddPyProxyAdminBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAcceptDataByAdminId,
      @NonNull LinearLayout linearNameDrugShowDrugByAdminId,
      @NonNull LinearLayout linearTypeStatusDataByAdminId,
      @NonNull TextView textDateTimeAddDataDrugByAdminId, @NonNull TextView textForeNameByAdminId,
      @NonNull TextView textFourthNameByAdminId, @NonNull TextView textNameDrugArByAdminId,
      @NonNull TextView textNameDrugEnByAdminId, @NonNull TextView textNamePackByAdminId,
      @NonNull TextView textNameProxyArAddDataDrugByAdminId, @NonNull TextView textSecondNameByAdminId,
      @NonNull TextView textThirdNameByAdminId, @NonNull TextView textTypeDataSendByAdminId,
      @NonNull TextView textTypeStatusAddDataDrugByAdminId,
      @NonNull TextView textUserNameAddDataDrugByAdminId,
      @NonNull TextView textUserProxyRoleAddDataDrugByAdminId) {
    this.rootView = rootView;
    this.linearAcceptDataByAdminId = linearAcceptDataByAdminId;
    this.linearNameDrugShowDrugByAdminId = linearNameDrugShowDrugByAdminId;
    this.linearTypeStatusDataByAdminId = linearTypeStatusDataByAdminId;
    this.textDateTimeAddDataDrugByAdminId = textDateTimeAddDataDrugByAdminId;
    this.textForeNameByAdminId = textForeNameByAdminId;
    this.textFourthNameByAdminId = textFourthNameByAdminId;
    this.textNameDrugArByAdminId = textNameDrugArByAdminId;
    this.textNameDrugEnByAdminId = textNameDrugEnByAdminId;
    this.textNamePackByAdminId = textNamePackByAdminId;
    this.textNameProxyArAddDataDrugByAdminId = textNameProxyArAddDataDrugByAdminId;
    this.textSecondNameByAdminId = textSecondNameByAdminId;
    this.textThirdNameByAdminId = textThirdNameByAdminId;
    this.textTypeDataSendByAdminId = textTypeDataSendByAdminId;
    this.textTypeStatusAddDataDrugByAdminId = textTypeStatusAddDataDrugByAdminId;
    this.textUserNameAddDataDrugByAdminId = textUserNameAddDataDrugByAdminId;
    this.textUserProxyRoleAddDataDrugByAdminId = textUserProxyRoleAddDataDrugByAdminId;
  }

  /**
   * Gives the same LinearLayout that was inflated or passed to bind, not a copy, so changes made
   * through it show in the list row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, which also means the root
   * gets no parent-derived layout params.
   */
  @NonNull
  public static ListItemShowAllAddPyProxyAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShowAllAddPyProxyAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for; the parent is still passed so
    // the root's layout attributes are turned into params for that parent type.
    View root = inflater.inflate(R.layout.list_item_show_all_add_py_proxy_admin, parent, false);
    // The addView call needs a non-null parent; after it, bind runs on the same root, so the
    // returned binding and the view in the parent are the same tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already-built tree, fresh or reused, and must get a LinearLayout root for
   * the final cast to succeed; it does not inflate anything itself.
   */
  @NonNull
  public static ListItemShowAllAddPyProxyAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id first and then looks it up, which is what lets the code after the block
      // name the view that failed.
      id = R.id.linearAcceptDataByAdminId;
      // findChildViewById searches only below rootView; its result type comes from the local
      // variable, so a view with the right id but the wrong class throws ClassCastException rather
      // than giving null.
      LinearLayout linearAcceptDataByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAcceptDataByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNameDrugShowDrugByAdminId;
      LinearLayout linearNameDrugShowDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNameDrugShowDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.linearTypeStatusDataByAdminId;
      LinearLayout linearTypeStatusDataByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeStatusDataByAdminId == null) {
        break missingId;
      }

      id = R.id.textDateTimeAddDataDrugByAdminId;
      TextView textDateTimeAddDataDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeAddDataDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.textForeNameByAdminId;
      TextView textForeNameByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textForeNameByAdminId == null) {
        break missingId;
      }

      id = R.id.textFourthNameByAdminId;
      TextView textFourthNameByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textFourthNameByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameDrugArByAdminId;
      TextView textNameDrugArByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugArByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameDrugEnByAdminId;
      TextView textNameDrugEnByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugEnByAdminId == null) {
        break missingId;
      }

      id = R.id.textNamePackByAdminId;
      TextView textNamePackByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNamePackByAdminId == null) {
        break missingId;
      }

      // Order matters for the error text: if textNamePackByAdminId was found but this view and
      // textThirdNameByAdminId are both missing, the break here happens first and only this id is
      // reported.
      id = R.id.textNameProxyArAddDataDrugByAdminId;
      TextView textNameProxyArAddDataDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyArAddDataDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.textSecondNameByAdminId;
      TextView textSecondNameByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNameByAdminId == null) {
        break missingId;
      }

      id = R.id.textThirdNameByAdminId;
      TextView textThirdNameByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textThirdNameByAdminId == null) {
        break missingId;
      }

      id = R.id.textTypeDataSendByAdminId;
      TextView textTypeDataSendByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDataSendByAdminId == null) {
        break missingId;
      }

      id = R.id.textTypeStatusAddDataDrugByAdminId;
      TextView textTypeStatusAddDataDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeStatusAddDataDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.textUserNameAddDataDrugByAdminId;
      TextView textUserNameAddDataDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameAddDataDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.textUserProxyRoleAddDataDrugByAdminId;
      TextView textUserProxyRoleAddDataDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textUserProxyRoleAddDataDrugByAdminId == null) {
        break missingId;
      }

      // Reached only when none of the sixteen checks broke out; the casts on the root and the
      // fifteen typed lookups have all passed by this point.
      return new ListItemShowAllAddPyProxyAdminBinding((LinearLayout) rootView,
          linearAcceptDataByAdminId, linearNameDrugShowDrugByAdminId, linearTypeStatusDataByAdminId,
          textDateTimeAddDataDrugByAdminId, textForeNameByAdminId, textFourthNameByAdminId,
          textNameDrugArByAdminId, textNameDrugEnByAdminId, textNamePackByAdminId,
          textNameProxyArAddDataDrugByAdminId, textSecondNameByAdminId, textThirdNameByAdminId,
          textTypeDataSendByAdminId, textTypeStatusAddDataDrugByAdminId,
          textUserNameAddDataDrugByAdminId, textUserProxyRoleAddDataDrugByAdminId);
    }
    // Runs only after a break, so id names a lookup that returned null; getResourceName gives the
    // readable name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the rule that a binding is returned only with all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
