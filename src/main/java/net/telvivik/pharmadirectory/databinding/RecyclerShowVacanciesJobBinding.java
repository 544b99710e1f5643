/*
 * Holds typed references to twenty child views of the recycler_show_vacancies_job layout: one
 * FrameLayout, four LinearLayouts and fifteen TextViews, all under a LinearLayout root. Callers
 * either inflate the layout through one of the inflate overloads, which then calls bind, or call
 * bind directly on a tree that has already been inflated. bind checks for every child in a fixed
 * order and stops with an exception at the first one it cannot find. A finished binding therefore
 * always has all twenty views non-null. Its only state is these final fields, which keep pointing
 * at the same views for the life of the object.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed bind's checks for all twenty views.
 */
public final class RecyclerShowVacanciesJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameShowBannerImageVacanciesJobId;

  @NonNull
  public final LinearLayout linearDataControlFaceItemVacanciesJobId;

  @NonNull
  public final LinearLayout linearMorDataVacanciesJobItemShowVacanciesJobId;

  @NonNull
  public final LinearLayout linearRecyclerShowVacanciesJobId;

  @NonNull
  public final LinearLayout linearReportItemShowVacanciesJobId;

  @NonNull
  public final TextView textAccountTypeItemShowVacanciesJobId;

  /**
   * Named as it stands in the layout ids; as with every TextView field here, it points to whatever
   * view carries that id in the layout.
   */
  @NonNull
  public final TextView textAegItemShowVacanciesJobId;

  @NonNull
  public final TextView textCountryItemShowVacanciesJobId;

  @NonNull
  public final TextView textDateTimeItemShowVacanciesJobId;

  @NonNull
  public final TextView textDirectorateItemShowVacanciesJobId;

  @NonNull
  public final TextView textExperienceYearItemShowVacanciesJobId;

  @NonNull
  public final TextView textExtraAddressItemShowVacanciesJobId;

  @NonNull
  public final TextView textGenderItemShowVacanciesJobId;

  @NonNull
  public final TextView textNameVacanciesJobItemShowVacanciesJobId;

  @NonNull
  public final TextView textNatureTypeItemShowVacanciesJobId;

  @NonNull
  public final TextView textOutYearItemShowVacanciesJobId;

  @NonNull
  public final TextView textPostVacanciesJobItemShowVacanciesJobId;

  @NonNull
  public final TextView textProvinceItemShowVacanciesJobId;

  @NonNull
  public final TextView textStreetItemShowVacanciesJobId;

  @NonNull
  public final TextView textVacanciesJobTypeItemShowVacanciesJobId;

  /**
   * Receives its twenty-one views in alphabetical order of their ids, the same order bind finds
   * them in. It performs no checks and only stores each argument.
   */
  private RecyclerShowVacanciesJobBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameShowBannerImageVacanciesJobId,
      @NonNull LinearLayout linearDataControlFaceItemVacanciesJobId,
      @NonNull LinearLayout linearMorDataVacanciesJobItemShowVacanciesJobId,
      @NonNull LinearLayout linearRecyclerShowVacanciesJobId,
      @NonNull LinearLayout linearReportItemShowVacanciesJobId,
      @NonNull TextView textAccountTypeItemShowVacanciesJobId,
      @NonNull TextView textAegItemShowVacanciesJobId,
      @NonNull TextView textCountryItemShowVacanciesJobId,
      @NonNull TextView textDateTimeItemShowVacanciesJobId,
      @NonNull TextView textDirectorateItemShowVacanciesJobId,
      @NonNull TextView textExperienceYearItemShowVacanciesJobId,
      @NonNull TextView textExtraAddressItemShowVacanciesJobId,
      @NonNull TextView textGenderItemShowVacanciesJobId,
      @NonNull TextView textNameVacanciesJobItemShowVacanciesJobId,
      @NonNull TextView textNatureTypeItemShowVacanciesJobId,
      @NonNull TextView textOutYearItemShowVacanciesJobId,
      @NonNull TextView textPostVacanciesJobItemShowVacanciesJobId,
      @NonNull TextView textProvinceItemShowVacanciesJobId,
      @NonNull TextView textStreetItemShowVacanciesJobId,
      @NonNull TextView textVacanciesJobTypeItemShowVacanciesJobId) {
    // Plain field assignments; with no logic here, every constraint on these views is enforced in
    // bind.
    this.rootView = rootView;
    this.frameShowBannerImageVacanciesJobId = frameShowBannerImageVacanciesJobId;
    this.linearDataControlFaceItemVacanciesJobId = linearDataControlFaceItemVacanciesJobId;
    this.linearMorDataVacanciesJobItemShowVacanciesJobId = linearMorDataVacanciesJobItemShowVacanciesJobId;
    this.linearRecyclerShowVacanciesJobId = linearRecyclerShowVacanciesJobId;
    this.linearReportItemShowVacanciesJobId = linearReportItemShowVacanciesJobId;
    this.textAccountTypeItemShowVacanciesJobId = textAccountTypeItemShowVacanciesJobId;
    this.textAegItemShowVacanciesJobId = textAegItemShowVacanciesJobId;
    this.textCountryItemShowVacanciesJobId = textCountryItemShowVacanciesJobId;
    this.textDateTimeItemShowVacanciesJobId = textDateTimeItemShowVacanciesJobId;
    this.textDirectorateItemShowVacanciesJobId = textDirectorateItemShowVacanciesJobId;
    this.textExperienceYearItemShowVacanciesJobId = textExperienceYearItemShowVacanciesJobId;
    this.textExtraAddressItemShowVacanciesJobId = textExtraAddressItemShowVacanciesJobId;
    this.textGenderItemShowVacanciesJobId = textGenderItemShowVacanciesJobId;
    this.textNameVacanciesJobItemShowVacanciesJobId = textNameVacanciesJobItemShowVacanciesJobId;
    this.textNatureTypeItemShowVacanciesJobId = textNatureTypeItemShowVacanciesJobId;
    this.textOutYearItemShowVacanciesJobId = textOutYearItemShowVacanciesJobId;
    this.textPostVacanciesJobItemShowVacanciesJobId = textPostVacanciesJobItemShowVacanciesJobId;
    this.textProvinceItemShowVacanciesJobId = textProvinceItemShowVacanciesJobId;
    this.textStreetItemShowVacanciesJobId = textStreetItemShowVacanciesJobId;
    this.textVacanciesJobTypeItemShowVacanciesJobId = textVacanciesJobTypeItemShowVacanciesJobId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowVacanciesJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowVacanciesJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attach, so the inflater returns the item root rather than
    // the parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_show_vacancies_job, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null or this line
      // throws. The view is added before bind runs, so it is already in the parent when bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowVacanciesJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block through any break skips the return and falls through to the exception
    // after it. The variable id is set before each search, so it always names the lookup that
    // failed.
    missingId: {
      // The first check; if the root lacks this FrameLayout, none of the later lookups run.
      id = R.id.frameShowBannerImageVacanciesJobId;
      FrameLayout frameShowBannerImageVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowBannerImageVacanciesJobId == null) {
        break missingId;
      }

      // Checks the four LinearLayout ids next, in alphabetical order, each in the same way as the
      // step above.
      id = R.id.linearDataControlFaceItemVacanciesJobId;
      LinearLayout linearDataControlFaceItemVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (linearDataControlFaceItemVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.linearMorDataVacanciesJobItemShowVacanciesJobId;
      LinearLayout linearMorDataVacanciesJobItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (linearMorDataVacanciesJobItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowVacanciesJobId;
      LinearLayout linearRecyclerShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.linearReportItemShowVacanciesJobId;
      LinearLayout linearReportItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (linearReportItemShowVacanciesJobId == null) {
        break missingId;
      }

      // From here the fifteen TextView lookups follow. Since they all share one type, a misplaced
      // id would still compile, so the id and the variable name must be kept matched.
      id = R.id.textAccountTypeItemShowVacanciesJobId;
      TextView textAccountTypeItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTypeItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textAegItemShowVacanciesJobId;
      TextView textAegItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textAegItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textCountryItemShowVacanciesJobId;
      TextView textCountryItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textCountryItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemShowVacanciesJobId;
      TextView textDateTimeItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemShowVacanciesJobId == null) {
        break missingId;
      }

      // A missing view at any step ends the search. If this id and the street id were both absent,
      // only this one would appear in the message, because it comes first in the order.
      id = R.id.textDirectorateItemShowVacanciesJobId;
      TextView textDirectorateItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textDirectorateItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textExperienceYearItemShowVacanciesJobId;
      TextView textExperienceYearItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textExperienceYearItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textExtraAddressItemShowVacanciesJobId;
      TextView textExtraAddressItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textExtraAddressItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textGenderItemShowVacanciesJobId;
      TextView textGenderItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textGenderItemShowVacanciesJobId == null) {
        break missingId;
      }

      // The found view is not checked to be a TextView before it is assigned, so the layout must
      // give each id the type this class expects.
      id = R.id.textNameVacanciesJobItemShowVacanciesJobId;
      TextView textNameVacanciesJobItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textNameVacanciesJobItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textNatureTypeItemShowVacanciesJobId;
      TextView textNatureTypeItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textNatureTypeItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textOutYearItemShowVacanciesJobId;
      TextView textOutYearItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textOutYearItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textPostVacanciesJobItemShowVacanciesJobId;
      TextView textPostVacanciesJobItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textPostVacanciesJobItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textProvinceItemShowVacanciesJobId;
      TextView textProvinceItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceItemShowVacanciesJobId == null) {
        break missingId;
      }

      id = R.id.textStreetItemShowVacanciesJobId;
      TextView textStreetItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textStreetItemShowVacanciesJobId == null) {
        break missingId;
      }

      // The last check; reaching the return below means all twenty children were found.
      id = R.id.textVacanciesJobTypeItemShowVacanciesJobId;
      TextView textVacanciesJobTypeItemShowVacanciesJobId = ViewBindings.findChildViewById(rootView, id);
      if (textVacanciesJobTypeItemShowVacanciesJobId == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Fifteen of them are
      // TextViews, so swapping two would compile and quietly bind the wrong views. The cast also
      // requires the layout root to be a LinearLayout.
      return new RecyclerShowVacanciesJobBinding((LinearLayout) rootView,
          frameShowBannerImageVacanciesJobId, linearDataControlFaceItemVacanciesJobId,
          linearMorDataVacanciesJobItemShowVacanciesJobId, linearRecyclerShowVacanciesJobId,
          linearReportItemShowVacanciesJobId, textAccountTypeItemShowVacanciesJobId,
          textAegItemShowVacanciesJobId, textCountryItemShowVacanciesJobId,
          textDateTimeItemShowVacanciesJobId, textDirectorateItemShowVacanciesJobId,
          textExperienceYearItemShowVacanciesJobId, textExtraAddressItemShowVacanciesJobId,
          textGenderItemShowVacanciesJobId, textNameVacanciesJobItemShowVacanciesJobId,
          textNatureTypeItemShowVacanciesJobId, textOutYearItemShowVacanciesJobId,
          textPostVacanciesJobItemShowVacanciesJobId, textProvinceItemShowVacanciesJobId,
          textStreetItemShowVacanciesJobId, textVacanciesJobTypeItemShowVacanciesJobId);
    }
    // getResourceName turns the id of the missing view into a readable name. For example, a
    // missing textGenderItemShowVacanciesJobId yields a message ending in
    // id/textGenderItemShowVacanciesJobId.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not as a null field, so no binding is
    // ever built with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
