/*
 * Wraps the total_all_order_frag layout so callers reach its thirteen identified child views
 * through typed final fields instead of repeated id lookups. Control runs inflate, then bind, then
 * the private constructor. Inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. Bind fetches each required child by id and either
 * builds the binding or throws, naming the first id it could not find. The fields are fixed once
 * bind succeeds, so a binding stays tied to the one tree it was built from.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class TotalAllOrderFragBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child whose id matches its name, typed as the class bind assigns
   * it to. A view of another class under that id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final FrameLayout frameTotalAllOrderFragId;

  @NonNull
  public final LinearLayout linearAllFragTotalOrderId;

  @NonNull
  public final LinearLayout linearInfoTotalOrderId;

  @NonNull
  public final LinearLayout linearNoteWietProTextTotalOrderId;

  @NonNull
  public final LinearLayout linearShareTotalByFileExcelOrderId;

  @NonNull
  public final LinearLayout linearShareTotalOrderId;

  @NonNull
  public final LinearLayout linearTotalAllOrderFragId;

  @NonNull
  public final RecyclerView recyclerTotalOrderId;

  @NonNull
  public final TextView textInfoCheckRolePaidId;

  @NonNull
  public final TextView textInfoDirFileSharingId;

  @NonNull
  public final TextView textNumberTotalOrderId;

  @NonNull
  public final TextView textStrTotalOrderId;

  @NonNull
  public final TextView textTypeTotalOrderId;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the arguments are stored as given.
   */
  private TotalAllOrderFragBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameTotalAllOrderFragId,
      @NonNull LinearLayout linearAllFragTotalOrderId, @NonNull LinearLayout linearInfoTotalOrderId,
      @NonNull LinearLayout linearNoteWietProTextTotalOrderId,
      @NonNull LinearLayout linearShareTotalByFileExcelOrderId,
      @NonNull LinearLayout linearShareTotalOrderId, @NonNull LinearLayout linearTotalAllOrderFragId,
      @NonNull RecyclerView recyclerTotalOrderId, @NonNull TextView textInfoCheckRolePaidId,
      @NonNull TextView textInfoDirFileSharingId, @NonNull TextView textNumberTotalOrderId,
      @NonNull TextView textStrTotalOrderId, @NonNull TextView textTypeTotalOrderId) {
    this.rootView = rootView;
    this.frameTotalAllOrderFragId = frameTotalAllOrderFragId;
    this.linearAllFragTotalOrderId = linearAllFragTotalOrderId;
    this.linearInfoTotalOrderId = linearInfoTotalOrderId;
    this.linearNoteWietProTextTotalOrderId = linearNoteWietProTextTotalOrderId;
    this.linearShareTotalByFileExcelOrderId = linearShareTotalByFileExcelOrderId;
    this.linearShareTotalOrderId = linearShareTotalOrderId;
    this.linearTotalAllOrderFragId = linearTotalAllOrderFragId;
    this.recyclerTotalOrderId = recyclerTotalOrderId;
    this.textInfoCheckRolePaidId = textInfoCheckRolePaidId;
    this.textInfoDirFileSharingId = textInfoDirFileSharingId;
    this.textNumberTotalOrderId = textNumberTotalOrderId;
    this.textStrTotalOrderId = textStrTotalOrderId;
    this.textTypeTotalOrderId = textTypeTotalOrderId;
  }

  /**
   * Meets the ViewBinding contract with a narrowed return type, so callers get the RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static TotalAllOrderFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalAllOrderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. bind therefore always receives the layout's own root, not the parent the
    // inflater would return when attaching.
    View root = inflater.inflate(R.layout.total_all_order_frag, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalAllOrderFragBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each step sets id before its lookup, and the first null result breaks out, skipping all
    // later lookups and the constructor. For example, if the frame is found but
    // linearAllFragTotalOrderId is not, id equals R.id.linearAllFragTotalOrderId when control
    // reaches the throw.
    missingId: {
      id = R.id.frameTotalAllOrderFragId;
      FrameLayout frameTotalAllOrderFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameTotalAllOrderFragId == null) {
        break missingId;
      }

      id = R.id.linearAllFragTotalOrderId;
      LinearLayout linearAllFragTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearAllFragTotalOrderId == null) {
        break missingId;
      }

      id = R.id.linearInfoTotalOrderId;
      LinearLayout linearInfoTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoTotalOrderId == null) {
        break missingId;
      }

      id = R.id.linearNoteWietProTextTotalOrderId;
      LinearLayout linearNoteWietProTextTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearNoteWietProTextTotalOrderId == null) {
        break missingId;
      }

      id = R.id.linearShareTotalByFileExcelOrderId;
      LinearLayout linearShareTotalByFileExcelOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearShareTotalByFileExcelOrderId == null) {
        break missingId;
      }

      id = R.id.linearShareTotalOrderId;
      LinearLayout linearShareTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (linearShareTotalOrderId == null) {
        break missingId;
      }

      id = R.id.linearTotalAllOrderFragId;
      LinearLayout linearTotalAllOrderFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearTotalAllOrderFragId == null) {
        break missingId;
      }

      id = R.id.recyclerTotalOrderId;
      RecyclerView recyclerTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTotalOrderId == null) {
        break missingId;
      }

      id = R.id.textInfoCheckRolePaidId;
      TextView textInfoCheckRolePaidId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoCheckRolePaidId == null) {
        break missingId;
      }

      id = R.id.textInfoDirFileSharingId;
      TextView textInfoDirFileSharingId = ViewBindings.findChildViewById(rootView, id);
      if (textInfoDirFileSharingId == null) {
        break missingId;
      }

      id = R.id.textNumberTotalOrderId;
      TextView textNumberTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textNumberTotalOrderId == null) {
        break missingId;
      }

      id = R.id.textStrTotalOrderId;
      TextView textStrTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textStrTotalOrderId == null) {
        break missingId;
      }

      id = R.id.textTypeTotalOrderId;
      TextView textTypeTotalOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTotalOrderId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws a ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new TotalAllOrderFragBinding((RelativeLayout) rootView, frameTotalAllOrderFragId,
          linearAllFragTotalOrderId, linearInfoTotalOrderId, linearNoteWietProTextTotalOrderId,
          linearShareTotalByFileExcelOrderId, linearShareTotalOrderId, linearTotalAllOrderFragId,
          recyclerTotalOrderId, textInfoCheckRolePaidId, textInfoDirFileSharingId,
          textNumberTotalOrderId, textStrTotalOrderId, textTypeTotalOrderId);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
