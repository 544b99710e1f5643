/*
 * Wraps the inflated show_list_reply_frag layout and gives typed access to its RelativeLayout root
 * and seven required children: one FrameLayout, five LinearLayouts and one RecyclerView. inflate
 * turns the layout resource into views and calls bind on the root. bind resolves the seven
 * children by id in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it passes them all to the private constructor, which
 * assigns each final field once.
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

/**
 * Use the {@link ShowListReplyFragBinding#inflate} factory methods.
 */
public final class ShowListReplyFragBinding implements ViewBinding {
  /**
   * Private root, returned typed as RelativeLayout from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowListReplyEditPostId;

  @NonNull
  public final LinearLayout linearAddNewPostShowListReplyId;

  @NonNull
  public final LinearLayout linearButCloseShowListReplyId;

  @NonNull
  public final LinearLayout linearDetailsShowListReplyId;

  @NonNull
  public final LinearLayout linearNotDataShowListReplyId;

  @NonNull
  public final LinearLayout linearProgressShowListReplyId;

  @NonNull
  public final RecyclerView recyclerShowListReplyId;

  private ShowListReplyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowListReplyEditPostId,
      @NonNull LinearLayout linearAddNewPostShowListReplyId,
      @NonNull LinearLayout linearButCloseShowListReplyId,
      @NonNull LinearLayout linearDetailsShowListReplyId,
      @NonNull LinearLayout linearNotDataShowListReplyId,
      @NonNull LinearLayout linearProgressShowListReplyId,
      @NonNull RecyclerView recyclerShowListReplyId) {
    this.rootView = rootView;
    this.frameShowListReplyEditPostId = frameShowListReplyEditPostId;
    this.linearAddNewPostShowListReplyId = linearAddNewPostShowListReplyId;
    this.linearButCloseShowListReplyId = linearButCloseShowListReplyId;
    this.linearDetailsShowListReplyId = linearDetailsShowListReplyId;
    this.linearNotDataShowListReplyId = linearNotDataShowListReplyId;
    this.linearProgressShowListReplyId = linearProgressShowListReplyId;
    this.recyclerShowListReplyId = recyclerShowListReplyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no layout params from a container
   * and no parent.
   */
  @NonNull
  public static ShowListReplyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is attached with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ShowListReplyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_list_reply_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the FrameLayout and linearAddNewPostShowListReplyId are found but
   * linearButCloseShowListReplyId is not, the block is left with id set to that third id, the four
   * remaining lookups are skipped, and the message names linearButCloseShowListReplyId.
   */
  @NonNull
  public static ShowListReplyFragBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameShowListReplyEditPostId;
      // findChildViewById matches views below rootView, so an id placed on the root itself would
      // count as missing.
      FrameLayout frameShowListReplyEditPostId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowListReplyEditPostId == null) {
        break missingId;
      }

      id = R.id.linearAddNewPostShowListReplyId;
      LinearLayout linearAddNewPostShowListReplyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewPostShowListReplyId == null) {
        break missingId;
      }

      id = R.id.linearButCloseShowListReplyId;
      LinearLayout linearButCloseShowListReplyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShowListReplyId == null) {
        break missingId;
      }

      id = R.id.linearDetailsShowListReplyId;
      LinearLayout linearDetailsShowListReplyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowListReplyId == null) {
        break missingId;
      }

      id = R.id.linearNotDataShowListReplyId;
      LinearLayout linearNotDataShowListReplyId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotDataShowListReplyId == null) {
        break missingId;
      }

      id = R.id.linearProgressShowListReplyId;
      LinearLayout linearProgressShowListReplyId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressShowListReplyId == null) {
        break missingId;
      }

      id = R.id.recyclerShowListReplyId;
      RecyclerView recyclerShowListReplyId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowListReplyId == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ShowListReplyFragBinding((RelativeLayout) rootView, frameShowListReplyEditPostId,
          linearAddNewPostShowListReplyId, linearButCloseShowListReplyId,
          linearDetailsShowListReplyId, linearNotDataShowListReplyId,
          linearProgressShowListReplyId, recyclerShowListReplyId);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so no partly filled instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
