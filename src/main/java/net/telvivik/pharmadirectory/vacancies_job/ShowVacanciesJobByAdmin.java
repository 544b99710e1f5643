/*
 * Shows administrators a paged list of vacancy, job and license records fetched from the server,
 * with a type filter and a name search. Every load goes through setConnectionDataBusiness, which
 * posts the current filter, search mode, name and list size as rowId. setDataAsync and
 * resultSetDataBusiness then append unseen rows to arrayList, the one list each
 * RecyclerShowVacanciesJob adapter here is built on. Filters, edits and new searches call
 * setClearDataNotifyDataSetChanged before loading so paging restarts at row 0. Events from the
 * adapter and fragments come back as strings through setDataVacancies or
 * onSetQualificationExperience, and each opens a fragment in one shared frame.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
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

/*
    1- setConnectionDataMain
    2- setConnectionDataBusiness
    3- setFilterShowVacanciesJob
    4- setListActionSize
    5- onConnectionFrag
    6- setDataAsync
    7- resultSetDataBusiness
    8- resultListSizeZero
    9- resultListSize
    10- checkItemArray
    11- setQueryViewSearch
    12- checkViewSearch
    13- setDataVacanciesAll
    14- onSetQualificationExperience
    15-onSetQualificationExperienceAll
    16- resultSetDataPhone
    17- resultSetDataEmail
    18- resultSetDataQualification
    19- resultSetDataExperience
    20- setShowControlFaceVacanciesJobByUserFrag
    21- checkAddUpdateDeletePhoneVacanciesJobFrag
    22- checkAddUpdateDeleteEmailVacanciesJobFrag
    23- checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag
    24- checkEndList
    25- setClearDataNotifyDataSetChanged
    26- getByFragment
    27- setActionConnection
    */
