/*
 * Binds the recycler_name_proxy_price_only_frag layout, a root LinearLayout holding one nested
 * LinearLayout and two TextViews, where inflate builds the views and delegates to bind, which
 * looks up all three ids in order and either returns a binding holding them or throws naming the
 * first one absent.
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
 * The private constructor means instances come only from bind, after all three lookups have
 * succeeded.
 */
public final class RecyclerNameProxyPriceOnlyFragBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearShowDrugProxyItemOnlyPriceId;

    @NonNull
    public final TextView nameProxyArPriceOnlyId;

    @NonNull
    public final TextView nameProxyEnPriceOnlyId;

    /**
     * Parameter order must match the call in bind, since the two TextView arguments could be
     * swapped without a compile error.
     */
    private RecyclerNameProxyPriceOnlyFragBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearShowDrugProxyItemOnlyPriceId,
            @NonNull TextView nameProxyArPriceOnlyId, @NonNull TextView nameProxyEnPriceOnlyId) {
        this.rootView = rootView;
        this.linearShowDrugProxyItemOnlyPriceId = linearShowDrugProxyItemOnlyPriceId;
        this.nameProxyArPriceOnlyId = nameProxyArPriceOnlyId;
        this.nameProxyEnPriceOnlyId = nameProxyEnPriceOnlyId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerNameProxyPriceOnlyFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNameProxyPriceOnlyFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the new root rather than the parent.
        View root = inflater.inflate(R.layout.recycler_name_proxy_price_only_frag, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNameProxyPriceOnlyFragBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Reaching the return needs all three lookups to be non-null; any null breaks out with id
        // naming it. For example, a missing nameProxyEnPriceOnlyId leaves id at
        // R.id.nameProxyEnPriceOnlyId after two successful lookups.
        missingId: {
            id = R.id.linearShowDrugProxyItemOnlyPriceId;
            LinearLayout linearShowDrugProxyItemOnlyPriceId = ViewBindings.findChildViewById(rootView, id);
            if (linearShowDrugProxyItemOnlyPriceId == null) {
                break missingId;
            }

            id = R.id.nameProxyArPriceOnlyId;
            TextView nameProxyArPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (nameProxyArPriceOnlyId == null) {
                break missingId;
            }

            id = R.id.nameProxyEnPriceOnlyId;
            TextView nameProxyEnPriceOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (nameProxyEnPriceOnlyId == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RecyclerNameProxyPriceOnlyFragBinding((LinearLayout) rootView,
                    linearShowDrugProxyItemOnlyPriceId, nameProxyArPriceOnlyId,
                    nameProxyEnPriceOnlyId);
        }
        // Builds the exception message from the resource name of the id that the failed lookup
        // left behind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
