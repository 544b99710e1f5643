/*
 * Binds a view tree inflated from R.layout.update_amount_budget_ad_frag to typed fields: a
 * RelativeLayout root plus seven descendant views. Both inflate overloads build the tree and pass
 * it to bind. bind resolves each child by id in a fixed order, then either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The fields are final, so a
 * binding's references never change after construction.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateAmountBudgetAdFragBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose RelativeLayout return type narrows the View that
   * ViewBinding declares, so callers get the concrete root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameUpdateAmountBudgetAdFragId;

  @NonNull
  public final LinearLayout linearActionUpdateAmountBudgetAdFragId;

  @NonNull
  public final LinearLayout linearCloseUpdateAmountBudgetAdFragId;

  @NonNull
  public final LinearLayout linearUpdateAmountBudgetAdFragId;

  @NonNull
  public final TextView textAmountValueUpdateAmountBudgetAdFragId;

  @NonNull
  public final TextView textErrorUpdateAmountBudgetAdFragId;

  @NonNull
  public final TextView textNoteAmountValueUpdateAmountBudgetAdFragId;

  /**
   * Private, so bind is the only path that fills these fields, and it calls this only once each of
   * the seven lookups has returned a view.
   */
  private UpdateAmountBudgetAdFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameUpdateAmountBudgetAdFragId,
      @NonNull LinearLayout linearActionUpdateAmountBudgetAdFragId,
      @NonNull LinearLayout linearCloseUpdateAmountBudgetAdFragId,
      @NonNull LinearLayout linearUpdateAmountBudgetAdFragId,
      @NonNull TextView textAmountValueUpdateAmountBudgetAdFragId,
      @NonNull TextView textErrorUpdateAmountBudgetAdFragId,
      @NonNull TextView textNoteAmountValueUpdateAmountBudgetAdFragId) {
    this.rootView = rootView;
    this.frameUpdateAmountBudgetAdFragId = frameUpdateAmountBudgetAdFragId;
    this.linearActionUpdateAmountBudgetAdFragId = linearActionUpdateAmountBudgetAdFragId;
    this.linearCloseUpdateAmountBudgetAdFragId = linearCloseUpdateAmountBudgetAdFragId;
    this.linearUpdateAmountBudgetAdFragId = linearUpdateAmountBudgetAdFragId;
    this.textAmountValueUpdateAmountBudgetAdFragId = textAmountValueUpdateAmountBudgetAdFragId;
    this.textErrorUpdateAmountBudgetAdFragId = textErrorUpdateAmountBudgetAdFragId;
    this.textNoteAmountValueUpdateAmountBudgetAdFragId = textNoteAmountValueUpdateAmountBudgetAdFragId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAmountBudgetAdFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // and the returned tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAmountBudgetAdFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so the inflater returns the
    // layout's own root instead of parent, and that root is what bind needs to receive.
    View root = inflater.inflate(R.layout.update_amount_budget_ad_frag, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAmountBudgetAdFragBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried when a break leaves
    // the block.
    int id;
    missingId: {
      id = R.id.frameUpdateAmountBudgetAdFragId;
      // The generic result is cast on assignment, so a view of a different class registered under
      // this id throws ClassCastException rather than taking the break.
      FrameLayout frameUpdateAmountBudgetAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameUpdateAmountBudgetAdFragId == null) {
        break missingId;
      }

      id = R.id.linearActionUpdateAmountBudgetAdFragId;
      LinearLayout linearActionUpdateAmountBudgetAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearActionUpdateAmountBudgetAdFragId == null) {
        break missingId;
      }

      id = R.id.linearCloseUpdateAmountBudgetAdFragId;
      LinearLayout linearCloseUpdateAmountBudgetAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseUpdateAmountBudgetAdFragId == null) {
        break missingId;
      }

      id = R.id.linearUpdateAmountBudgetAdFragId;
      LinearLayout linearUpdateAmountBudgetAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateAmountBudgetAdFragId == null) {
        break missingId;
      }

      id = R.id.textAmountValueUpdateAmountBudgetAdFragId;
      TextView textAmountValueUpdateAmountBudgetAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textAmountValueUpdateAmountBudgetAdFragId == null) {
        break missingId;
      }

      id = R.id.textErrorUpdateAmountBudgetAdFragId;
      TextView textErrorUpdateAmountBudgetAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textErrorUpdateAmountBudgetAdFragId == null) {
        break missingId;
      }

      id = R.id.textNoteAmountValueUpdateAmountBudgetAdFragId;
      TextView textNoteAmountValueUpdateAmountBudgetAdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteAmountValueUpdateAmountBudgetAdFragId == null) {
        break missingId;
      }

      // Reached only when all seven checks above found a view; the cast then requires the inflated
      // root itself to be a RelativeLayout.
      return new UpdateAmountBudgetAdFragBinding((RelativeLayout) rootView,
          frameUpdateAmountBudgetAdFragId, linearActionUpdateAmountBudgetAdFragId,
          linearCloseUpdateAmountBudgetAdFragId, linearUpdateAmountBudgetAdFragId,
          textAmountValueUpdateAmountBudgetAdFragId, textErrorUpdateAmountBudgetAdFragId,
          textNoteAmountValueUpdateAmountBudgetAdFragId);
    }
    // Only reached via a break, with id set to the first lookup that failed; for example, if the
    // frame view is absent, the message names the frame's id and no later id is looked at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
