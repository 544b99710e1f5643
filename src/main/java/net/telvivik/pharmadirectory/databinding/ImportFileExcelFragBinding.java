/*
 * Binds the import_file_excel_frag layout: a LinearLayout root with two LinearLayout children and
 * a RecyclerView, each a public final field. inflate builds the view tree and calls bind, which
 * finds the three children in order and returns the holder, or throws naming the first one
 * missing.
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

public final class ImportFileExcelFragBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButAddEndSDCardFileXlSxFragId;

  @NonNull
  public final LinearLayout linearButBackFileXlSxFragId;

  /**
   * Only looked up here; nothing in this holder sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerAllMyFileFragId;

  private ImportFileExcelFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButAddEndSDCardFileXlSxFragId,
      @NonNull LinearLayout linearButBackFileXlSxFragId,
      @NonNull RecyclerView recyclerAllMyFileFragId) {
    this.rootView = rootView;
    this.linearButAddEndSDCardFileXlSxFragId = linearButAddEndSDCardFileXlSxFragId;
    this.linearButBackFileXlSxFragId = linearButBackFileXlSxFragId;
    this.recyclerAllMyFileFragId = recyclerAllMyFileFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportFileExcelFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportFileExcelFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root. The if below adds it to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.import_file_excel_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportFileExcelFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If recyclerAllMyFileFragId is the only view missing, both LinearLayout lookups pass, id is
    // set to the RecyclerView's ID, and the break skips the constructor.
    missingId: {
      id = R.id.linearButAddEndSDCardFileXlSxFragId;
      LinearLayout linearButAddEndSDCardFileXlSxFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButAddEndSDCardFileXlSxFragId == null) {
        break missingId;
      }

      id = R.id.linearButBackFileXlSxFragId;
      LinearLayout linearButBackFileXlSxFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButBackFileXlSxFragId == null) {
        break missingId;
      }

      id = R.id.recyclerAllMyFileFragId;
      RecyclerView recyclerAllMyFileFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllMyFileFragId == null) {
        break missingId;
      }

      return new ImportFileExcelFragBinding((LinearLayout) rootView,
          linearButAddEndSDCardFileXlSxFragId, linearButBackFileXlSxFragId, recyclerAllMyFileFragId);
    }
    // Runs only after a break. The resource name of the remaining id is appended to the message of
    // the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