public class ShowVacanciesJobByAdmin extends AppCompatActivity {
    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet, linearProgress, linearDetails, linearNotMore;
    private RecyclerShowVacanciesJob adapter;
    /**
     * Handed by reference to every adapter built here; its size is sent as rowId, so clearing it
     * is what restarts paging from the first row.
     */
    private final ArrayList<ModelVacanciesJob> arrayList = new ArrayList<>();
    private SearchView searchView;
    /**
     * Set false only when the server answers NOT_DATA; checkEndList offers another page only while
     * it is true, and every new load or clear sets it back to true.
     */
    private boolean isMoreData;
    private TextView textFilterShowVacanciesJob;
    /**
     * typeSearch takes "searchAll", "searchByName" or, for an opening by id, "searchById";
     * nameVacanciesJob holds the last submitted trimmed query, and vacanciesJobType is empty while
     * no type filter is set.
     */
    private String typeSearch, nameVacanciesJob, vacanciesJobType;
    /**
     * Read from the launching intent's extras, 0 when there are none; it is sent with every
     * request.
     */
    private int vacanciesJobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_vacancies_job_by_admin);
        CheckAllApp.setWindowInsetsFllScreen(this);
        LinearLayout linearFilter = findViewById(R.id.linearFilterShowVacanciesJobByAdminId);
        textFilterShowVacanciesJob = findViewById(R.id.textFilterShowVacanciesJobByAdminId);
        searchView = findViewById(R.id.searchViewShowVacanciesJobByAdminId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        if (getIntent().getExtras() != null) {
            vacanciesJobId = getIntent().getExtras().getInt("vacanciesJobId");
        } else {
            // With id 0, setConnectionDataMain never switches to the search by id.
            vacanciesJobId = 0;
        }
        new CheckHandleBackPressed(this, 2).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports item events back through setDataVacancies.
        adapter = new RecyclerShowVacanciesJob(this, true,
                this::setDataVacancies, arrayList);
        recyclerView.setAdapter(adapter);
        // Starting state is no type filter, a search over all records and no name; these fields
        // feed every request until a filter or search changes them.
        isMoreData = true;
        vacanciesJobType = "";
        typeSearch = "searchAll";
        nameVacanciesJob = "";
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Links the SearchView to the searchable configuration of this activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Only a submitted query runs a search; typing alone sends nothing.
                setQueryViewSearch();
                // Returning false leaves the SearchView free to do its default submit action as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // onStart reloads only while sizeVacanciesJobOnStartIntentId reports more than 0, and this
        // passes 0 to its update counterpart before the first load.
        CheckSharedIntent.updateVacanciesJobOnStartIntentId(this, 0);
        setConnectionDataMain(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob);
        // Tapping the no-connection panel retries with the current filter and search, so an
        // opening by id retries by id while the list is still empty.
        linearNotInternet.setOnClickListener(v ->
                setConnectionDataMain(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob));
        // Tapping linearDetails requests the next page: nothing is cleared, so rowId is the
        // current list size.
        linearDetails.setOnClickListener(v ->
                setConnectionDataBusiness(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob));
        linearFilter.setOnClickListener(v -> setFilterShowVacanciesJob());
    }

    @Override
    protected void onStart() {
        // When the stored value is above 0 the list is emptied and reloaded from row 0, so the
        // screen shows fresh data; otherwise the rows already loaded are kept.
        if (CheckSharedIntent.sizeVacanciesJobOnStartIntentId(this) > 0) {
            setClearDataNotifyDataSetChanged();
            setConnectionDataMain(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob);
        }
        super.onStart();
    }

    /**
     * Chooses the query: opened with an id and nothing loaded yet, the stored type and name are
     * ignored and one record is searched by id. Example: vacanciesJobId 42 with an empty list
     * sends type "", typeSearch "searchById" and name ""; once rows exist, or with id 0, the
     * stored filter and search are used.
     */
    private void setConnectionDataMain(int vacanciesJobId, String vacanciesJobType,
                                       String typeSearch, String nameVacanciesJob) {
        if (vacanciesJobId > 0 && arrayList.size() == 0) {
            setConnectionDataBusiness(vacanciesJobId, "",
                    "searchById", "");
        } else {
            setConnectionDataBusiness(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob);
        }
    }

    private void setConnectionDataBusiness(int vacanciesJobId, String vacanciesJobType,
                                           String typeSearch, String nameVacanciesJob) {
        // Only a user with an admin role or above and a positive user id gets a request; anyone
        // else closes the screen through finish().
        if (new CheckUser(this).roleAdminOver() && new CheckUser(this).userId() > 0) {
            // State code 0 and isMoreData are reset before the request, so an earlier NOT_DATA
            // does not block later end-of-list loads.
            setActionConnection(0);
            isMoreData = true;
            if (CheckAllApp.checkInternetToast(this)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("vacanciesJobId", String.valueOf(vacanciesJobId));
                hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
                hashMap.put("vacanciesJobType", vacanciesJobType);
                // rowId is the paging offset: with 20 rows loaded the server gets "20"; clearing
                // the list first turns it into "0".
                hashMap.put("rowId", String.valueOf(arrayList.size()));
                hashMap.put("typeSearch", typeSearch);
                hashMap.put("nameVacanciesJob", nameVacanciesJob);
                // Key 150 tags this request; setDataAsync ignores any result carrying another key.
                new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                        new ModelAsyncData(150,
                                new CheckVersionApp(this).setSitUrl() + "vacanciesJob/" +
                                        "setShowVacanciesJobByAdmin.php", hashMap)).execute();
            } else {
                // Without a connection no request goes out, and state code 3, the code every
                // failure path here uses, is shown.
                setActionConnection(3);
            }
        } else {
            finish();
        }
    }

    private void setFilterShowVacanciesJob() {
        // Acts as a toggle: with a type set, the filter is removed, the marker text reset to "0"
        // and hidden, and the list reloaded from row 0.
        if (CheckAllApp.checkBooStr(vacanciesJobType)) {
            vacanciesJobType = "";
            textFilterShowVacanciesJob.setVisibility(View.INVISIBLE);
            textFilterShowVacanciesJob.setText(String.valueOf(0));
            setClearDataNotifyDataSetChanged();
            setConnectionDataBusiness(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob);
        } else {
            // This local list shadows the field of the same name, so the loaded rows are
            // untouched; the first ids 1 to 4 are the values onConnectionFrag switches on.
            ArrayList<ModelConnectionData> arrayList = new ArrayList<>();
            arrayList.add(new ModelConnectionData(1, 0, 0, getString(R.string.vacancies), ""));
            arrayList.add(new ModelConnectionData(2, 0, 0, getString(R.string.job), ""));
            arrayList.add(new ModelConnectionData(3, 0, 0, getString(R.string.request_license), ""));
            arrayList.add(new ModelConnectionData(4, 0, 0, getString(R.string.submit_license), ""));
            setListActionSize(arrayList);
        }
    }

    private void setListActionSize(ArrayList<ModelConnectionData> arrayList) {
        // A null or empty list opens nothing.
        if (arrayList != null && arrayList.size() > 0) {
            getByFragment(new ShowDataByListFrag(this::onConnectionFrag,
                    arrayList, getString(R.string.by_vacancies_job_type)));
        }
    }

    /**
     * Receives the picked choice from ShowDataByListFrag and maps its first id to the type string
     * sent to the server; each choice also sets the search back to all records, while
     * nameVacanciesJob keeps its last value. A positive id other than 1 to 4 leaves the type
     * unchanged but still shows the marker and reloads.
     */
    private void onConnectionFrag(ModelConnectionData model) {
        if (model != null && model.getFirstId() > 0) {
            switch (model.getFirstId()) {
                case 1:
                    vacanciesJobType = "vacancies";
                    typeSearch = "searchAll";
                    break;
                case 2:
                    vacanciesJobType = "job";
                    typeSearch = "searchAll";
                    break;
                case 3:
                    vacanciesJobType = "requestLicense";
                    typeSearch = "searchAll";
                    break;
                case 4:
                    vacanciesJobType = "submitLicense";
                    typeSearch = "searchAll";
                    break;
            }
            // The visible marker with text "1" shows an active type filter;
            // setFilterShowVacanciesJob hides it again.
            textFilterShowVacanciesJob.setVisibility(View.VISIBLE);
            textFilterShowVacanciesJob.setText(String.valueOf(1));
            // Clearing first makes rowId 0, so the filtered list starts at its first row.
            setClearDataNotifyDataSetChanged();
            setConnectionDataBusiness(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob);
        }
    }

    /**
     * Handles results of the key-150 request: asyncId 1 gives state code 1, 2 carries a response
     * body, 3 and any value of 0 or below give state code 3, and other positive ids change
     * nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        // The body is parsed only if checkResultRequest accepts it; otherwise it
                        // counts as a failure.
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

    /**
     * Reads the "result" field: the text NOT_DATA ends paging by clearing isMoreData and showing
     * state code 4; otherwise it is read as an array and, when not empty, appended. The first page
     * goes to resultListSizeZero and later pages to resultListSize so the view can scroll to the
     * new rows. An empty array changes nothing, and malformed JSON gives state code 3.
     */
    private void resultSetDataBusiness(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);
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
     * Builds one ModelVacanciesJob per element from 13 int and 21 string fields, skipping ids
     * already loaded, then rebuilds the adapter on the filled list. A missing or mistyped field
     * throws, stops the loop with state code 3 and skips the rebuild, while rows added before it
     * stay in arrayList.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // This also skips an id repeated within the same response, since each row is added
                // before the next one is checked.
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
            // A new adapter starts the view at the top, which suits a first page.
            adapter = new RecyclerShowVacanciesJob(this, true, this::setDataVacancies, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Appends a later page the same way; position is the list size before the page, so after the
     * rebuild the view returns to the first new row. Example: 20 loaded rows plus 10 new ones
     * scroll to index 20.
     */
    private void resultListSize(JSONArray jsonArray, int position) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("vacanciesJobId"))) {
                    // Adding at index arrayList.size() appends at the end, the same as add without
                    // an index.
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
            adapter = new RecyclerShowVacanciesJob(this, true, this::setDataVacancies, arrayList);
            recyclerView.setAdapter(adapter);
            // Without this the rebuilt adapter would show the top of the list after every page.
            recyclerView.scrollToPosition(position);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true when no loaded row has this id, found by scanning the whole list, so a page of
     * k rows over n loaded rows costs about n times k comparisons. Being synchronized, it locks on
     * the activity instance.
     */
    private synchronized boolean checkItemArray(int vacanciesJobId) {
        boolean returnItem = true;
        if (arrayList.size() > 0) {
            for (ModelVacanciesJob model : arrayList) {
                if (model.getVacanciesJobId() == vacanciesJobId) {
                    returnItem = false;
                    break;
                }
            }
        }
        return returnItem;
    }

    /**
     * Runs a name search once checkViewSearch accepts the query. Resubmitting the same text leaves
     * the list in place, so rowId is the current size and the server is asked for the following
     * rows of that search.
     */
    private void setQueryViewSearch() {
        if (checkViewSearch()) {
            setActionConnection(0);
            isMoreData = true;
            setConnectionDataBusiness(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob);
        }
    }

    /**
     * A changed query, or the first name search, clears the list, so setQueryViewSearch then sends
     * one request with the new name, starting from the first page.
     */
    private boolean checkViewSearch() {
        boolean returnSearch;
        // An empty or whitespace-only query shows a toast and sends nothing, leaving the current
        // list and search mode as they are.
        if (CheckAllApp.checkBooStr(searchView.getQuery().toString().trim())) {
            if (CheckAllApp.checkBooStr(nameVacanciesJob)) {
                // Both branches set searchByName; only a name different from the stored one clears
                // the list.
                if (!nameVacanciesJob.equals(searchView.getQuery().toString().trim())) {
                    setClearDataNotifyDataSetChanged();
                    typeSearch = "searchByName";
                } else {
                    typeSearch = "searchByName";
                }
            } else {
                setClearDataNotifyDataSetChanged();
                typeSearch = "searchByName";
            }
            // Stored trimmed, so " abc" and "abc" count as the same query.
            nameVacanciesJob = searchView.getQuery().toString().trim();
            returnSearch = true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.inter_search));
            returnSearch = false;
        }
        return returnSearch;
    }

    /**
     * Entry point for string events from the adapter and from the phone, email and control
     * fragments; a value that checkBooStr rejects is dropped.
     */
    private void setDataVacancies(String str, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(str)) {
            setDataVacanciesAll(str, model);
        }
    }

    /**
     * Dispatches each event name to its action; a name not listed does nothing. model is the row
     * the event came from.
     */
    private void setDataVacanciesAll(String str, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(str)) {
            switch (str) {
                case "setEndList":
                    // setEndList only switches the state panels through checkEndList; no request
                    // is sent here.
                    checkEndList();
                    break;
                case "setEndUpdateData":
                    // After an edit the list is emptied and reloaded from row 0 with the current
                    // filter and search.
                    setClearDataNotifyDataSetChanged();
                    setConnectionDataBusiness(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob);
                    break;
                case "setEndUpdateStatus":
                case "setEndDeleteVacanciesJob":
                    // A status change or a deletion closes the screen instead of reloading it.
                    finish();
                    break;
                case "setItemShowMaps":
                    CheckVacanciesJob.checkDataMaps(this, model);
                    break;
                case "setItemShowWebSite":
                    CheckVacanciesJob.checkStrWebSite(this, model);
                    break;
                case "setItemShowRowPhone":
                    resultSetDataPhone(model);
                    break;
                case "setItemShowRowEmail":
                    resultSetDataEmail(model);
                    break;
                case "setItemShowRowQualification":
                    resultSetDataQualification(model);
                    break;
                case "setItemShowRowExperience":
                    resultSetDataExperience(model);
                    break;
                case "setItemDataControlFaceVacanciesJob":
                    setShowControlFaceVacanciesJobByUserFrag(model);
                    break;
                case "setItemAddNewPhone":
                    // The add cases open an editor for a new entry, with id 0 and empty values,
                    // and only when checkModelVacanciesJobAdmin accepts the row.
                    if (CheckVacanciesJob.checkModelVacanciesJobAdmin(this, model)) {
                        getByFragment(new AddUpdateDeletePhoneVacanciesJobFrag(this::setDataVacancies,
                                "add", model, model.getVacanciesJobId(), 0, "", ""));
                    }
                    break;
                case "setItemAddNewEmail":
                    if (CheckVacanciesJob.checkModelVacanciesJobAdmin(this, model)) {
                        getByFragment(new AddUpdateDeleteEmailVacanciesJobFrag(this::setDataVacancies,
                                "add", model, model.getVacanciesJobId(), 0, ""));
                    }
                    break;
                case "setItemAddNewQualification":
                    if (CheckVacanciesJob.checkModelVacanciesJobAdmin(this, model)) {
                        // Qualification and experience editors report back through
                        // onSetQualificationExperience instead of setDataVacancies, because that
                        // callback also carries the type.
                        getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                                "add", "qualification", model,
                                model.getVacanciesJobId(), 0, ""));
                    }
                    break;
                case "setItemAddNewExperience":
                    if (CheckVacanciesJob.checkModelVacanciesJobAdmin(this, model)) {
                        getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                                "add", "experience", model,
                                model.getVacanciesJobId(), 0, ""));
                    }
                    break;
                case "setItemUpdatePhoneByAdmin":
                    // Update and delete share one editor, told apart by the mode string passed on.
                    checkAddUpdateDeletePhoneVacanciesJobFrag("update", model);
                    break;
                case "setItemDeletePhoneByAdmin":
                    checkAddUpdateDeletePhoneVacanciesJobFrag("delete", model);
                    break;
                case "setItemUpdateEmailByAdmin":
                    checkAddUpdateDeleteEmailVacanciesJobFrag("update", model);
                    break;
                case "setItemDeleteEmailByAdmin":
                    checkAddUpdateDeleteEmailVacanciesJobFrag("delete", model);
                    break;
            }
        }
    }

    /**
     * Event entry for the qualification and experience fragments; it passes only a non-empty
     * event, a row accepted by checkModelVacanciesJobAdmin and a type of "qualification" or
     * "experience".
     */
    private void onSetQualificationExperience(String str, String strType, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(str) && CheckVacanciesJob.checkModelVacanciesJobAdmin(this, model) &&
                CheckAllApp.checkBooStr(strType) && (strType.equals("qualification") ||
                strType.equals("experience"))) {
            onSetQualificationExperienceAll(str, strType, model);
        }
    }

    /**
     * Repeats its caller's checks, then dispatches the event; the add case reuses strType so a new
     * entry keeps the type of the list it was started from.
     */
    private void onSetQualificationExperienceAll(String str, String strType, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(str) && CheckVacanciesJob.checkModelVacanciesJobAdmin(this, model) &&
                CheckAllApp.checkBooStr(strType) && (strType.equals("qualification") ||
                strType.equals("experience"))) {
            switch (str) {
                case "setEndUpdateData":
                    setClearDataNotifyDataSetChanged();
                    setConnectionDataBusiness(vacanciesJobId, vacanciesJobType, typeSearch, nameVacanciesJob);
                    break;
                case "setItemAddNewQualificationExperience":
                    if (CheckVacanciesJob.checkModelVacanciesJobAdmin(this, model)) {
                        getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                                "add", strType, model, model.getVacanciesJobId(), 0, ""));
                    }
                    break;
                case "setItemUpdateQualificationExperience":
                    checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag("update", strType, model);
                    break;
                case "setItemDeleteQualificationExperience":
                    checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag("delete", strType, model);
                    break;
            }
        }
    }

    /**
     * Opens a row's phone list: the text NOT_DATA shows a toast, a non-empty JSON array opens
     * ShowVacanciesJobPhoneFrag with the raw string, and an empty array does nothing. Text that is
     * not a JSON array throws; the exception is only printed, so nothing appears on screen.
     */
    private void resultSetDataPhone(ModelVacanciesJob model) {
        try {
            if (model != null && model.getVacanciesJobId() > 0 &&
                    CheckAllApp.checkBooStr(model.getResultPhone())) {
                if (model.getResultPhone().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else if (new JSONArray(model.getResultPhone()).length() > 0) {
                    getByFragment(new ShowVacanciesJobPhoneFrag("setDataPhoneByStrResult", true,
                            this::setDataVacancies, model, model.getVacanciesJobId(), model.getResultPhone(), null));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as resultSetDataPhone, applied to the row's email string.
     */
    private void resultSetDataEmail(ModelVacanciesJob model) {
        try {
            if (model != null && model.getVacanciesJobId() > 0 &&
                    CheckAllApp.checkBooStr(model.getResultEmail())) {
                if (model.getResultEmail().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else if (new JSONArray(model.getResultEmail()).length() > 0) {
                    getByFragment(new ShowVacanciesJobEmailFrag(true, this::setDataVacancies,
                            model, model.getVacanciesJobId(), model.getResultEmail()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule for qualifications; the fragment gets type "qualification" and reports through
     * onSetQualificationExperience.
     */
    private void resultSetDataQualification(ModelVacanciesJob model) {
        try {
            if (model != null && model.getVacanciesJobId() > 0 &&
                    CheckAllApp.checkBooStr(model.getResultQualification())) {
                if (model.getResultQualification().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else if (new JSONArray(model.getResultQualification()).length() > 0) {
                    getByFragment(new ShowVacanciesJobQualificationExperienceFrag(true, "qualification",
                            this::onSetQualificationExperience, model, model.getVacanciesJobId(),
                            model.getResultQualification()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule for experience, with type "experience".
     */
    private void resultSetDataExperience(ModelVacanciesJob model) {
        try {
            if (model != null && model.getVacanciesJobId() > 0 &&
                    CheckAllApp.checkBooStr(model.getResultExperience())) {
                if (model.getResultExperience().equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                } else if (new JSONArray(model.getResultExperience()).length() > 0) {
                    getByFragment(new ShowVacanciesJobQualificationExperienceFrag(true, "experience",
                            this::onSetQualificationExperience, model, model.getVacanciesJobId(),
                            model.getResultExperience()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the control fragment only when checkUpdateModelVacanciesJobAdminUser accepts the row;
     * its events return through setDataVacancies.
     */
    private void setShowControlFaceVacanciesJobByUserFrag(ModelVacanciesJob model) {
        if (CheckVacanciesJob.checkUpdateModelVacanciesJobAdminUser(this, model)) {
            getByFragment(new ShowControlFaceVacanciesJobByUserFrag(this::setDataVacancies, model));
        }
    }

    /**
     * Only "update" and "delete" pass; the editor gets the id, trimmed number and trimmed type of
     * the phone held in model.getModelBusinessPhone().
     */
    private void checkAddUpdateDeletePhoneVacanciesJobFrag(String str, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(str) && (str.equals("update") || str.equals("delete")) &&
                CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeletePhone(this, model)) {
            getByFragment(new AddUpdateDeletePhoneVacanciesJobFrag(this::setDataVacancies,
                    str, model, model.getVacanciesJobId(), model.getModelBusinessPhone().getPhoneId(),
                    CheckAllApp.checkStrTrim(model.getModelBusinessPhone().getPhoneNumber()),
                    CheckAllApp.checkStrTrim(model.getModelBusinessPhone().getPhoneType())));
        }
    }

    /**
     * Email counterpart: passes the id and trimmed address held in model.getModelBusinessEmail().
     */
    private void checkAddUpdateDeleteEmailVacanciesJobFrag(String str, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(str) && (str.equals("update") || str.equals("delete")) &&
                CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeleteEmail(this, model)) {
            getByFragment(new AddUpdateDeleteEmailVacanciesJobFrag(this::setDataVacancies,
                    str, model, model.getVacanciesJobId(), model.getModelBusinessEmail().getEmailId(),
                    CheckAllApp.checkStrTrim(model.getModelBusinessEmail().getEmailAddress())));
        }
    }

    /**
     * Passes the id and trimmed text from model.getModelQualificationExperienceUser() together
     * with the mode and type, once each has been checked against its two allowed values.
     */
    private void checkAddUpdateDeleteQualificationExperienceVacanciesJobFrag(String str, String strType, ModelVacanciesJob model) {
        if (CheckAllApp.checkBooStr(str) && (str.equals("update") || str.equals("delete")) &&
                CheckAllApp.checkBooStr(strType) && (strType.equals("qualification") ||
                strType.equals("experience")) && CheckVacanciesJob.checkModelVacanciesJobUserUpdateDeleteQualificationExperience(
                this, model)) {
            getByFragment(new AddUpdateDeleteQualificationExperienceFrag(this::onSetQualificationExperience,
                    str, strType, model, model.getVacanciesJobId(),
                    model.getModelQualificationExperienceUser().getQualificationExperienceId(),
                    CheckAllApp.checkStrTrim(model.getModelQualificationExperienceUser().getQualificationExperience())));
        }
    }

    /**
     * Offers another page only when rows are loaded and the last response was not NOT_DATA;
     * otherwise the panels stay as they are.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * Resets paging: clearing arrayList makes the next rowId 0, isMoreData goes back to true, and
     * the adapter is rebuilt on the emptied list. Call it before any load that must start from the
     * first row.
     */
    private void setClearDataNotifyDataSetChanged() {
        setActionConnection(0);
        isMoreData = true;
        arrayList.clear();
        adapter = new RecyclerShowVacanciesJob(this, true, this::setDataVacancies, arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each fragment replaces whatever the shared frame holds, so one panel is open at a time;
     * commit schedules the transaction rather than running it at once.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameShowVacanciesJobByAdminId, fragment).commit();
        }
    }

    /**
     * Forwards a state code with the four panels to CheckViewAction.checkLinearSend; the parameter
     * named GONE holds that code. Codes used here: 0 when a load starts or the list is cleared, 1
     * from asyncId 1, 2 at the end of the list, 3 on every failure and 4 when the server has no
     * more data.
     */
    private void setActionConnection(int GONE) {
        CheckViewAction.checkLinearSend(GONE, linearProgress, linearDetails,
                linearNotMore, linearNotInternet);
    }
}
