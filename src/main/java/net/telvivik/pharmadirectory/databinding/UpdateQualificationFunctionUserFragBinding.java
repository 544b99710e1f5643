/*
 * Gives typed access to the two text inputs, the error text and the containers of the
 * update_qualification_function_user_frag layout, whose root is a LinearLayout. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds the six child views by id,
 * in field order. It then builds an instance whose fields are fixed from that point on, or throws
 * naming the first view it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateQualificationFunctionUserFragBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the RelativeLayout roots of the other two bindings here; getRoot
   * and the cast in bind use the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewUpdateQualificationFunctionUserFragId;

  /**
   * The two EditText fields are separate views; bind requires both and looks up the function input
   * before the qualification input.
   */
  @NonNull
  public final EditText editUpdateFunctionUserFragId;

  @NonNull
  public final EditText editUpdateQualificationUserFragId;

  @NonNull
  public final LinearLayout linearCloseQualificationFunctionUserFragId;

  @NonNull
  public final LinearLayout linearUpdateQualificationFunctionUserFragId;

  @NonNull
  public final TextView textErrorUpdateQualificationFunctionUserFragId;

  /**
   * Private; bind calls it only after all six lookups have returned non-null views.
   */
  private UpdateQualificationFunctionUserFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewUpdateQualificationFunctionUserFragId,
      @NonNull EditText editUpdateFunctionUserFragId,
      @NonNull EditText editUpdateQualificationUserFragId,
      @NonNull LinearLayout linearCloseQualificationFunctionUserFragId,
      @NonNull LinearLayout linearUpdateQualificationFunctionUserFragId,
      @NonNull TextView textErrorUpdateQualificationFunctionUserFragId) {
    this.rootView = rootView;
    this.cardViewUpdateQualificationFunctionUserFragId = cardViewUpdateQualificationFunctionUserFragId;
    this.editUpdateFunctionUserFragId = editUpdateFunctionUserFragId;
    this.editUpdateQualificationUserFragId = editUpdateQualificationUserFragId;
    this.linearCloseQualificationFunctionUserFragId = linearCloseQualificationFunctionUserFragId;
    this.linearUpdateQualificationFunctionUserFragId = linearUpdateQualificationFunctionUserFragId;
    this.textErrorUpdateQualificationFunctionUserFragId = textErrorUpdateQualificationFunctionUserFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateQualificationFunctionUserFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, and attaching the root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateQualificationFunctionUserFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only to give the root matching
    // layout params.
    View root = inflater.inflate(R.layout.update_qualification_function_user_frag, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateQualificationFunctionUserFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return and reaches the exception, with id naming the view
    // that failed.
    missingId: {
      id = R.id.cardViewUpdateQualificationFunctionUserFragId;
      CardView cardViewUpdateQualificationFunctionUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdateQualificationFunctionUserFragId == null) {
        break missingId;
      }

      id = R.id.editUpdateFunctionUserFragId;
      EditText editUpdateFunctionUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateFunctionUserFragId == null) {
        break missingId;
      }

      id = R.id.editUpdateQualificationUserFragId;
      EditText editUpdateQualificationUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateQualificationUserFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseQualificationFunctionUserFragId;
      LinearLayout linearCloseQualificationFunctionUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseQualificationFunctionUserFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateQualificationFunctionUserFragId;
      LinearLayout linearUpdateQualificationFunctionUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateQualificationFunctionUserFragId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateQualificationFunctionUserFragId;
      TextView textErrorUpdateQualificationFunctionUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateQualificationFunctionUserFragId == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's top element is any other
      // class.
      return new UpdateQualificationFunctionUserFragBinding((LinearLayout) rootView,
          cardViewUpdateQualificationFunctionUserFragId, editUpdateFunctionUserFragId,
          editUpdateQualificationUserFragId, linearCloseQualificationFunctionUserFragId,
          linearUpdateQualificationFunctionUserFragId, textErrorUpdateQualificationFunctionUserFragId);
    }
    // For example, if only the qualification input is missing, the first two lookups succeed and
    // the message ends in id/editUpdateQualificationUserFragId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
