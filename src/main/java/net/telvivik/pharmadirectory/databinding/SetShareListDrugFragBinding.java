/*
 * Holds typed references to the seventeen child views of the set_share_list_drug_frag layout and
 * to its LinearLayout root: four LinearLayouts, one ProgressBar, ten CheckBoxes and two TextViews.
 * Either inflate overload reads the layout and hands its root to bind. bind looks up every child
 * by id in a fixed order and throws on the first one that is absent, so an instance only exists
 * when all views were found. Callers then use the public fields and pass getRoot to whatever hosts
 * the layout; the object keeps no other state.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances are immutable: each field is final and set once by the private constructor, so the
 * references stay tied to the one view tree that was bound, and binding another tree needs a new
 * instance.
 */
public final class SetShareListDrugFragBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot, which is typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButCloseShareListFragId;

  @NonNull
  public final LinearLayout linearButShareListAllDrugIdFragId;

  @NonNull
  public final LinearLayout linearButShareListByItemDrugIdFragId;

  @NonNull
  public final LinearLayout linearRunProgressTextRowShareListFragId;

  @NonNull
  public final ProgressBar progressRunRowShareListFragId;

  /**
   * Each of the ten CheckBox fields is bound from the id of the same name, and none is ever null,
   * since bind throws before construction if one is missing.
   */
  @NonNull
  public final CheckBox shareCashBonusCheckBoxFragId;

  @NonNull
  public final CheckBox shareCompanyCheckBoxFragId;

  @NonNull
  public final CheckBox shareNameArCheckBoxFragId;

  @NonNull
  public final CheckBox shareNameEnCheckBoxFragId;

  @NonNull
  public final CheckBox sharePackCheckBoxFragId;

  @NonNull
  public final CheckBox sharePriceCheckBoxFragId;

  @NonNull
  public final CheckBox shareProxyCheckBoxFragId;

  @NonNull
  public final CheckBox shareScientificCheckBoxFragId;

  @NonNull
  public final CheckBox shareUnitCheckBoxFragId;

  @NonNull
  public final CheckBox shareYupBonusCheckBoxFragId;

  @NonNull
  public final TextView textNoteRowShareListFragId;

  @NonNull
  public final TextView textProRunRowShareListFragId;

  /**
   * Private so that bind is the only way to build an instance, which is what upholds the NonNull
   * promise on every field.
   */
  private SetShareListDrugFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButCloseShareListFragId,
      @NonNull LinearLayout linearButShareListAllDrugIdFragId,
      @NonNull LinearLayout linearButShareListByItemDrugIdFragId,
      @NonNull LinearLayout linearRunProgressTextRowShareListFragId,
      @NonNull ProgressBar progressRunRowShareListFragId,
      @NonNull CheckBox shareCashBonusCheckBoxFragId, @NonNull CheckBox shareCompanyCheckBoxFragId,
      @NonNull CheckBox shareNameArCheckBoxFragId, @NonNull CheckBox shareNameEnCheckBoxFragId,
      @NonNull CheckBox sharePackCheckBoxFragId, @NonNull CheckBox sharePriceCheckBoxFragId,
      @NonNull CheckBox shareProxyCheckBoxFragId,
      @NonNull CheckBox shareScientificCheckBoxFragId, @NonNull CheckBox shareUnitCheckBoxFragId,
      @NonNull CheckBox shareYupBonusCheckBoxFragId,
      @NonNull TextView textNoteRowShareListFragId, @NonNull TextView textProRunRowShareListFragId) {
    this.rootView = rootView;
    this.linearButCloseShareListFragId = linearButCloseShareListFragId;
    this.linearButShareListAllDrugIdFragId = linearButShareListAllDrugIdFragId;
    this.linearButShareListByItemDrugIdFragId = linearButShareListByItemDrugIdFragId;
    this.linearRunProgressTextRowShareListFragId = linearRunProgressTextRowShareListFragId;
    this.progressRunRowShareListFragId = progressRunRowShareListFragId;
    this.shareCashBonusCheckBoxFragId = shareCashBonusCheckBoxFragId;
    this.shareCompanyCheckBoxFragId = shareCompanyCheckBoxFragId;
    this.shareNameArCheckBoxFragId = shareNameArCheckBoxFragId;
    this.shareNameEnCheckBoxFragId = shareNameEnCheckBoxFragId;
    this.sharePackCheckBoxFragId = sharePackCheckBoxFragId;
    this.sharePriceCheckBoxFragId = sharePriceCheckBoxFragId;
    this.shareProxyCheckBoxFragId = shareProxyCheckBoxFragId;
    this.shareScientificCheckBoxFragId = shareScientificCheckBoxFragId;
    this.shareUnitCheckBoxFragId = shareUnitCheckBoxFragId;
    this.shareYupBonusCheckBoxFragId = shareYupBonusCheckBoxFragId;
    this.textNoteRowShareListFragId = textNoteRowShareListFragId;
    this.textProRunRowShareListFragId = textProRunRowShareListFragId;
  }

  /**
   * Returns the same root that was passed to bind, so adding it to a container or reading its
   * state acts on the bound views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetShareListDrugFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetShareListDrugFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true, because an attaching
    // inflate returns the parent rather than the new layout, and bind needs the layout root; the
    // parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.set_share_list_drug_frag, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView here
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure can leave the layout already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SetShareListDrugFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump past the constructor to the one throw
    // below, while id keeps the resource id of the lookup that failed.
    missingId: {
      // Lookups run in this order, so if several views are missing, the error names only the first
      // of them in this sequence.
      id = R.id.linearButCloseShareListFragId;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; its result is assigned without a type check, so a view with this id but another class
      // fails here with a ClassCastException rather than the missing-view error.
      LinearLayout linearButCloseShareListFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButCloseShareListFragId == null) {
        break missingId;
      }

      id = R.id.linearButShareListAllDrugIdFragId;
      LinearLayout linearButShareListAllDrugIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButShareListAllDrugIdFragId == null) {
        break missingId;
      }

      id = R.id.linearButShareListByItemDrugIdFragId;
      LinearLayout linearButShareListByItemDrugIdFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearButShareListByItemDrugIdFragId == null) {
        break missingId;
      }

      id = R.id.linearRunProgressTextRowShareListFragId;
      LinearLayout linearRunProgressTextRowShareListFragId = ViewBindings.findChildViewById(rootView, id);
      if (linearRunProgressTextRowShareListFragId == null) {
        break missingId;
      }

      id = R.id.progressRunRowShareListFragId;
      ProgressBar progressRunRowShareListFragId = ViewBindings.findChildViewById(rootView, id);
      if (progressRunRowShareListFragId == null) {
        break missingId;
      }

      id = R.id.shareCashBonusCheckBoxFragId;
      CheckBox shareCashBonusCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (shareCashBonusCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.shareCompanyCheckBoxFragId;
      CheckBox shareCompanyCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (shareCompanyCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.shareNameArCheckBoxFragId;
      CheckBox shareNameArCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (shareNameArCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.shareNameEnCheckBoxFragId;
      CheckBox shareNameEnCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (shareNameEnCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.sharePackCheckBoxFragId;
      CheckBox sharePackCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (sharePackCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.sharePriceCheckBoxFragId;
      CheckBox sharePriceCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (sharePriceCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.shareProxyCheckBoxFragId;
      CheckBox shareProxyCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (shareProxyCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.shareScientificCheckBoxFragId;
      CheckBox shareScientificCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (shareScientificCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.shareUnitCheckBoxFragId;
      CheckBox shareUnitCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (shareUnitCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.shareYupBonusCheckBoxFragId;
      CheckBox shareYupBonusCheckBoxFragId = ViewBindings.findChildViewById(rootView, id);
      if (shareYupBonusCheckBoxFragId == null) {
        break missingId;
      }

      id = R.id.textNoteRowShareListFragId;
      TextView textNoteRowShareListFragId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteRowShareListFragId == null) {
        break missingId;
      }

      id = R.id.textProRunRowShareListFragId;
      TextView textProRunRowShareListFragId = ViewBindings.findChildViewById(rootView, id);
      if (textProRunRowShareListFragId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top-level element is another type
      // fails here with a ClassCastException even when every child was found.
      return new SetShareListDrugFragBinding((LinearLayout) rootView,
          linearButCloseShareListFragId, linearButShareListAllDrugIdFragId,
          linearButShareListByItemDrugIdFragId, linearRunProgressTextRowShareListFragId,
          progressRunRowShareListFragId, shareCashBonusCheckBoxFragId, shareCompanyCheckBoxFragId,
          shareNameArCheckBoxFragId, shareNameEnCheckBoxFragId, sharePackCheckBoxFragId,
          sharePriceCheckBoxFragId, shareProxyCheckBoxFragId, shareScientificCheckBoxFragId,
          shareUnitCheckBoxFragId, shareYupBonusCheckBoxFragId, textNoteRowShareListFragId,
          textProRunRowShareListFragId);
    }
    // Only reached through a break. getResourceName gives the full name in package:type/entry
    // form, so a missing note text yields a message ending in id/textNoteRowShareListFragId.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
