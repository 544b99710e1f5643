/*
 * Binds the show_recipe_all layout's views to typed fields so callers skip repeated lookups.
 * inflate builds the view tree and passes its root to bind. bind can also be called on a tree
 * inflated elsewhere. bind finds three children by id and, only if all are present, wraps them
 * with the RelativeLayout root in an immutable binding. Otherwise it throws a NullPointerException
 * naming the absent id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowRecipeAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowRecipeAllId;

  @NonNull
  public final LinearLayout linearMainShowRecipeAllId;

  @NonNull
  public final ProgressBar progressSharingImageShowRecipeAllId;

  private ShowRecipeAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowRecipeAllId, @NonNull LinearLayout linearMainShowRecipeAllId,
      @NonNull ProgressBar progressSharingImageShowRecipeAllId) {
    this.rootView = rootView;
    this.frameShowRecipeAllId = frameShowRecipeAllId;
    this.linearMainShowRecipeAllId = linearMainShowRecipeAllId;
    this.progressSharingImageShowRecipeAllId = progressSharingImageShowRecipeAllId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRecipeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRecipeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root. Adding
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.show_recipe_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRecipeAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.frameShowRecipeAllId;
      // The search runs below rootView. A view with this id but of another type fails the cast
      // with ClassCastException rather than hitting the null check.
      FrameLayout frameShowRecipeAllId = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.linearMainShowRecipeAllId;
      LinearLayout linearMainShowRecipeAllId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearMainShowRecipeAllId == null) {
        break missingId;
      }

      id = R.id.progressSharingImageShowRecipeAllId;
      ProgressBar progressSharingImageShowRecipeAllId = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSharingImageShowRecipeAllId == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new ShowRecipeAllBinding((RelativeLayout) rootView, frameShowRecipeAllId,
          linearMainShowRecipeAllId, progressSharingImageShowRecipeAllId);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
