/*
 * Holds typed references to the views of the log_in_sign_price layout, so callers use fields
 * instead of looking each view up by ID. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds all eight required child views and creates the holder through the
 * private constructor. bind can also be called directly on a tree that was inflated elsewhere, and
 * getRoot returns the RelativeLayout at the top of that tree.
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

public final class LogInSignPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCallUsAppLogInSignUserId;

  @NonNull
  public final CardView cardInfoServicesPaidLogInSignUserId;

  @NonNull
  public final CardView cardSendDataRegNewUserId;

  @NonNull
  public final CardView cardSendDataSignPriceId;

  @NonNull
  public final LinearLayout linearButUpdatePhonePriceId;

  @NonNull
  public final LinearLayout linearSignPriceId;

  @NonNull
  public final TextView textErrorInsertLogInSignPaidId;

  @NonNull
  public final EditText userCodeSignSecurityPriceId;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private LogInSignPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCallUsAppLogInSignUserId,
      @NonNull CardView cardInfoServicesPaidLogInSignUserId,
      @NonNull CardView cardSendDataRegNewUserId, @NonNull CardView cardSendDataSignPriceId,
      @NonNull LinearLayout linearButUpdatePhonePriceId, @NonNull LinearLayout linearSignPriceId,
      @NonNull TextView textErrorInsertLogInSignPaidId,
      @NonNull EditText userCodeSignSecurityPriceId) {
    this.rootView = rootView;
    this.cardCallUsAppLogInSignUserId = cardCallUsAppLogInSignUserId;
    this.cardInfoServicesPaidLogInSignUserId = cardInfoServicesPaidLogInSignUserId;
    this.cardSendDataRegNewUserId = cardSendDataRegNewUserId;
    this.cardSendDataSignPriceId = cardSendDataSignPriceId;
    this.linearButUpdatePhonePriceId = linearButUpdatePhonePriceId;
    this.linearSignPriceId = linearSignPriceId;
    this.textErrorInsertLogInSignPaidId = textErrorInsertLogInSignPaidId;
    this.userCodeSignSecurityPriceId = userCodeSignSecurityPriceId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogInSignPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInSignPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so that layout
    // parameters are generated for the root. Attaching is done by addView below, so a non-null
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.log_in_sign_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInSignPriceBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before searching. When a lookup returns null and the labeled
    // block is left, id still holds the ID of that missing view. Lookups run in field order and
    // stop at the first miss.
    int id;
    missingId: {
      id = R.id.cardCallUsAppLogInSignUserId;
      CardView cardCallUsAppLogInSignUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardCallUsAppLogInSignUserId == null) {
        break missingId;
      }

      id = R.id.cardInfoServicesPaidLogInSignUserId;
      CardView cardInfoServicesPaidLogInSignUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoServicesPaidLogInSignUserId == null) {
        break missingId;
      }

      id = R.id.cardSendDataRegNewUserId;
      CardView cardSendDataRegNewUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardSendDataRegNewUserId == null) {
        break missingId;
      }

      id = R.id.cardSendDataSignPriceId;
      CardView cardSendDataSignPriceId = ViewBindings.findChildViewById(rootView, id);
      if (cardSendDataSignPriceId == null) {
        break missingId;
      }

      id = R.id.linearButUpdatePhonePriceId;
      LinearLayout linearButUpdatePhonePriceId = ViewBindings.findChildViewById(rootView, id);
      if (linearButUpdatePhonePriceId == null) {
        break missingId;
      }

      id = R.id.linearSignPriceId;
      LinearLayout linearSignPriceId = ViewBindings.findChildViewById(rootView, id);
      if (linearSignPriceId == null) {
        break missingId;
      }

      id = R.id.textErrorInsertLogInSignPaidId;
      TextView textErrorInsertLogInSignPaidId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorInsertLogInSignPaidId == null) {
        break missingId;
      }

      id = R.id.userCodeSignSecurityPriceId;
      EditText userCodeSignSecurityPriceId = ViewBindings.findChildViewById(rootView, id);
      if (userCodeSignSecurityPriceId == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the supplied root to
      // be a RelativeLayout, or it throws ClassCastException.
      return new LogInSignPriceBinding((RelativeLayout) rootView, cardCallUsAppLogInSignUserId,
          cardInfoServicesPaidLogInSignUserId, cardSendDataRegNewUserId, cardSendDataSignPriceId,
          linearButUpdatePhonePriceId, linearSignPriceId, textErrorInsertLogInSignPaidId,
          userCodeSignSecurityPriceId);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
