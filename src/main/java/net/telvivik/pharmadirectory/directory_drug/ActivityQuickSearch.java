/*
 * Shows a searchable list of drugs and sends taps on results to detail screens, linked-drug lists,
 * notice fragments or a contribution form, with a rewarded ad played first when one is due.
 * onCreate sets up the spinner, the search box and the RecyclerView, then starts a sync whose
 * callback loads the full drug list from SQLite into arrayList and reveals the search layout. Each
 * query change filters that full list into a new adapter, matching drug names only or also
 * scientific names, depending on the spinner mode. Item callbacks enter onSetDrug, which either
 * runs the action at once or plays the loaded ad and runs the action after the ad closes or fails
 * to show.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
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
import net.telvivik.pharmadirectory.CheckDrugActivity;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteConAll;
import net.telvivik.pharmadirectory.contribute_user.StartUpdateAddConUser;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityQuickSearch extends AppCompatActivity {

    private LinearLayout linearActivityQuickSearch, linearRunSyncListData;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;

    /**
     * Holds the full, unfiltered list that every search scans; it stays empty until the sync
     * callback replaces it, so searches before then find nothing.
     */
    private ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
    /**
     * Static, so all instances share it; set in onCreate and passed to each adapter built
     * afterwards.
     */
    private static boolean isPaid;

    private SearchView searchQuickView;
    private Spinner spinnerQuick;
    private ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Holds the selected spinner position; only the value 2 switches searching to include
     * scientific names.
     */
    private int typeSpinnerId;

    private RecyclerView recyclerQuickView;
    private RecyclerQuickSearch adapter;

    /**
     * Null when no ad has loaded, when loading failed, or after an ad was shown or failed to show.
     */
    private RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_search);

        linearActivityQuickSearch = findViewById(R.id.linearActivityQuickSearchId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        searchQuickView = findViewById(R.id.searchSearchSpinnerViewForeId);
        spinnerQuick = findViewById(R.id.spinnerSearchSpinnerViewForeId);
        recyclerQuickView = findViewById(R.id.recyclerGeneralViewForeId);

        isPaid = CheckRolePaid.checkPaidRoleAll(ActivityQuickSearch.this);
        new CheckHandleBackPressed(ActivityQuickSearch.this, 2).appBackPressed();

        recyclerQuickView.setLayoutManager(new LinearLayoutManager(ActivityQuickSearch.this));
        // Attaches an adapter over the still-empty list so the RecyclerView has an adapter before
        // the sync completes.
        adapter = new RecyclerQuickSearch(ActivityQuickSearch.this, this::onSetDrug, arrayList, CheckRolePaid.checkPaidRoleAll(ActivityQuickSearch.this), 0, "");
        recyclerQuickView.setAdapter(adapter);
        typeSpinnerId = 0;

        adapterSpinner = ArrayAdapter.createFromResource(ActivityQuickSearch.this,
                R.array.select_search_quick, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerQuick.setAdapter(adapterSpinner);
        spinnerQuick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so choosing the third entry
                // gives typeSpinnerId 2 and the scientific mode.
                setOnTypeSpinnerId((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerQuick.setSelection(0);
            }
        });

        SearchManager search = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchQuickView.setSearchableInfo(search.getSearchableInfo(getComponentName()));
        searchQuickView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Rebuilds the result list on every keystroke; returning false leaves the
                // SearchView's default handling in place.
                setSearchArray(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        readableListSQLite();

        // An ad is requested only when ads apply to this user and the device is online; otherwise
        // rewardedAd stays null and taps run their actions directly.
        if (CheckAd.checkPaidAd(ActivityQuickSearch.this) && CheckAllApp.checkInternet(ActivityQuickSearch.this)) {
            checkLoadRewardedAd();
        }
    }

    /**
     * Hides the search layout behind a progress panel until the sync reports back through
     * setSyncRunId.
     */
    private void readableListSQLite() {
        linearActivityQuickSearch.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.quick_search));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);
        new RunSyncApp(ActivityQuickSearch.this, this::setSyncRunId, 1).run();
    }

    /**
     * Only id 1 loads the data and swaps the panels back; any other id leaves the progress panel
     * showing.
     */
    private void setSyncRunId(int getId) {
        if (getId == 1) {
            arrayList = SetDrugSQLite.listCheckQuickSearch(ActivityQuickSearch.this);

            linearActivityQuickSearch.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);

            // Rebuilt with an empty search string, so the first list shows no query text.
            adapter = new RecyclerQuickSearch(ActivityQuickSearch.this, this::onSetDrug, arrayList, isPaid, 0, "");
            recyclerQuickView.setAdapter(adapter);
        }
    }

    /**
     * Clearing the query removes text typed under the previous mode, so it is not carried into the
     * new matching rule.
     */
    private void setOnTypeSpinnerId(int getId) {
        typeSpinnerId = getId;
        searchQuickView.setQuery("", true);
    }

    private void setSearchArray(String getSearch) {
        if (typeSpinnerId == 2) {
            setSearchArrayDrugScientific(getSearch);
        } else {
            setSearchArrayDrug(getSearch);
        }
    }

    /**
     * Builds a new list from the full arrayList and keeps entries whose English or Arabic drug
     * name matches the query; the full list itself is never changed.
     */
    private void setSearchArrayDrug(String getSearch) {
        ArrayList<ModelAllDrug> arrayListSearch = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {

            ModelAllDrug modelAllDrug = arrayList.get(i);
            if (CheckSearchContains.checkContainsStrListParamString(getSearch, modelAllDrug.getDrugNameEn(), modelAllDrug.getDrugNameAr())) {
                arrayListSearch.add(modelAllDrug);
            }
        }
        // Mode 0 and the query go to the adapter, which gets a fresh instance on every change.
        adapter = new RecyclerQuickSearch(ActivityQuickSearch.this, this::onSetDrug, arrayListSearch, isPaid, 0, getSearch);
        recyclerQuickView.setAdapter(adapter);
    }

    /**
     * Same as name search but also checks the English and Arabic scientific names, and passes mode
     * 1 to the adapter.
     */
    private void setSearchArrayDrugScientific(String getSearch) {
        ArrayList<ModelAllDrug> arrayListSearch = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ModelAllDrug modelAllDrug = arrayList.get(i);
            if (CheckSearchContains.checkContainsStrListParamString(getSearch, modelAllDrug.getDrugNameEn(), modelAllDrug.getDrugNameAr(), modelAllDrug.getScientificNameEn(), modelAllDrug.getScientificNameAr())) {
                arrayListSearch.add(modelAllDrug);
            }
        }
        adapter = new RecyclerQuickSearch(ActivityQuickSearch.this, this::onSetDrug, arrayListSearch, isPaid, 1, getSearch);
        recyclerQuickView.setAdapter(adapter);
    }

    /**
     * Receives the drug id from onSetDrugByRewarded; only a positive answer in the dialog goes on
     * to the contribution checks.
     */
    private void setDialogBuilderFires(int getIdELinkId) {
        CheckAllApp.setShowDialog(ActivityQuickSearch.this, is_send -> {
                    if (is_send) {
                        setUpdateAddConUser(getIdELinkId);
                    }
                },
                getString(R.string.non_name_simial), getString(R.string.input_but), getString(R.string.not_now));
    }

    /**
     * The four conditions short-circuit in order: user role, no existing contribution of this type
     * for the user and id (count 0), the update-date check, then a positive id. A later check is
     * not evaluated once an earlier one fails.
     */
    private void setUpdateAddConUser(int getId) {
        if (CheckUserActivity.checkUserRoleReasonAction(ActivityQuickSearch.this, true) &&
                CheckAllApp.setCheckBool(ActivityQuickSearch.this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(ActivityQuickSearch.this,
                        new CheckUser(ActivityQuickSearch.this).userId(), getId, "updaetScientificDrugId") == 0)
                && CheckDrugActivity.checkNewUpdateDate(ActivityQuickSearch.this, getString(R.string.dow_up_new_con)) &&
                CheckAllApp.setCheckBool(ActivityQuickSearch.this, getString(R.string.not_data_id), getId > 0)) {
            Intent intent = new Intent(ActivityQuickSearch.this, StartUpdateAddConUser.class);
            // The id and key extras tell StartUpdateAddConUser which record and which kind of
            // contribution to open.
            intent.putExtra("idIntent", getId);
            intent.putExtra("keyIntent", "updaetScientificDrugId");
            startActivity(intent);
        }
    }

    /**
     * Replaces whatever fragment is in the frame; a null fragment is ignored.
     */
    private void getByFragment(Fragment getFragment) {
        if (getFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameQuickSearchFragId, getFragment).commit();
        }
    }

    /**
     * Entry point for every item callback from the adapter: run now, or play the ad first.
     */
    private void onSetDrug(String getKey, int getId, int getIdELinkId) {
        if (checkShowRewarded()) {
            onSetDrugByRewarded(getKey, getId, getIdELinkId);
        } else {
            showRewardedVideoAd(getKey, getId, getIdELinkId);
        }
    }

    private void onSetDrugByRewarded(String getKey, int getId, int getIdELinkId) {
        // An empty or unknown key does nothing.
        if (CheckAllApp.checkBooStr(getKey)) {
            switch (getKey) {
                case "setCheckPaidAddOrderByList":
                    getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(ActivityQuickSearch.this))));
                    break;
                case "setDrugDetails":
                    if (getId > 0) {
                        setShowDrugDetailsOnly(getId);
                    }
                    break;
                case "setDrugByScientificId":
                    // Both ids must be positive; a link id of 10 opens the contribution dialog for
                    // the drug instead of the linked list, e.g. (id 5, link 10) asks about drug 5,
                    // while (id 5, link 7) lists the drugs linked to 7.
                    if (getId > 0 && getIdELinkId > 0) {
                        if (getIdELinkId != 10) {
                            setShowDrugByLinkedItems(getIdELinkId);
                        } else {
                            setDialogBuilderFires(getId);
                        }
                    }
                    break;
                case "setNotPaidShowPrice":
                    getByFragment(new ShowNoticeServicesPaidUserFrag(CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.show_price_drug_paid), "000000")));
                    break;
            }
        }
    }

    /**
     * Opens the linked-drug list keyed by scientific id; the caller has already checked that the
     * id is positive.
     */
    private void setShowDrugByLinkedItems(int getIdLink) {
        Intent intent = new Intent(ActivityQuickSearch.this, ActivityShowDrugByLinkedItems.class);
        intent.putExtra("typeLinkId", "setByScientificId");
        intent.putExtra("linkId", getIdLink);
        startActivity(intent);
    }

    private void setShowDrugDetailsOnly(int getId) {
        if (getId > 0) {
            Intent intent = new Intent(ActivityQuickSearch.this, ShowDrugScientificDetails.class);
            intent.putExtra("id", getId);
            startActivity(intent);
        }
    }

    /**
     * Guards against a second load while an ad is already held, in addition to the same checks
     * made in onCreate.
     */
    private void checkLoadRewardedAd() {
        if (CheckAd.checkPaidAd(ActivityQuickSearch.this) && CheckAllApp.checkInternet(ActivityQuickSearch.this) && rewardedAd == null) {
            loadRewardedAd();
        }
    }

    /**
     * Loading is asynchronous; the callbacks only set the field, so a tap before loading finishes
     * takes the direct path in checkShowRewarded.
     */
    private void loadRewardedAd() {
        RewardedAd.load(ActivityQuickSearch.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd getRewardedAd) {
                        rewardedAd = getRewardedAd;
                    }
                });
    }

    private void showRewardedVideoAd(String getKey, int getId, int getIdELinkId) {
        // The callback must be set before show so that the closing or failure events reach it.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The action still runs when the ad cannot be shown, so a tap is never lost.
                rewardedAd = null;
                onSetDrugByRewarded(getKey, getId, getIdELinkId);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The shown ad is dropped and no new one is requested in this class after
                // onCreate, so later taps run directly.
                rewardedAd = null;
                onSetDrugByRewarded(getKey, getId, getIdELinkId);
            }
        });
        rewardedAd.show(ActivityQuickSearch.this,
                rewardItem -> {
                    // The stored reward state is updated only when a positive reward is granted.
                    if (rewardItem.getAmount() > 0) {
                        CheckAd.endUpdateSharedRewardedAd(ActivityQuickSearch.this);
                    }
                });
    }

    /**
     * Parsed as (adsApply && adLoaded) ? checkSharedRewardedAd : true, so with no ad loaded the
     * result is true and the action runs without an ad; the ad plays only when an ad is held and
     * the check returns false.
     */
    private boolean checkShowRewarded() {
        return CheckAd.checkPaidAd(ActivityQuickSearch.this) && rewardedAd != null ?
                CheckAd.checkSharedRewardedAd(ActivityQuickSearch.this) :
                true;
    }
}
