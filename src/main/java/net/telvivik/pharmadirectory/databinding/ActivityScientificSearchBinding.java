package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_scientific_search}.
 *
 * <p>This class stores references to the views with IDs in the layout file and makes them
 * accessible to {@code Activity} and {@code Fragment} implementations.</p>
 *
 * @see androidx.viewbinding.ViewBinding
 * @see android.view.LayoutInflater
 * @see android.view.ViewGroup
 */
public final class ActivityScientificSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearActivityScientificSearchId;

    private ActivityScientificSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearActivityScientificSearchId) {
        this.rootView = rootView;
        this.linearActivityScientificSearchId = linearActivityScientificSearchId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScientificSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScientificSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation; attaching, if requested, is done just below.
        View root = inflater.inflate(R.layout.activity_scientific_search, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScientificSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The single required child is checked; a null lookup skips construction and falls through
        // to the exception.
        missingId: {
            id = R.id.linearActivityScientificSearchId;
            LinearLayout linearActivityScientificSearchId = ViewBindings.findChildViewById(rootView, id);
            if (linearActivityScientificSearchId == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ActivityScientificSearchBinding((RelativeLayout) rootView,
                    linearActivityScientificSearchId);
        }
        // id still holds the missing view's id when control reaches here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
