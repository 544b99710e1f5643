/*
 * Shows a searchable list of scientific drug names and acts on taps: sharing a link, opening
 * details, or listing the drugs tied to a scientific name. onCreate wires the search box and
 * RecyclerView, starts a sync whose callback loads the full list from SQLite and reveals the
 * layout, and requests a rewarded ad when ads apply. Each query change filters the full list by
 * English or Arabic name into a new adapter. Taps go through onSetDrug, which runs the action
 * directly or after a loaded ad closes or fails to show.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckShareDrug;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityScientificSearch extends AppCompatActivity {

    private LinearLayout linearActivityScientificSearch, linearRunSyncListData;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;

    /**
     * The full list that every search scans; empty until the sync callback replaces it.
     */
    private ArrayList<ModelScientific> arrayList = new ArrayList<>();

    private RecyclerView recyclerScientificView;
    private RecyclerScientificSearch adapter;

    /**
     * Null when no ad is loaded or after one has been shown or failed to show.
     */
    private RewardedAd rewardedAdScientificSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientific_search);

        linearActivityScientificSearch = findViewById(R.id.linearActivityScientificSearchId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        SearchView searchScientificView = findViewById(R.id.searchSearchRecyclerViewForeId);
        recyclerScientificView = findViewById(R.id.recyclerSearchRecyclerViewForeId);

        new CheckHandleBackPressed(ActivityScientificSearch.this, 1).appBackPressed();

        recyclerScientificView.setLayoutManager(new LinearLayoutManager(ActivityScientificSearch.this));
        // An adapter over the empty list is attached so the view is ready before the data arrives.
        adapter = new RecyclerScientificSearch(this::onSetDrug, arrayList, "");
        recyclerScientificView.setAdapter(adapter);

        SearchManager search = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchScientificView.setSearchableInfo(search.getSearchableInfo(getComponentName()));
        searchScientificView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                setSearchArray(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        readableListSQLite();

        if (CheckAd.checkPaidAd(ActivityScientificSearch.this) && CheckAllApp.checkInternet(ActivityScientificSearch.this)) {
            checkLoadRewardedAdScientificSearch();
        }
    }

    /**
     * The progress panel stays visible until setSyncRunId receives id 1 from the sync run.
     */
    private void readableListSQLite() {
        linearActivityScientificSearch.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.scientific_names));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);
        new RunSyncApp(ActivityScientificSearch.this, this::setSyncRunId, 1).run();
    }

    private void setSyncRunId(int getId) {
        if (getId == 1) {
            // Replaces the field instead of filling it, so filters run later use the new list.
            arrayList = SetDrugSQLite.listScientificSearch(ActivityScientificSearch.this);

            linearActivityScientificSearch.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);

            adapter = new RecyclerScientificSearch(this::onSetDrug, arrayList, "");
            recyclerScientificView.setAdapter(adapter);
        }
    }

    /**
     * Keeps entries whose English or Arabic scientific name matches the query; the adapter also
     * receives the query text.
     */
    private void setSearchArray(String getSearch) {
        ArrayList<ModelScientific> arrayListSearch = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ModelScientific modelScientific = arrayList.get(i);
            if (CheckSearchContains.checkContainsStrListParamString(getSearch, modelScientific.getScientificNameEn(), modelScientific.getScientificNameAr())) {
                arrayListSearch.add(modelScientific);
            }
        }
        adapter = new RecyclerScientificSearch(this::onSetDrug, arrayListSearch, getSearch);
        recyclerScientificView.setAdapter(adapter);
    }

    /**
     * Entry point for every adapter callback: run at once, or show the ad first.
     */
    private void onSetDrug(@NonNull String getKey, int getId) {
        if (checkShowRewarded()) {
            onSetDrugByShowRewarded(getKey, getId);
        } else {
            showRewardedVideoScientificSearch(getKey, getId);
        }
    }

    private void onSetDrugByShowRewarded(@NonNull String getKey, int getId) {
        if (CheckAllApp.checkBooStr(getKey)) {
            switch (getKey) {
                // The three share keys share one branch, and the key is passed on to choose what
                // is shared.
                case "setShareScientificById":
                case "setShareCompanyById":
                case "setShareProxyById":
                    // Positive ids other than 10 are acted on; 0, negatives and 10 do nothing.
                    if (getId > 0 && getId != 10) {
                        CheckShareDrug.setShareOnlyTabLinkById(ActivityScientificSearch.this, getKey, getId);
                    }
                    break;
                case "setScientificDetails":
                    // Id checks are left to setShowScientificDetails.
                    setShowScientificDetails(getId);
                    break;
                case "setLinkAllDrugByScientificId":
                    if (getId > 0 && getId != 10) {
                        setShowDrugByLinkedItems(getId);
                    }
                    break;
            }
        }
    }

    private void setShowScientificDetails(int getId) {
        if (getId > 0 && getId != 10) {
            Intent intent = new Intent(ActivityScientificSearch.this, ShowScientificDetails.class);
            intent.putExtra("scientificId", getId);
            startActivity(intent);
        }
    }

    /**
     * The drug count is looked up first, so a scientific name with no linked drugs gives a long
     * toast instead of an empty list screen.
     */
    private void setShowDrugByLinkedItems(int getId) {
        if (getId > 0 && getId != 10) {
            int count_scientific_id = SetDrugSQLite.rowDrugByScientificId(ActivityScientificSearch.this, getId);
            if (count_scientific_id > 0) {
                Intent intent = new Intent(ActivityScientificSearch.this, ActivityShowDrugByLinkedItems.class);
                intent.putExtra("typeLinkId", "setByScientificId");
                intent.putExtra("linkId", getId);
                startActivity(intent);
            } else {
                CheckAllApp.setMesToastLong(ActivityScientificSearch.this, getString(R.string.done_data_link));
            }
        }
    }

    /**
     * Skips the request when an ad is already held, so repeated calls do not load twice.
     */
    private void checkLoadRewardedAdScientificSearch() {
        if (CheckAd.checkPaidAd(ActivityScientificSearch.this) && CheckAllApp.checkInternet(ActivityScientificSearch.this) && rewardedAdScientificSearch == null) {
            loadRewardedAdScientificSearch();
        }
    }

    /**
     * The result arrives asynchronously and only sets the field; a failure leaves it null, so taps
     * take the direct path.
     */
    private void loadRewardedAdScientificSearch() {
        RewardedAd.load(ActivityScientificSearch.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAdScientificSearch = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd getRewardedAd) {
                        rewardedAdScientificSearch = getRewardedAd;
                    }
                });
    }

    private void showRewardedVideoScientificSearch(String getKey, int getId) {
        // Registered before show so that dismissal or failure reaches this callback.
        rewardedAdScientificSearch.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // On either failure or dismissal the ad is dropped and the original action still
                // runs.
                rewardedAdScientificSearch = null;
                onSetDrugByShowRewarded(getKey, getId);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAdScientificSearch = null;
                onSetDrugByShowRewarded(getKey, getId);
            }
        });
        rewardedAdScientificSearch.show(ActivityScientificSearch.this,
                rewardItem -> {
                    // The stored reward state is updated only for a positive reward amount.
                    if (rewardItem.getAmount() > 0) {
                        CheckAd.endUpdateSharedRewardedAd(ActivityScientificSearch.this);
                    }
                });
    }

    /**
     * Reads as (adsApply && adLoaded) ? checkSharedRewardedAd : true, so with no ad held the
     * action always runs directly.
     */
    private boolean checkShowRewarded() {
        return CheckAd.checkPaidAd(ActivityScientificSearch.this) && rewardedAdScientificSearch != null ?
                CheckAd.checkSharedRewardedAd(ActivityScientificSearch.this) :
                true;
    }
}
