/*
 * Shows an admin a paged list of role-proxy send records loaded from the server, filtered by a
 * spinner to either all records or only waiting ones, and lets the admin cancel a waiting record
 * through an embedded fragment. startShowSendProxy posts the current filter and the current list
 * size as an offset, and the reply comes back through onSetAsync. setSendDataAsync and
 * resultShowSendProxy then append rows not already held to the shared arraylist and bind it to a
 * fresh RecyclerAddSendAdmin. Binding the last row can reveal a load-more panel whose click
 * fetches the next page. Cancel results arrive as keyed models in onAdminData; most reply codes
 * clear the list and reload it from offset zero.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllSandUserRoleProxyByAdmin extends AppCompatActivity implements InterFaceAdmin {
    /**
     * Type keys put on each ModelAsync so that onSetAsync can tell a list reply from a cancel
     * reply, since both requests share one callback.
     */
    private static final String startShowSend="startShowSend";
    private static final String startCanselSend="startCanselSend";
    /**
     * Panels swapped by visibility: the main list screen, the retry panel, the progress panel, the
     * load-more panel, the no-more-data panel and the container of the cancel fragment.
     */
    private LinearLayout linearShowNewSend,linearNotInter,linearProgressAll,
            linearDetailsShow,linearNotMoreDataShow,linearCanselSendRoleProxyByAdminFrag;
    private RecyclerView recyclerView;
    private RecyclerAddSendAdmin adapter;
    /**
     * The single backing list shared by every adapter instance, and it is never reassigned. Its
     * size is also the paging offset sent as rowSize, so clearing it makes the next request start
     * again from the first page.
     */
    private final ArrayList<ModelGeneral> arraylist=new ArrayList<>();
    /**
     * Set false by the onAsyncProgress event of a list request and set true again by any reply,
     * failure or skipped offline request. Cancel requests do not change it.
     */
    private boolean checkProNotNet;
    private Spinner spinnerTypeSend;
    private ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Current filter, either "typeAll" or "typeWait". Set here, by getResultSendType, by
     * strTypeSend and by afterResultJsonOK.
     */
    private String typeData;
    /**
     * Cancel fragment looked up in onCreate. It receives the tapped row and the raw cancel
     * replies.
     */
    private CanselSendRoleProxyByAdminFrag canselSendRoleProxyByAdminFrag;
    /**
     * checkFrag is true while the cancel fragment panel covers the list, and back press reads it.
     * notMoreData is true until the server answers NOT_DATA, and startShowSendProxy resets it to
     * true before each request.
     */
    private boolean checkFrag,notMoreData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_sand_user_role_proxy_by_admin);
        // linear
        linearShowNewSend=findViewById(R.id.linearShowNewSendUserRoleProxyByAdminId);
        // recycler
        recyclerView=findViewById(R.id.listRecyclerNewSendProxyByAdminId);
        // linear
        linearNotInter=findViewById(R.id.linearNotInterNewSendProxyByAdminId);
        linearDetailsShow=findViewById(R.id.linearDetailsNewSendProxyByAdminId);
        linearNotMoreDataShow=findViewById(R.id.linearNotMoreNewSendProxyByAdminId);
        linearProgressAll=findViewById(R.id.linearProgressNewSendProxyByAdminId);
        // spinner
        spinnerTypeSend=findViewById(R.id.spinnerNewSendProxyByAdminId);
        // linear
        linearCanselSendRoleProxyByAdminFrag=findViewById(R.id.linearCanselSendRoleProxyByAdminFragId);
        // Back presses go to setFragmentBackPressed, so the first press closes an open cancel
        // panel instead of leaving the activity.
        new CheckOnBackPressed(this,this::setFragmentBackPressed).appBackPressed();
        typeData="typeAll";
        // Stays false until the first reply or failure arrives, or the first request is skipped
        // for lack of a connection. Until then checkCallProgress refuses the retry, load-more and
        // spinner actions and shows a toast.
        checkProNotNet=false;
        // cancel send fragment
        canselSendRoleProxyByAdminFrag=(CanselSendRoleProxyByAdminFrag) getSupportFragmentManager().findFragmentById(
                R.id.fragCanselSendRoleProxyByAdminFragId);
        // The adapter wraps the shared arraylist, which is empty at this point. Later loads rebind
        // a new adapter over the same list.
        LinearLayoutManager layoutManagers=new LinearLayoutManager(ShowAllSandUserRoleProxyByAdmin.this);
        recyclerView.setLayoutManager(layoutManagers);
        adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
        recyclerView.setAdapter(adapter);
        checkFrag=false;
        // spinner
        adapterSpinner=ArrayAdapter.createFromResource(ShowAllSandUserRoleProxyByAdmin.this,
                R.array.select_role_send_data, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinnerTypeSend.setAdapter(adapterSpinner);
        // ArrayAdapter.getItemId returns the position, so getResultSendType receives the spinner
        // index. Index 0 does nothing there, index 1 selects all records and index 2 selects
        // waiting ones.
        spinnerTypeSend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getResultSendType((int) adapterSpinner.getItemId(position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to index 0, which getResultSendType ignores, so no request is sent.
                spinnerTypeSend.setSelection(0);
            }
        });
        // Retry does not clear the list. strTypeSend keeps a valid filter, so the request
        // continues from the current list size.
        linearNotInter.setOnClickListener(view->{
            if (checkCallProgress()){
                startShowSendProxy(strTypeSend(typeData));
            }
        });
        // Load-more click: sends the current filter with rowSize equal to the rows already shown.
        // For example, with 20 rows loaded, the server is asked for rows after offset 20.
        linearDetailsShow.setOnClickListener(view->{
            if (checkCallProgress()){
                startShowSendProxy(strTypeSend(typeData));
            }
        });
        // First load with an empty list, so rowSize is 0.
        startShowSendProxy("typeAll");
    }
    //------------------------------Show-All-SendProxy--------------------------------------------
    private void startShowSendProxy(String typeData) {
        // The typeData parameter shadows the field, so this method never changes the filter.
        // Callers set it first through strTypeSend or directly. Every status panel is hidden
        // before the checks so that only the outcome of this attempt shows.
        linearCanselSendRoleProxyByAdminFrag.setVisibility(View.GONE);
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Reopens paging, so only a NOT_DATA answer to this request can turn load-more off again.
        notMoreData=true;
        // Three account checks in a row: an active user, a positive user id and admin rank.
        // Failing any one of them closes the activity without a request.
        if (new CheckUser(ShowAllSandUserRoleProxyByAdmin.this).checkUserActive()){
            if (new CheckUser(ShowAllSandUserRoleProxyByAdmin.this).userId() > 0){
                if (new CheckUser(ShowAllSandUserRoleProxyByAdmin.this).roleAdminOver()){
                    // checkInternetToast decides whether a request is sent at all. When it returns
                    // false, the offline branch below runs instead.
                    if (CheckAllApp.checkInternetToast(ShowAllSandUserRoleProxyByAdmin.this)){
                        linearNotInter.setVisibility(View.GONE);
                        HashMap<String,String> nameValuePairs=new HashMap<>();
                        nameValuePairs.put("userId",String.valueOf(new CheckUser(ShowAllSandUserRoleProxyByAdmin.this).userId()));
                        nameValuePairs.put("typeData",typeData);
                        // The paging offset is the count of rows already held: "0" on a fresh
                        // list, "35" after 35 unique rows.
                        nameValuePairs.put("rowSize",String.valueOf(arraylist.size()));
                        // The reply is delivered to onSetAsync tagged startShowSend and is routed
                        // to setSendDataAsync.
                        new AsyncSetDataServiceByHashMap(ShowAllSandUserRoleProxyByAdmin.this, this::onSetAsync,
                                new ModelAsync(startShowSend,new CheckVersionApp(ShowAllSandUserRoleProxyByAdmin.this)
                                .setSitUrl()+"checkUserAdmin/showSendAllRoleProxyByAdmin.php",
                                nameValuePairs)).execute();
                    }else {
                        // Without a connection the retry panel is shown. No request is sent, so
                        // checkProNotNet is set true to allow retry and the other actions.
                        checkProNotNet=true;
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }else {
            finish();
        }
    }
    //---------------------------------Back-Pressed-----------------------------
    private void setFragmentBackPressed(){
        // An open cancel panel is closed and the list is shown again. With no panel open, back
        // press ends the activity.
        if (checkFrag){
            linearCanselSendRoleProxyByAdminFrag.setVisibility(View.GONE);
            linearShowNewSend.setVisibility(View.VISIBLE);
            checkFrag=false;
        }else {
            finish();
        }
    }
    //---------------------------------select-Sand-Role------------------------------
    private void getResultSendType(int position){
        // Index 0 is ignored. Both real choices are gated by checkCallProgress, so no filter
        // change runs while a list request is in progress.
        if (position > 0){
            if (position==1){
                if (checkCallProgress()){
                    // Picking the filter already in use sends a request for the next page at the
                    // current offset. Picking the other filter clears the list so that it loads
                    // from offset 0.
                    if (checkTypeAll()){
                        startShowSendProxy(strTypeSend("typeAll"));
                    }else {
                        typeData="typeAll";
                        arraylist.clear();
                        adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
                        recyclerView.setAdapter(adapter);
                        startShowSendProxy("typeAll");
                    }
                }
            }else if (position==2){
                if (checkCallProgress()){
                    if (checkTypeWait()){
                        startShowSendProxy(strTypeSend("typeWait"));
                    }else {
                        typeData="typeWait";
                        arraylist.clear();
                        adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
                        recyclerView.setAdapter(adapter);
                        startShowSendProxy("typeWait");
                    }
                }
            }
        }
    }
    //---------------- Interface Fragment Admin -----------------------------
    @Override
    public void onAdminData(ModelAdmin modelAdminFrag) {
        // Null model, null key and empty key are all ignored. An unknown key is ignored by the
        // switch.
        if (modelAdminFrag!=null){
            if (modelAdminFrag.getModKey()!=null){
                if (!modelAdminFrag.getModKey().isEmpty()){
                    String strOnFrag=modelAdminFrag.getModKey();
                    switch (strOnFrag) {
                        // The cancel reply JSON travels in name1 of the model's string part. The
                        // fragment panel is closed before the JSON is parsed, so any toast shows
                        // over the list.
                        case "setResultCanselSendByAdminJson":
                            linearCanselSendRoleProxyByAdminFrag.setVisibility(View.GONE);
                            linearShowNewSend.setVisibility(View.VISIBLE);
                            checkFrag = false;
                            setCanselSendDataJson(modelAdminFrag.getModAStr().getName1());
                            break;
                        case "setCanselSendByAdmin":
                            // Only a positive first id sends a cancel request: id1 is sent as the
                            // record "id" and id2 as "proxyId".
                            if (modelAdminFrag.getModAInt().getId1() > 0){
                                setDataCanselSendByProxyAdmin(modelAdminFrag.getModAInt().getId1(),
                                        modelAdminFrag.getModAInt().getId2());
                            }
                            break;
                        // Closes the cancel panel without any request and leaves the list as it
                        // was.
                        case "closeSendByAdminFrag":
                            linearCanselSendRoleProxyByAdminFrag.setVisibility(View.GONE);
                            linearShowNewSend.setVisibility(View.VISIBLE);
                            checkFrag = false;
                            break;
                    }
                }
            }
        }
    }
    //------------------------------------------------------------------------------
    private void onSetAsync(ModelAsync modelAsync) {
        // Replies that fail checkModelOnTypeKey are dropped. Keys other than the two constants are
        // ignored by the switch.
        if (CheckAllApp.checkModelOnTypeKey(modelAsync)){
            switch (modelAsync.getTypeKey()) {
                case startShowSend:
                    setSendDataAsync(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                case startCanselSend:
                    // Cancel replies are not parsed here. Their status string and JSON are handed
                    // to the fragment as they are.
                    canselSendRoleProxyByAdminFrag.setCanselVisibleGoneProgressFrag(modelAsync.getStrAsync(),
                            modelAsync.getStrJSON());
                    break;
            }
        }
    }
    //------------------------------------Show-Send----------------------------------
    private void setSendDataAsync(String result,String json) {
        // A result that fails checkBooStr is treated like an empty reply: progress is hidden, the
        // retry panel is shown and actions are allowed again.
        if (CheckAllApp.checkBooStr(result)) {
            switch (result) {
                case "onAsyncProgress":
                    // Request started: user actions are blocked and the progress panel is shown.
                    checkProNotNet = false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    // A reply that fails checkResultRequest shows the retry panel and leaves the
                    // list unchanged.
                    if (CheckAllApp.checkResultRequest(json)) {
                        resultShowSendProxy(json);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }
    /**
     * When result is the string NOT_DATA, the no-more-data panel is shown and paging stops.
     * Otherwise result is read as an array, and an empty array changes nothing. A JSON error is
     * only printed.
     */
    private void resultShowSendProxy(String json){
        try {
            JSONObject jsonObject=new JSONObject(json);
            if (jsonObject.getString("result").equals("NOT_DATA")){
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData=false;
            }
            else {
                if (jsonObject.getJSONArray("result").length() > 0){
                    JSONArray jsonArray=jsonObject.getJSONArray("result");
                    // An empty list takes the first-page path. A list that already has rows takes
                    // the append path, which also scrolls to the first new row.
                    if (arraylist.size() > 0){
                        resultListSize(jsonArray,arraylist.size());
                    }else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Builds the first page. Each object maps id, userId and proxyId to ids 1 to 3, and ten string
     * fields in order to names 1 to 10: type, role, send status, admin, user, three proxy fields,
     * cause and date.
     */
    private void resultListSizeZero(JSONArray jsonArray){
        try {
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                // Rows whose id is already in the list are skipped, so a repeated or overlapping
                // page adds no duplicates.
                if (checkItemArray(jsonObject.getInt("id"))){
                    arraylist.add(new ModelGeneral(new ModelInt(
                            jsonObject.getInt("id"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("proxyId")),
                            new ModelStr(
                                    jsonObject.getString("typeRoleProxy"),
                                    jsonObject.getString("roleProxy"),
                                    jsonObject.getString("typsaned"),
                                    jsonObject.getString("adminName"),
                                    jsonObject.getString("userName"),
                                    jsonObject.getString("proxyNameAr"),
                                    jsonObject.getString("branchProxyName"),
                                    jsonObject.getString("functionProxyName"),
                                    jsonObject.getString("causeRoleProxy"),jsonObject.getString("varDate"))));
                }
            }
            // A new adapter over the same list replaces the old one, so the whole list is rebound.
            adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
            recyclerView.setAdapter(adapter);
            // Runs only after a first-page load, not after later pages, and passes the key
            // "rowSendRoleProxy".
            CheckSettingAdmin.setUpdateNoticeAdmin(ShowAllSandUserRoleProxyByAdmin.this,
            "rowSendRoleProxy");
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Appends a later page. size is the row count before appending. For example, 20 rows plus 10
     * new ones become rows 20 to 29, and scrollToPosition(20) brings the first new row into view.
     */
    private void resultListSize(JSONArray jsonArray,int size){
        try {
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("id"))){
                    // Inserting at the current size is the same as appending at the end.
                    arraylist.add(arraylist.size(),new ModelGeneral(new ModelInt(
                            jsonObject.getInt("id"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("proxyId")),
                            new ModelStr(
                                    jsonObject.getString("typeRoleProxy"),
                                    jsonObject.getString("roleProxy"),
                                    jsonObject.getString("typsaned"),
                                    jsonObject.getString("adminName"),
                                    jsonObject.getString("userName"),
                                    jsonObject.getString("proxyNameAr"),
                                    jsonObject.getString("branchProxyName"),
                                    jsonObject.getString("functionProxyName"),
                                    jsonObject.getString("causeRoleProxy"),jsonObject.getString("varDate"))));
                }
            }
            adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(size);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Adapter over the activity's rows. Its bind step reads the activity's fragment, panels and
     * checkEndList, so it is an inner, non-static class.
     */
    public class RecyclerAddSendAdmin extends RecyclerView.Adapter<ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin.MyViewHolder>{
        /**
         * Holds the reference passed in, which is the activity's arraylist, not a copy.
         */
        private final ArrayList<ModelGeneral> listSandAdmin;
        class MyViewHolder extends RecyclerView.ViewHolder{
            private final TextView adminName,userName,sandCauseRoleProxy,
                    typeSandWait,typeSandAll,sandRoleProxy,typNotaSand,
                    dateTime,typeRoleProxy;
            /**
             * Tap area for cancelling. It is visible only for rows whose status is typeSandWait.
             */
            private final LinearLayout linearCancelSendWait;
            MyViewHolder(View itemView) {
                super(itemView);
                // text view
                adminName=itemView.findViewById(R.id.sandUserNameSandByAdminId);
                userName=itemView.findViewById(R.id.toNameUserSandByAdminId);
                typeRoleProxy=itemView.findViewById(R.id.typeRoleSandByAdminId);
                sandRoleProxy=itemView.findViewById(R.id.roleProxyNowSandListProxySandByAdminId);
                typNotaSand=itemView.findViewById(R.id.typNotaSandListProxySandByAdminId);
                typeSandAll=itemView.findViewById(R.id.typSandAllListProxySandByAdminId);
                typeSandWait=itemView.findViewById(R.id.typSandWaitListProxySandByAdminId);
                sandCauseRoleProxy=itemView.findViewById(R.id.sandCauseRoleProxySandByAdminId);
                dateTime=itemView.findViewById(R.id.dateTimeSandSandByAdminId);
                // linear Layout
                linearCancelSendWait=itemView.findViewById(R.id.linearCancelSendWaitUserSandByAdminId);
            }
        }
        RecyclerAddSendAdmin(ArrayList<ModelGeneral> listSandAdmin) {
            this.listSandAdmin = listSandAdmin;
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
            View v= layoutInflater.inflate(R.layout.item_show_sand_role_proxy_by_admin,
                    parent, false);
            return new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin.MyViewHolder(v);
        }
        /**
         * Each bind sets text and visibility for every field, because recycled holders still carry
         * the previous row's state.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final @NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Binding the last row asks checkEndList whether to offer load-more. position > 0
            // means a one-row list never triggers it.
            if (position > 0 && position == listSandAdmin.size() - 1){
                checkEndList();
            }
            // Name1 selects the action label. Name9, the cause, is trimmed and shown only for
            // removal and reduce actions.
            checkStrTypeRoleProxy(holder,listSandAdmin.get(position).getModelStr().getName1(),
                    CheckAllApp.checkStrTrim(listSandAdmin.get(position).getModelStr().getName9()));
            holder.sandRoleProxy.setText(CheckAllApp.checkRoleProxy(ShowAllSandUserRoleProxyByAdmin.this,
                    getString(R.string.role_proxy_now),
                    listSandAdmin.get(position).getModelStr().getName2()));
            // Name3 is the send status. It decides the status labels and whether the cancel area
            // shows.
            checkStrSandWait(holder,listSandAdmin.get(position).getModelStr().getName3());
            // name
            holder.adminName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note),
                    listSandAdmin.get(position).getModelStr().getName4(),150));
            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.user_this_action),
                    listSandAdmin.get(position).getModelStr().getName5(),150));
            holder.dateTime.setText(CheckAllApp.strLenEmp(listSandAdmin.get(position).getModelStr().getName10(),
                    150));

            // The listener captures the position at bind time and reads the row when tapped.
            holder.linearCancelSendWait.setOnClickListener(view->{
                // Any status other than typeSandWait shows a toast and opens nothing.
                if (checkTypeSendRecycler(listSandAdmin.get(position).getModelStr().getName3())){
                    // Hands the fragment the key "canselOkSendByAdmin", all three ids and names 1,
                    // 2 and 4 to 8. Status, cause and date are left out.
                    canselSendRoleProxyByAdminFrag.setCheckDataCanselSendFrag(new ModelGeneral(
                            "canselOkSendByAdmin",
                            new ModelInt(
                                    listSandAdmin.get(position).getModelInt().getId1(),
                                    listSandAdmin.get(position).getModelInt().getId2(),
                                    listSandAdmin.get(position).getModelInt().getId3()),
                            new ModelStr(
                                    listSandAdmin.get(position).getModelStr().getName1(),
                                    listSandAdmin.get(position).getModelStr().getName2(),
                                    listSandAdmin.get(position).getModelStr().getName4(),
                                    listSandAdmin.get(position).getModelStr().getName5(),
                                    listSandAdmin.get(position).getModelStr().getName6(),
                                    listSandAdmin.get(position).getModelStr().getName7(),
                                    listSandAdmin.get(position).getModelStr().getName8())));
                    // The list is hidden and the fragment panel shown, and checkFrag lets back
                    // press close the panel.
                    linearShowNewSend.setVisibility(View.GONE);
                    linearCanselSendRoleProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                }
            });

        }

        @Override
        public int getItemCount() {
            return listSandAdmin.size();
        }
        /**
         * Waiting rows show the wait label and the cancel area. Other non-empty statuses hide
         * cancel and get a text from checkTypeSandAll. A null or empty status hides all four
         * views.
         */
        private void checkStrSandWait(MyViewHolder holder, String strSandWait){
            if (strSandWait!=null){
                if (!strSandWait.isEmpty()){
                    if (strSandWait.equals("typeSandWait")){
                        holder.linearCancelSendWait.setVisibility(View.VISIBLE);
                        holder.typeSandWait.setVisibility(View.VISIBLE);
                        holder.typeSandAll.setVisibility(View.GONE);
                        holder.typNotaSand.setVisibility(View.VISIBLE);
                        holder.typeSandAll.setText("");
                        holder.typeSandWait.setText(getString(R.string.send_wait_not));
                    }else {
                        holder.linearCancelSendWait.setVisibility(View.GONE);
                        holder.typeSandWait.setVisibility(View.GONE);
                        holder.typNotaSand.setVisibility(View.VISIBLE);
                        holder.typeSandWait.setText("");
                        holder.typeSandAll.setVisibility(View.VISIBLE);
                        checkTypeSandAll(holder,strSandWait);
                    }
                }else {
                    holder.linearCancelSendWait.setVisibility(View.GONE);
                    holder.typeSandWait.setVisibility(View.GONE);
                    holder.typeSandAll.setVisibility(View.GONE);
                    holder.typNotaSand.setVisibility(View.GONE);
                    holder.typeSandAll.setText("");
                    holder.typeSandWait.setText("");
                }
            }else {
                holder.linearCancelSendWait.setVisibility(View.GONE);
                holder.typeSandWait.setVisibility(View.GONE);
                holder.typeSandAll.setVisibility(View.GONE);
                holder.typNotaSand.setVisibility(View.GONE);
                holder.typeSandAll.setText("");
                holder.typeSandWait.setText("");
            }
        }
        /**
         * Sets the status text for known finished states. An unknown value hides both status
         * views, which undoes the VISIBLE set just before this call.
         */
        private void checkTypeSandAll(MyViewHolder holder,String str){
            switch (str) {
                case "typeSandCancel":
                    // send role proxy
                    holder.typeSandAll.setText(getString(R.string.send_cancel));
                    break;
                case "typeSandAccept":
                    holder.typeSandAll.setText(getString(R.string.invitation_accepted));
                    break;
                case "typeSandAdminCancel":
                    holder.typeSandAll.setText(getString(R.string.send_admin_cancel));
                    break;
                case "typeTabOrderAccept":
                case "typeTabProxyOrderAccept":
                    holder.typeSandAll.setText(getString(R.string.acc_order));
                    break;
                case "typeTabProxyNotOrder":
                case "typeTabNotOrder":
                    holder.typeSandAll.setText(getString(R.string.not_ordr));
                    break;
                case "typeNotSand":
                    // not send role proxy
                    holder.typeSandAll.setText(getString(R.string.sand_cancel_user));
                    break;
                default:
                    holder.typNotaSand.setVisibility(View.GONE);
                    holder.typeSandAll.setVisibility(View.GONE);
                    holder.typNotaSand.setText("");
                    holder.typeSandAll.setText("");
                    break;
            }
        }
        /**
         * Maps the action type to its label. Removal and reduce actions pass true so the cause can
         * show; every other listed action hides it. Null or empty clears the label and hides the
         * cause.
         */
        private void checkStrTypeRoleProxy(MyViewHolder holder, String strRole, String causeRoleProxy){
            if (strRole!=null){
                if (!strRole.isEmpty()){
                    switch (strRole) {
                        case "youRemoveRoleProxy":
                            holder.typeRoleProxy.setText(getString(R.string.you_remove));
                            checkSandCause(holder, causeRoleProxy, true);
                            break;
                        case "removeRoleProxyByPro":
                            holder.typeRoleProxy.setText(getString(R.string.remove_by_pro));
                            checkSandCause(holder, causeRoleProxy, true);
                            break;
                        case "removeRoleProxy":
                            holder.typeRoleProxy.setText(getString(R.string.remove_admin));
                            checkSandCause(holder, causeRoleProxy, true);
                            break;
                        case "sandRoleProxyOver":
                            holder.typeRoleProxy.setText(getString(R.string.ty_sand_over));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "sandRoleProxyOverByPro":
                            holder.typeRoleProxy.setText(getString(R.string.ty_sand_over_by_pro));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "sandRoleProxyAdminByPro":
                            holder.typeRoleProxy.setText(getString(R.string.ty_sand_admin_by_pro));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "sandRoleProxyAdmin":
                            holder.typeRoleProxy.setText(getString(R.string.ty_sand_admin));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "reduceOver":
                            holder.typeRoleProxy.setText(getString(R.string.reduce_over_proxy));
                            checkSandCause(holder, causeRoleProxy, true);
                            break;
                        case "reduceOverByPro":
                            holder.typeRoleProxy.setText(getString(R.string.reduce_over_proxy_by_pro));
                            checkSandCause(holder, causeRoleProxy, true);
                            break;
                        case "upData":
                            holder.typeRoleProxy.setText(getString(R.string.up_data));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "upAdminByPro":
                            holder.typeRoleProxy.setText(getString(R.string.up_admin_proxy_by_pro));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "upDataByPro":
                            holder.typeRoleProxy.setText(getString(R.string.up_data_by_pro));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "upAdmin":
                            holder.typeRoleProxy.setText(getString(R.string.up_admin_proxy));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "roleProxyOrderAdminAccept":
                            holder.typeRoleProxy.setText(getString(R.string.or_gen_admin));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "roleProxyOrderProxyAdminAccept":
                            holder.typeRoleProxy.setText(getString(R.string.or_pro_admin));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "roleProxyOrderProxyOverAccept":
                            holder.typeRoleProxy.setText(getString(R.string.or_pro_over));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "roleProxyOrderOverAccept":
                            holder.typeRoleProxy.setText(getString(R.string.or_gen_over));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "roleProxyOrderNot":
                            holder.typeRoleProxy.setText(getString(R.string.ordr_admin_not));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                        case "roleProxyOrderProxyNot":
                            holder.typeRoleProxy.setText(getString(R.string.ordr_proxy_not));
                            checkSandCause(holder, causeRoleProxy, false);
                            break;
                    }
                }else {
                    holder.typeRoleProxy.setText("");
                    checkSandCause(holder, "", false);
                }
            }else {
                holder.typeRoleProxy.setText("");
                checkSandCause(holder, "", false);
            }
        }
        /**
         * The cause shows only when allowed, non-null, non-empty and not the literal
         * "causeRoleProxy". The label text comes from strLenEmp with a limit of 250. Every other
         * case clears and hides it.
         */
        private void checkSandCause(MyViewHolder holder,String causeRoleProxy,boolean checkTrue){
            if (checkTrue){
                if (causeRoleProxy!=null){
                    if (!causeRoleProxy.isEmpty() && !causeRoleProxy.equals("causeRoleProxy")){
                        holder.sandCauseRoleProxy.setText(CheckAllApp.strLenEmp(getString(R.string.reason_note),
                                causeRoleProxy,250));
                        holder.sandCauseRoleProxy.setVisibility(View.VISIBLE);
                    }else {
                        holder.sandCauseRoleProxy.setText("");
                        holder.sandCauseRoleProxy.setVisibility(View.GONE);
                    }
                }else {
                    holder.sandCauseRoleProxy.setText("");
                    holder.sandCauseRoleProxy.setVisibility(View.GONE);
                }
            }else {
                holder.sandCauseRoleProxy.setText("");
                holder.sandCauseRoleProxy.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Returns true when no row has this id in id1, which lets the row be added. The scan is
     * linear, and an empty list returns true at once. For example, with ids 7 and 9 loaded, 9
     * returns false and 12 returns true.
     */
    private synchronized boolean checkItemArray(int idGeneral){
        boolean checkItem;
        if (arraylist.size() > 0){
            checkItem=true;
            for (ModelGeneral modelGeneral:arraylist){
                if (modelGeneral.getModelInt().getId1() == idGeneral){
                    checkItem=false;
                    break;
                }
            }
        }else {
            checkItem=true;
        }
        return checkItem;
    }
    //------------------------------Send-Cansel-------------------------------
    private void setDataCanselSendByProxyAdmin(int sandId,int insertUserId){
        // The reply is tagged startCanselSend, so onSetAsync forwards it to the fragment instead
        // of parsing it here.
        HashMap<String,String> nameValuePairs=new HashMap<>();
        nameValuePairs.put("userId",String.valueOf(new CheckUser(ShowAllSandUserRoleProxyByAdmin.this).userId()));
        nameValuePairs.put("proxyId",String.valueOf(insertUserId));
        nameValuePairs.put("id",String.valueOf(sandId));
        new AsyncSetDataServiceByHashMap(ShowAllSandUserRoleProxyByAdmin.this, this::onSetAsync,
                new ModelAsync(startCanselSend,new CheckVersionApp(ShowAllSandUserRoleProxyByAdmin.this)
                .setSitUrl()+"checkUserAdmin/cancelSendRoleProxyByAdmin.php",
                nameValuePairs)).execute();
    }
    /**
     * FAILE shows an error and keeps the list. NOT_SEND and NOT_WAIT_SEND show the not-waiting
     * message, NOT_UPDATE_SEND a connection message and OK the cancelled message; these four then
     * reload via afterResultJsonOK. Any other code only shows the connection message, and a JSON
     * error is only printed.
     */
    private void setCanselSendDataJson(String json){
        try {
            JSONObject jsonObject=new JSONObject(json);
            if (jsonObject.getString("result").equals("FAILE")){
                CheckAllApp.setMesToastLong(this,getString(R.string.error_not_set_data));
            }else if (jsonObject.getString("result").equals("NOT_SEND")){
                CheckAllApp.setMesToastLong(this,getString(R.string.sand_not_wait));
                afterResultJsonOK();
            }else if (jsonObject.getString("result").equals("NOT_WAIT_SEND")){
                CheckAllApp.setMesToastLong(this,getString(R.string.sand_not_wait));
                afterResultJsonOK();
            }else if (jsonObject.getString("result").equals("NOT_UPDATE_SEND")){
                CheckAllApp.setMesToastLong(this,getString(R.string.not_connect_option));
                afterResultJsonOK();
            }else if (jsonObject.getString("result").equals("OK")){
                CheckAllApp.setMesToastLong(this,getString(R.string.sand_cancel));
                afterResultJsonOK();
            }else {
                CheckAllApp.setMesToastLong(this,getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //---------------------------------isEndList-------------------------------
    private void checkEndList() {
        // Load-more appears only when rows exist, the server has not answered NOT_DATA and no list
        // request is running. Otherwise the panels stay as they are.
        if (arraylist.size() > 0 && notMoreData) {
            if (checkProNotNet){
                // set Visible Gone
                linearNotMoreDataShow.setVisibility(View.GONE);
                linearDetailsShow.setVisibility(View.VISIBLE);
            }
        }
    }
    //---------------------------------const-strTypeSend------------------------
    private String strTypeSend(String strType){
        // typeAll and typeWait are returned and stored unchanged, keeping the loaded rows for
        // paging. Null, empty or any other value resets the filter to typeAll and clears the list,
        // so the request starts from offset 0.
        String strTypeGet;
        if (strType!=null){
            if (!strType.isEmpty()){
                if (strType.equals("typeAll") || strType.equals("typeWait")){
                    strTypeGet=strType;
                    this.typeData=strType;
                }else {
                    strTypeGet="typeAll";
                    typeData="typeAll";
                    arraylist.clear();
                    adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
                    recyclerView.setAdapter(adapter);
                }
            }else {
                strTypeGet="typeAll";
                typeData="typeAll";
                arraylist.clear();
                adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
                recyclerView.setAdapter(adapter);
            }
        }else {
            strTypeGet="typeAll";
            typeData="typeAll";
            arraylist.clear();
            adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
            recyclerView.setAdapter(adapter);
        }
        return strTypeGet;
    }
    //---------------------------------check-Type-All---------------------------
    private boolean checkTypeAll(){
        // True only when the filter is exactly "typeAll". Null and empty give false.
        boolean checkAll;
        if (typeData!=null){
            if (!typeData.isEmpty()){
                checkAll=typeData.equals("typeAll");
            }else {
                checkAll=false;
            }
        }else {
            checkAll=false;
        }
        return checkAll;
    }
    //---------------------------------check-Type-Wait--------------------------
    private boolean checkTypeWait(){
        // True only when the filter is exactly "typeWait". Null and empty give false.
        boolean checkWait;
        if (typeData!=null){
            if (!typeData.isEmpty()){
                checkWait=typeData.equals("typeWait");
            }else {
                checkWait=false;
            }
        }else {
            checkWait=false;
        }
        return checkWait;
    }
    //------------------------------check-if-is-not-Progress-------------------------
    private boolean checkCallProgress(){
        // Returns checkProNotNet. When it is false, the conn_get toast shows and the caller skips
        // its action.
        boolean checkis;
        if (checkProNotNet){
            checkis=true;
        }else {
            checkis=false;
            CheckAllApp.setMesToastLong(this,getString(R.string.conn_get));
        }
        return checkis;
    }
    //---------------------CheckTypeSendRecycler-Cansel-Send--------------------
    private boolean checkTypeSendRecycler(String strTypeSend){
        // Only the "typeSandWait" status allows cancelling. Null, empty and any other status show
        // the not-waiting toast and return false.
        boolean checkIsSend;
        if (strTypeSend!=null){
            if (!strTypeSend.isEmpty()){
                if (strTypeSend.equals("typeSandWait")){
                    checkIsSend=true;
                }else {
                    checkIsSend=false;
                    CheckAllApp.setMesToastLong(this,getString(R.string.sand_not_wait));
                }
            }else {
                checkIsSend=false;
                CheckAllApp.setMesToastLong(this,getString(R.string.sand_not_wait));
            }
        }else {
            checkIsSend=false;
            CheckAllApp.setMesToastLong(this,getString(R.string.sand_not_wait));
        }
        return checkIsSend;
    }
    //-----------------------update-Data-After-change-set--------------------------
    private void afterResultJsonOK(){
        // Resets the filter and the spinner and clears the list, then reloads from offset 0.
        // Spinner index 0 is ignored by getResultSendType, so resetting the spinner sends no
        // second request.
        typeData="typeAll";
        spinnerTypeSend.setSelection(0);
        arraylist.clear();
        adapter=new ShowAllSandUserRoleProxyByAdmin.RecyclerAddSendAdmin(arraylist);
        recyclerView.setAdapter(adapter);
        startShowSendProxy("typeAll");
    }
}
