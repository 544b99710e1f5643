/*
 * Binds the show_search_branch_proxy layout, whose root must be a RelativeLayout, to a FrameLayout
 * and two TextViews. inflate builds the tree and hands its root to bind. bind looks up the three
 * ids in order and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ShowSearchBranchProxyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowSearchBranchProxyId;

  @NonNull
  public final TextView textBranchNameArProxyId;

  @NonNull
  public final TextView textBranchNameEnProxyId;

  /**
   * Both TextView parameters share a type, so swapping textBranchNameArProxyId and
   * textBranchNameEnProxyId would compile but store each view in the other's field. The call in
   * bind must keep this order.
   */
  private ShowSearchBranchProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowSearchBranchProxyId,
      @NonNull TextView textBranchNameArProxyId, @NonNull TextView textBranchNameEnProxyId) {
    this.rootView = rootView;
    this.frameShowSearchBranchProxyId = frameShowSearchBranchProxyId;
    this.textBranchNameArProxyId = textBranchNameArProxyId;
    this.textBranchNameEnProxyId = textBranchNameEnProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSearchBranchProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSearchBranchProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root returned here, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.show_search_branch_proxy, parent, false);
    // attachToParent true requires a non-null parent. The view is attached before bind runs, so a
    // failed bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSearchBranchProxyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.frameShowSearchBranchProxyId;
      FrameLayout frameShowSearchBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowSearchBranchProxyId == null) {
        break missingId;
      }

      // Checked after the frame. If both the frame and this view were missing, the error names
      // only the frame's id.
      id = R.id.textBranchNameArProxyId;
      TextView textBranchNameArProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchNameArProxyId == null) {
        break missingId;
      }

      id = R.id.textBranchNameEnProxyId;
      TextView textBranchNameEnProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchNameEnProxyId == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a RelativeLayout throws
      // a ClassCastException here.
      return new ShowSearchBranchProxyBinding((RelativeLayout) rootView,
          frameShowSearchBranchProxyId, textBranchNameArProxyId, textBranchNameEnProxyId);
    }
    // id holds the id whose lookup triggered the break, turned into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
