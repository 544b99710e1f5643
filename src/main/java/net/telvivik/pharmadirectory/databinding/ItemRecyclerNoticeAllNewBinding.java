/*
 * Holds references to five named views of the item_recycler_notice_all_new layout under a
 * LinearLayout root: one ImageView, one inner LinearLayout and three TextViews. Both inflate
 * variants build the view and pass it to bind. bind looks up the ids in a fixed order and either
 * returns a fully populated binding or throws with the resource name of the first id it could not
 * find.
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

public final class ItemRecyclerNoticeAllNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIconShowNoticeNewId;

  /**
   * A nested LinearLayout, distinct from the root returned by getRoot; it is required like the
   * other views.
   */
  @NonNull
  public final LinearLayout linearNewItemNoticeAllNewId;

  @NonNull
  public final TextView textShowNoticeLargeNewId;

  @NonNull
  public final TextView textShowNoticeNewId;

  @NonNull
  public final TextView textShowNoticeSmallNewId;

  /**
   * Private, so every instance comes from bind with all five references non-null.
   */
  private ItemRecyclerNoticeAllNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIconShowNoticeNewId,
      @NonNull LinearLayout linearNewItemNoticeAllNewId,
      @NonNull TextView textShowNoticeLargeNewId, @NonNull TextView textShowNoticeNewId,
      @NonNull TextView textShowNoticeSmallNewId) {
    this.rootView = rootView;
    this.imageIconShowNoticeNewId = imageIconShowNoticeNewId;
    this.linearNewItemNoticeAllNewId = linearNewItemNoticeAllNewId;
    this.textShowNoticeLargeNewId = textShowNoticeLargeNewId;
    this.textShowNoticeNewId = textShowNoticeNewId;
    this.textShowNoticeSmallNewId = textShowNoticeSmallNewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNoticeAllNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNoticeAllNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; with attachToParent true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.item_recycler_notice_all_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNoticeAllNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup; on a null result the break leaves it pointing at the
      // view that was not found.
      id = R.id.imageIconShowNoticeNewId;
      ImageView imageIconShowNoticeNewId = ViewBindings.findChildViewById(rootView, id);
      if (imageIconShowNoticeNewId == null) {
        break missingId;
      }

      id = R.id.linearNewItemNoticeAllNewId;
      LinearLayout linearNewItemNoticeAllNewId = ViewBindings.findChildViewById(rootView, id);
      if (linearNewItemNoticeAllNewId == null) {
        break missingId;
      }

      id = R.id.textShowNoticeLargeNewId;
      TextView textShowNoticeLargeNewId = ViewBindings.findChildViewById(rootView, id);
      if (textShowNoticeLargeNewId == null) {
        break missingId;
      }

      id = R.id.textShowNoticeNewId;
      TextView textShowNoticeNewId = ViewBindings.findChildViewById(rootView, id);
      if (textShowNoticeNewId == null) {
        break missingId;
      }

      id = R.id.textShowNoticeSmallNewId;
      TextView textShowNoticeSmallNewId = ViewBindings.findChildViewById(rootView, id);
      if (textShowNoticeSmallNewId == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemRecyclerNoticeAllNewBinding((LinearLayout) rootView,
          imageIconShowNoticeNewId, linearNewItemNoticeAllNewId, textShowNoticeLargeNewId,
          textShowNoticeNewId, textShowNoticeSmallNewId);
    }
    // Example: if textShowNoticeNewId is missing, the three lookups before it succeed, id holds
    // R.id.textShowNoticeNewId, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
