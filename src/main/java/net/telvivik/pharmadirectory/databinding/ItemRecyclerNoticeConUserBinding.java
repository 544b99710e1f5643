/*
 * Holds references to the four named views of the item_recycler_notice_con_user layout, whose root
 * is a LinearLayout: three TextViews and one ImageView. Views reach bind either through the
 * inflate methods or directly. bind returns a binding only when all four ids are found and
 * otherwise throws naming the first missing id, so the public fields are never null.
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

public final class ItemRecyclerNoticeConUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView. bind assigns the lookup result to this type, so a view of another type
   * with this id fails with ClassCastException.
   */
  @NonNull
  public final TextView butNoticeConLargeId;

  @NonNull
  public final TextView butNoticeConSmallId;

  @NonNull
  public final ImageView imageConNoticeConUserId;

  @NonNull
  public final TextView textNoticeConLargeId;

  /**
   * All arguments are known to be non-null here because bind checks each lookup before calling.
   */
  private ItemRecyclerNoticeConUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView butNoticeConLargeId, @NonNull TextView butNoticeConSmallId,
      @NonNull ImageView imageConNoticeConUserId, @NonNull TextView textNoticeConLargeId) {
    this.rootView = rootView;
    this.butNoticeConLargeId = butNoticeConLargeId;
    this.butNoticeConSmallId = butNoticeConSmallId;
    this.imageConNoticeConUserId = imageConNoticeConUserId;
    this.textNoticeConLargeId = textNoticeConLargeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNoticeConUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNoticeConUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_recycler_notice_con_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNoticeConUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in order, so if both butNoticeConLargeId and textNoticeConLargeId are missing,
      // only butNoticeConLargeId is reported.
      id = R.id.butNoticeConLargeId;
      TextView butNoticeConLargeId = ViewBindings.findChildViewById(rootView, id);
      if (butNoticeConLargeId == null) {
        break missingId;
      }

      id = R.id.butNoticeConSmallId;
      TextView butNoticeConSmallId = ViewBindings.findChildViewById(rootView, id);
      if (butNoticeConSmallId == null) {
        break missingId;
      }

      id = R.id.imageConNoticeConUserId;
      ImageView imageConNoticeConUserId = ViewBindings.findChildViewById(rootView, id);
      if (imageConNoticeConUserId == null) {
        break missingId;
      }

      id = R.id.textNoticeConLargeId;
      TextView textNoticeConLargeId = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeConLargeId == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemRecyclerNoticeConUserBinding((LinearLayout) rootView, butNoticeConLargeId,
          butNoticeConSmallId, imageConNoticeConUserId, textNoticeConLargeId);
    }
    // id still holds the failing lookup's id, which getResourceName turns into its full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
