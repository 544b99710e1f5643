/*
 * Binds the paid_register_user_frag layout, whose LinearLayout root holds three CardViews and one
 * inner LinearLayout, to final fields. The inflate overloads inflate the layout without attaching
 * and hand the root to bind. bind looks up the four ids in order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class PaidRegisterUserFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView butCardCallAppFragId;

  @NonNull
  public final CardView butCardLogInSignFragId;

  @NonNull
  public final CardView butCardUpdateDataMyPhoneFragId;

  @NonNull
  public final LinearLayout linearClosePaidRegisterUserFragId;

  private PaidRegisterUserFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butCardCallAppFragId, @NonNull CardView butCardLogInSignFragId,
      @NonNull CardView butCardUpdateDataMyPhoneFragId,
      @NonNull LinearLayout linearClosePaidRegisterUserFragId) {
    this.rootView = rootView;
    this.butCardCallAppFragId = butCardCallAppFragId;
    this.butCardLogInSignFragId = butCardLogInSignFragId;
    this.butCardUpdateDataMyPhoneFragId = butCardUpdateDataMyPhoneFragId;
    this.linearClosePaidRegisterUserFragId = linearClosePaidRegisterUserFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidRegisterUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidRegisterUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the layout's own root as
    // the value passed to bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paid_register_user_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidRegisterUserFragBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path after the labelled block reports the id that
    // failed: a layout without butCardLogInSignFragId breaks at the second check and names that
    // id.
    int id;
    missingId: {
      id = R.id.butCardCallAppFragId;
      CardView butCardCallAppFragId = ViewBindings.findChildViewById(rootView, id);
      if (butCardCallAppFragId == null) {
        break missingId;
      }

      id = R.id.butCardLogInSignFragId;
      CardView butCardLogInSignFragId = ViewBindings.findChildViewById(rootView, id);
      if (butCardLogInSignFragId == null) {
        break missingId;
      }

      id = R.id.butCardUpdateDataMyPhoneFragId;
      CardView butCardUpdateDataMyPhoneFragId = ViewBindings.findChildViewById(rootView, id);
      if (butCardUpdateDataMyPhoneFragId == null) {
        break missingId;
      }

      id = R.id.linearClosePaidRegisterUserFragId;
      LinearLayout linearClosePaidRegisterUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearClosePaidRegisterUserFragId == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs the root itself to be a
      // LinearLayout.
      return new PaidRegisterUserFragBinding((LinearLayout) rootView, butCardCallAppFragId,
          butCardLogInSignFragId, butCardUpdateDataMyPhoneFragId,
          linearClosePaidRegisterUserFragId);
    }
    // getResourceName yields the package:type/entry name of the id that failed, which reads better
    // in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
