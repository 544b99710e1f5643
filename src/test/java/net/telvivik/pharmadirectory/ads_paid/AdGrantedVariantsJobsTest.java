/*
 * Covers the variants of the granted-ad offer whose code paths differ: a business account, a proxy
 * role, and a paid account with no user behind it, plus the offer's close button. It also covers
 * the logo screen's no-icon switch. Every offer test follows the same order: seed, gain the
 * account through the app's screens, launch MainActivity, get the host behindGate returns, run
 * dataRound, then read the offer fragment through offer(). The logo test instead builds an ad with
 * createAd and reaches the logo screen through openLogo. It changes the ad row's status in place,
 * so the server's answer to the same save differs between its two taps.
 */
package net.telvivik.pharmadirectory.ads_paid;

import static net.telvivik.pharmadirectory.AppRun.SEED_HI;
import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.nextStarted;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.behindGate;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.dataRound;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.lastStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.business.BusinessJobsTest;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.paid_services.PaidServicesJobsTest;
import net.telvivik.pharmadirectory.paid_services.ShowRolePaidUser;
import net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I, job 52's granted-ad offer (ShowAdGrantedFrag) in the variants whose code differs from the
 * "user" one of AdGrantedJobsTest (a business, a proxy and a paid account gained on the app's
 * screens) and its close button; and job 49's logo "no icon" switch (UpdateLogoIconMainAd,
 * adsPaid/ads/updateLogoIconNonAdByUser.php). The offer comes from MainActivity's notice round, sent
 * from a live host behind the package gate and handed to MainActivity's own handler, as
 * AdGrantedJobsTest does.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGrantedVariantsJobsTest {

  /**
   * Job 52, business grant: Huda registers a business (job 54); the offer names the business (the
   * business title and its name instead of the user's title) and its action opens the funded-ad
   * screen.
   */
  @Test
  public void job52BusinessGrantNamesTheBusiness() throws Exception {
    AppRun run = new AppRun();
    // Both seeds load before registration, with part I's rows added second, as in the other tests
    // that put SEED_I over a shared seed.
    run.server.seed(SEED_JK);
    run.server.seed(AdsPaidJobsTest.SEED_I);
    // The personal name the offer greets by is not among these arguments, so it comes from rows
    // the registration or the seeds hold.
    BusinessJobsTest.register(run, "Al Amal Pharmacy", "huda@example.com", "password22");
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);

    dataRound(host, main);
    // offer() fails the test unless the frame holds a ShowAdGrantedFrag.
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertTrue(text(v, R.id.textNameUserShowAdGrantedFragId).contains("Huda Saleh"));
    assertEquals(main.getString(R.string.post_granted_business_ad), text(v, R.id.textTitleShowAdGrantedFragId));
    // The account-name line appears for a business; the user variant's test does not look at it.
    assertEquals(View.VISIBLE, v.findViewById(R.id.textAccountNameShowAdGrantedFragId).getVisibility());
    assertEquals("Al Amal Pharmacy", text(v, R.id.textAccountNameShowAdGrantedFragId));

    v.findViewById(R.id.cardActionShowAdGrantedFragId).performClick();
    AppRun.settle();
    // lastStarted is read right after settle, so it is the intent the offer's action started.
    assertEquals(InsertNewFundedAds.class.getName(), lastStarted(main).getComponent().getClassName());
    // Taking the action also removes the offer fragment from its frame.
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));
  }

  /**
   * Job 52, proxy grant: Huda accepts the role a proxy's admin offered her (job 27); the offer of
   * that proxy, the account she gained last, shows the proxy title and its name.
   */
  @Test
  public void job52ProxyGrantNamesTheProxy() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(AdsPaidJobsTest.SEED_I);
    // offeredRole sets up a role offered by a proxy's admin, and acceptOffer accepts it, so the
    // proxy is the account most recently gained.
    AccountCompanyJobsTest.acceptOffer(AccountCompanyJobsTest.offeredRole(run));
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);

    dataRound(host, main);
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertEquals(main.getString(R.string.post_granted_proxy_ad), text(v, R.id.textTitleShowAdGrantedFragId));
    // The proxy's name is not given by this test; it comes from the seeded rows the offer reads.
    assertEquals("First Sample Agency", text(v, R.id.textAccountNameShowAdGrantedFragId));
    assertEquals(View.VISIBLE, v.findViewById(R.id.cardActionShowAdGrantedFragId).getVisibility());
  }

  /**
   * Job 52, paid grant: a paid account registered and activated by its code (jobs 46, 47), with no
   * user account; its offer greets by the paid name, and the close button removes the offer and
   * opens nothing.
   */
  @Test
  public void job52PaidGrantGreetsByPaidNameAndCloses() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    run.server.seed(AdsPaidJobsTest.SEED_I);
    // The phone-state permission is granted before the paid registration screen runs.
    PaidServicesJobsTest.grantPhoneState();
    Activity register = PaidServicesJobsTest.register(run, "Omar Nasser", "772000002");
    Activity account = run.start(nextStarted(register, ShowRolePaidUser.class));
    // The row at index 1 is taken as the one this registration just added.
    Map<String, Object> row = run.server.rows("paidUser").get(1);
    // payment runs before the code is typed, so the account is activated against a row on which
    // the transfer is already recorded.
    PaidServicesJobsTest.payment(run, row); // the team records the bank transfer
    ((EditText) account.findViewById(R.id.editPriceCodeNewActiveId)).setText(String.valueOf(row.get("codeUserPrice")));
    account.findViewById(R.id.cardInterCodeActiveNewPriceId).performClick();
    AppRun.settle();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);
    // userId 0 shows that no user account is signed in, so the greeting can come only from the
    // paid account.
    assertEquals(0, CheckUserContext.userId(main));

    dataRound(host, main);
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertTrue(text(v, R.id.textNameUserShowAdGrantedFragId).contains("Omar Nasser"));
    assertEquals(main.getString(R.string.post_granted_user_paid_ad), text(v, R.id.textTitleShowAdGrantedFragId));

    // The intent that was started before the close is read here, so the null check at the end
    // concerns only what the close button starts.
    lastStarted(main);
    v.findViewById(R.id.linearCloseShowAdGrantedFragId).performClick();
    AppRun.settle();
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));
    // A null next intent means the close started no screen.
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  /**
   * Job 49, the logo's "no icon" switch: while the ad is no longer under construction the server
   * refuses and the screen says so; under construction the ad's logo becomes "nonIcon", the program
   * returns to the checklist, and the logo screen opens again with the switch on.
   */
  @Test
  public void job49LogoNoIconSwitch() throws Exception {
    AppRun run = new AppRun();
    Activity build = AdsPaidJobsTest.createAd(run, "Spring allergy campaign");
    Activity logo = openLogo(run, build);
    // For a new ad, whose logoIcon is still empty, the switch opens off.
    SwitchMaterial noIcon = logo.findViewById(R.id.switchMaterialNotIconUpdateLogoMainAdId);
    assertFalse(noIcon.isChecked());
    // tapShown first asserts that the switch and every panel around it are visible, then clicks
    // it.
    AdsPaidJobsTest.tapShown(logo, R.id.switchMaterialNotIconUpdateLogoMainAdId);
    assertTrue(noIcon.isChecked());

    Map<String, Object> ad = AdsPaidJobsTest.ad(run, "Spring allergy campaign");
    // Editing the row map in place changes what the server holds, so the next save meets an ad
    // that is no longer under construction.
    ad.put("status", "underApprovalAdmin");
    AdsPaidJobsTest.tapShown(logo, R.id.cardViewFileUploadUpdateIconMainAdId);
    // The refusal arrives asynchronously; waitFor polls for the error text, and the assert after
    // it fails if the text never came.
    AppRun.waitFor(() -> logo.getString(R.string.not_connect_option).equals(text(logo.getWindow().getDecorView(),
        R.id.textErrorUpdateLogoIconMainAdId)));
    assertEquals(logo.getString(R.string.not_connect_option), text(logo.getWindow().getDecorView(), R.id.textErrorUpdateLogoIconMainAdId));
    assertFalse(logo.isFinishing());
    // The refused save leaves logoIcon at the empty value it had and the logo screen open.
    assertEquals("", ad.get("logoIcon"));

    // Putting the status back lets the same tap succeed this time.
    ad.put("status", "underConstruction");
    AdsPaidJobsTest.tapShown(logo, R.id.cardViewFileUploadUpdateIconMainAdId);
    AppRun.waitFor(logo::isFinishing);
    assertTrue(logo.isFinishing());
    // nonIcon is the value stored when the switch is saved on.
    assertEquals("nonIcon", ad.get("logoIcon"));

    // On success the logo screen finishes and starts a new checklist, which is waited for so that
    // its logo row reflects the stored value.
    Activity rebuilt = AdsPaidJobsTest.checklist(run, nextStarted(logo, AddUpdateAdUnderConstructionByUser.class));
    Activity again = openLogo(run, rebuilt);
    // Reopened, the screen reads the stored nonIcon back and starts with the switch on.
    assertTrue(((SwitchMaterial) again.findViewById(R.id.switchMaterialNotIconUpdateLogoMainAdId)).isChecked());
    assertTrue(again.findViewById(R.id.switchMaterialNotIconUpdateLogoMainAdId).isShown());
    // With the switch on, the upload card still shows, because that same card is what saves the
    // switch.
    assertTrue(again.findViewById(R.id.cardViewFileUploadUpdateIconMainAdId).isShown());
  }

  // ----------------------------------------------------------------------------------- helpers

  private static Fragment offer(MainActivity main) {
    // Reads the frame that MainActivity's round fills; a null or any other fragment type fails the
    // test, with its description as the message.
    Fragment offer = main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId);
    assertTrue(String.valueOf(offer), offer instanceof ShowAdGrantedFrag);
    return offer;
  }

  /** The logo row (7) of the ad's checklist (its rows shown), tapped, and the logo screen it opens. */
  private static Activity openLogo(AppRun run, Activity build) {
    // Position 7 is the logo row; its editor is a separate activity, so its intent is taken from
    // build's started queue and started.
    AdsPaidJobsTest.tapItem(build, 7);
    return run.start(nextStarted(build, UpdateLogoIconMainAd.class));
  }
}
