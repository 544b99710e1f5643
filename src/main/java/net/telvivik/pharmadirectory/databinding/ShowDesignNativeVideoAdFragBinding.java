/*
 * Binds the show_design_native_video_ad_frag layout: a LinearLayout root plus four required
 * children, which are a CardView, a LinearLayout, a RecyclerView and a TextView. Callers either
 * inflate, which builds the tree and then calls bind, or call bind directly on an existing root.
 * bind checks the children in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. Otherwise it hands all of them to the private constructor, whose
 * final fields never change afterwards.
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

public final class ShowDesignNativeVideoAdFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewInsertShowDesignNativeVideoAdFragId;

  @NonNull
  public final LinearLayout linearCloseShowDesignNativeVideoAdFragId;

  @NonNull
  public final RecyclerView recyclerShowDesignNativeVideoAdFragId;

  @NonNull
  public final TextView textInsertErrorShowDesignNativeVideoAdFragId;

  private ShowDesignNativeVideoAdFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewInsertShowDesignNativeVideoAdFragId,
      @NonNull LinearLayout linearCloseShowDesignNativeVideoAdFragId,
      @NonNull RecyclerView recyclerShowDesignNativeVideoAdFragId,
      @NonNull TextView textInsertErrorShowDesignNativeVideoAdFragId) {
    this.rootView = rootView;
    this.cardViewInsertShowDesignNativeVideoAdFragId = cardViewInsertShowDesignNativeVideoAdFragId;
    this.linearCloseShowDesignNativeVideoAdFragId = linearCloseShowDesignNativeVideoAdFragId;
    this.recyclerShowDesignNativeVideoAdFragId = recyclerShowDesignNativeVideoAdFragId;
    this.textInsertErrorShowDesignNativeVideoAdFragId = textInsertErrorShowDesignNativeVideoAdFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // A covariant override, so callers get a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static ShowDesignNativeVideoAdFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root belongs to no container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDesignNativeVideoAdFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so root is the layout's own root view even
    // when a parent is given.
    View root = inflater.inflate(R.layout.show_design_native_video_ad_frag, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDesignNativeVideoAdFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order below decides which id is reported when more than one child is absent:
      // the earliest one wins.
      id = R.id.cardViewInsertShowDesignNativeVideoAdFragId;
      CardView cardViewInsertShowDesignNativeVideoAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInsertShowDesignNativeVideoAdFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseShowDesignNativeVideoAdFragId;
      LinearLayout linearCloseShowDesignNativeVideoAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseShowDesignNativeVideoAdFragId == null) {
        break missingId;
      }

      id = R.id.recyclerShowDesignNativeVideoAdFragId;
      RecyclerView recyclerShowDesignNativeVideoAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowDesignNativeVideoAdFragId == null) {
        break missingId;
      }

      id = R.id.textInsertErrorShowDesignNativeVideoAdFragId;
      TextView textInsertErrorShowDesignNativeVideoAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textInsertErrorShowDesignNativeVideoAdFragId == null) {
        break missingId;
      }

      // Reached only after all four checks pass; casting the root throws ClassCastException if it
      // is not a LinearLayout.
      return new ShowDesignNativeVideoAdFragBinding((LinearLayout) rootView,
          cardViewInsertShowDesignNativeVideoAdFragId, linearCloseShowDesignNativeVideoAdFragId,
          recyclerShowDesignNativeVideoAdFragId, textInsertErrorShowDesignNativeVideoAdFragId);
    }
    // Example: if the card and the close layout exist but the recycler does not, id holds
    // R.id.recyclerShowDesignNativeVideoAdFragId, and the message ends with
    // id/recyclerShowDesignNativeVideoAdFragId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
