/*
 * Holds direct references to one inflated row layout: its root LinearLayout and ten named child
 * views, so callers read fields instead of calling findViewById again. Both inflate overloads end
 * in bind. bind resolves every child by id and only then calls the private constructor, so any
 * instance that exists has every field non-null. A layout lacking one of the ids never yields an
 * instance; bind throws instead and names that id.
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

public final class ListItemShowAllUpDrugProxyBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the same view bind received, cast to LinearLayout, so
   * the layout's top element must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButListUpDrugProxyIdByAdminProxyId;

  @NonNull
  public final LinearLayout linearNameDrugShowUpDrugId;

  @NonNull
  public final TextView textDateTimeUpDrugId;

  @NonNull
  public final TextView textNameListDrugArId;

  @NonNull
  public final TextView textNameListDrugEnId;

  @NonNull
  public final TextView textNameUpDrugId;

  @NonNull
  public final TextView textPackListNameId;

  @NonNull
  public final TextView textTypeRoleUpDrugId;

  @NonNull
  public final TextView textTypeUpdateId;

  @NonNull
  public final TextView textUserNameUpDrugId;

  /**
   * Only bind calls this, and bind has already checked each argument against null; the constructor
   * itself just stores them.
   */
  private ListItemShowAllUpDrugProxyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButListUpDrugProxyIdByAdminProxyId,
      @NonNull LinearLayout linearNameDrugShowUpDrugId, @NonNull TextView textDateTimeUpDrugId,
      @NonNull TextView textNameListDrugArId, @NonNull TextView textNameListDrugEnId,
      @NonNull TextView textNameUpDrugId, @NonNull TextView textPackListNameId,
      @NonNull TextView textTypeRoleUpDrugId, @NonNull TextView textTypeUpdateId,
      @NonNull TextView textUserNameUpDrugId) {
    this.rootView = rootView;
    this.linearButListUpDrugProxyIdByAdminProxyId = linearButListUpDrugProxyIdByAdminProxyId;
    this.linearNameDrugShowUpDrugId = linearNameDrugShowUpDrugId;
    this.textDateTimeUpDrugId = textDateTimeUpDrugId;
    this.textNameListDrugArId = textNameListDrugArId;
    this.textNameListDrugEnId = textNameListDrugEnId;
    this.textNameUpDrugId = textNameUpDrugId;
    this.textPackListNameId = textPackListNameId;
    this.textTypeRoleUpDrugId = textTypeRoleUpDrugId;
    this.textTypeUpdateId = textTypeUpdateId;
    this.textUserNameUpDrugId = textUserNameUpDrugId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShowAllUpDrugProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShowAllUpDrugProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs. A given parent only supplies layout params, and attaching happens
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_show_all_up_drug_proxy, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShowAllUpDrugProxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when any check breaks out of this block, id holds
    // exactly the id that was not found. The single throw after the block can then report it
    // without knowing which step failed.
    missingId: {
      id = R.id.linearButListUpDrugProxyIdByAdminProxyId;
      LinearLayout linearButListUpDrugProxyIdByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButListUpDrugProxyIdByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.linearNameDrugShowUpDrugId;
      LinearLayout linearNameDrugShowUpDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearNameDrugShowUpDrugId == null) {
        break missingId;
      }

      id = R.id.textDateTimeUpDrugId;
      TextView textDateTimeUpDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeUpDrugId == null) {
        break missingId;
      }

      id = R.id.textNameListDrugArId;
      TextView textNameListDrugArId = ViewBindings.findChildViewById(rootView, id);
      if (textNameListDrugArId == null) {
        break missingId;
      }

      id = R.id.textNameListDrugEnId;
      TextView textNameListDrugEnId = ViewBindings.findChildViewById(rootView, id);
      if (textNameListDrugEnId == null) {
        break missingId;
      }

      id = R.id.textNameUpDrugId;
      TextView textNameUpDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUpDrugId == null) {
        break missingId;
      }

      id = R.id.textPackListNameId;
      TextView textPackListNameId = ViewBindings.findChildViewById(rootView, id);
      if (textPackListNameId == null) {
        break missingId;
      }

      id = R.id.textTypeRoleUpDrugId;
      TextView textTypeRoleUpDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeRoleUpDrugId == null) {
        break missingId;
      }

      id = R.id.textTypeUpdateId;
      TextView textTypeUpdateId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeUpdateId == null) {
        break missingId;
      }

      id = R.id.textUserNameUpDrugId;
      TextView textUserNameUpDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameUpDrugId == null) {
        break missingId;
      }

      return new ListItemShowAllUpDrugProxyBinding((LinearLayout) rootView,
          linearButListUpDrugProxyIdByAdminProxyId, linearNameDrugShowUpDrugId,
          textDateTimeUpDrugId, textNameListDrugArId, textNameListDrugEnId, textNameUpDrugId,
          textPackListNameId, textTypeRoleUpDrugId, textTypeUpdateId, textUserNameUpDrugId);
    }
    // Example: if textPackListNameId is absent, the break leaves id at that constant.
    // getResourceName gives the package:type/entry form, so the message reads "Missing required
    // view with ID: <package>:id/textPackListNameId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
