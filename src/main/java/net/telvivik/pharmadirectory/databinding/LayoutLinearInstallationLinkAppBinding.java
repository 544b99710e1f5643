/*
 * Binds layout_linear_installation_link_app, giving typed access to an EditText for the link and
 * an inner LinearLayout beneath a LinearLayout root. The inflate overloads build the tree without
 * attaching it through the inflater, add it to a parent if asked, and pass the root to bind. bind
 * requires both children and throws, naming the first one absent.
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

public final class LayoutLinearInstallationLinkAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editInstallationLinkAppId;

  @NonNull
  public final LinearLayout linearInsertUpdateInstallationAppId;

  private LayoutLinearInstallationLinkAppBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editInstallationLinkAppId,
      @NonNull LinearLayout linearInsertUpdateInstallationAppId) {
    this.rootView = rootView;
    this.editInstallationLinkAppId = editInstallationLinkAppId;
    this.linearInsertUpdateInstallationAppId = linearInsertUpdateInstallationAppId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinearInstallationLinkAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinearInstallationLinkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root instead of parent, giving bind the view to
    // search under. parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.layout_linear_installation_link_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinearInstallationLinkAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The EditText is searched first, so a layout missing both views reports
      // editInstallationLinkAppId.
      id = R.id.editInstallationLinkAppId;
      EditText editInstallationLinkAppId = ViewBindings.findChildViewById(rootView, id);
      if (editInstallationLinkAppId == null) {
        break missingId;
      }

      id = R.id.linearInsertUpdateInstallationAppId;
      LinearLayout linearInsertUpdateInstallationAppId = ViewBindings.findChildViewById(rootView, id);
      if (linearInsertUpdateInstallationAppId == null) {
        break missingId;
      }

      // Construction happens only after both lookups return non-null; the root must also be a
      // LinearLayout for this cast.
      return new LayoutLinearInstallationLinkAppBinding((LinearLayout) rootView,
          editInstallationLinkAppId, linearInsertUpdateInstallationAppId);
    }
    // id holds the lookup that failed, and its resource name makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
