/*
 * Lets a signed-in administrator search users, either by typed text or by an id passed in the
 * launching intent, and page through the results in a RecyclerView. From the list it opens side
 * panels that show a user's details, grant a proxy role, update or delete a proxy role, or change
 * a user's role. Each server call goes through AsyncSetDataServiceByHashMap under one of five type
 * keys. onSetAsync routes each reply either to the list handlers here or to the fragment that
 * started it. The embedded fragments report back through onAdminData with string keys, and the
 * list, its adapter and the checkFrag and notMoreData flags are shared by all these paths.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.CopyText;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.contribute_user.ShowContributorOnlyUserById;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InterFaceAdmin so the embedded admin fragments can call onAdminData with keyed
 * ModelAdmin messages.
 */
public class SearchShowUpdateDataAllUser extends AppCompatActivity implements InterFaceAdmin {
    private RecyclerView recyclerView;
    /**
     * Rebuilt whenever the rows are reset or refilled, and always built over arraylist.
     */
    private RecyclerSearchUserByAdminProxy adapter;
    /**
     * Rows of the current search, shared by reference with each adapter built here. Its size
     * doubles as the paging offset sent as rowId, so clearing it restarts paging from zero.
     */
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    private LinearLayout linearShowAll, linearNotInter, linearDetailsShow, linearNotMoreDataShow, linearProgressAll;
    private LinearLayout linearShowAllDetailsUserByAdminOverFrag, linearAddSendProxyUserByAdminFrag,
            linearUpdateDataRoleProxyByAdminFrag, linearUpdateDataRoleUserByAdminFrag;
    private EditText editSearchUserName;
    /**
     * Last search text actually sent. Comparing the edited text with it decides between loading
     * the next page and starting a new search.
     */
    private String strSearchUserName;
    /**
     * checkFrag true means a panel flow is treated as open, so back press returns to the list
     * instead of finishing. notMoreData stays true until the server answers FAILE or NOT_DATA, and
     * only while it is true does the end of the list offer the load-more view.
     */
    private boolean checkFrag, notMoreData;
    /**
     * Id from the launching intent, or 0. When the search box has no accepted text, a positive
     * value here searches for that one user.
     */
    private int userId;

    /**
     * Picker fragments placed in the shared container by getByFragment, kept so
     * setFragmentBackPressed can remove them.
     */
    private SearchGeneralFrag searchGeneralFrag;
    private SearchGeneralRunFrag searchGeneralRunFrag;
    /**
     * The four panel fragments are looked up from the layout in onCreate, not created here, so
     * they exist before any onAdminData or onSetAsync call reaches them.
     */
    private ShowAllDetailsUserByAdminOverFrag showAllDetailsUserByAdminOverFrag;
    private AddSendProxyUserByAdminFrag addSendProxyUserByAdminFrag;
    private UpdateDataRoleProxyByAdminFrag updateDataRoleProxyByAdminFrag;
    private UpdateDataRoleUserByAdminFrag updateDataRoleUserByAdminFrag;

    /**
     * Type keys attached to each ModelAsync. onSetAsync switches on them to tell which request a
     * reply belongs to, so each must stay distinct.
     */
    private static final String startSearchUserByAdmin = "startSearchUserByAdmin";
    private static final String startAddSendRoleProxyByAdmin = "startAddSendRoleProxyByAdmin";
    private static final String startDeleteRoleProxyByAdmin = "startDeleteRoleProxyByAdmin";
    private static final String startUpdateRoleProxyByAdmin = "startUpdateRoleProxyByAdmin";
    private static final String startUpdateRoleUserByAdmin = "startUpdateRoleUserByAdmin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_show_update_data_all_user);

        linearShowAll = findViewById(R.id.linearSearchUserByAdminId);
        recyclerView = findViewById(R.id.listRecyclerSearchUserByAdminId);
        linearNotInter = findViewById(R.id.linearNotInterSearchUserByAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsSearchUserByAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreSearchUserByAdminId);
        linearProgressAll = findViewById(R.id.linearProgressSearchUserByAdminId);
        linearShowAllDetailsUserByAdminOverFrag = findViewById(R.id.linearShowAllDetailsUserByAdminOverFragId);
        linearAddSendProxyUserByAdminFrag = findViewById(R.id.linearAddSendProxyUserByAdminFragId);
        linearUpdateDataRoleProxyByAdminFrag = findViewById(R.id.linearUpdateDataRoleProxyByAdminFragId);
        linearUpdateDataRoleUserByAdminFrag = findViewById(R.id.linearUpdateDataRoleUserByAdminFragId);
        editSearchUserName = findViewById(R.id.editSearchSearchUserByAdminId);
        CardView butByUserNameSearchUserByAdmin = findViewById(R.id.butByUserNameSearchUserByAdminId);

        FragmentManager fragmentManager = getSupportFragmentManager();
        showAllDetailsUserByAdminOverFrag = (ShowAllDetailsUserByAdminOverFrag) fragmentManager.findFragmentById(R.id.fragShowAllDetailsUserByAdminOverFragId);
        addSendProxyUserByAdminFrag = (AddSendProxyUserByAdminFrag) fragmentManager.findFragmentById(R.id.fragAddSendProxyUserByAdminFragId);
        updateDataRoleProxyByAdminFrag = (UpdateDataRoleProxyByAdminFrag) fragmentManager.findFragmentById(R.id.fragUpdateDataRoleProxyByAdminFragId);
        updateDataRoleUserByAdminFrag = (UpdateDataRoleUserByAdminFrag) fragmentManager.findFragmentById(R.id.fragUpdateDataRoleUserByAdminFragId);

        // Bundle.getInt returns 0 when the key is absent, and the else branch gives the same 0
        // when there are no extras at all.
        if (getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getInt("userId");
        } else {
            userId = 0;
        }

        // Back presses are routed to setFragmentBackPressed instead of closing the activity
        // directly.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        // An empty remembered text makes the first accepted search start fresh from rowId 0.
        strSearchUserName = "";
        checkFrag = false;

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(SearchShowUpdateDataAllUser.this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is attached before any search, so the list already has an adapter even if no
        // request is made.
        adapter = new RecyclerSearchUserByAdminProxy(SearchShowUpdateDataAllUser.this, arraylist);
        recyclerView.setAdapter(adapter);

        // Runs the first search at once. With no accepted text in the box, a positive intent
        // userId loads that user; otherwise a prompt toast is shown.
        checkStrEditSearch(userId);

        // The offline view, the load-more view and the search button all rerun the same check. So
        // a tap on the load-more view with unchanged text fetches the next page, and a tap on the
        // offline view retries.
        linearNotInter.setOnClickListener(v -> checkStrEditSearch(userId));

        linearDetailsShow.setOnClickListener(v -> checkStrEditSearch(userId));

        butByUserNameSearchUserByAdmin.setOnClickListener(v -> checkStrEditSearch(userId));
    }

