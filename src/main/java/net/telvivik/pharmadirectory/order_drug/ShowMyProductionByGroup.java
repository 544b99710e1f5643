/*
 * Lists the products of a single group and keeps that list in step with the database as the user
 * filters, adds, edits or deletes. onCreate reads and checks the group id, leaves at once if the
 * group is missing, wires up the search and the buttons, then starts an indirect load that fills
 * arrayProductionList. Form results come back through setOnDrugOrder and row actions through
 * onSetRecyclerOrder. Each path clears the search first so that positions match the full list,
 * then notifies the adapter of the single change. A SetRunSyncApp callback into setRunApp then
 * binds a fresh adapter to that full list.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.check.ump.CheckAdListenerApp;
import net.telvivik.pharmadirectory.models.ModelRun;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

/**
 * The products of one of the user's groups (the "groupId" extra from ShowMyDataAllGroup), with
 * search, add, edit, delete and Excel import into that group. Changes go to the SQLite table
 * first and then patch arrayProductionList and the adapter in place.
 */
public class ShowMyProductionByGroup extends AppCompatActivity {

    /**
     * This is the one full list for the group, and every edit patches it in place. Search builds
     * filtered copies from it and never changes it. It starts empty, so a search typed before the
     * load binds an empty list rather than failing.
     */
    private ArrayList<ModelUserDrugOrder> arrayProductionList = new ArrayList<>();

    private LinearLayout linearShowMyProductionByGroup;
    private LinearLayout linearAd, linearRunSyncListData;
    private AdView adView;

    /**
     * Replaced, not updated, on every search and every setRunApp call. The notify calls always go
     * to whichever instance is currently bound.
     */
    private RecyclerSearchMyProduction adapterGroup;

    private LinearLayout linearBarAllOrder;
    private TextView textBarAllOrder;

    private RecyclerView recyclerListDrug;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;
    private SearchView searchListDrug;

