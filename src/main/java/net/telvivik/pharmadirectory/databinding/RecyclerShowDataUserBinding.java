/*
 * Inflates the recycler_show_data_user layout, or wraps a view already inflated from it, and keeps
 * typed references to its LinearLayout root and ten child views. Both inflate overloads end in
 * bind, which looks up each child by resource ID in a fixed order and calls the private
 * constructor only after all ten are found. A caller therefore gets either a binding whose public
 * fields are all non-null or an exception naming the first missing ID. The fields are final, so a
 * binding never changes which views it points to.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class RecyclerShowDataUserBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFirstActionItemRecyclerId;

  @NonNull
  public final ImageView imageSecondActionItemRecyclerId;

  @NonNull
  public final ImageView imageThirdActionItemRecyclerId;

  @NonNull
  public final LinearLayout linearButActionItemRecyclerId;

  @NonNull
  public final LinearLayout linearFirstActionItemRecyclerId;

  @NonNull
  public final LinearLayout linearSecondActionItemRecyclerId;

  @NonNull
  public final LinearLayout linearThirdActionItemRecyclerId;

  @NonNull
  public final TextView textFirstActionItemRecyclerId;

  @NonNull
  public final TextView textSecondActionItemRecyclerId;

  @NonNull
  public final TextView textThirdActionItemRecyclerId;

  /**
   * Copies the views exactly as bind found them and checks nothing itself, so a new field has to
   * be added both here and to bind's lookup chain.
   */
  private RecyclerShowDataUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFirstActionItemRecyclerId,
      @NonNull ImageView imageSecondActionItemRecyclerId,
      @NonNull ImageView imageThirdActionItemRecyclerId,
      @NonNull LinearLayout linearButActionItemRecyclerId,
      @NonNull LinearLayout linearFirstActionItemRecyclerId,
      @NonNull LinearLayout linearSecondActionItemRecyclerId,
      @NonNull LinearLayout linearThirdActionItemRecyclerId,
      @NonNull TextView textFirstActionItemRecyclerId,
      @NonNull TextView textSecondActionItemRecyclerId,
      @NonNull TextView textThirdActionItemRecyclerId) {
    this.rootView = rootView;
    this.imageFirstActionItemRecyclerId = imageFirstActionItemRecyclerId;
    this.imageSecondActionItemRecyclerId = imageSecondActionItemRecyclerId;
    this.imageThirdActionItemRecyclerId = imageThirdActionItemRecyclerId;
    this.linearButActionItemRecyclerId = linearButActionItemRecyclerId;
    this.linearFirstActionItemRecyclerId = linearFirstActionItemRecyclerId;
    this.linearSecondActionItemRecyclerId = linearSecondActionItemRecyclerId;
    this.linearThirdActionItemRecyclerId = linearThirdActionItemRecyclerId;
    this.textFirstActionItemRecyclerId = textFirstActionItemRecyclerId;
    this.textSecondActionItemRecyclerId = textSecondActionItemRecyclerId;
    this.textThirdActionItemRecyclerId = textThirdActionItemRecyclerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; same as the three-argument form with null and false.
   */
  @NonNull
  public static RecyclerShowDataUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets the inflater build layout params for that container even when
   * attachToParent is false.
   */
  @NonNull
  public static RecyclerShowDataUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and bind can treat that root as the LinearLayout; attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_show_data_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected IDs, such as a row view inflated elsewhere;
   * rootView itself must be a LinearLayout or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static RecyclerShowDataUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.imageFirstActionItemRecyclerId;
      // The result is typed as the local's declared class, so a view that has this ID but another
      // class fails with ClassCastException instead of counting as missing.
      ImageView imageFirstActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.imageSecondActionItemRecyclerId;
      ImageView imageSecondActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.imageThirdActionItemRecyclerId;
      ImageView imageThirdActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (imageThirdActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.linearButActionItemRecyclerId;
      LinearLayout linearButActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (linearButActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.linearFirstActionItemRecyclerId;
      LinearLayout linearFirstActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.linearSecondActionItemRecyclerId;
      LinearLayout linearSecondActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (linearSecondActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.linearThirdActionItemRecyclerId;
      LinearLayout linearThirdActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (linearThirdActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.textFirstActionItemRecyclerId;
      TextView textFirstActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (textFirstActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.textSecondActionItemRecyclerId;
      TextView textSecondActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (textSecondActionItemRecyclerId == null) {
        break missingId;
      }

      id = R.id.textThirdActionItemRecyclerId;
      TextView textThirdActionItemRecyclerId = ViewBindings.findChildViewById(rootView, id);
      if (textThirdActionItemRecyclerId == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the arguments are positional and several
      // share a type, so they must stay in the constructor's parameter order (alphabetical by
      // field name) or views would be silently swapped.
      return new RecyclerShowDataUserBinding((LinearLayout) rootView,
          imageFirstActionItemRecyclerId, imageSecondActionItemRecyclerId,
          imageThirdActionItemRecyclerId, linearButActionItemRecyclerId,
          linearFirstActionItemRecyclerId, linearSecondActionItemRecyclerId,
          linearThirdActionItemRecyclerId, textFirstActionItemRecyclerId,
          textSecondActionItemRecyclerId, textThirdActionItemRecyclerId);
    }
    // Reached only through a break; getResourceName gives the full "package:id/entry" form, so if
    // imageSecondActionItemRecyclerId is the first missing view the message ends in
    // ":id/imageSecondActionItemRecyclerId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
