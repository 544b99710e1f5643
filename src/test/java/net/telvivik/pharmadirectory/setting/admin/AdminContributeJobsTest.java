package net.telvivik.pharmadirectory.setting.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.contribute_user.CheckAndShowConByAdmin;
import net.telvivik.pharmadirectory.contribute_user.DownloadConUserByAdmin;
import net.telvivik.pharmadirectory.contribute_user.ShowAllContributorUser;
import net.telvivik.pharmadirectory.contribute_user.StartUpdateAddConUser;
import net.telvivik.pharmadirectory.data_drug.UpdateAllDrugByAdminAndOverOnly;
import net.telvivik.pharmadirectory.download.DownloadRowNewData;
import net.telvivik.pharmadirectory.report_proposal.ShowReportProposal;
import net.telvivik.pharmadirectory.server.StandInServer;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;
import net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobByAdmin;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 35-44: contributions, the contributor ranking and the admin panel, behind the start gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminContributeJobsTest {

  static final String SEED_BC = "stubs/server/net/telvivik/pharmadirectory/server/seed-bc.json";

  private static final Map<String, String[]> TOTAL = Map.of("id", new String[]{"drug", "rowDrug"},
      "scientificId", new String[]{"scientific", "rowScientific"}, "proxyId", new String[]{"proxy", "rowProxy"},
      "companyId", new String[]{"company", "rowCompany"});

  static {
    // Download pages of bc.routes ("page", as directory_drug/DrugDirectoryJobsTest registers it):
    // the select's page after the posted count, its first row carrying the table's total.
    StandInServer.Op page = (s, r, p) -> {
      Object rows = StandInServer.OPS.get("select").run(s, r, p);
      if (rows instanceof JSONArray) {
        JSONObject first = ((JSONArray) rows).getJSONObject(0);
        String[] t = TOTAL.get(first.keys().next());
        int last = 0;
        for (Map<String, Object> row : s.rows(t[0])) {
          last = Math.max(last, Integer.parseInt(String.valueOf(row.values().iterator().next())));
        }
        first.put(t[1], last);
      }
      return rows;
    };
    StandInServer.OPS.putIfAbsent("page", page);
    // notificationsAdmin/notificationsByAdmin.php: the admin's user row (userId, role) and, for each
    // inbox, the count of its waiting rows; a table nothing writes counts 0.
    StandInServer.OPS.put("adminCounts", (s, r, p) -> {
      Map<String, Object> admin = null;
      for (Map<String, Object> row : s.rows("user")) {
        admin = String.valueOf(row.get("userId")).equals(p.get("userId")) ? row : admin;
      }
      if (admin == null) {
        return "NOT_DATA";
      }
      JSONObject o = new JSONObject().put("userId", admin.get("userId")).put("role", admin.get("role"));
      int update = 0;
      for (Map<String, Object> row : s.rows("contribute")) {
        update += row.containsKey("drugId") ? 1 : 0;
      }
      o.put("rowConUser", update).put("rowConAddNewDrug", s.rows("contribute").size() - update)
          .put("rowConAddNewProxy", s.rows("contributeProxy").size())
          .put("rowReportProposal", s.rows("reportProposal").size())
          .put("rowAdStatusUnderApprovalAdmin", count(s, "ads", "status", "underApprovalAdmin"))
          .put("rowAdStatusActiveAdmin", count(s, "ads", "status", "active"))
          .put("rowAddDrugByUserProxy", s.rows("proxySendDrug").size())
          .put("rowSendRoleProxy", s.rows("roleProxySend").size())
          .put("rowStartUpdateDrug", s.rows("proxySend").size())
          .put("rowPriceNoticeByAdminId", s.rows("triPrice").size());
      for (String f : new String[]{"rowAdminOver", "rowSendAdmin", "rowSendProxy", "rowUpdateDrugAdmin", "rowPriceAdmin",
          "rowOrderAdminProxy", "rowOrderAdmin", "rowUpdateBranchProxy", "rowUpdateAdmin"}) {
        o.put(f, s.rows(f).size());
      }
      return new JSONArray().put(o);
    });
    // contributeUser/setRowAllConWaitByAdmin.php: the waiting drug corrections, new proxies and new drugs.
    StandInServer.OPS.put("conCounts", (s, r, p) -> {
      int update = 0;
      for (Map<String, Object> row : s.rows("contribute")) {
        update += row.containsKey("drugId") ? 1 : 0;
      }
      return new JSONArray().put(new JSONObject().put("rowUpdateDrug", update)
          .put("rowNewProxy", s.rows("contributeProxy").size()).put("rowNewDrug", s.rows("contribute").size() - update));
    });
    // contributeUser/setRowUpdateDrugWaitByAdmin.php: the drug corrections after the posted count, each
    // with its contributor's name and its status (wait until the admin decides), the first carrying the total.
    StandInServer.OPS.put("conWait", (s, r, p) -> {
      List<Map<String, Object>> wait = new java.util.ArrayList<>();
      for (Map<String, Object> row : s.rows("contribute")) {
        if (row.containsKey("drugId")) {
          wait.add(row);
        }
      }
      JSONArray a = new JSONArray();
      for (int i = Integer.parseInt(p.getOrDefault("rowSize", "0")); i < wait.size(); i++) {
        JSONObject o = new JSONObject(wait.get(i)).put("typeStatus", wait.get(i).getOrDefault("typeStatus", "wait"));
        for (Map<String, Object> u : s.rows("user")) {
          if (String.valueOf(u.get("userId")).equals(String.valueOf(o.get("userId")))) {
            o.put("userName", u.get("userName"));
          }
        }
        a.put(o.put("varDate", "2026-01-02").put("varTime", "10:00:00"));
      }
      if (a.length() == 0) {
        return "DONE_UP_DRUG";
      }
      a.getJSONObject(0).put("rowUpdateDrug", wait.size());
      return a;
    });
    // A post-only news row: the insert, then the image the form did not send, stored empty.
    StandInServer.OPS.put("newsInsert", (s, r, p) -> {
      Object out = StandInServer.OPS.get("insert").run(s, r, p);
      for (Map<String, Object> row : s.rows("news")) {
        row.putIfAbsent("img", "");
      }
      return out;
    });
  }

  static int count(StandInServer s, String table, String field, String value) {
    int n = 0;
    for (Map<String, Object> row : s.rows(table)) {
      n += value.equals(String.valueOf(row.get(field))) ? 1 : 0;
    }
    return n;
  }

  static boolean idleUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return condition.getAsBoolean();
  }

  /** A user row in the stand-in server, as the login reply carries it. */
  static Map<String, Object> user(AppRun run, int id, String email, String role) {
    Map<String, Object> u = new LinkedHashMap<>();
    u.put("userId", id);
    for (String f : new String[]{"userAuthId", "firesUserName", "lastUserName", "emailUser", "phoneUser", "password",
        "dateBirth", "qualification", "residence", "yourCountry", "province", "function", "gender", "imgUser",
        "aboutUser", "dateUser", "timeUser", "role", "emailPhonEnabled", "roleProxy", "branchProxyId",
        "branchProxyName", "functionProxyId", "functionProxyName"}) {
      u.put(f, "");
    }
    u.put("userAuthId", "auth" + id);
    u.put("firesUserName", "User");
    u.put("lastUserName", "No" + id);
    u.put("emailUser", email);
    u.put("phoneUser", "77700000" + id);
    u.put("password", "secret123");
    u.put("imgUser", "non_avatar.jpg");
    u.put("proxyUserId", 0);
    u.put("role", role);
    u.put("roleProxy", "NotRoleProxy");
    u.put("branchProxyId", "0");
    u.put("functionProxyId", "0");
    u.put("userName", "User No" + id);
    u.put("proxyId", 0);
    u.put("proxyNameAr", "");
    u.put("varDateUser", "2026-01-01");
    u.put("conAcceptUser", 0);
    u.put("conAcceptAll", 0);
    u.put("totalNumCon", 0);
    run.server.rows("user").add(u);
    return u;
  }

  /** Logs in through the start screen's login tile, as the user does. */
  static void login(AppRun run, String email) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen (3)
    main.findViewById(R.id.linearGoRegisterOrLoginId).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(StartLogInSignUpUser.class.getName(), next.getComponent().getClassName());
    Activity login = run.start(next);
    ((EditText) login.findViewById(R.id.loginSignEmailPhoneIdUser)).setText(email);
    ((EditText) login.findViewById(R.id.loginSignPasswordUserId)).setText("secret123");
    login.findViewById(R.id.cardViewLoginSignSetDataUserId).performClick();
    assertTrue(AppRun.waitFor(() -> SetSQLiteUser.getModelCheckUser(login) != null));
    AppRun.settle();
    while (shadowOf(login).getNextStartedActivity() != null) {
      // the profile screen the login opens; the job goes on from the start screen
    }
  }

  /** Clicks a start-screen tile; the first time the drug database is downloaded, as the program routes it. */
  static Intent tile(AppRun run, int tileId) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    main.findViewById(tileId).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    if (next != null && DownloadRowNewData.class.getName().equals(next.getComponent().getClassName())) {
      Activity downloading = run.start(next);
      assertTrue(idleUntil(downloading::isFinishing));
      main.findViewById(tileId).performClick();
      next = shadowOf(main).getNextStartedActivity();
    }
    return next;
  }

  /** The admin panel as an admin reaches it: login, then the start screen's admin tile. */
  static Activity adminPanel(AppRun run) throws Exception {
    run.server.seed(SEED_BC);
    user(run, 1, "admin@example.com", "adminTop");
    login(run, "admin@example.com");
    Intent next = tile(run, R.id.linearAdminOverMangerSettingNowId);
    assertEquals(ControlSettingUser.class.getName(), next.getComponent().getClassName());
    return run.start(next);
  }

  /** The drawer item of the start screen, selected as the user selects it. */
  static Intent drawer(AppRun run, int itemId) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    NavigationView nav = main.findViewById(R.id.navViewMainActivityId);
    nav.getMenu().performIdentifierAction(itemId, 0);
    return shadowOf(main).getNextStartedActivity();
  }

  /** Taps the admin panel's notice whose label is the given text. */
  static Intent notice(Activity panel, int recyclerId, String label) {
    RecyclerView list = panel.findViewById(recyclerId);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1000, 400);
      View item = list.findViewHolderForAdapterPosition(i).itemView;
      if (label.equals(((TextView) item.findViewById(R.id.textItemStrNoticeId)).getText().toString())) {
        item.performClick();
        return shadowOf(panel).getNextStartedActivity();
      }
    }
    throw new AssertionError("no notice " + label);
  }

  /** The merged manifest's Picasso provider, created as the app's start creates it. */
  @Before
  public void picasso() {
    Robolectric.setupContentProvider(PicassoProvider.class);
  }

  /** The fragment views of an activity's content, laid out so list rows exist. */
  static View layout(Activity activity) {
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 4000);
    return root;
  }

  @Test
  public void job35ContributeCorrectionQueueThenSend() throws Exception {
    // Job 35: a user adds a drug's missing Arabic name from the start screen's "contribute" tile;
    // the correction waits in the local queue, then "send" posts it to the server.
    AppRun run = new AppRun();
    run.server.seed(SEED_BC);
    Map<String, Object> drug = new LinkedHashMap<>(run.server.rows("drug").get(0));
    int drugId = run.server.rows("drug").size() + 1;
    drug.put("id", drugId);
    drug.put("drugNameEn", "Cetirizine 10 mg");
    drug.put("drugNameAr", "");
    run.server.rows("drug").add(drug);
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Intent next = tile(run, R.id.linearAddCoByUserMainId);
    assertEquals(StartUpdateAddConUser.class.getName(), next.getComponent().getClassName());
    Activity con = run.start(next);
    con.findViewById(R.id.linearAddDrugNameArEmptyConId).performClick();
    idleUntil(() -> {
      RecyclerView l = con.findViewById(R.id.recyclerDrugConUserOnlyFragId);
      return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0;
    });
    RecyclerView list = layout(con).findViewById(R.id.recyclerDrugConUserOnlyFragId);
    list.getChildAt(0).findViewById(R.id.linearAddConUserStartId).performClick();
    idleUntil(() -> con.findViewById(R.id.editNameDrugEnArConByUserOnlyId) != null);
    layout(con);
    ((EditText) con.findViewById(R.id.editNameDrugEnArConByUserOnlyId)).setText("Cetirizine AR");
    con.findViewById(R.id.linearButActionId).performClick();
    assertTrue(idleUntil(() -> AppRun.texts(con).contains("Cetirizine AR")));
    assertTrue(run.server.rows("contribute").isEmpty());
    con.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("contribute").isEmpty()));
    Map<String, Object> sent = run.server.rows("contribute").get(0);
    assertEquals(String.valueOf(drugId), String.valueOf(sent.get("drugId")));
    assertEquals("drugNameAr", sent.get("typeContribute"));
    assertEquals("Cetirizine AR", sent.get("foreName"));
  }

  @Test
  public void job36ContributorRanking() throws Exception {
    // Job 36: the drawer's ranking lists contributors with their counts; a contributor opens his contributions.
    AppRun run = new AppRun();
    Map<String, Object> sara = user(run, 2, "sara@example.com", "userEnabled");
    sara.put("conAcceptAll", 3);
    sara.put("totalNumCon", 4);
    Map<String, Object> con = new LinkedHashMap<>();
    con.put("conId", 1);
    con.put("userId", 2);
    con.put("conAcceptAll", 3);
    con.put("totalNumCon", 4);
    for (String f : new String[]{"drugId", "scientificId", "proxyId", "companyId"}) {
      con.put(f, 11);
    }
    for (String f : new String[]{"typeContribute", "userName", "foreName", "secondName", "thirdName", "fourthName",
        "drugName_en", "drugName_ar", "pack", "scientificName_en", "scientificName_ar", "theUse_ar", "proxyName_ar",
        "proxyName_en", "companyName_en", "companyName_ar", "country_en", "country_ar", "varDate"}) {
      con.put(f, "");
    }
    con.put("typeContribute", "updateDrug");
    con.put("drugName_en", "Paracetamol 500 mg");
    con.put("drugName_ar", "Paracetamol 500 mg");
    run.server.rows("contribute").add(con);

    Intent next = drawer(run, R.id.showAllContributeUser);
    assertEquals(ShowAllContributorUser.class.getName(), next.getComponent().getClassName());
    Activity ranking = run.start(next);
    assertTrue(AppRun.texts(ranking).contains("User No2"));
    RecyclerView list = ranking.findViewById(R.id.recyclerShowAllConUserDescId);
    list.getChildAt(0).findViewById(R.id.linearButMorDetailsContributorShowConId).performClick();
    next = shadowOf(ranking).getNextStartedActivity();
    assertEquals(2, next.getIntExtra("userId", 0));
    Activity one = run.start(next);
    assertTrue(AppRun.texts(one).contains("Contributions 4"));
  }

  @Test
  public void job37ReviewContributions() throws Exception {
    // Job 37: a waiting drug correction shows as a notice on the admin panel; the admin downloads
    // it into the review list.
    AppRun run = new AppRun();
    user(run, 2, "sara@example.com", "userEnabled");
    Map<String, Object> con = new LinkedHashMap<>();
    con.put("conId", 1);
    con.put("userId", 2);
    con.put("adminId", 0);
    con.put("keyId", 1);
    con.put("drugId", 11);
    con.put("scientificId", 11);
    con.put("proxyId", 11);
    con.put("companyId", 11);
    con.put("typeContribute", "drugNameAr");
    con.put("foreName", "Paracetamol AR");
    con.put("secondName", "Paracetamol 500 mg");
    con.put("thirdName", "");
    con.put("fourthName", "");
    run.server.rows("contribute").add(con);
    Activity panel = adminPanel(run);
    Intent open = notice(panel, R.id.recyclerViewNoticeRecyclerMainSecondId, panel.getString(R.string.update_drug_con_all));
    assertEquals(CheckAndShowConByAdmin.class.getName(), open.getComponent().getClassName());
    assertEquals(1, open.getIntExtra("idIntent", 0));
    Activity review = run.start(open);
    review.findViewById(R.id.butImgDownloadSQLitMainConSendAdminId).performClick();
    Intent next = shadowOf(review).getNextStartedActivity();
    assertEquals(DownloadConUserByAdmin.class.getName(), next.getComponent().getClassName());
    Activity download = run.start(next);
    assertTrue(idleUntil(download::isFinishing));
    Activity again = run.start(open);
    layout(again);
    assertTrue(AppRun.texts(again).contains("Name: User No2"));
    assertTrue(AppRun.texts(again).toString().contains("Paracetamol AR"));
  }

  @Test
  public void job38AdminAddsProxy() throws Exception {
    // Job 38: from the panel's "edit drug data" list the admin adds a new proxy; it waits in the
    // local queue list, not yet on the server.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    int proxies = run.server.rows("proxy").size();
    panel.findViewById(R.id.updateDataNameDrugQuickAdminId).performClick();
    idleUntil(() -> {
      RecyclerView l = panel.findViewById(R.id.recyclerSearchGeneralRunFragId);
      return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0;
    });
    RecyclerView choices = layout(panel).findViewById(R.id.recyclerSearchGeneralRunFragId);
    Intent next = null;
    for (int i = 0; i < choices.getAdapter().getItemCount() && next == null; i++) {
      choices.scrollToPosition(i);
      layout(panel);
      View item = choices.findViewHolderForAdapterPosition(i).itemView;
      if ("Add a new proxy".equals(((TextView) item.findViewById(R.id.foreNameGeneralAllFragId)).getText().toString())) {
        item.performClick();
        AppRun.settle();
        next = shadowOf(panel).getNextStartedActivity();
      }
    }
    assertEquals(UpdateAllDrugByAdminAndOverOnly.class.getName(), next.getComponent().getClassName());
    Activity edit = run.start(next);
    ((EditText) edit.findViewById(R.id.editNameObjectEnOnlyByAdminId)).setText("Third Sample Agency");
    ((EditText) edit.findViewById(R.id.editNameObjectArOnlyByAdminId)).setText("Third Sample Agency");
    ((EditText) edit.findViewById(R.id.editNameLastOnlyByAdminId)).setText("TSA");
    edit.findViewById(R.id.butSaevObjectOnlyByAdminId).performClick();
    AppRun.settle();
    assertTrue(AppRun.texts(edit).contains("TSA"));
    assertEquals(proxies, run.server.rows("proxy").size());
  }

  @Test
  public void job39ProxyDrugData() throws Exception {
    // Job 39: a new drug a proxy sent shows as a notice on the admin panel and opens the review list.
    AppRun run = new AppRun();
    Map<String, Object> sent = new LinkedHashMap<>();
    sent.put("id", 1);
    for (String f : new String[]{"userId", "drugId", "scientificId", "proxyId", "companyId"}) {
      sent.put(f, 11);
    }
    for (String f : new String[]{"userName", "drugNameEn", "drugNameAr", "packName", "foreName", "secondName", "thirdName",
        "fourthName", "typeDataSend", "typeRoleUser", "typeStatus", "proxyNameAr", "varDate"}) {
      sent.put(f, "");
    }
    sent.put("drugNameEn", "Loratadine 10 mg");
    sent.put("userName", "User No2");
    sent.put("typeDataSend", "addNewDrug");
    sent.put("typeStatus", "wait");
    sent.put("proxyNameAr", "First Sample Agency");
    run.server.rows("proxySendDrug").add(sent);
    Activity panel = adminPanel(run);
    Intent next = notice(panel, R.id.recyclerViewNoticeRecyclerMainSecondId, panel.getString(R.string.input_but_proxy));
    assertEquals(ShowAddDataDrugByProxyAdmin.class.getName(), next.getComponent().getClassName());
    Activity list = run.start(next);
    layout(list);
    assertTrue(AppRun.texts(list).contains("Agent: First Sample Agency"));
  }

  @Test
  public void job40UsersAndRoles() throws Exception {
    // Job 40: the admin panel's "all users" lists the users the server holds.
    AppRun run = new AppRun();
    user(run, 2, "sara@example.com", "userEnabled");
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.showAllUserControlId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(SearchShowUpdateDataAllUser.class.getName(), next.getComponent().getClassName());
    Activity users = run.start(next);
    ((EditText) users.findViewById(R.id.editSearchSearchUserByAdminId)).setText("User No2");
    users.findViewById(R.id.butByUserNameSearchUserByAdminId).performClick();
    AppRun.settle();
    assertTrue(AppRun.texts(users).toString().contains("User No2"));
  }

  @Test
  public void job41WriteNews() throws Exception {
    // Job 41: the admin writes a news post from the admin panel; the server stores it.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.addNewsDirectoryAdminId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(AddUpdateNewsDirectory.class.getName(), next.getComponent().getClassName());
    Activity form = run.start(next);
    ((EditText) form.findViewById(R.id.editAddressTitleAddUpdateNewsDirectoryId)).setText("Prices updated");
    ((EditText) form.findViewById(R.id.editPostAddUpdateNewsDirectoryId)).setText("The new prices are in the directory.");
    form.findViewById(R.id.cardViewAddUpdateNewsDirectoryId).performClick();
    assertTrue(AppRun.waitFor(form::isFinishing));
    List<Map<String, Object>> news = run.server.rows("news");
    assertEquals("Prices updated", news.get(news.size() - 1).get("title"));
  }

  @Test
  public void job42DownloadQuotas() throws Exception {
    // Job 42: the admin panel's "download quotas" shows the server's row totals and the quota row.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.butControlDownloadUpdateDataNotRolePaidByAdminId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(ShowControlDownloadUpdateDataUserRole.class.getName(), next.getComponent().getClassName());
    Activity quotas = run.start(next);
    assertEquals("100", ((EditText) quotas.findViewById(R.id.editRowDrugControlAdminDownloadUpdateDataUserRoleId)).getText().toString());
    String drugs = ((TextView) quotas.findViewById(R.id.textRowDrugAdminDownloadUpdateDataUserRoleId)).getText().toString();
    assertTrue(drugs, drugs.contains(String.valueOf(run.server.rows("drug").size())));
  }

  @Test
  public void job43AdSettings() throws Exception {
    // Job 43: the admin reads the paid-ad settings, changes the trial amount and saves it.
    AppRun run = new AppRun();
    Map<String, Object> control = new LinkedHashMap<>();
    control.put("controlId", 1);
    for (String f : new String[]{"valueTrialAdAmount", "numberStatusUnderApprovalAdminAd", "numberStatusUnderPaidAd",
        "numberStatusUnderConstructionAd", "numberStatusRealAdDemoBonus", "numberGrantedStatusRealAdBusinessProxy",
        "numberGrantedStatusRealAdUserFreePaid", "numberDaysAllowedStatusUnderConstructionPaidAd",
        "numberDaysAllowedStatusExpiredCompletedFinishedAd", "numberAllowedMediaBackgroundAdImage", "numberAllowedMediaVideoAd"}) {
      control.put(f, 5);
    }
    run.server.rows("adControl").add(control);
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.butSettingControlAdByAdminId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(SettingControlMainAdByAdmin.class.getName(), next.getComponent().getClassName());
    Activity settings = run.start(next);
    EditText trial = settings.findViewById(R.id.editRowValueTrialAdAmountId);
    assertEquals("5", trial.getText().toString());
    trial.setText("20");
    settings.findViewById(R.id.linearActionSettingControlMainAdByAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "20".equals(String.valueOf(control.get("valueTrialAdAmount")))));
    AppRun.settle();
    assertEquals("20", trial.getText().toString());
  }

  @Test
  public void job44ReportsInboxAndVacancies() throws Exception {
    // Job 44: a waiting report shows as a notice on the admin panel and opens the inbox; the
    // vacancies tile opens the moderation list.
    AppRun run = new AppRun();
    Map<String, Object> report = new LinkedHashMap<>();
    report.put("reportProposalId", 1);
    report.put("userId", 2);
    report.put("tableFirstId", 0);
    report.put("tableSecondId", 0);
    report.put("title", "Wrong price");
    report.put("post", "The price of Paracetamol is old.");
    report.put("reportProposalType", "report");
    report.put("tableDataType", "drug");
    report.put("userName", "User No2");
    report.put("userImage", "non_avatar.jpg");
    report.put("varDate", "2026-01-02");
    report.put("varTime", "10:00:00");
    run.server.rows("reportProposal").add(report);
    Map<String, Object> job = new LinkedHashMap<>();
    job.put("vacanciesJobId", 1);
    for (String f : new String[]{"userId", "countryId", "provinceId", "directorateId", "natureTypeId", "aeg", "outYear",
        "experienceYear", "rowPhone", "rowEmail", "rowQualification", "rowExperience"}) {
      job.put(f, 0);
    }
    for (String f : new String[]{"vacanciesJobAccountType", "vacanciesJobType", "nameVacanciesJob", "postVacanciesJob",
        "gender", "streetName", "extraAddress", "webSite", "mapLat", "mapLong", "status", "resultNatureType",
        "resultCountry", "resultProvince", "resultDirectorate", "resultPhone", "resultEmail", "resultQualification",
        "resultExperience", "varDate", "varTime"}) {
      job.put(f, "NOT_DATA");
    }
    job.put("nameVacanciesJob", "Pharmacist wanted");
    job.put("status", "underApproval");
    run.server.rows("vacanciesJob").add(job);

    Activity panel = adminPanel(run);
    Intent next = notice(panel, R.id.recyclerViewNoticeRecyclerMainForeId, panel.getString(R.string.send_proposal));
    assertEquals(ShowReportProposal.class.getName(), next.getComponent().getClassName());
    Activity inbox = run.start(next);
    assertTrue(AppRun.texts(inbox).contains("Wrong price"));

    panel.findViewById(R.id.showAdminVacanciesJobByAdminId).performClick();
    next = shadowOf(panel).getNextStartedActivity();
    assertEquals(ShowVacanciesJobByAdmin.class.getName(), next.getComponent().getClassName());
    Activity jobs = run.start(next);
    assertTrue(AppRun.texts(jobs).toString().contains("Pharmacist wanted"));
  }

  @Test
  public void adminPanelStaysClosedToOtherRoles() throws Exception {
    // The role check: a plain user's tap on the admin tile opens nothing, and the panel itself,
    // started for him, closes.
    AppRun run = new AppRun();
    run.server.seed(SEED_BC);
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    main.findViewById(R.id.linearAdminOverMangerSettingNowId).performClick();
    assertEquals(null, shadowOf(main).getNextStartedActivity());
    Activity panel = run.start(new Intent(main, ControlSettingUser.class));
    assertTrue(panel.isFinishing());
  }

  @Test
  public void newsWithAnExistingTitleKeepsTheForm() throws Exception {
    // EXISTING: a post whose title the server already holds is refused; the form stays open with its message.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.addNewsDirectoryAdminId).performClick();
    Activity form = run.start(shadowOf(panel).getNextStartedActivity());
    ((EditText) form.findViewById(R.id.editAddressTitleAddUpdateNewsDirectoryId))
        .setText(String.valueOf(run.server.rows("news").get(0).get("title")));
    ((EditText) form.findViewById(R.id.editPostAddUpdateNewsDirectoryId)).setText("The same title again.");
    form.findViewById(R.id.cardViewAddUpdateNewsDirectoryId).performClick();
    assertTrue(AppRun.waitFor(() -> AppRun.texts(form).contains(form.getString(R.string.exis_yes_data))));
    assertTrue(!form.isFinishing());
    assertEquals(1, run.server.rows("news").size());
  }

  @Test
  public void rankingWithoutContributorsSaysNoMoreData() throws Exception {
    // NOT_DATA: with no contributors the ranking shows its "no more data" row and an empty list.
    AppRun run = new AppRun();
    Activity ranking = run.start(drawer(run, R.id.showAllContributeUser));
    assertEquals(View.VISIBLE, ranking.findViewById(R.id.linearNotMoreDataConUserDescId).getVisibility());
    RecyclerView list = ranking.findViewById(R.id.recyclerShowAllConUserDescId);
    assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
  }
}
