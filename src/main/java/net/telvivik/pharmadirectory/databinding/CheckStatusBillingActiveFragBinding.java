/*
 * Binds the check_status_billing_active_frag layout's card, four linear layouts and text view into
 * final public fields, so callers reach them without their own findViewById calls. The inflate
 * overloads inflate the layout, optionally add it to a parent, and hand the root to bind. bind
 * checks each required child in a fixed order and builds the binding only when every child is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class CheckStatusBillingActiveFragBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, after it has been cast to RelativeLayout; getRoot hands
   * it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId;

  @NonNull
  public final LinearLayout linearCheckStatusBillingActiveFragId;

  @NonNull
  public final LinearLayout linearCloseCheckStatusBillingActiveFragId;

  @NonNull
  public final LinearLayout linearInactiveCheckStatusBillingActiveFragId;

  @NonNull
  public final LinearLayout linearVersionAppCodeCheckStatusBillingActiveFragId;

  @NonNull
  public final TextView textMessageInactiveCheckStatusBillingActiveFragId;

  private CheckStatusBillingActiveFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId,
      @NonNull LinearLayout linearCheckStatusBillingActiveFragId,
      @NonNull LinearLayout linearCloseCheckStatusBillingActiveFragId,
      @NonNull LinearLayout linearInactiveCheckStatusBillingActiveFragId,
      @NonNull LinearLayout linearVersionAppCodeCheckStatusBillingActiveFragId,
      @NonNull TextView textMessageInactiveCheckStatusBillingActiveFragId) {
    this.rootView = rootView;
    this.cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId = cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId;
    this.linearCheckStatusBillingActiveFragId = linearCheckStatusBillingActiveFragId;
    this.linearCloseCheckStatusBillingActiveFragId = linearCloseCheckStatusBillingActiveFragId;
    this.linearInactiveCheckStatusBillingActiveFragId = linearInactiveCheckStatusBillingActiveFragId;
    this.linearVersionAppCodeCheckStatusBillingActiveFragId = linearVersionAppCodeCheckStatusBillingActiveFragId;
    this.textMessageInactiveCheckStatusBillingActiveFragId = textMessageInactiveCheckStatusBillingActiveFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckStatusBillingActiveFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent and attachToParent false, the caller must attach
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckStatusBillingActiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater never attaches; parent only
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.check_status_billing_active_frag, parent, false);
    // With attachToParent true and a null parent, this line throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by now, so a bind failure leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static CheckStatusBillingActiveFragBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The label marks the failure path: breaking out of it skips the constructor call and falls
    // through to the exception, with id naming the lookup that failed.
    missingId: {
      // The order of lookups decides which id is reported; for example, if
      // linearCloseCheckStatusBillingActiveFragId and
      // textMessageInactiveCheckStatusBillingActiveFragId were both missing, the message would
      // name the former.
      id = R.id.cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId;
      CardView cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId == null) {
        break missingId;
      }

      id = R.id.linearCheckStatusBillingActiveFragId;
      LinearLayout linearCheckStatusBillingActiveFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckStatusBillingActiveFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseCheckStatusBillingActiveFragId;
      LinearLayout linearCloseCheckStatusBillingActiveFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseCheckStatusBillingActiveFragId == null) {
        break missingId;
      }

      id = R.id.linearInactiveCheckStatusBillingActiveFragId;
      LinearLayout linearInactiveCheckStatusBillingActiveFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearInactiveCheckStatusBillingActiveFragId == null) {
        break missingId;
      }

      id = R.id.linearVersionAppCodeCheckStatusBillingActiveFragId;
      LinearLayout linearVersionAppCodeCheckStatusBillingActiveFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearVersionAppCodeCheckStatusBillingActiveFragId == null) {
        break missingId;
      }

      id = R.id.textMessageInactiveCheckStatusBillingActiveFragId;
      TextView textMessageInactiveCheckStatusBillingActiveFragId = ViewBindings.findChildViewById(rootView, id);
      if (textMessageInactiveCheckStatusBillingActiveFragId == null) {
        break missingId;
      }

      // Every one of the six children was found, so each constructor argument is non-null; a root
      // that is not a RelativeLayout fails here with ClassCastException instead.
      return new CheckStatusBillingActiveFragBinding((RelativeLayout) rootView,
          cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId,
          linearCheckStatusBillingActiveFragId, linearCloseCheckStatusBillingActiveFragId,
          linearInactiveCheckStatusBillingActiveFragId,
          linearVersionAppCodeCheckStatusBillingActiveFragId,
          textMessageInactiveCheckStatusBillingActiveFragId);
    }
    // The integer id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
