/*
 * Holds typed references to the SearchView and Spinner inside a layout rooted in a LinearLayout,
 * so screen code need not search the tree by id. Instances come only from the static methods:
 * inflate builds the views from the layout resource and then calls bind. bind finds both children
 * and passes them, with the root, to the private constructor.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutSearchSpinnerForeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchSearchSpinnerViewForeId;

  @NonNull
  public final Spinner spinnerSearchSpinnerViewForeId;

  private LayoutSearchSpinnerForeBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchSearchSpinnerViewForeId,
      @NonNull Spinner spinnerSearchSpinnerViewForeId) {
    this.rootView = rootView;
    this.searchSearchSpinnerViewForeId = searchSearchSpinnerViewForeId;
    this.spinnerSearchSpinnerViewForeId = spinnerSearchSpinnerViewForeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSpinnerForeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the returned root
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSpinnerForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_spinner_fore, parent, false);
    // The parent only learns of the view here, not during inflation, and a true flag needs a
    // non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSpinnerForeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.searchSearchSpinnerViewForeId;
      SearchView searchSearchSpinnerViewForeId = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchSpinnerViewForeId == null) {
        break missingId;
      }

      id = R.id.spinnerSearchSpinnerViewForeId;
      Spinner spinnerSearchSpinnerViewForeId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchSpinnerViewForeId == null) {
        break missingId;
      }

      return new LayoutSearchSpinnerForeBinding((LinearLayout) rootView,
          searchSearchSpinnerViewForeId, spinnerSearchSpinnerViewForeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
