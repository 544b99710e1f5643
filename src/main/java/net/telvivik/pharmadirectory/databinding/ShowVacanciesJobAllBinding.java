/*
 * Binds the show_vacancies_job_all layout to five typed view fields plus its RelativeLayout root.
 * Either inflate overload creates the tree and passes the root to bind, and bind resolves the
 * frame, three LinearLayouts and the filter TextView in declaration order before calling the
 * private constructor. The object is immutable after that, so a caller keeps one instance per
 * inflated view and reads fields directly. If any id is absent, bind stops at the first failure
 * and throws, naming that id.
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

public final class ShowVacanciesJobAllBinding implements ViewBinding {
  /**
   * Always the view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowVacanciesJobAllId;

  @NonNull
  public final LinearLayout linearAddNewShowVacanciesJobAllId;

  @NonNull
  public final LinearLayout linearFilterShowVacanciesJobAllId;

  @NonNull
  public final LinearLayout linearMyShowVacanciesJobAllId;

  @NonNull
  public final TextView textFilterShowVacanciesJobAllId;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ShowVacanciesJobAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowVacanciesJobAllId,
      @NonNull LinearLayout linearAddNewShowVacanciesJobAllId,
      @NonNull LinearLayout linearFilterShowVacanciesJobAllId,
      @NonNull LinearLayout linearMyShowVacanciesJobAllId,
      @NonNull TextView textFilterShowVacanciesJobAllId) {
    this.rootView = rootView;
    this.frameShowVacanciesJobAllId = frameShowVacanciesJobAllId;
    this.linearAddNewShowVacanciesJobAllId = linearAddNewShowVacanciesJobAllId;
    this.linearFilterShowVacanciesJobAllId = linearFilterShowVacanciesJobAllId;
    this.linearMyShowVacanciesJobAllId = linearMyShowVacanciesJobAllId;
    this.textFilterShowVacanciesJobAllId = textFilterShowVacanciesJobAllId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVacanciesJobAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVacanciesJobAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.show_vacancies_job_all, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, since a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVacanciesJobAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it still holds the id that failed; for
      // example a missing filter TextView leaves id at textFilterShowVacanciesJobAllId.
      id = R.id.frameShowVacanciesJobAllId;
      FrameLayout frameShowVacanciesJobAllId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowVacanciesJobAllId == null) {
        break missingId;
      }

      id = R.id.linearAddNewShowVacanciesJobAllId;
      LinearLayout linearAddNewShowVacanciesJobAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewShowVacanciesJobAllId == null) {
        break missingId;
      }

      id = R.id.linearFilterShowVacanciesJobAllId;
      LinearLayout linearFilterShowVacanciesJobAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterShowVacanciesJobAllId == null) {
        break missingId;
      }

      id = R.id.linearMyShowVacanciesJobAllId;
      LinearLayout linearMyShowVacanciesJobAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearMyShowVacanciesJobAllId == null) {
        break missingId;
      }

      id = R.id.textFilterShowVacanciesJobAllId;
      TextView textFilterShowVacanciesJobAllId = ViewBindings.findChildViewById(rootView, id);
      if (textFilterShowVacanciesJobAllId == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null.
      return new ShowVacanciesJobAllBinding((RelativeLayout) rootView, frameShowVacanciesJobAllId,
          linearAddNewShowVacanciesJobAllId, linearFilterShowVacanciesJobAllId,
          linearMyShowVacanciesJobAllId, textFilterShowVacanciesJobAllId);
    }
    // Builds a readable name such as
    // net.telvivik.pharmadirectory:id/textFilterShowVacanciesJobAllId for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
