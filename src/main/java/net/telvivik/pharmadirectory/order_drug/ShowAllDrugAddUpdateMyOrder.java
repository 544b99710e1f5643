/*
 * Shows the user's own drug order rows from a local SQLite store as a searchable list, and lets
 * the user add rows by hand or from an Excel file, edit or delete them, or narrow the list to one
 * scientific id. A list load first shows a loading panel and starts RunSyncAppBySecond, which
 * calls back setSyncRunId to read the database and install a fresh RecyclerSearchMyProduction
 * adapter. Row taps come back through onSetRecyclerOrder, and form results come back through
 * setOnDrugOrder. An edit writes the database, patches arrayProductionList at the row's index, and
 * then SetRunSyncApp calls setRunApp, which rebuilds the adapter over the full list.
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

public class ShowAllDrugAddUpdateMyOrder extends AppCompatActivity {

    /**
     * Full list for the current mode, shared by the adapter, the search filter and the edit
     * methods. Edits change it in place by index, and a reload points the field at a new list
     * returned by the database helper.
     */
    private ArrayList<ModelUserDrugOrder> arrayProductionList = new ArrayList<>();

    private LinearLayout linearShowAllDrugAddUpdateMyOrder;
    private LinearLayout linearAd, linearRunSyncListData;
    private AdView adView;

    private LinearLayout butShowAllDrugListOrder;
    private LinearLayout linearButShowAndAddNewByDrugListOrder;

    /**
     * Replaced on every reload, filter and rebuild. The insert, change and remove notifications go
     * to whichever adapter was installed last.
     */
    private RecyclerSearchMyProduction adapterAll;

    private LinearLayout linearBarAllOrder;
    private TextView textBarAllOrder;

    private RecyclerView recyclerAllView;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;
    private SearchView searchAllMyOrder;

    /**
     * Mode key handed to every adapter this screen builds, either "showDrugOfAllRow" or
     * "showDrugByScientificId". It is stored so that search results and rebuilds keep the current
     * mode.
     */
    private String setInfoKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_drug_add_update_my_order);

        // Runs before the first list load, so the loads below read the database after this call.
        CheckOrderSQLUser.checkDeleteInsert(this);

        linearShowAllDrugAddUpdateMyOrder = findViewById(R.id.linearShowAllDrugAddUpdateMyOrderId);
        linearAd = findViewById(R.id.linearAdViewAddUpdateByMyOrderId);
        adView = findViewById(R.id.adViewAddUpdateByMyOrderId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        recyclerAllView = findViewById(R.id.recyclerMyOrderAddUpAllId);
        searchAllMyOrder = findViewById(R.id.searchAddUpAllMyOrderId);

        butShowAllDrugListOrder = findViewById(R.id.linearShowAllDrugListOrderId);

        linearButShowAndAddNewByDrugListOrder = findViewById(R.id.linearButShowAndAddNewByDrugListOrderId);

        LinearLayout linearAddNewDrug = findViewById(R.id.linearAddNewByDrugListOrderId);
        LinearLayout linearAddNewDrugExcelFile = findViewById(R.id.linearAddNewByDrugListOrderByFileExcelId);

        linearBarAllOrder = findViewById(R.id.linearBarAllOrderId);
        textBarAllOrder = findViewById(R.id.textBarAllOrderId);

        // Starts in all-rows mode until the first load sets it again.
        setInfoKey = "showDrugOfAllRow";

        CheckHandleBackPressed checkBackPressed = new CheckHandleBackPressed(ShowAllDrugAddUpdateMyOrder.this, 2);
        checkBackPressed.appBackPressed();

        recyclerAllView.setLayoutManager(new LinearLayoutManager(ShowAllDrugAddUpdateMyOrder.this));

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Binds the search box to this activity's own searchable configuration.
        searchAllMyOrder.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchAllMyOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView. The list is already
                // filtered as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke rebuilds the filtered list from arrayProductionList.
                setSearchArrayAll(newText);
                return false;
            }
        });

        linearAddNewDrug.setOnClickListener(v -> startAddNewDrug());

        linearAddNewDrugExcelFile.setOnClickListener(v -> startAddNewDrugExcelFile());

        butShowAllDrugListOrder.setOnClickListener(v -> showAllDataProduction());

        // The ad container starts hidden and is passed to the ad listener set up below.
        linearAd.setVisibility(View.GONE);

        // The first list load starts here, before the ad listener and the banner request.
        showAllDataProduction();

        CheckAdListenerApp checkAdListenerApp = new CheckAdListenerApp(this, adView, linearAd);
        checkAdListenerApp.setCheckAdListener();

        loadBanner();
    }

    /**
     * Adding a row is gated by CheckPaidOrder.checkAddRowUser. When allowed, the form fragment
     * opens in add mode and reports back to setOnDrugOrder. Otherwise a notice fragment shows the
     * text from setCheckAddRowUser. Both go into the same fragment container.
     */
    private void startAddNewDrug() {
        if (CheckPaidOrder.checkAddRowUser(this)) {
            AddNewOrUpdateDrugOrderFrag frag = new AddNewOrUpdateDrugOrderFrag(this::setOnDrugOrder, "addNewAfterByListAll", 0, 0);
            getByFragment(frag);

            // New rows are inserted at index 0, so the list is scrolled to the top first.
            recyclerAllView.scrollToPosition(0);

        } else {
            ShowNoticeServicesPaidUserFrag fragment = new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckAddRowUser(this)));
            getByFragment(fragment);
        }
    }

    /**
     * Uses the same gate as the manual add. The import screen gets an id of 0 and the
     * "addExcelRowProduct" key, and finish() takes this screen off the back stack.
     */
    private void startAddNewDrugExcelFile() {
        if (CheckPaidOrder.checkAddRowUser(this)) {
            Intent intent = new Intent(ShowAllDrugAddUpdateMyOrder.this, ImportMyDataOfFileExcelAction.class);
            intent.putExtra("idIntentClass", 0);
            intent.putExtra("keyIntentClass", "addExcelRowProduct");
            startActivity(intent);
            finish();

        } else {
            ShowNoticeServicesPaidUserFrag fragment = new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckAddRowUser(this)));
            getByFragment(fragment);
        }
    }

    /**
     * Callback from the add/update form. It does nothing for an empty key or a null model. An
     * update runs only when the id is positive and appears exactly once in the current list, so
     * the index lookup later finds one row. For example, an id present twice is skipped. Both
     * branches clear the search first. Clearing the query fires onQueryTextChange, which refilters
     * through setSearchArrayAll before the database write.
     */
    private void setOnDrugOrder(String strKey, ModelUserDrugOrder userDrugOrder) {
        if (CheckAllApp.checkBooStr(strKey) && userDrugOrder != null) {
            switch (strKey) {
                case "updateAfterByListAll":
                    if (userDrugOrder.getId() > 0 && checkItemOnlyId(userDrugOrder.getId())) {
                        // close search
                        if (CheckAllApp.checkBooStr(searchAllMyOrder.getQuery().toString().trim())) {
                            searchAllMyOrder.setQuery("", true);
                        }

                        updateNowDrugByListAll(userDrugOrder.getId(), userDrugOrder.getScientificId(), userDrugOrder.getProxyId(),
                                userDrugOrder.getDrugNameEn(), userDrugOrder.getDrugNameAr(),
                                userDrugOrder.getPack(), userDrugOrder.getUnit(), userDrugOrder.getPrice(),
                                userDrugOrder.getCashBonus(), userDrugOrder.getYupBonus(), userDrugOrder.getScientificNameEn());
                    }
                    break;
                case "addNewAfterByListAll":
                    // close search
                    if (CheckAllApp.checkBooStr(searchAllMyOrder.getQuery().toString().trim())) {
                        searchAllMyOrder.setQuery("", true);
                    }

                    addNowNewDrugByListAll(userDrugOrder.getScientificId(), userDrugOrder.getProxyId(),
                            userDrugOrder.getDrugNameEn(), userDrugOrder.getDrugNameAr(),
                            userDrugOrder.getPack(), userDrugOrder.getUnit(), userDrugOrder.getPrice(),
                            userDrugOrder.getCashBonus(), userDrugOrder.getYupBonus(), userDrugOrder.getScientificNameEn());
                    break;
            }
        }
    }

    /**
     * Callback from the list adapter. The key picks the action, and id is the scientific id or the
     * row id depending on that key.
     */
    private void onSetRecyclerOrder(String strKey, int id, int id2) {
        if (CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {
                // Switches the screen to rows sharing this scientific id.
                case "showDrugByScientificId":
                    showAllDataProductionByScientificId(id);
                    break;
                case "setCheckPaidAddOrder":

                    // The notice text comes from CheckPaidOrder for adding an order from the
                    // search list.
                    ShowNoticeServicesPaidUserFrag fragment = new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(ShowAllDrugAddUpdateMyOrder.this)));
                    getByFragment(fragment);
                    break;
                case "recyclerUpdateDrugByListAll":
                    // Opens the form in update mode for this row, with the same exactly-once check
                    // used in setOnDrugOrder.
                    if (id > 0 && checkItemOnlyId(id)) {
                        AddNewOrUpdateDrugOrderFrag frag = new AddNewOrUpdateDrugOrderFrag(this::setOnDrugOrder, "updateAfterByListAll", id, 0);
                        getByFragment(frag);
                    }
                    break;
                case "recyclerDeleteDrug":
                    if (id > 0 && checkItemOnlyId(id)) {
                        // Delete is not done directly. The user must confirm it first.
                        getDeleteProductionDialog(id);
                    }
                    break;
            }
        }
    }

    /**
     * Hides the list and shows the loading panel with the "all rows" label and icon.
     * RunSyncAppBySecond is given mode 1, which setSyncRunId maps to showAllDataProductionDesc.
     */
    private void showAllDataProduction() {
        linearShowAllDrugAddUpdateMyOrder.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.pro_my_order_all));
        imgIconRunSyncListData.setImageResource(R.mipmap.img_product_user);

        RunSyncAppBySecond syncAppBySecond = new RunSyncAppBySecond(this, this::setSyncRunId, 1, 0, 1, 500);
        syncAppBySecond.run();
    }

    /**
     * Same loading step as above, but with mode 2 and the scientific id. The label is the name
     * from setDataStrScientificId.
     */
    private void showAllDataProductionByScientificId(int idS) {
        linearShowAllDrugAddUpdateMyOrder.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(CheckAllApp.checkStr(setDataStrScientificId(idS)));
        imgIconRunSyncListData.setImageResource(R.drawable.ic_combination);

        RunSyncAppBySecond syncAppBySecond = new RunSyncAppBySecond(this, this::setSyncRunId, 2, idS, 1, 500);
        syncAppBySecond.run();
    }

    /**
     * Maps the mode back to a loader: 1 loads all rows, and 2 loads the rows for id. Any other
     * value does nothing.
     */
    private void setSyncRunId(int i, int id) {
        if (i == 1) {
            showAllDataProductionDesc();

        } else if (i == 2) {
            showAllDataProductionByScientificIdDesc(id);
        }
    }

    /**
     * In all-rows mode the add buttons are shown and the "show all" button is hidden.
     * Scientific-id mode does the reverse.
     */
    private void showAllDataProductionDesc() {
        setInfoKey = "showDrugOfAllRow";
        CheckOrder.getDataClassBar(this, "barListAll", 0, linearBarAllOrder, textBarAllOrder);

        butShowAllDrugListOrder.setVisibility(View.GONE);
        linearButShowAndAddNewByDrugListOrder.setVisibility(View.VISIBLE);

        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
        // clear() empties the list object the old adapter still holds. The field then points at
        // the new list read from the database.
        arrayProductionList.clear();
        arrayProductionList = userSQLite.getShowDrugArrayAllDesc();

        // The helper is opened per operation and closed as soon as the read is done.
        userSQLite.dbUserOrder.close();

        linearShowAllDrugAddUpdateMyOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);

        // A new adapter is installed over the fresh list instead of notifying the old one.
        adapterAll = new RecyclerSearchMyProduction(this, this::onSetRecyclerOrder, arrayProductionList, setInfoKey);
        recyclerAllView.setAdapter(adapterAll);
    }

    private void showAllDataProductionByScientificIdDesc(int idS) {
        setInfoKey = "showDrugByScientificId";
        CheckOrder.getDataClassBar(this, "barListDrugByScientific", idS, linearBarAllOrder, textBarAllOrder);

        butShowAllDrugListOrder.setVisibility(View.VISIBLE);
        linearButShowAndAddNewByDrugListOrder.setVisibility(View.GONE);

        // close search
        if (CheckAllApp.checkBooStr(searchAllMyOrder.getQuery().toString().trim())) {
            searchAllMyOrder.setQuery("", true);
        }

        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
        // When no row has this scientific id, a toast is shown and arrayProductionList keeps its
        // previous contents. Those rows are then shown under the scientific-id mode key.
        if (userSQLite.setCheckRowDrugByScientificId(idS) > 0) {
            arrayProductionList.clear();
            arrayProductionList = userSQLite.setShowDrugArrayByScienIdDesc(idS);

        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
        }

        userSQLite.dbUserOrder.close();

        linearShowAllDrugAddUpdateMyOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);

        adapterAll = new RecyclerSearchMyProduction(this, this::onSetRecyclerOrder, arrayProductionList, setInfoKey);
        recyclerAllView.setAdapter(adapterAll);
    }

    /**
     * Returns an empty string for an id of zero or less. Otherwise it returns the stored name
     * trimmed by strLenEmp with a limit of 100, or the similar_show string when the stored name is
     * empty.
     */
    private String setDataStrScientificId(int idS) {
        String strSc = "";

        if (idS > 0) {
            DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
            strSc = CheckAllApp.checkBooStr(userSQLite.setStrByScientificId(idS)) ?
                    CheckAllApp.strLenEmp(userSQLite.setStrByScientificId(idS), 100) : getString(R.string.similar_show);
        }

        return strSc;
    }

    /**
     * The table row count is read before and after the insert. The UI changes only if the count
     * grew, for example from 12 to 13. The newest row is then read back with setRowLastDrugDesc
     * and placed at index 0. If the insert adds nothing, the list stays as it was and no rebuild
     * is started.
     */
    private void addNowNewDrugByListAll(int scientificId, int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price,
                                        String cashBonus, String yupBonus, String scientificNameEn) {

        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);

        int rowAdd = userSQLite.setRowDrug();
        userSQLite.insertDrugAuto(drugNameEn, drugNameAr, scientificId, proxyId, pack, unit, price,
                cashBonus, yupBonus, scientificNameEn);

        if (userSQLite.setRowDrug() > rowAdd) {
            recyclerAllView.scrollToPosition(0);
            arrayProductionList.add(0, userSQLite.setRowLastDrugDesc());
            adapterAll.notifyItemInserted(0);

            // The "add" run makes setRunApp rebuild the adapter over the full list.
            SetRunSyncApp runSyncApp = new SetRunSyncApp(this, this::setRunApp, new ModelRun("add", 1, 1));
            runSyncApp.run();
        }

        userSQLite.dbUserOrder.close();
    }

    /**
     * Writes all fields, then checks through checkDrugId that the row exists. Only the first list
     * entry with the same id is refreshed, which matches the exactly-once check done earlier.
     */
    private void updateNowDrugByListAll(int drugId, int scientificId, int proxyId, String drugNameEn, String drugNameAr,
                                        String pack, String unit, String price, String cashBonus, String yupBonus, String scientificNameEn) {

        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);

        userSQLite.updateAllRowDrug(drugId, drugNameEn, drugNameAr, scientificId, proxyId, pack, unit, price,
                cashBonus, yupBonus, scientificNameEn);

        if (userSQLite.checkDrugId(drugId) > 0) {
            for (int y = 0; y < arrayProductionList.size(); y++) {
                if (arrayProductionList.get(y).getId() == drugId) {

                    notifyAdapterUpdateDrug(y, drugId);
                    break;
                }
            }
        }

        userSQLite.dbUserOrder.close();
    }

    /**
     * The row is read back by id, so the list shows the stored values rather than the form input.
     * The "update" run then rebuilds the adapter.
     */
    private void notifyAdapterUpdateDrug(int index, int drugId) {
        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
        recyclerAllView.scrollToPosition(index);
        arrayProductionList.set(index, userSQLite.setModelUserDrugRowOneById(drugId));
        adapterAll.notifyItemChanged(index);

        SetRunSyncApp runSyncApp = new SetRunSyncApp(this, this::setRunApp, new ModelRun("update", 1, 1));
        runSyncApp.run();

        userSQLite.dbUserOrder.close();
    }

    /**
     * Shows a yes/retreat dialog. Only a true result deletes the row.
     */
    private void getDeleteProductionDialog(int drugId) {
        CheckAllApp.setShowDialog(ShowAllDrugAddUpdateMyOrder.this, result -> {
            if (result) {
                getDeleteRowDataProduction(drugId);
            }
        }, getString(R.string.delet_yes_pro_now), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * A delete is allowed only while the table holds more than one row. With a single row left, a
     * dialog explains that it cannot be removed and nothing changes. The search is cleared first
     * so the list is back to full before the index lookup.
     */
    private void getDeleteRowDataProduction(int drugId) {
        // close search
        if (CheckAllApp.checkBooStr(searchAllMyOrder.getQuery().toString().trim())) {
            searchAllMyOrder.setQuery("", true);
        }

        DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);

        if (userSQLite.setRowDrug() > 1) {
            for (int u = 0; u < arrayProductionList.size(); u++) {
                if (arrayProductionList.get(u).getId() == drugId) {

                    notifyAdapterDeleteDrug(u, drugId);
                    break;
                }
            }

        } else {
            CheckAllApp.setMesShowDialog(this, getString(R.string.close),
                    getString(R.string.not_delete_row));
        }

        userSQLite.dbUserOrder.close();
    }

    /**
     * The row is deleted from the database before it is removed from the list and the adapter is
     * notified at the same position. Any exception is caught and printed, so the screen keeps
     * running.
     */
    private void notifyAdapterDeleteDrug(int position, int drugId) {
        try {
            DataBaseUserOrderSQLite userSQLite = new DataBaseUserOrderSQLite(this);
            userSQLite.deleteDrugId(drugId);

            recyclerAllView.scrollToPosition(CheckAllApp.setPositionId(position));
            arrayProductionList.remove(position);
            adapterAll.notifyItemRemoved(position);

            // The "delete" run makes setRunApp rebuild the adapter over the full list.
            SetRunSyncApp runSyncApp = new SetRunSyncApp(this, this::setRunApp, new ModelRun("delete", 1, 1));
            runSyncApp.run();

            userSQLite.dbUserOrder.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new list of rows whose English name, Arabic name, scientific name or proxy name
     * matches the text. arrayProductionList is not changed, so clearing the query can show the
     * full set again. The new adapter keeps the current mode key.
     */
    private void setSearchArrayAll(String newText) {
        ArrayList<ModelUserDrugOrder> newArrayUser = new ArrayList<>();

        for (ModelUserDrugOrder userDrugOrder : arrayProductionList) {

            if (CheckSearchContains.checkContainsStrListParamString(newText, userDrugOrder.getDrugNameEn(),
                    userDrugOrder.getDrugNameAr(), userDrugOrder.getScientificNameEn(), userDrugOrder.getProxyName())) {

                newArrayUser.add(userDrugOrder);
            }
        }

        adapterAll = new RecyclerSearchMyProduction(ShowAllDrugAddUpdateMyOrder.this, this::onSetRecyclerOrder, newArrayUser, setInfoKey);
        recyclerAllView.setAdapter(adapterAll);
    }

    /**
     * Called by SetRunSyncApp after add, delete or update, and each of those rebuilds the adapter.
     * A null model, an empty key or any other key is ignored.
     */
    private void setRunApp(ModelRun modelRun) {
        if (modelRun != null && CheckAllApp.checkBooStr(modelRun.getRunKey())) {
            switch (modelRun.getRunKey()) {
                case "add":
                case "delete":
                case "update":
                    checkSizeListNotifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * When the list is empty, the current adapter is left in place.
     */
    private void checkSizeListNotifyDataSetChanged() {
        if (arrayProductionList.size() > 0) {
            adapterAll = new RecyclerSearchMyProduction(ShowAllDrugAddUpdateMyOrder.this, this::onSetRecyclerOrder, arrayProductionList, setInfoKey);
            recyclerAllView.setAdapter(adapterAll);
        }
    }

    /**
     * Counts the list entries carrying this id and returns true only for exactly one. For example,
     * 0 matches or 2 matches give false, so callers skip rows that are missing or duplicated.
     */
    private boolean checkItemOnlyId(int id) {
        int row = 0;
        if (arrayProductionList.size() > 0) {
            for (ModelUserDrugOrder order : arrayProductionList) {
                if (order.getId() == id) {
                    row++;
                }
            }
        }

        return row == 1;
    }

    /**
     * Replaces whatever fragment the container holds. A null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragShowAllDrugAddUpdateMyOrderId, fragment)
                    .commit();
        }
    }

    /**
     * A banner is requested only when there is internet access and CheckAd.checkPaidAd allows it.
     * Otherwise CheckAd handles the ad container with false.
     */
    private void loadBanner() {
        if (CheckAllApp.checkInternet(this) && CheckAd.checkPaidAd(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } else {
            CheckAd.checkLinearAdView(this, linearAd, false);

        }
    }

    /**
     * The AdView is paused before the activity pauses, and the null check covers a layout without
     * the view.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    /**
     * The AdView is resumed after the activity itself has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * The AdView is destroyed before the activity finishes its own teardown.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }
}
