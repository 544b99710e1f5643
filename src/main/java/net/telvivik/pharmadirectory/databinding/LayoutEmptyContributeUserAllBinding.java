/*
 * Gives typed access to the views of R.layout.layout_empty_contribute_user_all, whose root is a
 * RelativeLayout holding one FrameLayout and ten LinearLayouts. Either inflate overload builds the
 * view tree and forwards its root to bind, which may also be called on a tree inflated elsewhere.
 * bind checks all eleven ids in the order written and constructs the binding only if each view
 * exists; a missing view ends the lookup and raises an exception naming that id. Every field is
 * final and set once, so a binding never changes after it is built.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Callers cannot construct this directly; bind is the only path that reaches the private
 * constructor.
 */
public final class LayoutEmptyContributeUserAllBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; bind obtains it by casting its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below are safe to dereference because bind builds the binding only after
   * each lookup returns non-null.
   */
  @NonNull
  public final FrameLayout fragStartUpdateAddConUserFragId;

  @NonNull
  public final LinearLayout linearAddCompanyNotEmptyNameArConId;

  @NonNull
  public final LinearLayout linearAddCompanyNotEmptyNameCountryConId;

  @NonNull
  public final LinearLayout linearAddCompanyNotEmptyNameEnConId;

  @NonNull
  public final LinearLayout linearAddDrugNameArEmptyConId;

  @NonNull
  public final LinearLayout linearAddDrugNameEnEmptyConId;

  @NonNull
  public final LinearLayout linearAddDrugNamePackEmptyConId;

  @NonNull
  public final LinearLayout linearAddDrugNotCompanyIdConId;

  @NonNull
  public final LinearLayout linearAddDrugNotScientificIdConId;

  @NonNull
  public final LinearLayout linearAddNewDrugConByProxyOrNotProxyId;

  @NonNull
  public final LinearLayout linearAddScientificNotUesConId;

  /**
   * Copies the views bind already resolved and performs no checks, which bind alone provides.
   */
  private LayoutEmptyContributeUserAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragStartUpdateAddConUserFragId,
      @NonNull LinearLayout linearAddCompanyNotEmptyNameArConId,
      @NonNull LinearLayout linearAddCompanyNotEmptyNameCountryConId,
      @NonNull LinearLayout linearAddCompanyNotEmptyNameEnConId,
      @NonNull LinearLayout linearAddDrugNameArEmptyConId,
      @NonNull LinearLayout linearAddDrugNameEnEmptyConId,
      @NonNull LinearLayout linearAddDrugNamePackEmptyConId,
      @NonNull LinearLayout linearAddDrugNotCompanyIdConId,
      @NonNull LinearLayout linearAddDrugNotScientificIdConId,
      @NonNull LinearLayout linearAddNewDrugConByProxyOrNotProxyId,
      @NonNull LinearLayout linearAddScientificNotUesConId) {
    this.rootView = rootView;
    this.fragStartUpdateAddConUserFragId = fragStartUpdateAddConUserFragId;
    this.linearAddCompanyNotEmptyNameArConId = linearAddCompanyNotEmptyNameArConId;
    this.linearAddCompanyNotEmptyNameCountryConId = linearAddCompanyNotEmptyNameCountryConId;
    this.linearAddCompanyNotEmptyNameEnConId = linearAddCompanyNotEmptyNameEnConId;
    this.linearAddDrugNameArEmptyConId = linearAddDrugNameArEmptyConId;
    this.linearAddDrugNameEnEmptyConId = linearAddDrugNameEnEmptyConId;
    this.linearAddDrugNamePackEmptyConId = linearAddDrugNamePackEmptyConId;
    this.linearAddDrugNotCompanyIdConId = linearAddDrugNotCompanyIdConId;
    this.linearAddDrugNotScientificIdConId = linearAddDrugNotScientificIdConId;
    this.linearAddNewDrugConByProxyOrNotProxyId = linearAddNewDrugConByProxyOrNotProxyId;
    this.linearAddScientificNotUesConId = linearAddScientificNotUesConId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyContributeUserAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyContributeUserAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root that bind needs rather than
    // the parent; the parent is passed only so the root receives matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_empty_contribute_user_all, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyContributeUserAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the assignments below fixes which id is reported: the first lookup that returns
    // null ends the block with its id still in the variable.
    missingId: {
      id = R.id.fragStartUpdateAddConUserFragId;
      // Because the lookup's return type is inferred, a view with this id but of a different class
      // throws ClassCastException here instead of yielding null.
      FrameLayout fragStartUpdateAddConUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (fragStartUpdateAddConUserFragId == null) {
        break missingId;
      }

      id = R.id.linearAddCompanyNotEmptyNameArConId;
      LinearLayout linearAddCompanyNotEmptyNameArConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddCompanyNotEmptyNameArConId == null) {
        break missingId;
      }

      id = R.id.linearAddCompanyNotEmptyNameCountryConId;
      LinearLayout linearAddCompanyNotEmptyNameCountryConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddCompanyNotEmptyNameCountryConId == null) {
        break missingId;
      }

      id = R.id.linearAddCompanyNotEmptyNameEnConId;
      LinearLayout linearAddCompanyNotEmptyNameEnConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddCompanyNotEmptyNameEnConId == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and this one returns null, the block is
      // left with id equal to R.id.linearAddDrugNameArEmptyConId and none of the later six lookups
      // run.
      id = R.id.linearAddDrugNameArEmptyConId;
      LinearLayout linearAddDrugNameArEmptyConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddDrugNameArEmptyConId == null) {
        break missingId;
      }

      id = R.id.linearAddDrugNameEnEmptyConId;
      LinearLayout linearAddDrugNameEnEmptyConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddDrugNameEnEmptyConId == null) {
        break missingId;
      }

      id = R.id.linearAddDrugNamePackEmptyConId;
      LinearLayout linearAddDrugNamePackEmptyConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddDrugNamePackEmptyConId == null) {
        break missingId;
      }

      id = R.id.linearAddDrugNotCompanyIdConId;
      LinearLayout linearAddDrugNotCompanyIdConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddDrugNotCompanyIdConId == null) {
        break missingId;
      }

      id = R.id.linearAddDrugNotScientificIdConId;
      LinearLayout linearAddDrugNotScientificIdConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddDrugNotScientificIdConId == null) {
        break missingId;
      }

      id = R.id.linearAddNewDrugConByProxyOrNotProxyId;
      LinearLayout linearAddNewDrugConByProxyOrNotProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewDrugConByProxyOrNotProxyId == null) {
        break missingId;
      }

      id = R.id.linearAddScientificNotUesConId;
      LinearLayout linearAddScientificNotUesConId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddScientificNotUesConId == null) {
        break missingId;
      }

      // Runs only once all eleven views are found; the cast throws ClassCastException when the
      // root is not a RelativeLayout.
      return new LayoutEmptyContributeUserAllBinding((RelativeLayout) rootView,
          fragStartUpdateAddConUserFragId, linearAddCompanyNotEmptyNameArConId,
          linearAddCompanyNotEmptyNameCountryConId, linearAddCompanyNotEmptyNameEnConId,
          linearAddDrugNameArEmptyConId, linearAddDrugNameEnEmptyConId,
          linearAddDrugNamePackEmptyConId, linearAddDrugNotCompanyIdConId,
          linearAddDrugNotScientificIdConId, linearAddNewDrugConByProxyOrNotProxyId,
          linearAddScientificNotUesConId);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here, when bind runs, and never yields a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
