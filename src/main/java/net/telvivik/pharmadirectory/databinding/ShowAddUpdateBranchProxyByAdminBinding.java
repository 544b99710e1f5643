/*
 * Binds the show_add_update_branch_proxy_by_admin layout to a card, a frame and two text views.
 * inflate creates the layout and passes its root to bind. bind resolves all four children by id or
 * throws on the first one absent. getRoot and the public fields then give callers direct access
 * without their own findViewById calls.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAddUpdateBranchProxyByAdminBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a RelativeLayout, because bind casts the view it
   * receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewAddUpdateBranchProxyByAdminId;

  @NonNull
  public final FrameLayout frameShowAddUpdateBranchProxyByAdminId;

  @NonNull
  public final TextView textBranchNameArProxyByAdminId;

  @NonNull
  public final TextView textBranchNameEnProxyByAdminId;

  private ShowAddUpdateBranchProxyByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewAddUpdateBranchProxyByAdminId,
      @NonNull FrameLayout frameShowAddUpdateBranchProxyByAdminId,
      @NonNull TextView textBranchNameArProxyByAdminId,
      @NonNull TextView textBranchNameEnProxyByAdminId) {
    this.rootView = rootView;
    this.cardViewAddUpdateBranchProxyByAdminId = cardViewAddUpdateBranchProxyByAdminId;
    this.frameShowAddUpdateBranchProxyByAdminId = frameShowAddUpdateBranchProxyByAdminId;
    this.textBranchNameArProxyByAdminId = textBranchNameArProxyByAdminId;
    this.textBranchNameEnProxyByAdminId = textBranchNameEnProxyByAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAddUpdateBranchProxyByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAddUpdateBranchProxyByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params, while attach false keeps the
    // returned view equal to the layout root. addView below does the attaching.
    View root = inflater.inflate(R.layout.show_add_update_branch_proxy_by_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAddUpdateBranchProxyByAdminBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Lookups go card, frame, Ar text, then En text, and break at the first null. So a layout
    // lacking both text views reports only textBranchNameArProxyByAdminId.
    missingId: {
      id = R.id.cardViewAddUpdateBranchProxyByAdminId;
      CardView cardViewAddUpdateBranchProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddUpdateBranchProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.frameShowAddUpdateBranchProxyByAdminId;
      FrameLayout frameShowAddUpdateBranchProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAddUpdateBranchProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textBranchNameArProxyByAdminId;
      TextView textBranchNameArProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchNameArProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textBranchNameEnProxyByAdminId;
      TextView textBranchNameEnProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchNameEnProxyByAdminId == null) {
        break missingId;
      }

      return new ShowAddUpdateBranchProxyByAdminBinding((RelativeLayout) rootView,
          cardViewAddUpdateBranchProxyByAdminId, frameShowAddUpdateBranchProxyByAdminId,
          textBranchNameArProxyByAdminId, textBranchNameEnProxyByAdminId);
    }
    // getResourceName maps the id to a package:id/entry name. For example, a missing card gives a
    // message ending in id/cardViewAddUpdateBranchProxyByAdminId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
