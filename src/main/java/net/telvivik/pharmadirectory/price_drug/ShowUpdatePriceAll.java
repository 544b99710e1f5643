/*
 * Lists price update entries page by page from the server and offers two paid actions: downloading
 * new price data and opening the full product price list. onCreate wires the list and starts the
 * first GET request. Its reply flows through setDataAsync and resultSetDataBusiness into
 * arrayList. The list size doubles as the page offset and priceId keeps rows unique, while
 * isMoreData and setActionConnection mirror the paging state. Users without the paid role get a
 * notice fragment in the frame instead of either action.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.check.CheckSharedNotUserRolePaid;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.models.ModelPriceShow;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.RequestPaidServices;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUpdatePriceAll extends AppCompatActivity {
    /**
     * Shared with each adapter built here. Its size is the rowId offset of the next request.
     */
    private final ArrayList<ModelPriceShow> arrayList = new ArrayList<>();
    private LinearLayout linearProgress, linearDetails, linearNotInternet, linearNotMore;
    private RecyclerView recyclerView;
    private RecyclerShowUpdatePriceAll adapter;
    /**
     * Set false on NOT_DATA and back to true whenever a request starts.
     */
    private boolean isMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_price_all);
        LinearLayout linearDownload = findViewById(R.id.linearDownloadShowUpdatePriceAllId);
        LinearLayout linearList = findViewById(R.id.linearListShowUpdatePriceAllId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        new CheckHandleBackPressed(this, 2).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same false flag and setDataUpdatePrice callback are passed to every adapter this
        // activity builds.
        adapter = new RecyclerShowUpdatePriceAll(this, false, this::setDataUpdatePrice, arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData = true;
        // The list fetch starts before the paid-role check below. That check runs only when
        // CheckAllApp.checkInternet reports a connection, and shows no toast otherwise.
        setConnectionDataPrice();
        // Check Role Paid
        if (CheckAllApp.checkInternet(this))
            RequestPaidServices.setCheckDataRolePaidServices(this);
        // Actions
        linearNotInternet.setOnClickListener(view -> setConnectionDataPrice());
        linearDetails.setOnClickListener(view -> setConnectionDataPrice());
        // Both buttons first check CheckRolePaid.checkPaidRoleAll and fall back to a notice
        // fragment when it fails.
        linearDownload.setOnClickListener(view -> updateDataPriceAll());
        linearList.setOnClickListener(view -> showUpdateDataPrice());
    }

    private void updateDataPriceAll() {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            if (CheckAllApp.checkInternetToast(this)) {
                // For paid users, the shared download flag decides between starting the update
                // intent directly and asking first through getCheckUpdate.
                if (CheckDownload.checkSharedDownloadRowDataPaidPlus(this))
                    CheckDownload.setIntentCheckUpdateTriggerPriceNewRow(this, true);
                else getCheckUpdate();
            }
        } else getByFragment(new ShowNoticeServicesPaidUserFrag(
                CheckHtmlColor.setResultReplaceTagParaColor(
                        getString(R.string.update_price_paid)
                        , "000000"
                )));
    }

    private void showUpdateDataPrice() {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            if (CheckAllApp.checkInternetToast(this)) {
                startActivity(new Intent(this, ShowProductPriceAll.class));
                // This activity finishes after starting ShowProductPriceAll, so back does not
                // return here.
                finish();
            }
        } else getByFragment(new ShowNoticeServicesPaidUserFrag(
                CheckHtmlColor.setResultReplaceTagParaColor(
                        getString(R.string.show_price_paid)
                        , "000000"
                )));
    }

    private void getCheckUpdate() {
        // Only a positive answer leads to a download. A negative answer does nothing.
        CheckAllApp.setShowDialog(this, aBoolean -> {
            if (aBoolean) setDownloadNewDrug();
        }, getString(R.string.chcek_new_pro)
                , getString(R.string.download), getString(R.string.not_now));
    }

    private void setDownloadNewDrug() {
        // The connection is checked again at the moment of download, not only before the dialog.
        if (CheckAllApp.checkInternetToast(this))
            CheckDownload.setIntentDownloadRowNewData(this, 0, true);
    }

    private void setConnectionDataPrice() {
        // State 0 is applied first, so a failed connection check replaces it with 3.
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this))
            new SetAsyncDataServiceByGetId(
                    this,
                    this::setDataAsync,
                    new ModelAsyncData(1510
                            , new CheckVersionApp(this).setSitUrl()
                            + "pricingDrugProduct/showUpdatePriceUserAllByProxyId.php?rowId="
                            , String.valueOf(arrayList.size()))).execute();
        else setActionConnection(3);
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Null replies and replies with another key are ignored. Status 2 is parsed only after
        // CheckAllApp.checkResultRequest accepts it. A status of zero or below applies 3, and a
        // status above 3 changes nothing.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 1510) {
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
            // NOT_DATA as text ends paging with state 4. Otherwise result is read as an array, and
            // an empty one leaves everything as is.
            if (res.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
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
            // A parse error applies state 3, and rows parsed before it remain.
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (checkItemArray(obj.getInt("priceId"))) {
                    // These rows use the shorter ModelPriceShow constructor, without product, drug
                    // name or price fields.
                    arrayList.add(new ModelPriceShow(
                            obj.getInt("priceId")
                            , obj.getInt("userId")
                            , obj.getInt("proxyId")
                            , obj.getInt("proxyUserId")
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
            // Rebuilds the adapter over the same list once the rows are added.
            adapter = new RecyclerShowUpdatePriceAll(this, false, this::setDataUpdatePrice, arrayList);
            recyclerView.setAdapter(adapter);
            // Check Not User Role Paid
            if (!CheckRolePaid.checkPaidRoleAll(this))
                CheckSharedNotUserRolePaid.updateSharedRowTriPriceIdNotRolePaid(this, CheckShared.sizeRowTriUrlPrice(this));
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray, int sizeOld) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (checkItemArray(obj.getInt("priceId"))) {
                    // Appends at the end, so pages stay in server order.
                    arrayList.add(arrayList.size(), new ModelPriceShow(
                            obj.getInt("priceId")
                            , obj.getInt("userId")
                            , obj.getInt("proxyId")
                            , obj.getInt("proxyUserId")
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
            adapter = new RecyclerShowUpdatePriceAll(this, false, this::setDataUpdatePrice, arrayList);
            recyclerView.setAdapter(adapter);
            // Shows the first appended row, for example position 15 after 15 old rows, instead of
            // the top where the new adapter starts.
            recyclerView.scrollToPosition(sizeOld);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * False when a row with this priceId is already listed, and true otherwise, including for an
     * empty list.
     */
    private synchronized boolean checkItemArray(int id) {
        if (arrayList.size() > 0) {
            for (ModelPriceShow model : arrayList)
                if (model.getPriceId() == id)
                    return false;
            return true;
        } else return true;
    }

    /**
     * Adapter callback. setEndList is the only action acted on, and id and price are ignored.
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
        // Applies state 2 only when rows exist and the last reply was not NOT_DATA.
        if (arrayList.size() > 0 && isMoreData)
            setActionConnection(2);
    }

    /**
     * The codes 0 to 4 used in this activity are mapped onto the four status layouts by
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

    private void getByFragment(Fragment fragment) {
        // A null fragment is ignored. Otherwise it replaces whatever is in
        // frameShowUpdatePriceAllId, so repeated taps show one notice at a time.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameShowUpdatePriceAllId, fragment)
                    .commit();
        }
    }
}
