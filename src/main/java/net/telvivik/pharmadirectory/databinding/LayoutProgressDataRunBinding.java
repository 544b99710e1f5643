/*
 * Gives typed access to the views of the layout_progress_data_run layout: a LinearLayout root, one
 * nested LinearLayout, two ProgressBars and two TextViews. Both inflate overloads build the tree
 * and hand its root to bind. bind finds the five child views by ID and passes them, with the root,
 * to the private constructor.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutProgressDataRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearProgressDataNumRunId;

  @NonNull
  public final ProgressBar progressDataNoteRunId;

  @NonNull
  public final ProgressBar progressDataNumRunId;

  @NonNull
  public final TextView textProgressDataNoteRunId;

  @NonNull
  public final TextView textProgressDataNumRunId;

  /**
   * Called only from bind, once every lookup has produced a view.
   */
  private LayoutProgressDataRunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearProgressDataNumRunId,
      @NonNull ProgressBar progressDataNoteRunId, @NonNull ProgressBar progressDataNumRunId,
      @NonNull TextView textProgressDataNoteRunId, @NonNull TextView textProgressDataNumRunId) {
    this.rootView = rootView;
    this.linearProgressDataNumRunId = linearProgressDataNumRunId;
    this.progressDataNoteRunId = progressDataNoteRunId;
    this.progressDataNumRunId = progressDataNumRunId;
    this.textProgressDataNoteRunId = textProgressDataNoteRunId;
    this.textProgressDataNumRunId = textProgressDataNumRunId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDataRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the root's layout params.
   * Attaching goes through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutProgressDataRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_data_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDataRunBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup first writes its ID into id, so a break leaves id naming the missing view. For
    // example, if progressDataNumRunId is absent, the first two are found, the third breaks, and
    // both TextViews are never searched for.
    missingId: {
      id = R.id.linearProgressDataNumRunId;
      LinearLayout linearProgressDataNumRunId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressDataNumRunId == null) {
        break missingId;
      }

      id = R.id.progressDataNoteRunId;
      ProgressBar progressDataNoteRunId = ViewBindings.findChildViewById(rootView, id);
      if (progressDataNoteRunId == null) {
        break missingId;
      }

      id = R.id.progressDataNumRunId;
      ProgressBar progressDataNumRunId = ViewBindings.findChildViewById(rootView, id);
      if (progressDataNumRunId == null) {
        break missingId;
      }

      id = R.id.textProgressDataNoteRunId;
      TextView textProgressDataNoteRunId = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDataNoteRunId == null) {
        break missingId;
      }

      id = R.id.textProgressDataNumRunId;
      TextView textProgressDataNumRunId = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDataNumRunId == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutProgressDataRunBinding((LinearLayout) rootView, linearProgressDataNumRunId,
          progressDataNoteRunId, progressDataNumRunId, textProgressDataNoteRunId,
          textProgressDataNumRunId);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
