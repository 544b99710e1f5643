/*
 * Binds the show_my_data_all_group layout, a RelativeLayout root with eight required children: an
 * ad view and its container, a FrameLayout, a RecyclerView, a SearchView and three further
 * LinearLayouts. Inflation always runs through bind, which checks the ids one after another and
 * builds the binding only when all eight are present. Otherwise it throws NullPointerException
 * naming the first missing id. The fields are final, so each binding stays tied to the single view
 * tree it was built from.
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

public final class ShowMyDataAllGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is referenced; this class makes no ad request, so loading ads is left to the
   * caller.
   */
  @NonNull
  public final AdView adViewAddUpdateGroupByMyOrderId;

  /**
   * A FrameLayout found by id and stored as it is; this class neither adds nor replaces anything
   * inside it.
   */
  @NonNull
  public final FrameLayout fragShowMyDataAllGroupDataId;

  @NonNull
  public final LinearLayout linearAdViewAddUpdateGroupByMyOrderId;

  @NonNull
  public final LinearLayout linearAddNewListGroupByExcelDataId;

  @NonNull
  public final LinearLayout linearAddNewListGroupDataId;

  @NonNull
  public final LinearLayout linearShowMyDataAllGroupId;

  @NonNull
  public final RecyclerView recyclerListGroupDataId;

  /**
   * The declared type is the platform android.widget.SearchView, so the layout's view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchListGroupDataId;

  private ShowMyDataAllGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewAddUpdateGroupByMyOrderId,
      @NonNull FrameLayout fragShowMyDataAllGroupDataId,
      @NonNull LinearLayout linearAdViewAddUpdateGroupByMyOrderId,
      @NonNull LinearLayout linearAddNewListGroupByExcelDataId,
      @NonNull LinearLayout linearAddNewListGroupDataId,
      @NonNull LinearLayout linearShowMyDataAllGroupId,
      @NonNull RecyclerView recyclerListGroupDataId, @NonNull SearchView searchListGroupDataId) {
    this.rootView = rootView;
    this.adViewAddUpdateGroupByMyOrderId = adViewAddUpdateGroupByMyOrderId;
    this.fragShowMyDataAllGroupDataId = fragShowMyDataAllGroupDataId;
    this.linearAdViewAddUpdateGroupByMyOrderId = linearAdViewAddUpdateGroupByMyOrderId;
    this.linearAddNewListGroupByExcelDataId = linearAddNewListGroupByExcelDataId;
    this.linearAddNewListGroupDataId = linearAddNewListGroupDataId;
    this.linearShowMyDataAllGroupId = linearShowMyDataAllGroupId;
    this.recyclerListGroupDataId = recyclerListGroupDataId;
    this.searchListGroupDataId = searchListGroupDataId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowMyDataAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowMyDataAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false to the inflater yields LayoutParams suited to the
    // parent, but still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.show_my_data_all_group, parent, false);
    // With a null parent this would call addView on null and throw NullPointerException, so a true
    // attachToParent needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowMyDataAllGroupBinding bind(@NonNull View rootView) {
    int id;
    // The ad view is checked first, so when it and any later view are both missing, the error
    // names the ad view's id.
    missingId: {
      id = R.id.adViewAddUpdateGroupByMyOrderId;
      AdView adViewAddUpdateGroupByMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (adViewAddUpdateGroupByMyOrderId == null) {
        break missingId;
      }

      id = R.id.fragShowMyDataAllGroupDataId;
      FrameLayout fragShowMyDataAllGroupDataId = ViewBindings.findChildViewById(rootView, id);
      if (fragShowMyDataAllGroupDataId == null) {
        break missingId;
      }

      id = R.id.linearAdViewAddUpdateGroupByMyOrderId;
      LinearLayout linearAdViewAddUpdateGroupByMyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdViewAddUpdateGroupByMyOrderId == null) {
        break missingId;
      }

      id = R.id.linearAddNewListGroupByExcelDataId;
      LinearLayout linearAddNewListGroupByExcelDataId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewListGroupByExcelDataId == null) {
        break missingId;
      }

      id = R.id.linearAddNewListGroupDataId;
      LinearLayout linearAddNewListGroupDataId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewListGroupDataId == null) {
        break missingId;
      }

      id = R.id.linearShowMyDataAllGroupId;
      LinearLayout linearShowMyDataAllGroupId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowMyDataAllGroupId == null) {
        break missingId;
      }

      id = R.id.recyclerListGroupDataId;
      RecyclerView recyclerListGroupDataId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListGroupDataId == null) {
        break missingId;
      }

      id = R.id.searchListGroupDataId;
      SearchView searchListGroupDataId = ViewBindings.findChildViewById(rootView, id);
      if (searchListGroupDataId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ShowMyDataAllGroupBinding((RelativeLayout) rootView,
          adViewAddUpdateGroupByMyOrderId, fragShowMyDataAllGroupDataId,
          linearAdViewAddUpdateGroupByMyOrderId, linearAddNewListGroupByExcelDataId,
          linearAddNewListGroupDataId, linearShowMyDataAllGroupId, recyclerListGroupDataId,
          searchListGroupDataId);
    }
    // id still holds the failed lookup's value here; for example, if only searchListGroupDataId
    // were missing, the message would end in id/searchListGroupDataId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
