package net.telvivik.pharmadirectory.setting.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.AddAndUpdateDeleteAllDataDrugByProxy;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.StartAddNewDrugImportFileExcelByProxy;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 31 (Excel import, queued entries): a proxy member imports new drugs from a spreadsheet on the phone's storage,
 * edits or deletes a queued new drug before it is sent, and sees a new drug the server refuses marked as rejected. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProxyImportJobsTest {

  /** The login-shape fields of a user row (StartLogInSignUpUser.getResponseSendResult). */
  static final String[] USER = {"userId", "userAuthId", "firesUserName", "lastUserName", "emailUser", "phoneUser", "password",
      "dateBirth", "qualification", "residence", "yourCountry", "province", "function", "gender", "proxyUserId", "imgUser",
      "aboutUser", "dateUser", "timeUser", "role", "emailPhonEnabled", "roleProxy", "branchProxyId", "branchProxyName",
      "functionProxyId", "functionProxyName"};

  // ------------------------------------------------------------------ jobs

  @Test
  public void job31_proxyImportsNewDrugsFromAnExcelSheet() throws Exception {
    // Job 31: "new drug" on the panel, then "from an Excel file": the import screen browses the phone's storage
    // (after the storage permission is granted), reads the picked .xlsx with CheckFileExcel, shows its rows with
    // the company's names, and on "add" queues them as new drugs; the new-drug list it opens sends them (job 3).
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    File sheet = sheet("new-drugs.xlsx", new XSSFWorkbook(), new String[][]{
        {"aMOXIL 500 mg", "amoxil 500 mg", "20 capsules"},
        {"zinnat 250 mg", "Zinnat 250 mg", "10 tablets"},
        {"amoxil 500 mg", "AMOXIL 500 MG", "20 CAPSULES"}});
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    click(drugs, R.id.linearButByExcelAddNewDrugSQLiteByProxyId);
    Activity excel = run.start(next(drugs, StartAddNewDrugImportFileExcelByProxy.class));
    assertTrue(drugs.isFinishing());
    assertEquals("First Sample Agency", shown(excel, R.id.textImportProxyNameEnByProxyId));
    openStorage(excel, true);
    pick(excel, sheet.getName());
    later();
    // The rows read, shown for confirmation with the company's names; the spelling is normalised.
    RecyclerView rows = excel.findViewById(R.id.recyclerAllNewDrugFileByProxyFragId);
    assertNotNull(rows);
    assertEquals(3, rows.getAdapter().getItemCount());
    List<String> first = textsOf(row(rows, 0));
    assertTrue(first.toString(), first.contains("Amoxil 500 mg"));
    assertTrue(first.toString(), first.contains("20 capsules"));
    assertTrue(first.toString(), first.contains("First Sample Agency"));
    click(excel, R.id.linearButAddNewUserEndSDCardFileXlSxByProxyFragId);
    assertEquals(excel.getString(R.string.ok_add_data_row), dialogMessage());
    answer(true);
    later();
    // Queued, the import screen gives way to the new-drug list, which sends the queue as it opens; the third row
    // repeats the first and is queued once.
    assertTrue(excel.isFinishing());
    Intent back = next(excel, AddAndUpdateDeleteAllDataDrugByProxy.class);
    assertEquals(2, back.getIntExtra("intentProxyId", 0));
    Activity list = run.start(back);
    assertTrue(AppRun.waitFor(() -> run.server.rows("proxySendDrug").size() == 2));
    AppRun.settle();
    // Each queued row goes in its own request, so the two reach the server in either order.
    Map<String, Object> sent = sentDrug(run, "Amoxil 500 mg");
    assertEquals("95", sent.get("userId"));
    assertEquals("11", sent.get("proxyId"));
    assertEquals("Amoxil 500 mg", sent.get("secondName"));
    assertEquals("20 capsules", sent.get("thirdName"));
    assertNotNull(sentDrug(run, "Zinnat 250 mg"));
    RecyclerView queue = list.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertEquals(2, queue.getAdapter().getItemCount());
  }

  @Test
  public void job31_excelImportRefusesUnreadableAndIncompleteSheets() throws Exception {
    // Job 31: storage refused → a notice; a file that is no spreadsheet, an empty sheet, a row with more than the
    // three cells, a row without a drug name: each refused with its dialog, and nothing is queued.
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    File text = new File(storage(), "drugs.txt");
    java.nio.file.Files.writeString(text.toPath(), "Amoxil 500 mg;20 capsules");
    sheet("empty.xls", new HSSFWorkbook(), new String[0][]);
    sheet("four-cells.xls", new HSSFWorkbook(), new String[][]{
        {"Amoxil 500 mg", "Amoxil 500 mg", "20 capsules"}, {"Zinnat 250 mg", "Zinnat 250 mg", "10 tablets", "12.5"}});
    sheet("no-name.xlsx", new XSSFWorkbook(), new String[][]{
        {"Amoxil 500 mg", "Amoxil 500 mg", "20 capsules"}, {"", "", "10 tablets"}});
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    click(drugs, R.id.linearButByExcelAddNewDrugSQLiteByProxyId);
    Activity excel = run.start(next(drugs, StartAddNewDrugImportFileExcelByProxy.class));
    openStorage(excel, false);
    assertEquals(excel.getString(R.string.not_write_read_file), dialogMessage());
    RecyclerView files = excel.findViewById(R.id.recyclerImportAllAddNewDrugFileByProxyId);
    assertNull(files.getAdapter());
    openStorage(excel, true);
    pick(excel, "drugs.txt");
    assertEquals(excel.getString(R.string.not_file_xls), dialogMessage());
    pick(excel, "empty.xls");
    assertTrue(shownDialogs().contains(excel.getString(R.string.row_excel_empty)));
    pick(excel, "four-cells.xls");
    assertTrue(shownDialogs().toString(), shownDialogs().stream().anyMatch(m -> m.startsWith(
        excel.getString(R.string.cel_row_not) + " 2\n" + excel.getString(R.string.cel_row_larg) + " 3 ")));
    pick(excel, "no-name.xlsx");
    assertTrue(shownDialogs().contains(excel.getString(R.string.row_num) + " 2\n" + excel.getString(R.string.add_pro_cell)));
    later();
    // No confirmation list was shown and the import screen stays open: nothing read, nothing queued.
    assertNull(excel.findViewById(R.id.recyclerAllNewDrugFileByProxyFragId));
    assertFalse(excel.isFinishing());
    Intent started;
    while ((started = shadowOf(excel).getNextStartedActivity()) != null) {
      assertFalse(started.toString(), AddAndUpdateDeleteAllDataDrugByProxy.class.getName().equals(
          started.getComponent() == null ? null : started.getComponent().getClassName()));
    }
  }

  @Test
  public void job31_queuedNewDrugIsEditedOrDeletedBeforeItIsSent() throws Exception {
    // Job 31: a new drug waiting in the queue is opened again from its row, corrected and kept; another is deleted
    // (the app asks first, since it was never sent); the send then carries only the corrected drug, and its row
    // turns to "sent".
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    addByCart(drugs, "Cefixime 200 mg", "10 capsules");
    addByCart(drugs, "Cefixime 400 mg", "5 capsules");
    RecyclerView queue = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertEquals(2, queue.getAdapter().getItemCount());
    // Edit: the form opens filled with the queued drug.
    rowWith(queue, "Cefixime 200 mg").findViewById(R.id.linearUpdateRecyclerAddNewDrugByProxyId).performClick();
    AppRun.settle();
    assertEquals("Cefixime 200 mg", ((EditText) drugs.findViewById(R.id.editNameDrugEnAddNewCartByProxyId)).getText().toString());
    assertEquals("10 capsules", ((EditText) drugs.findViewById(R.id.editTextItemSelectedPackDrugId)).getText().toString());
    // Renaming it to the other queued drug is refused.
    type(drugs, R.id.editNameDrugEnAddNewCartByProxyId, "Cefixime 400 mg");
    type(drugs, R.id.editNameDrugArAddNewCartByProxyId, "Cefixime 400 mg");
    type(drugs, R.id.editTextItemSelectedPackDrugId, "5 capsules");
    click(drugs, R.id.linearButActionId);
    assertEquals(drugs.getString(R.string.eixet_data), shown(drugs, R.id.textErrorActionId));
    type(drugs, R.id.editNameDrugEnAddNewCartByProxyId, "Cefixime 100 mg");
    type(drugs, R.id.editNameDrugArAddNewCartByProxyId, "Cefixime 100 mg");
    type(drugs, R.id.editTextItemSelectedPackDrugId, "20 capsules");
    click(drugs, R.id.linearButActionId);
    later();
    queue = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertNotNull(rowWith(queue, "Cefixime 100 mg"));
    assertNull(rowWith(queue, "Cefixime 200 mg"));
    // Delete: asked first; "retreat" keeps it, "yes" deletes it.
    rowWith(queue, "Cefixime 400 mg").findViewById(R.id.linearDeleteRecyclerAddNewDrugByProxyId).performClick();
    AppRun.settle();
    assertEquals(drugs.getString(R.string.del_not_send_data), dialogMessage());
    answer(false);
    rowWith(queue, "Cefixime 400 mg").findViewById(R.id.linearDeleteRecyclerAddNewDrugByProxyId).performClick();
    AppRun.settle();
    answer(true);
    later();
    queue = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertEquals(1, queue.getAdapter().getItemCount());
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendDrug").isEmpty()));
    later();
    assertEquals(1, run.server.rows("proxySendDrug").size());
    assertEquals("Cefixime 100 mg", run.server.rows("proxySendDrug").get(0).get("foreName"));
    assertEquals("20 capsules", run.server.rows("proxySendDrug").get(0).get("thirdName"));
    // Sent: the row shows the "sent" mark and can no longer be edited.
    View row = rowWith(drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId), "Cefixime 100 mg");
    assertEquals(R.drawable.ic_done_send, drawableOf(row));
    assertEquals(View.INVISIBLE, row.findViewById(R.id.linearUpdateRecyclerAddNewDrugByProxyId).getVisibility());
  }

  @Test
  public void job31_newDrugRefusedByTheServerIsMarkedRejected() throws Exception {
    // Job 31, the sender's NOT branch: the member lost the company role on the server after queuing a drug; the
    // server answers NOT, the row is marked rejected (not sent again, not editable), and it is deleted without asking.
    AppRun run = new AppRun();
    Map<String, Object> clerk = seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    addByCart(drugs, "Cefixime 200 mg", "10 capsules");
    clerk.put("roleProxy", "NotRoleProxy");
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    RecyclerView queue = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertTrue(AppRun.waitFor(() -> {
      AppRun.settle();
      View r = rowWith(drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId), "Cefixime 200 mg");
      return r != null && drawableOf(r) == R.drawable.ic_data_rejected;
    }));
    later();
    assertTrue(run.server.rows("proxySendDrug").isEmpty());
    View row = rowWith(drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId), "Cefixime 200 mg");
    assertEquals(View.INVISIBLE, row.findViewById(R.id.linearUpdateRecyclerAddNewDrugByProxyId).getVisibility());
    // Nothing is left to send: the send button says so and sends nothing.
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertEquals(drugs.getString(R.string.ok_data_sand), dialogMessage());
    later();
    assertTrue(run.server.rows("proxySendDrug").isEmpty());
    // A rejected row is deleted at once.
    int dialogs = ShadowDialog.getShownDialogs().size();
    row.findViewById(R.id.linearDeleteRecyclerAddNewDrugByProxyId).performClick();
    later();
    assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    assertEquals(0, ((RecyclerView) drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId)).getAdapter().getItemCount());
  }

  // ------------------------------------------------------------------ the phone's side

  /** The phone's storage root (mounted), where the user keeps the spreadsheet. */
  /** The drug row the stand-in holds under its first name, or null. */
  static Map<String, Object> sentDrug(AppRun run, String foreName) {
    return run.server.rows("proxySendDrug").stream().filter(r -> foreName.equals(r.get("foreName"))).findFirst().orElse(null);
  }

  static File storage() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File dir = Environment.getExternalStorageDirectory();
    assertTrue(dir.isDirectory() || dir.mkdirs());
    return dir;
  }

  /** A spreadsheet in the storage root, its first sheet holding the given rows of text cells. */
  static File sheet(String name, Workbook book, String[][] rows) throws Exception {
    Sheet s = book.createSheet("drugs");
    for (int i = 0; i < rows.length; i++) {
      Row r = s.createRow(i);
      for (int c = 0; c < rows[i].length; c++) {
        if (!rows[i][c].isEmpty()) {
          r.createCell(c).setCellValue(rows[i][c]);
        }
      }
    }
    File f = new File(storage(), name);
    try (OutputStream out = new FileOutputStream(f)) {
      book.write(out);
    }
    return f;
  }

  /** "From the memory card": the app asks for storage access (request 401); the user allows or refuses it and the
   * system hands the answer to the screen. */
  static void openStorage(Activity excel, boolean allow) {
    storage();
    click(excel, R.id.linearButImportAddNewDrugSDCardFileXlSxByProxyId);
    org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(excel).getLastRequestedPermission();
    assertNotNull(asked);
    assertEquals(401, asked.requestCode);
    int answer = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    if (allow) {
      shadowOf(excel.getApplication()).grantPermissions(asked.requestedPermissions);
    }
    excel.onRequestPermissionsResult(401, asked.requestedPermissions, new int[]{answer, answer});
    AppRun.settle();
  }

  /** Taps the file of that name in the storage list. */
  static void pick(Activity excel, String name) {
    RecyclerView files = excel.findViewById(R.id.recyclerImportAllAddNewDrugFileByProxyId);
    View row = rowWith(files, name);
    assertNotNull("no file " + name, row);
    assertTrue(row.performClick());
    AppRun.settle();
  }

  // ------------------------------------------------------------------ screens

  /** The cart form of the new-drug list: a drug typed and kept (queued). */
  static void addByCart(Activity drugs, String name, String pack) throws InterruptedException {
    click(drugs, R.id.linearButCartAddNewDrugSQLiteByProxyId);
    type(drugs, R.id.editNameDrugEnAddNewCartByProxyId, name);
    type(drugs, R.id.editNameDrugArAddNewCartByProxyId, name);
    type(drugs, R.id.editTextItemSelectedPackDrugId, pack);
    click(drugs, R.id.linearButActionId);
    later();
  }

  static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 8000);
    return rv.findViewHolderForAdapterPosition(position);
  }

  static View row(RecyclerView rv, int position) {
    RecyclerView.ViewHolder h = holder(rv, position);
    assertNotNull("no row " + position, h);
    return h.itemView;
  }

  /** The row of a list that shows the text, or null. */
  static View rowWith(RecyclerView rv, String text) {
    for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder h = holder(rv, i);
      if (h != null && textsOf(h.itemView).contains(text)) {
        return h.itemView;
      }
    }
    return null;
  }

  /** The status mark of a new-drug row. */
  static int drawableOf(View row) {
    ImageView mark = row.findViewById(R.id.imageViewRecyclerAddNewDrugByProxyId);
    return shadowOf(mark.getDrawable()).getCreatedFromResId();
  }

  static String dialogMessage() {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    TextView m = d.findViewById(android.R.id.message);
    return m.getText().toString();
  }

  /** The messages of every dialog shown so far. */
  static List<String> shownDialogs() {
    List<String> out = new ArrayList<>();
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      TextView m = d.findViewById(android.R.id.message);
      if (m != null) {
        out.add(m.getText().toString());
      }
    }
    return out;
  }

  static void answer(boolean yes) {
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    AppRun.settle();
  }

  // ------------------------------------------------------------------ program routes (as in ProxyNewDrugJobsTest)

  /** The texts under a view. */
  static List<String> textsOf(View v) {
    List<String> out = new ArrayList<>();
    if (v instanceof TextView) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        out.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
      }
    }
    return out;
  }

  /** The merged manifest's Picasso provider, created as the app's start creates it. */
  @Before
  public void picasso() {
    org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
  }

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
