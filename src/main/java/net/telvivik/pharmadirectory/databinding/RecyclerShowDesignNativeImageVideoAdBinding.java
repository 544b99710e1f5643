/*
 * Wraps the recycler_show_design_native_image_video_ad layout, whose root is a LinearLayout, in an
 * object that exposes five of its child views: two CardViews, a FrameLayout, a RelativeLayout and
 * a TextView. Callers reach it by inflating through either inflate method or by handing an
 * existing view to bind. Both paths meet in bind, which resolves the five IDs one by one and stops
 * at the first one absent. The private constructor only copies what bind found, so the fields are
 * non-null and fixed for the life of the binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerShowDesignNativeImageVideoAdBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDeleteRecyclerShowDesignNativeImageVideoAdId;

  @NonNull
  public final CardView cardViewUpdateRecyclerShowDesignNativeImageVideoAdId;

  @NonNull
  public final FrameLayout frameRecyclerShowDesignNativeImageVideoAdId;

  @NonNull
  public final RelativeLayout relativeErrorRecyclerShowDesignNativeImageVideoAdId;

  @NonNull
  public final TextView textErrorRecyclerShowDesignNativeImageVideoAdId;

  /**
   * No validation happens here; bind has already ensured every argument is non-null.
   */
  private RecyclerShowDesignNativeImageVideoAdBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewDeleteRecyclerShowDesignNativeImageVideoAdId,
      @NonNull CardView cardViewUpdateRecyclerShowDesignNativeImageVideoAdId,
      @NonNull FrameLayout frameRecyclerShowDesignNativeImageVideoAdId,
      @NonNull RelativeLayout relativeErrorRecyclerShowDesignNativeImageVideoAdId,
      @NonNull TextView textErrorRecyclerShowDesignNativeImageVideoAdId) {
    this.rootView = rootView;
    this.cardViewDeleteRecyclerShowDesignNativeImageVideoAdId = cardViewDeleteRecyclerShowDesignNativeImageVideoAdId;
    this.cardViewUpdateRecyclerShowDesignNativeImageVideoAdId = cardViewUpdateRecyclerShowDesignNativeImageVideoAdId;
    this.frameRecyclerShowDesignNativeImageVideoAdId = frameRecyclerShowDesignNativeImageVideoAdId;
    this.relativeErrorRecyclerShowDesignNativeImageVideoAdId = relativeErrorRecyclerShowDesignNativeImageVideoAdId;
    this.textErrorRecyclerShowDesignNativeImageVideoAdId = textErrorRecyclerShowDesignNativeImageVideoAdId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the new root carries no container layout
   * params.
   */
  @NonNull
  public static RecyclerShowDesignNativeImageVideoAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView below is called on it.
   */
  @NonNull
  public static RecyclerShowDesignNativeImageVideoAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects to cast; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.recycler_show_design_native_image_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all five IDs; the cast at the return throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static RecyclerShowDesignNativeImageVideoAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.cardViewDeleteRecyclerShowDesignNativeImageVideoAdId;
      // A view found under this ID but of another class raises ClassCastException on assignment
      // rather than taking the missing-view path.
      CardView cardViewDeleteRecyclerShowDesignNativeImageVideoAdId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDeleteRecyclerShowDesignNativeImageVideoAdId == null) {
        break missingId;
      }

      id = R.id.cardViewUpdateRecyclerShowDesignNativeImageVideoAdId;
      CardView cardViewUpdateRecyclerShowDesignNativeImageVideoAdId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdateRecyclerShowDesignNativeImageVideoAdId == null) {
        break missingId;
      }

      id = R.id.frameRecyclerShowDesignNativeImageVideoAdId;
      FrameLayout frameRecyclerShowDesignNativeImageVideoAdId = ViewBindings.findChildViewById(rootView, id);
      if (frameRecyclerShowDesignNativeImageVideoAdId == null) {
        break missingId;
      }

      id = R.id.relativeErrorRecyclerShowDesignNativeImageVideoAdId;
      RelativeLayout relativeErrorRecyclerShowDesignNativeImageVideoAdId = ViewBindings.findChildViewById(rootView, id);
      if (relativeErrorRecyclerShowDesignNativeImageVideoAdId == null) {
        break missingId;
      }

      id = R.id.textErrorRecyclerShowDesignNativeImageVideoAdId;
      TextView textErrorRecyclerShowDesignNativeImageVideoAdId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorRecyclerShowDesignNativeImageVideoAdId == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded; the two CardView arguments share a type, so
      // their order must match the constructor's or the delete and update fields would be swapped.
      return new RecyclerShowDesignNativeImageVideoAdBinding((LinearLayout) rootView,
          cardViewDeleteRecyclerShowDesignNativeImageVideoAdId,
          cardViewUpdateRecyclerShowDesignNativeImageVideoAdId,
          frameRecyclerShowDesignNativeImageVideoAdId,
          relativeErrorRecyclerShowDesignNativeImageVideoAdId,
          textErrorRecyclerShowDesignNativeImageVideoAdId);
    }
    // id still holds the ID that broke out of the block; for example, a missing FrameLayout yields
    // a message ending in ":id/frameRecyclerShowDesignNativeImageVideoAdId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
