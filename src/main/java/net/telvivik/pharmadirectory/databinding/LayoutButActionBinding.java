/*
 * Holds typed references into R.layout.layout_but_action: a LinearLayout root, two ImageViews, two
 * LinearLayouts, two TextViews and one plain View. Both inflate overloads produce the view tree
 * and hand it to bind. bind fetches the seven children by id in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutButActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageButActionId;

  @NonNull
  public final ImageView imageButCloseId;

  @NonNull
  public final LinearLayout linearButActionId;

  @NonNull
  public final LinearLayout linearButCloseId;

  @NonNull
  public final TextView textButActionId;

  @NonNull
  public final TextView textErrorActionId;

  /**
   * Typed as plain View, so any kind of view under this id satisfies bind without a
   * ClassCastException.
   */
  @NonNull
  public final View viewActionId;

  /**
   * Reached only from bind, once all seven views have been found.
   */
  private LayoutButActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageButActionId, @NonNull ImageView imageButCloseId,
      @NonNull LinearLayout linearButActionId, @NonNull LinearLayout linearButCloseId,
      @NonNull TextView textButActionId, @NonNull TextView textErrorActionId,
      @NonNull View viewActionId) {
    this.rootView = rootView;
    this.imageButActionId = imageButActionId;
    this.imageButCloseId = imageButCloseId;
    this.linearButActionId = linearButActionId;
    this.linearButCloseId = linearButCloseId;
    this.textButActionId = textButActionId;
    this.textErrorActionId = textErrorActionId;
    this.viewActionId = viewActionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView; otherwise the root
   * is inflated against parent for its layout params and attached only when asked.
   */
  @NonNull
  public static LayoutButActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_but_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing child view can be reported.
    int id;
    // A missing view breaks from here to the throw; for example, if textButActionId is absent, the
    // four lookups before it have already succeeded and the message names textButActionId.
    missingId: {
      id = R.id.imageButActionId;
      ImageView imageButActionId = ViewBindings.findChildViewById(rootView, id);
      if (imageButActionId == null) {
        break missingId;
      }

      id = R.id.imageButCloseId;
      ImageView imageButCloseId = ViewBindings.findChildViewById(rootView, id);
      if (imageButCloseId == null) {
        break missingId;
      }

      id = R.id.linearButActionId;
      LinearLayout linearButActionId = ViewBindings.findChildViewById(rootView, id);
      if (linearButActionId == null) {
        break missingId;
      }

      id = R.id.linearButCloseId;
      LinearLayout linearButCloseId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseId == null) {
        break missingId;
      }

      id = R.id.textButActionId;
      TextView textButActionId = ViewBindings.findChildViewById(rootView, id);
      if (textButActionId == null) {
        break missingId;
      }

      id = R.id.textErrorActionId;
      TextView textErrorActionId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorActionId == null) {
        break missingId;
      }

      id = R.id.viewActionId;
      View viewActionId = ViewBindings.findChildViewById(rootView, id);
      if (viewActionId == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type only shows up after all the children are
      // present.
      return new LayoutButActionBinding((LinearLayout) rootView, imageButActionId, imageButCloseId,
          linearButActionId, linearButCloseId, textButActionId, textErrorActionId, viewActionId);
    }
    // id is the last value assigned before the break, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
