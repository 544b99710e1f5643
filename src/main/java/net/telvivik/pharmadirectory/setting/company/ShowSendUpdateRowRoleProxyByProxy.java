/*
 * Shows a paged list of role-proxy sends fetched from the server, and lets an admin open a
 * fragment to cancel a send that is still waiting. Every load goes through startShowSendProxy,
 * which posts the user ids, the filter in typeData and the current list size as rowSize.
 * onSetAsync routes each reply by its type key, and parsed rows are appended to arraylist, which
 * the inner adapter shares. The flag checkProNotNet gates new loads, notMoreData and the last
 * bound row decide when the load-more panel appears, and checkFrag records whether the cancel
 * fragment covers the list. The fragment's messages arrive through onUserProxySearch, and a
 * finished cancel resets the filter and reloads from the first row.
 */
package net.telvivik.pharmadirectory.setting.company;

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

/**
 * Implements onUserProxySearch, which takes keyed messages to close the cancel panel, apply a
 * cancel result or post a cancel request.
 */
public class ShowSendUpdateRowRoleProxyByProxy extends AppCompatActivity implements InterfaceSearchProxy{
    private RecyclerView recyclerView;
    private LinearLayout linearNotInter;
    private LinearLayout linearDetailsShow, linearNotMoreDataShow;
    private LinearLayout linearProgressAll;
    private Spinner spinnerTypeSend;
    private ArrayAdapter<CharSequence> adapterSpinner;
    private RecyclerAddSendProxy adapter;
    /**
     * Rows loaded so far for the current filter. The adapter holds this same list, its size is
     * posted as rowSize on every load, and new rows are appended after the existing ones rather
     * than replacing them.
     */
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    private LinearLayout linearShowNewSend;
    private LinearLayout linearCanselSendByAdminProxyFrag;
    private CanselSendByAdminProxyFrag canselSendByAdminProxyFrag;
    /**
     * True while the cancel fragment panel is shown in place of the list; the back press and the
     * close keys reset it.
     */
    private boolean checkFrag;

    /**
     * Type key that tags list-load requests, so onSetAsync sends their replies to
     * setSendDataAsync.
     */
    private static final String startShowSend = "startShowSend";
    /**
     * Set true at the start of each load and false when the server answers NOT_DATA; checkEndList
     * offers the load-more panel only while it is true.
     */
    private boolean notMoreData;
    /**
     * True once a load has finished, failed or was not sent for lack of internet;
     * checkCallProgress and checkEndList both read it.
     */
    private boolean checkProNotNet;
    /**
     * Current filter, either "typeAll" or "typeWait"; strTypeSend forces any other value back to
     * "typeAll" and clears the list.
     */
    private String typeData;

