/*
 * Lets an administrator review pending submissions from proxy users, each one a new drug, a new
 * scientific name or a new production company, and accept, update or cancel them. On start it
 * checks the stored user, then asks the server for a page of submissions; each result is appended
 * to arraylist without duplicate ids and shown in the inner RecyclerShowAddDrugDataByAdmin
 * adapter. Tapping a waiting row hides the list and opens one of three embedded panels. Panel
 * actions come back through onAdminData, become server requests, and return through onSetAsync. A
 * final keyed result updates the matching row's status in place.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMapAndId;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onAdminData is the InterFaceAdmin entry point. The keys it switches on name the three panels'
 * end, cancel, close and picker actions, so every panel event is dispatched through that one
 * method.
 */
public class ShowAddDataDrugByProxyAdmin extends AppCompatActivity implements InterFaceAdmin{
    /**
     * Type key for list-page requests. onSetAsync sends every response carrying it to
     * setDrugDataAsync rather than to a panel.
     */
    private static final String startShowAddDataDrugByProxy = "startShowAddDataDrugByProxy";

    /**
     * The containers of the list screen: the whole list area, the retry view shown when a request
     * cannot run or fails, the "no more rows" notice and the loading indicator.
     */
    private LinearLayout linearShowAllAddNewDrug,linearNotInter,linearNotMoreDataShow,linearProgressAll;

    /**
     * True while one of the three panels has replaced the list. setFragmentBackPressed reads it to
     * decide between closing the panel and finishing the activity.
     */
    private boolean checkFrag;
    /**
     * False while a list request is in progress and true once it has ended in any way.
     * checkEndList offers the load-more view only when this is true, so a second page cannot be
     * requested while one is still loading.
     */
    private boolean checkProNotNet;
    /**
     * The three panels are looked up by id in onCreate. Each is shown by toggling its LinearLayout
     * wrapper below it, not by a fragment transaction.
     */
    private AddNewDrugProxyByAdminFrag addNewDrugProxyByAdminFrag;
    private LinearLayout linearAddNewDrugProxyByAdminFrag;
    private AddNewScientificProxyByAdminFrag addNewScientificProxyByAdminFrag;
    private LinearLayout linearAddNewScientificProxyByAdminFrag;
    private AddNewCompanyProxyByAdminFrag addNewCompanyProxyByAdminFrag;
    private LinearLayout linearAddNewCompanyProxyByAdminFrag;

    /**
     * Type keys for the panel actions. Each key is sent with one request and, in onSetAsync, picks
     * which panel method receives that request's progress and result.
     */
    private static final String startAcceptAddNewDrug = "startAcceptAddNewDrug";
    private static final String startAcceptAddNewScientific = "startAcceptAddNewScientific";
    private static final String startAcceptAddNewCompany = "startAcceptAddNewCompany";
    private static final String startCanselDrug = "startCanselDrug";
    private static final String startCanselScientific = "startCanselScientific";
    private static final String startCanselCompany = "startCanselCompany";
    private static final String startUpdateAddScientific = "startUpdateAddScientific";
    private static final String startUpdateAddCompany = "startUpdateAddCompany";

    /**
     * Picker fragments placed in the shared container by getByFragment. The references are kept so
     * that a back press can remove them before it touches the panels.
     */
    private SearchGeneralRunFrag searchGeneralRunFrag;
    private SearchGeneralFrag searchGeneralFrag;

