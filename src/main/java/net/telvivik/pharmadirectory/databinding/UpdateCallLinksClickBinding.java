/*
 * Maps the tree inflated from R.layout.update_call_links_click onto typed fields: a RelativeLayout
 * root and thirteen descendants, namely one EditText, one FrameLayout, seven LinearLayout and four
 * TextView. Callers create it through either inflate overload, or by passing an existing tree to
 * bind. bind resolves the thirteen ids one after another and stops at the first absent one with a
 * NullPointerException naming it. Only a fully resolved tree reaches the private constructor, so a
 * binding that exists holds a found view in each field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateCallLinksClickBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as RelativeLayout, and bind requires the inflated root to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editWebLinkUpdateCallLinksClickId;

  @NonNull
  public final FrameLayout frameUpdateCallLinksClickId;

  @NonNull
  public final LinearLayout linearActionUpdateCallLinksClickId;

  @NonNull
  public final LinearLayout linearCloseUpdateCallLinksClickId;

  @NonNull
  public final LinearLayout linearEmailAddressUpdateCallLinksClickId;

  @NonNull
  public final LinearLayout linearInstallationUpdateCallLinksClickId;

  /**
   * bind resolves this under R.id.linearPhoneWhatsAppAdClickId, the one id here without the
   * UpdateCallLinksClick suffix, so renaming it to match the others means changing the layout's id
   * as well.
   */
  @NonNull
  public final LinearLayout linearPhoneWhatsAppAdClickId;

  @NonNull
  public final LinearLayout linearUpdateCallLinksClickId;

  @NonNull
  public final LinearLayout linearWebLinkUpdateCallLinksClickId;

  @NonNull
  public final TextView textErrorUpdateCallLinksClickId;

  @NonNull
  public final TextView textSelectDetailsStatusClickCallLinksClickId;

  @NonNull
  public final TextView textSelectTitleStatusClickCallLinksClickId;

  @NonNull
  public final TextView textTypeActionUpdateCallLinksClickId;

  /**
   * Parameter order must match the argument list in bind; eleven of the thirteen views share one
   * of two types, so a transposition would compile and silently bind the wrong view.
   */
  private UpdateCallLinksClickBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editWebLinkUpdateCallLinksClickId,
      @NonNull FrameLayout frameUpdateCallLinksClickId,
      @NonNull LinearLayout linearActionUpdateCallLinksClickId,
      @NonNull LinearLayout linearCloseUpdateCallLinksClickId,
      @NonNull LinearLayout linearEmailAddressUpdateCallLinksClickId,
      @NonNull LinearLayout linearInstallationUpdateCallLinksClickId,
      @NonNull LinearLayout linearPhoneWhatsAppAdClickId,
      @NonNull LinearLayout linearUpdateCallLinksClickId,
      @NonNull LinearLayout linearWebLinkUpdateCallLinksClickId,
      @NonNull TextView textErrorUpdateCallLinksClickId,
      @NonNull TextView textSelectDetailsStatusClickCallLinksClickId,
      @NonNull TextView textSelectTitleStatusClickCallLinksClickId,
      @NonNull TextView textTypeActionUpdateCallLinksClickId) {
    this.rootView = rootView;
    this.editWebLinkUpdateCallLinksClickId = editWebLinkUpdateCallLinksClickId;
    this.frameUpdateCallLinksClickId = frameUpdateCallLinksClickId;
    this.linearActionUpdateCallLinksClickId = linearActionUpdateCallLinksClickId;
    this.linearCloseUpdateCallLinksClickId = linearCloseUpdateCallLinksClickId;
    this.linearEmailAddressUpdateCallLinksClickId = linearEmailAddressUpdateCallLinksClickId;
    this.linearInstallationUpdateCallLinksClickId = linearInstallationUpdateCallLinksClickId;
    this.linearPhoneWhatsAppAdClickId = linearPhoneWhatsAppAdClickId;
    this.linearUpdateCallLinksClickId = linearUpdateCallLinksClickId;
    this.linearWebLinkUpdateCallLinksClickId = linearWebLinkUpdateCallLinksClickId;
    this.textErrorUpdateCallLinksClickId = textErrorUpdateCallLinksClickId;
    this.textSelectDetailsStatusClickCallLinksClickId = textSelectDetailsStatusClickCallLinksClickId;
    this.textSelectTitleStatusClickCallLinksClickId = textSelectTitleStatusClickCallLinksClickId;
    this.textTypeActionUpdateCallLinksClickId = textTypeActionUpdateCallLinksClickId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateCallLinksClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes have no parent to be resolved
    // against and the caller must attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateCallLinksClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is left to the explicit addView below so that the
    // value passed to bind is the layout's root, not parent.
    View root = inflater.inflate(R.layout.update_call_links_click, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is missing the tree is left attached to parent when the
      // exception is thrown; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateCallLinksClickBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break fires it names the view that was not found.
    int id;
    missingId: {
      id = R.id.editWebLinkUpdateCallLinksClickId;
      // The first of thirteen lookups; each result is cast to its field's type on assignment, so a
      // wrong-class view under an id throws ClassCastException, not the missing-view error.
      EditText editWebLinkUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (editWebLinkUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.frameUpdateCallLinksClickId;
      FrameLayout frameUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.linearActionUpdateCallLinksClickId;
      LinearLayout linearActionUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.linearCloseUpdateCallLinksClickId;
      LinearLayout linearCloseUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.linearEmailAddressUpdateCallLinksClickId;
      LinearLayout linearEmailAddressUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailAddressUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.linearInstallationUpdateCallLinksClickId;
      LinearLayout linearInstallationUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearInstallationUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.linearPhoneWhatsAppAdClickId;
      LinearLayout linearPhoneWhatsAppAdClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearPhoneWhatsAppAdClickId == null) {
        break missingId;
      }

      id = R.id.linearUpdateCallLinksClickId;
      LinearLayout linearUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.linearWebLinkUpdateCallLinksClickId;
      LinearLayout linearWebLinkUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (linearWebLinkUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateCallLinksClickId;
      TextView textErrorUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.textSelectDetailsStatusClickCallLinksClickId;
      TextView textSelectDetailsStatusClickCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (textSelectDetailsStatusClickCallLinksClickId == null) {
        break missingId;
      }

      id = R.id.textSelectTitleStatusClickCallLinksClickId;
      TextView textSelectTitleStatusClickCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTitleStatusClickCallLinksClickId == null) {
        break missingId;
      }

      // Last check: if only this TextView were missing, the twelve earlier lookups would all
      // succeed and the message would name this id.
      id = R.id.textTypeActionUpdateCallLinksClickId;
      TextView textTypeActionUpdateCallLinksClickId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeActionUpdateCallLinksClickId == null) {
        break missingId;
      }

      // Returning here is the only normal exit from the labelled block; the cast assumes the
      // inflated root is a RelativeLayout.
      return new UpdateCallLinksClickBinding((RelativeLayout) rootView,
          editWebLinkUpdateCallLinksClickId, frameUpdateCallLinksClickId,
          linearActionUpdateCallLinksClickId, linearCloseUpdateCallLinksClickId,
          linearEmailAddressUpdateCallLinksClickId, linearInstallationUpdateCallLinksClickId,
          linearPhoneWhatsAppAdClickId, linearUpdateCallLinksClickId,
          linearWebLinkUpdateCallLinksClickId, textErrorUpdateCallLinksClickId,
          textSelectDetailsStatusClickCallLinksClickId, textSelectTitleStatusClickCallLinksClickId,
          textTypeActionUpdateCallLinksClickId);
    }
    // Reached only through a break, with id still holding the failed lookup, which is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
