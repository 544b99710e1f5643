/*
 * Binds a RelativeLayout root and seven children of one layout to final typed fields: a
 * country-code picker, one EditText, a FrameLayout, three LinearLayouts and a TextView. inflate
 * inflates the layout and forwards its root to bind, and bind also accepts a view that is already
 * inflated. bind finds the children by id in a fixed order and creates the binding only when every
 * one is present, so its public fields are never null. The first absent child causes a
 * NullPointerException whose message names it.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateDeletePhoneVacanciesJobFragBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker ccpAddUpPhoneVacanciesJobFragId;

  @NonNull
  public final EditText editAddUpPhoneVacanciesJobFragId;

  @NonNull
  public final FrameLayout frameAddUpdatePhoneVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearAddUpdateDeletePhoneVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearAddUpdatePhoneVacanciesJobFragId;

  @NonNull
  public final LinearLayout linearDeletePhoneVacanciesJobFragId;

  @NonNull
  public final TextView textTypePhoneAddUpPhoneVacanciesJobFragId;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private AddUpdateDeletePhoneVacanciesJobFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccpAddUpPhoneVacanciesJobFragId,
      @NonNull EditText editAddUpPhoneVacanciesJobFragId,
      @NonNull FrameLayout frameAddUpdatePhoneVacanciesJobFragId,
      @NonNull LinearLayout linearAddUpdateDeletePhoneVacanciesJobFragId,
      @NonNull LinearLayout linearAddUpdatePhoneVacanciesJobFragId,
      @NonNull LinearLayout linearDeletePhoneVacanciesJobFragId,
      @NonNull TextView textTypePhoneAddUpPhoneVacanciesJobFragId) {
    this.rootView = rootView;
    this.ccpAddUpPhoneVacanciesJobFragId = ccpAddUpPhoneVacanciesJobFragId;
    this.editAddUpPhoneVacanciesJobFragId = editAddUpPhoneVacanciesJobFragId;
    this.frameAddUpdatePhoneVacanciesJobFragId = frameAddUpdatePhoneVacanciesJobFragId;
    this.linearAddUpdateDeletePhoneVacanciesJobFragId = linearAddUpdateDeletePhoneVacanciesJobFragId;
    this.linearAddUpdatePhoneVacanciesJobFragId = linearAddUpdatePhoneVacanciesJobFragId;
    this.linearDeletePhoneVacanciesJobFragId = linearDeletePhoneVacanciesJobFragId;
    this.textTypePhoneAddUpPhoneVacanciesJobFragId = textTypePhoneAddUpPhoneVacanciesJobFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the same view that bind received.
    return rootView;
  }

  @NonNull
  public static AddUpdateDeletePhoneVacanciesJobFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateDeletePhoneVacanciesJobFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. The attach flag is fixed to false so the
    // returned view is the layout root, and any attaching is done below.
    View root = inflater.inflate(R.layout.add_update_delete_phone_vacancies_job_frag, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateDeletePhoneVacanciesJobFragBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // id is updated before each lookup in rootView's child views, so a break leaves it naming the
    // failed lookup. With several children absent, the earliest in this order wins. For example,
    // if frameAddUpdatePhoneVacanciesJobFragId and linearDeletePhoneVacanciesJobFragId are both
    // missing, only the frame is reported.
    missingId: {
      id = R.id.ccpAddUpPhoneVacanciesJobFragId;
      CountryCodePicker ccpAddUpPhoneVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (ccpAddUpPhoneVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.editAddUpPhoneVacanciesJobFragId;
      EditText editAddUpPhoneVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (editAddUpPhoneVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdatePhoneVacanciesJobFragId;
      FrameLayout frameAddUpdatePhoneVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdatePhoneVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateDeletePhoneVacanciesJobFragId;
      LinearLayout linearAddUpdateDeletePhoneVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateDeletePhoneVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdatePhoneVacanciesJobFragId;
      LinearLayout linearAddUpdatePhoneVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdatePhoneVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.linearDeletePhoneVacanciesJobFragId;
      LinearLayout linearDeletePhoneVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeletePhoneVacanciesJobFragId == null) {
        break missingId;
      }

      id = R.id.textTypePhoneAddUpPhoneVacanciesJobFragId;
      TextView textTypePhoneAddUpPhoneVacanciesJobFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTypePhoneAddUpPhoneVacanciesJobFragId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Any other root type fails with a
      // ClassCastException after all seven children are found.
      return new AddUpdateDeletePhoneVacanciesJobFragBinding((RelativeLayout) rootView,
          ccpAddUpPhoneVacanciesJobFragId, editAddUpPhoneVacanciesJobFragId,
          frameAddUpdatePhoneVacanciesJobFragId, linearAddUpdateDeletePhoneVacanciesJobFragId,
          linearAddUpdatePhoneVacanciesJobFragId, linearDeletePhoneVacanciesJobFragId,
          textTypePhoneAddUpPhoneVacanciesJobFragId);
    }
    // Reached only after a break. The numeric id is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
