/*
 * Gathers the eight required views of the search_general_run_frag layout, including a ProgressBar,
 * a RecyclerView and a SearchView, under one RelativeLayout root. Inflating always goes through
 * bind. bind tests the views one at a time in a fixed order and throws at the first absent one, so
 * a binding never exists with only part of its views. Callers read the public final fields
 * directly and use getRoot for the top view.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class SearchGeneralRunFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned exactly once in the constructor and cannot be reassigned,
   * so a reference read early stays valid for the life of the binding.
   */
  @NonNull
  public final CardView cardViewNonSearchGeneralRunFragId;

  @NonNull
  public final LinearLayout linearCloseSearchGeneralRunFragId;

  @NonNull
  public final LinearLayout linearSearchGeneralRunFragId;

  @NonNull
  public final LinearLayout linearSearchViewGeneralRunFragId;

  @NonNull
  public final LinearLayout linearWietGeneralRunFragId;

  @NonNull
  public final ProgressBar progressBarWietGeneralRunFragId;

  @NonNull
  public final RecyclerView recyclerSearchGeneralRunFragId;

  @NonNull
  public final SearchView searchViewGeneralRunFragId;

  /**
   * Private constructor: only bind calls it, and only after all eight lookups have returned
   * non-null views.
   */
  private SearchGeneralRunFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewNonSearchGeneralRunFragId,
      @NonNull LinearLayout linearCloseSearchGeneralRunFragId,
      @NonNull LinearLayout linearSearchGeneralRunFragId,
      @NonNull LinearLayout linearSearchViewGeneralRunFragId,
      @NonNull LinearLayout linearWietGeneralRunFragId,
      @NonNull ProgressBar progressBarWietGeneralRunFragId,
      @NonNull RecyclerView recyclerSearchGeneralRunFragId,
      @NonNull SearchView searchViewGeneralRunFragId) {
    this.rootView = rootView;
    this.cardViewNonSearchGeneralRunFragId = cardViewNonSearchGeneralRunFragId;
    this.linearCloseSearchGeneralRunFragId = linearCloseSearchGeneralRunFragId;
    this.linearSearchGeneralRunFragId = linearSearchGeneralRunFragId;
    this.linearSearchViewGeneralRunFragId = linearSearchViewGeneralRunFragId;
    this.linearWietGeneralRunFragId = linearWietGeneralRunFragId;
    this.progressBarWietGeneralRunFragId = progressBarWietGeneralRunFragId;
    this.recyclerSearchGeneralRunFragId = recyclerSearchGeneralRunFragId;
    this.searchViewGeneralRunFragId = searchViewGeneralRunFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGeneralRunFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGeneralRunFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here even when attachToParent is true; the parent only supplies
    // layout parameters, and the manual addView below performs the attach, so a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.search_general_run_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGeneralRunFragBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; whichever check fails first decides the
    // message. If progressBarWietGeneralRunFragId is absent, the five earlier lookups have
    // succeeded, id holds that progress bar's id, and the last two lookups never run.
    missingId: {
      id = R.id.cardViewNonSearchGeneralRunFragId;
      CardView cardViewNonSearchGeneralRunFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNonSearchGeneralRunFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseSearchGeneralRunFragId;
      LinearLayout linearCloseSearchGeneralRunFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseSearchGeneralRunFragId == null) {
        break missingId;
      }

      id = R.id.linearSearchGeneralRunFragId;
      LinearLayout linearSearchGeneralRunFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchGeneralRunFragId == null) {
        break missingId;
      }

      id = R.id.linearSearchViewGeneralRunFragId;
      LinearLayout linearSearchViewGeneralRunFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchViewGeneralRunFragId == null) {
        break missingId;
      }

      id = R.id.linearWietGeneralRunFragId;
      LinearLayout linearWietGeneralRunFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearWietGeneralRunFragId == null) {
        break missingId;
      }

      id = R.id.progressBarWietGeneralRunFragId;
      ProgressBar progressBarWietGeneralRunFragId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWietGeneralRunFragId == null) {
        break missingId;
      }

      id = R.id.recyclerSearchGeneralRunFragId;
      RecyclerView recyclerSearchGeneralRunFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchGeneralRunFragId == null) {
        break missingId;
      }

      id = R.id.searchViewGeneralRunFragId;
      SearchView searchViewGeneralRunFragId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewGeneralRunFragId == null) {
        break missingId;
      }

      // All eight views are present at this point; the cast requires the inflated root to be a
      // RelativeLayout.
      return new SearchGeneralRunFragBinding((RelativeLayout) rootView,
          cardViewNonSearchGeneralRunFragId, linearCloseSearchGeneralRunFragId,
          linearSearchGeneralRunFragId, linearSearchViewGeneralRunFragId, linearWietGeneralRunFragId,
          progressBarWietGeneralRunFragId, recyclerSearchGeneralRunFragId, searchViewGeneralRunFragId);
    }
    // Turns the last id tried into its resource name, so the NullPointerException text points at
    // the exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
