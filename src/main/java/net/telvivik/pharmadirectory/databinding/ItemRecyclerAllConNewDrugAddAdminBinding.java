/*
 * Binds a list-row layout with thirteen children: nine text views, one image and three linear
 * layouts. inflate creates the tree from the layout resource, optionally attaches it, and always
 * passes it through bind. bind finds every child by id in a fixed order and gives them, with the
 * root, to the private constructor, so each public field is non-null once an instance exists. A
 * missing child stops bind at the first failing lookup and raises NullPointerException with that
 * id's resource name.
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

public final class ItemRecyclerAllConNewDrugAddAdminBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout. It is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTimeConAddNewDrugAdminId;

  @NonNull
  public final TextView foreNameConAddNewDrugAdminId;

  @NonNull
  public final ImageView imageViewConAddNewDrugAdminSyncId;

  @NonNull
  public final LinearLayout linearDeleteConAddNewDrugAdminId;

  /**
   * bind looks up this layout separately from the delete and update layouts, so the row's layout
   * must declare all three ids even if one nests inside another.
   */
  @NonNull
  public final LinearLayout linearDeleteOrUpdateAddNewDrugAdminId;

  @NonNull
  public final LinearLayout linearUpdateConAddNewDrugAdminId;

  @NonNull
  public final TextView proxyNameConAddNewDrugAdminId;

  @NonNull
  public final TextView secondNameConAddNewDrugAdminId;

  @NonNull
  public final TextView textTypeContributeConAddNewDrugAdminId;

  @NonNull
  public final TextView thirdNameConAddNewDrugAdminId;

  @NonNull
  public final TextView typeCheckAdminConAddNewDrugAdminId;

  @NonNull
  public final TextView typeStatusConAddNewDrugAdminId;

  @NonNull
  public final TextView userNameConAddNewDrugAdminId;

  /**
   * Only bind calls this. Nine parameters are TextView, so the order of the call in bind must
   * match this list exactly; a swap compiles but binds the wrong view to a field.
   */
  private ItemRecyclerAllConNewDrugAddAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTimeConAddNewDrugAdminId,
      @NonNull TextView foreNameConAddNewDrugAdminId,
      @NonNull ImageView imageViewConAddNewDrugAdminSyncId,
      @NonNull LinearLayout linearDeleteConAddNewDrugAdminId,
      @NonNull LinearLayout linearDeleteOrUpdateAddNewDrugAdminId,
      @NonNull LinearLayout linearUpdateConAddNewDrugAdminId,
      @NonNull TextView proxyNameConAddNewDrugAdminId,
      @NonNull TextView secondNameConAddNewDrugAdminId,
      @NonNull TextView textTypeContributeConAddNewDrugAdminId,
      @NonNull TextView thirdNameConAddNewDrugAdminId,
      @NonNull TextView typeCheckAdminConAddNewDrugAdminId,
      @NonNull TextView typeStatusConAddNewDrugAdminId,
      @NonNull TextView userNameConAddNewDrugAdminId) {
    this.rootView = rootView;
    this.dateTimeConAddNewDrugAdminId = dateTimeConAddNewDrugAdminId;
    this.foreNameConAddNewDrugAdminId = foreNameConAddNewDrugAdminId;
    this.imageViewConAddNewDrugAdminSyncId = imageViewConAddNewDrugAdminSyncId;
    this.linearDeleteConAddNewDrugAdminId = linearDeleteConAddNewDrugAdminId;
    this.linearDeleteOrUpdateAddNewDrugAdminId = linearDeleteOrUpdateAddNewDrugAdminId;
    this.linearUpdateConAddNewDrugAdminId = linearUpdateConAddNewDrugAdminId;
    this.proxyNameConAddNewDrugAdminId = proxyNameConAddNewDrugAdminId;
    this.secondNameConAddNewDrugAdminId = secondNameConAddNewDrugAdminId;
    this.textTypeContributeConAddNewDrugAdminId = textTypeContributeConAddNewDrugAdminId;
    this.thirdNameConAddNewDrugAdminId = thirdNameConAddNewDrugAdminId;
    this.typeCheckAdminConAddNewDrugAdminId = typeCheckAdminConAddNewDrugAdminId;
    this.typeStatusConAddNewDrugAdminId = typeStatusConAddNewDrugAdminId;
    this.userNameConAddNewDrugAdminId = userNameConAddNewDrugAdminId;
  }

  /**
   * Returns the root bind was given, unchanged, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the inflater builds no layout params for the root, and the row is not attached
   * anywhere.
   */
  @NonNull
  public static ItemRecyclerAllConNewDrugAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAllConNewDrugAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the root's layout params.
    // Attaching is done by addView below, and that requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_recycler_all_con_new_drug_add_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree contains these ids, such as a row view being reused. Because
   * lookups run in the listed order, when several children are missing only the first one is
   * reported.
   */
  @NonNull
  public static ItemRecyclerAllConNewDrugAddAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    // Any break jumps past the return to the error code, with id left at the lookup that failed.
    missingId: {
      id = R.id.dateTimeConAddNewDrugAdminId;
      TextView dateTimeConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.foreNameConAddNewDrugAdminId;
      TextView foreNameConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (foreNameConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.imageViewConAddNewDrugAdminSyncId;
      ImageView imageViewConAddNewDrugAdminSyncId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConAddNewDrugAdminSyncId == null) {
        break missingId;
      }

      id = R.id.linearDeleteConAddNewDrugAdminId;
      LinearLayout linearDeleteConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.linearDeleteOrUpdateAddNewDrugAdminId;
      LinearLayout linearDeleteOrUpdateAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteOrUpdateAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.linearUpdateConAddNewDrugAdminId;
      LinearLayout linearUpdateConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.proxyNameConAddNewDrugAdminId;
      TextView proxyNameConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (proxyNameConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.secondNameConAddNewDrugAdminId;
      TextView secondNameConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (secondNameConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.textTypeContributeConAddNewDrugAdminId;
      TextView textTypeContributeConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeContributeConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.thirdNameConAddNewDrugAdminId;
      TextView thirdNameConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.typeCheckAdminConAddNewDrugAdminId;
      TextView typeCheckAdminConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (typeCheckAdminConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.typeStatusConAddNewDrugAdminId;
      TextView typeStatusConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (typeStatusConAddNewDrugAdminId == null) {
        break missingId;
      }

      id = R.id.userNameConAddNewDrugAdminId;
      TextView userNameConAddNewDrugAdminId = ViewBindings.findChildViewById(rootView, id);
      if (userNameConAddNewDrugAdminId == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemRecyclerAllConNewDrugAddAdminBinding((LinearLayout) rootView,
          dateTimeConAddNewDrugAdminId, foreNameConAddNewDrugAdminId,
          imageViewConAddNewDrugAdminSyncId, linearDeleteConAddNewDrugAdminId,
          linearDeleteOrUpdateAddNewDrugAdminId, linearUpdateConAddNewDrugAdminId,
          proxyNameConAddNewDrugAdminId, secondNameConAddNewDrugAdminId,
          textTypeContributeConAddNewDrugAdminId, thirdNameConAddNewDrugAdminId,
          typeCheckAdminConAddNewDrugAdminId, typeStatusConAddNewDrugAdminId,
          userNameConAddNewDrugAdminId);
    }
    // Example: if the layout lacks typeStatusConAddNewDrugAdminId but has every earlier id, eleven
    // lookups succeed and the twelfth breaks out with id equal to
    // R.id.typeStatusConAddNewDrugAdminId. userNameConAddNewDrugAdminId is then never looked up,
    // and the message ends with the package:id/name string of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
