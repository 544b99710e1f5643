/*
 * Gives typed access to the thirteen views of the accepted_reject_invitation_by_user_frag layout:
 * one ImageView, six LinearLayouts and six TextViews under a LinearLayout root. inflate creates
 * the view tree, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * id in turn and either builds the binding with every field set or throws an exception naming the
 * first id it could not find. The fields are final, so a binding stays tied to the one tree it was
 * built from.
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
 * Instances come only from bind, because the constructor is private; each public field is a direct
 * reference into the tree under getRoot.
 */
public final class AcceptedRejectInvitationByUserFragBinding implements ViewBinding {
  /**
   * Root LinearLayout of the inflated layout; the cast in bind guarantees this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAdminInvitationByUserFragId;

  @NonNull
  public final LinearLayout linearAcceptedInvitationByUserFragId;

  @NonNull
  public final LinearLayout linearActivityInvitationByUserFragId;

  @NonNull
  public final LinearLayout linearBranchInvitationByUserFragId;

  @NonNull
  public final LinearLayout linearBusinessInvitationByUserFragId;

  @NonNull
  public final LinearLayout linearCloseInvitationByUserFragId;

  @NonNull
  public final LinearLayout linearRejectInvitationByUserFragId;

  @NonNull
  public final TextView textBranchCountryProvinceNameInvitationByUserFragId;

  @NonNull
  public final TextView textDateTimeItemInvitationByUserFragId;

  @NonNull
  public final TextView textErrorInvitationByUserFragId;

  @NonNull
  public final TextView textTypeStatusInvitationByUserFragId;

  @NonNull
  public final TextView textUserFunctionInvitationByUserFragId;

  @NonNull
  public final TextView textUserNameAdminInvitationByUserFragId;

  /**
   * Stores the references in parameter order. Six LinearLayouts and six TextViews share types, so
   * the positional call in bind must list them in exactly this order or fields would be
   * cross-wired without any compile error.
   */
  private AcceptedRejectInvitationByUserFragBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAdminInvitationByUserFragId,
      @NonNull LinearLayout linearAcceptedInvitationByUserFragId,
      @NonNull LinearLayout linearActivityInvitationByUserFragId,
      @NonNull LinearLayout linearBranchInvitationByUserFragId,
      @NonNull LinearLayout linearBusinessInvitationByUserFragId,
      @NonNull LinearLayout linearCloseInvitationByUserFragId,
      @NonNull LinearLayout linearRejectInvitationByUserFragId,
      @NonNull TextView textBranchCountryProvinceNameInvitationByUserFragId,
      @NonNull TextView textDateTimeItemInvitationByUserFragId,
      @NonNull TextView textErrorInvitationByUserFragId,
      @NonNull TextView textTypeStatusInvitationByUserFragId,
      @NonNull TextView textUserFunctionInvitationByUserFragId,
      @NonNull TextView textUserNameAdminInvitationByUserFragId) {
    this.rootView = rootView;
    this.imageAdminInvitationByUserFragId = imageAdminInvitationByUserFragId;
    this.linearAcceptedInvitationByUserFragId = linearAcceptedInvitationByUserFragId;
    this.linearActivityInvitationByUserFragId = linearActivityInvitationByUserFragId;
    this.linearBranchInvitationByUserFragId = linearBranchInvitationByUserFragId;
    this.linearBusinessInvitationByUserFragId = linearBusinessInvitationByUserFragId;
    this.linearCloseInvitationByUserFragId = linearCloseInvitationByUserFragId;
    this.linearRejectInvitationByUserFragId = linearRejectInvitationByUserFragId;
    this.textBranchCountryProvinceNameInvitationByUserFragId = textBranchCountryProvinceNameInvitationByUserFragId;
    this.textDateTimeItemInvitationByUserFragId = textDateTimeItemInvitationByUserFragId;
    this.textErrorInvitationByUserFragId = textErrorInvitationByUserFragId;
    this.textTypeStatusInvitationByUserFragId = textTypeStatusInvitationByUserFragId;
    this.textUserFunctionInvitationByUserFragId = textUserFunctionInvitationByUserFragId;
    this.textUserNameAdminInvitationByUserFragId = textUserNameAdminInvitationByUserFragId;
  }

  /**
   * Returns the LinearLayout type instead of a plain View, so callers can add or remove children
   * of the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no parent layout params until a caller
   * places it.
   */
  @NonNull
  public static AcceptedRejectInvitationByUserFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptedRejectInvitationByUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root (true would make LayoutInflater
    // return the parent); the parent, when given, only provides layout params here.
    View root = inflater.inflate(R.layout.accepted_reject_invitation_by_user_frag, parent, false);
    // Attaching is done separately and only on request, after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree of this layout; rootView must be a LinearLayout for the final cast, and ids
   * are searched only among its descendants.
   */
  @NonNull
  public static AcceptedRejectInvitationByUserFragBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id it failed on.
    int id;
    missingId: {
      // The image is checked first, so if it and later views are all absent the exception names
      // only imageAdminInvitationByUserFragId.
      id = R.id.imageAdminInvitationByUserFragId;
      ImageView imageAdminInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (imageAdminInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.linearAcceptedInvitationByUserFragId;
      LinearLayout linearAcceptedInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAcceptedInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.linearActivityInvitationByUserFragId;
      LinearLayout linearActivityInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.linearBranchInvitationByUserFragId;
      LinearLayout linearBranchInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearBranchInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.linearBusinessInvitationByUserFragId;
      LinearLayout linearBusinessInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearBusinessInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseInvitationByUserFragId;
      LinearLayout linearCloseInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.linearRejectInvitationByUserFragId;
      LinearLayout linearRejectInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearRejectInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.textBranchCountryProvinceNameInvitationByUserFragId;
      TextView textBranchCountryProvinceNameInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchCountryProvinceNameInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemInvitationByUserFragId;
      TextView textDateTimeItemInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.textErrorInvitationByUserFragId;
      TextView textErrorInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.textTypeStatusInvitationByUserFragId;
      TextView textTypeStatusInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeStatusInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionInvitationByUserFragId;
      TextView textUserFunctionInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionInvitationByUserFragId == null) {
        break missingId;
      }

      id = R.id.textUserNameAdminInvitationByUserFragId;
      TextView textUserNameAdminInvitationByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameAdminInvitationByUserFragId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no field of the new binding is null.
      return new AcceptedRejectInvitationByUserFragBinding((LinearLayout) rootView,
          imageAdminInvitationByUserFragId, linearAcceptedInvitationByUserFragId,
          linearActivityInvitationByUserFragId, linearBranchInvitationByUserFragId,
          linearBusinessInvitationByUserFragId, linearCloseInvitationByUserFragId,
          linearRejectInvitationByUserFragId, textBranchCountryProvinceNameInvitationByUserFragId,
          textDateTimeItemInvitationByUserFragId, textErrorInvitationByUserFragId,
          textTypeStatusInvitationByUserFragId, textUserFunctionInvitationByUserFragId,
          textUserNameAdminInvitationByUserFragId);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form, for example ending in :id/textErrorInvitationByUserFragId when
    // that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name points straight at the layout that lacks the view,
    // rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
