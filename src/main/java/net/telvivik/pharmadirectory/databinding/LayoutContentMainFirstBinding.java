/*
 * Binds the layout_content_main_first layout to typed references: one ImageView, eight
 * LinearLayout children and a ProgressBar, plus the LinearLayout root. inflate builds the tree and
 * always routes through bind. bind finds each child by id in a fixed order and only then calls the
 * private constructor, so a returned binding has every field set. A missing child aborts binding
 * with a NullPointerException whose message carries the resource name of the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutContentMainFirstBinding implements ViewBinding {
  /**
   * Unlike the root of some sibling layouts, this root is not also exposed as a public field;
   * every public field comes from an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLoginUpId;

  @NonNull
  public final LinearLayout linearAddCoByUserMainId;

  @NonNull
  public final LinearLayout linearAdminOverMangerSettingNowId;

  @NonNull
  public final LinearLayout linearAdminOverProxySettingNowId;

  @NonNull
  public final LinearLayout linearCheckNewUpdateAllId;

  @NonNull
  public final LinearLayout linearControlAdminOverSettingId;

  @NonNull
  public final LinearLayout linearGoRegisterOrLoginId;

  @NonNull
  public final LinearLayout linearServiceMainId;

  @NonNull
  public final LinearLayout linearShowInsertNewAdsMainByUserId;

  @NonNull
  public final ProgressBar progressLoginUpId;

  /**
   * Only bind calls this, after all ten lookups succeeded, so no field can be null.
   */
  private LayoutContentMainFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLoginUpId, @NonNull LinearLayout linearAddCoByUserMainId,
      @NonNull LinearLayout linearAdminOverMangerSettingNowId,
      @NonNull LinearLayout linearAdminOverProxySettingNowId,
      @NonNull LinearLayout linearCheckNewUpdateAllId,
      @NonNull LinearLayout linearControlAdminOverSettingId,
      @NonNull LinearLayout linearGoRegisterOrLoginId, @NonNull LinearLayout linearServiceMainId,
      @NonNull LinearLayout linearShowInsertNewAdsMainByUserId,
      @NonNull ProgressBar progressLoginUpId) {
    this.rootView = rootView;
    this.imageLoginUpId = imageLoginUpId;
    this.linearAddCoByUserMainId = linearAddCoByUserMainId;
    this.linearAdminOverMangerSettingNowId = linearAdminOverMangerSettingNowId;
    this.linearAdminOverProxySettingNowId = linearAdminOverProxySettingNowId;
    this.linearCheckNewUpdateAllId = linearCheckNewUpdateAllId;
    this.linearControlAdminOverSettingId = linearControlAdminOverSettingId;
    this.linearGoRegisterOrLoginId = linearGoRegisterOrLoginId;
    this.linearServiceMainId = linearServiceMainId;
    this.linearShowInsertNewAdsMainByUserId = linearShowInsertNewAdsMainByUserId;
    this.progressLoginUpId = progressLoginUpId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMainFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMainFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so the returned binding
    // always wraps the layout root.
    View root = inflater.inflate(R.layout.layout_content_main_first, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout only in the final return, so a wrong root type is detected
   * after all ten children have been found.
   */
  @NonNull
  public static LayoutContentMainFirstBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.imageLoginUpId;
      ImageView imageLoginUpId = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginUpId == null) {
        break missingId;
      }

      id = R.id.linearAddCoByUserMainId;
      LinearLayout linearAddCoByUserMainId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddCoByUserMainId == null) {
        break missingId;
      }

      id = R.id.linearAdminOverMangerSettingNowId;
      LinearLayout linearAdminOverMangerSettingNowId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdminOverMangerSettingNowId == null) {
        break missingId;
      }

      id = R.id.linearAdminOverProxySettingNowId;
      LinearLayout linearAdminOverProxySettingNowId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdminOverProxySettingNowId == null) {
        break missingId;
      }

      id = R.id.linearCheckNewUpdateAllId;
      LinearLayout linearCheckNewUpdateAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckNewUpdateAllId == null) {
        break missingId;
      }

      id = R.id.linearControlAdminOverSettingId;
      LinearLayout linearControlAdminOverSettingId = ViewBindings.findChildViewById(rootView, id);
      if (linearControlAdminOverSettingId == null) {
        break missingId;
      }

      id = R.id.linearGoRegisterOrLoginId;
      LinearLayout linearGoRegisterOrLoginId = ViewBindings.findChildViewById(rootView, id);
      if (linearGoRegisterOrLoginId == null) {
        break missingId;
      }

      id = R.id.linearServiceMainId;
      LinearLayout linearServiceMainId = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceMainId == null) {
        break missingId;
      }

      id = R.id.linearShowInsertNewAdsMainByUserId;
      LinearLayout linearShowInsertNewAdsMainByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowInsertNewAdsMainByUserId == null) {
        break missingId;
      }

      id = R.id.progressLoginUpId;
      ProgressBar progressLoginUpId = ViewBindings.findChildViewById(rootView, id);
      if (progressLoginUpId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child was found.
      return new LayoutContentMainFirstBinding((LinearLayout) rootView, imageLoginUpId,
          linearAddCoByUserMainId, linearAdminOverMangerSettingNowId,
          linearAdminOverProxySettingNowId, linearCheckNewUpdateAllId,
          linearControlAdminOverSettingId, linearGoRegisterOrLoginId, linearServiceMainId,
          linearShowInsertNewAdsMainByUserId, progressLoginUpId);
    }
    // For example, if linearServiceMainId is missing, id holds R.id.linearServiceMainId here. The
    // message names that id, and linearShowInsertNewAdsMainByUserId and progressLoginUpId are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
