/*
 * Gives direct access to the views of the update_delete_business_frag layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree and pass its root to bind. bind finds ten
 * child views by id, stopping with a NullPointerException at the first one it cannot find. When
 * all ten are found it passes them, with the root, to the private constructor. Each view field is
 * final and set once, and getRoot returns the RelativeLayout at the top.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateDeleteBusinessFragBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. This is also the type
   * getRoot hands back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are non-null and final once construction finishes, so callers can read
   * them directly without lookups or null checks.
   */
  @NonNull
  public final EditText editFirstBusinessNameUpBusinessFragId;

  @NonNull
  public final EditText editSecondBusinessNameUpBusinessFragId;

  @NonNull
  public final EditText editUserFunctionUpBusinessFragId;

  @NonNull
  public final FrameLayout frameUpdateDeleteBusinessFragId;

  @NonNull
  public final LinearLayout linearActivityUpdateBusinessFragId;

  @NonNull
  public final LinearLayout linearUpdateBusinessFragId;

  @NonNull
  public final LinearLayout linearUserFunctionUpBusinessFragId;

  @NonNull
  public final TextView textNatureTypeArUpBusinessFragId;

  @NonNull
  public final TextView textNatureTypeEnUpBusinessFragId;

  @NonNull
  public final TextView textTypeActionUpdateBusinessFragId;

  /**
   * Private, so bind is the only place an instance is made. It copies each argument into the field
   * of the same name without checking it again.
   */
  private UpdateDeleteBusinessFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editFirstBusinessNameUpBusinessFragId,
      @NonNull EditText editSecondBusinessNameUpBusinessFragId,
      @NonNull EditText editUserFunctionUpBusinessFragId,
      @NonNull FrameLayout frameUpdateDeleteBusinessFragId,
      @NonNull LinearLayout linearActivityUpdateBusinessFragId,
      @NonNull LinearLayout linearUpdateBusinessFragId,
      @NonNull LinearLayout linearUserFunctionUpBusinessFragId,
      @NonNull TextView textNatureTypeArUpBusinessFragId,
      @NonNull TextView textNatureTypeEnUpBusinessFragId,
      @NonNull TextView textTypeActionUpdateBusinessFragId) {
    this.rootView = rootView;
    this.editFirstBusinessNameUpBusinessFragId = editFirstBusinessNameUpBusinessFragId;
    this.editSecondBusinessNameUpBusinessFragId = editSecondBusinessNameUpBusinessFragId;
    this.editUserFunctionUpBusinessFragId = editUserFunctionUpBusinessFragId;
    this.frameUpdateDeleteBusinessFragId = frameUpdateDeleteBusinessFragId;
    this.linearActivityUpdateBusinessFragId = linearActivityUpdateBusinessFragId;
    this.linearUpdateBusinessFragId = linearUpdateBusinessFragId;
    this.linearUserFunctionUpBusinessFragId = linearUserFunctionUpBusinessFragId;
    this.textNatureTypeArUpBusinessFragId = textNatureTypeArUpBusinessFragId;
    this.textNatureTypeEnUpBusinessFragId = textNatureTypeEnUpBusinessFragId;
    this.textTypeActionUpdateBusinessFragId = textTypeActionUpdateBusinessFragId;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use its layout-specific methods
   * directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from a
   * container, and a caller adding it later must supply them.
   */
  @NonNull
  public static UpdateDeleteBusinessFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build LayoutParams for the root. Attaching is always refused at
   * inflation time and handled separately below.
   */
  @NonNull
  public static UpdateDeleteBusinessFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_delete_business_frag, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it. A
    // null parent is fine when it is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root, not the parent, is bound, so lookups search only this layout even after it has
    // been attached.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that contains all ten ids below the root.
   */
  @NonNull
  public static UpdateDeleteBusinessFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of these blocks, and the first missing view ends the search. For
      // example, a tree lacking both frameUpdateDeleteBusinessFragId and
      // textTypeActionUpdateBusinessFragId reports only the frame.
      id = R.id.editFirstBusinessNameUpBusinessFragId;
      // The search covers the root's descendants, not the root itself. The result is assigned to
      // EditText with no check, so a view of another type under this id throws ClassCastException
      // here.
      EditText editFirstBusinessNameUpBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (editFirstBusinessNameUpBusinessFragId == null) {
        break missingId;
      }

      id = R.id.editSecondBusinessNameUpBusinessFragId;
      EditText editSecondBusinessNameUpBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (editSecondBusinessNameUpBusinessFragId == null) {
        break missingId;
      }

      id = R.id.editUserFunctionUpBusinessFragId;
      EditText editUserFunctionUpBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (editUserFunctionUpBusinessFragId == null) {
        break missingId;
      }

      id = R.id.frameUpdateDeleteBusinessFragId;
      FrameLayout frameUpdateDeleteBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateDeleteBusinessFragId == null) {
        break missingId;
      }

      id = R.id.linearActivityUpdateBusinessFragId;
      LinearLayout linearActivityUpdateBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityUpdateBusinessFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateBusinessFragId;
      LinearLayout linearUpdateBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateBusinessFragId == null) {
        break missingId;
      }

      id = R.id.linearUserFunctionUpBusinessFragId;
      LinearLayout linearUserFunctionUpBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserFunctionUpBusinessFragId == null) {
        break missingId;
      }

      id = R.id.textNatureTypeArUpBusinessFragId;
      TextView textNatureTypeArUpBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNatureTypeArUpBusinessFragId == null) {
        break missingId;
      }

      id = R.id.textNatureTypeEnUpBusinessFragId;
      TextView textNatureTypeEnUpBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNatureTypeEnUpBusinessFragId == null) {
        break missingId;
      }

      id = R.id.textTypeActionUpdateBusinessFragId;
      TextView textTypeActionUpdateBusinessFragId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeActionUpdateBusinessFragId == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new UpdateDeleteBusinessFragBinding((RelativeLayout) rootView,
          editFirstBusinessNameUpBusinessFragId, editSecondBusinessNameUpBusinessFragId,
          editUserFunctionUpBusinessFragId, frameUpdateDeleteBusinessFragId,
          linearActivityUpdateBusinessFragId, linearUpdateBusinessFragId,
          linearUserFunctionUpBusinessFragId, textNatureTypeArUpBusinessFragId,
          textNatureTypeEnUpBusinessFragId, textTypeActionUpdateBusinessFragId);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into a readable name,
    // so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
