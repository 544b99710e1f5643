/*
 * Gives typed, non-null access to the views of the layout_show_view_setting_ad_main_paid_app
 * layout, whose root is a LinearLayout. Both inflate methods end in bind, which looks up eight
 * child views by id in a fixed order and builds an instance through the private constructor only
 * when every lookup succeeds. If one fails, bind instead names the first missing id in a
 * NullPointerException. Callers then reach the views through the public final fields and the root
 * through getRoot.
 */
package net.telvivik.pharmadirectory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.telvivik.pharmadirectory.R;

/**
 * Keeps only the references set once in the constructor and never modifies any of the views
 * itself.
 */
public final class LayoutShowViewSettingAdMainPaidAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardInsertAdShowViewSettingMainPaidAdAppId;

    @NonNull
    public final CardView cardShowMyAdsShowViewSettingMainPaidAdAppId;

    @NonNull
    public final ImageView imageTitleShowViewSettingMainPaidAdAppId;

    @NonNull
    public final LinearLayout linearShowAllDataShowViewSettingMainPaidAdAppId;

    @NonNull
    public final LinearLayout linearShowViewSettingMainPaidAdAppId;

    @NonNull
    public final LinearLayout linearSwitchSharedAdSettingMainPaidAdAppId;

    @NonNull
    public final LinearLayout linearTitleShowViewSettingMainPaidAdAppId;

    /**
     * Typed as SwitchMaterial from the Material Components library, so the view with this id must
     * be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final SwitchMaterial switchSharedAdRowSettingMainPaidAdAppId;

    /**
     * Private: instances come only from bind, which passes the views in this exact parameter
     * order. The four LinearLayout parameters share a type, so swapping two of them would compile
     * but bind the wrong views.
     */
    private LayoutShowViewSettingAdMainPaidAppBinding(@NonNull LinearLayout rootView, @NonNull CardView cardInsertAdShowViewSettingMainPaidAdAppId, @NonNull CardView cardShowMyAdsShowViewSettingMainPaidAdAppId, @NonNull ImageView imageTitleShowViewSettingMainPaidAdAppId, @NonNull LinearLayout linearShowAllDataShowViewSettingMainPaidAdAppId, @NonNull LinearLayout linearShowViewSettingMainPaidAdAppId, @NonNull LinearLayout linearSwitchSharedAdSettingMainPaidAdAppId, @NonNull LinearLayout linearTitleShowViewSettingMainPaidAdAppId, @NonNull SwitchMaterial switchSharedAdRowSettingMainPaidAdAppId) {
        this.rootView = rootView;
        this.cardInsertAdShowViewSettingMainPaidAdAppId = cardInsertAdShowViewSettingMainPaidAdAppId;
        this.cardShowMyAdsShowViewSettingMainPaidAdAppId = cardShowMyAdsShowViewSettingMainPaidAdAppId;
        this.imageTitleShowViewSettingMainPaidAdAppId = imageTitleShowViewSettingMainPaidAdAppId;
        this.linearShowAllDataShowViewSettingMainPaidAdAppId = linearShowAllDataShowViewSettingMainPaidAdAppId;
        this.linearShowViewSettingMainPaidAdAppId = linearShowViewSettingMainPaidAdAppId;
        this.linearSwitchSharedAdSettingMainPaidAdAppId = linearSwitchSharedAdSettingMainPaidAdAppId;
        this.linearTitleShowViewSettingMainPaidAdAppId = linearTitleShowViewSettingMainPaidAdAppId;
        this.switchSharedAdRowSettingMainPaidAdAppId = switchSharedAdRowSettingMainPaidAdAppId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent is used and nothing is attached.
     */
    @NonNull
    public static LayoutShowViewSettingAdMainPaidAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShowViewSettingAdMainPaidAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root and not
        // parent. Attaching, when asked for, happens on the next lines and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_show_view_setting_ad_main_paid_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching, so a missing view throws with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutShowViewSettingAdMainPaidAppBinding bind(@NonNull View rootView) {
        // Keeps the id of the last looked-up view so a missing one can be named in the error.
        int id;
        // Any failed lookup breaks out of this block to the error code, and id then holds the
        // first missing id in lookup order; the ids after it are never checked.
        missingId: {
            id = R.id.cardInsertAdShowViewSettingMainPaidAdAppId;
            CardView cardInsertAdShowViewSettingMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
            if (cardInsertAdShowViewSettingMainPaidAdAppId == null) {
                break missingId;
            }

            id = R.id.cardShowMyAdsShowViewSettingMainPaidAdAppId;
            CardView cardShowMyAdsShowViewSettingMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
            if (cardShowMyAdsShowViewSettingMainPaidAdAppId == null) {
                break missingId;
            }

            id = R.id.imageTitleShowViewSettingMainPaidAdAppId;
            ImageView imageTitleShowViewSettingMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
            if (imageTitleShowViewSettingMainPaidAdAppId == null) {
                break missingId;
            }

            id = R.id.linearShowAllDataShowViewSettingMainPaidAdAppId;
            LinearLayout linearShowAllDataShowViewSettingMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
            if (linearShowAllDataShowViewSettingMainPaidAdAppId == null) {
                break missingId;
            }

            id = R.id.linearShowViewSettingMainPaidAdAppId;
            LinearLayout linearShowViewSettingMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
            if (linearShowViewSettingMainPaidAdAppId == null) {
                break missingId;
            }

            id = R.id.linearSwitchSharedAdSettingMainPaidAdAppId;
            LinearLayout linearSwitchSharedAdSettingMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
            if (linearSwitchSharedAdSettingMainPaidAdAppId == null) {
                break missingId;
            }

            id = R.id.linearTitleShowViewSettingMainPaidAdAppId;
            LinearLayout linearTitleShowViewSettingMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
            if (linearTitleShowViewSettingMainPaidAdAppId == null) {
                break missingId;
            }

            id = R.id.switchSharedAdRowSettingMainPaidAdAppId;
            // The cast to SwitchMaterial happens at this assignment, so a view of another class
            // with this id throws ClassCastException here rather than the missing-view error.
            SwitchMaterial switchSharedAdRowSettingMainPaidAdAppId = ViewBindings.findChildViewById(rootView, id);
            if (switchSharedAdRowSettingMainPaidAdAppId == null) {
                break missingId;
            }

            // The root cast to LinearLayout is the final check. A root of any other type throws
            // ClassCastException even though all eight children were found.
            return new LayoutShowViewSettingAdMainPaidAppBinding((LinearLayout) rootView, cardInsertAdShowViewSettingMainPaidAdAppId, cardShowMyAdsShowViewSettingMainPaidAdAppId, imageTitleShowViewSettingMainPaidAdAppId, linearShowAllDataShowViewSettingMainPaidAdAppId, linearShowViewSettingMainPaidAdAppId, linearSwitchSharedAdSettingMainPaidAdAppId, linearTitleShowViewSettingMainPaidAdAppId, switchSharedAdRowSettingMainPaidAdAppId);
        }
        // getResourceName gives the full name of the missing id in package:type/entry form, which
        // the message below appends to its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
