/*
 * Binds the show_search_business layout, whose root must be a RelativeLayout, to seven required
 * children: a FrameLayout, three LinearLayouts, a platform SearchView, a Spinner and a TextView.
 * Creation goes through inflate, which parses the layout and may attach it, then through bind.
 * bind looks up the ids in a fixed order and constructs the binding only when every view exists.
 * The first missing id stops the lookups and is reported in a NullPointerException, so no field of
 * a constructed binding is null.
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

/**
 * Stores references only. Listeners, adapters and query handling for these views are set by
 * whoever holds the binding.
 */
public final class ShowSearchBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowSearchBusinessId;

  @NonNull
  public final LinearLayout linearAddNewBusinessSearchBusinessId;

  @NonNull
  public final LinearLayout linearFilterSearchBusinessId;

  @NonNull
  public final LinearLayout linearMyBusinessSearchBusinessId;

  /**
   * Typed as android.widget.SearchView, the platform widget. Code that configures it must use that
   * class's API, not the AndroidX one.
   */
  @NonNull
  public final SearchView searchViewSearchBusinessId;

  @NonNull
  public final Spinner spinnerSearchBusinessId;

  @NonNull
  public final TextView textFilterSearchBusinessId;

  /**
   * The three LinearLayout parameters are adjacent and share a type, so reordering them would
   * compile but mix up the add-new, filter and my-business fields. The call in bind must match
   * this order exactly.
   */
  private ShowSearchBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowSearchBusinessId,
      @NonNull LinearLayout linearAddNewBusinessSearchBusinessId,
      @NonNull LinearLayout linearFilterSearchBusinessId,
      @NonNull LinearLayout linearMyBusinessSearchBusinessId,
      @NonNull SearchView searchViewSearchBusinessId, @NonNull Spinner spinnerSearchBusinessId,
      @NonNull TextView textFilterSearchBusinessId) {
    this.rootView = rootView;
    this.frameShowSearchBusinessId = frameShowSearchBusinessId;
    this.linearAddNewBusinessSearchBusinessId = linearAddNewBusinessSearchBusinessId;
    this.linearFilterSearchBusinessId = linearFilterSearchBusinessId;
    this.linearMyBusinessSearchBusinessId = linearMyBusinessSearchBusinessId;
    this.searchViewSearchBusinessId = searchViewSearchBusinessId;
    this.spinnerSearchBusinessId = spinnerSearchBusinessId;
    this.textFilterSearchBusinessId = textFilterSearchBusinessId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSearchBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout params for the root. The root itself is
    // what gets returned and bound.
    View root = inflater.inflate(R.layout.show_search_business, parent, false);
    // When true, parent must be non-null, or addView throws before bind. Attaching first means the
    // view stays in parent even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSearchBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which id is reported. For
      // example, if both the frame and the spinner were missing, only the frame's id would appear
      // in the error.
      id = R.id.frameShowSearchBusinessId;
      FrameLayout frameShowSearchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowSearchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearAddNewBusinessSearchBusinessId;
      LinearLayout linearAddNewBusinessSearchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddNewBusinessSearchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearFilterSearchBusinessId;
      LinearLayout linearFilterSearchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterSearchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearMyBusinessSearchBusinessId;
      LinearLayout linearMyBusinessSearchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearMyBusinessSearchBusinessId == null) {
        break missingId;
      }

      // The lookup's result is assigned to a platform SearchView variable. If the layout declared
      // a different SearchView class under this id, the assignment would throw a
      // ClassCastException instead of breaking to the missing-id error.
      id = R.id.searchViewSearchBusinessId;
      SearchView searchViewSearchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSearchBusinessId == null) {
        break missingId;
      }

      id = R.id.spinnerSearchBusinessId;
      Spinner spinnerSearchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchBusinessId == null) {
        break missingId;
      }

      id = R.id.textFilterSearchBusinessId;
      TextView textFilterSearchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textFilterSearchBusinessId == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view. The root must be a RelativeLayout, or
      // this cast throws a ClassCastException.
      return new ShowSearchBusinessBinding((RelativeLayout) rootView, frameShowSearchBusinessId,
          linearAddNewBusinessSearchBusinessId, linearFilterSearchBusinessId,
          linearMyBusinessSearchBusinessId, searchViewSearchBusinessId, spinnerSearchBusinessId,
          textFilterSearchBusinessId);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName gives the
    // package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
