/*
 * Binds the show_profile_user layout: a RelativeLayout root holding two FrameLayouts and a
 * LinearLayout. inflate creates the view tree and passes it to bind, which looks up the three
 * children in declaration order and stops at the first one missing, throwing a
 * NullPointerException that names it. Fields are final and assigned only in the private
 * constructor, so a returned binding has all three views.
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

public final class ShowProfileUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two FrameLayouts here; the layout must use FrameLayout or a subclass at this id, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout frameDataShowProfileUserId;

  @NonNull
  public final FrameLayout frameShowProfileUserId;

  @NonNull
  public final LinearLayout linearShowProfileUserId;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ShowProfileUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameDataShowProfileUserId,
      @NonNull FrameLayout frameShowProfileUserId,
      @NonNull LinearLayout linearShowProfileUserId) {
    this.rootView = rootView;
    this.frameDataShowProfileUserId = frameDataShowProfileUserId;
    this.frameShowProfileUserId = frameShowProfileUserId;
    this.linearShowProfileUserId = linearShowProfileUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent only shapes the layout params; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.show_profile_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowProfileUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the first FrameLayout is missing, bind breaks out right away with id naming it; the other
    // two lookups are not run.
    missingId: {
      id = R.id.frameDataShowProfileUserId;
      FrameLayout frameDataShowProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameDataShowProfileUserId == null) {
        break missingId;
      }

      id = R.id.frameShowProfileUserId;
      FrameLayout frameShowProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowProfileUserId == null) {
        break missingId;
      }

      id = R.id.linearShowProfileUserId;
      LinearLayout linearShowProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowProfileUserId == null) {
        break missingId;
      }

      // The three found children and the root, cast to RelativeLayout, go to the constructor in
      // declaration order.
      return new ShowProfileUserBinding((RelativeLayout) rootView, frameDataShowProfileUserId,
          frameShowProfileUserId, linearShowProfileUserId);
    }
    // The failing id is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
