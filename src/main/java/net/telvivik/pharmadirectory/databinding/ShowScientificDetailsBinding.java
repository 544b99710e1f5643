/*
 * Wraps the show_scientific_details layout as a typed holder for a LinearLayout root and two child
 * LinearLayouts. inflate creates the view tree and calls bind. bind finds both children by id and
 * returns the holder, or throws a NullPointerException naming the first one missing.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowScientificDetailsBinding implements ViewBinding {
  /**
   * Must be a LinearLayout because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButShareScientificDetailsInfoId;

  @NonNull
  public final LinearLayout linearScientificAllInfoId;

  private ShowScientificDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButShareScientificDetailsInfoId,
      @NonNull LinearLayout linearScientificAllInfoId) {
    this.rootView = rootView;
    this.linearButShareScientificDetailsInfoId = linearButShareScientificDetailsInfoId;
    this.linearScientificAllInfoId = linearScientificAllInfoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowScientificDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowScientificDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root. Attaching
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_scientific_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowScientificDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Two lookups in order. If the share container is missing, id stays at its id and the second
    // lookup never runs.
    missingId: {
      id = R.id.linearButShareScientificDetailsInfoId;
      LinearLayout linearButShareScientificDetailsInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearButShareScientificDetailsInfoId == null) {
        break missingId;
      }

      id = R.id.linearScientificAllInfoId;
      LinearLayout linearScientificAllInfoId = ViewBindings.findChildViewById(rootView, id);
      if (linearScientificAllInfoId == null) {
        break missingId;
      }

      // Reached only when both children exist; a non-LinearLayout root throws ClassCastException
      // here.
      return new ShowScientificDetailsBinding((LinearLayout) rootView,
          linearButShareScientificDetailsInfoId, linearScientificAllInfoId);
    }
    // getResourceName converts the numeric id left from the failed lookup into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
