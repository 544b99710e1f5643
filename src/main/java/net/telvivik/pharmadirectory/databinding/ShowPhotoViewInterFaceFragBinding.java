/*
 * Gives typed access to the show_photo_view_inter_face_frag layout: its LinearLayout root, a
 * PhotoView and a LinearLayout. Both inflate overloads build the tree and pass it to bind, which
 * looks up the two children by id and either returns a binding with every field set or throws a
 * NullPointerException naming the missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import net.telvivik.pharmadirectory.R;

public final class ShowPhotoViewInterFaceFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its id and held as a PhotoView, so the layout must use that class for this id or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PhotoView imgShowPhotoViewInterFaceId;

  @NonNull
  public final LinearLayout linearCloseShowPhotoViewInterFaceId;

  /**
   * Private, so every instance is built by bind after both lookups succeed.
   */
  private ShowPhotoViewInterFaceFragBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView imgShowPhotoViewInterFaceId,
      @NonNull LinearLayout linearCloseShowPhotoViewInterFaceId) {
    this.rootView = rootView;
    this.imgShowPhotoViewInterFaceId = imgShowPhotoViewInterFaceId;
    this.linearCloseShowPhotoViewInterFaceId = linearCloseShowPhotoViewInterFaceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPhotoViewInterFaceFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPhotoViewInterFaceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment happens below; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.show_photo_view_inter_face_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPhotoViewInterFaceFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is searched first; if it is absent, bind breaks out with id still set to the
    // image's id, and the second lookup is never tried.
    missingId: {
      id = R.id.imgShowPhotoViewInterFaceId;
      PhotoView imgShowPhotoViewInterFaceId = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPhotoViewInterFaceId == null) {
        break missingId;
      }

      id = R.id.linearCloseShowPhotoViewInterFaceId;
      LinearLayout linearCloseShowPhotoViewInterFaceId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseShowPhotoViewInterFaceId == null) {
        break missingId;
      }

      // Reached only with both children found; a root that is not a LinearLayout makes this cast
      // throw.
      return new ShowPhotoViewInterFaceFragBinding((LinearLayout) rootView,
          imgShowPhotoViewInterFaceId, linearCloseShowPhotoViewInterFaceId);
    }
    // The name, not the number, goes into the exception message so the missing view can be matched
    // to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
