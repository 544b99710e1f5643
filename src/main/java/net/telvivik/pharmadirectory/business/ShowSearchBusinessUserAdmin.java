/*
 * Shows a list of businesses for a user or an admin. It loads pages from a server and lets the
 * user narrow the list by business type or search by name, and when opened for one business it
 * shows only that business. All loading runs through setConnectionDataBusiness, whose reply comes
 * back in setDataAsync and is parsed into the shared arrayList that the RecyclerShowSearchBusiness
 * adapter reads. Most reloads first call setCheckIntentId to clear that list, so the next request
 * is built from an empty list. Taps on items come back as string keys and are dispatched to
 * fragments, which are shown one at a time in a single frame. A separate row of notice entries is
 * rebuilt from shared counters and an invitation request, and permission and activity results are
 * forwarded to the icon-update fragment.
 */
package net.telvivik.pharmadirectory.business;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowDataByConnectionFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelNotice;
import net.telvivik.pharmadirectory.models.ModelWebSiteHashMap;
import net.telvivik.pharmadirectory.notice.RecyclerNoticeMain;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every fragment this activity opens replaces the previous one in
 * frameShowSearchBusinessUserAdminId, and every fragment reports back through a method reference
 * on this activity.
 */
public class ShowSearchBusinessUserAdmin extends AppCompatActivity {

    private RecyclerView recyclerViewNotice;
    private LinearLayout linearStartRowNotice;
    /**
     * Built from the type_search_show_business array. Positions 1 and 2 of that array pick the
     * search mode in getResultSearchSpinner; position 0 does nothing.
     */
    private ArrayAdapter<CharSequence> adapterSpinner;
    private Spinner spinner;
    private LinearLayout linearFilterSearchBusiness;
    private TextView textFilterSearchBusiness;
    private SearchView searchView;
    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet;
    private LinearLayout linearDetails;
    private LinearLayout linearNotMore;
    private LinearLayout linearProgress;

    /**
     * userBusinessId is decrypted from a string extra and businessId is read as a plain int. A
     * businessId above zero hides the spinner and fixes typeSearch to showBusinessById.
     */
    private int userBusinessId, businessId;
    private int businessTypeId;
    private String strNameSearch;
    /**
     * Decrypted and trimmed from the extras. Only the values showBusinessByUser and
     * showBusinessByAdmin select a branch-listing variant; any other value leads to a not-data
     * toast wherever it is checked.
     */
    private String keyShowBusiness;
    /**
     * Set back to true before each request and set to false only when the server answers NOT_DATA.
     * checkEndList reads it to decide whether another page can be offered.
     */
    private boolean isMoreData;
    /**
     * Holds one of showBusinessById, showBusinessAll or searchByName, and is sent unchanged with
     * every request.
     */
    private String typeSearch;

    private final ArrayList<ModelNotice> arrayListNotice = new ArrayList<>();
    /**
     * The same list instance is handed to every adapter created here, so clearing or appending to
     * it changes what the next adapter shows.
     */
    private final ArrayList<ModelBusiness> arrayList = new ArrayList<>();
    private RecyclerShowSearchBusiness adapter;

    /**
     * Kept so that checkUpdateIconBusinessFrag can rebuild the icon fragment with the same
     * business and icon if the fragment reference is missing when a permission or activity result
     * arrives.
     */
    private int businessIconId;
    private String strIconBusiness;
    private UpdateIconBusinessFrag updateIconBusinessFrag;

    //OnCreate------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_search_business_user_admin);
        // Must run after setContentView, because every findViewById below needs the inflated
        // layout.
        CheckAllApp.setWindowInsetsFllScreen(this);
        linearStartRowNotice = findViewById(R.id.linearStartRowNoticeMainForeId);
        LinearLayout linearSpinnerFilter = findViewById(R.id.linearSpinnerFilterSearchBusinessUserAdminId);
        recyclerViewNotice = findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
        spinner = findViewById(R.id.spinnerSearchBusinessUserAdminId);
        linearFilterSearchBusiness = findViewById(R.id.linearFilterSearchBusinessUserAdminId);
        textFilterSearchBusiness = findViewById(R.id.textFilterSearchBusinessUserAdminId);
        searchView = findViewById(R.id.searchViewSearchBusinessUserAdminId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // With no extras, all three values default to zero or empty. A zero businessId then takes
        // the showBusinessAll path below.
        if (getIntent().getExtras() != null) {
            this.userBusinessId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("userBusinessId"));
            this.businessId = getIntent().getExtras().getInt("businessId");
            this.keyShowBusiness = CheckAllApp.checkStrTrim(CheckCrypto.getDeCrypto(getIntent().getExtras().getString("keyShowBusiness")));
        } else {
            this.userBusinessId = 0;
            this.businessId = 0;
            this.keyShowBusiness = "";
        }

        // The meaning of the argument 2 is decided inside CheckHandleBackPressed.
        CheckHandleBackPressed checkHandleBackPressed = new CheckHandleBackPressed(ShowSearchBusinessUserAdmin.this, 2);
        checkHandleBackPressed.appBackPressed();

