/*
 * Binds R.layout.list_all_drug_search_frag, a LinearLayout root with one required LinearLayout
 * child that is exposed as a final field. inflate inflates the layout, attaches it only when asked
 * and calls bind, which throws naming the child's id if it is absent.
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

public final class ListAllDrugSearchFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAllDrugSearchFragId;

  private ListAllDrugSearchFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAllDrugSearchFragId) {
    this.rootView = rootView;
    this.linearAllDrugSearchFragId = linearAllDrugSearchFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAllDrugSearchFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAllDrugSearchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's layout params here; with attachToParent true it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.list_all_drug_search_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAllDrugSearchFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.linearAllDrugSearchFragId;
      LinearLayout linearAllDrugSearchFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllDrugSearchFragId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ListAllDrugSearchFragBinding((LinearLayout) rootView, linearAllDrugSearchFragId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id here is always R.id.linearAllDrugSearchFragId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
