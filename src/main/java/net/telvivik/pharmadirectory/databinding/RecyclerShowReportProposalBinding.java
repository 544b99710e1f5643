/*
 * Holds typed references to the views of the recycler_show_report_proposal layout, so callers do
 * not repeat id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id and either builds the binding or throws with the name of the
 * first missing id. The root itself also fills linearRecyclerShowReportProposalId, so that field
 * and getRoot() give the same LinearLayout.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class RecyclerShowReportProposalBinding implements ViewBinding {
  /**
   * The top view of the inflated row. bind casts it to LinearLayout, so a layout with any other
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageUserItemShowReportProposalId;

  @NonNull
  public final LinearLayout linearImageNameUserItemShowReportProposalId;

  /**
   * This field is not found by id. bind assigns the root view itself here, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout linearRecyclerShowReportProposalId;

  @NonNull
  public final LinearLayout linearShowDataItemShowReportProposalId;

  @NonNull
  public final TextView textDateTimeItemShowReportProposalId;

  @NonNull
  public final TextView textPostItemShowReportProposalId;

  @NonNull
  public final TextView textReportProposalTypeItemShowReportProposalId;

  @NonNull
  public final TextView textTableDataTypeItemShowReportProposalId;

  @NonNull
  public final TextView textTitleItemShowReportProposalId;

  @NonNull
  public final TextView textUserNameItemShowReportProposalId;

  /**
   * The constructor is private, so an instance can only come from bind, directly or through
   * inflate, and bind checks every argument before calling it.
   */
  private RecyclerShowReportProposalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUserItemShowReportProposalId,
      @NonNull LinearLayout linearImageNameUserItemShowReportProposalId,
      @NonNull LinearLayout linearRecyclerShowReportProposalId,
      @NonNull LinearLayout linearShowDataItemShowReportProposalId,
      @NonNull TextView textDateTimeItemShowReportProposalId,
      @NonNull TextView textPostItemShowReportProposalId,
      @NonNull TextView textReportProposalTypeItemShowReportProposalId,
      @NonNull TextView textTableDataTypeItemShowReportProposalId,
      @NonNull TextView textTitleItemShowReportProposalId,
      @NonNull TextView textUserNameItemShowReportProposalId) {
    this.rootView = rootView;
    this.imageUserItemShowReportProposalId = imageUserItemShowReportProposalId;
    this.linearImageNameUserItemShowReportProposalId = linearImageNameUserItemShowReportProposalId;
    this.linearRecyclerShowReportProposalId = linearRecyclerShowReportProposalId;
    this.linearShowDataItemShowReportProposalId = linearShowDataItemShowReportProposalId;
    this.textDateTimeItemShowReportProposalId = textDateTimeItemShowReportProposalId;
    this.textPostItemShowReportProposalId = textPostItemShowReportProposalId;
    this.textReportProposalTypeItemShowReportProposalId = textReportProposalTypeItemShowReportProposalId;
    this.textTableDataTypeItemShowReportProposalId = textTableDataTypeItemShowReportProposalId;
    this.textTitleItemShowReportProposalId = textTitleItemShowReportProposalId;
    this.textUserNameItemShowReportProposalId = textUserNameItemShowReportProposalId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowReportProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShowReportProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; a non-null
    // parent still supplies layout params. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_show_report_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowReportProposalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the missing view. For
    // example, if the post text view is absent, id equals R.id.textPostItemShowReportProposalId
    // and the three lookups after it never run.
    missingId: {
      id = R.id.imageUserItemShowReportProposalId;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // that null triggers the early break.
      ImageView imageUserItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (imageUserItemShowReportProposalId == null) {
        break missingId;
      }

      id = R.id.linearImageNameUserItemShowReportProposalId;
      LinearLayout linearImageNameUserItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (linearImageNameUserItemShowReportProposalId == null) {
        break missingId;
      }

      // The root itself fills this slot, so no search is made and no missing-id check applies to
      // it.
      LinearLayout linearRecyclerShowReportProposalId = (LinearLayout) rootView;

      id = R.id.linearShowDataItemShowReportProposalId;
      LinearLayout linearShowDataItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowDataItemShowReportProposalId == null) {
        break missingId;
      }

      id = R.id.textDateTimeItemShowReportProposalId;
      TextView textDateTimeItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeItemShowReportProposalId == null) {
        break missingId;
      }

      id = R.id.textPostItemShowReportProposalId;
      TextView textPostItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (textPostItemShowReportProposalId == null) {
        break missingId;
      }

      id = R.id.textReportProposalTypeItemShowReportProposalId;
      TextView textReportProposalTypeItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (textReportProposalTypeItemShowReportProposalId == null) {
        break missingId;
      }

      id = R.id.textTableDataTypeItemShowReportProposalId;
      TextView textTableDataTypeItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (textTableDataTypeItemShowReportProposalId == null) {
        break missingId;
      }

      id = R.id.textTitleItemShowReportProposalId;
      TextView textTitleItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (textTitleItemShowReportProposalId == null) {
        break missingId;
      }

      id = R.id.textUserNameItemShowReportProposalId;
      TextView textUserNameItemShowReportProposalId = ViewBindings.findChildViewById(rootView, id);
      if (textUserNameItemShowReportProposalId == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The same root cast is passed twice: once as
      // the root and once as linearRecyclerShowReportProposalId.
      return new RecyclerShowReportProposalBinding((LinearLayout) rootView,
          imageUserItemShowReportProposalId, linearImageNameUserItemShowReportProposalId,
          linearRecyclerShowReportProposalId, linearShowDataItemShowReportProposalId,
          textDateTimeItemShowReportProposalId, textPostItemShowReportProposalId,
          textReportProposalTypeItemShowReportProposalId, textTableDataTypeItemShowReportProposalId,
          textTitleItemShowReportProposalId, textUserNameItemShowReportProposalId);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // net.telvivik.pharmadirectory:id/textTitleItemShowReportProposalId, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports the missing view by throwing, never by returning null, which keeps its @NonNull
    // result promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
