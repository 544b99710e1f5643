/*
 * Gives typed access to the views of the layout_phone_email_web_site_maps_branch layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds twelve child views by ID, reuses the root itself as a thirteenth view field, and
 * hands them all to the private constructor. The fields form four matching sets of an ImageView, a
 * LinearLayout and a TextView, named for email, maps, phone and web site.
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

public final class LayoutPhoneEmailWebSiteMapsBranchBinding implements ViewBinding {
  /**
   * The top-level view; linearPhoneEmailWebSiteMapsButActionBranchId refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmailButActionBranchId;

  @NonNull
  public final ImageView imageMapsButActionBranchId;

  @NonNull
  public final ImageView imagePhoneButActionBranchId;

  @NonNull
  public final ImageView imageWebSiteButActionBranchId;

  @NonNull
  public final LinearLayout linearEmailButActionBranchId;

  @NonNull
  public final LinearLayout linearMapsButActionBranchId;

  @NonNull
  public final LinearLayout linearPhoneButActionBranchId;

  /**
   * Not a child lookup: bind assigns the root here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearPhoneEmailWebSiteMapsButActionBranchId;

  @NonNull
  public final LinearLayout linearWebSiteButActionBranchId;

  @NonNull
  public final TextView textEmailButActionBranchId;

  @NonNull
  public final TextView textMapsButActionBranchId;

  @NonNull
  public final TextView textPhoneButActionBranchId;

  @NonNull
  public final TextView textWebSiteButActionBranchId;

  /**
   * Called only from bind, after every lookup has produced a view; the rootView and
   * linearPhoneEmailWebSiteMapsButActionBranchId arguments are the same object.
   */
  private LayoutPhoneEmailWebSiteMapsBranchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageEmailButActionBranchId,
      @NonNull ImageView imageMapsButActionBranchId, @NonNull ImageView imagePhoneButActionBranchId,
      @NonNull ImageView imageWebSiteButActionBranchId,
      @NonNull LinearLayout linearEmailButActionBranchId,
      @NonNull LinearLayout linearMapsButActionBranchId,
      @NonNull LinearLayout linearPhoneButActionBranchId,
      @NonNull LinearLayout linearPhoneEmailWebSiteMapsButActionBranchId,
      @NonNull LinearLayout linearWebSiteButActionBranchId,
      @NonNull TextView textEmailButActionBranchId, @NonNull TextView textMapsButActionBranchId,
      @NonNull TextView textPhoneButActionBranchId, @NonNull TextView textWebSiteButActionBranchId) {
    this.rootView = rootView;
    this.imageEmailButActionBranchId = imageEmailButActionBranchId;
    this.imageMapsButActionBranchId = imageMapsButActionBranchId;
    this.imagePhoneButActionBranchId = imagePhoneButActionBranchId;
    this.imageWebSiteButActionBranchId = imageWebSiteButActionBranchId;
    this.linearEmailButActionBranchId = linearEmailButActionBranchId;
    this.linearMapsButActionBranchId = linearMapsButActionBranchId;
    this.linearPhoneButActionBranchId = linearPhoneButActionBranchId;
    this.linearPhoneEmailWebSiteMapsButActionBranchId = linearPhoneEmailWebSiteMapsButActionBranchId;
    this.linearWebSiteButActionBranchId = linearWebSiteButActionBranchId;
    this.textEmailButActionBranchId = textEmailButActionBranchId;
    this.textMapsButActionBranchId = textMapsButActionBranchId;
    this.textPhoneButActionBranchId = textPhoneButActionBranchId;
    this.textWebSiteButActionBranchId = textWebSiteButActionBranchId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root. A caller that adds the view to a container later supplies them there.
   */
  @NonNull
  public static LayoutPhoneEmailWebSiteMapsBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the root's layout params.
   * Attaching goes through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutPhoneEmailWebSiteMapsBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_email_web_site_maps_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout missing any of the twelve IDs fails here, just as it
    // would in a direct bind call.
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneEmailWebSiteMapsBranchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup first writes its ID into id, so a break leaves id naming the missing view. For
    // example, if imagePhoneButActionBranchId is absent, the email and maps images are found, the
    // third lookup breaks, and the remaining nine views are never searched for.
    missingId: {
      id = R.id.imageEmailButActionBranchId;
      ImageView imageEmailButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (imageEmailButActionBranchId == null) {
        break missingId;
      }

      id = R.id.imageMapsButActionBranchId;
      ImageView imageMapsButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (imageMapsButActionBranchId == null) {
        break missingId;
      }

      id = R.id.imagePhoneButActionBranchId;
      ImageView imagePhoneButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoneButActionBranchId == null) {
        break missingId;
      }

      id = R.id.imageWebSiteButActionBranchId;
      ImageView imageWebSiteButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (imageWebSiteButActionBranchId == null) {
        break missingId;
      }

      id = R.id.linearEmailButActionBranchId;
      LinearLayout linearEmailButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (linearEmailButActionBranchId == null) {
        break missingId;
      }

      id = R.id.linearMapsButActionBranchId;
      LinearLayout linearMapsButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (linearMapsButActionBranchId == null) {
        break missingId;
      }

      id = R.id.linearPhoneButActionBranchId;
      LinearLayout linearPhoneButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (linearPhoneButActionBranchId == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged here. The cast throws ClassCastException
      // when the root is not a LinearLayout, before the web-site lookup runs.
      LinearLayout linearPhoneEmailWebSiteMapsButActionBranchId = (LinearLayout) rootView;

      id = R.id.linearWebSiteButActionBranchId;
      LinearLayout linearWebSiteButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (linearWebSiteButActionBranchId == null) {
        break missingId;
      }

      id = R.id.textEmailButActionBranchId;
      TextView textEmailButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textEmailButActionBranchId == null) {
        break missingId;
      }

      id = R.id.textMapsButActionBranchId;
      TextView textMapsButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textMapsButActionBranchId == null) {
        break missingId;
      }

      id = R.id.textPhoneButActionBranchId;
      TextView textPhoneButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneButActionBranchId == null) {
        break missingId;
      }

      id = R.id.textWebSiteButActionBranchId;
      TextView textWebSiteButActionBranchId = ViewBindings.findChildViewById(rootView, id);
      if (textWebSiteButActionBranchId == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is passed twice, once as rootView
      // and once as the outer LinearLayout field.
      return new LayoutPhoneEmailWebSiteMapsBranchBinding((LinearLayout) rootView,
          imageEmailButActionBranchId, imageMapsButActionBranchId, imagePhoneButActionBranchId,
          imageWebSiteButActionBranchId, linearEmailButActionBranchId, linearMapsButActionBranchId,
          linearPhoneButActionBranchId, linearPhoneEmailWebSiteMapsButActionBranchId,
          linearWebSiteButActionBranchId, textEmailButActionBranchId, textMapsButActionBranchId,
          textPhoneButActionBranchId, textWebSiteButActionBranchId);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
