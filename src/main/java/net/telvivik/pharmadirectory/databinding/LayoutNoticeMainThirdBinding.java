/*
 * Binds a layout made of a LinearLayout root and one required RecyclerView. The inflate overloads
 * build the tree from the layout resource, optionally add it to a parent, and pass it to bind.
 * bind locates the RecyclerView by id and fails with an exception if it is not present.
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

public final class LayoutNoticeMainThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView: bind derives both from the one root view, so changes through either field
   * affect the same layout.
   */
  @NonNull
  public final LinearLayout linearStartRowNoticeMainThirdId;

  @NonNull
  public final RecyclerView recyclerViewNoticeRecyclerMainThirdId;

  private LayoutNoticeMainThirdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearStartRowNoticeMainThirdId,
      @NonNull RecyclerView recyclerViewNoticeRecyclerMainThirdId) {
    this.rootView = rootView;
    this.linearStartRowNoticeMainThirdId = linearStartRowNoticeMainThirdId;
    this.recyclerViewNoticeRecyclerMainThirdId = recyclerViewNoticeRecyclerMainThirdId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeMainThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeMainThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notice_main_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeMainThirdBinding bind(@NonNull View rootView) {
    // Casting happens before the lookup, so a wrong root type surfaces as ClassCastException, not
    // as a missing-view error.
    LinearLayout linearStartRowNoticeMainThirdId = (LinearLayout) rootView;

    int id = R.id.recyclerViewNoticeRecyclerMainThirdId;
    RecyclerView recyclerViewNoticeRecyclerMainThirdId = ViewBindings.findChildViewById(rootView, id);
    // Only this one view is looked up; a null result throws immediately with the id's resource
    // name in the message.
    if (recyclerViewNoticeRecyclerMainThirdId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNoticeMainThirdBinding((LinearLayout) rootView, linearStartRowNoticeMainThirdId,
        recyclerViewNoticeRecyclerMainThirdId);
  }
}
