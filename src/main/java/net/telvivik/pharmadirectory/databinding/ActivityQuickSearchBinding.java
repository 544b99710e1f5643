/*
 * Finds the FrameLayout and LinearLayout of the activity_quick_search layout and holds them with
 * the RelativeLayout root. The one-argument inflate delegates to the three-argument one, which
 * inflates and hands the tree to bind; bind resolves both IDs and either returns a complete
 * binding or throws naming the first missing ID.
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
 * A view binding class for the layout file {@code R.layout.activity_quick_search}.
 *
 * <p>This class stores references to the views with IDs in the layout file and makes them
 * accessible to {@code Activity} and {@code Fragment} implementations.</p>
 *
 * @see androidx.viewbinding.ViewBinding
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
public final class ActivityQuickSearchBinding implements ViewBinding {
    /**
     * bind's cast requires activity_quick_search to keep a RelativeLayout as its root element;
     * getRoot returns this same instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameQuickSearchFragId;

    @NonNull
    public final LinearLayout linearActivityQuickSearchId;

    private ActivityQuickSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameQuickSearchFragId,
            @NonNull LinearLayout linearActivityQuickSearchId) {
        this.rootView = rootView;
        this.frameQuickSearchFragId = frameQuickSearchFragId;
        this.linearActivityQuickSearchId = linearActivityQuickSearchId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, so whichever container later adds the root supplies its own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by the branch below so that the
        // value passed to bind is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.activity_quick_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // frameQuickSearchFragId is looked up first, so if both IDs are absent only that one
        // appears in the message.
        missingId: {
            id = R.id.frameQuickSearchFragId;
            FrameLayout frameQuickSearchFragId = ViewBindings.findChildViewById(rootView, id);
            if (frameQuickSearchFragId == null) {
                break missingId;
            }

            id = R.id.linearActivityQuickSearchId;
            LinearLayout linearActivityQuickSearchId = ViewBindings.findChildViewById(rootView, id);
            if (linearActivityQuickSearchId == null) {
                break missingId;
            }

            return new ActivityQuickSearchBinding((RelativeLayout) rootView, frameQuickSearchFragId,
                    linearActivityQuickSearchId);
        }
        // The int ID is turned into its resource name so the exception reads, for example, Missing
        // required view with ID: followed by a package:id/linearActivityQuickSearchId name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
