/*
 * Binds the show_title_post_frag layout to an object that exposes its views. The inflate overloads
 * build the view tree and pass its root to bind. bind finds four required children by id and keeps
 * them, along with the LinearLayout root, in final fields. Callers reach the views through those
 * fields and the root through getRoot. Any absent id stops bind with a NullPointerException that
 * names it.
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

public final class ShowTitlePostFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind; none of the four view fields can be null on a constructed instance.
   */
  @NonNull
  public final ImageView imageCloseShowTitlePostFragId;

  @NonNull
  public final LinearLayout linearShowTitlePostFragId;

  @NonNull
  public final TextView textPostShowTitlePostFragId;

  @NonNull
  public final TextView textTitleShowTitlePostFragId;

  private ShowTitlePostFragBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCloseShowTitlePostFragId,
      @NonNull LinearLayout linearShowTitlePostFragId,
      @NonNull TextView textPostShowTitlePostFragId,
      @NonNull TextView textTitleShowTitlePostFragId) {
    this.rootView = rootView;
    this.imageCloseShowTitlePostFragId = imageCloseShowTitlePostFragId;
    this.linearShowTitlePostFragId = linearShowTitlePostFragId;
    this.textPostShowTitlePostFragId = textPostShowTitlePostFragId;
    this.textTitleShowTitlePostFragId = textTitleShowTitlePostFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTitlePostFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTitlePostFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root even when a parent is
    // given; the parent then only contributes layout parameters.
    View root = inflater.inflate(R.layout.show_title_post_frag, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTitlePostFragBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imageCloseShowTitlePostFragId;
      // If this lookup fails, id already holds its id, so the error names it and the three
      // remaining lookups are skipped.
      ImageView imageCloseShowTitlePostFragId = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseShowTitlePostFragId == null) {
        break missingId;
      }

      id = R.id.linearShowTitlePostFragId;
      LinearLayout linearShowTitlePostFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowTitlePostFragId == null) {
        break missingId;
      }

      id = R.id.textPostShowTitlePostFragId;
      TextView textPostShowTitlePostFragId = ViewBindings.findChildViewById(rootView, id);
      if (textPostShowTitlePostFragId == null) {
        break missingId;
      }

      id = R.id.textTitleShowTitlePostFragId;
      TextView textTitleShowTitlePostFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTitleShowTitlePostFragId == null) {
        break missingId;
      }

      // The cast succeeds only if the bound view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ShowTitlePostFragBinding((LinearLayout) rootView, imageCloseShowTitlePostFragId,
          linearShowTitlePostFragId, textPostShowTitlePostFragId, textTitleShowTitlePostFragId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
