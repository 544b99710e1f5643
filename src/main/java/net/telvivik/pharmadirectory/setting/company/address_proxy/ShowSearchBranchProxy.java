/*
 * Shows the branches of one proxy, chosen by the "proxyId" extra, in a paged list fetched from the
 * server, and routes taps on a branch to its website, map location, phone list or email list.
 * onCreate builds the views and sends the first request, and setDataAsync receives the reply. The
 * parsers then append branches not yet listed to the shared arrayList and rebind the adapter. The
 * list size doubles as the paging offset, so each request asks only for rows after those already
 * shown. Item actions pass through setAddressProxy, which may show an interstitial ad first and
 * continues with setAddressProxyAll once the ad closes or fails.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

import android.os.Bundle;
import android.widget.LinearLayout;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetFontChanger;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBranchProxy;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowSearchBranchProxy extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerProxyBranch adapter;
    private LinearLayout linearProgress, linearDetails, linearNotMore, linearNotInternet;
    /**
     * Cleared when the server answers "NOT_DATA" and set again at the start of every request;
     * checkEndList reads it to decide whether reaching the end of the list changes the view state.
     */
    private boolean isMoreData;
    /**
     * Holds a loaded interstitial ad; it is null until loading succeeds and again after an ad is
     * dismissed or fails to show, and while it is null checkShowInterstitialAd returns true.
     */
    private InterstitialAd interstitialAd;
    /**
     * Stays 0 when the activity starts without extras, and is then sent to the server as 0.
     */
    private int proxyId;
    /**
     * The single list instance handed to every adapter built here; its size is sent as "rowSize",
     * and checkItemArray searches it for duplicate branches.
     */
    private final ArrayList<ModelBranchProxy> arrayList = new ArrayList<>();//Count كم تحتوي القائمة
    private String proxyNameAr;
    private String proxyNameEn;//للعرض

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_search_branch_proxy);
        CheckAllApp.setWindowInsetsFllScreen(this);
        TextView textBranchNameAr = findViewById(R.id.textBranchNameArProxyId);
        TextView textBranchNameEn = findViewById(R.id.textBranchNameEnProxyId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // Without extras the id and both names keep their defaults, 0 and null.
        if (getIntent().getExtras() != null) {
            proxyId = getIntent().getExtras().getInt("proxyId");
            proxyNameAr = getIntent().getExtras().getString("proxyNameAr");
            proxyNameEn = getIntent().getExtras().getString("proxyNameEn");
        }
        new CheckHandleBackPressed(this, 2).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An adapter over the still empty list is set at once so the RecyclerView has one before
        // any data arrives; the parsers replace it after each page.
        adapter = new RecyclerProxyBranch(this, false, this::setAddressProxy, arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData = true;
        // Both panels act as retry or load-more triggers: each tap sends a request whose offset is
        // the current list size, so a tap after a page of 20 rows asks for rows from 20 on.
        linearNotInternet.setOnClickListener(v -> {
            setConnectionDataAddressProxy(proxyId);
        });
        linearDetails.setOnClickListener(v -> {
            setConnectionDataAddressProxy(proxyId);
        });
        SetFontChanger.setChangeFont(this, textBranchNameAr);
        SetFontChanger.setChangeFont(this, textBranchNameEn);
        textBranchNameAr.setText(CheckAllApp.strLenEmp(proxyNameAr, 100));
        textBranchNameEn.setText(CheckAllApp.strLenEmp(proxyNameEn, 100));

        // The first request goes out with rowSize 0, since the list is still empty.
        setConnectionDataAddressProxy(proxyId);
        /*Load the interstitial ad*/
        initAdMobAds();
    }

    private void initAdMobAds() {/*ads*/
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            checkLoadInterstitialAd();
        }
    }

    /**
     * State 0 is set before connectivity is checked; without a connection no request is sent and
     * state 3 is shown instead. The key 150 given to ModelAsyncData is the value setDataAsync
     * filters replies on.
     */
    private void setConnectionDataAddressProxy(int proxyId) {
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {
            final HashMap<String, String> params = new HashMap<>();
            params.put("proxyId", String.valueOf(proxyId));
            params.put("rowSize", String.valueOf(arrayList.size()));

            ModelAsyncData modelAsyncData = new ModelAsyncData(150, new CheckVersionApp(this).
                    setSitUrl() + "addressProxy/showAllBranchProxy.php", params);
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, modelAsyncData).execute();
        } else {
            setActionConnection(3);
        }
    }

    /**
     * Null replies and replies whose key is not 150 are ignored. asyncId 1 shows state 1, 2 means
     * a body that is checked and then parsed, 3 or any value of 0 or below shows state 3, and any
     * other positive value changes nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataAddressProxy(modelAsyncData.getStrJSON());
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
    }

    /**
     * The "result" field has two shapes: the string "NOT_DATA" when no more rows exist, which ends
     * paging with state 4, or an array of branch objects. An empty array matches neither branch
     * and leaves the state set before the request. A parse failure shows state 3.
     */
    private void resultSetDataAddressProxy(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");

                setActionConnection(0);
                // An empty list goes to resultListSizeZero, otherwise resultListSize, which also
                // scrolls to the first new row.
                if (arrayList.size() > 0) {
                    resultListSize(jsonArray, arrayList.size());
                } else {
                    resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Builds a ModelBranchProxy for each array item whose branchId is not yet listed, then binds a
     * fresh adapter over the same list. A missing key in any item throws and stops the loop: rows
     * added before it stay in arrayList, the adapter is not rebound, and state 3 is shown.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            ModelBranchProxy model;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("branchId"))) {
                    model = new ModelBranchProxy(jsonObject.getInt("proxyId"), jsonObject.getInt("branchId"), jsonObject.getInt("rowPhoneBranch"), jsonObject.getInt("rowEmailBranch"),
                            jsonObject.getString("proxyNameAr"), jsonObject.getString("proxyNameEn"), jsonObject.getString("branchType"),
                            jsonObject.getString("branchProvinceName"), jsonObject.getString("branchCityName"), jsonObject.getString("branchStreetName"),
                            jsonObject.getString("additionalBranchAddress"), jsonObject.getString("branchWebSite"), jsonObject.getString("branchLatitude"),
                            jsonObject.getString("branchLongitude"), jsonObject.getString("resultPhone"), jsonObject.getString("resultEmail"));
                    arrayList.add(model);
                }
            }
            adapter = new RecyclerProxyBranch(this, false, this::setAddressProxy, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Parses like resultListSizeZero, then scrolls to rowSize, the old size, which is the index of
     * the first new row: with 20 rows shown and 10 new ones returned, the list grows to 30 and the
     * view scrolls to index 20.
     */
    private void resultListSize(JSONArray jsonArray, int rowSize) {
        try {
            ModelBranchProxy model;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("branchId"))) {
                    model = new ModelBranchProxy(jsonObject.getInt("proxyId"), jsonObject.getInt("branchId"), jsonObject.getInt("rowPhoneBranch"), jsonObject.getInt("rowEmailBranch"),
                            jsonObject.getString("proxyNameAr"), jsonObject.getString("proxyNameEn"), jsonObject.getString("branchType"),
                            jsonObject.getString("branchProvinceName"), jsonObject.getString("branchCityName"), jsonObject.getString("branchStreetName"),
                            jsonObject.getString("additionalBranchAddress"), jsonObject.getString("branchWebSite"), jsonObject.getString("branchLatitude"),
                            jsonObject.getString("branchLongitude"), jsonObject.getString("resultPhone"), jsonObject.getString("resultEmail"));
                    arrayList.add(arrayList.size(), model);
                }
            }
            adapter = new RecyclerProxyBranch(this, false, this::setAddressProxy, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(rowSize);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns false when a row with the same branchId is already listed, so a page overlapping an
     * earlier one, or an id repeated within one page, adds each branch only once. Each check scans
     * the whole list.
     */
    private synchronized boolean checkItemArray(int branchId) {
        if (arrayList.size() > 0) {
            for (ModelBranchProxy item : arrayList) {
                if (item.getBranchId() == branchId) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Receives actions from the adapter and from the phone and email fragments, which all get this
     * method as their callback. A blank action is ignored and "setEndList" only updates the
     * end-of-list state. Every other action runs at once or after the interstitial ad, as
     * checkShowInterstitialAd decides.
     */
    private void setAddressProxy(String setAction, ModelBranchProxy modelBranchProxy) {
        if (CheckAllApp.checkBooStr(setAction)) {
            if (setAction.equals("setEndList")) {
                checkEndList();
            } else {
                if (checkShowInterstitialAd()) {/*Ads*/
                    setAddressProxyAll(setAction, modelBranchProxy);
                } else {
                    showInterstitialAd(setAction, modelBranchProxy);
                }
            }
        }
    }

    /**
     * A null model or an action string not listed below does nothing; the website opens only when
     * its address is non-blank.
     */
    private void setAddressProxyAll(String setAction, ModelBranchProxy model) {
        if (model != null && CheckAllApp.checkBooStr(setAction)) {
            switch (setAction) {
                case "setItemShowWebSite":
                    if (CheckAllApp.checkBooStr(model.getBranchWebSite())) {
                        CheckActionIntent.setDataAppUrl(this, model.getBranchWebSite());
                    }
                    break;
                case "setItemShowMaps":
                    setCheckItemShowMaps(model);
                    break;
                case "setItemShowRowProxyPhone":
                    resultSetDataPhone(model.getResultPhone(), model.getProxyNameAr(), model.getProxyNameEn());
                    break;
                case "setItemShowRowProxyEmail":
                    resultSetDataEmail(model.getResultEmail(), model.getProxyNameAr(), model.getProxyNameEn());
                    break;
            }
        }
    }

    /**
     * The phone data is a JSON array string. "NOT_DATA" gives a toast, a non-empty array is handed
     * as the raw string to a phone fragment, an empty array does nothing, and malformed JSON is
     * only logged.
     */
    private void resultSetDataPhone(String strPhone, String proxyNameAr, String proxyNameEn) {
        try {
            if (CheckAllApp.checkBooStr(strPhone)) {
                if (strPhone.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else {
                    JSONArray jsonArray = new JSONArray(strPhone);
                    if (jsonArray.length() > 0) {
                        getByFragment(new ShowBranchProxyPhoneFrag(false, this::setAddressProxy,
                                0, 0, strPhone, proxyNameAr, proxyNameEn));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same rules as resultSetDataPhone, for the email data and an email fragment.
     */
    private void resultSetDataEmail(String strEmail, String proxyNameAr, String proxyNameEn) {
        try {
            if (CheckAllApp.checkBooStr(strEmail)) {
                if (strEmail.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else {
                    JSONArray jsonArray = new JSONArray(strEmail);
                    if (jsonArray.length() > 0) {
                        getByFragment(new ShowBranchProxyEmailFrag(false, this::setAddressProxy,
                                0, 0, strEmail, proxyNameAr, proxyNameEn));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The map opens only when both latitude and longitude are non-blank.
     */
    private void setCheckItemShowMaps(ModelBranchProxy modelBranchProxy) {
        if (modelBranchProxy != null && CheckAllApp.checkBooStr(modelBranchProxy.getBranchLatitude())
                && CheckAllApp.checkBooStr(modelBranchProxy.getBranchLongitude())) {
            CheckMaps.setCheckDataShowMaps(this, modelBranchProxy.getBranchLatitude(),
                    modelBranchProxy.getBranchLongitude(), modelBranchProxy.getProxyNameAr(),
                    modelBranchProxy.getProxyNameEn(), modelBranchProxy.getAdditionalBranchAddress()
            );
        }
    }

    /**
     * Only switches the view to state 2 when rows exist and paging has not ended; it sends no
     * request itself.
     */
    private void checkEndList() {//عند نهاية القائمة
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * replace keeps one fragment in the frame, so opening an email list after a phone list swaps
     * one for the other.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.
                    frameShowSearchBranchProxyId, fragment).commit();
        }
    }

    /**
     * Passes a state code to CheckViewAction for the four panels. Codes used here: 0 before a
     * request and after a page, 1 for asyncId 1, 2 at the list end, 3 for no connection or a
     * failure, and 4 when no more data exists.
     */
    private void setActionConnection(int intConnection) {
        CheckViewAction.checkLinearSend(intConnection, linearProgress,
                linearDetails, linearNotMore, linearNotInternet);
    }

    /**
     * Loads only when no ad is held, so a loaded ad is never replaced.
     */
    private void checkLoadInterstitialAd() {
        if (CheckAd.checkPaidAd(ShowSearchBranchProxy.this)) {
            if (CheckAllApp.checkInternet(this) && interstitialAd == null) {
                loadInterstitialAd();
            }
        }
    }

    /**
     * Loading is asynchronous and the field is set only in onAdLoaded, so actions taken before
     * then skip the ad.
     */
    private void loadInterstitialAd() {
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        ShowSearchBranchProxy.this.interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Reached only when checkShowInterstitialAd returned false, which needs interstitialAd to be
     * non-null. The callback keeps the pending action and model and runs them after the ad is
     * dismissed or fails to show. It clears the field first, so later actions go straight through.
     */
    private void showInterstitialAd(String setAction, ModelBranchProxy modelBranchProxy) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                setAddressProxyAll(setAction, modelBranchProxy);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
                setAddressProxyAll(setAction, modelBranchProxy);
            }

            public void onAdShowedFullScreenContent() {//record that the interstitial ad was shown
                CheckAd.endUpdateSharedInterstitialAd(ShowSearchBranchProxy.this);
            }
        });
        interstitialAd.show(this);
    }

    /**
     * A true result means the action runs directly. The shared check from CheckAd decides only
     * when the paid-ad check passes and an ad is loaded; in every other case the result is true.
     */
    private boolean checkShowInterstitialAd() {
        if (CheckAd.checkPaidAd(ShowSearchBranchProxy.this)) {
            if (interstitialAd != null) {
                return CheckAd.checkSharedInterstitialAd(ShowSearchBranchProxy.this);
            }

        }
        return true;
    }

}
