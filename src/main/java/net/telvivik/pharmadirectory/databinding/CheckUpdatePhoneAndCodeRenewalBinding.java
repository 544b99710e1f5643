/*
 * Binds the check_update_phone_and_code_renewal layout into final public fields: two cards, a
 * linear layout, an error text view and two EditText inputs. Each inflate overload inflates the
 * layout and passes the root to bind; the three-argument form can also add the root to a parent
 * first. bind finds each child by id in a set order and fails fast on the first one absent,
 * reporting it by resource name. Callers read the EditText fields directly for whatever the user
 * has typed.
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

public final class CheckUpdatePhoneAndCodeRenewalBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCallUsAppDataUpdatePhoneAndCodeRenewalId;

  @NonNull
  public final CardView cardSendDataUpdatePhoneAndCodeRenewalId;

  @NonNull
  public final LinearLayout linearUpdatePhoneAndCodeRenewalId;

  @NonNull
  public final TextView textErrorCheckUpdatePhoneAndCodeRenewalId;

  /**
   * Exposed as the EditText itself, so reading or clearing its text goes through the widget rather
   * than through this binding.
   */
  @NonNull
  public final EditText userCodeSecurityUpdatePhoneAndCodeRenewalId;

  @NonNull
  public final EditText userCodeUserPriceUpdatePhoneAndCodeRenewalId;

  private CheckUpdatePhoneAndCodeRenewalBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCallUsAppDataUpdatePhoneAndCodeRenewalId,
      @NonNull CardView cardSendDataUpdatePhoneAndCodeRenewalId,
      @NonNull LinearLayout linearUpdatePhoneAndCodeRenewalId,
      @NonNull TextView textErrorCheckUpdatePhoneAndCodeRenewalId,
      @NonNull EditText userCodeSecurityUpdatePhoneAndCodeRenewalId,
      @NonNull EditText userCodeUserPriceUpdatePhoneAndCodeRenewalId) {
    this.rootView = rootView;
    this.cardCallUsAppDataUpdatePhoneAndCodeRenewalId = cardCallUsAppDataUpdatePhoneAndCodeRenewalId;
    this.cardSendDataUpdatePhoneAndCodeRenewalId = cardSendDataUpdatePhoneAndCodeRenewalId;
    this.linearUpdatePhoneAndCodeRenewalId = linearUpdatePhoneAndCodeRenewalId;
    this.textErrorCheckUpdatePhoneAndCodeRenewalId = textErrorCheckUpdatePhoneAndCodeRenewalId;
    this.userCodeSecurityUpdatePhoneAndCodeRenewalId = userCodeSecurityUpdatePhoneAndCodeRenewalId;
    this.userCodeUserPriceUpdatePhoneAndCodeRenewalId = userCodeUserPriceUpdatePhoneAndCodeRenewalId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckUpdatePhoneAndCodeRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckUpdatePhoneAndCodeRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attaching is done explicitly below, and only when
    // asked.
    View root = inflater.inflate(R.layout.check_update_phone_and_code_renewal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Because bind comes after addView, a missing child still leaves the root attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CheckUpdatePhoneAndCodeRenewalBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Leaving this block by break is the only way to reach the exception; a normal finish returns
    // the binding from inside the block.
    missingId: {
      // Checked first, so a missing cardCallUsAppDataUpdatePhoneAndCodeRenewalId is reported even
      // if later views are also missing.
      id = R.id.cardCallUsAppDataUpdatePhoneAndCodeRenewalId;
      CardView cardCallUsAppDataUpdatePhoneAndCodeRenewalId = ViewBindings.findChildViewById(rootView, id);
      if (cardCallUsAppDataUpdatePhoneAndCodeRenewalId == null) {
        break missingId;
      }

      id = R.id.cardSendDataUpdatePhoneAndCodeRenewalId;
      CardView cardSendDataUpdatePhoneAndCodeRenewalId = ViewBindings.findChildViewById(rootView, id);
      if (cardSendDataUpdatePhoneAndCodeRenewalId == null) {
        break missingId;
      }

      id = R.id.linearUpdatePhoneAndCodeRenewalId;
      LinearLayout linearUpdatePhoneAndCodeRenewalId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdatePhoneAndCodeRenewalId == null) {
        break missingId;
      }

      id = R.id.textErrorCheckUpdatePhoneAndCodeRenewalId;
      TextView textErrorCheckUpdatePhoneAndCodeRenewalId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorCheckUpdatePhoneAndCodeRenewalId == null) {
        break missingId;
      }

      // The two EditText lookups come last; they are reported only when every earlier view was
      // found.
      id = R.id.userCodeSecurityUpdatePhoneAndCodeRenewalId;
      EditText userCodeSecurityUpdatePhoneAndCodeRenewalId = ViewBindings.findChildViewById(rootView, id);
      if (userCodeSecurityUpdatePhoneAndCodeRenewalId == null) {
        break missingId;
      }

      id = R.id.userCodeUserPriceUpdatePhoneAndCodeRenewalId;
      EditText userCodeUserPriceUpdatePhoneAndCodeRenewalId = ViewBindings.findChildViewById(rootView, id);
      if (userCodeUserPriceUpdatePhoneAndCodeRenewalId == null) {
        break missingId;
      }

      // All six lookups succeeded; the RelativeLayout cast is the last check and throws
      // ClassCastException on any other root type.
      return new CheckUpdatePhoneAndCodeRenewalBinding((RelativeLayout) rootView,
          cardCallUsAppDataUpdatePhoneAndCodeRenewalId, cardSendDataUpdatePhoneAndCodeRenewalId,
          linearUpdatePhoneAndCodeRenewalId, textErrorCheckUpdatePhoneAndCodeRenewalId,
          userCodeSecurityUpdatePhoneAndCodeRenewalId, userCodeUserPriceUpdatePhoneAndCodeRenewalId);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
