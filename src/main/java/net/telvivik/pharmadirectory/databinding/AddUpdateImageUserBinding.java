/*
 * Wraps the add_update_image_user layout, exposing its CardView, FrameLayout, LinearLayout and
 * TextView as final fields next to the RelativeLayout root. The inflate overloads create the view
 * and pass it to bind. bind resolves the four children by id, one after another, and returns a
 * binding only when every one is found. A missing child stops the lookups at once and raises a
 * NullPointerException carrying that child's resource name.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateImageUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewFileUploadAddUpdateImageUserId;

  @NonNull
  public final FrameLayout frameAddUpdateImageUserId;

  @NonNull
  public final LinearLayout linearAllAddUpdateImageUserId;

  @NonNull
  public final TextView textErrorAddUpdateImageUserId;

  /**
   * Reached only from bind, with four references already known to be non-null.
   */
  private AddUpdateImageUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewFileUploadAddUpdateImageUserId,
      @NonNull FrameLayout frameAddUpdateImageUserId,
      @NonNull LinearLayout linearAllAddUpdateImageUserId,
      @NonNull TextView textErrorAddUpdateImageUserId) {
    this.rootView = rootView;
    this.cardViewFileUploadAddUpdateImageUserId = cardViewFileUploadAddUpdateImageUserId;
    this.frameAddUpdateImageUserId = frameAddUpdateImageUserId;
    this.linearAllAddUpdateImageUserId = linearAllAddUpdateImageUserId;
    this.textErrorAddUpdateImageUserId = textErrorAddUpdateImageUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUpdateImageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateImageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs.
    // Attaching, when asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.add_update_image_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateImageUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with the CardView present but the FrameLayout absent, the block exits on the second
    // lookup with id equal to frameAddUpdateImageUserId, and the LinearLayout and TextView are
    // never searched.
    missingId: {
      id = R.id.cardViewFileUploadAddUpdateImageUserId;
      CardView cardViewFileUploadAddUpdateImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFileUploadAddUpdateImageUserId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdateImageUserId;
      FrameLayout frameAddUpdateImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdateImageUserId == null) {
        break missingId;
      }

      id = R.id.linearAllAddUpdateImageUserId;
      LinearLayout linearAllAddUpdateImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllAddUpdateImageUserId == null) {
        break missingId;
      }

      id = R.id.textErrorAddUpdateImageUserId;
      TextView textErrorAddUpdateImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorAddUpdateImageUserId == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout, or this cast throws ClassCastException even
      // though every lookup passed.
      return new AddUpdateImageUserBinding((RelativeLayout) rootView,
          cardViewFileUploadAddUpdateImageUserId, frameAddUpdateImageUserId,
          linearAllAddUpdateImageUserId, textErrorAddUpdateImageUserId);
    }
    // Only a break reaches this line, so id is the lookup that returned null, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
