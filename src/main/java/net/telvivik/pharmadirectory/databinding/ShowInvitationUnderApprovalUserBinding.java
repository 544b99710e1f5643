/*
 * Wraps the inflated show_invitation_under_approval_user layout and holds a typed reference to its
 * one required FrameLayout. Callers either use inflate, which inflates the layout and hands the
 * root to bind, or call bind on a root they already have. bind finds the child by id, and the
 * private constructor only stores what bind found.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Use the {@link ShowInvitationUnderApprovalUserBinding#inflate} factory methods.
 */
public final class ShowInvitationUnderApprovalUserBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowInvitationUnderApprovalAffectedUserId;

  private ShowInvitationUnderApprovalUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowInvitationUnderApprovalAffectedUserId) {
    this.rootView = rootView;
    this.frameShowInvitationUnderApprovalAffectedUserId = frameShowInvitationUnderApprovalAffectedUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowInvitationUnderApprovalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ShowInvitationUnderApprovalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.show_invitation_under_approval_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowInvitationUnderApprovalUserBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameShowInvitationUnderApprovalAffectedUserId;
      FrameLayout frameShowInvitationUnderApprovalAffectedUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowInvitationUnderApprovalAffectedUserId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ShowInvitationUnderApprovalUserBinding((RelativeLayout) rootView,
          frameShowInvitationUnderApprovalAffectedUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
