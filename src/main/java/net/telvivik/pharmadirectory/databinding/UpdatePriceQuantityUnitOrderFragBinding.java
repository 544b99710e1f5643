/*
 * Binds the views of the update_price_quantity_unit_order_frag layout to typed final fields, so
 * callers can reach them without doing their own lookups. Either inflate overload creates the view
 * tree and hands its root to bind. bind looks up all eight child views by id and builds the
 * instance through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Once built, the fields never change, and getRoot returns the layout's top
 * RelativeLayout.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdatePriceQuantityUnitOrderFragBinding implements ViewBinding {
  /**
   * Top of the bound tree, typed RelativeLayout because bind casts the root to that class; read it
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameUpdatePriceQuantityUnitOrderFragId;

  @NonNull
  public final LinearLayout linearButDateStartQuantityUnitId;

  @NonNull
  public final LinearLayout linearButInfoOrderQuantityUnitShareId;

  @NonNull
  public final LinearLayout linearRunUpdateOrderQuantityUintId;

  @NonNull
  public final LinearLayout linearUpdatePriceQuantityUnitOrderFragId;

  @NonNull
  public final ProgressBar progressRunUpdateOrderQuantityUintId;

  @NonNull
  public final RecyclerView recyclerUpdateOrderQuantityUintId;

  @NonNull
  public final TextView textRunUpdateOrderQuantityUintId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private UpdatePriceQuantityUnitOrderFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameUpdatePriceQuantityUnitOrderFragId,
      @NonNull LinearLayout linearButDateStartQuantityUnitId,
      @NonNull LinearLayout linearButInfoOrderQuantityUnitShareId,
      @NonNull LinearLayout linearRunUpdateOrderQuantityUintId,
      @NonNull LinearLayout linearUpdatePriceQuantityUnitOrderFragId,
      @NonNull ProgressBar progressRunUpdateOrderQuantityUintId,
      @NonNull RecyclerView recyclerUpdateOrderQuantityUintId,
      @NonNull TextView textRunUpdateOrderQuantityUintId) {
    this.rootView = rootView;
    this.frameUpdatePriceQuantityUnitOrderFragId = frameUpdatePriceQuantityUnitOrderFragId;
    this.linearButDateStartQuantityUnitId = linearButDateStartQuantityUnitId;
    this.linearButInfoOrderQuantityUnitShareId = linearButInfoOrderQuantityUnitShareId;
    this.linearRunUpdateOrderQuantityUintId = linearRunUpdateOrderQuantityUintId;
    this.linearUpdatePriceQuantityUnitOrderFragId = linearUpdatePriceQuantityUnitOrderFragId;
    this.progressRunUpdateOrderQuantityUintId = progressRunUpdateOrderQuantityUintId;
    this.recyclerUpdateOrderQuantityUintId = recyclerUpdateOrderQuantityUintId;
    this.textRunUpdateOrderQuantityUintId = textRunUpdateOrderQuantityUintId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePriceQuantityUnitOrderFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePriceQuantityUnitOrderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params suited to
    // that container; attaching is always false here and done by hand below. A true attachToParent
    // therefore needs a non-null parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.update_price_quantity_unit_order_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout lacking a required view throws while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static UpdatePriceQuantityUnitOrderFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Success returns from inside this block; any break leaves it with id still holding the lookup
    // that failed, so falling out of it always leads to the exception below.
    missingId: {
      id = R.id.frameUpdatePriceQuantityUnitOrderFragId;
      FrameLayout frameUpdatePriceQuantityUnitOrderFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdatePriceQuantityUnitOrderFragId == null) {
        break missingId;
      }

      id = R.id.linearButDateStartQuantityUnitId;
      LinearLayout linearButDateStartQuantityUnitId = ViewBindings.findChildViewById(rootView, id);
      if (linearButDateStartQuantityUnitId == null) {
        break missingId;
      }

      id = R.id.linearButInfoOrderQuantityUnitShareId;
      LinearLayout linearButInfoOrderQuantityUnitShareId = ViewBindings.findChildViewById(rootView, id);
      if (linearButInfoOrderQuantityUnitShareId == null) {
        break missingId;
      }

      id = R.id.linearRunUpdateOrderQuantityUintId;
      LinearLayout linearRunUpdateOrderQuantityUintId = ViewBindings.findChildViewById(rootView, id);
      if (linearRunUpdateOrderQuantityUintId == null) {
        break missingId;
      }

      id = R.id.linearUpdatePriceQuantityUnitOrderFragId;
      LinearLayout linearUpdatePriceQuantityUnitOrderFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdatePriceQuantityUnitOrderFragId == null) {
        break missingId;
      }

      id = R.id.progressRunUpdateOrderQuantityUintId;
      ProgressBar progressRunUpdateOrderQuantityUintId = ViewBindings.findChildViewById(rootView, id);
      if (progressRunUpdateOrderQuantityUintId == null) {
        break missingId;
      }

      id = R.id.recyclerUpdateOrderQuantityUintId;
      RecyclerView recyclerUpdateOrderQuantityUintId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpdateOrderQuantityUintId == null) {
        break missingId;
      }

      id = R.id.textRunUpdateOrderQuantityUintId;
      TextView textRunUpdateOrderQuantityUintId = ViewBindings.findChildViewById(rootView, id);
      if (textRunUpdateOrderQuantityUintId == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new UpdatePriceQuantityUnitOrderFragBinding((RelativeLayout) rootView,
          frameUpdatePriceQuantityUnitOrderFragId, linearButDateStartQuantityUnitId,
          linearButInfoOrderQuantityUnitShareId, linearRunUpdateOrderQuantityUintId,
          linearUpdatePriceQuantityUnitOrderFragId, progressRunUpdateOrderQuantityUintId,
          recyclerUpdateOrderQuantityUintId, textRunUpdateOrderQuantityUintId);
    }
    // getResourceName turns the int id into its full name. For example, if the first five lookups
    // succeed and the progress bar is missing, the message reads Missing required view with ID:
    // followed by a name of the form package:id/progressRunUpdateOrderQuantityUintId.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise made by bind and by both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
