/*
 * Lets an admin review and edit the price, cash bonus, yup bonus and spare2 values of one proxy's
 * drugs, staging each change in a local SQLite table before sending. The proxy's rows load through
 * CheckAll into arrayCompanyList and a copy, arrayDrugList, which company picks and text search
 * narrow. An edit starts in onDrugData, opens a number dialog, and an answer arriving in
 * onStartData goes to getIdUpPriceBons, which sets the row's new value, stores it through
 * addOrUpPriceNow and rechecks it in chckenPrice. A review panel then lists staged rows, and the
 * final send copies them to a last-send table and hands over to SandPriceDrug.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.SearchManager;
import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.ContactUpdatDrugPrice;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.model_general.DialogNumberOnle;
import net.telvivik.pharmadirectory.model_general.InterGenaralDialog;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGenaralLargAdapterDialog;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

/**
 * Implements InterFaceDrug for requests arriving in onDrugData and InterGenaralDialog for results
 * arriving in onStartData; both dispatch on a string key, so a key with no matching case here is
 * silently ignored.
 */
public class UpdatePriceBonsByAdmin extends AppCompatActivity implements InterFaceDrug , InterGenaralDialog {

    LinearLayout linearGeneralPriceBons;
    RelativeLayout relativeRecyclerUpdateAddAdmin,relativeRecyclerSendPricePr;
    TextView nameProxyAr;
    LinearLayout showDetailProBons1;
    Button butAddDrugUpdatPriceBons, infoPriceAdminUpdateBons, sandEndUrlUpdateUserPr,infoSandEndPriceUpdatePr,backUrlUpdateUserPr;
    SearchView searchAddUbdaetPrice;
    RecyclerView recycler, recyclerSend;
    /**
     * Replaced by a new instance whenever the list it shows is swapped, since several methods
     * assign fresh list objects to the fields instead of refilling the old ones.
     */
    RecyclerListUpdatePriceBons  adapter;
    RecyclerShowInfoPriceDrug  adapterSend;

    DialogNumberOnle dialogNumberOnle;
    RecyclerView.LayoutManager layoutManager,layoutSendManager;
    /**
     * Proxy whose drugs this screen edits, read from the launching intent; kept as a string for
     * row comparisons and converted with SetAllMethodApp.retSetNumber where an int is needed.
     */
    String ProxyUserId;

    CheckVersionApp checkApp;
    CheckUser checkUser;

    /**
     * Rows currently listed and edited; positions found by getIdUpPriceBons index into this list,
     * not into the adapter's list.
     */
    ArrayList<ContactUpdatDrugPrice> arrayDrugList = new ArrayList<>();
    /**
     * Full set of the proxy's rows as loaded; company filters read from it and refill
     * arrayDrugList, and it is never narrowed itself.
     */
    ArrayList<ContactUpdatDrugPrice> arrayCompanyList = new ArrayList<>();
    /**
     * Staged rows read back from the local table for the review panel; checkDataSendEnd sends
     * exactly these, so they mean something only after sandStartPrice has filled the list.
     */
    ArrayList<ModelDataDrug> arrayShowInfoList = new ArrayList<>();

    Button butNewAddDrugPriceBonsCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_price_bons_by_admin);

        Bundle bundle = getIntent().getExtras();
        // getExtras() is used directly, so the launching intent must carry extras with a
        // ProxyUserId string; every load, filter and company count below keys on it.
        ProxyUserId = bundle.getString("ProxyUserId");


        checkUser = new CheckUser(UpdatePriceBonsByAdmin.this);
        checkApp = new CheckVersionApp(UpdatePriceBonsByAdmin.this);
        linearGeneralPriceBons = (LinearLayout) findViewById(R.id.linearGeneralPriceBonsPrId);
        relativeRecyclerUpdateAddAdmin = (RelativeLayout) findViewById(R.id.relativeRecyclerUpdateAddAdminPricePrId);
        relativeRecyclerSendPricePr = (RelativeLayout) findViewById(R.id.relativeRecyclerSendPricePrId);
        showDetailProBons1 = (LinearLayout) findViewById(R.id.showDetailProBons1PrId);
        nameProxyAr = (TextView) findViewById(R.id.linearStartNameProxyArPricePrId);

        butAddDrugUpdatPriceBons = (Button) findViewById(R.id.butAddDrugUpdatPriceBonsPrId);
        infoPriceAdminUpdateBons = (Button) findViewById(R.id.infoPriceAdminUpdateBonsPrId);
        sandEndUrlUpdateUserPr = (Button) findViewById(R.id.sandEndUrlUpdateUserPrId);
        infoSandEndPriceUpdatePr = (Button) findViewById(R.id.infoSandEndPriceUpdatePrId);
        searchAddUbdaetPrice = (SearchView) findViewById(R.id.searchAddUbdaetPriceBonsAdminPrId);
        backUrlUpdateUserPr = (Button) findViewById(R.id.backUrlUpdateUserPrId);

        showDetailProBons1.setVisibility(View.GONE);
        linearGeneralPriceBons.setVisibility(View.GONE);
        relativeRecyclerUpdateAddAdmin.setVisibility(View.GONE);
        relativeRecyclerSendPricePr.setVisibility(View.GONE);

        recycler = (RecyclerView) findViewById(R.id.recyclerUpdateAddAdminPricePrId);
        recyclerSend = (RecyclerView) findViewById(R.id.recyclerUpdateSendPricePrId);

        butNewAddDrugPriceBonsCart = (Button) findViewById(R.id.butNewAddDrugPriceBonsCartId);

        layoutManager = new LinearLayoutManager(UpdatePriceBonsByAdmin.this);
        layoutSendManager = new LinearLayoutManager(UpdatePriceBonsByAdmin.this);
        recycler.setLayoutManager(layoutManager);
        recyclerSend.setLayoutManager(layoutSendManager);

        recycler.setHasFixedSize(true);
        recyclerSend.setHasFixedSize(true);


        // Starts on the empty list so the RecyclerView has an adapter before any data arrives; the
        // load in checkDataTrue replaces it. The flag passed in is whether the user holds
        // roleAdminOver.
        adapter = new RecyclerListUpdatePriceBons(UpdatePriceBonsByAdmin.this, arrayDrugList, checkUser.roleAdminOver());
        recycler.setAdapter(adapter);

        adapterSend = new RecyclerShowInfoPriceDrug(UpdatePriceBonsByAdmin.this, arrayShowInfoList);
        recyclerSend.setAdapter(adapterSend);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Binds the search view to this activity's searchable configuration from the system
        // SearchManager.
        searchAddUbdaetPrice.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));


        // Filtering runs on every keystroke rather than on submit; returning false from both
        // callbacks leaves the default SearchView handling in place.
        searchAddUbdaetPrice.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                setSearchArray(newText);
                return false;
            }
        });

        // Clears the pending-price table before anything loads on a fresh start, so earlier unsent
        // edits never carry over into a new session.
        if (savedInstanceState == null) {
            CheckSQLiteWietAll.deleteTablePriceFiresDrug(UpdatePriceBonsByAdmin.this);
        }
        // The role check and first load run before the click listeners are attached; if the check
        // calls finish(), the listeners are still set but the activity is already closing.
        checkDataTrue();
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
                }
        );


        sandEndUrlUpdateUserPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDataSendEnd();

            }
        });


        infoSandEndPriceUpdatePr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoPriceNow();
            }
        });

        backUrlUpdateUserPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backSend();
            }
        });

        // checkDataTrue shows this button only to roleAdminOver users.
        butNewAddDrugPriceBonsCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setButAddNewDrugByProxy();
            }
        });
    }

    /**
     * Hands off to UpdateAllDrugByAdminAndOverOnly. Unlike the setUpdateDrugClassPrice case in
     * onDrugData, which sends one drug's id, this sends the proxy id under the same idKeyIntent
     * extra, with a different keyTypeIntent value.
     */
    private void setButAddNewDrugByProxy() {

        Intent intent = new Intent(UpdatePriceBonsByAdmin.this, UpdateAllDrugByAdminAndOverOnly.class);
        intent.putExtra("idKeyIntent",SetAllMethodApp.retSetNumber(ProxyUserId));
        intent.putExtra("keyTypeIntent","showDBSQLitAddByProxyIntent");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back never closes directly: startOut checks the local table first and asks for
        // confirmation when it reports rows.
        startOut();
    }

    /**
     * Gates the screen by user state, with three outcomes. A user failing checkShowCauseGoodUser
     * stays on a screen with both list panels hidden. A user with an id of 0 or below, or holding
     * neither admin role, gets finish(). An over-admin or proxy over-admin gets the company button
     * check and the full load.
     */
    private void checkDataTrue(){


        if (checkUser.checkShowCauseGoodUser()== true){
            if(checkUser.userId()>0){

                if(checkUser.roleAdminOver() || checkUser.roleProxyAdminOver()){
                    linearGeneralPriceBons.setVisibility(View.GONE);
                    relativeRecyclerUpdateAddAdmin.setVisibility(View.GONE);

                    checkRowCompanyName(ProxyUserId);

                    showDrugAllProxyPrice(ProxyUserId);
                    // Only roleAdminOver sees the add-new-drug button; a proxy over-admin can edit
                    // values here but not add drugs.
                    if(checkUser.roleAdminOver()){
                        butNewAddDrugPriceBonsCart.setVisibility(View.VISIBLE);
                    }else {
                        butNewAddDrugPriceBonsCart.setVisibility(View.GONE);
                    }


                }else {

                    finish();
                }


            }else {

                finish();

            }

        }else {

            linearGeneralPriceBons.setVisibility(View.GONE);
            relativeRecyclerUpdateAddAdmin.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the proxy's drugs once into two lists sharing the same rows. arrayCompanyList keeps the full set,
     * while arrayDrugList is narrowed by the company filters.
     */
    private void showDrugAllProxyPrice(String ProxyUserId) {
        try {
            // These clears act on the previous list objects, which the next two lines replace. An
            // adapter still holding the old arrayDrugList would therefore show an empty list until
            // the new adapter below is set.
            arrayCompanyList.clear();
            arrayDrugList.clear();

            arrayCompanyList = CheckAll.getDrugUpdatPriceByProxy(UpdatePriceBonsByAdmin.this, ProxyUserId);
            // A separate ArrayList over the same row objects: filtering arrayDrugList in place
            // never empties arrayCompanyList, while a value set on a row is seen through both
            // lists.
            arrayDrugList = new ArrayList<>(arrayCompanyList);

            if(arrayDrugList.size()>0 && arrayCompanyList.size() >0) {

                linearGeneralPriceBons.setVisibility(View.VISIBLE);
                relativeRecyclerUpdateAddAdmin.setVisibility(View.VISIBLE);
                relativeRecyclerSendPricePr.setVisibility(View.GONE);
                // A new adapter is required because arrayDrugList is now a different object from
                // the one the earlier adapter was given.
                adapter = new RecyclerListUpdatePriceBons(UpdatePriceBonsByAdmin.this, arrayDrugList, checkUser.roleAdminOver());
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The header name is read from the first row only; a null or empty name leaves the
                // header text unchanged.
                if (arrayDrugList.get(0).getProxyName_ar() != null && !arrayDrugList.get(0).getProxyName_ar().isEmpty()) {

                    // A 120-character name shows its first 100 characters followed by
                    // R.string.dot. A name of exactly 100 characters also takes the else branch,
                    // so it shows whole with the dot string appended.
                    if(arrayDrugList.get(0).getProxyName_ar().length() <100){
                        nameProxyAr.setText(arrayDrugList.get(0).getProxyName_ar());
                    }else {

                        nameProxyAr.setText(MessageFormat.format("{0}{1}", arrayDrugList.get(0).getProxyName_ar().substring(0, 100), getString(R.string.dot)));
                    }

                }
            }else {
                // Reached when CheckAll returns no rows; panel visibility is left as it was.
                Toast.makeText(UpdatePriceBonsByAdmin.this, getString(R.string.dont_data),
                        Toast.LENGTH_LONG).show();
            }

        }catch (Exception ex){
            // Any exception here is only printed; no message is shown and the lists keep whatever
            // state they reached.
            ex.printStackTrace();
        }
    }

    private void onShowDetailPro() {

        // Opens the company picker only when the count from CheckAll is 2 or more, the same
        // threshold checkRowCompanyName uses for the trigger. onStartData handles the
        // "setArrayProduct" key given here.
        int nemberArray  =CheckAll.setCompanyIdByDrugAndProxyId (this,ProxyUserId);
        if(nemberArray >=2) {
            new SearchGenaralLargAdapterDialog(UpdatePriceBonsByAdmin.this, new ModelGeneral("setArrayProduct",
                    new ModelStr("searchGone","showFourthName","setId","searchSecondName")),
                    CheckAll.setNameCompanyDrugByProxyIdOfPrice(UpdatePriceBonsByAdmin.this, ProxyUserId)).show();
        }

    }









    /**
     * Switches from the edit panel to the review panel when getRowPriceBons reports staged rows,
     * listing them through a new adapter because showDataPrice supplies a new list. With none, it
     * shows the info_non dialog and the view stays as is. The database handle is closed on both
     * paths.
     */
    private void sandStartPrice(){
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(UpdatePriceBonsByAdmin.this);
        if (dbSQLiteDrug.getRowPriceBons()>0){

            arrayShowInfoList.clear();
            arrayShowInfoList = dbSQLiteDrug.showDataPrice();
            adapterSend = new RecyclerShowInfoPriceDrug(UpdatePriceBonsByAdmin.this, arrayShowInfoList);
            recyclerSend.setAdapter(adapterSend);
            adapterSend.notifyDataSetChanged();
            linearGeneralPriceBons.setVisibility(View.GONE);
            relativeRecyclerUpdateAddAdmin.setVisibility(View.GONE);
            relativeRecyclerSendPricePr.setVisibility(View.VISIBLE);
        }else {
            notPriceBons();

        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Final send. It rechecks the table, then copies each row of arrayShowInfoList into the
     * last-send table. That list is filled only by sandStartPrice, and this button sits in the
     * review panel that sandStartPrice reveals, which keeps the calls in order.
     */
    private void checkDataSendEnd(){

        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(UpdatePriceBonsByAdmin.this);
        if (dbSQLiteDrug.getRowPriceBons()>0){

            for (ModelDataDrug modelDataDrug : arrayShowInfoList) {
                // Fields 5 to 8 pass through SetAllMethodApp.retStrZiroEmpty before being stored;
                // ids and the other names go in unchanged.
                dbSQLiteDrug.addPriceLastSendInsert(
                        modelDataDrug.getModDaInt().getId1(),
                        modelDataDrug.getModDaStr().getName1(),
                        modelDataDrug.getModDaStr().getName2(),
                        SetAllMethodApp.retStrZiroEmpty(modelDataDrug.getModDaStr().getName5()),
                        SetAllMethodApp.retStrZiroEmpty(modelDataDrug.getModDaStr().getName6()),
                        SetAllMethodApp.retStrZiroEmpty(modelDataDrug.getModDaStr().getName7()),
                        SetAllMethodApp.retStrZiroEmpty(modelDataDrug.getModDaStr().getName8()),
                        modelDataDrug.getModDaInt().getId2(),
                        modelDataDrug.getModDaStr().getName9(),
                        modelDataDrug.getModDaInt().getId3());
            }

            // The network send starts only when a connection is reported. SandPriceDrug is opened
            // and this screen finished either way, so when offline nothing is sent from here.
            if (checkApp.checkInternetConnection()) {
                CheckAndSendData.getCheckDataAll(UpdatePriceBonsByAdmin.this, checkApp.setSitUrl());

            }

            startActivity(new Intent(UpdatePriceBonsByAdmin.this, SandPriceDrug.class));
            finish();
        }else {
            notPriceBons();
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Leaves the review panel for the edit panel without touching the staged table. Only the
     * in-memory review list is emptied, so the next sandStartPrice reads the table again.
     */
    private  void backSend(){
        checkRowCompanyName(ProxyUserId);

        linearGeneralPriceBons.setVisibility(View.VISIBLE);
        relativeRecyclerUpdateAddAdmin.setVisibility(View.VISIBLE);
        relativeRecyclerSendPricePr.setVisibility(View.GONE);

        arrayShowInfoList.clear();
        adapterSend = new RecyclerShowInfoPriceDrug(UpdatePriceBonsByAdmin.this, arrayShowInfoList);
        recyclerSend.setAdapter(adapterSend);
        adapterSend.notifyDataSetChanged();
    }

    /**
     * Shown when no staged rows exist; the single button only closes the dialog.
     */
    private void notPriceBons(){
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdatePriceBonsByAdmin.this);
        builder.setMessage(getString(R.string.info_non));

        builder.setPositiveButton(getString(R.string.alright),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Keeps only the rows of this proxy and company, taken from arrayCompanyList.
     * idCompanyKey is compared as a string with getIdproduct.
     */
    private void showDrugProxyByPro(String ProxyUserId , String idCompanyKey) {



        // With an empty cache this shows the no-data toast and leaves the current list as it is.
        if (arrayCompanyList.size()>0){

            // Cleared in place: after the load, arrayDrugList is a different ArrayList from
            // arrayCompanyList, so the source stays whole.
            arrayDrugList.clear();


            for (ContactUpdatDrugPrice contactUpdatDrugPrice :arrayCompanyList){

                // Both ids compare as strings, so "7" does not match "07". Rows from other proxies
                // are dropped along with rows from other companies.
                if (contactUpdatDrugPrice.getProxyId().equals(ProxyUserId) && contactUpdatDrugPrice.getIdproduct().equals(idCompanyKey)){


                    arrayDrugList.add(contactUpdatDrugPrice);
                }
            }
            // Recreated even though the list object is the same, because a search may have left a
            // different adapter on the view.
            adapter = new RecyclerListUpdatePriceBons(UpdatePriceBonsByAdmin.this, arrayDrugList, checkUser.roleAdminOver());
            recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(UpdatePriceBonsByAdmin.this, getString(R.string.dont_data),Toast.LENGTH_LONG).show();
        }


    }

    private void checkRowCompanyName(String ProxyUserId) {
        // Shows the company picker trigger only for a count of 2 or more from CheckAll.
        if(CheckAll.setCompanyIdByDrugAndProxyId (this,ProxyUserId) >=2){
            showDetailProBons1.setVisibility(View.VISIBLE);
        }else {
            showDetailProBons1.setVisibility(View.GONE);
        }
    }

    /**
     * Requests keyed by getModKey. The four value keys open DialogNumberOnle for the drug id in
     * id1. setUpdateDrugClassPrice opens the full editor for that drug, for roleAdminOver only.
     * Null input and unknown keys do nothing.
     */
    @Override
    public void onDrugData(ModelDataDrug modelDataDrug) {
        if (modelDataDrug != null){
            switch (modelDataDrug.getModKey()) {
                case "setNewUpdatePrice":
                case "setNewUpdateCashBonus":
                case "setNewUpdateYupBonus":
                case "setNewUpdateNewRelPrice":


                    // The key goes to the dialog unchanged; onStartData has cases for the same
                    // four keys.
                    dialogNumberOnle = new DialogNumberOnle(UpdatePriceBonsByAdmin.this, new ModelGeneral(modelDataDrug.getModKey(),new ModelInt(modelDataDrug.getModDaInt().getId1()), new ModelStr("byIdByPosition")));
                    dialogNumberOnle.show();


                    break;
                case "setUpdateDrugClassPrice":
                    if (checkUser.roleAdminOver()) {
                        Intent intent = new Intent(UpdatePriceBonsByAdmin.this, UpdateAllDrugByAdminAndOverOnly.class);
                        intent.putExtra("idKeyIntent", modelDataDrug.getModDaInt().getId1());
                        intent.putExtra("keyTypeIntent", "updateDrugSQLAppIntent");
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Dialog results. For the four value keys, id1 carries the entered number and id2 the drug id,
     * in the order getIdUpPriceBons expects. For setArrayProduct, a name1 of setNotData is
     * ignored. Otherwise an id1 of 0 restores all rows and any other id filters by that company.
     */
    @Override
    public void onStartData(ModelGeneral modelGeneral) {
        if (modelGeneral != null){
            switch (modelGeneral.getKeyModel()) {
                case "setNewUpdatePrice":
                case "setNewUpdateCashBonus":
                case "setNewUpdateYupBonus":
                case "setNewUpdateNewRelPrice":
                    getIdUpPriceBons(modelGeneral.getKeyModel(), modelGeneral.getModelInt().getId1(),modelGeneral.getModelInt().getId2());

                    break;
                case "setArrayProduct":
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        if (modelGeneral.getModelInt().getId1() ==0) {

                            showDrugAllProxyPriceByCompany();
                        } else if (modelGeneral.getModelInt().getId1() != 0) {


                            showDrugProxyByPro(ProxyUserId, String.valueOf(modelGeneral.getModelInt().getId1()));

                        }
                    }


                    break;
            }
        }
    }

    /**
     * Restores the full cached list in place and rebinds it; when the cache is empty it reloads
     * from CheckAll instead.
     */
    private void showDrugAllProxyPriceByCompany() {
        if (arrayCompanyList.size()>0) {
            arrayDrugList.clear();
            arrayDrugList.addAll(arrayCompanyList);

            if (arrayDrugList.size() >0) {
                adapter = new RecyclerListUpdatePriceBons(UpdatePriceBonsByAdmin.this, arrayDrugList, checkUser.roleAdminOver());
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                showDrugAllProxyPrice(ProxyUserId);
            }
        }else {
            showDrugAllProxyPrice(ProxyUserId);
        }
    }

    /**
     * Applies the value at the index of the first row in arrayDrugList whose id converts to the
     * given int. Rows missing from the current list, such as rows hidden by a company filter, get
     * no update. For ids "12", "7", "30" and id 7, position 1 is used.
     */
    public  void getIdUpPriceBons(String keyModel,int newPriceBons, int id){
        for (int i =0; i<arrayDrugList.size();i++){

            if (SetAllMethodApp.retSetNumber(arrayDrugList.get(i).getId()) == id){

                notifyAdapterUpdateQuantityDrug(keyModel, newPriceBons,i);
                break;
            }
        }

    }



    /**
     * Dispatches by key; a key outside the four value keys changes nothing.
     */
    private void notifyAdapterUpdateQuantityDrug(String keyModel, int newPriceBons, int position){


        switch (keyModel){
            case "setNewUpdatePrice":
                chckenAddPricNow(newPriceBons, position);

                break;
            case "setNewUpdateCashBonus":
                chckenAddCashBonusNow(newPriceBons, position);
                break;
            case "setNewUpdateYupBonus":
                chckenAddYupBonusNow(newPriceBons, position);
                break;
            case "setNewUpdateNewRelPrice":
                chckenAddSpare2Now(newPriceBons, position);

                break;
        }

    }

    /**
     * Compares the entered value with the current price as ints. New 0 over old 50 stores "0", a
     * real change to zero. New 0 over old 0 or below stores "", nothing to change. New 60 over old
     * 50 stores "60", and new 50 over old 50 stores "50". Every case then saves the row, rechecks
     * it with chckenPrice and refreshes the list.
     */
    private void chckenAddPricNow(int newPrice, int position) {
        int oldPrice = SetAllMethodApp.retSetNumber(arrayDrugList.get(position).getPrice());

        if (newPrice == 0 ){
            if (oldPrice>0){
                arrayDrugList.get(position).setNewPrice(String.valueOf(newPrice));
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();

            }else {
                arrayDrugList.get(position).setNewPrice("");
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }
        }else {
            if (oldPrice != newPrice){
                arrayDrugList.get(position).setNewPrice(String.valueOf(newPrice));
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            } else{

                // Equal values still go through the save and chckenPrice, so the staged row is
                // rechecked against the current values.
                arrayDrugList.get(position).setNewPrice(String.valueOf(oldPrice));
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Same four cases as chckenAddPricNow, applied to the cash bonus: 0 over a positive old value
     * stores "0", 0 over 0 or below stores "", and any other value stores its own digits.
     */
    private void chckenAddCashBonusNow(int newCashBonus, int position) {
        int oldCashBonus = SetAllMethodApp.retSetNumber(arrayDrugList.get(position).getCashBonus());

        if (newCashBonus == 0){

           if (oldCashBonus>0){

               arrayDrugList.get(position).setNewCashBonus(String.valueOf(newCashBonus));

               addOrUpPriceNow(position);
               chckenPrice(position);
               adapter.notifyDataSetChanged();
           }else {

               arrayDrugList.get(position).setNewCashBonus("");
               addOrUpPriceNow(position);
               chckenPrice(position);
               adapter.notifyDataSetChanged();
           }
        }else {
            if (oldCashBonus != newCashBonus) {
                arrayDrugList.get(position).setNewCashBonus(String.valueOf(newCashBonus));

                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }else {

                arrayDrugList.get(position).setNewCashBonus(String.valueOf(oldCashBonus));
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Same four cases as chckenAddPricNow, applied to the yup bonus.
     */
    private void chckenAddYupBonusNow(int newYupBonus, int position) {
        int oldYupBonus = SetAllMethodApp.retSetNumber(arrayDrugList.get(position).getYupBonus());
        if (newYupBonus == 0 ){

            if (oldYupBonus>0){

                arrayDrugList.get(position).setNewYupBonus(String.valueOf(newYupBonus));

                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }else {

                arrayDrugList.get(position).setNewYupBonus("");
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();

            }
        }else {
            if (oldYupBonus != newYupBonus) {

                arrayDrugList.get(position).setNewYupBonus(String.valueOf(newYupBonus));

                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }else {

                arrayDrugList.get(position).setNewYupBonus(String.valueOf(oldYupBonus));
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Same four cases as chckenAddPricNow, applied to spare2.
     */
    private void chckenAddSpare2Now(int newSpare2, int position) {

        int oldSpare2 = SetAllMethodApp.retSetNumber(arrayDrugList.get(position).getSpare2());
        if (newSpare2 == 0 ){
            if (oldSpare2>0){
                arrayDrugList.get(position).setNewSpare2(String.valueOf(newSpare2));
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();

            }else {

                arrayDrugList.get(position).setNewSpare2("");
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }
        }else {

            if (oldSpare2 != newSpare2) {
                arrayDrugList.get(position).setNewSpare2(String.valueOf(newSpare2));

                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }else {

                arrayDrugList.get(position).setNewSpare2(String.valueOf(oldSpare2));
                addOrUpPriceNow(position);
                chckenPrice(position);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Writes the whole row with all four pending values through checkPriceBeforAddOrUpId, so one
     * edit also records the other fields' current pending strings. Ids are converted with
     * SetAllMethodApp.retSetNumber, and the current user's id goes with the row. Each call opens
     * its own DBSQLiteDrug and closes dbDrug afterwards.
     */
    private void addOrUpPriceNow(int position){

        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(UpdatePriceBonsByAdmin.this);
        dbSQLiteDrug.checkPriceBeforAddOrUpId(SetAllMethodApp.retSetNumber( arrayDrugList.get(position).getId()),
                arrayDrugList.get(position).getDrugName_en(),
                arrayDrugList.get(position).getDrugName_ar(),
                arrayDrugList.get(position).getPack(),
                arrayDrugList.get(position).getUnit(),
                arrayDrugList.get(position).getNewPrice(),
                arrayDrugList.get(position).getNewCashBonus(),
                arrayDrugList.get(position).getNewYupBonus(),
                arrayDrugList.get(position).getNewSpare2(),
                SetAllMethodApp.retSetNumber(arrayDrugList.get(position).getProxyId()),
                arrayDrugList.get(position).getProxyName_ar(),
                checkUser.userId());
        dbSQLiteDrug.dbDrug.close();

    }

    // Removes the stored change again when it matches the drug's current values
    private void chckenPrice(int position) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(UpdatePriceBonsByAdmin.this);
        ModelDataDrug modelDataDrug = dbSQLiteDrug.getModelDataPrice(SetAllMethodApp.retSetNumber(arrayDrugList.get(position).getId()));
        // A null result means the id has no staged row, and nothing is deleted.
        if (modelDataDrug != null){

            // Compared as exact strings: a stored "" never equals a current "0", so the row is
            // removed only when all four stored values spell the current ones exactly.
            if(modelDataDrug.getModDaInt().getId1() ==SetAllMethodApp.retSetNumber(arrayDrugList.get(position).getId()) &&
                    modelDataDrug.getModDaStr().getName1().equals(arrayDrugList.get(position).getPrice()) &&
                    modelDataDrug.getModDaStr().getName2().equals(arrayDrugList.get(position).getCashBonus()) &&
                    modelDataDrug.getModDaStr().getName3().equals(arrayDrugList.get(position).getYupBonus()) &&
                    modelDataDrug.getModDaStr().getName4().equals(arrayDrugList.get(position).getSpare2())){

                deletId(SetAllMethodApp.retSetNumber(arrayDrugList.get(position).getId()));

            }
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Deletes the staged row for one drug id through its own database handle.
     */
    public void deletId(int idDelet){
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(UpdatePriceBonsByAdmin.this);
        dbSQLiteDrug.deletPriceID(idDelet);
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Plain info dialog; its button only closes it.
     */
    public void showInfoPrice() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdatePriceBonsByAdmin.this);
        builder.setMessage(getString(R.string.info_updaet_drug_admin));
        builder.setPositiveButton(R.string.close,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();


    }

    /**
     * Exit confirmation used by startOut. The positive button only closes the dialog and keeps the
     * user here. The negative one empties the staged price table and finishes, discarding unsent
     * edits.
     */
    public void activOnPause() {

        AlertDialog.Builder builder = new AlertDialog.Builder(UpdatePriceBonsByAdmin.this);
        builder.setMessage(R.string.info_out);
        builder.setPositiveButton(R.string.retreat_delet,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });


        builder.setNegativeButton(getString(R.string.retr_yes_out), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                CheckSQLiteWietAll.deleteTablePriceFiresDrug(UpdatePriceBonsByAdmin.this);

                finish();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Info dialog for the review panel; its button only closes it.
     */
    public void showInfoPriceNow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdatePriceBonsByAdmin.this);
        builder.setMessage(getString(R.string.info_priec));
        builder.setPositiveButton(R.string.close,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();


    }


    /**
     * A getCheckRow result above zero leads to the confirmation; otherwise the screen closes at
     * once. The handle is closed right after the dialog is shown, since the dialog's delete goes
     * through CheckSQLiteWietAll, not this handle.
     */
    private void startOut() {

        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(UpdatePriceBonsByAdmin.this);
        if (dbSQLiteDrug.getCheckRow()>0){


            activOnPause();
        }else {
            finish();
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Filters the current arrayDrugList, not the full cache, so a company filter stays in force
     * while searching. Results go to a new local list bound to a new adapter, and arrayDrugList
     * itself is untouched, so edits still find rows through it.
     */
    private void setSearchArray( String query) {



        // Lowercased with the default locale, trimmed, then split on single spaces. Double spaces
        // yield empty terms: "amox  500" becomes ["amox", "", "500"], length 3, and the empty term
        // matches everything.
        String[] queryArray = query.toLowerCase(Locale.getDefault()).trim().split(" ");
        // Queries of more than four words are handled by the last branch. An empty query splits to
        // a single "", which every name contains, so clearing the search lists all rows again.
        ArrayList<ContactUpdatDrugPrice> arrayList = new ArrayList<>();
        for (ContactUpdatDrugPrice contactUpdatDrugPrice: arrayDrugList){

            // All terms must appear in the same field, in any order. "500 amox" matches a drug
            // name "amoxil 500", but not when "amox" appears only in the drug name and "500" only
            // in the company name.
            if (queryArray.length == 1) {
                if (contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[0])||
                        contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[0])||
                        contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[0])||
                        contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[0])
                ) {
                    arrayList.add(contactUpdatDrugPrice);
                }

            }else if (queryArray.length == 2){

                if ((contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                        contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[1]))||

                        (contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[1]))||

                        (contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[1]))||

                        (contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[1])) ) {

                    arrayList.add(contactUpdatDrugPrice);

                }

            }else if (queryArray.length == 3){
                if ((contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                        contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[1]) &&
                        contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[2]))||

                        (contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[1]) &&
                                contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[2]))||

                        (contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[1]) &&
                                contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[2]))||

                        (contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[1]) &&
                                contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[2]))  ) {



                    arrayList.add(contactUpdatDrugPrice);

                }

            } else if (queryArray.length == 4){

                if ((contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                        contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[1]) &&
                        contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[2]) &&
                        contactUpdatDrugPrice.getDrugName_en().toLowerCase(Locale.getDefault()).contains(queryArray[3]))||

                        (contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[1]) &&
                                contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[2]) &&
                                contactUpdatDrugPrice.getDrugName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[3]))||

                        (contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[1]) &&
                                contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[2]) &&
                                contactUpdatDrugPrice.getCompanyName_en().toLowerCase(Locale.getDefault()).contains(queryArray[3]))||

                        (contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[0]) &&
                                contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[1]) &&
                                contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[2]) &&
                                contactUpdatDrugPrice.getCompanyName_ar().toLowerCase(Locale.getDefault()).contains(queryArray[3]))   ){

                    arrayList.add(contactUpdatDrugPrice);

                }

            } else if (queryArray.length > 4) {
                // Longer queries go to CheckSearchContains.containsAllTerms one field at a time,
                // with the names passed as stored rather than lowercased here.
                if (CheckSearchContains.containsAllTerms(contactUpdatDrugPrice.getDrugName_en(), queryArray) || CheckSearchContains.containsAllTerms(contactUpdatDrugPrice.getDrugName_ar(), queryArray) ||
                        CheckSearchContains.containsAllTerms(contactUpdatDrugPrice.getCompanyName_en(), queryArray) || CheckSearchContains.containsAllTerms(contactUpdatDrugPrice.getCompanyName_ar(), queryArray)) {
                    arrayList.add(contactUpdatDrugPrice);
                }
            }


        }
        // The view now shows arrayList, but its row objects are shared with arrayDrugList, so an
        // edit applied by index there appears in the search result after
        // adapter.notifyDataSetChanged.
        adapter = new RecyclerListUpdatePriceBons(UpdatePriceBonsByAdmin.this, arrayList, checkUser.roleAdminOver());
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
