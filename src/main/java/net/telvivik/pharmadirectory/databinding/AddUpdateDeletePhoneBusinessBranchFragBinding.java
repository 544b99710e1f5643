/*
 * Holds typed references to the views of one inflated layout: a RelativeLayout root and eleven
 * children, namely a country-code picker, three EditTexts, a FrameLayout, four LinearLayouts and
 * two TextViews. Callers either use an inflate overload, which inflates the layout and passes the
 * root to bind, or call bind on a view that is already inflated. bind looks up every child by
 * resource id in a fixed order. It builds the object only when all of them are found, so each
 * public field is non-null for the life of the binding. If a child is absent, bind throws a
 * NullPointerException that names the first id it could not find.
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

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.R;

public final class AddUpdateDeletePhoneBusinessBranchFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker ccpAddUpPhoneBranchBusinessId;

  @NonNull
  public final EditText editAddUpPhoneBranchBusinessId;

  @NonNull
  public final EditText editCompanyAddUpPhoneBranchBusinessId;

  @NonNull
  public final EditText editFunAddUpPhoneBranchBusinessId;

  @NonNull
  public final FrameLayout frameAddUpdatePhoneBusinessBranchFragId;

  @NonNull
  public final LinearLayout linearAddUpdateDeletePhoneBranchBusinessId;

  @NonNull
  public final LinearLayout linearAddUpdatePhoneBranchBusinessId;

  @NonNull
  public final LinearLayout linearDeletePhoneBranchBusinessId;

  @NonNull
  public final LinearLayout linearInterFunAddUpPhoneBranchBusinessId;

  @NonNull
  public final TextView textFunPhoneAddUpPhoneBranchBusinessId;

  @NonNull
  public final TextView textTypePhoneAddUpPhoneBranchBusinessId;

  /**
   * Private, so bind is the only way to create an instance. The constructor stores the references
   * without checking them and relies on bind having already shown that each one is non-null.
   */
  private AddUpdateDeletePhoneBusinessBranchFragBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccpAddUpPhoneBranchBusinessId,
      @NonNull EditText editAddUpPhoneBranchBusinessId,
      @NonNull EditText editCompanyAddUpPhoneBranchBusinessId,
      @NonNull EditText editFunAddUpPhoneBranchBusinessId,
      @NonNull FrameLayout frameAddUpdatePhoneBusinessBranchFragId,
      @NonNull LinearLayout linearAddUpdateDeletePhoneBranchBusinessId,
      @NonNull LinearLayout linearAddUpdatePhoneBranchBusinessId,
      @NonNull LinearLayout linearDeletePhoneBranchBusinessId,
      @NonNull LinearLayout linearInterFunAddUpPhoneBranchBusinessId,
      @NonNull TextView textFunPhoneAddUpPhoneBranchBusinessId,
      @NonNull TextView textTypePhoneAddUpPhoneBranchBusinessId) {
    this.rootView = rootView;
    this.ccpAddUpPhoneBranchBusinessId = ccpAddUpPhoneBranchBusinessId;
    this.editAddUpPhoneBranchBusinessId = editAddUpPhoneBranchBusinessId;
    this.editCompanyAddUpPhoneBranchBusinessId = editCompanyAddUpPhoneBranchBusinessId;
    this.editFunAddUpPhoneBranchBusinessId = editFunAddUpPhoneBranchBusinessId;
    this.frameAddUpdatePhoneBusinessBranchFragId = frameAddUpdatePhoneBusinessBranchFragId;
    this.linearAddUpdateDeletePhoneBranchBusinessId = linearAddUpdateDeletePhoneBranchBusinessId;
    this.linearAddUpdatePhoneBranchBusinessId = linearAddUpdatePhoneBranchBusinessId;
    this.linearDeletePhoneBranchBusinessId = linearDeletePhoneBranchBusinessId;
    this.linearInterFunAddUpPhoneBranchBusinessId = linearInterFunAddUpPhoneBranchBusinessId;
    this.textFunPhoneAddUpPhoneBranchBusinessId = textFunPhoneAddUpPhoneBranchBusinessId;
    this.textTypePhoneAddUpPhoneBranchBusinessId = textTypePhoneAddUpPhoneBranchBusinessId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind. For callers of inflate, that is the root of
    // the newly inflated layout.
    return rootView;
  }

  @NonNull
  public static AddUpdateDeletePhoneBusinessBranchFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached. The caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUpdateDeletePhoneBusinessBranchFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params for the root.
    // Attaching is forced off here and done by hand below, so the returned view is always the
    // layout root, not the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.add_update_delete_phone_business_branch_frag, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUpdateDeletePhoneBusinessBranchFragBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    // Each step sets id before it searches rootView's child views, so on a break id still holds
    // the lookup that failed. The fixed order decides what gets reported. For example, if
    // editCompanyAddUpPhoneBranchBusinessId and textTypePhoneAddUpPhoneBranchBusinessId are both
    // absent, the block exits at the third lookup and the message names only
    // editCompanyAddUpPhoneBranchBusinessId.
    missingId: {
      id = R.id.ccpAddUpPhoneBranchBusinessId;
      CountryCodePicker ccpAddUpPhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (ccpAddUpPhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.editAddUpPhoneBranchBusinessId;
      EditText editAddUpPhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (editAddUpPhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.editCompanyAddUpPhoneBranchBusinessId;
      EditText editCompanyAddUpPhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyAddUpPhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.editFunAddUpPhoneBranchBusinessId;
      EditText editFunAddUpPhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (editFunAddUpPhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.frameAddUpdatePhoneBusinessBranchFragId;
      FrameLayout frameAddUpdatePhoneBusinessBranchFragId = ViewBindings.findChildViewById(rootView, id);
      if (frameAddUpdatePhoneBusinessBranchFragId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdateDeletePhoneBranchBusinessId;
      LinearLayout linearAddUpdateDeletePhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdateDeletePhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearAddUpdatePhoneBranchBusinessId;
      LinearLayout linearAddUpdatePhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearAddUpdatePhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearDeletePhoneBranchBusinessId;
      LinearLayout linearDeletePhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeletePhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.linearInterFunAddUpPhoneBranchBusinessId;
      LinearLayout linearInterFunAddUpPhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearInterFunAddUpPhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.textFunPhoneAddUpPhoneBranchBusinessId;
      TextView textFunPhoneAddUpPhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textFunPhoneAddUpPhoneBranchBusinessId == null) {
        break missingId;
      }

      id = R.id.textTypePhoneAddUpPhoneBranchBusinessId;
      TextView textTypePhoneAddUpPhoneBranchBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textTypePhoneAddUpPhoneBranchBusinessId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. It runs only after all eleven
      // children are found, so a wrong root type surfaces as a ClassCastException rather than as
      // the missing-view error.
      return new AddUpdateDeletePhoneBusinessBranchFragBinding((RelativeLayout) rootView,
          ccpAddUpPhoneBranchBusinessId, editAddUpPhoneBranchBusinessId,
          editCompanyAddUpPhoneBranchBusinessId, editFunAddUpPhoneBranchBusinessId,
          frameAddUpdatePhoneBusinessBranchFragId, linearAddUpdateDeletePhoneBranchBusinessId,
          linearAddUpdatePhoneBranchBusinessId, linearDeletePhoneBranchBusinessId,
          linearInterFunAddUpPhoneBranchBusinessId, textFunPhoneAddUpPhoneBranchBusinessId,
          textTypePhoneAddUpPhoneBranchBusinessId);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:type/entry" name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
