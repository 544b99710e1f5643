/*
 * Binds the nine child views of the add_new_city_sirectorate_frag layout to typed final fields so
 * callers reach them without their own id lookups. A caller starts at either inflate overload,
 * which builds the tree from that layout and hands its root to bind, or calls bind directly on a
 * tree inflated elsewhere. bind looks up each id in a fixed order and calls the private
 * constructor only when all nine are found, so a returned instance never holds a null field. If
 * any lookup fails, bind throws instead of returning a partial binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The constructor is private, so bind is the only way to get an instance; the fields are final and
 * keep pointing at the same views for the life of the instance.
 */
public final class AddNewCitySirectorateFragBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNameCityDirectorateArAddNewCityDirectorateFragId;

  @NonNull
  public final EditText editNameCityDirectorateEnAddNewCityDirectorateFragId;

  @NonNull
  public final LinearLayout linearAddNewCityDirectorateFragId;

  @NonNull
  public final LinearLayout linearDataCountryAddNewCityDirectorateFragId;

  @NonNull
  public final LinearLayout linearDataProvinceAddNewCityDirectorateFragId;

  @NonNull
  public final TextView textCountryNameArAddNewCityDirectorateFragId;

  @NonNull
  public final TextView textCountryNameEnAddNewCityDirectorateFragId;

  @NonNull
  public final TextView textProvinceNameArAddNewCityDirectorateFragId;

  @NonNull
  public final TextView textProvinceNameEnAddNewCityDirectorateFragId;

  /**
   * Stores each argument without checking it and relies on bind having already confirmed that
   * every view is non-null.
   */
  private AddNewCitySirectorateFragBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editNameCityDirectorateArAddNewCityDirectorateFragId,
      @NonNull EditText editNameCityDirectorateEnAddNewCityDirectorateFragId,
      @NonNull LinearLayout linearAddNewCityDirectorateFragId,
      @NonNull LinearLayout linearDataCountryAddNewCityDirectorateFragId,
      @NonNull LinearLayout linearDataProvinceAddNewCityDirectorateFragId,
      @NonNull TextView textCountryNameArAddNewCityDirectorateFragId,
      @NonNull TextView textCountryNameEnAddNewCityDirectorateFragId,
      @NonNull TextView textProvinceNameArAddNewCityDirectorateFragId,
      @NonNull TextView textProvinceNameEnAddNewCityDirectorateFragId) {
    this.rootView = rootView;
    this.editNameCityDirectorateArAddNewCityDirectorateFragId = editNameCityDirectorateArAddNewCityDirectorateFragId;
    this.editNameCityDirectorateEnAddNewCityDirectorateFragId = editNameCityDirectorateEnAddNewCityDirectorateFragId;
    this.linearAddNewCityDirectorateFragId = linearAddNewCityDirectorateFragId;
    this.linearDataCountryAddNewCityDirectorateFragId = linearDataCountryAddNewCityDirectorateFragId;
    this.linearDataProvinceAddNewCityDirectorateFragId = linearDataProvinceAddNewCityDirectorateFragId;
    this.textCountryNameArAddNewCityDirectorateFragId = textCountryNameArAddNewCityDirectorateFragId;
    this.textCountryNameEnAddNewCityDirectorateFragId = textCountryNameEnAddNewCityDirectorateFragId;
    this.textProvinceNameArAddNewCityDirectorateFragId = textProvinceNameArAddNewCityDirectorateFragId;
    this.textProvinceNameEnAddNewCityDirectorateFragId = textProvinceNameEnAddNewCityDirectorateFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewCitySirectorateFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewCitySirectorateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because attaching would make the inflater return parent
    // instead of the inflated view, and bind would then search and cast the wrong view; parent,
    // when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.add_new_city_sirectorate_frag, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewCitySirectorateFragBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks on null, so the first missing view in this
      // order is the one reported. For example, if the first EditText is found but
      // editNameCityDirectorateEnAddNewCityDirectorateFragId is not, id equals that second id at
      // the break, the exception names it, and later views are never looked up.
      id = R.id.editNameCityDirectorateArAddNewCityDirectorateFragId;
      EditText editNameCityDirectorateArAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (editNameCityDirectorateArAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      id = R.id.editNameCityDirectorateEnAddNewCityDirectorateFragId;
      EditText editNameCityDirectorateEnAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (editNameCityDirectorateEnAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      id = R.id.linearAddNewCityDirectorateFragId;
      LinearLayout linearAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      id = R.id.linearDataCountryAddNewCityDirectorateFragId;
      LinearLayout linearDataCountryAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDataCountryAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      id = R.id.linearDataProvinceAddNewCityDirectorateFragId;
      LinearLayout linearDataProvinceAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDataProvinceAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      id = R.id.textCountryNameArAddNewCityDirectorateFragId;
      TextView textCountryNameArAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameArAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      id = R.id.textCountryNameEnAddNewCityDirectorateFragId;
      TextView textCountryNameEnAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameEnAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      id = R.id.textProvinceNameArAddNewCityDirectorateFragId;
      TextView textProvinceNameArAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceNameArAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      id = R.id.textProvinceNameEnAddNewCityDirectorateFragId;
      TextView textProvinceNameEnAddNewCityDirectorateFragId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceNameEnAddNewCityDirectorateFragId == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new AddNewCitySirectorateFragBinding((LinearLayout) rootView,
          editNameCityDirectorateArAddNewCityDirectorateFragId,
          editNameCityDirectorateEnAddNewCityDirectorateFragId,
          linearAddNewCityDirectorateFragId, linearDataCountryAddNewCityDirectorateFragId,
          linearDataProvinceAddNewCityDirectorateFragId,
          textCountryNameArAddNewCityDirectorateFragId,
          textCountryNameEnAddNewCityDirectorateFragId,
          textProvinceNameArAddNewCityDirectorateFragId,
          textProvinceNameEnAddNewCityDirectorateFragId);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
