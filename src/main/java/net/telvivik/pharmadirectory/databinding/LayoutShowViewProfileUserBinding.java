/*
 * Gives typed, non-null access to the views of the layout_show_view_profile_user layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Every path ends in bind, which looks up 28 child views
 * by id in a fixed order and builds the instance through the private constructor only when all of
 * them are present. The views are then reached through the public final fields, and the root
 * through getRoot. If an id is missing, bind stops at the first one and throws a
 * NullPointerException naming it, so no partly filled instance is ever returned.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Holds nothing but the view references set once in the constructor, and never changes the views
 * itself, so all text, visibility and image updates are done by the code that reads the fields.
 */
public final class LayoutShowViewProfileUserBinding implements ViewBinding {
    /**
     * The inflated root itself, kept private and handed out only through getRoot; bind casts
     * whatever view it receives to LinearLayout before it is stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the child view whose id has the same name as the field. It is
     * assigned once in the constructor and is never null, since bind refuses to build an instance
     * when any lookup returns null.
     */
    @NonNull
    public final CardView cardViewSettingShowViewProfileUserId;

    @NonNull
    public final CardView cardViewUserContributorShowViewProfileUserId;

    /**
     * Declared as ImageView, so the view with this id in the layout must be an ImageView or a
     * subclass; any other type fails in bind with a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final ImageView imageUserShowViewProfileUserId;

    /**
     * Six LinearLayout children are bound besides the root, which is also a LinearLayout but is
     * kept only in rootView.
     */
    @NonNull
    public final LinearLayout linearAllShowViewProfileUserId;

    @NonNull
    public final LinearLayout linearErrorShowViewProfileUserId;

    @NonNull
    public final LinearLayout linearShowViewProfileUserId;

    @NonNull
    public final LinearLayout linearUpdateImageByUserShowViewProfileUserId;

    @NonNull
    public final LinearLayout linearUserContributorShowViewProfileUserId;

    @NonNull
    public final LinearLayout linearUserInfoRoleProxyShowViewProfileUserId;

    /**
     * Exposed directly like every other field, so callers show, hide or update it on the returned
     * object without any further lookup.
     */
    @NonNull
    public final ProgressBar progressUserContributorShowViewProfileUserId;

    /**
     * The eighteen TextView fields from here down are looked up in bind in the same order as they
     * are declared here.
     */
    @NonNull
    public final TextView textErrorShowViewProfileUserId;

    @NonNull
    public final TextView textUserAboutNoteCenterShowViewProfileUserId;

    @NonNull
    public final TextView textUserAboutShowViewProfileUserId;

    /**
     * The fields are public final, so callers may change the views' contents but can never replace
     * the references themselves.
     */
    @NonNull
    public final TextView textUserCountryShowViewProfileUserId;

    @NonNull
    public final TextView textUserDateBirthShowViewProfileUserId;

    @NonNull
    public final TextView textUserEmailShowViewProfileUserId;

    @NonNull
    public final TextView textUserFunctionShowViewProfileUserId;

    @NonNull
    public final TextView textUserGenderShowViewProfileUserId;

    @NonNull
    public final TextView textUserInfoRoleProxyShowViewProfileUserId;

    @NonNull
    public final TextView textUserNameShowViewProfileUserId;

    @NonNull
    public final TextView textUserPhoneShowViewProfileUserId;

    @NonNull
    public final TextView textUserProgressContributorShowViewProfileUserId;

    @NonNull
    public final TextView textUserProvinceShowViewProfileUserId;

    @NonNull
    public final TextView textUserQualificationShowViewProfileUserId;

    @NonNull
    public final TextView textUserRegisterDateTimeShowViewProfileUserId;

    @NonNull
    public final TextView textUserResidenceShowViewProfileUserId;

    @NonNull
    public final TextView textUserRoleProxyColorShowViewProfileUserId;

    @NonNull
    public final TextView textUserRoleUserRoleProxyShowViewProfileUserId;

