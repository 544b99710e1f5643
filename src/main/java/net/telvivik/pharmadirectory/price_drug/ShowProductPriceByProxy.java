/*
 * Pages through the price entries of one user and lists them in a RecyclerView. onCreate reads the
 * userId extra and starts the first request. setConnectionDataPrice posts the admin, user and
 * proxy ids with the current list size. setDataAsync routes the reply by status to
 * resultSetDataBusiness, which appends new rows and rebuilds the adapter. arrayList is shared by
 * the adapter and the fetch code and its size is the page offset, while isMoreData and
 * setActionConnection track whether more pages exist and which status layout applies.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelPriceShow;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowProductPriceByProxy extends AppCompatActivity {
    /**
     * Backing list handed to every adapter built here. Its size is sent as rowId, so it only grows
     * by appending server rows in order.
     */
    private final ArrayList<ModelPriceShow> arrayList = new ArrayList<>();
    private LinearLayout linearProgress, linearDetails, linearNotInternet, linearNotMore;
    private RecyclerView recyclerView;
    private RecyclerShowProductPriceAll adapter;
    private TextView textNameUser, textUserRole;
    /**
     * Cleared only when the server answers NOT_DATA and set again at each request, so a retry can
     * page again.
     */
    private boolean isMoreData;
    /**
     * Target user whose prices are listed. It stays 0 when the activity starts without extras,
     * which makes setConnectionDataPrice show an error and finish.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_product_price_by_proxy);
        CheckAllApp.setWindowInsetsFllScreen(this);
        textNameUser = findViewById(R.id.textNameUserShowProductPriceByProxyId);
        textUserRole = findViewById(R.id.textNameRoleShowProductPriceByProxyId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        if (getIntent().getExtras() != null) {
            // The extra arrives as a string and is converted by CheckAllApp.setCheckIntActionId.
            userId = CheckAllApp.setCheckIntActionId(getIntent().getExtras().getString("userId"));
        } else {
            userId = 0;
        }
        new CheckHandleBackPressed(this, 1).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setDataUpdatePrice is the adapter's callback, which is how the end of the list reaches
        // checkEndList.
        adapter = new RecyclerShowProductPriceAll(this, this::setDataUpdatePrice, arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData = true;
        // First page request, with rowId 0 because the list is still empty.
        setConnectionDataPrice(userId);
        // Actions
        linearNotInternet.setOnClickListener(view -> setConnectionDataPrice(userId));
        linearDetails.setOnClickListener(view -> setConnectionDataPrice(userId));
    }

    private void setConnectionDataPrice(int id) {
        // A request is made only for a positive user id and when
        // CheckUserActivity.roleProxyAdminOver allows it. Otherwise the toast is shown and the
        // activity closes.
        if (id > 0 && CheckUserActivity.roleProxyAdminOver(this)) {
            setActionConnection(0);
            isMoreData = true;
            // Without a connection, status code 3 is applied instead of a request.
            if (CheckAllApp.checkInternetToast(this)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("adminId", String.valueOf(CheckUserActivity.userId(this)));
                map.put("userId", String.valueOf(id));
                map.put("proxyId", String.valueOf(CheckUserActivity.proxyUserId(this)));
                // Paging offset: with 20 rows already listed, the server is asked for rows
                // starting at 20.
                map.put("rowId", String.valueOf(arrayList.size()));
                // Key 110150 tags this request, and setDataAsync ignores replies carrying any
                // other key.
                new SetAsyncDataServiceByHashMap(
                        this,
                        this::setDataAsync,
                        new ModelAsyncData(
                                110150
                                , new CheckVersionApp(this).setSitUrl()
                                + "pricingDrugProduct/showUpdatePriceProxyByUserProductId.php"
                                , map)).execute();
            } else setActionConnection(3);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 110150) {
            // Status 1 and 3 map straight to view states. Status 2 is parsed only if
            // CheckAllApp.checkResultRequest accepts the body. A status of zero or below applies
            // 3, and a status above 3 changes nothing.
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataBusiness(modelAsyncData.getStrJSON());
                        } else setActionConnection(3);
                        break;
                    case 3:
                        setActionConnection(3);
                        break;
                }
            } else setActionConnection(3);
        }
    }

    private void resultSetDataBusiness(String strJSON) {
        try {
            JSONObject res = new JSONObject(strJSON);
            // The result field holds either the text NOT_DATA, which ends paging with state 4, or
            // an array of price rows.
            if (res.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                // An empty array leaves both the list and the view state unchanged.
                if (res.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = res.getJSONArray("result");
                    setActionConnection(0);
                    // Set View By Array
                    if (arrayList.size() > 0)
                        resultListSize(jsonArray, arrayList.size());
                    else
                        resultListSizeZero(jsonArray);
                }
            }
        } catch (JSONException e) {
            // A missing or mistyped field aborts parsing and applies state 3.
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                // Rows whose priceId is already listed are skipped, so a page repeated by a retry
                // adds no duplicates.
                if (checkItemArray(obj.getInt("priceId"))) {
                    arrayList.add(new ModelPriceShow(
                            obj.getInt("priceId")
                            , obj.getInt("productId")
                            , obj.getInt("userId")
                            , obj.getInt("proxyId")
                            , obj.getInt("proxyUserId")
                            , obj.getString("drugNameEn")
                            , obj.getString("drugNameAr")
                            , obj.getString("price")
                            , obj.getString("cashBonus")
                            , obj.getString("deferredBonus")
                            , obj.getString("spare1")
                            , obj.getString("spare2")
                            , obj.getString("spare3")
                            , obj.getString("role")
                            , obj.getString("roleProxy")
                            , obj.getString("proxyNameAr")
                            , obj.getString("proxyNameEn")
                            , obj.getString("userName")
                            , obj.getString("priceRiyalType")
                            , obj.getString("varDate")
                            , obj.getString("varTime")));
                }
            }
            // A new adapter is built over the same list after the rows are added.
            adapter = new RecyclerShowProductPriceAll(this, this::setDataUpdatePrice, arrayList);
            recyclerView.setAdapter(adapter);
            // Set Text User
            checkTextUserProxy(
                    jsonArray.getJSONObject(0).getInt("userId")
                    , jsonArray.getJSONObject(0).getInt("proxyUserId")
                    , jsonArray.getJSONObject(0).getString("role")
                    , jsonArray.getJSONObject(0).getString("roleProxy")
                    , jsonArray.getJSONObject(0).getString("userName"));
        } catch (JSONException e) {
            // Rows parsed before a bad field stay in the list, and state 3 is applied.
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray, int sizeOld) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (checkItemArray(obj.getInt("priceId"))) {
                    // Inserting at arrayList.size() appends, which keeps server order across
                    // pages.
                    arrayList.add(arrayList.size(), new ModelPriceShow(
                            obj.getInt("priceId")
                            , obj.getInt("productId")
                            , obj.getInt("userId")
                            , obj.getInt("proxyId")
                            , obj.getInt("proxyUserId")
                            , obj.getString("drugNameEn")
                            , obj.getString("drugNameAr")
                            , obj.getString("price")
                            , obj.getString("cashBonus")
                            , obj.getString("deferredBonus")
                            , obj.getString("spare1")
                            , obj.getString("spare2")
                            , obj.getString("spare3")
                            , obj.getString("role")
                            , obj.getString("roleProxy")
                            , obj.getString("proxyNameAr")
                            , obj.getString("proxyNameEn")
                            , obj.getString("userName")
                            , obj.getString("priceRiyalType")
                            , obj.getString("varDate")
                            , obj.getString("varTime")
                    ));
                }
            }
            adapter = new RecyclerShowProductPriceAll(this, this::setDataUpdatePrice, arrayList);
            recyclerView.setAdapter(adapter);
            // Brings the first new row into view. With 20 old rows and 10 new ones, position 20 is
            // shown instead of the top where the new adapter starts.
            recyclerView.scrollToPosition(sizeOld);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Linear scan by priceId: true on an empty list or when no row matches, and false at the first
     * match.
     */
    private synchronized boolean checkItemArray(int id) {
        if (arrayList.size() > 0) {
            for (ModelPriceShow model : arrayList)
                if (model.getPriceId() == id)
                    return false;
            return true;
        } else return true;
    }

    private void checkTextUserProxy(int userId, int proxyUserId, String role, String roleProxy, String userName) {
        // The label joins action_by_note with the user name through CheckAllApp.strLenEmp, passing
        // 150 as its length argument.
        textNameUser.setText(CheckAllApp.strLenEmp(
                getString(R.string.action_by_note)
                , userName
                , 150));
        // The role label is set by CheckPrice.checkRoleUserProxy from both user ids and both role
        // strings.
        CheckPrice.checkRoleUserProxy(
                this
                , textUserRole
                , userId
                , proxyUserId
                , role
                , roleProxy);
    }

    /**
     * Adapter callback. Only setEndList is handled, and id and price are not used here.
     */
    private void setDataUpdatePrice(String action, String id, int price) {
        // Action Send
        if (CheckAllApp.checkBooStr(action)) {
            switch (action) {
                case "setEndList":
                    checkEndList();
                    break;
                default:
            }
        }
    }

    private void checkEndList() {
        // Nothing happens for an empty list or after NOT_DATA. Otherwise state 2 is applied, and
        // the next request waits for a click on a status layout.
        if (arrayList.size() > 0 && isMoreData)
            setActionConnection(2);
    }

    /**
     * The codes 0 to 4 used above are mapped onto the four status layouts by
     * CheckViewAction.checkLinearSend.
     */
    private void setActionConnection(int actionId) {
        CheckViewAction.checkLinearSend(
                actionId
                , linearProgress
                , linearDetails
                , linearNotMore
                , linearNotInternet
        );
    }
}
