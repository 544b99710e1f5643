/*
 * Wraps one inflated recycler_all_con_up_add_admin layout in typed, final references: a
 * LinearLayout root and fourteen children (ten TextViews, one ImageView and three LinearLayouts).
 * The two inflate overloads end in bind. bind resolves every child by id in a fixed order, then
 * either hands them all to the private constructor or throws, naming the first id it could not
 * find. Nothing changes after construction, so callers only read the fields and getRoot.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Gives back its root through the ViewBinding interface, so code holding only that interface type
 * can still reach it.
 */
public final class RecyclerAllConUpAddAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once from bind's successful lookup of the id with the same
   * name, and never null.
   */
  @NonNull
  public final TextView dateTimeConAddUpAdminId;

  @NonNull
  public final TextView foreNameConAddUpAdminId;

  @NonNull
  public final TextView fourthNameConAddUpAdminId;

  @NonNull
  public final ImageView imageViewConAddUpAdminSyncId;

  @NonNull
  public final LinearLayout linearDeleteConAddUpAdminId;

  @NonNull
  public final LinearLayout linearDeleteOrUpdateAddUpAdminId;

  @NonNull
  public final LinearLayout linearUpdateConAddUpAdminId;

  @NonNull
  public final TextView proxyNameConAddUpAdminId;

  @NonNull
  public final TextView secondNameConAddUpAdminId;

  @NonNull
  public final TextView textTypeContributeConAddUpAdminId;

  @NonNull
  public final TextView thirdNameConAddUpAdminId;

  @NonNull
  public final TextView typeCheckAdminConAddUpAdminId;

  @NonNull
  public final TextView typeStatusConAddUpAdminId;

  @NonNull
  public final TextView userNameConAddUpAdminId;

  /**
   * Only bind calls this, after all fourteen views are resolved. Arguments are matched by
   * position, so same-typed neighbours in bind must stay in this order.
   */
  private RecyclerAllConUpAddAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTimeConAddUpAdminId, @NonNull TextView foreNameConAddUpAdminId,
      @NonNull TextView fourthNameConAddUpAdminId,
      @NonNull ImageView imageViewConAddUpAdminSyncId,
      @NonNull LinearLayout linearDeleteConAddUpAdminId,
      @NonNull LinearLayout linearDeleteOrUpdateAddUpAdminId,
      @NonNull LinearLayout linearUpdateConAddUpAdminId, @NonNull TextView proxyNameConAddUpAdminId,
      @NonNull TextView secondNameConAddUpAdminId, @NonNull TextView textTypeContributeConAddUpAdminId,
      @NonNull TextView thirdNameConAddUpAdminId, @NonNull TextView typeCheckAdminConAddUpAdminId,
      @NonNull TextView typeStatusConAddUpAdminId, @NonNull TextView userNameConAddUpAdminId) {
    this.rootView = rootView;
    this.dateTimeConAddUpAdminId = dateTimeConAddUpAdminId;
    this.foreNameConAddUpAdminId = foreNameConAddUpAdminId;
    this.fourthNameConAddUpAdminId = fourthNameConAddUpAdminId;
    this.imageViewConAddUpAdminSyncId = imageViewConAddUpAdminSyncId;
    this.linearDeleteConAddUpAdminId = linearDeleteConAddUpAdminId;
    this.linearDeleteOrUpdateAddUpAdminId = linearDeleteOrUpdateAddUpAdminId;
    this.linearUpdateConAddUpAdminId = linearUpdateConAddUpAdminId;
    this.proxyNameConAddUpAdminId = proxyNameConAddUpAdminId;
    this.secondNameConAddUpAdminId = secondNameConAddUpAdminId;
    this.textTypeContributeConAddUpAdminId = textTypeContributeConAddUpAdminId;
    this.thirdNameConAddUpAdminId = thirdNameConAddUpAdminId;
    this.typeCheckAdminConAddUpAdminId = typeCheckAdminConAddUpAdminId;
    this.typeStatusConAddUpAdminId = typeStatusConAddUpAdminId;
    this.userNameConAddUpAdminId = userNameConAddUpAdminId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout stored from bind; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static RecyclerAllConUpAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which receives the root through addView.
   */
  @NonNull
  public static RecyclerAllConUpAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, which bind
    // needs, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.recycler_all_con_up_add_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAllConUpAddAdminBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error below.
    int id;
    missingId: {
      // Lookups go in alphabetical order of the ids; id is updated first, so a failed lookup
      // leaves it pointing at the view that was absent.
      id = R.id.dateTimeConAddUpAdminId;
      TextView dateTimeConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.foreNameConAddUpAdminId;
      TextView foreNameConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (foreNameConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.fourthNameConAddUpAdminId;
      TextView fourthNameConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (fourthNameConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.imageViewConAddUpAdminSyncId;
      // The only ImageView lookup; if a view of another class carries this id, the assignment
      // fails with ClassCastException instead of the missing-view error.
      ImageView imageViewConAddUpAdminSyncId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConAddUpAdminSyncId == null) {
        break missingId;
      }

      id = R.id.linearDeleteConAddUpAdminId;
      LinearLayout linearDeleteConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.linearDeleteOrUpdateAddUpAdminId;
      LinearLayout linearDeleteOrUpdateAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteOrUpdateAddUpAdminId == null) {
        break missingId;
      }

      // Example: a layout without this view passes the first six lookups and breaks here with id
      // set to this entry; the remaining seven ids are never checked.
      id = R.id.linearUpdateConAddUpAdminId;
      LinearLayout linearUpdateConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.proxyNameConAddUpAdminId;
      TextView proxyNameConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNameConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.secondNameConAddUpAdminId;
      TextView secondNameConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (secondNameConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.textTypeContributeConAddUpAdminId;
      TextView textTypeContributeConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeContributeConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.thirdNameConAddUpAdminId;
      TextView thirdNameConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.typeCheckAdminConAddUpAdminId;
      TextView typeCheckAdminConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (typeCheckAdminConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.typeStatusConAddUpAdminId;
      TextView typeStatusConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (typeStatusConAddUpAdminId == null) {
        break missingId;
      }

      id = R.id.userNameConAddUpAdminId;
      TextView userNameConAddUpAdminId = ViewBindings.findChildViewById(rootView, id);
      if (userNameConAddUpAdminId == null) {
        break missingId;
      }

      // Reached only if all fourteen views exist; the cast requires the layout's root to be a
      // LinearLayout.
      return new RecyclerAllConUpAddAdminBinding((LinearLayout) rootView, dateTimeConAddUpAdminId,
          foreNameConAddUpAdminId, fourthNameConAddUpAdminId, imageViewConAddUpAdminSyncId,
          linearDeleteConAddUpAdminId, linearDeleteOrUpdateAddUpAdminId, linearUpdateConAddUpAdminId,
          proxyNameConAddUpAdminId, secondNameConAddUpAdminId, textTypeContributeConAddUpAdminId,
          thirdNameConAddUpAdminId, typeCheckAdminConAddUpAdminId, typeStatusConAddUpAdminId,
          userNameConAddUpAdminId);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; after that one is added, bind may still fail on a
    // later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
