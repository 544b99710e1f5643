/*
 * Wraps the recycler_item_proxy_search layout in a holder for its LinearLayout root, an inner
 * LinearLayout and two TextViews. Both inflate overloads finish in bind, which finds the three
 * children in order. bind builds the binding only when all are present and otherwise throws with
 * the name of the first missing id.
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

public final class RecyclerItemProxySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItemLinkProxyId;

  @NonNull
  public final TextView textItemNameProxyArProxyId;

  @NonNull
  public final TextView textItemNameProxyEnProxyId;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private RecyclerItemProxySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemLinkProxyId,
      @NonNull TextView textItemNameProxyArProxyId,
      @NonNull TextView textItemNameProxyEnProxyId) {
    this.rootView = rootView;
    this.linearItemLinkProxyId = linearItemLinkProxyId;
    this.textItemNameProxyArProxyId = textItemNameProxyArProxyId;
    this.textItemNameProxyEnProxyId = textItemNameProxyEnProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProxySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProxySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.recycler_item_proxy_search, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProxySearchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.linearItemLinkProxyId;
      LinearLayout linearItemLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemLinkProxyId == null) {
        break missingId;
      }

      // If only this child and the English name view are missing, this lookup breaks first and
      // textItemNameProxyArProxyId is the one reported.
      id = R.id.textItemNameProxyArProxyId;
      TextView textItemNameProxyArProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameProxyArProxyId == null) {
        break missingId;
      }

      id = R.id.textItemNameProxyEnProxyId;
      TextView textItemNameProxyEnProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameProxyEnProxyId == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new RecyclerItemProxySearchBinding((LinearLayout) rootView, linearItemLinkProxyId,
          textItemNameProxyArProxyId, textItemNameProxyEnProxyId);
    }
    // Reached only by a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
