/*
 * Wraps the recycler_item_company_search layout in a holder for its LinearLayout root, one inner
 * LinearLayout and four TextViews. Inflation always goes through bind, which looks up the five
 * children in field order. The first miss stops the search and becomes the exception message;
 * otherwise all five are passed to the private constructor together. The fields are final, so a
 * binding keeps pointing at the views of the tree it was built from.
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

public final class RecyclerItemCompanySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItemLinkCompanyId;

  @NonNull
  public final TextView textItemCountryArCompanyId;

  @NonNull
  public final TextView textItemCountryEnCompanyId;

  @NonNull
  public final TextView textItemNameCompanyArCompanyId;

  @NonNull
  public final TextView textItemNameCompanyEnCompanyId;

  /**
   * Takes the root plus the five children in the same order bind finds them.
   */
  private RecyclerItemCompanySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemLinkCompanyId, @NonNull TextView textItemCountryArCompanyId,
      @NonNull TextView textItemCountryEnCompanyId,
      @NonNull TextView textItemNameCompanyArCompanyId,
      @NonNull TextView textItemNameCompanyEnCompanyId) {
    this.rootView = rootView;
    this.linearItemLinkCompanyId = linearItemLinkCompanyId;
    this.textItemCountryArCompanyId = textItemCountryArCompanyId;
    this.textItemCountryEnCompanyId = textItemCountryEnCompanyId;
    this.textItemNameCompanyArCompanyId = textItemNameCompanyArCompanyId;
    this.textItemNameCompanyEnCompanyId = textItemNameCompanyEnCompanyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when parent is non-null; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_company_search, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompanySearchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order decides the error. For example, if textItemCountryEnCompanyId and
      // textItemNameCompanyEnCompanyId are both missing, the message names
      // textItemCountryEnCompanyId, the third one checked.
      id = R.id.linearItemLinkCompanyId;
      LinearLayout linearItemLinkCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemLinkCompanyId == null) {
        break missingId;
      }

      id = R.id.textItemCountryArCompanyId;
      TextView textItemCountryArCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (textItemCountryArCompanyId == null) {
        break missingId;
      }

      id = R.id.textItemCountryEnCompanyId;
      TextView textItemCountryEnCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (textItemCountryEnCompanyId == null) {
        break missingId;
      }

      id = R.id.textItemNameCompanyArCompanyId;
      TextView textItemNameCompanyArCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameCompanyArCompanyId == null) {
        break missingId;
      }

      id = R.id.textItemNameCompanyEnCompanyId;
      TextView textItemNameCompanyEnCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameCompanyEnCompanyId == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new RecyclerItemCompanySearchBinding((LinearLayout) rootView,
          linearItemLinkCompanyId, textItemCountryArCompanyId, textItemCountryEnCompanyId,
          textItemNameCompanyArCompanyId, textItemNameCompanyEnCompanyId);
    }
    // Only reached by a break, so id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
