/*
 * Wraps the layout_radio_vertical_second resource: five RadioButtons, five ImageViews and six
 * TextViews under a LinearLayout root, each exposed as a final public field. inflate creates the
 * view tree and passes its root to bind. bind resolves every required id below that root in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first id it could not find. Nothing here sets text, check state or listeners; those are left to
 * the caller.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutRadioVerticalSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfoRadioVerticalFiveSecondId;

  @NonNull
  public final ImageView imageInfoRadioVerticalForeSecondId;

  @NonNull
  public final ImageView imageInfoRadioVerticalFourSecondId;

  @NonNull
  public final ImageView imageInfoRadioVerticalSecondSecondId;

  @NonNull
  public final ImageView imageInfoRadioVerticalThirdSecondId;

  /**
   * Not found by id: it is the root cast to LinearLayout, so anything done through it also applies
   * to getRoot().
   */
  @NonNull
  public final LinearLayout linearRadioVerticalSecondId;

  /**
   * RadioButtons are located anywhere in the root's subtree; this class does not group them or
   * enforce that only one is checked.
   */
  @NonNull
  public final RadioButton radioVerticalFiveSecondId;

  @NonNull
  public final RadioButton radioVerticalForeSecondId;

  @NonNull
  public final RadioButton radioVerticalFourSecondId;

  @NonNull
  public final RadioButton radioVerticalSecondSecondId;

  @NonNull
  public final RadioButton radioVerticalThirdSecondId;

  @NonNull
  public final TextView textInfoRadioVerticalFiveSecondId;

  @NonNull
  public final TextView textInfoRadioVerticalForeSecondId;

  @NonNull
  public final TextView textInfoRadioVerticalFourSecondId;

  @NonNull
  public final TextView textInfoRadioVerticalSecondSecondId;

  @NonNull
  public final TextView textInfoRadioVerticalThirdSecondId;

  /**
   * Checked last in bind, after the fifteen other lookups, so a missing warning view is reported
   * only when everything else was present.
   */
  @NonNull
  public final TextView textWarningRadioVerticalSecondId;

  /**
   * Reachable only from bind, whose null checks guarantee each argument is a real view; the
   * constructor copies references and checks nothing.
   */
  private LayoutRadioVerticalSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfoRadioVerticalFiveSecondId,
      @NonNull ImageView imageInfoRadioVerticalForeSecondId,
      @NonNull ImageView imageInfoRadioVerticalFourSecondId,
      @NonNull ImageView imageInfoRadioVerticalSecondSecondId,
      @NonNull ImageView imageInfoRadioVerticalThirdSecondId,
      @NonNull LinearLayout linearRadioVerticalSecondId,
      @NonNull RadioButton radioVerticalFiveSecondId, @NonNull RadioButton radioVerticalForeSecondId,
      @NonNull RadioButton radioVerticalFourSecondId,
      @NonNull RadioButton radioVerticalSecondSecondId,
      @NonNull RadioButton radioVerticalThirdSecondId,
      @NonNull TextView textInfoRadioVerticalFiveSecondId,
      @NonNull TextView textInfoRadioVerticalForeSecondId,
      @NonNull TextView textInfoRadioVerticalFourSecondId,
      @NonNull TextView textInfoRadioVerticalSecondSecondId,
      @NonNull TextView textInfoRadioVerticalThirdSecondId,
      @NonNull TextView textWarningRadioVerticalSecondId) {
    this.rootView = rootView;
    this.imageInfoRadioVerticalFiveSecondId = imageInfoRadioVerticalFiveSecondId;
    this.imageInfoRadioVerticalForeSecondId = imageInfoRadioVerticalForeSecondId;
    this.imageInfoRadioVerticalFourSecondId = imageInfoRadioVerticalFourSecondId;
    this.imageInfoRadioVerticalSecondSecondId = imageInfoRadioVerticalSecondSecondId;
    this.imageInfoRadioVerticalThirdSecondId = imageInfoRadioVerticalThirdSecondId;
    this.linearRadioVerticalSecondId = linearRadioVerticalSecondId;
    this.radioVerticalFiveSecondId = radioVerticalFiveSecondId;
    this.radioVerticalForeSecondId = radioVerticalForeSecondId;
    this.radioVerticalFourSecondId = radioVerticalFourSecondId;
    this.radioVerticalSecondSecondId = radioVerticalSecondSecondId;
    this.radioVerticalThirdSecondId = radioVerticalThirdSecondId;
    this.textInfoRadioVerticalFiveSecondId = textInfoRadioVerticalFiveSecondId;
    this.textInfoRadioVerticalForeSecondId = textInfoRadioVerticalForeSecondId;
    this.textInfoRadioVerticalFourSecondId = textInfoRadioVerticalFourSecondId;
    this.textInfoRadioVerticalSecondSecondId = textInfoRadioVerticalSecondSecondId;
    this.textInfoRadioVerticalThirdSecondId = textInfoRadioVerticalThirdSecondId;
    this.textWarningRadioVerticalSecondId = textWarningRadioVerticalSecondId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind or the one inflate created.
    return rootView;
  }

  @NonNull
  public static LayoutRadioVerticalSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached, so the
    // caller must place getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioVerticalSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_radio_vertical_second, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null. Since the view
      // is added before bind, a later bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds all sixteen ids below rootView. Each found view must match
   * its declared type, or the assignment throws ClassCastException; the root must be a
   * LinearLayout for the cast below.
   */
  @NonNull
  public static LayoutRadioVerticalSecondBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Order of checks: five ImageViews, the root cast, five RadioButtons, five info TextViews,
      // then the warning TextView.
      id = R.id.imageInfoRadioVerticalFiveSecondId;
      ImageView imageInfoRadioVerticalFiveSecondId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalFiveSecondId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalForeSecondId;
      ImageView imageInfoRadioVerticalForeSecondId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalForeSecondId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalFourSecondId;
      ImageView imageInfoRadioVerticalFourSecondId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalFourSecondId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalSecondSecondId;
      ImageView imageInfoRadioVerticalSecondSecondId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalSecondSecondId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalThirdSecondId;
      ImageView imageInfoRadioVerticalThirdSecondId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalThirdSecondId == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id keeps the last ImageView id. A root of another type
      // throws ClassCastException here, only after all five icons were found.
      LinearLayout linearRadioVerticalSecondId = (LinearLayout) rootView;

      id = R.id.radioVerticalFiveSecondId;
      RadioButton radioVerticalFiveSecondId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalFiveSecondId == null) {
        break missingId;
      }

      id = R.id.radioVerticalForeSecondId;
      RadioButton radioVerticalForeSecondId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalForeSecondId == null) {
        break missingId;
      }

      // For example, if this id is absent while the earlier views exist, the check below breaks
      // out with id equal to R.id.radioVerticalFourSecondId, and the exception names that entry;
      // no later view is looked up.
      id = R.id.radioVerticalFourSecondId;
      RadioButton radioVerticalFourSecondId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalFourSecondId == null) {
        break missingId;
      }

      id = R.id.radioVerticalSecondSecondId;
      RadioButton radioVerticalSecondSecondId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalSecondSecondId == null) {
        break missingId;
      }

      id = R.id.radioVerticalThirdSecondId;
      RadioButton radioVerticalThirdSecondId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalThirdSecondId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalFiveSecondId;
      TextView textInfoRadioVerticalFiveSecondId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalFiveSecondId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalForeSecondId;
      TextView textInfoRadioVerticalForeSecondId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalForeSecondId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalFourSecondId;
      TextView textInfoRadioVerticalFourSecondId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalFourSecondId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalSecondSecondId;
      TextView textInfoRadioVerticalSecondSecondId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalSecondSecondId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalThirdSecondId;
      TextView textInfoRadioVerticalThirdSecondId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalThirdSecondId == null) {
        break missingId;
      }

      id = R.id.textWarningRadioVerticalSecondId;
      TextView textWarningRadioVerticalSecondId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningRadioVerticalSecondId == null) {
        break missingId;
      }

      // Built only after all sixteen lookups returned views. The root appears twice, as rootView
      // and as linearRadioVerticalSecondId.
      return new LayoutRadioVerticalSecondBinding((LinearLayout) rootView,
          imageInfoRadioVerticalFiveSecondId, imageInfoRadioVerticalForeSecondId,
          imageInfoRadioVerticalFourSecondId, imageInfoRadioVerticalSecondSecondId,
          imageInfoRadioVerticalThirdSecondId, linearRadioVerticalSecondId,
          radioVerticalFiveSecondId, radioVerticalForeSecondId, radioVerticalFourSecondId,
          radioVerticalSecondSecondId, radioVerticalThirdSecondId, textInfoRadioVerticalFiveSecondId,
          textInfoRadioVerticalForeSecondId, textInfoRadioVerticalFourSecondId,
          textInfoRadioVerticalSecondSecondId, textInfoRadioVerticalThirdSecondId,
          textWarningRadioVerticalSecondId);
    }
    // id still holds the value assigned just before the lookup that failed, so the resource name
    // identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly bound object is never returned. Only the first missing id is named, even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
