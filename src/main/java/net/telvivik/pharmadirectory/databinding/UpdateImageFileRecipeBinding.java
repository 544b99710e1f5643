/*
 * Binds the update_image_file_recipe layout, rooted in a RelativeLayout, to eight typed children:
 * a card view, three frame layouts, an image view, two linear layouts and a text view. inflate
 * loads the layout and passes its root to bind. bind looks each child up by id in field order and
 * stops at the first one missing. Only a full set of eight reaches the private constructor, so
 * every public field of a returned binding is non-null.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * A view binding class for a layout.
 */
public final class UpdateImageFileRecipeBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout, and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewFileUploadAddUpdateImageFileRecipeId;

  @NonNull
  public final FrameLayout frameUpdateFileImageRecipeByUserId;

  @NonNull
  public final FrameLayout frameUploadStreamFileUpdateImageFileRecipeId;

  @NonNull
  public final FrameLayout frameViewActionUpdateImageFileRecipeId;

  @NonNull
  public final ImageView imageUpdateImageFileRecipeId;

  @NonNull
  public final LinearLayout linearAllAddUpdateImageFileRecipeId;

  @NonNull
  public final LinearLayout linearImageUpdateImageFileRecipeId;

  @NonNull
  public final TextView textErrorAddUpdateImageFileRecipeId;

  /**
   * Only stores references; all checks were made in bind before this is called.
   */
  private UpdateImageFileRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewFileUploadAddUpdateImageFileRecipeId,
      @NonNull FrameLayout frameUpdateFileImageRecipeByUserId,
      @NonNull FrameLayout frameUploadStreamFileUpdateImageFileRecipeId,
      @NonNull FrameLayout frameViewActionUpdateImageFileRecipeId,
      @NonNull ImageView imageUpdateImageFileRecipeId,
      @NonNull LinearLayout linearAllAddUpdateImageFileRecipeId,
      @NonNull LinearLayout linearImageUpdateImageFileRecipeId,
      @NonNull TextView textErrorAddUpdateImageFileRecipeId) {
    this.rootView = rootView;
    this.cardViewFileUploadAddUpdateImageFileRecipeId = cardViewFileUploadAddUpdateImageFileRecipeId;
    this.frameUpdateFileImageRecipeByUserId = frameUpdateFileImageRecipeByUserId;
    this.frameUploadStreamFileUpdateImageFileRecipeId = frameUploadStreamFileUpdateImageFileRecipeId;
    this.frameViewActionUpdateImageFileRecipeId = frameViewActionUpdateImageFileRecipeId;
    this.imageUpdateImageFileRecipeId = imageUpdateImageFileRecipeId;
    this.linearAllAddUpdateImageFileRecipeId = linearAllAddUpdateImageFileRecipeId;
    this.linearImageUpdateImageFileRecipeId = linearImageUpdateImageFileRecipeId;
    this.textErrorAddUpdateImageFileRecipeId = textErrorAddUpdateImageFileRecipeId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateImageFileRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateImageFileRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params can apply to the root, and the
    // add below runs only on request.
    View root = inflater.inflate(R.layout.update_image_file_recipe, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a child is missing, the exception leaves
    // the root inside the parent.
    return bind(root);
  }

  @NonNull
  public static UpdateImageFileRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so any break leaves id on the failed one. If the
    // first five are found but linearAllAddUpdateImageFileRecipeId is not, id holds that sixth id
    // and the last two are never looked up.
    missingId: {
      id = R.id.cardViewFileUploadAddUpdateImageFileRecipeId;
      // The declared type drives the cast of the generic lookup, so a view with this id but of
      // another class throws ClassCastException at this line.
      CardView cardViewFileUploadAddUpdateImageFileRecipeId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFileUploadAddUpdateImageFileRecipeId == null) {
        break missingId;
      }

      id = R.id.frameUpdateFileImageRecipeByUserId;
      FrameLayout frameUpdateFileImageRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateFileImageRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.frameUploadStreamFileUpdateImageFileRecipeId;
      FrameLayout frameUploadStreamFileUpdateImageFileRecipeId = ViewBindings.findChildViewById(rootView, id);
      if (frameUploadStreamFileUpdateImageFileRecipeId == null) {
        break missingId;
      }

      id = R.id.frameViewActionUpdateImageFileRecipeId;
      FrameLayout frameViewActionUpdateImageFileRecipeId = ViewBindings.findChildViewById(rootView, id);
      if (frameViewActionUpdateImageFileRecipeId == null) {
        break missingId;
      }

      id = R.id.imageUpdateImageFileRecipeId;
      ImageView imageUpdateImageFileRecipeId = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdateImageFileRecipeId == null) {
        break missingId;
      }

      id = R.id.linearAllAddUpdateImageFileRecipeId;
      LinearLayout linearAllAddUpdateImageFileRecipeId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllAddUpdateImageFileRecipeId == null) {
        break missingId;
      }

      id = R.id.linearImageUpdateImageFileRecipeId;
      LinearLayout linearImageUpdateImageFileRecipeId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageUpdateImageFileRecipeId == null) {
        break missingId;
      }

      id = R.id.textErrorAddUpdateImageFileRecipeId;
      TextView textErrorAddUpdateImageFileRecipeId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorAddUpdateImageFileRecipeId == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, and it runs only after all eight children were
      // found.
      return new UpdateImageFileRecipeBinding((RelativeLayout) rootView,
          cardViewFileUploadAddUpdateImageFileRecipeId, frameUpdateFileImageRecipeByUserId,
          frameUploadStreamFileUpdateImageFileRecipeId, frameViewActionUpdateImageFileRecipeId,
          imageUpdateImageFileRecipeId, linearAllAddUpdateImageFileRecipeId,
          linearImageUpdateImageFileRecipeId, textErrorAddUpdateImageFileRecipeId);
    }
    // getResourceName returns the id in package:type/entry form, which completes the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
