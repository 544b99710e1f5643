/*
 * Holds the view tree of the recycler_show_data_by_connection_frag layout, whose root LinearLayout
 * is also exposed as a named field, plus two TextViews found beneath it. inflate builds the tree
 * and hands it to bind, which checks the two TextView IDs and throws a NullPointerException naming
 * the first missing one.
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

public final class RecyclerShowDataByConnectionFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout linearItemDataByConnectionId;

  @NonNull
  public final TextView textFirstNameItemDataByConnectionId;

  @NonNull
  public final TextView textSecondNameItemDataByConnectionId;

  private RecyclerShowDataByConnectionFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemDataByConnectionId,
      @NonNull TextView textFirstNameItemDataByConnectionId,
      @NonNull TextView textSecondNameItemDataByConnectionId) {
    this.rootView = rootView;
    this.linearItemDataByConnectionId = linearItemDataByConnectionId;
    this.textFirstNameItemDataByConnectionId = textFirstNameItemDataByConnectionId;
    this.textSecondNameItemDataByConnectionId = textSecondNameItemDataByConnectionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowDataByConnectionFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowDataByConnectionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the root as the returned view; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.recycler_show_data_by_connection_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowDataByConnectionFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root instead of looked up, because findChildViewById searches only beneath
      // the root. The cast throws ClassCastException if the root isn't a LinearLayout.
      LinearLayout linearItemDataByConnectionId = (LinearLayout) rootView;

      id = R.id.textFirstNameItemDataByConnectionId;
      TextView textFirstNameItemDataByConnectionId = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNameItemDataByConnectionId == null) {
        break missingId;
      }

      // If the first TextView is found but this one is not, id holds
      // R.id.textSecondNameItemDataByConnectionId when the block is left.
      id = R.id.textSecondNameItemDataByConnectionId;
      TextView textSecondNameItemDataByConnectionId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNameItemDataByConnectionId == null) {
        break missingId;
      }

      return new RecyclerShowDataByConnectionFragBinding((LinearLayout) rootView,
          linearItemDataByConnectionId, textFirstNameItemDataByConnectionId,
          textSecondNameItemDataByConnectionId);
    }
    // id always holds one of the two TextView IDs here, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
