/*
 * Binds layout_linear_insert_show_ads_business. It exposes two CardView children and the root
 * LinearLayout, which is available both through getRoot and through linearInsertShowAdsBusinessId.
 * bind checks the insert card first, then the show card, and only after both are found takes the
 * root as the third field. Because the root field comes from a cast rather than a lookup, it can
 * never be the cause of the missing-view error. The inflate overloads build the tree and end in
 * bind.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearInsertShowAdsBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewInsertAdsControlBusinessId;

  @NonNull
  public final CardView cardViewShowAdsControlBusinessId;

  @NonNull
  public final LinearLayout linearInsertShowAdsBusinessId;

  private LayoutLinearInsertShowAdsBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewInsertAdsControlBusinessId,
      @NonNull CardView cardViewShowAdsControlBusinessId,
      @NonNull LinearLayout linearInsertShowAdsBusinessId) {
    this.rootView = rootView;
    this.cardViewInsertAdsControlBusinessId = cardViewInsertAdsControlBusinessId;
    this.cardViewShowAdsControlBusinessId = cardViewShowAdsControlBusinessId;
    this.linearInsertShowAdsBusinessId = linearInsertShowAdsBusinessId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearInsertShowAdsBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearInsertShowAdsBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, which bind needs. Attachment,
    // when requested, happens in the branch below.
    View root = inflater.inflate(R.layout.layout_linear_insert_show_ads_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearInsertShowAdsBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The insert card is checked before the show card, so when both are missing the message
      // names cardViewInsertAdsControlBusinessId.
      id = R.id.cardViewInsertAdsControlBusinessId;
      CardView cardViewInsertAdsControlBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInsertAdsControlBusinessId == null) {
        break missingId;
      }

      id = R.id.cardViewShowAdsControlBusinessId;
      CardView cardViewShowAdsControlBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShowAdsControlBusinessId == null) {
        break missingId;
      }

      // This cast runs after both lookups. A root that is not a LinearLayout therefore surfaces as
      // ClassCastException only when both cards exist; otherwise the missing-view error comes
      // first.
      LinearLayout linearInsertShowAdsBusinessId = (LinearLayout) rootView;

      return new LayoutLinearInsertShowAdsBusinessBinding((LinearLayout) rootView,
          cardViewInsertAdsControlBusinessId, cardViewShowAdsControlBusinessId,
          linearInsertShowAdsBusinessId);
    }
    // id still holds the failed lookup; getResourceName gives its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
