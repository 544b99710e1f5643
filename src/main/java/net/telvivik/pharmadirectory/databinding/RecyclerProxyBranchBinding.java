/*
 * Wraps one inflated recycler_proxy_branch row so callers reach its twelve child views through
 * typed fields instead of repeated id lookups. Callers either pass a LayoutInflater to inflate,
 * which builds the row and hands it to bind, or pass an existing row view straight to bind. bind
 * resolves each child by id in a fixed order. Only when all of them are found does it call the
 * private constructor, so a built binding never holds a null view. A missing child stops the
 * process with an exception that names its resource id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerProxyBranchBinding implements ViewBinding {
  /**
   * The row's top-level view. It is private and reachable only through getRoot, while the children
   * below are public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven LinearLayouts and five TextViews follow. Each is final and set once by the constructor,
   * so the references stay fixed for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout linearAddNewEmailBranchProxyByAdminId;

  @NonNull
  public final LinearLayout linearAddNewPhoneBranchProxyByAdminId;

  @NonNull
  public final LinearLayout linearDeleteBranchProxyByAdminId;

  @NonNull
  public final LinearLayout linearItemAddUpdateBranchProxyByAdminId;

  @NonNull
  public final LinearLayout linearReadMoreBranchProxyId;

  @NonNull
  public final LinearLayout linearReportItemShowBranchProxyId;

  @NonNull
  public final LinearLayout linearUpdateBranchProxyByAdminId;

  @NonNull
  public final TextView textAdditionalBranchAddressBranchProxyId;

  @NonNull
  public final TextView textBranchOfficeTypeBranchProxyId;

  @NonNull
  public final TextView textCityNameBranchProxyId;

  @NonNull
  public final TextView textProvinceNameBranchProxyId;

  @NonNull
  public final TextView textStreetNameBranchProxyId;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and relies on bind having already rejected any null.
   */
  private RecyclerProxyBranchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddNewEmailBranchProxyByAdminId,
      @NonNull LinearLayout linearAddNewPhoneBranchProxyByAdminId,
      @NonNull LinearLayout linearDeleteBranchProxyByAdminId,
      @NonNull LinearLayout linearItemAddUpdateBranchProxyByAdminId,
      @NonNull LinearLayout linearReadMoreBranchProxyId,
      @NonNull LinearLayout linearReportItemShowBranchProxyId,
      @NonNull LinearLayout linearUpdateBranchProxyByAdminId,
      @NonNull TextView textAdditionalBranchAddressBranchProxyId,
      @NonNull TextView textBranchOfficeTypeBranchProxyId,
      @NonNull TextView textCityNameBranchProxyId,
      @NonNull TextView textProvinceNameBranchProxyId,
      @NonNull TextView textStreetNameBranchProxyId) {
    this.rootView = rootView;
    this.linearAddNewEmailBranchProxyByAdminId = linearAddNewEmailBranchProxyByAdminId;
    this.linearAddNewPhoneBranchProxyByAdminId = linearAddNewPhoneBranchProxyByAdminId;
    this.linearDeleteBranchProxyByAdminId = linearDeleteBranchProxyByAdminId;
    this.linearItemAddUpdateBranchProxyByAdminId = linearItemAddUpdateBranchProxyByAdminId;
    this.linearReadMoreBranchProxyId = linearReadMoreBranchProxyId;
    this.linearReportItemShowBranchProxyId = linearReportItemShowBranchProxyId;
    this.linearUpdateBranchProxyByAdminId = linearUpdateBranchProxyByAdminId;
    this.textAdditionalBranchAddressBranchProxyId = textAdditionalBranchAddressBranchProxyId;
    this.textBranchOfficeTypeBranchProxyId = textBranchOfficeTypeBranchProxyId;
    this.textCityNameBranchProxyId = textCityNameBranchProxyId;
    this.textProvinceNameBranchProxyId = textProvinceNameBranchProxyId;
    this.textStreetNameBranchProxyId = textStreetNameBranchProxyId;
  }

  /**
   * Returns the same view that bind received and cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach, so the row's root gets no
   * layout params from a container.
   */
  @NonNull
  public static RecyclerProxyBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerProxyBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams type is used for the row's root. attachToRoot
    // is always false here, and attaching, when asked for, is done by the addView below instead.
    View root = inflater.inflate(R.layout.recycler_proxy_branch, parent, false);
    // With attachToParent true, the row is added as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and does not inflate anything itself.
   */
  @NonNull
  public static RecyclerProxyBranchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if both textCityNameBranchProxyId and
    // textStreetNameBranchProxyId are absent, the block exits at the city lookup, id still holds
    // the city id, and only that name appears in the message.
    missingId: {
      id = R.id.linearAddNewEmailBranchProxyByAdminId;
      LinearLayout linearAddNewEmailBranchProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewEmailBranchProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearAddNewPhoneBranchProxyByAdminId;
      LinearLayout linearAddNewPhoneBranchProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewPhoneBranchProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearDeleteBranchProxyByAdminId;
      LinearLayout linearDeleteBranchProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteBranchProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearItemAddUpdateBranchProxyByAdminId;
      LinearLayout linearItemAddUpdateBranchProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemAddUpdateBranchProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearReadMoreBranchProxyId;
      LinearLayout linearReadMoreBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearReadMoreBranchProxyId == null) {
        break missingId;
      }

      id = R.id.linearReportItemShowBranchProxyId;
      LinearLayout linearReportItemShowBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearReportItemShowBranchProxyId == null) {
        break missingId;
      }

      id = R.id.linearUpdateBranchProxyByAdminId;
      LinearLayout linearUpdateBranchProxyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateBranchProxyByAdminId == null) {
        break missingId;
      }

      id = R.id.textAdditionalBranchAddressBranchProxyId;
      TextView textAdditionalBranchAddressBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalBranchAddressBranchProxyId == null) {
        break missingId;
      }

      id = R.id.textBranchOfficeTypeBranchProxyId;
      TextView textBranchOfficeTypeBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchOfficeTypeBranchProxyId == null) {
        break missingId;
      }

      id = R.id.textCityNameBranchProxyId;
      TextView textCityNameBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textCityNameBranchProxyId == null) {
        break missingId;
      }

      id = R.id.textProvinceNameBranchProxyId;
      TextView textProvinceNameBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceNameBranchProxyId == null) {
        break missingId;
      }

      id = R.id.textStreetNameBranchProxyId;
      TextView textStreetNameBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textStreetNameBranchProxyId == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root itself to be a
      // LinearLayout, and any other view type throws ClassCastException here rather than the
      // missing-view error.
      return new RecyclerProxyBranchBinding((LinearLayout) rootView,
          linearAddNewEmailBranchProxyByAdminId, linearAddNewPhoneBranchProxyByAdminId,
          linearDeleteBranchProxyByAdminId, linearItemAddUpdateBranchProxyByAdminId,
          linearReadMoreBranchProxyId, linearReportItemShowBranchProxyId,
          linearUpdateBranchProxyByAdminId, textAdditionalBranchAddressBranchProxyId,
          textBranchOfficeTypeBranchProxyId, textCityNameBranchProxyId,
          textProvinceNameBranchProxyId, textStreetNameBranchProxyId);
    }
    // Turns the numeric id left in id into its package:type/name resource name, so the message
    // points to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
