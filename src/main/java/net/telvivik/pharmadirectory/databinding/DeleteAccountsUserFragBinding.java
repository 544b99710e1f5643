/*
 * Holds the delete_accounts_user_frag layout's LinearLayout root and eight of its descendants: two
 * CardViews, an EditText, three LinearLayouts and two TextViews. They are looked up once so
 * callers can use the fields directly. Both inflate overloads end in bind, which either fills
 * every field through the private constructor or throws on the first id it cannot find.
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

public final class DeleteAccountsUserFragBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, with its type narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set from a lookup that bind has already found non-null.
   */
  @NonNull
  public final CardView cardViewBackDeleteAccountsUserFragId;

  @NonNull
  public final CardView cardViewDeleteAccountsUserFragId;

  /**
   * Typed as EditText; if the view with this id is of another class, bind throws
   * ClassCastException at the lookup rather than the missing-view error.
   */
  @NonNull
  public final EditText editDeleteAccountsUserFragId;

  @NonNull
  public final LinearLayout linearCloseDeleteAccountsUserFragId;

  @NonNull
  public final LinearLayout linearDeleteAccountsUserFragId;

  @NonNull
  public final LinearLayout linearIsCheckDeleteAccountsUserFragId;

  @NonNull
  public final TextView textErrorDeleteAccountsUserFragId;

  @NonNull
  public final TextView textNoteDeleteAccountsUserFragId;

  /**
   * Only bind calls this, passing views in the declared order; no null checks happen here.
   */
  private DeleteAccountsUserFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBackDeleteAccountsUserFragId,
      @NonNull CardView cardViewDeleteAccountsUserFragId,
      @NonNull EditText editDeleteAccountsUserFragId,
      @NonNull LinearLayout linearCloseDeleteAccountsUserFragId,
      @NonNull LinearLayout linearDeleteAccountsUserFragId,
      @NonNull LinearLayout linearIsCheckDeleteAccountsUserFragId,
      @NonNull TextView textErrorDeleteAccountsUserFragId,
      @NonNull TextView textNoteDeleteAccountsUserFragId) {
    this.rootView = rootView;
    this.cardViewBackDeleteAccountsUserFragId = cardViewBackDeleteAccountsUserFragId;
    this.cardViewDeleteAccountsUserFragId = cardViewDeleteAccountsUserFragId;
    this.editDeleteAccountsUserFragId = editDeleteAccountsUserFragId;
    this.linearCloseDeleteAccountsUserFragId = linearCloseDeleteAccountsUserFragId;
    this.linearDeleteAccountsUserFragId = linearDeleteAccountsUserFragId;
    this.linearIsCheckDeleteAccountsUserFragId = linearIsCheckDeleteAccountsUserFragId;
    this.textErrorDeleteAccountsUserFragId = textErrorDeleteAccountsUserFragId;
    this.textNoteDeleteAccountsUserFragId = textNoteDeleteAccountsUserFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static DeleteAccountsUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountsUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root, since attachToRoot is false;
    // attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.delete_accounts_user_frag, parent, false);
    // Needs a non-null parent when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountsUserFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first missing id, so if both this card and
      // textNoteDeleteAccountsUserFragId are absent, only this one is named in the error.
      id = R.id.cardViewBackDeleteAccountsUserFragId;
      CardView cardViewBackDeleteAccountsUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackDeleteAccountsUserFragId == null) {
        break missingId;
      }

      id = R.id.cardViewDeleteAccountsUserFragId;
      CardView cardViewDeleteAccountsUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDeleteAccountsUserFragId == null) {
        break missingId;
      }

      id = R.id.editDeleteAccountsUserFragId;
      EditText editDeleteAccountsUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteAccountsUserFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseDeleteAccountsUserFragId;
      LinearLayout linearCloseDeleteAccountsUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseDeleteAccountsUserFragId == null) {
        break missingId;
      }

      id = R.id.linearDeleteAccountsUserFragId;
      LinearLayout linearDeleteAccountsUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteAccountsUserFragId == null) {
        break missingId;
      }

      id = R.id.linearIsCheckDeleteAccountsUserFragId;
      LinearLayout linearIsCheckDeleteAccountsUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearIsCheckDeleteAccountsUserFragId == null) {
        break missingId;
      }

      id = R.id.textErrorDeleteAccountsUserFragId;
      TextView textErrorDeleteAccountsUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDeleteAccountsUserFragId == null) {
        break missingId;
      }

      id = R.id.textNoteDeleteAccountsUserFragId;
      TextView textNoteDeleteAccountsUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteDeleteAccountsUserFragId == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new DeleteAccountsUserFragBinding((LinearLayout) rootView,
          cardViewBackDeleteAccountsUserFragId, cardViewDeleteAccountsUserFragId,
          editDeleteAccountsUserFragId, linearCloseDeleteAccountsUserFragId,
          linearDeleteAccountsUserFragId, linearIsCheckDeleteAccountsUserFragId,
          textErrorDeleteAccountsUserFragId, textNoteDeleteAccountsUserFragId);
    }
    // Only reached by break; id still holds the failed lookup, which getResourceName renders as a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
