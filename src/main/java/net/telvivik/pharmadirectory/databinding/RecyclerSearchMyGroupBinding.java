/*
 * Binds the recycler_search_my_group row: a root LinearLayout holding three LinearLayout children
 * and two TextViews, exposed as final public fields. Callers get an instance either from inflate,
 * which inflates the layout and delegates to bind, or by calling bind on a view they already have.
 * bind fetches each child by id in declaration order and builds the object only after all five are
 * found. The first missing child ends the search with an exception carrying its resource name.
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

public final class RecyclerSearchMyGroupBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was passed into bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearGroupDeleteItemOrderId;

  @NonNull
  public final LinearLayout linearGroupShowItemOrderId;

  @NonNull
  public final LinearLayout linearGroupUpdateItemOrderId;

  @NonNull
  public final TextView textNameGroupByIdItemOrderId;

  @NonNull
  public final TextView textNameShortGroupItemOrderId;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why the fields can
   * be marked NonNull.
   */
  private RecyclerSearchMyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearGroupDeleteItemOrderId,
      @NonNull LinearLayout linearGroupShowItemOrderId,
      @NonNull LinearLayout linearGroupUpdateItemOrderId,
      @NonNull TextView textNameGroupByIdItemOrderId,
      @NonNull TextView textNameShortGroupItemOrderId) {
    this.rootView = rootView;
    this.linearGroupDeleteItemOrderId = linearGroupDeleteItemOrderId;
    this.linearGroupShowItemOrderId = linearGroupShowItemOrderId;
    this.linearGroupUpdateItemOrderId = linearGroupUpdateItemOrderId;
    this.textNameGroupByIdItemOrderId = textNameGroupByIdItemOrderId;
    this.textNameShortGroupItemOrderId = textNameShortGroupItemOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSearchMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the inflated root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for its layout params. Attaching is left to the check below,
    // so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.recycler_search_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchMyGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For instance, if only textNameShortGroupItemOrderId is missing, the first four lookups pass,
    // the fifth breaks out, and id holds that TextView's id when the block exits.
    missingId: {
      id = R.id.linearGroupDeleteItemOrderId;
      LinearLayout linearGroupDeleteItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupDeleteItemOrderId == null) {
        break missingId;
      }

      id = R.id.linearGroupShowItemOrderId;
      LinearLayout linearGroupShowItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupShowItemOrderId == null) {
        break missingId;
      }

      id = R.id.linearGroupUpdateItemOrderId;
      LinearLayout linearGroupUpdateItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupUpdateItemOrderId == null) {
        break missingId;
      }

      id = R.id.textNameGroupByIdItemOrderId;
      TextView textNameGroupByIdItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNameGroupByIdItemOrderId == null) {
        break missingId;
      }

      id = R.id.textNameShortGroupItemOrderId;
      TextView textNameShortGroupItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNameShortGroupItemOrderId == null) {
        break missingId;
      }

      return new RecyclerSearchMyGroupBinding((LinearLayout) rootView,
          linearGroupDeleteItemOrderId, linearGroupShowItemOrderId, linearGroupUpdateItemOrderId,
          textNameGroupByIdItemOrderId, textNameShortGroupItemOrderId);
    }
    // getResourceName gives the package-qualified name of the id, in package:id/name form, so the
    // thrown message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
