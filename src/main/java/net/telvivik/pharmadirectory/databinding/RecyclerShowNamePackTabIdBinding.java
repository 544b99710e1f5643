/*
 * Binds the view tree from R.layout.recycler_show_name_pack_tab_id to typed references to seven
 * descendant views and its root LinearLayout. Control goes from inflate to bind to the private
 * constructor. bind checks each id in turn and either returns a binding with all seven fields
 * non-null or throws a NullPointerException naming the first id it could not find. The binding
 * keeps only these view references and sets no view content.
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

public final class RecyclerShowNamePackTabIdBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAddConUserStartId;

  @NonNull
  public final LinearLayout linearDetailesNamePackTabIdFragId;

  /**
   * Five TextView children; like the two LinearLayouts above, each is final and assigned once from
   * bind's results.
   */
  @NonNull
  public final TextView nameDrugNormalArConTabIdFragId;

  @NonNull
  public final TextView nameDrugNormalEnConTabIdFragId;

  @NonNull
  public final TextView proxyNormalNameArConTabIdFragId;

  @NonNull
  public final TextView textDrugEmptyAllConTabIdFragId;

  @NonNull
  public final TextView textDrugNormalPackConTabIdFragId;

  /**
   * Private: bind supplies all seven children positionally, so their order here must match the
   * call in bind.
   */
  private RecyclerShowNamePackTabIdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddConUserStartId,
      @NonNull LinearLayout linearDetailesNamePackTabIdFragId,
      @NonNull TextView nameDrugNormalArConTabIdFragId,
      @NonNull TextView nameDrugNormalEnConTabIdFragId,
      @NonNull TextView proxyNormalNameArConTabIdFragId,
      @NonNull TextView textDrugEmptyAllConTabIdFragId,
      @NonNull TextView textDrugNormalPackConTabIdFragId) {
    this.rootView = rootView;
    this.linearAddConUserStartId = linearAddConUserStartId;
    this.linearDetailesNamePackTabIdFragId = linearDetailesNamePackTabIdFragId;
    this.nameDrugNormalArConTabIdFragId = nameDrugNormalArConTabIdFragId;
    this.nameDrugNormalEnConTabIdFragId = nameDrugNormalEnConTabIdFragId;
    this.proxyNormalNameArConTabIdFragId = proxyNormalNameArConTabIdFragId;
    this.textDrugEmptyAllConTabIdFragId = textDrugEmptyAllConTabIdFragId;
    this.textDrugNormalPackConTabIdFragId = textDrugNormalPackConTabIdFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowNamePackTabIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which never touches the parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check; when attaching, the view joins parent before bind runs, so a bind failure leaves it
   * attached.
   */
  @NonNull
  public static RecyclerShowNamePackTabIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_show_name_pack_tab_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowNamePackTabIdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // If, for example, only textDrugEmptyAllConTabIdFragId is absent, the first five lookups
    // succeed, the sixth breaks out with id set to that resource, and the exception names it.
    missingId: {
      id = R.id.linearAddConUserStartId;
      LinearLayout linearAddConUserStartId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddConUserStartId == null) {
        break missingId;
      }

      id = R.id.linearDetailesNamePackTabIdFragId;
      LinearLayout linearDetailesNamePackTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailesNamePackTabIdFragId == null) {
        break missingId;
      }

      id = R.id.nameDrugNormalArConTabIdFragId;
      TextView nameDrugNormalArConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (nameDrugNormalArConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.nameDrugNormalEnConTabIdFragId;
      TextView nameDrugNormalEnConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (nameDrugNormalEnConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.proxyNormalNameArConTabIdFragId;
      TextView proxyNormalNameArConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNormalNameArConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.textDrugEmptyAllConTabIdFragId;
      TextView textDrugEmptyAllConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugEmptyAllConTabIdFragId == null) {
        break missingId;
      }

      id = R.id.textDrugNormalPackConTabIdFragId;
      TextView textDrugNormalPackConTabIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (textDrugNormalPackConTabIdFragId == null) {
        break missingId;
      }

      // Reached after seven successful lookups; the cast fails with a ClassCastException if the
      // root is some other view type.
      return new RecyclerShowNamePackTabIdBinding((LinearLayout) rootView,
          linearAddConUserStartId, linearDetailesNamePackTabIdFragId,
          nameDrugNormalArConTabIdFragId, nameDrugNormalEnConTabIdFragId,
          proxyNormalNameArConTabIdFragId, textDrugEmptyAllConTabIdFragId,
          textDrugNormalPackConTabIdFragId);
    }
    // getResourceName expands the numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
