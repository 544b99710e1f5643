/*
 * Binds the views of the list_item_show_all_up_drug_admin layout to eleven public final fields so
 * a list row can be filled without its own lookups. inflate builds the row and sends its root to
 * bind; bind can also be called alone on an existing root. bind checks each required child in a
 * fixed order, throws on the first one missing, and passes them all to the private constructor.
 * The binding holds no other state, so one instance matches one inflated row for as long as it
 * lives.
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

public final class ListItemShowAllUpDrugAdminBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButListUpDrugProxyIdByAdminId;

  @NonNull
  public final LinearLayout linearNameDrugShowUpDrugByAdminId;

  @NonNull
  public final TextView textDateTimeUpDrugByAdminId;

  @NonNull
  public final TextView textNameListDrugArByAdminId;

  @NonNull
  public final TextView textNameListDrugEnByAdminId;

  @NonNull
  public final TextView textNameUpDrugByAdminId;

  @NonNull
  public final TextView textPackListNameByAdminId;

  @NonNull
  public final TextView textProxyNameUpDrugByAdminId;

  @NonNull
  public final TextView textTypeRoleUpDrugByAdminId;

  @NonNull
  public final TextView textTypeUpdateByAdminId;

  @NonNull
  public final TextView textUserNameUpDrugByAdminId;

  /**
   * Private so that every instance comes from bind, where each view has been found; the
   * constructor just stores the arguments in order.
   */
  private ListItemShowAllUpDrugAdminBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButListUpDrugProxyIdByAdminId,
      @NonNull LinearLayout linearNameDrugShowUpDrugByAdminId,
      @NonNull TextView textDateTimeUpDrugByAdminId, @NonNull TextView textNameListDrugArByAdminId,
      @NonNull TextView textNameListDrugEnByAdminId, @NonNull TextView textNameUpDrugByAdminId,
      @NonNull TextView textPackListNameByAdminId, @NonNull TextView textProxyNameUpDrugByAdminId,
      @NonNull TextView textTypeRoleUpDrugByAdminId, @NonNull TextView textTypeUpdateByAdminId,
      @NonNull TextView textUserNameUpDrugByAdminId) {
    this.rootView = rootView;
    this.linearButListUpDrugProxyIdByAdminId = linearButListUpDrugProxyIdByAdminId;
    this.linearNameDrugShowUpDrugByAdminId = linearNameDrugShowUpDrugByAdminId;
    this.textDateTimeUpDrugByAdminId = textDateTimeUpDrugByAdminId;
    this.textNameListDrugArByAdminId = textNameListDrugArByAdminId;
    this.textNameListDrugEnByAdminId = textNameListDrugEnByAdminId;
    this.textNameUpDrugByAdminId = textNameUpDrugByAdminId;
    this.textPackListNameByAdminId = textPackListNameByAdminId;
    this.textProxyNameUpDrugByAdminId = textProxyNameUpDrugByAdminId;
    this.textTypeRoleUpDrugByAdminId = textTypeRoleUpDrugByAdminId;
    this.textTypeUpdateByAdminId = textTypeUpdateByAdminId;
    this.textUserNameUpDrugByAdminId = textUserNameUpDrugByAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form; the root has no layout params from a container until it is added to one.
   */
  @NonNull
  public static ListItemShowAllUpDrugAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShowAllUpDrugAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params; the actual attach happens just
    // below.
    View root = inflater.inflate(R.layout.list_item_show_all_up_drug_admin, parent, false);
    // Only when the flag is true, and then parent must not be null, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root, whether just inflated or already in use; a different root type
   * throws ClassCastException when the binding is built.
   */
  @NonNull
  public static ListItemShowAllUpDrugAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that was not found.
      id = R.id.linearButListUpDrugProxyIdByAdminId;
      // The result type comes from the local variable, so a child with this id but a different
      // class throws ClassCastException here.
      LinearLayout linearButListUpDrugProxyIdByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearButListUpDrugProxyIdByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNameDrugShowUpDrugByAdminId;
      LinearLayout linearNameDrugShowUpDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNameDrugShowUpDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.textDateTimeUpDrugByAdminId;
      TextView textDateTimeUpDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeUpDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameListDrugArByAdminId;
      TextView textNameListDrugArByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameListDrugArByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameListDrugEnByAdminId;
      TextView textNameListDrugEnByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameListDrugEnByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameUpDrugByAdminId;
      TextView textNameUpDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUpDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.textPackListNameByAdminId;
      TextView textPackListNameByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textPackListNameByAdminId == null) {
        break missingId;
      }

      id = R.id.textProxyNameUpDrugByAdminId;
      TextView textProxyNameUpDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textProxyNameUpDrugByAdminId == null) {
        break missingId;
      }

      // Lookups follow field order: with textTypeRoleUpDrugByAdminId and
      // textUserNameUpDrugByAdminId both missing, this check breaks first and only this id appears
      // in the message.
      id = R.id.textTypeRoleUpDrugByAdminId;
      TextView textTypeRoleUpDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeRoleUpDrugByAdminId == null) {
        break missingId;
      }

      id = R.id.textTypeUpdateByAdminId;
      TextView textTypeUpdateByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeUpdateByAdminId == null) {
        break missingId;
      }

      id = R.id.textUserNameUpDrugByAdminId;
      TextView textUserNameUpDrugByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameUpDrugByAdminId == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have found their views.
      return new ListItemShowAllUpDrugAdminBinding((LinearLayout) rootView,
          linearButListUpDrugProxyIdByAdminId, linearNameDrugShowUpDrugByAdminId,
          textDateTimeUpDrugByAdminId, textNameListDrugArByAdminId, textNameListDrugEnByAdminId,
          textNameUpDrugByAdminId, textPackListNameByAdminId, textProxyNameUpDrugByAdminId,
          textTypeRoleUpDrugByAdminId, textTypeUpdateByAdminId, textUserNameUpDrugByAdminId);
    }
    // Only a break reaches here, so id is always one of the ids set above; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers either get a fully set binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
