/*
 * Lets a user review, edit, delete and upload drug-directory contributions kept in the local store
 * behind DBSQLiteConUser and CheckSQLiteUser. These contributions are pending updates to existing
 * drugs, newly added drugs and newly added proxies. The activity owns fragments declared in its
 * layout, each inside its own LinearLayout, and shows one panel at a time: checkLinearOpen hides
 * every container, then checkTypeLinearConCloseFrag reveals one. Fragments and search dialogs
 * report back through onConData and onStartData with string keys, and those keys pick the next
 * panel or dialog. The fields typeOpenCloseFrag and checkConFrag decide what the back button does,
 * and setNoticeUpAdd rebuilds the notice strip from row counts after most changes.
 */
package net.telvivik.pharmadirectory.contribute_user;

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

/**
 * Implements InterFaceConUser, whose onConData receives keyed ModelConAll requests. It also
 * implements InterGenaralDialog, whose onStartData receives the result of each
 * SearchGenaralLargAdapterDialog opened here with this activity as context. Both callbacks route
 * only on the key string, so a new key needs a matching case here and usually one in
 * checkTypeLinearConCloseFrag too.
 */
public class StartUpdataAddConUser extends AppCompatActivity implements InterFaceConUser, InterGenaralDialog {
//  manage the condition of the frag if it is open or not
    private String typeOpenCloseFrag;

    /**
     * True while a panel other than the start panel is showing. checkLinearOpen sets it, and the
     * start-panel paths and closeAllConFrag clear it. onBackPressed closes panels while it is true
     * and finishes the activity once it is false.
     */
    private boolean checkConFrag;

    /**
     * Backing list of the horizontal notice strip. setNoticeUpAdd clears and refills it with at
     * most three entries, one per non-empty contribution category.
     */
    final ArrayList<ModelConAll> arrayUpNoticeList = new ArrayList<>();

    /**
     * Every fragment container listed here is hidden in both checkLinearOpen and closeAllConFrag,
     * which is how opening one panel hides all the rest. A new container has to be added to both
     * methods.
     */
    LinearLayout linearRecyclerNoticeAndSendData,linearRecyclerUpNotice,linearSendData
            ,linearClassStartConFrag
            ,linearShowAllUpAddConUserFrag,linearShowAddNewDrugCoByUserFrag,linearShowAddNewProxyCoUserFrag
            ,linearShowNamePackTabIdDrugEmptyFrag,linearShowScientificCompanyEmptyFrag,linearShowDrugConByTabIdFrag
            ,linearAddCompanyNameConUpDrugFrag
            ,linearAddNewDrugCartConByUserFrag
            ,linearAddProxyNewConByUserFrag
            ;

    LinearLayout linearAddUpdateNameEnArAndPackDrugFrag,linearAddUpdateConScientificCompanyFrag
            ,linearSelectedIdScientificCompanyFrag
            ,linearAddScientificNameConUpDrugFrag
            ;

    /**
     * Remember the proxy chosen for adding drugs between button presses. nameTypeProxy is
     * "selectedProxyAppId" for a directory proxy or "addNewProxyUser" for one the user added, and
     * proxyKeyId is its id. nameTypeButAdd records which add button started the flow,
     * "addNewDrugByCart" or "addNewDrugByExcel".
     */
    private String nameTypeProxy,nameTypeButAdd;
    private int proxyKeyId;

    /**
     * The send button changes places with proBarSendConUser while an upload runs; see
     * setDataNowChekenCon.
     */
    ImageButton butImgSendConUser,butImgDeleteConUser,butImgInfoConUser;
    ProgressBar proBarSendConUser;

    RecyclerView recyclerUpNotice;
    RecyclerView.LayoutManager layoutManagerUpNotice;
    /**
     * Recreated inside setNoticeUpAdd on every refresh, always over the same arrayUpNoticeList.
     */
    RecyclerNoticeConUser adapteUpNotice;

    /**
     * Fragments declared in the layout and looked up once in onCreate. Nothing here adds, removes
     * or replaces them; only their containers are shown or hidden.
     */
    ShowAllUpAddConUserFrag showAllUpAddConUserFrag;
    ShowAddNewDrugCoByUserFrag showAddNewDrugCoByUserFrag;
    ShowAddNewProxyCoUserFrag showAddNewProxyCoUserFrag;

    StartUpAddConUserFrag startUpAddConUserFrag;

    AddProxyNewConByUserFrag addProxyNewConByUserFrag;

    AddNewDrugCartConByUserFrag addNewDrugCartConByUserFrag;

    ShowNamePackTabIdDrugEmptyFrag showNamePackTabIdDrugEmptyFrag;
    ShowScientificCompanyEmptyFrag showScientificCompanyEmptyFrag;
    ShowDrugConByTabIdFrag showDrugConByTabIdFrag;

    AddCompanyNameConUpDrugFrag addCompanyNameConUpDrugFrag;
    AddScientificNameConUpDrugFrag addScientificNameConUpDrugFrag;
    AddUpdateConScientificCompanyFrag addUpdateConScientificCompanyFrag;
    SelectedIdScientificCompanyFrag selectedIdScientificCompanyFrag;
    AddUpdateNameEnArAndPackDrugFrag addUpdateNameEnArAndPackDrugFrag;

    FragmentManager fragmentManager;

    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper, and
     * startRunSetDataDrug runs there and may touch views.
     */
    private final Handler handler = new Handler();

    BroadcastReceiver broadcastReceiver;

//    extras passed with the starting intent
    public int idIntent;
    public String keyIntent;

    /**
     * Wires the views and embedded fragments, resets the proxy and back-button state, installs the
     * notice strip, and then routes on the intent extras. Fragments and containers must be looked
     * up before checkIntentStartUpAddCon runs, because every route calls into a fragment or
     * toggles a container.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_updata_add_con_user);

        // Bundle.getInt returns 0 for a missing idIntent, and getString returns null for a missing
        // keyIntent. With id 0, checkIntentStartUpAddCon takes the show-only path, where a null
        // key changes nothing.
        idIntent=getIntent().getExtras().getInt("idIntent");
        keyIntent=getIntent().getExtras().getString("keyIntent");

        linearRecyclerNoticeAndSendData=findViewById(R.id.linearRecyclerNoticeAndSendDataCoUpByUserId);
        linearRecyclerUpNotice=findViewById(R.id.linearRecyclerConUpByUserNoticeId);
        linearSendData=findViewById(R.id.linearSendDataCoUpByUserId);

        linearClassStartConFrag=findViewById(R.id.linearClassStartConFragId);

        linearShowAllUpAddConUserFrag=findViewById(R.id.linearShowAllUpAddConUserFragId);
        linearShowAddNewDrugCoByUserFrag=findViewById(R.id.linearShowAddNewDrugCoByUserFragId);
        linearShowAddNewProxyCoUserFrag=findViewById(R.id.linearShowAddNewProxyCoUserFragId);

        linearShowNamePackTabIdDrugEmptyFrag=findViewById(R.id.linearShowNamePackTabIdDrugEmptyFragId);
        linearShowScientificCompanyEmptyFrag=findViewById(R.id.linearShowScientificCompanyEmptyFragId);
        linearShowDrugConByTabIdFrag=findViewById(R.id.linearShowDrugConByTabIdFragId);

        linearAddUpdateNameEnArAndPackDrugFrag=findViewById(R.id.linearAddUpdateNameEnArAndPackDrugFragId);
        linearAddCompanyNameConUpDrugFrag=findViewById(R.id.linearAddCompanyNameConUpDrugFragId);

        linearSelectedIdScientificCompanyFrag=findViewById(R.id.linearSelectedIdScientificCompanyFragId);
        linearAddScientificNameConUpDrugFrag=findViewById(R.id.linearAddScientificNameConUpDrugFragId);
        linearAddUpdateConScientificCompanyFrag=findViewById(R.id.linearAddUpdateConScientificCompanyFragId);

        linearAddNewDrugCartConByUserFrag=findViewById(R.id.linearAddNewDrugCartConByUserFragId);
        linearAddProxyNewConByUserFrag=findViewById(R.id.linearAddProxyNewConByUserFragId);

        butImgSendConUser=findViewById(R.id.butImgSendConUserAllDataSQLitWitId);
        butImgDeleteConUser=findViewById(R.id.butImgDeleteConUserAllDataSQLitWitId);
        butImgInfoConUser=findViewById(R.id.butImgInfoConUserAllDataSQLitWitId);

        proBarSendConUser=findViewById(R.id.proBarSendConUserAllDataSQLitWitId);

        recyclerUpNotice=findViewById(R.id.recyclerShowUpNoticeConViewId);
//        fragments managed by this activity
        fragmentManager=getSupportFragmentManager();

        showAllUpAddConUserFrag= (ShowAllUpAddConUserFrag) fragmentManager.findFragmentById(R.id.fragShowAllUpAddConUserFragId);
        showAddNewDrugCoByUserFrag= (ShowAddNewDrugCoByUserFrag) fragmentManager.findFragmentById(R.id.fragShowAddNewDrugCoByUserFragId);
        showAddNewProxyCoUserFrag= (ShowAddNewProxyCoUserFrag) fragmentManager.findFragmentById(R.id.fragShowAddNewProxyCoUserFragId);

        startUpAddConUserFrag= (StartUpAddConUserFrag) fragmentManager.findFragmentById(R.id.fragStartUpAddConUserFragId);

        addProxyNewConByUserFrag= (AddProxyNewConByUserFrag) fragmentManager.findFragmentById(R.id.fragAddProxyNewConByUserFragId);

        addNewDrugCartConByUserFrag= (AddNewDrugCartConByUserFrag) fragmentManager.findFragmentById(R.id.fragAddNewDrugCartConByUserFragId);

        showNamePackTabIdDrugEmptyFrag= (ShowNamePackTabIdDrugEmptyFrag) fragmentManager.findFragmentById(R.id.fragShowNamePackTabIdDrugEmptyFragId);
        showScientificCompanyEmptyFrag= (ShowScientificCompanyEmptyFrag) fragmentManager.findFragmentById(R.id.fragShowScientificCompanyEmptyFragId);
        showDrugConByTabIdFrag= (ShowDrugConByTabIdFrag) fragmentManager.findFragmentById(R.id.fragShowDrugConByTabIdFragId);

        addCompanyNameConUpDrugFrag= (AddCompanyNameConUpDrugFrag) fragmentManager.findFragmentById(R.id.fragAddCompanyNameConUpDrugFragId);
        addScientificNameConUpDrugFrag= (AddScientificNameConUpDrugFrag) fragmentManager.findFragmentById(R.id.fragAddScientificNameConUpDrugFragId);
        addUpdateConScientificCompanyFrag= (AddUpdateConScientificCompanyFrag) fragmentManager.findFragmentById(R.id.fragAddUpdateConScientificCompanyFragId);

        selectedIdScientificCompanyFrag= (SelectedIdScientificCompanyFrag) fragmentManager.findFragmentById(R.id.fragSelectedIdScientificCompanyFragId);
        addUpdateNameEnArAndPackDrugFrag= (AddUpdateNameEnArAndPackDrugFrag) fragmentManager.findFragmentById(R.id.fragAddUpdateNameEnArAndPackDrugFragId);

        // Starts with no proxy remembered, so the first cart or Excel press opens the full proxy
        // picker through searchGenaralEmptyData.
        proxyKeyId=0;
        nameTypeProxy="";
        nameTypeButAdd="";

        // Starts in the plain state, where a back press finishes the activity unless a panel has
        // been opened first.
        checkConFrag=false;
        typeOpenCloseFrag="strNormal";

        // Horizontal with reverseLayout true, so the first notice entry sits at the end edge and
        // later entries follow toward the start.
        layoutManagerUpNotice=new LinearLayoutManager(StartUpdataAddConUser.this, LinearLayoutManager.HORIZONTAL,true);

        recyclerUpNotice.setLayoutManager(layoutManagerUpNotice);
        recyclerUpNotice.setHasFixedSize(true);

        adapteUpNotice=new RecyclerNoticeConUser(StartUpdataAddConUser.this,arrayUpNoticeList);
        recyclerUpNotice.setAdapter(adapteUpNotice);

        // Hidden until an upload starts; setDataNowChekenCon swaps it with the send button.
        proBarSendConUser.setVisibility(View.GONE);

        startUpAddConUserFrag.checkViewAllCoNot();

        butImgSendConUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                butDataNowChekenCon();
            }
        });

        butImgDeleteConUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChekenConDelet();
            }
        });

        butImgInfoConUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButImgInfoConUser();
            }
        });

        // Built here but registered only between onStart and onStop. On each broadcast it reloads
        // only the lists whose categories still have rows. Any exception from that reload is
        // printed and dropped, so it never escapes onReceive.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    setCheckShowConDataLisetReceive();

                } catch (Exception exception){
                    exception.printStackTrace();
                }

            }
        };

        // Routing may switch panels and rebuilds the notice strip itself; the following
        // setNoticeUpAdd refreshes the strip once more from the counts after routing.
        checkIntentStartUpAddCon(idIntent,keyIntent);

        setNoticeUpAdd();
    }//end OnCreate

    /**
     * Reloads the list fragments before registering the receiver, so changes made while the
     * activity was stopped, when no broadcast could arrive, still appear. The receiver only hears
     * the action net.telvivik.pharmadirectory.ui_update_broadcast. If registration throws, the
     * error is printed and the screen works without live reloads.
     */
    @Override
    protected void onStart() {
        super.onStart();

        setCheckShowConDataLisetReceive();
        try {
            registerReceiver(broadcastReceiver, new IntentFilter("net.telvivik.pharmadirectory.ui_update_broadcast"));
        } catch (Exception exception){
            exception.printStackTrace();
        }
    }//end onStart()