    /**
     * Sends one search request for userName, or for userId when that is positive, after hiding
     * every panel and status view. notMoreData is reset to true for each request. checkFrag is set
     * to false after closeAllLinearFrag has set it true, so this order leaves the list as the back
     * target. A failed roleAdminOver check finishes the activity; a failed internet check shows
     * the offline view and sends nothing.
     */
    private void startShowRoleProxyAdminOver(String userName, int userId) {
        closeAllLinearFrag();
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        checkFrag = false;
        notMoreData = true;
        if (CheckUserContext.roleAdminOver(this)) {
            if (CheckAllApp.checkInternetToast(SearchShowUpdateDataAllUser.this)) {
                linearNotInter.setVisibility(View.GONE);
                HashMap<String, String> map = new HashMap<>();
                map.put("adminId", String.valueOf(CheckUserContext.userId(this)));
                map.put("userId", String.valueOf(userId));
                // rowId is the number of rows already held, used as the paging offset. With 20
                // rows loaded the next request sends rowId 20, and after a fresh search it sends
                // 0.
                map.put("rowId", String.valueOf(arraylist.size()));
                map.put("userName", userName);

                // The reply comes back through onSetAsync under startSearchUserByAdmin. The URL is
                // the base from CheckVersionApp.setSitUrl followed by the script path.
                new AsyncSetDataServiceByHashMap(SearchShowUpdateDataAllUser.this, this::onSetAsync,
                        new ModelAsync(startSearchUserByAdmin, new CheckVersionApp(SearchShowUpdateDataAllUser.this).setSitUrl()
                                + "checkUserAdmin/searchAllUserByAdmin.php", map)).execute();
            } else {
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
        }
    }

    /**
     * Handles back press in layers. If removeThisFragmentBool returns false for the list picker,
     * that reference is cleared and nothing else happens on this press; the plain picker is
     * handled the same way next. Only when both calls return true does checkFrag decide: true
     * hides the panels and shows the list again, false finishes the activity.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.removeThisFragmentBool(getSupportFragmentManager(), searchGeneralRunFrag)) {
            if (CheckFragment.removeThisFragmentBool(getSupportFragmentManager(), searchGeneralFrag)) {
                if (checkFrag) {
                    closeAllLinearFrag();
                    linearShowAll.setVisibility(View.VISIBLE);
                    checkFrag = false;
                } else {
                    finish();
                }
            } else {
                searchGeneralFrag = null;
            }
        } else {
            searchGeneralRunFrag = null;
        }
    }

    /**
     * Receives keyed messages from the embedded fragments. A null model, a null or empty key, or
     * any key not listed below is ignored.
     */
    @Override
    public void onAdminData(ModelAdmin modelAdmin) {
        if (modelAdmin != null) {
            if (modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()) {
                switch (modelAdmin.getModKey()) {
                    case "setAddSendNewRoleProxyByAdmin":
                        // A grant request is sent only for a positive user id. Null strings become
                        // empty ones through checkStr before they go into the request map.
                        if (modelAdmin.getModAInt().getId1() > 0) {
                            setDataSendByProxyAdmin(modelAdmin.getModAInt().getId1(), modelAdmin.getModAInt().getId2(),
                                    checkStr(modelAdmin.getModAStr().getName1()), checkStr(modelAdmin.getModAStr().getName2()),
                                    checkStr(modelAdmin.getModAStr().getName3()));
                        }
                        break;
                    // Every close key from the panel fragments has the same effect: hide all
                    // panels and show the list.
                    case "closeAddSendNewByAdminFrag":
                    case "closeUpdateOrDeleteByAdminFrag":
                    case "closeDetailsAllDataUserAdminFrag":
                    case "closeUpdateRoleUserByAdminFrag":
                        closeAllLinearFrag();
                        linearShowAll.setVisibility(View.VISIBLE);
                        break;
                    // Opens the grant panel only when setStartCheckSandRoleUserProxy accepts the
                    // user; otherwise nothing visible happens.
                    case "sendAddNewOkRoleProxyByAdmin":
                        setStartCheckSandRoleUserProxy(modelAdmin.getModAInt().getId1(), modelAdmin.getModAInt().getId2(),
                                modelAdmin.getModAStr().getName1(), modelAdmin.getModAStr().getName2(),
                                modelAdmin.getModAStr().getName3());
                        break;
                    case "updateDataOkRoleUserByAdmin":
                        setCheckRoleAdminOfUpdateDataUser(modelAdmin);
                        break;
                    // Both selection keys open the same kind of picker. The key is passed into
                    // ModelData so onSetStartData can route the chosen item back to the right
                    // fragment.
                    case "selectedFunAddSendNewByAdminFrag":
                    case "selectedFunUpdateByAdminFrag":
                        setLinearSelectedFunction(modelAdmin.getModKey());
                        break;
                    case "selectedBraAddSendNewByAdminFrag":
                    case "selectedBraUpdateByAdminFrag":
                        setLinearSelectedProvince(modelAdmin.getModKey());
                        break;
                    // The proxy name picker uses SearchGeneralRunFrag with the list name
                    // setListProxyAllOtherTen. Its choice returns to onSetStartData under this
                    // same key.
                    case "selectedNameProxyAddSendNewByAdminFrag":
                        searchGeneralRunFrag = new SearchGeneralRunFrag(this::onSetStartData, new ModelData(
                                modelAdmin.getModKey(), 2, 2, true, true, true),
                                "setListProxyAllOtherTen", 0);
                        getByFragment(searchGeneralRunFrag);
                        break;
                    // Delete needs only a positive user id here. The proxy id is forwarded
                    // unchecked, and the cause string is not passed through checkStr.
                    case "setDeleteRoleProxyByAdmin":
                        if (modelAdmin.getModAInt().getId1() > 0) {
                            setDataDeleteByAdmin(modelAdmin.getModAInt().getId1(), modelAdmin.getModAInt().getId2(),
                                    modelAdmin.getModAStr().getName1());
                        }
                        break;
                    case "setUpdateRoleProxyByAdmin":
                        // Update needs both ids positive, unlike delete, and all four strings are
                        // normalised with checkStr.
                        if (modelAdmin.getModAInt().getId1() > 0 && modelAdmin.getModAInt().getId2() > 0) {
                            setDataUpdateProxyByAdmin(modelAdmin.getModAInt().getId1(), modelAdmin.getModAInt().getId2(),
                                    checkStr(modelAdmin.getModAStr().getName1()), checkStr(modelAdmin.getModAStr().getName2()),
                                    checkStr(modelAdmin.getModAStr().getName3()), checkStr(modelAdmin.getModAStr().getName4()));
                        }
                        break;
                    case "updateOkRoleProxyByAdmin":
                        setCheckUpdateRoleProxy(modelAdmin);
                        break;
                    case "deleteOkRoleProxyByAdmin":
                        setCheckDeleteRoleProxy(modelAdmin);
                        break;
                    // Result keys close the panels and show the list before the JSON is handled,
                    // so any toast or dialog appears over the list.
                    case "setResultUpdateRoleProxyByAdminJson":
                        closeAllLinearFrag();
                        linearUpdateDataRoleProxyByAdminFrag.setVisibility(View.GONE);
                        linearShowAll.setVisibility(View.VISIBLE);
                        setUpdateRoleProxyDataJson(modelAdmin.getModAStr().getName1());
                        break;
                    case "setResultDeleteRoleProxyByAdminJson":
                        closeAllLinearFrag();
                        linearUpdateDataRoleProxyByAdminFrag.setVisibility(View.GONE);
                        linearShowAll.setVisibility(View.VISIBLE);
                        setDeleteRoleDataJson(modelAdmin.getModAStr().getName1());
                        break;
                    case "setResultAddSendNewRoleProxyByAdminJson":
                        closeAllLinearFrag();
                        linearShowAll.setVisibility(View.VISIBLE);
                        setSendRoleDataJson(modelAdmin.getModAStr().getName1());
                        break;
                    // These values are passed without checkStr, so a null typeRole or causeRole
                    // reaches the request map as null.
                    case "setDataUpdateRoleUserNowByAdmin":
                        setDataUpdateUserByAdmin(modelAdmin.getModAInt().getId1(), modelAdmin.getModAStr().getName1(),
                                modelAdmin.getModAStr().getName2(), modelAdmin.getModAStr().getName3());
                        break;
                    case "setResultUpdateRoleUserByAdminJson":
                        closeAllLinearFrag();
                        linearShowAll.setVisibility(View.GONE);
                        linearShowAll.setVisibility(View.VISIBLE);
                        setUpdateRoleDataJson(modelAdmin.getModAStr().getName1());
                        break;
                    // Opens the contributor screen for the id in id1; setShowYourCon ignores ids
                    // that are not positive.
                    case "showConUserClass":
                        setShowYourCon(modelAdmin.getModAInt().getId1());
                        break;
                    case "setUserCopyCodeEmail":
                        setEnabledUserCope(modelAdmin.getModAStr().getName1(), modelAdmin.getModAStr().getName2(),
                                modelAdmin.getModAStr().getName3());
                        break;
                }
            }
        }
    }

    /**
     * Routes each async callback by its type key. The search reply is handled here, and the other
     * four go to the fragment that started them, together with the phase string and the JSON.
     * Models rejected by CheckAllApp.checkModelOnTypeKey are dropped.
     */
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKey(modelAsync)) {
            switch (modelAsync.getTypeKey()) {
                case startSearchUserByAdmin:
                    setShowAllAdminOverProxyAsync(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                case startAddSendRoleProxyByAdmin:
                    addSendProxyUserByAdminFrag.setVisibleGoneProgressFrag(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                case startDeleteRoleProxyByAdmin:
                    updateDataRoleProxyByAdminFrag.setDeleteVisibleGoneProgressFrag(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                case startUpdateRoleProxyByAdmin:
                    updateDataRoleProxyByAdminFrag.setUpdateVisibleGoneProgressFrag(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                case startUpdateRoleUserByAdmin:
                    updateDataRoleUserByAdminFrag.setUpRoleUserVisibleGoneProFrag(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
            }
        }
    }

    /**
     * Receives the choice made in a picker fragment, keyed by the value passed into ModelData when
     * the picker opened. A name1 of setNotData means nothing was chosen and leads to the
     * fragment's not-selected call. The proxy name case is the exception: there setNotData is
     * simply ignored.
     */
    private void onSetStartData(ModelGeneral modelGeneral) {
        if (modelGeneral != null) {
            if (modelGeneral.getKeyModel() != null && !modelGeneral.getKeyModel().isEmpty()) {
                switch (modelGeneral.getKeyModel()) {
                    case "selectedFunAddSendNewByAdminFrag":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            addSendProxyUserByAdminFrag.setSelectFunction(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                        } else {
                            addSendProxyUserByAdminFrag.setNotFunction();
                        }
                        break;
                    case "selectedBraAddSendNewByAdminFrag":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            addSendProxyUserByAdminFrag.setSelectBranch(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                        } else {
                            addSendProxyUserByAdminFrag.setNotProvince();
                        }
                        break;
                    // Only the id of the chosen proxy is forwarded; its name is not used.
                    case "selectedNameProxyAddSendNewByAdminFrag":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            addSendProxyUserByAdminFrag.setSelectProxy(modelGeneral.getModelInt().getId1());
                        }
                        break;
                    case "selectedBraUpdateByAdminFrag":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            updateDataRoleProxyByAdminFrag.setSelectBranch(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                        } else {
                            updateDataRoleProxyByAdminFrag.setNotProvince();
                        }
                        break;
                    case "selectedFunUpdateByAdminFrag":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            updateDataRoleProxyByAdminFrag.setSelectFunction(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                        } else {
                            updateDataRoleProxyByAdminFrag.setNotFunction();
                        }
                        break;
                }

            }
        }
    }

    /**
     * Opens a picker over the function list from SetReadRowJsonFile. keyStr tells onSetStartData
     * which fragment receives the result.
     */
    private void setLinearSelectedFunction(String keyStr) {
        searchGeneralFrag = new SearchGeneralFrag(this::onSetStartData, new ModelData(
                keyStr, 1, 1, true, false, true),
                SetReadRowJsonFile.listFunction(SearchShowUpdateDataAllUser.this));
        getByFragment(searchGeneralFrag);
    }

    /**
     * Works like setLinearSelectedFunction, but over the province list.
     */
    private void setLinearSelectedProvince(String keyStr) {
        searchGeneralFrag = new SearchGeneralFrag(this::onSetStartData, new ModelData(
                keyStr, 1, 1, true, false, true),
                SetReadRowJsonFile.listProvince(SearchShowUpdateDataAllUser.this));
        getByFragment(searchGeneralFrag);
    }

    /**
     * Drives the search status views from the async phase. onAsyncProgress shows the spinner, and
     * onAsyncPost parses a reply that passes checkResultRequest. Any other post, an empty phase,
     * or a null or empty phase string shows the offline view; unknown phase strings leave the
     * views unchanged.
     */
    private void setShowAllAdminOverProxyAsync(String typeAsync, String strJson) {
        if (typeAsync != null && !typeAsync.isEmpty()) {
            switch (typeAsync) {
                case "onAsyncProgress":
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    linearProgressAll.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(strJson)) {
                        resultShowAllAdminOverProxy(strJson);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result field is either a status string or an array of user rows. FAILE or NOT_DATA shows
     * the end-of-data view and sets notMoreData false, so checkEndList stops offering more.
     * getString on an array returns its text, so an array fails both equality tests and is then
     * read as rows, while an empty array changes nothing. Any other string makes getJSONArray
     * throw, and the catch only prints the stack trace, leaving the list as it was.
     */
    private void resultShowAllAdminOverProxy(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("result").equals("FAILE")
                    || jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // With rows already loaded, the new page is appended and the view is scrolled to
                // it; otherwise the list is filled from scratch.
                if (arraylist.size() > 0) {
                    resultListSize(jsonArray, arraylist.size());
                } else {
                    resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a row for each JSON item whose userId is not already listed, then attaches a new
     * adapter. A missing key in any item throws JSONException, which ends the loop. Rows added
     * before that item stay in arraylist, and the adapter swap below is skipped.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemJBook = jsonArray.getJSONObject(i);
                if (checkItemArray(itemJBook.getInt("userId"))) {
                    // ModelInt gets userId, proxyId, conAcceptUser and conAcceptAll in that order,
                    // and checkItemArray compares getId1. ModelStr gets nineteen strings in which
                    // userName is first, emailUser second, imgUser eleventh, role fourteenth and
                    // roleProxy sixteenth; the adapter reads getName1, getName2, getName11,
                    // getName14 and getName16.
                    arraylist.add(new ModelGeneral(new ModelInt(
                            itemJBook.getInt("userId"),
                            itemJBook.getInt("proxyId"),
                            itemJBook.getInt("conAcceptUser"),
                            itemJBook.getInt("conAcceptAll")),
                            new ModelStr(itemJBook.getString("userName"),
                                    itemJBook.getString("emailUser"),
                                    itemJBook.getString("phoneUser"),
                                    itemJBook.getString("dateBirth"),
                                    itemJBook.getString("qualification"),
                                    itemJBook.getString("residence"),
                                    itemJBook.getString("yourCountry"),
                                    itemJBook.getString("province"),
                                    itemJBook.getString("function"),
                                    itemJBook.getString("gender"),
                                    itemJBook.getString("imgUser"),
                                    itemJBook.getString("aboutUser"),
                                    itemJBook.getString("varDateUser"),
                                    itemJBook.getString("role"),
                                    itemJBook.getString("emailPhonEnabled"),
                                    itemJBook.getString("roleProxy"),
                                    itemJBook.getString("proxyNameAr"),
                                    itemJBook.getString("branchProxyName"),
                                    itemJBook.getString("functionProxyName"))));
                }
            }
            // A fresh adapter is attached over the same list rather than notifying the old one.
            adapter = new RecyclerSearchUserByAdminProxy(SearchShowUpdateDataAllUser.this, arraylist);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a page to a non-empty list, skipping users already shown, then scrolls to sizePos,
     * the size before the append. Example: 20 rows are held and 10 new ones arrive, so rows 20 to
     * 29 are added and the view jumps to position 20, the first new row. Parsing stops at the
     * first malformed item, as in resultListSizeZero.
     */
    private void resultListSize(JSONArray jsonArray, int sizePos) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemJBook = jsonArray.getJSONObject(i);
                if (checkItemArray(itemJBook.getInt("userId"))) {
                    // Inserting at arraylist.size() is the same as a plain append.
                    arraylist.add(arraylist.size(), new ModelGeneral(
                            new ModelInt(itemJBook.getInt("userId"),
                                    itemJBook.getInt("proxyId"),
                                    itemJBook.getInt("conAcceptUser"),
                                    itemJBook.getInt("conAcceptAll")),
                            new ModelStr(itemJBook.getString("userName"),
                                    itemJBook.getString("emailUser"),
                                    itemJBook.getString("phoneUser"),
                                    itemJBook.getString("dateBirth"),
                                    itemJBook.getString("qualification"),
                                    itemJBook.getString("residence"),
                                    itemJBook.getString("yourCountry"),
                                    itemJBook.getString("province"),
                                    itemJBook.getString("function"),
                                    itemJBook.getString("gender"),
                                    itemJBook.getString("imgUser"),
                                    itemJBook.getString("aboutUser"),
                                    itemJBook.getString("varDateUser"),
                                    itemJBook.getString("role"),
                                    itemJBook.getString("emailPhonEnabled"),
                                    itemJBook.getString("roleProxy"),
                                    itemJBook.getString("proxyNameAr"),
                                    itemJBook.getString("branchProxyName"),
                                    itemJBook.getString("functionProxyName"))));
                }
            }
            adapter = new RecyclerSearchUserByAdminProxy(SearchShowUpdateDataAllUser.this, arraylist);
            recyclerView.setAdapter(adapter);

            // Scrolling runs after the new adapter is attached, so it targets the rebuilt list.
            recyclerView.scrollToPosition(sizePos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no row carries this userId. The parse loops use it to skip duplicates both
     * across pages and within one reply. The scan is linear in the number of rows held.
     */
    private synchronized boolean checkItemArray(int idPos) {
        boolean itemBool = true;
        if (arraylist.size() > 0) {
            for (ModelGeneral searchModelGeneral : arraylist) {
                if (searchModelGeneral.getModelInt().getId1() == idPos) {
                    itemBool = false;
                    break;
                }
            }
        }
        return itemBool;
    }

    /**
     * Sends the request that grants a proxy role. The internet check runs first, then
     * roleAdminOver, and then the proxy id must be positive and not 10. If any check fails, no
     * request is sent and this method adds no message of its own. The reply reaches
     * addSendProxyUserByAdminFrag through onSetAsync.
     */
    private void setDataSendByProxyAdmin(int userId, int proxyId, String roleProxy, String branchProxyName, String functionProxyName) {
        if (CheckAllApp.checkInternetToast(this)) {
            if (CheckUserContext.roleAdminOver(this)) {
                if (proxyId > 0 && proxyId != 10) {
                    HashMap<String, String> mapUser = new HashMap<>();
                    mapUser.put("adminId", String.valueOf(CheckUserContext.userId(this)));
                    mapUser.put("userId", String.valueOf(userId));
                    mapUser.put("proxyId", String.valueOf(proxyId));
                    mapUser.put("roleProxy", roleProxy);
                    mapUser.put("branchProxyName", branchProxyName);
                    mapUser.put("functionProxyName", functionProxyName);
                    new AsyncSetDataServiceByHashMap(
                            this, this::onSetAsync, new ModelAsync(startAddSendRoleProxyByAdmin,
                            new CheckVersionApp(SearchShowUpdateDataAllUser.this).setSitUrl()
                                    + "checkUserAdmin/addSandUserAdminOverProxyByAdmin.php", mapUser)).execute();
                }
            }
        }
    }

    /**
     * Shows the outcome of a grant request and then resets the search through afterResultJsonOK.
     * Every recognised branch and the fallback reset, so the rows are cleared whatever the server
     * says. FAILE, NOT, EMPTY, EMPTY_ROLE_PROXY and unknown strings give a toast; the four
     * conflict results and OK give a dialog with a close button. Bad JSON or a missing result
     * field is only logged, and then nothing is reset.
     */
    private void setSendRoleDataJson(String strJson) {
        try {
            JSONObject myJson = new JSONObject(strJson);
            if (myJson.getString("result").equals("FAILE")
                    || myJson.getString("result").equals("NOT")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                afterResultJsonOK();
            } else {
                if (myJson.getString("result").equals("EMPTY")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.voe_data_back));
                    afterResultJsonOK();
                } else if (myJson.getString("result").equals("USER_NOT_ROLE") ||
                        myJson.getString("result").equals("EXIST_ROLE_PROXY") ||
                        myJson.getString("result").equals("EXIST_SEND_ROLE_ARRAY") ||
                        myJson.getString("result").equals("EXIST_ORDER_ROLE_ARRAY") ||
                        myJson.getString("result").equals("OK")) {
                    // In each dialog branch the reset runs before the dialog is shown.
                    if (myJson.getString("result").equals("USER_NOT_ROLE")) {
                        afterResultJsonOK();
                        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.un_acti));
                    } else if (myJson.getString("result").equals("EXIST_ROLE_PROXY")) {
                        afterResultJsonOK();
                        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.eix_admin_proxy));
                    } else if (myJson.getString("result").equals("EXIST_SEND_ROLE_ARRAY")) {
                        afterResultJsonOK();
                        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.eix_tab_sand));
                    } else if (myJson.getString("result").equals("EXIST_ORDER_ROLE_ARRAY")) {
                        afterResultJsonOK();
                        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.exit_order_user));
                    } else if (myJson.getString("result").equals("OK")) {
                        afterResultJsonOK();
                        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.sand_done_add));
                    }
                } else if (myJson.getString("result").equals("EMPTY_ROLE_PROXY")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                    afterResultJsonOK();
                } else {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                    afterResultJsonOK();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the search box, the remembered search text and all rows, then attaches a new adapter.
     * The next search therefore starts from rowId 0 and cannot be taken as a next-page request.
     */
    private void afterResultJsonOK() {
        editSearchUserName.setText("");
        strSearchUserName = "";
        arraylist.clear();
        adapter = new RecyclerSearchUserByAdminProxy(SearchShowUpdateDataAllUser.this, arraylist);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the user-role panel only when the caller passes roleAdmin with a positive id, the
     * target is another user with a positive id, and name2 is non-empty. Any failed check is
     * silent. The fragment receives its data before its container is made visible, and checkFrag
     * is set so back press returns to the list.
     */
    private void setCheckRoleAdminOfUpdateDataUser(ModelAdmin modelAdmin) {
        if (CheckUserContext.roleAdmin(this) && CheckUserContext.userId(this) > 0) {
            if (modelAdmin != null && modelAdmin.getModAInt() != null && modelAdmin.getModAStr() != null) {
                if (modelAdmin.getModAInt().getId1() > 0 && modelAdmin.getModAInt().getId1() != CheckUserContext.userId(this)
                        && modelAdmin.getModAStr().getName2() != null && !modelAdmin.getModAStr().getName2().isEmpty()) {
                    updateDataRoleUserByAdminFrag.setCheckDataRoleUserFrag(modelAdmin);
                    closeAllLinearFrag();
                    linearShowAll.setVisibility(View.GONE);
                    linearUpdateDataRoleUserByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                }
            }
        }
    }

    /**
     * Checks the data for a proxy-role update before opening the panel: a positive user id, name3
     * present and equal to proxyAdmin or proxyOver, and a proxy id that is positive and not 10. On
     * success it builds a new ModelAdmin keyed updateOkRoleProxyByAdmin, with both ids and the
     * first five names, and hands it to the fragment. Each failed check gives the same not_data_id
     * toast.
     */
    private void setCheckUpdateRoleProxy(ModelAdmin modelAdmin) {
        if (modelAdmin != null && modelAdmin.getModAInt() != null && modelAdmin.getModAStr() != null) {
            if (modelAdmin.getModAInt().getId1() > 0 && modelAdmin.getModAStr().getName3() != null && !modelAdmin.getModAStr().getName3().isEmpty()) {
                if (modelAdmin.getModAInt().getId2() > 0 && modelAdmin.getModAInt().getId2() != 10
                        && (modelAdmin.getModAStr().getName3().equals("proxyAdmin") || modelAdmin.getModAStr().getName3().equals("proxyOver"))) {
                    updateDataRoleProxyByAdminFrag.setCheckDataUpdateOrDeleteRoleProxyFrag(new ModelAdmin("updateOkRoleProxyByAdmin",
                            new ModAInt(modelAdmin.getModAInt().getId1(), modelAdmin.getModAInt().getId2()),
                            new ModAStr(modelAdmin.getModAStr().getName1(), modelAdmin.getModAStr().getName2(),
                                    modelAdmin.getModAStr().getName3(), modelAdmin.getModAStr().getName4(),
                                    modelAdmin.getModAStr().getName5())));
                    closeAllLinearFrag();
                    linearShowAll.setVisibility(View.GONE);
                    linearUpdateDataRoleProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                } else {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data_id));
                }
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_data_id));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data_id));
        }
    }

    /**
     * Runs the same checks as setCheckUpdateRoleProxy. The only difference is the key
     * deleteOkRoleProxyByAdmin on the model given to the shared update panel.
     */
    private void setCheckDeleteRoleProxy(ModelAdmin modelAdmin) {
        if (modelAdmin != null && modelAdmin.getModAInt() != null && modelAdmin.getModAStr() != null) {
            if (modelAdmin.getModAInt().getId1() > 0 && modelAdmin.getModAStr().getName3() != null && !modelAdmin.getModAStr().getName3().isEmpty()) {
                if (modelAdmin.getModAInt().getId2() > 0 && modelAdmin.getModAInt().getId2() != 10
                        && (modelAdmin.getModAStr().getName3().equals("proxyAdmin") || modelAdmin.getModAStr().getName3().equals("proxyOver"))) {
                    updateDataRoleProxyByAdminFrag.setCheckDataUpdateOrDeleteRoleProxyFrag(new ModelAdmin("deleteOkRoleProxyByAdmin",
                            new ModAInt(modelAdmin.getModAInt().getId1(), modelAdmin.getModAInt().getId2()),
                            new ModAStr(modelAdmin.getModAStr().getName1(), modelAdmin.getModAStr().getName2(),
                                    modelAdmin.getModAStr().getName3(), modelAdmin.getModAStr().getName4(),
                                    modelAdmin.getModAStr().getName5())));
                    closeAllLinearFrag();
                    linearShowAll.setVisibility(View.GONE);
                    linearUpdateDataRoleProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                } else {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_data_id));
                }
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_data_id));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data_id));
        }
    }

    /**
     * Opens the grant panel only for a roleAdminOver caller, a positive user id and a proxy id of
     * exactly 0. All three strings must be non-empty, typeRole must not be userNotEnabled or
     * userChilled, and roleProxy must be NotRoleProxy. For example, a user with typeRole
     * userEnabled and roleProxy proxyAdmin is rejected silently.
     */
    private void setStartCheckSandRoleUserProxy(int userId, int proxyId, String role, String typeRole, String roleProxy) {
        if (CheckUserContext.roleAdminOver(this) && userId > 0 && proxyId == 0) {
            if (role != null && !role.isEmpty() && typeRole != null && !typeRole.isEmpty()
                    && roleProxy != null && !roleProxy.isEmpty()) {
                if (!typeRole.equals("userNotEnabled") && !typeRole.equals("userChilled") && roleProxy.equals("NotRoleProxy")) {
                    addSendProxyUserByAdminFrag.setCheckDataRoleProxyFrag(new ModelAdmin("sendAddNewOkRoleProxyByAdmin",
                            new ModAInt(userId, proxyId), new ModAStr(role, typeRole, roleProxy)));
                    closeAllLinearFrag();
                    linearShowAll.setVisibility(View.GONE);
                    linearAddSendProxyUserByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                }
            }
        }
    }

    /**
     * Sends a role change for another user. The caller must pass roleAdmin with a positive id, the
     * target id must be positive and differ from the caller's, and role must be non-empty;
     * typeRole and causeRole are not checked. The reply goes to updateDataRoleUserByAdminFrag
     * through onSetAsync.
     */
    private void setDataUpdateUserByAdmin(int userId, String role, String typeRole, String causeRole) {
        if (CheckAllApp.checkInternetToast(this)) {
            if (CheckUserContext.roleAdmin(this) && CheckUserContext.userId(this) > 0
                    && userId > 0 && userId != CheckUserContext.userId(this)) {
                if (role != null && !role.isEmpty()) {
                    HashMap<String, String> mapUser = new HashMap<>();
                    mapUser.put("adminId", String.valueOf(CheckUserContext.userId(this)));
                    mapUser.put("userId", String.valueOf(userId));
                    mapUser.put("role", role);
                    mapUser.put("typeRole", typeRole);
                    mapUser.put("causeRole", causeRole);
                    new AsyncSetDataServiceByHashMap(
                            this, this::onSetAsync, new ModelAsync(startUpdateRoleUserByAdmin,
                            new CheckVersionApp(SearchShowUpdateDataAllUser.this).setSitUrl()
                                    + "checkUserAdmin/updateDataRoleUserByAdmin.php", mapUser)).execute();
                }
            }
        }
    }

    /**
     * Sends a proxy-role update for positive user and proxy ids after the internet and
     * roleAdminOver checks. The strings arrive already normalised by checkStr in onAdminData. The
     * reply goes to setUpdateVisibleGoneProgressFrag on the update panel.
     */
    private void setDataUpdateProxyByAdmin(int userId, int proxyId, String roleProxy, String branchProxyName,
                                           String functionProxyName, String causeRoleProxy) {
        if (CheckAllApp.checkInternetToast(this)) {
            if (CheckUserContext.roleAdminOver(this)) {
                if (userId > 0 && proxyId > 0) {
                    HashMap<String, String> mapUser = new HashMap<>();
                    mapUser.put("adminId", String.valueOf(CheckUserContext.userId(this)));
                    mapUser.put("userId", String.valueOf(userId));
                    mapUser.put("proxyId", String.valueOf(proxyId));
                    mapUser.put("roleProxy", roleProxy);
                    mapUser.put("branchProxyName", branchProxyName);
                    mapUser.put("functionProxyName", functionProxyName);
                    mapUser.put("causeRoleProxy", causeRoleProxy);
                    new AsyncSetDataServiceByHashMap(
                            this, this::onSetAsync, new ModelAsync(startUpdateRoleProxyByAdmin,
                            new CheckVersionApp(SearchShowUpdateDataAllUser.this).setSitUrl()
                                    + "checkUserAdmin/updateDataRoleProxyUserByAdmin.php", mapUser)).execute();
                }
            }
        }
    }

    /**
     * Sends a proxy-role removal. Only the user id is checked here, so a proxy id of 0 is still
     * sent. The reply goes to setDeleteVisibleGoneProgressFrag on the update panel.
     */
    private void setDataDeleteByAdmin(int userId, int proxyId, String causeRoleProxy) {
        if (CheckAllApp.checkInternetToast(this)) {
            if (CheckUserContext.roleAdminOver(this)) {
                if (userId > 0) {
                    HashMap<String, String> mapUser = new HashMap<>();
                    mapUser.put("adminId", String.valueOf(CheckUserContext.userId(this)));
                    mapUser.put("userId", String.valueOf(userId));
                    mapUser.put("proxyId", String.valueOf(proxyId));
                    mapUser.put("causeRoleProxy", causeRoleProxy);
                    new AsyncSetDataServiceByHashMap(
                            this, this::onSetAsync, new ModelAsync(startDeleteRoleProxyByAdmin,
                            new CheckVersionApp(SearchShowUpdateDataAllUser.this).setSitUrl()
                                    + "checkUserAdmin/deleteRoleProxyUserByAdmin.php", mapUser)).execute();
                }
            }
        }
    }

    /**
     * Shows the outcome of a proxy-role update. Every branch resets the search except
     * EMPTY_ROLE_PROXY, which only shows a toast and keeps the current rows. Known status strings
     * match before getJSONArray is evaluated in the condition. An unknown string makes
     * getJSONArray throw, and the catch only logs, with no toast and no reset.
     */
    private void setUpdateRoleProxyDataJson(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("NOT")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                afterResultJsonOK();
            } else {
                if (jsonObject.getString("result").equals("EMPTY")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.voe_data_back));
                    afterResultJsonOK();
                } else if (jsonObject.getString("result").equals("USER_NOT_ROLE_PROXY") ||
                        jsonObject.getString("result").equals("EMPTY_ROLE_PROXY") ||
                        jsonObject.getString("result").equals("OK") ||
                        jsonObject.getString("result").equals("NOT_EXIST_USER") ||
                        jsonObject.getString("result").equals("NOT_DATA") ||
                        jsonObject.getJSONArray("result").length() == 1) {
                    if (jsonObject.getString("result").equals("USER_NOT_ROLE_PROXY")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("EMPTY_ROLE_PROXY")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                    } else if (jsonObject.getString("result").equals("OK")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.dont_upda));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("NOT_EXIST_USER")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.data_user_not));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                        afterResultJsonOK();
                    } else if (jsonObject.getJSONArray("result").length() == 1) {
                        JSONObject itemJBook = jsonObject.getJSONArray("result").getJSONObject(0);
                        // The local user record is rewritten only when the changed user is the
                        // signed-in one, so the caller's stored role and proxy data follow the
                        // change. Rows for other users leave local storage alone.
                        if (itemJBook.getInt("userId") > 0 && itemJBook.getInt("userId") == CheckUserContext.userId(this)) {
                            SetSQLiteUser.updateUserProxyRole(this, itemJBook.getInt("userId"),
                                    itemJBook.getInt("proxyUserId"), itemJBook.getString("role"),
                                    itemJBook.getString("roleProxy"), itemJBook.getString("branchProxyId"),
                                    itemJBook.getString("branchProxyName"), itemJBook.getString("functionProxyId"),
                                    itemJBook.getString("functionProxyName"));
                        }
                        CheckAllApp.setMesToastLong(this, getString(R.string.dont_upda));
                        afterResultJsonOK();
                    }
                } else {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                    afterResultJsonOK();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the outcome of a proxy-role removal. Unlike the two update handlers, every recognised
     * result and the fallback reset the search, NOT_DELETE_YOUR included. Bad JSON or a missing
     * result field is only logged.
     */
    private void setDeleteRoleDataJson(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("NOT")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                afterResultJsonOK();
            } else {
                if (jsonObject.getString("result").equals("EMPTY")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.voe_data_back));
                    afterResultJsonOK();
                } else if (jsonObject.getString("result").equals("NOT_EXIST_USER") ||
                        jsonObject.getString("result").equals("NOT_DELETE_YOUR") ||
                        jsonObject.getString("result").equals("USER_NOT_ROLE_PROXY") ||
                        jsonObject.getString("result").equals("OK")) {
                    if (jsonObject.getString("result").equals("NOT_EXIST_USER")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.data_user_not));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("NOT_DELETE_YOUR")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.your_delete_role_proxy));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("USER_NOT_ROLE_PROXY")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("OK")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.ok_remove));
                        afterResultJsonOK();
                    }
                } else {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                    afterResultJsonOK();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as setUpdateRoleProxyDataJson, including the EMPTY_ROLE_PROXY branch
     * that keeps the rows. A one-row success stores only the role for the signed-in user, through
     * SetSQLiteUser.updateUserRole.
     */
    private void setUpdateRoleDataJson(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("NOT")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                afterResultJsonOK();
            } else {
                if (jsonObject.getString("result").equals("EMPTY")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.voe_data_back));
                    afterResultJsonOK();
                } else if (jsonObject.getString("result").equals("USER_NOT_ROLE_PROXY") ||
                        jsonObject.getString("result").equals("EMPTY_ROLE_PROXY") ||
                        jsonObject.getString("result").equals("OK") ||
                        jsonObject.getString("result").equals("NOT_EXIST_USER") ||
                        jsonObject.getString("result").equals("NOT_DATA") ||
                        jsonObject.getJSONArray("result").length() == 1) {
                    if (jsonObject.getString("result").equals("USER_NOT_ROLE_PROXY")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("EMPTY_ROLE_PROXY")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                    } else if (jsonObject.getString("result").equals("OK")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.dont_upda));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("NOT_EXIST_USER")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.data_user_not));
                        afterResultJsonOK();
                    } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                        afterResultJsonOK();
                    } else if (jsonObject.getJSONArray("result").length() == 1) {
                        JSONObject itemJBook = jsonObject.getJSONArray("result").getJSONObject(0);
                        if (itemJBook.getInt("userId") > 0 && itemJBook.getInt("userId") == CheckUserContext.userId(this)) {
                            SetSQLiteUser.updateUserRole(this, itemJBook.getInt("userId"), itemJBook.getString("role"));
                        }
                        CheckAllApp.setMesToastLong(this, getString(R.string.dont_upda));
                        afterResultJsonOK();
                    }
                } else {
                    CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                    afterResultJsonOK();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides what a search tap does. If checkBooStr accepts the trimmed text and it equals the
     * last sent text, the rows are kept and the next page is requested from the current size. New
     * text replaces the remembered value, clears the rows and starts at 0. If the text is not
     * accepted, a positive userId clears the rows and requests that user; otherwise a toast asks
     * for a name or email and both the box and the remembered text are cleared.
     */
    private void checkStrEditSearch(int userId) {
        if (CheckAllApp.checkBooStr(editSearchUserName.getText().toString().trim())) {
            if (strSearchUserName != null && !strSearchUserName.isEmpty()) {
                if (strSearchUserName.equals(editSearchUserName.getText().toString().trim())) {
                    startShowRoleProxyAdminOver(editSearchUserName.getText().toString().trim(), 0);
                } else {
                    strSearchUserName = editSearchUserName.getText().toString().trim();
                    arraylist.clear();
                    adapter = new RecyclerSearchUserByAdminProxy(SearchShowUpdateDataAllUser.this, arraylist);
                    recyclerView.setAdapter(adapter);
                    startShowRoleProxyAdminOver(editSearchUserName.getText().toString().trim(), 0);
                }
            } else {
                // An empty remembered value means no search has run since the last reset, so this
                // path always starts fresh.
                strSearchUserName = editSearchUserName.getText().toString().trim();
                arraylist.clear();
                adapter = new RecyclerSearchUserByAdminProxy(SearchShowUpdateDataAllUser.this, arraylist);
                recyclerView.setAdapter(adapter);
                startShowRoleProxyAdminOver(editSearchUserName.getText().toString().trim(), 0);
            }
        } else {
            // userId is the intent value passed in from onCreate and the click listeners. The name
            // sent alongside it is whatever trimmed text the box holds.
            if (userId > 0) {
                arraylist.clear();
                adapter = new RecyclerSearchUserByAdminProxy(SearchShowUpdateDataAllUser.this, arraylist);
                recyclerView.setAdapter(adapter);
                startShowRoleProxyAdminOver(editSearchUserName.getText().toString().trim(), userId);
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.inter_name_email_user));
                editSearchUserName.setText("");
                strSearchUserName = "";
            }
        }
    }

    /**
     * Called when the last row binds. If rows exist and notMoreData is still true, the end-of-data
     * view is hidden and the load-more view shown, so a tap there fetches the next page. After a
     * FAILE or NOT_DATA reply notMoreData is false, and nothing changes here.
     */
    private void checkEndList() {
        if (arraylist.size() > 0) {
            if (notMoreData) {
                linearNotMoreDataShow.setVisibility(View.GONE);
                linearDetailsShow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An inner class, so it reaches the activity's panels, fragments and checkFrag directly. It
     * stores the list reference it is given.
     */
    public class RecyclerSearchUserByAdminProxy extends RecyclerView.Adapter<RecyclerSearchUserByAdminProxy.MyViewHolder> {
        private final Activity activity;
        private final ArrayList<ModelGeneral> listSandRoleProxy;

        RecyclerSearchUserByAdminProxy(Activity activity, ArrayList<ModelGeneral> listSandRoleProxy) {
            this.activity = activity;
            this.listSandRoleProxy = listSandRoleProxy;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_search_sohw_data_update_user_by_admin, parent, false);
            return new MyViewHolder(v);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Binding the last row triggers checkEndList, except at position 0, so a one-row list
            // never shows the load-more view from here.
            if (position > 0) {
                if (position == listSandRoleProxy.size() - 1) {
                    checkEndList();
                }
            }
            // strLenEmp receives a label, the value and a numeric limit: 150 for the name and 200
            // for the email.
            holder.textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), listSandRoleProxy.get(position).getModelStr().getName1(), 150));
            holder.textUserEmail.setText(CheckAllApp.strLenEmp(getString(R.string.user_email_note), listSandRoleProxy.get(position).getModelStr().getName2(), 200));
            // The image path comes from CheckUserActivity.checkImageUser and goes to
            // setPicassoImageCircular with 100 and 100 as its size arguments.
            CheckDataFile.setPicassoImageCircular(activity, holder.img, 100, 100,
                    CheckUserActivity.checkImageUser(activity, listSandRoleProxy.get(position).getModelStr().getName11()));
            checkRole(holder, listSandRoleProxy.get(position).getModelStr().getName14());
            checkRoleProxy(holder, listSandRoleProxy.get(position).getModelStr().getName16());

            // The tapped row's model is handed to the details panel before the panel is shown.
            // checkFrag is then true, so back press returns to the list.
            holder.linearDetailsUpdateUserOnlyByAdmin.setOnClickListener(v -> {
                showAllDetailsUserByAdminOverFrag.setCheckUserDataFrag(listSandRoleProxy.get(position));
                closeAllLinearFrag();
                linearShowAll.setVisibility(View.GONE);
                linearShowAllDetailsUserByAdminOverFrag.setVisibility(View.VISIBLE);
                checkFrag = true;
            });
        }

        @Override
        public int getItemCount() {
            return listSandRoleProxy.size();
        }

        /**
         * Maps the role string to a localized label. Null, empty or unknown values show only the
         * label prefix.
         */
        private void checkRole(@NonNull MyViewHolder holder, String role) {
            if (role != null && !role.isEmpty()) {
                switch (role) {
                    case "userNotEnabled":
                        holder.textUserRole.setText(CheckAllApp.strLenEmp(getString(R.string.sand_user_role), getString(R.string.inactive)));
                        break;
                    case "userEnabled":
                        holder.textUserRole.setText(CheckAllApp.strLenEmp(getString(R.string.sand_user_role), getString(R.string.user)));
                        break;
                    case "adminTop":
                        holder.textUserRole.setText(CheckAllApp.strLenEmp(getString(R.string.sand_user_role), getString(R.string.admin_general)));
                        break;
                    case "userOver":
                        holder.textUserRole.setText(CheckAllApp.strLenEmp(getString(R.string.sand_user_role), getString(R.string.over_general)));
                        break;
                    case "userChilled":
                        holder.textUserRole.setText(CheckAllApp.strLenEmp(getString(R.string.sand_user_role), getString(R.string.attended)));
                        break;
                    default:
                        holder.textUserRole.setText(getString(R.string.sand_user_role));
                        break;
                }
            } else {
                holder.textUserRole.setText(getString(R.string.sand_user_role));
            }
        }

        /**
         * Maps the proxy role the same way: NotRoleProxy, proxyAdmin and proxyOver get labels, and
         * anything else shows just the prefix.
         */
        private void checkRoleProxy(@NonNull MyViewHolder holder, String roleProxy) {
            if (roleProxy != null && !roleProxy.isEmpty()) {
                switch (roleProxy) {
                    case "NotRoleProxy":
                        holder.textUserRoleProxy.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.non_role)));
                        break;
                    case "proxyAdmin":
                        holder.textUserRoleProxy.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.admin_prod)));
                        break;
                    case "proxyOver":
                        holder.textUserRoleProxy.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.over_prod)));
                        break;
                    default:
                        holder.textUserRoleProxy.setText(getString(R.string.role_pr));
                        break;
                }
            } else {
                holder.textUserRoleProxy.setText(getString(R.string.role_pr));
            }
        }

        /**
         * Holds the row views, found once per inflated row so binding does not search the view
         * tree again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final ImageView img;
            private final LinearLayout linearDetailsUpdateUserOnlyByAdmin;
            private final TextView textUserName, textUserEmail, textUserRole, textUserRoleProxy;

            MyViewHolder(View view) {
                super(view);
                textUserName = view.findViewById(R.id.textUserNameSearchSeByAdminId);
                textUserEmail = view.findViewById(R.id.textEmailUserSearchSeByAdminId);
                textUserRole = view.findViewById(R.id.textUserRoleSearchSeByAdminId);
                textUserRoleProxy = view.findViewById(R.id.textUserRoleProxySearchSeByAdminId);
                img = view.findViewById(R.id.imgUserSearchSeByAdminId);
                linearDetailsUpdateUserOnlyByAdmin = view.findViewById(R.id.linearImageButDetailsUpdateUserOnlyByAdminId);
            }
        }
    }

    /**
     * Turns null into an empty string and returns any other value unchanged, so null becomes ""
     * and "x" stays "x".
     */
    private String checkStr(String strCheck) {
        String strOk = "";
        if (strCheck != null && !strCheck.isEmpty()) {
            strOk = strCheck;
        }
        return strOk;
    }

    /**
     * Builds a multi-line message from localized text, the user's name, the enabled value and the
     * email, each on its own line, and hands it to CopyText.setCopyStr.
     */
    private void setEnabledUserCope(String userName, String userEmail, String enabled) {
        String strCope = getString(R.string.hi_user_name) + "\n" + userName + "\n" + getString(R.string.copy_enable) + "\n" + enabled + "\n" +
                "\n" + getString(R.string.email_note) + "\n" + userEmail + "\n" + getString(R.string.end_copy_enable) + "\n";
        CopyText.setCopyStr(SearchShowUpdateDataAllUser.this, strCope);
    }

    /**
     * Opens ShowContributorOnlyUserById with the id as the userId extra, but only for a positive
     * id and after the internet check. The panels are closed and the list shown first, so
     * returning lands on the list.
     */
    private void setShowYourCon(int conAcceptUser) {
        if (conAcceptUser > 0) {
            if (CheckAllApp.checkInternetToast(SearchShowUpdateDataAllUser.this)) {
                closeAllLinearFrag();
                linearShowAll.setVisibility(View.VISIBLE);
                Intent intent = new Intent(SearchShowUpdateDataAllUser.this, ShowContributorOnlyUserById.class);
                intent.putExtra("userId", conAcceptUser);
                startActivity(intent);
            }
        }
    }

    /**
     * Hides all four panels and sets checkFrag true, which makes the next back press reshow the
     * list instead of finishing. startShowRoleProxyAdminOver sets it back to false right after
     * calling this. The close paths in onAdminData leave it true, so the next back press only
     * reshows the list.
     */
    private void closeAllLinearFrag() {
        linearShowAllDetailsUserByAdminOverFrag.setVisibility(View.GONE);
        linearAddSendProxyUserByAdminFrag.setVisibility(View.GONE);
        linearUpdateDataRoleProxyByAdminFrag.setVisibility(View.GONE);
        linearUpdateDataRoleUserByAdminFrag.setVisibility(View.GONE);
        checkFrag = true;
    }

    /**
     * Replaces whatever is in the shared container with the given picker and commits the change; a
     * null fragment is ignored. Each call replaces the previous picker, while the field that
     * referenced it is overwritten by the caller.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragSearchShowUpdateDataAllUserFragId, fragment).commit();
        }
    }
}
