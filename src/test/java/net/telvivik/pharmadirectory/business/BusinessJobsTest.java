package net.telvivik.pharmadirectory.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainMedicalActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.recipes.ShowRecipeAll;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobAll;

import net.telvivik.pharmadirectory.server.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** Jobs 53-57: businesses and branches, job vacancies, recipes (from MainMedicalActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessJobsTest {

  static final String SEED_JK = "stubs/server/net/telvivik/pharmadirectory/server/seed-jk.json";

  static {
    // recipes/ShowListCommentFrag: a new comment is stored as the comment list reads it (the
    // poster's name, the recipe's owner, no replies or votes yet, under approval) and replied.
    StandInServer.OPS.put("comment", (s, r, p) -> {
      List<Map<String, Object>> rows = s.rows("recipeComment");
      Map<String, Object> row = new LinkedHashMap<>();
      int id = 0;
      int count = 0;
      for (Map<String, Object> c : rows) {
        id = Math.max(id, Integer.parseInt(String.valueOf(c.get("commentId"))));
        count += String.valueOf(c.get("recipeId")).equals(p.get("recipeId")) ? 1 : 0;
      }
      row.put("commentId", id + 1);
      row.put("recipeId", Integer.parseInt(p.get("recipeId")));
      row.put("userId", Integer.parseInt(p.get("userId")));
      row.put("userRecipeId", 0);
      for (Map<String, Object> recipe : s.rows("recipe")) {
        if (String.valueOf(recipe.get("recipeId")).equals(p.get("recipeId"))) {
          row.put("userRecipeId", recipe.get("userId"));
        }
      }
      for (String f : new String[]{"rowReplyComment", "rowAnswerAssessSupporter", "rowAnswerAssessOpposed",
          "rowStatusAnswerComment", "userAssessSupporterId", "userAssessOpposedId"}) {
        row.put(f, 0);
      }
      row.put("postComment", p.get("postComment"));
      row.put("statusAnswerComment", "underApproval");
      row.put("userName", "");
      row.put("userImage", "");
      for (Map<String, Object> user : s.rows("user")) {
        if (String.valueOf(user.get("userId")).equals(p.get("userId"))) {
          row.put("userName", user.get("firesUserName") + " " + user.get("lastUserName"));
          row.put("userImage", user.get("imgUser"));
        }
      }
      row.put("varDate", LocalDate.now().toString());
      row.put("varTime", LocalTime.now().withNano(0).toString());
      row.put("randomCode", p.get("randomCode"));
      row.put("varLastDateTime", row.get("varDate") + " " + row.get("varTime"));
      row.put("rowComment", count + 1);
      rows.add(row);
      return new JSONArray().put(new JSONObject(row));
    });
  }

  /** Runs the main looper's clock forward (the app's timers and delayed posts), then lets replies settle. */
  static void clock(int seconds) {
    for (int i = 0; i < seconds * 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    AppRun.settle();
  }

  /** Starts the app from the launcher and taps its medical tile; returns MainMedicalActivity. */
  static Activity medical(AppRun run) {
    Activity main = run.launch();
    clock(1);
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen (3)
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(shadowOf(main).getNextStartedActivity());
    assertEquals(MainMedicalActivity.class, medical.getClass());
    return medical;
  }

  /** Taps a tile of the screen and starts the screen it opens. */
  static Activity open(AppRun run, Activity from, int tileId) {
    from.findViewById(tileId).performClick();
    Activity next = run.start(shadowOf(from).getNextStartedActivity());
    clock(1);
    return next;
  }

  /** The first list row of a screen's recycler, laid out. */
  static View row(Activity a, int recyclerId, int position) {
    RecyclerView recycler = a.findViewById(recyclerId);
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 1080, 4000);
    return recycler.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Logs the seeded user in through the app's own login screen, opened from MainActivity. */
  static void logIn(AppRun run, Activity main) {
    main.findViewById(R.id.linearGoRegisterOrLoginId).performClick();
    Activity login = run.start(shadowOf(main).getNextStartedActivity());
    ((EditText) login.findViewById(R.id.loginSignEmailPhoneIdUser)).setText("sami@example.com");
    ((EditText) login.findViewById(R.id.loginSignPasswordUserId)).setText("password21");
    login.findViewById(R.id.cardViewLoginSignSetDataUserId).performClick();
    AppRun.settle();
    assertTrue(SetSQLiteUser.getModelCheckUser(login) != null);
  }

  /** Picks an item of the popup menu on screen, as a tap on it does. */
  static void pick(int itemId) {
    PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ListView items = find(window.getContentView());
    for (int i = 0; i < items.getAdapter().getCount(); i++) {
      if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
        items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
      }
    }
    AppRun.settle();
  }

  static ListView find(View v) {
    if (v instanceof ListView) {
      return (ListView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ListView l = find(((ViewGroup) v).getChildAt(i));
        if (l != null) {
          return l;
        }
      }
    }
    return null;
  }

  @Test
  public void job53FindBusinessesAndBranches() throws Exception {
    // Job 53: the business list shows the head offices; the phone button lists the head office's
    // phones and calls one; the branches button opens every branch of the business.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = open(run, medical(run), R.id.linearShowMedicalBusinessId);
    assertEquals(ShowSearchBusiness.class, list.getClass());
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("Al Shifa Pharmacy"));

    row(list, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearPhoneButActionBranchId).performClick();
    AppRun.settle();
    RecyclerView phones = list.findViewById(R.id.recyclerShowBranchBusinessPhoneFragId);
    View phone = phones.findViewHolderForAdapterPosition(0).itemView;
    phone.findViewById(R.id.linearCallPhoneBusinessId).performClick();
    assertEquals("tel:777111222", shadowOf(list).getNextStartedActivity().getDataString());

    row(list, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearRowBranchShowBusinessId).performClick();
    AppRun.settle();
    Activity branches = run.start(shadowOf(list).getNextStartedActivity());
    clock(1);
    assertEquals(ShowSearchBusinessBranch.class, branches.getClass());
    assertEquals(2, ((RecyclerView) branches.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    TextView second = row(branches, R.id.recyclerShowDataByInternetId, 1).findViewById(R.id.textFirstBranchNameShowBusinessBranchId);
    assertEquals("Taiz branch", second.getText().toString());
  }

  @Test
  public void job56BrowseVacancies() throws Exception {
    // Job 56: the jobs tile lists the active vacancies.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = open(run, medical(run), R.id.linearShowMedicalVacanciesJobId);
    assertEquals(ShowVacanciesJobAll.class, list.getClass());
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("Pharmacist wanted"));
  }

  @Test
  public void job57BrowseRecipes() throws Exception {
    // Job 57: the recipes tile lists the active recipes.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = open(run, medical(run), R.id.linearShowMedicalRecipeId);
    assertEquals(ShowRecipeAll.class, list.getClass());
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetSwipeRefreshId)).getAdapter().getItemCount());
    assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).stream().anyMatch(t -> t.contains("amoxicillin")));
  }

  @Test
  public void job59ReportBusinessFromItsMenu() throws Exception {
    // Job 59 from a list's menu_report_proposal popup: a logged-in user reports a business; the
    // report names the business and its table and is stored.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity medical = medical(run);
    logIn(run, run.launch());
    Activity list = open(run, medical, R.id.linearShowMedicalBusinessId);
    row(list, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearReportItemShowBusinessId).performClick();
    AppRun.settle();
    pick(R.id.badServiceId);
    Intent report = shadowOf(list).getNextStartedActivity();
    assertEquals(1, report.getIntExtra("tableFirstId", 0));
    Activity form = run.start(report);
    ((EditText) form.findViewById(R.id.editTextTitleAddNewReportProposalId)).setText("Closed early");
    ((EditText) form.findViewById(R.id.editTextPostAddNewReportProposalId)).setText("The pharmacy closed at noon on a work day.");
    form.findViewById(R.id.linearButActionId).performClick();
    AppRun.settle();
    List<Map<String, Object>> rows = run.server.rows("reportProposal");
    assertEquals(1, rows.size());
    assertEquals("tableBusiness", rows.get(0).get("tableDataType"));
    assertEquals("badService", rows.get(0).get("reportProposalType"));
    assertEquals("1", rows.get(0).get("tableFirstId"));
  }

  @Test
  public void businessListEndsOnNotData() throws Exception {
    // With no business on the server the list stays empty and shows its "no more" panel.
    AppRun run = new AppRun();
    Activity list = open(run, medical(run), R.id.linearShowMedicalBusinessId);
    assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    assertEquals(View.VISIBLE, list.findViewById(R.id.linearNotMoreShowDataByInternetId).getVisibility());
  }

  /** The view of the fragment shown in a frame of the activity, or of a fragment's own frame. */
  static View shown(androidx.fragment.app.FragmentManager manager, int frameId) {
    AppRun.settle();
    return manager.findFragmentById(frameId).requireView();
  }

  static androidx.fragment.app.FragmentManager child(androidx.fragment.app.FragmentManager manager, int frameId) {
    return manager.findFragmentById(frameId).getChildFragmentManager();
  }

  /** Taps a row of a list (laid out first, as on screen). */
  static void tapRow(View root, int recyclerId, int position) {
    RecyclerView recycler = root.findViewById(recyclerId);
    recycler.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 4000, 2000);
    recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    AppRun.settle();
  }

  @Test
  public void job56PostVacancyThroughTheWizard() throws Exception {
    // Job 56: a logged-in user posts a vacancy through the six steps (account, type, text, place,
    // phone, preview with the privacy note); the post is stored and "my posts" opens.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity medical = medical(run);
    logIn(run, run.launch());
    Activity list = open(run, medical, R.id.linearShowMedicalVacanciesJobId);
    androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager();
    list.findViewById(R.id.linearAddNewShowVacanciesJobAllId).performClick();
    View step = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((RadioButton) step.findViewById(R.id.radioTypeAccountPersonalAddNewVacanciesJobFirstFragId)).setChecked(true);
    step.findViewById(R.id.linearActionAddNewVacanciesJobFirstFragId).performClick();
    step = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((RadioButton) step.findViewById(R.id.radioVacanciesAddNewVacanciesJobSecondFragId)).setChecked(true);
    step.findViewById(R.id.linearActionNextAddNewVacanciesJobSecondFragId).performClick();
    step = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((EditText) step.findViewById(R.id.editNameVacanciesJobAddNewVacanciesJobThirdFragId)).setText("Night pharmacist");
    ((EditText) step.findViewById(R.id.editPostVacanciesJobAddNewVacanciesJobThirdFragId)).setText("A pharmacy in Sanaa needs a night pharmacist.");
    step.findViewById(R.id.linearActionNextAddNewVacanciesJobThirdFragId).performClick();
    step = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((com.hbb20.CountryCodePicker) step.findViewById(R.id.ccyCountryAddNewVacanciesJobFourFragId)).setCountryForNameCode("YE");
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    tapRow(shown(child(fm, R.id.frameShowVacanciesJobAllId), R.id.frameAddNewVacanciesJobFourFragId), R.id.recyclerShowDataByInternetId, 0);
    step.findViewById(R.id.linearActionNextAddNewVacanciesJobFourFragId).performClick();
    step = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((com.hbb20.CountryCodePicker) step.findViewById(R.id.ccpPhoneAddNewVacanciesJobFiveFragId)).setCountryForNameCode("YE");
    ((EditText) step.findViewById(R.id.editPhoneAddNewVacanciesJobFiveFragId)).setText("777555000");
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    tapRow(shown(child(fm, R.id.frameShowVacanciesJobAllId), R.id.frameAddNewVacanciesJobFiveFragId), R.id.listRecyclerGeneralSearchFragId, 0);
    step.findViewById(R.id.linearActionPreviewAddNewVacanciesJobFiveFragId).performClick();
    step = shown(fm, R.id.frameShowVacanciesJobAllId);
    step.findViewById(R.id.linearButActionId).performClick();
    View privacy = shown(child(fm, R.id.frameShowVacanciesJobAllId), R.id.frameAddNewVacanciesJobSexFragId);
    ((CheckBox) privacy.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    privacy.findViewById(R.id.cardRedAcceptPrivacyPolicyFragId).performClick();
    AppRun.settle();
    assertEquals(2, run.server.rows("vacanciesJob").size());
    Map<String, Object> posted = run.server.rows("vacanciesJob").get(1);
    assertEquals("21", posted.get("userId"));
    assertEquals("personal", posted.get("vacanciesJobAccountType"));
    assertEquals("vacancies", posted.get("vacanciesJobType"));
    assertEquals("Night pharmacist", posted.get("nameVacanciesJob"));
    assertEquals("1", posted.get("provinceId"));
    assertEquals("mobile", posted.get("phoneType"));
    assertEquals(net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobByUser.class.getName(),
        shadowOf(list).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void job57CommentOnRecipe() throws Exception {
    // Job 57: a logged-in user comments on a recipe from the list; the comment is stored and
    // shows in the recipe's comment list under the user's name.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity medical = medical(run);
    logIn(run, run.launch());
    Activity list = open(run, medical, R.id.linearShowMedicalRecipeId);
    androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager();
    row(list, R.id.recyclerShowDataByInternetSwipeRefreshId, 0).findViewById(R.id.linearAddUserCommentItemShowRecipeAllId).performClick();
    AppRun.settle();
    View edit = shown(child(fm, R.id.frameShowRecipeAllId), R.id.frameShowListCommentEditPostId);
    ((EditText) edit.findViewById(R.id.editPostSendEditCommentFragId)).setText("Azithromycin is the usual choice.");
    edit.findViewById(R.id.linearSendPostEditCommentFragId).performClick();
    clock(2);
    List<Map<String, Object>> comments = run.server.rows("recipeComment");
    assertEquals(1, comments.size());
    assertEquals(1, comments.get(0).get("recipeId"));
    assertEquals("Azithromycin is the usual choice.", comments.get(0).get("postComment"));
    List<String> texts = AppRun.texts(list);
    assertTrue(texts.toString(), texts.contains("Azithromycin is the usual choice.") && texts.contains("Sami Nasser"));
  }

  @Test
  public void job54RegisterMyBusiness() throws Exception {
    // Job 54: a logged-in user registers a business (type, names, own function) and its head
    // office (country, province, street); the business is stored and "my businesses" opens.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity medical = medical(run);
    logIn(run, run.launch());
    Activity list = open(run, medical, R.id.linearShowMedicalBusinessId);
    androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager();
    list.findViewById(R.id.linearAddNewBusinessSearchBusinessId).performClick();
    View step = shown(fm, R.id.frameShowSearchBusinessId);
    ((RadioButton) step.findViewById(R.id.radioHorizontalForeForeId)).setChecked(true);
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    tapRow(shown(child(fm, R.id.frameShowSearchBusinessId), R.id.frameAddNewBusinessFragId), R.id.recyclerShowDataByInternetId, 0);
    ((EditText) step.findViewById(R.id.editFirstBusinessNameAddNewBusinessFragId)).setText("Al Amal Pharmacy");
    ((EditText) step.findViewById(R.id.editUserFunctionAddNewBusinessFragId)).setText("Owner");
    step.findViewById(R.id.linearActionAddNewBusinessFragId).performClick();
    step = shown(fm, R.id.frameShowSearchBusinessId);
    ((com.hbb20.CountryCodePicker) step.findViewById(R.id.ccyCountryAddNewBranchBusinessFragId)).setCountryForNameCode("YE");
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    tapRow(shown(child(fm, R.id.frameShowSearchBusinessId), R.id.frameAddNewBranchBusinessFragId), R.id.recyclerShowDataByInternetId, 0);
    ((EditText) step.findViewById(R.id.editStreetAddNewBranchBusinessFragId)).setText("Hadda Street");
    step.findViewById(R.id.linearButActionId).performClick();
    AppRun.settle();
    List<Map<String, Object>> stored = run.server.rows("business");
    assertEquals(1, stored.size());
    assertEquals("21", stored.get(0).get("userId"));
    assertEquals("institution", stored.get(0).get("businessAccountType"));
    assertEquals("Al Amal Pharmacy", stored.get(0).get("firstBusinessName"));
    assertEquals("headOffice", stored.get(0).get("branchType"));
    assertEquals("1", stored.get(0).get("provinceId"));
    assertEquals(ShowSearchBusinessUserAdmin.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
  }
}
