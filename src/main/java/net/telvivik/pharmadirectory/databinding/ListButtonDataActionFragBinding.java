/*
 * Gives typed access to the views of R.layout.list_button_data_action_frag, whose root is a
 * RelativeLayout: four LinearLayout containers, a ProgressBar, a RecyclerView, a TextView, and the
 * root itself again as a RelativeLayout field. inflate inflates the layout, adds it to a parent on
 * request and passes the root to bind. bind resolves the children by id in a fixed order, builds
 * the binding only when all seven lookups succeed, and otherwise throws with the name of the first
 * missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ListButtonDataActionFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCloseListButtonDataActionFragId;

  @NonNull
  public final LinearLayout linearListButtonDataActionFragId;

  @NonNull
  public final LinearLayout linearTitleListButtonDataActionFragId;

  @NonNull
  public final LinearLayout linearWietListButtonDataActionFragId;

  @NonNull
  public final ProgressBar progressBarWietListButtonDataActionFragId;

  @NonNull
  public final RecyclerView recyclerListButtonDataActionFragId;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativeListButtonDataActionFragId;

  @NonNull
  public final TextView textTitleListButtonDataActionFragId;

  private ListButtonDataActionFragBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCloseListButtonDataActionFragId,
      @NonNull LinearLayout linearListButtonDataActionFragId,
      @NonNull LinearLayout linearTitleListButtonDataActionFragId,
      @NonNull LinearLayout linearWietListButtonDataActionFragId,
      @NonNull ProgressBar progressBarWietListButtonDataActionFragId,
      @NonNull RecyclerView recyclerListButtonDataActionFragId,
      @NonNull RelativeLayout relativeListButtonDataActionFragId,
      @NonNull TextView textTitleListButtonDataActionFragId) {
    this.rootView = rootView;
    this.linearCloseListButtonDataActionFragId = linearCloseListButtonDataActionFragId;
    this.linearListButtonDataActionFragId = linearListButtonDataActionFragId;
    this.linearTitleListButtonDataActionFragId = linearTitleListButtonDataActionFragId;
    this.linearWietListButtonDataActionFragId = linearWietListButtonDataActionFragId;
    this.progressBarWietListButtonDataActionFragId = progressBarWietListButtonDataActionFragId;
    this.recyclerListButtonDataActionFragId = recyclerListButtonDataActionFragId;
    this.relativeListButtonDataActionFragId = relativeListButtonDataActionFragId;
    this.textTitleListButtonDataActionFragId = textTitleListButtonDataActionFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same instance as relativeListButtonDataActionFragId.
    return rootView;
  }

  @NonNull
  public static ListButtonDataActionFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListButtonDataActionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_button_data_action_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListButtonDataActionFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id holds the resource being searched when a lookup fails; e.g. with only the RecyclerView
    // missing, the five lookups before it succeed, id equals
    // R.id.recyclerListButtonDataActionFragId and the message names it.
    missingId: {
      id = R.id.linearCloseListButtonDataActionFragId;
      LinearLayout linearCloseListButtonDataActionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseListButtonDataActionFragId == null) {
        break missingId;
      }

      id = R.id.linearListButtonDataActionFragId;
      LinearLayout linearListButtonDataActionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearListButtonDataActionFragId == null) {
        break missingId;
      }

      id = R.id.linearTitleListButtonDataActionFragId;
      LinearLayout linearTitleListButtonDataActionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleListButtonDataActionFragId == null) {
        break missingId;
      }

      id = R.id.linearWietListButtonDataActionFragId;
      LinearLayout linearWietListButtonDataActionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearWietListButtonDataActionFragId == null) {
        break missingId;
      }

      id = R.id.progressBarWietListButtonDataActionFragId;
      ProgressBar progressBarWietListButtonDataActionFragId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWietListButtonDataActionFragId == null) {
        break missingId;
      }

      id = R.id.recyclerListButtonDataActionFragId;
      // The RecyclerView type comes from the assignment target; findChildViewById returns null for
      // an id with no match.
      RecyclerView recyclerListButtonDataActionFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListButtonDataActionFragId == null) {
        break missingId;
      }

      // The root is bound here without a lookup or null check because it is the argument itself; a
      // root that is not a RelativeLayout throws ClassCastException here, before the title lookup
      // runs.
      RelativeLayout relativeListButtonDataActionFragId = (RelativeLayout) rootView;

      id = R.id.textTitleListButtonDataActionFragId;
      TextView textTitleListButtonDataActionFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTitleListButtonDataActionFragId == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the relative layout field, so both
      // name one view.
      return new ListButtonDataActionFragBinding((RelativeLayout) rootView,
          linearCloseListButtonDataActionFragId, linearListButtonDataActionFragId,
          linearTitleListButtonDataActionFragId, linearWietListButtonDataActionFragId,
          progressBarWietListButtonDataActionFragId, recyclerListButtonDataActionFragId,
          relativeListButtonDataActionFragId, textTitleListButtonDataActionFragId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
