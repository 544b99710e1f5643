/*
 * Shows a searchable list of drugs read from local storage, with a spinner that picks which name
 * fields the search text is matched against. Creating the screen hides the content behind a
 * loading panel, starts a sync run and swaps in the full list when the run reports back. Each
 * change of query text rebuilds a filtered copy of that list and a new adapter for it. Taps on
 * list items come back through one callback that may first show a rewarded ad, then open a details
 * screen, a linked-items screen, a notice fragment or a contribution dialog.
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

public class ActivitySearchAllDrug extends AppCompatActivity {

    /**
     * Full unfiltered list that every search filters from; it stays empty until the sync run
     * delivers the stored drugs, so searches typed before then match nothing.
     */
    private ArrayList<ModelAllDrug> arrayList = new ArrayList<>();

    /**
     * Static, so the value is shared by all instances and is overwritten each time a screen of
     * this kind is created.
     */
    private static boolean isPaid;

    private SearchView searchAllView;
    private Spinner spinnerAllDrug;
    private ArrayAdapter<CharSequence> adapterSpinner;
    private RecyclerView recyclerAllDrug;
    private RecyclerSearchAllDrug adapter;
    private LinearLayout linearActivitySearchAllDrug;

    private LinearLayout linearRunSyncListData;
    private ImageView imgIconRunSyncListData;
    private TextView textViewRunSyncListData;

    /**
     * Position chosen in the spinner; setSearchArray uses it to pick which fields are searched.
     */
    private int typeSpinnerId;

    /**
     * Loaded ad, or null when none has loaded yet or once one has been shown or has failed to
     * show; checkShowRewarded treats null as "go straight to the action".
     */
    private RewardedAd rewardedAdSearchAllDrug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all_drug);

        linearActivitySearchAllDrug = findViewById(R.id.linearActivitySearchAllDrugId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        searchAllView = findViewById(R.id.searchSearchSpinnerViewForeId);
        spinnerAllDrug = findViewById(R.id.spinnerSearchSpinnerViewForeId);
        recyclerAllDrug = findViewById(R.id.recyclerGeneralViewForeId);

        /** Check Paid Role All*/
        isPaid = CheckRolePaid.checkPaidRoleAll(this);

        CheckHandleBackPressed handleBackPressed = new CheckHandleBackPressed(this, 2);
        handleBackPressed.appBackPressed();

        recyclerAllDrug.setLayoutManager(new LinearLayoutManager(this));
        // Starts with the still-empty list so the view has an adapter before the stored data
        // arrives.
        adapter = new RecyclerSearchAllDrug(this, this::onSetDrug, arrayList,
                CheckRolePaid.checkPaidRoleAll(this), 0, "");
        recyclerAllDrug.setAdapter(adapter);

        typeSpinnerId = 0; // default

        adapterSpinner = ArrayAdapter.createFromResource(this, R.array.select_search_all, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAllDrug.setAdapter(adapterSpinner);

        spinnerAllDrug.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // ArrayAdapter reports each item's position as its id, so the stored type is
                // simply the spinner position.
                setOnTypeSpinnerId((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerAllDrug.setSelection(0);
            }
        });

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchAllView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchAllView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke rather than on submit; returning false leaves
                // the SearchView's default handling in place.
                setSearchArray(newText);
                return false;
            }
        });

        // Shows the loading panel and starts the run whose callback fills arrayList.
        readableListSQLite();

        // Ads are only loaded when both the ad check and the connection check pass; the loader
        // repeats these checks itself.
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            checkLoadRewardedAdDrugAllSearch();
        }
    }

    /**
     * ===== =====
     * ***** Read list sqlite *****
     */
    private void readableListSQLite(){
        // Content stays hidden until setSyncRunId receives run id 1.
        linearActivitySearchAllDrug.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.search_drug_scientific_name));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);

        new RunSyncApp(this, this::setSyncRunId, 1).run();
    }

    /**
     * ===== =====
     * ***** Run list sqlite *****
     */
    private void setSyncRunId(int runId) {
        // Only run id 1, the id passed by readableListSQLite, replaces the list and shows the
        // content; any other id leaves the loading panel up.
        if (runId == 1) {
            arrayList = SetDrugSQLite.listCheckAllDrugSearch(this);

            linearActivitySearchAllDrug.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);

            adapter = new RecyclerSearchAllDrug(this,
                    this::onSetDrug, arrayList, isPaid, 0, "");
            recyclerAllDrug.setAdapter(adapter);
        }
    }

    /**
     * ===== =====
     * ***** Drug *****
     */
    // check show drug details.
    private void onSetDrug(String keyId, int setId, int setDrugDetails) {
        // When checkShowRewarded returns false an ad is certain to be loaded, so showing it cannot
        // meet a null ad.
        if (checkShowRewarded()) {
            onSetDrugByRewarded(keyId, setId, setDrugDetails);
        } else {
            showRewardedVideoDrugAllSearch(keyId, setId, setDrugDetails);
        }
    }

    private void onSetDrugByRewarded(String keyId, int setId, int setDrugDetails) {
        // Unknown key ids fall through the switch and do nothing.
        if (CheckAllApp.checkBooStr(keyId)) {
            switch (keyId) {
                case "setDrugByScientificId":
                    // Both ids must be positive; a details value of 10 opens the contribution
                    // dialog for setId, any other value opens linked items. Example: setId 5 with
                    // details 10 asks about drug 5, while details 7 opens link 7.
                    if (setId > 0 && setDrugDetails > 0) {
                        if (setDrugDetails != 10) {
                            setShowDrugByLinkedItems(setDrugDetails);
                        } else {
                            setDialogBuilderFires(setId);
                        }
                    }
                    break;
                case "setCheckPaidAddOrderByList":
                    getByFragment(new ShowNoticeServicesPaidUserFrag(
                            CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(this))));
                    break;
                case "setNotPaidShowPrice":
                    getByFragment(new ShowNoticeServicesPaidUserFrag(
                            CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.show_price_drug_paid),
                                    "000000")));
                    break;
                case "setDrugDetails":
                    if (setId > 0) {
                        setShowDrugDetailsOnly(setId);
                    }
                    break;
            }
        }
    }

    /**
     * Opens the linked-items screen keyed by scientific id, passing the details value as the link
     * id.
     */
    private void setShowDrugByLinkedItems(int setDrugDetails) {
        Intent intent = new Intent(this, ActivityShowDrugByLinkedItems.class);
        intent.putExtra("typeLinkId", "setByScientificId");
        intent.putExtra("linkId", setDrugDetails);
        startActivity(intent);
    }

    private void setShowDrugDetailsOnly(int setId) {
        Intent intent = new Intent(this, ShowDrugScientificDetails.class);
        intent.putExtra("id", setId);
        startActivity(intent);
    }

    /**
     * ===== =====
     * ***** Spinner *****
     */
    // check select spinner.
    private void setOnTypeSpinnerId(int setTypeSpinnerId) {
        // Clears the typed text so the query entered under the previous mode is not kept under the
        // new one.
        typeSpinnerId = setTypeSpinnerId;
        searchAllView.setQuery("", true);
    }

    /**
     * ===== =====
     * ***** Search *****
     */
    // check search spinner.
    private void setSearchArray(String getQueryText) {
        // Spinner positions 2 and 3 widen the match to more name fields; positions 0 and 1 and any
        // other value search trade names only.
        if (typeSpinnerId == 2) {
            setSearchArrayDrugScientific(getQueryText);
        } else if (typeSpinnerId == 3) {
            setSearchArrayDrugScientificProxy(getQueryText);
        } else {
            setSearchArrayDrug(getQueryText);
        }
    }

    /**
     * Matches English and Arabic trade names; the adapter gets mode 0 and the query text.
     */
    private void setSearchArrayDrug(String getQueryText) {
        ArrayList<ModelAllDrug> arrayList2 = new ArrayList<>();
        // The full list is never changed here; a fresh filtered list is built and a new adapter is
        // created for it on every change of the text.
        for (ModelAllDrug drug : arrayList) {
            if (CheckSearchContains.checkContainsStrListParamString(getQueryText,
                    drug.getDrugNameEn(), drug.getDrugNameAr())) {
                arrayList2.add(drug);
            }
        }
        adapter = new RecyclerSearchAllDrug(this, this::onSetDrug, arrayList2,
                isPaid, 0, getQueryText);
        recyclerAllDrug.setAdapter(adapter);
    }

    /**
     * Adds the English and Arabic scientific names to the matched fields and passes mode 1 to the
     * adapter.
     */
    private void setSearchArrayDrugScientific(String getQueryText) {
        ArrayList<ModelAllDrug> arrayList2 = new ArrayList<>();
        for (ModelAllDrug drug : arrayList) {
            if (CheckSearchContains.checkContainsStrListParamString(getQueryText,
                    drug.getDrugNameEn(), drug.getDrugNameAr(),
                    drug.getScientificNameEn(), drug.getScientificNameAr())) {
                arrayList2.add(drug);
            }
        }
        adapter = new RecyclerSearchAllDrug(this, this::onSetDrug, arrayList2,
                isPaid, 1, getQueryText);
        recyclerAllDrug.setAdapter(adapter);
    }

    /**
     * Widest match: trade names, scientific names and the Arabic proxy name, with mode 2 passed to
     * the adapter.
     */
    private void setSearchArrayDrugScientificProxy(String getQueryText) {
        ArrayList<ModelAllDrug> arrayList2 = new ArrayList<>();
        for (ModelAllDrug drug : arrayList) {
            if (CheckSearchContains.checkContainsStrListParamString(getQueryText,
                    drug.getDrugNameEn(), drug.getDrugNameAr(),
                    drug.getScientificNameEn(), drug.getScientificNameAr(),
                    drug.getProxyNameAr())) {
                arrayList2.add(drug);
            }
        }
        adapter = new RecyclerSearchAllDrug(this, this::onSetDrug, arrayList2,
                isPaid, 2, getQueryText);
        recyclerAllDrug.setAdapter(adapter);
    }

    /**
     * ===== =====
     * ***** Fire *****
     */
    // check user fire
    private void setDialogBuilderFires(int setId) {
        // The update flow starts only when the dialog reports true; any other answer closes it
        // without action.
        CheckAllApp.setShowDialog(this, isGetData -> {
                    if (isGetData) {
                        setUpdateAddConUser(setId);
                    }
                },
                getString(R.string.non_name_simial),
                getString(R.string.input_but),
                getString(R.string.not_now));
    }

    // update drug fire.
    private void setUpdateAddConUser(int setDrugDetails) {
        /**
         * check has role auth.
         * check exist con.
         * check new date.
         * check id > 0.
         */
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)
                && CheckAllApp.setCheckBool(this, getString(R.string.con_exist_type),
                CheckSQLiteConAll.checkTypeConDrugUser(this,
                        new CheckUser(this).userId(),
                        setDrugDetails, "updaetScientificDrugId")
        == 0 ) // For Update Once
                && CheckDrugActivity.checkNewUpdateDate(this, getString(R.string.dow_up_new_con))
                && CheckAllApp.setCheckBool(this, getString(R.string.not_data_id), setDrugDetails > 0)) {
            // The key string must match the one used in the count query above, or the one-update
            // limit would look up a different type.
            Intent intent = new Intent(this, StartUpdateAddConUser.class);
            intent.putExtra("idIntent", setDrugDetails);
            intent.putExtra("keyIntent", "updaetScientificDrugId");
            startActivity(intent);
        }
    }

    /**
     * ===== =====
     * ***** Fragment *****
     */
    private void getByFragment(Fragment fragment) {
        // A null fragment is ignored; otherwise it replaces whatever the frame container shows.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameSearchAllDrugFragId, fragment)
                    .commit();
        }
    }

    /**
     * ==== Rewarded Ad ===
     */
    private void checkLoadRewardedAdDrugAllSearch() {
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            // Skips loading while an ad is already held.
            if (rewardedAdSearchAllDrug == null) {
                loadRewardedAdDrugAllSearch();
            }
        }
    }

    private void loadRewardedAdDrugAllSearch() {
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";

        AdRequest adRequestRewardedAd = new AdRequest.Builder().build();
        RewardedAd.load(this,
                adUnitId,
                adRequestRewardedAd,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null, so later taps run their action with
                        // no ad.
                        rewardedAdSearchAllDrug = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd newRewardedAd) {
                        rewardedAdSearchAllDrug = newRewardedAd;
                    }
                });
    }

    private void showRewardedVideoDrugAllSearch(String keyId, int setId, int setDrugDetails) {
        // The callback is set before show so that the tapped action still runs once the ad is
        // closed or fails to appear; both paths also clear the field, so later taps skip the ad
        // while no new one is loaded.
        rewardedAdSearchAllDrug.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() { }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                rewardedAdSearchAllDrug = null;
                onSetDrugByRewarded(keyId, setId, setDrugDetails);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAdSearchAllDrug = null;
                onSetDrugByRewarded(keyId, setId, setDrugDetails);
            }
        });

        rewardedAdSearchAllDrug.show(this, rewardItem -> {
            // The reward bookkeeping is updated only for a positive amount, but the action runs on
            // dismissal whether or not a reward was earned.
            if (rewardItem.getAmount() > 0) {
                CheckAd.endUpdateSharedRewardedAd(this);
            }
        });
    }


    /**
     * Returns true, meaning run the action now, when ads are off for this user or none is loaded;
     * only with a loaded ad does the shared check decide, and false leads to showing the ad first.
     */
    private boolean checkShowRewarded() {
        if (CheckAd.checkPaidAd(this) && rewardedAdSearchAllDrug != null) {
            return CheckAd.checkSharedRewardedAd(this);
        }
        return true;
    }
}
