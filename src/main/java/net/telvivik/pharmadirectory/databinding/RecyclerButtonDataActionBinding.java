/*
 * Keeps references to the one ImageView, one LinearLayout and one TextView of the
 * R.layout.recycler_button_data_action layout, so they can be reached without repeated lookups.
 * Inflating goes through bind, which finds the three children by id. It builds the binding only
 * when each one is present; otherwise it throws with the resource name of the first one missing.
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

public final class RecyclerButtonDataActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRecyclerButtonDataActionId;

  @NonNull
  public final LinearLayout linearRecyclerButtonDataActionId;

  @NonNull
  public final TextView textRecyclerButtonDataActionId;

  private RecyclerButtonDataActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRecyclerButtonDataActionId,
      @NonNull LinearLayout linearRecyclerButtonDataActionId,
      @NonNull TextView textRecyclerButtonDataActionId) {
    this.rootView = rootView;
    this.imageRecyclerButtonDataActionId = imageRecyclerButtonDataActionId;
    this.linearRecyclerButtonDataActionId = linearRecyclerButtonDataActionId;
    this.textRecyclerButtonDataActionId = textRecyclerButtonDataActionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerButtonDataActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerButtonDataActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, which lets the inflater derive layout params for
    // the root while still returning the root, not the parent. Attaching, when requested, is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_button_data_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerButtonDataActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run image, then linear, then text, and the first break ends the search. If the image
    // and text views are both absent, only the image id is reported.
    missingId: {
      id = R.id.imageRecyclerButtonDataActionId;
      ImageView imageRecyclerButtonDataActionId = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerButtonDataActionId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerButtonDataActionId;
      LinearLayout linearRecyclerButtonDataActionId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerButtonDataActionId == null) {
        break missingId;
      }

      id = R.id.textRecyclerButtonDataActionId;
      TextView textRecyclerButtonDataActionId = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerButtonDataActionId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found, so a
      // missing child is reported before a wrong root type.
      return new RecyclerButtonDataActionBinding((LinearLayout) rootView,
          imageRecyclerButtonDataActionId, linearRecyclerButtonDataActionId,
          textRecyclerButtonDataActionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
