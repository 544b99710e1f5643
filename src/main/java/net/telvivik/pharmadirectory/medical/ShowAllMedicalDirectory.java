/*
 * Shows a paged list of medical directory entries fetched from the server and lets the user narrow
 * it to all entries, one business, or a name. The current filter lives in the static fields
 * typeMedical, busId and nameMed, which ShowRowAllMedical reads in the background when it builds
 * its POST. The static flag checkAsync blocks new requests while one is running. Each reply pairs
 * medical rows with branch rows by medicalId before they go into arrayAllList, the list the
 * adapter draws. A second task loads the business list for the search dialog, and user actions
 * come back through onShowMedical.
 */
package net.telvivik.pharmadirectory.medical;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives actions as ModelMedical objects in onShowMedical and dispatches them on their string
 * key. The adapter and the business dialog are both given this activity when they are created.
 */
public class ShowAllMedicalDirectory extends AppCompatActivity implements InterShowMedical {

    //Array
    final ArrayList<ModelMedArray> arrayListBus = new ArrayList<>();
    /**
     * Rows drawn by the list. The same instance is handed to RecyclerMedical, so every change here
     * must be followed by an adapter notification. It is cleared whenever the filter changes, and
     * checkItemArray uses it to drop medicalIds already shown.
     */
    final ArrayList<ContactAllMed> arrayAllList = new ArrayList<>();

    //object
    CheckVersionApp checkApp;
    CheckUser checkUser;
    RecyclerView.LayoutManager layoutManager;
    RecyclerMedical adapter;
    ArrayAdapter<CharSequence> adapterMed;
    FragmentManager fragmentManager;
    BannerMedicalFragment bannerMedicalFragment;
    SearchByBusinessIdDialog searchByBusinessIdDialog;

    //View
    SwipeRefreshLayout swipeRefreshShowAll;
    RecyclerView recyclerView;
    LinearLayout linearDetails, linearNotMoreData, linearNotInter, linearEditSearchByName
            , linearProgressSearchMed;
    EditText editSearchByName;
    ProgressBar proShowAll;
    Button butSearchByName;


    //String
    static String nameMed;

    //int
    static int busId;

    //Spinner
    Spinner spinnerMed;

    //boolean
    static boolean checkAsync;
    /**
     * True while more pages may exist. A NOT_DATA reply sets it false, and any page of rows or a
     * filter change sets it true again. The end-of-list handler reads it to choose between the
     * load-more panel and the no-more-data panel.
     */
    static boolean notMoreData;

