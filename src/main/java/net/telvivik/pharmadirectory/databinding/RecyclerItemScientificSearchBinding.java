/*
 * Wraps the recycler_item_scientific_search layout in a holder for its LinearLayout root, two
 * inner LinearLayouts and two TextViews. Every path to an instance runs through bind, which
 * resolves the four children in field order. If any child is missing, bind throws with that
 * child's resource name instead of returning a partly filled binding.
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

public final class RecyclerItemScientificSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItemDetailsScientificId;

  @NonNull
  public final LinearLayout linearItemLinkScientificId;

  @NonNull
  public final TextView textItemNameScientificArScientificId;

  @NonNull
  public final TextView textItemNameScientificEnScientificId;

  /**
   * Takes the root followed by the four children in bind's lookup order.
   */
  private RecyclerItemScientificSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemDetailsScientificId,
      @NonNull LinearLayout linearItemLinkScientificId,
      @NonNull TextView textItemNameScientificArScientificId,
      @NonNull TextView textItemNameScientificEnScientificId) {
    this.rootView = rootView;
    this.linearItemDetailsScientificId = linearItemDetailsScientificId;
    this.linearItemLinkScientificId = linearItemLinkScientificId;
    this.textItemNameScientificArScientificId = textItemNameScientificArScientificId;
    this.textItemNameScientificEnScientificId = textItemNameScientificEnScientificId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemScientificSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemScientificSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_scientific_search, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemScientificSearchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The first failure wins. For example, if linearItemDetailsScientificId is missing, the
      // other three are never looked up and it alone appears in the message.
      id = R.id.linearItemDetailsScientificId;
      LinearLayout linearItemDetailsScientificId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemDetailsScientificId == null) {
        break missingId;
      }

      id = R.id.linearItemLinkScientificId;
      LinearLayout linearItemLinkScientificId = ViewBindings.findChildViewById(rootView, id);
      if (linearItemLinkScientificId == null) {
        break missingId;
      }

      id = R.id.textItemNameScientificArScientificId;
      TextView textItemNameScientificArScientificId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameScientificArScientificId == null) {
        break missingId;
      }

      id = R.id.textItemNameScientificEnScientificId;
      TextView textItemNameScientificEnScientificId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameScientificEnScientificId == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RecyclerItemScientificSearchBinding((LinearLayout) rootView,
          linearItemDetailsScientificId, linearItemLinkScientificId,
          textItemNameScientificArScientificId, textItemNameScientificEnScientificId);
    }
    // Only reached after a break, so id is still the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
