/*
 * Lists membership orders for a proxy admin, fetched page by page from a server script, and lets
 * the admin accept or cancel a waiting order through an embedded fragment. startShowOrderProxy
 * posts the current row count and a filter type ("typeAll" or "typeWait"), onSetAsync routes every
 * async callback by its type key, and result rows are appended to arraylist, which every
 * RecyclerAddOrderProxy instance shares. Tapping accept or cancel on a row hands a ModelProProxy
 * to the fragment and swaps the fragment host in for the list. Keyed messages arriving through
 * onUserProxySearch then post the accept or cancel request and later parse its JSON result.
 * checkProNotNet blocks user actions until the pending load has finished, and checkFrag decides
 * what the back button does.
 */
package net.telvivik.pharmadirectory.setting.company;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowNewOrderUserRoleProxy extends AppCompatActivity implements InterfaceSearchProxy {
    /**
     * Containers toggled by the request flow: the list, the no-connection retry panel, the panel
     * that requests the next page, the end-of-data notice, the progress overlay and the fragment
     * host.
     */
    private LinearLayout linearShowNewOrder, linearNotInter, linearDetailsShow, linearNotMoreDataShow, linearProgressAll, linearAcceptOrCanselOroderByAdminProxyFrag;
    private Spinner spinnerTypeOrder;
    private RecyclerView recyclerView;
    /**
     * Single backing list for every adapter this class creates. It is cleared rather than
     * replaced, so adapters built later still hold the same object, and its size is sent as
     * rowSize when a page is requested.
     */
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    private RecyclerAddOrderProxy adapter;
    private ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Current filter, either "typeAll" or "typeWait"; strTypeOrder resets it to "typeAll" for any
     * other value.
     */
    private String typeData;
    /**
     * notMoreData is set true on each load and false when the server answers NOT_DATA.
     * checkProNotNet is false from onAsyncProgress until the load ends, and it starts false, so
     * taps before the first load reports back only show a toast. checkFrag is true while the
     * accept/cancel fragment is shown.
     */
    private boolean notMoreData, checkProNotNet, checkFrag;
    private AcceptOrCancelOroderByAdminProxyFrag acceptOrCancelOroderByAdminProxyFrag;
    /**
     * Type keys attached to each ModelAsync so onSetAsync can tell which request a callback
     * belongs to.
     */
    private static final String startShowNewOrder = "startShowNewOrder", startAcceptOrder = "startAcceptOrder",
            startCanselOrder = "startCanselOrder";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_new_order_user_role_proxy);

        linearShowNewOrder = findViewById(R.id.linearShowNewOrderUserRoleProxyId);
        recyclerView = findViewById(R.id.listRecyclerNewOrderByProxyAdminId);
        linearNotInter = findViewById(R.id.linearNotInterNewOrderByProxyAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsNewOrderByProxyAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreNewOrderByProxyAdminId);
        linearProgressAll = findViewById(R.id.linearProgressNewOrderByProxyAdminId);
        spinnerTypeOrder = findViewById(R.id.spinnerNewOrderByProxyAdminId);
        linearAcceptOrCanselOroderByAdminProxyFrag = findViewById(R.id.linearAcceptOrCanselOroderByAdminProxyFragId);

        // Back presses go to setFragmentBackPressed, which closes an open fragment first and
        // finishes the activity only when none is shown.
        CheckOnBackPressed checkOnBackPressed = new CheckOnBackPressed(this,this :: setFragmentBackPressed);
        checkOnBackPressed.appBackPressed();

        typeData = "typeAll";
        checkProNotNet = false;
        // The fragment is looked up once by id; onSetAsync and the row click handlers call into
        // this reference.
        acceptOrCancelOroderByAdminProxyFrag = (AcceptOrCancelOroderByAdminProxyFrag) getSupportFragmentManager().findFragmentById(R.id.fragAcceptOrCanselOroderByAdminProxyFragId);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps arraylist itself, so rows later added to the list are the rows it
        // renders.
        adapter = new RecyclerAddOrderProxy(arraylist);
        recyclerView.setAdapter(adapter);

        checkFrag = false;
        // Spinner entries come from select_role_order_data; getResultOrderType treats entry 1 as
        // all orders, entry 2 as waiting orders and ignores entry 0.
        adapterSpinner = ArrayAdapter.createFromResource(this,
                R.array.select_role_order_data, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTypeOrder.setAdapter(adapterSpinner);

        spinnerTypeOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so this passes 0, 1 or 2.
                // Position 0 does nothing, which keeps the spinner's initial selection from
                // starting a second load.
                getResultOrderType((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerTypeOrder.setSelection(0);
            }
        });

        // Retry after a failed load reloads the current filter, and checkCallProgress refuses it
        // while a request is pending. strTypeOrder also guards typeData, falling back to "typeAll"
        // with a cleared list if it holds anything else.
        linearNotInter.setOnClickListener(view -> {
            if (checkCallProgress()) {
                startShowOrderProxy(strTypeOrder(typeData));

            }
        });

        // Same call for the next page. arraylist is not cleared here, so the request carries the
        // current row count and the reply is appended.
        linearDetailsShow.setOnClickListener(view -> {
            if (checkCallProgress()) {
                startShowOrderProxy(strTypeOrder(typeData));

            }
        });

        // First load of all orders, sent with rowSize 0 because the list is still empty.
        startShowOrderProxy("typeAll");

    }

    /**
     * Starts one page load for strTypeData. It first hides the fragment host and the status
     * panels. The caller decides whether arraylist is cleared, and its size becomes rowSize, e.g.
     * 20 shown rows send "20". The activity finishes if the stored user is inactive, lacks a
     * positive user id or proxy user id, or is not a proxy admin.
     */
    private void startShowOrderProxy(String strTypeData) {
        linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Assumed true until a NOT_DATA reply clears it; checkEndList needs it true before it
        // offers another page.
        notMoreData = true;

        if (new CheckUser(ShowNewOrderUserRoleProxy.this).checkUserActive()) {
            if (new CheckUser(ShowNewOrderUserRoleProxy.this).userId() > 0 &&
                    new CheckUser(ShowNewOrderUserRoleProxy.this).proxyUserId() > 0 &&
                    new CheckUser(ShowNewOrderUserRoleProxy.this).roleProxyAdmin()) {
                if (CheckAllApp.checkInternetToast(ShowNewOrderUserRoleProxy.this)) {
                    linearNotInter.setVisibility(View.GONE);

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("userId", String.valueOf(new CheckUser(ShowNewOrderUserRoleProxy.this).userId()));
                    hashMap.put("proxyUserId", String.valueOf(new CheckUser(ShowNewOrderUserRoleProxy.this).proxyUserId()));
                    hashMap.put("typeData", strTypeData);
                    // rowSize is the list length before this page arrives, 0 after any clear.
                    hashMap.put("rowSize", String.valueOf(arraylist.size()));

                    // Every stage of this request, progress and result alike, returns to
                    // onSetAsync tagged startShowNewOrder.
                    new AsyncSetDataServiceByHashMap(ShowNewOrderUserRoleProxy.this,
                            this::onSetAsync,
                            new ModelAsync(startShowNewOrder,
                                    new CheckVersionApp(ShowNewOrderUserRoleProxy.this).setSitUrl() +
                                            "checkUserProxy/showAllOrderUserByProxy.php", hashMap)).execute();
                } else {
                    // Marking no request as pending lets the retry panel's tap pass
                    // checkCallProgress.
                    checkProNotNet = true;
                    linearNotInter.setVisibility(View.VISIBLE);
                }
            } else
                finish();
        } else
            finish();
    }

    /**
     * While the fragment is shown (checkFrag), back hides it and restores the list; otherwise it
     * closes the activity.
     */
    private void setFragmentBackPressed() {
        if (checkFrag) {
            linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
            linearShowNewOrder.setVisibility(View.VISIBLE);
            checkFrag = false;
        } else {
            finish();
        }
    }

    /**
     * Maps the spinner position to a filter. Choosing the filter already active keeps arraylist
     * and fetches the next page from its current size. Choosing the other filter clears the list,
     * binds a fresh adapter and loads from row 0. Both cases are refused while a load is pending,
     * and position 0 or anything above 2 does nothing.
     */
    private void getResultOrderType(int position) {
        if (position > 0) {
            if (position == 1) {
                if (checkCallProgress()) {
                    if (checkTypeAll()) {
                        String strTypeOrder = strTypeOrder("typeAll");
                        startShowOrderProxy(strTypeOrder);
                    } else {
                        typeData = "typeAll";
                        // Clearing before the load makes rowSize 0, so the new filter starts from
                        // its first page.
                        arraylist.clear();
                        adapter = new RecyclerAddOrderProxy(arraylist);
                        recyclerView.setAdapter(adapter);
                        startShowOrderProxy("typeAll");
                    }
                }
            } else if (position == 2) {
                if (checkCallProgress()) {
                    if (checkTypeWait()) {
                        String strTypeOrder = strTypeOrder("typeWait");
                        startShowOrderProxy(strTypeOrder);
                    } else {
                        typeData = "typeWait";
                        arraylist.clear();
                        adapter = new RecyclerAddOrderProxy(arraylist);
                        recyclerView.setAdapter(adapter);
                        startShowOrderProxy("typeWait");
                    }
                }
            }
        }
    }

    @Override
    public void onUserProxySearch(ModelProProxy proProxy) {
        if (proProxy != null) {
            if (proProxy.getStrKey() != null && !proProxy.getStrKey().isEmpty()) {
                switch (proProxy.getStrKey()) {
                    case "setAcceptOrderByProxyAdmin":
                        // getId1 is the order id and getId2 the ordering user's id, as packed by
                        // the row click handlers; both must be positive or nothing is sent.
                        if (proProxy.getId1() > 0 && proProxy.getId2() > 0) {
                            setDataAcceptOrderByProxyAdmin(proProxy.getId1(), proProxy.getId2(), checkStr(proProxy.getDataName1()), checkStr(proProxy.getDataName2()), checkStr(proProxy.getDataName3()));
                        }
                        break;
                    case "setCanselOrderByProxyAdmin":
                        // Cancelling needs only a positive order id.
                        if (proProxy.getId1() > 0) {
                            setDataCanselOrderByProxyAdmin(proProxy.getId1());
                        }
                        break;
                    case "setResultAcceptOrderByProxyAdminJson":
                        linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
                        linearShowNewOrder.setVisibility(View.VISIBLE);
                        // Clearing checkFrag makes the next back press finish the activity instead
                        // of closing a fragment that is already hidden.
                        checkFrag = false;
                        setAcceptOrderDataJson(proProxy.getDataName1());
                        break;
                    case "setResultCanselOrderByProxyAdminJson":
                        linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
                        linearShowNewOrder.setVisibility(View.VISIBLE);
                        checkFrag = false;
                        setCanselOrderDataJson(proProxy.getDataName1());
                        break;
                    case "closeOroderByAdminProxyFrag":
                        linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.GONE);
                        linearShowNewOrder.setVisibility(View.VISIBLE);
                        checkFrag = false;
                        break;
                }
            }
        }
    }

    /**
     * Routes async callbacks by type key. List loads are handled here, while accept and cancel
     * stages and their JSON are passed to the fragment unchanged. Results that fail
     * checkModelOnTypeKey, or that carry an unknown key, are dropped.
     */
    private void onSetAsync(ModelAsync result) {
        if (CheckAllApp.checkModelOnTypeKey(result)) {
            switch (result.getTypeKey()) {
                case startShowNewOrder:
                    setOrderDataAsync(result.getStrAsync(), result.getStrJSON());
                    break;
                case startAcceptOrder:
                    acceptOrCancelOroderByAdminProxyFrag.setAcceptVisibleGoneProgressFrag(result.getStrAsync(), result.getStrJSON());
                    break;
                case startCanselOrder:
                    acceptOrCancelOroderByAdminProxyFrag.setCanselVisibleGoneProgressFrag(result.getStrAsync(), result.getStrJSON());
                    break;
            }
        }
    }

    /**
     * Drives the list panels from the async stage. onAsyncProgress shows the overlay and marks a
     * request as pending. onAsyncEmpty, an invalid stage string, or a post whose JSON fails
     * checkResultRequest show the retry panel. Each of these final outcomes sets checkProNotNet
     * back to true so user actions are accepted again.
     */
    private void setOrderDataAsync(String strAsync, String strJSON) {
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                case "onAsyncProgress":
                    checkProNotNet = false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncEmpty":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        resultShowOrderProxy(strJSON);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } else {
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses a page. "result" is either the string NOT_DATA, which shows the end-of-data notice
     * and clears notMoreData so no next-page panel appears, or an array of rows. Android's
     * getString also returns an array as its JSON text, so the comparison does not throw for
     * arrays. An empty array changes nothing. Whether arraylist already holds rows picks the
     * handler, and a malformed body is only logged.
     */
    private void resultShowOrderProxy(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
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
     * Fills an empty list from the first page, skipping any id already present, and binds a new
     * adapter. When online it then passes the user ids, the "orderProxy" label and row 0's
     * orderadminproxy value to setUpdateNoticeProxy; upid stays 0, so only the first row is read.
     * A missing key throws JSONException, ending the loop with the rows added so far left in
     * arraylist and skipping the rebind and the notice update.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            int upid = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonListAddArray = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonListAddArray.getInt("id"))) {
                    arraylist.add(new ModelGeneral(
                            new ModelInt(jsonListAddArray.getInt("id"),
                                    jsonListAddArray.getInt("userId"),
                                    jsonListAddArray.getInt("proxyId")),
                            new ModelStr(jsonListAddArray.getString("typOrderRole"),
                                    jsonListAddArray.getString("fullName"),
                                    jsonListAddArray.getString("country"),
                                    jsonListAddArray.getString("phone"),
                                    jsonListAddArray.getString("proxyNameAr"),
                                    jsonListAddArray.getString("roleProxy"),
                                    jsonListAddArray.getString("branchProxyName"),
                                    jsonListAddArray.getString("functionProxyName"),
                                    jsonListAddArray.getString("userName"),
                                    jsonListAddArray.getString("varDate"))));
                }
            }
            // A new adapter is bound instead of notifying the old one; both wrap the same
            // arraylist.
            adapter = new RecyclerAddOrderProxy(arraylist);
            recyclerView.setAdapter(adapter);

            if (CheckAllApp.checkInternet(ShowNewOrderUserRoleProxy.this)) {
                new CheckVersionApp(this).setUpdateNoticeProxy(String.valueOf(new CheckUser(ShowNewOrderUserRoleProxy.this).userId()),
                        String.valueOf(new CheckUser(ShowNewOrderUserRoleProxy.this).proxyUserId())
                        , "orderProxy", String.valueOf(jsonArray.getJSONObject(upid).getInt("orderadminproxy")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a later page after the existing rows, again skipping known ids, then rebinds and
     * scrolls to varSize, the index of the first new row. With 20 rows shown and 10 new,
     * non-duplicate ones, rows 20 to 29 are added and the view scrolls to row 20. A JSONException
     * ends the loop as in resultListSizeZero.
     */
    private void resultListSize(JSONArray jsonArray, int varSize) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonListAddArray = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonListAddArray.getInt("id"))) {
                    // Adding at index arraylist.size() is a plain append to the end.
                    arraylist.add(arraylist.size(), new ModelGeneral(
                            new ModelInt(jsonListAddArray.getInt("id"),
                                    jsonListAddArray.getInt("userId"),
                                    jsonListAddArray.getInt("proxyId")),
                            new ModelStr(jsonListAddArray.getString("typOrderRole"),
                                    jsonListAddArray.getString("fullName"),
                                    jsonListAddArray.getString("country"),
                                    jsonListAddArray.getString("phone"),
                                    jsonListAddArray.getString("proxyNameAr"),
                                    jsonListAddArray.getString("roleProxy"),
                                    jsonListAddArray.getString("branchProxyName"),
                                    jsonListAddArray.getString("functionProxyName"),
                                    jsonListAddArray.getString("userName"),
                                    jsonListAddArray.getString("varDate"))));
                }
            }
            adapter = new RecyclerAddOrderProxy(arraylist);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(varSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no row in arraylist has getId1 equal to newId, so the order is new. This
     * linear scan keeps pages that overlap the current list from producing duplicate rows, and an
     * empty list always yields true.
     */
    private synchronized boolean checkItemArray(int newId) {
        boolean check = true;
        if (arraylist.size() > 0) {
            for (ModelGeneral n : arraylist) {
                if (n.getModelInt().getId1() == newId) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Posts an accept request. The signed-in user goes as adminId and the ordering user as userId,
     * along with the order id and the role, branch and function values from the fragment message.
     * Its stages return to onSetAsync under startAcceptOrder.
     */
    private void setDataAcceptOrderByProxyAdmin(int orderId, int idUserNot, String sandRole, String sandBranch, String sandFunction) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adminId", String.valueOf(new CheckUser(ShowNewOrderUserRoleProxy.this).userId()));
        hashMap.put("userId", String.valueOf(idUserNot));
        hashMap.put("proxyUserId", String.valueOf(new CheckUser(ShowNewOrderUserRoleProxy.this).proxyUserId()));
        hashMap.put("id", String.valueOf(orderId));
        hashMap.put("roleProxy", sandRole);
        hashMap.put("branchProxyName", sandBranch);
        hashMap.put("functionProxyName", sandFunction);

        new AsyncSetDataServiceByHashMap(ShowNewOrderUserRoleProxy.this, this::onSetAsync,
                new ModelAsync(startAcceptOrder,
                        new CheckVersionApp(ShowNewOrderUserRoleProxy.this).setSitUrl() + "checkUserProxy/acceptOroderByAdminProxy.php", hashMap)).execute();
    }

    /**
     * Posts a cancel request with the signed-in user's id, the proxy user id and the order id; its
     * stages return under startCanselOrder.
     */
    private void setDataCanselOrderByProxyAdmin(int orderId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
        hashMap.put("proxyUserId", String.valueOf(new CheckUser(this).proxyUserId()));
        hashMap.put("id", String.valueOf(orderId));
        new AsyncSetDataServiceByHashMap(this, this::onSetAsync,
                new ModelAsync(startCanselOrder, new CheckVersionApp(this).setSitUrl() + "checkUserProxy/cancelOrderAdminProxy.php", hashMap)).execute();
    }

    /**
     * Shows a toast for each server result code of an accept. NOT_ORDER, EXIST_ROLE_PROXY,
     * NOT_UPDATE_ROLE_PROXY_USER, NOT_UPDATE_ORDER and OK also reset to the first page of all
     * orders through afterResultJsonOK. FAILE, EMPTY, NOT_WAIT_ORDER, USER_NOT_ROLE,
     * EMPTY_ROLE_PROXY and unknown codes leave the list as it is. Bad JSON is only logged.
     */
    private void setAcceptOrderDataJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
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
     * Same pattern for a cancel: every listed code except FAILE reloads the list from the first
     * page after its toast, while FAILE and unknown codes only show a toast.
     */
    private void setCanselOrderDataJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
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
     * Called when the last row is bound. It shows the next-page panel and hides the end-of-data
     * notice only when the list is non-empty, no NOT_DATA has arrived since the last load started,
     * and no request is pending.
     */
    private void checkEndList() {
        if (arraylist.size() > 0) {
            if (notMoreData) {
                if (checkProNotNet) {
                    linearNotMoreDataShow.setVisibility(View.GONE);
                    linearDetailsShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Normalises a filter name and stores it in typeData. "typeAll" and "typeWait" pass through
     * with the list kept. Null, empty or any other value switches to "typeAll" and clears
     * arraylist behind a fresh adapter, so the following load starts at row 0.
     */
    private String strTypeOrder(String valTypeData) {
        if (valTypeData != null && !valTypeData.isEmpty()) {
            if (valTypeData.equals("typeAll") || valTypeData.equals("typeWait")) {
                typeData = valTypeData;
                return valTypeData;
            } else {
                typeData = "typeAll";
                arraylist.clear();
                adapter = new RecyclerAddOrderProxy(arraylist);
                recyclerView.setAdapter(adapter);
                return "typeAll";
            }
        } else {
            typeData = "typeAll";
            arraylist.clear();
            adapter = new RecyclerAddOrderProxy(arraylist);
            recyclerView.setAdapter(adapter);
            return "typeAll";
        }
    }

    /**
     * Turns null into an empty string; any other value is returned as it is.
     */
    private String checkStr(String strVal) {
        if (strVal != null)
            if (!strVal.isEmpty())
                return strVal;
            else
                return "";
        else
            return "";
    }

    /**
     * True only when the filter is exactly "typeAll"; the null check keeps equals from being
     * called on null.
     */
    private boolean checkTypeAll() {
        return typeData != null && !typeData.isEmpty() && typeData.equals("typeAll");
    }

    /**
     * True only when the filter is exactly "typeWait", with the same null and empty guards.
     */
    private boolean checkTypeWait() {
        return typeData != null && !typeData.isEmpty() && typeData.equals("typeWait");
    }

    /**
     * Allows a user action only when no list request is pending (checkProNotNet true); otherwise
     * shows the conn_get toast and returns false.
     */
    private boolean checkCallProgress() {
        boolean checkBoo = false;
        if (checkProNotNet) {
            checkBoo = true;
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.conn_get));
        }
        return checkBoo;
    }

    /**
     * Accept and cancel apply only to rows whose status is exactly "typeOrderWait"; any other,
     * empty or null status shows the typorder toast and returns false.
     */
    private boolean checkTypeOrderRecycler(String chType) {
        boolean chekboo = false;
        if (chType != null) {
            if (!chType.isEmpty()) {
                if (chType.equals("typeOrderWait")) {
                    chekboo = true;
                } else {
                    CheckAllApp.setMesToastLong(ShowNewOrderUserRoleProxy.this, getString(R.string.typorder));
                }
            } else {
                CheckAllApp.setMesToastLong(ShowNewOrderUserRoleProxy.this, getString(R.string.typorder));
            }
        } else {
            CheckAllApp.setMesToastLong(ShowNewOrderUserRoleProxy.this, getString(R.string.typorder));
        }
        return chekboo;
    }

    /**
     * Resets to the first page of all orders after an accept or cancel. Filter and spinner go back
     * to the start, the list is emptied so rowSize is 0, and a new load begins. getResultOrderType
     * ignores position 0, so the spinner change starts no extra load.
     */
    private void afterResultJsonOK() {
        typeData = "typeAll";
        spinnerTypeOrder.setSelection(0);
        arraylist.clear();
        adapter = new RecyclerAddOrderProxy(arraylist);
        recyclerView.setAdapter(adapter);
        startShowOrderProxy("typeAll");
    }

    /**
     * Adapter over the shared order list. As an inner class it calls the activity's checkEndList,
     * checkTypeOrderRecycler, string lookups and fragment reference directly.
     */
    public class RecyclerAddOrderProxy extends RecyclerView.Adapter<RecyclerAddOrderProxy.MyViewHolder> {
        private final ArrayList<ModelGeneral> listOrderProxy;

        /**
         * Keeps the list reference it is given, so it sees later changes made to arraylist.
         */
        RecyclerAddOrderProxy(ArrayList<ModelGeneral> listOrderProxy) {
            this.listOrderProxy = listOrderProxy;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.liset_item_new_order_role_proxy, parent, false);
            return new MyViewHolder(v);
        }

        /**
         * Binds one order row. From ModelStr: name1 status, name2 full name, name3 country, name4
         * phone, name5 proxy name, name6 role, name7 branch, name8 function, name9 user name,
         * name10 date. From ModelInt: id1 order id, id2 user id, id3 proxy id.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Binding the last row runs checkEndList. Position 0 is excluded, so a one-row list
            // never shows the next-page panel from here.
            if (position > 0) {
                if (position == listOrderProxy.size() - 1) {
                    checkEndList();
                }
            }

            showTypOrder(holder, listOrderProxy.get(position).getModelStr().getName1());
            holder.fullName.setText(CheckAllApp.strLenEmp(getString(R.string.name_vief),
                    listOrderProxy.get(position).getModelStr().getName2(), 150));

            holder.country.setText(CheckAllApp.strLenEmp(getString(R.string.country_note),
                    listOrderProxy.get(position).getModelStr().getName3(), 150));

            holder.phone.setText(CheckAllApp.strLenEmp(getString(R.string.phone_note),
                    listOrderProxy.get(position).getModelStr().getName4(), 150));

            holder.proxyNameAr.setText(CheckAllApp.strLenEmp(getString(R.string.production_name_not),
                    listOrderProxy.get(position).getModelStr().getName5(), 200));

            holder.nameRoleProxy.setText(CheckAllApp.checkRoleProxy(ShowNewOrderUserRoleProxy.this, getString(R.string.sand_role),
                    listOrderProxy.get(position).getModelStr().getName6()));

            holder.branchProxy.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note),
                    listOrderProxy.get(position).getModelStr().getName7(), 150));

            holder.functionProxy.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not),
                    listOrderProxy.get(position).getModelStr().getName8(), 150));

            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note),
                    listOrderProxy.get(position).getModelStr().getName9(), 150));

            holder.dateTime.setText(CheckAllApp.strLenEmp(listOrderProxy.get(position).getModelStr().getName10(), 150));

            // Accepting packs the row into a ModelProProxy keyed acceptOkOrderByProxyAdmin, with
            // user name, full name, branch, function and the three ids, and hands it to the
            // fragment. It then swaps the list for the fragment host and sets checkFrag so back
            // closes it. Rows not in the waiting state stop at checkTypeOrderRecycler.
            holder.linearAcceptOrderUser.setOnClickListener(view -> {
                if (checkTypeOrderRecycler(listOrderProxy.get(position).getModelStr().getName1())) {
                    acceptOrCancelOroderByAdminProxyFrag.setCheckDataAcceptOrCanselOroderFrag(new ModelProProxy("acceptOkOrderByProxyAdmin",
                            listOrderProxy.get(position).getModelStr().getName9(),
                            listOrderProxy.get(position).getModelStr().getName2(),
                            listOrderProxy.get(position).getModelStr().getName7(),
                            listOrderProxy.get(position).getModelStr().getName8(),
                            listOrderProxy.get(position).getModelInt().getId1(),
                            listOrderProxy.get(position).getModelInt().getId2(),
                            listOrderProxy.get(position).getModelInt().getId3()));

                    linearShowNewOrder.setVisibility(View.GONE);
                    linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                }
            });

            // Same handoff for cancelling, under the key canselOkOrderByProxyAdmin.
            holder.linearCancelOrderUser.setOnClickListener(view -> {
                if (checkTypeOrderRecycler(listOrderProxy.get(position).getModelStr().getName1())) {
                    acceptOrCancelOroderByAdminProxyFrag.setCheckDataAcceptOrCanselOroderFrag(new ModelProProxy("canselOkOrderByProxyAdmin",
                            listOrderProxy.get(position).getModelStr().getName9(),
                            listOrderProxy.get(position).getModelStr().getName2(),
                            listOrderProxy.get(position).getModelStr().getName7(),
                            listOrderProxy.get(position).getModelStr().getName8(),
                            listOrderProxy.get(position).getModelInt().getId1(),
                            listOrderProxy.get(position).getModelInt().getId2(),
                            listOrderProxy.get(position).getModelInt().getId3()));

                    linearShowNewOrder.setVisibility(View.GONE);
                    linearAcceptOrCanselOroderByAdminProxyFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return listOrderProxy.size();
        }

        /**
         * Sets the status line and action buttons for a row. Only typeOrderWait shows the waiting
         * label and the accept/cancel buttons. Each other listed status shows its own label in
         * typOrderRole with the buttons hidden, and an unlisted status hides all three. A null or
         * empty status changes nothing, so the views keep what an earlier binding of this recycled
         * holder set.
         */
        private void showTypOrder(MyViewHolder holder, String strTypeOrder) {
            if (strTypeOrder != null && !strTypeOrder.isEmpty()) {
                switch (strTypeOrder) {
                    case "typeOrderCancel":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);

                        holder.typOrderRole.setText(getString(R.string.order_cancel_user));
                        // The hidden view's text is cleared too, so a recycled holder does not
                        // carry the other label.
                        holder.typOrderWaitRole.setText("");
                        break;
                    case "typeTabProxyOrderAccept":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);

                        holder.typOrderRole.setText(getString(R.string.order_acc_proxy));
                        holder.typOrderWaitRole.setText("");
                        break;
                    case "typeSandOrderDone ":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);

                        holder.typOrderRole.setText(getString(R.string.order_acc_sand));
                        holder.typOrderWaitRole.setText("");
                        break;
                    case "typeOrderWait":
                        holder.typOrderRole.setVisibility(View.GONE);
                        holder.typOrderWaitRole.setVisibility(View.VISIBLE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.VISIBLE);

                        holder.typOrderWaitRole.setText(getString(R.string.order_wait));
                        holder.typOrderRole.setText("");
                        break;
                    case "typeTabNotOrder":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);

                        holder.typOrderRole.setText(getString(R.string.order_not_admin));
                        holder.typOrderWaitRole.setText("");
                        break;
                    case "typeTabProxyNotOrder":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);

                        holder.typOrderRole.setText(getString(R.string.order_not_proxy));
                        holder.typOrderWaitRole.setText("");
                        break;
                    case "typeTabOrderAccept":
                        holder.typOrderRole.setVisibility(View.VISIBLE);
                        holder.typOrderWaitRole.setVisibility(View.GONE);
                        holder.linearAcceptCancelOrderUser.setVisibility(View.GONE);

                        holder.typOrderRole.setText(getString(R.string.order_ac_admin));
                        holder.typOrderWaitRole.setText("");
                        break;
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

        /**
         * Holds the row views, found once per inflated item, so binding does not search the layout
         * again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView typOrderRole, typOrderWaitRole, fullName, country, phone, proxyNameAr, nameRoleProxy,
                    branchProxy, functionProxy, userName, dateTime;
            private final LinearLayout linearAcceptCancelOrderUser, linearAcceptOrderUser, linearCancelOrderUser;

            MyViewHolder(View itemView) {
                super(itemView);
                userName = itemView.findViewById(R.id.textNewNameUserOrderId);
                fullName = itemView.findViewById(R.id.textNewNameGoodId);
                country = itemView.findViewById(R.id.textNewNameCountryOrder21Id);
                phone = itemView.findViewById(R.id.textNewNamePhoneOrderId);
                proxyNameAr = itemView.findViewById(R.id.textNewNameProxyOrder21Id);
                branchProxy = itemView.findViewById(R.id.textNewNameBerOrder21Id);
                nameRoleProxy = itemView.findViewById(R.id.textNewNameRoleProxyOrder21Id);
                functionProxy = itemView.findViewById(R.id.textNewNameFunOrder21Id);

                typOrderRole = itemView.findViewById(R.id.textNewNameTypeOrderId);
                typOrderWaitRole = itemView.findViewById(R.id.textNewNameTypeWaitOrderId);
                dateTime = itemView.findViewById(R.id.textNewNameDataOrderId);
                // linearAcceptCancelOrderUser wraps both buttons and is what showTypOrder shows or
                // hides; the two inner layouts receive the click listeners.
                linearAcceptCancelOrderUser = itemView.findViewById(R.id.linearAcceptCancelOrderUserByAdminProxyId);
                linearAcceptOrderUser = itemView.findViewById(R.id.linearButAcceptOrderUserByAdminProxyId);
                linearCancelOrderUser = itemView.findViewById(R.id.linearButCancelOrderUserByAdminProxyId);
            }
        }

    }

}
