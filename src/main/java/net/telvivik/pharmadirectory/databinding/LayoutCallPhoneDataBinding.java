/*
 * Gives typed access to R.layout.layout_call_phone_data. inflate builds the tree, and bind finds
 * three CardView children by id, returning an instance that holds them with the LinearLayout root,
 * or throwing if one is absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutCallPhoneDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewListPhoneId;

  @NonNull
  public final CardView cardViewListWhatsAppBusinessPhoneId;

  @NonNull
  public final CardView cardViewListWhatsAppPhoneId;

  private LayoutCallPhoneDataBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewListPhoneId, @NonNull CardView cardViewListWhatsAppBusinessPhoneId,
      @NonNull CardView cardViewListWhatsAppPhoneId) {
    this.rootView = rootView;
    this.cardViewListPhoneId = cardViewListPhoneId;
    this.cardViewListWhatsAppBusinessPhoneId = cardViewListWhatsAppBusinessPhoneId;
    this.cardViewListWhatsAppPhoneId = cardViewListWhatsAppPhoneId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallPhoneDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and no container applies the layout
    // params of its root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallPhoneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root because attachToRoot is false. When attachToParent is
    // true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_call_phone_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallPhoneDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks stop at the first null result, with id still holding that view's id. If only
      // cardViewListWhatsAppPhoneId is absent, both earlier lookups pass and the message names it.
      id = R.id.cardViewListPhoneId;
      CardView cardViewListPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListPhoneId == null) {
        break missingId;
      }

      id = R.id.cardViewListWhatsAppBusinessPhoneId;
      CardView cardViewListWhatsAppBusinessPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListWhatsAppBusinessPhoneId == null) {
        break missingId;
      }

      id = R.id.cardViewListWhatsAppPhoneId;
      CardView cardViewListWhatsAppPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListWhatsAppPhoneId == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new LayoutCallPhoneDataBinding((LinearLayout) rootView, cardViewListPhoneId,
          cardViewListWhatsAppBusinessPhoneId, cardViewListWhatsAppPhoneId);
    }
    // getResourceName gives the failed id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
