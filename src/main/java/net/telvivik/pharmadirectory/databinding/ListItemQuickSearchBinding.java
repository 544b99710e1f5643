/*
 * Binds the views of the list_item_quick_search layout to typed fields so callers can use them
 * without their own id lookups. A caller either calls inflate, which builds the layout and passes
 * its root to bind, or calls bind on a root it already holds. bind then finds every required child
 * by id in a fixed order and passes them all to the private constructor. Every field is final and
 * set once, so a binding always points at the same views, and creation either yields a complete
 * binding or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ListItemQuickSearchBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind's cast means it always holds a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAddOrderByQuickId;

  @NonNull
  public final LinearLayout linearAddOrderByQuickId;

  @NonNull
  public final LinearLayout linearDatePriceByQuickId;

  @NonNull
  public final LinearLayout linearDetailsQuickId;

  @NonNull
  public final LinearLayout linearOnlyNotPaidShowByQuickId;

  @NonNull
  public final LinearLayout linearSimilarQuickId;

  @NonNull
  public final LinearLayout linearTextPriceNameByQuickId;

  @NonNull
  public final TextView priceDateByQuickId;

  @NonNull
  public final TextView proxyNameArByQuickId;

  @NonNull
  public final TextView textItemNameDrugArQuickId;

  @NonNull
  public final TextView textItemNameDrugEnQuickId;

  @NonNull
  public final TextView textItemNameScientificArQuickId;

  @NonNull
  public final TextView textItemNameScientificEnQuickId;

  @NonNull
  public final TextView textPackNameByQuickId;

  @NonNull
  public final TextView textPriceNameByQuickId;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that each
   * argument was found; the constructor only stores the references and checks nothing itself.
   */
  private ListItemQuickSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAddOrderByQuickId, @NonNull LinearLayout linearAddOrderByQuickId,
      @NonNull LinearLayout linearDatePriceByQuickId, @NonNull LinearLayout linearDetailsQuickId,
      @NonNull LinearLayout linearOnlyNotPaidShowByQuickId,
      @NonNull LinearLayout linearSimilarQuickId,
      @NonNull LinearLayout linearTextPriceNameByQuickId, @NonNull TextView priceDateByQuickId,
      @NonNull TextView proxyNameArByQuickId, @NonNull TextView textItemNameDrugArQuickId,
      @NonNull TextView textItemNameDrugEnQuickId,
      @NonNull TextView textItemNameScientificArQuickId,
      @NonNull TextView textItemNameScientificEnQuickId, @NonNull TextView textPackNameByQuickId,
      @NonNull TextView textPriceNameByQuickId) {
    this.rootView = rootView;
    this.imgCheckAddOrderByQuickId = imgCheckAddOrderByQuickId;
    this.linearAddOrderByQuickId = linearAddOrderByQuickId;
    this.linearDatePriceByQuickId = linearDatePriceByQuickId;
    this.linearDetailsQuickId = linearDetailsQuickId;
    this.linearOnlyNotPaidShowByQuickId = linearOnlyNotPaidShowByQuickId;
    this.linearSimilarQuickId = linearSimilarQuickId;
    this.linearTextPriceNameByQuickId = linearTextPriceNameByQuickId;
    this.priceDateByQuickId = priceDateByQuickId;
    this.proxyNameArByQuickId = proxyNameArByQuickId;
    this.textItemNameDrugArQuickId = textItemNameDrugArQuickId;
    this.textItemNameDrugEnQuickId = textItemNameDrugEnQuickId;
    this.textItemNameScientificArQuickId = textItemNameScientificArQuickId;
    this.textItemNameScientificEnQuickId = textItemNameScientificEnQuickId;
    this.textPackNameByQuickId = textPackNameByQuickId;
    this.textPriceNameByQuickId = textPriceNameByQuickId;
  }

  /**
   * Returns the exact view that bind received, so a caller that adds this to a container or
   * returns it from an adapter uses the whole inflated item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some later
   * code adds it to one.
   */
  @NonNull
  public static ListItemQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the addView step to this method; with a null parent no such params are
    // made.
    View root = inflater.inflate(R.layout.list_item_quick_search, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, fresh from inflate or reused, but the root itself must be a LinearLayout or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ListItemQuickSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the one id that could not be
      // found.
      id = R.id.imgCheckAddOrderByQuickId;
      // The lookup's result type is taken from the variable, so a view with this id but another
      // class throws ClassCastException here instead of giving null.
      ImageView imgCheckAddOrderByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAddOrderByQuickId == null) {
        break missingId;
      }

      id = R.id.linearAddOrderByQuickId;
      LinearLayout linearAddOrderByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddOrderByQuickId == null) {
        break missingId;
      }

      id = R.id.linearDatePriceByQuickId;
      LinearLayout linearDatePriceByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (linearDatePriceByQuickId == null) {
        break missingId;
      }

      id = R.id.linearDetailsQuickId;
      LinearLayout linearDetailsQuickId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsQuickId == null) {
        break missingId;
      }

      id = R.id.linearOnlyNotPaidShowByQuickId;
      LinearLayout linearOnlyNotPaidShowByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (linearOnlyNotPaidShowByQuickId == null) {
        break missingId;
      }

      id = R.id.linearSimilarQuickId;
      LinearLayout linearSimilarQuickId = ViewBindings.findChildViewById(rootView, id);
      if (linearSimilarQuickId == null) {
        break missingId;
      }

      id = R.id.linearTextPriceNameByQuickId;
      LinearLayout linearTextPriceNameByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (linearTextPriceNameByQuickId == null) {
        break missingId;
      }

      // Lookups run in field order, so only the earliest missing id is reported: if both
      // priceDateByQuickId and textPackNameByQuickId were absent, this check breaks first and the
      // message names priceDateByQuickId.
      id = R.id.priceDateByQuickId;
      TextView priceDateByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (priceDateByQuickId == null) {
        break missingId;
      }

      id = R.id.proxyNameArByQuickId;
      TextView proxyNameArByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNameArByQuickId == null) {
        break missingId;
      }

      id = R.id.textItemNameDrugArQuickId;
      TextView textItemNameDrugArQuickId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameDrugArQuickId == null) {
        break missingId;
      }

      id = R.id.textItemNameDrugEnQuickId;
      TextView textItemNameDrugEnQuickId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameDrugEnQuickId == null) {
        break missingId;
      }

      id = R.id.textItemNameScientificArQuickId;
      TextView textItemNameScientificArQuickId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameScientificArQuickId == null) {
        break missingId;
      }

      id = R.id.textItemNameScientificEnQuickId;
      TextView textItemNameScientificEnQuickId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameScientificEnQuickId == null) {
        break missingId;
      }

      id = R.id.textPackNameByQuickId;
      TextView textPackNameByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (textPackNameByQuickId == null) {
        break missingId;
      }

      id = R.id.textPriceNameByQuickId;
      TextView textPriceNameByQuickId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceNameByQuickId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ListItemQuickSearchBinding((LinearLayout) rootView, imgCheckAddOrderByQuickId,
          linearAddOrderByQuickId, linearDatePriceByQuickId, linearDetailsQuickId,
          linearOnlyNotPaidShowByQuickId, linearSimilarQuickId, linearTextPriceNameByQuickId,
          priceDateByQuickId, proxyNameArByQuickId, textItemNameDrugArQuickId,
          textItemNameDrugEnQuickId, textItemNameScientificArQuickId, textItemNameScientificEnQuickId,
          textPackNameByQuickId, textPriceNameByQuickId);
    }
    // Turns the numeric id into its resource name for the message; this runs only after a break,
    // so id is always one of the ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
