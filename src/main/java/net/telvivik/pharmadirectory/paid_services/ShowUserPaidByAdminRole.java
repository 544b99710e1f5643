/*
 * An admin screen that searches paid-role user records on a server, shows them page by page in a
 * RecyclerView, and lets the admin activate, disable or delete a record's paid role. The spinner
 * picks a search mode, which sets typeSearch and userNameRolePriceUser. setConnectionData posts
 * these with the current list size as an offset under key 150, and setDataAsync sends the reply to
 * the parsers, which append only records whose priceId is not already listed. Role actions arrive
 * as string keys through onPaidServices, are confirmed in a dialog, and are sent under key 250,
 * whose reply goes to the embedded fragment. checkFrag records whether the fragment panel or the
 * list panel is showing, so back press closes the panel before it leaves the screen.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onPaidServices is the one string-keyed entry point for events from the list and the fragment;
 * any key it does not know is ignored.
 */
public class ShowUserPaidByAdminRole extends AppCompatActivity implements InterPaidServices{

    /**
     * List panel, shown whenever the fragment panel is hidden and hidden whenever it is shown.
     */
    private LinearLayout linearShowNewOrder;
    /**
     * The "New" count comes from the first record of a first-page reply; the "Old" count comes
     * from CheckPaidUser once, in onCreate.
     */
    private TextView textRowUserPriceActiveNew, textRowUserPriceActiveOld;
    private Spinner spinnerTypeOrder;
    private SearchView searchView;
    private RecyclerView recyclerView;
    /**
     * These four panels are always switched together by setActionConnection. Tapping the
     * not-internet or details panel resends the current search.
     */
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;

    private LinearLayout linearSetUpdateRolePaidUserByAdminFrag;
    private SetUpdateRolePaidUserByAdminFrag setUpdateRolePaidUserByAdminFrag;
    /**
     * True only while the fragment panel is visible; setFragmentBackPressed reads it to decide
     * between closing the panel and finishing.
     */
    private boolean checkFrag;

    private ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Replaced with a new instance on every list change instead of being notified.
     */
    private RecyclerSearchPaidRoleUserByAdmin adapter;
    /**
     * Cleared only when the server answers NOT_DATA; checkEndList offers more rows only while it
     * is true.
     */
    private boolean isMoreData;
    /**
     * The single backing list handed to each new adapter. Its size doubles as the paging offset
     * sent as rowId.
     */
    private final ArrayList<ModelGeneral> arrayList = new ArrayList<>();

