/*
 * Binds one list-row layout. inflate builds the view tree from the layout resource and passes it
 * to bind. bind looks up eleven child views by id and hands them, with the root, to the private
 * constructor. The instance then keeps final references, so callers read the children through the
 * public fields without repeating lookups. bind also takes an already inflated root, and it fails
 * with NullPointerException when any child is absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ItemRecyclerAddNewRowOfMyOrderBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to LinearLayout. It stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView containCompositionNameItemMyOrderId;

  @NonNull
  public final TextView drugNameArItemMyOrderId;

  @NonNull
  public final TextView drugNameEnItemMyOrderId;

  @NonNull
  public final ImageView imgCheckAddByOrderId;

  @NonNull
  public final LinearLayout linearAddOrderByOrderId;

  @NonNull
  public final LinearLayout linearDetailsByOrderId;

  @NonNull
  public final LinearLayout linearSimilarOrderId;

  @NonNull
  public final TextView priceItemMyOrderId;

  @NonNull
  public final TextView proxyNameItemMyOrderId;

  @NonNull
  public final Space spaceDetailsByOrderId;

  @NonNull
  public final TextView textUintPackItemMyOrderId;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument as non-null. Most parameters share the type TextView, so the argument order in
   * bind must match this list. A swap would still compile but would wire the wrong views.
   */
  private ItemRecyclerAddNewRowOfMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView containCompositionNameItemMyOrderId,
      @NonNull TextView drugNameArItemMyOrderId, @NonNull TextView drugNameEnItemMyOrderId,
      @NonNull ImageView imgCheckAddByOrderId, @NonNull LinearLayout linearAddOrderByOrderId,
      @NonNull LinearLayout linearDetailsByOrderId, @NonNull LinearLayout linearSimilarOrderId,
      @NonNull TextView priceItemMyOrderId, @NonNull TextView proxyNameItemMyOrderId,
      @NonNull Space spaceDetailsByOrderId, @NonNull TextView textUintPackItemMyOrderId) {
    this.rootView = rootView;
    this.containCompositionNameItemMyOrderId = containCompositionNameItemMyOrderId;
    this.drugNameArItemMyOrderId = drugNameArItemMyOrderId;
    this.drugNameEnItemMyOrderId = drugNameEnItemMyOrderId;
    this.imgCheckAddByOrderId = imgCheckAddByOrderId;
    this.linearAddOrderByOrderId = linearAddOrderByOrderId;
    this.linearDetailsByOrderId = linearDetailsByOrderId;
    this.linearSimilarOrderId = linearSimilarOrderId;
    this.priceItemMyOrderId = priceItemMyOrderId;
    this.proxyNameItemMyOrderId = proxyNameItemMyOrderId;
    this.spaceDetailsByOrderId = spaceDetailsByOrderId;
    this.textUintPackItemMyOrderId = textUintPackItemMyOrderId;
  }

  /**
   * Returns the same root on every call, which lets code typed against ViewBinding reach the row
   * without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * parameters from XML are not applied. Nothing is attached.
   */
  @NonNull
  public static ItemRecyclerAddNewRowOfMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies layout
   * params for the root. Attaching happens through addView, and only when attachToParent is true.
   * In that case parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemRecyclerAddNewRowOfMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_add_new_row_of_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds these ids. The lookups run in the listed order, and the
   * first miss stops the scan, so later ids are never checked and only one missing child is
   * reported.
   */
  @NonNull
  public static ItemRecyclerAddNewRowOfMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    // Each break skips the constructor call and lands on the error code after the block, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.containCompositionNameItemMyOrderId;
      TextView containCompositionNameItemMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (containCompositionNameItemMyOrderId == null) {
        break missingId;
      }

      id = R.id.drugNameArItemMyOrderId;
      TextView drugNameArItemMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (drugNameArItemMyOrderId == null) {
        break missingId;
      }

      id = R.id.drugNameEnItemMyOrderId;
      TextView drugNameEnItemMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (drugNameEnItemMyOrderId == null) {
        break missingId;
      }

      id = R.id.imgCheckAddByOrderId;
      ImageView imgCheckAddByOrderId = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAddByOrderId == null) {
        break missingId;
      }

      id = R.id.linearAddOrderByOrderId;
      LinearLayout linearAddOrderByOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddOrderByOrderId == null) {
        break missingId;
      }

      id = R.id.linearDetailsByOrderId;
      LinearLayout linearDetailsByOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsByOrderId == null) {
        break missingId;
      }

      id = R.id.linearSimilarOrderId;
      LinearLayout linearSimilarOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearSimilarOrderId == null) {
        break missingId;
      }

      id = R.id.priceItemMyOrderId;
      TextView priceItemMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (priceItemMyOrderId == null) {
        break missingId;
      }

      id = R.id.proxyNameItemMyOrderId;
      TextView proxyNameItemMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNameItemMyOrderId == null) {
        break missingId;
      }

      id = R.id.spaceDetailsByOrderId;
      Space spaceDetailsByOrderId = ViewBindings.findChildViewById(rootView, id);
      if (spaceDetailsByOrderId == null) {
        break missingId;
      }

      id = R.id.textUintPackItemMyOrderId;
      TextView textUintPackItemMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textUintPackItemMyOrderId == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemRecyclerAddNewRowOfMyOrderBinding((LinearLayout) rootView,
          containCompositionNameItemMyOrderId, drugNameArItemMyOrderId, drugNameEnItemMyOrderId,
          imgCheckAddByOrderId, linearAddOrderByOrderId, linearDetailsByOrderId,
          linearSimilarOrderId, priceItemMyOrderId, proxyNameItemMyOrderId, spaceDetailsByOrderId,
          textUintPackItemMyOrderId);
    }
    // Example: if priceItemMyOrderId is the first missing child, id equals
    // R.id.priceItemMyOrderId. getResourceName then returns its full package:id/name string, which
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
