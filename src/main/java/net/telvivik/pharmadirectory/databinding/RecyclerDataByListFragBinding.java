/*
 * Keeps references to the views of R.layout.recycler_data_by_list_frag: the root LinearLayout,
 * exposed a second time as linearItemDataByListId, and two TextViews found under it. Inflating
 * goes through bind, which throws with the missing view's resource name if either TextView is
 * absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerDataByListFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child: bind assigns the root to it directly.
   */
  @NonNull
  public final LinearLayout linearItemDataByListId;

  @NonNull
  public final TextView textForeNameItemDataByListId;

  @NonNull
  public final TextView textSecondNameItemDataByListId;

  private RecyclerDataByListFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemDataByListId,
      @NonNull TextView textForeNameItemDataByListId,
      @NonNull TextView textSecondNameItemDataByListId) {
    this.rootView = rootView;
    this.linearItemDataByListId = linearItemDataByListId;
    this.textForeNameItemDataByListId = textForeNameItemDataByListId;
    this.textSecondNameItemDataByListId = textSecondNameItemDataByListId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDataByListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDataByListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToRoot false keeps the returned view the root
    // itself, and the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.recycler_data_by_list_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDataByListFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used as this view instead of being looked up. The cast runs before any lookup,
      // so a root that is not a LinearLayout fails with ClassCastException before a missing text
      // view could be reported.
      LinearLayout linearItemDataByListId = (LinearLayout) rootView;

      id = R.id.textForeNameItemDataByListId;
      TextView textForeNameItemDataByListId = ViewBindings.findChildViewById(rootView, id);
      if (textForeNameItemDataByListId == null) {
        break missingId;
      }

      id = R.id.textSecondNameItemDataByListId;
      TextView textSecondNameItemDataByListId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNameItemDataByListId == null) {
        break missingId;
      }

      return new RecyclerDataByListFragBinding((LinearLayout) rootView, linearItemDataByListId,
          textForeNameItemDataByListId, textSecondNameItemDataByListId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
