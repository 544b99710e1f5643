/*
 * Gives typed access to R.layout.layout_call_phone_email_data. inflate builds the tree, and bind
 * finds four CardView children by id. bind returns an instance holding them with the LinearLayout
 * root, or throws, naming the first that is absent.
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

/**
 * Only bind creates instances, and only after each lookup has returned a view, so the four card
 * fields are never null.
 */
public final class LayoutCallPhoneEmailDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCallLivePhoneId;

  @NonNull
  public final CardView cardViewCallWhatsAppBusinessPhoneId;

  @NonNull
  public final CardView cardViewCallWhatsAppPhoneId;

  @NonNull
  public final CardView cardViewSendLiveEmailId;

  private LayoutCallPhoneEmailDataBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCallLivePhoneId,
      @NonNull CardView cardViewCallWhatsAppBusinessPhoneId,
      @NonNull CardView cardViewCallWhatsAppPhoneId, @NonNull CardView cardViewSendLiveEmailId) {
    this.rootView = rootView;
    this.cardViewCallLivePhoneId = cardViewCallLivePhoneId;
    this.cardViewCallWhatsAppBusinessPhoneId = cardViewCallWhatsAppBusinessPhoneId;
    this.cardViewCallWhatsAppPhoneId = cardViewCallWhatsAppPhoneId;
    this.cardViewSendLiveEmailId = cardViewSendLiveEmailId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallPhoneEmailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent keeps the root detached and leaves its layout params without a container to
    // build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallPhoneEmailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root and not the parent. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_phone_email_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallPhoneEmailDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the failing id. With
      // cardViewCallLivePhoneId present and cardViewCallWhatsAppBusinessPhoneId absent, the
      // message names the latter.
      id = R.id.cardViewCallLivePhoneId;
      CardView cardViewCallLivePhoneId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCallLivePhoneId == null) {
        break missingId;
      }

      id = R.id.cardViewCallWhatsAppBusinessPhoneId;
      CardView cardViewCallWhatsAppBusinessPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCallWhatsAppBusinessPhoneId == null) {
        break missingId;
      }

      id = R.id.cardViewCallWhatsAppPhoneId;
      CardView cardViewCallWhatsAppPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCallWhatsAppPhoneId == null) {
        break missingId;
      }

      id = R.id.cardViewSendLiveEmailId;
      CardView cardViewSendLiveEmailId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSendLiveEmailId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCallPhoneEmailDataBinding((LinearLayout) rootView, cardViewCallLivePhoneId,
          cardViewCallWhatsAppBusinessPhoneId, cardViewCallWhatsAppPhoneId, cardViewSendLiveEmailId);
    }
    // This line is reached only by a break. getResourceName turns the numeric id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
