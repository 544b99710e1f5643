/*
 * Wraps one inflated recycler_show_drug_not_link_proxy layout whose root is a LinearLayout,
 * holding direct references to a nested LinearLayout and nine TextViews so callers avoid repeated
 * view lookups. Either inflate overload creates the view tree and hands it to bind, which resolves
 * every child id in a fixed order and builds the instance through the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. bind produces a binding only once
 * every child is found and throws otherwise, so all public fields are non-null on any returned
 * instance.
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

public final class RecyclerShowDrugNotLinkProxyBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAddRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNameCompanyArRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNameCompanyEnRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNameCountryArRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNameCountryEnRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNameDrugArRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNameDrugEnRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNamePackRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNameScientificArRecyclerNotLinkProxyId;

  @NonNull
  public final TextView textNameScientificEnRecyclerNotLinkProxyId;

  private RecyclerShowDrugNotLinkProxyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddRecyclerNotLinkProxyId,
      @NonNull TextView textNameCompanyArRecyclerNotLinkProxyId,
      @NonNull TextView textNameCompanyEnRecyclerNotLinkProxyId,
      @NonNull TextView textNameCountryArRecyclerNotLinkProxyId,
      @NonNull TextView textNameCountryEnRecyclerNotLinkProxyId,
      @NonNull TextView textNameDrugArRecyclerNotLinkProxyId,
      @NonNull TextView textNameDrugEnRecyclerNotLinkProxyId,
      @NonNull TextView textNamePackRecyclerNotLinkProxyId,
      @NonNull TextView textNameScientificArRecyclerNotLinkProxyId,
      @NonNull TextView textNameScientificEnRecyclerNotLinkProxyId) {
    this.rootView = rootView;
    this.linearAddRecyclerNotLinkProxyId = linearAddRecyclerNotLinkProxyId;
    this.textNameCompanyArRecyclerNotLinkProxyId = textNameCompanyArRecyclerNotLinkProxyId;
    this.textNameCompanyEnRecyclerNotLinkProxyId = textNameCompanyEnRecyclerNotLinkProxyId;
    this.textNameCountryArRecyclerNotLinkProxyId = textNameCountryArRecyclerNotLinkProxyId;
    this.textNameCountryEnRecyclerNotLinkProxyId = textNameCountryEnRecyclerNotLinkProxyId;
    this.textNameDrugArRecyclerNotLinkProxyId = textNameDrugArRecyclerNotLinkProxyId;
    this.textNameDrugEnRecyclerNotLinkProxyId = textNameDrugEnRecyclerNotLinkProxyId;
    this.textNamePackRecyclerNotLinkProxyId = textNamePackRecyclerNotLinkProxyId;
    this.textNameScientificArRecyclerNotLinkProxyId = textNameScientificArRecyclerNotLinkProxyId;
    this.textNameScientificEnRecyclerNotLinkProxyId = textNameScientificEnRecyclerNotLinkProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowDrugNotLinkProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root view is created without parent-derived
    // layout params and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowDrugNotLinkProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params from it; attaching
    // is always false here and is done by addView below, so when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.recycler_show_drug_not_link_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowDrugNotLinkProxyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names the first child
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path below.
    missingId: {
      // Lookups run in constructor-argument order; when several children are absent, only the
      // first absent one in this order is reported.
      id = R.id.linearAddRecyclerNotLinkProxyId;
      LinearLayout linearAddRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCompanyArRecyclerNotLinkProxyId;
      TextView textNameCompanyArRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCompanyArRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCompanyEnRecyclerNotLinkProxyId;
      TextView textNameCompanyEnRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCompanyEnRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCountryArRecyclerNotLinkProxyId;
      TextView textNameCountryArRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryArRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCountryEnRecyclerNotLinkProxyId;
      TextView textNameCountryEnRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryEnRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameDrugArRecyclerNotLinkProxyId;
      TextView textNameDrugArRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugArRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameDrugEnRecyclerNotLinkProxyId;
      TextView textNameDrugEnRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugEnRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNamePackRecyclerNotLinkProxyId;
      TextView textNamePackRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNamePackRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameScientificArRecyclerNotLinkProxyId;
      TextView textNameScientificArRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameScientificArRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      id = R.id.textNameScientificEnRecyclerNotLinkProxyId;
      TextView textNameScientificEnRecyclerNotLinkProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameScientificEnRecyclerNotLinkProxyId == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new RecyclerShowDrugNotLinkProxyBinding((LinearLayout) rootView,
          linearAddRecyclerNotLinkProxyId, textNameCompanyArRecyclerNotLinkProxyId,
          textNameCompanyEnRecyclerNotLinkProxyId, textNameCountryArRecyclerNotLinkProxyId,
          textNameCountryEnRecyclerNotLinkProxyId, textNameDrugArRecyclerNotLinkProxyId,
          textNameDrugEnRecyclerNotLinkProxyId, textNamePackRecyclerNotLinkProxyId,
          textNameScientificArRecyclerNotLinkProxyId, textNameScientificEnRecyclerNotLinkProxyId);
    }
    // Example: if the first seven views are found but textNamePackRecyclerNotLinkProxyId is
    // absent, id still holds that id, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException signals that the layout lacks a view that every user of
    // the public fields relies on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
