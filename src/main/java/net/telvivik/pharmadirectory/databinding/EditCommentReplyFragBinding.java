/*
 * Binds the edit_comment_reply_frag layout: a LinearLayout root holding an EditText, an ImageView,
 * two LinearLayouts and two TextViews, each exposed as a public final field. The static inflate
 * methods create the view tree and delegate to bind, which looks up the six children one after
 * another and stops at the first ID that is not found. Only bind calls the private constructor, so
 * a returned instance has every field set.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class EditCommentReplyFragBinding implements ViewBinding {
  /**
   * Handed back through getRoot. bind casts the passed view to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPostSendEditCommentReplyFragId;

  @NonNull
  public final ImageView imageCancelPostEditCommentReplyFragId;

  @NonNull
  public final LinearLayout linearButCloseEditCommentReplyFragId;

  @NonNull
  public final LinearLayout linearSendPostEditCommentReplyFragId;

  @NonNull
  public final TextView textErrorPostEditCommentReplyFragId;

  @NonNull
  public final TextView textPostNameUserEditCommentReplyFragId;

  /**
   * Takes views already resolved by bind and does no lookups or checks of its own.
   */
  private EditCommentReplyFragBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPostSendEditCommentReplyFragId,
      @NonNull ImageView imageCancelPostEditCommentReplyFragId,
      @NonNull LinearLayout linearButCloseEditCommentReplyFragId,
      @NonNull LinearLayout linearSendPostEditCommentReplyFragId,
      @NonNull TextView textErrorPostEditCommentReplyFragId,
      @NonNull TextView textPostNameUserEditCommentReplyFragId) {
    this.rootView = rootView;
    this.editPostSendEditCommentReplyFragId = editPostSendEditCommentReplyFragId;
    this.imageCancelPostEditCommentReplyFragId = imageCancelPostEditCommentReplyFragId;
    this.linearButCloseEditCommentReplyFragId = linearButCloseEditCommentReplyFragId;
    this.linearSendPostEditCommentReplyFragId = linearSendPostEditCommentReplyFragId;
    this.textErrorPostEditCommentReplyFragId = textErrorPostEditCommentReplyFragId;
    this.textPostNameUserEditCommentReplyFragId = textPostNameUserEditCommentReplyFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentReplyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentReplyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the returned view is always
    // the layout root. The if below then adds it to parent, which must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_comment_reply_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentReplyFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run from the EditText through to textPostNameUserEditCommentReplyFragId. If only
    // linearSendPostEditCommentReplyFragId is missing, the first three succeed, id is set to its
    // ID, and the break skips the last two lookups and the constructor.
    missingId: {
      id = R.id.editPostSendEditCommentReplyFragId;
      EditText editPostSendEditCommentReplyFragId = ViewBindings.findChildViewById(rootView, id);
      if (editPostSendEditCommentReplyFragId == null) {
        break missingId;
      }

      id = R.id.imageCancelPostEditCommentReplyFragId;
      ImageView imageCancelPostEditCommentReplyFragId = ViewBindings.findChildViewById(rootView, id);
      if (imageCancelPostEditCommentReplyFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseEditCommentReplyFragId;
      LinearLayout linearButCloseEditCommentReplyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseEditCommentReplyFragId == null) {
        break missingId;
      }

      id = R.id.linearSendPostEditCommentReplyFragId;
      LinearLayout linearSendPostEditCommentReplyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSendPostEditCommentReplyFragId == null) {
        break missingId;
      }

      id = R.id.textErrorPostEditCommentReplyFragId;
      TextView textErrorPostEditCommentReplyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorPostEditCommentReplyFragId == null) {
        break missingId;
      }

      id = R.id.textPostNameUserEditCommentReplyFragId;
      TextView textPostNameUserEditCommentReplyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textPostNameUserEditCommentReplyFragId == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The arguments follow the constructor's order,
      // not any layout order.
      return new EditCommentReplyFragBinding((LinearLayout) rootView,
          editPostSendEditCommentReplyFragId, imageCancelPostEditCommentReplyFragId,
          linearButCloseEditCommentReplyFragId, linearSendPostEditCommentReplyFragId,
          textErrorPostEditCommentReplyFragId, textPostNameUserEditCommentReplyFragId);
    }
    // Turns the ID left by the break into its resource name, so the exception identifies the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
