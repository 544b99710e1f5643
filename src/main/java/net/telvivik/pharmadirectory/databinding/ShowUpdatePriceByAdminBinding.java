/*
 * Wraps the root of the show_update_price_by_admin layout as a RelativeLayout and exposes no child
 * views. Because of that, bind does no lookups; it only null-checks and casts the root. Both
 * inflate overloads end in bind.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.telvivik.pharmadirectory.R;

public final class ShowUpdatePriceByAdminBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ShowUpdatePriceByAdminBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowUpdatePriceByAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowUpdatePriceByAdminBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's own root is returned because attachToRoot is false; if attaching is asked
        // for, it is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.show_update_price_by_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowUpdatePriceByAdminBinding bind(@NonNull View rootView) {
        // This explicit check is the only failure path besides the cast, because no child views
        // are required; a null rootView fails with the parameter's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new ShowUpdatePriceByAdminBinding((RelativeLayout) rootView);
    }
}
