/*
 * Lets a user manage their own groups and the product rows inside each group, all kept in a local
 * SQLite database reached through DataBaseUserSQLite. The group list shows first. When a row's
 * adapter reports "showDrugByGroupId" through onMyOrder, that group's products load into a second
 * list. The list adapters and the add/update fragments report back through onMyOrder with a key
 * string, and the number and search dialogs report through onStartData. closeLinearByTypeView
 * swaps the visible panels and sets showTypeView, which decides what Back does. After each add,
 * update or delete, the in-memory list is changed at once, and a Handler-posted runnable rebuilds
 * the adapter about a second later using the shared static counter coun and scrollPosition.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.model_general.DialogNumberOnle;
import net.telvivik.pharmadirectory.model_general.InterGenaralDialog;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGenaralAdapterDialog;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * Implements both callback interfaces. onMyOrder receives keyed ModelOrderAll events from the list
 * adapters and form fragments, and onStartData receives keyed ModelGeneral results from the number
 * and scientific-name dialogs.
 */
public class ShowMyAllGroup extends AppCompatActivity implements InterfaceMyOrder, InterGenaralDialog {

    /**
     * Created with the activity, so it is bound to the creating thread's looper. The two delayed
     * rebuild runnables are posted through it, and their pending posts are removed through it.
     */
    private final android.os.Handler handler = new android.os.Handler();
    /**
     * Static, so every instance of this activity shares it. An update or delete sets it to the row
     * position to return to, and the delayed rebuild reads it and resets it to 0. A value of 0
     * means no scroll.
     */
    private static int scrollPosition;
    /**
     * Id of the group whose products are showing. It is set when a group is opened and is passed
     * to the add-product form and to the Excel import. It stays 0 until a group is opened, because
     * onCreate resets it.
     */
    private static int groupStartId;
    /**
     * Static tick counter shared by both rebuild runnables. At 0, the next run() only schedules
     * itself. At 1 or more, the next run() rebuilds and the rebuild resets it to 0.
     */
    private static int coun;
    RecyclerView.LayoutManager layoutGroupManager, layoutDrugManager;

