/*
 * Binds the show_all_recipe_notice_user layout, whose RelativeLayout root must contain one
 * TextView with id textTypeShowAllRecipeNoticeUserId; that view is exposed through a public final
 * field after inflate passes the root to bind.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAllRecipeNoticeUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTypeShowAllRecipeNoticeUserId;

  private ShowAllRecipeNoticeUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textTypeShowAllRecipeNoticeUserId) {
    this.rootView = rootView;
    this.textTypeShowAllRecipeNoticeUserId = textTypeShowAllRecipeNoticeUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllRecipeNoticeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllRecipeNoticeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.show_all_recipe_notice_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllRecipeNoticeUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block exits either by returning the binding or by breaking to the
    // throw when the TextView is absent.
    missingId: {
      id = R.id.textTypeShowAllRecipeNoticeUserId;
      TextView textTypeShowAllRecipeNoticeUserId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeShowAllRecipeNoticeUserId == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the NullPointerException below when rootView is not a
      // RelativeLayout.
      return new ShowAllRecipeNoticeUserBinding((RelativeLayout) rootView,
          textTypeShowAllRecipeNoticeUserId);
    }
    // id still holds textTypeShowAllRecipeNoticeUserId here, the only id this method looks up, so
    // the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
