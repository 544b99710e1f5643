/*
 * Binds the views of the add_order_of_all_drug_directory layout, a screen with an AdView, a
 * RecyclerView list and a SearchView, to typed final fields. Both inflate methods end in bind.
 * bind looks up the eight required children in declaration order, throws an exception naming the
 * first missing id, and otherwise builds the instance with every reference non-null.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Instances exist only through bind, so each public field is guaranteed non-null.
 */
public final class AddOrderOfAllDrugDirectoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AdView type comes from the Google Mobile Ads library, so the layout must declare that
   * exact view class for the lookup to yield this type.
   */
  @NonNull
  public final AdView adViewSearchSelectOrderDrugOrgenalId;

  @NonNull
  public final FrameLayout frameAddOrderOfAllDrugDirectoryId;

  @NonNull
  public final ImageView imgAddNewOrderGeneralId;

  @NonNull
  public final ImageView imgInfoAddOrderGeneralId;

  @NonNull
  public final LinearLayout linearAdViewSearchSelectOrderDrugOrgenalId;

  @NonNull
  public final LinearLayout linearAddOrderOfAllDrugDirectoryId;

  @NonNull
  public final RecyclerView listALLOrderOrgnalId;

  @NonNull
  public final SearchView searchOrderGenaralId;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AddOrderOfAllDrugDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewSearchSelectOrderDrugOrgenalId,
      @NonNull FrameLayout frameAddOrderOfAllDrugDirectoryId,
      @NonNull ImageView imgAddNewOrderGeneralId, @NonNull ImageView imgInfoAddOrderGeneralId,
      @NonNull LinearLayout linearAdViewSearchSelectOrderDrugOrgenalId,
      @NonNull LinearLayout linearAddOrderOfAllDrugDirectoryId,
      @NonNull RecyclerView listALLOrderOrgnalId, @NonNull SearchView searchOrderGenaralId) {
    this.rootView = rootView;
    this.adViewSearchSelectOrderDrugOrgenalId = adViewSearchSelectOrderDrugOrgenalId;
    this.frameAddOrderOfAllDrugDirectoryId = frameAddOrderOfAllDrugDirectoryId;
    this.imgAddNewOrderGeneralId = imgAddNewOrderGeneralId;
    this.imgInfoAddOrderGeneralId = imgInfoAddOrderGeneralId;
    this.linearAdViewSearchSelectOrderDrugOrgenalId = linearAdViewSearchSelectOrderDrugOrgenalId;
    this.linearAddOrderOfAllDrugDirectoryId = linearAddOrderOfAllDrugDirectoryId;
    this.listALLOrderOrgnalId = listALLOrderOrgnalId;
    this.searchOrderGenaralId = searchOrderGenaralId;
  }

  /**
   * Returns the root as RelativeLayout, which is the type bind cast it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes go unresolved until the caller
   * attaches the view.
   */
  @NonNull
  public static AddOrderOfAllDrugDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOrderOfAllDrugDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind needs
    // for its search and its cast. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.add_order_of_all_drug_directory, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static AddOrderOfAllDrugDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break skips the return and goes to the exception code, with id still holding the lookup
    // that failed.
    missingId: {
      // The first null found decides the message. For example, if listALLOrderOrgnalId and
      // searchOrderGenaralId were both absent, only listALLOrderOrgnalId would be reported.
      id = R.id.adViewSearchSelectOrderDrugOrgenalId;
      AdView adViewSearchSelectOrderDrugOrgenalId = ViewBindings.findChildViewById(rootView, id);
      if (adViewSearchSelectOrderDrugOrgenalId == null) {
        break missingId;
      }

      id = R.id.frameAddOrderOfAllDrugDirectoryId;
      FrameLayout frameAddOrderOfAllDrugDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddOrderOfAllDrugDirectoryId == null) {
        break missingId;
      }

      id = R.id.imgAddNewOrderGeneralId;
      ImageView imgAddNewOrderGeneralId = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNewOrderGeneralId == null) {
        break missingId;
      }

      id = R.id.imgInfoAddOrderGeneralId;
      ImageView imgInfoAddOrderGeneralId = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoAddOrderGeneralId == null) {
        break missingId;
      }

      id = R.id.linearAdViewSearchSelectOrderDrugOrgenalId;
      LinearLayout linearAdViewSearchSelectOrderDrugOrgenalId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdViewSearchSelectOrderDrugOrgenalId == null) {
        break missingId;
      }

      id = R.id.linearAddOrderOfAllDrugDirectoryId;
      LinearLayout linearAddOrderOfAllDrugDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddOrderOfAllDrugDirectoryId == null) {
        break missingId;
      }

      id = R.id.listALLOrderOrgnalId;
      RecyclerView listALLOrderOrgnalId = ViewBindings.findChildViewById(rootView, id);
      if (listALLOrderOrgnalId == null) {
        break missingId;
      }

      id = R.id.searchOrderGenaralId;
      SearchView searchOrderGenaralId = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderGenaralId == null) {
        break missingId;
      }

      return new AddOrderOfAllDrugDirectoryBinding((RelativeLayout) rootView,
          adViewSearchSelectOrderDrugOrgenalId, frameAddOrderOfAllDrugDirectoryId,
          imgAddNewOrderGeneralId, imgInfoAddOrderGeneralId,
          linearAdViewSearchSelectOrderDrugOrgenalId, linearAddOrderOfAllDrugDirectoryId,
          listALLOrderOrgnalId, searchOrderGenaralId);
    }
    // The id that failed is turned into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
