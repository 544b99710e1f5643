/*
 * Runs an admin-only screen for reviewing user contributions that are held in local SQLite tables.
 * There are three queues: new drug cards (counter id1), new proxies (id2) and edits or additions
 * to existing drug data (id3). onCreate wires the views, the five embedded form fragments and the
 * four adapters. It then checks the admin role, opens the list chosen by the "idIntent" extra, and
 * starts a background send if unsent rows exist. Adapters and fragments report back through
 * onConData using string keys. Those keys lead to opening a form, confirming a delete or reloading
 * a list. Send results arrive in setConnectionSend, which refreshes the notice strip and single
 * rows. checkAdminCon records whether a panel is open, so the back key closes panels before it
 * closes the screen.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.connection_wait.SendSQLiteContributeAdminFace;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

/**
 * Implements InterFaceConUser so the adapters and fragments, all given this activity, can report
 * clicks and form results through onConData.
 */
public class CheckAndShowConByAdmin extends AppCompatActivity implements InterFaceConUser {

    private LinearLayout linearAllMainAddConAdmin;
    private LinearLayout linearSendDataConByAdmin;
    private LinearLayout linearRecyclerNotice;
    private LinearLayout linearNewRecycler;
    private LinearLayout linearRecyclerUpAdd;
    private LinearLayout linearNewProxyRecycler;
    private RecyclerView recyclerNotice;
    private RecyclerNoticeConUser adapterNotice;
    private RecyclerView recyclerUpAdd;
    private RecyclerAllConUpAddAdmin adapterUpAdd;
    private RecyclerView recyclerNewCart;
    private RecyclerAllConNewDrugAddAdmin adapterNewCart;
    private RecyclerView recyclerNewProxy;
    private RecyclerConNewProxyAddAdmin adapterNewProxy;
    /**
     * True while checkTypeLinearConCloseFrag has any list or form panel showing, and false after
     * closeAllLinearSend. setFragmentBackPressed reads it to choose between closing panels and
     * finishing.
     */
    private boolean checkAdminCon;
    /**
     * Chooses the first list in setCheckShowDataList. 1, 2 and 3 open a specific queue, 0 picks by
     * priority, and any other value shows no list. It stays 0 when the intent has no extras.
     */
    private int idIntent;
    private LinearLayout linearAddUpdateNameEnArAndPackDrugAdminFrag;
    private LinearLayout linearAddScientificConByAdminFrag;
    private LinearLayout linearAddCompanyConAdminFrag;
    private LinearLayout linearAddNewProxyConAdminFrag;
    private LinearLayout linearAddNewDrugConByAdminFrag;

    private AddUpdateNameEnArAndPackDrugAdminFrag addUpdateNameEnArAndPackDrugAdminFrag;
    private AddScientificConByAdminFrag addScientificConByAdminFrag;
    private AddCompanyConAdminFrag addCompanyConAdminFrag;
    private AddNewProxyConAdminFrag addProxyConAdminFrag;
    private AddNewDrugConByAdminFrag addNewDrugConByAdminFrag;

    /**
     * These three lists are replaced, not refilled, by the reload methods, so each adapter is
     * rebuilt around the new list. The row-refresh methods index into whichever list is current.
     */
    private ArrayList<ModelConAll> arrayListUpAdd = new ArrayList<>();
    private ArrayList<ModelConAll> arrayListNewCart = new ArrayList<>();
    private ArrayList<ModelConAll> arrayListNewProxy = new ArrayList<>();
    private ImageView butImgSendConUser;
    private ProgressBar proBarSendConUser;

