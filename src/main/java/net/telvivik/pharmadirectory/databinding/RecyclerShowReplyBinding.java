/*
 * Holds typed references to the views in the recycler_show_reply layout. The inflate methods build
 * the view tree and hand its root to bind. bind looks up nine views by id under that root in a
 * fixed order, and only when all are found does it call the private constructor. The first missing
 * id is turned into its resource name and thrown in a NullPointerException, so no instance with a
 * missing view is returned.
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

public final class RecyclerShowReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once by the constructor from views bind has already null-checked, so callers can use
   * these fields without checks.
   */
  @NonNull
  public final ImageView imageUserItemShowReplyAllId;

  @NonNull
  public final LinearLayout linearAddReplyItemShowReplyAllId;

  @NonNull
  public final LinearLayout linearDeleteReplyItemShowReplyAllId;

  @NonNull
  public final LinearLayout linearRecyclerShowReplyAllId;

  @NonNull
  public final LinearLayout linearUpdateReplyItemShowReplyAllId;

  @NonNull
  public final TextView textDateTimeItemShowReplyAllId;

  @NonNull
  public final TextView textNoteActionItemShowReplyAllId;

  @NonNull
  public final TextView textPostItemShowReplyAllId;

  @NonNull
  public final TextView textUserNameItemShowReplyAllId;

  private RecyclerShowReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUserItemShowReplyAllId,
      @NonNull LinearLayout linearAddReplyItemShowReplyAllId,
      @NonNull LinearLayout linearDeleteReplyItemShowReplyAllId,
      @NonNull LinearLayout linearRecyclerShowReplyAllId,
      @NonNull LinearLayout linearUpdateReplyItemShowReplyAllId,
      @NonNull TextView textDateTimeItemShowReplyAllId,
      @NonNull TextView textNoteActionItemShowReplyAllId,
      @NonNull TextView textPostItemShowReplyAllId, @NonNull TextView textUserNameItemShowReplyAllId) {
    this.rootView = rootView;
    this.imageUserItemShowReplyAllId = imageUserItemShowReplyAllId;
    this.linearAddReplyItemShowReplyAllId = linearAddReplyItemShowReplyAllId;
    this.linearDeleteReplyItemShowReplyAllId = linearDeleteReplyItemShowReplyAllId;
    this.linearRecyclerShowReplyAllId = linearRecyclerShowReplyAllId;
    this.linearUpdateReplyItemShowReplyAllId = linearUpdateReplyItemShowReplyAllId;
    this.textDateTimeItemShowReplyAllId = textDateTimeItemShowReplyAllId;
    this.textNoteActionItemShowReplyAllId = textNoteActionItemShowReplyAllId;
    this.textPostItemShowReplyAllId = textPostItemShowReplyAllId;
    this.textUserNameItemShowReplyAllId = textUserNameItemShowReplyAllId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no parent layout parameters and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static RecyclerShowReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root that bind
    // expects; adding to parent happens separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_show_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for the reply item's views; the root itself must be a LinearLayout,
   * which only the cast at the end checks.
   */
  @NonNull
  public static RecyclerShowReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any failed lookup jumps past the return with id holding the missing view's id;
    // the block cannot end any other way.
    missingId: {
      id = R.id.imageUserItemShowReplyAllId;
      // The generic lookup casts at this assignment, so a view with this id but of another class
      // fails here with ClassCastException, not through the missing-id path.
      ImageView imageUserItemShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserItemShowReplyAllId == null) {
        break missingId;
      }

      id = R.id.linearAddReplyItemShowReplyAllId;
      LinearLayout linearAddReplyItemShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddReplyItemShowReplyAllId == null) {
        break missingId;
      }

      id = R.id.linearDeleteReplyItemShowReplyAllId;
      LinearLayout linearDeleteReplyItemShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteReplyItemShowReplyAllId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowReplyAllId;
      LinearLayout linearRecyclerShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowReplyAllId == null) {
        break missingId;
      }

      id = R.id.linearUpdateReplyItemShowReplyAllId;
      LinearLayout linearUpdateReplyItemShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateReplyItemShowReplyAllId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemShowReplyAllId;
      TextView textDateTimeItemShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemShowReplyAllId == null) {
        break missingId;
      }

      id = R.id.textNoteActionItemShowReplyAllId;
      TextView textNoteActionItemShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteActionItemShowReplyAllId == null) {
        break missingId;
      }

      id = R.id.textPostItemShowReplyAllId;
      TextView textPostItemShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (textPostItemShowReplyAllId == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found; a layout lacking
      // just this TextView yields a message ending in id/textUserNameItemShowReplyAllId.
      id = R.id.textUserNameItemShowReplyAllId;
      TextView textUserNameItemShowReplyAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameItemShowReplyAllId == null) {
        break missingId;
      }

      return new RecyclerShowReplyBinding((LinearLayout) rootView, imageUserItemShowReplyAllId,
          linearAddReplyItemShowReplyAllId, linearDeleteReplyItemShowReplyAllId,
          linearRecyclerShowReplyAllId, linearUpdateReplyItemShowReplyAllId,
          textDateTimeItemShowReplyAllId, textNoteActionItemShowReplyAllId,
          textPostItemShowReplyAllId, textUserNameItemShowReplyAllId);
    }
    // Resolves the recorded id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
