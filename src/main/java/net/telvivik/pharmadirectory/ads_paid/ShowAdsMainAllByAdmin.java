/*
 * An admin-only Android screen that pages through paid main ads fetched from a server, filtered by
 * a status picked in a spinner or by a name or code typed into the search box. setConnectionData
 * posts the current filter with the list size as rowId to SetAsyncDataServiceByHashMap. The reply
 * comes back to setDataAsync, which drops stale replies and passes the JSON to
 * resultSetDataMaidAds. That method appends ads not yet listed to arrayList and rebuilds the
 * adapter. The adapter reports row actions through onDataAdsMainAll. Because rowId is taken from
 * arrayList, any fresh query must clear the list with setDataClearConnection before
 * setConnectionData runs.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelRestoreUnderConstruction;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowTitlePostFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAdsMainAllByAdmin extends AppCompatActivity {

    private Spinner spinner;
    private SearchView searchView;
    private RecyclerView recyclerView;
    private RecyclerShowAdsMainAllByAdminPaid adapter;

    /**
     * These four layouts are switched together through setActionConnection. This class passes code
     * 0 while loading, 1 or 3 from the reply path, 2 at the end of a list that may hold more, and
     * 4 when the server sends NOT_DATA.
     */
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    private ArrayAdapter<CharSequence> adapterSpinner;

    /**
     * The current filter. Every request, including retries from the state views, resends both
     * values, so a next page keeps the same filter. statusAd is empty for all ads or one of the
     * status words set in getResultSpinner.
     */
    private String statusAd, adsName;

    /**
     * One list is shared by every adapter this class builds; it is cleared but never replaced. Its
     * size doubles as the paging offset sent as rowId.
     */
    final private ArrayList<ModelAdMain> arrayList = new ArrayList<>();

    /**
     * Set back to true before each request and by each clear. Only a NOT_DATA reply sets it false,
     * and checkEndList reads it.
     */
    private boolean isMoreData;

    /**
     * Key of the latest request; raised before each request so only the newest reply is accepted.
     */
    private int keyAsyncId = 18545151;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_ads_main_all_by_admin);

        spinner = findViewById(R.id.spinnerSearchSpinnerViewForeId);
        searchView = findViewById(R.id.searchSearchSpinnerViewForeId);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // The back handler is set up before any request is sent.
        new CheckHandleBackPressed(this, 2).appBackPressed();

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The searchable configuration for this activity's own component is looked up through
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String mesQuery) {
                // Only a submitted query triggers a search. Returning false lets SearchView still
                // perform its default submit action.
                setQueryViewSearch();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone sends nothing; the list changes only on submit.
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the shared arrayList and reports row actions back through
        // onDataAdsMainAll.
        adapter = new RecyclerShowAdsMainAllByAdminPaid(ShowAdsMainAllByAdmin.this, this::onDataAdsMainAll, arrayList);
        recyclerView.setAdapter(adapter);

        // The order of the type_show_ads_admin entries must match the case numbers in
        // getResultSpinner.
        adapterSpinner = ArrayAdapter.createFromResource(this,
                R.array.type_show_ads_admin, android.R.layout.simple_spinner_item);

        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSpinner);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                // ArrayAdapter's item id is the position itself. The selection reported for
                // position 0 when the spinner first lays out therefore reaches getResultSpinner as
                // 0 and sends no second request.
                getResultSpinner((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Position 0 is the entry getResultSpinner ignores, so resetting to it changes
                // nothing on screen.
                spinner.setSelection(0);
            }
        });

        isMoreData = true;
        adsName = "";

        searchView.setQueryHint(getString(R.string.text_search_name_code_ad));

        // The shared counter is zeroed here because onStart runs right after onCreate. A value
        // above zero would otherwise trigger a second full reload.
        CheckSharedIntent.updateAdMainUserOnStartIntentId(ShowAdsMainAllByAdmin.this, 0);

        // The first request uses the "status" extra when extras exist, otherwise an empty status,
        // which means no status filter.
        if (getIntent().getExtras() != null) {
            statusAd = getIntent().getExtras().getString("status");
            setConnectionData(getIntent().getExtras().getString("status"), adsName);
        } else {
            statusAd = "";
            setConnectionData("", adsName);
        }

        // A retry keeps the loaded items. Since rowId is the list size, tapping after 20 ads are
        // shown asks for rows from 20 onward rather than starting over.
        linearNotInternet.setOnClickListener(v -> setConnectionData(statusAd, adsName));
        linearDetails.setOnClickListener(v -> setConnectionData(statusAd, adsName));

    } // end onCreate

    @Override
    protected void onStart() {
        // A counter above zero is read here as a request to reset the screen. The same steps as
        // spinner case 1 reload the unfiltered list, then the counter goes back to 0 so later
        // starts do not reload again.
        final int size = CheckSharedIntent.sizeAdMainUserOnStartIntentId(ShowAdsMainAllByAdmin.this);
        if (size > 0) {
            statusAd = "";
            adsName = "";
            searchView.setQuery("", true);
            searchView.setVisibility(View.GONE);
            setDataClearConnection();
            setConnectionData(statusAd, adsName);
            CheckSharedIntent.updateAdMainUserOnStartIntentId(ShowAdsMainAllByAdmin.this, 0);
        }
        super.onStart();
    }

    private void setConnectionData(String mesStatus, String mesAdCode) {
        // The key is raised before any check, even when the user is not an admin or is offline.
        // Any reply still in flight for an earlier request is then ignored by setDataAsync.
        keyAsyncId++;
        if (CheckUserActivity.roleAdmin(ShowAdsMainAllByAdmin.this)) {
            // State 0 and isMoreData true are applied before the network check, so an offline
            // attempt replaces them with state 3 at once.
            setActionConnection(0);
            isMoreData = true;
            if (CheckAllApp.checkInternetToast(ShowAdsMainAllByAdmin.this)) {

                HashMap<String, String> data = new HashMap<>();
                data.put("status", mesStatus);
                data.put("adsName", mesAdCode);
                data.put("userId", String.valueOf(CheckUserActivity.userId(ShowAdsMainAllByAdmin.this)));
                // The paging offset. With 20 ads already listed this sends "20"; after
                // setDataClearConnection it sends "0".
                data.put("rowId", String.valueOf(this.arrayList.size()));

                // The reply returns to setDataAsync, carrying the keyAsyncId captured here, which
                // is compared against the latest key.
                SetAsyncDataServiceByHashMap asyncData = new SetAsyncDataServiceByHashMap(ShowAdsMainAllByAdmin.this,
                        this::setDataAsync, new ModelAsyncData(keyAsyncId, new CheckVersionApp(ShowAdsMainAllByAdmin.this)
                        .setSitUrl() + "adsPaid/ads/showAdMainAdsIdAdminPaid.php", data));
                asyncData.execute();
            } else {
                setActionConnection(3);
            }
        } else {
            CheckAllApp.setMesToastLong(ShowAdsMainAllByAdmin.this, getString(R.string.error_not_set_data_now));
            // A user without the admin role is told with a toast and the screen closes without
            // fetching anything.
            finish();
        }
    }

    private void setQueryViewSearch() {
        if (checkViewSearch()) {
            // The list is cleared on every valid submit, even for an unchanged query. Resubmitting
            // the same text therefore restarts the list from rowId 0.
            setDataClearConnection();
            setConnectionData(statusAd, adsName);
        }
    }

    /**
     * Stores the trimmed query in adsName. When the text differs from a non-empty previous
     * adsName, the list is cleared here and setQueryViewSearch then sends the one request. An
     * empty query shows a toast and returns false.
     */
    private boolean checkViewSearch() {
        if (CheckAllApp.checkBooStr(searchView.getQuery().toString().trim())) {
            if (CheckAllApp.checkBooStr(adsName)) {
                if (!adsName.equals(searchView.getQuery().toString().trim())) {
                    setDataClearConnection();
                    adsName = searchView.getQuery().toString().trim();
                } else {
                    adsName = searchView.getQuery().toString().trim();
                }
            } else {
                adsName = searchView.getQuery().toString().trim();
            }
            return true;
        } else {
            CheckAllApp.setMesToastLong(ShowAdsMainAllByAdmin.this, getString(R.string.inter_search));
            return false;
        }
    }

    private void setDataClearConnection() {
        // Only the view state and list are reset. Callers must follow with setConnectionData to
        // load data; case 2 of getResultSpinner deliberately does not.
        setActionConnection(0);
        isMoreData = true;
        this.arrayList.clear();
        // A new adapter over the same cleared list makes the RecyclerView drop the old rows.
        this.adapter = new RecyclerShowAdsMainAllByAdminPaid(ShowAdsMainAllByAdmin.this, this::onDataAdsMainAll, this.arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Positions 1 to 9 are handled and any other value does nothing. Case 1 clears both filters
     * and hides the search box. Case 2 shows the search box and empties the list without a
     * request, waiting for a submitted query; statusAd keeps its last value there, so the search
     * runs within that status. Cases 3 to 9 each set one status word and reload.
     */
    private void getResultSpinner(int resultPosition) {
        if (resultPosition > 0) {
            switch (resultPosition) {
                case 1: {
                    statusAd = "";
                    adsName = "";
                    // With an empty string, SearchView does not call onQueryTextSubmit even though
                    // submit is true, so only the clear text takes effect.
                    searchView.setQuery("", true);
                    searchView.setVisibility(View.GONE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    break;
                }
                case 2: {
                    searchView.setQuery("", true);
                    adsName = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    break;
                }
                case 3: {
                    searchView.setQuery("", true);
                    statusAd = "underConstruction";
                    adsName = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    break;
                }
                case 4: {
                    searchView.setQuery("", true);
                    statusAd = "underApprovalAdmin";
                    adsName = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    break;
                }
                case 5: {
                    searchView.setQuery("", true);
                    statusAd = "underPaid";
                    adsName = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    break;
                }
                case 6: {
                    searchView.setQuery("", true);
                    statusAd = "active";
                    adsName = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    break;
                }
                case 7: {
                    searchView.setQuery("", true);
                    statusAd = "expired";
                    adsName = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    break;
                }
                case 8: {
                    searchView.setQuery("", true);
                    statusAd = "completedFinished";
                    adsName = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    break;
                }
                case 9: {
                    searchView.setQuery("", true);
                    statusAd = "disabled";
                    adsName = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    break;
                }
            }
        }
    }

    private void setDataAsync(ModelAsyncData asyncData) {
        // Replies carrying any other key are ignored, so only the latest request built in
        // setConnectionData is handled here. An async id of zero or below, and any id without a
        // case, ends in state 3 or no change.
        if (asyncData == null || asyncData.getKeyId() != keyAsyncId) return;
        if (asyncData.getAsyncId() > 0) {
            switch (asyncData.getAsyncId()) {
                // Async id 1 maps to state 1. Id 2 is a finished reply, handled only when
                // CheckAllApp.checkResultRequest accepts its text; otherwise it falls to state 3.
                case 1:
                    setActionConnection(1);
                    break;
                case 2:
                    if (CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {
                        resultSetDataMaidAds(asyncData.getStrJSON());
                    } else {
                        setActionConnection(3);
                    }
                    break;
                case 3:
                    setActionConnection(3);
                    break;
            }
        } else {
            setActionConnection(3);
        }
    }

    /**
     * "result" is either the text NOT_DATA or an array of ads. NOT_DATA ends paging by setting
     * isMoreData false and showing state 4. An empty array changes nothing, so the state set by
     * setConnectionData stays. Malformed JSON or a missing key shows state 3.
     */
    private void resultSetDataMaidAds(String mes) {
        try {
            JSONObject jsonObject = new JSONObject(mes);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);
                    // An empty list means this is the first page. A non-empty list means a next
                    // page, whose old size becomes the scroll target.
                    if (this.arrayList.size() > 0) {
                        resultListSize(jsonArray, this.arrayList.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Ads whose adsId is already listed are skipped. If a key is missing partway, the ads added
     * before it stay in arrayList, but the adapter is not rebuilt and state 3 is shown.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObjectNew = jsonArray.getJSONObject(i);

                // Each field below is read by name. Any missing key throws a JSONException and
                // stops the loop at this item.
                if (this.checkItemArray(jsonObjectNew.getInt("adsId"))) {
                    this.arrayList.add(new ModelAdMain(

                            jsonObjectNew.getInt("adsId"), jsonObjectNew.getInt("identifierId"),
                            jsonObjectNew.getInt("userId"), jsonObjectNew.getInt("paidId"),
                            jsonObjectNew.getInt("businessId"), jsonObjectNew.getInt("proxyId"),
                            jsonObjectNew.getInt("branchId"), jsonObjectNew.getInt("projectId"),
                            jsonObjectNew.getInt("projectLanguageId"), jsonObjectNew.getInt("budgetId"),
                            jsonObjectNew.getString("userAuthId"), jsonObjectNew.getString("logoIcon"),

                            jsonObjectNew.getString("adCampaignCode"), jsonObjectNew.getString("adCampaignActiveCode"),
                            jsonObjectNew.getString("adCampaignName"), jsonObjectNew.getString("titleAd"),
                            jsonObjectNew.getString("titleAdditionalAd"),

                            jsonObjectNew.getString("postBannerAd"), jsonObjectNew.getString("postNativeAd"),
                            jsonObjectNew.getString("status"), jsonObjectNew.getString("statusClick"),
                            jsonObjectNew.getString("statusRealAd"), jsonObjectNew.getString("statusInstall"),
                            jsonObjectNew.getString("statusBusinessProxy"), jsonObjectNew.getString("statusTitle"),
                            jsonObjectNew.getString("businessProxyName"), jsonObjectNew.getString("resultAdAdminShapeMediaList"),
                            jsonObjectNew.getString("resultAdShapeMediaList"), jsonObjectNew.getString("resultDesignList"),

                            jsonObjectNew.getString("resultCallLinksClick"), jsonObjectNew.getString("resultPayment"),
                            jsonObjectNew.getString("resultAmountBudget"), jsonObjectNew.getString("resultProjectName"),
                            jsonObjectNew.getString("resultProjectLanguage"), jsonObjectNew.getString("resultExpectedShowDay"),

                            jsonObjectNew.getString("resultStatistics"), jsonObjectNew.getString("resultRestoreUnderConstruction"),
                            jsonObjectNew.getString("resultAdsAdminPaidControl"), jsonObjectNew.getString("startDate"),

                            jsonObjectNew.getString("startTime"), jsonObjectNew.getString("endDate"),
                            jsonObjectNew.getString("endTime"), jsonObjectNew.getString("varDate"),
                            jsonObjectNew.getString("varTime"), jsonObjectNew.getString("statusUpdateDate"),
                            jsonObjectNew.getString("dateCheckNow")));
                }
            }

            ShowAdsMainAllByAdmin.this.adapter = new RecyclerShowAdsMainAllByAdminPaid(
                    ShowAdsMainAllByAdmin.this, ShowAdsMainAllByAdmin.this::onDataAdsMainAll, this.arrayList);
            // The rebuilt adapter shows all rows of the shared list from the top.
            recyclerView.setAdapter(adapter);

            if (this.arrayList.size() > 0) {
                // update Main Ad Status Under Approval,Active Admin
                CheckAdsPaid.updateMainAdStatusUnderApprovalActiveAdmin(ShowAdsMainAllByAdmin.this);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray, int lastShowSize) {
        try {
            // This loop works like resultListSizeZero, but the view then scrolls to the first
            // newly appended row.
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObjectNew = jsonArray.getJSONObject(i);

                if (this.checkItemArray(jsonObjectNew.getInt("adsId"))) {
                    // Adding at index size() appends at the end, so earlier pages keep their
                    // positions.
                    this.arrayList.add(this.arrayList.size(), new ModelAdMain(

                            jsonObjectNew.getInt("adsId"), jsonObjectNew.getInt("identifierId"),
                            jsonObjectNew.getInt("userId"), jsonObjectNew.getInt("paidId"),
                            jsonObjectNew.getInt("businessId"), jsonObjectNew.getInt("proxyId"),
                            jsonObjectNew.getInt("branchId"), jsonObjectNew.getInt("projectId"),
                            jsonObjectNew.getInt("projectLanguageId"), jsonObjectNew.getInt("budgetId"),
                            jsonObjectNew.getString("userAuthId"), jsonObjectNew.getString("logoIcon"),

                            jsonObjectNew.getString("adCampaignCode"), jsonObjectNew.getString("adCampaignActiveCode"),
                            jsonObjectNew.getString("adCampaignName"), jsonObjectNew.getString("titleAd"),
                            jsonObjectNew.getString("titleAdditionalAd"),

                            jsonObjectNew.getString("postBannerAd"), jsonObjectNew.getString("postNativeAd"),
                            jsonObjectNew.getString("status"), jsonObjectNew.getString("statusClick"),
                            jsonObjectNew.getString("statusRealAd"), jsonObjectNew.getString("statusInstall"),
                            jsonObjectNew.getString("statusBusinessProxy"), jsonObjectNew.getString("statusTitle"),
                            jsonObjectNew.getString("businessProxyName"), jsonObjectNew.getString("resultAdAdminShapeMediaList"),
                            jsonObjectNew.getString("resultAdShapeMediaList"), jsonObjectNew.getString("resultDesignList"),

                            jsonObjectNew.getString("resultCallLinksClick"), jsonObjectNew.getString("resultPayment"),
                            jsonObjectNew.getString("resultAmountBudget"), jsonObjectNew.getString("resultProjectName"),
                            jsonObjectNew.getString("resultProjectLanguage"), jsonObjectNew.getString("resultExpectedShowDay"),

                            jsonObjectNew.getString("resultStatistics"), jsonObjectNew.getString("resultRestoreUnderConstruction"),
                            jsonObjectNew.getString("resultAdsAdminPaidControl"), jsonObjectNew.getString("startDate"),

                            jsonObjectNew.getString("startTime"), jsonObjectNew.getString("endDate"),
                            jsonObjectNew.getString("endTime"), jsonObjectNew.getString("varDate"),
                            jsonObjectNew.getString("varTime"), jsonObjectNew.getString("statusUpdateDate"),
                            jsonObjectNew.getString("dateCheckNow")));
                }
            }

            ShowAdsMainAllByAdmin.this.adapter = new RecyclerShowAdsMainAllByAdminPaid(
                    ShowAdsMainAllByAdmin.this, ShowAdsMainAllByAdmin.this::onDataAdsMainAll, this.arrayList);
            recyclerView.setAdapter(adapter);
            // lastShowSize is the old count, which is the index of the first new row. For example,
            // 20 listed plus 10 new gives 30 rows, and the view jumps to row 20.
            recyclerView.scrollToPosition(lastShowSize);

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * The parameter named userAuthId receives an adsId. The method returns false when any listed
     * ad has that adsId and true otherwise, including for an empty list. The scan is linear, so
     * each page costs list size times page size comparisons.
     */
    private synchronized boolean checkItemArray(int userAuthId) {
        if (this.arrayList.size() > 0) {
            for (ModelAdMain modelUserMain : arrayList) {
                if (modelUserMain.getAdsId() == userAuthId) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    private void onDataAdsMainAll(String mesAction, ModelAdMain modelAdMain) {
        // An action is handled only when CheckAllApp.checkBooStr accepts the string.
        if (CheckAllApp.checkBooStr(mesAction)) {
            onDataAdsMain(mesAction, modelAdMain);
        }
    }

    /**
     * Dispatches the action strings sent by the adapter; any string without a case is ignored.
     * Most status actions open the ad's detail screen by adsId, but only after
     * CheckAdsPaid.checkModelAdMainAdmin accepts the model.
     */
    private void onDataAdsMain(String mesAction, ModelAdMain modelAdMain) {
        if (CheckAllApp.checkBooStr(mesAction)) {
            switch (mesAction) {
                case "faceAdFailure": {
                    CheckAllApp.setMesToastLong(ShowAdsMainAllByAdmin.this, getString(R.string.error_not_set_data_now));
                    // The failure action closes the screen after the toast, unlike the banner or
                    // native error action, which only shows the toast.
                    finish();
                    break;
                }
                case "setEndList": {
                    // The adapter signals that its last row is reached; checkEndList decides
                    // whether to offer more.
                    checkEndList();
                    break;
                }
                case "faceAdErrorViewBannerNativeAd": {
                    CheckAllApp.setMesToastLong(ShowAdsMainAllByAdmin.this, getString(R.string.error_not_set_data_now));
                    break;
                }
                case "faceAdUnderApprovalAdminAction":
                case "faceAdCompletedFinishedAction":
                case "faceAdUnderConstructionAction":
                case "faceAdShowAdByAdsId":
                case "faceAdUnderPaidAction":
                case "faceAdActiveAction":
                case "faceAdExpiredAction":
                case "faceAdDisabledAction":
                case "faceAdInfoPaymentStatusActive": {
                    if (CheckAdsPaid.checkModelAdMainAdmin(ShowAdsMainAllByAdmin.this, modelAdMain)) {
                        CheckAdsPaid.intentShowAdPaidMainByAdsIdByAdmin(ShowAdsMainAllByAdmin.this, modelAdMain.getAdsId(), 1, false);
                    }
                    break;
                }
                case "faceAdShowReasonRestoreUnderConstruction": {
                    setCheckRestoreUnderConstruction(modelAdMain);
                    break;
                }
                // After a delete, the screen resets exactly as onStart does: the unfiltered list
                // is reloaded from row 0 and the shared counter is zeroed.
                case "faceAdOkDeleteDone": {
                    statusAd = "";
                    adsName = "";
                    searchView.setQuery("", true);
                    searchView.setVisibility(View.GONE);
                    setDataClearConnection();
                    setConnectionData(statusAd, adsName);
                    CheckSharedIntent.updateAdMainUserOnStartIntentId(ShowAdsMainAllByAdmin.this, 0);
                    break;
                }
            }
        }
    }

    /**
     * The reason fragment appears only when every check holds in turn. The model must pass, have
     * restore text and a status of "underConstruction". The parsed restore record must be
     * non-null, with positive ids matching the ad's id, and carry a non-empty reason. Any failed
     * check silently does nothing.
     */
    private void setCheckRestoreUnderConstruction(ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            if (CheckAllApp.checkBooStr(modelAdMain.getResultRestoreUnderConstruction())) {
                if (CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
                    if (modelAdMain.getStatus().equals("underConstruction")) {

                        ModelRestoreUnderConstruction restoreUnderConstruction = CheckAdsPaid.setModelRestoreUnderConstruction(modelAdMain.getAdsId(),
                                modelAdMain.getStatus(), modelAdMain.getResultRestoreUnderConstruction());

                        if (restoreUnderConstruction != null) {
                            if (restoreUnderConstruction.getAdsRestoreId() > 0 && modelAdMain.getAdsId() > 0) {
                                // Matching ids keep a restore record that belongs to another ad
                                // from being shown for this one.
                                if (modelAdMain.getAdsId() == restoreUnderConstruction.getAdsId()) {
                                    if (CheckAllApp.checkBooStr(restoreUnderConstruction.getPostReason())) {
                                        getByFragment(new ShowTitlePostFrag(getString(R.string.reason_restore_under_construction_ad),
                                                restoreUnderConstruction.getPostReason(),
                                                0, 0, 0, 0, 0));
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Sends no request itself. State 2 is shown only when the list has items and the server has
     * not yet answered NOT_DATA. The next page is fetched through setConnectionData, which the two
     * state views' click listeners call.
     */
    private void checkEndList() {
        if (this.arrayList.size() > 0) {
            if (isMoreData) {
                setActionConnection(2);
            }
        }
    }

    /**
     * The code is passed unchanged to CheckViewAction.checkLinearSend with the four state layouts,
     * which decides which layout is visible.
     */
    private void setActionConnection(int viewVisibility) {
        CheckViewAction.checkLinearSend(viewVisibility,
                linearProgress, linearDetails,
                linearNotMore, linearNotInternet);
    }

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // The fragment replaces whatever is in frameShowAdsMainAllByAdminId; a null fragment
            // is ignored.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowAdsMainAllByAdminId, fragment).commit();
        }
    }

}
