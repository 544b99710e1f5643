/*
 * Gives typed access to five required views of the show_user_paid_by_admin_role layout: three
 * linear layouts and two text views, all under a RelativeLayout root. Either inflate overload
 * creates the tree and passes it to bind, which looks up the five ids in a fixed order and stops
 * at the first one absent. If all five are present, bind stores them with the root in final
 * fields, so a binding stays tied to one tree. Bind also works on any tree that contains these ids
 * with matching view types and has a RelativeLayout root.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowUserPaidByAdminRoleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearSetUpdateRolePaidUserByAdminFragId;

    @NonNull
    public final LinearLayout linearShowAnnualRenewalShowUserPaidByAdminId;

    @NonNull
    public final LinearLayout linearShowPaidUserRoleByAdminId;

    @NonNull
    public final TextView textRowUserPriceActiveNewShowPaidUserRoleByAdminId;

    @NonNull
    public final TextView textRowUserPriceActiveOldShowPaidUserRoleByAdminId;

    private ShowUserPaidByAdminRoleBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout linearSetUpdateRolePaidUserByAdminFragId,
                                           @NonNull LinearLayout linearShowAnnualRenewalShowUserPaidByAdminId,
                                           @NonNull LinearLayout linearShowPaidUserRoleByAdminId,
                                           @NonNull TextView textRowUserPriceActiveNewShowPaidUserRoleByAdminId,
                                           @NonNull TextView textRowUserPriceActiveOldShowPaidUserRoleByAdminId) {
        this.rootView = rootView;
        this.linearSetUpdateRolePaidUserByAdminFragId = linearSetUpdateRolePaidUserByAdminFragId;
        this.linearShowAnnualRenewalShowUserPaidByAdminId = linearShowAnnualRenewalShowUserPaidByAdminId;
        this.linearShowPaidUserRoleByAdminId = linearShowPaidUserRoleByAdminId;
        this.textRowUserPriceActiveNewShowPaidUserRoleByAdminId = textRowUserPriceActiveNewShowPaidUserRoleByAdminId;
        this.textRowUserPriceActiveOldShowPaidUserRoleByAdminId = textRowUserPriceActiveOldShowPaidUserRoleByAdminId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowUserPaidByAdminRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowUserPaidByAdminRoleBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back directly; the parent, when given,
        // only sets layout params, and attaching below requires it to be non-null.
        View root = inflater.inflate(R.layout.show_user_paid_by_admin_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching and sees the same children either way.
        return bind(root);
    }

    @NonNull
    public static ShowUserPaidByAdminRoleBinding bind(@NonNull View rootView) {
        // On a missing view, id holds that view's id when the block is left.
        int id;
        // Order is the three linear layouts, then the new-price text, then the old-price text. The
        // first null breaks out with id still holding that view's id: with all three linear
        // layouts found but the new-price text absent, id ends as that text's id and the old-price
        // text is never looked up.
        missingId: {
            id = R.id.linearSetUpdateRolePaidUserByAdminFragId;
            LinearLayout linearSetUpdateRolePaidUserByAdminFragId = ViewBindings.findChildViewById(rootView, id);
            if (linearSetUpdateRolePaidUserByAdminFragId == null) {
                break missingId;
            }

            id = R.id.linearShowAnnualRenewalShowUserPaidByAdminId;
            // The declared type sets the cast made by the generic lookup, so a view with this id
            // that is not a LinearLayout throws ClassCastException on assignment.
            LinearLayout linearShowAnnualRenewalShowUserPaidByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (linearShowAnnualRenewalShowUserPaidByAdminId == null) {
                break missingId;
            }

            id = R.id.linearShowPaidUserRoleByAdminId;
            LinearLayout linearShowPaidUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (linearShowPaidUserRoleByAdminId == null) {
                break missingId;
            }

            id = R.id.textRowUserPriceActiveNewShowPaidUserRoleByAdminId;
            // Same rule for text views: a view with this id must be a TextView or a subclass.
            TextView textRowUserPriceActiveNewShowPaidUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textRowUserPriceActiveNewShowPaidUserRoleByAdminId == null) {
                break missingId;
            }

            id = R.id.textRowUserPriceActiveOldShowPaidUserRoleByAdminId;
            TextView textRowUserPriceActiveOldShowPaidUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textRowUserPriceActiveOldShowPaidUserRoleByAdminId == null) {
                break missingId;
            }

            // Only reached when all five lookups succeed; the arguments must stay in constructor
            // order, and the root must be a RelativeLayout.
            return new ShowUserPaidByAdminRoleBinding((RelativeLayout) rootView,
                    linearSetUpdateRolePaidUserByAdminFragId, linearShowAnnualRenewalShowUserPaidByAdminId,
                    linearShowPaidUserRoleByAdminId, textRowUserPriceActiveNewShowPaidUserRoleByAdminId,
                    textRowUserPriceActiveOldShowPaidUserRoleByAdminId);
        }
        // Names the first missing view by its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
