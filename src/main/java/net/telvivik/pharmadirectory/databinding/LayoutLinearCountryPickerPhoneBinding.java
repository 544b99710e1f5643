/*
 * Binds layout_linear_country_picker_phone, giving typed access to a phone-number EditText and a
 * CountryCodePicker from the com.hbb20 library, both under a LinearLayout root. Callers either
 * inflate the layout through one of the inflate overloads, which end in bind, or call bind on a
 * root they already have. bind requires both children and throws on the first one missing.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearCountryPickerPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhoneByCountryCodeGeneralId;

  @NonNull
  public final CountryCodePicker interPhoneByCountryCodeGeneralId;

  private LayoutLinearCountryPickerPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPhoneByCountryCodeGeneralId,
      @NonNull CountryCodePicker interPhoneByCountryCodeGeneralId) {
    this.rootView = rootView;
    this.editPhoneByCountryCodeGeneralId = editPhoneByCountryCodeGeneralId;
    this.interPhoneByCountryCodeGeneralId = interPhoneByCountryCodeGeneralId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearCountryPickerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearCountryPickerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent.
    // That root is what bind expects; attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.layout_linear_country_picker_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearCountryPickerPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The EditText is checked before the picker, so a layout lacking both reports
      // editPhoneByCountryCodeGeneralId.
      id = R.id.editPhoneByCountryCodeGeneralId;
      EditText editPhoneByCountryCodeGeneralId = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneByCountryCodeGeneralId == null) {
        break missingId;
      }

      id = R.id.interPhoneByCountryCodeGeneralId;
      // findChildViewById is generic, so its result is assigned to CountryCodePicker without an
      // explicit cast. A view of another type under this id fails with ClassCastException at this
      // assignment instead of reaching the null check.
      CountryCodePicker interPhoneByCountryCodeGeneralId = ViewBindings.findChildViewById(rootView, id);
      if (interPhoneByCountryCodeGeneralId == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the type getRoot declares.
      return new LayoutLinearCountryPickerPhoneBinding((LinearLayout) rootView,
          editPhoneByCountryCodeGeneralId, interPhoneByCountryCodeGeneralId);
    }
    // id is whichever lookup broke out; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
