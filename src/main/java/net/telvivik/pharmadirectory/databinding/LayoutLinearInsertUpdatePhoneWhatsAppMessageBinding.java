/*
 * Binds layout_linear_insert_update_phone_whats_app_message, which holds ten required children.
 * They are a CountryCodePicker and an EditText for a phone number, an EditText for a message, four
 * inner LinearLayouts, two RadioButtons and a warning TextView. bind looks them up one after
 * another, in the same order as the fields and constructor parameters, and stops at the first
 * absent one. Only a complete set produces an instance. The inflate overloads create the tree, add
 * it to a parent if asked, and delegate to bind.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearInsertUpdatePhoneWhatsAppMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker codePickerNumberPhoneId;

  @NonNull
  public final EditText editNumberPhoneId;

  @NonNull
  public final EditText editPostMessageWhatsAppId;

  @NonNull
  public final LinearLayout linearEditInterNumberPhoneId;

  @NonNull
  public final LinearLayout linearEditMessageWhatsAppId;

  @NonNull
  public final LinearLayout linearSelectRadioTypeNumberPhoneId;

  @NonNull
  public final LinearLayout linearUpdatePhoneWhatsAppId;

  /**
   * bind only stores the two RadioButtons. It sets no checked state and does not tie them
   * together; their initial state comes from the inflated layout.
   */
  @NonNull
  public final RadioButton radioMobileTypeNumberPhoneId;

  @NonNull
  public final RadioButton radioPhoneTypeNumberPhoneId;

  @NonNull
  public final TextView textWarningPhoneWhatsAppId;

  /**
   * The parameter order matches the lookup order in bind. Adding a view therefore means extending
   * the field list, this signature, the lookup sequence and the constructor call together.
   */
  private LayoutLinearInsertUpdatePhoneWhatsAppMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker codePickerNumberPhoneId, @NonNull EditText editNumberPhoneId,
      @NonNull EditText editPostMessageWhatsAppId, @NonNull LinearLayout linearEditInterNumberPhoneId,
      @NonNull LinearLayout linearEditMessageWhatsAppId,
      @NonNull LinearLayout linearSelectRadioTypeNumberPhoneId,
      @NonNull LinearLayout linearUpdatePhoneWhatsAppId,
      @NonNull RadioButton radioMobileTypeNumberPhoneId,
      @NonNull RadioButton radioPhoneTypeNumberPhoneId, @NonNull TextView textWarningPhoneWhatsAppId) {
    this.rootView = rootView;
    this.codePickerNumberPhoneId = codePickerNumberPhoneId;
    this.editNumberPhoneId = editNumberPhoneId;
    this.editPostMessageWhatsAppId = editPostMessageWhatsAppId;
    this.linearEditInterNumberPhoneId = linearEditInterNumberPhoneId;
    this.linearEditMessageWhatsAppId = linearEditMessageWhatsAppId;
    this.linearSelectRadioTypeNumberPhoneId = linearSelectRadioTypeNumberPhoneId;
    this.linearUpdatePhoneWhatsAppId = linearUpdatePhoneWhatsAppId;
    this.radioMobileTypeNumberPhoneId = radioMobileTypeNumberPhoneId;
    this.radioPhoneTypeNumberPhoneId = radioPhoneTypeNumberPhoneId;
    this.textWarningPhoneWhatsAppId = textWarningPhoneWhatsAppId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearInsertUpdatePhoneWhatsAppMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearInsertUpdatePhoneWhatsAppMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout's own root for bind. parent supplies
    // only layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.layout_linear_insert_update_phone_whats_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearInsertUpdatePhoneWhatsAppMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each lookup overwrites id before testing its result, so the break carries the first
      // failure. For example, if the picker and both EditTexts exist but
      // linearEditInterNumberPhoneId is missing, id is R.id.linearEditInterNumberPhoneId and the
      // remaining six lookups never run.
      id = R.id.codePickerNumberPhoneId;
      // The generic lookup assigns to CountryCodePicker through an implicit cast. A view of
      // another type under this id throws ClassCastException here rather than being reported as
      // missing.
      CountryCodePicker codePickerNumberPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (codePickerNumberPhoneId == null) {
        break missingId;
      }

      id = R.id.editNumberPhoneId;
      EditText editNumberPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (editNumberPhoneId == null) {
        break missingId;
      }

      id = R.id.editPostMessageWhatsAppId;
      EditText editPostMessageWhatsAppId = ViewBindings.findChildViewById(rootView, id);
      if (editPostMessageWhatsAppId == null) {
        break missingId;
      }

      id = R.id.linearEditInterNumberPhoneId;
      LinearLayout linearEditInterNumberPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearEditInterNumberPhoneId == null) {
        break missingId;
      }

      id = R.id.linearEditMessageWhatsAppId;
      LinearLayout linearEditMessageWhatsAppId = ViewBindings.findChildViewById(rootView, id);
      if (linearEditMessageWhatsAppId == null) {
        break missingId;
      }

      id = R.id.linearSelectRadioTypeNumberPhoneId;
      LinearLayout linearSelectRadioTypeNumberPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectRadioTypeNumberPhoneId == null) {
        break missingId;
      }

      id = R.id.linearUpdatePhoneWhatsAppId;
      LinearLayout linearUpdatePhoneWhatsAppId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdatePhoneWhatsAppId == null) {
        break missingId;
      }

      id = R.id.radioMobileTypeNumberPhoneId;
      RadioButton radioMobileTypeNumberPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (radioMobileTypeNumberPhoneId == null) {
        break missingId;
      }

      id = R.id.radioPhoneTypeNumberPhoneId;
      RadioButton radioPhoneTypeNumberPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (radioPhoneTypeNumberPhoneId == null) {
        break missingId;
      }

      id = R.id.textWarningPhoneWhatsAppId;
      TextView textWarningPhoneWhatsAppId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningPhoneWhatsAppId == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups pass, so a root of the wrong type is
      // reported after the children are confirmed.
      return new LayoutLinearInsertUpdatePhoneWhatsAppMessageBinding((LinearLayout) rootView,
          codePickerNumberPhoneId, editNumberPhoneId, editPostMessageWhatsAppId,
          linearEditInterNumberPhoneId, linearEditMessageWhatsAppId, linearSelectRadioTypeNumberPhoneId,
          linearUpdatePhoneWhatsAppId, radioMobileTypeNumberPhoneId, radioPhoneTypeNumberPhoneId,
          textWarningPhoneWhatsAppId);
    }
    // Converts the failed id to its resource name so the exception says which of the ten views was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
