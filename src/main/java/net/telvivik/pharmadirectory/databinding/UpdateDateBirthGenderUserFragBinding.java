/*
 * Gives direct access to the views of the update_date_birth_gender_user_frag layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up nine child views by id
 * and either throws on the first one that is absent or passes all of them to the private
 * constructor. Every view field is final and set once, and getRoot returns the LinearLayout at the
 * top of the tree.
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

public final class UpdateDateBirthGenderUserFragBinding implements ViewBinding {
  /**
   * Holds the root after bind has cast it to LinearLayout, which is why getRoot can promise that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is non-null and final for the life of the binding, so
   * callers can read it directly.
   */
  @NonNull
  public final CardView buttonShowDateBirthGenderUserFragId;

  @NonNull
  public final CardView cardViewUpdateDateBirthGenderUserFragId;

  @NonNull
  public final EditText editDayDateBirthGenderUserFragId;

  @NonNull
  public final EditText editMonthDateBirthGenderUserFragId;

  @NonNull
  public final EditText editYearDateBirthGenderUserFragId;

  @NonNull
  public final LinearLayout linearCloseDateBirthGenderUserFragId;

  @NonNull
  public final LinearLayout linearUpdateDateBirthGenderUserFragId;

  @NonNull
  public final TextView textErrorUpdateDateBirthGenderUserFragId;

  @NonNull
  public final TextView textNoteDateBirthOldGenderUserFragId;

  /**
   * Private, so instances come only from bind. Each argument is stored unchanged in the field of
   * the same name, with no further checks.
   */
  private UpdateDateBirthGenderUserFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView buttonShowDateBirthGenderUserFragId,
      @NonNull CardView cardViewUpdateDateBirthGenderUserFragId,
      @NonNull EditText editDayDateBirthGenderUserFragId,
      @NonNull EditText editMonthDateBirthGenderUserFragId,
      @NonNull EditText editYearDateBirthGenderUserFragId,
      @NonNull LinearLayout linearCloseDateBirthGenderUserFragId,
      @NonNull LinearLayout linearUpdateDateBirthGenderUserFragId,
      @NonNull TextView textErrorUpdateDateBirthGenderUserFragId,
      @NonNull TextView textNoteDateBirthOldGenderUserFragId) {
    this.rootView = rootView;
    this.buttonShowDateBirthGenderUserFragId = buttonShowDateBirthGenderUserFragId;
    this.cardViewUpdateDateBirthGenderUserFragId = cardViewUpdateDateBirthGenderUserFragId;
    this.editDayDateBirthGenderUserFragId = editDayDateBirthGenderUserFragId;
    this.editMonthDateBirthGenderUserFragId = editMonthDateBirthGenderUserFragId;
    this.editYearDateBirthGenderUserFragId = editYearDateBirthGenderUserFragId;
    this.linearCloseDateBirthGenderUserFragId = linearCloseDateBirthGenderUserFragId;
    this.linearUpdateDateBirthGenderUserFragId = linearUpdateDateBirthGenderUserFragId;
    this.textErrorUpdateDateBirthGenderUserFragId = textErrorUpdateDateBirthGenderUserFragId;
    this.textNoteDateBirthOldGenderUserFragId = textNoteDateBirthOldGenderUserFragId;
  }

  /**
   * Returns the stored root with the LinearLayout type instead of plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root has no container-based LayoutParams until a
   * caller adds it somewhere.
   */
  @NonNull
  public static UpdateDateBirthGenderUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides how the root's LayoutParams are made. Attaching, if asked for, happens
   * after inflation through addView.
   */
  @NonNull
  public static UpdateDateBirthGenderUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_date_birth_gender_user_frag, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always gets the layout's own root, so its lookups stay within this layout whether or
    // not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that holds all nine ids below it;
   * otherwise it throws.
   */
  @NonNull
  public static UpdateDateBirthGenderUserFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, so the exception names the first missing id in this order. For
      // example, if the three date fields and textNoteDateBirthOldGenderUserFragId were all
      // absent, editDayDateBirthGenderUserFragId would be reported.
      id = R.id.buttonShowDateBirthGenderUserFragId;
      // The found view is assigned to CardView with no check, so a view of a different class under
      // this id throws ClassCastException here rather than the NullPointerException below.
      CardView buttonShowDateBirthGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDateBirthGenderUserFragId == null) {
        break missingId;
      }

      id = R.id.cardViewUpdateDateBirthGenderUserFragId;
      CardView cardViewUpdateDateBirthGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUpdateDateBirthGenderUserFragId == null) {
        break missingId;
      }

      id = R.id.editDayDateBirthGenderUserFragId;
      EditText editDayDateBirthGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editDayDateBirthGenderUserFragId == null) {
        break missingId;
      }

      id = R.id.editMonthDateBirthGenderUserFragId;
      EditText editMonthDateBirthGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editMonthDateBirthGenderUserFragId == null) {
        break missingId;
      }

      id = R.id.editYearDateBirthGenderUserFragId;
      EditText editYearDateBirthGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (editYearDateBirthGenderUserFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseDateBirthGenderUserFragId;
      LinearLayout linearCloseDateBirthGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseDateBirthGenderUserFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDateBirthGenderUserFragId;
      LinearLayout linearUpdateDateBirthGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDateBirthGenderUserFragId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateDateBirthGenderUserFragId;
      TextView textErrorUpdateDateBirthGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateDateBirthGenderUserFragId == null) {
        break missingId;
      }

      id = R.id.textNoteDateBirthOldGenderUserFragId;
      TextView textNoteDateBirthOldGenderUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteDateBirthOldGenderUserFragId == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new UpdateDateBirthGenderUserFragBinding((LinearLayout) rootView,
          buttonShowDateBirthGenderUserFragId, cardViewUpdateDateBirthGenderUserFragId,
          editDayDateBirthGenderUserFragId, editMonthDateBirthGenderUserFragId,
          editYearDateBirthGenderUserFragId, linearCloseDateBirthGenderUserFragId,
          linearUpdateDateBirthGenderUserFragId, textErrorUpdateDateBirthGenderUserFragId,
          textNoteDateBirthOldGenderUserFragId);
    }
    // id keeps the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
