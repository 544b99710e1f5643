/*
 * Gives direct access to the views of the update_data_role_user_by_admin_frag layout, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds fourteen child views by id. If any one is absent, it throws a
 * NullPointerException naming the first missing id; otherwise it passes all of them to the private
 * constructor. The result cannot be changed: each view field is final and set once, and getRoot
 * returns the LinearLayout at the top of the tree.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpdateDataRoleUserByAdminFragBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout before storing it
   * here, so getRoot can return this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null, final and assigned once in the constructor, so a caller
   * can read them directly for as long as it holds this binding.
   */
  @NonNull
  public final EditText editUpdateCauseRoleUserOnlyByAdminId;

  @NonNull
  public final TextView errorSpinnerSelRoleUserOnlyByAdminId;

  @NonNull
  public final TextView errorUpdateCauseRoleUserOnlyByAdminId;

  @NonNull
  public final LinearLayout linearAllViewRoleUserOnlyByAdminId;

  @NonNull
  public final LinearLayout linearButCloseRoleUserOnlyByAdminId;

  @NonNull
  public final LinearLayout linearButUpdateRoleUserOnlyByAdminId;

  @NonNull
  public final LinearLayout linearProRoleUserOnlyByAdminId;

  @NonNull
  public final LinearLayout linearUpdateCauseRoleUserOnlyByAdminId;

  @NonNull
  public final Spinner spinnerSelRoleUserOnlyByAdminId;

  @NonNull
  public final TextView textDangSelAdminSpinnerSelRoleUserOnlyByAdminId;

  @NonNull
  public final TextView textNotInterNetRoleUserOnlyByAdminId;

  @NonNull
  public final TextView textRoleRoleUserOnlyByAdminId;

  @NonNull
  public final TextView textSelectedSpinnerRoleUserOnlyByAdminId;

  @NonNull
  public final TextView textUserNameRoleUserOnlyByAdminId;

  /**
   * Private, so bind is the only way to create an instance. It receives views that bind has
   * already checked for null and stores each in the field of the same name without checking again.
   */
  private UpdateDataRoleUserByAdminFragBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUpdateCauseRoleUserOnlyByAdminId,
      @NonNull TextView errorSpinnerSelRoleUserOnlyByAdminId,
      @NonNull TextView errorUpdateCauseRoleUserOnlyByAdminId,
      @NonNull LinearLayout linearAllViewRoleUserOnlyByAdminId,
      @NonNull LinearLayout linearButCloseRoleUserOnlyByAdminId,
      @NonNull LinearLayout linearButUpdateRoleUserOnlyByAdminId,
      @NonNull LinearLayout linearProRoleUserOnlyByAdminId,
      @NonNull LinearLayout linearUpdateCauseRoleUserOnlyByAdminId,
      @NonNull Spinner spinnerSelRoleUserOnlyByAdminId,
      @NonNull TextView textDangSelAdminSpinnerSelRoleUserOnlyByAdminId,
      @NonNull TextView textNotInterNetRoleUserOnlyByAdminId,
      @NonNull TextView textRoleRoleUserOnlyByAdminId,
      @NonNull TextView textSelectedSpinnerRoleUserOnlyByAdminId,
      @NonNull TextView textUserNameRoleUserOnlyByAdminId) {
    this.rootView = rootView;
    this.editUpdateCauseRoleUserOnlyByAdminId = editUpdateCauseRoleUserOnlyByAdminId;
    this.errorSpinnerSelRoleUserOnlyByAdminId = errorSpinnerSelRoleUserOnlyByAdminId;
    this.errorUpdateCauseRoleUserOnlyByAdminId = errorUpdateCauseRoleUserOnlyByAdminId;
    this.linearAllViewRoleUserOnlyByAdminId = linearAllViewRoleUserOnlyByAdminId;
    this.linearButCloseRoleUserOnlyByAdminId = linearButCloseRoleUserOnlyByAdminId;
    this.linearButUpdateRoleUserOnlyByAdminId = linearButUpdateRoleUserOnlyByAdminId;
    this.linearProRoleUserOnlyByAdminId = linearProRoleUserOnlyByAdminId;
    this.linearUpdateCauseRoleUserOnlyByAdminId = linearUpdateCauseRoleUserOnlyByAdminId;
    this.spinnerSelRoleUserOnlyByAdminId = spinnerSelRoleUserOnlyByAdminId;
    this.textDangSelAdminSpinnerSelRoleUserOnlyByAdminId = textDangSelAdminSpinnerSelRoleUserOnlyByAdminId;
    this.textNotInterNetRoleUserOnlyByAdminId = textNotInterNetRoleUserOnlyByAdminId;
    this.textRoleRoleUserOnlyByAdminId = textRoleRoleUserOnlyByAdminId;
    this.textSelectedSpinnerRoleUserOnlyByAdminId = textSelectedSpinnerRoleUserOnlyByAdminId;
    this.textUserNameRoleUserOnlyByAdminId = textUserNameRoleUserOnlyByAdminId;
  }

  /**
   * Meets the ViewBinding contract with a LinearLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching. The root
   * therefore gets no LayoutParams from a container, and a caller that adds it somewhere later
   * must supply them.
   */
  @NonNull
  public static UpdateDataRoleUserByAdminFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets LayoutParams that suit that container.
   * The inflater is always told not to attach, and attaching is done separately, so bind sees a
   * detached root either way.
   */
  @NonNull
  public static UpdateDataRoleUserByAdminFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_data_role_user_by_admin_frag, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the root, not the parent, keeps every lookup inside this layout even after the root
    // has joined a larger tree.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a LinearLayout and all fourteen
   * ids sit beneath it.
   */
  @NonNull
  public static UpdateDataRoleUserByAdminFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The blocks run in this order, so when several views are missing the message names the
      // earliest one. For example, a layout lacking both spinnerSelRoleUserOnlyByAdminId and
      // textUserNameRoleUserOnlyByAdminId reports the spinner.
      id = R.id.editUpdateCauseRoleUserOnlyByAdminId;
      // findChildViewById searches below rootView rather than rootView itself. Its result is
      // assigned to the declared type with no check, so a view of another class under this id
      // fails here with ClassCastException.
      EditText editUpdateCauseRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateCauseRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.errorSpinnerSelRoleUserOnlyByAdminId;
      TextView errorSpinnerSelRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (errorSpinnerSelRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.errorUpdateCauseRoleUserOnlyByAdminId;
      TextView errorUpdateCauseRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (errorUpdateCauseRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearAllViewRoleUserOnlyByAdminId;
      LinearLayout linearAllViewRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllViewRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearButCloseRoleUserOnlyByAdminId;
      LinearLayout linearButCloseRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearButUpdateRoleUserOnlyByAdminId;
      LinearLayout linearButUpdateRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearButUpdateRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearProRoleUserOnlyByAdminId;
      LinearLayout linearProRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearProRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.linearUpdateCauseRoleUserOnlyByAdminId;
      LinearLayout linearUpdateCauseRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateCauseRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.spinnerSelRoleUserOnlyByAdminId;
      Spinner spinnerSelRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textDangSelAdminSpinnerSelRoleUserOnlyByAdminId;
      TextView textDangSelAdminSpinnerSelRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textDangSelAdminSpinnerSelRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textNotInterNetRoleUserOnlyByAdminId;
      TextView textNotInterNetRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textNotInterNetRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textRoleRoleUserOnlyByAdminId;
      TextView textRoleRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textRoleRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textSelectedSpinnerRoleUserOnlyByAdminId;
      TextView textSelectedSpinnerRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedSpinnerRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      id = R.id.textUserNameRoleUserOnlyByAdminId;
      TextView textUserNameRoleUserOnlyByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameRoleUserOnlyByAdminId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new UpdateDataRoleUserByAdminFragBinding((LinearLayout) rootView,
          editUpdateCauseRoleUserOnlyByAdminId, errorSpinnerSelRoleUserOnlyByAdminId,
          errorUpdateCauseRoleUserOnlyByAdminId, linearAllViewRoleUserOnlyByAdminId,
          linearButCloseRoleUserOnlyByAdminId, linearButUpdateRoleUserOnlyByAdminId,
          linearProRoleUserOnlyByAdminId, linearUpdateCauseRoleUserOnlyByAdminId,
          spinnerSelRoleUserOnlyByAdminId, textDangSelAdminSpinnerSelRoleUserOnlyByAdminId,
          textNotInterNetRoleUserOnlyByAdminId, textRoleRoleUserOnlyByAdminId,
          textSelectedSpinnerRoleUserOnlyByAdminId, textUserNameRoleUserOnlyByAdminId);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is the only failure signal bind gives for a
    // missing view; it never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
