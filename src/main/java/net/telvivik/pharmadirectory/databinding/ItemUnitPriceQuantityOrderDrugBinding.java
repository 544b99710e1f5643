/*
 * Binds the item_unit_price_quantity_order_drug layout to typed fields: one EditText and seven
 * TextViews under a LinearLayout root. inflate creates the tree from the layout, attaches it to a
 * parent only on request, and hands the root to bind. bind looks up the eight children by id in
 * declaration order, then either builds the binding or throws a NullPointerException carrying the
 * resource name of the first id it could not find. Since bind is the only caller of the private
 * constructor, no instance exists with a missing view.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ItemUnitPriceQuantityOrderDrugBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type comes from the cast in bind, which throws a
   * ClassCastException if the layout root is a different view type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among the bound views; the other seven fields are TextViews.
   */
  @NonNull
  public final EditText editUpdateUnQuUnitId;

  @NonNull
  public final TextView textUpdateUnQuDrugNameArId;

  @NonNull
  public final TextView textUpdateUnQuDrugNameEnId;

  @NonNull
  public final TextView textUpdateUnQuPackId;

  @NonNull
  public final TextView textUpdateUnQuPriceBonId;

  @NonNull
  public final TextView textUpdateUnQuPriceId;

  @NonNull
  public final TextView textUpdateUnQuProxyNameId;

  @NonNull
  public final TextView textUpdateUnQuQuantityId;

  private ItemUnitPriceQuantityOrderDrugBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUpdateUnQuUnitId, @NonNull TextView textUpdateUnQuDrugNameArId,
      @NonNull TextView textUpdateUnQuDrugNameEnId, @NonNull TextView textUpdateUnQuPackId,
      @NonNull TextView textUpdateUnQuPriceBonId, @NonNull TextView textUpdateUnQuPriceId,
      @NonNull TextView textUpdateUnQuProxyNameId, @NonNull TextView textUpdateUnQuQuantityId) {
    this.rootView = rootView;
    this.editUpdateUnQuUnitId = editUpdateUnQuUnitId;
    this.textUpdateUnQuDrugNameArId = textUpdateUnQuDrugNameArId;
    this.textUpdateUnQuDrugNameEnId = textUpdateUnQuDrugNameEnId;
    this.textUpdateUnQuPackId = textUpdateUnQuPackId;
    this.textUpdateUnQuPriceBonId = textUpdateUnQuPriceBonId;
    this.textUpdateUnQuPriceId = textUpdateUnQuPriceId;
    this.textUpdateUnQuProxyNameId = textUpdateUnQuProxyNameId;
    this.textUpdateUnQuQuantityId = textUpdateUnQuQuantityId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitPriceQuantityOrderDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for when no container is known: with a null parent the root takes no layout params from
    // a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitPriceQuantityOrderDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, rather
    // than the parent. Attaching is then done by hand, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_unit_price_quantity_order_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitPriceQuantityOrderDrugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order and the first failure ends them. With textUpdateUnQuPackId
    // absent, the three views before it are found, id is left at R.id.textUpdateUnQuPackId, and
    // the four later ids are never checked.
    missingId: {
      id = R.id.editUpdateUnQuUnitId;
      EditText editUpdateUnQuUnitId = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateUnQuUnitId == null) {
        break missingId;
      }

      id = R.id.textUpdateUnQuDrugNameArId;
      TextView textUpdateUnQuDrugNameArId = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateUnQuDrugNameArId == null) {
        break missingId;
      }

      id = R.id.textUpdateUnQuDrugNameEnId;
      TextView textUpdateUnQuDrugNameEnId = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateUnQuDrugNameEnId == null) {
        break missingId;
      }

      id = R.id.textUpdateUnQuPackId;
      TextView textUpdateUnQuPackId = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateUnQuPackId == null) {
        break missingId;
      }

      id = R.id.textUpdateUnQuPriceBonId;
      TextView textUpdateUnQuPriceBonId = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateUnQuPriceBonId == null) {
        break missingId;
      }

      id = R.id.textUpdateUnQuPriceId;
      TextView textUpdateUnQuPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateUnQuPriceId == null) {
        break missingId;
      }

      id = R.id.textUpdateUnQuProxyNameId;
      TextView textUpdateUnQuProxyNameId = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateUnQuProxyNameId == null) {
        break missingId;
      }

      id = R.id.textUpdateUnQuQuantityId;
      TextView textUpdateUnQuQuantityId = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateUnQuQuantityId == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemUnitPriceQuantityOrderDrugBinding((LinearLayout) rootView,
          editUpdateUnQuUnitId, textUpdateUnQuDrugNameArId, textUpdateUnQuDrugNameEnId,
          textUpdateUnQuPackId, textUpdateUnQuPriceBonId, textUpdateUnQuPriceId,
          textUpdateUnQuProxyNameId, textUpdateUnQuQuantityId);
    }
    // Resolves the id left by the break into its resource name so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
