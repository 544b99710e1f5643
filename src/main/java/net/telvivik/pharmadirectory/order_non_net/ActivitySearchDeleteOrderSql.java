/*
 * Shows the stored order rows that were moved to the delete table, lets the user search them, and
 * either restores them or deletes them for good. A button press goes through a confirmation dialog
 * and then acts on the checked rows, or on all rows when none is checked. Up to 80 rows are
 * handled here, row by row, against DataBaseMyOrderSQLite. Larger lists go to RunAddDeleteMyOrder
 * with a key string, and onMyOrder receives that key back to clear the list. The checkRun flag
 * blocks new actions and the back button while such a bulk job is pending, and arrayDeleteList is
 * the shared list that every action reads and shrinks.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * Implements InterfaceMyOrder so that the bulk jobs started with this activity as context can
 * report back through onMyOrder.
 */
public class ActivitySearchDeleteOrderSql extends AppCompatActivity implements InterfaceMyOrder {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the full set of deleted rows; it is replaced by the database result in
     * readDataBaseDeletShow, so code must re-read the field rather than keep a reference to the
     * old list.
     */
    ArrayList<ModelOrderAll> arrayDeleteList = new ArrayList<>();
    /**
     * Rebuilt whenever the list reference changes or a filtered view is shown, so it may point at
     * a filtered copy rather than arrayDeleteList.
     */
    RecyclerDeleteOrder adapter;
    CheckVersionApp checkVersionApp;
    LinearLayout linearAdmobSearch;
    AdView adView;
    Button butDeleteEnd, butBackUpData, butInfoDelete;
    SearchView searchDelete;
    LinearLayout linearProAddDelete;
    TextView textPro;
    ProgressBar proStart;
    /**
     * True when no bulk restore or delete job is pending; false from the moment one starts until
     * onMyOrder receives its key.
     */
    boolean checkRun;

    /**
     * Wires the views, starts with an empty adapter, then loads the rows and decides on the ad
     * strip; loading must come after the adapter exists because readDataBaseDeletShow replaces it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_delete_order_sql);

        // Kept as a field because checkUserPrice later uses it to test the internet connection.
        checkVersionApp=new CheckVersionApp(this);

        linearAdmobSearch=findViewById(R.id.linearAdmobSearchDeleteOrderSqlId);
        adView = findViewById(R.id.adViewSearchDeleteOrderSqlId);
        recyclerView = findViewById(R.id.recyclerviewDeleteOrderId);
        butDeleteEnd = findViewById(R.id.butDeleteEndId);
        butBackUpData = findViewById(R.id.butBackUpDeleteId);
        butInfoDelete = findViewById(R.id.butInfoDeleteId);
        linearProAddDelete = findViewById(R.id.linearRunRoleAddDeletOrderId);
        textPro = findViewById(R.id.textProAddDeleteOrderId);
        proStart = findViewById(R.id.progressAddDeleteOrderId);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Bound to the still-empty list so the RecyclerView has an adapter before the database
        // read finishes.
        adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
        recyclerView.setAdapter(adapter);

        // The progress area stays hidden until a bulk job is started with it.
        linearProAddDelete.setVisibility(View.GONE);
        checkRun = true;

        butDeleteEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butCheckDeleteOrder();
            }
        });

        butBackUpData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butCheckBackUpOrder();
            }
        });

        butInfoDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butInfoDelete();
            }
        });

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchDelete = findViewById(R.id.searchDeleteOrderId);
        // Ties the SearchView to this activity's searchable configuration; filtering itself
        // happens in the text listener below.
        searchDelete.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchDelete.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke; returning false leaves default handling in place,
                // and submit does nothing extra.
                setSearchArray(newText);

                return false;
            }
        });

        readDataBaseDeletShow();
        checkUserPrice();

    }



    /**
     * Replaces arrayDeleteList with the rows returned by getShowAllDeleteDrug and shows them; when
     * there are none it only shows a toast, leaving the earlier empty adapter on screen.
     */
    private void readDataBaseDeletShow() {
        arrayDeleteList.clear();
        DataBaseMyOrderSQLite dataBaseSQLite = new DataBaseMyOrderSQLite(this);
        // The field now points at the returned list, which is why a new adapter is built below
        // instead of notifying the old one.
        arrayDeleteList = dataBaseSQLite.getShowAllDeleteDrug();
        if (arrayDeleteList.size() > 0) {
            adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            SetAllMethodApp.setMesToastLong(this,getString(R.string.not_data_delet));
        }


        // The helper is created and closed within this method, so each read opens its own
        // connection.
        dataBaseSQLite.dbMyOrder.close();
    }


