/*
 * Binds the up_all_user_dialog layout, exposing its six identified child views (a progress bar,
 * two card views, an edit text and two layouts) as typed final fields. inflate builds the tree and
 * passes its root to bind. bind looks each child up by id in a fixed order and calls the private
 * constructor only when every one is present; otherwise it throws, naming the missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class UpAllUserDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressAddDialogAddAllUserId;

  @NonNull
  public final CardView StartAddUserAllId;

  @NonNull
  public final CardView closeNameAddUserAllId;

  @NonNull
  public final EditText editNameAddUserAllId;

  @NonNull
  public final LinearLayout linearAddAllUserDialogId;

  @NonNull
  public final RelativeLayout relativeDialogAddAllUserStartId;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private UpAllUserDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressAddDialogAddAllUserId, @NonNull CardView StartAddUserAllId,
      @NonNull CardView closeNameAddUserAllId, @NonNull EditText editNameAddUserAllId,
      @NonNull LinearLayout linearAddAllUserDialogId,
      @NonNull RelativeLayout relativeDialogAddAllUserStartId) {
    this.rootView = rootView;
    this.ProgressAddDialogAddAllUserId = ProgressAddDialogAddAllUserId;
    this.StartAddUserAllId = StartAddUserAllId;
    this.closeNameAddUserAllId = closeNameAddUserAllId;
    this.editNameAddUserAllId = editNameAddUserAllId;
    this.linearAddAllUserDialogId = linearAddAllUserDialogId;
    this.relativeDialogAddAllUserStartId = relativeDialogAddAllUserStartId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static UpAllUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpAllUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root; attaching, if
    // asked for, is done by hand just after.
    View root = inflater.inflate(R.layout.up_all_user_dialog, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpAllUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id names
    // exactly that view. Later views are not checked. If StartAddUserAllId is absent, for example,
    // closeNameAddUserAllId is never looked up.
    missingId: {
      id = R.id.ProgressAddDialogAddAllUserId;
      ProgressBar ProgressAddDialogAddAllUserId = ViewBindings.findChildViewById(rootView, id);
      if (ProgressAddDialogAddAllUserId == null) {
        break missingId;
      }

      id = R.id.StartAddUserAllId;
      CardView StartAddUserAllId = ViewBindings.findChildViewById(rootView, id);
      if (StartAddUserAllId == null) {
        break missingId;
      }

      id = R.id.closeNameAddUserAllId;
      CardView closeNameAddUserAllId = ViewBindings.findChildViewById(rootView, id);
      if (closeNameAddUserAllId == null) {
        break missingId;
      }

      id = R.id.editNameAddUserAllId;
      EditText editNameAddUserAllId = ViewBindings.findChildViewById(rootView, id);
      if (editNameAddUserAllId == null) {
        break missingId;
      }

      id = R.id.linearAddAllUserDialogId;
      LinearLayout linearAddAllUserDialogId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddAllUserDialogId == null) {
        break missingId;
      }

      id = R.id.relativeDialogAddAllUserStartId;
      RelativeLayout relativeDialogAddAllUserStartId = ViewBindings.findChildViewById(rootView, id);
      if (relativeDialogAddAllUserStartId == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new UpAllUserDialogBinding((RelativeLayout) rootView, ProgressAddDialogAddAllUserId,
          StartAddUserAllId, closeNameAddUserAllId, editNameAddUserAllId, linearAddAllUserDialogId,
          relativeDialogAddAllUserStartId);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
