/*
 * Gives typed access to the thirteen child views of the search_show_update_data_all_user layout:
 * one CardView, one EditText, one FrameLayout, nine LinearLayouts and one RecyclerView. Both
 * inflate overloads create the tree and delegate to bind, which looks up each child by its id,
 * casts the root to RelativeLayout and fills the private constructor. An instance exists only when
 * every lookup succeeded. Otherwise bind throws a NullPointerException naming the first missing
 * id, so callers never see a half-filled binding.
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

public final class SearchShowUpdateDataAllUserBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout, so getRoot returns it without another cast; it is the view that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView butByUserNameSearchUserByAdminId;

  @NonNull
  public final EditText editSearchSearchUserByAdminId;

  @NonNull
  public final FrameLayout fragSearchShowUpdateDataAllUserFragId;

  @NonNull
  public final LinearLayout linearAddSendProxyUserByAdminFragId;

  @NonNull
  public final LinearLayout linearDetailsSearchUserByAdminId;

  @NonNull
  public final LinearLayout linearNotInterSearchUserByAdminId;

  @NonNull
  public final LinearLayout linearNotMoreSearchUserByAdminId;

  @NonNull
  public final LinearLayout linearProgressSearchUserByAdminId;

  @NonNull
  public final LinearLayout linearSearchUserByAdminId;

  @NonNull
  public final LinearLayout linearShowAllDetailsUserByAdminOverFragId;

  @NonNull
  public final LinearLayout linearUpdateDataRoleProxyByAdminFragId;

  @NonNull
  public final LinearLayout linearUpdateDataRoleUserByAdminFragId;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listRecyclerSearchUserByAdminId;

  /**
   * Nine consecutive parameters share the LinearLayout type, so the compiler cannot catch two
   * swapped arguments. Such a swap would silently bind each field to the other's view; the call in
   * bind must keep the same order.
   */
  private SearchShowUpdateDataAllUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView butByUserNameSearchUserByAdminId,
      @NonNull EditText editSearchSearchUserByAdminId,
      @NonNull FrameLayout fragSearchShowUpdateDataAllUserFragId,
      @NonNull LinearLayout linearAddSendProxyUserByAdminFragId,
      @NonNull LinearLayout linearDetailsSearchUserByAdminId,
      @NonNull LinearLayout linearNotInterSearchUserByAdminId,
      @NonNull LinearLayout linearNotMoreSearchUserByAdminId,
      @NonNull LinearLayout linearProgressSearchUserByAdminId,
      @NonNull LinearLayout linearSearchUserByAdminId,
      @NonNull LinearLayout linearShowAllDetailsUserByAdminOverFragId,
      @NonNull LinearLayout linearUpdateDataRoleProxyByAdminFragId,
      @NonNull LinearLayout linearUpdateDataRoleUserByAdminFragId,
      @NonNull RecyclerView listRecyclerSearchUserByAdminId) {
    // Each reference is stored unchanged. Because this constructor is private and bind rejects
    // nulls before calling it, every public field is non-null for the life of the object.
    this.rootView = rootView;
    this.butByUserNameSearchUserByAdminId = butByUserNameSearchUserByAdminId;
    this.editSearchSearchUserByAdminId = editSearchSearchUserByAdminId;
    this.fragSearchShowUpdateDataAllUserFragId = fragSearchShowUpdateDataAllUserFragId;
    this.linearAddSendProxyUserByAdminFragId = linearAddSendProxyUserByAdminFragId;
    this.linearDetailsSearchUserByAdminId = linearDetailsSearchUserByAdminId;
    this.linearNotInterSearchUserByAdminId = linearNotInterSearchUserByAdminId;
    this.linearNotMoreSearchUserByAdminId = linearNotMoreSearchUserByAdminId;
    this.linearProgressSearchUserByAdminId = linearProgressSearchUserByAdminId;
    this.linearSearchUserByAdminId = linearSearchUserByAdminId;
    this.linearShowAllDetailsUserByAdminOverFragId = linearShowAllDetailsUserByAdminOverFragId;
    this.linearUpdateDataRoleProxyByAdminFragId = linearUpdateDataRoleProxyByAdminFragId;
    this.linearUpdateDataRoleUserByAdminFragId = linearUpdateDataRoleUserByAdminFragId;
    this.listRecyclerSearchUserByAdminId = listRecyclerSearchUserByAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchShowUpdateDataAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root then receives no layout params from a container and is
    // not attached, so the caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchShowUpdateDataAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent and uses parent only for layout params. The optional attach is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_show_update_data_all_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchShowUpdateDataAllUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves the block with id set to the view that was not found,
    // skipping the constructor call. The thirteen checks run in the order written, so a layout
    // missing several views reports only the earliest one in this sequence.
    missingId: {
      id = R.id.butByUserNameSearchUserByAdminId;
      CardView butByUserNameSearchUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (butByUserNameSearchUserByAdminId == null) {
        break missingId;
      }

      id = R.id.editSearchSearchUserByAdminId;
      EditText editSearchSearchUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (editSearchSearchUserByAdminId == null) {
        break missingId;
      }

      id = R.id.fragSearchShowUpdateDataAllUserFragId;
      FrameLayout fragSearchShowUpdateDataAllUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragSearchShowUpdateDataAllUserFragId == null) {
        break missingId;
      }

      id = R.id.linearAddSendProxyUserByAdminFragId;
      LinearLayout linearAddSendProxyUserByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddSendProxyUserByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearDetailsSearchUserByAdminId;
      LinearLayout linearDetailsSearchUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsSearchUserByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotInterSearchUserByAdminId;
      LinearLayout linearNotInterSearchUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterSearchUserByAdminId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreSearchUserByAdminId;
      LinearLayout linearNotMoreSearchUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreSearchUserByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProgressSearchUserByAdminId;
      LinearLayout linearProgressSearchUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressSearchUserByAdminId == null) {
        break missingId;
      }

      id = R.id.linearSearchUserByAdminId;
      LinearLayout linearSearchUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchUserByAdminId == null) {
        break missingId;
      }

      id = R.id.linearShowAllDetailsUserByAdminOverFragId;
      LinearLayout linearShowAllDetailsUserByAdminOverFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllDetailsUserByAdminOverFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDataRoleProxyByAdminFragId;
      LinearLayout linearUpdateDataRoleProxyByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDataRoleProxyByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDataRoleUserByAdminFragId;
      LinearLayout linearUpdateDataRoleUserByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDataRoleUserByAdminFragId == null) {
        break missingId;
      }

      id = R.id.listRecyclerSearchUserByAdminId;
      RecyclerView listRecyclerSearchUserByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerSearchUserByAdminId == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's RelativeLayout root; any other root
      // type throws ClassCastException even after all thirteen lookups succeed. The argument order
      // here must follow the constructor's parameter order exactly.
      return new SearchShowUpdateDataAllUserBinding((RelativeLayout) rootView,
          butByUserNameSearchUserByAdminId, editSearchSearchUserByAdminId,
          fragSearchShowUpdateDataAllUserFragId, linearAddSendProxyUserByAdminFragId,
          linearDetailsSearchUserByAdminId, linearNotInterSearchUserByAdminId,
          linearNotMoreSearchUserByAdminId, linearProgressSearchUserByAdminId,
          linearSearchUserByAdminId, linearShowAllDetailsUserByAdminOverFragId,
          linearUpdateDataRoleProxyByAdminFragId, linearUpdateDataRoleUserByAdminFragId,
          listRecyclerSearchUserByAdminId);
    }
    // Example: if the card and edit text are found but fragSearchShowUpdateDataAllUserFragId is
    // absent, the third lookup breaks out with id holding that id. getResourceName turns it into a
    // package-qualified name ending in id/fragSearchShowUpdateDataAllUserFragId, and the exception
    // message appends it. The String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
