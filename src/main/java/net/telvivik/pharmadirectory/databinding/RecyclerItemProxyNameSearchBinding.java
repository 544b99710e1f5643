/*
 * Wraps the recycler_item_proxy_name_search layout in a holder for its LinearLayout root, two
 * inner LinearLayouts and two TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves the four children in field order and stops at the first one missing, reporting that id
 * in the exception. A returned binding therefore always has every field set.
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

public final class RecyclerItemProxyNameSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItemSelectNameProxyArEnProxyId;

  @NonNull
  public final LinearLayout linearItemSelectProxyId;

  @NonNull
  public final TextView textItemSelectNameProxyArProxyId;

  @NonNull
  public final TextView textItemSelectNameProxyEnProxyId;

  /**
   * Receives the root and the four children in bind's lookup order.
   */
  private RecyclerItemProxyNameSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemSelectNameProxyArEnProxyId,
      @NonNull LinearLayout linearItemSelectProxyId,
      @NonNull TextView textItemSelectNameProxyArProxyId,
      @NonNull TextView textItemSelectNameProxyEnProxyId) {
    this.rootView = rootView;
    this.linearItemSelectNameProxyArEnProxyId = linearItemSelectNameProxyArEnProxyId;
    this.linearItemSelectProxyId = linearItemSelectProxyId;
    this.textItemSelectNameProxyArProxyId = textItemSelectNameProxyArProxyId;
    this.textItemSelectNameProxyEnProxyId = textItemSelectNameProxyEnProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProxyNameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProxyNameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root even when parent is
    // non-null; bind relies on that.
    View root = inflater.inflate(R.layout.recycler_item_proxy_name_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProxyNameSearchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Order matters for the message. For example, with linearItemSelectProxyId and
      // textItemSelectNameProxyEnProxyId both missing, the second lookup breaks first, so only
      // linearItemSelectProxyId is reported.
      id = R.id.linearItemSelectNameProxyArEnProxyId;
      LinearLayout linearItemSelectNameProxyArEnProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemSelectNameProxyArEnProxyId == null) {
        break missingId;
      }

      id = R.id.linearItemSelectProxyId;
      LinearLayout linearItemSelectProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemSelectProxyId == null) {
        break missingId;
      }

      id = R.id.textItemSelectNameProxyArProxyId;
      TextView textItemSelectNameProxyArProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textItemSelectNameProxyArProxyId == null) {
        break missingId;
      }

      id = R.id.textItemSelectNameProxyEnProxyId;
      TextView textItemSelectNameProxyEnProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textItemSelectNameProxyEnProxyId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerItemProxyNameSearchBinding((LinearLayout) rootView,
          linearItemSelectNameProxyArEnProxyId, linearItemSelectProxyId,
          textItemSelectNameProxyArProxyId, textItemSelectNameProxyEnProxyId);
    }
    // Only a break lands here, so id holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
