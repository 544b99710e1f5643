/*
 * Binds the show_my_production_by_group layout, a RelativeLayout root with nine required children:
 * an ad view and its container, a FrameLayout, a RecyclerView, a SearchView and four further
 * LinearLayouts. Both inflate overloads pass the inflated root to bind, which searches for each id
 * in a fixed order. bind returns a binding only if all nine are found; otherwise it throws
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * private constructor, so each binding refers to one view tree for its whole life.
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

public final class ShowMyProductionByGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view only; no ad is requested or loaded by this class.
   */
  @NonNull
  public final AdView adViewProductionByGroupMyOrderId;

  /**
   * A FrameLayout stored as found; this class puts no content into it.
   */
  @NonNull
  public final FrameLayout fragShowMyAllGroupProductionId;

  @NonNull
  public final LinearLayout linearAdViewProductionByGroupMyOrderId;

  @NonNull
  public final LinearLayout linearAddNewListDrugByGroupExcelFileProductionId;

  @NonNull
  public final LinearLayout linearAddNewListDrugByGroupProductionId;

  @NonNull
  public final LinearLayout linearShowListGroupThisOrderProductionId;

  /**
   * Unlike the container fields before it, this id is looked up as a child of the root, so it must
   * belong to a view inside the layout and not to the RelativeLayout root itself.
   */
  @NonNull
  public final LinearLayout linearShowMyProductionByGroupId;

  @NonNull
  public final RecyclerView recyclerListDrugByGroupProductionId;

  /**
   * Typed as the platform android.widget.SearchView, so a view of another SearchView class with
   * this id makes bind's assignment throw ClassCastException.
   */
  @NonNull
  public final SearchView searchListDrugByGroupProductionId;

  /**
   * Only bind calls this, and only after all nine lookups have returned non-null views; its
   * arguments follow the same order as the lookups.
   */
  private ShowMyProductionByGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewProductionByGroupMyOrderId,
      @NonNull FrameLayout fragShowMyAllGroupProductionId,
      @NonNull LinearLayout linearAdViewProductionByGroupMyOrderId,
      @NonNull LinearLayout linearAddNewListDrugByGroupExcelFileProductionId,
      @NonNull LinearLayout linearAddNewListDrugByGroupProductionId,
      @NonNull LinearLayout linearShowListGroupThisOrderProductionId,
      @NonNull LinearLayout linearShowMyProductionByGroupId,
      @NonNull RecyclerView recyclerListDrugByGroupProductionId,
      @NonNull SearchView searchListDrugByGroupProductionId) {
    this.rootView = rootView;
    this.adViewProductionByGroupMyOrderId = adViewProductionByGroupMyOrderId;
    this.fragShowMyAllGroupProductionId = fragShowMyAllGroupProductionId;
    this.linearAdViewProductionByGroupMyOrderId = linearAdViewProductionByGroupMyOrderId;
    this.linearAddNewListDrugByGroupExcelFileProductionId = linearAddNewListDrugByGroupExcelFileProductionId;
    this.linearAddNewListDrugByGroupProductionId = linearAddNewListDrugByGroupProductionId;
    this.linearShowListGroupThisOrderProductionId = linearShowListGroupThisOrderProductionId;
    this.linearShowMyProductionByGroupId = linearShowMyProductionByGroupId;
    this.recyclerListDrugByGroupProductionId = recyclerListDrugByGroupProductionId;
    this.searchListDrugByGroupProductionId = searchListDrugByGroupProductionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was given to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ShowMyProductionByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific LayoutParams for the root; adding
    // the root somewhere is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMyProductionByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater so that it returns the layout root rather than parent;
    // parent still shapes the root's LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.show_my_production_by_group, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ShowMyProductionByGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks to the error path with id still set to the failed lookup, while full
    // success returns from inside this block.
    missingId: {
      // The order of the lookups decides which id is reported: if the ad view and the RecyclerView
      // were both missing, only the ad view's id would appear in the message.
      id = R.id.adViewProductionByGroupMyOrderId;
      AdView adViewProductionByGroupMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (adViewProductionByGroupMyOrderId == null) {
        break missingId;
      }

      id = R.id.fragShowMyAllGroupProductionId;
      FrameLayout fragShowMyAllGroupProductionId = ViewBindings.findChildViewById(rootView, id);
      if (fragShowMyAllGroupProductionId == null) {
        break missingId;
      }

      id = R.id.linearAdViewProductionByGroupMyOrderId;
      LinearLayout linearAdViewProductionByGroupMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdViewProductionByGroupMyOrderId == null) {
        break missingId;
      }

      id = R.id.linearAddNewListDrugByGroupExcelFileProductionId;
      LinearLayout linearAddNewListDrugByGroupExcelFileProductionId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewListDrugByGroupExcelFileProductionId == null) {
        break missingId;
      }

      id = R.id.linearAddNewListDrugByGroupProductionId;
      LinearLayout linearAddNewListDrugByGroupProductionId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewListDrugByGroupProductionId == null) {
        break missingId;
      }

      id = R.id.linearShowListGroupThisOrderProductionId;
      LinearLayout linearShowListGroupThisOrderProductionId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowListGroupThisOrderProductionId == null) {
        break missingId;
      }

      id = R.id.linearShowMyProductionByGroupId;
      LinearLayout linearShowMyProductionByGroupId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowMyProductionByGroupId == null) {
        break missingId;
      }

      id = R.id.recyclerListDrugByGroupProductionId;
      RecyclerView recyclerListDrugByGroupProductionId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListDrugByGroupProductionId == null) {
        break missingId;
      }

      id = R.id.searchListDrugByGroupProductionId;
      SearchView searchListDrugByGroupProductionId = ViewBindings.findChildViewById(rootView, id);
      if (searchListDrugByGroupProductionId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when all nine
      // children were found.
      return new ShowMyProductionByGroupBinding((RelativeLayout) rootView,
          adViewProductionByGroupMyOrderId, fragShowMyAllGroupProductionId,
          linearAdViewProductionByGroupMyOrderId, linearAddNewListDrugByGroupExcelFileProductionId,
          linearAddNewListDrugByGroupProductionId, linearShowListGroupThisOrderProductionId,
          linearShowMyProductionByGroupId, recyclerListDrugByGroupProductionId,
          searchListDrugByGroupProductionId);
    }
    // Converts the integer id into its package:type/entry name, such as one ending in
    // id/recyclerListDrugByGroupProductionId, so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
