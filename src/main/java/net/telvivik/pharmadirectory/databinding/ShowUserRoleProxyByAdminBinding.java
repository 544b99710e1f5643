/*
 * Holds typed references to the views of the show_user_role_proxy_by_admin layout so callers reach
 * them without repeated lookups. inflate builds the view tree from that layout and passes its root
 * to bind, which looks up ten child views by id in a fixed order and hands them, with the root, to
 * the private constructor. Every field is set once and is non-null for the life of the object, and
 * getRoot returns the RelativeLayout the caller attaches or shows. A layout missing any of the ids
 * makes bind throw instead of returning a partial binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowUserRoleProxyByAdminBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the given view to RelativeLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView butProxyUserRoleDataByAdminId;

  @NonNull
  public final EditText editSearchProxyUserRoleDataByAdminId;

  @NonNull
  public final LinearLayout linearDetailsProxyByAdminId;

  @NonNull
  public final LinearLayout linearNotInterProxyByAdminId;

  @NonNull
  public final LinearLayout linearNotMoreProxyByAdminId;

  @NonNull
  public final LinearLayout linearProgressProxyByAdminId;

  @NonNull
  public final LinearLayout linearSearchProxyUserRoleDataByAdminId;

  @NonNull
  public final RecyclerView listRecyclerProxyByAdminId;

  @NonNull
  public final Spinner spinnerTypeProxyByAdminId;

  @NonNull
  public final TextView textNameProxyArProxyByAdminId;

  /**
   * Private, so instances come only from bind, directly or through inflate, which ensures every
   * argument was actually found.
   */
  private ShowUserRoleProxyByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView butProxyUserRoleDataByAdminId,
      @NonNull EditText editSearchProxyUserRoleDataByAdminId,
      @NonNull LinearLayout linearDetailsProxyByAdminId,
      @NonNull LinearLayout linearNotInterProxyByAdminId,
      @NonNull LinearLayout linearNotMoreProxyByAdminId,
      @NonNull LinearLayout linearProgressProxyByAdminId,
      @NonNull LinearLayout linearSearchProxyUserRoleDataByAdminId,
      @NonNull RecyclerView listRecyclerProxyByAdminId, @NonNull Spinner spinnerTypeProxyByAdminId,
      @NonNull TextView textNameProxyArProxyByAdminId) {
    this.rootView = rootView;
    this.butProxyUserRoleDataByAdminId = butProxyUserRoleDataByAdminId;
    this.editSearchProxyUserRoleDataByAdminId = editSearchProxyUserRoleDataByAdminId;
    this.linearDetailsProxyByAdminId = linearDetailsProxyByAdminId;
    this.linearNotInterProxyByAdminId = linearNotInterProxyByAdminId;
    this.linearNotMoreProxyByAdminId = linearNotMoreProxyByAdminId;
    this.linearProgressProxyByAdminId = linearProgressProxyByAdminId;
    this.linearSearchProxyUserRoleDataByAdminId = linearSearchProxyUserRoleDataByAdminId;
    this.listRecyclerProxyByAdminId = listRecyclerProxyByAdminId;
    this.spinnerTypeProxyByAdminId = spinnerTypeProxyByAdminId;
    this.textNameProxyArProxyByAdminId = textNameProxyArProxyByAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowUserRoleProxyByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes, so the root
    // keeps default layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUserRoleProxyByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // separately so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.show_user_role_proxy_by_admin, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUserRoleProxyByAdminBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each step stores its id before the lookup so that after a break id names exactly the view
      // not found; later ids are never checked, so only the first missing view is reported.
      id = R.id.butProxyUserRoleDataByAdminId;
      CardView butProxyUserRoleDataByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butProxyUserRoleDataByAdminId == null) {
        break missingId;
      }

      id = R.id.editSearchProxyUserRoleDataByAdminId;
      EditText editSearchProxyUserRoleDataByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (editSearchProxyUserRoleDataByAdminId == null) {
        break missingId;
      }

      id = R.id.linearDetailsProxyByAdminId;
      LinearLayout linearDetailsProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotInterProxyByAdminId;
      LinearLayout linearNotInterProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreProxyByAdminId;
      LinearLayout linearNotMoreProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressProxyByAdminId;
      LinearLayout linearProgressProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearSearchProxyUserRoleDataByAdminId;
      LinearLayout linearSearchProxyUserRoleDataByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchProxyUserRoleDataByAdminId == null) {
        break missingId;
      }

      id = R.id.listRecyclerProxyByAdminId;
      RecyclerView listRecyclerProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.spinnerTypeProxyByAdminId;
      Spinner spinnerTypeProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameProxyArProxyByAdminId;
      TextView textNameProxyArProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyArProxyByAdminId == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ShowUserRoleProxyByAdminBinding((RelativeLayout) rootView,
          butProxyUserRoleDataByAdminId, editSearchProxyUserRoleDataByAdminId,
          linearDetailsProxyByAdminId, linearNotInterProxyByAdminId, linearNotMoreProxyByAdminId,
          linearProgressProxyByAdminId, linearSearchProxyUserRoleDataByAdminId,
          listRecyclerProxyByAdminId, spinnerTypeProxyByAdminId, textNameProxyArProxyByAdminId);
    }
    // getResourceName yields the package:type/entry form, for example
    // net.telvivik.pharmadirectory:id/spinnerTypeProxyByAdminId if the spinner was the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus that name puts the failing layout id into the crash text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
