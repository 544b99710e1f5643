/*
 * Binds the layout_restore_under_construction_ads resource: a LinearLayout root with a CardView
 * and a TextView found by id. inflate builds the view and passes it to bind. bind looks up the two
 * children, throws with the first missing id's name, and otherwise constructs the binding with the
 * root stored twice, as rootView and as linearRestoreUnderConstructionShowAdsId.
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

public final class LayoutRestoreUnderConstructionAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewRestoreUnderConstructionAdsId;

  /**
   * Same object as getRoot(); bind assigns the cast root here rather than looking up an id.
   */
  @NonNull
  public final LinearLayout linearRestoreUnderConstructionShowAdsId;

  @NonNull
  public final TextView textRestoreUnderConstructionAdsId;

  private LayoutRestoreUnderConstructionAdsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRestoreUnderConstructionAdsId,
      @NonNull LinearLayout linearRestoreUnderConstructionShowAdsId,
      @NonNull TextView textRestoreUnderConstructionAdsId) {
    this.rootView = rootView;
    this.cardViewRestoreUnderConstructionAdsId = cardViewRestoreUnderConstructionAdsId;
    this.linearRestoreUnderConstructionShowAdsId = linearRestoreUnderConstructionShowAdsId;
    this.textRestoreUnderConstructionAdsId = textRestoreUnderConstructionAdsId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestoreUnderConstructionAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestoreUnderConstructionAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.layout_restore_under_construction_ads, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestoreUnderConstructionAdsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // If the CardView is missing, id still names it and the TextView lookup is skipped.
      id = R.id.cardViewRestoreUnderConstructionAdsId;
      CardView cardViewRestoreUnderConstructionAdsId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRestoreUnderConstructionAdsId == null) {
        break missingId;
      }

      // A cast with no id update: a root that is not a LinearLayout throws ClassCastException
      // here, but only after the CardView was found.
      LinearLayout linearRestoreUnderConstructionShowAdsId = (LinearLayout) rootView;

      id = R.id.textRestoreUnderConstructionAdsId;
      TextView textRestoreUnderConstructionAdsId = ViewBindings.findChildViewById(rootView, id);
      if (textRestoreUnderConstructionAdsId == null) {
        break missingId;
      }

      return new LayoutRestoreUnderConstructionAdsBinding((LinearLayout) rootView,
          cardViewRestoreUnderConstructionAdsId, linearRestoreUnderConstructionShowAdsId,
          textRestoreUnderConstructionAdsId);
    }
    // id names either the CardView or the TextView, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
