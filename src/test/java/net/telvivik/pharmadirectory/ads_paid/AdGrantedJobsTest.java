package net.telvivik.pharmadirectory.ads_paid;

import static net.telvivik.pharmadirectory.StartCoreJobsTest.behindGate;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.dataRound;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.lastStarted;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.row;
import static net.telvivik.pharmadirectory.StartCoreJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;


import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I, job 52: the granted-ad offer (ShowAdGrantedFrag) MainActivity shows from its notice
 * round (resultAdGranted of notifications/setNewDataAllNotifications.php). Behind the package
 * gate MainActivity's own round does not run, so its exact request is sent from a live host and
 * the reply handed to MainActivity's own handler (as StartCoreJobsTest's job-2 test does).
 */
@RunWith(RobolectricTestRunner.class)
public class AdGrantedJobsTest {

  /**
   * Job 52: an adGranted row ("user" account) for the signed-in user on the server; after the
   * notice round MainActivity shows the offer greeting the user by name, and its action opens the
   * funded-ad screen (InsertNewFundedAds).
   */
  @Test
  public void job52GrantedAdOfferOpensFundedAdScreen() throws Exception {
    AppRun run = new AppRun();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);
    int userId = signIn(run, main, CheckData.getUserEnabled(), "", 0);
    run.server.rows("adGranted").add(row("accountId", 1, "branchId", 0, "userId", userId, "paidId", 0,
        "firstAccountName", "", "secondAccountName", "", "userName", "Sara Ali", "paidName", "", "typeAccount", "user"));

    dataRound(host, main);
    Fragment offer = main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId);
    assertTrue(String.valueOf(offer), offer instanceof ShowAdGrantedFrag);
    View v = offer.requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    TextView name = v.findViewById(R.id.textNameUserShowAdGrantedFragId);
    assertEquals(View.VISIBLE, name.getVisibility());
    assertTrue(name.getText().toString(), name.getText().toString().contains("Sara Ali"));
    assertEquals(main.getString(R.string.post_granted_user_paid_ad),
        ((TextView) v.findViewById(R.id.textTitleShowAdGrantedFragId)).getText().toString());
    assertEquals(View.VISIBLE, v.findViewById(R.id.cardActionShowAdGrantedFragId).getVisibility());

    v.findViewById(R.id.cardActionShowAdGrantedFragId).performClick();
    AppRun.settle();
    Intent next = lastStarted(main);
    assertEquals(InsertNewFundedAds.class.getName(), next.getComponent().getClassName());
  }
}
