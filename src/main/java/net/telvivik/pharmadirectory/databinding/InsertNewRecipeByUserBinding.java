/*
 * Binds the insert_new_recipe_by_user layout: a RelativeLayout root plus sixteen child views, each
 * exposed as a public final field. Among them are three EditText inputs, a CountryCodePicker,
 * three FrameLayouts and five TextViews. Callers get an instance either by inflating through one
 * of the two inflate methods or by passing an already inflated root to bind, and both routes end
 * in bind. bind finds the sixteen children one by one in field order and throws
 * NullPointerException naming the first one it cannot find. Only then does it call the private
 * constructor, so a returned binding never holds a null view.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

public final class InsertNewRecipeByUserBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout; the cast in bind is what guarantees that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewFileUploadInsertNewRecipeByUserId;

  /**
   * Typed as the CountryCodePicker widget from the com.hbb20 library. Like every field, its
   * declared type must match the view the layout places under this id, or bind fails with a
   * ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final CountryCodePicker ccyCountryInsertNewRecipeByUserId;

  @NonNull
  public final EditText editNameDoctorInsertNewRecipeByUserId;

  @NonNull
  public final EditText editPostInsertNewRecipeByUserId;

  @NonNull
  public final EditText editSpecialtyDoctorInsertNewRecipeByUserId;

  @NonNull
  public final FrameLayout frameInsertNewRecipeByUserId;

  @NonNull
  public final FrameLayout frameUploadStreamFileInsertNewRecipeByUserId;

  @NonNull
  public final FrameLayout frameViewActionInsertNewRecipeByUserId;

  @NonNull
  public final ImageView imageUpdateInsertNewRecipeByUserId;

  @NonNull
  public final LinearLayout linearActivityInsertNewRecipeByUserId;

  @NonNull
  public final LinearLayout linearImageUpdateInsertNewRecipeByUserId;

  @NonNull
  public final TextView nameCountryArInsertNewRecipeByUserId;

  @NonNull
  public final TextView nameCountryEnInsertNewRecipeByUserId;

  @NonNull
  public final TextView textErrorInsertNewRecipeByUserId;

  @NonNull
  public final TextView textProvinceArInsertNewRecipeByUserId;

  @NonNull
  public final TextView textProvinceEnInsertNewRecipeByUserId;

  /**
   * Takes the root and all sixteen views in field order and only assigns them. No check happens
   * here, so the non-null promise of the annotations depends on bind, the sole caller.
   */
  private InsertNewRecipeByUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewFileUploadInsertNewRecipeByUserId,
      @NonNull CountryCodePicker ccyCountryInsertNewRecipeByUserId,
      @NonNull EditText editNameDoctorInsertNewRecipeByUserId,
      @NonNull EditText editPostInsertNewRecipeByUserId,
      @NonNull EditText editSpecialtyDoctorInsertNewRecipeByUserId,
      @NonNull FrameLayout frameInsertNewRecipeByUserId,
      @NonNull FrameLayout frameUploadStreamFileInsertNewRecipeByUserId,
      @NonNull FrameLayout frameViewActionInsertNewRecipeByUserId,
      @NonNull ImageView imageUpdateInsertNewRecipeByUserId,
      @NonNull LinearLayout linearActivityInsertNewRecipeByUserId,
      @NonNull LinearLayout linearImageUpdateInsertNewRecipeByUserId,
      @NonNull TextView nameCountryArInsertNewRecipeByUserId,
      @NonNull TextView nameCountryEnInsertNewRecipeByUserId,
      @NonNull TextView textErrorInsertNewRecipeByUserId,
      @NonNull TextView textProvinceArInsertNewRecipeByUserId,
      @NonNull TextView textProvinceEnInsertNewRecipeByUserId) {
    this.rootView = rootView;
    this.cardViewFileUploadInsertNewRecipeByUserId = cardViewFileUploadInsertNewRecipeByUserId;
    this.ccyCountryInsertNewRecipeByUserId = ccyCountryInsertNewRecipeByUserId;
    this.editNameDoctorInsertNewRecipeByUserId = editNameDoctorInsertNewRecipeByUserId;
    this.editPostInsertNewRecipeByUserId = editPostInsertNewRecipeByUserId;
    this.editSpecialtyDoctorInsertNewRecipeByUserId = editSpecialtyDoctorInsertNewRecipeByUserId;
    this.frameInsertNewRecipeByUserId = frameInsertNewRecipeByUserId;
    this.frameUploadStreamFileInsertNewRecipeByUserId = frameUploadStreamFileInsertNewRecipeByUserId;
    this.frameViewActionInsertNewRecipeByUserId = frameViewActionInsertNewRecipeByUserId;
    this.imageUpdateInsertNewRecipeByUserId = imageUpdateInsertNewRecipeByUserId;
    this.linearActivityInsertNewRecipeByUserId = linearActivityInsertNewRecipeByUserId;
    this.linearImageUpdateInsertNewRecipeByUserId = linearImageUpdateInsertNewRecipeByUserId;
    this.nameCountryArInsertNewRecipeByUserId = nameCountryArInsertNewRecipeByUserId;
    this.nameCountryEnInsertNewRecipeByUserId = nameCountryEnInsertNewRecipeByUserId;
    this.textErrorInsertNewRecipeByUserId = textErrorInsertNewRecipeByUserId;
    this.textProvinceArInsertNewRecipeByUserId = textProvinceArInsertNewRecipeByUserId;
    this.textProvinceEnInsertNewRecipeByUserId = textProvinceEnInsertNewRecipeByUserId;
  }

  /**
   * Returns the same root view bind received, narrowed to RelativeLayout, so callers can use it as
   * that type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static InsertNewRecipeByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertNewRecipeByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive the root's layout
    // parameters from parent without adding the view. Attachment is left to the next step so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.insert_new_recipe_by_user, parent, false);
    // A true attachToParent with a null parent fails at addView, so the flag only works when a
    // parent is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the sixteen ids, including one inflated elsewhere. Each
   * result is assigned to a typed local, which throws ClassCastException if the view found under
   * that id has another type.
   */
  @NonNull
  public static InsertNewRecipeByUserBinding bind(@NonNull View rootView) {
    // Holds the id being searched. Because it is set before each lookup, it still names the
    // failing view when control breaks out of the block.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both the CardView and the error TextView were
      // absent, only the CardView's id would be reported, since the block is left at the first
      // null.
      id = R.id.cardViewFileUploadInsertNewRecipeByUserId;
      CardView cardViewFileUploadInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFileUploadInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.ccyCountryInsertNewRecipeByUserId;
      CountryCodePicker ccyCountryInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (ccyCountryInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.editNameDoctorInsertNewRecipeByUserId;
      EditText editNameDoctorInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editNameDoctorInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.editPostInsertNewRecipeByUserId;
      EditText editPostInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editPostInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.editSpecialtyDoctorInsertNewRecipeByUserId;
      EditText editSpecialtyDoctorInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editSpecialtyDoctorInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.frameInsertNewRecipeByUserId;
      FrameLayout frameInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.frameUploadStreamFileInsertNewRecipeByUserId;
      FrameLayout frameUploadStreamFileInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameUploadStreamFileInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.frameViewActionInsertNewRecipeByUserId;
      FrameLayout frameViewActionInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameViewActionInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.imageUpdateInsertNewRecipeByUserId;
      ImageView imageUpdateInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (imageUpdateInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.linearActivityInsertNewRecipeByUserId;
      LinearLayout linearActivityInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.linearImageUpdateInsertNewRecipeByUserId;
      LinearLayout linearImageUpdateInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageUpdateInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.nameCountryArInsertNewRecipeByUserId;
      TextView nameCountryArInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (nameCountryArInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.nameCountryEnInsertNewRecipeByUserId;
      TextView nameCountryEnInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (nameCountryEnInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.textErrorInsertNewRecipeByUserId;
      TextView textErrorInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.textProvinceArInsertNewRecipeByUserId;
      TextView textProvinceArInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceArInsertNewRecipeByUserId == null) {
        break missingId;
      }

      id = R.id.textProvinceEnInsertNewRecipeByUserId;
      TextView textProvinceEnInsertNewRecipeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceEnInsertNewRecipeByUserId == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the cast still throws
      // ClassCastException when rootView is not a RelativeLayout, even though every child was
      // found.
      return new InsertNewRecipeByUserBinding((RelativeLayout) rootView,
          cardViewFileUploadInsertNewRecipeByUserId, ccyCountryInsertNewRecipeByUserId,
          editNameDoctorInsertNewRecipeByUserId, editPostInsertNewRecipeByUserId,
          editSpecialtyDoctorInsertNewRecipeByUserId, frameInsertNewRecipeByUserId,
          frameUploadStreamFileInsertNewRecipeByUserId, frameViewActionInsertNewRecipeByUserId,
          imageUpdateInsertNewRecipeByUserId, linearActivityInsertNewRecipeByUserId,
          linearImageUpdateInsertNewRecipeByUserId, nameCountryArInsertNewRecipeByUserId,
          nameCountryEnInsertNewRecipeByUserId, textErrorInsertNewRecipeByUserId,
          textProvinceArInsertNewRecipeByUserId, textProvinceEnInsertNewRecipeByUserId);
    }
    // Converts the integer id to its resource name in package:type/entry form so the message
    // identifies the view by name; this call runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing instead of returning null, so no caller has to null-check
    // the binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
