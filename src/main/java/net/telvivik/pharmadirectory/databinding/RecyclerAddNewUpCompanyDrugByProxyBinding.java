/*
 * Wraps one inflated recycler_add_new_up_company_drug_by_proxy layout in typed, final references:
 * its LinearLayout root plus twenty children (one ImageView, six LinearLayouts and thirteen
 * TextViews). Both inflate overloads end in bind. bind looks up each child by its R.id in a fixed
 * order, then either passes all twenty to the private constructor or throws on the first one it
 * cannot find. The resulting object holds no other state and does not change after construction,
 * so callers just read the public fields or getRoot. bind can also be called on a hierarchy that
 * was inflated elsewhere, as long as it contains the same ids.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class RecyclerAddNewUpCompanyDrugByProxyBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the root it is given to LinearLayout, so the layout's
   * outermost element must be one or construction fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below hold the child whose R.id has the same name; none can
   * be null, because bind reaches the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView imageViewRecyclerAddNewUpCompanyByProxyId;

  /**
   * The six LinearLayout fields are typed as the container class itself, so a caller can use them
   * as ViewGroups without casting.
   */
  @NonNull
  public final LinearLayout linearCompanyForeRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final LinearLayout linearCompanySecondRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final LinearLayout linearDataDrugNameRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final LinearLayout linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final LinearLayout linearDeleteRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final LinearLayout linearUpdateRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textForeNameCountryArRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textNameDrugArRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textNameDrugEnRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textNameNoteRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textNamePackRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textNotaNewDataRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId;

  @NonNull
  public final TextView textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId;

  /**
   * Private, so bind is the only way to create an instance; it receives every view already
   * resolved and only stores them.
   */
  private RecyclerAddNewUpCompanyDrugByProxyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRecyclerAddNewUpCompanyByProxyId,
      @NonNull LinearLayout linearCompanyForeRecyclerAddNewUpCompanyByProxyId,
      @NonNull LinearLayout linearCompanySecondRecyclerAddNewUpCompanyByProxyId,
      @NonNull LinearLayout linearDataDrugNameRecyclerAddNewUpCompanyByProxyId,
      @NonNull LinearLayout linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId,
      @NonNull LinearLayout linearDeleteRecyclerAddNewUpCompanyByProxyId,
      @NonNull LinearLayout linearUpdateRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textForeNameCountryArRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textNameDrugArRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textNameDrugEnRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textNameNoteRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textNamePackRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textNotaNewDataRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId,
      @NonNull TextView textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId) {
    // Plain assignments in parameter order; swapping two same-typed arguments in bind would still
    // compile but would wire a field to the wrong view.
    this.rootView = rootView;
    this.imageViewRecyclerAddNewUpCompanyByProxyId = imageViewRecyclerAddNewUpCompanyByProxyId;
    this.linearCompanyForeRecyclerAddNewUpCompanyByProxyId = linearCompanyForeRecyclerAddNewUpCompanyByProxyId;
    this.linearCompanySecondRecyclerAddNewUpCompanyByProxyId = linearCompanySecondRecyclerAddNewUpCompanyByProxyId;
    this.linearDataDrugNameRecyclerAddNewUpCompanyByProxyId = linearDataDrugNameRecyclerAddNewUpCompanyByProxyId;
    this.linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId = linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId;
    this.linearDeleteRecyclerAddNewUpCompanyByProxyId = linearDeleteRecyclerAddNewUpCompanyByProxyId;
    this.linearUpdateRecyclerAddNewUpCompanyByProxyId = linearUpdateRecyclerAddNewUpCompanyByProxyId;
    this.textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId = textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId;
    this.textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId = textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId;
    this.textForeNameCountryArRecyclerAddNewUpCompanyByProxyId = textForeNameCountryArRecyclerAddNewUpCompanyByProxyId;
    this.textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId = textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId;
    this.textNameDrugArRecyclerAddNewUpCompanyByProxyId = textNameDrugArRecyclerAddNewUpCompanyByProxyId;
    this.textNameDrugEnRecyclerAddNewUpCompanyByProxyId = textNameDrugEnRecyclerAddNewUpCompanyByProxyId;
    this.textNameNoteRecyclerAddNewUpCompanyByProxyId = textNameNoteRecyclerAddNewUpCompanyByProxyId;
    this.textNamePackRecyclerAddNewUpCompanyByProxyId = textNamePackRecyclerAddNewUpCompanyByProxyId;
    this.textNotaNewDataRecyclerAddNewUpCompanyByProxyId = textNotaNewDataRecyclerAddNewUpCompanyByProxyId;
    this.textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId = textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId;
    this.textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId = textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId;
    this.textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId = textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId;
    this.textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId = textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the views get no layout params from a container and
   * are not attached anywhere.
   */
  @NonNull
  public static RecyclerAddNewUpCompanyDrugByProxyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static RecyclerAddNewUpCompanyDrugByProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to that parent. Attaching is left to the explicit addView below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.recycler_add_new_up_company_drug_by_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws after the view may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerAddNewUpCompanyDrugByProxyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one; when a lookup fails,
      // id still holds the id of the view that was not found.
      id = R.id.imageViewRecyclerAddNewUpCompanyByProxyId;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Its generic result is assigned to the declared type, so a view of a different class under
      // this id fails here with ClassCastException instead of the error below.
      ImageView imageViewRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.linearCompanyForeRecyclerAddNewUpCompanyByProxyId;
      LinearLayout linearCompanyForeRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearCompanyForeRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      // Example: if the layout lacked only this third view, the first two lookups succeed, id is
      // set to this view's id and the null check breaks out. The error then names this id, and the
      // later views are never searched.
      id = R.id.linearCompanySecondRecyclerAddNewUpCompanyByProxyId;
      LinearLayout linearCompanySecondRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearCompanySecondRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.linearDataDrugNameRecyclerAddNewUpCompanyByProxyId;
      LinearLayout linearDataDrugNameRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDataDrugNameRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId;
      LinearLayout linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.linearDeleteRecyclerAddNewUpCompanyByProxyId;
      LinearLayout linearDeleteRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.linearUpdateRecyclerAddNewUpCompanyByProxyId;
      LinearLayout linearUpdateRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId;
      TextView textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId;
      TextView textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textForeNameCountryArRecyclerAddNewUpCompanyByProxyId;
      TextView textForeNameCountryArRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textForeNameCountryArRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId;
      TextView textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameDrugArRecyclerAddNewUpCompanyByProxyId;
      TextView textNameDrugArRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugArRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameDrugEnRecyclerAddNewUpCompanyByProxyId;
      TextView textNameDrugEnRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameDrugEnRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textNameNoteRecyclerAddNewUpCompanyByProxyId;
      TextView textNameNoteRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNameNoteRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textNamePackRecyclerAddNewUpCompanyByProxyId;
      TextView textNamePackRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNamePackRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textNotaNewDataRecyclerAddNewUpCompanyByProxyId;
      TextView textNotaNewDataRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textNotaNewDataRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId;
      TextView textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId;
      TextView textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      id = R.id.textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId;
      TextView textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      // Last of the twenty lookups. Adding a view to the layout means adding a block like this
      // one, a field, a constructor parameter and an argument in the return below, all in matching
      // order.
      id = R.id.textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId;
      TextView textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the cast to LinearLayout is
      // the last check before the binding exists.
      return new RecyclerAddNewUpCompanyDrugByProxyBinding((LinearLayout) rootView,
          imageViewRecyclerAddNewUpCompanyByProxyId, linearCompanyForeRecyclerAddNewUpCompanyByProxyId,
          linearCompanySecondRecyclerAddNewUpCompanyByProxyId, linearDataDrugNameRecyclerAddNewUpCompanyByProxyId,
          linearDeleteOrUpdateRecyclerAddNewUpCompanyByProxyId, linearDeleteRecyclerAddNewUpCompanyByProxyId,
          linearUpdateRecyclerAddNewUpCompanyByProxyId, textForeNameCompanyArRecyclerAddNewUpCompanyByProxyId,
          textForeNameCompanyEnRecyclerAddNewUpCompanyByProxyId,
          textForeNameCountryArRecyclerAddNewUpCompanyByProxyId,
          textForeNameCountryEnRecyclerAddNewUpCompanyByProxyId,
          textNameDrugArRecyclerAddNewUpCompanyByProxyId,
          textNameDrugEnRecyclerAddNewUpCompanyByProxyId,
          textNameNoteRecyclerAddNewUpCompanyByProxyId,
          textNamePackRecyclerAddNewUpCompanyByProxyId,
          textNotaNewDataRecyclerAddNewUpCompanyByProxyId,
          textSecondNameCompanyArRecyclerAddNewUpCompanyByProxyId,
          textSecondNameCompanyEnRecyclerAddNewUpCompanyByProxyId,
          textSecondNameCountryArRecyclerAddNewUpCompanyByProxyId,
          textSecondNameCountryEnRecyclerAddNewUpCompanyByProxyId);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable; this runs only after a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. Only the first missing view
    // is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
