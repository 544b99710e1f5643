/*
 * Wraps one inflated row whose root is a LinearLayout and gives callers direct, final references
 * to fifteen child views: four LinearLayouts and eleven TextViews. Both inflate overloads end by
 * calling bind, so bind is the only place the children are looked up. A caller that already holds
 * an inflated root can call bind directly. bind checks each id in a fixed order and either builds
 * the binding with all fifteen references or throws on the first id it cannot find, so a binding
 * never exists with a view missing. The binding keeps no state beyond these references.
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
 * Auto-generated binding for R.layout.item_show_order_role_proxy_user.
 *
 * This class holds references to the XML views that have IDs in that layout.
 * It provides direct, type-safe access to the views without using findViewById().
 */
public final class ItemShowOrderRoleProxyUserBinding implements ViewBinding {

    /**
     * The view that was passed to bind, cast to LinearLayout; getRoot hands back this same object,
     * so it is the view a caller adds to a container or uses as the item view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four LinearLayout fields refer to views found by id beneath rootView and are fixed at
     * construction, so they keep pointing at the same view objects for the life of the binding.
     */
    @NonNull
    public final LinearLayout linearAcceptResCancelOrderUserByAdminId;
    @NonNull
    public final LinearLayout linearButAcceptResOrderUserByAdminId;
    @NonNull
    public final LinearLayout linearButCancelResOrderUserByAdminId;
    @NonNull
    public final LinearLayout linearButShowProxyResOrderUserByAdminId;

    /**
     * Each TextView field holds the view whose id has the same name; bind has already checked that
     * it is present, so callers can set text on it without a null check.
     */
    @NonNull
    public final TextView textNewNameBerOrderByAdminId;

    @NonNull
    public final TextView textNewNameCountryOrderByAdminId;

    @NonNull
    public final TextView textNewNameDataOrderByAdminId;

    @NonNull
    public final TextView textNewNameFunOrderByAdminId;

    @NonNull
    public final TextView textNewNameGoodByAdminId;

    @NonNull
    public final TextView textNewNamePhoneOrderByAdminId;

    @NonNull
    public final TextView textNewNameProxyOrderByAdminId;

    @NonNull
    public final TextView textNewNameRoleProxyOrderByAdminId;

    @NonNull
    public final TextView textNewNameTypeOrderByAdminId;

    @NonNull
    public final TextView textNewNameTypeWaitOrderByAdminId;

    @NonNull
    public final TextView textNewNameUserOrderByAdminId;

