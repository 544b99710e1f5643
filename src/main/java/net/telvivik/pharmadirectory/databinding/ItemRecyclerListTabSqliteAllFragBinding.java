/*
 * Holds typed references to the eight named views of the item_recycler_list_tab_sqlite_all_frag
 * layout, whose root is a LinearLayout: three CardViews, one ImageView and four TextViews. The
 * inflate methods build the layout and then call bind; bind can also be given a view inflated
 * elsewhere. bind looks up each id in turn and creates the binding only when all eight are found;
 * otherwise it throws with the name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * The fields are final and set only through the private constructor, so a binding cannot be built
 * without going through bind.
 */
public final class ItemRecyclerListTabSqliteAllFragBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No click handling is attached to these CardViews here; the holder of the binding wires them
   * up.
   */
  @NonNull
  public final CardView butTabDeleteSQLiteId;

  @NonNull
  public final CardView butTabSlectSQLiteId;

  @NonNull
  public final CardView butTabUpdateSQLiteId;

  @NonNull
  public final ImageView imageViewTabSQLiteId;

  @NonNull
  public final TextView textLastArTabSQLiteId;

  @NonNull
  public final TextView textLastEnTabSQLiteId;

  @NonNull
  public final TextView textNameArTabSQLiteId;

  @NonNull
  public final TextView textNameEnTabSQLiteId;

  private ItemRecyclerListTabSqliteAllFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butTabDeleteSQLiteId, @NonNull CardView butTabSlectSQLiteId,
      @NonNull CardView butTabUpdateSQLiteId, @NonNull ImageView imageViewTabSQLiteId,
      @NonNull TextView textLastArTabSQLiteId, @NonNull TextView textLastEnTabSQLiteId,
      @NonNull TextView textNameArTabSQLiteId, @NonNull TextView textNameEnTabSQLiteId) {
    // No null checks are needed because bind calls this only after every lookup has succeeded.
    this.rootView = rootView;
    this.butTabDeleteSQLiteId = butTabDeleteSQLiteId;
    this.butTabSlectSQLiteId = butTabSlectSQLiteId;
    this.butTabUpdateSQLiteId = butTabUpdateSQLiteId;
    this.imageViewTabSQLiteId = imageViewTabSQLiteId;
    this.textLastArTabSQLiteId = textLastArTabSQLiteId;
    this.textLastEnTabSQLiteId = textLastEnTabSQLiteId;
    this.textNameArTabSQLiteId = textNameArTabSQLiteId;
    this.textNameEnTabSQLiteId = textNameEnTabSQLiteId;
  }

  /**
   * Returns the view given to bind, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemRecyclerListTabSqliteAllFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerListTabSqliteAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching happens in
    // the next step when requested.
    View root = inflater.inflate(R.layout.item_recycler_list_tab_sqlite_all_frag, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerListTabSqliteAllFragBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and lands on the error path, where id
    // still holds the failing lookup.
    missingId: {
      // Assigned before each lookup so the error path can name exactly this view if it is missing.
      id = R.id.butTabDeleteSQLiteId;
      CardView butTabDeleteSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (butTabDeleteSQLiteId == null) {
        break missingId;
      }

      id = R.id.butTabSlectSQLiteId;
      CardView butTabSlectSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (butTabSlectSQLiteId == null) {
        break missingId;
      }

      id = R.id.butTabUpdateSQLiteId;
      CardView butTabUpdateSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (butTabUpdateSQLiteId == null) {
        break missingId;
      }

      id = R.id.imageViewTabSQLiteId;
      ImageView imageViewTabSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabSQLiteId == null) {
        break missingId;
      }

      id = R.id.textLastArTabSQLiteId;
      TextView textLastArTabSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textLastArTabSQLiteId == null) {
        break missingId;
      }

      id = R.id.textLastEnTabSQLiteId;
      TextView textLastEnTabSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textLastEnTabSQLiteId == null) {
        break missingId;
      }

      id = R.id.textNameArTabSQLiteId;
      TextView textNameArTabSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textNameArTabSQLiteId == null) {
        break missingId;
      }

      id = R.id.textNameEnTabSQLiteId;
      TextView textNameEnTabSQLiteId = ViewBindings.findChildViewById(rootView, id);
      if (textNameEnTabSQLiteId == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ItemRecyclerListTabSqliteAllFragBinding((LinearLayout) rootView,
          butTabDeleteSQLiteId, butTabSlectSQLiteId, butTabUpdateSQLiteId, imageViewTabSQLiteId,
          textLastArTabSQLiteId, textLastEnTabSQLiteId, textNameArTabSQLiteId, textNameEnTabSQLiteId);
    }
    // Example: if imageViewTabSQLiteId is the first view not found, the message ends with the
    // resource name of R.id.imageViewTabSQLiteId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
