/*
 * Keeps ready references to the views of the remove_role_user_proxy layout, with a LinearLayout as
 * its root. Either inflate method builds the view tree and passes it to bind. bind looks up the
 * two required children in a fixed order and either returns one holder for all of them or throws,
 * naming the first view it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RemoveRoleUserProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editRemoveCauseYourId;

  @NonNull
  public final LinearLayout linearActivityRemoveRoleUserProxyId;

  private RemoveRoleUserProxyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRemoveCauseYourId,
      @NonNull LinearLayout linearActivityRemoveRoleUserProxyId) {
    this.rootView = rootView;
    this.editRemoveCauseYourId = editRemoveCauseYourId;
    this.linearActivityRemoveRoleUserProxyId = linearActivityRemoveRoleUserProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveRoleUserProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveRoleUserProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, because attach is passed as false; the
    // view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.remove_role_user_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveRoleUserProxyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first missing view;
    // if editRemoveCauseYourId is absent, the second lookup never runs.
    missingId: {
      id = R.id.editRemoveCauseYourId;
      EditText editRemoveCauseYourId = ViewBindings.findChildViewById(rootView, id);
      if (editRemoveCauseYourId == null) {
        break missingId;
      }

      id = R.id.linearActivityRemoveRoleUserProxyId;
      LinearLayout linearActivityRemoveRoleUserProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityRemoveRoleUserProxyId == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RemoveRoleUserProxyBinding((LinearLayout) rootView, editRemoveCauseYourId,
          linearActivityRemoveRoleUserProxyId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
