/*
 * Gives typed access to the activity_show_drug_by_linked_items layout: a RelativeLayout root with
 * a FrameLayout, five LinearLayouts, a Space and three TextViews, each found by id. Both inflate
 * overloads end in bind. bind resolves the ten children one by one in field order and throws
 * NullPointerException naming the first id it cannot find. Only after all ten are found does the
 * private constructor fill the final fields, so any instance a caller receives has every view
 * present. A new holder is built on each bind call.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ActivityShowDrugByLinkedItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameShowDrugByLinkedItemsId;

  @NonNull
  public final LinearLayout linearButDetailDrugByLinkedId;

  @NonNull
  public final LinearLayout linearButShareDrugByLinkedId;

  @NonNull
  public final LinearLayout linearButWarningDrugByLinkedId;

  @NonNull
  public final LinearLayout linearNoteByLinkedId;

  @NonNull
  public final LinearLayout linearShowDrugByLinkedItemsId;

  /**
   * Even a Space, which draws nothing, is required: bind fails if this id is absent from the
   * layout.
   */
  @NonNull
  public final Space spaceWarningDrugByLinkedId;

  @NonNull
  public final TextView textNameLinkArByLinkedId;

  @NonNull
  public final TextView textNameLinkEnByLinkedId;

  @NonNull
  public final TextView textNoteByLinkedId;

  private ActivityShowDrugByLinkedItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameShowDrugByLinkedItemsId,
      @NonNull LinearLayout linearButDetailDrugByLinkedId,
      @NonNull LinearLayout linearButShareDrugByLinkedId,
      @NonNull LinearLayout linearButWarningDrugByLinkedId,
      @NonNull LinearLayout linearNoteByLinkedId,
      @NonNull LinearLayout linearShowDrugByLinkedItemsId,
      @NonNull Space spaceWarningDrugByLinkedId, @NonNull TextView textNameLinkArByLinkedId,
      @NonNull TextView textNameLinkEnByLinkedId, @NonNull TextView textNoteByLinkedId) {
    this.rootView = rootView;
    this.frameShowDrugByLinkedItemsId = frameShowDrugByLinkedItemsId;
    this.linearButDetailDrugByLinkedId = linearButDetailDrugByLinkedId;
    this.linearButShareDrugByLinkedId = linearButShareDrugByLinkedId;
    this.linearButWarningDrugByLinkedId = linearButWarningDrugByLinkedId;
    this.linearNoteByLinkedId = linearNoteByLinkedId;
    this.linearShowDrugByLinkedItemsId = linearShowDrugByLinkedItemsId;
    this.spaceWarningDrugByLinkedId = spaceWarningDrugByLinkedId;
    this.textNameLinkArByLinkedId = textNameLinkArByLinkedId;
    this.textNameLinkEnByLinkedId = textNameLinkEnByLinkedId;
    this.textNoteByLinkedId = textNoteByLinkedId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDrugByLinkedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDrugByLinkedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_show_drug_by_linked_items, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDrugByLinkedItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks here with id set to that view's id, so the throw below reports
    // exactly one name even when several views are absent.
    missingId: {
      id = R.id.frameShowDrugByLinkedItemsId;
      FrameLayout frameShowDrugByLinkedItemsId = ViewBindings.findChildViewById(rootView, id);
      if (frameShowDrugByLinkedItemsId == null) {
        break missingId;
      }

      id = R.id.linearButDetailDrugByLinkedId;
      LinearLayout linearButDetailDrugByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearButDetailDrugByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearButShareDrugByLinkedId;
      LinearLayout linearButShareDrugByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearButShareDrugByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearButWarningDrugByLinkedId;
      LinearLayout linearButWarningDrugByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearButWarningDrugByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearNoteByLinkedId;
      LinearLayout linearNoteByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (linearNoteByLinkedId == null) {
        break missingId;
      }

      id = R.id.linearShowDrugByLinkedItemsId;
      LinearLayout linearShowDrugByLinkedItemsId = ViewBindings.findChildViewById(rootView, id);
      if (linearShowDrugByLinkedItemsId == null) {
        break missingId;
      }

      // Example: if the Space and all three TextViews are missing, only spaceWarningDrugByLinkedId
      // is reported, as it is checked first of those four.
      id = R.id.spaceWarningDrugByLinkedId;
      Space spaceWarningDrugByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (spaceWarningDrugByLinkedId == null) {
        break missingId;
      }

      id = R.id.textNameLinkArByLinkedId;
      TextView textNameLinkArByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textNameLinkArByLinkedId == null) {
        break missingId;
      }

      id = R.id.textNameLinkEnByLinkedId;
      TextView textNameLinkEnByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textNameLinkEnByLinkedId == null) {
        break missingId;
      }

      id = R.id.textNoteByLinkedId;
      TextView textNoteByLinkedId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteByLinkedId == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException after the
      // child checks pass.
      return new ActivityShowDrugByLinkedItemsBinding((RelativeLayout) rootView,
          frameShowDrugByLinkedItemsId, linearButDetailDrugByLinkedId, linearButShareDrugByLinkedId,
          linearButWarningDrugByLinkedId, linearNoteByLinkedId, linearShowDrugByLinkedItemsId,
          spaceWarningDrugByLinkedId, textNameLinkArByLinkedId, textNameLinkEnByLinkedId,
          textNoteByLinkedId);
    }
    // Formats the id as its full resource name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