    /**
     * Type key for cancel requests, whose replies go to the fragment rather than to the list.
     */
    private static final String startCanselSend = "startCanselSend";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_send_update_row_role_proxy_by_proxy);
        linearShowNewSend = findViewById(R.id.linearShowNewSendUserRoleProxyId);
        recyclerView = findViewById(R.id.listRecyclerNewSendByProxyAdminId);
        linearNotInter = findViewById(R.id.linearNotInterNewSendByProxyAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsNewSendByProxyAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreNewSendByProxyAdminId);
        linearProgressAll = findViewById(R.id.linearProgressNewSendByProxyAdminId);
        spinnerTypeSend = findViewById(R.id.spinnerNewSendByProxyAdminId);
        linearCanselSendByAdminProxyFrag = findViewById(R.id.linearCanselSendByAdminProxyFragId);
        // Back presses go to setFragmentBackPressed, which closes the cancel panel first and
        // finishes the activity only when the list is showing.
        new CheckOnBackPressed(ShowSendUpdateRowRoleProxyByProxy.this,this::setFragmentBackPressed).appBackPressed();

        typeData ="typeAll";
        // False means a request may be in flight, and checkCallProgress then refuses new requests.
        // Until the first reply arrives or the offline panel shows, retry and spinner taps only
        // show a toast.
        checkProNotNet = false;
        // The cancel fragment is declared in the layout, so it is looked up rather than added; it
        // later receives the chosen row and the raw cancel reply.
        canselSendByAdminProxyFrag = (CanselSendByAdminProxyFrag) getSupportFragmentManager().findFragmentById(R.id.fragCanselSendByAdminProxyFragId);

        recyclerView.setLayoutManager(new LinearLayoutManager(ShowSendUpdateRowRoleProxyByProxy.this));
        adapter = new RecyclerAddSendProxy(arraylist);
        recyclerView.setAdapter(adapter);
        checkFrag =false;
        // Entries come from R.array.select_role_send_data. ArrayAdapter.getItemId returns the
        // position, so position 1 maps to "typeAll", position 2 to "typeWait", and position 0 does
        // nothing in getResultSendType.
        adapterSpinner = ArrayAdapter.createFromResource(ShowSendUpdateRowRoleProxyByProxy.this,
                R.array.select_role_send_data, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTypeSend.setAdapter(adapterSpinner);
        spinnerTypeSend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner reports its initial selection once laid out, usually position 0, which
                // getResultSendType ignores, so this does not duplicate the load started at the
                // end of onCreate.
                getResultSendType((int)adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerTypeSend.setSelection(0);

            }
        });
        // The offline panel and the load-more panel both retry with the current filter. Because
        // rowSize is the list size, a retry after rows are shown appends to the list instead of
        // restarting it.
        linearNotInter.setOnClickListener(v->{
            if(checkCallProgress()){startShowSendProxy(strTypeSend(typeData));}
        });
        linearDetailsShow.setOnClickListener(v->{
            if(checkCallProgress()){startShowSendProxy(strTypeSend(typeData));}
        });
        // First load; the list is empty here, so rowSize is 0.
        startShowSendProxy("typeAll");
    }

    private void startShowSendProxy(String strType) {
        // All status panels are hidden first, so only the outcome of this call decides which one
        // reappears: the offline panel below, or the progress, no-more-data or offline panel
        // driven by the reply.
        linearCanselSendByAdminProxyFrag.setVisibility(View.GONE);
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Reset before each request; only a NOT_DATA reply clears it again.
        notMoreData = true;
        // The user must be active, have positive user and proxy ids and pass roleProxyAdminOver;
        // otherwise the activity closes instead of loading.
        if (new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).checkUserActive()) {
            if (new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).userId() > 0
                    && new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).proxyUserId() > 0
                    && new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).roleProxyAdminOver()) {
                if (Boolean.TRUE.equals(CheckAllApp.checkInternetToast(ShowSendUpdateRowRoleProxyByProxy.this))) {
                    linearNotInter.setVisibility(View.GONE);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("userId", String.valueOf(new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).userId()));
                    map.put("proxyUserId", String.valueOf(new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).proxyUserId()));
                    map.put("typeData", strType);
                    // Paging offset. With 20 rows shown, the same filter posts rowSize 20; after a
                    // filter change the list is cleared first, so it posts 0.
                    map.put("rowSize", String.valueOf(arraylist.size()));
                    // Replies, including progress notices, come back to onSetAsync tagged
                    // startShowSend.
                    new AsyncSetDataServiceByHashMap(ShowSendUpdateRowRoleProxyByProxy.this, ShowSendUpdateRowRoleProxyByProxy.this::onSetAsync
                            , new ModelAsync(startShowSend, new CheckVersionApp(ShowSendUpdateRowRoleProxyByProxy.this).setSitUrl()
                            + "checkUserProxy/showSendAllUpdateRoleProxy.php", map)).execute();
                } else {
                    // No request was sent, so loads are allowed again and the offline panel offers
                    // a retry.
                    checkProNotNet = true;
                    linearNotInter.setVisibility(View.VISIBLE);
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

    }
    /**
     * While the cancel panel is open, it is closed and the list shown again without a reload;
     * otherwise the activity finishes.
     */
    private void setFragmentBackPressed(){
        if(checkFrag){
            linearCanselSendByAdminProxyFrag.setVisibility(View.GONE);
            linearShowNewSend.setVisibility(View.VISIBLE);
            checkFrag=false;
        }else{
            finish();
        }
    }
    /**
     * Ids come from getItemId, which is the spinner position. Choosing the filter already active
     * keeps the list and loads the next rows. Choosing the other filter clears the list and
     * adapter, switches typeData and loads from row 0. Nothing happens while checkCallProgress
     * reports a load in progress.
     */
    private void getResultSendType(int id) {
        if(id>0) {
            if(id==1){
                if(checkCallProgress()){
                    if(checkTypeAll()){startShowSendProxy(strTypeSend("typeAll"));}else{
                        typeData = "typeAll";
                        arraylist.clear();
                        // A new adapter over the cleared list makes the RecyclerView drop the old
                        // rows at once.
                        adapter = new RecyclerAddSendProxy(arraylist);
                        recyclerView.setAdapter(adapter);
                        startShowSendProxy("typeAll");
                    }
                }
            }else if(id==2)
            {
                if(checkCallProgress()){
                    if(checkTypeWait()){startShowSendProxy(strTypeSend("typeWait"));}else{
                        typeData = "typeWait";
                        arraylist.clear();
                        adapter = new RecyclerAddSendProxy(arraylist);
                        recyclerView.setAdapter(adapter);
                        startShowSendProxy("typeWait");
                    }
                }
            }
        }
    }

    @Override
    public void onUserProxySearch(ModelProProxy proProxy) {
        if(proProxy!=null&&proProxy.getStrKey()!=null&&!proProxy.getStrKey().isEmpty()){
            switch (proProxy.getStrKey()) {
                case "closeSendByAdminProxyFrag":
                    linearCanselSendByAdminProxyFrag.setVisibility(View.GONE);
                    linearShowNewSend.setVisibility(View.VISIBLE);
                    checkFrag = false;
                    break;
                case "setResultCanselSendByProxyAdminJson":
                    linearCanselSendByAdminProxyFrag.setVisibility(View.GONE);
                    linearShowNewSend.setVisibility(View.VISIBLE);
                    checkFrag = false;
                    // The panel is closed before parsing, so the toast and any reload appear with
                    // the list visible.
                    setCanselSendDataJson(proProxy.getDataName1());
                    break;
                case "setCanselSendByProxyAdmin":
                    // Ids of 0 or less are not posted.
                    if(proProxy.getId1()>0){
                        setDataCanselSendByProxyAdmin(proProxy.getId1());
                    }
                    break;
            }
        }
    }

    /**
     * checkModelOnTypeKey screens the reply before the switch, and a key matching neither case is
     * ignored.
     */
    private void onSetAsync(ModelAsync async) {
        if (CheckAllApp.checkModelOnTypeKey(async)) {
            switch (async.getTypeKey()) {
                case startShowSend:
                    setSendDataAsync(async.getStrAsync(), async.getStrJSON());
                    break;
                case startCanselSend:
                    // The fragment gets the raw state and JSON of a cancel request and handles its
                    // own progress display.
                    canselSendByAdminProxyFrag.setCanselVisibleGoneProgressFrag(async.getStrAsync(),async.getStrJSON());
                    break;
            }
        }
    }
    /**
     * Handles three request states. Progress shows the spinner and blocks new loads; post parses a
     * reply that checkResultRequest accepts; empty shows the offline panel. Post and empty both
     * set checkProNotNet true so retries and filter changes work again, and a state that
     * checkBooStr rejects is handled like empty.
     */
    private void setSendDataAsync(String strAsync, String strJSON) {
        if (CheckAllApp.checkBooStr(strAsync)) {

            switch (strAsync) {
                case "onAsyncEmpty":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);

                    break;
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        resultShowSendProxy(strJSON);
                    } else {
                        // A reply that checkResultRequest rejects shows the offline panel so the
                        // user can retry.
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncProgress":
                    checkProNotNet= false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
            }
        }else{
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }
    /**
     * "result" holds either the string NOT_DATA or an array of rows. Android's
     * JSONObject.getString coerces an array to its text, so the comparison fails for arrays and
     * the array branch runs. An empty array changes nothing, and a missing key throws and is only
     * logged.
     */
    private void resultShowSendProxy(String strJSON) {
        try {
            JSONObject objectJson =new JSONObject(strJSON);
            if(objectJson.getString("result").equals("NOT_DATA")){
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                // Stops checkEndList from offering more rows until the next load sets the flag
                // again.
                notMoreData = false;
            }else{
                if(objectJson.getJSONArray("result").length()>0){
                    JSONArray array =objectJson.getJSONArray("result");
                    // A non-empty list means this is a later page, appended and scrolled to; an
                    // empty list means the first page.
                    if(arraylist.size()>0){
                        resultListSize(array,arraylist.size());
                    }else{
                        resultListSizeZero(array);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the first page. A row whose id is already present is skipped, which also drops
     * duplicates inside the same array, because each accepted row is added before the next one is
     * checked. A missing or mistyped field throws JSONException, which is only logged.
     */
    private void resultListSizeZero(JSONArray array) {
        try {
            for(int y=0;y<array.length();y++){
                JSONObject jsonObject = array.getJSONObject(y);
                if(checkItemArray(jsonObject.getInt("id"))){
                    // Argument order matters: the adapter reads these values back through numbered
                    // getters, for example getName3 against "typeSandWait" and getName10 as the
                    // date, so reordering would mislabel rows.
                    arraylist.add(new ModelGeneral(new ModelInt(jsonObject.getInt("id")
                            ,jsonObject.getInt("userId")
                            ,jsonObject.getInt("proxyId")),new ModelStr(jsonObject.getString("typeRoleProxy")
                            ,jsonObject.getString("roleProxy")
                            ,jsonObject.getString("typsaned")
                            ,jsonObject.getString("adminName")
                            ,jsonObject.getString("userName")
                            ,jsonObject.getString("proxyNameAr")
                            ,jsonObject.getString("branchProxyName")
                            ,jsonObject.getString("functionProxyName")
                            ,jsonObject.getString("causeRoleProxy")
                            ,jsonObject.getString("varDate"))));
                }
            }
            // The adapter is replaced rather than notified, so the RecyclerView rebinds every row.
            adapter = new RecyclerAddSendProxy(arraylist);
            recyclerView.setAdapter(adapter);
            if (Boolean.TRUE.equals(CheckAllApp.checkInternet(ShowSendUpdateRowRoleProxyByProxy.this))) {
                // Only on the first page, and only when online, the first row's "sanedroleproxy"
                // value is passed with the user ids and the "sandProxy" key to
                // setUpdateNoticeProxy. The caller has checked that the array is not empty, so
                // index 0 exists.
                new CheckVersionApp(ShowSendUpdateRowRoleProxyByProxy.this).setUpdateNoticeProxy(String.valueOf(new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).userId())
                        ,String.valueOf(new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).proxyUserId())
                        ,"sandProxy",String.valueOf(array.getJSONObject(0).getInt("sanedroleproxy")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends a later page with the same parsing and duplicate check as resultListSizeZero, but
     * without the notice update.
     */
    private void resultListSize(JSONArray array, int listSize) {
        try {
            for(int y=0;y<array.length();y++){
                JSONObject jsonObject = array.getJSONObject(y);
                if(checkItemArray(jsonObject.getInt("id"))){
                    arraylist.add(arraylist.size(), new ModelGeneral(new ModelInt(jsonObject.getInt("id")
                        ,jsonObject.getInt("userId")
                        ,jsonObject.getInt("proxyId")),new ModelStr(jsonObject.getString("typeRoleProxy")
                        ,jsonObject.getString("roleProxy")
                        ,jsonObject.getString("typsaned")
                        ,jsonObject.getString("adminName")
                        ,jsonObject.getString("userName")
                        ,jsonObject.getString("proxyNameAr")
                        ,jsonObject.getString("branchProxyName")
                        ,jsonObject.getString("functionProxyName")
                        ,jsonObject.getString("causeRoleProxy")
                        ,jsonObject.getString("varDate"))));
                }
            }
            adapter = new RecyclerAddSendProxy(arraylist);
            recyclerView.setAdapter(adapter);
            // listSize is the count before appending, so it is the index of the first new row: 20
            // old rows plus 10 new scrolls to position 20.
            recyclerView.scrollToPosition(listSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    // true when no item with this id is in the list yet
    private synchronized boolean checkItemArray(int id) {
        // Trace for ids [5, 7]: looking up 7 sets true at 5, then false at 7 and stops, returning
        // false. Looking up 9 ends true after 7. An empty list returns true without looping.
        boolean check1 = true;
        if(arraylist.size()>0) {
            check1=false;
            for (ModelGeneral model : arraylist) {
                if (model.getModelInt().getId1() == id) {
                    check1 = false;
                    break;
                }else {
                    check1 = true;
                }
            }

        }
        return check1;
    }

    /**
     * The list is stored as given, not copied, so the activity changes it directly and then
     * installs a new adapter.
     */
    public class RecyclerAddSendProxy extends RecyclerView.Adapter<RecyclerAddSendProxy.MyViewHolder> {
        private final ArrayList<ModelGeneral> listSandProxy;

        RecyclerAddSendProxy(ArrayList<ModelGeneral> listSendProxy) {
            listSandProxy = listSendProxy;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_user_role_proxy, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Binding the last row at index 1 or higher may reveal the load-more panel; a one-row
            // list never triggers it from here.
            if(position>0){
                if(position==((listSandProxy.size()-1))){
                    checkEndList();
                }
            }
            // The type label comes from the first value and the cause from the ninth, which passes
            // through checkStrTrim before it is tested.
            checkStrTypeRoleProxy(holder,listSandProxy.get(position).getModelStr().getName1()
                    ,CheckAllApp.checkStrTrim(listSandProxy.get(position).getModelStr().getName9()));
            // Shows the current role from the second value through checkRoleProxy, with the
            // role_proxy_now text as prefix.
            holder.sandRoleProxy.setText(CheckAllApp.checkRoleProxy(ShowSendUpdateRowRoleProxyByProxy.this,getString(R.string.role_proxy_now),listSandProxy.get(position).getModelStr().getName2()));
            checkStrSandWait(holder,listSandProxy.get(position).getModelStr().getName3());
            holder.adminName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note),listSandProxy.get(position).getModelStr().getName4(),150));
            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.user_this_action),listSandProxy.get(position).getModelStr().getName5(),150));
            holder.dateTime.setText(CheckAllApp.strLenEmp(listSandProxy.get(position).getModelStr().getName10(),150));
            // Only a row in the waiting state opens the cancel fragment; any other row gets a
            // toast from checkTypeSendRecycler.
            holder.linearCancelSendWait.setOnClickListener(v->{
                if (Boolean.TRUE.equals(checkTypeSendRecycler(listSandProxy.get(position).getModelStr().getName3()))) {
                    // The fragment receives the key "canselOkSendByProxyAdmin", the three ids and
                    // seven of the row's strings, leaving out the state, the cause and the date.
                    canselSendByAdminProxyFrag.setCheckDataCanselSendFrag(new ModelGeneral("canselOkSendByProxyAdmin"
                            ,new ModelInt(listSandProxy.get(position).getModelInt().getId1()
                            ,listSandProxy.get(position).getModelInt().getId2()
                            ,listSandProxy.get(position).getModelInt().getId3())
                            ,new ModelStr(listSandProxy.get(position).getModelStr().getName1()
                            ,listSandProxy.get(position).getModelStr().getName2()
                            ,listSandProxy.get(position).getModelStr().getName4()
                            ,listSandProxy.get(position).getModelStr().getName5()
                            ,listSandProxy.get(position).getModelStr().getName6()
                            ,listSandProxy.get(position).getModelStr().getName7()
                            ,listSandProxy.get(position).getModelStr().getName8())));
                    // The list is hidden while the fragment shows, and checkFrag lets the back
                    // press close the fragment first.
                    linearShowNewSend.setVisibility(View.GONE);
                    linearCanselSendByAdminProxyFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                }
            });

        }

        @Override
        public int getItemCount() {

            return listSandProxy.size();
        }

        /**
         * Views are recycled, so each branch sets every visibility and clears unused text;
         * otherwise a waiting row's cancel button or label could remain on a row bound later. For
         * the waiting state the cancel button appears only if roleProxyAdmin passes, and an empty
         * or null state hides every state view.
         */
        private void checkStrSandWait(MyViewHolder holder, String name) {
            if(name!=null&&!name.isEmpty()){
                if (name.equals("typeSandWait")) {
                    if (new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).roleProxyAdmin()) {
                        holder.linearCancelSendWait.setVisibility(View.VISIBLE);
                    }else{
                        holder.linearCancelSendWait.setVisibility(View.GONE);
                    }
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
                    checkTypeSandAll(holder,name);

                }
            }else{
                holder.linearCancelSendWait.setVisibility(View.GONE);
                holder.typeSandWait.setVisibility(View.GONE);
                holder.typeSandAll.setVisibility(View.GONE);
                holder.typNotaSand.setVisibility(View.GONE);
                holder.typeSandAll.setText("");
                holder.typeSandWait.setText("");
            }
        }
        /**
         * Maps final states to labels. "typeSandWait" is handled before this call, and any
         * unlisted state hides both the label and typNotaSand.
         */
        private void checkTypeSandAll(MyViewHolder holder, String str) {
            switch (str) {
                case "typeSandCancel":
                    holder.typeSandAll.setText(getString(R.string.send_cancel));
                    break;
                case "typeNotSand":
                    holder.typeSandAll.setText(getString(R.string.sand_cancel_user));
                    break;
                case "typeSandAccept":
                    holder.typeSandAll.setText(getString(R.string.invitation_accepted));
                    break;
                case "typeSandAdminCancel":
                    holder.typeSandAll.setText(getString(R.string.send_admin_cancel));
                    break;
                case "typeTabNotOrder":
                case "typeTabProxyNotOrder":
                    holder.typeSandAll.setText(getString(R.string.not_ordr));
                    break;
                case "typeTabProxyOrderAccept":
                case "typeTabOrderAccept":
                    holder.typeSandAll.setText(getString(R.string.acc_order));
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
         * Maps the row's action type to its label. Only the removal and reduction types pass true,
         * so only those rows can show a cause; an empty type clears the label and hides the cause.
         */
        private void checkStrTypeRoleProxy(MyViewHolder holder, String str, String cause) {
            if (str != null && !str.isEmpty()) {
                switch (str) {
                    case "upData":
                        holder.typeRoleProxy.setText(getString(R.string.up_data));
                        checkSandCause(holder,cause,false);
                        break;
                    case "youRemoveRoleProxy":
                        holder.typeRoleProxy.setText(getString(R.string.you_remove));
                        checkSandCause(holder,cause,true);
                        break;

                    case "removeRoleProxy":
                        holder.typeRoleProxy.setText(getString(R.string.remove_admin));
                        checkSandCause(holder,cause,true);
                        break;
                    case "removeRoleProxyByPro":
                        holder.typeRoleProxy.setText(getString(R.string.remove_by_pro));
                        checkSandCause(holder,cause,true);
                        break;
                    case "upDataByPro":
                        holder.typeRoleProxy.setText(getString(R.string.up_data_by_pro));
                        checkSandCause(holder,cause,false);
                        break;
                    case "sandRoleProxyAdmin":
                        holder.typeRoleProxy.setText(getString(R.string.ty_sand_admin));
                        checkSandCause(holder,cause,false);
                        break;
                    case "sandRoleProxyAdminByPro":
                        holder.typeRoleProxy.setText(getString(R.string.ty_sand_admin_by_pro));
                        checkSandCause(holder,cause,false);
                        break;
                    case "sandRoleProxyOver":
                        holder.typeRoleProxy.setText(getString(R.string.ty_sand_over));
                        checkSandCause(holder,cause,false);
                        break;
                    case "sandRoleProxyOverByPro":
                        holder.typeRoleProxy.setText(getString(R.string.ty_sand_over_by_pro));
                        checkSandCause(holder,cause,false);
                        break;
                    case "roleProxyOrderNot":
                        holder.typeRoleProxy.setText(getString(R.string.ordr_admin_not));
                        checkSandCause(holder,cause,false);
                        break;
                    case "roleProxyOrderProxyNot":
                        holder.typeRoleProxy.setText(getString(R.string.ordr_proxy_not));
                        checkSandCause(holder,cause,false);
                        break;
                    case "roleProxyOrderProxyAdminAccept":
                        holder.typeRoleProxy.setText(getString(R.string.or_pro_admin));
                        checkSandCause(holder,cause,false);
                        break;
                    case "roleProxyOrderProxyOverAccept":
                        holder.typeRoleProxy.setText(getString(R.string.or_pro_over));
                        checkSandCause(holder,cause,false);
                        break;
                    case "roleProxyOrderAdminAccept":
                        holder.typeRoleProxy.setText(getString(R.string.or_gen_admin));
                        checkSandCause(holder,cause,false);
                        break;
                    case "roleProxyOrderOverAccept":
                        holder.typeRoleProxy.setText(getString(R.string.or_gen_over));
                        checkSandCause(holder,cause,false);
                        break;
                    case "reduceOver":
                        holder.typeRoleProxy.setText(getString(R.string.reduce_over_proxy));
                        checkSandCause(holder,cause,true);
                        break;
                    case "reduceOverByPro":
                        holder.typeRoleProxy.setText(getString(R.string.reduce_over_proxy_by_pro));
                        checkSandCause(holder,cause,true);
                        break;
                    case "upAdmin":
                        holder.typeRoleProxy.setText(getString(R.string.up_admin_proxy));
                        checkSandCause(holder,cause,false);
                        break;
                    case "upAdminByPro":
                        holder.typeRoleProxy.setText(getString(R.string.up_admin_proxy_by_pro));
                        checkSandCause(holder,cause,false);
                        break;
                }
            }else{
                holder.typeRoleProxy.setText("");
                checkSandCause(holder,cause,false);
            }
        }
        private void checkSandCause(MyViewHolder holder, String cause,boolean check) {

            if (check) {
                // The cause is hidden when it is empty or equals the literal "causeRoleProxy".
                if(cause!=null&&!cause.isEmpty()&&!cause.equals("causeRoleProxy")) {
                    holder.sandCauseRoleProxy.setText(CheckAllApp.strLenEmp(getString(R.string.reason_note),cause,250));
                    holder.sandCauseRoleProxy.setVisibility(View.VISIBLE);
                }else{
                    holder.sandCauseRoleProxy.setText( "");
                    holder.sandCauseRoleProxy.setVisibility(View.GONE);
                }

            } else {
                holder.sandCauseRoleProxy.setText( "");
                holder.sandCauseRoleProxy.setVisibility(View.GONE);
            }
        }

        /**
         * Looks up the row views once per holder, so binding does not search the layout again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView adminName, userName, typeRoleProxy, sandRoleProxy;
            private final TextView typNotaSand, typeSandAll, typeSandWait;
            private final LinearLayout linearCancelSendWait;
            private final TextView sandCauseRoleProxy,dateTime;

            MyViewHolder(View view) {
                super(view);
                adminName = view.findViewById(R.id.sandUserName13Id);
                userName = view.findViewById(R.id.toNameUser13Id);
                typeRoleProxy = view.findViewById(R.id.typeRole13Id);
                sandRoleProxy = view.findViewById(R.id.roleProxyNowSandListProxyId);
                typNotaSand = view.findViewById(R.id.typNotaSandListProxyId);
                typeSandAll = view.findViewById(R.id.typSandAllListProxyId);
                typeSandWait = view.findViewById(R.id.typSandWaitListProxyId);
                sandCauseRoleProxy =view.findViewById(R.id.sandCauseRoleProxy13Id);
                dateTime = view.findViewById(R.id.dateTimeSand13Id);
                linearCancelSendWait = view.findViewById(R.id.linearCancelSendWaitUserByAdminProxyId);

            }
        }
    }
    /**
     * Posts the cancel for one row id with the user and proxy ids. The reply returns tagged
     * startCanselSend and goes to the fragment, not the list.
     */
    private void setDataCanselSendByProxyAdmin(int id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",String.valueOf(new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).userId()));
        map.put("proxyUserId",String.valueOf(new CheckUser(ShowSendUpdateRowRoleProxyByProxy.this).proxyUserId()));
        map.put("id",String.valueOf(id));
        new AsyncSetDataServiceByHashMap
                (ShowSendUpdateRowRoleProxyByProxy.this
                        ,ShowSendUpdateRowRoleProxyByProxy.this::onSetAsync
                        ,new ModelAsync(startCanselSend
                        ,new CheckVersionApp(ShowSendUpdateRowRoleProxyByProxy.this).setSitUrl()
                        + "checkUserProxy/cancelSendRoleProxyByAdminProxy.php", map)).execute();
    }
    /**
     * FAILE and unrecognised results only show a toast. NOT_SEND, NOT_WAIT_SEND, NOT_UPDATE_SEND
     * and OK each show their message and then reload from the first row through afterResultJsonOK,
     * so the list reflects the server's current state.
     */
    private void setCanselSendDataJson(String strJson) {
        try {
            JSONObject objectJson =new JSONObject(strJson);
            if(objectJson.getString("result").equals("FAILE")){
                CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this,getString(R.string.error_not_set_data));
            }else if(objectJson.getString("result").equals("NOT_SEND")){
                CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this,getString(R.string.sand_not_wait));
                afterResultJsonOK();
            }else if(objectJson.getString("result").equals("NOT_WAIT_SEND")){
                CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this,getString(R.string.sand_not_wait));
                afterResultJsonOK();
            }else if(objectJson.getString("result").equals("NOT_UPDATE_SEND")){
                CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this,getString(R.string.not_connect_option));
                afterResultJsonOK();
            }else if(objectJson.getString("result").equals("OK")){
                CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this,getString(R.string.sand_cancel));
                afterResultJsonOK();
            }else{
                CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this,getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // at the last row, offer loading more when more data may exist
    private void checkEndList() {
        // All three must hold: rows exist, the server has not answered NOT_DATA since the last
        // load began, and no load is in progress. The next load hides the panel again.
        if (arraylist.size()>0) {
            if (notMoreData) {
                if(checkProNotNet) {
                    linearNotMoreDataShow.setVisibility(View.GONE);
                    linearDetailsShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Accepts only "typeAll" or "typeWait" and stores it in typeData. Null, empty or any other
     * value resets typeData to "typeAll", clears the list and returns "typeAll", so the next load
     * starts at row 0.
     */
    private String strTypeSend(String str) {
        if(str!=null&&!str.isEmpty()&&(str.equals("typeAll")||str.equals("typeWait"))) {
            typeData = str;
            return str;
        }else{
            typeData ="typeAll";
            arraylist.clear();
            adapter = new RecyclerAddSendProxy(arraylist);
            recyclerView.setAdapter(adapter);
            return "typeAll";
        }
    }
    private boolean checkTypeAll() {
        return typeData != null && !typeData.isEmpty() && typeData.equals("typeAll");
    }
    private boolean checkTypeWait() {
        return typeData != null && !typeData.isEmpty() && typeData.equals("typeWait");
    }
    /**
     * Returns checkProNotNet and shows a toast when it is false; every retry and filter change
     * goes through this check.
     */
    private boolean checkCallProgress() {
        boolean check = true;
        if (checkProNotNet){
            check=true;
        }else{
            check = false;
            CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this,getString(R.string.conn_get));
        }
        return check;
    }
    /**
     * Only "typeSandWait" rows can be cancelled; null, empty or any other state gets the
     * not-waiting toast.
     */
    private boolean checkTypeSendRecycler(String str) {
        if (str != null && !str.isEmpty()) {
            if (str.equals("typeSandWait")) {
                return true;
            }else{
                CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this, getString(R.string.sand_not_wait));
                return false;
            }
        }else{
            CheckAllApp.setMesToastLong(ShowSendUpdateRowRoleProxyByProxy.this, getString(R.string.sand_not_wait));
            return false;
        }

    }
    /**
     * Resets the filter to "typeAll" and the spinner to position 0, whose id 0 getResultSendType
     * ignores. Only the startShowSendProxy call here loads, from row 0 after the list is cleared.
     */
    private void afterResultJsonOK() {
        typeData ="typeAll";
        spinnerTypeSend.setSelection(0);
        arraylist.clear();
        adapter = new RecyclerAddSendProxy(arraylist);
        recyclerView.setAdapter(adapter);
        startShowSendProxy("typeAll");
    }
}
