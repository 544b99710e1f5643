/*
 * Binds the show_search_business_user_admin layout to six typed references under a RelativeLayout
 * root: a FrameLayout, two LinearLayouts, a SearchView, a Spinner and a TextView. inflate creates
 * the view tree and hands its root to bind. bind looks up the six views one by one in a fixed
 * order and builds the object only once all are found. Callers read the public fields directly,
 * and getRoot returns the root for attaching or returning from a view-creating callback.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowSearchBusinessUserAdminBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the narrower type, a covariant override of the
   * View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowSearchBusinessUserAdminId;

  @NonNull
  public final LinearLayout linearFilterSearchBusinessUserAdminId;

  @NonNull
  public final LinearLayout linearSpinnerFilterSearchBusinessUserAdminId;

  @NonNull
  public final SearchView searchViewSearchBusinessUserAdminId;

  @NonNull
  public final Spinner spinnerSearchBusinessUserAdminId;

  @NonNull
  public final TextView textFilterSearchBusinessUserAdminId;

  /**
   * Only bind calls this, after it has checked every argument for null, which is what makes the
   * NonNull markers on the public fields hold.
   */
  private ShowSearchBusinessUserAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowSearchBusinessUserAdminId,
      @NonNull LinearLayout linearFilterSearchBusinessUserAdminId,
      @NonNull LinearLayout linearSpinnerFilterSearchBusinessUserAdminId,
      @NonNull SearchView searchViewSearchBusinessUserAdminId,
      @NonNull Spinner spinnerSearchBusinessUserAdminId,
      @NonNull TextView textFilterSearchBusinessUserAdminId) {
    this.rootView = rootView;
    this.frameShowSearchBusinessUserAdminId = frameShowSearchBusinessUserAdminId;
    this.linearFilterSearchBusinessUserAdminId = linearFilterSearchBusinessUserAdminId;
    this.linearSpinnerFilterSearchBusinessUserAdminId = linearSpinnerFilterSearchBusinessUserAdminId;
    this.searchViewSearchBusinessUserAdminId = searchViewSearchBusinessUserAdminId;
    this.spinnerSearchBusinessUserAdminId = spinnerSearchBusinessUserAdminId;
    this.textFilterSearchBusinessUserAdminId = textFilterSearchBusinessUserAdminId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSearchBusinessUserAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case without a container: no parent means no layout parameters are built
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSearchBusinessUserAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built for the root. Attaching is done
    // by hand below, so a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.show_search_business_user_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSearchBusinessUserAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first one that returns null stops the
      // block, so only that view is reported: if both the Spinner and the TextView are absent, the
      // Spinner's id is named.
      id = R.id.frameShowSearchBusinessUserAdminId;
      FrameLayout frameShowSearchBusinessUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowSearchBusinessUserAdminId == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // failed.
      id = R.id.linearFilterSearchBusinessUserAdminId;
      LinearLayout linearFilterSearchBusinessUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterSearchBusinessUserAdminId == null) {
        break missingId;
      }

      id = R.id.linearSpinnerFilterSearchBusinessUserAdminId;
      LinearLayout linearSpinnerFilterSearchBusinessUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerFilterSearchBusinessUserAdminId == null) {
        break missingId;
      }

      id = R.id.searchViewSearchBusinessUserAdminId;
      SearchView searchViewSearchBusinessUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSearchBusinessUserAdminId == null) {
        break missingId;
      }

      id = R.id.spinnerSearchBusinessUserAdminId;
      Spinner spinnerSearchBusinessUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchBusinessUserAdminId == null) {
        break missingId;
      }

      id = R.id.textFilterSearchBusinessUserAdminId;
      TextView textFilterSearchBusinessUserAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textFilterSearchBusinessUserAdminId == null) {
        break missingId;
      }

      // Every lookup has succeeded by here. The cast still requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new ShowSearchBusinessUserAdminBinding((RelativeLayout) rootView,
          frameShowSearchBusinessUserAdminId, linearFilterSearchBusinessUserAdminId,
          linearSpinnerFilterSearchBusinessUserAdminId, searchViewSearchBusinessUserAdminId,
          spinnerSearchBusinessUserAdminId, textFilterSearchBusinessUserAdminId);
    }
    // Example: a missing filter TextView gives a message ending in
    // net.telvivik.pharmadirectory:id/textFilterSearchBusinessUserAdminId, the package:type/entry
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
