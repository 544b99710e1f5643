/*
 * Binds the add_update_delete_email_proxy_branch_frag layout, exposing the same shape of views as
 * the business-branch binding: three EditText inputs, a FrameLayout, four LinearLayout containers
 * and a TextView, each held in a final public field. Callers inflate the layout through either
 * inflate overload or hand an existing root to bind. bind looks each view up in turn and builds
 * the instance only when all nine are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateDeleteEmailProxyBranchFragBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the root here after casting it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAddUpEmailBranchProxyId;

  @NonNull
  public final EditText editCompanyAddUpEmailBranchProxyId;

  @NonNull
  public final EditText editFunAddUpEmailBranchProxyId;

  @NonNull
  public final FrameLayout frameAddUpdateEmailProxyBranchFragId;

  @NonNull
  public final LinearLayout linearAddUpdateDeleteEmailBranchProxyId;

  @NonNull
  public final LinearLayout linearAddUpdateEmailBranchProxyId;

  @NonNull
  public final LinearLayout linearDeleteEmailBranchProxyId;

  @NonNull
  public final LinearLayout linearInterFunAddUpEmailBranchProxyId;

  @NonNull
  public final TextView textFunEmailAddUpEmailBranchProxyId;

  private AddUpdateDeleteEmailProxyBranchFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAddUpEmailBranchProxyId,
      @NonNull EditText editCompanyAddUpEmailBranchProxyId,
      @NonNull EditText editFunAddUpEmailBranchProxyId,
      @NonNull FrameLayout frameAddUpdateEmailProxyBranchFragId,
      @NonNull LinearLayout linearAddUpdateDeleteEmailBranchProxyId,
      @NonNull LinearLayout linearAddUpdateEmailBranchProxyId,
      @NonNull LinearLayout linearDeleteEmailBranchProxyId,
      @NonNull LinearLayout linearInterFunAddUpEmailBranchProxyId,
      @NonNull TextView textFunEmailAddUpEmailBranchProxyId) {
    this.rootView = rootView;
    this.editAddUpEmailBranchProxyId = editAddUpEmailBranchProxyId;
    this.editCompanyAddUpEmailBranchProxyId = editCompanyAddUpEmailBranchProxyId;
    this.editFunAddUpEmailBranchProxyId = editFunAddUpEmailBranchProxyId;
    this.frameAddUpdateEmailProxyBranchFragId = frameAddUpdateEmailProxyBranchFragId;
    this.linearAddUpdateDeleteEmailBranchProxyId = linearAddUpdateDeleteEmailBranchProxyId;
    this.linearAddUpdateEmailBranchProxyId = linearAddUpdateEmailBranchProxyId;
    this.linearDeleteEmailBranchProxyId = linearDeleteEmailBranchProxyId;
    this.linearInterFunAddUpEmailBranchProxyId = linearInterFunAddUpEmailBranchProxyId;
    this.textFunEmailAddUpEmailBranchProxyId = textFunEmailAddUpEmailBranchProxyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUpdateDeleteEmailProxyBranchFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the returned
    // root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateDeleteEmailProxyBranchFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // needs to cast and search; attaching is done by hand below.
    View root = inflater.inflate(R.layout.add_update_delete_email_proxy_branch_frag, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateDeleteEmailProxyBranchFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // left set to the lookup that failed.
    missingId: {
      id = R.id.editAddUpEmailBranchProxyId;
      // findChildViewById returns null when no view below rootView has the id, which triggers the
      // break.
      EditText editAddUpEmailBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (editAddUpEmailBranchProxyId == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing; views found
      // before the miss are discarded.
      id = R.id.editCompanyAddUpEmailBranchProxyId;
      EditText editCompanyAddUpEmailBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyAddUpEmailBranchProxyId == null) {
        break missingId;
      }

      id = R.id.editFunAddUpEmailBranchProxyId;
      EditText editFunAddUpEmailBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (editFunAddUpEmailBranchProxyId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdateEmailProxyBranchFragId;
      FrameLayout frameAddUpdateEmailProxyBranchFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdateEmailProxyBranchFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateDeleteEmailBranchProxyId;
      LinearLayout linearAddUpdateDeleteEmailBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateDeleteEmailBranchProxyId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateEmailBranchProxyId;
      LinearLayout linearAddUpdateEmailBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateEmailBranchProxyId == null) {
        break missingId;
      }

      id = R.id.linearDeleteEmailBranchProxyId;
      LinearLayout linearDeleteEmailBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteEmailBranchProxyId == null) {
        break missingId;
      }

      id = R.id.linearInterFunAddUpEmailBranchProxyId;
      LinearLayout linearInterFunAddUpEmailBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (linearInterFunAddUpEmailBranchProxyId == null) {
        break missingId;
      }

      id = R.id.textFunEmailAddUpEmailBranchProxyId;
      TextView textFunEmailAddUpEmailBranchProxyId = ViewBindings.findChildViewById(rootView, id);
      if (textFunEmailAddUpEmailBranchProxyId == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // RelativeLayout.
      return new AddUpdateDeleteEmailProxyBranchFragBinding((RelativeLayout) rootView,
          editAddUpEmailBranchProxyId, editCompanyAddUpEmailBranchProxyId,
          editFunAddUpEmailBranchProxyId, frameAddUpdateEmailProxyBranchFragId,
          linearAddUpdateDeleteEmailBranchProxyId, linearAddUpdateEmailBranchProxyId,
          linearDeleteEmailBranchProxyId, linearInterFunAddUpEmailBranchProxyId,
          textFunEmailAddUpEmailBranchProxyId);
    }
    // getResourceName yields a package:type/name string, e.g.
    // net.telvivik.pharmadirectory:id/linearDeleteEmailBranchProxyId, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
