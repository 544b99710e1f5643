/*
 * Binds the update_delete_vacancies_job_frag layout, whose root is a RelativeLayout, to four typed
 * child fields. inflate loads the layout and passes the root to bind. bind looks the children up
 * in a fixed order (one frame, two linear layouts, then a text view). It builds the binding only
 * when all four exist; otherwise it throws, naming the first one missing.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateDeleteVacanciesJobFragBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to RelativeLayout before it is stored
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameUpdateDeleteVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearActivityUpdateDeleteVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearUpdateStatusVacanciesJobFragId;

  @NonNull
  public final TextView textTypeActionUpdateDeleteVacanciesJobFragId;

  private UpdateDeleteVacanciesJobFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameUpdateDeleteVacanciesJobFragId,
      @NonNull LinearLayout linearActivityUpdateDeleteVacanciesJobFragId,
      @NonNull LinearLayout linearUpdateStatusVacanciesJobFragId,
      @NonNull TextView textTypeActionUpdateDeleteVacanciesJobFragId) {
    this.rootView = rootView;
    this.frameUpdateDeleteVacanciesJobFragId = frameUpdateDeleteVacanciesJobFragId;
    this.linearActivityUpdateDeleteVacanciesJobFragId = linearActivityUpdateDeleteVacanciesJobFragId;
    this.linearUpdateStatusVacanciesJobFragId = linearUpdateStatusVacanciesJobFragId;
    this.textTypeActionUpdateDeleteVacanciesJobFragId = textTypeActionUpdateDeleteVacanciesJobFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDeleteVacanciesJobFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDeleteVacanciesJobFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply parent-based layout params,
    // while the add below happens only on request. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.update_delete_vacancies_job_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDeleteVacanciesJobFragBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the error path with id still set to
    // the lookup that failed. For example, if the frame and the first linear layout are found but
    // linearUpdateStatusVacanciesJobFragId is not, id holds that id.
    missingId: {
      id = R.id.frameUpdateDeleteVacanciesJobFragId;
      FrameLayout frameUpdateDeleteVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateDeleteVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearActivityUpdateDeleteVacanciesJobFragId;
      LinearLayout linearActivityUpdateDeleteVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityUpdateDeleteVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateStatusVacanciesJobFragId;
      LinearLayout linearUpdateStatusVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateStatusVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.textTypeActionUpdateDeleteVacanciesJobFragId;
      TextView textTypeActionUpdateDeleteVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeActionUpdateDeleteVacanciesJobFragId == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      return new UpdateDeleteVacanciesJobFragBinding((RelativeLayout) rootView,
          frameUpdateDeleteVacanciesJobFragId, linearActivityUpdateDeleteVacanciesJobFragId,
          linearUpdateStatusVacanciesJobFragId, textTypeActionUpdateDeleteVacanciesJobFragId);
    }
    // The message carries the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
