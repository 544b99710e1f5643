/*
 * Holds typed references to the views of the price_register_user layout: two cards, a frame, a
 * linear container, an error text and a name input field. Both inflate overloads build the layout
 * and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves every child by id in a fixed order and builds an instance only when all six are found,
 * so a returned binding never holds a null view.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PriceRegisterUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSendDataRegisterPriceAddId;

  @NonNull
  public final CardView cardSendDataSignUpRegPriceAddId;

  @NonNull
  public final FrameLayout framePaidRegisterUserFragId;

  @NonNull
  public final LinearLayout linearRegisterPriceAddId;

  @NonNull
  public final TextView textErrorPaidRegisterUserId;

  @NonNull
  public final EditText userNamePriceAddId;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PriceRegisterUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSendDataRegisterPriceAddId,
      @NonNull CardView cardSendDataSignUpRegPriceAddId,
      @NonNull FrameLayout framePaidRegisterUserFragId,
      @NonNull LinearLayout linearRegisterPriceAddId, @NonNull TextView textErrorPaidRegisterUserId,
      @NonNull EditText userNamePriceAddId) {
    this.rootView = rootView;
    this.cardSendDataRegisterPriceAddId = cardSendDataRegisterPriceAddId;
    this.cardSendDataSignUpRegPriceAddId = cardSendDataSignUpRegPriceAddId;
    this.framePaidRegisterUserFragId = framePaidRegisterUserFragId;
    this.linearRegisterPriceAddId = linearRegisterPriceAddId;
    this.textErrorPaidRegisterUserId = textErrorPaidRegisterUserId;
    this.userNamePriceAddId = userNamePriceAddId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; a
    // given parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.price_register_user, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceRegisterUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.cardSendDataRegisterPriceAddId;
      CardView cardSendDataRegisterPriceAddId = ViewBindings.findChildViewById(rootView, id);
      if (cardSendDataRegisterPriceAddId == null) {
        break missingId;
      }

      id = R.id.cardSendDataSignUpRegPriceAddId;
      CardView cardSendDataSignUpRegPriceAddId = ViewBindings.findChildViewById(rootView, id);
      if (cardSendDataSignUpRegPriceAddId == null) {
        break missingId;
      }

      id = R.id.framePaidRegisterUserFragId;
      FrameLayout framePaidRegisterUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (framePaidRegisterUserFragId == null) {
        break missingId;
      }

      id = R.id.linearRegisterPriceAddId;
      LinearLayout linearRegisterPriceAddId = ViewBindings.findChildViewById(rootView, id);
      if (linearRegisterPriceAddId == null) {
        break missingId;
      }

      id = R.id.textErrorPaidRegisterUserId;
      TextView textErrorPaidRegisterUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorPaidRegisterUserId == null) {
        break missingId;
      }

      id = R.id.userNamePriceAddId;
      EditText userNamePriceAddId = ViewBindings.findChildViewById(rootView, id);
      if (userNamePriceAddId == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new PriceRegisterUserBinding((RelativeLayout) rootView, cardSendDataRegisterPriceAddId,
          cardSendDataSignUpRegPriceAddId, framePaidRegisterUserFragId, linearRegisterPriceAddId,
          textErrorPaidRegisterUserId, userNamePriceAddId);
    }
    // getResourceName turns the numeric id into its package:type/entry name; if the third lookup
    // fails, for example, the message ends with the full resource name of
    // framePaidRegisterUserFragId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
