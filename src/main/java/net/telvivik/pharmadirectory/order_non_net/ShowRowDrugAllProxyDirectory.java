/*
 * Lets the user browse proxies, open the drugs listed under one of them, tick drugs and add the
 * ticked ones to the local order database. onCreate wires two RecyclerViews, each filtered by its
 * own SearchView, and loads the proxy list through showListProxy. When onMyOrder receives a model
 * keyed "showDrugByGroupId", it loads that proxy's drugs and swaps the visible panel. The boolBack
 * flag records whether the drug panel is showing, so the back key and the back button return to
 * the proxy list, asking first while any drug is still ticked.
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

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RunAppInfo;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class ShowRowDrugAllProxyDirectory extends AppCompatActivity implements InterfaceMyOrder {

    LinearLayout linearListProxy, linearListDrug, linearInfo;
    SearchView searchProxy, searchDrug;
    RecyclerView recyclerProxy, recyclerDrug;
    RecyclerView.LayoutManager layoutManagerProxy, layoutManagerDrug;
    /**
     * Both adapters are rebuilt, not updated, each time their list is reloaded or filtered, so
     * these fields always point at the adapter currently on screen.
     */
    RecyclerShowProxyOrGroupById adapterProxy;
    RecyclerAddByProxyOrGroup adapterDrug;
    /**
     * Full unfiltered proxy rows for the last load; searching builds separate lists and never
     * changes this one, which is how clearing the query brings every row back.
     */
    ArrayList<ModelOrderAll> arrayListProxy = new ArrayList<>();
    /**
     * Full drug rows for the selected proxy; sendDrug and checkBox read the tick flags here, even
     * when the screen shows a filtered subset.
     */
    ArrayList<ModelOrderAll> arrayListDrug = new ArrayList<>();
    /**
     * True while the drug panel is visible, set by showAllDrugByProxyId and cleared whenever the
     * proxy panel is shown again; onBackPressed uses it to choose between going back a panel and
     * closing.
     */
    boolean boolBack;
    TextView textBarNameProxyDrug, textInfo;
    Button butAddDrugOrder, butBackListProxy, butInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_row_drug_all_proxy_directory);

        linearListProxy = findViewById(R.id.linearListProxyAllAddOrderId);
        searchProxy = findViewById(R.id.searchOrderNameListProxyId);
        recyclerProxy = findViewById(R.id.listProxyNameOrderDirectoryId);
        linearListDrug = findViewById(R.id.linearListDrugAllAddOrderId);
        searchDrug = findViewById(R.id.searchAddAllOrderDrugId);
        recyclerDrug = findViewById(R.id.listDrugOrderDirectoryId);
        textBarNameProxyDrug = findViewById(R.id.textBarListDrugAddOrderId);
        butAddDrugOrder = findViewById(R.id.butAddNewDrugByProxyOrderId);
        butBackListProxy = findViewById(R.id.butShowAllNameProxyId);
        linearInfo = findViewById(R.id.linearInfoDireProxyId);
        textInfo = findViewById(R.id.textInfoDireProxyId);
        butInfo = findViewById(R.id.butInfoDireProxyId);

        layoutManagerProxy = new LinearLayoutManager(this);
        recyclerProxy.setLayoutManager(layoutManagerProxy);
        recyclerProxy.setHasFixedSize(true);
        // The adapter starts on the empty list so the RecyclerView has one before any data loads;
        // showListProxy replaces it.
        adapterProxy = new RecyclerShowProxyOrGroupById(this, arrayListProxy);
        recyclerProxy.setAdapter(adapterProxy);

        layoutManagerDrug = new LinearLayoutManager(this);
        recyclerDrug.setLayoutManager(layoutManagerDrug);
        recyclerDrug.setHasFixedSize(true);
        // The same "recyclerDirectory" model is passed whenever the drug adapter is rebuilt, here
        // and in the two methods that reload or filter drugs.
        adapterDrug = new RecyclerAddByProxyOrGroup(
                this, arrayListDrug, new ModelOrderAll("recyclerDirectory"));
        recyclerDrug.setAdapter(adapterDrug);

        boolBack = false;

        // Both search views take the searchable configuration of this activity's own component.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchProxy.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchProxy.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens only on text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArrayProxy(newText);
                return false;
            }
        });

        SearchManager searchManagerDrug = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchDrug.setSearchableInfo(
                searchManagerDrug.getSearchableInfo(getComponentName()));
        searchDrug.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArrayDrug(newText);
                return false;
            }
        });

        butAddDrugOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                butAddAndCheckRowOrderByProxy();
            }
        });

        butBackListProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPack();
            }
        });

        // All three panels start hidden, and only a successful load makes one visible, so an empty
        // proxy table leaves both list panels hidden.
        linearListProxy.setVisibility(LinearLayout.GONE);
        linearListDrug.setVisibility(LinearLayout.GONE);
        linearInfo.setVisibility(LinearLayout.GONE);

        butInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClassMyOrder();
            }
        });

        showListProxy();
    }

    private void showListProxy(){
        // Clearing the query first drops any filter text left from earlier, so the new list is not
        // shown through a stale search.
        searchProxy.setQuery("", true);
        arrayListProxy.clear();
        // The old list is emptied and then replaced by a freshly loaded one. If the new list is
        // empty, nothing below runs and the panels keep their current visibility.
        arrayListProxy = CheckAll.getAllNameProxy(this);

        if (arrayListProxy.size() > 0){
            adapterProxy = new RecyclerShowProxyOrGroupById(this, arrayListProxy);
            recyclerProxy.setAdapter(adapterProxy);
            adapterProxy.notifyDataSetChanged();

            linearListProxy.setVisibility(LinearLayout.VISIBLE);
            linearListDrug.setVisibility(LinearLayout.GONE);
            boolBack = false;
        }
    }

    private void showAllDrugByProxyId(int proxyId){
        searchDrug.setQuery("", true);

        // A proxy id of zero or less does nothing at all: no toast, and no change of panel.
        if (proxyId > 0){
            arrayListDrug.clear();

            // The paid-role check picks which of the two loaders runs; both take the proxy id as a
            // string.
            if (CheckRolePaid.checkPaidRoleAll(this)){
                arrayListDrug = CheckAll.getDetailsNameOrderProxyDrugIdRole(this,
                        String.valueOf(proxyId));
            }else {
                arrayListDrug = CheckAll.getDetailsNameOrderProxyDrugId(this,
                        String.valueOf(proxyId));
            }

            if (arrayListDrug.size() > 0){
                adapterDrug = new RecyclerAddByProxyOrGroup(this, arrayListDrug,
                        new ModelOrderAll("recyclerDirectory"));
                recyclerDrug.setAdapter(adapterDrug);
                adapterDrug.notifyDataSetChanged();

                linearListProxy.setVisibility(LinearLayout.GONE);
                linearListDrug.setVisibility(LinearLayout.VISIBLE);
                boolBack = true;

                // The bar title is taken from name9 of the first row only; an empty name9 blanks
                // the title instead of keeping the previous proxy's text.
                if (!arrayListDrug.get(0).getModStr().getName9().isEmpty()){
                    textBarNameProxyDrug.setText(arrayListDrug.get(0).getModStr().getName9());
                }else {
                    textBarNameProxyDrug.setText("");
                }

            }else {
                // A proxy with no drugs leaves the proxy panel showing and boolBack unchanged,
                // with only a toast.
                SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
            }
        }
    }

    @Override
    public void onMyOrder(ModelOrderAll orderAll) {
        // Null models and models with any other key are ignored, so the callback reacts to a
        // single action, and it reads id1 as the proxy id.
        if (orderAll != null && orderAll.getKeyOrder().equals("showDrugByGroupId")){
            showAllDrugByProxyId(orderAll.getModInt().getId1());
        }
    }

    private void setClassMyOrder(){
        Intent intent = new Intent(ShowRowDrugAllProxyDirectory.this, SendSelectMyAllOrderDrug.class);
        // Extras are fixed: id 0 and key "allOrderGenaral". finish() then removes this screen, so
        // back from the next screen does not return here.
        intent.putExtra("idIntentClass", 0);
        intent.putExtra("keyIntentClass", "allOrderGenaral");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // With the drug panel open, back goes to the proxy list instead of closing the activity.
        if (boolBack){
            checkPack();
        }else {
            finish();
        }
    }

    private void checkPack(){
        // Leaving the drug panel while any drug is ticked asks first, because the ticks would
        // otherwise be dropped without being added.
        if (checkBox()){
            setMesBack();
        }else {
            checkBackListDrug();
        }
    }

    private void setMesBack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.back_order));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkBackListDrug();
            }
        });
        // The empty listener only closes the dialog, leaving the drug panel and its ticks as they
        // were.
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void checkBackListDrug(){
        searchProxy.setQuery("", true);

        // The cached proxy list is reused when it has rows, so going back does not query again; an
        // empty cache falls through to a full reload.
        if (arrayListProxy.size() > 0){
            linearListProxy.setVisibility(LinearLayout.VISIBLE);
            linearListDrug.setVisibility(LinearLayout.GONE);
            boolBack = false;
        }else {
            showListProxy();
        }
    }

    private void butAddAndCheckRowOrderByProxy(){
        // sendDrug runs only when this check returns true; on false nothing is written, and this
        // method shows no message.
        if (CheckPaidOrder.checkRowTabOrderAndDelete(this)){
            sendDrug();
        }
    }

    private void sendDrug(){
        // The database is opened before any branch, and each branch falls through to the close at
        // the end of the method.
        DataBaseMyOrderSQLite myOrderSQLite = new DataBaseMyOrderSQLite(this);
        // Clearing the drug search unfilters the screen, so the rows unticked below are all
        // visible when the adapter refreshes.
        searchDrug.setQuery("", true);

        // With no drugs loaded, a toast is shown and nothing is written.
        if (arrayListDrug.size() > 0){
            if (checkBox()){
                // This second check sees the whole list with its tick flags; if it returns false,
                // nothing is written and no banner appears.
                if (CheckPaidOrder.checkRowTabOrderAddByCheckArray(this, arrayListDrug)){
                    // The loop walks arrayListDrug, not a filtered copy, so drugs ticked while a
                    // search was active are still written.
                    for (int idOrder=0; idOrder<arrayListDrug.size(); ++idOrder){
                        if (arrayListDrug.get(idOrder).isCheckOrder()){
                            // The arguments go in a fixed order: id1, name1, name2, id2, id3, then
                            // name3 to name10, followed by an empty string and two "NO" values.
                            myOrderSQLite.checkOrderId(
                                    arrayListDrug.get(idOrder).getModInt().getId1(),
                                    arrayListDrug.get(idOrder).getModStr().getName1(),
                                    arrayListDrug.get(idOrder).getModStr().getName2(),
                                    arrayListDrug.get(idOrder).getModInt().getId2(),
                                    arrayListDrug.get(idOrder).getModInt().getId3(),
                                    arrayListDrug.get(idOrder).getModStr().getName3(),
                                    arrayListDrug.get(idOrder).getModStr().getName4(),
                                    arrayListDrug.get(idOrder).getModStr().getName5(),
                                    arrayListDrug.get(idOrder).getModStr().getName6(),
                                    arrayListDrug.get(idOrder).getModStr().getName7(),
                                    arrayListDrug.get(idOrder).getModStr().getName8(),
                                    arrayListDrug.get(idOrder).getModStr().getName9(),
                                    arrayListDrug.get(idOrder).getModStr().getName10(),
                                    "",
                                    "NO",
                                    "NO"
                            );
                            // Unticking each written row keeps a second press from adding it
                            // again, and lets checkBox return false so going back needs no
                            // confirmation.
                            arrayListDrug.get(idOrder).setCheckOrder(false);
                        }
                    }
                    adapterDrug.notifyDataSetChanged();
                    // The banner is given the info panel, its text and its button together with
                    // the value 2000, then run; the button itself opens the order screen through
                    // setClassMyOrder.
                    RunAppInfo runAppInfo = new RunAppInfo(this, 2000,
                            linearInfo, textInfo, butInfo,
                            getString(R.string.add_done_drug),
                            getString(R.string.yes));
                    runAppInfo.run();
                }
            }else {
                // Pressing add with drugs loaded but none ticked shows a dialog instead of writing
                // anything.
                SetAllMethodApp.setMesShowDialog(this,
                        getString(R.string.close),
                        getString(R.string.drug_visa));
            }
        }else {
            SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
        }
        myOrderSQLite.dbMyOrder.close();
    }

    // true when at least one drug in the list is checked
    private synchronized boolean checkBox(){
        // Empty lists give false, and the loop stops at the first ticked row.
        boolean bool = false;
        for (ModelOrderAll model : arrayListDrug) {
            if (model.isCheckOrder()){
                bool = true;
                break;
            }
        }
        return bool;
    }

    private void setSearchArrayProxy(String textSearch){
        // The query is lowercased, trimmed and split on single spaces, and each piece must appear
        // in name1. An empty query gives one empty piece, which every name contains, so the full
        // list comes back. Two spaces in a row give an empty piece that matches anything. Five or
        // more pieces are handled by the last branch.
        String[] strings = textSearch.toLowerCase(Locale.getDefault()).trim().split(" ");
        // Matches are collected into a new list, so arrayListProxy stays whole for the next
        // keystroke. Example: "  Ab Cd " becomes "ab cd" after lowercasing and trimming, which
        // splits into ["ab", "cd"]. The name "Cdab Pharma" lowercases to "cdab pharma", holds both
        // pieces and is kept.
        ArrayList<ModelOrderAll> newArray = new ArrayList<>();

        for (ModelOrderAll model: arrayListProxy) {
            if (strings.length == 1){
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])){
                    newArray.add(model);
                }
            }else if (strings.length == 2){
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1])){
                    newArray.add(model);
                }
            }else if (strings.length == 3){
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[2])){
                    newArray.add(model);
                }
            }else if (strings.length == 4){
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[2])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[3])){
                    newArray.add(model);
                }
            }else if (strings.length > 4){
                // Five or more pieces are delegated to CheckSearchContains.containsAllTerms, which
                // is given name1 as stored; it is not lowercased here as it is in the branches
                // above.
                if (CheckSearchContains.containsAllTerms(model.getModStr().getName1(), strings)){
                    newArray.add(model);
                }
            }
        }

        // A new adapter is built over the filtered list each time; the rows inside are the same
        // model objects as in arrayListProxy.
        adapterProxy = new RecyclerShowProxyOrGroupById(this, newArray);
        recyclerProxy.setAdapter(adapterProxy);
        adapterProxy.notifyDataSetChanged();
    }

    private void setSearchArrayDrug(String textSearch){
        // This is the same tokenizing as the proxy search. A drug matches when one of name1,
        // name2, name8 or name9 holds every piece on its own. Pieces split across two fields do
        // not count.
        String[] strings = textSearch.toLowerCase(Locale.getDefault()).trim().split(" ");
        // Only matching rows are copied, and they are the same objects held in arrayListDrug. A
        // tick made on a filtered row therefore shows up in the full list.
        ArrayList<ModelOrderAll> newArray = new ArrayList<>();

        for (ModelOrderAll model: arrayListDrug) {
            if (strings.length == 1){
                // With one piece, a drug matches if any of the four fields holds it. Example:
                // "para" keeps a row whose name1 is "Paracetamol" even when name2, name8 and name9
                // lack it.
                if (model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        || model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[0])
                        || model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[0])
                        || model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[0])){
                    newArray.add(model);
                }
            }else if (strings.length == 2){
                if ((model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1])) ||
                        (model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[1])) ||
                        (model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[1])) ||
                        (model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[1]))
                ){
                    newArray.add(model);
                }
            }else if (strings.length == 3){
                if ((model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[2])) ||
                        (model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[1])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[2])) ||
                        (model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[1])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[2])) ||
                        (model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[1])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[2]))
                ){
                    newArray.add(model);
                }
            }else if (strings.length == 4){
                if ((model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[0])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[1])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[2])
                        && model.getModStr().getName1().toLowerCase(Locale.getDefault()).contains(strings[3])) ||
                        (model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[1])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[2])
                                && model.getModStr().getName2().toLowerCase(Locale.getDefault()).contains(strings[3])) ||
                        (model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[1])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[2])
                                && model.getModStr().getName8().toLowerCase(Locale.getDefault()).contains(strings[3])) ||
                        (model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[0])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[1])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[2])
                                && model.getModStr().getName9().toLowerCase(Locale.getDefault()).contains(strings[3]))){
                    newArray.add(model);
                }
            }else if (strings.length > 4){
                // Past four pieces, each of the four fields is passed as stored to
                // containsAllTerms, and any single field passing keeps the row.
                if (CheckSearchContains.containsAllTerms(model.getModStr().getName1(), strings) || CheckSearchContains.containsAllTerms(model.getModStr().getName2(), strings) ||
                        CheckSearchContains.containsAllTerms(model.getModStr().getName8(), strings) || CheckSearchContains.containsAllTerms(model.getModStr().getName9(), strings)){
                    newArray.add(model);
                }
            }
        }

        // adapterDrug now shows the filtered subset, while arrayListDrug still holds every row;
        // sendDrug relies on the full list and clears this filter before writing.
        adapterDrug = new RecyclerAddByProxyOrGroup(this, newArray,
                new ModelOrderAll("recyclerDirectory"));
        recyclerDrug.setAdapter(adapterDrug);
        adapterDrug.notifyDataSetChanged();
    }
}
