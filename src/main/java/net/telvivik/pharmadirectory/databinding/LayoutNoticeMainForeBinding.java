/*
 * Binds a layout whose LinearLayout root contains one required RecyclerView. The inflate overloads
 * create the tree from the layout resource and hand it to bind, which finds the RecyclerView by id
 * and throws if it is absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutNoticeMainForeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind fills both from the one root view, so this id
   * belongs to the root itself rather than a child.
   */
  @NonNull
  public final LinearLayout linearStartRowNoticeMainForeId;

  @NonNull
  public final RecyclerView recyclerViewNoticeRecyclerMainForeId;

  private LayoutNoticeMainForeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearStartRowNoticeMainForeId,
      @NonNull RecyclerView recyclerViewNoticeRecyclerMainForeId) {
    this.rootView = rootView;
    this.linearStartRowNoticeMainForeId = linearStartRowNoticeMainForeId;
    this.recyclerViewNoticeRecyclerMainForeId = recyclerViewNoticeRecyclerMainForeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeMainForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeMainForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notice_main_fore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeMainForeBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a LinearLayout fails with ClassCastException before the
    // recycler lookup.
    LinearLayout linearStartRowNoticeMainForeId = (LinearLayout) rootView;

    // With a single lookup there is no labeled block; the null check below throws at once with the
    // id's resource name.
    int id = R.id.recyclerViewNoticeRecyclerMainForeId;
    RecyclerView recyclerViewNoticeRecyclerMainForeId = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewNoticeRecyclerMainForeId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNoticeMainForeBinding((LinearLayout) rootView, linearStartRowNoticeMainForeId,
        recyclerViewNoticeRecyclerMainForeId);
  }
}
