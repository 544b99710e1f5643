/*
 * Shows a paged list of proxies with their branch addresses, loaded from a server, and lets the
 * user either list all entries or search them by name. onCreate wires the views and sends the
 * first request. setConnectionDataAddressProxy posts the current query with the list size as an
 * offset. setDataAsync routes the reply, and the parsers append only proxies not already listed.
 * Every adapter and fragment callback returns through setAddressProxy, which either flags the end
 * of the list or runs an item action, sometimes after a rewarded ad. arrayList, isMoreData,
 * typeSearch, strNameSearch and rewardedAd are shared state that these steps read and reset in
 * turn.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBranchProxy;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowSearchAddressProxy extends AppCompatActivity {

    private Spinner spinner;
    private ArrayAdapter<CharSequence> adapterSpinner;
    private SearchView searchView;
    private RecyclerView recyclerView;

    /**
     * One list instance backs every adapter that is created, and it is cleared in place rather
     * than replaced. Its size is sent as rowSize, so clearing it restarts paging from the first
     * row.
     */
    private final ArrayList<ModelBranchProxy> arrayList = new ArrayList<>();
    private RecyclerProxyAddress adapter;

    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    /**
     * Set to true before each request and to false when the server answers NOT_DATA; checkEndList
     * offers more rows only while it is true.
     */
    private boolean isMoreData;
    /**
     * The query sent with each request: typeSearch is "searchAll" or "searchByName", and
     * strNameSearch is the last accepted name, or empty.
     */
    private String strNameSearch, typeSearch;

    // Ad_1
    private RewardedAd rewardedAd;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_search_address_proxy);
        CheckAllApp.setWindowInsetsFllScreen(this);
        spinner = findViewById(R.id.spinnerSearchSpinnerViewForeId);
        searchView = findViewById(R.id.searchSearchSpinnerViewForeId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // Registers this screen's back-press handling before any other setup.
        new CheckHandleBackPressed(this, 2).appBackPressed();
        adapterSpinner = ArrayAdapter.createFromResource(this, R.array.search_name_and_province, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSpinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long idAdapter) {
                // ArrayAdapter.getItemId returns the position itself, so the cast passes the
                // spinner index on; index 0 is ignored by getResultSearchSpinner.
                getResultSearchSpinner((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first spinner entry when the selection is lost.
                spinner.setSelection(0);
            }
        });
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Binds the search field to this activity's own searchable configuration.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false keeps the SearchView's default submit handling after the query
                // has been sent.
                setQueryViewSearch();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone sends nothing; requests go out only on submit.
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports item taps and end-of-list through setAddressProxy.
        adapter = new RecyclerProxyAddress(this, this::setAddressProxy, arrayList);
        recyclerView.setAdapter(adapter);

        // Initial state lists all entries with an empty name, and hides the search field until the
        // name search is chosen.
        isMoreData = true;
        strNameSearch = "";
        typeSearch = "searchAll";
        searchView.setVisibility(View.GONE);
        // Both panels act as retry buttons; the lambdas read the fields at tap time, so they
        // resend whatever query is current, including after a spinner change.
        linearNotInternet.setOnClickListener(view -> setConnectionDataAddressProxy(typeSearch, strNameSearch));
        linearDetails.setOnClickListener(view -> setConnectionDataAddressProxy(typeSearch, strNameSearch));
        // The first request is sent with rowSize 0 because the list starts empty.
        setConnectionDataAddressProxy(typeSearch, strNameSearch);
        initAdMobAds();
    }

    /**
     * Ads are loaded only when the paid-ad check passes and a connection exists;
     * checkLoadRewardedAd repeats these checks and also skips loading when an ad is already held.
     */
    private void initAdMobAds() {
        if (CheckAd.checkPaidAd(this)) {
            if (CheckAllApp.checkInternet(this)) {
                checkLoadRewardedAd();
            } // checkInternet
        } // checkPaidAd
    }

    /**
     * Resets the query and the list for the chosen mode. Entry 1 lists all and fetches at once;
     * entry 2 shows the search field and waits for a submitted name. Other indexes change nothing.
     */
    private void getResultSearchSpinner(int position) {
        if (position > 0) {
            switch (position) {
                case 1:
                    // Clears any leftover text so an old name is not carried into the new mode.
                    searchView.setQuery("", true);
                    typeSearch = "searchAll";
                    strNameSearch = "";
                    searchView.setVisibility(View.GONE);
                    setActionConnection(0);
                    isMoreData = true;

                    // The list is cleared and a fresh adapter attached before the request, so the
                    // request sends rowSize 0 and old rows do not mix with new ones.
                    arrayList.clear();
                    adapter = new RecyclerProxyAddress(this, this::setAddressProxy, arrayList);
                    recyclerView.setAdapter(adapter);
                    // Passes the literal values here; the fields were just set to the same values.
                    setConnectionDataAddressProxy("searchAll", "");
                    break;
                case 2:
                    searchView.setQuery("", true);
                    typeSearch = "searchByName";
                    strNameSearch = "";
                    searchView.setVisibility(View.VISIBLE);
                    setActionConnection(0);
                    isMoreData = true;

                    arrayList.clear();
                    adapter = new RecyclerProxyAddress(this, this::setAddressProxy, arrayList);
                    recyclerView.setAdapter(adapter);
                    break;
            } // switch
        } // if (position > 0)
    }

    /**
     * The parameters shadow the fields of the same name. rowSize is the count already shown, so
     * each call asks for the rows after those; for example, with 20 rows listed it sends "20". The
     * key 150 tags the reply so that setDataAsync accepts only this request's result.
     */
    @SuppressWarnings("SameParameterValue")
    private void setConnectionDataAddressProxy(String typeSearch, String strNameSearch) {
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> param = new HashMap<>();
            param.put("rowSize", String.valueOf(arrayList.size()));
            param.put("typeSearch", typeSearch);
            param.put("strName", strNameSearch);
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                    new ModelAsyncData
                            (150, new CheckVersionApp(this).setSitUrl() + "addressProxy/searchProxyBranchHeadOffice.php", param))
                    .execute();
        } else {
            // Without a connection no request is made and state 3 is shown, which keeps the retry
            // panels in use.
            setActionConnection(3);
        }
    }

    /**
     * Maps the async status to a panel state. Status 0, 3 and any negative value show state 3,
     * status 1 shows state 1, and status 2 parses the JSON if checkResultRequest accepts it. Other
     * positive values and replies without key 150 are ignored.
     */
    private void setDataAsync(ModelAsyncData model) {
        if (model != null && model.getKeyId() == 150) {
            switch (model.getAsyncId()) {
                case 0:
                    setActionConnection(3);
                    break;
                case 1:
                    setActionConnection(1);
                    break;
                case 2:
                    if (CheckAllApp.checkResultRequest(model.getStrJSON())) {
                        resultSetDataAddressProxy(model.getStrJSON());
                    } else {
                        setActionConnection(3);
                    }
                    break;
                case 3:
                    setActionConnection(3);
                    break;
                default:
                    if (model.getAsyncId() < 0) {
                        setActionConnection(3);
                    }
                    break;
            } // switch model.getAsyncId()
        } // if (model.getKeyId() == 150)
    }

    private void resultSetDataAddressProxy(String strJSON) {
        try {
            JSONObject objectJSON = new JSONObject(strJSON);
            // A "result" holding the literal NOT_DATA means nothing more is available, so paging
            // stops and state 4 is shown. An array value is not equal to that text and falls
            // through to the array branch.
            if (objectJSON.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                // An empty result array changes neither the list nor the panels.
                if (objectJSON.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = objectJSON.getJSONArray("result");
                    setActionConnection(0);
                    // Both branches append to the list; only resultListSize also scrolls to the
                    // first new row.
                    if (arrayList.size() > 0) {
                        resultListSize(jsonArray, arrayList.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                } // jsonArray.length() > 0
            } // equals("NOT_DATA")
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Skips any proxyId already listed, so an entry repeated across pages or within
                // one reply is kept once, at its first occurrence. A missing or mistyped field
                // throws and ends the parsing with state 3.
                if (checkItemArray(object.getInt("proxyId"))) {
                    ModelBranchProxy model = new ModelBranchProxy(
                            object.getInt("proxyId"),
                            object.getInt("branchId"),
                            object.getInt("rowProxyBranch"),
                            object.getInt("rowPhoneBranch"),
                            object.getInt("rowEmailBranch"),

                            object.getString("proxyNameAr"),
                            object.getString("proxyNameEn"),

                            object.getString("branchType"),
                            object.getString("branchProvinceName"),

                            object.getString("branchCityName"),
                            object.getString("branchStreetName"),


                            object.getString("additionalBranchAddress"),
                            object.getString("branchWebSite"),

                            object.getString("branchLatitude"),
                            object.getString("branchLongitude"),

                            object.getString("resultPhone"),
                            object.getString("resultEmail"));
                    arrayList.add(model);
                } // if (checkItemArray
            } // for
            // A new adapter over the same list redraws the rows without calling a notify method.
            adapter = new RecyclerProxyAddress(this, this::setAddressProxy, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray, int sizeOld) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (checkItemArray(object.getInt("proxyId"))) {
                    ModelBranchProxy model = new ModelBranchProxy(
                            object.getInt("proxyId"),
                            object.getInt("branchId"),
                            object.getInt("rowProxyBranch"),
                            object.getInt("rowPhoneBranch"),
                            object.getInt("rowEmailBranch"),

                            object.getString("proxyNameAr"),
                            object.getString("proxyNameEn"),

                            object.getString("branchType"),
                            object.getString("branchProvinceName"),

                            object.getString("branchCityName"),
                            object.getString("branchStreetName"),


                            object.getString("additionalBranchAddress"),
                            object.getString("branchWebSite"),

                            object.getString("branchLatitude"),
                            object.getString("branchLongitude"),

                            object.getString("resultPhone"),
                            object.getString("resultEmail"));
                    // Adding at index size() is a plain append to the end.
                    arrayList.add(arrayList.size(), model);
                } // if (checkItemArray
            } // for
            adapter = new RecyclerProxyAddress(this, this::setAddressProxy, arrayList);
            recyclerView.setAdapter(adapter);
            // Scrolls to the first row of the new page; with 20 old rows and 10 new ones, it
            // scrolls to index 20.
            recyclerView.scrollToPosition(sizeOld);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        } // catch
    }

    /**
     * Returns true when no listed proxy has this id, including when the list is empty. This is a
     * linear scan for each incoming item.
     */
    private synchronized boolean checkItemArray(int id) {
        if (arrayList.size() > 0) {
            for (ModelBranchProxy item : arrayList) {
                if (item.getProxyId() == id) {
                    return false;
                } //  if (item.getProxyId() == id)
            } // for
            return true;
        } // if (arrayList.size() > 0)
        return true;
    }

    /**
     * Sends the search only when checkViewSearch accepts the text. The fields it sends were
     * updated by that check.
     */
    private void setQueryViewSearch() {
        if (checkViewSearch()) {
            setActionConnection(0);
            isMoreData = true;
            setConnectionDataAddressProxy(typeSearch, strNameSearch);
        } // checkViewSearch
    }

    @SuppressLint("NotifyDataSetChanged")
    private boolean checkViewSearch() {
        if (CheckAllApp.checkBooStr(searchView.getQuery().toString().trim())) {
            if (CheckAllApp.checkBooStr(strNameSearch)) {
                if (!strNameSearch.equals(searchView.getQuery().toString().trim())) {
                    arrayList.clear();
                    adapter = new RecyclerProxyAddress(this, this::setAddressProxy, arrayList);
                    recyclerView.setAdapter(adapter);
                } // if (!strNameSearch.equals(searchView.getQuery().toString().trim()))
            } // if (CheckAllApp.checkBooStr(strNameSearch))
            strNameSearch = searchView.getQuery().toString().trim();
            return true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.inter_search));
            return false;
        } // if (CheckAllApp.checkBooStr(searchView.getQuery().toString().trim()))
    }


    /**
     * Here typeSearch names an item action, not the search mode. "setEndList" only flags the end
     * of the list. Other actions run directly or wait behind a rewarded ad, depending on
     * checkShowRewarded.
     */
    private void setAddressProxy(String typeSearch, ModelBranchProxy model) {
        if (CheckAllApp.checkBooStr(typeSearch)) {
            if (typeSearch.equals("setEndList")) {
                checkEndList();
            } else {
                if (checkShowRewarded()) {
                    setAddressProxyAll(typeSearch, model);
                } else {
                    showRewardedVideoAd(typeSearch, model);
                } // checkShowRewarded
            }
        }
    }

    /**
     * Runs one item action for a non-null model; action names not listed here are ignored.
     */
    private void setAddressProxyAll(@NonNull String typeSearch, ModelBranchProxy model) {
        if (model != null && CheckAllApp.checkBooStr(typeSearch)) {
            switch (typeSearch) {
                case "setItemShowRowProxyPhone":
                    resultSetDataPhone(model.getResultPhone(), model.getProxyNameAr(), model.getProxyNameEn());
                    break;
                case "setItemShowWebSite":
                    if (CheckAllApp.checkBooStr(model.getBranchWebSite())) {
                        CheckActionIntent.setDataAppUrl(this, model.getBranchWebSite());
                    } // if (CheckAllApp.checkBooStr(model.getBranchWebSite()))
                    break;
                case "setItemShowRowProxyEmail":
                    resultSetDataEmail(model.getResultEmail(), model.getProxyNameAr(), model.getProxyNameEn());
                    break;
                case "setItemShowRowProxyBranch":
                    // Opens the branch list only when the proxy has branches and a positive id. A
                    // count of zero or less shows a toast instead.
                    if (model.getRowProxyBranch() > 0) {
                        if (model.getProxyId() > 0) {
                            setShowAddressBranchProxyById(model.getProxyId(), model.getProxyNameAr(), model.getProxyNameEn());
                        } // if (model.getProxyId() > 0)
                    } else {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_more_branch));
                    } // if (model.getRowProxyBranch() > 0)
                    break;
                case "setItemShowMaps":
                    setCheckItemShowMaps(model);
                    break;
            }
        }
    }

    /**
     * ShowSearchBranchProxy receives the proxy id and both names as extras under these keys.
     */
    private void setShowAddressBranchProxyById(int proxyId, String proxyNameAr, String proxyNameEn) {
        Intent intent = new Intent(ShowSearchAddressProxy.this, ShowSearchBranchProxy.class);
        intent.putExtra("proxyId", proxyId);
        intent.putExtra("proxyNameAr", proxyNameAr);
        intent.putExtra("proxyNameEn", proxyNameEn);
        startActivity(intent);
    }

    /**
     * The map opens only when both coordinates pass checkBooStr; otherwise the tap does nothing.
     */
    private void setCheckItemShowMaps(ModelBranchProxy model) {
        if (model != null) {
            if (CheckAllApp.checkBooStr(model.getBranchLatitude()) &&
                    CheckAllApp.checkBooStr(model.getBranchLongitude())) {
                CheckMaps.setCheckDataShowMaps(this, model.getBranchLatitude(),
                        model.getBranchLongitude(), model.getProxyNameAr(),
                        model.getProxyNameEn(), model.getAdditionalBranchAddress());
            } // if (BranchLatitude && BranchLongitude)
        } // if (model != null)
    }

    /**
     * resultPhone holds either NOT_DATA, which shows a toast, or a JSON array, where a non-empty
     * array opens the phone fragment. An empty array does nothing, and malformed JSON is only
     * logged.
     */
    private void resultSetDataPhone(String strJSON, String proxyNameAr, String proxyNameEn) {
        try {
            if (CheckAllApp.checkBooStr(strJSON)) {
                if (strJSON.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else {
                    JSONArray jsonArray = new JSONArray(strJSON);
                    if (jsonArray.length() > 0) {
                        // The fragment gets the same callback, so actions taken inside it come
                        // back through setAddressProxy and the ad check.
                        getByFragment(new ShowBranchProxyPhoneFrag(
                                false, this::setAddressProxy, 0, 0, strJSON, proxyNameAr, proxyNameEn));
                    } // if (jsonArray.length() > 0) {
                }
            } // if (checkBooStr(strJSON))
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like resultSetDataPhone, but reads the email JSON and opens the email fragment.
     */
    private void resultSetDataEmail(String strJSON, String proxyNameAr, String proxyNameEn) {
        try {
            if (CheckAllApp.checkBooStr(strJSON)) {
                if (strJSON.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else {
                    JSONArray jsonArray = new JSONArray(strJSON);
                    if (jsonArray.length() > 0) {
                        getByFragment(new ShowBranchProxyEmailFrag(
                                false, this::setAddressProxy, 0, 0, strJSON, proxyNameAr, proxyNameEn));
                    } // if (jsonArray.length() > 0) {
                }
            } // if (checkBooStr(strJSON))
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows state 2 only when rows exist and the last reply did not say NOT_DATA. It sends no
     * request itself.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * Each fragment replaces whatever is in the frame; the transaction is committed without being
     * added to the back stack.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            @SuppressLint("CommitTransaction") FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameShowSearchAddressProxyId, fragment).commit();
        }
    }

    /**
     * The one place where a numeric state is applied to the four panels. Values 0 to 4 are used in
     * this class.
     */
    private void setActionConnection(int connect) {
        CheckViewAction.checkLinearSend
                (connect, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

    /********************************************************************************************/

    // Check Ad_1
    // Ad_1 - Reward Video
    private void checkLoadRewardedAd() {
        // Loads only when no ad is already held. It is called only from initAdMobAds, so after one
        // ad is used no new ad is loaded while this activity lives.
        if (CheckAd.checkPaidAd(this)) {
            if (CheckAllApp.checkInternet(this) && rewardedAd == null) {
                loadRewardedAd();
            } // checkInternet
        } // checkPaidAd
    }

    // Ad_1 - Reward Video
    private void loadRewardedAd() {
        // Loads the ad asynchronously; the callbacks below store the ad or clear the field.
        RewardedAd.load
                (this, "ca-app-pub-0000000000000000/0000000000",
                        new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load leaves the field null, so checkShowRewarded lets
                                // actions run without an ad.
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd ad) {
                                rewardedAd = ad;
                            }
                        });
    }

    // Show the rewarded video, then run the requested action
    private void showRewardedVideoAd(String typeSearch, ModelBranchProxy model) {
        // The callback is set before show. Both dismissal and failure clear the ad and then run
        // the requested action, so the user's tap is never dropped.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                rewardedAd = null;
                setAddressProxyAll(typeSearch, model);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                setAddressProxyAll(typeSearch, model);
            }
        });
        // A reward with a positive amount is recorded through CheckAd.endUpdateSharedRewardedAd.
        // Whether the action runs depends only on the full-screen callback above, not on the
        // reward.
        rewardedAd.show
                (this, rewardItem -> {
                    if (rewardItem.getAmount() > 0) {
                        CheckAd.endUpdateSharedRewardedAd(this);
                    } // if (rewardItem.getAmount() > 0)
                });
    }


    /**
     * Returns true, meaning run without an ad, when the paid-ad check fails or no ad is held.
     * Otherwise the stored reward state from CheckAd.checkSharedRewardedAd decides.
     */
    private boolean checkShowRewarded() {
        if (CheckAd.checkPaidAd(this) && rewardedAd != null) {
            return CheckAd.checkSharedRewardedAd(this);
        } else {
            return true;
        } // if (CheckAd.checkPaidAd(context) && rewardedAd != null)
    }

}
