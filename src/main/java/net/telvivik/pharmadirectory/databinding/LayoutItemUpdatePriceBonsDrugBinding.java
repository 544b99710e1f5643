/*
 * Binds the layout_item_update_price_bons_drug layout, a LinearLayout root holding three
 * TextViews, to typed final fields. inflate builds the tree and defers to bind, which resolves the
 * three ids in order and builds the object only if none is missing. Otherwise bind throws a
 * NullPointerException naming the first absent id.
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

public final class LayoutItemUpdatePriceBonsDrugBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three TextView fields stay non-null for the lifetime of the binding, because bind
     * rejects any tree that lacks one of them.
     */
    @NonNull
    public final TextView textDonCashBonsByRiyalOldOrNewId;

    @NonNull
    public final TextView textDonDeferredBonusByRiyalOldOrNewId;

    @NonNull
    public final TextView textDonPriceByRiyalOldOrNewId;

    private LayoutItemUpdatePriceBonsDrugBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textDonCashBonsByRiyalOldOrNewId,
            @NonNull TextView textDonDeferredBonusByRiyalOldOrNewId,
            @NonNull TextView textDonPriceByRiyalOldOrNewId) {
        this.rootView = rootView;
        this.textDonCashBonsByRiyalOldOrNewId = textDonCashBonsByRiyalOldOrNewId;
        this.textDonDeferredBonusByRiyalOldOrNewId = textDonDeferredBonusByRiyalOldOrNewId;
        this.textDonPriceByRiyalOldOrNewId = textDonPriceByRiyalOldOrNewId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemUpdatePriceBonsDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemUpdatePriceBonsDrugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_update_price_bons_drug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemUpdatePriceBonsDrugBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textDonCashBonsByRiyalOldOrNewId;
            TextView textDonCashBonsByRiyalOldOrNewId = ViewBindings.findChildViewById(rootView, id);
            if (textDonCashBonsByRiyalOldOrNewId == null) {
                break missingId;
            }

            id = R.id.textDonDeferredBonusByRiyalOldOrNewId;
            TextView textDonDeferredBonusByRiyalOldOrNewId = ViewBindings.findChildViewById(rootView, id);
            if (textDonDeferredBonusByRiyalOldOrNewId == null) {
                break missingId;
            }

            id = R.id.textDonPriceByRiyalOldOrNewId;
            TextView textDonPriceByRiyalOldOrNewId = ViewBindings.findChildViewById(rootView, id);
            if (textDonPriceByRiyalOldOrNewId == null) {
                break missingId;
            }

            // The cast to LinearLayout requires the root of the bound tree to be that type.
            return new LayoutItemUpdatePriceBonsDrugBinding((LinearLayout) rootView,
                    textDonCashBonsByRiyalOldOrNewId, textDonDeferredBonusByRiyalOldOrNewId,
                    textDonPriceByRiyalOldOrNewId);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
