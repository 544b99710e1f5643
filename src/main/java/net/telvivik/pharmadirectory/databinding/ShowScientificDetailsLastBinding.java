/*
 * Wraps the inflated show_scientific_details_last layout, whose root must be a LinearLayout, and
 * exposes thirteen LinearLayout children and fourteen TextView children as final fields, so
 * callers reach them without repeated lookups. Objects are only created through the static
 * factories. inflate builds the view tree, attaches it if asked, then hands the root to bind. bind
 * looks up each of the twenty-seven child ids in a fixed order and only then calls the private
 * constructor. If any id is absent, bind stops at the first one and throws a NullPointerException
 * naming it, so a binding never holds a null view.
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

/**
 * Holds view references only and never sets text, visibility or listeners itself. All content
 * shown in these views comes from whoever holds the binding.
 */
public final class ShowScientificDetailsLastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every LinearLayout field below, it is assigned once in the constructor from a view that
   * bind has already checked is non-null.
   */
  @NonNull
  public final LinearLayout linearAdultsInfoId;

  @NonNull
  public final LinearLayout linearBreastfeedingInfoId;

  @NonNull
  public final LinearLayout linearChildrenInfoId;

  @NonNull
  public final LinearLayout linearContraindicationsInfoId;

  @NonNull
  public final LinearLayout linearDosageInfoId;

  @NonNull
  public final LinearLayout linearDrugInteractionsInfoId;

  @NonNull
  public final LinearLayout linearFormProductionInfoId;

  @NonNull
  public final LinearLayout linearInstructionsUseDrugInfoId;

  @NonNull
  public final LinearLayout linearPregnancyClassInfoId;

  @NonNull
  public final LinearLayout linearSideEffectsInfoId;

  @NonNull
  public final LinearLayout linearStorageConditionsInfoId;

  @NonNull
  public final LinearLayout linearTheElderlyInfoId;

  @NonNull
  public final LinearLayout linearWarningsInfoId;

  /**
   * The TextView fields follow the same rule as the containers. Only textFormProductionEnInfoId
   * carries an En suffix, and textPregnancyClassInfoId carries no language suffix, so code filling
   * them must use these exact names.
   */
  @NonNull
  public final TextView textAdultsArInfoId;

  @NonNull
  public final TextView textBreastfeedingArInfoId;

  @NonNull
  public final TextView textChildrenArInfoId;

  @NonNull
  public final TextView textContraindicationsArInfoId;

  @NonNull
  public final TextView textDosageArInfoId;

  @NonNull
  public final TextView textDrugInteractionsArInfoId;

  @NonNull
  public final TextView textFormProductionArInfoId;

  @NonNull
  public final TextView textFormProductionEnInfoId;

  @NonNull
  public final TextView textInstructionsUseDrugArInfoId;

  @NonNull
  public final TextView textPregnancyClassInfoId;

  @NonNull
  public final TextView textSideEffectsArInfoId;

  @NonNull
  public final TextView textStorageConditionsArInfoId;

  @NonNull
  public final TextView textTheElderlyArInfoId;

  @NonNull
  public final TextView textWarningsArInfoId;

  /**
   * Private, so bind is the only caller, and bind checks every argument for null first. Many
   * parameters share a type, so a reordered argument list would still compile but would store the
   * wrong view in a field. The order here must match the call in bind.
   */
  private ShowScientificDetailsLastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAdultsInfoId, @NonNull LinearLayout linearBreastfeedingInfoId,
      @NonNull LinearLayout linearChildrenInfoId,
      @NonNull LinearLayout linearContraindicationsInfoId,
      @NonNull LinearLayout linearDosageInfoId,
      @NonNull LinearLayout linearDrugInteractionsInfoId,
      @NonNull LinearLayout linearFormProductionInfoId,
      @NonNull LinearLayout linearInstructionsUseDrugInfoId,
      @NonNull LinearLayout linearPregnancyClassInfoId,
      @NonNull LinearLayout linearSideEffectsInfoId,
      @NonNull LinearLayout linearStorageConditionsInfoId,
      @NonNull LinearLayout linearTheElderlyInfoId, @NonNull LinearLayout linearWarningsInfoId,
      @NonNull TextView textAdultsArInfoId, @NonNull TextView textBreastfeedingArInfoId,
      @NonNull TextView textChildrenArInfoId, @NonNull TextView textContraindicationsArInfoId,
      @NonNull TextView textDosageArInfoId, @NonNull TextView textDrugInteractionsArInfoId,
      @NonNull TextView textFormProductionArInfoId, @NonNull TextView textFormProductionEnInfoId,
      @NonNull TextView textInstructionsUseDrugArInfoId,
      @NonNull TextView textPregnancyClassInfoId, @NonNull TextView textSideEffectsArInfoId,
      @NonNull TextView textStorageConditionsArInfoId, @NonNull TextView textTheElderlyArInfoId,
      @NonNull TextView textWarningsArInfoId) {
    // Plain field stores with no side effects, so the order of these assignments does not matter.
    this.rootView = rootView;
    this.linearAdultsInfoId = linearAdultsInfoId;
    this.linearBreastfeedingInfoId = linearBreastfeedingInfoId;
    this.linearChildrenInfoId = linearChildrenInfoId;
    this.linearContraindicationsInfoId = linearContraindicationsInfoId;
    this.linearDosageInfoId = linearDosageInfoId;
    this.linearDrugInteractionsInfoId = linearDrugInteractionsInfoId;
    this.linearFormProductionInfoId = linearFormProductionInfoId;
    this.linearInstructionsUseDrugInfoId = linearInstructionsUseDrugInfoId;
    this.linearPregnancyClassInfoId = linearPregnancyClassInfoId;
    this.linearSideEffectsInfoId = linearSideEffectsInfoId;
    this.linearStorageConditionsInfoId = linearStorageConditionsInfoId;
    this.linearTheElderlyInfoId = linearTheElderlyInfoId;
    this.linearWarningsInfoId = linearWarningsInfoId;
    this.textAdultsArInfoId = textAdultsArInfoId;
    this.textBreastfeedingArInfoId = textBreastfeedingArInfoId;
    this.textChildrenArInfoId = textChildrenArInfoId;
    this.textContraindicationsArInfoId = textContraindicationsArInfoId;
    this.textDosageArInfoId = textDosageArInfoId;
    this.textDrugInteractionsArInfoId = textDrugInteractionsArInfoId;
    this.textFormProductionArInfoId = textFormProductionArInfoId;
    this.textFormProductionEnInfoId = textFormProductionEnInfoId;
    this.textInstructionsUseDrugArInfoId = textInstructionsUseDrugArInfoId;
    this.textPregnancyClassInfoId = textPregnancyClassInfoId;
    this.textSideEffectsArInfoId = textSideEffectsArInfoId;
    this.textStorageConditionsArInfoId = textStorageConditionsArInfoId;
    this.textTheElderlyArInfoId = textTheElderlyArInfoId;
    this.textWarningsArInfoId = textWarningsArInfoId;
  }

  /**
   * Returns the same view object that was passed to bind. When the binding came from inflate, that
   * is the freshly inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ShowScientificDetailsLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowScientificDetailsLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent while still returning the layout's own root. That root, not the parent, is what
    // bind needs.
    View root = inflater.inflate(R.layout.show_scientific_details_last, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs. Attaching happens before bind, so if bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one made by inflate.
   * ViewBindings.findChildViewById searches rootView's descendants by id, so this makes
   * twenty-seven lookups, one for each field.
   */
  @NonNull
  public static ShowScientificDetailsLastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. If both linearAdultsInfoId and
      // textWarningsArInfoId were absent, only linearAdultsInfoId would be named, because it is
      // checked first.
      id = R.id.linearAdultsInfoId;
      LinearLayout linearAdultsInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdultsInfoId == null) {
        break missingId;
      }

      id = R.id.linearBreastfeedingInfoId;
      LinearLayout linearBreastfeedingInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearBreastfeedingInfoId == null) {
        break missingId;
      }

      id = R.id.linearChildrenInfoId;
      LinearLayout linearChildrenInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearChildrenInfoId == null) {
        break missingId;
      }

      id = R.id.linearContraindicationsInfoId;
      LinearLayout linearContraindicationsInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearContraindicationsInfoId == null) {
        break missingId;
      }

      id = R.id.linearDosageInfoId;
      LinearLayout linearDosageInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearDosageInfoId == null) {
        break missingId;
      }

      id = R.id.linearDrugInteractionsInfoId;
      LinearLayout linearDrugInteractionsInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearDrugInteractionsInfoId == null) {
        break missingId;
      }

      id = R.id.linearFormProductionInfoId;
      LinearLayout linearFormProductionInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearFormProductionInfoId == null) {
        break missingId;
      }

      id = R.id.linearInstructionsUseDrugInfoId;
      LinearLayout linearInstructionsUseDrugInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearInstructionsUseDrugInfoId == null) {
        break missingId;
      }

      id = R.id.linearPregnancyClassInfoId;
      LinearLayout linearPregnancyClassInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearPregnancyClassInfoId == null) {
        break missingId;
      }

      id = R.id.linearSideEffectsInfoId;
      LinearLayout linearSideEffectsInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearSideEffectsInfoId == null) {
        break missingId;
      }

      id = R.id.linearStorageConditionsInfoId;
      LinearLayout linearStorageConditionsInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearStorageConditionsInfoId == null) {
        break missingId;
      }

      id = R.id.linearTheElderlyInfoId;
      LinearLayout linearTheElderlyInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearTheElderlyInfoId == null) {
        break missingId;
      }

      id = R.id.linearWarningsInfoId;
      LinearLayout linearWarningsInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearWarningsInfoId == null) {
        break missingId;
      }

      // The TextView lookups begin after all thirteen containers have passed. For example, if
      // textDosageArInfoId were absent, the first seventeen lookups would succeed, the eighteenth
      // would break, and id would still hold R.id.textDosageArInfoId for the error.
      id = R.id.textAdultsArInfoId;
      TextView textAdultsArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textAdultsArInfoId == null) {
        break missingId;
      }

      id = R.id.textBreastfeedingArInfoId;
      TextView textBreastfeedingArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textBreastfeedingArInfoId == null) {
        break missingId;
      }

      id = R.id.textChildrenArInfoId;
      TextView textChildrenArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textChildrenArInfoId == null) {
        break missingId;
      }

      id = R.id.textContraindicationsArInfoId;
      TextView textContraindicationsArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textContraindicationsArInfoId == null) {
        break missingId;
      }

      id = R.id.textDosageArInfoId;
      TextView textDosageArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textDosageArInfoId == null) {
        break missingId;
      }

      id = R.id.textDrugInteractionsArInfoId;
      TextView textDrugInteractionsArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugInteractionsArInfoId == null) {
        break missingId;
      }

      id = R.id.textFormProductionArInfoId;
      TextView textFormProductionArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textFormProductionArInfoId == null) {
        break missingId;
      }

      id = R.id.textFormProductionEnInfoId;
      TextView textFormProductionEnInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textFormProductionEnInfoId == null) {
        break missingId;
      }

      id = R.id.textInstructionsUseDrugArInfoId;
      TextView textInstructionsUseDrugArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textInstructionsUseDrugArInfoId == null) {
        break missingId;
      }

      id = R.id.textPregnancyClassInfoId;
      TextView textPregnancyClassInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textPregnancyClassInfoId == null) {
        break missingId;
      }

      id = R.id.textSideEffectsArInfoId;
      TextView textSideEffectsArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textSideEffectsArInfoId == null) {
        break missingId;
      }

      id = R.id.textStorageConditionsArInfoId;
      TextView textStorageConditionsArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textStorageConditionsArInfoId == null) {
        break missingId;
      }

      id = R.id.textTheElderlyArInfoId;
      TextView textTheElderlyArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textTheElderlyArInfoId == null) {
        break missingId;
      }

      id = R.id.textWarningsArInfoId;
      TextView textWarningsArInfoId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningsArInfoId == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view. The cast requires the layout root
      // to be a LinearLayout; any other root type throws a ClassCastException here, even though
      // every child was found.
      return new ShowScientificDetailsLastBinding((LinearLayout) rootView, linearAdultsInfoId,
          linearBreastfeedingInfoId, linearChildrenInfoId, linearContraindicationsInfoId,
          linearDosageInfoId, linearDrugInteractionsInfoId, linearFormProductionInfoId,
          linearInstructionsUseDrugInfoId, linearPregnancyClassInfoId, linearSideEffectsInfoId,
          linearStorageConditionsInfoId, linearTheElderlyInfoId, linearWarningsInfoId,
          textAdultsArInfoId, textBreastfeedingArInfoId, textChildrenArInfoId,
          textContraindicationsArInfoId, textDosageArInfoId, textDrugInteractionsArInfoId,
          textFormProductionArInfoId, textFormProductionEnInfoId, textInstructionsUseDrugArInfoId,
          textPregnancyClassInfoId, textSideEffectsArInfoId, textStorageConditionsArInfoId,
          textTheElderlyArInfoId, textWarningsArInfoId);
    }
    // Reached only through a break. id still holds the id whose lookup failed, and getResourceName
    // turns it into the readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a dedicated exception type,
    // so callers that catch failures from bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