    @Override
    protected void onStop() {
        super.onStop();

        try {
            // The receiver is dropped in onStop, so no broadcasts reach it while the activity is
            // stopped. If it is not registered at that point, unregisterReceiver throws
            // IllegalArgumentException, and the catch absorbs it.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception exception){
            exception.printStackTrace();
        }
    }//end onStop()

    /**
     * Handles back in stages and never calls super. If setCheckBooFrag spends the press on closing
     * an inner view, nothing more happens. Otherwise an open panel is closed through
     * closeAllConFrag, and only from the plain start state does the activity finish. Example: in
     * the drug detail view typeOpenCloseFrag is "strDetailsDrug", so the first press closes the
     * detail, the second closes the panel and the third finishes.
     */
    @Override
    public void onBackPressed() {

        if(setCheckBooFrag(typeOpenCloseFrag)==true) {

            if (checkConFrag == true) {
                closeAllConFrag();
            } else {
                finish();
            }
        }
    }//end onBackPressed()

    /**
     * Routes a launch that targets one record. A positive id with a key opens the matching add or
     * edit panel, a positive id with no key opens the start panel, and an id of 0 or below goes to
     * checkIntentShowOnly, which only shows lists. A key that no case matches leaves the inflated
     * layout as it is.
     */
    private void checkIntentStartUpAddCon(int id,String key){
        setNoticeUpAdd();

        if (id>0){

            if (key==null||key.isEmpty()){
                checkTypeLinearConCloseFrag("showClassAllDataConFrag");
            }else {
                switch (key) {
                    case "addDrugName":
                        showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                        checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");
                        break;
                    case "drugNameEn":
                    case "drugNameAr":
                    case "packName":
                        // Editing a drug's English or Arabic name or its pack needs a user who
                        // passes CheckUser.checkShowCauseGoodUser. It proceeds only when
                        // checkDrugTypeContribute returns 0 for this user, drug id and field key;
                        // otherwise checkRoleCon gets the con_exist_type message and no panel
                        // opens. The edit fragment receives the key, ModConInt(id, 0) and the mode
                        // "addDirSQLite".
                        if (new CheckUser(this).checkShowCauseGoodUser()) {

                            DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);

//                            check rule of the user into this table
                            if (checkRoleCon(getString(R.string.con_exist_type),sqLiteUser.checkDrugTypeContribute(new CheckUser(this).userId(), id, key)==0)==true){

                                addUpdateNameEnArAndPackDrugFrag.setAddUpDrugConByUser(new ModelConAll(key
                                        ,new ModConInt(id,0)
                                        ,new ModConStr("addDirSQLite")
                                ));

                                checkTypeLinearConCloseFrag("okAddUpNamePackDrug");
                            }

                            // Closed whether or not the panel opened; each route opens its own
                            // connection and none is kept in a field.
                            sqLiteUser.dbCon.close();

                        }
                        break;
                    case "updaetScientificDrugId":
                    case "updaetCompDrugId":
                        // Same gate as the name and pack case, applied to the drug's scientific or
                        // company id; the selection fragment receives a ModelConAll of the same
                        // shape.
                        if (new CheckUser(this).checkShowCauseGoodUser()) {

                            DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);

//                            check rule of the user into this table
                            if (checkRoleCon(getString(R.string.con_exist_type),sqLiteUser.checkDrugTypeContribute(new CheckUser(this).userId(), id, key)==0)==true){

                                selectedIdScientificCompanyFrag.setAddUpdateDataDrugConByUser(new ModelConAll(key
                                        ,new ModConInt(id,0)
                                        ,new ModConStr("addDirSQLite")
                                ));
                                checkTypeLinearConCloseFrag("okSelectedUserCompanyScientific");
                            }

                           sqLiteUser.dbCon.close();

                        }
                        break;
                    case "theUseName":
                    case "nameCompanyEn":
                    case "nameCompanyAr":
                    case "countryName":

                        // Scientific-name and company fields are gated inside
                        // checkAllAddUpdateConScientificCompany, which picks the table to check
                        // from the field key. The model carries the panel key, the record id and
                        // the field key, in that order.
                        checkAllAddUpdateConScientificCompany(new ModelConAll("okAddUpDataScientificCompanyByUser"
                                ,new ModConInt(id)
                                ,new ModConStr(key)
                        ));
                        break;
                    // A proxy edit has no panel of its own here and lands on the start panel.
                    case "updaetProxyDrugId":

                        checkTypeLinearConCloseFrag("showClassAllDataConFrag");
                        break;
                }

            }

        }else {
            checkIntentShowOnly(key);
        }

    }//end checkIntentStartUpAddCon()

    /**
     * Handles launches without a record id. "addDrugName" and "addNewConByUser" open a panel
     * directly, while each "show…CoFoMain" key opens its list only when that category has rows and
     * otherwise falls back to the start panel. Example: "showDataProxyNewAddCoFoMain" with
     * setRowAddNewProxyData returning 0 shows the start panel instead of an empty proxy list.
     * Null, empty and unknown keys change nothing.
     */
    private void checkIntentShowOnly(String key){

        if (key==null||key.isEmpty()){
            return;
        }

        switch (key){
            case "addDrugName":
                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");
                break;
            case "addNewConByUser":
                checkTypeLinearConCloseFrag("showClassAllDataConFrag");

                break;
            case "showDataDrugUpdateCoFoMain":

                if (CheckSQLiteUser.setRowUpData(this)>0){

                    showAllUpAddConUserFrag.setRowShowCoUpdateConDrugByUserFrag();
                    checkTypeLinearConCloseFrag("onUpShowUpAddDrug");

                }else {
                    checkTypeLinearConCloseFrag("showClassAllDataConFrag");
                }
                break;
            case "showDataDrugNewAddCoFoMain":
                if (CheckSQLiteUser.setRowAddNewData(this)>0){

                    showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                    checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");

                }else {
                    checkTypeLinearConCloseFrag("showClassAllDataConFrag");
                }

                break;
            case "showDataProxyNewAddCoFoMain":

                if (CheckSQLiteUser.setRowAddNewProxyData(this)>0){

                    showAddNewProxyCoUserFrag.setRowShowCoAddNewProxyDrugByUserFrag();
                    checkTypeLinearConCloseFrag("onShowNewAddProxyByClassUpAddDrug");

                }else {
                    checkTypeLinearConCloseFrag("showClassAllDataConFrag");
                }

                break;

            default:

                break;
        }

    }//end checkIntentShowOnly()

    /**
     * Asks each list fragment to reload only when its category has rows, and does nothing when
     * rowAllDataCo is 0. It changes neither the visible panel nor the notice strip, so a broadcast
     * never moves the user to another screen.
     */
    private void setCheckShowConDataLisetReceive(){

        if (CheckSQLiteUser.rowAllDataCo(this)>0){

            if (CheckSQLiteUser.setRowAddNewData(this)>0){
                showAddNewDrugCoByUserFrag.setAddNewDrugCoNotifyData();
            }

            if (CheckSQLiteUser.setRowAddNewProxyData(this)>0){
                showAddNewProxyCoUserFrag.setAddNewProxyCoDrugNotifyData();
            }

            if (CheckSQLiteUser.setRowUpData(this)>0){
                showAllUpAddConUserFrag.setUpdateCoDrugNotifyData();
            }

        }

    }//end setCheckShowConDataLisetReceive()

    /**
     * Rebuilds the notice strip from current row counts. Both rows are hidden and the list is
     * cleared first, so an empty store leaves nothing stale on screen. Each non-empty category
     * adds one entry keyed by a panel key that onConData also handles, with its count in
     * ModConInt. Example: 2 new drugs, 0 new proxies and 3 updates give two entries,
     * "onShowNewAddDrugByClassUpAddDrug" with 2 and "onUpShowUpAddDrug" with 3, in that order.
     */
    private void setNoticeUpAdd(){

        linearRecyclerUpNotice.setVisibility(View.GONE);
        linearSendData.setVisibility(View.GONE);

        arrayUpNoticeList.clear();

        if (CheckSQLiteUser.rowAllDataCo(this)>0){

            linearRecyclerUpNotice.setVisibility(View.VISIBLE);
            linearSendData.setVisibility(View.VISIBLE);

            if (CheckSQLiteUser.setRowAddNewData(this)>0){
                arrayUpNoticeList.add(new ModelConAll("onShowNewAddDrugByClassUpAddDrug"
                        ,new ModConInt(CheckSQLiteUser.setRowAddNewData(this))
                        ,new ModConStr(getString(R.string.con_add_new_drug))
                ));
            }

            if(CheckSQLiteUser.setRowAddNewProxyData(StartUpdataAddConUser.this)>0){
                arrayUpNoticeList.add(new ModelConAll("onShowNewAddProxyByClassUpAddDrug"
                        ,new ModConInt(CheckSQLiteUser.setRowAddNewProxyData(StartUpdataAddConUser.this))
                        ,new ModConStr(getString(R.string.con_add_new_proxy))
                ));
            }

            if (CheckSQLiteUser.setRowUpData(this)>0){
                arrayUpNoticeList.add(new ModelConAll("onUpShowUpAddDrug"
                        ,new ModConInt(CheckSQLiteUser.setRowUpData(this))
                        ,new ModConStr(getString(R.string.con_add_up_data))
                ));
            }

            // A new adapter is set over the same list each time, so the RecyclerView binds every
            // entry afresh.
            adapteUpNotice=new RecyclerNoticeConUser(StartUpdataAddConUser.this,arrayUpNoticeList);
            recyclerUpNotice.setAdapter(adapteUpNotice);
            adapteUpNotice.notifyDataSetChanged();

        }else {
            // linearSendData was already hidden at the top, so the send row appears only when
            // rowAllDataCo is positive.
            linearRecyclerUpNotice.setVisibility(View.GONE);
        }
    }//end setNoticeUpAdd()

    /**
     * Only opens InfoCodeIconDialog; no field or panel changes.
     */
    private void setButImgInfoConUser(){
        InfoCodeIconDialog info = new InfoCodeIconDialog(this);
        info.show();
    }//end setButImgInfoConUser()

