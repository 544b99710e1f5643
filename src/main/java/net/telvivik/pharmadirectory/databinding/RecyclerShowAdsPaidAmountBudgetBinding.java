/*
 * Wraps the inflated recycler_show_ads_paid_amount_budget layout in an object that holds typed
 * references to its LinearLayout root and to two required child views. Both inflate overloads lead
 * into bind. bind looks the children up once and fails fast if either is absent. Callers can then
 * read the public fields instead of searching the tree again.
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

@SuppressWarnings("ALL")
public final class RecyclerShowAdsPaidAmountBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRecyclerShowAdsPaidAmountBudgetId;

  @NonNull
  public final TextView textRecyclerShowAdsPaidAmountBudgetId;

  private RecyclerShowAdsPaidAmountBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRecyclerShowAdsPaidAmountBudgetId,
      @NonNull TextView textRecyclerShowAdsPaidAmountBudgetId) {
    this.rootView = rootView;
    this.linearRecyclerShowAdsPaidAmountBudgetId = linearRecyclerShowAdsPaidAmountBudgetId;
    this.textRecyclerShowAdsPaidAmountBudgetId = textRecyclerShowAdsPaidAmountBudgetId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowAdsPaidAmountBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowAdsPaidAmountBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. Adding the root afterwards keeps that root as
    // the value passed to bind, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_show_ads_paid_amount_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowAdsPaidAmountBudgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the view that was not
    // found, and the error names the first missing id in lookup order.
    missingId: {
      id = R.id.linearRecyclerShowAdsPaidAmountBudgetId;
      LinearLayout linearRecyclerShowAdsPaidAmountBudgetId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowAdsPaidAmountBudgetId == null) {
        break missingId;
      }

      id = R.id.textRecyclerShowAdsPaidAmountBudgetId;
      TextView textRecyclerShowAdsPaidAmountBudgetId = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerShowAdsPaidAmountBudgetId == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new RecyclerShowAdsPaidAmountBudgetBinding((LinearLayout) rootView,
          linearRecyclerShowAdsPaidAmountBudgetId, textRecyclerShowAdsPaidAmountBudgetId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