    /**
     * Final and rebuilt in place by setNoticeUpAdd, so every notice adapter created in this class
     * wraps this same list object.
     */
    private final ArrayList<ModelConAll> arrayNoticeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_and_show_con_by_admin);
        if (getIntent().getExtras() != null) {
            // getInt returns 0 for a missing key, so a bundle without "idIntent" behaves like no
            // extras at all and selects case 0.
            idIntent = getIntent().getExtras().getInt("idIntent");
        }

        // The back key is routed to setFragmentBackPressed instead of the default, so an open
        // panel is closed first.
        CheckOnBackPressed checkOnBackPressed = new CheckOnBackPressed(this, this
                ::setFragmentBackPressed);
        checkOnBackPressed.appBackPressed();

        linearAllMainAddConAdmin = findViewById(R.id.linearAllMainAddConAdminId);
        linearSendDataConByAdmin = findViewById(R.id.linearSendDataConByAdminId);
        butImgSendConUser = findViewById(R.id.butImgSendAllDataSQLitMainConSendAdminId);
        ImageView butImgDeleteConSendAdmin = findViewById(R.id.butImgDeleteAllDataSQLitMainConSendAdminId);
        ImageView butImgDownloadConSendAdmin = findViewById(R.id.butImgDownloadSQLitMainConSendAdminId);
        proBarSendConUser = findViewById(R.id.proBarAllDataSQLitMainConSendAdminId);

        linearRecyclerNotice = findViewById(R.id.linearRecyclerNoticeMainConAdminId);
        recyclerNotice = findViewById(R.id.recyclerShowNoticeConMainConAdminId);
        linearRecyclerUpAdd = findViewById(R.id.linearRecyclerUpAddConAdminId);
        linearNewRecycler = findViewById(R.id.linearRecyclerByUpNewAddCartAdminId);
        linearNewProxyRecycler = findViewById(R.id.linearRecyclerByUpNewAddProxyAdminId);
        recyclerUpAdd = findViewById(R.id.recyclerUpAddConAdminId);
        ImageView butImgCloseUpAdd = findViewById(R.id.imageButRecyclerUpAddAdminId);
        recyclerNewCart = findViewById(R.id.recyclerByUpNewAddCartAdminId);
        ImageView butImgCloseNewCart = findViewById(R.id.imageButRecyclerByUpNewAddCartAdminId);
        recyclerNewProxy = findViewById(R.id.recyclerByUpNewAddProxyAdminId);
        ImageView butImgCloseNewProxy = findViewById(R.id.imageButRecyclerByUpNewAddProxyAdminId);

        linearAddUpdateNameEnArAndPackDrugAdminFrag = findViewById(R.id.linearAddUpdateNameEnArAndPackDrugAdminFragId);
        linearAddScientificConByAdminFrag = findViewById(R.id.linearAddScientificConByAdminFragId);
        linearAddCompanyConAdminFrag = findViewById(R.id.linearAddCompanyConAdminFragId);
        linearAddNewProxyConAdminFrag = findViewById(R.id.linearAddNewProxyConAdminFragId);
        linearAddNewDrugConByAdminFrag = findViewById(R.id.linearAddNewDrugConByAdminFragId);

        FragmentManager managerFrag = getSupportFragmentManager();
        addUpdateNameEnArAndPackDrugAdminFrag = (AddUpdateNameEnArAndPackDrugAdminFrag)
                managerFrag.findFragmentById(R.id.fragAddUpdateNameEnArAndPackDrugAdminFragId);

        addScientificConByAdminFrag = (AddScientificConByAdminFrag)
                managerFrag.findFragmentById(R.id.fragAddScientificConByAdminFragId);

        addCompanyConAdminFrag = (AddCompanyConAdminFrag)
                managerFrag.findFragmentById(R.id.fragAddCompanyConAdminFragId);

        addProxyConAdminFrag = (AddNewProxyConAdminFrag)
                managerFrag.findFragmentById(R.id.fragAddNewProxyConAdminFragId);

        addNewDrugConByAdminFrag = (AddNewDrugConByAdminFrag)
                managerFrag.findFragmentById(R.id.fragAddNewDrugConByAdminFragId);

        // The main container stays hidden until setStartCheckDataConAdmin confirms the admin role,
        // so a non-admin never sees the content before finish.
        linearAllMainAddConAdmin.setVisibility(View.GONE);

        // The notice strip scrolls horizontally with reverseLayout true, so items are laid out
        // starting from the end side. The three queue lists are plain vertical lists.
        LinearLayoutManager layoutManagerNotice = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, true);
        LinearLayoutManager layoutManagerUpAdd = new LinearLayoutManager(this);
        LinearLayoutManager layoutManagerNewCart = new LinearLayoutManager(this);
        LinearLayoutManager layoutManagerNewProxy = new LinearLayoutManager(this);

        recyclerNotice.setLayoutManager(layoutManagerNotice);
        recyclerUpAdd.setLayoutManager(layoutManagerUpAdd);
        recyclerNewCart.setLayoutManager(layoutManagerNewCart);
        recyclerNewProxy.setLayoutManager(layoutManagerNewProxy);

        this.adapterNotice = new RecyclerNoticeConUser(this, arrayNoticeList);
        recyclerNotice.setAdapter(adapterNotice);

        // Each queue adapter receives a ModelConAll carrying two keys. They are the same pair of
        // strings that onConData treats as the edit and delete actions for that queue, so renaming
        // one side breaks the routing.
        this.adapterUpAdd = new RecyclerAllConUpAddAdmin(this, arrayListUpAdd, new ModelConAll(
                new ModConStr("setRecyclerUpdateConDrugAdmin",
                        "setRecyclerDeleteConAdmin"), true));
        recyclerUpAdd.setAdapter(adapterUpAdd);

        this.adapterNewProxy = new RecyclerConNewProxyAddAdmin(this, arrayListNewProxy, new ModelConAll(
                new ModConStr("recyclerAddNewProxyUpdateAdmin", "recyclerDeleteAddNewProxyAdmin")
                , true));
        recyclerNewProxy.setAdapter(adapterNewProxy);

        this.adapterNewCart = new RecyclerAllConNewDrugAddAdmin(this,
                arrayListNewCart, new ModelConAll(new ModConStr("recyclerAddNewCartUpdateAdmin",
                "recyclerDeleteAddNewCartAdmin"), true));
        recyclerNewCart.setAdapter(adapterNewCart);

        // Starts with no panel open, so an early back press finishes the activity.
        checkAdminCon = false;
        butImgSendConUser.setOnClickListener(view -> butDataNowCheckCon());
        butImgDeleteConSendAdmin.setOnClickListener(view -> showCheckConDelete());
        butImgCloseUpAdd.setOnClickListener(view -> closeAllLinearSend());
        butImgCloseNewCart.setOnClickListener(view -> closeAllLinearSend());
        butImgCloseNewProxy.setOnClickListener(view -> closeAllLinearSend());
        butImgDownloadConSendAdmin.setOnClickListener(view -> setButImgDownloadSQLit());
        // The role check and list display run before the automatic send attempt.
        setStartCheckDataConAdmin();
        setSandDataNowCheckAdmin();
    }

    /**
     * Reads the admin role through CheckUser. Admins get the container shown and the list chosen
     * by idIntent; anyone else has the container hidden and the activity finished.
     */
    private void setStartCheckDataConAdmin() {
        CheckUser checkUser = new CheckUser(this);
        boolean checkRoleAdmin = checkUser.roleAdminOver();
        if (checkRoleAdmin) {
            linearAllMainAddConAdmin.setVisibility(View.VISIBLE);
            setCheckShowDataList(idIntent);
        } else {
            linearAllMainAddConAdmin.setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * Sends silently on open. It fires only when the all-data row has a positive counter and the
     * not-yet-checked row also has one. For example, totals (2,0,0) and unchecked (0,0,1) trigger
     * a send, while unchecked (0,0,0) does not. Unlike setDataNowCheckCon it shows no spinner and
     * no message.
     */
    private void setSandDataNowCheckAdmin() {
        ModelConAll row = CheckSQLiteUser.setRowAllDataTabAdmin(this);
        if (row.getModConInt() != null && (row.getModConInt().getId1() > 0 || row.getModConInt().getId2()
                > 0 || row.getModConInt().getId3() > 0)) {
            ModelConAll rowNo = CheckSQLiteUser.setRowNotCheckAdminWietAllDataTab(this);
            if (rowNo.getModConInt() != null && (rowNo.getModConInt().getId1() > 0 || rowNo.getModConInt()
                    .getId2() > 0 || rowNo.getModConInt().getId3() > 0)) {

                startSendDataAll();
            }
        }
    }

    /**
     * Each valid selection first rebuilds the notice strip, then shows a list. Case 0 lets
     * setCheckShowLongDataList choose the queue by priority, while 1, 2 and 3 force the update,
     * new-drug and new-proxy lists.
     */
    private void setCheckShowDataList(int idIntent) {
        switch (idIntent) {
            case 0:
                setNoticeUpAdd();
                setCheckShowLongDataList();
                break;
            case 1:
                setNoticeUpAdd();
                setRunRecyclerAdminUpAdd();
                break;
            case 2:
                setNoticeUpAdd();
                setRunRecyclerAdminNewCart();
                break;
            case 3:
                setNoticeUpAdd();
                setRunRecyclerAdminNewProxy();
                break;
            default:
                break;
        }
    }

    /**
     * A panel open means back closes all panels and stays on screen. Only a second back press,
     * with checkAdminCon false, finishes the activity.
     */
    private void setFragmentBackPressed() {
        if (checkAdminCon) {
            closeAllLinearSend();
        } else {
            finish();
        }
    }

    /**
     * The manual send needs three passes in order: CheckUserActivity's role-reason check (called
     * with true), the admin role, then CheckAllApp.checkInternetToast. If any returns false, this
     * method does nothing more.
     */
    private void butDataNowCheckCon() {
        if (CheckUserActivity.checkUserRoleReasonAction(this, true)) {
            CheckUser checkUser = new CheckUser(this);
            boolean checkRoleAdmin = checkUser.roleAdminOver();
            if (checkRoleAdmin && CheckAllApp.checkInternetToast(this)) {
                setDataNowCheckCon();
            }
        }
    }

    /**
     * Opens DownloadConUserByAdmin without extras and leaves this activity on the back stack.
     */
    private void setButImgDownloadSQLit() {
        Intent intPageDownSQLit = new Intent(CheckAndShowConByAdmin.this, DownloadConUserByAdmin.class);
        startActivity(intPageDownSQLit);
    }

    /**
     * Uses the same two counter checks as setSandDataNowCheckAdmin, but reports each outcome. No
     * rows at all gives the not_data toast. Rows that are all already checked give the
     * ok_data_wiet dialog. Otherwise the send button becomes a spinner and the send starts.
     */
    private void setDataNowCheckCon() {
        ModelConAll row = CheckSQLiteUser.setRowAllDataTabAdmin(this);
        if (row.getModConInt() != null && (row.getModConInt().getId1() > 0 || row.getModConInt().getId2()
                > 0 || row.getModConInt().getId3() > 0)) {
            ModelConAll rowNo = CheckSQLiteUser.setRowNotCheckAdminWietAllDataTab(this);
            if (rowNo.getModConInt() != null && (rowNo.getModConInt().getId1() > 0 || rowNo.getModConInt()
                    .getId2() > 0 || rowNo.getModConInt().getId3() > 0)) {

                // The button is hidden while the send runs, so a second tap cannot start a
                // parallel send. setSyncRunId brings it back.
                butImgSendConUser.setVisibility(View.GONE);
                proBarSendConUser.setVisibility(View.VISIBLE);
                startSendDataAll();
                // The 5 given here is the id that setSyncRunId waits for. Both numbers must change
                // together, or the spinner never turns back into the button.
                RunSyncApp runSyncApp = new RunSyncApp(this, this::setSyncRunId, 5);
                runSyncApp.run();
            } else {
                CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.ok_data_wiet));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
        }
    }

    /**
     * Creates a sender bound to this activity. Each result it reports is delivered as a key and an
     * id to setConnectionSend.
     */
    private void startSendDataAll() {
        SendSQLiteContributeAdminFace sendSQLite = new SendSQLiteContributeAdminFace(this, this::setConnectionSend);
        sendSQLite.setCheckSQLiteContributeAdminFace();
    }

    /**
     * Ignores results whose key fails CheckAllApp.checkBooStr or whose id is 0 or less. Otherwise
     * it rebuilds the notice strip, then re-reads the counters and updates one row in the matching
     * list. For example, ("resultNewAddDrugByAdmin", 12) with id1 = 3 refreshes the new-drug row
     * whose id1 is 12.
     */
    private void setConnectionSend(String getString, int getInt) {
        if (CheckAllApp.checkBooStr(getString) && getInt > 0) {
            setNoticeUpAdd();
            ModelConAll row = CheckSQLiteUser.setRowAllDataTabAdmin(this);
            if (row.getModConInt() != null) {
                switch (getString) {
                    // Each case also needs its queue counter to be positive, so a result for a
                    // queue that has since emptied leaves the lists untouched.
                    case "resultAddNewProxyByAdmin":
                        if (row.getModConInt().getId2() > 0) {
                            setRunRecyclerAdminNewProxyReceive(getInt);
                        }
                        break;
                    case "resultNewAddDrugByAdmin":
                        if (row.getModConInt().getId1() > 0) {
                            setRunRecyclerAdminNewCartReceive(getInt);
                        }
                        break;
                    case "resultUpdateAddDrugByAdmin":
                        if (row.getModConInt().getId3() > 0) {
                            setRunRecyclerAdminUpAddReceive(getInt);
                        }
                        break;
                    // This key reloads the whole proxy list instead of one row, and is gated by
                    // the proxy counter id2.
                    case "resultUpdateAdminWietProxyAddDrugFirs":
                        if (row.getModConInt().getId2() > 0) {
                            setUpdateAdminWietProxyAddDrugFirs();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Rebuilds the notice strip from the three counters, in the fixed order new drug, new proxy,
     * update. Each item carries the key that onConData uses to open that queue, plus its count,
     * icon and label. For example, counters (2,0,5) give two items: new drug with 2 and update
     * with 5.
     */
    private void setNoticeUpAdd() {
        arrayNoticeList.clear();
        ModelConAll row = CheckSQLiteUser.setRowAllDataTabAdmin(this);
        if (row.getModConInt() != null && (row.getModConInt().getId1() > 0 || row.getModConInt()
                .getId2() > 0 || row.getModConInt().getId3() > 0)) {

            if (row.getModConInt().getId1() > 0) {
                String newDrugCart = getString(R.string.con_add_new_drug);
                arrayNoticeList.add(new ModelConAll("onUpShowNewAddDrugCartAdmin", new ModConInt(row
                        .getModConInt().getId1(), R.drawable.ic_notifications_add_black), new ModConStr
                        (newDrugCart)));
            }
            if (row.getModConInt().getId2() > 0) {
                String newProxy = getString(R.string.con_add_new_proxy);
                arrayNoticeList.add(new ModelConAll("onUpShowNewAddProxyAdmin", new ModConInt(row
                        .getModConInt().getId2(), R.drawable.ic_person_add), new ModConStr
                        (newProxy)));
            }
            if (row.getModConInt().getId3() > 0) {
                String addDataFrag = getString(R.string.con_add_up_data);
                arrayNoticeList.add(new ModelConAll("onUpShowUpAddDrugAdmin", new ModConInt(row
                        .getModConInt().getId3(), R.drawable.ic_notifications_edit_black), new ModConStr
                        (addDataFrag)));
            }
            // A new adapter is created over the same final list each time the strip has items.
            if (arrayNoticeList.size() > 0) {
                this.adapterNotice = new RecyclerNoticeConUser(this, arrayNoticeList);
                recyclerNotice.setAdapter(adapterNotice);
            }
        } else {
            // When every counter is zero, the previous adapter stays in place and is told that
            // the list is now empty.
            adapterNotice.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes a single update row after a send result. It acts only when exactly one entry has
     * that id1, so a missing or duplicated id leaves the list as it is.
     */
    private void setRunRecyclerAdminUpAddReceive(int idCodeId) {
        boolean itemCheck = checkItemOnlyUpAddId(idCodeId);
        if (itemCheck && arrayListUpAdd.size() > 0) {
            for (int i = 0; i < arrayListUpAdd.size(); i++) {
                if (arrayListUpAdd.get(i).getModConInt().getId1() == idCodeId) {
                    notifyAdapterRowAllAddUpDrugAdmin(i, idCodeId);
                    break;
                }
            }
        }
    }

    /**
     * Counts entries whose id1 equals the id and returns true only for a count of exactly 1. An id
     * of 0 or less, or an empty list, gives false. It is synchronized on the activity, like its
     * two sibling checks.
     */
    private synchronized boolean checkItemOnlyUpAddId(int idCodeId) {
        int count = 0;
        if (idCodeId > 0 && arrayListUpAdd.size() > 0) {
            for (ModelConAll allCon : arrayListUpAdd) {
                if (allCon.getModConInt().getId1() == idCodeId) {
                    count++;
                }
            }
        }
        return count == 1;
    }

    /**
     * Replaces the row only if the table still holds rows for that id and the rebuilt model is not
     * null. Otherwise the displayed row keeps its old data.
     */
    private void notifyAdapterRowAllAddUpDrugAdmin(int index, int id) {
        if (CheckSQLiteUser.rowAllAddUpDrugAdmin(this, id) > 0) {
            ModelConAll row = CheckSQLiteUser.setModelAddUpdateDrugAdmin(this, id);
            if (row != null) {
                arrayListUpAdd.set(index, row);
                // notifyItemChanged redraws only this position, so scroll position and the other
                // rows are kept.
                adapterUpAdd.notifyItemChanged(index);
            }
        }
    }

    /**
     * Refreshes a single new-drug row under the same rule: exactly one match on id1, found at
     * index i, is reloaded.
     */
    private void setRunRecyclerAdminNewCartReceive(int idCodeId) {
        boolean itemCheck = checkItemOnlyNewCartId(idCodeId);
        if (itemCheck && arrayListNewCart.size() > 0) {
            for (int i = 0; i < arrayListNewCart.size(); i++) {
                if (arrayListNewCart.get(i).getModConInt().getId1() == idCodeId) {
                    notifyAdapterRowNewAddDrugByAdmin(i, idCodeId);
                    break;
                }
            }
        }
    }

    /**
     * Returns true only when exactly one new-drug entry has this id1. Zero matches, duplicates, an
     * empty list or an id of 0 or less all give false.
     */
    private synchronized boolean checkItemOnlyNewCartId(int idCodeId) {
        int count = 0;
        if (idCodeId > 0 && arrayListNewCart.size() > 0) {
            for (ModelConAll allCon : arrayListNewCart) {
                if (allCon.getModConInt().getId1() == idCodeId) {
                    count++;
                }
            }
        }
        return count == 1;
    }

    /**
     * Swaps in the reloaded new-drug model only when its table row still exists and the model is
     * not null.
     */
    private void notifyAdapterRowNewAddDrugByAdmin(int index, int id) {
        if (CheckSQLiteUser.rowAllAddNewDrugAdmin(this, id) > 0) {
            ModelConAll row = CheckSQLiteUser.setModeAddNewDrugAdmin(this, id);
            if (row != null) {
                arrayListNewCart.set(index, row);
                adapterNewCart.notifyItemChanged(index);
            }
        }
    }

    /**
     * Refreshes a single proxy row. It reloads the first index whose id1 matches, once uniqueness
     * is confirmed.
     */
    private void setRunRecyclerAdminNewProxyReceive(int idCodeId) {
        boolean itemCheck = checkItemOnlyNewProxyId(idCodeId);
        if (itemCheck && arrayListNewProxy.size() > 0) {
            for (int i = 0; i < arrayListNewProxy.size(); i++) {
                if (arrayListNewProxy.get(i).getModConInt().getId1() == idCodeId) {
                    notifyAdapterRowAddNewProxyByAdmin(i, idCodeId);
                    break;
                }
            }
        }
    }

    /**
     * Returns true only when exactly one proxy entry has this id1, by the same count == 1 rule as
     * the other queues.
     */
    private synchronized boolean checkItemOnlyNewProxyId(int idCodeId) {
        int count = 0;
        if (idCodeId > 0 && arrayListNewProxy.size() > 0) {
            for (ModelConAll allCon : arrayListNewProxy) {
                if (allCon.getModConInt().getId1() == idCodeId) {
                    count++;
                }
            }
        }
        return count == 1;
    }

    /**
     * Swaps in the reloaded proxy model only when its table row still exists and the model is not
     * null.
     */
    private void notifyAdapterRowAddNewProxyByAdmin(int index, int id) {
        if (CheckSQLiteUser.rowAllAddNewProxyAdmin(this, id) > 0) {
            ModelConAll row = CheckSQLiteUser.setModelAddNewProxyAdmin(this, id);
            if (row != null) {
                arrayListNewProxy.set(index, row);
                adapterNewProxy.notifyItemChanged(index);
            }
        }
    }

    /**
     * Reloads the full proxy list without touching panel visibility, unlike
     * setRunRecyclerAdminNewProxy. When the new list is empty, no adapter is created and the
     * previous adapter stays attached.
     */
    private void setUpdateAdminWietProxyAddDrugFirs() {
        arrayListNewProxy.clear();
        arrayListNewProxy = CheckSQLiteUser.listAddNewProxyAdmin(this);
        if (arrayListNewProxy.size() > 0) {
            this.adapterNewProxy = new RecyclerConNewProxyAddAdmin(this, arrayListNewProxy, new ModelConAll(
                    new ModConStr("recyclerAddNewProxyUpdateAdmin", "recyclerDeleteAddNewProxyAdmin")
                    , true));
            recyclerNewProxy.setAdapter(adapterNewProxy);
        }
    }

    /**
     * Restores the send button and hides the spinner only for the id given to RunSyncApp in
     * setDataNowCheckCon; other ids are ignored.
     */
    private void setSyncRunId(int getId) {
        if (getId == 5) {
            butImgSendConUser.setVisibility(View.VISIBLE);
            proBarSendConUser.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the review data after checking. With nothing stored it shows the delete_zero_drug
     * toast. If some rows are still waiting to be sent, as reported by
     * setRowWietUpdateDataTabByAdmin, the user must confirm first. Otherwise everything is deleted
     * at once.
     */
    private void showCheckConDelete() {
        ModelConAll row = CheckSQLiteUser.setRowAllDataTabAdmin(this);
        if (row.getModConInt() != null && (row.getModConInt().getId1() > 0 || row.getModConInt().getId2()
                > 0 || row.getModConInt().getId3() > 0)) {
            ModelConAll rowNo = CheckSQLiteUser.setRowWietUpdateDataTabByAdmin(this);
            if (rowNo.getModConInt() != null && (rowNo.getModConInt().getId1() > 0 || rowNo.getModConInt()
                    .getId2() > 0 || rowNo.getModConInt().getId3() > 0)) {
                dataNoDeleteSandAll();
            } else {
                deleteAllConUserNow();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.delete_zero_drug));
        }
    }

    /**
     * Asks with the not_sand_data message and accept and ignore labels. The user's choice comes
     * back to checkDataNoDeleteSandAll as a boolean.
     */
    private void dataNoDeleteSandAll() {
        CheckAllApp.setShowDialog(this, this::checkDataNoDeleteSandAll,
                getString(R.string.not_sand_data), getString(R.string.accept),
                getString(R.string.ignore));
    }

    /**
     * Only a true answer deletes; false leaves every table as it is.
     */
    private void checkDataNoDeleteSandAll(boolean getCheck) {
        if (getCheck) {
            deleteAllConUserNow();
        }
    }

    /**
     * After CheckSQLiteConAll clears the admin tables, case 0 re-runs the priority choice. With
     * all counters at zero, that reaches closeAllLinearSend, and the notice strip is refreshed
     * first by setCheckShowDataList.
     */
    private void deleteAllConUserNow() {
        CheckSQLiteConAll.deleteAllConAdmin(this);
        setCheckShowDataList(0);
    }

    /**
     * Handles every key sent by the adapters, the notice strip and the five fragments. A null
     * model, or a null or empty key, is ignored, and unknown keys fall to default.
     */
    @Override
    public void onConData(ModelConAll getModelCon) {
        if (getModelCon != null && getModelCon.getModKey() != null && !getModelCon.getModKey().isEmpty
                ()) {
            String checkKey = getModelCon.getModKey();
            switch (checkKey) {
                case "recyclerAddNewCartUpdateAdmin":
                    // Edit taps on new-drug cards pass their id straight on; id validation happens
                    // inside checkOnClickNewDrugRecycler.
                    checkOnClickNewDrugRecycler(getModelCon.getModConInt().getId1());
                    break;
                case "recyclerDeleteAddNewProxyAdmin":
                    // Delete requests with an id of 0 or less are dropped before any dialog is
                    // shown.
                    if (getModelCon.getModConInt().getId1() > 0) {
                        deleteRecyclerAddNewProxy(getModelCon.getModConInt().getId1());
                    }
                    break;
                case "recyclerDeleteAddNewCartAdmin":
                    if (getModelCon.getModConInt().getId1() > 0) {
                        deleteRecyclerAddNewDrug(getModelCon.getModConInt().getId1());
                    }
                    break;
                case "recyclerAddNewProxyUpdateAdmin":
                    checkOnClickNewProxyRecycler(getModelCon.getModConInt().getId1());
                    break;
                case "setRecyclerUpdateConDrugAdmin":
                    // Builds a new model whose key is the row's name1 and whose id is its id1.
                    // checkOnClickUpdateRecycler then switches on name1, which names the field
                    // being changed.
                    checkOnClickUpdateRecycler(new ModelConAll(getModelCon.getModConStr().getName1(),
                            new ModConInt(getModelCon.getModConInt().getId1())));
                    break;
                case "setRecyclerDeleteConAdmin":
                    if (getModelCon.getModConInt().getId1() > 0) {
                        deleteRecyclerAddUpDrug(getModelCon.getModConInt().getId1());
                    }
                    break;
                // A notice-strip tap and the new-drug form's end and close keys all reload and
                // show the new-drug list.
                case "onUpShowNewAddDrugCartAdmin":
                case "endAddNewDrugByAdmin":
                case "closeFragAddNewDrugCartByAdmin":
                    setRunRecyclerAdminNewCart();
                    break;
                // The scientific, company and drug-data forms all return to the update list,
                // because their rows come from that queue.
                case "endAddNewScientificByAdmin":
                case "endAddNewCompanyByAdmin":
                case "closeAddNewCompanyByAdmin":
                case "onUpShowUpAddDrugAdmin":
                case "endFragAddUpDrugByAdmin":
                case "closeFragAddUpDrugByAdmin":
                    setRunRecyclerAdminUpAdd();
                    break;
                // A notice tap and the proxy form's end and close keys all reload and show the
                // proxy list.
                case "onUpShowNewAddProxyAdmin":
                case "closeAddNewProxyByAdmin":
                case "endAddNewProxyByAdmin":
                    setRunRecyclerAdminNewProxy();
                    break;
                case "closeAddNewScientificByAdmin":
                    setRunRecyclerAdminUpAdd();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Opens the new-drug form only after a chain of checks; each condition goes through
     * checkRoleCon and the chain stops at the first false. The id must be positive and exactly one
     * waiting row must exist for it. The row must load with a positive id1 and a non-null name1.
     * name1 "addDrugNameByProxyId" opens the form directly. "addDrugNameByNewProxy" also requires
     * the linked new proxy (id2) to exist, to have a positive id1 and to have name7 equal to
     * "acceptAdmin". An empty or other name1 does nothing.
     */
    private void checkOnClickNewDrugRecycler(int idId) {
        boolean checkRtur = checkRoleCon(getString(R.string.not_tab_up), idId > 0);
        if (checkRtur) {
            // The wait-row count must be exactly 1. Both 0 and any count above 1 stop here with
            // the not_tab_up text.
            checkRtur = checkRoleCon(getString(R.string.not_tab_up), CheckSQLiteUser
                    .setRowByAdminWaitNewDrugAdmin(this, idId) == 1);
            if (checkRtur) {
                ModelConAll row = CheckSQLiteUser.setAddNewDrugAdminById(this, idId);
                checkRtur = checkRoleCon(getString(R.string.not_tab_up), row != null);
                if (checkRtur) {
                    checkRtur = checkRoleCon(getString(R.string.not_connect_option_new),
                            row.getModConInt().getId1() > 0);
                    if (checkRtur) {
                        checkRtur = checkRoleCon(getString(R.string.not_connect_option_new),
                                row.getModConStr().getName1() != null);
                        // An empty name1 passes the null check above but skips the switch, so no
                        // form opens.
                        if (checkRtur && !row.getModConStr().getName1().isEmpty()) {
                            switch (row.getModConStr().getName1()) {
                                case "addDrugNameByNewProxy":
                                    checkRtur = checkRoleCon(getString(R.string.not_connect_option_new),
                                            row.getModConInt().getId2() > 0);
                                    if (checkRtur) {
                                        ModelConAll proxy = CheckSQLiteUser.setRowAddNewProxyAdminById(this,
                                                row.getModConInt().getId2());
                                        checkRtur = checkRoleCon(getString(R.string.not_connect_option_new),
                                                proxy != null);
                                        if (checkRtur) {
                                            checkRtur = checkRoleCon(getString(R.string.not_connect_option_new),
                                                    proxy.getModConInt().getId1() > 0);
                                            if (checkRtur) {
                                                // The linked proxy must already have name7
                                                // "acceptAdmin" before drugs added under it can be
                                                // edited; otherwise check_proxy_new is passed to
                                                // checkRoleCon.
                                                checkRtur = checkRoleCon (getString(R.string.check_proxy_new),
                                                        proxy.getModConStr().getName7().equals("acceptAdmin"));
                                                if (checkRtur) {
                                                    // The fragment receives the id first, then its panel
                                                    // is shown and every other panel is hidden.
                                                    addNewDrugConByAdminFrag.setDataNewAddCartDrug(idId);
                                                    checkTypeLinearConCloseFrag("okAddNewDrugByAdmin");
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "addDrugNameByProxyId":
                                    addNewDrugConByAdminFrag.setDataNewAddCartDrug(idId);
                                    checkTypeLinearConCloseFrag("okAddNewDrugByAdmin");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Opens the form that matches the field named by the key, once exactly one waiting update row
     * exists for the id. Name, pack, use, country, company-name and the two id-change keys share
     * the drug-data form. "addScientificName" and "addCompanyName" have their own forms. Any other
     * key opens nothing.
     */
    private void checkOnClickUpdateRecycler(ModelConAll getModelCon) {
        if (getModelCon != null && getModelCon.getModKey() != null && !getModelCon.getModKey().isEmpty()) {
            boolean checkRtur = checkRoleCon(getString(R.string.not_tab_up), CheckSQLiteUser.setRowByAdminWaitUpdateDrugAdmin(this,
                    getModelCon.getModConInt().getId1()) == 1);
            if (checkRtur) {
                switch (getModelCon.getModKey()) {
                    case "drugNameEn":
                    case "drugNameAr":
                    case "packName":
                    case "theUseName":
                    case "countryName":
                    case "nameCompanyEn":
                    case "nameCompanyAr":
                    case "updaetScientificDrugId":
                    case "updaetCompDrugId":
                        addUpdateNameEnArAndPackDrugAdminFrag.setCheckDataUpdatDrugModelAdmin(getModelCon);
                        checkTypeLinearConCloseFrag("okAddUpDrugByAdmin");
                        break;
                    case "addScientificName":
                        addScientificConByAdminFrag.setAddNewScientificByAdmin(getModelCon);
                        checkTypeLinearConCloseFrag("okAddNewScientificByAdmin");
                        break;
                    case "addCompanyName":
                        addCompanyConAdminFrag.setAddCompanyAdmin(getModelCon);
                        checkTypeLinearConCloseFrag("okAddNewCompanyByAdmin");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens the proxy form when exactly one waiting proxy row exists for the id. Any other count
     * passes not_tab_up to checkRoleCon and stops.
     */
    private void checkOnClickNewProxyRecycler(int idId) {
        boolean checkRtur = checkRoleCon(getString(R.string.not_tab_up), CheckSQLiteUser.setRowByAdminWaitNewProxAdmin(this,
                idId) == 1);
        if (checkRtur) {
            addProxyConAdminFrag.setAddProxyAdmin(idId);
            checkTypeLinearConCloseFrag("okAddNewProxyByAdmin");
        }
    }

    /**
     * Gives the message text and the condition to CheckAllApp.setCheckBool and returns its result.
     * Callers go on only when it is true.
     */
    private boolean checkRoleCon(String getText, boolean getBoolean) {
        return CheckAllApp.setCheckBool(this, getText, getBoolean);
    }

    /**
     * Picks the queue to show by fixed priority: updates (id3), then new drugs (id1), then new
     * proxies (id2). If all are zero or the counters are missing, all panels close. For example,
     * counters (4,1,0) show the new-drug list even though proxies are also waiting.
     */
    private void setCheckShowLongDataList() {
        ModelConAll row = CheckSQLiteUser.setRowAllDataTabAdmin(this);
        if (row.getModConInt() != null) {
            if (row.getModConInt().getId3() > 0) {
                setRunRecyclerAdminUpAdd();
            } else {
                if (row.getModConInt().getId1() > 0) {
                    setRunRecyclerAdminNewCart();
                } else {
                    if (row.getModConInt().getId2() > 0) {
                        setRunRecyclerAdminNewProxy();
                    } else {
                        closeAllLinearSend();
                    }
                }
            }
        } else {
            closeAllLinearSend();
        }
    }

    /**
     * Reloads the update queue from SQLite, builds a fresh adapter around the new list and shows
     * this list's panel. The panel opens even when the list is empty, and the done_data toast then
     * reports there is nothing left.
     */
    private void setRunRecyclerAdminUpAdd() {
        // Clearing first empties the list the previous adapter still wraps, before the field is
        // pointed at the new list.
        arrayListUpAdd.clear();
        arrayListUpAdd = CheckSQLiteUser.listAddUpdateDrugAdmin(this);
        this.adapterUpAdd = new RecyclerAllConUpAddAdmin(this, arrayListUpAdd, new ModelConAll(
                new ModConStr("setRecyclerUpdateConDrugAdmin",
                        "setRecyclerDeleteConAdmin"), true));
        recyclerUpAdd.setAdapter(adapterUpAdd);
        checkTypeLinearConCloseFrag("onUpShowUpAddDrugAdmin");
        if (arrayListUpAdd.size() == 0) {
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
        }
    }

    /**
     * Same reload sequence for the new-drug queue: fresh list, fresh adapter with the new-drug
     * edit and delete keys, its panel shown, and a done_data toast when empty.
     */
    private void setRunRecyclerAdminNewCart() {
        arrayListNewCart.clear();
        arrayListNewCart = CheckSQLiteUser.listAddNewDrugAdmin(this);
        this.adapterNewCart = new RecyclerAllConNewDrugAddAdmin(this,
                arrayListNewCart, new ModelConAll(new ModConStr("recyclerAddNewCartUpdateAdmin",
                "recyclerDeleteAddNewCartAdmin"), true));
        recyclerNewCart.setAdapter(adapterNewCart);
        checkTypeLinearConCloseFrag("onUpShowNewAddDrugCartAdmin");
        if (arrayListNewCart.size() == 0) {
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
        }
    }

    /**
     * Same reload sequence for the proxy queue, with the proxy edit and delete keys and the proxy
     * panel.
     */
    private void setRunRecyclerAdminNewProxy() {
        arrayListNewProxy.clear();
        arrayListNewProxy = CheckSQLiteUser.listAddNewProxyAdmin(this);
        this.adapterNewProxy = new RecyclerConNewProxyAddAdmin(this, arrayListNewProxy, new ModelConAll(
                new ModConStr("recyclerAddNewProxyUpdateAdmin",
                        "recyclerDeleteAddNewProxyAdmin"), true));
        recyclerNewProxy.setAdapter(adapterNewProxy);
        checkTypeLinearConCloseFrag("onUpShowNewAddProxyAdmin");
        if (arrayListNewProxy.size() == 0) {
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
        }

    }

    /**
     * Asks for confirmation with the yes_role text. The lambda captures the row id, so the answer
     * is tied to this row even if the list is rebuilt meanwhile.
     */
    private void deleteRecyclerAddUpDrug(int getInt) {
        CheckAllApp.setShowDialog(this, getCheck -> checkDeleteRecAddUpDrug(getCheck, getInt),
                getString(R.string.yes_role), getString(R.string.yes),
                getString(R.string.ignore));
    }

    /**
     * Only a confirmed answer deletes; cancelling keeps the row and the current view.
     */
    private void checkDeleteRecAddUpDrug(boolean getCheck, int getInt) {
        if (getCheck) {
            startDeleteRecAddUpDrug(getInt);
        }
    }


    /**
     * Deletes one update row, then shows the update list again if rows of that kind remain. When
     * it was the last one, case 0 moves on to the next non-empty queue or closes the panels.
     */
    private void startDeleteRecAddUpDrug(int getInt) {
        CheckSQLiteUser.deleteUpAddDrugConAdminConId(this, getInt);
        if (CheckSQLiteConAll.rowUpAddDrugFreeAdmin(this) > 0) {
            setCheckShowDataList(1);
        } else {
            setCheckShowDataList(0);
        }
    }

    /**
     * Asks for confirmation with the same yes_role text before removing a new-drug row, capturing
     * its id in the lambda.
     */
    private void deleteRecyclerAddNewDrug(int getInt) {
        CheckAllApp.setShowDialog(this, getCheck -> checkDeleteRecNewDrug(getCheck, getInt),
                getString(R.string.yes_role), getString(R.string.yes),
                getString(R.string.ignore));

    }

    /**
     * Only a confirmed answer deletes the new-drug row.
     */
    private void checkDeleteRecNewDrug(boolean getCheck, int getInt) {
        if (getCheck) {
            startDeleteRecNewDrug(getInt);
        }
    }

    /**
     * Deletes one new-drug row, then stays on the new-drug list if rows remain, or falls back to
     * the priority choice of case 0.
     */
    private void startDeleteRecNewDrug(int getInt) {
        CheckSQLiteUser.deleteNewDrugConAdminConId(this, getInt);
        if (CheckSQLiteConAll.rowNewDrugFreeAdmin(this) > 0) {
            setCheckShowDataList(2);
        } else {
            setCheckShowDataList(0);
        }
    }

    /**
     * Uses its own yes_role_proxy_delete message, because confirming removes more than the proxy
     * row, as startDeleteRecNewProxy shows.
     */
    private void deleteRecyclerAddNewProxy(int getInt) {
        CheckAllApp.setShowDialog(this, getCheck -> checkDeleteRecNewProxy(getCheck, getInt),
                getString(R.string.yes_role_proxy_delete), getString(R.string.yes),
                getString(R.string.ignore));
    }

    /**
     * Only a confirmed answer deletes the proxy and its linked drugs.
     */
    private void checkDeleteRecNewProxy(boolean getCheck, int getInt) {
        if (getCheck) {
            startDeleteRecNewProxy(getInt);
        }
    }

    /**
     * Deletes the proxy row, then moves to the proxy list (case 3) if proxies remain, or to case 0
     * otherwise.
     */
    private void startDeleteRecNewProxy(int getInt) {
        CheckSQLiteUser.deleteNewProxyConAdminConId(this, getInt);
        // also delete the new drugs added under this proxy
        CheckSQLiteUser.deleteNewDrugByProxyConAdminConId(this, getInt);
        if (CheckSQLiteConAll.rowNewProxyFreeAdmin(this) > 0) {
            setCheckShowDataList(3);
        } else {
            setCheckShowDataList(0);
        }
    }

    /**
     * Returns to the base state: only the send bar stays visible, and every list and form panel is
     * hidden. Resetting checkAdminCon makes the next back press finish the activity.
     */
    private void closeAllLinearSend() {
        linearRecyclerNotice.setVisibility(View.VISIBLE);
        linearSendDataConByAdmin.setVisibility(View.VISIBLE);
        linearRecyclerNotice.setVisibility(View.GONE);
        linearRecyclerUpAdd.setVisibility(View.GONE);
        linearNewRecycler.setVisibility(View.GONE);
        linearNewProxyRecycler.setVisibility(View.GONE);

        linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.GONE);
        linearAddScientificConByAdminFrag.setVisibility(View.GONE);
        linearAddCompanyConAdminFrag.setVisibility(View.GONE);
        linearAddNewProxyConAdminFrag.setVisibility(View.GONE);
        linearAddNewDrugConByAdminFrag.setVisibility(View.GONE);
        checkAdminCon = false;
    }

    /**
     * Sets the visibility of all ten panels from one key, so that exactly one list or form is
     * visible at a time. The three list keys also show the notice strip and the send bar. The five
     * "ok" form keys hide both, so a form fills the screen. Every listed key sets checkAdminCon to
     * true, and an unknown key changes nothing.
     */
    private void checkTypeLinearConCloseFrag(String getString) {
        switch (getString) {
            // Update list with the notice strip and send bar.
            case "onUpShowUpAddDrugAdmin":
                linearRecyclerNotice.setVisibility(View.VISIBLE);
                linearSendDataConByAdmin.setVisibility(View.VISIBLE);
                linearRecyclerUpAdd.setVisibility(View.VISIBLE);
                linearNewRecycler.setVisibility(View.GONE);
                linearNewProxyRecycler.setVisibility(View.GONE);
                linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.GONE);
                linearAddScientificConByAdminFrag.setVisibility(View.GONE);
                linearAddCompanyConAdminFrag.setVisibility(View.GONE);
                linearAddNewProxyConAdminFrag.setVisibility(View.GONE);
                linearAddNewDrugConByAdminFrag.setVisibility(View.GONE);
                checkAdminCon = true;
                break;
            // New-drug list with the notice strip and send bar.
            case "onUpShowNewAddDrugCartAdmin":
                linearRecyclerNotice.setVisibility(View.VISIBLE);
                linearSendDataConByAdmin.setVisibility(View.VISIBLE);
                linearRecyclerUpAdd.setVisibility(View.GONE);
                linearNewRecycler.setVisibility(View.VISIBLE);
                linearNewProxyRecycler.setVisibility(View.GONE);
                linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.GONE);
                linearAddScientificConByAdminFrag.setVisibility(View.GONE);
                linearAddCompanyConAdminFrag.setVisibility(View.GONE);
                linearAddNewProxyConAdminFrag.setVisibility(View.GONE);
                linearAddNewDrugConByAdminFrag.setVisibility(View.GONE);
                checkAdminCon = true;
                break;
            // Proxy list with the notice strip and send bar.
            case "onUpShowNewAddProxyAdmin":
                linearRecyclerNotice.setVisibility(View.VISIBLE);
                linearSendDataConByAdmin.setVisibility(View.VISIBLE);
                linearRecyclerUpAdd.setVisibility(View.GONE);
                linearNewRecycler.setVisibility(View.GONE);
                linearNewProxyRecycler.setVisibility(View.VISIBLE);
                linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.GONE);
                linearAddScientificConByAdminFrag.setVisibility(View.GONE);
                linearAddCompanyConAdminFrag.setVisibility(View.GONE);
                linearAddNewProxyConAdminFrag.setVisibility(View.GONE);
                linearAddNewDrugConByAdminFrag.setVisibility(View.GONE);
                checkAdminCon = true;
                break;
            // Scientific-name form alone. The notice strip and send bar are hidden so the form
            // cannot be left by tapping them.
            case "okAddNewScientificByAdmin":
                linearRecyclerNotice.setVisibility(View.GONE);
                linearSendDataConByAdmin.setVisibility(View.GONE);
                linearRecyclerUpAdd.setVisibility(View.GONE);
                linearNewRecycler.setVisibility(View.GONE);
                linearNewProxyRecycler.setVisibility(View.GONE);
                linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.GONE);
                linearAddScientificConByAdminFrag.setVisibility(View.VISIBLE);
                linearAddCompanyConAdminFrag.setVisibility(View.GONE);
                linearAddNewProxyConAdminFrag.setVisibility(View.GONE);
                linearAddNewDrugConByAdminFrag.setVisibility(View.GONE);
                checkAdminCon = true;
                break;
            // Company form alone; back or the fragment's close key returns to a list.
            case "okAddNewCompanyByAdmin":
                linearRecyclerNotice.setVisibility(View.GONE);
                linearSendDataConByAdmin.setVisibility(View.GONE);
                linearRecyclerUpAdd.setVisibility(View.GONE);
                linearNewRecycler.setVisibility(View.GONE);
                linearNewProxyRecycler.setVisibility(View.GONE);
                linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.GONE);
                linearAddScientificConByAdminFrag.setVisibility(View.GONE);
                linearAddCompanyConAdminFrag.setVisibility(View.VISIBLE);
                linearAddNewProxyConAdminFrag.setVisibility(View.GONE);
                linearAddNewDrugConByAdminFrag.setVisibility(View.GONE);
                checkAdminCon = true;
                break;
            // Proxy form alone, opened by checkOnClickNewProxyRecycler.
            case "okAddNewProxyByAdmin":
                linearRecyclerNotice.setVisibility(View.GONE);
                linearSendDataConByAdmin.setVisibility(View.GONE);
                linearRecyclerUpAdd.setVisibility(View.GONE);
                linearNewRecycler.setVisibility(View.GONE);
                linearNewProxyRecycler.setVisibility(View.GONE);
                linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.GONE);
                linearAddScientificConByAdminFrag.setVisibility(View.GONE);
                linearAddCompanyConAdminFrag.setVisibility(View.GONE);
                linearAddNewProxyConAdminFrag.setVisibility(View.VISIBLE);
                linearAddNewDrugConByAdminFrag.setVisibility(View.GONE);
                checkAdminCon = true;
                break;
            // New-drug form alone, opened only after checkOnClickNewDrugRecycler's checks succeed.
            case "okAddNewDrugByAdmin":
                linearRecyclerNotice.setVisibility(View.GONE);
                linearSendDataConByAdmin.setVisibility(View.GONE);
                linearRecyclerUpAdd.setVisibility(View.GONE);
                linearNewRecycler.setVisibility(View.GONE);
                linearNewProxyRecycler.setVisibility(View.GONE);
                linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.GONE);
                linearAddScientificConByAdminFrag.setVisibility(View.GONE);
                linearAddCompanyConAdminFrag.setVisibility(View.GONE);
                linearAddNewProxyConAdminFrag.setVisibility(View.GONE);
                linearAddNewDrugConByAdminFrag.setVisibility(View.VISIBLE);
                checkAdminCon = true;
                break;
            // Drug-data edit form alone, shared by the field-name keys in
            // checkOnClickUpdateRecycler.
            case "okAddUpDrugByAdmin":
                linearRecyclerNotice.setVisibility(View.GONE);
                linearSendDataConByAdmin.setVisibility(View.GONE);
                linearRecyclerUpAdd.setVisibility(View.GONE);
                linearNewRecycler.setVisibility(View.GONE);
                linearNewProxyRecycler.setVisibility(View.GONE);
                linearAddUpdateNameEnArAndPackDrugAdminFrag.setVisibility(View.VISIBLE);
                linearAddScientificConByAdminFrag.setVisibility(View.GONE);
                linearAddCompanyConAdminFrag.setVisibility(View.GONE);
                linearAddNewProxyConAdminFrag.setVisibility(View.GONE);
                linearAddNewDrugConByAdminFrag.setVisibility(View.GONE);
                checkAdminCon = true;
                break;
        }

    }
}