//    application all interface on click
    @Override
    public void onConData(ModelConAll modelConAll) {
        // Central dispatcher for keyed requests; a null model or a null or empty key is ignored.
        // Drug-field keys such as "drugNameEnFrag" or "theUseNameFrag" load a field list and open
        // its panel. The "setSelected…" keys, and the "setNew…" keys for pack, form, scientific
        // and company, open a search dialog whose pick returns through onStartData under the key
        // given to the dialog. Most "closeFrag…" keys go to checkLinearConCloseOnly, the three
        // "str…" keys set back-button state, and the rest reopen a list with a fresh notice strip.
        if (modelConAll ==null|| modelConAll.getModKey()==null|| modelConAll.getModKey().isEmpty()){
            return;
        }

        switch (modelConAll.getModKey()){
//            show the list of new drugs added by the user
            case "addDrugNameFrag":
                setNoticeUpAdd();
                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");
                break;
            case "onShowNewAddDrugByClassUpAddDrug":
                setNoticeUpAdd();
                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");
                break;
            // The drug-field cases pass the key without its "Frag" suffix to the list fragment and
            // keep the suffixed key for checkTypeLinearConCloseFrag, which maps all five suffixed
            // keys to one container. Example: "packNameFrag" loads the list for "packName" and
            // shows linearShowNamePackTabIdDrugEmptyFrag.
            case "drugNameEnFrag":

                showNamePackTabIdDrugEmptyFrag.setAllSQLitDrugConUpAddUserFrg(new ModelConAll("drugNameEn"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
            case "drugNameArFrag":

                showNamePackTabIdDrugEmptyFrag.setAllSQLitDrugConUpAddUserFrg(new ModelConAll("drugNameAr"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
            case "packNameFrag":

                showNamePackTabIdDrugEmptyFrag.setAllSQLitDrugConUpAddUserFrg(new ModelConAll("packName"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
            case "updaetScientificDrugIdFrag":

                showNamePackTabIdDrugEmptyFrag.setAllSQLitDrugConUpAddUserFrg(new ModelConAll("updaetScientificDrugId"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
            case "updaetCompDrugIdFrag":

                showNamePackTabIdDrugEmptyFrag.setAllSQLitDrugConUpAddUserFrg(new ModelConAll("updaetCompDrugId"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
            // Scientific and company fields follow the same pattern, using
            // showScientificCompanyEmptyFrag and its container.
            case "theUseNameFrag":

                showScientificCompanyEmptyFrag.setAllSQLitScientificCompanyConUpAddUserFrg(new ModelConAll("theUseName"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
            case "nameCompanyEnFrag":
                showScientificCompanyEmptyFrag.setAllSQLitScientificCompanyConUpAddUserFrg(new ModelConAll("nameCompanyEn"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
            case "nameCompanyArFrag":
                showScientificCompanyEmptyFrag.setAllSQLitScientificCompanyConUpAddUserFrg(new ModelConAll("nameCompanyAr"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());

                break;
            case "countryNameFrag":
                showScientificCompanyEmptyFrag.setAllSQLitScientificCompanyConUpAddUserFrg(new ModelConAll("countryName"));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
//            start updating the drug name en/ar or pack
            case "okAddUpNamePackDrug":
                // Same gate as the intent route in checkIntentStartUpAddCon. Here the drug id
                // comes from getModConInt().getId1() and the field key from
                // getModConStr().getName1() of the incoming model.
                if (new CheckUser(this).checkShowCauseGoodUser()) {

                    DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);

//                            check rule of the user into this table
                    if (checkRoleCon(getString(R.string.con_exist_type),sqLiteUser.checkDrugTypeContribute(new CheckUser(this).userId()
                            , modelConAll.getModConInt().getId1()
                            , modelConAll.getModConStr().getName1())==0)==true){

                        addUpdateNameEnArAndPackDrugFrag.setAddUpDrugConByUser(new ModelConAll(modelConAll.getModConStr().getName1()
                                ,new ModConInt(modelConAll.getModConInt().getId1(),0)
                                ,new ModConStr("addDirSQLite")
                        ));
                        checkTypeLinearConCloseFrag("okAddUpNamePackDrug");
                    }

                    sqLiteUser.dbCon.close();

                }
                break;
            // Opens the dosage-form picker over the list from CheckAll.addMenuItemFromDrugJson.
            // The key "setSelectedFormDrug" comes back in onStartData and fills the edit fragment.
            case "setSelectedFormDrug":
                SearchGenaralLargAdapterDialog searchGenaralLargAdapterDialog =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setSelectedFormDrug"
                        ,new ModelStr("searchGone","showSecondName","setId","searchSecondName")
                ), CheckAll.addMenuItemFromDrugJson(StartUpdataAddConUser.this));
                searchGenaralLargAdapterDialog.show();
                break;
            // The pack picker lists CheckAll.getPackDrugOnly, and its pick returns as
            // "setSelectedPackName".
            case "setSelectedPackName":
                SearchGenaralLargAdapterDialog genaralLargAdapterDialog =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setSelectedPackName"
                        ,new ModelStr("searchVisible","showForeName","setNotId","searchForeName")
                ), CheckAll.getPackDrugOnly(StartUpdataAddConUser.this));

                genaralLargAdapterDialog.show();
                break;

//            start updating the drug scientific or company

            case "okSelectedUserCompanyScientific":
                if (new CheckUser(this).checkShowCauseGoodUser()) {

                    DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);
//                            check rule of the user into this table
                    if (checkRoleCon(getString(R.string.con_exist_type),sqLiteUser.checkDrugTypeContribute(new CheckUser(this).userId()
                            , modelConAll.getModConInt().getId1()
                            , modelConAll.getModConStr().getName1())==0)==true){

                        selectedIdScientificCompanyFrag.setAddUpdateDataDrugConByUser(new ModelConAll(modelConAll.getModConStr().getName1()
                                ,new ModConInt(modelConAll.getModConInt().getId1(),0)
                                ,new ModConStr("addDirSQLite")
                        ));

                        checkTypeLinearConCloseFrag("okSelectedUserCompanyScientific");

                    }

                        sqLiteUser.dbCon.close();

                }
                break;
            // The scientific and company pickers return a positive id through onStartData. They
            // can also return the "setNotData" result, which switches the selection fragment to
            // adding a new name.
            case "setSelectedScientificId":

                SearchGenaralLargAdapterDialog searchGenaralLargAdapterScientific =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setSelectedScientificId"
                        ,new ModelStr("searchVisible","showSecondName","setId","searchSecondName")
                ), CheckAll.getScientificArEnByGeneral(StartUpdataAddConUser.this));

                searchGenaralLargAdapterScientific.show();
                break;
            case "setSelectedCompanyId":
                SearchGenaralLargAdapterDialog searchGenaralLargAdapterCompany =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setSelectedCompanyId"
                        ,new ModelStr("searchVisible","showFourthName","setId","searchSecondName")
                ), CheckAll.getProductionCountryEnGeneral(StartUpdataAddConUser.this));
                searchGenaralLargAdapterCompany.show();
                break;
            // Each delete removes the row from its local table, then reopens that list, or falls
            // back through checkDataAllShowOnly if the list is now empty.
            case "recyclerDeleteAddNewCart":
                setStartRecyclerDeleteAddNewCart(modelConAll);
                break;
            case "recyclerDeleteAddNewProxy":
                setStartRecyclerDeleteAddNewProxy(modelConAll);
                break;
            // Reopens a pending cart entry for editing. The cart fragment receives
            // "startUpdateAddNewCart" with the entry id from getId1, and its container is shown.
            case "recyclerAddNewCartUpdate":
                addNewDrugCartConByUserFrag.setDataUpdateAddCartDrug(new ModelConAll("startUpdateAddNewCart"
                        ,new ModConInt(modelConAll.getModConInt().getId1())
                ));
                checkTypeLinearConCloseFrag("recyclerAddNewCartUpdate");
                break;
            // Same for a pending proxy: the proxy fragment receives "startUpdateAddNewProxy" with
            // the id, and its container is shown.
            case "recyclerAddNewProxyUpdate":
                addProxyNewConByUserFrag.getModelUpdateNewProxy(new ModelConAll("startUpdateAddNewProxy"
                        ,new ModConInt(modelConAll.getModConInt().getId1())
                ));
                checkTypeLinearConCloseFrag("recyclerAddNewProxyUpdate");
                break;
            // The "setNew…" pickers feed the cart fragment used for brand-new drugs rather than
            // the edit fragments. Both branches of onStartData handle their keys.
            case "setNewSelectedPackName":
                SearchGenaralLargAdapterDialog selectedNewPackDrug =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setNewSelectedPackName"
                        ,new ModelStr("searchVisible","showForeName","setNotId","searchForeName")
                ), CheckAll.getPackDrugOnly(StartUpdataAddConUser.this));

                selectedNewPackDrug.show();
                break;
            case "setNewSelectedFormDrug":
                SearchGenaralLargAdapterDialog searchGenaralLargAdapterNewDrug =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setNewSelectedFormDrug"
                        ,new ModelStr("searchGone","showSecondName","setId","searchSecondName")
                ), CheckAll.addMenuItemFromDrugJson(StartUpdataAddConUser.this));
                searchGenaralLargAdapterNewDrug.show();
                break;
            case "setNewSelectedScientificId":

                SearchGenaralLargAdapterDialog searchGenaralLargAdapterNewScientific =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setNewSelectedScientificId"
                    ,new ModelStr("searchVisible","showSecondName","setId","searchSecondName")
            ), CheckAll.getScientificArEnByGeneral(StartUpdataAddConUser.this));

                searchGenaralLargAdapterNewScientific.show();
                break;
            case "setNewSelectedCompanyId":
                SearchGenaralLargAdapterDialog searchGenaralLargAdapterNewCompany =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setNewSelectedCompanyId"
                        ,new ModelStr("searchVisible","showFourthName","setId","searchSecondName")
                ), CheckAll.getProductionCountryEnGeneral(StartUpdataAddConUser.this));

                searchGenaralLargAdapterNewCompany.show();
                break;
            // The incoming model is handed over as it is. The panel keys "okAddNewDrugScientific"
            // and "okAddNewDrugCompany" are handled only in checkTypeLinearConCloseFrag, not here.
            case "addScientificName":

                addScientificNameConUpDrugFrag.setStartAddNewScientificDrug(modelConAll);

                checkTypeLinearConCloseFrag("okAddNewDrugScientific");
                break;
            case "addCompanyName":

                addCompanyNameConUpDrugFrag.setAddNewCompanyNameFrag(modelConAll);

                checkTypeLinearConCloseFrag("okAddNewDrugCompany");
                break;
            case "okAddUpDataScientificCompanyByUser":

                checkAllAddUpdateConScientificCompany(modelConAll);
                break;
            // Both add buttons record which one was pressed, then either reuse the remembered
            // proxy or open the proxy picker; see setLinearButCartAddNewDrug.
            case "setButCartCoAddNewDrugByUser":
                setLinearButCartAddNewDrug();
                break;
            case "setButCoByExcelAddNewDrugByUser":
                 setLinearButExcelAddNewDrug();
                break;
            // Forgets the remembered proxy before repeating the cart flow, so
            // setLinearButCartAddNewDrug finds proxyKeyId at 0 and opens the proxy picker.
            // Example: after adding drugs under proxy 12, this key shows the new-drug list and
            // then the picker rather than going straight to the cart for 12.
            case "setNewSelectedProxyByCartAddNewDrug":
                proxyKeyId=0;
                nameTypeProxy="";
                nameTypeButAdd="";

                setNoticeUpAdd();

                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");
                setLinearButCartAddNewDrug();
                break;
            // Lists only proxies stored for the current user, through
            // CheckSQLiteConAll.showAllProxyNameArEnUserOnly. The dialog key is
            // "setSelectedYourProxy", so a pick runs setAddNewProxyByYour.
            case "selectYourProxyFrag":
                SearchGenaralLargAdapterDialog yourProxy =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setSelectedYourProxy"
                        ,new ModelStr("searchVisible","showSecondName","setId","searchSecondName")
                ), CheckSQLiteConAll.showAllProxyNameArEnUserOnly(StartUpdataAddConUser.this,new CheckUser(StartUpdataAddConUser.this).userId()));

                yourProxy.show();

                break;
            // Uses whatever nameTypeButAdd currently holds. If neither add button has been
            // pressed, setAddNewProxyByYour sets nameTypeProxy but opens nothing and leaves
            // proxyKeyId unchanged.
            case "addNewProxyFrag":
                setNoticeUpAdd();

                    setAddNewProxyByYour(modelConAll.getModConInt().getId1());

                break;

