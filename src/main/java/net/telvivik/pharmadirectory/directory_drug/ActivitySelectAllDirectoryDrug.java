/*
 * A hub screen for the drug directory where each tile opens its own search activity: all drugs,
 * scientific name, proxy, company or proxy branch addresses. Only the address tile needs an
 * internet connection. The screen also runs two ad paths. An AdMob banner sits in a container that
 * starts hidden and is handed to CheckAdListenerApp. An in-app native video ad goes into
 * frameAdApp. The banner's AdView is paused, resumed and destroyed along with the activity
 * lifecycle.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.ump.CheckAdListenerApp;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.company.address_proxy.ShowSearchAddressProxy;

public class ActivitySelectAllDirectoryDrug extends AppCompatActivity {

    private AdView adView;
    private LinearLayout linearAd;
    private FrameLayout frameAdApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_all_directory_drug);

        LinearLayout linearDrugSearchAll = findViewById(R.id.linearDrugSearchAllDrugId);
        LinearLayout linearSearchByScientific = findViewById(R.id.linearSearchByAllNameScientificId);
        LinearLayout linearSearchByProxy = findViewById(R.id.linearSearchByAllNameProxyId);
        LinearLayout linearSearchByCompany = findViewById(R.id.linearSearchByAllNameCompanyId);
        LinearLayout linearAddressProxyBranch = findViewById(R.id.linearAddressProxyBranchId);

        linearAd = findViewById(R.id.linearAdBannerSelectAllDirectoryDrugId);
        adView = findViewById(R.id.adBannerSelectAllDirectoryDrugId);

        frameAdApp = findViewById(R.id.frameAdAppNativeActivitySelectAllDirectoryDrugId);

        // check appBackPressed
        new CheckHandleBackPressed(this, 2).appBackPressed();

        // The banner container starts hidden; CheckAdListenerApp receives it together with adView
        // after the load is requested.
        linearAd.setVisibility(View.GONE);

        linearDrugSearchAll.setOnClickListener(view -> {
            setSearchAllDrug();
        });

        loadBanner();
        setShowAppVideoNativeAd();

        linearSearchByScientific.setOnClickListener(view -> setActivityScientificSearch());

        linearSearchByProxy.setOnClickListener(view -> setActivityProxySearch());

        linearSearchByCompany.setOnClickListener(view -> setActivityCompanySearch());

        linearAddressProxyBranch.setOnClickListener(view -> setAddressProxyBranch());

        // ads
        CheckAdListenerApp checkAdListenerApp = new CheckAdListenerApp(this, adView, linearAd);
        checkAdListenerApp.setCheckAdListener();
        // ads

    }

    private void setActivityScientificSearch() {
        Intent intentScientific = new Intent(this, ActivityScientificSearch.class);
        startActivity(intentScientific);

    }

    private void setActivityProxySearch() {
        startActivity(new Intent(this, ActivityProxySearch.class));

    }

    private void setActivityCompanySearch() {
        startActivity(new Intent(this, ActivityCompanySearch.class));
    }

    private void setSearchAllDrug() {
        startActivity(new Intent(this, ActivitySearchAllDrug.class));
    }

    private void setAddressProxyBranch() {

        // Opens the address screen only when CheckAllApp.checkInternetToast reports a connection.
        if (CheckAllApp.checkInternetToast(this)) {
            startActivity(new Intent(this, ShowSearchAddressProxy.class));
        }

    }

    private void loadBanner() {
        // A banner is requested only when there is internet and CheckAd says ads apply; otherwise
        // CheckAd.checkLinearAdView handles the container with a paid-role flag of false.
        if (CheckAllApp.checkInternet(this) && CheckAd.checkPaidAd(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            boolean booPaidRole = false;
            CheckAd.checkLinearAdView(this, linearAd, booPaidRole);
        }
    }

    @Override
    public void onPause() {
        // Forwards the activity lifecycle to the banner so it stops work while the screen is
        // paused; the null check skips this if the view was not found.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void setShowAppVideoNativeAd() {
        CheckAppAd checkAppAd = new CheckAppAd();
        // The native ad is shown only when checkAppBannerNativeImageVideo allows it; the callback
        // hides frameAdApp when it reports a number above 0.
        if (checkAppAd.checkAppBannerNativeImageVideo(this, 3)) {
            checkAppAd.showAppNativeVideoAd(this,
                    num -> {
                        if (num > 0) {
                            frameAdApp.setVisibility(View.GONE);
                        }
                    },
                    frameAdApp,
                    ModelBannerNative.setModelViewNativeVideo0(),
                    false,
                    0);
        }
    }

}
