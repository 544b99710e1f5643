package net.telvivik.pharmadirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckSharedLest;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.check_remote_config.CheckDateRemoteConfig;
import net.telvivik.pharmadirectory.check.check_remote_config.SharedAppRemoteConfig;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.ModelGet;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceListByGetId;
import net.telvivik.pharmadirectory.connection_wait.CheckAllSQLiteWaitMain;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteUser;
import net.telvivik.pharmadirectory.notice.SetRequestNotifications;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Part A, jobs 2 and 3 and the version rules of job 1 (the package gate itself: StartAppTest).
 *
 * <p>In this build the package check at start closes MainActivity (it opens
 * ActivityStartAppException(3) and finishes), and MainActivity is the only caller of the notice
 * round (onStart tick -> setNoticeMainOnlyLive / tile linearCheckNewUpdateAll -> setButNoticeMainOnly)
 * and of the queue upload (tick -> CheckAllSQLiteWaitMain). Its tick and its guarded calls skip a
 * finishing activity, so each test launches the app (the gate decides), checks that the closed
 * MainActivity sent nothing, and then goes on behind the gate with the program's own calls, made as
 * MainActivity makes them: the same requests, keys and parsers, on a live host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCoreJobsTest {

  /** The callbacks of SetRequestNotifications, as MainActivity.onSetDataNotifications receives them. */
  private final List<Object[]> notified = new ArrayList<>();

  // ------------------------------------------------------------------------------------- job 2

  /** Job 2: check for new data; the home notice counters (news card) and the phone identifier. */
  @Test
  public void job2CheckForNewDataGivesNewsNoticeAndIdentifier() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    Activity host = behindGate(run, main);

    // onStart: the identifier round (MainActivity.setNoticeMainOnlyLive, key 100, checkPhoneId true).
    identifierRound(run, host);
    Map<String, Object> id = run.server.rows("phoneIdentifier").get(0);
    assertEquals(Integer.parseInt(String.valueOf(id.get("identifierId"))), CheckPhoneIdentifier.setIdentifierId(host));
    assertEquals(0, CheckSharedLest.checkMainAndUrlNews(host)); // first count is the baseline

    // A news post on the server, then the tile "check for new data" (setButNoticeMainOnly, key 200).
    run.server.rows("news").add(row("id", 2, "title", "Price list", "post", "New prices.", "img", "", "urlName", ""));
    dataRound(run, host);
    assertEquals(1, CheckSharedLest.checkMainAndUrlNews(host)); // the "newNewsDirectory" card's count
    assertEquals(2, notified.size()); // one callback a round
    assertEquals(2, notified.get(1)[0]); // no active user and unpaid: state 2, every value zero
  }

  /** Job 2 rule: a stored identifier is checked (checkCode), not inserted again. */
  @Test
  public void identifierIsCheckedNotInsertedAgain() throws Exception {
    AppRun run = new AppRun();
    Activity host = behindGate(run, run.launch());
    identifierRound(run, host);
    int first = CheckPhoneIdentifier.setIdentifierId(host);
    identifierRound(run, host);
    assertEquals(1, run.server.rows("phoneIdentifier").size());
    assertEquals(first, CheckPhoneIdentifier.setIdentifierId(host));
  }

  /**
   * Job 1 rules (MainActivity.getAllDataVersion reads them): the app version the notice reply
   * carries sets the stored run code and the days left until its date; above 61 the version check
   * fails (an update dialog while days are left, a forced update when none are), at or below 61 it
   * passes and the code is reset to 61; a row without an appId is ignored.
   */
  @Test
  public void versionGateFollowsServerAppVersion() throws Exception {
    AppRun run = new AppRun();
    Activity host = behindGate(run, run.launch());
    assertTrue(SharedAppRemoteConfig.checkShareAndVersion(host)); // nothing stored: built-in 61
    assertEquals(61, SharedAppRemoteConfig.rowSharedAppRunVersionCodeId(host));

    appVersion(run, 1, 70, LocalDate.now().plusDays(10));
    dataRound(run, host);
    assertEquals(70, SharedAppRemoteConfig.rowSharedAppRunVersionCodeId(host));
    assertEquals(10, SharedAppRemoteConfig.rowSharedAppVersionDateId(host));
    assertFalse(SharedAppRemoteConfig.checkShareAndVersion(host));

    appVersion(run, 0, 80, LocalDate.now().plusDays(3));
    dataRound(run, host);
    assertEquals(70, SharedAppRemoteConfig.rowSharedAppRunVersionCodeId(host));
    assertEquals(10, SharedAppRemoteConfig.rowSharedAppVersionDateId(host));

    appVersion(run, 2, 70, LocalDate.now().minusDays(5));
    dataRound(run, host);
    assertEquals(0, SharedAppRemoteConfig.rowSharedAppVersionDateId(host));
    assertFalse(SharedAppRemoteConfig.checkShareAndVersion(host));

    appVersion(run, 3, 60, LocalDate.now().plusDays(10));
    dataRound(run, host);
    assertTrue(SharedAppRemoteConfig.checkShareAndVersion(host));
    assertEquals(61, SharedAppRemoteConfig.rowSharedAppRunVersionCodeId(host));
  }

  /** Job 2 rule: with the server unreachable no counter, identifier or callback changes. */
  @Test
  public void noConnectionChangesNothing() throws Exception {
    AppRun run = new AppRun();
    Activity host = behindGate(run, run.launch());
    run.server.stop();
    identifierRound(run, host);
    dataRound(run, host);
    assertEquals(0, CheckPhoneIdentifier.setIdentifierId(host));
    assertTrue(notified.isEmpty());
  }

  // ------------------------------------------------------------------------------------- job 3

  /** Job 3: a queued drug correction of the signed-in user is uploaded and leaves the queue. */
  @Test
  public void job3QueuedContributionIsUploaded() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    behindGate(run, main);
    int userId = signIn(run, main, CheckData.getUserEnabled());
    queueCorrection(main, userId, 11, "drugName", "Paracetamol 500 mg tablets");
    assertEquals(1, CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId));

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId) == 0));

    List<Map<String, Object>> sent = run.server.rows("contribute");
    assertEquals(1, sent.size());
    assertEquals(String.valueOf(userId), sent.get(0).get("userId"));
    assertEquals("11", sent.get(0).get("drugId"));
    assertEquals("Paracetamol 500 mg tablets", sent.get(0).get("foreName"));
    assertEquals(List.of(0), syncSend(main)); // OK: stored as sent
  }

  /** Job 3 rule: the server's "already contributed by you" answer gives status 4, not OK. */
  @Test
  public void duplicateContributionGetsItsOwnStatus() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    int userId = signIn(run, main, CheckData.getUserEnabled());
    queueCorrection(main, userId, 12, "drugName", "Amoxicillin syrup");
    queueCorrection(main, userId, 12, "drugName", "Amoxicillin syrup");
    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId) == 0));
    assertEquals(1, run.server.rows("contribute").size());
    List<Integer> status = syncSend(main); // both requests are in flight at once: either may come first
    status.sort(null);
    assertEquals(List.of(0, 4), status);
  }

  /**
   * Job 3 rule: one queue a call, prices before contributions. A proxy manager (role from the
   * server's row at login) has a price and a correction waiting: the first call sends the price
   * only (the server's drug row and price log change), the next one the correction.
   */
  @Test
  public void pricesGoFirstOneQueueACall() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    int userId = signIn(run, main, CheckData.getUserEnabled(), CheckData.getProxyAdmin(), 11);
    Method price = SetSQLitePriceDrug.class.getDeclaredMethod("checkPriceLastAddOrUpId", Context.class, int.class, int.class,
        int.class, int.class, String.class, String.class, String.class, String.class);
    price.setAccessible(true);
    price.invoke(null, main, 11, userId, 11, 0, "6.00", "1", "0", "riyalOld");
    queueCorrection(main, userId, 12, "drugName", "Amoxicillin 250 mg syrup");

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> run.server.rows("triPrice").size() == 1));
    AppRun.settle();
    assertEquals("6.00", run.server.rows("drug").get(0).get("price"));
    assertTrue(run.server.rows("contribute").isEmpty());
    assertEquals(1, CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId));

    CheckAllSQLiteWaitMain.setCheckAllSQLiteUser(main, SetSQLiteUser.getModelCheckUser(main));
    assertTrue(AppRun.waitFor(() -> CheckSQLiteUser.checkRowNumUpdateUserDrug(main, userId) == 0));
    assertEquals(1, run.server.rows("contribute").size());
    assertEquals(1, run.server.rows("triPrice").size());
  }

  /** Job 3 rules: no connection keeps the queue; a user who is not active has the queues wiped, nothing sent. */
  @Test
  public void queueKeptOfflineAndWipedForInactiveUser() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    int userId = signIn(run, main, CheckData.getUserEnabled());
    queueCorrection(main, userId, 13, "drugName", "Ibuprofen gel");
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
   * The gate decides as written; when it closed MainActivity, its own round sent nothing. Returns
   * the live host the test goes on with.
   */
  private static Activity behindGate(AppRun run, Activity main) {
    if (CheckDateRemoteConfig.checkAppPack()) {
      assertTrue(main.isFinishing());
      main.findViewById(R.id.linearCheckNewUpdateAllId).performClick();
      AppRun.settle();
      assertTrue(run.server.rows("phoneIdentifier").isEmpty());
    }
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  /** MainActivity.setNoticeMainOnlyLive and its reply (key 100, asyncId 2). */
  private void identifierRound(AppRun run, Activity host) {
    new SetAsyncDataServiceByHashMap(host, m -> onReply(host, m, 100, true),
        new ModelAsyncData(100, new CheckVersionApp(host).setSitUrl() + "notifications/setNewNotificationsPhoneIdentifierId.php",
            CheckPhoneIdentifier.checkHashMapPhoneIdentifierId(host))).execute();
    AppRun.settle();
  }

  /** MainActivity.setButNoticeMainOnly and its reply (key 200, asyncId 2). */
  private void dataRound(AppRun run, Activity host) {
    List<ModelGet> list = new ArrayList<>();
    list.add(new ModelGet("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(host))));
    list.add(new ModelGet("userId", String.valueOf(CheckUserContext.userId(host))));
    list.add(new ModelGet("paidId", String.valueOf(CheckPaidUserContext.setPaidId(host))));
    new SetAsyncDataServiceListByGetId(host, m -> onReply(host, m, 200, false),
        new ModelAsyncData(200, new CheckVersionApp(host).setSitUrl() + "notifications/setNewDataAllNotifications.php", list)).execute();
    AppRun.settle();
  }

  private void onReply(Activity host, ModelAsyncData m, int key, boolean checkPhoneId) {
    if (m != null && m.getKeyId() == key && m.getAsyncId() == 2) {
      SetRequestNotifications.setRequestNotifications(host, (a, b, c, d, e, f, g, h) -> notified.add(new Object[]{a, b, c, d, e, f, g, h}),
          CheckAllApp.checkStrTrim(m.getStrJSON()), checkPhoneId);
    }
  }

  /**
   * Signs a user in as its user does: a user row on the server, MainActivity's tile "log in"
   * (linearGoRegisterOrLogin) opens StartLogInSignUpUser, e-mail and password typed, "log in"
   * tapped; the app stores the server's row. Returns the user's id.
   */
  private static int signIn(AppRun run, Activity main, String role) {
    return signIn(run, main, role, "", 0);
  }

  private static int signIn(AppRun run, Activity main, String role, String roleProxy, int proxyUserId) {
    Map<String, Object> u = row("userId", 7, "userAuthId", "auth7", "firesUserName", "Sara", "lastUserName", "Ali",
        "emailUser", "sara@example.com", "phoneUser", "700000007", "password", "secret123", "dateBirth", "1990-01-01",
        "qualification", "Pharmacist", "residence", "Sanaa", "yourCountry", "Yemen", "province", "Sanaa", "function", "Pharmacist",
        "gender", "female", "proxyUserId", proxyUserId, "imgUser", "", "aboutUser", "", "dateUser", "2026-01-01", "timeUser", "10:00:00",
        "role", role, "emailPhonEnabled", "enabled", "roleProxy", roleProxy, "branchProxyId", "0", "branchProxyName", "",
        "functionProxyId", "0", "functionProxyName", "");
    run.server.rows("user").add(u);
    main.findViewById(R.id.linearGoRegisterOrLoginId).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    while (next != null && !next.getComponent().getClassName().equals(StartLogInSignUpUser.class.getName())) {
      next = shadowOf(main).getNextStartedActivity(); // the gate's screen, started first
    }
    Activity login = run.start(next);
    ((EditText) login.findViewById(R.id.loginSignEmailPhoneIdUser)).setText("sara@example.com");
    ((EditText) login.findViewById(R.id.loginSignPasswordUserId)).setText("secret123");
    login.findViewById(R.id.cardViewLoginSignSetDataUserId).performClick();
    assertTrue(AppRun.waitFor(() -> SetSQLiteUser.getModelCheckUser(main) != null
        && SetSQLiteUser.getModelCheckUser(main).getUserId() == 7));
    return 7;
  }

  /** Queues a drug correction the way the contribution screens do (CheckSQLiteUser.insertUpdataAddConUser). */
  private static void queueCorrection(Context context, int userId, int drugId, String type, String name) throws Exception {
    Method insert = CheckSQLiteUser.class.getDeclaredMethod("insertUpdataAddConUser", Context.class, int.class, int.class,
        int.class, int.class, int.class, String.class, String.class, String.class, String.class, String.class);
    insert.setAccessible(true);
    insert.invoke(null, context, userId, drugId, drugId, 11, 11, type, name, name, "", "");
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

  private static Map<String, Object> row(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      m.put((String) kv[i], kv[i + 1]);
    }
    return m;
  }
}
