/*
 * Binds one row layout, R.layout.recycler_show_update_price_all, which holds three LinearLayout
 * containers and five TextViews, to final fields. inflate builds the tree, attaches it to a parent
 * if asked, and delegates to bind. bind looks up each of the eight children in a fixed sequence,
 * jumps to a single error path on the first miss, and otherwise passes them all to the private
 * constructor. Because of this, every field of an existing instance refers to a real view inside
 * the root.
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

public final class RecyclerShowUpdatePriceAllBinding implements ViewBinding {
  /**
   * The row's top view. bind casts its argument to LinearLayout only after the eight lookups
   * succeed, so a wrong root type shows up last.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set only by the constructor, from lookups that bind has
   * already checked for null.
   */
  @NonNull
  public final LinearLayout linearByAdminUserShowUpdatePriceAllId;

  @NonNull
  public final LinearLayout linearDetailsShowUpdatePriceAllId;

  @NonNull
  public final LinearLayout linearRecyclerShowUpdatePriceAllId;

  @NonNull
  public final TextView textDateTimeShowUpdatePriceAllId;

  @NonNull
  public final TextView textNameProxyShowUpdatePriceAllId;

  @NonNull
  public final TextView textPriceRiyalTypeShowUpdatePriceAllId;

  @NonNull
  public final TextView textRoleUserShowUpdatePriceAllId;

  @NonNull
  public final TextView textUserNameShowUpdatePriceAllId;

  /**
   * Private so that bind remains the only path to an instance; the arguments are stored as given.
   */
  private RecyclerShowUpdatePriceAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearByAdminUserShowUpdatePriceAllId,
      @NonNull LinearLayout linearDetailsShowUpdatePriceAllId,
      @NonNull LinearLayout linearRecyclerShowUpdatePriceAllId,
      @NonNull TextView textDateTimeShowUpdatePriceAllId,
      @NonNull TextView textNameProxyShowUpdatePriceAllId,
      @NonNull TextView textPriceRiyalTypeShowUpdatePriceAllId,
      @NonNull TextView textRoleUserShowUpdatePriceAllId,
      @NonNull TextView textUserNameShowUpdatePriceAllId) {
    this.rootView = rootView;
    this.linearByAdminUserShowUpdatePriceAllId = linearByAdminUserShowUpdatePriceAllId;
    this.linearDetailsShowUpdatePriceAllId = linearDetailsShowUpdatePriceAllId;
    this.linearRecyclerShowUpdatePriceAllId = linearRecyclerShowUpdatePriceAllId;
    this.textDateTimeShowUpdatePriceAllId = textDateTimeShowUpdatePriceAllId;
    this.textNameProxyShowUpdatePriceAllId = textNameProxyShowUpdatePriceAllId;
    this.textPriceRiyalTypeShowUpdatePriceAllId = textPriceRiyalTypeShowUpdatePriceAllId;
    this.textRoleUserShowUpdatePriceAllId = textRoleUserShowUpdatePriceAllId;
    this.textUserNameShowUpdatePriceAllId = textUserNameShowUpdatePriceAllId;
  }

  /**
   * Gives back the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static RecyclerShowUpdatePriceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires parent to be non-null, since addView is called on it directly.
   */
  @NonNull
  public static RecyclerShowUpdatePriceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the row itself. A supplied parent still gives the
    // root matching layout params.
    View root = inflater.inflate(R.layout.recycler_show_update_price_all, parent, false);
    // Adding the root here, after inflation, has the same effect as attaching during inflation
    // while still keeping the row as the result.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. The lookups run in field order, so when the
   * details container and the user name text are both absent, only the details container's id is
   * reported.
   */
  @NonNull
  public static RecyclerShowUpdatePriceAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from anywhere inside lands on the shared throw after the block. Only a complete set
    // of eight views reaches the return.
    missingId: {
      // id is set before each lookup so that the error path can name exactly which id failed.
      id = R.id.linearByAdminUserShowUpdatePriceAllId;
      // If a view has this id but is not a LinearLayout, the assignment throws ClassCastException
      // rather than giving null.
      LinearLayout linearByAdminUserShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearByAdminUserShowUpdatePriceAllId == null) {
        break missingId;
      }

      id = R.id.linearDetailsShowUpdatePriceAllId;
      LinearLayout linearDetailsShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsShowUpdatePriceAllId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerShowUpdatePriceAllId;
      LinearLayout linearRecyclerShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerShowUpdatePriceAllId == null) {
        break missingId;
      }

      id = R.id.textDateTimeShowUpdatePriceAllId;
      TextView textDateTimeShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeShowUpdatePriceAllId == null) {
        break missingId;
      }

      id = R.id.textNameProxyShowUpdatePriceAllId;
      TextView textNameProxyShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textNameProxyShowUpdatePriceAllId == null) {
        break missingId;
      }

      id = R.id.textPriceRiyalTypeShowUpdatePriceAllId;
      TextView textPriceRiyalTypeShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRiyalTypeShowUpdatePriceAllId == null) {
        break missingId;
      }

      id = R.id.textRoleUserShowUpdatePriceAllId;
      TextView textRoleUserShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textRoleUserShowUpdatePriceAllId == null) {
        break missingId;
      }

      // This is the last lookup. Adding a view means a step here, a field, a constructor parameter
      // and a return argument, kept in the same order.
      id = R.id.textUserNameShowUpdatePriceAllId;
      TextView textUserNameShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameShowUpdatePriceAllId == null) {
        break missingId;
      }

      // The root is cast here, so any missing child is reported before a root of the wrong type
      // would be.
      return new RecyclerShowUpdatePriceAllBinding((LinearLayout) rootView,
          linearByAdminUserShowUpdatePriceAllId, linearDetailsShowUpdatePriceAllId,
          linearRecyclerShowUpdatePriceAllId, textDateTimeShowUpdatePriceAllId,
          textNameProxyShowUpdatePriceAllId, textPriceRiyalTypeShowUpdatePriceAllId,
          textRoleUserShowUpdatePriceAllId, textUserNameShowUpdatePriceAllId);
    }
    // getResourceName converts the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals a missing view only by this exception; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
