/*
 * Binds the layout_show_view_campaign_name_ad views (a card, a row and a text view) to typed
 * fields reached through the LinearLayout root. Callers either use inflate, which creates the tree
 * and passes it to bind, or call bind directly on a view already inflated from this layout. Both
 * paths end in the private constructor once all three ids are found, and otherwise throw.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutShowViewCampaignNameAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewShowCampaignNameAdId;

  @NonNull
  public final LinearLayout linearShowViewCampaignNameAdId;

  @NonNull
  public final TextView textShowCampaignNameAdId;

  private LayoutShowViewCampaignNameAdBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewShowCampaignNameAdId,
      @NonNull LinearLayout linearShowViewCampaignNameAdId,
      @NonNull TextView textShowCampaignNameAdId) {
    this.rootView = rootView;
    this.cardViewShowCampaignNameAdId = cardViewShowCampaignNameAdId;
    this.linearShowViewCampaignNameAdId = linearShowViewCampaignNameAdId;
    this.textShowCampaignNameAdId = textShowCampaignNameAdId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowViewCampaignNameAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowViewCampaignNameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_show_view_campaign_name_ad, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs even after attaching, so a missing child throws while the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShowViewCampaignNameAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    // Checks card, row, then text. The first null breaks out with id still set to that view's
    // resource id, and the ids are searched only among the root's children.
    missingId: {
      id = R.id.cardViewShowCampaignNameAdId;
      CardView cardViewShowCampaignNameAdId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShowCampaignNameAdId == null) {
        break missingId;
      }

      id = R.id.linearShowViewCampaignNameAdId;
      LinearLayout linearShowViewCampaignNameAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowViewCampaignNameAdId == null) {
        break missingId;
      }

      id = R.id.textShowCampaignNameAdId;
      TextView textShowCampaignNameAdId = ViewBindings.findChildViewById(rootView, id);
      if (textShowCampaignNameAdId == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes this layout's root was passed; another class throws
      // ClassCastException.
      return new LayoutShowViewCampaignNameAdBinding((LinearLayout) rootView,
          cardViewShowCampaignNameAdId, linearShowViewCampaignNameAdId, textShowCampaignNameAdId);
    }
    // Converts the failing int id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
