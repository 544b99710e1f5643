/*
 * Binds a RelativeLayout-rooted layout to seven named descendants: three LinearLayout containers
 * and four TextViews. inflate builds the tree without letting the inflater attach it, optionally
 * adds it to the parent, and hands the root to bind. bind resolves each id beneath the root in
 * declaration order and builds the binding only after all seven are found. A returned instance
 * therefore has every field set, and each field refers to the inflated view object itself, so
 * changes made through a field act directly on that tree.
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

public final class ShowNewAnnualRenewalPaidByAdminBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearEqualsNewOldAnnualRenewalPaidServicesByAdminId;

  @NonNull
  public final LinearLayout linearSetUpdateAnnualRenewalPaidServicesByAdminFragId;

  @NonNull
  public final LinearLayout linearShowAnnualRenewalPaidServicesByAdminId;

  /**
   * The four TextViews are set once in the constructor and never reassigned; the binding holds no
   * text of its own, so reading or writing text goes straight to the view.
   */
  @NonNull
  public final TextView textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId;

  @NonNull
  public final TextView textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId;

  @NonNull
  public final TextView textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId;

  @NonNull
  public final TextView textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId;

  private ShowNewAnnualRenewalPaidByAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearEqualsNewOldAnnualRenewalPaidServicesByAdminId,
      @NonNull LinearLayout linearSetUpdateAnnualRenewalPaidServicesByAdminFragId,
      @NonNull LinearLayout linearShowAnnualRenewalPaidServicesByAdminId,
      @NonNull TextView textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId,
      @NonNull TextView textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId,
      @NonNull TextView textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId,
      @NonNull TextView textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId) {
    this.rootView = rootView;
    this.linearEqualsNewOldAnnualRenewalPaidServicesByAdminId = linearEqualsNewOldAnnualRenewalPaidServicesByAdminId;
    this.linearSetUpdateAnnualRenewalPaidServicesByAdminFragId = linearSetUpdateAnnualRenewalPaidServicesByAdminFragId;
    this.linearShowAnnualRenewalPaidServicesByAdminId = linearShowAnnualRenewalPaidServicesByAdminId;
    this.textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId = textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId;
    this.textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId = textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId;
    this.textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId = textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId;
    this.textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId = textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNewAnnualRenewalPaidByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNewAnnualRenewalPaidByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with a non-null parent the root still gets
    // that parent's layout params.
    View root = inflater.inflate(R.layout.show_new_annual_renewal_paid_by_admin, parent, false);
    // When true, parent must be non-null, since addView is called on it directly; the root is
    // added before bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNewAnnualRenewalPaidByAdminBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error reports the first
      // of them; if this container is missing, none of the later six are searched.
      id = R.id.linearEqualsNewOldAnnualRenewalPaidServicesByAdminId;
      LinearLayout linearEqualsNewOldAnnualRenewalPaidServicesByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearEqualsNewOldAnnualRenewalPaidServicesByAdminId == null) {
        break missingId;
      }

      id = R.id.linearSetUpdateAnnualRenewalPaidServicesByAdminFragId;
      LinearLayout linearSetUpdateAnnualRenewalPaidServicesByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearSetUpdateAnnualRenewalPaidServicesByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearShowAnnualRenewalPaidServicesByAdminId;
      LinearLayout linearShowAnnualRenewalPaidServicesByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAnnualRenewalPaidServicesByAdminId == null) {
        break missingId;
      }

      id = R.id.textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId;
      TextView textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId == null) {
        break missingId;
      }

      id = R.id.textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId;
      TextView textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId == null) {
        break missingId;
      }

      id = R.id.textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId;
      TextView textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId == null) {
        break missingId;
      }

      id = R.id.textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId;
      TextView textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId == null) {
        break missingId;
      }

      // Reached only when all seven locals are non-null; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ShowNewAnnualRenewalPaidByAdminBinding((RelativeLayout) rootView,
          linearEqualsNewOldAnnualRenewalPaidServicesByAdminId,
          linearSetUpdateAnnualRenewalPaidServicesByAdminFragId,
          linearShowAnnualRenewalPaidServicesByAdminId,
          textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId,
          textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId,
          textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId,
          textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, in which
    // case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
