/*
 * Inflates or binds the recycler_show_drug_by_proxy layout and exposes its LinearLayout root plus
 * eleven child views: two LinearLayouts and nine TextViews. Creation always runs through bind,
 * whether it starts from one of the inflate methods or from a view the caller already holds. bind
 * searches the tree for each ID in a fixed order and either builds the binding from all eleven
 * views or throws, naming the first ID it could not find. Nothing is reassigned after
 * construction, so holders can cache the fields for as long as they keep the binding.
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

public final class RecyclerShowDrugByProxyBinding implements ViewBinding {
  /**
   * The root given to bind, stored after its cast to LinearLayout and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two LinearLayout children come first in bind's lookup order, so one missing here is
   * reported before any missing TextView.
   */
  @NonNull
  public final LinearLayout linearDeleteRecyclerShowDrugByProxyId;

  @NonNull
  public final LinearLayout linearUpdateRecyclerShowDrugByProxyId;

  /**
   * Nine TextViews follow in Ar/En pairs for company, country, drug and scientific, with the
   * single pack view between drug and scientific, matching the order bind checks them.
   */
  @NonNull
  public final TextView textNameCompanyArRecyclerShowDrugByProxyId;

  @NonNull
  public final TextView textNameCompanyEnRecyclerShowDrugByProxyId;

  @NonNull
  public final TextView textNameCountryArRecyclerShowDrugByProxyId;

  @NonNull
  public final TextView textNameCountryEnRecyclerShowDrugByProxyId;

  @NonNull
  public final TextView textNameDrugArRecyclerShowDrugByProxyId;

  @NonNull
  public final TextView textNameDrugEnRecyclerShowDrugByProxyId;

  @NonNull
  public final TextView textNamePackRecyclerShowDrugByProxyId;

  @NonNull
  public final TextView textNameScientificArRecyclerShowDrugByProxyId;

  @NonNull
  public final TextView textNameScientificEnRecyclerShowDrugByProxyId;

  /**
   * Stores its eleven views without checks; bind has already proved each is non-null, and every
   * new field needs a matching lookup there.
   */
  private RecyclerShowDrugByProxyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDeleteRecyclerShowDrugByProxyId,
      @NonNull LinearLayout linearUpdateRecyclerShowDrugByProxyId,
      @NonNull TextView textNameCompanyArRecyclerShowDrugByProxyId,
      @NonNull TextView textNameCompanyEnRecyclerShowDrugByProxyId,
      @NonNull TextView textNameCountryArRecyclerShowDrugByProxyId,
      @NonNull TextView textNameCountryEnRecyclerShowDrugByProxyId,
      @NonNull TextView textNameDrugArRecyclerShowDrugByProxyId,
      @NonNull TextView textNameDrugEnRecyclerShowDrugByProxyId,
      @NonNull TextView textNamePackRecyclerShowDrugByProxyId,
      @NonNull TextView textNameScientificArRecyclerShowDrugByProxyId,
      @NonNull TextView textNameScientificEnRecyclerShowDrugByProxyId) {
    this.rootView = rootView;
    this.linearDeleteRecyclerShowDrugByProxyId = linearDeleteRecyclerShowDrugByProxyId;
    this.linearUpdateRecyclerShowDrugByProxyId = linearUpdateRecyclerShowDrugByProxyId;
    this.textNameCompanyArRecyclerShowDrugByProxyId = textNameCompanyArRecyclerShowDrugByProxyId;
    this.textNameCompanyEnRecyclerShowDrugByProxyId = textNameCompanyEnRecyclerShowDrugByProxyId;
    this.textNameCountryArRecyclerShowDrugByProxyId = textNameCountryArRecyclerShowDrugByProxyId;
    this.textNameCountryEnRecyclerShowDrugByProxyId = textNameCountryEnRecyclerShowDrugByProxyId;
    this.textNameDrugArRecyclerShowDrugByProxyId = textNameDrugArRecyclerShowDrugByProxyId;
    this.textNameDrugEnRecyclerShowDrugByProxyId = textNameDrugEnRecyclerShowDrugByProxyId;
    this.textNamePackRecyclerShowDrugByProxyId = textNamePackRecyclerShowDrugByProxyId;
    this.textNameScientificArRecyclerShowDrugByProxyId = textNameScientificArRecyclerShowDrugByProxyId;
    this.textNameScientificEnRecyclerShowDrugByProxyId = textNameScientificEnRecyclerShowDrugByProxyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static RecyclerShowDrugByProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater produce layout params for that container even if
   * attachToParent is false; a null parent is only acceptable when attachToParent is false.
   */
  @NonNull
  public static RecyclerShowDrugByProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, the inflater returns the layout's root instead of parent,
    // so bind always receives the LinearLayout it casts; attaching, when asked for, is done by
    // addView next.
    View root = inflater.inflate(R.layout.recycler_show_drug_by_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that must have a LinearLayout at its root and all eleven IDs beneath it; a
   * different root type makes the cast at the return throw ClassCastException.
   */
  @NonNull
  public static RecyclerShowDrugByProxyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.linearDeleteRecyclerShowDrugByProxyId;
      // The local's declared type fixes the expected class, so a view with this ID but the wrong
      // class throws ClassCastException instead of reading as missing.
      LinearLayout linearDeleteRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.linearUpdateRecyclerShowDrugByProxyId;
      LinearLayout linearUpdateRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCompanyArRecyclerShowDrugByProxyId;
      TextView textNameCompanyArRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCompanyArRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCompanyEnRecyclerShowDrugByProxyId;
      TextView textNameCompanyEnRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCompanyEnRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCountryArRecyclerShowDrugByProxyId;
      TextView textNameCountryArRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryArRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameCountryEnRecyclerShowDrugByProxyId;
      TextView textNameCountryEnRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameCountryEnRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameDrugArRecyclerShowDrugByProxyId;
      TextView textNameDrugArRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugArRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameDrugEnRecyclerShowDrugByProxyId;
      TextView textNameDrugEnRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugEnRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNamePackRecyclerShowDrugByProxyId;
      TextView textNamePackRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNamePackRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameScientificArRecyclerShowDrugByProxyId;
      TextView textNameScientificArRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameScientificArRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameScientificEnRecyclerShowDrugByProxyId;
      TextView textNameScientificEnRecyclerShowDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameScientificEnRecyclerShowDrugByProxyId == null) {
        break missingId;
      }

      // Runs only after all eleven lookups passed; nine arguments are TextViews and two are
      // LinearLayouts, so any reordering would compile yet assign views to the wrong fields, which
      // is why the order mirrors the constructor's alphabetical parameters.
      return new RecyclerShowDrugByProxyBinding((LinearLayout) rootView,
          linearDeleteRecyclerShowDrugByProxyId, linearUpdateRecyclerShowDrugByProxyId,
          textNameCompanyArRecyclerShowDrugByProxyId, textNameCompanyEnRecyclerShowDrugByProxyId,
          textNameCountryArRecyclerShowDrugByProxyId, textNameCountryEnRecyclerShowDrugByProxyId,
          textNameDrugArRecyclerShowDrugByProxyId, textNameDrugEnRecyclerShowDrugByProxyId,
          textNamePackRecyclerShowDrugByProxyId, textNameScientificArRecyclerShowDrugByProxyId,
          textNameScientificEnRecyclerShowDrugByProxyId);
    }
    // Reached only by a break, with id left at the failed lookup; if both delete and pack views
    // were absent, only the delete ID appears, as the message ends in
    // ":id/linearDeleteRecyclerShowDrugByProxyId".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
