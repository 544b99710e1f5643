/*
 * Binds the publish_status_under_approval_frag layout to eight typed fields: two cards, a frame,
 * four linear containers and one error text, all under a RelativeLayout root. Instances come
 * either from an inflate overload, which inflates the layout resource and then calls bind, or from
 * bind on a view inflated elsewhere. bind checks the children one by one in declaration order and
 * exits the labeled block at the first missing id, turning that id into a resource name for a
 * NullPointerException. Construction is private and happens only after every lookup has succeeded,
 * so each public field is non-null for the binding's lifetime. The fields are final and are never
 * reassigned after the constructor.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class PublishStatusUnderApprovalFragBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind supplies it by casting the given view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once from a successful lookup in bind and never changes
   * afterwards.
   */
  @NonNull
  public final CardView cardOutUnderApprovalStatusUnderApprovalFragId;

  @NonNull
  public final CardView cardViewActionPublishStatusUnderApprovalFragId;

  @NonNull
  public final FrameLayout framePublishStatusUnderApprovalFragId;

  @NonNull
  public final LinearLayout linearActionPublishStatusUnderApprovalFragId;

  @NonNull
  public final LinearLayout linearClosePublishStatusUnderApprovalFragId;

  @NonNull
  public final LinearLayout linearPublishStatusUnderApprovalFragId;

  @NonNull
  public final LinearLayout linearUnderApprovalPublishStatusUnderApprovalFragId;

  @NonNull
  public final TextView textErrorPublishStatusUnderApprovalFragId;

  /**
   * Parameter order matches the order of the lookups in bind; both must agree with the argument
   * list passed at the end of bind.
   */
  private PublishStatusUnderApprovalFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardOutUnderApprovalStatusUnderApprovalFragId,
      @NonNull CardView cardViewActionPublishStatusUnderApprovalFragId,
      @NonNull FrameLayout framePublishStatusUnderApprovalFragId,
      @NonNull LinearLayout linearActionPublishStatusUnderApprovalFragId,
      @NonNull LinearLayout linearClosePublishStatusUnderApprovalFragId,
      @NonNull LinearLayout linearPublishStatusUnderApprovalFragId,
      @NonNull LinearLayout linearUnderApprovalPublishStatusUnderApprovalFragId,
      @NonNull TextView textErrorPublishStatusUnderApprovalFragId) {
    this.rootView = rootView;
    this.cardOutUnderApprovalStatusUnderApprovalFragId = cardOutUnderApprovalStatusUnderApprovalFragId;
    this.cardViewActionPublishStatusUnderApprovalFragId = cardViewActionPublishStatusUnderApprovalFragId;
    this.framePublishStatusUnderApprovalFragId = framePublishStatusUnderApprovalFragId;
    this.linearActionPublishStatusUnderApprovalFragId = linearActionPublishStatusUnderApprovalFragId;
    this.linearClosePublishStatusUnderApprovalFragId = linearClosePublishStatusUnderApprovalFragId;
    this.linearPublishStatusUnderApprovalFragId = linearPublishStatusUnderApprovalFragId;
    this.linearUnderApprovalPublishStatusUnderApprovalFragId = linearUnderApprovalPublishStatusUnderApprovalFragId;
    this.textErrorPublishStatusUnderApprovalFragId = textErrorPublishStatusUnderApprovalFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishStatusUnderApprovalFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusUnderApprovalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; a parent, if
    // given, is used only for LayoutParams.
    View root = inflater.inflate(R.layout.publish_status_under_approval_frag, parent, false);
    // When true, the root is appended to parent with addView, which requires parent to be non-null
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as views passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static PublishStatusUnderApprovalFragBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order; the first absent id ends the search, so a layout missing both
    // the frame and the error text reports only the frame.
    missingId: {
      id = R.id.cardOutUnderApprovalStatusUnderApprovalFragId;
      // Returns null when no descendant of rootView carries this id, which triggers the break
      // below.
      CardView cardOutUnderApprovalStatusUnderApprovalFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardOutUnderApprovalStatusUnderApprovalFragId == null) {
        break missingId;
      }

      id = R.id.cardViewActionPublishStatusUnderApprovalFragId;
      CardView cardViewActionPublishStatusUnderApprovalFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionPublishStatusUnderApprovalFragId == null) {
        break missingId;
      }

      id = R.id.framePublishStatusUnderApprovalFragId;
      FrameLayout framePublishStatusUnderApprovalFragId = ViewBindings.findChildViewById(rootView, id);
      if (framePublishStatusUnderApprovalFragId == null) {
        break missingId;
      }

      id = R.id.linearActionPublishStatusUnderApprovalFragId;
      LinearLayout linearActionPublishStatusUnderApprovalFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionPublishStatusUnderApprovalFragId == null) {
        break missingId;
      }

      id = R.id.linearClosePublishStatusUnderApprovalFragId;
      LinearLayout linearClosePublishStatusUnderApprovalFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearClosePublishStatusUnderApprovalFragId == null) {
        break missingId;
      }

      id = R.id.linearPublishStatusUnderApprovalFragId;
      LinearLayout linearPublishStatusUnderApprovalFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearPublishStatusUnderApprovalFragId == null) {
        break missingId;
      }

      id = R.id.linearUnderApprovalPublishStatusUnderApprovalFragId;
      LinearLayout linearUnderApprovalPublishStatusUnderApprovalFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUnderApprovalPublishStatusUnderApprovalFragId == null) {
        break missingId;
      }

      id = R.id.textErrorPublishStatusUnderApprovalFragId;
      TextView textErrorPublishStatusUnderApprovalFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorPublishStatusUnderApprovalFragId == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here; the cast throws ClassCastException if the root
      // view is not a RelativeLayout.
      return new PublishStatusUnderApprovalFragBinding((RelativeLayout) rootView,
          cardOutUnderApprovalStatusUnderApprovalFragId,
          cardViewActionPublishStatusUnderApprovalFragId, framePublishStatusUnderApprovalFragId,
          linearActionPublishStatusUnderApprovalFragId,
          linearClosePublishStatusUnderApprovalFragId, linearPublishStatusUnderApprovalFragId,
          linearUnderApprovalPublishStatusUnderApprovalFragId,
          textErrorPublishStatusUnderApprovalFragId);
    }
    // id still holds the value set just before the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
