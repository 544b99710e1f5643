/*
 * Binds the activity_control_proxy_drug layout: a LinearLayout root and five TextViews found by
 * ID, one of them named FiresUserName12Id as it stands. inflate inflates the layout and delegates
 * to bind. bind looks up all five children in a fixed order and builds the binding only when each
 * is present; otherwise it throws a NullPointerException carrying the first missing ID's resource
 * name. The public final fields are set once by the private constructor and never change.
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

public final class ActivityControlProxyDrugBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FiresUserName12Id;

  @NonNull
  public final TextView textBranchProxyNameControlId;

  @NonNull
  public final TextView textFunctionProxyNameControlId;

  @NonNull
  public final TextView textNameProxyControlId;

  @NonNull
  public final TextView textNameProxyRoleControlId;

  private ActivityControlProxyDrugBinding(@NonNull LinearLayout rootView,
      @NonNull TextView FiresUserName12Id, @NonNull TextView textBranchProxyNameControlId,
      @NonNull TextView textFunctionProxyNameControlId, @NonNull TextView textNameProxyControlId,
      @NonNull TextView textNameProxyRoleControlId) {
    this.rootView = rootView;
    this.FiresUserName12Id = FiresUserName12Id;
    this.textBranchProxyNameControlId = textBranchProxyNameControlId;
    this.textFunctionProxyNameControlId = textFunctionProxyNameControlId;
    this.textNameProxyControlId = textNameProxyControlId;
    this.textNameProxyRoleControlId = textNameProxyRoleControlId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlProxyDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlProxyDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here; the inflater only uses parent for layout parameters, and
    // the check below does the attaching.
    View root = inflater.inflate(R.layout.activity_control_proxy_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlProxyDrugBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Lookup order matters only for the message. If textFunctionProxyNameControlId and
    // textNameProxyRoleControlId are both absent, the exception names
    // textFunctionProxyNameControlId, because the break happens at the first null.
    missingId: {
      id = R.id.FiresUserName12Id;
      TextView FiresUserName12Id = ViewBindings.findChildViewById(rootView, id);
      if (FiresUserName12Id == null) {
        break missingId;
      }

      id = R.id.textBranchProxyNameControlId;
      TextView textBranchProxyNameControlId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchProxyNameControlId == null) {
        break missingId;
      }

      id = R.id.textFunctionProxyNameControlId;
      TextView textFunctionProxyNameControlId = ViewBindings.findChildViewById(rootView, id);
      if (textFunctionProxyNameControlId == null) {
        break missingId;
      }

      id = R.id.textNameProxyControlId;
      TextView textNameProxyControlId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyControlId == null) {
        break missingId;
      }

      id = R.id.textNameProxyRoleControlId;
      TextView textNameProxyRoleControlId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyRoleControlId == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityControlProxyDrugBinding((LinearLayout) rootView, FiresUserName12Id,
          textBranchProxyNameControlId, textFunctionProxyNameControlId, textNameProxyControlId,
          textNameProxyRoleControlId);
    }
    // Only reached via a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
