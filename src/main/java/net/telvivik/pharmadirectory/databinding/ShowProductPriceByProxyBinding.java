/*
 * Binds the show_product_price_by_proxy layout, exposing its RelativeLayout root and two
 * TextViews. Both inflate overloads end in bind, which searches below the root for each TextView
 * in order and throws a NullPointerException on the first missing one, so a returned binding holds
 * non-null references only.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowProductPriceByProxyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned once in the constructor; the layout must use a TextView or a subclass at this id, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final TextView textNameRoleShowProductPriceByProxyId;

  @NonNull
  public final TextView textNameUserShowProductPriceByProxyId;

  /**
   * Callers cannot construct this directly; instances exist only after bind has found both views.
   */
  private ShowProductPriceByProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textNameRoleShowProductPriceByProxyId,
      @NonNull TextView textNameUserShowProductPriceByProxyId) {
    this.rootView = rootView;
    this.textNameRoleShowProductPriceByProxyId = textNameRoleShowProductPriceByProxyId;
    this.textNameUserShowProductPriceByProxyId = textNameUserShowProductPriceByProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowProductPriceByProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowProductPriceByProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.show_product_price_by_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowProductPriceByProxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order matters for the error: the role TextView is checked before the user one, and id
    // is left at the first that is missing.
    missingId: {
      id = R.id.textNameRoleShowProductPriceByProxyId;
      TextView textNameRoleShowProductPriceByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameRoleShowProductPriceByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameUserShowProductPriceByProxyId;
      TextView textNameUserShowProductPriceByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUserShowProductPriceByProxyId == null) {
        break missingId;
      }

      // Cast of the root; if the layout's top element is not a RelativeLayout, this throws
      // ClassCastException.
      return new ShowProductPriceByProxyBinding((RelativeLayout) rootView,
          textNameRoleShowProductPriceByProxyId, textNameUserShowProductPriceByProxyId);
    }
    // Builds the message from the resource name of the failed id, such as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
