/*
 * Builds a typed holder for the check_open_account_list_proxy_frag layout, rooted in a
 * RelativeLayout, with five child views: a CardView, three LinearLayouts and a TextView. inflate
 * turns the layout resource into views and passes the root to bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only when all five are found. A missing child
 * ends bind with a NullPointerException naming the first absent id, so no partly filled object is
 * returned.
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

public final class CheckOpenAccountListProxyFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId;

  @NonNull
  public final LinearLayout linearCanselOrderSendCheckOpenAccountListProxyFragId;

  @NonNull
  public final LinearLayout linearCheckOpenAccountListProxyFragId;

  @NonNull
  public final LinearLayout linearCloseCheckOpenAccountListProxyFragId;

  @NonNull
  public final TextView textCanselOrderSendCheckOpenAccountListProxyFragId;

  /**
   * Only bind calls this constructor. Three parameters are LinearLayouts, so swapping two of them
   * in that call would still compile but attach the wrong views to the fields.
   */
  private CheckOpenAccountListProxyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId,
      @NonNull LinearLayout linearCanselOrderSendCheckOpenAccountListProxyFragId,
      @NonNull LinearLayout linearCheckOpenAccountListProxyFragId,
      @NonNull LinearLayout linearCloseCheckOpenAccountListProxyFragId,
      @NonNull TextView textCanselOrderSendCheckOpenAccountListProxyFragId) {
    this.rootView = rootView;
    this.cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId = cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId;
    this.linearCanselOrderSendCheckOpenAccountListProxyFragId = linearCanselOrderSendCheckOpenAccountListProxyFragId;
    this.linearCheckOpenAccountListProxyFragId = linearCheckOpenAccountListProxyFragId;
    this.linearCloseCheckOpenAccountListProxyFragId = linearCloseCheckOpenAccountListProxyFragId;
    this.textCanselOrderSendCheckOpenAccountListProxyFragId = textCanselOrderSendCheckOpenAccountListProxyFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout params for.
   * The root stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static CheckOpenAccountListProxyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOpenAccountListProxyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than the parent, which is the view
    // bind must receive. Attaching is left to the addView call below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.check_open_account_list_proxy_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOpenAccountListProxyFragBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that failed. For
    // example, if only linearCloseCheckOpenAccountListProxyFragId is missing, the first three
    // lookups pass and the fourth breaks with id set to that value. The TextView lookup is then
    // skipped.
    missingId: {
      id = R.id.cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId;
      // The local's declared type fixes the expected class, so a view of another class under this
      // id raises ClassCastException instead of returning null.
      CardView cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearCanselOrderSendCheckOpenAccountListProxyFragId;
      LinearLayout linearCanselOrderSendCheckOpenAccountListProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCanselOrderSendCheckOpenAccountListProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearCheckOpenAccountListProxyFragId;
      LinearLayout linearCheckOpenAccountListProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckOpenAccountListProxyFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseCheckOpenAccountListProxyFragId;
      LinearLayout linearCloseCheckOpenAccountListProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseCheckOpenAccountListProxyFragId == null) {
        break missingId;
      }

      id = R.id.textCanselOrderSendCheckOpenAccountListProxyFragId;
      TextView textCanselOrderSendCheckOpenAccountListProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (textCanselOrderSendCheckOpenAccountListProxyFragId == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new CheckOpenAccountListProxyFragBinding((RelativeLayout) rootView,
          cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId,
          linearCanselOrderSendCheckOpenAccountListProxyFragId,
          linearCheckOpenAccountListProxyFragId, linearCloseCheckOpenAccountListProxyFragId,
          textCanselOrderSendCheckOpenAccountListProxyFragId);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
