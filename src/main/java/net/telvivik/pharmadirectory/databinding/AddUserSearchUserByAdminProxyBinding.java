/*
 * Inflates or wraps the add_user_search_user_by_admin_proxy layout and holds final references to
 * its RelativeLayout root and eight views. These are one CardView, one EditText, one FrameLayout,
 * four LinearLayouts and one RecyclerView. The inflate overloads create the tree and pass it to
 * bind. bind resolves each id in turn, building the binding only if none is missing and otherwise
 * throwing with the first absent id's resource name.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AddUserSearchUserByAdminProxyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView; bind fetches it by the id of the same name, so the layout element for that
   * id must be a CardView or one of its subclasses.
   */
  @NonNull
  public final CardView butByUserNameAddSearchUserByAdminProxyId;

  @NonNull
  public final EditText editSearchAddSearchUserByAdminProxyId;

  @NonNull
  public final FrameLayout fragAddUserSearchUserByAdminProxyFragId;

  @NonNull
  public final LinearLayout linearDetailsAddSearchUserByAdminProxyId;

  @NonNull
  public final LinearLayout linearNotInterAddSearchUserByAdminProxyId;

  @NonNull
  public final LinearLayout linearNotMoreAddSearchUserByAdminProxyId;

  @NonNull
  public final LinearLayout linearProgressAddSearchUserByAdminProxyId;

  /**
   * The binding only finds this RecyclerView and sets up neither adapter nor layout manager;
   * callers must supply those.
   */
  @NonNull
  public final RecyclerView listRecyclerAddSearchUserByAdminProxyId;

  /**
   * Four LinearLayout parameters sit next to each other, so their order here and at the call in
   * bind must line up, or views would land in the wrong fields without a compile error.
   */
  private AddUserSearchUserByAdminProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView butByUserNameAddSearchUserByAdminProxyId,
      @NonNull EditText editSearchAddSearchUserByAdminProxyId,
      @NonNull FrameLayout fragAddUserSearchUserByAdminProxyFragId,
      @NonNull LinearLayout linearDetailsAddSearchUserByAdminProxyId,
      @NonNull LinearLayout linearNotInterAddSearchUserByAdminProxyId,
      @NonNull LinearLayout linearNotMoreAddSearchUserByAdminProxyId,
      @NonNull LinearLayout linearProgressAddSearchUserByAdminProxyId,
      @NonNull RecyclerView listRecyclerAddSearchUserByAdminProxyId) {
    this.rootView = rootView;
    this.butByUserNameAddSearchUserByAdminProxyId = butByUserNameAddSearchUserByAdminProxyId;
    this.editSearchAddSearchUserByAdminProxyId = editSearchAddSearchUserByAdminProxyId;
    this.fragAddUserSearchUserByAdminProxyFragId = fragAddUserSearchUserByAdminProxyFragId;
    this.linearDetailsAddSearchUserByAdminProxyId = linearDetailsAddSearchUserByAdminProxyId;
    this.linearNotInterAddSearchUserByAdminProxyId = linearNotInterAddSearchUserByAdminProxyId;
    this.linearNotMoreAddSearchUserByAdminProxyId = linearNotMoreAddSearchUserByAdminProxyId;
    this.linearProgressAddSearchUserByAdminProxyId = linearProgressAddSearchUserByAdminProxyId;
    this.listRecyclerAddSearchUserByAdminProxyId = listRecyclerAddSearchUserByAdminProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUserSearchUserByAdminProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUserSearchUserByAdminProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's own root rather
    // than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.add_user_search_user_by_admin_proxy, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUserSearchUserByAdminProxyBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup; leaving the block skips the constructor and goes to
    // the error path.
    missingId: {
      id = R.id.butByUserNameAddSearchUserByAdminProxyId;
      CardView butByUserNameAddSearchUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (butByUserNameAddSearchUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.editSearchAddSearchUserByAdminProxyId;
      EditText editSearchAddSearchUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (editSearchAddSearchUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.fragAddUserSearchUserByAdminProxyFragId;
      FrameLayout fragAddUserSearchUserByAdminProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragAddUserSearchUserByAdminProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearDetailsAddSearchUserByAdminProxyId;
      LinearLayout linearDetailsAddSearchUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsAddSearchUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.linearNotInterAddSearchUserByAdminProxyId;
      LinearLayout linearNotInterAddSearchUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterAddSearchUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreAddSearchUserByAdminProxyId;
      LinearLayout linearNotMoreAddSearchUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreAddSearchUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.linearProgressAddSearchUserByAdminProxyId;
      LinearLayout linearProgressAddSearchUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressAddSearchUserByAdminProxyId == null) {
        break missingId;
      }

      // Eighth and last lookup; on success all views are known non-null, matching the NonNull
      // annotations on the fields.
      id = R.id.listRecyclerAddSearchUserByAdminProxyId;
      RecyclerView listRecyclerAddSearchUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerAddSearchUserByAdminProxyId == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown here.
      return new AddUserSearchUserByAdminProxyBinding((RelativeLayout) rootView,
          butByUserNameAddSearchUserByAdminProxyId, editSearchAddSearchUserByAdminProxyId,
          fragAddUserSearchUserByAdminProxyFragId, linearDetailsAddSearchUserByAdminProxyId,
          linearNotInterAddSearchUserByAdminProxyId, linearNotMoreAddSearchUserByAdminProxyId,
          linearProgressAddSearchUserByAdminProxyId, listRecyclerAddSearchUserByAdminProxyId);
    }
    // Example: if the first four views resolve but linearNotInterAddSearchUserByAdminProxyId does
    // not, id still holds that id and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
