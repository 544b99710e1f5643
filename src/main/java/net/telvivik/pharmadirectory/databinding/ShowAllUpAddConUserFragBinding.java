/*
 * Binds the show_all_up_add_con_user_frag layout, exposing its FrameLayout and RecyclerView
 * children over a RelativeLayout root; inflate creates the tree, and bind fetches both children by
 * id and throws if either is absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAllUpAddConUserFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowAllUpAddConUserFragId;

  @NonNull
  public final RecyclerView recyclerUpAddByUserId;

  private ShowAllUpAddConUserFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowAllUpAddConUserFragId,
      @NonNull RecyclerView recyclerUpAddByUserId) {
    this.rootView = rootView;
    this.frameShowAllUpAddConUserFragId = frameShowAllUpAddConUserFragId;
    this.recyclerUpAddByUserId = recyclerUpAddByUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllUpAddConUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllUpAddConUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, comes back for bind; attaching
    // happens separately when requested.
    View root = inflater.inflate(R.layout.show_all_up_add_con_user_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllUpAddConUserFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The frame is looked up first, so if both children are absent the message names
    // frameShowAllUpAddConUserFragId.
    missingId: {
      id = R.id.frameShowAllUpAddConUserFragId;
      FrameLayout frameShowAllUpAddConUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAllUpAddConUserFragId == null) {
        break missingId;
      }

      // id now switches to the recycler, so a miss here is reported under recyclerUpAddByUserId.
      id = R.id.recyclerUpAddByUserId;
      RecyclerView recyclerUpAddByUserId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpAddByUserId == null) {
        break missingId;
      }

      // Reached only with both children non-null; the cast throws ClassCastException when the root
      // is not a RelativeLayout.
      return new ShowAllUpAddConUserFragBinding((RelativeLayout) rootView,
          frameShowAllUpAddConUserFragId, recyclerUpAddByUserId);
    }
    // Turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
