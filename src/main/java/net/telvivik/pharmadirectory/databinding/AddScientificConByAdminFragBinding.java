/*
 * Turns an inflated layout with a RelativeLayout root into an object whose sixteen public final
 * fields point straight at its required children: a card view, three edit texts, a frame, four
 * linear layouts and seven text views. Creation goes one way only: either inflate overload builds
 * the tree and passes its root to bind, or a caller passes an existing root to bind directly. bind
 * checks the children one by one in a fixed sequence, and only when every lookup returns a view
 * does it call the private constructor. The first absent child aborts binding with a
 * NullPointerException naming its id, so a partially bound instance never exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Every reference is set once in the constructor and never reassigned; callers read the fields
 * directly and must not expect them to follow later changes to the view tree, such as removed or
 * replaced children.
 */
public final class AddScientificConByAdminFragBinding implements ViewBinding {
    /**
     * The same object bind received, cast to RelativeLayout, and the value getRoot hands back.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A CardView from the androidx library, so the layout must use that class or a subclass of it
     * for this id; a framework view of another class with the same id makes bind throw a
     * ClassCastException at the assignment.
     */
    @NonNull
    public final CardView butNonUesScientificConByAdminOnlyId;

    /**
     * The three edit texts are bound as EditText, so any subclass of EditText used in the layout
     * also passes bind.
     */
    @NonNull
    public final EditText editNameArAddNewScientificConByAdminOnlyId;

    @NonNull
    public final EditText editNameEnAddNewScientificConByAdminOnlyId;

    @NonNull
    public final EditText editTheUserArAddNewScientificConByAdminOnlyId;

    /**
     * Declared as FrameLayout; the lookup result is cast to it when bind stores it in a local.
     */
    @NonNull
    public final FrameLayout frameAddScientificConByAdminFragId;

    /**
     * The four linear layouts are checked in bind in the order the fields appear here.
     */
    @NonNull
    public final LinearLayout linearButAcceptDataAddScientificConByAdminOnlyId;

    @NonNull
    public final LinearLayout linearButCancelDataAddScientificConByAdminOnlyId;

    @NonNull
    public final LinearLayout linearImageButCloseAddScientificConByAdminOnlyId;

    @NonNull
    public final LinearLayout linearSelectedScientificConByAdminOnlyId;

    /**
     * All seven text views are typed TextView, so subclasses such as EditText or Button placed
     * under these ids would also be accepted.
     */
    @NonNull
    public final TextView textNameDrugArConByAdminOnlyId;

    @NonNull
    public final TextView textNameDrugEnConByAdminOnlyId;

    @NonNull
    public final TextView textNoteInfoScientificConByAdminOnlyId;

    @NonNull
    public final TextView textProxyNameScConByAdminOnlyId;

    @NonNull
    public final TextView textSelectedScientificConByAdminOnlyId;

    @NonNull
    public final TextView textTypeScConByAdminOnlyId;

    @NonNull
    public final TextView textUserNameScConByAdminOnlyId;

