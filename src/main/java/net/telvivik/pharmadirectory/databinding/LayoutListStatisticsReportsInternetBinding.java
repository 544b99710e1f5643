/*
 * Holds typed references to the ten required views of a layout whose root is a RelativeLayout: a
 * RecyclerView, six LinearLayout panels and three TextViews. The inflate overloads create the tree
 * from the layout resource and delegate to bind. bind looks up each child by id in a fixed order
 * and fails on the first absent one. The constructor is reached only through bind, so every public
 * field is non-null once an instance exists. Callers that already have the tree can call bind
 * directly.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutListStatisticsReportsInternetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the given
   * view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearAmountBalanceStatisticsReportsInternetId;

  @NonNull
  public final LinearLayout linearCheckStatisticsReportsInternetId;

  @NonNull
  public final LinearLayout linearDetailsStatisticsReportsInternetId;

  @NonNull
  public final LinearLayout linearNotDataStatisticsReportsInternetId;

  @NonNull
  public final LinearLayout linearNotMoreStatisticsReportsInternetId;

  @NonNull
  public final LinearLayout linearProgressStatisticsReportsInternetId;

  @NonNull
  public final RecyclerView recyclerStatisticsReportsInternetId;

  @NonNull
  public final TextView textAmountValueStatisticsReportsInternetId;

  @NonNull
  public final TextView textBalanceTotalStatisticsReportsInternetId;

  @NonNull
  public final TextView textRemainingBalanceStatisticsReportsInternetId;

  /**
   * Takes already-resolved views and only stores them; it performs no lookups or checks of its
   * own.
   */
  private LayoutListStatisticsReportsInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearAmountBalanceStatisticsReportsInternetId,
      @NonNull LinearLayout linearCheckStatisticsReportsInternetId,
      @NonNull LinearLayout linearDetailsStatisticsReportsInternetId,
      @NonNull LinearLayout linearNotDataStatisticsReportsInternetId,
      @NonNull LinearLayout linearNotMoreStatisticsReportsInternetId,
      @NonNull LinearLayout linearProgressStatisticsReportsInternetId,
      @NonNull RecyclerView recyclerStatisticsReportsInternetId,
      @NonNull TextView textAmountValueStatisticsReportsInternetId,
      @NonNull TextView textBalanceTotalStatisticsReportsInternetId,
      @NonNull TextView textRemainingBalanceStatisticsReportsInternetId) {
    this.rootView = rootView;
    this.linearAmountBalanceStatisticsReportsInternetId = linearAmountBalanceStatisticsReportsInternetId;
    this.linearCheckStatisticsReportsInternetId = linearCheckStatisticsReportsInternetId;
    this.linearDetailsStatisticsReportsInternetId = linearDetailsStatisticsReportsInternetId;
    this.linearNotDataStatisticsReportsInternetId = linearNotDataStatisticsReportsInternetId;
    this.linearNotMoreStatisticsReportsInternetId = linearNotMoreStatisticsReportsInternetId;
    this.linearProgressStatisticsReportsInternetId = linearProgressStatisticsReportsInternetId;
    this.recyclerStatisticsReportsInternetId = recyclerStatisticsReportsInternetId;
    this.textAmountValueStatisticsReportsInternetId = textAmountValueStatisticsReportsInternetId;
    this.textBalanceTotalStatisticsReportsInternetId = textBalanceTotalStatisticsReportsInternetId;
    this.textRemainingBalanceStatisticsReportsInternetId = textRemainingBalanceStatisticsReportsInternetId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListStatisticsReportsInternetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root keeps no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListStatisticsReportsInternetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // parent without adding it; the add happens in the next step only when requested.
    View root = inflater.inflate(R.layout.layout_list_statistics_reports_internet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so a missing id leaves the root inside parent while the exception
    // propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutListStatisticsReportsInternetBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and identifies which
    // lookup failed.
    int id;
    // Ten lookups run in order; each assigns id, then breaks to the error path on a null result.
    // For example, if the last two TextView ids were both absent, the first eight lookups pass.
    // The ninth breaks with id set to the balance-total id, and the tenth is never tried, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.linearAmountBalanceStatisticsReportsInternetId;
      LinearLayout linearAmountBalanceStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearAmountBalanceStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.linearCheckStatisticsReportsInternetId;
      LinearLayout linearCheckStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.linearDetailsStatisticsReportsInternetId;
      LinearLayout linearDetailsStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.linearNotDataStatisticsReportsInternetId;
      LinearLayout linearNotDataStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotDataStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreStatisticsReportsInternetId;
      LinearLayout linearNotMoreStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.linearProgressStatisticsReportsInternetId;
      LinearLayout linearProgressStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.recyclerStatisticsReportsInternetId;
      RecyclerView recyclerStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.textAmountValueStatisticsReportsInternetId;
      TextView textAmountValueStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (textAmountValueStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.textBalanceTotalStatisticsReportsInternetId;
      TextView textBalanceTotalStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceTotalStatisticsReportsInternetId == null) {
        break missingId;
      }

      id = R.id.textRemainingBalanceStatisticsReportsInternetId;
      TextView textRemainingBalanceStatisticsReportsInternetId = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingBalanceStatisticsReportsInternetId == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast of rootView throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutListStatisticsReportsInternetBinding((RelativeLayout) rootView,
          linearAmountBalanceStatisticsReportsInternetId, linearCheckStatisticsReportsInternetId,
          linearDetailsStatisticsReportsInternetId, linearNotDataStatisticsReportsInternetId,
          linearNotMoreStatisticsReportsInternetId, linearProgressStatisticsReportsInternetId,
          recyclerStatisticsReportsInternetId, textAmountValueStatisticsReportsInternetId,
          textBalanceTotalStatisticsReportsInternetId,
          textRemainingBalanceStatisticsReportsInternetId);
    }
    // getResourceName gives the readable package:type/entry name of the id saved at the break, so
    // the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
