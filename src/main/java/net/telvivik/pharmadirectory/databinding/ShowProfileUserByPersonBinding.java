/*
 * Binds the show_profile_user_by_person layout, exposing its RelativeLayout root, two FrameLayouts
 * and a LinearLayout. Both inflate overloads hand the inflated tree to bind, which resolves the
 * three children by id in a fixed order. A miss stops the pass and throws a NullPointerException
 * naming that id, so no partly filled binding is ever returned.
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

public final class ShowProfileUserByPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved first in bind; the layout must declare FrameLayout or a subclass at this id, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout frameDataUserShowProfileUserByPersonId;

  @NonNull
  public final FrameLayout frameShowProfileUserByPersonId;

  @NonNull
  public final LinearLayout linearShowProfileUserByPersonId;

  /**
   * Private, so the only source of instances is bind, and only after every lookup returned a view.
   */
  private ShowProfileUserByPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameDataUserShowProfileUserByPersonId,
      @NonNull FrameLayout frameShowProfileUserByPersonId,
      @NonNull LinearLayout linearShowProfileUserByPersonId) {
    this.rootView = rootView;
    this.frameDataUserShowProfileUserByPersonId = frameDataUserShowProfileUserByPersonId;
    this.frameShowProfileUserByPersonId = frameShowProfileUserByPersonId;
    this.linearShowProfileUserByPersonId = linearShowProfileUserByPersonId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowProfileUserByPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowProfileUserByPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; addView below does that
    // only when asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.show_profile_user_by_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowProfileUserByPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so the break leaves it at the failed lookup. For example,
    // if only linearShowProfileUserByPersonId is absent, the two FrameLayout lookups pass and the
    // message names the LinearLayout.
    missingId: {
      id = R.id.frameDataUserShowProfileUserByPersonId;
      FrameLayout frameDataUserShowProfileUserByPersonId = ViewBindings.findChildViewById(rootView, id);
      if (frameDataUserShowProfileUserByPersonId == null) {
        break missingId;
      }

      id = R.id.frameShowProfileUserByPersonId;
      FrameLayout frameShowProfileUserByPersonId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowProfileUserByPersonId == null) {
        break missingId;
      }

      id = R.id.linearShowProfileUserByPersonId;
      LinearLayout linearShowProfileUserByPersonId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowProfileUserByPersonId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown after all lookups pass.
      return new ShowProfileUserByPersonBinding((RelativeLayout) rootView,
          frameDataUserShowProfileUserByPersonId, frameShowProfileUserByPersonId,
          linearShowProfileUserByPersonId);
    }
    // Resource name of the failed id, placed in the exception message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
