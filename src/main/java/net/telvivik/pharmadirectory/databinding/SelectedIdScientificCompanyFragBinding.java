/*
 * Binds the views of the selected_id_scientific_company_frag layout to typed fields, so callers
 * use them without their own findViewById calls. The flow always ends in bind: the one-argument
 * inflate calls the three-argument inflate, which inflates the layout, may add the result to a
 * parent, and passes the root to bind. bind looks up each of the seventeen child views by id in a
 * fixed order and builds the object only when every lookup succeeds. If any lookup fails, no
 * binding is made and an exception names the first missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Every view held here is fixed at construction and never replaced, so an instance describes one
 * inflated layout for its whole life.
 */
public final class SelectedIdScientificCompanyFragBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameSelectedIdScientificCompanyFragId;

  /**
   * The four LinearLayout fields below are container views found by id under the root, in the same
   * way as the TextView fields.
   */
  @NonNull
  public final LinearLayout linearSelectedCompanyDrugConByUserOnlyId;

  @NonNull
  public final LinearLayout linearSelectedScientificDrugConByUserOnlyId;

  @NonNull
  public final LinearLayout linearTextCompanyNameConByUserOnlyId;

  @NonNull
  public final LinearLayout linearTextScientificNameConByUserOnlyId;

  /**
   * The TextView fields that follow are bound in alphabetical order of their ids, the same order
   * bind uses for its lookups and the constructor uses for its parameters.
   */
  @NonNull
  public final TextView textCompanyNameArConByUserOnlyId;

  @NonNull
  public final TextView textCompanyNameEnConByUserOnlyId;

  @NonNull
  public final TextView textCountryNameArConByUserOnlyId;

  @NonNull
  public final TextView textCountryNameEnConByUserOnlyId;

  @NonNull
  public final TextView textDrugNameArConByUserOnlyId;

  @NonNull
  public final TextView textDrugNameEnConByUserOnlyId;

  @NonNull
  public final TextView textDrugPackConByUserOnlyId;

  @NonNull
  public final TextView textNotaCountryConByUserOnlyId;

  @NonNull
  public final TextView textNotaScientificTheUsConByUserOnlyId;

  @NonNull
  public final TextView textScientificNameArConByUserOnlyId;

  @NonNull
  public final TextView textScientificNameEnConByUserOnlyId;

  @NonNull
  public final TextView textScientificTheUsConByUserOnlyId;

  private SelectedIdScientificCompanyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameSelectedIdScientificCompanyFragId,
      @NonNull LinearLayout linearSelectedCompanyDrugConByUserOnlyId,
      @NonNull LinearLayout linearSelectedScientificDrugConByUserOnlyId,
      @NonNull LinearLayout linearTextCompanyNameConByUserOnlyId,
      @NonNull LinearLayout linearTextScientificNameConByUserOnlyId,
      @NonNull TextView textCompanyNameArConByUserOnlyId,
      @NonNull TextView textCompanyNameEnConByUserOnlyId,
      @NonNull TextView textCountryNameArConByUserOnlyId,
      @NonNull TextView textCountryNameEnConByUserOnlyId,
      @NonNull TextView textDrugNameArConByUserOnlyId,
      @NonNull TextView textDrugNameEnConByUserOnlyId,
      @NonNull TextView textDrugPackConByUserOnlyId,
      @NonNull TextView textNotaCountryConByUserOnlyId,
      @NonNull TextView textNotaScientificTheUsConByUserOnlyId,
      @NonNull TextView textScientificNameArConByUserOnlyId,
      @NonNull TextView textScientificNameEnConByUserOnlyId,
      @NonNull TextView textScientificTheUsConByUserOnlyId) {
    this.rootView = rootView;
    this.frameSelectedIdScientificCompanyFragId = frameSelectedIdScientificCompanyFragId;
    this.linearSelectedCompanyDrugConByUserOnlyId = linearSelectedCompanyDrugConByUserOnlyId;
    this.linearSelectedScientificDrugConByUserOnlyId = linearSelectedScientificDrugConByUserOnlyId;
    this.linearTextCompanyNameConByUserOnlyId = linearTextCompanyNameConByUserOnlyId;
    this.linearTextScientificNameConByUserOnlyId = linearTextScientificNameConByUserOnlyId;
    this.textCompanyNameArConByUserOnlyId = textCompanyNameArConByUserOnlyId;
    this.textCompanyNameEnConByUserOnlyId = textCompanyNameEnConByUserOnlyId;
    this.textCountryNameArConByUserOnlyId = textCountryNameArConByUserOnlyId;
    this.textCountryNameEnConByUserOnlyId = textCountryNameEnConByUserOnlyId;
    this.textDrugNameArConByUserOnlyId = textDrugNameArConByUserOnlyId;
    this.textDrugNameEnConByUserOnlyId = textDrugNameEnConByUserOnlyId;
    this.textDrugPackConByUserOnlyId = textDrugPackConByUserOnlyId;
    this.textNotaCountryConByUserOnlyId = textNotaCountryConByUserOnlyId;
    this.textNotaScientificTheUsConByUserOnlyId = textNotaScientificTheUsConByUserOnlyId;
    this.textScientificNameArConByUserOnlyId = textScientificNameArConByUserOnlyId;
    this.textScientificNameEnConByUserOnlyId = textScientificNameEnConByUserOnlyId;
    this.textScientificTheUsConByUserOnlyId = textScientificTheUsConByUserOnlyId;
  }

  /**
   * Returns the same RelativeLayout that bind received, so adding it to a window or removing it
   * from one moves the whole bound hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no layout params from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static SelectedIdScientificCompanyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent is only used by the inflater.
   */
  @NonNull
  public static SelectedIdScientificCompanyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent to create layout params without attaching
    // the view. The attach step then happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.selected_id_scientific_company_frag, parent, false);
    // The view is added before bind runs, so if bind throws because a view is missing, the
    // half-built view has already been placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id lookups and validation, so both inflate paths and direct callers with
    // an existing view share the same checks.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all seventeen ids. A missing id gives a
   * NullPointerException, and a root of another type gives a ClassCastException at the cast below.
   */
  @NonNull
  public static SelectedIdScientificCompanyFragBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is assigned before each lookup, not after it. Whichever lookup breaks out of the block
      // therefore leaves its own id behind for the error message.
      id = R.id.frameSelectedIdScientificCompanyFragId;
      FrameLayout frameSelectedIdScientificCompanyFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectedIdScientificCompanyFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedCompanyDrugConByUserOnlyId;
      LinearLayout linearSelectedCompanyDrugConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedCompanyDrugConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearSelectedScientificDrugConByUserOnlyId;
      LinearLayout linearSelectedScientificDrugConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedScientificDrugConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearTextCompanyNameConByUserOnlyId;
      LinearLayout linearTextCompanyNameConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearTextCompanyNameConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearTextScientificNameConByUserOnlyId;
      LinearLayout linearTextScientificNameConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearTextScientificNameConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textCompanyNameArConByUserOnlyId;
      TextView textCompanyNameArConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyNameArConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textCompanyNameEnConByUserOnlyId;
      TextView textCompanyNameEnConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyNameEnConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textCountryNameArConByUserOnlyId;
      TextView textCountryNameArConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameArConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textCountryNameEnConByUserOnlyId;
      TextView textCountryNameEnConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryNameEnConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textDrugNameArConByUserOnlyId;
      TextView textDrugNameArConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugNameArConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textDrugNameEnConByUserOnlyId;
      TextView textDrugNameEnConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugNameEnConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textDrugPackConByUserOnlyId;
      TextView textDrugPackConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugPackConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textNotaCountryConByUserOnlyId;
      TextView textNotaCountryConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNotaCountryConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textNotaScientificTheUsConByUserOnlyId;
      TextView textNotaScientificTheUsConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNotaScientificTheUsConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textScientificNameArConByUserOnlyId;
      TextView textScientificNameArConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textScientificNameArConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textScientificNameEnConByUserOnlyId;
      TextView textScientificNameEnConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textScientificNameEnConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textScientificTheUsConByUserOnlyId;
      TextView textScientificTheUsConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textScientificTheUsConByUserOnlyId == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null. The cast ties the binding to a
      // layout whose root element is a RelativeLayout.
      return new SelectedIdScientificCompanyFragBinding((RelativeLayout) rootView,
          frameSelectedIdScientificCompanyFragId, linearSelectedCompanyDrugConByUserOnlyId,
          linearSelectedScientificDrugConByUserOnlyId, linearTextCompanyNameConByUserOnlyId,
          linearTextScientificNameConByUserOnlyId, textCompanyNameArConByUserOnlyId,
          textCompanyNameEnConByUserOnlyId, textCountryNameArConByUserOnlyId,
          textCountryNameEnConByUserOnlyId, textDrugNameArConByUserOnlyId,
          textDrugNameEnConByUserOnlyId, textDrugPackConByUserOnlyId, textNotaCountryConByUserOnlyId,
          textNotaScientificTheUsConByUserOnlyId, textScientificNameArConByUserOnlyId,
          textScientificNameEnConByUserOnlyId, textScientificTheUsConByUserOnlyId);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form. For example, a
    // missing textDrugPackConByUserOnlyId is reported by that name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If two are absent, fixing the first
    // reveals the second on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
