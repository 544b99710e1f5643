package net.telvivik.pharmadirectory.order_drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import net.telvivik.pharmadirectory.ActivityStartAppException;
import net.telvivik.pharmadirectory.download.DownloadRowNewData;
import net.telvivik.pharmadirectory.server.StandInServer;
import org.json.JSONArray;
import org.robolectric.shadows.ShadowDialog;
import org.json.JSONObject;
import java.nio.file.Files;
import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderBookScratchTest {
  static {
    // The download pages of bc.routes (the same operation the part-B test registers): the rows
    // whose id is above the posted rowId (the app's local count), in id order, at most a page; the
    // first row carries the table's total (its last id); the route's word when none is left.
    StandInServer.OPS.putIfAbsent("page", (s, r, p) -> {
      String table = tableOf(r);
      int from = Integer.parseInt(p.getOrDefault("rowId", "0"));
      List<Map<String, Object>> rows = new ArrayList<>(s.rows(table));
      rows.sort(Comparator.comparingInt(OrderBookScratchTest::idOf));
      JSONArray page = new JSONArray();
      rows.stream().filter(row -> idOf(row) > from).limit(StandInServer.PAGE).forEach(row -> page.put(new JSONObject(row)));
      if (page.length() == 0) {
        return StandInServer.OPS.get("select").run(s, r, Map.of("rowId", "999999999"));
      }
      String total = "row" + Character.toUpperCase(table.charAt(0)) + table.substring(1);
      page.getJSONObject(0).put(total, idOf(rows.get(rows.size() - 1)));
      return page;
    });
  }

  private static int idOf(Map<String, Object> row) {
    return Integer.parseInt(String.valueOf(row.values().iterator().next()));
  }

  private static String tableOf(StandInServer.Route r) {
    try {
      Field f = StandInServer.Route.class.getDeclaredField("table");
      f.setAccessible(true);
      return (String) f.get(r);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  static final String SEED_BC = "stubs/server/net/telvivik/pharmadirectory/server/seed-bc.json";

  // Job 19: add order lines from the directory (after its download, asked for by the order book),
  // from a scientific name's drugs, from a proxy's drugs, and from my own product list.
  @Test
  public void job19AddOrderLines() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_BC);
    Activity order = OrderBookJobsTest.openOrderBook(run);
    OrderBookJobsTest.clickRow(order, R.id.recyclerViewAddOrderId, 1);
    OrderBookJobsTest.answerDialog(true);
    Activity exception = OrderBookJobsTest.next(run, order);
    assertEquals(ActivityStartAppException.class, exception.getClass());
    exception.findViewById(R.id.cardDownloadJsonStartId).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    Activity downloading = OrderBookJobsTest.next(run, exception);
    assertEquals(DownloadRowNewData.class, downloading.getClass());
    for (int i = 0; i < 50 && !downloading.isFinishing(); i++) {
      OrderBookJobsTest.pass(0);
    }
    assertTrue(downloading.isFinishing());

    order = OrderBookJobsTest.openOrderBook(run);
    Activity directory = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewAddOrderId, 1);
    assertEquals(AddOrderOfAllDrugDirectory.class, directory.getClass());
    OrderBookJobsTest.pass(1);
    System.out.println("DBG " + AppRun.texts(directory));
    OrderBookJobsTest.rowWithText(directory, R.id.listALLOrderOrgnalId, "Paracetamol 500 mg").findViewById(R.id.linearAddOrderByOrderId).performClick();
    OrderBookJobsTest.pass(0);
    assertEquals(1, CheckOrderSQLUser.setRowOrderOrder(directory));
    OrderBookJobsTest.rowWithText(directory, R.id.listALLOrderOrgnalId, "Amoxicillin 250 mg").findViewById(R.id.linearSimilarOrderId).performClick();
    OrderBookJobsTest.pass(1);
    System.out.println("DBG " + AppRun.texts(directory));
    OrderBookJobsTest.rowWithText(directory, R.id.recyclerScienMyOrderId, "Amoxicillin 250 mg").findViewById(R.id.linearAddOrderByOrderScienId).performClick();
    OrderBookJobsTest.pass(0);
    assertEquals(2, CheckOrderSQLUser.setRowOrderOrder(directory));

    Activity proxies = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewAddOrderId, 3);
    assertEquals(ShowRowProxyDirectory.class, proxies.getClass());
    OrderBookJobsTest.pass(1);
    System.out.println("DBG " + AppRun.texts(proxies));
    OrderBookJobsTest.rowWithText(proxies, R.id.listByProxyNameOrderDirectoryId, "Second Sample Agency").performClick();
    Activity proxyDrugs = OrderBookJobsTest.next(run, proxies);
    assertEquals(ShowRowDrugByProxyIdDirectory.class, proxyDrugs.getClass());
    OrderBookJobsTest.pass(1);
    System.out.println("DBG " + AppRun.texts(proxyDrugs));
    OrderBookJobsTest.rowWithText(proxyDrugs, R.id.listDrugOrderDirectoryId, "Ibuprofen 400 mg").findViewById(R.id.linearAddOrderByOrderId).performClick();
    OrderBookJobsTest.pass(0);
    assertEquals(3, CheckOrderSQLUser.setRowOrderOrder(proxyDrugs));

    Activity mine = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewAddOrderId, 0);
    assertEquals(SearchSelectByMyOrder.class, mine.getClass());
    OrderBookJobsTest.pass(1);
    System.out.println("DBG " + AppRun.texts(mine));
    OrderBookJobsTest.rowWithText(mine, R.id.recyclerAllMyOrderId, "Product pilot").findViewById(R.id.linearAddOrderByOrderId).performClick();
    OrderBookJobsTest.pass(0);
    assertEquals(4, CheckOrderSQLUser.setRowOrderOrder(mine));
  }

  // Job 18: back up the order database to its file, change the data, restore it (unpaid: within the limits).
  @Test
  public void job18BackupAndRestore() throws Exception {
    AppRun run = new AppRun();
    Activity order = OrderBookJobsTest.openOrderBook(run);
    Activity list = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewMyOrderId, 0);
    OrderBookJobsTest.pass(1);
    Activity backup = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewMyOrderId, 2);
    assertEquals(BackupOrRestoreSQLitData.class, backup.getClass());
    OrderBookJobsTest.grantStorage(backup);
    OrderBookJobsTest.click(backup, R.id.linearMyDataBackupCvsId);
    System.out.println("DBG " + AppRun.texts(backup));
    File file = new File(backup.getExternalFilesDir("/"), "backUpRestoreDataUser/backUpBdDataUser.db");
    assertTrue(file.exists());
    String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    assertTrue(text, text.contains("rowTabletUserDrug,1000000,"));

    OrderBookJobsTest.addProduct(list, "Panadol");
    assertEquals(2, CheckOrderSQLUser.setRowDrug(list));

    OrderBookJobsTest.click(backup, R.id.linearMyRestoreCvsId);
    OrderBookJobsTest.answerDialog(true);
    OrderBookJobsTest.answerDialog(true);
    System.out.println("DBG " + AppRun.texts(backup));
    assertEquals(1, CheckOrderSQLUser.setRowDrug(backup));
    assertEquals(1, CheckOrderSQLUser.setRowGroup(backup));
  }

  // Job 20: review the order: set quantity and price, see the total, share it as text.
  @Test
  public void job20ReviewOrder() throws Exception {
    AppRun run = new AppRun();
    Activity order = OrderBookJobsTest.openOrderBook(run);
    Activity mine = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewAddOrderId, 0);
    OrderBookJobsTest.pass(1);
    OrderBookJobsTest.rowWithText(mine, R.id.recyclerAllMyOrderId, "Product pilot").findViewById(R.id.linearAddOrderByOrderId).performClick();
    OrderBookJobsTest.pass(0);

    Activity review = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewShowOrderId, 0);
    assertEquals(SendSelectAllOrderDrug.class, review.getClass());
    OrderBookJobsTest.pass(1);
    System.out.println("DBG1 " + AppRun.texts(review));
    OrderBookJobsTest.click(review, R.id.linearUpdatePriceAndQuantityAllMyOrderFragId);
    OrderBookJobsTest.pass(1);
    System.out.println("DBG2 " + AppRun.texts(review));
    OrderBookJobsTest.rowWithText(review, R.id.recyclerUpdateOrderQuantityUintId, "Product pilot").findViewById(R.id.textUpdateUnQuQuantityId).performClick();
    OrderBookJobsTest.pass(0);
    OrderBookJobsTest.click(review, R.id.butNumber3FragId);
    OrderBookJobsTest.click(review, R.id.butNumberOKFragId);
    OrderBookJobsTest.rowWithText(review, R.id.recyclerUpdateOrderQuantityUintId, "Product pilot").findViewById(R.id.textUpdateUnQuPriceId).performClick();
    OrderBookJobsTest.pass(0);
    OrderBookJobsTest.click(review, R.id.butNumber2FragId);
    OrderBookJobsTest.click(review, R.id.butNumber5FragId);
    OrderBookJobsTest.click(review, R.id.butNumber0FragId);
    OrderBookJobsTest.click(review, R.id.butNumberOKFragId);
    System.out.println("DBG3 " + AppRun.texts(review));
    OrderBookJobsTest.click(review, R.id.linearButDateStartQuantityUnitId);
    OrderBookJobsTest.pass(1);
    System.out.println("DBG4 " + AppRun.texts(review));
    OrderBookJobsTest.click(review, R.id.linearButTotalAllMyOrderFragId);
    OrderBookJobsTest.pass(1);
    System.out.println("DBG5 " + AppRun.texts(review));
    assertTrue(String.join(" ", AppRun.texts(review)).contains("750"));
    while (shadowOf(review).getNextStartedActivity() != null) {
      // screens started before
    }
    OrderBookJobsTest.click(review, R.id.linearShareTotalOrderId);
    OrderBookJobsTest.pass(1);
    Intent chooser = shadowOf(review).getNextStartedActivity();
    assertNotNull(chooser);
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    System.out.println("DBG6 " + send.getStringExtra(Intent.EXTRA_TEXT));
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("750"));
    OrderBookJobsTest.grantStorage(review);
    OrderBookJobsTest.click(review, R.id.linearShareTotalByFileExcelOrderId);
    OrderBookJobsTest.pass(2);
    System.out.println("DBG7 " + AppRun.texts(review) + " " + ShadowDialog.getLatestDialog());
    chooser = shadowOf(review).getNextStartedActivity();
    System.out.println("DBG8 " + chooser + " " + (chooser == null ? "" : chooser.getExtras()));
  }

  // Job 21: order lines deleted in the review go to the deleted list; one is restored, the rest deleted for good.
  @Test
  public void job21DeleteOrders() throws Exception {
    AppRun run = new AppRun();
    Activity order = OrderBookJobsTest.openOrderBook(run);
    Activity list = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewMyOrderId, 0);
    OrderBookJobsTest.pass(1);
    OrderBookJobsTest.addProduct(list, "Panadol");
    OrderBookJobsTest.rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Panadol").findViewById(R.id.linearAddOfItemOrderId).performClick();
    OrderBookJobsTest.rowWithText(list, R.id.recyclerMyOrderAddUpAllId, "Product pilot").findViewById(R.id.linearAddOfItemOrderId).performClick();
    OrderBookJobsTest.pass(0);
    assertEquals(2, CheckOrderSQLUser.setRowOrderOrder(list));

    Activity review = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewShowOrderId, 0);
    OrderBookJobsTest.pass(1);
    OrderBookJobsTest.click(review, R.id.linearButDeleteDataAllMyOrderFragId);
    OrderBookJobsTest.answerDialog(true);
    OrderBookJobsTest.pass(2);
    System.out.println("DBG1 " + AppRun.texts(review));
    assertEquals(0, CheckOrderSQLUser.setRowOrderOrder(review));
    assertEquals(2, CheckOrderSQLUser.setRowDeleteOrder(review));

    Activity deleted = OrderBookJobsTest.openItem(run, order, R.id.recyclerViewShowOrderId, 3);
    assertEquals(ActivitySearchDeleteOrderSql.class, deleted.getClass());
    OrderBookJobsTest.pass(1);
    System.out.println("DBG2 " + AppRun.texts(deleted));
    OrderBookJobsTest.rowWithText(deleted, R.id.recyclerSearchRecyclerViewForeId, "Panadol").findViewById(R.id.checkBoxDeleteMyOrderId).performClick();
    OrderBookJobsTest.click(deleted, R.id.linearButBackUpDeleteId);
    OrderBookJobsTest.answerDialog(true);
    OrderBookJobsTest.pass(2);
    System.out.println("DBG3 " + AppRun.texts(deleted));
    assertEquals(1, CheckOrderSQLUser.setRowOrderOrder(deleted));
    assertEquals(1, CheckOrderSQLUser.setRowDeleteOrder(deleted));
    OrderBookJobsTest.click(deleted, R.id.linearButDeleteOrderEndId);
    OrderBookJobsTest.answerDialog(true);
    OrderBookJobsTest.pass(2);
    System.out.println("DBG4 " + AppRun.texts(deleted));
    assertEquals(0, CheckOrderSQLUser.setRowDeleteOrder(deleted));
    assertEquals(1, CheckOrderSQLUser.setRowOrderOrder(deleted));
  }
}