    /**
     * Holds every row loaded so far, across pages, in server order. The adapter stores this same
     * list reference, so set() plus notifyItemChanged is enough to refresh a row. The shown code
     * only adds and replaces entries, never removes them.
     */
    private final ArrayList<ModelGeneral> arraylist = new ArrayList<>();
    private RecyclerShowAddDrugDataByAdmin adapter;
    private RecyclerView recyclerView;
    private LinearLayout linearDetailsShow;
    /**
     * Reset to true on each load and cleared when the server answers NOT_DATA. Once it is false,
     * checkEndList no longer offers the load-more view.
     */
    private boolean notMoreData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_add_data_drug_by_proxy_admin);

        // All views must exist in show_add_data_drug_by_proxy_admin. findViewById returns null for
        // a missing id, and the first setVisibility on that view would then throw.
        linearShowAllAddNewDrug = findViewById(R.id.linearShowAllAddNewDrugByProxyShowByAdminId);
        recyclerView = findViewById(R.id.listRecyclerAddNewDrugByProxyShowByAdminId);
        linearNotInter = findViewById(R.id.linearNotInterAddNewDrugByProxyShowByAdminId);
        linearDetailsShow = findViewById(R.id.linearDetailsAddNewDrugByProxyShowByAdminId);
        linearNotMoreDataShow = findViewById(R.id.linearNotMoreAddNewDrugByProxyShowByAdminId);
        linearProgressAll = findViewById(R.id.linearProgressAddNewDrugByProxyShowByAdminId);

        linearAddNewDrugProxyByAdminFrag = findViewById(R.id.linearAddNewDrugProxyByAdminFragId);
        linearAddNewScientificProxyByAdminFrag = findViewById(R.id.linearAddNewScientificProxyByAdminFragId);
        linearAddNewCompanyProxyByAdminFrag = findViewById(R.id.linearAddNewCompanyProxyByAdminFragId);

        // The back handler is registered before anything else can open a panel or a picker, so
        // every back press goes through setFragmentBackPressed.
        setOnBackPresses();

        checkFrag = false;
        checkProNotNet = false;

        // The three panels are declared statically in the layout under these ids. A fragment of
        // another class under one of these ids would throw a ClassCastException here.
        FragmentManager fragmentManager = getSupportFragmentManager();
        addNewDrugProxyByAdminFrag = (AddNewDrugProxyByAdminFrag) fragmentManager.findFragmentById(R.id.fragAddNewDrugProxyByAdminFragId);
        addNewScientificProxyByAdminFrag = (AddNewScientificProxyByAdminFrag) fragmentManager.findFragmentById(R.id.fragAddNewScientificProxyByAdminFragId);
        addNewCompanyProxyByAdminFrag = (AddNewCompanyProxyByAdminFrag) fragmentManager.findFragmentById(R.id.fragAddNewCompanyProxyByAdminFragId);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the arraylist reference itself, not a copy. Rows parsed later land in
        // the same list the adapter reads.
        adapter = new RecyclerShowAddDrugDataByAdmin(arraylist);
        recyclerView.setAdapter(adapter);

        // Retry and load-more share one handler. Because rowSize in the request is
        // arraylist.size(), the same call fetches the first page when the list is empty and a
        // further page when it is not.
        linearNotInter.setOnClickListener(view -> startShowUpdateDrugProxy());
        linearDetailsShow.setOnClickListener(view -> startShowUpdateDrugProxy());

        // First load. It runs after the panels and adapter exist, because startShowUpdateDrugProxy
        // may call closeLinearFrag and its results touch the adapter.
        startShowUpdateDrugProxy();
    }

    /**
     * Hands setFragmentBackPressed to CheckOnBackPressed as the callback for the system back
     * action.
     */
    private void setOnBackPresses() {
        new CheckOnBackPressed(this,this::setFragmentBackPressed).appBackPressed();
    }

    /**
     * Unwinds one layer per back press, in this order: the run-picker, then the search-picker,
     * then an open panel, and only then finishes the activity. A false result from
     * removeThisFragmentBool clears the matching field and ends handling for this press. The next
     * layer is reached only when both calls return true.
     */
    private void setFragmentBackPressed(){
        if (CheckFragment.removeThisFragmentBool(getSupportFragmentManager(),searchGeneralRunFrag)){
            if (CheckFragment.removeThisFragmentBool(getSupportFragmentManager(),searchGeneralFrag)){
                // A panel is open: bring the list back and hide every panel instead of leaving the
                // screen.
                if (checkFrag){
                    linearShowAllAddNewDrug.setVisibility(View.VISIBLE);
                    closeLinearFrag();
                    checkFrag = false;
                }else {
                    finish();
                }
            }else {
                searchGeneralFrag = null;
            }
        }else {
            searchGeneralRunFrag = null;
        }
    }

    /**
     * Clears panel and status views, then re-checks the stored user on every load, the first one
     * and each retry or load-more. An inactive user, a non-positive userId or a user without the
     * admin role closes the activity rather than showing the list.
     */
    private void startShowUpdateDrugProxy(){
        closeLinearFrag();
        linearProgressAll.setVisibility(View.GONE);
        linearDetailsShow.setVisibility(View.GONE);
        linearNotMoreDataShow.setVisibility(View.GONE);

        checkFrag = false;
        // Optimistically allows more pages. A NOT_DATA answer to this request clears the flag
        // again in resultShowAllDrugProxy.
        notMoreData = true;
        if (new CheckUser(this).checkUserActive()){
            if (new CheckUser(this).userId() > 0 &&
                    new CheckUser(this).roleAdminOver()){
                checkConnectToNetAndUpdateAdmin();
            }else {
                finish();
            }
        }else {
            finish();
        }
    }
    /**
     * Without a connection it shows the retry view and sends nothing. Otherwise it posts the
     * admin's id and the number of rows already held. The response comes back to onSetAsync with
     * the startShowAddDataDrugByProxy key.
     */
    private void checkConnectToNetAndUpdateAdmin() {
        if (CheckAllApp.checkInternetToast(this)){
            linearNotInter.setVisibility(View.GONE);
            HashMap<String,String> map = new HashMap<>();
            map.put("userId",String.valueOf(new CheckUser(this).userId()));
            // Example: the first call sends rowSize 0. If that page added 20 rows, the next
            // load-more sends 20. Duplicate ids were skipped, so the value counts only distinct
            // rows.
            map.put("rowSize",String.valueOf(arraylist.size()));
            new AsyncSetDataServiceByHashMap(this,this::onSetAsync,
                    new ModelAsync(startShowAddDataDrugByProxy,new CheckVersionApp(this).setSitUrl()+"checkUserAdmin/setAddDrugUserProxyByAdmin.php",
                            map)).execute();
        }else {
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides all three panels and drops checkFrag. It runs before any panel is shown, so at most
     * one panel is visible at a time.
     */
    private void closeLinearFrag(){
        linearAddNewDrugProxyByAdminFrag.setVisibility(View.GONE);
        linearAddNewScientificProxyByAdminFrag.setVisibility(View.GONE);
        linearAddNewCompanyProxyByAdminFrag.setVisibility(View.GONE);
        checkFrag = false;
    }


    /**
     * Single callback for every request this activity starts. Each result carries the type key it
     * was sent with, and that key alone picks the handler. Panel keys close all panels, pass the
     * id from setIdModel plus the phase string and the JSON to that panel, and then show only that
     * panel in place of the list. A key not listed here is ignored.
     */
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKey(modelAsync)){
            switch (modelAsync.getTypeKey()){
                // Accept result for a new drug. The drug panel receives it and stays open, so
                // checkFrag stays true until back or a close key.
                case startAcceptAddNewDrug:
                    closeLinearFrag();
                    addNewDrugProxyByAdminFrag.setAddNewDrugVisibleGoneProFrag(
                            setIdModel(modelAsync),modelAsync.getStrAsync(),modelAsync.getStrJSON());
                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                    linearAddNewDrugProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                    break;
                case startAcceptAddNewScientific:
                    closeLinearFrag();
                    addNewScientificProxyByAdminFrag.setAddNewScientificVisibleGoneProFrag(
                            setIdModel(modelAsync),modelAsync.getStrAsync(),modelAsync.getStrJSON());
                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                    linearAddNewScientificProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                    break;
                case startAcceptAddNewCompany:
                    closeLinearFrag();
                    addNewCompanyProxyByAdminFrag.setAddNewCompanyVisibleGoneProFrag(
                            setIdModel(modelAsync),modelAsync.getStrAsync(),modelAsync.getStrJSON());
                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                    linearAddNewCompanyProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                    break;
                // List-page responses go through the phase handling in setDrugDataAsync. No panel
                // is opened.
                case startShowAddDataDrugByProxy:
                    setDrugDataAsync(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                // The three cancel keys all come from setCanselDataAddNewDrugByAdmin and its
                // single endpoint. Only the key chosen by onAdminData decides which panel receives
                // the answer.
                case startCanselDrug:
                    closeLinearFrag();
                    addNewDrugProxyByAdminFrag.setCanselAddNewDrugVisibleGoneProgressFrag(
                            setIdModel(modelAsync),modelAsync.getStrAsync(),modelAsync.getStrJSON());
                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                    linearAddNewDrugProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                    break;
                // Update results for company and scientific links follow the same pattern as the
                // accept results, each to its own panel method.
                case startUpdateAddCompany:
                    closeLinearFrag();
                    addNewCompanyProxyByAdminFrag.setUpdateAddCompanyVisibleGoneProFrag(
                            setIdModel(modelAsync),modelAsync.getStrAsync(),modelAsync.getStrJSON());
                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                    linearAddNewCompanyProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                    break;
                case startUpdateAddScientific:
                    closeLinearFrag();
                    addNewScientificProxyByAdminFrag.setUpdateAddScientificVisibleGoneProFrag(
                            setIdModel(modelAsync),modelAsync.getStrAsync(),modelAsync.getStrJSON());
                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                    linearAddNewScientificProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                    break;
                case startCanselScientific:
                    closeLinearFrag();
                    addNewScientificProxyByAdminFrag.setCanselAddNewScientificVisibleGoneProgressFrag(
                            setIdModel(modelAsync),modelAsync.getStrAsync(),modelAsync.getStrJSON());
                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                    linearAddNewScientificProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                    break;
                case startCanselCompany:
                    closeLinearFrag();
                    addNewCompanyProxyByAdminFrag.setCanselAddNewCompanyVisibleGoneProgressFrag(
                            setIdModel(modelAsync),modelAsync.getStrAsync(),modelAsync.getStrJSON());
                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                    linearAddNewCompanyProxyByAdminFrag.setVisibility(View.VISIBLE);
                    checkFrag = true;
                    break;
            }
        }
    }
    /**
     * Gives a panel the row id only in the "onAsyncPost" phase. Every other phase, such as
     * progress, yields 0. Math.max keeps the id from going negative: a rowId of -3 becomes 0,
     * while 42 stays 42.
     */
    private int setIdModel(ModelAsync modelAsync){
        int resultId = 0;
        if (modelAsync.getStrAsync().equals("onAsyncPost")){
            resultId = Math.max(modelAsync.getRowId(), 0);
        }
        return resultId;
    }


    @Override
    public void onAdminData(ModelAdmin modelAdmin) {
        if (modelAdmin != null && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()){
            switch (modelAdmin.getModKey()){
                case "endAddNewDrugByAdmin":
                    setDataAddNewDrugByAdmin(modelAdmin);
                    break;
                case "endUpdateAddScientificByAdmin":
                    setDataUpdateAddScientificByAdmin(modelAdmin);
                    break;
                case "endUpdateAddCompanyByAdmin":
                    setDataUpdateAddCompanyByAdmin(modelAdmin);
                    break;
                case "endAddNewScientificByAdmin":
                    setDataAddNewScientificByAdmin(modelAdmin);
                    break;
                case "endAddNewCompanyByAdmin":
                    setDataAddNewCompanyByAdmin(modelAdmin);
                    break;
                // All three cancel kinds send only the row id from getModAInt().getId1(). The type
                // key passed along routes the answer back to the drug, scientific or company
                // panel.
                case "canselAddNewDrugByProxy":
                    setCanselDataAddNewDrugByAdmin(modelAdmin.getModAInt().getId1(),startCanselDrug);
                    break;
                case "canselAddNewScientificByProxy":
                    setCanselDataAddNewDrugByAdmin(modelAdmin.getModAInt().getId1(),startCanselScientific);
                    break;
                case "canselAddNewCompanyByProxy":
                    setCanselDataAddNewDrugByAdmin(modelAdmin.getModAInt().getId1(),startCanselCompany);
                    break;
                // A close from any panel hides all of them and shows the list. closeLinearFrag has
                // already cleared checkFrag, so the next back press finishes the activity.
                case "closeFragAddNewCompanyByAdmin":
                case "closeFragAddNewScientificByAdmin":
                case "closeFragAddNewDrugByAdmin":
                    closeLinearFrag();
                    linearShowAllAddNewDrug.setVisibility(View.VISIBLE);
                    break;
                // The dosage-form picker searches a list read locally through
                // SetReadRowJsonFile.listFromDrug. Every other picker below is a
                // SearchGeneralRunFrag given a named list instead. Each ModelData carries this
                // same key, so onSetStartData can route the pick back to the right panel.
                case "setSelectedFormDrugAdmin":
                    ModelData onDataFormDrug = new ModelData("setSelectedFormDrugAdmin",
                            2,2,true,
                            true,false);
                    startSearchDataAddDataDrugAdmin(onDataFormDrug,SetReadRowJsonFile.listFromDrug(this));
                    break;
                case "setSelectedPackNameAdmin":
                    ModelData onDataPack = new ModelData("setSelectedPackNameAdmin",
                            1,1,false,
                            true,false);
                    startRunDataAddDataDrugAdmin(onDataPack,"listPackDrug");
                    break;
                case "setDrugSelectedCompanyIdAdmin":
                    ModelData onDataIntC = new ModelData("setDrugSelectedCompanyIdAdmin",
                            4,4,true,
                            true,true);
                    startRunDataAddDataDrugAdmin(onDataIntC,"listCompanyAllOtherTen");
                    break;
                case "setDrugSelectedScientificIdAdmin":
                    ModelData onDataIntGS = new ModelData("setDrugSelectedScientificIdAdmin",
                            2,2,true,
                            true,true);
                    startRunDataAddDataDrugAdmin(onDataIntGS,"listScientificEnArOtherTen");
                    break;
                case "setNewSelectedCompanyIdAdmin":
                    ModelData onDataIntNC = new ModelData("setNewSelectedCompanyIdAdmin",
                            4,4,true,
                            true,true);
                    startRunDataAddDataDrugAdmin(onDataIntNC,"listCompanyAllOtherTen");
                    break;
                case "setNewSelectedScientificIdAdmin":
                    ModelData onDataIntSNS = new ModelData("setNewSelectedScientificIdAdmin",
                            2,2,true,
                            true,true);
                    startRunDataAddDataDrugAdmin(onDataIntSNS,"listScientificEnArOtherTen");
                    break;
                // All final-result keys share one path. The row id and the result JSON come from
                // the panel's model, and the current user id stands in as the admin id that
                // setResultDataAllRecycler compares against the server's answer.
                case "setResultAddNewDrugOKJson":
                case "setResultAddNewScientificOKJson":
                case "setResultAddNewCompanyOKJson":
                case "setResultCanselAddNewDrugJson":
                case "setResultCanselAddNewScientificJson":
                case "setResultCanselAddNewCompanyJson":
                case "setResultUpdateAddCompanyOKJson":
                case "setResultUpdateAddScientificOKJson":
                    setResultDataAllRecycler(modelAdmin.getModAInt().getId1(),
                            new CheckUser(this).userId(),modelAdmin.getModAStr().getName1());
                    break;
            }
        }
    }

    /**
     * Builds a run-picker over the named list, with 0 as its last argument, and places it in the
     * shared container. The field is kept so back press can remove it.
     */
    private void startRunDataAddDataDrugAdmin(ModelData onDataGeneral, String listData){
        searchGeneralRunFrag  =
                new SearchGeneralRunFrag(this::onSetStartData,onDataGeneral,listData,0);
        getByFragment(searchGeneralRunFrag);
    }
    /**
     * Same as above for the search picker, which receives an already built list instead of a list
     * name.
     */
    private void startSearchDataAddDataDrugAdmin(ModelData onDataGeneral, ArrayList<ModelGeneral> listData){
        searchGeneralFrag  = new SearchGeneralFrag(this::onSetStartData,onDataGeneral,listData);
        getByFragment(searchGeneralFrag);
    }

    /**
     * Receives the picker's choice. It acts only when the model, its key and its first string are
     * all non-empty. The key, set from the ModelData built in onAdminData, picks the target panel.
     */
    private void onSetStartData(ModelGeneral modelGeneral){
        if (modelGeneral != null && modelGeneral.getKeyModel() != null && !modelGeneral.getKeyModel().isEmpty()
                && modelGeneral.getModelStr().getName1() != null && !modelGeneral.getModelStr().getName1().isEmpty()){
            // The string "setNotData" means no match was chosen. Only the scientific and company
            // panels react to it. The drug panel's pickers get no call in that case.
            if (modelGeneral.getModelStr().getName1().equals("setNotData")){
                switch (modelGeneral.getKeyModel()){
                    case "setNewSelectedScientificIdAdmin":
                        addNewScientificProxyByAdminFrag.setNotExitSelectedScientificId();
                        break;
                    case "setNewSelectedCompanyIdAdmin":
                        addNewCompanyProxyByAdminFrag.setNotExitSelectedCompanyId();
                        break;
                }
            }else {
                // A real pick passes the chosen id, or for form and pack the chosen strings, to
                // the panel that opened the picker.
                switch (modelGeneral.getKeyModel()){
                    case "setNewSelectedScientificIdAdmin":
                        addNewScientificProxyByAdminFrag.setNewSelectedScientificId(
                                modelGeneral.getModelInt().getId1());
                        break;
                    case "setNewSelectedCompanyIdAdmin":
                        addNewCompanyProxyByAdminFrag.setNewSelectedCompanyId(
                                modelGeneral.getModelInt().getId1());
                        break;
                    case "setDrugSelectedScientificIdAdmin":
                        addNewDrugProxyByAdminFrag.setDrugSelectedScientificId(
                                modelGeneral.getModelInt().getId1());
                        break;
                    case "setDrugSelectedCompanyIdAdmin":
                        addNewDrugProxyByAdminFrag.setDrugSelectedCompanyId(
                                modelGeneral.getModelInt().getId1());
                        break;
                    case "setSelectedFormDrugAdmin":
                        addNewDrugProxyByAdminFrag.setNewSelectedFormDrug(
                                modelGeneral.getModelStr().getName1(),
                                modelGeneral.getModelStr().getName2());
                        break;
                    case "setSelectedPackNameAdmin":
                        addNewDrugProxyByAdminFrag.setSelectedPackDrug(
                                modelGeneral.getModelStr().getName1());
                        break;
                }
            }
        }
    }

    /**
     * Accepts a new-drug submission. The connection, the admin's own state and all five ids must
     * check out. If any id is zero or negative, nothing is sent and no message is shown from here.
     */
    private void setDataAddNewDrugByAdmin(ModelAdmin modelAdmin){
        if (CheckAllApp.checkInternetToast(this)){
            if (new CheckUser(this).checkUserActive() &&
                    new CheckUser(this).roleAdminOver() &&
                    new CheckUser(this).userId() > 0 &&
                    modelAdmin.getModAInt().getId1() > 0 &&
                    modelAdmin.getModAInt().getId2() > 0 &&
                    modelAdmin.getModAInt().getId3() > 0 &&
                    modelAdmin.getModAInt().getId4() > 0 &&
                    modelAdmin.getModAInt().getId5() > 0){

                // Positions follow the ModAInt built in setDataAllFrag: id1 row, id2 submitting
                // user, id3 scientific, id4 proxy, id5 company. The three names go with them as
                // entered.
                HashMap<String,String> map = new HashMap<>();
                map.put("id", String.valueOf(modelAdmin.getModAInt().getId1()));
                map.put("adminId", String.valueOf(new CheckUser(this).userId()));
                map.put("userId", String.valueOf(modelAdmin.getModAInt().getId2()));
                map.put("scientificId", String.valueOf(modelAdmin.getModAInt().getId3()));
                map.put("proxyId", String.valueOf(modelAdmin.getModAInt().getId4()));
                map.put("companyId", String.valueOf(modelAdmin.getModAInt().getId5()));
                map.put("foreName", modelAdmin.getModAStr().getName1());
                map.put("secondName", modelAdmin.getModAStr().getName2());
                map.put("thirdName", modelAdmin.getModAStr().getName3());
                // The row id goes into the ModelAsync as well, so the answer to this call can be
                // tied back to the row in setIdModel.
                new AsyncSetDataServiceByHashMapAndId(this,this::onSetAsync,
                        new ModelAsync(modelAdmin.getModAInt().getId1(),startAcceptAddNewDrug, new CheckVersionApp(this).setSitUrl()+"checkUserAdmin/addNewDrugUserProxyByAdmin.php",
                                map)).execute();
            }
        }
    }

    /**
     * Accepts a new scientific name for an existing drug. The four ids must all be positive: row,
     * user, drug and proxy. The three name strings are sent alongside.
     */
    private void setDataAddNewScientificByAdmin(ModelAdmin modelAdmin){
        if (CheckAllApp.checkInternetToast(this)){
            if (new CheckUser(this).checkUserActive() &&
                    new CheckUser(this).roleAdminOver() &&
                    new CheckUser(this).userId() > 0 &&
                    modelAdmin.getModAInt().getId1() > 0 &&
                    modelAdmin.getModAInt().getId2() > 0 &&
                    modelAdmin.getModAInt().getId3() > 0 &&
                    modelAdmin.getModAInt().getId4() > 0){

                HashMap<String,String> map = new HashMap<>();
                map.put("id", String.valueOf(modelAdmin.getModAInt().getId1()));
                map.put("adminId", String.valueOf(new CheckUser(this).userId()));
                map.put("userId", String.valueOf(modelAdmin.getModAInt().getId2()));
                map.put("drugId", String.valueOf(modelAdmin.getModAInt().getId3()));
                map.put("proxyId", String.valueOf(modelAdmin.getModAInt().getId4()));
                map.put("foreName", modelAdmin.getModAStr().getName1());
                map.put("secondName", modelAdmin.getModAStr().getName2());
                map.put("thirdName", modelAdmin.getModAStr().getName3());
                new AsyncSetDataServiceByHashMapAndId(this,this::onSetAsync,
                        new ModelAsync(modelAdmin.getModAInt().getId1(),startAcceptAddNewScientific, new CheckVersionApp(this).setSitUrl()+"checkUserAdmin/addNewScientificUserProxyByAdmin.php",
                                map)).execute();
            }
        }
    }

    /**
     * Re-links an existing scientific entry. Here id4 is the scientificId and id5 the proxyId, the
     * reverse of the accept call. A scientificId of exactly 10 is refused just like zero, and in
     * either case nothing is sent.
     */
    private void setDataUpdateAddScientificByAdmin(ModelAdmin modelAdmin){
        if (CheckAllApp.checkInternetToast(this)){
            if (new CheckUser(this).checkUserActive() &&
                    new CheckUser(this).roleAdminOver() &&
                    new CheckUser(this).userId() > 0 &&
                    modelAdmin.getModAInt().getId1() > 0 &&
                    modelAdmin.getModAInt().getId2() > 0 &&
                    modelAdmin.getModAInt().getId3() > 0 &&
                    modelAdmin.getModAInt().getId4() > 0 &&
                    modelAdmin.getModAInt().getId4() != 10 &&
                    modelAdmin.getModAInt().getId5() > 0){

                // No name strings are sent for an update, only the ids, so the server receives a
                // link to an existing scientific record.
                HashMap<String,String> map = new HashMap<>();
                map.put("id", String.valueOf(modelAdmin.getModAInt().getId1()));
                map.put("adminId", String.valueOf(new CheckUser(this).userId()));
                map.put("userId", String.valueOf(modelAdmin.getModAInt().getId2()));
                map.put("drugId", String.valueOf(modelAdmin.getModAInt().getId3()));
                map.put("scientificId", String.valueOf(modelAdmin.getModAInt().getId4()));
                map.put("proxyId", String.valueOf(modelAdmin.getModAInt().getId5()));
                new AsyncSetDataServiceByHashMapAndId(this,this::onSetAsync,
                        new ModelAsync(modelAdmin.getModAInt().getId1(),startUpdateAddScientific,
                                new CheckVersionApp(this).setSitUrl()+"checkUserAdmin/updateScientificProxyByAdmin.php",map)).execute();
            }
        }
    }

    /**
     * Accepts a new production company. It uses the same four id checks as the scientific accept
     * and sends four name strings instead of three.
     */
    private void setDataAddNewCompanyByAdmin(ModelAdmin modelAdmin){
        if (CheckAllApp.checkInternetToast(this)){
            if (new CheckUser(this).checkUserActive() &&
                    new CheckUser(this).roleAdminOver() &&
                    new CheckUser(this).userId() > 0 &&
                    modelAdmin.getModAInt().getId1() > 0 &&
                    modelAdmin.getModAInt().getId2() > 0 &&
                    modelAdmin.getModAInt().getId3() > 0 &&
                    modelAdmin.getModAInt().getId4() > 0){

                HashMap<String,String> map = new HashMap<>();
                map.put("id", String.valueOf(modelAdmin.getModAInt().getId1()));
                map.put("adminId", String.valueOf(new CheckUser(this).userId()));
                map.put("userId", String.valueOf(modelAdmin.getModAInt().getId2()));
                map.put("drugId", String.valueOf(modelAdmin.getModAInt().getId3()));
                map.put("proxyId", String.valueOf(modelAdmin.getModAInt().getId4()));
                map.put("foreName", modelAdmin.getModAStr().getName1());
                map.put("secondName", modelAdmin.getModAStr().getName2());
                map.put("thirdName", modelAdmin.getModAStr().getName3());
                map.put("fourthName", modelAdmin.getModAStr().getName4());
                new AsyncSetDataServiceByHashMapAndId(this,this::onSetAsync,
                        new ModelAsync(modelAdmin.getModAInt().getId1(),
                                startAcceptAddNewCompany,
                                new CheckVersionApp(this).setSitUrl()+"checkUserAdmin/addNewCompanyUserProxyByAdmin.php",map)).execute();
            }
        }
    }

    /**
     * Re-links an existing company. The same exclusion as the scientific update applies: a
     * companyId (id5) of 10 is refused like zero, and nothing is sent.
     */
    private void setDataUpdateAddCompanyByAdmin(ModelAdmin modelAdmin){
        if (CheckAllApp.checkInternetToast(this)){
            if (new CheckUser(this).checkUserActive() &&
                    new CheckUser(this).roleAdminOver() &&
                    new CheckUser(this).userId() > 0 &&
                    modelAdmin.getModAInt().getId1() > 0 &&
                    modelAdmin.getModAInt().getId2() > 0 &&
                    modelAdmin.getModAInt().getId3() > 0 &&
                    modelAdmin.getModAInt().getId4() > 0 &&
                    modelAdmin.getModAInt().getId5() > 0 &&
                    modelAdmin.getModAInt().getId5() != 10){

                HashMap<String,String> map = new HashMap<>();
                map.put("id", String.valueOf(modelAdmin.getModAInt().getId1()));
                map.put("adminId", String.valueOf(new CheckUser(this).userId()));
                map.put("userId", String.valueOf(modelAdmin.getModAInt().getId2()));
                map.put("drugId", String.valueOf(modelAdmin.getModAInt().getId3()));
                map.put("proxyId", String.valueOf(modelAdmin.getModAInt().getId4()));
                map.put("companyId", String.valueOf(modelAdmin.getModAInt().getId5()));
                new AsyncSetDataServiceByHashMapAndId(this,this::onSetAsync,
                        new ModelAsync(modelAdmin.getModAInt().getId1(),startUpdateAddCompany,
                                new CheckVersionApp(this).setSitUrl()+"checkUserAdmin/updateCompanyProxyByAdmin.php",map)).execute();
            }
        }
    }

    /**
     * Cancels any kind of submission through one endpoint. id > 0 is tested first, so an invalid
     * id stops the method before the connection check runs. Only the row id and the admin id are
     * sent.
     */
    private void setCanselDataAddNewDrugByAdmin(int id, String typeKey){
        if (id > 0 && CheckAllApp.checkInternetToast(this)){
            if (new CheckUser(this).checkUserActive() &&
                    new CheckUser(this).roleAdminOver() &&
                    new CheckUser(this).userId() > 0){

                HashMap<String,String> map = new HashMap<>();
                map.put("id", String.valueOf(id));
                map.put("adminId", String.valueOf(new CheckUser(this).userId()));
                new AsyncSetDataServiceByHashMapAndId(this,this::onSetAsync,
                        new ModelAsync(id,typeKey,new CheckVersionApp(this).setSitUrl()+"checkUserAdmin/canselAddDrugProxyByAdmin.php",map)).execute();
            }
        }
    }

    /**
     * Handles the phases of a list request. "onAsyncProgress" shows the spinner and blocks
     * load-more. "onAsyncPost" parses a valid response, or shows retry if the response fails
     * checkResultRequest. "onAsyncEmpty", or a null or empty phase string, shows retry. Every
     * phase except progress sets checkProNotNet so load-more is allowed again.
     */
    private void setDrugDataAsync(String resultAsync,String resultJSON){
        if (CheckAllApp.checkBooStr(resultAsync)){
            switch (resultAsync){
                case "onAsyncProgress":
                    checkProNotNet = false;
                    linearProgressAll.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(resultJSON)){
                        resultShowAllDrugProxy(resultJSON);
                    }else {
                        linearNotInter.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    checkProNotNet = true;
                    linearProgressAll.setVisibility(View.GONE);
                    linearNotInter.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            checkProNotNet = true;
            linearProgressAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The server's "result" is either the string NOT_DATA, which ends paging and shows the notice,
     * or an array of rows. Malformed JSON is caught and printed, and the list is left as it was.
     */
    private void resultShowAllDrugProxy(String resultJSON){
        try {
            JSONObject jsonObject = new JSONObject(resultJSON);
            if (jsonObject.getString("result").equals("NOT_DATA")){
                linearNotMoreDataShow.setVisibility(View.VISIBLE);
                notMoreData = false;
            }else {
                // An empty array changes nothing, so neither the list nor the "no more rows"
                // notice moves. The branch then chooses between filling an empty list and
                // appending to a filled one.
                if(jsonObject.getJSONArray("result").length() > 0){
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    if (arraylist.size() > 0){
                        resultListSize(jsonArray, arraylist.size());
                    }else {
                        resultListSizeZero(jsonArray);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills an empty list from a page. ModelInt keeps id, userId, drugId, scientificId, proxyId
     * and companyId in that order. ModelStr keeps the thirteen strings from userName to varDate,
     * which the adapter reads back as getName1 to getName13. A missing key raises a JSONException:
     * rows parsed before it stay in arraylist, and the adapter swap below is skipped.
     */
    private void resultListSizeZero(JSONArray jsonArray){
        try {
            for (int i = 0;i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("id"))){
                    arraylist.add(new ModelGeneral(new ModelInt(jsonObject.getInt("id"),
                            jsonObject.getInt("userId"),jsonObject.getInt("drugId"),
                            jsonObject.getInt("scientificId"),jsonObject.getInt("proxyId"),
                            jsonObject.getInt("companyId")),new ModelStr(jsonObject.getString("userName"),
                            jsonObject.getString("drugNameEn"),jsonObject.getString("drugNameAr"),
                            jsonObject.getString("packName"),jsonObject.getString("foreName"),
                            jsonObject.getString("secondName"),jsonObject.getString("thirdName"),
                            jsonObject.getString("fourthName"),jsonObject.getString("typeDataSend"),
                            jsonObject.getString("typeRoleUser"),jsonObject.getString("typeStatus"),
                            jsonObject.getString("proxyNameAr"),jsonObject.getString("varDate"))));
                }
            }
            // A fresh adapter on the same list redraws every row. The recycler restarts at the
            // top, which suits a first page.
            adapter = new RecyclerShowAddDrugDataByAdmin(arraylist);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a further page. sizeArray is the row count before this page, and the scroll below
     * uses it to land on the first newly added row.
     */
    private void resultListSize(JSONArray jsonArray, int sizeArray){
        try {
            for (int i = 0;i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("id"))) {
                    // Inserting at arraylist.size() is a plain append. Ids already in the list are
                    // skipped, including ids repeated within this same page.
                    arraylist.add(arraylist.size(), new ModelGeneral(new ModelInt(jsonObject.getInt("id"),
                            jsonObject.getInt("userId"), jsonObject.getInt("drugId"),
                            jsonObject.getInt("scientificId"), jsonObject.getInt("proxyId"),
                            jsonObject.getInt("companyId")), new ModelStr(jsonObject.getString("userName"),
                            jsonObject.getString("drugNameEn"),
                            jsonObject.getString("drugNameAr"),
                            jsonObject.getString("packName"),
                            jsonObject.getString("foreName"),
                            jsonObject.getString("secondName"),
                            jsonObject.getString("thirdName"),
                            jsonObject.getString("fourthName"),
                            jsonObject.getString("typeDataSend"),
                            jsonObject.getString("typeRoleUser"),
                            jsonObject.getString("typeStatus"),
                            jsonObject.getString("proxyNameAr"),
                            jsonObject.getString("varDate"))));
                }
            }
            adapter = new RecyclerShowAddDrugDataByAdmin(arraylist);
            recyclerView.setAdapter(adapter);
            // Example: 20 rows were held and this page added 10 new ones. The view scrolls to
            // position 20, the first of the new rows, instead of jumping back to the top after the
            // adapter swap.
            recyclerView.scrollToPosition(sizeArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no loaded row has this id yet, so the row may be added. It scans the whole
     * list every time. Example: with loaded ids 5 and 7, an incoming 7 returns false and that row
     * is dropped. An empty list always returns true.
     */
    private synchronized boolean checkItemArray(int id) {
        if (arraylist.size() > 0){
            boolean boolReption = true;
            Iterator<ModelGeneral> it = arraylist.iterator();
            while (it.hasNext()) {
                ModelGeneral student = it.next();
                if (student.getModelInt().getId1() == id) {
                    boolReption = false;
                    break;
                }
            }
            return boolReption;
        }else {
            return true;
        }
    }

    /**
     * Opens the panel for a tapped row. Each check runs through checkNewDataAdmin, which passes a
     * message and a condition to CheckAllApp.setCheckBool. The row must have a non-empty status,
     * then that status must be "wait", then its type must be one of the three handled kinds.
     */
    private void setDataAllFrag(int id, int userId, int drugId, int scientificId, int proxyId, int companyId,
                                String drugNameEn, String drugNameAr, String packName, String foreName, String secondName,
                                String thirdName,String fourthName, String typeDataSend, String typeStatusData){
        if (checkNewDataAdmin(getString(R.string.not_stand_add),CheckAllApp.checkBooStr(typeStatusData))){
            // This check is nested inside the first one, so equals is only reached after
            // checkBooStr has passed on the status string.
            if (checkNewDataAdmin(getString(R.string.not_tab_up), typeStatusData.equals("wait"))){
                if (typeDataSend != null && !typeDataSend.isEmpty()){
                    switch (typeDataSend){
                        case "addNewDrug":
                            if (id > 0 && userId > 0 && proxyId > 0){
                                // Each kind also requires a positive answer from
                                // SetDrugSQLite.setRowProxyId for the row's proxyId. If it fails,
                                // no panel opens and the list stays on screen.
                                if (SetDrugSQLite.setRowProxyId(this,proxyId) > 0){
                                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                                    closeLinearFrag();
                                    linearAddNewDrugProxyByAdminFrag.setVisibility(View.VISIBLE);
                                    checkFrag = true;
                                    // The ModAInt order (row, user, scientific, proxy, company) is
                                    // the order in which setDataAddNewDrugByAdmin reads id1 to id5
                                    // back, so the two must change together.
                                    addNewDrugProxyByAdminFrag.setDataNewAddDrugAdmin(
                                            new ModelAdmin("addNewDrugByProxy",
                                                    new ModAInt(id,userId,scientificId,proxyId,companyId),
                                                    new ModAStr(foreName,secondName,thirdName)));
                                }
                            }
                            break;
                        case "addNewScientific":
                            if (id > 0 && userId > 0 && drugId > 0 && proxyId > 0){
                                if (SetDrugSQLite.setRowProxyId(this,proxyId) > 0){
                                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                                    closeLinearFrag();
                                    linearAddNewScientificProxyByAdminFrag.setVisibility(View.VISIBLE);
                                    checkFrag = true;
                                    // Scientific and company submissions carry the drug names and
                                    // pack so the panel can show which existing drug they belong
                                    // to. Their ModAInt order (row, user, drug, proxy) matches the
                                    // accept methods' id1 to id4.
                                    addNewScientificProxyByAdminFrag.setDataNewAddScientificAdmin(
                                            new ModelAdmin("addNewScientificByProxy",
                                                    new ModAInt(id,userId,drugId,proxyId),
                                                    new ModAStr(drugNameEn,drugNameAr,packName,
                                                            foreName,secondName,thirdName)));
                                }
                            }
                            break;
                        // The type string "addNewProduction" is what opens the company panel. It
                        // is the only kind that carries fourthName.
                        case "addNewProduction":
                            if (id > 0 && userId > 0 && drugId > 0 && proxyId > 0){
                                if (SetDrugSQLite.setRowProxyId(this,proxyId) > 0){
                                    linearShowAllAddNewDrug.setVisibility(View.GONE);
                                    closeLinearFrag();
                                    linearAddNewCompanyProxyByAdminFrag.setVisibility(View.VISIBLE);
                                    checkFrag = true;
                                    addNewCompanyProxyByAdminFrag.setDataNewAddCompanyAdmin(
                                            new ModelAdmin("addNewCompanyByProxy",
                                                    new ModAInt(id,userId,drugId,proxyId),
                                                    new ModAStr(drugNameEn,drugNameAr,packName,
                                                            foreName,secondName,thirdName,fourthName)));
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Applies a final server answer to one row. The JSON must hold a "result" array of exactly one
     * object. Any other length is ignored without a message. That object's id and adminId must
     * both equal the expected values. An empty or null JSON, or a mismatch, shows the "unable to
     * contact" toast. A missing key is caught and printed.
     */
    private void setResultDataAllRecycler(int id, int adminId, String resultJSON){
        try {
            if (resultJSON != null && !resultJSON.isEmpty()){
                JSONObject jsonObject = new JSONObject(resultJSON);
                if (jsonObject.getJSONArray("result").length() == 1){
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    JSONObject object = jsonArray.getJSONObject(0);
                    if (object.getInt("id") == id &&
                            object.getInt("adminId") == adminId &&
                            CheckAllApp.checkBooStr(object.getString("resultData"))){
                        // "OK" and "NOT" both update the row to the returned status. Only the
                        // toast differs. Any other resultData, or a status other than wait, accept
                        // or cancel, leaves the row unchanged.
                        switch (object.getString("resultData")){
                            case "OK":
                                if (CheckAllApp.checkBooStr(object.getString("typeStatus"))){
                                    if (object.getString("typeStatus").equals("wait")
                                            || object.getString("typeStatus").equals("accept")
                                            || object.getString("typeStatus").equals("cancel")){
                                        checkRecyclerViewNotifyById(object.getInt("id"),
                                                object.getString("typeStatus"));
                                        CheckAllApp.setMesToastLong(this,getString(R.string.ok_done));
                                    }
                                }
                                break;
                            case "NOT":
                                if (CheckAllApp.checkBooStr(object.getString("typeStatus"))){
                                    if (object.getString("typeStatus").equals("wait")
                                            || object.getString("typeStatus").equals("accept")
                                            || object.getString("typeStatus").equals("cancel")){
                                        checkRecyclerViewNotifyById(object.getInt("id"),
                                                object.getString("typeStatus"));
                                        CheckAllApp.setMesToastLong(this,getString(R.string.data_this));
                                    }
                                }
                                break;
                        }
                    }else {
                        CheckAllApp.setMesToastLong(this,getString(R.string.unable_to_contact_try_again));
                    }
                }
            }else {
                CheckAllApp.setMesToastLong(this,getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the first row with this id and refreshes it. If no row matches, for example because
     * the answer concerns a row no longer in the list, nothing happens.
     */
    private void checkRecyclerViewNotifyById(int id,String typeStatus){
        for (int item = 0; item < arraylist.size(); item++){
            if (arraylist.get(item).getModelInt().getId1() == id){
                notifyAdapterUpdateItem(item, id, typeStatus);
                break;
            }
        }
    }

    /**
     * Builds a new ModelGeneral copying every field of the row except the eleventh string, which
     * is replaced by the new status. Example: a row with status "wait" and an answer of "accept"
     * gets a copy with status "accept", so checkTypeStatus hides its action area on the next bind.
     */
    private void notifyAdapterUpdateItem(int item, int id, String typeStatus) {
        if (arraylist.get(item).getModelInt().getId1() == id){
            ModelGeneral modelGeneral = new ModelGeneral(
                    new ModelInt(arraylist.get(item).getModelInt().getId1(),arraylist.get(item).getModelInt().getId2(),
                            arraylist.get(item).getModelInt().getId3(),arraylist.get(item).getModelInt().getId4(),
                            arraylist.get(item).getModelInt().getId5(),arraylist.get(item).getModelInt().getId6()),
                    new ModelStr(arraylist.get(item).getModelStr().getName1(),arraylist.get(item).getModelStr().getName2(),
                            arraylist.get(item).getModelStr().getName3(), arraylist.get(item).getModelStr().getName4(),
                            arraylist.get(item).getModelStr().getName5(),arraylist.get(item).getModelStr().getName6(),
                            arraylist.get(item).getModelStr().getName7(), arraylist.get(item).getModelStr().getName8(),
                            arraylist.get(item).getModelStr().getName9(),arraylist.get(item).getModelStr().getName10(),
                            typeStatus,arraylist.get(item).getModelStr().getName12(),arraylist.get(item).getModelStr().getName13()));
            // Because the adapter shares arraylist, set() followed by notifyItemChanged is enough
            // to redraw just that row.
            arraylist.set(item, modelGeneral);
            adapter.notifyItemChanged(item);
        }
    }

    /**
     * Shows the load-more view only when rows exist, the server has not answered NOT_DATA, and the
     * last request has finished. It is called when the last row is bound.
     */
    private void checkEndList(){
        if (arraylist.size() > 0){
            if (notMoreData){
                if (checkProNotNet){
                    linearNotMoreDataShow.setVisibility(View.GONE);
                    linearDetailsShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Routes a condition and its message through CheckAllApp.setCheckBool and returns that call's
     * result unchanged.
     */
    private boolean checkNewDataAdmin(String resultStr,boolean boo){
        return CheckAllApp.setCheckBool(this,resultStr,boo);
    }

    /**
     * Replaces whatever sits in the shared picker container with the given fragment. A null
     * fragment is ignored. Both pickers use this one container, so opening one replaces the other.
     */
    private void getByFragment(Fragment newFrag){
        if (newFrag != null) {
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.fragShowAddDataDrugByProxyAdminFragId, newFrag).commit();
        }
    }

    /**
     * An inner, non-static class, so the bind code can call the activity's getString, checkEndList
     * and setDataAllFrag directly.
     */
    public class RecyclerShowAddDrugDataByAdmin extends RecyclerView.Adapter<RecyclerShowAddDrugDataByAdmin.MyViewHolder> {
        private final ArrayList<ModelGeneral> listDataDrug;

        /**
         * Keeps the given list reference. The activity always passes arraylist, so both sides see
         * the same rows.
         */
        RecyclerShowAddDrugDataByAdmin(ArrayList<ModelGeneral> listDrug){
            this.listDataDrug = listDrug;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_show_all_add_py_proxy_admin, parent, false);
            return new RecyclerShowAddDrugDataByAdmin.MyViewHolder(view);
        }

        /**
         * Binds one row. When the last position is bound, the end-of-list check runs. Because
         * position 0 is excluded, that check needs at least two rows. Every view is set on every
         * bind, since recycled holders keep their previous values.
         */
        @Override
        public void onBindViewHolder(RecyclerShowAddDrugDataByAdmin.MyViewHolder holder, int position) {
            if (position > 0){
                if (position == listDataDrug.size()-1){
                    checkEndList();
                }
            }

            // String slots used here: 1 user name, 9 submission type, 10 role, 11 status, 12 proxy
            // name, 13 date.
            checkTypeStatus(holder,listDataDrug.get(position).getModelStr().getName11());
            checkStrTypeDrugData(holder,position);
            holder.userName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note),
                            listDataDrug.get(position).getModelStr().getName1(),150));
            holder.textNameProxyAr.setText(CheckAllApp.strLenEmp(getString(R.string.proxy_note),
                    listDataDrug.get(position).getModelStr().getName12(),150));
            checkRole(holder,listDataDrug.get(position).getModelStr().getName10());
            holder.dateTime.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName13(),150));
            // The click re-reads the status at tap time and acts only on "wait". It passes id1 to
            // id6 and strings 2 to 9 and 11 in the order of setDataAllFrag's parameters.
            holder.linearAcceptData.setOnClickListener(v -> {
                if (listDataDrug.get(position).getModelStr().getName11() != null &&
                        !listDataDrug.get(position).getModelStr().getName11().isEmpty()){
                    if (listDataDrug.get(position).getModelStr().getName11().equals("wait")){
                        setDataAllFrag(listDataDrug.get(position).getModelInt().getId1(),
                                listDataDrug.get(position).getModelInt().getId2(),
                                listDataDrug.get(position).getModelInt().getId3(),
                                listDataDrug.get(position).getModelInt().getId4(),
                                listDataDrug.get(position).getModelInt().getId5(),
                                listDataDrug.get(position).getModelInt().getId6(),
                                listDataDrug.get(position).getModelStr().getName2(),
                                listDataDrug.get(position).getModelStr().getName3(),
                                listDataDrug.get(position).getModelStr().getName4(),
                                listDataDrug.get(position).getModelStr().getName5(),
                                listDataDrug.get(position).getModelStr().getName6(),
                                listDataDrug.get(position).getModelStr().getName7(),
                                listDataDrug.get(position).getModelStr().getName8(),
                                listDataDrug.get(position).getModelStr().getName9(),
                                listDataDrug.get(position).getModelStr().getName11());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return listDataDrug.size();
        }

        /**
         * Caches the views of list_item_show_all_add_py_proxy_admin once, so binding does not
         * repeat findViewById for each row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout linearTypeStatusData;
            private final LinearLayout linearAcceptData;
            private final LinearLayout linearNameDrugShowDrug;
            private final TextView nameDrugEn, nameDrugAr, namePack;
            private final TextView textForeName, textSecondName, textThirdName, textFourthName;
            private final TextView textTypeDataSend,roleUserRoleProxy,userName,textNameProxyAr,textTypeStatus,dateTime;

            MyViewHolder(View view) {
                super(view);

                linearTypeStatusData = view.findViewById(R.id.linearTypeStatusDataByAdminId);
                linearAcceptData = view.findViewById(R.id.linearAcceptDataByAdminId);
                linearNameDrugShowDrug = view.findViewById(R.id.linearNameDrugShowDrugByAdminId);
                nameDrugEn = view.findViewById(R.id.textNameDrugEnByAdminId);
                nameDrugAr = view.findViewById(R.id.textNameDrugArByAdminId);
                namePack = view.findViewById(R.id.textNamePackByAdminId);
                textForeName = view.findViewById(R.id.textForeNameByAdminId);
                textSecondName = view.findViewById(R.id.textSecondNameByAdminId);
                textThirdName = view.findViewById(R.id.textThirdNameByAdminId);
                textFourthName = view.findViewById(R.id.textFourthNameByAdminId);
                textTypeDataSend = view.findViewById(R.id.textTypeDataSendByAdminId);

                roleUserRoleProxy = view.findViewById(R.id.textUserProxyRoleAddDataDrugByAdminId);
                userName = view.findViewById(R.id.textUserNameAddDataDrugByAdminId);
                textNameProxyAr = view.findViewById(R.id.textNameProxyArAddDataDrugByAdminId);
                textTypeStatus = view.findViewById(R.id.textTypeStatusAddDataDrugByAdminId);
                dateTime = view.findViewById(R.id.textDateTimeAddDataDrugByAdminId);

            }
        }

        /**
         * Sets the status text for accept, cancel and wait. The status container is visible only
         * for "wait". An unknown, null or empty status clears the text and hides the container, so
         * a recycled holder never keeps another row's state.
         */
        private void checkTypeStatus(RecyclerShowAddDrugDataByAdmin.MyViewHolder holder, String typeStatus){
            if (typeStatus != null && !typeStatus.isEmpty()){
                switch (typeStatus){
                    case "accept":
                        holder.textTypeStatus.setText(getString(R.string.ok_done));
                        holder.linearTypeStatusData.setVisibility(View.GONE);
                        break;
                    case "cancel":
                        holder.textTypeStatus.setText(getString(R.string.ad_cancel));
                        holder.linearTypeStatusData.setVisibility(View.GONE);
                        break;
                    case "wait":
                        holder.textTypeStatus.setText(getString(R.string.ad_wait));
                        holder.linearTypeStatusData.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.textTypeStatus.setText("");
                        holder.linearTypeStatusData.setVisibility(View.GONE);
                        break;
                }
            }else {
                holder.textTypeStatus.setText("");
                holder.linearTypeStatusData.setVisibility(View.GONE);
            }
        }

        /**
         * Shows a role line only for "proxyOver" and "proxyAdmin", built as the shared role prefix
         * plus that role's label. Any other value hides and clears it.
         */
        private void checkRole(RecyclerShowAddDrugDataByAdmin.MyViewHolder holder,String typeRoleUser){
            if (typeRoleUser != null && !typeRoleUser.isEmpty()){
                switch (typeRoleUser){
                    case "proxyOver":
                        holder.roleUserRoleProxy.setVisibility(View.VISIBLE);
                        holder.roleUserRoleProxy.setText(MessageFormat.format("{0} {1}",
                                getString(R.string.sand_role),getString(R.string.over_prod)));
                        break;
                    case "proxyAdmin":
                        holder.roleUserRoleProxy.setVisibility(View.VISIBLE);
                        holder.roleUserRoleProxy.setText(MessageFormat.format("{0} {1}",
                                getString(R.string.sand_role),getString(R.string.admin_prod)));

                        break;
                    default:
                        holder.roleUserRoleProxy.setVisibility(View.GONE);
                        holder.roleUserRoleProxy.setText("");
                        break;
                }
            }else {
                holder.roleUserRoleProxy.setVisibility(View.GONE);
                holder.roleUserRoleProxy.setText("");
            }
        }

        /**
         * Fills the content fields according to the submission type in string slot 9. The
         * drug-name block is hidden for "addNewDrug", which carries no existing drug. The fourth
         * name is filled only for "addNewProduction". Unknown or empty types clear every field,
         * which matters when holders are reused.
         */
        private void checkStrTypeDrugData(RecyclerShowAddDrugDataByAdmin.MyViewHolder holder,int position){
            if (listDataDrug.get(position).getModelStr().getName9() != null && !listDataDrug.get(position).getModelStr().getName9().isEmpty()){
                switch (listDataDrug.get(position).getModelStr().getName9()){
                    case "addNewDrug":
                        holder.textTypeDataSend.setText(getString(R.string.add_drug_new));
                        holder.linearNameDrugShowDrug.setVisibility(View.GONE);
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        holder.textForeName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName5(),250));
                        holder.textSecondName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName6(),250));
                        holder.textThirdName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName7(),150));
                        holder.textFourthName.setText("");
                        break;
                    case "addNewScientific":
                        holder.textTypeDataSend.setText(getString(R.string.add_new_scientific));
                        holder.linearNameDrugShowDrug.setVisibility(View.VISIBLE);
                        holder.nameDrugEn.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName2(),150));
                        holder.nameDrugAr.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName3(),150));
                        holder.namePack.setText(CheckAllApp.strLenEmp(getString(R.string.pack_note),listDataDrug.get(position).getModelStr().getName4(),100));
                        holder.textForeName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName5(),250));
                        holder.textSecondName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName6(),250));
                        holder.textThirdName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName7(),150));
                        holder.textFourthName.setText("");
                        break;
                    case "addNewProduction":
                        holder.textTypeDataSend.setText(getString(R.string.add_new_company));
                        holder.linearNameDrugShowDrug.setVisibility(View.VISIBLE);
                        holder.nameDrugEn.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName2(),150));
                        holder.nameDrugAr.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName3(),150));
                        holder.namePack.setText(CheckAllApp.strLenEmp(getString(R.string.pack_note),listDataDrug.get(position).getModelStr().getName4(),100));
                        holder.textForeName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName5(),250));
                        holder.textSecondName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName6(),250));
                        holder.textThirdName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName7(),150));
                        holder.textFourthName.setText(CheckAllApp.strLenEmp(listDataDrug.get(position).getModelStr().getName8(),150));
                        break;
                    default:
                        holder.linearNameDrugShowDrug.setVisibility(View.GONE);
                        holder.textTypeDataSend.setText("");
                        holder.nameDrugEn.setText("");
                        holder.nameDrugAr.setText("");
                        holder.namePack.setText("");
                        holder.textForeName.setText("");
                        holder.textSecondName.setText("");
                        holder.textThirdName.setText("");
                        holder.textFourthName.setText("");
                        break;
                }
            }else {
                holder.linearNameDrugShowDrug.setVisibility(View.GONE);
                holder.textTypeDataSend.setText("");
                holder.nameDrugEn.setText("");
                holder.nameDrugAr.setText("");
                holder.namePack.setText("");
                holder.textForeName.setText("");
                holder.textSecondName.setText("");
                holder.textThirdName.setText("");
                holder.textFourthName.setText("");
            }
        }

    }
}
