/*
 * Binds a layout whose LinearLayout root has one required child, a RecyclerView, exposed as a
 * public final field. inflate builds the layout from its resource and hands the root to bind, and
 * bind can also be called on an existing view of this layout. Either way, the result is created
 * only through the private constructor.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutSearchSpinnerRecyclerForeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGeneralViewForeId;

  private LayoutSearchSpinnerRecyclerForeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerGeneralViewForeId) {
    this.rootView = rootView;
    this.recyclerGeneralViewForeId = recyclerGeneralViewForeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSpinnerRecyclerForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSpinnerRecyclerForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_spinner_recycler_fore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSpinnerRecyclerForeBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerGeneralViewForeId;
      // findChildViewById returns null when no view under the root has this id. If a view has the
      // id but is not a RecyclerView, the assignment throws ClassCastException instead of reaching
      // the error path.
      RecyclerView recyclerGeneralViewForeId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGeneralViewForeId == null) {
        break missingId;
      }

      return new LayoutSearchSpinnerRecyclerForeBinding((LinearLayout) rootView,
          recyclerGeneralViewForeId);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example ending in id/recyclerGeneralViewForeId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
