/*
 * Gives typed access to the show_vacancies_job_phone_frag layout, holding a CardView, a
 * LinearLayout and a RecyclerView under a LinearLayout root. Either inflate overload builds the
 * views and passes the root to bind, which resolves the three ids in declaration order and
 * constructs the immutable binding only when all exist. getRoot hands back the root for display.
 * The first id that cannot be found stops bind with an exception carrying its resource name.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowVacanciesJobPhoneFragBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to LinearLayout, which fails if the layout root has
   * another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewAddNewShowVacanciesJobPhoneFragId;

  @NonNull
  public final LinearLayout linearButCloseShowVacanciesJobPhoneFragId;

  @NonNull
  public final RecyclerView recyclerShowVacanciesJobPhoneFragId;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private ShowVacanciesJobPhoneFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewAddNewShowVacanciesJobPhoneFragId,
      @NonNull LinearLayout linearButCloseShowVacanciesJobPhoneFragId,
      @NonNull RecyclerView recyclerShowVacanciesJobPhoneFragId) {
    this.rootView = rootView;
    this.cardViewAddNewShowVacanciesJobPhoneFragId = cardViewAddNewShowVacanciesJobPhoneFragId;
    this.linearButCloseShowVacanciesJobPhoneFragId = linearButCloseShowVacanciesJobPhoneFragId;
    this.recyclerShowVacanciesJobPhoneFragId = recyclerShowVacanciesJobPhoneFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVacanciesJobPhoneFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVacanciesJobPhoneFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind always
    // sees the layout root.
    View root = inflater.inflate(R.layout.show_vacancies_job_phone_frag, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVacanciesJobPhoneFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report which view was missing;
      // once one fails the remaining ids are skipped.
      id = R.id.cardViewAddNewShowVacanciesJobPhoneFragId;
      CardView cardViewAddNewShowVacanciesJobPhoneFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddNewShowVacanciesJobPhoneFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseShowVacanciesJobPhoneFragId;
      LinearLayout linearButCloseShowVacanciesJobPhoneFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShowVacanciesJobPhoneFragId == null) {
        break missingId;
      }

      id = R.id.recyclerShowVacanciesJobPhoneFragId;
      RecyclerView recyclerShowVacanciesJobPhoneFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowVacanciesJobPhoneFragId == null) {
        break missingId;
      }

      return new ShowVacanciesJobPhoneFragBinding((LinearLayout) rootView,
          cardViewAddNewShowVacanciesJobPhoneFragId, linearButCloseShowVacanciesJobPhoneFragId,
          recyclerShowVacanciesJobPhoneFragId);
    }
    // Converts the failed id into a name such as
    // net.telvivik.pharmadirectory:id/cardViewAddNewShowVacanciesJobPhoneFragId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
