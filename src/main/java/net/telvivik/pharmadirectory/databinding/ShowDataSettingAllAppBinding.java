/*
 * Holds typed references to the RelativeLayout root and six child views of the
 * show_data_setting_all_app layout, so callers can reach them without repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by id in
 * a fixed order and then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. Every reference is final and set once, so a binding stays
 * tied to the tree it was bound from.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance wraps
 * one inflated tree.
 */
public final class ShowDataSettingAllAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameSettingDataMainPaidAdAppId;

  @NonNull
  public final FrameLayout frameSettingDataMoreOptionsId;

  @NonNull
  public final FrameLayout frameSettingDataPaidServicesId;

  @NonNull
  public final FrameLayout frameSettingDataProfileUserId;

  @NonNull
  public final FrameLayout frameShowDataSettingAllAppId;

  @NonNull
  public final LinearLayout linearShowDataSettingAllAppId;

  private ShowDataSettingAllAppBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameSettingDataMainPaidAdAppId,
      @NonNull FrameLayout frameSettingDataMoreOptionsId,
      @NonNull FrameLayout frameSettingDataPaidServicesId,
      @NonNull FrameLayout frameSettingDataProfileUserId,
      @NonNull FrameLayout frameShowDataSettingAllAppId,
      @NonNull LinearLayout linearShowDataSettingAllAppId) {
    this.rootView = rootView;
    this.frameSettingDataMainPaidAdAppId = frameSettingDataMainPaidAdAppId;
    this.frameSettingDataMoreOptionsId = frameSettingDataMoreOptionsId;
    this.frameSettingDataPaidServicesId = frameSettingDataPaidServicesId;
    this.frameSettingDataProfileUserId = frameSettingDataProfileUserId;
    this.frameShowDataSettingAllAppId = frameShowDataSettingAllAppId;
    this.linearShowDataSettingAllAppId = linearShowDataSettingAllAppId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDataSettingAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is left detached, and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDataSettingAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false so that inflate returns the layout's own root rather than the parent, because
    // bind needs that root.
    View root = inflater.inflate(R.layout.show_data_setting_all_app, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDataSettingAllAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants, and the checks run in field order, so only
      // the first missing view is reported even when several are absent.
      id = R.id.frameSettingDataMainPaidAdAppId;
      FrameLayout frameSettingDataMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
      if (frameSettingDataMainPaidAdAppId == null) {
        break missingId;
      }

      id = R.id.frameSettingDataMoreOptionsId;
      FrameLayout frameSettingDataMoreOptionsId = ViewBindings.findChildViewById(rootView, id);
      if (frameSettingDataMoreOptionsId == null) {
        break missingId;
      }

      id = R.id.frameSettingDataPaidServicesId;
      FrameLayout frameSettingDataPaidServicesId = ViewBindings.findChildViewById(rootView, id);
      if (frameSettingDataPaidServicesId == null) {
        break missingId;
      }

      id = R.id.frameSettingDataProfileUserId;
      FrameLayout frameSettingDataProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameSettingDataProfileUserId == null) {
        break missingId;
      }

      id = R.id.frameShowDataSettingAllAppId;
      FrameLayout frameShowDataSettingAllAppId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowDataSettingAllAppId == null) {
        break missingId;
      }

      id = R.id.linearShowDataSettingAllAppId;
      LinearLayout linearShowDataSettingAllAppId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowDataSettingAllAppId == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ShowDataSettingAllAppBinding((RelativeLayout) rootView,
          frameSettingDataMainPaidAdAppId, frameSettingDataMoreOptionsId,
          frameSettingDataPaidServicesId, frameSettingDataProfileUserId,
          frameShowDataSettingAllAppId, linearShowDataSettingAllAppId);
    }
    // Example: if the first two frames are found but the third is not, id still holds
    // R.id.frameSettingDataPaidServicesId. getResourceName returns package:type/entry, so the
    // message ends with id/frameSettingDataPaidServicesId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
