/*
 * Drives the order-book screens under Robolectric as a user would, and checks what each step
 * leaves in the order database. Every test builds a fresh AppRun, opens the order book through
 * openOrderBook, and reaches each screen with openItem or next. Those two take the next intent the
 * previous screen started, so each one must directly follow the tap that started that screen.
 * After every tap, typed value or dialog answer, pass lets the main looper run the app's posted
 * and delayed work. Row counts are then read back through CheckOrderSQLUser, and list rows are
 * found by their visible text with rowWithText.
 */
package net.telvivik.pharmadirectory.order_drug;

import static net.telvivik.pharmadirectory.AppRun.SEED_BC;
import static net.telvivik.pharmadirectory.AppRun.SEED_HI;
import static net.telvivik.pharmadirectory.AppRun.grantStorage;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.textsUnder;
import static net.telvivik.pharmadirectory.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import net.telvivik.pharmadirectory.ActivityAddUserOrder;
import net.telvivik.pharmadirectory.ActivityStartAppException;
import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.download.DownloadRowNewData;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.PaidServicesJobsTest;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 15-21, the order book: started from the launcher; behind the start gate the run goes on from
 * MainActivity's "my orders" tile into ActivityAddUserOrder and its screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderBookJobsTest {

  // Job 15: my product list: add a product (group picked), edit it, delete it.
  @Test
  public void job15MyProductList() throws Exception {
    // A fresh AppRun per test keeps each job's database and screens apart from the other jobs.
    AppRun run = new AppRun();
    Activity order = openOrderBook(run);
    // Position 0 of the "my" list opens the product list, which the next line asserts.
    Activity list = openItem(run, order, R.id.recyclerViewMyOrderId, 0);
    assertEquals(ShowAllDrugAddUpdateMyOrder.class, list.getClass());
    // One second lets the new screen's delayed loading finish before its rows are read.
    pass(1);
    // A fresh book holds the sample product in the first group.
    assertEquals(1, CheckOrderSQLUser.setRowDrug(list));

    // addProduct fills the form in the first group, so the count goes from the sample's 1 to 2.
    addProduct(list, "Panadol");
    assertEquals(2, CheckOrderSQLUser.setRowDrug(list));
    View row = rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol");
    assertNotNull(AppRun.texts(list).toString(), row);

    // The row's edit action opens the form in place; pass(0) runs only the work posted by the tap,
    // which is enough before typing.
    row.findViewById(R.id.linearUpdateItemOrderId).performClick();
    pass(0);
    type(list, R.id.editDrugNameEnMyOrderId, "Panadol Extra");
    click(list, R.id.linearButActionId);
    pass(2);
    // rowWithText matches substrings, so this lookup also shows the edited name reached the list.
    assertNotNull(rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol Extra"));

    // The row is looked up again because saving reloaded the list, so the earlier row view may no
    // longer be shown.
    rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol Extra").findViewById(R.id.linearDeleteItemOrderId).performClick();
    pass(0);
    // Deleting asks for confirmation; without a yes the row and the count stay as they were.
    answerDialog(true);
    pass(2);
    // Back to 1 means only the sample product is left, and the next line shows no row still holds
    // the edited name.
    assertEquals(1, CheckOrderSQLUser.setRowDrug(list));
    assertEquals(null, rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol Extra"));
  }


  // Job 16: product groups: add a group, add a product inside it, then order from it through "add by group".
  @Test
  public void job16ProductGroups() throws Exception {
    AppRun run = new AppRun();
    Activity order = openOrderBook(run);
    // Position 1 of the "my" list is the groups screen.
    Activity groups = openItem(run, order, R.id.recyclerViewMyOrderId, 1);
    assertEquals(ShowMyDataAllGroup.class, groups.getClass());
    pass(1);
    addGroup(groups, "Pain relief");
    View row = rowWithText(groups, R.id.recyclerListGroupDataId, "Pain relief");
    assertNotNull(AppRun.texts(groups).toString(), row);
    // Two groups: the default one every fresh book starts with plus "Pain relief".
    assertEquals(2, CheckOrderSQLUser.setRowGroup(groups));

    // The group row's show action starts the screen of products inside that group.
    row.findViewById(R.id.linearGroupShowItemOrderId).performClick();
    Activity inGroup = next(run, groups);
    assertEquals(ShowMyProductionByGroup.class, inGroup.getClass());
    pass(1);
    // The add form here has no group picker because the product goes into the group that was
    // opened.
    click(inGroup, R.id.linearAddNewListDrugByGroupProductionId);
    type(inGroup, R.id.editDrugNameEnMyOrderId, "Brufen");
    type(inGroup, R.id.editPackMyOrderId, "30 tab");
    click(inGroup, R.id.linearButActionId);
    pass(2);
    assertNotNull(AppRun.texts(inGroup).toString(), rowWithText(inGroup, R.id.recyclerListDrugByGroupProductionId, "Brufen"));

    // The order-book activity is still live, so its "add order" strip is used directly instead of
    // reopening the book; position 2 is "add by group".
    Activity byGroup = openItem(run, order, R.id.recyclerViewAddOrderId, 2);
    assertEquals(ShowRowGroupUser.class, byGroup.getClass());
    pass(1);
    rowWithText(byGroup, R.id.listByGroupUserNameOrderId, "Pain relief").performClick();
    Activity select = next(run, byGroup);
    assertEquals(SearchSelectMyOrderByGroup.class, select.getClass());
    pass(1);
    // No order lines yet, so the next click is the only thing that can raise this count to 1.
    assertEquals(0, CheckOrderSQLUser.setRowOrderOrder(select));
    rowWithText(select, R.id.listSearchSelectMyOrderByGroupId, "Brufen").findViewById(R.id.linearAddOrderByOrderId).performClick();
    pass(0);
    assertEquals(1, CheckOrderSQLUser.setRowOrderOrder(select));
  }

  // Job 17: import my products from an Excel file (.xlsx picked in the file chooser); its group is created.
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job17ImportProductsFromExcel() throws Exception {
    AppRun run = new AppRun();
    // The activity returned by openOrderBook is used only to open the product list.
    Activity list = openItem(run, openOrderBook(run), R.id.recyclerViewMyOrderId, 0);
    pass(1);
    // The Excel tile starts the import screen rather than a form, so it is reached with next.
    click(list, R.id.linearAddNewByDrugListOrderByFileExcelId);
    Activity imp = next(run, list);
    assertEquals(ImportMyDataOfFileExcelAction.class, imp.getClass());

    // Two rows in the group "Antibiotics", which the fresh book does not have. writeSheet skips
    // empty strings, so the first row has no cells at 7 and 8 and the second only at 8.
    File file = writeSheet(new File(imp.getCacheDir(), "my products.xlsx"), new String[][] {
        {"amoxil", "اموكسيل", "Antibiotics", "Anti", "12 cap", "box", "1500", "", ""},
        {"zinnat", "زينات", "Antibiotics", "Anti", "10 tab", "box", "2400", "100", ""},
    });
    // pickFile passes the file back as the chooser's result, so no real file picker is needed.
    pickFile(imp, R.id.linearButImportSDCardFileXlSxActionId, file);
    pass(1);
    // The file says "amoxil", while the list is searched for "Amoxil", so this expects the preview
    // to show the name with a capital first letter.
    assertNotNull(AppRun.texts(imp).toString(), rowWithText(imp, R.id.recyclerAllMyFileFragId, "Amoxil"));
    // Adding the previewed rows asks for confirmation; the three seconds after the yes let the
    // import and the screen change finish.
    click(imp, R.id.linearButAddEndSDCardFileXlSxFragId);
    answerDialog(true);
    pass(3);

    Activity after = next(run, imp);
    assertEquals(ShowAllDrugAddUpdateMyOrder.class, after.getClass());
    pass(1);
    // 3 products means the sample plus both sheet rows; 2 groups means the default plus the new
    // "Antibiotics".
    assertEquals(3, CheckOrderSQLUser.setRowDrug(after));
    assertEquals(2, CheckOrderSQLUser.setRowGroup(after));
    View row = rowWithText(after, R.id.recyclerMyOrderAddUpAllId, "Zinnat");
    assertNotNull(AppRun.texts(after).toString(), row);
    // Joining all texts of the row shows the product was stored under the group named in its sheet
    // row.
    assertTrue(String.join(" ", textsUnder(row)).contains("Antibiotics"));

    // Job 17: under a 40-row file the list takes the room left and "Choose an Excel file" stays on the window
    String[][] many = new String[40][];
    // Each row gets a distinct English name ("drug 0" to "drug 39"), so no two rows repeat.
    for (int r = 0; r < many.length; r++) {
      many[r] = new String[] {"drug " + r, "دواء", "Antibiotics", "Anti", "12 cap", "box", "1500"};
    }
    click(after, R.id.linearAddNewByDrugListOrderByFileExcelId);
    imp = next(run, after);
    pickFile(imp, R.id.linearButImportSDCardFileXlSxActionId, writeSheet(new File(imp.getCacheDir(), "many.xlsx"), many));
    // Five seconds give forty rows time to be read and laid out.
    pass(5);
    // AppRun.reached checks the chooser button on the screen after the long list is shown.
    assertTrue(AppRun.reached(imp.findViewById(R.id.linearButImportSDCardFileXlSxActionId)));
  }

  // Job 17: a sheet with an empty row between two products imports both.
  @Test
  public void job17ImportSheetWithEmptyRow() throws Exception {
    AppRun run = new AppRun();
    Activity list = openItem(run, openOrderBook(run), R.id.recyclerViewMyOrderId, 0);
    pass(1);
    click(list, R.id.linearAddNewByDrugListOrderByFileExcelId);
    Activity imp = next(run, list);
    // The sheet is written by hand here because writeSheet creates every row index, and this test
    // needs a gap.
    File file = new File(imp.getCacheDir(), "gap.xlsx");
    try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
      Sheet sheet = book.createSheet();
      // Only rows 0 and 2 are created, so row 1 is missing from the sheet entirely rather than
      // holding empty cells.
      for (int r : new int[] {0, 2}) {
        Row row = sheet.createRow(r);
        row.createCell(0).setCellValue(r == 0 ? "amoxil" : "zinnat");
        row.createCell(1).setCellValue("دواء");
      }
      book.write(out);
    }
    pickFile(imp, R.id.linearButImportSDCardFileXlSxActionId, file);
    pass(1);
    // Finding the product after the gap ("Zinnat") shows reading went past the missing row; the
    // next check shows the first row was kept too.
    assertNotNull(AppRun.texts(imp).toString(), rowWithText(imp, R.id.recyclerAllMyFileFragId, "Zinnat"));
    assertNotNull(rowWithText(imp, R.id.recyclerAllMyFileFragId, "Amoxil"));
  }

  // Job 18: a product name with a comma comes back whole from the backup.
  @Test
  public void job18RestoreKeepsNameWithComma() throws Exception {
    AppRun run = new AppRun();
    Activity order = openOrderBook(run);
    Activity list = openItem(run, order, R.id.recyclerViewMyOrderId, 0);
    pass(1);
    // The comma is inside the name, the case a comma-separated backup has to keep whole.
    addProduct(list, "Panadol, Extra");
    // The book's activity is still open, so the backup screen (position 2) is reached without a
    // new launch.
    Activity backup = openItem(run, order, R.id.recyclerViewMyOrderId, 2);
    // Storage is granted before the backup tap, so the click finds access already allowed.
    grantStorage(backup);
    click(backup, R.id.linearMyDataBackupCvsId);
    click(backup, R.id.linearMyRestoreCvsId);
    // The restore asks twice and both questions are answered yes, in order.
    answerDialog(true);
    answerDialog(true);
    boolean whole = false;
    // The restored rows are read straight from the order database, not from any screen.
    for (ModelUserDrugOrder drug : new DataBaseUserOrderSQLite(backup).setBackUpAllUserProduct()) {
      // A row passes only if it keeps the whole name and also the "24 tab" pack that addProduct
      // types, so a name cut at its comma, or with its tail moved into the next field, fails.
      whole |= drug.getDrugNameEn().contains("Panadol, Extra") && "24 tab".equals(drug.getPack());
    }
    assertTrue(whole);
  }

  // Job 18: back up the order database to its file, change the data, restore it (unpaid: within the limits).
  @Test
  public void job18BackupAndRestore() throws Exception {
    AppRun run = new AppRun();
    Activity order = openOrderBook(run);
    Activity list = openItem(run, order, R.id.recyclerViewMyOrderId, 0);
    pass(1);
    Activity backup = openItem(run, order, R.id.recyclerViewMyOrderId, 2);
    assertEquals(BackupOrRestoreSQLitData.class, backup.getClass());
    // Without the grant the backup tap could not write the file that the next lines read.
    grantStorage(backup);
    click(backup, R.id.linearMyDataBackupCvsId);
    // The backup is looked for at a fixed path under the app's external files directory.
    File file = new File(backup.getExternalFilesDir("/"), "backUpRestoreDataUser/backUpBdDataUser.db");
    assertTrue(file.exists());
    String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    // The file is read as UTF-8 text; the check is on a literal line prefix, and the whole text is
    // the message when it fails.
    assertTrue(text, text.contains("rowTabletUserDrug,1000000,"));

    // Changed after the backup, so the restore has something to undo: 1 product becomes 2.
    addProduct(list, "Panadol");
    assertEquals(2, CheckOrderSQLUser.setRowDrug(list));

    // The backup screen is still open, so restore is tapped there without reopening it.
    click(backup, R.id.linearMyRestoreCvsId);
    answerDialog(true);
    answerDialog(true);
    // Back to the backed-up state: one product and one group, with the product added after the
    // backup gone.
    assertEquals(1, CheckOrderSQLUser.setRowDrug(backup));
    assertEquals(1, CheckOrderSQLUser.setRowGroup(backup));
  }

  // Job 19: add order lines from the directory (after its download, asked for by the order book),
  // from a scientific name's drugs, from a proxy's drugs, and from my own product list.
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job19AddOrderLines() throws Exception {
    AppRun run = new AppRun();
    // Both seeds are put on AppRun's server before launch, so the directory download below has
    // data to fetch.
    run.server.seed(SEED_BC);
    run.server.seed(SEED_HI);
    // a paid user (job 46's login): directory drugs come into the order with their prices
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    Activity order = openOrderBook(run);
    // Jobs 15-21: the strip's tiles take their own width, so two stand side by side on the window
    View second = ((RecyclerView) order.findViewById(R.id.recyclerViewAddOrderId)).getLayoutManager().findViewByPosition(1);
    assertTrue(second != null && second.getLeft() >= 0);
    // Asking for the directory before it is downloaded brings a dialog; the yes moves the run to
    // the start-exception screen.
    clickRow(order, R.id.recyclerViewAddOrderId, 1);
    answerDialog(true);
    Activity exception = next(run, order);
    assertEquals(ActivityStartAppException.class, exception.getClass());
    exception.findViewById(R.id.cardDownloadJsonStartId).performClick();
    // The clock is moved on with AppRun.clock(11) before the download screen is started from the
    // exception screen's card.
    AppRun.clock(11);
    Activity downloading = next(run, exception);
    assertEquals(DownloadRowNewData.class, downloading.getClass());
    // idleUntil runs the app until the download screen finishes itself, so the directory is stored
    // before the next steps use it.
    assertTrue(AppRun.idleUntil(downloading::isFinishing));

    // The book is opened again after the download, so the directory tile now opens the list
    // instead of the prompt.
    order = openOrderBook(run);
    Activity directory = openItem(run, order, R.id.recyclerViewAddOrderId, 1);
    assertEquals(AddOrderOfAllDrugDirectory.class, directory.getClass());
    pass(1);
    rowWithText(directory, R.id.listALLOrderOrgnalId, "Paracetamol 500 mg").findViewById(R.id.linearAddOrderByOrderId).performClick();
    pass(0);
    assertEquals(1, CheckOrderSQLUser.setRowOrderOrder(directory));
    // The similar action shows the drugs that share this drug's scientific name in another list on
    // the same screen.
    rowWithText(directory, R.id.listALLOrderOrgnalId, "Amoxicillin 250 mg").findViewById(R.id.linearSimilarOrderId).performClick();
    pass(1);
    // This row is in the scientific-name list, so it is added with that list's own add button.
    rowWithText(directory, R.id.recyclerScienMyOrderId, "Amoxicillin 250 mg").findViewById(R.id.linearAddOrderByOrderScienId).performClick();
    pass(0);
    assertEquals(2, CheckOrderSQLUser.setRowOrderOrder(directory));

    // The old order-book activity still answers taps, so position 3 of the strip opens the proxy
    // list from it.
    Activity proxies = openItem(run, order, R.id.recyclerViewAddOrderId, 3);
    assertEquals(ShowRowProxyDirectory.class, proxies.getClass());
    pass(1);
    rowWithText(proxies, R.id.listByProxyNameOrderDirectoryId, "Second Sample Agency").performClick();
    Activity proxyDrugs = next(run, proxies);
    assertEquals(ShowRowDrugByProxyIdDirectory.class, proxyDrugs.getClass());
    pass(1);
    rowWithText(proxyDrugs, R.id.listDrugOrderDirectoryId, "Ibuprofen 400 mg").findViewById(R.id.linearAddOrderByOrderId).performClick();
    pass(0);
    // Order lines add up across screens: directory 1, scientific name 2, proxy 3, and the next
    // block makes 4.
    assertEquals(3, CheckOrderSQLUser.setRowOrderOrder(proxyDrugs));

    Activity mine = openItem(run, order, R.id.recyclerViewAddOrderId, 0);
    assertEquals(SearchSelectByMyOrder.class, mine.getClass());
    pass(1);
    // "Product pilot" is the sample product every fresh book has, so this source needs no setup.
    rowWithText(mine, R.id.recyclerAllMyOrderId, "Product pilot").findViewById(R.id.linearAddOrderByOrderId).performClick();
    pass(0);
    assertEquals(4, CheckOrderSQLUser.setRowOrderOrder(mine));

    // Job 20: the directory drugs' prices (whole numbers, as the app's forms send them)
    // make the review's total; the product without a price is left out and no quantity counts as 1.
    Activity review = openItem(run, order, R.id.recyclerViewShowOrderId, 0);
    pass(1);
    click(review, R.id.linearButTotalAllMyOrderFragId);
    // The first yes opens the total's price and quantity question that the next line checks; the
    // second yes goes on to the total.
    answerDialog(true);
    assertTrue(dialogText(), dialogText().contains(review.getString(R.string.order_price_quantity)));
    answerDialog(true);
    pass(1);
    // Searching all the texts on the screen for the number keeps the check independent of which
    // view shows the total.
    assertTrue(AppRun.texts(review).toString(), String.join(" ", AppRun.texts(review)).contains("2575"));
  }

  // Job 20: review the order (per proxy, all): set quantity and price, see the total, share it as text and as Excel.
  @Test
  public void job20ReviewOrder() throws Exception {
    AppRun run = new AppRun();
    Activity order = openOrderBook(run);
    // Position 0 of the add strip lists my own products, and one line is added from the sample.
    Activity mine = openItem(run, order, R.id.recyclerViewAddOrderId, 0);
    pass(1);
    rowWithText(mine, R.id.recyclerAllMyOrderId, "Product pilot").findViewById(R.id.linearAddOrderByOrderId).performClick();
    pass(0);

    // per proxy: the order's groups are listed
    Activity byProxy = openItem(run, order, R.id.recyclerViewShowOrderId, 1);
    // Position 1 of the show strip groups the order by proxy; the text checked is the default
    // group's name.
    assertEquals(ShowSearchProxyNameOrder.class, byProxy.getClass());
    pass(1);
    assertTrue(AppRun.texts(byProxy).contains("المجموعة الأولى غير مصنفة"));

    Activity review = openItem(run, order, R.id.recyclerViewShowOrderId, 0);
    assertEquals(SendSelectAllOrderDrug.class, review.getClass());
    pass(1);
    // The price and quantity editor opens inside the review screen, so pass(1) is enough before
    // tapping a row.
    click(review, R.id.linearUpdatePriceAndQuantityAllMyOrderFragId);
    pass(1);
    // Tapping the quantity cell opens the number pad; 5 then OK sets quantity 5.
    rowWithText(review, R.id.recyclerUpdateOrderQuantityUintId, "Product pilot").findViewById(R.id.textUpdateUnQuQuantityId).performClick();
    pass(0);
    click(review, R.id.butNumber5FragId);
    click(review, R.id.butNumberOKFragId);
    // Tapping the price cell opens the pad again; 2, 1, 1 then OK sets price 211.
    rowWithText(review, R.id.recyclerUpdateOrderQuantityUintId, "Product pilot").findViewById(R.id.textUpdateUnQuPriceId).performClick();
    pass(0);
    click(review, R.id.butNumber2FragId);
    click(review, R.id.butNumber1FragId);
    click(review, R.id.butNumber1FragId);
    click(review, R.id.butNumberOKFragId);
    // Saving the edits comes before the total, so the total uses 5 and 211.
    click(review, R.id.linearButDateStartQuantityUnitId);
    pass(1);
    click(review, R.id.linearButTotalAllMyOrderFragId);
    pass(1);
    // 1055 is 5 × 211, the quantity and price typed above.
    assertTrue(String.join(" ", AppRun.texts(review)).contains("1055"));
    // Job 20: the total in words keeps its last three digits
    assertTrue(AppRun.texts(review).toString(), String.join(" ", AppRun.texts(review)).contains("ألف وخمسة وخمسون"));
    // getNextStartedActivity takes intents in order, so this drains the queue and the next call
    // returns the share chooser rather than an earlier screen.
    while (shadowOf(review).getNextStartedActivity() != null) {
      // screens started before
    }
    click(review, R.id.linearShareTotalOrderId);
    pass(1);
    Intent chooser = shadowOf(review).getNextStartedActivity();
    assertNotNull(chooser);
    // The chooser carries the send intent under EXTRA_INTENT, and its text must hold the total.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("1055"));
    // The Excel share writes a file, so storage is granted first; two seconds let the writing
    // finish.
    grantStorage(review);
    click(review, R.id.linearShareTotalByFileExcelOrderId);
    pass(2);
    chooser = shadowOf(review).getNextStartedActivity();
    assertNotNull(chooser);
    assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    // Exactly one sheet in orderTotalDrug means this share wrote one file and nothing else is
    // there.
    File[] sheets = new File(review.getExternalFilesDir("/"), "orderTotalDrug").listFiles();
    assertEquals(1, sheets.length);
    // Row 0 is taken as the header; row 1 is the single order line, and column 4 must hold its
    // line total 1055 as a number.
    try (XSSFWorkbook book = new XSSFWorkbook(new java.io.FileInputStream(sheets[0]))) {
      assertTrue(book.getSheetAt(0).getPhysicalNumberOfRows() > 1);
      // The line total is a number cell, not text
      assertEquals(1055, book.getSheetAt(0).getRow(1).getCell(4).getNumericCellValue(), 0);
    }
    // Job 20: a total past a million keeps its lower digits in words (5 x 200011)
    review = openItem(run, order, R.id.recyclerViewShowOrderId, 0);
    pass(1);
    click(review, R.id.linearUpdatePriceAndQuantityAllMyOrderFragId);
    pass(1);
    rowWithText(review, R.id.recyclerUpdateOrderQuantityUintId, "Product pilot").findViewById(R.id.textUpdateUnQuPriceId).performClick();
    pass(0);
    // The pad spells 2, 0, 0, 0, 1, 1 then OK, so price 200011 and total 5 × 200011 = 1000055.
    for (int id : new int[] {R.id.butNumber2FragId, R.id.butNumber0FragId, R.id.butNumber0FragId, R.id.butNumber0FragId, R.id.butNumber1FragId, R.id.butNumber1FragId, R.id.butNumberOKFragId}) {
      click(review, id);
    }
    click(review, R.id.linearButDateStartQuantityUnitId);
    pass(1);
    click(review, R.id.linearButTotalAllMyOrderFragId);
    pass(1);
    // The words must hold both the million and the 55 below it.
    assertTrue(AppRun.texts(review).toString(), String.join(" ", AppRun.texts(review)).contains("مليون وخمسة وخمسون"));

    // more order lines than the window holds (from 4 on): the list takes the room left,
    // and Share and Delete keep their height inside the window
    Activity list = openItem(run, order, R.id.recyclerViewMyOrderId, 0);
    pass(1);
    // addProduct reloads the list, so the row is looked up after each addition before its
    // add-to-order action is tapped.
    for (String name : List.of("Panadol", "Brufen", "Augmentin")) {
      addProduct(list, name);
      rowWithText(list, R.id.recyclerMyOrderAddUpAllId, name).findViewById(R.id.linearAddOfItemOrderId).performClick();
      pass(0);
    }
    review = openItem(run, order, R.id.recyclerViewShowOrderId, 0);
    pass(1);
    // AppRun.reached is checked for both buttons under the longer list.
    for (int id : new int[] {R.id.linearButSendDataAllMyOrderFragId, R.id.linearButDeleteDataAllMyOrderFragId}) {
      assertTrue(AppRun.reached(review.findViewById(id)));
    }
    // Job 20: a review row's actions share one row
    View row = rowWithText(review, R.id.recyclerSendStartAllMyOrderFragId, "Panadol");
    // Equal tops place both actions on one row.
    assertEquals(row.findViewById(R.id.linearSimilarMySendOrderId).getTop(), row.findViewById(R.id.linearNoteMySendOrderId).getTop());
  }

  // Job 21: order lines deleted in the review go to the deleted list; one is restored, the rest deleted for good.
  @Test
  public void job21DeleteOrders() throws Exception {
    AppRun run = new AppRun();
    Activity order = openOrderBook(run);
    Activity list = openItem(run, order, R.id.recyclerViewMyOrderId, 0);
    pass(1);
    addProduct(list, "Panadol");
    // Both adds are followed by a single pass(0); the count check after it sees two lines.
    rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol").findViewById(R.id.linearAddOfItemOrderId).performClick();
    rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Product pilot").findViewById(R.id.linearAddOfItemOrderId).performClick();
    pass(0);
    assertEquals(2, CheckOrderSQLUser.setRowOrderOrder(list));

    Activity review = openItem(run, order, R.id.recyclerViewShowOrderId, 0);
    pass(1);
    // Deleting all moves lines to the deleted list instead of dropping them, as the two counts
    // below show.
    click(review, R.id.linearButDeleteDataAllMyOrderFragId);
    answerDialog(true);
    pass(2);
    assertEquals(0, CheckOrderSQLUser.setRowOrderOrder(review));
    assertEquals(2, CheckOrderSQLUser.setRowDeleteOrder(review));

    // Position 3 of the show strip opens the deleted-orders screen.
    Activity deleted = openItem(run, order, R.id.recyclerViewShowOrderId, 3);
    assertEquals(ActivitySearchDeleteOrderSql.class, deleted.getClass());
    pass(1);
    // Only Panadol's box is checked, so the restore moves back one line and leaves the other.
    rowWithText(deleted, R.id.recyclerSearchRecyclerViewForeId, "Panadol").findViewById(R.id.checkBoxDeleteMyOrderId).performClick();
    click(deleted, R.id.linearButBackUpDeleteId);
    answerDialog(true);
    pass(2);
    assertEquals(1, CheckOrderSQLUser.setRowOrderOrder(deleted));
    assertEquals(1, CheckOrderSQLUser.setRowDeleteOrder(deleted));
    // Deleting for good empties the deleted list and leaves the restored line in the order.
    click(deleted, R.id.linearButDeleteOrderEndId);
    answerDialog(true);
    pass(2);
    assertEquals(0, CheckOrderSQLUser.setRowDeleteOrder(deleted));
    assertEquals(1, CheckOrderSQLUser.setRowOrderOrder(deleted));
  }

  // Excel import parsing: a file that is not .xls/.xlsx, and a row with an English name but no
  // Arabic one, are refused with their messages and nothing is read or stored.
  @Test
  public void excelImportRejectsBadFiles() throws Exception {
    AppRun run = new AppRun();
    Activity list = openItem(run, openOrderBook(run), R.id.recyclerViewMyOrderId, 0);
    pass(1);
    click(list, R.id.linearAddNewByDrugListOrderByFileExcelId);
    Activity imp = next(run, list);

    // A .csv name is used with text content that is not a workbook at all.
    File text = new File(imp.getCacheDir(), "products.csv");
    Files.write(text.toPath(), "amoxil,اموكسيل".getBytes("UTF-8"));
    pickFile(imp, R.id.linearButImportSDCardFileXlSxActionId, text);
    // The refusal comes as a dialog; answering no closes it without starting anything else.
    assertTrue(dialogText().contains(imp.getString(R.string.not_file_xls)));
    answerDialog(false);

    File file = new File(imp.getCacheDir(), "products.xlsx");
    // Cells 0 and 4 are set and cell 1 is not, so the row has an English name and a pack but no
    // Arabic name.
    try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
      Row row = book.createSheet().createRow(0);
      row.createCell(0).setCellValue("amoxil");
      row.createCell(4).setCellValue("12 cap");
      book.write(out);
    }
    pickFile(imp, R.id.linearButImportSDCardFileXlSxActionId, file);
    pass(1);
    // the row's message, then the read error
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    String rowMessage = String.join(" ", textsUnder(shown.get(shown.size() - 2).getWindow().getDecorView()));
    assertTrue(rowMessage, rowMessage.contains(imp.getString(R.string.add_pro_cell)));
    // No preview list exists and the product count stays at the sample's 1, so nothing was stored.
    assertEquals(null, imp.findViewById(R.id.recyclerAllMyFileFragId));
    assertEquals(1, CheckOrderSQLUser.setRowDrug(imp));
  }

  // CheckPaidOrder, unpaid: a fourth group is refused with the notice instead of the form.
  @Test
  public void unpaidGroupLimit() throws Exception {
    AppRun run = new AppRun();
    // A fresh book holds one group, so two more reach 3, where the unpaid limit applies.
    Activity groups = openItem(run, openOrderBook(run), R.id.recyclerViewMyOrderId, 1);
    pass(1);
    addGroup(groups, "Second");
    addGroup(groups, "Third");
    assertEquals(3, CheckOrderSQLUser.setRowGroup(groups));
    // The add tap that would open a fourth group's form shows the notice instead.
    click(groups, R.id.linearAddNewListGroupDataId);
    // The form's name field is absent, which shows the form never opened.
    assertEquals(null, groups.findViewById(R.id.editStartGroupAddUpMyOrderId));
    assertTrue(AppRun.texts(groups).toString(), String.join(" ", AppRun.texts(groups)).contains(groups.getString(R.string.not_paid_row_group)));
    assertEquals(3, CheckOrderSQLUser.setRowGroup(groups));
  }


  // ---------------------------------------------------------------- helpers

  /** Launcher start (the gate decides), then MainActivity's "my orders" tile. */
  public static Activity openOrderBook(AppRun run) {
    // run.launch starts from the launcher, so each test goes through the same start path before
    // the order book.
    Activity main = run.launch();
    main.findViewById(R.id.linearShowMyOrderDrugId).performClick();
    // the start gate's screen is passed over; the run goes on behind it
    return run.start(AppRun.next(main, ActivityAddUserOrder.class));
  }

  static Activity next(AppRun run, Activity from) {
    // getNextStartedActivity removes the intent it returns, so each call gets the next screen in
    // start order.
    Intent intent = shadowOf(from).getNextStartedActivity();
    // The message names the screen that failed to start anything, so a missed tap shows where it
    // happened.
    assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
    // run.start turns the recorded intent into a live activity that can be tapped.
    return run.start(intent);
  }

  /** Taps the item at a position of one of ActivityAddUserOrder's lists and opens the screen it starts. */
  static Activity openItem(AppRun run, Activity order, int listId, int position) {
    // clickRow already runs pass(0), so the row's start intent is recorded before next reads it.
    clickRow(order, listId, position);
    return next(run, order);
  }

  static void addGroup(Activity groups, String name) {
    // The same add, type and save sequence works only while the groups screen is under the free
    // limit; past it the name field is absent.
    click(groups, R.id.linearAddNewListGroupDataId);
    type(groups, R.id.editStartGroupAddUpMyOrderId, name);
    click(groups, R.id.linearButActionId);
    // Two seconds let the save and the reload of the group list finish.
    pass(2);
  }

  /** Adds a product in the first group through the form of "my products". */
  static void addProduct(Activity list, String name) {
    click(list, R.id.linearAddNewByDrugListOrderId);
    // The group picker is opened and its first row chosen, which is the default group in a fresh
    // book.
    click(list, R.id.linearShowSelectedGroupMyOrderNameId);
    clickRow(list, R.id.listRecyclerGeneralSearchFragId, 0);
    type(list, R.id.editDrugNameEnMyOrderId, name);
    // Every product gets the same Arabic name and "24 tab" pack, which the comma restore test
    // checks for.
    type(list, R.id.editDrugNameArMyOrderId, "دواء");
    type(list, R.id.editPackMyOrderId, "24 tab");
    click(list, R.id.linearButActionId);
    // Two seconds let the save and the list reload finish before callers look for the new row.
    pass(2);
  }

  /** Writes the rows (empty cells left out) to a new .xlsx file. */
  static File writeSheet(File file, String[][] rows) throws Exception {
    try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
      Sheet sheet = book.createSheet();
      // Row r of the array becomes sheet row r, so row indexes have no gaps even when a row has no
      // cells.
      for (int r = 0; r < rows.length; r++) {
        Row row = sheet.createRow(r);
        for (int c = 0; c < rows[r].length; c++) {
          // Skipping empty strings leaves the cell absent rather than an empty text cell; an empty
          // string in the array therefore means a missing cell.
          if (!rows[r][c].isEmpty()) {
            row.createCell(c).setCellValue(rows[r][c]);
          }
        }
      }
      book.write(out);
    }
    return file;
  }

  /** The user allows storage access, taps the button, and picks the file in the chooser the app opens (request 401). */
  static void pickFile(Activity activity, int buttonId, File file) {
    // Storage is granted before the tap, so the click finds access already allowed.
    grantStorage(activity);
    click(activity, buttonId);
    // The app opens the chooser with startActivityIfNeeded(.., 401), which Robolectric does not
    // record; the picked file comes back as the system returns it, under that request code.
    shadowOf(activity).callOnActivityResult(401, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    // pass(0) lets the work posted by the result run before the caller looks at the screen.
    pass(0);
  }

  /** Lets posted and delayed work (the app's RunSyncApp timers) run. */
  static void pass(int seconds) {
    // The extra 100 ms also lets work delayed by a fraction of a second run: pass(0) idles 100 ms,
    // pass(2) idles 2100 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
    // AppRun.settle runs after the clock has moved on, so it sees whatever the delayed work left
    // behind.
    AppRun.settle();
  }

  /** A tap as AppRun.click gives it, then the app's posted and delayed work let run. */
  static void click(Activity activity, int id) {
    // pass(0) after each tap lets the work the tap posts run before the next step reads the
    // screen.
    AppRun.click(activity, id);
    pass(0);
  }

  static RecyclerView recycler(Activity activity, int id) {
    // assertNotNull here makes a missing list fail at once with a plain assertion, not later
    // inside the layout call.
    RecyclerView rv = activity.findViewById(id);
    assertNotNull(rv);
    return layout(rv);
  }

  static void clickRow(Activity activity, int listId, int position) {
    // The list is scrolled first, then fetched through recycler again so the holder lookup runs on
    // the list as AppRun.layout leaves it after the scroll.
    recycler(activity, listId).scrollToPosition(position);
    RecyclerView rv = recycler(activity, listId);
    RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
    // A null holder means the position is not bound, and the message gives the position.
    assertNotNull("no row " + position, holder);
    holder.itemView.performClick();
    pass(0);
  }

  /** The row of a list that shows the text, or null. */
  static View rowWithText(Activity activity, int listId, String text) {
    RecyclerView rv = recycler(activity, listId);
    // Only attached children are searched, so a row scrolled off the list is not found and null is
    // returned.
    for (int i = 0; i < rv.getChildCount(); i++) {
      for (String t : textsUnder(rv.getChildAt(i))) {
        // The first row with any text containing the wanted text wins, so "Panadol" also matches
        // "Panadol Extra".
        if (t.contains(text)) {
          return rv.getChildAt(i);
        }
      }
    }
    return null;
  }

  static String dialogText() {
    // Only the latest dialog is read, so callers check its text before a new dialog opens.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    return String.join(" ", textsUnder(dialog.getWindow().getDecorView()));
  }

  /** The dialog answered as AppRun.answerDialog does, then the app's posted and delayed work let run. */
  static void answerDialog(boolean yes) {
    // pass(0) afterwards lets the work posted by the answer run, such as a following dialog or a
    // list reload.
    AppRun.answerDialog(yes);
    pass(0);
  }
}
