/*
 * Finds two views of the activity_proxy_search layout, a FrameLayout and a LinearLayout, and keeps
 * them beside the RelativeLayout root. Callers go through an inflate method, which creates the
 * tree and calls bind, or call bind on a tree they already have; bind creates the object only
 * after both IDs are found, so neither field is ever null.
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

/**
 * A view binding class for the layout file {@code R.layout.activity_proxy_search}.
 *
 * <p>This class stores references to the views with IDs in the layout file and makes them
 * accessible to {@code Activity} and {@code Fragment} implementations.</p>
 *
 * @see androidx.viewbinding.ViewBinding
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
public final class ActivityProxySearchBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts to RelativeLayout, so the layout's root element must
     * remain one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The binding adds nothing to this FrameLayout; what it contains comes from the layout or from
     * code that uses the reference.
     */
    @NonNull
    public final FrameLayout frameActivityProxySearchAppBannerId;

    @NonNull
    public final LinearLayout linearActivityProxySearchId;

    private ActivityProxySearchBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameActivityProxySearchAppBannerId,
            @NonNull LinearLayout linearActivityProxySearchId) {
        this.rootView = rootView;
        this.frameActivityProxySearchAppBannerId = frameActivityProxySearchAppBannerId;
        this.linearActivityProxySearchId = linearActivityProxySearchId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProxySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProxySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params even when attachToParent is false, and must be non-null
        // when it is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_proxy_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProxySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The two lookups run in field order, and the first null exits this block with id still
        // set to the ID that failed.
        missingId: {
            id = R.id.frameActivityProxySearchAppBannerId;
            FrameLayout frameActivityProxySearchAppBannerId = ViewBindings.findChildViewById(rootView, id);
            if (frameActivityProxySearchAppBannerId == null) {
                break missingId;
            }

            id = R.id.linearActivityProxySearchId;
            LinearLayout linearActivityProxySearchId = ViewBindings.findChildViewById(rootView, id);
            if (linearActivityProxySearchId == null) {
                break missingId;
            }

            return new ActivityProxySearchBinding((RelativeLayout) rootView,
                    frameActivityProxySearchAppBannerId, linearActivityProxySearchId);
        }
        // For example, a layout that has the FrameLayout but no linearActivityProxySearchId yields
        // a message ending in :id/linearActivityProxySearchId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
