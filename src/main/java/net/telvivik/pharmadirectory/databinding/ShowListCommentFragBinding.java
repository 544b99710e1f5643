/*
 * Wraps the inflated show_list_comment_frag layout and gives typed access to its RelativeLayout
 * root and eight required children: two FrameLayouts, five LinearLayouts and one RecyclerView.
 * inflate turns the layout resource into views and calls bind on the root. bind resolves the eight
 * children by id, one after another, and builds the instance only if all eight exist. A missing
 * child ends bind with a NullPointerException naming that child's resource, so a layout that lacks
 * one of these ids fails at bind time rather than later through a null field.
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
 * Use the {@link ShowListCommentFragBinding#inflate} factory methods.
 */
public final class ShowListCommentFragBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowListCommentEditPostId;

  @NonNull
  public final FrameLayout frameShowListCommentId;

  @NonNull
  public final LinearLayout linearAddNewPostShowListCommentId;

  @NonNull
  public final LinearLayout linearButCloseShowListCommentId;

  @NonNull
  public final LinearLayout linearDetailsShowListCommentId;

  @NonNull
  public final LinearLayout linearNotDataShowListCommentId;

  @NonNull
  public final LinearLayout linearProgressShowListCommentId;

  @NonNull
  public final RecyclerView recyclerShowListCommentId;

  /**
   * Private, so instances come only from bind; each final field is assigned once here.
   */
  private ShowListCommentFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowListCommentEditPostId,
      @NonNull FrameLayout frameShowListCommentId,
      @NonNull LinearLayout linearAddNewPostShowListCommentId,
      @NonNull LinearLayout linearButCloseShowListCommentId,
      @NonNull LinearLayout linearDetailsShowListCommentId,
      @NonNull LinearLayout linearNotDataShowListCommentId,
      @NonNull LinearLayout linearProgressShowListCommentId,
      @NonNull RecyclerView recyclerShowListCommentId) {
    this.rootView = rootView;
    this.frameShowListCommentEditPostId = frameShowListCommentEditPostId;
    this.frameShowListCommentId = frameShowListCommentId;
    this.linearAddNewPostShowListCommentId = linearAddNewPostShowListCommentId;
    this.linearButCloseShowListCommentId = linearButCloseShowListCommentId;
    this.linearDetailsShowListCommentId = linearDetailsShowListCommentId;
    this.linearNotDataShowListCommentId = linearNotDataShowListCommentId;
    this.linearProgressShowListCommentId = linearProgressShowListCommentId;
    this.recyclerShowListCommentId = recyclerShowListCommentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent, and the root is not attached.
   */
  @NonNull
  public static ShowListCommentFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowListCommentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent; adding it to parent is left to the attachToParent check.
    View root = inflater.inflate(R.layout.show_list_comment_frag, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout, such as one inflated elsewhere. Lookup order
   * decides the error report: with both FrameLayouts found but linearAddNewPostShowListCommentId
   * missing, id holds that id when the block is left, the five lookups after it never run, and the
   * message names it.
   */
  @NonNull
  public static ShowListCommentFragBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      id = R.id.frameShowListCommentEditPostId;
      FrameLayout frameShowListCommentEditPostId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowListCommentEditPostId == null) {
        break missingId;
      }

      id = R.id.frameShowListCommentId;
      FrameLayout frameShowListCommentId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowListCommentId == null) {
        break missingId;
      }

      id = R.id.linearAddNewPostShowListCommentId;
      LinearLayout linearAddNewPostShowListCommentId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewPostShowListCommentId == null) {
        break missingId;
      }

      id = R.id.linearButCloseShowListCommentId;
      LinearLayout linearButCloseShowListCommentId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShowListCommentId == null) {
        break missingId;
      }

      id = R.id.linearDetailsShowListCommentId;
      LinearLayout linearDetailsShowListCommentId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowListCommentId == null) {
        break missingId;
      }

      id = R.id.linearNotDataShowListCommentId;
      LinearLayout linearNotDataShowListCommentId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotDataShowListCommentId == null) {
        break missingId;
      }

      id = R.id.linearProgressShowListCommentId;
      LinearLayout linearProgressShowListCommentId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressShowListCommentId == null) {
        break missingId;
      }

      id = R.id.recyclerShowListCommentId;
      RecyclerView recyclerShowListCommentId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowListCommentId == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; casting a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ShowListCommentFragBinding((RelativeLayout) rootView,
          frameShowListCommentEditPostId, frameShowListCommentId, linearAddNewPostShowListCommentId,
          linearButCloseShowListCommentId, linearDetailsShowListCommentId,
          linearNotDataShowListCommentId, linearProgressShowListCommentId,
          recyclerShowListCommentId);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
