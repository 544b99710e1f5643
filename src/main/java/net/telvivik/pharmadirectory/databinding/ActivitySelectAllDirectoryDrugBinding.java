/*
 * Gives typed access to the activity_select_all_directory_drug layout, whose root is a
 * LinearLayout holding an AdView, a FrameLayout and a LinearLayout found by id. The inflate
 * overloads inflate the tree and hand its root to bind. bind resolves the three children in order
 * and throws NullPointerException naming the first missing id. Otherwise it builds a holder whose
 * public fields are all set.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import net.telvivik.pharmadirectory.R;

public final class ActivitySelectAllDirectoryDrugBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, unlike the RelativeLayout roots of the neighbouring bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adBannerSelectAllDirectoryDrugId;

  @NonNull
  public final FrameLayout frameAdAppNativeActivitySelectAllDirectoryDrugId;

  @NonNull
  public final LinearLayout linearAdBannerSelectAllDirectoryDrugId;

  private ActivitySelectAllDirectoryDrugBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adBannerSelectAllDirectoryDrugId,
      @NonNull FrameLayout frameAdAppNativeActivitySelectAllDirectoryDrugId,
      @NonNull LinearLayout linearAdBannerSelectAllDirectoryDrugId) {
    this.rootView = rootView;
    this.adBannerSelectAllDirectoryDrugId = adBannerSelectAllDirectoryDrugId;
    this.frameAdAppNativeActivitySelectAllDirectoryDrugId = frameAdAppNativeActivitySelectAllDirectoryDrugId;
    this.linearAdBannerSelectAllDirectoryDrugId = linearAdBannerSelectAllDirectoryDrugId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAllDirectoryDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAllDirectoryDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_select_all_directory_drug, parent, false);
    if (attachToParent) {
      // Callers asking for attachment must supply a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAllDirectoryDrugBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.adBannerSelectAllDirectoryDrugId;
      AdView adBannerSelectAllDirectoryDrugId = ViewBindings.findChildViewById(rootView, id);
      if (adBannerSelectAllDirectoryDrugId == null) {
        break missingId;
      }

      id = R.id.frameAdAppNativeActivitySelectAllDirectoryDrugId;
      FrameLayout frameAdAppNativeActivitySelectAllDirectoryDrugId = ViewBindings.findChildViewById(rootView, id);
      if (frameAdAppNativeActivitySelectAllDirectoryDrugId == null) {
        break missingId;
      }

      id = R.id.linearAdBannerSelectAllDirectoryDrugId;
      LinearLayout linearAdBannerSelectAllDirectoryDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearAdBannerSelectAllDirectoryDrugId == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; a different root type
      // throws ClassCastException.
      return new ActivitySelectAllDirectoryDrugBinding((LinearLayout) rootView,
          adBannerSelectAllDirectoryDrugId, frameAdAppNativeActivitySelectAllDirectoryDrugId,
          linearAdBannerSelectAllDirectoryDrugId);
    }
    // Reached only via break, with id holding the first unresolved lookup, e.g.
    // adBannerSelectAllDirectoryDrugId when the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
