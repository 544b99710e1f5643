/*
 * Robolectric tests of MainActivity's drawer and information screens (news, statistics, contact,
 * about, proxy note, share, rate, privacy) and of the report and proposal form, all run against
 * StandInServer. main() launches the app and consumes the package check's started intent, so that
 * later getNextStartedActivity calls return only the screens a test opens. drawer() fires a
 * navigation item and returns the intent it started, and logIn signs in seeded user 21 through the
 * real login screen. One test replaces an entry in the static StandInServer.OPS map and restores
 * it in a finally block, because that map is shared by every test in the run.
 */
package net.telvivik.pharmadirectory.report_proposal;

import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.answerDialog;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logInFrom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.ContactDirectoryTeam;
import net.telvivik.pharmadirectory.news_directory.NewsDirectory;
import net.telvivik.pharmadirectory.setting.user.ShowProfileUser;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.server.StandInServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 58-59: news, statistics, contact team, about, proxy-manager note, share/rate/privacy; reports and proposals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoJobsTest {

  /** Starts the app from the launcher; returns MainActivity (the package check's screen taken off). */
  static Activity main(AppRun run) {
    // Two ticks let the launcher screen finish its startup checks before its started intents are
    // read.
    Activity main = run.launch();
    clock(2);
    // The package check's intent is read and discarded here, so it is not mistaken for a screen
    // the test opens.
    shadowOf(main).getNextStartedActivity();
    return main;
  }

  /** Picks a drawer item of MainActivity as its user does; returns the screen it opens. */
  static Intent drawer(Activity main, int itemId) {
    NavigationView nav = main.findViewById(R.id.navViewMainActivityId);
    // performIdentifierAction runs the item's handler as a tap would; settle lets posted work run
    // before the started intent is read.
    nav.getMenu().performIdentifierAction(itemId, 0);
    AppRun.settle();
    return shadowOf(main).getNextStartedActivity();
  }

  /** Logs the seeded user in through the app's own login screen, opened from MainActivity. */
  static void logIn(AppRun run, Activity main) {
    Activity login = logInFrom(run, main, "sami@example.com", "password21");
    // A successful login always moves on to ShowProfileUser, so that class name is checked to
    // confirm the login succeeded.
    assertEquals(ShowProfileUser.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void job58NewsStatisticsContactAboutShareRatePrivacy() throws Exception {
    // Job 58: the news push opens the news list; the drawer's
    // statistics, contact, about, proxy-manager note, share, rate and privacy items.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity main = main(run);
    // A news row with id 2 is added at runtime; the push below names it through the same id extra.
    Map<String, Object> news = new java.util.LinkedHashMap<>();
    news.put("id", 2);
    news.put("title", "Price list of May");
    news.put("post", "The prices of May are in the directory.");
    news.put("img", "");
    news.put("urlName", "https://example.com/may");
    run.server.rows("news").add(news);
    // The news push opens the app on the news list (MainActivity's "typeNotifications" extras);
    // the home card's count needs MainActivity's timer, which stops behind the package check.
    Intent push = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
    push.putExtra("id", 2);
    push.putExtra("typeNotifications", "rowNewsDirectory");
    // The push is delivered to MainActivity, which forwards to NewsDirectory; that forward is
    // taken from the pushed screen's next started intent.
    Activity pushed = run.start(push);
    Activity list = run.start(shadowOf(pushed).getNextStartedActivity());
    assertEquals(NewsDirectory.class, list.getClass());
    List<String> texts = AppRun.texts(list);
    // Besides the added item, the list must show "Directory updated", a news item that is not
    // created in this test.
    assertTrue(texts.toString(), texts.contains("Directory updated") && texts.contains("Price list of May"));

    Activity statistics = run.start(drawer(main, R.id.dataAllAppId));
    // The brand total must read 3 for this seed, while the user total is compared with the
    // server's live user count so it follows the seed.
    assertTrue(AppRun.texts(statistics).contains(statistics.getString(R.string.name_brand_all) + " 3"));
    assertTrue(AppRun.texts(statistics).contains(statistics.getString(R.string.name_user_all) + " " + run.server.rows("user").size()));

    Activity contact = run.start(drawer(main, R.id.contactUsId));
    contact.findViewById(R.id.linearCallPhoneId).performClick();
    // Each contact row starts a view intent; the phone row uses a tel: URI built from the team's
    // stored phone number.
    assertEquals("tel:+967777000111", shadowOf(contact).getNextStartedActivity().getDataString());
    contact.findViewById(R.id.linearCallWhatsappPhoneId).performClick();
    Intent whatsApp = shadowOf(contact).getNextStartedActivity();
    assertEquals("https://api.whatsapp.com/send?phone=+967777000111", whatsApp.getDataString());
    // The WhatsApp intent is pinned to that app's package, not left for the system to choose.
    assertEquals("com.whatsapp", whatsApp.getPackage());
    contact.findViewById(R.id.linearCallEmailId).performClick();
    assertEquals("mailto:team@example.com?subject=", shadowOf(contact).getNextStartedActivity().getDataString());
    // The options menu's call item opens the same ContactDirectoryTeam screen as the drawer entry.
    shadowOf(main).clickMenuItem(R.id.callPhoneAppByMainId);
    assertEquals(ContactDirectoryTeam.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    Activity about = run.start(drawer(main, R.id.about_to_app));
    ((SeekBar) about.findViewById(R.id.seekNotAbutId)).setProgress(5);
    // At progress 5 the text size, converted from pixels back to sp through scaledDensity, must be
    // 30, to within 0.01.
    assertEquals(30f, ((TextView) about.findViewById(R.id.notAbutId)).getTextSize() / about.getResources().getDisplayMetrics().scaledDensity, 0.01);

    Activity proxyNote = run.start(drawer(main, R.id.sand_to_proxy_id));
    proxyNote.findViewById(R.id.sendAddNewListProxyEmailId).performClick();
    assertTrue(shadowOf(proxyNote).getNextStartedActivity().getDataString()
        .startsWith("mailto:" + proxyNote.getString(R.string.developer_email) + "?subject="));

    // Share opens a chooser whose wrapped send intent carries text ending with the store link for
    // this package.
    Intent share = drawer(main, R.id.nav_share_app_id);
    assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=net.telvivik.pharmadirectory"));
    assertEquals("market://details?id=net.telvivik.pharmadirectory", drawer(main, R.id.nav_evaluation_id).getDataString());
    assertEquals("https://app-site.example/privacy-policy.html", drawer(main, R.id.urlPrivacyPolicyAppId).getDataString());
  }

  @Test
  public void newsPagesByListSizeUntilNotData() throws Exception {
    // The news list asks for the next page with its size as the offset; NOT_DATA ends the paging.
    AppRun run = new AppRun();
    // i runs from 2 to PAGE+5, which adds PAGE+4 rows; the list later totals PAGE+5 items, one
    // more than this loop adds.
    for (int i = 2; i <= StandInServer.PAGE + 5; i++) {
      Map<String, Object> news = new java.util.LinkedHashMap<>();
      news.put("id", i);
      news.put("title", "News " + i);
      news.put("post", "Post " + i);
      news.put("img", "");
      news.put("urlName", "");
      run.server.rows("news").add(news);
    }
    Activity main = main(run);
    Activity list = run.start(new Intent(main, NewsDirectory.class));
    RecyclerView recycler = list.findViewById(R.id.recyclerShowDataByInternetId);
    // The first request returns exactly PAGE items.
    assertEquals(StandInServer.PAGE, recycler.getAdapter().getItemCount());
    // The next request uses the list size PAGE as its offset and gets the remaining 5 items.
    list.findViewById(R.id.linearDetailsShowDataByInternetId).performClick();
    AppRun.settle();
    assertEquals(StandInServer.PAGE + 5, recycler.getAdapter().getItemCount());
    // A third request at offset PAGE+5 gets NOT_DATA: the count stays the same and the no-more
    // panel shows.
    list.findViewById(R.id.linearDetailsShowDataByInternetId).performClick();
    AppRun.settle();
    assertEquals(StandInServer.PAGE + 5, recycler.getAdapter().getItemCount());
    assertTrue(list.findViewById(R.id.linearNotMoreShowDataByInternetId).isShown());
  }

  @Test
  public void contactAndStatisticsShowErrorOnUnusableReply() throws Exception {
    // Contact needs exactly one row (none here: NOT_DATA); statistics needs every total (one is
    // missing); both show the error panel, whose tap asks again.
    AppRun run = new AppRun();
    // Without a seed the contactTeam table is empty, so contact gets NOT_DATA and shows only the
    // error panel.
    Activity main = main(run);
    Activity contact = run.start(drawer(main, R.id.contactUsId));
    assertTrue(contact.findViewById(R.id.linearErrorConnectionId).isShown());
    assertTrue(!contact.findViewById(R.id.linearContactDirectoryTeamId).isShown());
    Map<String, Object> team = new java.util.LinkedHashMap<>();
    team.put("id", 1);
    team.put("phone", "+967777000111");
    team.put("email", "team@example.com");
    // With exactly one team row added, a tap on the error panel asks again and the contact panel
    // replaces the error.
    run.server.rows("contactTeam").add(team);
    contact.findViewById(R.id.linearErrorConnectionId).performClick();
    AppRun.settle();
    assertTrue(contact.findViewById(R.id.linearContactDirectoryTeamId).isShown());

    // The original op is kept; the wrapper runs it and then drops numUser from the first result,
    // leaving statistics one total short.
    StandInServer.Op full = StandInServer.OPS.get("statistics");
    StandInServer.OPS.put("statistics", (s, r, p) -> {
      JSONArray a = (JSONArray) full.run(s, r, p);
      a.getJSONObject(0).remove("numUser");
      return a;
    });
    try {
      Activity statistics = run.start(drawer(main, R.id.dataAllAppId));
      assertTrue(statistics.findViewById(R.id.linearErrorConnectionId).isShown());
      assertTrue(!statistics.findViewById(R.id.linearShowDataAllAppId).isShown());
    } finally {
      // OPS is static, so the original op must be put back even if an assertion fails, or later
      // tests would get the broken reply.
      StandInServer.OPS.put("statistics", full);
    }
  }

  @Test
  public void job59SendProposalFromDrawer() throws Exception {
    // Job 59: a logged-in user picks "proposal" in the drawer; behind the package check the
    // program's own routing call (as MainActivity.setAddReportProposal makes it) opens the form on
    // the screen the user is on; the report is stored and the done panel shows.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    // The first launch is used only to log in; main(run) then launches again so the test works
    // from a new MainActivity that has the user stored.
    logIn(run, main(run));
    Activity main = main(run);
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(shadowOf(main).getNextStartedActivity());
    // With a user logged in, this routing call starts the report form directly on the medical
    // screen.
    CheckReportProposal.checkTableDataType(medical, 0, 0, "otherThanThat", "general");
    Activity form = run.start(shadowOf(medical).getNextStartedActivity());
    assertTrue(form.findViewById(R.id.linearSelectTypeReportProposalAddNewReportProposalId).isShown());
    AppRun.screenshot(form, "job59");
    ((EditText) form.findViewById(R.id.editTextTitleAddNewReportProposalId)).setText("Add prices");
    ((EditText) form.findViewById(R.id.editTextPostAddNewReportProposalId)).setText("Please add the old prices too.");
    form.findViewById(R.id.linearButActionId).performClick();
    AppRun.settle();
    assertTrue(form.findViewById(R.id.linearOkDoneAddNewReportProposalId).isShown());
    List<Map<String, Object>> rows = run.server.rows("reportProposal");
    assertEquals(1, rows.size());
    // The server stores the user id as the string "21", not as a number.
    assertEquals("21", rows.get(0).get("userId"));
    assertEquals("otherThanThat", rows.get(0).get("reportProposalType"));
    assertEquals("general", rows.get(0).get("tableDataType"));
    assertEquals("Add prices", rows.get(0).get("title"));
  }

  @Test
  public void reportNeedsUserIdsAndValidText() throws Exception {
    // Not logged in: the login screen opens instead. Logged in: a branch report needs both ids,
    // a drug report only its own type; a short title is refused before anything is sent.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity main = main(run);
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(shadowOf(main).getNextStartedActivity());
    // No user is stored yet, so a dialog is shown; answerDialog(true) accepts it and the login
    // screen opens instead of the form.
    CheckReportProposal.checkTableDataType(medical, 5, 0, "proposal", "tableBusiness");
    answerDialog(true);
    assertEquals(StartLogInSignUpUser.class.getName(), shadowOf(medical).getNextStartedActivity().getComponent().getClassName());

    // Accepting the dialog also finishes the medical screen, so it is reopened after login.
    assertTrue(medical.isFinishing());
    logIn(run, main);
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    medical = run.start(shadowOf(main).getNextStartedActivity());
    // A branch report whose second id is 0 starts nothing.
    CheckReportProposal.checkTableDataType(medical, 5, 0, "proposal", "tableBusinessBranch");
    assertEquals(null, shadowOf(medical).getNextStartedActivity());
    // The tableDrug call with ids 1 and 0 starts nothing either.
    CheckReportProposal.checkTableDataType(medical, 1, 0, "proposal", "tableDrug");
    assertEquals(null, shadowOf(medical).getNextStartedActivity());
    // With second id 7 the branch report opens the form and passes 7 through as tableSecondId.
    CheckReportProposal.checkTableDataType(medical, 5, 7, "badService", "tableBusinessBranch");
    Intent branch = shadowOf(medical).getNextStartedActivity();
    assertEquals(7, branch.getIntExtra("tableSecondId", 0));

    Activity form = run.start(branch);
    ((EditText) form.findViewById(R.id.editTextTitleAddNewReportProposalId)).setText("A");
    ((EditText) form.findViewById(R.id.editTextPostAddNewReportProposalId)).setText("The branch was closed all day.");
    form.findViewById(R.id.linearButActionId).performClick();
    AppRun.settle();
    // A one-letter title fails the check with text_title_post_short, and nothing is sent, so the
    // server stores no report.
    assertEquals(form.getString(R.string.text_title_post_short), ((TextView) form.findViewById(R.id.textErrorActionId)).getText().toString());
    assertEquals(0, run.server.rows("reportProposal").size());
  }
}
