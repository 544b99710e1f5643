/*
 * Wraps the inflated insert_new_funded_ads_start_frag layout, holding its RelativeLayout root and
 * eight child views as fields so callers reach them without their own lookups. Either inflate
 * overload inflates the layout and passes the resulting root to bind. bind finds every child by
 * id, stops at the first one that is absent and throws, and otherwise calls the private
 * constructor. Because that constructor is private, every instance comes from bind and has all
 * fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class InsertNewFundedAdsStartFragBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers see the root as a RelativeLayout
   * and cannot reassign it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAdCampaignNameFundedInsertAdsStartFragId;

  @NonNull
  public final LinearLayout linearCancelInsertNewFundedAdsStartFragId;

  @NonNull
  public final LinearLayout linearFundedInsertAdsStartFragId;

  @NonNull
  public final LinearLayout linearNextInsertNewFundedAdsStartFragId;

  @NonNull
  public final LinearLayout linearRadioBusinessTitleAdsStartFragId;

  @NonNull
  public final LinearLayout linearRadioTypeAdsInsertAdsStartFragId;

  @NonNull
  public final TextView textErrorFundedInsertAdsStartFragId;

  @NonNull
  public final TextView textNameBusinessProxyInsertAdsStartFragId;

  /**
   * Only stores the views bind has already found and checks nothing itself, so the non-null
   * annotations hold only because bind is its sole caller.
   */
  private InsertNewFundedAdsStartFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAdCampaignNameFundedInsertAdsStartFragId,
      @NonNull LinearLayout linearCancelInsertNewFundedAdsStartFragId,
      @NonNull LinearLayout linearFundedInsertAdsStartFragId,
      @NonNull LinearLayout linearNextInsertNewFundedAdsStartFragId,
      @NonNull LinearLayout linearRadioBusinessTitleAdsStartFragId,
      @NonNull LinearLayout linearRadioTypeAdsInsertAdsStartFragId,
      @NonNull TextView textErrorFundedInsertAdsStartFragId,
      @NonNull TextView textNameBusinessProxyInsertAdsStartFragId) {
    this.rootView = rootView;
    this.editAdCampaignNameFundedInsertAdsStartFragId = editAdCampaignNameFundedInsertAdsStartFragId;
    this.linearCancelInsertNewFundedAdsStartFragId = linearCancelInsertNewFundedAdsStartFragId;
    this.linearFundedInsertAdsStartFragId = linearFundedInsertAdsStartFragId;
    this.linearNextInsertNewFundedAdsStartFragId = linearNextInsertNewFundedAdsStartFragId;
    this.linearRadioBusinessTitleAdsStartFragId = linearRadioBusinessTitleAdsStartFragId;
    this.linearRadioTypeAdsInsertAdsStartFragId = linearRadioTypeAdsInsertAdsStartFragId;
    this.textErrorFundedInsertAdsStartFragId = textErrorFundedInsertAdsStartFragId;
    this.textNameBusinessProxyInsertAdsStartFragId = textNameBusinessProxyInsertAdsStartFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout parameters from a parent and the caller must add it to a container.
   */
  @NonNull
  public static InsertNewFundedAdsStartFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertNewFundedAdsStartFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root can take layout parameters from it, while
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent;
    // attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.insert_new_funded_ads_start_frag, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in turn. The first lookup that returns null leaves
   * the labeled block with id still naming that view, so only the first missing view is reported
   * and later ones are not searched.
   */
  @NonNull
  public static InsertNewFundedAdsStartFragBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can read the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.editAdCampaignNameFundedInsertAdsStartFragId;
      EditText editAdCampaignNameFundedInsertAdsStartFragId = ViewBindings.findChildViewById(rootView, id);
      if (editAdCampaignNameFundedInsertAdsStartFragId == null) {
        break missingId;
      }

      id = R.id.linearCancelInsertNewFundedAdsStartFragId;
      LinearLayout linearCancelInsertNewFundedAdsStartFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCancelInsertNewFundedAdsStartFragId == null) {
        break missingId;
      }

      id = R.id.linearFundedInsertAdsStartFragId;
      LinearLayout linearFundedInsertAdsStartFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearFundedInsertAdsStartFragId == null) {
        break missingId;
      }

      id = R.id.linearNextInsertNewFundedAdsStartFragId;
      LinearLayout linearNextInsertNewFundedAdsStartFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearNextInsertNewFundedAdsStartFragId == null) {
        break missingId;
      }

      id = R.id.linearRadioBusinessTitleAdsStartFragId;
      LinearLayout linearRadioBusinessTitleAdsStartFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearRadioBusinessTitleAdsStartFragId == null) {
        break missingId;
      }

      id = R.id.linearRadioTypeAdsInsertAdsStartFragId;
      LinearLayout linearRadioTypeAdsInsertAdsStartFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearRadioTypeAdsInsertAdsStartFragId == null) {
        break missingId;
      }

      id = R.id.textErrorFundedInsertAdsStartFragId;
      TextView textErrorFundedInsertAdsStartFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorFundedInsertAdsStartFragId == null) {
        break missingId;
      }

      id = R.id.textNameBusinessProxyInsertAdsStartFragId;
      TextView textNameBusinessProxyInsertAdsStartFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNameBusinessProxyInsertAdsStartFragId == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new InsertNewFundedAdsStartFragBinding((RelativeLayout) rootView,
          editAdCampaignNameFundedInsertAdsStartFragId, linearCancelInsertNewFundedAdsStartFragId,
          linearFundedInsertAdsStartFragId, linearNextInsertNewFundedAdsStartFragId,
          linearRadioBusinessTitleAdsStartFragId, linearRadioTypeAdsInsertAdsStartFragId,
          textErrorFundedInsertAdsStartFragId, textNameBusinessProxyInsertAdsStartFragId);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
