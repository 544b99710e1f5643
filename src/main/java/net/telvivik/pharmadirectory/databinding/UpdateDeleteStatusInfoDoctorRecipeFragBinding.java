/*
 * Binds the update_delete_status_info_doctor_recipe_frag layout to typed fields. inflate loads the
 * layout and hands its root to bind, which finds each required child by id and passes it to the
 * private constructor. Callers therefore get either a fully populated binding or an exception,
 * never a binding with null fields.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateDeleteStatusInfoDoctorRecipeFragBinding implements ViewBinding {
  /**
   * Set only by the constructor from the view given to bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId;

  @NonNull
  public final TextView textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId;

  private UpdateDeleteStatusInfoDoctorRecipeFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId,
      @NonNull TextView textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId) {
    this.rootView = rootView;
    this.linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId = linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId;
    this.textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId = textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDeleteStatusInfoDoctorRecipeFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDeleteStatusInfoDoctorRecipeFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it,
    // while the add happens below. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.update_delete_status_info_doctor_recipe_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDeleteStatusInfoDoctorRecipeFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it holding the first id that was not
      // found.
      id = R.id.linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId;
      LinearLayout linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId == null) {
        break missingId;
      }

      id = R.id.textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId;
      TextView textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new UpdateDeleteStatusInfoDoctorRecipeFragBinding((LinearLayout) rootView,
          linearActivityUpdateDeleteStatusInfoDoctorRecipeFragId,
          textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId);
    }
    // getResourceName gives the id in package:type/entry form, so a missing text view yields a
    // message ending in id/textTypeActionUpdateDeleteStatusInfoDoctorRecipeFragId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
