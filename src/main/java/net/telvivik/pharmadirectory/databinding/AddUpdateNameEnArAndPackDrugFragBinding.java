/*
 * Inflates or wraps the add_update_name_en_ar_and_pack_drug_frag layout and keeps typed references
 * to its RelativeLayout root and seven views inside it. Both inflate overloads end in bind. bind
 * looks up each required id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Every field is final and set once,
 * so a binding stays tied to the view tree it was built from, and each inflate call creates a
 * fresh tree and a fresh binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateNameEnArAndPackDrugFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editNameDrugEnArConByUserOnlyId;

  @NonNull
  public final FrameLayout frameAddUpdateNameEnArAndPackDrugFragId;

  @NonNull
  public final LinearLayout linearSelectedFormConByUserOnlyId;

  @NonNull
  public final LinearLayout linearSelectedPackConByUserOnlyId;

  @NonNull
  public final TextView textDrugTextForeConByUserOnlyId;

  @NonNull
  public final TextView textDrugTextSecondConByUserOnlyId;

  @NonNull
  public final TextView textNoteNameDrugConByUserOnlyId;

  /**
   * Private so that instances only come out of bind, after all seven lookups have returned
   * non-null views.
   */
  private AddUpdateNameEnArAndPackDrugFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editNameDrugEnArConByUserOnlyId,
      @NonNull FrameLayout frameAddUpdateNameEnArAndPackDrugFragId,
      @NonNull LinearLayout linearSelectedFormConByUserOnlyId,
      @NonNull LinearLayout linearSelectedPackConByUserOnlyId,
      @NonNull TextView textDrugTextForeConByUserOnlyId,
      @NonNull TextView textDrugTextSecondConByUserOnlyId,
      @NonNull TextView textNoteNameDrugConByUserOnlyId) {
    this.rootView = rootView;
    this.editNameDrugEnArConByUserOnlyId = editNameDrugEnArConByUserOnlyId;
    this.frameAddUpdateNameEnArAndPackDrugFragId = frameAddUpdateNameEnArAndPackDrugFragId;
    this.linearSelectedFormConByUserOnlyId = linearSelectedFormConByUserOnlyId;
    this.linearSelectedPackConByUserOnlyId = linearSelectedPackConByUserOnlyId;
    this.textDrugTextForeConByUserOnlyId = textDrugTextForeConByUserOnlyId;
    this.textDrugTextSecondConByUserOnlyId = textDrugTextSecondConByUserOnlyId;
    this.textNoteNameDrugConByUserOnlyId = textNoteNameDrugConByUserOnlyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUpdateNameEnArAndPackDrugFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateNameEnArAndPackDrugFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater can still use parent to create layout
    // params for the root without adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.add_update_name_en_ar_and_pack_drug_frag, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateNameEnArAndPackDrugFragBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id holding exactly the id that
    // was not found and skips every later lookup.
    missingId: {
      id = R.id.editNameDrugEnArConByUserOnlyId;
      // ViewBindings.findChildViewById searches the views under rootView and yields null when none
      // carries this id.
      EditText editNameDrugEnArConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (editNameDrugEnArConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdateNameEnArAndPackDrugFragId;
      FrameLayout frameAddUpdateNameEnArAndPackDrugFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdateNameEnArAndPackDrugFragId == null) {
        break missingId;
      }

      id = R.id.linearSelectedFormConByUserOnlyId;
      LinearLayout linearSelectedFormConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedFormConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.linearSelectedPackConByUserOnlyId;
      LinearLayout linearSelectedPackConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectedPackConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textDrugTextForeConByUserOnlyId;
      TextView textDrugTextForeConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugTextForeConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textDrugTextSecondConByUserOnlyId;
      TextView textDrugTextSecondConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugTextSecondConByUserOnlyId == null) {
        break missingId;
      }

      id = R.id.textNoteNameDrugConByUserOnlyId;
      TextView textNoteNameDrugConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteNameDrugConByUserOnlyId == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new AddUpdateNameEnArAndPackDrugFragBinding((RelativeLayout) rootView,
          editNameDrugEnArConByUserOnlyId, frameAddUpdateNameEnArAndPackDrugFragId,
          linearSelectedFormConByUserOnlyId, linearSelectedPackConByUserOnlyId,
          textDrugTextForeConByUserOnlyId, textDrugTextSecondConByUserOnlyId,
          textNoteNameDrugConByUserOnlyId);
    }
    // Reached only by a break. For example, if the EditText is found but the FrameLayout is not,
    // id equals R.id.frameAddUpdateNameEnArAndPackDrugFragId and the message ends with that
    // resource's full name. The local String can share the label's name because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
