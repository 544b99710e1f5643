/*
 * Shows a paid ad's campaign code inside a host FrameLayout and lets the user copy it.
 * checkOnCreateView inflates a fresh layout and populateOnViewCreated binds its views and a copy
 * listener. checkPopulateOnViewCreated then hides the block and card and reveals them from the
 * ModelAdMain given at construction. The filled view finally replaces whatever the container held.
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
import net.telvivik.pharmadirectory.check.CopyText;

class ShowViewCampaignCodeAd {
    private final Activity activity;
    private final FrameLayout frameLayout;
    private LinearLayout linearShowCampaignCodeAd;
    private CardView cardViewShowCampaignCodeAd;
    private TextView textShowCampaignCodeAd;

    private final ModelAdMain modelAdMain;

    ShowViewCampaignCodeAd(Activity activity, FrameLayout frameLayout, ModelAdMain model) {
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.modelAdMain = model;
    }

    void checkOnCreateView() {
        if (!CheckAllApp.checkActivity(activity) || frameLayout == null) {
            return;
        }
        // The view is inflated with a null parent, so it is filled while detached. Calling
        // removeAllViews before addView leaves it as the container's only child, so repeated calls
        // replace the view rather than stack copies.
        View v = activity.getLayoutInflater().inflate(R.layout.layout_show_view_campaign_cod_ad, null);
        populateOnViewCreated(v);
        frameLayout.removeAllViews();
        frameLayout.addView(v);
    }

    private void populateOnViewCreated(View v) {
        if (!CheckAllApp.checkActivity(activity) || v == null) {
            return;
        }
        // These lookups must run before checkPopulateOnViewCreated, because its reset step writes
        // to these fields.
        linearShowCampaignCodeAd = v.findViewById(R.id.linearShowViewCampaignCodeAdId);
        cardViewShowCampaignCodeAd = v.findViewById(R.id.cardViewShowCampaignCodeAdId);
        textShowCampaignCodeAd = v.findViewById(R.id.textShowCampaignCodeAdId);

        CardView cardCopyCode = v.findViewById(R.id.cardCopyCodeCampaignCodeAdId);

        checkPopulateOnViewCreated(activity, modelAdMain);

        // The listener reads modelAdMain again on each click. It copies nothing unless the
        // activity, model and code checks all pass, and it passes the code through checkStrTrim
        // before copying.
        cardCopyCode.setOnClickListener(view -> onClickCopyCode(activity, modelAdMain));
    }

    private void onClickCopyCode(Activity activity, ModelAdMain modelAdMain) {
        if (!CheckAllApp.checkActivity(activity) ||
                !CheckAdsPaid.checkModelAdMain(modelAdMain) ||
                !CheckAllApp.checkBooStr(modelAdMain.getAdCampaignCode())) {
            return;
        }
        CopyText.setCopyStr(activity,
                CheckAllApp.checkStrTrim(modelAdMain.getAdCampaignCode()));
    }


    private void checkPopulateOnViewCreated(Activity activity, ModelAdMain modelAdMain) {
        setEmptyStartViewClass();
        if (!CheckAllApp.checkActivity(activity) ||
                !CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            return;
        }
        // Worked case: a name that passes checkBooStr with a code that fails shows the outer block
        // but leaves the code card hidden from the reset. The code text is set only when the code
        // itself passes.
        if (CheckAllApp.checkBooStr(modelAdMain.getAdCampaignName()) ||
                CheckAllApp.checkBooStr(modelAdMain.getAdCampaignCode())) {
            linearShowCampaignCodeAd.setVisibility(View.VISIBLE);
            if (CheckAllApp.checkBooStr(modelAdMain.getAdCampaignCode())) {
                cardViewShowCampaignCodeAd.setVisibility(View.VISIBLE);
                textShowCampaignCodeAd.setText(
                        CheckAllApp.checkStrTrim(modelAdMain.getAdCampaignCode()));
            }
        }
    }

    private void setEmptyStartViewClass() {
        linearShowCampaignCodeAd.setVisibility(View.GONE);
        cardViewShowCampaignCodeAd.setVisibility(View.GONE);
    }

}
