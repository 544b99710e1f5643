/*
 * Binds R.layout.layout_download_data_info_progress to a LinearLayout root with sixteen required
 * children: one FrameLayout, five ProgressBars and ten TextViews. The ProgressBars and TextViews
 * come in sets named Class, Disease, Family, Info and Pregnancy, and each set has one ProgressBar,
 * one "Pro" TextView and one "Row" TextView. The inflate overloads funnel into bind, and bind
 * resolves every id before the private constructor copies the references into final public fields.
 * A binding therefore either has all sixteen views or is never created, because bind throws on the
 * first lookup that fails.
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

public final class LayoutDownloadDataInfoProgressBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view given to bind, so getRoot().getChildAt and the
   * fields below point into the same tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the cast inside findChildViewById fails if the layout declares this
   * id on a different view class.
   */
  @NonNull
  public final FrameLayout frameAdUnifiedNativeDataScientificDownloadId;

  /**
   * The five ProgressBar fields are filled in the same order as their constructor parameters, so
   * adding a view means changing the field list, the constructor and bind together.
   */
  @NonNull
  public final ProgressBar progressRowClassDataScientificDownloadId;

  @NonNull
  public final ProgressBar progressRowDiseaseDataScientificDownloadId;

  @NonNull
  public final ProgressBar progressRowFamilyDataScientificDownloadId;

  @NonNull
  public final ProgressBar progressRowInfoDataScientificDownloadId;

  @NonNull
  public final ProgressBar progressRowPregnancyDataScientificDownloadId;

  /**
   * The "Pro" TextViews sit between the ProgressBars and the "Row" TextViews in both the field
   * order and the lookup order.
   */
  @NonNull
  public final TextView textProClassDataScientificDownloadId;

  @NonNull
  public final TextView textProDiseaseDataScientificDownloadId;

  @NonNull
  public final TextView textProFamilyDataScientificDownloadId;

  @NonNull
  public final TextView textProInfoDataScientificDownloadId;

  @NonNull
  public final TextView textProPregnancyDataScientificDownloadId;

  /**
   * The "Row" TextViews are looked up last, so a layout missing both a "Pro" view and a "Row" view
   * reports only the "Pro" one.
   */
  @NonNull
  public final TextView textRowClassDataScientificDownloadId;

  @NonNull
  public final TextView textRowDiseaseDataScientificDownloadId;

  @NonNull
  public final TextView textRowFamilyDataScientificDownloadId;

  @NonNull
  public final TextView textRowInfoDataScientificDownloadId;

  @NonNull
  public final TextView textRowPregnancyDataScientificDownloadId;

  /**
   * There are seventeen parameters in all, the root and sixteen children, and positions matter:
   * every parameter after the first two is a ProgressBar or a TextView of the same type, so
   * swapping two of them still compiles but binds the wrong view.
   */
  private LayoutDownloadDataInfoProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAdUnifiedNativeDataScientificDownloadId,
      @NonNull ProgressBar progressRowClassDataScientificDownloadId,
      @NonNull ProgressBar progressRowDiseaseDataScientificDownloadId,
      @NonNull ProgressBar progressRowFamilyDataScientificDownloadId,
      @NonNull ProgressBar progressRowInfoDataScientificDownloadId,
      @NonNull ProgressBar progressRowPregnancyDataScientificDownloadId,
      @NonNull TextView textProClassDataScientificDownloadId,
      @NonNull TextView textProDiseaseDataScientificDownloadId,
      @NonNull TextView textProFamilyDataScientificDownloadId,
      @NonNull TextView textProInfoDataScientificDownloadId,
      @NonNull TextView textProPregnancyDataScientificDownloadId,
      @NonNull TextView textRowClassDataScientificDownloadId,
      @NonNull TextView textRowDiseaseDataScientificDownloadId,
      @NonNull TextView textRowFamilyDataScientificDownloadId,
      @NonNull TextView textRowInfoDataScientificDownloadId,
      @NonNull TextView textRowPregnancyDataScientificDownloadId) {
    // The constructor only assigns references; all the null checks happen in bind before this
    // point.
    this.rootView = rootView;
    this.frameAdUnifiedNativeDataScientificDownloadId = frameAdUnifiedNativeDataScientificDownloadId;
    this.progressRowClassDataScientificDownloadId = progressRowClassDataScientificDownloadId;
    this.progressRowDiseaseDataScientificDownloadId = progressRowDiseaseDataScientificDownloadId;
    this.progressRowFamilyDataScientificDownloadId = progressRowFamilyDataScientificDownloadId;
    this.progressRowInfoDataScientificDownloadId = progressRowInfoDataScientificDownloadId;
    this.progressRowPregnancyDataScientificDownloadId = progressRowPregnancyDataScientificDownloadId;
    this.textProClassDataScientificDownloadId = textProClassDataScientificDownloadId;
    this.textProDiseaseDataScientificDownloadId = textProDiseaseDataScientificDownloadId;
    this.textProFamilyDataScientificDownloadId = textProFamilyDataScientificDownloadId;
    this.textProInfoDataScientificDownloadId = textProInfoDataScientificDownloadId;
    this.textProPregnancyDataScientificDownloadId = textProPregnancyDataScientificDownloadId;
    this.textRowClassDataScientificDownloadId = textRowClassDataScientificDownloadId;
    this.textRowDiseaseDataScientificDownloadId = textRowDiseaseDataScientificDownloadId;
    this.textRowFamilyDataScientificDownloadId = textRowFamilyDataScientificDownloadId;
    this.textRowInfoDataScientificDownloadId = textRowInfoDataScientificDownloadId;
    this.textRowPregnancyDataScientificDownloadId = textRowPregnancyDataScientificDownloadId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The declared return type is LinearLayout rather than View, so callers need no cast to use
    // layout methods on the root.
    return rootView;
  }

  @NonNull
  public static LayoutDownloadDataInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and its layout params are
    // not based on any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadDataInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the root View is what the inflater returns, not the
    // parent, and bind can look up children on it.
    View root = inflater.inflate(R.layout.layout_download_data_info_progress, parent, false);
    if (attachToParent) {
      // addView runs only when requested, and it requires a non-null parent.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child id throws even though the view
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadDataInfoProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label and the shared id variable let all sixteen lookups share one error path instead of
    // repeating the throw each time.
    missingId: {
      // The FrameLayout is checked first, so a layout without it reports this id no matter which
      // other views are also missing.
      id = R.id.frameAdUnifiedNativeDataScientificDownloadId;
      FrameLayout frameAdUnifiedNativeDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (frameAdUnifiedNativeDataScientificDownloadId == null) {
        break missingId;
      }

      // From here, each ProgressBar lookup overwrites id before searching, which keeps id equal to
      // the id being tried.
      id = R.id.progressRowClassDataScientificDownloadId;
      ProgressBar progressRowClassDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowClassDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.progressRowDiseaseDataScientificDownloadId;
      ProgressBar progressRowDiseaseDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowDiseaseDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.progressRowFamilyDataScientificDownloadId;
      ProgressBar progressRowFamilyDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowFamilyDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.progressRowInfoDataScientificDownloadId;
      ProgressBar progressRowInfoDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowInfoDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.progressRowPregnancyDataScientificDownloadId;
      ProgressBar progressRowPregnancyDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (progressRowPregnancyDataScientificDownloadId == null) {
        break missingId;
      }

      // Each lookup returns null if no descendant has the id, and that null takes the break.
      id = R.id.textProClassDataScientificDownloadId;
      TextView textProClassDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProClassDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textProDiseaseDataScientificDownloadId;
      TextView textProDiseaseDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProDiseaseDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textProFamilyDataScientificDownloadId;
      TextView textProFamilyDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProFamilyDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textProInfoDataScientificDownloadId;
      TextView textProInfoDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProInfoDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textProPregnancyDataScientificDownloadId;
      TextView textProPregnancyDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textProPregnancyDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textRowClassDataScientificDownloadId;
      TextView textRowClassDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowClassDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textRowDiseaseDataScientificDownloadId;
      TextView textRowDiseaseDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowDiseaseDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textRowFamilyDataScientificDownloadId;
      TextView textRowFamilyDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowFamilyDataScientificDownloadId == null) {
        break missingId;
      }

      id = R.id.textRowInfoDataScientificDownloadId;
      TextView textRowInfoDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowInfoDataScientificDownloadId == null) {
        break missingId;
      }

      // This is the last check; if it passes, all sixteen locals are non-null.
      id = R.id.textRowPregnancyDataScientificDownloadId;
      TextView textRowPregnancyDataScientificDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (textRowPregnancyDataScientificDownloadId == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only on success; a root of another class throws
      // ClassCastException instead of the NullPointerException below.
      return new LayoutDownloadDataInfoProgressBinding((LinearLayout) rootView,
          frameAdUnifiedNativeDataScientificDownloadId, progressRowClassDataScientificDownloadId,
          progressRowDiseaseDataScientificDownloadId, progressRowFamilyDataScientificDownloadId,
          progressRowInfoDataScientificDownloadId, progressRowPregnancyDataScientificDownloadId,
          textProClassDataScientificDownloadId, textProDiseaseDataScientificDownloadId,
          textProFamilyDataScientificDownloadId, textProInfoDataScientificDownloadId,
          textProPregnancyDataScientificDownloadId, textRowClassDataScientificDownloadId,
          textRowDiseaseDataScientificDownloadId, textRowFamilyDataScientificDownloadId,
          textRowInfoDataScientificDownloadId, textRowPregnancyDataScientificDownloadId);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // package:id/textProInfoDataScientificDownloadId when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; callers that catch it
    // see the id name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
