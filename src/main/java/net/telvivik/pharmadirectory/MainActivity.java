/*
 * Runs the app's home screen: a navigation drawer, shortcut tiles, an admin and proxy settings
 * area, and a horizontal strip of notice cards built from locally stored counts and server
 * replies. Startup first checks remote config and the app version, and either result can hide the
 * whole screen and open a blocking screen instead. Otherwise the notices are rebuilt each time the
 * timed sync started in onStart calls back. Most taps pass through a rewarded-ad gate, which runs
 * the action at once or after the ad closes, and then dispatches it by a string key. Server
 * replies arrive in setDataAsync under key 100 or 200, and the fields noticeMainLiveId,
 * notificationsMainId and updateNew keep the refresh steps in order.
 */
package net.telvivik.pharmadirectory;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.ads_paid.AdsStatusActive;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.ads_paid.ShowAdGrantedFrag;
import net.telvivik.pharmadirectory.business.CheckDataBusiness;
import net.telvivik.pharmadirectory.business.CheckSharedBusiness;
import net.telvivik.pharmadirectory.business.ShowInvitationUnderApprovalUser;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckEnableNotifications;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckSetting;
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.check.CheckSharedLest;
import net.telvivik.pharmadirectory.check.CheckSharedNotUserRolePaid;
import net.telvivik.pharmadirectory.check.CheckSharedScientificData;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.check_remote_config.CheckDateRemoteConfig;
import net.telvivik.pharmadirectory.check.check_remote_config.NotificationAppRemoteConfigFrag;
import net.telvivik.pharmadirectory.check.check_remote_config.SetSQLiteRemoteConfig;
import net.telvivik.pharmadirectory.check.check_remote_config.SharedAppRemoteConfig;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.check.ump.CheckConsentInformationAd;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.ModelGet;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceListByGetId;
import net.telvivik.pharmadirectory.connection_wait.CheckAllSQLiteWaitMain;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteConAll;
import net.telvivik.pharmadirectory.contribute_user.ShowAllContributorUser;
import net.telvivik.pharmadirectory.contribute_user.StartUpdateAddConUser;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.models.ModelNotice;
import net.telvivik.pharmadirectory.news_directory.NewsDirectory;
import net.telvivik.pharmadirectory.notice.RecyclerNoticeAll;
import net.telvivik.pharmadirectory.notice.SetRequestNotifications;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.InfoServicesPaidUser;
import net.telvivik.pharmadirectory.paid_services.LogInSignPaid;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;
import net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceAll;
import net.telvivik.pharmadirectory.recipes.CheckDataRecipe;
import net.telvivik.pharmadirectory.recipes.SharedRecipe;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;
import net.telvivik.pharmadirectory.setting.admin.ControlSettingUser;
import net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug;
import net.telvivik.pharmadirectory.setting.company.ShowAllAdminOverProxy;
import net.telvivik.pharmadirectory.setting.data_user.ModelCheckUser;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.AcceptCancelSendRoleProxy;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;
import net.telvivik.pharmadirectory.show_update_add_drug.ShowUpDrugScientificProxyCompany;
import net.telvivik.pharmadirectory.vacancies_job.SharedVacanciesJob;
import net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobAll;