    RecyclerSearchMyGroup adapterGroup;
    RecyclerSearchMyProduction adapterDrug;
    SearchGenaralAdapterDialog searchGenaralAdapterDialog;
    BarMyOrderFrag barMyOrderFrag;
    DialogNumberOnle dialogNumberOnle;
    FragmentManager fragmentManager;
    RecyclerView recyclerListGroup, recyclerListDrug;
    SearchView searchGroup, searchDrug;
    LinearLayout linearBarListAllGroup, linearRecyclerListGroup, linearAddOrUpGroupFrag,
            linearRecyclerListDrug, linearAddOrUpListDrugByGroup,
            butAddNewGroup, butAddGroupExcel, butAddNewDrugByGroupExcelFile,
            butAddNewDrug, butShowListGroup;
    AddOrUpGroupFrag addOrUpGroupFrag;
    AddOrUpdateRowDataFrag addOrUpdateRowDataFrag;
    /**
     * showAllGroupStart replaces this field with a new list from the database rather than
     * refilling it. Any adapter built before that still holds the old list, so the adapter is
     * recreated after every reload.
     */
    ArrayList<ModelOrderAll> arrayGroupList = new ArrayList<>();
    /**
     * Holds the products of the group in groupStartId. Like the group list, it is replaced on each
     * reload, and search results go into a separate list.
     */
    ArrayList<ModelOrderAll> arrayProductionList = new ArrayList<>();
    /**
     * Scientific names for the search dialog. They are loaded once in onCreate, and an empty list
     * makes the "scientificName" event show a message instead of the dialog.
     */
    ArrayList<ModelGeneral> arrayScientific = new ArrayList<>();
    /**
     * True while a form or the product list is showing. Back then returns to the group list
     * instead of finishing the activity.
     */
    boolean showTypeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_my_all_group);
        // Runs before any list is read from DataBaseUserSQLite below.
        CheckOrderSQLUser.checkDeleteInsert(this);
        layoutGroupManager = new LinearLayoutManager(this);
        layoutDrugManager = new LinearLayoutManager(this);
        linearAddOrUpGroupFrag = findViewById(R.id.linearAddOrUpListGroupFragId);
        linearAddOrUpListDrugByGroup = findViewById(R.id.linearAddOrUpListDrugByGroupFragId);
        linearRecyclerListGroup = findViewById(R.id.linearRecyclerListGroupId);
        linearRecyclerListDrug = findViewById(R.id.linearRecyclerListDrugByGroupId);
        linearBarListAllGroup = findViewById(R.id.linearBarListAllGroupFragId);
        recyclerListGroup = findViewById(R.id.recyclerListGroupId);
        recyclerListDrug = findViewById(R.id.recyclerListDrugByGroupId);
        searchGroup = findViewById(R.id.searchListGroupId);
        searchDrug = findViewById(R.id.searchListDrugByGroupId);
        butAddNewGroup = findViewById(R.id.linearAddNewListGroupId);
        butAddGroupExcel=findViewById(R.id.linearAddNewListGroupByExcelId);
        butAddNewDrugByGroupExcelFile=findViewById(R.id.linearAddNewListDrugByGroupExcelFileId);
        butAddNewDrug = findViewById(R.id.linearAddNewListDrugByGroupId);
        butShowListGroup = findViewById(R.id.linearShowListGroupThisOrderId);

        recyclerListGroup.setLayoutManager(layoutGroupManager);
        recyclerListGroup.setHasFixedSize(true);
        // Placeholder adapter over an empty list so the RecyclerView has an adapter.
        // showAllGroupStart at the end of onCreate replaces it with one over the database rows.
        adapterGroup = new RecyclerSearchMyGroup(this, arrayGroupList);
        recyclerListGroup.setAdapter(adapterGroup);
        // The static state is reset here because a new instance would otherwise inherit the scroll
        // target, open group and tick count left by an earlier instance.
        groupStartId = 0;
        coun = 0;
        scrollPosition = 0;

        recyclerListDrug.setLayoutManager(layoutDrugManager);
        recyclerListDrug.setHasFixedSize(true);
        adapterDrug = new RecyclerSearchMyProduction(this, arrayProductionList);
        recyclerListDrug.setAdapter(adapterDrug);
        // The activity starts on the group list, so Back finishes it until another panel is
        // opened.
        showTypeView = false;

        fragmentManager = getSupportFragmentManager();
        // All three fragments are looked up from the layout by id. Later code calls them directly,
        // so those ids must exist in show_my_all_group.
        barMyOrderFrag = (BarMyOrderFrag) fragmentManager.findFragmentById(R.id.barListAllGroupFragId);
        addOrUpGroupFrag = (AddOrUpGroupFrag) fragmentManager.findFragmentById(R.id.upAddListGroupFragId);
        addOrUpdateRowDataFrag = (AddOrUpdateRowDataFrag) fragmentManager.findFragmentById(R.id.addUpListDrugByGroupFragId);

        SearchManager searchManagerGroup = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Both SearchViews take the searchable config of this same activity component. Only the
        // text-change callback does any work.
        searchGroup.setSearchableInfo(searchManagerGroup.getSearchableInfo(getComponentName()));
        searchGroup.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on each keystroke. Returning false leaves the default handling to the
                // SearchView.
                setSearchArrayGroup(newText);
                return false;
            }
        });
        SearchManager searchManagerDrug = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchDrug.setSearchableInfo(searchManagerDrug.getSearchableInfo(getComponentName()));
        searchDrug.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the product list on each keystroke. This runs only against the products
                // of the group that is currently open.
                setSearchArrayDrug(newText);
                return false;
            }
        });

        butAddNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddNewGroup();
            }
        });

        butAddNewDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddNewDrug();
            }
        });
        butAddNewDrugByGroupExcelFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAddNewDrugByGroupExcelFile();
            }
        });

        butShowListGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListAllGroup();
            }
        });
        butAddGroupExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddGroupExcel();
            }
        });

        // These two run last because showAllGroupStart needs the views, adapters and
        // barMyOrderFrag assigned above.
        showAllGroupStart();
        setDataArrayScientific();
    }

    @Override
    public void onBackPressed() {
        // Any panel other than the group list goes back to the group list and resets the bar. The
        // group list is not reloaded from the database.
        if (showTypeView) {
            closeLinearByTypeView("showAllRowGroup");
            barMyOrderFrag.getDataClassBar(new ModelOrderAll("barListGroup"));
        } else {
            finish();
        }
    }

    private void setAddGroupExcel() {
        // Id 0 goes with the group-import key. The product import instead passes groupStartId.
        Intent intent = new Intent(this, ImportMyDataOfFileExcel.class);
        intent.putExtra("idIntentClass", 0);
        intent.putExtra("keyIntentClass", "addExcelRowGroup");
        startActivity(intent);
        // This activity closes once the import starts, so returning to it means a fresh onCreate
        // and a reload from the database.
        finish();
    }

    private void showAllGroupStart() {
        // Restores the default panels and bar before loading, so a reload always lands on the
        // group list.
        closeAllLinear();
        // Clearing the text fires onQueryTextChange with "", which filters the old list. That
        // result is replaced a few lines below.
        searchGroup.setQuery("", true);
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // clear() empties the list object the previous adapter held. The field is then pointed at
        // the new list returned by getShowProxyDesc.
        arrayGroupList.clear();
        arrayGroupList = dataBaseUserSQLite.getShowProxyDesc();
        // Each database helper is opened per call and closed once its reads are done, in every
        // method here.
        dataBaseUserSQLite.dbUser.close();
        adapterGroup = new RecyclerSearchMyGroup(this, arrayGroupList);
        // A new adapter is needed because arrayGroupList now refers to a different list object
        // than the old adapter holds.
        recyclerListGroup.setAdapter(adapterGroup);
        adapterGroup.notifyDataSetChanged();
    }

    private void showAllDataProductionByGroupId(int idGroup) {
        // Clears any product filter left from an earlier group before the new group's rows are
        // loaded.
        searchDrug.setQuery("", true);
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        arrayProductionList.clear();
        arrayProductionList = dataBaseUserSQLite.getShowDrugArrayByGroupIdDesc(idGroup);
        // The row count for the group is checked separately from the list. If it is 0, a toast
        // appears and the product list is set up empty anyway.
        if (dataBaseUserSQLite.getRowDrugByGroupId(idGroup) == 0) {
            SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
        }
        dataBaseUserSQLite.dbUser.close();
        adapterDrug = new RecyclerSearchMyProduction(this, arrayProductionList);
        recyclerListDrug.setAdapter(adapterDrug);
        adapterDrug.notifyDataSetChanged();
        // Static on the adapter class, so it applies to every RecyclerSearchMyProduction. It is
        // set after the new adapter is attached.
        RecyclerSearchMyProduction.typeInfo = "showDrugByGroupId";
    }

    @Override
    public void onMyOrder(ModelOrderAll model) {
        if (model != null) {
            // Each key comes from an adapter, a fragment or a dialog. The fragments are handed the
            // key they must send back, for example "upRowGroup" or "addNewAfterByListGroup".
            switch (model.getKeyOrder()) {
//Update group RowGroup Start
                case "recyclerUpdateGroup":
                    // The form is given "upRowGroup" as its reply key, which the case below
                    // handles when the user saves.
                    addOrUpGroupFrag.startUpdateGroup("upRowGroup", model.getModInt().getId1());
                    closeLinearByTypeView("recyclerUpdateGroup");
                    break;
// Delete
                case "recyclerDeleteGroup":
                    // proxyId is declared in the switch block, so it is shared with the
                    // "recyclerDeleteDrug" case, which reassigns it.
                    int proxyId = model.getModInt().getId1();
                    getDeleteGroupDialog(proxyId);
                    break;

// Add And Up date group RowGroup
                case "addNewGroup":
                    // This runs when the add form reports its result. The panel returns to the
                    // group list before the new row is inserted at the top.
                    closeLinearByTypeView("addNewGroup");
                    // The query is cleared so the change happens while the full list is showing.
                    // The delayed rebuild then rebinds the adapter to arrayGroupList.
                    if (!searchGroup.getQuery().toString().trim().isEmpty()) {
                        searchGroup.setQuery("", true);
                    }
                    // Name1 and name2 from the form become the group name and details.
                    addNowNewGroup(model.getModStr().getName1(), model.getModStr().getName2());
                    break;
                case "upRowGroup":
                    if (!searchGroup.getQuery().toString().trim().isEmpty()) {
                        searchGroup.setQuery("", true);
                    }
                    closeLinearByTypeView("upRowGroup");
                    updateNowGroup(model.getModInt().getId1(), model.getModStr().getName1(), model.getModStr().getName2());
                    break;

                case "showDrugByGroupId":
                    // The bar gets the group id before the rows load. groupStartId is then set, so
                    // later adds and Excel imports target this group.
                    barMyOrderFrag.getDataClassBar(new ModelOrderAll("barListDrugByGroup", new ModInt(model.getModInt().getId1())));
                    showAllDataProductionByGroupId(model.getModInt().getId1());
                    groupStartId = model.getModInt().getId1();
                    closeLinearByTypeView("showDrugByGroupId");
                    break;
/* Start Drug Production */
case "recyclerDeleteDrug":proxyId = model.getModInt().getId1();
        getDeleteProductionDialog(proxyId);break;

    // RowDrug Start
    case "recyclerUpdateDrugByListGroup":
        // The product form gets "updateAfterByListGroup" as its reply key along with id1 and id2
        // of the tapped row.
        addOrUpdateRowDataFrag.
                startUpdateByListGroup("updateAfterByListGroup",
                model.getModInt().getId1(), model.getModInt().getId2());
        closeLinearByTypeView("recyclerUpdateDrugByListGroup");
        break;

/* Add or update new Production */
    case "addNewAfterByListGroup":
        if (!searchDrug.getQuery().toString().trim().isEmpty()) {
            searchDrug.setQuery("", true);
        }
        closeLinearByTypeView("addNewAfterByListGroup");
        // Id1 becomes the product id and id2 becomes the group id. Name1 to name8 map in order to
        // production name, scientific name, uses, image, shape, price, cash and bonus.
        addNowNewDrugByListGroup(model.getModInt().getId1(),
                model.getModInt().getId2(),model.getModStr().getName1(),model.getModStr().getName2(),
                model.getModStr().getName3(), model.getModStr().getName4(), model.getModStr().getName5(),
                model.getModStr().getName6(), model.getModStr().getName7(), model.getModStr().getName8());
        break;
    case "updateAfterByListGroup":
        if (!searchDrug.getQuery().toString().trim().isEmpty()) {
            searchDrug.setQuery("", true);
        }
        closeLinearByTypeView("updateAfterByListGroup");
        // Id1 is the product id, id2 goes through unchanged, and id3 is the group id. The eight
        // strings are passed in the same order as for an add.
        updateNowDrug(model.getModInt().getId1(), model.getModInt().getId2(), model.getModInt().getId3(),
                model.getModStr().getName1(),
                model.getModStr().getName2(),model.getModStr().getName3(),model.getModStr().getName4(),
                model.getModStr().getName5(),model.getModStr().getName6(), model.getModStr().getName7(),
                model.getModStr().getName8());
        break;

/* Dialog Update Prodoction*/
    case "price":
        // The dialog is keyed with this event's key, so its result comes back to onStartData under
        // the same key. Name1 is passed in as the starting text.
        dialogNumberOnle = new DialogNumberOnle(this,
                new ModelGeneral("price", new ModelStr(model.getModStr().getName1())));
        dialogNumberOnle.show();
        break;
    case "cashBonus":
        dialogNumberOnle = new DialogNumberOnle(this,
                new ModelGeneral("cashBonus", new ModelStr(model.getModStr().getName1())));
        dialogNumberOnle.show();
        break;
    case "yupBonus":
        dialogNumberOnle = new DialogNumberOnle(this,
                new ModelGeneral("yupBonus", new ModelStr(model.getModStr().getName1())));
        dialogNumberOnle.show();
        break;
    case "scientificName":
        // If the list loaded in onCreate is empty, a message is shown instead of a search dialog
        // with nothing to pick.
        if (arrayScientific.size() > 0) {
            searchGenaralAdapterDialog = new SearchGenaralAdapterDialog(this,
                    new ModelGeneral("scientificName", new ModelStr("searchVisible",
                            "setNameEn", "setId")), arrayScientific);
            searchGenaralAdapterDialog.show();
        } else {
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close),
                    getString(R.string.array_scientific_empty));
        }
        break;

    // Any failure a fragment reports only shows a toast, and no panel or list changes.
    case "FAILE":
        SetAllMethodApp.setMesToastLong(this, getString(R.string.err_not_can));
        break;
}
        }
    }

    @Override
    public void onStartData(ModelGeneral modelGeneral) {
        // These results go back into the product form. Price and both bonus keys share one call,
        // which gets the key and id1.
        if (modelGeneral != null) {
            switch (modelGeneral.getKeyModel()) {
                case "price":
                case "cashBonus":
                case "yupBonus":
                    addOrUpdateRowDataFrag.
                            startPriceOrBon(modelGeneral.getKeyModel(), modelGeneral.getModelInt().getId1());
                    break;
                case "scientificName":
                    // "setNotData" means no scientific name was picked. The form then gets the
                    // fixed id 10 and a fixed label instead of the dialog's values.
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        addOrUpdateRowDataFrag.startScientificIdAndName(modelGeneral.getModelInt().getId1(),
                                modelGeneral.getModelStr().getName1());
                    } else {
                        addOrUpdateRowDataFrag.startScientificIdAndName(10, "غير مصنف");
                    }
                    break;
            }
        }
    }

    private void showListAllGroup() {
        showAllGroupStart();
    }

    private void startAddNewDrug() {
        // The form opens only if CheckPaidOrder.checkProRowUser returns true. Otherwise nothing in
        // this method changes.
        if (CheckPaidOrder.checkProRowUser(this)) {
            addOrUpdateRowDataFrag.
                    startAddNewByListGroup("addNewAfterByListGroup", groupStartId);
            closeLinearByTypeView("addNewDrugByListGroup");
            // The list is put at the top, where the new row will be inserted.
            recyclerListDrug.scrollToPosition(0);
        }
    }

    private void startAddNewDrugByGroupExcelFile() {
        Intent intent = new Intent(this, ImportMyDataOfFileExcel.class);
        // The open group's id goes with the import, so imported rows can be tied to that group.
        intent.putExtra("idIntentClass", groupStartId);
        intent.putExtra("keyIntentClass", "addExcelRowProductByGroup");
        startActivity(intent);
        finish();
    }

    private void addNowNewDrugByListGroup(int drugId, int groupId,
                                          String productionName, String scientificName,
                                          String uses, String image, String shape,
                                          String price, String cash, String bonus) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // The row count before and after the insert tells whether the insert added a row, since
        // insertDrugAuto's result is not used.
        int numberRow = dataBaseUserSQLite.setRowDrug();

        dataBaseUserSQLite.insertDrugAuto(productionName, scientificName, drugId, groupId,
                uses, image, shape, price, cash, bonus);

        // For example, 5 rows before and 6 after means the insert went in. If the count stays at
        // 5, the list and adapter are left as they are.
        if (dataBaseUserSQLite.setRowDrug() > numberRow) {
            if (dataBaseUserSQLite.setRowLastDrugDesc() != null) {
                // The newest row is added only if it belongs to the insert's group, so a product
                // of another group never shows in this group's list. setRowLastDrugDesc is queried
                // again for each use.
                if (dataBaseUserSQLite.setRowLastDrugDesc().getModInt().getId3() == groupId) {
                    // It goes in at index 0 because the list is in descending order. The insert
                    // notice keeps the adapter in step until the delayed rebuild runs.
                    arrayProductionList.add(0, dataBaseUserSQLite.setRowLastDrugDesc());
                    adapterDrug.notifyItemRangeInserted(0, 1);
                    // Called directly, so with coun at 0 this only schedules a rebuild for about
                    // one second later.
                    startRunAddUpdateDrug.run();
                }
            }
        }
        dataBaseUserSQLite.dbUser.close();
    }

    private void updateNowDrug(int drugId, int id2, int groupId, String productionName, String scientificName, String uses,
                               String image, String shape, String price, String cash, String bonus) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // The database row is written first, and the list entry is then replaced with a fresh read
        // from the database.
        dataBaseUserSQLite.updateAllRowDrug(drugId, productionName, scientificName, id2,
                groupId, uses, image, shape, price, cash, bonus);
        // If the row can't be read back, or no list entry has id1 equal to drugId, the visible
        // list is left unchanged.
        if (dataBaseUserSQLite.setModelDrugRowOneById(drugId) != null) {
            for (int i = 0; i < arrayProductionList.size(); i++) {
                if (arrayProductionList.get(i).getModInt().getId1() == drugId) {
                    notifyAdapterUpdateDrug(i, drugId);
                    break;
                }
            }
        }
        dataBaseUserSQLite.dbUser.close();
    }

    private void notifyAdapterUpdateDrug(int pos, int drugId) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // The list entry is replaced by a new read of the row, not by editing the shown object.
        // The adapter is then told about that one position.
        arrayProductionList.set(pos, dataBaseUserSQLite.setModelDrugRowOneById(drugId));
        adapterDrug.notifyItemChanged(pos);
        // The position is kept so the delayed rebuild scrolls back to it. Position 0 means no
        // scroll.
        scrollPosition = pos;
        startRunAddUpdateDrug.run();
        dataBaseUserSQLite.dbUser.close();
    }

    private void addNowNewGroup(String nameGroup, String details) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // Same count-before-and-after check as for products. A new group is placed at index 0 only
        // if the count grew and the last row can be read.
        int numberRow = dataBaseUserSQLite.setRowGroup();
        dataBaseUserSQLite.insertProxyAuto(nameGroup, details);
        if (dataBaseUserSQLite.setRowGroup() > numberRow) {
            if (dataBaseUserSQLite.setRowLastProxyDesc() != null) {
                arrayGroupList.add(0, dataBaseUserSQLite.setRowLastProxyDesc());
                adapterGroup.notifyItemRangeInserted(0, 1);
                startRunAddUpdateGroup.run();
            }
        }
        dataBaseUserSQLite.dbUser.close();
    }

    private void updateNowGroup(int groupId, String nameGroup, String details) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        dataBaseUserSQLite.updateRowAllProxy(groupId, nameGroup, details);
        // If the group can be read back, its position is found by id1 and refreshed. The first
        // match ends the search.
        if (dataBaseUserSQLite.getShowProxyOenOnlyById(groupId) != null) {
            for (int i = 0; i < arrayGroupList.size(); i++) {
                if (arrayGroupList.get(i).getModInt().getId1() == groupId) {
                    notifyAdapterUpdateGroup(i, groupId);
                    break;
                }
            }
        }
        dataBaseUserSQLite.dbUser.close();
    }

    private void notifyAdapterUpdateGroup(int pos, int groupId) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // The same re-read, replace and notify steps as for products, with the delayed rebuild
        // scrolling back to pos.
        arrayGroupList.set(pos, dataBaseUserSQLite.getShowProxyOenOnlyById(groupId));
        adapterGroup.notifyItemChanged(pos);
        scrollPosition = pos;
        startRunAddUpdateGroup.run();
        dataBaseUserSQLite.dbUser.close();
    }


    private void getDeleteGroupDialog(int proxyId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.delet_yes_group_now));
        builder.setPositiveButton(R.string.yes_drug, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete runs only from the positive button. The negative button has an empty
                // handler and only closes the dialog.
                getDeleteRowDataGroup(proxyId);
            }
        });
        builder.setNegativeButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void getDeleteRowDataGroup(int proxyId) {
        // Clearing the query first makes the positions searched below match the full list the
        // adapter will show.
        if (!searchGroup.getQuery().toString().trim().isEmpty()) {
            searchGroup.setQuery("", true);
        }
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // The last remaining group can't be deleted. With one group, a message is shown and
        // nothing is removed.
        if (dataBaseUserSQLite.setRowGroup() > 1) {
            // A group that still has product rows is not deleted. For example, 3 groups with 0
            // products in this one passes both checks.
            if (dataBaseUserSQLite.getRowDrugByGroupId(proxyId) <= 0) {
                for (int i = 0; i < arrayGroupList.size(); i++) {
                    if (arrayGroupList.get(i).getModInt().getId1() == proxyId) {
                        // The database delete happens inside notifyAdapterDeleteGroup. A group not
                        // found in arrayGroupList is left in the database.
                        notifyAdapterDeleteGroup(i, proxyId);
                        break;
                    }
                }
            } else {
                // Shown when the group still has products.
                SetAllMethodApp.setMesShowDialog(this, getString(R.string.close),
                        getString(R.string.up_delet_pro_group));
            }
        } else {
            // Shown when the group is the last one.
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close),
                    getString(R.string.not_delete_group_row));
        }
        dataBaseUserSQLite.dbUser.close();
    }

    private void notifyAdapterDeleteGroup(int pos, int proxyId) {
        try {
            DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
            // The database row is deleted before the list entry is removed. Everything is inside
            // the try, so an exception is only logged.
            dataBaseUserSQLite.deleteProxyId(proxyId);
            arrayGroupList.remove(pos);
            adapterGroup.notifyItemRemoved(pos);
            // The rows after pos have moved up one, so they are rebound. For example, with pos 2
            // in a list of 6 left after removal, 4 rows are rebound.
            adapterGroup.notifyItemRangeChanged(pos, arrayGroupList.size() - pos);
            // Deleting at 5 scrolls to 4. Deleting at 0 or 1 keeps that position, and 0 means the
            // rebuild does not scroll.
            if (pos > 1) {
                scrollPosition = pos - 1;
            } else {
                scrollPosition = pos;
            }
            startRunAddUpdateGroup.run();
            dataBaseUserSQLite.dbUser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAddNewGroup() {
        // The add-group form opens only if CheckPaidOrder.checkGroupRowUser returns true.
        if (CheckPaidOrder.checkGroupRowUser(this)) {
            addOrUpGroupFrag.startAddNewGroup("addNewGroup");
            closeLinearByTypeView("addButNewGroup");
            recyclerListGroup.scrollToPosition(0);
        }
    }

    private void getDeleteProductionDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.delet_yes_pro_now));
        builder.setPositiveButton(R.string.yes_drug, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getDeleteRowDataProduction(id);
            }
        });
        builder.setNegativeButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void getDeleteRowDataProduction(int id) {
        if (!searchDrug.getQuery().toString().trim().isEmpty()) {
            searchDrug.setQuery("", true);
        }
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // The guard uses setRowDrug(), which takes no group id. With a count of 1 or less, a
        // message is shown and nothing is deleted.
        if (dataBaseUserSQLite.setRowDrug() > 1) {
            for (int i = 0; i < arrayProductionList.size(); i++) {
                if (arrayProductionList.get(i).getModInt().getId1() == id) {
                    // As with groups, the database delete happens in notifyAdapterDeleteDrug, so
                    // only a product found in the loaded list is deleted.
                    notifyAdapterDeleteDrug(i, id);
                    break;
                }
            }
        } else {
            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_delete_row));
        }
        dataBaseUserSQLite.dbUser.close();
    }

    private void notifyAdapterDeleteDrug(int pos, int id) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // Same order and scroll rule as the group delete, without the try/catch.
        dataBaseUserSQLite.deleteDrugId(id);
        arrayProductionList.remove(pos);
        adapterDrug.notifyItemRemoved(pos);
        adapterDrug.notifyItemRangeChanged(pos, arrayProductionList.size() - pos);
        if (pos > 1) {
            scrollPosition = pos - 1;
        } else {
            scrollPosition = pos;
        }
        startRunAddUpdateDrug.run();
        dataBaseUserSQLite.dbUser.close();
    }

    /**
     * Splits the query on single spaces and keeps groups whose name holds every word. An empty
     * query gives one empty word, and every name contains it, so all groups match. Runs of spaces
     * give empty words that match anything. A query of more than four words is handled by the
     * last branch.
     */
    private void setSearchArrayGroup(String querySearch) {
        // Only name1 is compared. The result goes to a new list, so arrayGroupList itself is never
        // filtered.
        String[] keyword = querySearch.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelOrderAll> itemsSearch = new ArrayList<>();
        for (ModelOrderAll shapItem : arrayGroupList) {
            if (keyword.length == 1) {
                if (shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[0])) {
                    itemsSearch.add(shapItem);
                }
            } else if (keyword.length == 2) {
                if (shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[1])) {
                    itemsSearch.add(shapItem);
                }
            } else if (keyword.length == 3) {
                if (shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[2])) {
                    itemsSearch.add(shapItem);
                }
            } else if (keyword.length == 4) {
                if (shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[2]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[3])) {
                    itemsSearch.add(shapItem);
                }
            } else if (keyword.length > 4) {
                if (CheckSearchContains.containsAllTerms(shapItem.getModStr().getName1(), keyword)) {
                    itemsSearch.add(shapItem);
                }
            }

        }
        // The adapter is rebuilt over the filtered list, and it stays bound to that list until the
        // next reload or delayed rebuild.
        adapterGroup = new RecyclerSearchMyGroup(this, itemsSearch);
        recyclerListGroup.setAdapter(adapterGroup);
        adapterGroup.notifyDataSetChanged();
    }

    private void setSearchArrayDrug(String querySearch) {
        // The query splits the same way as for groups. An empty query gives one empty word, so
        // every product matches.
        String[] keyword = querySearch.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelOrderAll> itemsSearch = new ArrayList<>();
        // A product matches if any one of name1, name2, name8 or name9 holds every word. Each word
        // must be in the same field.
        for (ModelOrderAll shapItem : arrayProductionList) {
            if (keyword.length == 1) {
                if (shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[0]) ||
                        shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[0]) ||
                        shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[0]) ||
                        shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[0])) {
                    itemsSearch.add(shapItem);
                }
            } else if (keyword.length == 2) {
                // For example, "abc 500" matches when name1 holds both "abc" and "500". It does
                // not match when "abc" is only in name1 and "500" is only in name2.
                if ((shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[1])) ||
                        (shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[1])) ||
                        (shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[1])) ||
                        (shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[1]))) {
                    itemsSearch.add(shapItem);
                }
            } else if (keyword.length == 3) {
                if ((shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[2])) ||
                        (shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                                shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[2])) ||
                        (shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                                shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[2])) ||
                        (shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                                shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[2]))) {
                    itemsSearch.add(shapItem);
                }
            } else if (keyword.length == 4) {
                if ((shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[2]) &&
                        shapItem.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(keyword[3])) ||
                        (shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                                shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[2]) &&
                                shapItem.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(keyword[3])) ||
                        (shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                                shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[2]) &&
                                shapItem.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(keyword[3])) ||
                        (shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[0]) &&
                                shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[1]) &&
                                shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[2]) &&
                                shapItem.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(keyword[3]))) {
                    itemsSearch.add(shapItem);
                }
            } else if (keyword.length > 4) {
                // With more than four words, each of the four fields is passed unlowered to
                // CheckSearchContains.containsAllTerms with the lowered words.
                if (CheckSearchContains.containsAllTerms(shapItem.getModStr().getName1(), keyword) || CheckSearchContains.containsAllTerms(shapItem.getModStr().getName2(), keyword) ||
                        CheckSearchContains.containsAllTerms(shapItem.getModStr().getName8(), keyword) || CheckSearchContains.containsAllTerms(shapItem.getModStr().getName9(), keyword)) {
                    itemsSearch.add(shapItem);
                }
            }
        }
        // The product adapter is rebuilt over the filtered list. arrayProductionList keeps all of
        // the group's rows.
        adapterDrug = new RecyclerSearchMyProduction(this, itemsSearch);
        recyclerListDrug.setAdapter(adapterDrug);
        adapterDrug.notifyDataSetChanged();
    }

    private void setDataArrayScientific() {
        arrayScientific.clear();
        // The list is replaced by the one CheckAll returns. Emptiness is only checked when the
        // "scientificName" event arrives.
        arrayScientific = CheckAll.getScientificEn(this);
    }

    // Close Linear
    private void closeAllLinear() {
        // The bar and group list are visible, and both forms and the product list are hidden. The
        // bar is also reset to its group-list state.
        linearBarListAllGroup.setVisibility(View.VISIBLE);
        linearRecyclerListGroup.setVisibility(View.VISIBLE);
        linearRecyclerListDrug.setVisibility(View.GONE);
        linearAddOrUpGroupFrag.setVisibility(View.GONE);
        linearAddOrUpListDrugByGroup.setVisibility(View.GONE);
        barMyOrderFrag.getDataClassBar(new ModelOrderAll("barListGroup"));
        showTypeView = false;
    }

    private void closeLinearByTypeView(String typeView) {
        // The bar panel stays visible in every case. The view key picks which one of the group
        // list, the product list or the two forms is also shown.
        switch (typeView) {
            case "showAllRowGroup":
            case "addNewGroup":
            case "upRowGroup":
                linearBarListAllGroup.setVisibility(View.VISIBLE);
                linearRecyclerListGroup.setVisibility(View.VISIBLE);
                linearRecyclerListDrug.setVisibility(View.GONE);
                linearAddOrUpGroupFrag.setVisibility(View.GONE);
                linearAddOrUpListDrugByGroup.setVisibility(View.GONE);
                showTypeView = false;
                break;
            // The add button uses "addButNewGroup" and the save uses "addNewGroup". The first
            // opens the group form and the second closes it.
            case "addButNewGroup":
            case "recyclerUpdateGroup":
                linearBarListAllGroup.setVisibility(View.VISIBLE);
                linearRecyclerListGroup.setVisibility(View.GONE);
                linearRecyclerListDrug.setVisibility(View.GONE);
                linearAddOrUpGroupFrag.setVisibility(View.VISIBLE);
                linearAddOrUpListDrugByGroup.setVisibility(View.GONE);
                showTypeView = true;
                break;
            // The product form replaces the product list. Back then returns to the group list, not
            // to the product list.
            case "addNewDrugByListGroup":
            case "recyclerUpdateDrugByListGroup":
                linearBarListAllGroup.setVisibility(View.VISIBLE);
                linearRecyclerListGroup.setVisibility(View.GONE);
                linearRecyclerListDrug.setVisibility(View.GONE);
                linearAddOrUpGroupFrag.setVisibility(View.GONE);
                linearAddOrUpListDrugByGroup.setVisibility(View.VISIBLE);
                showTypeView = true;
                break;
            // Showing a group and saving a product both end on the product list.
            case "showDrugByGroupId":
            case "addNewAfterByListGroup":
            case "updateAfterByListGroup":
                linearBarListAllGroup.setVisibility(View.VISIBLE);
                linearRecyclerListGroup.setVisibility(View.GONE);
                linearRecyclerListDrug.setVisibility(View.VISIBLE);
                linearAddOrUpGroupFrag.setVisibility(View.GONE);
                linearAddOrUpListDrugByGroup.setVisibility(View.GONE);
                showTypeView = true;
                break;
            // An unknown key falls back to the default group-list layout, the same as
            // closeAllLinear.
            default:
                closeAllLinear();
                showTypeView = false;
        }
    }

    // Update Adapter data
    private void startNotifyDataSetChangedGroup() {
        // Rebinding to arrayGroupList ends any search filter that was showing and brings in the
        // rows changed in place.
        adapterGroup = new RecyclerSearchMyGroup(this, arrayGroupList);
        recyclerListGroup.setAdapter(adapterGroup);
        adapterGroup.notifyDataSetChanged();
        // Removes any post still queued, so an early rebuild isn't followed by a second one.
        handler.removeCallbacks(startRunAddUpdateGroup);
        if (scrollPosition > 0) recyclerListGroup.scrollToPosition(scrollPosition);
        scrollPosition = 0;
        // Reset so the next add, update or delete again waits one tick before rebuilding.
        coun = 0;
    }

    // Waits one extra tick before rebuilding the group adapter
    final Runnable startRunAddUpdateGroup = new Runnable() {
        public void run() {
            // The first call, with coun at 0, sets coun to 1 and posts itself 1000 ms later. That
            // second run sees 1 and rebuilds. A second direct call within that second rebuilds at
            // once.
            if (coun < 1) {
                synchronized (this) {
                    coun = coun + 1;
                    handler.postDelayed(startRunAddUpdateGroup, 1000);
                }
            } else {
                // Because coun is shared, a pending product rebuild can also cause an immediate
                // group rebuild, and the reverse.
                handler.removeCallbacks(startRunAddUpdateGroup);
                startNotifyDataSetChangedGroup();
            }
        }
    };

    private void startNotifyDataSetChangedDrug() {
        // Rebinding to arrayProductionList ends any search filter that was showing and brings in
        // the rows changed in place.
        adapterDrug = new RecyclerSearchMyProduction(this, arrayProductionList);
        recyclerListDrug.setAdapter(adapterDrug);
        adapterDrug.notifyDataSetChanged();
        handler.removeCallbacks(startRunAddUpdateDrug);
        if (scrollPosition > 0) recyclerListDrug.scrollToPosition(scrollPosition);
        scrollPosition = 0;
        // Resetting coun and scrollPosition also affects the group runnable, because both fields
        // are static and shared.
        coun = 0;
    }

    // Waits one extra tick before rebuilding the drug adapter
    final Runnable startRunAddUpdateDrug = new Runnable() {
        public void run() {
            // Works the same way as the group runnable: the first run schedules, and the next run
            // rebuilds the product adapter through startNotifyDataSetChangedDrug.
            if (coun < 1) {
                synchronized (this) {
                    coun = coun + 1;
                    handler.postDelayed(startRunAddUpdateDrug, 1000);
                }
            } else {
                handler.removeCallbacks(startRunAddUpdateDrug);
                startNotifyDataSetChangedDrug();
            }
        }
    };
}
