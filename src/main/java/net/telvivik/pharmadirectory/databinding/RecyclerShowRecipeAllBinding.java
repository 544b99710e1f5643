/*
 * Holds typed references to the views inside the recycler_show_recipe_all layout so callers can
 * read and change them without their own id lookups. Either inflate method builds the layout's
 * view tree and passes its root to bind, or a caller with an existing tree calls bind directly.
 * bind finds each required view by id under that root and only then calls the private constructor.
 * The first id it cannot find stops the search and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a missing view. Instances keep no other
 * state than these references.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance and the null
 * checks there cannot be skipped.
 */
public final class RecyclerShowRecipeAllBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there; getRoot returns it so the caller can
   * place the whole item tree in its container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final references: each is assigned once in the constructor, and because bind constructs
   * only after every lookup succeeded, none is null, so callers may use them without checks.
   */
  @NonNull
  public final FrameLayout frameShowBannerImageRecipeAllId;

  @NonNull
  public final ImageView imageRecipeItemShowRecipeAllId;

  @NonNull
  public final ImageView imageRowStatusAnswerRecipeItemShowRecipeAllId;

  @NonNull
  public final ImageView imageUserItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearAddDeleteUserInterestedItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearAddUserCommentItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearControlUserItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearInfoDoctorItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearMorDataItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearRecyclerShowRecipeAllId;

  @NonNull
  public final LinearLayout linearReportItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearRowCommentItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearRowInterestedItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearShapeUserInterestedItemShowRecipeAllId;

  @NonNull
  public final LinearLayout linearSharingItemShowRecipeAllId;

  @NonNull
  public final TextView textDateTimeItemShowRecipeAllId;

  @NonNull
  public final TextView textNameCountryProvinceItemShowRecipeAllId;

  @NonNull
  public final TextView textNameDoctorItemShowRecipeAllId;

  @NonNull
  public final TextView textPostRecipeItemShowRecipeAllId;

  @NonNull
  public final TextView textRowCommentItemShowRecipeAllId;

  @NonNull
  public final TextView textRowInterestedItemShowRecipeAllId;

  @NonNull
  public final TextView textSpecialtyDoctorItemShowRecipeAllId;

  @NonNull
  public final TextView textUserNameItemShowRecipeAllId;

  private RecyclerShowRecipeAllBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameShowBannerImageRecipeAllId,
      @NonNull ImageView imageRecipeItemShowRecipeAllId,
      @NonNull ImageView imageRowStatusAnswerRecipeItemShowRecipeAllId,
      @NonNull ImageView imageUserItemShowRecipeAllId,
      @NonNull LinearLayout linearAddDeleteUserInterestedItemShowRecipeAllId,
      @NonNull LinearLayout linearAddUserCommentItemShowRecipeAllId,
      @NonNull LinearLayout linearControlUserItemShowRecipeAllId,
      @NonNull LinearLayout linearInfoDoctorItemShowRecipeAllId,
      @NonNull LinearLayout linearMorDataItemShowRecipeAllId,
      @NonNull LinearLayout linearRecyclerShowRecipeAllId,
      @NonNull LinearLayout linearReportItemShowRecipeAllId,
      @NonNull LinearLayout linearRowCommentItemShowRecipeAllId,
      @NonNull LinearLayout linearRowInterestedItemShowRecipeAllId,
      @NonNull LinearLayout linearShapeUserInterestedItemShowRecipeAllId,
      @NonNull LinearLayout linearSharingItemShowRecipeAllId,
      @NonNull TextView textDateTimeItemShowRecipeAllId,
      @NonNull TextView textNameCountryProvinceItemShowRecipeAllId,
      @NonNull TextView textNameDoctorItemShowRecipeAllId,
      @NonNull TextView textPostRecipeItemShowRecipeAllId,
      @NonNull TextView textRowCommentItemShowRecipeAllId,
      @NonNull TextView textRowInterestedItemShowRecipeAllId,
      @NonNull TextView textSpecialtyDoctorItemShowRecipeAllId,
      @NonNull TextView textUserNameItemShowRecipeAllId) {
    this.rootView = rootView;
    this.frameShowBannerImageRecipeAllId = frameShowBannerImageRecipeAllId;
    this.imageRecipeItemShowRecipeAllId = imageRecipeItemShowRecipeAllId;
    this.imageRowStatusAnswerRecipeItemShowRecipeAllId = imageRowStatusAnswerRecipeItemShowRecipeAllId;
    this.imageUserItemShowRecipeAllId = imageUserItemShowRecipeAllId;
    this.linearAddDeleteUserInterestedItemShowRecipeAllId = linearAddDeleteUserInterestedItemShowRecipeAllId;
    this.linearAddUserCommentItemShowRecipeAllId = linearAddUserCommentItemShowRecipeAllId;
    this.linearControlUserItemShowRecipeAllId = linearControlUserItemShowRecipeAllId;
    this.linearInfoDoctorItemShowRecipeAllId = linearInfoDoctorItemShowRecipeAllId;
    this.linearMorDataItemShowRecipeAllId = linearMorDataItemShowRecipeAllId;
    this.linearRecyclerShowRecipeAllId = linearRecyclerShowRecipeAllId;
    this.linearReportItemShowRecipeAllId = linearReportItemShowRecipeAllId;
    this.linearRowCommentItemShowRecipeAllId = linearRowCommentItemShowRecipeAllId;
    this.linearRowInterestedItemShowRecipeAllId = linearRowInterestedItemShowRecipeAllId;
    this.linearShapeUserInterestedItemShowRecipeAllId = linearShapeUserInterestedItemShowRecipeAllId;
    this.linearSharingItemShowRecipeAllId = linearSharingItemShowRecipeAllId;
    this.textDateTimeItemShowRecipeAllId = textDateTimeItemShowRecipeAllId;
    this.textNameCountryProvinceItemShowRecipeAllId = textNameCountryProvinceItemShowRecipeAllId;
    this.textNameDoctorItemShowRecipeAllId = textNameDoctorItemShowRecipeAllId;
    this.textPostRecipeItemShowRecipeAllId = textPostRecipeItemShowRecipeAllId;
    this.textRowCommentItemShowRecipeAllId = textRowCommentItemShowRecipeAllId;
    this.textRowInterestedItemShowRecipeAllId = textRowInterestedItemShowRecipeAllId;
    this.textSpecialtyDoctorItemShowRecipeAllId = textSpecialtyDoctorItemShowRecipeAllId;
    this.textUserNameItemShowRecipeAllId = textUserNameItemShowRecipeAllId;
  }

  /**
   * Returns the same LinearLayout on every call; it is the tree root whose descendants the public
   * fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters and nothing is attached;
   * the caller must add getRoot to a view group later.
   */
  @NonNull
  public static RecyclerShowRecipeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the inflated root even if
   * attachToParent is false; attachToParent true requires a non-null parent, since the root is
   * then added to it directly.
   */
  @NonNull
  public static RecyclerShowRecipeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself rather than the
    // parent, which is the view bind needs in order to find the children.
    View root = inflater.inflate(R.layout.recycler_show_recipe_all, parent, false);
    // The view is added before bind checks it, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere: the root must be a LinearLayout containing every id
   * looked up below, otherwise this throws instead of returning a partial binding.
   */
  @NonNull
  public static RecyclerShowRecipeAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it with id still set to the
    // view that was not found; the block ends in a return, so that code runs only after a break.
    missingId: {
      id = R.id.frameShowBannerImageRecipeAllId;
      // findChildViewById returns its result typed to the variable, so the cast happens at this
      // assignment; a view with this id but a different class would throw ClassCastException here
      // rather than take the missing-id path.
      FrameLayout frameShowBannerImageRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowBannerImageRecipeAllId == null) {
        break missingId;
      }

      id = R.id.imageRecipeItemShowRecipeAllId;
      ImageView imageRecipeItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageRecipeItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.imageRowStatusAnswerRecipeItemShowRecipeAllId;
      ImageView imageRowStatusAnswerRecipeItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageRowStatusAnswerRecipeItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.imageUserItemShowRecipeAllId;
      ImageView imageUserItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearAddDeleteUserInterestedItemShowRecipeAllId;
      LinearLayout linearAddDeleteUserInterestedItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddDeleteUserInterestedItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearAddUserCommentItemShowRecipeAllId;
      LinearLayout linearAddUserCommentItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUserCommentItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearControlUserItemShowRecipeAllId;
      LinearLayout linearControlUserItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearControlUserItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearInfoDoctorItemShowRecipeAllId;
      LinearLayout linearInfoDoctorItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoDoctorItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearMorDataItemShowRecipeAllId;
      LinearLayout linearMorDataItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearMorDataItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowRecipeAllId;
      LinearLayout linearRecyclerShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearReportItemShowRecipeAllId;
      LinearLayout linearReportItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearReportItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearRowCommentItemShowRecipeAllId;
      LinearLayout linearRowCommentItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowCommentItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearRowInterestedItemShowRecipeAllId;
      LinearLayout linearRowInterestedItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowInterestedItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearShapeUserInterestedItemShowRecipeAllId;
      LinearLayout linearShapeUserInterestedItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearShapeUserInterestedItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearSharingItemShowRecipeAllId;
      LinearLayout linearSharingItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearSharingItemShowRecipeAllId == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if
      // textDateTimeItemShowRecipeAllId and textUserNameItemShowRecipeAllId were both absent, only
      // textDateTimeItemShowRecipeAllId, checked earlier, would be named in the message.
      id = R.id.textDateTimeItemShowRecipeAllId;
      TextView textDateTimeItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.textNameCountryProvinceItemShowRecipeAllId;
      TextView textNameCountryProvinceItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryProvinceItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.textNameDoctorItemShowRecipeAllId;
      TextView textNameDoctorItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDoctorItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.textPostRecipeItemShowRecipeAllId;
      TextView textPostRecipeItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textPostRecipeItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.textRowCommentItemShowRecipeAllId;
      TextView textRowCommentItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textRowCommentItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.textRowInterestedItemShowRecipeAllId;
      TextView textRowInterestedItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textRowInterestedItemShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.textSpecialtyDoctorItemShowRecipeAllId;
      TextView textSpecialtyDoctorItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialtyDoctorItemShowRecipeAllId == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means all 23 views exist under the root.
      id = R.id.textUserNameItemShowRecipeAllId;
      TextView textUserNameItemShowRecipeAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameItemShowRecipeAllId == null) {
        break missingId;
      }

      // The root is cast only now, after the lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when every child was found.
      return new RecyclerShowRecipeAllBinding((LinearLayout) rootView,
          frameShowBannerImageRecipeAllId, imageRecipeItemShowRecipeAllId,
          imageRowStatusAnswerRecipeItemShowRecipeAllId, imageUserItemShowRecipeAllId,
          linearAddDeleteUserInterestedItemShowRecipeAllId, linearAddUserCommentItemShowRecipeAllId,
          linearControlUserItemShowRecipeAllId, linearInfoDoctorItemShowRecipeAllId,
          linearMorDataItemShowRecipeAllId, linearRecyclerShowRecipeAllId,
          linearReportItemShowRecipeAllId, linearRowCommentItemShowRecipeAllId,
          linearRowInterestedItemShowRecipeAllId, linearShapeUserInterestedItemShowRecipeAllId,
          linearSharingItemShowRecipeAllId, textDateTimeItemShowRecipeAllId,
          textNameCountryProvinceItemShowRecipeAllId, textNameDoctorItemShowRecipeAllId,
          textPostRecipeItemShowRecipeAllId, textRowCommentItemShowRecipeAllId,
          textRowInterestedItemShowRecipeAllId, textSpecialtyDoctorItemShowRecipeAllId,
          textUserNameItemShowRecipeAllId);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, for example
    // net.telvivik.pharmadirectory:id/textUserNameItemShowRecipeAllId when that view was the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a missing view surfaces here with its name and never as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
