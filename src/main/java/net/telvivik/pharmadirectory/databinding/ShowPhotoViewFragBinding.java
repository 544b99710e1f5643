/*
 * Binds the show_photo_view_frag layout: a LinearLayout root holding a PhotoView and a second
 * LinearLayout, both resolved by bind and exposed as final fields. inflate builds the view tree
 * and hands it to bind, which returns a complete binding or throws naming the first view it could
 * not find.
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

public final class ShowPhotoViewFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A PhotoView from the chrisbanes PhotoView library; the layout must declare that class at this
   * id, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final PhotoView imgShowPhotoViewId;

  @NonNull
  public final LinearLayout linearCloseShowPhotoViewId;

  private ShowPhotoViewFragBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView imgShowPhotoViewId, @NonNull LinearLayout linearCloseShowPhotoViewId) {
    this.rootView = rootView;
    this.imgShowPhotoViewId = imgShowPhotoViewId;
    this.linearCloseShowPhotoViewId = linearCloseShowPhotoViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPhotoViewFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPhotoViewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the view afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_photo_view_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPhotoViewFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, the image first, and id stays at the one that failed, so the
    // message below names it.
    missingId: {
      id = R.id.imgShowPhotoViewId;
      PhotoView imgShowPhotoViewId = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPhotoViewId == null) {
        break missingId;
      }

      id = R.id.linearCloseShowPhotoViewId;
      LinearLayout linearCloseShowPhotoViewId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseShowPhotoViewId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ShowPhotoViewFragBinding((LinearLayout) rootView, imgShowPhotoViewId,
          linearCloseShowPhotoViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
