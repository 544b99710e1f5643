/*
 * Binds the layout_linear_but_select_second layout, exposing its ImageView, inner LinearLayout and
 * two TextViews as final fields beside a private LinearLayout root. inflate builds the tree and
 * passes it to bind, and bind can also be called directly on a tree inflated elsewhere. Lookups
 * run in field order. The first id that cannot be found is reported through a NullPointerException
 * instead of a binding being returned.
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

public final class LayoutLinearButSelectSecondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgButSelectSecondId;

    @NonNull
    public final LinearLayout linearButSelectSecondId;

    @NonNull
    public final TextView textButSelectSecondId;

    /**
     * textErrorSelectSecondId is checked last, so it is reported as missing only when the other
     * three were found.
     */
    @NonNull
    public final TextView textErrorSelectSecondId;

    private LayoutLinearButSelectSecondBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgButSelectSecondId,
            @NonNull LinearLayout linearButSelectSecondId, @NonNull TextView textButSelectSecondId,
            @NonNull TextView textErrorSelectSecondId) {
        this.rootView = rootView;
        this.imgButSelectSecondId = imgButSelectSecondId;
        this.linearButSelectSecondId = linearButSelectSecondId;
        this.textButSelectSecondId = textButSelectSecondId;
        this.textErrorSelectSecondId = textErrorSelectSecondId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinearButSelectSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinearButSelectSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_linear_but_select_second, parent, false);
        // addView runs only after inflating detached, so the view is attached exactly once.
        // Passing true with a null parent throws at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinearButSelectSecondBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgButSelectSecondId;
            ImageView imgButSelectSecondId = ViewBindings.findChildViewById(rootView, id);
            if (imgButSelectSecondId == null) {
                break missingId;
            }

            id = R.id.linearButSelectSecondId;
            LinearLayout linearButSelectSecondId = ViewBindings.findChildViewById(rootView, id);
            if (linearButSelectSecondId == null) {
                break missingId;
            }

            id = R.id.textButSelectSecondId;
            TextView textButSelectSecondId = ViewBindings.findChildViewById(rootView, id);
            if (textButSelectSecondId == null) {
                break missingId;
            }

            id = R.id.textErrorSelectSecondId;
            TextView textErrorSelectSecondId = ViewBindings.findChildViewById(rootView, id);
            if (textErrorSelectSecondId == null) {
                break missingId;
            }

            // Arguments follow the constructor's order: image, inner layout, button text, error
            // text.
            return new LayoutLinearButSelectSecondBinding((LinearLayout) rootView,
                    imgButSelectSecondId, linearButSelectSecondId, textButSelectSecondId,
                    textErrorSelectSecondId);
        }
        // id still holds the value from the step that failed, and getResourceName resolves it
        // through rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
