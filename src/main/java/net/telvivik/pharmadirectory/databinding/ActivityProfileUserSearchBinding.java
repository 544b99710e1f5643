/*
 * Resolves thirty views of the activity_profile_user_search layout once and keeps them as final
 * fields. Control enters through either inflate method, which builds the view tree and hands its
 * root to bind, or directly through bind for a tree that already exists. bind looks up every ID
 * before it calls the private constructor, so an instance either has all its fields set or is
 * never created, and the first absent ID ends the attempt with an exception. The object keeps no
 * other state and never changes a view, so initial text, images and visibility come from the
 * layout.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_profile_user_search}.
 *
 * <p>This class stores references to the views with IDs in the layout file and makes them
 * accessible to {@code Activity} and {@code Fragment} implementations.</p>
 *
 * @see androidx.viewbinding.ViewBinding
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
public final class ActivityProfileUserSearchBinding implements ViewBinding {
    /**
     * The outermost view, reachable only through getRoot; bind casts whatever view it receives to
     * RelativeLayout, so the root element of activity_profile_user_search has to stay a
     * RelativeLayout for binding to succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, this is assigned once in the constructor from a lookup that
     * bind has already checked for null, so callers can use it with no null check for as long as
     * the binding lives.
     */
    @NonNull
    public final FrameLayout fragActivityProfileUserSearchId;

    /**
     * The binding only holds this reference and sets no image, so until a caller sets one the view
     * shows whatever the layout gives it.
     */
    @NonNull
    public final ImageView imgUserProfileShowId;

    @NonNull
    public final LinearLayout linearProfileUserId;

    /**
     * The five LinearLayout fields share one type, so only their IDs tell them apart; bind looks
     * each up by its own ID and stops at the first one the layout lacks.
     */
    @NonNull
    public final LinearLayout linearRoleId;

    @NonNull
    public final LinearLayout linearRoleProxyAdminOverShowId;

    @NonNull
    public final LinearLayout linearShowImgYourId;

    @NonNull
    public final LinearLayout linearYourContributorId;

    /**
     * Declared as TextView, so the view carrying this ID must be a TextView or a subclass; a
     * different type in the XML makes the assignment in bind throw ClassCastException instead of
     * the missing-view exception.
     */
    @NonNull
    public final TextView numYourContributorId;

    /**
     * Progress value and visibility are never set by the binding, so they start as the layout
     * defines them.
     */
    @NonNull
    public final ProgressBar progressYourContributorId;

    /**
     * Typed as the androidx CardView, so the element with this ID must be that class or a subclass
     * of it for the cast in bind to pass.
     */
    @NonNull
    public final CardView showYourContributorId;

    @NonNull
    public final TextView textAboutNoteCenterUserProfileShowId;

    @NonNull
    public final TextView textAboutNoteUserProfileShowId;

    @NonNull
    public final TextView textBranchProxyNameProfileShowId;

    @NonNull
    public final TextView textCountryUserProfileShowId;

    @NonNull
    public final TextView textDateBirthProfileShowId;

    @NonNull
    public final TextView textFiresLastUserNameShowId;

    @NonNull
    public final TextView textFunctionProxyNameProfileShowId;

    @NonNull
    public final TextView textFunctionUserCenterProfileShowId;

    @NonNull
    public final TextView textFunctionUserProfileShowId;

    @NonNull
    public final TextView textPhoneUserProfileShowId;

    @NonNull
    public final TextView textProvinceUserProfileShowId;

    /**
     * Field order here, constructor parameter order and lookup order in bind all follow the
     * alphabetical order of the IDs; adding a view means inserting it at the same position in all
     * three places.
     */
    @NonNull
    public final TextView textProxyNameProfileRoleShowId;

    @NonNull
    public final TextView textQualificationCenterUserProfileShowId;

    @NonNull
    public final TextView textQualificationUserProfileShowId;

    @NonNull
    public final TextView textResidenceProfileUserShowId;

    @NonNull
    public final TextView textRoleProxyProfileShowId;

    @NonNull
    public final TextView textViewDateTimeUserShowId;

    @NonNull
    public final TextView textViewEmailUserShowId;

    @NonNull
    public final TextView textViewGenderUserShowId;

    /**
     * Last of the thirty view fields; the count matters because the constructor receives them all
     * positionally, ending with twenty consecutive TextView parameters.
     */
    @NonNull
    public final TextView textViewRoleUserShowId;

    /**
     * Private, so instances come only from bind after every lookup succeeded; it copies the
     * references without checks of its own. Because twenty consecutive parameters are TextViews,
     * swapping two arguments still compiles but wires the wrong view to a field.
     */
    private ActivityProfileUserSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragActivityProfileUserSearchId,
            @NonNull ImageView imgUserProfileShowId, @NonNull LinearLayout linearProfileUserId,
            @NonNull LinearLayout linearRoleId, @NonNull LinearLayout linearRoleProxyAdminOverShowId,
            @NonNull LinearLayout linearShowImgYourId, @NonNull LinearLayout linearYourContributorId,
            @NonNull TextView numYourContributorId, @NonNull ProgressBar progressYourContributorId,
            @NonNull CardView showYourContributorId,
            @NonNull TextView textAboutNoteCenterUserProfileShowId,
            @NonNull TextView textAboutNoteUserProfileShowId,
            @NonNull TextView textBranchProxyNameProfileShowId,
            @NonNull TextView textCountryUserProfileShowId,
            @NonNull TextView textDateBirthProfileShowId,
            @NonNull TextView textFiresLastUserNameShowId,
            @NonNull TextView textFunctionProxyNameProfileShowId,
            @NonNull TextView textFunctionUserCenterProfileShowId,
            @NonNull TextView textFunctionUserProfileShowId,
            @NonNull TextView textPhoneUserProfileShowId,
            @NonNull TextView textProvinceUserProfileShowId,
            @NonNull TextView textProxyNameProfileRoleShowId,
            @NonNull TextView textQualificationCenterUserProfileShowId,
            @NonNull TextView textQualificationUserProfileShowId,
            @NonNull TextView textResidenceProfileUserShowId,
            @NonNull TextView textRoleProxyProfileShowId,
            @NonNull TextView textViewDateTimeUserShowId,
            @NonNull TextView textViewEmailUserShowId, @NonNull TextView textViewGenderUserShowId,
            @NonNull TextView textViewRoleUserShowId) {
        this.rootView = rootView;
        this.fragActivityProfileUserSearchId = fragActivityProfileUserSearchId;
        this.imgUserProfileShowId = imgUserProfileShowId;
        this.linearProfileUserId = linearProfileUserId;
        this.linearRoleId = linearRoleId;
        this.linearRoleProxyAdminOverShowId = linearRoleProxyAdminOverShowId;
        this.linearShowImgYourId = linearShowImgYourId;
        this.linearYourContributorId = linearYourContributorId;
        this.numYourContributorId = numYourContributorId;
        this.progressYourContributorId = progressYourContributorId;
        this.showYourContributorId = showYourContributorId;
        this.textAboutNoteCenterUserProfileShowId = textAboutNoteCenterUserProfileShowId;
        this.textAboutNoteUserProfileShowId = textAboutNoteUserProfileShowId;
        this.textBranchProxyNameProfileShowId = textBranchProxyNameProfileShowId;
        this.textCountryUserProfileShowId = textCountryUserProfileShowId;
        this.textDateBirthProfileShowId = textDateBirthProfileShowId;
        this.textFiresLastUserNameShowId = textFiresLastUserNameShowId;
        this.textFunctionProxyNameProfileShowId = textFunctionProxyNameProfileShowId;
        this.textFunctionUserCenterProfileShowId = textFunctionUserCenterProfileShowId;
        this.textFunctionUserProfileShowId = textFunctionUserProfileShowId;
        this.textPhoneUserProfileShowId = textPhoneUserProfileShowId;
        this.textProvinceUserProfileShowId = textProvinceUserProfileShowId;
        this.textProxyNameProfileRoleShowId = textProxyNameProfileRoleShowId;
        this.textQualificationCenterUserProfileShowId = textQualificationCenterUserProfileShowId;
        this.textQualificationUserProfileShowId = textQualificationUserProfileShowId;
        this.textResidenceProfileUserShowId = textResidenceProfileUserShowId;
        this.textRoleProxyProfileShowId = textRoleProxyProfileShowId;
        this.textViewDateTimeUserShowId = textViewDateTimeUserShowId;
        this.textViewEmailUserShowId = textViewEmailUserShowId;
        this.textViewGenderUserShowId = textViewGenderUserShowId;
        this.textViewRoleUserShowId = textViewRoleUserShowId;
    }

    /**
     * Returns the same view bind received, typed as RelativeLayout instead of the View that
     * ViewBinding declares, so callers get RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent; with a null parent LayoutInflater cannot build layout params for the root,
     * so the layout_ attributes on the root element are dropped and a container that later adds
     * the root applies its default params.
     */
    @NonNull
    public static ActivityProfileUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand, so the view LayoutInflater
     * returns is the inflated RelativeLayout rather than the parent; parent is still passed so the
     * root's layout_ attributes become params that parent understands.
     */
    @NonNull
    public static ActivityProfileUserSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_profile_user_search, parent, false);
        // With attachToParent true the parent must not be null, because addView is called on it
        // directly; the root is added as the parent's last child before bind runs, so a failing
        // bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere; rootView must be the root of
     * activity_profile_user_search, since lookups search below it and it is cast to RelativeLayout
     * at the end.
     */
    @NonNull
    public static ActivityProfileUserSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order inside this labeled block; a null result breaks out past the
        // return to the code that throws, and because id is set just before each lookup it still
        // holds the ID that failed, while no later ID is searched.
        missingId: {
            id = R.id.fragActivityProfileUserSearchId;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view carries the ID; the local's declared type decides what the
            // result is cast to.
            FrameLayout fragActivityProfileUserSearchId = ViewBindings.findChildViewById(rootView, id);
            if (fragActivityProfileUserSearchId == null) {
                break missingId;
            }

            id = R.id.imgUserProfileShowId;
            ImageView imgUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (imgUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.linearProfileUserId;
            LinearLayout linearProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (linearProfileUserId == null) {
                break missingId;
            }

            id = R.id.linearRoleId;
            LinearLayout linearRoleId = ViewBindings.findChildViewById(rootView, id);
            if (linearRoleId == null) {
                break missingId;
            }

            id = R.id.linearRoleProxyAdminOverShowId;
            LinearLayout linearRoleProxyAdminOverShowId = ViewBindings.findChildViewById(rootView, id);
            if (linearRoleProxyAdminOverShowId == null) {
                break missingId;
            }

            id = R.id.linearShowImgYourId;
            LinearLayout linearShowImgYourId = ViewBindings.findChildViewById(rootView, id);
            if (linearShowImgYourId == null) {
                break missingId;
            }

            id = R.id.linearYourContributorId;
            LinearLayout linearYourContributorId = ViewBindings.findChildViewById(rootView, id);
            if (linearYourContributorId == null) {
                break missingId;
            }

            id = R.id.numYourContributorId;
            TextView numYourContributorId = ViewBindings.findChildViewById(rootView, id);
            if (numYourContributorId == null) {
                break missingId;
            }

            id = R.id.progressYourContributorId;
            ProgressBar progressYourContributorId = ViewBindings.findChildViewById(rootView, id);
            if (progressYourContributorId == null) {
                break missingId;
            }

            id = R.id.showYourContributorId;
            CardView showYourContributorId = ViewBindings.findChildViewById(rootView, id);
            if (showYourContributorId == null) {
                break missingId;
            }

            id = R.id.textAboutNoteCenterUserProfileShowId;
            TextView textAboutNoteCenterUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textAboutNoteCenterUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.textAboutNoteUserProfileShowId;
            TextView textAboutNoteUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textAboutNoteUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.textBranchProxyNameProfileShowId;
            TextView textBranchProxyNameProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textBranchProxyNameProfileShowId == null) {
                break missingId;
            }

            id = R.id.textCountryUserProfileShowId;
            TextView textCountryUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textCountryUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.textDateBirthProfileShowId;
            TextView textDateBirthProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textDateBirthProfileShowId == null) {
                break missingId;
            }

            id = R.id.textFiresLastUserNameShowId;
            TextView textFiresLastUserNameShowId = ViewBindings.findChildViewById(rootView, id);
            if (textFiresLastUserNameShowId == null) {
                break missingId;
            }

            id = R.id.textFunctionProxyNameProfileShowId;
            TextView textFunctionProxyNameProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textFunctionProxyNameProfileShowId == null) {
                break missingId;
            }

            id = R.id.textFunctionUserCenterProfileShowId;
            TextView textFunctionUserCenterProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textFunctionUserCenterProfileShowId == null) {
                break missingId;
            }

            id = R.id.textFunctionUserProfileShowId;
            TextView textFunctionUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textFunctionUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.textPhoneUserProfileShowId;
            TextView textPhoneUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textPhoneUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.textProvinceUserProfileShowId;
            TextView textProvinceUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textProvinceUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.textProxyNameProfileRoleShowId;
            TextView textProxyNameProfileRoleShowId = ViewBindings.findChildViewById(rootView, id);
            if (textProxyNameProfileRoleShowId == null) {
                break missingId;
            }

            id = R.id.textQualificationCenterUserProfileShowId;
            TextView textQualificationCenterUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textQualificationCenterUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.textQualificationUserProfileShowId;
            TextView textQualificationUserProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textQualificationUserProfileShowId == null) {
                break missingId;
            }

            id = R.id.textResidenceProfileUserShowId;
            TextView textResidenceProfileUserShowId = ViewBindings.findChildViewById(rootView, id);
            if (textResidenceProfileUserShowId == null) {
                break missingId;
            }

            id = R.id.textRoleProxyProfileShowId;
            TextView textRoleProxyProfileShowId = ViewBindings.findChildViewById(rootView, id);
            if (textRoleProxyProfileShowId == null) {
                break missingId;
            }

            id = R.id.textViewDateTimeUserShowId;
            TextView textViewDateTimeUserShowId = ViewBindings.findChildViewById(rootView, id);
            if (textViewDateTimeUserShowId == null) {
                break missingId;
            }

            id = R.id.textViewEmailUserShowId;
            TextView textViewEmailUserShowId = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmailUserShowId == null) {
                break missingId;
            }

            id = R.id.textViewGenderUserShowId;
            TextView textViewGenderUserShowId = ViewBindings.findChildViewById(rootView, id);
            if (textViewGenderUserShowId == null) {
                break missingId;
            }

            // Final lookup: if this one returns null, the other twenty-nine views were all found
            // and the message names only this ID.
            id = R.id.textViewRoleUserShowId;
            TextView textViewRoleUserShowId = ViewBindings.findChildViewById(rootView, id);
            if (textViewRoleUserShowId == null) {
                break missingId;
            }

            // Reached only when all thirty lookups found a view; the cast throws
            // ClassCastException if rootView is not a RelativeLayout, and the arguments must stay
            // in constructor order.
            return new ActivityProfileUserSearchBinding((RelativeLayout) rootView,
                    fragActivityProfileUserSearchId, imgUserProfileShowId, linearProfileUserId,
                    linearRoleId, linearRoleProxyAdminOverShowId, linearShowImgYourId,
                    linearYourContributorId, numYourContributorId, progressYourContributorId,
                    showYourContributorId, textAboutNoteCenterUserProfileShowId,
                    textAboutNoteUserProfileShowId, textBranchProxyNameProfileShowId,
                    textCountryUserProfileShowId, textDateBirthProfileShowId,
                    textFiresLastUserNameShowId, textFunctionProxyNameProfileShowId,
                    textFunctionUserCenterProfileShowId, textFunctionUserProfileShowId,
                    textPhoneUserProfileShowId, textProvinceUserProfileShowId,
                    textProxyNameProfileRoleShowId, textQualificationCenterUserProfileShowId,
                    textQualificationUserProfileShowId, textResidenceProfileUserShowId,
                    textRoleProxyProfileShowId, textViewDateTimeUserShowId, textViewEmailUserShowId,
                    textViewGenderUserShowId, textViewRoleUserShowId);
        }
        // getResourceName turns the int ID into its package:type/entry name; for example, if the
        // first three lookups succeed and linearRoleId is absent, the message ends with a name of
        // the form package:id/linearRoleId.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception need not be declared by bind or inflate, so a layout
        // that lacks a required ID crashes the caller at binding time unless it catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
