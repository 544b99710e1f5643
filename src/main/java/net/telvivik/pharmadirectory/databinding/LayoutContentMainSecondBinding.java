/*
 * Binds layout_content_main_second, whose LinearLayout root also serves as
 * linearNoticeRecyclerInfoMainFragId and which contains one RecyclerView. inflate builds the tree
 * and passes it to bind. bind succeeds only when the RecyclerView is found by id; otherwise it
 * throws a NullPointerException naming that id.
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

public final class LayoutContentMainSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNoticeRecyclerInfoMainFragId;

  @NonNull
  public final RecyclerView recyclerNoticeInfoMainViewId;

  private LayoutContentMainSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNoticeRecyclerInfoMainFragId,
      @NonNull RecyclerView recyclerNoticeInfoMainViewId) {
    this.rootView = rootView;
    this.linearNoticeRecyclerInfoMainFragId = linearNoticeRecyclerInfoMainFragId;
    this.recyclerNoticeInfoMainViewId = recyclerNoticeInfoMainViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMainSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMainSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.layout_content_main_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMainSecondBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // This field comes from casting the root, not from a lookup, so it and getRoot() return the
      // same object. A root that is not a LinearLayout throws ClassCastException here, before any
      // id is checked.
      LinearLayout linearNoticeRecyclerInfoMainFragId = (LinearLayout) rootView;

      id = R.id.recyclerNoticeInfoMainViewId;
      RecyclerView recyclerNoticeInfoMainViewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNoticeInfoMainViewId == null) {
        break missingId;
      }

      return new LayoutContentMainSecondBinding((LinearLayout) rootView,
          linearNoticeRecyclerInfoMainFragId, recyclerNoticeInfoMainViewId);
    }
    // Only one id can reach this point: R.id.recyclerNoticeInfoMainViewId, the sole lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
