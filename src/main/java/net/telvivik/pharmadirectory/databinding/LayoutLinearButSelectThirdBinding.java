/*
 * Binds the views of the layout_linear_but_select_third layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. Callers can also call bind directly on a root they already inflated. bind looks up four
 * required children in a fixed order and builds the instance only when all of them are found.
 * Every field is final and set once in the private constructor, so an instance never holds a
 * missing view.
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

public final class LayoutLinearButSelectThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgButSelectThirdId;

  @NonNull
  public final LinearLayout linearButSelectThirdId;

  @NonNull
  public final TextView textButSelectThirdId;

  @NonNull
  public final TextView textErrorSelectThirdId;

  private LayoutLinearButSelectThirdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgButSelectThirdId, @NonNull LinearLayout linearButSelectThirdId,
      @NonNull TextView textButSelectThirdId, @NonNull TextView textErrorSelectThirdId) {
    this.rootView = rootView;
    this.imgButSelectThirdId = imgButSelectThirdId;
    this.linearButSelectThirdId = linearButSelectThirdId;
    this.textButSelectThirdId = textButSelectThirdId;
    this.textErrorSelectThirdId = textErrorSelectThirdId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearButSelectThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearButSelectThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for the root's layout parameters, but
    // it returns the inflated root itself instead of parent, which is what bind needs. Attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.layout_linear_but_select_third, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearButSelectThirdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one. For example, if the image exists but linearButSelectThirdId does not, id holds
      // R.id.linearButSelectThirdId at the break.
      id = R.id.imgButSelectThirdId;
      ImageView imgButSelectThirdId = ViewBindings.findChildViewById(rootView, id);
      if (imgButSelectThirdId == null) {
        break missingId;
      }

      id = R.id.linearButSelectThirdId;
      LinearLayout linearButSelectThirdId = ViewBindings.findChildViewById(rootView, id);
      if (linearButSelectThirdId == null) {
        break missingId;
      }

      id = R.id.textButSelectThirdId;
      TextView textButSelectThirdId = ViewBindings.findChildViewById(rootView, id);
      if (textButSelectThirdId == null) {
        break missingId;
      }

      id = R.id.textErrorSelectThirdId;
      TextView textErrorSelectThirdId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorSelectThirdId == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type fails here with ClassCastException,
      // and only after all four lookups succeeded.
      return new LayoutLinearButSelectThirdBinding((LinearLayout) rootView, imgButSelectThirdId,
          linearButSelectThirdId, textButSelectThirdId, textErrorSelectThirdId);
    }
    // Reached only through a break, so id is the resource that was not found. getResourceName
    // turns that integer into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
