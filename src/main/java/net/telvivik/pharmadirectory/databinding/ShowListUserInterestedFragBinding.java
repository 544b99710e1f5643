/*
 * Binds the show_list_user_interested_frag layout, whose root is a LinearLayout with one required
 * child, the close container. Both inflate overloads end in bind, which either throws
 * NullPointerException with that child's resource name or returns a binding whose getRoot is the
 * inflated root.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowListUserInterestedFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButCloseShowUserInterestedFragId;

  private ShowListUserInterestedFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButCloseShowUserInterestedFragId) {
    this.rootView = rootView;
    this.linearButCloseShowUserInterestedFragId = linearButCloseShowUserInterestedFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowListUserInterestedFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowListUserInterestedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies the LayoutParams type; attaching is done by addView so that bind
    // receives the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.show_list_user_interested_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowListUserInterestedFragBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit to the error path and one return.
    missingId: {
      id = R.id.linearButCloseShowUserInterestedFragId;
      LinearLayout linearButCloseShowUserInterestedFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShowUserInterestedFragId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ShowListUserInterestedFragBinding((LinearLayout) rootView,
          linearButCloseShowUserInterestedFragId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
