/*
 * Gives typed access to the eight children of the add_update_image_frag layout, held beneath a
 * RelativeLayout root: three CardViews, an ImageView, two LinearLayouts, a ProgressBar and a
 * TextView. Inflation through inflate ends by handing the new root to bind, and bind can also wrap
 * a view inflated elsewhere. bind finds each child by id in a set order and constructs the binding
 * only when all eight are present. Otherwise it throws with the resource name of the first missing
 * id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding keeps exactly the views found when bind ran.
 */
public final class AddUpdateImageFragBinding implements ViewBinding {
  /**
   * getRoot exposes this as a RelativeLayout; it is the exact view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCameraAddUpdateImageFragId;

  @NonNull
  public final CardView cardGalleryAddUpdateImageFragId;

  @NonNull
  public final CardView cardMemoryAddUpdateImageFragId;

  @NonNull
  public final ImageView imageAddUpdateImageFragId;

  @NonNull
  public final LinearLayout linearAddUpdateImageFragId;

  @NonNull
  public final LinearLayout linearImageAddUpdateImageFragId;

  @NonNull
  public final ProgressBar progressAddUpdateImageFragId;

  @NonNull
  public final TextView textErrorAddUpdateImageFragId;

  /**
   * The constructor stores the eight references as given and checks nothing itself; bind has
   * already rejected any null.
   */
  private AddUpdateImageFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCameraAddUpdateImageFragId,
      @NonNull CardView cardGalleryAddUpdateImageFragId,
      @NonNull CardView cardMemoryAddUpdateImageFragId,
      @NonNull ImageView imageAddUpdateImageFragId,
      @NonNull LinearLayout linearAddUpdateImageFragId,
      @NonNull LinearLayout linearImageAddUpdateImageFragId,
      @NonNull ProgressBar progressAddUpdateImageFragId,
      @NonNull TextView textErrorAddUpdateImageFragId) {
    this.rootView = rootView;
    this.cardCameraAddUpdateImageFragId = cardCameraAddUpdateImageFragId;
    this.cardGalleryAddUpdateImageFragId = cardGalleryAddUpdateImageFragId;
    this.cardMemoryAddUpdateImageFragId = cardMemoryAddUpdateImageFragId;
    this.imageAddUpdateImageFragId = imageAddUpdateImageFragId;
    this.linearAddUpdateImageFragId = linearAddUpdateImageFragId;
    this.linearImageAddUpdateImageFragId = linearImageAddUpdateImageFragId;
    this.progressAddUpdateImageFragId = progressAddUpdateImageFragId;
    this.textErrorAddUpdateImageFragId = textErrorAddUpdateImageFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root comes back detached and without layout
   * params derived from a parent.
   */
  @NonNull
  public static AddUpdateImageFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since parent.addView is then called
   * without a check.
   */
  @NonNull
  public static AddUpdateImageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the inflater returns
    // the layout's own root instead of parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.add_update_image_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout happens only after all eight lookups succeed, so a root of another
   * type fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public static AddUpdateImageFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if the ProgressBar and TextView lookups would both fail, id equals
    // progressAddUpdateImageFragId when the break fires, so only that name appears in the message
    // and the TextView is never searched.
    missingId: {
      id = R.id.cardCameraAddUpdateImageFragId;
      CardView cardCameraAddUpdateImageFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardCameraAddUpdateImageFragId == null) {
        break missingId;
      }

      id = R.id.cardGalleryAddUpdateImageFragId;
      CardView cardGalleryAddUpdateImageFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardGalleryAddUpdateImageFragId == null) {
        break missingId;
      }

      id = R.id.cardMemoryAddUpdateImageFragId;
      CardView cardMemoryAddUpdateImageFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardMemoryAddUpdateImageFragId == null) {
        break missingId;
      }

      id = R.id.imageAddUpdateImageFragId;
      ImageView imageAddUpdateImageFragId = ViewBindings.findChildViewById(rootView, id);
      if (imageAddUpdateImageFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateImageFragId;
      LinearLayout linearAddUpdateImageFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateImageFragId == null) {
        break missingId;
      }

      id = R.id.linearImageAddUpdateImageFragId;
      LinearLayout linearImageAddUpdateImageFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageAddUpdateImageFragId == null) {
        break missingId;
      }

      id = R.id.progressAddUpdateImageFragId;
      ProgressBar progressAddUpdateImageFragId = ViewBindings.findChildViewById(rootView, id);
      if (progressAddUpdateImageFragId == null) {
        break missingId;
      }

      id = R.id.textErrorAddUpdateImageFragId;
      TextView textErrorAddUpdateImageFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorAddUpdateImageFragId == null) {
        break missingId;
      }

      return new AddUpdateImageFragBinding((RelativeLayout) rootView,
          cardCameraAddUpdateImageFragId, cardGalleryAddUpdateImageFragId,
          cardMemoryAddUpdateImageFragId, imageAddUpdateImageFragId, linearAddUpdateImageFragId,
          linearImageAddUpdateImageFragId, progressAddUpdateImageFragId,
          textErrorAddUpdateImageFragId);
    }
    // Every break comes right after id is assigned, so id identifies the failing lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example the prefix followed
    // by package:id/cardGalleryAddUpdateImageFragId when the second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