    /**
     * Private, so instances come only from bind. The parameters are positional and many share a
     * type (eighteen are TextView), so two swapped arguments of the same type would still compile
     * yet wire the wrong views into the fields.
     */
    private LayoutShowViewProfileUserBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewSettingShowViewProfileUserId, @NonNull CardView cardViewUserContributorShowViewProfileUserId, @NonNull ImageView imageUserShowViewProfileUserId, @NonNull LinearLayout linearAllShowViewProfileUserId, @NonNull LinearLayout linearErrorShowViewProfileUserId, @NonNull LinearLayout linearShowViewProfileUserId, @NonNull LinearLayout linearUpdateImageByUserShowViewProfileUserId, @NonNull LinearLayout linearUserContributorShowViewProfileUserId, @NonNull LinearLayout linearUserInfoRoleProxyShowViewProfileUserId, @NonNull ProgressBar progressUserContributorShowViewProfileUserId, @NonNull TextView textErrorShowViewProfileUserId, @NonNull TextView textUserAboutNoteCenterShowViewProfileUserId, @NonNull TextView textUserAboutShowViewProfileUserId, @NonNull TextView textUserCountryShowViewProfileUserId, @NonNull TextView textUserDateBirthShowViewProfileUserId, @NonNull TextView textUserEmailShowViewProfileUserId, @NonNull TextView textUserFunctionShowViewProfileUserId, @NonNull TextView textUserGenderShowViewProfileUserId, @NonNull TextView textUserInfoRoleProxyShowViewProfileUserId, @NonNull TextView textUserNameShowViewProfileUserId, @NonNull TextView textUserPhoneShowViewProfileUserId, @NonNull TextView textUserProgressContributorShowViewProfileUserId, @NonNull TextView textUserProvinceShowViewProfileUserId, @NonNull TextView textUserQualificationShowViewProfileUserId, @NonNull TextView textUserRegisterDateTimeShowViewProfileUserId, @NonNull TextView textUserResidenceShowViewProfileUserId, @NonNull TextView textUserRoleProxyColorShowViewProfileUserId, @NonNull TextView textUserRoleUserRoleProxyShowViewProfileUserId) {
        this.rootView = rootView;
        this.cardViewSettingShowViewProfileUserId = cardViewSettingShowViewProfileUserId;
        this.cardViewUserContributorShowViewProfileUserId = cardViewUserContributorShowViewProfileUserId;
        this.imageUserShowViewProfileUserId = imageUserShowViewProfileUserId;
        this.linearAllShowViewProfileUserId = linearAllShowViewProfileUserId;
        this.linearErrorShowViewProfileUserId = linearErrorShowViewProfileUserId;
        this.linearShowViewProfileUserId = linearShowViewProfileUserId;
        this.linearUpdateImageByUserShowViewProfileUserId = linearUpdateImageByUserShowViewProfileUserId;
        this.linearUserContributorShowViewProfileUserId = linearUserContributorShowViewProfileUserId;
        this.linearUserInfoRoleProxyShowViewProfileUserId = linearUserInfoRoleProxyShowViewProfileUserId;
        this.progressUserContributorShowViewProfileUserId = progressUserContributorShowViewProfileUserId;
        this.textErrorShowViewProfileUserId = textErrorShowViewProfileUserId;
        this.textUserAboutNoteCenterShowViewProfileUserId = textUserAboutNoteCenterShowViewProfileUserId;
        this.textUserAboutShowViewProfileUserId = textUserAboutShowViewProfileUserId;
        this.textUserCountryShowViewProfileUserId = textUserCountryShowViewProfileUserId;
        this.textUserDateBirthShowViewProfileUserId = textUserDateBirthShowViewProfileUserId;
        this.textUserEmailShowViewProfileUserId = textUserEmailShowViewProfileUserId;
        this.textUserFunctionShowViewProfileUserId = textUserFunctionShowViewProfileUserId;
        this.textUserGenderShowViewProfileUserId = textUserGenderShowViewProfileUserId;
        this.textUserInfoRoleProxyShowViewProfileUserId = textUserInfoRoleProxyShowViewProfileUserId;
        this.textUserNameShowViewProfileUserId = textUserNameShowViewProfileUserId;
        this.textUserPhoneShowViewProfileUserId = textUserPhoneShowViewProfileUserId;
        this.textUserProgressContributorShowViewProfileUserId = textUserProgressContributorShowViewProfileUserId;
        this.textUserProvinceShowViewProfileUserId = textUserProvinceShowViewProfileUserId;
        this.textUserQualificationShowViewProfileUserId = textUserQualificationShowViewProfileUserId;
        this.textUserRegisterDateTimeShowViewProfileUserId = textUserRegisterDateTimeShowViewProfileUserId;
        this.textUserResidenceShowViewProfileUserId = textUserResidenceShowViewProfileUserId;
        this.textUserRoleProxyColorShowViewProfileUserId = textUserRoleProxyColorShowViewProfileUserId;
        this.textUserRoleUserRoleProxyShowViewProfileUserId = textUserRoleUserRoleProxyShowViewProfileUserId;
    }

    /**
     * Returns the same root view that was passed to bind or produced by inflate, narrowed to
     * LinearLayout through a covariant override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container is used to build the root's layout parameters.
     */
    @NonNull
    public static LayoutShowViewProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which meets the non-null-parent
        // precondition of the three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it directly.
     */
    @NonNull
    public static LayoutShowViewProfileUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching. With true, LayoutInflater returns the
        // parent instead of the inflated layout, so bind would receive the wrong view. Parent is
        // still passed so the root's layout parameters are built for it.
        View root = inflater.inflate(R.layout.layout_show_view_profile_user, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own LinearLayout;
        // addView places it after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so when a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on a root inflated from this layout by any means. The root must be a LinearLayout,
     * otherwise the cast in the final constructor call throws ClassCastException after all lookups
     * have already succeeded.
     */
    @NonNull
    public static LayoutShowViewProfileUserBinding bind(@NonNull View rootView) {
        // Keeps the id of the last looked-up view so a missing one can be named in the error.
        int id;
        // Labeled block: each failed lookup breaks out of it to the error code below, and only a
        // complete pass reaches the return inside it, so the code after the block runs only on
        // failure.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so later ids are never
            // checked. For example, if both the email and phone views are absent, only the email
            // id is reported because it is checked first.
            id = R.id.cardViewSettingShowViewProfileUserId;
            // findChildViewById returns null when no view with the id is found under rootView. Its
            // generic result is cast to CardView at this assignment, so a view of another type
            // with this id throws ClassCastException here.
            CardView cardViewSettingShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSettingShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.cardViewUserContributorShowViewProfileUserId;
            CardView cardViewUserContributorShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (cardViewUserContributorShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.imageUserShowViewProfileUserId;
            ImageView imageUserShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (imageUserShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.linearAllShowViewProfileUserId;
            LinearLayout linearAllShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (linearAllShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.linearErrorShowViewProfileUserId;
            LinearLayout linearErrorShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (linearErrorShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.linearShowViewProfileUserId;
            LinearLayout linearShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (linearShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.linearUpdateImageByUserShowViewProfileUserId;
            LinearLayout linearUpdateImageByUserShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (linearUpdateImageByUserShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.linearUserContributorShowViewProfileUserId;
            LinearLayout linearUserContributorShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (linearUserContributorShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.linearUserInfoRoleProxyShowViewProfileUserId;
            LinearLayout linearUserInfoRoleProxyShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (linearUserInfoRoleProxyShowViewProfileUserId == null) {
                break missingId;
            }

            // The type check at the assignment works the same way for every lookup; here the view
            // with this id must be a ProgressBar.
            id = R.id.progressUserContributorShowViewProfileUserId;
            ProgressBar progressUserContributorShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (progressUserContributorShowViewProfileUserId == null) {
                break missingId;
            }

            // All remaining lookups expect TextView, so a view with one of these ids that is
            // another widget type fails at its own assignment.
            id = R.id.textErrorShowViewProfileUserId;
            TextView textErrorShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textErrorShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserAboutNoteCenterShowViewProfileUserId;
            TextView textUserAboutNoteCenterShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserAboutNoteCenterShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserAboutShowViewProfileUserId;
            TextView textUserAboutShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserAboutShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserCountryShowViewProfileUserId;
            TextView textUserCountryShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserCountryShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserDateBirthShowViewProfileUserId;
            TextView textUserDateBirthShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserDateBirthShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserEmailShowViewProfileUserId;
            TextView textUserEmailShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserEmailShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserFunctionShowViewProfileUserId;
            TextView textUserFunctionShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserFunctionShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserGenderShowViewProfileUserId;
            TextView textUserGenderShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserGenderShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserInfoRoleProxyShowViewProfileUserId;
            TextView textUserInfoRoleProxyShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserInfoRoleProxyShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserNameShowViewProfileUserId;
            TextView textUserNameShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserNameShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserPhoneShowViewProfileUserId;
            TextView textUserPhoneShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserPhoneShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserProgressContributorShowViewProfileUserId;
            TextView textUserProgressContributorShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserProgressContributorShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserProvinceShowViewProfileUserId;
            TextView textUserProvinceShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserProvinceShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserQualificationShowViewProfileUserId;
            TextView textUserQualificationShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserQualificationShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserRegisterDateTimeShowViewProfileUserId;
            TextView textUserRegisterDateTimeShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserRegisterDateTimeShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserResidenceShowViewProfileUserId;
            TextView textUserResidenceShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserResidenceShowViewProfileUserId == null) {
                break missingId;
            }

            id = R.id.textUserRoleProxyColorShowViewProfileUserId;
            TextView textUserRoleProxyColorShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserRoleProxyColorShowViewProfileUserId == null) {
                break missingId;
            }

            // Last lookup. Once it succeeds, id still holds this value but is no longer read,
            // because the return below leaves the method.
            id = R.id.textUserRoleUserRoleProxyShowViewProfileUserId;
            TextView textUserRoleUserRoleProxyShowViewProfileUserId = ViewBindings.findChildViewById(rootView, id);
            if (textUserRoleUserRoleProxyShowViewProfileUserId == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. (LinearLayout) rootView
            // is the only step still unchecked, and a root of another type throws
            // ClassCastException here.
            return new LayoutShowViewProfileUserBinding((LinearLayout) rootView, cardViewSettingShowViewProfileUserId, cardViewUserContributorShowViewProfileUserId, imageUserShowViewProfileUserId, linearAllShowViewProfileUserId, linearErrorShowViewProfileUserId, linearShowViewProfileUserId, linearUpdateImageByUserShowViewProfileUserId, linearUserContributorShowViewProfileUserId, linearUserInfoRoleProxyShowViewProfileUserId, progressUserContributorShowViewProfileUserId, textErrorShowViewProfileUserId, textUserAboutNoteCenterShowViewProfileUserId, textUserAboutShowViewProfileUserId, textUserCountryShowViewProfileUserId, textUserDateBirthShowViewProfileUserId, textUserEmailShowViewProfileUserId, textUserFunctionShowViewProfileUserId, textUserGenderShowViewProfileUserId, textUserInfoRoleProxyShowViewProfileUserId, textUserNameShowViewProfileUserId, textUserPhoneShowViewProfileUserId, textUserProgressContributorShowViewProfileUserId, textUserProvinceShowViewProfileUserId, textUserQualificationShowViewProfileUserId, textUserRegisterDateTimeShowViewProfileUserId, textUserResidenceShowViewProfileUserId, textUserRoleProxyColorShowViewProfileUserId, textUserRoleUserRoleProxyShowViewProfileUserId);
        }
        // Reached only through a break, so id is the first missing view's id. getResourceName
        // turns it into package:type/entry form; for example, a missing
        // textUserEmailShowViewProfileUserId appears ending in
        // :id/textUserEmailShowViewProfileUserId.
        String missingId = rootView.getResources().getResourceName(id);
        // Carries the resource name in the message, so the failure points at the exact view the
        // layout lacks instead of surfacing later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
