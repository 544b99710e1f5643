/*
 * Gives typed access to the views of the paid-services settings layout. The `inflate` overloads
 * build the tree from `R.layout.layout_setting_view_paid_services` and hand its root to `bind`.
 * `bind` looks up seven required descendants by id and passes them, with the root, to the private
 * constructor, so every instance holds non-null references. Callers may inflate a fresh tree or
 * bind one they already have; both paths end in `bind`. A missing view stops construction with a
 * `NullPointerException` that names the first absent id, and the root must be a `LinearLayout`.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * All references are final and set once, so a binding stays tied to the tree it was built from; a
 * newly inflated tree needs a new binding.
 */
public final class LayoutSettingViewPaidServicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardOpenAccountsSettingViewPaidServicesId;
  @NonNull
  public final CardView cardShowAccountsSettingViewPaidServicesId;
  @NonNull
  public final CardView cardShowInfoPaidServicesSettingViewPaidServicesId;
  @NonNull
  public final ImageView imageTitleSettingViewPaidServicesId;
  @NonNull
  public final LinearLayout linearCheckDataUserSettingViewPaidServicesId;
  @NonNull
  public final LinearLayout linearSettingViewPaidServicesId;
  @NonNull
  public final LinearLayout linearTitleSettingViewPaidServicesId;

  private LayoutSettingViewPaidServicesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardOpenAccountsSettingViewPaidServicesId,
      @NonNull CardView cardShowAccountsSettingViewPaidServicesId,
      @NonNull CardView cardShowInfoPaidServicesSettingViewPaidServicesId,
      @NonNull ImageView imageTitleSettingViewPaidServicesId,
      @NonNull LinearLayout linearCheckDataUserSettingViewPaidServicesId,
      @NonNull LinearLayout linearSettingViewPaidServicesId,
      @NonNull LinearLayout linearTitleSettingViewPaidServicesId) {
    this.rootView = rootView;
    this.cardOpenAccountsSettingViewPaidServicesId = cardOpenAccountsSettingViewPaidServicesId;
    this.cardShowAccountsSettingViewPaidServicesId = cardShowAccountsSettingViewPaidServicesId;
    this.cardShowInfoPaidServicesSettingViewPaidServicesId = cardShowInfoPaidServicesSettingViewPaidServicesId;
    this.imageTitleSettingViewPaidServicesId = imageTitleSettingViewPaidServicesId;
    this.linearCheckDataUserSettingViewPaidServicesId = linearCheckDataUserSettingViewPaidServicesId;
    this.linearSettingViewPaidServicesId = linearSettingViewPaidServicesId;
    this.linearTitleSettingViewPaidServicesId = linearTitleSettingViewPaidServicesId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingViewPaidServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingViewPaidServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout
    // attributes, but attaching is always off here. `LayoutInflater` returns the parent instead of
    // the new root when it attaches, and `bind` needs the root itself.
    View root = inflater.inflate(R.layout.layout_setting_view_paid_services, parent, false);
    if (attachToParent) {
      // A true `attachToParent` requires a non-null parent, or this call throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingViewPaidServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, so when several views are absent only the first is reported.
    // For example, if both account cards exist but
    // `cardShowInfoPaidServicesSettingViewPaidServicesId` is absent, the block is left with `id`
    // holding that third id.
    missingId: {
      id = R.id.cardOpenAccountsSettingViewPaidServicesId;
      CardView cardOpenAccountsSettingViewPaidServicesId = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenAccountsSettingViewPaidServicesId == null) {
        break missingId;
      }

      id = R.id.cardShowAccountsSettingViewPaidServicesId;
      CardView cardShowAccountsSettingViewPaidServicesId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowAccountsSettingViewPaidServicesId == null) {
        break missingId;
      }

      id = R.id.cardShowInfoPaidServicesSettingViewPaidServicesId;
      CardView cardShowInfoPaidServicesSettingViewPaidServicesId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowInfoPaidServicesSettingViewPaidServicesId == null) {
        break missingId;
      }

      id = R.id.imageTitleSettingViewPaidServicesId;
      ImageView imageTitleSettingViewPaidServicesId = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleSettingViewPaidServicesId == null) {
        break missingId;
      }

      id = R.id.linearCheckDataUserSettingViewPaidServicesId;
      LinearLayout linearCheckDataUserSettingViewPaidServicesId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckDataUserSettingViewPaidServicesId == null) {
        break missingId;
      }

      id = R.id.linearSettingViewPaidServicesId;
      LinearLayout linearSettingViewPaidServicesId = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingViewPaidServicesId == null) {
        break missingId;
      }

      id = R.id.linearTitleSettingViewPaidServicesId;
      LinearLayout linearTitleSettingViewPaidServicesId = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleSettingViewPaidServicesId == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast still throws `ClassCastException`
      // if `rootView` is not a `LinearLayout`.
      return new LayoutSettingViewPaidServicesBinding((LinearLayout) rootView,
          cardOpenAccountsSettingViewPaidServicesId, cardShowAccountsSettingViewPaidServicesId,
          cardShowInfoPaidServicesSettingViewPaidServicesId, imageTitleSettingViewPaidServicesId,
          linearCheckDataUserSettingViewPaidServicesId, linearSettingViewPaidServicesId,
          linearTitleSettingViewPaidServicesId);
    }
    // `id` still holds the value set just before the failed lookup; `getResourceName` turns it
    // into the full name of package, type and entry, so the message shows the readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
