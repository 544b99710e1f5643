/*
 * Gives typed access to the views of the layout_radio_horizontal_second layout: two radio buttons
 * and two text views inside a LinearLayout root. Both inflate overloads end in bind. bind resolves
 * the four child ids in field order and throws on the first one absent, so a returned binding
 * always has all four fields set. Unlike the fore variant, the root has no public field and is
 * reached only through getRoot.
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

public final class LayoutRadioHorizontalSecondBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioHorizontalForeSecondId;

  @NonNull
  public final RadioButton radioHorizontalSecondSecondId;

  @NonNull
  public final TextView textNoteRadioHorizontalSecondId;

  @NonNull
  public final TextView textWarningRadioHorizontalSecondId;

  private LayoutRadioHorizontalSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioHorizontalForeSecondId,
      @NonNull RadioButton radioHorizontalSecondSecondId,
      @NonNull TextView textNoteRadioHorizontalSecondId,
      @NonNull TextView textWarningRadioHorizontalSecondId) {
    this.rootView = rootView;
    this.radioHorizontalForeSecondId = radioHorizontalForeSecondId;
    this.radioHorizontalSecondSecondId = radioHorizontalSecondSecondId;
    this.textNoteRadioHorizontalSecondId = textNoteRadioHorizontalSecondId;
    this.textWarningRadioHorizontalSecondId = textWarningRadioHorizontalSecondId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioHorizontalSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent shapes the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioHorizontalSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is the new root, which bind expects,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_radio_horizontal_second, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioHorizontalSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first absent id is the one reported: with both radio buttons missing, only
      // radioHorizontalForeSecondId appears in the message.
      id = R.id.radioHorizontalForeSecondId;
      RadioButton radioHorizontalForeSecondId = ViewBindings.findChildViewById(rootView, id);
      if (radioHorizontalForeSecondId == null) {
        break missingId;
      }

      id = R.id.radioHorizontalSecondSecondId;
      RadioButton radioHorizontalSecondSecondId = ViewBindings.findChildViewById(rootView, id);
      if (radioHorizontalSecondSecondId == null) {
        break missingId;
      }

      id = R.id.textNoteRadioHorizontalSecondId;
      TextView textNoteRadioHorizontalSecondId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteRadioHorizontalSecondId == null) {
        break missingId;
      }

      id = R.id.textWarningRadioHorizontalSecondId;
      TextView textWarningRadioHorizontalSecondId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningRadioHorizontalSecondId == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new LayoutRadioHorizontalSecondBinding((LinearLayout) rootView,
          radioHorizontalForeSecondId, radioHorizontalSecondSecondId, textNoteRadioHorizontalSecondId,
          textWarningRadioHorizontalSecondId);
    }
    // id is the failed lookup; getResourceName yields a name like
    // net.telvivik.pharmadirectory:id/textWarningRadioHorizontalSecondId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
