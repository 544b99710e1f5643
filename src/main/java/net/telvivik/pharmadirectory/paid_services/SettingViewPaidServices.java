/*
 * Builds the paid-services section of a settings screen inside a supplied FrameLayout and replaces
 * whatever the frame held. checkOnCreateView must run first, because it inflates the layout and
 * binds the views that every other method uses. The section picks which account card to show from
 * CheckRolePaid. A collapsible title toggles the detail area through the isShowPaidServices flag,
 * and card or title clicks reach the InterFaceSetting callback as string keys.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.InterFaceSetting;

@SuppressLint("StaticFieldLeak")
public class SettingViewPaidServices {
    private final Activity activity;
    private final FrameLayout frameLayout;
    private final InterFaceSetting interFaceSetting;

    private LinearLayout linearSettingPaidServices;
    private LinearLayout linearCheckDataUserSetting;
    private CardView cardOpenAccountsSetting;
    private CardView cardShowAccountsSetting;
    private ImageView imageTitle;
    /**
     * Flipped on every setLinearTitle call; true means the next call expands the detail area.
     */
    private boolean isShowPaidServices;

    public SettingViewPaidServices(Activity activity, InterFaceSetting interFaceSetting,
                            FrameLayout frameLayout, boolean isShowPaidServices) {
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.interFaceSetting = interFaceSetting;
        this.isShowPaidServices = isShowPaidServices;
    }

    /**
     * Does nothing if the activity fails checkActivity or no frame was given. The view is inflated
     * with no parent, bound, and then put in place of the frame's existing children.
     */
    public void checkOnCreateView() {
        if (!CheckAllApp.checkActivity(activity) || frameLayout == null) return;
        @SuppressLint("InflateParams") View view = activity.getLayoutInflater()
                .inflate(R.layout.layout_setting_view_paid_services, null);
        populateOnViewCreated(view);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
    }

    private void populateOnViewCreated(View view) {
        if (!CheckAllApp.checkActivity(activity) || view == null) return;
        linearSettingPaidServices = view.findViewById(R.id.linearSettingViewPaidServicesId);
        LinearLayout linearTitleSetting = view.findViewById(R.id.linearTitleSettingViewPaidServicesId);
        imageTitle = view.findViewById(R.id.imageTitleSettingViewPaidServicesId);

        linearCheckDataUserSetting = view.findViewById(R.id.linearCheckDataUserSettingViewPaidServicesId);
        cardOpenAccountsSetting = view.findViewById(R.id.cardOpenAccountsSettingViewPaidServicesId);
        cardShowAccountsSetting = view.findViewById(R.id.cardShowAccountsSettingViewPaidServicesId);
        CardView cardShowInfoSetting = view.findViewById(R.id.cardShowInfoPaidServicesSettingViewPaidServicesId);

        // Sets the starting title and card state before any listener is attached.
        checkPopulateOnViewCreated(activity);
        linearTitleSetting.setOnClickListener(view1 -> setLinearTitle(1));

        cardOpenAccountsSetting.setOnClickListener(view12 -> setOnClickListenerCardView(
                "setSettingOpenAccountsPaidServices"));

        cardShowAccountsSetting.setOnClickListener(view13 -> setOnClickListenerCardView(
                "setSettingShowAccountsPaidServices"));

        cardShowInfoSetting.setOnClickListener(view14 -> setOnClickListenerCardView(
                "setSettingShowInfoPaidServices"));
    }

    /**
     * The setLinearTitle(0) call flips the constructor flag without notifying anyone. A true flag
     * starts the section expanded with the down arrow and a false one starts it collapsed, and
     * either way the flag is inverted before the first title click.
     */
    private void setEmptyStartViewClass() {
        linearSettingPaidServices.setVisibility(View.VISIBLE);
        linearCheckDataUserSetting.setVisibility(View.GONE);
        setLinearTitle(0);
        cardOpenAccountsSetting.setVisibility(View.GONE);
        cardShowAccountsSetting.setVisibility(View.GONE);
    }

    private void checkPopulateOnViewCreated(Activity activity) {
        setEmptyStartViewClass();
        if (!CheckAllApp.checkActivity(activity)) return;
        setSettingPaidServices(activity);
    }

    /**
     * When CheckRolePaid.checkPaidSQLitePriceIdFree returns true, only the show-accounts card is
     * visible; otherwise only the open-accounts card is.
     */
    private void setSettingPaidServices(Activity activity) {
        linearSettingPaidServices.setVisibility(View.VISIBLE);
        if (CheckRolePaid.checkPaidSQLitePriceIdFree(activity)) {
            cardOpenAccountsSetting.setVisibility(View.GONE);
            cardShowAccountsSetting.setVisibility(View.VISIBLE);
            return;
        }
        cardOpenAccountsSetting.setVisibility(View.VISIBLE);
        cardShowAccountsSetting.setVisibility(View.GONE);
    }

    private void setLinearTitle(int linearType) {
        if (isShowPaidServices) {
            imageTitle.setImageResource(R.drawable.ic_keyboard_arrow_down_black);
            linearCheckDataUserSetting.setVisibility(View.VISIBLE);
            isShowPaidServices = false;
            // Only a real title click (type above 0) that expands the area notifies the host with
            // setSettingClickTitlePaidServices; collapsing never notifies.
            if (linearType > 0)
                setOnClickListenerCardView("setSettingClickTitlePaidServices");
        } else {
            imageTitle.setImageResource(R.drawable.ic_arrow_next_black);
            linearCheckDataUserSetting.setVisibility(View.GONE);
            isShowPaidServices = true;
        }
    }

    private void setOnClickListenerCardView(String key) {
        // Blank keys are dropped before they reach the callback.
        if (!CheckAllApp.checkBooStr(key)) return;
        interFaceSetting.onDataInterFaceSetting(key);
    }
}
