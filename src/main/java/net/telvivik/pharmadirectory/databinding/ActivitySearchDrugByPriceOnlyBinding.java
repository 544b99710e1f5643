/*
 * Gives typed access to the activity_search_drug_by_price_only layout: a RelativeLayout root with
 * a FrameLayout, a LinearLayout and a TextView found by id. Both inflate overloads pass the new
 * tree to bind. bind resolves the three children in order and throws NullPointerException naming
 * the first absent one, so a built instance always has all three set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivitySearchDrugByPriceOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameSearchDrugByPriceOnlyId;

  @NonNull
  public final LinearLayout linearActivitySearchDrugByPriceOnlyId;

  @NonNull
  public final TextView textNumDrugPriceOnlyFragId;

  private ActivitySearchDrugByPriceOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameSearchDrugByPriceOnlyId,
      @NonNull LinearLayout linearActivitySearchDrugByPriceOnlyId,
      @NonNull TextView textNumDrugPriceOnlyFragId) {
    this.rootView = rootView;
    this.frameSearchDrugByPriceOnlyId = frameSearchDrugByPriceOnlyId;
    this.linearActivitySearchDrugByPriceOnlyId = linearActivitySearchDrugByPriceOnlyId;
    this.textNumDrugPriceOnlyFragId = textNumDrugPriceOnlyFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDrugByPriceOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDrugByPriceOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself to bind.
    View root = inflater.inflate(R.layout.activity_search_drug_by_price_only, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDrugByPriceOnlyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.frameSearchDrugByPriceOnlyId;
      FrameLayout frameSearchDrugByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchDrugByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.linearActivitySearchDrugByPriceOnlyId;
      LinearLayout linearActivitySearchDrugByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivitySearchDrugByPriceOnlyId == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the frame and linear layout were both found.
      id = R.id.textNumDrugPriceOnlyFragId;
      TextView textNumDrugPriceOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNumDrugPriceOnlyFragId == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; anything else throws ClassCastException.
      return new ActivitySearchDrugByPriceOnlyBinding((RelativeLayout) rootView,
          frameSearchDrugByPriceOnlyId, linearActivitySearchDrugByPriceOnlyId,
          textNumDrugPriceOnlyFragId);
    }
    // The message uses the full resource name, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
