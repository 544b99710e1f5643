/*
 * Binds the show_update_address_proxy_by_admin_over_proxy layout to an object holding six child
 * views under a LinearLayout root: four LinearLayouts, a RecyclerView and a TextView. The inflate
 * overloads inflate the tree detached, add it to a parent on request, and call bind. bind can also
 * be used on a view inflated elsewhere. bind searches for each child id in order and constructs
 * the object only after all six are found. A missing id ends bind with a NullPointerException
 * carrying that id's resource name. The object adds no state beyond these final references.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowUpdateAddressProxyByAdminOverProxyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the five view fields below are assigned only in the constructor and are never null,
   * because bind rejects any layout missing one of them.
   */
  @NonNull
  public final LinearLayout linearDetailsAddressByProxyAdminOverId;

  @NonNull
  public final LinearLayout linearNotInterAddressByProxyAdminOverId;

  @NonNull
  public final LinearLayout linearNotMoreAddressByProxyAdminOverId;

  @NonNull
  public final LinearLayout linearProgressAddressByProxyAdminOverId;

  @NonNull
  public final RecyclerView listRecyclerAddressByProxyAdminOverId;

  @NonNull
  public final TextView textNameProxyArAddressProxyByProxyAdminOverId;

  /**
   * Private; the only way in is bind, which checks every view before passing it here.
   */
  private ShowUpdateAddressProxyByAdminOverProxyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDetailsAddressByProxyAdminOverId,
      @NonNull LinearLayout linearNotInterAddressByProxyAdminOverId,
      @NonNull LinearLayout linearNotMoreAddressByProxyAdminOverId,
      @NonNull LinearLayout linearProgressAddressByProxyAdminOverId,
      @NonNull RecyclerView listRecyclerAddressByProxyAdminOverId,
      @NonNull TextView textNameProxyArAddressProxyByProxyAdminOverId) {
    this.rootView = rootView;
    this.linearDetailsAddressByProxyAdminOverId = linearDetailsAddressByProxyAdminOverId;
    this.linearNotInterAddressByProxyAdminOverId = linearNotInterAddressByProxyAdminOverId;
    this.linearNotMoreAddressByProxyAdminOverId = linearNotMoreAddressByProxyAdminOverId;
    this.linearProgressAddressByProxyAdminOverId = linearProgressAddressByProxyAdminOverId;
    this.listRecyclerAddressByProxyAdminOverId = listRecyclerAddressByProxyAdminOverId;
    this.textNameProxyArAddressProxyByProxyAdminOverId = textNameProxyArAddressProxyByProxyAdminOverId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowUpdateAddressProxyByAdminOverProxyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUpdateAddressProxyByAdminOverProxyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; the parent,
    // when given, only provides layout parameters.
    View root = inflater.inflate(R.layout.show_update_address_proxy_by_admin_over_proxy, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, so a parent must be supplied in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUpdateAddressProxyByAdminOverProxyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.linearDetailsAddressByProxyAdminOverId;
      LinearLayout linearDetailsAddressByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsAddressByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearNotInterAddressByProxyAdminOverId;
      LinearLayout linearNotInterAddressByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterAddressByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreAddressByProxyAdminOverId;
      LinearLayout linearNotMoreAddressByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreAddressByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.linearProgressAddressByProxyAdminOverId;
      LinearLayout linearProgressAddressByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressAddressByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.listRecyclerAddressByProxyAdminOverId;
      RecyclerView listRecyclerAddressByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerAddressByProxyAdminOverId == null) {
        break missingId;
      }

      id = R.id.textNameProxyArAddressProxyByProxyAdminOverId;
      // With six lookups, a layout lacking only this TextView passes the first five checks, leaves
      // id at R.id.textNameProxyArAddressProxyByProxyAdminOverId and breaks, so the message names
      // that id and no object is built.
      TextView textNameProxyArAddressProxyByProxyAdminOverId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyArAddressProxyByProxyAdminOverId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all six arguments are non-null.
      return new ShowUpdateAddressProxyByAdminOverProxyBinding((LinearLayout) rootView,
          linearDetailsAddressByProxyAdminOverId, linearNotInterAddressByProxyAdminOverId,
          linearNotMoreAddressByProxyAdminOverId, linearProgressAddressByProxyAdminOverId,
          listRecyclerAddressByProxyAdminOverId, textNameProxyArAddressProxyByProxyAdminOverId);
    }
    // getResourceName gives the package:type/entry form of the failing id, making the message
    // identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
