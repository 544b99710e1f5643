/*
 * Drives the app's company (proxy) screens end to end under Robolectric against the fake server
 * held by AppRun, and checks both what the screens show and the rows the server keeps. Each test
 * seeds a user, opens the proxy panel, acts through real views, and then asserts on
 * run.server.rows tables such as priceHistory, priceBatch, branchPhone, branchEmail,
 * proxyAddressLog and proxyOrder. Moving between screens always follows one pattern: click, let
 * AppRun.settle run pending work, then take the intent the screen started with next and bring it
 * up with run.start. Lists are laid out with layout before rows are read, because a RecyclerView
 * has no child views until it is laid out. The static helpers at the end open the branch list,
 * find list rows by their text and pick the first entry of the function picker.
 */
package net.telvivik.pharmadirectory.setting.company;

import static net.telvivik.pharmadirectory.AppRun.click;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.next;
import static net.telvivik.pharmadirectory.AppRun.onScreen;
import static net.telvivik.pharmadirectory.AppRun.rowShowing;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.AppRun.type;
import static net.telvivik.pharmadirectory.directory_drug.DrugDirectoryJobsTest.downloadDrugDatabase;
import static net.telvivik.pharmadirectory.setting.company.ProxyPanelJobsTest.notice;
import static net.telvivik.pharmadirectory.setting.company.ProxyPanelJobsTest.panel;
import static net.telvivik.pharmadirectory.setting.company.ProxyPanelJobsTest.sendPrice;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logIn;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.seedUser;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.settingsProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 33 fed by job 32's send, and the proxy panel's branch phones / e-mails (job 30) and refused applications (job 29). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProxyPriceHistoryJobsTest {

  // ------------------------------------------------------------------ jobs

  @Test
  public void job33_aSentPriceShowsInThePriceChangeLists() throws Exception {
    // Job 33 (from job 32): a member's new price, sent from SendPriceBonsDrug, is in the company's price-change list
    // (the panel's "prices" notice, then the member's changes) and in everyone's "new prices" list.
    AppRun run = new AppRun();
    // The member is seeded with the proxyOver role, so the panel opened next is the one that
    // offers the price-sending screen.
    seedUser(run, 96, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    // The keypad buttons 1 then 7 enter the price 17, the value looked for later on the detail
    // screens.
    Activity send = sendPrice(run, panel, "Amoxicillin 250 mg", R.id.butNumber1FragId, R.id.butNumber7FragId);
    // The send is checked by polling the fake server until a priceHistory row exists, rather than
    // assuming it is there as soon as the call returns.
    assertTrue(AppRun.waitFor(() -> !run.server.rows("priceHistory").isEmpty()));
    // One send makes exactly one batch; both the company's list and everyone's list below expect a
    // single row built from it.
    assertEquals(1, run.server.rows("priceBatch").size());
    // The company's list: one batch by the member, which opens the member's change with the drug and its new price.
    panel = run.start(new Intent(send, ActivityControlProxyDrug.class));
    notice(panel, R.string.prices).performClick();
    AppRun.settle();
    Activity batches = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByProxy.class));
    RecyclerView list = batches.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, list.getAdapter().getItemCount());
    // Without this layout pass getChildAt(0) would return null, because the adapter's rows are not
    // yet bound to views.
    layout(list);
    list.getChildAt(0).findViewById(R.id.linearDetailsShowUpdatePriceAllId).performClick();
    AppRun.settle();
    Activity detail = run.start(next(batches, net.telvivik.pharmadirectory.price_drug.ShowProductPriceByProxy.class));
    RecyclerView changes = detail.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, changes.getAdapter().getItemCount());
    layout(changes);
    assertTrue(onScreen(detail, "Amoxicillin 250 mg"));
    // The failure message lists every text on the screen, so a missing "17" shows what was drawn
    // instead.
    assertTrue(AppRun.texts(detail).toString(), onScreen(detail, "17"));
    // Everyone's list ("new prices" notification): the company's batch.
    Activity main = run.start(new Intent(RuntimeEnvironment.getApplication(), net.telvivik.pharmadirectory.MainActivity.class)
        .putExtra("id", 1).putExtra("typeNotifications", "triUrlPrice"));
    Activity all = run.start(next(main, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceAll.class));
    RecyclerView everyone = all.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, everyone.getAdapter().getItemCount());
    layout(everyone);
    assertTrue(onScreen(all, "First Sample Agency"));
    assertTrue(onScreen(all, "Name96 Family96"));
    // The app admin's panel: its "prices" notice lists the member's batch, which opens the member's changes.
    AccountCompanyJobsTest.logOut(run);
    seedUser(run, 1, "admin@example.com", "adminTop", 0, "NotRoleProxy");
    logIn(run, "admin@example.com", "secret123");
    // The app's launch screen is used here instead of the proxy panel, because the admin reaches
    // the settings through its own entry.
    Activity start = run.launch();
    click(start, R.id.linearAdminOverMangerSettingNowId);
    Activity admin = run.start(next(start, net.telvivik.pharmadirectory.setting.admin.ControlSettingUser.class));
    notice(admin, R.string.prices).performClick();
    AppRun.settle();
    Activity adminBatches = run.start(next(admin, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByAdmin.class));
    RecyclerView adminList = adminBatches.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, adminList.getAdapter().getItemCount());
    layout(adminList);
    adminList.getChildAt(0).findViewById(R.id.linearDetailsShowUpdatePriceAllId).performClick();
    AppRun.settle();
    Activity adminDetail = run.start(next(adminBatches, net.telvivik.pharmadirectory.price_drug.ShowProductPriceByAdmin.class));
    RecyclerView adminChanges = adminDetail.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, adminChanges.getAdapter().getItemCount());
    layout(adminChanges);
    assertTrue(onScreen(adminDetail, "Amoxicillin 250 mg"));
    // The admin's detail list must match the company's: one change for the same drug at the same
    // price.
    assertTrue(AppRun.texts(adminDetail).toString(), onScreen(adminDetail, "17"));
  }

  @Test
  public void job33_eachNewRiyalChangeShowsItsOwnPrice() throws Exception {
    // Job 33: two new-riyal prices sent for one drug (job 32); the member's change list shows
    // each change with the price it sent, the first one too, not the drug's latest.
    AppRun run = new AppRun();
    seedUser(run, 96, "clerk@example.com", "userEnabled", 11, "proxyOver");
    // This overload also takes the id of the new-riyal price field, so the keypad digits 4 and 5
    // go into that field as 45.
    Activity send = sendPrice(run, panel(run, "clerk@example.com"), R.id.linearUpdatePriceDrugRiyalNewByProxyId,
        "Amoxicillin 250 mg", R.id.butNumber4FragId, R.id.butNumber5FragId);
    // Waiting until there is exactly one history row keeps the second send from starting before
    // the first is stored.
    assertTrue(AppRun.waitFor(() -> run.server.rows("priceHistory").size() == 1));
    send = sendPrice(run, run.start(new Intent(send, ActivityControlProxyDrug.class)), R.id.linearUpdatePriceDrugRiyalNewByProxyId,
        "Amoxicillin 250 mg", R.id.butNumber5FragId, R.id.butNumber5FragId);
    assertTrue(AppRun.waitFor(() -> run.server.rows("priceHistory").size() == 2));
    Activity panel = run.start(new Intent(send, ActivityControlProxyDrug.class));
    notice(panel, R.string.prices).performClick();
    AppRun.settle();
    Activity batches = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByProxy.class));
    AppRun.row(batches, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearDetailsShowUpdatePriceAllId).performClick();
    AppRun.settle();
    Activity detail = run.start(next(batches, net.telvivik.pharmadirectory.price_drug.ShowProductPriceByProxy.class));
    // Newest first: the second change, 55, then the first, 45.
    String[] sent = {"55", "45"};
    for (int i = 0; i < sent.length; i++) {
      View price = AppRun.row(detail, R.id.recyclerShowDataByInternetId, i).findViewById(R.id.textPriceOldNewShowProductPriceAllId);
      // Only the first text under the price view is checked, and it need only contain the sent
      // value; the message prints all texts under that view on failure.
      assertTrue(AppRun.textsUnder(price).toString(), AppRun.textsUnder(price).get(0).contains(sent[i]));
    }
    // An old-riyal price sent next makes a second batch, and the company's list shows it first
    send = sendPrice(run, run.start(new Intent(detail, ActivityControlProxyDrug.class)), "Amoxicillin 250 mg", R.id.butNumber9FragId);
    assertTrue(AppRun.waitFor(() -> run.server.rows("priceBatch").size() == 2));
    panel = run.start(new Intent(send, ActivityControlProxyDrug.class));
    notice(panel, R.string.prices).performClick();
    AppRun.settle();
    batches = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByProxy.class));
    // Row 0 is the newest batch, so its currency label must be the old-riyal string, not the
    // new-riyal one from the first batch.
    assertEquals(batches.getString(R.string.price_riyal_old),
        text(AppRun.row(batches, R.id.recyclerShowDataByInternetId, 0), R.id.textPriceRiyalTypeShowUpdatePriceAllId));
  }

  @Test
  public void job30_branchPhonesAddedChangedAndRemoved() throws Exception {
    // Job 30: on the panel's branch list the admin adds a phone to the head office, changes it from the branch's
    // phone list, then removes it; each write is logged for the change log (job 34).
    AppRun run = new AppRun();
    seedUser(run, 94, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity branches = branches(run);
    // The seeded company has a branch row showing "Hadda Street", which the test comment calls the
    // head office, and its add-phone button opens the phone form.
    branchRow(branches, "Hadda Street").findViewById(R.id.linearAddNewPhoneBranchProxyByAdminId).performClick();
    AppRun.settle();
    type(branches, R.id.editAddUpPhoneBranchProxyId, "733333333");
    // No type chosen: refused on the form.
    click(branches, R.id.linearButActionId);
    // The form stops with an error text when no type is picked; since the count below is only two,
    // this refused attempt wrote no row.
    assertEquals(branches.getString(R.string.select_phone_type), text(branches, R.id.textErrorActionId));
    ((android.widget.Spinner) branches.findViewById(R.id.spinnerTypeAddUpPhoneBranchProxyId)).setSelection(1);
    AppRun.settle();
    chooseFirst(branches);
    click(branches, R.id.linearButActionId);
    // The seeded company already has one phone, so a single successful add gives two rows, and the
    // new one is at index 1.
    assertEquals(2, run.server.rows("branchPhone").size());
    // This same map is checked again after the change below, so the test relies on the server
    // updating the stored row in place rather than replacing it.
    Map<String, Object> phone = run.server.rows("branchPhone").get(1);
    // The typed number is stored with the "+967" prefix in front, so "733333333" becomes
    // "+967733333333".
    assertEquals("+967733333333", phone.get("branchPhoneNumber"));
    assertEquals("mobile", phone.get("branchPhoneType"));
    assertEquals("general", phone.get("phoneFrom"));
    assertEquals("1", phone.get("branchId"));
    // The list is loaded again; the branch's phone list offers the new phone for a change.
    branchRow(branches, "Hadda Street").findViewById(R.id.linearPhoneButActionBranchId).performClick();
    AppRun.settle();
    listRow(branches, R.id.recyclerShowBranchProxyPhoneFragId, "+967733333333")
        .findViewById(R.id.linearUpdateDataPhoneBusinessByAdminId).performClick();
    AppRun.settle();
    type(branches, R.id.editAddUpPhoneBranchProxyId, "733333334");
    ((android.widget.Spinner) branches.findViewById(R.id.spinnerTypeAddUpPhoneBranchProxyId)).setSelection(2);
    AppRun.settle();
    click(branches, R.id.linearButActionId);
    assertEquals("+967733333334", phone.get("branchPhoneNumber"));
    assertEquals("phone", phone.get("branchPhoneType"));
    branchRow(branches, "Hadda Street").findViewById(R.id.linearPhoneButActionBranchId).performClick();
    AppRun.settle();
    listRow(branches, R.id.recyclerShowBranchProxyPhoneFragId, "+967733333334")
        .findViewById(R.id.linearDeleteDataPhoneBusinessByAdminId).performClick();
    AppRun.settle();
    // The delete button only opens a confirmation; this click on the action button is what removes
    // the row.
    click(branches, R.id.linearButActionId);
    assertEquals(1, run.server.rows("branchPhone").size());
    // Only the seeded phone is left, which shows the delete removed the added row and not the
    // first one.
    assertEquals("+967711111111", run.server.rows("branchPhone").get(0).get("branchPhoneNumber"));
    List<String> logged = new ArrayList<>();
    for (Map<String, Object> log : run.server.rows("proxyAddressLog")) {
      logged.add(String.valueOf(log.get("typeDataProxy")));
    }
    // Each write adds one log row, so the log holds exactly three entries in the order add,
    // change, delete.
    assertEquals(List.of("typeAddPhone", "typeUpdatePhone", "typeDeletePhone"), logged);
  }

  @Test
  public void job30_branchPhoneWithAFunctionTypedByHand() throws Exception {
    // Job 30: the function is not in the picker's list, so the admin takes "not available" and types it.
    AppRun run = new AppRun();
    seedUser(run, 94, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity branches = branches(run);
    branchRow(branches, "Hadda Street").findViewById(R.id.linearAddNewPhoneBranchProxyByAdminId).performClick();
    AppRun.settle();
    type(branches, R.id.editAddUpPhoneBranchProxyId, "733333333");
    ((android.widget.Spinner) branches.findViewById(R.id.spinnerTypeAddUpPhoneBranchProxyId)).setSelection(1);
    AppRun.settle();
    // The picker is opened but no list entry is chosen; the "not available" card is clicked
    // instead, which opens a field for typing the function.
    click(branches, R.id.linearButSelectFirstId);
    click(branches, R.id.cardNotGeneralSearchFragId);
    type(branches, R.id.editFunAddUpPhoneBranchProxyId, "Night pharmacy");
    click(branches, R.id.linearButActionId);
    assertEquals(2, run.server.rows("branchPhone").size());
    // The typed function is stored in phoneFrom in place of "general", the value a picked entry
    // gives.
    assertEquals("Night pharmacy", run.server.rows("branchPhone").get(1).get("phoneFrom"));
  }

  @Test
  public void job30_branchEmailsAddedChangedAndRemoved() throws Exception {
    // Job 30: the same for the head office's e-mail addresses; the address already there is refused.
    AppRun run = new AppRun();
    seedUser(run, 94, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity branches = branches(run);
    // Each pass opens the form again from the branch row, because the form closes after each save.
    for (String address : new String[]{"info@first-sample.example", "sales@first-sample.example"}) {
      branchRow(branches, "Hadda Street").findViewById(R.id.linearAddNewEmailBranchProxyByAdminId).performClick();
      AppRun.settle();
      type(branches, R.id.editAddUpEmailBranchProxyId, address);
      chooseFirst(branches);
      click(branches, R.id.linearButActionId);
    }
    // The head office already has one address, so the two adds bring the total to two rows, not
    // three.
    assertEquals(2, run.server.rows("branchEmail").size());
    Map<String, Object> email = run.server.rows("branchEmail").get(1);
    assertEquals("sales@first-sample.example", email.get("branchEmailAddress"));
    assertEquals("general", email.get("emailFrom"));
    branchRow(branches, "Hadda Street").findViewById(R.id.linearEmailButActionBranchId).performClick();
    AppRun.settle();
    listRow(branches, R.id.recyclerShowBranchProxyEmailFragId, "sales@first-sample.example")
        .findViewById(R.id.linearUpdateDataEmailBusinessByAdminId).performClick();
    AppRun.settle();
    type(branches, R.id.editAddUpEmailBranchProxyId, "orders@first-sample.example");
    click(branches, R.id.linearButActionId);
    // As with the phone, the change is seen on the map taken before it, so the row is updated in
    // place.
    assertEquals("orders@first-sample.example", email.get("branchEmailAddress"));
    branchRow(branches, "Hadda Street").findViewById(R.id.linearEmailButActionBranchId).performClick();
    AppRun.settle();
    listRow(branches, R.id.recyclerShowBranchProxyEmailFragId, "orders@first-sample.example")
        .findViewById(R.id.linearDeleteDataEmailBusinessByAdminId).performClick();
    AppRun.settle();
    click(branches, R.id.linearButActionId);
    assertEquals(1, run.server.rows("branchEmail").size());
    // The address left is the first one added, which shows the delete removed the changed row.
    assertEquals("info@first-sample.example", run.server.rows("branchEmail").get(0).get("branchEmailAddress"));
  }

  @Test
  public void job29_adminRefusesAMembershipRequest() throws Exception {
    // Job 29: the admin refuses a waiting application: the applicant gets no role and the list marks it refused.
    AppRun run = new AppRun();
    downloadDrugDatabase(run);
    // The applicant's row map is kept so its roleProxy can be checked after the refusal.
    Map<String, Object> applicant = AccountCompanyJobsTest.register(run, "Rami", "Saleh", "applicant@example.com", true);
    AccountCompanyJobsTest.applyForProxyAccount(run, "Rami Saleh", "Pharmacist", "Aden");
    AccountCompanyJobsTest.logOut(run);
    // The applicant's application is the only proxyOrder row at this point, so index 0 is theirs.
    Map<String, Object> order = run.server.rows("proxyOrder").get(0);
    // A separate company admin is seeded with the proxyAdmin role so the panel shows the
    // new-applications notice.
    seedUser(run, 90, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    logIn(run, "boss@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    Activity panel = run.start(next(settings, ActivityControlProxyDrug.class));
    notice(panel, R.string.order_new).performClick();
    AppRun.settle();
    Activity orders = run.start(next(panel, ShowNewOrderUserRoleProxy.class));
    RecyclerView rv = orders.findViewById(R.id.listRecyclerNewOrderByProxyAdminId);
    layout(rv);
    // The refuse button on the first row opens a confirmation; the click at the next step on its
    // OK button does the refusal.
    rv.getChildAt(0).findViewById(R.id.linearButCancelOrderUserByAdminProxyId).performClick();
    AppRun.settle();
    click(orders, R.id.linearButCancelOkOroderByAdminProxyFragId);
    // A refused order is marked typeTabNotOrder, and the applicant keeps NotRoleProxy, the value
    // for no company role.
    assertEquals("typeTabNotOrder", order.get("typOrderRole"));
    assertEquals("NotRoleProxy", applicant.get("roleProxy"));
    assertEquals(orders.getString(R.string.order_admin_not), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // The list is read again after the refusal; the application stays in it, now shown with the
    // "refused" text.
    rv = orders.findViewById(R.id.listRecyclerNewOrderByProxyAdminId);
    assertEquals(1, rv.getAdapter().getItemCount());
    layout(rv);
    assertTrue(onScreen(orders, orders.getString(R.string.order_not_admin)));
  }

  /** The panel's "address": the company's branch list, as the admin opens it. */
  static Activity branches(AppRun run) throws Exception {
    Activity panel = panel(run, "boss@example.com");
    click(panel, R.id.linearUpdateProxyAddressStartId);
    return run.start(next(panel, net.telvivik.pharmadirectory.setting.company.address_proxy.ShowAddUpdateBranchProxyByAdmin.class));
  }

  /** The row of the (possibly reloaded) branch list that shows the text. */
  static View branchRow(Activity branches, String text) {
    // Branch rows are looked up by their text each time, because the list may have been rebuilt
    // since the last lookup.
    return listRow(branches, R.id.recyclerShowDataByInternetId, text);
  }

  /**
   * Finds the row of a list that shows the given text, after a layout pass so the rows exist as
   * views.
   */
  static View listRow(Activity a, int list, String text) {
    RecyclerView rv = a.findViewById(list);
    // Failing here means the list id is not on this screen, which gives a clearer failure than a
    // null row later.
    assertNotNull(rv);
    layout(rv);
    return rowShowing(rv, text);
  }

  /** The form's "function" picker (SearchGeneralFrag): its first entry, the head office ("general"). */
  static void chooseFirst(Activity a) {
    // The picker must be opened first; its list holds no rows until this click.
    click(a, R.id.linearButSelectFirstId);
    // Entry 0 is the one stored as "general", the value the phone and e-mail tests assert after
    // choosing it.
    AppRun.row(a, R.id.listRecyclerGeneralSearchFragId, 0).performClick();
    AppRun.settle();
  }
}
