/*
 * Shows a paged, searchable list of businesses, loaded as JSON from a remote showBusiness.php
 * endpoint and shown in a RecyclerView. Query state lives in four fields: businessTypeId,
 * typeSearch, strNameSearch and isMoreData. The spinner, the search box, the type filter fragment
 * and onStart change those fields, clear the shared list, then call setConnectionDataBusiness.
 * That call sends the current list size as the page offset, and the reply comes back through
 * setDataAsync and resultSetDataBusiness, which append rows that aren't already listed. Row
 * actions from the adapter can first wait for a rewarded ad. Add-business fragments call back into
 * this activity to move between their steps.
 */
package net.telvivik.pharmadirectory.business;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowSelectDataByConnectionFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity owns all list state. Every RecyclerShowSearchBusiness it builds gets the same
 * arrayList and reports row actions back through setDataBusiness.
 */
public class ShowSearchBusiness extends AppCompatActivity {

    private TextView textFilterSearchBusiness;
    private Spinner spinner;
    private ArrayAdapter<CharSequence> adapterSpinner;
    private SearchView searchView;

    private RecyclerView recyclerView;
    private RecyclerShowSearchBusiness adapter;
    /**
     * Final, so every adapter built over it sees the same rows. It is cleared in place rather than
     * replaced, and its size is also the paging offset sent to the server.
     */
    private final ArrayList<ModelBusiness> arrayList = new ArrayList<>();

    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;

