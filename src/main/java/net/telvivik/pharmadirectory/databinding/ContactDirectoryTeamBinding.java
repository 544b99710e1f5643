/*
 * Binds the contact_directory_team layout, whose required children are five linear layouts, into
 * final public fields reached through a RelativeLayout root. inflate inflates the layout,
 * optionally adds it to a parent, then calls bind. bind looks up each child by id in declaration
 * order and builds the binding only if all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ContactDirectoryTeamBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCallEmailId;

  @NonNull
  public final LinearLayout linearCallPhoneId;

  @NonNull
  public final LinearLayout linearCallWhatsappBusinessPhoneId;

  @NonNull
  public final LinearLayout linearCallWhatsappPhoneId;

  @NonNull
  public final LinearLayout linearContactDirectoryTeamId;

  private ContactDirectoryTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCallEmailId, @NonNull LinearLayout linearCallPhoneId,
      @NonNull LinearLayout linearCallWhatsappBusinessPhoneId,
      @NonNull LinearLayout linearCallWhatsappPhoneId,
      @NonNull LinearLayout linearContactDirectoryTeamId) {
    this.rootView = rootView;
    this.linearCallEmailId = linearCallEmailId;
    this.linearCallPhoneId = linearCallPhoneId;
    this.linearCallWhatsappBusinessPhoneId = linearCallWhatsappBusinessPhoneId;
    this.linearCallWhatsappPhoneId = linearCallWhatsappPhoneId;
    this.linearContactDirectoryTeamId = linearContactDirectoryTeamId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDirectoryTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDirectoryTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the attach happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.contact_directory_team, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDirectoryTeamBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Breaking out of the labeled block skips the constructor and leads to the exception, with id
    // still holding the lookup that failed.
    missingId: {
      // linearCallEmailId is looked up first, so its absence is reported ahead of any other
      // missing view.
      id = R.id.linearCallEmailId;
      LinearLayout linearCallEmailId = ViewBindings.findChildViewById(rootView, id);
      if (linearCallEmailId == null) {
        break missingId;
      }

      id = R.id.linearCallPhoneId;
      LinearLayout linearCallPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearCallPhoneId == null) {
        break missingId;
      }

      id = R.id.linearCallWhatsappBusinessPhoneId;
      LinearLayout linearCallWhatsappBusinessPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearCallWhatsappBusinessPhoneId == null) {
        break missingId;
      }

      id = R.id.linearCallWhatsappPhoneId;
      LinearLayout linearCallWhatsappPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (linearCallWhatsappPhoneId == null) {
        break missingId;
      }

      id = R.id.linearContactDirectoryTeamId;
      LinearLayout linearContactDirectoryTeamId = ViewBindings.findChildViewById(rootView, id);
      if (linearContactDirectoryTeamId == null) {
        break missingId;
      }

      // Every lookup returned a view; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ContactDirectoryTeamBinding((RelativeLayout) rootView, linearCallEmailId,
          linearCallPhoneId, linearCallWhatsappBusinessPhoneId, linearCallWhatsappPhoneId,
          linearContactDirectoryTeamId);
    }
    // The id's resource name, rather than its integer value, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
