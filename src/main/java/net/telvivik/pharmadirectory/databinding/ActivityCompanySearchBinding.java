/*
 * Binds the activity_company_search layout, whose RelativeLayout root holds a FrameLayout and a
 * LinearLayout found by ID. inflate builds the view tree and passes its root to bind, which checks
 * both children before constructing the binding, so its fields are never null.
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

public final class ActivityCompanySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameActivityCompanySearchAppBannerId;

  @NonNull
  public final LinearLayout linearActivityCompanySearchId;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private ActivityCompanySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameActivityCompanySearchAppBannerId,
      @NonNull LinearLayout linearActivityCompanySearchId) {
    this.rootView = rootView;
    this.frameActivityCompanySearchAppBannerId = frameActivityCompanySearchAppBannerId;
    this.linearActivityCompanySearchId = linearActivityCompanySearchId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_search, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The frame is looked up first, so when both children are missing the error names
    // frameActivityCompanySearchAppBannerId.
    missingId: {
      id = R.id.frameActivityCompanySearchAppBannerId;
      FrameLayout frameActivityCompanySearchAppBannerId = ViewBindings.findChildViewById(rootView, id);
      if (frameActivityCompanySearchAppBannerId == null) {
        break missingId;
      }

      id = R.id.linearActivityCompanySearchId;
      LinearLayout linearActivityCompanySearchId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityCompanySearchId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityCompanySearchBinding((RelativeLayout) rootView,
          frameActivityCompanySearchAppBannerId, linearActivityCompanySearchId);
    }
    // getResourceName gives the ID's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
