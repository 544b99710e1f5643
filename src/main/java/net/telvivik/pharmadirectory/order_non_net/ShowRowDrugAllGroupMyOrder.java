/*
 * Lets the user browse drug groups from the user database, open one group's drugs, tick some of
 * them and copy the ticked rows into the order database. onCreate wires both lists and both search
 * fields, then loads the groups. A row event reported through onMyOrder with the key
 * showDrugByGroupId swaps in that group's drug panel. The add button must pass two CheckPaidOrder
 * checks before sendDrug writes each ticked row. The boolBack flag records which panel is up, so
 * system back and the back button return from drugs to groups, asking first when ticks would be
 * left behind.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RunAppInfo;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * Implements InterfaceMyOrder and passes itself as the first argument to both adapters, so row
 * events come back into onMyOrder.
 */
public class ShowRowDrugAllGroupMyOrder extends AppCompatActivity implements InterfaceMyOrder {
    /**
     * linearListGroup and linearListDrug are alternate panels: every switch shows one and hides
     * the other, while linearInfo is only handed to RunAppInfo after a successful add.
     */
    LinearLayout linearListGroup, linearListDrug, linearInfo;
    Button butAddDrugOrder, butBackListProxy, butInfo;
    SearchView searchGroup, searchDrug;
    TextView textBarNameProxyDrug, textInfo;
    RecyclerView recyclerGroup, recyclerDrug;
    RecyclerView.LayoutManager layoutManagerGroup, layoutManagerDrug;
    RecyclerShowProxyOrGroupById adapterGroup;
    RecyclerAddByProxyOrGroup adapterDrug;
    /**
     * Holds the full, unfiltered group rows from the last load. Filtering builds new lists from it
     * and never changes it, so an empty query brings every group back, and checkBackListDrug
     * reuses it without querying again when it is non-empty.
     */
    ArrayList<ModelOrderAll> arrayListGroup = new ArrayList<>();
    /**
     * Holds the rows of the group that is open now; the checkOrder flag on these objects decides
     * what checkBox reports and what sendDrug writes.
     */
    ArrayList<ModelOrderAll> arrayListDrug = new ArrayList<>();
    /**
     * True only while the drug panel is showing; onBackPressed uses it to choose between going
     * back to groups and closing the screen.
     */
    boolean boolBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_row_drug_all_group_my_order);
        // Basic list
        linearListGroup = findViewById(R.id.linearListGroupAllAddOrderId);
        searchGroup = findViewById(R.id.searchOrderNameListGroupId);
        recyclerGroup = findViewById(R.id.listGroupNameOrderMyOrderId);

        // List Drug
        linearListDrug = findViewById(R.id.linearListDrugAllAddMyOrderId);
        searchDrug = findViewById(R.id.searchAddAllMyOrderDrugId);
        recyclerDrug = findViewById(R.id.listDrugOrderMyOrderId);
        textBarNameProxyDrug = findViewById(R.id.textBarListDrugAddMyOrderId);
        butAddDrugOrder = findViewById(R.id.butAddNewDrugByGroupOrderId);
        butBackListProxy = findViewById(R.id.butShowAllNameGroupId);

        // Info
        linearInfo = findViewById(R.id.linearInfoMyOrderGroupId);
        textInfo = findViewById(R.id.textInfoMyOrderGroupId);
        butInfo = findViewById(R.id.butInfoMyOrderGroupId);

        // Layout List Top Proxy
        layoutManagerGroup = new LinearLayoutManager(this);
        recyclerGroup.setLayoutManager(layoutManagerGroup);
        recyclerGroup.setHasFixedSize(true);
        // Built over the still empty group list; showListProxy replaces it once rows are loaded.
        adapterGroup = new RecyclerShowProxyOrGroupById(this, arrayListGroup);
        recyclerGroup.setAdapter(adapterGroup);

        // Layout List Drug
        layoutManagerDrug = new LinearLayoutManager(this);
        recyclerDrug.setLayoutManager(layoutManagerDrug);
        recyclerDrug.setHasFixedSize(true);
        // The same third argument, a ModelOrderAll made from the string recyclerDirectory, is
        // passed each time this adapter is rebuilt.
        adapterDrug = new RecyclerAddByProxyOrGroup(this, arrayListDrug,
                new ModelOrderAll("recyclerDirectory"));
        recyclerDrug.setAdapter(adapterDrug);

        // The screen starts at group level, so the first back press finishes the activity.
        boolBack = false;
        // Both search fields use this activity's searchable info, but the filtering itself happens
        // in the text-change listeners; submit returns false and does nothing of its own.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchGroup.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        searchGroup.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each change of text filters again from the full arrayListGroup, so deleting
                // characters widens the result again.
                setSearchArrayProxy(s);
                return false;
            }
        });
        // Search field for the drug list
        SearchManager searchManagerDrug = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchDrug.setSearchableInfo(searchManagerDrug.getSearchableInfo(this.getComponentName()));
        searchDrug.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                setSearchArrayDrug(s);
                return false;
            }
        });
        butAddDrugOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                butAddAndCheckRowOrderByGroup();
            }
        });
        butBackListProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The in-panel back button takes the same path as system back while drugs are
                // shown, including the confirmation when rows are ticked.
                checkPack();
            }
        });
        // All three panels start hidden; showListProxy reveals the group panel only when groups
        // exist, so an empty database leaves only the dialog it shows.
        linearListGroup.setVisibility(View.GONE);
        linearListDrug.setVisibility(View.GONE);
        linearInfo.setVisibility(View.GONE);
        butInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClassMyOrder();
            }
        });
        // Load the groups last, after every view, adapter and listener is set.
        showListProxy();
    }

    // Show proxy in a list
    private void showListProxy() {
        // A fresh database helper is opened on each call and closed at the end on both branches
        // through its dbUser field.
        DataBaseUserSQLite db = new DataBaseUserSQLite(this);
        // Clears any old filter text before the reload so the field and the list agree; later
        // keystrokes then filter the new rows.
        searchGroup.setQuery("", true);
        // Empties the list object the current adapter was built on, then points the field at the
        // new list returned by getShowProxyAsc.
        arrayListGroup.clear();
        arrayListGroup = db.getShowProxyAsc();
        // With rows, a new adapter is set and the group panel shown with boolBack false; with
        // none, a dialog is shown and the panels stay as they were.
        if (arrayListGroup.size() > 0) {
            adapterGroup = new RecyclerShowProxyOrGroupById(this, arrayListGroup);
            recyclerGroup.setAdapter(adapterGroup);
            adapterGroup.notifyDataSetChanged();
            linearListGroup.setVisibility(View.VISIBLE);
            linearListDrug.setVisibility(View.GONE);
            boolBack = false;
        } else {
            SetAllMethodApp.setMesShowDialog(this,
                    getString(R.string.close), getString(R.string.dont_data));
        }
        db.dbUser.close();
    }

    // Show all drugs byGroup Id
    private void showAllDrugByProxyId(int proxyId) {
        // The old drug filter is cleared before loading so the new group's list is shown whole.
        searchDrug.setQuery("", true);
        DataBaseUserSQLite db = new DataBaseUserSQLite(this);
        // A group id of zero or less is ignored; only the helper is closed.
        if (proxyId > 0) {
            arrayListDrug.clear();
            arrayListDrug = db.getShowDrugArrayByGroupIdBool(proxyId);
            if (arrayListDrug.size() > 0) {
                adapterDrug = new RecyclerAddByProxyOrGroup(this, arrayListDrug,
                        new ModelOrderAll("recyclerDirectory"));
                recyclerDrug.setAdapter(adapterDrug);
                adapterDrug.notifyDataSetChanged();
                linearListGroup.setVisibility(View.GONE);
                linearListDrug.setVisibility(View.VISIBLE);
                boolBack = true;
                // The header takes name9 of the first row; an empty name9 sets a blank header so
                // the previous group's title does not stay on screen.
                if (!arrayListDrug.get(0).getModStr().getName9().isEmpty()) {
                    textBarNameProxyDrug.setText(arrayListDrug.get(0).getModStr().getName9());
                } else {
                    textBarNameProxyDrug.setText("");
                }

            } else {
                SetAllMethodApp.setMesShowDialog(this,
                        getString(R.string.close), getString(R.string.dont_data));
            }
        }
        db.dbUser.close();
    }

    @Override
    public void onMyOrder(ModelOrderAll modelOrderAll) {
        // Null events and any other key are ignored; for showDrugByGroupId the group id is read
        // from id1 of the model's int part.
        if (modelOrderAll != null) {
            if (modelOrderAll.getKeyOrder().equals("showDrugByGroupId")) {
                showAllDrugByProxyId(modelOrderAll.getModInt().getId1());
            }
        }
    }

    // Send to my order
    private void setClassMyOrder() {
        // Opens SendSelectMyAllOrderDrug with id 0 and key allOrderGenaral, then finishes, so this
        // screen is not kept on the back stack.
        Intent intent = new Intent(this, SendSelectMyAllOrderDrug.class);
        intent.putExtra("idIntentClass", 0);
        intent.putExtra("keyIntentClass", "allOrderGenaral");
        startActivity(intent);
        finish();
    }

    // For button back pressed
    @Override
    public void onBackPressed() {
        // On the drug panel back goes to the groups; on the group panel it closes the screen.
        if (boolBack) {
            checkPack();
        } else {
            finish();
        }
    }

    // Return to the list of groups in the array list
    private void checkPack() {
        // When any drug is ticked, the user must confirm in a dialog first; the return stops the
        // panel switch from happening at once.
        if (checkBox()) {
            setMesBack();
            return;
        }
        checkBackListDrug();
    }

    /**
     * Asks whether to leave the drug list; only the positive button goes back to the groups.
     */
    private void setMesBack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.back_order));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                checkBackListDrug();
            }
        });
        // The negative button's listener is empty, so the dialog just closes and the drug panel
        // keeps its ticks.
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    /**
     * Clears the group filter, then either shows the cached groups again or reloads them when the
     * cache is empty. Ticks left on arrayListDrug do not carry over, because opening a group loads
     * its rows again from the database.
     */
    private void checkBackListDrug() {
        searchGroup.setQuery("", true);
        if (arrayListGroup.size() > 0) {
            linearListGroup.setVisibility(View.VISIBLE);
            linearListDrug.setVisibility(View.GONE);
            boolBack = false;
        } else {
            showListProxy();
        }
    }

    // Add order drug by proxy inside group
    private void butAddAndCheckRowOrderByGroup() {
        // The result of this CheckPaidOrder call alone decides whether sendDrug runs; when it is
        // false nothing happens here and no message is shown.
        if (CheckPaidOrder.checkRowTabOrderAndDelete(this)) {
            sendDrug();
        }
    }

    // Send new drugs to order
    private void sendDrug() {
        // The order database helper is opened here and closed at the end on every branch through
        // dbMyOrder.
        DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(this);
        // Clearing the drug search, when it held text, lets the change listener rebuild the
        // adapter over all rows, so the redraw after writing covers every row.
        searchDrug.setQuery("", true);
        // Three outcomes: an empty list gives a long toast, no ticked row gives a dialog, and
        // ticked rows that pass the second paid-order check are written.
        if (arrayListDrug.size() > 0) {
            if (checkBox()) {
                // This second check receives the whole drug list; if it returns false nothing is
                // written and no message is shown here.
                if (CheckPaidOrder.checkRowTabOrderAddByCheckArray(this, arrayListDrug)) {
                    for (int i = 0; i < arrayListDrug.size(); i++) {
                        // Only ticked rows are written, in list order. Each call passes id1, the
                        // name1 and name2 strings, id2, id3, name3 to name10 in that order, and
                        // then three fixed strings.
                        if (arrayListDrug.get(i).isCheckOrder()) {
                            db.checkOrderId(arrayListDrug.get(i).getModInt().getId1(),
                                    arrayListDrug.get(i).getModStr().getName1(),
                                    arrayListDrug.get(i).getModStr().getName2(),
                                    arrayListDrug.get(i).getModInt().getId2(),
                                    arrayListDrug.get(i).getModInt().getId3(),
                                    arrayListDrug.get(i).getModStr().getName3(),
                                    arrayListDrug.get(i).getModStr().getName4(),
                                    arrayListDrug.get(i).getModStr().getName5(),
                                    arrayListDrug.get(i).getModStr().getName6(),
                                    arrayListDrug.get(i).getModStr().getName7(),
                                    arrayListDrug.get(i).getModStr().getName8(),
                                    arrayListDrug.get(i).getModStr().getName9(),
                                    arrayListDrug.get(i).getModStr().getName10(),
                                    "", "NO", "NO");
                            // Unticks each row once it is written, so a second press does not add
                            // the same drugs again and back no longer asks for confirmation. For
                            // example, 3 ticked rows out of 10 give 3 calls to checkOrderId, and
                            // all 10 rows end unticked.
                            arrayListDrug.get(i).setCheckOrder(false);
                        }
                    }
                    // Redraws the rows so their cleared ticks show.
                    adapterDrug.notifyDataSetChanged();
                    // RunAppInfo gets the info panel, its text and button, the add_done_drug
                    // message, the yes label and the number 2000.
                    new RunAppInfo(this, 2000, linearInfo, textInfo,
                            butInfo, getString(R.string.add_done_drug), getString(R.string.yes)).run();
                }
            } else {
                SetAllMethodApp.setMesShowDialog(this,
                        getString(R.string.close), getString(R.string.drug_visa));
            }
        } else {
            SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
        }
        db.dbMyOrder.close();
    }

    /**
     * Stops at the first ticked row and returns true; an empty drug list or one with nothing
     * ticked returns false. Both the back path and sendDrug depend on it.
     */
    private synchronized boolean checkBox() {
        boolean bool = false;
        for (ModelOrderAll model : arrayListDrug) {
            if (model.isCheckOrder()) {
                bool = true;
                break;
            }
        }
        return bool;
    }


    // Filter the group list by search words
    private void setSearchArrayProxy(String text) {
        // Each query word must appear in name1, so adding words narrows the list. Splitting on a
        // single space means an empty query, or a doubled space, yields an empty word, and an
        // empty word matches every row. A query of five or more words is handled by the last
        // branch.
        String[] arraySearch = text.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelOrderAll> arraySearchNew = new ArrayList<>();
        for (ModelOrderAll n : arrayListGroup) {
            if (arraySearch.length == 1) {
                if (n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[0])) {
                    arraySearchNew.add(n);
                }
            } else if (arraySearch.length == 2) {
                if (n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[1])) {
                    arraySearchNew.add(n);
                }
            } else if (arraySearch.length == 3) {
                if (n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[2])) {
                    arraySearchNew.add(n);
                }
            } else if (arraySearch.length == 4) {
                if (n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[2])
                        && n.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[3])) {
                    arraySearchNew.add(n);
                }
            } else if (arraySearch.length > 4) {
                // Queries of five or more words go to CheckSearchContains.containsAllTerms with
                // name1 as stored, while the shorter branches lowercase name1 themselves.
                if (CheckSearchContains.containsAllTerms(n.getModStr().getName1(), arraySearch)) {
                    arraySearchNew.add(n);
                }
            }
        }
        // The match list is shown through a new adapter; arrayListGroup keeps every row, so a
        // later, shorter query is matched against the full set.
        adapterGroup = new RecyclerShowProxyOrGroupById(this, arraySearchNew);
        recyclerGroup.setAdapter(adapterGroup);
        adapterGroup.notifyDataSetChanged();
    }

    private void setSearchArrayDrug(String text) {
        // A row matches when one of name1, name2, name8 or name9 holds every query word. Java
        // binds && tighter than ||, so words are never split across fields. An empty query keeps
        // all rows.
        String[] arraySearch = text.toLowerCase(Locale.getDefault()).trim().split(" ");
        ArrayList<ModelOrderAll> arraySearchNew = new ArrayList<>();
        for (ModelOrderAll model : arrayListDrug) {
            if (arraySearch.length == 1) {
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        || model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        || model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        || model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[0])) {
                    arraySearchNew.add(model);
                }
            } else if (arraySearch.length == 2) {
                // Example: the query para 500 matches a row whose name1 is paracetamol 500 mg. It
                // does not match a row with para only in name1 and 500 only in name8.
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        || model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        || model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        || model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[1])) {
                    arraySearchNew.add(model);
                }
            } else if (arraySearch.length == 3) {
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[2])
                        || model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[2])
                        || model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[2])
                        || model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[2])) {
                    arraySearchNew.add(model);
                }
            } else if (arraySearch.length == 4) {
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[2])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(arraySearch[3])
                        || model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[2])
                        && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(arraySearch[3])
                        || model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[2])
                        && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(arraySearch[3])
                        || model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[0])
                        && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[1])
                        && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[2])
                        && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(arraySearch[3])) {
                    arraySearchNew.add(model);
                }
            } else if (arraySearch.length > 4) {
                // Five or more words are checked field by field through containsAllTerms, so one
                // field must still hold every word.
                if (CheckSearchContains.containsAllTerms(model.getModStr().getName1(), arraySearch) || CheckSearchContains.containsAllTerms(model.getModStr().getName2(), arraySearch) ||
                        CheckSearchContains.containsAllTerms(model.getModStr().getName8(), arraySearch) || CheckSearchContains.containsAllTerms(model.getModStr().getName9(), arraySearch)) {
                    arraySearchNew.add(model);
                }
            }
        }
        // The filtered list holds the same model objects as arrayListDrug, so any checkOrder flag
        // set on a row while a filter is on is still seen by checkBox and sendDrug.
        adapterDrug = new RecyclerAddByProxyOrGroup(this, arraySearchNew,
                new ModelOrderAll("recyclerDirectory"));
        recyclerDrug.setAdapter(adapterDrug);
        adapterDrug.notifyDataSetChanged();
    }
}
