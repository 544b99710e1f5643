/*
 * Robolectric tests that drive the app's screens by clicking views found by id, then check the
 * rows run.server holds or the texts a screen shows. Each test seeds run.server and moves through
 * the screens with the AppRun and BusinessJobsTest helpers. Between steps it calls clock or
 * AppRun.settle so that loads and submissions finish before the next lookup or assertion.
 * adminPanel moves the session to the admin account for the deactivation test; the other tests
 * begin from a user's own business screens. The province and directorate forms open inside the
 * branch form's child fragment frame, and the tests reach them through nested fragment managers.
 */
package net.telvivik.pharmadirectory.business;

import static net.telvivik.pharmadirectory.AppRun.SEED_BC;
import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.child;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.row;
import static net.telvivik.pharmadirectory.AppRun.shown;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.child;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.control;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.logIn;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.logOut;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.medical;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.myBusinesses;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.open;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.server.StandInServer;
import net.telvivik.pharmadirectory.setting.admin.AdminContributeJobsTest;
import net.telvivik.pharmadirectory.setting.admin.ControlSettingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 54/55 as the app's admin reaches them (the admin panel's business card), and the places a
 *  branch form adds when its province or directorate is not listed yet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessAdminPlaceJobsTest {

  /** The logged-in user logs out, the seeded admin logs in and opens the admin panel from the start screen's admin tile (the
   *  first time, after the drug database download the tile starts). */
  static Activity adminPanel(AppRun run) {
    // The current user is logged out first, and the admin then logs in on a freshly launched start
    // activity, so the panel opens under the admin's session.
    logOut(run);
    logIn(run, run.launch(), "nabil@example.com", "password23");
    // The tile helper hands back the Intent the admin tile produced instead of starting it. The
    // assert checks that it targets ControlSettingUser before run.start launches it.
    Intent next = AdminContributeJobsTest.tile(run, R.id.linearAdminOverMangerSettingNowId);
    assertEquals(ControlSettingUser.class.getName(), next.getComponent().getClassName());
    return run.start(next);
  }

  @Test
  public void job54AdminDeactivatesARegisteredBusiness() throws Exception {
    // Job 54, the admin's side: a user registers a business; the admin finds it among every
    // business from the panel's business card and sets it inactive with a reason; the public
    // business list then shows only the other business.
    AppRun run = new AppRun();
    // After both seeds and the registration below, the panel's list holds two businesses. Row
    // index 1 of the server's business table is the registered one that the test deactivates.
    run.server.seed(SEED_BC);
    run.server.seed(SEED_JK);
    register(run, "Al Amal Pharmacy");
    Activity panel = adminPanel(run);
    Activity all = open(run, panel, R.id.showAdminBusinessBranchByAdminId);
    assertEquals(ShowSearchBusinessUserAdmin.class, all.getClass());
    assertEquals(2, ((RecyclerView) all.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    // control acts on the list entry at index 1 with the update-status action. The assertions
    // below read rows("business").get(1), so the list order and the table order match here.
    control(all, 1, all.getString(R.string.update_status_business));
    View status = shown(child(all), R.id.frameShowControlFaceBusinessFragId);
    // Picking the second radio option selects the inactive status, as the later check on
    // statusBusiness confirms.
    status.findViewById(R.id.radioHorizontalSecondForeId).performClick();
    ((EditText) status.findViewById(R.id.editReasonUpdateStatusBusinessByAdminFragId)).setText("Closed since last month");
    status.findViewById(R.id.linearButActionId).performClick();
    // One clock tick lets the submitted update reach run.server before the business table is read.
    clock(1);
    Map<String, Object> business = run.server.rows("business").get(1);
    assertEquals("inactive", business.get("statusBusiness"));
    assertEquals("Closed since last month", business.get("reasonAction"));

    // The public business list, reached from the medical screen, leaves out the inactive business.
    // Its count drops to 1, and the remaining row is the other business.
    Activity list = open(run, medical(run), R.id.linearShowMedicalBusinessId);
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    TextView name = row(list, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.textFirstBusinessNameShowBusinessId);
    assertEquals("Al Noor Pharmacy", name.getText().toString());
  }

  @Test
  public void branchInANewProvinceAndDirectorate() throws Exception {
    // The branch form's province list lacks the branch's province: its "not listed" card opens the
    // province form (by the country's name), and the directorate list, empty for the new province,
    // offers the directorate form. Both are stored under Yemen, the branch with them, and the
    // business's branch list names them.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    control(admin, 0, admin.getString(R.string.add_new_branch));
    FragmentManager inner = child(admin);
    View add = shown(inner, R.id.frameShowControlFaceBusinessFragId);
    ((RadioButton) add.findViewById(R.id.radioHorizontalSecondForeId)).setChecked(true);
    ((com.hbb20.CountryCodePicker) add.findViewById(R.id.ccyCountryAddUpBranchBusinessFragId)).setCountryForNameCode("YE");
    // The picker opens in a child fragment manager of the branch form's frame. Tapping its "not
    // listed" card swaps the province form into that same frame, which is why the next lookup
    // finds the form.
    add.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    FragmentManager form = child(inner, R.id.frameShowControlFaceBusinessFragId);
    shown(form, R.id.frameAddUpdateDataBranchBusinessFragId).findViewById(R.id.cardNotDataShowDataByConnectionFragId).performClick();
    View province = shown(form, R.id.frameAddUpdateDataBranchBusinessFragId);
    ((EditText) province.findViewById(R.id.editNameProvinceArAddNewProvinceFragId)).setText("Taiz");
    ((EditText) province.findViewById(R.id.editNameProvinceEnAddNewProvinceFragId)).setText("Taiz");
    province.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // The directorate picker for the new province finds nothing. After a clock tick the app asks
    // through a dialog, and answerDialog(true) accepts, which opens the directorate form.
    add.findViewById(R.id.linearButSelectSecondId).performClick();
    clock(1);
    AppRun.answerDialog(true);
    View directorate = shown(form, R.id.frameAddUpdateDataBranchBusinessFragId);
    ((EditText) directorate.findViewById(R.id.editNameCityDirectorateArAddNewCityDirectorateFragId)).setText("Al Qahirah");
    directorate.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    ((EditText) add.findViewById(R.id.editStreetAddUpBranchBusinessFragId)).setText("Jamal Street");
    add.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // There are two provinces: the seeded one at index 0 and Taiz at index 1.
    assertEquals(2, run.server.rows("province").size());
    Map<String, Object> taiz = run.server.rows("province").get(1);
    assertEquals(1, taiz.get("secondId"));
    Map<String, Object> qahirah = run.server.rows("directorate").get(0);
    // The directorate points to its province through thirdId, which holds the province's firstId.
    assertEquals(taiz.get("firstId"), qahirah.get("thirdId"));
    Map<String, Object> branch = run.server.rows("businessBranch").get(1);
    // The branch row keeps its place ids as strings, so the numeric ids are converted with
    // String.valueOf before comparing.
    assertEquals(String.valueOf(taiz.get("firstId")), branch.get("provinceId"));
    assertEquals(String.valueOf(qahirah.get("firstId")), branch.get("directorateId"));

    // Tapping the business's branch link starts another activity. After settle, the recorded
    // Intent is taken from the shadow and launched through run.start.
    row(admin, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearRowBranchShowBusinessId).performClick();
    AppRun.settle();
    Activity list = run.start(shadowOf(admin).getNextStartedActivity());
    clock(1);
    // The list is asked for its second row, the new branch, before the screen's texts are
    // gathered. The assertion message prints every text if a name is missing.
    row(list, R.id.recyclerShowDataByInternetId, 1);
    assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("Taiz") && AppRun.texts(list).contains("Al Qahirah"));
  }

  @Test
  public void provincePickersSecondPageKeepsTheServersOrder() throws Exception {
    // The branch form's province picker pages a country's provinces: with Sanaa and 52 more added
    // through its "not listed" card, its "more" puts the last three after the first page, in the
    // server's order.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    control(admin, 0, admin.getString(R.string.add_new_branch));
    FragmentManager inner = child(admin);
    View add = shown(inner, R.id.frameShowControlFaceBusinessFragId);
    ((com.hbb20.CountryCodePicker) add.findViewById(R.id.ccyCountryAddUpBranchBusinessFragId)).setCountryForNameCode("YE");
    FragmentManager form = child(inner, R.id.frameShowControlFaceBusinessFragId);
    // i runs from 2 to PAGE + 3, adding PAGE + 2 provinces named "Province 2" onward. With the
    // seeded province, the country then has PAGE + 3 in all. For a page of 50, that is 52 added
    // and 53 in total.
    for (int i = 2; i <= StandInServer.PAGE + 3; i++) {
      add.findViewById(R.id.linearButSelectFirstId).performClick();
      shown(form, R.id.frameAddUpdateDataBranchBusinessFragId).findViewById(R.id.cardNotDataShowDataByConnectionFragId).performClick();
      View province = shown(form, R.id.frameAddUpdateDataBranchBusinessFragId);
      ((EditText) province.findViewById(R.id.editNameProvinceArAddNewProvinceFragId)).setText("Province " + i);
      ((EditText) province.findViewById(R.id.editNameProvinceEnAddNewProvinceFragId)).setText("Province " + i);
      province.findViewById(R.id.linearButActionId).performClick();
      clock(1);
    }
    // The picker is opened once more, after the loop, to check paging over the full set.
    add.findViewById(R.id.linearButSelectFirstId).performClick();
    View picker = shown(form, R.id.frameAddUpdateDataBranchBusinessFragId);
    // Row PAGE - 1 is the last row of the first page. The details view then asks for the next
    // page.
    row(picker, R.id.recyclerShowDataByInternetId, StandInServer.PAGE - 1);
    picker.findViewById(R.id.linearDetailsShowDataByInternetId).performClick();
    AppRun.settle();
    // The seeded province sits at index 0 and "Province 2" at index 1, so index i must read
    // "Province " + (i + 1). For a page of 50, indexes 50 to 52 read Province 51 to 53, in the
    // order the server returned them.
    for (int i = StandInServer.PAGE; i < StandInServer.PAGE + 3; i++) {
      assertEquals("Province " + (i + 1), text(row(picker, R.id.recyclerShowDataByInternetId, i), R.id.textFirstNameItemDataByConnectionId));
    }
  }

  @Test
  public void headOfficeInAnAddedProvinceDropsTheEarlierDirectorate() throws Exception {
    // Job 54: registering, the user picks Sanaa and adds a directorate of it, then adds the province
    // the head office is really in; the head office is stored in that province with no directorate.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    // The user logs in and opens the business list. Its fragment manager hosts each registration
    // step in one frame.
    Activity list = BusinessJobsTest.businessList(run, "sami@example.com", "password21");
    FragmentManager fm = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager();
    list.findViewById(R.id.linearAddNewBusinessSearchBusinessId).performClick();
    View step = shown(fm, R.id.frameShowSearchBusinessId);
    ((RadioButton) step.findViewById(R.id.radioHorizontalForeForeId)).setChecked(true);
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    // tapRow picks the first entry of the picker shown inside the step's child frame.
    BusinessJobsTest.tapRow(shown(AppRun.child(fm, R.id.frameShowSearchBusinessId), R.id.frameAddNewBusinessFragId), R.id.recyclerShowDataByInternetId, 0);
    ((EditText) step.findViewById(R.id.editFirstBusinessNameAddNewBusinessFragId)).setText("Al Amal Pharmacy");
    ((EditText) step.findViewById(R.id.editUserFunctionAddNewBusinessFragId)).setText("Owner");
    // Submitting the business step replaces it with the branch step in the same frame, so step is
    // looked up again.
    step.findViewById(R.id.linearActionAddNewBusinessFragId).performClick();
    step = shown(fm, R.id.frameShowSearchBusinessId);
    ((com.hbb20.CountryCodePicker) step.findViewById(R.id.ccyCountryAddNewBranchBusinessFragId)).setCountryForNameCode("YE");
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    FragmentManager form = AppRun.child(fm, R.id.frameShowSearchBusinessId);
    // The first province in the picker is chosen before any directorate is added.
    BusinessJobsTest.tapRow(shown(form, R.id.frameAddNewBranchBusinessFragId), R.id.recyclerShowDataByInternetId, 0);
    // The directorate picker is empty for that province, so the dialog is accepted and "Old City"
    // is added through the directorate form.
    step.findViewById(R.id.linearButSelectSecondId).performClick();
    clock(1);
    AppRun.answerDialog(true);
    View directorate = shown(form, R.id.frameAddNewBranchBusinessFragId);
    ((EditText) directorate.findViewById(R.id.editNameCityDirectorateArAddNewCityDirectorateFragId)).setText("Old City");
    directorate.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // The province picker is reopened and Taiz is added through its "not listed" card, replacing
    // the province picked earlier.
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    shown(form, R.id.frameAddNewBranchBusinessFragId).findViewById(R.id.cardNotDataShowDataByConnectionFragId).performClick();
    View province = shown(form, R.id.frameAddNewBranchBusinessFragId);
    ((EditText) province.findViewById(R.id.editNameProvinceArAddNewProvinceFragId)).setText("Taiz");
    ((EditText) province.findViewById(R.id.editNameProvinceEnAddNewProvinceFragId)).setText("Taiz");
    province.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    ((EditText) step.findViewById(R.id.editStreetAddNewBranchBusinessFragId)).setText("Jamal Street");
    step.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // The directorate added for the first province stays stored; only the branch leaves it out.
    assertEquals(1, run.server.rows("directorate").size());
    Map<String, Object> headOffice = run.server.rows("businessBranch").get(1);
    // Province index 1 is Taiz, added after the seeded one. The head office's provinceId must
    // match its firstId as a string.
    assertEquals(String.valueOf(run.server.rows("province").get(1).get("firstId")), headOffice.get("provinceId"));
    // "0" in directorateId marks a branch stored with no directorate, so changing the province
    // cleared the earlier choice.
    assertEquals("0", headOffice.get("directorateId"));
  }
}
