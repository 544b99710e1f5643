/*
 * Binds the recycler_show_qualification_experience layout: a root LinearLayout with four
 * LinearLayouts and one TextView beneath it, all looked up by id. The inflate overloads create the
 * tree and hand it to bind. bind checks the five children in a fixed order and builds the object
 * through the private constructor only if all are found. Otherwise it throws a
 * NullPointerException naming the first child that was not found.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerShowQualificationExperienceBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it must be a LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDeleteDataItemQualificationExperienceId;

  @NonNull
  public final LinearLayout linearItemUpdateDeleteDataQualificationExperienceId;

  @NonNull
  public final LinearLayout linearRecyclerItemQualificationExperienceId;

  @NonNull
  public final LinearLayout linearUpdateDataItemQualificationExperienceId;

  @NonNull
  public final TextView textItemNameQualificationExperienceId;

  /**
   * Only bind calls this, after a successful lookup of each argument, so none of the final fields
   * can be null.
   */
  private RecyclerShowQualificationExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDeleteDataItemQualificationExperienceId,
      @NonNull LinearLayout linearItemUpdateDeleteDataQualificationExperienceId,
      @NonNull LinearLayout linearRecyclerItemQualificationExperienceId,
      @NonNull LinearLayout linearUpdateDataItemQualificationExperienceId,
      @NonNull TextView textItemNameQualificationExperienceId) {
    this.rootView = rootView;
    this.linearDeleteDataItemQualificationExperienceId = linearDeleteDataItemQualificationExperienceId;
    this.linearItemUpdateDeleteDataQualificationExperienceId = linearItemUpdateDeleteDataQualificationExperienceId;
    this.linearRecyclerItemQualificationExperienceId = linearRecyclerItemQualificationExperienceId;
    this.linearUpdateDataItemQualificationExperienceId = linearUpdateDataItemQualificationExperienceId;
    this.textItemNameQualificationExperienceId = textItemNameQualificationExperienceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without parent layout params and is not attached to
   * anything.
   */
  @NonNull
  public static RecyclerShowQualificationExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowQualificationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below, so the tree
    // is never added twice.
    View root = inflater.inflate(R.layout.recycler_show_qualification_experience, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order, so the first failing one decides which id is reported.
   */
  @NonNull
  public static RecyclerShowQualificationExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.linearDeleteDataItemQualificationExperienceId;
      LinearLayout linearDeleteDataItemQualificationExperienceId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteDataItemQualificationExperienceId == null) {
        break missingId;
      }

      id = R.id.linearItemUpdateDeleteDataQualificationExperienceId;
      LinearLayout linearItemUpdateDeleteDataQualificationExperienceId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemUpdateDeleteDataQualificationExperienceId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerItemQualificationExperienceId;
      LinearLayout linearRecyclerItemQualificationExperienceId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerItemQualificationExperienceId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDataItemQualificationExperienceId;
      LinearLayout linearUpdateDataItemQualificationExperienceId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDataItemQualificationExperienceId == null) {
        break missingId;
      }

      id = R.id.textItemNameQualificationExperienceId;
      TextView textItemNameQualificationExperienceId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameQualificationExperienceId == null) {
        break missingId;
      }

      // All five children were found; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new RecyclerShowQualificationExperienceBinding((LinearLayout) rootView,
          linearDeleteDataItemQualificationExperienceId,
          linearItemUpdateDeleteDataQualificationExperienceId,
          linearRecyclerItemQualificationExperienceId,
          linearUpdateDataItemQualificationExperienceId, textItemNameQualificationExperienceId);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
