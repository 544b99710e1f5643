/*
 * Binds the show_ads_main_all_by_user layout to a frame, an image, a linear layout, a spinner and
 * a text view. inflate builds the layout and passes its root to bind. bind requires all five
 * children by id and builds the binding only when every lookup succeeds. Callers reach the whole
 * layout through getRoot and each part through its public final field, which never changes after
 * construction.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAdsMainAllByUserBinding implements ViewBinding {
  /**
   * Root of the layout, returned as is by getRoot. bind's cast requires a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowAdsMainAllByUserId;

  @NonNull
  public final ImageView imageSettingShowHideAdsMainAllByUserPaidId;

  @NonNull
  public final LinearLayout linearInsertShowAdsMainAllByUserPaidId;

  @NonNull
  public final Spinner spinnerShowAdsMainAllByUserPaidId;

  @NonNull
  public final TextView textNoteInsertShowAdsMainAllByUserPaidId;

  /**
   * Private, so the only way to get a binding is bind, after all five views have been found
   * non-null.
   */
  private ShowAdsMainAllByUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowAdsMainAllByUserId,
      @NonNull ImageView imageSettingShowHideAdsMainAllByUserPaidId,
      @NonNull LinearLayout linearInsertShowAdsMainAllByUserPaidId,
      @NonNull Spinner spinnerShowAdsMainAllByUserPaidId,
      @NonNull TextView textNoteInsertShowAdsMainAllByUserPaidId) {
    this.rootView = rootView;
    this.frameShowAdsMainAllByUserId = frameShowAdsMainAllByUserId;
    this.imageSettingShowHideAdsMainAllByUserPaidId = imageSettingShowHideAdsMainAllByUserPaidId;
    this.linearInsertShowAdsMainAllByUserPaidId = linearInsertShowAdsMainAllByUserPaidId;
    this.spinnerShowAdsMainAllByUserPaidId = spinnerShowAdsMainAllByUserPaidId;
    this.textNoteInsertShowAdsMainAllByUserPaidId = textNoteInsertShowAdsMainAllByUserPaidId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAdsMainAllByUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAdsMainAllByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own top view. The optional
    // addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.show_ads_main_all_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAdsMainAllByUserBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Five lookups run in the order frame, image, linear layout, spinner, text. The first null
    // breaks out, so later views are not searched. If the spinner and text are both missing, only
    // spinnerShowAdsMainAllByUserPaidId is reported.
    missingId: {
      id = R.id.frameShowAdsMainAllByUserId;
      FrameLayout frameShowAdsMainAllByUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAdsMainAllByUserId == null) {
        break missingId;
      }

      id = R.id.imageSettingShowHideAdsMainAllByUserPaidId;
      ImageView imageSettingShowHideAdsMainAllByUserPaidId = ViewBindings.findChildViewById(rootView, id);
      if (imageSettingShowHideAdsMainAllByUserPaidId == null) {
        break missingId;
      }

      id = R.id.linearInsertShowAdsMainAllByUserPaidId;
      LinearLayout linearInsertShowAdsMainAllByUserPaidId = ViewBindings.findChildViewById(rootView, id);
      if (linearInsertShowAdsMainAllByUserPaidId == null) {
        break missingId;
      }

      id = R.id.spinnerShowAdsMainAllByUserPaidId;
      Spinner spinnerShowAdsMainAllByUserPaidId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShowAdsMainAllByUserPaidId == null) {
        break missingId;
      }

      id = R.id.textNoteInsertShowAdsMainAllByUserPaidId;
      TextView textNoteInsertShowAdsMainAllByUserPaidId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteInsertShowAdsMainAllByUserPaidId == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each argument is non-null. The root cast happens here,
      // after all child checks.
      return new ShowAdsMainAllByUserBinding((RelativeLayout) rootView, frameShowAdsMainAllByUserId,
          imageSettingShowHideAdsMainAllByUserPaidId, linearInsertShowAdsMainAllByUserPaidId,
          spinnerShowAdsMainAllByUserPaidId, textNoteInsertShowAdsMainAllByUserPaidId);
    }
    // id holds the first missing view's id. getResourceName turns it into a package:id/entry name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
