/*
 * Gives typed, non-null handles to the views of the recycler_all_con_up_add_user layout so callers
 * avoid repeated findViewById calls. Control runs from inflate to bind to the private constructor.
 * Either inflate overload creates the view tree, then bind looks up all eighteen child views by
 * resource ID, and only when every lookup succeeds does the constructor store them in final
 * fields. Because the constructor is private and bind is its only caller, every instance holds a
 * complete set of views, and a layout missing any ID fails at bind time rather than later through
 * a null field. The binding keeps no other state.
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
 * Implements ViewBinding so generic code can reach the row's root through getRoot().
 */
public final class RecyclerAllConUpAddUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot(), which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from a successful lookup in bind, so it is never null while the
   * binding exists; the same holds for every public view field below.
   */
  @NonNull
  public final TextView countryArNameAllConAddUpId;

  @NonNull
  public final TextView countryEnNameAllConAddUpId;

  @NonNull
  public final ImageView imageViewConAddUpUsrSyncFragId;

  @NonNull
  public final LinearLayout linearConForeNameAllConAddUpId;

  @NonNull
  public final LinearLayout linearConSecondNameAllConAddUpId;

  @NonNull
  public final LinearLayout linearCountryNameAllConAddUpId;

  @NonNull
  public final LinearLayout linearDeleteAllConAddUpId;

  @NonNull
  public final LinearLayout linearRecyclerAllConUserUpAddUserId;

  @NonNull
  public final LinearLayout linearTabForeNameAllConAddUpId;

  @NonNull
  public final LinearLayout linearTabSecondNameAllConAddUpId;

  @NonNull
  public final LinearLayout linearTheUesNameAllConAddUpId;

  @NonNull
  public final LinearLayout linearUpdateAllConAddUpId;

  @NonNull
  public final TextView tabForeNameAllConAddUpId;

  @NonNull
  public final TextView tabSecondNameAllConAddUpId;

  @NonNull
  public final TextView textConForeNameAllConAddUpId;

  @NonNull
  public final TextView textConSecondNameAllConAddUpId;

  @NonNull
  public final TextView textTypeContributeAllConAddUpId;

  @NonNull
  public final TextView theUesNameAllConAddUpId;

  /**
   * Private so that instances come only from bind, which guarantees each argument is a found view;
   * the argument order in bind's return must match this parameter list, since many parameters
   * share a type and a swap would still compile.
   */
  private RecyclerAllConUpAddUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryArNameAllConAddUpId, @NonNull TextView countryEnNameAllConAddUpId,
      @NonNull ImageView imageViewConAddUpUsrSyncFragId,
      @NonNull LinearLayout linearConForeNameAllConAddUpId,
      @NonNull LinearLayout linearConSecondNameAllConAddUpId,
      @NonNull LinearLayout linearCountryNameAllConAddUpId,
      @NonNull LinearLayout linearDeleteAllConAddUpId,
      @NonNull LinearLayout linearRecyclerAllConUserUpAddUserId,
      @NonNull LinearLayout linearTabForeNameAllConAddUpId,
      @NonNull LinearLayout linearTabSecondNameAllConAddUpId,
      @NonNull LinearLayout linearTheUesNameAllConAddUpId,
      @NonNull LinearLayout linearUpdateAllConAddUpId, @NonNull TextView tabForeNameAllConAddUpId,
      @NonNull TextView tabSecondNameAllConAddUpId,
      @NonNull TextView textConForeNameAllConAddUpId,
      @NonNull TextView textConSecondNameAllConAddUpId,
      @NonNull TextView textTypeContributeAllConAddUpId, @NonNull TextView theUesNameAllConAddUpId) {
    this.rootView = rootView;
    this.countryArNameAllConAddUpId = countryArNameAllConAddUpId;
    this.countryEnNameAllConAddUpId = countryEnNameAllConAddUpId;
    this.imageViewConAddUpUsrSyncFragId = imageViewConAddUpUsrSyncFragId;
    this.linearConForeNameAllConAddUpId = linearConForeNameAllConAddUpId;
    this.linearConSecondNameAllConAddUpId = linearConSecondNameAllConAddUpId;
    this.linearCountryNameAllConAddUpId = linearCountryNameAllConAddUpId;
    this.linearDeleteAllConAddUpId = linearDeleteAllConAddUpId;
    this.linearRecyclerAllConUserUpAddUserId = linearRecyclerAllConUserUpAddUserId;
    this.linearTabForeNameAllConAddUpId = linearTabForeNameAllConAddUpId;
    this.linearTabSecondNameAllConAddUpId = linearTabSecondNameAllConAddUpId;
    this.linearTheUesNameAllConAddUpId = linearTheUesNameAllConAddUpId;
    this.linearUpdateAllConAddUpId = linearUpdateAllConAddUpId;
    this.tabForeNameAllConAddUpId = tabForeNameAllConAddUpId;
    this.tabSecondNameAllConAddUpId = tabSecondNameAllConAddUpId;
    this.textConForeNameAllConAddUpId = textConForeNameAllConAddUpId;
    this.textConSecondNameAllConAddUpId = textConSecondNameAllConAddUpId;
    this.textTypeContributeAllConAddUpId = textTypeContributeAllConAddUpId;
    this.theUesNameAllConAddUpId = theUesNameAllConAddUpId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not generated
   * against any parent.
   */
  @NonNull
  public static RecyclerAllConUpAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is used for addView when
   * attachToParent is true.
   */
  @NonNull
  public static RecyclerAllConUpAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while still returning this layout's own root rather than parent; attaching, if asked
    // for, is done by hand just after.
    View root = inflater.inflate(R.layout.recycler_all_con_up_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree; rootView must itself be the LinearLayout root of this
   * layout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static RecyclerAllConUpAddUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each step stores the ID, searches below rootView, and breaks out at the first null; the
    // block is left normally only through the return at its end.
    missingId: {
      id = R.id.countryArNameAllConAddUpId;
      TextView countryArNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (countryArNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.countryEnNameAllConAddUpId;
      TextView countryEnNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (countryEnNameAllConAddUpId == null) {
        break missingId;
      }

      // If, say, this image view is absent, id keeps R.id.imageViewConAddUpUsrSyncFragId, the
      // fifteen later lookups are skipped, and the error names this ID even if later ones are also
      // missing.
      id = R.id.imageViewConAddUpUsrSyncFragId;
      ImageView imageViewConAddUpUsrSyncFragId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConAddUpUsrSyncFragId == null) {
        break missingId;
      }

      id = R.id.linearConForeNameAllConAddUpId;
      LinearLayout linearConForeNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (linearConForeNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.linearConSecondNameAllConAddUpId;
      LinearLayout linearConSecondNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (linearConSecondNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.linearCountryNameAllConAddUpId;
      LinearLayout linearCountryNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (linearCountryNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.linearDeleteAllConAddUpId;
      LinearLayout linearDeleteAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerAllConUserUpAddUserId;
      LinearLayout linearRecyclerAllConUserUpAddUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerAllConUserUpAddUserId == null) {
        break missingId;
      }

      id = R.id.linearTabForeNameAllConAddUpId;
      LinearLayout linearTabForeNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (linearTabForeNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.linearTabSecondNameAllConAddUpId;
      LinearLayout linearTabSecondNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (linearTabSecondNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.linearTheUesNameAllConAddUpId;
      LinearLayout linearTheUesNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (linearTheUesNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.linearUpdateAllConAddUpId;
      LinearLayout linearUpdateAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.tabForeNameAllConAddUpId;
      TextView tabForeNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (tabForeNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.tabSecondNameAllConAddUpId;
      TextView tabSecondNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (tabSecondNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.textConForeNameAllConAddUpId;
      TextView textConForeNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (textConForeNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.textConSecondNameAllConAddUpId;
      TextView textConSecondNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (textConSecondNameAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.textTypeContributeAllConAddUpId;
      TextView textTypeContributeAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeContributeAllConAddUpId == null) {
        break missingId;
      }

      id = R.id.theUesNameAllConAddUpId;
      TextView theUesNameAllConAddUpId = ViewBindings.findChildViewById(rootView, id);
      if (theUesNameAllConAddUpId == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast assumes the root is a
      // LinearLayout.
      return new RecyclerAllConUpAddUserBinding((LinearLayout) rootView, countryArNameAllConAddUpId,
          countryEnNameAllConAddUpId, imageViewConAddUpUsrSyncFragId,
          linearConForeNameAllConAddUpId, linearConSecondNameAllConAddUpId,
          linearCountryNameAllConAddUpId, linearDeleteAllConAddUpId,
          linearRecyclerAllConUserUpAddUserId, linearTabForeNameAllConAddUpId,
          linearTabSecondNameAllConAddUpId, linearTheUesNameAllConAddUpId,
          linearUpdateAllConAddUpId, tabForeNameAllConAddUpId, tabSecondNameAllConAddUpId,
          textConForeNameAllConAddUpId, textConSecondNameAllConAddUpId,
          textTypeContributeAllConAddUpId, theUesNameAllConAddUpId);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that does not match this binding; the caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
