package net.telvivik.pharmadirectory.setting.admin;

import static net.telvivik.pharmadirectory.AppRun.SEED_BC;
import static net.telvivik.pharmadirectory.AppRun.SEED_HI;
import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.idleUntil;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.applyForProxyAccount;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logInFrom;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logOut;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.register;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.seedUser;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.settingsProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.AdsPaidJobsTest;
import net.telvivik.pharmadirectory.business.BusinessJobsTest;
import net.telvivik.pharmadirectory.contribute_user.CheckAndShowConByAdmin;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteUser;
import net.telvivik.pharmadirectory.contribute_user.DownloadConUserByAdmin;
import net.telvivik.pharmadirectory.contribute_user.ShowAllContributorUser;
import net.telvivik.pharmadirectory.contribute_user.StartUpdateAddConUser;
import net.telvivik.pharmadirectory.data_drug.UpdateAllDrugByAdminAndOverOnly;
import net.telvivik.pharmadirectory.download.DownloadRowNewData;
import net.telvivik.pharmadirectory.report_proposal.ShowReportProposal;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobByAdmin;
import net.telvivik.pharmadirectory.vacancies_job.VacanciesJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 35-44: contributions, the contributor ranking and the admin panel, behind the start gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminContributeJobsTest {

  /**
   * A user row in the stand-in server, as the register route stores it (AccountCompanyJobsTest.seedUser; an admin's role
   * is given on the server), named "User No<id>" and with the default avatar.
   */
  static Map<String, Object> user(AppRun run, int id, String email, String role) {
    Map<String, Object> u = seedUser(run, id, email, role, 0, "NotRoleProxy");
    u.put("firesUserName", "User");
    u.put("lastUserName", "No" + id);
    u.put("imgUser", "non_avatar.jpg");
    return u;
  }

  /** Logs in through the start screen's login tile, as the user does. */
  static void login(AppRun run, String email) {
    Activity login = logInFrom(run, run.launch(), email, "secret123");
    assertTrue(AppRun.waitFor(() -> SetSQLiteUser.getModelCheckUser(login) != null));
    AppRun.settle();
    while (shadowOf(login).getNextStartedActivity() != null) {
      // the profile screen the login opens; the job goes on from the start screen
    }
  }

  /** Clicks a start-screen tile; the first time the drug database is downloaded, as the program routes it. */
  public static Intent tile(AppRun run, int tileId) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    main.findViewById(tileId).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    if (next != null && DownloadRowNewData.class.getName().equals(next.getComponent().getClassName())) {
      Activity downloading = run.start(next);
      assertTrue(idleUntil(downloading::isFinishing));
      main.findViewById(tileId).performClick();
      next = shadowOf(main).getNextStartedActivity();
    }
    return next;
  }

  /** The admin panel as an admin reaches it: login, then the start screen's admin tile. */
  public static Activity adminPanel(AppRun run) throws Exception {
    run.server.seed(SEED_BC);
    return panel(run);
  }

  /** The admin panel, the server's drug data already seeded. */
  static Activity panel(AppRun run) throws Exception {
    user(run, 1, "admin@example.com", "adminTop");
    return openPanel(run);
  }

  /** The admin (user 1, already on the server) logs in and opens the panel from the start screen's admin tile. */
  static Activity openPanel(AppRun run) throws Exception {
    login(run, "admin@example.com");
    Intent next = tile(run, R.id.linearAdminOverMangerSettingNowId);
    assertEquals(ControlSettingUser.class.getName(), next.getComponent().getClassName());
    return run.start(next);
  }

  /** The drawer item of the start screen, selected as the user selects it. */
  static Intent drawer(AppRun run, int itemId) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    NavigationView nav = main.findViewById(R.id.navViewMainActivityId);
    nav.getMenu().performIdentifierAction(itemId, 0);
    return shadowOf(main).getNextStartedActivity();
  }

  /** Taps the admin panel's notice whose label is the given text. */
  public static Intent notice(Activity panel, int recyclerId, String label) {
    RecyclerView list = panel.findViewById(recyclerId);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1000, 400);
      View item = list.findViewHolderForAdapterPosition(i).itemView;
      if (label.equals(((TextView) item.findViewById(R.id.textItemStrNoticeId)).getText().toString())) {
        item.performClick();
        return shadowOf(panel).getNextStartedActivity();
      }
    }
    throw new AssertionError("no notice " + label);
  }

  /**
   * The signed-in user's correction of the drug's missing Arabic name, from the start screen's
   * "contribute" tile: the correction waits in the local queue list; returns the screen.
   */
  static Activity correctArabicName(AppRun run, String name) {
    Intent next = tile(run, R.id.linearAddCoByUserMainId);
    assertEquals(StartUpdateAddConUser.class.getName(), next.getComponent().getClassName());
    Activity con = run.start(next);
    con.findViewById(R.id.linearAddDrugNameArEmptyConId).performClick();
    idleUntil(() -> {
      RecyclerView l = con.findViewById(R.id.recyclerDrugConUserOnlyFragId);
      return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0;
    });
    RecyclerView list = layout(con).findViewById(R.id.recyclerDrugConUserOnlyFragId);
    list.getChildAt(0).findViewById(R.id.linearAddConUserStartId).performClick();
    idleUntil(() -> con.findViewById(R.id.editNameDrugEnArConByUserOnlyId) != null);
    layout(con);
    ((EditText) con.findViewById(R.id.editNameDrugEnArConByUserOnlyId)).setText(name);
    con.findViewById(R.id.linearButActionId).performClick();
    assertTrue(idleUntil(() -> AppRun.texts(con).contains(name)));
    assertTrue(run.server.rows("contribute").isEmpty());
    return con;
  }

  @Test
  public void job35To37ContributionRankedThenReviewed() throws Exception {
    // Job 35: a user adds a drug's missing Arabic name from the start screen's "contribute" tile; the
    // correction waits in the local queue, then "send" posts it. Job 36: the drawer's ranking counts
    // it and the contributor's list shows it with its drug. Job 37: the admin downloads it from the
    // panel's notice, accepts it and sends the decision: the drug takes the name.
    AppRun run = new AppRun();
    Map<String, Object> drug = conDrug(run, "");
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity con = correctArabicName(run, "Cetirizine AR");
    con.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("contribute").isEmpty()));
    Map<String, Object> sent = run.server.rows("contribute").get(0);
    assertEquals(String.valueOf(drug.get("id")), String.valueOf(sent.get("drugId")));
    assertEquals("drugNameAr", sent.get("typeContribute"));
    assertEquals("Cetirizine AR", sent.get("foreName"));

    Intent next = drawer(run, R.id.showAllContributeUser);
    assertEquals(ShowAllContributorUser.class.getName(), next.getComponent().getClassName());
    Activity ranking = run.start(next);
    RecyclerView list = layout(ranking).findViewById(R.id.recyclerShowAllConUserDescId);
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("User No2", ((TextView) list.getChildAt(0).findViewById(R.id.textNameUserShowConId)).getText().toString());
    assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.numYourContributorShowConId)).getText().toString());
    list.getChildAt(0).findViewById(R.id.linearButMorDetailsContributorShowConId).performClick();
    next = shadowOf(ranking).getNextStartedActivity();
    assertEquals(2, next.getIntExtra("userId", 0));
    Activity one = run.start(next);
    layout(one);
    List<String> shown = AppRun.texts(one);
    assertTrue(shown.toString(), shown.toString().contains("Cetirizine 10 mg"));
    assertTrue(shown.toString(), shown.toString().contains(String.valueOf(sent.get("varDate"))));

    logOut(run);
    Activity review = conReview(run, panel(run));
    assertTrue(AppRun.texts(review).contains("Name: User No2"));
    assertTrue(AppRun.texts(review).toString().contains("Cetirizine AR"));
    RecyclerView rows = review.findViewById(R.id.recyclerUpAddConAdminId);
    rows.getChildAt(0).findViewById(R.id.linearUpdateConAddUpAdminId).performClick();
    AppRun.settle();
    layout(review);
    assertEquals("Cetirizine AR", ((EditText) review.findViewById(R.id.editNameConByAdminOnlyId)).getText().toString());
    review.findViewById(R.id.linearButAcceptDataAddUpDrugConByAdminOnlyId).performClick();
    AppRun.settle();
    review.findViewById(R.id.butImgSendAllDataSQLitMainConSendAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "accept".equals(sent.get("typeStatus"))));
    assertEquals("1", String.valueOf(sent.get("adminId")));
    assertEquals("Cetirizine AR", drug.get("drugNameAr"));
  }

  @Test
  public void correctionSentWhileTheNewDrugListShows() throws Exception {
    // Job 35: after a correction the user opens "new drug", which replaces the corrections list, and
    // presses send; the send's answer reaches the screen with that list gone: the correction is
    // stored on the server and marked sent in the local queue.
    AppRun run = new AppRun();
    conDrug(run, "");
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity con = correctArabicName(run, "Cetirizine AR");
    con.findViewById(R.id.linearAddNewDrugConByProxyOrNotProxyId).performClick();
    AppRun.settle();
    con.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> CheckSQLiteUser.checkRowNumUpdateUserDrug(con, 2) == 0));
    AppRun.settle();
    assertEquals("Cetirizine AR", run.server.rows("contribute").get(0).get("foreName"));
  }

  @Test
  public void job35InfoIconListsTheQueueMarks() throws Exception {
    // Job 35: with a correction waiting in the queue, the user taps the contribute screen's info icon:
    // the legend opens with its note and the seven marks a queued contribution can show.
    AppRun run = new AppRun();
    conDrug(run, "");
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity con = correctArabicName(run, "Cetirizine AR");
    View info = con.findViewById(R.id.linearButImgInfoConUserAllDataSQLitWitId);
    assertTrue(info.isShown());
    info.performClick();
    View legend = AppRun.shown(con, R.id.fragStartSmallUpdateAddConUserFragId);
    assertEquals(con.getString(R.string.note_info_add_con), AppRun.text(legend, R.id.textInfoInputFragId));
    List<View> marks = AppRun.rows((RecyclerView) legend.findViewById(R.id.recyclerInfoInputFragId));
    assertEquals(7, marks.size());
    assertEquals(con.getString(R.string.data_wait_send), AppRun.text(marks.get(0), R.id.textRecyclerInputId));
    assertEquals(con.getString(R.string.not_send_data), AppRun.text(marks.get(6), R.id.textRecyclerInputId));
  }

  @Test
  public void job35To37NewAgentWithItsDrug() throws Exception {
    // Job 35: a user who has already sent a correction proposes a drug of an agent the directory lacks:
    // the new agent, then the drug in the cart. The first send posts the agent; the drug waits for the
    // agent's id on the server and goes with the next send, stored beside the correction. Job 37: the admin downloads both, finds the agent missing from the
    // directory and accepts it, accepts its drug and sends: the server adds the agent, then the drug
    // under the new agent.
    AppRun run = new AppRun();
    conDrug(run, "");
    user(run, 1, "admin@example.com", "adminTop");
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity con = correctArabicName(run, "Cetirizine AR");
    con.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("contribute").isEmpty()));
    AppRun.clock(3);
    con.findViewById(R.id.linearAddNewDrugConByProxyOrNotProxyId).performClick();
    AppRun.settle();
    con.findViewById(R.id.linearButCartAddNewDrugSQLiteCoByUserId).performClick();
    AppRun.settle();
    con.findViewById(R.id.linearIconAddNewProxyId).performClick();
    ((EditText) con.findViewById(R.id.editNameArAddUpProxyConByUserOnlyId)).setText("Hadramout Medical Agency");
    ((EditText) con.findViewById(R.id.editNameEnAddUpProxyConByUserOnlyId)).setText("Hadramout Medical Agency");
    con.findViewById(R.id.linearButStartProxyAddUpConByUserOnlyId).performClick();
    AppRun.settle();
    ((EditText) con.findViewById(R.id.editNameDrugEnConByUserAddNewCartId)).setText("Ibuprofen 400 mg");
    ((EditText) con.findViewById(R.id.editNameDrugArConByUserAddNewCartId)).setText("Ibuprofen 400 mg");
    ((EditText) con.findViewById(R.id.editTextItemSelectedPackDrugId)).setText("20 tablets");
    con.findViewById(R.id.linearButActionId).performClick();
    AppRun.settle();
    con.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("contributeProxy").isEmpty()));
    AppRun.settle();
    Map<String, Object> agent = run.server.rows("contributeProxy").get(0);
    assertEquals("Hadramout Medical Agency", agent.get("proxyNameAr"));
    assertEquals(1, run.server.rows("contribute").size());
    AppRun.clock(3);
    con.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> run.server.rows("contribute").size() == 2));
    Map<String, Object> drug = run.server.rows("contribute").get(1);
    assertEquals("addDrugNameByNewProxy", drug.get("typeContribute"));
    assertEquals(String.valueOf(agent.get("conProxyId")), String.valueOf(drug.get("conProxyId")));

    logOut(run);
    Activity panel = openPanel(run);
    Intent open = notice(panel, R.id.recyclerViewNoticeRecyclerMainSecondId, panel.getString(R.string.new_proxy_con_user));
    Activity review = run.start(open);
    review.findViewById(R.id.butImgDownloadSQLitMainConSendAdminId).performClick();
    Activity download = run.start(shadowOf(review).getNextStartedActivity());
    assertTrue(idleUntil(download::isFinishing));
    review = run.start(open);
    RecyclerView agents = layout(review).findViewById(R.id.recyclerByUpNewAddProxyAdminId);
    agents.getChildAt(0).findViewById(R.id.linearUpdateProxyConAddNewAdminId).performClick();
    AppRun.settle();
    review.findViewById(R.id.linearSelectedProxyConByAdminOnlyId).performClick();
    AppRun.settle();
    review.findViewById(R.id.cardViewNonSearchGeneralRunFragId).performClick();
    AppRun.settle();
    if (org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
        && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()) {
      AppRun.answerDialog(true);
    }
    layout(review);
    ((EditText) review.findViewById(R.id.editNameShartAddNewProxyConByAdminOnlyId)).setText("HMA");
    review.findViewById(R.id.linearButAcceptDataAddProxyConByAdminOnlyId).performClick();
    AppRun.settle();
    // the agent's drug, from the panel's notice of new drugs: accepted too; then the decisions are sent
    Activity drugs = run.start(notice(panel, R.id.recyclerViewNoticeRecyclerMainSecondId, panel.getString(R.string.new_drug_con_user)));
    RecyclerView carts = layout(drugs).findViewById(R.id.recyclerByUpNewAddCartAdminId);
    carts.getChildAt(0).findViewById(R.id.linearUpdateConAddNewDrugAdminId).performClick();
    AppRun.settle();
    layout(drugs).findViewById(R.id.linearButAcceptDataAddAddNewDrugConByAdminOnlyId).performClick();
    AppRun.settle();
    int proxies = run.server.rows("proxy").size();
    int drugRows = run.server.rows("drug").size();
    drugs.findViewById(R.id.butImgSendAllDataSQLitMainConSendAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "accept".equals(agent.get("typeProxyStatus"))));
    assertEquals(proxies + 1, run.server.rows("proxy").size());
    Map<String, Object> added = run.server.rows("proxy").get(proxies);
    assertEquals("Hadramout Medical Agency", added.get("proxyNameAr"));
    assertEquals("HMA", added.get("summaryProxyNameAr"));
    AppRun.clock(3);
    drugs.findViewById(R.id.butImgSendAllDataSQLitMainConSendAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "accept".equals(drug.get("typeStatus"))));
    assertEquals(drugRows + 1, run.server.rows("drug").size());
    Map<String, Object> newDrug = run.server.rows("drug").get(drugRows);
    assertEquals("Ibuprofen 400 mg", newDrug.get("drugNameEn"));
    assertEquals(String.valueOf(added.get("proxyId")), String.valueOf(newDrug.get("proxyId")));
  }

  @Test
  public void agentLeftQueuedByAnotherUserDoesNotStopTheSend() throws Exception {
    // Job 35: a user proposes a new agent and logs out without sending; the next user on the phone
    // queues a correction and sends: the correction is posted, the other user's agent is not.
    AppRun run = new AppRun();
    conDrug(run, "");
    user(run, 2, "sara@example.com", "userEnabled");
    user(run, 3, "omar@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity con = run.start(tile(run, R.id.linearAddCoByUserMainId));
    con.findViewById(R.id.linearAddNewDrugConByProxyOrNotProxyId).performClick();
    AppRun.settle();
    con.findViewById(R.id.linearButCartAddNewDrugSQLiteCoByUserId).performClick();
    AppRun.settle();
    con.findViewById(R.id.linearIconAddNewProxyId).performClick();
    ((EditText) con.findViewById(R.id.editNameArAddUpProxyConByUserOnlyId)).setText("Hadramout Medical Agency");
    ((EditText) con.findViewById(R.id.editNameEnAddUpProxyConByUserOnlyId)).setText("Hadramout Medical Agency");
    con.findViewById(R.id.linearButStartProxyAddUpConByUserOnlyId).performClick();
    AppRun.settle();
    logOut(run);
    login(run, "omar@example.com");
    Activity other = correctArabicName(run, "Cetirizine AR");
    // the first send clears the other user's queue, the next one posts the correction
    other.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    AppRun.settle();
    AppRun.clock(3);
    other.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("contribute").isEmpty()));
    assertEquals("3", String.valueOf(run.server.rows("contribute").get(0).get("userId")));
    assertTrue(run.server.rows("contributeProxy").isEmpty());
  }

  @Test
  public void contributionForAFilledNameIsRefusedThenCancelled() throws Exception {
    // The accept rule (job 37): a drug's Arabic name may be filled only while it is empty; once the
    // admin has filled it himself, his accept of a user's correction of the missing name is refused
    // with its message and nothing is sent. The admin then cancels it and sends: the server marks it
    // cancelled and the drug keeps his name.
    AppRun run = new AppRun();
    Map<String, Object> drug = conDrug(run, "");
    Map<String, Object> con = conArabicName(run, drug, "Cetirizine old AR");
    Activity review = conReview(run, openPanel(run));
    RecyclerView list = review.findViewById(R.id.recyclerUpAddConAdminId);
    list.getChildAt(0).findViewById(R.id.linearUpdateConAddUpAdminId).performClick();
    AppRun.settle();
    review.findViewById(R.id.linearButAcceptDataAddUpDrugConByAdminOnlyId).performClick();
    AppRun.settle();
    assertEquals(review.getString(R.string.eixet_data), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    review.findViewById(R.id.butImgSendAllDataSQLitMainConSendAdminId).performClick();
    AppRun.settle();
    assertEquals(null, con.get("typeStatus"));
    review.findViewById(R.id.linearButCancelDataAddUpDrugConByAdminOnlyId).performClick();
    AppRun.answerDialog(true);
    review.findViewById(R.id.butImgSendAllDataSQLitMainConSendAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "cancel".equals(con.get("typeStatus"))));
    assertEquals("Cetirizine old AR", drug.get("drugNameAr"));
  }

  /** A drug on the server (with the given Arabic name), after the seeded ones. */
  static Map<String, Object> conDrug(AppRun run, String nameAr) throws Exception {
    run.server.seed(SEED_BC);
    Map<String, Object> drug = new LinkedHashMap<>(run.server.rows("drug").get(0));
    drug.put("id", run.server.rows("drug").stream().mapToInt(d -> Integer.parseInt(String.valueOf(d.get("id")))).max().getAsInt() + 1);
    drug.put("drugNameEn", "Cetirizine 10 mg");
    drug.put("drugNameAr", nameAr);
    run.server.rows("drug").add(drug);
    return drug;
  }

  /**
   * A user's correction giving the drug its missing Arabic name, sent (job 35); meanwhile the admin gives the drug
   * another Arabic name from the panel's "All drugs" (job 38) and sends it. Returns the stored correction.
   */
  static Map<String, Object> conArabicName(AppRun run, Map<String, Object> drug, String adminName) throws Exception {
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity con = correctArabicName(run, "Cetirizine AR");
    con.findViewById(R.id.linearButSendConUserAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("contribute").isEmpty()));
    logOut(run);
    Activity panel = panel(run);
    panel.findViewById(R.id.updateDataNameDrugQuickAdminId).performClick();
    pick(panel, "All drugs");
    Activity edit = run.start(shadowOf(panel).getNextStartedActivity());
    RecyclerView drugs = edit.findViewById(R.id.recyclerGeneralViewForeId);
    assertTrue(idleUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() > 0));
    layout(drugs);
    AppRun.rowShowing(drugs, String.valueOf(drug.get("drugNameEn"))).performClick();
    AppRun.settle();
    AppRun.type(edit, R.id.editNameArDrugByAdminOnlyId, adminName);
    AppRun.click(edit, R.id.butSaevDataDrugByAdminOnlyId);
    AppRun.click(edit, R.id.butImgSendAllDataSQLitWitId);
    assertTrue(AppRun.waitFor(() -> adminName.equals(drug.get("drugNameAr"))));
    AppRun.settle();
    logOut(run);
    return run.server.rows("contribute").get(0);
  }

  /** The admin panel's notice of drug corrections, downloaded into the review list. */
  static Activity conReview(AppRun run, Activity panel) throws Exception {
    Intent open = notice(panel, R.id.recyclerViewNoticeRecyclerMainSecondId, panel.getString(R.string.update_drug_con_all));
    assertEquals(CheckAndShowConByAdmin.class.getName(), open.getComponent().getClassName());
    assertEquals(1, open.getIntExtra("idIntent", 0));
    Activity review = run.start(open);
    review.findViewById(R.id.butImgDownloadSQLitMainConSendAdminId).performClick();
    Intent next = shadowOf(review).getNextStartedActivity();
    assertEquals(DownloadConUserByAdmin.class.getName(), next.getComponent().getClassName());
    Activity download = run.start(next);
    assertTrue(idleUntil(download::isFinishing));
    Activity again = run.start(open);
    layout(again);
    return again;
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job38AdminAddsProxyThenSends() throws Exception {
    // Job 38: from the panel's "edit drug data" list the admin adds a new proxy; it waits in the
    // local queue list, not yet on the server, until the screen's send posts it.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    int proxies = run.server.rows("proxy").size();
    panel.findViewById(R.id.updateDataNameDrugQuickAdminId).performClick();
    pick(panel, "Add a new agent");
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(UpdateAllDrugByAdminAndOverOnly.class.getName(), next.getComponent().getClassName());
    Activity edit = run.start(next);
    ((EditText) edit.findViewById(R.id.editNameObjectEnOnlyByAdminId)).setText("Third Sample Agency");
    ((EditText) edit.findViewById(R.id.editNameObjectArOnlyByAdminId)).setText("Third Sample Agency");
    ((EditText) edit.findViewById(R.id.editNameLastOnlyByAdminId)).setText("TSA");
    edit.findViewById(R.id.butSaevObjectOnlyByAdminId).performClick();
    AppRun.settle();
    assertTrue(AppRun.texts(edit).contains("TSA"));
    assertEquals(proxies, run.server.rows("proxy").size());
    // the screen's send button posts the queued proxy; the server's row comes back into the local copy
    edit.findViewById(R.id.butImgSendAllDataSQLitWitId).performClick();
    assertTrue(AppRun.waitFor(() -> run.server.rows("proxy").size() == proxies + 1));
    assertEquals("Third Sample Agency", run.server.rows("proxy").get(proxies).get("proxyNameEn"));
    // The screen's "add a drug" form puts the price under its price-and-bonus heading, worded, and each
    // chosen name right under the Select button it answers
    ((android.widget.Spinner) edit.findViewById(R.id.spinnerAddTypeTabCartFragId)).setSelection(1);
    AppRun.settle();
    View price = edit.findViewById(R.id.textPriceDrugByAdminOnlyId);
    assertEquals(edit.findViewById(R.id.linearAddNewDrugPriceBonId), price.getParent().getParent());
    assertTrue(AppRun.textsUnder((View) price.getParent()).contains(edit.getString(R.string.price_riyal_old_note)));
    View company = edit.findViewById(R.id.linearSelectedProductionDrugByAdminOnlyId);
    android.view.ViewGroup form = (android.view.ViewGroup) company.getParent();
    assertEquals(edit.findViewById(R.id.textProductionArDrugByAdminOnlyId), form.getChildAt(form.indexOfChild(company) + 1));
    // With long names the form scrolls to its Save, and the saved drug is sent
    String nameEn = "Amoxicillin and clavulanate potassium 875 mg / 125 mg film-coated tablets";
    AppRun.type(edit, R.id.editNameEnDrugByAdminOnlyId, nameEn);
    AppRun.type(edit, R.id.editNameArDrugByAdminOnlyId, "أموكسيسيلين وكلافولانات البوتاسيوم ٨٧٥ ملغ / ١٢٥ ملغ أقراص مغلفة بغشاء رقيق");
    AppRun.type(edit, R.id.editPackDrugByAdminOnlyId, "14 film-coated tablets in two blister strips");
    View save = edit.findViewById(R.id.butSaevDataDrugByAdminOnlyId);
    TextView saveLabel = (TextView) ((android.view.ViewGroup) save).getChildAt(0);
    AppRun.settle();
    assertTrue(AppRun.reached(save));
    // not squashed at the window's edge: the label has its whole height
    assertEquals(saveLabel.getLayout().getHeight() + saveLabel.getTotalPaddingTop() + saveLabel.getTotalPaddingBottom(), saveLabel.getHeight());
    AppRun.screenshot(edit, "job38");
    AppRun.click(edit, R.id.butSaevDataDrugByAdminOnlyId);
    AppRun.click(edit, R.id.butImgSendAllDataSQLitWitId);
    assertTrue(AppRun.waitFor(() -> run.server.rows("drug").stream().anyMatch(d -> nameEn.equals(d.get("drugNameEn")))));
  }

  @Test
  public void job38LocalDrugListShowsItsNewCompany() throws Exception {
    // Job 38: the admin adds a new company and a new drug of that company, both still local, not
    // sent; the screen's local drug list shows the drug's row with the added company's names.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.updateDataNameDrugQuickAdminId).performClick();
    pick(panel, "Add a new company");
    Activity edit = run.start(AppRun.nextStarted(panel, UpdateAllDrugByAdminAndOverOnly.class));
    AppRun.type(edit, R.id.editNameObjectEnOnlyByAdminId, "Sanaa Pharma Industries");
    AppRun.type(edit, R.id.editNameObjectArOnlyByAdminId, "Sanaa Pharma AR");
    AppRun.click(edit, R.id.butNotCountryOnlyByAdminId);
    AppRun.click(edit, R.id.butSaevObjectOnlyByAdminId);
    // the drug form: the company is not in the directory, so the admin takes it from the local list
    ((android.widget.Spinner) edit.findViewById(R.id.spinnerAddTypeTabCartFragId)).setSelection(1);
    AppRun.settle();
    AppRun.type(edit, R.id.editNameEnDrugByAdminOnlyId, "Sanaa Cough Syrup");
    AppRun.type(edit, R.id.editNameArDrugByAdminOnlyId, "Sanaa Cough Syrup AR");
    AppRun.type(edit, R.id.editPackDrugByAdminOnlyId, "100 ml bottle");
    AppRun.click(edit, R.id.linearSelectedProductionDrugByAdminOnlyId);
    AppRun.click(edit, R.id.cardViewNonSearchGeneralRunFragId);
    AppRun.answerDialog(true);
    AppRun.row(edit, R.id.recyclerSearchRecyclerViewForeId, 0).findViewById(R.id.butTabSlectSQLiteId).performClick();
    AppRun.settle();
    assertEquals("Sanaa Pharma Industries", AppRun.text(edit, R.id.textProductionEnDrugByAdminOnlyId));
    AppRun.click(edit, R.id.butSaevDataDrugByAdminOnlyId);
    notice(edit, R.id.recyclerViewNoticeRecyclerMainForeId, edit.getString(R.string.dow_drug));
    AppRun.settle();
    RecyclerView drugs = layout((RecyclerView) edit.findViewById(R.id.recyclerSearchRecyclerViewForeId));
    View row = AppRun.rowShowing(drugs, "Sanaa Cough Syrup");
    assertEquals("Sanaa Pharma Industries", AppRun.text(row, R.id.textNameEnCompnySQLiteId));
    assertEquals("Sanaa Pharma AR", AppRun.text(row, R.id.textNameArCompnySQLiteId));
  }

  @Test
  public void job38RowCheckRunsToItsEndThenBackCloses() throws Exception {
    // Job 38: on the "edit drug data" screen the admin adds a proxy, taps the row-count notice to run
    // the row checks (drug, scientific, proxy, company) and, once they have ended, leaves by back.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.updateDataNameDrugQuickAdminId).performClick();
    pick(panel, "Add a new agent");
    Activity edit = run.start(AppRun.nextStarted(panel, UpdateAllDrugByAdminAndOverOnly.class));
    AppRun.type(edit, R.id.editNameObjectEnOnlyByAdminId, "Third Sample Agency");
    AppRun.type(edit, R.id.editNameObjectArOnlyByAdminId, "Third Sample Agency");
    AppRun.type(edit, R.id.editNameLastOnlyByAdminId, "TSA");
    AppRun.click(edit, R.id.butSaevObjectOnlyByAdminId);
    notice(edit, R.id.recyclerViewNoticeRecyclerMainForeId, edit.getString(R.string.row_num_sql));
    View checking = edit.findViewById(R.id.linearRunRoleProAddCheckSQLiId);
    assertEquals(View.VISIBLE, checking.getVisibility());
    assertTrue(idleUntil(() -> checking.getVisibility() == View.GONE));
    for (int i = 0; i < 5 && !edit.isFinishing(); i++) {
      edit.onBackPressed();
      AppRun.settle();
    }
    assertTrue("back closes the screen once the row checks have ended", edit.isFinishing());
  }

  @Test
  public void job39ProxyDrugData() throws Exception {
    // Job 39: a new drug a proxy sent shows as a notice on the admin panel and opens the review list;
    // the admin accepts it: the server marks it accepted and adds the drug.
    AppRun run = new AppRun();
    Map<String, Object> sent = proxySentDrug(run);
    Activity list = proxyReview(run);
    assertTrue(AppRun.texts(list).contains("Agent: First Sample Agency"));
    int drugs = run.server.rows("drug").size();
    RecyclerView rows = list.findViewById(R.id.listRecyclerAddNewDrugByProxyShowByAdminId);
    rows.getChildAt(0).findViewById(R.id.linearAcceptDataByAdminId).performClick();
    AppRun.settle();
    assertEquals("Loratadine 10 mg", ((EditText) list.findViewById(R.id.editNameDrugEnAddNewByAdminId)).getText().toString());
    list.findViewById(R.id.linearButSaevDataDrugAddNewByAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "accept".equals(sent.get("typeStatus"))));
    assertEquals(drugs + 1, run.server.rows("drug").size());
    assertEquals("Loratadine AR", run.server.rows("drug").get(drugs).get("drugNameAr"));
  }

  @Test
  public void job39AcceptScientificNameAProxySent() throws Exception {
    // Job 39: a proxy's clerk, editing one of its drugs (job 31), sends a scientific name the picker
    // does not list; it shows in the admin panel's list of data sent by proxies, and the admin's
    // accept adds the scientific name on the server and gives it to the drug.
    AppRun run = new AppRun();
    Map<String, Object> sent = sendScientificName(run, clerkPanel(run));

    logOut(run);
    Activity panel = openPanel(run);
    Intent next = notice(panel, R.id.recyclerViewNoticeRecyclerMainSecondId, panel.getString(R.string.input_but_proxy));
    Activity list = run.start(next);
    layout(list);
    assertTrue(AppRun.texts(list).contains("Agent: First Sample Agency"));
    int scientific = run.server.rows("scientific").size();
    RecyclerView rows = list.findViewById(R.id.listRecyclerAddNewDrugByProxyShowByAdminId);
    rows.getChildAt(0).findViewById(R.id.linearAcceptDataByAdminId).performClick();
    AppRun.settle();
    // the admin looks the name up in the scientific picker; it is not listed, so it is added as new
    list.findViewById(R.id.linearSelectedScientificAddNewScByAdminId).performClick();
    AppRun.settle();
    list.findViewById(R.id.cardViewNonSearchGeneralRunFragId).performClick();
    AppRun.settle();
    if (org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
        && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()) {
      AppRun.answerDialog(true);
    }
    list.findViewById(R.id.linearButSaevDataAddNewScByAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "accept".equals(sent.get("typeStatus"))));
    assertEquals(scientific + 1, run.server.rows("scientific").size());
    Map<String, Object> added = run.server.rows("scientific").get(scientific);
    assertEquals("Amoxicillin trihydrate", added.get("scientificNameEn"));
    Map<String, Object> drug = run.server.rows("drug").stream().filter(d -> "2".equals(String.valueOf(d.get("id")))).findFirst().get();
    assertEquals(String.valueOf(added.get("scientificId")), String.valueOf(drug.get("scientificId")));
  }

  @Test
  public void proxyDrugCancelledAddsNoDrug() throws Exception {
    // Cancel: the admin confirms the cancel dialog; the server marks the row cancelled, adds no drug,
    // and the list row shows the new status. Job 39: the clerk sent a scientific name too, which the list shows
    // beside the drug; refusing it refuses the scientific name, and the drug still waits.
    AppRun run = new AppRun();
    Activity proxyPanel = clerkPanel(run);
    sendNewDrug(run, proxyPanel);
    Map<String, Object> science = sendScientificName(run, proxyPanel);
    logOut(run);
    Map<String, Object> sent = run.server.rows("proxySendDrug").get(0);
    Activity list = proxyReview(run);
    int drugs = run.server.rows("drug").size();
    RecyclerView rows = list.findViewById(R.id.listRecyclerAddNewDrugByProxyShowByAdminId);
    assertEquals(2, rows.getAdapter().getItemCount());
    rows.getChildAt(1).findViewById(R.id.linearAcceptDataByAdminId).performClick();
    AppRun.settle();
    list.findViewById(R.id.linearImageButCanselAddNewScByAdminId).performClick();
    AppRun.answerDialog(true);
    assertTrue(AppRun.waitFor(() -> "cancel".equals(science.get("typeStatus"))));
    assertEquals("wait", sent.get("typeStatus"));
    list.findViewById(R.id.linearImageButCloseAddNewScByAdminId).performClick();
    AppRun.settle();
    layout(list);
    rows.getChildAt(0).findViewById(R.id.linearAcceptDataByAdminId).performClick();
    AppRun.settle();
    list.findViewById(R.id.linearImageButCanselDrugAddNewByAdminId).performClick();
    AppRun.answerDialog(true);
    assertTrue(AppRun.waitFor(() -> "cancel".equals(sent.get("typeStatus"))));
    AppRun.settle();
    assertEquals(drugs, run.server.rows("drug").size());
    // The drug panel stays open over the hidden list until the admin closes it.
    list.findViewById(R.id.linearImageButCloseDrugAddNewByAdminId).performClick();
    AppRun.settle();
    layout(list);
    assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).toString().contains(list.getString(R.string.ad_cancel)));
  }

  /**
   * The first agency's clerk (user 95) logs in and opens the company panel from Settings, the admin (user 1) and the
   * server's drug data being there; returns the panel.
   */
  static Activity clerkPanel(AppRun run) throws Exception {
    run.server.seed(SEED_BC);
    user(run, 1, "admin@example.com", "adminTop");
    Map<String, Object> clerk = user(run, 95, "clerk@example.com", "userEnabled");
    clerk.put("proxyUserId", 11);
    clerk.put("roleProxy", "proxyOver");
    login(run, "clerk@example.com");
    tile(run, R.id.linearAddCoByUserMainId);
    Activity settings = settingsProfile(run);
    settings.findViewById(R.id.cardControlProxySettingViewProfileUserId).performClick();
    AppRun.settle();
    return run.start(shadowOf(settings).getNextStartedActivity());
  }

  /** A new drug the clerk adds on the company panel's "new drug" cart and sends (job 31), then logs out; returns the stored row. */
  static Map<String, Object> proxySentDrug(AppRun run) throws Exception {
    sendNewDrug(run, clerkPanel(run));
    logOut(run);
    return run.server.rows("proxySendDrug").get(0);
  }

  /** A new drug the clerk adds on the company panel's "new drug" cart and sends (job 31). */
  static void sendNewDrug(AppRun run, Activity proxyPanel) throws Exception {
    AppRun.click(proxyPanel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(shadowOf(proxyPanel).getNextStartedActivity());
    AppRun.click(drugs, R.id.linearButCartAddNewDrugSQLiteByProxyId);
    AppRun.type(drugs, R.id.editNameDrugEnAddNewCartByProxyId, "Loratadine 10 mg");
    AppRun.type(drugs, R.id.editNameDrugArAddNewCartByProxyId, "Loratadine AR");
    AppRun.type(drugs, R.id.editTextItemSelectedPackDrugId, "10 tablets");
    AppRun.click(drugs, R.id.linearButActionId);
    AppRun.clock(4);
    AppRun.click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendDrug").isEmpty()));
  }

  /**
   * Job 31: the clerk, on the company panel, edits Amoxicillin 250 mg and sends a scientific name the picker does not
   * list; returns the stored row.
   */
  static Map<String, Object> sendScientificName(AppRun run, Activity proxyPanel) throws Exception {
    proxyPanel.findViewById(R.id.linearUpdateDrugDataByProxyId).performClick();
    AppRun.settle();
    Activity drugs = run.start(shadowOf(proxyPanel).getNextStartedActivity());
    RecyclerView rv = layout(drugs).findViewById(R.id.recyclerShowDrugSQLiteFragByProxyId);
    AppRun.rowShowing(rv, "Amoxicillin 250 mg").findViewById(R.id.linearUpdateRecyclerShowDrugByProxyId).performClick();
    AppRun.settle();
    drugs.findViewById(R.id.linearSelectedScientificDrugUpdateByProxyId).performClick();
    AppRun.settle();
    drugs.findViewById(R.id.cardViewNonSearchGeneralRunFragId).performClick();
    AppRun.settle();
    AppRun.answerDialog(true);
    View form = drugs.findViewById(R.id.frameUpdateDataDrugByProxyFragId);
    ((EditText) form.findViewById(R.id.editNameEnAddNewScientificByProxyOnlyId)).setText("Amoxicillin trihydrate");
    ((EditText) form.findViewById(R.id.editNameArAddNewScientificByProxyOnlyId)).setText("Amoxicillin trihydrate");
    ((EditText) form.findViewById(R.id.editTheUserArAddNewScientificByProxyOnlyId)).setText("Bacterial infections of the chest");
    form.findViewById(R.id.linearButActionId).performClick();
    AppRun.settle();
    drugs.findViewById(R.id.linearButStartSendSQLiteDataWitByProxyId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendScientific").isEmpty()));
    return run.server.rows("proxySendScientific").get(0);
  }

  /** The admin panel's notice of drugs sent by proxies, opened into the review list. */
  static Activity proxyReview(AppRun run) throws Exception {
    Activity panel = openPanel(run);
    Intent next = notice(panel, R.id.recyclerViewNoticeRecyclerMainSecondId, panel.getString(R.string.input_but_proxy));
    assertEquals(ShowAddDataDrugByProxyAdmin.class.getName(), next.getComponent().getClassName());
    Activity list = run.start(next);
    layout(list);
    return list;
  }

  /** Of the views, the names of those that show on the screen. */
  static List<String> shownOf(Activity activity, int... ids) {
    List<String> shown = new java.util.ArrayList<>();
    for (int id : ids) {
      if (activity.findViewById(id).isShown()) {
        shown.add(activity.getResources().getResourceEntryName(id));
      }
    }
    return shown;
  }

  /** The admin panel's "all users", searched by the typed name; returns the screen. */
  static Activity searchUsers(Activity panel, AppRun run, String name) {
    panel.findViewById(R.id.showAllUserControlId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(SearchShowUpdateDataAllUser.class.getName(), next.getComponent().getClassName());
    Activity users = run.start(next);
    // job 40's screen opens on its search form alone: no wait, more, end or retry bar, no details or role form
    assertEquals(List.of("linearSearchUserByAdminId"), shownOf(users, R.id.linearSearchUserByAdminId,
        R.id.linearProgressSearchUserByAdminId, R.id.linearDetailsSearchUserByAdminId, R.id.linearNotMoreSearchUserByAdminId,
        R.id.linearNotInterSearchUserByAdminId, R.id.linearShowAllDetailsUserByAdminOverFragId,
        R.id.linearAddSendProxyUserByAdminFragId, R.id.linearUpdateDataRoleProxyByAdminFragId,
        R.id.linearUpdateDataRoleUserByAdminFragId));
    ((EditText) users.findViewById(R.id.editSearchSearchUserByAdminId)).setText(name);
    users.findViewById(R.id.butByUserNameSearchUserByAdminId).performClick();
    AppRun.settle();
    layout(users);
    return users;
  }

  @Test
  public void job40FindRegisteredUserAndActivate() throws Exception {
    // Job 40: a user registered in the app (job 22) is found by the admin's search of "all users";
    // the admin activates the account from the role form, and the panel's role-change log shows it.
    AppRun run = new AppRun();
    run.server.seed(SEED_BC);
    user(run, 1, "admin@example.com", "adminTop");
    register(run, "Huda", "Saleh", "huda@example.com", false);
    Activity panel = openPanel(run);
    Activity users = searchUsers(panel, run, "Huda");
    RecyclerView list = users.findViewById(R.id.listRecyclerSearchUserByAdminId);
    assertEquals(1, list.getAdapter().getItemCount());
    View row = list.getChildAt(0);
    assertEquals("Name: Huda Saleh", ((TextView) row.findViewById(R.id.textUserNameSearchSeByAdminId)).getText().toString());
    assertTrue(((TextView) row.findViewById(R.id.textEmailUserSearchSeByAdminId)).getText().toString().contains("huda@example.com"));
    Map<String, Object> huda = run.server.rows("user").get(run.server.rows("user").size() - 1);
    assertEquals("userNotEnabled", huda.get("role"));
    // the user's details, then the role form: "user" (enabled) is chosen and saved on the server
    row.findViewById(R.id.linearImageButDetailsUpdateUserOnlyByAdminId).performClick();
    users.findViewById(R.id.linearButUpdateUserOnlyByAdminId).performClick();
    ((android.widget.Spinner) users.findViewById(R.id.spinnerSelRoleUserOnlyByAdminId)).setSelection(1);
    AppRun.settle();
    users.findViewById(R.id.linearButUpdateRoleUserOnlyByAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "userEnabled".equals(huda.get("role"))));
    Activity again = run.start(new Intent(panel, ControlSettingUser.class));
    Intent next = notice(again, R.id.recyclerViewNoticeRecyclerMainForeId, again.getString(R.string.up_admin_start));
    assertEquals(ShowRowUserRoleByAdminOver.class.getName(), next.getComponent().getClassName());
    Activity log = run.start(next);
    layout(log);
    String shown = AppRun.texts(log).toString();
    assertTrue(shown, shown.contains("Huda Saleh") && shown.contains(log.getString(R.string.acti_vation)));
  }

  /** Taps the item of the shown picker list whose name is the given text. */
  static void pick(Activity activity, String name) {
    idleUntil(() -> {
      RecyclerView l = activity.findViewById(R.id.recyclerSearchGeneralRunFragId);
      return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0;
    });
    RecyclerView choices = layout(activity).findViewById(R.id.recyclerSearchGeneralRunFragId);
    for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
      choices.scrollToPosition(i);
      layout(activity);
      View item = choices.findViewHolderForAdapterPosition(i).itemView;
      if (name.equals(((TextView) item.findViewById(R.id.foreNameGeneralAllFragId)).getText().toString())) {
        item.performClick();
        AppRun.settle();
        return;
      }
    }
    throw new AssertionError("no choice " + name);
  }

  @Test
  public void job40OfferProxyRoleThenWithdraw() throws Exception {
    // Job 40: from a user's details the admin offers a role in a proxy; the offer waits for the user
    // (job 27) and shows as waiting in the panel's "role offers" list, where the admin withdraws it.
    AppRun run = new AppRun();
    user(run, 2, "sara@example.com", "userEnabled");
    Activity panel = adminPanel(run);
    Activity users = searchUsers(panel, run, "User No2");
    RecyclerView list = users.findViewById(R.id.listRecyclerSearchUserByAdminId);
    list.getChildAt(0).findViewById(R.id.linearImageButDetailsUpdateUserOnlyByAdminId).performClick();
    users.findViewById(R.id.linearUpdateDataUserOrSendNewRoleProxyByAdminId).performClick();
    AppRun.settle();
    users.findViewById(R.id.linearSelectedNameProxySendNewUserByAdminFragId).performClick();
    AppRun.settle();
    pick(users, "First Sample Agency");
    users.findViewById(R.id.radioRoleAdminSendNewUserByAdminFragId).performClick();
    ((EditText) users.findViewById(R.id.editBranchSendNewUserByAdminFragId)).setText("Sanaa");
    ((EditText) users.findViewById(R.id.editFunctionSendNewUserByAdminFragId)).setText("Pharmacist");
    users.findViewById(R.id.linearButSendNewUserByAdminFragId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("roleProxySend").isEmpty()));
    Map<String, Object> offer = run.server.rows("roleProxySend").get(0);
    assertEquals("proxyAdmin", offer.get("roleProxy"));
    assertEquals("11", String.valueOf(offer.get("proxyId")));
    assertEquals("Sanaa", offer.get("branchProxy"));

    Activity again = run.start(new Intent(panel, ControlSettingUser.class));
    Intent next = notice(again, R.id.recyclerViewNoticeRecyclerMainForeId, again.getString(R.string.action_select_all));
    assertEquals(ShowAllSandUserRoleProxyByAdmin.class.getName(), next.getComponent().getClassName());
    Activity offers = run.start(next);
    RecyclerView rows = layout(offers).findViewById(R.id.listRecyclerNewSendProxyByAdminId);
    assertEquals(1, rows.getAdapter().getItemCount());
    assertTrue(AppRun.texts(offers).toString().contains("User No2"));
    rows.getChildAt(0).findViewById(R.id.linearCancelSendWaitUserSandByAdminId).performClick();
    AppRun.settle();
    offers.findViewById(R.id.linearButCancelOkSendByAdminFragId).performClick();
    assertTrue(AppRun.waitFor(() -> run.server.rows("roleProxySend").isEmpty()));
    assertEquals("typeSandAdminCancel", run.server.rows("roleProxyLog").get(0).get("typsaned"));
  }

  @Test
  public void job40TakeAwayProxyRole() throws Exception {
    // Job 40: from a proxy member's details the admin takes the proxy role away, giving the cause
    // and confirming; the user keeps no proxy role and the panel's "role offers" list shows the removal.
    AppRun run = new AppRun();
    Map<String, Object> sara = user(run, 2, "sara@example.com", "userEnabled");
    sara.put("proxyUserId", 11);
    sara.put("roleProxy", "proxyAdmin");
    Activity panel = adminPanel(run);
    Activity users = searchUsers(panel, run, "User No2");
    RecyclerView list = users.findViewById(R.id.listRecyclerSearchUserByAdminId);
    list.getChildAt(0).findViewById(R.id.linearImageButDetailsUpdateUserOnlyByAdminId).performClick();
    users.findViewById(R.id.linearDeleteRoleProxyUserByAdminId).performClick();
    AppRun.settle();
    ((EditText) layout(users).findViewById(R.id.editDeleteCauseRoleByAdminFragId)).setText("The member left the agency last month");
    users.findViewById(R.id.linearButDeleteByAdminFragId).performClick();
    AppRun.answerDialog(true);
    assertTrue(AppRun.waitFor(() -> "NotRoleProxy".equals(sara.get("roleProxy"))));
    assertEquals(0, sara.get("proxyUserId"));
    Activity again = run.start(new Intent(panel, ControlSettingUser.class));
    Activity offers = run.start(notice(again, R.id.recyclerViewNoticeRecyclerMainForeId, again.getString(R.string.action_select_all)));
    layout(offers);
    String shown = AppRun.texts(offers).toString();
    assertTrue(shown, shown.contains("The member left the agency last month") && shown.contains(offers.getString(R.string.remove_admin)));
  }

  @Test
  public void job40ApproveProxyAccountRequest() throws Exception {
    // Job 40: a user's request to open an account with a proxy (job 26, from Settings) shows as a
    // notice on the admin panel; the admin accepts it as the proxy's admin and the user joins the proxy.
    AppRun run = new AppRun();
    run.server.seed(SEED_BC);
    user(run, 1, "admin@example.com", "adminTop");
    Map<String, Object> sara = user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    tile(run, R.id.linearAddCoByUserMainId);
    applyForProxyAccount(run, "Sara Ali", "Pharmacist", "Sanaa");
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxyOrder").isEmpty()));
    Map<String, Object> order = run.server.rows("proxyOrder").get(0);
    logOut(run);
    Activity panel = openPanel(run);
    Intent next = notice(panel, R.id.recyclerViewNoticeRecyclerMainForeId, panel.getString(R.string.order_new));
    assertEquals(ShowOrderRoleProxyUserByAdmin.class.getName(), next.getComponent().getClassName());
    Activity orders = run.start(next);
    RecyclerView list = layout(orders).findViewById(R.id.listRecyclerNewOrderProxyByAdminId);
    list.getChildAt(0).findViewById(R.id.linearButAcceptResOrderUserByAdminId).performClick();
    orders.findViewById(R.id.radioRoleAdminOrderByAdminFragId).performClick();
    orders.findViewById(R.id.linearButAcceptOkOroderByAdminFragId).performClick();
    assertTrue(AppRun.waitFor(() -> "typeTabOrderAccept".equals(order.get("typOrderRole"))));
    assertEquals("proxyAdmin", sara.get("roleProxy"));
    assertEquals(11, sara.get("proxyUserId"));
  }

  @Test
  public void job40ListsOpenedOfflineLoadOnRetry() throws Exception {
    // Job 40: the connection drops as the admin opens the role-change log, the role offers or the
    // account requests; once it is back, a tap on the retry bar loads the list (no rows yet).
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    org.robolectric.shadows.ShadowConnectivityManager net =
        shadowOf((android.net.ConnectivityManager) panel.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
    int[][] screens = {
        {R.string.up_admin_start, R.id.linearNotInterUserRoleByAdminId, R.id.linearNotMoreUserRoleByAdminId},
        {R.string.action_select_all, R.id.linearNotInterNewSendProxyByAdminId, R.id.linearNotMoreNewSendProxyByAdminId},
        {R.string.order_new, R.id.linearNotInterNewOrderProxyByAdminId, R.id.linearNotMoreNewOrderProxyByAdminId}};
    for (int[] screen : screens) {
      Intent next = notice(panel, R.id.recyclerViewNoticeRecyclerMainForeId, panel.getString(screen[0]));
      net.setDefaultNetworkActive(false);
      Activity list = run.start(next);
      assertTrue(list.findViewById(screen[1]).isShown());
      net.setDefaultNetworkActive(true);
      list.findViewById(screen[1]).performClick();
      assertTrue(AppRun.waitFor(() -> list.findViewById(screen[2]).isShown()));
      assertTrue(!list.findViewById(screen[1]).isShown());
    }
  }

  @Test
  public void job41WriteNews() throws Exception {
    // Job 41: the admin writes a news post from the admin panel; the server stores it.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.addNewsDirectoryAdminId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(AddUpdateNewsDirectory.class.getName(), next.getComponent().getClassName());
    Activity form = run.start(next);
    ((EditText) form.findViewById(R.id.editAddressTitleAddUpdateNewsDirectoryId)).setText("Prices updated");
    ((EditText) form.findViewById(R.id.editPostAddUpdateNewsDirectoryId)).setText("The new prices are in the directory.");
    form.findViewById(R.id.cardViewAddUpdateNewsDirectoryId).performClick();
    assertTrue(AppRun.waitFor(form::isFinishing));
    List<Map<String, Object>> news = run.server.rows("news");
    assertEquals("Prices updated", news.get(news.size() - 1).get("title"));
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job42DownloadQuotas() throws Exception {
    // Job 42: the admin panel's "download quotas" shows the server's row totals and the quota row;
    // the admin changes a quota and saves it. A save with the quota left empty is refused and stores
    // nothing: the screen opens again with the saved quota.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.butControlDownloadUpdateDataNotRolePaidByAdminId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(ShowControlDownloadUpdateDataUserRole.class.getName(), next.getComponent().getClassName());
    Activity quotas = run.start(next);
    assertEquals("100", ((EditText) quotas.findViewById(R.id.editRowDrugControlAdminDownloadUpdateDataUserRoleId)).getText().toString());
    String drugs = ((TextView) quotas.findViewById(R.id.textRowDrugAdminDownloadUpdateDataUserRoleId)).getText().toString();
    assertTrue(drugs, drugs.contains(String.valueOf(run.server.rows("drug").size())));
    // Job 42: each quota box has its total, which names it, right above it
    for (String kind : new String[] {"Company", "Drug", "Price", "Proxy", "Scientific", "ScientificClass", "ScientificDisease",
        "ScientificFamily", "ScientificInfo", "ScientificPregnancy", "TriUrlCompanyId", "TriUrlDrugId", "TriUrlPriceId",
        "TriUrlProxyId", "TriUrlScientificClass", "TriUrlScientificDisease", "TriUrlScientificFamily", "TriUrlScientificId",
        "TriUrlScientificInfo", "TriUrlScientificPregnancy"}) {
      View total = quotas.findViewById(quotas.getResources().getIdentifier("textRow" + kind + "AdminDownloadUpdateDataUserRoleId", "id", quotas.getPackageName()));
      View box = quotas.findViewById(quotas.getResources().getIdentifier("editRow" + kind + "ControlAdminDownloadUpdateDataUserRoleId", "id", quotas.getPackageName()));
      assertTrue(kind, total.getParent() == box.getParent() && total.getBottom() == box.getTop() && total.getHeight() > 0);
    }
    // Job 42: Save keeps its height under the 20 quota fields, and the form scrolls to it
    assertTrue(AppRun.reached(quotas.findViewById(R.id.linearActionDownloadUpdateDataUserRoleId)));
    // a new drug quota, saved: the server's control row holds it and the screen shows it back
    EditText drugQuota = quotas.findViewById(R.id.editRowDrugControlAdminDownloadUpdateDataUserRoleId);
    drugQuota.setText("250");
    quotas.findViewById(R.id.linearActionDownloadUpdateDataUserRoleId).performClick();
    Map<String, Object> control = run.server.rows("downloadControl").get(0);
    assertTrue(AppRun.waitFor(() -> "250".equals(String.valueOf(control.get("rowDrugControl")))));
    assertEquals("100", String.valueOf(control.get("rowPriceControl")));
    AppRun.settle();
    assertEquals("250", drugQuota.getText().toString());
    // the quota left empty: the save is refused (the screen shows the failure) and the server keeps 250
    AppRun.screenshot(quotas, "job42");
    drugQuota.setText("");
    assertTrue(AppRun.reached(quotas.findViewById(R.id.linearActionDownloadUpdateDataUserRoleId)));
    quotas.findViewById(R.id.linearActionDownloadUpdateDataUserRoleId).performClick();
    AppRun.settle();
    assertEquals(quotas.getString(R.string.not_connect_option),
        ((TextView) quotas.findViewById(R.id.textErrorControlDownloadUpdateDataUserRoleId)).getText().toString());
    // Job 42: the refusal stands in the window after Save, not under the form the save hid and showed again
    AppRun.screenshot(quotas, "job42Refused");
    assertTrue(AppRun.seen(quotas.findViewById(R.id.textErrorControlDownloadUpdateDataUserRoleId)));
    assertEquals("250", String.valueOf(control.get("rowDrugControl")));
    Activity again = run.start(next);
    assertEquals("250", ((EditText) again.findViewById(R.id.editRowDrugControlAdminDownloadUpdateDataUserRoleId)).getText().toString());
    // no quota row on the server: the screen says it could not show the quotas
    run.server.rows("downloadControl").clear();
    Activity none = run.start(next);
    assertEquals(none.getString(R.string.error_show_control_download),
        ((TextView) none.findViewById(R.id.textErrorControlDownloadUpdateDataUserRoleId)).getText().toString());
  }

  @Test
  public void job43AdSettings() throws Exception {
    // Job 43: the admin reads the paid-ad settings the server holds, changes the trial amount and saves it.
    // A save with the amount left empty is refused and stores nothing: the settings open again as saved.
    AppRun run = new AppRun();
    Map<String, Object> control = run.server.rows("adControl").get(0);
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.butSettingControlAdByAdminId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(SettingControlMainAdByAdmin.class.getName(), next.getComponent().getClassName());
    Activity settings = run.start(next);
    EditText trial = settings.findViewById(R.id.editRowValueTrialAdAmountId);
    assertEquals("5", trial.getText().toString());
    AppRun.screenshot(settings, "job43");
    trial.setText("20");
    settings.findViewById(R.id.linearActionSettingControlMainAdByAdminId).performClick();
    assertTrue(AppRun.waitFor(() -> "20".equals(String.valueOf(control.get("valueTrialAdAmount")))));
    AppRun.settle();
    assertEquals("20", trial.getText().toString());
    trial.setText("");
    settings.findViewById(R.id.linearActionSettingControlMainAdByAdminId).performClick();
    AppRun.settle();
    assertTrue(AppRun.texts(settings).contains(settings.getString(R.string.not_dont_updaet)));
    assertEquals("20", String.valueOf(control.get("valueTrialAdAmount")));
    Activity again = run.start(next);
    assertEquals("20", ((EditText) again.findViewById(R.id.editRowValueTrialAdAmountId)).getText().toString());
  }

  @Test
  public void job42DisablePaidSubscriber() throws Exception {
    // Job 42: the admin panel's paid subscribers: the admin lists them all and disables one, after
    // the confirm dialog.
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    Map<String, Object> paid = run.server.rows("paidUser").get(0);
    assertEquals("userPriceActive", paid.get("rolePriceUser"));
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.showAdminRoleUserPriceId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(net.telvivik.pharmadirectory.paid_services.ShowUserPaidByAdminRole.class.getName(),
        next.getComponent().getClassName());
    Activity subscribers = run.start(next);
    // the list opens on its filters alone: no role editor, no wait, more, end or retry bar
    assertEquals(List.of("linearShowPaidUserRoleByAdminId"), subscribers(subscribers));
    ((android.widget.Spinner) subscribers.findViewById(R.id.spinnerSearchSpinnerViewForeId)).setSelection(1);
    RecyclerView list = subscribers.findViewById(R.id.recyclerShowDataByInternetId);
    assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    AppRun.settle();
    layout(subscribers);
    assertTrue(AppRun.texts(subscribers).toString().contains(String.valueOf(paid.get("userName"))));
    list.getChildAt(0).findViewById(R.id.interUpdateRolePriceAdminId).performClick();
    assertEquals(List.of("linearSetUpdateRolePaidUserByAdminFragId"), subscribers(subscribers));
    ((android.widget.Spinner) subscribers.findViewById(R.id.spinnerUpdateRolePriceByAdminId)).setSelection(6);
    AppRun.settle();
    AppRun.answerDialog(true);
    assertTrue(AppRun.waitFor(() -> "userPriceDisabled".equals(paid.get("rolePriceUser"))));
  }

  @Test
  public void job42SearchSubscribersByNameThenPhone() throws Exception {
    // Job 42: the admin searches the paid subscribers by a name, then by a phone: the second
    // search is asked for once and lists the subscriber once.
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.showAdminRoleUserPriceId).performClick();
    Activity subscribers = run.start(shadowOf(panel).getNextStartedActivity());
    ((android.widget.Spinner) subscribers.findViewById(R.id.spinnerSearchSpinnerViewForeId)).setSelection(2);
    AppRun.settle();
    SearchView search = subscribers.findViewById(R.id.searchSearchSpinnerViewForeId);
    search.setQuery("Huda", true);
    AppRun.settle();
    assertEquals(1, AppRun.asked("paidSearch", () -> {
      search.setQuery("771000001", true);
      AppRun.settle();
    }));
    assertEquals(1, ((RecyclerView) subscribers.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
  }

  /** Which of job 42's subscriber list, its role editor and its state bars show. */
  static List<String> subscribers(Activity subscribers) {
    return shownOf(subscribers, R.id.linearShowPaidUserRoleByAdminId, R.id.linearSetUpdateRolePaidUserByAdminFragId,
        R.id.linearProgressShowDataByInternetId, R.id.linearDetailsShowDataByInternetId,
        R.id.linearNotMoreShowDataByInternetId, R.id.linearNotDataShowDataByInternetId);
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job43ApprovePaidAd() throws Exception {
    // Job 43: a subscriber builds and publishes an ad (jobs 48, 49); the admin opens it from the admin panel's paid-ads
    // list and approves it: it then waits for the owner's payment.
    AppRun run = new AppRun();
    Map<String, Object> ad = AdsPaidJobsTest.publishNewAd(run, "Spring allergy campaign");
    Activity detail = AdsPaidJobsTest.adminAd(run, "Spring allergy campaign");
    // Job 43: Delete, under the ad, is reached by scrolling
    assertTrue(AppRun.reached(detail.findViewById(R.id.linearDeleteShowAdMainByAdsIdAdminId)));
    detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId).performClick();
    AppRun.settle();
    detail.findViewById(R.id.cardViewActionUpdateStatusAdFragId).performClick();
    assertTrue(AppRun.waitFor(() -> "underPaid".equals(ad.get("status"))));
  }

  @Test
  public void job44ReportsInboxAndVacancies() throws Exception {
    // Job 44: a report a user sent (job 59's form) shows as a notice on the admin panel and opens the
    // inbox; the vacancies tile opens the moderation list, where the admin sets a posted vacancy inactive.
    AppRun run = new AppRun();
    run.server.seed(SEED_BC);
    user(run, 1, "admin@example.com", "adminTop");
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(shadowOf(main).getNextStartedActivity());
    net.telvivik.pharmadirectory.report_proposal.CheckReportProposal.checkTableDataType(medical, 0, 0, "otherThanThat", "general");
    Activity report = run.start(shadowOf(medical).getNextStartedActivity());
    ((EditText) report.findViewById(R.id.editTextTitleAddNewReportProposalId)).setText("Wrong price");
    ((EditText) report.findViewById(R.id.editTextPostAddNewReportProposalId)).setText("The price of Paracetamol is old.");
    report.findViewById(R.id.linearButActionId).performClick();
    assertTrue(AppRun.waitFor(() -> !run.server.rows("reportProposal").isEmpty()));
    logOut(run);
    // a vacancy another user posts through job 56's wizard
    run.server.seed(SEED_JK);
    VacanciesJobsTest.post(VacanciesJobsTest.vacancies(run), "Pharmacist wanted");
    Map<String, Object> job = run.server.rows("vacanciesJob").get(0);
    logOut(run);

    Activity panel = openPanel(run);
    Intent next = notice(panel, R.id.recyclerViewNoticeRecyclerMainForeId, panel.getString(R.string.send_proposal));
    assertEquals(ShowReportProposal.class.getName(), next.getComponent().getClassName());
    Activity inbox = run.start(next);
    assertTrue(AppRun.texts(inbox).contains("Wrong price"));
    assertTrue(AppRun.texts(inbox).toString().contains("User No2"));

    panel.findViewById(R.id.showAdminVacanciesJobByAdminId).performClick();
    next = shadowOf(panel).getNextStartedActivity();
    assertEquals(ShowVacanciesJobByAdmin.class.getName(), next.getComponent().getClassName());
    Activity jobs = run.start(next);
    assertTrue(AppRun.texts(jobs).toString().contains("Pharmacist wanted"));
    // the vacancy's control menu, "update status": the admin makes it inactive
    RecyclerView list = layout(jobs).findViewById(R.id.recyclerShowDataByInternetId);
    list.getChildAt(0).findViewById(R.id.linearDataControlFaceItemVacanciesJobId).performClick();
    AppRun.settle();
    layout(jobs).findViewById(R.id.linearDataShowControlFaceVacanciesJobByUserFragId).performClick();
    AppRun.clock(1);
    BusinessJobsTest.pickAction(layout(jobs).findViewById(R.id.recyclerListButtonDataActionFragId),
        jobs.getString(R.string.update_status_vacancies_job));
    layout(jobs).findViewById(R.id.radioHorizontalSecondForeId).performClick();
    AppRun.screenshot(jobs, "job44");
    jobs.findViewById(R.id.linearButActionId).performClick();
    assertTrue(AppRun.waitFor(() -> "inactive".equals(job.get("status"))));
    AppRun.settle();
    assertTrue(jobs.isFinishing());
  }

  @Test
  public void adminPanelStaysClosedToOtherRoles() throws Exception {
    // The role check: a plain user's tap on the admin tile opens nothing, and the panel itself,
    // started for him, closes.
    AppRun run = new AppRun();
    run.server.seed(SEED_BC);
    user(run, 2, "sara@example.com", "userEnabled");
    login(run, "sara@example.com");
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    main.findViewById(R.id.linearAdminOverMangerSettingNowId).performClick();
    assertEquals(null, shadowOf(main).getNextStartedActivity());
    Activity panel = run.start(new Intent(main, ControlSettingUser.class));
    assertTrue(panel.isFinishing());
  }

  @Test
  public void newsWithAnExistingTitleKeepsTheForm() throws Exception {
    // EXISTING: a post whose title the server already holds is refused; the form stays open with its message.
    AppRun run = new AppRun();
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.addNewsDirectoryAdminId).performClick();
    Activity form = run.start(shadowOf(panel).getNextStartedActivity());
    ((EditText) form.findViewById(R.id.editAddressTitleAddUpdateNewsDirectoryId))
        .setText(String.valueOf(run.server.rows("news").get(0).get("title")));
    ((EditText) form.findViewById(R.id.editPostAddUpdateNewsDirectoryId)).setText("The same title again.");
    form.findViewById(R.id.cardViewAddUpdateNewsDirectoryId).performClick();
    assertTrue(AppRun.waitFor(() -> AppRun.texts(form).contains(form.getString(R.string.exis_yes_data))));
    assertTrue(!form.isFinishing());
    assertEquals(1, run.server.rows("news").size());
  }

  @Test
  public void rankingWithoutContributorsSaysNoMoreData() throws Exception {
    // NOT_DATA: with no contributors the ranking shows its "no more data" row and an empty list.
    AppRun run = new AppRun();
    Activity ranking = run.start(drawer(run, R.id.showAllContributeUser));
    assertEquals(View.VISIBLE, ranking.findViewById(R.id.linearNotMoreDataConUserDescId).getVisibility());
    RecyclerView list = ranking.findViewById(R.id.recyclerShowAllConUserDescId);
    assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
  }
}