    //String
    static String typeMedical;


    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.show_all_medical_directory);

        checkApp = new CheckVersionApp(this);
        checkUser = new CheckUser(this);
        swipeRefreshShowAll = findViewById(R.id.swipeRefreshShowAllMedicalId);
        recyclerView = findViewById(R.id.recyclerShowAllMedicalId);
        proShowAll = findViewById(R.id.progressShowAllMedicalId);
        linearDetails = findViewById(R.id.linearDetailsShowAllMedicalId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataShowAllMedicalDetailsId);
        linearNotInter = findViewById(R.id.linearNotInterShowAllMedicalId);
        spinnerMed = findViewById(R.id.spinnerTypeSearchMedId);
        linearEditSearchByName = findViewById(R.id.linearEditSearchByNameMedId);
        editSearchByName = findViewById(R.id.editSearchByNameMedId);
        butSearchByName = findViewById(R.id.butSearchByNameMedId);
        linearProgressSearchMed = findViewById(R.id.linearProgressSearchMedicalId);

        // All status panels start hidden; each load path later shows the one that fits its
        // outcome.
        proShowAll.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);
        linearEditSearchByName.setVisibility(View.GONE);
        linearProgressSearchMed.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter keeps arrayAllList itself, so later edits to that list become visible
        // through the notify calls made after them.
        adapter = new RecyclerMedical(this, arrayAllList);
        recyclerView.setAdapter(adapter);

        fragmentManager = getSupportFragmentManager();
        // The banner fragment comes from the layout. setStartBannerMedicalFragment dereferences it
        // at the end of onCreate, so the layout must hold a fragment with this id.
        bannerMedicalFragment = (BannerMedicalFragment)
                fragmentManager.findFragmentById(R.id.banThisUserMedicalFragId);

        // Static fields keep their values from any earlier instance, so the mode, filter and busy
        // flag are reset here. The first page then sends row 0 because the list is empty.
        checkAsync = true;
        notMoreData = true;
        typeMedical = "showByAllMedical";
        busId = 0;
        nameMed = "";
        getDataRequest("dataLast");

        // Prefetches the business list quietly. With notPro the dialog is not opened and an empty
        // result gives no toast, so the dialog can open at once later.
        getTypeBus("notPro");

        // Row 0 of the spinner acts as a resting prompt. Every action resets the selection to 0
        // and checkRowSpinner ignores 0, so a selection of row 0 does nothing, whether it comes
        // from the first layout or from those resets.
        adapterMed = ArrayAdapter.createFromResource(this,
                R.array.type_search_medical,
                android.R.layout.simple_spinner_item);
        adapterMed.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMed.setAdapter(adapterMed);
        spinnerMed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // ArrayAdapter returns the position as the item id, so row is the spinner
                // position. Row 1 shows all entries, row 2 opens the business dialog and row 3
                // opens the name field.
                checkRowSpinner((int) adapterMed.getItemId(i));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the prompt row when the selection disappears.
                spinnerMed.setSelection(0);
            }
        });

        swipeRefreshShowAll.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // bySwipe keeps the pull-to-refresh spinner as the only indicator instead of the
                // progress bar. The list is not cleared, so the request still starts from the
                // current list size and fetches rows after those shown rather than reloading from
                // the top.
                getDataRequest("bySwipe");
            }
        });

        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no-connection panel doubles as a retry button.
                getDataRequest("dataLast");
            }
        });

        butSearchByName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                butSearchByNameMed();
            }
        });

        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details panel is shown after a page loads. A tap here asks for the next page
                // from the current list size.
                getDataRequest("dataLast");
            }
        });

        setStartBannerMedicalFragment();

    }

    private void setStartBannerMedicalFragment(){
        // Hands the banner the free-user check, the site base URL and the user image from
        // CheckUser.
        bannerMedicalFragment.getImaMedUser(checkUser.checkFreeUser(),checkApp.setSitUrl(),checkUser.setUserImage());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * An empty or blank name leaves the current list and filter unchanged and only shows a hint.
     * Offline, nothing happens at all, not even hiding the input. While a load is running, a wait
     * message is shown and the input stays open, so the search can be sent once the load ends.
     */
    private void butSearchByNameMed() {
        if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {
            if (!checkAsync) {
                Toast.makeText(ShowAllMedicalDirectory.this,
                        getString(R.string.conn_get), Toast.LENGTH_LONG).show();
                return;
            }
            linearEditSearchByName.setVisibility(View.GONE);
            if (!editSearchByName.getText().toString().trim().isEmpty()) {
                typeMedical = "showByNameMedical";
                busId = 0;
                // The trimmed text becomes the filter. The list is cleared and notified before the
                // request, so the request asks from row 0 and the old rows vanish at once.
                nameMed = editSearchByName.getText().toString().trim();
                notMoreData = true;
                arrayAllList.clear();
                adapter.notifyDataSetChanged();
                getDataRequest("dataLast");
            } else {
                Toast.makeText(ShowAllMedicalDirectory.this, getString(R.string.texe_search), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Only rows 1 to 3 act, and only when no load is running; larger rows are ignored. Every
     * acting branch, and the busy branch, puts the spinner back on row 0, so picking the same row
     * again fires a new selection. Row 1 clears the list and all filters and reloads from row 0.
     * Row 2 hides the name field and opens the business dialog. Row 3 opens an empty name field
     * without loading anything.
     */
    private void checkRowSpinner(int row) {
        if (row > 0) {

            if (checkAsync) {

                if (row == 1) {
                    notMoreData = true;
                    arrayAllList.clear();
                    linearEditSearchByName.setVisibility(View.GONE);
                    linearProgressSearchMed.setVisibility(View.GONE);
                    typeMedical = "showByAllMedical";
                    busId = 0;
                    nameMed = "";
                    adapter.notifyDataSetChanged();
                    getDataRequest("dataLast");
                    spinnerMed.setSelection(0);
                } else if (row == 2) {
                    linearEditSearchByName.setVisibility(View.GONE);
                    linearProgressSearchMed.setVisibility(View.GONE);
                    showNameBus();
                    spinnerMed.setSelection(0);
                } else if (row == 3) {
                    linearEditSearchByName.setVisibility(View.VISIBLE);
                    linearProgressSearchMed.setVisibility(View.GONE);
                    editSearchByName.setText("");
                    spinnerMed.setSelection(0);
                }

            } else {
                Toast.makeText(ShowAllMedicalDirectory.this,
                        getString(R.string.conn_get), Toast.LENGTH_LONG).show();
                linearEditSearchByName.setVisibility(View.GONE);
                linearProgressSearchMed.setVisibility(View.GONE);
                editSearchByName.setText("");
                spinnerMed.setSelection(0);
            }

        }
    }

    /**
     * Opens the dialog from the cached list when there is one. Otherwise it fetches with okPro,
     * which opens the dialog once the list arrives. Offline with no cache, nothing happens.
     */
    private void showNameBus() {
        if (arrayListBus.size() > 0) {
            searchByBusinessIdDialog = new SearchByBusinessIdDialog(this, arrayListBus);
            searchByBusinessIdDialog.show();
        } else {
            if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {
                getTypeBus("okPro");
            }
        }
    }


    /**
     * Entry point for every list load. While busy it only clears the progress bar and swipe
     * spinner, so the request is dropped rather than queued. Offline it shows the tappable
     * no-connection panel. Otherwise it hides the panels and starts ShowRowAllMedical through
     * getShowMedical.
     */
    private void getDataRequest(String checkSwipe) {

        if (checkAsync) {

            if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {
                proShowAll.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);

                // For a normal load the progress bar takes over from the swipe spinner, so a
                // spinner left running from a pull is stopped here; a bySwipe load keeps it.
                if (checkSwipe.equals("dataLast")) {
                    if (swipeRefreshShowAll.isRefreshing()) {
                        swipeRefreshShowAll.setRefreshing(false);
                    }
                }

                // The row number sent is the current list size, so the server returns rows after
                // those already shown. An empty list sends 0. For a name search, a list of exactly
                // one row sends 2 instead of 1. For example, 10 shown rows send 10, and a single
                // name-search row sends 2.
                if (typeMedical.equals("showByNameMedical") && arrayAllList.size() == 1) {
                    getShowMedical(2, checkSwipe);
                } else {
                    getShowMedical(arrayAllList.size(), checkSwipe);
                }


            } else {
                proShowAll.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                if (swipeRefreshShowAll.isRefreshing()) {
                    swipeRefreshShowAll.setRefreshing(false);
                }
                linearNotInter.setVisibility(View.VISIBLE);
            }

        } else {
            proShowAll.setVisibility(View.GONE);
            if (swipeRefreshShowAll.isRefreshing()) {
                swipeRefreshShowAll.setRefreshing(false);
            }
        }

    }

    /**
     * The admin endpoint is used only when checkFreeUser and roleAdminOver are both true; every
     * other case posts to showAllMedical.php. A new task is created per call, since an AsyncTask
     * can run only once.
     */
    private void getShowMedical(int row, String checkSwipe) {
        if (checkUser.checkFreeUser()){
            if (checkUser.roleAdminOver()){
                new ShowRowAllMedical(this, checkApp.setSitUrl()
                        + "medical/showAllMedicalByAdmin.php",
                        row, checkSwipe).execute();
            }else {
                new ShowRowAllMedical(this, checkApp.setSitUrl()
                        + "medical/showAllMedical.php",
                        row, checkSwipe).execute();
            }
        }else {
            new ShowRowAllMedical(this, checkApp.setSitUrl()
                    + "medical/showAllMedical.php",
                    row, checkSwipe).execute();
        }

    }

    /**
     * Posts one page request and hands the reply to the activity. It holds the activity through a
     * WeakReference so a pending request does not keep it alive. Both UI callbacks return early
     * when the activity is gone or finishing.
     */
    private static class ShowRowAllMedical extends AsyncTask<Void, Void, String> {

        @SuppressLint("StaticFieldLeak")
        private final WeakReference<ShowAllMedicalDirectory> activityReference;
        final String setSitUrl;
        final int medicalRow;
        final String typeData;

        ShowRowAllMedical(ShowAllMedicalDirectory context, String setSitUrl, int medicalRow
                , String typeData) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.medicalRow = medicalRow;
            this.typeData = typeData;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ShowAllMedicalDirectory medicalDirectory = activityReference.get();
            if (medicalDirectory == null || medicalDirectory.isFinishing()) {
                return;
            }
            // modify the progressbar UI

            checkAsync = false;
            // A swipe load shows only the swipe spinner. Any other load shows the progress bar and
            // stops the swipe spinner.
            if (typeData.equals("bySwipe")) {
                medicalDirectory.proShowAll.setVisibility(View.GONE);

            } else {
                medicalDirectory.proShowAll.setVisibility(View.VISIBLE);
                if (medicalDirectory.swipeRefreshShowAll.isRefreshing()) {
                    medicalDirectory.swipeRefreshShowAll.setRefreshing(false);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the UI thread and reads the static filter fields at that moment, not when
            // the task was built. Only the URL and row number were fixed at construction, so the
            // server gets the current mode, business id and name together with that offset.
            HashMap<String, String> hashMap;
            hashMap = new HashMap<>();
            hashMap.put("medicalRow", String.valueOf(medicalRow));
            hashMap.put("typeShowMedical", typeMedical);
            hashMap.put("businessId", String.valueOf(busId));
            hashMap.put("nameMedical", nameMed);
            return new RequestHandler().sendPostRequestException(setSitUrl, hashMap);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            ShowAllMedicalDirectory medicalDirectory = activityReference.get();
            if (medicalDirectory == null || medicalDirectory.isFinishing()) {
                return;
            }

            // checkTh rejects empty or unusable replies and shows the no-connection panel itself.
            // Only replies that pass reach the parser.
            if (medicalDirectory.checkTh(result)) {
                medicalDirectory.resultMedicalBranch(result);
            }

            // The busy flag is released only after parsing, so a load-more triggered while rows
            // are being added is refused. The indicators are then cleared whatever the outcome.
            checkAsync = true;
            if (medicalDirectory.swipeRefreshShowAll.isRefreshing()) {
                medicalDirectory.swipeRefreshShowAll.setRefreshing(false);
            }
            medicalDirectory.proShowAll.setVisibility(View.GONE);

        }
    }

    /**
     * Dispatches actions by their string key; a null model or an unknown key is ignored. Three
     * keys carry an id in getAsyId1. endList acts only when no load is running. With rows shown
     * and more pages possible, it shows the load-more panel, but only when online. With an empty
     * list or after NOT_DATA, it shows the no-more-data panel.
     */
    @Override
    public void onShowMedical(ModelMedical medical) {
        if (medical != null) {
            switch (medical.getStrKey()) {
                case "addUserMedical":
                    setDataClassAddByOwner();
                    break;
                case "showMyMedical":
                    checkShowMyMedical();
                    break;
                case "showMedAllBranch":
                    setShowMedAllBranch(medical.getMedicalAsy().getAsyId1());
                    break;
                case "showMedicalControl":
                    setShowMedControl(medical.getMedicalAsy().getAsyId1());
                    break;
                case "startSearchByBusinessId":
                    butSearchByByBusinessId(medical.getMedicalAsy().getAsyId1());
                    break;
                case "endList":
                    if (checkAsync) {

                        if (arrayAllList.size() > 0 && notMoreData) {
                            if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {
                                linearNotMoreData.setVisibility(View.GONE);
                                linearDetails.setVisibility(View.VISIBLE);
                                if (swipeRefreshShowAll.isRefreshing()) {
                                    swipeRefreshShowAll.setRefreshing(false);
                                }
                            }
                        } else {
                            linearNotMoreData.setVisibility(View.VISIBLE);
                            linearDetails.setVisibility(View.GONE);
                            if (swipeRefreshShowAll.isRefreshing()) {
                                swipeRefreshShowAll.setRefreshing(false);
                            }
                        }

                    }

                    break;

            }

        }
    }

    /**
     * Switches to business mode with the chosen id, clears the list and loads from row 0. Offline
     * the filter stays as it was, yet the dialog is dismissed in both cases.
     */
    private void butSearchByByBusinessId(int asyId1){
        if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)){
            linearEditSearchByName.setVisibility(View.GONE);
            typeMedical = "showByBusinessId";
            busId = asyId1;
            nameMed = "";
            notMoreData = true;
            arrayAllList.clear();
            adapter.notifyDataSetChanged();
            getDataRequest("dataLast");
        }
        searchByBusinessIdDialog.dismiss();
    }

    /**
     * Sorts a reply that passed checkTh into three outcomes. NOT_DATA shows the no-more-data panel
     * and sets notMoreData false, so later end-of-list events keep showing that panel. A reply
     * accepted by MedJson.checkLenList is parsed as a page: appended when rows are already shown,
     * built fresh when the list is empty. Anything else goes to MedJson.showResult and shows the
     * retry panel.
     */
    private void resultMedicalBranch(String result) {

        try {
            // Parsing first means a reply that is not a JSON object throws here and is only
            // logged, with no panel shown.
            JSONObject jsonObject = new JSONObject(result);

            if (MedJson.okStrNow(result, "NOT_DATA")) {

                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;
                if (swipeRefreshShowAll.isRefreshing()) {
                    swipeRefreshShowAll.setRefreshing(false);
                }

            } else {

                if (MedJson.checkLenList(result)) {
                    notMoreData = true;
                    if (arrayAllList.size() > 0) {
                        resultDowenData(jsonObject.getJSONArray("result"));
                    } else {
                        resultData(jsonObject.getJSONArray("result"));
                    }
                } else {

                    MedJson.showResult(this, result);
                    linearNotInter.setVisibility(View.VISIBLE);

                    if (swipeRefreshShowAll.isRefreshing()) {
                        swipeRefreshShowAll.setRefreshing(false);
                    }

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Builds the first page into an empty list. The reply's result array must hold the medical
     * rows in its first object under resultMedical and the branch rows in its second under
     * resultBranch; fewer than two objects throws and is only logged. Each new medicalId becomes
     * one ContactAllMed. With a matching branch row it takes the branch fields, otherwise zeros
     * and empty strings. An empty resultMedical shows the retry panel instead.
     */
    private void resultData(JSONArray jsonArray) {

        try {

            JSONObject jsonObjectMed = new JSONObject(jsonArray.getJSONObject(0).toString());
            JSONObject jsonObjectBui = new JSONObject(jsonArray.getJSONObject(1).toString());

            JSONArray jsonArrayMed = jsonObjectMed.getJSONArray("resultMedical");
            JSONArray jsonArrayBui = jsonObjectBui.getJSONArray("resultBranch");

            if (jsonArrayMed.length() > 0) {

                for (int a = 0; a < jsonArrayMed.length(); a++) {
                    // Skips ids already in the list. The list starts empty here, so this only
                    // drops an id repeated within the same page and keeps its first occurrence.
                    if (checkItemArray(jsonArrayMed.
                            getJSONObject(a).
                            getInt("medicalId"))) {

                        if (checkArrayBranch
                                (jsonArrayBui,
                                        jsonArrayMed.getJSONObject(a).
                                                getInt("medicalId"))) {
                            // Each branch field below calls getModelBranch again: eleven scans of
                            // the branch array per row, each ending in a full adapter refresh.
                            // When several branch rows share a medicalId, the last one wins.
                            arrayAllList.add(
                                    new ContactAllMed(
                                            jsonArrayMed.getJSONObject(a).
                                                    getInt("medicalId"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getInt("businessId"),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).
                                                    getBranchId(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).
                                                    getCountryId(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).
                                                    getProvinceId(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).
                                                    getDirectorateId(),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameAr"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameEn"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("status"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameBusiness"),

                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getBranchType(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).getNote(),

                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getArabicName(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getNameProvinceAr(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getNameProvinceEn(),

                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getNameDirectorateAr(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getNameDirectorateEn()));
                        } else {
                            // With no branch row for this id, the row is kept with zero ids and
                            // empty branch text.
                            arrayAllList.add(
                                    new ContactAllMed(
                                            jsonArrayMed.getJSONObject(a).
                                                    getInt("medicalId"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getInt("businessId"),
                                            0,
                                            0,
                                            0,
                                            0,
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameAr"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameEn"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("status"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameBusiness"),

                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            ""));
                        }

                    }

                }

                // For more than five rows the notified list is then scrolled here.
                adapter.notifyDataSetChanged();
                // With 8 new rows in a fresh list the target is 8 - 8 = 0, the top. With 5 or
                // fewer rows no scroll happens.
                if (arrayAllList.size() > 5) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - jsonArrayMed.length());
                }

                // The details panel now offers the next page.
                linearDetails.setVisibility(View.VISIBLE);
                linearNotMoreData.setVisibility(View.GONE);
                if (swipeRefreshShowAll.isRefreshing()) {
                    swipeRefreshShowAll.setRefreshing(false);
                }

            } else {

                // An empty page of medical rows shows the retry panel rather than the no-more-data
                // panel; only NOT_DATA shows that one.
                linearNotInter.setVisibility(View.VISIBLE);

                if (swipeRefreshShowAll.isRefreshing()) {
                    swipeRefreshShowAll.setRefreshing(false);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Appends a later page after the rows already shown, with the same duplicate check and branch
     * join as resultData.
     */
    private void resultDowenData(JSONArray jsonArray) {

        try {
            // itemCount is the list size before this page and the insertion index for every row.
            // Because each add goes to the same index, each new row pushes the earlier new ones
            // down: a page A, B, C ends up as C, B, A after the old rows.
            int itemCount = arrayAllList.size();

            JSONObject jsonObjectMed = new JSONObject(jsonArray.getJSONObject(0).toString());
            JSONObject jsonObjectBui = new JSONObject(jsonArray.getJSONObject(1).toString());

            JSONArray jsonArrayMed = jsonObjectMed.getJSONArray("resultMedical");
            JSONArray jsonArrayBui = jsonObjectBui.getJSONArray("resultBranch");

            if (jsonArrayMed.length() > 0) {

                for (int a = 0; a < jsonArrayMed.length(); a++) {
                    if (checkItemArray(jsonArrayMed.
                            getJSONObject(a).
                            getInt("medicalId"))) {

                        if (checkArrayBranch
                                (jsonArrayBui,
                                        jsonArrayMed.getJSONObject(a).
                                                getInt("medicalId"))) {
                            arrayAllList.add(itemCount,
                                    new ContactAllMed(
                                            jsonArrayMed.getJSONObject(a).
                                                    getInt("medicalId"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getInt("businessId"),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).
                                                    getBranchId(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).
                                                    getCountryId(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).
                                                    getProvinceId(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).
                                                    getDirectorateId(),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameAr"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameEn"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("status"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameBusiness"),

                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getBranchType(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId")).getNote(),

                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getArabicName(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getNameProvinceAr(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getNameProvinceEn(),

                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getNameDirectorateAr(),
                                            getModelBranch
                                                    (jsonArrayBui, jsonArrayMed.
                                                            getJSONObject(a).getInt("medicalId"))
                                                    .getNameDirectorateEn()));

                        } else {
                            arrayAllList.add(itemCount,
                                    new ContactAllMed(
                                            jsonArrayMed.getJSONObject(a).
                                                    getInt("medicalId"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getInt("businessId"),
                                            0,
                                            0,
                                            0,
                                            0,
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameAr"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameEn"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("status"),
                                            jsonArrayMed.getJSONObject(a).
                                                    getString("nameBusiness"),

                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            ""));
                        }
                    }


                }


                // Notifies only the inserted range. With 10 rows before and 5 added, that is
                // positions 10 to 14.
                adapter.notifyItemRangeInserted(itemCount, arrayAllList.size() - itemCount);
                // Scrolls to the first new row: 15 - 5 = 10 in that example. When ids were skipped
                // as duplicates, the count is smaller and the target falls earlier, among the old
                // rows. For example, 2 skipped gives 13 - 5 = 8.
                recyclerView.scrollToPosition(adapter.getItemCount() - jsonArrayMed.length());
                linearDetails.setVisibility(View.VISIBLE);
                linearNotMoreData.setVisibility(View.GONE);
                if (swipeRefreshShowAll.isRefreshing()) {
                    swipeRefreshShowAll.setRefreshing(false);
                }

            } else {

                // notMoreData was already set true by resultMedicalBranch, so after this empty
                // page the next end-of-list event can still offer load more.
                linearNotInter.setVisibility(View.VISIBLE);

                if (swipeRefreshShowAll.isRefreshing()) {
                    swipeRefreshShowAll.setRefreshing(false);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * True when any branch row carries the given medicalId; the loop keeps going after a match. An
     * empty array gives false. A JSON error is logged, and the method returns what was found
     * before the error. The method locks on the activity.
     */
    private synchronized boolean checkArrayBranch(JSONArray jsonArray, int medicalId) {
        boolean check = false;

        try {

            if (jsonArray.length() < 1) {

                check = false;

            } else {
                for (int a = 0; a < jsonArray.length(); a++) {
                    if (medicalId == jsonArray.getJSONObject(a).
                            getInt("medicalId")) {

                        check = true;
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return check;

    }

    /**
     * True when the id is not yet in arrayAllList, so true means add it. The scan stops at the
     * first match, and an empty list always gives true.
     */
    private synchronized boolean checkItemArray(int medicalId) {
        boolean check = true;
        if (arrayAllList.size() > 0) {
            for (ContactAllMed allMed : arrayAllList) {
                if (allMed.getMedicalId() == medicalId) {
                    check = false;
                    break;
                }
            }
        }

        return check;


    }

    /**
     * Returns a ContactMedBranch built from the last branch row with the given medicalId, or null
     * when none matches. Callers use it only after checkArrayBranch found a match, since every
     * field read on null would throw.
     */
    private ContactMedBranch getModelBranch(JSONArray jsonArray, int medicalId) {

        ContactMedBranch contactMedBranch = null;
        try {
            if (jsonArray.length() > 0) {
                for (int a = 0; a < jsonArray.length(); a++) {
                    if (medicalId == jsonArray.
                            getJSONObject(a).getInt("medicalId")) {

                        contactMedBranch = new ContactMedBranch(
                                jsonArray.getJSONObject(a).
                                        getInt("branchId"),
                                jsonArray.getJSONObject(a).
                                        getInt("medicalId"),
                                jsonArray.getJSONObject(a).
                                        getInt("countryId"),
                                jsonArray.getJSONObject(a).
                                        getInt("provinceId"),
                                jsonArray.getJSONObject(a).
                                        getInt("directorateId"),
                                jsonArray.getJSONObject(a).
                                        getString("branchType"),
                                jsonArray.getJSONObject(a).
                                        getString("note"),

                                jsonArray.getJSONObject(a).
                                        getString("arabicName"),
                                jsonArray.getJSONObject(a).
                                        getString("nameProvinceAr"),
                                jsonArray.getJSONObject(a).
                                        getString("nameProvinceEn"),

                                jsonArray.getJSONObject(a).
                                        getString("nameDirectorateAr"),
                                jsonArray.getJSONObject(a).
                                        getString("nameDirectorateEn")
                        );

                    }

                }
            }
            // This refreshes the whole adapter on every lookup.
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return contactMedBranch;
    }

    private void checkShowMyMedical() {
        if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {

            // Screens that need a user open only when checkUserRoleReasonAction passes.
            if (CheckUserActivity.checkUserRoleReasonAction(ShowAllMedicalDirectory.this, true)) {
                startActivity(new Intent(this, ShowMyMedicalDirectory.class));
            }

        }

    }

    /**
     * Opens the branch list for one directory entry and passes its id as the medicalId extra.
     * Offline the tap is ignored.
     */
    private void setShowMedAllBranch(int medicalId) {
        if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {

            Intent intent = new Intent(this, ShowUserMedicalAllBranch.class);
            intent.putExtra("medicalId", medicalId);
            startActivity(intent);

        }
    }

    /**
     * Opens UpdateNameMedicalComplete for the given id, again only when online.
     */
    private void setShowMedControl(int medicalId) {
        if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {

            Intent intent = new Intent(this, UpdateNameMedicalComplete.class);
            intent.putExtra("medicalId", medicalId);
            startActivity(intent);

        }
    }

    private void setDataClassAddByOwner() {
        // Adding a directory shows a toast when offline, while the other actions check the
        // connection without a message.
        if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(ShowAllMedicalDirectory.this, true)) {
                startActivity(new Intent(this, AddDirectoryMedicalByOwner.class));
            }

        } else {
            CheckAllApp.setMesToastLong(ShowAllMedicalDirectory.this, R.string.not_internet);
        }
    }

    /**
     * Appends each business in the reply's result array as a ModelMedArray of businessId, name_ar
     * and name_en. With okPro the dialog opens on the filled list, and an empty array gives a
     * network toast; with notPro both stay silent. A JSON error is only logged, possibly after
     * some businesses were already added.
     */
    private void getDataInterMedical(String result, String typePro) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getJSONArray("result").length() > 0) {

                for (int a = 0; a < jsonObject.getJSONArray("result").length(); a++) {
                    arrayListBus.add(new ModelMedArray(
                            jsonObject.getJSONArray("result").
                                    getJSONObject(a).getInt("businessId"),
                            jsonObject.getJSONArray("result").
                                    getJSONObject(a).getString("name_ar"),
                            jsonObject.getJSONArray("result").
                                    getJSONObject(a).getString("name_en")));

                }

                if (typePro.equals("okPro") && arrayListBus.size() > 0) {
                    searchByBusinessIdDialog = new SearchByBusinessIdDialog(this, arrayListBus);
                    searchByBusinessIdDialog.show();
                }

            } else {

                if (typePro.equals("okPro")) {
                    Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the business list for the search dialog. It posts only medicalRow set to 1 and
     * leaves checkAsync alone, so it can run alongside a page load. typePro decides whether the
     * user sees progress, the dialog and error toasts.
     */
    public static class SetDataBusinessMedical extends AsyncTask<Void, Void, String> {

        @SuppressLint("StaticFieldLeak")
        private final WeakReference<ShowAllMedicalDirectory> activityReference;
        final String setSitUrl;
        final String typePro;

        SetDataBusinessMedical(ShowAllMedicalDirectory context, String setSitUrl, String typePro) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.typePro = typePro;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ShowAllMedicalDirectory medicalDirectory = activityReference.get();
            if (medicalDirectory == null || medicalDirectory.isFinishing()) {
                return;
            }

            // The small search progress shows only for an okPro fetch the user asked for.
            if (typePro.equals("okPro")) {
                medicalDirectory.linearProgressSearchMed.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("medicalRow", String.valueOf(1));

            return new RequestHandler().sendPostRequestException(setSitUrl, hashMap);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            ShowAllMedicalDirectory medicalDirectory = activityReference.get();
            if (medicalDirectory == null || medicalDirectory.isFinishing()) {
                return;
            }

            // Hidden before the result is checked, so it never stays up after a failed fetch.
            medicalDirectory.linearProgressSearchMed.setVisibility(View.GONE);

            // SetAllMethodApp.checkResultRequest gates parsing; a rejected reply only gives a
            // toast for okPro.
            if (SetAllMethodApp.checkResultRequest(result)) {
                medicalDirectory.getDataInterMedical(result, typePro);
            } else {
                if (typePro.equals("okPro")) {
                    Toast.makeText(medicalDirectory, medicalDirectory.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                }
            }


        }
    }

    /**
     * Fetches only when online and nothing is cached. With a cached list the call does nothing,
     * which is why showNameBus opens the dialog from the cache itself.
     */
    private void getTypeBus(String typePro) {
        if (CheckAllApp.checkInternet(ShowAllMedicalDirectory.this)) {
            if (arrayListBus.size() == 0) {
                new SetDataBusinessMedical(this, checkApp.setSitUrl()
                        + "medical/searchMedicalByBusinessId.php",
                        typePro).execute();
            }

        }

    }

    /**
     * Rejects null, empty, the literal text null, or any text without the substring result. On
     * rejection it shows the retry panel with the other indicators hidden. A NOT_DATA reply
     * therefore reaches resultMedicalBranch only when its text also contains result.
     */
    private boolean checkTh(String result) {
        boolean check = true;
        if (result == null || result.isEmpty() || result.equals("null")) {

            check = false;

        } else {

            if (!result.contains("result")) {
                check = false;
            }

        }

        if (!check) {
            proShowAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
            linearDetails.setVisibility(View.GONE);
            linearNotMoreData.setVisibility(View.GONE);

            if (swipeRefreshShowAll.isRefreshing()) {
                swipeRefreshShowAll.setRefreshing(false);
            }
        }
        return check;

    }
}
