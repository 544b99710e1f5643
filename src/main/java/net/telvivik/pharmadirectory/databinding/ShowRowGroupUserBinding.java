/*
 * Wraps the show_row_group_user layout as a typed holder for a RelativeLayout root with a linear
 * container, a RecyclerView and a SearchView. inflate creates the view tree and passes its root to
 * bind. bind resolves each child by id and either returns the holder or throws, naming the first
 * absent view.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowRowGroupUserBinding implements ViewBinding {
  /**
   * bind casts whatever view it gets to this type, so the layout's top view must be a
   * RelativeLayout; getRoot returns it without further casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearShowRowGroupUserId;

  @NonNull
  public final RecyclerView listByGroupUserNameOrderId;

  @NonNull
  public final SearchView searchOrderNameListByGroupUserId;

  /**
   * Only stores views that bind has already found; it does no lookup or checking itself.
   */
  private ShowRowGroupUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearShowRowGroupUserId,
      @NonNull RecyclerView listByGroupUserNameOrderId,
      @NonNull SearchView searchOrderNameListByGroupUserId) {
    this.rootView = rootView;
    this.linearShowRowGroupUserId = linearShowRowGroupUserId;
    this.listByGroupUserNameOrderId = listByGroupUserNameOrderId;
    this.searchOrderNameListByGroupUserId = searchOrderNameListByGroupUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRowGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without parent-derived layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRowGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, which
    // bind relies on. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.show_row_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRowGroupUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Each failed lookup exits this block with id set to that view's id. The return inside is
    // reached only when all three lookups succeed.
    missingId: {
      id = R.id.linearShowRowGroupUserId;
      LinearLayout linearShowRowGroupUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowRowGroupUserId == null) {
        break missingId;
      }

      id = R.id.listByGroupUserNameOrderId;
      RecyclerView listByGroupUserNameOrderId = ViewBindings.findChildViewById(rootView, id);
      if (listByGroupUserNameOrderId == null) {
        break missingId;
      }

      id = R.id.searchOrderNameListByGroupUserId;
      SearchView searchOrderNameListByGroupUserId = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderNameListByGroupUserId == null) {
        break missingId;
      }

      return new ShowRowGroupUserBinding((RelativeLayout) rootView, linearShowRowGroupUserId,
          listByGroupUserNameOrderId, searchOrderNameListByGroupUserId);
    }
    // For example, when only the RecyclerView is absent, the linear lookup succeeds and id holds
    // R.id.listByGroupUserNameOrderId. Its resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
