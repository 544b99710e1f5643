/*
 * Builds a typed holder for the check_data_all_insert_ads_frag layout, whose root must be a
 * RelativeLayout, exposing two LinearLayout children. inflate builds the views and passes the root
 * to bind. bind looks up both children by id and calls the private constructor only when both are
 * found, so neither field is null on a returned object. A missing child makes bind throw with the
 * first absent id's resource name.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class CheckDataAllInsertAdsFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCheckDataAllInsertAdsFragId;

  @NonNull
  public final LinearLayout linearProgressWaitCheckDataAllInsertAdsFragId;

  private CheckDataAllInsertAdsFragBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCheckDataAllInsertAdsFragId,
      @NonNull LinearLayout linearProgressWaitCheckDataAllInsertAdsFragId) {
    this.rootView = rootView;
    this.linearCheckDataAllInsertAdsFragId = linearCheckDataAllInsertAdsFragId;
    this.linearProgressWaitCheckDataAllInsertAdsFragId = linearProgressWaitCheckDataAllInsertAdsFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDataAllInsertAdsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDataAllInsertAdsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the new root rather than the parent. If
    // attachToParent is true with a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.check_data_all_insert_ads_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDataAllInsertAdsFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, id still holds this value when the break reaches the error
      // code, so the message names this view and the second lookup never runs.
      id = R.id.linearCheckDataAllInsertAdsFragId;
      LinearLayout linearCheckDataAllInsertAdsFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckDataAllInsertAdsFragId == null) {
        break missingId;
      }

      id = R.id.linearProgressWaitCheckDataAllInsertAdsFragId;
      LinearLayout linearProgressWaitCheckDataAllInsertAdsFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressWaitCheckDataAllInsertAdsFragId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new CheckDataAllInsertAdsFragBinding((RelativeLayout) rootView,
          linearCheckDataAllInsertAdsFragId, linearProgressWaitCheckDataAllInsertAdsFragId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
