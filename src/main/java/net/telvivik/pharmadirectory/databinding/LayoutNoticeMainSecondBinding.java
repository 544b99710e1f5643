/*
 * Binds a layout with a LinearLayout root and a single required RecyclerView below it. Either
 * inflate overload creates the tree and calls bind, which resolves the RecyclerView by id and
 * builds the instance, or throws if the id is missing.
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

public final class LayoutNoticeMainSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same reference as rootView, because bind assigns both from the root view it
   * receives; the root carries this id.
   */
  @NonNull
  public final LinearLayout linearStartRowNoticeMainSecondId;

  @NonNull
  public final RecyclerView recyclerViewNoticeRecyclerMainSecondId;

  private LayoutNoticeMainSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearStartRowNoticeMainSecondId,
      @NonNull RecyclerView recyclerViewNoticeRecyclerMainSecondId) {
    this.rootView = rootView;
    this.linearStartRowNoticeMainSecondId = linearStartRowNoticeMainSecondId;
    this.recyclerViewNoticeRecyclerMainSecondId = recyclerViewNoticeRecyclerMainSecondId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeMainSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeMainSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below is the only attach step; it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notice_main_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeMainSecondBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException and
    // the recycler is never searched for.
    LinearLayout linearStartRowNoticeMainSecondId = (LinearLayout) rootView;

    int id = R.id.recyclerViewNoticeRecyclerMainSecondId;
    RecyclerView recyclerViewNoticeRecyclerMainSecondId = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewNoticeRecyclerMainSecondId == null) {
      // Converts the absent id to its resource name so the exception message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNoticeMainSecondBinding((LinearLayout) rootView,
        linearStartRowNoticeMainSecondId, recyclerViewNoticeRecyclerMainSecondId);
  }
}
