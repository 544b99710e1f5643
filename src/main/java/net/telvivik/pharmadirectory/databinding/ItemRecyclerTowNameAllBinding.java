/*
 * Binds the item_recycler_tow_name_all row layout, holding five text views and one nested
 * LinearLayout in final fields next to the LinearLayout root. inflate creates the row and hands it
 * to bind, and bind can also wrap a view the caller inflated elsewhere. The lookups run in the
 * order of the fields below and stop at the first missing id, which is reported in a
 * NullPointerException, so any returned instance has every reference set.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ItemRecyclerTowNameAllBinding implements ViewBinding {
  /**
   * The row view returned by getRoot; it has to be a LinearLayout because bind casts it to one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foreNameGeneralAllFragId;

  @NonNull
  public final TextView fourthNameGeneralAllFragId;

  /**
   * Looked up as a LinearLayout, so the view with this id in the layout must be one, or assigning
   * the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout linearNameThirdFourthGeneralAllFragId;

  @NonNull
  public final TextView secondNameGeneralAllFragId;

  @NonNull
  public final TextView strIdShowAdminOnlyGeneralAllFragId;

  @NonNull
  public final TextView thirdNameGeneralAllFragId;

  /**
   * Private, so only bind builds instances, after every lookup has produced a non-null view.
   */
  private ItemRecyclerTowNameAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foreNameGeneralAllFragId, @NonNull TextView fourthNameGeneralAllFragId,
      @NonNull LinearLayout linearNameThirdFourthGeneralAllFragId,
      @NonNull TextView secondNameGeneralAllFragId, @NonNull TextView strIdShowAdminOnlyGeneralAllFragId,
      @NonNull TextView thirdNameGeneralAllFragId) {
    this.rootView = rootView;
    this.foreNameGeneralAllFragId = foreNameGeneralAllFragId;
    this.fourthNameGeneralAllFragId = fourthNameGeneralAllFragId;
    this.linearNameThirdFourthGeneralAllFragId = linearNameThirdFourthGeneralAllFragId;
    this.secondNameGeneralAllFragId = secondNameGeneralAllFragId;
    this.strIdShowAdminOnlyGeneralAllFragId = strIdShowAdminOnlyGeneralAllFragId;
    this.thirdNameGeneralAllFragId = thirdNameGeneralAllFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTowNameAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTowNameAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by the addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_tow_name_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTowNameAllBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the throw after it can name the lookup that failed.
    int id;
    // Each id is stored before its lookup, and a null result breaks out past the constructor. For
    // example, a layout lacking secondNameGeneralAllFragId passes the first three lookups, then
    // breaks with id set to that view's id, and the admin-only and third-name views are never
    // searched.
    missingId: {
      id = R.id.foreNameGeneralAllFragId;
      TextView foreNameGeneralAllFragId = ViewBindings.findChildViewById(rootView, id);
      if (foreNameGeneralAllFragId == null) {
        break missingId;
      }

      id = R.id.fourthNameGeneralAllFragId;
      TextView fourthNameGeneralAllFragId = ViewBindings.findChildViewById(rootView, id);
      if (fourthNameGeneralAllFragId == null) {
        break missingId;
      }

      id = R.id.linearNameThirdFourthGeneralAllFragId;
      LinearLayout linearNameThirdFourthGeneralAllFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearNameThirdFourthGeneralAllFragId == null) {
        break missingId;
      }

      id = R.id.secondNameGeneralAllFragId;
      TextView secondNameGeneralAllFragId = ViewBindings.findChildViewById(rootView, id);
      if (secondNameGeneralAllFragId == null) {
        break missingId;
      }

      id = R.id.strIdShowAdminOnlyGeneralAllFragId;
      TextView strIdShowAdminOnlyGeneralAllFragId = ViewBindings.findChildViewById(rootView, id);
      if (strIdShowAdminOnlyGeneralAllFragId == null) {
        break missingId;
      }

      id = R.id.thirdNameGeneralAllFragId;
      TextView thirdNameGeneralAllFragId = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameGeneralAllFragId == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast throws ClassCastException
      // if the row is not a LinearLayout.
      return new ItemRecyclerTowNameAllBinding((LinearLayout) rootView, foreNameGeneralAllFragId,
          fourthNameGeneralAllFragId, linearNameThirdFourthGeneralAllFragId,
          secondNameGeneralAllFragId, strIdShowAdminOnlyGeneralAllFragId,
          thirdNameGeneralAllFragId);
    }
    // The failed id's resource name makes the message point to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
