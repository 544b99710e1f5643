/*
 * Binds the import_my_data_of_file_excel_action layout, whose RelativeLayout root holds a
 * FrameLayout, two LinearLayouts and two TextViews. inflate creates the view tree, optionally
 * attaches it, then calls bind. bind resolves the five IDs in a fixed order and either builds the
 * holder through the private constructor or throws a NullPointerException naming the first absent
 * view. Because the constructor is private and called only from bind, each field of a returned
 * instance is non-null.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ImportMyDataOfFileExcelActionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It comes from the cast in bind, so the layout's top view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout container; nothing in this holder puts content into it.
   */
  @NonNull
  public final FrameLayout fragImportMyDataOfFileExcelFragActionId;

  @NonNull
  public final LinearLayout linearButImportInfoFileXlSxActionId;

  @NonNull
  public final LinearLayout linearButImportSDCardFileXlSxActionId;

  @NonNull
  public final TextView textTypeImportDataActionId;

  @NonNull
  public final TextView textTypeSDCardImportFileXlSxActionId;

  /**
   * Only bind calls this, once all five lookups have succeeded. It stores the references and
   * checks nothing.
   */
  private ImportMyDataOfFileExcelActionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragImportMyDataOfFileExcelFragActionId,
      @NonNull LinearLayout linearButImportInfoFileXlSxActionId,
      @NonNull LinearLayout linearButImportSDCardFileXlSxActionId,
      @NonNull TextView textTypeImportDataActionId,
      @NonNull TextView textTypeSDCardImportFileXlSxActionId) {
    this.rootView = rootView;
    this.fragImportMyDataOfFileExcelFragActionId = fragImportMyDataOfFileExcelFragActionId;
    this.linearButImportInfoFileXlSxActionId = linearButImportInfoFileXlSxActionId;
    this.linearButImportSDCardFileXlSxActionId = linearButImportSDCardFileXlSxActionId;
    this.textTypeImportDataActionId = textTypeImportDataActionId;
    this.textTypeSDCardImportFileXlSxActionId = textTypeSDCardImportFileXlSxActionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportMyDataOfFileExcelActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportMyDataOfFileExcelActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own top view. The
    // if adds it to parent afterwards, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.import_my_data_of_file_excel_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportMyDataOfFileExcelActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // For example, if textTypeImportDataActionId is missing, the first three lookups succeed, the
    // fourth sets id to its ID and breaks, and textTypeSDCardImportFileXlSxActionId is never
    // searched.
    missingId: {
      id = R.id.fragImportMyDataOfFileExcelFragActionId;
      FrameLayout fragImportMyDataOfFileExcelFragActionId = ViewBindings.findChildViewById(rootView, id);
      if (fragImportMyDataOfFileExcelFragActionId == null) {
        break missingId;
      }

      id = R.id.linearButImportInfoFileXlSxActionId;
      LinearLayout linearButImportInfoFileXlSxActionId = ViewBindings.findChildViewById(rootView, id);
      if (linearButImportInfoFileXlSxActionId == null) {
        break missingId;
      }

      id = R.id.linearButImportSDCardFileXlSxActionId;
      LinearLayout linearButImportSDCardFileXlSxActionId = ViewBindings.findChildViewById(rootView, id);
      if (linearButImportSDCardFileXlSxActionId == null) {
        break missingId;
      }

      id = R.id.textTypeImportDataActionId;
      TextView textTypeImportDataActionId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeImportDataActionId == null) {
        break missingId;
      }

      id = R.id.textTypeSDCardImportFileXlSxActionId;
      TextView textTypeSDCardImportFileXlSxActionId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeSDCardImportFileXlSxActionId == null) {
        break missingId;
      }

      // All five views were found. The cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ImportMyDataOfFileExcelActionBinding((RelativeLayout) rootView,
          fragImportMyDataOfFileExcelFragActionId, linearButImportInfoFileXlSxActionId,
          linearButImportSDCardFileXlSxActionId, textTypeImportDataActionId,
          textTypeSDCardImportFileXlSxActionId);
    }
    // id still holds the ID whose lookup returned null. Its resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
