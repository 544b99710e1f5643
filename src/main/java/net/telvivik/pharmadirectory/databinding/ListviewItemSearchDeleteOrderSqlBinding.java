/*
 * Binds the listview_item_search_delete_order_sql layout, a LinearLayout root holding a CheckBox,
 * two ImageViews and six TextViews, to public typed fields. Callers get an instance either through
 * an inflate overload, which builds the view tree and hands its root to bind, or by calling bind
 * on a view that already exists. bind resolves the nine children one by one and throws on the
 * first one absent, so the private constructor only ever receives non-null views. getRoot then
 * returns the same root that was passed to bind.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ListviewItemSearchDeleteOrderSqlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxDeleteMyOrderId;

  @NonNull
  public final ImageView imgGoodDeleteMyOrderId;

  @NonNull
  public final ImageView imgNoteDeleteMyOrderId;

  @NonNull
  public final TextView textCompositionNameDeleteMyOrderId;

  @NonNull
  public final TextView textNameDrugArDeleteMyOrderId;

  @NonNull
  public final TextView textNameDrugEnDeleteMyOrderId;

  @NonNull
  public final TextView textNameProxyDeleteMyOrderId;

  @NonNull
  public final TextView textPackUnitQuantityDeleteMyOrderId;

  @NonNull
  public final TextView textPriceBonusDeleteMyOrderId;

  private ListviewItemSearchDeleteOrderSqlBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxDeleteMyOrderId, @NonNull ImageView imgGoodDeleteMyOrderId,
      @NonNull ImageView imgNoteDeleteMyOrderId,
      @NonNull TextView textCompositionNameDeleteMyOrderId,
      @NonNull TextView textNameDrugArDeleteMyOrderId,
      @NonNull TextView textNameDrugEnDeleteMyOrderId,
      @NonNull TextView textNameProxyDeleteMyOrderId,
      @NonNull TextView textPackUnitQuantityDeleteMyOrderId,
      @NonNull TextView textPriceBonusDeleteMyOrderId) {
    this.rootView = rootView;
    this.checkBoxDeleteMyOrderId = checkBoxDeleteMyOrderId;
    this.imgGoodDeleteMyOrderId = imgGoodDeleteMyOrderId;
    this.imgNoteDeleteMyOrderId = imgNoteDeleteMyOrderId;
    this.textCompositionNameDeleteMyOrderId = textCompositionNameDeleteMyOrderId;
    this.textNameDrugArDeleteMyOrderId = textNameDrugArDeleteMyOrderId;
    this.textNameDrugEnDeleteMyOrderId = textNameDrugEnDeleteMyOrderId;
    this.textNameProxyDeleteMyOrderId = textNameProxyDeleteMyOrderId;
    this.textPackUnitQuantityDeleteMyOrderId = textPackUnitQuantityDeleteMyOrderId;
    this.textPriceBonusDeleteMyOrderId = textPriceBonusDeleteMyOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and attaches nothing, leaving the caller to place the
   * root.
   */
  @NonNull
  public static ListviewItemSearchDeleteOrderSqlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemSearchDeleteOrderSqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params while still
    // returning this layout's own root; if it attached, the inflater would return parent, and bind
    // would then work on the wrong tree.
    View root = inflater.inflate(R.layout.listview_item_search_delete_order_sql, parent, false);
    // Attachment is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose descendants carry these nine ids; the root itself must be a
   * LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ListviewItemSearchDeleteOrderSqlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and each miss breaks out with id left at the missing view's id;
    // with two views absent, say imgNoteDeleteMyOrderId and textPriceBonusDeleteMyOrderId, only
    // the first is reported.
    missingId: {
      id = R.id.checkBoxDeleteMyOrderId;
      CheckBox checkBoxDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeleteMyOrderId == null) {
        break missingId;
      }

      id = R.id.imgGoodDeleteMyOrderId;
      ImageView imgGoodDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodDeleteMyOrderId == null) {
        break missingId;
      }

      id = R.id.imgNoteDeleteMyOrderId;
      ImageView imgNoteDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteDeleteMyOrderId == null) {
        break missingId;
      }

      id = R.id.textCompositionNameDeleteMyOrderId;
      TextView textCompositionNameDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textCompositionNameDeleteMyOrderId == null) {
        break missingId;
      }

      id = R.id.textNameDrugArDeleteMyOrderId;
      TextView textNameDrugArDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugArDeleteMyOrderId == null) {
        break missingId;
      }

      id = R.id.textNameDrugEnDeleteMyOrderId;
      TextView textNameDrugEnDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugEnDeleteMyOrderId == null) {
        break missingId;
      }

      id = R.id.textNameProxyDeleteMyOrderId;
      TextView textNameProxyDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyDeleteMyOrderId == null) {
        break missingId;
      }

      id = R.id.textPackUnitQuantityDeleteMyOrderId;
      TextView textPackUnitQuantityDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textPackUnitQuantityDeleteMyOrderId == null) {
        break missingId;
      }

      id = R.id.textPriceBonusDeleteMyOrderId;
      TextView textPriceBonusDeleteMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceBonusDeleteMyOrderId == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null, so every public field
      // is usable without checks.
      return new ListviewItemSearchDeleteOrderSqlBinding((LinearLayout) rootView,
          checkBoxDeleteMyOrderId, imgGoodDeleteMyOrderId, imgNoteDeleteMyOrderId,
          textCompositionNameDeleteMyOrderId, textNameDrugArDeleteMyOrderId,
          textNameDrugEnDeleteMyOrderId, textNameProxyDeleteMyOrderId,
          textPackUnitQuantityDeleteMyOrderId, textPriceBonusDeleteMyOrderId);
    }
    // Turns the numeric id into its resource name, for example one ending in
    // id/checkBoxDeleteMyOrderId, so the message names the view instead of giving a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
