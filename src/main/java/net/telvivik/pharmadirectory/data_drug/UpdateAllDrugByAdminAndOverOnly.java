/*
 * An Android admin screen for the local SQLite drug directory. It shows a horizontal row of six
 * counters, hosts one fragment at a time in a single container for listing, adding and editing
 * records, and sends pending local changes through SendSQLiteDrugAdminFace. Fragments report back
 * through string-keyed callbacks, and each callback picks the next fragment for getByFragmentAll
 * and usually rebuilds the counters with startDataNoticeRow. The intent extras, read once in
 * onCreate, choose the first fragment and are applied again when a drug form closes. checkRun
 * blocks leaving the screen while a row-number check chain runs, and the two list-fragment fields
 * let send results reach the list that was created last.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.connection_wait.SendSQLiteDrugAdminFace;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelNotice;
import net.telvivik.pharmadirectory.notice.RecyclerNoticeMain;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;
import net.telvivik.pharmadirectory.price_drug.SendPriceBonsDrugFrag;
import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;

public class UpdateAllDrugByAdminAndOverOnly extends AppCompatActivity {

    private LinearLayout linearStartRowNotice;
    private RecyclerView recyclerView;
    /**
     * Counter items for the notice row. Each startDataNoticeRow call clears and refills this list
     * before building a new adapter on it, so it always holds exactly six entries after that call.
     */
    private final ArrayList<ModelNotice> arrayList = new ArrayList<>();

    private Spinner spinnerCart;
    private ArrayAdapter<CharSequence> adapterSpinnerCart;

    /**
     * Stays 0 when the intent carries no extras. setCheckIntent uses 0 to allow the "add" and list
     * modes and needs a positive value for the "update" and "show by proxy" modes.
     */
    private int idKeyIntent;
    /**
     * Stays null without extras, which setCheckIntent treats as a request for the pending-drug
     * list.
     */
    private String keyTypeIntent;

    private TextView textProAddCheckSQLi;
    private ProgressBar porCheckBar;
    /**
     * Last drug list fragment built here, kept so setConnectionSend and deleteAllDataSQL can
     * update it. It is reassigned at each creation and is null until the first one exists.
     */
    private ListDrugSQLiteAllFrag listDrugSQLiteAllFrag;
    private ImageView butImgSendAllDataSQLitWit;
    private ProgressBar proBarSendAllDataSQLitWit;
    /**
     * Last table list fragment built, whether it shows scientific names, proxies or companies. All
     * three send results are forwarded to this one reference.
     */
    private ListTabSQLiteAllFrag listTabSQLiteAllFrag;
    private LinearLayout linearRunRoleProAddCheckSQLi;

    /**
     * True from the first tap on the row-number counter until the company pass reports
     * "setCheckNumRowProduction". While true, setFragmentBackPressed refuses to finish the
     * activity.
     */
    private boolean checkRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_all_drug_by_admin_and_over_only);

        // Both extras are read only when a bundle exists; otherwise the fields keep their defaults
        // of 0 and null.
        if (getIntent().getExtras() != null) {
            idKeyIntent = getIntent().getExtras().getInt("idKeyIntent");
            keyTypeIntent = getIntent().getExtras().getString("keyTypeIntent");
        }

        linearStartRowNotice = findViewById(R.id.linearStartRowNoticeMainForeId);
        recyclerView = findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
        spinnerCart = findViewById(R.id.spinnerAddTypeTabCartFragId);
        ImageView butImgDeleteAllDataSQLitWit = findViewById(R.id.butImgDeleteAllDataSQLitWitId);
        butImgSendAllDataSQLitWit = findViewById(R.id.butImgSendAllDataSQLitWitId);
        proBarSendAllDataSQLitWit = findViewById(R.id.proBarSendAllDataSQLitWitId);
        linearRunRoleProAddCheckSQLi = findViewById(R.id.linearRunRoleProAddCheckSQLiId);
        porCheckBar = findViewById(R.id.progressAddProAddCheckSQLiId);
        textProAddCheckSQLi = findViewById(R.id.textProAddCheckSQLiId);

        // Back presses go to setFragmentBackPressed, so the fragment check and the checkRun guard
        // run before the activity can close.
        new CheckOnBackPressed(this, this::setFragmentBackPressed)
                .appBackPressed();

        // The third argument reverses the layout, so the first counter is placed at the end edge
        // of the horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));

        butImgSendAllDataSQLitWit.setVisibility(View.VISIBLE);
        proBarSendAllDataSQLitWit.setVisibility(View.GONE);

        // For an ArrayAdapter, getItemId returns the position. Picking position 3 gives idCark 3
        // and opens the "addNewProxy" form, while position 0 is ignored by setStartOnSpinnerCart
        // because it is not above 0.
        adapterSpinnerCart = ArrayAdapter.createFromResource(this, R.array.type_add_cart_array, android.R.layout.simple_spinner_item);
        adapterSpinnerCart.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCart.setAdapter(adapterSpinnerCart);
        spinnerCart.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                setStartOnSpinnerCart((int) adapterSpinnerCart.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Resetting to 0 here reports position 0 again, which setStartOnSpinnerCart
                // ignores.
                spinnerCart.setSelection(0);
            }
        });

        butImgSendAllDataSQLitWit.setOnClickListener(view -> checkAllDataSendMySQl());
        butImgDeleteAllDataSQLitWit.setOnClickListener(view -> checkDeleteAllTab());

        // No check chain runs at start, and the progress panel for the chain starts hidden.
        checkRun=false;
        linearRunRoleProAddCheckSQLi.setVisibility(View.GONE);

        // The order matters. Counters are built first, then pending rows are sent automatically if
        // there is a connection, and only then is the starting fragment chosen from the intent.
        startDataNoticeRow();
        checkStartAllDataSendMySQl();
        setCheckIntent();
    }

    /**
     * Acts only when the first count is positive. If the second count, taken for the current user
     * id, is also positive, a confirmation dialog comes before the delete; if it is zero, the
     * tables are cleared at once. With no rows at all, only a toast is shown.
     */
    private void checkDeleteAllTab() {
        if (CheckSQLiteSend.checkSetRowAllId(this) > 0) {
            if (CheckSQLiteSend.setRowAllAddAndUpdateAndSyncSendAndWiet(this,
                    CheckUserActivity.userId(this)) > 0) {
                dataNoSandAllSQL();
            } else {
                deleteAllDataSQL();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.delete_zero_drug));
        }
    }

    /**
     * Uses the same two counts as checkDeleteAllTab. A positive second count starts the manual
     * send, a zero second count shows a dialog instead, and no rows at all gives a toast.
     */
    private void checkAllDataSendMySQl() {
        if (CheckSQLiteSend.checkSetRowAllId(this) > 0) {
            if (CheckSQLiteSend.setRowAllAddAndUpdateAndSyncSendAndWiet(this,
                    CheckUserActivity.userId(this)) > 0) {
                setAllDataSendMySQl();
            } else {
                CheckAllApp.setMesShowDialog(this, getString(R.string.close),
                        getString(R.string.ok_send_data_send_ony));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.list_not_data_send_ony));
        }
    }

    /**
     * Passing true swaps the send button for its progress bar while a manual send runs; false
     * restores the button.
     */
    private void getDataLinearVisibility(boolean isActivation) {
        if (isActivation) {
            butImgSendAllDataSQLitWit.setVisibility(View.GONE);
            proBarSendAllDataSQLitWit.setVisibility(View.VISIBLE);
        } else {
            butImgSendAllDataSQLitWit.setVisibility(View.VISIBLE);
            proBarSendAllDataSQLitWit.setVisibility(View.GONE);
        }
    }

    /**
     * Reads every count from the database on each call and installs a fresh adapter, which is why
     * callers use it after any add, update or delete to refresh the numbers. The key strings given
     * to the items are the ones onKeyRecyclerNotice switches on.
     */
    private void startDataNoticeRow() {
        arrayList.clear();
        int setRowAllNumTab = CheckNumSQLitApp.setRowAllNumTab(this);
        arrayList.add(new ModelNotice(1, R.drawable.ic_producer_new_list,
                CheckSQLiteSend.setRowDrug(this), "setDrugLastDataBaes",
                getString(R.string.dow_drug)));
        arrayList.add(new ModelNotice(2, R.drawable.ic_producer_new,
                CheckSQLiteSend.setRowScientific(this), "setScientificDataBaes",
                getString(R.string.dow_scientific)));
        arrayList.add(new ModelNotice(3, R.drawable.ic_price,
                SetSQLitePriceDrug.rowLastPriceId(this), "setPriceDataBaes",
                getString(R.string.prices)));
        arrayList.add(new ModelNotice(4, R.drawable.ic_producer_new,
                CheckSQLiteSend.setRowProxy(this), "setProxyDataBaes",
                getString(R.string.dow_proxy)));
        arrayList.add(new ModelNotice(5, R.drawable.ic_producer_new,
                CheckSQLiteSend.setRowCompany(this), "setProductionDataBaes",
                getString(R.string.dow_company)));
        arrayList.add(new ModelNotice(6, R.drawable.ic_settings_select,
                setRowAllNumTab, "setCheckNumRow",
                getString(R.string.row_num_sql)));

        // The list always holds six items at this point, so the row is shown with its bordered
        // background; the hidden branch is reached only for size 0.
        setSizeList(arrayList.size());

        RecyclerNoticeMain recyclerNoticeMain=new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayList);
        recyclerView.setAdapter(recyclerNoticeMain);
    }

    private void setSizeList(int size) {
        if (size > 0) {
            linearStartRowNotice.setVisibility(View.VISIBLE);
            CheckLayoutParams.setViewBackgroundDrawable(this,
                    linearStartRowNotice, R.drawable.shape_white_radius_5_stroke_2);
        } else {
            linearStartRowNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores the call unless checkBooStr accepts the key and the id is above 0. Each key either
     * starts the check chain or swaps in a list fragment.
     */
    private void onKeyRecyclerNotice( String keyStr, int idKey) {
        if (CheckAllApp.checkBooStr(keyStr) && idKey > 0) {
            switch (keyStr) {
                case "setCheckNumRow" -> {
                    // checkRun keeps a second tap from starting a parallel chain over the same
                    // progress views until the company pass ends. It is set after run() returns,
                    // which is safe because run() reports only from a later tick: the lists are
                    // never empty here, as the admin panel opens only with all four directory
                    // tables filled.
                    if (!checkRun) {
                        new RunCheckSQLite(this, this::onSetDataRun,
                                "setCheckNumRowDrug", SetDrugSQLite.checkRowNumDrug(this),
                                linearRunRoleProAddCheckSQLi, textProAddCheckSQLi,
                                porCheckBar).run();
                        checkRun = true;
                    }
                }
                // Assigning inside the argument keeps the new fragment reachable for send results
                // and bulk deletion.
                case "setDrugLastDataBaes" -> getByFragmentAll(listDrugSQLiteAllFrag =
                        new ListDrugSQLiteAllFrag(this::onSetListDrugSQLite));
                // The price fragment is not stored in a field, so setConnectionSend and
                // deleteAllDataSQL never reach it.
                case "setPriceDataBaes" -> getByFragmentAll(new SendPriceBonsDrugFrag());
                case "setScientificDataBaes" -> getByFragmentAll(listTabSQLiteAllFrag =
                        new ListTabSQLiteAllFrag(this::onListTab, "showScientificOfSQLWiet"));
                case "setProxyDataBaes" -> getByFragmentAll(listTabSQLiteAllFrag =
                        new ListTabSQLiteAllFrag(this::onListTab, "showProxyOfSQLWiet"));
                case "setProductionDataBaes" -> getByFragmentAll(listTabSQLiteAllFrag =
                        new ListTabSQLiteAllFrag(this::onListTab, "showProductionOfSQLWiet"));
            }
        }
    }

    /**
     * Each handled case first resets the spinner to position 0, which lets the same entry fire the
     * listener again on its next pick.
     */
    private void setStartOnSpinnerCart(int idCark) {
        if (idCark > 0) {
            switch (idCark) {
                case 1 -> {
                   spinnerCart.setSelection(0);
                    // An activity opened with "showDBSQLitAddByProxyIntent" and a positive id
                    // opens the drug form in proxy mode for that id; any other start opens the
                    // plain new-drug form with id 0.
                    if (idKeyIntent > 0 && keyTypeIntent.equals("showDBSQLitAddByProxyIntent")) {
                        getByFragmentAll(new AddOrUpdateDrugByAdminFrag(this::onSetAddUpdate,
                                "addNewDrugByProxy", idKeyIntent));
                    } else {
                        getByFragmentAll(new AddOrUpdateDrugByAdminFrag(this::onSetAddUpdate,
                                "addNewNewDrug", 0));
                    }
                }
                case 2 -> {
                    spinnerCart.setSelection(0);
                    getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                            "addNewScientific", 0, 0));
                }
                case 3 -> {
                    spinnerCart.setSelection(0);
                    getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                            "addNewProxy", 0, 0));
                }
                case 4 -> {
                    spinnerCart.setSelection(0);
                    getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                            "addNewProduction", 0, 0));
                }
            }
        }
    }

    /**
     * When the fragment check returns true, the activity closes, unless a check chain is running;
     * in that case a toast is shown and the screen stays open.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(
                getSupportFragmentManager())) {
            if (checkRun) {
                CheckAllApp.setMesToastLong(this, R.string.not_on_back);
            } else {
                finish();
            }
        }
    }

    /**
     * Maps the intent key to the first fragment. "Add" keys need idKeyIntent to be 0 and "update"
     * or "show by proxy" keys need it above 0, or no fragment is placed.
     * "showAllDrugDBSQLitDirectoryIntent" ignores the id. A null key with id 0 opens the
     * pending-drug list, while a null key with a positive id places nothing. It is called again on
     * "setCloseFragDrug", so closing a drug form returns to the intent's fragment.
     */
    private void setCheckIntent() {
        if (keyTypeIntent != null) {
            switch (keyTypeIntent) {
                case "updateDrugSQLAppIntent" -> {
                    if (idKeyIntent > 0)
                        getByFragmentAll(new AddOrUpdateDrugByAdminFrag(this::onSetAddUpdate,
                                "updateDrugOfSQLApp", idKeyIntent));
                }
                case "addNewScientificSQLAppIntent" -> {
                    if (idKeyIntent == 0)
                        getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                                "addNewScientific", 0, 0));
                }
                case "updateScientificSQLAppIntent" -> {
                    if (idKeyIntent > 0)
                        getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                                "updateScientificOfSQLApp", idKeyIntent, 0));
                }
                case "addNewProxySQLAppIntent" -> {
                    if (idKeyIntent == 0)
                        getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                                "addNewProxy", 0, 0));
                }
                case "updateProxySQLAppIntent" -> {
                    if (idKeyIntent > 0)
                        getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                                "updateProxyOfSQLApp", idKeyIntent, 0));
                }
                case "addNewProductionSQLAppIntent" -> {
                    if (idKeyIntent == 0)
                        getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                                "addNewProduction", 0, 0));
                }
                case "updateProductionSQLAppIntent" -> {
                    if (idKeyIntent > 0)
                        getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd,
                                "updateProductionOfSQLApp", idKeyIntent, 0));
                }
                case "showDBSQLitAddByProxyIntent" -> {
                    if (idKeyIntent > 0)
                        getByFragmentAll(new ShowListDrugByProxyFrag(this::onDrugAllShow, idKeyIntent));
                }
                case "showDBSQLitWietOnlyIntent" -> {
                    if (idKeyIntent == 0)
                        getByFragmentAll(listDrugSQLiteAllFrag =
                                new ListDrugSQLiteAllFrag(this::onSetListDrugSQLite));
                }
                case "showAllDrugDBSQLitDirectoryIntent" ->
                        getByFragmentAll(new ListAllDrugSearchFrag(this::onDrugAllShow));

            }
        } else {
            if (idKeyIntent == 0)
                getByFragmentAll(listDrugSQLiteAllFrag = new ListDrugSQLiteAllFrag(this::onSetListDrugSQLite));
        }
    }

    /**
     * SendSQLiteDrugAdminFace reports each result through setConnectionSend as an action key and a
     * success count.
     */
    private void startSendDataAll() {
        new SendSQLiteDrugAdminFace(this, this::setConnectionSend)
                .setCheckSQLiteDrugAdminFace();
    }

    /**
     * Forwards a result only when the action is valid, the count is above 0, the matching list
     * fragment exists and its table still has rows. The table fragment receives the action
     * together with the count. Any exception, including one from a fragment call, is only printed,
     * so a failed update of the screen never stops the activity.
     */
    private void setConnectionSend(String action, int success) {
        try {
            if (CheckAllApp.checkBooStr(action) && success > 0) {
                DBSQLiteDrug dbDrug = new DBSQLiteDrug(this);
                switch (action) {
                    case "resultDataDrugAdmin" -> {
                        if (listDrugSQLiteAllFrag != null && CheckSQLiteSend.setRowDrug(this) > 0)
                            listDrugSQLiteAllFrag.setResultDataDrug(success);
                    }
                    case "resultDataCompanyAdmin" -> {
                        if (listTabSQLiteAllFrag != null && CheckSQLiteSend.setRowCompany(this) > 0)
                            listTabSQLiteAllFrag.setResultDataTab(action, success);
                    }
                    case "resultDataScientificAdmin" -> {
                        if (listTabSQLiteAllFrag != null && CheckSQLiteSend.setRowScientific(this) > 0)
                            listTabSQLiteAllFrag.setResultDataTab(action, success);
                    }
                    case "resultDataProxyAdmin" -> {
                        if (listTabSQLiteAllFrag != null && CheckSQLiteSend.setRowProxy(this) > 0)
                            listTabSQLiteAllFrag.setResultDataTab(action, success);
                    }
                }
                dbDrug.dbDrug.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only "itemIdFrag" is handled; it opens the drug form in update mode for the given id.
     */
    private void onDrugAllShow(String KeyStr, int id) {
        if (CheckAllApp.checkBooStr(KeyStr)) {
            if (KeyStr.equals("itemIdFrag")) {
                getByFragmentAll(new AddOrUpdateDrugByAdminFrag(this::onSetAddUpdate,
                        "updateDrugOfSQLApp", id));
            }
        }
    }

    /**
     * Callback from the drug form. The sub-table keys open the scientific, proxy or production
     * form with the drug id and the sub-table id. The "end" keys refresh the counters and return
     * to the pending-drug list.
     */
    private void onSetAddUpdate(String keyStr, int idDrug, int idTabSci) {
        if (CheckAllApp.checkBooStr(keyStr)) {
            switch (keyStr) {

                case "updateScientificOfSQLWiet", "updateProxyOfSQLWiet", "updateProductionOfSQLWiet" ->
                        getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd, keyStr,
                                idDrug, idTabSci));
                case "endAddNewDrugByProxy", "endAddNewNewDrug", "endUpdateDrugOfSQLApp", "endUpdateDrugOfSQLWiet" -> {
                    startDataNoticeRow();
                    getByFragmentAll(listDrugSQLiteAllFrag = new ListDrugSQLiteAllFrag(this::onSetListDrugSQLite));
                }
                case "deleteTabFrag" -> startDataNoticeRow();
                case "setCloseFragDrug" -> {
                    startDataNoticeRow();
                    setCheckIntent();
                }
            }
        }
    }

    /**
     * Callback from the table list, with the same routing as onSetAddUpdate for the three
     * sub-table edit keys and for deletion.
     */
    private void onListTab(String keyStr, int idTab, int idId) {
        if (CheckAllApp.checkBooStr(keyStr)) {
            switch (keyStr) {
                case "updateScientificOfSQLWiet", "updateProxyOfSQLWiet", "updateProductionOfSQLWiet" ->
                        getByFragmentAll(new AddUpSciProProdFrag(this::onSetAddUpSciProProd, keyStr,
                                idTab, idId));
                case "deleteTabFrag" -> startDataNoticeRow();
            }
        }
    }

    /**
     * Called when a scientific, proxy or production form finishes. It returns to the list for that
     * table and then refreshes the counters.
     */
    private void onSetAddUpSciProProd(String keyStr) {
        if (CheckAllApp.checkBooStr(keyStr)) {
            switch (keyStr) {
                case "listAddUpScientificFrag" -> {
                    getByFragmentAll(listTabSQLiteAllFrag = new ListTabSQLiteAllFrag(this::onListTab, "showScientificOfSQLWiet"));
                    startDataNoticeRow();
                }
                case "listAddUpProductionFrag" -> {
                    getByFragmentAll(listTabSQLiteAllFrag = new ListTabSQLiteAllFrag(this::onListTab, "showProductionOfSQLWiet"));
                    startDataNoticeRow();
                }
                case "listAddUpProxyFrag" -> {
                    getByFragmentAll(listTabSQLiteAllFrag = new ListTabSQLiteAllFrag(this::onListTab, "showProxyOfSQLWiet"));
                    startDataNoticeRow();
                }
            }
        }
    }

    /**
     * Callback from the pending-drug list. An update key opens the drug form for that id, and a
     * deletion only refreshes the counters.
     */
    private void onSetListDrugSQLite(String keyStr, int idDrug) {
        if (CheckAllApp.checkBooStr(keyStr)) {
            switch (keyStr) {
                case "updateDrugOfSQLWiet" -> getByFragmentAll(new AddOrUpdateDrugByAdminFrag(this::onSetAddUpdate, keyStr, idDrug));
                case "deleteDrugFrag" -> startDataNoticeRow();
            }
        }
    }

    /**
     * Handed to each RunCheckSQLite as its completion callback, so every finished pass comes back
     * here with the key it was given.
     */
    private void onSetDataRun(String keyStr) {
        onStartDataRun(keyStr);
    }

    /**
     * Each case starts the next check and names the key that check will report on completion. The
     * company pass reports "setCheckNumRowProduction", which ends the chain: checkRun goes back to
     * false, so back closes the activity again and the counter can start a new chain.
     */
    private void onStartDataRun(String keyStr) {
        if (CheckAllApp.checkBooStr(keyStr)) {
            switch (keyStr) {
                // The chain order is drug, then scientific, then proxy, then company. Each pass
                // gets its rows from SetDrugSQLite and reuses the same panel, text and progress
                // bar.
                case "setCheckNumRowDrug" ->
                        new RunCheckSQLite(this, this::onSetDataRun,
                                "setCheckNumRowScientific",
                                SetDrugSQLite.checkRowNumScientific(this),
                                linearRunRoleProAddCheckSQLi, textProAddCheckSQLi,
                                porCheckBar).run();
                case "setCheckNumRowScientific" ->
                        new RunCheckSQLite(this, this::onSetDataRun,
                                "setCheckNumRowProxy",
                                SetDrugSQLite.checkRowNumProxy(this),
                                linearRunRoleProAddCheckSQLi, textProAddCheckSQLi,
                                porCheckBar).run();
                case "setCheckNumRowProxy" ->
                        new RunCheckSQLite(this, this::onSetDataRun,
                                "setCheckNumRowProduction",
                                SetDrugSQLite.checkRowNumCompany(this),
                                linearRunRoleProAddCheckSQLi, textProAddCheckSQLi,
                                porCheckBar).run();
                case "setCheckNumRowProduction" -> checkRun = false;
            }
        }
    }

    /**
     * Asks for confirmation because pending rows would be lost, and deletes only when the accept
     * button is chosen.
     */
    private void dataNoSandAllSQL() {

          CheckAllApp.setShowDialog(this, isValid -> {
              if (isValid)
              deleteAllDataSQL();
          }, getString(R.string.not_sand_data), getString(R.string.accept),
                getString(R.string.retreat));
    }

    /**
     * Clears the four local tables, tells any list fragment built so far to empty itself, and then
     * rebuilds the counters so they show the new counts.
     */
    private void deleteAllDataSQL() {
        CheckSQLiteWietAll.deleteTableAddUpdateProxy(UpdateAllDrugByAdminAndOverOnly.this);
        CheckSQLiteWietAll.deleteTableAddUpdateScientific(UpdateAllDrugByAdminAndOverOnly.this);
        CheckSQLiteWietAll.deleteTableAddUpdateCompany(UpdateAllDrugByAdminAndOverOnly.this);
        CheckSQLiteWietAll.deleteTableAddUpdateDrug(UpdateAllDrugByAdminAndOverOnly.this);
        if (listDrugSQLiteAllFrag!=null)
            listDrugSQLiteAllFrag.afterClearListDeleteData();
        if (listTabSQLiteAllFrag!=null)
            listTabSQLiteAllFrag.afterClearListDeleteData();
        startDataNoticeRow();
    }

    /**
     * Runs once from onCreate. It sends automatically when rows are pending for the user and a
     * connection exists, and unlike setAllDataSendMySQl it does nothing visible when there is
     * nothing to send.
     */
    private void checkStartAllDataSendMySQl(){
        if (CheckSQLiteSend.checkSetRowAllId(this) > 0) {
            if (CheckSQLiteSend.setRowAllAddAndUpdateAndSyncSendAndWiet(this,
                    CheckUserActivity.userId(this)) > 0) {
                if (CheckAllApp.checkInternetToast(this))
                    startSendDataAll();
            }
        }
    }

    /**
     * Without a connection nothing changes. With one, the progress bar replaces the button, the
     * send starts, and RunSyncApp is started with id 5.
     */
    private void setAllDataSendMySQl() {
        if (CheckAllApp.checkInternetToast(this)) {
            getDataLinearVisibility(true);
            startSendDataAll();
            new RunSyncApp(this, this::setSyncRunId, 5).run();
        }
    }

    /**
     * Only id 5 is handled. It restores the send button, so the progress bar hides on the
     * RunSyncApp callback, not when the send results arrive.
     */
    private void setSyncRunId(int idRun) {

        switch (idRun) {
            case 5 -> getDataLinearVisibility(false);
        }

    }

    /**
     * Replaces whatever the single container holds, without adding a back stack entry. A null
     * fragment is ignored.
     */
    private void getByFragmentAll(Fragment fragment) {
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragUpdateAllDrugByAdminAllFragId, fragment).commit();
    }

}
