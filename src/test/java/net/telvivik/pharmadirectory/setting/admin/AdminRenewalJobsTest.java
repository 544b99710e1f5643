/*
 * Drives the admin side of annual renewal end to end on Robolectric. Each test seeds run.server
 * and opens the admin panel through AdminContributeJobsTest.adminPanel. It then follows the
 * intents the panel queues to the paid-subscriber list, and from there to the renewal list, and
 * checks what that list shows against the server's rows. The main test first lets a subscriber's
 * paid year run out and has them request renewal on the account screen, so the renewal list has a
 * row to activate. The other tests set up that state directly, or leave it out. Every screen is
 * started from the intent the previous click queued, so each step depends on the one before it.
 */
package net.telvivik.pharmadirectory.setting.admin;

import static net.telvivik.pharmadirectory.AppRun.SEED_HI;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.setting.admin.AdminContributeJobsTest.adminPanel;
import static net.telvivik.pharmadirectory.setting.admin.AdminContributeJobsTest.shownOf;
import static net.telvivik.pharmadirectory.setting.admin.AdminContributeJobsTest.subscribers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.paid_services.PaidServicesJobsTest;
import net.telvivik.pharmadirectory.paid_services.ShowNewAnnualRenewalPaidServicesByAdmin;
import net.telvivik.pharmadirectory.paid_services.ShowUserPaidByAdminRole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 42's annual-renewal list of the admin panel, behind the start gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminRenewalJobsTest {

  @Test
  public void job42AnnualRenewalListThenActivate() throws Exception {
    // Job 42 (after job 47's renewal): a subscriber whose paid year has ended asks for renewal on the
    // account screen; the admin panel's paid subscribers, then their annual renewals: the admin sees
    // the request and activates it from the shared panel, and a new paid year starts: the account
    // screen shows it active from day 0.
    AppRun run = new AppRun();
    // Seeding comes first: paidLogin and the paidUser row read below both rely on the seeded data.
    run.server.seed(SEED_HI);
    PaidServicesJobsTest.grantPhoneState();
    Intent show = PaidServicesJobsTest.paidLogin(run);
    // This map is read again at the end instead of being fetched anew, so the later assertions
    // rely on it being the row that the app's requests update in run.server.
    Map<String, Object> paid = run.server.rows("paidUser").get(0);
    // Moving the start back one year means the paid year has already ended when the account screen
    // opens. That is why the screen shows ad_end and offers renewal.
    PaidServicesJobsTest.startedOn(paid, LocalDate.now().minusYears(1)); // its start dated back a year
    Activity account = run.start(show);
    assertEquals(account.getString(R.string.ad_end), AppRun.text(account, R.id.roleUserCheckDataPriceRoleId));
    // Requesting renewal: after settle, the row's rolePriceUser must have turned to userPriceWait,
    // the state the admin's renewal list then shows.
    account.findViewById(R.id.cardInterCodeRenewalPriceId).performClick();
    AppRun.settle();
    assertEquals("userPriceWait", paid.get("rolePriceUser"));

    // adminPanel returns a panel that is already started. The screens after it are reached only
    // through the intents queued by each click.
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.showAdminRoleUserPriceId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(ShowUserPaidByAdminRole.class.getName(), next.getComponent().getClassName());
    Activity subscribers = run.start(next);
    // subscribers reports the visible sections of the paid-subscriber screen; only the paid-user
    // section is expected before moving on to the renewals entry.
    assertEquals(List.of("linearShowPaidUserRoleByAdminId"), subscribers(subscribers));
    subscribers.findViewById(R.id.linearShowAnnualRenewalShowUserPaidByAdminId).performClick();
    next = shadowOf(subscribers).getNextStartedActivity();
    assertEquals(ShowNewAnnualRenewalPaidServicesByAdmin.class.getName(), next.getComponent().getClassName());
    Activity renewals = run.start(next);
    RecyclerView list = renewals.findViewById(R.id.recyclerShowDataByInternetId);
    // The list loads asynchronously. The wait ends once an adapter exists holding exactly one
    // renewal request, and assertTrue fails the test if waitFor reports the condition never held.
    assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    AppRun.settle();
    layout(renewals);
    // the loaded renewals show without the role editor, the wait, end or retry bar
    assertEquals(List.of("linearShowAnnualRenewalPaidServicesByAdminId"), shownOf(renewals,
        R.id.linearShowAnnualRenewalPaidServicesByAdminId, R.id.linearSetUpdateAnnualRenewalPaidServicesByAdminFragId,
        R.id.linearProgressShowDataByInternetId, R.id.linearNotMoreShowDataByInternetId, R.id.linearNotDataShowDataByInternetId));
    // texts joins every text on the screen into one string, so the checks below find the
    // subscriber's name and today's date anywhere on it. The same string serves as the failure
    // message.
    String texts = AppRun.texts(renewals).toString();
    assertTrue(texts, texts.contains(String.valueOf(paid.get("userName"))));
    assertTrue(texts, texts.contains(LocalDate.now().toString())); // the request's date
    // Opens the role editor from the first row and picks spinner position 5. The confirmation
    // dialog that follows is answered yes, after which the server row must read userPriceActive.
    list.getChildAt(0).findViewById(R.id.interUpdateRolePriceAnnualRenewalAdminId).performClick();
    ((Spinner) renewals.findViewById(R.id.spinnerUpdateRolePriceByAdminId)).setSelection(5);
    AppRun.settle();
    AppRun.answerDialog(true);
    assertTrue(AppRun.waitFor(() -> "userPriceActive".equals(paid.get("rolePriceUser"))));

    // Starting the account screen again from the same login intent shows the renewed subscription:
    // active and on day 0 of the new year.
    account = run.start(show);
    assertEquals(account.getString(R.string.ad_active), AppRun.text(account, R.id.roleUserCheckDataPriceRoleId));
    assertEquals(account.getString(R.string.num_day_price) + " 0", AppRun.text(account, R.id.dateDayNumUserPriceRoleId));
  }

  @Test
  public void renewalListWithoutRequestsShowsNoMore() throws Exception {
    // A subscriber with no renewal request is not listed: the server answers NOT_DATA and the list
    // shows its "no more" view.
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.showAdminRoleUserPriceId).performClick();
    // Each step starts whatever screen the previous click queued, without checking its class as
    // the first test does.
    Activity subscribers = run.start(shadowOf(panel).getNextStartedActivity());
    subscribers.findViewById(R.id.linearShowAnnualRenewalShowUserPaidByAdminId).performClick();
    Activity renewals = run.start(shadowOf(subscribers).getNextStartedActivity());
    // The server's empty answer shows up only as the no-more view turning visible; the adapter is
    // still set, with no rows.
    View notMore = renewals.findViewById(R.id.linearNotMoreShowDataByInternetId);
    assertTrue(AppRun.waitFor(() -> notMore.getVisibility() == View.VISIBLE));
    assertEquals(0, ((RecyclerView) renewals.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
  }

  @Test
  public void renewalActivatedReloadsTheList() throws Exception {
    // After the admin activates a renewal request the list is read again from the top: the request
    // is still listed, not left as an empty list.
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    // Instead of going through the account screen, the wait state and its paidRenewal row are
    // written straight into run.server's tables.
    Map<String, Object> paid = run.server.rows("paidUser").get(0);
    paid.put("rolePriceUser", "userPriceWait");
    // Map.of returns an immutable map, so the row is copied into a LinkedHashMap that can be
    // changed later. It is tied to the subscriber by codeUserPrice and dated today, so it matches
    // the date the list shows.
    run.server.rows("paidRenewal").add(new java.util.LinkedHashMap<>(Map.of("paid", 1, "priceId", 1,
        "codeUserPrice", paid.get("codeUserPrice"), "paidDate", LocalDate.now().toString(), "paidTime", "09:00:00")));
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.showAdminRoleUserPriceId).performClick();
    Activity subscribers = run.start(shadowOf(panel).getNextStartedActivity());
    subscribers.findViewById(R.id.linearShowAnnualRenewalShowUserPaidByAdminId).performClick();
    Activity renewals = run.start(shadowOf(subscribers).getNextStartedActivity());
    RecyclerView list = renewals.findViewById(R.id.recyclerShowDataByInternetId);
    assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    AppRun.settle();
    layout(renewals);
    // The same activation steps as in the first test: role editor, spinner position 5, then yes in
    // the dialog.
    list.getChildAt(0).findViewById(R.id.interUpdateRolePriceAnnualRenewalAdminId).performClick();
    ((Spinner) renewals.findViewById(R.id.spinnerUpdateRolePriceByAdminId)).setSelection(5);
    AppRun.settle();
    AppRun.answerDialog(true);
    assertTrue(AppRun.waitFor(() -> "userPriceActive".equals(paid.get("rolePriceUser"))));
    // Once the activation reaches the server the list is read again. One row must remain, so a
    // reload that came back empty fails here.
    AppRun.settle();
    assertEquals(1, list.getAdapter().getItemCount());
  }
}
