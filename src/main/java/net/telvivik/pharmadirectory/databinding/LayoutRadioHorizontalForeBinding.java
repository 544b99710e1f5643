/*
 * Gives typed access to the views of the layout_radio_horizontal_fore layout: two radio buttons
 * and two text views inside a LinearLayout root. inflate creates the tree and bind checks each
 * child id in turn, throwing a NullPointerException that names the first one absent. The root view
 * fills both rootView and the public linearRadioHorizontalForeId field, so a successful bind
 * yields six non-null references.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutRadioHorizontalForeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout linearRadioHorizontalForeId;

  @NonNull
  public final RadioButton radioHorizontalForeForeId;

  @NonNull
  public final RadioButton radioHorizontalSecondForeId;

  @NonNull
  public final TextView textNoteRadioHorizontalForeId;

  @NonNull
  public final TextView textWarningRadioHorizontalForeId;

  private LayoutRadioHorizontalForeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRadioHorizontalForeId,
      @NonNull RadioButton radioHorizontalForeForeId,
      @NonNull RadioButton radioHorizontalSecondForeId,
      @NonNull TextView textNoteRadioHorizontalForeId,
      @NonNull TextView textWarningRadioHorizontalForeId) {
    this.rootView = rootView;
    this.linearRadioHorizontalForeId = linearRadioHorizontalForeId;
    this.radioHorizontalForeForeId = radioHorizontalForeForeId;
    this.radioHorizontalSecondForeId = radioHorizontalSecondForeId;
    this.textNoteRadioHorizontalForeId = textNoteRadioHorizontalForeId;
    this.textWarningRadioHorizontalForeId = textWarningRadioHorizontalForeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioHorizontalForeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioHorizontalForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the inflater returns the new root rather than the
    // parent, while a non-null parent still supplies fitting layout parameters.
    View root = inflater.inflate(R.layout.layout_radio_horizontal_fore, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioHorizontalForeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken by casting the root first, before any id is set; a non-LinearLayout root fails here
      // with a ClassCastException, not with the missing-view error.
      LinearLayout linearRadioHorizontalForeId = (LinearLayout) rootView;

      // From here lookups run in field order and the first absent view ends the block, so missing
      // both text views reports only textNoteRadioHorizontalForeId.
      id = R.id.radioHorizontalForeForeId;
      RadioButton radioHorizontalForeForeId = ViewBindings.findChildViewById(rootView, id);
      if (radioHorizontalForeForeId == null) {
        break missingId;
      }

      id = R.id.radioHorizontalSecondForeId;
      RadioButton radioHorizontalSecondForeId = ViewBindings.findChildViewById(rootView, id);
      if (radioHorizontalSecondForeId == null) {
        break missingId;
      }

      id = R.id.textNoteRadioHorizontalForeId;
      TextView textNoteRadioHorizontalForeId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteRadioHorizontalForeId == null) {
        break missingId;
      }

      id = R.id.textWarningRadioHorizontalForeId;
      TextView textWarningRadioHorizontalForeId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningRadioHorizontalForeId == null) {
        break missingId;
      }

      return new LayoutRadioHorizontalForeBinding((LinearLayout) rootView,
          linearRadioHorizontalForeId, radioHorizontalForeForeId, radioHorizontalSecondForeId,
          textNoteRadioHorizontalForeId, textWarningRadioHorizontalForeId);
    }
    // id holds the failed lookup; getResourceName turns it into a name such as
    // net.telvivik.pharmadirectory:id/radioHorizontalSecondForeId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
