/*
 * Wraps the view tree of the recycler_show_comment layout and keeps direct references to seventeen
 * of its descendants, so callers reach them without repeated lookups. A binding is obtained only
 * through inflate, which builds the tree and optionally attaches it to a parent, or through bind,
 * which works on a tree that already exists. Both routes end in bind. It looks each view up by ID
 * in a fixed order, then either constructs the binding with all of them or throws on the first one
 * it can't find. getRoot then hands back the LinearLayout that bind received.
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

public final class RecyclerShowCommentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field holds the view whose R.id matches its name. None can be null in a
   * constructed binding, since bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView imageRowStatusAnswerRecipeCommentItemShowCommentAllId;

  @NonNull
  public final ImageView imageUserItemShowCommentAllId;

  @NonNull
  public final LinearLayout linearAddAssessOpposedItemShowCommentAllId;

  @NonNull
  public final LinearLayout linearAddAssessSupporterItemShowCommentAllId;

  @NonNull
  public final LinearLayout linearAddReplyItemShowCommentAllId;

  @NonNull
  public final LinearLayout linearAddReplyRowReplyAssessItemShowCommentAllId;

  @NonNull
  public final LinearLayout linearDeleteCommentItemShowCommentAllId;

  /**
   * Found among the root's descendants rather than taken from the root itself, so it is a separate
   * view from rootView.
   */
  @NonNull
  public final LinearLayout linearRecyclerShowCommentAllId;

  @NonNull
  public final LinearLayout linearRowReplyItemShowCommentAllId;

  @NonNull
  public final LinearLayout linearRowStatusAnswerRecipeCommentItemShowCommentAllId;

  @NonNull
  public final LinearLayout linearUpdateCommentItemShowCommentAllId;

  @NonNull
  public final LinearLayout linearUpdateDeleteCommentItemShowCommentAllId;

  @NonNull
  public final TextView textDateTimeItemShowCommentAllId;

  @NonNull
  public final TextView textNoteActionItemShowCommentAllId;

  @NonNull
  public final TextView textPostItemShowCommentAllId;

  @NonNull
  public final TextView textRowReplyItemShowCommentAllId;

  @NonNull
  public final TextView textUserNameItemShowCommentAllId;

  /**
   * Private, so instances come only from bind, after all seventeen lookups succeeded. The argument
   * order must match the order bind passes them in, since many parameters share a type and a swap
   * would still compile.
   */
  private RecyclerShowCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRowStatusAnswerRecipeCommentItemShowCommentAllId,
      @NonNull ImageView imageUserItemShowCommentAllId,
      @NonNull LinearLayout linearAddAssessOpposedItemShowCommentAllId,
      @NonNull LinearLayout linearAddAssessSupporterItemShowCommentAllId,
      @NonNull LinearLayout linearAddReplyItemShowCommentAllId,
      @NonNull LinearLayout linearAddReplyRowReplyAssessItemShowCommentAllId,
      @NonNull LinearLayout linearDeleteCommentItemShowCommentAllId,
      @NonNull LinearLayout linearRecyclerShowCommentAllId,
      @NonNull LinearLayout linearRowReplyItemShowCommentAllId,
      @NonNull LinearLayout linearRowStatusAnswerRecipeCommentItemShowCommentAllId,
      @NonNull LinearLayout linearUpdateCommentItemShowCommentAllId,
      @NonNull LinearLayout linearUpdateDeleteCommentItemShowCommentAllId,
      @NonNull TextView textDateTimeItemShowCommentAllId,
      @NonNull TextView textNoteActionItemShowCommentAllId,
      @NonNull TextView textPostItemShowCommentAllId,
      @NonNull TextView textRowReplyItemShowCommentAllId,
      @NonNull TextView textUserNameItemShowCommentAllId) {
    this.rootView = rootView;
    this.imageRowStatusAnswerRecipeCommentItemShowCommentAllId = imageRowStatusAnswerRecipeCommentItemShowCommentAllId;
    this.imageUserItemShowCommentAllId = imageUserItemShowCommentAllId;
    this.linearAddAssessOpposedItemShowCommentAllId = linearAddAssessOpposedItemShowCommentAllId;
    this.linearAddAssessSupporterItemShowCommentAllId = linearAddAssessSupporterItemShowCommentAllId;
    this.linearAddReplyItemShowCommentAllId = linearAddReplyItemShowCommentAllId;
    this.linearAddReplyRowReplyAssessItemShowCommentAllId = linearAddReplyRowReplyAssessItemShowCommentAllId;
    this.linearDeleteCommentItemShowCommentAllId = linearDeleteCommentItemShowCommentAllId;
    this.linearRecyclerShowCommentAllId = linearRecyclerShowCommentAllId;
    this.linearRowReplyItemShowCommentAllId = linearRowReplyItemShowCommentAllId;
    this.linearRowStatusAnswerRecipeCommentItemShowCommentAllId = linearRowStatusAnswerRecipeCommentItemShowCommentAllId;
    this.linearUpdateCommentItemShowCommentAllId = linearUpdateCommentItemShowCommentAllId;
    this.linearUpdateDeleteCommentItemShowCommentAllId = linearUpdateDeleteCommentItemShowCommentAllId;
    this.textDateTimeItemShowCommentAllId = textDateTimeItemShowCommentAllId;
    this.textNoteActionItemShowCommentAllId = textNoteActionItemShowCommentAllId;
    this.textPostItemShowCommentAllId = textPostItemShowCommentAllId;
    this.textRowReplyItemShowCommentAllId = textRowReplyItemShowCommentAllId;
    this.textUserNameItemShowCommentAllId = textUserNameItemShowCommentAllId;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View type declared by ViewBinding so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; use the
   * three-argument form when the layout will be placed in one.
   */
  @NonNull
  public static RecyclerShowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // parent. When parent is given, it still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.recycler_show_comment, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must not be null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding. rootView must be a
   * LinearLayout holding every ID below among its descendants; otherwise a NullPointerException
   * naming the first missing ID is thrown.
   */
  @NonNull
  public static RecyclerShowCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling to the error
    // path below with id still set to the ID that was not found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that failed.
      id = R.id.imageRowStatusAnswerRecipeCommentItemShowCommentAllId;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing carries the ID. A view of the wrong class under this
      // ID fails the assignment with a ClassCastException instead.
      ImageView imageRowStatusAnswerRecipeCommentItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageRowStatusAnswerRecipeCommentItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.imageUserItemShowCommentAllId;
      ImageView imageUserItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearAddAssessOpposedItemShowCommentAllId;
      LinearLayout linearAddAssessOpposedItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddAssessOpposedItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearAddAssessSupporterItemShowCommentAllId;
      LinearLayout linearAddAssessSupporterItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddAssessSupporterItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearAddReplyItemShowCommentAllId;
      LinearLayout linearAddReplyItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddReplyItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearAddReplyRowReplyAssessItemShowCommentAllId;
      LinearLayout linearAddReplyRowReplyAssessItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddReplyRowReplyAssessItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearDeleteCommentItemShowCommentAllId;
      LinearLayout linearDeleteCommentItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteCommentItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowCommentAllId;
      LinearLayout linearRecyclerShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearRowReplyItemShowCommentAllId;
      LinearLayout linearRowReplyItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowReplyItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearRowStatusAnswerRecipeCommentItemShowCommentAllId;
      LinearLayout linearRowStatusAnswerRecipeCommentItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowStatusAnswerRecipeCommentItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearUpdateCommentItemShowCommentAllId;
      LinearLayout linearUpdateCommentItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateCommentItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDeleteCommentItemShowCommentAllId;
      LinearLayout linearUpdateDeleteCommentItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDeleteCommentItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemShowCommentAllId;
      TextView textDateTimeItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.textNoteActionItemShowCommentAllId;
      TextView textNoteActionItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteActionItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.textPostItemShowCommentAllId;
      TextView textPostItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (textPostItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.textRowReplyItemShowCommentAllId;
      TextView textRowReplyItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (textRowReplyItemShowCommentAllId == null) {
        break missingId;
      }

      id = R.id.textUserNameItemShowCommentAllId;
      TextView textUserNameItemShowCommentAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameItemShowCommentAllId == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the inflated root isn't a LinearLayout.
      return new RecyclerShowCommentBinding((LinearLayout) rootView,
          imageRowStatusAnswerRecipeCommentItemShowCommentAllId, imageUserItemShowCommentAllId,
          linearAddAssessOpposedItemShowCommentAllId, linearAddAssessSupporterItemShowCommentAllId,
          linearAddReplyItemShowCommentAllId, linearAddReplyRowReplyAssessItemShowCommentAllId,
          linearDeleteCommentItemShowCommentAllId, linearRecyclerShowCommentAllId,
          linearRowReplyItemShowCommentAllId, linearRowStatusAnswerRecipeCommentItemShowCommentAllId,
          linearUpdateCommentItemShowCommentAllId, linearUpdateDeleteCommentItemShowCommentAllId,
          textDateTimeItemShowCommentAllId, textNoteActionItemShowCommentAllId,
          textPostItemShowCommentAllId, textRowReplyItemShowCommentAllId,
          textUserNameItemShowCommentAllId);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only
    // textPostItemShowCommentAllId is absent, the first fourteen lookups pass, id holds
    // R.id.textPostItemShowCommentAllId, and the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later IDs are never checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
