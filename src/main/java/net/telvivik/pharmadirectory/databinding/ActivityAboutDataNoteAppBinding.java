/*
 * Binds the activity_about_data_note_app layout, whose root is a RelativeLayout, to one TextView
 * and one SeekBar field. inflate builds the tree and hands it to bind, which finds both ids and
 * constructs the binding, or throws naming the first id that was not found.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivityAboutDataNoteAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notAbutId;

  @NonNull
  public final SeekBar seekNotAbutId;

  private ActivityAboutDataNoteAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notAbutId, @NonNull SeekBar seekNotAbutId) {
    this.rootView = rootView;
    this.notAbutId = notAbutId;
    this.seekNotAbutId = seekNotAbutId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDataNoteAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDataNoteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; the parent, if given, only supplies
    // layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_about_data_note_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDataNoteAppBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id it failed on.
    int id;
    missingId: {
      // notAbutId is checked before seekNotAbutId, so if both are missing the message names
      // notAbutId.
      id = R.id.notAbutId;
      TextView notAbutId = ViewBindings.findChildViewById(rootView, id);
      if (notAbutId == null) {
        break missingId;
      }

      id = R.id.seekNotAbutId;
      SeekBar seekNotAbutId = ViewBindings.findChildViewById(rootView, id);
      if (seekNotAbutId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityAboutDataNoteAppBinding((RelativeLayout) rootView, notAbutId,
          seekNotAbutId);
    }
    // For example, a missing SeekBar gives a message ending in :id/seekNotAbutId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
