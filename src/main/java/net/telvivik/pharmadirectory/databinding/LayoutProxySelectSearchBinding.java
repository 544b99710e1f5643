/*
 * Gives typed access to the views of the layout_proxy_select_search layout: one card, three radio
 * buttons and two text views, all under a LinearLayout root. Both inflate overloads end in bind.
 * bind finds each child by id, stops at the first one that is absent, and otherwise passes every
 * reference to the private constructor. A binding object therefore exists only with all six child
 * fields set, and getRoot returns the top view for the caller to display or attach.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutProxySelectSearchBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and the object getRoot returns; bind casts the passed
   * view to LinearLayout, so a tree with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSelectSearchProxyId;

  @NonNull
  public final RadioButton radioSelectSearchNameDrugFragId;

  @NonNull
  public final RadioButton radioSelectSearchNameDrugScientificFragId;

  @NonNull
  public final RadioButton radioSelectSearchNameDrugScientificProxyFragId;

  @NonNull
  public final TextView textSelectSearchProxyNameArId;

  @NonNull
  public final TextView textSelectSearchProxyNameEnId;

  private LayoutProxySelectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSelectSearchProxyId,
      @NonNull RadioButton radioSelectSearchNameDrugFragId,
      @NonNull RadioButton radioSelectSearchNameDrugScientificFragId,
      @NonNull RadioButton radioSelectSearchNameDrugScientificProxyFragId,
      @NonNull TextView textSelectSearchProxyNameArId,
      @NonNull TextView textSelectSearchProxyNameEnId) {
    this.rootView = rootView;
    this.cardViewSelectSearchProxyId = cardViewSelectSearchProxyId;
    this.radioSelectSearchNameDrugFragId = radioSelectSearchNameDrugFragId;
    this.radioSelectSearchNameDrugScientificFragId = radioSelectSearchNameDrugScientificFragId;
    this.radioSelectSearchNameDrugScientificProxyFragId = radioSelectSearchNameDrugScientificProxyFragId;
    this.textSelectSearchProxyNameArId = textSelectSearchProxyNameArId;
    this.textSelectSearchProxyNameEnId = textSelectSearchProxyNameEnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProxySelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container and
    // nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProxySelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that container;
    // attaching is kept false here and done below, so the inflater returns the new root rather
    // than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.layout_proxy_select_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProxySelectSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure, so if both text views were
      // missing only textSelectSearchProxyNameArId would be named in the exception.
      id = R.id.cardViewSelectSearchProxyId;
      CardView cardViewSelectSearchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSelectSearchProxyId == null) {
        break missingId;
      }

      id = R.id.radioSelectSearchNameDrugFragId;
      RadioButton radioSelectSearchNameDrugFragId = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectSearchNameDrugFragId == null) {
        break missingId;
      }

      id = R.id.radioSelectSearchNameDrugScientificFragId;
      RadioButton radioSelectSearchNameDrugScientificFragId = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectSearchNameDrugScientificFragId == null) {
        break missingId;
      }

      id = R.id.radioSelectSearchNameDrugScientificProxyFragId;
      RadioButton radioSelectSearchNameDrugScientificProxyFragId = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectSearchNameDrugScientificProxyFragId == null) {
        break missingId;
      }

      id = R.id.textSelectSearchProxyNameArId;
      TextView textSelectSearchProxyNameArId = ViewBindings.findChildViewById(rootView, id);
      if (textSelectSearchProxyNameArId == null) {
        break missingId;
      }

      id = R.id.textSelectSearchProxyNameEnId;
      TextView textSelectSearchProxyNameEnId = ViewBindings.findChildViewById(rootView, id);
      if (textSelectSearchProxyNameEnId == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new LayoutProxySelectSearchBinding((LinearLayout) rootView,
          cardViewSelectSearchProxyId, radioSelectSearchNameDrugFragId,
          radioSelectSearchNameDrugScientificFragId,
          radioSelectSearchNameDrugScientificProxyFragId, textSelectSearchProxyNameArId,
          textSelectSearchProxyNameEnId);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name, e.g. net.telvivik.pharmadirectory:id/cardViewSelectSearchProxyId,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
