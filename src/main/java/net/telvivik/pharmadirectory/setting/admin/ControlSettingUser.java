/*
 * Admin control screen. It checks the signed-in user's active state, id and role, shows the panels
 * that role may use, and fills three horizontal notice strips with pending-item counts. Counts are
 * first built from stored shared values and local database rows in setStartDataUser. A server
 * request keyed 350 then returns the user's role and fresh counts, which are stored and used to
 * rebuild the strips. Tapping a notice routes by its string key to another screen. Panel cards
 * either launch activities or swap a SearchGeneralRunFrag into the fragment container, whose pick
 * comes back through onSetStartData. A dialog sends a user number in a request keyed 850, and both
 * requests report back through setDataAsync.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.ads_paid.CheckSharedAdsMain;
import net.telvivik.pharmadirectory.business.CheckDataBusiness;
import net.telvivik.pharmadirectory.business.CheckSharedBusiness;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.contribute_user.CheckAndShowConByAdmin;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteConAll;
import net.telvivik.pharmadirectory.data_drug.CheckSQLiteWietAll;
import net.telvivik.pharmadirectory.data_drug.UpdateAllDrugByAdminAndOverOnly;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;
import net.telvivik.pharmadirectory.models.ModelNotice;
import net.telvivik.pharmadirectory.notice.RecyclerNoticeMain;
import net.telvivik.pharmadirectory.paid_services.ShowUserPaidByAdminRole;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.price_drug.SendPriceBonsDrug;
import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;
import net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByAdmin;
import net.telvivik.pharmadirectory.recipes.CheckDataRecipe;
import net.telvivik.pharmadirectory.report_proposal.CheckSharedReportProposal;
import net.telvivik.pharmadirectory.report_proposal.ShowReportProposal;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobByAdmin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no model of its own beyond the three notice lists. Every decision reads the role again
 * through a new CheckUser instance, so a role stored by checkRoleAdminJson takes effect at the
 * next check.
 */
