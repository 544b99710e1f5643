/*
 * Holds typed references to the views of the layout_check_box_vertical_fore layout so callers can
 * reach them without repeated findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id, casts the root itself to
 * LinearLayout, and passes everything to the private constructor. A binding therefore exists only
 * when every lookup has succeeded, so all public fields are non-null and fixed for its lifetime.
 * When a child is missing, bind throws a NullPointerException naming the first absent id instead
 * of returning a partial binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Every field is final and set once, so a caller that needs the views of a fresh copy of the
 * layout must inflate or bind again rather than reuse this object.
 */
public final class LayoutCheckBoxVerticalForeBinding implements ViewBinding {
  /**
   * This is the view given to bind, narrowed to LinearLayout. It is returned by getRoot and is the
   * same object as linearCheckBoxVerticalForeId.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxVerticalForeForeId;

  @NonNull
  public final CheckBox checkBoxVerticalSecondForeId;

  @NonNull
  public final CheckBox checkBoxVerticalThirdForeId;

  @NonNull
  public final ImageView imageInfoCheckBoxVerticalForeForeId;

  @NonNull
  public final ImageView imageInfoCheckBoxVerticalSecondForeId;

  @NonNull
  public final ImageView imageInfoCheckBoxVerticalThirdForeId;

  @NonNull
  public final LinearLayout linearCheckBoxVerticalForeForeId;

  /**
   * No id lookup fills this field: bind assigns the cast root to it, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout linearCheckBoxVerticalForeId;

  @NonNull
  public final LinearLayout linearCheckBoxVerticalSecondForeId;

  @NonNull
  public final LinearLayout linearCheckBoxVerticalThirdForeId;

  @NonNull
  public final TextView textInfoCheckBoxVerticalForeForeId;

  @NonNull
  public final TextView textInfoCheckBoxVerticalSecondForeId;

  @NonNull
  public final TextView textInfoCheckBoxVerticalThirdForeId;

  @NonNull
  public final TextView textWarningCheckBoxVerticalForeId;

  /**
   * Private, so bind is the only way to create an instance. It stores the views exactly as bind
   * found them and does no checks of its own.
   */
  private LayoutCheckBoxVerticalForeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxVerticalForeForeId, @NonNull CheckBox checkBoxVerticalSecondForeId,
      @NonNull CheckBox checkBoxVerticalThirdForeId,
      @NonNull ImageView imageInfoCheckBoxVerticalForeForeId,
      @NonNull ImageView imageInfoCheckBoxVerticalSecondForeId,
      @NonNull ImageView imageInfoCheckBoxVerticalThirdForeId,
      @NonNull LinearLayout linearCheckBoxVerticalForeForeId,
      @NonNull LinearLayout linearCheckBoxVerticalForeId,
      @NonNull LinearLayout linearCheckBoxVerticalSecondForeId,
      @NonNull LinearLayout linearCheckBoxVerticalThirdForeId,
      @NonNull TextView textInfoCheckBoxVerticalForeForeId,
      @NonNull TextView textInfoCheckBoxVerticalSecondForeId,
      @NonNull TextView textInfoCheckBoxVerticalThirdForeId,
      @NonNull TextView textWarningCheckBoxVerticalForeId) {
    this.rootView = rootView;
    this.checkBoxVerticalForeForeId = checkBoxVerticalForeForeId;
    this.checkBoxVerticalSecondForeId = checkBoxVerticalSecondForeId;
    this.checkBoxVerticalThirdForeId = checkBoxVerticalThirdForeId;
    this.imageInfoCheckBoxVerticalForeForeId = imageInfoCheckBoxVerticalForeForeId;
    this.imageInfoCheckBoxVerticalSecondForeId = imageInfoCheckBoxVerticalSecondForeId;
    this.imageInfoCheckBoxVerticalThirdForeId = imageInfoCheckBoxVerticalThirdForeId;
    this.linearCheckBoxVerticalForeForeId = linearCheckBoxVerticalForeForeId;
    this.linearCheckBoxVerticalForeId = linearCheckBoxVerticalForeId;
    this.linearCheckBoxVerticalSecondForeId = linearCheckBoxVerticalSecondForeId;
    this.linearCheckBoxVerticalThirdForeId = linearCheckBoxVerticalThirdForeId;
    this.textInfoCheckBoxVerticalForeForeId = textInfoCheckBoxVerticalForeForeId;
    this.textInfoCheckBoxVerticalSecondForeId = textInfoCheckBoxVerticalSecondForeId;
    this.textInfoCheckBoxVerticalThirdForeId = textInfoCheckBoxVerticalThirdForeId;
    this.textWarningCheckBoxVerticalForeId = textWarningCheckBoxVerticalForeId;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the layout-specific root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container. Use the three-argument form when the target parent is known.
   */
  @NonNull
  public static LayoutCheckBoxVerticalForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckBoxVerticalForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root, and attaching is done separately below so that root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_check_box_vertical_fore, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a LinearLayout; any other root type makes the casts throw
   * ClassCastException. Lookups run in field order and stop at the first child that is not found.
   */
  @NonNull
  public static LayoutCheckBoxVerticalForeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.checkBoxVerticalForeForeId;
      CheckBox checkBoxVerticalForeForeId = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVerticalForeForeId == null) {
        break missingId;
      }

      id = R.id.checkBoxVerticalSecondForeId;
      CheckBox checkBoxVerticalSecondForeId = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVerticalSecondForeId == null) {
        break missingId;
      }

      id = R.id.checkBoxVerticalThirdForeId;
      CheckBox checkBoxVerticalThirdForeId = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVerticalThirdForeId == null) {
        break missingId;
      }

      id = R.id.imageInfoCheckBoxVerticalForeForeId;
      ImageView imageInfoCheckBoxVerticalForeForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCheckBoxVerticalForeForeId == null) {
        break missingId;
      }

      id = R.id.imageInfoCheckBoxVerticalSecondForeId;
      ImageView imageInfoCheckBoxVerticalSecondForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCheckBoxVerticalSecondForeId == null) {
        break missingId;
      }

      id = R.id.imageInfoCheckBoxVerticalThirdForeId;
      ImageView imageInfoCheckBoxVerticalThirdForeId = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCheckBoxVerticalThirdForeId == null) {
        break missingId;
      }

      id = R.id.linearCheckBoxVerticalForeForeId;
      LinearLayout linearCheckBoxVerticalForeForeId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckBoxVerticalForeForeId == null) {
        break missingId;
      }

      // The root stands in for this field, so no id is assigned or checked for it. If the root is
      // not a LinearLayout, this cast throws ClassCastException before the remaining six lookups
      // run.
      LinearLayout linearCheckBoxVerticalForeId = (LinearLayout) rootView;

      id = R.id.linearCheckBoxVerticalSecondForeId;
      LinearLayout linearCheckBoxVerticalSecondForeId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckBoxVerticalSecondForeId == null) {
        break missingId;
      }

      id = R.id.linearCheckBoxVerticalThirdForeId;
      LinearLayout linearCheckBoxVerticalThirdForeId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckBoxVerticalThirdForeId == null) {
        break missingId;
      }

      id = R.id.textInfoCheckBoxVerticalForeForeId;
      TextView textInfoCheckBoxVerticalForeForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoCheckBoxVerticalForeForeId == null) {
        break missingId;
      }

      id = R.id.textInfoCheckBoxVerticalSecondForeId;
      TextView textInfoCheckBoxVerticalSecondForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoCheckBoxVerticalSecondForeId == null) {
        break missingId;
      }

      id = R.id.textInfoCheckBoxVerticalThirdForeId;
      TextView textInfoCheckBoxVerticalThirdForeId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoCheckBoxVerticalThirdForeId == null) {
        break missingId;
      }

      id = R.id.textWarningCheckBoxVerticalForeId;
      TextView textWarningCheckBoxVerticalForeId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningCheckBoxVerticalForeId == null) {
        break missingId;
      }

      // Reached only after all thirteen id lookups returned views.
      return new LayoutCheckBoxVerticalForeBinding((LinearLayout) rootView,
          checkBoxVerticalForeForeId, checkBoxVerticalSecondForeId, checkBoxVerticalThirdForeId,
          imageInfoCheckBoxVerticalForeForeId, imageInfoCheckBoxVerticalSecondForeId,
          imageInfoCheckBoxVerticalThirdForeId, linearCheckBoxVerticalForeForeId,
          linearCheckBoxVerticalForeId, linearCheckBoxVerticalSecondForeId,
          linearCheckBoxVerticalThirdForeId, textInfoCheckBoxVerticalForeForeId,
          textInfoCheckBoxVerticalSecondForeId, textInfoCheckBoxVerticalThirdForeId,
          textWarningCheckBoxVerticalForeId);
    }
    // For example, if textInfoCheckBoxVerticalSecondForeId is absent, id still holds that value
    // from the assignment just before the break. getResourceName then returns its
    // package-qualified name, which ends the exception message, and
    // textInfoCheckBoxVerticalThirdForeId and textWarningCheckBoxVerticalForeId are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
