/*
 * Binds the views of the setting_selected_price_show layout under a RelativeLayout root: a
 * FrameLayout, a LinearLayout, two RadioButtons and three TextViews, each held in a final field.
 * Creation follows one path, inflate to the three-argument inflate to bind to the private
 * constructor, and bind can also wrap a root that is already inflated. bind throws
 * NullPointerException naming the first required view it cannot find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class SettingSelectedPriceShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameSettingSelectedPriceShowId;

  @NonNull
  public final LinearLayout linearUpdatePriceActionShowPriceId;

  /**
   * The two radio buttons are kept as separate fields; nothing in this class groups them or sets
   * which one is checked.
   */
  @NonNull
  public final RadioButton radioActionShowPriceNewId;

  @NonNull
  public final RadioButton radioActionShowPriceOldId;

  @NonNull
  public final TextView textInfoSelectPostShowPriceId;

  @NonNull
  public final TextView textInfoSelectTitleShowPriceId;

  @NonNull
  public final TextView textNoteCheckRolePaidShowPriceId;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private SettingSelectedPriceShowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameSettingSelectedPriceShowId,
      @NonNull LinearLayout linearUpdatePriceActionShowPriceId,
      @NonNull RadioButton radioActionShowPriceNewId,
      @NonNull RadioButton radioActionShowPriceOldId,
      @NonNull TextView textInfoSelectPostShowPriceId,
      @NonNull TextView textInfoSelectTitleShowPriceId,
      @NonNull TextView textNoteCheckRolePaidShowPriceId) {
    this.rootView = rootView;
    this.frameSettingSelectedPriceShowId = frameSettingSelectedPriceShowId;
    this.linearUpdatePriceActionShowPriceId = linearUpdatePriceActionShowPriceId;
    this.radioActionShowPriceNewId = radioActionShowPriceNewId;
    this.radioActionShowPriceOldId = radioActionShowPriceOldId;
    this.textInfoSelectPostShowPriceId = textInfoSelectPostShowPriceId;
    this.textInfoSelectTitleShowPriceId = textInfoSelectTitleShowPriceId;
    this.textNoteCheckRolePaidShowPriceId = textNoteCheckRolePaidShowPriceId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSelectedPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSelectedPriceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies LayoutParams, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.setting_selected_price_show, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSelectedPriceShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labelled block ends in a return, so control reaches the resource-name lookup only
    // through a break. Lookups run in field order, so the frame is reported before the radio
    // buttons when both are missing.
    missingId: {
      id = R.id.frameSettingSelectedPriceShowId;
      FrameLayout frameSettingSelectedPriceShowId = ViewBindings.findChildViewById(rootView, id);
      if (frameSettingSelectedPriceShowId == null) {
        break missingId;
      }

      id = R.id.linearUpdatePriceActionShowPriceId;
      LinearLayout linearUpdatePriceActionShowPriceId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdatePriceActionShowPriceId == null) {
        break missingId;
      }

      id = R.id.radioActionShowPriceNewId;
      RadioButton radioActionShowPriceNewId = ViewBindings.findChildViewById(rootView, id);
      if (radioActionShowPriceNewId == null) {
        break missingId;
      }

      id = R.id.radioActionShowPriceOldId;
      RadioButton radioActionShowPriceOldId = ViewBindings.findChildViewById(rootView, id);
      if (radioActionShowPriceOldId == null) {
        break missingId;
      }

      id = R.id.textInfoSelectPostShowPriceId;
      TextView textInfoSelectPostShowPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoSelectPostShowPriceId == null) {
        break missingId;
      }

      id = R.id.textInfoSelectTitleShowPriceId;
      TextView textInfoSelectTitleShowPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoSelectTitleShowPriceId == null) {
        break missingId;
      }

      id = R.id.textNoteCheckRolePaidShowPriceId;
      TextView textNoteCheckRolePaidShowPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteCheckRolePaidShowPriceId == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds; any other root type
      // fails here with ClassCastException.
      return new SettingSelectedPriceShowBinding((RelativeLayout) rootView,
          frameSettingSelectedPriceShowId, linearUpdatePriceActionShowPriceId,
          radioActionShowPriceNewId, radioActionShowPriceOldId, textInfoSelectPostShowPriceId,
          textInfoSelectTitleShowPriceId, textNoteCheckRolePaidShowPriceId);
    }
    // The numeric id is turned into its package:type/entry resource name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
