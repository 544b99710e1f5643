/*
 * Lists the user's locally stored drug rows in a RecyclerView, filters them as the search text
 * changes, and lets the user add, update or delete rows through an embedded form fragment and a
 * bar fragment. Events come in through onMyOrder as ModelOrderAll keys from the adapter and
 * fragments, and through onStartData from the number and picker dialogs, whose results are passed
 * back into the form fragment. Each data change opens a DataBaseUserSQLite helper, reads or
 * writes, patches arrayProductionList and the adapter, then closes the helper's dbUser. After an
 * insert, update or delete, the startRunAddUpdateDrug runnable waits about a second on the shared
 * handler, then rebuilds the adapter and scrolls to scrollPosition. showTypeView decides whether
 * Back returns to the full list or finishes the activity.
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

public class ShowAllDrugAddUpdateMyOrder extends AppCompatActivity implements InterfaceMyOrder, InterGenaralDialog {

    /**
     * Looked up by id in onCreate; showAllDataProductionDesc and
     * showAllDataProductionByScientificIdDesc send it a ModelOrderAll that selects which bar mode
     * it shows.
     */
    BarMyOrderFrag barMyOrderFrag;
    /**
     * Form used both for adding and for updating a row; its saved results come back through
     * onMyOrder under the keys "addNewAfterByListAll" and "updateAfterByListAll".
     */
    AddOrUpdateRowDataFrag addOrUpdateRowDataFrag;
    /**
     * The bar, form and list containers have their visibility switched by closeAllLinear and
     * closeLinearByTypeView; the other layouts act as clickable buttons.
     */
    LinearLayout linearBarListAllDrugFrag, linearAddOrUpdateRowDataFrag, linearRecyclerAllView,
            butShowAllDrugListOrder, linearButShowAndAddNewByDrugListOrder, butAddNewByDrug, butAddNewByDrugFileExcel;
    FragmentManager fragmentManager;
    /**
     * Replaced by a new instance on every reload, search and delayed refresh, so any notify call
     * must go through the current field value.
     */
    RecyclerSearchMyProduction adapterAll;
    RecyclerView recyclerAllView;
    RecyclerView.LayoutManager layoutAllManager;
    /**
     * True while the form or a scientific-name filtered list is on screen; onBackPressed reads it
     * to choose between reloading the full list and finishing.
     */
    boolean showTypeView;

    SearchView searchAllMyOrder;

    /**
     * Kept as fields because onMyOrder creates a new dialog each time a number field or picker is
     * requested.
     */
    DialogNumberOnle dialogNumberOnle;
    SearchGenaralAdapterDialog searchGenaralAdapterDialog;

    /**
     * Picker sources for the form: scientific names come from CheckAll, groups from the local
     * database; each load reassigns the field to the returned list instead of filling it in place.
     */
    ArrayList<ModelGeneral> arrayScientific = new ArrayList<>();
    ArrayList<ModelGeneral> arrayGroup = new ArrayList<>();
    /**
     * Rows backing the list, newest first as returned by the "Desc" queries; add, update and
     * delete edit this list in place by index.
     */
    ArrayList<ModelOrderAll> arrayProductionList = new ArrayList<>();

    /**
     * Static, so it is shared by every instance of this activity; it counts how often
     * startRunAddUpdateDrug has posted itself and is reset to 0 in onCreate and
     * startNotifyDataSetChanged.
     */
    private static int coun;
    /**
     * Row to scroll to after the delayed refresh; 0 means no scroll is made.
     */
    private static int scrollPosition;
    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts run
     * on that thread and may touch views.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_drug_add_update_my_order);

        // Runs before any view or query setup, so whatever CheckOrderSQLUser changes in the local
        // data is already in place when the list is first loaded.
        CheckOrderSQLUser.checkDeleteInsert(this);

        layoutAllManager = new LinearLayoutManager(this);
        linearBarListAllDrugFrag = findViewById(R.id.linearBarListAllDrugFragId);
        linearAddOrUpdateRowDataFrag = findViewById(R.id.linearAddOrUpListDrugAllGroupFragId);

        linearRecyclerAllView = findViewById(R.id.linearRecyclerMyOrderAddUpAllId);
        recyclerAllView = findViewById(R.id.recyclerMyOrderAddUpAllId);
        searchAllMyOrder = findViewById(R.id.searchAddUpAllMyOrderId);
        butShowAllDrugListOrder = findViewById(R.id.linearShowAllDrugListOrderId);
        linearButShowAndAddNewByDrugListOrder = findViewById(R.id.linearButShowAndAddNewByDrugListOrderId);
        butAddNewByDrug = findViewById(R.id.linearAddNewByDrugListOrderId);
        butAddNewByDrugFileExcel = findViewById(R.id.linearAddNewByDrugListOrderByFileExcelId);




        recyclerAllView.setLayoutManager(layoutAllManager);
        recyclerAllView.setHasFixedSize(true);
        // The adapter starts on the empty list; startAllDataNow at the end of onCreate loads the
        // real rows and replaces this adapter.
        adapterAll = new RecyclerSearchMyProduction(this, arrayProductionList);
        recyclerAllView.setAdapter(adapterAll);


        showTypeView = false;
        // The static counters are reset here so a refresh state left by an earlier instance of
        // this activity does not carry over.
        coun = 0;
        scrollPosition = 0;

        fragmentManager = getSupportFragmentManager();
        // These lookups only work after setContentView, because both fragments are declared in the
        // layout and found by their ids.
        barMyOrderFrag = (BarMyOrderFrag) fragmentManager.findFragmentById(R.id.barListAllDrugFragId);
        addOrUpdateRowDataFrag = (AddOrUpdateRowDataFrag) fragmentManager.findFragmentById(R.id.addUpListAllDrugByGroupFragId);


        // Links the SearchView to this activity's searchable configuration; the filtering itself
        // is done locally in onQueryTextChange.
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        searchAllMyOrder.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchAllMyOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Returning false leaves submit to the SearchView's default handling; the list is
                // already filtered by onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Fires on every keystroke and also on the setQuery("", true) calls elsewhere in
                // this class, which restore the unfiltered list.
                setSearchArrayAll(s);
                return false;
            }
        });


        butAddNewByDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddNewDrug();
            }
        });


        butAddNewByDrugFileExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddNewDrugExcelFile();
            }
        });




        butShowAllDrugListOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButAllRowDrug();
            }
        });






        // Has to come after the fragment lookups, because showAllDataProductionDesc calls
        // barMyOrderFrag.
        startAllDataNow();
    }

    //setButAllRowDrug
    private void setButAllRowDrug() {
        // This button is visible only while a scientific-name filter is active; it resets the
        // layout and reloads every row.
        closeAllLinear();
        showAllDataProductionDesc();
    }

    //Start Add New Drug
    private void startAddNewDrug() {
        // The form opens only when CheckPaidOrder.checkProRowUser allows it; otherwise the click
        // does nothing here.
        if (CheckPaidOrder.checkProRowUser(this)) {
            // The key given to the fragment is the one it sends back through onMyOrder when the
            // user saves the new row.
            addOrUpdateRowDataFrag.startAddNewByListAll("addNewAfterByListAll");
            closeLinearByTypeView("addNewDrugByListAll");
            recyclerAllView.scrollToPosition(0);
        }
    }
    //End Add New Drug



    //Start Add New Drug Frm Excel File
    private void startAddNewDrugExcelFile() {
        // The extras tell ImportMyDataOfFileExcel what kind of import to run; finish() removes
        // this screen from the back stack, so Back from the importer does not return here.
        Intent intent = new Intent(this, ImportMyDataOfFileExcel.class);
        intent.putExtra("idIntentClass", 0);
        intent.putExtra("keyIntentClass", "addExcelRowProduct");
        startActivity(intent);
        finish();
    }
    //End Add New Drug Frm Excel File




    //Start All Data Now
    private void startAllDataNow() {
        // Order matters: reset the layout, load the rows (which also clears the search and sets
        // the bar), then load the picker arrays used by the form.
        closeAllLinear();
        showAllDataProductionDesc();
        setAllArrayInfoData();
    }
    //End All Data Now





    @Override
    public void onBackPressed() {
        // When true, Back reloads the full list; that reload sets showTypeView to false through
        // closeLinearByTypeView, so a second Back finishes the activity.
        if (showTypeView) {
            showAllDataProductionDesc();
        } else {
            finish();
        }

    }






    //Start Build Interface of Drug
    @Override
    public void onMyOrder(ModelOrderAll modelOrderAll) {
        // Dispatches on the key string and ignores keys not listed; the ModInt and ModStr slots
        // mean different things per key, e.g. id1 is the row id for delete and update.
        if (modelOrderAll != null) {
            String keyIfon = modelOrderAll.getKeyOrder();
            switch (keyIfon) {

                case "showDrugOfAllRow": showAllDataProductionDesc(); break;

                // Loads only the rows with that scientific id, then sets the list layout with
                // showTypeView true so Back returns to the full list.
                case "showDrugByScientificId" : showAllDataProductionByScientificIdDesc(modelOrderAll.getModInt().getId1());
                    closeLinearByTypeView("showDrugByScientificId"); break;


                //Delete Drug
                case "recyclerDeleteDrug" : getDeleteProductionDialog(modelOrderAll.getModInt().getId1()); break;
                //End Delete Drug


                //Start Drug ListAll Add or Update
                case "addNewAfterByListAll" : if (!searchAllMyOrder.getQuery().toString().trim().isEmpty()) {searchAllMyOrder.setQuery("", true); }
                        // The search box was cleared just before this, so the list shows
                        // arrayProductionList itself when the new row is inserted at index 0.
                        closeLinearByTypeView("addNewAfterByListAll");
                        // Passes id1, id2 and ModStr names 1 to 8 in that order as the ten insert
                        // arguments.
                        addNowNewDrugByListAll(modelOrderAll.getModInt().getId1(), modelOrderAll.getModInt().getId2(),
                                modelOrderAll.getModStr().getName1(), modelOrderAll.getModStr().getName2(), modelOrderAll.getModStr().getName3(),
                                modelOrderAll.getModStr().getName4(), modelOrderAll.getModStr().getName5(), modelOrderAll.getModStr().getName6(),
                                modelOrderAll.getModStr().getName7(), modelOrderAll.getModStr().getName8()); break;


                case "recyclerUpdateDrugByListAll" :
                    // Opens the form filled from row id1; when saved, the result returns here
                    // under "updateAfterByListAll".
                    addOrUpdateRowDataFrag.startUpdateByListAll("updateAfterByListAll", modelOrderAll.getModInt().getId1());
                    closeLinearByTypeView("recyclerUpdateDrugByListAll");break;

                case "updateAfterByListAll" : if (!searchAllMyOrder.getQuery().toString().trim().isEmpty()) {searchAllMyOrder.setQuery("", true); }
                    closeLinearByTypeView(modelOrderAll.getKeyOrder());
                    // id1 is the row id being updated and id2, id3 further values; together with
                    // names 1 to 8 that makes eleven arguments in order.
                    updateNowDrugByListAll(modelOrderAll.getModInt().getId1(), modelOrderAll.getModInt().getId2(), modelOrderAll.getModInt().getId3(),
                            modelOrderAll.getModStr().getName1(), modelOrderAll.getModStr().getName2(), modelOrderAll.getModStr().getName3(),
                            modelOrderAll.getModStr().getName4(), modelOrderAll.getModStr().getName5(), modelOrderAll.getModStr().getName6(),
                            modelOrderAll.getModStr().getName7(), modelOrderAll.getModStr().getName8());
                    break;

                // The three number fields share one numeric dialog, keyed by field name and seeded
                // with the field's current text; the entered value comes back through onStartData
                // under the same key.
                case "price" : dialogNumberOnle = new DialogNumberOnle(this, new ModelGeneral("price", (
                        new ModelStr(modelOrderAll.getModStr().getName1()))));
                                    dialogNumberOnle.show(); break;
                case "cashBonus" : dialogNumberOnle = new DialogNumberOnle(this, new ModelGeneral("cashBonus", (
                        new ModelStr(modelOrderAll.getModStr().getName1()))));
                                    dialogNumberOnle.show(); break;

                case "yupBonus" : dialogNumberOnle = new DialogNumberOnle(this, new ModelGeneral("yupBonus", (
                        new ModelStr(modelOrderAll.getModStr().getName1()))));
                                    dialogNumberOnle.show(); break;

                case "scientificName" :
                                    // The scientific picker needs a non-empty list; with none
                                    // loaded, a message dialog is shown instead of the picker.
                                    if (arrayScientific.size() > 0) {
                                        searchGenaralAdapterDialog = new SearchGenaralAdapterDialog(this, new ModelGeneral("scientificName",
                                                new ModelStr("searchVisible", "setNameEn", "setId")), arrayScientific);
                                        searchGenaralAdapterDialog.show();
                                    } else {
                                        SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.array_scientific_empty));
                                    } break;

                case "proxyName" :
                                    // The group list is reloaded from the database each time
                                    // before its picker opens, so groups saved since the screen
                                    // opened are included.
                                    setDataArrayGroup();
                                    searchGenaralAdapterDialog = new SearchGenaralAdapterDialog(this, new ModelGeneral("proxyName",
                                            new ModelStr("searchVisible", "setNameArEn", "setId")), arrayGroup);
                                    searchGenaralAdapterDialog.show();
                                    break;





                // Key sent when an operation failed; only a long toast is shown and nothing else
                // changes.
                case "FAILE" : SetAllMethodApp.setMesToastLong(this, getString(R.string.err_not_can)); break;
            }

        }
    }
    //End Build Interface of Drug





    //Start Build Dialog InterGeneral Start Data
    @Override
    public void onStartData(ModelGeneral modelGeneral) {
        // Receives a choice from DialogNumberOnle or SearchGenaralAdapterDialog and forwards it
        // into the form fragment under the same key it was opened with.
        if (modelGeneral != null) {
            String keyDialog = modelGeneral.getKeyModel();
            switch (keyDialog) {
                case "price":
                case "cashBonus":
                case "yupBonus":
                    // All three number fields are handled alike; the dialog's key and its id1
                    // value are handed to the form.
                    addOrUpdateRowDataFrag.startPriceOrBon(modelGeneral.getKeyModel(), modelGeneral.getModelInt().getId1()); break;
                case "scientificName" :
                    // "setNotData" marks that no entry was picked; for the scientific name the
                    // form then receives id 10 with a fixed label instead.
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        addOrUpdateRowDataFrag.startScientificIdAndName(modelGeneral.getModelInt().getId1(),
                                modelGeneral.getModelStr().getName1());
                    } else {
                        addOrUpdateRowDataFrag.startScientificIdAndName(10, "\u063a\u064a\u0631 \u0645\u0635\u0646\u0641");

                    } break;

                case "proxyName" :
                    // For groups, a "setNotData" result leaves the form's group unchanged.
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        addOrUpdateRowDataFrag.startGroupIdAndName(modelGeneral.getModelInt().getId1(),
                                modelGeneral.getModelStr().getName1());
                    }
                    break;

            }
        }
    }
    //End Build Dialog InterGeneral Start Data










    //Start showAllDataProductionDesc
    private void showAllDataProductionDesc() {

        // Puts the bar into its all-rows mode, hides the show-all button and shows the add
        // buttons.
        barMyOrderFrag.getDataClassBar(new ModelOrderAll("barListAll"));
        butShowAllDrugListOrder.setVisibility(View.GONE);
        linearButShowAndAddNewByDrugListOrder.setVisibility(View.VISIBLE);

        // setQuery with submit true fires onQueryTextChange with an empty string, which rebuilds
        // the adapter once on the old list before the reload below.
        searchAllMyOrder.setQuery("", true);
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        arrayProductionList.clear();

        // The field is replaced by the query result, so older adapters still hold the previous
        // list; a new adapter is set below for that reason.
        arrayProductionList = dataBaseUserSQLite.getShowDrugArrayAllDesc();
        dataBaseUserSQLite.dbUser.close();

        // typeInfo is static on the adapter class, shared by all its instances, and is set before
        // the new adapter is built.
        RecyclerSearchMyProduction.typeInfo = "showDrugOfAllRow";
        adapterAll = new RecyclerSearchMyProduction(this, arrayProductionList);
        recyclerAllView.setAdapter(adapterAll);
        adapterAll.notifyDataSetChanged();


        // Applies the list layout and sets showTypeView to false.
        closeLinearByTypeView("showDrugOfAllRow");

    }
    //End showAllDataProductionDesc


    //Start showAllDataProductionByScientificIdDesc
    private void showAllDataProductionByScientificIdDesc(int id) {
        // The bar receives the scientific id so it can show the filter being applied.
        barMyOrderFrag.getDataClassBar(new ModelOrderAll("barListDrugByScientific", new ModInt(id)));

        butShowAllDrugListOrder.setVisibility(View.VISIBLE);
        linearButShowAndAddNewByDrugListOrder.setVisibility(View.GONE);

        searchAllMyOrder.setQuery("", true);
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // If the query returns rows they replace the list; if it returns none, a toast is shown
        // and the previous rows remain displayed.
        if (dataBaseUserSQLite.setShowDrugArrayByScienIdDesc(id).size() > 0) {
            arrayProductionList.clear();
            arrayProductionList = dataBaseUserSQLite.setShowDrugArrayByScienIdDesc(id);
        } else {
            SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
        }
        dataBaseUserSQLite.dbUser.close();

        // Layout and showTypeView for this view are set by the caller in onMyOrder after this
        // returns.
        RecyclerSearchMyProduction.typeInfo = "showDrugByScientificId";
        adapterAll = new RecyclerSearchMyProduction(this, arrayProductionList);
        recyclerAllView.setAdapter(adapterAll);
        adapterAll.notifyDataSetChanged();


    }
    //End showAllDataProductionByScientificIdDesc








    //Start addNowNewDrugByListAll
    private void addNowNewDrugByListAll(int id1, int id2, String nameDrugEn, String nameDrugAr,
                                        String name1, String name2, String name3, String name4,
                                        String name5, String name6) {


        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // Row counts before and after the insert decide success; e.g. 12 then 13 means a row was
        // added, and the newest row is read back and shown.
        int rowCount1 = dataBaseUserSQLite.setRowDrug();
        dataBaseUserSQLite.insertDrugAuto(nameDrugEn, nameDrugAr, id1, id2, name1,
                name2, name3, name4, name5, name6);
        int rowCount2 = dataBaseUserSQLite.setRowDrug();

        if (rowCount2 > rowCount1) {
            if (dataBaseUserSQLite.setRowLastDrugDesc() != null) {
                // Index 0 matches the newest-first order of arrayProductionList, so the new row
                // appears at the top right away.
                arrayProductionList.add(0, dataBaseUserSQLite.setRowLastDrugDesc());
                adapterAll.notifyItemRangeInserted(0, 1);
                // Starts the delayed full refresh, which rebuilds the adapter about a second after
                // the immediate insert notification.
                startRunAddUpdateDrug.run();
            }
        }

        dataBaseUserSQLite.dbUser.close();
    }
    //End addNowNewDrugByListAll




    //Start updateNowDrugByListAll
    private void updateNowDrugByListAll(int id1, int id2, int id3, String nameDrugEn, String nameDrugAr,
                                        String name1, String name2, String name3, String name4,
                                        String name5, String name6) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        dataBaseUserSQLite.updateAllRowDrug(id1, nameDrugEn, nameDrugAr, id2, id3,
                name1, name2, name3, name4, name5, name6);

        // The list is searched by id1 only when the updated row can be read back; the first match
        // is refreshed and the loop stops.
        if (dataBaseUserSQLite.setModelDrugRowOneById(id1) != null) {
            for (int i = 0; i < arrayProductionList.size(); i++) {
                if (arrayProductionList.get(i).getModInt().getId1() == id1) {
                    notifyAdapterUpdateDrug(i, id1);
                    break;
                }
            }

        }
        dataBaseUserSQLite.dbUser.close();
    }
    //End updateNowDrugByListAll




    //Start notifyAdapterUpdateDrug
    private void notifyAdapterUpdateDrug(int i, int id) {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // Replaces the element with a fresh read of the row, then records its index as the scroll
        // target for the delayed refresh.
        arrayProductionList.set(i, dataBaseUserSQLite.setModelDrugRowOneById(id));
        adapterAll.notifyItemChanged(i);
        scrollPosition = i;
        startRunAddUpdateDrug.run();

        dataBaseUserSQLite.dbUser.close();
    }
    //End notifyAdapterUpdateDrug









    //Start Clear Production Dialog
    private void getDeleteProductionDialog(int id) {
        // Asks for confirmation; only the positive button deletes, the negative button just closes
        // the dialog.
        AlertDialog.Builder a_builder = new AlertDialog.Builder(ShowAllDrugAddUpdateMyOrder.this);
        a_builder.setMessage(getString(R.string.delet_yes_pro_now));
        a_builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getDeleteRowDataProduction(id);
            }
        });

        a_builder.setNegativeButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        a_builder.create().show();
    }

    private void getDeleteRowDataProduction(int id) {
        // Clearing the search first makes the adapter show arrayProductionList, so the index found
        // below matches the position on screen.
        if (!searchAllMyOrder.getQuery().toString().trim().isEmpty()) {
            searchAllMyOrder.setQuery("", true);
        }

        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        // Deletion goes ahead only while the table holds more than one row; otherwise a dialog
        // explains the row cannot be deleted.
        if (dataBaseUserSQLite.setRowDrug() > 1) {
            for (int i = 0; i < arrayProductionList.size(); i++) {
                if (arrayProductionList.get(i).getModInt().getId1() == id) {
                    notifyAdapterDeleteDrug(i, id);
                    break;
                }
            }

        } else {

            SetAllMethodApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_delete_row));
        }
        dataBaseUserSQLite.dbUser.close();
    }
    //End Clear Production Dialog




    //Start notifyAdapterDeleteDrug
    private void notifyAdapterDeleteDrug(int i, int id) {
        try {
            DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
            dataBaseUserSQLite.deleteDrugId(id);
            // The database row, the list element and the adapter position are removed in that
            // order; notifyItemRangeChanged rebinds the rows that moved up.
            arrayProductionList.remove(i);
            adapterAll.notifyItemRemoved(i);
            adapterAll.notifyItemRangeChanged(i, arrayProductionList.size() - i);
            // After a delete the scroll target is the row above when i is 2 or more, e.g. i = 5
            // scrolls to 4; for i of 0 or 1 it stays at i.
            if (i > 1) {
                scrollPosition = i - 1;
            } else {
                scrollPosition = i;
            }
            startRunAddUpdateDrug.run();

            dataBaseUserSQLite.dbUser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //End notifyAdapterDeleteDrug











    //Start All Array
    private void setAllArrayInfoData() {
        // Groups are loaded here only when scientific names exist; otherwise arrayGroup stays
        // empty until the "proxyName" case loads it.
        setDataArrayScientific();

        if (arrayScientific.size() > 0) {
            setDataArrayGroup();
        }
    }


    public void setDataArrayGroup() {
        DataBaseUserSQLite dataBaseUserSQLite = new DataBaseUserSQLite(this);
        arrayGroup.clear();
        // The field is reassigned to the list from the database, so the clear above only empties
        // the previous list object.
        arrayGroup = dataBaseUserSQLite.getModelGenaralShowProxy();
        dataBaseUserSQLite.dbUser.close();
    }


    private void setDataArrayScientific() {
        arrayScientific.clear();
        // Scientific names come from CheckAll, not from the local database helper used elsewhere
        // in this class.
        arrayScientific = CheckAll.getScientificEn(this);
    }


    // Start Data Adapter
    private void setSearchArrayAll(String textChanged) {
        // The query is lower-cased and trimmed, then split on single spaces. Every word must
        // appear inside the same one of four name fields. For example, "amo 500" matches a row
        // whose field 1 contains both "amo" and "500". A query of five or more words is handled by
        // the last branch. An empty query yields one empty word, which every field contains, so
        // the full list is shown.
        textChanged = textChanged.toLowerCase(Locale.getDefault()).trim();
        // Splitting on one space means a double space yields an empty word, which every field
        // contains, so it never narrows the match.
        String[] spiltCharc = textChanged.split(" ");
        ArrayList<ModelOrderAll> arrayAllSearchList = new ArrayList<>();
        // Only ModStr fields 1, 2, 8 and 9 of each row are compared against the words.
        for (ModelOrderAll mod : arrayProductionList) {
            if (spiltCharc.length == 1) {
                if (mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        || mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        || mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        || mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[0]) ) {
                    arrayAllSearchList.add(mod);
                }


            } else if (spiltCharc.length == 2) {
                if ((mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[1]))
                        || (mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[1]))
                        || (mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[1]))
                        || (mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])) ) {
                    arrayAllSearchList.add(mod);
                }


            } else if (spiltCharc.length == 3) {

                if ((mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])
                        && mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[2]))
                        || (mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])
                        && mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[2]))
                        || (mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])
                        && mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[2]))
                        || (mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])
                        && mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[2])) ) {
                    arrayAllSearchList.add(mod);
                }


            } else if (spiltCharc.length == 4) {

                if ((mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])
                        && mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[2])
                        && mod.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(spiltCharc[3]))
                        || (mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])
                        && mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[2])
                        && mod.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(spiltCharc[3]))
                        || (mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])
                        && mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[2])
                        && mod.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(spiltCharc[3]))
                        || (mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[0])
                        && mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[1])
                        && mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[2])
                        && mod.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(spiltCharc[3])) ) {
                    arrayAllSearchList.add(mod);
                }

            } else if (spiltCharc.length > 4) {
                // From five words on, matching is delegated to
                // CheckSearchContains.containsAllTerms for each of the four fields, given the
                // field text without lower-casing it here.
                if (CheckSearchContains.containsAllTerms(mod.getModStr().getName1(), spiltCharc) || CheckSearchContains.containsAllTerms(mod.getModStr().getName2(), spiltCharc) ||
                        CheckSearchContains.containsAllTerms(mod.getModStr().getName8(), spiltCharc) || CheckSearchContains.containsAllTerms(mod.getModStr().getName9(), spiltCharc)) {
                    arrayAllSearchList.add(mod);
                }
            }
        }

        // An empty query shows arrayProductionList itself; otherwise a new adapter shows only the
        // matches, and arrayProductionList is left unchanged.
        adapterAll = new RecyclerSearchMyProduction(this, textChanged.isEmpty() ? arrayProductionList : arrayAllSearchList);
        recyclerAllView.setAdapter(adapterAll);
        adapterAll.notifyDataSetChanged();

    }
    // End Data Adapter





    //Start Linear Layout
    private void closeAllLinear() {
        // Default layout with bar and list visible and the form hidden; showTypeView is not
        // changed here.
        linearBarListAllDrugFrag.setVisibility(View.VISIBLE);
        linearAddOrUpdateRowDataFrag.setVisibility(View.GONE);
        linearRecyclerAllView.setVisibility(View.VISIBLE);
    }




    //Start closeLinearByTypeView
    private void closeLinearByTypeView(String typeView) {
        // Each view key sets a layout and a Back mode: form keys hide the list and set
        // showTypeView true, list keys show the list, and any key not listed falls back to the
        // default layout.
        switch (typeView) {


            case "addNewDrugByListAll" :
                linearBarListAllDrugFrag.setVisibility(View.VISIBLE);
                linearAddOrUpdateRowDataFrag.setVisibility(View.VISIBLE);
                linearRecyclerAllView.setVisibility(View.GONE);
                showTypeView = true;
                break;

            case "updateAfterByListAll" :
            case "addNewAfterByListAll" :
            case "showDrugOfAllRow" :
                linearBarListAllDrugFrag.setVisibility(View.VISIBLE);
                linearAddOrUpdateRowDataFrag.setVisibility(View.GONE);
                linearRecyclerAllView.setVisibility(View.VISIBLE);
                showTypeView = false;
                break;

            case "recyclerUpdateDrugByListAll" :
                linearBarListAllDrugFrag.setVisibility(View.VISIBLE);
                linearAddOrUpdateRowDataFrag.setVisibility(View.VISIBLE);
                linearRecyclerAllView.setVisibility(View.GONE);
                showTypeView = true;
                break;
            // The filtered list keeps the list layout but sets showTypeView true, so Back reloads
            // all rows instead of finishing.
            case "showDrugByScientificId" :
                linearBarListAllDrugFrag.setVisibility(View.VISIBLE);
                linearAddOrUpdateRowDataFrag.setVisibility(View.GONE);
                linearRecyclerAllView.setVisibility(View.VISIBLE);
                showTypeView = true;
                break;

            default :
                closeAllLinear();
                showTypeView = false;
        }
    }
    //End closeLinearByTypeView
    //End Linear Layout









    //Start Handler runAddUpdateDrug
    final Runnable startRunAddUpdateDrug = new Runnable() {
        @Override
        public void run() {
            // The first call finds coun at 0, raises it to 1 and posts itself after 1000 ms; the
            // posted run finds 1 and refreshes. A call made while a post is pending also finds 1
            // and refreshes at once.
            if (coun < 1) {
                synchronized (this) {
                    coun += 1;
                    handler.postDelayed(startRunAddUpdateDrug, 1000);
                }
            } else {
                // Removes any pending post of this runnable so the refresh does not run twice.
                handler.removeCallbacks(startRunAddUpdateDrug);
                startNotifyDataSetChanged();
            }
        }
    };


    private void startNotifyDataSetChanged() {
        // Rebuilds the adapter from the current arrayProductionList, which holds every change made
        // by add, update or delete since the last refresh.
        adapterAll = new RecyclerSearchMyProduction(ShowAllDrugAddUpdateMyOrder.this, arrayProductionList);
        recyclerAllView.setAdapter(adapterAll);
        adapterAll.notifyDataSetChanged();

        handler.removeCallbacks(startRunAddUpdateDrug);


        // A target of 0 is skipped, so scrolling happens only for rows below the top.
        if (scrollPosition > 0) {
            recyclerAllView.scrollToPosition(scrollPosition);
        }
        // Both counters are reset so the next add, update or delete starts a fresh one-second
        // wait.
        scrollPosition = 0;
        coun = 0;
    }

    //End Handler runAddUpdateDrug




}
