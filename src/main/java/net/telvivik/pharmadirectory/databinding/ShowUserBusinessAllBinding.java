/*
 * Binds the show_user_business_all layout: a RelativeLayout root holding one required frame,
 * reached through a final field. Both inflate overloads end in bind, which finds the frame by id
 * and returns a binding or throws naming the missing id. A binding never changes which views it
 * points at after construction.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowUserBusinessAllBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameShowUserBusinessAllId;

    private ShowUserBusinessAllBinding(@NonNull RelativeLayout rootView,
                                       @NonNull FrameLayout frameShowUserBusinessAllId) {
        this.rootView = rootView;
        this.frameShowUserBusinessAllId = frameShowUserBusinessAllId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowUserBusinessAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowUserBusinessAllBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that this call returns the layout root; the parent, if
        // given, only shapes its layout params, and a true attachToParent requires that parent to
        // be non-null.
        View root = inflater.inflate(R.layout.show_user_business_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowUserBusinessAllBinding bind(@NonNull View rootView) {
        // On a missing view, id holds that view's id when the block is left.
        int id;
        // A single lookup, so breaking out always leaves id at the frame's id.
        missingId: {
            id = R.id.frameShowUserBusinessAllId;
            // The frame is searched for among rootView's children, not on rootView itself.
            FrameLayout frameShowUserBusinessAllId = ViewBindings.findChildViewById(rootView, id);
            if (frameShowUserBusinessAllId == null) {
                break missingId;
            }

            // The cast to RelativeLayout fails if the layout's root is another type.
            return new ShowUserBusinessAllBinding((RelativeLayout) rootView, frameShowUserBusinessAllId);
        }
        // Reached only when the frame was not found; the resource name of its id goes into the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
