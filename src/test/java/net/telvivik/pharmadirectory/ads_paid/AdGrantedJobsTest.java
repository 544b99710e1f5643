/*
 * Drives job 52's granted-ad offer from start to finish against run.server. A user is registered
 * over part I's seed, and MainActivity is launched. Its notice round is replayed through the host
 * that behindGate returns, and the offer fragment is read from its frame. The test then follows
 * the offer's action through InsertNewFundedAds into the AddUpdateAdUnderConstructionByUser
 * checklist, reading the stored ad row after each step. The second dataRound runs only after the
 * ad is saved, and only then is the offer frame expected to be empty.
 */
package net.telvivik.pharmadirectory.ads_paid;

import static net.telvivik.pharmadirectory.AppRun.nextStarted;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.behindGate;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.dataRound;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.lastStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I, job 52: the granted-ad offer (ShowAdGrantedFrag) MainActivity shows from its notice
 * round (resultAdGranted of notifications/setNewDataAllNotifications.php): the free trial ad the
 * server grants an account a user gains, as part I's ad settings say. Behind the package gate
 * MainActivity's own round does not run, so its exact request is sent from a live host and the
 * reply handed to MainActivity's own handler (as StartCoreJobsTest's job-2 test does).
 */
@RunWith(RobolectricTestRunner.class)
public class AdGrantedJobsTest {

  /**
   * Job 52: a user registers and enables her account on the app's screens (job 22); after the
   * notice round MainActivity offers its free trial ad, greeting her by name, and its action opens
   * the funded-ad screen (InsertNewFundedAds). The ad made there is the free trial ad, and the
   * grant is used: the next round offers nothing. Job 52 with job 49's steps: the trial ad carries
   * the trial budget of the admin's ad settings (valueTrialAdAmount), so its build screen opens as
   * the program opens it, and a step saved there (its campaign name) is stored.
   */
  @Test
  public void job52GrantedAdOfferOpensFundedAdScreen() throws Exception {
    AppRun run = new AppRun();
    // SEED_I is loaded before registration, so the ad settings that give the trial ad its budget
    // are on the server when the round and the insert screen ask for them.
    run.server.seed(AdsPaidJobsTest.SEED_I);
    AccountCompanyJobsTest.register(run, "Sara", "Ali", "sara@example.com", true);
    MainActivity main = (MainActivity) run.launch();
    // MainActivity stops at the package gate, so behindGate hands back a live host from which
    // MainActivity's own round request can be sent.
    Activity host = behindGate(main);

    // The reply to this first round, passed to MainActivity's handler, is what places
    // ShowAdGrantedFrag in its frame.
    dataRound(host, main);
    Fragment offer = main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId);
    // String.valueOf(offer) as the message shows which fragment was found, or null, when the check
    // fails.
    assertTrue(String.valueOf(offer), offer instanceof ShowAdGrantedFrag);
    View v = offer.requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    TextView name = v.findViewById(R.id.textNameUserShowAdGrantedFragId);
    assertEquals(View.VISIBLE, name.getVisibility());
    // The greeting must contain the first and last name as register was given them, joined by one
    // space.
    assertTrue(name.getText().toString(), name.getText().toString().contains("Sara Ali"));
    assertEquals(main.getString(R.string.post_granted_user_paid_ad),
        ((TextView) v.findViewById(R.id.textTitleShowAdGrantedFragId)).getText().toString());
    assertEquals(View.VISIBLE, v.findViewById(R.id.cardActionShowAdGrantedFragId).getVisibility());

    // settle lets the click's work finish, so the started intent is recorded before lastStarted
    // reads it.
    v.findViewById(R.id.cardActionShowAdGrantedFragId).performClick();
    AppRun.settle();
    Intent next = lastStarted(main);
    assertEquals(InsertNewFundedAds.class.getName(), next.getComponent().getClassName());

    // run.start builds the screen from the captured intent, so InsertNewFundedAds gets whatever
    // extras the offer put in it.
    Activity insert = run.start(next);
    ((EditText) insert.findViewById(R.id.editAdCampaignNameFundedInsertAdsStartFragId)).setText("Sara trial campaign");
    insert.findViewById(R.id.linearNextInsertNewFundedAdsStartFragId).performClick();
    AppRun.settle();
    // ad() returns the server's own row map, so the later waits on it see writes the server makes
    // after this line.
    Map<String, Object> ad = AdsPaidJobsTest.ad(run, "Sara trial campaign");
    // demoBonus marks the trial ad, where job48CreateFundedAd expects realPaid for an ordinary ad.
    assertEquals("demoBonus", ad.get("statusRealAd"));
    dataRound(host, main);
    // After the ad is saved, a second round leaves the offer frame empty, so the grant is not
    // offered twice.
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));

    // job 52: the build screen opens on the trial ad (US$ 5, the seeded settings' trial amount) and saves its campaign name
    assertTrue(String.valueOf(ad.get("resultAmountBudget")).contains("\"amountValue\":5"));
    // nextStarted takes the checklist intent that the insert screen started after the save, and
    // checklist waits for its 16 rows.
    Activity build = AdsPaidJobsTest.checklist(run, nextStarted(insert, AddUpdateAdUnderConstructionByUser.class));
    assertFalse(build.isFinishing());
    // Row 2 opens the campaign-name editor inside the checklist activity itself, which is why its
    // views are read from build.
    AdsPaidJobsTest.tapItem(build, 2);
    EditText campaign = build.findViewById(R.id.editCampaignUpdateCampaignNamePostAdFragId);
    assertEquals("Sara trial campaign", campaign.getText().toString());
    campaign.setText("Sara free trial");
    build.findViewById(R.id.linearActionUpdateCampaignNamePostAdFragId).performClick();
    // waitFor polls until the server has written the new name into the same row map.
    assertTrue(AppRun.waitFor(() -> "Sara free trial".equals(ad.get("adCampaignName"))));
  }
}
