/*
 * Runs a proxy member's new-drug flows on Robolectric and checks both the screens and the rows
 * that reach run.server. Each test seeds member 95 with proxy id 11 through seedUser and opens the
 * company panel. From there it moves to the new-drug list, and on to the Excel import screen,
 * through the intents each screen queues. Spreadsheets are written with Apache POI into the
 * mounted external storage root before openStorage and pick browse it. Drugs are queued, edited
 * and deleted through the cart form. The helpers find list rows by the exact texts they show, and
 * read a row's status from the drawable resource of its mark.
 */
package net.telvivik.pharmadirectory.setting.company;

import static net.telvivik.pharmadirectory.AppRun.answerDialog;
import static net.telvivik.pharmadirectory.AppRun.click;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.dialogMessage;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.next;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.AppRun.textsUnder;
import static net.telvivik.pharmadirectory.AppRun.type;
import static net.telvivik.pharmadirectory.setting.company.ProxyPanelJobsTest.panel;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.seedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.AddAndUpdateDeleteAllDataDrugByProxy;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.StartAddNewDrugImportFileExcelByProxy;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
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

  // ------------------------------------------------------------------ jobs

  @Test
  public void job31_proxyImportsNewDrugsFromAnExcelSheet() throws Exception {
    // Job 31: "new drug" on the panel, then "from an Excel file": the import screen browses the phone's storage
    // (after the storage permission is granted), reads the picked .xlsx with CheckFileExcel, shows its rows with
    // the company's names, and on "add" queues them as new drugs; the new-drug list it opens sends them (job 3).
    AppRun run = new AppRun();
    // The user id 95 and proxy id 11 given here are the values the sent row must carry below.
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    // The first and third rows differ only in letter case, so once normalised they name the same
    // drug. That is why three rows are shown but only two are queued.
    File sheet = sheet("new-drugs.xlsx", new XSSFWorkbook(), new String[][]{
        {"aMOXIL 500 mg", "amoxil 500 mg", "20 capsules"},
        {"zinnat 250 mg", "Zinnat 250 mg", "10 tablets"},
        {"amoxil 500 mg", "AMOXIL 500 MG", "20 CAPSULES"}});
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    click(drugs, R.id.linearButByExcelAddNewDrugSQLiteByProxyId);
    Activity excel = run.start(next(drugs, StartAddNewDrugImportFileExcelByProxy.class));
    // Opening the import screen finishes the new-drug list, which is why a successful import
    // starts a fresh list afterwards.
    assertTrue(drugs.isFinishing());
    assertEquals("First Sample Agency", text(excel, R.id.textImportProxyNameEnByProxyId));
    // Storage access is granted, then the file is picked; clock(4) advances before the rows read
    // from the workbook are checked.
    openStorage(excel, true);
    pick(excel, sheet.getName());
    clock(4);
    // The rows read, shown for confirmation with the company's names; the spelling is normalised.
    RecyclerView rows = excel.findViewById(R.id.recyclerAllNewDrugFileByProxyFragId);
    assertNotNull(rows);
    // All three rows are listed for confirmation, the duplicate included; the duplicate only
    // disappears in the queue.
    assertEquals(3, rows.getAdapter().getItemCount());
    List<String> first = textsUnder(row(rows, 0));
    // The first cell was typed as aMOXIL 500 mg, so finding Amoxil 500 mg shows the normalised
    // spelling.
    assertTrue(first.toString(), first.contains("Amoxil 500 mg"));
    assertTrue(first.toString(), first.contains("20 capsules"));
    assertTrue(first.toString(), first.contains("First Sample Agency"));
    click(excel, R.id.linearButAddNewUserEndSDCardFileXlSxByProxyFragId);
    // Add first asks with ok_add_data_row; only answering yes queues the rows.
    assertEquals(excel.getString(R.string.ok_add_data_row), dialogMessage());
    answerDialog(true);
    clock(4);
    // Queued, the import screen gives way to the new-drug list, which sends the queue as it opens; the third row
    // repeats the first and is queued once.
    assertTrue(excel.isFinishing());
    // The import screen queues an intent back to the new-drug list, carrying intentProxyId, which
    // is asserted to be 2.
    Intent back = next(excel, AddAndUpdateDeleteAllDataDrugByProxy.class);
    assertEquals(2, back.getIntExtra("intentProxyId", 0));
    Activity list = run.start(back);
    // Starting the list sends the queue. The wait ends when run.server holds two proxySendDrug
    // rows, one per distinct drug.
    assertTrue(AppRun.waitFor(() -> run.server.rows("proxySendDrug").size() == 2));
    AppRun.settle();
    // Each queued row goes in its own request, so the two reach the server in either order.
    Map<String, Object> sent = sentDrug(run, "Amoxil 500 mg");
    // The ids reach the server as strings, so they are compared as "95" and "11", not as ints.
    assertEquals("95", sent.get("userId"));
    assertEquals("11", sent.get("proxyId"));
    assertEquals("Amoxil 500 mg", sent.get("secondName"));
    assertEquals("20 capsules", sent.get("thirdName"));
    assertNotNull(sentDrug(run, "Zinnat 250 mg"));
    RecyclerView queue = list.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    // After sending, both drugs are still in the phone's queue list.
    assertEquals(2, queue.getAdapter().getItemCount());
  }

  @Test
  public void job31_excelImportReadsPastABlankLine() throws Exception {
    // Job 31: a sheet with an untouched line between its two drugs: both drugs are read and shown.
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    // The null middle entry makes sheet skip row index 1, so the sheet has rows 0 and 2 and
    // nothing between them.
    File sheet = sheet("gap.xlsx", new XSSFWorkbook(), new String[][]{
        {"Amoxil 500 mg", "Amoxil 500 mg", "20 capsules"}, null, {"Zinnat 250 mg", "Zinnat 250 mg", "10 tablets"}});
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    click(drugs, R.id.linearButByExcelAddNewDrugSQLiteByProxyId);
    Activity excel = run.start(next(drugs, StartAddNewDrugImportFileExcelByProxy.class));
    openStorage(excel, true);
    pick(excel, sheet.getName());
    clock(4);
    RecyclerView rows = excel.findViewById(R.id.recyclerAllNewDrugFileByProxyFragId);
    assertNotNull(rows);
    // A count of two shows the gap is neither listed as an empty drug nor ends the read at row 1.
    assertEquals(2, rows.getAdapter().getItemCount());
    assertTrue(textsUnder(row(rows, 1)).contains("Zinnat 250 mg"));
  }

  @Test
  public void job31_excelImportRefusesUnreadableAndIncompleteSheets() throws Exception {
    // Job 31: storage refused → a notice; a file that is no spreadsheet, an empty sheet, a row with more than the
    // three cells, a row without a drug name: each refused with its dialog, and nothing is queued.
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    // A plain text file among the sheets, used to hit the not-a-spreadsheet check.
    File text = new File(storage(), "drugs.txt");
    java.nio.file.Files.writeString(text.toPath(), "Amoxil 500 mg;20 capsules");
    // An .xls workbook whose one sheet has no rows at all.
    sheet("empty.xls", new HSSFWorkbook(), new String[0][]);
    // The second row carries a fourth cell, one more than the three columns the screen accepts.
    sheet("four-cells.xls", new HSSFWorkbook(), new String[][]{
        {"Amoxil 500 mg", "Amoxil 500 mg", "20 capsules"}, {"Zinnat 250 mg", "Zinnat 250 mg", "10 tablets", "12.5"}});
    // Empty strings create no cell, so the second row of this sheet holds only its third cell.
    sheet("no-name.xlsx", new XSSFWorkbook(), new String[][]{
        {"Amoxil 500 mg", "Amoxil 500 mg", "20 capsules"}, {"", "", "10 tablets"}});
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    click(drugs, R.id.linearButByExcelAddNewDrugSQLiteByProxyId);
    Activity excel = run.start(next(drugs, StartAddNewDrugImportFileExcelByProxy.class));
    // Refusing first: the screen shows not_write_read_file, and the file list never gets an
    // adapter.
    openStorage(excel, false);
    assertEquals(excel.getString(R.string.not_write_read_file), dialogMessage());
    RecyclerView files = excel.findViewById(R.id.recyclerImportAllAddNewDrugFileByProxyId);
    assertNull(files.getAdapter());
    // Granting afterwards opens the listing, so each bad file can then be picked in turn on the
    // same screen.
    openStorage(excel, true);
    pick(excel, "drugs.txt");
    assertEquals(excel.getString(R.string.not_file_xls), dialogMessage());
    pick(excel, "empty.xls");
    // shownDialogs returns every dialog shown so far in the test, so these checks use contains or
    // anyMatch rather than the latest message.
    assertTrue(shownDialogs().contains(excel.getString(R.string.row_excel_empty)));
    pick(excel, "four-cells.xls");
    // The message starts with the 1-based row number 2 and then the cell limit 3. Only that start
    // is checked, hence startsWith.
    assertTrue(shownDialogs().toString(), shownDialogs().stream().anyMatch(m -> m.startsWith(
        excel.getString(R.string.cel_row_not) + " 2\n" + excel.getString(R.string.cel_row_larg) + " 3 ")));
    pick(excel, "no-name.xlsx");
    // A row without the drug name is reported by its 1-based row number, 2.
    assertTrue(shownDialogs().contains(excel.getString(R.string.row_num) + " 2\n" + excel.getString(R.string.add_pro_cell)));
    clock(4);
    // No confirmation list was shown and the import screen stays open: nothing read, nothing queued.
    assertNull(excel.findViewById(R.id.recyclerAllNewDrugFileByProxyFragId));
    assertFalse(excel.isFinishing());
    Intent started;
    // Drains every intent the import screen started and fails if any of them opens the new-drug
    // list, the step that follows a successful add. Intents without a component compare as null
    // and pass.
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
    // Two drugs are queued through the cart form; neither is sent until the send button is
    // pressed.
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
    assertEquals(drugs.getString(R.string.eixet_data), text(drugs, R.id.textErrorActionId));
    // A name not yet in the queue is accepted. The edited row takes it in place, so the old name
    // no longer appears after the list is fetched again.
    type(drugs, R.id.editNameDrugEnAddNewCartByProxyId, "Cefixime 100 mg");
    type(drugs, R.id.editNameDrugArAddNewCartByProxyId, "Cefixime 100 mg");
    type(drugs, R.id.editTextItemSelectedPackDrugId, "20 capsules");
    click(drugs, R.id.linearButActionId);
    clock(4);
    queue = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertNotNull(rowWith(queue, "Cefixime 100 mg"));
    assertNull(rowWith(queue, "Cefixime 200 mg"));
    // Delete: asked first; "retreat" keeps it, "yes" deletes it.
    rowWith(queue, "Cefixime 400 mg").findViewById(R.id.linearDeleteRecyclerAddNewDrugByProxyId).performClick();
    AppRun.settle();
    assertEquals(drugs.getString(R.string.del_not_send_data), dialogMessage());
    answerDialog(false);
    rowWith(queue, "Cefixime 400 mg").findViewById(R.id.linearDeleteRecyclerAddNewDrugByProxyId).performClick();
    AppRun.settle();
    answerDialog(true);
    clock(4);
    queue = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertEquals(1, queue.getAdapter().getItemCount());
    // Send carries the one remaining drug. The wait ends at the first proxySendDrug row, and after
    // clock(4) the size check of one rules out a second send.
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendDrug").isEmpty()));
    clock(4);
    assertEquals(1, run.server.rows("proxySendDrug").size());
    assertEquals("Cefixime 100 mg", run.server.rows("proxySendDrug").get(0).get("foreName"));
    assertEquals("20 capsules", run.server.rows("proxySendDrug").get(0).get("thirdName"));
    // Sent: the row shows the "sent" mark and can no longer be edited.
    View row = rowWith(drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId), "Cefixime 100 mg");
    // ic_done_send is the sent mark. The edit control is INVISIBLE, so it still takes its space in
    // the row but can no longer be tapped.
    assertEquals(R.drawable.ic_done_send, drawableOf(row));
    assertEquals(View.INVISIBLE, row.findViewById(R.id.linearUpdateRecyclerAddNewDrugByProxyId).getVisibility());
  }

  @Test
  public void job31_newDrugRefusedByTheServerIsMarkedRejected() throws Exception {
    // Job 31, the sender's NOT branch: the member lost the company role on the server after queuing a drug; the
    // server answers NOT, the row is marked rejected (not sent again, not editable), and it is deleted without asking.
    AppRun run = new AppRun();
    // seedUser returns the member's row in run.server, kept so the role can be withdrawn after the
    // drug is queued.
    Map<String, Object> clerk = seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    addByCart(drugs, "Cefixime 200 mg", "10 capsules");
    // The role is changed only after queuing, so the queue is built normally and only the send
    // meets the withdrawn role.
    clerk.put("roleProxy", "NotRoleProxy");
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    RecyclerView queue = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    // settle runs inside the condition so every poll sees the list after it has been redrawn. The
    // wait ends when the row carries ic_data_rejected.
    assertTrue(AppRun.waitFor(() -> {
      AppRun.settle();
      View r = rowWith(drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId), "Cefixime 200 mg");
      return r != null && drawableOf(r) == R.drawable.ic_data_rejected;
    }));
    clock(4);
    // The refused drug never becomes a proxySendDrug row.
    assertTrue(run.server.rows("proxySendDrug").isEmpty());
    View row = rowWith(drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId), "Cefixime 200 mg");
    assertEquals(View.INVISIBLE, row.findViewById(R.id.linearUpdateRecyclerAddNewDrugByProxyId).getVisibility());
    // Nothing is left to send: the send button says so and sends nothing.
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertEquals(drugs.getString(R.string.ok_data_sand), dialogMessage());
    clock(4);
    assertTrue(run.server.rows("proxySendDrug").isEmpty());
    // A rejected row is deleted at once.
    int dialogs = ShadowDialog.getShownDialogs().size();
    row.findViewById(R.id.linearDeleteRecyclerAddNewDrugByProxyId).performClick();
    clock(4);
    assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    // The list is empty after deleting its only row.
    assertEquals(0, ((RecyclerView) drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId)).getAdapter().getItemCount());
  }

  // ------------------------------------------------------------------ the phone's side

  /** The phone's storage root (mounted), where the user keeps the spreadsheet. */
  /** The drug row the stand-in holds under its first name, or null. */
  static Map<String, Object> sentDrug(AppRun run, String foreName) {
    // Linear scan for an exact foreName match. If two rows share a name, the first in table order
    // is returned; if none matches, null.
    return run.server.rows("proxySendDrug").stream().filter(r -> foreName.equals(r.get("foreName"))).findFirst().orElse(null);
  }

  /**
   * Sets the emulated external storage to mounted on every call, then makes sure its root
   * directory exists. The assert fails if the directory can be neither found nor created.
   */
  static File storage() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File dir = Environment.getExternalStorageDirectory();
    assertTrue(dir.isDirectory() || dir.mkdirs());
    return dir;
  }

  /** A spreadsheet in the storage root, its first sheet holding the given rows of text cells. */
  static File sheet(String name, Workbook book, String[][] rows) throws Exception {
    // The sheet is named drugs and is the only sheet created, so it is also the workbook's first
    // sheet.
    Sheet s = book.createSheet("drugs");
    // The loop index is the row index, so a null entry leaves a gap there instead of shifting
    // later rows up. An empty rows array gives a sheet with no rows.
    for (int i = 0; i < rows.length; i++) {
      if (rows[i] == null) {
        continue; // a row never written: missing from the sheet
      }
      Row r = s.createRow(i);
      for (int c = 0; c < rows[i].length; c++) {
        // Empty strings make no cell at all, so a row such as {"", "", "10 tablets"} holds only
        // column 2.
        if (!rows[i][c].isEmpty()) {
          r.createCell(c).setCellValue(rows[i][c]);
        }
      }
    }
    // The file goes into the storage root, and FileOutputStream overwrites any file of that name.
    // The try-with-resources block closes the stream after book.write.
    File f = new File(storage(), name);
    try (OutputStream out = new FileOutputStream(f)) {
      book.write(out);
    }
    return f;
  }

  /** "From the memory card": the app asks for storage access (request 401); the user allows or refuses it and the
   * system hands the answer to the screen. */
  static void openStorage(Activity excel, boolean allow) {
    // storage() runs first so the external storage is mounted when the screen lists it.
    storage();
    click(excel, R.id.linearButImportAddNewDrugSDCardFileXlSxByProxyId);
    // The click must have raised a permission request, and its requestCode must be 401, the code
    // the answer below is delivered with.
    org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(excel).getLastRequestedPermission();
    assertNotNull(asked);
    assertEquals(401, asked.requestCode);
    int answer = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    // Granting through the application's shadow makes later permission checks agree with the
    // result passed in; on refusal nothing is granted.
    if (allow) {
      shadowOf(excel.getApplication()).grantPermissions(asked.requestedPermissions);
    }
    // The result goes straight to the activity, as the system would deliver it, with the same
    // answer in both entries of the grant array.
    excel.onRequestPermissionsResult(401, asked.requestedPermissions, new int[]{answer, answer});
    AppRun.settle();
  }

  /** Taps the file of that name in the storage list. */
  static void pick(Activity excel, String name) {
    // Fails with the file name when no listed row shows that exact text. It also fails if
    // performClick returns false, which means the row had no click listener.
    RecyclerView files = excel.findViewById(R.id.recyclerImportAllAddNewDrugFileByProxyId);
    View row = rowWith(files, name);
    assertNotNull("no file " + name, row);
    assertTrue(row.performClick());
    AppRun.settle();
  }

  // ------------------------------------------------------------------ screens

  /** The cart form of the new-drug list: a drug typed and kept (queued). */
  static void addByCart(Activity drugs, String name, String pack) throws InterruptedException {
    // Opens the cart form, fills both name fields with the same name and the pack field with pack,
    // then taps the action button. clock(4) advances before the caller reads the queue.
    click(drugs, R.id.linearButCartAddNewDrugSQLiteByProxyId);
    type(drugs, R.id.editNameDrugEnAddNewCartByProxyId, name);
    type(drugs, R.id.editNameDrugArAddNewCartByProxyId, name);
    type(drugs, R.id.editTextItemSelectedPackDrugId, pack);
    click(drugs, R.id.linearButActionId);
    clock(4);
  }

  static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
    // The holder bound at that adapter position in the list returned by AppRun.layout, or null
    // when none is bound there.
    return layout(rv).findViewHolderForAdapterPosition(position);
  }

  static View row(RecyclerView rv, int position) {
    // Like holder, but fails with the position when no holder is bound.
    RecyclerView.ViewHolder h = holder(rv, position);
    assertNotNull("no row " + position, h);
    return h.itemView;
  }

  /** The row of a list that shows the text, or null. */
  static View rowWith(RecyclerView rv, String text) {
    // The adapter is checked on every pass, and null is returned when there is none. Matches are
    // exact entries of textsUnder, not substrings, and positions without a bound holder are
    // skipped.
    for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder h = holder(rv, i);
      if (h != null && textsUnder(h.itemView).contains(text)) {
        return h.itemView;
      }
    }
    return null;
  }

  /** The status mark of a new-drug row. */
  static int drawableOf(View row) {
    ImageView mark = row.findViewById(R.id.imageViewRecyclerAddNewDrugByProxyId);
    // getCreatedFromResId gives the drawable resource the mark was created from, so callers
    // compare the result with R.drawable ids such as ic_done_send.
    return shadowOf(mark.getDrawable()).getCreatedFromResId();
  }

  /** The messages of every dialog shown so far. */
  static List<String> shownDialogs() {
    List<String> out = new ArrayList<>();
    // Reads every dialog Robolectric has recorded as shown in this test, in order. Dialogs without
    // the standard android.R.id.message view are left out.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      TextView m = d.findViewById(android.R.id.message);
      if (m != null) {
        out.add(m.getText().toString());
      }
    }
    return out;
  }
}
