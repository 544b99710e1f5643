/*
 * Holds typed references to the views of the item_recycler_show_list_drug_by_proxy row layout: a
 * LinearLayout root with eight text views and three nested linear layouts. Callers either inflate
 * the layout, which passes the new view on to bind, or call bind directly on a view already
 * inflated from that layout. bind looks up each required child by id and throws before
 * construction if any is absent, so a built instance always holds all eleven children plus the
 * root. Every field is final and set once in the private constructor.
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

public final class ItemRecyclerShowListDrugByProxyBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, returned by getRoot; it is typed as LinearLayout
   * because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the child that bind found under the id of the same name, and none
   * can be null because bind throws rather than build an instance with a view missing.
   */
  @NonNull
  public final TextView UpDrugNameArProxyQuickFragPrId;

  @NonNull
  public final TextView UpDrugNameEnProxyQuickFragPrId;

  @NonNull
  public final TextView UpNotDrugNameArProxyQuickFragPrId;

  @NonNull
  public final TextView UpNotDrugNameEnProxyQuickFragPrId;

  @NonNull
  public final TextView UpPackProxyQuickFragPrId;

  @NonNull
  public final TextView UpPriceProxyQuickFragPrId;

  @NonNull
  public final TextView UpProductionProxyQuickFragPrId;

  @NonNull
  public final TextView UpScientificProxyQuickFragPrId;

  /**
   * bind looks up the three linear fields as LinearLayout, so the views with these ids in the
   * layout must be LinearLayout or a subclass, or assigning the lookup result fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout linearNoPackFragPrId;

  @NonNull
  public final LinearLayout linearNoProductionFragPrId;

  @NonNull
  public final LinearLayout linearNoScientificFragPrId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRecyclerShowListDrugByProxyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView UpDrugNameArProxyQuickFragPrId,
      @NonNull TextView UpDrugNameEnProxyQuickFragPrId,
      @NonNull TextView UpNotDrugNameArProxyQuickFragPrId,
      @NonNull TextView UpNotDrugNameEnProxyQuickFragPrId,
      @NonNull TextView UpPackProxyQuickFragPrId, @NonNull TextView UpPriceProxyQuickFragPrId,
      @NonNull TextView UpProductionProxyQuickFragPrId,
      @NonNull TextView UpScientificProxyQuickFragPrId,
      @NonNull LinearLayout linearNoPackFragPrId, @NonNull LinearLayout linearNoProductionFragPrId,
      @NonNull LinearLayout linearNoScientificFragPrId) {
    this.rootView = rootView;
    this.UpDrugNameArProxyQuickFragPrId = UpDrugNameArProxyQuickFragPrId;
    this.UpDrugNameEnProxyQuickFragPrId = UpDrugNameEnProxyQuickFragPrId;
    this.UpNotDrugNameArProxyQuickFragPrId = UpNotDrugNameArProxyQuickFragPrId;
    this.UpNotDrugNameEnProxyQuickFragPrId = UpNotDrugNameEnProxyQuickFragPrId;
    this.UpPackProxyQuickFragPrId = UpPackProxyQuickFragPrId;
    this.UpPriceProxyQuickFragPrId = UpPriceProxyQuickFragPrId;
    this.UpProductionProxyQuickFragPrId = UpProductionProxyQuickFragPrId;
    this.UpScientificProxyQuickFragPrId = UpScientificProxyQuickFragPrId;
    this.linearNoPackFragPrId = linearNoPackFragPrId;
    this.linearNoProductionFragPrId = linearNoProductionFragPrId;
    this.linearNoScientificFragPrId = linearNoScientificFragPrId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemRecyclerShowListDrugByProxyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShowListDrugByProxyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the inflater never attaches, and
    // attachment is done by the explicit addView below. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_show_list_drug_by_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the lookups and the missing-view check run the same way
    // for a freshly inflated row and for a view supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShowListDrugByProxyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step sets id before searching; the first null result breaks out of the block, skipping
    // the constructor, and falls through to the throw with id naming the missing view. For
    // example, if only linearNoPackFragPrId were absent, the first eight lookups succeed, id is
    // set to that view's id, its lookup returns null, and the last two views are never searched.
    missingId: {
      id = R.id.UpDrugNameArProxyQuickFragPrId;
      TextView UpDrugNameArProxyQuickFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (UpDrugNameArProxyQuickFragPrId == null) {
        break missingId;
      }

      id = R.id.UpDrugNameEnProxyQuickFragPrId;
      TextView UpDrugNameEnProxyQuickFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (UpDrugNameEnProxyQuickFragPrId == null) {
        break missingId;
      }

      id = R.id.UpNotDrugNameArProxyQuickFragPrId;
      TextView UpNotDrugNameArProxyQuickFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (UpNotDrugNameArProxyQuickFragPrId == null) {
        break missingId;
      }

      id = R.id.UpNotDrugNameEnProxyQuickFragPrId;
      TextView UpNotDrugNameEnProxyQuickFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (UpNotDrugNameEnProxyQuickFragPrId == null) {
        break missingId;
      }

      id = R.id.UpPackProxyQuickFragPrId;
      TextView UpPackProxyQuickFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (UpPackProxyQuickFragPrId == null) {
        break missingId;
      }

      id = R.id.UpPriceProxyQuickFragPrId;
      TextView UpPriceProxyQuickFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (UpPriceProxyQuickFragPrId == null) {
        break missingId;
      }

      id = R.id.UpProductionProxyQuickFragPrId;
      TextView UpProductionProxyQuickFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (UpProductionProxyQuickFragPrId == null) {
        break missingId;
      }

      id = R.id.UpScientificProxyQuickFragPrId;
      TextView UpScientificProxyQuickFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (UpScientificProxyQuickFragPrId == null) {
        break missingId;
      }

      id = R.id.linearNoPackFragPrId;
      LinearLayout linearNoPackFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (linearNoPackFragPrId == null) {
        break missingId;
      }

      id = R.id.linearNoProductionFragPrId;
      LinearLayout linearNoProductionFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (linearNoProductionFragPrId == null) {
        break missingId;
      }

      id = R.id.linearNoScientificFragPrId;
      LinearLayout linearNoScientificFragPrId = ViewBindings.findChildViewById(rootView, id);
      if (linearNoScientificFragPrId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all eleven
      // children were found.
      return new ItemRecyclerShowListDrugByProxyBinding((LinearLayout) rootView,
          UpDrugNameArProxyQuickFragPrId, UpDrugNameEnProxyQuickFragPrId,
          UpNotDrugNameArProxyQuickFragPrId, UpNotDrugNameEnProxyQuickFragPrId,
          UpPackProxyQuickFragPrId, UpPriceProxyQuickFragPrId, UpProductionProxyQuickFragPrId,
          UpScientificProxyQuickFragPrId, linearNoPackFragPrId, linearNoProductionFragPrId,
          linearNoScientificFragPrId);
    }
    // getResourceName turns the int id into its readable resource name for the message, so the
    // error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
