/*
 * Menu screen with three entries, which open business search, recipes and job vacancies, plus one
 * native ad frame. setShowNativeAdAppAdmob picks the ad source: CheckAppAd with slot 6 either
 * shows the app's own native ad, or the code falls back to an AdMob native ad. The AdMob path runs
 * only with paid ads enabled and internet available. Any AdMob ad object is kept in nativeAdmob so
 * onDestroy can release it.
 */
package net.telvivik.pharmadirectory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.business.ShowSearchBusiness;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckNativeAdFrame;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.recipes.CheckDataRecipe;
import net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobAll;

public class MainMedicalActivity extends AppCompatActivity {

    /**
     * Null unless the AdMob path has loaded an ad; onDestroy relies on this.
     */
    private NativeAd nativeAdmob;

    private FrameLayout frameUnifiedNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_medical);

        LinearLayout linearShowMedicalBusiness = findViewById(R.id.linearShowMedicalBusinessId);
        LinearLayout linearShowMedicalRecipe = findViewById(R.id.linearShowMedicalRecipeId);
        LinearLayout linearShowMedicalVacanciesJob = findViewById(R.id.linearShowMedicalVacanciesJobId);

        frameUnifiedNativeAd = findViewById(R.id.frameAdAppAndAdUnifiedNativeMainMedicalId);

        CheckHandleBackPressed handleBackPressed = new CheckHandleBackPressed(this, 1);
        handleBackPressed.appBackPressed();

        linearShowMedicalBusiness.setOnClickListener(view -> showMedicalBusiness());
        linearShowMedicalRecipe.setOnClickListener(view -> showShowRecipe());
        linearShowMedicalVacanciesJob.setOnClickListener(view -> showShowVacanciesJob());

        // Chooses and loads the ad after the menu listeners are set.
        setShowNativeAdAppAdmob();

    }

    private void showMedicalBusiness() {
        startActivity(new Intent(this, ShowSearchBusiness.class));
    }

    private void showShowRecipe() {
        // Opens recipes through CheckDataRecipe instead of a direct Intent, passing zero ids, an
        // empty string and the "showRecipeByUser" mode.
        CheckDataRecipe.showCheckIntentRecipe(this, 0,
                0, "", "showRecipeByUser");
    }

    private void showShowVacanciesJob() {
        startActivity(new Intent(this, ShowVacanciesJobAll.class));
    }

    @Override
    protected void onDestroy() {
        // Only an AdMob ad needs destroying; the app-ad path leaves the field null.
        if (nativeAdmob != null) {
            nativeAdmob.destroy();
        }
        super.onDestroy();
    }

    private void setShowNativeAdAppAdmob() {
        if (new CheckAppAd().checkShowAdsMainOrAdsAdmob(this, 6)) {
            // Cleared so onDestroy skips destroy when the app's own ad is shown.
            nativeAdmob = null;
            setShowNativeAdApp();
        } else {
            setShowNativeAdAdmob();
        }
    }

    private void setShowNativeAdApp() {
        new CheckAppAd().showAppNativeImageVideoAdByShared(this, appAdId -> {
            // A positive id from the callback hides the frame; zero or a negative id leaves it as
            // it is.
            if (appAdId > 0) {
                frameUnifiedNativeAd.setVisibility(View.GONE);
            }
        }, frameUnifiedNativeAd, ModelBannerNative.setModelViewNativeImage0(),
                ModelBannerNative.setModelViewNativeVideo0(), false, 0);
    }

    private void setShowNativeAdAdmob() {
        // If paid ads are off or there is no internet, no request is made and nativeAdmob keeps
        // its current value.
        if (CheckAd.checkPaidAd(this)) {
            if (CheckAllApp.checkInternet(this)) {
                // CheckNativeAdFrame receives the current reference and returns the ad object to
                // keep for onDestroy.
                nativeAdmob = new CheckNativeAdFrame(this, nativeAdmob,
                        "ca-app-pub-0000000000000000/0000000000",
                        frameUnifiedNativeAd, 0).checkNativeAdShow();
            }
        }
    }

}