    /**
     * Set false once the server answers NOT_DATA. While it is true and the list has rows, reaching
     * the end of the list shows state 2 through checkEndList.
     */
    private boolean isMoreData;
    /**
     * 0 means no type filter. It becomes a positive id only when the type filter fragment returns
     * one, and it is set back to 0 when that filter is cleared.
     */
    private int businessTypeId;
    /**
     * typeSearch is "showBusinessAll" or "searchByName" and is sent as is. strNameSearch is the
     * name text sent with it and stays empty in show-all mode.
     */
    private String strNameSearch, typeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.show_search_business);

        LinearLayout linearAddNewBusiness = findViewById(R.id.linearAddNewBusinessSearchBusinessId);
        LinearLayout linearMyBusiness = findViewById(R.id.linearMyBusinessSearchBusinessId);
        LinearLayout linearFilterSearchBusiness = findViewById(R.id.linearFilterSearchBusinessId);
        textFilterSearchBusiness = findViewById(R.id.textFilterSearchBusinessId);
        spinner = findViewById(R.id.spinnerSearchBusinessId);
        searchView = findViewById(R.id.searchViewSearchBusinessId);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);

        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Submitting runs the name search. Returning false from both callbacks lets the SearchView
        // carry on with its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setQueryViewSearch();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerShowSearchBusiness(ShowSearchBusiness.this,
                false, this::setDataBusiness, arrayList);
        recyclerView.setAdapter(adapter);

        // Items come from the type_search_show_business array. ArrayAdapter.getItemId returns the
        // position, so getResultSearchSpinner receives the position itself.
        adapterSpinner = ArrayAdapter.createFromResource(this,
                R.array.type_search_show_business, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSpinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getResultSearchSpinner((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinner.setSelection(0);
            }
        });

        // Starts in show-all mode with no filter and the search box hidden. The first page is then
        // requested below, after the on-start marker is reset, so onStart does not load it a
        // second time.
        isMoreData = true;
        businessTypeId = 0;
        strNameSearch = "";
        typeSearch = "showBusinessAll";
        searchView.setVisibility(View.GONE);

        CheckSharedIntent.updateBusinessBranchOnStartIntentId(this,
                0, 1);

        setConnectionDataBusiness(businessTypeId, typeSearch,
                strNameSearch);

        // Both panels retry with whatever filter and search fields are current. Because rowId is
        // the list size, a tap after the end-of-list state loads the next page rather than the
        // first.
        linearNotInternet.setOnClickListener(v -> setConnectionDataBusiness(businessTypeId, typeSearch,
                strNameSearch));

        linearDetails.setOnClickListener(v ->
                setConnectionDataBusiness(businessTypeId, typeSearch, strNameSearch));

        linearFilterSearchBusiness.setOnClickListener(v ->
                setFilterSearchBusiness());

        linearAddNewBusiness.setOnClickListener(v ->
                setLinearAddNewBusiness());

        linearMyBusiness.setOnClickListener(v ->
                setLinearMyBusiness());

        initAdMobAds();

        new CheckHandleBackPressed(this, 2)
                .appBackPressed();
    }

    @Override
    protected void onStart() {

        // A positive count from CheckSharedIntent under the same key that onCreate resets makes
        // this visit clear and reload the list with the current filter. The count is reset right
        // after, so each signal triggers one reload.
        if (CheckSharedIntent.sizeBusinessBranchOnStartIntentId(this, 1)
                > 0) {

            setCheckIntentId();

            setConnectionDataBusiness(businessTypeId,
                    typeSearch, strNameSearch);

            CheckSharedIntent.updateBusinessBranchOnStartIntentId(this,
                    0, 1);
        }

        super.onStart();
    }

    /**
     * Resets the list before a fresh query. Without the clear, rowId would start past 0, and
     * checkItemArray would drop rows that were already listed. A new adapter is attached over the
     * emptied list.
     */
    private void setCheckIntentId() {

        setActionConnection(0);

        isMoreData = true;

        arrayList.clear();
        adapter = new RecyclerShowSearchBusiness(ShowSearchBusiness.this,
                false, this::setDataBusiness, arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads a rewarded ad only once, at creation. After an ad is shown and rewardedAd is cleared,
     * nothing in this class loads another.
     */
    private void initAdMobAds() {
        if (CheckAd.checkPaidAd(this) &&
                CheckAllApp.checkInternet(this)) {
            checkLoadRewardedAd();
        }
    }

    /**
     * typeId is the spinner position. Position 0 is ignored, 1 switches to show-all and reloads at
     * once, and 2 only switches to name mode and shows the box. In name mode nothing loads until a
     * query is submitted. setQuery with an empty string clears any text left from before.
     */
    private void getResultSearchSpinner(int typeId) {

        if (typeId > 0) {
            if (typeId == 1) {

                searchView.setQuery("", true);

                typeSearch = "showBusinessAll";
                strNameSearch = "";
                searchView.setVisibility(View.GONE);

                setCheckIntentId();

                setConnectionDataBusiness(businessTypeId,
                        typeSearch, strNameSearch);

            } else if (typeId == 2) {
                searchView.setQuery("", true);

                typeSearch = "searchByName";
                strNameSearch = "";
                searchView.setVisibility(View.VISIBLE);

                setCheckIntentId();
            }
        }

    }

    private void setLinearAddNewBusiness() {

        if (CheckUserActivity
                .checkUserRoleReasonAction(this, true)) {

            // Opens the first add step with no saved form data. Later steps return through
            // onDataNewAddBusinessBranchHeadOfficeAll.
            getByFragment(new AddNewBusinessFrag(this::
                    onDataNewAddBusinessBranchHeadOfficeAll, "nextOpen",
                    "user", null));

        }
    }

    private void setLinearMyBusiness() {

        if (CheckAllApp.checkInternetToast(this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(this,
                    true)) {

                // Needs both a connection and the role check to pass. It then asks
                // CheckDataBusiness for the current user's businesses, using the
                // "showBusinessByUser" mode.
                CheckDataBusiness
                        .setCheckRowAllBusinessAdmin(this,
                                new CheckUser(this).userId(),
                                0, "showBusinessByUser");
            }
        }
    }

    private void setFilterSearchBusiness() {

        // The id 1 passed here comes back as typeId in onConnectionFrag, which is how that
        // callback knows the reply is the business type picker.
        getByFragment(new ShowSelectDataByConnectionFrag(this::onConnectionFrag,
                1, "businesses/business/showBusinessType.php",
                getString(R.string.show_by_type_business), null, true));
    }

    // Show Business
    private void setConnectionDataBusiness(int businessTypeId,
                                           String typeSearch,
                                           String strNameSearch) {

        // The parameters shadow the fields of the same names, but every caller passes the fields
        // themselves.
        checkStrQueryViewSearch();

        // Resets the panel state and isMoreData before each request. Without a connection, the
        // request is skipped and state 3 is shown.
        setActionConnection(0);
        isMoreData = true;

        if (CheckAllApp.checkInternetToast(this)) {

            HashMap<String, String> data = new HashMap<>();
            data.put("userId", String.valueOf(new CheckUser(this).userId()));
            data.put("businessId", "0");
            data.put("businessTypeId", String.valueOf(businessTypeId));
            // Paging offset. It is 0 for a fresh list and 20 after twenty rows, so the server is
            // asked for rows after those already shown.
            data.put("rowId", String.valueOf(arrayList.size()));
            data.put("typeSearch", typeSearch);
            data.put("strName", strNameSearch);

            // Key 150 tags this request, and setDataAsync ignores any reply not carrying the same
            // key.
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                    (new ModelAsyncData(150,
                            new CheckVersionApp(this).setSitUrl()
                                    + "businesses/business/showBusiness.php", data)))
                    .execute();

        } else {
            setActionConnection(3);
        }

    }

    /**
     * Maps the async status to the panels. 1 shows state 1, and 2 parses the body when CheckAllApp
     * accepts it. 3, a non-positive status or a body that is rejected all show state 3. Any other
     * positive status leaves the view unchanged.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        // OK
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

    private void resultSetDataBusiness(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            // NOT_DATA && END LIST
            if (jsonObject.getString("result").equals("NOT_DATA")) {

                isMoreData = false;

                setActionConnection(4);

            } else if (jsonObject.getJSONArray("result").length() > 0) {

                JSONArray jsonArray = jsonObject.getJSONArray("result");

                setActionConnection(0);

                // An empty list takes the first-page path. Otherwise the rows are appended and the
                // view scrolls to where they start.
                if (arrayList.size() > 0) {
                    // MORE DATA
                    resultListSize(jsonArray, arrayList.size());
                } else {
                    // FIRST DATA
                    resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject josnObjectId = jsonArray.getJSONObject(i);
                // Skips rows whose businessId is already listed, so a page that overlaps earlier
                // rows, or a repeat inside one reply, adds nothing twice.
                if (checkItemArray(josnObjectId.getInt("businessId"))) {

                    ModelBusiness modelBusiness = new ModelBusiness(
                            josnObjectId.getInt("businessId"),
                            josnObjectId.getInt("branchId"),
                            josnObjectId.getInt("businessTypeId"),
                            josnObjectId.getInt("rowBranchAll"),
                            josnObjectId.getInt("rowBranchNotHeadOffice"),
                            josnObjectId.getInt("rowUserBusinessAll"),
                            josnObjectId.getString("businessAccountType"),
                            josnObjectId.getString("firstBusinessName"),
                            josnObjectId.getString("secondBusinessName"),
                            josnObjectId.getString("firstSummaryBusinessName"),
                            josnObjectId.getString("secondSummaryBusinessName"),
                            josnObjectId.getString("iconBusiness"),
                            josnObjectId.getString("statusBusiness"),
                            josnObjectId.getString("resultBusinessType"),
                            josnObjectId.getString("resultUserBusiness"),
                            josnObjectId.getString("resultBranch"));

                    arrayList.add(modelBusiness);

                }
            }

            // A new adapter is set instead of notifying the old one, so the RecyclerView rebinds
            // the whole list from the top.
            adapter = new RecyclerShowSearchBusiness(ShowSearchBusiness.this,
                    false, this::setDataBusiness, arrayList);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray, int size) {

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject josnObjectId = jsonArray.getJSONObject(i);
                if (checkItemArray(josnObjectId.getInt("businessId"))) {

                    ModelBusiness modelBusiness = new ModelBusiness(
                            josnObjectId.getInt("businessId"),
                            josnObjectId.getInt("branchId"),
                            josnObjectId.getInt("businessTypeId"),
                            josnObjectId.getInt("rowBranchAll"),
                            josnObjectId.getInt("rowBranchNotHeadOffice"),
                            josnObjectId.getInt("rowUserBusinessAll"),
                            josnObjectId.getString("businessAccountType"),
                            josnObjectId.getString("firstBusinessName"),
                            josnObjectId.getString("secondBusinessName"),
                            josnObjectId.getString("firstSummaryBusinessName"),
                            josnObjectId.getString("secondSummaryBusinessName"),
                            josnObjectId.getString("iconBusiness"),
                            josnObjectId.getString("statusBusiness"),
                            josnObjectId.getString("resultBusinessType"),
                            josnObjectId.getString("resultUserBusiness"),
                            josnObjectId.getString("resultBranch"));

                    // Inserting at arrayList.size() appends to the end. size still holds the count
                    // from before the page, for the scroll below.
                    arrayList.add(arrayList.size(), modelBusiness);
                }
            }

            adapter = new RecyclerShowSearchBusiness(ShowSearchBusiness.this,
                    false, this::setDataBusiness, arrayList);
            recyclerView.setAdapter(adapter);
            // Moves to the first new row. With 20 old rows and 10 new, position 20 is the first
            // row of the new page.
            recyclerView.scrollToPosition(size);

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true when businessId is not yet in the list, using a linear scan. With ids 5 and 7
     * listed, 7 returns false and 9 returns true.
     */
    private synchronized boolean checkItemArray(int businessId) {
        if (arrayList.size() > 0) {

            boolean check = true;
            for (ModelBusiness row : arrayList) {
                if (row.getBusinessId() == businessId) {
                    check = false;
                    break;
                }
            }
            return check;
        } else {
            return true;
        }
    }

    /**
     * With an empty query the search view is set not to start iconified, so its text field stays
     * open.
     */
    private void checkStrQueryViewSearch() {
        if (CheckAllApp.
                strCheckBoolNullOrEmpty(searchView.getQuery().toString().trim())) {
            searchView.setIconifiedByDefault(false);
        }
    }

    /**
     * After a valid query the list is reset and loaded again, with one request.
     */
    private void setQueryViewSearch() {
        if (checkViewSearch()) {

            setCheckIntentId();

            setConnectionDataBusiness(businessTypeId, typeSearch,
                    strNameSearch);
        }
    }

    /**
     * Accepts a non-empty trimmed query. When it differs from the previous non-empty search term,
     * the list is reset here. In every accepted case it stores the query as strNameSearch.
     */
    private boolean checkViewSearch() {
        // An empty or blank query is rejected with a toast, and nothing is reloaded.
        if (CheckAllApp.checkBooStr(searchView.getQuery().toString().trim())) {

            if (CheckAllApp.checkBooStr(strNameSearch)) {
                if (!strNameSearch.equals(searchView.getQuery().toString().trim())) {

                    setCheckIntentId();

                    strNameSearch = searchView.getQuery().toString().trim();
                } else {
                    strNameSearch = searchView.getQuery().toString().trim();
                }
            } else {
                strNameSearch = searchView.getQuery().toString().trim();
            }

            return true;
        } else {
            CheckAllApp.setMesToastLong(this,
                    getString(R.string.inter_search));
            return false;
        }
    }

    /**
     * "setEndList" comes from the adapter when its end is reached and never involves an ad. Every
     * other action runs at once when checkShowRewarded allows it. Otherwise it is held until the
     * rewarded ad closes or fails to show.
     */
    private void setDataBusiness(String typeAction, ModelBusiness modelBusiness) {

        if (CheckAllApp.checkBooStr(typeAction)) {

            if (typeAction.equals("setEndList")) {

                checkEndList();

            } else {

                if (checkShowRewarded()) {
                    setDataBusinessAll(typeAction, modelBusiness);
                } else {
                    showRewardedVideoAd(typeAction, modelBusiness);
                }

            }

        }
    }

    private void setDataBusinessAll(String typeAction, ModelBusiness modelBusiness) {
        // Action names not listed below, or a null business, are ignored.
        if (modelBusiness != null && CheckAllApp.checkBooStr(typeAction)) {

            switch (typeAction) {
                case "setItemShowRowBusinessBranch":
                    // setDataBranch
                    CheckDataBusiness.setCheckRowBranchAllBusiness(this,
                            modelBusiness);
                    break;
                case "setItemShowRowBusinessPhone":
                    // setDataPhone
                    resultSetDataPhone(modelBusiness);
                    break;
                case "setItemShowRowBusinessEmail":
                    // setDataEmail
                    resultSetDataEmail(modelBusiness);
                    break;
                case "setItemShowWebSite":
                    // WebSite
                    CheckDataBusiness.setCheckShowWebSite(this,
                            modelBusiness);
                    break;
                case "setItemShowMaps":
                    // Maps
                    CheckDataBusiness.setCheckShowMaps(this,
                            modelBusiness);
                    break;
            }

        }
    }

    /**
     * Single callback for all add fragments. It drops a call with an empty step name before
     * routing.
     */
    private void onDataNewAddBusinessBranchHeadOfficeAll(String previousOrNext,
                                                         String accountType, HashMap<String, String> hashMap) {

        if (CheckAllApp.checkBooStr(previousOrNext)) {
            onDataNewAddBusinessBranchHeadOffice(previousOrNext, accountType, hashMap);
        }

    }

    private void onDataNewAddBusinessBranchHeadOffice(String previousOrNext, String accountType, HashMap<String, String> hashMap) {

        if (CheckAllApp.checkBooStr(previousOrNext)) {
            switch (previousOrNext) {
                // Going back reopens the business step. With saved form data it reopens as
                // "previousOpen" so the fields can be refilled. Without data, it opens as a fresh
                // "nextOpen" step.
                case "previousOpen":

                    if (CheckAllApp.checkBooStr(accountType)) {
                        if (hashMap != null && hashMap.size() > 0) {
                            setDataAddNewBusiness(previousOrNext, accountType, hashMap);
                        } else {
                            setDataAddNewBusiness("nextOpen", accountType, null);
                        }
                    }

                    break;
                case "nextOpen":

                    // hashMap != null call check data Previous Open
                    if (hashMap != null && hashMap.size() > 0 &&
                            CheckAllApp.checkBooStr(accountType)) {
                        setDataAddNewBusinessBranch(accountType, hashMap);
                    }

                    break;
                case "setEndAddDataBusinessBranchHeadOffice":
                    // Go To My Business
                    setLinearMyBusiness();
                    break;
            }

        }

    }

    private void setDataAddNewBusiness(String previousOrNext, String accountType,
                                       HashMap<String, String> hashMap) {
        getByFragment(new AddNewBusinessFrag(ShowSearchBusiness.this::
                onDataNewAddBusinessBranchHeadOfficeAll,
                previousOrNext, accountType, hashMap));
    }

    private void setDataAddNewBusinessBranch(String accountType,
                                             HashMap<String, String> hashMap) {
        getByFragment(new AddNewBranchBusinessFrag(this::
                onDataNewAddBusinessBranchHeadOfficeAll,
                accountType, hashMap));
    }

    /**
     * actionId 1 with a positive id applies that business type as the filter and reloads in
     * show-all mode. Any other action with backFrag 1 clears the filter and resets the spinner,
     * the search box and the label, then reloads. Only replies with typeId 1 are handled.
     */
    private void onConnectionFrag(int typeId, int actionId, int backFrag,
                                  ModelConnectionData modelConnectionData) {

        if (typeId == 1) {

            if (actionId == 1) {

                if (modelConnectionData != null && modelConnectionData.getFirstId() > 0) {

                    businessTypeId = modelConnectionData.getFirstId();

                    searchView.setQuery("", true);

                    typeSearch = "showBusinessAll";
                    strNameSearch = "";

                    textFilterSearchBusiness.setVisibility(View.VISIBLE);
                    // The label shows "1" while a type filter is active and "0" after it is
                    // cleared, when it is also hidden.
                    textFilterSearchBusiness.setText(String.valueOf(1));

                    setActionConnection(0);
                    isMoreData = true;

                    arrayList.clear();
                    adapter = new RecyclerShowSearchBusiness(ShowSearchBusiness.this,
                            false, this::setDataBusiness, arrayList);
                    recyclerView.setAdapter(adapter);

                    setConnectionDataBusiness(businessTypeId,
                            typeSearch, strNameSearch);
                }

            } else {

                if (backFrag == 1) {

                    businessTypeId = 0;

                    spinner.setSelection(0);

                    searchView.setQuery("", true);

                    typeSearch = "showBusinessAll";
                    searchView.setVisibility(View.GONE);
                    strNameSearch = "";

                    textFilterSearchBusiness.setVisibility(View.INVISIBLE);
                    textFilterSearchBusiness.setText(String.valueOf(0));

                    setActionConnection(0);
                    isMoreData = true;

                    arrayList.clear();
                    adapter = new RecyclerShowSearchBusiness(ShowSearchBusiness.this,
                            false, this::setDataBusiness, arrayList);
                    recyclerView.setAdapter(adapter);

                    setConnectionDataBusiness(businessTypeId,
                            typeSearch, strNameSearch);
                }

            }

        }

    }

    /**
     * Parses the row's branch text into a ModelBranch. It needs the same businessId, a positive
     * branchId and non-empty phone text. "NOT_DATA" gives a toast, and a non-empty JSON array
     * opens the phone list. An empty array, or text that isn't valid JSON, is only logged or
     * skipped, and nothing is shown.
     */
    private void resultSetDataPhone(ModelBusiness modelBusiness) {
        try {

            if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {

                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());

                if (modelBranch != null && modelBranch.getBusinessId() > 0) {

                    if (modelBranch.getBusinessId() == modelBusiness.getBusinessId() &&
                            modelBranch.getBranchId() > 0 &&

                            CheckAllApp.checkBooStr(modelBranch.getResultPhoneBranch())) {

                        if (modelBranch.getResultPhoneBranch().equals("NOT_DATA")) {

                            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));

                        } else if ((new JSONArray(modelBranch.getResultPhoneBranch()).length()) > 0) {

                            // The callback given to the fragment is empty, so actions taken in the
                            // phone list are not passed back to this screen.
                            getByFragment(new ShowBranchBusinessPhoneFrag(false,
                                    (typeAction, position, refreshView, modelBusiness1, modelBranch1) -> {
                                    },
                                    modelBusiness, 0
                                    , 0, modelBranch.getResultPhoneBranch(),
                                    CheckAllApp.checkStrTrim(modelBusiness.getFirstBusinessName()),
                                    CheckAllApp.checkStrTrim(modelBusiness.getSecondBusinessName())));

                        }

                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks and outcomes as resultSetDataPhone, applied to the branch's email text and
     * opening the email list instead.
     */
    private void resultSetDataEmail(ModelBusiness modelBusiness) {
        try {

            if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {

                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());

                if (modelBranch != null && modelBranch.getBusinessId() > 0) {

                    if (modelBranch.getBusinessId() == modelBusiness.getBusinessId() &&
                            modelBranch.getBranchId() > 0 &&

                            CheckAllApp.checkBooStr(modelBranch.getResultEmailBranch())) {

                        if (modelBranch.getResultEmailBranch().equals("NOT_DATA")) {

                            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));

                        } else if ((new JSONArray(modelBranch.getResultEmailBranch()).length()) > 0) {

                            getByFragment(new ShowBranchBusinessEmailFrag(false,
                                    (typeAction, position, refreshView, modelBusiness1, modelBranch1) -> {
                                    },
                                    modelBusiness, 0
                                    , 0, modelBranch.getResultEmailBranch(),
                                    CheckAllApp.checkStrTrim(modelBusiness.getFirstBusinessName()),
                                    CheckAllApp.checkStrTrim(modelBusiness.getSecondBusinessName())));

                        }

                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows state 2 at the list end only while more pages may exist and the list is not empty.
     */
    private void checkEndList() {

        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }

    }

    /**
     * replace without addToBackStack, so each fragment opened here takes the place of the one
     * before it in the frame. A null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowSearchBusinessId, fragment)
                    .commit();
        }
    }

    /**
     * Passes the state code and the four panels to CheckViewAction. This class uses codes 0 to 4,
     * with 3 for any missing connection or failed load.
     */
    private void setActionConnection(int actionType) {

        CheckViewAction.checkLinearSend(actionType, linearProgress,
                linearDetails, linearNotMore,
                linearNotInternet);

    }

    /**
     * Non-null only between a successful load and the ad being shown or failing to show. While it
     * is null, checkShowRewarded lets actions run without an ad.
     */
    private RewardedAd rewardedAd;

    private void checkLoadRewardedAd() {
        if (CheckAd.checkPaidAd(this)) {
            if (CheckAllApp.checkInternet(this)) {
                if (rewardedAd == null) {
                    loadRewardedAd();
                }
            }
        }
    }

    private void loadRewardedAd() {
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    // A failed load leaves the field null, so row actions go ahead without an ad.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        ShowSearchBusiness.this.rewardedAd = rewardedAd;
                    }
                });
    }

    /**
     * Only called when checkShowRewarded returned false, which needs rewardedAd to be non-null.
     * The held action runs from both the dismiss and the failure callbacks, so it runs once either
     * way.
     */
    private void showRewardedVideoAd(String typeAction, ModelBusiness modelBusiness) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                rewardedAd = null;

                setDataBusinessAll(typeAction, modelBusiness);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;

                setDataBusinessAll(typeAction, modelBusiness);
            }
        });

        // Only a reward amount above zero is reported to CheckAd.endUpdateSharedRewardedAd.
        rewardedAd.show(this, rewardItem -> {
            if (rewardItem.getAmount() > 0) {
                CheckAd.endUpdateSharedRewardedAd(this);
            }
        });
    }

    /**
     * True means the action may run now. That holds when the ad check in CheckAd fails or no ad is
     * loaded. With an ad loaded, the answer comes from CheckAd.checkSharedRewardedAd.
     */
    private boolean checkShowRewarded() {
        if (CheckAd.checkPaidAd(this)) {
            if (rewardedAd != null) {
                return CheckAd.checkSharedRewardedAd(this);
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

}
