/*
 * Wraps the show_all_drug_add_update_my_order layout in an object whose public final fields point
 * at ten of its child views, so callers need no id lookups of their own. Both inflate overloads
 * create the view tree and hand its root to bind. bind looks up every required child by id in a
 * fixed order and passes them, with the root cast to RelativeLayout, to the private constructor.
 * If any child is absent, bind throws a NullPointerException naming the first missing id instead
 * of returning a partly filled object.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import net.telvivik.pharmadirectory.R;

public final class ShowAllDrugAddUpdateMyOrderBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object passed to bind; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewAddUpdateByMyOrderId;

  @NonNull
  public final FrameLayout fragShowAllDrugAddUpdateMyOrderId;

  @NonNull
  public final LinearLayout linearAdViewAddUpdateByMyOrderId;

  @NonNull
  public final LinearLayout linearAddNewByDrugListOrderByFileExcelId;

  @NonNull
  public final LinearLayout linearAddNewByDrugListOrderId;

  @NonNull
  public final LinearLayout linearButShowAndAddNewByDrugListOrderId;

  @NonNull
  public final LinearLayout linearShowAllDrugAddUpdateMyOrderId;

  @NonNull
  public final LinearLayout linearShowAllDrugListOrderId;

  @NonNull
  public final RecyclerView recyclerMyOrderAddUpAllId;

  @NonNull
  public final SearchView searchAddUpAllMyOrderId;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all ten
   * lookups returned non-null views.
   */
  private ShowAllDrugAddUpdateMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewAddUpdateByMyOrderId,
      @NonNull FrameLayout fragShowAllDrugAddUpdateMyOrderId,
      @NonNull LinearLayout linearAdViewAddUpdateByMyOrderId,
      @NonNull LinearLayout linearAddNewByDrugListOrderByFileExcelId,
      @NonNull LinearLayout linearAddNewByDrugListOrderId,
      @NonNull LinearLayout linearButShowAndAddNewByDrugListOrderId,
      @NonNull LinearLayout linearShowAllDrugAddUpdateMyOrderId,
      @NonNull LinearLayout linearShowAllDrugListOrderId,
      @NonNull RecyclerView recyclerMyOrderAddUpAllId,
      @NonNull SearchView searchAddUpAllMyOrderId) {
    this.rootView = rootView;
    this.adViewAddUpdateByMyOrderId = adViewAddUpdateByMyOrderId;
    this.fragShowAllDrugAddUpdateMyOrderId = fragShowAllDrugAddUpdateMyOrderId;
    this.linearAdViewAddUpdateByMyOrderId = linearAdViewAddUpdateByMyOrderId;
    this.linearAddNewByDrugListOrderByFileExcelId = linearAddNewByDrugListOrderByFileExcelId;
    this.linearAddNewByDrugListOrderId = linearAddNewByDrugListOrderId;
    this.linearButShowAndAddNewByDrugListOrderId = linearButShowAndAddNewByDrugListOrderId;
    this.linearShowAllDrugAddUpdateMyOrderId = linearShowAllDrugAddUpdateMyOrderId;
    this.linearShowAllDrugListOrderId = linearShowAllDrugListOrderId;
    this.recyclerMyOrderAddUpAllId = recyclerMyOrderAddUpAllId;
    this.searchAddUpAllMyOrderId = searchAddUpAllMyOrderId;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type the root was cast to in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams; a caller that adds the root to a container supplies its own.
   */
  @NonNull
  public static ShowAllDrugAddUpdateMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllDrugAddUpdateMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing true would make inflate return the parent rather
    // than the new root, and bind needs the root. parent is still given so the root gets
    // LayoutParams that match it.
    View root = inflater.inflate(R.layout.show_all_drug_add_update_my_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllDrugAddUpdateMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks to the throw after the block,
    // while the success path returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.adViewAddUpdateByMyOrderId;
      AdView adViewAddUpdateByMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (adViewAddUpdateByMyOrderId == null) {
        break missingId;
      }

      id = R.id.fragShowAllDrugAddUpdateMyOrderId;
      FrameLayout fragShowAllDrugAddUpdateMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (fragShowAllDrugAddUpdateMyOrderId == null) {
        break missingId;
      }

      id = R.id.linearAdViewAddUpdateByMyOrderId;
      LinearLayout linearAdViewAddUpdateByMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdViewAddUpdateByMyOrderId == null) {
        break missingId;
      }

      id = R.id.linearAddNewByDrugListOrderByFileExcelId;
      LinearLayout linearAddNewByDrugListOrderByFileExcelId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewByDrugListOrderByFileExcelId == null) {
        break missingId;
      }

      id = R.id.linearAddNewByDrugListOrderId;
      LinearLayout linearAddNewByDrugListOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewByDrugListOrderId == null) {
        break missingId;
      }

      id = R.id.linearButShowAndAddNewByDrugListOrderId;
      LinearLayout linearButShowAndAddNewByDrugListOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearButShowAndAddNewByDrugListOrderId == null) {
        break missingId;
      }

      id = R.id.linearShowAllDrugAddUpdateMyOrderId;
      LinearLayout linearShowAllDrugAddUpdateMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllDrugAddUpdateMyOrderId == null) {
        break missingId;
      }

      id = R.id.linearShowAllDrugListOrderId;
      LinearLayout linearShowAllDrugListOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllDrugListOrderId == null) {
        break missingId;
      }

      id = R.id.recyclerMyOrderAddUpAllId;
      RecyclerView recyclerMyOrderAddUpAllId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyOrderAddUpAllId == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss; if both
      // recyclerMyOrderAddUpAllId and searchAddUpAllMyOrderId were absent, the error would name
      // only recyclerMyOrderAddUpAllId.
      id = R.id.searchAddUpAllMyOrderId;
      SearchView searchAddUpAllMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (searchAddUpAllMyOrderId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ShowAllDrugAddUpdateMyOrderBinding((RelativeLayout) rootView,
          adViewAddUpdateByMyOrderId, fragShowAllDrugAddUpdateMyOrderId,
          linearAdViewAddUpdateByMyOrderId, linearAddNewByDrugListOrderByFileExcelId,
          linearAddNewByDrugListOrderId, linearButShowAndAddNewByDrugListOrderId,
          linearShowAllDrugAddUpdateMyOrderId, linearShowAllDrugListOrderId,
          recyclerMyOrderAddUpAllId, searchAddUpAllMyOrderId);
    }
    // getResourceName returns the package:type/entry form, so a missing search view yields a
    // message ending in :id/searchAddUpAllMyOrderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
