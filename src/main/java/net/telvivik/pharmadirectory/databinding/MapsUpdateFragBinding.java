/*
 * Gives typed access to the maps_update_frag layout, which has a FrameLayout and two TextViews
 * under a LinearLayout root. The inflate overloads build the view tree and pass its root to bind.
 * bind finds the three children by ID and throws an exception naming the first one it cannot find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class MapsUpdateFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMapsUpdateFragId;

  @NonNull
  public final TextView textMapsLatitudeId;

  @NonNull
  public final TextView textMapsLongitudeId;

  private MapsUpdateFragBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMapsUpdateFragId, @NonNull TextView textMapsLatitudeId,
      @NonNull TextView textMapsLongitudeId) {
    this.rootView = rootView;
    this.frameMapsUpdateFragId = frameMapsUpdateFragId;
    this.textMapsLatitudeId = textMapsLatitudeId;
    this.textMapsLongitudeId = textMapsLongitudeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsUpdateFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsUpdateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater only uses parent to derive layout
    // parameters. A parent must therefore be supplied when attachToParent is true.
    View root = inflater.inflate(R.layout.maps_update_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsUpdateFragBinding bind(@NonNull View rootView) {
    int id;
    // If any of the three lookups returns null, control skips the return and reaches the
    // exception, with id holding the ID of that view.
    missingId: {
      id = R.id.frameMapsUpdateFragId;
      FrameLayout frameMapsUpdateFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameMapsUpdateFragId == null) {
        break missingId;
      }

      id = R.id.textMapsLatitudeId;
      TextView textMapsLatitudeId = ViewBindings.findChildViewById(rootView, id);
      if (textMapsLatitudeId == null) {
        break missingId;
      }

      id = R.id.textMapsLongitudeId;
      TextView textMapsLongitudeId = ViewBindings.findChildViewById(rootView, id);
      if (textMapsLongitudeId == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new MapsUpdateFragBinding((LinearLayout) rootView, frameMapsUpdateFragId,
          textMapsLatitudeId, textMapsLongitudeId);
    }
    // The resource name, rather than the raw integer, makes the message say which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
