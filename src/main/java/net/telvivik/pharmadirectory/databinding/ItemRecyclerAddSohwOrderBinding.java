/*
 * Binds a small row layout holding one image and two text views. inflate builds the tree and
 * always routes it through bind. bind finds the three children by id in a fixed order and stores
 * them with the root in final fields. A missing child aborts bind with a NullPointerException that
 * names that child's resource id.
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

public final class ItemRecyclerAddSohwOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecyclerHorizontalOrderId;

  @NonNull
  public final TextView textFiresRecyclerHorizontalOrderId;

  @NonNull
  public final TextView textLastRecyclerHorizontalOrderId;

  /**
   * Only bind calls this, after all three lookups have returned non-null views, so every public
   * field is set once an instance exists.
   */
  private ItemRecyclerAddSohwOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecyclerHorizontalOrderId,
      @NonNull TextView textFiresRecyclerHorizontalOrderId,
      @NonNull TextView textLastRecyclerHorizontalOrderId) {
    this.rootView = rootView;
    this.imgRecyclerHorizontalOrderId = imgRecyclerHorizontalOrderId;
    this.textFiresRecyclerHorizontalOrderId = textFiresRecyclerHorizontalOrderId;
    this.textLastRecyclerHorizontalOrderId = textLastRecyclerHorizontalOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from XML are not
   * applied.
   */
  @NonNull
  public static ItemRecyclerAddSohwOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddSohwOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true with a null parent,
    // the call fails in addView.
    View root = inflater.inflate(R.layout.item_recycler_add_sohw_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddSohwOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    // A break leaves the block with id set to the failed lookup, so the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.imgRecyclerHorizontalOrderId;
      ImageView imgRecyclerHorizontalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerHorizontalOrderId == null) {
        break missingId;
      }

      id = R.id.textFiresRecyclerHorizontalOrderId;
      TextView textFiresRecyclerHorizontalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textFiresRecyclerHorizontalOrderId == null) {
        break missingId;
      }

      id = R.id.textLastRecyclerHorizontalOrderId;
      TextView textLastRecyclerHorizontalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textLastRecyclerHorizontalOrderId == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemRecyclerAddSohwOrderBinding((LinearLayout) rootView,
          imgRecyclerHorizontalOrderId, textFiresRecyclerHorizontalOrderId,
          textLastRecyclerHorizontalOrderId);
    }
    // For example, if only textLastRecyclerHorizontalOrderId is missing, the first two lookups
    // pass and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