    /**
     * Private constructor used by the binder.
     */
    private ItemShowOrderRoleProxyUserBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout linearAcceptResCancelOrderUserByAdminId,
            @NonNull LinearLayout linearButAcceptResOrderUserByAdminId,
            @NonNull LinearLayout linearButCancelResOrderUserByAdminId,
            @NonNull LinearLayout linearButShowProxyResOrderUserByAdminId,
            @NonNull TextView textNewNameBerOrderByAdminId,
            @NonNull TextView textNewNameCountryOrderByAdminId,
            @NonNull TextView textNewNameDataOrderByAdminId,
            @NonNull TextView textNewNameFunOrderByAdminId, @NonNull TextView textNewNameGoodByAdminId,
            @NonNull TextView textNewNamePhoneOrderByAdminId,
            @NonNull TextView textNewNameProxyOrderByAdminId,
            @NonNull TextView textNewNameRoleProxyOrderByAdminId,
            @NonNull TextView textNewNameTypeOrderByAdminId,
            @NonNull TextView textNewNameTypeWaitOrderByAdminId,
            @NonNull TextView textNewNameUserOrderByAdminId) {
        // Only bind calls this constructor, and only after every lookup has succeeded, so each
        // argument is non-null here. Many parameters share a type, so the argument order in bind
        // must match this list exactly; a swap would still compile but would bind the wrong views.
        this.rootView = rootView;
        this.linearAcceptResCancelOrderUserByAdminId = linearAcceptResCancelOrderUserByAdminId;
        this.linearButAcceptResOrderUserByAdminId = linearButAcceptResOrderUserByAdminId;
        this.linearButCancelResOrderUserByAdminId = linearButCancelResOrderUserByAdminId;
        this.linearButShowProxyResOrderUserByAdminId = linearButShowProxyResOrderUserByAdminId;
        this.textNewNameBerOrderByAdminId = textNewNameBerOrderByAdminId;
        this.textNewNameCountryOrderByAdminId = textNewNameCountryOrderByAdminId;
        this.textNewNameDataOrderByAdminId = textNewNameDataOrderByAdminId;
        this.textNewNameFunOrderByAdminId = textNewNameFunOrderByAdminId;
        this.textNewNameGoodByAdminId = textNewNameGoodByAdminId;
        this.textNewNamePhoneOrderByAdminId = textNewNamePhoneOrderByAdminId;
        this.textNewNameProxyOrderByAdminId = textNewNameProxyOrderByAdminId;
        this.textNewNameRoleProxyOrderByAdminId = textNewNameRoleProxyOrderByAdminId;
        this.textNewNameTypeOrderByAdminId = textNewNameTypeOrderByAdminId;
        this.textNewNameTypeWaitOrderByAdminId = textNewNameTypeWaitOrderByAdminId;
        this.textNewNameUserOrderByAdminId = textNewNameUserOrderByAdminId;
    }

    /**
     * Return the root view of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root itself rather than a new view, so repeated calls give the same
        // object.
        return rootView;
    }

    // Convenience static inflate method: inflate the bound layout using a LayoutInflater.
    @NonNull
    public static ItemShowOrderRoleProxyUserBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the row detached; with no container, LayoutInflater
        // does not turn the root's XML layout_width and layout_height into layout params. Use the
        // three-argument form with the real parent when those attributes matter.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout backing this binding, optionally attaching it to the parent.
     */
    @NonNull
    public static ItemShowOrderRoleProxyUserBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies the root's layout
        // params. Attaching is done by hand below so that the inflated root, not the parent, is
        // what gets passed to bind.
        View root = inflater.inflate(R.layout.item_show_order_role_proxy_user, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // bind runs after the optional addView, so if an id is missing the row has already been
        // added to parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Bind an existing root view, looking up each required view by id. Throws if any
     * required view is missing.
     */
    @NonNull
    public static ItemShowOrderRoleProxyUserBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the last
        // id tried, which is the one that was not found.
        int id;
        // A break out of this block skips the return and falls through to the throw after it. The
        // label and the later String variable share a spelling, but Java keeps labels and
        // variables in separate namespaces.
        missingId: {
            id = R.id.linearAcceptResCancelOrderUserByAdminId;
            // findChildViewById returns a generic type, so if the view carrying this id is not a
            // LinearLayout, this assignment throws ClassCastException instead of yielding null.
            LinearLayout linearAcceptResCancelOrderUserByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (linearAcceptResCancelOrderUserByAdminId == null) {
                break missingId;
            }

            id = R.id.linearButAcceptResOrderUserByAdminId;
            LinearLayout linearButAcceptResOrderUserByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (linearButAcceptResOrderUserByAdminId == null) {
                break missingId;
            }

            id = R.id.linearButCancelResOrderUserByAdminId;
            LinearLayout linearButCancelResOrderUserByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (linearButCancelResOrderUserByAdminId == null) {
                break missingId;
            }

            id = R.id.linearButShowProxyResOrderUserByAdminId;
            LinearLayout linearButShowProxyResOrderUserByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (linearButShowProxyResOrderUserByAdminId == null) {
                break missingId;
            }

            // From here the eleven TextView ids are checked in turn; when several are absent, this
            // order decides which one is reported.
            id = R.id.textNewNameBerOrderByAdminId;
            TextView textNewNameBerOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameBerOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameCountryOrderByAdminId;
            TextView textNewNameCountryOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameCountryOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameDataOrderByAdminId;
            TextView textNewNameDataOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameDataOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameFunOrderByAdminId;
            TextView textNewNameFunOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameFunOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameGoodByAdminId;
            TextView textNewNameGoodByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameGoodByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNamePhoneOrderByAdminId;
            TextView textNewNamePhoneOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNamePhoneOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameProxyOrderByAdminId;
            TextView textNewNameProxyOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameProxyOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameRoleProxyOrderByAdminId;
            TextView textNewNameRoleProxyOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameRoleProxyOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameTypeOrderByAdminId;
            TextView textNewNameTypeOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameTypeOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameTypeWaitOrderByAdminId;
            TextView textNewNameTypeWaitOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameTypeWaitOrderByAdminId == null) {
                break missingId;
            }

            id = R.id.textNewNameUserOrderByAdminId;
            TextView textNewNameUserOrderByAdminId = ViewBindings.findChildViewById(rootView, id);
            if (textNewNameUserOrderByAdminId == null) {
                break missingId;
            }

            // The cast succeeds only when rootView really is a LinearLayout; otherwise
            // ClassCastException is thrown here, after all fifteen lookups have passed.
            return new ItemShowOrderRoleProxyUserBinding((LinearLayout) rootView, linearAcceptResCancelOrderUserByAdminId,
                    linearButAcceptResOrderUserByAdminId, linearButCancelResOrderUserByAdminId,
                    linearButShowProxyResOrderUserByAdminId, textNewNameBerOrderByAdminId,
                    textNewNameCountryOrderByAdminId, textNewNameDataOrderByAdminId, textNewNameFunOrderByAdminId,
                    textNewNameGoodByAdminId, textNewNamePhoneOrderByAdminId, textNewNameProxyOrderByAdminId,
                    textNewNameRoleProxyOrderByAdminId, textNewNameTypeOrderByAdminId, textNewNameTypeWaitOrderByAdminId,
                    textNewNameUserOrderByAdminId);
        }
        // Reached only through a break. For example, if the first three lookups succeed and
        // linearButShowProxyResOrderUserByAdminId is absent, id still holds that id and
        // getResourceName turns it into its package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message, so the exception names the exact view the
        // layout lacks rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
