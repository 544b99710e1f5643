/*
 * Binds the add_update_ad_under_construction_by_user layout, a RelativeLayout root with a
 * FrameLayout, a LinearLayout and a RecyclerView below it, to one object with a final field per
 * view. Either inflate overload builds the tree and passes it to bind. bind finds all three
 * children by id and constructs the binding only when each one exists; otherwise it throws with
 * the name of the first missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateAdUnderConstructionByUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameAddUpdateAdUnderConstructionByUserId;

  @NonNull
  public final LinearLayout linearAddUpdateAdUnderConstructionByUserId;

  /**
   * Only located here. This class sets no adapter and no layout manager, so the caller must attach
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerAddUpdateAdUnderConstructionByUserId;

  private AddUpdateAdUnderConstructionByUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameAddUpdateAdUnderConstructionByUserId,
      @NonNull LinearLayout linearAddUpdateAdUnderConstructionByUserId,
      @NonNull RecyclerView recyclerAddUpdateAdUnderConstructionByUserId) {
    this.rootView = rootView;
    this.frameAddUpdateAdUnderConstructionByUserId = frameAddUpdateAdUnderConstructionByUserId;
    this.linearAddUpdateAdUnderConstructionByUserId = linearAddUpdateAdUnderConstructionByUserId;
    this.recyclerAddUpdateAdUnderConstructionByUserId = recyclerAddUpdateAdUnderConstructionByUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUpdateAdUnderConstructionByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateAdUnderConstructionByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. If attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.add_update_ad_under_construction_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateAdUnderConstructionByUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run frame, then linear, then recycler. Because id is set before each search, a
    // break leaves it on the view that was not found.
    missingId: {
      id = R.id.frameAddUpdateAdUnderConstructionByUserId;
      FrameLayout frameAddUpdateAdUnderConstructionByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdateAdUnderConstructionByUserId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateAdUnderConstructionByUserId;
      LinearLayout linearAddUpdateAdUnderConstructionByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateAdUnderConstructionByUserId == null) {
        break missingId;
      }

      id = R.id.recyclerAddUpdateAdUnderConstructionByUserId;
      RecyclerView recyclerAddUpdateAdUnderConstructionByUserId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddUpdateAdUnderConstructionByUserId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, the same type that getRoot
      // returns.
      return new AddUpdateAdUnderConstructionByUserBinding((RelativeLayout) rootView,
          frameAddUpdateAdUnderConstructionByUserId, linearAddUpdateAdUnderConstructionByUserId,
          recyclerAddUpdateAdUnderConstructionByUserId);
    }
    // Example: if only the RecyclerView is absent, the first two lookups pass and id stays
    // R.id.recyclerAddUpdateAdUnderConstructionByUserId. The message then ends with that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