/**
 * Also acts as the drawer's item listener, so drawer taps arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Root content view; it is hidden when the remote config or version checks open a blocking
     * screen instead of the home screen.
     */
    private LinearLayout linearMainAll;
    private LinearLayout linearNoticeRecycler;
    private RecyclerView recyclerMainNotice;
    /**
     * Backing list for the notice strip. This one instance is cleared and refilled on each rebuild
     * and handed to every new adapter, so the adapter always reads the same list.
     */
    private final ArrayList<ModelNotice> arrayMainNoticeList = new ArrayList<>();
    private RecyclerNoticeAll adapterMainNotice;
    private LinearLayout linearControlAllSetting;
    private LinearLayout linearAdminSetting;
    private LinearLayout linearProxySetting;
    private ImageView imageLogin;
    private ProgressBar progressLogin;
    /**
     * Counts sync callbacks. At 0 the first callback also asks the server for live notices; every
     * later callback reloads the user from SQLite instead.
     */
    private int noticeMainLiveId;
    /**
     * Set to 1 in onStart and back to 0 when the sync callback runs. The manual refresh tile only
     * sends its request while this is 0, so it waits for the first sync after each start.
     */
    private int notificationsMainId;
    private ModelCheckUser modelUser;
    /**
     * Static, so every instance of this activity shares it; true means no manual refresh is in
     * flight. A reply with async id 1 clears it, and ids 2 or 3 or a non-positive id set it again.
     */
    private static boolean updateNew;
    /**
     * Set when the user declines the time-limited update dialog, which keeps the dialog from
     * showing again until onCreate resets the field.
     */
    private boolean updateApp;
    /**
     * The loaded rewarded ad, or null when none is ready. While it is null the gate stays open and
     * actions run directly; it is cleared after each show or failed show.
     */
    private RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        linearMainAll = findViewById(R.id.linearMainActivityAllId);
        LinearLayout linearCheckNewUpdateAll = findViewById(R.id.linearCheckNewUpdateAllId);
        linearControlAllSetting = findViewById(R.id.linearControlAdminOverSettingId);
        linearAdminSetting = findViewById(R.id.linearAdminOverMangerSettingNowId);
        linearProxySetting = findViewById(R.id.linearAdminOverProxySettingNowId);
        LinearLayout myServiceMainId = findViewById(R.id.linearServiceMainId);
        LinearLayout myInformationUserId = findViewById(R.id.linearAddCoByUserMainId);
        linearNoticeRecycler = findViewById(R.id.linearNoticeRecyclerInfoMainFragId);
        recyclerMainNotice = findViewById(R.id.recyclerNoticeInfoMainViewId);
        LinearLayout linearShowInsertNewAdsMain = findViewById(R.id.linearShowInsertNewAdsMainByUserId);
        LinearLayout linearGoRegisterOrLogin = findViewById(R.id.linearGoRegisterOrLoginId);
        LinearLayout linearShowBusAllMedical = findViewById(R.id.linearShowBusAllMedicalId);
        LinearLayout linearShowAllDirectoryDrug = findViewById(R.id.linearShowAllDirectoryDrugId);
        LinearLayout linearShowMyOrderDrug = findViewById(R.id.linearShowMyOrderDrugId);
        imageLogin = findViewById(R.id.imageLoginUpId);
        progressLogin = findViewById(R.id.progressLoginUpId);
        Toolbar toolbarMain = findViewById(R.id.toolbarMainActivityId);
        NavigationView navigationViewMain = findViewById(R.id.navViewMainActivityId);
        DrawerLayout drawerLayoutMain = findViewById(R.id.drawerLayoutMainActivityId);
        // The view fields must be found before this reset, because setEmptyDataSettingAndMain
        // writes to them. The user is cleared first and then loaded from SQLite below.
        modelUser = null;
        setEmptyDataSettingAndMain();

        // Zeroed here so that the first sync callback takes the live-notice branch and the manual
        // refresh is allowed.
        noticeMainLiveId = 0;
        notificationsMainId = 0;
        modelUser = SetSQLiteUser.getModelCheckUser(MainActivity.this);

        updateApp = false;

        setSupportActionBar(toolbarMain);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this,
                drawerLayoutMain, toolbarMain, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayoutMain.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        actionBarDrawerToggle.syncState();
        navigationViewMain.setNavigationItemSelectedListener(this);
        // Horizontal with reverseLayout set, so the first notice sits at the end edge and later
        // ones extend toward the start.
        recyclerMainNotice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // Card taps go to onShowListNoticeAll, which sends them through the rewarded-ad gate with
        // the tapped notice.
        adapterMainNotice = new RecyclerNoticeAll(this::onShowListNoticeAll, arrayMainNoticeList);
        recyclerMainNotice.setAdapter(adapterMainNotice);
        // The consent check runs before initAdMobAds starts the ad SDK and loads an ad.
        new CheckConsentInformationAd(MainActivity.this).setCheckConsentInformationAd();
        // Clears the shared restart counter, so onStart, which runs right after, does not repeat
        // the startup checks done just below.
        CheckShared.updateSharedIntentMainActivity(MainActivity.this, 0);
        new AdsStatusActive().setStartModelAdMainList(MainActivity.this);
        checkOnCreateDataAndRemoteConfig();
        initAdMobAds();

        // A launching intent may carry an id and a type key that open a target screen directly.
        // For example, id 5 with "triUrlPrice" opens the price screen, if drug rows exist.
        if (getIntent().getExtras() != null) {
            setTypeNotificationsMain(getIntent().getExtras().getInt("id"), getIntent().getExtras().getString("typeNotifications"));
        }
        // Routes the system back action to setFragmentBackPressed.
        new CheckOnBackPressed(MainActivity.this, this::setFragmentBackPressed)
                .appBackPressed();
        // Most tiles pass only a string key; after the ad gate, setCheckDataClickRewardedAdAll
        // maps that key to its action.
        linearCheckNewUpdateAll.setOnClickListener(v -> setCheckDataClickRewardedAd("rewardedMainOnClickSearchUpdataDataDrug", null, 0));
        linearShowBusAllMedical.setOnClickListener(v -> setCheckDataClickRewardedAd("rewardedMainOnClickMainMedicalActivity", null, 0));
        linearShowAllDirectoryDrug.setOnClickListener(v -> setCheckDataClickRewardedAd("rewardedMainOnClickMainActionAllDrug", null, 0));
        linearShowMyOrderDrug.setOnClickListener(v -> setCheckDataClickRewardedAd("rewardedMainOnClickAddUserOrder", null, 0));
        // This tile, the two settings tiles and the contribution tile skip the rewarded-ad gate
        // and act at once.
        linearShowInsertNewAdsMain.setOnClickListener(v -> setLinearShowInsertNewAdsMainByUser());
        linearGoRegisterOrLogin.setOnClickListener(v -> setCheckDataClickRewardedAd("rewardedMainOnClickRegisterOrLogin", null, 0));
        linearAdminSetting.setOnClickListener(v -> checkAdminSetting());
        linearProxySetting.setOnClickListener(v -> checkProxySetting());
        myServiceMainId.setOnClickListener(v -> setCheckDataClickRewardedAd("rewardedMainOnClickLogInSignPaid", null, 0));
        myInformationUserId.setOnClickListener(v -> startUserAddConUser());
    }

    @Override
    protected void onStart() {
        // A positive shared counter requests the remote config and version checks again. Clearing
        // it afterward means they run once per request.
        if (CheckShared.sizeSharedIntentMainActivity(MainActivity.this) > 0) {
            checkOnCreateDataAndRemoteConfig();
            CheckShared.updateSharedIntentMainActivity(MainActivity.this, 0);
        }

        // Blocks the manual refresh until the sync callback sets this back to 0. The settings
        // tiles and login icon also return to their idle state.
        notificationsMainId = 1;
        setEmptyDataSettingAndMain();
        // Starts the timed sync. setSyncRunId only reacts to key 1 with async id 333, which are
        // the second and third arguments here.
        new RunSyncAppBySecond(MainActivity.this, this::setSyncRunId, 1, 333, 1, 500)
                .run();

        super.onStart();
    }

    /**
     * An ad is loaded only when ads apply to this user and a connection exists. Otherwise
     * rewardedAd stays null and every gated action runs directly.
     */
    private void initAdMobAds() {
        if (CheckAd.checkPaidAd(MainActivity.this) && CheckAllApp.checkInternet(MainActivity.this)) {
            checkLoadRewardedAd();
        }
    }

    private void setSyncRunId(int keyId, int asyncId) {
        // Ignores callbacks carrying any other key pair.
        if (keyId == 1 && asyncId == 333) {
            checkDataConnectionAndNotifications();
        }
    }

    /**
     * Runs on every sync callback. The first pass uses the user read in onCreate, refreshes the
     * settings and local notices, then requests live notices and the SQLite wait check. Later
     * passes reload the user from SQLite and refresh only local data. For example, the third
     * callback sees noticeMainLiveId 2, takes the else branch and leaves it at 3.
     */
    private void checkDataConnectionAndNotifications() {
        notificationsMainId = 0;
        if (noticeMainLiveId == 0) {
            checkDataSettingNotifications(modelUser);
            checkDataNoticeMainOnlyLive(modelUser);
        } else {
            modelUser = SetSQLiteUser.getModelCheckUser(MainActivity.this);
            checkDataSettingNotifications(modelUser);
        }
        noticeMainLiveId = noticeMainLiveId + 1;
    }

    private void checkDataSettingNotifications(ModelCheckUser modelCheckUser) {
        setCheckSettingUser(modelCheckUser);
        // Passing all zeros and an empty result makes checkMainRowSecond take its no-intent
        // branch. Only local notices are listed, and the remote-config fragment may be shown.
        setCheckMainDataNotifications(modelCheckUser, 0, 0, 0,
                0, 0, 0, 0, "");
    }

    private void checkDataNoticeMainOnlyLive(ModelCheckUser modelCheckUser) {
        // Without a connection nothing is requested, and the strip keeps the locally built
        // notices.
        if (CheckAllApp.checkInternet(MainActivity.this)) {
            setNoticeMainOnlyLive();
            CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(MainActivity.this,
                    modelCheckUser);
        }
    }

    private void checkOnCreateDataAndRemoteConfig() {
        // Fetches remote config first. If checkAppPack is then true, the app is sent to exception
        // screen type 3 and the home view is hidden; otherwise the version checks decide what
        // shows.
        CheckDateRemoteConfig.getDataRemoteConfigUrl(MainActivity.this);
        if (CheckDateRemoteConfig.checkAppPack()) {
            CheckDownload.setIntentStartAppException(MainActivity.this, 3, true);
            linearMainAll.setVisibility(View.GONE);
        } else {
            getAllDataVersion();
        }

    }

    private void getAllDataVersion() {
        if (!SharedAppRemoteConfig.checkShareAndVersion(MainActivity.this)) {
            // Runs only when checkShareAndVersion is false. A zero version date with a run version
            // code above 61 opens exception screen type 2 and hides the home view. For example,
            // date 0 with code 70 blocks the screen, while code 61 never blocks it.
            if (SharedAppRemoteConfig.rowSharedAppVersionDateId(MainActivity.this) == 0
                    && SharedAppRemoteConfig.rowSharedAppRunVersionCodeId(MainActivity.this) > 61) {
                CheckDownload.setIntentStartAppException(MainActivity.this, 2, true);
                linearMainAll.setVisibility(View.GONE);
            } else {
                linearMainAll.setVisibility(View.VISIBLE);
                // A positive date with the same code threshold shows the remaining-time dialog,
                // unless it was declined in this instance. For example, date 4 with code 70 shows
                // it.
                if (SharedAppRemoteConfig.rowSharedAppVersionDateId(MainActivity.this) > 0
                        && SharedAppRemoteConfig.rowSharedAppRunVersionCodeId(MainActivity.this) > 61 && !updateApp) {
                    showDateSharedWordDayHours(CheckAllApp.setWordNumberDateDayHours(MainActivity.this,
                            SharedAppRemoteConfig.rowSharedAppVersionDateId(MainActivity.this)));
                }
            }
        } else {
            // The version check passed, so the view is shown and notification subscription starts.
            linearMainAll.setVisibility(View.VISIBLE);
            setStartCheckNotifications();
        }
    }

    /**
     * Idle state: the settings tiles are hidden but keep their space, the manual refresh is
     * allowed again, and the login icon shows instead of the spinner.
     */
    private void setEmptyDataSettingAndMain() {
        linearControlAllSetting.setVisibility(View.INVISIBLE);
        linearAdminSetting.setVisibility(View.INVISIBLE);
        linearProxySetting.setVisibility(View.INVISIBLE);
        updateNew = true;
        imageLogin.setVisibility(View.VISIBLE);
        progressLogin.setVisibility(View.GONE);
    }

    private void setCheckSettingUser(ModelCheckUser modelCheckUser) {
        // Starts from the idle state, then shows the control area when the user has a positive id
        // and at least one of the two roles; each inner tile follows its own role. For example, an
        // admin without the proxy role gets the control area and admin tile, and the proxy tile
        // stays invisible.
        setEmptyDataSettingAndMain();

        if (modelCheckUser != null && CheckUserActivity.userId(modelCheckUser) > 0) {
            if (CheckUserActivity.roleAdminOver(modelCheckUser) || CheckUserActivity.roleProxyAdminOver(modelCheckUser)) {
                linearControlAllSetting.setVisibility(View.VISIBLE);
                if (CheckUserActivity.roleAdminOver(modelCheckUser)) {
                    linearAdminSetting.setVisibility(View.VISIBLE);
                } else {
                    linearAdminSetting.setVisibility(View.INVISIBLE);
                }
                if (CheckUserActivity.roleProxyAdminOver(modelCheckUser)) {
                    linearProxySetting.setVisibility(View.VISIBLE);
                } else {
                    linearProxySetting.setVisibility(View.INVISIBLE);
                }
            } else {
                linearControlAllSetting.setVisibility(View.INVISIBLE);
                linearAdminSetting.setVisibility(View.INVISIBLE);
                linearProxySetting.setVisibility(View.INVISIBLE);
            }
        } else {
            linearControlAllSetting.setVisibility(View.INVISIBLE);
            linearAdminSetting.setVisibility(View.INVISIBLE);
            linearProxySetting.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Notification subscription starts only from the passed version check in getAllDataVersion.
     */
    private void setStartCheckNotifications() {
        CheckEnableNotifications.subscribeEnable();
    }

    private void setLogInSignPaid() {
        startActivity(new Intent(MainActivity.this, LogInSignPaid.class));
    }

    private void checkAdminSetting() {
        // Checks the field loaded from SQLite, not a fresh read. If the drug table is empty,
        // checkRowDrug starts a download and the screen does not open.
        if (CheckUserActivity.userId(modelUser) > 0 && CheckUserActivity.roleAdminOver(modelUser)) {
            if (checkRowDrug()) {
                startActivity(new Intent(MainActivity.this, ControlSettingUser.class));
            }
        }
    }

    private void checkProxySetting() {
        // Same rule as the admin tile, with the proxy role and the proxy control screen.
        if (CheckUserActivity.userId(modelUser) > 0 && CheckUserActivity.roleProxyAdminOver(modelUser)) {
            if (checkRowDrug()) {
                startActivity(new Intent(MainActivity.this, ActivityControlProxyDrug.class));
            }
        }
    }

    private void getCheckShowUpdateAllUpdate() {
        // Yes downloads or triggers updates through startUpdateDownloadTri; No opens the screen
        // that shows the data instead.
        CheckAllApp.setShowDialog(MainActivity.this, verified -> {
                    if (verified) {
                        startUpdateDownloadTri();
                    } else {
                        startActivity(new Intent(MainActivity.this, ShowUpDrugScientificProxyCompany.class));
                    }
                }, getString(R.string.update_or_show),
                getString(R.string.updates_new),
                getString(R.string.show_date));
    }

    private void startPriceDrug() {
        // Needs drug rows first. With an empty table the download starts instead and the price
        // screen does not open; without a connection a toast is shown.
        if (checkRowDrug() && CheckAllApp.checkInternetToast(MainActivity.this)) {
            startActivity(new Intent(MainActivity.this, ShowUpdatePriceAll.class));
        }
    }

    private void showDateSharedWordDayHours(String numText) {
        // Skipped when the remaining-time text fails checkBooStr. Confirming opens the rating
        // intent; declining sets updateApp, so getAllDataVersion stops asking.
        if (CheckAllApp.checkBooStr(numText)) {
            CheckAllApp.setShowDialog(MainActivity.this, verified -> {
                        if (verified) {
                            setAppEvaluates();
                        } else {
                            updateApp = true;
                        }
                    }, CheckAllApp.strCheckInfoStr(getString(R.string.text_close_app),
                            numText),
                    getString(R.string.alright),
                    getString(R.string.not_now));
        }
    }

    private void setAppEvaluates() {
        CheckActionIntent.appEvaluates(MainActivity.this);
    }

    private void setFragmentBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayoutMainActivityId);

        // Order matters: an open drawer is closed first, then a child fragment is removed, and the
        // activity finishes only when there is neither.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (CheckFragment.checkChildSizeFrag(getSupportFragmentManager())) {
                CheckFragment.removeFragActivityFinishIfZero(getSupportFragmentManager());
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled; other ids fall through to the superclass.
        int idCase = item.getItemId();

        if (idCase == R.id.callPhoneAppByMainId) {
            callDirectoryTeam();
            return true;
        }

        if (idCase == R.id.infoServicesPaidByMainId) {
            setInfoServicesPaidMain();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The item id travels through the ad gate as idNotice. The drawer closes at once, before
        // any ad finishes.
        setCheckDataClickRewardedAd("rewardedMainOnNavigationItemSelected", null, item.getItemId());
        DrawerLayout drawerLayoutMain = findViewById(R.id.drawerLayoutMainActivityId);
        drawerLayoutMain.closeDrawer(GravityCompat.START);
        return true;
    }

    private void onShowListNoticeAll(ModelNotice modelNotice) {
        setCheckDataClickRewardedAd("rewardedMainModelAllNotice", modelNotice, 0);
    }

    private void setCheckDataClickRewardedAd(String setStrKey, ModelNotice modelNotice, int idNotice) {
        // Gate for tapped actions. When checkShowRewarded allows it the action runs now; otherwise
        // the ad is shown and the same action runs once it is dismissed or fails to show.
        // checkShowRewarded returns false only while an ad is loaded, so showRewardedVideoAd never
        // sees a null field from here.
        if (checkShowRewarded()) {
            setCheckDataClickRewardedAdAll(setStrKey, modelNotice, idNotice);
        } else {
            showRewardedVideoAd(setStrKey, modelNotice, idNotice);
        }
    }

    private void setCheckDataClickRewardedAdAll(String setStrKey, ModelNotice modelNotice, int idNotice) {
        // Dispatches by key; an empty key or an unlisted one does nothing. The notice and drawer
        // cases also need a non-null notice or a positive item id.
        if (CheckAllApp.checkBooStr(setStrKey)) {
            switch (setStrKey) {
                case "rewardedMainOnClickAddUserOrder":
                    setActivityAddUserOrder();
                    break;
                case "rewardedMainModelAllNotice":
                    if (modelNotice != null) {
                        onShowListNotice(modelNotice);
                    }
                    break;
                case "rewardedMainOnClickSearchUpdataDataDrug":
                    setButNoticeMainOnly();
                    break;
                case "rewardedMainOnClickMainActionAllDrug":
                    CheckDownload.setIntentActivityMainActionAllDrug(MainActivity.this);
                    break;
                case "rewardedMainOnClickLogInSignPaid":
                    setLogInSignPaid();
                    break;
                case "rewardedMainOnClickMainMedicalActivity":
                    startActivity(new Intent(MainActivity.this, MainMedicalActivity.class));
                    break;
                case "rewardedMainOnClickNewsDirectory":
                    showNewsDirectory();
                    break;
                case "rewardedMainOnNavigationItemSelected":
                    if (idNotice > 0) {
                        setNavigationItemId(idNotice);
                    }
                    break;
                case "rewardedMainOnClickRegisterOrLogin":
                    CheckProfileUser.setIntentStartLogInSignUpUser(MainActivity.this, false);
                    break;
            }
        }
    }

    private void setLinearShowInsertNewAdsMainByUser() {
        // Called with an empty status string, where notice taps pass "underPaid" or "active".
        CheckAdsPaid.intentShowAdsMainAllByUserPaid(MainActivity.this,
                "", false);
    }

    private void setNavigationItemId(int idNotice) {
        // Maps drawer item ids to screens; unlisted ids do nothing. Several targets check the
        // connection first and show a toast when there is none.
        if (idNotice > 0) {
            if (idNotice == R.id.nav_share_app_id) {
                CheckActionIntent.shareApp(MainActivity.this);
            } else if (idNotice == R.id.nav_evaluation_id) {
                setAppEvaluates();
            } else if (idNotice == R.id.nav_insert_ads_id) {
                // Opens the paid-ad form with zero ids and fixed type strings, the same form for
                // every caller here.
                CheckAdsPaid.intentNewFundedAds(MainActivity.this, 0, 0, 0, 0,
                        "realPaid", "nonBusinessProxy", false);
            } else if (idNotice == R.id.nav_my_ads_id) {
                CheckAdsPaid.intentShowAdsMainAllByUserPaid(MainActivity.this, "",
                        false);
            } else if (idNotice == R.id.mainSettingAllAppId) {
                CheckSetting.intentActionCheckSetting(MainActivity.this, "intentGeneral", false);
            } else if (idNotice == R.id.urlPrivacyPolicyAppId) {
                CheckActionIntent.setDataAppUrl(MainActivity.this,
                        "https://app-site.example/privacy-policy.html");
            } else if (idNotice == R.id.nav_proposal_id) {
                setAddReportProposal();
            } else if (idNotice == R.id.showMyPriceUserId) {
                setLogInSignPaid();
            } else if (idNotice == R.id.showAllContributeUser) {
                // The contributor, proxy-admin and statistics screens open only with a connection.
                if (CheckAllApp.checkInternetToast(MainActivity.this)) {
                    setShowAllContributorUser();
                }
            } else if (idNotice == R.id.showAdminOverProxyId) {
                if (CheckAllApp.checkInternetToast(MainActivity.this)) {
                    setShowAllAdminOverProxy();
                }
            } else if (idNotice == R.id.emptyConByUserId) {
                startUserAddConUser();
            } else if (idNotice == R.id.dataAllAppId) {
                if (CheckAllApp.checkInternetToast(MainActivity.this)) {
                    setDirectoryStatistics();
                }
            } else if (idNotice == R.id.sand_to_proxy_id) {
                startActivity(new Intent(MainActivity.this, ActivityProxyManager.class));
            } else if (idNotice == R.id.contactUsId) {
                callDirectoryTeam();
            } else if (idNotice == R.id.about_to_app) {
                startActivity(new Intent(MainActivity.this, AboutDataNoteApp.class));
            }
        }
    }

    private void onShowListNotice(ModelNotice modelNotice) {
        // Routes a notice card by the key set when it was built in checkMainRowFirst or
        // checkMainRowSecond. Each key here must match one used there, or the tap does nothing.
        if (modelNotice != null && CheckAllApp.checkBooStr(modelNotice.getKeyNotice())) {
            switch (modelNotice.getKeyNotice()) {
                case "rowVacanciesJobDescId":
                    setShowAllVacanciesJob();
                    break;
                case "sendYourProxy":
                    setAcceptCancelSendRoleProxy();
                    break;
                case "rowNoticeBusinessByUser":
                    setShowNoticeBusinessByUser();
                    break;
                case "rowNoticeBranchByUser":
                    setShowNoticeBranchByUser();
                    break;
                case "rowInvitationByAffected":
                    setShowInvitationUnderApprovalUser();
                    break;
                case "rowInvitationByBusinessUser":
                    setShowInvitationBusinessByUser();
                    break;
                case "rowInvitationByBranchUser":
                    setShowInvitationBranchByUser();
                    break;
                case "newNewsDirectory":
                    showNewsDirectory();
                    break;
                case "updateProduct":
                    getCheckShowUpdateAllUpdate();
                    break;
                case "newProduct":
                    downloadDrugDataAll();
                    break;
                case "updateDataScientificInfo":
                    setDownloadUpdateTriggerScientificInfo();
                    break;
                case "newDataScientificInfo":
                    setDownloadNewScientificInfo();
                    break;
                case "newPrice":
                    startPriceDrug();
                    break;
                case "rowAdUnderPaidUserPaidId":
                    CheckAdsPaid.intentShowAdsMainAllByUserPaid(MainActivity.this,
                            "underPaid", false);
                    break;
                case "rowAdRealDemoBonusActiveUserPaidId":
                    CheckAdsPaid.intentShowAdsMainAllByUserPaid(MainActivity.this,
                            "active", false);
                    break;
                case "rowRecipeDescId":
                    CheckDataRecipe.showCheckIntentRecipe(MainActivity.this, 0,
                            0, "", "showRecipeByUser");
                    break;
                case "addUpConYourContributor":
                    setConByUserAddUpDrug();
                    break;
                case "addNewConYourContributor":
                    setConByUserAddNewDrug();
                    break;
                case "addNewProxyConYourContributor":
                    setConByUserAddNewProxy();
                    break;
                case "showNoticeInterested":
                    CheckDataRecipe.setShowAllRecipeNoticeUser(MainActivity.this, "showNoticeInterested");
                    break;
                case "showNoticeAll":
                    CheckDataRecipe.setShowAllRecipeNoticeUser(MainActivity.this, "showNoticeAll");
                    break;
            }
        }
    }

    private void setInfoServicesPaidMain() {
        Intent intent = new Intent(MainActivity.this, InfoServicesPaidUser.class);
        // The paid-services info screen receives typeClassId 0 from this entry point.
        intent.putExtra("typeClassId", 0);
        startActivity(intent);
    }

    private void setAddReportProposal() {
        // Both the user role check and the connection check must pass. The report opens with type
        // otherThanThat and scope general.
        if (CheckUserActivity.checkUserRoleReasonAction(MainActivity.this,
                modelUser, false)) {
            if (CheckAllApp.checkInternetToast(MainActivity.this)) {
                CheckReportProposal.checkTableDataType(MainActivity.this, 0,
                        0, "otherThanThat", "general");
            }
        }
    }

    private void startUserAddConUser() {
        // An empty keyIntent opens the contribution screen without a preset section. The three
        // notice helpers below differ only in the key they pass, and they skip the drug-row check.
        if (CheckUserActivity.checkUserRoleReasonAction(MainActivity.this,
                modelUser, false)) {
            if (checkRowDrug()) {
                Intent intent = new Intent(MainActivity.this, StartUpdateAddConUser.class);
                intent.putExtra("idIntent", 0);
                intent.putExtra("keyIntent", "");
                startActivity(intent);
            }
        }
    }

    private void setConByUserAddUpDrug() {
        if (CheckUserActivity.checkUserRoleReasonAction(MainActivity.this,
                modelUser, false)) {
            Intent intent = new Intent(MainActivity.this, StartUpdateAddConUser.class);
            intent.putExtra("idIntent", 0);
            intent.putExtra("keyIntent", "showDataDrugUpdateCoFoMain");
            startActivity(intent);
        }
    }

    private void setConByUserAddNewDrug() {
        if (CheckUserActivity.checkUserRoleReasonAction(MainActivity.this,
                modelUser, false)) {
            Intent intent = new Intent(MainActivity.this, StartUpdateAddConUser.class);
            intent.putExtra("idIntent", 0);
            intent.putExtra("keyIntent", "showDataDrugNewAddCoFoMain");
            startActivity(intent);
        }
    }

    private void setConByUserAddNewProxy() {
        if (CheckUserActivity.checkUserRoleReasonAction(MainActivity.this,
                modelUser, false)) {
            Intent intent = new Intent(MainActivity.this, StartUpdateAddConUser.class);
            intent.putExtra("idIntent", 0);
            intent.putExtra("keyIntent", "showDataProxyNewAddCoFoMain");
            startActivity(intent);
        }
    }

    private void showNewsDirectory() {
        if (CheckAllApp.checkInternetToast(MainActivity.this)) {
            startActivity(new Intent(MainActivity.this, NewsDirectory.class));
        }
    }

    private void setNoticeMainOnlyLive() {
        // Key 100 marks the reply for setDataAsync; the request body is the phone identifier map.
        new SetAsyncDataServiceByHashMap(MainActivity.this, this::setDataAsync,
                new ModelAsyncData(100,
                        new CheckVersionApp(MainActivity.this).setSitUrl()
                                + "notifications/setNewNotificationsPhoneIdentifierId.php",
                        CheckPhoneIdentifier.checkHashMapPhoneIdentifierId(MainActivity.this)
                )).execute();
    }

    private void setButNoticeMainOnly() {
        // Runs only with a connection, with no refresh in flight (updateNew), and after the sync
        // callback has cleared notificationsMainId. The identifier, user id and paid id are sent
        // as text under key 200.
        if (CheckAllApp.checkInternetToast(MainActivity.this) && updateNew && notificationsMainId == 0) {
            List<ModelGet> list = new ArrayList<>();
            list.add(new ModelGet("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(MainActivity.this))));
            list.add(new ModelGet("userId", String.valueOf(CheckUserContext.userId(MainActivity.this))));
            list.add(new ModelGet("paidId", String.valueOf(CheckPaidUserContext.setPaidId(MainActivity.this))));

            new SetAsyncDataServiceListByGetId(MainActivity.this, this::setDataAsync,
                    new ModelAsyncData(200,
                            new CheckVersionApp(MainActivity.this).setSitUrl()
                                    + "notifications/setNewDataAllNotifications.php",
                            list
                    )).execute();
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Reply handler for both requests. Key 100 acts only on async id 2 and parses the JSON
        // with the live flag true. For key 200, id 2 ends the busy state and parses with false, id
        // 1 shows the spinner and blocks repeats, and id 3 or any non-positive id just ends the
        // busy state; other positive ids change nothing.
        if (modelAsyncData != null && modelAsyncData.getKeyId() > 0) {
            if (modelAsyncData.getKeyId() == 100) {
                if (modelAsyncData.getAsyncId() == 2) {
                    SetRequestNotifications.setRequestNotifications(MainActivity.this, this::onSetDataNotifications,
                            CheckAllApp.checkStrTrim(modelAsyncData.getStrJSON()), true
                    );
                }
            } else if (modelAsyncData.getKeyId() == 200) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 2:
                            ofStartNoticeShared();
                            SetRequestNotifications.setRequestNotifications(MainActivity.this, this::onSetDataNotifications,
                                    CheckAllApp.checkStrTrim(modelAsyncData.getStrJSON()), false
                            );
                            break;
                        case 1:
                            imageLogin.setVisibility(View.GONE);
                            progressLogin.setVisibility(View.VISIBLE);
                            updateNew = false;
                            break;
                        case 3:
                            ofStartNoticeShared();
                            break;
                    }
                } else {
                    ofStartNoticeShared();
                }
            }
        }
    }

    private void onSetDataNotifications(int userIntentNew,
                                        int userIntentRegister, int adGrantedId,
                                        int userIntentProxy, int invitationAffected,
                                        int adUnderApproval, int adRealDemoBonusActive, String result) {
        // Ignored unless userIntentNew is positive, so a reply without it leaves the current strip
        // in place.
        if (userIntentNew > 0) {
            setCheckMainDataNotifications(modelUser, userIntentNew, userIntentRegister,
                    adGrantedId, userIntentProxy, invitationAffected, adUnderApproval, adRealDemoBonusActive, result
            );
        }
    }

    private void setCheckMainDataNotifications(ModelCheckUser modelCheckUser, int userIntentNew,
                                               int userIntentRegister, int adGrantedId,
                                               int userIntentProxy, int invitationAffected,
                                               int adUnderApproval, int adRealDemoBonusActive, String result) {
        // Rebuilds from scratch: hide the strip, empty the list, add local notices and then
        // reply-based ones, and show the strip only if something was added.
        linearNoticeRecycler.setVisibility(View.GONE);
        arrayMainNoticeList.clear();

        // Each row method also catches its own errors, so a failure keeps the cards added before
        // it.
        try {
            checkMainRowFirst(modelCheckUser);
            checkMainRowSecond(modelCheckUser, userIntentNew, userIntentRegister,
                    adGrantedId, userIntentProxy, invitationAffected, adUnderApproval, adRealDemoBonusActive,
                    result);
        } catch (Exception x) {
            x.printStackTrace();
        }
        if (arrayMainNoticeList.size() > 0) {
            linearNoticeRecycler.setVisibility(View.VISIBLE);
        } else {
            linearNoticeRecycler.setVisibility(View.GONE);
        }
        // A new adapter over the same list makes every card rebind after the list changed.
        adapterMainNotice = new RecyclerNoticeAll(this::onShowListNoticeAll, arrayMainNoticeList);
        recyclerMainNotice.setAdapter(adapterMainNotice);
    }

    private void checkMainRowFirst(ModelCheckUser modelCheckUser) {
        // Adds local notices with fixed ids 1 to 11, and a card only when its count is above zero.
        // Notices 4 to 8 and the contributor cards also need rows in the drug table.
        try {
            if (checkRow(CheckSharedLest.checkMainAndUrlNews(MainActivity.this))) {
                arrayMainNoticeList.add(new ModelNotice(1, R.drawable.ic_notifications_active_white,
                        CheckSharedLest.checkMainAndUrlNews(MainActivity.this), "newNewsDirectory", getString(R.string.new_new)));
            }

            if (checkRow(SharedVacanciesJob.setSharedRowVacanciesJobDescId(MainActivity.this))) {
                arrayMainNoticeList.add(new ModelNotice(2, R.drawable.ic_vacancies_job_white,
                        SharedVacanciesJob.setSharedRowVacanciesJobDescId(MainActivity.this), "rowVacanciesJobDescId", getString(R.string.action_vacancies_job)));
            }

            if (checkRow(SharedRecipe.setSharedRowRecipeDescId(MainActivity.this))) {
                arrayMainNoticeList.add(new ModelNotice(3, R.drawable.ic_recipe_white,
                        SharedRecipe.setSharedRowRecipeDescId(MainActivity.this), "rowRecipeDescId", getString(R.string.name_recipe)));
            }

            if (SetDrugSQLite.setCheckRowTableAll(MainActivity.this)) {
                // For each data notice, the full count is used when the download-control check
                // passes; otherwise the count from CheckSharedNotUserRolePaid is used. For
                // example, 12 new rows with the control check failing and 3 from the fallback give
                // a card showing 3.
                int setRowNewByUpAll = CheckShared.setRowNewByUpAll(MainActivity.this);
                if (checkRow(setRowNewByUpAll)) {
                    if (CheckDownload.checkTrueAllDownloadControl(MainActivity.this)) {
                        arrayMainNoticeList.add(new ModelNotice(4, R.drawable.ic_trending_up_white, setRowNewByUpAll,
                                "newProduct", getString(R.string.upd_new)));
                    } else {
                        int setRowNewByDataAllNotRolePaidByControl = CheckSharedNotUserRolePaid.setRowNewByDataAllNotRolePaidByControl(MainActivity.this);
                        if (checkRow(setRowNewByDataAllNotRolePaidByControl)) {
                            arrayMainNoticeList.add(new ModelNotice(4, R.drawable.ic_trending_up_white, setRowNewByDataAllNotRolePaidByControl,
                                    "newProduct", getString(R.string.upd_new)));
                        }
                    }
                }

                // Price notice: paid-role users get the full shared count, and others get the
                // fallback count, which must itself be positive.
                if (checkRow(CheckShared.setSharedTriRowDrugPrice(MainActivity.this))) {
                    if (CheckRolePaid.checkPaidRoleAll(MainActivity.this)) {
                        arrayMainNoticeList.add(new ModelNotice(5, R.drawable.ic_price_new_white, CheckShared.setSharedTriRowDrugPrice(MainActivity.this), "newPrice", getString(R.string.price_new)));
                    } else {
                        if (checkRow(CheckSharedNotUserRolePaid.checkSharedRowTriPriceIdNotRolePaid(MainActivity.this))) {
                            arrayMainNoticeList.add(new ModelNotice(5, R.drawable.ic_price_new_white, CheckSharedNotUserRolePaid.checkSharedRowTriPriceIdNotRolePaid(MainActivity.this), "newPrice", getString(R.string.price_new)));
                        }
                    }
                }

                // The fallback here is reached whenever setAllNumUpdate is positive and the
                // control check fails. The card count then comes from the fallback alone.
                if (CheckShared.setAllNumUpdate(MainActivity.this) > 0) {
                    if (CheckDownload.checkTrueAllUpdateDownloadTriControl(MainActivity.this)) {
                        arrayMainNoticeList.add(new ModelNotice(6, R.drawable.ic_notifications_edit_white,
                                CheckShared.setAllNumUpdate(MainActivity.this), "updateProduct", getString(R.string.update_new)));
                    } else {
                        if (checkRow(CheckSharedNotUserRolePaid.checkSharedRowTriAllIdNotRolePaidAll(MainActivity.this))) {
                            arrayMainNoticeList.add(new ModelNotice(6, R.drawable.ic_notifications_edit_white,
                                    CheckSharedNotUserRolePaid.checkSharedRowTriAllIdNotRolePaidAll(MainActivity.this), "updateProduct", getString(R.string.update_new)));
                        }
                    }
                }

                // The scientific-data notices 7 and 8 follow the same control-or-fallback pattern
                // with their own counts.
                if (CheckSharedScientificData.setSharedSQLiteRowNewScientific(MainActivity.this) > 0) {
                    if (CheckDownload.checkTrueAllScientificDataAllDownloadControl(MainActivity.this)) {
                        arrayMainNoticeList.add(new ModelNotice(7, R.drawable.ic_notifications_add_white, CheckSharedScientificData.setSharedSQLiteRowNewScientific(MainActivity.this), "newDataScientificInfo", getString(R.string.new_data_info)));
                    } else {
                        int setRowNewDataScientificAllNotRolePaidByControl = CheckSharedNotUserRolePaid.setRowNewDataScientificAllNotRolePaidByControl(MainActivity.this);
                        if (setRowNewDataScientificAllNotRolePaidByControl > 0) {
                            arrayMainNoticeList.add(new ModelNotice(7, R.drawable.ic_notifications_add_white, setRowNewDataScientificAllNotRolePaidByControl, "newDataScientificInfo", getString(R.string.new_data_info)));
                        }
                    }
                }

                if (CheckSharedScientificData.setRowUpdateTriUrlMainAllDataScientific(MainActivity.this) > 0) {
                    if (CheckDownload.checkTrueAllUpdateScientificDataAllTriControl(MainActivity.this)) {
                        arrayMainNoticeList.add(new ModelNotice(8, R.drawable.ic_notifications_edit_white, CheckSharedScientificData.setRowUpdateTriUrlMainAllDataScientific(MainActivity.this), "updateDataScientificInfo", getString(R.string.updat_data_info)));
                    } else {
                        if (CheckSharedNotUserRolePaid.checkSharedRowTriAllScientificNotRolePaidAll(MainActivity.this) > 0) {
                            arrayMainNoticeList.add(new ModelNotice(8, R.drawable.ic_notifications_edit_white, CheckSharedNotUserRolePaid.checkSharedRowTriAllScientificNotRolePaidAll(MainActivity.this), "updateDataScientificInfo", getString(R.string.updat_data_info)));
                        }
                    }
                }
                // Contributor notices appear only when the drug table has rows.
                checkContributorUser(modelCheckUser);
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private void checkContributorUser(ModelCheckUser modelCheckUser) {
        // Needs a user with a positive id. Each count is read again for the card text, giving one
        // card per kind of pending contribution.
        if (modelCheckUser != null && CheckUserActivity.userId(modelCheckUser) > 0) {
            if (checkRow(CheckSQLiteConAll.setRowConUpByIdUser(MainActivity.this,
                    CheckUserActivity.userId(modelCheckUser)))) {
                arrayMainNoticeList.add(new ModelNotice(9, R.drawable.ic_notifications_white,
                        CheckSQLiteConAll.setRowConUpByIdUser(MainActivity.this,
                                CheckUserActivity.userId(modelCheckUser)),
                        "addUpConYourContributor", getString(R.string.input_but)));
            }

            if (checkRow(CheckSQLiteConAll.setRowConAddNewByIdUser(MainActivity.this,
                    CheckUserActivity.userId(modelCheckUser)))) {
                arrayMainNoticeList.add(new ModelNotice(10, R.drawable.ic_notifications_white,
                        CheckSQLiteConAll.setRowConAddNewByIdUser(MainActivity.this,
                                CheckUserActivity.userId(modelCheckUser)),
                        "addNewConYourContributor", getString(R.string.con_add_drug)));
            }

            if (checkRow(CheckSQLiteConAll.setRowConAddNewProxyByIdUser(MainActivity.this,
                    CheckUserActivity.userId(modelCheckUser)))) {
                arrayMainNoticeList.add(new ModelNotice(11, R.drawable.ic_notifications_white,
                        CheckSQLiteConAll.setRowConAddNewProxyByIdUser(MainActivity.this,
                                CheckUserActivity.userId(modelCheckUser)),
                        "addNewProxyConYourContributor", getString(R.string.con_add_proxy)));
            }
        }
    }

    private void checkMainRowSecond(ModelCheckUser modelCheckUser, int userIntentNew,
                                    int userIntentRegister, int adGrantedId,
                                    int userIntentProxy, int invitationAffected,
                                    int adUnderApproval, int adRealDemoBonusActive, String result) {
        try {
            // Reply notices 12 to 21 need userIntentNew exactly 1 and a positive register id or
            // granted ad id. Anything else, including the all-zero local call, skips straight to
            // the remote-config check.
            if (userIntentNew == 1 && (userIntentRegister > 0 || adGrantedId > 0)) {
                // Ad status cards are added only for users with an active paid service.
                if (CheckAdsPaid.checkUserActiveServicePaid(MainActivity.this)) {
                    if (adUnderApproval > 0) {
                        arrayMainNoticeList.add(new ModelNotice(12, R.drawable.ic_ads_click_white,
                                adUnderApproval, "rowAdUnderPaidUserPaidId", getString(R.string.dont_ad_your_under_paid)));
                    }
                    if (adRealDemoBonusActive > 0) {
                        arrayMainNoticeList.add(new ModelNotice(13, R.drawable.ic_ads_click_white,
                                adRealDemoBonusActive, "rowAdRealDemoBonusActiveUserPaidId", getString(R.string.ad_your_active)));
                    }
                }

                if (modelCheckUser != null && userIntentRegister > 0) {
                    if (CheckUserActivity.checkUserRoleEmptyAction(modelCheckUser)) {
                        // Personal cards appear only when the reply's register id equals the local
                        // user id. For example, local id 42 with reply 42 and invitationAffected 3
                        // adds card 17 showing 3; reply 41 adds none.
                        if (CheckUserActivity.userId(modelCheckUser) > 0 &&
                                CheckUserActivity.userId(modelCheckUser) == userIntentRegister) {
                            // The proxy invitation card is added only for users who do not already
                            // hold the proxy role.
                            if (userIntentProxy > 0 && CheckUserActivity.notRoleProxy(modelCheckUser)) {
                                arrayMainNoticeList.add(new ModelNotice(14, R.drawable.ic_group_add_white, userIntentProxy, "sendYourProxy", getString(R.string.invitation_your)));
                            }
                            if (CheckSharedBusiness.setSharedRowNoticeBusinessByUser(MainActivity.this) > 0) {
                                arrayMainNoticeList.add(new ModelNotice(15, R.drawable.ic_action_manage_accounts_white,
                                        CheckSharedBusiness.setSharedRowNoticeBusinessByUser(MainActivity.this), "rowNoticeBusinessByUser", getString(R.string.action_manager_business)));
                            }
                            if (CheckSharedBusiness.setSharedRowNoticeBranchByUser(MainActivity.this) > 0) {
                                arrayMainNoticeList.add(new ModelNotice(16, R.drawable.ic_action_manage_accounts_white,
                                        CheckSharedBusiness.setSharedRowNoticeBranchByUser(MainActivity.this), "rowNoticeBranchByUser", getString(R.string.action_manager_branch)));
                            }
                            if (invitationAffected > 0) {
                                arrayMainNoticeList.add(new ModelNotice(17, R.drawable.ic_group_add_white, invitationAffected, "rowInvitationByAffected", getString(R.string.invitation_your)));
                            }
                            if (CheckSharedBusiness.setSharedRowInvitationByBusinessUser(MainActivity.this) > 0) {
                                arrayMainNoticeList.add(new ModelNotice(18, R.drawable.ic_group_add_white,
                                        CheckSharedBusiness.setSharedRowInvitationByBusinessUser(MainActivity.this), "rowInvitationByBusinessUser", getString(R.string.invitation_business)));
                            }
                            if (CheckSharedBusiness.setSharedRowInvitationByBranchUser(MainActivity.this) > 0) {
                                arrayMainNoticeList.add(new ModelNotice(19, R.drawable.ic_group_add_white,
                                        CheckSharedBusiness.setSharedRowInvitationByBranchUser(MainActivity.this), "rowInvitationByBranchUser", getString(R.string.invitation_branch)));
                            }

                            if (SharedRecipe.setSharedRowRecipeNotice(MainActivity.this) > 0) {
                                arrayMainNoticeList.add(new ModelNotice(20, R.drawable.ic_notifications_active_white,
                                        SharedRecipe.setSharedRowRecipeNotice(MainActivity.this),
                                        "showNoticeAll", getString(R.string.recipe_notice_all)));
                            }

                            if (SharedRecipe.setSharedRowRecipeInterestedNotice(MainActivity.this) > 0) {
                                arrayMainNoticeList.add(new ModelNotice(21, R.drawable.ic_notifications_active_white,
                                        SharedRecipe.setSharedRowRecipeInterestedNotice(MainActivity.this),
                                        "showNoticeInterested", getString(R.string.recipe_notice_interested)));
                            }
                        }
                    }
                }

                // After the cards, the reply may still open a fragment for the granted ad or for
                // remote config.
                setCheckAdGrantedNotificationsAppRemoteConfig(1, userIntentRegister, adGrantedId, result);
            } else {
                setCheckAdGrantedNotificationsAppRemoteConfig(0, 0, 0, "");
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private void setCheckAdGrantedNotificationsAppRemoteConfig(int userIntentNew, int userIntentRegister, int adBanned, String result) {
        // The granted-ad id arrives here under the name adBanned. A positive userIntentNew chooses
        // the ad check; otherwise the remote-config check runs.
        if (userIntentNew > 0) {
            setCheckResultAdGranted(userIntentRegister, adBanned, result);
        } else {
            setCheckNotificationsRemoteConfig();
        }
    }

    private void setCheckResultAdGranted(int userIntentRegister, int adBanned, String result) {
        // Only one fragment occupies the frame, and the granted-ad fragment takes precedence over
        // the remote-config one.
        if (CheckAdsPaid.checkDataAdGranted(MainActivity.this, userIntentRegister, adBanned, result)) {
            getByFragment(new ShowAdGrantedFrag(userIntentRegister, adBanned, result));
        } else {
            setCheckNotificationsRemoteConfig();
        }
    }

    private void setCheckNotificationsRemoteConfig() {
        // Shows the remote-config notification fragment when SQLite holds a positive count for it.
        if (SetSQLiteRemoteConfig.setCheckNotificationsRemoteConfig(MainActivity.this) > 0) {
            getByFragment(new NotificationAppRemoteConfigFrag());
        }
    }

    private void ofStartNoticeShared() {
        // Returns the manual refresh to idle: it is allowed again, the icon shows and the spinner
        // is hidden.
        updateNew = true;
        imageLogin.setVisibility(View.VISIBLE);
        progressLogin.setVisibility(View.GONE);
    }

    private void getCheckUpdate() {
        // Shown when the paid-plus download check fails. Confirming starts a full data download;
        // declining does nothing.
        CheckAllApp.setShowDialog(MainActivity.this, verified -> {
                    if (verified) {
                        downloadDrugDataAll();
                    }
                }, getString(R.string.chcek_new_pro),
                getString(R.string.download),
                getString(R.string.not_now));
    }

    private void startUpdateDownloadTri() {
        // Needs drug rows and a connection; it then either opens the update trigger directly or
        // asks first through getCheckUpdate.
        if (checkRowDrug() && CheckAllApp.checkInternetToast(MainActivity.this)) {
            if (CheckDownload.checkSharedDownloadRowDataPaidPlus(MainActivity.this)) {
                CheckDownload.setIntentCheckUpdateTriggerDataNewRow(MainActivity.this, false);
            } else {
                getCheckUpdate();
            }
        }
    }

    private void downloadDrugDataAll() {
        // Checks the connection with a toast before starting. Notices use this, and so does
        // checkRowDrug when the table is empty.
        if (CheckAllApp.checkInternetToast(MainActivity.this)) {
            CheckDownload.setIntentDownloadRowNewData(MainActivity.this, 0, false);
        }
    }

    private void setDownloadUpdateTriggerScientificInfo() {
        // Unlike the drug download, neither scientific-data starter checks the connection here.
        CheckDownload.setCheckIntentUpdateTriggerDataNewRowScientificData(MainActivity.this, false);
    }

    private void setDownloadNewScientificInfo() {
        CheckDownload.setIntentDownloadRowNewScientificData(MainActivity.this, 0, false);
    }

    private void callDirectoryTeam() {
        if (CheckAllApp.checkInternetToast(MainActivity.this)) {
            startActivity(new Intent(MainActivity.this, ContactDirectoryTeam.class));
        }
    }

    private boolean checkRowDrug() {
        // Side effect: when the drug table is empty this starts the download and returns false, so
        // callers stop instead of opening a screen.
        if (SetDrugSQLite.setCheckRowTableAll(MainActivity.this)) {
            return true;
        }

        downloadDrugDataAll();
        return false;
    }

    private void setAcceptCancelSendRoleProxy() {
        startActivity(new Intent(MainActivity.this, AcceptCancelSendRoleProxy.class));
    }

    private void setShowAllContributorUser() {
        startActivity(new Intent(MainActivity.this, ShowAllContributorUser.class));
    }

    private void setShowAllAdminOverProxy() {
        startActivity(new Intent(MainActivity.this, ShowAllAdminOverProxy.class));
    }

    private void setDirectoryStatistics() {
        startActivity(new Intent(MainActivity.this, DirectoryStatistics.class));
    }

    private void setShowAllVacanciesJob() {
        startActivity(new Intent(MainActivity.this, ShowVacanciesJobAll.class));
    }

    private void setShowNoticeBusinessByUser() {
        // The business and branch variants differ only in the scope string; the invitation
        // variants below also pass 1.
        CheckDataBusiness.setCheckShowNoticeBusinessBranchAll(MainActivity.this,
                "business", "showBusinessByUser");
    }

    private void setShowNoticeBranchByUser() {
        CheckDataBusiness.setCheckShowNoticeBusinessBranchAll(MainActivity.this,
                "branch", "showBusinessByUser");
    }

    private void setShowInvitationBusinessByUser() {
        CheckDataBusiness.setCheckShowInvitationBusinessBranchAll(MainActivity.this,
                "business", 1, "showBusinessByUser");
    }

    private void setShowInvitationBranchByUser() {
        CheckDataBusiness.setCheckShowInvitationBusinessBranchAll(MainActivity.this,
                "branch", 1, "showBusinessByUser");
    }

    private void setShowInvitationUnderApprovalUser() {
        Intent intent;
        intent = new Intent(MainActivity.this, ShowInvitationUnderApprovalUser.class);
        // The pending-invitation screen receives intentId 0 from this entry point.
        intent.putExtra("intentId", 0);
        startActivity(intent);
    }

    private void setActivityAddUserOrder() {
        startActivity(new Intent(MainActivity.this, ActivityAddUserOrder.class));
    }

    private void setTypeNotificationsMain(int idTypeNotifications, String result) {
        // Handles notification launches from onCreate. It needs a positive id and a non-empty
        // type, and unknown types are ignored.
        if (idTypeNotifications > 0 && CheckAllApp.checkBooStr(result)) {
            switch (result) {
                case "triUrlPrice":
                    startPriceDrug();
                    break;
                case "rowNewDrugAll":
                    downloadDrugDataAll();
                    break;
                case "rowNewsDirectory":
                    showNewsDirectory();
                    break;
                case "triUrlAll":
                    getCheckShowUpdateAllUpdate();
                    break;
            }
        }
    }

    private void getByFragment(Fragment fragment) {
        // Replaces whatever fragment is in the frame; a null fragment leaves the frame unchanged.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameActivityMainShowAdGrantedFragId, fragment).commit();
        }
    }

    private boolean checkRow(int order) {
        // True only for positive counts, so zero and negative counts create no card.
        return order > 0;
    }

    private void checkLoadRewardedAd() {
        // Starts the ad SDK before loading. A load is skipped while an ad is still held, so at
        // most one ad is kept at a time.
        if (CheckAd.checkPaidAd(MainActivity.this) && CheckAllApp.checkInternet(MainActivity.this)) {
            MobileAds.initialize(MainActivity.this);
            if (rewardedAd == null) {
                loadRewardedAd();
            }
        }
    }

    private void loadRewardedAd() {
        // Loading is asynchronous: until onAdLoaded runs, the field stays null and gated actions
        // run directly.
        RewardedAd.load(MainActivity.this, "ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }
                });
    }

    private void showRewardedVideoAd(String setStrKey, ModelNotice modelNotice, int idNotice) {
        // Both close paths clear the held ad and then run the action, so the action runs whether
        // or not a reward was earned.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                rewardedAd = null;
                setCheckDataClickRewardedAdAll(setStrKey, modelNotice, idNotice);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                setCheckDataClickRewardedAdAll(setStrKey, modelNotice, idNotice);
            }
        });
        // A positive reward amount is recorded through CheckAd.endUpdateSharedRewardedAd; a zero
        // amount records nothing.
        rewardedAd.show(MainActivity.this, rewardItem -> {
            if (rewardItem.getAmount() > 0) {
                CheckAd.endUpdateSharedRewardedAd(MainActivity.this);
            }
        });
    }

    // True when the action may run directly without first showing a rewarded ad.
    private boolean checkShowRewarded() {
        // Returns false only when ads apply, an ad is loaded and the shared rewarded check says
        // no. Without a loaded ad the gate stays open.
        if (CheckAd.checkPaidAd(MainActivity.this)) {
            if (rewardedAd != null) {
                return CheckAd.checkSharedRewardedAd(MainActivity.this);
            }
        }

        return true;
    }
}
