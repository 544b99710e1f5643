/*
 * Binds the layout_show_view_background_image_ad views to typed fields. inflate creates the tree
 * and hands it to bind, which finds five children by id and passes them to the private
 * constructor. One field, relativeListBackgroundImageAdId, is not searched for at all. It is the
 * root view itself, so that field and getRoot return the same object. If any of the five children
 * is absent, bind throws a NullPointerException that names its id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutShowViewBackgroundImageAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView butIconArrowNextImageBackgroundId;

  @NonNull
  public final ImageView butIconArrowPreviousImageBackgroundId;

  @NonNull
  public final LinearLayout linearArrowNextPreviousImageBackgroundId;

  /**
   * Both lists are required by bind. No adapter or layout manager is set on them here, so callers
   * must attach those before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerShowBackgroundImageAdId;

  @NonNull
  public final RecyclerView recyclerShowButtonIconAdId;

  /**
   * Holds the root view a second time under its own id name; see the cast in bind.
   */
  @NonNull
  public final RelativeLayout relativeListBackgroundImageAdId;

  private LayoutShowViewBackgroundImageAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView butIconArrowNextImageBackgroundId,
      @NonNull ImageView butIconArrowPreviousImageBackgroundId,
      @NonNull LinearLayout linearArrowNextPreviousImageBackgroundId,
      @NonNull RecyclerView recyclerShowBackgroundImageAdId,
      @NonNull RecyclerView recyclerShowButtonIconAdId,
      @NonNull RelativeLayout relativeListBackgroundImageAdId) {
    this.rootView = rootView;
    this.butIconArrowNextImageBackgroundId = butIconArrowNextImageBackgroundId;
    this.butIconArrowPreviousImageBackgroundId = butIconArrowPreviousImageBackgroundId;
    this.linearArrowNextPreviousImageBackgroundId = linearArrowNextPreviousImageBackgroundId;
    this.recyclerShowBackgroundImageAdId = recyclerShowBackgroundImageAdId;
    this.recyclerShowButtonIconAdId = recyclerShowButtonIconAdId;
    this.relativeListBackgroundImageAdId = relativeListBackgroundImageAdId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowViewBackgroundImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowViewBackgroundImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params for that parent;
    // attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.layout_show_view_background_image_ad, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowViewBackgroundImageAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    // Looked up in field order, and id is assigned before each lookup, so after a break it holds
    // the first id that was not found.
    missingId: {
      id = R.id.butIconArrowNextImageBackgroundId;
      ImageView butIconArrowNextImageBackgroundId = ViewBindings.findChildViewById(rootView, id);
      if (butIconArrowNextImageBackgroundId == null) {
        break missingId;
      }

      id = R.id.butIconArrowPreviousImageBackgroundId;
      ImageView butIconArrowPreviousImageBackgroundId = ViewBindings.findChildViewById(rootView, id);
      if (butIconArrowPreviousImageBackgroundId == null) {
        break missingId;
      }

      id = R.id.linearArrowNextPreviousImageBackgroundId;
      LinearLayout linearArrowNextPreviousImageBackgroundId = ViewBindings.findChildViewById(rootView, id);
      if (linearArrowNextPreviousImageBackgroundId == null) {
        break missingId;
      }

      id = R.id.recyclerShowBackgroundImageAdId;
      RecyclerView recyclerShowBackgroundImageAdId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowBackgroundImageAdId == null) {
        break missingId;
      }

      id = R.id.recyclerShowButtonIconAdId;
      RecyclerView recyclerShowButtonIconAdId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowButtonIconAdId == null) {
        break missingId;
      }

      // There is no lookup here because this id belongs to the root, and findChildViewById
      // searches only children, so the root is cast and reused instead.
      RelativeLayout relativeListBackgroundImageAdId = (RelativeLayout) rootView;

      // A rootView that is not a RelativeLayout fails this cast with ClassCastException, even when
      // all five children were found.
      return new LayoutShowViewBackgroundImageAdBinding((RelativeLayout) rootView,
          butIconArrowNextImageBackgroundId, butIconArrowPreviousImageBackgroundId,
          linearArrowNextPreviousImageBackgroundId, recyclerShowBackgroundImageAdId,
          recyclerShowButtonIconAdId, relativeListBackgroundImageAdId);
    }
    // Resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
