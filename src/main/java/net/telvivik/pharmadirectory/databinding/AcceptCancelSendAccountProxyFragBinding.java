/*
 * Wraps the accept_cancel_send_account_proxy_frag layout in an object that holds typed references
 * to its RelativeLayout root and eleven child views: two CardViews, three LinearLayouts and six
 * TextViews. Both inflate overloads end in bind, which finds each child by id once. If any child
 * is absent, bind fails at once, so every public field of a returned instance is non-null. Callers
 * then read the fields instead of repeating the lookups, and they must put a RelativeLayout at the
 * layout's root because bind casts it.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * All fields are final and set once in the private constructor, so a binding always points at the
 * same view tree for its whole life.
 */
public final class AcceptCancelSendAccountProxyFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final CardView cardViewActionCanselSendAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final LinearLayout linearAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final LinearLayout linearCloseAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final LinearLayout linearDetailsAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final TextView textBranchProxySendAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final TextView textFunctionProxySendAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final TextView textProxyNameControlSendAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final TextView textRoleProxySendAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final TextView textUserNameSendSendAcceptCancelSendAccountProxyFragId;

  @NonNull
  public final TextView textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private AcceptCancelSendAccountProxyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId,
      @NonNull CardView cardViewActionCanselSendAcceptCancelSendAccountProxyFragId,
      @NonNull LinearLayout linearAcceptCancelSendAccountProxyFragId,
      @NonNull LinearLayout linearCloseAcceptCancelSendAccountProxyFragId,
      @NonNull LinearLayout linearDetailsAcceptCancelSendAccountProxyFragId,
      @NonNull TextView textBranchProxySendAcceptCancelSendAccountProxyFragId,
      @NonNull TextView textFunctionProxySendAcceptCancelSendAccountProxyFragId,
      @NonNull TextView textProxyNameControlSendAcceptCancelSendAccountProxyFragId,
      @NonNull TextView textRoleProxySendAcceptCancelSendAccountProxyFragId,
      @NonNull TextView textUserNameSendSendAcceptCancelSendAccountProxyFragId,
      @NonNull TextView textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId) {
    this.rootView = rootView;
    this.cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId = cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId;
    this.cardViewActionCanselSendAcceptCancelSendAccountProxyFragId = cardViewActionCanselSendAcceptCancelSendAccountProxyFragId;
    this.linearAcceptCancelSendAccountProxyFragId = linearAcceptCancelSendAccountProxyFragId;
    this.linearCloseAcceptCancelSendAccountProxyFragId = linearCloseAcceptCancelSendAccountProxyFragId;
    this.linearDetailsAcceptCancelSendAccountProxyFragId = linearDetailsAcceptCancelSendAccountProxyFragId;
    this.textBranchProxySendAcceptCancelSendAccountProxyFragId = textBranchProxySendAcceptCancelSendAccountProxyFragId;
    this.textFunctionProxySendAcceptCancelSendAccountProxyFragId = textFunctionProxySendAcceptCancelSendAccountProxyFragId;
    this.textProxyNameControlSendAcceptCancelSendAccountProxyFragId = textProxyNameControlSendAcceptCancelSendAccountProxyFragId;
    this.textRoleProxySendAcceptCancelSendAccountProxyFragId = textRoleProxySendAcceptCancelSendAccountProxyFragId;
    this.textUserNameSendSendAcceptCancelSendAccountProxyFragId = textUserNameSendSendAcceptCancelSendAccountProxyFragId;
    this.textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId = textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, so adding it to a hierarchy or setting it as
    // a fragment's content shows all the bound children.
    return rootView;
  }

  @NonNull
  public static AcceptCancelSendAccountProxyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptCancelSendAccountProxyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout root rather than the
    // parent; parent is still given so that its LayoutParams apply to the root.
    View root = inflater.inflate(R.layout.accept_cancel_send_account_proxy_frag, parent, false);
    if (attachToParent) {
      // Attaching here by hand keeps root pointing at the layout itself, which bind needs;
      // inflating with attach set to true would have returned the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptCancelSendAccountProxyFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before each lookup, so it always names the view just searched for. If
      // the first two cards are found but linearAcceptCancelSendAccountProxyFragId is not, the
      // break leaves id set to that LinearLayout's id.
      id = R.id.cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId;
      CardView cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.cardViewActionCanselSendAcceptCancelSendAccountProxyFragId;
      CardView cardViewActionCanselSendAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionCanselSendAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearAcceptCancelSendAccountProxyFragId;
      LinearLayout linearAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseAcceptCancelSendAccountProxyFragId;
      LinearLayout linearCloseAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearDetailsAcceptCancelSendAccountProxyFragId;
      LinearLayout linearDetailsAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.textBranchProxySendAcceptCancelSendAccountProxyFragId;
      TextView textBranchProxySendAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchProxySendAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.textFunctionProxySendAcceptCancelSendAccountProxyFragId;
      TextView textFunctionProxySendAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textFunctionProxySendAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.textProxyNameControlSendAcceptCancelSendAccountProxyFragId;
      TextView textProxyNameControlSendAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textProxyNameControlSendAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.textRoleProxySendAcceptCancelSendAccountProxyFragId;
      TextView textRoleProxySendAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textRoleProxySendAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.textUserNameSendSendAcceptCancelSendAccountProxyFragId;
      TextView textUserNameSendSendAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameSendSendAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      id = R.id.textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId;
      TextView textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId == null) {
        break missingId;
      }

      // The cast runs only after all eleven children were found; a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new AcceptCancelSendAccountProxyFragBinding((RelativeLayout) rootView,
          cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId,
          cardViewActionCanselSendAcceptCancelSendAccountProxyFragId,
          linearAcceptCancelSendAccountProxyFragId, linearCloseAcceptCancelSendAccountProxyFragId,
          linearDetailsAcceptCancelSendAccountProxyFragId,
          textBranchProxySendAcceptCancelSendAccountProxyFragId,
          textFunctionProxySendAcceptCancelSendAccountProxyFragId,
          textProxyNameControlSendAcceptCancelSendAccountProxyFragId,
          textRoleProxySendAcceptCancelSendAccountProxyFragId,
          textUserNameSendSendAcceptCancelSendAccountProxyFragId,
          textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, so the message
    // shows a readable name; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The failure surfaces as a NullPointerException, so catch
    // blocks for other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
