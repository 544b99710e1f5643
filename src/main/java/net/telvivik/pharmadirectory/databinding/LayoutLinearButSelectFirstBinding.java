/*
 * Binds the layout_linear_but_select_first layout: a LinearLayout root containing an ImageView, a
 * nested LinearLayout and two TextViews. Callers inflate it through either inflate overload or
 * pass an existing tree to bind. Both paths end in bind, which resolves the four ids in
 * declaration order and returns a binding only when all are present. A missing id ends the lookups
 * at once and becomes a NullPointerException carrying that id's resource name.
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

public final class LayoutLinearButSelectFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public final fields give direct access to the four children without casts, and they
     * cannot be reassigned once bind has set them.
     */
    @NonNull
    public final ImageView imgButSelectFirstId;

    @NonNull
    public final LinearLayout linearButSelectFirstId;

    @NonNull
    public final TextView textButSelectFirstId;

    @NonNull
    public final TextView textErrorSelectFirstId;

    private LayoutLinearButSelectFirstBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgButSelectFirstId, @NonNull LinearLayout linearButSelectFirstId,
            @NonNull TextView textButSelectFirstId, @NonNull TextView textErrorSelectFirstId) {
        this.rootView = rootView;
        this.imgButSelectFirstId = imgButSelectFirstId;
        this.linearButSelectFirstId = linearButSelectFirstId;
        this.textButSelectFirstId = textButSelectFirstId;
        this.textErrorSelectFirstId = textErrorSelectFirstId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinearButSelectFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinearButSelectFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_linear_but_select_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinearButSelectFirstBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgButSelectFirstId;
            ImageView imgButSelectFirstId = ViewBindings.findChildViewById(rootView, id);
            if (imgButSelectFirstId == null) {
                break missingId;
            }

            id = R.id.linearButSelectFirstId;
            LinearLayout linearButSelectFirstId = ViewBindings.findChildViewById(rootView, id);
            if (linearButSelectFirstId == null) {
                break missingId;
            }

            id = R.id.textButSelectFirstId;
            TextView textButSelectFirstId = ViewBindings.findChildViewById(rootView, id);
            if (textButSelectFirstId == null) {
                break missingId;
            }

            id = R.id.textErrorSelectFirstId;
            TextView textErrorSelectFirstId = ViewBindings.findChildViewById(rootView, id);
            if (textErrorSelectFirstId == null) {
                break missingId;
            }

            // Reached only once every lookup has succeeded; the views are passed in the
            // constructor's parameter order.
            return new LayoutLinearButSelectFirstBinding((LinearLayout) rootView,
                    imgButSelectFirstId, linearButSelectFirstId, textButSelectFirstId,
                    textErrorSelectFirstId);
        }
        // All four lookups share this error path, and the last id assigned names the failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
