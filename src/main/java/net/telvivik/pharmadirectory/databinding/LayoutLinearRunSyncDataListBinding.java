/*
 * Wraps a list-row layout, made of an icon image and one text view inside a root LinearLayout, in
 * a holder object. The inflate overloads create the view tree and pass it to bind. bind looks up
 * the icon and then the text, and builds the binding only if both exist; otherwise it throws with
 * the missing id.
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

public final class LayoutLinearRunSyncDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconRunSyncListDataId;

  /**
   * This is the root view again, cast to LinearLayout, not a nested child.
   */
  @NonNull
  public final LinearLayout linearRunSyncListDataId;

  @NonNull
  public final TextView textViewRunSyncListDataId;

  private LayoutLinearRunSyncDataListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconRunSyncListDataId, @NonNull LinearLayout linearRunSyncListDataId,
      @NonNull TextView textViewRunSyncListDataId) {
    this.rootView = rootView;
    this.imgIconRunSyncListDataId = imgIconRunSyncListDataId;
    this.linearRunSyncListDataId = linearRunSyncListDataId;
    this.textViewRunSyncListDataId = textViewRunSyncListDataId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearRunSyncDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearRunSyncDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return parent. The
    // addView below keeps the returned root as the row itself, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_linear_run_sync_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearRunSyncDataListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgIconRunSyncListDataId;
      ImageView imgIconRunSyncListDataId = ViewBindings.findChildViewById(rootView, id);
      if (imgIconRunSyncListDataId == null) {
        break missingId;
      }

      LinearLayout linearRunSyncListDataId = (LinearLayout) rootView;

      // Checked after the icon. If both ids are missing, the message names the icon id.
      id = R.id.textViewRunSyncListDataId;
      TextView textViewRunSyncListDataId = ViewBindings.findChildViewById(rootView, id);
      if (textViewRunSyncListDataId == null) {
        break missingId;
      }

      return new LayoutLinearRunSyncDataListBinding((LinearLayout) rootView,
          imgIconRunSyncListDataId, linearRunSyncListDataId, textViewRunSyncListDataId);
    }
    // id keeps the value set just before the lookup that returned null, and getResourceName turns
    // it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
