/*
 * Binds the inflated item_recycler_drug_by_linked_id layout to typed references for its image,
 * five nested linear layouts and eight text views, so callers can fill an item without repeated
 * view lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves every child by id and only then builds the immutable holder, and getRoot hands back the
 * top LinearLayout. A layout lacking any of the fourteen expected ids never yields a binding: bind
 * throws instead, naming the first missing id in its fixed check order.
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

/**
 * Instances are created only through bind, so every public field below refers to a view that was
 * found under the root.
 */
public final class ItemRecyclerDrugByLinkedIdBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAddOrderByLinkedId;

  @NonNull
  public final LinearLayout linearAddOrderByLinkedId;

  @NonNull
  public final LinearLayout linearDatePriceByLinkedId;

  @NonNull
  public final LinearLayout linearDetailsDrugByLinkedId;

  @NonNull
  public final LinearLayout linearOnlyNotPaidShowByLinkedId;

  @NonNull
  public final LinearLayout linearTextPriceNameByLinkedId;

  @NonNull
  public final TextView priceDateByLinkedId;

  @NonNull
  public final TextView proxyNameArByLinkedId;

  @NonNull
  public final TextView textItemNameScientificArByLinkedId;

  @NonNull
  public final TextView textItemNameScientificEnByLinkedId;

  @NonNull
  public final TextView textNameDrugArByLinkedId;

  @NonNull
  public final TextView textNameDrugEnByLinkedId;

  @NonNull
  public final TextView textPackNameByLinkedId;

  @NonNull
  public final TextView textPriceNameByLinkedId;

  /**
   * Private so the presence checks in bind cannot be skipped; it only stores references and does
   * no lookups.
   */
  private ItemRecyclerDrugByLinkedIdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAddOrderByLinkedId,
      @NonNull LinearLayout linearAddOrderByLinkedId,
      @NonNull LinearLayout linearDatePriceByLinkedId,
      @NonNull LinearLayout linearDetailsDrugByLinkedId,
      @NonNull LinearLayout linearOnlyNotPaidShowByLinkedId,
      @NonNull LinearLayout linearTextPriceNameByLinkedId, @NonNull TextView priceDateByLinkedId,
      @NonNull TextView proxyNameArByLinkedId,
      @NonNull TextView textItemNameScientificArByLinkedId,
      @NonNull TextView textItemNameScientificEnByLinkedId,
      @NonNull TextView textNameDrugArByLinkedId, @NonNull TextView textNameDrugEnByLinkedId,
      @NonNull TextView textPackNameByLinkedId, @NonNull TextView textPriceNameByLinkedId) {
    this.rootView = rootView;
    this.imgCheckAddOrderByLinkedId = imgCheckAddOrderByLinkedId;
    this.linearAddOrderByLinkedId = linearAddOrderByLinkedId;
    this.linearDatePriceByLinkedId = linearDatePriceByLinkedId;
    this.linearDetailsDrugByLinkedId = linearDetailsDrugByLinkedId;
    this.linearOnlyNotPaidShowByLinkedId = linearOnlyNotPaidShowByLinkedId;
    this.linearTextPriceNameByLinkedId = linearTextPriceNameByLinkedId;
    this.priceDateByLinkedId = priceDateByLinkedId;
    this.proxyNameArByLinkedId = proxyNameArByLinkedId;
    this.textItemNameScientificArByLinkedId = textItemNameScientificArByLinkedId;
    this.textItemNameScientificEnByLinkedId = textItemNameScientificEnByLinkedId;
    this.textNameDrugArByLinkedId = textNameDrugArByLinkedId;
    this.textNameDrugEnByLinkedId = textNameDrugEnByLinkedId;
    this.textPackNameByLinkedId = textPackNameByLinkedId;
    this.textPriceNameByLinkedId = textPriceNameByLinkedId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout params from, so the
   * root's layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static ItemRecyclerDrugByLinkedIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemRecyclerDrugByLinkedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params for the
    // root; attaching separately below keeps the returned view the item root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_recycler_drug_by_linked_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Resolves all fourteen children in a fixed order and returns a binding only if every one is
   * present.
   */
  @NonNull
  public static ItemRecyclerDrugByLinkedIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit: each null lookup breaks out with id still
    // holding the failed id, while success returns from inside. If both linearAddOrderByLinkedId
    // and priceDateByLinkedId are missing, the break happens at the second check, so that first
    // name is the one reported.
    missingId: {
      id = R.id.imgCheckAddOrderByLinkedId;
      ImageView imgCheckAddOrderByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAddOrderByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearAddOrderByLinkedId;
      LinearLayout linearAddOrderByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddOrderByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearDatePriceByLinkedId;
      LinearLayout linearDatePriceByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearDatePriceByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearDetailsDrugByLinkedId;
      LinearLayout linearDetailsDrugByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsDrugByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearOnlyNotPaidShowByLinkedId;
      LinearLayout linearOnlyNotPaidShowByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearOnlyNotPaidShowByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearTextPriceNameByLinkedId;
      LinearLayout linearTextPriceNameByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearTextPriceNameByLinkedId == null) {
        break missingId;
      }

      id = R.id.priceDateByLinkedId;
      TextView priceDateByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (priceDateByLinkedId == null) {
        break missingId;
      }

      id = R.id.proxyNameArByLinkedId;
      TextView proxyNameArByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNameArByLinkedId == null) {
        break missingId;
      }

      id = R.id.textItemNameScientificArByLinkedId;
      TextView textItemNameScientificArByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameScientificArByLinkedId == null) {
        break missingId;
      }

      id = R.id.textItemNameScientificEnByLinkedId;
      TextView textItemNameScientificEnByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameScientificEnByLinkedId == null) {
        break missingId;
      }

      id = R.id.textNameDrugArByLinkedId;
      TextView textNameDrugArByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugArByLinkedId == null) {
        break missingId;
      }

      id = R.id.textNameDrugEnByLinkedId;
      TextView textNameDrugEnByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugEnByLinkedId == null) {
        break missingId;
      }

      id = R.id.textPackNameByLinkedId;
      TextView textPackNameByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textPackNameByLinkedId == null) {
        break missingId;
      }

      id = R.id.textPriceNameByLinkedId;
      TextView textPriceNameByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceNameByLinkedId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups are non-null, which is what keeps the constructor's
      // @NonNull fields true.
      return new ItemRecyclerDrugByLinkedIdBinding((LinearLayout) rootView,
          imgCheckAddOrderByLinkedId, linearAddOrderByLinkedId, linearDatePriceByLinkedId,
          linearDetailsDrugByLinkedId, linearOnlyNotPaidShowByLinkedId,
          linearTextPriceNameByLinkedId, priceDateByLinkedId, proxyNameArByLinkedId,
          textItemNameScientificArByLinkedId, textItemNameScientificEnByLinkedId,
          textNameDrugArByLinkedId, textNameDrugEnByLinkedId, textPackNameByLinkedId,
          textPriceNameByLinkedId);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
