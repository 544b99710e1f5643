/*
 * Wraps a RelativeLayout-rooted layout and holds direct references to four of its descendant
 * views: a frame, a linear container, a RecyclerView and a SearchView. Both inflate methods build
 * the view tree and pass its root to bind. bind looks each view up by id once and stores it in a
 * final field, so callers reach the views through fields instead of repeated lookups. bind either
 * returns a binding with every field set or throws, so no field is null on a returned instance.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowNamePackTabIdDrugEmptyFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowNamePackTabIdDrugEmptyFragId;

  @NonNull
  public final LinearLayout linearShowNamePackTabIdDrugEmptyFragId;

  @NonNull
  public final RecyclerView recyclerDrugConUserOnlyFragId;

  @NonNull
  public final SearchView searchViewDrugConUserOnlyFragId;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ShowNamePackTabIdDrugEmptyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowNamePackTabIdDrugEmptyFragId,
      @NonNull LinearLayout linearShowNamePackTabIdDrugEmptyFragId,
      @NonNull RecyclerView recyclerDrugConUserOnlyFragId,
      @NonNull SearchView searchViewDrugConUserOnlyFragId) {
    this.rootView = rootView;
    this.frameShowNamePackTabIdDrugEmptyFragId = frameShowNamePackTabIdDrugEmptyFragId;
    this.linearShowNamePackTabIdDrugEmptyFragId = linearShowNamePackTabIdDrugEmptyFragId;
    this.recyclerDrugConUserOnlyFragId = recyclerDrugConUserOnlyFragId;
    this.searchViewDrugConUserOnlyFragId = searchViewDrugConUserOnlyFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNamePackTabIdDrugEmptyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNamePackTabIdDrugEmptyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only gives the root matching layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.show_name_pack_tab_id_drug_empty_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNamePackTabIdDrugEmptyFragBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.frameShowNamePackTabIdDrugEmptyFragId;
      FrameLayout frameShowNamePackTabIdDrugEmptyFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowNamePackTabIdDrugEmptyFragId == null) {
        break missingId;
      }

      id = R.id.linearShowNamePackTabIdDrugEmptyFragId;
      LinearLayout linearShowNamePackTabIdDrugEmptyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowNamePackTabIdDrugEmptyFragId == null) {
        break missingId;
      }

      id = R.id.recyclerDrugConUserOnlyFragId;
      RecyclerView recyclerDrugConUserOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDrugConUserOnlyFragId == null) {
        break missingId;
      }

      id = R.id.searchViewDrugConUserOnlyFragId;
      SearchView searchViewDrugConUserOnlyFragId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDrugConUserOnlyFragId == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ShowNamePackTabIdDrugEmptyFragBinding((RelativeLayout) rootView,
          frameShowNamePackTabIdDrugEmptyFragId, linearShowNamePackTabIdDrugEmptyFragId,
          recyclerDrugConUserOnlyFragId, searchViewDrugConUserOnlyFragId);
    }
    // If, say, the frame and linear views are found but the RecyclerView is not, id still holds
    // R.id.recyclerDrugConUserOnlyFragId, and getResourceName turns it into its full
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
