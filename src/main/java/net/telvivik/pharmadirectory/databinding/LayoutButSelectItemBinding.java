/*
 * Gives typed access to R.layout.layout_but_select_item. inflate builds the tree, and bind finds
 * one EditText and two LinearLayout children by id, returning an instance that holds them together
 * with the LinearLayout root.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Fields are filled only by bind after every lookup has matched, so none of them is null.
 */
public final class LayoutButSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextItemSelectedPackDrugId;

  @NonNull
  public final LinearLayout linearButItemSelectedFormDrugId;

  @NonNull
  public final LinearLayout linearButItemSelectedPackDrugId;

  private LayoutButSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextItemSelectedPackDrugId,
      @NonNull LinearLayout linearButItemSelectedFormDrugId,
      @NonNull LinearLayout linearButItemSelectedPackDrugId) {
    this.rootView = rootView;
    this.editTextItemSelectedPackDrugId = editTextItemSelectedPackDrugId;
    this.linearButItemSelectedFormDrugId = linearButItemSelectedFormDrugId;
    this.linearButItemSelectedPackDrugId = linearButItemSelectedPackDrugId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. When
    // attachToParent is true, the root is then added by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_but_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first view not found, leaving its id in id. The
      // EditText is checked first, so a layout lacking it and the others reports only the
      // EditText.
      id = R.id.editTextItemSelectedPackDrugId;
      EditText editTextItemSelectedPackDrugId = ViewBindings.findChildViewById(rootView, id);
      if (editTextItemSelectedPackDrugId == null) {
        break missingId;
      }

      id = R.id.linearButItemSelectedFormDrugId;
      LinearLayout linearButItemSelectedFormDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearButItemSelectedFormDrugId == null) {
        break missingId;
      }

      id = R.id.linearButItemSelectedPackDrugId;
      LinearLayout linearButItemSelectedPackDrugId = ViewBindings.findChildViewById(rootView, id);
      if (linearButItemSelectedPackDrugId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated or passed view is not a
      // LinearLayout.
      return new LayoutButSelectItemBinding((LinearLayout) rootView,
          editTextItemSelectedPackDrugId, linearButItemSelectedFormDrugId,
          linearButItemSelectedPackDrugId);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