        // The third argument, true, makes the notice row lay out its items in reverse order along
        // the horizontal axis.
        recyclerViewNotice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        adapterSpinner = ArrayAdapter.createFromResource(ShowSearchBusinessUserAdmin.this, R.array.type_search_show_business, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterSpinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For an ArrayAdapter, getItemId returns the position itself, so the cast value is
                // the selected row index.
                getResultSearchSpinner((int) adapterSpinner.getItemId(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first entry, which getResultSearchSpinner ignores because it
                // only acts on positions above zero.
                spinner.setSelection(0);
            }
        });
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Links the SearchView to this activity's searchable configuration via the system
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the default submit handling to the SearchView after the
                // list has been reloaded.
                setQueryViewSearch();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone never triggers a request; only a submit does.
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(ShowSearchBusinessUserAdmin.this));
        // The adapter calls setDataBusiness with a string key for every item action, including
        // setEndList when the end of the list is reached.
        this.adapter = new RecyclerShowSearchBusiness(ShowSearchBusinessUserAdmin.this, true, this::setDataBusiness, this.arrayList);
        recyclerView.setAdapter(adapter);

        this.isMoreData = true;
        this.businessTypeId = 0;
        this.strNameSearch = "";
        // A single business needs no mode spinner. The spinner and name search are offered only
        // for the all-business listing.
        if (this.businessId > 0) {
            linearSpinnerFilter.setVisibility(View.GONE);
            this.typeSearch = "showBusinessById";
        } else {
            linearSpinnerFilter.setVisibility(View.VISIBLE);
            this.typeSearch = "showBusinessAll";
        }

        this.businessIconId = 0;
        this.strIconBusiness = "";

        // The search box stays hidden until spinner option 2 (search by name) is chosen.
        searchView.setVisibility(View.GONE);
        linearStartRowNotice.setVisibility(View.GONE);
        // Runs before any onStart, which reads the same shared store with the key 1 to decide
        // whether to reload.
        CheckSharedIntent.updateBusinessBranchOnStartIntentId(ShowSearchBusinessUserAdmin.this, 0, 1);

        // Must run before the first load so the type-filter button is hidden for users who fail
        // the roleAdminOver check.
        checkLinearFilterSearchBusinessByAdmin();

        // The first request goes out with an empty list, so resultListSizeZero handles its reply.
        setConnectionDataBusiness(this.userBusinessId, this.businessId, this.businessTypeId, this.keyShowBusiness, this.typeSearch, this.strNameSearch);
        setNotificationsBusiness();

        // Retrying does not clear the list, so the retry request carries the current list size,
        // just as the linearDetails tap below does.
        linearNotInternet.setOnClickListener(view -> setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch));

        linearDetails.setOnClickListener(view -> setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch));

        // Acts as a toggle: it opens the type picker when no filter is set and clears the filter
        // when one is set.
        linearFilterSearchBusiness.setOnClickListener(view -> setFilterSearchBusiness());
    }

    /**
     * Only users for whom roleAdminOver returns true get the business-type filter.
     */
    private void checkLinearFilterSearchBusinessByAdmin() {
        CheckUser checkUser = new CheckUser(ShowSearchBusinessUserAdmin.this);
        if (checkUser.roleAdminOver()) {
            linearFilterSearchBusiness.setVisibility(View.VISIBLE);
        } else {
            linearFilterSearchBusiness.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        // When the shared value for key 1 is above zero, the list is cleared and fully reloaded
        // together with the invitation request. The helper is then called with 1, 1.
        if (CheckSharedIntent.sizeBusinessBranchOnStartIntentId(ShowSearchBusinessUserAdmin.this, 1) > 0) {
            setCheckIntentId();
            setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch);
            setNotificationsBusiness();
            CheckSharedIntent.updateBusinessBranchOnStartIntentId(ShowSearchBusinessUserAdmin.this, 1, 1);
        }
        // Rebuilds the notice row with an invitation count of zero; setDataNotifications later
        // rebuilds it with the real count once the invitation request answers.
        setSendAndNotice(0);
        super.onStart();
    }

    /**
     * Resets paging: it clears arrayList and sets a fresh adapter over it. The next
     * setConnectionDataBusiness therefore sends a list size of 0 and its reply goes through
     * resultListSizeZero instead of being appended.
     */
    private void setCheckIntentId() {
        setActionConnection(0);
        isMoreData = true;
        arrayList.clear();
        this.adapter = new RecyclerShowSearchBusiness(ShowSearchBusinessUserAdmin.this, true, this::setDataBusiness, this.arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the request from the current filters and sends it asynchronously. The reply arrives
     * in setDataAsync tagged with key 150. Without internet, only the connection state is set to 3
     * and nothing is sent.
     */
    private void setConnectionDataBusiness(int userId, int businessId, int businessTypeId, String keyShowBusiness, String typeSearch, String nameSearch) {
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(ShowSearchBusinessUserAdmin.this)) {
            // arrayList.size() is passed with the filters. For example, after 20 rows are loaded
            // and no reset has happened, the next request is built with 20.
            ModelWebSiteHashMap modelWebSiteHashMap = CheckDataBusiness.setSiteModelHashMapBusiness(ShowSearchBusinessUserAdmin.this, userId, businessId, businessTypeId, arrayList.size(), keyShowBusiness, typeSearch, nameSearch);
            // The request is sent only if a model came back with a non-empty relative URL and a
            // usable parameter map. Otherwise the activity shows a toast and closes, because no
            // request can be built.
            if (modelWebSiteHashMap != null && CheckAllApp.checkBooStr(modelWebSiteHashMap.getWebSiteUrl()) && CheckDataHashMap.checkHashMap(modelWebSiteHashMap.getHashMap())) {
                // The full URL is the base from CheckVersionApp followed by the relative path. The
                // key 150 is what setDataAsync checks to accept the reply.
                SetAsyncDataServiceByHashMap asyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(ShowSearchBusinessUserAdmin.this, this::setDataAsync, new ModelAsyncData(150, new CheckVersionApp(ShowSearchBusinessUserAdmin.this).setSitUrl() + CheckAllApp.checkStr(modelWebSiteHashMap.getWebSiteUrl()), modelWebSiteHashMap.getHashMap()));
                asyncDataServiceByHashMap.execute();
            } else {
                CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.error_not_set_data_now));
                finish();
            }
        } else {
            setActionConnection(3);
        }
    }

    /**
     * With a type filter active (businessTypeId above zero), this resets it to 0, hides the marker
     * text and reloads everything.
     */
    private void setFilterSearchBusiness() {
        if (this.businessTypeId > 0) {
            this.businessTypeId = 0;
            textFilterSearchBusiness.setVisibility(View.INVISIBLE);
            textFilterSearchBusiness.setText(String.valueOf(0));

            setCheckIntentId();
            setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch);
        } else {
            // The picker fragment is created with request id 1, which onConnectionFrag requires
            // before it applies the chosen type.
            getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1, "businesses/business/showBusinessType.php", getString(R.string.show_by_type_business), null, false));
        }
    }

    /**
     * Position 1 shows all businesses and reloads at once. Position 2 switches to name search and
     * only clears the list, so nothing loads until a query is submitted.
     */
    private void getResultSearchSpinner(int position) {
        if (position > 0) {
            if (position == 1) {
                // Clears any text left in the search box before the mode changes, so an old query
                // is not carried into the new mode.
                searchView.setQuery("", true);
                this.typeSearch = "showBusinessAll";
                this.strNameSearch = "";
                searchView.setVisibility(View.GONE);
                setCheckIntentId();
                setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch);
            } else if (position == 2) {
                searchView.setQuery("", true);
                this.typeSearch = "searchByName";
                this.strNameSearch = "";
                searchView.setVisibility(View.VISIBLE);
                setCheckIntentId();
            }
        }
    }

    /**
     * Replies without key 150 are ignored. For the rest, asyncId 1 sets connection state 1,
     * asyncId 2 is parsed if CheckAllApp accepts it, and asyncId 3, any other non-positive id or a
     * rejected reply all set state 3.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                if (modelAsyncData.getAsyncId() == 1) {
                    setActionConnection(1);
                } else if (modelAsyncData.getAsyncId() == 2) {
                    if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                        resultSetDataBusiness(modelAsyncData.getStrJSON());
                    } else {
                        setActionConnection(3);
                    }
                } else if (modelAsyncData.getAsyncId() == 3) {
                    setActionConnection(3);
                }
            } else {
                setActionConnection(3);
            }
        }
    }

    /**
     * The result field is either the string NOT_DATA or an array of businesses. For an array,
     * getString yields its JSON text, which differs from NOT_DATA, so the array path is taken. Any
     * other shape throws, which sets state 3.
     */
    private void resultSetDataBusiness(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // NOT_DATA stops further paging. If nothing was loaded at all, the user's own branch
            // listing is opened with its error flag set to true.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
                if (arrayList.size() == 0) {
                    setLinearMyBranchBusiness(true);
                }
            } else {
                // An empty array changes neither the list nor the connection state.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);
                    // A non-empty list means this reply is a further page and is appended. An
                    // empty list means this is a fresh load.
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
     * Fills the empty list from the reply and skips any businessId already present. A new adapter
     * is then set over the list, which starts the view at the top.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Duplicates are dropped by businessId. If a reply lists id 9 twice, only the
                // first copy is added.
                if (checkItemArray(jsonObject.getInt("businessId"))) {
                    ModelBusiness modelBusiness = new ModelBusiness(jsonObject.getInt("businessId"),
                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("businessTypeId"),
                            jsonObject.getInt("rowBranchAll"),
                            jsonObject.getInt("rowBranchNotHeadOffice"),
                            jsonObject.getInt("rowUserBusinessAll"),
                            jsonObject.getString("businessAccountType"),
                            jsonObject.getString("firstBusinessName"),
                            jsonObject.getString("secondBusinessName"),
                            jsonObject.getString("firstSummaryBusinessName"),
                            jsonObject.getString("secondSummaryBusinessName"),
                            jsonObject.getString("iconBusiness"),
                            jsonObject.getString("statusBusiness"),
                            jsonObject.getString("resultBusinessType"),
                            jsonObject.getString("resultUserBusiness"),
                            jsonObject.getString("resultBranch"));
                    arrayList.add(modelBusiness);
                }
            }
            // A JSONException thrown partway through the loop skips the adapter swap, so rows
            // parsed before the bad element stay in the list but are not shown until the next
            // adapter is set.
            adapter = new RecyclerShowSearchBusiness(ShowSearchBusinessUserAdmin.this, true, this::setDataBusiness, this.arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Appends a further page after the rows already loaded. arrayPosition is the list size before
     * this page, and the view is scrolled there so the first new row is in view.
     */
    private void resultListSize(JSONArray jsonArray, int arrayPosition) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Rows already on screen are not repeated. For example, with ids 4 and 7 loaded
                // and a page of 7 and 9, only 9 is appended.
                if (checkItemArray(jsonObject.getInt("businessId"))) {
                    ModelBusiness modelBusiness = new ModelBusiness(jsonObject.getInt("businessId"),
                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("businessTypeId"),
                            jsonObject.getInt("rowBranchAll"),
                            jsonObject.getInt("rowBranchNotHeadOffice"),
                            jsonObject.getInt("rowUserBusinessAll"),
                            jsonObject.getString("businessAccountType"),
                            jsonObject.getString("firstBusinessName"),
                            jsonObject.getString("secondBusinessName"),
                            jsonObject.getString("firstSummaryBusinessName"),
                            jsonObject.getString("secondSummaryBusinessName"),
                            jsonObject.getString("iconBusiness"),
                            jsonObject.getString("statusBusiness"),
                            jsonObject.getString("resultBusinessType"),
                            jsonObject.getString("resultUserBusiness"),
                            jsonObject.getString("resultBranch"));
                    // Adding at index arrayList.size() puts the item at the end of the list.
                    arrayList.add(arrayList.size(), modelBusiness);
                }
            }
            adapter = new RecyclerShowSearchBusiness(ShowSearchBusinessUserAdmin.this, true, this::setDataBusiness, this.arrayList);
            recyclerView.setAdapter(adapter);
            // Swapping in a new adapter resets the scroll position, so this call brings the user
            // back to where the old list ended.
            recyclerView.scrollToPosition(arrayPosition);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true only if no loaded business has this id. The check is a linear scan, so each
     * reply costs one scan per row.
     */
    private synchronized boolean checkItemArray(int businessId) {
        if (arrayList.size() > 0) {
            for (ModelBusiness model : arrayList) {
                if (model.getBusinessId() == businessId) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A submit with a blank query only shows a toast. Otherwise the list is cleared and a request
     * is sent with the trimmed query as strNameSearch.
     */
    private void setQueryViewSearch() {
        if (checkViewSearch()) {
            setCheckIntentId();
            setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch);
        }
    }

    private boolean checkViewSearch() {
        // A blank query shows a toast and loads nothing. Otherwise the trimmed query is kept in
        // strNameSearch. A changed query also clears the list here, before returning true.
        if (CheckAllApp.checkBooStr(searchView.getQuery().toString().trim())) {
            if (CheckAllApp.checkBooStr(strNameSearch)) {
                if (!(strNameSearch.equals(searchView.getQuery().toString().trim()))) {
                    setCheckIntentId();
                    this.strNameSearch = searchView.getQuery().toString().trim();
                } else {
                    this.strNameSearch = searchView.getQuery().toString().trim();
                }
            } else {
                this.strNameSearch = searchView.getQuery().toString().trim();
            }
            return true;
        } else {
            CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.inter_search));
            return false;
        }
    }

    /**
     * Applies a type chosen in the picker. It acts only for request id 1, key 1 and a first id
     * above zero. The marker text is set to 1 and shown, and the list is cleared and reloaded with
     * the new filter.
     */
    private void onConnectionFrag(int intentId, int key, ModelConnectionData modelConnectionData) {
        if (intentId == 1) {
            if (key == 1) {
                if (modelConnectionData != null && modelConnectionData.getFirstId() > 0) {
                    businessTypeId = modelConnectionData.getFirstId();

                    textFilterSearchBusiness.setVisibility(View.VISIBLE);
                    textFilterSearchBusiness.setText(String.valueOf(1));

                    setCheckIntentId();
                    setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch);
                }
            }
        }
    }

    /**
     * Entry point for every adapter and fragment callback. A blank key is ignored before
     * dispatching.
     */
    private void setDataBusiness(String dataKey, ModelBusiness modelBusiness) {
        if (CheckAllApp.checkBooStr(dataKey)) {
            setDataBusinessAll(dataKey, modelBusiness);
        }
    }

    /**
     * Dispatches item actions by key; unknown keys do nothing. Delete and removal keys close the
     * activity, while add and update keys clear and reload the list so the changes show.
     */
    private void setDataBusinessAll(String dataKey, ModelBusiness modelBusiness) {
        if (CheckAllApp.checkBooStr(dataKey)) {
            switch (dataKey) {
                case "setItemShowControlFaceBranch":
                    setCheckControlFaceBranchFrag(modelBusiness, userBusinessId, keyShowBusiness);
                    break;
                case "setTypeRemoveUserBranchByUser":
                case "setTypeRemoveUserBusinessByUser":
                // After a business or branch is deleted, or the user's link to one is removed, the
                // listing is closed rather than reloaded.
                case "setEndDeleteDataBusinessBranch":
                case "setEndDeleteDataBusiness":
                    finish();
                    break;
                case "setEndUpdateDataBusiness":
                case "setEndAddOrUpdateData":
                case "setEndAddDataBusinessBranch":
                case "setEndUpdateDataBusinessBranch":
                    setCheckIntentId();
                    setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch);
                    break;
                case "setItemShowControlFaceBusiness":
                    setCheckControlFaceBusinessFrag(modelBusiness, userBusinessId, keyShowBusiness);
                    break;
                case "setItemShowRowBusinessPhone":
                    resultSetDataPhone(modelBusiness);
                    break;
                case "setItemShowRowBusinessEmail":
                    resultSetDataEmail(modelBusiness);
                    break;
                // Sent by the adapter at the end of the list. It only sets the connection state;
                // the next page is loaded when that state's view is tapped.
                case "setEndList":
                    checkEndList();
                    break;
                case "setControlUpdateIconBusiness":
                    setCheckUpdateIconBusiness(modelBusiness);
                    break;
                case "setItemShowWebSite":
                    CheckDataBusiness.setCheckShowWebSite(ShowSearchBusinessUserAdmin.this, modelBusiness);
                    break;
                case "setItemShowRowBusinessBranch":
                    checkBranchAllBusinessAdmin(modelBusiness);
                    break;
                case "setItemShowMaps":
                    CheckDataBusiness.setCheckShowMaps(ShowSearchBusinessUserAdmin.this, modelBusiness);
                    break;
                case "setItemInsertAdBusinessUser":
                    setCheckItemInsertAdBusinessUser(modelBusiness);
                    break;
            }
        }
    }

    /**
     * Opens the paid-ad flow for the business and its branch only when
     * roleUserAdminBusinessManager allows it for this business; otherwise nothing happens.
     */
    private void setCheckItemInsertAdBusinessUser(ModelBusiness modelBusiness) {
        if (CheckUserBusiness.roleUserAdminBusinessManager(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
            CheckAdsPaid.intentNewFundedAds(ShowSearchBusinessUserAdmin.this, modelBusiness.getBusinessId(), 0, modelBusiness.getBranchId(), 0, "realPaid", "business", true);
        }
    }

    /**
     * Chooses the user or admin branch listing for this business from keyShowBusiness. Any other
     * key shows a not-data toast.
     */
    private void checkBranchAllBusinessAdmin(ModelBusiness modelBusiness) {
        if (CheckDataBusiness.checkStrKeyShowBusiness(keyShowBusiness)) {
            if (keyShowBusiness.equals("showBusinessByUser")) {
                CheckDataBusiness.setCheckRowBranchAllBusinessAdmin(ShowSearchBusinessUserAdmin.this, modelBusiness, userBusinessId, "showBranchAllUserByBusinessId");
            } else if (keyShowBusiness.equals("showBusinessByAdmin")) {
                CheckDataBusiness.setCheckRowBranchAllBusinessAdmin(ShowSearchBusinessUserAdmin.this, modelBusiness, userBusinessId, "showBranchAllAdminByBusinessId");
            } else {
                CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.not_data));
            }
        } else {
            CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.not_data));
        }
    }

    /**
     * Requires a positive business id and passing the roleUserAdminOverBusinessAll check. The id
     * and icon are stored before the fragment is created so it can be rebuilt from them later.
     */
    private void setCheckUpdateIconBusiness(ModelBusiness modelBusiness) {
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            if (CheckUserBusiness.roleUserAdminOverBusinessAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                this.businessIconId = modelBusiness.getBusinessId();
                this.strIconBusiness = modelBusiness.getIconBusiness();
                setUpdateIconBusinessFrag(modelBusiness.getBusinessId(), modelBusiness.getIconBusiness());
            }
        }
    }

    /**
     * Opens the business control fragment only for a positive business id and passing the
     * roleUserAdminOverBusinessAll check. The fragment's actions come back through
     * setDataBusiness.
     */
    private void setCheckControlFaceBusinessFrag(ModelBusiness modelBusiness, int userId, String keyShowBusiness) {
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            if (CheckUserBusiness.roleUserAdminOverBusinessAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                getByFragment(new ShowControlFaceBusinessFrag(this::setDataBusiness, modelBusiness.getBusinessId(), userId, keyShowBusiness));
            }
        }
    }

    /**
     * The branch is parsed from the business's resultBranch text. The fragment opens only if the
     * branch has positive ids and belongs to this same business.
     */
    private void setCheckControlFaceBranchFrag(ModelBusiness modelBusiness, int userId, String keyShowBusiness) {
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                if (modelBranch != null && modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() > 0 && modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                    // Only showBusinessByUser and showBusinessByAdmin open a fragment. Any other
                    // key does nothing here, with no toast.
                    if (CheckDataBusiness.checkStrKeyShowBusiness(keyShowBusiness)) {
                        if (keyShowBusiness.equals("showBusinessByUser")) {
                            getByFragment(new ShowControlFaceBusinessBranchFrag(this::setDataBusiness, userId, modelBranch.getBusinessId(), modelBranch.getBranchId(), "showBranchUserByBranchId"));
                        } else if (keyShowBusiness.equals("showBusinessByAdmin")) {
                            getByFragment(new ShowControlFaceBusinessBranchFrag(this::setDataBusiness, userId, modelBranch.getBusinessId(), modelBranch.getBranchId(), "showBranchAdminByBranchId"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the phone list for the branch embedded in the business row. A NOT_DATA value shows a
     * toast, and an empty JSON array opens nothing.
     */
    private void resultSetDataPhone(ModelBusiness modelBusiness) {
        try {
            if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                if (modelBranch != null && modelBranch.getBusinessId() > 0 && modelBranch.getBusinessId() == modelBusiness.getBusinessId() && modelBranch.getBranchId() > 0) {
                    if (CheckAllApp.checkBooStr(modelBranch.getResultPhoneBranch())) {
                        if (modelBranch.getResultPhoneBranch().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.not_data));
                        } else {
                            // The phone text is parsed here only to check that it is non-empty;
                            // the raw text is what is passed to the fragment.
                            if (new JSONArray(modelBranch.getResultPhoneBranch()).length() > 0) {
                                getByFragment(new ShowBranchBusinessPhoneFrag(true, this::setDataBusinessBranchPhoneEmailAll,
                                        modelBusiness,
                                        modelBranch.getBusinessId(), modelBranch.getBranchId(), modelBranch.getResultPhoneBranch(),
                                        CheckAllApp.checkStrTrim(modelBusiness.getFirstBusinessName()),
                                        CheckAllApp.checkStrTrim(modelBusiness.getSecondBusinessName())));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A phone value that is not a JSON array is only logged, and no fragment or toast is
            // shown.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as resultSetDataPhone, but reads the branch's email text and opens
     * the email fragment.
     */
    private void resultSetDataEmail(ModelBusiness modelBusiness) {
        try {
            if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                if (modelBranch != null && modelBranch.getBusinessId() > 0 && modelBranch.getBusinessId() == modelBusiness.getBusinessId() && modelBranch.getBranchId() > 0) {
                    if (CheckAllApp.checkBooStr(modelBranch.getResultEmailBranch())) {
                        if (modelBranch.getResultEmailBranch().equals("NOT_DATA")) {
                            CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.not_data));
                        } else {
                            if (new JSONArray(modelBranch.getResultEmailBranch()).length() > 0) {
                                getByFragment(new ShowBranchBusinessEmailFrag(true, this::setDataBusinessBranchPhoneEmailAll,
                                        modelBusiness,
                                        modelBranch.getBusinessId(), modelBranch.getBranchId(), modelBranch.getResultEmailBranch(),
                                        CheckAllApp.checkStrTrim(modelBusiness.getFirstBusinessName()),
                                        CheckAllApp.checkStrTrim(modelBusiness.getSecondBusinessName())));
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
     * Callback used by the phone, email and add/update/delete fragments. A blank key is ignored.
     */
    private void setDataBusinessBranchPhoneEmailAll(String dataKey, int businessId, int branchId, ModelBusiness modelBusiness, ModelBranch modelBranch) {
        if (CheckAllApp.checkBooStr(dataKey)) {
            setDataBusinessBranchPhoneEmail(dataKey, businessId, branchId, modelBusiness, modelBranch);
        }
    }

    /**
     * Each action checks that the ids match the business and that
     * roleUserAdminOverBusinessAllBranchAll passes before opening the add, update or delete
     * fragment. The fragment reports back to this same method, so a finished change arrives as
     * setEndAddOrUpdateData.
     */
    private void setDataBusinessBranchPhoneEmail(String dataKey, int businessId, int branchId, ModelBusiness modelBusiness, ModelBranch modelBranch) {
        if (CheckAllApp.checkBooStr(dataKey)) {
            switch (dataKey) {
                case "setItemAddNewEmail":
                    // Add actions take their ids from the callback arguments and start the form
                    // with id 0 and empty text fields.
                    if (CheckDataBusiness.checkModelBusinessBranch(businessId, branchId, modelBusiness)) {
                        if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                            getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll,
                                    "add",
                                    modelBusiness,
                                    businessId, branchId, 0, "", "", "", 1));
                        }
                    }
                    break;
                case "setItemAddNewPhone":
                    if (CheckDataBusiness.checkModelBusinessBranch(businessId, branchId, modelBusiness)) {
                        if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                            getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll,
                                    "add",
                                    modelBusiness,
                                    businessId, branchId, 0, "", "", "", "", 1));
                        }
                    }
                    break;
                case "setItemDeletePhoneByAdmin":
                    // Update and delete actions take the ids from modelBranch and need its
                    // selected phone or email to be present. Without it, nothing opens.
                    if (modelBusiness != null && CheckDataBusiness.checkModelBusinessBranch(modelBranch)) {
                        if (modelBranch.getModelBusinessPhone() != null) {
                            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                                getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll,
                                        "delete",
                                        modelBusiness,
                                        modelBranch.getBusinessId(), modelBranch.getBranchId(),
                                        modelBranch.getModelBusinessPhone().getPhoneId(),
                                        modelBranch.getModelBusinessPhone().getPhoneNumber(),
                                        modelBranch.getModelBusinessPhone().getPhoneType(),
                                        modelBranch.getModelBusinessPhone().getPhoneFrom(),
                                        modelBranch.getModelBusinessPhone().getPhoneNameCompany(),
                                        1));
                            }
                        }
                    }
                    break;
                case "setItemUpdatePhoneByAdmin":
                    if (modelBusiness != null && CheckDataBusiness.checkModelBusinessBranch(modelBranch)) {
                        if (modelBranch.getModelBusinessPhone() != null) {
                            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                                getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll,
                                        "update",
                                        modelBusiness,
                                        modelBranch.getBusinessId(), modelBranch.getBranchId(),
                                        modelBranch.getModelBusinessPhone().getPhoneId(),
                                        modelBranch.getModelBusinessPhone().getPhoneNumber(),
                                        modelBranch.getModelBusinessPhone().getPhoneType(),
                                        modelBranch.getModelBusinessPhone().getPhoneFrom(),
                                        modelBranch.getModelBusinessPhone().getPhoneNameCompany(),
                                        1));
                            }
                        }
                    }
                    break;
                case "setItemDeleteEmailByAdmin":
                    if (modelBusiness != null && CheckDataBusiness.checkModelBusinessBranch(modelBranch)) {
                        if (modelBranch.getModelBusinessEmail() != null) {
                            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                                getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll,
                                        "delete",
                                        modelBusiness,
                                        modelBranch.getBusinessId(), modelBranch.getBranchId(),
                                        modelBranch.getModelBusinessEmail().getEmailId(),
                                        modelBranch.getModelBusinessEmail().getEmailAddress(),
                                        modelBranch.getModelBusinessEmail().getEmailFrom(),
                                        modelBranch.getModelBusinessEmail().getEmailNameCompany(),
                                        1));
                            }
                        }
                    }
                    break;
                case "setItemUpdateEmailByAdmin":
                    if (modelBusiness != null && CheckDataBusiness.checkModelBusinessBranch(modelBranch)) {
                        if (modelBranch.getModelBusinessEmail() != null) {
                            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(ShowSearchBusinessUserAdmin.this, modelBusiness)) {
                                getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll,
                                        "update",
                                        modelBusiness,
                                        modelBranch.getBusinessId(), modelBranch.getBranchId(),
                                        modelBranch.getModelBusinessEmail().getEmailId(),
                                        modelBranch.getModelBusinessEmail().getEmailAddress(),
                                        modelBranch.getModelBusinessEmail().getEmailFrom(),
                                        modelBranch.getModelBusinessEmail().getEmailNameCompany(),
                                        1));
                            }
                        }
                    }
                    break;
                // A finished add, update or delete clears the list and reloads it, so the changed
                // phone or email appears in the refreshed rows.
                case "setEndAddOrUpdateData":
                    setCheckIntentId();
                    setConnectionDataBusiness(userBusinessId, this.businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch);
                    break;
            }
        }
    }

    /**
     * Sets connection state 2 only when rows are loaded and the server has not answered NOT_DATA
     * yet. An empty list or finished paging leaves the views unchanged.
     */
    private void checkEndList() {
        if (arrayList.size() > 0) {
            if (isMoreData) {
                setActionConnection(2);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Config.STORAGE_REQUEST_MEMORY_CODE) {
            // The memory and media-store requests need their first two permissions granted before
            // the image picker is resumed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (checkUpdateIconBusinessFrag()) {
                    updateIconBusinessFrag.setSelectImageByMemoryIcon();
                } else {
                    CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_select_stand_file));
                }
            } else {
                CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_write_read_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (checkUpdateIconBusinessFrag()) {
                    updateIconBusinessFrag.setSelectImageByMediaStoreIcon();
                } else {
                    CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_select_stand_file));
                }
            } else {
                CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_write_read_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE) {
            if (grantResults.length > 0) {
                // The camera request needs three grants. If the first is denied, the camera
                // message is shown; if only a later one is denied, the read/write message is
                // shown.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    if (checkUpdateIconBusinessFrag()) {
                        updateIconBusinessFrag.setImageByMediaStoreCameraIcon();
                    } else {
                        CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_select_stand_file));
                    }
                } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_permission_camera));
                } else {
                    CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_write_read_file));
                }
            } else {
                CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_permission_camera));
            }
        } else {
            // Any other request code shows the not_stand_add dialog.
            CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_stand_add));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Picked or captured images are passed on to the icon fragment only when the result is
        // RESULT_OK. A cancelled pick passes nothing.
        if ((requestCode == Config.STORAGE_REQUEST_MEMORY_CODE || requestCode == Config.STORAGE_REQUEST_MEDIA_STORE_CODE) && resultCode == Activity.RESULT_OK) {
            if (checkUpdateIconBusinessFrag()) {
                updateIconBusinessFrag.setMemoryMediaStoreDataIcon(data);
            } else {
                CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_select_stand_file));
            }
        } else if (requestCode == Config.STORAGE_REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK) {
            if (checkUpdateIconBusinessFrag()) {
                updateIconBusinessFrag.setMediaStoreDataCameraIcon(data);
            } else {
                CheckAllApp.setShowDialog(ShowSearchBusinessUserAdmin.this, getString(R.string.not_select_stand_file));
            }
        }
        // Called last, after the icon fragment has received the data.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true only when a business icon is selected and the fragment exists. Otherwise it
     * shows a toast, rebuilds the fragment from the stored id and icon, and returns false so the
     * caller drops the pending step.
     */
    private boolean checkUpdateIconBusinessFrag() {
        if (this.businessIconId > 0 && this.updateIconBusinessFrag != null) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.error_not_set_data_now));
            setUpdateIconBusinessFrag(this.businessIconId, CheckAllApp.checkStrTrim(this.strIconBusiness));
            return false;
        }
    }

    /**
     * Keeps the reference before showing the fragment, because later permission and activity
     * results reach it only through this field.
     */
    private void setUpdateIconBusinessFrag(int businessIconId, String strIconBusiness) {
        this.updateIconBusinessFrag = new UpdateIconBusinessFrag(this::setKeyUpdateIconBusiness, businessIconId, strIconBusiness);
        getByFragment(this.updateIconBusinessFrag);
    }

    /**
     * Only setEndAddOrUpdateData from the icon fragment clears and reloads the list so the new
     * icon shows. Other keys are ignored.
     */
    private void setKeyUpdateIconBusiness(String key) {
        if (CheckAllApp.checkBooStr(key)) {
            if (key.equals("setEndAddOrUpdateData")) {
                setCheckIntentId();
                setConnectionDataBusiness(userBusinessId, businessId, businessTypeId, keyShowBusiness, typeSearch, strNameSearch);
            }
        }
    }

    /**
     * Replaces whatever fragment is in the frame; a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowSearchBusinessUserAdminId, fragment).commit();
        }
    }

    /**
     * Passes the state code and the four status views to CheckViewAction. This method sets 0
     * before each request, 1 or 3 from the async reply, 2 at the end of the list and 4 on
     * NOT_DATA.
     */
    private void setActionConnection(int connectionNumber) {
        CheckViewAction.checkLinearSend(connectionNumber, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

    /**
     * Starts the invitation request. Its answer comes back through setDataNotifications.
     */
    private void setNotificationsBusiness() {
        SetRequestNotificationsBusiness setRequestNotificationsBusiness = new SetRequestNotificationsBusiness(ShowSearchBusinessUserAdmin.this, this::setDataNotifications);
        setRequestNotificationsBusiness.checkSetNoticeInvitationAll();
    }

    /**
     * Applies the invitation count only for intent id 1 and only if it belongs to the active user
     * who is signed in now. An answer for another user is ignored.
     */
    private void setDataNotifications(int intentId, int userId, int rowInvitation) {
        if (intentId == 1) {
            if (userId > 0) {
                CheckUser checkUser = new CheckUser(ShowSearchBusinessUserAdmin.this);
                if (checkUser.checkUserActive() && checkUser.userId() > 0 && checkUser.userId() == userId) {
                    setSendAndNotice(rowInvitation);
                }
            }
        }
    }

    /**
     * Rebuilds the notice row from scratch. An active user always gets entries 1, 3 and 5. Entries
     * 2 and 6 appear only when their shared counters are above zero, and entry 4 only when size is
     * above zero. For example, size 0 with both counters at 0 gives three entries.
     */
    private void setSendAndNotice(int size) {
        arrayListNotice.clear();
        CheckUser checkUser = new CheckUser(ShowSearchBusinessUserAdmin.this);
        if (checkUser.checkUserActive() && checkUser.userId() > 0) {
            // The counter is read from shared business data at the time the row is built, so the
            // entry shows the last stored value.
            arrayListNotice.add(new ModelNotice(1, R.drawable.ic_settings_select, CheckSharedBusiness.setSharedRowNoticeBusinessByUser(ShowSearchBusinessUserAdmin.this), "rowNoticeBusinessByUser", getString(R.string.action_manager_business)));

            if (CheckSharedBusiness.setSharedRowNoticeBranchByUser(ShowSearchBusinessUserAdmin.this) > 0) {
                arrayListNotice.add(new ModelNotice(2, R.drawable.ic_settings_select, CheckSharedBusiness.setSharedRowNoticeBranchByUser(ShowSearchBusinessUserAdmin.this), "rowNoticeBranchByUser", getString(R.string.action_manager_branch)));
            }

            // The branch entry has a count of 0, so it acts only as a shortcut to the user's
            // branches.
            arrayListNotice.add(new ModelNotice(3, R.drawable.ic_branch_black, 0, "branchBusinessByYourUser", getString(R.string.branch_s)));
            if (size > 0) {
                arrayListNotice.add(new ModelNotice(4, R.drawable.ic_person_add, size, "rowInvitationByAffected", getString(R.string.invitation_your)));
            }
            arrayListNotice.add(new ModelNotice(5, R.drawable.ic_person_add, CheckSharedBusiness.setSharedRowInvitationByBusinessUser(ShowSearchBusinessUserAdmin.this), "rowInvitationByBusinessUser", getString(R.string.invitation_business)));

            if (CheckSharedBusiness.setSharedRowInvitationByBranchUser(ShowSearchBusinessUserAdmin.this) > 0) {
                arrayListNotice.add(new ModelNotice(6, R.drawable.ic_person_add, CheckSharedBusiness.setSharedRowInvitationByBranchUser(ShowSearchBusinessUserAdmin.this), "rowInvitationByBranchUser", getString(R.string.invitation_branch)));
            }

            if (arrayListNotice.size() > 0) {
                linearStartRowNotice.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(ShowSearchBusinessUserAdmin.this, linearStartRowNotice, R.drawable.shape_white_radius_5_stroke_2);
            } else {
                linearStartRowNotice.setVisibility(View.GONE);
            }
            // A new adapter is set each time, because arrayListNotice was cleared and refilled
            // above.
            RecyclerNoticeMain recyclerNoticeMain = new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayListNotice);
            recyclerViewNotice.setAdapter(recyclerNoticeMain);
        } else {
            // With no active user, the notice row stays hidden and the list built by earlier calls
            // is left cleared.
            linearStartRowNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches notice taps by key. A blank key, a position of 0 or below, or an unknown key does
     * nothing.
     */
    private void onKeyRecyclerNotice(String key, int position) {
        if (CheckAllApp.checkBooStr(key) && position > 0) {
            switch (key) {
                case "rowNoticeBusinessByUser":
                    setShowNoticeBusinessByUser();
                    break;
                case "rowNoticeBranchByUser":
                    setShowNoticeBranchByUser();
                    break;
                case "rowInvitationByBusinessUser":
                    setShowInvitationBusinessByUser();
                    break;
                case "rowInvitationByBranchUser":
                    setShowInvitationBranchByUser();
                    break;
                case "branchBusinessByYourUser":
                    // The error flag passed on is true only when no businesses are loaded.
                    setLinearMyBranchBusiness(arrayList.size() == 0);
                    break;
                case "rowInvitationByAffected":
                    setShowInvitationByAffected();
                    break;
            }
        }
    }

    /**
     * The business and branch notice entries share one helper and differ only by the business or
     * branch argument.
     */
    private void setShowNoticeBusinessByUser() {
        CheckDataBusiness.setCheckShowNoticeBusinessBranchAll(ShowSearchBusinessUserAdmin.this, "business", keyShowBusiness);
    }

    private void setShowNoticeBranchByUser() {
        CheckDataBusiness.setCheckShowNoticeBusinessBranchAll(ShowSearchBusinessUserAdmin.this, "branch", keyShowBusiness);
    }

    private void setShowInvitationBusinessByUser() {
        CheckDataBusiness.setCheckShowInvitationBusinessBranchAll(ShowSearchBusinessUserAdmin.this, "business", 1, keyShowBusiness);
    }

    private void setShowInvitationBranchByUser() {
        CheckDataBusiness.setCheckShowInvitationBusinessBranchAll(ShowSearchBusinessUserAdmin.this, "branch", 1, keyShowBusiness);
    }

    /**
     * Opens the user's own branch listing, not one business's branches, using userBusinessId with
     * zero business and branch ids. Keys other than the two known ones show a not-data toast.
     */
    private void setLinearMyBranchBusiness(boolean error) {
        if (CheckDataBusiness.checkStrKeyShowBusiness(keyShowBusiness)) {
            if (keyShowBusiness.equals("showBusinessByUser")) {
                CheckDataBusiness.setCheckRowBranchAllBusinessAdmin(ShowSearchBusinessUserAdmin.this, userBusinessId, 0, 0, "showBranchAllUserByUserId", error);
            } else if (keyShowBusiness.equals("showBusinessByAdmin")) {
                CheckDataBusiness.setCheckRowBranchAllBusinessAdmin(ShowSearchBusinessUserAdmin.this, userBusinessId, 0, 0, "showBranchAllAdminByUserId", error);
            } else {
                CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.not_data));
            }
        } else {
            CheckAllApp.setMesToastLong(ShowSearchBusinessUserAdmin.this, getString(R.string.not_data));
        }
    }

    /**
     * Opens the pending-invitation screen with the intent id 1.
     */
    private void setShowInvitationByAffected() {
        Intent intent = new Intent(ShowSearchBusinessUserAdmin.this, ShowInvitationUnderApprovalUser.class);
        intent.putExtra("intentId", 1);
        startActivity(intent);
    }
}
