/*
 * Gives typed access to the views of the profile-user settings layout, a `LinearLayout` root with
 * twenty required descendants: fourteen cards, one image, five linear layouts and one text view.
 * The `inflate` overloads build the tree from `R.layout.layout_setting_view_profile_user` and pass
 * its root to `bind`. `bind` looks up each child by id in a fixed order and passes the results to
 * the private constructor, so a binding exists only when every view was found. If any lookup
 * returns null, `bind` throws a `NullPointerException` that names the first absent id. Each call
 * to `bind` runs its lookups afresh and returns a new object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances are immutable holders; two bindings made from the same tree refer to the same view
 * objects, so changes made through one are seen through the other.
 */
public final class LayoutSettingViewProfileUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is final and non-null once construction finishes,
     * because `bind` refuses to build the object when any lookup fails.
     */
    @NonNull
    public final CardView cardAboutSettingViewProfileUserId;
  @NonNull
  public final CardView cardControlProxySettingViewProfileUserId;
  @NonNull
  public final CardView cardCountryResidenceProvinceSettingViewProfileUserId;
  @NonNull
  public final CardView cardDateBirthGenderSettingViewProfileUserId;
  @NonNull
  public final CardView cardDeleteAccountsSettingViewProfileUserId;
  @NonNull
  public final CardView cardNoteErrorAccountsDataSettingViewProfileUserId;
  @NonNull
  public final CardView cardOpenAccountsProxySettingViewProfileUserId;
  @NonNull
  public final CardView cardOutLoginAccountsSettingViewProfileUserId;
  @NonNull
  public final CardView cardPasswordSettingViewProfileUserId;
  @NonNull
  public final CardView cardPhoneSettingViewProfileUserId;
  @NonNull
  public final CardView cardPrivacySettingViewProfileUserId;
  @NonNull
  public final CardView cardQualificationFunctionSettingViewProfileUserId;
  @NonNull
  public final CardView cardShowAllUsersSettingViewProfileUserId;
  @NonNull
  public final CardView cardUserNameSettingViewProfileUserId;
  @NonNull
  public final ImageView imageTitleSettingViewProfileUserId;
  @NonNull
  public final LinearLayout linearCheckDataUserSettingViewProfileUserId;
  @NonNull
  public final LinearLayout linearNoteErrorAccountsDataSettingViewProfileUserId;
  @NonNull
  public final LinearLayout linearSettingViewProfileUserId;
  @NonNull
  public final LinearLayout linearTitleSettingViewProfileUserId;
  @NonNull
  public final LinearLayout linearUserActiveSettingViewProfileUserId;
  @NonNull
  public final TextView textNoteErrorAccountsDataSettingViewProfileUserId;

  /**
   * Private, and its parameters follow the field order exactly; adding a view means extending this
   * list, the assignments, the matching lookup in `bind` and the constructor call there together.
   */
  private LayoutSettingViewProfileUserBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAboutSettingViewProfileUserId,
      @NonNull CardView cardControlProxySettingViewProfileUserId,
      @NonNull CardView cardCountryResidenceProvinceSettingViewProfileUserId,
      @NonNull CardView cardDateBirthGenderSettingViewProfileUserId,
      @NonNull CardView cardDeleteAccountsSettingViewProfileUserId,
      @NonNull CardView cardNoteErrorAccountsDataSettingViewProfileUserId,
      @NonNull CardView cardOpenAccountsProxySettingViewProfileUserId,
      @NonNull CardView cardOutLoginAccountsSettingViewProfileUserId,
      @NonNull CardView cardPasswordSettingViewProfileUserId,
      @NonNull CardView cardPhoneSettingViewProfileUserId,
      @NonNull CardView cardPrivacySettingViewProfileUserId,
      @NonNull CardView cardQualificationFunctionSettingViewProfileUserId,
      @NonNull CardView cardShowAllUsersSettingViewProfileUserId,
      @NonNull CardView cardUserNameSettingViewProfileUserId,
      @NonNull ImageView imageTitleSettingViewProfileUserId,
      @NonNull LinearLayout linearCheckDataUserSettingViewProfileUserId,
      @NonNull LinearLayout linearNoteErrorAccountsDataSettingViewProfileUserId,
      @NonNull LinearLayout linearSettingViewProfileUserId,
      @NonNull LinearLayout linearTitleSettingViewProfileUserId,
      @NonNull LinearLayout linearUserActiveSettingViewProfileUserId,
      @NonNull TextView textNoteErrorAccountsDataSettingViewProfileUserId) {
    this.rootView = rootView;
    this.cardAboutSettingViewProfileUserId = cardAboutSettingViewProfileUserId;
    this.cardControlProxySettingViewProfileUserId = cardControlProxySettingViewProfileUserId;
    this.cardCountryResidenceProvinceSettingViewProfileUserId = cardCountryResidenceProvinceSettingViewProfileUserId;
    this.cardDateBirthGenderSettingViewProfileUserId = cardDateBirthGenderSettingViewProfileUserId;
    this.cardDeleteAccountsSettingViewProfileUserId = cardDeleteAccountsSettingViewProfileUserId;
    this.cardNoteErrorAccountsDataSettingViewProfileUserId = cardNoteErrorAccountsDataSettingViewProfileUserId;
    this.cardOpenAccountsProxySettingViewProfileUserId = cardOpenAccountsProxySettingViewProfileUserId;
    this.cardOutLoginAccountsSettingViewProfileUserId = cardOutLoginAccountsSettingViewProfileUserId;
    this.cardPasswordSettingViewProfileUserId = cardPasswordSettingViewProfileUserId;
    this.cardPhoneSettingViewProfileUserId = cardPhoneSettingViewProfileUserId;
    this.cardPrivacySettingViewProfileUserId = cardPrivacySettingViewProfileUserId;
    this.cardQualificationFunctionSettingViewProfileUserId = cardQualificationFunctionSettingViewProfileUserId;
    this.cardShowAllUsersSettingViewProfileUserId = cardShowAllUsersSettingViewProfileUserId;
    this.cardUserNameSettingViewProfileUserId = cardUserNameSettingViewProfileUserId;
    this.imageTitleSettingViewProfileUserId = imageTitleSettingViewProfileUserId;
    this.linearCheckDataUserSettingViewProfileUserId = linearCheckDataUserSettingViewProfileUserId;
    this.linearNoteErrorAccountsDataSettingViewProfileUserId = linearNoteErrorAccountsDataSettingViewProfileUserId;
    this.linearSettingViewProfileUserId = linearSettingViewProfileUserId;
    this.linearTitleSettingViewProfileUserId = linearTitleSettingViewProfileUserId;
    this.linearUserActiveSettingViewProfileUserId = linearUserActiveSettingViewProfileUserId;
    this.textNoteErrorAccountsDataSettingViewProfileUserId = textNoteErrorAccountsDataSettingViewProfileUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingViewProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent layout params and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingViewProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, because it would then return the parent
    // instead of the new root. Passing the parent anyway still lets the root's layout attributes
    // become layout params.
    View root = inflater.inflate(R.layout.layout_setting_view_profile_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever `attachToParent` is true, otherwise `addView` is
      // called on null and throws `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingViewProfileUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // `id` is declared outside the labelled block so it stays in scope after a break; every break
    // follows an assignment to it, so it always names the view that failed.
    missingId: {
      // Checked first, so when this card is absent the error names it even if later views are also
      // absent.
      id = R.id.cardAboutSettingViewProfileUserId;
      CardView cardAboutSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardAboutSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardControlProxySettingViewProfileUserId;
      CardView cardControlProxySettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardControlProxySettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardCountryResidenceProvinceSettingViewProfileUserId;
      CardView cardCountryResidenceProvinceSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardCountryResidenceProvinceSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardDateBirthGenderSettingViewProfileUserId;
      CardView cardDateBirthGenderSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardDateBirthGenderSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardDeleteAccountsSettingViewProfileUserId;
      CardView cardDeleteAccountsSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteAccountsSettingViewProfileUserId == null) {
        break missingId;
      }

      // The note-error card, its linear layout and its text view are looked up at separate points
      // in this sequence, and all three are required; losing any one of them from the layout stops
      // binding.
      id = R.id.cardNoteErrorAccountsDataSettingViewProfileUserId;
      CardView cardNoteErrorAccountsDataSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardNoteErrorAccountsDataSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardOpenAccountsProxySettingViewProfileUserId;
      CardView cardOpenAccountsProxySettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenAccountsProxySettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardOutLoginAccountsSettingViewProfileUserId;
      CardView cardOutLoginAccountsSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardOutLoginAccountsSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardPasswordSettingViewProfileUserId;
      CardView cardPasswordSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardPasswordSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardPhoneSettingViewProfileUserId;
      CardView cardPhoneSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoneSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardPrivacySettingViewProfileUserId;
      CardView cardPrivacySettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacySettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardQualificationFunctionSettingViewProfileUserId;
      CardView cardQualificationFunctionSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardQualificationFunctionSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardShowAllUsersSettingViewProfileUserId;
      CardView cardShowAllUsersSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardShowAllUsersSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.cardUserNameSettingViewProfileUserId;
      CardView cardUserNameSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (cardUserNameSettingViewProfileUserId == null) {
        break missingId;
      }

      // The image sits after all fourteen cards in the order, so a layout missing both a card and
      // this image reports only the card.
      id = R.id.imageTitleSettingViewProfileUserId;
      ImageView imageTitleSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.linearCheckDataUserSettingViewProfileUserId;
      LinearLayout linearCheckDataUserSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckDataUserSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.linearNoteErrorAccountsDataSettingViewProfileUserId;
      LinearLayout linearNoteErrorAccountsDataSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearNoteErrorAccountsDataSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.linearSettingViewProfileUserId;
      LinearLayout linearSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.linearTitleSettingViewProfileUserId;
      LinearLayout linearTitleSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleSettingViewProfileUserId == null) {
        break missingId;
      }

      id = R.id.linearUserActiveSettingViewProfileUserId;
      LinearLayout linearUserActiveSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserActiveSettingViewProfileUserId == null) {
        break missingId;
      }

      // Last lookup; reaching its end means all twenty views were found.
      id = R.id.textNoteErrorAccountsDataSettingViewProfileUserId;
      TextView textNoteErrorAccountsDataSettingViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
      if (textNoteErrorAccountsDataSettingViewProfileUserId == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` when `rootView` is not a `LinearLayout`, and this
      // happens only after every child lookup has passed.
      return new LayoutSettingViewProfileUserBinding((LinearLayout) rootView,
          cardAboutSettingViewProfileUserId, cardControlProxySettingViewProfileUserId,
          cardCountryResidenceProvinceSettingViewProfileUserId,
          cardDateBirthGenderSettingViewProfileUserId,
          cardDeleteAccountsSettingViewProfileUserId,
          cardNoteErrorAccountsDataSettingViewProfileUserId,
          cardOpenAccountsProxySettingViewProfileUserId,
          cardOutLoginAccountsSettingViewProfileUserId, cardPasswordSettingViewProfileUserId,
          cardPhoneSettingViewProfileUserId, cardPrivacySettingViewProfileUserId,
          cardQualificationFunctionSettingViewProfileUserId,
          cardShowAllUsersSettingViewProfileUserId, cardUserNameSettingViewProfileUserId,
          imageTitleSettingViewProfileUserId, linearCheckDataUserSettingViewProfileUserId,
          linearNoteErrorAccountsDataSettingViewProfileUserId, linearSettingViewProfileUserId,
          linearTitleSettingViewProfileUserId, linearUserActiveSettingViewProfileUserId,
          textNoteErrorAccountsDataSettingViewProfileUserId);
    }
    // Builds the message from the full resource name, with package, type and entry, rather than
    // the raw integer, so the absent view can be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of `bind` and `inflate` need no throws clause but will
    // crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
