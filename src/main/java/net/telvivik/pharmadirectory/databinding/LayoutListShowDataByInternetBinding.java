/*
 * Wraps a screen-section layout in a holder object. Under a root RelativeLayout it exposes a
 * RecyclerView and five LinearLayout panels. The inflate overloads produce the tree and pass it to
 * bind. bind looks up all six children in a fixed order and builds the binding only if each one is
 * present, reporting the first missing id otherwise. Unlike the other bindings in this package,
 * the root is a RelativeLayout and is not itself exposed as a named field.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutListShowDataByInternetBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout so callers get that class without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCheckDataShowDataByInternetId;

  @NonNull
  public final LinearLayout linearDetailsShowDataByInternetId;

  @NonNull
  public final LinearLayout linearNotDataShowDataByInternetId;

  @NonNull
  public final LinearLayout linearNotMoreShowDataByInternetId;

  @NonNull
  public final LinearLayout linearProgressShowDataByInternetId;

  /**
   * Holds the list view found by its id under the root. Whatever adapter or layout manager it uses
   * is set by the caller, not by this class.
   */
  @NonNull
  public final RecyclerView recyclerShowDataByInternetId;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private LayoutListShowDataByInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCheckDataShowDataByInternetId,
      @NonNull LinearLayout linearDetailsShowDataByInternetId,
      @NonNull LinearLayout linearNotDataShowDataByInternetId,
      @NonNull LinearLayout linearNotMoreShowDataByInternetId,
      @NonNull LinearLayout linearProgressShowDataByInternetId,
      @NonNull RecyclerView recyclerShowDataByInternetId) {
    this.rootView = rootView;
    this.linearCheckDataShowDataByInternetId = linearCheckDataShowDataByInternetId;
    this.linearDetailsShowDataByInternetId = linearDetailsShowDataByInternetId;
    this.linearNotDataShowDataByInternetId = linearNotDataShowDataByInternetId;
    this.linearNotMoreShowDataByInternetId = linearNotMoreShowDataByInternetId;
    this.linearProgressShowDataByInternetId = linearProgressShowDataByInternetId;
    this.recyclerShowDataByInternetId = recyclerShowDataByInternetId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListShowDataByInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is created with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListShowDataByInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root and not parent. Any
    // attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_show_data_by_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListShowDataByInternetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups go in order through check, details, not-data, not-more and progress, then the
      // recycler. If both the progress panel and the recycler are absent, only the progress id is
      // reported.
      id = R.id.linearCheckDataShowDataByInternetId;
      LinearLayout linearCheckDataShowDataByInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckDataShowDataByInternetId == null) {
        break missingId;
      }

      id = R.id.linearDetailsShowDataByInternetId;
      LinearLayout linearDetailsShowDataByInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowDataByInternetId == null) {
        break missingId;
      }

      id = R.id.linearNotDataShowDataByInternetId;
      LinearLayout linearNotDataShowDataByInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotDataShowDataByInternetId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreShowDataByInternetId;
      LinearLayout linearNotMoreShowDataByInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreShowDataByInternetId == null) {
        break missingId;
      }

      id = R.id.linearProgressShowDataByInternetId;
      LinearLayout linearProgressShowDataByInternetId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressShowDataByInternetId == null) {
        break missingId;
      }

      // Checked last, so a missing recycler is reported only when all five panels were found.
      id = R.id.recyclerShowDataByInternetId;
      RecyclerView recyclerShowDataByInternetId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowDataByInternetId == null) {
        break missingId;
      }

      // This is the only place the root is cast, once all children have been confirmed.
      return new LayoutListShowDataByInternetBinding((RelativeLayout) rootView,
          linearCheckDataShowDataByInternetId, linearDetailsShowDataByInternetId,
          linearNotDataShowDataByInternetId, linearNotMoreShowDataByInternetId,
          linearProgressShowDataByInternetId, recyclerShowDataByInternetId);
    }
    // id still holds the id from the lookup that returned null, and getResourceName converts it
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
