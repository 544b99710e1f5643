/*
 * Wraps the view tree of the show_update_drug_by_proxy_frag layout so that callers reach its frame
 * and its recycler through typed fields instead of repeated lookups. Both inflate overloads create
 * the tree and pass it to bind. Bind can also take a tree inflated elsewhere; it checks that each
 * required child exists, casts the root to RelativeLayout and builds the instance. All fields are
 * final and set once in the private constructor, so an instance always points at one tree.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowUpdateDrugByProxyFragBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameShowUpdateDrugByProxyFragId;

    @NonNull
    public final RecyclerView recyclerUpdateDrugSQLiteFragByProxyId;

    private ShowUpdateDrugByProxyFragBinding(@NonNull RelativeLayout rootView,
                                             @NonNull FrameLayout frameShowUpdateDrugByProxyFragId,
                                             @NonNull RecyclerView recyclerUpdateDrugSQLiteFragByProxyId) {
        this.rootView = rootView;
        this.frameShowUpdateDrugByProxyFragId = frameShowUpdateDrugByProxyFragId;
        this.recyclerUpdateDrugSQLiteFragByProxyId = recyclerUpdateDrugSQLiteFragByProxyId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowUpdateDrugByProxyFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowUpdateDrugByProxyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root;
        // attaching is done on the next lines instead, and that step needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.show_update_drug_by_proxy_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowUpdateDrugByProxyFragBinding bind(@NonNull View rootView) {
        // On a missing view, id holds that view's id when the block is left.
        int id;
        // Lookups run in order and the first missing view breaks out with id still set to it. For
        // example, if the frame is found but the recycler is not, id holds the recycler's id and
        // the message names the recycler.
        missingId: {
            id = R.id.frameShowUpdateDrugByProxyFragId;
            FrameLayout frameShowUpdateDrugByProxyFragId = ViewBindings.findChildViewById(rootView, id);
            if (frameShowUpdateDrugByProxyFragId == null) {
                break missingId;
            }

            id = R.id.recyclerUpdateDrugSQLiteFragByProxyId;
            RecyclerView recyclerUpdateDrugSQLiteFragByProxyId = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUpdateDrugSQLiteFragByProxyId == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ShowUpdateDrugByProxyFragBinding((RelativeLayout) rootView,
                    frameShowUpdateDrugByProxyFragId, recyclerUpdateDrugSQLiteFragByProxyId);
        }
        // Reached only through a break, because success returns inside the block; getResourceName
        // turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
