/*
 * Lists vacancy and job posts fetched from the server one page at a time, and lets the user filter
 * them by type, open contact and qualification details, start a multi-step add wizard or go to
 * their own posts. A load starts in setConnectionDataBusiness, which posts the current type
 * filter, user id and row offset. The reply comes back through setDataAsync to
 * resultSetDataBusiness, which parses it, skips ids already held and appends the rest to arrayList
 * before rebuilding the adapter. Toolbar clicks and adapter callbacks all pass a key string
 * through setDataVacancies, which may first show a rewarded ad before running the action in
 * setDataVacanciesAll. The shared state is arrayList, vacanciesJobType, isMoreData and rewardedAd.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowDataByListFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowVacanciesJobAll extends AppCompatActivity {
    /**
     * Holds every loaded row and is given to each new adapter. Its size is also sent as the server
     * offset, so clearing it restarts paging from zero.
     */
    private final ArrayList<ModelVacanciesJob> arrayList = new ArrayList<>();
    /**
     * A new adapter is built and set after every change to arrayList; notify calls are never used.
     */
    private RecyclerShowVacanciesJob adapter;
    private RecyclerView recyclerView;

    private LinearLayout linearNotInternet;
    private LinearLayout linearDetails;
    private LinearLayout linearNotMore;

    private LinearLayout linearProgress;
    /**
     * Type filter sent with each request. The empty string is what the "show all" filter choice
     * sets.
     */
    private String vacanciesJobType;
    /**
     * Set back to true at the start of every request and set to false only when the server answers
     * "NOT_DATA"; checkEndList reads it before asking for another page.
     */
    private boolean isMoreData;
    private TextView textFilterShowVacanciesJob;

    /**
     * Null until a load succeeds, and null again after the ad is shown or fails to show.
     * checkShowRewarded treats null as "run the action without an ad".
     */
    private RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_vacancies_job_all);

        LinearLayout linearAddNewShowVacanciesJobAll = findViewById(R.id.linearAddNewShowVacanciesJobAllId);
        LinearLayout linearMyShowVacanciesJobAll = findViewById(R.id.linearMyShowVacanciesJobAllId);
        LinearLayout linearFilterShowVacanciesJob = findViewById(R.id.linearFilterShowVacanciesJobAllId);
        textFilterShowVacanciesJob = findViewById(R.id.textFilterShowVacanciesJobAllId);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        new CheckHandleBackPressed(this, 2).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports row and end-of-list events through setDataVacancies, so they pass
        // the same ad gate as the toolbar buttons.
        adapter = new RecyclerShowVacanciesJob(this, false, this::setDataVacancies, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        vacanciesJobType = "";
        // Resets the shared reload counter before the first fetch. Otherwise onStart, which runs
        // right after onCreate, could see a leftover count and start a second request for the same
        // page.
        CheckSharedIntent.updateVacanciesJobOnStartIntentId(this, 0);
        // First page: arrayList is empty here, so the request carries rowId "0".
        setConnectionDataBusiness(vacanciesJobType);

        // Both status panels retry or continue with the current filter. Because rowId is
        // arrayList.size(), a click after some rows are loaded asks for the next page instead of
        // the first.
        linearNotInternet.setOnClickListener(view -> setConnectionDataBusiness(vacanciesJobType));
        linearDetails.setOnClickListener(view -> setConnectionDataBusiness(vacanciesJobType));

        // These three buttons go through setDataVacancies, so each may show a rewarded ad before
        // its action runs.
        linearFilterShowVacanciesJob.setOnClickListener(view -> setDataVacancies("setFilterVacanciesJob", null));
        linearAddNewShowVacanciesJobAll.setOnClickListener(view -> setDataVacancies("setAddNewByUserVacanciesJobFirst", null));
        linearMyShowVacanciesJobAll.setOnClickListener(view -> setDataVacancies("setShowMyVacanciesJob", null));

        initAdMobAds();
    }

    @Override
    protected void onStart() {
        // Another screen can raise this shared counter, for example after a post is added or
        // edited. A positive count drops all loaded rows, fetches the first page again and resets
        // the counter, so the reload happens once per raise.
        if (CheckSharedIntent.sizeVacanciesJobOnStartIntentId(this) > 0) {
            setClearDataNotifyDataSetChanged();
            setConnectionDataBusiness(vacanciesJobType);
            CheckSharedIntent.updateVacanciesJobOnStartIntentId(this, 0);
        }
        // The reload check runs before super.onStart(); the order only affects when the request
        // starts.
        super.onStart();
    }

    /* Start Ad Mob. */

    private void initAdMobAds() {
        // An ad is only requested when CheckAd.checkPaidAd passes and the device has a connection.
        // This is the only place in the activity that starts a load.
        if (CheckAd.checkPaidAd(this)) {
            if (CheckAllApp.checkInternet(this)) {
                checkLoadRewardedAd();
            }
        }
    }

    // Start - AddNewVacanciesJob.
    private void setAddNewVacanciesJobFirstFrag(String value, HashMap<String, String> mapHashMap) {
        // Each wizard step checks the user's role again before opening its fragment, so a step
        // cannot be reached through the callback without passing the check.
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            // The key and map are handed on to the step fragment, so the step knows whether it was
            // reached going forward or back and gets the fields entered so far. The same callback
            // is given to every step.
            getByFragment(new AddNewVacanciesJobFirstFrag(this::onSetInterFaceHashMapAll, value, mapHashMap));
        }
    }
    private void setAddNewVacanciesJobSecondFrag(String value, HashMap<String, String> mapHashMap) {
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            getByFragment(new AddNewVacanciesJobSecondFrag(this::onSetInterFaceHashMapAll, value, mapHashMap));
        }
    }
    private void setAddNewVacanciesJobThirdFrag(String value, HashMap<String, String> mapHashMap) {
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            getByFragment(new AddNewVacanciesJobThirdFrag(this::onSetInterFaceHashMapAll, value, mapHashMap));
        }
    }
    private void setAddNewVacanciesJobFourFrag(String value, HashMap<String, String> mapHashMap) {
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            getByFragment(new AddNewVacanciesJobFourFrag(this::onSetInterFaceHashMapAll, value, mapHashMap));
        }
    }
    private void setAddNewVacanciesJobFiveFrag(String value, HashMap<String, String> mapHashMap) {
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            getByFragment(new AddNewVacanciesJobFiveFrag(this::onSetInterFaceHashMapAll, value, mapHashMap));
        }
    }
    private void setAddNewVacanciesJobPreviewFrag(String value, HashMap<String, String> mapHashMap) {
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            // The final preview step is served by AddNewVacanciesJobSexFrag.
            getByFragment(new AddNewVacanciesJobSexFrag(this::onSetInterFaceHashMapAll, value, mapHashMap));
        }
    }
    /**
     * Entry point for every wizard step fragment; it checks the key before routing.
     */
    private void onSetInterFaceHashMapAll(String key, HashMap<String, String> hashMap) {
        if (CheckAllApp.checkBooStr(key)) {
            onSetInterFaceHashMap(key, hashMap);
        }
    }
    /**
     * Routes wizard keys: "nextOpenN" moves forward to step N and "previousOpenM" goes back from
     * step M to M-1. For example "nextOpenThird" and "previousOpenFour" both open the third step.
     * Any other key is ignored.
     */
    private void onSetInterFaceHashMap(String key, HashMap<String, String> hashMap) {
        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "nextOpenFirst":
                case "previousOpenSecond":
                    setAddNewVacanciesJobFirstFrag(key, hashMap);
                    break;
                case "nextOpenSecond":
                case "previousOpenThird":
                    setAddNewVacanciesJobSecondFrag(key, hashMap);
                    break;
                case "nextOpenThird":
                case "previousOpenFour":
                    setAddNewVacanciesJobThirdFrag(key, hashMap);
                    break;
                case "nextOpenFour":
                case "previousOpenFive":
                    setAddNewVacanciesJobFourFrag(key, hashMap);
                    break;
                case "nextOpenFive":
                case "previousOpenSex":
                    setAddNewVacanciesJobFiveFrag(key, hashMap);
                    break;
                case "nextOpenSex":
                case "previousOpenEnd":
                    setAddNewVacanciesJobPreviewFrag(key, hashMap);
                    break;
                // Once the wizard ends, the user's own list is opened with id 0, the same launch
                // that setLinearMyVacanciesJob makes.
                case "setEndAddNewVacanciesJob": {
                    Intent intent = new Intent(this, ShowVacanciesJobByUser.class);
                    intent.putExtra("vacanciesJobId", 0);
                    startActivity(intent);
                    break;
                }
            }
        }
    }
    // End - AddNewVacanciesJob.
    private void setLinearMyVacanciesJob() {
        // Needs a connection, reported with a toast when missing, and a role check before the
        // user's own list opens.
        if (CheckAllApp.checkInternetToast(this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
                Intent intent = new Intent(this, ShowVacanciesJobByUser.class);
                intent.putExtra("vacanciesJobId", 0);
                startActivity(intent);
            }
        }
    }
    // Start - Filter show vacancies job.
    private void setFilterShowVacanciesJob() {
        // The leading numbers 1 to 5 match the cases in onConnectionFrag, which switches on
        // getFirstId(). Changing the order or ids here requires changing that switch too.
        ArrayList<ModelConnectionData> connectionDataArrayList = new ArrayList<>();
        connectionDataArrayList.add(new ModelConnectionData(1, 0, 0, getString(R.string.show_all), ""));
        connectionDataArrayList.add(new ModelConnectionData(2, 0, 0, getString(R.string.vacancies), ""));
        connectionDataArrayList.add(new ModelConnectionData(3, 0, 0, getString(R.string.job), ""));
        connectionDataArrayList.add(new ModelConnectionData(4, 0, 0, getString(R.string.request_license), ""));
        connectionDataArrayList.add(new ModelConnectionData(5, 0, 0, getString(R.string.submit_license), ""));
        setListActionSize(connectionDataArrayList);
    }
    private void setListActionSize(ArrayList<ModelConnectionData> arrayList) {
        // A null or empty list opens no picker fragment.
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                getByFragment(new ShowDataByListFrag(this::onConnectionFrag, arrayList, getString(R.string.by_vacancies_job_type)));
            }
        }
    }
    // End - Filter show vacancies job.
    private void setClearDataNotifyDataSetChanged() {
        setActionConnection(0);
        isMoreData = true;
        arrayList.clear();

        adapter = new RecyclerShowVacanciesJob(this, false, this::setDataVacancies, arrayList);
        recyclerView.setAdapter(adapter);
    }
    /* Start - Connection Data Business. */
    private void setConnectionDataBusiness(String vacanciesJobType) {
        // Sets status action 0 while the request is pending. If there is no connection it is
        // replaced by action 3 in the else branch.
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> mapHashMap = new HashMap<>();
            mapHashMap.put("vacanciesJobType", vacanciesJobType);
            mapHashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
            // Paging offset: with 20 rows loaded, "20" is sent and the server is expected to
            // return the rows that follow.
            mapHashMap.put("rowId", String.valueOf(arrayList.size()));

            // Request key 150 tags this call; setDataAsync ignores any reply whose key differs.
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(150, new CheckVersionApp(this).setSitUrl() + "vacanciesJob/setShowVacanciesJobAll.php", mapHashMap)).execute();
        } else {
            setActionConnection(3);
        }
    }
    /**
     * Maps the async outcome to a status action: asyncId 1 and 3 pass through as actions 1 and 3;
     * 2 means a body arrived and is parsed only if CheckAllApp.checkResultRequest accepts it; zero
     * or negative gives action 3; other positive ids are ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null) {
            if (modelAsyncData.getKeyId() == 150) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setActionConnection(1);
                            break;
                        case 3:
                            setActionConnection(3);
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataBusiness(modelAsyncData.getStrJSON());
                            } else {
                                setActionConnection(3);
                            }
                            break;
                    }
                } else {
                    setActionConnection(3);
                }
            }
        }
    }
    private void resultSetDataBusiness(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // "result" is either the string "NOT_DATA" or an array. getString also returns an
            // array as its JSON text, which never equals "NOT_DATA", so control falls through to
            // getJSONArray. A missing key throws and is handled as action 3.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                // No further rows: checkEndList stops asking for pages until a new request resets
                // the flag.
                isMoreData = false;
                setActionConnection(4);
            } else {
                // An empty array changes nothing, and the status stays at the action 0 set when
                // the request started.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);

                    // Picks the append path, which scrolls to the old end, when rows already
                    // exist. Otherwise it picks the first-page path.
                    if (arrayList.size() > 0) {
                        resultListSize(jsonArray, arrayList.size());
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
     * First-page parse: each entry is read into a ModelVacanciesJob with the same field order as
     * the constructor. Any missing or mistyped key throws JSONException, which ends the loop and
     * sets action 3.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Ids already in arrayList are skipped, so a page that overlaps rows already held
                // adds no duplicates.
                if (checkItemArray(jsonObject.getInt("vacanciesJobId"))) {
                    arrayList.add(new ModelVacanciesJob(
                            jsonObject.getInt("vacanciesJobId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("countryId"),
                            jsonObject.getInt("provinceId"),
                            jsonObject.getInt("directorateId"),
                            jsonObject.getInt("natureTypeId"),
                            jsonObject.getInt("aeg"),
                            jsonObject.getInt("outYear"),
                            jsonObject.getInt("experienceYear"),
                            jsonObject.getInt("rowPhone"),
                            jsonObject.getInt("rowEmail"),
                            jsonObject.getInt("rowQualification"),
                            jsonObject.getInt("rowExperience"),
                            jsonObject.getString("vacanciesJobAccountType"),
                            jsonObject.getString("vacanciesJobType"),
                            jsonObject.getString("nameVacanciesJob"),
                            jsonObject.getString("postVacanciesJob"),
                            jsonObject.getString("gender"),
                            jsonObject.getString("streetName"),
                            jsonObject.getString("extraAddress"),
                            jsonObject.getString("webSite"),
                            jsonObject.getString("mapLat"),
                            jsonObject.getString("mapLong"),
                            jsonObject.getString("status"),
                            jsonObject.getString("resultNatureType"),
                            jsonObject.getString("resultCountry"),
                            jsonObject.getString("resultProvince"),
                            jsonObject.getString("resultDirectorate"),
                            jsonObject.getString("resultPhone"),
                            jsonObject.getString("resultEmail"),
                            jsonObject.getString("resultQualification"),
                            jsonObject.getString("resultExperience"),
                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime")
                    ));
                }
            }
            // Notify.
            adapter = new RecyclerShowVacanciesJob(this, false, this::setDataVacancies, arrayList);
            recyclerView.setAdapter(adapter);
            // Only the first page calls SharedVacanciesJob.equalsUpdateRowMainVacanciesJobDescId;
            // later pages do not.
            SharedVacanciesJob.equalsUpdateRowMainVacanciesJobDescId(this);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }
    /**
     * Appends a later page; index is the row count before appending and is used to keep the view
     * where the new rows start.
     */
    private void resultListSize(JSONArray jsonArray, int index) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("vacanciesJobId"))) {
                    // Adding at arrayList.size() puts each new row at the end, in server order.
                    arrayList.add(arrayList.size(), new ModelVacanciesJob(
                            jsonObject.getInt("vacanciesJobId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("countryId"),
                            jsonObject.getInt("provinceId"),
                            jsonObject.getInt("directorateId"),
                            jsonObject.getInt("natureTypeId"),
                            jsonObject.getInt("aeg"),
                            jsonObject.getInt("outYear"),
                            jsonObject.getInt("experienceYear"),
                            jsonObject.getInt("rowPhone"),
                            jsonObject.getInt("rowEmail"),
                            jsonObject.getInt("rowQualification"),
                            jsonObject.getInt("rowExperience"),
                            jsonObject.getString("vacanciesJobAccountType"),
                            jsonObject.getString("vacanciesJobType"),
                            jsonObject.getString("nameVacanciesJob"),
                            jsonObject.getString("postVacanciesJob"),
                            jsonObject.getString("gender"),
                            jsonObject.getString("streetName"),
                            jsonObject.getString("extraAddress"),
                            jsonObject.getString("webSite"),
                            jsonObject.getString("mapLat"),
                            jsonObject.getString("mapLong"),
                            jsonObject.getString("status"),
                            jsonObject.getString("resultNatureType"),
                            jsonObject.getString("resultCountry"),
                            jsonObject.getString("resultProvince"),
                            jsonObject.getString("resultDirectorate"),
                            jsonObject.getString("resultPhone"),
                            jsonObject.getString("resultEmail"),
                            jsonObject.getString("resultQualification"),
                            jsonObject.getString("resultExperience"),
                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime")
                    ));
                }

            }
            // Notify.
            adapter = new RecyclerShowVacanciesJob(this, false, this::setDataVacancies, arrayList);
            recyclerView.setAdapter(adapter);
            // Setting a new adapter returns the list to the top, so this scrolls to the first new
            // row. With 20 rows already held and 10 added, it moves to position 20.
            recyclerView.scrollToPosition(index);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }
    /**
     * Returns false if any loaded row already has this vacanciesJobId. The check is a linear scan,
     * so each page costs about rows loaded times rows received comparisons.
     */
    private synchronized boolean checkItemArray(int buyId) {
        boolean isChecked = true;
        if (arrayList.size() > 0) {
            for (ModelVacanciesJob item : arrayList) {
                if (item.getVacanciesJobId() == buyId) {
                    isChecked = false;
                    break;
                }
            }
        }
        return isChecked;
    }
    /* End - Connection Data Business. */

    private void setDataVacancies(String key, ModelVacanciesJob modelVacanciesJob) {
        /* Start - AdMob. */
        setDataVacanciesAd(key, modelVacanciesJob);
        /* End - AdMob. */
    }
    // Start - AdMob.
    private void setDataVacanciesAd(String key, ModelVacanciesJob modelVacanciesJob) {
        // "setEndList" comes from the adapter at the end of the list and skips the ad gate. Every
        // other key goes through checkShowRewarded.
        if (CheckAllApp.checkBooStr(key)) {
            if (key.equals("setEndList")) {
                checkEndList();
            } else {
                // True means run now. False means a loaded ad exists and CheckAd says it should be
                // shown, so the action waits until the ad closes.
                if (checkShowRewarded()) {
                    setDataVacanciesAll(key, modelVacanciesJob);
                } else {
                    showRewardedVideoAd(key, modelVacanciesJob);
                }
            }
        }
    }
    // End - AdMob.
    private void setDataVacanciesAll(String key, ModelVacanciesJob modelVacanciesJob) {
        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "setAddNewByUserVacanciesJobFirst":
                    // The toolbar button starts the wizard at step one with key "nextOpenFirst"
                    // and no saved fields.
                    if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
                        getByFragment(new AddNewVacanciesJobFirstFrag(this::onSetInterFaceHashMapAll, "nextOpenFirst", null));
                    }
                    break;
                case "setFilterVacanciesJob":
                    setFilterShowVacanciesJob();
                    break;
                case "setShowMyVacanciesJob":
                    setLinearMyVacanciesJob();
                    break;

                // The row actions that follow receive the tapped model; the toolbar keys above
                // pass null and never use it.
                case "setItemShowRowQualification":
                    resultSetDataQualification(modelVacanciesJob);
                    break;
                case "setItemShowRowExperience":
                    resultSetDataExperience(modelVacanciesJob);
                    break;
                case "setItemShowRowEmail":
                    resultSetDataEmail(modelVacanciesJob);
                    break;
                case "setItemShowRowPhone":
                    resultSetDataPhone(modelVacanciesJob);
                    break;

                case "setItemShowWebSite":
                    CheckVacanciesJob.checkStrWebSite(this, modelVacanciesJob);
                    break;
                case "setItemShowMaps":
                    CheckVacanciesJob.checkDataMaps(this, modelVacanciesJob);
                    break;
            }
        }
    }
    /**
     * Phone data arrives as a JSON string in the model. "NOT_DATA" shows a toast. Otherwise the
     * string is parsed only to confirm the array is non-empty, and the raw string is passed to the
     * fragment. A parse failure is printed and opens nothing.
     */
    private void resultSetDataPhone(ModelVacanciesJob modelVacanciesJob) {
        try {
            if (modelVacanciesJob != null) {
                if (modelVacanciesJob.getVacanciesJobId() > 0) {
                    if (CheckAllApp.checkBooStr(modelVacanciesJob.getResultPhone())) {
                        if (modelVacanciesJob.getResultPhone().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                        } else {
                            // An empty array "[]" shows neither the toast nor the fragment.
                            JSONArray jsonArray = new JSONArray(modelVacanciesJob.getResultPhone());
                            if (jsonArray.length() > 0) {
                                getByFragment(new ShowVacanciesJobPhoneFrag("setDataPhoneByStrResult", false, this::setDataVacancies, modelVacanciesJob,
                                        modelVacanciesJob.getVacanciesJobId(), modelVacanciesJob.getResultPhone(), null));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Follows the same steps as the phone case: a "NOT_DATA" toast, a non-empty array check, then
     * the email fragment with the raw string.
     */
    private void resultSetDataEmail(ModelVacanciesJob modelVacanciesJob) {
        try {
            if (modelVacanciesJob != null) {
                if (modelVacanciesJob.getVacanciesJobId() > 0) {
                    if (CheckAllApp.checkBooStr(modelVacanciesJob.getResultEmail())) {
                        if (modelVacanciesJob.getResultEmail().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                        } else {
                            JSONArray jsonArray = new JSONArray(modelVacanciesJob.getResultEmail());
                            if (jsonArray.length() > 0) {
                                getByFragment(new ShowVacanciesJobEmailFrag(false, this::setDataVacancies, modelVacanciesJob,
                                        modelVacanciesJob.getVacanciesJobId(), modelVacanciesJob.getResultEmail()));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the same fragment as experience, chosen by the "qualification" mode string. The
     * callback passed in does nothing, so events from that fragment are not handled here.
     */
    private void resultSetDataQualification(ModelVacanciesJob modelVacanciesJob) {
        try {
            if (modelVacanciesJob != null) {
                if (modelVacanciesJob.getVacanciesJobId() > 0) {
                    if (CheckAllApp.checkBooStr(modelVacanciesJob.getResultQualification())) {
                        if (modelVacanciesJob.getResultQualification().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                        } else {
                            JSONArray jsonArray = new JSONArray(modelVacanciesJob.getResultQualification());
                            if (jsonArray.length() > 0) {
                                getByFragment(new ShowVacanciesJobQualificationExperienceFrag(false, "qualification", (textQualificationExperience, numberText, actionShowMore) -> {

                                }, modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), modelVacanciesJob.getResultQualification()));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Experience differs from qualification only in the "experience" mode and in the source
     * string.
     */
    private void resultSetDataExperience(ModelVacanciesJob modelVacanciesJob) {
        try {
            if (modelVacanciesJob != null) {
                if (modelVacanciesJob.getVacanciesJobId() > 0) {
                    if (CheckAllApp.checkBooStr(modelVacanciesJob.getResultExperience())) {
                        if (modelVacanciesJob.getResultExperience().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                        } else {
                            JSONArray jsonArray = new JSONArray(modelVacanciesJob.getResultExperience());
                            if (jsonArray.length() > 0) {
                                getByFragment(new ShowVacanciesJobQualificationExperienceFrag(false, "experience", (textQualificationExperience, numberText, actionShowMore) -> {

                                }, modelVacanciesJob, modelVacanciesJob.getVacanciesJobId(), modelVacanciesJob.getResultExperience()));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /* Start - Connection List by more. */

    private void onConnectionFrag(ModelConnectionData modelConnectionData) {
        // Ids outside 1 to 5 still clear the list and reload with the previous filter, since the
        // reload runs after the switch. Only ids of zero or below are ignored.
        if (modelConnectionData != null) {
            if (modelConnectionData.getFirstId() > 0) {
                switch (modelConnectionData.getFirstId()) {
                    case 1:
                        vacanciesJobType = "";
                        // The filter badge reads "0" and is hidden for "show all", and reads "1"
                        // and is visible for any other type. For example, id 3 sets "job", shows
                        // "1", clears the rows and requests with rowId "0".
                        textFilterShowVacanciesJob.setVisibility(View.INVISIBLE);
                        textFilterShowVacanciesJob.setText(String.valueOf(0));
                        break;
                    case 2:
                        vacanciesJobType = "vacancies";
                        textFilterShowVacanciesJob.setVisibility(View.VISIBLE);
                        textFilterShowVacanciesJob.setText(String.valueOf(1));
                        break;
                    case 3:
                        vacanciesJobType = "job";
                        textFilterShowVacanciesJob.setVisibility(View.VISIBLE);
                        textFilterShowVacanciesJob.setText(String.valueOf(1));
                        break;
                    case 4:
                        vacanciesJobType = "requestLicense";
                        textFilterShowVacanciesJob.setVisibility(View.VISIBLE);
                        textFilterShowVacanciesJob.setText(String.valueOf(1));
                        break;
                    case 5:
                        vacanciesJobType = "submitLicense";
                        textFilterShowVacanciesJob.setVisibility(View.VISIBLE);
                        textFilterShowVacanciesJob.setText(String.valueOf(1));
                        break;
                }
                // Clearing before the request makes the offset zero, so the new filter starts from
                // its first page rather than after the rows of the old filter.
                setClearDataNotifyDataSetChanged();
                setConnectionDataBusiness(vacanciesJobType);
            }
        }
    }
    /**
     * Only sets status action 2 when rows exist and more may follow. The fetch itself waits for a
     * tap on linearDetails or linearNotInternet, which calls setConnectionDataBusiness.
     */
    private void checkEndList() {
        if (arrayList.size() > 0) {
            if (isMoreData) {
                setActionConnection(2);
            }
        }
    }
    /* End - Connection List by more. */

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // Each fragment replaces whatever is in frameShowVacanciesJobAllId and is not added to
            // the back stack.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowVacanciesJobAllId, fragment).commit();
        }
    }
    /**
     * One action code sets the state of all four status panels together through CheckViewAction.
     */
    private void setActionConnection(int action) {
        CheckViewAction.checkLinearSend(action, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

    // Start - AdMob.
    private void checkLoadRewardedAd() {
        // Skips loading when an ad is already held, so at most one ad is held at a time.
        if (CheckAd.checkPaidAd(this)) {
            if (CheckAllApp.checkInternet(this)) {
                if (rewardedAd == null) {
                    loadRewardedAd();
                }
            }
        }
    }
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: rewardedAd stays null until onAdLoaded runs, and until then
        // actions run without an ad.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd incomingRewardedAd) {
                        rewardedAd = incomingRewardedAd;
                    }
                });
    }
    private void showRewardedVideoAd(String key, ModelVacanciesJob modelVacanciesJob) {
        // The content callback is set before show() so dismiss and failure are both caught. Each
        // clears rewardedAd and then runs the pending action, so the action runs whether or not
        // the ad finished.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                rewardedAd = null;
                setDataVacanciesAll(key, modelVacanciesJob);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                setDataVacanciesAll(key, modelVacanciesJob);
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });

        // The reward listener only calls CheckAd.endUpdateSharedRewardedAd for a positive amount.
        // It never runs the action; the dismiss callback does.
        rewardedAd.show(this, rewardItem -> {
            if (rewardItem.getAmount() > 0) {
                CheckAd.endUpdateSharedRewardedAd(this);
            }
        });
    }
    /**
     * Defaults to true, which runs the action directly, when CheckAd.checkPaidAd fails or no ad is
     * loaded. Only with both a passing check and a loaded ad does CheckAd.checkSharedRewardedAd
     * decide. A false result from it is what sends the action through showRewardedVideoAd, which
     * calls the ad directly and relies on this non-null check.
     */
    private boolean checkShowRewarded() {
        boolean checkShow = true;

        if (CheckAd.checkPaidAd(this)) {
            if (rewardedAd != null) {
                checkShow = CheckAd.checkSharedRewardedAd(this);
            }
        }

        return checkShow;
    }
    // End - AdMob.
}
