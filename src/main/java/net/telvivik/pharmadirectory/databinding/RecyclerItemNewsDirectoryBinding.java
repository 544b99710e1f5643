/*
 * Wraps the recycler_item_news_directory layout in a holder for its LinearLayout root, an
 * ImageView, an inner LinearLayout and three TextViews. Both inflate overloads hand the inflated
 * root to bind. bind searches for the five children one after another and builds the binding only
 * when every one is present; otherwise it throws with the resource name of the first missing id.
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

public final class RecyclerItemNewsDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemNewsDirectoryId;

  @NonNull
  public final LinearLayout linearWebSiteNewsDirectoryId;

  @NonNull
  public final TextView textItemPostNewsDirectoryId;

  @NonNull
  public final TextView textItemTitleNewsDirectoryId;

  @NonNull
  public final TextView textItemUrlWebSitNewsDirectoryId;

  /**
   * Private, so a binding can only come from bind with all five children already resolved.
   */
  private RecyclerItemNewsDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemNewsDirectoryId,
      @NonNull LinearLayout linearWebSiteNewsDirectoryId,
      @NonNull TextView textItemPostNewsDirectoryId,
      @NonNull TextView textItemTitleNewsDirectoryId,
      @NonNull TextView textItemUrlWebSitNewsDirectoryId) {
    this.rootView = rootView;
    this.imgItemNewsDirectoryId = imgItemNewsDirectoryId;
    this.linearWebSiteNewsDirectoryId = linearWebSiteNewsDirectoryId;
    this.textItemPostNewsDirectoryId = textItemPostNewsDirectoryId;
    this.textItemTitleNewsDirectoryId = textItemTitleNewsDirectoryId;
    this.textItemUrlWebSitNewsDirectoryId = textItemUrlWebSitNewsDirectoryId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemNewsDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewsDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root even if parent is given, and
    // bind expects that root.
    View root = inflater.inflate(R.layout.recycler_item_news_directory, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewsDirectoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Children are checked image first, then the link layout, then the three text views. If only
      // textItemTitleNewsDirectoryId is missing, the first three lookups pass and the fourth
      // breaks with its id.
      id = R.id.imgItemNewsDirectoryId;
      ImageView imgItemNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (imgItemNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.linearWebSiteNewsDirectoryId;
      LinearLayout linearWebSiteNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (linearWebSiteNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.textItemPostNewsDirectoryId;
      TextView textItemPostNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (textItemPostNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.textItemTitleNewsDirectoryId;
      TextView textItemTitleNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitleNewsDirectoryId == null) {
        break missingId;
      }

      id = R.id.textItemUrlWebSitNewsDirectoryId;
      TextView textItemUrlWebSitNewsDirectoryId = ViewBindings.findChildViewById(rootView, id);
      if (textItemUrlWebSitNewsDirectoryId == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RecyclerItemNewsDirectoryBinding((LinearLayout) rootView,
          imgItemNewsDirectoryId, linearWebSiteNewsDirectoryId, textItemPostNewsDirectoryId,
          textItemTitleNewsDirectoryId, textItemUrlWebSitNewsDirectoryId);
    }
    // Reached only after a break, so id is the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
