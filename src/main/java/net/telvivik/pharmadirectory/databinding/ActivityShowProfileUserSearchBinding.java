/*
 * Binds the activity_show_profile_user_search layout to typed fields, so callers reach its nine
 * child views without repeating ID lookups. Both inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind looks up every child by ID in a fixed order and calls
 * the private constructor only after all nine are found. A binding therefore exists only with
 * every field set, and because the fields are final they stay non-null for its whole life. If any
 * child is absent, bind throws instead of returning a partial binding.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivityShowProfileUserSearchBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to LinearLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView butSearchByUserNameId;

  @NonNull
  public final EditText editSearchUserNameId;

  @NonNull
  public final LinearLayout linearConnectionNotSearchUserId;

  @NonNull
  public final LinearLayout linearDetailsSearchUserId;

  @NonNull
  public final LinearLayout linearNotMoreDataSearchUserDetailsId;

  @NonNull
  public final LinearLayout linearProgressSearchUserId;

  @NonNull
  public final LinearLayout linearSearchNameDataUserId;

  @NonNull
  public final RecyclerView showAndSearchUserListId;

  @NonNull
  public final Spinner spinnerSearchTypeByUserId;

  private ActivityShowProfileUserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView butSearchByUserNameId, @NonNull EditText editSearchUserNameId,
      @NonNull LinearLayout linearConnectionNotSearchUserId,
      @NonNull LinearLayout linearDetailsSearchUserId,
      @NonNull LinearLayout linearNotMoreDataSearchUserDetailsId,
      @NonNull LinearLayout linearProgressSearchUserId,
      @NonNull LinearLayout linearSearchNameDataUserId,
      @NonNull RecyclerView showAndSearchUserListId, @NonNull Spinner spinnerSearchTypeByUserId) {
    this.rootView = rootView;
    this.butSearchByUserNameId = butSearchByUserNameId;
    this.editSearchUserNameId = editSearchUserNameId;
    this.linearConnectionNotSearchUserId = linearConnectionNotSearchUserId;
    this.linearDetailsSearchUserId = linearDetailsSearchUserId;
    this.linearNotMoreDataSearchUserDetailsId = linearNotMoreDataSearchUserDetailsId;
    this.linearProgressSearchUserId = linearProgressSearchUserId;
    this.linearSearchNameDataUserId = linearSearchNameDataUserId;
    this.showAndSearchUserListId = showAndSearchUserListId;
    this.spinnerSearchTypeByUserId = spinnerSearchTypeByUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, with all the bound children beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityShowProfileUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from a
    // container, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowProfileUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching. The parent then only supplies layout params, and
    // the attach happens through addView below, so both cases reach the same bind call.
    View root = inflater.inflate(R.layout.activity_show_profile_user_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowProfileUserSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.butSearchByUserNameId;
      // Lookup order decides which ID the error names. If the card and the edit text were both
      // absent, the message would name butSearchByUserNameId, because it is checked first and the
      // checks stop at the first failure.
      CardView butSearchByUserNameId = ViewBindings.findChildViewById(rootView, id);
      if (butSearchByUserNameId == null) {
        break missingId;
      }

      id = R.id.editSearchUserNameId;
      EditText editSearchUserNameId = ViewBindings.findChildViewById(rootView, id);
      if (editSearchUserNameId == null) {
        break missingId;
      }

      id = R.id.linearConnectionNotSearchUserId;
      LinearLayout linearConnectionNotSearchUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearConnectionNotSearchUserId == null) {
        break missingId;
      }

      id = R.id.linearDetailsSearchUserId;
      LinearLayout linearDetailsSearchUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsSearchUserId == null) {
        break missingId;
      }

      id = R.id.linearNotMoreDataSearchUserDetailsId;
      LinearLayout linearNotMoreDataSearchUserDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (linearNotMoreDataSearchUserDetailsId == null) {
        break missingId;
      }

      id = R.id.linearProgressSearchUserId;
      LinearLayout linearProgressSearchUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressSearchUserId == null) {
        break missingId;
      }

      id = R.id.linearSearchNameDataUserId;
      LinearLayout linearSearchNameDataUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchNameDataUserId == null) {
        break missingId;
      }

      id = R.id.showAndSearchUserListId;
      RecyclerView showAndSearchUserListId = ViewBindings.findChildViewById(rootView, id);
      if (showAndSearchUserListId == null) {
        break missingId;
      }

      id = R.id.spinnerSearchTypeByUserId;
      Spinner spinnerSearchTypeByUserId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchTypeByUserId == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast here assumes the layout root
      // is a LinearLayout.
      return new ActivityShowProfileUserSearchBinding((LinearLayout) rootView,
          butSearchByUserNameId, editSearchUserNameId, linearConnectionNotSearchUserId,
          linearDetailsSearchUserId, linearNotMoreDataSearchUserDetailsId,
          linearProgressSearchUserId, linearSearchNameDataUserId, showAndSearchUserListId,
          spinnerSearchTypeByUserId);
    }
    // Reached only through break. The label and this local share the name missingId, which Java
    // allows because labels have their own namespace. getResourceName turns the int id into a
    // package:id/name string; if the spinner alone were absent, the name would end in
    // id/spinnerSearchTypeByUserId.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
