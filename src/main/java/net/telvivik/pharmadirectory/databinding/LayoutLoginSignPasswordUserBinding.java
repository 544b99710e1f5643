/*
 * Binds a layout whose root is a LinearLayout holding two required views, an ImageView and an
 * EditText. The inflate overloads build that tree from the layout resource and pass it to bind.
 * bind finds both children by id and builds the instance; a missing id ends in an exception naming
 * it.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutLoginSignPasswordUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVisibilityLoginSignPasswordUserId;

  @NonNull
  public final EditText loginSignPasswordUserId;

  private LayoutLoginSignPasswordUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVisibilityLoginSignPasswordUserId,
      @NonNull EditText loginSignPasswordUserId) {
    this.rootView = rootView;
    this.imageVisibilityLoginSignPasswordUserId = imageVisibilityLoginSignPasswordUserId;
    this.loginSignPasswordUserId = loginSignPasswordUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginSignPasswordUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginSignPasswordUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to the addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login_sign_password_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginSignPasswordUserBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is checked before the EditText, so if both are missing the error names the
    // ImageView's id.
    missingId: {
      id = R.id.imageVisibilityLoginSignPasswordUserId;
      ImageView imageVisibilityLoginSignPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (imageVisibilityLoginSignPasswordUserId == null) {
        break missingId;
      }

      id = R.id.loginSignPasswordUserId;
      EditText loginSignPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (loginSignPasswordUserId == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the given root has another type.
      return new LayoutLoginSignPasswordUserBinding((LinearLayout) rootView,
          imageVisibilityLoginSignPasswordUserId, loginSignPasswordUserId);
    }
    // id still holds the value set before the lookup that broke out, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
