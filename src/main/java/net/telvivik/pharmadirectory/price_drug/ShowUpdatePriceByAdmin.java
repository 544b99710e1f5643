/*
 * Shows an admin a paged list of price updates fetched from the server, loading further pages on
 * request. onCreate installs an adapter over the shared arrayList and sends the first request,
 * with the current list size as the offset. setDataAsync receives the reply and passes a valid
 * body to resultSetDataBusiness, which appends ModelPriceShow rows whose price ids are not already
 * in the list. The adapter reports events back through setDataUpdatePrice, which either arms the
 * next-page load or opens the product-price screen for one user. Every status change goes through
 * setActionConnection as one integer state code.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.ModelGet;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceListByGetId;
import net.telvivik.pharmadirectory.models.ModelPriceShow;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUpdatePriceByAdmin extends AppCompatActivity {

    /**
     * Backing list shared with every adapter this activity creates. Its size is the rowId offset
     * of the next request, so rows are only ever appended; removing rows between requests would
     * shift the offset and refetch or skip rows.
     */
    private final ArrayList<ModelPriceShow> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet,linearNotMore,linearProgress,linearDetails;
    private RecyclerShowUpdatePriceAll adapter;
    /**
     * Becomes false only when the server answers NOT_DATA. checkEndList offers another page only
     * while it is true, and every new request sets it back to true.
     */
    private boolean isMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_price_by_admin);
        recyclerView=findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet=findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails=findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore=findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress=findViewById(R.id.linearProgressShowDataByInternetId);
        new CheckHandleBackPressed(this,1).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(ShowUpdatePriceByAdmin.this));
        // An adapter is installed on the still-empty list so the view has one before any reply
        // arrives. The result methods replace it with a new adapter over the same list on each
        // page.
        adapter=new RecyclerShowUpdatePriceAll(this,true,this::setDataUpdatePrice,arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData=true;
        // First request: the list is empty, so rowId is 0 and the first page is asked for.
        setConnectionDataPrice();
        // Both tappable rows rerun the same request. After a failure this retries the same offset,
        // and after a page it asks for the next one.
        linearNotInternet.setOnClickListener(view -> setConnectionDataPrice());
        linearDetails.setOnClickListener(view -> setConnectionDataPrice());
    }

    private void setConnectionDataPrice(){
        // The role is checked on every request, not only at start. A user below admin gets a toast
        // and the screen closes instead of loading.
        boolean checkUserAdmin=CheckUserActivity.roleAdminOver(ShowUpdatePriceByAdmin.this);
        if (checkUserAdmin){
            // State 0 is shown before sending, and isMoreData is re-armed so a tap after NOT_DATA
            // asks the server again.
            setActionConnection(0);
            isMoreData=true;
            if (CheckAllApp.checkInternetToast(ShowUpdatePriceByAdmin.this)){
                List<ModelGet> modelGets=new ArrayList<>();
                modelGets.add(new ModelGet("userId",String.valueOf(CheckUserActivity.userId(ShowUpdatePriceByAdmin.this))));
                // the current list size is the offset of the next page
                modelGets.add(new ModelGet("rowId",String.valueOf(arrayList.size())));
                // Key 1710 tags this request, and setDataAsync ignores replies with any other key.
                // Example: with 20 rows already loaded the query carries rowId 20 next to the
                // signed-in user's id.
                new SetAsyncDataServiceListByGetId(ShowUpdatePriceByAdmin.this
                        ,this::setDataAsync
                        ,new ModelAsyncData(1710
                        ,new CheckVersionApp(ShowUpdatePriceByAdmin.this).setSitUrl()+"pricingDrugProduct/showUpdatePriceAdminByProxyId.php"
                        ,modelGets)).execute();
            } else {
                // Without a connection nothing is sent and failure state 3 is shown.
                setActionConnection(3);
            }
        } else {
            CheckAllApp.setMesToastLong(ShowUpdatePriceByAdmin.this,getString(R.string.error_not_set_data));
            finish();
        }
    }

    /**
     * Routes a reply by asyncId. 1 maps to state 1, and 2 carries a body to validate and parse. 3,
     * or any id of zero or below, maps to failure state 3. A null reply, another key or another
     * positive id changes nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData){
        if (modelAsyncData!=null)
            if (modelAsyncData.getKeyId()== 1710) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setActionConnection(1);
                            break;
                        case 2:
                            // The body is screened by checkResultRequest first; a rejected body is
                            // handled like a failed request.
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
     * The result field holds either the marker string NOT_DATA or an array of rows. getString also
     * returns text for an array, so the marker test runs first for both shapes. Any other string
     * makes getJSONArray throw, which ends in state 3.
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
                // The size before appending becomes the scroll target. Example: with 20 rows, the
                // new page lands at index 20 onward and the list scrolls to 20. An empty list
                // instead takes the first-page path, which also updates the admin notice.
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
     * Builds the first page by appending each row whose priceId is new, then installs a fresh
     * adapter and updates the admin notice through CheckPrice. A JSONException on a later row
     * leaves the earlier rows in the list, skips the adapter and notice, and sets state 3.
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
            adapter=new RecyclerShowUpdatePriceAll(ShowUpdatePriceByAdmin.this,true,this::setDataUpdatePrice,arrayList);
            recyclerView.setAdapter(adapter);
            CheckPrice.setUpdateNoticeAdmin(ShowUpdatePriceByAdmin.this);
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Appends a later page to the end of the list with the same duplicate check. It then installs
     * a new adapter over the whole list and scrolls to position, the index where this page's first
     * row landed.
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
            adapter=new RecyclerShowUpdatePriceAll(ShowUpdatePriceByAdmin.this,true,this::setDataUpdatePrice,arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(position);
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    // true when no item with this price id is in the list yet
    private synchronized boolean checkItemArray(int price_id){
        // Linear scan for each incoming row, so a page of m rows costs about m times the list
        // size. With an empty list every id counts as new.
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
     * Adapter callback keyed by an action word that must pass CheckAllApp.checkBooStr. setEndList
     * may offer the next page, and setDataProductPriceByAdmin opens the prices of user_id; any
     * other word is ignored.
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
     * Shows state 2 only when at least one row is loaded and NOT_DATA has not been received. An
     * empty list or an exhausted feed leaves the current state unchanged.
     */
    private void checkEndList(){
        if (arrayList.size()>0){
            if (isMoreData){
                setActionConnection(2);
            }
        }
    }

    /**
     * Opens ShowProductPriceByAdmin only for a positive id and only after rechecking the admin
     * role. The id is passed through CheckCrypto.getEnCrypto under the extra key userId.
     */
    private void setCheckDataProductPriceByAdmin(int userId){
        if (userId>0){
            if (CheckUserActivity.roleAdminOver(ShowUpdatePriceByAdmin.this)) {
                Intent intent = new Intent(ShowUpdatePriceByAdmin.this, ShowProductPriceByAdmin.class);
                intent.putExtra("userId"
                        , CheckCrypto.getEnCrypto(String.valueOf(userId)));
                startActivity(intent);
            }
        }
    }

    /**
     * Maps a state code to the four status rows through CheckViewAction. Codes used here: 0 before
     * a request and after a parsed page, 1 for async id 1, 2 when another page can load, 3 on
     * failure, 4 on NOT_DATA.
     */
    private void setActionConnection(int action_result){
        CheckViewAction.checkLinearSend(action_result,linearProgress,linearDetails,linearNotMore,linearNotInternet);
    }
}
