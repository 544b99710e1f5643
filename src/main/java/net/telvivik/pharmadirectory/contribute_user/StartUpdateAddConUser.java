/*
 * Screen for a user's locally stored contributions. It shows how many new-drug, new-proxy and
 * update records are pending as notices, opens list or edit fragments in one main container, and
 * sends or deletes the stored records. onCreate wires each button to a method that replaces the
 * main container's fragment, then tries an automatic send, builds the notices and reacts to the
 * intent's id and key. Fragments report back through onActionConData, where the model's key
 * decides whether only the notices are rebuilt or the update list is also reopened. Send results
 * come back through setConnectionSend, which rebuilds the notices and tells the matching list
 * fragment if it is still added.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.InfoInputFrag;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.connection_wait.SendSQLiteContributeUserFace;
import net.telvivik.pharmadirectory.models.ModelNotice;
import net.telvivik.pharmadirectory.notice.RecyclerNoticeMain;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

/**
 * Holds two fragment containers: the main one, swapped by getByFragment for lists and edit forms,
 * and a small one, used by getBySmallFragment for the info panel, so opening info leaves the main
 * content in place.
 */
public class StartUpdateAddConUser extends AppCompatActivity
{


    /**
     * Notice entries for the horizontal recycler. setNoticeUpAdd clears and refills it and hands
     * it to a new adapter on each call, so it holds at most three entries, one per pending kind.
     */
    private final ArrayList<ModelNotice> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayout linearStartRowNotice;

    /**
     * These references point at the last fragment of each kind placed in the container. They are
     * not cleared when the container is replaced, so a stale one may still be non-null after
     * another fragment has taken its place; the send callback tells only one that is still added.
     */
    private ShowAllUpAddConUserFrag showAllUpAddConUserFrag;
    private ShowAddNewDrugCoByUserFrag showAddNewDrugCoByUserFrag;
    private ShowAddNewProxyCoUserFrag showAddNewProxyCoUserFrag;

