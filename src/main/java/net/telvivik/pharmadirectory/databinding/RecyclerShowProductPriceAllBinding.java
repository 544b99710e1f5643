/*
 * Holds direct references to the views of the recycler_show_product_price_all layout: a root
 * LinearLayout, two nested LinearLayouts and nine TextViews. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up every required child by id in a fixed order and
 * calls the private constructor only after all nine-plus-two lookups succeed, so a returned object
 * never holds a null field. A missing child stops binding with a NullPointerException that names
 * that child's resource.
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

public final class RecyclerShowProductPriceAllBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it receives to LinearLayout
   * to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so callers can read them directly
   * without lookups or null checks.
   */
  @NonNull
  public final LinearLayout linearNameProxyNoteShowProductPriceAllId;

  @NonNull
  public final LinearLayout linearRecyclerShowProductPriceAllId;

  @NonNull
  public final TextView textCashOrDeferredBonusShowProductPriceAllId;

  @NonNull
  public final TextView textDateTimeShowProductPriceAllId;

  @NonNull
  public final TextView textNameDrugArShowProductPriceAllId;

  @NonNull
  public final TextView textNameDrugEnShowProductPriceAllId;

  @NonNull
  public final TextView textNameProxyArShowProductPriceAllId;

  @NonNull
  public final TextView textNameProxyEnShowProductPriceAllId;

  @NonNull
  public final TextView textPriceOldNewShowProductPriceAllId;

  @NonNull
  public final TextView textRoleUserShowProductPriceAllId;

  @NonNull
  public final TextView textUserNameShowProductPriceAllId;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private RecyclerShowProductPriceAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNameProxyNoteShowProductPriceAllId,
      @NonNull LinearLayout linearRecyclerShowProductPriceAllId,
      @NonNull TextView textCashOrDeferredBonusShowProductPriceAllId,
      @NonNull TextView textDateTimeShowProductPriceAllId,
      @NonNull TextView textNameDrugArShowProductPriceAllId,
      @NonNull TextView textNameDrugEnShowProductPriceAllId,
      @NonNull TextView textNameProxyArShowProductPriceAllId,
      @NonNull TextView textNameProxyEnShowProductPriceAllId,
      @NonNull TextView textPriceOldNewShowProductPriceAllId,
      @NonNull TextView textRoleUserShowProductPriceAllId,
      @NonNull TextView textUserNameShowProductPriceAllId) {
    this.rootView = rootView;
    this.linearNameProxyNoteShowProductPriceAllId = linearNameProxyNoteShowProductPriceAllId;
    this.linearRecyclerShowProductPriceAllId = linearRecyclerShowProductPriceAllId;
    this.textCashOrDeferredBonusShowProductPriceAllId = textCashOrDeferredBonusShowProductPriceAllId;
    this.textDateTimeShowProductPriceAllId = textDateTimeShowProductPriceAllId;
    this.textNameDrugArShowProductPriceAllId = textNameDrugArShowProductPriceAllId;
    this.textNameDrugEnShowProductPriceAllId = textNameDrugEnShowProductPriceAllId;
    this.textNameProxyArShowProductPriceAllId = textNameProxyArShowProductPriceAllId;
    this.textNameProxyEnShowProductPriceAllId = textNameProxyEnShowProductPriceAllId;
    this.textPriceOldNewShowProductPriceAllId = textPriceOldNewShowProductPriceAllId;
    this.textRoleUserShowProductPriceAllId = textRoleUserShowProductPriceAllId;
    this.textUserNameShowProductPriceAllId = textUserNameShowProductPriceAllId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is built without parent layout params and is never
   * attached.
   */
  @NonNull
  public static RecyclerShowProductPriceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowProductPriceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it; adding the view is left to the next step.
    View root = inflater.inflate(R.layout.recycler_show_product_price_all, parent, false);
    // When attachToParent is true, parent must be non-null, or addView here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every required child, or this throws instead of
   * returning.
   */
  @NonNull
  public static RecyclerShowProductPriceAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.linearNameProxyNoteShowProductPriceAllId;
      LinearLayout linearNameProxyNoteShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearNameProxyNoteShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowProductPriceAllId;
      LinearLayout linearRecyclerShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textCashOrDeferredBonusShowProductPriceAllId;
      TextView textCashOrDeferredBonusShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textCashOrDeferredBonusShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textDateTimeShowProductPriceAllId;
      TextView textDateTimeShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textNameDrugArShowProductPriceAllId;
      TextView textNameDrugArShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugArShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textNameDrugEnShowProductPriceAllId;
      TextView textNameDrugEnShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugEnShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textNameProxyArShowProductPriceAllId;
      TextView textNameProxyArShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyArShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textNameProxyEnShowProductPriceAllId;
      TextView textNameProxyEnShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyEnShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textPriceOldNewShowProductPriceAllId;
      TextView textPriceOldNewShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOldNewShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textRoleUserShowProductPriceAllId;
      TextView textRoleUserShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textRoleUserShowProductPriceAllId == null) {
        break missingId;
      }

      id = R.id.textUserNameShowProductPriceAllId;
      TextView textUserNameShowProductPriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameShowProductPriceAllId == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is some other view type.
      return new RecyclerShowProductPriceAllBinding((LinearLayout) rootView,
          linearNameProxyNoteShowProductPriceAllId, linearRecyclerShowProductPriceAllId,
          textCashOrDeferredBonusShowProductPriceAllId, textDateTimeShowProductPriceAllId,
          textNameDrugArShowProductPriceAllId, textNameDrugEnShowProductPriceAllId,
          textNameProxyArShowProductPriceAllId, textNameProxyEnShowProductPriceAllId,
          textPriceOldNewShowProductPriceAllId, textRoleUserShowProductPriceAllId,
          textUserNameShowProductPriceAllId);
    }
    // Runs only after a break, so id holds the last id tried. For example, if both the date-time
    // and user-name views are missing, the date-time check comes first and its resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
