/*
 * Binds the info_data_sand_price_update_frag layout: a LinearLayout root, a RecyclerView and a
 * TextView. inflate creates the tree and passes it to bind, which looks up both children and
 * builds the holder, or throws naming the first one it cannot find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class InfoDataSandPriceUpdateFragBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found here; no adapter or layout manager is attached by this holder.
   */
  @NonNull
  public final RecyclerView recyclerUpdateSendPriceFragId;

  @NonNull
  public final TextView textInfoInfoDataSandPriceUpdateFragId;

  private InfoDataSandPriceUpdateFragBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerUpdateSendPriceFragId,
      @NonNull TextView textInfoInfoDataSandPriceUpdateFragId) {
    this.rootView = rootView;
    this.recyclerUpdateSendPriceFragId = recyclerUpdateSendPriceFragId;
    this.textInfoInfoDataSandPriceUpdateFragId = textInfoInfoDataSandPriceUpdateFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDataSandPriceUpdateFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDataSandPriceUpdateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always yields the layout root for bind. attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.info_data_sand_price_update_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDataSandPriceUpdateFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The RecyclerView is checked before the TextView. If both are missing, the block breaks on
    // the first lookup, and only the RecyclerView's name appears in the exception.
    missingId: {
      id = R.id.recyclerUpdateSendPriceFragId;
      RecyclerView recyclerUpdateSendPriceFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpdateSendPriceFragId == null) {
        break missingId;
      }

      id = R.id.textInfoInfoDataSandPriceUpdateFragId;
      TextView textInfoInfoDataSandPriceUpdateFragId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoInfoDataSandPriceUpdateFragId == null) {
        break missingId;
      }

      return new InfoDataSandPriceUpdateFragBinding((LinearLayout) rootView,
          recyclerUpdateSendPriceFragId, textInfoInfoDataSandPriceUpdateFragId);
    }
    // Reached only by a break. getResourceName converts the failing id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
