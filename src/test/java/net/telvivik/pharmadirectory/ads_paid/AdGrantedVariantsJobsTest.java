package net.telvivik.pharmadirectory.ads_paid;

import static net.telvivik.pharmadirectory.AppRun.SEED_HI;
import static net.telvivik.pharmadirectory.AppRun.nextStarted;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.behindGate;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.dataRound;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.lastStarted;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.row;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.paid_services.PaidServicesJobsTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I, job 52's granted-ad offer (ShowAdGrantedFrag) in the variants whose code differs from the
 * "user" one of AdGrantedJobsTest (business, proxy, paid) and its close button; and job 49's logo
 * "no icon" switch (UpdateLogoIconMainAd, adsPaid/ads/updateLogoIconNonAdByUser.php). The offer
 * comes from MainActivity's notice round, sent from a live host behind the package gate and handed
 * to MainActivity's own handler, as AdGrantedJobsTest does.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGrantedVariantsJobsTest {

  /**
   * Job 52, business grant: the offer names the business (the business title and its account name
   * instead of the user's title) and its action opens the funded-ad screen.
   */
  @Test
  public void job52BusinessGrantNamesTheBusiness() throws Exception {
    AppRun run = new AppRun();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);
    int userId = signIn(run, main, CheckData.getUserEnabled(), "", 0);
    run.server.rows("adGranted").add(grant(5, userId, 0, "Huda Pharmacy", "Sara Ali", "", "business"));

    dataRound(host, main);
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertTrue(text(v, R.id.textNameUserShowAdGrantedFragId).contains("Sara Ali"));
    assertEquals(main.getString(R.string.post_granted_business_ad), text(v, R.id.textTitleShowAdGrantedFragId));
    assertEquals(View.VISIBLE, v.findViewById(R.id.textAccountNameShowAdGrantedFragId).getVisibility());
    assertEquals("Huda Pharmacy", text(v, R.id.textAccountNameShowAdGrantedFragId));

    v.findViewById(R.id.cardActionShowAdGrantedFragId).performClick();
    AppRun.settle();
    assertEquals(InsertNewFundedAds.class.getName(), lastStarted(main).getComponent().getClassName());
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));
  }

  /**
   * Job 52, proxy grant: shown only to a manager of the proxy it names; a grant for another proxy
   * is removed without a word, the grant for the user's own proxy shows the proxy title and name.
   */
  @Test
  public void job52ProxyGrantOnlyForItsOwnProxy() throws Exception {
    AppRun run = new AppRun();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);
    int userId = signIn(run, main, CheckData.getUserEnabled(), CheckData.getProxyAdmin(), 11);
    Map<String, Object> grant = grant(12, userId, 0, "Nile Agency", "Sara Ali", "", "proxy");
    run.server.rows("adGranted").add(grant);

    dataRound(host, main);
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));

    grant.put("accountId", 11);
    dataRound(host, main);
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertEquals(main.getString(R.string.post_granted_proxy_ad), text(v, R.id.textTitleShowAdGrantedFragId));
    assertEquals("Nile Agency", text(v, R.id.textAccountNameShowAdGrantedFragId));
    assertEquals(View.VISIBLE, v.findViewById(R.id.cardActionShowAdGrantedFragId).getVisibility());
  }

  /**
   * Job 52, paid grant: for a paid subscriber signed in the program's way (no user account), the
   * grant of that subscription greets by the paid name; the close button removes the offer and
   * opens nothing.
   */
  @Test
  public void job52PaidGrantGreetsByPaidNameAndCloses() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);
    assertEquals(0, CheckUserContext.userId(main));
    run.server.rows("adGranted").add(grant(1, 0, 1, "", "", "Huda Saleh", "paid"));

    dataRound(host, main);
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertTrue(text(v, R.id.textNameUserShowAdGrantedFragId).contains("Huda Saleh"));
    assertEquals(main.getString(R.string.post_granted_user_paid_ad), text(v, R.id.textTitleShowAdGrantedFragId));

    lastStarted(main);
    v.findViewById(R.id.linearCloseShowAdGrantedFragId).performClick();
    AppRun.settle();
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));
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
    SwitchMaterial noIcon = logo.findViewById(R.id.switchMaterialNotIconUpdateLogoMainAdId);
    assertFalse(noIcon.isChecked());
    noIcon.performClick();
    assertTrue(noIcon.isChecked());

    Map<String, Object> ad = AdsPaidJobsTest.ad(run, "Spring allergy campaign");
    ad.put("status", "underApprovalAdmin");
    logo.findViewById(R.id.cardViewFileUploadUpdateIconMainAdId).performClick();
    AppRun.waitFor(() -> logo.getString(R.string.not_connect_option).equals(text(logo.getWindow().getDecorView(),
        R.id.textErrorUpdateLogoIconMainAdId)));
    assertEquals(logo.getString(R.string.not_connect_option), text(logo.getWindow().getDecorView(), R.id.textErrorUpdateLogoIconMainAdId));
    assertFalse(logo.isFinishing());
    assertEquals("", ad.get("logoIcon"));

    ad.put("status", "underConstruction");
    logo.findViewById(R.id.cardViewFileUploadUpdateIconMainAdId).performClick();
    AppRun.waitFor(logo::isFinishing);
    assertTrue(logo.isFinishing());
    assertEquals("nonIcon", ad.get("logoIcon"));

    Activity rebuilt = AdsPaidJobsTest.checklist(run, nextStarted(logo, AddUpdateAdUnderConstructionByUser.class));
    Activity again = openLogo(run, rebuilt);
    assertTrue(((SwitchMaterial) again.findViewById(R.id.switchMaterialNotIconUpdateLogoMainAdId)).isChecked());
  }

  // ----------------------------------------------------------------------------------- helpers

  private static Map<String, Object> grant(int accountId, int userId, int paidId, String firstAccountName, String userName,
      String paidName, String typeAccount) {
    return row("accountId", accountId, "branchId", 0, "userId", userId, "paidId", paidId, "firstAccountName", firstAccountName,
        "secondAccountName", "", "userName", userName, "paidName", paidName, "typeAccount", typeAccount);
  }

  private static Fragment offer(MainActivity main) {
    Fragment offer = main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId);
    assertTrue(String.valueOf(offer), offer instanceof ShowAdGrantedFrag);
    return offer;
  }

  /** The logo row (7) of the ad's checklist (its rows shown), tapped, and the logo screen it opens. */
  private static Activity openLogo(AppRun run, Activity build) {
    AdsPaidJobsTest.tapItem(build, 7);
    return run.start(nextStarted(build, UpdateLogoIconMainAd.class));
  }
}
