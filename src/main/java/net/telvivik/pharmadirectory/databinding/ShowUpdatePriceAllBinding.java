/*
 * Gives typed access to three children of the show_update_price_all layout: one frame and two
 * linear layouts. Each inflate path ends in bind. Bind finds every child by id, fails with the
 * first absent id, and otherwise stores the views with the root in a binding whose fields never
 * change. Callers pick between inflating detached, inflating with layout params from a parent, or
 * having the view added to that parent.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowUpdatePriceAllBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameShowUpdatePriceAllId;

    @NonNull
    public final LinearLayout linearDownloadShowUpdatePriceAllId;

    @NonNull
    public final LinearLayout linearListShowUpdatePriceAllId;

    private ShowUpdatePriceAllBinding(@NonNull RelativeLayout rootView,
                                      @NonNull FrameLayout frameShowUpdatePriceAllId,
                                      @NonNull LinearLayout linearDownloadShowUpdatePriceAllId,
                                      @NonNull LinearLayout linearListShowUpdatePriceAllId) {
        this.rootView = rootView;
        this.frameShowUpdatePriceAllId = frameShowUpdatePriceAllId;
        this.linearDownloadShowUpdatePriceAllId = linearDownloadShowUpdatePriceAllId;
        this.linearListShowUpdatePriceAllId = linearListShowUpdatePriceAllId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowUpdatePriceAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: a null parent and no attaching, so the root's layout
        // params come from the inflater alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowUpdatePriceAllBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's own root;
        // when attaching is asked for, addView below does it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.show_update_price_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so the lookups see the same children either way.
        return bind(root);
    }

    @NonNull
    public static ShowUpdatePriceAllBinding bind(@NonNull View rootView) {
        // On a missing view, id holds that view's id when the block is left.
        int id;
        // The three checks run frame, download layout, list layout; with the frame and download
        // layout present but the list layout absent, the loop leaves id at the list layout's id.
        missingId: {
            id = R.id.frameShowUpdatePriceAllId;
            FrameLayout frameShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
            if (frameShowUpdatePriceAllId == null) {
                break missingId;
            }

            id = R.id.linearDownloadShowUpdatePriceAllId;
            // findChildViewById is generic, so the declared type sets the cast; a view with this
            // id that is not a LinearLayout would throw ClassCastException on assignment.
            LinearLayout linearDownloadShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
            if (linearDownloadShowUpdatePriceAllId == null) {
                break missingId;
            }

            id = R.id.linearListShowUpdatePriceAllId;
            LinearLayout linearListShowUpdatePriceAllId = ViewBindings.findChildViewById(rootView, id);
            if (linearListShowUpdatePriceAllId == null) {
                break missingId;
            }

            // Only reached when all three lookups succeed; the root must be a RelativeLayout or
            // the cast fails.
            return new ShowUpdatePriceAllBinding((RelativeLayout) rootView, frameShowUpdatePriceAllId,
                    linearDownloadShowUpdatePriceAllId, linearListShowUpdatePriceAllId);
        }
        // Turns the id of the first missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
