/*
 * Binds a layout made of a LinearLayout root with two ImageViews and a TextView, kept in final
 * fields once found. The static inflate methods create the views from the layout resource and
 * delegate to bind. bind confirms all three children exist before calling the private constructor,
 * so a returned binding never has a null field.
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

public final class LayoutSelectShowSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddNewSearchShowId;

  @NonNull
  public final ImageView imageShowDetailsSearchShowId;

  @NonNull
  public final TextView textLayoutSelectSearchShowId;

  private LayoutSelectShowSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddNewSearchShowId, @NonNull ImageView imageShowDetailsSearchShowId,
      @NonNull TextView textLayoutSelectSearchShowId) {
    this.rootView = rootView;
    this.imageAddNewSearchShowId = imageAddNewSearchShowId;
    this.imageShowDetailsSearchShowId = imageShowDetailsSearchShowId;
    this.textLayoutSelectSearchShowId = textLayoutSelectSearchShowId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectShowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectShowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_show_search, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside the inflater, keeps the value passed to bind
      // equal to the layout's root; a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectShowSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and falls through to the throw with id naming the missing child.
    // Because the image lookups come first, if imageShowDetailsSearchShowId and the TextView are
    // both absent, the message names imageShowDetailsSearchShowId.
    missingId: {
      id = R.id.imageAddNewSearchShowId;
      ImageView imageAddNewSearchShowId = ViewBindings.findChildViewById(rootView, id);
      if (imageAddNewSearchShowId == null) {
        break missingId;
      }

      id = R.id.imageShowDetailsSearchShowId;
      ImageView imageShowDetailsSearchShowId = ViewBindings.findChildViewById(rootView, id);
      if (imageShowDetailsSearchShowId == null) {
        break missingId;
      }

      id = R.id.textLayoutSelectSearchShowId;
      TextView textLayoutSelectSearchShowId = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutSelectSearchShowId == null) {
        break missingId;
      }

      return new LayoutSelectShowSearchBinding((LinearLayout) rootView,
          imageAddNewSearchShowId, imageShowDetailsSearchShowId, textLayoutSelectSearchShowId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
