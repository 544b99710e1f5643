/*
 * Binds the directory_statistics layout: a RelativeLayout root holding one LinearLayout and
 * seventeen TextViews, each exposed as a final public field. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up all eighteen views in a fixed order and then
 * either builds the holder through the private constructor or throws, naming the first view it
 * could not find. Callers read the fields after inflate or bind and use getRoot as the view to
 * show.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Holds nothing but the root and eighteen view references, all final and set once in the
 * constructor.
 */
public final class DirectoryStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downAllUserId;

  @NonNull
  public final LinearLayout linearShowDataAllAppId;

  @NonNull
  public final TextView numAllAdminOverProxyId;

  @NonNull
  public final TextView numAllBrandId;

  @NonNull
  public final TextView numAllDrugCompanyId;

  @NonNull
  public final TextView numAllDrugNameArId;

  @NonNull
  public final TextView numAllDrugNameENId;

  @NonNull
  public final TextView numAllDrugNameEnArId;

  @NonNull
  public final TextView numAllDrugPackId;

  @NonNull
  public final TextView numAllDrugPriceId;

  @NonNull
  public final TextView numAllDrugProxyId;

  @NonNull
  public final TextView numAllDrugScientificId;

  @NonNull
  public final TextView numAllDrugTheUseId;

  @NonNull
  public final TextView numAllOpenProxyId;

  @NonNull
  public final TextView numAllProductionId;

  @NonNull
  public final TextView numAllProxyId;

  @NonNull
  public final TextView numAllScientificId;

  @NonNull
  public final TextView numAllUserId;

  /**
   * Parameter order matches the order in which bind finds the views; all but one share the
   * TextView type, so swapping two of them would still compile but would bind the wrong views to
   * the fields.
   */
  private DirectoryStatisticsBinding(@NonNull RelativeLayout rootView, @NonNull TextView downAllUserId,
      @NonNull LinearLayout linearShowDataAllAppId, @NonNull TextView numAllAdminOverProxyId,
      @NonNull TextView numAllBrandId, @NonNull TextView numAllDrugCompanyId,
      @NonNull TextView numAllDrugNameArId, @NonNull TextView numAllDrugNameENId,
      @NonNull TextView numAllDrugNameEnArId, @NonNull TextView numAllDrugPackId,
      @NonNull TextView numAllDrugPriceId, @NonNull TextView numAllDrugProxyId,
      @NonNull TextView numAllDrugScientificId, @NonNull TextView numAllDrugTheUseId,
      @NonNull TextView numAllOpenProxyId, @NonNull TextView numAllProductionId,
      @NonNull TextView numAllProxyId, @NonNull TextView numAllScientificId,
      @NonNull TextView numAllUserId) {
    this.rootView = rootView;
    this.downAllUserId = downAllUserId;
    this.linearShowDataAllAppId = linearShowDataAllAppId;
    this.numAllAdminOverProxyId = numAllAdminOverProxyId;
    this.numAllBrandId = numAllBrandId;
    this.numAllDrugCompanyId = numAllDrugCompanyId;
    this.numAllDrugNameArId = numAllDrugNameArId;
    this.numAllDrugNameENId = numAllDrugNameENId;
    this.numAllDrugNameEnArId = numAllDrugNameEnArId;
    this.numAllDrugPackId = numAllDrugPackId;
    this.numAllDrugPriceId = numAllDrugPriceId;
    this.numAllDrugProxyId = numAllDrugProxyId;
    this.numAllDrugScientificId = numAllDrugScientificId;
    this.numAllDrugTheUseId = numAllDrugTheUseId;
    this.numAllOpenProxyId = numAllOpenProxyId;
    this.numAllProductionId = numAllProductionId;
    this.numAllProxyId = numAllProxyId;
    this.numAllScientificId = numAllScientificId;
    this.numAllUserId = numAllUserId;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers can use RelativeLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only supplies layout params, and attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.directory_statistics, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, and the first break ends the search: if downAllUserId and
      // numAllUserId are both absent, only downAllUserId is reported.
      id = R.id.downAllUserId;
      TextView downAllUserId = ViewBindings.findChildViewById(rootView, id);
      if (downAllUserId == null) {
        break missingId;
      }

      id = R.id.linearShowDataAllAppId;
      LinearLayout linearShowDataAllAppId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowDataAllAppId == null) {
        break missingId;
      }

      id = R.id.numAllAdminOverProxyId;
      TextView numAllAdminOverProxyId = ViewBindings.findChildViewById(rootView, id);
      if (numAllAdminOverProxyId == null) {
        break missingId;
      }

      id = R.id.numAllBrandId;
      TextView numAllBrandId = ViewBindings.findChildViewById(rootView, id);
      if (numAllBrandId == null) {
        break missingId;
      }

      id = R.id.numAllDrugCompanyId;
      TextView numAllDrugCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugCompanyId == null) {
        break missingId;
      }

      id = R.id.numAllDrugNameArId;
      TextView numAllDrugNameArId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugNameArId == null) {
        break missingId;
      }

      id = R.id.numAllDrugNameENId;
      TextView numAllDrugNameENId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugNameENId == null) {
        break missingId;
      }

      // numAllDrugNameENId and numAllDrugNameEnArId are separate ids, and each must be present on
      // its own for bind to succeed.
      id = R.id.numAllDrugNameEnArId;
      TextView numAllDrugNameEnArId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugNameEnArId == null) {
        break missingId;
      }

      id = R.id.numAllDrugPackId;
      TextView numAllDrugPackId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugPackId == null) {
        break missingId;
      }

      id = R.id.numAllDrugPriceId;
      TextView numAllDrugPriceId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugPriceId == null) {
        break missingId;
      }

      id = R.id.numAllDrugProxyId;
      TextView numAllDrugProxyId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugProxyId == null) {
        break missingId;
      }

      id = R.id.numAllDrugScientificId;
      TextView numAllDrugScientificId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugScientificId == null) {
        break missingId;
      }

      id = R.id.numAllDrugTheUseId;
      TextView numAllDrugTheUseId = ViewBindings.findChildViewById(rootView, id);
      if (numAllDrugTheUseId == null) {
        break missingId;
      }

      id = R.id.numAllOpenProxyId;
      TextView numAllOpenProxyId = ViewBindings.findChildViewById(rootView, id);
      if (numAllOpenProxyId == null) {
        break missingId;
      }

      id = R.id.numAllProductionId;
      TextView numAllProductionId = ViewBindings.findChildViewById(rootView, id);
      if (numAllProductionId == null) {
        break missingId;
      }

      id = R.id.numAllProxyId;
      TextView numAllProxyId = ViewBindings.findChildViewById(rootView, id);
      if (numAllProxyId == null) {
        break missingId;
      }

      id = R.id.numAllScientificId;
      TextView numAllScientificId = ViewBindings.findChildViewById(rootView, id);
      if (numAllScientificId == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all eighteen views were
      // found.
      id = R.id.numAllUserId;
      TextView numAllUserId = ViewBindings.findChildViewById(rootView, id);
      if (numAllUserId == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the arguments must follow the constructor's
      // parameter order exactly.
      return new DirectoryStatisticsBinding((RelativeLayout) rootView, downAllUserId,
          linearShowDataAllAppId, numAllAdminOverProxyId, numAllBrandId, numAllDrugCompanyId,
          numAllDrugNameArId, numAllDrugNameENId, numAllDrugNameEnArId, numAllDrugPackId,
          numAllDrugPriceId, numAllDrugProxyId, numAllDrugScientificId, numAllDrugTheUseId,
          numAllOpenProxyId, numAllProductionId, numAllProxyId, numAllScientificId, numAllUserId);
    }
    // Reached only by a break. For example, if numAllBrandId is the first missing view, id still
    // holds R.id.numAllBrandId and the message ends with id/numAllBrandId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
