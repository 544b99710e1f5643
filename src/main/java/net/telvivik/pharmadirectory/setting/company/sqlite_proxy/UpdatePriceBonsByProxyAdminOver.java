/*
 * Lets a user with the proxy admin-over role review the drug rows of their proxy and edit each
 * row's price, cash bonus and Yup bonus, keeping pending edits in a local SQLite store until they
 * are sent. onCreate wires the views and calls checkDataTrue, which checks the user and role, then
 * loads the rows into arrayCompanyList with a working copy in arrayDrugList that the adapter
 * shows. A row action arrives through onProxyData and opens a number dialog. The entered value
 * comes back through onStartData, which finds the row by id, sets its new value and stores or
 * drops the pending edit. Sending runs through the fragment pane and endUpdatePriceAll, and
 * leaving by back with pending edits needs a confirmation that discards them.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.ContactUpdatDrugPrice;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.model_general.DialogNumberOnle;
import net.telvivik.pharmadirectory.model_general.InterGenaralDialog;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGenaralLargAdapterDialog;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class UpdatePriceBonsByProxyAdminOver extends AppCompatActivity implements InterFaceProxy, InterGenaralDialog {
    /**
     * linearGeneralPriceBons and relativeRecyclerUpdateAddAdmin form the list pane and
     * linearInfoDataSandPriceUpdateByProxyFrag the send pane; every state change below shows one
     * pane and hides the other.
     */
    LinearLayout linearGeneralPriceBons, linearInfoDataSandPriceUpdateByProxyFrag, showDetailProBons1;
    SearchView searchAddUbdaetPrice;
    RecyclerView recycler;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced by a new adapter each time the shown list changes, so code that notifies it must
     * read this field again rather than keep an earlier reference.
     */
    RecyclerListUpdatePriceBonsByProxy adapter;
    RelativeLayout relativeRecyclerUpdateAddAdmin;
    TextView nameProxyAr;
    /**
     * The working list: all rows, or the rows of one product after a product filter. Edits look up
     * rows here by id.
     */
    ArrayList<ContactUpdatDrugPrice> arrayDrugList = new ArrayList<>();
    /**
     * The full loaded list, never filtered; used to restore arrayDrugList after a product filter.
     */
    ArrayList<ContactUpdatDrugPrice> arrayCompanyList = new ArrayList<>();

    InfoDataSandPriceUpdateByProxyFrag infoDataSandPriceUpdateByProxyFrag;
    FragmentManager fragmentManager;
    Button butAddDrugUpdatPriceBons, infoPriceAdminUpdateBons;

    DialogNumberOnle dialogNumberOnle;

    /**
     * True while the send pane is shown; onBackPressed uses it to return to the list instead of
     * leaving.
     */
    boolean checkFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_price_bons_by_proxy_admin_over);
        linearGeneralPriceBons = findViewById(R.id.linearGeneralPriceBonsAdminOverByProxyId);
        linearInfoDataSandPriceUpdateByProxyFrag = findViewById(R.id.linearInfoDataSandPriceUpdateByProxyFragId);
        relativeRecyclerUpdateAddAdmin = findViewById(R.id.relativeRecyclerUpdateAddAdminPriceAdminOverByProxyId);
        showDetailProBons1 = findViewById(R.id.showDetailProBons1AdminOverByProxyId);
        nameProxyAr = findViewById(R.id.linearStartNameProxyArPriceAdminOverByProxyId);
        butAddDrugUpdatPriceBons = findViewById(R.id.butAddDrugUpdatPriceBonsAdminOverByProxyId);
        infoPriceAdminUpdateBons = findViewById(R.id.infoPriceAdminUpdateBonsAdminOverByProxyId);
        searchAddUbdaetPrice = findViewById(R.id.searchAddUbdaetPriceBonsAdminOverByProxyId);
        recycler = findViewById(R.id.recyclerUpdateAddAdminPriceAdminOverByProxyId);
        checkFrag = false;
        fragmentManager = getSupportFragmentManager();
        // Looked up from the layout rather than added by a transaction, so it exists as soon as
        // setContentView has run.
        infoDataSandPriceUpdateByProxyFrag = (InfoDataSandPriceUpdateByProxyFrag) fragmentManager.findFragmentById(R.id.fragInfoDataSandPriceUpdateByProxyFragId);
        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        // This first adapter wraps the empty initial list; showDrugAllProxyPrice later swaps in a
        // new list object and a new adapter for it.
        adapter = new RecyclerListUpdatePriceBonsByProxy(UpdatePriceBonsByProxyAdminOver.this, arrayDrugList);
        recycler.setAdapter(adapter);
        final SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        searchAddUbdaetPrice.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchAddUbdaetPrice.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke; returning false leaves the SearchView's own handling
                // in place.
                setSearchArray(s);
                return false;
            }
        });

        butAddDrugUpdatPriceBons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sandStartPrice();
            }
        });
        infoPriceAdminUpdateBons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoPrice();
            }
        });
        showDetailProBons1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowDetailPro();
            }
        });
        // A non-null saved state means the activity is being recreated, so the pending edits kept
        // in SQLite must survive; only a new entry clears them.
        checkDataTrue(savedInstanceState == null);
    }

    private void checkDataTrue(boolean freshStart) {
        // A user who fails this first check stays on the screen with both panes hidden; a user who
        // passes it but fails the later id or role checks is sent to MainActivity instead.
        if (new CheckUser(this).checkShowCauseGoodUser()) {
            // The logged-in user and their proxy id must both be positive, and the proxy id must
            // not be 10.
            if (new CheckUser(this).userId() > 0 && new CheckUser(this).proxyUserId() > 0 && new CheckUser(this).proxyUserId() != 10) {
                if (new CheckUser(this).roleProxyAdminOver()) {
                    // Decides whether the product-filter button is shown before any rows are
                    // loaded.
                    checkRowCompanyName();
                    // Clears stored pending edits on each fresh entry, so edits from an earlier
                    // visit are never shown or sent with this list.
                    if (freshStart)
                        CheckRowSQLiteDataProxy.deleteTablePriceFiresDrugByProxy(UpdatePriceBonsByProxyAdminOver.this);
                    // Both panes start hidden; showDrugAllProxyPrice reveals the list pane only
                    // when rows were found.
                    linearGeneralPriceBons.setVisibility(View.GONE);
                    relativeRecyclerUpdateAddAdmin.setVisibility(View.GONE);
                    linearInfoDataSandPriceUpdateByProxyFrag.setVisibility(View.GONE);
                    checkFrag = false;
                    showDrugAllProxyPrice(String.valueOf(new CheckUser(this).proxyUserId()));
                } else {
                    startActivity(new Intent(UpdatePriceBonsByProxyAdminOver.this, MainActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(UpdatePriceBonsByProxyAdminOver.this, MainActivity.class));
                finish();
            }
        } else {
            linearGeneralPriceBons.setVisibility(View.GONE);
            relativeRecyclerUpdateAddAdmin.setVisibility(View.GONE);
            linearInfoDataSandPriceUpdateByProxyFrag.setVisibility(View.GONE);
            checkFrag = false;

        }
    }

    @Override
    public void onBackPressed() {
        // Back from the send pane returns to the list and re-checks the product-filter button,
        // which sandStartPrice hid.
        if (checkFrag) {
            linearGeneralPriceBons.setVisibility(View.VISIBLE);
            relativeRecyclerUpdateAddAdmin.setVisibility(View.VISIBLE);
            linearInfoDataSandPriceUpdateByProxyFrag.setVisibility(View.GONE);
            checkRowCompanyName();
            checkFrag = false;
        } else {
            startOut();
        }
    }

    /**
     * Loads the rows once into two distinct lists sharing the same rows. A product filter clears
     * arrayDrugList without touching the full list. Assigning one list to both fields would let
     * the filter erase its own source.
     */
    private void showDrugAllProxyPrice(String proxy_ID) {
        try {
            // If the load below throws, both lists stay empty and the exception is only printed,
            // so the screen keeps its earlier visibility.
            arrayCompanyList.clear();
            arrayDrugList.clear();
            arrayCompanyList = CheckAll.setUpdatDrugPriceByAdminOverProxy(this, proxy_ID);
            arrayDrugList = new ArrayList<>(arrayCompanyList);
            // An empty result keeps both panes hidden and only shows a toast.
            if (arrayDrugList.size() > 0 && arrayCompanyList.size() > 0) {
                linearGeneralPriceBons.setVisibility(View.VISIBLE);
                relativeRecyclerUpdateAddAdmin.setVisibility(View.VISIBLE);
                // A new adapter is needed because arrayDrugList is now a different list object
                // from the one the old adapter holds.
                adapter = new RecyclerListUpdatePriceBonsByProxy(UpdatePriceBonsByProxyAdminOver.this, arrayDrugList);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The proxy name is taken from the first row, on the assumption that every loaded
                // row belongs to the same proxy, and shortened by strLenEmp with 100 as its limit.
                nameProxyAr.setText(SetAllMethodApp.strLenEmp(arrayDrugList.get(0).getProxyName_ar(), 100));
            } else
                Toast.makeText(UpdatePriceBonsByProxyAdminOver.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Undoes a product filter by refilling arrayDrugList in place from the full list; if the full
     * list is empty, it reloads from the source instead.
     */
    private void showDrugAllProxyPriceByCompany() {
        if (arrayCompanyList.size() > 0) {
            arrayDrugList.clear();
            arrayDrugList.addAll(arrayCompanyList);
            if (arrayDrugList.size() > 0) {
                adapter = new RecyclerListUpdatePriceBonsByProxy(UpdatePriceBonsByProxyAdminOver.this, arrayDrugList);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else
                showDrugAllProxyPrice(String.valueOf(new CheckUser(this).proxyUserId()));
        } else
            showDrugAllProxyPrice(String.valueOf(new CheckUser(this).proxyUserId()));
    }

    /**
     * The product-filter button is shown only when the count returned for this proxy is at least
     * 2; with fewer there is nothing to choose between.
     */
    private void checkRowCompanyName() {
        if (CheckAll.setCompanyIdByDrugAndProxyId(this, String.valueOf(new CheckUser(this).proxyUserId())) >= 2)
            showDetailProBons1.setVisibility(View.VISIBLE);
        else
            showDetailProBons1.setVisibility(View.GONE);

    }

    /**
     * Filters the full list by proxy and product id, both compared as strings. Each match is the
     * same row object, so edits on a filtered row show in the full list too. No match gives an
     * empty list, not a toast.
     */
    private void showDrugProxyByPro(String proxy_ID, String product_ID) {
        // If the full list is empty, the filter is skipped and only a toast is shown, so
        // arrayDrugList keeps its rows.
        if (arrayCompanyList.size() > 0) {
            arrayDrugList.clear();
            for (ContactUpdatDrugPrice model : arrayCompanyList) {
                if (model.getProxyId().equals(proxy_ID) && model.getIdproduct().equals(product_ID)) {
                    arrayDrugList.add(model);
                }
            }
            adapter = new RecyclerListUpdatePriceBonsByProxy(UpdatePriceBonsByProxyAdminOver.this, arrayDrugList);
            recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else
            Toast.makeText(UpdatePriceBonsByProxyAdminOver.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();

    }


    private void onShowDetailPro() {
        // Repeats the same count check as checkRowCompanyName, so a tap does nothing when the
        // count has dropped below 2. The dialog's choice comes back to onStartData under the key
        // setArrayProductByProxy.
        if (CheckAll.setCompanyIdByDrugAndProxyId(this, String.valueOf(new CheckUser(this).proxyUserId())) >= 2) {
            new SearchGenaralLargAdapterDialog(UpdatePriceBonsByProxyAdminOver.this, new ModelGeneral(
                    "setArrayProductByProxy", new ModelStr("searchGone", "showFourthName", "setId", "searchSecondName")),
                    CheckAll.setNameCompanyDrugByProxyIdOfPrice(this, String.valueOf(new CheckUser(this).proxyUserId()))).show();
        }
    }

    private void sandStartPrice() {

        // The send pane opens only when the SQLite store holds at least one pending edit;
        // otherwise an info dialog is shown.
        if (CheckSQLiteProxy.getRowPriceBons(this) > 0) {
            // The fragment is started before its pane is made visible, and the list pane and
            // filter button are hidden.
            infoDataSandPriceUpdateByProxyFrag.startInfoDataPriceByProxy();
            showDetailProBons1.setVisibility(View.GONE);
            linearGeneralPriceBons.setVisibility(View.GONE);
            relativeRecyclerUpdateAddAdmin.setVisibility(View.GONE);
            linearInfoDataSandPriceUpdateByProxyFrag.setVisibility(View.VISIBLE);
            checkFrag = true;
        } else {
            SetAllMethodApp.setMesShowDialog(UpdatePriceBonsByProxyAdminOver.this, getString(R.string.close), getString(R.string.info_non));
        }
    }

    /**
     * Receives row actions and send-pane events by key; a null model or an empty key is ignored.
     */
    @Override
    public void onProxyData(ModelProxy model) {
        if (model != null && model.getModKey() != null && !model.getModKey().isEmpty()) {
            switch (model.getModKey()) {
                case "setNewUpdatePriceByProxy":
                case "setNewUpdateCashBonusByProxy":
                case "setNewUpdateYupBonusByProxy":
                    // Opens the number dialog for the row whose id is in id1; onStartData handles
                    // the same three keys when a value is entered.
                    dialogNumberOnle = new DialogNumberOnle(UpdatePriceBonsByProxyAdminOver.this, new ModelGeneral(model.getModKey(),
                            new ModelInt(model.getModInt().getId1()), new ModelStr("byIdByPosition")));
                    dialogNumberOnle.show();
                    break;
                case "startSendEndUpPriceByProxy":
                    // Hands off to endUpdatePriceAll, which sends the data and moves to the next
                    // screen.
                    endUpdatePriceAll();
                    break;
                case "showInfoDataUpPriceByProxy":
                    SetAllMethodApp.setMesShowDialog(UpdatePriceBonsByProxyAdminOver.this, getString(R.string.close),
                            getString(R.string.info_priec));
                    break;
                case "closeNotDataInfoEndUpPriceByProxy":
                    // Returns to the list, re-checks the filter button and tells the user there is
                    // nothing to send.
                    linearGeneralPriceBons.setVisibility(View.VISIBLE);
                    relativeRecyclerUpdateAddAdmin.setVisibility(View.VISIBLE);
                    linearInfoDataSandPriceUpdateByProxyFrag.setVisibility(View.GONE);
                    checkRowCompanyName();
                    checkFrag = false;
                    SetAllMethodApp.setMesShowDialog(UpdatePriceBonsByProxyAdminOver.this, getString(R.string.close), getString(R.string.info_non));
                    break;
                case "closeInfoEndUpPriceByProxy":
                    // Returns to the list pane without re-checking the product-filter button.
                    linearGeneralPriceBons.setVisibility(View.VISIBLE);
                    relativeRecyclerUpdateAddAdmin.setVisibility(View.VISIBLE);
                    linearInfoDataSandPriceUpdateByProxyFrag.setVisibility(View.GONE);
                    checkFrag = false;
                    break;

            }
        }
    }

    /**
     * Restores the list pane first, then sends only when a connection is available. The next
     * activity starts and this one finishes whether or not the send was made.
     */
    private void endUpdatePriceAll() {
        linearGeneralPriceBons.setVisibility(View.VISIBLE);
        relativeRecyclerUpdateAddAdmin.setVisibility(View.VISIBLE);
        linearInfoDataSandPriceUpdateByProxyFrag.setVisibility(View.GONE);
        checkFrag = false;
        if (new CheckVersionApp(this).checkInternetConnection())
            SendDataProxy.getCheckDataProxy(this, new CheckVersionApp(this).setSitUrl());
        startActivity(new Intent(UpdatePriceBonsByProxyAdminOver.this, SandPriceDrugByProxyAdminOver.class));
        finish();
    }

    /**
     * Handles values returned from the number dialog and the product dialog; a null model or an
     * empty key is ignored.
     */
    @Override
    public void onStartData(ModelGeneral model) {
        if (model != null && model.getKeyModel() != null && !model.getKeyModel().isEmpty()) {
            switch (model.getKeyModel()) {
                case "setNewUpdatePriceByProxy":
                case "setNewUpdateCashBonusByProxy":
                case "setNewUpdateYupBonusByProxy":
                case "setNewUpdateNewRelPriceByProxy":
                    // id1 is used as the entered value and id2 as the row id to find. The key
                    // setNewUpdateNewRelPriceByProxy reaches getIdUpPriceBons too but has no case
                    // in notifyAdapterUpdateQuantityDrug, so it changes no row.
                    getIdUpPriceBons(model.getKeyModel(), model.getModelInt().getId1(), model.getModelInt().getId2());
                    break;
                case "setArrayProductByProxy":

                    // The product dialog reports no selection with setNotData, which leaves the
                    // list as it is.
                    if (!model.getModelStr().getName1().equals("setNotData")) {
                        // Product id 0 restores all rows; any other id filters to that product of
                        // the user's proxy.
                        if (model.getModelInt().getId1() == 0)
                            showDrugAllProxyPriceByCompany();
                        else if (model.getModelInt().getId1() != 0)
                            showDrugProxyByPro(String.valueOf(new CheckUser(UpdatePriceBonsByProxyAdminOver.this).proxyUserId()),
                                    String.valueOf(model.getModelInt().getId1()));

                    }

                    break;
            }
        }
    }

    /**
     * Finds the row by id rather than by adapter position, because the adapter may be showing a
     * search result whose positions differ from arrayDrugList. Only the first match is updated,
     * and a missing id does nothing.
     */
    public void getIdUpPriceBons(String keyModel, int position, int idGo) {
        for (int p = 0; p < arrayDrugList.size(); p++) {
            if (SetAllMethodApp.retSetNumber(arrayDrugList.get(p).getId()) == idGo) {
                notifyAdapterUpdateQuantityDrug(keyModel, position, p);
                break;
            }
        }
    }

    /**
     * The parameter named id is the index of the row in arrayDrugList, and quantity is the entered
     * value.
     */
    private void notifyAdapterUpdateQuantityDrug(String keyModel, int quantity, int id) {
        switch (keyModel) {
            case "setNewUpdatePriceByProxy":
                chckenAddPricNow(quantity, id);
                break;
            case "setNewUpdateCashBonusByProxy":
                chckenAddCashBonusNow(quantity, id);
                break;
            case "setNewUpdateYupBonusByProxy":
                chckenAddYupBonusNow(quantity, id);
                break;


        }

    }

    /*-- check add up price one product*/
    private void chckenAddPricNow(int quant, int pos) {
        // The four branches set newPrice from the entered value. With an old price of 120:
        // entering 0 gives "0", entering 150 gives "150", entering 120 gives "120". With an old
        // price of 0 or less, entering 0 gives the empty string.
        int oldPrice = SetAllMethodApp.retSetNumber(arrayDrugList.get(pos).getPrice());
        if (quant == 0) {
            if (oldPrice > 0) {
                arrayDrugList.get(pos).setNewPrice(String.valueOf(quant));
                // Each branch writes the whole row to SQLite, then chckenPrice may delete that
                // entry, and the list is redrawn last.
                addOrUpPriceNow(pos);
                chckenPrice(pos);
                adapter.notifyDataSetChanged();
            } else {
                arrayDrugList.get(pos).setNewPrice("");
                addOrUpPriceNow(pos);
                chckenPrice(pos);
                adapter.notifyDataSetChanged();
            }
        } else if (oldPrice != quant) {
            arrayDrugList.get(pos).setNewPrice(String.valueOf(quant));
            addOrUpPriceNow(pos);
            chckenPrice(pos);
            adapter.notifyDataSetChanged();
        } else {
            arrayDrugList.get(pos).setNewPrice(String.valueOf(oldPrice));
            addOrUpPriceNow(pos);
            chckenPrice(pos);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes one pending row to SQLite with its id, proxy id, the user's id, names, pack, unit and
     * all three new values, so editing one field still stores the other two.
     */
    private void addOrUpPriceNow(int num) {
        CheckSQLiteProxy.checkPriceBeforAddOrUpId(this,
                SetAllMethodApp.retSetNumber(arrayDrugList.get(num).getId()),
                SetAllMethodApp.retSetNumber(arrayDrugList.get(num).getProxyId())
                , new CheckUser(this).userId(),
                arrayDrugList.get(num).getDrugName_en(), arrayDrugList.get(num).getDrugName_ar(),
                arrayDrugList.get(num).getPack(), arrayDrugList.get(num).getUnit(), arrayDrugList.get(num).getNewPrice(),
                arrayDrugList.get(num).getNewCashBonus(), arrayDrugList.get(num).getNewYupBonus(), arrayDrugList.get(num).getProxyName_ar());

    }

    /**
     * Reads back the stored entry for the row. If its three strings equal the row's loaded price,
     * cash bonus and Yup bonus, the entry is deleted, so a row returned to its loaded values is no
     * longer pending.
     */
    private void chckenPrice(int id) {
        ModelProxy model = CheckSQLiteProxy.getModProxyPrice(this, SetAllMethodApp.retSetNumber(arrayDrugList.get(id).getId()));
        if (model != null && model.getModInt().getId1() == SetAllMethodApp.retSetNumber(arrayDrugList.get(id).getId())
                && model.getModStr().getName1().equals(arrayDrugList.get(id).getPrice()) && model.getModStr().getName2().equals(arrayDrugList.get(id).getCashBonus()) && model.getModStr().getName3().equals(arrayDrugList.get(id).getYupBonus()))
            deleteId(SetAllMethodApp.retSetNumber(arrayDrugList.get(id).getId()));

    }

    /**
     * delete id
     */
    public void deleteId(int num) {
        // Removes the pending SQLite entry with this row id; the row's new values in memory are
        // left as they are.
        CheckSQLiteProxy.deletePriceId(this, num);

    }

    /*-- check add up price Cashbonus one product*/
    private void chckenAddCashBonusNow(int quant, int pos) {
        // Follows the same four cases as chckenAddPricNow, applied to newCashBonus. With an old
        // value of 0 or less, entering 0 stores the empty string; otherwise the entered number is
        // stored as text.
        int oldCashBonus = SetAllMethodApp.retSetNumber(arrayDrugList.get(pos).getCashBonus());
        if (quant == 0) {
            if (oldCashBonus > 0) {
                arrayDrugList.get(pos).setNewCashBonus(String.valueOf(quant));
                addOrUpPriceNow(pos);
                chckenPrice(pos);
                adapter.notifyDataSetChanged();
            } else {
                arrayDrugList.get(pos).setNewCashBonus("");
                addOrUpPriceNow(pos);
                chckenPrice(pos);
                adapter.notifyDataSetChanged();
            }
        } else if (oldCashBonus != quant) {
            arrayDrugList.get(pos).setNewCashBonus(String.valueOf(quant));
            addOrUpPriceNow(pos);
            chckenPrice(pos);
            adapter.notifyDataSetChanged();
        } else {
            arrayDrugList.get(pos).setNewCashBonus(String.valueOf(oldCashBonus));
            addOrUpPriceNow(pos);
            chckenPrice(pos);
            adapter.notifyDataSetChanged();
        }

    }

    /*-- check add up price YupBonus one product*/
    private void chckenAddYupBonusNow(int quant, int pos) {
        // Follows the same four cases as chckenAddPricNow, applied to newYupBonus, and also stores
        // and checks the whole row.
        int oldYupBonus = SetAllMethodApp.retSetNumber(arrayDrugList.get(pos).getYupBonus());
        if (quant == 0) {
            if (oldYupBonus > 0) {
                arrayDrugList.get(pos).setNewYupBonus(String.valueOf(quant));
                addOrUpPriceNow(pos);
                chckenPrice(pos);
                adapter.notifyDataSetChanged();
            } else {
                arrayDrugList.get(pos).setNewYupBonus("");
                addOrUpPriceNow(pos);
                chckenPrice(pos);
                adapter.notifyDataSetChanged();
            }
        } else if (oldYupBonus != quant) {
            arrayDrugList.get(pos).setNewYupBonus(String.valueOf(quant));
            addOrUpPriceNow(pos);
            chckenPrice(pos);
            adapter.notifyDataSetChanged();
        } else {
            arrayDrugList.get(pos).setNewYupBonus(String.valueOf(oldYupBonus));
            addOrUpPriceNow(pos);
            chckenPrice(pos);
            adapter.notifyDataSetChanged();
        }

    }

    /*  search in arrayDrugList*/
    private void setSearchArray(String query) {
        // Splits on single spaces after trim. Matching is by substring and is case-insensitive in
        // the default locale. With several words, each word must appear in the same field: one
        // drug name or one company name. More than four words are handled by the last branch. An
        // empty query gives one empty word, which matches every row.
        final String[] mySearchStrings = query.toLowerCase(Locale.getDefault()).trim().split(" ");
        // Results go into a new list, so arrayDrugList is not changed and clearing the query shows
        // the current rows again. Two spaces in a row give an empty word, which every field
        // contains.
        ArrayList<ContactUpdatDrugPrice> findArrayUsers = new ArrayList<>();
        for (ContactUpdatDrugPrice model : arrayDrugList) {
            // Words are matched in the order they appear, not as a phrase. For example, "tab 500"
            // matches a drug name containing "500 mg tab".
            if (mySearchStrings.length == 1) {
                if (model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) ||
                        (model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0]))) ||
                        (model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0]))) ||
                        (model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])))) {
                    findArrayUsers.add(model);
                }

            } else if (mySearchStrings.length == 2) {
                if ((model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1]))) ||
                        (model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1]))) ||
                        (model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1]))) ||
                        (model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])))) {
                    findArrayUsers.add(model);
                }

            } else if (mySearchStrings.length == 3) {
                if ((model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])) && model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[2]))) ||
                        (model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])) && model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[2]))) ||
                        (model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])) && model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[2]))) ||
                        (model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])) && model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[2])))) {
                    findArrayUsers.add(model);
                }
            } else if (mySearchStrings.length == 4) {
                if ((model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])) &&
                        model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[2])) && model.getDrugName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[3]))) ||
                        (model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])) &&
                                model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[2])) && model.getDrugName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[3]))) ||
                        (model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])) &&
                                model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[2])) && model.getCompanyName_en().toLowerCase(Locale.getDefault()).contains((mySearchStrings[3]))) ||
                        (model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[0])) && model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[1])) &&
                                model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[2])) && model.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains((mySearchStrings[3])))) {
                    findArrayUsers.add(model);
                }
            } else if (mySearchStrings.length > 4) {
                if (CheckSearchContains.containsAllTerms(model.getDrugName_en(), mySearchStrings) || CheckSearchContains.containsAllTerms(model.getDrugName_ar(), mySearchStrings) ||
                        CheckSearchContains.containsAllTerms(model.getCompanyName_en(), mySearchStrings) || CheckSearchContains.containsAllTerms(model.getCompanyName_ar(), mySearchStrings)) {
                    findArrayUsers.add(model);
                }
            }
        }
        // The adapter now holds findArrayUsers, but edits are still found by id in arrayDrugList,
        // so they reach the same row objects.
        adapter = new RecyclerListUpdatePriceBonsByProxy(UpdatePriceBonsByProxyAdminOver.this, findArrayUsers);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Shows a fixed info dialog with text taken from string resources.
     */
    public void showInfoPrice() {
        SetAllMethodApp.setMesShowDialog(UpdatePriceBonsByProxyAdminOver.this, getString(R.string.close), getString(R.string.info_updaet_drug_admin));

    }

    /**
     * Leaves at once when no pending edit is stored; otherwise the user must confirm before the
     * pending edits are lost.
     */
    private void startOut() {
        if (CheckSQLiteProxy.getCheckRowPriceFiresByProxy(this) > 0)
            activOnPause();
        else
            finish();

    }

    public void activOnPause() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdatePriceBonsByProxyAdminOver.this);
        builder.setMessage(R.string.info_out);
        // The positive button only closes the dialog and keeps the user on this screen.
        builder.setPositiveButton(R.string.retreat_delet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        // The negative button is the one that leaves: it clears the pending edits and finishes.
        builder.setNegativeButton(getString(R.string.retr_yes_out), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setPriceStartActivity();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    private void setPriceStartActivity() {
        // The table is cleared before finishing, so the next fresh entry starts with no pending
        // edits.
        CheckRowSQLiteDataProxy.deleteTablePriceFiresDrugByProxy(this);
        finish();
    }
}
