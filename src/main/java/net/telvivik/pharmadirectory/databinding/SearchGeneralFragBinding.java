/*
 * Holds the five required child views of the search_general_frag layout under a RelativeLayout
 * root. Both inflate methods turn the layout into views and finish through bind. bind checks each
 * required view in declaration order before it builds the holder. The holder keeps no other state,
 * and getRoot returns the same root on every call.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class SearchGeneralFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These child fields are final and set once by the constructor; bind never passes null, so they
   * stay non-null for the life of the binding.
   */
  @NonNull
  public final CardView cardNotGeneralSearchFragId;

  @NonNull
  public final LinearLayout linearCloseGeneralSearchFragId;

  @NonNull
  public final LinearLayout linearSearchViewGeneralSearchFragId;

  @NonNull
  public final RecyclerView listRecyclerGeneralSearchFragId;

  @NonNull
  public final SearchView searchGeneralSearchFragId;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private SearchGeneralFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotGeneralSearchFragId,
      @NonNull LinearLayout linearCloseGeneralSearchFragId,
      @NonNull LinearLayout linearSearchViewGeneralSearchFragId,
      @NonNull RecyclerView listRecyclerGeneralSearchFragId,
      @NonNull SearchView searchGeneralSearchFragId) {
    this.rootView = rootView;
    this.cardNotGeneralSearchFragId = cardNotGeneralSearchFragId;
    this.linearCloseGeneralSearchFragId = linearCloseGeneralSearchFragId;
    this.linearSearchViewGeneralSearchFragId = linearSearchViewGeneralSearchFragId;
    this.listRecyclerGeneralSearchFragId = listRecyclerGeneralSearchFragId;
    this.searchGeneralSearchFragId = searchGeneralSearchFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGeneralFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGeneralFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false lets the inflater size the root from the parent's
    // LayoutParams; attaching is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_general_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGeneralFragBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the five lookups in order and stops at the first null; for example, a
    // missing listRecyclerGeneralSearchFragId leaves id set to that view's id, and the SearchView
    // lookup is skipped.
    missingId: {
      id = R.id.cardNotGeneralSearchFragId;
      CardView cardNotGeneralSearchFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardNotGeneralSearchFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseGeneralSearchFragId;
      LinearLayout linearCloseGeneralSearchFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseGeneralSearchFragId == null) {
        break missingId;
      }

      id = R.id.linearSearchViewGeneralSearchFragId;
      LinearLayout linearSearchViewGeneralSearchFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchViewGeneralSearchFragId == null) {
        break missingId;
      }

      id = R.id.listRecyclerGeneralSearchFragId;
      RecyclerView listRecyclerGeneralSearchFragId = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerGeneralSearchFragId == null) {
        break missingId;
      }

      id = R.id.searchGeneralSearchFragId;
      SearchView searchGeneralSearchFragId = ViewBindings.findChildViewById(rootView, id);
      if (searchGeneralSearchFragId == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a RelativeLayout or the cast
      // fails.
      return new SearchGeneralFragBinding((RelativeLayout) rootView, cardNotGeneralSearchFragId,
          linearCloseGeneralSearchFragId, linearSearchViewGeneralSearchFragId,
          listRecyclerGeneralSearchFragId, searchGeneralSearchFragId);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
