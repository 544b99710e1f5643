/*
 * Lists price updates for the signed-in user's proxy in pages, for users who pass the proxy-admin
 * role check, and can open one user's product prices from a row. Each request posts userId,
 * proxyId and rowId, the current list size, as a form map under key 19710. setDataAsync hands a
 * valid reply to the parser, which appends rows with unseen price ids to the list shared with the
 * adapter. The first page also reports a notice row id back to the server, and later pages scroll
 * to their first appended row. The adapter drives further loads and navigation through
 * setDataUpdatePrice.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelPriceShow;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUpdatePriceByProxy extends AppCompatActivity {

    /**
     * Shared with every adapter created here, and its size is the offset of the next page. Rows
     * are only appended; dropping rows between requests would shift that offset.
     */
    private final ArrayList<ModelPriceShow> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet,linearNotMore,linearProgress,linearDetails;
    private RecyclerShowUpdatePriceAll adapter;
    /**
     * Cleared only by a NOT_DATA answer and set again before each request. While it is false,
     * reaching the list end offers no further page.
     */
    private boolean isMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_price_by_proxy);
        recyclerView=findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet=findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails=findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore=findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress=findViewById(R.id.linearProgressShowDataByInternetId);
        new CheckHandleBackPressed(this,1).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(ShowUpdatePriceByProxy.this));
        // The initial adapter wraps the empty list, so the view has an adapter before the first
        // reply. Later pages swap in a new adapter over the same list.
        adapter=new RecyclerShowUpdatePriceAll(this,true,this::setDataUpdatePrice,arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData=true;
        // With the list still empty this sends rowId 0, the first page.
        setConnectionDataPrice();
        // Either status row reruns the request from the current list size. That is a retry after a
        // failure and the next page after a success.
        linearNotInternet.setOnClickListener(view -> setConnectionDataPrice());
        linearDetails.setOnClickListener(view -> setConnectionDataPrice());
    }

    private void setConnectionDataPrice(){
        // Rechecked on every request. A user failing the proxy-admin check sees a toast and the
        // activity finishes.
        boolean checkUserAdmin=CheckUserActivity.roleProxyAdminOver(ShowUpdatePriceByProxy.this);
        if (checkUserAdmin){
            // Loading state 0 is shown and isMoreData re-armed, so asking again after NOT_DATA
            // reaches the server.
            setActionConnection(0);
            isMoreData=true;
            if (CheckAllApp.checkInternetToast(ShowUpdatePriceByProxy.this)){
                HashMap<String,String> hashMap=new HashMap<>();
                hashMap.put("userId",String.valueOf(CheckUserActivity.userId(ShowUpdatePriceByProxy.this)));
                // The proxy id comes from proxyUserId, so the list is limited to the signed-in
                // user's proxy.
                hashMap.put("proxyId",String.valueOf(CheckUserActivity.proxyUserId(ShowUpdatePriceByProxy.this)));
                // the current list size is the offset of the next page
                hashMap.put("rowId",String.valueOf(arrayList.size()));
                // The form map is posted with key 19710, and replies with another key are ignored.
                // Example: on the second page, with 15 rows loaded, rowId is 15.
                new SetAsyncDataServiceByHashMap(ShowUpdatePriceByProxy.this
                        ,this::setDataAsync
                        ,new ModelAsyncData(19710
                        ,new CheckVersionApp(ShowUpdatePriceByProxy.this).setSitUrl()+"pricingDrugProduct/showUpdatePriceProxyByProxyId.php"
                        ,hashMap)).execute();
            } else {
                // With no connection nothing is sent and failure state 3 is shown.
                setActionConnection(3);
            }
        } else {
            CheckAllApp.setMesToastLong(ShowUpdatePriceByProxy.this,getString(R.string.error_not_set_data));
            finish();
        }
    }

    /**
     * asyncId 1 gives state 1, and 2 sends a checked body to the parser. 3, or an id of zero or
     * below, gives state 3. A null reply, another key or another positive id is ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData){
        if (modelAsyncData!=null)
            if (modelAsyncData.getKeyId()== 19710) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setActionConnection(1);
                            break;
                        case 2:
                            // A body that checkResultRequest rejects is treated as a failed
                            // request.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataBusiness(modelAsyncData.getStrJSON());
                            }else {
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
     * result is either the string NOT_DATA or an array of rows. The string test works on an array
     * too, because getString returns its text. A different string fails in getJSONArray and ends
     * in state 3.
     */
    private void resultSetDataBusiness(String strJSON) {
        try {
            JSONObject jsonObject=new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")){
                isMoreData=false;
                setActionConnection(4);
            }
            else if (jsonObject.getJSONArray("result").length()>0){
                JSONArray mJsonArray= jsonObject.getJSONArray("result");
                setActionConnection(0);
                // Passes the old size as the scroll target for a later page. Example: with 15
                // rows, new rows start at index 15 and the view scrolls there.
                if (arrayList.size()>0){
                    resultListSize(mJsonArray,arrayList.size());
                }
                else {
                    resultListSizeZero(mJsonArray);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Fills the first page with rows whose priceId is not yet listed, then installs a new adapter.
     * A JSONException on a later row leaves the rows parsed before it in the list and sets state
     * 3.
     */
    private void resultListSizeZero(JSONArray mjsonArray) {
        try {
            for (int i=0;i<mjsonArray.length();i++){
                JSONObject jsonObject=mjsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("priceId"))){
                    arrayList.add(new ModelPriceShow(jsonObject.getInt("priceId")
                            , jsonObject.getInt("userId")
                            ,jsonObject.getInt("proxyId")
                            ,jsonObject.getInt("proxyUserId")
                            ,jsonObject.getString("role")
                            ,jsonObject.getString("roleProxy")
                            ,jsonObject.getString("proxyNameAr")
                            ,jsonObject.getString("proxyNameEn")
                            ,jsonObject.getString("userName")
                            ,jsonObject.getString("priceRiyalType")
                            ,jsonObject.getString("varDate")
                            ,jsonObject.getString("varTime")));
                }
            }
            adapter=new RecyclerShowUpdatePriceAll(ShowUpdatePriceByProxy.this,true,this::setDataUpdatePrice,arrayList);
            recyclerView.setAdapter(adapter);
            // Reports the notice row id to the server only when online. The id comes from the
            // first row, which exists because this path runs only for a non-empty array. If that
            // field is missing, the exception comes after the adapter is set, so rows stay visible
            // while state 3 shows.
            if (CheckAllApp.checkInternet(ShowUpdatePriceByProxy.this)){
                new CheckVersionApp(ShowUpdatePriceByProxy.this)
                        .setUpdateNoticeProxy(String.valueOf(CheckUserActivity.userId(ShowUpdatePriceByProxy.this))
                                ,String.valueOf(CheckUserActivity.proxyUserId(ShowUpdatePriceByProxy.this))
                                ,"priceProxy"
                                ,String.valueOf(mjsonArray.getJSONObject(0).getInt("rowPriceNoticeByProxyId")));
            }
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Appends a later page with the same duplicate check, rebuilds the adapter over the full list
     * and scrolls to position, the first index this page filled.
     */
    private void resultListSize(JSONArray jsonArray,int position) {
        try {
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("priceId"))){
                    arrayList.add(arrayList.size(),new ModelPriceShow(jsonObject.getInt("priceId")
                            , jsonObject.getInt("userId")
                            ,jsonObject.getInt("proxyId")
                            ,jsonObject.getInt("proxyUserId")
                            ,jsonObject.getString("role")
                            ,jsonObject.getString("roleProxy")
                            ,jsonObject.getString("proxyNameAr")
                            ,jsonObject.getString("proxyNameEn")
                            ,jsonObject.getString("userName")
                            ,jsonObject.getString("priceRiyalType")
                            ,jsonObject.getString("varDate")
                            ,jsonObject.getString("varTime")));
                }
            }
            adapter=new RecyclerShowUpdatePriceAll(ShowUpdatePriceByProxy.this,true,this::setDataUpdatePrice,arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(position);
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    // true when no item with this price id is in the list yet
    private synchronized boolean checkItemArray(int price_id){
        // Scans the whole list for each incoming row, about m times the list size for a page of m
        // rows. An empty list accepts every id.
        if (arrayList.size()>0){
            for (ModelPriceShow modelPriceShow : arrayList) {
                if (modelPriceShow.getPriceId() == price_id) {
                    return false;
                }
            }
            return true;
        }
        else {
            return true;
        }
    }

    /**
     * Handles adapter events whose action word passes CheckAllApp.checkBooStr. setEndList may
     * offer more rows, and setDataProductPriceByAdmin opens the prices of user_id; other words do
     * nothing.
     */
    private void setDataUpdatePrice(String say,String actionLink,int user_id){
        if (CheckAllApp.checkBooStr(say)){
            switch (say){
                case "setEndList":
                    checkEndList();
                    break;
                case "setDataProductPriceByAdmin":
                    setCheckDataProductPriceByAdmin(user_id);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * State 2 is shown only with rows loaded and before NOT_DATA. Otherwise the current state is
     * left unchanged.
     */
    private void checkEndList(){
        if (arrayList.size()>0){
            if (isMoreData){
                setActionConnection(2);
            }
        }
    }

    /**
     * Navigates only for a positive id and only while the proxy-admin check still passes.
     * ShowProductPriceByProxy gets the id encrypted by CheckCrypto under the extra key userId.
     */
    private void setCheckDataProductPriceByAdmin(int userId){
        if (userId>0){
            if (CheckUserActivity.roleProxyAdminOver(ShowUpdatePriceByProxy.this)) {
                Intent intent = new Intent(ShowUpdatePriceByProxy.this, ShowProductPriceByProxy.class);
                intent.putExtra("userId"
                        , CheckCrypto.getEnCrypto(String.valueOf(userId)));
                startActivity(intent);
            }
        }
    }

    /**
     * Sends a state code to CheckViewAction for the four status rows. Codes used here: 0 before a
     * request and after a page, 1 for async id 1, 2 when more can load, 3 on failure, 4 on
     * NOT_DATA.
     */
    private void setActionConnection(int action_result){
        CheckViewAction.checkLinearSend(action_result,linearProgress,linearDetails,linearNotMore,linearNotInternet);
    }
}
