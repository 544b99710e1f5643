/*
 * Holds typed references to one row layout's container and five TextViews, filled from
 * R.layout.recycler_show_statistics_reports_date_ad. inflate creates the view tree and always ends
 * in bind, which finds the six children in a fixed order. bind either returns an instance with
 * every field set or throws, naming the first id it could not find.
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

public final class RecyclerShowStatisticsReportsDateAdBinding implements ViewBinding {
  /**
   * The top view of the row. It must be a LinearLayout, since bind casts to that type only after
   * all six lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRecyclerShowStatisticsReportsAdId;

  @NonNull
  public final TextView textBalanceItemRecyclerShowStatisticsReportsAdId;

  @NonNull
  public final TextView textClicksRecyclerShowStatisticsReportsAdId;

  @NonNull
  public final TextView textDateRecyclerShowStatisticsReportsAdId;

  @NonNull
  public final TextView textTimeRecyclerShowStatisticsReportsAdId;

  @NonNull
  public final TextView textViewsRecyclerShowStatisticsReportsAdId;

  /**
   * Private, and reached only from bind once every reference has been confirmed non-null.
   */
  private RecyclerShowStatisticsReportsDateAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRecyclerShowStatisticsReportsAdId,
      @NonNull TextView textBalanceItemRecyclerShowStatisticsReportsAdId,
      @NonNull TextView textClicksRecyclerShowStatisticsReportsAdId,
      @NonNull TextView textDateRecyclerShowStatisticsReportsAdId,
      @NonNull TextView textTimeRecyclerShowStatisticsReportsAdId,
      @NonNull TextView textViewsRecyclerShowStatisticsReportsAdId) {
    this.rootView = rootView;
    this.linearRecyclerShowStatisticsReportsAdId = linearRecyclerShowStatisticsReportsAdId;
    this.textBalanceItemRecyclerShowStatisticsReportsAdId = textBalanceItemRecyclerShowStatisticsReportsAdId;
    this.textClicksRecyclerShowStatisticsReportsAdId = textClicksRecyclerShowStatisticsReportsAdId;
    this.textDateRecyclerShowStatisticsReportsAdId = textDateRecyclerShowStatisticsReportsAdId;
    this.textTimeRecyclerShowStatisticsReportsAdId = textTimeRecyclerShowStatisticsReportsAdId;
    this.textViewsRecyclerShowStatisticsReportsAdId = textViewsRecyclerShowStatisticsReportsAdId;
  }

  /**
   * Gives back the root handed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root's layout params are left for whatever container
   * later receives it.
   */
  @NonNull
  public static RecyclerShowStatisticsReportsDateAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static RecyclerShowStatisticsReportsDateAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row itself as the return value, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.recycler_show_statistics_reports_date_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, but it searches only below root, so attaching does not change
    // what it finds.
    return bind(root);
  }

  /**
   * Checks follow field order. If the date and time texts are both absent, the exception names
   * only the date id, since that lookup comes first.
   */
  @NonNull
  public static RecyclerShowStatisticsReportsDateAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every null lookup breaks out to the shared throw below; falling through to the return means
    // all six views exist.
    missingId: {
      // id is updated before each lookup so that after a break it still holds the failing id.
      id = R.id.linearRecyclerShowStatisticsReportsAdId;
      // A view with this id but another class would raise ClassCastException at this assignment
      // rather than return null.
      LinearLayout linearRecyclerShowStatisticsReportsAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowStatisticsReportsAdId == null) {
        break missingId;
      }

      id = R.id.textBalanceItemRecyclerShowStatisticsReportsAdId;
      TextView textBalanceItemRecyclerShowStatisticsReportsAdId = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceItemRecyclerShowStatisticsReportsAdId == null) {
        break missingId;
      }

      id = R.id.textClicksRecyclerShowStatisticsReportsAdId;
      TextView textClicksRecyclerShowStatisticsReportsAdId = ViewBindings.findChildViewById(rootView, id);
      if (textClicksRecyclerShowStatisticsReportsAdId == null) {
        break missingId;
      }

      id = R.id.textDateRecyclerShowStatisticsReportsAdId;
      TextView textDateRecyclerShowStatisticsReportsAdId = ViewBindings.findChildViewById(rootView, id);
      if (textDateRecyclerShowStatisticsReportsAdId == null) {
        break missingId;
      }

      id = R.id.textTimeRecyclerShowStatisticsReportsAdId;
      TextView textTimeRecyclerShowStatisticsReportsAdId = ViewBindings.findChildViewById(rootView, id);
      if (textTimeRecyclerShowStatisticsReportsAdId == null) {
        break missingId;
      }

      // This is the final lookup. A new view needs a step here, plus a field, a constructor
      // parameter and a return argument, in matching order.
      id = R.id.textViewsRecyclerShowStatisticsReportsAdId;
      TextView textViewsRecyclerShowStatisticsReportsAdId = ViewBindings.findChildViewById(rootView, id);
      if (textViewsRecyclerShowStatisticsReportsAdId == null) {
        break missingId;
      }

      return new RecyclerShowStatisticsReportsDateAdBinding((LinearLayout) rootView,
          linearRecyclerShowStatisticsReportsAdId, textBalanceItemRecyclerShowStatisticsReportsAdId,
          textClicksRecyclerShowStatisticsReportsAdId, textDateRecyclerShowStatisticsReportsAdId,
          textTimeRecyclerShowStatisticsReportsAdId, textViewsRecyclerShowStatisticsReportsAdId);
    }
    // getResourceName gives the readable resource name for the integer id, which makes the message
    // point at the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure signal bind gives; it never returns a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
