/*
 * Ties the layout_linear_but_select_four layout to a binding for one ImageView, one inner
 * LinearLayout and two TextViews under a LinearLayout root. Inflating and binding form one path:
 * inflate creates the tree, optionally adds it to a parent, then calls bind. bind finds the four
 * children in a fixed order and leaves its labelled block on the first null, throwing a
 * NullPointerException that names that id. A returned binding therefore always has every field
 * set.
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

public final class LayoutLinearButSelectFourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgButSelectFourId;

    @NonNull
    public final LinearLayout linearButSelectFourId;

    @NonNull
    public final TextView textButSelectFourId;

    @NonNull
    public final TextView textErrorSelectFourId;

    /**
     * Private, so bind is the only source of instances, and only after all four lookups have
     * passed.
     */
    private LayoutLinearButSelectFourBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgButSelectFourId, @NonNull LinearLayout linearButSelectFourId,
            @NonNull TextView textButSelectFourId, @NonNull TextView textErrorSelectFourId) {
        this.rootView = rootView;
        this.imgButSelectFourId = imgButSelectFourId;
        this.linearButSelectFourId = linearButSelectFourId;
        this.textButSelectFourId = textButSelectFourId;
        this.textErrorSelectFourId = textErrorSelectFourId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinearButSelectFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinearButSelectFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's root rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.layout_linear_but_select_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinearButSelectFourBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgButSelectFourId;
            ImageView imgButSelectFourId = ViewBindings.findChildViewById(rootView, id);
            if (imgButSelectFourId == null) {
                break missingId;
            }

            id = R.id.linearButSelectFourId;
            LinearLayout linearButSelectFourId = ViewBindings.findChildViewById(rootView, id);
            if (linearButSelectFourId == null) {
                break missingId;
            }

            id = R.id.textButSelectFourId;
            TextView textButSelectFourId = ViewBindings.findChildViewById(rootView, id);
            if (textButSelectFourId == null) {
                break missingId;
            }

            id = R.id.textErrorSelectFourId;
            TextView textErrorSelectFourId = ViewBindings.findChildViewById(rootView, id);
            if (textErrorSelectFourId == null) {
                break missingId;
            }

            // Narrowing rootView to LinearLayout assumes this layout's root type; a root of any
            // other type throws ClassCastException.
            return new LayoutLinearButSelectFourBinding((LinearLayout) rootView,
                    imgButSelectFourId, linearButSelectFourId, textButSelectFourId,
                    textErrorSelectFourId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the package:type/entry name returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
