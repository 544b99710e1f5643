/*
 * Binds the content_main layout's two required children, a FrameLayout and a LinearLayout, into
 * final public fields under a RelativeLayout root. inflate inflates the layout, adds it to parent
 * only on request, and then calls bind, which finds both children by id or throws naming the first
 * one missing.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameActivityMainShowAdGrantedFragId;

  @NonNull
  public final LinearLayout linearMainActivityAllId;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameActivityMainShowAdGrantedFragId,
      @NonNull LinearLayout linearMainActivityAllId) {
    this.rootView = rootView;
    this.frameActivityMainShowAdGrantedFragId = frameActivityMainShowAdGrantedFragId;
    this.linearMainActivityAllId = linearMainActivityAllId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if non-null, only provides layout params.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // frameActivityMainShowAdGrantedFragId is checked before linearMainActivityAllId, so if both
      // are missing only the frame's id is reported.
      id = R.id.frameActivityMainShowAdGrantedFragId;
      FrameLayout frameActivityMainShowAdGrantedFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameActivityMainShowAdGrantedFragId == null) {
        break missingId;
      }

      id = R.id.linearMainActivityAllId;
      LinearLayout linearMainActivityAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearMainActivityAllId == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires rootView to be a RelativeLayout.
      return new ContentMainBinding((RelativeLayout) rootView,
          frameActivityMainShowAdGrantedFragId, linearMainActivityAllId);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
