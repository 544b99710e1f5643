/*
 * Binds the add_update_delete_email_vacancies_job_frag layout, giving typed access to one EditText
 * and three LinearLayout containers under a RelativeLayout root. Either inflate overload inflates
 * the layout and passes the root to bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first missing one, so a returned binding always has all four
 * fields set.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateDeleteEmailVacanciesJobFragBinding implements ViewBinding {
  /**
   * Root of the bound layout; assigned only after bind's cast to RelativeLayout succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAddUpEmailVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearAddUpdateDeleteEmailVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearAddUpdateEmailVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearDeleteEmailVacanciesJobFragId;

  /**
   * Private; reachable only from bind once all four child views have been found.
   */
  private AddUpdateDeleteEmailVacanciesJobFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAddUpEmailVacanciesJobFragId,
      @NonNull LinearLayout linearAddUpdateDeleteEmailVacanciesJobFragId,
      @NonNull LinearLayout linearAddUpdateEmailVacanciesJobFragId,
      @NonNull LinearLayout linearDeleteEmailVacanciesJobFragId) {
    this.rootView = rootView;
    this.editAddUpEmailVacanciesJobFragId = editAddUpEmailVacanciesJobFragId;
    this.linearAddUpdateDeleteEmailVacanciesJobFragId = linearAddUpdateDeleteEmailVacanciesJobFragId;
    this.linearAddUpdateEmailVacanciesJobFragId = linearAddUpdateEmailVacanciesJobFragId;
    this.linearDeleteEmailVacanciesJobFragId = linearDeleteEmailVacanciesJobFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUpdateDeleteEmailVacanciesJobFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateDeleteEmailVacanciesJobFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root instead of the parent;
    // the parent, when given, only informs layout params here.
    View root = inflater.inflate(R.layout.add_update_delete_email_vacancies_job_frag, parent, false);
    // Requires a non-null parent when attachToParent is true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateDeleteEmailVacanciesJobFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the missing view's id; only when all four
    // succeed does the return below run.
    missingId: {
      id = R.id.editAddUpEmailVacanciesJobFragId;
      // Returns null when no view under rootView carries this id.
      EditText editAddUpEmailVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (editAddUpEmailVacanciesJobFragId == null) {
        break missingId;
      }

      // Checked in this fixed order, so with several views missing the message names only the
      // first; e.g. if the second and fourth are absent, the second is reported.
      id = R.id.linearAddUpdateDeleteEmailVacanciesJobFragId;
      LinearLayout linearAddUpdateDeleteEmailVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateDeleteEmailVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateEmailVacanciesJobFragId;
      LinearLayout linearAddUpdateEmailVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateEmailVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearDeleteEmailVacanciesJobFragId;
      LinearLayout linearDeleteEmailVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteEmailVacanciesJobFragId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a RelativeLayout.
      return new AddUpdateDeleteEmailVacanciesJobFragBinding((RelativeLayout) rootView,
          editAddUpEmailVacanciesJobFragId, linearAddUpdateDeleteEmailVacanciesJobFragId,
          linearAddUpdateEmailVacanciesJobFragId, linearDeleteEmailVacanciesJobFragId);
    }
    // Reached only via a break; converts the failing id to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
