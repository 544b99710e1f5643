/*
 * Keeps direct references to the views of the show_ads_paid_amount_budget_frag layout, so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds the close container and the note text by ID and throws if either is absent. getRoot
 * returns the layout's top LinearLayout for the caller to display.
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

public final class ShowAdsPaidAmountBudgetFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCloseShowAdsPaidAmountBudgetFragId;

  @NonNull
  public final TextView textNoteShowAdsPaidAmountBudgetFragId;

  private ShowAdsPaidAmountBudgetFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCloseShowAdsPaidAmountBudgetFragId,
      @NonNull TextView textNoteShowAdsPaidAmountBudgetFragId) {
    this.rootView = rootView;
    this.linearCloseShowAdsPaidAmountBudgetFragId = linearCloseShowAdsPaidAmountBudgetFragId;
    this.textNoteShowAdsPaidAmountBudgetFragId = textNoteShowAdsPaidAmountBudgetFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAdsPaidAmountBudgetFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAdsPaidAmountBudgetFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but the
    // view is never attached here. Attaching happens just below, and only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.show_ads_paid_amount_budget_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAdsPaidAmountBudgetFragBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID of the first view that was
    // not found, and the error message reports exactly that view.
    int id;
    missingId: {
      id = R.id.linearCloseShowAdsPaidAmountBudgetFragId;
      LinearLayout linearCloseShowAdsPaidAmountBudgetFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseShowAdsPaidAmountBudgetFragId == null) {
        break missingId;
      }

      id = R.id.textNoteShowAdsPaidAmountBudgetFragId;
      TextView textNoteShowAdsPaidAmountBudgetFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteShowAdsPaidAmountBudgetFragId == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the layout's root to be a LinearLayout; any
      // other root type throws ClassCastException.
      return new ShowAdsPaidAmountBudgetFragBinding((LinearLayout) rootView,
          linearCloseShowAdsPaidAmountBudgetFragId, textNoteShowAdsPaidAmountBudgetFragId);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
