/*
 * Holds direct references to the root LinearLayout and fifteen child views of the
 * recycler_item_search_all_drug layout, so callers can reach them without repeated lookups.
 * Callers get an instance from inflate, which inflates the layout and hands the result to bind, or
 * from bind directly on a view that is already inflated. bind resolves every child id in a fixed
 * order. It either builds the object with all fifteen references or throws, naming the first id it
 * could not find, so a constructed binding never holds a null view. All fields are final and set
 * once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances are created only inside bind, because the constructor is private, so every public
 * entry point goes through the id checks.
 */
public final class RecyclerItemSearchAllDrugBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; it is typed as LinearLayout because bind casts
     * the inflated root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is final and non-null once constructed, because bind never
     * calls the constructor while any lookup has returned null.
     */
    @NonNull
    public final ImageView imgCheckAddOrderByAllDrugId;

    @NonNull
    public final LinearLayout linearAddOrderByAllDrugId;

    @NonNull
    public final LinearLayout linearDatePriceByAllDrugId;

    @NonNull
    public final LinearLayout linearDetailsByAllDrugId;

    @NonNull
    public final LinearLayout linearOnlyNotPaidShowByAllDrugId;

    @NonNull
    public final LinearLayout linearScientificByAllDrugId;

    @NonNull
    public final LinearLayout linearTextPriceNameByAllDrugId;

    @NonNull
    public final TextView nameDrugArByAllDrugId;

    @NonNull
    public final TextView nameDrugEnByAllDrugId;

    @NonNull
    public final TextView priceDateByAllDrugId;

    @NonNull
    public final TextView proxyNameArByAllDrugId;

    @NonNull
    public final TextView scientificNameArByAllDrugId;

    @NonNull
    public final TextView scientificNameEnByAllDrugId;

    @NonNull
    public final TextView textPackNameByAllDrugId;

    @NonNull
    public final TextView textPriceNameByAllDrugId;

    /**
     * Assigns each argument to the field of the same name. The argument order must match the call
     * at the end of bind: several parameters share a type, so swapping two TextViews or two
     * LinearLayouts would still compile and silently cross the references.
     */
    private RecyclerItemSearchAllDrugBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCheckAddOrderByAllDrugId,
            @NonNull LinearLayout linearAddOrderByAllDrugId,
            @NonNull LinearLayout linearDatePriceByAllDrugId,
            @NonNull LinearLayout linearDetailsByAllDrugId,
            @NonNull LinearLayout linearOnlyNotPaidShowByAllDrugId,
            @NonNull LinearLayout linearScientificByAllDrugId,
            @NonNull LinearLayout linearTextPriceNameByAllDrugId,
            @NonNull TextView nameDrugArByAllDrugId,
            @NonNull TextView nameDrugEnByAllDrugId,
            @NonNull TextView priceDateByAllDrugId,
            @NonNull TextView proxyNameArByAllDrugId,
            @NonNull TextView scientificNameArByAllDrugId,
            @NonNull TextView scientificNameEnByAllDrugId,
            @NonNull TextView textPackNameByAllDrugId,
            @NonNull TextView textPriceNameByAllDrugId) {
        this.rootView = rootView;
        this.imgCheckAddOrderByAllDrugId = imgCheckAddOrderByAllDrugId;
        this.linearAddOrderByAllDrugId = linearAddOrderByAllDrugId;
        this.linearDatePriceByAllDrugId = linearDatePriceByAllDrugId;
        this.linearDetailsByAllDrugId = linearDetailsByAllDrugId;
        this.linearOnlyNotPaidShowByAllDrugId = linearOnlyNotPaidShowByAllDrugId;
        this.linearScientificByAllDrugId = linearScientificByAllDrugId;
        this.linearTextPriceNameByAllDrugId = linearTextPriceNameByAllDrugId;
        this.nameDrugArByAllDrugId = nameDrugArByAllDrugId;
        this.nameDrugEnByAllDrugId = nameDrugEnByAllDrugId;
        this.priceDateByAllDrugId = priceDateByAllDrugId;
        this.proxyNameArByAllDrugId = proxyNameArByAllDrugId;
        this.scientificNameArByAllDrugId = scientificNameArByAllDrugId;
        this.scientificNameEnByAllDrugId = scientificNameEnByAllDrugId;
        this.textPackNameByAllDrugId = textPackNameByAllDrugId;
        this.textPriceNameByAllDrugId = textPriceNameByAllDrugId;
    }

    /**
     * Returns the top-level view that bind received, already cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static RecyclerItemSearchAllDrugBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemSearchAllDrugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. With true, LayoutInflater
        // would return the parent instead of the new root, and bind would search the wrong view.
        // The parent is still used to build layout params.
        View root = inflater.inflate(R.layout.recycler_item_search_all_drug, parent, false);
        // Attaching is done by hand instead, and a true attachToParent needs a non-null parent
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemSearchAllDrugBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below; reaching
        // the return inside means all fifteen views were found.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // failed. For example, if the first three lookups succeed and linearDetailsByAllDrugId
            // comes back null, id equals R.id.linearDetailsByAllDrugId, the exception names it,
            // and the remaining eleven lookups never run.
            id = R.id.imgCheckAddOrderByAllDrugId;
            ImageView imgCheckAddOrderByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckAddOrderByAllDrugId == null) {
                break missingId;
            }

            id = R.id.linearAddOrderByAllDrugId;
            LinearLayout linearAddOrderByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (linearAddOrderByAllDrugId == null) {
                break missingId;
            }

            id = R.id.linearDatePriceByAllDrugId;
            LinearLayout linearDatePriceByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (linearDatePriceByAllDrugId == null) {
                break missingId;
            }

            id = R.id.linearDetailsByAllDrugId;
            LinearLayout linearDetailsByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (linearDetailsByAllDrugId == null) {
                break missingId;
            }

            id = R.id.linearOnlyNotPaidShowByAllDrugId;
            LinearLayout linearOnlyNotPaidShowByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (linearOnlyNotPaidShowByAllDrugId == null) {
                break missingId;
            }

            id = R.id.linearScientificByAllDrugId;
            LinearLayout linearScientificByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (linearScientificByAllDrugId == null) {
                break missingId;
            }

            id = R.id.linearTextPriceNameByAllDrugId;
            LinearLayout linearTextPriceNameByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (linearTextPriceNameByAllDrugId == null) {
                break missingId;
            }

            id = R.id.nameDrugArByAllDrugId;
            TextView nameDrugArByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (nameDrugArByAllDrugId == null) {
                break missingId;
            }

            id = R.id.nameDrugEnByAllDrugId;
            TextView nameDrugEnByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (nameDrugEnByAllDrugId == null) {
                break missingId;
            }

            id = R.id.priceDateByAllDrugId;
            TextView priceDateByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (priceDateByAllDrugId == null) {
                break missingId;
            }

            id = R.id.proxyNameArByAllDrugId;
            TextView proxyNameArByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (proxyNameArByAllDrugId == null) {
                break missingId;
            }

            id = R.id.scientificNameArByAllDrugId;
            TextView scientificNameArByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (scientificNameArByAllDrugId == null) {
                break missingId;
            }

            id = R.id.scientificNameEnByAllDrugId;
            TextView scientificNameEnByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (scientificNameEnByAllDrugId == null) {
                break missingId;
            }

            id = R.id.textPackNameByAllDrugId;
            TextView textPackNameByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (textPackNameByAllDrugId == null) {
                break missingId;
            }

            id = R.id.textPriceNameByAllDrugId;
            TextView textPriceNameByAllDrugId = ViewBindings.findChildViewById(rootView, id);
            if (textPriceNameByAllDrugId == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // fails here with ClassCastException, after all child lookups have already succeeded.
            return new RecyclerItemSearchAllDrugBinding((LinearLayout) rootView,
                    imgCheckAddOrderByAllDrugId, linearAddOrderByAllDrugId,
                    linearDatePriceByAllDrugId, linearDetailsByAllDrugId,
                    linearOnlyNotPaidShowByAllDrugId, linearScientificByAllDrugId,
                    linearTextPriceNameByAllDrugId, nameDrugArByAllDrugId, nameDrugEnByAllDrugId,
                    priceDateByAllDrugId, proxyNameArByAllDrugId, scientificNameArByAllDrugId,
                    scientificNameEnByAllDrugId, textPackNameByAllDrugId, textPriceNameByAllDrugId);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable; the NullPointerException then ends the caller's binding attempt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
