/*
 * Shows a paged list of drug update records for a user who passes the CheckUser checks, and opens
 * one record's details in an embedded fragment. startShowUpdateDrugProxy posts the current row
 * count to the server. onSetAsync routes each async stage by its type key, and setDrugDataAsync
 * and resultShowAllDrugProxy append new, de-duplicated rows to the shared arraylist that
 * RecyclerUpdateDrugByProxy renders. Binding the last row calls checkEndList, which shows the
 * control that requests the next page. Tapping a row's details button calls
 * setDataFragShowUpdateDrugOnly, whose reply swaps the list for the fragment container; checkFrag
 * records which one is showing.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.annotation.SuppressLint;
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

/**
 * Implements InterfaceSearchProxy so that onUserProxySearch can receive the key that closes the
 * details container.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ShowAllUpdateDrugByAdminOverProxy extends AppCompatActivity implements InterfaceSearchProxy {

    private RecyclerView recyclerView;
    // Status panels that are toggled between GONE and VISIBLE: linearNotInter is the retry panel,
    // linearDetailsShow is the load-more panel, linearNotMoreDataShow marks the end of the list,
    // and the last one holds the details fragment.
    private LinearLayout linearNotInter,  linearShowAllUpdateDrug, linearDetailsShow, linearNotMoreDataShow, linearProgressAll,linearShowDetailsUpdateDrugOnlyByProxyFrag;
    private RecyclerUpdateDrugByProxy adapter;
    // The only row store: the adapter keeps this same reference, and this class only ever appends
    // to it, so its size doubles as the paging offset sent to the server.
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    private ShowDetailsUpdateDrugOnlyByProxyFrag showDetailsUpdateDrugOnlyByProxyFrag;

    // True while more rows may still come. Each load resets it to true, and a NOT_DATA reply sets
    // it to false, which stops checkEndList from offering another page.
    private boolean notMoreData;
    // True while the details fragment container is shown instead of the list. Back press and the
    // close key read it or reset it.
    private boolean checkFrag;
    // False while a list request is in its progress stage and true once it has ended in any way,
    // so the load-more panel cannot appear mid-request.
    private boolean checkProNotNet;

    // Type keys attached to each ModelAsync request so that onSetAsync can tell which request a
    // callback belongs to; being constant strings, they can be used as switch labels.
    private static final String startShowAllUpdateDrug = "startShowAllUpdateDrug";
    private static final String startShowUpdateDrugOnly = "startShowUpdateDrugOnly";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.show_all_update_drug_by_admin_over_proxy);

        linearShowAllUpdateDrug = findViewById(R.id.linearShowAllUpdateDrugUserRoleProxyId);

        recyclerView = findViewById(R.id.listRecyclerShowUpDrugByProxyAdminOverId);

        linearNotInter = findViewById(R.id.linearNotInterShowUpDrugByProxyAdminOverId);

        linearDetailsShow = findViewById(R.id.linearDetailsShowUpDrugByProxyAdminOverId);

        linearNotMoreDataShow = findViewById(R.id.linearNotMoreShowUpDrugByProxyAdminOverId);

        linearProgressAll = findViewById(R.id.linearProgressShowUpDrugByProxyAdminOverId);

        linearShowDetailsUpdateDrugOnlyByProxyFrag = findViewById(R.id.linearShowDetailsUpdateDrugOnlyByProxyFragFragId);

        // Back presses go through setFragmentBackPressed, so back first closes an open details
        // view and only then leaves the screen.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        checkFrag = false;

        checkProNotNet = false;

        // The details fragment is declared in the layout and looked up once here; onSetAsync later
        // hands it the detail request's stages.
        showDetailsUpdateDrugOnlyByProxyFrag = (ShowDetailsUpdateDrugOnlyByProxyFrag)
                getSupportFragmentManager().findFragmentById(R.id.fragShowDetailsUpdateDrugOnlyByProxyFragId);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the arraylist field itself, not a copy, so rows appended later are
        // the rows it draws once it is set again.
        adapter = new RecyclerUpdateDrugByProxy(arraylist);
        recyclerView.setAdapter(adapter);

        // The retry panel and the load-more panel both rerun the same loader. Since rowSize is the
        // current list size, a retry on an empty list asks from 0, and load more after 20 rows
        // asks from 20.
        linearNotInter.setOnClickListener(view -> startShowUpdateDrugProxy());

        linearDetailsShow.setOnClickListener(view -> startShowUpdateDrugProxy());

        // First load: the list is empty here, so the request carries rowSize 0.
        startShowUpdateDrugProxy();
    }

    // Back handler: with the details container open it restores the list and clears checkFrag;
    // otherwise it closes the activity.
    private void setFragmentBackPressed() {
        if (checkFrag) {
            linearShowDetailsUpdateDrugOnlyByProxyFrag.setVisibility(View.GONE);
            linearShowAllUpdateDrug.setVisibility(View.VISIBLE);
            checkFrag = false;
        } else {
            finish();
        }
    }

    // Requests the next page of update rows. It first hides every status panel so that only the
    // outcome of this request decides which one shows next.
    private void startShowUpdateDrugProxy() {

        linearShowDetailsUpdateDrugOnlyByProxyFrag.setVisibility(View.GONE);

        linearProgressAll.setVisibility(View.GONE);

        linearDetailsShow.setVisibility(View.GONE);

        linearNotMoreDataShow.setVisibility(View.GONE);

        // Re-armed on every load, so a page after an earlier NOT_DATA can still bring back the
        // load-more panel if the server returns rows.
        notMoreData = true;

        // An inactive user, a non-positive user or proxy id, or a failed role check closes the
        // screen instead of loading.
        if (new CheckUser(this).checkUserActive()) {
            if (new CheckUser(this).userId() > 0
                    && new CheckUser(this).proxyUserId() > 0
                    && new CheckUser(this).roleProxyAdminOver()) {

                // Without a connection no request is sent; the retry panel is shown, and tapping
                // it calls this method again.
                if (CheckAllApp.checkInternetToast(this)) {

                    linearNotInter.setVisibility(View.GONE);

                    // rowSize lets the server return the next page after the rows already shown
                    HashMap<String, String> getData = new HashMap<>();
                    getData.put("userId", String.valueOf(new CheckUser(this).userId()));
                    getData.put("proxyUserId", String.valueOf(new CheckUser(this).proxyUserId()));
                    getData.put("rowSize", String.valueOf(arraylist.size()));

                    // The request reports back through onSetAsync, once for each stage that
                    // setDrugDataAsync switches on, tagged with startShowAllUpdateDrug.
                    new AsyncSetDataServiceByHashMap(this, this::onSetAsync, new
                            ModelAsync(startShowAllUpdateDrug,
                            new CheckVersionApp(this)
                                    .setSitUrl() + "checkUserProxy/setAllUpdateDrugByProxy.php", getData)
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

    // Dispatches async callbacks by type key. Callbacks that CheckAllApp.checkModelOnTypeKey
    // rejects, or that carry an unknown key, are ignored.
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKey(modelAsync)) {
            switch (modelAsync.getTypeKey()) {
                case startShowAllUpdateDrug:
                    setDrugDataAsync(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                case startShowUpdateDrugOnly:
                    // For the detail request the container swap happens on every stage it reports,
                    // progress included. The fragment then receives the stage and the JSON, and
                    // checkFrag is set so back can undo the swap.
                    linearShowDetailsUpdateDrugOnlyByProxyFrag.setVisibility(View.VISIBLE);
                    linearShowAllUpdateDrug.setVisibility(View.GONE);
                    checkFrag = true;
                    showDetailsUpdateDrugOnlyByProxyFrag.setDetailsDrugVisibleGoneProgressFrag(modelAsync.getStrAsync(),
                            modelAsync.getStrJSON());
                    break;
            }
        }
    }

    // InterfaceSearchProxy callback. Only the key closeDetailsUpdateDrugOnlyFrag acts: it undoes
    // the swap made in onSetAsync, the same as a back press with the details open. Null, empty or
    // other keys do nothing.
    @Override
    public void onUserProxySearch(ModelProProxy modelProProxy) {
        if (modelProProxy != null
                && modelProProxy.getStrKey() != null
                && !modelProProxy.getStrKey().isEmpty()) {
            if (modelProProxy.getStrKey().equals("closeDetailsUpdateDrugOnlyFrag")) {
                linearShowDetailsUpdateDrugOnlyByProxyFrag.setVisibility(View.GONE);
                linearShowAllUpdateDrug.setVisibility(View.VISIBLE);
                checkFrag = false;
            }
        }
    }

    // Handles the stages of a list request. Progress shows the spinner; empty replies, replies
    // that fail CheckAllApp.checkResultRequest, and a stage string that CheckAllApp.checkBooStr
    // rejects all show the retry panel; a valid reply is parsed.
    private void setDrugDataAsync(String strAsync, String strJSON) {
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                case "onAsyncProgress":
                    // Cleared while loading so that a last-row bind during the request does not
                    // show the load-more panel.
                    checkProNotNet = false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncEmpty":
                    // Any finished stage sets checkProNotNet to true, even a failed one;
                    // checkEndList still needs a non-empty list before it acts.
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        resultShowAllDrugProxy(strJSON);
                    } else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } else {
            // An unusable stage string is treated like a failed request: spinner hidden, retry
            // panel shown, request counted as finished.
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    // Parses a list reply whose result field holds either the text NOT_DATA or an array of rows.
    // Rows go to resultListSizeZero on the first page and to resultListSize when the list already
    // holds rows.
    private void resultShowAllDrugProxy(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // Android's JSONObject.getString turns any non-null value into text, so an array
            // result is not equal to NOT_DATA and falls through to the array branch instead of
            // throwing.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArrayResult = jsonObject.getJSONArray("result");
                if (arraylist.size() > 0) {
                    resultListSize(jsonArrayResult, arraylist.size());
                } else {
                    resultListSizeZero(jsonArrayResult);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Fills the empty list from the first page, rebuilds the adapter, and then reports a value
    // from the reply through CheckVersionApp.setUpdateNoticeProxy.
    private void resultListSizeZero(JSONArray jsonArrayResult) {
        try {
            for (int i = 0; i < jsonArrayResult.length(); i++) {
                JSONObject jsonObject = jsonArrayResult.getJSONObject(i);
                // checkItemArray also skips an id that appears twice within the same reply,
                // because earlier rows from this loop are already in arraylist.
                if (checkItemArray(jsonObject.getInt("id"))) {
                    arraylist.add(new ModelGeneral(
                            new ModelInt(
                                    jsonObject.getInt("id"),
                                    jsonObject.getInt("drugId"),
                                    jsonObject.getInt("userId"),
                                    jsonObject.getInt("scientificId"),
                                    jsonObject.getInt("proxyId"),
                                    jsonObject.getInt("companyId")
                            ),
                            new ModelStr(
                                    jsonObject.getString("userName"),
                                    jsonObject.getString("nameListDrugEn"),
                                    jsonObject.getString("nameListDrugAr"),
                                    jsonObject.getString("packListName"),
                                    jsonObject.getString("typeUpdate"),
                                    jsonObject.getString("role"),
                                    jsonObject.getString("varDate")
                            )
                    ));
                }
            }
            // A new adapter over the same list makes RecyclerView rebind every row from the top.
            adapter = new RecyclerUpdateDrugByProxy(arraylist);
            recyclerView.setAdapter(adapter);
            // The caller guarantees the array is non-empty, so element 0 exists. Its
            // startupdatedrug value is sent only on this first-page path and only when a
            // connection is present.
            if (CheckAllApp.checkInternet(this)) {
                new CheckVersionApp(this).setUpdateNoticeProxy(String.valueOf(new CheckUser(this).userId()),
                        String.valueOf(new CheckUser(this).proxyUserId()), "updateDrugProxy",
                        String.valueOf(jsonArrayResult.getJSONObject(0).getInt("startupdatedrug")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Appends a later page after the existing rows, then rebuilds the adapter and scrolls to the
    // first appended row. size is the row count before this page.
    private void resultListSize(JSONArray jsonArrayResult, int size) {
        try {
            for (int i = 0; i < jsonArrayResult.length(); i++) {
                JSONObject jsonObject = jsonArrayResult.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("id"))) {
                    // Inserting at index arraylist.size() is a plain append, so rows keep the
                    // server's order after the earlier pages.
                    arraylist.add(arraylist.size(), new ModelGeneral(
                            new ModelInt(
                                    jsonObject.getInt("id"),
                                    jsonObject.getInt("drugId"),
                                    jsonObject.getInt("userId"),
                                    jsonObject.getInt("scientificId"),
                                    jsonObject.getInt("proxyId"),
                                    jsonObject.getInt("companyId")
                            ),
                            new ModelStr(
                                    jsonObject.getString("userName"),
                                    jsonObject.getString("nameListDrugEn"),
                                    jsonObject.getString("nameListDrugAr"),
                                    jsonObject.getString("packListName"),
                                    jsonObject.getString("typeUpdate"),
                                    jsonObject.getString("role"),
                                    jsonObject.getString("varDate")
                            )
                    ));
                }
            }

            adapter = new RecyclerUpdateDrugByProxy(arraylist);

            recyclerView.setAdapter(adapter);

            // setAdapter resets scrolling, so the view jumps to the old size. Example: 20 rows
            // plus 10 new rows fills indexes 20 to 29, and position 20 is the first new one.
            recyclerView.scrollToPosition(size);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Returns false when a row with the same getId1 value is already held, so a repeated id is
    // dropped. It scans linearly, and an empty list always accepts.
    private synchronized boolean checkItemArray(int id) {
        if (arraylist.size() > 0) {
            for (ModelGeneral modelGeneral : arraylist) {
                if (modelGeneral.getModelInt().getId1() == id) {
                    return false;
                }
            }
        }
        return true;
    }

    // Requests one update record's details for the details fragment. The record's proxy value must
    // equal the signed-in user's proxyUserId, and both ids must be positive.
    private void setDataFragShowUpdateDrugOnly(int upListDrugId, int userProxyId) {
        if (new CheckUser(this).checkUserActive()) {
            // Unlike the list loader, failing any of these checks does nothing here; the screen
            // stays open and no request is made.
            if (new CheckUser(this).userId() > 0
                    && upListDrugId > 0
                    && userProxyId > 0
                    && userProxyId == new CheckUser(this).proxyUserId()
                    && new CheckUser(this).proxyUserId() > 0
                    && new CheckUser(this).roleProxyAdminOver()) {
                // When checkInternetToast returns false, this method does nothing else; the retry
                // panel is not shown for a details request.
                if (CheckAllApp.checkInternetToast(this)) {

                    linearNotInter.setVisibility(View.GONE);

                    HashMap<String, String> getData = new HashMap<>();
                    getData.put("userId", String.valueOf(new CheckUser(this).userId()));
                    getData.put("id", String.valueOf(upListDrugId));
                    getData.put("proxyUserId", String.valueOf(new CheckUser(this).proxyUserId()));

                    // The reply is tagged startShowUpdateDrugOnly, so onSetAsync sends its stages
                    // to the fragment rather than to the list parser.
                    new AsyncSetDataServiceByHashMap(this, this::onSetAsync, new
                            ModelAsync(startShowUpdateDrugOnly,
                            new CheckVersionApp(this)
                                    .setSitUrl() + "checkUserProxy/setUpdateDrugOnlyByProxy.php", getData)
                    ).execute();
                }
            }
        }
    }

    // Shows the load-more panel only if rows exist, no NOT_DATA has arrived since the last load
    // started, and the last request has finished. Binding the last row is what triggers it.
    private void checkEndList() {
        if (arraylist.size() > 0 && notMoreData && checkProNotNet) {
            linearNotMoreDataShow.setVisibility(View.GONE);
            linearDetailsShow.setVisibility(View.VISIBLE);
        }
    }

    // Inner adapter, so it can call the activity's checkEndList, getString and
    // setDataFragShowUpdateDrugOnly directly.
    public class RecyclerUpdateDrugByProxy extends RecyclerView.Adapter<RecyclerUpdateDrugByProxy.MyViewHolder> {

        /**
         * The same ArrayList object as the activity's arraylist, so the item count follows the
         * appends made there.
         */
        private final ArrayList<ModelGeneral> listUpDrugProxy;

        RecyclerUpdateDrugByProxy(ArrayList<ModelGeneral> listUpDrugProxy) {
            this.listUpDrugProxy = listUpDrugProxy;
        }

        /**
         * Caches the row's text fields, its details button area and the block that holds the drug
         * names.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textNameUpdate, nameDrugEn, nameDrugAr, namePack, textTypeUpdate, roleUserRoleProxy, dateTime, userName;
            private final LinearLayout linearButDetailsDrug, linearShowUpDrug;

            MyViewHolder(View itemView) {
                super(itemView);

                textNameUpdate = itemView.findViewById(R.id.textNameUpDrugId);
                nameDrugEn = itemView.findViewById(R.id.textNameListDrugEnId);
                nameDrugAr = itemView.findViewById(R.id.textNameListDrugArId);
                namePack = itemView.findViewById(R.id.textPackListNameId);
                textTypeUpdate = itemView.findViewById(R.id.textTypeUpdateId);
                roleUserRoleProxy = itemView.findViewById(R.id.textTypeRoleUpDrugId);
                dateTime = itemView.findViewById(R.id.textDateTimeUpDrugId);
                userName = itemView.findViewById(R.id.textUserNameUpDrugId);

                linearButDetailsDrug = itemView.findViewById(R.id.linearButListUpDrugProxyIdByAdminProxyId);

                linearShowUpDrug = itemView.findViewById(R.id.linearNameDrugShowUpDrugId);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewParent, int viewType) {
            // The inflated row gets the RecyclerView's layout parameters but is not attached;
            // attachToRoot is false because RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(viewParent.getContext())
                    .inflate(R.layout.list_item_show_all_up_drug_proxy, viewParent, false);
            return new MyViewHolder(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Only the last row, and only when it is not at position 0, calls checkEndList; a list
            // of one row never reaches it from here.
            if (position > 0) {
                if (position == listUpDrugProxy.size() - 1) {
                    checkEndList();
                }
            }

            // getName5 decides the layout of the row, and getName2, getName3 and getName4 fill the
            // name and pack texts for the types that show them.
            checkTypeDrugData(holder,
                    listUpDrugProxy.get(position).getModelStr().getName5(),
                    listUpDrugProxy.get(position).getModelStr().getName2(),
                    listUpDrugProxy.get(position).getModelStr().getName3(),
                    listUpDrugProxy.get(position).getModelStr().getName4());

            // The user text is built from the action_by_note label and getName1, and the date text
            // from getName7, both through CheckAllApp.strLenEmp with 150.
            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note),
                    listUpDrugProxy.get(position).getModelStr().getName1(), 150));

            checkRole(holder, listUpDrugProxy.get(position).getModelStr().getName6());

            holder.dateTime.setText(CheckAllApp.strLenEmp(listUpDrugProxy.get(position).getModelStr().getName7(), 150));

            // The listener reads the row at the position captured when this holder was bound.
            holder.linearButDetailsDrug.setOnClickListener(view -> {
                // The request is sent only when getId2 and getId5 are positive and getId5 is not
                // 10; otherwise the tap does nothing.
                if (listUpDrugProxy.get(position).getModelInt().getId2() > 0
                        && listUpDrugProxy.get(position).getModelInt().getId5() > 0
                        && listUpDrugProxy.get(position).getModelInt().getId5() != 10) {

                    setDataFragShowUpdateDrugOnly(listUpDrugProxy.get(position).getModelInt().getId2(),
                            listUpDrugProxy.get(position).getModelInt().getId5());
                }
            });
        }

        @Override
        public int getItemCount() {
            return listUpDrugProxy.size();
        }

        /**
         * Sets the role caption from the row's role text. Three recognized values get a prefixed
         * label; anything else, or null or empty, hides it.
         */
        private void checkRole(MyViewHolder holder, String role) {
            if (role != null && !role.isEmpty()) {
                switch (role) {
                    case "proxy":
                        holder.roleUserRoleProxy.setVisibility(View.VISIBLE);
                        holder.roleUserRoleProxy.setText(MessageFormat
                                .format("{0} {1}", getString(R.string.sand_role), getString(R.string.admin_prod)));
                        break;
                    case "admin":
                        holder.roleUserRoleProxy.setVisibility(View.VISIBLE);
                        holder.roleUserRoleProxy.setText(MessageFormat
                                .format("{0} {1}", getString(R.string.sand_role), getString(R.string.admin_general)));
                        break;
                    // Both capitalizations of the admin-proxy role map to the same label.
                    case "AdminProxy":
                    case "adminProxy":
                        holder.roleUserRoleProxy.setVisibility(View.VISIBLE);
                        holder.roleUserRoleProxy.setText(MessageFormat
                                .format("{0} {1}", getString(R.string.sand_role), getString(R.string.by_admin_proxy)));
                        break;
                    // Unknown roles clear the caption as well as hiding it, because RecyclerView
                    // reuses holders and an earlier row's label would otherwise remain.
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
         * Chooses per update type the type label, whether the details button shows, and which name
         * fields show with what label. Every case sets all four name fields, so values from a
         * reused holder do not leak.
         */
        @SuppressLint("SetTextI18n")
        private void checkTypeDrugData(MyViewHolder holder, String typeUpdate, String nameDrugEn, String nameDrugAr, String packName) {
            // With a null or empty type nothing in the holder changes, and the default case below
            // leaves textTypeUpdate unchanged.
            if (typeUpdate != null && !typeUpdate.isEmpty()) {
                switch (typeUpdate) {
                    // Types with no name block only offer the details button; the name fields are
                    // hidden and emptied.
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
                    // addNewDrug shows the English name, Arabic name and pack with the drug name
                    // label, but has no details button.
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
                        holder.namePack.setText(MessageFormat
                                .format("{0} {1}", getString(R.string.pack_note), packName));
                        break;
                    // The company variants use the production_no label and put packName after the
                    // country_pro_note prefix instead of the pack prefix.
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
                        holder.namePack.setText(MessageFormat
                                .format("{0} {1}", getString(R.string.country_pro_note), packName));
                        break;
                    // The scientific variant shows only the English name field, under the
                    // composition_name label; the Arabic name and pack are hidden and emptied.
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
                    // updateCompanyDrug, updateScientificDrug, deleteCompanyDrug and
                    // deleteScientificDrug all share the details-button-only layout of
                    // addDrugForDirectory, each with its own type label.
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
                        holder.namePack.setText(MessageFormat
                                .format("{0} {1}", getString(R.string.pack_note), packName));
                        break;
                    // updateNameDrug and updateNameCompany show names like updateDataDrug and
                    // addAdminProxyCompanyDrug, but hide the details button.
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
                        holder.namePack.setText(MessageFormat
                                .format("{0} {1}", getString(R.string.pack_note), packName));
                        break;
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
                        holder.namePack.setText(MessageFormat
                                .format("{0} {1}", getString(R.string.country_pro_note), packName));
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
                    // deleteProxyDrug is the only named type that hides both the details button
                    // and the name block, leaving just its type label.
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
                    // Unknown types hide the button and the names like deleteProxyDrug does, but
                    // keep whatever type label the holder already had.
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
    }
}
