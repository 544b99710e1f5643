/*
 * Wraps one inflated row whose root is a LinearLayout and exposes six TextView children as final
 * fields. The inflate overloads create the root and pass it to bind, which looks up each child by
 * id in a fixed order. bind returns a binding only when all six are present and throws on the
 * first missing one. No other state is kept.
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
 * Auto-generated binding for R.layout.item_show_user_role.
 *
 * This class holds references to the XML views that have IDs in that layout.
 * It provides direct, type-safe access to the views without using findViewById().
 */
public final class ItemShowUserRoleBinding implements ViewBinding {

    /**
     * The view that was passed to bind, returned unchanged by getRoot for callers to place in a
     * container.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each TextView field is set once from a lookup that bind has already checked, so it is never
     * null for the life of the binding.
     */
    @NonNull
    public final TextView byUpUserNameRoleByAdminId;

    @NonNull
    public final TextView causeAdminUpRoleUserByAdminId;

    @NonNull
    public final TextView dateTimeRoleUserByAdminId;

    @NonNull
    public final TextView toNameUserRoleByAdminId;

    @NonNull
    public final TextView toTypeRoleUserByAdminId;

    @NonNull
    public final TextView typeRoleUserByAdminId;

    /**
     * Private constructor used by the binder.
     */
    private ItemShowUserRoleBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView byUpUserNameRoleByAdminId,
            @NonNull TextView causeAdminUpRoleUserByAdminId, @NonNull TextView dateTimeRoleUserByAdminId,
            @NonNull TextView toNameUserRoleByAdminId, @NonNull TextView toTypeRoleUserByAdminId,
            @NonNull TextView typeRoleUserByAdminId) {
        // Reached only from bind after every lookup succeeded. All six view parameters are
        // TextViews, so their order must match the call in bind exactly; a swap would compile and
        // bind the wrong views.
        this.rootView = rootView;
        this.byUpUserNameRoleByAdminId = byUpUserNameRoleByAdminId;
        this.causeAdminUpRoleUserByAdminId = causeAdminUpRoleUserByAdminId;
        this.dateTimeRoleUserByAdminId = dateTimeRoleUserByAdminId;
        this.toNameUserRoleByAdminId = toNameUserRoleByAdminId;
        this.toTypeRoleUserByAdminId = toTypeRoleUserByAdminId;
        this.typeRoleUserByAdminId = typeRoleUserByAdminId;
    }

    /**
     * Return the root view of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root, the same object on every call.
        return rootView;
    }

    // Convenience static inflate method: inflate the bound layout using a LayoutInflater.
    @NonNull
    public static ItemShowUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout backing this binding, optionally attaching it to the parent.
     */
    @NonNull
    public static ItemShowUserRoleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only shapes the root's layout params, and the
        // returned view is the row root that bind expects.
        View root = inflater.inflate(R.layout.item_show_user_role, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, because addView is called on it
            // directly; the row is attached before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing root view, looking up each required view by id. Throws if any
     * required view is missing.
     */
    @NonNull
    public static ItemShowUserRoleBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
            id = R.id.byUpUserNameRoleByAdminId;
            // Because findChildViewById is generic, the view with this id must be a TextView or
            // the assignment throws ClassCastException.
            TextView byUpUserNameRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (byUpUserNameRoleByAdminId == null) {
                break missingId;
            }

            id = R.id.causeAdminUpRoleUserByAdminId;
            TextView causeAdminUpRoleUserByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (causeAdminUpRoleUserByAdminId == null) {
                break missingId;
            }

            id = R.id.dateTimeRoleUserByAdminId;
            TextView dateTimeRoleUserByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeRoleUserByAdminId == null) {
                break missingId;
            }

            id = R.id.toNameUserRoleByAdminId;
            TextView toNameUserRoleByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (toNameUserRoleByAdminId == null) {
                break missingId;
            }

            id = R.id.toTypeRoleUserByAdminId;
            TextView toTypeRoleUserByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (toTypeRoleUserByAdminId == null) {
                break missingId;
            }

            id = R.id.typeRoleUserByAdminId;
            TextView typeRoleUserByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (typeRoleUserByAdminId == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the row's root is another
            // type, even after all six children were found.
            return new ItemShowUserRoleBinding((LinearLayout) rootView, byUpUserNameRoleByAdminId,
                    causeAdminUpRoleUserByAdminId, dateTimeRoleUserByAdminId, toNameUserRoleByAdminId,
                    toTypeRoleUserByAdminId, typeRoleUserByAdminId);
        }
        // Reached only through a break. For example, if the first two lookups succeed and
        // dateTimeRoleUserByAdminId is absent, id holds that id and getResourceName gives its
        // package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException that names the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
