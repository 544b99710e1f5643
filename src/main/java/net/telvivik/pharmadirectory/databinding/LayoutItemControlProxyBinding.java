/*
 * Binds the layout_item_control_proxy layout to its LinearLayout root and twelve LinearLayout
 * children, each held in a public final field. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every child by id in a fixed order and calls the private
 * constructor only when all twelve are found. The first absent id stops the lookups and becomes
 * the message of a NullPointerException, so callers get either a fully filled binding or an
 * exception, never a partial one.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances come only from bind, since the constructor is private, and each field refers to a view
 * inside the tree returned by getRoot.
 */
public final class LayoutItemControlProxyBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
     * contract requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and set once in the constructor from a lookup that bind has
     * already checked for null, so it never holds null.
     */
    @NonNull
    public final LinearLayout linearAddAdminControlRoleProxyId;

    @NonNull
    public final LinearLayout linearAddDrugNotProxyByProxyId;

    @NonNull
    public final LinearLayout linearAddNewDrugByProxyId;

    @NonNull
    public final LinearLayout linearInsertAdsByUserProxyId;

    @NonNull
    public final LinearLayout linearRemoveYourUserControlProxyId;

    @NonNull
    public final LinearLayout linearShowUserConAdminOverProxyId;

    @NonNull
    public final LinearLayout linearUpdateCompanyLinkByProxyId;

    @NonNull
    public final LinearLayout linearUpdateDrugDataByProxyId;

    @NonNull
    public final LinearLayout linearUpdatePriceDrugRiyalNewByProxyId;

    @NonNull
    public final LinearLayout linearUpdatePriceDrugRiyalOldByProxyId;

    @NonNull
    public final LinearLayout linearUpdateProxyAddressStartId;

    @NonNull
    public final LinearLayout linearUpdateProxyNameByProxyId;

    /**
     * Stores the root and the twelve children in the order bind passes them. Swapping two
     * arguments here would still compile, because every parameter has the same type, yet would
     * bind the wrong views.
     */
    private LayoutItemControlProxyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearAddAdminControlRoleProxyId,
            @NonNull LinearLayout linearAddDrugNotProxyByProxyId,
            @NonNull LinearLayout linearAddNewDrugByProxyId,
            @NonNull LinearLayout linearInsertAdsByUserProxyId,
            @NonNull LinearLayout linearRemoveYourUserControlProxyId,
            @NonNull LinearLayout linearShowUserConAdminOverProxyId,
            @NonNull LinearLayout linearUpdateCompanyLinkByProxyId,
            @NonNull LinearLayout linearUpdateDrugDataByProxyId,
            @NonNull LinearLayout linearUpdatePriceDrugRiyalNewByProxyId,
            @NonNull LinearLayout linearUpdatePriceDrugRiyalOldByProxyId,
            @NonNull LinearLayout linearUpdateProxyAddressStartId,
            @NonNull LinearLayout linearUpdateProxyNameByProxyId) {
        this.rootView = rootView;
        this.linearAddAdminControlRoleProxyId = linearAddAdminControlRoleProxyId;
        this.linearAddDrugNotProxyByProxyId = linearAddDrugNotProxyByProxyId;
        this.linearAddNewDrugByProxyId = linearAddNewDrugByProxyId;
        this.linearInsertAdsByUserProxyId = linearInsertAdsByUserProxyId;
        this.linearRemoveYourUserControlProxyId = linearRemoveYourUserControlProxyId;
        this.linearShowUserConAdminOverProxyId = linearShowUserConAdminOverProxyId;
        this.linearUpdateCompanyLinkByProxyId = linearUpdateCompanyLinkByProxyId;
        this.linearUpdateDrugDataByProxyId = linearUpdateDrugDataByProxyId;
        this.linearUpdatePriceDrugRiyalNewByProxyId = linearUpdatePriceDrugRiyalNewByProxyId;
        this.linearUpdatePriceDrugRiyalOldByProxyId = linearUpdatePriceDrugRiyalOldByProxyId;
        this.linearUpdateProxyAddressStartId = linearUpdateProxyAddressStartId;
        this.linearUpdateProxyNameByProxyId = linearUpdateProxyNameByProxyId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemControlProxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemControlProxyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_control_proxy, parent, false);
        // Attaching here instead of inside inflate keeps root as the layout's own root; inflating
        // with attach set to true would return the parent instead, and bind would then search the
        // wrong tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemControlProxyBinding bind(@NonNull View rootView) {
        // Declared outside the block so that its last value survives the break and names the view
        // that was missing.
        int id;
        missingId: {
            // id is set before each lookup, not after, so that a break reports the view that was
            // just searched for.
            id = R.id.linearAddAdminControlRoleProxyId;
            LinearLayout linearAddAdminControlRoleProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearAddAdminControlRoleProxyId == null) {
                break missingId;
            }

            id = R.id.linearAddDrugNotProxyByProxyId;
            LinearLayout linearAddDrugNotProxyByProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearAddDrugNotProxyByProxyId == null) {
                break missingId;
            }

            id = R.id.linearAddNewDrugByProxyId;
            LinearLayout linearAddNewDrugByProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearAddNewDrugByProxyId == null) {
                break missingId;
            }

            id = R.id.linearInsertAdsByUserProxyId;
            LinearLayout linearInsertAdsByUserProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearInsertAdsByUserProxyId == null) {
                break missingId;
            }

            id = R.id.linearRemoveYourUserControlProxyId;
            LinearLayout linearRemoveYourUserControlProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearRemoveYourUserControlProxyId == null) {
                break missingId;
            }

            // Example: if this child is absent, the break leaves id equal to
            // R.id.linearShowUserConAdminOverProxyId, the six lookups below are skipped, the
            // exception names this id, and the five children already found are discarded.
            id = R.id.linearShowUserConAdminOverProxyId;
            LinearLayout linearShowUserConAdminOverProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearShowUserConAdminOverProxyId == null) {
                break missingId;
            }

            id = R.id.linearUpdateCompanyLinkByProxyId;
            LinearLayout linearUpdateCompanyLinkByProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearUpdateCompanyLinkByProxyId == null) {
                break missingId;
            }

            id = R.id.linearUpdateDrugDataByProxyId;
            LinearLayout linearUpdateDrugDataByProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearUpdateDrugDataByProxyId == null) {
                break missingId;
            }

            id = R.id.linearUpdatePriceDrugRiyalNewByProxyId;
            LinearLayout linearUpdatePriceDrugRiyalNewByProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearUpdatePriceDrugRiyalNewByProxyId == null) {
                break missingId;
            }

            id = R.id.linearUpdatePriceDrugRiyalOldByProxyId;
            LinearLayout linearUpdatePriceDrugRiyalOldByProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearUpdatePriceDrugRiyalOldByProxyId == null) {
                break missingId;
            }

            id = R.id.linearUpdateProxyAddressStartId;
            LinearLayout linearUpdateProxyAddressStartId = ViewBindings.findChildViewById(rootView, id);
            if (linearUpdateProxyAddressStartId == null) {
                break missingId;
            }

            id = R.id.linearUpdateProxyNameByProxyId;
            LinearLayout linearUpdateProxyNameByProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearUpdateProxyNameByProxyId == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast assumes the layout's root
            // is a LinearLayout and throws ClassCastException for any other root type.
            return new LayoutItemControlProxyBinding((LinearLayout) rootView,
                    linearAddAdminControlRoleProxyId, linearAddDrugNotProxyByProxyId,
                    linearAddNewDrugByProxyId, linearInsertAdsByUserProxyId,
                    linearRemoveYourUserControlProxyId, linearShowUserConAdminOverProxyId,
                    linearUpdateCompanyLinkByProxyId, linearUpdateDrugDataByProxyId,
                    linearUpdatePriceDrugRiyalNewByProxyId, linearUpdatePriceDrugRiyalOldByProxyId,
                    linearUpdateProxyAddressStartId, linearUpdateProxyNameByProxyId);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. This local shares its name with the label, which Java keeps in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required id fail at bind time instead of
        // later, at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
