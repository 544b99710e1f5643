/*
 * Wraps one inflated list-item layout rooted at a LinearLayout and holds direct references to its
 * three LinearLayout containers and eleven TextViews, so callers never look these views up by id
 * themselves. Creation goes through inflate, which inflates
 * R.layout.liset_item_new_order_role_proxy, attaches it only on request and hands the root to
 * bind; bind can also be called on a view inflated elsewhere. bind resolves every child in a fixed
 * order and either builds the binding with all fourteen references or throws, naming the first id
 * it could not find. Every reference is final and set once in the private constructor, so one
 * binding always describes one view tree.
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

public final class LisetItemNewOrderRoleProxyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAcceptCancelOrderUserByAdminProxyId;

  @NonNull
  public final LinearLayout linearButAcceptOrderUserByAdminProxyId;

  @NonNull
  public final LinearLayout linearButCancelOrderUserByAdminProxyId;

  @NonNull
  public final TextView textNewNameBerOrder21Id;

  @NonNull
  public final TextView textNewNameCountryOrder21Id;

  @NonNull
  public final TextView textNewNameDataOrderId;

  @NonNull
  public final TextView textNewNameFunOrder21Id;

  @NonNull
  public final TextView textNewNameGoodId;

  @NonNull
  public final TextView textNewNamePhoneOrderId;

  @NonNull
  public final TextView textNewNameProxyOrder21Id;

  @NonNull
  public final TextView textNewNameRoleProxyOrder21Id;

  @NonNull
  public final TextView textNewNameTypeOrderId;

  @NonNull
  public final TextView textNewNameTypeWaitOrderId;

  @NonNull
  public final TextView textNewNameUserOrderId;

  private LisetItemNewOrderRoleProxyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAcceptCancelOrderUserByAdminProxyId,
      @NonNull LinearLayout linearButAcceptOrderUserByAdminProxyId,
      @NonNull LinearLayout linearButCancelOrderUserByAdminProxyId,
      @NonNull TextView textNewNameBerOrder21Id, @NonNull TextView textNewNameCountryOrder21Id,
      @NonNull TextView textNewNameDataOrderId, @NonNull TextView textNewNameFunOrder21Id,
      @NonNull TextView textNewNameGoodId, @NonNull TextView textNewNamePhoneOrderId,
      @NonNull TextView textNewNameProxyOrder21Id, @NonNull TextView textNewNameRoleProxyOrder21Id,
      @NonNull TextView textNewNameTypeOrderId, @NonNull TextView textNewNameTypeWaitOrderId,
      @NonNull TextView textNewNameUserOrderId) {
    this.rootView = rootView;
    this.linearAcceptCancelOrderUserByAdminProxyId = linearAcceptCancelOrderUserByAdminProxyId;
    this.linearButAcceptOrderUserByAdminProxyId = linearButAcceptOrderUserByAdminProxyId;
    this.linearButCancelOrderUserByAdminProxyId = linearButCancelOrderUserByAdminProxyId;
    this.textNewNameBerOrder21Id = textNewNameBerOrder21Id;
    this.textNewNameCountryOrder21Id = textNewNameCountryOrder21Id;
    this.textNewNameDataOrderId = textNewNameDataOrderId;
    this.textNewNameFunOrder21Id = textNewNameFunOrder21Id;
    this.textNewNameGoodId = textNewNameGoodId;
    this.textNewNamePhoneOrderId = textNewNamePhoneOrderId;
    this.textNewNameProxyOrder21Id = textNewNameProxyOrder21Id;
    this.textNewNameRoleProxyOrder21Id = textNewNameRoleProxyOrder21Id;
    this.textNewNameTypeOrderId = textNewNameTypeOrderId;
    this.textNewNameTypeWaitOrderId = textNewNameTypeWaitOrderId;
    this.textNewNameUserOrderId = textNewNameUserOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, which is the view to add to a parent or hand to an
    // adapter.
    return rootView;
  }

  @NonNull
  public static LisetItemNewOrderRoleProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; LayoutInflater builds the root's
    // LayoutParams from its layout_ attributes only when a parent is given, so here they are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LisetItemNewOrderRoleProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is always
    // false here and is done by the if below instead, which needs a non-null parent whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.liset_item_new_order_role_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LisetItemNewOrderRoleProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block lets every failed lookup jump to the shared throw below while id still
    // holds the id being searched; e.g. if only textNewNameGoodId is absent, the seven lookups
    // before it succeed, id equals R.id.textNewNameGoodId and the message names that resource.
    missingId: {
      id = R.id.linearAcceptCancelOrderUserByAdminProxyId;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches; the view type comes from the local variable it is assigned to.
      LinearLayout linearAcceptCancelOrderUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAcceptCancelOrderUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.linearButAcceptOrderUserByAdminProxyId;
      LinearLayout linearButAcceptOrderUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButAcceptOrderUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.linearButCancelOrderUserByAdminProxyId;
      LinearLayout linearButCancelOrderUserByAdminProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCancelOrderUserByAdminProxyId == null) {
        break missingId;
      }

      id = R.id.textNewNameBerOrder21Id;
      TextView textNewNameBerOrder21Id = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameBerOrder21Id == null) {
        break missingId;
      }

      id = R.id.textNewNameCountryOrder21Id;
      TextView textNewNameCountryOrder21Id = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameCountryOrder21Id == null) {
        break missingId;
      }

      id = R.id.textNewNameDataOrderId;
      TextView textNewNameDataOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameDataOrderId == null) {
        break missingId;
      }

      id = R.id.textNewNameFunOrder21Id;
      TextView textNewNameFunOrder21Id = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameFunOrder21Id == null) {
        break missingId;
      }

      id = R.id.textNewNameGoodId;
      TextView textNewNameGoodId = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameGoodId == null) {
        break missingId;
      }

      id = R.id.textNewNamePhoneOrderId;
      TextView textNewNamePhoneOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNewNamePhoneOrderId == null) {
        break missingId;
      }

      id = R.id.textNewNameProxyOrder21Id;
      TextView textNewNameProxyOrder21Id = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameProxyOrder21Id == null) {
        break missingId;
      }

      id = R.id.textNewNameRoleProxyOrder21Id;
      TextView textNewNameRoleProxyOrder21Id = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameRoleProxyOrder21Id == null) {
        break missingId;
      }

      id = R.id.textNewNameTypeOrderId;
      TextView textNewNameTypeOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameTypeOrderId == null) {
        break missingId;
      }

      id = R.id.textNewNameTypeWaitOrderId;
      TextView textNewNameTypeWaitOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameTypeWaitOrderId == null) {
        break missingId;
      }

      id = R.id.textNewNameUserOrderId;
      TextView textNewNameUserOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNewNameUserOrderId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new LisetItemNewOrderRoleProxyBinding((LinearLayout) rootView,
          linearAcceptCancelOrderUserByAdminProxyId, linearButAcceptOrderUserByAdminProxyId,
          linearButCancelOrderUserByAdminProxyId, textNewNameBerOrder21Id,
          textNewNameCountryOrder21Id, textNewNameDataOrderId, textNewNameFunOrder21Id,
          textNewNameGoodId, textNewNamePhoneOrderId, textNewNameProxyOrder21Id,
          textNewNameRoleProxyOrder21Id, textNewNameTypeOrderId, textNewNameTypeWaitOrderId,
          textNewNameUserOrderId);
    }
    // Runs only after a break; getResourceName turns the integer id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, surfaces a layout without
    // the expected view at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
