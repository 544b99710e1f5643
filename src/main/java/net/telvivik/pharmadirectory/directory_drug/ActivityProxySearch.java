/*
 * Lists proxy entries read from the local database, filters them as the user types, and opens the
 * drugs linked to a tapped entry, sometimes after a rewarded ad. onCreate attaches an empty
 * adapter, then readableListSQLite shows a loading panel and passes setSyncRunId to RunSyncApp. A
 * callback value of 1 loads arrayList, reveals the content and offers an in-app banner. Each text
 * change rebuilds a filtered copy and a new adapter. Taps reach onSetDrug, which runs the action
 * directly or first shows the ad held in rewardedAd and continues from that ad's dismiss or
 * failure callback.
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
import java.util.HashSet;
import java.util.Set;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityProxySearch extends AppCompatActivity {

    /**
     * Content panel with the search box and list, hidden until the proxy list has been read.
     */
    private LinearLayout linearActivityProxySearch;
    /**
     * Loading panel, with its label and icon below, shown instead of the content while the list is
     * read.
     */
    private LinearLayout linearRunSyncListData;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;

    private RecyclerView recyclerProxyView;
    private FrameLayout frameAppBanner;

    private RecyclerProxySearch adapter;
    /**
     * Full proxy list that every search filters. It is empty until setSyncRunId replaces it, so a
     * search typed earlier finds nothing.
     */
    private ArrayList<ModelProxy> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_search);

        linearActivityProxySearch = findViewById(R.id.linearActivityProxySearchId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        SearchView searchProxyView = findViewById(R.id.searchSearchRecyclerViewForeId);
        recyclerProxyView = findViewById(R.id.recyclerSearchRecyclerViewForeId);
        frameAppBanner = findViewById(R.id.frameActivityProxySearchAppBannerId);

        CheckHandleBackPressed checkBackPressedApp = new CheckHandleBackPressed(this,1);
        checkBackPressedApp.appBackPressed();

        recyclerProxyView.setLayoutManager(new LinearLayoutManager(this));
        // An adapter over the empty list is attached so the RecyclerView has one before data
        // arrives. The empty string is the search text, and taps come back through onSetDrug.
        adapter = new RecyclerProxySearch(this::onSetDrug,arrayList,"");
        recyclerProxyView.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchProxyView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Only text changes drive the filter. Returning false from both handlers keeps the
        // SearchView's default handling.
        searchProxyView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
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

        // The rewarded ad is requested only from here. checkLoadRewardedAd checks the same
        // conditions again and skips loading if an ad is already held.
        if(CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)){
            checkLoadRewardedAd();
        }
    }

    private void readableListSQLite(){
        linearActivityProxySearch.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.directory_proxy_yemen_search_drug));
        imgIconRunSyncListData.setImageResource(R.mipmap.icon_search_proxy);

        // Runs the sync with id 1. setSyncRunId answers only to that id.
        RunSyncApp runSyncApp = new RunSyncApp(this,this::setSyncRunId,1);
        runSyncApp.run();
    }

    private void setSyncRunId(int syncRunID) {
        // Other ids are ignored, leaving the loading panel on screen.
        if (syncRunID == 1) {
            // A new list object replaces the old one, so the adapter from onCreate still refers to
            // the empty list and is replaced below.
            arrayList = SetDrugSQLite.listProxySearch(this);

            linearActivityProxySearch.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);

            adapter = new RecyclerProxySearch(this::onSetDrug, arrayList, "");
            recyclerProxyView.setAdapter(adapter);

            // The banner is offered only once the list is visible.
            setShowAppBannerAd();
        }
    }

    /**
     * Builds the matches in list order and shows them through a new adapter that also receives the
     * entered text. Example: if two of five loaded entries pass the check, the new adapter holds
     * those two.
     */
    private void setSearchArray(String strEntered){
        ArrayList<ModelProxy> arrayListSearch = new ArrayList<>();

        for (ModelProxy item : arrayList){

            // Collects the English and Arabic names into a set for CheckSearchContains. If both
            // names are the same string, the set holds one entry, so that name is checked once.
            Set<String> set = new HashSet<>();
            set.add(item.getProxyNameEn());
            set.add(item.getProxyNameAr());

            boolean boo = CheckSearchContains.checkContainsStrListParamListHash(strEntered,set);

            if(boo){
                arrayListSearch.add(item);
            }
        }

        adapter = new RecyclerProxySearch(this::onSetDrug,arrayListSearch,strEntered);
        recyclerProxyView.setAdapter(adapter);
    }
    /**
     * Adapter tap handler. checkShowRewarded is false only while an ad is held, so
     * showRewardedVideoAd never sees a null rewardedAd.
     */
    private void onSetDrug(String strMessage, int intLinkId){
        if(checkShowRewarded()) {
            onSetDrugByRewardedAd(strMessage, intLinkId);
        }else{
            showRewardedVideoAd(strMessage,intLinkId);
        }
    }
    /**
     * Performs the tapped action. Only setLinkAllDrugByProxyId is handled, and a message that
     * fails checkBooStr does nothing.
     */
    private void onSetDrugByRewardedAd(String strMessage, int intLinkId) {
        if(CheckAllApp.checkBooStr(strMessage)){
            if(strMessage.equals("setLinkAllDrugByProxyId")){
                setShowDrugByLinkedItems(intLinkId);
            }
        }
    }

    private void setShowDrugByLinkedItems(int intLinkId){
        // Ids at or below zero, and the id 10, do nothing. Otherwise the linked drug rows are
        // counted, and the drug screen opens only when at least one exists; with none, a toast
        // appears instead.
        if(intLinkId > 0 && intLinkId != 10){
            int rowNumber = SetDrugSQLite.rowDrugByProxyId(this,intLinkId);

            if(rowNumber > 0){
                Intent intent = new Intent(ActivityProxySearch.this,ActivityShowDrugByLinkedItems.class);
                // The extras carry the link kind and the proxy id to the drug screen.
                intent.putExtra("typeLinkId","setByProxyId");
                intent.putExtra("linkId",intLinkId);
                startActivity(intent);
            }else{
                CheckAllApp.setMesToastLong(this,getString(R.string.done_data_link));
            }
        }
    }

    private void setShowAppBannerAd(){
        CheckAppAd checkAppAd = new CheckAppAd();

        if(checkAppAd.checkAppBannerNativeImageVideo(this,1)){
            // setShowHideAppBannerAd is handed over so the ad code can hide the frame later.
            checkAppAd.showAppBannerAd(this,
                    this::setShowHideAppBannerAd,
                    frameAppBanner,
                    ModelBannerNative.setModelViewBanner0(),
                    false);
        }
    }
    private void setShowHideAppBannerAd(int intHideShow){
        // A positive value hides the banner frame; zero or less keeps it.
        if(intHideShow > 0){
            frameAppBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Loaded rewarded ad, or null before loading finishes, after a failed load, and after it was
     * shown or failed to show. Since loading starts only in onCreate, taps after the ad is used
     * run their action directly.
     */
    private RewardedAd rewardedAd;
    private void checkLoadRewardedAd(){
        // Skipping when an ad is already held keeps that ad from being replaced.
        if(CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this) && rewardedAd == null){
            loadRewardedAd();
        }
    }
    private void loadRewardedAd() {
        String rewardedAdUnitId = "ca-app-pub-0000000000000000/3333333333";
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives later through this callback. Until onAdLoaded runs, rewardedAd is
        // null and taps skip the ad.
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
     * Requires a non-null rewardedAd, which onSetDrug guarantees. The content callback is
     * registered before show so the tapped action runs after either a dismiss or a failed show.
     */
    private void showRewardedVideoAd(String key,int setId){

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // With the field cleared, checkShowRewarded returns true on the next tap, so that
                // tap skips the ad.
                rewardedAd = null;
                onSetDrugByRewardedAd(key,setId);
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                onSetDrugByRewardedAd(key,setId);
            }
        });

        // A positive reward amount is reported to CheckAd. The action itself runs from the dismiss
        // callback, not here.
        rewardedAd.show(this, rewardItem -> {
            if(rewardItem.getAmount() > 0){
                CheckAd.endUpdateSharedRewardedAd(this);
            }
        });
    }

    // true when the action may run without showing the rewarded ad first
    private boolean checkShowRewarded(){
        // Cases: paid ads off gives true; paid ads on with no ad loaded gives true; paid ads on
        // with an ad loaded gives the result of CheckAd.checkSharedRewardedAd.
        boolean boo = true;

        if(CheckAd.checkPaidAd(this)){
            if(rewardedAd != null){
                boo = CheckAd.checkSharedRewardedAd(this);
            }
        }

        return boo;
    }

}
