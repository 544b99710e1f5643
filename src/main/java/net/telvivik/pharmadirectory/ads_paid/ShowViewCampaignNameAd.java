/*
 * Shows a paid ad's campaign name in a host FrameLayout. checkOnCreateView inflates a new layout
 * and populateOnViewCreated binds three views. checkPopulateOnViewCreated hides the block and card
 * before revealing them from the ModelAdMain given at construction, and the filled view then
 * replaces the container's contents.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;

class ShowViewCampaignNameAd {
    private final Activity activity;
    private final FrameLayout frameLayout;
    private LinearLayout linearShowCampaignNameAd;
    private CardView cardViewShowCampaignNameAd;
    private TextView textShowCampaignNameAd;

    private final ModelAdMain modelAdMain;

    ShowViewCampaignNameAd(Activity activity, FrameLayout frameLayout, ModelAdMain model) {
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.modelAdMain = model;
    }

    void checkOnCreateView() {
        if (!CheckAllApp.checkActivity(activity) || frameLayout == null) {
            return;
        }
        // The view is filled while detached and then swapped in, so after each call the container
        // holds only this view.
        View v = activity.getLayoutInflater().inflate(R.layout.layout_show_view_campaign_name_ad, null);
        populateOnViewCreated(v);
        frameLayout.removeAllViews();
        frameLayout.addView(v);
    }

    private void populateOnViewCreated(View v) {
        if (!CheckAllApp.checkActivity(activity) || v == null) {
            return;
        }
        linearShowCampaignNameAd = v.findViewById(R.id.linearShowViewCampaignNameAdId);
        cardViewShowCampaignNameAd = v.findViewById(R.id.cardViewShowCampaignNameAdId);
        textShowCampaignNameAd = v.findViewById(R.id.textShowCampaignNameAdId);

        // This runs after the lookups above because its reset step writes to those fields.
        checkPopulateOnViewCreated(activity, modelAdMain);
    }

    private void checkPopulateOnViewCreated(Activity activity, ModelAdMain modelAdMain) {
        setEmptyStartViewClass();
        if (!CheckAllApp.checkActivity(activity) ||
                !CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            return;
        }
        // The outer block shows when either the name or the code passes checkBooStr. The card and
        // its text depend on the name alone, so an ad with only a code shows the block with the
        // name card still hidden. The shown text is what strLenNotDotEmp returns for the name with
        // the argument 39.
        if (CheckAllApp.checkBooStr(modelAdMain.getAdCampaignName()) ||
                CheckAllApp.checkBooStr(modelAdMain.getAdCampaignCode())) {
            linearShowCampaignNameAd.setVisibility(View.VISIBLE);
            if (CheckAllApp.checkBooStr(modelAdMain.getAdCampaignName())) {
                cardViewShowCampaignNameAd.setVisibility(View.VISIBLE);
                textShowCampaignNameAd.setText(
                        CheckAllApp.strLenNotDotEmp(modelAdMain.getAdCampaignName(),
                                39));
            }
        }
    }

    private void setEmptyStartViewClass() {
        linearShowCampaignNameAd.setVisibility(View.GONE);
        cardViewShowCampaignNameAd.setVisibility(View.GONE);
    }
}
