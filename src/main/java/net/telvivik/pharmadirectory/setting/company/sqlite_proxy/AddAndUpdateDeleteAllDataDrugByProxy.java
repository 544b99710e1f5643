/*
 * Hosts the screens where a proxy-level user reviews drugs and edits a local queue of drug,
 * scientific-name and company changes before sending them. onCreate reads a mode number (1 to 5)
 * from the launching intent, binds eleven fragment containers to fragments declared in the layout,
 * and lets setCheckProxyShowDataLiset pick the first panel. Fragments report user actions through
 * onProxyData using string keys; the activity checks row counts through CheckSQLiteProxy and
 * CheckAll, then calls checkLinearFragByTypeData to show one container. That method records the
 * shown key in acionUser and sets checkFrag, and back handling reads both. Results from picker
 * dialogs come back through onStartData, and setSendAndNotice rebuilds a strip summarising pending
 * rows per category.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.model_general.InterGenaralDialog;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGenaralLargAdapterDialog;
import net.telvivik.pharmadirectory.setting.company.CheckPro;

/**
 * Implements InterFaceProxy, whose onProxyData receives fragment and notice events, and
 * InterGenaralDialog, whose onStartData receives selections from SearchGenaralLargAdapterDialog;
 * both route by string key.
 */
public class AddAndUpdateDeleteAllDataDrugByProxy extends AppCompatActivity implements InterFaceProxy, InterGenaralDialog {
    /**
     * Outer container for the notice list and send controls. List panels make it visible, editor
     * panels hide it, and closeAllLinearFrag leaves it as it is.
     */
    LinearLayout linearRecyclerNoticeAndSend, linearRecyclerSQLiteNotice,linearSendSQLiteData;
    /**
     * Each of these eleven containers wraps one fragment; checkLinearFragByTypeData makes at most
     * one of them visible at a time.
     */
    LinearLayout linearShowDrugAllByProxyFrag, linearShowAddNewDrugByProxyFrag, linearShowUpdateDrugByProxyFrag;
    LinearLayout linearShowAddNewScientificDrugByProxyFrag, linearShowAddNewUpCompanyDrugByProxyFrag, linearShowDrugNotLinkProxyByProxyFrag;
    LinearLayout linearShowCompanyLinkDrugProxyFrag, linearAddNewDrugCartByProxyFrag, linearUpdateDataDrugByProxyFrag, linearAddScientificNameDrugByProxyFrag;
    LinearLayout linearAddNewOrUpdateCompanyNameDrugByProxyFrag;
    /**
     * Send starts an upload of pending rows, delete clears local data, and info opens
     * InfoCodeProxyDialog.
     */
    ImageButton butImgStartSend,butImgInfoSend,butImgDeleteSend;
    /**
     * Shown in place of the send button while the timed runnable startRunSetDataDrug counts down.
     */
    ProgressBar progressBarSend;
    /**
     * Horizontal list of pending-category notices; its adapter is rebuilt from arrayNoticeList by
     * setSendAndNotice.
     */
    RecyclerView recyclerNotice;
    RecyclerView.LayoutManager layoutManagerNotice;
    RecyclerNoticeSQLiteByProxy adapteNotice;
   /**
    * Shared by each new adapter built in setSendAndNotice and cleared at the start of every
    * rebuild, so it holds at most four entries, one per category.
    */
   final ArrayList<ModelProxy> arrayNoticeList = new ArrayList<> ();
    /**
     * Fragment references come from the layout through findFragmentById in onCreate; the activity
     * calls their public methods to load data into them.
     */
    ShowDrugAllByProxyFrag showDrugAllByProxyFrag;
    ShowAddNewDrugByProxyFrag showAddNewDrugByProxyFrag;
    ShowUpdateDrugByProxyFrag showUpdateDrugByProxyFrag;
    ShowAddNewScientificDrugByProxyFrag showAddNewScientificDrugByProxyFrag;
    ShowAddNewUpCompanyDrugByProxyFrag showAddNewUpCompanyDrugByProxyFrag;
    ShowDrugNotLinkProxyByProxyFrag showDrugNotLinkProxyByProxyFrag;
    ShowCompanyLinkDrugProxyFrag showCompanyLinkDrugProxyFrag;
    AddNewDrugCartByProxyFrag addNewDrugCartByProxyFrag;
    UpdateDataDrugByProxyFrag updateDataDrugByProxyFrag;
    AddScientificNameDrugByProxyFrag addScientificNameDrugByProxyFrag;
    AddNewOrUpdateCompanyNameDrugByProxyFrag addNewOrUpdateCompanyNameDrugByProxyFrag;
    FragmentManager fragmentManager;
    /**
     * Mode chosen by the caller: 1 is the full drug list, 2 new drugs, 3 drugs not linked to a
     * proxy, 4 companies linked to the proxy's drugs, 5 the first category with pending rows. Back
     * handling uses it to decide the home panel.
     */
    int intentProxyId;
    /**
     * Key most recently passed to checkLinearFragByTypeData, or empty after closeAllLinearFrag;
     * setCheckBooFrag reads it on back.
     */
    String acionUser;
    /**
     * True once a panel has been shown through checkLinearFragByTypeData. On back, true closes the
     * panels and false finishes the activity.
     */
    boolean checkFrag;
    /**
     * Rebuilds fragment lists when the app broadcasts its UI-update action; it is registered in
     * onStart and unregistered in onStop.
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * Created with the activity, so posted runnables run on the thread that built it, and
     * startRunSetDataDrug can touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Tick counter for startRunSetDataDrug; it is reset to 0 before each send so the progress
     * lasts five ticks.
     */
    private int coun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_and_update_delete_all_data_drug_by_proxy);

        // Bundle.getInt returns 0 when the key is absent, and setCheckProxyShowDataLiset treats 0
        // as no panel to open.
        intentProxyId = getIntent().getExtras().getInt("intentProxyId");

        linearRecyclerNoticeAndSend = findViewById(R.id.linearRecyclerNoticeAndSendShowByProxyId);
        linearRecyclerSQLiteNotice = findViewById(R.id.linearRecyclerSQLiteNoticeByProxyId);
        linearSendSQLiteData = findViewById(R.id.linearSendSQLiteDataByProxyId);
        butImgStartSend = findViewById(R.id.butImgStartSendSQLiteDataWitByProxyId);
        butImgInfoSend = findViewById(R.id.butImgInfoSendSQLiteDataWitByProxyId);
        butImgDeleteSend = findViewById(R.id.butImgDeleteSendSQLiteDataWitByProxyId);
        progressBarSend = findViewById(R.id.proBarSendSQLiteDataWitByProxyId);
        recyclerNotice = findViewById(R.id.recyclerSQLiteViewNoticeByProxyId);
        linearShowDrugAllByProxyFrag = findViewById(R.id.linearShowDrugAllByProxyFragId);
        linearShowAddNewDrugByProxyFrag = findViewById(R.id.linearShowAddNewDrugByProxyFragId);
        linearShowUpdateDrugByProxyFrag = findViewById(R.id.linearShowUpdateDrugByProxyFragId);
        linearShowAddNewScientificDrugByProxyFrag = findViewById(R.id.linearShowAddNewScientificDrugByProxyFragId);
        linearShowAddNewUpCompanyDrugByProxyFrag = findViewById(R.id.linearShowAddNewUpCompanyDrugByProxyFragId);
        linearShowDrugNotLinkProxyByProxyFrag = findViewById(R.id.linearShowDrugNotLinkProxyByProxyFragId);
        linearShowCompanyLinkDrugProxyFrag = findViewById(R.id.linearShowCompanyLinkDrugProxyFragId);
        linearAddNewDrugCartByProxyFrag = findViewById(R.id.linearAddNewDrugCartByProxyFragId);
        linearUpdateDataDrugByProxyFrag = findViewById(R.id.linearUpdateDataDrugByProxyFragId);
        linearAddScientificNameDrugByProxyFrag = findViewById(R.id.linearAddScientificNameDrugByProxyFragId);
        linearAddNewOrUpdateCompanyNameDrugByProxyFrag = findViewById(R.id.linearAddNewOrUpdateCompanyNameDrugByProxyFragId);


        // The progress bar starts hidden and no panel is recorded as open, so the first back press
        // before any panel opens finishes the activity.
        progressBarSend.setVisibility(View.GONE);
        acionUser = "";
        checkFrag = false;

        coun = 0;
        // With reverseLayout true, the horizontal notice list fills from the end edge rather than
        // the start.
        layoutManagerNotice= new LinearLayoutManager(AddAndUpdateDeleteAllDataDrugByProxy.this,LinearLayoutManager.HORIZONTAL,true);
        recyclerNotice.setLayoutManager(layoutManagerNotice);
        recyclerNotice.setHasFixedSize(true);

        fragmentManager = getSupportFragmentManager();
        // The casts require the fragments declared under these ids to be of these classes; a
        // mismatch throws ClassCastException during onCreate.
        showDrugAllByProxyFrag =(ShowDrugAllByProxyFrag) fragmentManager.findFragmentById(R.id.fragShowDrugAllByProxyFragId);
        showAddNewDrugByProxyFrag =(ShowAddNewDrugByProxyFrag) fragmentManager.findFragmentById(R.id.fragShowAddNewDrugByProxyFragId);
        showUpdateDrugByProxyFrag =(ShowUpdateDrugByProxyFrag) fragmentManager.findFragmentById(R.id.fragShowUpdateDrugByProxyFragId);
        showAddNewScientificDrugByProxyFrag =(ShowAddNewScientificDrugByProxyFrag) fragmentManager.findFragmentById(R.id.fragShowAddNewScientificDrugByProxyFragId);
        showAddNewUpCompanyDrugByProxyFrag =(ShowAddNewUpCompanyDrugByProxyFrag) fragmentManager.findFragmentById(R.id.fragShowAddNewUpCompanyDrugByProxyFragId);
        showDrugNotLinkProxyByProxyFrag =(ShowDrugNotLinkProxyByProxyFrag) fragmentManager.findFragmentById(R.id.fragShowDrugNotLinkProxyByProxyFragId);
        showCompanyLinkDrugProxyFrag =(ShowCompanyLinkDrugProxyFrag) fragmentManager.findFragmentById(R.id.fragShowCompanyLinkDrugProxyFragId);
        addNewDrugCartByProxyFrag =(AddNewDrugCartByProxyFrag) fragmentManager.findFragmentById(R.id.fragAddNewDrugCartByProxyFragId);
        updateDataDrugByProxyFrag =(UpdateDataDrugByProxyFrag) fragmentManager.findFragmentById(R.id.fragUpdateDataDrugByProxyFragId);
        addScientificNameDrugByProxyFrag =(AddScientificNameDrugByProxyFrag) fragmentManager.findFragmentById(R.id.fragAddScientificNameDrugByProxyFragId);
        addNewOrUpdateCompanyNameDrugByProxyFrag =(AddNewOrUpdateCompanyNameDrugByProxyFrag) fragmentManager.findFragmentById(R.id.fragAddNewOrUpdateCompanyNameDrugByProxyFragId);



        // Send, delete and info each delegate to one method so that the click handlers hold no
        // logic.
        butImgStartSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButStartSendAllDataNow();
            }
        });


        butImgDeleteSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCheckDeleteAllData();
            }
        });

        butImgInfoSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButImgInfoSend();
            }
        });

        // Exceptions from refreshing fragments are caught and printed, so a broadcast that arrives
        // while a fragment is not ready does not crash the activity.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    setCheckShowDataLisetReceive();
                }catch (Exception e){
                    e.printStackTrace();
                }
            } };

        // Runs last because it calls methods on the fragments found above and shows their
        // containers.
        setCheckProxyShowDataLiset(intentProxyId);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the queued-row lists before registering, so changes made while the activity
        // was stopped appear without waiting for a broadcast.
        setCheckShowDataLisetReceive();
        try {
            // Registration is paired with unregister in onStop. Both are wrapped so a repeated or
            // missing registration only logs.
            registerReceiver(broadcastReceiver, new IntentFilter("net.telvivik.pharmadirectory.ui_update_broadcast"));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // setCheckBooFrag may switch to the mode's home panel and return false, which consumes the
        // press. Only a true result lets back close an open panel or, when none is open, finish.
        if(setCheckBooFrag(acionUser)){
            if(checkFrag){
                closeAllLinearFrag();
            }else {
                finish();
            }
        }
    }

    private void setButImgInfoSend() {
        // Opens the information dialog with no data passed in; it needs only this activity as
        // context.
        InfoCodeProxyDialog infoCodeProxyDialog = new InfoCodeProxyDialog(AddAndUpdateDeleteAllDataDrugByProxy.this);
        infoCodeProxyDialog.show();
    }

    private void setCheckProxyShowDataLiset(int intentProxyId) {
        // When the admin/proxy check fails the activity finishes at once, so no panel or notice is
        // ever shown to other users.
        if(CheckPro.checkAdminOverAndProxyId(AddAndUpdateDeleteAllDataDrugByProxy.this)){
            // Values above 5 reach the default branch and values of 0 or less reach the else
            // branch; both just hide all panels.
            if(intentProxyId > 0){
                switch (intentProxyId){
                    case 1:
                        // Modes 1 to 4 rebuild the notice strip before loading their list. Mode 5
                        // rebuilds it inside checkRowAddOrUpdateProxy, and only when rows exist.
                        setSendAndNotice();
                        // The full list is filtered by the current user's proxy id, which
                        // CheckUser reads afresh on each call.
                        showDrugAllByProxyFrag.showAllDrugByProxyFrag(new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId());
                        checkLinearFragByTypeData("setShowDrugAllByProxyFrag");
                        break ;
                    case 2:
                        setSendAndNotice();
                        showAddNewDrugByProxyFrag.showAddNewDrugByProxyFrag();
                        checkLinearFragByTypeData("setShowAddNewDrugByProxyFrag");
                        break;
                    case 3:
                        setSendAndNotice();
                        // Modes 3 and 4 count matching rows first and show a toast instead of an
                        // empty panel when the count is zero.
                        setCheckRowShowDrugNotLinkProxy();
                        break;
                    case 4:
                        setSendAndNotice();
                        setCheckRowShowCompanyLinkDrugProxyFrag();
                        break;
                    case 5:
                        // Opens the first non-empty pending category in the fixed order update,
                        // new drug, scientific name, company.
                        checkRowAddOrUpdateProxy();
                        break;
                    default: closeAllLinearFrag();
                }
            }else {
                closeAllLinearFrag();
            }

        }else {
            finish();
        }

    }

    private void setCheckRowShowDrugNotLinkProxy() {
        // Counts drugs with no proxy link; the list fragment is loaded and shown only for a
        // positive count, otherwise a long toast explains that none exist.
        int rowDrugNotLink = CheckAll.rowDrugNotProxyIdLinkOnly(AddAndUpdateDeleteAllDataDrugByProxy.this);
        if(rowDrugNotLink > 0){
            showDrugNotLinkProxyByProxyFrag.showDrugNotLinkProxy();
            checkLinearFragByTypeData("setShowDrugNotLinkProxyByProxyFrag");
        }else {
            SetAllMethodApp.setMesToastLong(AddAndUpdateDeleteAllDataDrugByProxy.this,getString(R.string.not_drug_not_link_proxy));
        }
    }

    private void setCheckRowShowCompanyLinkDrugProxyFrag() {
        // The proxy id is passed as a string here, while the full-list call takes it as an int.
        String proxyId = String.valueOf(new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId());
        int check = CheckAll.setCompanyIdByDrugAndProxyId(AddAndUpdateDeleteAllDataDrugByProxy.this,proxyId);
        if(check > 0){
            showCompanyLinkDrugProxyFrag.showDrugNotLinkProxy();
            checkLinearFragByTypeData("setShowCompanyLinkDrugProxyFrag");
        }else {
            SetAllMethodApp.setMesToastLong(AddAndUpdateDeleteAllDataDrugByProxy.this,getString(R.string.not_comp_drug_not_link_proxy));
        }
    }

    private void checkRowAddOrUpdateProxy() {
        // Picks the panel by priority. For example, counts of 0 updates, 3 new drugs and 2
        // scientific names open the new-drug list; only when all four category counts are zero do
        // the panels close.
        int all = CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
        if(all > 0){
            setSendAndNotice();
            int updateRow = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                if(updateRow > 0){
                    showUpdateDrugByProxyFrag.setRowShowUpdateDrugByProxyFrag();
                    checkLinearFragByTypeData("setShowUpdateDrugByProxyFrag");
                }else {
                    int addNewDrugRow = CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                    if(addNewDrugRow > 0){
                        showAddNewDrugByProxyFrag.showAddNewDrugByProxyFrag();
                        checkLinearFragByTypeData("setShowAddNewDrugByProxyFrag");
                    }else {
                        int addNewScientificRow = CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                        if(addNewScientificRow > 0){
                            showAddNewScientificDrugByProxyFrag.showUpdateScientificByProxyFrag();
                            checkLinearFragByTypeData("setShowAddNewScientificDrugByProxyFrag");
                        }else {
                            int addUpCompanyRow = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                            if(addUpCompanyRow > 0){
                                showAddNewUpCompanyDrugByProxyFrag.showUpdateCompanyByProxyFrag();
                                checkLinearFragByTypeData("setShowAddNewUpCompanyDrugByProxyFrag");
                            }else {
                                closeAllLinearFrag();
                            }
                        }
                    }
                }
        }else {
            closeAllLinearFrag();
        }
    }

    private void setCheckShowDataLisetReceive(){
        // Unlike checkRowAddOrUpdateProxy, this refreshes every category that has rows rather than
        // the first one, and it does not change which container is visible; it is safe to call
        // while any panel is shown.
        int updateRow = CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
        if(updateRow > 0){
            int updateDrug = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(updateDrug > 0){
                showUpdateDrugByProxyFrag.setUpdateDrugNotifyData();
            }
            int addNewDrugRow = CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(addNewDrugRow > 0){
                showAddNewDrugByProxyFrag.setAddNewDrugNotifyData();
            }
            int addNewScientificRow = CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(addNewScientificRow > 0){
                showAddNewScientificDrugByProxyFrag.setUpdateScientificNotifyData();
            }
            int addUpCompanyRow = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(addUpCompanyRow > 0){
                showAddNewUpCompanyDrugByProxyFrag.setUpdateCompanyNotifyData();
            }
        }

    }


    @Override
    public void onProxyData(ModelProxy modelProxy) {
        // Events with a null model or an empty key are dropped. Keys that match no case fall
        // through with no effect.
        if(modelProxy != null && modelProxy.getModKey() != null && !modelProxy.getModKey().isEmpty()){
            switch (modelProxy.getModKey()){
                // Closing a browse list, which is a mode's home panel for modes 1, 3 and 4, ends
                // the activity rather than returning to another panel.
                case "closeFragShowAllDataDrug":
                case "closeFragShowCompanyLinkProxyDrug":
                case "closeFragShowNotLinkProxyDrug":
                    closeAllLinearFrag();
                    finish();
                    break;
                case "closeFragShowAddNewDataDrug":
                case "closeFragShowUpdateDataDrug":
                case "closeFragShowAddNewScientific":
                case "closeFragShowUpdateCompany":
                    // Closing a pending-category list refreshes the notice strip, then follows the
                    // same decision as the back button.
                    setSendAndNotice();
                    if(setCheckBooFrag(acionUser)){
                        if(checkFrag){
                            closeAllLinearFrag();
                        }else {
                            finish();
                        }
                    }
                    break;
                case "closeFragAddNewDrugCartByProxy":
                case "closeFragUpdateDrugDataByProxy":
                case "closeFragAddUpCompanyOfDrugByProxy":
                case "closeFragAddNewDrugScientificByProxy":
                    // Editor close events carry the editor's mode key in getName1;
                    // checkStrCloseFrag uses it to choose which list to return to. An empty or
                    // null key leaves the editor on screen.
                    if(modelProxy.getModStr().getName1() != null && !modelProxy.getModStr().getName1().isEmpty()){
                        checkStrCloseFrag(modelProxy.getModStr().getName1());
                    }
                    break;
                case "setNewSelectedFormDrugByProxy":
                case "setUpSelectedFormDrugByProxy":
                case "setNewSelectedPackNameByProxy":
                case "setUpSelectedPackNameByProxy":
                case "setNewSelectedScientificIdByProxy":
                case "setUpSelectedScientificIdByProxy":
                case "setNewSelectedCompanyIdByProxy":
                case "setUpSelectedCompanyIdByProxy":
                    // All eight picker keys open a search dialog whose result returns through
                    // onStartData under the same key.
                    setSearchGenaralLargAdapter(modelProxy);
                    break ;
                case "itemUpdateDrugUpdateByProxy":
                    // Opens the update editor for a queued update row. The row must exist, and its
                    // send count is passed to checkInfoData with a message, so a false result
                    // there blocks the edit.
                    int updateDrugId = modelProxy.getModInt().getId1();
                    if(updateDrugId > 0){
                        int addCheckDrugId = CheckSQLiteProxy.checkUpdateDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this,updateDrugId);
                        if(addCheckDrugId > 0){
                            int sendDrug = CheckSQLiteProxy.rowUpDrugIdByProxySendById(AddAndUpdateDeleteAllDataDrugByProxy.this,updateDrugId);
                            if(checkInfoData(getString(R.string.not_tab_up_con_delete),sendDrug > 0)){
                                // The mode key given to the fragment comes back on close as
                                // getName1, which checkStrCloseFrag maps to the update list.
                                updateDataDrugByProxyFrag.setDataUpdateDrugByProxy(updateDrugId,"startUpdateDrugDataByProxy");
                                checkLinearFragByTypeData("itemUpdateDrugUpdateByProxy");
                            }
                        }
                    }
                    break ;
                case "startUpdateDrugDataByProxy":
                    // Rebuilds the notice strip before reopening the update list so that the
                    // counts include the row just saved.
                    setSendAndNotice();
                    showUpdateDrugByProxyFrag.setRowShowUpdateDrugByProxyFrag();
                    checkLinearFragByTypeData("setShowUpdateDrugByProxyFrag");
                    break;
                case "itemAddNewDrugUpdateByProxy":
                    // Same flow as the update case, but for queued new-drug rows; the cart editor
                    // opens in its update-an-existing-entry mode.
                    int addDrugId = modelProxy.getModInt().getId1();
                    if(addDrugId > 0){
                        int addcartD = CheckSQLiteProxy.rowAddNewDrugIdByProxyById(AddAndUpdateDeleteAllDataDrugByProxy.this,addDrugId);
                        if(addcartD > 0){
                            int addSend = CheckSQLiteProxy.rowAddNewDrugIdByProxySendById(AddAndUpdateDeleteAllDataDrugByProxy.this,addDrugId);
                            if(checkInfoData(getString(R.string.not_tab_up_con_delete),addSend > 0)){
                                addNewDrugCartByProxyFrag.setDataUpdateAddCartDrug(addDrugId,"startDrugUpdateAddNewCartByProxy");
                                checkLinearFragByTypeData("startDrugUpdateAddNewCartByProxy");
                            }
                        }
                    }
                    break;
                case "setButCartAddNewDrug":
                    // Opens the cart editor empty for a new drug; on close, the mode key returns
                    // the user to the new-drug list.
                    addNewDrugCartByProxyFrag.setDataNewAddCartDrug("startDrugAddNewCartByProxy");
                    checkLinearFragByTypeData("startDrugAddNewCartByProxy");
                    break;
                case "setButByExcelAddNewDrug":
                    // Excel import runs in its own activity, and this one finishes, so returning
                    // from import does not land on a stale panel.
                    startActivity(new Intent(AddAndUpdateDeleteAllDataDrugByProxy.this, StartAddNewDrugImportFileExcelByProxy.class));
                    finish();
                    break;
                case "endDrugUpdateAddNewCartByProxy":
                    // Ending an edit of an existing cart row reopens the new-drug list without
                    // rebuilding the notice strip; ending a new entry, below, rebuilds it first
                    // because a row was added.
                    showAddNewDrugByProxyFrag.showAddNewDrugByProxyFrag();
                    checkLinearFragByTypeData("setShowAddNewDrugByProxyFrag");
                    break;
                case "endDrugAddNewCartByProxy":
                case "noticeRowAddNewDrugIdByProxy":
                    setSendAndNotice();
                    showAddNewDrugByProxyFrag.showAddNewDrugByProxyFrag();
                    checkLinearFragByTypeData("setShowAddNewDrugByProxyFrag");
                    break;
                case "addNewScientificNameByProxy":
                    // Opens the scientific-name editor for a drug only when
                    // checkDrugIdByScientificNew returns 0, meaning no scientific row is queued
                    // for it; a positive count goes to checkInfoData with the already-exists
                    // message.
                    int newAddSc = modelProxy.getModInt().getId1();
                    if(newAddSc > 0){
                        int addNewSc = CheckSQLiteProxy.checkDrugIdByScientificNew(AddAndUpdateDeleteAllDataDrugByProxy.this,newAddSc);
                        if(checkInfoData(getString(R.string.ext_row_add),addNewSc == 0)){
                            // The first argument 0 marks a new entry; the update path further down
                            // passes the existing scientific id there instead.
                            addScientificNameDrugByProxyFrag.setStartAddNewScientificDrug(0,newAddSc,"addNewScientificNameByProxy");
                            checkLinearFragByTypeData("addNewScientificNameByProxy");
                        }
                    }
                    break;
                case "setUpdateCompanyDrugLinkByProxy":
                    int uCompanyId = modelProxy.getModInt().getId1();
                    // Company id 10 is excluded here, as in startAddNotProxyLinkDrugOfProxy. The
                    // next checks require, in order, that the company row exists, that drugs are
                    // linked to the proxy's company, and that no company row is already queued.
                    if(uCompanyId > 0 &&  uCompanyId != 10){
                        // Example: uCompanyId 7 with one company row, two linked drugs and 0
                        // queued rows passes every check and opens the company editor in
                        // addCompanyNameByProxy mode.
                        int companyId = CheckAll.setRowCompany(AddAndUpdateDeleteAllDataDrugByProxy.this, uCompanyId);
                        if(companyId > 0){
                            int drugCom = CheckAll.setCompanyIdByDrugAndProxyId(AddAndUpdateDeleteAllDataDrugByProxy.this,String.valueOf(new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId()));
                            if(checkInfoData(getString(R.string.not_exit_data),drugCom > 0)){
                                int addCheck = CheckSQLiteProxy.setRowCompanyByComId(AddAndUpdateDeleteAllDataDrugByProxy.this,uCompanyId);
                                if(checkInfoData(getString(R.string.ext_row_add_com),addCheck == 0)){
                                    addNewOrUpdateCompanyNameDrugByProxyFrag.setAddNewCompanyNameFrag(0,0,uCompanyId,"addCompanyNameByProxy");
                                    checkLinearFragByTypeData("addCompanyNameByProxy");
                                }
                            }
                        }
                    }
                    break;
                case "setAddNotLinkProxyDrugByProxy":
                    // Queues an existing unlinked drug for linking to this proxy;
                    // startAddNotProxyLinkDrugOfProxy checks the drug again before inserting.
                    int setrowId = modelProxy.getModInt().getId1();
                    if(setrowId > 0){
                        startAddNotProxyLinkDrugOfProxy(setrowId);
                    }
                    break;
                case "itemAddNewDrugDeleteByProxy":
                    // The four delete keys share checkDeleteRowAddNewDrug, which uses the key to
                    // pick the table, so the key is passed along unchanged.
                    int deleteAddNewDrug = modelProxy.getModInt().getId1();
                    if(deleteAddNewDrug > 0){
                        checkDeleteRowAddNewDrug(modelProxy.getModKey(),deleteAddNewDrug);
                    }
                    break;
                case "itemUpdateDrugDeleteByProxy":
                    int deleteUpDrug = modelProxy.getModInt().getId1();
                    if(deleteUpDrug > 0){
                        checkDeleteRowAddNewDrug(modelProxy.getModKey(),deleteUpDrug);
                    }
                    break;
                case "itemDeleteAddNewScientificDrugByProxy":
                    int deleteAddSc = modelProxy.getModInt().getId1();
                    if(deleteAddSc > 0){
                        checkDeleteRowAddNewDrug(modelProxy.getModKey(),deleteAddSc);
                    }
                    break;
                case "itemDeleteCompanyDrugByProxy":
                    int deleteAddCom = modelProxy.getModInt().getId1();
                    if(deleteAddCom > 0){
                        checkDeleteRowAddNewDrug(modelProxy.getModKey(),deleteAddCom);
                    }
                    break;
                case "endAddNewScientificNameByProxy":
                    // Returns from the scientific editor with the new scientific id, selects it in
                    // the update editor, and shows the update editor again. An id of 0 or less
                    // leaves the scientific editor showing.
                    int setSelectedScientificId = modelProxy.getModInt().getId1();
                    if(setSelectedScientificId  > 0){
                        updateDataDrugByProxyFrag.setSelectedNewAddScientificId(setSelectedScientificId);
                        checkLinearFragByTypeData("endAddNewScientificNameByProxy");
                    }
                    break;
                case "noticeRowAddNewScientificIdByProxy":
                // Notice taps and the end of a scientific edit both rebuild the strip and reopen
                // the scientific pending list.
                case "endUpdateNewScientificNameByProxy":
                    setSendAndNotice();
                    showAddNewScientificDrugByProxyFrag.showUpdateScientificByProxyFrag();
                    checkLinearFragByTypeData("setShowAddNewScientificDrugByProxyFrag");
                    break;
                case "noticeRowAddUpdateCompanyIdProxy":
                // Company notice taps and all four company-editor completions return to the
                // company pending list after the strip is rebuilt.
                case "endAddCompanyNameByProxy":
                case "endUpdateNewCompanyNameOfDrugByProxy":
                case "endUpdateCompanyNameByProxy":
                    setSendAndNotice();
                    showAddNewUpCompanyDrugByProxyFrag.showUpdateCompanyByProxyFrag();
                    checkLinearFragByTypeData("setShowAddNewUpCompanyDrugByProxyFrag");
                    break;
                case "noticeRowUpdateDrugIdByProxy":
                // startNewUpDrugDataByProxy arrives here when the fragment itself reports
                // completion; when the close path carries the same key instead, checkStrCloseFrag
                // returns to the full list.
                case "startNewUpDrugDataByProxy":
                    setSendAndNotice();
                    showUpdateDrugByProxyFrag.setRowShowUpdateDrugByProxyFrag();
                    checkLinearFragByTypeData("setShowUpdateDrugByProxyFrag");
                    break;
                case "setOfListUpdateDrugByProxy":
                    // Adds a drug from the full list to the update queue. checkUpdateDrugId must
                    // return 0, meaning the drug is not queued yet, and the drug must exist in the
                    // directory before the update editor opens in new mode.
                    int ofSetIdDrug = modelProxy.getModInt().getId1();
                    if(ofSetIdDrug > 0){
                        int addCheckDrugId = CheckSQLiteProxy.checkUpdateDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this,ofSetIdDrug);
                        if(checkInfoData(getString(R.string.id_drug_ext_list),addCheckDrugId == 0)){
                            int checkSetDrug = CheckAll.checkRowDrugById(AddAndUpdateDeleteAllDataDrugByProxy.this,ofSetIdDrug);
                            if(checkSetDrug > 0){
                                updateDataDrugByProxyFrag.setAddDataDrugByProxy(ofSetIdDrug,"startNewUpDrugDataByProxy");
                                // showNewUpDrugDataByProxy hides the notice row and shows the
                                // update editor, just as showNormalUpDrugDataByProxy does on back.
                                checkLinearFragByTypeData("showNewUpDrugDataByProxy");
                            }
                        }
                    }
                    break;
                case "setOfListRemoveDrugByProxy":
                    // Removal uses the same not-yet-queued check as adding, then asks for
                    // confirmation before anything is written.
                    int removeIdDrug = modelProxy.getModInt().getId1();
                    if(removeIdDrug > 0){
                        int removeCheckDrugId = CheckSQLiteProxy.checkUpdateDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this,removeIdDrug);
                        if(checkInfoData(getString(R.string.id_drug_ext_list),removeCheckDrugId == 0)){
                            checkRemoveDrugOfProxy(removeIdDrug);
                        }
                    }
                    break;
                case "addNewCompanyNameOfDrugByProxy":
                    // Opens the company editor for a drug only when checkDrugIdByCompany returns
                    // 0; the drug id goes in the second argument slot and the other ids are 0.
                    int newAddCom = modelProxy.getModInt().getId1();
                    if(newAddCom > 0){
                        int addNewCom = CheckSQLiteProxy.checkDrugIdByCompany(AddAndUpdateDeleteAllDataDrugByProxy.this,newAddCom);
                        if(checkInfoData(getString(R.string.ext_row_up_com),addNewCom == 0)){
                            addNewOrUpdateCompanyNameDrugByProxyFrag.setAddNewCompanyNameFrag(0,newAddCom,0,"addNewCompanyNameOfDrugByProxy");
                            checkLinearFragByTypeData("addNewCompanyNameOfDrugByProxy");
                        }
                    }
                    break;
                case "endAddNewCompanyNameOfDrugByProxy":
                    // Mirrors the scientific return path: the new company id is selected in the
                    // update editor, which is then shown again.
                    int setSelectedCompanyId = modelProxy.getModInt().getId1();
                    if(setSelectedCompanyId > 0){
                        updateDataDrugByProxyFrag.setSelectedAddNewNowCompanyId(setSelectedCompanyId);
                        checkLinearFragByTypeData("endAddNewCompanyNameOfDrugByProxy");
                    }
                    break;
                case "itemUpdateAddNewScientificDrugByProxy":
                    // Both the scientific row id and the drug id must be positive. The row must be
                    // queued, and its send count passed to checkInfoData must allow editing.
                    int scientificId = modelProxy.getModInt().getId1();
                    int scDrugId = modelProxy.getModInt().getId2();
                    if(scientificId > 0 && scDrugId > 0){
                        int checkScId = CheckSQLiteProxy.checkAddNewScientificId(AddAndUpdateDeleteAllDataDrugByProxy.this,scientificId);
                        if(checkScId > 0){
                            int checkSend = CheckSQLiteProxy.rowAddNewScientificIdSendById(AddAndUpdateDeleteAllDataDrugByProxy.this,scientificId);
                            if(checkInfoData(getString(R.string.not_tab_up_con_delete),checkSend > 0)){
                                // The existing scientific id goes in the first slot, so the editor
                                // edits that row; on close, checkStrCloseFrag reopens the
                                // scientific list when rows remain.
                                addScientificNameDrugByProxyFrag.setStartAddNewScientificDrug(scientificId,scDrugId,"updateNewScientificNameByProxy");
                                checkLinearFragByTypeData("updateNewScientificNameByProxy");
                            }
                        }
                    }
                    break;
                case "itemUpdateCompanyDrugByProxy":
                    // getName1 holds addNewProduction or updateProduction, which
                    // strCheckUpdateCompany maps to an editor mode. Any other value gives an empty
                    // mode, so the fragment is loaded but checkLinearFragByTypeData ignores the
                    // empty key and shows nothing.
                    int companyDrugId = modelProxy.getModInt().getId1();
                    if(companyDrugId > 0 && modelProxy.getModStr().getName1() != null && !modelProxy.getModStr().getName1().isEmpty()){
                        int checkComId = CheckSQLiteProxy.checkAddCompanyId(AddAndUpdateDeleteAllDataDrugByProxy.this,companyDrugId);
                        if(checkInfoData(getString(R.string.not_up_data_com),checkComId > 0)){
                            int checkSend = CheckSQLiteProxy.rowAddCompanyIdSendById(AddAndUpdateDeleteAllDataDrugByProxy.this,companyDrugId);
                            if(checkInfoData(getString(R.string.not_tab_up_con_delete),checkSend > 0)){
                                String strFrag = strCheckUpdateCompany(modelProxy.getModStr().getName1());
                                // id1 is the queued company row, and id2 and id3 are passed
                                // through to the fragment unchanged.
                                addNewOrUpdateCompanyNameDrugByProxyFrag.setAddNewCompanyNameFrag(companyDrugId,modelProxy.getModInt().getId2(),modelProxy.getModInt().getId3(),strFrag);
                                checkLinearFragByTypeData(strFrag);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Maps the mode of the editor being closed to the list or editor that follows it. Unknown
     * modes leave the screen unchanged.
     */
    private void checkStrCloseFrag(String strFrag) {
        if(strFrag != null && !strFrag.isEmpty()){
            switch (strFrag){
                // Both cart modes return to the new-drug list; the strip is not rebuilt here,
                // because saves arrive through their own end keys.
                case "startDrugUpdateAddNewCartByProxy":
                case "startDrugAddNewCartByProxy":
                    showAddNewDrugByProxyFrag.showAddNewDrugByProxyFrag();
                    checkLinearFragByTypeData("setShowAddNewDrugByProxyFrag");
                    break;
                // A drug added to the queue from the full list returns the user to the full list,
                // with counts refreshed.
                case "startNewUpDrugDataByProxy":
                    setSendAndNotice();
                    showDrugAllByProxyFrag.showAllDrugByProxyFrag(new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId());
                    checkLinearFragByTypeData("setShowDrugAllByProxyFrag");
                    break;
                case "startUpdateDrugDataByProxy":
                    // Returns to the update list only while update rows remain; for example,
                    // deleting the last one leaves a count of 0, and all panels close.
                    int checkRow = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                    if(checkRow > 0){
                        showUpdateDrugByProxyFrag.setRowShowUpdateDrugByProxyFrag();
                        checkLinearFragByTypeData("setShowUpdateDrugByProxyFrag");
                    }else {
                        closeAllLinearFrag();
                    }
                    break;
                case "addNewScientificNameByProxy":
                    // Closing a scientific editor that was opened from the update editor shows the
                    // update editor again without selecting a new id.
                    checkLinearFragByTypeData("endAddNewScientificNameByProxy");
                    break;
                case "updateNewScientificNameByProxy":
                    // Same rule as the update case: reopen the scientific list while rows remain,
                    // otherwise close all panels.
                    int checkAddNewScientific = CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                    if(checkAddNewScientific > 0){
                        setSendAndNotice();
                        showAddNewScientificDrugByProxyFrag.showUpdateScientificByProxyFrag();
                        checkLinearFragByTypeData("setShowAddNewScientificDrugByProxyFrag");
                    }else {
                        closeAllLinearFrag();
                    }
                    break;
                case "addNewCompanyNameOfDrugByProxy":
                    // The company counterpart of the scientific return; here the strip is rebuilt
                    // first because a company row may have been queued.
                    setSendAndNotice();
                    checkLinearFragByTypeData("endAddNewCompanyNameOfDrugByProxy");
                    break;
                case "addCompanyNameByProxy":
                    setSendAndNotice();
                    // The company editor opened from the linked-companies list returns to that
                    // list while linked drugs exist.
                    String proxyId = String.valueOf(new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId());
                    int check = CheckAll.setCompanyIdByDrugAndProxyId(AddAndUpdateDeleteAllDataDrugByProxy.this,proxyId);
                    if(check > 0){
                        showCompanyLinkDrugProxyFrag.showDrugNotLinkProxy();
                        checkLinearFragByTypeData("setShowCompanyLinkDrugProxyFrag");
                    }else {
                        closeAllLinearFrag();
                    }
                    break;
                case "updateNewCompanyNameOfDrugByProxy":
                case "updateCompanyNameByProxy":
                    // Both company update modes return to the company pending list, or close all
                    // panels when it has no rows.
                    int checkAddNewUpCompany = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                    if(checkAddNewUpCompany > 0){
                        setSendAndNotice();
                        showAddNewUpCompanyDrugByProxyFrag.showUpdateCompanyByProxyFrag();
                        checkLinearFragByTypeData("setShowAddNewUpCompanyDrugByProxyFrag");
                    }else {
                        closeAllLinearFrag();
                    }
                    break;
            }
        }
    }

    /**
     * Builds one search dialog per picker key. The ModelGeneral key repeats the incoming key so
     * that onStartData can route the selection, and the four ModelStr strings configure the
     * dialog, with different sets for form, pack, scientific and company.
     */
    private void setSearchGenaralLargAdapter(ModelProxy modelProxy) {
        if(modelProxy != null && modelProxy.getModKey() != null && !modelProxy.getModKey().isEmpty()){
            switch (modelProxy.getModKey()){
                case "setUpSelectedFormDrugByProxy":
                    // Form and pack pickers get their data from CheckAll helpers and open with no
                    // precondition.
                    SearchGenaralLargAdapterDialog sUPFormDrugDialog = new SearchGenaralLargAdapterDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,new ModelGeneral("setUpSelectedFormDrugByProxy",new ModelStr("searchGone","showSecondName","setId","searchSecondName")), CheckAll.addMenuItemFromDrugJson(AddAndUpdateDeleteAllDataDrugByProxy.this));
                    sUPFormDrugDialog.show();
                    break ;
                case "setNewSelectedFormDrugByProxy":
                    SearchGenaralLargAdapterDialog sNFormDrugDialog = new SearchGenaralLargAdapterDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,new ModelGeneral("setNewSelectedFormDrugByProxy",new ModelStr("searchGone","showSecondName","setId","searchSecondName")), CheckAll.addMenuItemFromDrugJson(AddAndUpdateDeleteAllDataDrugByProxy.this));
                    sNFormDrugDialog.show();
                    break;
                case "setUpSelectedPackNameByProxy":
                    SearchGenaralLargAdapterDialog sUPPackDrugDialog = new SearchGenaralLargAdapterDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,new ModelGeneral("setUpSelectedPackNameByProxy",new ModelStr("searchVisible","showForeName","setNotId","searchForeName")), CheckAll.getPackDrugOnly(AddAndUpdateDeleteAllDataDrugByProxy.this));
                    sUPPackDrugDialog.show();
                    break ;
                case "setNewSelectedPackNameByProxy":
                    SearchGenaralLargAdapterDialog sNPackDrugDialog = new SearchGenaralLargAdapterDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,new ModelGeneral("setNewSelectedPackNameByProxy",new ModelStr("searchVisible","showForeName","setNotId","searchForeName")),  CheckAll.getPackDrugOnly(AddAndUpdateDeleteAllDataDrugByProxy.this));
                    sNPackDrugDialog.show();
                    break;
                case "setUpSelectedScientificIdByProxy":
                    // The update-editor scientific picker opens only when id1 is a positive id of
                    // an existing drug; otherwise nothing is shown.
                    int rowSc = modelProxy.getModInt().getId1() > 0 ? CheckAll.checkRowDrugById(AddAndUpdateDeleteAllDataDrugByProxy.this,modelProxy.getModInt().getId1()) : 0;
                    if(rowSc > 0){
                        SearchGenaralLargAdapterDialog sUPScientificDrugDialog = new SearchGenaralLargAdapterDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,new ModelGeneral("setUpSelectedScientificIdByProxy",new ModelStr("searchVisible","showSecondName","setId","searchSecondName")),CheckAll.getScientificArEnByGeneral(AddAndUpdateDeleteAllDataDrugByProxy.this));
                        sUPScientificDrugDialog.show();
                    }
                    break;
                case "setNewSelectedScientificIdByProxy":
                    SearchGenaralLargAdapterDialog sNscientificDrugDialog = new SearchGenaralLargAdapterDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,new ModelGeneral("setNewSelectedScientificIdByProxy",new ModelStr("searchVisible","showSecondName","setId","searchSecondName")), CheckAll.getScientificArEnByGeneral(AddAndUpdateDeleteAllDataDrugByProxy.this));
                    sNscientificDrugDialog.show();
                    break;
                case "setUpSelectedCompanyIdByProxy":
                    // The update-editor company picker uses the same drug-exists check as the
                    // scientific picker; its list comes from getProductionCountryEnGeneral.
                    int rowComId = modelProxy.getModInt().getId1() > 0 ? CheckAll.checkRowDrugById(AddAndUpdateDeleteAllDataDrugByProxy.this,modelProxy.getModInt().getId1()) : 0;
                    if(rowComId > 0){
                        SearchGenaralLargAdapterDialog sUPCompanyDrugDialog = new SearchGenaralLargAdapterDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,new ModelGeneral("setUpSelectedCompanyIdByProxy",new ModelStr("searchVisible","showFourthName","setId","searchSecondName")), CheckAll.getProductionCountryEnGeneral(AddAndUpdateDeleteAllDataDrugByProxy.this));
                        sUPCompanyDrugDialog.show();
                    }
                    break;
                case "setNewSelectedCompanyIdByProxy":
                    SearchGenaralLargAdapterDialog sNCompanyDrugDialog = new SearchGenaralLargAdapterDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,new ModelGeneral("setNewSelectedCompanyIdByProxy",new ModelStr("searchVisible","showFourthName","setId","searchSecondName")),CheckAll.getProductionCountryEnGeneral(AddAndUpdateDeleteAllDataDrugByProxy.this));
                    sNCompanyDrugDialog.show();
                    break;
            }
        }
    }

    @Override
    public void onStartData(ModelGeneral modelGeneral) {
        // A getName1 value of setNotData marks a dialog closed with no selection. Otherwise the
        // chosen values go to the update editor for the Up keys or to the cart editor for the New
        // keys.
        if(modelGeneral != null && modelGeneral.getKeyModel() != null && !modelGeneral.getKeyModel().isEmpty()){
            if(!modelGeneral.getModelStr().getName1().equals("setNotData")){
                switch (modelGeneral.getKeyModel()){
                    case "setUpSelectedFormDrugByProxy":
                        // Form selections pass two strings, while pack selections pass only the
                        // first.
                        updateDataDrugByProxyFrag.setSelectedFormDrug(modelGeneral.getModelStr().getName1(),modelGeneral.getModelStr().getName2());
                        break;
                    case "setNewSelectedFormDrugByProxy":
                        addNewDrugCartByProxyFrag.setNewSelectedFormDrug(modelGeneral.getModelStr().getName1(),modelGeneral.getModelStr().getName2());
                        break;
                    case "setUpSelectedPackNameByProxy":
                        updateDataDrugByProxyFrag.setSelectedPackDrug(modelGeneral.getModelStr().getName1());
                        break ;
                    case "setNewSelectedPackNameByProxy":
                        addNewDrugCartByProxyFrag.setNewSelectedPackDrug(modelGeneral.getModelStr().getName1());
                        break;
                    case "setUpSelectedScientificIdByProxy":
                        // Update-editor id selections ignore ids of 0 or less; the cart editor's
                        // New variants below pass the id through unchecked.
                        if(modelGeneral.getModelInt().getId1() > 0){
                            updateDataDrugByProxyFrag.setSelectedScientificId(modelGeneral.getModelInt().getId1());
                        }
                        break;
                    case "setNewSelectedScientificIdByProxy":
                        addNewDrugCartByProxyFrag.setNewSelectedScientificId(modelGeneral.getModelInt().getId1());
                        break;
                    case "setUpSelectedCompanyIdByProxy":
                        if(modelGeneral.getModelInt().getId1() > 0){
                            updateDataDrugByProxyFrag.setSelectedCompanyId(modelGeneral.getModelInt().getId1());
                        }
                        break;
                    case "setNewSelectedCompanyIdByProxy":
                        addNewDrugCartByProxyFrag.setNewSelectedCompanyId(modelGeneral.getModelInt().getId1());
                        break;
                    default: break;
                }

            }else {
                // With no selection, scientific and company pickers tell their editor to offer
                // adding an entry or to clear the field. Form and pack have no no-selection case,
                // so nothing happens for them.
                switch (modelGeneral.getKeyModel()){
                    case "setUpSelectedScientificIdByProxy":
                        updateDataDrugByProxyFrag.setCheckSelectOrAddScientific();
                        break;
                    case "setNewSelectedScientificIdByProxy":
                        addNewDrugCartByProxyFrag.setNotNewSelectedScientificId();
                        break;
                    case "setUpSelectedCompanyIdByProxy":
                        updateDataDrugByProxyFrag.setCheckSelectOrAddCompany();
                        break;
                    case "setNewSelectedCompanyIdByProxy":
                        addNewDrugCartByProxyFrag.setNotNewSelectedCompanyId();
                        break;
                }
            }
        }
    }

    private void checkRemoveDrugOfProxy(int modInt) {
        // Asks before queuing a removal. The positive button runs startRemoveDrugOfProxy, and the
        // negative button only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(AddAndUpdateDeleteAllDataDrugByProxy.this);
        builder.setMessage(getString(R.string.ok_delete_proxy));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startRemoveDrugOfProxy(modInt);
            }
        });
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialogDelete = builder.create();
        alertDialogDelete.show();
    }

    private void startRemoveDrugOfProxy(int modInt) {
        // Re-checks everything after the dialog, since the queue can change while it is open. The
        // drug must exist and be unqueued, its loaded details must have id1 equal to modInt, and
        // id3 must equal the current proxy id.
        int checkDrugId = CheckAll.checkRowDrugById(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
        if(checkDrugId > 0){
            int checkRow = CheckSQLiteProxy.checkUpdateDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
            if(checkInfoData(getString(R.string.id_drug_ext_list),checkRow == 0)){
                ModelDirDrug setDataDrug = CheckAll.setDrugDetailsConUser(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                if(setDataDrug != null && setDataDrug.getModDirInt().getId1() > 0 && setDataDrug.getModDirInt().getId1() == modInt){
                   if(setDataDrug.getModDirInt().getId3() == new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId()){
                       String action = "deleteProxyDrug";
                       // The update-queue count taken before the insert is compared afterwards to
                       // see whether a row was added, since the insert call returns nothing here.
                       int ofSetProxy = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                       // Arguments: drug id, id2, the owning proxy id3, id4, the current user id,
                       // the three names, and the action key stored with the row.
                       CheckSQLiteProxy.insertUpdateDataDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this,
                               modInt,setDataDrug.getModDirInt().getId2()
                               ,setDataDrug.getModDirInt().getId3()
                               ,setDataDrug.getModDirInt().getId4()
                               ,new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).userId()
                               ,setDataDrug.getModDirStr().getName1()
                               ,setDataDrug.getModDirStr().getName2()
                               ,setDataDrug.getModDirStr().getName3()
                               ,action);
                       // Example: a count of 4 before and 5 after opens the update list; if the
                       // count is still 4, no panel changes.
                       if(CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this)> ofSetProxy){
                           showUpdateDrugByProxyFrag.setRowShowUpdateDrugByProxyFrag();
                           checkLinearFragByTypeData("setShowUpdateDrugByProxyFrag");
                       }
                   }
                }
            }
        }
    }

    private void startAddNotProxyLinkDrugOfProxy(int modInt) {
        // Mirrors startRemoveDrugOfProxy but applies only to drugs whose id3 is 10 and differs
        // from the current proxy id. The queued row carries the current proxy id in place of id3
        // and the action addDrugForDirectory.
        int checkDrugId = CheckAll.checkRowDrugById(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
        if(checkDrugId > 0){
            int checkRow = CheckSQLiteProxy.checkUpdateDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
            if(checkInfoData(getString(R.string.id_drug_ext_list),checkRow == 0)){
                ModelDirDrug setDataDrug = CheckAll.setDrugDetailsConUser(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                if(setDataDrug != null && setDataDrug.getModDirInt().getId1() > 0 && setDataDrug.getModDirInt().getId1() == modInt){
                   if(setDataDrug.getModDirInt().getId3() == 10){
                       if(setDataDrug.getModDirInt().getId3() != new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId()){
                           String action = "addDrugForDirectory";
                           int ofSetProxy = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                           CheckSQLiteProxy.insertUpdateDataDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this,
                                   modInt,setDataDrug.getModDirInt().getId2()
                                   ,new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId()
                                   ,setDataDrug.getModDirInt().getId4()
                                   ,new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).userId()
                                   ,setDataDrug.getModDirStr().getName1()
                                   ,setDataDrug.getModDirStr().getName2()
                                   ,setDataDrug.getModDirStr().getName3()
                                   ,action);
                           if(CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this)> ofSetProxy){
                               // Unlike removal, a successful link rebuilds the notice strip
                               // before showing the update list.
                               setSendAndNotice();
                               showUpdateDrugByProxyFrag.setRowShowUpdateDrugByProxyFrag();
                               checkLinearFragByTypeData("setShowUpdateDrugByProxyFrag");
                           }
                       }
                   }
                }
            }
        }
    }

    private void setSendAndNotice(){
        // Clearing first means a rebuild never doubles entries. Each category adds a notice only
        // when its count is positive, and the count shown is read again for the ModInt.
        arrayNoticeList.clear();
        int all = CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
        if(all > 0 ){
            int updateRow = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(updateRow > 0){
               // Example: counts of 2 updates, 0 new drugs, 1 scientific and 0 companies give two
               // notices, update then scientific, and make both the notice and send rows visible.
               arrayNoticeList.add(new ModelProxy("noticeRowUpdateDrugIdByProxy", new ModInt(CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this)), new ModStr(getString(R.string.up_drug_data))));
            }
            int addNewDrugRow = CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(addNewDrugRow > 0){
                arrayNoticeList.add(new ModelProxy("noticeRowAddNewDrugIdByProxy",new ModInt(CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this)),new ModStr(getString(R.string.drug_proxy_new))));
            }
            int addNewScientificRow = CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(addNewScientificRow > 0){
                arrayNoticeList.add(new ModelProxy("noticeRowAddNewScientificIdByProxy",new ModInt(CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this)), new ModStr(getString(R.string.sc_proxy_new))));
            }
            int addUpCompanyRow = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(addUpCompanyRow > 0){
                arrayNoticeList.add(new ModelProxy("noticeRowAddUpdateCompanyIdProxy",new ModInt(CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this)),new ModStr(getString(R.string.comp_proxy_new))));
            }
            // A new adapter is set on each rebuild, so the list never holds references to an older
            // adapter.
            adapteNotice= new RecyclerNoticeSQLiteByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this,arrayNoticeList);
            recyclerNotice.setAdapter(adapteNotice);
            adapteNotice.notifyDataSetChanged();
            if(arrayNoticeList.size() > 0){
                linearRecyclerSQLiteNotice.setVisibility(View.VISIBLE) ;
                linearSendSQLiteData.setVisibility(View.VISIBLE) ;
            }else {
                linearRecyclerSQLiteNotice.setVisibility(View.GONE) ;
                linearSendSQLiteData.setVisibility(View.GONE);
            }

        }else {
            // With a total of zero only the notice list is hidden; the send row keeps whatever
            // visibility it had.
            linearRecyclerSQLiteNotice.setVisibility(View.GONE) ;
        }

    }

    // sends all pending local rows when the user may do so and is online
    private void setButStartSendAllDataNow() {
        // Without the admin role or a connection the button press does nothing and shows no
        // message.
        boolean superAdminUser = new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).roleProxyAdminOver();
        if(superAdminUser){
            boolean go = new CheckVersionApp(AddAndUpdateDeleteAllDataDrugByProxy.this).checkConnection();
            if(go){
                setDataNowCheken();
            }
        }

    }

    private void setDataNowCheken() {
        // A pending total of zero gives a toast. When rows exist but the sync-send count is zero,
        // a dialog is shown instead of sending.
        int all = CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
        if(all > 0){
            int addSend = CheckRowSQLiteDataProxy.rowAddOrUpAllDrugByProxySyncSend(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(addSend > 0){
                butImgStartSend.setVisibility(View.GONE);
                progressBarSend.setVisibility(View.VISIBLE);
                // The upload is started before the ticker, and the progress display is timed by
                // the ticker rather than tied to the upload's completion.
                startSendDataAll();
                // coun must be reset before the first run. Trace: runs at 0 to 4 seconds raise it
                // from 0 to 5, and the run at about 5 seconds finds 5 and restores the button.
                coun = 0;
                startRunSetDataDrug.run();
            }else {
                SetAllMethodApp.setMesShowDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,getString(R.string.close),getString(R.string.ok_data_sand));
            }

        }
        else {
            SetAllMethodApp.setMesToastLong(AddAndUpdateDeleteAllDataDrugByProxy.this,getString(R.string.list_not_data));
        }
    }
    /**
     * Reposts itself every 1000 ms while coun is below 5, then removes any pending copy and swaps
     * the progress bar back to the send button.
     */
    final Runnable startRunSetDataDrug = new Runnable() {
        @Override
        public void run() {
            if(coun < 5){
                synchronized (this){
                    coun++;
                    handler.postDelayed(startRunSetDataDrug,1000);
                }
            }else {
                handler.removeCallbacks(startRunSetDataDrug);
                butImgStartSend.setVisibility(View.VISIBLE);
                progressBarSend.setVisibility(View.GONE);
            }
        }
    };


    // deletes all local rows, asking first while unsent rows remain
    public void showCheckDeleteAllData(){
        // A total of zero toasts. Otherwise a positive sync-send count leads to the confirmation
        // dialog, and a count of 0 deletes at once.
        int all = CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
        if(all > 0){
            int addSend = CheckRowSQLiteDataProxy.rowAddOrUpAllDrugByProxySyncSend(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(addSend > 0){
                dataNoDeleteSandAll();
            }else {
                deleteAllUserNow();
            }
        }else {
            SetAllMethodApp.setMesToastLong(AddAndUpdateDeleteAllDataDrugByProxy.this,getString(R.string.delet_zero_drug));
        }
    }
    private void dataNoDeleteSandAll() {
        // The positive button deletes everything, including rows still pending, and the negative
        // button only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(AddAndUpdateDeleteAllDataDrugByProxy.this);
        builder.setMessage(getString(R.string.not_sand_data));
        builder.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAllUserNow();
            }
        });
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialogDelete = builder.create();
        alertDialogDelete.show();
    }
    private void deleteAllUserNow() {
        // After clearing, the strip is rebuilt and the notice row plus five list containers are
        // hidden. The activity finishes only if the pending total has really dropped to 0.
        CheckRowSQLiteDataProxy.deleteAllDataSqliteNotDeleteTabPrice(AddAndUpdateDeleteAllDataDrugByProxy.this);
        setSendAndNotice();
        linearRecyclerNoticeAndSend.setVisibility(View.GONE);
        linearShowDrugAllByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewDrugByProxyFrag.setVisibility(View.GONE);
        linearShowUpdateDrugByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewScientificDrugByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewUpCompanyDrugByProxyFrag.setVisibility(View.GONE);
        int addSend = CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
        if(addSend == 0){
            finish();
        }
    }

    /**
     * For each category the row must exist first. A send count of 0 deletes it directly, and a
     * positive count asks through infoCheckDeleteRow; a missing row does nothing.
     */
    private void checkDeleteRowAddNewDrug(String action, int modInt) {
        if(action != null && !action.isEmpty()){
            switch (action){
                case "itemAddNewDrugDeleteByProxy":
                    int rowAddCart = CheckSQLiteProxy.rowAddNewDrugIdByProxyById(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                    if(rowAddCart > 0){
                        int rowSend = CheckSQLiteProxy.rowAddNewDrugIdByProxySendById(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                        if(rowSend == 0){
                            deleteRowAddNewDrug(modInt);
                        }else {
                            infoCheckDeleteRow(action, modInt);
                        }
                    }
                    break;
                case "itemUpdateDrugDeleteByProxy":
                    int dRowcart = CheckSQLiteProxy.checkUpdateDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                    if(dRowcart > 0){
                        int drowSend = CheckSQLiteProxy.rowUpDrugIdByProxySendById(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                        if(drowSend == 0){
                            deleteRowUpDrug(modInt);
                        }else {
                            infoCheckDeleteRow(action, modInt);
                        }
                    }
                    break;
                case "itemDeleteAddNewScientificDrugByProxy":
                    int scrowId = CheckSQLiteProxy.checkAddNewScientificId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                    if(scrowId > 0){
                        int scrowSend = CheckSQLiteProxy.rowAddNewScientificIdSendById(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                        if(scrowSend == 0){
                            deleteRowAddScientific(modInt);
                        }else {
                            infoCheckDeleteRow(action, modInt);
                        }
                    }
                    break;
                case "itemDeleteCompanyDrugByProxy":
                    int comId = CheckSQLiteProxy.checkAddCompanyId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                    if(comId > 0){
                        int comrowSend = CheckSQLiteProxy.rowAddCompanyIdSendById(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
                        if(comrowSend == 0){
                            deleteRowAddCompany(modInt);
                        }else {
                            infoCheckDeleteRow(action, modInt);
                        }
                    }
                    break;
            }
        }
    }

    private void infoCheckDeleteRow(String action, int modInt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddAndUpdateDeleteAllDataDrugByProxy.this);
        // Confirms deletion of a row whose send count was positive; the action key tells
        // checkTypeRowDeleteRowAddNewDrug which table to delete from.
        builder.setMessage(getString(R.string.del_not_send_data));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkTypeRowDeleteRowAddNewDrug(action, modInt);
            }
        });
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialogDelete = builder.create();
        alertDialogDelete.show();
    }

    /**
     * Deletes by category with no further checks, because checkDeleteRowAddNewDrug already
     * confirmed the row exists.
     */
    private void checkTypeRowDeleteRowAddNewDrug(String action, int modInt) {
        if(action != null && !action.isEmpty()){
            switch (action){
                case "itemAddNewDrugDeleteByProxy":
                    deleteRowAddNewDrug(modInt);
                    break ;
                case "itemUpdateDrugDeleteByProxy":
                    deleteRowUpDrug(modInt);
                    break ;
                case "itemDeleteAddNewScientificDrugByProxy":
                    deleteRowAddScientific(modInt);
                    break ;
                case "itemDeleteCompanyDrugByProxy":
                    deleteRowAddCompany(modInt);
                    break ;


            }
        }
    }

    private void deleteRowAddNewDrug(int modInt) {
        // The four delete helpers share one order: delete the row, rebuild the strip so counts
        // drop, then reload and show that category's list.
        CheckSQLiteProxy.deleteAddNewDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
        setSendAndNotice();
        showAddNewDrugByProxyFrag.showAddNewDrugByProxyFrag();
        checkLinearFragByTypeData("setShowAddNewDrugByProxyFrag");
    }

    private void deleteRowUpDrug(int modInt) {
        CheckSQLiteProxy.deleteUpDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
        setSendAndNotice();
        showUpdateDrugByProxyFrag.setRowShowUpdateDrugByProxyFrag();
        checkLinearFragByTypeData("setShowUpdateDrugByProxyFrag");
    }

    private void deleteRowAddScientific(int modInt) {
        CheckSQLiteProxy.deleteAddNewScientificId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
        setSendAndNotice();
        showAddNewScientificDrugByProxyFrag.showUpdateScientificByProxyFrag();
        checkLinearFragByTypeData("setShowAddNewScientificDrugByProxyFrag");
    }

    private void deleteRowAddCompany(int modInt) {
        CheckSQLiteProxy.deleteAddCompanyId(AddAndUpdateDeleteAllDataDrugByProxy.this,modInt);
        setSendAndNotice();
        showAddNewUpCompanyDrugByProxyFrag.showUpdateCompanyByProxyFrag();
        checkLinearFragByTypeData("setShowAddNewUpCompanyDrugByProxyFrag");
    }

    private void startSendDataAll() {
        // The permission is checked again here, since sending can be started from the button after
        // onCreate's check; the upload target URL comes from CheckVersionApp.
        if(CheckPro.checkAdminOverAndProxyId(AddAndUpdateDeleteAllDataDrugByProxy.this)){
            String sitUrl = new CheckVersionApp(AddAndUpdateDeleteAllDataDrugByProxy.this).setSitUrl();
            SendDataProxy.getCheckDataProxy(AddAndUpdateDeleteAllDataDrugByProxy.this,sitUrl);
        }
    }

    private void checkLinearFragByTypeData(String acionUserCheck) {
        // Any non-empty key is recorded and sets checkFrag, even a key with no case, so back logic
        // sees it. Example: setShowUpdateDrugByProxyFrag hides everything, then shows the notice
        // row and the update list.
        if(acionUserCheck != null && !acionUserCheck.isEmpty()){
            acionUser = acionUserCheck;
            checkFrag = true;
            switch (acionUserCheck){
                case "setShowDrugAllByProxyFrag":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.VISIBLE);
                    linearShowDrugAllByProxyFrag.setVisibility(View.VISIBLE);
                    break ;
                // Editor panels hide the notice row so the send controls cannot be used while an
                // edit is open.
                case "startDrugUpdateAddNewCartByProxy":
                case "startDrugAddNewCartByProxy":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.GONE);
                    linearAddNewDrugCartByProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "setShowAddNewDrugByProxyFrag":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.VISIBLE);
                    linearShowAddNewDrugByProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "setShowUpdateDrugByProxyFrag":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.VISIBLE);
                    linearShowUpdateDrugByProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "setShowAddNewScientificDrugByProxyFrag":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.VISIBLE);
                    linearShowAddNewScientificDrugByProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "setShowAddNewUpCompanyDrugByProxyFrag":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.VISIBLE);
                    linearShowAddNewUpCompanyDrugByProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "setShowDrugNotLinkProxyByProxyFrag":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.VISIBLE);
                    linearShowDrugNotLinkProxyByProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "setShowCompanyLinkDrugProxyFrag":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.VISIBLE);
                    linearShowCompanyLinkDrugProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "itemUpdateDrugUpdateByProxy":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.GONE);
                    linearUpdateDataDrugByProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "addNewScientificNameByProxy":
                case "updateNewScientificNameByProxy":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.GONE);
                    linearAddScientificNameDrugByProxyFrag.setVisibility(View.VISIBLE);
                    break;
                case "addNewCompanyNameOfDrugByProxy":
                case "updateNewCompanyNameOfDrugByProxy":
                case "addCompanyNameByProxy":
                case "updateCompanyNameByProxy":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.GONE);
                    linearAddNewOrUpdateCompanyNameDrugByProxyFrag.setVisibility(View.VISIBLE);
                    break ;
                // Closing a pending list hides every container and shows only the notice row.
                case "closeFragShowAddNewDataDrug":
                case "closeFragShowUpdateDataDrug":
                case "closeFragShowAddNewScientific":
                case "closeFragShowUpdateCompany":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.VISIBLE);
                break ;
                // Four keys show the update editor; showNormalUpDrugDataByProxy comes from back
                // handling when leaving a scientific or company editor.
                case "showNormalUpDrugDataByProxy":
                case "showNewUpDrugDataByProxy":
                case "endAddNewScientificNameByProxy":
                case "endAddNewCompanyNameOfDrugByProxy":
                    setGoneLinearFrag();
                    linearRecyclerNoticeAndSend.setVisibility(View.GONE);
                    linearUpdateDataDrugByProxyFrag.setVisibility(View.VISIBLE);
                break ;
            }
        }
    }
    private void setGoneLinearFrag(){
        // Hides the notice row too, but leaves acionUser and checkFrag alone, because the caller
        // sets them.
        linearRecyclerNoticeAndSend.setVisibility(View.GONE);
        linearShowDrugAllByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewDrugByProxyFrag.setVisibility(View.GONE);
        linearShowUpdateDrugByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewScientificDrugByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewUpCompanyDrugByProxyFrag.setVisibility(View.GONE);
        linearShowDrugNotLinkProxyByProxyFrag.setVisibility(View.GONE);
        linearShowCompanyLinkDrugProxyFrag.setVisibility(View.GONE);
        linearAddNewDrugCartByProxyFrag.setVisibility(View.GONE);
        linearUpdateDataDrugByProxyFrag.setVisibility(View.GONE);
        linearAddScientificNameDrugByProxyFrag.setVisibility(View.GONE);
        linearAddNewOrUpdateCompanyNameDrugByProxyFrag.setVisibility(View.GONE);
    }

    /**
     * Hides the eleven fragment containers but not the notice row, and resets the back state so
     * that the next back press finishes.
     */
    private void closeAllLinearFrag(){
        linearShowDrugAllByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewDrugByProxyFrag.setVisibility(View.GONE);
        linearShowUpdateDrugByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewScientificDrugByProxyFrag.setVisibility(View.GONE);
        linearShowAddNewUpCompanyDrugByProxyFrag.setVisibility(View.GONE);
        linearShowDrugNotLinkProxyByProxyFrag.setVisibility(View.GONE);
        linearShowCompanyLinkDrugProxyFrag.setVisibility(View.GONE);
        linearAddNewDrugCartByProxyFrag.setVisibility(View.GONE);
        linearUpdateDataDrugByProxyFrag.setVisibility(View.GONE);
        linearAddScientificNameDrugByProxyFrag.setVisibility(View.GONE);
        linearAddNewOrUpdateCompanyNameDrugByProxyFrag.setVisibility(View.GONE);

        checkFrag = false;
        acionUser = "";
    }

    private boolean checkInfoData(String txt, boolean boo) {
        // Passes the message and condition to SetAllMethodApp.setCheckBool; callers go ahead only
        // when it returns true.
        return SetAllMethodApp.setCheckBool(AddAndUpdateDeleteAllDataDrugByProxy.this,txt,boo);
    }

    private boolean setCheckBooFrag(String acionUserCheck) {
        if(acionUserCheck != null && !acionUserCheck.isEmpty()){
           // Leaving a scientific or company editor that was opened from the update editor returns
           // to the update editor and consumes the back press.
           if(acionUserCheck.equals("addNewScientificNameByProxy") || acionUserCheck.equals("addNewCompanyNameOfDrugByProxy") ){
               checkLinearFragByTypeData("showNormalUpDrugDataByProxy");
               return false;
           }else {
               int inten = intentProxyId;
               if(inten == 1){
                   if(acionUserCheck.equals("setShowDrugAllByProxyFrag")){
                       return true;
                   }else {
                       // Mode 1 example: from the add editor, back shows the full list and sets
                       // checkFrag false. The next back finds setShowDrugAllByProxyFrag, returns
                       // true, and finishes because checkFrag is false.
                       showDrugAllByProxyFrag.showAllDrugByProxyFrag(new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId());
                       checkLinearFragByTypeData("setShowDrugAllByProxyFrag");
                       // checkLinearFragByTypeData just set checkFrag true; it is cleared so that
                       // the home panel counts as the exit point.
                       checkFrag = false;
                       return false;
                   }
               }else if(inten == 2){
                   if(acionUserCheck.equals("setShowAddNewDrugByProxyFrag")){
                       return true;
                   }else {
                       showAddNewDrugByProxyFrag.showAddNewDrugByProxyFrag();
                       checkLinearFragByTypeData("setShowAddNewDrugByProxyFrag");
                       checkFrag = false;
                       return false;
                   }
               }else if(inten == 3){
                   if(acionUserCheck.equals("setShowDrugNotLinkProxyByProxyFrag")){
                       return true;
                   }else {
                       // When no unlinked drugs remain, true is returned, so the caller closes the
                       // open panel or finishes.
                       int rowDrugNotLink = CheckAll.rowDrugNotProxyIdLinkOnly(AddAndUpdateDeleteAllDataDrugByProxy.this);
                       if(rowDrugNotLink > 0){
                           showDrugNotLinkProxyByProxyFrag.showDrugNotLinkProxy();
                           checkLinearFragByTypeData("setShowDrugNotLinkProxyByProxyFrag");
                           checkFrag = false;
                           return false;
                       }else {
                           return true;
                       }
                   }

               }else if(inten == 4){
                   if(acionUserCheck.equals("setShowCompanyLinkDrugProxyFrag")){
                       return true;
                   }else {
                       String proxyId = String.valueOf(new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId());
                       int check = CheckAll.setCompanyIdByDrugAndProxyId(AddAndUpdateDeleteAllDataDrugByProxy.this,proxyId);
                       if(check > 0){
                           showCompanyLinkDrugProxyFrag.showDrugNotLinkProxy();
                           checkLinearFragByTypeData("setShowCompanyLinkDrugProxyFrag");
                           checkFrag = false;
                           return false;
                       }else {
                           return true;
                       }
                   }
               }else if(inten == 5){
                   // Mode 5 has no fixed home; checkRowBackProxy treats the first non-empty
                   // pending category as home.
                   return checkRowBackProxy(acionUserCheck);
               }
           }

        }
        // Reached with an empty acionUser or a mode outside 1 to 5, so the caller decides from
        // checkFrag alone.
        return true;
    }

    private boolean checkRowBackProxy(String acionUserCheck) {
        if(acionUserCheck != null && !acionUserCheck.isEmpty()){
            // Rebuilds the strip and then applies the same priority as checkRowAddOrUpdateProxy.
            // Being on that category's list returns true; elsewhere it switches there and returns
            // false, and with no rows at all it returns true.
            int phoTot = CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
            if(phoTot > 0){
                setSendAndNotice();
                int updateRow = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                if(updateRow > 0){
                    if(acionUserCheck.equals("setShowUpdateDrugByProxyFrag")){
                        return true;
                    }else {
                        showUpdateDrugByProxyFrag.setRowShowUpdateDrugByProxyFrag();
                        checkLinearFragByTypeData("setShowUpdateDrugByProxyFrag");
                        checkFrag = false;
                        return false;
                    }
                }else {
                    int addNewDrugRow = CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                    if(addNewDrugRow > 0){
                        if(acionUserCheck.equals("setShowAddNewDrugByProxyFrag")){
                            return true;
                        }else {
                            showAddNewDrugByProxyFrag.showAddNewDrugByProxyFrag();
                            checkLinearFragByTypeData("setShowAddNewDrugByProxyFrag");
                            checkFrag = false;
                            return false;
                        }
                    }else {
                        int addNewScientificRow = CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                        if(addNewScientificRow > 0){
                            if(acionUserCheck.equals("setShowAddNewScientificDrugByProxyFrag")){
                                return true;
                            }else {
                                showAddNewScientificDrugByProxyFrag.showUpdateScientificByProxyFrag();
                                checkLinearFragByTypeData("setShowAddNewScientificDrugByProxyFrag");
                                checkFrag = false;
                                return false;
                            }

                        }else {
                            int addUpCompanyRow = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                            if(addUpCompanyRow > 0){
                                if(acionUserCheck.equals("setShowAddNewUpCompanyDrugByProxyFrag")){
                                    return true;
                                }else {
                                    showAddNewUpCompanyDrugByProxyFrag.showUpdateCompanyByProxyFrag();
                                    checkLinearFragByTypeData("setShowAddNewUpCompanyDrugByProxyFrag");
                                    checkFrag = false;
                                    return false;
                                }
                            }else {
                                return true;
                            }
                        }
                    }
                }
            }else {
                return true;
            }
        }
        return true;
    }

    private String strCheckUpdateCompany(String strFrag) {
        // Maps a fragment's production label to a company editor mode; any other or empty label
        // gives an empty string, which checkLinearFragByTypeData ignores.
        if(strFrag != null && !strFrag.isEmpty()){
            if(strFrag.equals("addNewProduction")){
                return "updateNewCompanyNameOfDrugByProxy";
            }else if(strFrag.equals("updateProduction")){
                return  "updateCompanyNameByProxy";
            }
        }
        return "";
    }
}
