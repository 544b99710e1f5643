/*
 * Wraps one inflated row whose root is a LinearLayout and exposes ten child views as final fields:
 * nine TextViews and one LinearLayout. The inflate overloads produce the root and pass it to bind,
 * which looks up every child by id in a fixed order. bind either returns a fully filled binding or
 * throws on the first id it cannot find, so no field is ever left null. The object holds nothing
 * but these view references.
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

/**
 * Auto-generated binding for R.layout.item_show_sand_role_proxy_by_admin.
 *
 * This class holds references to the XML views that have IDs in that layout.
 * It provides direct, type-safe access to the views without using findViewById().
 */
public final class ItemShowSandRoleProxyByAdminBinding implements ViewBinding {

    /**
     * Holds the exact view given to bind; getRoot returns this object, which callers insert into a
     * list or container.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is assigned once in the constructor from a lookup that bind has already
     * checked, so callers can use it without a null check.
     */
    @NonNull
    public final TextView dateTimeSandSandByAdminId;

    /**
     * The only LinearLayout among the children; its lookup fails with ClassCastException if the
     * view carrying this id is some other type.
     */
    @NonNull
    public final LinearLayout linearCancelSendWaitUserSandByAdminId;

    @NonNull
    public final TextView roleProxyNowSandListProxySandByAdminId;

    @NonNull
    public final TextView sandCauseRoleProxySandByAdminId;

    @NonNull
    public final TextView sandUserNameSandByAdminId;

    @NonNull
    public final TextView toNameUserSandByAdminId;

    @NonNull
    public final TextView typNotaSandListProxySandByAdminId;

    @NonNull
    public final TextView typSandAllListProxySandByAdminId;

    @NonNull
    public final TextView typSandWaitListProxySandByAdminId;

    @NonNull
    public final TextView typeRoleSandByAdminId;

    /**
     * Private constructor used by the binder.
     */
    private ItemShowSandRoleProxyByAdminBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView dateTimeSandSandByAdminId,
                                                @NonNull LinearLayout linearCancelSendWaitUserSandByAdminId,
            @NonNull TextView roleProxyNowSandListProxySandByAdminId,
            @NonNull TextView sandCauseRoleProxySandByAdminId, @NonNull TextView sandUserNameSandByAdminId,
            @NonNull TextView toNameUserSandByAdminId, @NonNull TextView typNotaSandListProxySandByAdminId,
            @NonNull TextView typSandAllListProxySandByAdminId,
            @NonNull TextView typSandWaitListProxySandByAdminId, @NonNull TextView typeRoleSandByAdminId) {
        // The constructor is private and reached only from bind, after all ten lookups have
        // passed. Its parameter order must line up with the call in bind, because mixing up two
        // TextView arguments would compile and silently bind the wrong views.
        this.rootView = rootView;
        this.dateTimeSandSandByAdminId = dateTimeSandSandByAdminId;
        this.linearCancelSendWaitUserSandByAdminId = linearCancelSendWaitUserSandByAdminId;
        this.roleProxyNowSandListProxySandByAdminId = roleProxyNowSandListProxySandByAdminId;
        this.sandCauseRoleProxySandByAdminId = sandCauseRoleProxySandByAdminId;
        this.sandUserNameSandByAdminId = sandUserNameSandByAdminId;
        this.toNameUserSandByAdminId = toNameUserSandByAdminId;
        this.typNotaSandListProxySandByAdminId = typNotaSandListProxySandByAdminId;
        this.typSandAllListProxySandByAdminId = typSandAllListProxySandByAdminId;
        this.typSandWaitListProxySandByAdminId = typSandWaitListProxySandByAdminId;
        this.typeRoleSandByAdminId = typeRoleSandByAdminId;
    }

    /**
     * Return the root view of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Gives back the stored root itself, the same object on every call.
        return rootView;
    }

    // Convenience static inflate method: inflate the bound layout using a LayoutInflater.
    @NonNull
    public static ItemShowSandRoleProxyByAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root then gets no layout params from a
        // container until something adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout backing this binding, optionally attaching it to the parent.
     */
    @NonNull
    public static ItemShowSandRoleProxyByAdminBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater means parent is used only to build the root's layout
        // params. If true were passed, the inflater would return parent, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_show_sand_role_proxy_by_admin, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        // Binding happens after the row is attached, so a lookup failure throws with the row
        // already inside parent.
        return bind(root);
    }

    /**
     * Bind an existing root view, looking up each required view by id. Throws if any
     * required view is missing.
     */
    @NonNull
    public static ItemShowSandRoleProxyByAdminBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that the id of the failed lookup is still available
        // at the throw.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw
        // below.
        missingId: {
            id = R.id.dateTimeSandSandByAdminId;
            // findChildViewById is generic, so the view with this id must be a TextView or the
            // assignment throws ClassCastException.
            TextView dateTimeSandSandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeSandSandByAdminId == null) {
                break missingId;
            }

            id = R.id.linearCancelSendWaitUserSandByAdminId;
            // Ids are tried in this written order, and only the first missing one is ever
            // reported.
            LinearLayout linearCancelSendWaitUserSandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (linearCancelSendWaitUserSandByAdminId == null) {
                break missingId;
            }

            id = R.id.roleProxyNowSandListProxySandByAdminId;
            TextView roleProxyNowSandListProxySandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (roleProxyNowSandListProxySandByAdminId == null) {
                break missingId;
            }

            id = R.id.sandCauseRoleProxySandByAdminId;
            TextView sandCauseRoleProxySandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (sandCauseRoleProxySandByAdminId == null) {
                break missingId;
            }

            id = R.id.sandUserNameSandByAdminId;
            TextView sandUserNameSandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (sandUserNameSandByAdminId == null) {
                break missingId;
            }

            id = R.id.toNameUserSandByAdminId;
            TextView toNameUserSandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (toNameUserSandByAdminId == null) {
                break missingId;
            }

            id = R.id.typNotaSandListProxySandByAdminId;
            TextView typNotaSandListProxySandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (typNotaSandListProxySandByAdminId == null) {
                break missingId;
            }

            id = R.id.typSandAllListProxySandByAdminId;
            TextView typSandAllListProxySandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (typSandAllListProxySandByAdminId == null) {
                break missingId;
            }

            id = R.id.typSandWaitListProxySandByAdminId;
            TextView typSandWaitListProxySandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (typSandWaitListProxySandByAdminId == null) {
                break missingId;
            }

            id = R.id.typeRoleSandByAdminId;
            TextView typeRoleSandByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (typeRoleSandByAdminId == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if the row's root is some
            // other view type, even though every child was found.
            return new ItemShowSandRoleProxyByAdminBinding((LinearLayout) rootView, dateTimeSandSandByAdminId,
                    linearCancelSendWaitUserSandByAdminId, roleProxyNowSandListProxySandByAdminId,
                    sandCauseRoleProxySandByAdminId, sandUserNameSandByAdminId, toNameUserSandByAdminId,
                    typNotaSandListProxySandByAdminId, typSandAllListProxySandByAdminId,
                    typSandWaitListProxySandByAdminId, typeRoleSandByAdminId);
        }
        // For example, if dateTimeSandSandByAdminId and linearCancelSendWaitUserSandByAdminId are
        // found but roleProxyNowSandListProxySandByAdminId is not, id holds the third id and
        // getResourceName turns it into its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message carries that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
