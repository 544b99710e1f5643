/*
 * Binds the update_user_name_fires_last_user_frag layout, a LinearLayout root with six required
 * children: a CardView, two EditTexts, two LinearLayouts and a TextView. inflate inflates the
 * layout, optionally attaches it and passes the root to bind. bind looks up each child in a fixed
 * order and builds the holder only when all six are present. So a returned binding never has a
 * null field, and a layout missing any of these ids fails at bind time rather than on later use.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateUserNameFiresLastUserFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewUpdateUserNameFiresLastUserFragId;

  @NonNull
  public final EditText editUpdateUserNameFiresUserFragId;

  @NonNull
  public final EditText editUpdateUserNameLastUserFragId;

  @NonNull
  public final LinearLayout linearCloseUserNameFiresLastUserFragId;

  @NonNull
  public final LinearLayout linearUpdateUserNameFiresLastUserFragId;

  @NonNull
  public final TextView textErrorUpdateUserNameFiresLastUserFragId;

  /**
   * Private, so instances only come from bind, after every child lookup has passed.
   */
  private UpdateUserNameFiresLastUserFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewUpdateUserNameFiresLastUserFragId,
      @NonNull EditText editUpdateUserNameFiresUserFragId,
      @NonNull EditText editUpdateUserNameLastUserFragId,
      @NonNull LinearLayout linearCloseUserNameFiresLastUserFragId,
      @NonNull LinearLayout linearUpdateUserNameFiresLastUserFragId,
      @NonNull TextView textErrorUpdateUserNameFiresLastUserFragId) {
    this.rootView = rootView;
    this.cardViewUpdateUserNameFiresLastUserFragId = cardViewUpdateUserNameFiresLastUserFragId;
    this.editUpdateUserNameFiresUserFragId = editUpdateUserNameFiresUserFragId;
    this.editUpdateUserNameLastUserFragId = editUpdateUserNameLastUserFragId;
    this.linearCloseUserNameFiresLastUserFragId = linearCloseUserNameFiresLastUserFragId;
    this.linearUpdateUserNameFiresLastUserFragId = linearUpdateUserNameFiresLastUserFragId;
    this.textErrorUpdateUserNameFiresLastUserFragId = textErrorUpdateUserNameFiresLastUserFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateUserNameFiresLastUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateUserNameFiresLastUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the attach happens below, and
    // asking for it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.update_user_name_fires_last_user_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateUserNameFiresLastUserFragBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, the throw
    // reports exactly the view that failed.
    missingId: {
      // Lookups run in field order, and the first missing id stops the search. For example, if the
      // CardView is found but the first EditText is not, id is editUpdateUserNameFiresUserFragId,
      // and the later four are never searched.
      id = R.id.cardViewUpdateUserNameFiresLastUserFragId;
      CardView cardViewUpdateUserNameFiresLastUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdateUserNameFiresLastUserFragId == null) {
        break missingId;
      }

      id = R.id.editUpdateUserNameFiresUserFragId;
      EditText editUpdateUserNameFiresUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateUserNameFiresUserFragId == null) {
        break missingId;
      }

      id = R.id.editUpdateUserNameLastUserFragId;
      EditText editUpdateUserNameLastUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateUserNameLastUserFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseUserNameFiresLastUserFragId;
      LinearLayout linearCloseUserNameFiresLastUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseUserNameFiresLastUserFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateUserNameFiresLastUserFragId;
      LinearLayout linearUpdateUserNameFiresLastUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateUserNameFiresLastUserFragId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateUserNameFiresLastUserFragId;
      TextView textErrorUpdateUserNameFiresLastUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateUserNameFiresLastUserFragId == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeeded. The cast needs rootView to be a
      // LinearLayout, or it throws ClassCastException.
      return new UpdateUserNameFiresLastUserFragBinding((LinearLayout) rootView,
          cardViewUpdateUserNameFiresLastUserFragId, editUpdateUserNameFiresUserFragId,
          editUpdateUserNameLastUserFragId, linearCloseUserNameFiresLastUserFragId,
          linearUpdateUserNameFiresLastUserFragId, textErrorUpdateUserNameFiresLastUserFragId);
    }
    // Only the single failing id is named, even if several views are missing, because the search
    // stopped at the first one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
