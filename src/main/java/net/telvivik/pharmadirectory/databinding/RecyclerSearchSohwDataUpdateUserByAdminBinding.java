/*
 * Binds the views of one row layout into typed final fields: a LinearLayout root holding an
 * ImageView, a nested LinearLayout and four TextViews. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only once all six are found. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a caller never receives a binding with a
 * null field.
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
 * Instances come only from bind, because the constructor is private. The fields are final, so one
 * binding always refers to the same seven views for its whole life.
 */
public final class RecyclerSearchSohwDataUpdateUserByAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserSearchSeByAdminId;

  @NonNull
  public final LinearLayout linearImageButDetailsUpdateUserOnlyByAdminId;

  @NonNull
  public final TextView textEmailUserSearchSeByAdminId;

  @NonNull
  public final TextView textUserNameSearchSeByAdminId;

  @NonNull
  public final TextView textUserRoleProxySearchSeByAdminId;

  @NonNull
  public final TextView textUserRoleSearchSeByAdminId;

  private RecyclerSearchSohwDataUpdateUserByAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserSearchSeByAdminId,
      @NonNull LinearLayout linearImageButDetailsUpdateUserOnlyByAdminId,
      @NonNull TextView textEmailUserSearchSeByAdminId,
      @NonNull TextView textUserNameSearchSeByAdminId,
      @NonNull TextView textUserRoleProxySearchSeByAdminId,
      @NonNull TextView textUserRoleSearchSeByAdminId) {
    this.rootView = rootView;
    this.imgUserSearchSeByAdminId = imgUserSearchSeByAdminId;
    this.linearImageButDetailsUpdateUserOnlyByAdminId = linearImageButDetailsUpdateUserOnlyByAdminId;
    this.textEmailUserSearchSeByAdminId = textEmailUserSearchSeByAdminId;
    this.textUserNameSearchSeByAdminId = textUserNameSearchSeByAdminId;
    this.textUserRoleProxySearchSeByAdminId = textUserRoleProxySearchSeByAdminId;
    this.textUserRoleSearchSeByAdminId = textUserRoleSearchSeByAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout only because bind cast it to that
    // type.
    return rootView;
  }

  @NonNull
  public static RecyclerSearchSohwDataUpdateUserByAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the row is built detached, and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchSohwDataUpdateUserByAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so inflate returns the row itself rather than the
    // parent. When attachToParent is true, the row is attached afterwards by addView, which throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recycler_search_sohw_data_update_user_by_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchSohwDataUpdateUserByAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break.
    // Because id is reassigned before every lookup, it holds the id of the view that was not found
    // when control leaves the block.
    missingId: {
      id = R.id.imgUserSearchSeByAdminId;
      ImageView imgUserSearchSeByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (imgUserSearchSeByAdminId == null) {
        break missingId;
      }

      id = R.id.linearImageButDetailsUpdateUserOnlyByAdminId;
      LinearLayout linearImageButDetailsUpdateUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageButDetailsUpdateUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textEmailUserSearchSeByAdminId;
      TextView textEmailUserSearchSeByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailUserSearchSeByAdminId == null) {
        break missingId;
      }

      id = R.id.textUserNameSearchSeByAdminId;
      TextView textUserNameSearchSeByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameSearchSeByAdminId == null) {
        break missingId;
      }

      id = R.id.textUserRoleProxySearchSeByAdminId;
      TextView textUserRoleProxySearchSeByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleProxySearchSeByAdminId == null) {
        break missingId;
      }

      id = R.id.textUserRoleSearchSeByAdminId;
      TextView textUserRoleSearchSeByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleSearchSeByAdminId == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes it
      // throw ClassCastException even when every child was found.
      return new RecyclerSearchSohwDataUpdateUserByAdminBinding((LinearLayout) rootView,
          imgUserSearchSeByAdminId, linearImageButDetailsUpdateUserOnlyByAdminId,
          textEmailUserSearchSeByAdminId, textUserNameSearchSeByAdminId,
          textUserRoleProxySearchSeByAdminId, textUserRoleSearchSeByAdminId);
    }
    // getResourceName turns the integer id into its full resource name for the message. For
    // example, a missing image view leaves id equal to R.id.imgUserSearchSeByAdminId, and that
    // id's name ends the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
