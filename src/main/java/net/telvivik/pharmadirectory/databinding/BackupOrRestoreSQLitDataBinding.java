/*
 * Wraps the backup_or_restore_s_q_lit_data layout in an object holding typed references to its
 * root LinearLayout and five child views. inflate builds the view tree and passes it to bind. bind
 * can also be called on a tree that already exists; it looks up each child by id and creates the
 * binding only if all five are found.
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

public final class BackupOrRestoreSQLitDataBinding implements ViewBinding {
  /**
   * getRoot returns this. It comes from the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once, in the private constructor. Only bind calls that
   * constructor, after its null checks, so no field is null on a built binding.
   */
  @NonNull
  public final LinearLayout linearAllDataBackUpRestoreId;

  @NonNull
  public final LinearLayout linearMyDataBackupCvsId;

  @NonNull
  public final LinearLayout linearMyRestoreCvsId;

  @NonNull
  public final LinearLayout linearNoteWietProTextBackUpRestoreId;

  @NonNull
  public final TextView textMyDataResultBackupRestoreId;

  private BackupOrRestoreSQLitDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAllDataBackUpRestoreId,
      @NonNull LinearLayout linearMyDataBackupCvsId, @NonNull LinearLayout linearMyRestoreCvsId,
      @NonNull LinearLayout linearNoteWietProTextBackUpRestoreId,
      @NonNull TextView textMyDataResultBackupRestoreId) {
    this.rootView = rootView;
    this.linearAllDataBackUpRestoreId = linearAllDataBackUpRestoreId;
    this.linearMyDataBackupCvsId = linearMyDataBackupCvsId;
    this.linearMyRestoreCvsId = linearMyRestoreCvsId;
    this.linearNoteWietProTextBackUpRestoreId = linearNoteWietProTextBackUpRestoreId;
    this.textMyDataResultBackupRestoreId = textMyDataResultBackupRestoreId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupOrRestoreSQLitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupOrRestoreSQLitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, because inflating with attach set to true would return the parent
    // rather than the new view that bind needs.
    View root = inflater.inflate(R.layout.backup_or_restore_s_q_lit_data, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupOrRestoreSQLitDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.linearAllDataBackUpRestoreId;
      LinearLayout linearAllDataBackUpRestoreId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllDataBackUpRestoreId == null) {
        break missingId;
      }

      id = R.id.linearMyDataBackupCvsId;
      LinearLayout linearMyDataBackupCvsId = ViewBindings.findChildViewById(rootView, id);
      if (linearMyDataBackupCvsId == null) {
        break missingId;
      }

      id = R.id.linearMyRestoreCvsId;
      LinearLayout linearMyRestoreCvsId = ViewBindings.findChildViewById(rootView, id);
      if (linearMyRestoreCvsId == null) {
        break missingId;
      }

      id = R.id.linearNoteWietProTextBackUpRestoreId;
      LinearLayout linearNoteWietProTextBackUpRestoreId = ViewBindings.findChildViewById(rootView, id);
      if (linearNoteWietProTextBackUpRestoreId == null) {
        break missingId;
      }

      id = R.id.textMyDataResultBackupRestoreId;
      TextView textMyDataResultBackupRestoreId = ViewBindings.findChildViewById(rootView, id);
      if (textMyDataResultBackupRestoreId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BackupOrRestoreSQLitDataBinding((LinearLayout) rootView,
          linearAllDataBackUpRestoreId, linearMyDataBackupCvsId, linearMyRestoreCvsId,
          linearNoteWietProTextBackUpRestoreId, textMyDataResultBackupRestoreId);
    }
    // Example: the first three lookups succeed and linearNoteWietProTextBackUpRestoreId is absent.
    // id still holds that id, the message names it in package:id/entry form, and the fifth view is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