    /**
     * Stays 0 when the intent has no extras, and checkGroupId rejects 0.
     */
    private int groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_my_production_by_group);

        linearShowMyProductionByGroup = findViewById(R.id.linearShowMyProductionByGroupId);
        linearAd = findViewById(R.id.linearAdViewProductionByGroupMyOrderId);
        adView = findViewById(R.id.adViewProductionByGroupMyOrderId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        recyclerListDrug = findViewById(R.id.recyclerListDrugByGroupProductionId);
        searchListDrug = findViewById(R.id.searchListDrugByGroupProductionId);

        LinearLayout linearAddNewDrug = findViewById(R.id.linearAddNewListDrugByGroupProductionId);
        LinearLayout linearAddNewDrugExcelFile = findViewById(R.id.linearAddNewListDrugByGroupExcelFileProductionId);
        LinearLayout linearShowListGroup = findViewById(R.id.linearShowListGroupThisOrderProductionId);

        linearBarAllOrder = findViewById(R.id.linearBarAllOrderId);
        textBarAllOrder = findViewById(R.id.textBarAllOrderId);

        if (getIntent().getExtras() != null) {
            // A missing key also gives 0 here, which sends the screen into the early finish below.
            groupId = getIntent().getExtras().getInt("groupId");
        }

        // The group must still exist; otherwise there is nothing to show.
        if (!checkGroupId(groupId)) {
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
            finish();
            return;
        }

        new CheckHandleBackPressed(ShowMyProductionByGroup.this, 2).appBackPressed();

        recyclerListDrug.setLayoutManager(new LinearLayoutManager(ShowMyProductionByGroup.this));

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchListDrug.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchListDrug.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke rebuilds the adapter, starting again from the full list.
                setSearchArrayDrug(newText);
                return false;
            }
        });

        linearAddNewDrug.setOnClickListener(v -> startAddNewDrug());

        linearAddNewDrugExcelFile.setOnClickListener(v -> startAddNewDrugExcelFile());

        // The list of groups is the screen below this one.
        linearShowListGroup.setOnClickListener(v -> finish());

        // The ad row starts hidden. The same row is handed to CheckAdListenerApp before loadBanner
        // runs.
        linearAd.setVisibility(View.GONE);

        showAllDataProductionByGroup();

        new CheckAdListenerApp(this, adView, linearAd).setCheckAdListener();

        loadBanner();
    }

    private boolean checkGroupId(int idGroup) {
        // Ids of zero or less are rejected without opening the database. Otherwise checkProxyId
        // must return a positive value, and the connection is closed before the answer is
        // returned.
        boolean isGroup = false;
        if (idGroup > 0) {
            DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
            isGroup = userSQLite.checkProxyId(idGroup) > 0;
            userSQLite.dbUserOrder.close();
        }
        return isGroup;
    }

    /**
     * The list panel is hidden and the progress panel shown; the load happens in the callback.
     */
    private void showAllDataProductionByGroup() {
        linearShowMyProductionByGroup.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
        // The group name is read over a short-lived connection that is closed at once. The product
        // rows are read later, over a separate connection in showAllDataProductionByGroupDesc.
        textViewRunSyncListData.setText(CheckAllApp.strLenEmp(userSQLite.setShowGroupOenOnlyById(groupId).getProxyName(), 100));
        userSQLite.dbUserOrder.close();
        imgIconRunSyncListData.setImageResource(R.mipmap.img_group_index_user);

        // setSyncRunId is given as the callback, and groupId is one of the values passed in
        // alongside it.
        new RunSyncAppBySecond(this, this::setSyncRunId, 1, groupId, 1, 500).run();
    }

    private void setSyncRunId(int i, int id) {
        // Only key 1 triggers the load, and the second value is used as the group id to read.
        if (i == 1) {
            showAllDataProductionByGroupDesc(id);
        }
    }

    private void showAllDataProductionByGroupDesc(int idGroup) {
        // The summary bar for this group is filled before the product rows are read.
        CheckOrder.getDataClassBar(this, "barListDrugByGroup", idGroup, linearBarAllOrder, textBarAllOrder);

        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
        // This replaces the list object itself. Any adapter bound earlier still points at the old
        // list until the new adapter is set below.
        arrayProductionList = userSQLite.getShowDrugArrayByGroupIdDesc(idGroup);
        userSQLite.dbUserOrder.close();

        // An empty group still gets its (empty) list; the toast is only a notice.
        if (arrayProductionList.size() == 0) {
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
        }

        // The panels are swapped only once the data is in hand, so the list never shows
        // half-loaded.
        linearShowMyProductionByGroup.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);

        // The same mode string is used at every rebind, so the adapter behaves the same after
        // search, after load and after each edit.
        adapterGroup = new RecyclerSearchMyProduction(this, this::onSetRecyclerOrder, arrayProductionList, "showDrugByGroupId");
        recyclerListDrug.setAdapter(adapterGroup);
    }

    private void startAddNewDrug() {
        // CheckPaidOrder decides whether one more row may be added. If not, the notice fragment
        // shows the message it returns.
        if (CheckPaidOrder.checkAddRowUser(this)) {
            // The group is fixed, so the form opens with this group preselected.
            getByFragment(new AddNewOrUpdateDrugOrderFrag(this::setOnDrugOrder, "addNewAfterByListGroup", 0, groupId));
            // Scrolls to the top, where addNowNewDrugByListGroup inserts the new row.
            recyclerListDrug.scrollToPosition(0);
        } else {
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckAddRowUser(this))));
        }
    }

    private void startAddNewDrugExcelFile() {
        if (CheckPaidOrder.checkAddRowUser(this)) {
            Intent intent = new Intent(ShowMyProductionByGroup.this, ImportMyDataOfFileExcelAction.class);
            // The group id goes out as idIntentClass, and the key tells the import screen to add
            // rows to that group.
            intent.putExtra("idIntentClass", groupId);
            intent.putExtra("keyIntentClass", "addExcelRowProductByGroup");
            startActivity(intent);
            // The import screen replaces this one, so the list is read again on the next visit.
            finish();
        } else {
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckAddRowUser(this))));
        }
    }

    /**
     * Results of AddNewOrUpdateDrugOrderFrag, keyed by the mode it was opened in.
     */
    private void setOnDrugOrder(String strKey, ModelUserDrugOrder userDrugOrder) {
        // Blank keys or a null model are ignored.
        if (CheckAllApp.checkBooStr(strKey) && userDrugOrder != null) {
            switch (strKey) {
                case "updateAfterByListGroup":
                    // An update is applied only when its id appears exactly once in the loaded
                    // list. Any other result is dropped without a message.
                    if (userDrugOrder.getId() > 0 && checkItemOnlyId(userDrugOrder.getId())) {
                        // This must run before the list is patched, so the positions notified
                        // belong to the full list that the rebound adapter shows.
                        closeSearch();
                        updateNowDrugByListGroup(userDrugOrder);
                    }
                    break;
                case "addNewAfterByListGroup":
                    closeSearch();
                    addNowNewDrugByListGroup(userDrugOrder);
                    break;
            }
        }
    }

    /**
     * Keys from RecyclerSearchMyProduction in its group mode.
     */
    private void onSetRecyclerOrder(String strKey, int id, int id2) {
        if (CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {
                case "setCheckPaidAddOrder":
                    // Shows the paid-service notice with the message CheckPaidOrder gives for
                    // adding from search.
                    getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(
                            CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(ShowMyProductionByGroup.this))));
                    break;
                case "recyclerUpdateDrugByListGroup":
                    // id2 is the row's group id.
                    if (id > 0 && checkItemOnlyId(id)) {
                        getByFragment(new AddNewOrUpdateDrugOrderFrag(this::setOnDrugOrder, "updateAfterByListGroup", id, id2));
                    }
                    break;
                case "recyclerDeleteDrug":
                    // Deleting asks for confirmation first, and nothing is removed until the
                    // dialog answers yes.
                    if (id > 0 && checkItemOnlyId(id)) {
                        getDeleteProductionDialog(id);
                    }
                    break;
            }
        }
    }

    private void closeSearch() {
        // Clearing with submit fires onQueryTextChange, which binds the full list again, so the
        // notify calls that follow refer to arrayProductionList.
        if (CheckAllApp.checkBooStr(searchListDrug.getQuery().toString().trim())) {
            // Only a non-blank query is cleared, so an empty search box causes no extra rebind.
            searchListDrug.setQuery("", true);
        }
    }

    /**
     * A grown row count means the insert went through; the new row is listed only if it belongs
     * to this group.
     */
    private void addNowNewDrugByListGroup(ModelUserDrugOrder order) {
        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);

        // Row count taken before the insert. A larger count afterwards is the only sign that
        // insertDrugAuto stored a row.
        int rowAdd = userSQLite.setRowDrug();
        userSQLite.insertDrugAuto(order.getDrugNameEn(), order.getDrugNameAr(), order.getScientificId(), order.getProxyId(),
                order.getPack(), order.getUnit(), order.getPrice(), order.getCashBonus(), order.getYupBonus(),
                order.getScientificNameEn());

        if (userSQLite.setRowDrug() > rowAdd) {
            // The newest row is read back so the list entry carries the database id, which later
            // edits and deletes look up.
            ModelUserDrugOrder modelNew = userSQLite.setRowLastDrugDesc();
            // A product saved to another group is stored but not shown here. For example, with
            // groupId 5 and a saved proxyId of 7, the list, the adapter and setRunApp are all left
            // alone.
            if (modelNew != null && modelNew.getProxyId() == groupId) {
                recyclerListDrug.scrollToPosition(0);
                // Added at index 0, the same position the view was scrolled to above, so the
                // notify and the list agree.
                arrayProductionList.add(0, modelNew);
                adapterGroup.notifyItemInserted(0);

                // setRunApp is given as the callback together with the key "add", the key on which
                // setRunApp rebinds the adapter.
                new SetRunSyncApp(this, this::setRunApp, new ModelRun("add", 1, 1)).run();
            }
        }

        // Closed on every path, including when the count did not grow.
        userSQLite.dbUserOrder.close();
    }

    private void updateNowDrugByListGroup(ModelUserDrugOrder order) {
        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);

        // Written to the database first. The edit may have changed the row's group, so the list is
        // adjusted only after the row is read back.
        userSQLite.updateAllRowDrug(order.getId(), order.getDrugNameEn(), order.getDrugNameAr(), order.getScientificId(),
                order.getProxyId(), order.getPack(), order.getUnit(), order.getPrice(), order.getCashBonus(),
                order.getYupBonus(), order.getScientificNameEn());

        // The row is reread from the database rather than built from the passed values.
        if (userSQLite.checkDrugId(order.getId()) > 0) {
            // Only the first match is handled, and checkItemOnlyId has already required it to be
            // the only one.
            for (int y = 0; y < arrayProductionList.size(); y++) {
                if (arrayProductionList.get(y).getId() == order.getId()) {
                    recyclerListDrug.scrollToPosition(y);
                    ModelUserDrugOrder modelUpdate = userSQLite.setModelUserDrugRowOneById(order.getId());
                    // The product moved to another group, so it leaves this list. For example,
                    // with groupId 5 and a reread proxyId of 7, entry y is removed and
                    // notifyItemRemoved(y) is sent.
                    if (modelUpdate != null && modelUpdate.getProxyId() != groupId) {
                        arrayProductionList.remove(y);
                        adapterGroup.notifyItemRemoved(y);
                    } else {
                        // Same group, so entry y is replaced in place with the reread row.
                        arrayProductionList.set(y, modelUpdate);
                        adapterGroup.notifyItemChanged(y);
                    }

                    new SetRunSyncApp(this, this::setRunApp, new ModelRun("update", 1, 1)).run();
                    break;
                }
            }
        }

        // Closed whether or not the id was found in the list.
        userSQLite.dbUserOrder.close();
    }

    private void getDeleteProductionDialog(int drugId) {
        // The answer arrives in this callback, and only a confirmed answer leads to the delete.
        CheckAllApp.setShowDialog(ShowMyProductionByGroup.this, result -> {
            if (result) {
                getDeleteRowDataProduction(drugId);
            }
        }, getString(R.string.delet_yes_pro_now), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * The last remaining product row is never deleted.
     */
    private void getDeleteRowDataProduction(int drugId) {
        // Search is cleared before the index is looked up, so u is a position in both the full
        // list and the rebound adapter.
        closeSearch();

        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
        // setRowDrug is given no group id, so the limit here is on its total, not on the size of
        // this list.
        if (userSQLite.setRowDrug() > 1) {
            for (int u = 0; u < arrayProductionList.size(); u++) {
                if (arrayProductionList.get(u).getId() == drugId) {
                    // The database row is deleted only once its id has been found in the loaded
                    // list.
                    userSQLite.deleteDrugId(drugId);

                    // The scroll target comes from u through CheckAllApp.setPositionId before the
                    // entry is removed.
                    recyclerListDrug.scrollToPosition(CheckAllApp.setPositionId(u));
                    arrayProductionList.remove(u);
                    adapterGroup.notifyItemRemoved(u);

                    new SetRunSyncApp(this, this::setRunApp, new ModelRun("delete", 1, 1)).run();
                    break;
                }
            }
        } else {
            // When the limit applies, the user sees a dialog and the list is left unchanged.
            CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_delete_row));
        }

        userSQLite.dbUserOrder.close();
    }

    /**
     * Filtering always starts from the full list, on the English, Arabic and scientific names.
     */
    private void setSearchArrayDrug(String newText) {
        ArrayList<ModelUserDrugOrder> newArrayUser = new ArrayList<>();
        // The match is tested against the English name, the Arabic name and the scientific name.
        for (ModelUserDrugOrder userDrugOrder : arrayProductionList) {
            if (CheckSearchContains.checkContainsStrListParamString(newText, userDrugOrder.getDrugNameEn(),
                    userDrugOrder.getDrugNameAr(), userDrugOrder.getScientificNameEn())) {
                newArrayUser.add(userDrugOrder);
            }
        }
        // For a blank query the filtered copy is thrown away and the full list object itself is
        // bound. Later in-place edits then patch exactly what the adapter shows.
        if (!CheckAllApp.checkBooStr(newText.trim())) {
            newArrayUser = arrayProductionList;
        }
        adapterGroup = new RecyclerSearchMyProduction(ShowMyProductionByGroup.this, this::onSetRecyclerOrder, newArrayUser, "showDrugByGroupId");
        recyclerListDrug.setAdapter(adapterGroup);
    }

    /**
     * After each add, update or delete the adapter is rebuilt so every position is current.
     */
    private void setRunApp(ModelRun modelRun) {
        // A null run, or a blank or unknown key, leaves the current adapter in place.
        if (modelRun != null && CheckAllApp.checkBooStr(modelRun.getRunKey())) {
            switch (modelRun.getRunKey()) {
                case "add":
                case "delete":
                case "update":
                    // Always binds the full list, so any filter typed before the edit is not
                    // restored.
                    adapterGroup = new RecyclerSearchMyProduction(ShowMyProductionByGroup.this, this::onSetRecyclerOrder, arrayProductionList, "showDrugByGroupId");
                    recyclerListDrug.setAdapter(adapterGroup);
                    break;
            }
        }
    }

    /**
     * True only when exactly one entry has the id.
     */
    private boolean checkItemOnlyId(int id) {
        // Counts every match instead of stopping at the first, so duplicate ids are refused as
        // well as missing ones. For example, ids [3, 8, 3] with id 3 give row 2, and the method
        // returns false.
        int row = 0;
        for (ModelUserDrugOrder order : arrayProductionList) {
            if (order.getId() == id) {
                row++;
            }
        }
        return row == 1;
    }

    private void getByFragment(Fragment fragment) {
        // Each fragment replaces whatever fills the container, and nothing is added to the back
        // stack. A null fragment is ignored.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragShowMyAllGroupProductionId, fragment)
                    .commit();
        }
    }

    private void loadBanner() {
        // Ads load only with a connection and when CheckAd.checkPaidAd allows them. Otherwise the
        // ad row goes to CheckAd.checkLinearAdView with false.
        if (CheckAllApp.checkInternet(this) && CheckAd.checkPaidAd(this)) {
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            CheckAd.checkLinearAdView(this, linearAd, false);
        }
    }

    /**
     * The ad is paused before super.onPause, resumed after super.onResume and destroyed before
     * super.onDestroy, so it follows the activity's lifecycle.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
