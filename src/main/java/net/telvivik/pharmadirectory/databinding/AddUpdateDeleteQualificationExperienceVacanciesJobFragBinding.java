/*
 * Binds the add_update_delete_qualification_experience_vacancies_job_frag layout to typed fields:
 * one EditText, three LinearLayouts and one TextView under a RelativeLayout root. Both inflate
 * overloads end by passing the new root to bind, and bind can also wrap a view inflated elsewhere.
 * bind resolves the five children by id in a fixed order and builds an instance only when all of
 * them exist. If one is missing, it throws and names the first id it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The fields are public and final and the constructor is private, so callers read the views
 * directly but can only get an instance from bind.
 */
public final class AddUpdateDeleteQualificationExperienceVacanciesJobFragBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout, so the layout's root
   * must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAddUpQualificationExperienceVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearAddUpdateQualificationExperienceVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearDeleteQualificationExperienceVacanciesJobFragId;

  @NonNull
  public final TextView textNoteAddUpQualificationExperienceVacanciesJobFragId;

  private AddUpdateDeleteQualificationExperienceVacanciesJobFragBinding(
      @NonNull RelativeLayout rootView,
      @NonNull EditText editAddUpQualificationExperienceVacanciesJobFragId,
      @NonNull LinearLayout linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId,
      @NonNull LinearLayout linearAddUpdateQualificationExperienceVacanciesJobFragId,
      @NonNull LinearLayout linearDeleteQualificationExperienceVacanciesJobFragId,
      @NonNull TextView textNoteAddUpQualificationExperienceVacanciesJobFragId) {
    this.rootView = rootView;
    this.editAddUpQualificationExperienceVacanciesJobFragId = editAddUpQualificationExperienceVacanciesJobFragId;
    this.linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId = linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId;
    this.linearAddUpdateQualificationExperienceVacanciesJobFragId = linearAddUpdateQualificationExperienceVacanciesJobFragId;
    this.linearDeleteQualificationExperienceVacanciesJobFragId = linearDeleteQualificationExperienceVacanciesJobFragId;
    this.textNoteAddUpQualificationExperienceVacanciesJobFragId = textNoteAddUpQualificationExperienceVacanciesJobFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AddUpdateDeleteQualificationExperienceVacanciesJobFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static AddUpdateDeleteQualificationExperienceVacanciesJobFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, which
    // is the view bind needs; attaching, if asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.add_update_delete_qualification_experience_vacancies_job_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a RelativeLayout, the lookups can still succeed, but the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static AddUpdateDeleteQualificationExperienceVacanciesJobFragBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if both
    // linearDeleteQualificationExperienceVacanciesJobFragId and
    // textNoteAddUpQualificationExperienceVacanciesJobFragId are absent, the break happens at the
    // first and only its id is reported.
    missingId: {
      id = R.id.editAddUpQualificationExperienceVacanciesJobFragId;
      EditText editAddUpQualificationExperienceVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (editAddUpQualificationExperienceVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId;
      LinearLayout linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateQualificationExperienceVacanciesJobFragId;
      LinearLayout linearAddUpdateQualificationExperienceVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateQualificationExperienceVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearDeleteQualificationExperienceVacanciesJobFragId;
      LinearLayout linearDeleteQualificationExperienceVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteQualificationExperienceVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.textNoteAddUpQualificationExperienceVacanciesJobFragId;
      TextView textNoteAddUpQualificationExperienceVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteAddUpQualificationExperienceVacanciesJobFragId == null) {
        break missingId;
      }

      return new AddUpdateDeleteQualificationExperienceVacanciesJobFragBinding((RelativeLayout) rootView,
          editAddUpQualificationExperienceVacanciesJobFragId,
          linearAddUpdateDeleteQualificationExperienceVacanciesJobFragId,
          linearAddUpdateQualificationExperienceVacanciesJobFragId,
          linearDeleteQualificationExperienceVacanciesJobFragId,
          textNoteAddUpQualificationExperienceVacanciesJobFragId);
    }
    // This is reachable only through a break, so id still holds the failed lookup; getResourceName
    // renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
