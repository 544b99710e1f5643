package net.telvivik.pharmadirectory.setting.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.AddAndUpdateDeleteAllDataDrugByProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 31 (new entries): a proxy member adds a new drug, scientific name or company on the panel; each is queued
 * locally and sent to the server (the edit path is in ProxyPanelJobsTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProxyNewDrugJobsTest {

  /** The login-shape fields of a user row (StartLogInSignUpUser.getResponseSendResult). */
  static final String[] USER = {"userId", "userAuthId", "firesUserName", "lastUserName", "emailUser", "phoneUser", "password",
      "dateBirth", "qualification", "residence", "yourCountry", "province", "function", "gender", "proxyUserId", "imgUser",
      "aboutUser", "dateUser", "timeUser", "role", "emailPhonEnabled", "roleProxy", "branchProxyId", "branchProxyName",
      "functionProxyId", "functionProxyName"};

  // ------------------------------------------------------------------ jobs

  @Test
  public void job31_proxyAddsANewDrugAndSendsIt() throws Exception {
    // Job 31: the panel's "new drug" opens the new-drug list; the cart form queues a typed drug in the local
    // database (DBSQLiteDrugProxy) and the job-3 sender (SendSQLiteDrugProxyFace) sends it with the send button.
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    RecyclerView rv = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertEquals(0, rv.getAdapter().getItemCount());
    for (int round = 0; round < 2; round++) {
      click(drugs, R.id.linearButCartAddNewDrugSQLiteByProxyId);
      type(drugs, R.id.editNameDrugEnAddNewCartByProxyId, "Cefixime   200 mg");
      type(drugs, R.id.editNameDrugArAddNewCartByProxyId, "Cefixime 200 mg");
      // No pack given: refused on the form.
      type(drugs, R.id.editTextItemSelectedPackDrugId, "");
      click(drugs, R.id.linearButActionId);
      assertEquals(drugs.getString(R.string.text_pack_empty), shown(drugs, R.id.textErrorActionId));
      type(drugs, R.id.editTextItemSelectedPackDrugId, "10 capsules");
      click(drugs, R.id.linearButActionId);
    }
    // The same drug a second time is already queued: refused.
    assertEquals(drugs.getString(R.string.eixet_data), shown(drugs, R.id.textErrorActionId));
    later();
    rv = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertEquals(1, rv.getAdapter().getItemCount());
    assertTrue(run.server.rows("proxySendDrug").isEmpty());
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendDrug").isEmpty()));
    assertEquals(1, run.server.rows("proxySendDrug").size());
    Map<String, Object> sent = run.server.rows("proxySendDrug").get(0);
    assertEquals("95", sent.get("userId"));
    assertEquals("11", sent.get("proxyId"));
    // The spaces typed twice in a row are collapsed before the drug is kept.
    assertEquals("Cefixime 200 mg", sent.get("foreName"));
    assertEquals("10 capsules", sent.get("thirdName"));
  }

  @Test
  public void job31_proxyAddsANewScientificNameAndSendsIt() throws Exception {
    // Job 31: editing a company drug, the scientific-name picker's "not listed" opens the new scientific name form
    // (after a yes/no dialog); the name is queued locally and sent by the job-3 sender.
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearUpdateDrugDataByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    RecyclerView rv = drugs.findViewById(R.id.recyclerShowDrugSQLiteFragByProxyId);
    rv.measure(0, 0);
    rv.layout(0, 0, 480, 4000);
    View amoxicillin = null;
    for (int i = 0; i < rv.getChildCount(); i++) {
      amoxicillin = textsOf(rv.getChildAt(i)).contains("Amoxicillin 250 mg") ? rv.getChildAt(i) : amoxicillin;
    }
    assertNotNull(amoxicillin);
    amoxicillin.findViewById(R.id.linearUpdateRecyclerShowDrugByProxyId).performClick();
    AppRun.settle();
    click(drugs, R.id.linearSelectedScientificDrugUpdateByProxyId);
    click(drugs, R.id.cardViewNonSearchGeneralRunFragId);
    ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    AppRun.settle();
    View form = drugs.findViewById(R.id.frameUpdateDataDrugByProxyFragId);
    ((EditText) form.findViewById(R.id.editNameEnAddNewScientificByProxyOnlyId)).setText("Amoxicillin trihydrate");
    ((EditText) form.findViewById(R.id.editNameArAddNewScientificByProxyOnlyId)).setText("Amoxicillin trihydrate");
    // No use given: refused on the form.
    assertTrue(form.findViewById(R.id.linearButActionId).performClick());
    AppRun.settle();
    assertEquals(drugs.getString(R.string.add_non_this_use), ((TextView) form.findViewById(R.id.textErrorActionId)).getText().toString());
    ((EditText) form.findViewById(R.id.editTheUserArAddNewScientificByProxyOnlyId)).setText("Bacterial infections of the chest");
    assertTrue(form.findViewById(R.id.linearButActionId).performClick());
    AppRun.settle();
    assertTrue(run.server.rows("proxySendScientific").isEmpty());
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendScientific").isEmpty()));
    Map<String, Object> sent = run.server.rows("proxySendScientific").get(0);
    assertEquals("95", sent.get("userId"));
    assertEquals("12", sent.get("drugId"));
    assertEquals("Amoxicillin trihydrate", sent.get("foreName"));
    assertEquals("Bacterial infections of the chest", sent.get("thirdName"));
    // Nothing else was queued: no drug edit was sent.
    assertTrue(run.server.rows("proxySend").isEmpty());
  }

  @Test
  public void job31_proxyAddsANewCompanyAndSendsIt() throws Exception {
    // Job 31: editing a company drug, the company picker's "not listed" opens the new company form (after a
    // yes/no dialog); the company is queued locally and sent by the job-3 sender.
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearUpdateDrugDataByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    RecyclerView rv = drugs.findViewById(R.id.recyclerShowDrugSQLiteFragByProxyId);
    rv.measure(0, 0);
    rv.layout(0, 0, 480, 4000);
    View amoxicillin = null;
    for (int i = 0; i < rv.getChildCount(); i++) {
      amoxicillin = textsOf(rv.getChildAt(i)).contains("Amoxicillin 250 mg") ? rv.getChildAt(i) : amoxicillin;
    }
    assertNotNull(amoxicillin);
    amoxicillin.findViewById(R.id.linearUpdateRecyclerShowDrugByProxyId).performClick();
    AppRun.settle();
    click(drugs, R.id.linearSelectedCompanyDrugUpdateByProxyId);
    click(drugs, R.id.cardViewNonSearchGeneralRunFragId);
    ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    AppRun.settle();
    View form = drugs.findViewById(R.id.frameUpdateDataDrugByProxyFragId);
    ((EditText) form.findViewById(R.id.editNameEnAddNewCompanyByProxyOnlyId)).setText("Aden Pharma Industries");
    ((EditText) form.findViewById(R.id.editNameArAddNewCompanyByProxyOnlyId)).setText("Aden Pharma Industries");
    // No country chosen: refused on the form.
    assertTrue(form.findViewById(R.id.linearButActionId).performClick());
    AppRun.settle();
    assertEquals(drugs.getString(R.string.vov_name_city_non), ((TextView) form.findViewById(R.id.textErrorActionId)).getText().toString());
    assertTrue(form.findViewById(R.id.butNotCountryByProxyOnlyId).performClick());
    assertTrue(form.findViewById(R.id.linearButActionId).performClick());
    AppRun.settle();
    assertTrue(run.server.rows("proxySendCompany").isEmpty());
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendCompany").isEmpty()));
    Map<String, Object> sent = run.server.rows("proxySendCompany").get(0);
    assertEquals("95", sent.get("userId"));
    assertEquals("12", sent.get("drugId"));
    assertEquals("Aden Pharma Industries", sent.get("foreName"));
    assertEquals("addNewProduction", sent.get("typeDataSend"));
  }

  /** The texts under a view. */
  static List<String> textsOf(View v) {
    List<String> out = new java.util.ArrayList<>();
    if (v instanceof TextView) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        out.addAll(textsOf(((android.view.ViewGroup) v).getChildAt(i)));
      }
    }
    return out;
  }

  /** The merged manifest's Picasso provider, created as the app's start creates it. */
  @Before
  public void picasso() {
    org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
  }

  // ------------------------------------------------------------------ program routes (as in ProxyPanelJobsTest)

  /** Logs in as the given member and opens the company panel from Settings. */
  static Activity panel(AppRun run, String email) throws Exception {
    downloadDrugDatabase(run);
    logIn(run, email, "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    return run.start(next(settings, ActivityControlProxyDrug.class));
  }

  /** Lets the app's delayed steps run (the main looper's clock moves on), then settles. */
  static void later() throws InterruptedException {
    AppRun.clock(4);
  }

  /** A user row as the register route stores it. */
  static Map<String, Object> seedUser(AppRun run, int id, String email, String role, int proxyId, String roleProxy) {
    Map<String, Object> u = new LinkedHashMap<>();
    for (String f : USER) {
      u.put(f, f.endsWith("Id") ? "0" : "");
    }
    u.put("userId", id);
    u.put("userAuthId", "auth" + id);
    u.put("firesUserName", "Name" + id);
    u.put("lastUserName", "Family" + id);
    u.put("emailUser", email);
    u.put("phoneUser", "+96777700000" + id);
    u.put("password", "secret123");
    u.put("gender", "Male");
    u.put("dateBirth", "1990-5-20");
    u.put("role", role);
    u.put("proxyUserId", proxyId);
    u.put("roleProxy", roleProxy);
    u.put("roleProxyId", "NotRoleProxy".equals(roleProxy) ? 0 : 100 + id);
    run.server.rows("user").add(u);
    return u;
  }

  /** The next activity the given one started, of the given class (skipping others, e.g. the gate's). */
  static Intent next(Activity from, Class<?> type) {
    Intent i;
    while ((i = shadowOf(from).getNextStartedActivity()) != null) {
      if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
        return i;
      }
    }
    throw new AssertionError("not started: " + type.getSimpleName());
  }

  static void click(Activity a, int id) {
    View v = a.findViewById(id);
    assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
    assertTrue(v.performClick());
    AppRun.settle();
  }

  static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  static String shown(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** Logs in on the start screen's login tile as a user does. */
  static Activity logIn(AppRun run, String email, String password) {
    Activity main = run.launch();
    click(main, R.id.linearGoRegisterOrLoginId);
    Activity login = run.start(next(main, StartLogInSignUpUser.class));
    type(login, R.id.loginSignEmailPhoneIdUser, email);
    type(login, R.id.loginSignPasswordUserId, password);
    click(login, R.id.cardViewLoginSignSetDataUserId);
    Intent i = shadowOf(login).getNextStartedActivity();
    assertNotNull("login opened nothing: " + AppRun.texts(login), i);
    return run.start(i);
  }

  /** The drug database downloaded the way a first-time user does (the drug directory tile, then "download"). */
  static void downloadDrugDatabase(AppRun run) throws Exception {
    run.server.seed("stubs/server/net/telvivik/pharmadirectory/server/seed-bc.json");
    Activity main = run.launch();
    click(main, R.id.linearShowAllDirectoryDrugId);
    Intent exception = next(main, net.telvivik.pharmadirectory.ActivityStartAppException.class);
    assertEquals(1, exception.getIntExtra("startAppId", 0));
    Activity screen = run.start(exception);
    screen.findViewById(R.id.cardDownloadJsonStartId).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
    Activity downloading = run.start(next(screen, net.telvivik.pharmadirectory.download.DownloadRowNewData.class));
    long end = System.currentTimeMillis() + 20_000;
    while (!downloading.isFinishing() && System.currentTimeMillis() < end) {
      // The download runs its pages on the main looper's delays.
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      Thread.sleep(10);
    }
    assertTrue(downloading.isFinishing());
  }

  /** Drawer "settings" on the start screen, then the title of the profile section. */
  static Activity settingsProfile(AppRun run) {
    Activity main = run.launch();
    com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.navViewMainActivityId);
    nav.getMenu().performIdentifierAction(R.id.mainSettingAllAppId, 0);
    AppRun.settle();
    Activity settings = run.start(next(main, net.telvivik.pharmadirectory.check.ShowDataSettingAllApp.class));
    click(settings, R.id.linearTitleSettingViewProfileUserId);
    return settings;
  }
}
