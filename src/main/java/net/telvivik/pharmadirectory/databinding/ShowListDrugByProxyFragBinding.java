/*
 * Wraps the inflated show_list_drug_by_proxy_frag layout and holds its RelativeLayout root plus a
 * required FrameLayout and TextView. inflate produces the views and passes the root to bind. bind
 * finds the FrameLayout and then the TextView by id, and stores them through the private
 * constructor.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Use the {@link ShowListDrugByProxyFragBinding#inflate} factory methods.
 */
public final class ShowListDrugByProxyFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowListDrugByProxyFragId;

  @NonNull
  public final TextView textFragNameProxyId;

  private ShowListDrugByProxyFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowListDrugByProxyFragId, @NonNull TextView textFragNameProxyId) {
    this.rootView = rootView;
    this.frameShowListDrugByProxyFragId = frameShowListDrugByProxyFragId;
    this.textFragNameProxyId = textFragNameProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowListDrugByProxyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root; when attachToParent is true, parent must be
   * non-null, since the root is then added to it.
   */
  @NonNull
  public static ShowListDrugByProxyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_list_drug_by_proxy_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout is looked up first, so if both children are absent the message names
   * R.id.frameShowListDrugByProxyFragId and the TextView lookup is skipped.
   */
  @NonNull
  public static ShowListDrugByProxyFragBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameShowListDrugByProxyFragId;
      FrameLayout frameShowListDrugByProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowListDrugByProxyFragId == null) {
        break missingId;
      }

      id = R.id.textFragNameProxyId;
      TextView textFragNameProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textFragNameProxyId == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new ShowListDrugByProxyFragBinding((RelativeLayout) rootView,
          frameShowListDrugByProxyFragId, textFragNameProxyId);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
