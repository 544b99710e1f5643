/*
 * Binds layout_linear_email_address: an EditText for the address and an inner LinearLayout, both
 * under a LinearLayout root. bind looks up the two children in order and returns a binding holding
 * both. If one is missing, it throws, naming the first id it could not find. The inflate overloads
 * only create the tree and delegate to bind.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class LayoutLinearEmailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editEmailAddressId;

  @NonNull
  public final LinearLayout linearInsertUpdateEmailAddressId;

  private LayoutLinearEmailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editEmailAddressId, @NonNull LinearLayout linearInsertUpdateEmailAddressId) {
    this.rootView = rootView;
    this.editEmailAddressId = editEmailAddressId;
    this.linearInsertUpdateEmailAddressId = linearInsertUpdateEmailAddressId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself, so bind receives the view
    // its lookups start from. parent is used only for layout parameters here.
    View root = inflater.inflate(R.layout.layout_linear_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearEmailAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The EditText is looked up first, so if both views are absent the error names
      // editEmailAddressId and the second lookup never runs.
      id = R.id.editEmailAddressId;
      EditText editEmailAddressId = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddressId == null) {
        break missingId;
      }

      id = R.id.linearInsertUpdateEmailAddressId;
      LinearLayout linearInsertUpdateEmailAddressId = ViewBindings.findChildViewById(rootView, id);
      if (linearInsertUpdateEmailAddressId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only once both children were found.
      return new LayoutLinearEmailAddressBinding((LinearLayout) rootView, editEmailAddressId,
          linearInsertUpdateEmailAddressId);
    }
    // Only a break reaches this point, so id identifies the absent view, and its resource name is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
