/*
 * Wraps the view tree of the add_update_delete_email_business_branch_frag layout so callers reach
 * its three EditText inputs, one FrameLayout, four LinearLayout containers and one TextView
 * through typed fields instead of repeated id lookups. Both inflate overloads build the tree and
 * pass it to bind. bind finds every required view under the root and only then calls the private
 * constructor, so no instance exists with a field left unset. A layout lacking any listed id fails
 * inside bind with a NullPointerException naming that id, rather than later when the field is
 * first used.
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

public final class AddUpdateDeleteEmailBusinessBranchFragBinding implements ViewBinding {
  /**
   * Top of the bound tree; typed as RelativeLayout because bind casts the root it receives to that
   * type before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAddUpEmailBranchBusinessId;

  @NonNull
  public final EditText editCompanyAddUpEmailBranchBusinessId;

  @NonNull
  public final EditText editFunAddUpEmailBranchBusinessId;

  @NonNull
  public final FrameLayout frameAddUpdateEmailBusinessBranchFragId;

  @NonNull
  public final LinearLayout linearAddUpdateDeleteEmailBranchBusinessId;

  @NonNull
  public final LinearLayout linearAddUpdateEmailBranchBusinessId;

  @NonNull
  public final LinearLayout linearDeleteEmailBranchBusinessId;

  @NonNull
  public final LinearLayout linearInterFunAddUpEmailBranchBusinessId;

  @NonNull
  public final TextView textFunEmailAddUpEmailBranchBusinessId;

  /**
   * Private, so the only way to obtain an instance is through bind, after each of the nine child
   * views has been found non-null.
   */
  private AddUpdateDeleteEmailBusinessBranchFragBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAddUpEmailBranchBusinessId,
      @NonNull EditText editCompanyAddUpEmailBranchBusinessId,
      @NonNull EditText editFunAddUpEmailBranchBusinessId,
      @NonNull FrameLayout frameAddUpdateEmailBusinessBranchFragId,
      @NonNull LinearLayout linearAddUpdateDeleteEmailBranchBusinessId,
      @NonNull LinearLayout linearAddUpdateEmailBranchBusinessId,
      @NonNull LinearLayout linearDeleteEmailBranchBusinessId,
      @NonNull LinearLayout linearInterFunAddUpEmailBranchBusinessId,
      @NonNull TextView textFunEmailAddUpEmailBranchBusinessId) {
    this.rootView = rootView;
    this.editAddUpEmailBranchBusinessId = editAddUpEmailBranchBusinessId;
    this.editCompanyAddUpEmailBranchBusinessId = editCompanyAddUpEmailBranchBusinessId;
    this.editFunAddUpEmailBranchBusinessId = editFunAddUpEmailBranchBusinessId;
    this.frameAddUpdateEmailBusinessBranchFragId = frameAddUpdateEmailBusinessBranchFragId;
    this.linearAddUpdateDeleteEmailBranchBusinessId = linearAddUpdateDeleteEmailBranchBusinessId;
    this.linearAddUpdateEmailBranchBusinessId = linearAddUpdateEmailBranchBusinessId;
    this.linearDeleteEmailBranchBusinessId = linearDeleteEmailBranchBusinessId;
    this.linearInterFunAddUpEmailBranchBusinessId = linearInterFunAddUpEmailBranchBusinessId;
    this.textFunEmailAddUpEmailBranchBusinessId = textFunEmailAddUpEmailBranchBusinessId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUpdateDeleteEmailBusinessBranchFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent-derived layout params and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateDeleteEmailBusinessBranchFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout's root, and bind would then search and cast the wrong view; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.add_update_delete_email_business_branch_frag, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateDeleteEmailBusinessBranchFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out past the return with id still naming the
    // missing view; only a run where all lookups succeed reaches the constructor.
    missingId: {
      id = R.id.editAddUpEmailBranchBusinessId;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id.
      EditText editAddUpEmailBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (editAddUpEmailBranchBusinessId == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported;
      // if both editFunAddUpEmailBranchBusinessId and textFunEmailAddUpEmailBranchBusinessId are
      // absent, the message names only the former.
      id = R.id.editCompanyAddUpEmailBranchBusinessId;
      EditText editCompanyAddUpEmailBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyAddUpEmailBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.editFunAddUpEmailBranchBusinessId;
      EditText editFunAddUpEmailBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (editFunAddUpEmailBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdateEmailBusinessBranchFragId;
      FrameLayout frameAddUpdateEmailBusinessBranchFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdateEmailBusinessBranchFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateDeleteEmailBranchBusinessId;
      LinearLayout linearAddUpdateDeleteEmailBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateDeleteEmailBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateEmailBranchBusinessId;
      LinearLayout linearAddUpdateEmailBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateEmailBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearDeleteEmailBranchBusinessId;
      LinearLayout linearDeleteEmailBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteEmailBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearInterFunAddUpEmailBranchBusinessId;
      LinearLayout linearInterFunAddUpEmailBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearInterFunAddUpEmailBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.textFunEmailAddUpEmailBranchBusinessId;
      TextView textFunEmailAddUpEmailBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textFunEmailAddUpEmailBranchBusinessId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout, even
      // when every child lookup succeeded.
      return new AddUpdateDeleteEmailBusinessBranchFragBinding((RelativeLayout) rootView,
          editAddUpEmailBranchBusinessId, editCompanyAddUpEmailBranchBusinessId,
          editFunAddUpEmailBranchBusinessId, frameAddUpdateEmailBusinessBranchFragId,
          linearAddUpdateDeleteEmailBranchBusinessId, linearAddUpdateEmailBranchBusinessId,
          linearDeleteEmailBranchBusinessId, linearInterFunAddUpEmailBranchBusinessId,
          textFunEmailAddUpEmailBranchBusinessId);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, e.g.
    // net.telvivik.pharmadirectory:id/editFunAddUpEmailBranchBusinessId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
