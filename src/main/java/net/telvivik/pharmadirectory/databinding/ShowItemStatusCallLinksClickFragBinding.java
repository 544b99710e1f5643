/*
 * Wraps the inflated show_item_status_call_links_click_frag layout and exposes its LinearLayout
 * root, one LinearLayout child and one RecyclerView child as typed fields. inflate inflates the
 * layout and passes the root to bind. bind looks up both children by id in a fixed order and
 * builds the instance only when both are found; otherwise it throws.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Use the {@link ShowItemStatusCallLinksClickFragBinding#inflate} factory methods.
 */
public final class ShowItemStatusCallLinksClickFragBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCloseShowItemStatusCallLinksClickFragId;

  @NonNull
  public final RecyclerView recyclerShowItemStatusCallLinksClickFragId;

  private ShowItemStatusCallLinksClickFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCloseShowItemStatusCallLinksClickFragId,
      @NonNull RecyclerView recyclerShowItemStatusCallLinksClickFragId) {
    this.rootView = rootView;
    this.linearCloseShowItemStatusCallLinksClickFragId = linearCloseShowItemStatusCallLinksClickFragId;
    this.recyclerShowItemStatusCallLinksClickFragId = recyclerShowItemStatusCallLinksClickFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ShowItemStatusCallLinksClickFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ShowItemStatusCallLinksClickFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_item_status_call_links_click_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing child stops the search. For example, if the
   * LinearLayout is found but the RecyclerView is not, id holds
   * R.id.recyclerShowItemStatusCallLinksClickFragId when the block is left, and the exception
   * message names that id.
   */
  @NonNull
  public static ShowItemStatusCallLinksClickFragBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearCloseShowItemStatusCallLinksClickFragId;
      LinearLayout linearCloseShowItemStatusCallLinksClickFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseShowItemStatusCallLinksClickFragId == null) {
        break missingId;
      }

      id = R.id.recyclerShowItemStatusCallLinksClickFragId;
      RecyclerView recyclerShowItemStatusCallLinksClickFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowItemStatusCallLinksClickFragId == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null; the cast throws
      // ClassCastException for any root that is not a LinearLayout.
      return new ShowItemStatusCallLinksClickFragBinding((LinearLayout) rootView,
          linearCloseShowItemStatusCallLinksClickFragId, recyclerShowItemStatusCallLinksClickFragId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
