/*
 * Binds the user_chilled layout to a holder with its RelativeLayout root and one required
 * CardView. inflate creates the view, attaches it only on request and delegates to bind. bind
 * either finds the card and returns a complete binding or throws naming the missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UserChilledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewSignOutLoginId;

  private UserChilledBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewSignOutLoginId) {
    this.rootView = rootView;
    this.cardViewSignOutLoginId = cardViewSignOutLoginId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout params without adding the view.
    // attachToParent true then adds it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_chilled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChilledBinding bind(@NonNull View rootView) {
    int id;
    // A failed card lookup breaks to the throw below, with id still set to cardViewSignOutLoginId.
    missingId: {
      id = R.id.cardViewSignOutLoginId;
      CardView cardViewSignOutLoginId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSignOutLoginId == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new UserChilledBinding((RelativeLayout) rootView, cardViewSignOutLoginId);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
