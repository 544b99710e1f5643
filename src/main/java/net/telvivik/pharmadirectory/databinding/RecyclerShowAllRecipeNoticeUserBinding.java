/*
 * Maps the recycler_show_all_recipe_notice_user layout onto one object with twelve typed child
 * references below a LinearLayout root: two ImageViews, five LinearLayouts and five TextViews.
 * inflate builds the tree and passes its root to bind. bind resolves the twelve ids in a fixed
 * order and builds the binding only after all of them are found. The fields refer to the live
 * views, so changes made through them appear in the displayed layout, and getRoot returns the view
 * to place in a container.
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

@SuppressWarnings("ALL")
public final class RecyclerShowAllRecipeNoticeUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind cast to
   * LinearLayout, so the root type is fixed for every instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageActionNoticeItemShowAllRecipeNoticeUserId;

  @NonNull
  public final ImageView imageUserItemShowAllRecipeNoticeUserId;

  @NonNull
  public final LinearLayout linearActionNoticeItemShowAllRecipeNoticeUserId;

  @NonNull
  public final LinearLayout linearImageItemShowAllRecipeNoticeUserId;

  @NonNull
  public final LinearLayout linearPostItemShowAllRecipeNoticeUserId;

  @NonNull
  public final LinearLayout linearRecyclerShowAllRecipeNoticeUserId;

  @NonNull
  public final LinearLayout linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId;

  @NonNull
  public final TextView textActionRecipeNoticeItemShowAllRecipeNoticeUserId;

  @NonNull
  public final TextView textDateTimeItemShowAllRecipeNoticeUserId;

  @NonNull
  public final TextView textPostCommentItemShowAllRecipeNoticeUserId;

  @NonNull
  public final TextView textPostRecipeItemShowAllRecipeNoticeUserId;

  @NonNull
  public final TextView textPostReplyItemShowAllRecipeNoticeUserId;

  /**
   * Private, so instances come only from bind, which has already confirmed that each of the twelve
   * views exists before passing it in.
   */
  private RecyclerShowAllRecipeNoticeUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageActionNoticeItemShowAllRecipeNoticeUserId,
      @NonNull ImageView imageUserItemShowAllRecipeNoticeUserId,
      @NonNull LinearLayout linearActionNoticeItemShowAllRecipeNoticeUserId,
      @NonNull LinearLayout linearImageItemShowAllRecipeNoticeUserId,
      @NonNull LinearLayout linearPostItemShowAllRecipeNoticeUserId,
      @NonNull LinearLayout linearRecyclerShowAllRecipeNoticeUserId,
      @NonNull LinearLayout linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId,
      @NonNull TextView textActionRecipeNoticeItemShowAllRecipeNoticeUserId,
      @NonNull TextView textDateTimeItemShowAllRecipeNoticeUserId,
      @NonNull TextView textPostCommentItemShowAllRecipeNoticeUserId,
      @NonNull TextView textPostRecipeItemShowAllRecipeNoticeUserId,
      @NonNull TextView textPostReplyItemShowAllRecipeNoticeUserId) {
    this.rootView = rootView;
    this.imageActionNoticeItemShowAllRecipeNoticeUserId = imageActionNoticeItemShowAllRecipeNoticeUserId;
    this.imageUserItemShowAllRecipeNoticeUserId = imageUserItemShowAllRecipeNoticeUserId;
    this.linearActionNoticeItemShowAllRecipeNoticeUserId = linearActionNoticeItemShowAllRecipeNoticeUserId;
    this.linearImageItemShowAllRecipeNoticeUserId = linearImageItemShowAllRecipeNoticeUserId;
    this.linearPostItemShowAllRecipeNoticeUserId = linearPostItemShowAllRecipeNoticeUserId;
    this.linearRecyclerShowAllRecipeNoticeUserId = linearRecyclerShowAllRecipeNoticeUserId;
    this.linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId = linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId;
    this.textActionRecipeNoticeItemShowAllRecipeNoticeUserId = textActionRecipeNoticeItemShowAllRecipeNoticeUserId;
    this.textDateTimeItemShowAllRecipeNoticeUserId = textDateTimeItemShowAllRecipeNoticeUserId;
    this.textPostCommentItemShowAllRecipeNoticeUserId = textPostCommentItemShowAllRecipeNoticeUserId;
    this.textPostRecipeItemShowAllRecipeNoticeUserId = textPostRecipeItemShowAllRecipeNoticeUserId;
    this.textPostReplyItemShowAllRecipeNoticeUserId = textPostReplyItemShowAllRecipeNoticeUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowAllRecipeNoticeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root receives no parent layout params during
    // inflation and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowAllRecipeNoticeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs. When attachToParent is true, the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.recycler_show_all_recipe_notice_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowAllRecipeNoticeUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block past the constructor to the shared error path
    // below. The twelve checks run top to bottom, so if several views are absent, only the first
    // one in this order is reported.
    missingId: {
      // findChildViewById searches the subtree under rootView, so a view nested several levels
      // deep, inside another of the listed LinearLayouts, is still found by its id.
      id = R.id.imageActionNoticeItemShowAllRecipeNoticeUserId;
      ImageView imageActionNoticeItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (imageActionNoticeItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.imageUserItemShowAllRecipeNoticeUserId;
      ImageView imageUserItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.linearActionNoticeItemShowAllRecipeNoticeUserId;
      LinearLayout linearActionNoticeItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionNoticeItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.linearImageItemShowAllRecipeNoticeUserId;
      LinearLayout linearImageItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.linearPostItemShowAllRecipeNoticeUserId;
      LinearLayout linearPostItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearPostItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowAllRecipeNoticeUserId;
      LinearLayout linearRecyclerShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId;
      LinearLayout linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.textActionRecipeNoticeItemShowAllRecipeNoticeUserId;
      TextView textActionRecipeNoticeItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (textActionRecipeNoticeItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemShowAllRecipeNoticeUserId;
      TextView textDateTimeItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.textPostCommentItemShowAllRecipeNoticeUserId;
      TextView textPostCommentItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (textPostCommentItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.textPostRecipeItemShowAllRecipeNoticeUserId;
      TextView textPostRecipeItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (textPostRecipeItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      id = R.id.textPostReplyItemShowAllRecipeNoticeUserId;
      TextView textPostReplyItemShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (textPostReplyItemShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout. Arguments must
      // follow the constructor's parameter order: several share the LinearLayout or TextView type,
      // so swapping two of them would compile yet bind the wrong views.
      return new RecyclerShowAllRecipeNoticeUserBinding((LinearLayout) rootView,
          imageActionNoticeItemShowAllRecipeNoticeUserId, imageUserItemShowAllRecipeNoticeUserId,
          linearActionNoticeItemShowAllRecipeNoticeUserId, linearImageItemShowAllRecipeNoticeUserId,
          linearPostItemShowAllRecipeNoticeUserId, linearRecyclerShowAllRecipeNoticeUserId,
          linearTextActionRecipeNoticeItemShowAllRecipeNoticeUserId,
          textActionRecipeNoticeItemShowAllRecipeNoticeUserId,
          textDateTimeItemShowAllRecipeNoticeUserId, textPostCommentItemShowAllRecipeNoticeUserId,
          textPostRecipeItemShowAllRecipeNoticeUserId, textPostReplyItemShowAllRecipeNoticeUserId);
    }
    // getResourceName turns the int id left by the break into a readable name. For example, if
    // only textPostReplyItemShowAllRecipeNoticeUserId is absent, all eleven earlier lookups
    // succeed and the message ends with package:id/textPostReplyItemShowAllRecipeNoticeUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
