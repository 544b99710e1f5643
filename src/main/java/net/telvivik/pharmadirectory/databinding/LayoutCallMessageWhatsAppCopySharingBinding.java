/*
 * Gives typed access to the views of R.layout.layout_call_message_whats_app_copy_sharing: five
 * ImageViews, six LinearLayouts and four Space views. inflate builds the tree from the layout and
 * passes its root to bind. bind looks each child up by id in a fixed order and either returns an
 * instance holding all fifteen or throws, naming the first one not found. The instance only holds
 * these references; it adds no listeners and changes no view.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * All fields are final and assigned once by the private constructor, which bind calls only when
 * every lookup has returned a view.
 */
public final class LayoutCallMessageWhatsAppCopySharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCallPhoneId;

  @NonNull
  public final ImageView imageCopyPhoneId;

  @NonNull
  public final ImageView imageSharingPhoneId;

  @NonNull
  public final ImageView imageWhatsAppBusinessPhoneId;

  @NonNull
  public final ImageView imageWhatsAppPhoneId;

  @NonNull
  public final LinearLayout linearCallPhoneId;

  @NonNull
  public final LinearLayout linearCallWhatsAppCopySharingPhoneId;

  @NonNull
  public final LinearLayout linearCopyPhoneId;

  @NonNull
  public final LinearLayout linearSharingPhoneId;

  @NonNull
  public final LinearLayout linearWhatsAppBusinessPhoneId;

  @NonNull
  public final LinearLayout linearWhatsAppPhoneId;

  /**
   * The Space fields are looked up and checked like the others. A layout without any one of them
   * therefore fails bind, even though they are only held here.
   */
  @NonNull
  public final Space spaceCallPhoneId;

  @NonNull
  public final Space spaceCopyPhoneId;

  @NonNull
  public final Space spaceWhatsAppBusinessPhoneId;

  @NonNull
  public final Space spaceWhatsAppPhoneId;

  /**
   * Arguments follow the order of the fields: images, then layouts, then spaces. bind passes them
   * in the same order.
   */
  private LayoutCallMessageWhatsAppCopySharingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCallPhoneId, @NonNull ImageView imageCopyPhoneId,
      @NonNull ImageView imageSharingPhoneId, @NonNull ImageView imageWhatsAppBusinessPhoneId,
      @NonNull ImageView imageWhatsAppPhoneId, @NonNull LinearLayout linearCallPhoneId,
      @NonNull LinearLayout linearCallWhatsAppCopySharingPhoneId,
      @NonNull LinearLayout linearCopyPhoneId, @NonNull LinearLayout linearSharingPhoneId,
      @NonNull LinearLayout linearWhatsAppBusinessPhoneId,
      @NonNull LinearLayout linearWhatsAppPhoneId, @NonNull Space spaceCallPhoneId,
      @NonNull Space spaceCopyPhoneId, @NonNull Space spaceWhatsAppBusinessPhoneId,
      @NonNull Space spaceWhatsAppPhoneId) {
    this.rootView = rootView;
    this.imageCallPhoneId = imageCallPhoneId;
    this.imageCopyPhoneId = imageCopyPhoneId;
    this.imageSharingPhoneId = imageSharingPhoneId;
    this.imageWhatsAppBusinessPhoneId = imageWhatsAppBusinessPhoneId;
    this.imageWhatsAppPhoneId = imageWhatsAppPhoneId;
    this.linearCallPhoneId = linearCallPhoneId;
    this.linearCallWhatsAppCopySharingPhoneId = linearCallWhatsAppCopySharingPhoneId;
    this.linearCopyPhoneId = linearCopyPhoneId;
    this.linearSharingPhoneId = linearSharingPhoneId;
    this.linearWhatsAppBusinessPhoneId = linearWhatsAppBusinessPhoneId;
    this.linearWhatsAppPhoneId = linearWhatsAppPhoneId;
    this.spaceCallPhoneId = spaceCallPhoneId;
    this.spaceCopyPhoneId = spaceCopyPhoneId;
    this.spaceWhatsAppBusinessPhoneId = spaceWhatsAppBusinessPhoneId;
    this.spaceWhatsAppPhoneId = spaceWhatsAppPhoneId;
  }

  /**
   * Returns the LinearLayout root itself, a narrower type than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallMessageWhatsAppCopySharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and its XML layout params have no container to
    // be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallMessageWhatsAppCopySharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_call_message_whats_app_copy_sharing, parent, false);
    // Attaching is done explicitly so that bind still gets the layout root. This requires a
    // non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallMessageWhatsAppCopySharingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view. For
      // example, if the five ImageViews are found but linearCallPhoneId is not, the message names
      // linearCallPhoneId.
      id = R.id.imageCallPhoneId;
      ImageView imageCallPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (imageCallPhoneId == null) {
        break missingId;
      }

      id = R.id.imageCopyPhoneId;
      ImageView imageCopyPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyPhoneId == null) {
        break missingId;
      }

      id = R.id.imageSharingPhoneId;
      ImageView imageSharingPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (imageSharingPhoneId == null) {
        break missingId;
      }

      id = R.id.imageWhatsAppBusinessPhoneId;
      ImageView imageWhatsAppBusinessPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsAppBusinessPhoneId == null) {
        break missingId;
      }

      id = R.id.imageWhatsAppPhoneId;
      ImageView imageWhatsAppPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsAppPhoneId == null) {
        break missingId;
      }

      id = R.id.linearCallPhoneId;
      LinearLayout linearCallPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearCallPhoneId == null) {
        break missingId;
      }

      id = R.id.linearCallWhatsAppCopySharingPhoneId;
      LinearLayout linearCallWhatsAppCopySharingPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearCallWhatsAppCopySharingPhoneId == null) {
        break missingId;
      }

      id = R.id.linearCopyPhoneId;
      LinearLayout linearCopyPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearCopyPhoneId == null) {
        break missingId;
      }

      id = R.id.linearSharingPhoneId;
      LinearLayout linearSharingPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearSharingPhoneId == null) {
        break missingId;
      }

      id = R.id.linearWhatsAppBusinessPhoneId;
      LinearLayout linearWhatsAppBusinessPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsAppBusinessPhoneId == null) {
        break missingId;
      }

      id = R.id.linearWhatsAppPhoneId;
      LinearLayout linearWhatsAppPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsAppPhoneId == null) {
        break missingId;
      }

      // Spaces are checked last, so a missing Space is reported only when every ImageView and
      // LinearLayout was found.
      id = R.id.spaceCallPhoneId;
      Space spaceCallPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (spaceCallPhoneId == null) {
        break missingId;
      }

      id = R.id.spaceCopyPhoneId;
      Space spaceCopyPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (spaceCopyPhoneId == null) {
        break missingId;
      }

      id = R.id.spaceWhatsAppBusinessPhoneId;
      Space spaceWhatsAppBusinessPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (spaceWhatsAppBusinessPhoneId == null) {
        break missingId;
      }

      id = R.id.spaceWhatsAppPhoneId;
      Space spaceWhatsAppPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (spaceWhatsAppPhoneId == null) {
        break missingId;
      }

      // This line is reached only after all fifteen checks pass. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutCallMessageWhatsAppCopySharingBinding((LinearLayout) rootView,
          imageCallPhoneId, imageCopyPhoneId, imageSharingPhoneId, imageWhatsAppBusinessPhoneId,
          imageWhatsAppPhoneId, linearCallPhoneId, linearCallWhatsAppCopySharingPhoneId,
          linearCopyPhoneId, linearSharingPhoneId, linearWhatsAppBusinessPhoneId,
          linearWhatsAppPhoneId, spaceCallPhoneId, spaceCopyPhoneId, spaceWhatsAppBusinessPhoneId,
          spaceWhatsAppPhoneId);
    }
    // The block is left only by a break, so id here is the first id whose lookup returned null.
    // getResourceName turns it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
