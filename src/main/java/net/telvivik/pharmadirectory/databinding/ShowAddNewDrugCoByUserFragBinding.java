/*
 * Binds the show_add_new_drug_co_by_user_frag layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds the frame, the two linear layouts and the recycler by
 * id, then either builds the binding or throws. Fields are set only in the private constructor, so
 * instances come only from bind or inflate.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowAddNewDrugCoByUserFragBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of another type fails with a ClassCastException before any field is
   * set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowAddNewDrugCoByUserFragId;

  @NonNull
  public final LinearLayout linearButByExcelAddNewDrugSQLiteCoByUserId;

  @NonNull
  public final LinearLayout linearButCartAddNewDrugSQLiteCoByUserId;

  @NonNull
  public final RecyclerView recyclerNewAddCartByUserId;

  private ShowAddNewDrugCoByUserFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowAddNewDrugCoByUserFragId,
      @NonNull LinearLayout linearButByExcelAddNewDrugSQLiteCoByUserId,
      @NonNull LinearLayout linearButCartAddNewDrugSQLiteCoByUserId,
      @NonNull RecyclerView recyclerNewAddCartByUserId) {
    this.rootView = rootView;
    this.frameShowAddNewDrugCoByUserFragId = frameShowAddNewDrugCoByUserFragId;
    this.linearButByExcelAddNewDrugSQLiteCoByUserId = linearButByExcelAddNewDrugSQLiteCoByUserId;
    this.linearButCartAddNewDrugSQLiteCoByUserId = linearButCartAddNewDrugSQLiteCoByUserId;
    this.recyclerNewAddCartByUserId = recyclerNewAddCartByUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAddNewDrugCoByUserFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAddNewDrugCoByUserFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below through addView, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_add_new_drug_co_by_user_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAddNewDrugCoByUserFragBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Lookups run in a fixed order and break at the first null, so when several views are missing
    // only the first is named. Reaching the return means all four were found.
    missingId: {
      id = R.id.frameShowAddNewDrugCoByUserFragId;
      FrameLayout frameShowAddNewDrugCoByUserFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowAddNewDrugCoByUserFragId == null) {
        break missingId;
      }

      id = R.id.linearButByExcelAddNewDrugSQLiteCoByUserId;
      LinearLayout linearButByExcelAddNewDrugSQLiteCoByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearButByExcelAddNewDrugSQLiteCoByUserId == null) {
        break missingId;
      }

      id = R.id.linearButCartAddNewDrugSQLiteCoByUserId;
      LinearLayout linearButCartAddNewDrugSQLiteCoByUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCartAddNewDrugSQLiteCoByUserId == null) {
        break missingId;
      }

      id = R.id.recyclerNewAddCartByUserId;
      RecyclerView recyclerNewAddCartByUserId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewAddCartByUserId == null) {
        break missingId;
      }

      return new ShowAddNewDrugCoByUserFragBinding((RelativeLayout) rootView,
          frameShowAddNewDrugCoByUserFragId, linearButByExcelAddNewDrugSQLiteCoByUserId,
          linearButCartAddNewDrugSQLiteCoByUserId, recyclerNewAddCartByUserId);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a layout lacking
    // only the recycler yields a message ending in id/recyclerNewAddCartByUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
