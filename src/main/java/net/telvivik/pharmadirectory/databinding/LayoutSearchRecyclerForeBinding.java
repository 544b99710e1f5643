/*
 * Gives typed access to a layout whose LinearLayout root holds a SearchView and a RecyclerView.
 * Callers either use inflate, which builds the layout from its resource and passes the new root to
 * bind, or call bind on a view already built from that layout. In both cases bind resolves both
 * children once, and the private constructor fixes them in final fields.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutSearchRecyclerForeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSearchRecyclerViewForeId;

  @NonNull
  public final SearchView searchSearchRecyclerViewForeId;

  private LayoutSearchRecyclerForeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSearchRecyclerViewForeId,
      @NonNull SearchView searchSearchRecyclerViewForeId) {
    this.rootView = rootView;
    this.recyclerSearchRecyclerViewForeId = recyclerSearchRecyclerViewForeId;
    this.searchSearchRecyclerViewForeId = searchSearchRecyclerViewForeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRecyclerForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRecyclerForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of the parent, so
    // bind below always sees that root. The parent, when given, still supplies layout params, and
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_search_recycler_fore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRecyclerForeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerSearchRecyclerViewForeId;
      RecyclerView recyclerSearchRecyclerViewForeId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchRecyclerViewForeId == null) {
        break missingId;
      }

      id = R.id.searchSearchRecyclerViewForeId;
      SearchView searchSearchRecyclerViewForeId = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchRecyclerViewForeId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, which is the
      // type getRoot promises.
      return new LayoutSearchRecyclerForeBinding((LinearLayout) rootView,
          recyclerSearchRecyclerViewForeId, searchSearchRecyclerViewForeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
