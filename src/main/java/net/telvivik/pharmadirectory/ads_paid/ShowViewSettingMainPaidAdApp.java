/*
 * Builds a collapsible paid-ad settings panel inside the given FrameLayout and passes the user's
 * taps to the InterFaceSetting callback as command strings. checkOnCreateView inflates the layout,
 * binds and resets the views, and only then swaps them into the frame. The isShowMainAd flag is
 * shared by the constructor and every title tap. Binding calls setLinearTitle(0) once, so passing
 * true starts the detail section open and passing false starts it closed. The shared-ad switch row
 * appears only for users who pass CheckRolePaid.checkPaidRoleAll.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.InterFaceSetting;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

public class ShowViewSettingMainPaidAdApp {
    private final Activity activity;
    private final InterFaceSetting interFaceSetting;
    private final FrameLayout frameLayout;
    /**
     * Not final because each call to setLinearTitle flips it; true means the next call opens the
     * detail section.
     */
    private boolean isShowMainAd;
    private ImageView imageTitle;
    private LinearLayout linearSettingMainPaidAdApp;
    private LinearLayout linearCheckShowDataAll;
    private LinearLayout linearSwitchSharedAd;
    private SwitchMaterial switchSharedAdApp;
    public ShowViewSettingMainPaidAdApp(Activity activity, InterFaceSetting interFaceSetting, FrameLayout frameLayout, boolean isShowMainAd) {
        this.activity = activity;
        this.interFaceSetting = interFaceSetting;
        this.frameLayout = frameLayout;
        this.isShowMainAd = isShowMainAd;
    }

    /**
     * Does nothing when the activity check fails or the frame is null. removeAllViews drops any
     * panel added by an earlier call, so calling this again leaves a single copy in the frame.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            View viewInflate = activity.getLayoutInflater().inflate(R.layout.layout_show_view_setting_ad_main_paid_app, null);

            populateOnViewCreated(viewInflate);
            frameLayout.removeAllViews();
            frameLayout.addView(viewInflate);
        }
    }

    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity) && view != null) {
            linearSettingMainPaidAdApp = view.findViewById(R.id.linearShowViewSettingMainPaidAdAppId);
            LinearLayout linearTitle = view.findViewById(R.id.linearTitleShowViewSettingMainPaidAdAppId);
            imageTitle = view.findViewById(R.id.imageTitleShowViewSettingMainPaidAdAppId);
            linearCheckShowDataAll = view.findViewById(R.id.linearShowAllDataShowViewSettingMainPaidAdAppId);
            CardView cardInsertAd = view.findViewById(R.id.cardInsertAdShowViewSettingMainPaidAdAppId);
            CardView cardShowMyAds = view.findViewById(R.id.cardShowMyAdsShowViewSettingMainPaidAdAppId);
            linearSwitchSharedAd = view.findViewById(R.id.linearSwitchSharedAdSettingMainPaidAdAppId);
            switchSharedAdApp = view.findViewById(R.id.switchSharedAdRowSettingMainPaidAdAppId);
            // Visibility is reset here, before any listener is attached, so a tap can never act on
            // views still in their inflated state.
            checkPopulateOnViewCreated(activity);
            // Passing 1 marks a real user tap, so opening the section also reports
            // "setSettingClickTitleAds". The start-up call passes 0 and reports nothing.
            linearTitle.setOnClickListener(v -> setLinearTitle(1));
            cardInsertAd.setOnClickListener(v -> setOnClickListenerCardView("setSettingInsertAd"));
            cardShowMyAds.setOnClickListener(v -> setOnClickListenerCardView("setSettingShowMyAds"));
            switchSharedAdApp.setOnClickListener(v -> setSwitchSharedAdApp(activity));
        }
    }

    /**
     * Hides all three sections and then applies the title state once. For example, constructed
     * with true, setLinearTitle(0) shows the details and sets the flag to false, with no callback.
     */
    private void setEmptyStartViewClass() {
        linearSettingMainPaidAdApp.setVisibility(View.GONE);
        linearCheckShowDataAll.setVisibility(View.GONE);
        linearSwitchSharedAd.setVisibility(View.GONE);
        setLinearTitle(0);
    }

    private void checkPopulateOnViewCreated(Activity activity) {
        setEmptyStartViewClass();
        if (CheckAllApp.checkActivity(activity)) {
            linearSettingMainPaidAdApp.setVisibility(View.VISIBLE);
            setCheckRowShowOrHideAdMain(activity);
        }
    }

    /**
     * If the role check fails, the switch row stays GONE from the reset and the switch is never
     * set from the stored value.
     */
    private void setCheckRowShowOrHideAdMain(Activity activity) {
        if (CheckRolePaid.checkPaidRoleAll(activity)) {
            linearSwitchSharedAd.setVisibility(View.VISIBLE);
            switchSharedAdApp.setChecked(CheckSharedAdsMain.checkRowShowOrHideAdMainAppByRoleUser(activity));
        }
    }

    private void setLinearTitle(int stanceClick) {
        if (isShowMainAd) {
            imageTitle.setImageResource(R.drawable.ic_keyboard_arrow_down_black);
            linearCheckShowDataAll.setVisibility(View.VISIBLE);
            isShowMainAd = false;
            if (stanceClick > 0) setOnClickListenerCardView("setSettingClickTitleAds");
        } else {
            imageTitle.setImageResource(R.drawable.ic_arrow_next_black);
            linearCheckShowDataAll.setVisibility(View.GONE);
            isShowMainAd = true;
        }
    }

    /**
     * Only strings that pass CheckAllApp.checkBooStr are forwarded to the callback.
     */
    private void setOnClickListenerCardView(String stanceString) {
        if (CheckAllApp.checkBooStr(stanceString)) {
            interFaceSetting.onDataInterFaceSetting(stanceString);
        }
    }

    /**
     * Runs from a click listener, and a CompoundButton toggles before it calls its click listener,
     * so isChecked is the new state. Checked stores 0 and unchecked stores 5.
     */
    private void setSwitchSharedAdApp(Activity activity) {
        if (switchSharedAdApp.isChecked()) {
            CheckSharedAdsMain.updateRowShowOrHideAdMainAppByRoleUser(activity, 0);
        } else {
            CheckSharedAdsMain.updateRowShowOrHideAdMainAppByRoleUser(activity, 5);
        }
    }
}
