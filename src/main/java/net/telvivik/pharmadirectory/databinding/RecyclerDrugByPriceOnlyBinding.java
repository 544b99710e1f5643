/*
 * Keeps references to fourteen views of R.layout.recycler_drug_by_price_only (one ImageView, five
 * LinearLayouts and eight TextViews), plus the LinearLayout root returned by getRoot. Both inflate
 * methods build the view tree and hand its root to bind. bind looks each child up by id in a fixed
 * order and calls the private constructor only once every lookup has succeeded. An instance
 * therefore never has a null field, and since all fields are final and set once, the binding
 * carries no state beyond these references. A missing child ends binding with a
 * NullPointerException naming that child's resource id.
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

public final class RecyclerDrugByPriceOnlyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed LinearLayout because bind casts the root to that type
   * when it builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckAddOrderByPriceOnlyId;

  @NonNull
  public final LinearLayout linearAddOrderByPriceOnlyId;

  @NonNull
  public final LinearLayout linearDetailsByPriceOnlyId;

  @NonNull
  public final LinearLayout linearOnlyNotPaidShowPriceOnlyId;

  @NonNull
  public final LinearLayout linearScientificByPriceOnlyId;

  @NonNull
  public final LinearLayout linearTextPriceNameByPriceOnlyId;

  @NonNull
  public final TextView nameDrugArByPriceOnlyId;

  @NonNull
  public final TextView nameDrugEnByPriceOnlyId;

  @NonNull
  public final TextView priceDateByPriceOnlyId;

  @NonNull
  public final TextView proxyNameArByPriceOnlyId;

  @NonNull
  public final TextView scientificNameArByPriceOnlyId;

  @NonNull
  public final TextView scientificNameEnByPriceOnlyId;

  @NonNull
  public final TextView textPackNameByPriceOnlyId;

  @NonNull
  public final TextView textPriceNameByPriceOnlyId;

  /**
   * Private so that only bind creates instances, and bind has null-checked each view before
   * passing it in.
   */
  private RecyclerDrugByPriceOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckAddOrderByPriceOnlyId,
      @NonNull LinearLayout linearAddOrderByPriceOnlyId,
      @NonNull LinearLayout linearDetailsByPriceOnlyId,
      @NonNull LinearLayout linearOnlyNotPaidShowPriceOnlyId,
      @NonNull LinearLayout linearScientificByPriceOnlyId,
      @NonNull LinearLayout linearTextPriceNameByPriceOnlyId,
      @NonNull TextView nameDrugArByPriceOnlyId, @NonNull TextView nameDrugEnByPriceOnlyId,
      @NonNull TextView priceDateByPriceOnlyId, @NonNull TextView proxyNameArByPriceOnlyId,
      @NonNull TextView scientificNameArByPriceOnlyId,
      @NonNull TextView scientificNameEnByPriceOnlyId,
      @NonNull TextView textPackNameByPriceOnlyId, @NonNull TextView textPriceNameByPriceOnlyId) {
    this.rootView = rootView;
    this.imgCheckAddOrderByPriceOnlyId = imgCheckAddOrderByPriceOnlyId;
    this.linearAddOrderByPriceOnlyId = linearAddOrderByPriceOnlyId;
    this.linearDetailsByPriceOnlyId = linearDetailsByPriceOnlyId;
    this.linearOnlyNotPaidShowPriceOnlyId = linearOnlyNotPaidShowPriceOnlyId;
    this.linearScientificByPriceOnlyId = linearScientificByPriceOnlyId;
    this.linearTextPriceNameByPriceOnlyId = linearTextPriceNameByPriceOnlyId;
    this.nameDrugArByPriceOnlyId = nameDrugArByPriceOnlyId;
    this.nameDrugEnByPriceOnlyId = nameDrugEnByPriceOnlyId;
    this.priceDateByPriceOnlyId = priceDateByPriceOnlyId;
    this.proxyNameArByPriceOnlyId = proxyNameArByPriceOnlyId;
    this.scientificNameArByPriceOnlyId = scientificNameArByPriceOnlyId;
    this.scientificNameEnByPriceOnlyId = scientificNameEnByPriceOnlyId;
    this.textPackNameByPriceOnlyId = textPackNameByPriceOnlyId;
    this.textPriceNameByPriceOnlyId = textPriceNameByPriceOnlyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDrugByPriceOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDrugByPriceOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root. attachToRoot
    // false makes inflate return the root itself, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.recycler_drug_by_price_only, parent, false);
    // Attaching is done by hand. With attachToParent true, parent must be non-null, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDrugByPriceOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, if linearDetailsByPriceOnlyId and priceDateByPriceOnlyId are both absent, the
    // search stops at linearDetailsByPriceOnlyId, the third lookup, and only that id reaches the
    // message.
    missingId: {
      id = R.id.imgCheckAddOrderByPriceOnlyId;
      // findChildViewById searches below rootView and returns null when nothing matches instead of
      // throwing. Each null check in this block relies on that.
      ImageView imgCheckAddOrderByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAddOrderByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.linearAddOrderByPriceOnlyId;
      LinearLayout linearAddOrderByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddOrderByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.linearDetailsByPriceOnlyId;
      LinearLayout linearDetailsByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.linearOnlyNotPaidShowPriceOnlyId;
      LinearLayout linearOnlyNotPaidShowPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearOnlyNotPaidShowPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.linearScientificByPriceOnlyId;
      LinearLayout linearScientificByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearScientificByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.linearTextPriceNameByPriceOnlyId;
      LinearLayout linearTextPriceNameByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearTextPriceNameByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.nameDrugArByPriceOnlyId;
      TextView nameDrugArByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (nameDrugArByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.nameDrugEnByPriceOnlyId;
      TextView nameDrugEnByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (nameDrugEnByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.priceDateByPriceOnlyId;
      TextView priceDateByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (priceDateByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.proxyNameArByPriceOnlyId;
      TextView proxyNameArByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNameArByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.scientificNameArByPriceOnlyId;
      TextView scientificNameArByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (scientificNameArByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.scientificNameEnByPriceOnlyId;
      TextView scientificNameEnByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (scientificNameEnByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.textPackNameByPriceOnlyId;
      TextView textPackNameByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textPackNameByPriceOnlyId == null) {
        break missingId;
      }

      id = R.id.textPriceNameByPriceOnlyId;
      TextView textPriceNameByPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceNameByPriceOnlyId == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups found a view. The root cast happens here, so a missing
      // child is reported before a root of the wrong type could fail with ClassCastException.
      return new RecyclerDrugByPriceOnlyBinding((LinearLayout) rootView,
          imgCheckAddOrderByPriceOnlyId, linearAddOrderByPriceOnlyId,
          linearDetailsByPriceOnlyId, linearOnlyNotPaidShowPriceOnlyId,
          linearScientificByPriceOnlyId, linearTextPriceNameByPriceOnlyId,
          nameDrugArByPriceOnlyId, nameDrugEnByPriceOnlyId, priceDateByPriceOnlyId,
          proxyNameArByPriceOnlyId, scientificNameArByPriceOnlyId, scientificNameEnByPriceOnlyId,
          textPackNameByPriceOnlyId, textPriceNameByPriceOnlyId);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names a view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
