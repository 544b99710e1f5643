/*
 * Binds the view tree from R.layout.recycler_show_invitation_under_approval_user to typed
 * references to five descendant views and its root LinearLayout. Either inflate overload leads to
 * bind, which looks up each id and calls the private constructor only after all five are found, so
 * no instance has a null field. A missing id ends in a NullPointerException naming that resource.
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

public final class RecyclerShowInvitationUnderApprovalUserBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the view it receives before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearActionItemInvitationUnderApprovalId;

  @NonNull
  public final LinearLayout linearItemInvitationUnderApprovalId;

  @NonNull
  public final TextView textDateTimeItemInvitationUnderApprovalId;

  @NonNull
  public final TextView textTypeStatusItemInvitationUnderApprovalId;

  @NonNull
  public final TextView textUserFunctionItemInvitationUnderApprovalId;

  /**
   * Only bind calls this, passing the five children in parameter order, so that order must match
   * the call in bind.
   */
  private RecyclerShowInvitationUnderApprovalUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearActionItemInvitationUnderApprovalId,
      @NonNull LinearLayout linearItemInvitationUnderApprovalId,
      @NonNull TextView textDateTimeItemInvitationUnderApprovalId,
      @NonNull TextView textTypeStatusItemInvitationUnderApprovalId,
      @NonNull TextView textUserFunctionItemInvitationUnderApprovalId) {
    this.rootView = rootView;
    this.linearActionItemInvitationUnderApprovalId = linearActionItemInvitationUnderApprovalId;
    this.linearItemInvitationUnderApprovalId = linearItemInvitationUnderApprovalId;
    this.textDateTimeItemInvitationUnderApprovalId = textDateTimeItemInvitationUnderApprovalId;
    this.textTypeStatusItemInvitationUnderApprovalId = textTypeStatusItemInvitationUnderApprovalId;
    this.textUserFunctionItemInvitationUnderApprovalId = textUserFunctionItemInvitationUnderApprovalId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowInvitationUnderApprovalUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView runs on it with no check.
   */
  @NonNull
  public static RecyclerShowInvitationUnderApprovalUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params and leaves attaching
    // to the addView below.
    View root = inflater.inflate(R.layout.recycler_show_invitation_under_approval_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowInvitationUnderApprovalUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Lookups stop at the first null: a layout lacking both linearItemInvitationUnderApprovalId
    // and textUserFunctionItemInvitationUnderApprovalId reports only the former, checked second,
    // not the latter, checked fifth.
    missingId: {
      id = R.id.linearActionItemInvitationUnderApprovalId;
      LinearLayout linearActionItemInvitationUnderApprovalId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionItemInvitationUnderApprovalId == null) {
        break missingId;
      }

      id = R.id.linearItemInvitationUnderApprovalId;
      LinearLayout linearItemInvitationUnderApprovalId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemInvitationUnderApprovalId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemInvitationUnderApprovalId;
      TextView textDateTimeItemInvitationUnderApprovalId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemInvitationUnderApprovalId == null) {
        break missingId;
      }

      id = R.id.textTypeStatusItemInvitationUnderApprovalId;
      TextView textTypeStatusItemInvitationUnderApprovalId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeStatusItemInvitationUnderApprovalId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionItemInvitationUnderApprovalId;
      TextView textUserFunctionItemInvitationUnderApprovalId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionItemInvitationUnderApprovalId == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views; a root that is not a LinearLayout throws
      // a ClassCastException here.
      return new RecyclerShowInvitationUnderApprovalUserBinding((LinearLayout) rootView,
          linearActionItemInvitationUnderApprovalId, linearItemInvitationUnderApprovalId,
          textDateTimeItemInvitationUnderApprovalId, textTypeStatusItemInvitationUnderApprovalId,
          textUserFunctionItemInvitationUnderApprovalId);
    }
    // id is the resource of the failed lookup, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
