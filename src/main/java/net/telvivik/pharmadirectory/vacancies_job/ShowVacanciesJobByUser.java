/*
 * Shows a user's vacancy jobs in a paged RecyclerView and handles the actions taken on each item.
 * setConnectionDataBusiness sends the current list size as an offset, plus either one job id or a
 * request for all jobs. The reply comes back through setDataAsync under key 150, and its rows are
 * appended to the shared arrayList unless their id is already there. Each adapter and fragment
 * event arrives as a string key in setDataVacancies, which may first show a loaded interstitial ad
 * and then dispatches in setDataVacanciesAll. Fragments open in one frame, and setActionConnection
 * switches four status panels with a single int state.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Bundle;
import android.widget.LinearLayout;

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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowVacanciesJobByUser extends AppCompatActivity {

    /**
     * Single list shared by every adapter instance created here. Its size is sent as rowId, so it
     * serves as the paging offset, and checkItemArray scans it to drop ids already shown. Clearing
     * it restarts paging at 0.
     */
    private final ArrayList<ModelVacanciesJob> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    private RecyclerShowVacanciesJob adapter;
    /**
     * Set to false only when the server answers "NOT_DATA". It is set back to true on every
     * request and on every clear. checkEndList reads it to decide whether to show state 2.
     */
    private boolean isMoreData;
    /**
     * Holds the loaded interstitial, or null when none loaded, loading failed, or the last one was
     * dismissed or failed to show. checkShowInterstitialAd treats null as "run the action
     * directly".
     */
    private InterstitialAd interstitialAd;
    /**
     * A value above 0 makes the request use typeSearch "searchById". A value of 0 makes it use
     * "searchAll".
     */
    private int vacanciesJobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_vacancies_job_by_user);
        CheckAllApp.setWindowInsetsFllScreen(ShowVacanciesJobByUser.this);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // Bundle.getInt returns 0 when the key is absent, so extras without "vacanciesJobId"
        // behave the same as no extras: the screen loads all jobs.
        if (getIntent().getExtras() != null){
            vacanciesJobId = getIntent().getExtras().getInt("vacanciesJobId");
        }else {
            vacanciesJobId = 0;
        }

        new CheckHandleBackPressed(ShowVacanciesJobByUser.this, 2).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(ShowVacanciesJobByUser.this));
        // The adapter is attached before any data arrives, so the list starts empty. The method
        // reference routes every adapter event, including "setEndList", into setDataVacancies.
        adapter = new RecyclerShowVacanciesJob(ShowVacanciesJobByUser.this, true, this::setDataVacancies, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        // The counter is reset to 0 before the first request. onStart, which runs right after
        // onCreate, clears and reloads only when sizeVacanciesJobOnStartIntentId returns a
        // positive value.
        CheckSharedIntent.updateVacanciesJobOnStartIntentId(ShowVacanciesJobByUser.this, 0);

        setConnectionDataBusiness(vacanciesJobId);

        // Both retry clicks keep the list, so the request resumes at offset arrayList.size()
        // rather than starting over.
        linearNotInternet.setOnClickListener(v -> setConnectionDataBusiness(vacanciesJobId));
        linearDetails.setOnClickListener(v -> setConnectionDataBusiness(vacanciesJobId));

        initAdMobAds();
    }

    private void initAdMobAds() {
        // checkLoadInterstitialAd repeats these two checks and also requires that no ad is held
        // yet.
        if (CheckAd.checkPaidAd(ShowVacanciesJobByUser.this) && CheckAllApp.checkInternet(ShowVacanciesJobByUser.this))
            checkLoadInterstitialAd();
    }

    @Override
    protected void onStart() {
        // A positive counter means the data must be refreshed. setClearDataNotifyDataSetChanged
        // empties the list, rebuilds the adapter and requests again from offset 0.
        if (CheckSharedIntent.sizeVacanciesJobOnStartIntentId(ShowVacanciesJobByUser.this)>0){
            setClearDataNotifyDataSetChanged();
            setConnectionDataBusiness(vacanciesJobId);
        }
        super.onStart();
    }

    /**
     * Resets the panels to state 0 and isMoreData to true, then builds the request parameters. For
     * example, with 20 rows loaded and vacanciesJobId 0, it sends rowId "20" and typeSearch
     * "searchAll". Without internet no request is made and state 3 is shown. The result arrives
     * asynchronously in setDataAsync.
     */
    private void setConnectionDataBusiness(int vacanciesJobId) {
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(ShowVacanciesJobByUser.this)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("vacanciesJobId", String.valueOf(vacanciesJobId));
            hashMap.put("userId", String.valueOf(new CheckUser(ShowVacanciesJobByUser.this).userId()));
            // The offset is read at call time, so any clear must happen before this method runs.
            hashMap.put("rowId", String.valueOf(arrayList.size()));
            if (vacanciesJobId>0){
                hashMap.put("typeSearch", "searchById");
            }else {
                hashMap.put("typeSearch", "searchAll");
            }
            // Key 150 tags this request, and setDataAsync ignores any reply that carries another
            // key.
            new SetAsyncDataServiceByHashMap(ShowVacanciesJobByUser.this, this::setDataAsync,
                    new ModelAsyncData(150, new CheckVersionApp(ShowVacanciesJobByUser.this).setSitUrl() + "vacanciesJob/setShowVacanciesJobByUserId.php", hashMap))
                    .execute();
        } else {
            setActionConnection(3);
        }
    }

    /**
     * Maps the async status to panels. Id 1 shows state 1. Id 2 parses the JSON when
     * checkResultRequest accepts it and shows state 3 otherwise. Id 3 and non-positive ids show
     * state 3. Other positive ids, replies with another key and a null model change nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null) {
            if (modelAsyncData.getKeyId() == 150) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setActionConnection(1);
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataBusiness(modelAsyncData.getStrJSON());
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
    }

    /**
     * A "result" equal to "NOT_DATA" ends paging and shows state 4. Any other result is read as an
     * array. An empty array leaves the list, isMoreData and the panels unchanged, and malformed
     * JSON shows state 3.
     */
    private void resultSetDataBusiness(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length()>0){
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                setActionConnection(0);
                // The branch depends on whether this is the first page. For later pages the old
                // size is passed on, so the view can scroll to the first new row.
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
     * Builds one model per array entry and needs every listed key on each entry. A missing key
     * throws, which stops the loop: rows added before the failure stay in the list, but the
     * adapter is not rebuilt and state 3 is shown. Duplicate ids within the same page are dropped,
     * because checkItemArray also sees rows added earlier in this loop.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (checkItemArray(object.getInt("vacanciesJobId"))) {
                    arrayList.add(new ModelVacanciesJob(object.getInt("vacanciesJobId"), object.getInt("userId"), object.getInt("countryId"), object.getInt("provinceId"), object.getInt("directorateId"),
                            object.getInt("natureTypeId"), object.getInt("aeg"), object.getInt("outYear"), object.getInt("experienceYear"), object.getInt("rowPhone"),
                            object.getInt("rowEmail"), object.getInt("rowQualification"), object.getInt("rowExperience"), object.getString("vacanciesJobAccountType"), object.getString("vacanciesJobType"),
                            object.getString("nameVacanciesJob"), object.getString("postVacanciesJob"), object.getString("gender"), object.getString("streetName"),
                            object.getString("extraAddress"), object.getString("webSite"), object.getString("mapLat"), object.getString("mapLong"),
                            object.getString("status"), object.getString("resultNatureType"), object.getString("resultCountry"), object.getString("resultProvince"),
                            object.getString("resultDirectorate"), object.getString("resultPhone"), object.getString("resultEmail"), object.getString("resultQualification"),
                            object.getString("resultExperience"), object.getString("varDate"), object.getString("varTime")));
                }
            }
            // A fresh adapter over the same list replaces the old one instead of being notified of
            // the change, so the view redraws from the top.
            adapter = new RecyclerShowVacanciesJob(ShowVacanciesJobByUser.this, true, this::setDataVacancies, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Same parsing as resultListSizeZero, but rows are appended after the existing ones. The view
     * is then scrolled so the first new row is visible.
     */
    private void resultListSize(JSONArray jsonArray, int size) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (checkItemArray(object.getInt("vacanciesJobId"))) {
                    // Inserting at index arrayList.size() is the same as appending at the end.
                    arrayList.add(arrayList.size(), new ModelVacanciesJob(object.getInt("vacanciesJobId"), object.getInt("userId"), object.getInt("countryId"), object.getInt("provinceId"), object.getInt("directorateId"),
                            object.getInt("natureTypeId"), object.getInt("aeg"), object.getInt("outYear"), object.getInt("experienceYear"), object.getInt("rowPhone"),
                            object.getInt("rowEmail"), object.getInt("rowQualification"), object.getInt("rowExperience"), object.getString("vacanciesJobAccountType"), object.getString("vacanciesJobType"),
                            object.getString("nameVacanciesJob"), object.getString("postVacanciesJob"), object.getString("gender"), object.getString("streetName"),
                            object.getString("extraAddress"), object.getString("webSite"), object.getString("mapLat"), object.getString("mapLong"),
                            object.getString("status"), object.getString("resultNatureType"), object.getString("resultCountry"), object.getString("resultProvince"),
                            object.getString("resultDirectorate"), object.getString("resultPhone"), object.getString("resultEmail"), object.getString("resultQualification"),
                            object.getString("resultExperience"), object.getString("varDate"), object.getString("varTime")));
                }
            }
            adapter = new RecyclerShowVacanciesJob(ShowVacanciesJobByUser.this, true, this::setDataVacancies, arrayList);
            recyclerView.setAdapter(adapter);
            // For example, with 20 old rows and 10 new ones, this scrolls to position 20, the
            // first row of the new page.
            recyclerView.scrollToPosition(size);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true when no row has this id yet. It does a linear scan over the whole list and
     * returns true at once for an empty list.
     */
    private synchronized boolean checkItemArray(int itemID) {
        boolean isItem = true;
        if (arrayList.size() > 0) {
            for (ModelVacanciesJob model : arrayList) {
                if (model.getVacanciesJobId() == itemID) {
                    isItem = false;
                    break;
                }
            }
        } else {
            isItem = true;
        }
        return isItem;
    }

    /**
     * Single callback entry for the adapter and for the phone, email and control fragments.
     * Qualification and experience fragments use onSetQualificationExperience instead.
     */
    private void setDataVacancies(String setKey, ModelVacanciesJob model) {
        setDataVacanciesAd(setKey, model);
    }

    /**
     * "setEndList" skips the ad gate. Any other key runs right away when checkShowInterstitialAd
     * returns true; otherwise it runs after the ad closes or fails to show. Keys rejected by
     * checkBooStr are ignored.
     */
    private void setDataVacanciesAd(String setKey, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(setKey)) {
            if (setKey.equals("setEndList")) {
                checkEndList();
            } else {
                if (checkShowInterstitialAd()) {
                    setDataVacanciesAll(setKey, model);
                } else {
                    showInterstitialAd(setKey, model);
                }
            }
        }
    }

    /**
     * Dispatches an item action by its key, and unknown keys do nothing. Reload keys clear and
     * fetch again, "show" keys open a fragment or helper for the model, and the two end keys close
     * the screen.
     */
    private void setDataVacanciesAll(String setKey, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(setKey)) {
            switch (setKey) {
                case "setEndUpdateData":
                    // Restarts from offset 0 so the changed data is fetched fresh.
                    setClearDataNotifyDataSetChanged();
                    break;
                case "setItemDataControlFaceVacanciesJob":
                    setShowControlFaceVacanciesJobByUserFrag(model);
                    break;
                case "setItemShowRowPhone":
                    resultSetDataPhone(model);
                    break;
                case "setItemShowRowEmail":
                    resultSetDataEmail(model);
                    break;
                case "setItemShowMaps":
                    CheckVacanciesJob.checkDataMaps(ShowVacanciesJobByUser.this, model);
                    break;
                case "setItemShowWebSite":
                    CheckVacanciesJob.checkStrWebSite(ShowVacanciesJobByUser.this, model);
                    break;
                case "setItemShowRowQualification":
                    resultSetDataQualification(model);
                    break;
                case "setItemShowRowExperience":
                    resultSetDataExperience(model);
                    break;
                case "setItemAddNewPhone":
                    // The add variants pass 0 and empty strings where the update and delete
                    // variants pass the id and text of the selected entry.
                    if (CheckVacanciesJob.checkModelVacanciesJobUser(ShowVacanciesJobByUser.this, model))
                        getByFragment(new AddUpdateDeletePhoneVacanciesJobFrag(this::setDataVacancies, "add", model,
                                model.getVacanciesJobId(), 0, "", ""));
                    break;
                case "setItemUpdatePhoneByAdmin":
                    checkAddUpdateDeletePhoneVacanciesJobFrag("update", model);
                    break;
                case "setItemDeletePhoneByAdmin":
                    checkAddUpdateDeletePhoneVacanciesJobFrag("delete", model);
                    break;
                case "setItemAddNewEmail":
                    if (CheckVacanciesJob.checkModelVacanciesJobUser(ShowVacanciesJobByUser.this, model))
                        getByFragment(new AddUpdateDeleteEmailVacanciesJobFrag(this::setDataVacancies, "add", model,
                                model.getVacanciesJobId(), 0, ""));
                    break;
                case "setItemUpdateEmailByAdmin":
                    checkAddUpdateDeleteEmailVacanciesJobFrag("update", model);
                    break;
                case "setItemDeleteEmailByAdmin":
                    checkAddUpdateDeleteEmailVacanciesJobFrag("delete", model);
                    break;
                // These fragments report back through onSetQualificationExperience, so their later
                // events carry the "qualification" or "experience" type.
                case "setItemAddNewQualification":
                    if (CheckVacanciesJob.checkModelVacanciesJobUser(ShowVacanciesJobByUser.this, model))
                        getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience, "add", "qualification",
                                model, model.getVacanciesJobId(), 0, ""));
                    break;
                case "setItemAddNewExperience":
                    if (CheckVacanciesJob.checkModelVacanciesJobUser(ShowVacanciesJobByUser.this, model))
                        getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience, "add", "experience",
                                model, model.getVacanciesJobId(), 0, ""));
                    break;
                // Both keys close the activity instead of reloading the list.
                case "setEndDeleteVacanciesJob":
                case "setEndUpdateStatus":
                    finish();
                    break;
            }
        }
    }

    /**
     * Accepts only the types "qualification" or "experience" and a model that passes the user
     * check with its own id. These events bypass the interstitial gate.
     */
    private void onSetQualificationExperience(String setKey, String type, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(setKey) && CheckVacanciesJob.checkModelVacanciesJobUser(ShowVacanciesJobByUser.this, model, model.getVacanciesJobId())
                && CheckAllApp.checkBooStr(type) && (type.equals("qualification") || type.equals("experience")))
            onSetQualificationExperienceAll(setKey, type, model);
    }

    private void onSetQualificationExperienceAll(String setKey, String type, ModelVacanciesJob model) {
        // Repeats the checks done in onSetQualificationExperience, so a direct call is validated
        // the same way.
        if (CheckAllApp.checkBooStr(setKey) && CheckVacanciesJob.checkModelVacanciesJobUser(ShowVacanciesJobByUser.this, model, model.getVacanciesJobId())
                && CheckAllApp.checkBooStr(type) && (type.equals("qualification") || type.equals("experience"))) {
            switch (setKey) {
                case "setEndUpdateData":
                    setClearDataNotifyDataSetChanged();
                    break;
                case "setItemAddNewQualificationExperience":
                    // Reopens the add fragment for the same type, with id 0 and empty text.
                    if (CheckVacanciesJob.checkModelVacanciesJobUser(ShowVacanciesJobByUser.this, model))
                        getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience, "add", type,
                                model, model.getVacanciesJobId(), 0, ""));
                    break;
                case "setItemUpdateQualificationExperience":
                    checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag("update", type, model);
                    break;
                case "setItemDeleteQualificationExperience":
                    checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag("delete", type, model);
                    break;
            }
        }
    }

    /**
     * getResultPhone holds JSON text. "NOT_DATA" shows a toast, and a non-empty array opens the
     * phone fragment. An empty array, a null model or a job id of 0 or less does nothing.
     * Malformed JSON is only logged, and no message is shown.
     */
    private void resultSetDataPhone(ModelVacanciesJob model) {
        try {
            if (model != null && model.getVacanciesJobId() > 0 && CheckAllApp.checkBooStr(model.getResultPhone())) {
                if (model.getResultPhone().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(ShowVacanciesJobByUser.this, getString(R.string.not_data));
                } else {
                    if (new JSONArray(model.getResultPhone()).length() > 0) {
                        getByFragment(new ShowVacanciesJobPhoneFrag("setDataPhoneByStrResult", true, this::setDataVacancies,
                                model, model.getVacanciesJobId(), model.getResultPhone(), null));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same rules as resultSetDataPhone, applied to getResultEmail and the email
     * fragment.
     */
    private void resultSetDataEmail(ModelVacanciesJob model) {
        try {
            if (model != null && model.getVacanciesJobId() > 0 && CheckAllApp.checkBooStr(model.getResultEmail())) {
                if (model.getResultEmail().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(ShowVacanciesJobByUser.this, getString(R.string.not_data));
                } else {
                    if (new JSONArray(model.getResultEmail()).length() > 0) {
                        getByFragment(new ShowVacanciesJobEmailFrag(true, this::setDataVacancies,
                                model, model.getVacanciesJobId(), model.getResultEmail()));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same rules as resultSetDataPhone, applied to getResultQualification. The
     * fragment is opened with the type "qualification".
     */
    private void resultSetDataQualification(ModelVacanciesJob model) {
        try {
            if (model != null && model.getVacanciesJobId() > 0 && CheckAllApp.checkBooStr(model.getResultQualification())) {
                if (model.getResultQualification().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(ShowVacanciesJobByUser.this, getString(R.string.not_data));
                } else {
                    if (new JSONArray(model.getResultQualification()).length() > 0) {
                        getByFragment(new ShowVacanciesJobQualificationExperienceFrag(true, "qualification",
                                this::onSetQualificationExperience, model, model.getVacanciesJobId(), model.getResultQualification()));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same rules as resultSetDataPhone, applied to getResultExperience. The fragment
     * is opened with the type "experience".
     */
    private void resultSetDataExperience(ModelVacanciesJob model) {
        try {
            if (model != null && model.getVacanciesJobId() > 0 && CheckAllApp.checkBooStr(model.getResultExperience())) {
                if (model.getResultExperience().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(ShowVacanciesJobByUser.this, getString(R.string.not_data));
                } else {
                    if (new JSONArray(model.getResultExperience()).length() > 0) {
                        getByFragment(new ShowVacanciesJobQualificationExperienceFrag(true, "experience",
                                this::onSetQualificationExperience, model, model.getVacanciesJobId(), model.getResultExperience()));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setShowControlFaceVacanciesJobByUserFrag(ModelVacanciesJob model) {
        // The control fragment opens only when checkUpdateModelVacanciesJobAdminUser accepts the
        // model. Otherwise the tap does nothing here.
        if (CheckVacanciesJob.checkUpdateModelVacanciesJobAdminUser(ShowVacanciesJobByUser.this, model))
            getByFragment(new ShowControlFaceVacanciesJobByUserFrag(this::setDataVacancies, model));
    }

    /**
     * Accepts only "update" or "delete". It passes the phone entry stored on the model, with its
     * number and type trimmed by checkStrTrim, so the model must already carry that entry.
     */
    private void checkAddUpdateDeletePhoneVacanciesJobFrag(String keyCheck, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(keyCheck) && (keyCheck.equals("update") || keyCheck.equals("delete"))
                && CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeletePhone(ShowVacanciesJobByUser.this, model))
            getByFragment(new AddUpdateDeletePhoneVacanciesJobFrag(this::setDataVacancies, keyCheck, model,
                    model.getVacanciesJobId(), model.getModelBusinessPhone().getPhoneId(),
                    CheckAllApp.checkStrTrim(model.getModelBusinessPhone().getPhoneNumber()),
                    CheckAllApp.checkStrTrim(model.getModelBusinessPhone().getPhoneType())));
    }

    /**
     * Same rules as the phone variant, using the model's email entry and its trimmed address.
     */
    private void checkAddUpdateDeleteEmailVacanciesJobFrag(String keyCheck, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(keyCheck) && (keyCheck.equals("update") || keyCheck.equals("delete"))
                && CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeleteEmail(ShowVacanciesJobByUser.this, model))
            getByFragment(new AddUpdateDeleteEmailVacanciesJobFrag(this::setDataVacancies, keyCheck, model,
                    model.getVacanciesJobId(), model.getModelBusinessEmail().getEmailId(),
                    CheckAllApp.checkStrTrim(model.getModelBusinessEmail().getEmailAddress())));
    }

    /**
     * Requires both a valid action and a valid type. It passes the model's qualification or
     * experience entry id and its trimmed text.
     */
    private void checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag(String keyCheck, String type, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(keyCheck) && (keyCheck.equals("update") || keyCheck.equals("delete")) && CheckAllApp.checkBooStr(type)
                && (type.equals("qualification") || type.equals("experience"))
                && CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeleteQualificationExperience(ShowVacanciesJobByUser.this, model))
            getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience, keyCheck, type,
                    model, model.getVacanciesJobId(), model.getModelQualificationExperienceUser().getQualificationExperienceId(),
                    CheckAllApp.checkStrTrim(model.getModelQualificationExperienceUser().getQualificationExperience())));
    }

    /**
     * Only switches the panels to state 2, and only while rows exist and more pages remain.
     * Fetching the next page happens when setConnectionDataBusiness runs again, for example from a
     * panel click.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * The list must be cleared before the request is built, so rowId is sent as 0. The new adapter
     * removes the old rows from view at the same time.
     */
    private void setClearDataNotifyDataSetChanged() {
        setActionConnection(0);
        isMoreData = true;
        arrayList.clear();

        adapter = new RecyclerShowVacanciesJob(ShowVacanciesJobByUser.this, true, this::setDataVacancies, arrayList);
        recyclerView.setAdapter(adapter);

        setConnectionDataBusiness(vacanciesJobId);
    }

    /**
     * Each call replaces whatever fragment is in the one frame, so at most one of these fragments
     * is shown there. commit() applies the change asynchronously, and a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowVacanciesJobByUserId, fragment).commit();
        }
    }

    /**
     * One int state drives all four panels. Here 0 is used on request and success, 1 for async id
     * 1, 2 at the list end, 3 for errors and no internet, and 4 when the server has no more data.
     */
    private void setActionConnection(int keyId) {
        CheckViewAction.checkLinearSend(keyId, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

    private void checkLoadInterstitialAd() {
        // The null check keeps an ad that is already loaded from being replaced by a new load.
        if (CheckAd.checkPaidAd(ShowVacanciesJobByUser.this) && CheckAllApp.checkInternet(ShowVacanciesJobByUser.this) && interstitialAd == null) {
            loadInterstitialAd();
        }
    }

    /**
     * The callbacks only store or clear the field. Nothing is shown at load time, and the ad is
     * used later by the gate in setDataVacanciesAd.
     */
    private void loadInterstitialAd() {
        InterstitialAd.load(ShowVacanciesJobByUser.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Called only when checkShowInterstitialAd returned false, which requires interstitialAd to be
     * non-null. The pending action runs after the ad is dismissed or fails to show, and the field
     * is cleared so the next action runs directly.
     */
    private void showInterstitialAd(String setKey, ModelVacanciesJob model) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                setDataVacanciesAll(setKey, model);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                interstitialAd = null;
                setDataVacanciesAll(setKey, model);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Records the showing through CheckAd, whose shared state
                // checkSharedInterstitialAd reads on later gate checks.
                CheckAd.endUpdateSharedInterstitialAd(ShowVacanciesJobByUser.this);
            }
        });
        interstitialAd.show(ShowVacanciesJobByUser.this);
    }

    // true means the action runs directly without showing an interstitial ad
    private boolean checkShowInterstitialAd() {
        // Returns false only when checkPaidAd is true, an ad is held and checkSharedInterstitialAd
        // returns false.
        boolean isShow = false;
        if (CheckAd.checkPaidAd(ShowVacanciesJobByUser.this) && interstitialAd != null) {
            isShow = CheckAd.checkSharedInterstitialAd(ShowVacanciesJobByUser.this);
        } else {
            isShow = true;
        }
        return isShow;
    }

}
