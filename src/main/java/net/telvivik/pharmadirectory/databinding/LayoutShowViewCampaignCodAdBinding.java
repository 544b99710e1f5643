/*
 * Binds the layout_show_view_campaign_cod_ad views (two cards, an inner row and a text view) to
 * typed final fields. inflate builds the tree, optionally adds it to the given parent, then calls
 * bind. bind finds each child by id and fills the private constructor. A missing child ends bind
 * with a NullPointerException naming its resource, and a root that is not a LinearLayout fails the
 * cast in the return.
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

public final class LayoutShowViewCampaignCodAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both cards are required, and bind checks cardCopyCodeCampaignCodeAdId before
   * cardViewShowCampaignCodeAdId.
   */
  @NonNull
  public final CardView cardCopyCodeCampaignCodeAdId;

  @NonNull
  public final CardView cardViewShowCampaignCodeAdId;

  @NonNull
  public final LinearLayout linearShowViewCampaignCodeAdId;

  @NonNull
  public final TextView textShowCampaignCodeAdId;

  private LayoutShowViewCampaignCodAdBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCopyCodeCampaignCodeAdId, @NonNull CardView cardViewShowCampaignCodeAdId,
      @NonNull LinearLayout linearShowViewCampaignCodeAdId,
      @NonNull TextView textShowCampaignCodeAdId) {
    this.rootView = rootView;
    this.cardCopyCodeCampaignCodeAdId = cardCopyCodeCampaignCodeAdId;
    this.cardViewShowCampaignCodeAdId = cardViewShowCampaignCodeAdId;
    this.linearShowViewCampaignCodeAdId = linearShowViewCampaignCodeAdId;
    this.textShowCampaignCodeAdId = textShowCampaignCodeAdId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowViewCampaignCodAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowViewCampaignCodAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_show_view_campaign_cod_ad, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced only on this
    // path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowViewCampaignCodAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    // id is set before each lookup so that after a break it still holds the one that failed. For
    // example, with only textShowCampaignCodeAdId missing, the three earlier lookups pass and the
    // message names that id.
    missingId: {
      id = R.id.cardCopyCodeCampaignCodeAdId;
      CardView cardCopyCodeCampaignCodeAdId = ViewBindings.findChildViewById(rootView, id);
      if (cardCopyCodeCampaignCodeAdId == null) {
        break missingId;
      }

      id = R.id.cardViewShowCampaignCodeAdId;
      CardView cardViewShowCampaignCodeAdId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShowCampaignCodeAdId == null) {
        break missingId;
      }

      id = R.id.linearShowViewCampaignCodeAdId;
      LinearLayout linearShowViewCampaignCodeAdId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowViewCampaignCodeAdId == null) {
        break missingId;
      }

      id = R.id.textShowCampaignCodeAdId;
      TextView textShowCampaignCodeAdId = ViewBindings.findChildViewById(rootView, id);
      if (textShowCampaignCodeAdId == null) {
        break missingId;
      }

      // The root itself is not searched for; it is cast, and a view of another class throws
      // ClassCastException here.
      return new LayoutShowViewCampaignCodAdBinding((LinearLayout) rootView,
          cardCopyCodeCampaignCodeAdId, cardViewShowCampaignCodeAdId,
          linearShowViewCampaignCodeAdId, textShowCampaignCodeAdId);
    }
    // Builds the message from the failing view's resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
