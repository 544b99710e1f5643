/*
 * Shows an admin the paid annual-renewal records fetched from the server in pages, lets the admin
 * confirm an action on one record, and shows summary counts. setConnectionData posts the user id
 * and the current list size as an offset. setDataAsync routes replies by key: 150 for list pages,
 * which resultShowPaidUser parses into arrayList, and 250 for update requests, whose reply goes to
 * the embedded edit fragment. Callers report user actions through onPaidServices with string keys,
 * and an update result triggers a full reload from offset zero. The checkFrag flag tracks whether
 * the edit panel covers the list, so Back closes the panel before finishing the activity.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
 * Implements InterPaidServices so callers such as the list adapter, which is given this activity,
 * can report actions through onPaidServices.
 */
public class ShowNewAnnualRenewalPaidServicesByAdmin extends AppCompatActivity implements InterPaidServices {
    /**
     * Backing list for the screen; it is cleared and filled in place and handed to each new
     * adapter built here.
     */
    private final ArrayList<ModelGeneral> arrayList=new ArrayList<>();
    private LinearLayout linearShowNewOrder;
    private LinearLayout linearNotInternet;
    private LinearLayout linearDetails;
    private LinearLayout linearNotMore;
    private LinearLayout linearProgress;
    private TextView textRowUserPriceActiveNew;
    private TextView textRowUserPriceActiveOld;
    private TextView textRowUserPriceExpired;
    private TextView textRowUserPriceDisabled;
    private RecyclerView recyclerView;
    private RecyclerSearchPaidRoleUserAnnualRenewalByAdmin adapter;
    /**
     * Set false when the server answers NOT_DATA, and back to true at the start of every list
     * request; checkEndList only acts while it is true.
     */
    private boolean isMoreData;
    /**
     * Active count from the last first-page reply; it stays zero until one arrives, and
     * setLinearEqualsNewOld ignores taps while it is zero.
     */
    private int rowUserPriceActiveUpdateOld;
    private LinearLayout linearSetUpdateAnnualRenewalPaidServicesByAdminFrag;
    /**
     * True while the edit fragment panel is visible and the list panel is hidden;
     * setFragmentBackPressed reads it.
     */
    private boolean checkFrag;
    private SetUpdateRolePaidUserByAdminFrag setUpdateRolePaidUserByAdminFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_new_annual_renewal_paid_by_admin);

        linearShowNewOrder = findViewById(R.id.linearShowAnnualRenewalPaidServicesByAdminId);
        LinearLayout linearEqualsNewOld = findViewById(R.id.linearEqualsNewOldAnnualRenewalPaidServicesByAdminId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);

        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        textRowUserPriceActiveNew = findViewById(R.id.textRowUserPriceActiveNewAnnualRenewalPaidServicesByAdminId);
        textRowUserPriceActiveOld = findViewById(R.id.textRowUserPriceActiveOldAnnualRenewalPaidServicesByAdminId);
        textRowUserPriceExpired = findViewById(R.id.textRowUserPriceExpiredAnnualRenewalPaidServicesByAdminId);
        textRowUserPriceDisabled = findViewById(R.id.textRowUserPriceDisabledAnnualRenewalPaidServicesByAdminId);

        linearSetUpdateAnnualRenewalPaidServicesByAdminFrag = findViewById(R.id.linearSetUpdateAnnualRenewalPaidServicesByAdminFragId);
// Back is routed to setFragmentBackPressed, so it closes the edit panel first and finishes only
// when no panel is open.
new CheckOnBackPressed(this,this::setFragmentBackPressed).appBackPressed();
        // The edit fragment is declared in the layout, so it is looked up rather than created; row
        // selections and update replies with key 250 are forwarded to it.
        setUpdateRolePaidUserByAdminFrag = (SetUpdateRolePaidUserByAdminFrag)
                getSupportFragmentManager().findFragmentById(R.id.fragSetUpdateAnnualRenewalPaidServicesByAdminFragId);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerSearchPaidRoleUserAnnualRenewalByAdmin(this,arrayList);
        recyclerView.setAdapter(adapter);
