/*
 * Wraps the show_vacancies_job_by_admin layout, exposing its frame, filter row, SearchView and
 * filter label as final fields next to the RelativeLayout root. inflate turns the layout into
 * views and hands the root to bind; bind looks the four ids up one by one and builds the object
 * only if all are found. No field changes after construction, and getRoot gives back the root for
 * placing on screen. A missing id ends bind with an exception naming the first id not found.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowVacanciesJobByAdminBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; a root that is not a RelativeLayout fails at the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowVacanciesJobByAdminId;

  @NonNull
  public final LinearLayout linearFilterShowVacanciesJobByAdminId;

  @NonNull
  public final SearchView searchViewShowVacanciesJobByAdminId;

  @NonNull
  public final TextView textFilterShowVacanciesJobByAdminId;

  /**
   * Private so that no instance exists with an unresolved view.
   */
  private ShowVacanciesJobByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowVacanciesJobByAdminId,
      @NonNull LinearLayout linearFilterShowVacanciesJobByAdminId,
      @NonNull SearchView searchViewShowVacanciesJobByAdminId,
      @NonNull TextView textFilterShowVacanciesJobByAdminId) {
    this.rootView = rootView;
    this.frameShowVacanciesJobByAdminId = frameShowVacanciesJobByAdminId;
    this.linearFilterShowVacanciesJobByAdminId = linearFilterShowVacanciesJobByAdminId;
    this.searchViewShowVacanciesJobByAdminId = searchViewShowVacanciesJobByAdminId;
    this.textFilterShowVacanciesJobByAdminId = textFilterShowVacanciesJobByAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVacanciesJobByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVacanciesJobByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result that bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.show_vacancies_job_by_admin, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; a null one makes this line throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVacanciesJobByAdminBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several ids are absent only the first one, such as
      // the frame, is reported.
      id = R.id.frameShowVacanciesJobByAdminId;
      FrameLayout frameShowVacanciesJobByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowVacanciesJobByAdminId == null) {
        break missingId;
      }

      id = R.id.linearFilterShowVacanciesJobByAdminId;
      LinearLayout linearFilterShowVacanciesJobByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterShowVacanciesJobByAdminId == null) {
        break missingId;
      }

      id = R.id.searchViewShowVacanciesJobByAdminId;
      SearchView searchViewShowVacanciesJobByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewShowVacanciesJobByAdminId == null) {
        break missingId;
      }

      id = R.id.textFilterShowVacanciesJobByAdminId;
      TextView textFilterShowVacanciesJobByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textFilterShowVacanciesJobByAdminId == null) {
        break missingId;
      }

      // All four views were found, so the constructor receives no nulls.
      return new ShowVacanciesJobByAdminBinding((RelativeLayout) rootView,
          frameShowVacanciesJobByAdminId, linearFilterShowVacanciesJobByAdminId,
          searchViewShowVacanciesJobByAdminId, textFilterShowVacanciesJobByAdminId);
    }
    // getResourceName turns the stored int id into a name like
    // net.telvivik.pharmadirectory:id/searchViewShowVacanciesJobByAdminId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
