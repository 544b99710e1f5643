/*
 * Binds the show_all_contributor_user layout: four LinearLayout sections and a RecyclerView
 * beneath a LinearLayout root. inflate creates the views and delegates to bind, which looks up all
 * five children by ID in a fixed order and stops at the first that is absent. The result is built
 * only when every lookup succeeds, so the public fields are never null. getRoot returns the root.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Each public field is fixed at construction, so one instance stays tied to one inflated view
 * tree.
 */
public final class ShowAllContributorUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDetailsShowAllConUserDescId;

  @NonNull
  public final LinearLayout linearNotInterShowAllConUserDescId;

  @NonNull
  public final LinearLayout linearNotMoreDataConUserDescId;

  @NonNull
  public final LinearLayout linearProgressAllConUserDescId;

  @NonNull
  public final RecyclerView recyclerShowAllConUserDescId;

  private ShowAllContributorUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDetailsShowAllConUserDescId,
      @NonNull LinearLayout linearNotInterShowAllConUserDescId,
      @NonNull LinearLayout linearNotMoreDataConUserDescId,
      @NonNull LinearLayout linearProgressAllConUserDescId,
      @NonNull RecyclerView recyclerShowAllConUserDescId) {
    this.rootView = rootView;
    this.linearDetailsShowAllConUserDescId = linearDetailsShowAllConUserDescId;
    this.linearNotInterShowAllConUserDescId = linearNotInterShowAllConUserDescId;
    this.linearNotMoreDataConUserDescId = linearNotMoreDataConUserDescId;
    this.linearProgressAllConUserDescId = linearProgressAllConUserDescId;
    this.recyclerShowAllConUserDescId = recyclerShowAllConUserDescId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllContributorUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllContributorUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The parent only supplies layout params, and the
    // root is added below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.show_all_contributor_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllContributorUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each one updates id before searching. If, say, the
    // first two are found but the third returns null, the break leaves id equal to
    // R.id.linearNotMoreDataConUserDescId, and only that view is reported, even if later ones are
    // also missing.
    missingId: {
      id = R.id.linearDetailsShowAllConUserDescId;
      LinearLayout linearDetailsShowAllConUserDescId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowAllConUserDescId == null) {
        break missingId;
      }

      id = R.id.linearNotInterShowAllConUserDescId;
      LinearLayout linearNotInterShowAllConUserDescId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotInterShowAllConUserDescId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreDataConUserDescId;
      LinearLayout linearNotMoreDataConUserDescId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreDataConUserDescId == null) {
        break missingId;
      }

      id = R.id.linearProgressAllConUserDescId;
      LinearLayout linearProgressAllConUserDescId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressAllConUserDescId == null) {
        break missingId;
      }

      // The RecyclerView is looked up last, so a layout missing both it and an earlier section
      // reports only the earlier one.
      id = R.id.recyclerShowAllConUserDescId;
      RecyclerView recyclerShowAllConUserDescId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowAllConUserDescId == null) {
        break missingId;
      }

      // This point is reached only after all five views were found. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ShowAllContributorUserBinding((LinearLayout) rootView,
          linearDetailsShowAllConUserDescId, linearNotInterShowAllConUserDescId,
          linearNotMoreDataConUserDescId, linearProgressAllConUserDescId,
          recyclerShowAllConUserDescId);
    }
    // Reached solely through a break. getResourceName converts id to its package:type/entry name,
    // and the NullPointerException carries it so the absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
