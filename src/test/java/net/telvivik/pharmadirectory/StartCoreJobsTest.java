package net.telvivik.pharmadirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.ads_paid.AdsPaidJobsTest;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckSharedLest;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.check_file.SetFileUploadSQLitePart;
import net.telvivik.pharmadirectory.check.check_remote_config.CheckDateRemoteConfig;
import net.telvivik.pharmadirectory.check.check_remote_config.NotificationAppRemoteConfigFrag;
import net.telvivik.pharmadirectory.check.check_remote_config.SetSQLiteRemoteConfig;
import net.telvivik.pharmadirectory.check.check_remote_config.SharedAppRemoteConfig;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.ModelGet;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceListByGetId;
import net.telvivik.pharmadirectory.connection_wait.CheckAllSQLiteWaitMain;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteUser;
import net.telvivik.pharmadirectory.data_drug.CheckSQLiteSend;
import net.telvivik.pharmadirectory.news_directory.NewsDirectory;
import net.telvivik.pharmadirectory.notice.SetRequestNotifications;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.CheckSQLiteProxy;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.google.firebase.provider.FirebaseInitProvider;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Part A, jobs 1-3 behind the package gate (the gate itself: StartAppTest).
 *
 * <p>In this build the package check at start closes MainActivity (it opens
 * ActivityStartAppException(3) and finishes). Each test launches the app (the gate decides) and
 * goes on with the launched MainActivity: its own methods that run after the gate (getAllDataVersion,
 * onSetDataNotifications that builds the home cards, its tiles and cards). Its notice requests and
 * their parser (SetRequestNotifications) skip a finishing activity (CheckAllApp.checkActivity), so
 * a live host activity sends and parses them, with MainActivity's URLs, keys and parameters. The
 * queue upload (CheckAllSQLiteWaitMain, job 3) takes a context and runs on MainActivity itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCoreJobsTest {

  // ------------------------------------------------------------------------------------- job 1

  /**
   * Job 1: behind the package gate, MainActivity's own version check (getAllDataVersion, the call
   * it makes when the package check passes) with the app version the server's notice reply
   * carries: nothing newer passes (home shown, push topic subscribed); a newer version with days
   * left asks for an update; one whose date has passed forces it (ActivityStartAppException(2),
   * whose button opens the store page).
   * Consent (onCreate, before the gate): the UMP stand-in has no form, so none is shown.
   */
  @Test
  public void job1VersionGateConsentAndTopic() throws Exception {
    // The Firebase provider of the merged manifest, which a real start creates; without it
    // FirebaseMessaging.getInstance() in subscribeEnable throws. Set up in this one test only:
    // FirebaseApp is a static singleton that would keep an earlier test's application.
    Robolectric.setupContentProvider(FirebaseInitProvider.class, "net.telvivik.pharmadirectory.firebaseinitprovider");
    AppRun run = new AppRun();
    Activity main = run.launch();
    Activity host = behindGate(run, main);
    assertNull(ShadowDialog.getLatestDialog());

    call(main, "getAllDataVersion");
    assertEquals(View.VISIBLE, main.findViewById(R.id.linearMainActivityAllId).getVisibility());
    assertTrue(AppRun.waitFor(() -> "S!notificationsDirectory,".equals( // FCM's queued topic subscription
        main.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("topic_operation_queue", ""))));

    appVersion(run, 1, 70, LocalDate.now().plusDays(10));
    dataRound(host, main);
    call(main, "getAllDataVersion");
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(ask.isShowing());
    assertTrue(((TextView) ask.findViewById(android.R.id.message)).getText().toString().endsWith("10 days"));

    appVersion(run, 2, 70, LocalDate.now().minusDays(5));
    dataRound(host, main);
    call(main, "getAllDataVersion");
    Intent next = lastStarted(main);
    assertEquals(ActivityStartAppException.class.getName(), next.getComponent().getClassName());
    assertEquals(2, next.getIntExtra("startAppId", 0));
    assertEquals(View.GONE, main.findViewById(R.id.linearMainActivityAllId).getVisibility());
    Activity update = run.start(next); // the close-app panel; "update now" opens the store page
    assertEquals(View.VISIBLE, update.findViewById(R.id.linearCloseAppId).getVisibility());
    update.findViewById(R.id.cardViewUpdateAppNowId).performClick();
    assertEquals("market://details?id=net.telvivik.pharmadirectory", lastStarted(update).getDataString());
  }

  /**
   * Job 1 rules (what getAllDataVersion reads): a version row without an appId is ignored; a server
   * version at or below 61 passes again and resets the stored code to 61.
   */
  @Test
  public void versionRowWithoutAppIdIgnoredAndOldVersionPasses() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    Activity host = behindGate(run, main);
    appVersion(run, 1, 70, LocalDate.now().plusDays(10));
    dataRound(host, main);
    appVersion(run, 0, 80, LocalDate.now().plusDays(3));
    dataRound(host, main);
    assertEquals(70, SharedAppRemoteConfig.rowSharedAppRunVersionCodeId(main));
    assertEquals(10, SharedAppRemoteConfig.rowSharedAppVersionDateId(main));
    assertFalse(SharedAppRemoteConfig.checkShareAndVersion(main));

    appVersion(run, 3, 60, LocalDate.now().plusDays(10));
    dataRound(host, main);
    assertTrue(SharedAppRemoteConfig.checkShareAndVersion(main));
    assertEquals(61, SharedAppRemoteConfig.rowSharedAppRunVersionCodeId(main));
  }

  /**
   * Job 1 rule (the remote-config notice): a notice the config fetch stores (its own call,
   * CheckDateRemoteConfig.checkAddNotificationsAppInsert; placeholder values are not stored) shows
   * on the home in NotificationAppRemoteConfigFrag after the notice round; its close tap marks it
   * and the next round shows nothing.
   */
  @Test
  public void remoteConfigNoticeShownUntilClosed() throws Exception {
    AppRun run = new AppRun();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(run, main);
    callStatic(CheckDateRemoteConfig.class, "checkAddNotificationsAppInsert", main, "notNotificationsAppId", "Title", "Post");
    assertEquals(0, SetSQLiteRemoteConfig.setCheckNotificationsRemoteConfig(main));
    callStatic(CheckDateRemoteConfig.class, "checkAddNotificationsAppInsert", main, "5", "Pharmacy week", "Discounts on all orders.");

    dataRound(host, main);
    Fragment notice = main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId);
    assertTrue(notice instanceof NotificationAppRemoteConfigFrag);
    assertEquals("Pharmacy week", ((TextView) notice.requireView().findViewById(R.id.textTitleNotificationsAppFragId)).getText().toString());

    notice.requireView().findViewById(R.id.linearCloseDataNotificationsAppFragId).performClick();
    AppRun.settle();
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));
    dataRound(host, main);
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));
  }

  /**
   * A stored notice whose post runs over 200 characters shows cut; one read-more tap shows it whole.
   */
  @Test
  public void remoteConfigNoticeLongPostReadMoreShowsAll() throws Exception {
    AppRun run = new AppRun();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(run, main);
    String post = "Pharmacy week starts on Monday. All orders placed through the directory get a discount, "
        + "delivery is free inside the city, and the partner pharmacies stay open late every evening "
        + "until the end of the month.";
    callStatic(CheckDateRemoteConfig.class, "checkAddNotificationsAppInsert", main, "6", "Pharmacy week", post);

    dataRound(host, main);
    View notice = main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId).requireView();
    TextView text = notice.findViewById(R.id.textPostNotificationsAppFragId);
    assertFalse(text.getText().toString().contains(post));
    notice.findViewById(R.id.linearReadMoreNotificationsAppFragId).performClick();
    assertTrue(text.getText().toString(), text.getText().toString().startsWith(post));
  }

  // ------------------------------------------------------------------------------------- job 2

  /**
   * Job 2: check for new data. The identifier round of onStart, then a news post on the server and
   * the round of the tile "check for new data"; MainActivity's own reply handler puts the news card
   * (name and count) on its home, and tapping the card opens the news screen.
   */
  @Test
  public void job2CheckForNewDataShowsNewsCard() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    Activity host = behindGate(run, main);
    identifierRound(host, main);
    Map<String, Object> id = run.server.rows("phoneIdentifier").get(0);
    assertEquals(Integer.parseInt(String.valueOf(id.get("identifierId"))), CheckPhoneIdentifier.setIdentifierId(main));
    assertEquals(0, CheckSharedLest.checkMainAndUrlNews(main)); // first count is the baseline

    run.server.rows("news").add(row("id", 2, "title", "Price list", "post", "New prices.", "img", "", "urlName", ""));
    dataRound(host, main);
    assertEquals(View.VISIBLE, main.findViewById(R.id.linearNoticeRecyclerInfoMainFragId).getVisibility());
    RecyclerView cards = main.findViewById(R.id.recyclerNoticeInfoMainViewId);
    assertEquals(1, cards.getAdapter().getItemCount());
    RecyclerView.ViewHolder card = cards.getAdapter().createViewHolder(cards, 0);
    cards.getAdapter().bindViewHolder(card, 0);
    assertEquals(main.getString(R.string.new_new), ((TextView) card.itemView.findViewById(R.id.textShowNoticeNewId)).getText().toString());
    assertEquals("1", ((TextView) card.itemView.findViewById(R.id.textShowNoticeSmallNewId)).getText().toString());

    card.itemView.findViewById(R.id.linearNewItemNoticeAllNewId).performClick();
    assertEquals(NewsDirectory.class.getName(), lastStarted(main).getComponent().getClassName());
  }

  /** Job 2 rule: a stored identifier is checked (checkCode), not inserted again. */
  @Test
  public void identifierIsCheckedNotInsertedAgain() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    Activity host = behindGate(run, main);
    identifierRound(host, main);
    int first = CheckPhoneIdentifier.setIdentifierId(main);
    identifierRound(host, main);
    assertEquals(1, run.server.rows("phoneIdentifier").size());
    assertEquals(first, CheckPhoneIdentifier.setIdentifierId(main));
  }

  /** Job 2 rule: with the server unreachable no identifier is stored and no card shown. */
  @Test
  public void noConnectionChangesNothing() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    Activity host = behindGate(run, main);
    run.server.stop();
    identifierRound(host, main);
    dataRound(host, main);
    assertEquals(0, CheckPhoneIdentifier.setIdentifierId(main));
    assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerNoticeInfoMainViewId)).getAdapter().getItemCount());
  }

  // ------------------------------------------------------------------------------------- job 3

  /** Job 3: a queued drug correction of the signed-in user is uploaded and leaves the queue. */
  @Test
  public void job3QueuedContributionIsUploaded() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    behindGate(run, main);
    int userId = signIn(run, main, CheckData.getUserEnabled());
    queueCorrection(main, userId, 1, "drugName", "Paracetamol 500 mg tablets");
    assertEquals(1, CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId));

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId) == 0));

    List<Map<String, Object>> sent = run.server.rows("contribute");
    assertEquals(1, sent.size());
    assertEquals(String.valueOf(userId), sent.get(0).get("userId"));
    assertEquals("1", sent.get(0).get("drugId"));
    assertEquals("Paracetamol 500 mg tablets", sent.get(0).get("foreName"));
    assertEquals(List.of(0), syncSend(main)); // OK: stored as sent
  }

  /**
   * Job 3: an upload finished in parts (an ad's logo, job 49) leaves its record; the next queue
   * call has the server drop the upload's record and then removes the local one.
   */
  @Test
  public void job3FinishedUploadRecordIsDropped() throws Exception {
    AppRun run = new AppRun();
    // A paid subscriber's new ad (job 48), whose checklist opens for building.
    Activity build = AdsPaidJobsTest.createAd(run, "Spring allergy campaign");
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen
    AdsPaidJobsTest.uploadLogo(run, build);
    assertEquals(1, run.server.rows("fileParts").size());
    assertEquals(1, SetFileUploadSQLitePart.setRowStatusFulfilled(main));

    signIn(run, main, CheckData.getUserEnabled());
    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> SetFileUploadSQLitePart.setRowStatusFulfilled(main) == 0));
    assertTrue(run.server.rows("fileParts").isEmpty());
  }

  /** Job 3 rule: the server's "already contributed by you" answer gives status 4, not OK. */
  @Test
  public void duplicateContributionGetsItsOwnStatus() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    int userId = signIn(run, main, CheckData.getUserEnabled());
    queueCorrection(main, userId, 2, "drugName", "Amoxicillin syrup");
    queueCorrection(main, userId, 2, "drugName", "Amoxicillin syrup");
    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId) == 0));
    assertEquals(1, run.server.rows("contribute").size());
    List<Integer> status = syncSend(main); // both requests are in flight at once: either may come first
    status.sort(null);
    assertEquals(List.of(0, 4), status);
  }

  /**
   * Job 3 rule: one queue a call, in the program's order. A proxy manager (role from the server's
   * row at login) has a price, a drug edit of its proxy and a correction waiting: the first call
   * sends the price only (SendSQLitePriceAllMain: the server's drug row and price log change), the
   * next the drug edit (SendSQLiteDrugProxyMain), the last the correction.
   */
  @Test
  public void proxyQueuesGoOneACallPricesFirst() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    int userId = signIn(run, main, CheckData.getUserEnabled(), CheckData.getProxyAdmin(), 11);
    callStatic(SetSQLitePriceDrug.class, "checkPriceLastAddOrUpId", main, 1, userId, 11, 0, "6.00", "1", "0", "riyalOld");
    // as UpdateDataDrugByProxyFrag queues an edit of one of its proxy's drugs
    callStatic(CheckSQLiteProxy.class, "insertUpdateDataDrugByProxy", main, 2, 12, 11, 12, userId,
        "Amoxicillin 250 mg capsules", "Amoxicillin 250 mg capsules", "16 capsules", "updateDataDrug");
    queueCorrection(main, userId, 2, "drugName", "Amoxicillin 250 mg syrup");

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> run.server.rows("triPrice").size() == 1));
    AppRun.settle();
    assertEquals("6.00", run.server.rows("drug").get(0).get("price"));
    assertTrue(run.server.rows("proxySend").isEmpty());
    assertTrue(run.server.rows("contribute").isEmpty());

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteProxy.rowUpdateDrugSyncSendUserId(main, userId) == 0));
    Map<String, Object> edit = run.server.rows("proxySend").get(0);
    assertEquals("2", edit.get("id"));
    assertEquals("11", edit.get("proxyId"));
    assertEquals("Amoxicillin 250 mg capsules", edit.get("foreName"));
    assertTrue(run.server.rows("contribute").isEmpty());

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId) == 0));
    assertEquals(1, run.server.rows("contribute").size());
    assertEquals(1, run.server.rows("triPrice").size());
    assertEquals(1, run.server.rows("proxySend").size());
  }

  /**
   * Job 3 rule: an admin's queues, one a call: first the admin's own drug-data edit (a new
   * scientific name, SendSQLiteDrugAdminMain: the server adds it and the local row is marked
   * sent), then the admin's decision on a user's correction (SendSQLiteContributeAdminMain: the
   * server's contribution is accepted and its drug renamed).
   */
  @Test
  public void adminQueuesDrugDataThenDecisions() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    int adminId = signIn(run, main, CheckData.getUserOver());
    int scientific = run.server.rows("scientific").size();
    run.server.rows("contribute").add(row("conId", 5, "userId", "8", "drugId", "2", "typeContribute", "drugNameEn",
        "foreName", "Amoxicillin 250 mg syrup"));
    // as AddUpSciProProdFrag.endAddScientificApp queues a new scientific name
    Class<?> dbDrug = Class.forName("net.telvivik.pharmadirectory.data_drug.DBSQLiteDrug");
    Constructor<?> open = dbDrug.getConstructor(Context.class);
    open.setAccessible(true);
    Method add = dbDrug.getDeclaredMethod("addTabAddUpScientificInsert", int.class, int.class, String.class, String.class,
        String.class, int.class);
    add.setAccessible(true);
    add.invoke(open.newInstance(main), 0, adminId, "Cefalexin", "Cefalexin", "Antibiotic", 1);
    // as the review screen stores the user's correction (RunCheckNewRowAdminSQLite) and the admin accepts it
    callStatic(CheckSQLiteUser.class, "checkUpdateDrugBeforAdmin", main, 5, 8, 0, 2, 12, 11, 12, "drugNameEn",
        "Amoxicillin 250 mg syrup", "", "", "", "Omar", "wait", "2026-01-02", "10:00:00");
    callStatic(CheckSQLiteUser.class, "updateNameAcceptAddUpDrugByAdmin", main, 5, adminId, "Amoxicillin 250 mg syrup");

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteSend.setRowScientificSyncSendUserId(main, adminId) == 0));
    assertEquals(scientific + 1, run.server.rows("scientific").size());
    assertEquals("Cefalexin", run.server.rows("scientific").get(scientific).get("scientificNameEn"));
    assertEquals(1, CheckSQLiteUser.setRowAcceptAddUpDrugAdmin(main));

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteUser.setRowAcceptAddUpDrugAdmin(main) == 0));
    Map<String, Object> con = run.server.rows("contribute").get(0);
    assertEquals("accept", con.get("typeStatus"));
    assertEquals(String.valueOf(adminId), con.get("adminId"));
    assertEquals("Amoxicillin 250 mg syrup", run.server.rows("drug").get(1).get("drugNameEn"));
  }

  /** Job 3 rules: no connection keeps the queue; a user who is not active has the queues wiped, nothing sent. */
  @Test
  public void queueKeptOfflineAndWipedForInactiveUser() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    int userId = signIn(run, main, CheckData.getUserEnabled());
    queueCorrection(main, userId, 3, "drugName", "Ibuprofen gel");
    run.server.stop();
    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    AppRun.settle();
    assertEquals(1, CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId));

    AppRun other = new AppRun(); // a fresh server (the same app data)
    SetSQLiteUser.updateUserRole(main, userId, CheckData.getUserChilled());
    assertFalse(CheckUserContext.checkUserActive(SetSQLiteUser.getModelCheckUser(main)));
    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    AppRun.settle();
    assertTrue(syncSend(main).isEmpty());
    assertTrue(other.server.rows("contribute").isEmpty());
  }

  // ----------------------------------------------------------------------------------- helpers

  /**
   * The gate decides as written; when it closed MainActivity, its own round sent nothing (its
   * requests, CheckAllApp.checkActivity, skip a finishing activity). Returns the live host that
   * sends MainActivity's requests from then on; their replies go to MainActivity's own handler.
   */
  private static Activity behindGate(AppRun run, Activity main) {
    Activity host = behindGate(main);
    if (CheckDateRemoteConfig.checkAppPack()) {
      assertTrue(run.server.rows("phoneIdentifier").isEmpty());
    }
    return host;
  }

  /** The gate decides as written (a closed gate's MainActivity finishing, its update card tapped); returns a live host. */
  public static Activity behindGate(Activity main) {
    if (CheckDateRemoteConfig.checkAppPack()) {
      assertTrue(main.isFinishing());
      main.findViewById(R.id.linearCheckNewUpdateAllId).performClick();
      AppRun.settle();
    }
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  /** MainActivity.setNoticeMainOnlyLive (key 100) and its reply (MainActivity.setDataAsync). */
  private static void identifierRound(Activity host, Activity main) {
    new SetAsyncDataServiceByHashMap(host, m -> onReply(host, main, m, 100, true),
        new ModelAsyncData(100, new CheckVersionApp(main).setSitUrl() + "notifications/setNewNotificationsPhoneIdentifierId.php",
            CheckPhoneIdentifier.checkHashMapPhoneIdentifierId(main))).execute();
    AppRun.settle();
  }

  /** MainActivity.setButNoticeMainOnly (key 200) and its reply (MainActivity.setDataAsync). */
  public static void dataRound(Activity host, Activity main) {
    List<ModelGet> list = new ArrayList<>();
    list.add(new ModelGet("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(main))));
    list.add(new ModelGet("userId", String.valueOf(CheckUserContext.userId(main))));
    list.add(new ModelGet("paidId", String.valueOf(CheckPaidUserContext.setPaidId(main))));
    new SetAsyncDataServiceListByGetId(host, m -> onReply(host, main, m, 200, false),
        new ModelAsyncData(200, new CheckVersionApp(main).setSitUrl() + "notifications/setNewDataAllNotifications.php", list)).execute();
    AppRun.settle();
  }

  /**
   * MainActivity.setDataAsync: the reply parsed by SetRequestNotifications (which skips a finishing
   * activity: on the host), its callback MainActivity's own onSetDataNotifications (the cards).
   */
  private static void onReply(Activity host, Activity main, ModelAsyncData m, int key, boolean checkPhoneId) {
    if (m != null && m.getKeyId() == key && m.getAsyncId() == 2) {
      SetRequestNotifications.setRequestNotifications(host, (a, b, c, d, e, f, g, h) -> call(main, "onSetDataNotifications", a, b, c, d, e, f, g, h),
          CheckAllApp.checkStrTrim(m.getStrJSON()), checkPhoneId);
    }
  }

  /** Calls one of MainActivity's own (private) methods on the launched instance. */
  private static void call(Activity main, String name, Object... args) {
    try {
      for (Method m : MainActivity.class.getDeclaredMethods()) {
        if (m.getName().equals(name) && m.getParameterCount() == args.length) {
          m.setAccessible(true);
          m.invoke(main, args);
          return;
        }
      }
      throw new NoSuchMethodException(name);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The activity an activity started last (Robolectric hands them latest first); drops the older ones. */
  public static Intent lastStarted(Activity activity) {
    Intent last = shadowOf(activity).getNextStartedActivity();
    while (shadowOf(activity).getNextStartedActivity() != null) {
      // the gate's screen and the like, started earlier
    }
    return last;
  }

  /**
   * Signs a user in as its user does: a user row on the server, MainActivity's tile "log in"
   * (linearGoRegisterOrLogin) opens StartLogInSignUpUser, e-mail and password typed, "log in"
   * tapped; the app stores the server's row. Returns the user's id.
   */
  private static int signIn(AppRun run, Activity main, String role) {
    return signIn(run, main, role, "NotRoleProxy", 0);
  }

  public static int signIn(AppRun run, Activity main, String role, String roleProxy, int proxyUserId) {
    AccountCompanyJobsTest.seedUser(run, 7, "sara@example.com", role, proxyUserId, roleProxy);
    AccountCompanyJobsTest.logInFrom(run, main, "sara@example.com", "secret123");
    assertTrue(AppRun.waitFor(() -> SetSQLiteUser.getModelCheckUser(main) != null
        && SetSQLiteUser.getModelCheckUser(main).getUserId() == 7));
    return 7;
  }

  /** Queues a drug correction the way the contribution screens do (CheckSQLiteUser.insertUpdataAddConUser). */
  private static void queueCorrection(Context context, int userId, int drugId, String type, String name) throws Exception {
    Method insert = CheckSQLiteUser.class.getDeclaredMethod("insertUpdataAddConUser", Context.class, int.class, int.class,
        int.class, int.class, int.class, String.class, String.class, String.class, String.class, String.class);
    insert.setAccessible(true);
    insert.invoke(null, context, userId, drugId, drugId + 10, 11, 11, type, name, name, "", ""); // a seeded drug N has the scientific name N + 10
  }

  /** Calls a (package-)private static method of the program by name, as its screens call it. */
  private static void callStatic(Class<?> type, String name, Object... args) throws Exception {
    for (Method m : type.getDeclaredMethods()) {
      if (m.getName().equals(name) && m.getParameterCount() == args.length) {
        m.setAccessible(true);
        m.invoke(null, args);
        return;
      }
    }
    throw new NoSuchMethodException(name);
  }

  /** syncSend of every queued drug correction, by keyId. */
  private static List<Integer> syncSend(Context context) {
    List<Integer> out = new ArrayList<>();
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("dataBaseContributeUser").getPath(), null,
        SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("SELECT syncSend FROM tableUpdataAddConUser ORDER BY keyId", null)) {
      while (c.moveToNext()) {
        out.add(c.getInt(0));
      }
    }
    return out;
  }

  private static void appVersion(AppRun run, int appId, int code, LocalDate date) {
    run.server.rows("appVersion").add(row("appId", appId, "appRunVersionCodeId", code, "appVersionDateYearId", date.getYear(),
        "appVersionDateMonthId", date.getMonthValue(), "appVersionDateDayId", date.getDayOfMonth()));
  }

  /** A row of the given fields and values. */
  public static Map<String, Object> row(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      m.put((String) kv[i], kv[i + 1]);
    }
    return m;
  }
}
