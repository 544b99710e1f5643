/*
 * Gives typed access to the six views of the edit_comment_frag layout, which must sit under a
 * LinearLayout root. inflate builds the view tree, optionally adds it to a parent and passes it to
 * bind. bind resolves each ID in a fixed order and either builds the holder through the private
 * constructor or throws, naming the first view it could not find. Code that already holds an
 * inflated edit_comment_frag view can call bind directly without inflating again.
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

public final class EditCommentFragBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind requires the layout's top view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * constructs only after all six lookups succeed.
   */
  @NonNull
  public final EditText editPostSendEditCommentFragId;

  @NonNull
  public final ImageView imageCancelPostEditCommentFragId;

  @NonNull
  public final LinearLayout linearButCloseEditCommentFragId;

  @NonNull
  public final LinearLayout linearSendPostEditCommentFragId;

  @NonNull
  public final TextView textErrorPostEditCommentFragId;

  @NonNull
  public final TextView textPostNameUserEditCommentFragId;

  /**
   * Private, so bind is the only path to an instance. The parameters follow the order of the
   * lookups in bind.
   */
  private EditCommentFragBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPostSendEditCommentFragId,
      @NonNull ImageView imageCancelPostEditCommentFragId,
      @NonNull LinearLayout linearButCloseEditCommentFragId,
      @NonNull LinearLayout linearSendPostEditCommentFragId,
      @NonNull TextView textErrorPostEditCommentFragId,
      @NonNull TextView textPostNameUserEditCommentFragId) {
    this.rootView = rootView;
    this.editPostSendEditCommentFragId = editPostSendEditCommentFragId;
    this.imageCancelPostEditCommentFragId = imageCancelPostEditCommentFragId;
    this.linearButCloseEditCommentFragId = linearButCloseEditCommentFragId;
    this.linearSendPostEditCommentFragId = linearSendPostEditCommentFragId;
    this.textErrorPostEditCommentFragId = textErrorPostEditCommentFragId;
    this.textPostNameUserEditCommentFragId = textPostNameUserEditCommentFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. addView then attaches it by hand; with a null parent and
    // attachToParent true, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_comment_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id on the view just
    // searched. If both textErrorPostEditCommentFragId and textPostNameUserEditCommentFragId are
    // absent, the block breaks at the first, and only its name reaches the exception.
    missingId: {
      id = R.id.editPostSendEditCommentFragId;
      EditText editPostSendEditCommentFragId = ViewBindings.findChildViewById(rootView, id);
      if (editPostSendEditCommentFragId == null) {
        break missingId;
      }

      id = R.id.imageCancelPostEditCommentFragId;
      ImageView imageCancelPostEditCommentFragId = ViewBindings.findChildViewById(rootView, id);
      if (imageCancelPostEditCommentFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseEditCommentFragId;
      LinearLayout linearButCloseEditCommentFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseEditCommentFragId == null) {
        break missingId;
      }

      id = R.id.linearSendPostEditCommentFragId;
      LinearLayout linearSendPostEditCommentFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSendPostEditCommentFragId == null) {
        break missingId;
      }

      id = R.id.textErrorPostEditCommentFragId;
      TextView textErrorPostEditCommentFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorPostEditCommentFragId == null) {
        break missingId;
      }

      id = R.id.textPostNameUserEditCommentFragId;
      TextView textPostNameUserEditCommentFragId = ViewBindings.findChildViewById(rootView, id);
      if (textPostNameUserEditCommentFragId == null) {
        break missingId;
      }

      // All six lookups returned a view. The cast fails with ClassCastException if rootView is not
      // a LinearLayout.
      return new EditCommentFragBinding((LinearLayout) rootView, editPostSendEditCommentFragId,
          imageCancelPostEditCommentFragId, linearButCloseEditCommentFragId,
          linearSendPostEditCommentFragId, textErrorPostEditCommentFragId,
          textPostNameUserEditCommentFragId);
    }
    // The label above and this local share the name missingId. Java keeps labels in their own
    // namespace, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