//        application start two cases if it update or addNewDrug to user or back to show recyclerView

            case "setRecyclerUpdateConDrugUser":
                checkOnClickUpdateRecycler(modelConAll);
                break;
            case "setRecyclerDeleteConUser":
                setStartRecyclerDeleteConUser(modelConAll);
                break;
            // These keys return to the start panel, except "closeFragShowDrugConByTabId", which
            // goes back to the scientific or company list; checkLinearConCloseOnly holds those
            // rules.
            case "closeFragShowDetailsDrugUpAddConOnly":
                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragShowDrugConByTabId":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragShowNamePackTabIdDrug":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragShowScientificCompany":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragAddUpNamePackDrug":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragSelectedUserCompanyScientific":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragAddNewDrugScientific":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragAddNewDrugCompany":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragAddUpDataScientificCompanyByUser":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragCoShowUpDrugByUser":
                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            case "closeFragShowAddNewDrugConByUser":
                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            // These three keys only record which inner view a fragment opened; setCheckBooFrag
            // acts on the value at the next back press.
            case "strNormal":
                setTypeFrag(modelConAll.getModKey());
                break;
            case "strDetailsDrug":
                setTypeFrag(modelConAll.getModKey());
                break;
            // Opens the drug list for one scientific or company value. The fragment receives the
            // field key from getName1, the id from getId1, and getName2 and getName3 as its two
            // strings.
            case "detailesMorScientificCompany":

                showDrugConByTabIdFrag.setAllShowDrugConByTabIdFrag(new ModelConAll(modelConAll.getModConStr().getName1()
                        ,new ModConInt(modelConAll.getModConInt().getId1())
                        ,new ModConStr(modelConAll.getModConStr().getName2(),modelConAll.getModConStr().getName3())
                ));

                checkTypeLinearConCloseFrag(modelConAll.getModKey());
                break;
            case "strMorListScientificCompany":
                setTypeFrag(modelConAll.getModKey());
                break;
            // The two end-of-edit keys and the notice key all land on the pending-update list with
            // a fresh notice strip.
            case "endMySQLiteData":
                setNoticeUpAdd();
                showAllUpAddConUserFrag.setRowShowCoUpdateConDrugByUserFrag();
                checkTypeLinearConCloseFrag("onUpShowUpAddDrug");
                break;
            case "onUpShowUpAddDrug":
                setNoticeUpAdd();
                showAllUpAddConUserFrag.setRowShowCoUpdateConDrugByUserFrag();
                checkTypeLinearConCloseFrag("onUpShowUpAddDrug");
                break;
            case "endDirSQLiteData":
                setNoticeUpAdd();
                showAllUpAddConUserFrag.setRowShowCoUpdateConDrugByUserFrag();
                checkTypeLinearConCloseFrag("onUpShowUpAddDrug");
                break;
            case "onShowNewAddProxyByClassUpAddDrug":

                setNoticeUpAdd();
                showAddNewProxyCoUserFrag.setRowShowCoAddNewProxyDrugByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddProxyByClassUpAddDrug");

                break;
            // Returning from a proxy edit shows the proxy list again.
            case "startUpdateAddNewProxy":

                setNoticeUpAdd();
                showAddNewProxyCoUserFrag.setRowShowCoAddNewProxyDrugByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddProxyByClassUpAddDrug");
                break;
            case "closeFragShowCoAddNewProxyByUser":

                checkLinearConCloseOnly(modelConAll.getModKey());
                break;
            // Closing the add-proxy or cart panel returns to the new-drug list rather than the
            // start panel; finishing, starting or updating a cart entry does the same.
            case "closeFragAddProxyByUser":

                setNoticeUpAdd();

                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");

                break;
            case "closeFragAddNewDrugCartByUser":

                setNoticeUpAdd();

                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");
                break;
            case "startUpdateAddNewCart":

                setNoticeUpAdd();

                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");
                break;
            case "startAddNewCart":

                setNoticeUpAdd();
                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");
                break;
        }

    }//end method interface

    /**
     * Requires a user who passes checkShowCauseGoodUser and has a positive id; otherwise the press
     * does nothing. It records "addNewDrugByCart" and resumes with the remembered proxy through
     * the method matching nameTypeProxy. It opens the full proxy picker when no proxy is
     * remembered or the type is unknown. Example: proxyKeyId 12 with "selectedProxyAppId" goes
     * straight to setSelectProxyDir(12) and then the cart panel.
     */
    private void setLinearButCartAddNewDrug(){
        if (new CheckUser(this).checkShowCauseGoodUser()
                && new CheckUser(this).userId()>0){

            nameTypeButAdd="addNewDrugByCart";

            if (proxyKeyId>0 && nameTypeProxy!=null && !nameTypeProxy.isEmpty()){

                switch (nameTypeProxy){

                    case "selectedProxyAppId":
                        setSelectProxyDir(proxyKeyId);
                        break;
                    case "addNewProxyUser":
                        setAddNewProxyByYour(proxyKeyId);
                        break;
                    default:
                        searchGenaralEmptyData();
                        break;

                }
            }else {
                searchGenaralEmptyData();
            }

        }

    }//end setLinearButCartAddNewDrug()

    /**
     * Same flow as the cart button but records "addNewDrugByExcel", so the chosen proxy leads to
     * the spreadsheet import activity instead of the cart panel.
     */
    private void setLinearButExcelAddNewDrug(){
        if (new CheckUser(this).checkShowCauseGoodUser()
                && new CheckUser(this).userId()>0){

            nameTypeButAdd="addNewDrugByExcel";

            if (proxyKeyId>0 && nameTypeProxy!=null && !nameTypeProxy.isEmpty()){

                switch (nameTypeProxy){

                    case "selectedProxyAppId":
                        setSelectProxyDir(proxyKeyId);
                        break;
                    case "addNewProxyUser":
                        setAddNewProxyByYour(proxyKeyId);
                        break;
                    default:
                        searchGenaralEmptyData();
                        break;

                }
            }else {
                searchGenaralEmptyData();
            }

        }

    }//end setLinearButExcelAddNewDrug()

    /**
     * Accepts a directory proxy only when the user id is positive and CheckAll.getProxyOnlyArEn
     * returns a record whose first id is positive and equal to keyId. Each failed check hands its
     * message to checkRoleCon and stops. Example: keyId 0 can never pass, because the id would
     * have to be both above 0 and equal to 0.
     */
    private void setSelectProxyDir(int keyId){
        if (new CheckUser(this).checkShowCauseGoodUser()){

            if (checkRoleCon(getString(R.string.not_role_user),new CheckUser(this).userId()>0)==true){

                ModelDirDrug modelDirDrug= CheckAll.getProxyOnlyArEn(StartUpdataAddConUser.this,keyId);

                if (checkRoleCon(getString(R.string.not_data_search),modelDirDrug!=null && modelDirDrug.getModDirInt().getId1()>0 && modelDirDrug.getModDirInt().getId1()==keyId)==true){

                    // Set before the button switch, so the proxy type is remembered even when
                    // nameTypeButAdd matches neither case; proxyKeyId changes only inside the
                    // cases.
                    nameTypeProxy="selectedProxyAppId";

                    // For Excel, the new-drug list is shown first, then the import activity starts
                    // with the proxy id and type under the same extra names this activity reads.
                    // For the cart, the fragment receives "startAddNewCart", the id and the type,
                    // and the cart panel opens.
                    switch (nameTypeButAdd){
                        case "addNewDrugByExcel":
                            showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                            checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");

                            proxyKeyId=keyId;

                            Intent intentExcel =new Intent(StartUpdataAddConUser.this,StartAddNewDrugImportFileExcelConUser.class);
                            intentExcel.putExtra("idIntent",keyId);
                            intentExcel.putExtra("keyIntent","selectedProxyAppId");
                            startActivity(intentExcel);
                            break;
                        case "addNewDrugByCart":
                            proxyKeyId=keyId;
                            addNewDrugCartConByUserFrag.setDataNewAddCartDrug(new ModelConAll("startAddNewCart"
                                    ,new ModConInt(keyId)
                                    ,new ModConStr("selectedProxyAppId")
                            ));
                            checkTypeLinearConCloseFrag("startAddNewDrugByCart");
                            break;
                    }

                }//end for process for choose the option of adding it

            }

        }
    }//end setSelectProxyDir()

    /**
     * Accepts a proxy the user added only when both the user id and keyId are positive.
     * setRowProxyIdUserId must also return a row whose first id equals keyId and whose third id
     * equals the current user id. The database opens only after the first two checks pass, and it
     * is closed after the button switch whatever the outcome.
     */
    private void setAddNewProxyByYour(int keyId){

        if (new CheckUser(this).checkShowCauseGoodUser()){

            if (checkRoleCon(getString(R.string.not_role_user),new CheckUser(this).userId()>0)==true && checkRoleCon(getString(R.string.not_data_search),keyId>0)==true){

                DBSQLiteConUser sqLiteDirDrug=new DBSQLiteConUser(StartUpdataAddConUser.this);
                ModelConAll modelConAll =sqLiteDirDrug.setRowProxyIdUserId(keyId,new CheckUser(this).userId());

                if (checkRoleCon(getString(R.string.not_data_search),modelConAll!=null)==true){

                    if (checkRoleCon(getString(R.string.not_data_search)
                            ,modelConAll.getModConInt().getId1()==keyId && modelConAll.getModConInt().getId3()==new CheckUser(this).userId())==true){

                        nameTypeProxy="addNewProxyUser";

                        switch (nameTypeButAdd){
                            case "addNewDrugByExcel":
                                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");

                                proxyKeyId=keyId;

                                Intent intentExcel =new Intent(StartUpdataAddConUser.this,StartAddNewDrugImportFileExcelConUser.class);
                                intentExcel.putExtra("idIntent",keyId);
                                intentExcel.putExtra("keyIntent","addNewProxyUser");
                                startActivity(intentExcel);
                                break;
                            case "addNewDrugByCart":
                                proxyKeyId=keyId;
                                addNewDrugCartConByUserFrag.setDataNewAddCartDrug(new ModelConAll("startAddNewCart"
                                        ,new ModConInt(keyId)
                                        ,new ModConStr("addNewProxyUser")
                                ));
                                checkTypeLinearConCloseFrag("startAddNewDrugByCart");
                                break;
                        }

                    }

                }

                sqLiteDirDrug.dbCon.close();
            }

        }

    }//end setAddNewProxyByYour()

    /**
     * Opens the picker over every directory proxy from CheckAll.setNameProxyArEn under the key
     * "setSelectedProxy". A pick goes to setSelectProxyDir, and the "setNotData" result opens the
     * add-proxy panel.
     */
    private void searchGenaralEmptyData(){
        SearchGenaralLargAdapterDialog yourProxy =new SearchGenaralLargAdapterDialog(StartUpdataAddConUser.this, new ModelGeneral("setSelectedProxy"
                ,new ModelStr("searchVisible","showSecondName","setId","searchSecondName")
        ), CheckAll.setNameProxyArEn(StartUpdataAddConUser.this));

        yourProxy.show();
    }//end searchGenaralEmptyData()

    /**
     * Closes the panel named by a "closeFrag…" key. Most keys rebuild the notice strip, hide every
     * container, show the start panel and reset both back-button fields.
     * "closeFragShowDrugConByTabId" instead shows the scientific or company list again without a
     * notice refresh, leaving checkConFrag true as checkLinearOpen set it, so a later back press
     * still closes that list. Unknown keys do nothing.
     */
    private void checkLinearConCloseOnly(String key){
        if (key==null||key.isEmpty()){
            return;
        }

        switch (key){
            case "closeFragShowNamePackTabIdDrug":

                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;
            case "closeFragShowScientificCompany":

                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;
            case "closeFragShowDrugConByTabId":

                checkLinearOpen();
                linearShowScientificCompanyEmptyFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
               break;
            case "closeFragAddUpNamePackDrug":

                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag="strNormal";
                checkConFrag = false;
                break;
            case "closeFragSelectedUserCompanyScientific":

                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;
            case "closeFragAddNewDrugScientific":

                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;
            case "closeFragAddNewDrugCompany":

                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;
            case "closeFragAddUpDataScientificCompanyByUser":

                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;
            case "closeFragCoShowUpDrugByUser":
                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;
            case "closeFragShowAddNewDrugConByUser":

                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;

            case "closeFragShowCoAddNewProxyByUser":
                setNoticeUpAdd();

                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkConFrag = false;
                break;

        }

    }//end close frag without start other

    private void setTypeFrag(String key){
        typeOpenCloseFrag=key;
    }//end setTypeFrag()

    /**
     * Returns true when a back press may go on to close panels, and false when it was spent on an
     * inner view. "strDetailsDrug" lets showNamePackTabIdDrugEmptyFrag close its active detail.
     * "strMorListScientificCompany" leaves the drug list and shows the scientific or company list
     * again. Both reset the state to "strNormal"; any other value returns true and changes
     * nothing.
     */
    private boolean setCheckBooFrag(String key){
        boolean checkBoo=true;

        switch (key){
            case "strNormal":
                checkBoo=true;
                break;
            case "strDetailsDrug":
                showNamePackTabIdDrugEmptyFrag.checkCloseActive();

                typeOpenCloseFrag="strNormal";
                checkBoo=false;
                break;
            case "strMorListScientificCompany":
                checkLinearOpen();
                linearShowScientificCompanyEmptyFrag.setVisibility(View.VISIBLE);
                typeOpenCloseFrag = "strNormal";
                checkBoo=false;
                break;
        }

        return checkBoo;
    }//end setCheckBooFrag()

    /**
     * Reopens a saved contribution for editing. Unlike the add routes, this gate passes getId2 as
     * the first argument of checkAllTypeContributeWait and proceeds only when it returns exactly
     * 1; otherwise it sends the not_tab_up message. The fragments receive both ids and the mode
     * "updateMySQLite". "addScientificName" and "addCompanyName" skip the check, and an unmatched
     * field key does nothing.
     */
    private void checkOnClickUpdateRecycler(ModelConAll modelConAll){
        switch (modelConAll.getModConStr().getName1()) {
            case "drugNameEn":
            case "drugNameAr":
            case "packName":
                if (new CheckUser(this).checkShowCauseGoodUser()) {
                    DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);

//                            check rule of the user into this table
                    if (checkRoleCon(getString(R.string.not_tab_up),sqLiteUser.checkAllTypeContributeWait(modelConAll.getModConInt().getId2()
                            ,new CheckUser(this).userId()
                            , modelConAll.getModConStr().getName1())==1)==true){

                        addUpdateNameEnArAndPackDrugFrag.setAddUpDrugConByUser(new ModelConAll(modelConAll.getModConStr().getName1()
                                ,new ModConInt(modelConAll.getModConInt().getId1(),modelConAll.getModConInt().getId2())
                                ,new ModConStr("updateMySQLite")
                        ));
                        checkTypeLinearConCloseFrag("okAddUpNamePackDrug");
                    }
                    sqLiteUser.dbCon.close();
                }
                break;

//            update the drug scientific or company chosen by the user
        case "updaetScientificDrugId"://update drug scientific id
            if (new CheckUser(this).checkShowCauseGoodUser()) {
                DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);

//                            check rule of the user into this table
                if (checkRoleCon(getString(R.string.not_tab_up),sqLiteUser.checkAllTypeContributeWait(modelConAll.getModConInt().getId2()
                        ,new CheckUser(this).userId()
                        , modelConAll.getModConStr().getName1())==1)==true){

                    selectedIdScientificCompanyFrag.setAddUpdateDataDrugConByUser(new ModelConAll("updaetScientificDrugId"
                            ,new ModConInt(modelConAll.getModConInt().getId1(),modelConAll.getModConInt().getId2())
                            ,new ModConStr("updateMySQLite")
                    ));
                    checkTypeLinearConCloseFrag("okSelectedUserCompanyScientific");
                }

                   sqLiteUser.dbCon.close();
            }
            break;
        case "addScientificName"://add new drug scientific to list
            addScientificNameConUpDrugFrag.setStartAddNewScientificDrug(new ModelConAll("addScientificName"
                    ,new ModConInt(modelConAll.getModConInt().getId1(),modelConAll.getModConInt().getId2())
                    ,new ModConStr("updateMySQLite")
            ));

            checkTypeLinearConCloseFrag("okAddNewDrugScientific");
            break;
        case "addCompanyName"://add new drug company to list
            addCompanyNameConUpDrugFrag.setAddNewCompanyNameFrag(new ModelConAll("addCompanyName"
                    ,new ModConInt(modelConAll.getModConInt().getId1(),modelConAll.getModConInt().getId2())
                    ,new ModConStr("updateMySQLite")
            ));

            checkTypeLinearConCloseFrag("okAddNewDrugCompany");
            break;
        case "updaetCompDrugId"://update drug company id
            if (new CheckUser(this).checkShowCauseGoodUser()) {
                DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);

