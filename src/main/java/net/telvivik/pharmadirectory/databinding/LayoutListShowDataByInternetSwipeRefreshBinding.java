/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout: a
 * RecyclerView, a SwipeRefreshLayout and five LinearLayout panels. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind finds each required child
 * by id and creates the instance through the private constructor. bind also accepts a tree
 * inflated elsewhere, provided it holds all seven ids. Every field is final, so a binding stays
 * tied to the one tree it was built from.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutListShowDataByInternetSwipeRefreshBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCheckDataShowDataByInternetSwipeRefreshId;

  @NonNull
  public final LinearLayout linearDetailsShowDataByInternetSwipeRefreshId;

  @NonNull
  public final LinearLayout linearNotDataShowDataByInternetSwipeRefreshId;

  @NonNull
  public final LinearLayout linearNotMoreShowDataByInternetSwipeRefreshId;

  @NonNull
  public final LinearLayout linearProgressShowDataByInternetSwipeRefreshId;

  @NonNull
  public final RecyclerView recyclerShowDataByInternetSwipeRefreshId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshShowDataByInternetSwipeRefreshId;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every child.
   */
  private LayoutListShowDataByInternetSwipeRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCheckDataShowDataByInternetSwipeRefreshId,
      @NonNull LinearLayout linearDetailsShowDataByInternetSwipeRefreshId,
      @NonNull LinearLayout linearNotDataShowDataByInternetSwipeRefreshId,
      @NonNull LinearLayout linearNotMoreShowDataByInternetSwipeRefreshId,
      @NonNull LinearLayout linearProgressShowDataByInternetSwipeRefreshId,
      @NonNull RecyclerView recyclerShowDataByInternetSwipeRefreshId,
      @NonNull SwipeRefreshLayout swipeRefreshShowDataByInternetSwipeRefreshId) {
    this.rootView = rootView;
    this.linearCheckDataShowDataByInternetSwipeRefreshId = linearCheckDataShowDataByInternetSwipeRefreshId;
    this.linearDetailsShowDataByInternetSwipeRefreshId = linearDetailsShowDataByInternetSwipeRefreshId;
    this.linearNotDataShowDataByInternetSwipeRefreshId = linearNotDataShowDataByInternetSwipeRefreshId;
    this.linearNotMoreShowDataByInternetSwipeRefreshId = linearNotMoreShowDataByInternetSwipeRefreshId;
    this.linearProgressShowDataByInternetSwipeRefreshId = linearProgressShowDataByInternetSwipeRefreshId;
    this.recyclerShowDataByInternetSwipeRefreshId = recyclerShowDataByInternetSwipeRefreshId;
    this.swipeRefreshShowDataByInternetSwipeRefreshId = swipeRefreshShowDataByInternetSwipeRefreshId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListShowDataByInternetSwipeRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without layout params taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListShowDataByInternetSwipeRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: parent only supplies layout
    // params here, and attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_show_data_by_internet_swipe_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutListShowDataByInternetSwipeRefreshBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so id names the first missing
    // view; the return inside runs only when all seven are found. Example: with the recycler id
    // absent, five lookups pass, id ends as the recycler's id, and control reaches the error code
    // below.
    missingId: {
      id = R.id.linearCheckDataShowDataByInternetSwipeRefreshId;
      LinearLayout linearCheckDataShowDataByInternetSwipeRefreshId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckDataShowDataByInternetSwipeRefreshId == null) {
        break missingId;
      }

      id = R.id.linearDetailsShowDataByInternetSwipeRefreshId;
      LinearLayout linearDetailsShowDataByInternetSwipeRefreshId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowDataByInternetSwipeRefreshId == null) {
        break missingId;
      }

      id = R.id.linearNotDataShowDataByInternetSwipeRefreshId;
      LinearLayout linearNotDataShowDataByInternetSwipeRefreshId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotDataShowDataByInternetSwipeRefreshId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreShowDataByInternetSwipeRefreshId;
      LinearLayout linearNotMoreShowDataByInternetSwipeRefreshId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreShowDataByInternetSwipeRefreshId == null) {
        break missingId;
      }

      id = R.id.linearProgressShowDataByInternetSwipeRefreshId;
      LinearLayout linearProgressShowDataByInternetSwipeRefreshId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressShowDataByInternetSwipeRefreshId == null) {
        break missingId;
      }

      id = R.id.recyclerShowDataByInternetSwipeRefreshId;
      RecyclerView recyclerShowDataByInternetSwipeRefreshId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowDataByInternetSwipeRefreshId == null) {
        break missingId;
      }

      id = R.id.swipeRefreshShowDataByInternetSwipeRefreshId;
      SwipeRefreshLayout swipeRefreshShowDataByInternetSwipeRefreshId = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshShowDataByInternetSwipeRefreshId == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups pass; a root of another type throws
      // ClassCastException here.
      return new LayoutListShowDataByInternetSwipeRefreshBinding((RelativeLayout) rootView,
          linearCheckDataShowDataByInternetSwipeRefreshId, linearDetailsShowDataByInternetSwipeRefreshId,
          linearNotDataShowDataByInternetSwipeRefreshId, linearNotMoreShowDataByInternetSwipeRefreshId,
          linearProgressShowDataByInternetSwipeRefreshId, recyclerShowDataByInternetSwipeRefreshId,
          swipeRefreshShowDataByInternetSwipeRefreshId);
    }
    // Converts the failing numeric id to its resource name for the message; this String may reuse
    // the label's name because labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
