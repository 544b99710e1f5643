/*
 * Exercises the company panel under Robolectric: its notices, staff list, branch addresses, drug
 * edits, price screens and change logs. Each result is checked both on screen and in the server
 * rows held by AppRun. Every test builds a fresh AppRun and seeds users with a company id and a
 * role. Most reach the panel through panel(), which downloads the drug database and logs in before
 * opening Settings; panel is also used by the new-entry tests. Screens are chained by taking the
 * intent the previous screen started with next and starting it with run.start, so each step must
 * follow the click that launched it.
 */
package net.telvivik.pharmadirectory.setting.company;

import static net.telvivik.pharmadirectory.AppRun.click;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.next;
import static net.telvivik.pharmadirectory.AppRun.onScreen;
import static net.telvivik.pharmadirectory.AppRun.rowShowing;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.AppRun.textsUnder;
import static net.telvivik.pharmadirectory.AppRun.type;
import static net.telvivik.pharmadirectory.directory_drug.DrugDirectoryJobsTest.downloadDrugDatabase;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logIn;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.seedUser;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.settingsProfile;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 29-34: the company (proxy) panel, behind the start gate, as a proxy admin or member logs in and uses it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProxyPanelJobsTest {

  // ------------------------------------------------------------------ jobs

  @Test
  public void job29_membershipRequestJoinsTheStaff() throws Exception {
    // Job 29: a user registered on the app's screens applies to join the company (job 26); the panel's "new orders"
    // notice lists the application with its branch and job; the admin accepts it with a role, and the new member is in
    // the staff list. The admin then changes the member's branch and job, which the role log shows.
    AppRun run = new AppRun();
    // This test does panel()'s steps by hand, so the database download comes first, before the
    // applicant registers and applies through the app's screens.
    downloadDrugDatabase(run);
    Map<String, Object> applicant = AccountCompanyJobsTest.register(run, "Rami", "Saleh", "applicant@example.com", true);
    AccountCompanyJobsTest.applyForProxyAccount(run, "Rami Saleh", "Pharmacist", "Aden");
    AccountCompanyJobsTest.logOut(run);
    // The applicant's server id is taken from the map register returns and used for every later
    // user lookup.
    int id = (Integer) applicant.get("userId");
    // Admin 90 belongs to company 11, the id later written into the accepted member's proxyUserId.
    seedUser(run, 90, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    logIn(run, "boss@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    Activity panel = run.start(next(settings, ActivityControlProxyDrug.class));
    notice(panel, R.string.order_new).performClick();
    AppRun.settle();
    Activity orders = run.start(next(panel, ShowNewOrderUserRoleProxy.class));
    RecyclerView rv = orders.findViewById(R.id.listRecyclerNewOrderByProxyAdminId);
    // Exactly one pending application is expected, so the row at child 0 below is the applicant's.
    assertEquals(1, rv.getAdapter().getItemCount());
    // The list must be laid out before its children's texts or child views can be read.
    layout(rv);
    assertTrue(onScreen(orders, "777123456"));
    // The message argument prints every text on the screen, so a failure shows what was there
    // instead.
    assertTrue(AppRun.texts(orders).toString(), AppRun.texts(orders).contains(orders.getString(R.string.this_branch_note) + " Aden"));
    assertTrue(AppRun.texts(orders).contains(orders.getString(R.string.function_user_not) + " Pharmacist"));
    // Accept on the application's row opens the role form with its branch and job fields.
    rv.getChildAt(0).findViewById(R.id.linearButAcceptOrderUserByAdminProxyId).performClick();
    AppRun.settle();
    // No role chosen: nothing is sent.
    click(orders, R.id.linearButAcceptOkOroderByAdminProxyFragId);
    // Without a role chosen, the server's user keeps NotRoleProxy.
    assertEquals("NotRoleProxy", user(run.server, "userId", id).get("roleProxy"));
    // Choosing this radio is what makes the stored role "proxyOver" in the check after the second
    // submit.
    click(orders, R.id.radioRoleOverOrderByProxyAdminId);
    type(orders, R.id.editBranchAcceptOroderByAdminProxyFragId, "Aden");
    type(orders, R.id.editFunctionAcceptOroderByAdminProxyFragId, "Pharmacist");
    click(orders, R.id.linearButAcceptOkOroderByAdminProxyFragId);
    assertEquals("proxyOver", user(run.server, "userId", id).get("roleProxy"));
    assertEquals(11, user(run.server, "userId", id).get("proxyUserId"));
    // The order row is marked accepted through typOrderRole.
    assertEquals("typeTabOrderAccept", run.server.rows("proxyOrder").get(0).get("typOrderRole"));
    // The staff list: the admin and the new member.
    panel = run.start(new Intent(panel, ActivityControlProxyDrug.class));
    click(panel, R.id.linearShowUserConAdminOverProxyId);
    Activity staff = run.start(next(panel, ShowUserProxy.class));
    RecyclerView list = staff.findViewById(R.id.recyclerShowDataByInternetId);
    // Two rows: the admin and the newly accepted member.
    assertEquals(2, list.getAdapter().getItemCount());
    layout(list);
    // The member's branch and job changed (the role stays).
    rowShowing(list, "Rami Saleh").findViewById(R.id.linearUpdateUserProxyByAdminProxyOnlyId).performClick();
    AppRun.settle();
    type(staff, R.id.editBranchUpdateByAdminProxyFragId, "Ibb");
    type(staff, R.id.editFunctionUpdateByAdminProxyFragId, "Sales manager");
    click(staff, R.id.linearButUpdateByAdminProxyFragId);
    assertEquals("Ibb", user(run.server, "userId", id).get("branchProxyName"));
    assertEquals("Sales manager", user(run.server, "userId", id).get("functionProxyName"));
    // The branch and job edit leaves the role as it was.
    assertEquals("proxyOver", user(run.server, "userId", id).get("roleProxy"));
    // The role log: the accepted application and the change, newest first.
    panel = run.start(new Intent(panel, ActivityControlProxyDrug.class));
    // The role log is opened through the notice whose label is the action_select_all string.
    notice(panel, R.string.action_select_all).performClick();
    AppRun.settle();
    Activity log = run.start(next(panel, ShowSendUpdateRowRoleProxyByProxy.class));
    RecyclerView events = log.findViewById(R.id.listRecyclerNewSendByProxyAdminId);
    // Two events: the acceptance and the later branch and job change.
    assertEquals(2, events.getAdapter().getItemCount());
    layout(events);
    // Child 0 holds the update and child 1 the acceptance, which gives newest-first order.
    assertTrue(textsUnder(events.getChildAt(0)).contains(log.getString(R.string.up_data_by_pro)));
    assertTrue(textsUnder(events.getChildAt(1)).contains(log.getString(R.string.acc_order)));
  }

  @Test
  public void job29_listsOpenedOfflineLoadOnceTheConnectionIsBack() throws Exception {
    // Job 29: "new orders" and the role log opened without a connection offer a retry; once the
    // connection is back, tapping it loads the list (it used to answer only "wait" for good).
    AppRun run = new AppRun();
    seedUser(run, 90, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    // Member 95 has company 0 and no role, matching the removal the seeded log row describes.
    seedUser(run, 95, "left@example.com", "userEnabled", 0, "NotRoleProxy");
    // Map.of builds an unmodifiable map, so the row is copied into a LinkedHashMap that can still
    // be changed.
    Map<String, Object> order = new LinkedHashMap<>(Map.of("orderId", 1, "userId", 95, "proxyId", 11, "fullName", "Rami Saleh"));
    run.server.rows("proxyOrder").add(order);
    Map<String, Object> log = new LinkedHashMap<>(Map.of("id", 1, "userId", 95, "adminId", 95, "proxyId", 11,
        "typeRoleProxy", "youRemoveRoleProxy", "roleProxy", "proxyOver", "typsaned", "", "varDate", "2026-1-1"));
    // Map.of takes at most ten pairs, so the remaining log fields are added with putAll.
    log.putAll(Map.of("branchProxyName", "Aden", "functionProxyName", "Pharmacist", "causeRoleProxy", "I moved to another company"));
    run.server.rows("roleProxyLog").add(log);
    Activity panel = panel(run, "boss@example.com");
    // The connectivity shadow lets the test switch the default network off and on around each
    // screen's start.
    org.robolectric.shadows.ShadowConnectivityManager net = shadowOf((android.net.ConnectivityManager)
        run.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
    // Each entry holds the notice label, the screen class it opens, that screen's retry view id
    // and its list id.
    Object[][] screens = {
        {R.string.order_new, ShowNewOrderUserRoleProxy.class, R.id.linearNotInterNewOrderByProxyAdminId, R.id.listRecyclerNewOrderByProxyAdminId},
        {R.string.action_select_all, ShowSendUpdateRowRoleProxyByProxy.class, R.id.linearNotInterNewSendByProxyAdminId, R.id.listRecyclerNewSendByProxyAdminId}};
    for (Object[] screen : screens) {
      notice(panel, (Integer) screen[0]).performClick();
      AppRun.settle();
      // The intent is taken while the network is still on, so only the list screen's own start
      // sees no connection.
      Intent open = next(panel, (Class<?>) screen[1]);
      // Turned off just before the start, so the screen opens offline and shows its retry view.
      net.setDefaultNetworkActive(false);
      Activity list = run.start(open);
      assertEquals(View.VISIBLE, list.findViewById((Integer) screen[2]).getVisibility());
      net.setDefaultNetworkActive(true);
      // With the network back, tapping the retry view must load the list; one row is expected, the
      // seeded order or log entry.
      click(list, (Integer) screen[2]);
      // The class name as message tells which of the two screens failed.
      assertEquals(screen[1].toString(), 1, ((RecyclerView) list.findViewById((Integer) screen[3])).getAdapter().getItemCount());
    }
  }

  @Test
  public void job29_memberLeavesTheRole() throws Exception {
    // Job 29: a member leaves the company role from the panel, giving a reason.
    AppRun run = new AppRun();
    seedUser(run, 93, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    // The leave-role entry opens RemoveRoleUserProxy for the logged-in member.
    click(panel, R.id.linearRemoveYourUserControlProxyId);
    Activity leave = run.start(next(panel, RemoveRoleUserProxy.class));
    type(leave, R.id.editRemoveCauseYourId, "short");
    click(leave, R.id.linearButActionId);
    // A reason that is too short is refused on the form, and the server's role is not touched.
    assertEquals(leave.getString(R.string.reason_action_short), text(leave, R.id.textErrorActionId));
    assertEquals("proxyOver", user(run.server, "userId", 93).get("roleProxy"));
    // A longer reason passes, and the role is removed on the server with this reason recorded.
    type(leave, R.id.editRemoveCauseYourId, "I moved to another company this month");
    click(leave, R.id.linearButActionId);
    assertEquals("NotRoleProxy", user(run.server, "userId", 93).get("roleProxy"));
    assertEquals("I moved to another company this month", run.server.rows("roleProxyRemoved").get(0).get("causeRoleProxy"));
    // After a successful leave, the screen finishes by itself.
    assertTrue(leave.isFinishing());
    // The role check built on the finished screen is false, so the app's own view of the role
    // changed along with the server's.
    assertFalse(new CheckActivityUser(leave).roleProxyOver());
  }

  @Test
  public void job29_adminRemovesAMemberFromTheStaff() throws Exception {
    // Job 29: in the staff list the admin cannot remove the own role; another member's role is removed with a reason.
    AppRun run = new AppRun();
    // Admin 88 and clerk 89 share company 11, and 87 belongs to company 12, so only two rows are
    // listed.
    seedUser(run, 88, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    seedUser(run, 89, "clerk@example.com", "userEnabled", 11, "proxyOver");
    seedUser(run, 87, "other@example.com", "userEnabled", 12, "proxyOver");
    Activity panel = panel(run, "boss@example.com");
    click(panel, R.id.linearShowUserConAdminOverProxyId);
    Activity staff = run.start(next(panel, ShowUserProxy.class));
    RecyclerView list = staff.findViewById(R.id.recyclerShowDataByInternetId);
    // The other company's member is not listed.
    assertEquals(2, list.getAdapter().getItemCount());
    layout(list);
    // Both rows are found by their shown names, so the order of the list does not matter.
    View mine = rowShowing(list, "Name88 Family88");
    View clerk = rowShowing(list, "Name89 Family89");
    // Deleting the admin's own row is refused with a toast and opens no form.
    mine.findViewById(R.id.linearDeleteUserProxyByAdminProxyOnlyId).performClick();
    AppRun.settle();
    assertEquals(staff.getString(R.string.your_delete_role_proxy), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    clerk.findViewById(R.id.linearDeleteUserProxyByAdminProxyOnlyId).performClick();
    AppRun.settle();
    // The clerk's removal needs a reason and then a yes on the confirmation dialog.
    type(staff, R.id.editDeleteCauseRoleProxyFragId, "The branch in Aden has closed down");
    click(staff, R.id.linearButDeleteByAdminProxyFragId);
    AppRun.answerDialog(true);
    assertEquals("NotRoleProxy", user(run.server, "userId", 89).get("roleProxy"));
    // The admin's own role is untouched by removing the clerk.
    assertEquals("proxyAdmin", user(run.server, "userId", 88).get("roleProxy"));
    assertEquals("The branch in Aden has closed down", run.server.rows("roleProxyRemoved").get(0).get("causeRoleProxy"));
    // The list is loaded again: the admin alone.
    assertEquals(1, ((RecyclerView) staff.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
  }

  @Test
  public void job30_proxyAddsABranchAddress() throws Exception {
    // Job 30: the panel's "address" opens the company's branches; the admin adds a branch, which the directory's
    // branch list (job 14) then serves; the same address again is refused.
    AppRun run = new AppRun();
    // Admin 94 of company 11, the proxyId the added branch carries.
    seedUser(run, 94, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity panel = panel(run, "boss@example.com");
    click(panel, R.id.linearUpdateProxyAddressStartId);
    Activity branches = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.address_proxy.ShowAddUpdateBranchProxyByAdmin.class));
    RecyclerView rv = branches.findViewById(R.id.recyclerShowDataByInternetId);
    // Company 11 starts with two branches; the name of the first one is shown in the header text.
    assertEquals(2, rv.getAdapter().getItemCount());
    assertEquals("First Sample Agency", text(branches, R.id.textBranchNameEnProxyByAdminId));
    // The first round adds the branch; the second round repeats the same address and is refused as
    // existing data.
    for (int round = 0; round < 2; round++) {
      click(branches, R.id.cardViewAddUpdateBranchProxyByAdminId);
      // No type chosen: refused on the form.
      click(branches, R.id.linearButActionId);
      assertEquals(branches.getString(R.string.select_type_business_branch), text(branches, R.id.textErrorActionId));
      // The type radios have no listener of their own: the form reads their checked state.
      branches.findViewById(R.id.radioTypeBranchAddUpBranchProxyFragId).performClick();
      // Opens the province picker, whose list has to be laid out before a holder can be fetched by
      // position.
      click(branches, R.id.linearButSelectFirstId);
      RecyclerView provinces = branches.findViewById(R.id.listRecyclerGeneralSearchFragId);
      layout(provinces);
      // findViewHolderForAdapterPosition returns a holder only for a bound position, which the
      // layout above provides.
      provinces.findViewHolderForAdapterPosition(3).itemView.performClick();
      AppRun.settle();
      // The chosen province is shown on the form before city and street are typed.
      assertEquals("Ibb", text(branches, R.id.textProvinceAddUpBranchProxyFragId));
      type(branches, R.id.editCityAddUpBranchUpProxyFragId, "Ibb");
      type(branches, R.id.editStreetAddUpBranchProxyFragId, "Al Adi Street");
      click(branches, R.id.linearButActionId);
    }
    // The second round's identical address is refused.
    assertEquals(branches.getString(R.string.existing_data), text(branches, R.id.textErrorActionId));
    // The server holds four branch rows while the list shows three after the add, so one row
    // belongs to another company; the added row is the last, at index 3.
    assertEquals(4, run.server.rows("branch").size());
    Map<String, Object> added = run.server.rows("branch").get(3);
    assertEquals("11", added.get("proxyId"));
    assertEquals("branch", added.get("branchType"));
    assertEquals("Al Adi Street", added.get("branchStreetName"));
    // The list was loaded again after the add.
    rv = branches.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(3, rv.getAdapter().getItemCount());
    // The add writes one entry to the address log with the typeAddBranch type.
    assertEquals("typeAddBranch", run.server.rows("proxyAddressLog").get(0).get("typeDataProxy"));
  }

  @Test
  public void job31_proxyEditsADrugAndSendsIt() throws Exception {
    // Job 31: the panel's "update drug data" lists the company's drugs; an edit is queued in the local database
    // (DBSQLiteDrugProxy) and sent by the job-3 sender (SendSQLiteDrugProxyFace) with the screen's send button.
    AppRun run = new AppRun();
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearUpdateDrugDataByProxyId);
    Activity drugs = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.pack_proxy.AddAndUpdateDeleteAllDataDrugByProxy.class));
    RecyclerView rv = drugs.findViewById(R.id.recyclerShowDrugSQLiteFragByProxyId);
    // The company's own drugs only.
    assertEquals(2, rv.getAdapter().getItemCount());
    layout(rv);
    // The last row whose texts contain the name is kept; the assertion fails if none matched.
    View amoxicillin = null;
    for (int i = 0; i < rv.getChildCount(); i++) {
      amoxicillin = textsUnder(rv.getChildAt(i)).contains("Amoxicillin 250 mg") ? rv.getChildAt(i) : amoxicillin;
    }
    assertNotNull(amoxicillin);
    amoxicillin.findViewById(R.id.linearUpdateRecyclerShowDrugByProxyId).performClick();
    AppRun.settle();
    // The edit form opens with the drug's current English name filled in.
    assertEquals("Amoxicillin 250 mg", text(drugs, R.id.editNameDrugEnUpdateByProxyId));
    // Neither name given: refused on the form.
    type(drugs, R.id.editNameDrugEnUpdateByProxyId, "");
    type(drugs, R.id.editNameDrugArUpdateByProxyId, "");
    click(drugs, R.id.linearButActionId);
    assertEquals(drugs.getString(R.string.info_add_name_ar_en), text(drugs, R.id.textErrorActionId));
    // With one name filled in again the form is accepted; the English name is changed so the sent
    // row differs from the stored one.
    type(drugs, R.id.editNameDrugArUpdateByProxyId, "Amoxicillin 250 mg");
    type(drugs, R.id.editNameDrugEnUpdateByProxyId, "Amoxicillin 250 mg suspension");
    click(drugs, R.id.linearButActionId);
    // The edit is queued locally only; the server table stays empty until the send button.
    assertTrue(run.server.rows("proxySend").isEmpty());
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySend").isEmpty()));
    Map<String, Object> sent = run.server.rows("proxySend").get(0);
    // Row id "2" is the edited drug, sent as a string like the user and company ids.
    assertEquals("2", sent.get("id"));
    assertEquals("95", sent.get("userId"));
    assertEquals("11", sent.get("proxyId"));
    assertEquals("Amoxicillin 250 mg suspension", sent.get("foreName"));
    // typeDataSend marks this row as an edit of existing drug data.
    assertEquals("updateDataDrug", sent.get("typeDataSend"));
  }

  @Test
  public void job32_proxyEditsAPriceAndSendsIt() throws Exception {
    // Job 32: the panel's "prices (old riyal)" lists the company's drugs; a new price typed on the number pad is
    // kept locally, then "send" opens SendPriceBonsDrug, which sends it; the server's drug row takes the price.
    // Jobs 32 -> 5 -> 12: the edit changes only the price, so the drug's bonuses (0) go out empty ("" is no
    // change) and the server's row keeps its cash and deferred bonuses; the price history keeps what was sent.
    AppRun run = new AppRun();
    // Member 96 of company 11 makes the price edits.
    seedUser(run, 96, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearUpdatePriceDrugRiyalOldByProxyId);
    Activity prices = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.UpdatePriceBonsDrug.class));
    // The list is built after the screen's RunSyncApp pause (500 ms steps on the main looper).
    clock(4);
    RecyclerView rv = prices.findViewById(R.id.recyclerUpdatePriceDrugDataId);
    assertEquals(2, rv.getAdapter().getItemCount());
    layout(rv);
    View amoxicillin = null;
    for (int i = 0; i < rv.getChildCount(); i++) {
      amoxicillin = textsUnder(rv.getChildAt(i)).contains("Amoxicillin 250 mg") ? rv.getChildAt(i) : amoxicillin;
    }
    assertNotNull(amoxicillin);
    // The row's price cell opens the number pad for that drug.
    amoxicillin.findViewById(R.id.newTextPriceByRiyalOldOrNewId).performClick();
    AppRun.settle();
    // The keys 1 and 5 followed by OK enter 15 as the new price.
    click(prices, R.id.butNumber1FragId);
    click(prices, R.id.butNumber5FragId);
    click(prices, R.id.butNumberOKFragId);
    // The edit is kept, and the confirming action then starts SendPriceBonsDrug.
    click(prices, R.id.linearAddUpdatePriceDrugDataId);
    click(prices, R.id.linearButActionId);
    // The send screen starts sending by itself; the test only waits for the server row to change.
    Activity send = run.start(next(prices, net.telvivik.pharmadirectory.price_drug.SendPriceBonsDrug.class));
    // The map is read inside the waitFor lambda, so the wait ends once this row's price reads 15.
    Map<String, Object> amox = drugRow(run, "2");
    assertTrue(AppRun.waitFor(() -> "15".equals(String.valueOf(amox.get("price")))));
    // The last row of triPrice holds the sent price.
    assertEquals("15", run.server.rows("triPrice").get(run.server.rows("triPrice").size() - 1).get("price"));
    assertTrue(onScreen(send, "Amoxicillin 250 mg"));
    // Both bonuses stay 0 on the server, because the edit changed only the price.
    assertEquals("0", String.valueOf(amox.get("cashBonus")));
    assertEquals("0", String.valueOf(amox.get("yupBonus")));
    Map<String, Object> history = run.server.rows("priceHistory").get(run.server.rows("priceHistory").size() - 1);
    assertEquals("15", history.get("price"));
    // An empty cashBonus in the history row means no change was sent for the bonus.
    assertEquals("", history.get("cashBonus"));
    // Job 32 in new riyal ("prices (new riyal)"): the price sent is the drug's new-riyal price (spare2, where the app
    // reads it); the old-riyal price stays.
    sendPrice(run, run.start(new Intent(send, ActivityControlProxyDrug.class)), R.id.linearUpdatePriceDrugRiyalNewByProxyId,
        "Amoxicillin 250 mg", R.id.butNumber2FragId, R.id.butNumber1FragId);
    // The new-riyal price lands in spare2, while the old-riyal price of 15 stays.
    assertTrue(AppRun.waitFor(() -> "21".equals(String.valueOf(amox.get("spare2")))));
    assertEquals("15", String.valueOf(amox.get("price")));
  }

  @Test
  public void job32_priceEditKeptWhenTheListIsNarrowedToACompany() throws Exception {
    // Job 32: a new price typed on the full list stays when the company picker then narrows the list and the same
    // drug's cash bonus is typed; both go out.
    AppRun run = new AppRun();
    seedUser(run, 96, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearUpdatePriceDrugRiyalOldByProxyId);
    Activity prices = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.UpdatePriceBonsDrug.class));
    clock(4);
    RecyclerView rv = prices.findViewById(R.id.recyclerUpdatePriceDrugDataId);
    // layout returns the recycler, so the row can be found and its price cell clicked in one
    // chain.
    rowShowing(layout(rv), "Amoxicillin 250 mg").findViewById(R.id.newTextPriceByRiyalOldOrNewId).performClick();
    AppRun.settle();
    click(prices, R.id.butNumber1FragId);
    click(prices, R.id.butNumber5FragId);
    click(prices, R.id.butNumberOKFragId);
    // Opens the company picker that narrows the price list.
    click(prices, R.id.showDetailProBonsUpdatePriceDrugDataId);
    // The picker's list fills in later, so idleUntil waits until it exists, has an adapter and has
    // at least one row.
    AppRun.idleUntil(() -> {
      RecyclerView l = prices.findViewById(R.id.recyclerSearchGeneralRunFragId);
      return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0;
    });
    // Choosing the company narrows the price list to that company's drugs.
    rowShowing(layout((RecyclerView) prices.findViewById(R.id.recyclerSearchGeneralRunFragId)), "Example Pharma").performClick();
    AppRun.settle();
    // The same recycler is laid out again after narrowing, and the drug's cash-bonus cell is
    // opened.
    rowShowing(layout(rv), "Amoxicillin 250 mg").findViewById(R.id.newTextCashBonusByRiyalOldOrNewId).performClick();
    AppRun.settle();
    // Key 3 and OK enter 3 as the cash bonus.
    click(prices, R.id.butNumber3FragId);
    click(prices, R.id.butNumberOKFragId);
    click(prices, R.id.linearAddUpdatePriceDrugDataId);
    click(prices, R.id.linearButActionId);
    run.start(next(prices, net.telvivik.pharmadirectory.price_drug.SendPriceBonsDrug.class));
    Map<String, Object> drug = drugRow(run, "2");
    // The wait ends on the cash bonus; the price check that follows shows the earlier 15 went out
    // with it.
    assertTrue(AppRun.waitFor(() -> "3".equals(String.valueOf(drug.get("cashBonus")))));
    assertEquals("15", String.valueOf(drug.get("price")));
  }

  @Test
  public void job32_newRiyalEditKeptWhenTheOldRiyalPriceIsRetypedUnchanged() throws Exception {
    // Job 32: a new-riyal price kept but not sent stays when the same drug's old-riyal price is then
    // typed unchanged (that edit is dropped as no change); the new-riyal price still goes out.
    AppRun run = new AppRun();
    seedUser(run, 96, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    // Each row is a panel button followed by the number keys to press; the new-riyal edit comes
    // first, then the old-riyal one.
    int[][] edits = {{R.id.linearUpdatePriceDrugRiyalNewByProxyId, R.id.butNumber2FragId, R.id.butNumber1FragId},
        {R.id.linearUpdatePriceDrugRiyalOldByProxyId, R.id.butNumber1FragId, R.id.butNumber2FragId,
            R.id.butNumber0FragId, R.id.butNumber0FragId}};
    for (int[] edit : edits) {
      click(panel, edit[0]);
      Activity prices = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.UpdatePriceBonsDrug.class));
      clock(4);
      rowShowing(layout((RecyclerView) prices.findViewById(R.id.recyclerUpdatePriceDrugDataId)), "Amoxicillin 250 mg")
          .findViewById(R.id.newTextPriceByRiyalOldOrNewId).performClick();
      AppRun.settle();
      for (int k = 1; k < edit.length; k++) {
        click(prices, edit[k]);
      }
      // OK keeps the typed price on the list; it is not confirmed or sent in this loop.
      click(prices, R.id.butNumberOKFragId);
      // A new panel starts each following round, and the last one is used for the send below.
      panel = run.start(new Intent(prices, ActivityControlProxyDrug.class));
    }
    click(panel, R.id.linearUpdatePriceDrugRiyalNewByProxyId);
    Activity prices = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.UpdatePriceBonsDrug.class));
    clock(4);
    // Nothing is typed this time; the kept new-riyal price is what gets confirmed and sent.
    click(prices, R.id.linearAddUpdatePriceDrugDataId);
    click(prices, R.id.linearButActionId);
    run.start(next(prices, net.telvivik.pharmadirectory.price_drug.SendPriceBonsDrug.class));
    Map<String, Object> drug = drugRow(run, "2");
    // spare2 reaches 21, so the new-riyal edit survived the old-riyal retype.
    assertTrue(AppRun.waitFor(() -> "21".equals(String.valueOf(drug.get("spare2")))));
  }

  @Test
  public void job33_priceChangesOfOneMember() throws Exception {
    // Job 33: the panel's "prices" notice lists the company's price-change batches; a batch opens the price
    // changes that member made, with the drug names.
    AppRun run = new AppRun();
    seedUser(run, 97, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    seedUser(run, 98, "clerk@example.com", "userEnabled", 11, "proxyOver");
    // One old-riyal batch made by clerk 98 for company 11.
    Map<String, Object> batch = new LinkedHashMap<>();
    batch.put("priceId", 1);
    batch.put("userId", 98);
    batch.put("proxyId", 11);
    batch.put("priceRiyalType", "riyalOld");
    batch.put("varDate", "2026-12-02");
    batch.put("varTime", "10:00:00");
    run.server.rows("priceBatch").add(batch);
    // Each pair is a product id and its new price; the loop gives the first two to clerk 98 and
    // the third to admin 97.
    String[][] changes = {{"1", "6"}, {"2", "14"}, {"3", "9"}};
    for (int i = 0; i < changes.length; i++) {
      Map<String, Object> h = new LinkedHashMap<>();
      h.put("priceId", i + 1);
      h.put("productId", changes[i][0]);
      h.put("userId", i < 2 ? 98 : 97);
      h.put("proxyId", 11);
      h.put("price", changes[i][1]);
      h.put("cashBonus", "0");
      h.put("deferredBonus", "0");
      h.put("priceRiyalType", "riyalOld");
      h.put("varDate", "2026-12-02");
      h.put("varTime", "10:00:00");
      run.server.rows("priceHistory").add(h);
    }
    Activity panel = panel(run, "boss@example.com");
    notice(panel, R.string.prices).performClick();
    AppRun.settle();
    Activity batches = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByProxy.class));
    RecyclerView rv = batches.findViewById(R.id.recyclerShowDataByInternetId);
    // One batch is listed for the single seeded batch row.
    assertEquals(1, rv.getAdapter().getItemCount());
    layout(rv);
    rv.getChildAt(0).findViewById(R.id.linearDetailsShowUpdatePriceAllId).performClick();
    AppRun.settle();
    // The batch's details button opens the price changes of that batch's member.
    Activity detail = run.start(next(batches, net.telvivik.pharmadirectory.price_drug.ShowProductPriceByProxy.class));
    RecyclerView list = detail.findViewById(R.id.recyclerShowDataByInternetId);
    // Only the clerk's two changes.
    assertEquals(2, list.getAdapter().getItemCount());
    layout(list);
    // The drug name is shown for the changed product id.
    assertTrue(onScreen(detail, "Amoxicillin 250 mg"));
    assertTrue(onScreen(detail, "Name98 Family98"));
  }

  @Test
  public void job33_publicPriceHistoryIsPaidBeyondTheList() throws Exception {
    // Job 33: the "new prices" notification opens the list of every company's price changes; the changed
    // products behind it are for paid users only, so a free user gets the paid-service notice.
    AppRun run = new AppRun();
    // User 86 has company 0 and no role, and its plan is what gets the paid notice.
    seedUser(run, 86, "me@example.com", "userEnabled", 0, "NotRoleProxy");
    seedUser(run, 85, "clerk@example.com", "userEnabled", 12, "proxyOver");
    // Two batches by clerk 85 of company 12, one in old riyal (i = 1) and one in new riyal (i =
    // 2).
    for (int i = 1; i <= 2; i++) {
      Map<String, Object> b = new LinkedHashMap<>();
      b.put("priceId", i);
      b.put("userId", 85);
      b.put("proxyId", 12);
      b.put("priceRiyalType", i == 1 ? "riyalOld" : "riyalNew");
      b.put("varDate", "2026-12-0" + i);
      b.put("varTime", "09:00:00");
      run.server.rows("priceBatch").add(b);
    }
    downloadDrugDatabase(run);
    logIn(run, "me@example.com", "secret123");
    // MainActivity started with these notification extras goes on to the all-companies price list.
    Activity main = run.start(new Intent(RuntimeEnvironment.getApplication(), net.telvivik.pharmadirectory.MainActivity.class)
        .putExtra("id", 1).putExtra("typeNotifications", "triUrlPrice"));
    Activity all = run.start(next(main, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceAll.class));
    RecyclerView rv = all.findViewById(R.id.recyclerShowDataByInternetId);
    // Both batches are listed, although the viewer belongs to no company.
    assertEquals(2, rv.getAdapter().getItemCount());
    layout(rv);
    assertTrue(onScreen(all, "Second Sample Agency"));
    // Opening a batch's product list shows the paid-service notice instead of the list.
    click(all, R.id.linearListShowUpdatePriceAllId);
    assertTrue(onScreen(all, all.getString(R.string.show_price_paid)));
    // The screen stays open after the notice.
    assertFalse(all.isFinishing());
  }

  @Test
  public void job34_addressChangeLog() throws Exception {
    // Job 34: a change of the company's name (job 30) is logged; the panel's "company data" notice counts it and
    // opens the log, which names the change, the new name and who made it.
    AppRun run = new AppRun();
    seedUser(run, 99, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity panel = panel(run, "boss@example.com");
    // Before any change the notice shows no count of 1; its texts are printed on failure.
    assertTrue(textsUnder(notice(panel, R.string.up_pro_data)).toString(), !textsUnder(notice(panel, R.string.up_pro_data)).contains("1"));
    click(panel, R.id.linearUpdateProxyNameByProxyId);
    Activity name = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.address_proxy.SetUpdateProxyNameArEn.class));
    type(name, R.id.editTextUpdateProxyNameArId, "First Sample Agency Co");
    // Saving the new name writes exactly one address-log row.
    click(name, R.id.linearActionUpdateProxyNameArId);
    assertEquals(1, run.server.rows("proxyAddressLog").size());
    panel = run.start(new Intent(name, ActivityControlProxyDrug.class));
    View data = notice(panel, R.string.up_pro_data);
    // The notice on a fresh panel now shows the count of 1.
    assertTrue(textsUnder(data).toString(), textsUnder(data).contains("1"));
    data.performClick();
    AppRun.settle();
    Activity log = run.start(next(panel, ShowUpdateAddressProxyByAdminOverProxy.class));
    RecyclerView rv = log.findViewById(R.id.listRecyclerAddressByProxyAdminOverId);
    assertEquals(1, rv.getAdapter().getItemCount());
    layout(rv);
    // The log row shows the new name and the name of the member who made the change.
    assertTrue(onScreen(log, "First Sample Agency Co"));
    assertTrue(onScreen(log, "Name99 Family99"));
  }

  @Test
  public void job34_adminSeesEveryCompanysAddressChanges() throws Exception {
    // Job 34 (admin side): the admin panel's "company data" notice opens every company's address and name changes.
    AppRun run = new AppRun();
    // User 1 has the adminTop role and belongs to no company; the log rows are from company 84's
    // member.
    seedUser(run, 1, "admin@example.com", "adminTop", 0, "NotRoleProxy");
    seedUser(run, 84, "clerk@example.com", "userEnabled", 12, "proxyAdmin");
    // Each entry holds a company id, a change type and the shown data.
    String[][] changes = {{"11", "typeAddBranch", "Ibb"}, {"12", "typeAddPhone", "+967733333333"}};
    for (String[] c : changes) {
      Map<String, Object> log = new LinkedHashMap<>();
      // Ids follow the table's size, so they run 1, 2 in insertion order.
      log.put("id", run.server.rows("proxyAddressLog").size() + 1);
      log.put("userId", "84");
      log.put("proxyId", c[0]);
      log.put("branchId", "3");
      log.put("tableEmailPhoneId", "0");
      log.put("typeDataProxy", c[1]);
      log.put("nameData", c[2]);
      log.put("varDate", "2026-12-03");
      run.server.rows("proxyAddressLog").add(log);
    }
    downloadDrugDatabase(run);
    logIn(run, "admin@example.com", "secret123");
    Activity main = run.launch();
    // Discards the intent that launch itself started, so next(main, ...) below reads the one
    // started by the click.
    shadowOf(main).getNextStartedActivity();
    click(main, R.id.linearAdminOverMangerSettingNowId);
    Activity admin = run.start(next(main, net.telvivik.pharmadirectory.setting.admin.ControlSettingUser.class));
    RecyclerView notices = admin.findViewById(R.id.recyclerViewNoticeRecyclerMainSecondId);
    boolean found = false;
    // Walks the notice strip until the company-data notice is found, stopping at the first match.
    for (int i = 0; i < notices.getAdapter().getItemCount() && !found; i++) {
      notices.scrollToPosition(i);
      // A fixed 1000 by 400 measure and layout after each scroll binds the holder at position i;
      // without it the holder lookup could return null.
      notices.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
      notices.layout(0, 0, 1000, 400);
      View item = notices.findViewHolderForAdapterPosition(i).itemView;
      if (textsUnder(item).contains(admin.getString(R.string.up_pro_data))) {
        // found takes performClick's result, which is true only when the item has a click
        // listener.
        found = item.performClick();
      }
    }
    assertTrue(found);
    AppRun.settle();
    Activity log = run.start(next(admin, net.telvivik.pharmadirectory.setting.admin.ShowUpdateAddressProxyByAdmin.class));
    RecyclerView rv = log.findViewById(R.id.listRecyclerAddressProxyByAdminId);
    // Both seeded changes are listed, from two different companies.
    assertEquals(2, rv.getAdapter().getItemCount());
    layout(rv);
    assertTrue(onScreen(log, "+967733333333"));
    assertTrue(onScreen(log, "Ibb"));
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job29_noticeStripShowsSeveralNoticesOnAPhone() throws Exception {
    // Jobs 29-34: the panel's notices stand side by side on a phone, not one a window wide.
    AppRun run = new AppRun();
    seedUser(run, 92, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity panel = panel(run, "boss@example.com");
    RecyclerView notices = panel.findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
    int shown = 0;
    for (int i = 0; i < notices.getChildCount(); i++) {
      // Counts only the children that lie wholly inside the recycler's width.
      shown += notices.getChildAt(i).getLeft() >= 0 && notices.getChildAt(i).getRight() <= notices.getWidth() ? 1 : 0;
    }
    // At least two notices must be fully visible at once; the message gives the count on failure.
    assertTrue(shown + " of " + notices.getChildCount(), shown >= 2);
  }

  // ------------------------------------------------------------------ program routes

  /**
   * Job 32 from the panel: the drug's new price (old riyal) typed on the number pad by its keys, kept, and "send":
   * returns the send screen (SendPriceBonsDrug), which sends it.
   */
  public static Activity sendPrice(AppRun run, Activity panel, String drug, int... keys) throws Exception {
    // Defaults to the old-riyal button of the panel.
    return sendPrice(run, panel, R.id.linearUpdatePriceDrugRiyalOldByProxyId, drug, keys);
  }

  /** The same, the price list of the riyal the panel's button (riyalButton) opens. */
  public static Activity sendPrice(AppRun run, Activity panel, int riyalButton, String drug, int... keys) throws Exception {
    // The button decides which riyal's price list opens.
    click(panel, riyalButton);
    Activity prices = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.UpdatePriceBonsDrug.class));
    // The list is built only after the screen's timed pause, so the clock is advanced before the
    // list is read.
    clock(4);
    rowShowing(layout((RecyclerView) prices.findViewById(R.id.recyclerUpdatePriceDrugDataId)), drug)
        .findViewById(R.id.newTextPriceByRiyalOldOrNewId).performClick();
    AppRun.settle();
    // Keys are pressed in the order given, so R.id.butNumber1FragId then R.id.butNumber5FragId
    // types 15.
    for (int key : keys) {
      click(prices, key);
    }
    // OK keeps the price, the add button takes the edits, and the action confirms them, which
    // starts the send screen.
    click(prices, R.id.butNumberOKFragId);
    click(prices, R.id.linearAddUpdatePriceDrugDataId);
    click(prices, R.id.linearButActionId);
    // Returns the started send screen, which sends on its own; callers wait on the server's rows.
    return run.start(next(prices, net.telvivik.pharmadirectory.price_drug.SendPriceBonsDrug.class));
  }

  /** Logs in as the given member and opens the company panel from Settings. */
  public static Activity panel(AppRun run, String email) throws Exception {
    // The drug database is downloaded before the login, as in the tests that do these steps by
    // hand.
    downloadDrugDatabase(run);
    // Every seeded user is logged in with the same password here.
    logIn(run, email, "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    // The panel is taken from the intent the Settings card started.
    return run.start(next(settings, ActivityControlProxyDrug.class));
  }

  /** A notice of the proxy panel as its list shows it: a holder bound by the list's own adapter. */
  public static View notice(Activity panel, int name) {
    // Holders are built and bound straight from the adapter instead of reading laid-out children,
    // so notices outside the visible strip are found too.
    RecyclerView notices = panel.findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
    @SuppressWarnings("unchecked")
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) notices.getAdapter();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // A new holder of the item's view type is created and bound for each position, and its label
      // is compared with the requested string.
      RecyclerView.ViewHolder h = adapter.createViewHolder(notices, adapter.getItemViewType(i));
      adapter.bindViewHolder(h, i);
      if (((TextView) h.itemView.findViewById(R.id.textItemStrNoticeId)).getText().toString().equals(panel.getString(name))) {
        return h.itemView;
      }
    }
    // When no label matches, the test fails with the missing notice's text.
    throw new AssertionError("no notice " + panel.getString(name));
  }

  /** The stand-in server's drug row with this id (the last one, as rows are appended). */
  private static Map<String, Object> drugRow(AppRun run, String id) {
    // Every row is scanned and the last one with a matching id wins; null is returned when none
    // matches.
    Map<String, Object> drug = null;
    for (Map<String, Object> d : run.server.rows("drug")) {
      drug = id.equals(String.valueOf(d.get("id"))) ? d : drug;
    }
    return drug;
  }
}
