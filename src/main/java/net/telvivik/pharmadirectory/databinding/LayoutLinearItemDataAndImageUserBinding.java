/*
 * Wraps one inflated item layout in a holder object so that callers read its image, its root
 * linear layout and six text views as fields instead of searching for them. Both inflate overloads
 * end in bind. bind looks up every required child under the root and only then calls the private
 * constructor. bind can also be called on its own with a view that was inflated elsewhere. Each
 * field is final and set once, so a binding stays tied to the single view tree it was built from.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearItemDataAndImageUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItemDataAndImageUserId;

  @NonNull
  public final LinearLayout linearItemDataAndImageUserId;

  @NonNull
  public final TextView textUserEmailItemDataAndImageUserId;

  @NonNull
  public final TextView textUserFunctionItemDataAndImageUserId;

  @NonNull
  public final TextView textUserNameItemDataAndImageUserId;

  @NonNull
  public final TextView textUserPhoneItemDataAndImageUserId;

  @NonNull
  public final TextView textUserRoleBusinessItemDataAndImageUserId;

  @NonNull
  public final TextView textUserRoleItemDataAndImageUserId;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private LayoutLinearItemDataAndImageUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageItemDataAndImageUserId,
      @NonNull LinearLayout linearItemDataAndImageUserId,
      @NonNull TextView textUserEmailItemDataAndImageUserId,
      @NonNull TextView textUserFunctionItemDataAndImageUserId,
      @NonNull TextView textUserNameItemDataAndImageUserId,
      @NonNull TextView textUserPhoneItemDataAndImageUserId,
      @NonNull TextView textUserRoleBusinessItemDataAndImageUserId,
      @NonNull TextView textUserRoleItemDataAndImageUserId) {
    this.rootView = rootView;
    this.imageItemDataAndImageUserId = imageItemDataAndImageUserId;
    this.linearItemDataAndImageUserId = linearItemDataAndImageUserId;
    this.textUserEmailItemDataAndImageUserId = textUserEmailItemDataAndImageUserId;
    this.textUserFunctionItemDataAndImageUserId = textUserFunctionItemDataAndImageUserId;
    this.textUserNameItemDataAndImageUserId = textUserNameItemDataAndImageUserId;
    this.textUserPhoneItemDataAndImageUserId = textUserPhoneItemDataAndImageUserId;
    this.textUserRoleBusinessItemDataAndImageUserId = textUserRoleBusinessItemDataAndImageUserId;
    this.textUserRoleItemDataAndImageUserId = textUserRoleItemDataAndImageUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutLinearItemDataAndImageUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearItemDataAndImageUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here, so parent only supplies layout
    // parameters. If the inflater attached the view itself, it would return parent instead of the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_linear_item_data_and_image_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearItemDataAndImageUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageItemDataAndImageUserId;
      ImageView imageItemDataAndImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (imageItemDataAndImageUserId == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a root of the wrong type is reported only once
      // the image has been found.
      LinearLayout linearItemDataAndImageUserId = (LinearLayout) rootView;

      // Lookups run in a fixed order. When both the email and phone text views are absent, only
      // the email id appears in the message.
      id = R.id.textUserEmailItemDataAndImageUserId;
      TextView textUserEmailItemDataAndImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserEmailItemDataAndImageUserId == null) {
        break missingId;
      }

      id = R.id.textUserFunctionItemDataAndImageUserId;
      TextView textUserFunctionItemDataAndImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserFunctionItemDataAndImageUserId == null) {
        break missingId;
      }

      id = R.id.textUserNameItemDataAndImageUserId;
      TextView textUserNameItemDataAndImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameItemDataAndImageUserId == null) {
        break missingId;
      }

      id = R.id.textUserPhoneItemDataAndImageUserId;
      TextView textUserPhoneItemDataAndImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhoneItemDataAndImageUserId == null) {
        break missingId;
      }

      id = R.id.textUserRoleBusinessItemDataAndImageUserId;
      TextView textUserRoleBusinessItemDataAndImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleBusinessItemDataAndImageUserId == null) {
        break missingId;
      }

      id = R.id.textUserRoleItemDataAndImageUserId;
      TextView textUserRoleItemDataAndImageUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserRoleItemDataAndImageUserId == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeeded.
      return new LayoutLinearItemDataAndImageUserBinding((LinearLayout) rootView,
          imageItemDataAndImageUserId, linearItemDataAndImageUserId,
          textUserEmailItemDataAndImageUserId, textUserFunctionItemDataAndImageUserId,
          textUserNameItemDataAndImageUserId, textUserPhoneItemDataAndImageUserId,
          textUserRoleBusinessItemDataAndImageUserId, textUserRoleItemDataAndImageUserId);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
