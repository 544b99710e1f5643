/*
 * Holds typed references to the nine views of the send_new_password_user layout, which include two
 * CardViews, two EditTexts, three LinearLayouts and two TextViews under a RelativeLayout root.
 * Both inflate methods end in bind, which checks each id under the root in turn. bind creates the
 * object only when every lookup finds its view. Otherwise it throws with the name of the first id
 * that was missing.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Each instance wraps one inflated hierarchy. Its fields are final and never change after bind
 * creates it.
 */
public final class SendNewPasswordUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewEmailSendNewPasswordUserId;

  @NonNull
  public final CardView cardViewPasswordSendNewPasswordUserId;

  @NonNull
  public final EditText editEmailSendNewPasswordUserId;

  @NonNull
  public final EditText editPasswordSendNewPasswordUserId;

  @NonNull
  public final LinearLayout linearAllSendNewPasswordUser;

  @NonNull
  public final LinearLayout linearEmailSendNewPasswordUserId;

  @NonNull
  public final LinearLayout linearPasswordSendNewPasswordUserId;

  @NonNull
  public final TextView textErrorSendNewPasswordUserId;

  @NonNull
  public final TextView textNoteSendNewPasswordUserId;

  private SendNewPasswordUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewEmailSendNewPasswordUserId,
      @NonNull CardView cardViewPasswordSendNewPasswordUserId,
      @NonNull EditText editEmailSendNewPasswordUserId,
      @NonNull EditText editPasswordSendNewPasswordUserId,
      @NonNull LinearLayout linearAllSendNewPasswordUser,
      @NonNull LinearLayout linearEmailSendNewPasswordUserId,
      @NonNull LinearLayout linearPasswordSendNewPasswordUserId,
      @NonNull TextView textErrorSendNewPasswordUserId,
      @NonNull TextView textNoteSendNewPasswordUserId) {
    this.rootView = rootView;
    this.cardViewEmailSendNewPasswordUserId = cardViewEmailSendNewPasswordUserId;
    this.cardViewPasswordSendNewPasswordUserId = cardViewPasswordSendNewPasswordUserId;
    this.editEmailSendNewPasswordUserId = editEmailSendNewPasswordUserId;
    this.editPasswordSendNewPasswordUserId = editPasswordSendNewPasswordUserId;
    this.linearAllSendNewPasswordUser = linearAllSendNewPasswordUser;
    this.linearEmailSendNewPasswordUserId = linearEmailSendNewPasswordUserId;
    this.linearPasswordSendNewPasswordUserId = linearPasswordSendNewPasswordUserId;
    this.textErrorSendNewPasswordUserId = textErrorSendNewPasswordUserId;
    this.textNoteSendNewPasswordUserId = textNoteSendNewPasswordUserId;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is returned
   * detached.
   */
  @NonNull
  public static SendNewPasswordUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static SendNewPasswordUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.send_new_password_user, parent, false);
    // The view joins parent before binding, so a missing-view exception from bind comes after the
    // view is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all nine ids. Otherwise bind throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static SendNewPasswordUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so that order decides which id is reported
      // when several are absent.
      id = R.id.cardViewEmailSendNewPasswordUserId;
      CardView cardViewEmailSendNewPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmailSendNewPasswordUserId == null) {
        break missingId;
      }

      id = R.id.cardViewPasswordSendNewPasswordUserId;
      CardView cardViewPasswordSendNewPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPasswordSendNewPasswordUserId == null) {
        break missingId;
      }

      id = R.id.editEmailSendNewPasswordUserId;
      EditText editEmailSendNewPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (editEmailSendNewPasswordUserId == null) {
        break missingId;
      }

      id = R.id.editPasswordSendNewPasswordUserId;
      EditText editPasswordSendNewPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordSendNewPasswordUserId == null) {
        break missingId;
      }

      id = R.id.linearAllSendNewPasswordUser;
      LinearLayout linearAllSendNewPasswordUser = ViewBindings.findChildViewById(rootView, id);
      if (linearAllSendNewPasswordUser == null) {
        break missingId;
      }

      id = R.id.linearEmailSendNewPasswordUserId;
      LinearLayout linearEmailSendNewPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailSendNewPasswordUserId == null) {
        break missingId;
      }

      id = R.id.linearPasswordSendNewPasswordUserId;
      LinearLayout linearPasswordSendNewPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearPasswordSendNewPasswordUserId == null) {
        break missingId;
      }

      id = R.id.textErrorSendNewPasswordUserId;
      TextView textErrorSendNewPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorSendNewPasswordUserId == null) {
        break missingId;
      }

      id = R.id.textNoteSendNewPasswordUserId;
      TextView textNoteSendNewPasswordUserId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteSendNewPasswordUserId == null) {
        break missingId;
      }

      // Runs only once no lookup has broken out of the block. A root of another type fails here
      // with a ClassCastException.
      return new SendNewPasswordUserBinding((RelativeLayout) rootView,
          cardViewEmailSendNewPasswordUserId, cardViewPasswordSendNewPasswordUserId,
          editEmailSendNewPasswordUserId, editPasswordSendNewPasswordUserId,
          linearAllSendNewPasswordUser, linearEmailSendNewPasswordUserId,
          linearPasswordSendNewPasswordUserId, textErrorSendNewPasswordUserId,
          textNoteSendNewPasswordUserId);
    }
    // Resolves the id kept from the failed lookup to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the readable name, so the missing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
