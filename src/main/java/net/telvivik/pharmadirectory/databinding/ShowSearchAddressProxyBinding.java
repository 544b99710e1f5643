/*
 * Binds the show_search_address_proxy layout, whose root must be a RelativeLayout, to its one
 * required FrameLayout child. inflate builds the tree and passes the root to bind, which either
 * returns the binding or throws a NullPointerException naming the frame's id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowSearchAddressProxyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowSearchAddressProxyId;

  private ShowSearchAddressProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowSearchAddressProxyId) {
    this.rootView = rootView;
    this.frameShowSearchAddressProxyId = frameShowSearchAddressProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSearchAddressProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSearchAddressProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the next step so that the inflated
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.show_search_address_proxy, parent, false);
    // A true flag with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSearchAddressProxyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.frameShowSearchAddressProxyId;
      FrameLayout frameShowSearchAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowSearchAddressProxyId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after the
      // frame was found.
      return new ShowSearchAddressProxyBinding((RelativeLayout) rootView,
          frameShowSearchAddressProxyId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
