/*
 * Binds the invitation-cancelling layout, whose root must be a LinearLayout with one required
 * LinearLayout child. inflate creates the view and bind checks for that child, throwing when it is
 * absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class CancelInvitationFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearActivityCancelInvitationFragId;

  private CancelInvitationFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearActivityCancelInvitationFragId) {
    this.rootView = rootView;
    this.linearActivityCancelInvitationFragId = linearActivityCancelInvitationFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelInvitationFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelInvitationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_invitation_frag, parent, false);
    // The inflater never attaches, so when attachToParent is true the parent must be non-null for
    // addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelInvitationFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearActivityCancelInvitationFragId;
      // This is the only lookup, so any failure always reports
      // linearActivityCancelInvitationFragId.
      LinearLayout linearActivityCancelInvitationFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityCancelInvitationFragId == null) {
        break missingId;
      }

      return new CancelInvitationFragBinding((LinearLayout) rootView,
          linearActivityCancelInvitationFragId);
    }
    // getResourceName turns the integer id back into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