public class ControlSettingUser extends AppCompatActivity {
    /**
     * Notice strips, each a horizontal RecyclerView. Its matching list below is cleared and
     * refilled on every rebuild, and each rebuild sets a new adapter rather than notifying the old
     * one.
     */
    private RecyclerView recyclerNoticeFore, recyclerNoticeSecond;
    /**
     * Backing lists for the three strips. They are final and reused across rebuilds, so each add
     * method must clear its list before filling it.
     */
    private final ArrayList<ModelNotice> arrayListNoticeFore = new ArrayList<>();
    private final ArrayList<ModelNotice> arrayListNoticeSecond = new ArrayList<>();
    private final ArrayList<ModelNotice> arrayListNoticeThird = new ArrayList<>();
    /**
     * Set only by startUpAllUserDialog. The 850 response handlers use it to switch the dialog
     * between its form and its progress views.
     */
    private UpAllUserDialog upAllUserDialog;
    private RecyclerView recyclerNoticeThird;
    /**
     * Panels for roleAdmin users only. They start hidden, and cheKPermiUser shows or hides them.
     */
    private LinearLayout linearShowAdminRoleUserProxy, linearShowAdminRoleUserPrice;
    /**
     * Container rows of the three strips. Each stays GONE until its list has at least one entry.
     */
    private LinearLayout linearStartRowNoticeFore, linearStartRowNoticeSecond, linearStartRowNoticeThird;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.control_setting_user);

        linearStartRowNoticeFore = findViewById(R.id.linearStartRowNoticeMainForeId);
        linearStartRowNoticeSecond = findViewById(R.id.linearStartRowNoticeMainSecondId);
        linearStartRowNoticeThird = findViewById(R.id.linearStartRowNoticeMainThirdId);

        recyclerNoticeFore = findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
        recyclerNoticeSecond = findViewById(R.id.recyclerViewNoticeRecyclerMainSecondId);
        recyclerNoticeThird = findViewById(R.id.recyclerViewNoticeRecyclerMainThirdId);

        // Every role-gated panel starts hidden here. It stays hidden unless the role check in
        // onStart, through cheKPermiUser, reveals it.
        findViewById(R.id.linearAllControlSettingAdminId).setVisibility(View.GONE);
        findViewById(R.id.linear_par2).setVisibility(View.GONE);
        findViewById(R.id.linearNumAllUserAdminId).setVisibility(View.GONE);
        findViewById(R.id.linearAddNewsDirectoryAdminId).setVisibility(View.GONE);
        findViewById(R.id.linearControlDownloadUpdateDataNotRolePaidByAdminId).setVisibility(View.GONE);
        findViewById(R.id.linearAdminShowAdminPaidMainAdsByAdminId).setVisibility(View.GONE);
        findViewById(R.id.linearButSettingControlAdByAdminId).setVisibility(View.GONE);

        linearShowAdminRoleUserProxy = findViewById(R.id.linearShowAdminRoleUserProxyId);
        linearShowAdminRoleUserProxy.setVisibility(View.GONE);
        linearShowAdminRoleUserPrice = findViewById(R.id.linearShowAdminRoleUserPriceId);

        CardView butToAllDataId = findViewById(R.id.showAllUserControlId);
        CardView butShowAdminRoleUserProxyId = findViewById(R.id.showAdminRoleUserProxyId);
        CardView butUpdateDataQuickId = findViewById(R.id.updateDataNameDrugQuickAdminId);
        CardView butTotalNumUserId = findViewById(R.id.numAllUserAdminId);
        CardView butStartAddNewsDirectoryId = findViewById(R.id.addNewsDirectoryAdminId);
        CardView butShowAdminRoleUserPriceId = findViewById(R.id.showAdminRoleUserPriceId);
        CardView butControlDownloadUpdateDataNotRolePaidByAdminId = findViewById(R.id.butControlDownloadUpdateDataNotRolePaidByAdminId);
        CardView butCheckShowAdminPaidMainAds = findViewById(R.id.butCheckShowAdminPaidMainAdsByAdminId);
        CardView butSettingControlAdByAdminId = findViewById(R.id.butSettingControlAdByAdminId);
        CardView butShowAdminBusinessBranchId = findViewById(R.id.showAdminBusinessBranchByAdminId);
        CardView butShowAdminRecipesId = findViewById(R.id.showAdminRecipesByAdminId);
        CardView butShowAdminVacanciesJobId = findViewById(R.id.showAdminVacanciesJobByAdminId);

        // Back-press handling is handed to CheckHandleBackPressed, with 3 passed as its second
        // argument.
        new CheckHandleBackPressed(this, 3).appBackPressed();

        linearShowAdminRoleUserPrice.setVisibility(View.GONE);
        linearStartRowNoticeFore.setVisibility(View.GONE);
        linearStartRowNoticeSecond.setVisibility(View.GONE);
        linearStartRowNoticeThird.setVisibility(View.GONE);

        // reverseLayout is true on each strip, so item 0 is laid out at the far end and later
        // items run back toward the start.
        recyclerNoticeFore.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        recyclerNoticeSecond.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        recyclerNoticeThird.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));

        // Card handlers. Several of them check roleAdmin again themselves, even though
        // cheKPermiUser already hides their panels from other roles.
        butToAllDataId.setOnClickListener(view -> showAllUserControl());
        butShowAdminRoleUserProxyId.setOnClickListener(view -> setShowAdminRoleUserProxy());
        butUpdateDataQuickId.setOnClickListener(view -> showLinearUpdateQuick());
        butTotalNumUserId.setOnClickListener(view -> startUpAllUserDialog());
        butStartAddNewsDirectoryId.setOnClickListener(view -> startAddNewsDirectory());
        butControlDownloadUpdateDataNotRolePaidByAdminId.setOnClickListener(view -> setOnControlDownloadUpdateDataNotRolePaid());
        // Passes an empty status key, unlike the notice taps, which pass underApprovalAdmin or
        // active.
        butCheckShowAdminPaidMainAds.setOnClickListener(view -> CheckAdsPaid.intentShowAdsMainAllByAdminPaid(ControlSettingUser.this, ""));
        butSettingControlAdByAdminId.setOnClickListener(view -> setOnSettingControlMainAdByAdmin());
        butShowAdminRoleUserPriceId.setOnClickListener(view -> setShowAdminRoleUserPrice());
        butShowAdminBusinessBranchId.setOnClickListener(view -> setShowAdminBusinessBranchByAdmin());
        butShowAdminRecipesId.setOnClickListener(view -> setShowAdminRecipesByAdmin());
        butShowAdminVacanciesJobId.setOnClickListener(view -> setShowAdminVacanciesJobByAdmin());
    }

    @Override
    protected void onStart() {
        // The permission check runs on every start, not only on create. A role stored while
        // another screen was in front is therefore applied when this screen becomes visible again.
        // It runs before super.onStart.
        checkDataTrue();
        super.onStart();
    }

    /**
     * Gate for the whole screen. The user must be active, have an id above zero and pass
     * roleAdminOver. Failing any step shows the error_not_set_data toast and finishes. For
     * example, an active user with id 0 gets the toast and the screen closes. The two main panels
     * are hidden first, so a failed check never leaves them showing.
     */
    private void checkDataTrue() {
        findViewById(R.id.linearAllControlSettingAdminId).setVisibility(View.GONE);
        findViewById(R.id.linear_par2).setVisibility(View.GONE);
        if (new CheckUser(ControlSettingUser.this).checkUserActive()) {
            if (new CheckUser(ControlSettingUser.this).userId() > 0) {
                if (new CheckUser(ControlSettingUser.this).roleAdminOver()) {
                    cheKPermiUser();
                } else {
                    CheckAllApp.setMesToastLong(ControlSettingUser.this, getString(R.string.error_not_set_data));
                    finish();
                }
            } else {
                CheckAllApp.setMesToastLong(ControlSettingUser.this, getString(R.string.error_not_set_data));
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(ControlSettingUser.this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    /**
     * Shows the two main panels for roleAdminOver, then splits by role. roleAdmin reveals every
     * admin-only panel, roleOver hides them all, and any other result finishes the screen.
     * roleAdmin is tested first, so a user passing both tests gets the full admin view. Both
     * allowed branches go on to setStartDataUser, so counts load either way.
     */
    private void cheKPermiUser() {
        if (new CheckUser(ControlSettingUser.this).roleAdminOver()) {
            findViewById(R.id.linearAllControlSettingAdminId).setVisibility(View.VISIBLE);
            findViewById(R.id.linear_par2).setVisibility(View.VISIBLE);
            if (new CheckUser(ControlSettingUser.this).roleAdmin()) {
                findViewById(R.id.linearNumAllUserAdminId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearAddNewsDirectoryAdminId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearControlDownloadUpdateDataNotRolePaidByAdminId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearAdminShowAdminPaidMainAdsByAdminId).setVisibility(View.VISIBLE);
                findViewById(R.id.linearButSettingControlAdByAdminId).setVisibility(View.VISIBLE);
                linearShowAdminRoleUserProxy.setVisibility(View.VISIBLE);
                linearShowAdminRoleUserPrice.setVisibility(View.VISIBLE);

                setStartDataUser();

            } else if (new CheckUser(ControlSettingUser.this).roleOver()) {
                findViewById(R.id.linearNumAllUserAdminId).setVisibility(View.GONE);
                findViewById(R.id.linearAddNewsDirectoryAdminId).setVisibility(View.GONE);
                findViewById(R.id.linearControlDownloadUpdateDataNotRolePaidByAdminId).setVisibility(View.GONE);
                findViewById(R.id.linearAdminShowAdminPaidMainAdsByAdminId).setVisibility(View.GONE);
                findViewById(R.id.linearButSettingControlAdByAdminId).setVisibility(View.GONE);
                linearShowAdminRoleUserProxy.setVisibility(View.GONE);
                linearShowAdminRoleUserPrice.setVisibility(View.GONE);
                setStartDataUser();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Offline fill of the strips before the server answers. The first strip gets only the stored
     * report and proposal count, with its other counts at zero. The second strip subtracts local
     * row counts from stored counts through rowSub, so a stored 7 against 4 local rows shows 3.
     * The third strip uses stored shared counts. The last call starts the 350 request, whose reply
     * overwrites these figures.
     */
    private void setStartDataUser() {
        addListNoticeAdminFore(0, 0, 0, CheckSharedReportProposal.setSharedRowReportProposal(this), 0, 0);
        addListNoticeAdminSecond(0, 0, rowSub(CheckSQLiteConAll.sizeSharedUpdateDrug(this), CheckSQLiteConAll.setRowUpDrug(this)),
                rowSub(CheckSQLiteConAll.sizeSharedAddNewProxy(this), CheckSQLiteConAll.setRowNewDrug(this)),
                rowSub(CheckSQLiteConAll.sizeSharedAddNewDrug(this), CheckSQLiteConAll.setRowNewProxy(this)));
        addListNoticeAdminThird();
        setGetLengthAllTabletAdmin();
    }

    /**
     * Opens the business-branch admin view for the current user id, passing 0 and the
     * showBusinessByAdmin mode key.
     */
    private void setShowAdminBusinessBranchByAdmin() {
        CheckDataBusiness.setCheckRowAllBusinessAdmin(this,
                new CheckUser(this).userId(), 0, "showBusinessByAdmin");
    }

    private void setShowAdminRecipesByAdmin() {
        // Recipe admin view, opened with zero ids, an empty string and the showRecipeByAdmin key.
        CheckDataRecipe.showCheckIntentRecipe(this, 0, 0, "", "showRecipeByAdmin");
    }

    /**
     * Swaps in a search fragment over selectOfData. The chosen entry returns through
     * onSetStartData, and setCheckAfterSetting passes its first int id to setCheckId.
     */
    private void showLinearUpdateQuick() {
        getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                new ModelData("selectOfData", 1, 1,
                        true, true, false), "listDataAddUpdate", 0));
    }

    /**
     * Reached from the addYourPrice notice. It starts without an internet check, unlike most
     * launchers here.
     */
    private void showUpdatePrice() {
        Intent intentControl = new Intent(this, SendPriceBonsDrug.class);
        startActivity(intentControl);
    }

    /**
     * Reached from the rowReportProposal notice. This and the launchers below call
     * checkInternetToast first, so with no connection that call reports it and nothing starts.
     */
    private void showProposalAndReporting() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intentControl = new Intent(this, ShowReportProposal.class);
            startActivity(intentControl);
        }
    }

    private void showControlAdminAndOver() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intentControl = new Intent(this, ShowRowUserRoleByAdminOver.class);
            startActivity(intentControl);
        }
    }

    private void showNewOrderProxy() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intentControl = new Intent(this, ShowOrderRoleProxyUserByAdmin.class);
            startActivity(intentControl);
        }
    }

    /**
     * Opens the all-user search screen with a userId extra of 0.
     */
    private void showAllUserControl() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intentControl = new Intent(this, SearchShowUpdateDataAllUser.class);
            intentControl.putExtra("userId", 0);
            startActivity(intentControl);
        }
    }

    /**
     * Callback for every SearchGeneralRunFrag started here. A null model is dropped, and so is one
     * whose first name string is setNotData; only other results reach setCheckAfterSetting.
     */
    private void onSetStartData(ModelGeneral modelGeneral) {
        if (modelGeneral != null) {
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                setCheckAfterSetting(modelGeneral);
            }
        }
    }

    /**
     * Routes a fragment pick. The key must pass CheckAllApp.checkBooStr and the user must still
     * pass roleAdminOver. The key selectOfData chooses a menu action by the model's first int id;
     * any other key goes to CheckSettingAdmin.setCheckSetting. For example, choosing id 3 in the
     * selectOfData list swaps in the priceDrugProxyNew search.
     */
    private void setCheckAfterSetting(ModelGeneral modelGeneral) {
        if (modelGeneral != null) {
            if (CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
                if (new CheckUser(this).roleAdminOver()) {
                    if (modelGeneral.getKeyModel().equals("selectOfData")) {
                        setCheckId(modelGeneral.getModelInt().getId1());
                    } else {
                        CheckSettingAdmin.setCheckSetting(this, modelGeneral);
                    }
                }
            }
        }
    }

    /**
     * Reached from the rowPriceNoticeByAdminId notice. It starts without an internet check.
     */
    private void updatePriceShowUser() {
        Intent intentControl = new Intent(ControlSettingUser.this, ShowUpdatePriceByAdmin.class);
        startActivity(intentControl);
    }

    /**
     * Reached from the rowSendRoleProxy notice. Besides the internet check, it finishes this
     * activity after starting the next one.
     */
    private void getAllSandRoleProxy() {
        if (CheckAllApp.checkInternetToast(ControlSettingUser.this)) {
            Intent intentControl = new Intent(ControlSettingUser.this, ShowAllSandUserRoleProxyByAdmin.class);
            startActivity(intentControl);
            finish();
        }
    }

    /**
     * Reached from the rowUpdateBranchProxy notice.
     */
    private void getUpdateDataProxy() {
        if (CheckAllApp.checkInternetToast(ControlSettingUser.this)) {
            Intent intentControl = new Intent(ControlSettingUser.this, ShowUpdateAddressProxyByAdmin.class);
            startActivity(intentControl);
        }
    }

    /**
     * Opens the drug editor in showDBSQLitWietOnlyIntent mode with idKeyIntent 0. It is reached
     * from the addYourNewDrug notice, which is listed only when local added-or-updated drug rows
     * exist.
     */
    private void showAddUpSQLiteAll() {
        Intent intentControl = new Intent(this, UpdateAllDrugByAdminAndOverOnly.class);
        intentControl.putExtra("idKeyIntent", 0);
        intentControl.putExtra("keyTypeIntent", "showDBSQLitWietOnlyIntent");
        startActivity(intentControl);
    }

    /**
     * Starts the counts request keyed 350, only for roleAdminOver. It uses checkInternet, not the
     * toast variant, so when offline it stays silent and the offline counts remain. The URL is the
     * site base plus the notifications path, with the user id appended as the userId value.
     */
    private void setGetLengthAllTabletAdmin() {
        if (new CheckUser(this).roleAdminOver()) {
            if (CheckAllApp.checkInternet(this)) {
                new SetAsyncDataServiceByGetId(this, this::setDataAsync, new ModelAsyncData(350,
                        new CheckVersionApp(this).setSitUrl() + "notificationsAdmin/notificationsByAdmin.php?userId=",
                        String.valueOf(new CheckUser(this).userId()))).execute();
            }
        }
    }

    /**
     * Single callback for both requests, routed by keyId. A response keyed 350 is handled only at
     * asyncId 2, and only when checkResultRequest accepts the body. Every stage of 850 goes to
     * startAddScieStart. A null model, a keyId at or below zero, or any other key is ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null) {
            if (modelAsyncData.getKeyId() > 0) {
                if (modelAsyncData.getKeyId() == 350) {
                    if (modelAsyncData.getAsyncId() == 2) {
                        // Earlier stages of the 350 request, and bodies that fail
                        // checkResultRequest, leave the offline counts on screen.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            checkRoleAdminJson(modelAsyncData.getStrJSON());
                        }
                    }
                } else if (modelAsyncData.getKeyId() == 850) {
                    startAddScieStartData(modelAsyncData);
                }
            }
        }
    }

    /**
     * Switches the number dialog through the 850 request's stages. On start the form hides and
     * progress shows. On a reply progress hides and the body is parsed. On failure, an unknown
     * stage or a null model, the form returns with the retry toast.
     */
    private void startAddScieStartData(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getAsyncId() > 0) {
            // 1: request started, 2: response received, 3: request failed
            switch (modelAsyncData.getAsyncId()) {
                case 1:
                    upAllUserDialog.findViewById(R.id.linearAddAllUserDialogId).setVisibility(View.GONE);
                    upAllUserDialog.findViewById(R.id.relativeDialogAddAllUserStartId).setVisibility(View.VISIBLE);
                    upAllUserDialog.findViewById(R.id.ProgressAddDialogAddAllUserId).setVisibility(View.VISIBLE);
                    break;
                case 2:
                    upAllUserDialog.findViewById(R.id.relativeDialogAddAllUserStartId).setVisibility(View.GONE);
                    upAllUserDialog.findViewById(R.id.ProgressAddDialogAddAllUserId).setVisibility(View.GONE);
                    // A body that fails checkResultRequest is handled like a failed request: the
                    // form comes back along with the retry toast.
                    if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                        setResultAddScieStart(modelAsyncData.getStrJSON());
                    } else {
                        CheckAllApp.setMesToastLong(ControlSettingUser.this, getString(R.string.unable_to_contact_try_again));
                        upAllUserDialog.findViewById(R.id.relativeDialogAddAllUserStartId).setVisibility(View.GONE);
                        upAllUserDialog.findViewById(R.id.ProgressAddDialogAddAllUserId).setVisibility(View.GONE);
                        upAllUserDialog.findViewById(R.id.linearAddAllUserDialogId).setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    CheckAllApp.setMesToastLong(ControlSettingUser.this, getString(R.string.unable_to_contact_try_again));
                    upAllUserDialog.findViewById(R.id.relativeDialogAddAllUserStartId).setVisibility(View.GONE);
                    upAllUserDialog.findViewById(R.id.ProgressAddDialogAddAllUserId).setVisibility(View.GONE);
                    upAllUserDialog.findViewById(R.id.linearAddAllUserDialogId).setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(ControlSettingUser.this, getString(R.string.unable_to_contact_try_again));
            upAllUserDialog.findViewById(R.id.relativeDialogAddAllUserStartId).setVisibility(View.GONE);
            upAllUserDialog.findViewById(R.id.ProgressAddDialogAddAllUserId).setVisibility(View.GONE);
            upAllUserDialog.findViewById(R.id.linearAddAllUserDialogId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the entered number as numUser in a request keyed 850. With no connection
     * checkInternetToast reports it, nothing is sent and the dialog form stays as it was.
     */
    private void setAddScieStart(int sendNumUser) {
        if (CheckAllApp.checkInternetToast(this)) {
            new SetAsyncDataServiceByGetId(this, this::setDataAsync, new ModelAsyncData(850,
                    new CheckVersionApp(this).setSitUrl() + "upAllNumUser.php?numUser=",
                    String.valueOf(sendNumUser))).execute();
        }
    }

    /**
     * Expects result to be a one-element array describing the signed-in user. If its userId
     * matches the stored id, the stored role is updated from role and the counts are applied. A
     * non-positive or different id finishes the screen. A result of NOT_DATA, an empty array or
     * more than one element changes nothing. JSON errors are only printed.
     */
    private void checkRoleAdminJson(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // The string check runs before the array read, so a NOT_DATA reply never reaches
            // getJSONArray.
            if (!jsonObject.getString("result").equals("NOT_DATA")) {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    if (jsonArray.length() == 1) {
                        JSONObject jsonObjectLen = jsonArray.getJSONObject(0);
                        if (jsonObjectLen.getInt("userId") > 0) {
                            if (jsonObjectLen.getInt("userId") == new CheckUser(this).userId()) {
                                // The role is stored before getJsonLenTab runs, and
                                // getJsonLenTab's roleAdminOver check reads it back. A role the
                                // server has lowered therefore closes the screen there.
                                SetSQLiteUser.updateUserRole(this, jsonObjectLen.getInt("userId"),
                                        jsonObjectLen.getString("role"));
                                getJsonLenTab(jsonArray);
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                }
            }
        } catch (JSONException error) {
            error.printStackTrace();
        }
    }

    /**
     * Checks active state and roleAdminOver again against the stored role, and finishes if either
     * fails. It writes six server counts into shared storage first, then rebuilds the strips. The
     * first strip's report entry and the whole third strip read those stored values back, so the
     * writes must come before the rebuilds.
     */
    private void getJsonLenTab(JSONArray jsonArray) {
        try {
            if (new CheckUser(this).checkUserActive()) {
                if (new CheckUser(this).roleAdminOver()) {
                    if (jsonArray.length() == 1) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // These stored values feed the offline fill in setStartDataUser the next
                        // time it runs, before a server reply arrives.
                        CheckSQLiteConAll.updateSharedAddUpDrug(this, jsonObject.getInt("rowConUser"));
                        CheckSQLiteConAll.updateSharedAddNewProxy(this, jsonObject.getInt("rowConAddNewProxy"));
                        CheckSQLiteConAll.updateSharedAddNewDrug(this, jsonObject.getInt("rowConAddNewDrug"));
                        CheckSharedReportProposal.updateRowReportProposal(this,
                                jsonObject.getInt("rowReportProposal"));
                        CheckSharedAdsMain.updateRowAdStatusUnderApprovalAdmin(this,
                                jsonObject.getInt("rowAdStatusUnderApprovalAdmin"));
                        CheckSharedAdsMain.updateRowAdStatusActiveAdmin(this,
                                jsonObject.getInt("rowAdStatusActiveAdmin"));

                        // Most entries show one server count minus another, floored at zero by
                        // rowSub. For example, rowAdminOver 5 and rowSendAdmin 2 show 3, while 2
                        // and 5 show 0. The report entry is read back from the value stored just
                        // above.
                        addListNoticeAdminFore(rowSub(jsonObject.getInt("rowAdminOver"), jsonObject.getInt("rowSendAdmin")),
                                rowSub(jsonObject.getInt("rowSendRoleProxy"), jsonObject.getInt("rowSendProxy")),
                                rowSub(jsonObject.getInt("rowStartUpdateDrug"), jsonObject.getInt("rowUpdateDrugAdmin")),
                                CheckSharedReportProposal.setSharedRowReportProposal(this),
                                rowSub(jsonObject.getInt("rowPriceNoticeByAdminId"), jsonObject.getInt("rowPriceAdmin")),
                                rowSub(jsonObject.getInt("rowOrderAdminProxy"), jsonObject.getInt("rowOrderAdmin")));

                        // rowAddDrugByUserProxy is shown without subtraction. The last three
                        // entries set server counts against local row counts from
                        // CheckSQLiteConAll.
                        addListNoticeAdminSecond(rowSub(jsonObject.getInt("rowUpdateBranchProxy"), jsonObject.getInt("rowUpdateAdmin")),
                                jsonObject.getInt("rowAddDrugByUserProxy"),
                                rowSub(jsonObject.getInt("rowConUser"), CheckSQLiteConAll.setRowUpDrug(this)),
                                rowSub(jsonObject.getInt("rowConAddNewProxy"), CheckSQLiteConAll.setRowNewDrug(this)),
                                rowSub(jsonObject.getInt("rowConAddNewDrug"), CheckSQLiteConAll.setRowNewProxy(this)));

                        addListNoticeAdminThird();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (JSONException error) {
            error.printStackTrace();
        }
    }

    /**
     * Rebuilds the first strip from scratch and gives it a new adapter on each call. Each entry
     * holds an id, an icon, a count, the tap key read by onKeyRecyclerNotice and a label. For
     * roleAdminOver, ids 1, 2, 3, 5, 6 and 8 are added even when their count is 0, while ids 4 and
     * 7 depend on local rows. Other roles get a hidden strip and an empty list.
     */
    private void addListNoticeAdminFore(int rowAdminOver, int rowSendRoleProxy, int rowStartUpdateDrug, int rowReportProposal,
                                        int rowPriceAdminBy, int rowOrderAdminProxy) {
        arrayListNoticeFore.clear();
        if (new CheckUser(this).roleAdminOver()) {

            arrayListNoticeFore.add(new ModelNotice(1, R.drawable.ic_action_user, rowAdminOver, "rowAdminOver",
                    getString(R.string.up_admin_start)));

            arrayListNoticeFore.add(new ModelNotice(2, R.drawable.ic_action_user, rowSendRoleProxy, "rowSendRoleProxy",
                    getString(R.string.action_select_all)));

            arrayListNoticeFore.add(new ModelNotice(3, R.drawable.ic_producer_new, rowStartUpdateDrug, "rowStartUpdateDrug",
                    getString(R.string.pro_price)));

            // rowAddOrUpAllDrug is read twice, once to decide whether to add the entry and once
            // for its count.
            if (CheckSQLiteWietAll.rowAddOrUpAllDrug(ControlSettingUser.this) > 0) {
                arrayListNoticeFore.add(new ModelNotice(4, R.drawable.ic_producer_new_list,
                        CheckSQLiteWietAll.rowAddOrUpAllDrug(ControlSettingUser.this), "addYourNewDrug",
                        getString(R.string.up_drug_new)));
            }

            arrayListNoticeFore.add(new ModelNotice(5, R.drawable.ic_update_data, rowReportProposal,
                    "rowReportProposal", getString(R.string.send_proposal)));

            arrayListNoticeFore.add(new ModelNotice(6, R.drawable.ic_price_new, rowPriceAdminBy, "rowPriceNoticeByAdminId",
                    getString(R.string.prices)));

            // Price entry. When any last-price rows exist, its count is the number of those rows
            // belonging to the current user. When that number is zero,
            // checkRowDeleteTablePriceLastDrug is called instead and no entry is added.
            if (SetSQLitePriceDrug.rowLastPriceId(ControlSettingUser.this) > 0) {
                if (SetSQLitePriceDrug.rowLastPriceUserId(ControlSettingUser.this, CheckUserActivity.userId(ControlSettingUser.this)) > 0) {
                    arrayListNoticeFore.add(new ModelNotice(7, R.drawable.ic_price,
                            SetSQLitePriceDrug.rowLastPriceUserId(ControlSettingUser.this, CheckUserActivity.userId(ControlSettingUser.this)),
                            "addYourPrice", getString(R.string.up_pric_new)));
                } else {
                    SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(ControlSettingUser.this);
                }
            }

            arrayListNoticeFore.add(new ModelNotice(8, R.drawable.ic_person_add, rowOrderAdminProxy,
                    "rowOrderAdminProxy", getString(R.string.order_new)));

            // At least six entries are always added above, so this branch always shows the strip.
            setArrayListNoticeFore(arrayListNoticeFore.size());

            RecyclerNoticeMain recyclerAdapter = new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayListNoticeFore);
            recyclerNoticeFore.setAdapter(recyclerAdapter);

        } else {
            linearStartRowNoticeFore.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the strip with its bordered background when it has entries, and hides it otherwise.
     */
    private void setArrayListNoticeFore(int size) {
        if (size > 0) {
            linearStartRowNoticeFore.setVisibility(View.VISIBLE);
            CheckLayoutParams.setViewBackgroundDrawable(this, linearStartRowNoticeFore, R.drawable.shape_white_radius_5_stroke_2);
        } else {
            linearStartRowNoticeFore.setVisibility(View.GONE);
        }
    }

    // Difference of the two counts, never below zero
    private int rowSub(int allInt, int minusInt) {
        // Example: rowSub(5, 3) returns 2, while rowSub(3, 5) and rowSub(4, 4) both return 0.
        int subInt = 0;
        if (allInt > minusInt) {
            subInt = allInt - minusInt;
        }
        return subInt;
    }

    /**
     * Second strip, rebuilt the same way. Its five entries, ids 9 to 13, are all added for
     * roleAdminOver whatever their counts, so setListNoticeSecond always shows it in that branch.
     * Parameter names differ from entry keys: rowAddConUserProxy is tagged rowConAddNewProxy, and
     * rowAddConUser is tagged rowConAddNewDrug.
     */
    private void addListNoticeAdminSecond(int rowUpdateBranchProxy, int rowAddDrugByUserProxy, int rowConUser, int rowAddConUserProxy, int rowAddConUser) {
        arrayListNoticeSecond.clear();
        if (new CheckUser(this).roleAdminOver()) {

            arrayListNoticeSecond.add(new ModelNotice(9, R.drawable.ic_settings_select, rowUpdateBranchProxy, "rowUpdateBranchProxy",
                    getString(R.string.up_pro_data)));

            arrayListNoticeSecond.add(new ModelNotice(10, R.drawable.ic_producer_new, rowAddDrugByUserProxy, "rowAddDrugByUserProxy",
                    getString(R.string.input_but_proxy)));

            arrayListNoticeSecond.add(new ModelNotice(11, R.drawable.ic_add_circle_black, rowConUser, "rowConUser",
                    getString(R.string.update_drug_con_all)));

            arrayListNoticeSecond.add(new ModelNotice(12, R.drawable.ic_add_circle_black, rowAddConUserProxy, "rowConAddNewProxy", getString(R.string.new_proxy_con_user)));

            arrayListNoticeSecond.add(new ModelNotice(13, R.drawable.ic_add_circle_black, rowAddConUser, "rowConAddNewDrug", getString(R.string.new_drug_con_user)));

            setListNoticeSecond(arrayListNoticeSecond.size());

            RecyclerNoticeMain recyclerAdapter = new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayListNoticeSecond);
            recyclerNoticeSecond.setAdapter(recyclerAdapter);

        } else {
            linearStartRowNoticeSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Same show-or-hide rule as setArrayListNoticeFore, applied to the second strip.
     */
    private void setListNoticeSecond(int size) {
        if (size > 0) {
            linearStartRowNoticeSecond.setVisibility(View.VISIBLE);
            CheckLayoutParams.setViewBackgroundDrawable(this, linearStartRowNoticeSecond, R.drawable.shape_white_radius_5_stroke_2);
        } else {
            linearStartRowNoticeSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Third strip, built only from stored shared counts and only from counts above zero.
     * checkRowNoticeThird gates the whole build. roleAdminOver then adds the branch-notice entry,
     * and roleAdmin adds the invitation and ad-status entries. The strip is hidden at the start,
     * so it stays hidden when nothing is added.
     */
    private void addListNoticeAdminThird() {
        linearStartRowNoticeThird.setVisibility(View.GONE);
        arrayListNoticeThird.clear();
        if (checkRowNoticeThird()) {
            if (new CheckUser(this).roleAdminOver()) {
                // Each count is read once to test it and again to store it in the entry.
                if (CheckSharedBusiness.setSharedRowNoticeByAdmin(this) > 0) {
                    arrayListNoticeThird.add(new ModelNotice(1, R.drawable.ic_settings_select,
                            CheckSharedBusiness.setSharedRowNoticeByAdmin(this), "rowNoticeByAdmin",
                            getString(R.string.action_business_branch)));
                }
            }
            if (new CheckUser(this).roleAdmin()) {
                if (CheckSharedBusiness.setSharedRowInvitationByAdmin(this) > 0) {
                    arrayListNoticeThird.add(new ModelNotice(2, R.drawable.ic_person_add,
                            CheckSharedBusiness.setSharedRowInvitationByAdmin(this), "rowInvitationByAdmin",
                            getString(R.string.invitation_business_branch)));
                }
                if (CheckSharedAdsMain.setSharedRowAdStatusUnderApprovalAdmin(this) > 0) {
                    arrayListNoticeThird.add(new ModelNotice(3, R.drawable.ic_settings_select,
                            CheckSharedAdsMain.setSharedRowAdStatusUnderApprovalAdmin(this), "rowAdStatusUnderApprovalAdmin",
                            getString(R.string.row_under_approval_admin)));
                }
                if (CheckSharedAdsMain.setSharedRowAdStatusActiveAdmin(this) > 0) {
                    arrayListNoticeThird.add(new ModelNotice(4, R.drawable.ic_settings_select,
                            CheckSharedAdsMain.setSharedRowAdStatusActiveAdmin(this), "rowAdStatusActiveAdmin",
                            getString(R.string.row_active)));
                }
            }
            if (arrayListNoticeThird.size() > 0) {
                linearStartRowNoticeThird.setVisibility(View.VISIBLE);
                CheckLayoutParams.setViewBackgroundDrawable(this, linearStartRowNoticeThird, R.drawable.shape_white_radius_5_stroke_2);
            } else {
                linearStartRowNoticeThird.setVisibility(View.GONE);
            }
            // The adapter is replaced even when the list is empty, which clears any entries left
            // from an earlier build.
            RecyclerNoticeMain recyclerAdapter = new RecyclerNoticeMain(this::onKeyRecyclerNotice, arrayListNoticeThird);
            recyclerNoticeThird.setAdapter(recyclerAdapter);
        } else {
            linearStartRowNoticeThird.setVisibility(View.GONE);
        }
    }

    /**
     * Says whether the third strip has anything to show for this role. roleOver is tested first
     * and looks only at branch notices; otherwise roleAdmin looks at all four shared counts. For
     * example, roleAdmin with only 2 active ads gives true, and roleOver with 0 branch notices
     * gives false.
     */
    private boolean checkRowNoticeThird() {
        boolean boolRowNotice = false;
        if (new CheckUser(this).roleAdminOver()) {
            if (new CheckUser(this).roleOver()) {
                boolRowNotice = CheckSharedBusiness.setSharedRowNoticeByAdmin(this) > 0;
            } else {
                if (new CheckUser(this).roleAdmin()) {
                    if ((CheckSharedBusiness.setSharedRowNoticeByAdmin(this) > 0) ||
                            CheckSharedBusiness.setSharedRowInvitationByAdmin(this) > 0 ||
                            CheckSharedAdsMain.setSharedRowAdStatusUnderApprovalAdmin(this) > 0 ||
                            CheckSharedAdsMain.setSharedRowAdStatusActiveAdmin(this) > 0) {
                        boolRowNotice = true;
                    }
                }
            }
        }
        return boolRowNotice;
    }

    /**
     * Tap handler shared by all three strips. It acts only when the key passes checkBooStr and the
     * count is above zero, so tapping a zero-count entry does nothing. Keys without a case fall
     * through the switch unhandled.
     */
    private void onKeyRecyclerNotice(String keyStr, int rowSize) {
        if (CheckAllApp.checkBooStr(keyStr)) {
            if (rowSize > 0) {
                switch (keyStr) {
                    case "rowInvitationByAdmin":
                        // Invitations also require roleAdmin. The branch-notice case below has no
                        // role check of its own.
                        if (new CheckUser(this).roleAdmin()) {
                            CheckDataBusiness.setCheckShowInvitationBusinessBranchAll(ControlSettingUser.this, "",
                                    2, "showBusinessByAdmin");
                        }
                        break;
                    case "rowNoticeByAdmin":
                        CheckDataBusiness.setCheckShowNoticeBusinessBranchAll(ControlSettingUser.this, "",
                                "showBusinessByAdmin");
                        break;
                    case "rowSendRoleProxy":
                        getAllSandRoleProxy();
                        break;

                    case "rowStartUpdateDrug":
                        startAddUpdateDrugAdmin();
                        break;

                    case "rowAddDrugByUserProxy":
                        startAddRowTabProxyDrugAdmin();
                        break;

                    case "rowReportProposal":
                        showProposalAndReporting();
                        break;

                    case "rowAdminOver":
                        showControlAdminAndOver();
                        break;

                    case "rowOrderAdminProxy":
                        showNewOrderProxy();
                        break;

                    case "rowUpdateBranchProxy":
                        getUpdateDataProxy();
                        break;

                    case "rowPriceNoticeByAdminId":
                        updatePriceShowUser();
                        break;

                    // The three contribution keys open CheckAndShowConByAdmin with idIntent 1 for
                    // rowConUser, 3 for rowConAddNewProxy and 2 for rowConAddNewDrug.
                    case "rowConUser":
                        setCheckShowDataAdmin(1);
                        break;

                    case "rowConAddNewProxy":
                        setCheckShowDataAdmin(3);
                        break;

                    case "rowConAddNewDrug":
                        setCheckShowDataAdmin(2);
                        break;

                    case "addYourNewDrug":
                        showAddUpSQLiteAll();
                        break;

                    case "addYourPrice":
                        showUpdatePrice();
                        break;
                    // The two ad keys open the same paid-ads view, filtered by the status string
                    // passed.
                    case "rowAdStatusUnderApprovalAdmin":
                        CheckAdsPaid.intentShowAdsMainAllByAdminPaid(this, "underApprovalAdmin");
                        break;

                    case "rowAdStatusActiveAdmin":
                        CheckAdsPaid.intentShowAdsMainAllByAdminPaid(this, "active");
                        break;
                }
            }
        }
    }

    /**
     * Opens the contribution review screen, passing idIntent to choose what it lists.
     */
    private void setCheckShowDataAdmin(int idIntent) {
        Intent intentControl = new Intent(ControlSettingUser.this, CheckAndShowConByAdmin.class);
        intentControl.putExtra("idIntent", idIntent);
        startActivity(intentControl);
    }

    /**
     * Reached from the rowStartUpdateDrug notice, behind an internet check.
     */
    private void startAddUpdateDrugAdmin() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intentControl = new Intent(this, ShowAllUpdateDrugUserByAdminOver.class);
            startActivity(intentControl);
        }
    }

    /**
     * Reached from the rowAddDrugByUserProxy notice, behind an internet check.
     */
    private void startAddRowTabProxyDrugAdmin() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intentControl = new Intent(this, ShowAddDataDrugByProxyAdmin.class);
            startActivity(intentControl);
        }
    }

    /**
     * Dialog for sending a user number to the server. It is an inner class so its button can reach
     * the activity's setAddScieStart. Its progress views are looked up through upAllUserDialog.
     */
    private class UpAllUserDialog extends Dialog {
        /**
         * Number input and the send and close buttons, bound once in the constructor.
         */
        final EditText num_user;
        final CardView butAddAllUser, butCloseAllUser;

        UpAllUserDialog(ControlSettingUser activity) {
            super(activity);
            setContentView(R.layout.up_all_user_dialog);
            // getString resolves to the enclosing activity's method, since Dialog does not declare
            // one.
            setTitle(getString(R.string.add_all_user));

            butAddAllUser = findViewById(R.id.StartAddUserAllId);
            butCloseAllUser = findViewById(R.id.closeNameAddUserAllId);
            num_user = findViewById(R.id.editNameAddUserAllId);

            // Blank or whitespace-only input shows the add_all_user_now toast and sends nothing.
            // Otherwise the trimmed text is converted by CheckAllApp.setDobLongStrInt and sent.
            butAddAllUser.setOnClickListener(view -> {
                if (num_user.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ControlSettingUser.this, getString(R.string.add_all_user_now), Toast.LENGTH_LONG).show();
                } else {
                    setAddScieStart(CheckAllApp.setDobLongStrInt(num_user.getText().toString().trim()));
                }
            });

            // Close only dismisses the dialog; upAllUserDialog still points to it until the next
            // open.
            butCloseAllUser.setOnClickListener(view -> dismiss());
        }
    }

    /**
     * Only for roleAdmin. Each tap builds a new dialog and replaces upAllUserDialog, so 850
     * responses update the dialog opened most recently.
     */
    private void startUpAllUserDialog() {
        if (new CheckUser(this).roleAdmin()) {
            upAllUserDialog = new UpAllUserDialog(this);
            upAllUserDialog.show();
        }
    }

    /**
     * Only for roleAdmin with a connection. Opens the news editor with id 0.
     */
    private void startAddNewsDirectory() {
        if (new CheckUser(this).roleAdmin()) {
            if (CheckAllApp.checkInternetToast(this)) {
                Intent intent = new Intent(ControlSettingUser.this, AddUpdateNewsDirectory.class);
                intent.putExtra("id", 0);
                startActivity(intent);
            }
        }
    }

    /**
     * A result of OK shows the dont_upda toast and closes the dialog. NO restores the form and
     * shows the retry toast. Any other result changes nothing beyond the progress views the caller
     * already hid. JSON errors are only printed.
     */
    private void setResultAddScieStart(String resultJson) {
        try {
            JSONObject jsonObjectResult = new JSONObject(resultJson);
            if (jsonObjectResult.getString("result").equals("OK")) {
                Toast.makeText(ControlSettingUser.this, getString(R.string.dont_upda), Toast.LENGTH_LONG).show();
                dismissUpdUll();
            } else if (jsonObjectResult.getString("result").equals("NO")) {

                upAllUserDialog.findViewById(R.id.linearAddAllUserDialogId).setVisibility(View.VISIBLE);
                upAllUserDialog.findViewById(R.id.relativeDialogAddAllUserStartId).setVisibility(View.GONE);
                upAllUserDialog.findViewById(R.id.ProgressAddDialogAddAllUserId).setVisibility(View.GONE);
                Toast.makeText(ControlSettingUser.this, getString(R.string.unable_to_contact_try_again), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException error) {
            error.printStackTrace();
        }
    }

    /**
     * Closes the dialog after a successful send.
     */
    private void dismissUpdUll() {
        upAllUserDialog.dismiss();
    }


    /**
     * Only for roleAdmin with a connection. Opens the proxy-role user list with proxyId 0.
     */
    private void setShowAdminRoleUserProxy() {
        if (new CheckUser(ControlSettingUser.this).roleAdmin()) {
            if (CheckAllApp.checkInternetToast(ControlSettingUser.this)) {
                Intent intentControl = new Intent(ControlSettingUser.this, ShowUserRoleProxyByAdmin.class);
                intentControl.putExtra("proxyId", 0);
                startActivity(intentControl);
            }
        }
    }

    /**
     * This launcher and the two after it need roleAdmin and a connection. Each finishes this
     * activity after starting its target.
     */
    private void setOnSettingControlMainAdByAdmin() {
        if (new CheckUser(ControlSettingUser.this).roleAdmin()) {
            if (CheckAllApp.checkInternetToast(ControlSettingUser.this)) {
                Intent intentControl = new Intent(ControlSettingUser.this, SettingControlMainAdByAdmin.class);
                startActivity(intentControl);
                finish();
            }
        }
    }

    private void setShowAdminRoleUserPrice() {
        if (new CheckUser(ControlSettingUser.this).roleAdmin()) {
            if (CheckAllApp.checkInternetToast(ControlSettingUser.this)) {
                Intent intentControl = new Intent(ControlSettingUser.this, ShowUserPaidByAdminRole.class);
                startActivity(intentControl);
                finish();
            }
        }
    }

    private void setOnControlDownloadUpdateDataNotRolePaid() {
        if (new CheckUser(ControlSettingUser.this).roleAdmin()) {
            if (CheckAllApp.checkInternetToast(ControlSettingUser.this)) {
                Intent intentControl = new Intent(ControlSettingUser.this, ShowControlDownloadUpdateDataUserRole.class);
                startActivity(intentControl);
                finish();
            }
        }
    }

    /**
     * Gated by roleAdminOver rather than roleAdmin, so roleOver users can open it too. It passes
     * vacanciesJobId 0 and finishes this activity.
     */
    private void setShowAdminVacanciesJobByAdmin() {
        if (new CheckUser(this).roleAdminOver()) {
            if (CheckAllApp.checkInternetToast(this)) {
                Intent intentControl = new Intent(this, ShowVacanciesJobByAdmin.class);
                intentControl.putExtra("vacanciesJobId", 0);
                startActivity(intentControl);
                finish();
            }
        }
    }

    /**
     * Maps a selectOfData pick to an action. Ids 1, 5, 6 and 7 open the drug editor with different
     * keyTypeIntent values. Ids 2 to 4 and 8 to 11 swap in another search fragment; its pick
     * returns through onSetStartData and reaches CheckSettingAdmin unless its key is selectOfData.
     * Ids outside 1 to 11 do nothing.
     */
    private void setCheckId(int idAll) {
        switch (idAll) {
            case 1:
                Intent intentControl = new Intent(ControlSettingUser.this, UpdateAllDrugByAdminAndOverOnly.class);
                intentControl.putExtra("idKeyIntent", 0);
                intentControl.putExtra("keyTypeIntent", "showAllDrugDBSQLitDirectoryIntent");
                startActivity(intentControl);
                break;
            case 2:
                getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                        new ModelData("priceDrugProxyOld", 2, 2,
                                true, true, false), "setListProxyAll", 0));
                break;
            case 3:
                getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                        new ModelData("priceDrugProxyNew", 2, 2,
                                true, true, false), "setListProxyAll", 0));
                break;
            case 4:
                getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                        new ModelData("addOrUpdateDrugProxy", 2, 2,
                                true, true, false), "setListProxyAll", 0));
                break;
            case 5:
                Intent intentControl1 = new Intent(ControlSettingUser.this, UpdateAllDrugByAdminAndOverOnly.class);
                intentControl1.putExtra("idKeyIntent", 0);
                intentControl1.putExtra("keyTypeIntent", "addNewProxySQLAppIntent");
                startActivity(intentControl1);
                break;
            case 6:
                Intent intentControl2 = new Intent(ControlSettingUser.this, UpdateAllDrugByAdminAndOverOnly.class);
                intentControl2.putExtra("idKeyIntent", 0);
                intentControl2.putExtra("keyTypeIntent", "addNewScientificSQLAppIntent");
                startActivity(intentControl2);
                break;
            case 7:
                Intent intentControl3 = new Intent(ControlSettingUser.this, UpdateAllDrugByAdminAndOverOnly.class);
                intentControl3.putExtra("idKeyIntent", 0);
                intentControl3.putExtra("keyTypeIntent", "addNewProductionSQLAppIntent");
                startActivity(intentControl3);
                break;
            case 8:
                getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                        new ModelData("updateProxy", 2, 2,
                                true, true, false), "setListProxyAllOtherTen", 0));
                break;
            case 9:
                getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                        new ModelData("updateScientific", 2, 2,
                                true, true, false), "listScientificEnArOtherTen", 0));
                break;
            case 10:
                getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                        new ModelData("updateProduction", 2, 2,
                                true, true, false), "listCompanyAllOtherTen", 0));
                break;
            case 11:
                getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                        new ModelData("updateAddressProxy", 2, 2,
                                true, true, false), "setListProxyAllOtherTen", 0));
                break;
        }
    }

    /**
     * Replaces whatever fragment sits in the container instead of adding one, so only one search
     * fragment shows at a time. The transaction is not added to the back stack. A null fragment is
     * ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragControlSettingUserFragId, fragment).commit();
        }
    }

}
