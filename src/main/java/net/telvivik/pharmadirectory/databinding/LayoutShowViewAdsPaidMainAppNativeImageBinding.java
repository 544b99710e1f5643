/*
 * Binds a layout with a LinearLayout root that holds nine required children: one CardView, two
 * FrameLayouts, four LinearLayouts and two TextViews. The inflate overloads create the view tree,
 * can attach it to a parent, and then pass it to bind. bind checks the nine ids one by one, in
 * constructor-argument order. If any lookup comes back null, control leaves the labelled block,
 * and the id last assigned is turned into a resource name for a NullPointerException. If all nine
 * are found, the private constructor stores them along with the cast root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Holds final references that are filled once by bind. No instance exists with a missing child.
 */
public final class LayoutShowViewAdsPaidMainAppNativeImageBinding implements ViewBinding {
  /**
   * This is the LinearLayout returned by getRoot, and it is the same object passed into bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardActionCallUrlShowAdsPaidMainAppNativeImageId;

  @NonNull
  public final FrameLayout frameActionCallUrlShowAdsPaidMainAppNativeImageId;

  /**
   * The two FrameLayout fields come from separate ids and are checked separately in bind. Finding
   * one of them says nothing about the other.
   */
  @NonNull
  public final FrameLayout frameShowAdsPaidMainAppNativeImageId;

  @NonNull
  public final LinearLayout linearAfterViewAdsPaidMainAppNativeImageId;

  @NonNull
  public final LinearLayout linearAllAdsPaidMainAppNativeImageId;

  @NonNull
  public final LinearLayout linearMorePostAdShowAdsPaidMainAppNativeImageId;

  @NonNull
  public final LinearLayout linearViewShowAdsPaidMainAppNativeImageId;

  @NonNull
  public final TextView textActionCallUrlShowAdsPaidMainAppNativeImageId;

  @NonNull
  public final TextView textPostAdShowAdsPaidMainAppNativeImageId;

  /**
   * Assignment only. Null checks and the root cast happen in bind before this constructor is
   * reached.
   */
  private LayoutShowViewAdsPaidMainAppNativeImageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardActionCallUrlShowAdsPaidMainAppNativeImageId,
      @NonNull FrameLayout frameActionCallUrlShowAdsPaidMainAppNativeImageId,
      @NonNull FrameLayout frameShowAdsPaidMainAppNativeImageId,
      @NonNull LinearLayout linearAfterViewAdsPaidMainAppNativeImageId,
      @NonNull LinearLayout linearAllAdsPaidMainAppNativeImageId,
      @NonNull LinearLayout linearMorePostAdShowAdsPaidMainAppNativeImageId,
      @NonNull LinearLayout linearViewShowAdsPaidMainAppNativeImageId,
      @NonNull TextView textActionCallUrlShowAdsPaidMainAppNativeImageId,
      @NonNull TextView textPostAdShowAdsPaidMainAppNativeImageId) {
    this.rootView = rootView;
    this.cardActionCallUrlShowAdsPaidMainAppNativeImageId = cardActionCallUrlShowAdsPaidMainAppNativeImageId;
    this.frameActionCallUrlShowAdsPaidMainAppNativeImageId = frameActionCallUrlShowAdsPaidMainAppNativeImageId;
    this.frameShowAdsPaidMainAppNativeImageId = frameShowAdsPaidMainAppNativeImageId;
    this.linearAfterViewAdsPaidMainAppNativeImageId = linearAfterViewAdsPaidMainAppNativeImageId;
    this.linearAllAdsPaidMainAppNativeImageId = linearAllAdsPaidMainAppNativeImageId;
    this.linearMorePostAdShowAdsPaidMainAppNativeImageId = linearMorePostAdShowAdsPaidMainAppNativeImageId;
    this.linearViewShowAdsPaidMainAppNativeImageId = linearViewShowAdsPaidMainAppNativeImageId;
    this.textActionCallUrlShowAdsPaidMainAppNativeImageId = textActionCallUrlShowAdsPaidMainAppNativeImageId;
    this.textPostAdShowAdsPaidMainAppNativeImageId = textPostAdShowAdsPaidMainAppNativeImageId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shorthand for inflate(inflater, null, false). The root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static LayoutShowViewAdsPaidMainAppNativeImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowViewAdsPaidMainAppNativeImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent takes part only in creating layout params, because the inflater is told not to
    // attach. Any attaching is done by the branch below.
    View root = inflater.inflate(R.layout.layout_show_view_ads_paid_main_app_native_image, parent, false);
    // With attachToParent true, a null parent leads to a NullPointerException from addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached. A missing id therefore throws even after the
    // root has been added to the parent.
    return bind(root);
  }

  /**
   * Can be called directly on a view from this layout. The view must be a LinearLayout and must
   * contain all nine ids below it.
   */
  @NonNull
  public static LayoutShowViewAdsPaidMainAppNativeImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has exactly one normal exit, the return at its end. Every null lookup
    // breaks out with id set to the view that failed.
    missingId: {
      // Lookup order: card, the two frames, the four linear layouts, then the two text views. The
      // first missing one in this order is the one reported.
      id = R.id.cardActionCallUrlShowAdsPaidMainAppNativeImageId;
      CardView cardActionCallUrlShowAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (cardActionCallUrlShowAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      id = R.id.frameActionCallUrlShowAdsPaidMainAppNativeImageId;
      FrameLayout frameActionCallUrlShowAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (frameActionCallUrlShowAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      id = R.id.frameShowAdsPaidMainAppNativeImageId;
      FrameLayout frameShowAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      id = R.id.linearAfterViewAdsPaidMainAppNativeImageId;
      LinearLayout linearAfterViewAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (linearAfterViewAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      id = R.id.linearAllAdsPaidMainAppNativeImageId;
      LinearLayout linearAllAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      id = R.id.linearMorePostAdShowAdsPaidMainAppNativeImageId;
      LinearLayout linearMorePostAdShowAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (linearMorePostAdShowAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      id = R.id.linearViewShowAdsPaidMainAppNativeImageId;
      LinearLayout linearViewShowAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (linearViewShowAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      id = R.id.textActionCallUrlShowAdsPaidMainAppNativeImageId;
      TextView textActionCallUrlShowAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (textActionCallUrlShowAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all nine views were found.
      id = R.id.textPostAdShowAdsPaidMainAppNativeImageId;
      TextView textPostAdShowAdsPaidMainAppNativeImageId = ViewBindings.findChildViewById(rootView, id);
      if (textPostAdShowAdsPaidMainAppNativeImageId == null) {
        break missingId;
      }

      // The cast is not checked beforehand, so a root of any other type throws ClassCastException
      // here.
      return new LayoutShowViewAdsPaidMainAppNativeImageBinding((LinearLayout) rootView,
          cardActionCallUrlShowAdsPaidMainAppNativeImageId,
          frameActionCallUrlShowAdsPaidMainAppNativeImageId, frameShowAdsPaidMainAppNativeImageId,
          linearAfterViewAdsPaidMainAppNativeImageId, linearAllAdsPaidMainAppNativeImageId,
          linearMorePostAdShowAdsPaidMainAppNativeImageId, linearViewShowAdsPaidMainAppNativeImageId,
          textActionCallUrlShowAdsPaidMainAppNativeImageId, textPostAdShowAdsPaidMainAppNativeImageId);
    }
    // Example: if all views but textPostAdShowAdsPaidMainAppNativeImageId exist, the first eight
    // checks pass, id holds that last id, and its package:type/entry name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
