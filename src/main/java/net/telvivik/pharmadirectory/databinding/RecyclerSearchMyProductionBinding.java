/*
 * Binds the recycler_search_my_production row, giving typed access to twelve children under a root
 * LinearLayout: one ImageView, four LinearLayouts, one Space and six TextViews. inflate inflates
 * the layout using an optional parent's layout params, attaches it only on request, and then calls
 * bind. bind walks the ids in a fixed order. When every child exists it returns a fully populated
 * binding; otherwise it throws with the resource name of the first child it could not find.
 * Because a Space is included, even a non-interactive spacer must be present in the layout for
 * binding to succeed.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerSearchMyProductionBinding implements ViewBinding {
  /**
   * Not public; getRoot is the only accessor for the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddOfItemOrderId;

  @NonNull
  public final LinearLayout linearAddOfItemOrderId;

  @NonNull
  public final LinearLayout linearDeleteItemOrderId;

  @NonNull
  public final LinearLayout linearSimilarItemOrderId;

  @NonNull
  public final LinearLayout linearUpdateItemOrderId;

  @NonNull
  public final TextView nameArDrungItemOrderId;

  @NonNull
  public final TextView nameEnDrungItemOrderId;

  /**
   * Bound like every other child, so removing this Space from the layout makes bind throw, even
   * though the Space only takes up room.
   */
  @NonNull
  public final Space spaceSimilarItemOrderId;

  @NonNull
  public final TextView textNameGroupItemOrderId;

  @NonNull
  public final TextView textNameScientificItemOrderId;

  @NonNull
  public final TextView textPackUintItemOrderId;

  @NonNull
  public final TextView textPriceItemOrderId;

  /**
   * Takes the root and all twelve children in the exact order bind gathers them. Any reordering of
   * these parameters must be matched in the bind call.
   */
  private RecyclerSearchMyProductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddOfItemOrderId, @NonNull LinearLayout linearAddOfItemOrderId,
      @NonNull LinearLayout linearDeleteItemOrderId,
      @NonNull LinearLayout linearSimilarItemOrderId,
      @NonNull LinearLayout linearUpdateItemOrderId, @NonNull TextView nameArDrungItemOrderId,
      @NonNull TextView nameEnDrungItemOrderId, @NonNull Space spaceSimilarItemOrderId,
      @NonNull TextView textNameGroupItemOrderId, @NonNull TextView textNameScientificItemOrderId,
      @NonNull TextView textPackUintItemOrderId, @NonNull TextView textPriceItemOrderId) {
    this.rootView = rootView;
    this.imgAddOfItemOrderId = imgAddOfItemOrderId;
    this.linearAddOfItemOrderId = linearAddOfItemOrderId;
    this.linearDeleteItemOrderId = linearDeleteItemOrderId;
    this.linearSimilarItemOrderId = linearSimilarItemOrderId;
    this.linearUpdateItemOrderId = linearUpdateItemOrderId;
    this.nameArDrungItemOrderId = nameArDrungItemOrderId;
    this.nameEnDrungItemOrderId = nameEnDrungItemOrderId;
    this.spaceSimilarItemOrderId = spaceSimilarItemOrderId;
    this.textNameGroupItemOrderId = textNameGroupItemOrderId;
    this.textNameScientificItemOrderId = textNameScientificItemOrderId;
    this.textPackUintItemOrderId = textPackUintItemOrderId;
    this.textPriceItemOrderId = textPriceItemOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSearchMyProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created standalone, with no parent to
    // size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchMyProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's LayoutParams apply while
    // the method keeps control of when the row is added.
    View root = inflater.inflate(R.layout.recycler_search_my_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchMyProductionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first null result stops the sequence. For example, a layout lacking
    // spaceSimilarItemOrderId passes the seven lookups before it and reports that id, never
    // reaching the four TextView lookups after it.
    missingId: {
      id = R.id.imgAddOfItemOrderId;
      ImageView imgAddOfItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOfItemOrderId == null) {
        break missingId;
      }

      id = R.id.linearAddOfItemOrderId;
      LinearLayout linearAddOfItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddOfItemOrderId == null) {
        break missingId;
      }

      id = R.id.linearDeleteItemOrderId;
      LinearLayout linearDeleteItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteItemOrderId == null) {
        break missingId;
      }

      id = R.id.linearSimilarItemOrderId;
      LinearLayout linearSimilarItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearSimilarItemOrderId == null) {
        break missingId;
      }

      id = R.id.linearUpdateItemOrderId;
      LinearLayout linearUpdateItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateItemOrderId == null) {
        break missingId;
      }

      id = R.id.nameArDrungItemOrderId;
      TextView nameArDrungItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (nameArDrungItemOrderId == null) {
        break missingId;
      }

      id = R.id.nameEnDrungItemOrderId;
      TextView nameEnDrungItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (nameEnDrungItemOrderId == null) {
        break missingId;
      }

      id = R.id.spaceSimilarItemOrderId;
      Space spaceSimilarItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (spaceSimilarItemOrderId == null) {
        break missingId;
      }

      id = R.id.textNameGroupItemOrderId;
      TextView textNameGroupItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNameGroupItemOrderId == null) {
        break missingId;
      }

      id = R.id.textNameScientificItemOrderId;
      TextView textNameScientificItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNameScientificItemOrderId == null) {
        break missingId;
      }

      id = R.id.textPackUintItemOrderId;
      TextView textPackUintItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textPackUintItemOrderId == null) {
        break missingId;
      }

      id = R.id.textPriceItemOrderId;
      TextView textPriceItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceItemOrderId == null) {
        break missingId;
      }

      // Reached only when all twelve children are non-null. The root cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new RecyclerSearchMyProductionBinding((LinearLayout) rootView, imgAddOfItemOrderId,
          linearAddOfItemOrderId, linearDeleteItemOrderId, linearSimilarItemOrderId,
          linearUpdateItemOrderId, nameArDrungItemOrderId, nameEnDrungItemOrderId,
          spaceSimilarItemOrderId, textNameGroupItemOrderId, textNameScientificItemOrderId,
          textPackUintItemOrderId, textPriceItemOrderId);
    }
    // Resolves id, which still holds the failing lookup's value, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
