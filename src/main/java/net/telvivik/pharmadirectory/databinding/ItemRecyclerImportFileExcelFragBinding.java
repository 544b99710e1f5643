/*
 * Binds the inflated item_recycler_import_file_excel_frag layout to typed references for its two
 * nested linear layouts and eight text views. Either inflate overload inflates the layout and
 * passes its root to bind. bind checks all ten children by id before constructing the immutable
 * holder, and getRoot returns the top LinearLayout. Any missing id makes bind throw instead of
 * returning a partial binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Only bind creates instances, so each public field holds a view that was found under the root.
 */
public final class ItemRecyclerImportFileExcelFragBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout; a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAllImportFragExcelId;

  @NonNull
  public final LinearLayout linearGroupImportOnlyFragExcelId;

  @NonNull
  public final TextView nameArDrungItemOrderExcelId;

  @NonNull
  public final TextView nameEnDrungItemOrderExcelId;

  @NonNull
  public final TextView textNameGroupItemOrderExcelId;

  @NonNull
  public final TextView textNameGroupOnlyItemOrderExcelId;

  @NonNull
  public final TextView textPackUintItemOrderExcelId;

  @NonNull
  public final TextView textPriceItemOrderExcelId;

  @NonNull
  public final TextView textShartNameGroupItemOrderExcelId;

  @NonNull
  public final TextView textShartNameGroupOnlyItemOrderExcelId;

  /**
   * Stores references only; all presence checks happen in bind before this is called.
   */
  private ItemRecyclerImportFileExcelFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAllImportFragExcelId,
      @NonNull LinearLayout linearGroupImportOnlyFragExcelId,
      @NonNull TextView nameArDrungItemOrderExcelId, @NonNull TextView nameEnDrungItemOrderExcelId,
      @NonNull TextView textNameGroupItemOrderExcelId,
      @NonNull TextView textNameGroupOnlyItemOrderExcelId,
      @NonNull TextView textPackUintItemOrderExcelId, @NonNull TextView textPriceItemOrderExcelId,
      @NonNull TextView textShartNameGroupItemOrderExcelId,
      @NonNull TextView textShartNameGroupOnlyItemOrderExcelId) {
    this.rootView = rootView;
    this.linearAllImportFragExcelId = linearAllImportFragExcelId;
    this.linearGroupImportOnlyFragExcelId = linearGroupImportOnlyFragExcelId;
    this.nameArDrungItemOrderExcelId = nameArDrungItemOrderExcelId;
    this.nameEnDrungItemOrderExcelId = nameEnDrungItemOrderExcelId;
    this.textNameGroupItemOrderExcelId = textNameGroupItemOrderExcelId;
    this.textNameGroupOnlyItemOrderExcelId = textNameGroupOnlyItemOrderExcelId;
    this.textPackUintItemOrderExcelId = textPackUintItemOrderExcelId;
    this.textPriceItemOrderExcelId = textPriceItemOrderExcelId;
    this.textShartNameGroupItemOrderExcelId = textShartNameGroupItemOrderExcelId;
    this.textShartNameGroupOnlyItemOrderExcelId = textShartNameGroupOnlyItemOrderExcelId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no parent to build layout params from at
   * inflation time.
   */
  @NonNull
  public static ItemRecyclerImportFileExcelFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ItemRecyclerImportFileExcelFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root parent-based layout params but
    // keeps the returned view the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_recycler_import_file_excel_frag, parent, false);
    // Attaching happens before bind, so a binding failure can leave the root already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in declaration order and stops at the first absent one.
   */
  @NonNull
  public static ItemRecyclerImportFileExcelFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks here with id left at the failed lookup. If only
    // textPriceItemOrderExcelId is missing, the first seven checks pass and the eighth breaks, so
    // that id's name goes into the exception.
    missingId: {
      id = R.id.linearAllImportFragExcelId;
      LinearLayout linearAllImportFragExcelId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllImportFragExcelId == null) {
        break missingId;
      }

      id = R.id.linearGroupImportOnlyFragExcelId;
      LinearLayout linearGroupImportOnlyFragExcelId = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupImportOnlyFragExcelId == null) {
        break missingId;
      }

      id = R.id.nameArDrungItemOrderExcelId;
      TextView nameArDrungItemOrderExcelId = ViewBindings.findChildViewById(rootView, id);
      if (nameArDrungItemOrderExcelId == null) {
        break missingId;
      }

      id = R.id.nameEnDrungItemOrderExcelId;
      TextView nameEnDrungItemOrderExcelId = ViewBindings.findChildViewById(rootView, id);
      if (nameEnDrungItemOrderExcelId == null) {
        break missingId;
      }

      id = R.id.textNameGroupItemOrderExcelId;
      TextView textNameGroupItemOrderExcelId = ViewBindings.findChildViewById(rootView, id);
      if (textNameGroupItemOrderExcelId == null) {
        break missingId;
      }

      id = R.id.textNameGroupOnlyItemOrderExcelId;
      TextView textNameGroupOnlyItemOrderExcelId = ViewBindings.findChildViewById(rootView, id);
      if (textNameGroupOnlyItemOrderExcelId == null) {
        break missingId;
      }

      id = R.id.textPackUintItemOrderExcelId;
      TextView textPackUintItemOrderExcelId = ViewBindings.findChildViewById(rootView, id);
      if (textPackUintItemOrderExcelId == null) {
        break missingId;
      }

      id = R.id.textPriceItemOrderExcelId;
      TextView textPriceItemOrderExcelId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceItemOrderExcelId == null) {
        break missingId;
      }

      id = R.id.textShartNameGroupItemOrderExcelId;
      TextView textShartNameGroupItemOrderExcelId = ViewBindings.findChildViewById(rootView, id);
      if (textShartNameGroupItemOrderExcelId == null) {
        break missingId;
      }

      id = R.id.textShartNameGroupOnlyItemOrderExcelId;
      TextView textShartNameGroupOnlyItemOrderExcelId = ViewBindings.findChildViewById(rootView, id);
      if (textShartNameGroupOnlyItemOrderExcelId == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point, so none of the constructor arguments is null.
      return new ItemRecyclerImportFileExcelFragBinding((LinearLayout) rootView,
          linearAllImportFragExcelId, linearGroupImportOnlyFragExcelId,
          nameArDrungItemOrderExcelId, nameEnDrungItemOrderExcelId, textNameGroupItemOrderExcelId,
          textNameGroupOnlyItemOrderExcelId, textPackUintItemOrderExcelId,
          textPriceItemOrderExcelId, textShartNameGroupItemOrderExcelId,
          textShartNameGroupOnlyItemOrderExcelId);
    }
    // getResourceName gives the full resource name for the message; the failure surfaces as a
    // NullPointerException rather than a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
