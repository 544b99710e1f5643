/*
 * Activity where a proxy admin reviews, sends or discards drug changes held in local SQLite
 * through CheckSQLiteProxy: drug updates, new drugs, new scientific names and company additions.
 * onCreate reads two int extras, tries a silent send, and then opens a fragment chosen by the mode
 * extra. setSendAndNotice rebuilds a horizontal notice strip from the pending row counts, and
 * tapping a notice swaps the matching fragment into the main frame. Fragments report back through
 * onActionDrugAllByProxy with string keys. Send results arrive in setConnectionSend and go to
 * whichever fragment fields this activity has filled, and deleteAllUserNow uses the same fields.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.InfoInputFrag;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.connection_wait.SendSQLiteDrugProxyFace;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelNotice;
import net.telvivik.pharmadirectory.notice.RecyclerNoticeMain;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class AddAndUpdateDeleteAllDataDrugByProxy extends AppCompatActivity {
    private LinearLayout linearStartRowNotice, linearSendSQLiteData;
    private RecyclerView recyclerView;
    private ImageView butImgStartSend;
    private ProgressBar progressBarSend;

    /**
     * intentProxyId is used only as the mode selector in setCheckProxyShowDataList, and itemDrugId
     * is passed only to ShowDrugAllByProxyFrag; both stay 0 when the intent carries no extras.
     */
    private int intentProxyId, itemDrugId;
    /**
     * Reused list backing the notice adapter; setSendAndNotice clears it before each rebuild, so
     * notices never pile up across refreshes.
     */
    private final ArrayList<ModelNotice> arrayList = new ArrayList<>();

    /**
     * These four fields keep the last instance created of each fragment type and are assigned only
     * where a fragment is built here; nothing sets them back to null, so they can still point to a
     * fragment that has since been replaced in the frame.
     */
    private ShowUpdateDrugByProxyFrag showUpdateDrugByProxyFrag;
    private ShowAddNewDrugByProxyFrag showAddNewDrugByProxyFrag;
    private ShowAddNewScientificDrugByProxyFrag showAddNewScientificDrugByProxyFrag;
    private ShowAddNewUpCompanyDrugByProxyFrag showAddNewUpCompanyDrugByProxyFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_and_update_delete_all_data_drug_by_proxy);

        linearStartRowNotice = findViewById(R.id.linearStartRowNoticeMainForeId);
        recyclerView = findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
        linearSendSQLiteData = findViewById(R.id.linearSendSQLiteDataByProxyId);
        LinearLayout linearButStartSend = findViewById(R.id.linearButStartSendSQLiteDataWitByProxyId);
        butImgStartSend = findViewById(R.id.butImgStartSendSQLiteDataWitByProxyId);

        LinearLayout linearButInfo = findViewById(R.id.linearButInfoSendSQLiteDataWitByProxyId);

        LinearLayout linearButDelete = findViewById(R.id.linearButDeleteSendSQLiteDataWitByProxyId);
        progressBarSend = findViewById(R.id.proBarSendSQLiteDataWitByProxyId);

        // Without extras the mode stays 0, which matches no switch case in
        // setCheckProxyShowDataList, so only the notice strip is built.
        if (getIntent().getExtras() != null) {
            intentProxyId = getIntent().getExtras().getInt("intentProxyId");
            itemDrugId = getIntent().getExtras().getInt("itemDrugId");
        }

        new CheckHandleBackPressed(AddAndUpdateDeleteAllDataDrugByProxy.this, 3).appBackPressed();

        progressBarSend.setVisibility(View.GONE);

        // Reverse layout on a horizontal list places the first notice at the end edge, so the
        // update notice (id 1), when present, sits farthest from the start.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));

        linearButStartSend.setOnClickListener(view -> setButStartSendAllDataNow());
        linearButDelete.setOnClickListener(view -> showCheckDeleteAllData());
        linearButInfo.setOnClickListener(view -> setButImgInfoSend());

        // The silent send runs before the mode fragment is chosen; unlike the manual path it
        // leaves the send button and progress bar untouched.
        setStartSendDataNow();
        setCheckProxyShowDataList(intentProxyId, itemDrugId);
    }

    private void setButImgInfoSend() {
        getByFragmentSmall(new InfoInputFrag("inputByUserProxy"));
    }

    /**
     * Only sync id 5, the id passed to RunSyncApp in setDataNowCheckProxy, is handled; it shows
     * the send button again and hides the progress bar that the manual send revealed.
     */
    private void setSyncRunId(int idSync) {
        if (idSync == 5) {
            butImgStartSend.setVisibility(View.VISIBLE);
            progressBarSend.setVisibility(View.GONE);
        }
    }

    /**
     * Mode mapping: 5 opens the first pending category, 4 the company-link list, 3 drugs not
     * linked to the proxy, 2 the new-drug list and 1 all drugs for the current proxy user and
     * idDrug. Notices are built before the switch, so they show for every mode, and a failed role
     * check closes the activity.
     */
    private void setCheckProxyShowDataList(int modeType, int idDrug) {
        if (CheckUserContext.roleProxyAdminOverProxyUserId(AddAndUpdateDeleteAllDataDrugByProxy.this)) {
            setSendAndNotice();
            switch (modeType) {
                case 5:
                    checkRowAddOrUpdateProxy();
                    break;
                case 4:
                    getByFragment(new ShowCompanyLinkDrugProxyFrag(this::onActionDrugAllByProxy));
                    break;
                case 3:
                    getByFragment(new ShowDrugNotLinkProxyByProxyFrag(this::onActionDrugAllByProxy));
                    break;
                case 2:
                    getByFragment(showAddNewDrugByProxyFrag =
                            new ShowAddNewDrugByProxyFrag(this::onActionDrugAllByProxy));
                    break;
                case 1:
                    getByFragment(new ShowDrugAllByProxyFrag(this::onActionDrugAllByProxy,
                            new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId(),
                            idDrug));
                    break;
            }
        } else {
            finish();
        }
    }

    /**
     * Drug update and new-drug notices are considered only when the combined count
     * rowAddOrUpAllDrugByProxy is positive, while scientific and company notices are checked on
     * their own. For example, 2 updates, 0 new drugs and 1 company row give notices with ids 1 and
     * 4. Each count is queried twice, once for the test and once for the displayed value.
     */
    private void setSendAndNotice() {
        arrayList.clear();

        linearStartRowNotice.setVisibility(View.GONE);
        linearSendSQLiteData.setVisibility(View.GONE);
        if (CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
            if (CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                arrayList.add(new ModelNotice(1, R.drawable.outline_edit_notifications,
                        CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this),
                        "noticeRowUpdateDrugIdByProxy",
                        getString(R.string.up_drug_data)));
            }
            if (CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                arrayList.add(new ModelNotice(2, R.drawable.outline_notifications_add,
                        CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this),
                        "noticeRowAddNewDrugIdByProxy", getString(R.string.drug_proxy_new)));
            }
        }

        if (CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
            arrayList.add(new ModelNotice(3, R.drawable.outline_notifications_add,
                    CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this),
                    "noticeRowAddNewScientificIdByProxy",
                    getString(R.string.sc_proxy_new)));
        }

        if (CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
            arrayList.add(new ModelNotice(4, R.drawable.outline_notifications_add,
                    CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this),
                    "noticeRowAddUpdateCompanyIdProxy", getString(R.string.comp_proxy_new)));
        }

        // The strip and the send/delete panel are shown or hidden together, so with no pending
        // rows there is nothing to send or delete from this screen.
        if (arrayList.size() > 0) {
            linearStartRowNotice.setVisibility(View.VISIBLE);
            CheckLayoutParams.setViewBackgroundDrawable(AddAndUpdateDeleteAllDataDrugByProxy.this, linearStartRowNotice, R.drawable.shape_white_radius_5_stroke_2);
            linearSendSQLiteData.setVisibility(View.VISIBLE);

        } else {
            linearStartRowNotice.setVisibility(View.GONE);
            linearSendSQLiteData.setVisibility(View.GONE);
        }

        // A fresh adapter is attached on each rebuild rather than notifying the old one, so the
        // strip always reflects the list just built.
        RecyclerNoticeMain adapter = new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Keys are the strings stored in each ModelNotice above; idResult is not used, and every case
     * opens a new fragment and records it in its field.
     */
    private void onKeyRecyclerNotice(String keyResult, int idResult) {
        if (CheckAllApp.checkBooStr(keyResult)) {
            switch (keyResult) {
                case "noticeRowUpdateDrugIdByProxy":
                    getByFragment(showUpdateDrugByProxyFrag =
                            new ShowUpdateDrugByProxyFrag(this::onActionDrugAllByProxy));
                    break;
                case "noticeRowAddNewDrugIdByProxy":
                    getByFragment(showAddNewDrugByProxyFrag =
                            new ShowAddNewDrugByProxyFrag(this::onActionDrugAllByProxy));
                    break;
                case "noticeRowAddUpdateCompanyIdProxy":
                    getByFragment(showAddNewUpCompanyDrugByProxyFrag =
                            new ShowAddNewUpCompanyDrugByProxyFrag(this::onActionDrugAllByProxy));
                    break;
                case "noticeRowAddNewScientificIdByProxy":
                    getByFragment(showAddNewScientificDrugByProxyFrag =
                            new ShowAddNewScientificDrugByProxyFrag(this::onActionDrugAllByProxy));
                    break;
            }
        }
    }

    /**
     * Categories are tried in a fixed priority order: updates, new drugs, scientific names,
     * company. The first positive count wins, so 0 updates and 3 new drugs opens
     * ShowAddNewDrugByProxyFrag. The whole chain is gated on the combined count, so scientific or
     * company rows alone open nothing here.
     */
    private void checkRowAddOrUpdateProxy() {
        if (CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
            if (CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                getByFragment(showUpdateDrugByProxyFrag =
                        new ShowUpdateDrugByProxyFrag(this::onActionDrugAllByProxy));
            } else if (CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                getByFragment(showAddNewDrugByProxyFrag =
                        new ShowAddNewDrugByProxyFrag(this::onActionDrugAllByProxy));
            } else if (CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                getByFragment(showAddNewScientificDrugByProxyFrag =
                        new ShowAddNewScientificDrugByProxyFrag(this::onActionDrugAllByProxy));
            } else if (CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                getByFragment(showAddNewUpCompanyDrugByProxyFrag =
                        new ShowAddNewUpCompanyDrugByProxyFrag(this::onActionDrugAllByProxy));
            }
        }
    }

    /**
     * Single callback handed to every fragment; it drops keys that fail CheckAllApp.checkBooStr
     * before dispatching.
     */
    private void onActionDrugAllByProxy(String str, int id) {
        if (CheckAllApp.checkBooStr(str)) {
            onDrugAllByProxy(str, id);
        }
    }

    /**
     * Update-end and remove keys both refresh the notices and reopen the update list, so counts
     * and the list change together. The Excel key starts the import activity and finishes this
     * one.
     */
    private void onDrugAllByProxy(String str, int id) {
        if (CheckAllApp.checkBooStr(str)) {
            switch (str) {
                case "setActionNotice":
                    setSendAndNotice();
                    break;
                case "endOfUpdateDrugByProxy":
                case "setOfRemoveDrugByProxy":
                    setSendAndNotice();
                    getByFragment(showUpdateDrugByProxyFrag = new ShowUpdateDrugByProxyFrag(this::onActionDrugAllByProxy));
                    break;
                case "endAddCompanyNameByProxy":
                    setSendAndNotice();
                    getByFragment(showAddNewUpCompanyDrugByProxyFrag = new ShowAddNewUpCompanyDrugByProxyFrag(this::onActionDrugAllByProxy));
                    break;
                case "setAddNotLinkProxyDrugByProxy":
                    // A non-positive id is ignored, so only a real drug id reaches the insert
                    // path.
                    if (id > 0) {
                        startAddNotProxyLinkDrugOfProxy(id);
                    }
                    break;
                case "setButByExcelAddNewDrug":
                    startActivity(new Intent(this, StartAddNewDrugImportFileExcelByProxy.class));
                    finish();
                    break;
            }
        }
    }

    /**
     * Proceeds only when CheckAllApp.setCheckBool returns true for the test that the drug has no
     * pending update row (checkUpdateDrugId equals 0), with the id_drug_ext_list string passed
     * along. The loaded details must then match idDrug, have getId3() equal to 10 and differ from
     * the current proxy user id before a row is queued with the tag "addDrugForDirectory".
     */
    private void startAddNotProxyLinkDrugOfProxy(int idDrug) {
        if (CheckAllApp.setCheckBool(AddAndUpdateDeleteAllDataDrugByProxy.this,
                getString(R.string.id_drug_ext_list),
                CheckSQLiteProxy.checkUpdateDrugId(AddAndUpdateDeleteAllDataDrugByProxy.this, idDrug) == 0)) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(AddAndUpdateDeleteAllDataDrugByProxy.this, idDrug);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 && modelDirDrug.getModDirInt().getId1() == idDrug &&
                    modelDirDrug.getModDirInt().getId3() == 10 &&
                    modelDirDrug.getModDirInt().getId3() != new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId()) {
                // The count is compared before and after the insert to confirm that a row was
                // added: going from 4 to 5 refreshes the notices and opens the update list, while
                // an unchanged 4 leaves the screen as it was.
                int before = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                CheckSQLiteProxy.insertUpdateDataDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this,
                        idDrug, modelDirDrug.getModDirInt().getId2(),
                        new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).proxyUserId(),
                        modelDirDrug.getModDirInt().getId4(),
                        new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).userId(),
                        modelDirDrug.getModDirStr().getName1(),
                        modelDirDrug.getModDirStr().getName2(),
                        modelDirDrug.getModDirStr().getName3(),
                        "addDrugForDirectory");
                int after = CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
                if (after > before) {
                    setSendAndNotice();
                    getByFragment(showUpdateDrugByProxyFrag = new ShowUpdateDrugByProxyFrag(this::onActionDrugAllByProxy));
                }
            }
        }
    }

    /**
     * The manual send needs the admin role and a connection; the toast variant of the internet
     * check tells the user when they are offline.
     */
    private void setButStartSendAllDataNow() {
        if (new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).roleProxyAdminOver() &&
                CheckAllApp.checkInternetToast(AddAndUpdateDeleteAllDataDrugByProxy.this)) {
            setDataNowCheckProxy();
        }
    }

    /**
     * Silent variant: the internet check shows no toast, and a send starts only when rows are
     * pending and setAllRowProxySyncSendUserId returns a positive count for the current user.
     */
    private void setStartSendDataNow() {
        if (CheckAllApp.checkInternet(AddAndUpdateDeleteAllDataDrugByProxy.this) &&
                new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).roleProxyAdminOver()
                && CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0
                && CheckSQLiteProxy.setAllRowProxySyncSendUserId(AddAndUpdateDeleteAllDataDrugByProxy.this,
                new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).userId()) > 0) {
            startSendDataAll();
        }
    }

    /**
     * A positive pending count with a zero send count shows the ok_data_sand dialog instead of
     * sending, and no pending rows at all gives the list_not_data toast.
     */
    private void setDataNowCheckProxy() {
        if (CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
            if (CheckSQLiteProxy.setAllRowProxySyncSendUserId(AddAndUpdateDeleteAllDataDrugByProxy.this,
                    new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).userId()) > 0) {
                // The button is hidden and the progress shown before the send starts; setSyncRunId
                // reverses this when RunSyncApp reports id 5.
                butImgStartSend.setVisibility(View.GONE);
                progressBarSend.setVisibility(View.VISIBLE);
                startSendDataAll();
                // sync id 5 is reported back to setSyncRunId to restore the send button
                new RunSyncApp(AddAndUpdateDeleteAllDataDrugByProxy.this, this::setSyncRunId, 5).run();
            } else {
                CheckAllApp.setMesShowDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,
                        getString(R.string.close),
                        getString(R.string.ok_data_sand));
            }
        } else {
            CheckAllApp.setMesToastLong(AddAndUpdateDeleteAllDataDrugByProxy.this, getString(R.string.list_not_data));
        }
    }

    /**
     * When rows are pending and the send count is positive, deletion waits for the confirmation
     * dialog; when the send count is zero, rows are deleted at once without asking.
     */
    private void showCheckDeleteAllData() {
        if (CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
            if (CheckSQLiteProxy.setAllRowProxySyncSendUserId(AddAndUpdateDeleteAllDataDrugByProxy.this,
                    new CheckUser(AddAndUpdateDeleteAllDataDrugByProxy.this).userId()) > 0) {
                dataNoDeleteSandAll();
            } else {
                deleteAllUserNow();
            }
        } else {
            CheckAllApp.setMesToastLong(AddAndUpdateDeleteAllDataDrugByProxy.this, getString(R.string.delete_zero_drug));
        }
    }

    /**
     * Only a true result from the dialog deletes; choosing the retreat button leaves the SQLite
     * rows and the lists as they are.
     */
    private void dataNoDeleteSandAll() {
        CheckAllApp.setShowDialog(AddAndUpdateDeleteAllDataDrugByProxy.this,
                mdResult -> {
                    if (mdResult) {
                        deleteAllUserNow();
                    }
                },
                getString(R.string.not_sand_data),
                getString(R.string.accept),
                getString(R.string.retreat));
    }

    /**
     * After the SQLite rows are removed, each fragment created so far is told to clear its list,
     * and the notices are rebuilt, which hides both panels once every count reads zero.
     */
    private void deleteAllUserNow() {
        CheckSQLiteProxy.deleteAllDataSQLiteByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this);
        if (showUpdateDrugByProxyFrag != null) {
            showUpdateDrugByProxyFrag.afterClearListDeleteData();
        }
        if (showAddNewDrugByProxyFrag != null) {
            showAddNewDrugByProxyFrag.afterClearListDeleteData();
        }
        if (showAddNewScientificDrugByProxyFrag != null) {
            showAddNewScientificDrugByProxyFrag.afterClearListDeleteData();
        }
        if (showAddNewUpCompanyDrugByProxyFrag != null) {
            showAddNewUpCompanyDrugByProxyFrag.afterClearListDeleteData();
        }
        setSendAndNotice();
    }

    /**
     * The role is checked again here because both the silent and the manual paths lead to this
     * method; results come back through setConnectionSend.
     */
    private void startSendDataAll() {
        if (CheckUserContext.roleProxyAdminOverProxyUserId(AddAndUpdateDeleteAllDataDrugByProxy.this)) {
            new SendSQLiteDrugProxyFace(AddAndUpdateDeleteAllDataDrugByProxy.this, this::setConnectionSend).setCheckSQLiteDrugProxyFace();
        }
    }

    /**
     * Results are ignored unless the key passes checkBooStr, the id is positive and pending rows
     * remain. Each key is forwarded only when its fragment has been created and its own category
     * count is still positive, so a result for a category whose list was never opened is dropped.
     */
    private void setConnectionSend(String str, int id) {
        if (CheckAllApp.checkBooStr(str) && id > 0 &&
                CheckSQLiteProxy.rowAddOrUpAllDrugByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
            switch (str) {
                case "resultDataUpdateDrugProxy":
                    if (showUpdateDrugByProxyFrag != null &&
                            CheckSQLiteProxy.rowUpdateDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                        showUpdateDrugByProxyFrag.setUpdateDrugNotifyData(id);
                    }
                    break;
                case "resultDataAddNewDrugProxy":
                    if (showAddNewDrugByProxyFrag != null &&
                            CheckSQLiteProxy.rowAddNewDrugIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                        showAddNewDrugByProxyFrag.setUpdateAddDrugByProxy(id);
                    }
                    break;
                case "resultDataAddNewScientificProxy":
                    if (showAddNewScientificDrugByProxyFrag != null &&
                            CheckSQLiteProxy.rowAddNewScientificIdByProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                        showAddNewScientificDrugByProxyFrag.setEndUpdateNewScientificNameByProxy(id);
                    }
                    break;
                case "resultDataAddNewUpCompanyProxy":
                    if (showAddNewUpCompanyDrugByProxyFrag != null &&
                            CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(AddAndUpdateDeleteAllDataDrugByProxy.this) > 0) {
                        showAddNewUpCompanyDrugByProxyFrag.setEndUpdateCompanyNameByProxy(id);
                    }
                    break;
            }
        }
    }

    /**
     * Replacing the content of the main frame means one category fragment is visible at a time,
     * while older instances can stay reachable through the fields above.
     */
    private void getByFragment(Fragment frag) {
        if (frag != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameAddAndUpdateDeleteAllDataDrugByProxyId, frag).commit();
        }
    }

    /**
     * The small frame is separate from the main frame, so the info fragment can show without
     * replacing the category list.
     */
    private void getByFragmentSmall(Fragment frag) {
        if (frag != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameSmallAddAndUpdateDeleteAllDataDrugByProxyId, frag).commit();
        }
    }
}
