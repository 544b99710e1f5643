/*
 * Binds the show_branch_business_email_frag layout, rooted at a LinearLayout, to a CardView, a
 * LinearLayout and a RecyclerView, in that order. inflate creates the tree, attaches it only on
 * request and passes it to bind. bind looks up the three ids in turn and constructs the binding
 * only when each one is found.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowBranchBusinessEmailFragBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewAddNewBranchBusinessEmailByAdminFragId;

  @NonNull
  public final LinearLayout linearButCloseShowBranchBusinessEmailFragId;

  @NonNull
  public final RecyclerView recyclerShowBranchBusinessEmailFragId;

  /**
   * All three arguments come from bind after its null checks, so no field is ever null.
   */
  private ShowBranchBusinessEmailFragBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewAddNewBranchBusinessEmailByAdminFragId,
      @NonNull LinearLayout linearButCloseShowBranchBusinessEmailFragId,
      @NonNull RecyclerView recyclerShowBranchBusinessEmailFragId) {
    this.rootView = rootView;
    this.cardViewAddNewBranchBusinessEmailByAdminFragId = cardViewAddNewBranchBusinessEmailByAdminFragId;
    this.linearButCloseShowBranchBusinessEmailFragId = linearButCloseShowBranchBusinessEmailFragId;
    this.recyclerShowBranchBusinessEmailFragId = recyclerShowBranchBusinessEmailFragId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowBranchBusinessEmailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowBranchBusinessEmailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back, then attaches it by hand if asked; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.show_branch_business_email_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowBranchBusinessEmailFragBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Breaks out at the first null. If only recyclerShowBranchBusinessEmailFragId is missing, the
    // first two lookups succeed, id ends as that id, and the throw names it.
    missingId: {
      id = R.id.cardViewAddNewBranchBusinessEmailByAdminFragId;
      CardView cardViewAddNewBranchBusinessEmailByAdminFragId = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddNewBranchBusinessEmailByAdminFragId == null) {
        break missingId;
      }

      id = R.id.linearButCloseShowBranchBusinessEmailFragId;
      LinearLayout linearButCloseShowBranchBusinessEmailFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShowBranchBusinessEmailFragId == null) {
        break missingId;
      }

      id = R.id.recyclerShowBranchBusinessEmailFragId;
      RecyclerView recyclerShowBranchBusinessEmailFragId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowBranchBusinessEmailFragId == null) {
        break missingId;
      }

      return new ShowBranchBusinessEmailFragBinding((LinearLayout) rootView,
          cardViewAddNewBranchBusinessEmailByAdminFragId, linearButCloseShowBranchBusinessEmailFragId,
          recyclerShowBranchBusinessEmailFragId);
    }
    // Builds the message from the resource name and throws instead of returning an incomplete
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
