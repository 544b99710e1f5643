/*
 * Binds the eight required children of an inflated layout whose root is a LinearLayout to typed
 * public final fields: a card view, three edit texts and four text views. The one-argument inflate
 * calls the three-argument inflate, which inflates the layout and passes its root to bind; bind
 * can also bind a root inflated by other code. bind checks each child in a fixed order and builds
 * an instance only after all eight are found, throwing a NullPointerException that names the first
 * missing id otherwise.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telvivik.pharmadirectory.R;

/**
 * Only bind can create an instance, through the private constructor, so every instance has all
 * eight children present.
 */
public final class AddScientificNameConUpDrugFragBinding implements ViewBinding {
    /**
     * Declared as LinearLayout because bind casts the root to that type; a root of any other class
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is cast to the androidx CardView at assignment in bind, so a view of
     * another class under this id fails there.
     */
    @NonNull
    public final CardView butNonUesScientificConByUserOnlyId;

    @NonNull
    public final EditText editNameArAddNewScientificConByUserOnlyId;

    @NonNull
    public final EditText editNameEnAddNewScientificConByUserOnlyId;

    @NonNull
    public final EditText editTheUserArAddNewScientificConByUserOnlyId;

    /**
     * The four text views accept any TextView subclass under their ids.
     */
    @NonNull
    public final TextView textDrugNameArScNewConByUserOnlyId;

    @NonNull
    public final TextView textDrugNameEnScNewConByUserOnlyId;

    @NonNull
    public final TextView textDrugPackScNewConByUserOnlyId;

    @NonNull
    public final TextView textNoteInfoScientificConByUserOnlyId;

    /**
     * Stores the already-checked references without further checks; bind is its sole caller.
     */
    private AddScientificNameConUpDrugFragBinding(@NonNull LinearLayout rootView,
            @NonNull CardView butNonUesScientificConByUserOnlyId,
            @NonNull EditText editNameArAddNewScientificConByUserOnlyId,
            @NonNull EditText editNameEnAddNewScientificConByUserOnlyId,
            @NonNull EditText editTheUserArAddNewScientificConByUserOnlyId,
            @NonNull TextView textDrugNameArScNewConByUserOnlyId,
            @NonNull TextView textDrugNameEnScNewConByUserOnlyId,
            @NonNull TextView textDrugPackScNewConByUserOnlyId,
            @NonNull TextView textNoteInfoScientificConByUserOnlyId) {
        this.rootView = rootView;
        this.butNonUesScientificConByUserOnlyId = butNonUesScientificConByUserOnlyId;
        this.editNameArAddNewScientificConByUserOnlyId = editNameArAddNewScientificConByUserOnlyId;
        this.editNameEnAddNewScientificConByUserOnlyId = editNameEnAddNewScientificConByUserOnlyId;
        this.editTheUserArAddNewScientificConByUserOnlyId = editTheUserArAddNewScientificConByUserOnlyId;
        this.textDrugNameArScNewConByUserOnlyId = textDrugNameArScNewConByUserOnlyId;
        this.textDrugNameEnScNewConByUserOnlyId = textDrugNameEnScNewConByUserOnlyId;
        this.textDrugPackScNewConByUserOnlyId = textDrugPackScNewConByUserOnlyId;
        this.textNoteInfoScientificConByUserOnlyId = textNoteInfoScientificConByUserOnlyId;
    }

    /**
     * Narrows the interface's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root's XML layout parameters are not resolved
     * against a container.
     */
    @NonNull
    public static AddScientificNameConUpDrugFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddScientificNameConUpDrugFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind requires;
        // parent only supplies layout parameters for it.
        View root = inflater.inflate(R.layout.add_scientific_name_con_up_drug_frag, parent, false);
        // Needs a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eight lookups run before the root is cast, so a root of the wrong type is detected only
     * after all children are found.
     */
    @NonNull
    public static AddScientificNameConUpDrugFragBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its id.
        int id;
        // A break leaves id holding the failed lookup's resource id, and control skips the return
        // to reach the error path.
        missingId: {
            id = R.id.butNonUesScientificConByUserOnlyId;
            CardView butNonUesScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (butNonUesScientificConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.editNameArAddNewScientificConByUserOnlyId;
            EditText editNameArAddNewScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (editNameArAddNewScientificConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.editNameEnAddNewScientificConByUserOnlyId;
            EditText editNameEnAddNewScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (editNameEnAddNewScientificConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.editTheUserArAddNewScientificConByUserOnlyId;
            EditText editTheUserArAddNewScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (editTheUserArAddNewScientificConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.textDrugNameArScNewConByUserOnlyId;
            TextView textDrugNameArScNewConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textDrugNameArScNewConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.textDrugNameEnScNewConByUserOnlyId;
            TextView textDrugNameEnScNewConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textDrugNameEnScNewConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.textDrugPackScNewConByUserOnlyId;
            TextView textDrugPackScNewConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textDrugPackScNewConByUserOnlyId == null) {
                break missingId;
            }

            id = R.id.textNoteInfoScientificConByUserOnlyId;
            TextView textNoteInfoScientificConByUserOnlyId = ViewBindings.findChildViewById(rootView, id);
            if (textNoteInfoScientificConByUserOnlyId == null) {
                break missingId;
            }

            // Argument order must match the constructor's; the four TextViews and three EditTexts
            // could be swapped without a compile error.
            return new AddScientificNameConUpDrugFragBinding((LinearLayout) rootView,
                    butNonUesScientificConByUserOnlyId, editNameArAddNewScientificConByUserOnlyId,
                    editNameEnAddNewScientificConByUserOnlyId,
                    editTheUserArAddNewScientificConByUserOnlyId,
                    textDrugNameArScNewConByUserOnlyId, textDrugNameEnScNewConByUserOnlyId,
                    textDrugPackScNewConByUserOnlyId, textNoteInfoScientificConByUserOnlyId);
        }
        // The resource name has the package:type/entry form, e.g. ending
        // id/textDrugPackScNewConByUserOnlyId when that text view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