    /**
     * Private and called only at the end of bind, after all sixteen lookups returned views; it
     * copies each argument into the matching field without checking it.
     */
    private AddScientificConByAdminFragBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView butNonUesScientificConByAdminOnlyId,
            @NonNull EditText editNameArAddNewScientificConByAdminOnlyId,
            @NonNull EditText editNameEnAddNewScientificConByAdminOnlyId,
            @NonNull EditText editTheUserArAddNewScientificConByAdminOnlyId,
            @NonNull FrameLayout frameAddScientificConByAdminFragId,
            @NonNull LinearLayout linearButAcceptDataAddScientificConByAdminOnlyId,
            @NonNull LinearLayout linearButCancelDataAddScientificConByAdminOnlyId,
            @NonNull LinearLayout linearImageButCloseAddScientificConByAdminOnlyId,
            @NonNull LinearLayout linearSelectedScientificConByAdminOnlyId,
            @NonNull TextView textNameDrugArConByAdminOnlyId,
            @NonNull TextView textNameDrugEnConByAdminOnlyId,
            @NonNull TextView textNoteInfoScientificConByAdminOnlyId,
            @NonNull TextView textProxyNameScConByAdminOnlyId,
            @NonNull TextView textSelectedScientificConByAdminOnlyId,
            @NonNull TextView textTypeScConByAdminOnlyId,
            @NonNull TextView textUserNameScConByAdminOnlyId) {
        this.rootView = rootView;
        this.butNonUesScientificConByAdminOnlyId = butNonUesScientificConByAdminOnlyId;
        this.editNameArAddNewScientificConByAdminOnlyId = editNameArAddNewScientificConByAdminOnlyId;
        this.editNameEnAddNewScientificConByAdminOnlyId = editNameEnAddNewScientificConByAdminOnlyId;
        this.editTheUserArAddNewScientificConByAdminOnlyId = editTheUserArAddNewScientificConByAdminOnlyId;
        this.frameAddScientificConByAdminFragId = frameAddScientificConByAdminFragId;
        this.linearButAcceptDataAddScientificConByAdminOnlyId = linearButAcceptDataAddScientificConByAdminOnlyId;
        this.linearButCancelDataAddScientificConByAdminOnlyId = linearButCancelDataAddScientificConByAdminOnlyId;
        this.linearImageButCloseAddScientificConByAdminOnlyId = linearImageButCloseAddScientificConByAdminOnlyId;
        this.linearSelectedScientificConByAdminOnlyId = linearSelectedScientificConByAdminOnlyId;
        this.textNameDrugArConByAdminOnlyId = textNameDrugArConByAdminOnlyId;
        this.textNameDrugEnConByAdminOnlyId = textNameDrugEnConByAdminOnlyId;
        this.textNoteInfoScientificConByAdminOnlyId = textNoteInfoScientificConByAdminOnlyId;
        this.textProxyNameScConByAdminOnlyId = textProxyNameScConByAdminOnlyId;
        this.textSelectedScientificConByAdminOnlyId = textSelectedScientificConByAdminOnlyId;
        this.textTypeScConByAdminOnlyId = textTypeScConByAdminOnlyId;
        this.textUserNameScConByAdminOnlyId = textUserNameScConByAdminOnlyId;
    }

    /**
     * Returns the RelativeLayout root, a narrower type than the ViewBinding interface declares, so
     * no cast is needed to use it as a RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, e.g. for a root that a fragment adds to its
     * container on its own later.
     */
    @NonNull
    public static AddScientificConByAdminFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddScientificConByAdminFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it always returns the layout root itself; bind
        // would fail if it received the parent instead of that root.
        View root = inflater.inflate(R.layout.add_scientific_con_by_admin_frag, parent, false);
        // With attachToParent true, parent must not be null: addView is called on it directly and
        // would throw a NullPointerException. The root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere; the root must be a RelativeLayout or the
     * final cast throws a ClassCastException, though only after every child lookup has succeeded.
     */
    @NonNull
    public static AddScientificConByAdminFragBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its id.
        int id;
        // Any failed check jumps past the end of this block to the error path; id then still holds
        // the resource id of the lookup that failed, which the message reports.
        missingId: {
            // The card view is checked first, so if it and any later child are both missing, the
            // error names butNonUesScientificConByAdminOnlyId.
            id = R.id.butNonUesScientificConByAdminOnlyId;
            CardView butNonUesScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (butNonUesScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.editNameArAddNewScientificConByAdminOnlyId;
            EditText editNameArAddNewScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (editNameArAddNewScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.editNameEnAddNewScientificConByAdminOnlyId;
            EditText editNameEnAddNewScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (editNameEnAddNewScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.editTheUserArAddNewScientificConByAdminOnlyId;
            EditText editTheUserArAddNewScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (editTheUserArAddNewScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.frameAddScientificConByAdminFragId;
            FrameLayout frameAddScientificConByAdminFragId = ViewBindings.findChildViewById(rootView, id);
            if (frameAddScientificConByAdminFragId == null) {
                break missingId;
            }

            id = R.id.linearButAcceptDataAddScientificConByAdminOnlyId;
            LinearLayout linearButAcceptDataAddScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (linearButAcceptDataAddScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.linearButCancelDataAddScientificConByAdminOnlyId;
            LinearLayout linearButCancelDataAddScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (linearButCancelDataAddScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.linearImageButCloseAddScientificConByAdminOnlyId;
            LinearLayout linearImageButCloseAddScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (linearImageButCloseAddScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.linearSelectedScientificConByAdminOnlyId;
            LinearLayout linearSelectedScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (linearSelectedScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.textNameDrugArConByAdminOnlyId;
            TextView textNameDrugArConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textNameDrugArConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.textNameDrugEnConByAdminOnlyId;
            TextView textNameDrugEnConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textNameDrugEnConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.textNoteInfoScientificConByAdminOnlyId;
            TextView textNoteInfoScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textNoteInfoScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.textProxyNameScConByAdminOnlyId;
            TextView textProxyNameScConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textProxyNameScConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.textSelectedScientificConByAdminOnlyId;
            TextView textSelectedScientificConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedScientificConByAdminOnlyId == null) {
                break missingId;
            }

            id = R.id.textTypeScConByAdminOnlyId;
            TextView textTypeScConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textTypeScConByAdminOnlyId == null) {
                break missingId;
            }

            // Last lookup; getting past it means every required child exists with a compatible
            // type.
            id = R.id.textUserNameScConByAdminOnlyId;
            TextView textUserNameScConByAdminOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textUserNameScConByAdminOnlyId == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, such as the seven TextViews, so a
            // reordering here would still compile but attach fields to the wrong views.
            return new AddScientificConByAdminFragBinding((RelativeLayout) rootView,
                    butNonUesScientificConByAdminOnlyId, editNameArAddNewScientificConByAdminOnlyId,
                    editNameEnAddNewScientificConByAdminOnlyId,
                    editTheUserArAddNewScientificConByAdminOnlyId,
                    frameAddScientificConByAdminFragId,
                    linearButAcceptDataAddScientificConByAdminOnlyId,
                    linearButCancelDataAddScientificConByAdminOnlyId,
                    linearImageButCloseAddScientificConByAdminOnlyId,
                    linearSelectedScientificConByAdminOnlyId, textNameDrugArConByAdminOnlyId,
                    textNameDrugEnConByAdminOnlyId, textNoteInfoScientificConByAdminOnlyId,
                    textProxyNameScConByAdminOnlyId, textSelectedScientificConByAdminOnlyId,
                    textTypeScConByAdminOnlyId, textUserNameScConByAdminOnlyId);
        }
        // getResourceName returns package:type/entry, e.g. a missing card view gives the message
        // ending net.telvivik.pharmadirectory:id/butNonUesScientificConByAdminOnlyId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
