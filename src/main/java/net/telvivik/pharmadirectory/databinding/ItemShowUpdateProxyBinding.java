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
 * Auto-generated binding for R.layout.item_show_update_proxy.
 *
 * This class holds references to the XML views that have IDs in that layout.
 * It provides direct, type-safe access to the views without using findViewById().
 */
public final class ItemShowUpdateProxyBinding implements ViewBinding {

    /**
     * Root of the inflated row, fixed at construction and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /** Text label. */
    @NonNull
    public final TextView dateTimeUpUpdateId;

    /** Text label. */
    @NonNull
    public final TextView nameDataUpdateId;

    /** Text label. */
    @NonNull
    public final TextView nameTypeUpdateId;

    /** Text label. */
    @NonNull
    public final TextView nameUserUpUpdateId;

    /** Text label. */
    @NonNull
    public final TextView textTypeBranchCheckId;

    /** Text label. */
    @NonNull
    public final TextView typeRoleUpUpdateId;

    /**
     * Private constructor used by the binder.
     */
    private ItemShowUpdateProxyBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView dateTimeUpUpdateId, @NonNull TextView nameDataUpdateId,
                                       @NonNull TextView nameTypeUpdateId, @NonNull TextView nameUserUpUpdateId,
            @NonNull TextView textTypeBranchCheckId, @NonNull TextView typeRoleUpUpdateId) {
        // Only bind calls this constructor, and it does so after all six lookups have succeeded.
        this.rootView = rootView;
        this.dateTimeUpUpdateId = dateTimeUpUpdateId;
        this.nameDataUpdateId = nameDataUpdateId;
        this.nameTypeUpdateId = nameTypeUpdateId;
        this.nameUserUpUpdateId = nameUserUpUpdateId;
        this.textTypeBranchCheckId = textTypeBranchCheckId;
        this.typeRoleUpUpdateId = typeRoleUpUpdateId;
    }

    /**
     * Return the root view of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object that bind cast to LinearLayout.
        return rootView;
    }

    // Convenience static inflate method: inflate the bound layout using a LayoutInflater.
    @NonNull
    public static ItemShowUpdateProxyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout backing this binding, optionally attaching it to the parent.
     */
    @NonNull
    public static ItemShowUpdateProxyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view is attached below rather than by
        // inflate, so the row root is what gets passed to bind.
        View root = inflater.inflate(R.layout.item_show_update_proxy, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing root view, looking up each required view by id. Throws if any
     * required view is missing.
     */
    @NonNull
    public static ItemShowUpdateProxyBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the failure path can name it.
        int id;
        // The first null lookup breaks to the throw. Views are checked in field order, so only the
        // earliest missing one is reported.
        missingId: {
            id = R.id.dateTimeUpUpdateId;
            TextView dateTimeUpUpdateId = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeUpUpdateId == null) {
                break missingId;
            }

            id = R.id.nameDataUpdateId;
            TextView nameDataUpdateId = ViewBindings.findChildViewById(rootView, id);
            if (nameDataUpdateId == null) {
                break missingId;
            }

            id = R.id.nameTypeUpdateId;
            TextView nameTypeUpdateId = ViewBindings.findChildViewById(rootView, id);
            if (nameTypeUpdateId == null) {
                break missingId;
            }

            id = R.id.nameUserUpUpdateId;
            TextView nameUserUpUpdateId = ViewBindings.findChildViewById(rootView, id);
            if (nameUserUpUpdateId == null) {
                break missingId;
            }

            id = R.id.textTypeBranchCheckId;
            TextView textTypeBranchCheckId = ViewBindings.findChildViewById(rootView, id);
            if (textTypeBranchCheckId == null) {
                break missingId;
            }

            id = R.id.typeRoleUpUpdateId;
            TextView typeRoleUpUpdateId = ViewBindings.findChildViewById(rootView, id);
            if (typeRoleUpUpdateId == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemShowUpdateProxyBinding((LinearLayout) rootView, dateTimeUpUpdateId, nameDataUpdateId,
                    nameTypeUpdateId, nameUserUpUpdateId, textTypeBranchCheckId, typeRoleUpUpdateId);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
