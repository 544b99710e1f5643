/*
 * Shows an admin-over user a paged list of drug update records fetched from a server script, and
 * shows one record's details in an embedded fragment. onCreate wires the views and an adapter over
 * arraylist, then startShowUpdateDrugProxy checks the user and connection and posts the user id
 * and the current list size. Each reply comes back through onSetAsync, routed by its type key:
 * list replies go to setDrugDataAsync, which switches the progress and no-internet panels and
 * hands JSON to the parsers that append new rows to arraylist. Binding the last row calls
 * checkEndList, which offers the load-more panel when the flags allow it; tapping that panel
 * repeats the request with the larger size. A row's details button requests one record, and its
 * reply swaps the list container for the fragment container until back is pressed or the fragment
 * sends its close key.
 */
package net.telvivik.pharmadirectory.setting.admin;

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
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllUpdateDrugUserByAdminOver extends AppCompatActivity implements InterFaceAdmin {
    /**
     * Every loaded row, in server order; its size is sent as rowSize so each request asks for the
     * rows after those already held, and each adapter built here is given this same list.
     */
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    /**
     * Type key for list-page requests, used by onSetAsync to route their replies.
     */
    private static final String startShowAllUpdateDrugByAdmin = "startShowAllUpdateDrugByAdmin";
    /**
     * Type key for single-record detail requests; onSetAsync sends their replies to the details
     * fragment.
     */
    private static final String startShowUpdateDrugOnlyByAdmin = "startShowUpdateDrugOnlyByAdmin";
    private RecyclerView recyclerView;
    private RecyclerUpdateDrugByAdmin adapter;
    private LinearLayout linearNotInter, linearDetailsShow, linearNotMoreDataShow, linearProgressAll;

    private ShowDetailsUpdateDrugOnlyByAdminFrag showDetailsUpdateDrugOnlyByAdminFrag;
    private LinearLayout linearShowDetailsUpdateDrugOnlyByAdminFrag;

    private LinearLayout linearShowAllUpdateDrug;

    /**
     * False while a list request shows progress and true once it finished in any way; checkEndList
     * needs it true so the load-more panel is not offered while a page is still loading.
     */
    private boolean checkProNotNet;

    /**
     * True while the details fragment container replaces the list; setFragmentBackPressed reads it
     * to decide between closing the details and finishing the activity.
     */
    private boolean checkFrag;

    /**
     * Set to true at the start of each list request and to false when the server answers NOT_DATA;
     * while false, checkEndList no longer offers the load-more panel.
     */
    private boolean notMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_update_drug_by_admin_over);
        linearShowAllUpdateDrug = findViewById(R.id.linearShowAllUpdateDrugUserRoleAdminId);
        recyclerView = findViewById(R.id.listRecyclerShowUpDrugByAdminAdminOverId);
        linearNotInter = findViewById(R.id.linearNotInterShowUpDrugByAdminAdminOverId);
        linearDetailsShow = findViewById(R.id.linearDetailsShowUpDrugByAdminAdminOverId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreShowUpDrugByAdminAdminOverId);
        linearProgressAll = findViewById(R.id.linearProgressShowUpDrugByAdminAdminOverId);
        linearShowDetailsUpdateDrugOnlyByAdminFrag = findViewById(R.id.linearShowDetailsUpdateDrugOnlyByAdminFragId);
        // Back presses are routed to setFragmentBackPressed so an open details view closes first
        // instead of the activity.
        CheckOnBackPressed checkOnBackPressed = new CheckOnBackPressed(this, this::setFragmentBackPressed);
        checkOnBackPressed.appBackPressed();
        // Both flags start false: no details shown yet and no list request finished yet.
        checkFrag = false;
        checkProNotNet = false;
        // The details fragment is declared in the layout and looked up once here; onSetAsync later
        // feeds it the detail replies.
        showDetailsUpdateDrugOnlyByAdminFrag = (ShowDetailsUpdateDrugOnlyByAdminFrag) getSupportFragmentManager().findFragmentById(R.id.fragShowDetailsUpdateDrugOnlyByAdminFragId);
        LinearLayoutManager linearLayoutManagerBorder = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManagerBorder);
        // The adapter starts over the still empty list; rows appear after the first reply is
        // parsed.
        adapter = new RecyclerUpdateDrugByAdmin(arraylist);
        recyclerView.setAdapter(adapter);
        // The no-internet panel and the load-more panel both call the same request, which always
        // sends the current list size, so a tap either retries the failed page or asks for the
        // next one.
        linearNotInter.setOnClickListener(view -> startShowUpdateDrugProxy());
        linearDetailsShow.setOnClickListener(view -> startShowUpdateDrugProxy());
        // First request, sent with rowSize 0.
        startShowUpdateDrugProxy();

    }

    /**
     * Fragment On Back Pressed
     */
    private void setFragmentBackPressed() {
        // With details open, back only swaps the list container back in and clears checkFrag;
        // otherwise it closes the activity.
        if (checkFrag) {
            linearShowDetailsUpdateDrugOnlyByAdminFrag.setVisibility(View.GONE);
            linearShowAllUpdateDrug.setVisibility(View.VISIBLE);
            checkFrag = false;
        } else {
            finish();
        }
    }

    /**
     * Start Show Update Drug All Proxy
     */
    private void startShowUpdateDrugProxy() {
        // All state panels are hidden first so that only the outcome of this request decides which
        // one shows again.
        linearShowDetailsUpdateDrugOnlyByAdminFrag.setVisibility(View.GONE);
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);
        // Reset before every request so a previous NOT_DATA answer does not block load-more after
        // this page arrives.
        notMoreData = true;
        // The user must be active, have a positive id and hold the admin-over role; if any check
        // fails the activity closes without sending anything.
        if (new CheckUser(this).checkUserActive()) {
            if (new CheckUser(this).userId() > 0 && new CheckUser(this).roleAdminOver()) {
                // When the connection check fails, the no-internet panel is shown and acts as the
                // retry button.
                if (CheckAllApp.checkInternetToast(this)) {
                    linearNotInter.setVisibility(View.GONE);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("userId", String.valueOf(new CheckUser(this).userId()));
                    // Example: after a first page of 20 rows this sends rowSize "20", asking for
                    // rows beyond those 20.
                    map.put("rowSize", String.valueOf(arraylist.size()));
                    // The reply arrives later in onSetAsync tagged with
                    // startShowAllUpdateDrugByAdmin; the script path is appended to the base URL
                    // from CheckVersionApp.
                    new AsyncSetDataServiceByHashMap(this, this::onSetAsync, new ModelAsync(startShowAllUpdateDrugByAdmin, new CheckVersionApp(this).setSitUrl() + "checkUserAdmin/setAllUpdateDrugByAdmin.php", map)).execute();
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
     * On Set Async
     */
    private void onSetAsync(ModelAsync modelAsync) {
        // Replies that fail CheckAllApp.checkModelOnTypeKey are ignored, and a type key matching
        // neither constant falls through the switch with no effect.
        if (CheckAllApp.checkModelOnTypeKey(modelAsync)) {
            switch (modelAsync.getTypeKey()) {
                case startShowAllUpdateDrugByAdmin:
                    setDrugDataAsync(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                case startShowUpdateDrugOnlyByAdmin:
                    // For every detail reply the container is shown, the list hidden and checkFrag
                    // set before the fragment gets the phase string and JSON, so the fragment
                    // receives progress and failure phases as well as results.
                    linearShowDetailsUpdateDrugOnlyByAdminFrag.setVisibility(View.VISIBLE);
                    linearShowAllUpdateDrug.setVisibility(View.GONE);
                    checkFrag = true;
                    showDetailsUpdateDrugOnlyByAdminFrag.setDetailsDrugVisibleGoneProFrag(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
            }
        }
    }

    @Override
    public void onAdminData(ModelAdmin modelAdmin) {
        // Callback from the admin interface; only the close key from the details fragment is
        // handled, and it restores the list exactly as a back press would, while null, empty or
        // other keys change nothing.
        if (modelAdmin != null && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()) {
            if (modelAdmin.getModKey().equals("closeDetailsUpdateDrugOnlyAdminFrag")) {
                linearShowDetailsUpdateDrugOnlyByAdminFrag.setVisibility(View.GONE);
                linearShowAllUpdateDrug.setVisibility(View.VISIBLE);
                checkFrag = false;
            }
        }
    }

    /**
     * Set Drug Data Async
     */
    private void setDrugDataAsync(String strAsync, String strJson) {
        // A phase string rejected by CheckAllApp.checkBooStr is treated like a failed request:
        // progress hidden and the no-internet panel shown.
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                // A finished request; the JSON is parsed only if CheckAllApp.checkResultRequest
                // accepts it, otherwise the no-internet panel offers a retry.
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(strJson)) {
                        resultShowAllDrugAdmin(strJson);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                // A finished request with no body is handled as a connection failure.
                case "onAsyncEmpty":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
                // While the request runs, progress shows and checkProNotNet stays false so
                // checkEndList will not offer load-more in the meantime.
                case "onAsyncProgress":
                    checkProNotNet = false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Result Show All Drug Admin
     */
    private void resultShowAllDrugAdmin(String strJson) {
        try {
            JSONObject jsonObjectResult = new JSONObject(strJson);
            // The NOT_DATA marker means no rows remain beyond those sent: the no-more-data panel
            // shows and notMoreData is cleared so the load-more panel stays hidden.
            if (jsonObjectResult.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                // An empty result array leaves the list and the adapter untouched.
                if (jsonObjectResult.getJSONArray("result").length() > 0) {
                    JSONArray jsonArrayResult = jsonObjectResult.getJSONArray("result");
                    // The path depends on whether rows are already held; example: the first page
                    // goes to resultListSizeZero, and a later page with 20 rows held goes to
                    // resultListSize with pos 20.
                    if (arraylist.size() > 0) {
                        resultListSize(jsonArrayResult, arraylist.size());
                    } else {
                        resultListSizeZero(jsonArrayResult);
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed reply or a missing key is only printed to the log; no panel is changed
            // here.
            e.printStackTrace();
        }
    }

    /**
     * Result List Size Zero
     */
    private void resultListSizeZero(JSONArray jsonArrayResult) {
        try {
            for (int i = 0; i < jsonArrayResult.length(); i++) {
                JSONObject jsonObject = jsonArrayResult.getJSONObject(i);
                // Rows whose id is already in arraylist are skipped, so a page repeated by a
                // second tap is not added twice.
                if (checkItemArray(jsonObject.getInt("id"))) {
                    // Field order fixes the getters the adapter reads: id2 is drugId, sent as the
                    // detail id; name1 to name8 are userName, proxyNameAr, nameListDrugEn,
                    // nameListDrugAr, packListName, typeUpdate, role and varDate. Any missing key
                    // throws and stops the loop.
                    arraylist.add(new ModelGeneral(new ModelInt(jsonObject.getInt("id"),
                            jsonObject.getInt("drugId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("scientificId"),
                            jsonObject.getInt("proxyId"),
                            jsonObject.getInt("companyId")),
                            new ModelStr(jsonObject.getString("userName"),
                                    jsonObject.getString("proxyNameAr"),
                                    jsonObject.getString("nameListDrugEn"),
                                    jsonObject.getString("nameListDrugAr"),
                                    jsonObject.getString("packListName"),
                                    jsonObject.getString("typeUpdate"),
                                    jsonObject.getString("role"),
                                    jsonObject.getString("varDate"))));
                }
            }
            // A new adapter over the same list is set instead of notifying the old one, so the
            // whole list is rebound.
            adapter = new RecyclerUpdateDrugByAdmin(arraylist);
            recyclerView.setAdapter(adapter);
            // Called only after the first page, not after later pages.
            CheckSettingAdmin.setUpdateNoticeAdmin(this, "rowStartUpdateDrug");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Result List Size
     */
    private void resultListSize(JSONArray jsonArrayResult, int pos) {
        try {
            for (int i = 0; i < jsonArrayResult.length(); i++) {
                JSONObject jsonObject = jsonArrayResult.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("id"))) {
                    // Adding at index size appends, keeping server order after the rows already
                    // held.
                    arraylist.add(arraylist.size(), new ModelGeneral(new ModelInt(jsonObject.getInt("id"),
                            jsonObject.getInt("drugId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("scientificId"),
                            jsonObject.getInt("proxyId"),
                            jsonObject.getInt("companyId")),
                            new ModelStr(jsonObject.getString("userName"),
                                    jsonObject.getString("proxyNameAr"),
                                    jsonObject.getString("nameListDrugEn"),
                                    jsonObject.getString("nameListDrugAr"),
                                    jsonObject.getString("packListName"),
                                    jsonObject.getString("typeUpdate"),
                                    jsonObject.getString("role"),
                                    jsonObject.getString("varDate"))));
                }
            }
            // Resetting the adapter returns the view to the top, so the scroll below moves it back
            // to the first new row.
            adapter = new RecyclerUpdateDrugByAdmin(arraylist);
            recyclerView.setAdapter(adapter);
            // pos is the list size before this page, which is the index of the first appended row.
            recyclerView.scrollToPosition(pos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check Item Array
     */
    private synchronized boolean checkItemArray(int id) {
        // Linear scan comparing id1 with the incoming id: false when the id is already held, true
        // otherwise, including for an empty list. Each incoming row costs one pass over the list.
        if (arraylist.size() > 0) {
            for (ModelGeneral modelGeneral : arraylist) {
                if (modelGeneral.getModelInt().getId1() == id) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }


    /**
     * Recycler Update Drug By Admin
     */
    public class RecyclerUpdateDrugByAdmin extends RecyclerView.Adapter<RecyclerUpdateDrugByAdmin.MyViewHolder> {
        /**
         * The same list object the activity appends to, so rows added before the adapter is reset
         * are what it shows.
         */
        private final ArrayList<ModelGeneral> listUpDrugAdmin;

        /**
         * Constructor Admin
         */
        RecyclerUpdateDrugByAdmin(ArrayList<ModelGeneral> arraylist) {
            this.listUpDrugAdmin = arraylist;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_show_all_up_drug_admin, parent, false);
            return new MyViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // The end check runs only when binding the last row and never for position 0, so a
            // one-row list never triggers checkEndList; with 20 rows, binding position 19 calls
            // it.
            if (position > 0) {
                if (position == listUpDrugAdmin.size() - 1) {
                    checkEndList();
                }
            }
            // The update type chooses the layout and labels; the English name, Arabic name and
            // pack name fill the fields that type shows.
            checkTypeDrugData(holder, listUpDrugAdmin.get(position).getModelStr().getName6(),
                    listUpDrugAdmin.get(position).getModelStr().getName3(),
                    listUpDrugAdmin.get(position).getModelStr().getName4(),
                    listUpDrugAdmin.get(position).getModelStr().getName5());
            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note), listUpDrugAdmin.get(position).getModelStr().getName1(), 150));
            holder.proxyNameAr.setText(CheckAllApp.strLenEmp(getString(R.string.proxy_note), listUpDrugAdmin.get(position).getModelStr().getName2(), 150));
            // Role label goes into the same text view for every row, so checkRole also clears it
            // when nothing applies.
            checkRole(holder, listUpDrugAdmin.get(position).getModelStr().getName7());
            holder.dateTime.setText(CheckAllApp.strLenEmp(listUpDrugAdmin.get(position).getModelStr().getName8(), 150));
            // The listener reads the bound position, and only a positive id2 (the row's drugId)
            // sends the detail request.
            holder.linearButDetailsDrug.setOnClickListener(view -> {
                if (listUpDrugAdmin.get(position).getModelInt().getId2() > 0) {
                    setDataFragShowUpdateDrugOnly(listUpDrugAdmin.get(position).getModelInt().getId2());
                }
            });
        }

        @Override
        public int getItemCount() {
            return listUpDrugAdmin.size();
        }

        /**
         * Check Role
         */
        private void checkRole(MyViewHolder holder, String roleStr) {
            // Both spellings of the adminProxy role map to the same label; an unknown, null or
            // empty role hides the view and clears its text so a recycled holder does not keep the
            // previous row's label.
            if (roleStr != null && !roleStr.isEmpty()) {
                switch (roleStr) {
                    case "admin":
                        holder.roleUserRoleProxy.setVisibility(View.VISIBLE);
                        holder.roleUserRoleProxy.setText(MessageFormat.format("{0} {1}", getString(R.string.sand_role), getString(R.string.admin_general)));
                        break;
                    case "proxy":
                        holder.roleUserRoleProxy.setVisibility(View.VISIBLE);
                        holder.roleUserRoleProxy.setText(MessageFormat.format("{0} {1}", getString(R.string.sand_role), getString(R.string.admin_prod)));
                        break;
                    case "adminProxy":
                    case "AdminProxy":
                        holder.roleUserRoleProxy.setVisibility(View.VISIBLE);
                        holder.roleUserRoleProxy.setText(MessageFormat.format("{0} {1}", getString(R.string.sand_role), getString(R.string.by_admin_proxy)));
                        break;
                    default:
                        holder.roleUserRoleProxy.setVisibility(View.GONE);
                        holder.roleUserRoleProxy.setText("");
                        break;
                }
            } else {
                holder.roleUserRoleProxy.setVisibility(View.GONE);
                holder.roleUserRoleProxy.setText("");
            }
        }

        /**
         * Check Type Drug Data
         */
        private void checkTypeDrugData(MyViewHolder holder, String typeDrugData, String nameDrugEn, String nameDrugAr, String packListName) {
            // Each case sets every visibility and text explicitly because holders are reused
            // between rows. A null or empty type changes nothing, so the views keep what the
            // holder showed before.
            if (typeDrugData != null && !typeDrugData.isEmpty()) {
                switch (typeDrugData) {
                    // New drug: the details button is hidden and the English name, Arabic name and
                    // pack name are shown under the drug-name label.
                    case "addNewDrug":
                        holder.textTypeUpdate.setText(getString(R.string.add_drug_new));
                        holder.linearButDetailsDrug.setVisibility(View.GONE);
                        holder.linearShowUpDrug.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setVisibility(View.VISIBLE);
                        holder.nameDrugEn.setVisibility(View.VISIBLE);
                        holder.nameDrugAr.setVisibility(View.VISIBLE);
                        holder.namePack.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setText(getString(R.string.drug_name));
                        holder.nameDrugEn.setText(nameDrugEn);
                        holder.nameDrugAr.setText(nameDrugAr);
                        holder.namePack.setText(MessageFormat.format("{0} {1}", getString(R.string.pack_note), packListName));
                        break;
                    // Company entry: details button shown; the last field carries the country
                    // label in front of packListName instead of the pack label.
                    case "addAdminProxyCompanyDrug":
                        holder.textTypeUpdate.setText(getString(R.string.ro_name_company));
                        holder.linearButDetailsDrug.setVisibility(View.VISIBLE);
                        holder.linearShowUpDrug.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setVisibility(View.VISIBLE);
                        holder.nameDrugEn.setVisibility(View.VISIBLE);
                        holder.nameDrugAr.setVisibility(View.VISIBLE);
                        holder.namePack.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setText(getString(R.string.production_no));
                        holder.nameDrugEn.setText(nameDrugEn);
                        holder.nameDrugAr.setText(nameDrugAr);
                        holder.namePack.setText(MessageFormat.format("{0} {1}", getString(R.string.country_pro_note), packListName));
                        break;
                    // Scientific entry: only the English name shows, under the composition label;
                    // the Arabic name and pack fields are hidden and cleared.
                    case "addAdminProxyScientificDrug":
                        holder.textTypeUpdate.setText(getString(R.string.ro_name_scientific));
                        holder.linearButDetailsDrug.setVisibility(View.VISIBLE);
                        holder.linearShowUpDrug.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setVisibility(View.VISIBLE);
                        holder.nameDrugEn.setVisibility(View.VISIBLE);
                        holder.nameDrugAr.setVisibility(View.GONE);
                        holder.namePack.setVisibility(View.GONE);
                        holder.textNameUpdate.setText(getString(R.string.composition_name));
                        holder.nameDrugEn.setText(nameDrugEn);
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        break;
                    // Proxy deletion shows only its type label; every name field and the details
                    // button are hidden.
                    case "deleteProxyDrug":
                        holder.textTypeUpdate.setText(getString(R.string.delete_drug_start));
                        holder.linearButDetailsDrug.setVisibility(View.GONE);
                        holder.linearShowUpDrug.setVisibility(View.GONE);
                        holder.textNameUpdate.setVisibility(View.GONE);
                        holder.nameDrugEn.setVisibility(View.GONE);
                        holder.nameDrugAr.setVisibility(View.GONE);
                        holder.namePack.setVisibility(View.GONE);
                        holder.textNameUpdate.setText("");
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        break;
                    // Name update shows the same fields as a new drug and also hides the details
                    // button.
                    case "updateNameDrug":
                        holder.textTypeUpdate.setText(getString(R.string.up_drug_name));
                        holder.linearButDetailsDrug.setVisibility(View.GONE);
                        holder.linearShowUpDrug.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setVisibility(View.VISIBLE);
                        holder.nameDrugEn.setVisibility(View.VISIBLE);
                        holder.nameDrugAr.setVisibility(View.VISIBLE);
                        holder.namePack.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setText(getString(R.string.drug_name));
                        holder.nameDrugEn.setText(nameDrugEn);
                        holder.nameDrugAr.setText(nameDrugAr);
                        holder.namePack.setText(MessageFormat.format("{0} {1}", getString(R.string.pack_note), packListName));
                        break;
                    // Full data update shows all names like a name update but keeps the details
                    // button visible.
                    case "updateDataDrug":
                        holder.textTypeUpdate.setText(getString(R.string.up_drug_all_data));
                        holder.linearButDetailsDrug.setVisibility(View.VISIBLE);
                        holder.linearShowUpDrug.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setVisibility(View.VISIBLE);
                        holder.nameDrugEn.setVisibility(View.VISIBLE);
                        holder.nameDrugAr.setVisibility(View.VISIBLE);
                        holder.namePack.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setText(getString(R.string.drug_name));
                        holder.nameDrugEn.setText(nameDrugEn);
                        holder.nameDrugAr.setText(nameDrugAr);
                        holder.namePack.setText(MessageFormat.format("{0} {1}", getString(R.string.pack_note), packListName));
                        break;
                    // From here to updateScientificDrug, each case shows only its type label and
                    // the details button, hiding and clearing every name field.
                    case "addDrugForDirectory":
                        holder.textTypeUpdate.setText(getString(R.string.add_drug_dir));
                        holder.linearButDetailsDrug.setVisibility(View.VISIBLE);
                        holder.linearShowUpDrug.setVisibility(View.GONE);
                        holder.textNameUpdate.setVisibility(View.GONE);
                        holder.nameDrugEn.setVisibility(View.GONE);
                        holder.nameDrugAr.setVisibility(View.GONE);
                        holder.namePack.setVisibility(View.GONE);
                        holder.textNameUpdate.setText("");
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        break;
                    case "deleteCompanyDrug":
                        holder.textTypeUpdate.setText(getString(R.string.delete_drug_pro));
                        holder.linearButDetailsDrug.setVisibility(View.VISIBLE);
                        holder.linearShowUpDrug.setVisibility(View.GONE);
                        holder.textNameUpdate.setVisibility(View.GONE);
                        holder.nameDrugEn.setVisibility(View.GONE);
                        holder.nameDrugAr.setVisibility(View.GONE);
                        holder.namePack.setVisibility(View.GONE);
                        holder.textNameUpdate.setText("");
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        break;
                    case "deleteScientificDrug":
                        holder.textTypeUpdate.setText(getString(R.string.delete_drug_sic));
                        holder.linearButDetailsDrug.setVisibility(View.VISIBLE);
                        holder.linearShowUpDrug.setVisibility(View.GONE);
                        holder.textNameUpdate.setVisibility(View.GONE);
                        holder.nameDrugEn.setVisibility(View.GONE);
                        holder.nameDrugAr.setVisibility(View.GONE);
                        holder.namePack.setVisibility(View.GONE);
                        holder.textNameUpdate.setText("");
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        break;
                    case "updateCompanyDrug":
                        holder.textTypeUpdate.setText(getString(R.string.rol_name_pro));
                        holder.linearButDetailsDrug.setVisibility(View.VISIBLE);
                        holder.linearShowUpDrug.setVisibility(View.GONE);
                        holder.textNameUpdate.setVisibility(View.GONE);
                        holder.nameDrugEn.setVisibility(View.GONE);
                        holder.nameDrugAr.setVisibility(View.GONE);
                        holder.namePack.setVisibility(View.GONE);
                        holder.textNameUpdate.setText("");
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        break;
                    case "updateScientificDrug":
                        holder.textTypeUpdate.setText(getString(R.string.rol_name_scientific));
                        holder.linearButDetailsDrug.setVisibility(View.VISIBLE);
                        holder.linearShowUpDrug.setVisibility(View.GONE);
                        holder.textNameUpdate.setVisibility(View.GONE);
                        holder.nameDrugEn.setVisibility(View.GONE);
                        holder.nameDrugAr.setVisibility(View.GONE);
                        holder.namePack.setVisibility(View.GONE);
                        holder.textNameUpdate.setText("");
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        break;
                    // Company name update: details button hidden; names are shown under the
                    // production label with the country label before packListName.
                    case "updateNameCompany":
                        holder.textTypeUpdate.setText(getString(R.string.up_name_pro_proxy));
                        holder.linearButDetailsDrug.setVisibility(View.GONE);
                        holder.linearShowUpDrug.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setVisibility(View.VISIBLE);
                        holder.nameDrugEn.setVisibility(View.VISIBLE);
                        holder.nameDrugAr.setVisibility(View.VISIBLE);
                        holder.namePack.setVisibility(View.VISIBLE);
                        holder.textNameUpdate.setText(getString(R.string.production_no));
                        holder.nameDrugEn.setText(nameDrugEn);
                        holder.nameDrugAr.setText(nameDrugAr);
                        holder.namePack.setText(MessageFormat.format("{0} {1}", getString(R.string.country_pro_note), packListName));
                        break;
                    // An unknown type hides every name field and the details button but leaves
                    // textTypeUpdate as the holder last set it.
                    default:
                        holder.linearButDetailsDrug.setVisibility(View.GONE);
                        holder.linearShowUpDrug.setVisibility(View.GONE);
                        holder.textNameUpdate.setVisibility(View.GONE);
                        holder.nameDrugEn.setVisibility(View.GONE);
                        holder.nameDrugAr.setVisibility(View.GONE);
                        holder.namePack.setVisibility(View.GONE);
                        holder.textNameUpdate.setText("");
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        break;
                }
            }
        }

        /**
         * Holds the row views looked up once per inflated item so binding does not search the
         * layout again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textNameUpdate, nameDrugEn, nameDrugAr, namePack,
                    textTypeUpdate, roleUserRoleProxy, dateTime, userName, proxyNameAr;
            private final LinearLayout linearButDetailsDrug, linearShowUpDrug;

            MyViewHolder(View mView) {
                super(mView);
                textNameUpdate = mView.findViewById(R.id.textNameUpDrugByAdminId);
                nameDrugEn = mView.findViewById(R.id.textNameListDrugEnByAdminId);
                nameDrugAr = mView.findViewById(R.id.textNameListDrugArByAdminId);
                namePack = mView.findViewById(R.id.textPackListNameByAdminId);
                textTypeUpdate = mView.findViewById(R.id.textTypeUpdateByAdminId);
                roleUserRoleProxy = mView.findViewById(R.id.textTypeRoleUpDrugByAdminId);
                dateTime = mView.findViewById(R.id.textDateTimeUpDrugByAdminId);
                userName = mView.findViewById(R.id.textUserNameUpDrugByAdminId);
                proxyNameAr = mView.findViewById(R.id.textProxyNameUpDrugByAdminId);
                linearButDetailsDrug = mView.findViewById(R.id.linearButListUpDrugProxyIdByAdminId);
                linearShowUpDrug = mView.findViewById(R.id.linearNameDrugShowUpDrugByAdminId);
            }
        }
    }

    /**
     * Set Data Frag Show Update Drug Only
     */
    private void setDataFragShowUpdateDrugOnly(int drugId) {
        // Same user, id and role checks as the list request, plus a positive id; unlike the list
        // request, a failed check returns silently instead of closing the activity.
        if (new CheckUser(this).checkUserActive() && new CheckUser(this).userId() > 0 && drugId > 0 &&
                new CheckUser(this).roleAdminOver()) {
            // When the connection check fails nothing else happens here; no panel is changed.
            if (CheckAllApp.checkInternetToast(this)) {
                linearNotInter.setVisibility(View.GONE);
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", String.valueOf(new CheckUser(this).userId()));
                // The drugId value passed in is sent under the key "id".
                map.put("id", String.valueOf(drugId));
                // Its reply comes back through onSetAsync with startShowUpdateDrugOnlyByAdmin,
                // which opens the details fragment.
                new AsyncSetDataServiceByHashMap(this, this::onSetAsync, new ModelAsync(startShowUpdateDrugOnlyByAdmin, new CheckVersionApp(this).setSitUrl() + "checkUserAdmin/setUpdateDrugOnlyByAdmin.php", map)).execute();
            }
        }
    }

    /**
     * Check End List
     */
    private void checkEndList() {
        // The load-more panel appears only when rows are held, the server has not answered
        // NOT_DATA and no request is running; example: with 20 rows after a finished page, binding
        // position 19 shows it.
        if (arraylist.size() > 0 && notMoreData && checkProNotNet) {
            linearNotMoreDataShow.setVisibility(View.GONE);
            linearDetailsShow.setVisibility(View.VISIBLE);
        }
    }

}
