/*
 * Wraps the privacy_policy_data_frag layout, exposing its two cards, a check box, a seek bar and
 * three text views as final fields under a LinearLayout root. Callers get an instance from an
 * inflate overload, which inflates the layout and delegates to bind, or by calling bind on a root
 * they already hold. bind looks up the seven children in declaration order, stops at the first one
 * that is absent and throws with that id's resource name. A binding that is returned therefore
 * always carries all seven views.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class PrivacyPolicyDataFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardRedAcceptPrivacyPolicyFragId;

  @NonNull
  public final CardView cardRetreatPrivacyPolicyFragId;

  @NonNull
  public final CheckBox checkBoxPrivacyFragId;

  @NonNull
  public final SeekBar seekBarPrivacyFragId;

  @NonNull
  public final TextView textErrorCheckBoxPrivacyPolicyId;

  @NonNull
  public final TextView textNotePrivacyPolicyDataFragId;

  @NonNull
  public final TextView textSandNowPrivacyFragId;

  /**
   * Only bind calls this, after confirming that each of the seven views exists.
   */
  private PrivacyPolicyDataFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRedAcceptPrivacyPolicyFragId,
      @NonNull CardView cardRetreatPrivacyPolicyFragId, @NonNull CheckBox checkBoxPrivacyFragId,
      @NonNull SeekBar seekBarPrivacyFragId, @NonNull TextView textErrorCheckBoxPrivacyPolicyId,
      @NonNull TextView textNotePrivacyPolicyDataFragId,
      @NonNull TextView textSandNowPrivacyFragId) {
    this.rootView = rootView;
    this.cardRedAcceptPrivacyPolicyFragId = cardRedAcceptPrivacyPolicyFragId;
    this.cardRetreatPrivacyPolicyFragId = cardRetreatPrivacyPolicyFragId;
    this.checkBoxPrivacyFragId = checkBoxPrivacyFragId;
    this.seekBarPrivacyFragId = seekBarPrivacyFragId;
    this.textErrorCheckBoxPrivacyPolicyId = textErrorCheckBoxPrivacyPolicyId;
    this.textNotePrivacyPolicyDataFragId = textNotePrivacyPolicyDataFragId;
    this.textSandNowPrivacyFragId = textSandNowPrivacyFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDataFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDataFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; a non-null
    // parent is used only to generate LayoutParams.
    View root = inflater.inflate(R.layout.privacy_policy_data_frag, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root pointing at the layout, not at
      // the parent. A null parent is not allowed on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDataFragBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks to the statement after this block, leaving id set to the child
    // that was not found.
    missingId: {
      id = R.id.cardRedAcceptPrivacyPolicyFragId;
      CardView cardRedAcceptPrivacyPolicyFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardRedAcceptPrivacyPolicyFragId == null) {
        break missingId;
      }

      id = R.id.cardRetreatPrivacyPolicyFragId;
      CardView cardRetreatPrivacyPolicyFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardRetreatPrivacyPolicyFragId == null) {
        break missingId;
      }

      id = R.id.checkBoxPrivacyFragId;
      // findChildViewById searches the root's descendants; a view with this id but of another type
      // would fail the assignment's cast rather than return null.
      CheckBox checkBoxPrivacyFragId = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrivacyFragId == null) {
        break missingId;
      }

      id = R.id.seekBarPrivacyFragId;
      SeekBar seekBarPrivacyFragId = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPrivacyFragId == null) {
        break missingId;
      }

      id = R.id.textErrorCheckBoxPrivacyPolicyId;
      TextView textErrorCheckBoxPrivacyPolicyId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorCheckBoxPrivacyPolicyId == null) {
        break missingId;
      }

      id = R.id.textNotePrivacyPolicyDataFragId;
      TextView textNotePrivacyPolicyDataFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNotePrivacyPolicyDataFragId == null) {
        break missingId;
      }

      id = R.id.textSandNowPrivacyFragId;
      TextView textSandNowPrivacyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textSandNowPrivacyFragId == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded, so no field of the new binding is null.
      return new PrivacyPolicyDataFragBinding((LinearLayout) rootView,
          cardRedAcceptPrivacyPolicyFragId, cardRetreatPrivacyPolicyFragId, checkBoxPrivacyFragId,
          seekBarPrivacyFragId, textErrorCheckBoxPrivacyPolicyId, textNotePrivacyPolicyDataFragId,
          textSandNowPrivacyFragId);
    }
    // Turns the failing id into its full resource name for the message; if the check box lookup
    // fails, for example, the error names checkBoxPrivacyFragId instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
