/*
 * Gives typed access to the four views of R.layout.recycler_notice_main, one image and three text
 * views under a LinearLayout root. inflate builds the layout and calls bind. bind finds each child
 * by id in order and builds the object only when all four exist; otherwise it throws with the name
 * of the first one that is missing.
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

public final class RecyclerNoticeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemNoticeId;

  @NonNull
  public final TextView textItemNumLargeNoticeId;

  @NonNull
  public final TextView textItemNumSmallNoticeId;

  @NonNull
  public final TextView textItemStrNoticeId;

  private RecyclerNoticeMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemNoticeId, @NonNull TextView textItemNumLargeNoticeId,
      @NonNull TextView textItemNumSmallNoticeId, @NonNull TextView textItemStrNoticeId) {
    this.rootView = rootView;
    this.imgItemNoticeId = imgItemNoticeId;
    this.textItemNumLargeNoticeId = textItemNumLargeNoticeId;
    this.textItemNumSmallNoticeId = textItemNumSmallNoticeId;
    this.textItemStrNoticeId = textItemStrNoticeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the layout's root, not the parent, is returned. Attaching
    // happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_notice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNoticeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the last id tried. Example: if the image and the large-number view are found but
      // textItemNumSmallNoticeId is not, the break leaves id at that value, and the message names
      // it.
      id = R.id.imgItemNoticeId;
      ImageView imgItemNoticeId = ViewBindings.findChildViewById(rootView, id);
      if (imgItemNoticeId == null) {
        break missingId;
      }

      id = R.id.textItemNumLargeNoticeId;
      TextView textItemNumLargeNoticeId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNumLargeNoticeId == null) {
        break missingId;
      }

      id = R.id.textItemNumSmallNoticeId;
      TextView textItemNumSmallNoticeId = ViewBindings.findChildViewById(rootView, id);
      if (textItemNumSmallNoticeId == null) {
        break missingId;
      }

      id = R.id.textItemStrNoticeId;
      TextView textItemStrNoticeId = ViewBindings.findChildViewById(rootView, id);
      if (textItemStrNoticeId == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. Casting assumes the root itself is a
      // LinearLayout, so any other root type throws ClassCastException here.
      return new RecyclerNoticeMainBinding((LinearLayout) rootView, imgItemNoticeId,
          textItemNumLargeNoticeId, textItemNumSmallNoticeId, textItemStrNoticeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
