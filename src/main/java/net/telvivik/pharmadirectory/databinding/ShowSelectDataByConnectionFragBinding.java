/*
 * Binds the show_select_data_by_connection_frag layout, whose root here is a LinearLayout, to
 * three LinearLayouts and a TextView. inflate creates the view tree and passes it to bind. bind
 * searches for the four views in field order and either builds the binding or throws for the first
 * one not found. Unlike the RelativeLayout-rooted bindings, getRoot here returns a LinearLayout,
 * and the same root type is required when binding an existing view.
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

public final class ShowSelectDataByConnectionFragBinding implements ViewBinding {
  /**
   * The root's declared type is LinearLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBackShowSelectDataByConnectionFragId;

  @NonNull
  public final LinearLayout linearNoteShowSelectDataByConnectionFragId;

  @NonNull
  public final LinearLayout linearShowAllSelectDataByConnectionFragId;

  @NonNull
  public final TextView textNoteShowSelectDataByConnectionFragId;

  /**
   * Called only after bind has found all four views, which is why none of the public fields can be
   * null.
   */
  private ShowSelectDataByConnectionFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBackShowSelectDataByConnectionFragId,
      @NonNull LinearLayout linearNoteShowSelectDataByConnectionFragId,
      @NonNull LinearLayout linearShowAllSelectDataByConnectionFragId,
      @NonNull TextView textNoteShowSelectDataByConnectionFragId) {
    this.rootView = rootView;
    this.linearBackShowSelectDataByConnectionFragId = linearBackShowSelectDataByConnectionFragId;
    this.linearNoteShowSelectDataByConnectionFragId = linearNoteShowSelectDataByConnectionFragId;
    this.linearShowAllSelectDataByConnectionFragId = linearShowAllSelectDataByConnectionFragId;
    this.textNoteShowSelectDataByConnectionFragId = textNoteShowSelectDataByConnectionFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSelectDataByConnectionFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters derived from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSelectDataByConnectionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build fitting layout parameters. The
    // explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.show_select_data_by_connection_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSelectDataByConnectionFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the order: back LinearLayout, note LinearLayout, show-all LinearLayout, note
    // TextView. Any null breaks out at once, so the later lookups are skipped and their views go
    // unchecked.
    missingId: {
      id = R.id.linearBackShowSelectDataByConnectionFragId;
      LinearLayout linearBackShowSelectDataByConnectionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearBackShowSelectDataByConnectionFragId == null) {
        break missingId;
      }

      id = R.id.linearNoteShowSelectDataByConnectionFragId;
      LinearLayout linearNoteShowSelectDataByConnectionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearNoteShowSelectDataByConnectionFragId == null) {
        break missingId;
      }

      id = R.id.linearShowAllSelectDataByConnectionFragId;
      LinearLayout linearShowAllSelectDataByConnectionFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowAllSelectDataByConnectionFragId == null) {
        break missingId;
      }

      // Last check; if only this TextView is absent, the three LinearLayout lookups above have
      // already passed and id now names the TextView.
      id = R.id.textNoteShowSelectDataByConnectionFragId;
      TextView textNoteShowSelectDataByConnectionFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteShowSelectDataByConnectionFragId == null) {
        break missingId;
      }

      // The cast is to LinearLayout, not RelativeLayout, so a root of another class throws
      // ClassCastException here even with all four children present.
      return new ShowSelectDataByConnectionFragBinding((LinearLayout) rootView,
          linearBackShowSelectDataByConnectionFragId, linearNoteShowSelectDataByConnectionFragId,
          linearShowAllSelectDataByConnectionFragId, textNoteShowSelectDataByConnectionFragId);
    }
    // Example: if the note LinearLayout is absent, the message ends in
    // net.telvivik.pharmadirectory:id/linearNoteShowSelectDataByConnectionFragId, the
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
