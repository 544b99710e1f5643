/*
 * Wraps one inflated row layout and keeps direct references to its nine LinearLayout and four
 * TextView children, so callers can reach them without repeated lookups. Either inflate method
 * builds the view tree from R.layout.recycler_business_phone and hands the root to bind. bind
 * looks up each child by id in a fixed order and only then calls the private constructor. Because
 * construction goes through bind alone, an instance exists only when all thirteen children were
 * found, so every public field is non-null. The fields are final and set once, and the binding
 * keeps no other state.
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

public final class RecyclerBusinessPhoneBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the root to LinearLayout, so
   * a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBusinessWhatsAppPhoneBusinessId;

  @NonNull
  public final LinearLayout linearCallPhoneBusinessId;

  @NonNull
  public final LinearLayout linearCopyPhoneBusinessId;

  @NonNull
  public final LinearLayout linearDeleteDataPhoneBusinessByAdminId;

  @NonNull
  public final LinearLayout linearRecyclerPhoneBusinessId;

  @NonNull
  public final LinearLayout linearSharingPhoneBusinessId;

  @NonNull
  public final LinearLayout linearUpdateDataPhoneBusinessByAdminId;

  @NonNull
  public final LinearLayout linearUpdateDeleteDataPhoneBusinessByAdminId;

  @NonNull
  public final LinearLayout linearWhatsAppPhoneBusinessId;

  @NonNull
  public final TextView textPhoneFromBusinessId;

  @NonNull
  public final TextView textPhoneNameCompanyBusinessId;

  @NonNull
  public final TextView textPhoneNumberBusinessId;

  @NonNull
  public final TextView textPhoneTypeBusinessId;

  /**
   * Private, so bind is the only way in. bind passes views it has already checked for null, and
   * this constructor stores them with no further checks.
   */
  private RecyclerBusinessPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBusinessWhatsAppPhoneBusinessId,
      @NonNull LinearLayout linearCallPhoneBusinessId,
      @NonNull LinearLayout linearCopyPhoneBusinessId,
      @NonNull LinearLayout linearDeleteDataPhoneBusinessByAdminId,
      @NonNull LinearLayout linearRecyclerPhoneBusinessId,
      @NonNull LinearLayout linearSharingPhoneBusinessId,
      @NonNull LinearLayout linearUpdateDataPhoneBusinessByAdminId,
      @NonNull LinearLayout linearUpdateDeleteDataPhoneBusinessByAdminId,
      @NonNull LinearLayout linearWhatsAppPhoneBusinessId,
      @NonNull TextView textPhoneFromBusinessId, @NonNull TextView textPhoneNameCompanyBusinessId,
      @NonNull TextView textPhoneNumberBusinessId, @NonNull TextView textPhoneTypeBusinessId) {
    this.rootView = rootView;
    this.linearBusinessWhatsAppPhoneBusinessId = linearBusinessWhatsAppPhoneBusinessId;
    this.linearCallPhoneBusinessId = linearCallPhoneBusinessId;
    this.linearCopyPhoneBusinessId = linearCopyPhoneBusinessId;
    this.linearDeleteDataPhoneBusinessByAdminId = linearDeleteDataPhoneBusinessByAdminId;
    this.linearRecyclerPhoneBusinessId = linearRecyclerPhoneBusinessId;
    this.linearSharingPhoneBusinessId = linearSharingPhoneBusinessId;
    this.linearUpdateDataPhoneBusinessByAdminId = linearUpdateDataPhoneBusinessByAdminId;
    this.linearUpdateDeleteDataPhoneBusinessByAdminId = linearUpdateDeleteDataPhoneBusinessByAdminId;
    this.linearWhatsAppPhoneBusinessId = linearWhatsAppPhoneBusinessId;
    this.textPhoneFromBusinessId = textPhoneFromBusinessId;
    this.textPhoneNameCompanyBusinessId = textPhoneNameCompanyBusinessId;
    this.textPhoneNumberBusinessId = textPhoneNumberBusinessId;
    this.textPhoneTypeBusinessId = textPhoneTypeBusinessId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBusinessPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBusinessPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.recycler_business_phone, parent, false);
    // Attaching is done here by hand instead. This path calls addView on parent, so attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBusinessPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id first, so when a check breaks out, id still names the view
    // that was not found and the code after the block can report it. Checks run in a fixed order
    // and stop at the first miss. If both textPhoneNumberBusinessId and textPhoneTypeBusinessId
    // are absent, only textPhoneNumberBusinessId is reported.
    missingId: {
      id = R.id.linearBusinessWhatsAppPhoneBusinessId;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, instead of throwing. Each null check below relies on that.
      LinearLayout linearBusinessWhatsAppPhoneBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearBusinessWhatsAppPhoneBusinessId == null) {
        break missingId;
      }

      id = R.id.linearCallPhoneBusinessId;
      LinearLayout linearCallPhoneBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearCallPhoneBusinessId == null) {
        break missingId;
      }

      id = R.id.linearCopyPhoneBusinessId;
      LinearLayout linearCopyPhoneBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearCopyPhoneBusinessId == null) {
        break missingId;
      }

      id = R.id.linearDeleteDataPhoneBusinessByAdminId;
      LinearLayout linearDeleteDataPhoneBusinessByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteDataPhoneBusinessByAdminId == null) {
        break missingId;
      }

      id = R.id.linearRecyclerPhoneBusinessId;
      LinearLayout linearRecyclerPhoneBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerPhoneBusinessId == null) {
        break missingId;
      }

      id = R.id.linearSharingPhoneBusinessId;
      LinearLayout linearSharingPhoneBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearSharingPhoneBusinessId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDataPhoneBusinessByAdminId;
      LinearLayout linearUpdateDataPhoneBusinessByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDataPhoneBusinessByAdminId == null) {
        break missingId;
      }

      id = R.id.linearUpdateDeleteDataPhoneBusinessByAdminId;
      LinearLayout linearUpdateDeleteDataPhoneBusinessByAdminId = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateDeleteDataPhoneBusinessByAdminId == null) {
        break missingId;
      }

      id = R.id.linearWhatsAppPhoneBusinessId;
      LinearLayout linearWhatsAppPhoneBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (linearWhatsAppPhoneBusinessId == null) {
        break missingId;
      }

      id = R.id.textPhoneFromBusinessId;
      TextView textPhoneFromBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneFromBusinessId == null) {
        break missingId;
      }

      id = R.id.textPhoneNameCompanyBusinessId;
      TextView textPhoneNameCompanyBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNameCompanyBusinessId == null) {
        break missingId;
      }

      id = R.id.textPhoneNumberBusinessId;
      TextView textPhoneNumberBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumberBusinessId == null) {
        break missingId;
      }

      id = R.id.textPhoneTypeBusinessId;
      TextView textPhoneTypeBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneTypeBusinessId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast happens here, after the
      // child checks, so a missing child is reported before a wrong root type.
      return new RecyclerBusinessPhoneBinding((LinearLayout) rootView,
          linearBusinessWhatsAppPhoneBusinessId, linearCallPhoneBusinessId,
          linearCopyPhoneBusinessId, linearDeleteDataPhoneBusinessByAdminId,
          linearRecyclerPhoneBusinessId, linearSharingPhoneBusinessId,
          linearUpdateDataPhoneBusinessByAdminId, linearUpdateDeleteDataPhoneBusinessByAdminId,
          linearWhatsAppPhoneBusinessId, textPhoneFromBusinessId, textPhoneNameCompanyBusinessId,
          textPhoneNumberBusinessId, textPhoneTypeBusinessId);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a null field, so callers
    // never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
