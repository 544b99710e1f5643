/*
 * Binds the three child views of the select_search_drug_price_frag layout, plus its RelativeLayout
 * root, to final fields. inflate builds the tree and calls bind. bind checks the three IDs in
 * order and either constructs the binding or throws, naming the first view that is absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances exist only through bind, so all three public fields are always non-null.
 */
public final class SelectSearchDrugPriceFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView butCardSelectSearchFragId;

  @NonNull
  public final FrameLayout fragSelectSearchDrugPriceFragId;

  @NonNull
  public final ImageView imgCloseSelectSearchFragId;

  private SelectSearchDrugPriceFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView butCardSelectSearchFragId,
      @NonNull FrameLayout fragSelectSearchDrugPriceFragId,
      @NonNull ImageView imgCloseSelectSearchFragId) {
    this.rootView = rootView;
    this.butCardSelectSearchFragId = butCardSelectSearchFragId;
    this.fragSelectSearchDrugPriceFragId = fragSelectSearchDrugPriceFragId;
    this.imgCloseSelectSearchFragId = imgCloseSelectSearchFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSearchDrugPriceFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is added to parent before bind
   * checks its children.
   */
  @NonNull
  public static SelectSearchDrugPriceFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_search_drug_price_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSearchDrugPriceFragBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    // Checks run card, frame, then image, so the first of these that is absent is the one
    // reported.
    missingId: {
      id = R.id.butCardSelectSearchFragId;
      CardView butCardSelectSearchFragId = ViewBindings.findChildViewById(rootView, id);
      if (butCardSelectSearchFragId == null) {
        break missingId;
      }

      id = R.id.fragSelectSearchDrugPriceFragId;
      FrameLayout fragSelectSearchDrugPriceFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragSelectSearchDrugPriceFragId == null) {
        break missingId;
      }

      id = R.id.imgCloseSelectSearchFragId;
      ImageView imgCloseSelectSearchFragId = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSelectSearchFragId == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the root of the passed
      // view to be a RelativeLayout.
      return new SelectSearchDrugPriceFragBinding((RelativeLayout) rootView,
          butCardSelectSearchFragId, fragSelectSearchDrugPriceFragId, imgCloseSelectSearchFragId);
    }
    // Produces a readable name such as
    // "net.telvivik.pharmadirectory:id/imgCloseSelectSearchFragId" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
