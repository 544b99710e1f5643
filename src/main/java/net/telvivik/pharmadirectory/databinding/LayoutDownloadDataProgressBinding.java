/*
 * Gives typed access to the views of R.layout.layout_download_data_progress: a LinearLayout root
 * holding one FrameLayout, four ProgressBars and eight TextViews, so callers need no findViewById
 * calls of their own. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind resolves the thirteen child
 * ids in a fixed order and constructs the binding only when every one is found; otherwise it
 * throws, naming the first id it could not find. The resulting object holds nothing but these
 * final references.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The constructor is private, so instances come only from bind, which checks every view before
 * building one.
 */
public final class LayoutDownloadDataProgressBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the public view fields below can be non-null only because bind returns after all of
   * its lookups succeed.
   */
  @NonNull
  public final FrameLayout frameAdUnifiedNativeDownloadId;

  @NonNull
  public final ProgressBar progressRowCompanyDownloadId;

  @NonNull
  public final ProgressBar progressRowDrugDownloadId;

  @NonNull
  public final ProgressBar progressRowProxyDownloadId;

  @NonNull
  public final ProgressBar progressRowScientificDownloadId;

  @NonNull
  public final TextView textProCompanyDownloadId;

  @NonNull
  public final TextView textProDrugDownloadId;

  @NonNull
  public final TextView textProProxyDownloadId;

  @NonNull
  public final TextView textProScientificDownloadId;

  @NonNull
  public final TextView textRowCompanyDownloadId;

  @NonNull
  public final TextView textRowDrugDownloadId;

  @NonNull
  public final TextView textRowProxyDownloadId;

  @NonNull
  public final TextView textRowScientificDownloadId;

  /**
   * Stores views already resolved by bind and checks nothing itself, so bind alone keeps nulls
   * out.
   */
  private LayoutDownloadDataProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAdUnifiedNativeDownloadId,
      @NonNull ProgressBar progressRowCompanyDownloadId,
      @NonNull ProgressBar progressRowDrugDownloadId,
      @NonNull ProgressBar progressRowProxyDownloadId,
      @NonNull ProgressBar progressRowScientificDownloadId,
      @NonNull TextView textProCompanyDownloadId, @NonNull TextView textProDrugDownloadId,
      @NonNull TextView textProProxyDownloadId, @NonNull TextView textProScientificDownloadId,
      @NonNull TextView textRowCompanyDownloadId, @NonNull TextView textRowDrugDownloadId,
      @NonNull TextView textRowProxyDownloadId, @NonNull TextView textRowScientificDownloadId) {
    this.rootView = rootView;
    this.frameAdUnifiedNativeDownloadId = frameAdUnifiedNativeDownloadId;
    this.progressRowCompanyDownloadId = progressRowCompanyDownloadId;
    this.progressRowDrugDownloadId = progressRowDrugDownloadId;
    this.progressRowProxyDownloadId = progressRowProxyDownloadId;
    this.progressRowScientificDownloadId = progressRowScientificDownloadId;
    this.textProCompanyDownloadId = textProCompanyDownloadId;
    this.textProDrugDownloadId = textProDrugDownloadId;
    this.textProProxyDownloadId = textProProxyDownloadId;
    this.textProScientificDownloadId = textProScientificDownloadId;
    this.textRowCompanyDownloadId = textRowCompanyDownloadId;
    this.textRowDrugDownloadId = textRowDrugDownloadId;
    this.textRowProxyDownloadId = textRowProxyDownloadId;
    this.textRowScientificDownloadId = textRowScientificDownloadId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadDataProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadDataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachToRoot is false so the returned view is the
    // layout root, not the parent; bind needs that root, and attaching is done just below instead.
    View root = inflater.inflate(R.layout.layout_download_data_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadDataProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that failed, and
    // this order decides which id is reported when several are absent.
    missingId: {
      id = R.id.frameAdUnifiedNativeDownloadId;
      // The lookup is generic, so a view with this id but of another class fails here with a
      // ClassCastException rather than giving null.
      FrameLayout frameAdUnifiedNativeDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (frameAdUnifiedNativeDownloadId == null) {
        break missingId;
      }

      id = R.id.progressRowCompanyDownloadId;
      ProgressBar progressRowCompanyDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowCompanyDownloadId == null) {
        break missingId;
      }

      // For example, if the two earlier lookups succeed and this one returns null, the block is
      // left with id equal to R.id.progressRowDrugDownloadId and the remaining ten lookups are
      // skipped.
      id = R.id.progressRowDrugDownloadId;
      ProgressBar progressRowDrugDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowDrugDownloadId == null) {
        break missingId;
      }

      id = R.id.progressRowProxyDownloadId;
      ProgressBar progressRowProxyDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowProxyDownloadId == null) {
        break missingId;
      }

      id = R.id.progressRowScientificDownloadId;
      ProgressBar progressRowScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textProCompanyDownloadId;
      TextView textProCompanyDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProCompanyDownloadId == null) {
        break missingId;
      }

      id = R.id.textProDrugDownloadId;
      TextView textProDrugDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProDrugDownloadId == null) {
        break missingId;
      }

      id = R.id.textProProxyDownloadId;
      TextView textProProxyDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProProxyDownloadId == null) {
        break missingId;
      }

      id = R.id.textProScientificDownloadId;
      TextView textProScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textRowCompanyDownloadId;
      TextView textRowCompanyDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowCompanyDownloadId == null) {
        break missingId;
      }

      id = R.id.textRowDrugDownloadId;
      TextView textRowDrugDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowDrugDownloadId == null) {
        break missingId;
      }

      id = R.id.textRowProxyDownloadId;
      TextView textRowProxyDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowProxyDownloadId == null) {
        break missingId;
      }

      id = R.id.textRowScientificDownloadId;
      TextView textRowScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowScientificDownloadId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutDownloadDataProgressBinding((LinearLayout) rootView,
          frameAdUnifiedNativeDownloadId, progressRowCompanyDownloadId, progressRowDrugDownloadId,
          progressRowProxyDownloadId, progressRowScientificDownloadId, textProCompanyDownloadId,
          textProDrugDownloadId, textProProxyDownloadId, textProScientificDownloadId,
          textRowCompanyDownloadId, textRowDrugDownloadId, textRowProxyDownloadId,
          textRowScientificDownloadId);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when bind runs, rather than leaving a null
    // field to break later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
