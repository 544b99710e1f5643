/*
 * Binds the list_show_update_start_drug_all layout. It inflates or accepts a root LinearLayout,
 * resolves 35 child views by id (eight LinearLayouts and 27 TextViews) and stores them in public
 * final fields for callers to fill in. Both inflate overloads end in bind, and bind calls the
 * private constructor only after every lookup has succeeded, so an existing instance never holds a
 * null field. Lookups run in a fixed order and stop at the first absent id, which bind reports in
 * a NullPointerException. Instances hold nothing beyond these view references, and nothing here
 * sets text or visibility.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ListShowUpdateStartDrugAllBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface expects; it is the
   * view bind received, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight LinearLayout fields come first, then the TextView fields. Each group follows the
   * alphabetical order of its ids, which is also the order bind searches for them and the order
   * the constructor takes them.
   */
  @NonNull
  public final LinearLayout linearShowCompanyOnlyId;

  @NonNull
  public final LinearLayout linearShowDrugOnlyId;

  @NonNull
  public final LinearLayout linearShowProxyOnlyId;

  @NonNull
  public final LinearLayout linearShowScientificOnlyId;

  @NonNull
  public final LinearLayout linearShowUpNameCompanyDrugId;

  @NonNull
  public final LinearLayout linearShowUpNamePriceAndBonusId;

  @NonNull
  public final LinearLayout linearShowUpNameProxyDrugId;

  @NonNull
  public final LinearLayout linearShowUpNameScientificDrugId;

  /**
   * Each TextView reference is final, so the binding always points at the views found during bind.
   * Callers change what is shown through methods on these views, not by replacing the fields.
   */
  @NonNull
  public final TextView showUpNameCashBonusDrugId;

  @NonNull
  public final TextView showUpNameCompanyArDrugId;

  @NonNull
  public final TextView showUpNameCompanyArId;

  @NonNull
  public final TextView showUpNameCompanyEnDrugId;

  @NonNull
  public final TextView showUpNameCompanyEnId;

  @NonNull
  public final TextView showUpNameCountryArId;

  @NonNull
  public final TextView showUpNameCountryEnId;

  @NonNull
  public final TextView showUpNameDateTimeCompanyId;

  @NonNull
  public final TextView showUpNameDateTimeDrugId;

  @NonNull
  public final TextView showUpNameDateTimeProxyId;

  @NonNull
  public final TextView showUpNameDateTimeScientificId;

  @NonNull
  public final TextView showUpNameDrugArDrugId;

  @NonNull
  public final TextView showUpNameDrugEnDrugId;

  @NonNull
  public final TextView showUpNamePackId;

  @NonNull
  public final TextView showUpNamePriceId;

  @NonNull
  public final TextView showUpNameProxyArDrugId;

  @NonNull
  public final TextView showUpNameProxyArId;

  @NonNull
  public final TextView showUpNameProxyEnDrugId;

  @NonNull
  public final TextView showUpNameProxyEnId;

  @NonNull
  public final TextView showUpNameScientificArDrugId;

  @NonNull
  public final TextView showUpNameScientificArId;

  @NonNull
  public final TextView showUpNameScientificEnDrugId;

  @NonNull
  public final TextView showUpNameScientificEnId;

  @NonNull
  public final TextView showUpNameThisUseArId;

  @NonNull
  public final TextView showUpNameUnitId;

  @NonNull
  public final TextView showUpNameYupBonusDrugId;

  @NonNull
  public final TextView showUpShortNameProxyArId;

  /**
   * Only bind calls this, with arguments already checked against null. Parameter order must match
   * the argument list in bind exactly. Most parameters share the type TextView, so swapping two in
   * either place still compiles and silently assigns a field to the wrong view.
   */
  private ListShowUpdateStartDrugAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearShowCompanyOnlyId,
      @NonNull LinearLayout linearShowDrugOnlyId, @NonNull LinearLayout linearShowProxyOnlyId,
      @NonNull LinearLayout linearShowScientificOnlyId,
      @NonNull LinearLayout linearShowUpNameCompanyDrugId,
      @NonNull LinearLayout linearShowUpNamePriceAndBonusId,
      @NonNull LinearLayout linearShowUpNameProxyDrugId,
      @NonNull LinearLayout linearShowUpNameScientificDrugId,
      @NonNull TextView showUpNameCashBonusDrugId, @NonNull TextView showUpNameCompanyArDrugId,
      @NonNull TextView showUpNameCompanyArId, @NonNull TextView showUpNameCompanyEnDrugId,
      @NonNull TextView showUpNameCompanyEnId, @NonNull TextView showUpNameCountryArId,
      @NonNull TextView showUpNameCountryEnId, @NonNull TextView showUpNameDateTimeCompanyId,
      @NonNull TextView showUpNameDateTimeDrugId, @NonNull TextView showUpNameDateTimeProxyId,
      @NonNull TextView showUpNameDateTimeScientificId, @NonNull TextView showUpNameDrugArDrugId,
      @NonNull TextView showUpNameDrugEnDrugId, @NonNull TextView showUpNamePackId,
      @NonNull TextView showUpNamePriceId, @NonNull TextView showUpNameProxyArDrugId,
      @NonNull TextView showUpNameProxyArId, @NonNull TextView showUpNameProxyEnDrugId,
      @NonNull TextView showUpNameProxyEnId, @NonNull TextView showUpNameScientificArDrugId,
      @NonNull TextView showUpNameScientificArId, @NonNull TextView showUpNameScientificEnDrugId,
      @NonNull TextView showUpNameScientificEnId, @NonNull TextView showUpNameThisUseArId,
      @NonNull TextView showUpNameUnitId, @NonNull TextView showUpNameYupBonusDrugId,
      @NonNull TextView showUpShortNameProxyArId) {
    this.rootView = rootView;
    this.linearShowCompanyOnlyId = linearShowCompanyOnlyId;
    this.linearShowDrugOnlyId = linearShowDrugOnlyId;
    this.linearShowProxyOnlyId = linearShowProxyOnlyId;
    this.linearShowScientificOnlyId = linearShowScientificOnlyId;
    this.linearShowUpNameCompanyDrugId = linearShowUpNameCompanyDrugId;
    this.linearShowUpNamePriceAndBonusId = linearShowUpNamePriceAndBonusId;
    this.linearShowUpNameProxyDrugId = linearShowUpNameProxyDrugId;
    this.linearShowUpNameScientificDrugId = linearShowUpNameScientificDrugId;
    this.showUpNameCashBonusDrugId = showUpNameCashBonusDrugId;
    this.showUpNameCompanyArDrugId = showUpNameCompanyArDrugId;
    this.showUpNameCompanyArId = showUpNameCompanyArId;
    this.showUpNameCompanyEnDrugId = showUpNameCompanyEnDrugId;
    this.showUpNameCompanyEnId = showUpNameCompanyEnId;
    this.showUpNameCountryArId = showUpNameCountryArId;
    this.showUpNameCountryEnId = showUpNameCountryEnId;
    this.showUpNameDateTimeCompanyId = showUpNameDateTimeCompanyId;
    this.showUpNameDateTimeDrugId = showUpNameDateTimeDrugId;
    this.showUpNameDateTimeProxyId = showUpNameDateTimeProxyId;
    this.showUpNameDateTimeScientificId = showUpNameDateTimeScientificId;
    this.showUpNameDrugArDrugId = showUpNameDrugArDrugId;
    this.showUpNameDrugEnDrugId = showUpNameDrugEnDrugId;
    this.showUpNamePackId = showUpNamePackId;
    this.showUpNamePriceId = showUpNamePriceId;
    this.showUpNameProxyArDrugId = showUpNameProxyArDrugId;
    this.showUpNameProxyArId = showUpNameProxyArId;
    this.showUpNameProxyEnDrugId = showUpNameProxyEnDrugId;
    this.showUpNameProxyEnId = showUpNameProxyEnId;
    this.showUpNameScientificArDrugId = showUpNameScientificArDrugId;
    this.showUpNameScientificArId = showUpNameScientificArId;
    this.showUpNameScientificEnDrugId = showUpNameScientificEnDrugId;
    this.showUpNameScientificEnId = showUpNameScientificEnId;
    this.showUpNameThisUseArId = showUpNameThisUseArId;
    this.showUpNameUnitId = showUpNameUnitId;
    this.showUpNameYupBonusDrugId = showUpNameYupBonusDrugId;
    this.showUpShortNameProxyArId = showUpShortNameProxyArId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the reference stored at construction, the same root that bind received.
    return rootView;
  }

  @NonNull
  public static ListShowUpdateStartDrugAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. With null, the inflater has no parent to build
    // layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShowUpdateStartDrugAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout's own root rather than the
    // parent. A given parent only supplies layout params, and attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.list_show_update_start_drug_all, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the exception is thrown while the new root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Public so a view inflated elsewhere can be bound too. rootView must be a LinearLayout whose
   * descendants include every id listed below, each of the expected type. A view of the wrong type
   * at one of these ids fails with ClassCastException at its assignment, not through the null
   * check, because findChildViewById infers its return type from the target variable.
   */
  @NonNull
  public static ListShowUpdateStartDrugAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. Whenever a check breaks out of this block,
    // id therefore names the view that was not found, and the code after the block can report it
    // without knowing which step failed.
    missingId: {
      // Search order matters for diagnostics: when several ids are absent, only the first one in
      // this sequence is reported, and later views are never searched.
      id = R.id.linearShowCompanyOnlyId;
      LinearLayout linearShowCompanyOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowCompanyOnlyId == null) {
        break missingId;
      }

      id = R.id.linearShowDrugOnlyId;
      LinearLayout linearShowDrugOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowDrugOnlyId == null) {
        break missingId;
      }

      id = R.id.linearShowProxyOnlyId;
      LinearLayout linearShowProxyOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowProxyOnlyId == null) {
        break missingId;
      }

      id = R.id.linearShowScientificOnlyId;
      LinearLayout linearShowScientificOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowScientificOnlyId == null) {
        break missingId;
      }

      // Example: if both linearShowUpNameCompanyDrugId and showUpNamePackId are absent, this check
      // breaks first, id still holds this step's constant, and the message names
      // linearShowUpNameCompanyDrugId. The pack view is never looked up, so fixing one missing id
      // can reveal the next on the following run.
      id = R.id.linearShowUpNameCompanyDrugId;
      LinearLayout linearShowUpNameCompanyDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowUpNameCompanyDrugId == null) {
        break missingId;
      }

      id = R.id.linearShowUpNamePriceAndBonusId;
      LinearLayout linearShowUpNamePriceAndBonusId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowUpNamePriceAndBonusId == null) {
        break missingId;
      }

      id = R.id.linearShowUpNameProxyDrugId;
      LinearLayout linearShowUpNameProxyDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowUpNameProxyDrugId == null) {
        break missingId;
      }

      id = R.id.linearShowUpNameScientificDrugId;
      LinearLayout linearShowUpNameScientificDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowUpNameScientificDrugId == null) {
        break missingId;
      }

      // From here the lookups expect TextViews. The same labelled break and id reporting apply;
      // only the assigned type changes.
      id = R.id.showUpNameCashBonusDrugId;
      TextView showUpNameCashBonusDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameCashBonusDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameCompanyArDrugId;
      TextView showUpNameCompanyArDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameCompanyArDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameCompanyArId;
      TextView showUpNameCompanyArId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameCompanyArId == null) {
        break missingId;
      }

      id = R.id.showUpNameCompanyEnDrugId;
      TextView showUpNameCompanyEnDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameCompanyEnDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameCompanyEnId;
      TextView showUpNameCompanyEnId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameCompanyEnId == null) {
        break missingId;
      }

      id = R.id.showUpNameCountryArId;
      TextView showUpNameCountryArId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameCountryArId == null) {
        break missingId;
      }

      id = R.id.showUpNameCountryEnId;
      TextView showUpNameCountryEnId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameCountryEnId == null) {
        break missingId;
      }

      id = R.id.showUpNameDateTimeCompanyId;
      TextView showUpNameDateTimeCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameDateTimeCompanyId == null) {
        break missingId;
      }

      id = R.id.showUpNameDateTimeDrugId;
      TextView showUpNameDateTimeDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameDateTimeDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameDateTimeProxyId;
      TextView showUpNameDateTimeProxyId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameDateTimeProxyId == null) {
        break missingId;
      }

      id = R.id.showUpNameDateTimeScientificId;
      TextView showUpNameDateTimeScientificId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameDateTimeScientificId == null) {
        break missingId;
      }

      id = R.id.showUpNameDrugArDrugId;
      TextView showUpNameDrugArDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameDrugArDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameDrugEnDrugId;
      TextView showUpNameDrugEnDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameDrugEnDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNamePackId;
      TextView showUpNamePackId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNamePackId == null) {
        break missingId;
      }

      id = R.id.showUpNamePriceId;
      TextView showUpNamePriceId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNamePriceId == null) {
        break missingId;
      }

      id = R.id.showUpNameProxyArDrugId;
      TextView showUpNameProxyArDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameProxyArDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameProxyArId;
      TextView showUpNameProxyArId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameProxyArId == null) {
        break missingId;
      }

      id = R.id.showUpNameProxyEnDrugId;
      TextView showUpNameProxyEnDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameProxyEnDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameProxyEnId;
      TextView showUpNameProxyEnId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameProxyEnId == null) {
        break missingId;
      }

      id = R.id.showUpNameScientificArDrugId;
      TextView showUpNameScientificArDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameScientificArDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameScientificArId;
      TextView showUpNameScientificArId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameScientificArId == null) {
        break missingId;
      }

      id = R.id.showUpNameScientificEnDrugId;
      TextView showUpNameScientificEnDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameScientificEnDrugId == null) {
        break missingId;
      }

      id = R.id.showUpNameScientificEnId;
      TextView showUpNameScientificEnId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameScientificEnId == null) {
        break missingId;
      }

      id = R.id.showUpNameThisUseArId;
      TextView showUpNameThisUseArId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameThisUseArId == null) {
        break missingId;
      }

      id = R.id.showUpNameUnitId;
      TextView showUpNameUnitId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameUnitId == null) {
        break missingId;
      }

      id = R.id.showUpNameYupBonusDrugId;
      TextView showUpNameYupBonusDrugId = ViewBindings.findChildViewById(rootView, id);
      if (showUpNameYupBonusDrugId == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means all 35 views were found, which is
      // what makes the @NonNull on every field hold.
      id = R.id.showUpShortNameProxyArId;
      TextView showUpShortNameProxyArId = ViewBindings.findChildViewById(rootView, id);
      if (showUpShortNameProxyArId == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A root that is not a LinearLayout throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ListShowUpdateStartDrugAllBinding((LinearLayout) rootView,
          linearShowCompanyOnlyId, linearShowDrugOnlyId, linearShowProxyOnlyId,
          linearShowScientificOnlyId, linearShowUpNameCompanyDrugId, linearShowUpNamePriceAndBonusId,
          linearShowUpNameProxyDrugId, linearShowUpNameScientificDrugId, showUpNameCashBonusDrugId,
          showUpNameCompanyArDrugId, showUpNameCompanyArId, showUpNameCompanyEnDrugId,
          showUpNameCompanyEnId, showUpNameCountryArId, showUpNameCountryEnId,
          showUpNameDateTimeCompanyId, showUpNameDateTimeDrugId, showUpNameDateTimeProxyId,
          showUpNameDateTimeScientificId, showUpNameDrugArDrugId, showUpNameDrugEnDrugId,
          showUpNamePackId, showUpNamePriceId, showUpNameProxyArDrugId, showUpNameProxyArId,
          showUpNameProxyEnDrugId, showUpNameProxyEnId, showUpNameScientificArDrugId,
          showUpNameScientificArId, showUpNameScientificEnDrugId, showUpNameScientificEnId,
          showUpNameThisUseArId, showUpNameUnitId, showUpNameYupBonusDrugId, showUpShortNameProxyArId);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing showUpNamePackId gives "Missing required view with ID:
    // <package>:id/showUpNamePackId". The exception type is NullPointerException although no null
    // was dereferenced, so code catching it should read the message rather than assume a
    // dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
