/*
 * Binds the update_about_user_frag layout, whose root is a LinearLayout, to five typed fields: a
 * card view, an edit text, two linear layouts and a text view. Callers either inflate the layout,
 * which ends in bind, or call bind on an existing root. bind requires all five children, stops at
 * the first absent one and throws, naming it.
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

public final class UpdateAboutUserFragBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike bindings in this package that use a RelativeLayout root; getRoot
   * returns this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewUpdateAboutUserFragId;

  @NonNull
  public final EditText editUpdateAboutUserFragId;

  @NonNull
  public final LinearLayout linearCloseAboutUserFragId;

  @NonNull
  public final LinearLayout linearUpdateAboutUserFragId;

  @NonNull
  public final TextView textErrorUpdateAboutUserFragId;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private UpdateAboutUserFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewUpdateAboutUserFragId,
      @NonNull EditText editUpdateAboutUserFragId, @NonNull LinearLayout linearCloseAboutUserFragId,
      @NonNull LinearLayout linearUpdateAboutUserFragId,
      @NonNull TextView textErrorUpdateAboutUserFragId) {
    this.rootView = rootView;
    this.cardViewUpdateAboutUserFragId = cardViewUpdateAboutUserFragId;
    this.editUpdateAboutUserFragId = editUpdateAboutUserFragId;
    this.linearCloseAboutUserFragId = linearCloseAboutUserFragId;
    this.linearUpdateAboutUserFragId = linearUpdateAboutUserFragId;
    this.textErrorUpdateAboutUserFragId = textErrorUpdateAboutUserFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root keeps no container layout params and is not attached.
   */
  @NonNull
  public static UpdateAboutUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAboutUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching is left
    // to the branch below, so the value returned is the layout root itself.
    View root = inflater.inflate(R.layout.update_about_user_frag, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAboutUserFragBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the missing view for the
    // error message.
    int id;
    // Lookups run in order and the first null breaks out. If editUpdateAboutUserFragId is missing,
    // the two linear layouts and the text view are never searched for.
    missingId: {
      id = R.id.cardViewUpdateAboutUserFragId;
      CardView cardViewUpdateAboutUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdateAboutUserFragId == null) {
        break missingId;
      }

      id = R.id.editUpdateAboutUserFragId;
      EditText editUpdateAboutUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateAboutUserFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseAboutUserFragId;
      LinearLayout linearCloseAboutUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseAboutUserFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateAboutUserFragId;
      LinearLayout linearUpdateAboutUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateAboutUserFragId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateAboutUserFragId;
      TextView textErrorUpdateAboutUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateAboutUserFragId == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root of any class other than LinearLayout
      // makes this cast throw a ClassCastException.
      return new UpdateAboutUserFragBinding((LinearLayout) rootView, cardViewUpdateAboutUserFragId,
          editUpdateAboutUserFragId, linearCloseAboutUserFragId, linearUpdateAboutUserFragId,
          textErrorUpdateAboutUserFragId);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
