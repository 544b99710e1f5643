/*
 * Holds typed references to the views of the item_recycler_list_drug_sqlite_all_frag layout: a
 * LinearLayout root with twenty-one named views below it (thirteen TextViews, four ImageViews,
 * three CardViews and one inner LinearLayout). Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every id and hands the results to the private constructor. A binding exists only after
 * every lookup has succeeded, so each public field is set once and is never null afterwards.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Implements ViewBinding so generic code can reach the row's root through getRoot; the class holds
 * only view references, with no data and no listeners.
 */
public final class ItemRecyclerListDrugSqliteAllFragBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; getRoot is
   * the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonsDrugSQLiteId;

  /**
   * The three CardView fields are plain references, and nothing in this class attaches click
   * handling to them, so the code holding the binding has to do that after bind returns.
   */
  @NonNull
  public final CardView butDeleteSQLiteId;

  @NonNull
  public final CardView butShowAllLinearSQLiteId;

  @NonNull
  public final CardView butUpdateSQLiteId;

  @NonNull
  public final TextView datePriceDrugSQLiteId;

  @NonNull
  public final TextView drugNameArDrugSQLiteId;

  @NonNull
  public final TextView drugNameEnDrugSQLiteId;

  @NonNull
  public final ImageView imageViewDrugSQLiteId;

  @NonNull
  public final ImageView imgTypeCompnySQLiteId;

  @NonNull
  public final ImageView imgTypeProxySQLiteId;

  @NonNull
  public final ImageView imgTypeScientificSQLiteId;

  /**
   * An inner LinearLayout that is separate from rootView; bind requires it to exist just as it
   * requires each leaf view.
   */
  @NonNull
  public final LinearLayout linearShowAllSQLiteId;

  @NonNull
  public final TextView priceDrugSQLiteId;

  @NonNull
  public final TextView textNameArCompnySQLiteId;

  @NonNull
  public final TextView textNameArProxySQLiteId;

  @NonNull
  public final TextView textNameArScientificSQLiteId;

  @NonNull
  public final TextView textNameEnCompnySQLiteId;

  @NonNull
  public final TextView textNameEnProxySQLiteId;

  @NonNull
  public final TextView textNameEnScientificSQLiteId;

  @NonNull
  public final TextView textPackUintDrugSQLiteId;

  @NonNull
  public final TextView textShowAllLinearSQLiteId;

  private ItemRecyclerListDrugSqliteAllFragBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonsDrugSQLiteId, @NonNull CardView butDeleteSQLiteId,
      @NonNull CardView butShowAllLinearSQLiteId, @NonNull CardView butUpdateSQLiteId,
      @NonNull TextView datePriceDrugSQLiteId, @NonNull TextView drugNameArDrugSQLiteId,
      @NonNull TextView drugNameEnDrugSQLiteId, @NonNull ImageView imageViewDrugSQLiteId,
      @NonNull ImageView imgTypeCompnySQLiteId, @NonNull ImageView imgTypeProxySQLiteId,
      @NonNull ImageView imgTypeScientificSQLiteId, @NonNull LinearLayout linearShowAllSQLiteId,
      @NonNull TextView priceDrugSQLiteId, @NonNull TextView textNameArCompnySQLiteId,
      @NonNull TextView textNameArProxySQLiteId, @NonNull TextView textNameArScientificSQLiteId,
      @NonNull TextView textNameEnCompnySQLiteId, @NonNull TextView textNameEnProxySQLiteId,
      @NonNull TextView textNameEnScientificSQLiteId, @NonNull TextView textPackUintDrugSQLiteId,
      @NonNull TextView textShowAllLinearSQLiteId) {
    // Assigns each argument straight to its field with no checks, because bind has already stopped
    // before this point if any lookup returned null.
    this.rootView = rootView;
    this.bonsDrugSQLiteId = bonsDrugSQLiteId;
    this.butDeleteSQLiteId = butDeleteSQLiteId;
    this.butShowAllLinearSQLiteId = butShowAllLinearSQLiteId;
    this.butUpdateSQLiteId = butUpdateSQLiteId;
    this.datePriceDrugSQLiteId = datePriceDrugSQLiteId;
    this.drugNameArDrugSQLiteId = drugNameArDrugSQLiteId;
    this.drugNameEnDrugSQLiteId = drugNameEnDrugSQLiteId;
    this.imageViewDrugSQLiteId = imageViewDrugSQLiteId;
    this.imgTypeCompnySQLiteId = imgTypeCompnySQLiteId;
    this.imgTypeProxySQLiteId = imgTypeProxySQLiteId;
    this.imgTypeScientificSQLiteId = imgTypeScientificSQLiteId;
    this.linearShowAllSQLiteId = linearShowAllSQLiteId;
    this.priceDrugSQLiteId = priceDrugSQLiteId;
    this.textNameArCompnySQLiteId = textNameArCompnySQLiteId;
    this.textNameArProxySQLiteId = textNameArProxySQLiteId;
    this.textNameArScientificSQLiteId = textNameArScientificSQLiteId;
    this.textNameEnCompnySQLiteId = textNameEnCompnySQLiteId;
    this.textNameEnProxySQLiteId = textNameEnProxySQLiteId;
    this.textNameEnScientificSQLiteId = textNameEnScientificSQLiteId;
    this.textPackUintDrugSQLiteId = textPackUintDrugSQLiteId;
    this.textShowAllLinearSQLiteId = textShowAllLinearSQLiteId;
  }

  /**
   * Returns the same object that was passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the inflater has no container
   * from which to build layout parameters, and the row is attached nowhere.
   */
  @NonNull
  public static ItemRecyclerListDrugSqliteAllFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerListDrugSqliteAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create layout parameters that suit it, but always with
    // attachToRoot false. As a result inflate returns the layout's own root rather than parent,
    // and any attaching is done separately below.
    View root = inflater.inflate(R.layout.item_recycler_list_drug_sqlite_all_frag, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the view was built, all lookups and checks happen in bind.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerListDrugSqliteAllFragBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies the view that
    // was not found.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after the block
    // instead of repeating the throw twenty-one times; the only normal way out is the return at
    // its end.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so when several are
      // absent only the first one in this order is reported.
      id = R.id.bonsDrugSQLiteId;
      TextView bonsDrugSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (bonsDrugSQLiteId == null) {
        break missingId;
      }

      id = R.id.butDeleteSQLiteId;
      CardView butDeleteSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (butDeleteSQLiteId == null) {
        break missingId;
      }

      id = R.id.butShowAllLinearSQLiteId;
      CardView butShowAllLinearSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (butShowAllLinearSQLiteId == null) {
        break missingId;
      }

      id = R.id.butUpdateSQLiteId;
      CardView butUpdateSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (butUpdateSQLiteId == null) {
        break missingId;
      }

      id = R.id.datePriceDrugSQLiteId;
      TextView datePriceDrugSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (datePriceDrugSQLiteId == null) {
        break missingId;
      }

      id = R.id.drugNameArDrugSQLiteId;
      TextView drugNameArDrugSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (drugNameArDrugSQLiteId == null) {
        break missingId;
      }

      id = R.id.drugNameEnDrugSQLiteId;
      TextView drugNameEnDrugSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (drugNameEnDrugSQLiteId == null) {
        break missingId;
      }

      id = R.id.imageViewDrugSQLiteId;
      ImageView imageViewDrugSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrugSQLiteId == null) {
        break missingId;
      }

      id = R.id.imgTypeCompnySQLiteId;
      ImageView imgTypeCompnySQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeCompnySQLiteId == null) {
        break missingId;
      }

      id = R.id.imgTypeProxySQLiteId;
      ImageView imgTypeProxySQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeProxySQLiteId == null) {
        break missingId;
      }

      id = R.id.imgTypeScientificSQLiteId;
      ImageView imgTypeScientificSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeScientificSQLiteId == null) {
        break missingId;
      }

      id = R.id.linearShowAllSQLiteId;
      LinearLayout linearShowAllSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllSQLiteId == null) {
        break missingId;
      }

      id = R.id.priceDrugSQLiteId;
      TextView priceDrugSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (priceDrugSQLiteId == null) {
        break missingId;
      }

      id = R.id.textNameArCompnySQLiteId;
      TextView textNameArCompnySQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textNameArCompnySQLiteId == null) {
        break missingId;
      }

      id = R.id.textNameArProxySQLiteId;
      TextView textNameArProxySQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textNameArProxySQLiteId == null) {
        break missingId;
      }

      id = R.id.textNameArScientificSQLiteId;
      TextView textNameArScientificSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textNameArScientificSQLiteId == null) {
        break missingId;
      }

      id = R.id.textNameEnCompnySQLiteId;
      TextView textNameEnCompnySQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textNameEnCompnySQLiteId == null) {
        break missingId;
      }

      id = R.id.textNameEnProxySQLiteId;
      TextView textNameEnProxySQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textNameEnProxySQLiteId == null) {
        break missingId;
      }

      id = R.id.textNameEnScientificSQLiteId;
      TextView textNameEnScientificSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textNameEnScientificSQLiteId == null) {
        break missingId;
      }

      id = R.id.textPackUintDrugSQLiteId;
      TextView textPackUintDrugSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textPackUintDrugSQLiteId == null) {
        break missingId;
      }

      id = R.id.textShowAllLinearSQLiteId;
      TextView textShowAllLinearSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textShowAllLinearSQLiteId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. Reaching this line
      // means all twenty-one lookups returned a view.
      return new ItemRecyclerListDrugSqliteAllFragBinding((LinearLayout) rootView,
          bonsDrugSQLiteId, butDeleteSQLiteId, butShowAllLinearSQLiteId, butUpdateSQLiteId,
          datePriceDrugSQLiteId, drugNameArDrugSQLiteId, drugNameEnDrugSQLiteId,
          imageViewDrugSQLiteId, imgTypeCompnySQLiteId, imgTypeProxySQLiteId,
          imgTypeScientificSQLiteId, linearShowAllSQLiteId, priceDrugSQLiteId,
          textNameArCompnySQLiteId, textNameArProxySQLiteId, textNameArScientificSQLiteId,
          textNameEnCompnySQLiteId, textNameEnProxySQLiteId, textNameEnScientificSQLiteId,
          textPackUintDrugSQLiteId, textShowAllLinearSQLiteId);
    }
    // Example: if the third lookup returns null, id still equals R.id.butShowAllLinearSQLiteId,
    // and getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always reported by throwing, so bind never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
