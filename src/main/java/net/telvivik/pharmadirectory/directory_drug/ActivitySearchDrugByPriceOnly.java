/*
 * Shows a price-only drug list read from SQLite and lets the user narrow it by typed text and by a
 * proxy/search-type selection. Taps on rows lead to detail screens, contribution flows or notice
 * fragments. onCreate builds the views and starts the first load with proxyId and typeSearchId of
 * 0. The load waits on RunSyncApp, whose callback reads the list and installs a fresh
 * RecyclerDrugByPriceOnly adapter. The query listener filters the in-memory arrayList on fields
 * chosen by typeSearchId. Every adapter and fragment action comes back through onSetDrug, which
 * may first show a rewarded ad and then runs the action in onSetDrugByRewarded.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.app.SearchableInfo;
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
import net.telvivik.pharmadirectory.price_drug.CheckPrice;

public class ActivitySearchDrugByPriceOnly extends AppCompatActivity {
    /**
     * Static, so all instances share one value; onCreate refreshes it from CheckRolePaid, and
     * every adapter rebuilt after a load or search receives it.
     */
    private static boolean isPaid = false;
    /**
     * Holds the full list from the last SQLite read; the search filters copy matches into new
     * lists, so this stays unfiltered until the next reload replaces it.
     */
    private ArrayList<ModelAllDrug> arrayList = new ArrayList<>();

    private LinearLayout linearActivitySearchDrugByPriceOnly, linearRunSyncListData;
    private TextView textViewRunSyncListData, textNumDrugPrice;
    private ImageView imgIconRunSyncListData;
    private RecyclerView recyclerView;
    private RecyclerDrugByPriceOnly adapter;
    private SearchView searchViewPrice;

    private TextView textLayoutSelectSearchShow;
    private ImageView imageShowDetailsSearchShow;

    private RewardedAd rewardedAdPriceOnly;

    /**
     * The selection used by the last load: proxyId 0 means all drugs, and typeSearchId picks which
     * fields text search matches (2 and 3 widen it, any other value matches names only).
     */
    private int proxyId, typeSearchId;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_drug_by_price_only);

        linearActivitySearchDrugByPriceOnly = findViewById(R.id.linearActivitySearchDrugByPriceOnlyId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);

        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);
        searchViewPrice = findViewById(R.id.searchSearchRecyclerViewForeId);
        recyclerView = findViewById(R.id.recyclerSearchRecyclerViewForeId);

        textLayoutSelectSearchShow = findViewById(R.id.textLayoutSelectSearchShowId);
        imageShowDetailsSearchShow = findViewById(R.id.imageShowDetailsSearchShowId);
        ImageView imageAddNewSearchShow = findViewById(R.id.imageAddNewSearchShowId);

        textNumDrugPrice = findViewById(R.id.textNumDrugPriceOnlyFragId);

        isPaid = CheckRolePaid.checkPaidRoleAll(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Attaches an empty adapter so the list has one before the SQLite read finishes;
        // readStartDataPrice replaces it once data is loaded.
        adapter = new RecyclerDrugByPriceOnly(this, this::onSetDrug, arrayList, CheckRolePaid.checkPaidRoleAll(this), 0, "");
        recyclerView.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
        searchViewPrice.setSearchableInfo(searchableInfo);
        searchViewPrice.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Filters on every keystroke rather than on submit; returning false leaves the
                // SearchView's default handling in place.
                setSearchArray(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query)
            {
                return false;
            }
        });

        imageAddNewSearchShow.setOnClickListener(v -> setImageAddNewSearchShow());
        imageShowDetailsSearchShow.setOnClickListener(v -> setImageShowDetailsSearchShow());

        textLayoutSelectSearchShow.setText(getString(R.string.add_select_search_show));
        imageShowDetailsSearchShow.setVisibility(View.GONE);

        setNumDrugPrice();

        // The first load is unfiltered, which also resets the selection label through
        // setCheckTypeSearchShow.
        startReadableListSQLite();

        // A rewarded ad is requested only here, before any tap, when ads apply and there is an
        // internet connection.
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            checkLoadRewardedAdPriceOnly();
        }

        // check appBackPressed
        new CheckHandleBackPressed(this, 2).appBackPressed();

    }

    private void setImageAddNewSearchShow() {
        // The selection fragment reports back through onSetDrug, for example with key
        // "setProxyIdPriceOnly" to reload the list for a proxy.
        getByFragment(new SelectSearchDrugPriceFrag(this::onSetDrug));
    }

    private void setImageShowDetailsSearchShow() {
        // Passes the current selection so the fragment can describe what the list is showing.
        getByFragment(new SetDetailsSelectSearchShowPriceFrag(proxyId, typeSearchId));
    }

    @SuppressLint("SetTextI18n")
    private void setNumDrugPrice() {
        CheckAllApp.checkStrText(textNumDrugPrice, CheckPrice.strDataRowPriceRiyal(this));
    }

    // start SQLite
    private void startReadableListSQLite() {
        // These locals share the fields' names; passing zeros requests the full list and an empty
        // selection.
        int proxyId = 0, typeSearchId = 0;
        onSetReadableListSQLite(proxyId, typeSearchId);
    }

    @SuppressLint("SetTextI18n")
    private void onSetReadableListSQLite(int proxyId, int typeSearchId) {

        // Stored before the sync starts because setSyncRunId reads these fields when its callback
        // fires.
        this.proxyId = proxyId;
        this.typeSearchId = typeSearchId;

        // Hides the list and shows the loading panel until readStartDataPrice swaps them back.
        linearActivitySearchDrugByPriceOnly.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.only_price));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);

        // The read starts only when this callback reports runId 1; any other value leaves the
        // loading panel on screen.
        new RunSyncApp(this, this::setSyncRunId, 1).run();

    }

    private void setSyncRunId(int runId) {
        if (runId == 1) {
            readStartDataPrice(proxyId, typeSearchId);
        }
    }

    private void readStartDataPrice(int proxyId, int typeSearchId) {
        // Empties the old list object; arrayList is then pointed at the list returned by
        // SetDrugSQLite.
        arrayList.clear();
        // Clears and submits an empty query so old filter text is not left over the new data; any
        // filtering the listener does here is overwritten by the adapter set below.
        searchViewPrice.setQuery("", true);
        // A proxyId of 0 loads every drug price; any other value loads only the rows for that
        // proxy.
        if (proxyId == 0) {
            arrayList = SetDrugSQLite.listDrugPriceByPrice(this);
        } else {
            arrayList = SetDrugSQLite.listDrugPriceByPrice(this, proxyId);
        }

        // An empty result still switches to the (empty) list after the toast.
        if (arrayList.size() == 0) {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }

        linearActivitySearchDrugByPriceOnly.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);

        setCheckTypeSearchShow(proxyId, typeSearchId);

        adapter = new RecyclerDrugByPriceOnly(this, this::onSetDrug, arrayList, isPaid, 0, "");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both values 0 means no selection is active, so the label invites adding one and the details
     * button is hidden; any non-zero value shows the selected-search note and the details button.
     */
    private void setCheckTypeSearchShow(int proxyId, int typeSearchId) {
        if (proxyId == 0 && typeSearchId == 0) {
            textLayoutSelectSearchShow.setText(getString(R.string.add_select_search_show));
            imageShowDetailsSearchShow.setVisibility(View.GONE);
        } else {
            textLayoutSelectSearchShow.setText(getString(R.string.show_select_search_show_note));
            imageShowDetailsSearchShow.setVisibility(View.VISIBLE);
        }
    }
    // finish SQLite

    private void onSetDrug(String keyStr, int setId, int typeId) {
        if (checkShowRewarded()) {
            onSetDrugByRewarded(keyStr, setId, typeId);
        } else {
            showRewardedVideoPriceOnly(keyStr, setId, typeId);
        }
    }

    private void onSetDrugByRewarded(String key, int setId, int typeId) {
        // Keys that match no case fall through the switch and do nothing.
        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "setDrugByScientificId":
                    if (setId > 0 && typeId > 0) {
                        // A typeId of 10 asks the user to contribute data for setId. Any other
                        // positive typeId is sent as the link id, and setId is not passed on.
                        if (typeId == 10) {
                            setDialogBuilderFires(setId);
                        } else {
                            setShowDrugByLinkedItems(typeId);
                        }
                    }
                    break;

                case "setDrugDetails":
                    if (setId > 0) {
                        setShowDrugDetailsOnly(setId);
                    }
                    break;

                case "setProxyIdPriceOnly":
                    // Reloads with setId as proxyId and typeId as typeSearchId; for example
                    // ("setProxyIdPriceOnly", 5, 3) loads proxy 5's drugs and makes text search
                    // also match proxy names.
                    onSetReadableListSQLite(setId, typeId);
                    break;

                case "setCheckPaidAddOrderByList":
                    String strListData = CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(this));
                    getByFragment(new ShowNoticeServicesPaidUserFrag(strListData));
                    break;

                case "setNotPaidShowPrice":
                    String strListDataSetNotPaid = CheckHtmlColor.setResultReplaceTagParaColor(getString(R.string.show_price_drug_paid), "000000");
                    getByFragment(new ShowNoticeServicesPaidUserFrag(strListDataSetNotPaid));
                    break;
            }
        }
    }

    private void setShowDrugByLinkedItems(int linkId) {
        Intent intent = new Intent(this, ActivityShowDrugByLinkedItems.class);
        intent.putExtra("typeLinkId", "setByScientificId");
        intent.putExtra("linkId", linkId);
        startActivity(intent);
    }

    private void setShowDrugDetailsOnly(int setId) {
        Intent intent = new Intent(this, ShowDrugScientificDetails.class);
        intent.putExtra("id", setId);
        startActivity(intent);
    }

    // start selectSearch
    private void setSearchArray(String searchText) {
        // typeSearchId 2 adds scientific names and 3 also adds the Arabic proxy name; the adapter
        // mode passed (1, 2 or 0) follows the same choice.
        if (typeSearchId == 2) {
            setSearchArrayDrugScientific(searchText);

        } else if (typeSearchId == 3) {
            setSearchArrayDrugScientificProxy(searchText);

        } else {
            setSearchArrayDrug(searchText);
        }
    }

    // all search
    private void setSearchArrayDrug(String searchText) {
        // Builds a new list on each call so arrayList keeps the full data; a drug is kept when
        // CheckSearchContains matches the text against its English or Arabic name.
        ArrayList<ModelAllDrug> newArrayList = new ArrayList<>();
        for (ModelAllDrug drug : arrayList) {
            if (CheckSearchContains.checkContainsStrListParamString(searchText,
                    drug.getDrugNameEn(),
                    drug.getDrugNameAr())) {
                newArrayList.add(drug);
            }
        }

        // Each keystroke gets a new adapter that carries the search text with the filtered rows,
        // in mode 0.
        adapter = new RecyclerDrugByPriceOnly(this, this::onSetDrug, newArrayList, isPaid, 0, searchText);
        recyclerView.setAdapter(adapter);
    }

    private void setSearchArrayDrugScientific(String searchText) {
        ArrayList<ModelAllDrug> newArrayList = new ArrayList<>();
        // Matches on the drug names plus the English and Arabic scientific names, and uses adapter
        // mode 1.
        for (ModelAllDrug drug : arrayList) {
            if (CheckSearchContains.checkContainsStrListParamString(searchText,
                    drug.getDrugNameEn(),
                    drug.getDrugNameAr(),
                    drug.getScientificNameEn(),
                    drug.getScientificNameAr())) {
                newArrayList.add(drug);
            }
        }

        adapter = new RecyclerDrugByPriceOnly(this, this::onSetDrug, newArrayList, isPaid, 1, searchText);
        recyclerView.setAdapter(adapter);
    }

    private void setSearchArrayDrugScientificProxy(String searchText) {
        ArrayList<ModelAllDrug> newArrayList = new ArrayList<>();
        // Same fields as the scientific search plus the Arabic proxy name, with adapter mode 2.
        for (ModelAllDrug drug : arrayList) {
            if (CheckSearchContains.checkContainsStrListParamString(searchText,
                    drug.getDrugNameEn(),
                    drug.getDrugNameAr(),
                    drug.getScientificNameEn(),
                    drug.getScientificNameAr(),
                    drug.getProxyNameAr())) {
                newArrayList.add(drug);
            }
        }

        adapter = new RecyclerDrugByPriceOnly(this, this::onSetDrug, newArrayList, isPaid, 2, searchText);
        recyclerView.setAdapter(adapter);
    }
    // finish selectSearch

    // start con
    private void setDialogBuilderFires(int setId) {
        // The contribution flow starts only when the user confirms the dialog.
        CheckAllApp.setShowDialog(this, checkBool -> {
            if (checkBool) {
                setUpdateAddConUser(setId);
            }
        }, getString(R.string.non_name_simial), getString(R.string.input_but), getString(R.string.not_now));
    }

    private void setUpdateAddConUser(int setId) {
        // The gates run in order: user role check, no existing "updaetScientificDrugId"
        // contribution by this user for setId (count 0), the update-date check, then setId above
        // 0. Each CheckAllApp.setCheckBool call receives the message string tied to its condition.
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            if (CheckAllApp.setCheckBool(this, getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(this, new CheckUser(this).userId(), setId, "updaetScientificDrugId") == 0)) {
                if (CheckDrugActivity.checkNewUpdateDate(this, getString(R.string.dow_up_new_con))) {
                    if (CheckAllApp.setCheckBool(this, getString(R.string.not_data_id), setId > 0)) {
                        Intent intent = new Intent(this, StartUpdateAddConUser.class);
                        intent.putExtra("idIntent", setId);
                        intent.putExtra("keyIntent", "updaetScientificDrugId");
                        startActivity(intent);
                    }
                }
            }
        }
    }
    // finish con

    private void getByFragment(Fragment fragment) {
        // Replaces whatever fragment is in the frame, so only one overlay fragment is shown at a
        // time.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameSearchDrugByPriceOnlyId, fragment).commit();
        }
    }

    // ads
    private void checkLoadRewardedAdPriceOnly() {
        // Loads only when ads apply, there is internet and no ad is held yet, so repeated calls do
        // not start a second load.
        if (CheckAd.checkPaidAd(this)) {
            if (CheckAllApp.checkInternet(this)) {
                if (rewardedAdPriceOnly == null) {
                    loadRewardedAdPriceOnly();
                }
            }
        }
    }

    private void loadRewardedAdPriceOnly() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives asynchronously; after a failure the field stays null, and
        // checkShowRewarded then lets actions run without an ad.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAdPriceOnly = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                rewardedAdPriceOnly = rewardedAd;
            }
        });
    }

    private void showRewardedVideoPriceOnly(String key, int setId, int typeId) {
        // The callback is set before show so the pending action runs whether the ad closes or
        // cannot display. The field is nulled because a RewardedAd is shown once, and only
        // onCreate requests another, so later taps run directly.
        rewardedAdPriceOnly.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                rewardedAdPriceOnly = null;
                onSetDrugByRewarded(key, setId, typeId);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAdPriceOnly = null;
                onSetDrugByRewarded(key, setId, typeId);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });

        // When the user earns a reward with an amount above 0, CheckAd records it;
        // checkShowRewarded later reads this through checkSharedRewardedAd.
        rewardedAdPriceOnly.show(this, rewardItem -> {

            if (rewardItem.getAmount() > 0) {
                CheckAd.endUpdateSharedRewardedAd(this);
            }

        });
    }

    /**
     * Returns true (skip the ad) when ads do not apply, no ad is loaded, or CheckAd's shared
     * rewarded flag is set; it returns false only when ads apply, an ad is held and the flag is
     * not set.
     */
    private boolean checkShowRewarded() {
        if (CheckAd.checkPaidAd(this)) {
            return (rewardedAdPriceOnly == null) || CheckAd.checkSharedRewardedAd(this);
        } else {
            return true;
        }
    }
    // ads

}
