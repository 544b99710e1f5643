/*
 * Binds the recycler_show_scientific_company_empty layout. inflate builds the view tree, bind
 * finds eight required descendants by id, and the private constructor stores them with the root in
 * final fields. Lookup stops at the first absent id and throws an exception naming it, so any
 * binding that is returned has every field filled. None of the fields is the root itself; each
 * comes from a descendant search.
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

public final class RecyclerShowScientificCompanyEmptyBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to LinearLayout, so a layout with a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAddConUserScientificCompanyId;

  @NonNull
  public final LinearLayout linearCountryConTabIdFragId;

  @NonNull
  public final LinearLayout linearDetailesScientificCompanyFragId;

  @NonNull
  public final TextView nameCountryArConTabIdFragId;

  @NonNull
  public final TextView nameCountryEnConTabIdFragId;

  @NonNull
  public final TextView nameScientificCompanyNormalArConTabIdFragId;

  @NonNull
  public final TextView nameScientificCompanyNormalEnConTabIdFragId;

  @NonNull
  public final TextView nonEmptyConTabIdFragId;

  /**
   * Only bind calls this constructor, and only after it has confirmed that each argument is
   * non-null.
   */
  private RecyclerShowScientificCompanyEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddConUserScientificCompanyId,
      @NonNull LinearLayout linearCountryConTabIdFragId,
      @NonNull LinearLayout linearDetailesScientificCompanyFragId,
      @NonNull TextView nameCountryArConTabIdFragId, @NonNull TextView nameCountryEnConTabIdFragId,
      @NonNull TextView nameScientificCompanyNormalArConTabIdFragId,
      @NonNull TextView nameScientificCompanyNormalEnConTabIdFragId,
      @NonNull TextView nonEmptyConTabIdFragId) {
    this.rootView = rootView;
    this.linearAddConUserScientificCompanyId = linearAddConUserScientificCompanyId;
    this.linearCountryConTabIdFragId = linearCountryConTabIdFragId;
    this.linearDetailesScientificCompanyFragId = linearDetailesScientificCompanyFragId;
    this.nameCountryArConTabIdFragId = nameCountryArConTabIdFragId;
    this.nameCountryEnConTabIdFragId = nameCountryEnConTabIdFragId;
    this.nameScientificCompanyNormalArConTabIdFragId = nameScientificCompanyNormalArConTabIdFragId;
    this.nameScientificCompanyNormalEnConTabIdFragId = nameScientificCompanyNormalEnConTabIdFragId;
    this.nonEmptyConTabIdFragId = nonEmptyConTabIdFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowScientificCompanyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the new view tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowScientificCompanyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the parent supply layout params without
    // adding the view yet. When attachToParent is true, the view is added explicitly, which needs
    // a non-null parent or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_show_scientific_company_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowScientificCompanyEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of these checks decides which id is reported when several are missing. If both
    // nameCountryArConTabIdFragId and nameCountryEnConTabIdFragId are absent, only the first one
    // is named and the rest are never searched.
    missingId: {
      id = R.id.linearAddConUserScientificCompanyId;
      // findChildViewById returns null, not an exception, when the id is not among the root's
      // descendants; that is why each lookup has its own null check.
      LinearLayout linearAddConUserScientificCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddConUserScientificCompanyId == null) {
        break missingId;
      }

      id = R.id.linearCountryConTabIdFragId;
      LinearLayout linearCountryConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCountryConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.linearDetailesScientificCompanyFragId;
      LinearLayout linearDetailesScientificCompanyFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailesScientificCompanyFragId == null) {
        break missingId;
      }

      id = R.id.nameCountryArConTabIdFragId;
      TextView nameCountryArConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (nameCountryArConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.nameCountryEnConTabIdFragId;
      TextView nameCountryEnConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (nameCountryEnConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.nameScientificCompanyNormalArConTabIdFragId;
      TextView nameScientificCompanyNormalArConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (nameScientificCompanyNormalArConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.nameScientificCompanyNormalEnConTabIdFragId;
      TextView nameScientificCompanyNormalEnConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (nameScientificCompanyNormalEnConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.nonEmptyConTabIdFragId;
      TextView nonEmptyConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (nonEmptyConTabIdFragId == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every constructor argument is non-null.
      return new RecyclerShowScientificCompanyEmptyBinding((LinearLayout) rootView,
          linearAddConUserScientificCompanyId, linearCountryConTabIdFragId,
          linearDetailesScientificCompanyFragId, nameCountryArConTabIdFragId,
          nameCountryEnConTabIdFragId, nameScientificCompanyNormalArConTabIdFragId,
          nameScientificCompanyNormalEnConTabIdFragId, nonEmptyConTabIdFragId);
    }
    // Converts the recorded id into its full resource name for the message, such as
    // net.telvivik.pharmadirectory:id/nonEmptyConTabIdFragId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
