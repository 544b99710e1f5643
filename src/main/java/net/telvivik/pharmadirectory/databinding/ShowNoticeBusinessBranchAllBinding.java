/*
 * Binds a RelativeLayout-rooted layout to two descendants, a FrameLayout and a TextView, through
 * an inflate, bind and private-constructor path. inflate builds and optionally attaches the tree,
 * and bind looks up both ids, throwing with the name of the first one absent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowNoticeBusinessBranchAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowNoticeBusinessBranchAllId;

  @NonNull
  public final TextView textNoteShowNoticeBusinessBranchAllId;

  private ShowNoticeBusinessBranchAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowNoticeBusinessBranchAllId,
      @NonNull TextView textNoteShowNoticeBusinessBranchAllId) {
    this.rootView = rootView;
    this.frameShowNoticeBusinessBranchAllId = frameShowNoticeBusinessBranchAllId;
    this.textNoteShowNoticeBusinessBranchAllId = textNoteShowNoticeBusinessBranchAllId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNoticeBusinessBranchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNoticeBusinessBranchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.show_notice_business_branch_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNoticeBusinessBranchAllBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names this frame's id, not the
      // TextView's.
      id = R.id.frameShowNoticeBusinessBranchAllId;
      FrameLayout frameShowNoticeBusinessBranchAllId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowNoticeBusinessBranchAllId == null) {
        break missingId;
      }

      id = R.id.textNoteShowNoticeBusinessBranchAllId;
      TextView textNoteShowNoticeBusinessBranchAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteShowNoticeBusinessBranchAllId == null) {
        break missingId;
      }

      // Both lookups passed; rootView must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ShowNoticeBusinessBranchAllBinding((RelativeLayout) rootView,
          frameShowNoticeBusinessBranchAllId, textNoteShowNoticeBusinessBranchAllId);
    }
    // id is set before every break, so it holds a resource id here for getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
