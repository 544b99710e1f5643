/*
 * Binds the views of one inflated layout, whose root is a RelativeLayout, to typed final fields so
 * callers reach each child without repeated lookups. The one-argument inflate calls the
 * three-argument inflate, which builds the view tree and hands its root to bind; bind can also be
 * called on a tree inflated elsewhere. bind finds each of twelve required children by id in a
 * fixed order and calls the private constructor only once all are found, so every instance holds
 * non-null references. A missing child stops binding with a NullPointerException that names its
 * resource id.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Instances cannot change after construction: every field is final, and the private constructor
 * makes bind the only way to obtain one.
 */
public final class AddProxyNewConByUserFragBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, kept under its layout type; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each field's declared type is enforced where bind assigns the lookup result, so a child with
     * the right id but a different class fails inside bind with a ClassCastException.
     */
    @NonNull
    public final EditText editNameArAddUpProxyConByUserOnlyId;

    @NonNull
    public final EditText editNameEnAddUpProxyConByUserOnlyId;

    @NonNull
    public final FrameLayout frameAddProxyNewConByUserFragId;

    @NonNull
    public final LinearLayout linearAddNewProxyConByUserFragId;

    @NonNull
    public final LinearLayout linearButStartProxyAddUpConByUserOnlyId;

    @NonNull
    public final LinearLayout linearIconAddNewProxyId;

    @NonNull
    public final LinearLayout linearIconSelectProxyId;

    @NonNull
    public final LinearLayout linearIconSelectYourProxyId;

    @NonNull
    public final LinearLayout linearImageViewBuAddProxyConByUserOnlyId;

    @NonNull
    public final LinearLayout linearSelectedProxyConByUserFragId;

    @NonNull
    public final TextView textErrorConAddProxyId;

    /**
     * Typed as plain View, so a child of any view class with this id satisfies bind.
     */
    @NonNull
    public final View viewIconSelectYourProxyId;

    /**
     * Reached only from bind after every lookup has succeeded; it stores the references as given
     * and makes no checks of its own, so the non-null guarantee rests on bind.
     */
    private AddProxyNewConByUserFragBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editNameArAddUpProxyConByUserOnlyId,
            @NonNull EditText editNameEnAddUpProxyConByUserOnlyId,
            @NonNull FrameLayout frameAddProxyNewConByUserFragId,
            @NonNull LinearLayout linearAddNewProxyConByUserFragId,
            @NonNull LinearLayout linearButStartProxyAddUpConByUserOnlyId,
            @NonNull LinearLayout linearIconAddNewProxyId,
            @NonNull LinearLayout linearIconSelectProxyId,
            @NonNull LinearLayout linearIconSelectYourProxyId,
            @NonNull LinearLayout linearImageViewBuAddProxyConByUserOnlyId,
            @NonNull LinearLayout linearSelectedProxyConByUserFragId,
            @NonNull TextView textErrorConAddProxyId, @NonNull View viewIconSelectYourProxyId) {
        this.rootView = rootView;
        this.editNameArAddUpProxyConByUserOnlyId = editNameArAddUpProxyConByUserOnlyId;
        this.editNameEnAddUpProxyConByUserOnlyId = editNameEnAddUpProxyConByUserOnlyId;
        this.frameAddProxyNewConByUserFragId = frameAddProxyNewConByUserFragId;
        this.linearAddNewProxyConByUserFragId = linearAddNewProxyConByUserFragId;
        this.linearButStartProxyAddUpConByUserOnlyId = linearButStartProxyAddUpConByUserOnlyId;
        this.linearIconAddNewProxyId = linearIconAddNewProxyId;
        this.linearIconSelectProxyId = linearIconSelectProxyId;
        this.linearIconSelectYourProxyId = linearIconSelectYourProxyId;
        this.linearImageViewBuAddProxyConByUserOnlyId = linearImageViewBuAddProxyConByUserOnlyId;
        this.linearSelectedProxyConByUserFragId = linearSelectedProxyConByUserFragId;
        this.textErrorConAddProxyId = textErrorConAddProxyId;
        this.viewIconSelectYourProxyId = viewIconSelectYourProxyId;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's XML layout parameters are
     * not resolved against any container and the tree stays detached.
     */
    @NonNull
    public static AddProxyNewConByUserFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddProxyNewConByUserFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the layout's own root rather than the
        // parent, which bind needs; parent, if given, still supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.add_proxy_new_con_by_user_frag, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly;
        // with null this line throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast before construction throws a
     * ClassCastException, and that happens only after all twelve lookups have passed.
     */
    @NonNull
    public static AddProxyNewConByUserFragBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return, so control falls
        // through to the error path with id still set to the lookup that failed.
        missingId: {
            // Lookups run in this order, so if several children are missing only the first is
            // reported; with both edit texts absent, the message names
            // editNameArAddUpProxyConByUserOnlyId.
            id = R.id.editNameArAddUpProxyConByUserOnlyId;
            EditText editNameArAddUpProxyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (editNameArAddUpProxyConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.editNameEnAddUpProxyConByUserOnlyId;
            EditText editNameEnAddUpProxyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (editNameEnAddUpProxyConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.frameAddProxyNewConByUserFragId;
            FrameLayout frameAddProxyNewConByUserFragId = ViewBindings.findChildViewById(rootView, id);
            if (frameAddProxyNewConByUserFragId == null) {
                break missingId;
            }

            id = R.id.linearAddNewProxyConByUserFragId;
            LinearLayout linearAddNewProxyConByUserFragId = ViewBindings.findChildViewById(rootView, id);
            if (linearAddNewProxyConByUserFragId == null) {
                break missingId;
            }

            id = R.id.linearButStartProxyAddUpConByUserOnlyId;
            LinearLayout linearButStartProxyAddUpConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (linearButStartProxyAddUpConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.linearIconAddNewProxyId;
            LinearLayout linearIconAddNewProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearIconAddNewProxyId == null) {
                break missingId;
            }

            id = R.id.linearIconSelectProxyId;
            LinearLayout linearIconSelectProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearIconSelectProxyId == null) {
                break missingId;
            }

            id = R.id.linearIconSelectYourProxyId;
            LinearLayout linearIconSelectYourProxyId = ViewBindings.findChildViewById(rootView, id);
            if (linearIconSelectYourProxyId == null) {
                break missingId;
            }

            id = R.id.linearImageViewBuAddProxyConByUserOnlyId;
            LinearLayout linearImageViewBuAddProxyConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (linearImageViewBuAddProxyConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.linearSelectedProxyConByUserFragId;
            LinearLayout linearSelectedProxyConByUserFragId = ViewBindings.findChildViewById(rootView, id);
            if (linearSelectedProxyConByUserFragId == null) {
                break missingId;
            }

            id = R.id.textErrorConAddProxyId;
            TextView textErrorConAddProxyId = ViewBindings.findChildViewById(rootView, id);
            if (textErrorConAddProxyId == null) {
                break missingId;
            }

            // A plain View lookup can fail only because the id is absent, never because of the
            // child's class.
            id = R.id.viewIconSelectYourProxyId;
            View viewIconSelectYourProxyId = ViewBindings.findChildViewById(rootView, id);
            if (viewIconSelectYourProxyId == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; several share a type, so
            // swapping two of them would still compile but bind the wrong views.
            return new AddProxyNewConByUserFragBinding((RelativeLayout) rootView,
                    editNameArAddUpProxyConByUserOnlyId, editNameEnAddUpProxyConByUserOnlyId,
                    frameAddProxyNewConByUserFragId, linearAddNewProxyConByUserFragId,
                    linearButStartProxyAddUpConByUserOnlyId, linearIconAddNewProxyId,
                    linearIconSelectProxyId, linearIconSelectYourProxyId,
                    linearImageViewBuAddProxyConByUserOnlyId, linearSelectedProxyConByUserFragId,
                    textErrorConAddProxyId, viewIconSelectYourProxyId);
        }
        // getResourceName returns the package:type/entry form, so a missing error text yields the
        // message ending net.telvivik.pharmadirectory:id/textErrorConAddProxyId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
