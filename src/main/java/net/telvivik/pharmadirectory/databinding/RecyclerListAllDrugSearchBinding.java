/*
 * Gives typed access to the root LinearLayout and nine TextViews of the
 * recycler_list_all_drug_search layout. inflate creates the views from that layout and passes the
 * new root to bind, and bind can also be called on a view inflated elsewhere. bind looks up each
 * id in a fixed order and throws on the first one that is absent, so an instance exists only when
 * all nine views were found. References are final and fixed for the life of the binding.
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
 * Only bind calls the private constructor, so every instance has passed its id checks.
 */
public final class RecyclerListAllDrugSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All nine public TextView fields share one type, so nothing at compile time stops two of them
     * being wired to the wrong ids; their values come only from the matching lookups in bind.
     */
    @NonNull
    public final TextView priceDateByListAllId;

    @NonNull
    public final TextView proxyNameArByListAllId;

    @NonNull
    public final TextView textItemNameCompanyArListAllId;

    @NonNull
    public final TextView textItemNameCompanyEnListAllId;

    @NonNull
    public final TextView textItemNameDrugArListAllId;

    @NonNull
    public final TextView textItemNameDrugEnListAllId;

    @NonNull
    public final TextView textItemNameScientificEnListAllId;

    @NonNull
    public final TextView textPackNameByListAllId;

    @NonNull
    public final TextView textPriceNameByListAllId;

    /**
     * The positional order of these ten parameters must stay aligned with the call in bind, since
     * a swap between two TextViews would compile and silently cross the references.
     */
    private RecyclerListAllDrugSearchBinding(@NonNull LinearLayout rootView,
            @NonNull TextView priceDateByListAllId, @NonNull TextView proxyNameArByListAllId,
            @NonNull TextView textItemNameCompanyArListAllId,
            @NonNull TextView textItemNameCompanyEnListAllId,
            @NonNull TextView textItemNameDrugArListAllId,
            @NonNull TextView textItemNameDrugEnListAllId,
            @NonNull TextView textItemNameScientificEnListAllId,
            @NonNull TextView textPackNameByListAllId, @NonNull TextView textPriceNameByListAllId) {
        this.rootView = rootView;
        this.priceDateByListAllId = priceDateByListAllId;
        this.proxyNameArByListAllId = proxyNameArByListAllId;
        this.textItemNameCompanyArListAllId = textItemNameCompanyArListAllId;
        this.textItemNameCompanyEnListAllId = textItemNameCompanyEnListAllId;
        this.textItemNameDrugArListAllId = textItemNameDrugArListAllId;
        this.textItemNameDrugEnListAllId = textItemNameDrugEnListAllId;
        this.textItemNameScientificEnListAllId = textItemNameScientificEnListAllId;
        this.textPackNameByListAllId = textPackNameByListAllId;
        this.textPriceNameByListAllId = textPriceNameByListAllId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListAllDrugSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListAllDrugSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the new layout root rather than
        // the parent, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.recycler_list_all_drug_search, parent, false);
        // A true flag requires a non-null parent, because addView is invoked on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListAllDrugSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the return and lands on the error path, with id still
        // set to the lookup that failed.
        missingId: {
            // For example, if priceDateByListAllId is found but proxyNameArByListAllId is not, the
            // break leaves id equal to R.id.proxyNameArByListAllId, and the other seven lookups
            // are never made.
            id = R.id.priceDateByListAllId;
            TextView priceDateByListAllId = ViewBindings.findChildViewById(rootView, id);
            if (priceDateByListAllId == null) {
                break missingId;
            }

            id = R.id.proxyNameArByListAllId;
            TextView proxyNameArByListAllId = ViewBindings.findChildViewById(rootView, id);
            if (proxyNameArByListAllId == null) {
                break missingId;
            }

            id = R.id.textItemNameCompanyArListAllId;
            TextView textItemNameCompanyArListAllId = ViewBindings.findChildViewById(rootView, id);
            if (textItemNameCompanyArListAllId == null) {
                break missingId;
            }

            id = R.id.textItemNameCompanyEnListAllId;
            TextView textItemNameCompanyEnListAllId = ViewBindings.findChildViewById(rootView, id);
            if (textItemNameCompanyEnListAllId == null) {
                break missingId;
            }

            id = R.id.textItemNameDrugArListAllId;
            TextView textItemNameDrugArListAllId = ViewBindings.findChildViewById(rootView, id);
            if (textItemNameDrugArListAllId == null) {
                break missingId;
            }

            id = R.id.textItemNameDrugEnListAllId;
            TextView textItemNameDrugEnListAllId = ViewBindings.findChildViewById(rootView, id);
            if (textItemNameDrugEnListAllId == null) {
                break missingId;
            }

            id = R.id.textItemNameScientificEnListAllId;
            TextView textItemNameScientificEnListAllId = ViewBindings.findChildViewById(rootView, id);
            if (textItemNameScientificEnListAllId == null) {
                break missingId;
            }

            id = R.id.textPackNameByListAllId;
            TextView textPackNameByListAllId = ViewBindings.findChildViewById(rootView, id);
            if (textPackNameByListAllId == null) {
                break missingId;
            }

            id = R.id.textPriceNameByListAllId;
            TextView textPriceNameByListAllId = ViewBindings.findChildViewById(rootView, id);
            if (textPriceNameByListAllId == null) {
                break missingId;
            }

            // This line is reached only with nine non-null views, and the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new RecyclerListAllDrugSearchBinding((LinearLayout) rootView,
                    priceDateByListAllId, proxyNameArByListAllId, textItemNameCompanyArListAllId,
                    textItemNameCompanyEnListAllId, textItemNameDrugArListAllId,
                    textItemNameDrugEnListAllId, textItemNameScientificEnListAllId,
                    textPackNameByListAllId, textPriceNameByListAllId);
        }
        // Converts the numeric id left by the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
