/*
 * Binds a row layout rooted in a LinearLayout to a CardView and three TextViews held in final
 * public fields. Either inflate overload creates the layout and forwards its root to bind. bind
 * checks the four children in a set order and builds the binding only if none is missing. At the
 * first missing child, bind throws a NullPointerException whose message carries that child's
 * resource name.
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

/**
 * Instances are built only by bind through the private constructor, so the CardView and all three
 * text views are always present.
 */
public final class RecyclerShowAdsMainAllByAdminUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewActionRecyclerShowAdsMainAllByAdminUserId;

  @NonNull
  public final TextView textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId;

  @NonNull
  public final TextView textStatusAdRecyclerShowAdsMainAllByAdminUserId;

  @NonNull
  public final TextView textStatusRealRecyclerShowAdsMainAllByAdminUserId;

  private RecyclerShowAdsMainAllByAdminUserBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewActionRecyclerShowAdsMainAllByAdminUserId,
      @NonNull TextView textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId,
      @NonNull TextView textStatusAdRecyclerShowAdsMainAllByAdminUserId,
      @NonNull TextView textStatusRealRecyclerShowAdsMainAllByAdminUserId) {
    this.rootView = rootView;
    this.cardViewActionRecyclerShowAdsMainAllByAdminUserId = cardViewActionRecyclerShowAdsMainAllByAdminUserId;
    this.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId = textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId;
    this.textStatusAdRecyclerShowAdsMainAllByAdminUserId = textStatusAdRecyclerShowAdsMainAllByAdminUserId;
    this.textStatusRealRecyclerShowAdsMainAllByAdminUserId = textStatusRealRecyclerShowAdsMainAllByAdminUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, typed as LinearLayout by the cast made there.
    return rootView;
  }

  @NonNull
  public static RecyclerShowAdsMainAllByAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent and leaves it unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowAdsMainAllByAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the row, not the parent, comes back from inflate. A true
    // attachToParent then calls addView on parent, which fails with a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.recycler_show_ads_main_all_by_admin_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowAdsMainAllByAdminUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run top to bottom, and id is reassigned before each one. A null result
    // breaks out with id naming that child, for example
    // R.id.textStatusRealRecyclerShowAdsMainAllByAdminUserId when only the last view is missing.
    missingId: {
      id = R.id.cardViewActionRecyclerShowAdsMainAllByAdminUserId;
      CardView cardViewActionRecyclerShowAdsMainAllByAdminUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActionRecyclerShowAdsMainAllByAdminUserId == null) {
        break missingId;
      }

      id = R.id.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId;
      TextView textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId = ViewBindings.findChildViewById(rootView, id);
      if (textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId == null) {
        break missingId;
      }

      id = R.id.textStatusAdRecyclerShowAdsMainAllByAdminUserId;
      TextView textStatusAdRecyclerShowAdsMainAllByAdminUserId = ViewBindings.findChildViewById(rootView, id);
      if (textStatusAdRecyclerShowAdsMainAllByAdminUserId == null) {
        break missingId;
      }

      id = R.id.textStatusRealRecyclerShowAdsMainAllByAdminUserId;
      TextView textStatusRealRecyclerShowAdsMainAllByAdminUserId = ViewBindings.findChildViewById(rootView, id);
      if (textStatusRealRecyclerShowAdsMainAllByAdminUserId == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout's root is not a LinearLayout, even
      // when all four children were found.
      return new RecyclerShowAdsMainAllByAdminUserBinding((LinearLayout) rootView,
          cardViewActionRecyclerShowAdsMainAllByAdminUserId,
          textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId,
          textStatusAdRecyclerShowAdsMainAllByAdminUserId,
          textStatusRealRecyclerShowAdsMainAllByAdminUserId);
    }
    // getResourceName converts the stored id into its full resource name, so the message
    // identifies the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
