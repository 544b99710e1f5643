/*
 * Binds the five text views of the item_recycler_total_my_order row layout to final fields of a
 * holder whose root is a LinearLayout. Both inflate overloads inflate the layout and pass the
 * result to bind, which looks up each child by id in a fixed order. bind then either builds the
 * holder with all five views or throws, naming the first id it could not find. Once built, the
 * holder's references never change.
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

public final class ItemRecyclerTotalMyOrderBinding implements ViewBinding {
  /**
   * The inflated row itself, handed out by getRoot; bind casts the incoming view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNameDrugTotalOrderId;

  @NonNull
  public final TextView textPriceTotalOrderId;

  @NonNull
  public final TextView textQuantityTotalOrderId;

  @NonNull
  public final TextView textTotalTotalOrderId;

  @NonNull
  public final TextView textUnitTotalOrderId;

  /**
   * Private, so only bind creates instances, after confirming that each of the five views exists.
   */
  private ItemRecyclerTotalMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNameDrugTotalOrderId, @NonNull TextView textPriceTotalOrderId,
      @NonNull TextView textQuantityTotalOrderId, @NonNull TextView textTotalTotalOrderId,
      @NonNull TextView textUnitTotalOrderId) {
    this.rootView = rootView;
    this.textNameDrugTotalOrderId = textNameDrugTotalOrderId;
    this.textPriceTotalOrderId = textPriceTotalOrderId;
    this.textQuantityTotalOrderId = textQuantityTotalOrderId;
    this.textTotalTotalOrderId = textTotalTotalOrderId;
    this.textUnitTotalOrderId = textUnitTotalOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTotalMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTotalMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_total_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTotalMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if textQuantityTotalOrderId is missing, the lookups for the name and price views
    // succeed, id is then set to the quantity id, its lookup returns null, and the break jumps to
    // the throw; the total and unit views are never searched.
    missingId: {
      id = R.id.textNameDrugTotalOrderId;
      TextView textNameDrugTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugTotalOrderId == null) {
        break missingId;
      }

      id = R.id.textPriceTotalOrderId;
      TextView textPriceTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceTotalOrderId == null) {
        break missingId;
      }

      id = R.id.textQuantityTotalOrderId;
      TextView textQuantityTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityTotalOrderId == null) {
        break missingId;
      }

      id = R.id.textTotalTotalOrderId;
      TextView textTotalTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTotalOrderId == null) {
        break missingId;
      }

      id = R.id.textUnitTotalOrderId;
      TextView textUnitTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTotalOrderId == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ItemRecyclerTotalMyOrderBinding((LinearLayout) rootView, textNameDrugTotalOrderId,
          textPriceTotalOrderId, textQuantityTotalOrderId, textTotalTotalOrderId,
          textUnitTotalOrderId);
    }
    // The resource name of the failed id goes into the message, and the throw replaces any partly
    // filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
