/*
 * Wraps the show_statistics_reports_and_date_ad layout in an object that holds direct references
 * to its views. Both inflate overloads build the view tree, attach it to a parent if asked, and
 * pass its root to bind. bind can also be called directly on a view inflated elsewhere. It looks
 * up five required child views by id and stores them with the root in final fields. If any id is
 * absent, bind throws a NullPointerException naming the first absent id instead of returning a
 * partial object.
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

public final class ShowStatisticsReportsAndDateAdBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the four view fields after it are assigned once and cannot be null on a constructed
   * instance, since bind throws before calling the constructor if any lookup misses.
   */
  @NonNull
  public final LinearLayout linearBalancePreviousShowStatisticsReportsDateAdId;

  @NonNull
  public final LinearLayout linearShowAllOrByDateStatisticsReportsDateAdId;

  @NonNull
  public final TextView textBalancePreviousShowStatisticsReportsDateAdId;

  @NonNull
  public final TextView textNoteShowAllOrByDateStatisticsReportsDateAdId;

  @NonNull
  public final TextView textShowAllOrByDateStatisticsReportsDateAdId;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked every argument.
   */
  private ShowStatisticsReportsAndDateAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBalancePreviousShowStatisticsReportsDateAdId,
      @NonNull LinearLayout linearShowAllOrByDateStatisticsReportsDateAdId,
      @NonNull TextView textBalancePreviousShowStatisticsReportsDateAdId,
      @NonNull TextView textNoteShowAllOrByDateStatisticsReportsDateAdId,
      @NonNull TextView textShowAllOrByDateStatisticsReportsDateAdId) {
    this.rootView = rootView;
    this.linearBalancePreviousShowStatisticsReportsDateAdId = linearBalancePreviousShowStatisticsReportsDateAdId;
    this.linearShowAllOrByDateStatisticsReportsDateAdId = linearShowAllOrByDateStatisticsReportsDateAdId;
    this.textBalancePreviousShowStatisticsReportsDateAdId = textBalancePreviousShowStatisticsReportsDateAdId;
    this.textNoteShowAllOrByDateStatisticsReportsDateAdId = textNoteShowAllOrByDateStatisticsReportsDateAdId;
    this.textShowAllOrByDateStatisticsReportsDateAdId = textShowAllOrByDateStatisticsReportsDateAdId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowStatisticsReportsAndDateAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowStatisticsReportsAndDateAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // inflate still returns the layout's own root; with true it would return the parent instead,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.show_statistics_reports_and_date_ad, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowStatisticsReportsAndDateAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.linearBalancePreviousShowStatisticsReportsDateAdId;
      // Lookups run in field order; if this first one returns null, id still holds this id, the
      // message names it, and the four later views are never searched.
      LinearLayout linearBalancePreviousShowStatisticsReportsDateAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearBalancePreviousShowStatisticsReportsDateAdId == null) {
        break missingId;
      }

      id = R.id.linearShowAllOrByDateStatisticsReportsDateAdId;
      LinearLayout linearShowAllOrByDateStatisticsReportsDateAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllOrByDateStatisticsReportsDateAdId == null) {
        break missingId;
      }

      id = R.id.textBalancePreviousShowStatisticsReportsDateAdId;
      TextView textBalancePreviousShowStatisticsReportsDateAdId = ViewBindings.findChildViewById(rootView, id);
      if (textBalancePreviousShowStatisticsReportsDateAdId == null) {
        break missingId;
      }

      id = R.id.textNoteShowAllOrByDateStatisticsReportsDateAdId;
      TextView textNoteShowAllOrByDateStatisticsReportsDateAdId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteShowAllOrByDateStatisticsReportsDateAdId == null) {
        break missingId;
      }

      id = R.id.textShowAllOrByDateStatisticsReportsDateAdId;
      TextView textShowAllOrByDateStatisticsReportsDateAdId = ViewBindings.findChildViewById(rootView, id);
      if (textShowAllOrByDateStatisticsReportsDateAdId == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view.
      return new ShowStatisticsReportsAndDateAdBinding((LinearLayout) rootView,
          linearBalancePreviousShowStatisticsReportsDateAdId,
          linearShowAllOrByDateStatisticsReportsDateAdId,
          textBalancePreviousShowStatisticsReportsDateAdId,
          textNoteShowAllOrByDateStatisticsReportsDateAdId,
          textShowAllOrByDateStatisticsReportsDateAdId);
    }
    // getResourceName turns the int id left by the failed step into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
