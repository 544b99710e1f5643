/*
 * Lists companies read from the local database, filters them as the user types, and opens the
 * drugs linked to a tapped company, sometimes after a rewarded ad. onCreate attaches an empty
 * adapter, then readableListSQLite shows a loading panel and hands setSyncRunId to RunSyncApp.
 * When that callback gets 1, it loads arrayList, swaps the panels and offers an in-app banner.
 * Every text change builds a filtered copy of arrayList and a fresh adapter. Taps from the adapter
 * arrive at onSetDrug, which either opens the linked drugs at once or first shows the ad held in
 * rewardedAd and continues from that ad's dismiss or failure callback.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.models.ModelCompany;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityCompanySearch extends AppCompatActivity {

    /**
     * Content panel with the search box and list, kept hidden until the company list has been
     * read.
     */
    private LinearLayout linearActivityCompanySearch;
    /**
     * Loading panel, with its label and icon below, shown in place of the content while the list
     * is read.
     */
    private LinearLayout linearRunSyncListData;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;

    private RecyclerView recyclerCompanyView;
    private FrameLayout frameAppBanner;

    private RecyclerCompanySearch adapter;
    /**
     * Full, unfiltered company list that every search starts from. It stays empty until
     * setSyncRunId replaces it, so typing before then shows nothing.
     */
    private ArrayList<ModelCompany> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search);

        linearActivityCompanySearch = findViewById(R.id.linearActivityCompanySearchId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        SearchView searchCompanyView = findViewById(R.id.searchSearchRecyclerViewForeId);
        recyclerCompanyView = findViewById(R.id.recyclerSearchRecyclerViewForeId);
        frameAppBanner = findViewById(R.id.frameActivityCompanySearchAppBannerId);

        CheckHandleBackPressed checkBackPressedApp = new CheckHandleBackPressed(this,1);
        checkBackPressedApp.appBackPressed();

        recyclerCompanyView.setLayoutManager(new LinearLayoutManager(this));
        // Attaches an adapter over the still-empty list so the RecyclerView has one before data
        // arrives. The last argument is the search text, empty because nothing has been typed yet.
        // The adapter reports taps back through onSetDrug.
        adapter = new RecyclerCompanySearch(this::onSetDrug,arrayList,"");
        recyclerCompanyView.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchCompanyView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Filtering happens only on text change. Both handlers return false, which leaves the
        // SearchView's own default handling in place.
        searchCompanyView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArray(newText);
                return false;
            }
        });

        readableListSQLite();

        // The rewarded ad is requested only here. checkLoadRewardedAd repeats these checks and
        // also skips loading when an ad is already held.
        if(CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)){
            checkLoadRewardedAd();
        }
    }

    private void readableListSQLite(){
        linearActivityCompanySearch.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.production_drug_search));
        imgIconRunSyncListData.setImageResource(R.mipmap.icon_search_company);

        // The sync runs with id 1 and reports back through setSyncRunId, which acts only on that
        // same id.
        RunSyncApp runSyncApp = new RunSyncApp(this,this::setSyncRunId,1);
        runSyncApp.run();
    }

    /**
     * Any id other than 1 is ignored, so the loading panel stays on screen.
     */
    private void setSyncRunId(int syncRunID){
        if(syncRunID == 1){
            // Replaces the list reference rather than filling the old list, so the adapter built
            // in onCreate still points at the empty list and has to be rebuilt below.
            arrayList = SetDrugSQLite.listCompanySearch(this);

            linearActivityCompanySearch.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);

            adapter = new RecyclerCompanySearch(this::onSetDrug,arrayList,"");
            recyclerCompanyView.setAdapter(adapter);

            // The in-app banner is only offered once the list is on screen.
            setShowAppBannerAd();
        }
    }

    /**
     * Keeps each company for which CheckSearchContains accepts the entered text against its
     * English or Arabic name or country, in the list's own order. It then shows the matches
     * through a new adapter that is given the same text. Example: if one of three loaded companies
     * is accepted, the new adapter holds just that one.
     */
    private void setSearchArray(String strEntered){
        ArrayList<ModelCompany> arrayListSearch = new ArrayList<>();

        for (ModelCompany companyFName : arrayList){

            boolean boo = CheckSearchContains.checkContainsStrListParamString(strEntered,companyFName.getCompanyNameEn(),
                    companyFName.getCompanyNameAr(),companyFName.getCountryEn(),companyFName.getCountryAr());


            if(boo){
                arrayListSearch.add(companyFName);
            }
        }

        adapter = new RecyclerCompanySearch(this::onSetDrug,arrayListSearch,strEntered);
        recyclerCompanyView.setAdapter(adapter);
    }
    /**
     * Tap handler for the adapter. checkShowRewarded returns false only when a rewarded ad is
     * held, so showRewardedVideoAd is never reached with a null rewardedAd.
     */
    private void onSetDrug(String strMessage, int intLinkId){
        if(checkShowRewarded()) {
            onSetDrugByInterstitialAd(strMessage,intLinkId);
        }else{
            showRewardedVideoAd(strMessage,intLinkId);
        }
    }
    /**
     * Runs the tapped action itself. Only the message setLinkAllDrugByCompanyId does anything, and
     * a message that fails checkBooStr is ignored.
     */
    private void onSetDrugByInterstitialAd(String strMessage, int intLinkId) {
        if(CheckAllApp.checkBooStr(strMessage)){
            if(strMessage.equals("setLinkAllDrugByCompanyId")){
                setShowDrugByLinkedItems(intLinkId);
            }
        }
    }

    /**
     * Ids of zero or below, and the id 10, are ignored. Otherwise the linked drugs are counted
     * first, so the drug screen opens only when there is at least one row; with none, a toast is
     * shown instead.
     */
    private void setShowDrugByLinkedItems(int intLinkId){
        if(intLinkId > 0 && intLinkId != 10){
            int rowNumber = SetDrugSQLite.rowDrugByCompanyId(this,intLinkId);

            if(rowNumber > 0){
                Intent intent = new Intent(ActivityCompanySearch.this,ActivityShowDrugByLinkedItems.class);
                // The extras tell the drug screen which kind of link the id belongs to and which
                // company it names.
                intent.putExtra("typeLinkId","setByCompanyId");
                intent.putExtra("linkId",intLinkId);
                startActivity(intent);
            }else{
                CheckAllApp.setMesToastLong(this,getString(R.string.done_data_link));
            }
        }
    }

    private void setShowAppBannerAd(){
        CheckAppAd checkAppAd = new CheckAppAd();

        // Passing setShowHideAppBannerAd lets the ad code hide the frame afterwards.
        if(checkAppAd.checkAppBannerNativeImageVideo(this,1)){
            checkAppAd.showAppBannerAd(this,this::setShowHideAppBannerAd,
                    frameAppBanner,
                    ModelBannerNative.setModelViewBanner0(),
                    false);
        }
    }
    private void setShowHideAppBannerAd(int intHideShow){
        // Only a positive value hides the banner frame; zero or less leaves it as it is.
        if(intHideShow > 0){
            frameAppBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the loaded rewarded ad. It is null before loading ends, after a failed load, and after
     * the ad has been shown or failed to show. Loading starts only from onCreate, so once the ad
     * is used up, later taps run their action directly.
     */
    private RewardedAd rewardedAd;
    private void checkLoadRewardedAd(){
        // The null check keeps an ad that is already loaded from being replaced.
        if(CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this) && rewardedAd == null){
            loadRewardedAd();
        }
    }
    private void loadRewardedAd() {
        String rewardedAdUnitId = "ca-app-pub-0000000000000000/1111111111";
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading finishes later through this callback. Until onAdLoaded runs, rewardedAd stays
        // null and taps go straight to the action.
        RewardedAd.load(this, rewardedAdUnitId,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd mRewardedAd) {
                        rewardedAd = mRewardedAd;
                    }
                });
    }

    /**
     * Needs rewardedAd to be non-null, which onSetDrug ensures. The callback is set before show so
     * the tapped action still runs whether the ad is dismissed or fails to show.
     */
    private void showRewardedVideoAd(String key,int setId){

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Clearing the field makes the next tap skip the ad, since checkShowRewarded then
                // returns true.
                rewardedAd = null;
                onSetDrugByInterstitialAd(key,setId);
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                onSetDrugByInterstitialAd(key,setId);
            }
        });

        // Only a positive reward amount is reported to CheckAd. The tapped action itself waits for
        // the dismiss callback above.
        rewardedAd.show(this, rewardItem -> {
            if(rewardItem.getAmount() > 0){
                CheckAd.endUpdateSharedRewardedAd(this);
            }
        });
    }

    // true when the action may run without showing the rewarded ad first
    private boolean checkShowRewarded(){
        // Cases: paid ads off gives true; paid ads on with no ad loaded gives true; paid ads on
        // with an ad loaded gives whatever CheckAd.checkSharedRewardedAd returns.
        boolean boo = true;

        if(CheckAd.checkPaidAd(this)){
            if(rewardedAd != null){
                boo = CheckAd.checkSharedRewardedAd(this);
            }
        }

        return boo;
    }
}
