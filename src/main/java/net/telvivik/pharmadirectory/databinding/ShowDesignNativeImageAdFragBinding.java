/*
 * Binds the show_design_native_image_ad_frag layout: a LinearLayout root with a CardView, a
 * LinearLayout, a RecyclerView and a TextView as required children. inflate builds the tree and
 * passes the root to bind. bind looks up the four children by id in declaration order and then
 * either constructs the binding or throws a NullPointerException naming the first absent id. The
 * fields are final and assigned once in the private constructor, so bind is the only way to obtain
 * an instance.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowDesignNativeImageAdFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewInsertShowDesignNativeImageAdFragId;

  @NonNull
  public final LinearLayout linearCloseShowDesignNativeImageAdFragId;

  @NonNull
  public final RecyclerView recyclerShowDesignNativeImageAdFragId;

  @NonNull
  public final TextView textInsertErrorShowDesignNativeImageAdFragId;

  private ShowDesignNativeImageAdFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewInsertShowDesignNativeImageAdFragId,
      @NonNull LinearLayout linearCloseShowDesignNativeImageAdFragId,
      @NonNull RecyclerView recyclerShowDesignNativeImageAdFragId,
      @NonNull TextView textInsertErrorShowDesignNativeImageAdFragId) {
    this.rootView = rootView;
    this.cardViewInsertShowDesignNativeImageAdFragId = cardViewInsertShowDesignNativeImageAdFragId;
    this.linearCloseShowDesignNativeImageAdFragId = linearCloseShowDesignNativeImageAdFragId;
    this.recyclerShowDesignNativeImageAdFragId = recyclerShowDesignNativeImageAdFragId;
    this.textInsertErrorShowDesignNativeImageAdFragId = textInsertErrorShowDesignNativeImageAdFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ShowDesignNativeImageAdFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDesignNativeImageAdFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false even when attachToParent is true, because inflate would otherwise
    // return parent instead of the layout root. The parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.show_design_native_image_ad_frag, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDesignNativeImageAdFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cardViewInsertShowDesignNativeImageAdFragId;
      // findChildViewById's result is assigned to CardView. If a view with this id has another
      // type, a ClassCastException is thrown here instead of the missing-view error.
      CardView cardViewInsertShowDesignNativeImageAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInsertShowDesignNativeImageAdFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseShowDesignNativeImageAdFragId;
      LinearLayout linearCloseShowDesignNativeImageAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseShowDesignNativeImageAdFragId == null) {
        break missingId;
      }

      id = R.id.recyclerShowDesignNativeImageAdFragId;
      RecyclerView recyclerShowDesignNativeImageAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowDesignNativeImageAdFragId == null) {
        break missingId;
      }

      id = R.id.textInsertErrorShowDesignNativeImageAdFragId;
      TextView textInsertErrorShowDesignNativeImageAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textInsertErrorShowDesignNativeImageAdFragId == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root cast requires the inflated root to
      // be a LinearLayout.
      return new ShowDesignNativeImageAdFragBinding((LinearLayout) rootView,
          cardViewInsertShowDesignNativeImageAdFragId, linearCloseShowDesignNativeImageAdFragId,
          recyclerShowDesignNativeImageAdFragId, textInsertErrorShowDesignNativeImageAdFragId);
    }
    // The message uses the resource name, not the raw integer, so it reads as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
