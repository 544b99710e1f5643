/*
 * Gives typed, non-null handles to the views of the recycler_business_email layout: seven
 * LinearLayouts and three TextViews under a LinearLayout root. An inflate overload builds the tree
 * and passes its root to bind. bind looks up the ten child views in a fixed order and calls the
 * private constructor only when all are found, so each instance holds a full set. A missing ID
 * stops binding with an exception that names it.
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

/**
 * Implements ViewBinding; getRoot narrows the root type to LinearLayout.
 */
public final class RecyclerBusinessEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once from a non-null lookup result, so it never
   * needs a null check.
   */
  @NonNull
  public final LinearLayout linearCopyEmailBusinessId;

  @NonNull
  public final LinearLayout linearDeleteDataEmailBusinessByAdminId;

  @NonNull
  public final LinearLayout linearRecyclerEmailBusinessId;

  @NonNull
  public final LinearLayout linearSendEmailBusinessId;

  @NonNull
  public final LinearLayout linearSharingEmailBusinessId;

  @NonNull
  public final LinearLayout linearUpdateDataEmailBusinessByAdminId;

  @NonNull
  public final LinearLayout linearUpdateDeleteDataEmailBusinessByAdminId;

  @NonNull
  public final TextView textEmailAddressBusinessId;

  @NonNull
  public final TextView textEmailFromBusinessId;

  @NonNull
  public final TextView textEmailNameCompanyBusinessId;

  /**
   * Only bind calls this, and the argument order in bind's return must match this parameter list,
   * since seven parameters share the type LinearLayout and a swap would still compile.
   */
  private RecyclerBusinessEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCopyEmailBusinessId,
      @NonNull LinearLayout linearDeleteDataEmailBusinessByAdminId,
      @NonNull LinearLayout linearRecyclerEmailBusinessId,
      @NonNull LinearLayout linearSendEmailBusinessId,
      @NonNull LinearLayout linearSharingEmailBusinessId,
      @NonNull LinearLayout linearUpdateDataEmailBusinessByAdminId,
      @NonNull LinearLayout linearUpdateDeleteDataEmailBusinessByAdminId,
      @NonNull TextView textEmailAddressBusinessId, @NonNull TextView textEmailFromBusinessId,
      @NonNull TextView textEmailNameCompanyBusinessId) {
    this.rootView = rootView;
    this.linearCopyEmailBusinessId = linearCopyEmailBusinessId;
    this.linearDeleteDataEmailBusinessByAdminId = linearDeleteDataEmailBusinessByAdminId;
    this.linearRecyclerEmailBusinessId = linearRecyclerEmailBusinessId;
    this.linearSendEmailBusinessId = linearSendEmailBusinessId;
    this.linearSharingEmailBusinessId = linearSharingEmailBusinessId;
    this.linearUpdateDataEmailBusinessByAdminId = linearUpdateDataEmailBusinessByAdminId;
    this.linearUpdateDeleteDataEmailBusinessByAdminId = linearUpdateDeleteDataEmailBusinessByAdminId;
    this.textEmailAddressBusinessId = textEmailAddressBusinessId;
    this.textEmailFromBusinessId = textEmailFromBusinessId;
    this.textEmailNameCompanyBusinessId = textEmailNameCompanyBusinessId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBusinessEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: nothing is attached and no parent-specific layout
    // parameters are made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBusinessEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; attaching is
    // done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_business_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBusinessEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the failing ID in it; for example, a
    // missing textEmailFromBusinessId breaks with that ID and skips the last lookup.
    missingId: {
      id = R.id.linearCopyEmailBusinessId;
      LinearLayout linearCopyEmailBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearCopyEmailBusinessId == null) {
        break missingId;
      }

      id = R.id.linearDeleteDataEmailBusinessByAdminId;
      LinearLayout linearDeleteDataEmailBusinessByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteDataEmailBusinessByAdminId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerEmailBusinessId;
      LinearLayout linearRecyclerEmailBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerEmailBusinessId == null) {
        break missingId;
      }

      id = R.id.linearSendEmailBusinessId;
      LinearLayout linearSendEmailBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearSendEmailBusinessId == null) {
        break missingId;
      }

      id = R.id.linearSharingEmailBusinessId;
      LinearLayout linearSharingEmailBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearSharingEmailBusinessId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDataEmailBusinessByAdminId;
      LinearLayout linearUpdateDataEmailBusinessByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDataEmailBusinessByAdminId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDeleteDataEmailBusinessByAdminId;
      LinearLayout linearUpdateDeleteDataEmailBusinessByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDeleteDataEmailBusinessByAdminId == null) {
        break missingId;
      }

      id = R.id.textEmailAddressBusinessId;
      TextView textEmailAddressBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailAddressBusinessId == null) {
        break missingId;
      }

      id = R.id.textEmailFromBusinessId;
      TextView textEmailFromBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailFromBusinessId == null) {
        break missingId;
      }

      id = R.id.textEmailNameCompanyBusinessId;
      TextView textEmailNameCompanyBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailNameCompanyBusinessId == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must be the LinearLayout root, or
      // this cast throws ClassCastException.
      return new RecyclerBusinessEmailBinding((LinearLayout) rootView, linearCopyEmailBusinessId,
          linearDeleteDataEmailBusinessByAdminId, linearRecyclerEmailBusinessId,
          linearSendEmailBusinessId, linearSharingEmailBusinessId,
          linearUpdateDataEmailBusinessByAdminId, linearUpdateDeleteDataEmailBusinessByAdminId,
          textEmailAddressBusinessId, textEmailFromBusinessId, textEmailNameCompanyBusinessId);
    }
    // Builds the message from the resource's full name rather than the raw integer, naming the
    // first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
