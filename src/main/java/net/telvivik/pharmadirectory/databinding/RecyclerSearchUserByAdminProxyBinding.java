/*
 * Binds one row layout whose root is a LinearLayout to seven typed child references: an ImageView,
 * a nested LinearLayout, four TextViews and a plain View. The inflate overloads build the layout
 * and pass the root to bind. bind finds each child by id in turn and builds the binding through
 * the private constructor only when every lookup succeeds. One missing child makes bind throw a
 * NullPointerException carrying that id's resource name, so every public field of a returned
 * binding is non-null.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * bind is the only caller of the private constructor and checks every child first, so no instance
 * can hold a null view.
 */
public final class RecyclerSearchUserByAdminProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserSearchByAdminProId;

  @NonNull
  public final LinearLayout linearButItemSendNewRoleSearchByAdminProId;

  @NonNull
  public final TextView textEmailUserSearchByAdminProId;

  @NonNull
  public final TextView textUserNameSearchByAdminProId;

  @NonNull
  public final TextView textUserRoleProxySearchByAdminProId;

  @NonNull
  public final TextView textUserRoleSearchByAdminProId;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup, but callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View viewButItemSendNewRoleSearchByAdminProId;

  private RecyclerSearchUserByAdminProxyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserSearchByAdminProId,
      @NonNull LinearLayout linearButItemSendNewRoleSearchByAdminProId,
      @NonNull TextView textEmailUserSearchByAdminProId,
      @NonNull TextView textUserNameSearchByAdminProId,
      @NonNull TextView textUserRoleProxySearchByAdminProId,
      @NonNull TextView textUserRoleSearchByAdminProId,
      @NonNull View viewButItemSendNewRoleSearchByAdminProId) {
    this.rootView = rootView;
    this.imgUserSearchByAdminProId = imgUserSearchByAdminProId;
    this.linearButItemSendNewRoleSearchByAdminProId = linearButItemSendNewRoleSearchByAdminProId;
    this.textEmailUserSearchByAdminProId = textEmailUserSearchByAdminProId;
    this.textUserNameSearchByAdminProId = textUserNameSearchByAdminProId;
    this.textUserRoleProxySearchByAdminProId = textUserRoleProxySearchByAdminProId;
    this.textUserRoleSearchByAdminProId = textUserRoleSearchByAdminProId;
    this.viewButItemSendNewRoleSearchByAdminProId = viewButItemSendNewRoleSearchByAdminProId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout; this is the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static RecyclerSearchUserByAdminProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchUserByAdminProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned binding wraps the row itself. When
    // attachToParent is true, the row is added by addView next, and a null parent then ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_search_user_by_admin_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchUserByAdminProxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order and stop at the first null. Since id is set just before
    // each lookup, it names the failing view once control breaks out.
    missingId: {
      id = R.id.imgUserSearchByAdminProId;
      ImageView imgUserSearchByAdminProId = ViewBindings.findChildViewById(rootView, id);
      if (imgUserSearchByAdminProId == null) {
        break missingId;
      }

      id = R.id.linearButItemSendNewRoleSearchByAdminProId;
      LinearLayout linearButItemSendNewRoleSearchByAdminProId = ViewBindings.findChildViewById(rootView, id);
      if (linearButItemSendNewRoleSearchByAdminProId == null) {
        break missingId;
      }

      id = R.id.textEmailUserSearchByAdminProId;
      TextView textEmailUserSearchByAdminProId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailUserSearchByAdminProId == null) {
        break missingId;
      }

      id = R.id.textUserNameSearchByAdminProId;
      TextView textUserNameSearchByAdminProId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameSearchByAdminProId == null) {
        break missingId;
      }

      id = R.id.textUserRoleProxySearchByAdminProId;
      TextView textUserRoleProxySearchByAdminProId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleProxySearchByAdminProId == null) {
        break missingId;
      }

      id = R.id.textUserRoleSearchByAdminProId;
      TextView textUserRoleSearchByAdminProId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleSearchByAdminProId == null) {
        break missingId;
      }

      // Worked case: if the first six children exist but this one does not, id is
      // R.id.viewButItemSendNewRoleSearchByAdminProId at the break. The exception message is then
      // "Missing required view with ID: " followed by that id's full resource name.
      id = R.id.viewButItemSendNewRoleSearchByAdminProId;
      View viewButItemSendNewRoleSearchByAdminProId = ViewBindings.findChildViewById(rootView, id);
      if (viewButItemSendNewRoleSearchByAdminProId == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is another kind of view, even
      // after all seven lookups succeed.
      return new RecyclerSearchUserByAdminProxyBinding((LinearLayout) rootView,
          imgUserSearchByAdminProId, linearButItemSendNewRoleSearchByAdminProId,
          textEmailUserSearchByAdminProId, textUserNameSearchByAdminProId,
          textUserRoleProxySearchByAdminProId, textUserRoleSearchByAdminProId,
          viewButItemSendNewRoleSearchByAdminProId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
