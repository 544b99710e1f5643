/*
 * Gives typed access to the show_vacancies_job_email_frag layout: a CardView, a LinearLayout and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and sends the root to bind,
 * which finds the three views by id in order and only then constructs the object, so no field is
 * ever null. getRoot returns the LinearLayout that the caller places on screen. If an id is
 * absent, bind throws naming the first one not found.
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

public final class ShowVacanciesJobEmailFragBinding implements ViewBinding {
  /**
   * Unlike the vacancies list layouts, this root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewAddNewShowVacanciesJobEmailFragId;

  @NonNull
  public final LinearLayout linearButCloseShowVacanciesJobEmailFragId;

  @NonNull
  public final RecyclerView recyclerShowVacanciesJobEmailFragId;

  /**
   * Private; bind is the only caller, after all three lookups succeeded.
   */
  private ShowVacanciesJobEmailFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewAddNewShowVacanciesJobEmailFragId,
      @NonNull LinearLayout linearButCloseShowVacanciesJobEmailFragId,
      @NonNull RecyclerView recyclerShowVacanciesJobEmailFragId) {
    this.rootView = rootView;
    this.cardViewAddNewShowVacanciesJobEmailFragId = cardViewAddNewShowVacanciesJobEmailFragId;
    this.linearButCloseShowVacanciesJobEmailFragId = linearButCloseShowVacanciesJobEmailFragId;
    this.recyclerShowVacanciesJobEmailFragId = recyclerShowVacanciesJobEmailFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVacanciesJobEmailFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVacanciesJobEmailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, which bind requires.
    View root = inflater.inflate(R.layout.show_vacancies_job_email_frag, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVacanciesJobEmailFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // On a break, id still holds the id just tried; for example a missing close row leaves id at
      // linearButCloseShowVacanciesJobEmailFragId and the RecyclerView is never looked up.
      id = R.id.cardViewAddNewShowVacanciesJobEmailFragId;
      CardView cardViewAddNewShowVacanciesJobEmailFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddNewShowVacanciesJobEmailFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseShowVacanciesJobEmailFragId;
      LinearLayout linearButCloseShowVacanciesJobEmailFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShowVacanciesJobEmailFragId == null) {
        break missingId;
      }

      id = R.id.recyclerShowVacanciesJobEmailFragId;
      RecyclerView recyclerShowVacanciesJobEmailFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowVacanciesJobEmailFragId == null) {
        break missingId;
      }

      return new ShowVacanciesJobEmailFragBinding((LinearLayout) rootView,
          cardViewAddNewShowVacanciesJobEmailFragId, linearButCloseShowVacanciesJobEmailFragId,
          recyclerShowVacanciesJobEmailFragId);
    }
    // Produces a name like net.telvivik.pharmadirectory:id/recyclerShowVacanciesJobEmailFragId for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
