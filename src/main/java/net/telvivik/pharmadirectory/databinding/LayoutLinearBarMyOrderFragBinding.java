/*
 * Wraps the layout_linear_bar_my_order_frag layout, a LinearLayout root with one nested
 * LinearLayout and one TextView, in a binding whose fields are filled only after both children are
 * found. inflate passes its new tree to bind. bind throws a NullPointerException naming whichever
 * of the two ids it fails to find first.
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

public final class LayoutLinearBarMyOrderFragBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up among the root's descendants, so it is a different view from rootView even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout linearBarAllOrderId;

    @NonNull
    public final TextView textBarAllOrderId;

    private LayoutLinearBarMyOrderFragBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearBarAllOrderId, @NonNull TextView textBarAllOrderId) {
        this.rootView = rootView;
        this.linearBarAllOrderId = linearBarAllOrderId;
        this.textBarAllOrderId = textBarAllOrderId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinearBarMyOrderFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinearBarMyOrderFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_linear_bar_my_order_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinearBarMyOrderFragBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linearBarAllOrderId;
            LinearLayout linearBarAllOrderId = ViewBindings.findChildViewById(rootView, id);
            if (linearBarAllOrderId == null) {
                break missingId;
            }

            id = R.id.textBarAllOrderId;
            TextView textBarAllOrderId = ViewBindings.findChildViewById(rootView, id);
            if (textBarAllOrderId == null) {
                break missingId;
            }

            return new LayoutLinearBarMyOrderFragBinding((LinearLayout) rootView,
                    linearBarAllOrderId, textBarAllOrderId);
        }
        // The id left in place by the break is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
