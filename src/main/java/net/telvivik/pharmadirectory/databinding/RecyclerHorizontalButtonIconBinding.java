/*
 * Keeps the LinearLayout root of R.layout.recycler_horizontal_button_icon and the single ImageView
 * found under it. Inflating hands the root to bind, which looks the image up by id and builds the
 * binding only if the image is present. Otherwise bind throws a NullPointerException naming that
 * id.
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

public final class RecyclerHorizontalButtonIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRecyclerHorizontalButtonIconId;

  private RecyclerHorizontalButtonIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRecyclerHorizontalButtonIconId) {
    this.rootView = rootView;
    this.imageRecyclerHorizontalButtonIconId = imageRecyclerHorizontalButtonIconId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHorizontalButtonIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHorizontalButtonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToRoot false keeps the return value the root
    // rather than parent, and the addView below attaches the root when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_horizontal_button_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHorizontalButtonIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only one lookup, id can hold nothing but the image's id when the block is left.
    missingId: {
      id = R.id.imageRecyclerHorizontalButtonIconId;
      ImageView imageRecyclerHorizontalButtonIconId = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerHorizontalButtonIconId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the image was found, so a non-LinearLayout
      // root fails with ClassCastException only once the child check has passed.
      return new RecyclerHorizontalButtonIconBinding((LinearLayout) rootView,
          imageRecyclerHorizontalButtonIconId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
