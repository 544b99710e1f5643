/*
 * Wraps the item_recycler_my_file layout, a LinearLayout root containing one TextView with id
 * textUriFileId. The inflate methods delegate to bind, and bind throws unless that single view is
 * found.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ItemRecyclerMyFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textUriFileId;

  /**
   * Reachable only from bind, after the lookup has succeeded.
   */
  private ItemRecyclerMyFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textUriFileId) {
    this.rootView = rootView;
    this.textUriFileId = textUriFileId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; the parent, if any, is used only
    // for layout parameters unless attachToParent asks to add it.
    View root = inflater.inflate(R.layout.item_recycler_my_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMyFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure here always names textUriFileId.
      id = R.id.textUriFileId;
      TextView textUriFileId = ViewBindings.findChildViewById(rootView, id);
      if (textUriFileId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemRecyclerMyFileBinding((LinearLayout) rootView, textUriFileId);
    }
    // Turns the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
