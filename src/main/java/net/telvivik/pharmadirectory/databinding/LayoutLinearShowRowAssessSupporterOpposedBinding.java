/*
 * Wraps a layout holding three inner LinearLayout rows, each paired with a TextView, under a root
 * LinearLayout, in a holder object. The inflate overloads create the tree and pass it to bind.
 * bind casts the root first, then looks up the three rows and the three texts in a fixed order,
 * and builds the binding only when all six are found. The first lookup that comes back null ends
 * the search, and its id is reported in a NullPointerException.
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

public final class LayoutLinearShowRowAssessSupporterOpposedBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as linearAllAssessSupporterOpposedId.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAllAssessSupporterOpposedId;

  @NonNull
  public final LinearLayout linearRowAssessOpposedId;

  @NonNull
  public final LinearLayout linearRowAssessSupporterAndOpposedId;

  @NonNull
  public final LinearLayout linearRowAssessSupporterId;

  @NonNull
  public final TextView textRowAssessOpposedId;

  @NonNull
  public final TextView textRowAssessSupporterAndOpposedId;

  @NonNull
  public final TextView textRowAssessSupporterId;

  /**
   * Private, so a binding exists only after bind has found all six children.
   */
  private LayoutLinearShowRowAssessSupporterOpposedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAllAssessSupporterOpposedId,
      @NonNull LinearLayout linearRowAssessOpposedId,
      @NonNull LinearLayout linearRowAssessSupporterAndOpposedId,
      @NonNull LinearLayout linearRowAssessSupporterId,
      @NonNull TextView textRowAssessOpposedId,
      @NonNull TextView textRowAssessSupporterAndOpposedId,
      @NonNull TextView textRowAssessSupporterId) {
    this.rootView = rootView;
    this.linearAllAssessSupporterOpposedId = linearAllAssessSupporterOpposedId;
    this.linearRowAssessOpposedId = linearRowAssessOpposedId;
    this.linearRowAssessSupporterAndOpposedId = linearRowAssessSupporterAndOpposedId;
    this.linearRowAssessSupporterId = linearRowAssessSupporterId;
    this.textRowAssessOpposedId = textRowAssessOpposedId;
    this.textRowAssessSupporterAndOpposedId = textRowAssessSupporterAndOpposedId;
    this.textRowAssessSupporterId = textRowAssessSupporterId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearShowRowAssessSupporterOpposedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflated root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearShowRowAssessSupporterOpposedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the call returns the layout root rather than
    // parent. When attaching, the separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_linear_show_row_assess_supporter_opposed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearShowRowAssessSupporterOpposedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails at once, even if
      // every child id is present.
      LinearLayout linearAllAssessSupporterOpposedId = (LinearLayout) rootView;

      // The three row layouts are checked before the three texts. If the supporter row and the
      // opposed text are both missing, the message names the supporter row, because rows are
      // looked up first.
      id = R.id.linearRowAssessOpposedId;
      LinearLayout linearRowAssessOpposedId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowAssessOpposedId == null) {
        break missingId;
      }

      id = R.id.linearRowAssessSupporterAndOpposedId;
      LinearLayout linearRowAssessSupporterAndOpposedId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowAssessSupporterAndOpposedId == null) {
        break missingId;
      }

      id = R.id.linearRowAssessSupporterId;
      LinearLayout linearRowAssessSupporterId = ViewBindings.findChildViewById(rootView, id);
      if (linearRowAssessSupporterId == null) {
        break missingId;
      }

      // The text views are looked up from the root, like the rows above.
      id = R.id.textRowAssessOpposedId;
      TextView textRowAssessOpposedId = ViewBindings.findChildViewById(rootView, id);
      if (textRowAssessOpposedId == null) {
        break missingId;
      }

      id = R.id.textRowAssessSupporterAndOpposedId;
      TextView textRowAssessSupporterAndOpposedId = ViewBindings.findChildViewById(rootView, id);
      if (textRowAssessSupporterAndOpposedId == null) {
        break missingId;
      }

      id = R.id.textRowAssessSupporterId;
      TextView textRowAssessSupporterId = ViewBindings.findChildViewById(rootView, id);
      if (textRowAssessSupporterId == null) {
        break missingId;
      }

      // Reached only after six successful lookups. The root is passed twice, as rootView and as
      // the root-layout field.
      return new LayoutLinearShowRowAssessSupporterOpposedBinding((LinearLayout) rootView,
          linearAllAssessSupporterOpposedId, linearRowAssessOpposedId,
          linearRowAssessSupporterAndOpposedId, linearRowAssessSupporterId, textRowAssessOpposedId,
          textRowAssessSupporterAndOpposedId, textRowAssessSupporterId);
    }
    // id holds the id assigned just before the failed lookup, and is rendered as its resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
