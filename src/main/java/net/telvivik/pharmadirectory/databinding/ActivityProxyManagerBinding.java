/*
 * Finds three views in the activity_proxy_manager layout, two TextViews and a SeekBar, and keeps
 * them as final fields next to the LinearLayout root. Both inflate methods funnel into bind, which
 * checks each ID in order and builds the object only when all three are present, throwing on the
 * first one missing.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_proxy_manager}.
 *
 * <p>This class stores references to the views with IDs in the layout file and makes them
 * accessible to {@code Activity} and {@code Fragment} implementations.</p>
 *
 * @see androidx.viewbinding.ViewBinding
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
public final class ActivityProxyManagerBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the root element of
     * activity_proxy_manager must stay a LinearLayout or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noteSendEmailId;

    /**
     * The binding keeps only this reference and attaches no listener, so dragging the bar has no
     * effect until a caller installs one.
     */
    @NonNull
    public final SeekBar seekSendEmailId;

    @NonNull
    public final TextView sendAddNewListProxyEmailId;

    private ActivityProxyManagerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView noteSendEmailId, @NonNull SeekBar seekSendEmailId,
            @NonNull TextView sendAddNewListProxyEmailId) {
        this.rootView = rootView;
        this.noteSendEmailId = noteSendEmailId;
        this.seekSendEmailId = seekSendEmailId;
        this.sendAddNewListProxyEmailId = sendAddNewListProxyEmailId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProxyManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProxyManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand only when asked, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_proxy_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProxyManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Runs the three lookups in field order; id is overwritten before each one so the throw
        // below reports the ID that returned null.
        missingId: {
            id = R.id.noteSendEmailId;
            TextView noteSendEmailId = ViewBindings.findChildViewById(rootView, id);
            if (noteSendEmailId == null) {
                break missingId;
            }

            id = R.id.seekSendEmailId;
            SeekBar seekSendEmailId = ViewBindings.findChildViewById(rootView, id);
            if (seekSendEmailId == null) {
                break missingId;
            }

            id = R.id.sendAddNewListProxyEmailId;
            TextView sendAddNewListProxyEmailId = ViewBindings.findChildViewById(rootView, id);
            if (sendAddNewListProxyEmailId == null) {
                break missingId;
            }

            return new ActivityProxyManagerBinding((LinearLayout) rootView, noteSendEmailId,
                    seekSendEmailId, sendAddNewListProxyEmailId);
        }
        // If noteSendEmailId is found but seekSendEmailId is absent, the message names
        // package:id/seekSendEmailId and sendAddNewListProxyEmailId is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
