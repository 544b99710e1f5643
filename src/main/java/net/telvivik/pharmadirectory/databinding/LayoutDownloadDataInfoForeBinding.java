/*
 * Holds one inflated instance of R.layout.layout_download_data_info_fore and gives callers its
 * root LinearLayout plus seven child views as final fields. inflate builds the view tree and
 * passes it to bind; bind can also be called directly on a tree that already exists. bind looks up
 * each child by id in a fixed order and calls the private constructor only after all seven are
 * found. If a child is missing, it throws and names the first absent id, so a constructed binding
 * never holds a null view.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutDownloadDataInfoForeBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout; getRoot returns it to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView butConnectionNotDataScientificDownloadId;

  @NonNull
  public final LinearLayout linearNotConnectionDataScientificDownloadId;

  @NonNull
  public final LinearLayout linearPleaseWaitDataScientificDownloadId;

  @NonNull
  public final ProgressBar progressDataScientificDownloadId;

  @NonNull
  public final TextView textNotConnectionDataInfoDownloadId;

  @NonNull
  public final TextView textNumDataScientificDownloadId;

  @NonNull
  public final TextView textTypeDataScientificDownloadId;

  /**
   * Private, so every instance has to pass through the checks in bind; the constructor only stores
   * references.
   */
  private LayoutDownloadDataInfoForeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butConnectionNotDataScientificDownloadId,
      @NonNull LinearLayout linearNotConnectionDataScientificDownloadId,
      @NonNull LinearLayout linearPleaseWaitDataScientificDownloadId,
      @NonNull ProgressBar progressDataScientificDownloadId,
      @NonNull TextView textNotConnectionDataInfoDownloadId,
      @NonNull TextView textNumDataScientificDownloadId,
      @NonNull TextView textTypeDataScientificDownloadId) {
    this.rootView = rootView;
    this.butConnectionNotDataScientificDownloadId = butConnectionNotDataScientificDownloadId;
    this.linearNotConnectionDataScientificDownloadId = linearNotConnectionDataScientificDownloadId;
    this.linearPleaseWaitDataScientificDownloadId = linearPleaseWaitDataScientificDownloadId;
    this.progressDataScientificDownloadId = progressDataScientificDownloadId;
    this.textNotConnectionDataInfoDownloadId = textNotConnectionDataInfoDownloadId;
    this.textNumDataScientificDownloadId = textNumDataScientificDownloadId;
    this.textTypeDataScientificDownloadId = textTypeDataScientificDownloadId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadDataInfoForeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadDataInfoForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved against it, but attaching
    // is left to the code below.
    View root = inflater.inflate(R.layout.layout_download_data_info_fore, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadDataInfoForeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup fails, the code breaks out of this labeled block while id still holds the
    // failing id, and the lines after the block report it.
    missingId: {
      id = R.id.butConnectionNotDataScientificDownloadId;
      CardView butConnectionNotDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (butConnectionNotDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.linearNotConnectionDataScientificDownloadId;
      LinearLayout linearNotConnectionDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotConnectionDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.linearPleaseWaitDataScientificDownloadId;
      LinearLayout linearPleaseWaitDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (linearPleaseWaitDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.progressDataScientificDownloadId;
      ProgressBar progressDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textNotConnectionDataInfoDownloadId;
      TextView textNotConnectionDataInfoDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textNotConnectionDataInfoDownloadId == null) {
        break missingId;
      }

      id = R.id.textNumDataScientificDownloadId;
      TextView textNumDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textNumDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textTypeDataScientificDownloadId;
      TextView textTypeDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDataScientificDownloadId == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child has been found.
      return new LayoutDownloadDataInfoForeBinding((LinearLayout) rootView,
          butConnectionNotDataScientificDownloadId, linearNotConnectionDataScientificDownloadId,
          linearPleaseWaitDataScientificDownloadId, progressDataScientificDownloadId,
          textNotConnectionDataInfoDownloadId, textNumDataScientificDownloadId,
          textTypeDataScientificDownloadId);
    }
    // Reached only through a break. For example, if both LinearLayouts are absent,
    // linearNotConnectionDataScientificDownloadId is reported because it is checked first, in the
    // package:id/entryName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
