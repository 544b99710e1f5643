/*
 * Gives typed access to the views of the layout_qualification_experience_but_action layout: two
 * image views, two text views and two inner LinearLayouts, under a LinearLayout root. inflate
 * builds the tree and hands it to bind. bind resolves each id in field order and throws on the
 * first one it cannot find, so a returned binding always has every field set. One public field,
 * linearQualificationExperienceButActionId, is the root view itself, not a child.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutQualificationExperienceButActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageExperienceButActionId;

  @NonNull
  public final ImageView imageQualificationButActionId;

  @NonNull
  public final LinearLayout linearExperienceButActionId;

  @NonNull
  public final LinearLayout linearQualificationButActionId;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by looking up a
   * child; this field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout linearQualificationExperienceButActionId;

  @NonNull
  public final TextView textExperienceButActionId;

  @NonNull
  public final TextView textQualificationButActionId;

  private LayoutQualificationExperienceButActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageExperienceButActionId,
      @NonNull ImageView imageQualificationButActionId,
      @NonNull LinearLayout linearExperienceButActionId,
      @NonNull LinearLayout linearQualificationButActionId,
      @NonNull LinearLayout linearQualificationExperienceButActionId,
      @NonNull TextView textExperienceButActionId, @NonNull TextView textQualificationButActionId) {
    this.rootView = rootView;
    this.imageExperienceButActionId = imageExperienceButActionId;
    this.imageQualificationButActionId = imageQualificationButActionId;
    this.linearExperienceButActionId = linearExperienceButActionId;
    this.linearQualificationButActionId = linearQualificationButActionId;
    this.linearQualificationExperienceButActionId = linearQualificationExperienceButActionId;
    this.textExperienceButActionId = textExperienceButActionId;
    this.textQualificationButActionId = textQualificationButActionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQualificationExperienceButActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent shapes the root's layout parameters; the caller decides
    // where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQualificationExperienceButActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters for that
    // container while the call still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_qualification_experience_but_action, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQualificationExperienceButActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first id that fails is the one reported: with both image views missing, the exception
      // names imageExperienceButActionId only.
      id = R.id.imageExperienceButActionId;
      ImageView imageExperienceButActionId = ViewBindings.findChildViewById(rootView, id);
      if (imageExperienceButActionId == null) {
        break missingId;
      }

      id = R.id.imageQualificationButActionId;
      ImageView imageQualificationButActionId = ViewBindings.findChildViewById(rootView, id);
      if (imageQualificationButActionId == null) {
        break missingId;
      }

      id = R.id.linearExperienceButActionId;
      LinearLayout linearExperienceButActionId = ViewBindings.findChildViewById(rootView, id);
      if (linearExperienceButActionId == null) {
        break missingId;
      }

      id = R.id.linearQualificationButActionId;
      LinearLayout linearQualificationButActionId = ViewBindings.findChildViewById(rootView, id);
      if (linearQualificationButActionId == null) {
        break missingId;
      }

      // The root carries this id, and the child lookup searches only below the root, so the field
      // is taken by cast instead; this step cannot raise the missing-view error, only a
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout linearQualificationExperienceButActionId = (LinearLayout) rootView;

      id = R.id.textExperienceButActionId;
      TextView textExperienceButActionId = ViewBindings.findChildViewById(rootView, id);
      if (textExperienceButActionId == null) {
        break missingId;
      }

      id = R.id.textQualificationButActionId;
      TextView textQualificationButActionId = ViewBindings.findChildViewById(rootView, id);
      if (textQualificationButActionId == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeeded.
      return new LayoutQualificationExperienceButActionBinding((LinearLayout) rootView,
          imageExperienceButActionId, imageQualificationButActionId, linearExperienceButActionId,
          linearQualificationButActionId, linearQualificationExperienceButActionId,
          textExperienceButActionId, textQualificationButActionId);
    }
    // id is the lookup that just failed; getResourceName gives a name such as
    // net.telvivik.pharmadirectory:id/textQualificationButActionId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
