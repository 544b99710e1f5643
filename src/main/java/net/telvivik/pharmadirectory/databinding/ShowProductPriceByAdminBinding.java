/*
 * Binds the show_product_price_by_admin layout: a RelativeLayout root and two TextViews found by
 * id. inflate creates the view tree and delegates to bind, which must find both TextViews below
 * the root; if either is absent it throws, so a returned binding always has both fields set.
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

public final class ShowProductPriceByAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its id during bind; the layout must declare a TextView or a subclass here, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView textNameRoleShowProductPriceByAdminId;

  @NonNull
  public final TextView textNameUserShowProductPriceByAdminId;

  /**
   * Private; bind is the only caller, and it calls only after both lookups succeed.
   */
  private ShowProductPriceByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textNameRoleShowProductPriceByAdminId,
      @NonNull TextView textNameUserShowProductPriceByAdminId) {
    this.rootView = rootView;
    this.textNameRoleShowProductPriceByAdminId = textNameRoleShowProductPriceByAdminId;
    this.textNameUserShowProductPriceByAdminId = textNameUserShowProductPriceByAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowProductPriceByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowProductPriceByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the parent's layout params
    // while making attachment explicit; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.show_product_price_by_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowProductPriceByAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The role TextView is searched first; a miss breaks out with id still holding its value, so
    // that name appears in the exception even if the second view is also absent.
    missingId: {
      id = R.id.textNameRoleShowProductPriceByAdminId;
      TextView textNameRoleShowProductPriceByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameRoleShowProductPriceByAdminId == null) {
        break missingId;
      }

      id = R.id.textNameUserShowProductPriceByAdminId;
      TextView textNameUserShowProductPriceByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNameUserShowProductPriceByAdminId == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so changing the layout's root type breaks this binding
      // at runtime.
      return new ShowProductPriceByAdminBinding((RelativeLayout) rootView,
          textNameRoleShowProductPriceByAdminId, textNameUserShowProductPriceByAdminId);
    }
    // getResourceName gives the id's readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
