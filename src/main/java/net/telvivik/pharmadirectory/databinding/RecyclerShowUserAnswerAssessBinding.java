/*
 * Gives typed access to one row layout, R.layout.recycler_show_user_answer_assess, made of two
 * ImageViews, two LinearLayouts and two TextViews. inflate builds the tree, optionally adds it to
 * a parent, and then calls bind. bind fetches the six children in a fixed order and throws at the
 * first one it cannot find, so a returned instance always has every field set.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerShowUserAnswerAssessBinding implements ViewBinding {
  /**
   * The top view of the row. bind casts its argument to LinearLayout after all six lookups, so a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStatusItemShowUserAnswerAssessId;

  @NonNull
  public final ImageView imageUserItemShowUserAnswerAssessId;

  @NonNull
  public final LinearLayout linearItemShowUserAnswerAssessId;

  @NonNull
  public final LinearLayout linearStatusItemShowUserAnswerAssessId;

  @NonNull
  public final TextView nameUserItemShowUserAnswerAssessId;

  @NonNull
  public final TextView textDateTimeItemShowUserAnswerAssessId;

  /**
   * Private; only bind calls it, and only after every view has been found.
   */
  private RecyclerShowUserAnswerAssessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStatusItemShowUserAnswerAssessId,
      @NonNull ImageView imageUserItemShowUserAnswerAssessId,
      @NonNull LinearLayout linearItemShowUserAnswerAssessId,
      @NonNull LinearLayout linearStatusItemShowUserAnswerAssessId,
      @NonNull TextView nameUserItemShowUserAnswerAssessId,
      @NonNull TextView textDateTimeItemShowUserAnswerAssessId) {
    this.rootView = rootView;
    this.imageStatusItemShowUserAnswerAssessId = imageStatusItemShowUserAnswerAssessId;
    this.imageUserItemShowUserAnswerAssessId = imageUserItemShowUserAnswerAssessId;
    this.linearItemShowUserAnswerAssessId = linearItemShowUserAnswerAssessId;
    this.linearStatusItemShowUserAnswerAssessId = linearStatusItemShowUserAnswerAssessId;
    this.nameUserItemShowUserAnswerAssessId = nameUserItemShowUserAnswerAssessId;
    this.textDateTimeItemShowUserAnswerAssessId = textDateTimeItemShowUserAnswerAssessId;
  }

  /**
   * Gives back the root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-based layout params.
   */
  @NonNull
  public static RecyclerShowUserAnswerAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires parent to be non-null, because addView is then called on it.
   */
  @NonNull
  public static RecyclerShowUserAnswerAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the row as the inflater's return value, while parent, if present, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.recycler_show_user_answer_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If both image views are missing, the message names only
   * imageStatusItemShowUserAnswerAssessId, because it is checked first.
   */
  @NonNull
  public static RecyclerShowUserAnswerAssessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup breaks to the shared throw; only a full set of six reaches the constructor
    // call.
    missingId: {
      // id is set before each lookup so that after a break it holds the missing id.
      id = R.id.imageStatusItemShowUserAnswerAssessId;
      // A view that has this id but is not an ImageView triggers ClassCastException here instead
      // of a null.
      ImageView imageStatusItemShowUserAnswerAssessId = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusItemShowUserAnswerAssessId == null) {
        break missingId;
      }

      id = R.id.imageUserItemShowUserAnswerAssessId;
      ImageView imageUserItemShowUserAnswerAssessId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserItemShowUserAnswerAssessId == null) {
        break missingId;
      }

      id = R.id.linearItemShowUserAnswerAssessId;
      LinearLayout linearItemShowUserAnswerAssessId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemShowUserAnswerAssessId == null) {
        break missingId;
      }

      id = R.id.linearStatusItemShowUserAnswerAssessId;
      LinearLayout linearStatusItemShowUserAnswerAssessId = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusItemShowUserAnswerAssessId == null) {
        break missingId;
      }

      id = R.id.nameUserItemShowUserAnswerAssessId;
      TextView nameUserItemShowUserAnswerAssessId = ViewBindings.findChildViewById(rootView, id);
      if (nameUserItemShowUserAnswerAssessId == null) {
        break missingId;
      }

      // This is the final lookup. New views need a step here, plus a field, a constructor
      // parameter and a return argument, in matching order.
      id = R.id.textDateTimeItemShowUserAnswerAssessId;
      TextView textDateTimeItemShowUserAnswerAssessId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemShowUserAnswerAssessId == null) {
        break missingId;
      }

      return new RecyclerShowUserAnswerAssessBinding((LinearLayout) rootView,
          imageStatusItemShowUserAnswerAssessId, imageUserItemShowUserAnswerAssessId,
          linearItemShowUserAnswerAssessId, linearStatusItemShowUserAnswerAssessId,
          nameUserItemShowUserAnswerAssessId, textDateTimeItemShowUserAnswerAssessId);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows the
    // id as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
