/*
 * Binds a layout whose LinearLayout root holds eleven CardViews, one ImageView and three further
 * LinearLayouts, exposing each as a public final field. Screen code calls inflate to build the
 * tree from the layout resource, or calls bind on a view already built from it. Both paths end in
 * bind, which looks the fifteen children up one by one and throws on the first absent one. Only
 * when all fifteen are found does the private constructor run, so every field of a returned
 * binding refers to a real view and the references never change afterward.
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
 * Implements ViewBinding, so code holding only the interface can still reach the root through
 * getRoot.
 */
public final class LayoutSettingViewMoreOptionsBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, unlike the child fields, which callers read
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven CardView fields follow, each assigned once in the constructor from the matching
   * lookup in bind.
   */
  @NonNull
  public final CardView cardAboutAppSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardContactUsAppSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardEvaluationAppSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardPrivacyPolicyAppSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardProposalAppSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardSharingAppSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardShowAdminOverProxySettingViewMoreOptionsId;

  @NonNull
  public final CardView cardShowContributeUserSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardShowDirectoryNewsSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardShowDirectoryStatisticsSettingViewMoreOptionsId;

  @NonNull
  public final CardView cardToManagerProxyAppSettingViewMoreOptionsId;

  /**
   * The last four fields hold one ImageView and three LinearLayout children; like the cards, they
   * are required, and bind fails if any is absent.
   */
  @NonNull
  public final ImageView imageTitleSettingViewMoreOptionsId;

  @NonNull
  public final LinearLayout linearCheckDataUserSettingViewMoreOptionsId;

  @NonNull
  public final LinearLayout linearSettingViewMoreOptionsId;

  @NonNull
  public final LinearLayout linearTitleSettingViewMoreOptionsId;

  /**
   * Takes the root plus fifteen children in the same order bind finds them; being private, it is
   * reached only through bind, which has already ruled out nulls.
   */
  private LayoutSettingViewMoreOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAboutAppSettingViewMoreOptionsId,
      @NonNull CardView cardContactUsAppSettingViewMoreOptionsId,
      @NonNull CardView cardEvaluationAppSettingViewMoreOptionsId,
      @NonNull CardView cardPrivacyPolicyAppSettingViewMoreOptionsId,
      @NonNull CardView cardProposalAppSettingViewMoreOptionsId,
      @NonNull CardView cardSharingAppSettingViewMoreOptionsId,
      @NonNull CardView cardShowAdminOverProxySettingViewMoreOptionsId,
      @NonNull CardView cardShowContributeUserSettingViewMoreOptionsId,
      @NonNull CardView cardShowDirectoryNewsSettingViewMoreOptionsId,
      @NonNull CardView cardShowDirectoryStatisticsSettingViewMoreOptionsId,
      @NonNull CardView cardToManagerProxyAppSettingViewMoreOptionsId,
      @NonNull ImageView imageTitleSettingViewMoreOptionsId,
      @NonNull LinearLayout linearCheckDataUserSettingViewMoreOptionsId,
      @NonNull LinearLayout linearSettingViewMoreOptionsId,
      @NonNull LinearLayout linearTitleSettingViewMoreOptionsId) {
    this.rootView = rootView;
    this.cardAboutAppSettingViewMoreOptionsId = cardAboutAppSettingViewMoreOptionsId;
    this.cardContactUsAppSettingViewMoreOptionsId = cardContactUsAppSettingViewMoreOptionsId;
    this.cardEvaluationAppSettingViewMoreOptionsId = cardEvaluationAppSettingViewMoreOptionsId;
    this.cardPrivacyPolicyAppSettingViewMoreOptionsId = cardPrivacyPolicyAppSettingViewMoreOptionsId;
    this.cardProposalAppSettingViewMoreOptionsId = cardProposalAppSettingViewMoreOptionsId;
    this.cardSharingAppSettingViewMoreOptionsId = cardSharingAppSettingViewMoreOptionsId;
    this.cardShowAdminOverProxySettingViewMoreOptionsId = cardShowAdminOverProxySettingViewMoreOptionsId;
    this.cardShowContributeUserSettingViewMoreOptionsId = cardShowContributeUserSettingViewMoreOptionsId;
    this.cardShowDirectoryNewsSettingViewMoreOptionsId = cardShowDirectoryNewsSettingViewMoreOptionsId;
    this.cardShowDirectoryStatisticsSettingViewMoreOptionsId = cardShowDirectoryStatisticsSettingViewMoreOptionsId;
    this.cardToManagerProxyAppSettingViewMoreOptionsId = cardToManagerProxyAppSettingViewMoreOptionsId;
    this.imageTitleSettingViewMoreOptionsId = imageTitleSettingViewMoreOptionsId;
    this.linearCheckDataUserSettingViewMoreOptionsId = linearCheckDataUserSettingViewMoreOptionsId;
    this.linearSettingViewMoreOptionsId = linearSettingViewMoreOptionsId;
    this.linearTitleSettingViewMoreOptionsId = linearTitleSettingViewMoreOptionsId;
  }

  /**
   * Declared to return LinearLayout rather than View, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingViewMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingViewMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind then casts to
    // LinearLayout. Had the inflater attached, it would return the parent instead, and bind would
    // treat the parent as this layout's root.
    View root = inflater.inflate(R.layout.layout_setting_view_more_options, parent, false);
    if (attachToParent) {
      // The parent only learns of the view here, and a true flag needs a non-null parent, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingViewMoreOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order: cards first, then the image, then the three LinearLayouts.
    // One missing view stops the search at once, so only one missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.cardAboutAppSettingViewMoreOptionsId;
      CardView cardAboutAppSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardAboutAppSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardContactUsAppSettingViewMoreOptionsId;
      CardView cardContactUsAppSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardContactUsAppSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardEvaluationAppSettingViewMoreOptionsId;
      CardView cardEvaluationAppSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardEvaluationAppSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardPrivacyPolicyAppSettingViewMoreOptionsId;
      CardView cardPrivacyPolicyAppSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacyPolicyAppSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardProposalAppSettingViewMoreOptionsId;
      CardView cardProposalAppSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardProposalAppSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardSharingAppSettingViewMoreOptionsId;
      CardView cardSharingAppSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardSharingAppSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardShowAdminOverProxySettingViewMoreOptionsId;
      CardView cardShowAdminOverProxySettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowAdminOverProxySettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardShowContributeUserSettingViewMoreOptionsId;
      CardView cardShowContributeUserSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowContributeUserSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardShowDirectoryNewsSettingViewMoreOptionsId;
      CardView cardShowDirectoryNewsSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowDirectoryNewsSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardShowDirectoryStatisticsSettingViewMoreOptionsId;
      CardView cardShowDirectoryStatisticsSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowDirectoryStatisticsSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.cardToManagerProxyAppSettingViewMoreOptionsId;
      CardView cardToManagerProxyAppSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (cardToManagerProxyAppSettingViewMoreOptionsId == null) {
        break missingId;
      }

      // Worked case: if only the image is absent, the eleven card lookups succeed and id is then
      // set to this id. Its lookup returns null, the break fires, and the three LinearLayout
      // lookups are never attempted.
      id = R.id.imageTitleSettingViewMoreOptionsId;
      ImageView imageTitleSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.linearCheckDataUserSettingViewMoreOptionsId;
      // A view with this id that is not a LinearLayout makes the assignment throw
      // ClassCastException rather than take the break.
      LinearLayout linearCheckDataUserSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckDataUserSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.linearSettingViewMoreOptionsId;
      LinearLayout linearSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingViewMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.linearTitleSettingViewMoreOptionsId;
      LinearLayout linearTitleSettingViewMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleSettingViewMoreOptionsId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new LayoutSettingViewMoreOptionsBinding((LinearLayout) rootView,
          cardAboutAppSettingViewMoreOptionsId, cardContactUsAppSettingViewMoreOptionsId,
          cardEvaluationAppSettingViewMoreOptionsId, cardPrivacyPolicyAppSettingViewMoreOptionsId,
          cardProposalAppSettingViewMoreOptionsId, cardSharingAppSettingViewMoreOptionsId,
          cardShowAdminOverProxySettingViewMoreOptionsId,
          cardShowContributeUserSettingViewMoreOptionsId,
          cardShowDirectoryNewsSettingViewMoreOptionsId,
          cardShowDirectoryStatisticsSettingViewMoreOptionsId,
          cardToManagerProxyAppSettingViewMoreOptionsId, imageTitleSettingViewMoreOptionsId,
          linearCheckDataUserSettingViewMoreOptionsId, linearSettingViewMoreOptionsId,
          linearTitleSettingViewMoreOptionsId);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName gives its
    // package:type/entry form, and a NullPointerException carrying that name ends the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
