/*
 * Holds references to the five TextViews of the recycler_show_info_price_drug layout under its
 * LinearLayout root. The inflate overloads build the tree and delegate to bind, which looks up
 * each view by id in order and either returns a fully populated instance or throws, naming the
 * first missing id.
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

public final class RecyclerShowInfoPriceDrugBinding implements ViewBinding {
  /**
   * Root view exposed through getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCashDeferredBonusInfoPriceDrugId;

  @NonNull
  public final TextView textNameDrugArInfoPriceDrugId;

  @NonNull
  public final TextView textNameDrugEnInfoPriceDrugId;

  @NonNull
  public final TextView textPriceInfoPriceDrugId;

  @NonNull
  public final TextView textPriceRiyalTypeInfoPriceDrugId;

  private RecyclerShowInfoPriceDrugBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCashDeferredBonusInfoPriceDrugId,
      @NonNull TextView textNameDrugArInfoPriceDrugId,
      @NonNull TextView textNameDrugEnInfoPriceDrugId,
      @NonNull TextView textPriceInfoPriceDrugId,
      @NonNull TextView textPriceRiyalTypeInfoPriceDrugId) {
    this.rootView = rootView;
    this.textCashDeferredBonusInfoPriceDrugId = textCashDeferredBonusInfoPriceDrugId;
    this.textNameDrugArInfoPriceDrugId = textNameDrugArInfoPriceDrugId;
    this.textNameDrugEnInfoPriceDrugId = textNameDrugEnInfoPriceDrugId;
    this.textPriceInfoPriceDrugId = textPriceInfoPriceDrugId;
    this.textPriceRiyalTypeInfoPriceDrugId = textPriceRiyalTypeInfoPriceDrugId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowInfoPriceDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowInfoPriceDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the inflater only uses parent for layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_show_info_price_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowInfoPriceDrugBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error path can report which view was missing.
    int id;
    missingId: {
      // The five lookups run top to bottom; for example, if only textPriceInfoPriceDrugId and
      // textPriceRiyalTypeInfoPriceDrugId are absent, the break happens at the fourth lookup and
      // that id is reported.
      id = R.id.textCashDeferredBonusInfoPriceDrugId;
      TextView textCashDeferredBonusInfoPriceDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textCashDeferredBonusInfoPriceDrugId == null) {
        break missingId;
      }

      id = R.id.textNameDrugArInfoPriceDrugId;
      TextView textNameDrugArInfoPriceDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugArInfoPriceDrugId == null) {
        break missingId;
      }

      id = R.id.textNameDrugEnInfoPriceDrugId;
      TextView textNameDrugEnInfoPriceDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugEnInfoPriceDrugId == null) {
        break missingId;
      }

      id = R.id.textPriceInfoPriceDrugId;
      TextView textPriceInfoPriceDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceInfoPriceDrugId == null) {
        break missingId;
      }

      id = R.id.textPriceRiyalTypeInfoPriceDrugId;
      TextView textPriceRiyalTypeInfoPriceDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRiyalTypeInfoPriceDrugId == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new RecyclerShowInfoPriceDrugBinding((LinearLayout) rootView,
          textCashDeferredBonusInfoPriceDrugId, textNameDrugArInfoPriceDrugId,
          textNameDrugEnInfoPriceDrugId, textPriceInfoPriceDrugId, textPriceRiyalTypeInfoPriceDrugId);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