    /**
     * The progress bar and the send image swap places during a manual send; setSyncRunId swaps
     * them back.
     */
    private ProgressBar proBarSendConUser;
    private LinearLayout linearSendSQLiteData;
    private ImageView butImgSendConUser;
    /**
     * These stay 0 and null when the intent carries no extras, which sends
     * checkIntentStartUpAddCon down its show-only branch.
     */
    private int idIntent;
    private String keyIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.start_update_add_con_user);

        linearStartRowNotice = findViewById(R.id.linearStartRowNoticeMainForeId);
        recyclerView = findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);

        linearSendSQLiteData = findViewById(R.id.linearSendDataCoUpByUserId);

        LinearLayout linearButSendConUser = findViewById(R.id.linearButSendConUserAllDataSQLitWitId);
        butImgSendConUser = findViewById(R.id.butImgSendConUserAllDataSQLitWitId);

        LinearLayout linearButDeleteConUser = findViewById(R.id.linearButImgDeleteConUserAllDataSQLitWitId);
        LinearLayout linearButInfoConUser = findViewById(R.id.linearButImgInfoConUserAllDataSQLitWitId);

        LinearLayout linearAddNewDrugConUser = findViewById(R.id.linearAddNewDrugConByProxyOrNotProxyId);
        LinearLayout linearAddDrugNameEnEmpty = findViewById(R.id.linearAddDrugNameEnEmptyConId);
        LinearLayout linearAddDrugNameArEmpty = findViewById(R.id.linearAddDrugNameArEmptyConId);
        LinearLayout linearAddDrugNamePackEmpty = findViewById(R.id.linearAddDrugNamePackEmptyConId);

        LinearLayout linearAddDrugNotScientificId = findViewById(R.id.linearAddDrugNotScientificIdConId);
        LinearLayout linearAddDrugNotCompanyId = findViewById(R.id.linearAddDrugNotCompanyIdConId);

        LinearLayout linearAddScientificNotUes = findViewById(R.id.linearAddScientificNotUesConId);

        LinearLayout linearAddCompanyNotEmptyNameEn = findViewById(R.id.linearAddCompanyNotEmptyNameEnConId);
        LinearLayout linearAddCompanyNotEmptyNameAr = findViewById(R.id.linearAddCompanyNotEmptyNameArConId);
        LinearLayout linearAddCompanyNotEmptyNameCountry = findViewById(R.id.linearAddCompanyNotEmptyNameCountryConId);


        proBarSendConUser = findViewById(R.id.proBarSendConUserAllDataSQLitWitId);


        // Bundle.getInt gives 0 and getString gives null for a missing key, so a partial extras
        // bundle also ends up on the show-only path.
        if (getIntent().getExtras() != null)
        {
            idIntent = getIntent().getExtras().getInt("idIntent");
            keyIntent = getIntent().getExtras().getString("keyIntent");
        }

        new CheckHandleBackPressed(StartUpdateAddConUser.this, 2).appBackPressed();

        // Hidden at start so that the send image is the only control shown until a manual send
        // begins.
        proBarSendConUser.setVisibility(View.GONE);

        // reverseLayout is true, so the first notice is placed at the end side of the row rather
        // than the start.
        recyclerView.setLayoutManager(new LinearLayoutManager(StartUpdateAddConUser.this, LinearLayoutManager.HORIZONTAL, true));

        linearButSendConUser.setOnClickListener(v -> setLinearDataNowCheckCon());

        linearButDeleteConUser.setOnClickListener(v -> showCheckConDelete());

        linearButInfoConUser.setOnClickListener(v -> setButImgInfoConUser());

        linearAddNewDrugConUser.setOnClickListener(v -> setAddNewDrugConByProxyOrNotProxy());

        linearAddDrugNameEnEmpty.setOnClickListener(v -> setAddDrugNameEnEmptyCon());

        linearAddDrugNameArEmpty.setOnClickListener(v -> setAddDrugNameArEmptyCon());

        linearAddDrugNamePackEmpty.setOnClickListener(v -> setAddDrugNamePackEmptyCon());

        linearAddDrugNotScientificId.setOnClickListener(v -> setAddDrugNotScientificIdCon());

        linearAddDrugNotCompanyId.setOnClickListener(v -> setAddDrugNotCompanyIdCon());

        linearAddScientificNotUes.setOnClickListener(v -> setAddScientificNotUesCon());

        linearAddCompanyNotEmptyNameEn.setOnClickListener(v -> setAddCompanyNotEmptyNameEnCon());

        linearAddCompanyNotEmptyNameAr.setOnClickListener(v -> setAddCompanyNotEmptyNameArCon());

        linearAddCompanyNotEmptyNameCountry.setOnClickListener(v -> setAddCompanyNotEmptyNameCountryCon());


        // The automatic send starts before the notices are built. Its results arrive through
        // setConnectionSend, which rebuilds the notices again, and the intent is handled last so
        // its fragment is the one left in the container.
        setStartDataNowCheck();

        setNoticeUpAdd();

        checkIntentStartUpAddCon(idIntent, keyIntent);

    }


    /**
     * Callback from the RunSyncApp started in setDataNowCheckCon. Only the value 5 restores the
     * send image and hides the progress bar; any other value leaves the busy state on screen.
     */
    private void setSyncRunId(int setSyncRunId)
    {

        if (setSyncRunId == 5)
        {
            butImgSendConUser.setVisibility(View.VISIBLE);
            proBarSendConUser.setVisibility(View.GONE);
        }

    }


    /**
     * A positive id means the intent points at one record and the key picks the form to open. For
     * the drug keys, the form opens only when the role check passes and CheckSQLiteUser reports 0
     * existing contributions for this user, id and key. For example, a count of 2 makes "!= 0"
     * true, the negation false, and that false goes to setCheckBool with the con_exist_type text,
     * so no fragment opens.
     */
    private void checkIntentStartUpAddCon(int idIntent, String keyIntent)
    {

        if (idIntent > 0)
        {

            if (CheckAllApp.checkBooStr(keyIntent))
            {
                switch (keyIntent)
                {
                    // These three keys share one form; the key itself travels inside ModelConAll
                    // together with the id and the "addDirSQLite" marker.
                    case "drugNameEn", "drugNameAr", "packName" ->
                    {
                        if (CheckUserActivity.checkUserRoleReasonAction(StartUpdateAddConUser.this, true))
                        {

                            if (CheckAllApp.setCheckBool(StartUpdateAddConUser.this, getString(R.string.con_exist_type), !(CheckSQLiteUser.checkDrugTypeContribute(StartUpdateAddConUser.this, new CheckUser(StartUpdateAddConUser.this).userId(), idIntent, keyIntent) != 0)))
                            {
                                getByFragment(new AddUpdateNameEnArAndPackDrugFrag(this::onActionConData, new ModelConAll(keyIntent, new ModConInt(idIntent, 0), new ModConStr("addDirSQLite"))));
                            }

                        }
                    }

                    // The key strings are matched exactly as spelled, so callers must send the
                    // same spelling.
                    case "updaetScientificDrugId", "updaetCompDrugId" ->
                    {
                        if (CheckUserActivity.checkUserRoleReasonAction(StartUpdateAddConUser.this, true))
                        {

                            if (CheckAllApp.setCheckBool(StartUpdateAddConUser.this, getString(R.string.con_exist_type), !(CheckSQLiteUser.checkDrugTypeContribute(StartUpdateAddConUser.this, new CheckUser(StartUpdateAddConUser.this).userId(), idIntent, keyIntent) != 0)))
                            {
                                getByFragment(new SelectedIdScientificCompanyFrag(this::onActionConData, new ModelConAll(keyIntent, new ModConInt(idIntent, 0), new ModConStr("addDirSQLite"))));
                            }

                        }
                    }


                    // The role check and the existing-contribution check for these keys are done
                    // inside checkAllAddUpdateConScientificCompany.
                    case "theUseName", "nameCompanyEn", "nameCompanyAr", "countryName" ->
                            checkAllAddUpdateConScientificCompany(keyIntent, idIntent);


                    // Unlike the other keys, this one opens the new-drug list with no role or
                    // existing-record check, and it keeps the reference for later send results.
                    case "addDrugName" ->
                            getByFragment(showAddNewDrugCoByUserFrag = new ShowAddNewDrugCoByUserFrag(this::onActionConData));

                }

            }
        } else
        {
            // Reached when the id is 0 or negative, including when the intent had no extras.
            checkIntentShowOnly(keyIntent);
        }

    }


    /**
     * Opens a list only when its table has rows, so a key whose count is 0 leaves the main
     * container as it was. "addDrugName" is the exception and opens the new-drug list regardless
     * of count.
     */
    private void checkIntentShowOnly(String keyIntent)
    {

        if (CheckAllApp.checkBooStr(keyIntent))
        {
            switch (keyIntent)
            {

                case "addDrugName" ->
                        getByFragment(showAddNewDrugCoByUserFrag = new ShowAddNewDrugCoByUserFrag(this::onActionConData));

                case "showDataDrugUpdateCoFoMain" ->
                {
                    if (CheckSQLiteUser.setRowUpData(StartUpdateAddConUser.this) > 0)
                    {
                        getByFragment(showAllUpAddConUserFrag = new ShowAllUpAddConUserFrag(this::onActionConData));
                    }
                }


                case "showDataDrugNewAddCoFoMain" ->
                {
                    if (CheckSQLiteUser.setRowAddNewData(StartUpdateAddConUser.this) > 0)
                    {
                        getByFragment(showAddNewDrugCoByUserFrag = new ShowAddNewDrugCoByUserFrag(this::onActionConData));
                    }
                }

                case "showDataProxyNewAddCoFoMain" ->
                {
                    if (CheckSQLiteUser.setRowAddNewProxyData(StartUpdateAddConUser.this) > 0)
                    {
                        getByFragment(showAddNewProxyCoUserFrag = new ShowAddNewProxyCoUserFrag(this::onActionConData));
                    }
                }

            }


        }


    }


    /**
     * Rebuilds the notice row from the current counts. Ids 1, 2 and 3 go to new drugs, new proxies
     * and updates, and each entry is added only when its count is positive. For example, 2 new
     * drugs, 0 proxies and 1 update give entries 1 and 3 with counts 2 and 1, and both panels
     * become visible. Each count is queried twice, once for the test and once for the value.
     */
    private void setNoticeUpAdd()
    {

        linearStartRowNotice.setVisibility(View.GONE);
        linearSendSQLiteData.setVisibility(View.GONE);

        arrayList.clear();

        // The per-kind counts are only read when the overall count is positive; otherwise the list
        // stays empty and both panels stay hidden.
        if (CheckSQLiteUser.rowAllDataCo(StartUpdateAddConUser.this) > 0)
        {

            if (CheckSQLiteUser.setRowAddNewData(StartUpdateAddConUser.this) > 0)
            {
                arrayList.add(new ModelNotice(1, R.drawable.outline_notifications_add, CheckSQLiteUser.setRowAddNewData(StartUpdateAddConUser.this), "onShowNewAddDrugByClassUpAddDrug", getString(R.string.con_add_new_drug)));
            }

            if (CheckSQLiteUser.setRowAddNewProxyData(StartUpdateAddConUser.this) > 0)
            {
                arrayList.add(new ModelNotice(2, R.drawable.outline_notifications_add, CheckSQLiteUser.setRowAddNewProxyData(StartUpdateAddConUser.this), "onShowNewAddProxyByClassUpAddDrug", getString(R.string.con_add_new_proxy)));
            }

            if (CheckSQLiteUser.setRowUpData(StartUpdateAddConUser.this) > 0)
            {
                arrayList.add(new ModelNotice(3, R.drawable.outline_edit_notifications, CheckSQLiteUser.setRowUpData(StartUpdateAddConUser.this), "onUpShowUpAddDrug", getString(R.string.con_add_up_data)));
            }

        }

        if (arrayList.size() > 0)
        {
            linearStartRowNotice.setVisibility(View.VISIBLE);
            CheckLayoutParams.setViewBackgroundDrawable(StartUpdateAddConUser.this, linearStartRowNotice, R.drawable.shape_white_radius_5_stroke_2);
            linearSendSQLiteData.setVisibility(View.VISIBLE);

        } else
        {
            linearStartRowNotice.setVisibility(View.GONE);
            linearSendSQLiteData.setVisibility(View.GONE);
        }


        // A fresh adapter is attached on every rebuild instead of updating the old one, so each
        // rebuild replaces the previous adapter and its callback.
        final RecyclerNoticeMain recyclerNoticeMain = new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayList);

        recyclerView.setAdapter(recyclerNoticeMain);

    }

    /**
     * The key strings must match those written into the notices by setNoticeUpAdd. Calls with a
     * non-positive id or an empty key are ignored, and each match opens the list for that kind and
     * stores its reference.
     */
    private void onKeyRecyclerNotice(String key, int id)
    {

        if (id > 0)
        {
            if (CheckAllApp.checkBooStr(key))
            {
                switch (key)
                {

                    case "onShowNewAddDrugByClassUpAddDrug" ->
                            getByFragment(showAddNewDrugCoByUserFrag = new ShowAddNewDrugCoByUserFrag(this::onActionConData));

                    case "onShowNewAddProxyByClassUpAddDrug" ->
                            getByFragment(showAddNewProxyCoUserFrag = new ShowAddNewProxyCoUserFrag(this::onActionConData));

                    case "onUpShowUpAddDrug" ->
                            getByFragment(showAllUpAddConUserFrag = new ShowAllUpAddConUserFrag(this::onActionConData));


                }

            }
        }


    }


    /**
     * Stores the reference so that a later "resultNewAddDrugByUser" send result can reach this
     * list while it is still added.
     */
    private void setAddNewDrugConByProxyOrNotProxy()
    {
        getByFragment(showAddNewDrugCoByUserFrag = new ShowAddNewDrugCoByUserFrag(this::onActionConData));
    }


    /**
     * These three buttons and the two below open the same fragment class; only the key string
     * differs, and those strings are the same ones handled in checkIntentStartUpAddCon.
     */
    private void setAddDrugNameEnEmptyCon()
    {
        getByFragment(new ShowNamePackTabIdDrugEmptyFrag(this::onActionConData, "drugNameEn"));

    }

    private void setAddDrugNameArEmptyCon()
    {
        getByFragment(new ShowNamePackTabIdDrugEmptyFrag(this::onActionConData, "drugNameAr"));

    }

    private void setAddDrugNamePackEmptyCon()
    {
        getByFragment(new ShowNamePackTabIdDrugEmptyFrag(this::onActionConData, "packName"));

    }


    private void setAddDrugNotScientificIdCon()
    {
        getByFragment(new ShowNamePackTabIdDrugEmptyFrag(this::onActionConData, "updaetScientificDrugId"));
    }


    private void setAddDrugNotCompanyIdCon()
    {
        getByFragment(new ShowNamePackTabIdDrugEmptyFrag(this::onActionConData, "updaetCompDrugId"));
    }


    /**
     * This button and the three after it share one fragment class; the key string is what tells
     * scientific names apart from the company fields.
     */
    private void setAddScientificNotUesCon()
    {
        getByFragment(new ShowScientificCompanyEmptyFrag(this::onActionConData, "theUseName"));
    }


    private void setAddCompanyNotEmptyNameEnCon()
    {
        getByFragment(new ShowScientificCompanyEmptyFrag(this::onActionConData, "nameCompanyEn"));
    }


    private void setAddCompanyNotEmptyNameArCon()
    {
        getByFragment(new ShowScientificCompanyEmptyFrag(this::onActionConData, "nameCompanyAr"));
    }


    private void setAddCompanyNotEmptyNameCountryCon()
    {
        getByFragment(new ShowScientificCompanyEmptyFrag(this::onActionConData, "countryName"));
    }


    /**
     * A null model is dropped here, before it reaches the key switch.
     */
    private void onActionConData(ModelConAll model)
    {

        if (model != null)
        {
            onSetConData(model);
        }

    }

    /**
     * The model's key decides the reaction. Unknown keys and empty keys do nothing.
     */
    private void onSetConData(ModelConAll model)
    {

        if (model != null)
        {

            if (CheckAllApp.checkBooStr(model.getModKey()))
            {
                switch (model.getModKey())
                {

                    // Both end keys rebuild the notices and then replace the main container with
                    // the update list, whatever list was showing before.
                    case "endDirSQLiteData", "endMySQLiteData" ->
                    {
                        setNoticeUpAdd();
                        getByFragment(showAllUpAddConUserFrag = new ShowAllUpAddConUserFrag(this::onActionConData));
                    }

                    // Only refreshes the notice counts and leaves the current fragment in place.
                    case "setActionNotice" -> setNoticeUpAdd();


                }
            }

        }

    }


    /**
     * Uses the small container, so any open list or form in the main container stays where it is.
     */
    private void setButImgInfoConUser()
    {
        getBySmallFragment(new InfoInputFrag("inputByUserContribute"));
    }


    /**
     * One role check covers every key. "theUseName" is checked against scientific contributions
     * and the three company keys against company contributions, but all of them open the same form
     * class with the same model layout.
     */
    private void checkAllAddUpdateConScientificCompany(String keyIntent, int idIntent)
    {

        if (CheckUserActivity.checkUserRoleReasonAction(StartUpdateAddConUser.this, true))
        {

            switch (keyIntent)
            {

                case "theUseName" ->
                {

                    if (CheckAllApp.setCheckBool(StartUpdateAddConUser.this, getString(R.string.con_exist_type), !(CheckSQLiteUser.checkScientificTypeContribute(StartUpdateAddConUser.this, new CheckUser(StartUpdateAddConUser.this).userId(), idIntent, keyIntent) != 0)))
                    {
                        getByFragment(new AddUpdateConScientificCompanyFrag(this::onActionConData, new ModelConAll(keyIntent, new ModConInt(idIntent, 0), new ModConStr("addDirSQLite"))));
                    }
                }

                // An existing company contribution for this user and id blocks the form through
                // the same negated count passed to setCheckBool.
                case "nameCompanyAr", "nameCompanyEn", "countryName" ->
                {

                    if (CheckAllApp.setCheckBool(StartUpdateAddConUser.this, getString(R.string.con_exist_type), !(CheckSQLiteUser.checkCompanyTypeContribute(StartUpdateAddConUser.this, new CheckUser(StartUpdateAddConUser.this).userId(), idIntent, keyIntent) != 0)))
                    {
                        getByFragment(new AddUpdateConScientificCompanyFrag(this::onActionConData, new ModelConAll(keyIntent, new ModConInt(idIntent, 0), new ModConStr("addDirSQLite"))));
                    }
                }


            }

        }

    }


    /**
     * The manual send needs both the role check and an internet check that can report to the user.
     * The automatic path in setStartDataNowCheck uses neither.
     */
    private void setLinearDataNowCheckCon()
    {
        if (CheckUserActivity.checkUserRoleReasonAction(StartUpdateAddConUser.this, true))
        {
            if (CheckAllApp.checkInternetToast(StartUpdateAddConUser.this))
            {
                setDataNowCheckCon();
            }
        }
    }


    /**
     * Runs once from onCreate. It sends only when there is a connection and at least one stored
     * record is still waiting, and unlike the manual path it does not switch to the progress bar.
     */
    private void setStartDataNowCheck()
    {

        if (CheckAllApp.checkInternet(StartUpdateAddConUser.this))
        {
            if (CheckSQLiteUser.rowAllDataCo(StartUpdateAddConUser.this) > 0)
            {
                if (CheckSQLiteUser.rowWietAllDataCo(StartUpdateAddConUser.this) > 0)
                {
                    startSendDataAll();
                }
            }
        }

    }


    /**
     * Three outcomes. No stored records gives the list_not_data toast. Stored records with none
     * waiting give the ok_data_sand dialog. Waiting records switch to the progress bar, start the
     * send and run RunSyncApp with 5, the one value setSyncRunId reacts to.
     */
    private void setDataNowCheckCon()
    {

        if (CheckSQLiteUser.rowAllDataCo(StartUpdateAddConUser.this) > 0)
        {
            if (CheckSQLiteUser.rowWietAllDataCo(StartUpdateAddConUser.this) > 0)
            {
                butImgSendConUser.setVisibility(View.GONE);
                proBarSendConUser.setVisibility(View.VISIBLE);
                startSendDataAll();

                new RunSyncApp(StartUpdateAddConUser.this, this::setSyncRunId, 5).run();

            } else
            {
                CheckAllApp.setMesShowDialog(StartUpdateAddConUser.this, getString(R.string.close), getString(R.string.ok_data_sand));
            }

        } else
        {
            CheckAllApp.setMesToastLong(StartUpdateAddConUser.this, getString(R.string.list_not_data));
        }

    }


    /**
     * Results from this send come back one at a time through setConnectionSend as an action key
     * and a record id.
     */
    private void startSendDataAll()
    {
        new SendSQLiteContributeUserFace(StartUpdateAddConUser.this, this::setConnectionSend).setCheckSQLiteContributeUserFace();
    }


    /**
     * Acts only when the action is non-empty, the id is positive and some contributed records
     * remain. It then rebuilds the notices before telling a list about the id.
     */
    private void setConnectionSend(String action, int id)
    {

        if (CheckAllApp.checkBooStr(action))
        {
            if (id > 0)
            {
                if (CheckSQLiteUser.rowAllDataCo(StartUpdateAddConUser.this) > 0)
                {
                    setNoticeUpAdd();

                    switch (action)
                    {

                        // Each case checks that its own kind still has rows before touching its
                        // fragment.
                        case "resultNewAddDrugByUser" ->
                        {
                            if (CheckSQLiteUser.setRowAddNewData(StartUpdateAddConUser.this) > 0)
                            {
                                // Only the list that is on screen is told about the record. If
                                // that fragment was never created or has been replaced, the result
                                // is only reflected in the notice counts.
                                if (showAddNewDrugCoByUserFrag != null && showAddNewDrugCoByUserFrag.isAdded())
                                {
                                    showAddNewDrugCoByUserFrag.setAddNewDrugCoNotifyData(id);
                                }
                            }
                        }

                        case "resultAddNewProxyByUser" ->
                        {
                            if (CheckSQLiteUser.setRowAddNewProxyData(StartUpdateAddConUser.this) > 0)
                            {
                                if (showAddNewProxyCoUserFrag != null && showAddNewProxyCoUserFrag.isAdded())
                                {
                                    showAddNewProxyCoUserFrag.setAddNewProxyCoDrugNotifyData(id);
                                }
                            }
                        }

                        case "resultUpdateAddDrugByUser" ->
                        {
                            if (CheckSQLiteUser.setRowUpData(StartUpdateAddConUser.this) > 0)
                            {
                                if (showAllUpAddConUserFrag != null && showAllUpAddConUserFrag.isAdded())
                                {
                                    showAllUpAddConUserFrag.setUpdateCoDrugNotifyData(id);
                                }
                            }
                        }

                    }
                }
            }
        }


    }


    /**
     * With records still waiting to be sent, the user must confirm first. With stored records but
     * none waiting, they are deleted at once. With no records at all, only the delete_zero_drug
     * toast is shown.
     */
    private void showCheckConDelete()
    {

        if (CheckSQLiteUser.rowAllDataCo(StartUpdateAddConUser.this) > 0)
        {
            if (CheckSQLiteUser.rowWietAllDataCo(StartUpdateAddConUser.this) > 0)
            {
                dataNoDeleteSandAll();
            } else
            {
                deleteAllConUserNow();
            }

        } else
        {
            CheckAllApp.setMesToastLong(StartUpdateAddConUser.this, getString(R.string.delete_zero_drug));
        }

    }

    private void dataNoDeleteSandAll()
    {

        // The callback receives the user's choice as a boolean.
        CheckAllApp.setShowDialog(StartUpdateAddConUser.this, this::setShowDialogGoodOrBad, getString(R.string.not_sand_data), getString(R.string.accept), getString(R.string.retreat));

    }

    /**
     * Only a true answer deletes; false leaves every stored record as it was.
     */
    private void setShowDialogGoodOrBad(boolean id)
    {
        if (id)
        {
            deleteAllConUserNow();
        }
    }


    /**
     * Order matters here: the stored records go first, then every fragment is removed from the
     * manager, and only then are the notices and lists rebuilt from the now-current counts.
     */
    private void deleteAllConUserNow()
    {

        CheckSQLiteConAll.deleteAllConUser(StartUpdateAddConUser.this);

        // After this the saved list references are no longer added, so setConnectionSend skips
        // them until a new list is opened.
        CheckFragment.removeFragActivityAll(getSupportFragmentManager());

        checkDataAllShowOnly();
    }


    /**
     * Rebuilds the notices and then opens each list whose count is positive. Every replace targets
     * the same container, so the last one committed stays on screen. For example, 3 updates, 1 new
     * drug and 0 proxies replace in the update list and then the new-drug list, and the new-drug
     * list is what remains.
     */
    private void checkDataAllShowOnly()
    {

        setNoticeUpAdd();

        if (CheckSQLiteUser.rowAllDataCo(StartUpdateAddConUser.this) > 0)
        {
            if (CheckSQLiteUser.setRowUpData(StartUpdateAddConUser.this) > 0)
            {
                getByFragment(showAllUpAddConUserFrag = new ShowAllUpAddConUserFrag(this::onActionConData));
            }

            if (CheckSQLiteUser.setRowAddNewData(StartUpdateAddConUser.this) > 0)
            {
                getByFragment(showAddNewDrugCoByUserFrag = new ShowAddNewDrugCoByUserFrag(this::onActionConData));
            }

            if (CheckSQLiteUser.setRowAddNewProxyData(StartUpdateAddConUser.this) > 0)
            {
                getByFragment(showAddNewProxyCoUserFrag = new ShowAddNewProxyCoUserFrag(this::onActionConData));
            }

        }

    }


    /**
     * Replace removes whatever fragment sits in the main container. commit() schedules the change
     * rather than applying it at once, and it throws if called after the activity state has been
     * saved.
     */
    private void getByFragment(Fragment fragment)
    {

        if (fragment != null)
        {

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragStartUpdateAddConUserFragId, fragment)
                    .commit();

        }
    }


    /**
     * Same as getByFragment, but for the small container used by the info panel.
     */
    private void getBySmallFragment(Fragment fragment)
    {

        if (fragment != null)
        {

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragStartSmallUpdateAddConUserFragId, fragment)
                    .commit();

        }
    }


}