//                            check rule of the user into this table
                if (checkRoleCon(getString(R.string.not_tab_up),sqLiteUser.checkAllTypeContributeWait(modelConAll.getModConInt().getId2()
                        ,new CheckUser(this).userId()
                        , modelConAll.getModConStr().getName1())==1)==true){

                    selectedIdScientificCompanyFrag.setAddUpdateDataDrugConByUser(new ModelConAll("updaetCompDrugId"
                            ,new ModConInt(modelConAll.getModConInt().getId1(),modelConAll.getModConInt().getId2())
                            ,new ModConStr("updateMySQLite")
                    ));
                    checkTypeLinearConCloseFrag("okSelectedUserCompanyScientific");
                }

                sqLiteUser.dbCon.close();
            }
            break;
            case "theUseName":
            case "nameCompanyEn":
            case "nameCompanyAr":
            case "countryName":
                if (new CheckUser(this).checkShowCauseGoodUser()) {
                    DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);

//                            check rule of the user into this table
                    if (checkRoleCon(getString(R.string.not_tab_up),sqLiteUser.checkAllTypeContributeWait(modelConAll.getModConInt().getId2()
                            ,new CheckUser(this).userId()
                            , modelConAll.getModConStr().getName1())==1)==true){

                        addUpdateConScientificCompanyFrag.setAddUpdateConScientificCompany(new ModelConAll(modelConAll.getModConStr().getName1()
                                ,new ModConInt(modelConAll.getModConInt().getId1(),modelConAll.getModConInt().getId2())
                                ,new ModConStr("updateMySQLite")
                        ));

                        checkTypeLinearConCloseFrag("okAddUpDataScientificCompanyByUser");
                    }

                    sqLiteUser.dbCon.close();
                }

                break;
        }
    }//end checkOnClickUpdateRecycler()

    /**
     * Receives the result of each search dialog opened here, under the key given in ModelGeneral
     * when the dialog was built; a null model is ignored. When getModelStr().getName1() is
     * "setNotData", the else branch runs instead. There, the scientific and company pickers switch
     * the selection fragment to adding a new name, and both proxy pickers open the add-proxy panel
     * for the current nameTypeButAdd. The cart pickers clear their field.
     */
    @Override
    public void onStartData(ModelGeneral modelGeneral) {
        if (modelGeneral!=null){

            if(!modelGeneral.getModelStr().getName1().equals("setNotData")){

                switch (modelGeneral.getKeyModel()){
                    case "setSelectedFormDrug":

                        addUpdateNameEnArAndPackDrugFrag.getFormConDrugEnAr(modelGeneral.getModelStr().getName1(),modelGeneral.getModelStr().getName2());
                        break;
                    case "setSelectedPackName":
                        addUpdateNameEnArAndPackDrugFrag.getDataPackDrug(modelGeneral.getModelStr().getName1());

                        break;
                    case "setNewSelectedPackName":
                        addNewDrugCartConByUserFrag.setNewSelectedPackDrug(modelGeneral.getModelStr().getName1());
                        break;
                    case "setNewSelectedFormDrug":
                        addNewDrugCartConByUserFrag.setNewSelectedFormDrug(modelGeneral.getModelStr().getName1(),modelGeneral.getModelStr().getName2());
                        break;
                    case "setSelectedScientificId":
                        // The edit pickers ignore ids of 0 or below, so no call reaches the
                        // selection fragment.
                        if (modelGeneral.getModelInt().getId1()>0) {
                            selectedIdScientificCompanyFrag.getScientificNameId(new ModelConAll("updaetScientificDrugId"
                                    , new ModConInt(modelGeneral.getModelInt().getId1())
                            ));
                        }
                        break;
                    case "setSelectedCompanyId":
                        if (modelGeneral.getModelInt().getId1()>0) {

                            selectedIdScientificCompanyFrag.getCompanyNameId(new ModelConAll("updaetCompDrugId"
                                    , new ModConInt(modelGeneral.getModelInt().getId1())
                            ));
                        }
                        break;
                    case "setSelectedYourProxy":
                        if (modelGeneral.getModelInt().getId1()>0) {

                            setAddNewProxyByYour(modelGeneral.getModelInt().getId1());
                        }
                        break;
                    // No positive-id check here, because setSelectProxyDir rejects any id that
                    // does not match a fetched proxy.
                    case "setSelectedProxy":
                        setSelectProxyDir(modelGeneral.getModelInt().getId1());
                        break;
                    case "setNewSelectedScientificId":
                        // Math.max clamps the id to at least 0, so a picked id of -1 reaches the
                        // cart fragment as 0, the same value the "setNotData" branch sends.
                        addNewDrugCartConByUserFrag.setNewSelectedScientificId(Math.max(modelGeneral.getModelInt().getId1(), 0));
                        break;
                    case "setNewSelectedCompanyId":
                        addNewDrugCartConByUserFrag.setNewSelectedCompanyId(Math.max(modelGeneral.getModelInt().getId1(), 0));
                        break;
                }

            }else {
                switch (modelGeneral.getKeyModel()){
                    case "setSelectedScientificId":
                        selectedIdScientificCompanyFrag.getScientificNameId(new ModelConAll("addScientificName"));

                        break;
                    case "setSelectedCompanyId":
                        selectedIdScientificCompanyFrag.getCompanyNameId(new ModelConAll("addCompanyName"));
                        break;
                    case "setSelectedYourProxy":
                    case "setSelectedProxy":
                        addProxyNewConByUserFrag.getModelTypeAddNewProxy(new ModelConAll(nameTypeButAdd));
                        checkTypeLinearConCloseFrag("openSelectAndAddNewProxyFrag");
                        break;
                    case "setNewSelectedFormDrug":

                        addNewDrugCartConByUserFrag.setNewSelectedFormDrug("","");
                        break;
                    case "setNewSelectedScientificId":

                        addNewDrugCartConByUserFrag.setNewSelectedScientificId(0);
                        break;
                    case "setNewSelectedCompanyId":

                        addNewDrugCartConByUserFrag.setNewSelectedCompanyId(0);
                        break;
                    case "setNewSelectedPackName":
                        addNewDrugCartConByUserFrag.setNewSelectedPackDrug("");
                        break;
                }

            }

        }

    }

    /**
     * Maps the field key to an index: 0 for "theUseName", and 1 to 3 for the three company fields.
     * The scientific field is then checked with checkScientificTypeContribute and the company
     * fields with checkCompanyTypeContribute, each proceeding only on a return of 0. The panel
     * shown is the one for modelConAll.getModKey(), which both callers set to
     * "okAddUpDataScientificCompanyByUser". An unknown field key leaves typeIndex at -1, so
     * nothing opens, though the database is still opened and closed.
     */
    private void checkAllAddUpdateConScientificCompany(ModelConAll modelConAll){

        if (new CheckUser(this).checkShowCauseGoodUser()){

            DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);
            int typeIndex=-1;

            switch (modelConAll.getModConStr().getName1()) {
                case "theUseName":
                    typeIndex = 0;
                    break;
                case "nameCompanyEn":
                    typeIndex = 1;
                    break;
                case "nameCompanyAr":
                    typeIndex = 2;
                    break;
                case "countryName":
                    typeIndex = 3;
                    break;
            }

            switch (typeIndex){

                case 0:
                    if (checkRoleCon(getString(R.string.con_exist_type),sqLiteUser.checkScientificTypeContribute(new CheckUser(this).userId()
                            , modelConAll.getModConInt().getId1()
                            , modelConAll.getModConStr().getName1())==0)==true){

                        addUpdateConScientificCompanyFrag.setAddUpdateConScientificCompany(new ModelConAll(modelConAll.getModConStr().getName1()
                                ,new ModConInt(modelConAll.getModConInt().getId1(),0)
                                ,new ModConStr("addDirSQLite")
                        ));

                        checkTypeLinearConCloseFrag(modelConAll.getModKey());
                    }
                    break;
                case 1:
                case 2:
                case 3:
                    if (checkRoleCon(getString(R.string.con_exist_type),sqLiteUser.checkCompanyTypeContribute(new CheckUser(this).userId()
                            , modelConAll.getModConInt().getId1()
                            , modelConAll.getModConStr().getName1())==0)==true){

                        addUpdateConScientificCompanyFrag.setAddUpdateConScientificCompany(new ModelConAll(modelConAll.getModConStr().getName1()
                                ,new ModConInt(modelConAll.getModConInt().getId1(),0)
                                ,new ModConStr("addDirSQLite")
                        ));

                        checkTypeLinearConCloseFrag(modelConAll.getModKey());
                    }
                    break;
            }

            sqLiteUser.dbCon.close();

        }

    }//end checkAllAddUpdateConScientificCompany()

    /**
     * Deletes one pending update by id and closes the database before recounting. If rows remain,
     * the update list stays open; otherwise checkDataAllShowOnly picks another list or the start
     * panel. Ids of 0 or below are ignored.
     */
    public void setStartRecyclerDeleteConUser(ModelConAll modelConAll){

        if (modelConAll.getModConInt().getId1()>0){

            DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);
            sqLiteUser.deleteUpAddConUserKeyId(modelConAll.getModConInt().getId1());

           sqLiteUser.dbCon.close();

            if (CheckSQLiteUser.setRowUpData(this)>0){

                setNoticeUpAdd();
                showAllUpAddConUserFrag.setRowShowCoUpdateConDrugByUserFrag();
                checkTypeLinearConCloseFrag("onUpShowUpAddDrug");

            }else {

               checkDataAllShowOnly();

            }

        }

    }//end setStartRecyclerDeleteConUser()

    /**
     * Same pattern for a new-drug cart entry: it is deleted with deleteNewAddDrugConUserKeyId and
     * recounted with setRowAddNewData.
     */
    public void setStartRecyclerDeleteAddNewCart(ModelConAll modelConAll){

        if (modelConAll.getModConInt().getId1()>0){

            DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);
            sqLiteUser.deleteNewAddDrugConUserKeyId(modelConAll.getModConInt().getId1());

            sqLiteUser.dbCon.close();

            if (CheckSQLiteUser.setRowAddNewData(this)>0){

                setNoticeUpAdd();

                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");

            }else {

                checkDataAllShowOnly();

            }

        }

    }//end setStartRecyclerDeleteAddNewCart()

    /**
     * Same pattern for a new proxy: it is deleted with deleteNewAddProxyConId and recounted with
     * setRowAddNewProxyData.
     */
    public void setStartRecyclerDeleteAddNewProxy(ModelConAll modelConAll){

        if (modelConAll.getModConInt().getId1()>0){

            DBSQLiteConUser sqLiteUser = new DBSQLiteConUser(this);
            sqLiteUser.deleteNewAddProxyConId(modelConAll.getModConInt().getId1());

            sqLiteUser.dbCon.close();

            if (CheckSQLiteUser.setRowAddNewProxyData(this)>0){
                setNoticeUpAdd();
                showAddNewProxyCoUserFrag.setRowShowCoAddNewProxyDrugByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddProxyByClassUpAddDrug");
            }else {
                checkDataAllShowOnly();
            }
        }

    }//end setStartRecyclerDeleteAddNewProxy()

    /**
     * Back-press close: shows only the start panel and resets both back-button fields. It also
     * hides the notice and send row but, unlike checkLinearConCloseOnly, does not rebuild the
     * notice strip.
     */
    private void closeAllConFrag(){
        linearClassStartConFrag.setVisibility(View.VISIBLE);
        linearRecyclerNoticeAndSendData.setVisibility(View.GONE);
        linearShowAllUpAddConUserFrag.setVisibility(View.GONE);
        linearShowAddNewDrugCoByUserFrag.setVisibility(View.GONE);
        linearShowAddNewProxyCoUserFrag.setVisibility(View.GONE);
        linearAddNewDrugCartConByUserFrag.setVisibility(View.GONE);
        linearAddProxyNewConByUserFrag.setVisibility(View.GONE);
        linearShowNamePackTabIdDrugEmptyFrag.setVisibility(View.GONE);
        linearShowScientificCompanyEmptyFrag.setVisibility(View.GONE);
        linearShowDrugConByTabIdFrag.setVisibility(View.GONE);
        linearAddCompanyNameConUpDrugFrag.setVisibility(View.GONE);
        linearAddUpdateConScientificCompanyFrag.setVisibility(View.GONE);
        linearSelectedIdScientificCompanyFrag.setVisibility(View.GONE);
        linearAddUpdateNameEnArAndPackDrugFrag.setVisibility(View.GONE);
        linearAddScientificNameConUpDrugFrag.setVisibility(View.GONE);

        typeOpenCloseFrag="strNormal";
        checkConFrag=false;

    }//end closeAllConFrag()

    /**
     * First half of every panel switch: hides all containers, including the start panel, and marks
     * a panel as open. The caller then shows one container.
     */
    private void checkLinearOpen(){
        linearClassStartConFrag.setVisibility(View.GONE);
        linearRecyclerNoticeAndSendData.setVisibility(View.GONE);
        linearShowAllUpAddConUserFrag.setVisibility(View.GONE);
        linearShowAddNewDrugCoByUserFrag.setVisibility(View.GONE);
        linearShowAddNewProxyCoUserFrag.setVisibility(View.GONE);
        linearAddNewDrugCartConByUserFrag.setVisibility(View.GONE);
        linearAddProxyNewConByUserFrag.setVisibility(View.GONE);
        linearShowNamePackTabIdDrugEmptyFrag.setVisibility(View.GONE);
        linearShowScientificCompanyEmptyFrag.setVisibility(View.GONE);
        linearShowDrugConByTabIdFrag.setVisibility(View.GONE);
        linearAddCompanyNameConUpDrugFrag.setVisibility(View.GONE);
        linearAddUpdateConScientificCompanyFrag.setVisibility(View.GONE);
        linearSelectedIdScientificCompanyFrag.setVisibility(View.GONE);
        linearAddUpdateNameEnArAndPackDrugFrag.setVisibility(View.GONE);
        linearAddScientificNameConUpDrugFrag.setVisibility(View.GONE);

        checkConFrag=true;

    }//end checkLinearOpen()

    /**
     * Second half of a panel switch: maps a panel key to the container to show. The three list
     * keys also show the notice and send row above the list, while edit, picker and detail panels
     * appear alone. "showClassAllDataConFrag" is the only key that clears checkConFrag. An unknown
     * key matches no case and leaves the view untouched.
     */
    private void checkTypeLinearConCloseFrag(String key){
        switch (key){
            case "showClassAllDataConFrag":
                checkLinearOpen();
                linearClassStartConFrag.setVisibility(View.VISIBLE);
                checkConFrag=false;
                break;
            case "onUpShowUpAddDrug":
                checkLinearOpen();
                linearRecyclerNoticeAndSendData.setVisibility(View.VISIBLE);
                linearShowAllUpAddConUserFrag.setVisibility(View.VISIBLE);

                break;
            case "onShowNewAddDrugByClassUpAddDrug":
                checkLinearOpen();
                linearRecyclerNoticeAndSendData.setVisibility(View.VISIBLE);
                linearShowAddNewDrugCoByUserFrag.setVisibility(View.VISIBLE);

                break;
            case "onShowNewAddProxyByClassUpAddDrug":

                checkLinearOpen();
                linearRecyclerNoticeAndSendData.setVisibility(View.VISIBLE);
                linearShowAddNewProxyCoUserFrag.setVisibility(View.VISIBLE);

                break;
            case "okAddUpNamePackDrug":
                checkLinearOpen();
                linearAddUpdateNameEnArAndPackDrugFrag.setVisibility(View.VISIBLE);
                break;
            case "okSelectedUserCompanyScientific":
                checkLinearOpen();
                linearSelectedIdScientificCompanyFrag.setVisibility(View.VISIBLE);
                break;
            case "okAddNewDrugScientific":
                checkLinearOpen();
                linearAddScientificNameConUpDrugFrag.setVisibility(View.VISIBLE);
                break;
            case "okAddNewDrugCompany":
                checkLinearOpen();
                linearAddCompanyNameConUpDrugFrag.setVisibility(View.VISIBLE);
                break;
            case "okAddUpDataScientificCompanyByUser":
                checkLinearOpen();
                linearAddUpdateConScientificCompanyFrag.setVisibility(View.VISIBLE);
                break;
            case "drugNameEnFrag":
            case "drugNameArFrag":
            case "packNameFrag":
            case "updaetScientificDrugIdFrag":
            case "updaetCompDrugIdFrag":
                checkLinearOpen();
                linearShowNamePackTabIdDrugEmptyFrag.setVisibility(View.VISIBLE);
                break;
            case "theUseNameFrag":
            case "nameCompanyEnFrag":
            case "nameCompanyArFrag":
            case "countryNameFrag":
                checkLinearOpen();
                linearShowScientificCompanyEmptyFrag.setVisibility(View.VISIBLE);
                break;
            case "detailesMorScientificCompany":
                checkLinearOpen();
                linearShowDrugConByTabIdFrag.setVisibility(View.VISIBLE);
                break;
            case "startAddNewDrugByCart":
            case "recyclerAddNewCartUpdate":
                checkLinearOpen();
                linearAddNewDrugCartConByUserFrag.setVisibility(View.VISIBLE);
                break;
            case "openSelectAndAddNewProxyFrag":
            case "recyclerAddNewProxyUpdate":
                checkLinearOpen();
                linearAddProxyNewConByUserFrag.setVisibility(View.VISIBLE);
                break;
        }

    }//end checkTypeLinearConCloseFrag()

    /**
     * Every gate in this class passes its message and condition to SetAllMethodApp.setCheckBool
     * with this activity as context, and continues only when the result is true.
     */
    private boolean checkRoleCon(String msg,boolean checkBoo){
        return SetAllMethodApp.setCheckBool(this,msg,checkBoo);
    }//end checkRoleCon()

    /**
     * Sending needs a user who passes checkShowCauseGoodUser and a true result from
     * CheckVersionApp.checkConnection; otherwise the press does nothing.
     */
    private void butDataNowChekenCon() {
        if (new CheckUser(this).checkShowCauseGoodUser() && new CheckVersionApp(this).checkConnection()==true) {
            setDataNowChekenCon();
        }

    }//end butDataNowChekenCon()

    /**
     * With no rows it shows the list_not_data toast, and with rows but rowWietAllDataCo at 0 it
     * shows the ok_data_sand dialog. Only when both counts are positive does it start sending. The
     * send button is swapped for the progress bar, the send starts, and the counter is zeroed
     * before startRunSetDataDrug runs, which brings the button back about five seconds later.
     */
    private void setDataNowChekenCon(){
        if (CheckSQLiteUser.rowAllDataCo(StartUpdataAddConUser.this)>0) {

            if (CheckSQLiteUser.rowWietAllDataCo(StartUpdataAddConUser.this)>0) {

                butImgSendConUser.setVisibility(View.GONE);
                proBarSendConUser.setVisibility(View.VISIBLE);
                startSendDataAll();
                // Must be zeroed before run(). The runnable stops rescheduling once coun reaches
                // 5, so a leftover value from an earlier send would restore the button at once.
                coun=0;
                startRunSetDataDrug.run();

            } else {
                SetAllMethodApp.setMesShowDialog(this,getString(R.string.close),getString(R.string.ok_data_sand));
            }

        } else {
            SetAllMethodApp.setMesToastLong(this,getString(R.string.list_not_data));
        }

    }//end setDataNowChekenCon()

    /**
     * Passes checkEmptyUser and the user id to CheckRowSQLiteDataContUser.checkSQLiteDataContUser.
     * Only when that returns true does it call CheckContributeSendData.getCheckConUser with the
     * site URL from CheckVersionApp.setSitUrl.
     */
    private void startSendDataAll(){

        if (CheckRowSQLiteDataContUser.checkSQLiteDataContUser(StartUpdataAddConUser.this
                ,new CheckUser(this).checkEmptyUser(),new CheckUser(this).userId())==true){
            CheckContributeSendData.getCheckConUser(StartUpdataAddConUser.this,new CheckVersionApp(StartUpdataAddConUser.this).setSitUrl());
        }

    }//end startSendDataAll()

    /**
     * With no rows it only shows the delet_zero_drug toast. When rowWietAllDataCo is positive it
     * first asks for confirmation through dataNoDeleteSandAll; otherwise it deletes everything at
     * once.
     */
    public void showChekenConDelet(){

        if (CheckSQLiteUser.rowAllDataCo(StartUpdataAddConUser.this)>0){

            if (CheckSQLiteUser.rowWietAllDataCo(StartUpdataAddConUser.this) >0) {
                dataNoDeleteSandAll();
            } else {
                deleteAllConUserNow();

            }

        }else {
            SetAllMethodApp.setMesToastLong(this,getString(R.string.delet_zero_drug));
        }

    }//end showChekenConDelet()

    /**
     * Confirmation dialog with the not_sand_data message: the accept button deletes everything,
     * and the other button only dismisses the dialog.
     */
    private void dataNoDeleteSandAll(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.not_sand_data));
        builder.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAllConUserNow();
            }
        });
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }//end dataNoDeleteSandAll()

    /**
     * Deletes through CheckSQLiteConAll.deleteAllConUser, then lets checkDataAllShowOnly rebuild
     * the notice strip and, with no rows left, show the start panel.
     */
    private void deleteAllConUserNow(){

        CheckSQLiteConAll.deleteAllConUser(StartUpdataAddConUser.this);
        checkDataAllShowOnly();

    }//end deleteAllConUserNow()

    /**
     * Picks the screen after a deletion, showing the start panel when no rows remain. Otherwise
     * each non-empty category reloads its fragment and switches panels in turn. Since every switch
     * hides the others, the last one wins: proxies over new drugs over updates. Example: 3
     * updates, 1 new drug and 0 proxies reload both lists and leave the new-drug list visible.
     */
    private void checkDataAllShowOnly(){

        setNoticeUpAdd();

        if (CheckSQLiteUser.rowAllDataCo(StartUpdataAddConUser.this)<=0){
            checkTypeLinearConCloseFrag("showClassAllDataConFrag");
        }else {

            if (CheckSQLiteUser.setRowUpData(StartUpdataAddConUser.this)>0){

                showAllUpAddConUserFrag.setRowShowCoUpdateConDrugByUserFrag();
                checkTypeLinearConCloseFrag("onUpShowUpAddDrug");

            }

            if (CheckSQLiteUser.setRowAddNewData(StartUpdataAddConUser.this)>0){

                showAddNewDrugCoByUserFrag.showAddNewDrugCoByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddDrugByClassUpAddDrug");

            }

            if (CheckSQLiteUser.setRowAddNewProxyData(StartUpdataAddConUser.this)>0){
                showAddNewProxyCoUserFrag.setRowShowCoAddNewProxyDrugByUserFrag();
                checkTypeLinearConCloseFrag("onShowNewAddProxyByClassUpAddDrug");
            }

        }

    }//end checkDataAllShowOnly()

    /**
     * Keeps the progress bar up after a send. The first run is a direct call, and each run while
     * coun is below 5 increments it and posts itself one second later. Starting from 0, the run at
     * about the fifth second finds 5, removes any pending post and restores the send button.
     */
    final Runnable startRunSetDataDrug = new Runnable() {
        @Override
        public void run() {

            if (coun<5) {
                // Inside the anonymous Runnable, this refers to the Runnable, so the lock is on
                // startRunSetDataDrug itself.
                synchronized (this) {
                    coun++;
                    handler.postDelayed(startRunSetDataDrug, 1000);
                }

            } else {
                handler.removeCallbacks(startRunSetDataDrug);
                butImgSendConUser.setVisibility(View.VISIBLE);
                proBarSendConUser.setVisibility(View.GONE);

            }

        }

    };

    /**
     * Tick counter for startRunSetDataDrug, zeroed in setDataNowChekenCon before each run.
     */
    private int coun;

}
