/*
 * Lists the users who share the current user's proxy, loaded page by page from a server, and lets
 * a proxy admin update or remove their roles. onCreate wires the views, the adapter and the search
 * box, then calls setGetConnectionData. That method posts the user ids and the current row count,
 * and setDataAsync handles the reply. resultShowAllAdminOverProxy parses the JSON and appends new
 * rows to the shared arrayList, then rebuilds the adapter. The adapter and the update fragment
 * report back through onUserProxyUpdate with a string key. That key can open the fragment, mark
 * the end of the list, or clear the list and reload it.
 */
package net.telvivik.pharmadirectory.setting.company;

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
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUserProxy extends AppCompatActivity {

    // 1- making variable
    private RecyclerView recyclerView;
    private SearchView searchAdminOverProxyUser;
    /**
     * The single backing list for every page loaded so far. Search filters a copy of it, and
     * afterResultJsonOK empties it before a reload.
     */
    private final ArrayList<ModelGeneral> arrayList = new ArrayList<>();
    private RecyclerAdapterALLShow adapter;
    /**
     * Set to false when the server answers NOT_DATA, and back to true on each new request.
     * checkEndList reads it.
     */
    private boolean isMoreData;
    /**
     * These four layouts are only switched through setActionConnection, which passes a numeric
     * state to CheckViewAction.
     */
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_user_proxy);

        // 1- making search view
        searchAdminOverProxyUser = findViewById(R.id.searchViewShowAdminOverRoleProxyByUserProxyId);
        // 2-  create ID Recycler
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        // 3- making LinearLayout
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        // 1-Use Interface From Check Back Pressed
        CheckHandleBackPressed checkHandleBackPressed = new CheckHandleBackPressed(this, 2);
        checkHandleBackPressed .appBackPressed();
        // 1-making layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // 1- make adapter
        adapter = new RecyclerAdapterALLShow(this, this::onUserProxyUpdate, arrayList);
        recyclerView.setAdapter(adapter);
        // 1- making search for search view
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchAdminOverProxyUser.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchAdminOverProxyUser.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke. Returning false lets the SearchView keep its default
                // handling.
                setSearchArray(s);
                return false;
            }
        });

        // 1- is Has More Data
        isMoreData = true;
        // Tapping either the no-connection layout or the details layout repeats the request with
        // the current row count, so the same call serves as both retry and load-more.
        linearNotInternet.setOnClickListener(v -> setGetConnectionData());
        linearDetails.setOnClickListener(v -> setGetConnectionData());
        setGetConnectionData();

    }

    private void setGetConnectionData() {
        // The state is reset to 0 before the internet check, so a failed check then switches it to
        // 3.
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(this).userId()));
            hashMap.put("proxyUserId", String.valueOf(new CheckUser(this).proxyUserId()));
            // Sends how many rows the list already holds, e.g. "0" on first load or "15" after
            // fifteen rows.
            hashMap.put("rowSize", String.valueOf(arrayList.size()));
            // Request key 150 is checked again in setDataAsync, so only replies to this request
            // are handled there.
            new SetAsyncDataServiceByHashMap(ShowUserProxy.this,
                    ShowUserProxy.this::setDataAsync,
                    new ModelAsyncData(150, new CheckVersionApp(this).setSitUrl()+"checkUserProxy/showRoleProxyByAdminOverProxy.php", hashMap)
            ).execute();
        }else setActionConnection(3);
    }


    // create Interface for add or update or delete Item
    private void onUserProxyUpdate(ModelProProxy proProxyModel) {
        // Serves as the single callback for both the adapter and
        // SetUpdateOrRemoveRoleProxyByAdminProxyFrag.
        onSetUserProxySearch(proProxyModel);
    }

    private void onSetUserProxySearch(ModelProProxy proProxyModel) {
        // Ignores a null model or one whose key fails checkBooStr.
        if (proProxyModel !=null && CheckAllApp.checkBooStr(proProxyModel.getStrKey())){
            switch (proProxyModel.getStrKey()){
                // Both success and error from the fragment lead to a full reload, so the list
                // matches the server either way.
                case "setOkSendDone":
                case "setErrorData":
                    // Return Home
                    afterResultJsonOK();
                    break;
                case "setEndList":
                    // when End List
                    // check Item If Greater return Zero
                    checkEndList();
                    break;
                case "updateOkRoleProxyByProxyAdmin":
                    // Check Role User Proxy
                    if (new CheckUser(this).roleProxyAdmin()){
                        // start fragment update
                        getByFragment(new SetUpdateOrRemoveRoleProxyByAdminProxyFrag(this::onUserProxyUpdate, proProxyModel));
                    }
                    break;
                case "deleteOkRoleProxyByProxyAdmin":
                    // Check Role User Proxy
                    if (new CheckUser(this).roleProxyAdmin()){
                        // Check User Id Not Delete My Role Proxy
                        if (proProxyModel.getId1() != new CheckUser(this).userId()){
                            getByFragment(new SetUpdateOrRemoveRoleProxyByAdminProxyFrag(this::onUserProxyUpdate, proProxyModel));
                        }else CheckAllApp.setMesToastLong(this, getString(R.string.your_delete_role_proxy));
                    }
                    break;
            }
        }
    }

    // create Async to get data from server
    private void setDataAsync(ModelAsyncData s) {
        // A null reply or a reply with another key is ignored and leaves the view state unchanged.
        if (s !=null){
            if (s.getKeyId() == 150){
                // An async id of 0 or below is treated as a failure (state 3). Positive ids other
                // than 1, 2 and 3 fall through and change nothing.
                if (s.getAsyncId() > 0){
                    switch (s.getAsyncId()){
                        case 1:
                            // no Connection
                            setActionConnection(1);
                            break;
                        case 2:
                            // result json
                            if (CheckAllApp.checkResultRequest(s.getStrJSON())){
                                // start json
                                resultShowAllAdminOverProxy(s.getStrJSON());
                            }else {
                                // error in json
                                setActionConnection(3);
                            }
                            break;
                        case 3:
                            // Error Post In Connection
                            setActionConnection(3);
                            break;
                    }
                }else setActionConnection(3);
            }
        }
    }
    // create method to read all admin over proxy from json
    private void resultShowAllAdminOverProxy(String s1) {
        try {
            JSONObject jsonObject = new JSONObject(s1);
            // 4- check If Not Data
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                // 1- Not
                isMoreData = false;
                setActionConnection(4);
            }
            else if (jsonObject.getJSONArray("result").length() > 0){
                // 1- Has Data
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                setActionConnection(0);
                // Clearing the query fires onQueryTextChange, which filters the old list with an
                // empty string. The adapter built after the append then replaces that result.
                searchAdminOverProxyUser.setQuery("", true);
                // An empty list gets a fresh adapter. A non-empty list also records the old size
                // so the view can scroll to the first new row.
                if (arrayList.size() > 0){
                    resultListSize(jsonArray, arrayList.size());
                }else {
                    resultListSizeZero(jsonArray);
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i =0; i < jsonArray.length(); i++){
                JSONObject js = jsonArray.getJSONObject(i);
                // A row is kept only if its proxyId equals the current user's proxy and its userId
                // is not yet listed. The check runs after each add, so duplicates within the same
                // page are dropped too.
                if (new CheckUser(this).proxyUserId() == js.getInt("proxyId") && checkItemArray(js.getInt("userId"))){
                    // The ModelInt holds userId, then proxyId. onSetUserProxySearch later compares
                    // that first id against the logged-in user.
                    arrayList.add(new ModelGeneral(
                            new ModelInt(js.getInt("userId"), js.getInt("proxyId")),
                            new ModelStr(
                                    js.getString("userName"),
                                    js.getString("emailUser"),
                                    js.getString("imgUser"),
                                    js.getString("roleProxy"),
                                    js.getString("branchProxyName"),
                                    js.getString("functionProxyName")))
                    );
                }
            }
            // Add To Adapter
            adapter = new RecyclerAdapterALLShow( ShowUserProxy.this, ShowUserProxy.this::onUserProxyUpdate, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray, int size) {
        try {
            for (int i =0; i < jsonArray.length(); i++){
                JSONObject js = jsonArray.getJSONObject(i);
                if (new CheckUser(this).proxyUserId() == js.getInt("proxyId") && checkItemArray(js.getInt("userId"))){
                // Inserting at arrayList.size() appends. New rows follow the rows of earlier
                // pages.
                arrayList.add(arrayList.size(), new ModelGeneral(
                        new ModelInt(js.getInt("userId"), js.getInt("proxyId")),
                        new ModelStr(
                                js.getString("userName"),
                                js.getString("emailUser"),
                                js.getString("imgUser"),
                                js.getString("roleProxy"),
                                js.getString("branchProxyName"),
                                js.getString("functionProxyName")))
                );
                }
            }
            // Add To Adapter
            adapter = new RecyclerAdapterALLShow( ShowUserProxy.this, ShowUserProxy.this::onUserProxyUpdate, arrayList);
            recyclerView.setAdapter(adapter);
            // Scroll to Position
            recyclerView.scrollToPosition(size);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns true when no existing row has this id as its first id. This includes an empty list,
     * e.g. id 7 against rows {3, 7} gives false.
     */
    private synchronized boolean checkItemArray(int id) {
        if (arrayList.size() > 0){
            for (ModelGeneral generalModel : arrayList){
                if (generalModel.getModelInt().getId1() == id)return false;
            }
            return true;
        }else return true;
    }

    // clear list and reload data from server
    private void afterResultJsonOK() {
        // Emptying the list first makes the next request send rowSize 0, so the server is asked
        // again from the first row.
        arrayList.clear();
        adapter = new RecyclerAdapterALLShow( ShowUserProxy.this, ShowUserProxy.this::onUserProxyUpdate, arrayList);
        recyclerView.setAdapter(adapter);
        setGetConnectionData();
    }
    // method to search
    private void setSearchArray(String s) {
        // Builds a filtered copy. The adapter shows the copy while arrayList stays whole, so
        // clearing the query restores every row.
        ArrayList<ModelGeneral> arr = new ArrayList<>();
        for (ModelGeneral g : arrayList){
           // Matches the query against the first two string fields of each row.
           if (CheckSearchContains.checkContainsStrListParamString(
                   s,
                   g.getModelStr().getName1(),
                   g.getModelStr().getName2())
           )arr.add(g);
        }
        adapter = new RecyclerAdapterALLShow( ShowUserProxy.this, ShowUserProxy.this::onUserProxyUpdate, arr);
        recyclerView.setAdapter(adapter);
    }

    // make method to return fragment
    private void getByFragment(Fragment fragment) {
        // A null fragment is ignored. A non-null one replaces whatever fragment is in the frame.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameShowUserProxyFragId, fragment)
                    .commit();
        }
    }
    // 1- create method to check this is The End
    private void checkEndList() {
        // Check Item - if IsMoreData is True
        if (arrayList.size() > 0 && isMoreData){
            // Ok Item More Than Zero
            setActionConnection(2);
        }
    }

    // create method for make view visible or gone
    private void setActionConnection(int i) {
        // The state number comes first, followed by the four layouts in this fixed order. The
        // states used here are 0 at request start, 1 for no connection, 2 at the end of the list,
        // 3 on errors and 4 for no more data.
        CheckViewAction.checkLinearSend(
                i,
                linearProgress,
                linearDetails,
                linearNotMore,
                linearNotInternet);
    }
}
