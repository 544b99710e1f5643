/*
 * Activity that searches users by name or email and opens an invitation form for a chosen user on
 * a given business and branch. A submitted query passes through checkViewSearch, which clears the
 * list when the text changed. setShowDataUser then posts a paged request whose rowId is the
 * current list size. setDataAsync routes the reply by async id, and resultSetDataBusiness appends
 * new rows without repeating a userId and rebuilds the adapter. Adapter callbacks open a profile,
 * show SetActionUserBusinessBranchFrag for an invitation, or mark the end of the list; the
 * activity finishes once that fragment reports the invitation.
 */
package net.telvivik.pharmadirectory.business;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SearchView;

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
import net.telvivik.pharmadirectory.models.ModelUser;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;
import net.telvivik.pharmadirectory.setting.user.RecyclerShowDataUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewInvitationByShowUser extends AppCompatActivity {
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;
    private SearchView searchView;
    private RecyclerView recyclerView;
    private RecyclerShowDataUser adapter;
    /**
     * Holds every loaded user across pages; only a changed query clears it.
     */
    private final ArrayList<ModelUser> arrayListUser = new ArrayList<>();
    /**
     * strNameSearch holds the last accepted query and starts empty; invitationType comes from the
     * intent.
     */
    private String strNameSearch,invitationType;
    /**
     * Becomes false once the reply is NOT_DATA; read by checkEndList.
     */
    private boolean isMoreData;
    /**
     * Ids from the intent extras; each is 0 when no extras are present.
     */
    private int businessId,branchId,intentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_invitation_by_show_user);
        CheckAllApp.setWindowInsetsFllScreen(this);

        searchView = findViewById(R.id.searchViewAddNewInvitationByShowUserId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // Missing extras fall back to zeros and an empty type, and these values still reach the
        // invitation check and the form.
        if (getIntent().getExtras()!=null){
            businessId = getIntent().getExtras().getInt("businessId");
            branchId = getIntent().getExtras().getInt("branchId");
            intentId = getIntent().getExtras().getInt("intentId");
            invitationType = getIntent().getExtras().getString("invitationType");
        }else{
            businessId = 0;
            branchId = 0;
            intentId = 0;
            invitationType = "";
        }

        new CheckHandleBackPressed(this, 2).appBackPressed();

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Only submit triggers a search; text changes return false and do nothing.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                setQueryViewSearch();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // First adapter over the empty list; the result methods replace it after each page.
        adapter = new RecyclerShowDataUser(this, this::setUserItemRecycler,arrayListUser,"setShowItemEmail",
                getString(R.string.sand_admin_user),R.drawable.ic_add_circle_black);
        recyclerView.setAdapter(adapter);

        isMoreData = true;
        strNameSearch = "";
        // Tapping either panel repeats the search; when the query is unchanged the list is kept,
        // so this loads the next page.
        linearNotInternet.setOnClickListener(view -> setQueryViewSearch());
        linearDetails.setOnClickListener(view->setQueryViewSearch());


    }


    /**
     * rowId is the number of users already loaded and acts as the page offset: with 20 rows shown,
     * the request sends "20". Key 150 tags the request, and setDataAsync handles only replies with
     * that key. Without a connection, state 3 is shown and nothing is sent.
     */
    private void setShowDataUser(String strNameSearch){
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> hashMap = new HashMap<>();
            CheckUser checkUser = new CheckUser(this);
            hashMap.put("userId",String.valueOf(checkUser.userId()));
            hashMap.put("rowId", String.valueOf(arrayListUser.size()));
            hashMap.put("typeSearch", "resultSearchByNameEmailUserNotUserId");
            hashMap.put("strName",strNameSearch);
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(150,
                    new CheckVersionApp(this).setSitUrl() + "checkUser/searchShowAllUsers.php",
                    hashMap)).execute();
        }else{
            setActionConnection(3);
        }
    }

    /**
     * Async ids 1 and 3 map straight to states 1 and 3, and ids of 0 or below give state 3. Id 2
     * carries the body, which is parsed only when CheckAllApp.checkResultRequest accepts it. A
     * null model or another key is ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData){
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {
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

    /**
     * The "result" field is either the text NOT_DATA, which ends paging and shows state 4, or an
     * array of users. An empty array changes nothing. A first page goes to resultListSizeZero, and
     * later pages go to resultListSize with the old size as the scroll target.
     */
    private void resultSetDataBusiness(String strResultJSON){
        try {
            JSONObject object = new JSONObject(strResultJSON);
            if (object.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                if (object.getJSONArray("result").length()>0){
                    JSONArray jsonArray = object.getJSONArray("result");
                    setActionConnection(0);
                    if (arrayListUser.size()>0){
                        resultListSize(jsonArray,arrayListUser.size());
                    }else{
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
     * Builds the first page; checkItemArray still runs, so a reply that repeats a userId adds it
     * once. A missing field throws, shows state 3 and keeps the rows already added.
     */
    private void resultListSizeZero(JSONArray jsonArray){
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("userId"))) {
                    arrayListUser.add(new ModelUser(jsonObject.getInt("userId"),
                            jsonObject.getInt("proxyUserId"),
                            jsonObject.getString("userName"),
                            jsonObject.getString("userEmail"),
                            jsonObject.getString("imageUser"),
                            jsonObject.getString("role"),
                            jsonObject.getString("roleProxy")));
                }
            }
            adapter = new RecyclerShowDataUser(this, this::setUserItemRecycler,arrayListUser,"setShowItemEmail",
                    getString(R.string.sand_admin_user),R.drawable.ic_add_circle_black);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }


    /**
     * Appends at the end, rebuilds the adapter and scrolls to listSize, the first new row: with an
     * old size of 20, row 20 is brought into view.
     */
    private void resultListSize(JSONArray jsonArray,int listSize){
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("userId"))) {
                    arrayListUser.add(arrayListUser.size(), new ModelUser(jsonObject.getInt("userId"),
                            jsonObject.getInt("proxyUserId"),
                            jsonObject.getString("userName"),
                            jsonObject.getString("userEmail"),
                            jsonObject.getString("imageUser"),
                            jsonObject.getString("role"),
                            jsonObject.getString("roleProxy")));
                }
            }
            adapter = new RecyclerShowDataUser(this, this::setUserItemRecycler,arrayListUser,"setShowItemEmail",
                    getString(R.string.sand_admin_user),R.drawable.ic_add_circle_black);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(listSize);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Scans the list linearly by userId and returns false for an id already present, so each user
     * appears once.
     */
    private synchronized boolean checkItemArray(int userId) {
        if (arrayListUser.size() > 0) {
            for (ModelUser modelUser : arrayListUser) {
                if (modelUser.getUserId() == userId) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    private void setQueryViewSearch(){
        if (checkViewSearch()){
            setActionConnection(0);
            isMoreData = true;
            setShowDataUser(strNameSearch);
        }
    }

    /**
     * A blank query shows a toast and stops. When a previous query exists and the new text
     * differs, such as "ali" then "sam", the list is emptied so the next request starts at rowId
     * 0; the same text keeps the rows and fetches more.
     */
    private boolean checkViewSearch(){
        if (CheckAllApp.checkBooStr(searchView.getQuery().toString().trim())){
            if (CheckAllApp.checkBooStr(strNameSearch)){
                if (!strNameSearch.equals(searchView.getQuery().toString().trim())){

                    arrayListUser.clear();
                    adapter = new RecyclerShowDataUser(this, this::setUserItemRecycler,arrayListUser,"setShowItemEmail",
                            getString(R.string.sand_admin_user),R.drawable.ic_add_circle_black);
                    recyclerView.setAdapter(adapter);
                }
            }
            strNameSearch = searchView.getQuery().toString().trim();
            return true;
        }else{
            CheckAllApp.setMesToastLong(this,getString(R.string.inter_search));
            return false;
        }
    }

    /**
     * setButByAction opens the invitation form only for a positive userId, and only when
     * CheckDataBusiness.checkInvitationType accepts the business, branch and type.
     */
    private void setUserItemRecycler(String typeAction,String typeView, int itemId,ModelUser modelUser){
        if (CheckAllApp.checkBooStr(typeAction)) {
            switch (typeAction) {
                case "setShowById":
                    if (CheckAllApp.checkBooStr(typeView) && typeView.equals("setShowItemEmail") && itemId > 0) {
                        CheckProfileUser.setIntentShowProfileUserByPerson(this, itemId);
                    }
                    break;
                case "setButByAction":
                    if (CheckAllApp.checkBooStr(typeView) && typeView.equals("setShowItemEmail") && modelUser!=null
                            && modelUser.getUserId()>0 && CheckDataBusiness.checkInvitationType(businessId,
                            branchId,invitationType)) {
                        SetActionUserBusinessBranchFrag actionUserBusinessBranchFrag =
                        new SetActionUserBusinessBranchFrag(this::setActionUserBusinessBranch,
                                "setTypeAddNewInvitation",businessId,branchId,intentId,invitationType,null,null,
                                modelUser);
                        getByFragment(actionUserBusinessBranchFrag);
                    }
                    break;
                case "setEndList":
                    checkEndList();
                    break;
            }
        }
    }

    /**
     * Switches to state 2 only when rows exist and more data may follow; no request is sent here.
     */
    private void checkEndList() {
        if (arrayListUser.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * Closes the activity once the child form reports "setTypeAddNewInvitation"; other actions
     * leave it open.
     */
    private void setActionUserBusinessBranch(String strAction) {
        if (CheckAllApp.checkBooStr(strAction)) {
            if (strAction.equals("setTypeAddNewInvitation")) {
                finish();
            }
        }
    }

    private void getByFragment(Fragment frag) {
        if (frag != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameAddNewInvitationByShowUserId, frag).commit();
        }
    }

    /**
     * Every panel change in this activity goes through this one call, with a state number from 0
     * to 4.
     */
    private void setActionConnection(int valueNum) {
        CheckViewAction.checkLinearSend(valueNum, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }
}
