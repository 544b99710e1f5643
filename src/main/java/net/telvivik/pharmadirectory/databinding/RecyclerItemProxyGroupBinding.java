/*
 * Wraps the recycler_item_proxy_group layout in a holder for its LinearLayout root, an inner
 * LinearLayout and a TextView. Both inflate overloads call bind, which resolves the two children
 * in order. It returns a binding only when both are found and throws otherwise.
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

public final class RecyclerItemProxyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItemLinkProxyGroupId;

  @NonNull
  public final TextView textItemNameProxyGroupArId;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private RecyclerItemProxyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemLinkProxyGroupId,
      @NonNull TextView textItemNameProxyGroupArId) {
    this.rootView = rootView;
    this.linearItemLinkProxyGroupId = linearItemLinkProxyGroupId;
    this.textItemNameProxyGroupArId = textItemNameProxyGroupArId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProxyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProxyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; a parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.recycler_item_proxy_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProxyGroupBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.linearItemLinkProxyGroupId;
      LinearLayout linearItemLinkProxyGroupId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemLinkProxyGroupId == null) {
        break missingId;
      }

      // Checked second: when both children are missing, the error reports
      // linearItemLinkProxyGroupId instead.
      id = R.id.textItemNameProxyGroupArId;
      TextView textItemNameProxyGroupArId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameProxyGroupArId == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new RecyclerItemProxyGroupBinding((LinearLayout) rootView,
          linearItemLinkProxyGroupId, textItemNameProxyGroupArId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
