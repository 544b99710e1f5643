/*
 * Gives typed access to the views of the layout_notifications_remote_config_frag layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds five child views by ID and hands them, with the root, to the private constructor.
 * bind can also be called on a tree inflated elsewhere, as long as its root is a LinearLayout that
 * contains all five IDs.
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

public final class LayoutNotificationsRemoteConfigFragBinding implements ViewBinding {
  /**
   * The top-level view of the layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCloseDataNotificationsAppFragId;

  @NonNull
  public final LinearLayout linearNotificationsRemoteConfigFragId;

  @NonNull
  public final LinearLayout linearReadMoreNotificationsAppFragId;

  @NonNull
  public final TextView textPostNotificationsAppFragId;

  @NonNull
  public final TextView textTitleNotificationsAppFragId;

  /**
   * Called only from bind, once every lookup has produced a view.
   */
  private LayoutNotificationsRemoteConfigFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCloseDataNotificationsAppFragId,
      @NonNull LinearLayout linearNotificationsRemoteConfigFragId,
      @NonNull LinearLayout linearReadMoreNotificationsAppFragId,
      @NonNull TextView textPostNotificationsAppFragId,
      @NonNull TextView textTitleNotificationsAppFragId) {
    this.rootView = rootView;
    this.linearCloseDataNotificationsAppFragId = linearCloseDataNotificationsAppFragId;
    this.linearNotificationsRemoteConfigFragId = linearNotificationsRemoteConfigFragId;
    this.linearReadMoreNotificationsAppFragId = linearReadMoreNotificationsAppFragId;
    this.textPostNotificationsAppFragId = textPostNotificationsAppFragId;
    this.textTitleNotificationsAppFragId = textTitleNotificationsAppFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root.
   */
  @NonNull
  public static LayoutNotificationsRemoteConfigFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the root's layout params.
   * Attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutNotificationsRemoteConfigFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notifications_remote_config_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationsRemoteConfigFragBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Every lookup first writes its ID into id, so a break leaves id naming the missing view. For
    // example, if textPostNotificationsAppFragId is absent, three lookups succeed, the fourth
    // breaks, and the title view is never searched for.
    missingId: {
      id = R.id.linearCloseDataNotificationsAppFragId;
      LinearLayout linearCloseDataNotificationsAppFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseDataNotificationsAppFragId == null) {
        break missingId;
      }

      id = R.id.linearNotificationsRemoteConfigFragId;
      LinearLayout linearNotificationsRemoteConfigFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotificationsRemoteConfigFragId == null) {
        break missingId;
      }

      id = R.id.linearReadMoreNotificationsAppFragId;
      LinearLayout linearReadMoreNotificationsAppFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearReadMoreNotificationsAppFragId == null) {
        break missingId;
      }

      id = R.id.textPostNotificationsAppFragId;
      TextView textPostNotificationsAppFragId = ViewBindings.findChildViewById(rootView, id);
      if (textPostNotificationsAppFragId == null) {
        break missingId;
      }

      id = R.id.textTitleNotificationsAppFragId;
      TextView textTitleNotificationsAppFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotificationsAppFragId == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutNotificationsRemoteConfigFragBinding((LinearLayout) rootView,
          linearCloseDataNotificationsAppFragId, linearNotificationsRemoteConfigFragId,
          linearReadMoreNotificationsAppFragId, textPostNotificationsAppFragId,
          textTitleNotificationsAppFragId);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