    private String userNameRolePriceUser; //search text , userPriceActive , userPriceExpired , userPriceDisabled
    private String typeSearch;//searchByName , searchAll , searchByRolePriceUser


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_user_paid_by_admin_role);

        linearShowNewOrder  = findViewById(R.id.linearShowPaidUserRoleByAdminId);
        textRowUserPriceActiveNew  = findViewById(R.id.textRowUserPriceActiveNewShowPaidUserRoleByAdminId);
        textRowUserPriceActiveOld  = findViewById(R.id.textRowUserPriceActiveOldShowPaidUserRoleByAdminId);
        LinearLayout linearShowAnnualRenewal = findViewById(R.id.linearShowAnnualRenewalShowUserPaidByAdminId);

        spinnerTypeOrder = findViewById(R.id.spinnerSearchSpinnerViewForeId);
        searchView = findViewById(R.id.searchSearchSpinnerViewForeId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        linearSetUpdateRolePaidUserByAdminFrag = findViewById(R.id.linearSetUpdateRolePaidUserByAdminFragId);

         // Back presses run setFragmentBackPressed instead of the default finish.
         new CheckOnBackPressed(ShowUserPaidByAdminRole.this, this::setFragmentBackPressed).appBackPressed();

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setQueryViewSearch();
                // Returning false lets SearchView also perform its default submit handling with
                // the searchable info set above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Found in the layout rather than added; it receives key-250 replies and the record picked
        // for editing.
        setUpdateRolePaidUserByAdminFrag = (SetUpdateRolePaidUserByAdminFrag) getSupportFragmentManager().findFragmentById(R.id.fragSetUpdateRolePaidUserByAdminFragId);

        recyclerView.setLayoutManager(new LinearLayoutManager(ShowUserPaidByAdminRole.this));
        adapter = new RecyclerSearchPaidRoleUserByAdmin(ShowUserPaidByAdminRole.this, arrayList);
        recyclerView.setAdapter(adapter);

        checkFrag = false;

        adapterSpinner = ArrayAdapter.createFromResource(this, R.array.type_search_paid_admin, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTypeOrder.setAdapter(adapterSpinner);
        spinnerTypeOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                getResultSearchType((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first entry, which getResultSearchType treats as "no action".
                spinnerTypeOrder.setSelection(0);
            }
        });

        setTextRowUserPriceActiveOld();

        isMoreData = true;

        // Start in name-search mode with empty text, matching the visible search box; nothing
        // loads until a query is submitted.
        userNameRolePriceUser = "";
        typeSearch = "searchByName";

        searchView.setQueryHint(getString(R.string.text_search_phone_code));
        searchView.setVisibility(View.VISIBLE);

        // A retry reuses the current mode and text. Because rowId is the list size, it continues
        // from the rows already loaded.
        linearNotInternet.setOnClickListener(view -> setConnectionData(typeSearch,userNameRolePriceUser));
        linearDetails.setOnClickListener(view -> setConnectionData(typeSearch,userNameRolePriceUser));

        linearShowAnnualRenewal.setOnClickListener(view -> setLinearShowAnnualRenewal());

    }


    private void setLinearShowAnnualRenewal() {
        startActivity(new Intent(ShowUserPaidByAdminRole.this,ShowNewAnnualRenewalPaidServicesByAdmin.class));
    }

    private void setFragmentBackPressed() {
        // A visible fragment panel is closed first; only a second back press, with the list
        // showing, finishes the activity.
        if (checkFrag){
            linearSetUpdateRolePaidUserByAdminFrag.setVisibility(View.GONE);
            linearShowNewOrder.setVisibility(View.VISIBLE);
            checkFrag =false;
        }else {
            finish();
        }
    }

    /**
     * Positions 1, 3, 4 and 5 fetch at once with the box hidden. Position 2 only clears the list
     * and shows the box, waiting for a submit. For example, position 4 sends typeSearch
     * "searchByRolePriceUser" with "userPriceExpired" and rowId 0.
     */
    private void getResultSearchType(int position) {
        if (position > 0){
            switch (position){
                case 1: //All
                    searchView.setQuery("",true);
                    typeSearch = "searchAll";
                    userNameRolePriceUser = "";
                    searchView.setVisibility(View.GONE);
                    // Clearing has to come before the request so that rowId is 0 and the
                    // first-page parser runs.
                    setDataClearConnection();
                    setConnectionData(typeSearch,userNameRolePriceUser);
                    break;
                case 2: //Search Name
                    searchView.setQuery("",true);
                    typeSearch = "searchByName";
                    userNameRolePriceUser = "";
                    searchView.setVisibility(View.VISIBLE);
                    setDataClearConnection();
                    break;
                case 3: //userPriceActive
                    searchView.setQuery("",true);
                    typeSearch = "searchByRolePriceUser";
                    userNameRolePriceUser = "userPriceActive";
                    searchView.setVisibility(View.GONE);
                    setDataClearConnection();
                    setConnectionData(typeSearch,userNameRolePriceUser);
                    break;
                case 4: //userPriceExpired
                    searchView.setQuery("",true);
                    typeSearch = "searchByRolePriceUser";
                    userNameRolePriceUser = "userPriceExpired";
                    searchView.setVisibility(View.GONE);
                    setDataClearConnection();
                    setConnectionData(typeSearch,userNameRolePriceUser);
                    break;
                case 5: //userPriceDisabled
                    searchView.setQuery("",true);
                    typeSearch = "searchByRolePriceUser";
                    userNameRolePriceUser = "userPriceDisabled";
                    searchView.setVisibility(View.GONE);
                    setDataClearConnection();
                    setConnectionData(typeSearch,userNameRolePriceUser);
                    break;
            }
        }
    }

    /**
     * Puts the panels back to state 0, allows more data again, empties the list and binds a fresh
     * adapter. The next request therefore starts at offset 0.
     */
    private void setDataClearConnection() {
        setActionConnection(0);
        isMoreData = true;

        arrayList.clear();
        adapter = new RecyclerSearchPaidRoleUserByAdmin(ShowUserPaidByAdminRole.this, arrayList);
        recyclerView.setAdapter(adapter);

    }

    /**
     * The parameters shadow the fields of the same name; callers pass those fields. A user who is
     * not a logged-in admin makes the screen finish instead of sending anything.
     */
    private void setConnectionData(String typeSearch, String userNameRolePriceUser) {
        if (new CheckUser(ShowUserPaidByAdminRole.this).userId() > 0 && new CheckUser(ShowUserPaidByAdminRole.this).roleAdmin()) {
            setActionConnection(0);
            isMoreData = true;

            if (CheckAllApp.checkInternetToast(ShowUserPaidByAdminRole.this)){
                HashMap<String, String> map = new HashMap<>();
                map.put("userId",String.valueOf(new CheckUser(ShowUserPaidByAdminRole.this).userId()));
                // Paging offset: with 20 rows already loaded, the server is asked for rows
                // starting at 20.
                map.put("rowId",String.valueOf(arrayList.size()));
                map.put("typeSearch",typeSearch);
                map.put("userNameRolePriceUser", userNameRolePriceUser);

                // Key 150 tags this reply so setDataAsync can tell it apart from role updates,
                // which use key 250.
                new SetAsyncDataServiceByHashMap(ShowUserPaidByAdminRole.this, this::setDataAsync, new ModelAsyncData(150, new CheckVersionApp(ShowUserPaidByAdminRole.this).setSitUrl()+"userService/searchPaidRoleUserByAdmin.php",map)).execute();

            }else {
                setActionConnection(3);
            }
        }else {
            finish();
        }
    }

    /**
     * Routes replies by key. Under key 150, async id 1 shows panel state 1, and id 2 parses the
     * JSON only if CheckAllApp.checkResultRequest accepts it. Id 3, any other id, an unknown key
     * or a null reply each end in state 3. Key-250 replies go straight to the fragment whatever
     * their async id.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() > 0){
           if (modelAsyncData.getKeyId() == 150){
                if (modelAsyncData.getAsyncId() > 0){
                    switch (modelAsyncData.getAsyncId()){
                        case 1:
                            setActionConnection(1);
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
                                resultShowPaidUser(modelAsyncData.getStrJSON());
                            }else {
                              setActionConnection(3);
                            }
                            break;
                        case 3:
                            setActionConnection(3);
                            break;
                    }
                }else {
                  setActionConnection(3);
                }
           }else if (modelAsyncData.getKeyId() == 250){
               // The fragment gets the raw async id and JSON and handles its own progress and
               // result display.
               setUpdateRolePaidUserByAdminFrag.setPaidVisibleGoneProgressFrag(modelAsyncData.getAsyncId(),modelAsyncData.getStrJSON());
           } else {
                setActionConnection(3);
           }
        }else {
            setActionConnection(3);
        }
    }

    @Override
    public void onPaidServices(String strKey, ModelPaid modelPaid) {
        if (CheckAllApp.checkBooStr(strKey)){
            switch (strKey){
                case "setDataItemPaidRoleUser": //Value Data Frag

                    // Opens the editor only for a record with a positive id and both int and
                    // string parts. checkFrag is set so back press closes the panel.
                    if (modelPaid != null && modelPaid.getModPaidInt() != null && modelPaid.getModPaidStr() != null && modelPaid.getModPaidInt().getId1() > 0){
                        linearSetUpdateRolePaidUserByAdminFrag.setVisibility(View.VISIBLE);
                        linearShowNewOrder.setVisibility(View.GONE);
                        checkFrag = true;
                        setUpdateRolePaidUserByAdminFrag.setDateUserPaidFrag(strKey,modelPaid);
                    }
                    break;
                case "setResultUpdatePaidRoleByAdminJson": //Result Edit Frag

                    // The fragment's update reply travels in name1 of the string part and is
                    // parsed by getDataUpdateRoleAdminResult.
                    if (modelPaid != null){
                        linearSetUpdateRolePaidUserByAdminFrag.setVisibility(View.GONE);
                        linearShowNewOrder.setVisibility(View.VISIBLE);
                        checkFrag = false;
                        getDataUpdateRoleAdminResult(modelPaid.getModPaidStr().getName1());
                    }
                    break;
                // The case key is also the typeData value sent to the server, so these three keys
                // must match what updatePriceRoleByAdmin.php expects. Admin rights are read again
                // before the confirmation dialog opens.
                case "userPriceDisabled":

                    if (modelPaid != null) {
                        if (new CheckUser(ShowUserPaidByAdminRole.this).roleAdmin()){
                            setShowDataRoleNow(strKey, modelPaid, getString(R.string.disabled_role_price));
                        }else {
                            CheckAllApp.setMesShowDialog(ShowUserPaidByAdminRole.this, getString(R.string.close), getString(R.string.not_user_permission));
                        }
                    }

                    break;
                case "userPriceActive":

                    if (modelPaid != null) {
                        if (new CheckUser(ShowUserPaidByAdminRole.this).roleAdmin()){
                            setShowDataRoleNow(strKey, modelPaid, getString(R.string.ok_accept_price_role));
                        }else {
                            CheckAllApp.setMesShowDialog(ShowUserPaidByAdminRole.this, getString(R.string.close), getString(R.string.not_user_permission));
                        }
                    }

                    break;
                case "deleteRoleUser":

                    if (modelPaid != null) {
                        if (new CheckUser(ShowUserPaidByAdminRole.this).roleAdmin()){
                            setShowDataRoleNow(strKey, modelPaid, getString(R.string.delete_exp));
                        }else {
                            CheckAllApp.setMesShowDialog(ShowUserPaidByAdminRole.this, getString(R.string.close), getString(R.string.not_user_permission));
                        }
                    }

                    break;
                case "endList":
                    // Only shows the "more" state; no request is sent from here.
                    checkEndList();
                    break;
                case "closeFragRoleUserPaid":
                    linearSetUpdateRolePaidUserByAdminFrag.setVisibility(View.GONE);
                    linearShowNewOrder.setVisibility(View.VISIBLE);
                    checkFrag = false;
                    break;
            }
        }
    }


    /**
     * "result" is either the string NOT_DATA or an array of records. On Android, getString turns
     * an array into its text form, so the comparison fails and the array branch runs. An empty
     * array changes nothing. Any other string makes getJSONArray throw, which ends in state 3.
     */
    private void resultShowPaidUser(String strUser) {

        try {
            JSONObject jsonObject = new JSONObject(strUser);

            if (jsonObject.getString("result").equals("NOT_DATA")){
                isMoreData = false;
                setActionConnection(4);

            }else if (jsonObject.getJSONArray("result").length() > 0){

                JSONArray jsonArray = jsonObject.getJSONArray("result");
                setActionConnection(0);

                // The branch choice matters: the first page also fills the "New" count, and later
                // pages scroll to the first new row.
                if (arrayList.size() > 0){
                    resultListSize(jsonArray,arrayList.size());
                }else {
                    resultListSizeZero(jsonArray);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Builds the first page. The ModelInt and ModelStr argument order decides which getter returns
     * which field; priceId becomes id1, which checkItemArray and setMapData rely on. A missing
     * field sends control to the catch, so the adapter is not rebound for that reply.
     */
    private void resultListSizeZero(JSONArray nameJson) {

        try {

            for (int z = 0; z < nameJson.length(); z++){
                JSONObject success = nameJson.getJSONObject(z);

                // Skips a record whose priceId is already listed, so a repeated page adds no
                // duplicates.
                if (checkItemArray(success.getInt("priceId"))){

                    arrayList.add(new ModelGeneral(
                            new ModelInt(success.getInt("priceId"), success.getInt("startYear"), success.getInt("startMonth"), success.getInt("startDay"), success.getInt("rowDay"),success.getInt("numRowRenewalPaidUser")),
                            new ModelStr(success.getString("userName"),success.getString("userPhone"), success.getString("userSerialNumber"), success.getString("userMacAddress"),success.getString("codeUserPrice"), success.getString("securityCode"), success.getString("rolePriceUser"))));

                }
            }

            adapter = new RecyclerSearchPaidRoleUserByAdmin(ShowUserPaidByAdminRole.this, arrayList);
            recyclerView.setAdapter(adapter);

            setTextRowUserPriceActiveNew(nameJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setTextRowUserPriceActiveOld() {
        // Shows the locally held count of earlier active paid users; 100 is passed unchanged to
        // CheckAllApp.
        CheckAllApp.strCheckInfoStrTextView(textRowUserPriceActiveOld, getString(R.string.row_user_price_active_old),String.valueOf(new CheckPaidUser(ShowUserPaidByAdminRole.this).sizeRowUserPriceActiveOld()),100);

    }

    /**
     * Reads setRowUserPriceActive from the first record only. It runs only after a non-empty first
     * page, so index 0 exists.
     */
    private void setTextRowUserPriceActiveNew(JSONArray jsonArray) {
        try {
            JSONObject success = jsonArray.getJSONObject(0);
            CheckAllApp.strCheckInfoStrTextView(textRowUserPriceActiveNew, getString(R.string.row_user_price_active_new),String.valueOf(success.getInt("setRowUserPriceActive")),100);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends a later page; add(size, item) puts each record at the end. For example, with 20 rows
     * and a reply of 20 new ones, the list grows to 40 and the view scrolls to row 20, the first
     * new one. Duplicates reduce the number added.
     */
    private void resultListSize(JSONArray nameJson, int sizeOld) {
        try {

            for (int z = 0; z < nameJson.length(); z++) {
                JSONObject success = nameJson.getJSONObject(z);

                if (checkItemArray(success.getInt("priceId"))) {
                    arrayList.add(arrayList.size(), new ModelGeneral(
                            new ModelInt(success.getInt("priceId"), success.getInt("startYear"), success.getInt("startMonth"), success.getInt("startDay"), success.getInt("rowDay"),success.getInt("numRowRenewalPaidUser")),
                            new ModelStr(success.getString("userName"), success.getString("userPhone"), success.getString("userSerialNumber"), success.getString("userMacAddress"), success.getString("codeUserPrice"), success.getString("securityCode"), success.getString("rolePriceUser"))));

                }
            }

            adapter = new RecyclerSearchPaidRoleUserByAdmin(ShowUserPaidByAdminRole.this, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(sizeOld);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Linear scan over the list, returning true when no item has this id1; an empty list always
     * yields true.
     */
    private synchronized boolean checkItemArray(int id) {
        boolean result = true;
        if (arrayList.size() > 0) {
            for (ModelGeneral modItem : arrayList) {
                if (modItem.getModelInt().getId1() == id) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }


    /**
     * The request goes out only when the admin confirms with "yes"; "retreat" or dismissing sends
     * nothing.
     */
    private void setShowDataRoleNow(String strKey, ModelPaid modelPaid, String text) {

        CheckAllApp.setShowDialog(ShowUserPaidByAdminRole.this, result -> {
            if (result){
                setMapData(strKey,modelPaid);
            }
        } ,text,getString(R.string.yes),getString(R.string.retreat));
    }

    /**
     * Needs a non-empty key and a record with a positive id, or else it shows the equal-data
     * message. When offline or not an admin, nothing is sent and no dialog is shown. Key 250
     * routes the reply to the fragment.
     */
    private void setMapData(String strKey, ModelPaid modelPaid) {
        if (CheckAllApp.checkBooStr(strKey) && modelPaid != null && modelPaid.getModPaidInt() != null && modelPaid.getModPaidInt().getId1() > 0) {
            if (CheckAllApp.checkInternetToast(ShowUserPaidByAdminRole.this) && new CheckUser(ShowUserPaidByAdminRole.this).roleAdmin() && new CheckUser(ShowUserPaidByAdminRole.this).userId() > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", String.valueOf(new CheckUser(ShowUserPaidByAdminRole.this).userId()));
                map.put("priceId", String.valueOf(modelPaid.getModPaidInt().getId1()));
                map.put("typeData", strKey);

                new SetAsyncDataServiceByHashMap(ShowUserPaidByAdminRole.this,this::setDataAsync,new ModelAsyncData(250,new CheckVersionApp(ShowUserPaidByAdminRole.this).setSitUrl() + "userService/updatePriceRoleByAdmin.php", map)).execute();

            }
        }else {
            CheckAllApp.setMesShowDialog(ShowUserPaidByAdminRole.this, getString(R.string.close), getString(R.string.date_equ_data_list));
        }
    }

    /**
     * Checks string codes before the array case, because getJSONArray throws on a string. FAILE
     * finishes the screen. The other known codes show their message and reset the list. A
     * one-element array counts as success, and any other array as a contact error. Malformed JSON
     * only prints the stack trace and leaves the list as it was.
     */
    private void getDataUpdateRoleAdminResult(String strRoleAdmin) {
        try {
            JSONObject jsonObject = new JSONObject(strRoleAdmin);
            if (jsonObject.getString("result").equals("FAILE")){
                Toast.makeText(ShowUserPaidByAdminRole.this, getString(R.string.error_not_set_data),Toast.LENGTH_LONG).show();
                finish();

            }else if (jsonObject.getString("result").equals("EMPTY")){
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.voe_data_back));
                afterResultJsonOK();

            }else if (jsonObject.getString("result").equals("NOT_USER")){
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.not_user_price));
                afterResultJsonOK();

            }else if (jsonObject.getString("result").equals("NOT_ROLE")){
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.not_user_permission));
                afterResultJsonOK();

            }else if (jsonObject.getString("result").equals("NOT_TYPE_DATA")){
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.not_type_role));
                afterResultJsonOK();

            }else if (jsonObject.getString("result").equals("EQL_DATA")){
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.date_equ_data_list));
                afterResultJsonOK();

            }else if (jsonObject.getString("result").equals("NOT_DATA_EXIT")){
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.not_exit_data));
                afterResultJsonOK();

            }else if (jsonObject.getString("result").equals("DELETE_USER")){
                Toast.makeText(ShowUserPaidByAdminRole.this, getString(R.string.ok_done),Toast.LENGTH_LONG).show();
                afterResultJsonOK();

            }else if (jsonObject.getString("result").equals("NOT_DELETE") || jsonObject.getString("result").equals("NOT_RENEWAL")){
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.not_connect_option));
                afterResultJsonOK();

            }else if (jsonObject.getString("result").equals("NOT_DATA")){
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.done_data));
                afterResultJsonOK();

            }else if (jsonObject.getJSONArray("result").length() == 1){
                Toast.makeText(ShowUserPaidByAdminRole.this, getString(R.string.ok_done),Toast.LENGTH_LONG).show();
                afterResultJsonOK();

            } else {
                CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.unable_to_contact_try_again));
                afterResultJsonOK();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns to the start state from onCreate: name-search mode, visible empty box and an empty
     * list. No request is sent, so the admin must search again to see the updated data.
     */
    private void afterResultJsonOK() {
        // Selecting position 0 is ignored by getResultSearchType, so this does not start a fetch.
        spinnerTypeOrder.setSelection(0);
        searchView.setQuery("",true);
        typeSearch = "searchByName";
        userNameRolePriceUser = "";
        searchView.setVisibility(View.VISIBLE);
        setDataClearConnection();
    }

    /**
     * Sends the search only for a non-blank query. The list is cleared first so the new results
     * start at offset 0.
     */
    private void setQueryViewSearch() {
        if (checkViewSearch()){
            setDataClearConnection();
            setConnectionData(typeSearch,userNameRolePriceUser);
        }
    }
    /**
     * Stores the trimmed query in userNameRolePriceUser and returns true when it is non-blank. A
     * blank query shows a prompt and returns false. For example, a previous "05" and a new "07"
     * clear the list and store "07"; repeating "05" only stores it again.
     */
    private boolean checkViewSearch() {

        if (CheckAllApp.checkBooStr(searchView.getQuery().toString().trim())){

            if (CheckAllApp.checkBooStr(userNameRolePriceUser)){

                if (!userNameRolePriceUser.equals(searchView.getQuery().toString().trim())){
                    setDataClearConnection();
                    userNameRolePriceUser = searchView.getQuery().toString().trim();
                }else {
                    userNameRolePriceUser = searchView.getQuery().toString().trim();
                }
            }else {
                userNameRolePriceUser = searchView.getQuery().toString().trim();
            }
            return true;
        }else {
            CheckAllApp.setMesToastLong(ShowUserPaidByAdminRole.this,getString(R.string.inter_search));
            return false;
        }
    }

    /**
     * Shows state 2 only when rows exist and the last reply was not NOT_DATA. After a NOT_DATA
     * answer, reaching the end of the list does nothing.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData){
            setActionConnection(2);
        }
    }

    /**
     * The meaning of each state number, 0 to 4, is decided by CheckViewAction; this method only
     * hands it the four panels in a fixed order.
     */
    private void setActionConnection(int action) {
        CheckViewAction.checkLinearSend(action, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

}
