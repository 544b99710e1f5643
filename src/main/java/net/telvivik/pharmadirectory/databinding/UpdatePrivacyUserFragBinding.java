/*
 * Holds typed references to the fifteen child views of the update_privacy_user_frag layout, plus
 * its RelativeLayout root, so the code behind that screen can read and set the privacy switches
 * and the error text directly. Views enter only through bind. bind can be called on an existing
 * tree, or reached through the inflate overloads, which inflate the layout first. bind resolves
 * every id in a fixed order. It either returns a fully filled instance whose fields never change,
 * or throws naming the first id it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.telvivik.pharmadirectory.R;

public final class UpdatePrivacyUserFragBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout, matching the cast in bind; getRoot is the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewUpdatePrivacyUserFragId;

  @NonNull
  public final LinearLayout linearClosePrivacyUserFragId;

  @NonNull
  public final LinearLayout linearStartUpdatePrivacyUserFragId;

  @NonNull
  public final LinearLayout linearSwitchUpdatePrivacyProxyUserFragId;

  @NonNull
  public final LinearLayout linearUpdatePrivacyUserFragId;

  @NonNull
  public final SwitchCompat switchUpdatePrivacyCountryUserFragId;

  @NonNull
  public final SwitchCompat switchUpdatePrivacyDateBirthUserFragId;

  /**
   * Typed SwitchMaterial, unlike the SwitchCompat switches around it. SwitchMaterial extends
   * SwitchCompat, so code that only needs the checked state can treat all nine switches alike.
   * However, the layout element with this id must really be a SwitchMaterial.
   */
  @NonNull
  public final SwitchMaterial switchUpdatePrivacyEmailUserFragId;

  @NonNull
  public final SwitchCompat switchUpdatePrivacyFunctionUserFragId;

  /**
   * Also SwitchMaterial, like the email switch, and bound under the same type rule.
   */
  @NonNull
  public final SwitchMaterial switchUpdatePrivacyPhoneUserFragId;

  @NonNull
  public final SwitchCompat switchUpdatePrivacyPreviousCityUserFragId;

  @NonNull
  public final SwitchCompat switchUpdatePrivacyProxyUserFragId;

  @NonNull
  public final SwitchCompat switchUpdatePrivacyQualificationUserFragId;

  @NonNull
  public final SwitchCompat switchUpdatePrivacyResidenceUserFragId;

  @NonNull
  public final TextView textErrorUpdatePrivacyUserFragId;

  /**
   * Private, so bind is the only source of instances; it passes views that are already known to be
   * non-null.
   */
  private UpdatePrivacyUserFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewUpdatePrivacyUserFragId,
      @NonNull LinearLayout linearClosePrivacyUserFragId,
      @NonNull LinearLayout linearStartUpdatePrivacyUserFragId,
      @NonNull LinearLayout linearSwitchUpdatePrivacyProxyUserFragId,
      @NonNull LinearLayout linearUpdatePrivacyUserFragId,
      @NonNull SwitchCompat switchUpdatePrivacyCountryUserFragId,
      @NonNull SwitchCompat switchUpdatePrivacyDateBirthUserFragId,
      @NonNull SwitchMaterial switchUpdatePrivacyEmailUserFragId,
      @NonNull SwitchCompat switchUpdatePrivacyFunctionUserFragId,
      @NonNull SwitchMaterial switchUpdatePrivacyPhoneUserFragId,
      @NonNull SwitchCompat switchUpdatePrivacyPreviousCityUserFragId,
      @NonNull SwitchCompat switchUpdatePrivacyProxyUserFragId,
      @NonNull SwitchCompat switchUpdatePrivacyQualificationUserFragId,
      @NonNull SwitchCompat switchUpdatePrivacyResidenceUserFragId,
      @NonNull TextView textErrorUpdatePrivacyUserFragId) {
    this.rootView = rootView;
    this.cardViewUpdatePrivacyUserFragId = cardViewUpdatePrivacyUserFragId;
    this.linearClosePrivacyUserFragId = linearClosePrivacyUserFragId;
    this.linearStartUpdatePrivacyUserFragId = linearStartUpdatePrivacyUserFragId;
    this.linearSwitchUpdatePrivacyProxyUserFragId = linearSwitchUpdatePrivacyProxyUserFragId;
    this.linearUpdatePrivacyUserFragId = linearUpdatePrivacyUserFragId;
    this.switchUpdatePrivacyCountryUserFragId = switchUpdatePrivacyCountryUserFragId;
    this.switchUpdatePrivacyDateBirthUserFragId = switchUpdatePrivacyDateBirthUserFragId;
    this.switchUpdatePrivacyEmailUserFragId = switchUpdatePrivacyEmailUserFragId;
    this.switchUpdatePrivacyFunctionUserFragId = switchUpdatePrivacyFunctionUserFragId;
    this.switchUpdatePrivacyPhoneUserFragId = switchUpdatePrivacyPhoneUserFragId;
    this.switchUpdatePrivacyPreviousCityUserFragId = switchUpdatePrivacyPreviousCityUserFragId;
    this.switchUpdatePrivacyProxyUserFragId = switchUpdatePrivacyProxyUserFragId;
    this.switchUpdatePrivacyQualificationUserFragId = switchUpdatePrivacyQualificationUserFragId;
    this.switchUpdatePrivacyResidenceUserFragId = switchUpdatePrivacyResidenceUserFragId;
    this.textErrorUpdatePrivacyUserFragId = textErrorUpdatePrivacyUserFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePrivacyUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are dropped and
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePrivacyUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent serves here only to build fitting
    // layout params for the root.
    View root = inflater.inflate(R.layout.update_privacy_user_frag, parent, false);
    if (attachToParent) {
      // Attaching happens before binding. With attachToParent true, parent must not be null, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePrivacyUserFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and the first null ends the search, so any
      // later views are never checked.
      id = R.id.cardViewUpdatePrivacyUserFragId;
      CardView cardViewUpdatePrivacyUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdatePrivacyUserFragId == null) {
        break missingId;
      }

      id = R.id.linearClosePrivacyUserFragId;
      LinearLayout linearClosePrivacyUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearClosePrivacyUserFragId == null) {
        break missingId;
      }

      id = R.id.linearStartUpdatePrivacyUserFragId;
      LinearLayout linearStartUpdatePrivacyUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearStartUpdatePrivacyUserFragId == null) {
        break missingId;
      }

      id = R.id.linearSwitchUpdatePrivacyProxyUserFragId;
      LinearLayout linearSwitchUpdatePrivacyProxyUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSwitchUpdatePrivacyProxyUserFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdatePrivacyUserFragId;
      LinearLayout linearUpdatePrivacyUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdatePrivacyUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyCountryUserFragId;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view
      // with the right id but another class throws ClassCastException here, before the null check
      // runs.
      SwitchCompat switchUpdatePrivacyCountryUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyCountryUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyDateBirthUserFragId;
      SwitchCompat switchUpdatePrivacyDateBirthUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyDateBirthUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyEmailUserFragId;
      // The local is SwitchMaterial, so a plain SwitchCompat with this id in the layout fails at
      // this assignment.
      SwitchMaterial switchUpdatePrivacyEmailUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyEmailUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyFunctionUserFragId;
      SwitchCompat switchUpdatePrivacyFunctionUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyFunctionUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyPhoneUserFragId;
      SwitchMaterial switchUpdatePrivacyPhoneUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyPhoneUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyPreviousCityUserFragId;
      SwitchCompat switchUpdatePrivacyPreviousCityUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyPreviousCityUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyProxyUserFragId;
      SwitchCompat switchUpdatePrivacyProxyUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyProxyUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyQualificationUserFragId;
      SwitchCompat switchUpdatePrivacyQualificationUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyQualificationUserFragId == null) {
        break missingId;
      }

      id = R.id.switchUpdatePrivacyResidenceUserFragId;
      SwitchCompat switchUpdatePrivacyResidenceUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (switchUpdatePrivacyResidenceUserFragId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdatePrivacyUserFragId;
      TextView textErrorUpdatePrivacyUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdatePrivacyUserFragId == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Nine of them share the
      // SwitchCompat or SwitchMaterial types, so a swap could still compile and wire a switch to
      // the wrong field.
      return new UpdatePrivacyUserFragBinding((RelativeLayout) rootView,
          cardViewUpdatePrivacyUserFragId, linearClosePrivacyUserFragId,
          linearStartUpdatePrivacyUserFragId, linearSwitchUpdatePrivacyProxyUserFragId,
          linearUpdatePrivacyUserFragId, switchUpdatePrivacyCountryUserFragId,
          switchUpdatePrivacyDateBirthUserFragId, switchUpdatePrivacyEmailUserFragId,
          switchUpdatePrivacyFunctionUserFragId, switchUpdatePrivacyPhoneUserFragId,
          switchUpdatePrivacyPreviousCityUserFragId, switchUpdatePrivacyProxyUserFragId,
          switchUpdatePrivacyQualificationUserFragId, switchUpdatePrivacyResidenceUserFragId,
          textErrorUpdatePrivacyUserFragId);
    }
    // Example: if the card and all four linear layouts are found but the country switch is not, id
    // equals R.id.switchUpdatePrivacyCountryUserFragId when the break fires. The message then ends
    // in id/switchUpdatePrivacyCountryUserFragId, and only that first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, in place of a null result that the
    // @NonNull return would forbid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
