/*
 * Binds R.layout.layout_download_data_price, exposing a LinearLayout root and nine required
 * children (one CardView, two LinearLayouts, two ProgressBars and five TextViews). Both inflate
 * overloads end in bind. bind checks the children in declaration order and builds the binding only
 * when every lookup succeeds, otherwise it throws with the name of the first absent id. Its fields
 * are final, so the binding stays tied to the view tree it was created from.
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

public final class LayoutDownloadDataPriceBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot hands it back with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView is typed precisely, so the layout must declare this id on a CardView or the
   * lookup's cast fails.
   */
  @NonNull
  public final CardView butConnectionNotDataDownloadPriceId;

  @NonNull
  public final LinearLayout linearNotConnectionDataDownloadPriceId;

  @NonNull
  public final LinearLayout linearPleaseWaitDataDownloadPriceId;

  @NonNull
  public final ProgressBar progressDataDownloadPriceId;

  /**
   * There are two ProgressBar fields, progressDataDownloadPriceId and
   * progressRowDataDownloadPriceId, and their constructor parameters are next to each other, so
   * swapping them at the call site would compile without error.
   */
  @NonNull
  public final ProgressBar progressRowDataDownloadPriceId;

  @NonNull
  public final TextView textNotConnectionDataDownloadPriceId;

  @NonNull
  public final TextView textNumDataDownloadPriceId;

  @NonNull
  public final TextView textProDataDownloadPriceId;

  @NonNull
  public final TextView textRowDataDownloadPriceId;

  @NonNull
  public final TextView textTypeDataDownloadPriceId;

  /**
   * Private: the only route in is bind, which guarantees every argument is non-null.
   */
  private LayoutDownloadDataPriceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butConnectionNotDataDownloadPriceId,
      @NonNull LinearLayout linearNotConnectionDataDownloadPriceId,
      @NonNull LinearLayout linearPleaseWaitDataDownloadPriceId,
      @NonNull ProgressBar progressDataDownloadPriceId,
      @NonNull ProgressBar progressRowDataDownloadPriceId,
      @NonNull TextView textNotConnectionDataDownloadPriceId,
      @NonNull TextView textNumDataDownloadPriceId, @NonNull TextView textProDataDownloadPriceId,
      @NonNull TextView textRowDataDownloadPriceId, @NonNull TextView textTypeDataDownloadPriceId) {
    this.rootView = rootView;
    this.butConnectionNotDataDownloadPriceId = butConnectionNotDataDownloadPriceId;
    this.linearNotConnectionDataDownloadPriceId = linearNotConnectionDataDownloadPriceId;
    this.linearPleaseWaitDataDownloadPriceId = linearPleaseWaitDataDownloadPriceId;
    this.progressDataDownloadPriceId = progressDataDownloadPriceId;
    this.progressRowDataDownloadPriceId = progressRowDataDownloadPriceId;
    this.textNotConnectionDataDownloadPriceId = textNotConnectionDataDownloadPriceId;
    this.textNumDataDownloadPriceId = textNumDataDownloadPriceId;
    this.textProDataDownloadPriceId = textProDataDownloadPriceId;
    this.textRowDataDownloadPriceId = textRowDataDownloadPriceId;
    this.textTypeDataDownloadPriceId = textTypeDataDownloadPriceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadDataPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadDataPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root and bind runs on it
    // rather than on the parent.
    View root = inflater.inflate(R.layout.layout_download_data_price, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadDataPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id set to the id that failed; a successful run
    // returns from inside and never reaches the throw.
    missingId: {
      id = R.id.butConnectionNotDataDownloadPriceId;
      CardView butConnectionNotDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (butConnectionNotDataDownloadPriceId == null) {
        break missingId;
      }

      id = R.id.linearNotConnectionDataDownloadPriceId;
      LinearLayout linearNotConnectionDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotConnectionDataDownloadPriceId == null) {
        break missingId;
      }

      id = R.id.linearPleaseWaitDataDownloadPriceId;
      LinearLayout linearPleaseWaitDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (linearPleaseWaitDataDownloadPriceId == null) {
        break missingId;
      }

      id = R.id.progressDataDownloadPriceId;
      ProgressBar progressDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (progressDataDownloadPriceId == null) {
        break missingId;
      }

      // Same pattern as each step: assign id first, then look up the view, so the throw below
      // names the right view.
      id = R.id.progressRowDataDownloadPriceId;
      ProgressBar progressRowDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowDataDownloadPriceId == null) {
        break missingId;
      }

      id = R.id.textNotConnectionDataDownloadPriceId;
      TextView textNotConnectionDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textNotConnectionDataDownloadPriceId == null) {
        break missingId;
      }

      id = R.id.textNumDataDownloadPriceId;
      TextView textNumDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textNumDataDownloadPriceId == null) {
        break missingId;
      }

      id = R.id.textProDataDownloadPriceId;
      TextView textProDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textProDataDownloadPriceId == null) {
        break missingId;
      }

      id = R.id.textRowDataDownloadPriceId;
      TextView textRowDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textRowDataDownloadPriceId == null) {
        break missingId;
      }

      // The last check; reaching the return means all nine children were found.
      id = R.id.textTypeDataDownloadPriceId;
      TextView textTypeDataDownloadPriceId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDataDownloadPriceId == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong class is detected after the
      // children have been checked.
      return new LayoutDownloadDataPriceBinding((LinearLayout) rootView,
          butConnectionNotDataDownloadPriceId, linearNotConnectionDataDownloadPriceId,
          linearPleaseWaitDataDownloadPriceId, progressDataDownloadPriceId,
          progressRowDataDownloadPriceId, textNotConnectionDataDownloadPriceId,
          textNumDataDownloadPriceId, textProDataDownloadPriceId, textRowDataDownloadPriceId,
          textTypeDataDownloadPriceId);
    }
    // For example, if only textRowDataDownloadPriceId is absent, every earlier check passes, id
    // holds that id, and the name resolves to package:id/textRowDataDownloadPriceId.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message carries the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
