/*
 * Binds the show_user_proxy layout, exposing its frame and its search field as typed fields under
 * a RelativeLayout root. Each inflate path passes the created tree to bind. Bind looks up the
 * frame, then the search view, and throws naming the first one absent. Otherwise it builds a
 * binding whose fields are fixed for its lifetime.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

public final class ShowUserProxyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameShowUserProxyFragId;

    @NonNull
    public final SearchView searchViewShowAdminOverRoleProxyByUserProxyId;

    private ShowUserProxyBinding(@NonNull RelativeLayout rootView,
                                 @NonNull FrameLayout frameShowUserProxyFragId,
                                 @NonNull SearchView searchViewShowAdminOverRoleProxyByUserProxyId) {
        this.rootView = rootView;
        this.frameShowUserProxyFragId = frameShowUserProxyFragId;
        this.searchViewShowAdminOverRoleProxyByUserProxyId = searchViewShowAdminOverRoleProxyByUserProxyId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowUserProxyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowUserProxyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; a requested attach follows
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.show_user_proxy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowUserProxyBinding bind(@NonNull View rootView) {
        // On a missing view, id holds that view's id when the block is left.
        int id;
        // If the frame is found but the search view is missing, id still holds the search view's
        // id when the block is left, and the message names it.
        missingId: {
            id = R.id.frameShowUserProxyFragId;
            FrameLayout frameShowUserProxyFragId = ViewBindings.findChildViewById(rootView, id);
            if (frameShowUserProxyFragId == null) {
                break missingId;
            }

            id = R.id.searchViewShowAdminOverRoleProxyByUserProxyId;
            // The cast is to android.widget.SearchView, so a view with this id of any other class
            // throws ClassCastException here.
            SearchView searchViewShowAdminOverRoleProxyByUserProxyId = ViewBindings.findChildViewById(rootView, id);
            if (searchViewShowAdminOverRoleProxyByUserProxyId == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new ShowUserProxyBinding((RelativeLayout) rootView, frameShowUserProxyFragId,
                    searchViewShowAdminOverRoleProxyByUserProxyId);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
