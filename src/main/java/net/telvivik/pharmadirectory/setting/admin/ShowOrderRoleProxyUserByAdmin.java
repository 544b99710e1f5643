/*
 * Shows an admin the users' orders for proxy roles, loaded from the server one batch at a time,
 * and lets the admin accept or cancel orders that are still waiting. startShowOrderProxy posts the
 * current filter and the number of rows already held. The reply passes through onSetAsync and
 * setOrderDataAsync, and new rows are de-duplicated by order id and appended to arraylist, which
 * the inner RecyclerAddOrderAdmin reads directly. Accept or cancel on a waiting row hands that row
 * to the embedded AcceptOrCanselOroderByAdminFrag, which calls back through onAdminData to send
 * the request; the request's progress and result go to the fragment, the result is parsed here
 * once it returns under a setResult key, and most outcomes then reload the list from the start.
 * The flags checkProNotNet, notMoreData and checkFrag decide whether a new request may start,
 * whether the load-more panel appears, and what the back button does.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InterFaceAdmin so the embedded fragment can report its actions and results through
 * onAdminData.
 */
public class ShowOrderRoleProxyUserByAdmin extends AppCompatActivity implements InterFaceAdmin {

    // Start Activity
    private LinearLayout linearShowNewOrder, linearNotInter, linearDetailsShow, linearNotMoreDataShow,
            linearProgressAll;
    /**
     * checkProNotNet is false while a list request is running and true once it ends or is skipped.
     * checkFrag is true while the accept/cancel panel replaces the list. notMoreData is reset to
     * true before each request and turns false when the server answers NOT_DATA.
     */
    private boolean checkProNotNet, checkFrag, notMoreData;
    // List Order
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    /**
     * The adapter is never notified of changes; each change to arraylist installs a new adapter
     * instance over the same list.
     */
    private RecyclerView recyclerView;
    private RecyclerAddOrderAdmin adapter;
    /**
     * Holds "typeAll" or "typeWait"; strTypeOrder forces any other value back to "typeAll".
     */
    private String typeData;
    // String Start Async
    private static final String startAcceptOrderByAdmin = "startAcceptOrderByAdmin",
            startCanselOrderByAdmin = "startCanselOrderByAdmin",
            startShowNewOrderByAdmin = "startShowNewOrderByAdmin";
    // Start Frag
    private LinearLayout linearAcceptOrCanselOroderByAdminProxyFrag;
    /**
     * Found in the layout once in onCreate; accept/cancel request progress and search selections
     * are forwarded to this instance.
     */
    private AcceptOrCanselOroderByAdminFrag acceptOrCanselOroderByAdminFrag;
    // Select Type Order
    private Spinner spinnerTypeOrder;
    /**
     * Built from a string-array resource. getResultOrderType ignores position 0 and maps only
     * positions 1 and 2 to a filter.
     */
    private ArrayAdapter<CharSequence> adapterSpinner;
    // Selected Frag
    private SearchGeneralFrag searchGeneralFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_order_role_proxy_user_by_admin);

        // Start Activity
        linearShowNewOrder = findViewById(R.id.linearShowNewOrderUserRoleProxyByAdminId);
        recyclerView = findViewById(R.id.listRecyclerNewOrderProxyByAdminId);
        linearNotInter = findViewById(R.id.linearNotInterNewOrderProxyByAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsNewOrderProxyByAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreNewOrderProxyByAdminId);
        linearProgressAll = findViewById(R.id.linearProgressNewOrderProxyByAdminId);
        spinnerTypeOrder = findViewById(R.id.spinnerNewOrderProxyByAdminId);

        // Start Frag
        linearAcceptOrCanselOroderByAdminProxyFrag = findViewById(R.id.linearAcceptOrCanselOroderByAdminFragId);
        // Check Back
        CheckOnBackPressed checkOnBackPressed = new CheckOnBackPressed(this, this::setFragmentBackPressed);
        // The back button is handled by setFragmentBackPressed, which can close the search
        // fragment, the accept/cancel panel, or the screen.
        checkOnBackPressed.appBackPressed();

        // Start Data
        typeData = "typeAll";
        // Stays false until the first request finishes or is skipped, so retry or load-more taps
        // before then only show a toast.
        checkProNotNet = false;

        // Start Frag
        acceptOrCanselOroderByAdminFrag = (AcceptOrCanselOroderByAdminFrag) getSupportFragmentManager().findFragmentById(R.id.fragAcceptOrCanselOroderByAdminFragId);

        // Start List Data
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the same arraylist reference, so appended rows appear after the
        // adapter is reset.
        adapter = new RecyclerAddOrderAdmin(this, arraylist);
        recyclerView.setAdapter(adapter);

        // Start Check Frag
        checkFrag = false;

        // Set Adapter Spinner Select Order
        adapterSpinner = ArrayAdapter.createFromResource(this, R.array.select_role_order_data,
                android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTypeOrder.setAdapter(adapterSpinner);
        spinnerTypeOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so for example selecting the
                // third entry gives 2, which means the waiting filter.
                int selectedItemId = (int) adapterSpinner.getItemId(position);
                getResultOrderType(selectedItemId);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first entry, which getResultOrderType ignores, so no request
                // starts.
                spinnerTypeOrder.setSelection(0);
            }
        });

        // on Click
        linearNotInter.setOnClickListener(view -> {
            // The no-network panel doubles as a retry button: it requests again with the current
            // filter and continues from the rows already listed.
            if (checkCallProgress()) {
                startShowOrderProxy(strTypeOrder(typeData));
            }
        });

        // The load-more panel sends the same request; because rowSize equals the current row
        // count, the reply continues the list.
        linearDetailsShow.setOnClickListener(view -> {
            if (checkCallProgress()) {
                startShowOrderProxy(strTypeOrder(typeData));
            }
        });

        // Start Check Data
        startShowOrderProxy("typeAll");
    }

    /**
     * If CheckFragment reports true, the back press closes the accept/cancel panel when it is open
     * and otherwise ends the activity; if it reports false, only the searchGeneralFrag reference
     * is cleared.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.removeThisFragmentBool(getSupportFragmentManager(),
                searchGeneralFrag)) {
            if (checkFrag) {
                linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
                linearShowNewOrder.setVisibility(View.VISIBLE);
                checkFrag = false;
            } else {
                finish();
            }
        } else {
            searchGeneralFrag = null;
        }
    }

    /**
     * Re-selecting the active filter fetches the next batch. Switching filters clears the list and
     * the adapter first, so the request sends rowSize 0. Every path needs checkCallProgress to
     * pass, so nothing happens while a request is running.
     */
    private void getResultOrderType(int position) {
        if (position > 0) {
            if (position == 1) {
                if (checkCallProgress()) {
                    if (checkTypeAll()) {
                        startShowOrderProxy(strTypeOrder("typeAll"));
                    } else {
                        typeData = "typeAll";
                        arraylist.clear();
                        adapter = new RecyclerAddOrderAdmin(this, arraylist);
                        recyclerView.setAdapter(adapter);
                        startShowOrderProxy("typeAll");
                    }
                }
            } else if (position == 2) {
                if (checkCallProgress()) {
                    if (checkTypeWait()) {
                        startShowOrderProxy(strTypeOrder("typeWait"));
                    } else {
                        typeData = "typeWait";
                        arraylist.clear();
                        adapter = new RecyclerAddOrderAdmin(this, arraylist);
                        recyclerView.setAdapter(adapter);
                        startShowOrderProxy("typeWait");
                    }
                }
            }
        }
    }

    /**
     * Hides every status panel first, then either posts the request or shows the retry panel.
     * Progress and results arrive in onSetAsync under the startShowNewOrderByAdmin key.
     */
    private void startShowOrderProxy(String strTypeOrder) {
        linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Reset on each request so a NOT_DATA answer from an earlier batch does not keep the
        // load-more panel hidden.
        notMoreData = true;
        // A user who fails CheckUserContext.roleAdminOver has the screen closed instead of getting
        // a request.
        if (CheckUserContext.roleAdminOver(this)) {
            if (CheckAllApp.checkInternetToast(this)) {
                linearNotInter.setVisibility(View.GONE);
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("userId", String.valueOf(CheckUserContext.userId(this)));
                dataMap.put("typeData", strTypeOrder);
                // The server receives the count of rows already held, for example "0" after a
                // clear or "20" once twenty rows are listed.
                dataMap.put("rowSize", String.valueOf(arraylist.size()));

                new AsyncSetDataServiceByHashMap(this, this::onSetAsync,
                        new ModelAsync(startShowNewOrderByAdmin,
                                new CheckVersionApp(this).setSitUrl() + "checkUserAdmin/showAllOrderUserByAdmin.php",
                                dataMap)).execute();
            } else {
                // Marks that no request is running, so checkCallProgress accepts the retry tap.
                checkProNotNet = true;
                linearNotInter.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onAdminData(ModelAdmin modelAdmin) {
        // A null model or a null or empty key is ignored.
        if (modelAdmin != null && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()) {
            switch (modelAdmin.getModKey()) {
                // Both result keys close the panel, show the list again and clear checkFrag before
                // the JSON in name1 is parsed.
                case "setResultAcceptOrderByAdminJson":
                    linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
                    linearShowNewOrder.setVisibility(View.VISIBLE);
                    checkFrag = false;
                    setAcceptOrderDataJson(modelAdmin.getModAStr().getName1());
                    break;
                case "setResultCanselOrderByAdminJson":
                    linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
                    linearShowNewOrder.setVisibility(View.VISIBLE);
                    checkFrag = false;
                    setCanselOrderDataJson(modelAdmin.getModAStr().getName1());
                    break;
                case "setAcceptOrderAdmin":
                    // The first two ids must be positive; the third is sent even when it is zero.
                    // Null strings become "" through checkStr so the request map never holds null.
                    if (modelAdmin.getModAInt().getId1() > 0 && modelAdmin.getModAInt().getId2() > 0) {
                        setDataAcceptOrderByProxyAdmin(modelAdmin.getModAInt().getId1(),
                                modelAdmin.getModAInt().getId2(), modelAdmin.getModAInt().getId3(),
                                checkStr(modelAdmin.getModAStr().getName1()),
                                checkStr(modelAdmin.getModAStr().getName2()),
                                checkStr(modelAdmin.getModAStr().getName3()));
                    }
                    break;
                case "setCanselOrderAdmin":
                    // Only the first id is checked; the second is sent as proxyId as it is.
                    if (modelAdmin.getModAInt().getId1() > 0) {
                        setDataCanselOrderByProxyAdmin(modelAdmin.getModAInt().getId1(),
                                modelAdmin.getModAInt().getId2());
                    }
                    break;
                // These two keys open a SearchGeneralFrag over the screen; the chosen value comes
                // back through onSetStartData.
                case "selectedBraOroderByAdminFrag":
                    setLinearSelectedProvince();
                    break;
                case "selectedFunOroderByAdminFrag":
                    setLinearSelectedFunction();
                    break;
                case "closeOroderByAdminFrag":
                    linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
                    linearShowNewOrder.setVisibility(View.VISIBLE);
                    checkFrag = false;
                    break;
            }
        }
    }

    private void onSetAsync(ModelAsync model) {
        // The typeKey set when each ModelAsync was built decides where the async callbacks go.
        if (CheckAllApp.checkModelOnTypeKey(model)) {
            switch (model.getTypeKey()) {
                case startShowNewOrderByAdmin:
                    setOrderDataAsync(model.getStrAsync(), model.getStrJSON());
                    break;
                case startAcceptOrderByAdmin:
                    // Accept and cancel progress goes to the fragment, not to this activity's
                    // progress panel.
                    acceptOrCanselOroderByAdminFrag.
                            setAcceptVisibleGoneProgressFrag(model.getStrAsync(), model.getStrJSON());
                    break;
                case startCanselOrderByAdmin:
                    acceptOrCanselOroderByAdminFrag.
                            setCanselVisibleGoneProgressFrag(model.getStrAsync(), model.getStrJSON());
                    break;
            }
        }
    }

    private void setOrderDataAsync(String strAsync, String strJSON) {
        // A null or blank async state is handled like a failed request: progress is hidden and
        // retry is shown.
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                case "onAsyncProgress":
                    // A request has started, so further list requests are refused until it ends.
                    checkProNotNet = false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    // A reply that fails CheckAllApp.checkResultRequest shows the retry panel
                    // instead of being parsed.
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        resultShowOrderProxy(strJSON);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    private void resultShowOrderProxy(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // A "result" of NOT_DATA shows the end-of-list notice and clears notMoreData so
            // checkEndList cannot show the load-more panel. An empty result array changes no panel
            // at all.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    // The first batch and later batches take different paths; only a later batch
                    // scrolls to the new rows.
                    if (arraylist.size() > 0) {
                        resultListSize(jsonArray, arraylist.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills an empty list from the first batch. A JSONException stops the loop, and rows already
     * added stay in arraylist.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int y = 0; y < jsonArray.length(); y++) {
                JSONObject jsonObject = jsonArray.getJSONObject(y);
                // Rows whose order id is already listed are skipped.
                if (checkItemArray(jsonObject.getInt("id"))) {
                    arraylist.add(new ModelGeneral(
                            // Id
                            new ModelInt(jsonObject.getInt("id"),
                                    jsonObject.getInt("userId"),
                                    jsonObject.getInt("proxyId")),
                            // User
                            new ModelStr(jsonObject.getString("typOrderRole"),
                                    jsonObject.getString("fullName"),
                                    jsonObject.getString("country"),
                                    jsonObject.getString("phone"),
                                    jsonObject.getString("proxyNameAr"),
                                    jsonObject.getString("roleProxy"),
                                    jsonObject.getString("branchProxyName"),
                                    jsonObject.getString("functionProxyName"),
                                    jsonObject.getString("userName"),
                                    jsonObject.getString("varDate"))));
                }
            }
            adapter = new RecyclerAddOrderAdmin(this, arraylist);
            recyclerView.setAdapter(adapter);
            // Called only when the first batch loads into an empty list, not when more rows are
            // appended.
            CheckSettingAdmin.setUpdateNoticeAdmin(this, "rowOrderAdminProxy");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a later batch. Adding at index arraylist.size() is a plain append.
     */
    private void resultListSize(JSONArray jsonArray, int arraySize) {
        try {
            for (int y = 0; y < jsonArray.length(); y++) {
                JSONObject jsonObject = jsonArray.getJSONObject(y);
                if (checkItemArray(jsonObject.getInt("id"))) {
                    arraylist.add(arraylist.size(), new ModelGeneral(
                            // Id
                            new ModelInt(jsonObject.getInt("id"),
                                    jsonObject.getInt("userId"),
                                    jsonObject.getInt("proxyId")),
                            // User
                            new ModelStr(jsonObject.getString("typOrderRole"),
                                    jsonObject.getString("fullName"),
                                    jsonObject.getString("country"),
                                    jsonObject.getString("phone"),
                                    jsonObject.getString("proxyNameAr"),
                                    jsonObject.getString("roleProxy"),
                                    jsonObject.getString("branchProxyName"),
                                    jsonObject.getString("functionProxyName"),
                                    jsonObject.getString("userName"),
                                    jsonObject.getString("varDate"))));

                }
            }
            adapter = new RecyclerAddOrderAdmin(this, arraylist);
            recyclerView.setAdapter(adapter);
            // Scrolls to the first new row: with 20 rows held and 10 new, the view goes to index
            // 20.
            recyclerView.scrollToPosition(arraySize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan by order id (ModelInt id1). It returns true for an empty list or an unseen id
     * and false for a duplicate. It synchronizes on the activity.
     */
    private synchronized boolean checkItemArray(int id) {
        if (arraylist.size() > 0) {
            for (ModelGeneral item : arraylist) {
                if (item.getModelInt().getId1() == id) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Posts the accept request with the admin's id as adminId. Progress and result return through
     * onSetAsync under startAcceptOrderByAdmin and are forwarded to the fragment.
     */
    private void setDataAcceptOrderByProxyAdmin(int idTag, int userId, int proxyId, String roleProxy, String bProxyName, String fProxyName) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("adminId", String.valueOf(CheckUserContext.userId(this)));
        dataMap.put("userId", String.valueOf(userId));
        dataMap.put("proxyId", String.valueOf(proxyId));
        dataMap.put("id", String.valueOf(idTag));
        dataMap.put("roleProxy", roleProxy);
        dataMap.put("branchProxyName", bProxyName);
        dataMap.put("functionProxyName", fProxyName);

        new AsyncSetDataServiceByHashMap(this, this::onSetAsync,
                new ModelAsync(startAcceptOrderByAdmin,
                        new CheckVersionApp(this).setSitUrl() + "checkUserAdmin/acceptOroderByAdmin.php",
                        dataMap)).execute();
    }

    /**
     * Posts the cancel request; unlike the accept request, the admin's id goes under "userId".
     */
    private void setDataCanselOrderByProxyAdmin(int idTag, int proxyId) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", String.valueOf(CheckUserContext.userId(this)));
        dataMap.put("proxyId", String.valueOf(proxyId));
        dataMap.put("id", String.valueOf(idTag));

        new AsyncSetDataServiceByHashMap(this, this::onSetAsync,
                new ModelAsync(startCanselOrderByAdmin,
                        new CheckVersionApp(this).setSitUrl() + "checkUserAdmin/cancelOrderByAdmin.php",
                        dataMap)).execute();
    }

    /**
     * Maps the server's "result" code to a toast. Only NOT_ORDER, EXIST_ROLE_PROXY,
     * NOT_UPDATE_ROLE_PROXY_USER, NOT_UPDATE_ORDER and OK also reload the list. A missing "result"
     * key throws JSONException, which is only printed, so no toast appears.
     */
    private void setAcceptOrderDataJson(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("FAILE")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.voe_data_back));
            } else if (jsonObject.getString("result").equals("NOT_ORDER")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.data_order_not));
                afterResultJsonOK();
            } else if (jsonObject.getString("result").equals("NOT_WAIT_ORDER")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.order_not_wait));
            } else if (jsonObject.getString("result").equals("USER_NOT_ROLE")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.un_acti));
            } else if (jsonObject.getString("result").equals("EXIST_ROLE_PROXY")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.user_proxy_yes));
                afterResultJsonOK();
            } else if (jsonObject.getString("result").equals("EMPTY_ROLE_PROXY")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
            } else if (jsonObject.getString("result").equals("NOT_UPDATE_ROLE_PROXY_USER")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                afterResultJsonOK();
            } else if (jsonObject.getString("result").equals("NOT_UPDATE_ORDER")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                afterResultJsonOK();
            } else if (jsonObject.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.order_admin_accp));
                afterResultJsonOK();
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for a cancel. Every listed code except FAILE reloads the list; an unknown code
     * only shows a toast.
     */
    private void setCanselOrderDataJson(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("FAILE")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            } else if (jsonObject.getString("result").equals("NOT_ORDER")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.data_order_not));
                afterResultJsonOK();
            } else if (jsonObject.getString("result").equals("NOT_WAIT_ORDER")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.order_not_wait));
                afterResultJsonOK();
            } else if (jsonObject.getString("result").equals("NOT_UPDATE_ORDER")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
                afterResultJsonOK();
            } else if (jsonObject.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(this, getString(R.string.order_admin_not));
                afterResultJsonOK();
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs CheckUserContext.roleAdmin, a positive proxyId and a network connection. Otherwise
     * nothing happens, apart from any toast the network check shows.
     */
    private void setShowAdminRoleUserProxyId(int proxyId) {
        if (CheckUserContext.roleAdmin(this)) {
            if (proxyId > 0) {
                if (CheckAllApp.checkInternetToast(this)) {
                    Intent intent = new Intent(this, ShowUserRoleProxyByAdmin.class);
                    // ShowUserRoleProxyByAdmin receives the proxy id as an int extra under
                    // "proxyId".
                    intent.putExtra("proxyId", proxyId);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Keeps the fragment in searchGeneralFrag so the back button can close it. Its key
     * "setSelectedProvince" comes back in onSetStartData.
     */
    private void setLinearSelectedProvince() {
        searchGeneralFrag = new SearchGeneralFrag(this::onSetStartData,
                new ModelData("setSelectedProvince", 1, 1, true,
                        false, true),
                SetReadRowJsonFile.listProvince(this));
        getByFragment(searchGeneralFrag);
    }

    private void setLinearSelectedFunction() {
        searchGeneralFrag = new SearchGeneralFrag(this::onSetStartData,
                new ModelData("setSelectedFunction", 1, 1, true,
                        false, true),
                SetReadRowJsonFile.listFunction(this));
        getByFragment(searchGeneralFrag);
    }

    /**
     * Passes the search choice on to the accept/cancel fragment, using the key each search was
     * created with.
     */
    private void onSetStartData(ModelGeneral modelGeneral) {
        if (modelGeneral != null && modelGeneral.getKeyModel() != null &&
                !modelGeneral.getKeyModel().isEmpty()) {
            switch (modelGeneral.getKeyModel()) {
                case "setSelectedProvince":
                    // A name of "setNotData" marks the no-choice case, which clears the fragment's
                    // selection instead of setting one.
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        acceptOrCanselOroderByAdminFrag.setSelectBranch(modelGeneral.getModelInt().
                                getId1(), modelGeneral.getModelStr().getName1());
                    } else {
                        acceptOrCanselOroderByAdminFrag.setNotProvince();
                    }
                    break;
                case "setSelectedFunction":
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        acceptOrCanselOroderByAdminFrag.setSelectFunction(modelGeneral.getModelInt().
                                getId1(), modelGeneral.getModelStr().getName1());
                    } else {
                        acceptOrCanselOroderByAdminFrag.setNotFunction();
                    }
                    break;
            }
        }
    }

    private void checkEndList() {
        // All three must hold: rows exist, the server has not answered "NOT_DATA", and no request
        // is in flight (checkProNotNet true only after onAsyncPost, onAsyncEmpty, a blank async
        // state or a request skipped for lack of network).
        if (arraylist.size() > 0 && notMoreData && checkProNotNet) {
            // Replaces the end-of-list notice with the load-more panel. This runs from
            // onBindViewHolder when the last row is bound.
            linearNotMoreDataShow.setVisibility(View.GONE);
            linearDetailsShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a valid filter unchanged. Null, empty or unknown input resets the filter to
     * "typeAll" and empties the list, so the request that follows sends rowSize 0.
     */
    private String strTypeOrder(String data) {
        if (data != null && !data.isEmpty()) {
            if (data.equals("typeAll") || data.equals("typeWait")) {
                typeData = data;
                return data;
            } else {
                typeData = "typeAll";
                arraylist.clear();
                adapter = new RecyclerAddOrderAdmin(this, arraylist);
                recyclerView.setAdapter(adapter);
                return "typeAll";
            }
        } else {
            typeData = "typeAll";
            arraylist.clear();
            adapter = new RecyclerAddOrderAdmin(this, arraylist);
            recyclerView.setAdapter(adapter);
            return "typeAll";
        }
    }

    /**
     * Turns null into "" so the request map gets a non-null value.
     */
    private String checkStr(String str) {
        if (str != null && !str.isEmpty()) {
            return str;
        } else {
            return "";
        }
    }

    private boolean checkTypeAll() {
        return typeData != null && !typeData.isEmpty() && typeData.equals("typeAll");
    }

    private boolean checkTypeWait() {
        return typeData != null && !typeData.isEmpty() && typeData.equals("typeWait");
    }

    /**
     * Gate for the retry, load-more and filter actions: it passes only when no list request is
     * running and otherwise shows a toast.
     */
    private boolean checkCallProgress() {
        if (checkProNotNet) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.conn_get));
            return false;
        }
    }

    /**
     * Lets accept or cancel go ahead only for rows whose status is exactly "typeOrderWait"; any
     * other value, null included, shows a toast.
     */
    private boolean checkTypeOrderRecycler(String typeWait) {
        if (typeWait != null && !typeWait.isEmpty()) {
            if (typeWait.equals("typeOrderWait")) {
                return true;
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.typorder));
                return false;
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.typorder));
            return false;
        }
    }

    /**
     * Resets the screen after an accept or cancel outcome: "typeAll" filter, first spinner entry,
     * empty list, and a new request from row 0.
     */
    private void afterResultJsonOK() {
        typeData = "typeAll";
        // Position 0 is ignored by getResultOrderType, so this selection change does not start a
        // second request.
        spinnerTypeOrder.setSelection(0);
        arraylist.clear();
        adapter = new RecyclerAddOrderAdmin(this, arraylist);
        recyclerView.setAdapter(adapter);
        startShowOrderProxy("typeAll");
    }

    // get by Frag for it
    private void getByFragment(Fragment fragment) {
        // A null fragment is ignored. replace drops any earlier fragment in the container, so at
        // most one search fragment is shown there.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragShowOrderRoleProxyUserByAdminFragId, fragment)
                    .commit();
        }
    }

    // start RecyclerAddOrderAdmin
    public class RecyclerAddOrderAdmin extends RecyclerView.Adapter<RecyclerAddOrderAdmin.MyViewHolder> {

        /**
         * Caches every view of a row so onBindViewHolder does not look them up on each bind.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView userName, fullName, country, phone, proxyNameAr, branchProxy,
                    functionProxy, nameRoleProxy, typOrderRole, typOrderWaitRole, dateTime;
            private final LinearLayout linearAcceptOrderUser, linearCancelOrderUser,
                    linearButShowProxy, linearAcceptCancelOrderUser;
            final private CardView cardViewCallPhone, cardViewCallWhatsAppPhone,
                    cardViewCallWhatsAppBusinessPhone;

            MyViewHolder(View v) {
                super(v);
                userName = v.findViewById(R.id.textNewNameUserOrderByAdminId);
                fullName = v.findViewById(R.id.textNewNameGoodByAdminId);
                country = v.findViewById(R.id.textNewNameCountryOrderByAdminId);
                phone = v.findViewById(R.id.textNewNamePhoneOrderByAdminId);
                proxyNameAr = v.findViewById(R.id.textNewNameProxyOrderByAdminId);
                branchProxy = v.findViewById(R.id.textNewNameBerOrderByAdminId);
                nameRoleProxy = v.findViewById(R.id.textNewNameRoleProxyOrderByAdminId);
                functionProxy = v.findViewById(R.id.textNewNameFunOrderByAdminId);
                typOrderRole = v.findViewById(R.id.textNewNameTypeOrderByAdminId);
                typOrderWaitRole = v.findViewById(R.id.textNewNameTypeWaitOrderByAdminId);
                dateTime = v.findViewById(R.id.textNewNameDataOrderByAdminId);
                linearAcceptCancelOrderUser = v.findViewById(R.id.linearAcceptResCancelOrderUserByAdminId);

                linearAcceptOrderUser = v.findViewById(R.id.linearButAcceptResOrderUserByAdminId);
                linearButShowProxy = v.findViewById(R.id.linearButShowProxyResOrderUserByAdminId);
                linearCancelOrderUser = v.findViewById(R.id.linearButCancelResOrderUserByAdminId);
                cardViewCallPhone = v.findViewById(R.id.cardViewListPhoneId);
                cardViewCallWhatsAppPhone = v.findViewById(R.id.cardViewListWhatsAppPhoneId);
                cardViewCallWhatsAppBusinessPhone = v.findViewById(R.id.cardViewListWhatsAppBusinessPhoneId);
            }
        }


        private final ArrayList<ModelGeneral> listOrderProxy;
        private final Activity activity;

        RecyclerAddOrderAdmin(Activity a, ArrayList<ModelGeneral> list) {
            activity = a;
            listOrderProxy = list;
        }

        @Override
        public RecyclerAddOrderAdmin.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_show_order_role_proxy_user, parent, false);
            return new RecyclerAddOrderAdmin.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerAddOrderAdmin.MyViewHolder holder, final int position) {
            // The end-of-list check runs only when the last row binds and that row is not at index
            // 0. A single-row list never shows the load-more panel; with 20 rows it runs when
            // index 19 binds.
            if (position > 0 && position == listOrderProxy.size() - 1) {
                checkEndList();
            }
            // Row fields map as follows. ModelInt: id1 order id, id2 user id, id3 proxy id.
            // ModelStr: name1 status, name2 full name, name3 country, name4 phone, name5 proxy
            // name, name6 role, name7 branch, name8 function, name9 user name, name10 date.
            showTypOrder(holder, listOrderProxy.get(position).getModelStr().getName1());
            holder.fullName.setText(CheckAllApp.strLenEmp(getString(R.string.name_vief),
                    listOrderProxy.get(position).getModelStr().getName2(), 150));
            holder.country.setText(CheckAllApp.strLenEmp(getString(R.string.country_note),
                    listOrderProxy.get(position).getModelStr().getName3(), 150));
            holder.phone.setText(CheckAllApp.strLenEmp(getString(R.string.phone_note),
                    listOrderProxy.get(position).getModelStr().getName4(), 150));
            holder.proxyNameAr.setText(CheckAllApp.strLenEmp(getString(R.string.production_name_not),
                    listOrderProxy.get(position).getModelStr().getName5(), 200));
            holder.nameRoleProxy.setText(CheckAllApp.checkRoleProxy(activity, getString(R.string.sand_role),
                    listOrderProxy.get(position).getModelStr().getName6()));
            holder.branchProxy.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note),
                    listOrderProxy.get(position).getModelStr().getName7(), 150));
            holder.functionProxy.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not),
                    listOrderProxy.get(position).getModelStr().getName8(), 150));

            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note),
                    listOrderProxy.get(position).getModelStr().getName9(), 150));
            holder.dateTime.setText(CheckAllApp.strLenEmp(listOrderProxy.get(position).getModelStr().getName10(), 150));

            // The click handler uses the position captured at bind time. It sends the fragment the
            // three ids together with user name, full name, branch and function.
            holder.linearAcceptOrderUser.setOnClickListener(v -> {
                if (checkTypeOrderRecycler(listOrderProxy.get(position).getModelStr().getName1())) {
                    acceptOrCanselOroderByAdminFrag.setCheckDataAcceptOrCanselOroderFrag(
                            new ModelAdmin("acceptOkOrderByAdmin",
                                    new ModAInt(listOrderProxy.get(position).getModelInt().getId1(),
                                            listOrderProxy.get(position).getModelInt().getId2(),
                                            listOrderProxy.get(position).getModelInt().getId3()),
                                    new ModAStr(listOrderProxy.get(position).getModelStr().getName9(),
                                            listOrderProxy.get(position).getModelStr().getName2(),
                                            listOrderProxy.get(position).getModelStr().getName7(),
                                            listOrderProxy.get(position).getModelStr().getName8())));
                    linearShowNewOrder.setVisibility(View.GONE);
                    linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.VISIBLE);
                    // Marks the panel as open, so the next back press closes the panel instead of
                    // the screen.
                    checkFrag = true;
                }
            });

            // Gets the same payload as accept, with a different key, so the fragment can tell the
            // two actions apart.
            holder.linearCancelOrderUser.setOnClickListener(v -> {
                if (checkTypeOrderRecycler(listOrderProxy.get(position).getModelStr().getName1())) {
                    acceptOrCanselOroderByAdminFrag.setCheckDataAcceptOrCanselOroderFrag(
                            new ModelAdmin("canselOkOrderByAdmin",
                                    new ModAInt(listOrderProxy.get(position).getModelInt().getId1(),
                                            listOrderProxy.get(position).getModelInt().getId2(),
                                            listOrderProxy.get(position).getModelInt().getId3()),
                                    new ModAStr(listOrderProxy.get(position).getModelStr().getName9(),
                                            listOrderProxy.get(position).getModelStr().getName2(),
                                            listOrderProxy.get(position).getModelStr().getName7(),
                                            listOrderProxy.get(position).getModelStr().getName8())));
                    linearShowNewOrder.setVisibility(View.GONE);
                    linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                }
            });

            // Opens the proxy's own screen using the row's proxy id (id3).
            holder.linearButShowProxy.setOnClickListener(v ->
                    setShowAdminRoleUserProxyId(listOrderProxy.get(position).getModelInt().getId3())
            );

            // The three call cards pass the row's phone (name4) to different CheckActionIntent
            // actions.
            holder.cardViewCallPhone.setOnClickListener(v ->
                    CheckActionIntent.setCheckCallPhone(activity, listOrderProxy.get(position).getModelStr().getName4()));

            holder.cardViewCallWhatsAppPhone.setOnClickListener(v ->
                    CheckActionIntent.setCheckPhoneWhatsApp(activity, listOrderProxy.get(position).getModelStr().getName4()));

            holder.cardViewCallWhatsAppBusinessPhone.setOnClickListener(v ->
                    CheckActionIntent.setCheckPhoneWhatsAppBusiness(activity, listOrderProxy.get(position).getModelStr().getName4()));
        }

        @Override
        public int getItemCount() {
            return listOrderProxy.size();
        }

        /**
         * Sets both status texts and the accept/cancel bar on every bind, because row views are
         * reused. A null or empty status changes nothing, so a reused row keeps its earlier state.
         */
        private void showTypOrder(MyViewHolder holder, String type) {
            if (type != null && !type.isEmpty()) {
                switch (type) {
                    // The comparison is exact, so this case matches only a status string that ends
                    // with this space.
                    case "typeSandOrderDone ":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);
                        holder.typOrderRole.setText(getString(R.string.order_acc_sand));
                        holder.typOrderWaitRole.setText("");
                        break;

                    case "typeTabProxyOrderAccept":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);
                        holder.typOrderRole.setText(getString(R.string.order_acc_proxy));
                        holder.typOrderWaitRole.setText("");
                        break;

                    case "typeTabOrderAccept":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);
                        holder.typOrderRole.setText(getString(R.string.order_ac_admin));
                        holder.typOrderWaitRole.setText("");
                        break;

                    case "typeTabProxyNotOrder":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);
                        holder.typOrderRole.setText(getString(R.string.order_not_proxy));
                        holder.typOrderWaitRole.setText("");
                        break;

                    case "typeTabNotOrder":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);
                        holder.typOrderRole.setText(getString(R.string.order_not_admin));
                        holder.typOrderWaitRole.setText("");
                        break;

                    // Only the waiting status shows the accept/cancel bar, which matches the check
                    // in checkTypeOrderRecycler.
                    case "typeOrderWait":
                        holder.typOrderRole.setVisibility(View.GONE);
                        holder.typOrderWaitRole.setVisibility(View.VISIBLE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setText(getString(R.string.order_wait));
                        holder.typOrderRole.setText("");
                        break;

                    case "typeOrderCancel":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);
                        holder.typOrderRole.setText(getString(R.string.order_cancel_user));
                        holder.typOrderWaitRole.setText("");
                        break;

                    // An unrecognized status hides both labels and the action bar.
                    default:
                        holder.typOrderRole.setVisibility(View.GONE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);
                        holder.typOrderRole.setText("");
                        holder.typOrderWaitRole.setText("");
                        break;
                }
            }
        }

    }

}
