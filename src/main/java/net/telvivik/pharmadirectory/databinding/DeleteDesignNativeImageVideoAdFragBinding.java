/*
 * Inflates or wraps the delete_design_native_image_video_ad_frag layout and exposes its
 * RelativeLayout root and four child views (a CardView, two LinearLayouts and a TextView) as final
 * typed fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only once all four views have been found. Callers either
 * inflate a fresh tree or call bind on a tree already built from this layout, then read the fields
 * and getRoot.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Each instance belongs to one view tree, and its fields are set once in the constructor and never
 * reassigned.
 */
public final class DeleteDesignNativeImageVideoAdFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewDeleteDesignNativeImageVideoAdFragId;

  @NonNull
  public final LinearLayout linearCloseDeleteDesignNativeImageVideoAdFragId;

  @NonNull
  public final LinearLayout linearDeleteDesignNativeImageVideoAdFragId;

  @NonNull
  public final TextView textErrorDeleteDesignNativeImageVideoAdFragId;

  private DeleteDesignNativeImageVideoAdFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDeleteDesignNativeImageVideoAdFragId,
      @NonNull LinearLayout linearCloseDeleteDesignNativeImageVideoAdFragId,
      @NonNull LinearLayout linearDeleteDesignNativeImageVideoAdFragId,
      @NonNull TextView textErrorDeleteDesignNativeImageVideoAdFragId) {
    this.rootView = rootView;
    this.cardViewDeleteDesignNativeImageVideoAdFragId = cardViewDeleteDesignNativeImageVideoAdFragId;
    this.linearCloseDeleteDesignNativeImageVideoAdFragId = linearCloseDeleteDesignNativeImageVideoAdFragId;
    this.linearDeleteDesignNativeImageVideoAdFragId = linearDeleteDesignNativeImageVideoAdFragId;
    this.textErrorDeleteDesignNativeImageVideoAdFragId = textErrorDeleteDesignNativeImageVideoAdFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDesignNativeImageVideoAdFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDesignNativeImageVideoAdFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params and the view is added separately below; this way bind always gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.delete_design_native_image_video_ad_frag, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDesignNativeImageVideoAdFragBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cardViewDeleteDesignNativeImageVideoAdFragId;
      CardView cardViewDeleteDesignNativeImageVideoAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDeleteDesignNativeImageVideoAdFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseDeleteDesignNativeImageVideoAdFragId;
      LinearLayout linearCloseDeleteDesignNativeImageVideoAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseDeleteDesignNativeImageVideoAdFragId == null) {
        break missingId;
      }

      id = R.id.linearDeleteDesignNativeImageVideoAdFragId;
      LinearLayout linearDeleteDesignNativeImageVideoAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteDesignNativeImageVideoAdFragId == null) {
        break missingId;
      }

      id = R.id.textErrorDeleteDesignNativeImageVideoAdFragId;
      TextView textErrorDeleteDesignNativeImageVideoAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDeleteDesignNativeImageVideoAdFragId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DeleteDesignNativeImageVideoAdFragBinding((RelativeLayout) rootView,
          cardViewDeleteDesignNativeImageVideoAdFragId, linearCloseDeleteDesignNativeImageVideoAdFragId,
          linearDeleteDesignNativeImageVideoAdFragId, textErrorDeleteDesignNativeImageVideoAdFragId);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name, e.g.
    // one ending in id/linearDeleteDesignNativeImageVideoAdFragId when that was the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
