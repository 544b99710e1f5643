/*
 * Loads, page by page, a list of records whose type strings name additions, updates and deletions
 * of phones, emails, branches, maps and names, and shows them to a user for whom CheckUser reports
 * the proxy-admin-over role. startShowAddressProxy checks the user and the network, then posts
 * userId, proxyUserId and the current list length; onSetAsync receives the progress and result
 * callbacks and hands the JSON to resultShowAddressProxy. The first page goes through
 * resultListSizeZero, which fills the list, sets the proxy name header and calls
 * setUpdateNoticeProxy. Later pages go through resultListSize, which appends and scrolls. The
 * inner adapter wraps the same list the activity fills, and binding its last row calls
 * checkEndList, which shows the tap target that requests the next page.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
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
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Users who fail the active, id or role checks are closed with finish() on every load attempt, not
 * only the first.
 */
public class ShowUpdateAddressProxyByAdminOverProxy extends AppCompatActivity {
    /**
     * Tag given to each request and compared in onSetAsync; a callback carrying any other typeKey
     * is handled as a failure.
     */
    private static final String startShowUpdateAddressProxyByAdminOverProxy= "startShowUpdateAddressProxyByAdminOverProxy";
    /**
     * Single list shared with every adapter built here; its size doubles as the rowSize sent with
     * each request, and checkItemArray keeps the ids in it unique.
     */
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerUpdateAddressProxy adapter;
    private LinearLayout linearNotInter,linearDetailsShow, linearNotMoreDataShow, linearProgressAll;
    private TextView textNameProxyAr;
    /**
     * notMoreData stays true until the server answers NOT_DATA and is reset to true on each load;
     * checkProNotNet is false while a request shows progress and true once it has ended or failed;
     * checkEndList needs both true before it offers another page.
     */
    private boolean notMoreData,checkProNotNet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_address_proxy_by_admin_over_proxy);

        textNameProxyAr=findViewById(R.id.textNameProxyArAddressProxyByProxyAdminOverId);
        recyclerView = findViewById(R.id.listRecyclerAddressByProxyAdminOverId);

        linearNotInter = findViewById(R.id.linearNotInterAddressByProxyAdminOverId);
        linearDetailsShow = findViewById(R.id.linearDetailsAddressByProxyAdminOverId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreAddressByProxyAdminOverId);
        linearProgressAll = findViewById(R.id.linearProgressAddressByProxyAdminOverId);
        CheckHandleBackPressed checkHandleBackPressed=new CheckHandleBackPressed(this,1);
        checkHandleBackPressed.appBackPressed();
        // Starts false so no next-page target can appear before the first response arrives.
        checkProNotNet =false;
        // listeners
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts over the empty list and is rebuilt over the same list after each
        // response.
        adapter = new RecyclerUpdateAddressProxy(arraylist);
        recyclerView.setAdapter(adapter);

        // The no-network panel and the details panel both run the same load, so a retry after a
        // failure and a request for more rows take one path, using the list's current size.
        linearNotInter.setOnClickListener(v -> startShowAddressProxy());
        linearDetailsShow.setOnClickListener(v -> startShowAddressProxy());

        startShowAddressProxy();
    }
    /**
     * Hides every status panel first so only the outcome of this attempt is shown, and resets
     * notMoreData so a further page may be offered afterwards.
     */
    private void startShowAddressProxy() {
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        notMoreData = true;
        if (new CheckUser(this).checkUserActive()) {
            // All four conditions must hold; a user id or proxy id of zero or below, or a false
            // role check, closes the screen.
            if (new CheckUser(this).userId()>0 && new CheckUser(this).proxyUserId()>0
                    && new CheckUser(this).roleProxyAdminOver()) {
                // Without a connection the no-network panel stays visible as the retry target and
                // no request is sent.
                if (CheckAllApp.checkInternetToast(this)) {
                    linearNotInter.setVisibility(View.GONE);
                    // The third argument is the number of rows already held, e.g. 0 on the first
                    // load and 20 after a first page of 20 rows.
                    setShowAsyncShowAddressProxy(new CheckUser(this).userId(),
                            new CheckUser(this).proxyUserId(),
                            arraylist.size());
                } else {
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
     * Builds the form fields as strings and starts the request; its results return through
     * onSetAsync under the tag in the constant.
     */
    private void setShowAsyncShowAddressProxy(int userId, int proxyUId,int index) {
        HashMap<String, String> dataRegister = new HashMap<>();
        dataRegister.put("userId", String.valueOf(userId));
        dataRegister.put("proxyUserId", String.valueOf(proxyUId));
        dataRegister.put("rowSize", String.valueOf(index));
        // The endpoint is the base URL from CheckVersionApp joined with a fixed script path.
        AsyncSetDataServiceByHashMap setDataServiceByHashMap = new AsyncSetDataServiceByHashMap(this,
                this::onSetAsync, new ModelAsync(startShowUpdateAddressProxyByAdminOverProxy, new CheckVersionApp(this).setSitUrl() + "checkUserProxy/showUpdateBranchProxyByUserProxy.php", dataRegister));
        setDataServiceByHashMap.execute();
    }
    /**
     * Drives the progress panel and checkProNotNet from the async stage; stage strings other than
     * the two handled are ignored.
     */
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKeyAndStrAsync(modelAsync) && modelAsync.getTypeKey().equals(startShowUpdateAddressProxyByAdminOverProxy)) {
            switch (modelAsync.getStrAsync()) {
                case "onAsyncPost":
                    linearProgressAll.setVisibility(View.GONE);
                    checkProNotNet =true;
                    // A response that fails CheckAllApp.checkResultRequest shows the no-network
                    // panel, which the user can tap to retry.
                    if (CheckAllApp.checkResultRequest(modelAsync.getStrJSON())) {
                        resultShowAddressProxy(modelAsync.getStrJSON());
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                // checkProNotNet is cleared here so a row bound during loading cannot reveal the
                // next-page target.
                case "onAsyncProgress":
                    linearProgressAll.setVisibility(View.VISIBLE);
                    checkProNotNet =false;
                    break;
            }
        } else {
            // A mismatched or malformed callback counts as a finished, failed request: progress is
            // hidden and the retry panel is shown.
            checkProNotNet =true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits the reply by the content of its result field: the text NOT_DATA ends paging, a
     * non-empty array is added to the list, and an empty array changes nothing.
     */
    private void resultShowAddressProxy(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // The no-more panel is shown and notMoreData set false, so checkEndList will not
            // reveal the details panel until the next load resets it.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    // The list length picks the path: an empty list means this is the first page,
                    // which alone is used for the header name and the update notice.
                    if (arraylist.size() > 0) {
                        resultListSize(jsonArray, arraylist.size());
                    } else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            // A reply that is neither shape ends here after the stack trace, with every status
            // panel left hidden.
            e.printStackTrace();
        }
    }

    /**
     * Fills the empty list from the first page, then reads the header name and the updatedataproxy
     * value from array element 0 only.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each row is read key by key; a missing key throws, which skips the rest of the
                // page as well as the header and notice steps below.
                if(checkItemArray(jsonObject.getInt("id"))) {
                    arraylist.add(new ModelGeneral(
                            new ModelInt(
                                    jsonObject.getInt("id"),
                                    jsonObject.getInt("userId"),
                                    jsonObject.getInt("proxyId"),
                                    jsonObject.getInt("branchId"),
                                    jsonObject.getInt("tableEmailPhoneId")
                            ),
                            new ModelStr(
                                    jsonObject.getString("role"),
                                    jsonObject.getString("typeDataProxy"),
                                    jsonObject.getString("nameData"),
                                    jsonObject.getString("userName"),
                                    jsonObject.getString("varDate")
                            )
                    ));
                }
            }
            // A new adapter over the same list is set instead of a change notification, so all
            // rows are bound again.
            adapter = new RecyclerUpdateAddressProxy(arraylist);
            recyclerView.setAdapter(adapter);
            // Element 0 exists here because the caller only passes arrays with a length above
            // zero.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String  proxyNameAr=jsonObject.getString("proxyNameAr");
            checkNameProxyText(textNameProxyAr,proxyNameAr);
            // The notice is sent only when a connection is available, with the fixed text
            // updateProxy and the first element's updatedataproxy integer turned into a string.
            if(CheckAllApp.checkInternet(this)){
                new CheckVersionApp(this).setUpdateNoticeProxy(
                        String.valueOf(new CheckUser(this).userId()),
                        String.valueOf(new CheckUser(this).proxyUserId()),
                        "updateProxy",
                        String.valueOf(jsonObject.getInt("updatedataproxy"))
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a later page to the list; index is the list length before the append.
     */
    private void resultListSize(JSONArray jsonArray, int index) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if(checkItemArray(jsonObject.getInt("id"))){
                    // Inserting at arraylist.size() puts each new row at the end, in the order the
                    // server sent them.
                    arraylist.add(arraylist.size(), new ModelGeneral(
                            new ModelInt(
                                    jsonObject.getInt("id"),
                                    jsonObject.getInt("userId"),
                                    jsonObject.getInt("proxyId"),
                                    jsonObject.getInt("branchId"),
                                    jsonObject.getInt("tableEmailPhoneId")
                            ),
                            new ModelStr(
                                    jsonObject.getString("role"),
                                    jsonObject.getString("typeDataProxy"),
                                    jsonObject.getString("nameData"),
                                    jsonObject.getString("userName"),
                                    jsonObject.getString("varDate")
                            )
                    ));
                }
            }
            adapter = new RecyclerUpdateAddressProxy(arraylist);
            recyclerView.setAdapter(adapter);
            // Scrolling to the old length brings the first new row into view, e.g. with 20 rows
            // held and 10 added, position 20 is the first added one.
            recyclerView.scrollToPosition(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // true when no item in the list has this id yet
    private synchronized boolean checkItemArray(int idItem){
        // Scans every held item, so adding a page of m rows to n held rows costs about n times m
        // comparisons; the size check only skips a loop that would be empty anyway.
        boolean check=true;
        if(arraylist.size()>0){
            for(ModelGeneral modelGeneral:arraylist){
                if(modelGeneral.getModelInt().getId1() ==idItem){
                    check=false;
                    break;
                }
            }
        }
        return check;
    }
    /**
     * Shows the details panel, the tap target that loads more, only when rows exist, no end was
     * reported and no request is running.
     */
    private void checkEndList() {
        if (arraylist.size() > 0) {
            if (notMoreData && checkProNotNet) {
                linearNotMoreDataShow.setVisibility(View.GONE);
                linearDetailsShow.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * A non-static inner class, so binding can call checkEndList and getString on the enclosing
     * activity.
     */
    public class RecyclerUpdateAddressProxy extends RecyclerView.Adapter<RecyclerUpdateAddressProxy.MyViewHolder> {
        private final ArrayList<ModelGeneral> listAddressProxy;
        /**
         * Keeps the list reference it is given, so rows the activity appends are what getItemCount
         * and onBindViewHolder see.
         */
        RecyclerUpdateAddressProxy(ArrayList<ModelGeneral> listAddressProxy) {
            this.listAddressProxy = listAddressProxy;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView texTypeDataProxy,textTypeBranchCheck, texNameData,userName,textTypeRoleUpUpdate,dateTime;

            MyViewHolder(View view) {
                super(view);
                texTypeDataProxy = view.findViewById(R.id.nameTypeUpdateId);
                textTypeBranchCheck = view.findViewById(R.id.textTypeBranchCheckId);
                texNameData = view.findViewById(R.id.nameDataUpdateId);
                userName = view.findViewById(R.id.nameUserUpUpdateId);
                textTypeRoleUpUpdate = view.findViewById(R.id.typeRoleUpUpdateId);
                dateTime = view.findViewById(R.id.dateTimeUpUpdateId);

            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // passed only for its layout parameters.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_update_proxy, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Binding the last row is what offers another page; position 0 is excluded, so a list
            // of one row never triggers it.
            if (position > 0) {
                if (position == listAddressProxy.size() - 1) {
                    checkEndList();
                }
            }
            // check role
            checkRole(holder,listAddressProxy.get(position).getModelStr().getName1());
            // name type address
            checkAddressType(holder,listAddressProxy.get(position).getModelStr().getName2());
            // The data name passes 70 to CheckAllApp.strLenEmp while the two lines below pass 150;
            // the user name line also passes the action_by_note string as its first argument.
            holder.texNameData.setText(CheckAllApp.strLenEmp(listAddressProxy.get(position).getModelStr().getName3(),70));
            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note),listAddressProxy.get(position).getModelStr().getName4(),150));
            holder.dateTime.setText(CheckAllApp.strLenEmp(listAddressProxy.get(position).getModelStr().getName5(),150));

        }


        @Override
        public int getItemCount() {
            return listAddressProxy.size();
        }
        /**
         * Maps the role string to a label; admin and proxy share the sand_role prefix and differ
         * only in the second string.
         */
        private void checkRole(MyViewHolder holder,String role){
            if(role!=null && !role.isEmpty()){
                switch (role){
                    case "admin":
                        holder.textTypeRoleUpUpdate.setText(MessageFormat.format("{0} {1}", getString(R.string.sand_role), getString(R.string.admin_general)));
                        break;
                    case "proxy":
                        holder.textTypeRoleUpUpdate.setText(MessageFormat.format("{0} {1}", getString(R.string.sand_role), getString(R.string.admin_prod)));
                        break;
                    // Unknown, null and empty roles all clear the text, because holders are
                    // recycled and would otherwise keep an earlier row's label.
                    default:
                        holder.textTypeRoleUpUpdate.setText("");
                        break;
                }
            }else{
                holder.textTypeRoleUpUpdate.setText("");
            }
        }
        /**
         * Sets two labels per record: the change in texTypeDataProxy and the kind of item in
         * textTypeBranchCheck, phone_note for phone cases, email_note for email cases,
         * this_branch_note for branch and map cases and name for the two name cases.
         */
        private void checkAddressType(MyViewHolder holder,String addType){
            if(addType!=null && !addType.isEmpty()){
                switch (addType){
                    case "typeUpdatePhone":
                        holder.texTypeDataProxy.setText( getString(R.string.upd_phone));
                        holder.textTypeBranchCheck.setText(getString(R.string.phone_note));
                        break;

                    case "typeUpdateEmail":
                        holder.texTypeDataProxy.setText( getString(R.string.upd_email));
                        holder.textTypeBranchCheck.setText(getString(R.string.email_note));
                        break;
                    case "typeDeletePhone":
                        holder.texTypeDataProxy.setText( getString(R.string.del_phone));
                        holder.textTypeBranchCheck.setText(getString(R.string.phone_note));
                        break;
                    case "typeDeleteEmail":
                        holder.texTypeDataProxy.setText( getString(R.string.del_email));
                        holder.textTypeBranchCheck.setText(getString(R.string.email_note));
                        break;
                    case "typeAddPhone":
                        holder.texTypeDataProxy.setText( getString(R.string.add_new_phone));
                        holder.textTypeBranchCheck.setText(getString(R.string.phone_note));
                        break;
                    case "typeAddEmail":
                        holder.texTypeDataProxy.setText( getString(R.string.add_new_email));
                        holder.textTypeBranchCheck.setText(getString(R.string.email_note));
                        break;
                    case "typeDeleteBranch":
                        holder.texTypeDataProxy.setText( getString(R.string.del_branch));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                        break;
                    case "typeUpdateBranch":
                        holder.texTypeDataProxy.setText( getString(R.string.up_branch));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                        break;
                    case "typeDeleteMapBranch":
                        holder.texTypeDataProxy.setText( getString(R.string.del_map));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                        break;
                    case "typeAddBranch":
                        holder.texTypeDataProxy.setText( getString(R.string.add_branch));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                        break;
                    case "typeUpdateAddMapBranch":
                        holder.texTypeDataProxy.setText( getString(R.string.add_up_map));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                        break;
                    case "typeDataNameAr":
                        holder.texTypeDataProxy.setText( getString(R.string.name_proxy_ar));
                        holder.textTypeBranchCheck.setText(getString(R.string.name));
                        break;
                    case "typeDataNameEn":
                        holder.texTypeDataProxy.setText( getString(R.string.name_proxy_en));
                        holder.textTypeBranchCheck.setText(getString(R.string.name));
                        break;
                    // Clearing both views on an unmatched or empty type keeps a recycled holder
                    // from showing an earlier row's labels.
                    default:
                        holder.texTypeDataProxy.setText("");
                        holder.textTypeBranchCheck.setText("");
                        break;
                }
            }else{
                holder.texTypeDataProxy.setText("");
                holder.textTypeBranchCheck.setText("");
            }

        }
    }

    /**
     * Shows the proxy name in the header, or blanks the header when the name is null or empty.
     */
    private void checkNameProxyText(TextView textNameProxy,String name) {
        if (name != null && !name.isEmpty()) {
            textNameProxy.setVisibility(View.VISIBLE);
            textNameProxy.setText(CheckAllApp.strLenEmp(name,150));
        } else {
            // INVISIBLE keeps the header's space in the layout, unlike GONE, so the views below do
            // not shift when the name is missing.
            textNameProxy.setVisibility(View.INVISIBLE);
            textNameProxy.setText("");

        }
    }
}
