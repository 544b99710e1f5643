/*
 * Binds the accept_cancel_send_role_proxy layout to an object with typed, non-null references to
 * its RelativeLayout root and ten children: a CardView, a CountryCodePicker, two EditTexts, a
 * FrameLayout, two LinearLayouts and three TextViews. The inflate overloads end in bind, which
 * looks each child up once and builds the binding only when every lookup succeeds. Otherwise it
 * throws with the name of the first absent id.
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

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

/**
 * Each public field is final and points into the tree under getRoot(), so reading the EditTexts or
 * the picker later gives their current input.
 */
public final class AcceptCancelSendRoleProxyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewActionAcceptSendRoleProxyByUserId;

  @NonNull
  public final CountryCodePicker codePickerNumberPhoneAcceptSendRoleProxyByUserId;

  @NonNull
  public final EditText editNumberPhoneAcceptSendRoleProxyByUserId;

  @NonNull
  public final EditText editUserNameAcceptSendRoleProxyByUserId;

  @NonNull
  public final FrameLayout frameAcceptSendRoleProxyByUserId;

  @NonNull
  public final LinearLayout linearAcceptSendRoleProxyByUserId;

  @NonNull
  public final LinearLayout linearAllAcceptSendRoleProxyByUserId;

  @NonNull
  public final TextView textErrorAcceptSendRoleProxyByUserId;

  @NonNull
  public final TextView textInfoAllDataProxyAcceptSendRoleProxyByUserId;

  @NonNull
  public final TextView textWarningNumberPhoneAcceptSendRoleProxyByUserId;

  /**
   * Only bind calls this constructor, after checking that each of the ten child views is non-null.
   */
  private AcceptCancelSendRoleProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewActionAcceptSendRoleProxyByUserId,
      @NonNull CountryCodePicker codePickerNumberPhoneAcceptSendRoleProxyByUserId,
      @NonNull EditText editNumberPhoneAcceptSendRoleProxyByUserId,
      @NonNull EditText editUserNameAcceptSendRoleProxyByUserId,
      @NonNull FrameLayout frameAcceptSendRoleProxyByUserId,
      @NonNull LinearLayout linearAcceptSendRoleProxyByUserId,
      @NonNull LinearLayout linearAllAcceptSendRoleProxyByUserId,
      @NonNull TextView textErrorAcceptSendRoleProxyByUserId,
      @NonNull TextView textInfoAllDataProxyAcceptSendRoleProxyByUserId,
      @NonNull TextView textWarningNumberPhoneAcceptSendRoleProxyByUserId) {
    this.rootView = rootView;
    this.cardViewActionAcceptSendRoleProxyByUserId = cardViewActionAcceptSendRoleProxyByUserId;
    this.codePickerNumberPhoneAcceptSendRoleProxyByUserId = codePickerNumberPhoneAcceptSendRoleProxyByUserId;
    this.editNumberPhoneAcceptSendRoleProxyByUserId = editNumberPhoneAcceptSendRoleProxyByUserId;
    this.editUserNameAcceptSendRoleProxyByUserId = editUserNameAcceptSendRoleProxyByUserId;
    this.frameAcceptSendRoleProxyByUserId = frameAcceptSendRoleProxyByUserId;
    this.linearAcceptSendRoleProxyByUserId = linearAcceptSendRoleProxyByUserId;
    this.linearAllAcceptSendRoleProxyByUserId = linearAllAcceptSendRoleProxyByUserId;
    this.textErrorAcceptSendRoleProxyByUserId = textErrorAcceptSendRoleProxyByUserId;
    this.textInfoAllDataProxyAcceptSendRoleProxyByUserId = textInfoAllDataProxyAcceptSendRoleProxyByUserId;
    this.textWarningNumberPhoneAcceptSendRoleProxyByUserId = textWarningNumberPhoneAcceptSendRoleProxyByUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout passed to bind, returned as is.
    return rootView;
  }

  @NonNull
  public static AcceptCancelSendRoleProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptCancelSendRoleProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for LayoutParams; the false flag makes the inflater return the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.accept_cancel_send_role_proxy, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, so root still refers to the inflated layout and not to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptCancelSendRoleProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardViewActionAcceptSendRoleProxyByUserId;
      CardView cardViewActionAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      // The CountryCodePicker is found the same generic way as the framework widgets; a view with
      // this id but another class would fail with ClassCastException during assignment.
      id = R.id.codePickerNumberPhoneAcceptSendRoleProxyByUserId;
      CountryCodePicker codePickerNumberPhoneAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (codePickerNumberPhoneAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      id = R.id.editNumberPhoneAcceptSendRoleProxyByUserId;
      EditText editNumberPhoneAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editNumberPhoneAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      id = R.id.editUserNameAcceptSendRoleProxyByUserId;
      EditText editUserNameAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (editUserNameAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      id = R.id.frameAcceptSendRoleProxyByUserId;
      FrameLayout frameAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      id = R.id.linearAcceptSendRoleProxyByUserId;
      LinearLayout linearAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      id = R.id.linearAllAcceptSendRoleProxyByUserId;
      LinearLayout linearAllAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      // For example, if every view down to linearAllAcceptSendRoleProxyByUserId exists but this
      // TextView does not, id holds this TextView's id when the block is left.
      id = R.id.textErrorAcceptSendRoleProxyByUserId;
      TextView textErrorAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textInfoAllDataProxyAcceptSendRoleProxyByUserId;
      TextView textInfoAllDataProxyAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoAllDataProxyAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      id = R.id.textWarningNumberPhoneAcceptSendRoleProxyByUserId;
      TextView textWarningNumberPhoneAcceptSendRoleProxyByUserId = ViewBindings.findChildViewById(rootView, id);
      if (textWarningNumberPhoneAcceptSendRoleProxyByUserId == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. If the root is not a RelativeLayout, this
      // cast throws ClassCastException.
      return new AcceptCancelSendRoleProxyBinding((RelativeLayout) rootView,
          cardViewActionAcceptSendRoleProxyByUserId, codePickerNumberPhoneAcceptSendRoleProxyByUserId,
          editNumberPhoneAcceptSendRoleProxyByUserId, editUserNameAcceptSendRoleProxyByUserId,
          frameAcceptSendRoleProxyByUserId, linearAcceptSendRoleProxyByUserId,
          linearAllAcceptSendRoleProxyByUserId, textErrorAcceptSendRoleProxyByUserId,
          textInfoAllDataProxyAcceptSendRoleProxyByUserId,
          textWarningNumberPhoneAcceptSendRoleProxyByUserId);
    }
    // Turns the id kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is a NullPointerException, which matches the non-null fields that
    // bind could not fill.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
