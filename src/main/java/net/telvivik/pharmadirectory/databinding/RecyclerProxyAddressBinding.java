/*
 * Gives typed access to the twelve views of R.layout.recycler_proxy_address: one image, three
 * nested LinearLayouts and eight text views under a LinearLayout root. The inflate overloads
 * inflate the layout, attach it to a parent only on request, and pass the root to bind. bind finds
 * each child by resource id, stops at the first missing one, and reports it by resource name. Only
 * a full set of views reaches the private constructor, so every public field of a returned object
 * is non-null.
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

public final class RecyclerProxyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set only in the constructor, so a binding always refers to the
   * views it was created with. Binding a different root creates a new object.
   */
  @NonNull
  public final ImageView imgRowBranchAddressProxyId;

  @NonNull
  public final LinearLayout linearReadMoreAddressProxyId;

  @NonNull
  public final LinearLayout linearReportItemShowAddressProxyId;

  @NonNull
  public final LinearLayout linearRowBranchAddressProxyId;

  @NonNull
  public final TextView textAdditionalBranchAddressProxyId;

  @NonNull
  public final TextView textBranchOfficeTypeAddressProxyId;

  @NonNull
  public final TextView textCityNameAddressProxyId;

  @NonNull
  public final TextView textNameArAddressProxyId;

  @NonNull
  public final TextView textNameEnAddressProxyId;

  @NonNull
  public final TextView textProvinceNameAddressProxyId;

  @NonNull
  public final TextView textRowBranchAddressProxyId;

  @NonNull
  public final TextView textStreetNameAddressProxyId;

  /**
   * Reachable only from bind. Eight parameters are TextViews and three are LinearLayouts, so the
   * compiler cannot catch reordered arguments; the order here and in bind must stay in step.
   */
  private RecyclerProxyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRowBranchAddressProxyId,
      @NonNull LinearLayout linearReadMoreAddressProxyId,
      @NonNull LinearLayout linearReportItemShowAddressProxyId,
      @NonNull LinearLayout linearRowBranchAddressProxyId,
      @NonNull TextView textAdditionalBranchAddressProxyId,
      @NonNull TextView textBranchOfficeTypeAddressProxyId,
      @NonNull TextView textCityNameAddressProxyId, @NonNull TextView textNameArAddressProxyId,
      @NonNull TextView textNameEnAddressProxyId,
      @NonNull TextView textProvinceNameAddressProxyId, @NonNull TextView textRowBranchAddressProxyId,
      @NonNull TextView textStreetNameAddressProxyId) {
    this.rootView = rootView;
    this.imgRowBranchAddressProxyId = imgRowBranchAddressProxyId;
    this.linearReadMoreAddressProxyId = linearReadMoreAddressProxyId;
    this.linearReportItemShowAddressProxyId = linearReportItemShowAddressProxyId;
    this.linearRowBranchAddressProxyId = linearRowBranchAddressProxyId;
    this.textAdditionalBranchAddressProxyId = textAdditionalBranchAddressProxyId;
    this.textBranchOfficeTypeAddressProxyId = textBranchOfficeTypeAddressProxyId;
    this.textCityNameAddressProxyId = textCityNameAddressProxyId;
    this.textNameArAddressProxyId = textNameArAddressProxyId;
    this.textNameEnAddressProxyId = textNameEnAddressProxyId;
    this.textProvinceNameAddressProxyId = textProvinceNameAddressProxyId;
    this.textRowBranchAddressProxyId = textRowBranchAddressProxyId;
    this.textStreetNameAddressProxyId = textStreetNameAddressProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerProxyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are dropped, so the caller must supply
    // layout parameters if it adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerProxyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the return value as the layout root in both
    // cases. The parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.recycler_proxy_address, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerProxyAddressBinding bind(@NonNull View rootView) {
    // Stays assigned to the id of the most recent lookup. After a break it identifies the failing
    // view, and the code after the labeled block depends on that.
    int id;
    missingId: {
      // Lookups run in a fixed order. If the image and the first three LinearLayouts are found but
      // textAdditionalBranchAddressProxyId is not, the fifth lookup breaks out, and the remaining
      // seven are never attempted.
      id = R.id.imgRowBranchAddressProxyId;
      ImageView imgRowBranchAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (imgRowBranchAddressProxyId == null) {
        break missingId;
      }

      id = R.id.linearReadMoreAddressProxyId;
      LinearLayout linearReadMoreAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearReadMoreAddressProxyId == null) {
        break missingId;
      }

      id = R.id.linearReportItemShowAddressProxyId;
      LinearLayout linearReportItemShowAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearReportItemShowAddressProxyId == null) {
        break missingId;
      }

      id = R.id.linearRowBranchAddressProxyId;
      LinearLayout linearRowBranchAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowBranchAddressProxyId == null) {
        break missingId;
      }

      id = R.id.textAdditionalBranchAddressProxyId;
      TextView textAdditionalBranchAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalBranchAddressProxyId == null) {
        break missingId;
      }

      id = R.id.textBranchOfficeTypeAddressProxyId;
      TextView textBranchOfficeTypeAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textBranchOfficeTypeAddressProxyId == null) {
        break missingId;
      }

      id = R.id.textCityNameAddressProxyId;
      TextView textCityNameAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textCityNameAddressProxyId == null) {
        break missingId;
      }

      id = R.id.textNameArAddressProxyId;
      TextView textNameArAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameArAddressProxyId == null) {
        break missingId;
      }

      id = R.id.textNameEnAddressProxyId;
      TextView textNameEnAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameEnAddressProxyId == null) {
        break missingId;
      }

      id = R.id.textProvinceNameAddressProxyId;
      TextView textProvinceNameAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textProvinceNameAddressProxyId == null) {
        break missingId;
      }

      id = R.id.textRowBranchAddressProxyId;
      TextView textRowBranchAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textRowBranchAddressProxyId == null) {
        break missingId;
      }

      id = R.id.textStreetNameAddressProxyId;
      TextView textStreetNameAddressProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textStreetNameAddressProxyId == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException on this cast instead of the missing-view error.
      return new RecyclerProxyAddressBinding((LinearLayout) rootView, imgRowBranchAddressProxyId,
          linearReadMoreAddressProxyId, linearReportItemShowAddressProxyId,
          linearRowBranchAddressProxyId, textAdditionalBranchAddressProxyId,
          textBranchOfficeTypeAddressProxyId, textCityNameAddressProxyId, textNameArAddressProxyId,
          textNameEnAddressProxyId, textProvinceNameAddressProxyId, textRowBranchAddressProxyId,
          textStreetNameAddressProxyId);
    }
    // getResourceName turns the numeric id into a readable name for the message. The exception
    // type is NullPointerException, which is what callers must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
