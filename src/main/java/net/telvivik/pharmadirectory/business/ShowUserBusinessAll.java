/*
 * Lists the users attached to one business, fetching them page by page from the server. onCreate
 * reads businessId and starts the first fetch, setDataAsync routes the reply, and
 * resultSetDataBusiness appends rows not yet held before rebinding the adapter. Item actions from
 * the adapter reach setUserBusiness, which opens SetActionUserBusinessBranchFrag for users who
 * pass the business-manager check. The fragment's answer in setActionUserBusinessBranch either
 * reloads the list from the start or finishes the activity. Every view state passes through
 * setActionConnection.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUserBusinessAll extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerShowUserBusinessAll adapter;
    private LinearLayout linearNotInternet,linearDetails, linearNotMore,
           linearProgress;
    /**
     * Rows behind every adapter built here. Its size doubles as the rowId offset of the next
     * request.
     */
    private final ArrayList<ModelUserBusiness> arrayList =new ArrayList<>();

    /**
     * Taken from the intent extras, or 0 without extras, and resent with each request.
     */
    private int businessId;
    /**
     * Cleared only by a NOT_DATA reply and reset to true by each request, so it only decides
     * whether checkEndList reports more rows.
     */
    private boolean isMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_user_business_all);
        CheckAllApp.setWindowInsetsFllScreen(this);

        recyclerView=findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet=findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails=findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore=findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress=findViewById(R.id.linearProgressShowDataByInternetId);

        if (getIntent().getExtras()!=null){
            businessId =getIntent().getExtras().getInt("businessId");
        }else {
            businessId =0;

        }
        new CheckHandleBackPressed(this,2).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setUserBusiness receives both the end-of-list signal and the item actions from this
        // adapter.
        adapter=new RecyclerShowUserBusinessAll(this,this:: setUserBusiness,arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData = true;

        setConnectionUserBusiness(businessId);

        // Both layouts rerun the request with the current list size, covering retry as well as
        // fetching the next page.
        linearNotInternet.setOnClickListener(v -> setConnectionUserBusiness(businessId));
        linearDetails.setOnClickListener(v -> setConnectionUserBusiness(businessId));
    }

    /**
     * State 0 is shown first. If checkInternetToast fails, state 3 is shown and no request is
     * sent.
     */
    private void setConnectionUserBusiness(int businessId){
        setActionConnection(0);
        isMoreData=true;
        if (CheckAllApp.checkInternetToast(this)){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("businessId",String.valueOf(businessId));
            hashMap.put("userId",String.valueOf(new CheckUser(this).userId()));
            // For example, 15 rows held sends rowId "15", asking for the rows after them.
            hashMap.put("rowId",String.valueOf(arrayList.size()));
            hashMap.put("typeSearch","searchAll");
            hashMap.put("strName","");

            CheckVersionApp checkVersionApp = new CheckVersionApp(this);
            // Key 150 lets setDataAsync ignore any reply tagged with another key.
            ModelAsyncData modelAsyncData = new ModelAsyncData(150, checkVersionApp.setSitUrl()+"businesses/userBusinessBranch/showUserBusiness.php", hashMap);
            new SetAsyncDataServiceByHashMap(this,this::setDataAsync,modelAsyncData).execute();
        }else {
            setActionConnection(3);
        }

    }

    /**
     * asyncId 1 gives state 1. asyncId 2 is parsed only after checkResultRequest accepts the body.
     * asyncId 3, or an id of 0 or less, gives state 3. Any other positive id is ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData !=null){
            if (modelAsyncData.getKeyId()==150){
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setActionConnection(1);
                            break;
                        case 2:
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
    }

    /**
     * The string NOT_DATA sets state 4 and stops end-of-list prompts. A non-empty array is
     * appended, an empty one is ignored, and a JSON error gives state 3.
     */
    private void resultSetDataBusiness(String strJSON){
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    setActionConnection(0);
                    // The list size before appending becomes the scroll target, so the user lands
                    // on the first new row.
                    if (arrayList.size() > 0) {
                        resultListSize(jsonArray,arrayList.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        }  catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * First page: adds each row whose userBusinessId is new, then binds a fresh adapter.
     */
    private void resultListSizeZero(JSONArray jsonArray){
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objUser = jsonArray.getJSONObject(i);
                if (checkItemArray(objUser.getInt("userBusinessId"))) {
                    arrayList.add(new ModelUserBusiness(objUser.getInt("userBusinessId"),objUser.getInt("businessId"),
                            objUser.getInt("userId"), objUser.getString("statusUser"), objUser.getString("userFunction"),
                            objUser.getString("resultUser"),objUser.getString("resultUserShowBusiness"), objUser.getString("varDate"), objUser.getString("varTime")));
                }
            }
            adapter = new RecyclerShowUserBusinessAll(this, this::setUserBusiness, arrayList);
            recyclerView.setAdapter(adapter);
        }  catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * With 30 rows held and 10 received, the list scrolls to position 30 after the rebind. A JSON
     * error gives state 3.
     */
    private void resultListSize(JSONArray jsonArray, int rowId){
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objUser = jsonArray.getJSONObject(i);
                if (checkItemArray(objUser.getInt("userBusinessId"))) {
                    arrayList.add(arrayList.size(),new ModelUserBusiness(objUser.getInt("userBusinessId"),objUser.getInt("businessId"),objUser.getInt("userId"), objUser.getString("statusUser"),
                            objUser.getString("userFunction"), objUser.getString("resultUser"),objUser.getString("resultUserShowBusiness"), objUser.getString("varDate"), objUser.getString("varTime")));
                }
            }

            adapter = new RecyclerShowUserBusinessAll(this, this::setUserBusiness, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(rowId);
        }  catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }
    /**
     * Returns false as soon as any held row has this userBusinessId. Duplicates are skipped by a
     * linear scan for each incoming row.
     */
    private synchronized boolean checkItemArray(int userBusinessId){
        if (arrayList.size()>0){
            for (ModelUserBusiness object : arrayList) {
                if (object.getUserBusinessId() == userBusinessId) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Each item action requires a non-null row that passes
     * checkResultUserAdminShowBusinessManager. The fragment then gets the action type, intent id 1
     * and the row in the business-model slot.
     */
    private void setUserBusiness(String strAction,ModelUserBusiness objModelBusinessUser){
        if (CheckAllApp.checkBooStr(strAction)){
            switch (strAction) {
                case "setEndList":
                    checkEndList();
                    break;
                case "setItemUpdateFunctionUser":
                    if (objModelBusinessUser!=null && CheckUserBusiness.checkResultUserAdminShowBusinessManager(this,objModelBusinessUser)){
                        getByFragment(new SetActionUserBusinessBranchFrag(this::setActionUserBusinessBranch, "setTypeUpdateFunctionUserBusiness",0,0,1,"", objModelBusinessUser,null,null));
                    }
                    break;

                case "setItemUpdateStatusUser":
                    if (objModelBusinessUser!=null && CheckUserBusiness.checkResultUserAdminShowBusinessManager(this,objModelBusinessUser)){
                        getByFragment(new SetActionUserBusinessBranchFrag(this::setActionUserBusinessBranch, "setTypeUpdateStatusUserBusiness",0,0,1,"", objModelBusinessUser,null,null));
                    }
                    break;

                case "setItemRemoveStatusUser":
                    if (objModelBusinessUser!=null && CheckUserBusiness.checkResultUserAdminShowBusinessManager(this,objModelBusinessUser)){
                        getByFragment(new SetActionUserBusinessBranchFrag(this::setActionUserBusinessBranch, "setTypeRemoveUserBusinessByAdmin",0,0,1,"", objModelBusinessUser,null,null));
                    }
                    break;
            }
        }
    }

    /**
     * State 2 is set only for a non-empty list while more rows may exist.
     */
    private void checkEndList() {
        if (arrayList.size()>0){
            if (isMoreData){
                setActionConnection(2);
            }
        }
    }

    /**
     * Function and status updates clear the list and bind a new adapter before refetching, so the
     * next request goes out with rowId 0. Removing a user finishes the activity.
     */
    private void setActionUserBusinessBranch(String strAction){
        if (CheckAllApp.checkBooStr(strAction)){
            switch (strAction){
                case "setTypeUpdateFunctionUserBusiness":
                case "setTypeUpdateStatusUserBusiness":
                    setActionConnection(0);
                    isMoreData=true;
                    arrayList.clear();
                    adapter=new RecyclerShowUserBusinessAll(this,this:: setUserBusiness,arrayList);
                    recyclerView.setAdapter(adapter);
                    setConnectionUserBusiness(businessId);
                    break;
                case "setTypeRemoveUserBusinessByAdmin":
                    finish();
                    break;
            }
        }
    }

    /**
     * The action fragment replaces whatever is in the frame; null is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowUserBusinessAllId, fragment).commit();
        }
    }
    /**
     * Forwards the state code with the four layouts in a fixed order: 0 at request start or on
     * data, 1 for asyncId 1, 2 at end of list, 3 on failure, 4 for NOT_DATA.
     */
    private void setActionConnection(int typeView){
        CheckViewAction.checkLinearSend(typeView,linearProgress,linearDetails,linearNotMore,linearNotInternet);
    }
}
