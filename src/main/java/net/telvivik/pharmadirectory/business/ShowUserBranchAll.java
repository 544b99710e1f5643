/*
 * Shows the users attached to one business branch as a list loaded page by page from the server.
 * onCreate reads the ids from the launching intent, binds an adapter to the shared arrayList and
 * sends the first request. setDataAsync receives the reply, and resultSetDataBusiness appends rows
 * not yet held and rebinds the adapter. The adapter calls back into setUserBranch, which either
 * marks the end of the list or, after a permission check, opens SetActionUserBusinessBranchFrag.
 * That fragment answers through setActionUserBusinessBranch, which reloads from the first row or
 * closes the screen.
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
import net.telvivik.pharmadirectory.models.ModelUserBranch;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUserBranchAll extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerShowUserBranchAll adapter;
    private LinearLayout linearNotInternet,linearDetails, linearNotMore,
            linearProgress;
    /**
     * Rows shown by the adapter. Each adapter instance is built on this same list, and its size is
     * sent as rowId so the server returns the page after the rows already held.
     */
    private final ArrayList<ModelUserBranch> arrayList =new ArrayList<>();

    /**
     * Read from the intent extras, or 0 when there are none. businessId and branchId go out with
     * every request, and intentId is passed on to the action fragment.
     */
    private int businessId,branchId,intentId;
    /**
     * Only a NOT_DATA reply sets this false, and every new request sets it back to true. So it
     * only gates checkEndList until the next request.
     */
    private boolean isMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_user_branch_all);
        CheckAllApp.setWindowInsetsFllScreen(this);

        recyclerView=findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet=findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails=findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore=findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress=findViewById(R.id.linearProgressShowDataByInternetId);

        if (getIntent().getExtras()!=null){
            businessId =getIntent().getExtras().getInt("businessId");
            branchId =getIntent().getExtras().getInt("branchId");
            intentId =getIntent().getExtras().getInt("intentId");
        }else {
            businessId =0;
            branchId =0;
            intentId =0;
        }
        new CheckHandleBackPressed(this,2).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the end of the list and item actions through setUserBranch. Later
        // row changes replace the adapter instead of notifying it.
        adapter=new RecyclerShowUserBranchAll(this,this:: setUserBranch,arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData = true;

        setConnectionUserBusiness(businessId, branchId);
        // Tapping either layout repeats the request with the current list size as offset, which
        // serves both as retry and as loading the next page.
        linearNotInternet.setOnClickListener(v -> setConnectionUserBusiness(businessId, branchId));
        linearDetails.setOnClickListener(v -> setConnectionUserBusiness(businessId, branchId));
    }

    /**
     * Shows state 0 before checking connectivity. Without a connection it shows state 3 and sends
     * nothing.
     */
    private void setConnectionUserBusiness(int businessId, int branchId){
        setActionConnection(0);
        isMoreData=true;
        if (CheckAllApp.checkInternetToast(this)){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("businessId",String.valueOf(businessId));
            hashMap.put("branchId",String.valueOf(branchId));
            hashMap.put("userId",String.valueOf(new CheckUser(this).userId()));
            // Paging offset: with 20 rows held, rowId is "20" and the reply should start after
            // them.
            hashMap.put("rowId",String.valueOf(arrayList.size()));
            hashMap.put("typeSearch","searchAll");
            hashMap.put("strName","");

            CheckVersionApp checkVersionApp = new CheckVersionApp(this);
            // Key 150 is checked again in setDataAsync, so replies carrying any other key are
            // ignored.
            ModelAsyncData modelAsyncData = new ModelAsyncData(150, checkVersionApp.setSitUrl()+"businesses/userBusinessBranch/showUserBranch.php", hashMap);
            new SetAsyncDataServiceByHashMap(this,this::setDataAsync,modelAsyncData).execute();
        }else {
            setActionConnection(3);
        }

    }

    /**
     * Dispatches on asyncId. 1 sets state 1. 2 is a finished reply whose body must pass
     * checkResultRequest before it is parsed. 3, or any id of 0 or less, sets state 3. Other
     * positive ids leave the view as it is.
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
     * "result" is either the string NOT_DATA, which stops paging and sets state 4, or an array of
     * rows. An empty array changes nothing, and any JSON error sets state 3.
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
                    // Both paths append and rebind; only appending to a list that already has rows
                    // also scrolls to the first new row.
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
     * Fills the empty list from the reply, skipping any userBranchId already present, then binds a
     * fresh adapter. A JSON error sets state 3.
     */
    private void resultListSizeZero(JSONArray jsonArray){
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objUser = jsonArray.getJSONObject(i);
                if (checkItemArray(objUser.getInt("userBranchId"))) {
                    arrayList.add(new ModelUserBranch(objUser.getInt("userBranchId"), objUser.getInt("branchId"),
                            objUser.getInt("businessId"), objUser.getInt("userId"), objUser.getString("statusUser"),
                            objUser.getString("userFunction"), objUser.getString("resultUser"),objUser.getString("resultUserShowBusiness"),
                            objUser.getString("resultUserShowBranch"), objUser.getString("varDate"), objUser.getString("varTime")));
                }
            }
            adapter = new RecyclerShowUserBranchAll(this, this::setUserBranch, arrayList);
            recyclerView.setAdapter(adapter);
        }  catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * rowId is the list size before the append, so with 20 rows held and 10 received, the view
     * scrolls to position 20, the first new row.
     */
    private void resultListSize(JSONArray jsonArray, int rowId){
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objUser = jsonArray.getJSONObject(i);
                if (checkItemArray(objUser.getInt("userBranchId"))) {
                    arrayList.add(arrayList.size(),new ModelUserBranch(objUser.getInt("userBranchId"), objUser.getInt("branchId"),
                            objUser.getInt("businessId"), objUser.getInt("userId"), objUser.getString("statusUser"),
                            objUser.getString("userFunction"), objUser.getString("resultUser"),objUser.getString("resultUserShowBusiness"),
                            objUser.getString("resultUserShowBranch"), objUser.getString("varDate"), objUser.getString("varTime")));
                }
            }

            adapter = new RecyclerShowUserBranchAll(this, this::setUserBranch, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(rowId);
        }  catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }
    /**
     * Returns true when no held row has this userBranchId, so a row repeated within a page or
     * across pages is added once. The scan is linear in the list size for each incoming row.
     */
    private synchronized boolean checkItemArray(int userBranchId){
        if (arrayList.size()>0){
            for (ModelUserBranch object : arrayList) {
                if (object.getUserBranchId() == userBranchId) {
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * The three item actions open the fragment only when CheckUserBusiness grants business-admin
     * or branch-manager rights for this row. The action type, intentId and the row are passed in
     * the branch-model slot.
     */
    private void setUserBranch(String strAction,ModelUserBranch objModelBusinessUser){
        if (CheckAllApp.checkBooStr(strAction)){
            switch (strAction) {
                case "setEndList":
                    checkEndList();
                    break;
                case "setItemUpdateFunctionUser":
                    if (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(this,objModelBusinessUser)||
                            CheckUserBusiness.checkResultUserAdminShowBranchManager(this,objModelBusinessUser)){
                        getByFragment(new SetActionUserBusinessBranchFrag(this::setActionUserBusinessBranch, "setTypeUpdateFunctionUserBranch",0,0, intentId,"", null,objModelBusinessUser,null));
                    }
                    break;

                case "setItemUpdateStatusUser":
                    if (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(this,objModelBusinessUser)||
                            CheckUserBusiness.checkResultUserAdminShowBranchManager(this,objModelBusinessUser)){
                        getByFragment(new SetActionUserBusinessBranchFrag(this::setActionUserBusinessBranch, "setTypeUpdateStatusUserBranch",0,0, intentId,"", null,objModelBusinessUser,null));
                    }
                    break;

                case "setItemRemoveStatusUser":
                    if (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(this,objModelBusinessUser)||
                            CheckUserBusiness.checkResultUserAdminShowBranchManager(this,objModelBusinessUser)){
                        getByFragment(new SetActionUserBusinessBranchFrag(this::setActionUserBusinessBranch, "setTypeRemoveUserBranchByAdmin",0,0, intentId,"", null,objModelBusinessUser,null));
                    }
                    break;
            }
        }
    }

    /**
     * Sets state 2 only when rows are held and more may follow. An empty list, or a NOT_DATA
     * reply, suppresses it.
     */
    private void checkEndList() {
        if (arrayList.size()>0){
            if (isMoreData){
                setActionConnection(2);
            }
        }
    }

    /**
     * After a function or status update, the list is cleared and a new adapter is bound before
     * refetching, so rowId returns to 0 and the whole list reloads. Removing a user closes this
     * screen.
     */
    private void setActionUserBusinessBranch(String strAction){
        if (CheckAllApp.checkBooStr(strAction)){
            switch (strAction){
                case "setTypeUpdateFunctionUserBranch":
                case "setTypeUpdateStatusUserBranch":
                    setActionConnection(0);
                    isMoreData=true;
                    arrayList.clear();
                    adapter=new RecyclerShowUserBranchAll(this,this:: setUserBranch,arrayList);
                    recyclerView.setAdapter(adapter);
                    setConnectionUserBusiness(businessId, branchId);
                    break;
                case "setTypeRemoveUserBranchByAdmin":
                    finish();
                    break;
            }
        }
    }

    /**
     * Replaces whatever occupies the frame, so at most one action fragment is shown. A null
     * fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameShowUserBranchAllId, fragment).commit();
        }
    }
    /**
     * All view states go through here, with the four layouts always passed in this order. Codes
     * used: 0 at request start or on data, 1 for asyncId 1, 2 at the end of the list, 3 on
     * failure, 4 when no data is left.
     */
    private void setActionConnection(int typeView){
        CheckViewAction.checkLinearSend(typeView,linearProgress,linearDetails,linearNotMore,linearNotInternet);
    }

}
