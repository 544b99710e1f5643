/*
 * Gives typed access to a LinearLayout holding six RadioButtons, six ImageViews and seven
 * TextViews, all exposed as final public fields. Callers get an instance through inflate, which
 * builds the layout_radio_vertical_fore resource and hands its root to bind, or by calling bind on
 * a view that is already inflated. bind looks up each required child by id under the root in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores the views. No
 * text, check state or listener is set here, so callers wire behaviour onto the fields after bind
 * returns.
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

public final class LayoutRadioVerticalForeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfoRadioVerticalFiveForeId;

  @NonNull
  public final ImageView imageInfoRadioVerticalForeForeId;

  @NonNull
  public final ImageView imageInfoRadioVerticalFourForeId;

  @NonNull
  public final ImageView imageInfoRadioVerticalSecondForeId;

  @NonNull
  public final ImageView imageInfoRadioVerticalSexForeId;

  @NonNull
  public final ImageView imageInfoRadioVerticalThirdForeId;

  /**
   * Not a separate child: bind fills it with the root view itself rather than looking up an id, so
   * changes made through it also affect getRoot().
   */
  @NonNull
  public final LinearLayout linearRadioVerticalForeId;

  /**
   * The RadioButtons are found anywhere in the root's subtree, not only among direct children;
   * this class does not group them or track which one is checked.
   */
  @NonNull
  public final RadioButton radioVerticalFiveForeId;

  @NonNull
  public final RadioButton radioVerticalForeForeId;

  @NonNull
  public final RadioButton radioVerticalFourForeId;

  @NonNull
  public final RadioButton radioVerticalSecondForeId;

  @NonNull
  public final RadioButton radioVerticalSexForeId;

  @NonNull
  public final RadioButton radioVerticalThirdForeId;

  @NonNull
  public final TextView textInfoRadioVerticalFiveForeId;

  @NonNull
  public final TextView textInfoRadioVerticalForeForeId;

  @NonNull
  public final TextView textInfoRadioVerticalFourForeId;

  @NonNull
  public final TextView textInfoRadioVerticalSecondForeId;

  @NonNull
  public final TextView textInfoRadioVerticalSexForeId;

  @NonNull
  public final TextView textInfoRadioVerticalThirdForeId;

  /**
   * bind looks this view up last, so its absence is reported only when all eighteen earlier
   * lookups have succeeded.
   */
  @NonNull
  public final TextView textWarningRadioVerticalForeId;

  /**
   * Private so that instances come only from bind, whose null checks ensure every argument is a
   * real view; the constructor itself only copies references and checks nothing.
   */
  private LayoutRadioVerticalForeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfoRadioVerticalFiveForeId,
      @NonNull ImageView imageInfoRadioVerticalForeForeId,
      @NonNull ImageView imageInfoRadioVerticalFourForeId,
      @NonNull ImageView imageInfoRadioVerticalSecondForeId,
      @NonNull ImageView imageInfoRadioVerticalSexForeId,
      @NonNull ImageView imageInfoRadioVerticalThirdForeId,
      @NonNull LinearLayout linearRadioVerticalForeId, @NonNull RadioButton radioVerticalFiveForeId,
      @NonNull RadioButton radioVerticalForeForeId, @NonNull RadioButton radioVerticalFourForeId,
      @NonNull RadioButton radioVerticalSecondForeId, @NonNull RadioButton radioVerticalSexForeId,
      @NonNull RadioButton radioVerticalThirdForeId, @NonNull TextView textInfoRadioVerticalFiveForeId,
      @NonNull TextView textInfoRadioVerticalForeForeId,
      @NonNull TextView textInfoRadioVerticalFourForeId,
      @NonNull TextView textInfoRadioVerticalSecondForeId,
      @NonNull TextView textInfoRadioVerticalSexForeId,
      @NonNull TextView textInfoRadioVerticalThirdForeId,
      @NonNull TextView textWarningRadioVerticalForeId) {
    this.rootView = rootView;
    this.imageInfoRadioVerticalFiveForeId = imageInfoRadioVerticalFiveForeId;
    this.imageInfoRadioVerticalForeForeId = imageInfoRadioVerticalForeForeId;
    this.imageInfoRadioVerticalFourForeId = imageInfoRadioVerticalFourForeId;
    this.imageInfoRadioVerticalSecondForeId = imageInfoRadioVerticalSecondForeId;
    this.imageInfoRadioVerticalSexForeId = imageInfoRadioVerticalSexForeId;
    this.imageInfoRadioVerticalThirdForeId = imageInfoRadioVerticalThirdForeId;
    this.linearRadioVerticalForeId = linearRadioVerticalForeId;
    this.radioVerticalFiveForeId = radioVerticalFiveForeId;
    this.radioVerticalForeForeId = radioVerticalForeForeId;
    this.radioVerticalFourForeId = radioVerticalFourForeId;
    this.radioVerticalSecondForeId = radioVerticalSecondForeId;
    this.radioVerticalSexForeId = radioVerticalSexForeId;
    this.radioVerticalThirdForeId = radioVerticalThirdForeId;
    this.textInfoRadioVerticalFiveForeId = textInfoRadioVerticalFiveForeId;
    this.textInfoRadioVerticalForeForeId = textInfoRadioVerticalForeForeId;
    this.textInfoRadioVerticalFourForeId = textInfoRadioVerticalFourForeId;
    this.textInfoRadioVerticalSecondForeId = textInfoRadioVerticalSecondForeId;
    this.textInfoRadioVerticalSexForeId = textInfoRadioVerticalSexForeId;
    this.textInfoRadioVerticalThirdForeId = textInfoRadioVerticalThirdForeId;
    this.textWarningRadioVerticalForeId = textWarningRadioVerticalForeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, or the view that inflate created.
    return rootView;
  }

  @NonNull
  public static LayoutRadioVerticalForeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioVerticalForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are generated from it. attachToRoot is always
    // false so the inflater returns the layout's own root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_radio_vertical_fore, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path: with attachToParent true and a null parent, this
      // call throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // Because the view is added before this call, a failure in bind leaves the view already
    // attached to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all nineteen required ids. Each found view must also
   * be of its declared type, or the assignment throws ClassCastException. The root must be a
   * LinearLayout, or the cast further down throws.
   */
  @NonNull
  public static LayoutRadioVerticalForeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order: six ImageViews, then the root cast, then six RadioButtons,
      // six info TextViews and finally the warning TextView.
      id = R.id.imageInfoRadioVerticalFiveForeId;
      ImageView imageInfoRadioVerticalFiveForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalFiveForeId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalForeForeId;
      ImageView imageInfoRadioVerticalForeForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalForeForeId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalFourForeId;
      ImageView imageInfoRadioVerticalFourForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalFourForeId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalSecondForeId;
      ImageView imageInfoRadioVerticalSecondForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalSecondForeId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalSexForeId;
      ImageView imageInfoRadioVerticalSexForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalSexForeId == null) {
        break missingId;
      }

      id = R.id.imageInfoRadioVerticalThirdForeId;
      ImageView imageInfoRadioVerticalThirdForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRadioVerticalThirdForeId == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id is not updated. A root of another type throws
      // ClassCastException here, but only after all six ImageView lookups have passed, so a
      // missing icon is reported first.
      LinearLayout linearRadioVerticalForeId = (LinearLayout) rootView;

      id = R.id.radioVerticalFiveForeId;
      RadioButton radioVerticalFiveForeId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalFiveForeId == null) {
        break missingId;
      }

      id = R.id.radioVerticalForeForeId;
      RadioButton radioVerticalForeForeId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalForeForeId == null) {
        break missingId;
      }

      // For example, if the subtree has every earlier view but none with this id, the check below
      // breaks out with id holding R.id.radioVerticalFourForeId, and the exception names that
      // entry; the remaining RadioButtons and all the TextViews are never looked up.
      id = R.id.radioVerticalFourForeId;
      RadioButton radioVerticalFourForeId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalFourForeId == null) {
        break missingId;
      }

      id = R.id.radioVerticalSecondForeId;
      RadioButton radioVerticalSecondForeId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalSecondForeId == null) {
        break missingId;
      }

      id = R.id.radioVerticalSexForeId;
      RadioButton radioVerticalSexForeId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalSexForeId == null) {
        break missingId;
      }

      id = R.id.radioVerticalThirdForeId;
      RadioButton radioVerticalThirdForeId = ViewBindings.findChildViewById(rootView, id);
      if (radioVerticalThirdForeId == null) {
        break missingId;
      }

      // The info TextViews are checked only after all six RadioButtons have been found.
      id = R.id.textInfoRadioVerticalFiveForeId;
      TextView textInfoRadioVerticalFiveForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalFiveForeId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalForeForeId;
      TextView textInfoRadioVerticalForeForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalForeForeId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalFourForeId;
      TextView textInfoRadioVerticalFourForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalFourForeId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalSecondForeId;
      TextView textInfoRadioVerticalSecondForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalSecondForeId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalSexForeId;
      TextView textInfoRadioVerticalSexForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalSexForeId == null) {
        break missingId;
      }

      id = R.id.textInfoRadioVerticalThirdForeId;
      TextView textInfoRadioVerticalThirdForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRadioVerticalThirdForeId == null) {
        break missingId;
      }

      id = R.id.textWarningRadioVerticalForeId;
      TextView textWarningRadioVerticalForeId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningRadioVerticalForeId == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The root is passed twice, once as
      // rootView and once as linearRadioVerticalForeId.
      return new LayoutRadioVerticalForeBinding((LinearLayout) rootView,
          imageInfoRadioVerticalFiveForeId, imageInfoRadioVerticalForeForeId,
          imageInfoRadioVerticalFourForeId, imageInfoRadioVerticalSecondForeId,
          imageInfoRadioVerticalSexForeId, imageInfoRadioVerticalThirdForeId, linearRadioVerticalForeId,
          radioVerticalFiveForeId, radioVerticalForeForeId, radioVerticalFourForeId,
          radioVerticalSecondForeId, radioVerticalSexForeId, radioVerticalThirdForeId,
          textInfoRadioVerticalFiveForeId, textInfoRadioVerticalForeForeId,
          textInfoRadioVerticalFourForeId, textInfoRadioVerticalSecondForeId,
          textInfoRadioVerticalSexForeId, textInfoRadioVerticalThirdForeId,
          textWarningRadioVerticalForeId);
    }
    // id holds the value set just before the failing lookup, because each break directly follows
    // its own assignment. getResourceName turns that value into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. The
    // message names only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
