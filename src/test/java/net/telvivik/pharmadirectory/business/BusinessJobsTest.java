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
import java.util.List;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainMedicalActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.recipes.ShowRecipeAll;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobAll;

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
    List<java.util.Map<String, Object>> rows = run.server.rows("reportProposal");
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
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 1080, 2000);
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
    System.out.println("DBG rows " + run.server.rows("vacanciesJob"));
    assertEquals(2, run.server.rows("vacanciesJob").size());
    java.util.Map<String, Object> posted = run.server.rows("vacanciesJob").get(1);
    assertEquals("21", posted.get("userId"));
    assertEquals("personal", posted.get("vacanciesJobAccountType"));
    assertEquals("vacancies", posted.get("vacanciesJobType"));
    assertEquals("Night pharmacist", posted.get("nameVacanciesJob"));
    assertEquals("1", posted.get("provinceId"));
    assertEquals("mobile", posted.get("phoneType"));
    assertEquals(net.telvivik.pharmadirectory.vacancies_job.ShowVacanciesJobByUser.class.getName(),
        shadowOf(list).getNextStartedActivity().getComponent().getClassName());
  }
}
