/*
 * Binds the show_add_new_proxy_co_user_frag layout to a frame and a recycler. inflate builds the
 * view tree and passes its root to bind, which resolves both children by id or throws. Callers
 * then use getRoot for the whole layout and the two public fields for its parts.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAddNewProxyCoUserFragBinding implements ViewBinding {
  /**
   * Root view handed to bind and cast there to RelativeLayout. getRoot returns this same instance
   * each time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowAddNewProxyCoUserFragId;

  @NonNull
  public final RecyclerView recyclerNewAddProxyByUserId;

  private ShowAddNewProxyCoUserFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowAddNewProxyCoUserFragId,
      @NonNull RecyclerView recyclerNewAddProxyByUserId) {
    this.rootView = rootView;
    this.frameShowAddNewProxyCoUserFragId = frameShowAddNewProxyCoUserFragId;
    this.recyclerNewAddProxyByUserId = recyclerNewAddProxyByUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAddNewProxyCoUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAddNewProxyCoUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the parent's layout params
    // while always giving bind the layout's own root.
    View root = inflater.inflate(R.layout.show_add_new_proxy_co_user_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAddNewProxyCoUserFragBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // The frame is checked before the recycler. If both are missing, the error names the frame.
    missingId: {
      id = R.id.frameShowAddNewProxyCoUserFragId;
      FrameLayout frameShowAddNewProxyCoUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAddNewProxyCoUserFragId == null) {
        break missingId;
      }

      id = R.id.recyclerNewAddProxyByUserId;
      RecyclerView recyclerNewAddProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewAddProxyByUserId == null) {
        break missingId;
      }

      return new ShowAddNewProxyCoUserFragBinding((RelativeLayout) rootView,
          frameShowAddNewProxyCoUserFragId, recyclerNewAddProxyByUserId);
    }
    // Resolves the id of the first missing view to its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