    /**
     * Users for whom CheckRolePaid.checkPaidRoleAll returns false, and who are online, see and
     * load the ad strip; paid users and offline users get it hidden.
     */
    private void checkUserPrice() {
        boolean checkPaiUser = CheckRolePaid.checkPaidRoleAll(this);

        if (!checkPaiUser) {

            if(checkVersionApp.checkInternetConnection()){
                linearAdmobSearch.setVisibility(View.VISIBLE);
                MobileAds.initialize(this, "ADMOB_APP_ID_PLACEHOLDER");
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                        .build();

                adView.loadAd(adRequest);
            }else {
                linearAdmobSearch.setVisibility(View.GONE);
            }

        } else {
            linearAdmobSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses the ad before the activity itself pauses.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the ad only after the activity has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Destroys the ad before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * While a bulk job runs, back only shows a wait toast. Otherwise, if any row is checked, the
     * user must confirm leaving; with nothing checked the activity closes at once.
     */
    @Override
    public void onBackPressed() {
        if (checkRun) {
            if (checkBox()) {
                setMesBack();
            } else {
                finish();
            }

        } else {
            SetAllMethodApp.setMesToastLong(this,getString(R.string.wait));
        }

    }

    /**
     * Shows a one-button help dialog; its close button needs no action because the dialog
     * dismisses itself.
     */
    private void butInfoDelete() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(getString(R.string.inst_delet_finil_recovery));
        mBuilder.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert11 = mBuilder.create();
        alert11.show();
    }

    /**
     * Restore entry point: blocked while a bulk job runs and when the list is empty (checkSize
     * shows its own toast). With checked rows only those are restored; with none checked the user
     * is asked to restore everything.
     */
    private void butCheckBackUpOrder() {
        if (checkRun) {
            if (checkSize(arrayDeleteList.size())) {
                if (checkBox()) {
                    startOKCheckBoxAllBackUp();

                } else {
                    // Only the dialog text depends on the size: below 8 rows one message key is
                    // used, at 8 or more another; both lead to checkRecoverySize.
                    if(arrayDeleteList.size()<8){
                        startNotCheckBoxBackUp(getString(R.string.remov_row_to_delete));
                    }else {
                        startNotCheckBoxBackUp(getString(R.string.recovery_all_masg));
                    }

                }

            }
        } else {
            SetAllMethodApp.setMesToastLong(this,getString(R.string.wait));
        }

    }

    /**
     * Confirms restoring only the checked rows; the negative button just closes the dialog.
     */
    private void startOKCheckBoxAllBackUp() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(getString(R.string.recovery_yes_drug));
        mBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                startBackUpByCheckBox();
            }
        });
        mBuilder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


            }
        });
        AlertDialog alert11 = mBuilder.create();
        alert11.show();
    }

    /**
     * Restores each checked row: passes its fields to checkOrderId, removes it from the delete
     * table by id1, then drops it from the list. Size and checked state are tested again because
     * the list may have changed while the dialog was open.
     */
    private void startBackUpByCheckBox() {
        if (checkSize(arrayDeleteList.size())) {
            if (checkBox()) {
                DataBaseMyOrderSQLite dataBaseMyOrderSQLite=new DataBaseMyOrderSQLite(this);
                // Walks backwards so removing index i does not shift the rows still to visit; for
                // example with rows 0 and 2 checked out of 3, index 2 is removed, index 1 is
                // skipped, then index 0 is removed.
                for (int i = arrayDeleteList.size()-1; i >= 0; i--) {
                    try{
                        if (arrayDeleteList.get(i).isCheckOrder()) {

                            int id1=arrayDeleteList.get(i).getModInt().getId1();
                            String name1=arrayDeleteList.get(i).getModStr().getName1();
                            String name2=arrayDeleteList.get(i).getModStr().getName2();
                            int id2=arrayDeleteList.get(i).getModInt().getId2();
                            int id3=arrayDeleteList.get(i).getModInt().getId3();
                            String name3=arrayDeleteList.get(i).getModStr().getName3();
                            String name4=arrayDeleteList.get(i).getModStr().getName4();
                            String name5=arrayDeleteList.get(i).getModStr().getName5();
                            String name6=arrayDeleteList.get(i).getModStr().getName6();
                            String name7=arrayDeleteList.get(i).getModStr().getName7();
                            String name8=arrayDeleteList.get(i).getModStr().getName8();
                            String name9=arrayDeleteList.get(i).getModStr().getName9();
                            String name10=arrayDeleteList.get(i).getModStr().getName10();
                            String name11=arrayDeleteList.get(i).getModStr().getName11();
                            String name12=arrayDeleteList.get(i).getModStr().getName12();
                            String name13=arrayDeleteList.get(i).getModStr().getName13();
                            // All sixteen values are read from the in-memory row before any
                            // removal, so the row must still be in the list at this point.
                            dataBaseMyOrderSQLite
                                   .checkOrderId(id1,name1,name2,
                                          id2,id3,name3,name4,name5,name6,name7,
                                           name8,name9,name10,name11,name12,name13);

                            // Uses the same id1 as the checkOrderId call, turned into a string for
                            // deleteRowOfTabDelete.
                            String keyId=String.valueOf(arrayDeleteList.get(i).getModInt().getId1());
                            dataBaseMyOrderSQLite.deleteRowOfTabDelete(keyId);

                            // The list entry is removed only after both database calls succeed; if
                            // either throws, the row stays in the list and stays visible.
                            deleteRowArrayAdapter(i);

                        }
                    }catch (Exception e){
                        // A failing row is logged and skipped, and the loop moves on to the next
                        // index.
                        e.printStackTrace();
                    }


                    // Runs on the last index, even after a caught exception, to rebind the adapter
                    // to the shrunk list, close the database and show the restored message once;
                    // unchecked rows stay in the list.
                    if (i <= 0) {
                        adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        dataBaseMyOrderSQLite.dbMyOrder.close();
                        SetAllMethodApp.setMesToastLong(this,getString(R.string.dot_recovery));
                        break;
                    }

                }

            }


        }
    }

    /**
     * Hands the whole list to RunAddDeleteMyOrder under the restore key and blocks further actions
     * until onMyOrder sees that key.
     */
    private void startRecoveryAllLarg() {
        checkRun = false;
        // This key must match the restore case in onMyOrder, or checkRun would stay false.
        ModelOrderAll deleteAll = new ModelOrderAll("restoringOfOrderAll");
        RunAddDeleteMyOrder runAddDeleteSelectedAll = new RunAddDeleteMyOrder(this, deleteAll, arrayDeleteList, linearProAddDelete, textPro, proStart);
        runAddDeleteSelectedAll.run();
    }

    /**
     * Called from onMyOrder once a bulk restore reports back; clears the local list and rebinds an
     * empty adapter.
     */
    private void setArrayRecoveryAllClear() {
        arrayDeleteList.clear();
        adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        SetAllMethodApp.setMesToastLong(this,getString(R.string.dot_recovery));

    }

    /**
     * Counterpart for a bulk delete; same clearing, with the delete message.
     */
    private void setArrayDeleteAllClear() {
        arrayDeleteList.clear();
        adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        SetAllMethodApp.setMesToastLong(this,getString(R.string.dont_all_delete));
    }

    /**
     * Restores every row of a list of at most 80, with no checked test, using the same per-row
     * steps and backward loop as the checked restore.
     */
    private void startRecoverySimpleAll() {
        if (checkSize(arrayDeleteList.size())) {

            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(this);

            // Backward order keeps the indices still to visit valid while rows are removed; the
            // index-0 pass closes the database and rebinds the adapter.
            for (int i = arrayDeleteList.size()-1; i >= 0; i--) {

                try{

                    int id1=arrayDeleteList.get(i).getModInt().getId1();
                    String name1=arrayDeleteList.get(i).getModStr().getName1();
                    String name2=arrayDeleteList.get(i).getModStr().getName2();
                    int id2=arrayDeleteList.get(i).getModInt().getId2();
                    int id3=arrayDeleteList.get(i).getModInt().getId3();
                    String name3=arrayDeleteList.get(i).getModStr().getName3();
                    String name4=arrayDeleteList.get(i).getModStr().getName4();
                    String name5=arrayDeleteList.get(i).getModStr().getName5();
                    String name6=arrayDeleteList.get(i).getModStr().getName6();
                    String name7=arrayDeleteList.get(i).getModStr().getName7();
                    String name8=arrayDeleteList.get(i).getModStr().getName8();
                    String name9=arrayDeleteList.get(i).getModStr().getName9();
                    String name10=arrayDeleteList.get(i).getModStr().getName10();
                    String name11=arrayDeleteList.get(i).getModStr().getName11();
                    String name12=arrayDeleteList.get(i).getModStr().getName12();
                    String name13=arrayDeleteList.get(i).getModStr().getName13();
                    dataBaseMyOrderSQLite
                            .checkOrderId(id1,name1,name2,
                                    id2,id3,name3,name4,name5,name6,name7,
                                    name8,name9,name10,name11,name12,name13);

                    String keyId=String.valueOf(arrayDeleteList.get(i).getModInt().getId1());
                    dataBaseMyOrderSQLite.deleteRowOfTabDelete(keyId);

                    deleteRowArrayAdapter(i);

                }catch (Exception e){
                    e.printStackTrace();
                }

                if (i <= 0) {
                    adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    dataBaseMyOrderSQLite.dbMyOrder.close();
                    SetAllMethodApp.setMesToastLong(this,getString(R.string.dot_recovery));
                    break;
                }

            }
        }
    }

    /**
     * Permanently removes the checked rows: only deleteRowOfTabDelete is called, with no
     * checkOrderId, so the rows are not restored anywhere.
     */
    private void startDeleteByCheckBox() {
        if (checkSize(arrayDeleteList.size())) {
            if (checkBox()) {
                DataBaseMyOrderSQLite dataBaseSQLite = new DataBaseMyOrderSQLite(this);
                for (int i = arrayDeleteList.size()-1; i >= 0; i--) {

                    try{
                        // Unchecked rows are left in both the table and the list.
                        if (arrayDeleteList.get(i).isCheckOrder()) {
                            int keyDelete=arrayDeleteList.get(i).getModInt().getId1();
                            dataBaseSQLite.deleteRowOfTabDelete(String.valueOf(keyDelete));


                            deleteRowArrayAdapter(i);

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // As in the restore loops, this final pass runs once at index 0, closes the
                    // database and shows the delete message even if some rows failed.
                    if (i <= 0) {
                        adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        dataBaseSQLite.dbMyOrder.close();
                        SetAllMethodApp.setMesToastLong(this,getString(R.string.dont_all_delete));
                        break;
                    }
                }

            }
        }
    }

    /**
     * Lists of more than 80 rows go to the bulk job; 80 or fewer are deleted here one by one. For
     * example 81 rows start startDeleteAllLarg, 80 rows run startDeleteSimpleAll.
     */
    private void checkDeleteSize() {
        if (arrayDeleteList.size() > 80) {
            startDeleteAllLarg();
        } else {
            startDeleteSimpleAll();
        }
    }

    /**
     * Same hand-off as the bulk restore but with the delete key, which onMyOrder matches to
     * re-enable actions.
     */
    private void startDeleteAllLarg() {
        checkRun = false;
        ModelOrderAll deleteAll = new ModelOrderAll("deleteOfEndAll");
        RunAddDeleteMyOrder runAddDeleteSelectedAll = new RunAddDeleteMyOrder(this, deleteAll, arrayDeleteList, linearProAddDelete, textPro, proStart);
        runAddDeleteSelectedAll.run();
    }


    /**
     * Deletes every row of a list of at most 80 from the delete table by id1, walking backwards so
     * removals do not shift pending indices.
     */
    private void startDeleteSimpleAll() {
        if (checkSize(arrayDeleteList.size())) {
            DataBaseMyOrderSQLite dataBaseSQLite = new DataBaseMyOrderSQLite(this);
            for (int i = arrayDeleteList.size()-1; i >= 0; i--) {
                try{
                    int keyDelete=arrayDeleteList.get(i).getModInt().getId1();
                    dataBaseSQLite.deleteRowOfTabDelete(String.valueOf(keyDelete));

                    deleteRowArrayAdapter(i);
                }catch (Exception e){
                    e.printStackTrace();
                }



                if (i <= 0) {
                    adapter = new RecyclerDeleteOrder(this, arrayDeleteList);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    dataBaseSQLite.dbMyOrder.close();
                    SetAllMethodApp.setMesToastLong(this,getString(R.string.dont_all_delete));
                    break;
                }

            }
        }
    }

    /**
     * Removes by position in arrayDeleteList, so callers must pass an index into that list, not
     * into a filtered view.
     */
    private void deleteRowArrayAdapter(int i) {
        arrayDeleteList.remove(i);
    }

    /**
     * Confirms restoring all rows; the positive button picks the bulk or row-by-row path by size.
     */
    private void startNotCheckBoxBackUp(String mes) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(mes);
        mBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                checkRecoverySize();
            }
        });
        mBuilder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


            }
        });
        AlertDialog alert11 = mBuilder.create();
        alert11.show();
    }

    /**
     * Uses the same threshold as checkDeleteSize: more than 80 rows use the bulk job.
     */
    private void checkRecoverySize() {
        if (arrayDeleteList.size() > 80) {
            startRecoveryAllLarg();

        } else {
            startRecoverySimpleAll();
        }
    }

    /**
     * Delete entry point, mirroring butCheckBackUpOrder: checked rows are deleted after
     * confirmation, otherwise the user is asked to delete all, with a message chosen by the
     * fewer-than-8 test.
     */
    private void butCheckDeleteOrder() {
        if (checkRun) {
            if (checkSize(arrayDeleteList.size())) {
                if (checkBox()) {
                    startOKCheckBoxDelete();

                } else {
                    if(arrayDeleteList.size()<8){
                        startNotCheckBoxDelete(getString(R.string.delet_yes_all_drug));
                    }else {
                        startNotCheckBoxDelete(getString(R.string.delat_all_masg));
                    }

                }

            }
        } else {
            SetAllMethodApp.setMesToastLong(this, getString(R.string.wait));
        }

    }

    /**
     * Confirms deleting only the checked rows.
     */
    private void startOKCheckBoxDelete() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(getString(R.string.delet_yes_drug));
        mBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                startDeleteByCheckBox();

            }
        });
        mBuilder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alert11 = mBuilder.create();
        alert11.show();
    }

    /**
     * Confirms deleting all rows; the choice between bulk and row-by-row is made only after the
     * user agrees.
     */
    private void startNotCheckBoxDelete(String mes) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(mes);

        mBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                checkDeleteSize();

            }
        });
        mBuilder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert11 = mBuilder.create();
        alert11.show();
    }

    /**
     * Returns true for a positive size; for zero it shows a toast and returns false, so callers
     * need no message of their own.
     */
    private boolean checkSize(int sizeOrder) {
        boolean check = false;
        if (sizeOrder > 0) {
            check = true;
        } else {
            SetAllMethodApp.setMesToastLong(this,getString(R.string.dont_data));
        }
        return check;
    }

    /**
     * Stops at the first checked row and returns true; an empty list returns false.
     */
    private synchronized boolean checkBox() {

        boolean check = false;
        for (ModelOrderAll modelOrderAll : arrayDeleteList) {
            if (modelOrderAll.isCheckOrder()) {
                check = true;
                break;
            }
        }
        return check;
    }


    /**
     * Asks before leaving while some rows are still checked; only the positive button finishes the
     * activity.
     */
    private void setMesBack() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setMessage(getString(R.string.back_order));
        mBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        mBuilder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


            }
        });
        AlertDialog alert11 = mBuilder.create();
        alert11.show();

    }


    /**
     * Shows matching rows in a new adapter over a separate list, leaving arrayDeleteList
     * untouched, so restore and delete still act on every row, including those hidden by the
     * filter.
     */
    private void setSearchArray(String Text) {
        // Lowercases with the default locale, trims, then splits on single spaces; for example "Ab
        // 12" gives the terms "ab" and "12". An empty query gives one empty term, which every
        // field contains, so all rows are shown again; double spaces give empty terms that also
        // always match.
        String[] sub = Text.toLowerCase(Locale.getDefault()).trim().split(" ");
        // Fresh list per call, so each keystroke filters the full set rather than the previous
        // result.
        ArrayList<ModelOrderAll> arrayminus = new ArrayList<ModelOrderAll>();
        for (ModelOrderAll model : arrayDeleteList) {
            // A row matches only when all terms are found inside the same one of the four fields
            // name1, name2, name8 or name9. Terms spread across different fields do not match.
            // A query of five or more words is handled by the last branch.
            if (sub.length == 1) {
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[0])
                        || model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[0])
                        || model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[0])
                        || model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[0])

                ) {
                    arrayminus.add(model);
                }
            } else if (sub.length == 2) {
                if ((model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[1])) ||
                        (model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[1])) ||

                        (model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[1])) ||

                        (model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[1]))

                ) {
                    arrayminus.add(model);
                }

            } else if (sub.length == 3) {
                if ((model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[1])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[2])) ||

                        (model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[1])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[2])) ||

                        (model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[1])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[2])) ||

                        (model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[1])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[2]))

                ) {
                    arrayminus.add(model);
                }

            } else if (sub.length == 4) {
                if ((model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[1])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[2])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(sub[3])) ||

                        (model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[1])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[2])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(sub[3])) ||

                        (model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[1])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[2])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(sub[3])) ||

                        (model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[0])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[1])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[2])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(sub[3]))

                ) {
                    arrayminus.add(model);
                }
            } else if (sub.length > 4) {
                // For five or more terms the test is done by CheckSearchContains.containsAllTerms
                // on each of the same four fields, without the lowercasing used in the branches
                // above.
                if (CheckSearchContains.containsAllTerms(model.getModStr().getName1(), sub) || CheckSearchContains.containsAllTerms(model.getModStr().getName2(), sub) ||
                        CheckSearchContains.containsAllTerms(model.getModStr().getName8(), sub) || CheckSearchContains.containsAllTerms(model.getModStr().getName9(), sub)) {
                    arrayminus.add(model);
                }
            }
        }
        // Any later action rebinds the adapter to arrayDeleteList, which drops this filtered view.
        adapter = new RecyclerDeleteOrder(this, arrayminus);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Callback for the bulk jobs: a null model is ignored, and only the two known keys re-enable
     * actions and clear the list.
     */
    @Override
    public void onMyOrder(ModelOrderAll modMyOrder) {
        if (modMyOrder != null) {

            // The keys match those given to ModelOrderAll in startDeleteAllLarg and
            // startRecoveryAllLarg; any other key leaves checkRun and the list as they are.
            switch (modMyOrder.getKeyOrder()) {
                case "deleteOfEndAll":
                    checkRun = true;
                    setArrayDeleteAllClear();
                    break;
                case "restoringOfOrderAll":
                    checkRun = true;
                    setArrayRecoveryAllClear();
                    break;
                default:
                    break;
            }


        }
    }
}
