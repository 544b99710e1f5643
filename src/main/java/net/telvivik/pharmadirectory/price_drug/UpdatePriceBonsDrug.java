/*
 * A screen for reviewing one proxy's drug prices and bonuses in one riyal type, and for staging
 * changes in a local price table before they are sent. onCreate reads the proxy id and riyal type,
 * checks the user's role and shows a sync panel; RunSyncApp then reports back to setSyncRunId,
 * which loads the rows into arrayCompanyList and arrayDrugList and builds the adapter. The adapter
 * and the fragments call back through onShowDrugPrice and onSetDataGeneral with string keys. An
 * edit sets a new value on the row, writes it through SetSQLitePriceDrug and deletes the staged
 * entry if it ends up equal to the current values. rowFragId blocks most actions while a
 * number-entry fragment is open, and leaving with staged entries asks for confirmation first.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckDrug;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.data_drug.UpdateAllDrugByAdminAndOverOnly;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;
import net.telvivik.pharmadirectory.model_general.ShowNumberOnlyFrag;
import net.telvivik.pharmadirectory.models.ModelPrice;
import net.telvivik.pharmadirectory.models.ModelPriceDrug;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.AddAndUpdateDeleteAllDataDrugByProxy;

public class UpdatePriceBonsDrug extends AppCompatActivity {

    /**
     * Rows the list shows at the moment; it is refilled from arrayCompanyList when a company is
     * picked or all companies are shown again. Every edit helper looks rows up by index in this
     * list.
     */
    private ArrayList<ModelPriceDrug> arrayDrugList = new ArrayList<>();
    /**
     * Every row loaded for the proxy in the chosen riyal type, so a company filter can always be
     * undone without querying the database again.
     */
    private ArrayList<ModelPriceDrug> arrayCompanyList = new ArrayList<>();

    private TextView textNameProxy, textViewRunSyncListData, textNameCompany, textPriceRiyalType;
    private LinearLayout linearAddNewDrugAdmin, linearRunSyncListData, linearUpdatePriceDrugData, showDetailProBons;
    private ImageView imgIconRunSyncListData;
    /**
     * 0 means no number-entry fragment is open. onShowDrugPrice sets it to 1 when it opens
     * ShowNumberOnlyFrag, and onSetDataGeneral or a back press resets it. Adding, editing, sending
     * and opening the company picker only run while it is 0.
     */
    private int proxyId, rowFragId;
    /**
     * showDrugAllProxyPrice loads rows only for "riyalOld" or "riyalNew"; endUpdatePriceAll
     * compares an incoming type against this value.
     */
    private String priceRiyalType;
    private RecyclerView recycler;
    /**
     * Replaced on each full load, company filter and search, so notifyDataSetChanged calls always
     * reach whichever adapter was set last.
     */
    private RecyclerUpdatePriceBonsDrug adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_price_bons_drug);

        linearUpdatePriceDrugData = findViewById(R.id.linearUpdatePriceDrugDataId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);
        textNameProxy = findViewById(R.id.textNameProxyUpdatePriceDrugDataId);
        textNameCompany = findViewById(R.id.textNameCompanyUpdatePriceDrugDataId);
        textPriceRiyalType = findViewById(R.id.textPriceRiyalTypeUpdatePriceDrugDataId);
        LinearLayout linearAddUpdatePriceDrug = findViewById(R.id.linearAddUpdatePriceDrugDataId);
        linearAddNewDrugAdmin = findViewById(R.id.linearAddNewDrugAdminUpdatePriceDrugDataId);
        LinearLayout linearInfoUpdatePriceDrug = findViewById(R.id.linearInfoUpdatePriceDrugDataId);
        showDetailProBons = findViewById(R.id.showDetailProBonsUpdatePriceDrugDataId);
        SearchView searchSearch = findViewById(R.id.searchUpdatePriceDrugDataId);
        recycler = findViewById(R.id.recyclerUpdatePriceDrugDataId);

        // Kept hidden until checkLinearAddNewDrugAdmin has checked the role, so the add button
        // never shows for a moment to a non-admin.
        linearAddNewDrugAdmin.setVisibility(View.INVISIBLE);
        // With no extras, proxyId 0 and an empty type fail the check in
        // setStartRunSyncAppDrugPrice, so the screen shows an error toast and closes.
        if (getIntent().getExtras() != null) {
            // The proxy id arrives as a string and is turned into an int by
            // CheckAllApp.setCheckIntActionId.
            proxyId = CheckAllApp.setCheckIntActionId(getIntent().getExtras().getString("proxyId"));
            priceRiyalType = getIntent().getExtras().getString("priceRiyalType");
        } else {
            proxyId = 0;
            priceRiyalType = "";
        }
        // to handle back pressed
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        // The adapter starts with the empty list so the RecyclerView has one before the sync
        // callback loads real rows.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        rowFragId = 0;
        adapter = new RecyclerUpdatePriceBonsDrug(this, this::onShowDrugPrice, arrayDrugList, priceRiyalType);
        recycler.setAdapter(adapter);
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchSearch.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        // Filtering happens on every text change, so submitting the query adds nothing more.
        searchSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String strSearch) {
                setSearchArray(strSearch);
                // Returning false lets the SearchView carry on with its default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String strSearch) {
                return false;
            }
        });

        // button
        linearAddNewDrugAdmin.setOnClickListener(view -> setLinearAddNewDrugAdmin(proxyId));
        // These lambdas read proxyId and priceRiyalType when the click happens, not when the
        // listener is set.
        linearAddUpdatePriceDrug.setOnClickListener(view -> sandStartPrice(priceRiyalType));
        linearInfoUpdatePriceDrug.setOnClickListener(view -> showInfoPrice());
        showDetailProBons.setOnClickListener(view -> onShowDetailPro(proxyId));

        // to empty data
        emptyClearData();
        // to check show add new
        checkLinearAddNewDrugAdmin();
        // to start Run data Sync
        setStartRunSyncAppDrugPrice(proxyId, priceRiyalType);
    }

    // -----------------------------------------------------

    // to empty data
    private void emptyClearData() {
        // The company header stays hidden until checkRowCompanyName or a company pick decides what
        // to show.
        textNameCompany.setVisibility(View.GONE);
        linearAddNewDrugAdmin.setVisibility(View.INVISIBLE);
    }

    // to check show add new
    private void checkLinearAddNewDrugAdmin() {
        // Only admins and above get the button that opens UpdateAllDrugByAdminAndOverOnly to add
        // drugs for this proxy.
        if (CheckUserActivity.roleAdminOver(this)) {
            linearAddNewDrugAdmin.setVisibility(View.VISIBLE);
        } else {
            linearAddNewDrugAdmin.setVisibility(View.INVISIBLE);
        }
    }

    // to start Sync data drug price
    private void setStartRunSyncAppDrugPrice(int proxyId, String priceRiyalType) {
        // A positive proxy id and a riyal type accepted by CheckPrice are both needed; if either
        // fails, an error toast is shown and the activity finishes.
        if (proxyId > 0 && CheckPrice.checkPriceRiyalType(priceRiyalType)) {
            // to check again
            if (CheckUserActivity.roleUserOrProxyAdminOver(this, proxyId)) {
                // The sync panel replaces the price panel until setSyncRunId gets a positive
                // result.
                linearUpdatePriceDrugData.setVisibility(View.GONE);
                linearRunSyncListData.setVisibility(View.VISIBLE);
                // setPriceType
                textPriceRiyalType.setText(CheckAllApp.checkStr(CheckPrice.strInfoPrice(priceRiyalType, getString(R.string.update_price_bonus_by_riyal_old), getString(R.string.update_price_bonus_by_riyal_new))));

                // Fills the proxy name into both the sync panel and the header before the sync
                // starts.
                setDataNameProxy(proxyId);
                // to set icon Run Sync data
                imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);
                // to check Sync data
                new RunSyncApp(this, this::setSyncRunId, 1).run();
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    // to add new For Admin
    private void setLinearAddNewDrugAdmin(int proxyId) {
        // Passes the proxy id under "idKeyIntent" with the key type "showDBSQLitAddByProxyIntent".
        // setCheckUpdateDrugAdmin opens the same activity, but with an item id and a different key
        // type.
        if (rowFragId == 0 && CheckUserActivity.roleAdminOver(this)) {
            // intent
            Intent intent = new Intent(this, UpdateAllDrugByAdminAndOverOnly.class);
            intent.putExtra("idKeyIntent", proxyId);
            intent.putExtra("keyTypeIntent", "showDBSQLitAddByProxyIntent");
            startActivity(intent);
        }
    }

    // to set Data Name Proxy
    private void setDataNameProxy(int proxyId) {
        // Only admins see the proxy name. The text comes from the proxy's Arabic and English names
        // through CheckAllApp.setStrForeSecond.
        if (CheckUserActivity.roleAdminOver(this)) {
            // setData Proxy
            ModelProxy modelProxy = SetDrugSQLite.setModelProxyById(this, proxyId);
            if (modelProxy != null) {
                textNameProxy.setVisibility(View.VISIBLE);
                textViewRunSyncListData.setText(CheckAllApp.setStrForeSecond(modelProxy.getProxyNameAr(), modelProxy.getProxyNameEn(), 100));
                textNameProxy.setText(CheckAllApp.setStrForeSecond(modelProxy.getProxyNameAr(), modelProxy.getProxyNameEn(), 100));
            } else {
                // If no proxy row is found, or the user is not an admin, both texts are cleared
                // and the header is hidden.
                textViewRunSyncListData.setText("");
                textNameProxy.setVisibility(View.GONE);
                textNameProxy.setText("");
            }
        } else {
            textViewRunSyncListData.setText("");
            textNameProxy.setVisibility(View.GONE);
            textNameProxy.setText("");
        }
    }

    // to set SyncRunId
    private void setSyncRunId(int setSyncRunId) {
        // Only a positive result loads data and swaps the panels; zero or a negative value leaves
        // the sync panel showing.
        if (setSyncRunId > 0) {
            checkDataTrue(proxyId, priceRiyalType);
            linearUpdatePriceDrugData.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
        }
    }

    // to check Data True
    private void checkDataTrue(int proxyId, String priceRiyalType) {
        // The same checks as setStartRunSyncAppDrugPrice run again because this is reached later,
        // from the sync callback. After that comes the company header, then the list, then the
        // prompt about entries already staged.
        if (proxyId > 0 && CheckPrice.checkPriceRiyalType(priceRiyalType)) {
            // to check again
            if (CheckUserActivity.roleUserOrProxyAdminOver(this, proxyId)) {

                // to Check CompanyName
                checkRowCompanyName(proxyId);
                // to Show All Data Drug Price
                showDrugAllProxyPrice(proxyId, priceRiyalType);

                // to check Fires Price Id
                checkRowFiresPriceId(priceRiyalType);
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    // to check Fires Price Id
    private void checkRowFiresPriceId(String priceRiyalType) {
        // A positive count means staged price rows already exist, so the send-info fragment is
        // shown in its own frame with mode 1 (sandStartPrice uses 0).
        if (SetSQLitePriceDrug.rowFiresPriceId(this) > 0) {
            // to add Info Data Sand Price
            getByFragmentSendView(new InfoDataSandPriceUpdateFrag(this::onShowDrugPrice, priceRiyalType, 1));
        }
    }

    // to set FragmentBackPressed
    private void setFragmentBackPressed() {
        // When CheckFragment.checkRemoveFragActivityFinishIfZero returns true, startOut decides
        // whether leaving needs confirmation.
        rowFragId = 0;
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            // to start Out
            startOut();
        }
    }

    // to Show All Data Drug Price
    private void showDrugAllProxyPrice(int proxyId, String priceRiyalType) {
        // Any exception is only printed, which leaves both lists cleared and the screen empty.
        try {
            // Both lists are emptied first, so a failed or unknown-type load never shows stale
            // rows.
            arrayCompanyList.clear();
            arrayDrugList.clear();
            if (proxyId > 0 && CheckPrice.checkPriceRiyalType(priceRiyalType)) {
                // Both lists come from one query for the chosen riyal type. They are separate list
                // objects sharing the same rows, so filtering arrayDrugList leaves arrayCompanyList
                // whole and edits reach both.
                if (priceRiyalType.equals("riyalOld")) {
                    // to set Company List
                    arrayCompanyList = SetDrugSQLite.getModelDrugPriceRiyalOld(this, proxyId);
                    // to set Data List
                    arrayDrugList = new ArrayList<>(arrayCompanyList);
                }
                // This is a separate if, not else-if. A type that is neither value leaves both
                // lists empty, which leads to the done_data toast.
                if (priceRiyalType.equals("riyalNew")) {
                    // to set Company List
                    arrayCompanyList = SetDrugSQLite.getModelDrugPriceRiyalNew(this, proxyId);
                    // to set Data List
                    arrayDrugList = new ArrayList<>(arrayCompanyList);
                }
                // An empty result keeps the current adapter and shows the done_data toast instead
                // of a blank list.
                if (arrayDrugList.size() > 0 && arrayCompanyList.size() > 0) {
                    // Uses the field this.priceRiyalType; every caller passes that same field, so
                    // it matches the parameter.
                    adapter = new RecyclerUpdatePriceBonsDrug(this, this::onShowDrugPrice, arrayDrugList, this.priceRiyalType);
                    recycler.setAdapter(adapter);
                } else {
                    Toast.makeText(this, getString(R.string.done_data), Toast.LENGTH_LONG).show();
                }
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // to Show All Data Drug Price Company Id
    private void showDrugAllProxyPriceByCompany(int proxyId, String priceRiyalType) {
        // Undoes a company filter by copying every loaded row back into arrayDrugList.
        // setCompanyName is given null and 0, which leads to the all-companies header.
        if (arrayCompanyList.size() > 0) {
            arrayDrugList.clear();
            arrayDrugList.addAll(arrayCompanyList);

            if (arrayDrugList.size() > 0) {
                adapter = new RecyclerUpdatePriceBonsDrug(this, this::onShowDrugPrice, arrayDrugList, this.priceRiyalType);
                recycler.setAdapter(adapter);
                // to set name company
                setCompanyName(null, proxyId, 0);
            } else {
                showDrugAllProxyPrice(proxyId, priceRiyalType);
            }
        } else {
            // If nothing was loaded before, this falls back to a full reload from the database.
            showDrugAllProxyPrice(proxyId, priceRiyalType);
        }
    }

    // to set name company
    private void setCompanyName(ModelPriceDrug modelPriceDrug, int proxyId, int companyId) {
        // A positive company id shows that company's name. Otherwise the company count for the
        // proxy decides: at 2 or more the picker button and the "all companies" header show, and
        // below 2 both are hidden. For example, a proxy with 3 companies shows the button.
        if (companyId > 0) {
            setCompanyNameById(modelPriceDrug, proxyId);
        } else if (SetDrugSQLite.setCompanyIdByDrugPriceProxyId(this, proxyId) >= 2) {
            showDetailProBons.setVisibility(View.VISIBLE);
            checkDataNameCompany(getString(R.string.show_note), getString(R.string.show_all_company));
        } else {
            showDetailProBons.setVisibility(View.GONE);
            // set Name Company
            textNameCompany.setVisibility(View.GONE);
            textNameCompany.setText("");
        }
    }

    // to set name company
    private void setCompanyNameById(ModelPriceDrug modelPriceDrug, int proxyId) {
        // The row must be non-null and have a positive id, proxy id and company id before its
        // company name is used.
        if (modelPriceDrug != null && modelPriceDrug.getId() > 0 && modelPriceDrug.getProxyId() > 0 && modelPriceDrug.getCompanyId() > 0) {
            // Company id 10 is shown with the show_not_name text instead of its stored names; any
            // other id uses its Arabic and English names through setStrForeSecond with 90.
            if (modelPriceDrug.getCompanyId() != 10) {
                checkDataNameCompany(getString(R.string.show_production_note), CheckAllApp.setStrForeSecond(modelPriceDrug.getCompanyNameAr(), modelPriceDrug.getCompanyNameEn(), 90));
            } else {
                checkDataNameCompany(getString(R.string.show_production_note), getString(R.string.show_not_name));
            }
        } else if (SetDrugSQLite.setCompanyIdByDrugPriceProxyId(this, proxyId) >= 2) {
            showDetailProBons.setVisibility(View.VISIBLE);
            checkDataNameCompany(getString(R.string.show_note), getString(R.string.show_all_company));
        } else {
            showDetailProBons.setVisibility(View.GONE);
            // set Name Company
            textNameCompany.setVisibility(View.GONE);
            textNameCompany.setText("");
        }
    }

    // to Check CompanyName
    private void checkRowCompanyName(int proxyId) {
        // A count of 2 or more companies for the proxy makes filtering by company possible, so the
        // picker button and header show.
        if (SetDrugSQLite.setCompanyIdByDrugPriceProxyId(this, proxyId) >= 2) {
            showDetailProBons.setVisibility(View.VISIBLE);
            checkDataNameCompany(getString(R.string.show_note), getString(R.string.show_all_company));
        } else {
            showDetailProBons.setVisibility(View.GONE);
            // set Name Company
            textNameCompany.setVisibility(View.GONE);
            textNameCompany.setText("");
        }
    }

    // to set name company
    private void checkDataNameCompany(String invoice, String nameCompany) {
        // set Name Company
        textNameCompany.setVisibility(View.VISIBLE);
        // The label is drawn in blue (0000FF) and the company name in black (000000) by
        // CheckHtmlColor.
        CheckHtmlColor.checkTextViewStrColor(textNameCompany, invoice, nameCompany, "0000FF", "000000");
    }

    // Show Drug Proxy By id
    private void showDrugProxyByPro(int proxyId, int idCompanyId) {
        // Keeps only rows whose proxy id and company id both match the picked company.
        if (arrayCompanyList.size() > 0) {
            arrayDrugList.clear();
            for (ModelPriceDrug modelPriceDrug : arrayCompanyList) {
                // Rows that match are added by reference, so edits made while filtered change the
                // rows in arrayCompanyList too.
                if (modelPriceDrug.getProxyId() == proxyId && modelPriceDrug.getCompanyId() == idCompanyId) {
                    arrayDrugList.add(modelPriceDrug);
                }
            }
            // A new adapter over the filtered list. The header then uses the first matching row to
            // show the company's name.
            adapter = new RecyclerUpdatePriceBonsDrug(this, this::onShowDrugPrice, arrayDrugList, priceRiyalType);
            recycler.setAdapter(adapter);
            // to set name company
            setCompanyName(arrayDrugList.get(0), proxyId, idCompanyId);
        } else {
            Toast.makeText(this, getString(R.string.done_data), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * to run fragment
     */
    // to show company name by company id
    private void onShowDetailPro(int idProxyId) {
        // Opens the company picker only when no number fragment is open and the proxy has at least
        // 2 companies. The pick comes back to onSetDataGeneral under "setArrayProduct", with the
        // company id in id1 (0 means all).
        if (rowFragId == 0 && SetDrugSQLite.setCompanyIdByDrugPriceProxyId(this, idProxyId) >= 2) {
            // rowFragId stays 0 here, so the picker, unlike ShowNumberOnlyFrag, does not block the
            // other buttons.
            rowFragId = 0;
            getByFragment(new SearchGeneralRunFrag(this::onSetDataGeneral, new ModelData("setArrayProduct", 4, 4, true, true, true), "listCompanyDrugPriceByProxyId", idProxyId));
        }
    }

    // to sand Start Price
    private void sandStartPrice(String priceRiyalType) {
        // Ignored while a number-entry fragment is open.
        if (rowFragId == 0) {
            // to check Fires Price Id
            if (SetSQLitePriceDrug.rowFiresPriceId(this) > 0) {
                rowFragId = 0;
                getByFragmentSendView(new InfoDataSandPriceUpdateFrag(this::onShowDrugPrice, priceRiyalType, 0));
            } else {
                CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.info_non));
            }
        }
    }

    // to show Drug Price
    private void onShowDrugPrice(String typeKey, String priceRiyalType, int itemDrugId) {
        // Handles keys from the adapter and from InfoDataSandPriceUpdateFrag; unknown or blank
        // keys do nothing.
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                // Sending passes the fragment's riyal type, which endUpdatePriceAll must find
                // equal to the screen's type.
                case "startSendEndUpPrice":
                    // to End Update Price
                    endUpdatePriceAll(priceRiyalType, 0);
                    break;
                // An empty type with numberTypeInt 1 skips the riyal type check in
                // endUpdatePriceAll.
                case "startSendEndUpPriceNon":
                    // to End Update Price
                    endUpdatePriceAll("", 1);
                    break;
                // Opens a drug editor, chosen by the user's role, for the tapped item.
                case "setUpdateDrugClassPrice":
                    // to set UpdateGetDrug
                    setCheckUpdateDrug(itemDrugId);
                    break;
                // Toggles staging of the whole row for this item id.
                case "setUpdateAllItemPrice":
                    if (itemDrugId > 0) {
                        // to set Update all Data Price
                        getProductIdItemAllPriceBons(itemDrugId);
                    }
                    break;
                // These three keys open a number entry for one field. The key comes back unchanged
                // in the result, so onStartDataGeneral knows which field to set.
                case "setNewUpdatePrice":
                case "setNewUpdateCashBonus":
                case "setNewUpdateDeferredBonus":
                    // Blocks the other actions until onSetDataGeneral receives the fragment's
                    // result.
                    rowFragId = 1;
                    getByFragment(new ShowNumberOnlyFrag(this::onSetDataGeneral, new ModelGeneral(typeKey, new ModelInt(itemDrugId), new ModelStr("byIdByPosition"))));
                    break;
            }
        }
    }

    /**
     * To GetUpdate DrugClass
     */
    // to set Check Update Drug
    private void setCheckUpdateDrug(int itemDrugId) {
        // A proxy admin for this proxy is checked first, so such a user gets the proxy editor even
        // if also an admin.
        if (rowFragId == 0 && itemDrugId > 0) {
            // to check role Proxy Admin
            if (CheckUserActivity.roleProxyAdminOver(this, proxyId)) {
                // to Update Drug Data By Proxy
                setUpdateDrugDataByProxy(itemDrugId);
            } else if (CheckUserActivity.roleAdminOver(this)) {
                // Admins who are not proxy admins for this proxy get the general drug editor
                // instead.
                setCheckUpdateDrugAdmin(itemDrugId);
            }
        }
    }

    // to set check Update Drug Admin
    private void setCheckUpdateDrugAdmin(int itemDrugId) {
        // intent
        Intent intent = new Intent(this, UpdateAllDrugByAdminAndOverOnly.class);
        // Sends the item id under "idKeyIntent" with the key type "updateDrugSQLAppIntent".
        intent.putExtra("idKeyIntent", itemDrugId);
        intent.putExtra("keyTypeIntent", "updateDrugSQLAppIntent");
        startActivity(intent);
    }

    // to Update Drug Data By Proxy
    private void setUpdateDrugDataByProxy(int itemDrugId) {
        // to check Row Table All
        if (CheckDrug.checkOkRowData(this, SetDrugSQLite.setCheckRowTableAll(this))) {
            // to intent Add And Update Delete All Data Drug By Proxy
            Intent intent = new Intent(this, AddAndUpdateDeleteAllDataDrugByProxy.class);
            // The proxy editor opens only if CheckDrug.checkOkRowData accepts the table row count;
            // intentProxyId is always 1 here.
            intent.putExtra("intentProxyId", 1);
            intent.putExtra("itemDrugId", itemDrugId);
            startActivity(intent);
        }
    }

    /**
     * To Send update priceAll
     */
    // to End Update Price
    private void endUpdatePriceAll(String priceRiyalType, int numberTypeInt) {
        // && binds tighter than ||, so numberTypeInt > 0 alone is enough. Otherwise the type must
        // be valid and equal this screen's type. For example, "riyalOld" sent to a "riyalNew"
        // screen shows an error toast.
        if (rowFragId == 0) {
            if (numberTypeInt > 0 || CheckPrice.checkPriceRiyalType(priceRiyalType) && priceRiyalType.equals(this.priceRiyalType)) {
                // to delete old Firs Price By Proxy
                SetSQLitePriceDrug.checkRowDeleteTablePriceFiresDrug(this);
                // to running send up price
                startActivity(new Intent(this, SendPriceBonsDrug.class));
                // The activity finishes after SetSQLitePriceDrug.checkRowDeleteTablePriceFiresDrug
                // runs and SendPriceBonsDrug starts; the error branch finishes too.
                finish();
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            }
        }
    }

    // to search General Get Data when Back
    private void onSetDataGeneral(ModelGeneral modelGeneral) {
        // A null result skips handling but still clears the fragment lock below.
        if (modelGeneral != null) {
            onStartDataGeneral(modelGeneral);
        }
        // Reset after handling so a closed number fragment never leaves the buttons blocked.
        rowFragId = 0;
    }

    // to run Get Data General
    private void onStartDataGeneral(ModelGeneral modelGeneral) {
        // Blank keys are ignored; the switch has no default.
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            switch (modelGeneral.getKeyModel()) {
                case "setNewUpdatePrice":
                case "setNewUpdateNewRelPrice":
                case "setNewUpdateCashBonus":
                // For the number keys, id1 holds the entered value and id2 holds the item id.
                case "setNewUpdateDeferredBonus":
                    // to get Id Up Price Bons
                    getIdUpPriceBons(modelGeneral.getKeyModel(), modelGeneral.getModelInt().getId1(), modelGeneral.getModelInt().getId2());
                    break;
                // "setNotData" means the picker returned nothing, so the list is left as it is.
                case "setArrayProduct":
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        // id1 0 restores every company's rows; any other value filters to that
                        // company.
                        if (modelGeneral.getModelInt().getId1() == 0) {
                            // to Show All Data Drug Price Company Id
                            showDrugAllProxyPriceByCompany(proxyId, priceRiyalType);
                        } else if (modelGeneral.getModelInt().getId1() != 0) {
                            // to Show Drug Proxy By Id
                            showDrugProxyByPro(proxyId, modelGeneral.getModelInt().getId1());
                        }
                    }
                    break;
                // A closed fragment only needs the lock cleared.
                case "setCloseFrag":
                    rowFragId = 0;
                    break;
            }
        }
    }

    /**
     * to update Array Drug
     */
    // to get Id Up Price Bons
    private void getIdUpPriceBons(String type, int valu, int idItem) {
        // Searches by row id in the displayed list and stops at the first match; if nothing
        // matches, nothing is updated. The index found is what every later helper uses.
        for (int i = 0; i < arrayDrugList.size(); i++) {
            if (arrayDrugList.get(i).getId() == idItem) {
                // to notify Adapter Update Drug Price Bons
                notifyAdapterUpdateDrugPriceBons(type, valu, i);
                break;
            }
        }
    }

    // to get Id Up Price Bons
    private void getProductIdItemAllPriceBons(int idItem) {
        // Same id search as getIdUpPriceBons, but it toggles whole-row staging instead of one
        // field.
        for (int i = 0; i < arrayDrugList.size(); i++) {
            if (arrayDrugList.get(i).getId() == idItem) {
                // to set Update Item All Price Bons
                setUpdataItemAllPriceBons(i);
                break;
            }
        }
    }

    // to set Update Item All Price Bons
    private void setUpdataItemAllPriceBons(int i) {
        // If a staged entry exists and is of the all-row kind, it is deleted, which removes the
        // row's staging. If none exists and the current price reads above 0, the current price and
        // both bonuses are staged with ConfigPrice.refreshDataRow. A staged entry of another kind
        // is left untouched.
        if (CheckPrice.checkPriceRiyalType(priceRiyalType)) {
            // to check IsExit Fires Price By Id
            if (SetSQLitePriceDrug.checkFiresPriceById(this, arrayDrugList.get(i).getId()) > 0) {
                // to check if have Data All
                if (SetSQLitePriceDrug.checkFiresPriceByIdTypeRowAll(this, arrayDrugList.get(i).getId()) > 0) {
                    // to delete Id
                    deleteId(arrayDrugList.get(i).getId());
                    // Refreshes the list so the row's staged state shows again.
                    adapter.notifyDataSetChanged();
                }
            } else if (CheckAllApp.retSetNumber(arrayDrugList.get(i).getPrice()) > 0) {
                // to check Price Befor Add Or UpId
                SetSQLitePriceDrug.checkPriceBeforAddOrUpId(this, arrayDrugList.get(i).getId(), CheckUserActivity.userId(this), arrayDrugList.get(i).getProxyId(), ConfigPrice.refreshDataRow, arrayDrugList.get(i).getPrice(), arrayDrugList.get(i).getCashBonus(), arrayDrugList.get(i).getDeferredBonus(), priceRiyalType);
                // A current price that retSetNumber reads as 0 or less stages nothing and skips
                // this refresh.
                adapter.notifyDataSetChanged();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    // to notify Adapter Update Drug Price Bons
    private void notifyAdapterUpdateDrugPriceBons(String typeKey, int price, int i) {
        // to check if have Data All
        if (SetSQLitePriceDrug.checkFiresPriceByIdTypeRowAll(this, arrayDrugList.get(i).getId()) > 0) {
            // to delete Id
            deleteId(arrayDrugList.get(i).getId());
            // A whole-row staging is deleted before a single-field edit, so the edit is staged on
            // its own through addOrUpPriceNow.
            setUpdateDrugPriceBons(typeKey, price, i);
        } else {
            setUpdateDrugPriceBons(typeKey, price, i);
        }
    }

    // to set Update Drug Price Bons
    private void setUpdateDrugPriceBons(String typeKey, int price, int i) {
        // to check Price New
        switch (typeKey) {
            // Each key updates its own field; keys not listed here change nothing.
            case "setNewUpdatePrice":
                // to chckenAddPricNow
                chckenAddPricNow(price, i);
                break;
            case "setNewUpdateCashBonus":
                // to chckenAddCashBonusNow
                chckenAddCashBonusNow(price, i);
                break;
            case "setNewUpdateDeferredBonus":
                // to chckenAddYupBonusNow
                chckenAddYupBonusNow(price, i);
                break;
        }
    }

    /**
     * Add Or Up PriceNow
     */
    // to Add Or Up PriceNow
    private void addOrUpPriceNow(int i) {
        // Stages the row's new values with ConfigPrice.refreshDataColumn, while
        // setUpdataItemAllPriceBons stages the current values.
        if (CheckPrice.checkPriceRiyalType(priceRiyalType)) {
            // to save the new price and bonuses
            SetSQLitePriceDrug.checkPriceBeforAddOrUpId(this, arrayDrugList.get(i).getId(), CheckUserActivity.userId(this), arrayDrugList.get(i).getProxyId(), ConfigPrice.refreshDataColumn, arrayDrugList.get(i).getNewPrice(), arrayDrugList.get(i).getNewCashBonus(), arrayDrugList.get(i).getNewDeferredBonus(), priceRiyalType);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    // to chckenAddPricNow
    private void chckenAddPricNow(int price, int i) {
        // The current price is read as a number so it can be compared with the entered value.
        int price1 = CheckAllApp.retSetNumber(arrayDrugList.get(i).getPrice());

        // Entered 0: if the current price is 5, the new price becomes "0"; if the current price is
        // 0, the new price becomes "" and nothing pending shows.
        if (price == 0) {
            if (price1 > 0) {
                arrayDrugList.get(i).setNewPrice(String.valueOf(price));
            } else {
                arrayDrugList.get(i).setNewPrice("");
            }
        } else {
            // Entered 7 with current 5 stores "7"; entered 5 with current 5 stores "5". Both
            // branches store the entered number.
            if (price1 != price) {
                arrayDrugList.get(i).setNewPrice(String.valueOf(price));
            } else {
                arrayDrugList.get(i).setNewPrice(String.valueOf(price1));
            }
        }
        // to Add Or Up Price Now
        addOrUpPriceNow(i);

        // to chckenPrice
        chckenPrice(i);
        // The order is save, then compare in chckenPrice, then refresh, so the list shows the
        // staged state after any cleanup.
        adapter.notifyDataSetChanged();
    }

    // to chckenAddCashBonusNow
    private void chckenAddCashBonusNow(int price, int i) {
        // Same rules as chckenAddPricNow, but for the cash bonus; for example, entered 0 with
        // current 0 stores an empty new cash bonus.
        int price1 = CheckAllApp.retSetNumber(arrayDrugList.get(i).getCashBonus());

        if (price == 0) {
            if (price1 > 0) {
                arrayDrugList.get(i).setNewCashBonus(String.valueOf(price));
            } else {
                arrayDrugList.get(i).setNewCashBonus("");
            }
        } else {
            if (price1 != price) {
                arrayDrugList.get(i).setNewCashBonus(String.valueOf(price));
            } else {
                arrayDrugList.get(i).setNewCashBonus(String.valueOf(price1));
            }
        }
        // to Add Or Up Price Now
        addOrUpPriceNow(i);

        // to chckenPrice
        chckenPrice(i);
        // Refreshes after saving and checking for a no-op edit.
        adapter.notifyDataSetChanged();
    }

    // to chckenAddYupBonusNow
    private void chckenAddYupBonusNow(int price, int i) {
        // Same rules again, for the deferred bonus field.
        int price1 = CheckAllApp.retSetNumber(arrayDrugList.get(i).getDeferredBonus());

        if (price == 0) {
            if (price1 > 0) {
                arrayDrugList.get(i).setNewDeferredBonus(String.valueOf(price));
            } else {
                arrayDrugList.get(i).setNewDeferredBonus("");
            }
        } else {
            if (price1 != price) {
                arrayDrugList.get(i).setNewDeferredBonus(String.valueOf(price));
            } else {
                arrayDrugList.get(i).setNewDeferredBonus(String.valueOf(price1));
            }
        }
        // to Add Or Up Price Now
        addOrUpPriceNow(i);

        // to chckenPrice
        chckenPrice(i);
        // Refreshes after the deferred bonus has been saved and checked.
        adapter.notifyDataSetChanged();
    }

    // to chckenPrice
    private void chckenPrice(int i) {
        // Any exception while reading the staged row is only printed, so the staged entry stays.
        try {
            // Reads back the entry just staged for this product in the screen's riyal type.
            ModelPrice modelPrice = SetSQLitePriceDrug.getModelPriceDrugFires(this, arrayDrugList.get(i).getId(), priceRiyalType);
            // The staged entry is deleted only if its product id matches and its price, cash bonus
            // and deferred bonus all equal the row's current values, so editing a field back to
            // its original leaves nothing to send.
            if (modelPrice != null && modelPrice.getProductId() == arrayDrugList.get(i).getId() && CheckAllApp.checkStr(modelPrice.getPrice()).equals(arrayDrugList.get(i).getPrice()) && CheckAllApp.checkStr(modelPrice.getCashBonus()).equals(arrayDrugList.get(i).getCashBonus()) && CheckAllApp.checkStr(modelPrice.getDeferredBonus()).equals(arrayDrugList.get(i).getDeferredBonus())) {
                // to delete Id
                deleteId(arrayDrugList.get(i).getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // to delete Id
    private void deleteId(int productId) {
        // to delete PriceFiresId
        SetSQLitePriceDrug.deletePriceFiresId(this, productId, priceRiyalType);
    }

    // to set Search Array
    private void setSearchArray(String strSearch) {
        // Builds a separate result list from arrayDrugList, so a search works inside the current
        // company filter and arrayDrugList itself is unchanged. Edits from search results still
        // work because they look rows up by id.
        ArrayList<ModelPriceDrug> array = new ArrayList<>();
        for (ModelPriceDrug arr : arrayDrugList) {
            // to Search Contains
            if (CheckSearchContains.checkContainsStrListParamString(strSearch, arr.getDrugNameEn(), arr.getDrugNameAr(), arr.getCompanyNameEn(), arr.getCompanyNameAr(), arr.getScientificNameEn(), arr.getScientificNameAr())) {
                array.add(arr);
            }
        }
        // A new adapter is set on each keystroke with only the matching rows.
        adapter = new RecyclerUpdatePriceBonsDrug(this, this::onShowDrugPrice, array, priceRiyalType);
        recycler.setAdapter(adapter);
    }

    // to show Info Price
    private void showInfoPrice() {
        // Shows the explanation text for this screen in a dialog.
        CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.info_update_drug_admin));
    }

    // to confirm Out
    private void activOnPause() {
        // to confirm Out
        CheckAllApp.setShowDialog(this, confirmOut -> {
            // Cancelling the dialog keeps the screen open with its staged entries.
            if (confirmOut) {
                finish();
            }
        }, getString(R.string.out_main_this), getString(R.string.the_out), getString(R.string.retreat));
    }

    // to start Out
    private void startOut() {
        // Leaving while staged rows exist asks for confirmation; otherwise the activity finishes
        // at once.
        if (SetSQLitePriceDrug.rowFiresPriceId(this) > 0) {
            // to confirm Out
            activOnPause();
        } else {
            finish();
        }
    }

    /**
     * to run fragment
     */
    // to run fragment Send View
    private void getByFragmentSendView(Fragment fragment) {
        if (fragment != null) {
            // The send-info frame is separate from the number-entry frame, so both fragments can
            // be shown together. replace swaps out whatever was in that frame.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameInfoDataSandUpdatePriceDrugDataId, fragment).commit();
        }
    }

    // to run fragment
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // The number-entry and company-picker fragments share this frame, so opening one
            // replaces the other.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameUpdateUpdatePriceDrugDataId, fragment).commit();
        }
    }

}
