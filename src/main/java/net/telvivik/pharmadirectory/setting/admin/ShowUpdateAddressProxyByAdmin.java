/*
 * Lists, for an admin, the change requests that proxies made to their branch, phone, email, map
 * and name data, loading them page by page from the server. Each load starts in
 * startShowAddressProxy, which checks the account and the connection, then posts the user id and
 * the current row count; the async task reports back through onSetAsync and setSendDataAsync. The
 * reply is parsed into ModelGeneral rows appended to one shared list, skipping ids already
 * present. The adapter, an inner class, binds that list and, when the last row is bound, asks the
 * activity whether to show the tap-to-load-more panel.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Keeps one growing list across pages; the notMoreData and checkProNotNet flags together decide
 * whether the load-more panel may appear under the last row.
 */
public class ShowUpdateAddressProxyByAdmin extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LinearLayout linearProgressAll;
    private LinearLayout linearDetailsShow;
    private LinearLayout linearNotInter;
    private LinearLayout linearNotMoreDataShow;
    /**
     * Shared with every adapter instance by reference, so rows added here are what the
     * RecyclerView shows once an adapter is set again.
     */
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    private RecyclerUpdateAddressProxyByAdmin adapter;
    /**
     * Reset to true at the start of every request and set to false only when the server answers
     * NOT_DATA, which keeps the load-more panel hidden from then on.
     */
    private boolean notMoreData;
    /**
     * False while a request is in progress and true once it has ended in any way, so the load-more
     * panel is not offered during a running load.
     */
    private boolean checkProNotNet;

    /**
     * Type key attached to the request and checked again in onSetAsync, so only responses to this
     * request are handled.
     */
    private static final String startShowUpdateAddressProxy = "startShowUpdateAddressProxy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_update_address_proxy_by_admin);

        recyclerView = findViewById(R.id.listRecyclerAddressProxyByAdminId);
        linearNotInter = findViewById(R.id.linearNotInterAddressProxyByAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsAddressProxyByAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreAddressProxyByAdminId);
        linearProgressAll = findViewById(R.id.linearProgressAddressProxyByAdminId);

        new CheckHandleBackPressed(this, 1).appBackPressed();
        checkProNotNet = false;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with the still-empty list; it is replaced after each successful page.
        adapter = new RecyclerUpdateAddressProxyByAdmin(arraylist);
        recyclerView.setAdapter(adapter);

        // Both panels retry or continue loading: the no-connection panel repeats the request, and
        // the details panel asks for the next page because the request carries the current row
        // count.
        linearNotInter.setOnClickListener(v -> startShowAddressProxy());
        linearDetailsShow.setOnClickListener(v -> startShowAddressProxy());

        startShowAddressProxy();
    }

    /**
     * Fetches the next page, or closes the screen if the user is not active, has no positive id or
     * lacks the admin role.
     */
    private void startShowAddressProxy() {
        // Hides the status panels first so that only the outcome of this request decides which one
        // shows afterwards.
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);

        notMoreData = true;

        if (new CheckUser(this).checkUserActive()) {
            if (new CheckUser(ShowUpdateAddressProxyByAdmin.this).userId() > 0 &&
                    new CheckUser(this).roleAdminOver()) {

                if (CheckAllApp.checkInternetToast(this)) {
                    linearNotInter.setVisibility(View.GONE);

                    HashMap<String, String> data = new HashMap<>();
                    data.put("userId", String.valueOf(new CheckUser(this).userId()));
                    // The number of rows already loaded goes with each request; on the first call
                    // it is 0, after two pages of 20 rows it is 40.
                    data.put("rowSize", String.valueOf(arraylist.size()));
                    // The response comes back asynchronously through onSetAsync; nothing after
                    // execute() waits for it.
                    new AsyncSetDataServiceByHashMap(ShowUpdateAddressProxyByAdmin.this,
                            this::onSetAsync,
                            new ModelAsync(startShowUpdateAddressProxy,
                                    new CheckVersionApp(ShowUpdateAddressProxyByAdmin.this)
                                            .setSitUrl() + "checkUserAdmin/showUpdateBranchProxyByAdmin.php", data)
                    ).execute();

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
     * Ignores any ModelAsync that fails the CheckAllApp check or carries another type key.
     */
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKey(modelAsync) &&
                modelAsync.getTypeKey().equals(startShowUpdateAddressProxy)) {
            setSendDataAsync(modelAsync.getStrAsync(), modelAsync.getStrJSON());
        }
    }

    /**
     * Drives the panels from the async stage name: progress shows the spinner, a finished post
     * parses the reply, and an empty, failed or unknown-blank stage shows the no-connection panel.
     */
    private void setSendDataAsync(String strAsync, String jsonString) {
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                case "onAsyncPost" -> {
                    // Marks the request as finished before parsing, so checkEndList can offer the
                    // load-more panel when the new rows are bound.
                    checkProNotNet = true;

                    linearProgressAll.setVisibility(View.GONE);

                    // A reply that does not pass the result check is treated like a connection
                    // failure and offers a retry.
                    if (CheckAllApp.checkResultRequest(jsonString)) {
                        resultShowAddressProxy(jsonString);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                }
                case "onAsyncEmpty" -> {
                    checkProNotNet = true;

                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                }
                // The only stage that clears checkProNotNet; an unknown stage name changes
                // nothing.
                case "onAsyncProgress" -> {
                    checkProNotNet = false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                }
                default -> {
                }
            }

        } else {
            // A null or blank stage name is handled like an empty reply.
            checkProNotNet = true;

            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The "result" field is either the NOT_DATA marker, meaning no further rows, or an array of
     * rows; an empty array leaves the list and panels unchanged.
     */
    private void resultShowAddressProxy(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                // Stops checkEndList from showing the load-more panel again, since the server has
                // nothing more to send.
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // Chooses the first-page path when the list is empty and the append path
                // otherwise, so only later pages scroll to the old end.
                if (arraylist.size() > 0) {
                    resultListSize(jsonArray, arraylist.size());

                } else {
                    resultListSizeZero(jsonArray);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the first page; ModelInt holds id, userId, proxyId, branchId and tableEmailPhoneId,
     * and ModelStr holds role, typeDataProxy, proxyNameAr, nameData, userName and varDate in that
     * order, which the adapter reads as getName1 to getName6.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Skips any row whose id is already in the list, so a repeated id in one reply is
                // added once.
                if (checkItemArray(jsonObject.getInt("id"))) {
                    arraylist.add(new ModelGeneral(
                            new ModelInt(jsonObject.getInt("id"), jsonObject.getInt("userId"),
                                    jsonObject.getInt("proxyId"), jsonObject.getInt("branchId"),
                                    jsonObject.getInt("tableEmailPhoneId")),
                            new ModelStr(jsonObject.getString("role"), jsonObject.getString("typeDataProxy"),
                                    jsonObject.getString("proxyNameAr"), jsonObject.getString("nameData"),
                                    jsonObject.getString("userName"), jsonObject.getString("varDate")))
                    );
                }
            }

            // A new adapter over the same list is set instead of a change notification, which also
            // rebinds the last row and runs checkEndList.
            adapter = new RecyclerUpdateAddressProxyByAdmin(arraylist);
            recyclerView.setAdapter(adapter);

            // Runs only after the first page, with the key for this screen's update notices.
            CheckSettingAdmin.setUpdateNoticeAdmin(this, "rowUpdateBranchProxy");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a later page and then scrolls to lostPtr, the list size before appending.
     */
    private void resultListSize(JSONArray jsonArray, int lostPtr) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("id"))) {
                    // Adding at index size() appends at the end, keeping earlier rows in their
                    // positions.
                    arraylist.add(arraylist.size(),
                            new ModelGeneral(
                                    new ModelInt(jsonObject.getInt("id"), jsonObject.getInt("userId"),
                                            jsonObject.getInt("proxyId"), jsonObject.getInt("branchId"),
                                            jsonObject.getInt("tableEmailPhoneId")),
                                    new ModelStr(jsonObject.getString("role"), jsonObject.getString("typeDataProxy"),
                                            jsonObject.getString("proxyNameAr"), jsonObject.getString("nameData"),
                                            jsonObject.getString("userName"), jsonObject.getString("varDate")))
                    );
                }
            }

            adapter = new RecyclerUpdateAddressProxyByAdmin(arraylist);
            recyclerView.setAdapter(adapter);
            // With 20 rows held before and 5 new ones added, this scrolls to index 20, the first
            // new row.
            recyclerView.scrollToPosition(lostPtr);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan of the whole list by id1; returns false when the id is already present and true
     * otherwise, including for an empty list.
     */
    private synchronized boolean checkItemArray(int idCheck) {

        if (arraylist.size() > 0) {
            for (ModelGeneral model : arraylist) {
                if (model.getModelInt().getId1() == idCheck) {

                    return false;
                }
            }

            return true;

        } else {
            return true;
        }

    }

    /**
     * Shows the load-more panel only when rows exist, the server has not answered NOT_DATA and no
     * request is in progress.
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
     * Inner, not static, so it can call the activity's getString and checkEndList.
     */
    public class RecyclerUpdateAddressProxyByAdmin extends RecyclerView.Adapter<RecyclerUpdateAddressProxyByAdmin.MyViewHolder> {

        private final ArrayList<ModelGeneral> listAddressProxy;

        RecyclerUpdateAddressProxyByAdmin(ArrayList<ModelGeneral> listAddressProxy) {
            this.listAddressProxy = listAddressProxy;
        }

        @Override
        public ShowUpdateAddressProxyByAdmin.RecyclerUpdateAddressProxyByAdmin.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_update_address_proxy_by_admin, parent, false);
            return new ShowUpdateAddressProxyByAdmin.RecyclerUpdateAddressProxyByAdmin.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ShowUpdateAddressProxyByAdmin.RecyclerUpdateAddressProxyByAdmin.MyViewHolder holder, int position) {

            // Binding the last row triggers the end-of-list check, but not when that row is at
            // position 0, so a list of a single row never offers the load-more panel.
            if (position > 0) {
                if (position == (listAddressProxy.size() - 1)) {
                    checkEndList();
                }
            }

            // Role and change type fill three labels from fixed string resources; the other fields
            // show the stored text through CheckAllApp.strLenEmp, two of them after a label
            // string.
            checkRole(holder, listAddressProxy.get(position).getModelStr().getName1());
            checkAddressType(holder, listAddressProxy.get(position).getModelStr().getName2());
            holder.texNameData.setText(CheckAllApp
                    .strLenEmp(listAddressProxy.get(position).getModelStr().getName4(), 70));
            holder.userName.setText(CheckAllApp
                    .strLenEmp(getString(R.string.action_by_note),
                            listAddressProxy.get(position).getModelStr().getName5(), 150));
            holder.nameProxyUpUpdate.setText(CheckAllApp
                    .strLenEmp(getString(R.string.proxy_note),
                            listAddressProxy.get(position).getModelStr().getName3(), 150));
            holder.dateTime.setText(CheckAllApp
                    .strLenEmp(listAddressProxy.get(position).getModelStr().getName6(), 150));

        }

        @Override
        public int getItemCount() {
            return listAddressProxy.size();
        }

        /**
         * Caches the seven text views of one row layout so binding does not look them up again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            private final TextView texTypeDataProxy;
            private final TextView textTypeBranchCheck;
            private final TextView textTypeRoleUpUpdate;
            private final TextView texNameData;
            private final TextView userName;
            private final TextView nameProxyUpUpdate;
            private final TextView dateTime;

            MyViewHolder(View layout) {
                super(layout);

                texTypeDataProxy = layout.findViewById(R.id.nameTypeUpdateByAdminId);
                nameProxyUpUpdate = layout.findViewById(R.id.nameProxyUpUpdateByAdminId);
                textTypeBranchCheck = layout.findViewById(R.id.textTypeBranchCheckByAdminId);
                texNameData = layout.findViewById(R.id.nameDataUpdateByAdminId);
                userName = layout.findViewById(R.id.nameUserUpUpdateByAdminId);
                textTypeRoleUpUpdate = layout.findViewById(R.id.typeRoleUpUpdateByAdminId);
                dateTime = layout.findViewById(R.id.dateTimeUpUpdateByAdminId);
            }
        }

        /**
         * Maps the role "admin" and "proxy" to a label built from two string resources joined by a
         * space.
         */
        private void checkRole(MyViewHolder holder, String role) {
            if (role != null && !role.isEmpty()) {
                switch (role) {
                    case "admin" -> holder.textTypeRoleUpUpdate
                            .setText(MessageFormat.format("{0} {1}", getString(R.string.sand_role),
                                    getString(R.string.admin_general)));
                    case "proxy" -> holder.textTypeRoleUpUpdate
                            .setText(MessageFormat.format("{0} {1}", getString(R.string.sand_role),
                                    getString(R.string.admin_prod)));
                    // Unknown, null or empty roles set empty text, which clears whatever a
                    // recycled holder showed for an earlier row.
                    default -> holder.textTypeRoleUpUpdate.setText("");
                }
            } else {
                holder.textTypeRoleUpUpdate.setText("");
            }
        }

        /**
         * Maps each change type to an action label and a matching subject label, such as phone,
         * email, name or this branch.
         */
        private void checkAddressType(MyViewHolder holder, String typeDataProxy) {
            if (typeDataProxy != null && !typeDataProxy.isEmpty()) {
                switch (typeDataProxy) {
                    case "typeAddPhone" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.add_new_phone));
                        holder.textTypeBranchCheck.setText(getString(R.string.phone_note));
                    }
                    case "typeAddEmail" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.add_new_email));
                        holder.textTypeBranchCheck.setText(getString(R.string.email_note));
                    }
                    case "typeUpdatePhone" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.upd_phone));
                        holder.textTypeBranchCheck.setText(getString(R.string.phone_note));
                    }
                    case "typeUpdateEmail" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.upd_email));
                        holder.textTypeBranchCheck.setText(getString(R.string.email_note));
                    }
                    case "typeUpdateAddMapBranch" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.add_up_map));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                    }
                    case "typeDeleteEmail" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.del_email));
                        holder.textTypeBranchCheck.setText(getString(R.string.email_note));
                    }
                    case "typeDeletePhone" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.del_phone));
                        holder.textTypeBranchCheck.setText(getString(R.string.phone_note));
                    }
                    case "typeDataNameEn" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.name_proxy_en));
                        holder.textTypeBranchCheck.setText(getString(R.string.name));
                    }
                    case "typeDataNameAr" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.name_proxy_ar));
                        holder.textTypeBranchCheck.setText(getString(R.string.name));
                    }
                    case "typeAddBranch" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.add_branch));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                    }
                    case "typeUpdateBranch" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.up_branch));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                    }
                    case "typeDeleteBranch" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.del_branch));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                    }
                    case "typeDeleteMapBranch" -> {
                        holder.texTypeDataProxy.setText(getString(R.string.del_map));
                        holder.textTypeBranchCheck.setText(getString(R.string.this_branch_note));
                    }
                    // Any other type, like a null or empty one, clears both labels so a recycled
                    // row keeps no stale text.
                    default -> {
                        holder.texTypeDataProxy.setText("");
                        holder.textTypeBranchCheck.setText("");
                    }
                }

            } else {
                holder.texTypeDataProxy.setText("");
                holder.textTypeBranchCheck.setText("");
            }
        }
    }
}
