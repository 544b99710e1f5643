/*
 * Wraps a small item layout, made of an image and two text views inside a root LinearLayout, in a
 * holder object. Either inflate overload produces the view tree and hands it to bind. bind finds
 * each child by id and builds the binding only when every one is present.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearItemTextImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. Code that places this item into a list or container adds this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItemTextImageId;

  /**
   * This refers to rootView itself, not to a nested layout.
   */
  @NonNull
  public final LinearLayout linearItemTextImageId;

  @NonNull
  public final TextView textForeNameItemTextImageId;

  @NonNull
  public final TextView textSecondNameItemTextImageId;

  private LayoutLinearItemTextImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageItemTextImageId, @NonNull LinearLayout linearItemTextImageId,
      @NonNull TextView textForeNameItemTextImageId,
      @NonNull TextView textSecondNameItemTextImageId) {
    this.rootView = rootView;
    this.imageItemTextImageId = imageItemTextImageId;
    this.linearItemTextImageId = linearItemTextImageId;
    this.textForeNameItemTextImageId = textForeNameItemTextImageId;
    this.textSecondNameItemTextImageId = textSecondNameItemTextImageId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearItemTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearItemTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so that bind always receives the layout
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_linear_item_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearItemTextImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageItemTextImageId;
      ImageView imageItemTextImageId = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTextImageId == null) {
        break missingId;
      }

      // This cast runs only after the image is found, and it fails if the layout root is another
      // type.
      LinearLayout linearItemTextImageId = (LinearLayout) rootView;

      // The fore-name text is checked before the second-name text, so that order decides which id
      // is reported when both are absent.
      id = R.id.textForeNameItemTextImageId;
      TextView textForeNameItemTextImageId = ViewBindings.findChildViewById(rootView, id);
      if (textForeNameItemTextImageId == null) {
        break missingId;
      }

      id = R.id.textSecondNameItemTextImageId;
      TextView textSecondNameItemTextImageId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNameItemTextImageId == null) {
        break missingId;
      }

      return new LayoutLinearItemTextImageBinding((LinearLayout) rootView, imageItemTextImageId,
          linearItemTextImageId, textForeNameItemTextImageId, textSecondNameItemTextImageId);
    }
    // id holds the id of the lookup that failed, and is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
