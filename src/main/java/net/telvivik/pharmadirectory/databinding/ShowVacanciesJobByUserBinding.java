/*
 * Binds the show_vacancies_job_by_user layout, whose only named view is one FrameLayout under a
 * RelativeLayout root. inflate creates the tree and bind finds the frame by id, throwing with its
 * resource name if absent, so the returned object always holds both views.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowVacanciesJobByUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowVacanciesJobByUserId;

  private ShowVacanciesJobByUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowVacanciesJobByUserId) {
    this.rootView = rootView;
    this.frameShowVacanciesJobByUserId = frameShowVacanciesJobByUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVacanciesJobByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVacanciesJobByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here, so bind gets the layout root; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.show_vacancies_job_by_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVacanciesJobByUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.frameShowVacanciesJobByUserId;
      FrameLayout frameShowVacanciesJobByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowVacanciesJobByUserId == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // RelativeLayout.
      return new ShowVacanciesJobByUserBinding((RelativeLayout) rootView,
          frameShowVacanciesJobByUserId);
    }
    // With only one lookup, a failure here always names frameShowVacanciesJobByUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
