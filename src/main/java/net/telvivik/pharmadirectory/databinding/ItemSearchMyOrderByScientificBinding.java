/*
 * Binds the item_search_my_order_by_scientific row layout, holding its five text views, one image
 * view and one nested LinearLayout as final fields next to the LinearLayout root. Inflation and
 * binding run in sequence: each inflate overload inflates the layout and then calls bind. bind
 * finds the seven children by id and constructs the holder only if every one exists. A missing
 * child stops the lookups at that point and raises a NullPointerException naming its resource id.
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

public final class ItemSearchMyOrderByScientificBinding implements ViewBinding {
  /**
   * The row view given back by getRoot; bind requires it to be a LinearLayout and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugNameArItemMyOrderScienId;

  @NonNull
  public final TextView drugNameEnItemMyOrderScienId;

  /**
   * Looked up as an ImageView, so the view with this id in the layout must be an ImageView or a
   * subclass, or assigning the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgCheckAddByOrderScienId;

  /**
   * Looked up as a LinearLayout, which the matching view in the layout must be for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout linearAddOrderByOrderScienId;

  @NonNull
  public final TextView priceItemMyOrderScienId;

  @NonNull
  public final TextView proxyNameItemMyOrderScienId;

  @NonNull
  public final TextView textUintPackItemMyOrderScienId;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked all
   * seven children for null.
   */
  private ItemSearchMyOrderByScientificBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drugNameArItemMyOrderScienId, @NonNull TextView drugNameEnItemMyOrderScienId,
      @NonNull ImageView imgCheckAddByOrderScienId,
      @NonNull LinearLayout linearAddOrderByOrderScienId,
      @NonNull TextView priceItemMyOrderScienId, @NonNull TextView proxyNameItemMyOrderScienId,
      @NonNull TextView textUintPackItemMyOrderScienId) {
    this.rootView = rootView;
    this.drugNameArItemMyOrderScienId = drugNameArItemMyOrderScienId;
    this.drugNameEnItemMyOrderScienId = drugNameEnItemMyOrderScienId;
    this.imgCheckAddByOrderScienId = imgCheckAddByOrderScienId;
    this.linearAddOrderByOrderScienId = linearAddOrderByOrderScienId;
    this.priceItemMyOrderScienId = priceItemMyOrderScienId;
    this.proxyNameItemMyOrderScienId = proxyNameItemMyOrderScienId;
    this.textUintPackItemMyOrderScienId = textUintPackItemMyOrderScienId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMyOrderByScientificBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMyOrderByScientificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_my_order_by_scientific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMyOrderByScientificBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    // Each step records its id before searching, and the first null result skips the constructor.
    // For example, if imgCheckAddByOrderScienId is missing, the two name lookups succeed, id is
    // set to the image id, its lookup returns null, the break leads to the throw, and the last
    // four views are not searched.
    missingId: {
      id = R.id.drugNameArItemMyOrderScienId;
      TextView drugNameArItemMyOrderScienId = ViewBindings.findChildViewById(rootView, id);
      if (drugNameArItemMyOrderScienId == null) {
        break missingId;
      }

      id = R.id.drugNameEnItemMyOrderScienId;
      TextView drugNameEnItemMyOrderScienId = ViewBindings.findChildViewById(rootView, id);
      if (drugNameEnItemMyOrderScienId == null) {
        break missingId;
      }

      id = R.id.imgCheckAddByOrderScienId;
      ImageView imgCheckAddByOrderScienId = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAddByOrderScienId == null) {
        break missingId;
      }

      id = R.id.linearAddOrderByOrderScienId;
      LinearLayout linearAddOrderByOrderScienId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddOrderByOrderScienId == null) {
        break missingId;
      }

      id = R.id.priceItemMyOrderScienId;
      TextView priceItemMyOrderScienId = ViewBindings.findChildViewById(rootView, id);
      if (priceItemMyOrderScienId == null) {
        break missingId;
      }

      id = R.id.proxyNameItemMyOrderScienId;
      TextView proxyNameItemMyOrderScienId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNameItemMyOrderScienId == null) {
        break missingId;
      }

      id = R.id.textUintPackItemMyOrderScienId;
      TextView textUintPackItemMyOrderScienId = ViewBindings.findChildViewById(rootView, id);
      if (textUintPackItemMyOrderScienId == null) {
        break missingId;
      }

      // Reached only once all seven children are found; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemSearchMyOrderByScientificBinding((LinearLayout) rootView,
          drugNameArItemMyOrderScienId, drugNameEnItemMyOrderScienId, imgCheckAddByOrderScienId,
          linearAddOrderByOrderScienId, priceItemMyOrderScienId, proxyNameItemMyOrderScienId,
          textUintPackItemMyOrderScienId);
    }
    // getResourceName converts the failed int id into its resource name for the message, and the
    // exception is thrown instead of returning a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
