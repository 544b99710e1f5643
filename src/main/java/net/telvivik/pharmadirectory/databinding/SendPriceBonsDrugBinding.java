/*
 * Gives typed access to the five views of the send_price_bons_drug layout, whose root is a
 * LinearLayout: an ImageView, two LinearLayouts, a ProgressBar and a RecyclerView. Inflation
 * always passes through bind, which looks up each id under the root in turn and gives up at the
 * first miss. In that case it throws with the missing id's name instead of returning a binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Fields are final and set once by the private constructor, so one instance always refers to the
 * same inflated views.
 */
public final class SendPriceBonsDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheckSendListSendPriceBonsDrugId;

  @NonNull
  public final LinearLayout linearDeleteListSendPriceBonsDrugId;

  @NonNull
  public final LinearLayout linearSandDataSendPriceBonsDrugId;

  @NonNull
  public final ProgressBar progressSendSendPriceBonsDrugId;

  @NonNull
  public final RecyclerView recyclerViewSendPriceBonsDrugId;

  /**
   * Only bind calls this, and only when all five views were found.
   */
  private SendPriceBonsDrugBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCheckSendListSendPriceBonsDrugId,
      @NonNull LinearLayout linearDeleteListSendPriceBonsDrugId,
      @NonNull LinearLayout linearSandDataSendPriceBonsDrugId,
      @NonNull ProgressBar progressSendSendPriceBonsDrugId,
      @NonNull RecyclerView recyclerViewSendPriceBonsDrugId) {
    this.rootView = rootView;
    this.imageCheckSendListSendPriceBonsDrugId = imageCheckSendListSendPriceBonsDrugId;
    this.linearDeleteListSendPriceBonsDrugId = linearDeleteListSendPriceBonsDrugId;
    this.linearSandDataSendPriceBonsDrugId = linearSandDataSendPriceBonsDrugId;
    this.progressSendSendPriceBonsDrugId = progressSendSendPriceBonsDrugId;
    this.recyclerViewSendPriceBonsDrugId = recyclerViewSendPriceBonsDrugId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent. The caller is responsible for adding it to a layout.
   */
  @NonNull
  public static SendPriceBonsDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static SendPriceBonsDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so parent here only supplies layout params.
    View root = inflater.inflate(R.layout.send_price_bons_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all five ids. Otherwise a NullPointerException or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static SendPriceBonsDrugBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing id available after the break.
      id = R.id.imageCheckSendListSendPriceBonsDrugId;
      ImageView imageCheckSendListSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckSendListSendPriceBonsDrugId == null) {
        break missingId;
      }

      id = R.id.linearDeleteListSendPriceBonsDrugId;
      LinearLayout linearDeleteListSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteListSendPriceBonsDrugId == null) {
        break missingId;
      }

      id = R.id.linearSandDataSendPriceBonsDrugId;
      LinearLayout linearSandDataSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearSandDataSendPriceBonsDrugId == null) {
        break missingId;
      }

      id = R.id.progressSendSendPriceBonsDrugId;
      ProgressBar progressSendSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (progressSendSendPriceBonsDrugId == null) {
        break missingId;
      }

      id = R.id.recyclerViewSendPriceBonsDrugId;
      RecyclerView recyclerViewSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSendPriceBonsDrugId == null) {
        break missingId;
      }

      // The cast matches the LinearLayout type of getRoot and fails for any other root type.
      return new SendPriceBonsDrugBinding((LinearLayout) rootView,
          imageCheckSendListSendPriceBonsDrugId, linearDeleteListSendPriceBonsDrugId,
          linearSandDataSendPriceBonsDrugId, progressSendSendPriceBonsDrugId,
          recyclerViewSendPriceBonsDrugId);
    }
    // Maps the stored id to a name such as package:id/recyclerViewSendPriceBonsDrugId, for a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