// Start with the list panel showing, no server active count yet, and more pages assumed.
checkFrag=false;
        rowUserPriceActiveUpdateOld=0;
        isMoreData=true;
        // This only starts the request; the placeholder labels are written right after, and a
        // first-page reply later replaces them with server counts.
        setConnectionData();
        setTextRowUserPriceActiveAll();
        // Tapping either panel calls setConnectionData again, which is how a retry or the next
        // page is requested, using the current list size as the offset.
        linearNotInternet.setOnClickListener(view -> setConnectionData());
        linearDetails.setOnClickListener(view -> setConnectionData());
        // Tapping this area stores the latest server active count as the old count.
        linearEqualsNewOld.setOnClickListener(view -> setLinearEqualsNewOld());
    }
/**
 * Saves rowUserPriceActiveUpdateOld through CheckPaidUser, then reads the stored value back and
 * shows it in both the new and old labels. Example: the server reported 12 and the stored old
 * count was 9; after the tap both labels show the value read back from storage.
 */
private void setLinearEqualsNewOld(){
        // Zero means no first-page reply has arrived, so the stored count is left unchanged.
        if (rowUserPriceActiveUpdateOld>0){
            new CheckPaidUser(this).updateSharedRowUserPriceActiveOld(rowUserPriceActiveUpdateOld);
            CheckAllApp.strCheckInfoStrTextView(
                            textRowUserPriceActiveNew,
                            this.getString(R.string.row_user_price_active_new),
                            String.valueOf(new CheckPaidUser(this).sizeRowUserPriceActiveOld()),100);

            CheckAllApp.strCheckInfoStrTextView(
                            textRowUserPriceActiveOld,
                            this.getString(R.string.row_user_price_active_old),
                            String.valueOf(new CheckPaidUser(this).sizeRowUserPriceActiveOld()),100);
        }
}

    /**
     * When the edit panel is open, Back swaps back to the list and clears checkFrag; otherwise the
     * activity finishes.
     */
    private void setFragmentBackPressed() {
        if(checkFrag){
            linearSetUpdateAnnualRenewalPaidServicesByAdminFrag.setVisibility(View.GONE);
            linearShowNewOrder.setVisibility(View.VISIBLE);
            checkFrag = false;
        }else
            finish();
    }
    /**
     * Full reload after an update: resets the panel state, empties the list, binds a fresh adapter
     * to it and requests again. The offset sent is therefore zero, and the reply goes through
     * resultListSizeZero, which also refreshes the counts.
     */
    private void setDataClearConnection(){
        setActionConnection(0);
        isMoreData=true;
        arrayList.clear();
        adapter = new RecyclerSearchPaidRoleUserAnnualRenewalByAdmin(this, arrayList);
        recyclerView.setAdapter(adapter);
        setConnectionData();
    }
    /**
     * Requests one page of records; when the user id is not positive or the user is not admin, the
     * activity finishes instead.
     */
    private void setConnectionData(){
        if (new CheckUser(this).userId()>0&&
                new CheckUser(this).roleAdmin()){
            setActionConnection(0);
            isMoreData = true;

            if (CheckAllApp.checkInternetToast(this)){
                HashMap<String, String> map=new HashMap<>();
                map.put("userId",String.valueOf(new CheckUser(this).userId()));
                // The current list size is the paging offset: 0 on first load, and 25 once 25 rows
                // are shown, so the server can return the rows after those.
                map.put("rowId", String.valueOf(arrayList.size()));
                // Key 150 tags this reply as a list page in setDataAsync.
                new SetAsyncDataServiceByHashMap(this,this::setDataAsync,
                        new ModelAsyncData(150,
                        new CheckVersionApp(this).setSitUrl()+"userService/showAnnualRenewalPaidServicesByAdmin.php",
                        map)).execute();
            }else {
                // No connection uses code 3, the same state every failure path in this file uses.
                setActionConnection(3);
            }
        }else finish();
    }
    /**
     * Single callback for both request kinds. Null data, a non-positive key, a key other than 150
     * or 250, or a non-positive asyncId on a list reply all end in action state 3.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData){
        if (modelAsyncData!=null&&modelAsyncData.getKeyId()>0){
            if(modelAsyncData.getKeyId()==150) {
                if (modelAsyncData.getAsyncId() > 0) {
                    // asyncId values above 3 match no case and leave the panels as they are.
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setActionConnection(1);
                            break;
                        case 2:
                            // Only a reply that passes checkResultRequest is parsed; any other
                            // reply shows state 3.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                                resultShowPaidUser(modelAsyncData.getStrJSON());
                            else
                                setActionConnection(3);
                            break;
                        case 3:
                            setActionConnection(3);
                            break;
                    }
                } else {
                    setActionConnection(3);
                }
            }else if(modelAsyncData.getKeyId()==250) {
                // The fragment receives the asyncId and JSON unchanged, whatever their value; this
                // activity does not inspect update replies until
                // setResultUpdatePaidRoleByAdminJson comes back.
                setUpdateRolePaidUserByAdminFrag.setPaidVisibleGoneProgressFrag(
                        modelAsyncData.getAsyncId(),modelAsyncData.getStrJSON());
            }else {
                setActionConnection(3);
            }
        }else {
            setActionConnection(3);
        }
    }

    /**
     * Dispatches actions keyed by a string. The three role actions need a non-null record and the
     * admin role, then ask for confirmation; a non-admin gets a permission dialog instead. Keys
     * that fail checkBooStr and unknown keys do nothing.
     */
    @Override
    public void onPaidServices(String dateKey, ModelPaid paid) {
        if(CheckAllApp.checkBooStr(dateKey)){
            switch (dateKey){
                // Reported when the list reaches its end; see checkEndList.
                case "endList":
                    checkEndList();
                    break;
                case "userPriceActive":
                    if(paid!=null){
                        if (new CheckUser(this).roleAdmin()){
                            setShowDataRoleNow(dateKey,paid,
                                    getString(R.string.ok_accept_price_role));
                        }else {
                            CheckAllApp.setMesShowDialog(this,
                                    getString(R.string.close),
                                    getString(R.string.not_user_permission));
                        }
                    }
                    break;
                case "userPriceDisabled":
                    if(paid!=null){
                        if (new CheckUser(this).roleAdmin()){
                            setShowDataRoleNow(dateKey,paid,
                                    getString(R.string.disabled_role_price));
                        }else {
                            CheckAllApp.setMesShowDialog(this,
                                    getString(R.string.close),
                                    getString(R.string.not_user_permission));
                        }
                    }
                    break;
                case "deleteRoleUser":
                    if(paid!=null){
                        if (new CheckUser(this).roleAdmin()){
                            setShowDataRoleNow(dateKey,paid,
                                    getString(R.string.delete_exp));
                        }else {
                            CheckAllApp.setMesShowDialog(this,
                                    getString(R.string.close),
                                    getString(R.string.not_user_permission));
                        }
                    }
                    break;
                    case "setDataItemPaidRoleUser":
                    // Opening the edit panel needs both record parts and a positive first id;
                    // otherwise the tap is ignored.
                    if(paid!=null&&paid.getModPaidInt()!=null&&paid.getModPaidStr()!=null
                    &&paid.getModPaidInt().getId1()>0){
                        linearSetUpdateAnnualRenewalPaidServicesByAdminFrag.setVisibility(View.VISIBLE);
                        linearShowNewOrder.setVisibility(View.GONE);
                       checkFrag=true;
                        // The record goes to the fragment with this key, and checkFrag now makes
                        // Back close the panel instead of the screen.
                        setUpdateRolePaidUserByAdminFrag.setDateUserPaidFrag(dateKey,paid);
                    }
                    break;
                // The update reply JSON arrives in the record's first string. The panel is closed
                // before that string is parsed, because most results reload the list.
                case "setResultUpdatePaidRoleByAdminJson":
                    if(paid!=null){
                        linearSetUpdateAnnualRenewalPaidServicesByAdminFrag.setVisibility(View.GONE);
                        linearShowNewOrder.setVisibility(View.VISIBLE);
                        checkFrag=false;
                        getDataUpdateRoleAdminResult(paid.getModPaidStr().getName1());
                    }
                    break;
                // Closes the edit panel without sending anything.
                case "closeFragRoleUserPaid":
                    linearSetUpdateAnnualRenewalPaidServicesByAdminFrag.setVisibility(View.GONE);
                    linearShowNewOrder.setVisibility(View.VISIBLE);
                    checkFrag=false;
                    break;
            }
        }
    }
    /**
     * A "result" string of NOT_DATA marks the end of data. Any other "result" is read as an array,
     * so a different string throws JSONException and shows state 3, and an empty array changes
     * nothing. A non-empty page goes to resultListSizeZero when the list is empty, which also
     * refreshes the counts, or to resultListSize to append.
     */
    private void resultShowPaidUser(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData=false;
                setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length()>0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                setActionConnection(0);
                if (arrayList.size()>0){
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
     * First page: builds rows and skips any paid id already in the list, so duplicates within one
     * reply keep only the first. It then rebinds the adapter and reads the summary counts from
     * this page.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // A missing key or a non-integer value throws and skips the remaining rows, the
                // rebind and the count update; rows already added stay in the list.
                if(checkItemArray(jsonObject.getInt("paid")))
                    arrayList.add(new ModelGeneral(
                            new ModelInt(jsonObject.getInt("paid")
                                , jsonObject.getInt("priceId")
                                , jsonObject.getInt("startYear")
                                , jsonObject.getInt("startMonth")
                                , jsonObject.getInt("startDay")
                                , jsonObject.getInt("rowDay")
                                , jsonObject.getInt("numRowRenewalPaidUser"))
                            , new ModelStr(jsonObject.getString("userName")
                                , jsonObject.getString("userPhone")
                                , jsonObject.getString("userSerialNumber")
                                , jsonObject.getString("userMacAddress")
                                , jsonObject.getString("codeUserPrice")
                                , jsonObject.getString("securityCode")
                                , jsonObject.getString("rolePriceUser")
                                , jsonObject.getString("paidDate"))));
                    }
            adapter = new RecyclerSearchPaidRoleUserAnnualRenewalByAdmin(this,arrayList);
            recyclerView.setAdapter(adapter);
            setTextRowUserPriceAll(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts come only from the first element of the page; the count fields of the other rows are
     * not read. Example: a first element with setRowUserPriceActive 12, setRowUserPriceExpired 3
     * and setRowUserPriceDisabled 1 shows 12, 3 and 1, and sets rowUserPriceActiveUpdateOld to 12.
     */
    private void setTextRowUserPriceAll(JSONArray jsonArray){
        try {
             rowUserPriceActiveUpdateOld=jsonArray.getJSONObject(0).getInt("setRowUserPriceActive");
            CheckAllApp.strCheckInfoStrTextView(
                            textRowUserPriceActiveNew,
                            this.getString(R.string.row_user_price_active_new),
                            String.valueOf(jsonArray.getJSONObject(0).getInt("setRowUserPriceActive")),100);

            // The old count never comes from the server; it is the value stored by
            // setLinearEqualsNewOld through CheckPaidUser.
            CheckAllApp.strCheckInfoStrTextView(
                            textRowUserPriceActiveOld,
                            this.getString(R.string.row_user_price_active_old),
                            String.valueOf(new CheckPaidUser(this).sizeRowUserPriceActiveOld()),100);

               CheckAllApp.strCheckInfoStrTextView(
                       textRowUserPriceExpired,
                       this.getString(R.string.row_user_price_expired),
                       String.valueOf(jsonArray.getJSONObject(0).getInt("setRowUserPriceExpired")),100);

               CheckAllApp.strCheckInfoStrTextView(
                       textRowUserPriceDisabled,
                       this.getString(R.string.row_user_price_disabled),
                       String.valueOf(jsonArray.getJSONObject(0).getInt("setRowUserPriceDisabled")),100);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Placeholder labels before any reply: zero for the three server counts and the stored value
     * for the old count.
     */
    private void setTextRowUserPriceActiveAll(){
                CheckAllApp.strCheckInfoStrTextView(
                        textRowUserPriceActiveNew,
                        this.getString(R.string.row_user_price_active_new),
                        "0",100);

                CheckAllApp.strCheckInfoStrTextView(
                        textRowUserPriceActiveOld,
                        this.getString(R.string.row_user_price_active_old),
                        String.valueOf(new CheckPaidUser(this).sizeRowUserPriceActiveOld()),100);

                CheckAllApp.strCheckInfoStrTextView(
                        textRowUserPriceExpired,
                        this.getString(R.string.row_user_price_expired),
                       "0",100);

                CheckAllApp.strCheckInfoStrTextView(
                        textRowUserPriceDisabled,
                        this.getString(R.string.row_user_price_disabled),
                        "0",100);
    }
    /**
     * Appends a later page after the existing rows, skips paid ids already shown, rebinds a new
     * adapter and scrolls to the first appended row. Example: with 20 rows shown and 5 new ones,
     * size is 20, the new rows take positions 20 to 24, and the view scrolls to position 20.
     */
    private void resultListSize(JSONArray jsonArray,int size) {
        try {
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if(checkItemArray(jsonObject.getInt("paid")))
                    arrayList.add(arrayList.size(),
                            new ModelGeneral(
                                    new ModelInt(jsonObject.getInt("paid")
                                            , jsonObject.getInt("priceId")
                                            , jsonObject.getInt("startYear")
                                            , jsonObject.getInt("startMonth")
                                            , jsonObject.getInt("startDay")
                                            , jsonObject.getInt("rowDay")
                                            , jsonObject.getInt("numRowRenewalPaidUser"))
                                    , new ModelStr(jsonObject.getString("userName")
                                    , jsonObject.getString("userPhone")
                                    , jsonObject.getString("userSerialNumber")
                                    , jsonObject.getString("userMacAddress")
                                    , jsonObject.getString("codeUserPrice")
                                    , jsonObject.getString("securityCode")
                                    , jsonObject.getString("rolePriceUser")
                                    , jsonObject.getString("paidDate")))
                );
            }
            adapter = new RecyclerSearchPaidRoleUserAnnualRenewalByAdmin(this,arrayList);
            recyclerView.setAdapter(adapter);
            // size is the list length before this page, which is the index of the first new row.
            recyclerView.scrollToPosition(size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // true when no item with this paid id is in the list yet
    private synchronized boolean checkItemArray(int paidId) {
        // An empty list holds no duplicates; otherwise a linear scan compares the first int of
        // each row, so each check costs one pass over the list.
        if (arrayList.size()<=0)
            return true;
        for(ModelGeneral m:arrayList)
            if(m.getModelInt().getId1()==paidId)
                return false;
        return true;
    }
    /**
     * Shows a confirm dialog with the given message; only acceptance sends the update, and
     * typeData becomes the request's typeData value.
     */
    private void setShowDataRoleNow(String typeData,ModelPaid paid,String message) {

        CheckAllApp.setShowDialog(this,accept -> { if(accept)
                            setMapData(typeData,paid);
        }, message, getString(R.string.accept),getString(R.string.retreat));
    }
    /**
     * Sends the confirmed role action with key 250. A key that fails checkBooStr, a missing record
     * or a non-positive first id shows the date_equ_data_list dialog. A failed internet, role or
     * user id check sends nothing and does nothing further here.
     */
    private void setMapData(String typeFrag,ModelPaid paid) {

        if(CheckAllApp.checkBooStr(typeFrag) && paid !=null
                && paid.getModPaidInt()!=null && paid.getModPaidInt().getId1()>0){
            if (CheckAllApp.checkInternetToast(this)&&
                    new CheckUser(this).roleAdmin()&&
                    new CheckUser(this).userId()>0) {
                HashMap<String,String> map=new HashMap<>();
                map.put("userId",String.valueOf(new CheckUser(this).userId()));
                // The panel's first int is the row's priceId (the list adapter passes id2 first).
                map.put("priceId", String.valueOf(paid.getModPaidInt().getId1()));
                map.put("typeData",typeFrag);
                // Key 250 makes setDataAsync send the reply to the edit fragment, not to the list
                // parser.
                new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                        new ModelAsyncData(250,
                                new CheckVersionApp(this).setSitUrl()+"userService/updatePriceRoleByAdmin.php",
                                map)).execute();
            }
        }else {
            CheckAllApp.setMesShowDialog(
                    this, this.getString(R.string.close)
                    ,this.getString(R.string.date_equ_data_list));
        }
    }
    /**
     * Handles the update outcome that arrives through setResultUpdatePaidRoleByAdminJson. FAILE
     * shows an error and finishes, and each other known string shows a message and reloads the
     * list from zero. Any other value must be an array: one element means success and any other
     * length shows a retry message, and both reload. A JSONException, such as an unknown non-array
     * string, is only printed and nothing reloads.
     */
    private void getDataUpdateRoleAdminResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The only outcome that closes the screen instead of reloading.
            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(this, this.getString(R.string.error_not_set_data),
                        Toast.LENGTH_LONG).show();

                finish();
            }else if (jsonObject.getString("result").equals("EMPTY")) {
                CheckAllApp.setMesToastLong(this,
                        this.getString(R.string.voe_data_back));
                setDataClearConnection();
            } else if (jsonObject.getString("result").equals("NOT_USER")) {
                CheckAllApp.setMesToastLong(this,
                        this.getString(R.string.not_user_price));
                setDataClearConnection();
            } else if (jsonObject.getString("result").equals("NOT_ROLE")) {
                CheckAllApp.setMesToastLong(this,
                        this.getString(R.string.not_user_permission));
                setDataClearConnection();
            } else if (jsonObject.getString("result").equals("NOT_TYPE_DATA")) {
                CheckAllApp.setMesToastLong(this,
                        this.getString(R.string.not_type_role));
                setDataClearConnection();
            } else if (jsonObject.getString("result").equals("EQL_DATA")) {
                CheckAllApp.setMesToastLong(this,
                        this.getString(R.string.date_equ_data_list));
                setDataClearConnection();
            }else  if (jsonObject.getString("result").equals("NOT_DATA_EXIT")) {
                CheckAllApp.setMesToastLong(this,
                        this.getString(R.string.not_exit_data));
                setDataClearConnection();
            }else if (jsonObject.getString("result").equals("DELETE_USER")) {
                Toast.makeText(this, this.getString(R.string.ok_done),
                        Toast.LENGTH_LONG).show();
                setDataClearConnection();

            }else if (jsonObject.getString("result").equals("NOT_DELETE")||
                    jsonObject.getString("result").equals("NOT_RENEWAL")) {
                CheckAllApp.setMesToastLong(this,
                        this.getString(R.string.not_connect_option));
                setDataClearConnection();
            } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                CheckAllApp.setMesToastLong(this,
                        this.getString(R.string.done_data));
                setDataClearConnection();
            }else {
                // Length 1 is success; an empty array or two elements falls through to the retry
                // message.
                if (jsonObject.getJSONArray("result").length()==1) {
                    Toast.makeText(this, this.getString(R.string.ok_done),
                            Toast.LENGTH_LONG).show();
                    setDataClearConnection();
                }else {
                    CheckAllApp.setMesToastLong(this,
                            this.getString(R.string.unable_to_contact_try_again));
                    setDataClearConnection();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * State 2 is shown only when rows exist and no NOT_DATA has arrived since the last request.
     * The next page itself is fetched only when the linearDetails or linearNotInternet listener
     * calls setConnectionData.
     */
    private void checkEndList(){
        if (arrayList.size()>0&&isMoreData)
            setActionConnection(2);
    }
    /**
     * Codes used in this file: 0 at request start and on a parsed page, 1 for asyncId 1, 2 at list
     * end, 3 for every failure and 4 after NOT_DATA. CheckViewAction decides what each code does
     * with the four panels.
     */
    private void setActionConnection(int checkTypeAction){
        CheckViewAction.checkLinearSend(checkTypeAction,linearProgress
                ,linearDetails,linearNotMore,linearNotInternet);

    }

}
