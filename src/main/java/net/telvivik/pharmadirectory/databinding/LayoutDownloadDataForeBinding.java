/*
 * Binds the layout_download_data_fore layout to typed references: a CardView, two LinearLayout
 * children, a ProgressBar and three TextViews under a LinearLayout root. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves the seven children by id in a fixed
 * order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found, so callers never see
 * a binding with null fields.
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

/**
 * All views are final references captured once. Showing or hiding parts of the layout goes through
 * these same objects for the binding's whole life.
 */
public final class LayoutDownloadDataForeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView butConnectionNotDataDownloadId;

  @NonNull
  public final LinearLayout linearNotConnectionDataDownloadId;

  @NonNull
  public final LinearLayout linearPleaseWaitDataDownloadId;

  @NonNull
  public final ProgressBar progressDownloadId;

  @NonNull
  public final TextView textNotConnectionDataDownloadId;

  @NonNull
  public final TextView textNumDownloadId;

  @NonNull
  public final TextView textTypeDataDownloadId;

  /**
   * Only bind invokes this, after all seven lookups returned views, so every argument is non-null
   * here.
   */
  private LayoutDownloadDataForeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butConnectionNotDataDownloadId,
      @NonNull LinearLayout linearNotConnectionDataDownloadId,
      @NonNull LinearLayout linearPleaseWaitDataDownloadId,
      @NonNull ProgressBar progressDownloadId,
      @NonNull TextView textNotConnectionDataDownloadId, @NonNull TextView textNumDownloadId,
      @NonNull TextView textTypeDataDownloadId) {
    this.rootView = rootView;
    this.butConnectionNotDataDownloadId = butConnectionNotDataDownloadId;
    this.linearNotConnectionDataDownloadId = linearNotConnectionDataDownloadId;
    this.linearPleaseWaitDataDownloadId = linearPleaseWaitDataDownloadId;
    this.progressDownloadId = progressDownloadId;
    this.textNotConnectionDataDownloadId = textNotConnectionDataDownloadId;
    this.textNumDownloadId = textNumDownloadId;
    this.textTypeDataDownloadId = textTypeDataDownloadId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadDataForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadDataForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root. The parent, when given, only
    // lets the inflater resolve the root's layout params.
    View root = inflater.inflate(R.layout.layout_download_data_fore, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree whose root is a LinearLayout; the cast in the return statement throws
   * ClassCastException otherwise. Lookups follow field order and stop at the first miss.
   */
  @NonNull
  public static LayoutDownloadDataForeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.butConnectionNotDataDownloadId;
      CardView butConnectionNotDataDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (butConnectionNotDataDownloadId == null) {
        break missingId;
      }

      id = R.id.linearNotConnectionDataDownloadId;
      LinearLayout linearNotConnectionDataDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotConnectionDataDownloadId == null) {
        break missingId;
      }

      id = R.id.linearPleaseWaitDataDownloadId;
      LinearLayout linearPleaseWaitDataDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (linearPleaseWaitDataDownloadId == null) {
        break missingId;
      }

      id = R.id.progressDownloadId;
      ProgressBar progressDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadId == null) {
        break missingId;
      }

      id = R.id.textNotConnectionDataDownloadId;
      TextView textNotConnectionDataDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textNotConnectionDataDownloadId == null) {
        break missingId;
      }

      id = R.id.textNumDownloadId;
      TextView textNumDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textNumDownloadId == null) {
        break missingId;
      }

      id = R.id.textTypeDataDownloadId;
      TextView textTypeDataDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDataDownloadId == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root is narrowed to LinearLayout here
      // and nowhere earlier.
      return new LayoutDownloadDataForeBinding((LinearLayout) rootView,
          butConnectionNotDataDownloadId, linearNotConnectionDataDownloadId,
          linearPleaseWaitDataDownloadId, progressDownloadId, textNotConnectionDataDownloadId,
          textNumDownloadId, textTypeDataDownloadId);
    }
    // For example, if progressDownloadId is absent, id holds R.id.progressDownloadId at the break.
    // The message therefore ends with that id's package-qualified name, and the three TextView
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
