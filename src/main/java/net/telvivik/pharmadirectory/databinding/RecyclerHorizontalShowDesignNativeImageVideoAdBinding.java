/*
 * Wraps the recycler_horizontal_show_design_native_image_video_ad layout in a holder for its
 * LinearLayout root and one ImageView. Both inflate overloads end in bind. bind looks the image
 * view up below the given root and throws if it is missing, so a returned instance always has both
 * references set.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerHorizontalShowDesignNativeImageVideoAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRecyclerHorizontalShowDesignNativeImageAdId;

  /**
   * Private, so instances come only from bind after its lookup has succeeded.
   */
  private RecyclerHorizontalShowDesignNativeImageVideoAdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRecyclerHorizontalShowDesignNativeImageAdId) {
    this.rootView = rootView;
    this.imageRecyclerHorizontalShowDesignNativeImageAdId = imageRecyclerHorizontalShowDesignNativeImageAdId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHorizontalShowDesignNativeImageVideoAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHorizontalShowDesignNativeImageVideoAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than the
    // parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.recycler_horizontal_show_design_native_image_video_ad, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHorizontalShowDesignNativeImageVideoAdBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageRecyclerHorizontalShowDesignNativeImageAdId;
      ImageView imageRecyclerHorizontalShowDesignNativeImageAdId = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerHorizontalShowDesignNativeImageAdId == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root throws
      // ClassCastException once the lookup has passed.
      return new RecyclerHorizontalShowDesignNativeImageVideoAdBinding((LinearLayout) rootView,
          imageRecyclerHorizontalShowDesignNativeImageAdId);
    }
    // Reached only through the break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
