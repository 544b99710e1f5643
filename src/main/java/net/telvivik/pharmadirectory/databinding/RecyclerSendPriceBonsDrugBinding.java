/*
 * Binds a row layout with a RelativeLayout root to one ImageView and four TextViews held in final
 * public fields. inflate creates the layout and delegates to bind, which searches for the five
 * children in turn. bind returns a binding only when every child is present; otherwise it throws a
 * NullPointerException naming the first absent id. getRoot then hands back the same RelativeLayout
 * that bind received.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * All five child fields are non-null in any instance, because bind is the only path to the private
 * constructor and checks each child first.
 */
public final class RecyclerSendPriceBonsDrugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSyncItemSendPriceBonsDrugId;

  @NonNull
  public final TextView textBonusItemSendPriceBonsDrugId;

  @NonNull
  public final TextView textDrugNameArItemSendPriceBonsDrugId;

  @NonNull
  public final TextView textDrugNameEnItemSendPriceBonsDrugId;

  @NonNull
  public final TextView textPriceItemSendPriceBonsDrugId;

  private RecyclerSendPriceBonsDrugBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSyncItemSendPriceBonsDrugId,
      @NonNull TextView textBonusItemSendPriceBonsDrugId,
      @NonNull TextView textDrugNameArItemSendPriceBonsDrugId,
      @NonNull TextView textDrugNameEnItemSendPriceBonsDrugId,
      @NonNull TextView textPriceItemSendPriceBonsDrugId) {
    this.rootView = rootView;
    this.imageSyncItemSendPriceBonsDrugId = imageSyncItemSendPriceBonsDrugId;
    this.textBonusItemSendPriceBonsDrugId = textBonusItemSendPriceBonsDrugId;
    this.textDrugNameArItemSendPriceBonsDrugId = textDrugNameArItemSendPriceBonsDrugId;
    this.textDrugNameEnItemSendPriceBonsDrugId = textDrugNameEnItemSendPriceBonsDrugId;
    this.textPriceItemSendPriceBonsDrugId = textPriceItemSendPriceBonsDrugId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout type comes from the cast in bind, not from any check made at inflation.
    return rootView;
  }

  @NonNull
  public static RecyclerSendPriceBonsDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent and left unattached, so the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSendPriceBonsDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the row and not the parent.
    // Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_send_price_bons_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSendPriceBonsDrugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups happen in field order. The first null breaks out of the block with id still set to
    // the id just searched.
    missingId: {
      id = R.id.imageSyncItemSendPriceBonsDrugId;
      ImageView imageSyncItemSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (imageSyncItemSendPriceBonsDrugId == null) {
        break missingId;
      }

      id = R.id.textBonusItemSendPriceBonsDrugId;
      TextView textBonusItemSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textBonusItemSendPriceBonsDrugId == null) {
        break missingId;
      }

      id = R.id.textDrugNameArItemSendPriceBonsDrugId;
      TextView textDrugNameArItemSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugNameArItemSendPriceBonsDrugId == null) {
        break missingId;
      }

      id = R.id.textDrugNameEnItemSendPriceBonsDrugId;
      TextView textDrugNameEnItemSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugNameEnItemSendPriceBonsDrugId == null) {
        break missingId;
      }

      id = R.id.textPriceItemSendPriceBonsDrugId;
      TextView textPriceItemSendPriceBonsDrugId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceItemSendPriceBonsDrugId == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new RecyclerSendPriceBonsDrugBinding((RelativeLayout) rootView,
          imageSyncItemSendPriceBonsDrugId, textBonusItemSendPriceBonsDrugId,
          textDrugNameArItemSendPriceBonsDrugId, textDrugNameEnItemSendPriceBonsDrugId,
          textPriceItemSendPriceBonsDrugId);
    }
    // getResourceName turns the integer id into its full name for the message. For example, a
    // missing price text view yields the name of R.id.textPriceItemSendPriceBonsDrugId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
