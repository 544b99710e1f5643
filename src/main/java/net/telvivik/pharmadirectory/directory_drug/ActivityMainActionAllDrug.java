/*
 * Menu screen for the drug directory: four tiles open their own screens and a fifth starts a data
 * update, while one native ad is placed in frameUnifiedNativeAd. setShowNativeAdAppAdmob picks
 * between an in-app native ad and an AdMob one. Only the AdMob path stores an ad in nativeAdmob,
 * which onDestroy releases. The update tile checks the connection, then either starts the full row
 * update directly or first asks through a dialog and then downloads new data.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckNativeAdFrame;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityMainActionAllDrug extends AppCompatActivity {

    private FrameLayout frameUnifiedNativeAd;
    /**
     * AdMob native ad currently shown, or null. It is kept so onDestroy can release it.
     */
    private NativeAd nativeAdmob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_action_all_drug);

        LinearLayout linearSearchQuickActionDrugAll = findViewById(R.id.linearSearchQuickActionDrugAllId);
        LinearLayout linearSearchPriceActionDrugAll = findViewById(R.id.linearSearchPriceActionDrugAllId);
        LinearLayout linearSearchAllActionDrugAll = findViewById(R.id.linearSearchAllActionDrugAllId);
        LinearLayout linearSettingSelectedPriceActionDrugAll = findViewById(R.id.linearSettingSelectedPriceActionDrugAllId);
        LinearLayout linearUpdateAllDataActionDrugAll = findViewById(R.id.linearUpdateAllDataActionDrugAllId);
        frameUnifiedNativeAd = findViewById(R.id.frameAdUnifiedNativeMainActionAllDrugId);

        CheckHandleBackPressed checkBackPressedApp = new CheckHandleBackPressed(this,1);
        checkBackPressedApp.appBackPressed();

        linearSearchQuickActionDrugAll.setOnClickListener(v -> setLinearShowDrugQuickSearch());
        linearSearchPriceActionDrugAll.setOnClickListener(v -> setLinearPaidPriceOnlyYemen());
        linearSearchAllActionDrugAll.setOnClickListener(v -> setLinearShowAllDrug());
        linearSettingSelectedPriceActionDrugAll.setOnClickListener(v -> setLinearSelectedShowPrice());
        linearUpdateAllDataActionDrugAll.setOnClickListener(v -> setLinearShowRepairUpdateDataDrug());

        setShowNativeAdAppAdmob();

    }

    private void setLinearShowDrugQuickSearch(){
        Intent intent = new Intent(ActivityMainActionAllDrug.this, ActivityQuickSearch.class);
        startActivity(intent);
    }
    private void setLinearPaidPriceOnlyYemen(){
        Intent intent = new Intent(ActivityMainActionAllDrug.this, ActivitySearchDrugByPriceOnly.class);
        startActivity(intent);
    }
    private void setLinearShowAllDrug() {
        Intent intent = new Intent(ActivityMainActionAllDrug.this, ActivitySelectAllDirectoryDrug.class);
        startActivity(intent);
    }
    /**
     * Does nothing without a connection; checkInternetToast tells the user. When CheckDownload's
     * paid-plus flag is set, the full row update starts with no prompt. Otherwise the user is
     * asked first.
     */
    private void setLinearShowRepairUpdateDataDrug(){
        boolean checkInternet = CheckAllApp.checkInternetToast(this);
        if(checkInternet){
            boolean booCheckPaidUpdatePlus = CheckDownload.checkSharedDownloadRowDataPaidPlus(this);

            if (booCheckPaidUpdatePlus){
                CheckDownload.setIntentCheckUpdateAllRowData(this,false);
            }else{
                getCheckUpdate();
            }
        }
    }

    private void setLinearSelectedShowPrice(){
        Intent intent = new Intent(ActivityMainActionAllDrug.this, SettingSelectedPriceShow.class);
        startActivity(intent);
    }

    private void getCheckUpdate() {
        // Only a confirmed dialog leads to the download; declining just closes it. The three
        // strings are the message and the two button labels.
        CheckAllApp.setShowDialog(this,booConfirm -> {
            if (booConfirm) {
                goDownloadNewDrug();
            }
        },getString(R.string.chcek_new_pro),getString(R.string.download),getString(R.string.not_now));
    }
    private void goDownloadNewDrug() {
        // The connection is checked again because the dialog may have stayed open while the
        // connection changed.
        boolean checkInternet = CheckAllApp.checkInternetToast(this);
        if (checkInternet) {
            CheckDownload.setIntentDownloadRowNewData(this, 0, true);
        }
    }

    @Override
    protected void onDestroy() {
        // The AdMob ad is destroyed before super.onDestroy so it is released along with the
        // screen.
        if (nativeAdmob != null) {
            nativeAdmob.destroy();
        }
        super.onDestroy();
    }

    private void setShowNativeAdAppAdmob(){
        CheckAppAd checkAppAd = new CheckAppAd();

        // When CheckAppAd picks the in-app ad for the value 6, the AdMob path is skipped entirely.
        if(checkAppAd.checkShowAdsMainOrAdsAdmob(this,6)){
            // Clearing the field leaves onDestroy nothing to destroy on this path.
            nativeAdmob = null;
            setShowNativeAdApp();
        }else{
            setShowNativeAdAdmob();
        }
    }
    private void setShowNativeAdApp(){
        CheckAppAd checkAppAd = new CheckAppAd();
        checkAppAd.showAppNativeImageVideoAdByShared(this,
                this::setShowHideAppNativeAd,
                frameUnifiedNativeAd, ModelBannerNative.setModelViewNativeImage0(),
                ModelBannerNative.setModelViewNativeVideo0(),
                false,
                0);
    }
    private void setShowHideAppNativeAd(int intHideShow){
        // A positive value from the ad code hides the ad frame; other values leave it visible.
        if(intHideShow > 0){
            frameUnifiedNativeAd.setVisibility(View.GONE);
        }
    }
    private void setShowNativeAdAdmob(){
        // With paid ads off or no connection, no ad is requested and the frame is left as laid
        // out.
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            int typeId = 0;

            CheckNativeAdFrame checkNativeAdFrame = new CheckNativeAdFrame(this,
                    nativeAdmob,
                    "ca-app-pub-0000000000000000/2222222222",
                    frameUnifiedNativeAd,
                    typeId);
            // CheckNativeAdFrame receives the current ad and returns the one to keep. That ad is
            // stored so onDestroy can release it.
            nativeAdmob = checkNativeAdFrame.checkNativeAdShow();
        }
    }
}
