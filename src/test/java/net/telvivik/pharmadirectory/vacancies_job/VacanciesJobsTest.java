/*
 * Robolectric tests that drive the vacancies screens end to end against the fake server held by an
 * AppRun, then check both the server's stored rows and the lists the screens show. The static
 * helpers chain in a fixed order. vacancies logs in and opens the jobs list. post walks the
 * posting wizard on that list. control opens an action form for a row of "my posts". Every test
 * seeds the same data first, posts through the wizard, and only then opens "my posts", because
 * that screen loads what the server already holds. The row maps returned by the server are read
 * again after later clicks, so the assertions see changes made after they were fetched.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.child;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.next;
import static net.telvivik.pharmadirectory.AppRun.row;
import static net.telvivik.pharmadirectory.AppRun.shown;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.pickAction;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logInFrom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainMedicalActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 56: posting a vacancy through the wizard and managing it in "my posts". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VacanciesJobsTest {

  /** Logs the seeded user in on the start screen's login, then opens the jobs tile of the medical screen. */
  public static Activity vacancies(AppRun run) {
    // The start screen hosts both the login entry and the tile that leads to the medical screen,
    // so it is kept and reused after logging in.
    Activity main = run.launch();
    clock(1);
    Activity login = logInFrom(run, main, "sami@example.com", "password21");
    // Login must have left a user in local storage before the jobs screens open; failing here
    // gives a clear cause instead of a later missing view or empty list.
    assertTrue(SetSQLiteUser.getModelCheckUser(login) != null);
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    // The click only asks for the medical screen; run.start brings up the activity that next
    // reports main started, and the same pattern is used for every screen change in this class.
    Activity medical = run.start(next(main, MainMedicalActivity.class));
    medical.findViewById(R.id.linearShowMedicalVacanciesJobId).performClick();
    Activity list = run.start(next(medical, ShowVacanciesJobAll.class));
    clock(1);
    // One more clock tick after the list starts gives its first load time to complete before
    // callers count or click its rows.
    return list;
  }

  /** Posts a personal job offer through the six steps of the wizard opened from the jobs list. */
  public static void post(Activity list, String name) {
    // Equivalent to post(list, name, personal account radio, job radio, -1), so a bare call always
    // makes a personal job offer with no business activity.
    post(list, name, R.id.radioJobAddNewVacanciesJobSecondFragId);
  }

  /** Posts a personal post of the type (the radio of the wizard's second step) as {@link #post(Activity, String)} does. */
  static void post(Activity list, String name, int type) {
    // Passing -1 as the activity skips the third step's activity picker, which only an institution
    // post needs.
    post(list, name, R.id.radioTypeAccountPersonalAddNewVacanciesJobFirstFragId, type, -1);
  }

  /** Posts a post of the account and type (the radios of the wizard's first two steps); an institution picks the
   *  business activity at that row of the third step's picker. */
  static void post(Activity list, String name, int account, int type, int activity) {
    // Every wizard step replaces the previous one in the same frame of the list activity, so each
    // step is looked up again with shown on that frame after the click that advanced it.
    FragmentManager fm = ((FragmentActivity) list).getSupportFragmentManager();
    list.findViewById(R.id.linearAddNewShowVacanciesJobAllId).performClick();
    View first = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((RadioButton) first.findViewById(account)).setChecked(true);
    first.findViewById(R.id.linearActionAddNewVacanciesJobFirstFragId).performClick();
    View second = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((RadioButton) second.findViewById(type)).setChecked(true);
    second.findViewById(R.id.linearActionNextAddNewVacanciesJobSecondFragId).performClick();
    View third = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((EditText) third.findViewById(R.id.editNameVacanciesJobAddNewVacanciesJobThirdFragId)).setText(name);
    ((EditText) third.findViewById(R.id.editPostVacanciesJobAddNewVacanciesJobThirdFragId)).setText("Pharmacist with five years in a hospital.");
    // A negative activity means no pick. Rows are zero-based, so the institution test's 1 clicks
    // the second activity type the server lists.
    if (activity >= 0) {
      third.findViewById(R.id.linearButSelectFirstId).performClick();
      clock(1);
      // The activity picker is a child fragment of the step, shown in the step's own inner frame,
      // so it is reached through the child manager of the outer frame, not through fm.
      View activities = shown(child(fm, R.id.frameShowVacanciesJobAllId), R.id.frameAddNewVacanciesJobThirdFragId);
      row(activities, R.id.recyclerShowDataByInternetId, activity).performClick();
      // Settling lets the picked activity reach the third step's form before its next button reads
      // the fields.
      AppRun.settle();
    }
    third.findViewById(R.id.linearActionNextAddNewVacanciesJobThirdFragId).performClick();
    View four = shown(fm, R.id.frameShowVacanciesJobAllId);
    // The picker starts on Yemen, but the form takes a country only when the picker reports a pick.
    ((com.hbb20.CountryCodePicker) four.findViewById(R.id.ccyCountryAddNewVacanciesJobFourFragId)).setCountryForNameCode("YE");
    // This opens the province picker after the country is set above. A clock tick lets its rows
    // load, and the first row is picked.
    four.findViewById(R.id.linearButSelectFirstId).performClick();
    clock(1);
    View provinces = shown(child(fm, R.id.frameShowVacanciesJobAllId), R.id.frameAddNewVacanciesJobFourFragId);
    row(provinces, R.id.recyclerShowDataByInternetId, 0).performClick();
    AppRun.settle();
    ((RadioButton) four.findViewById(R.id.radioHorizontalForeForeId)).setChecked(true);
    ((EditText) four.findViewById(R.id.editAegAddNewVacanciesJobFourFragId)).setText("30");
    // Age 30 and the radio checked above complete the fourth step; moving on without a province
    // pick would leave the form without the province chosen just before.
    four.findViewById(R.id.linearActionNextAddNewVacanciesJobFourFragId).performClick();
    View five = shown(fm, R.id.frameShowVacanciesJobAllId);
    ((EditText) five.findViewById(R.id.editPhoneAddNewVacanciesJobFiveFragId)).setText("777111222");
    // Unlike the other pickers, the phone type list is read with no clock tick, and its first row
    // becomes the wizard phone's type.
    five.findViewById(R.id.linearButSelectFirstId).performClick();
    View types = shown(child(fm, R.id.frameShowVacanciesJobAllId), R.id.frameAddNewVacanciesJobFiveFragId);
    row(types, R.id.listRecyclerGeneralSearchFragId, 0).performClick();
    AppRun.settle();
    // The fifth step goes to a preview instead of submitting, and the preview's action button
    // opens the privacy consent as a child of the preview.
    five.findViewById(R.id.linearActionPreviewAddNewVacanciesJobFiveFragId).performClick();
    View preview = shown(fm, R.id.frameShowVacanciesJobAllId);
    preview.findViewById(R.id.linearButActionId).performClick();
    View privacy = shown(child(fm, R.id.frameShowVacanciesJobAllId), R.id.frameAddNewVacanciesJobSexFragId);
    ((CheckBox) privacy.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    // Accepting the privacy policy with the box checked is what submits the post. The final tick
    // lets the server store it, so callers can read server rows as soon as post returns.
    privacy.findViewById(R.id.cardRedAcceptPrivacyPolicyFragId).performClick();
    clock(1);
  }

  /** Opens the control face of a row of "my posts" and picks the action with that label from its
   *  menu; returns the form the action opens. */
  static View control(Activity posts, int position, String label) {
    FragmentManager fm = ((FragmentActivity) posts).getSupportFragmentManager();
    // The item's control area opens the control face in the "my posts" activity's frame; position
    // is zero-based.
    row(posts.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, position)
        .findViewById(R.id.linearDataControlFaceItemVacanciesJobId).performClick();
    View face = shown(fm, R.id.frameShowVacanciesJobByUserId);
    face.findViewById(R.id.linearDataShowControlFaceVacanciesJobByUserFragId).performClick();
    View menu = shown(child(fm, R.id.frameShowVacanciesJobByUserId), R.id.frameShowControlFaceVacanciesJobByUserFragId);
    // pickAction finds the menu entry by its label text, so callers pass the resource string of
    // the action rather than a menu position.
    pickAction(AppRun.layout((RecyclerView) menu.findViewById(R.id.recyclerListButtonDataActionFragId)), label);
    // The chosen action's form replaces the menu in the same inner frame, so the same lookup now
    // returns the form.
    return shown(child(fm, R.id.frameShowVacanciesJobByUserId), R.id.frameShowControlFaceVacanciesJobByUserFragId);
  }

  @Test
  public void job56PostVacancyThenEditItInMyPosts() throws Exception {
    // Job 56: a user posts a job offer through the six-step wizard; "my posts" opens with it, and
    // editing it there from its control face changes the stored post and the list.
    AppRun run = new AppRun();
    // SEED_JK must be loaded before vacancies runs, since it supplies the account the helper logs
    // in with and the lists the wizard's pickers show.
    run.server.seed(SEED_JK);
    Activity list = vacancies(run);
    post(list, "Hospital pharmacist");
    List<Map<String, Object>> stored = run.server.rows("vacanciesJob");
    // Exactly one stored post shows the wizard submitted once and nothing else created a post.
    assertEquals(1, stored.size());
    Map<String, Object> mine = stored.get(0);
    assertEquals("Hospital pharmacist", mine.get("nameVacanciesJob"));
    assertEquals("personal", mine.get("vacanciesJobAccountType"));
    assertEquals("job", mine.get("vacanciesJobType"));
    assertEquals("male", mine.get("gender"));
    // The phone lives in its own table, and its number is stored with the country code in front:
    // the +967 of the Yemen picker set in post, followed by the 777111222 typed there.
    assertEquals("+967777111222", run.server.rows("vacanciesJobPhone").get(0).get("phoneNumber"));

    Activity posts = run.start(next(list, ShowVacanciesJobByUser.class));
    clock(1);
    RecyclerView rows = posts.findViewById(R.id.recyclerShowDataByInternetId);
    // "My posts" is started after the post exists, so its first load already includes it.
    assertEquals(1, rows.getAdapter().getItemCount());
    View item = row(posts.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, 0);
    assertEquals("Hospital pharmacist", ((TextView) item.findViewById(R.id.textNameVacanciesJobItemShowVacanciesJobId)).getText().toString());

    // The label picks the update action. Its form comes back prefilled from the stored post, and
    // only the name is changed before saving.
    View edit = control(posts, 0, posts.getString(R.string.update_data_vacancies_job));
    ((EditText) edit.findViewById(R.id.editNameVacanciesJobVacanciesJobUpdateFragId)).setText("Senior hospital pharmacist");
    edit.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // mine was fetched before the edit, so this passes only because the server updates that same
    // row map in place.
    assertEquals("Senior hospital pharmacist", mine.get("nameVacanciesJob"));
    // The count stays one: saving the form replaces the post in the list instead of adding
    // another.
    assertEquals(1, rows.getAdapter().getItemCount());
    item = row(posts.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, 0);
    assertEquals("Senior hospital pharmacist", ((TextView) item.findViewById(R.id.textNameVacanciesJobItemShowVacanciesJobId)).getText().toString());
  }

  @Test
  public void editingAPostKeepsItsExperienceYears() throws Exception {
    // The edit form of a personal post shows its years of experience (not its directorate's id), so
    // saving another change keeps them.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = vacancies(run);
    post(list, "Hospital pharmacist");
    Map<String, Object> mine = run.server.rows("vacanciesJob").get(0);
    // Years of experience are written straight into the server row before "my posts" opens, so the
    // loaded post carries 5 without a wizard step that sets them.
    mine.put("experienceYear", "5");
    Activity posts = run.start(next(list, ShowVacanciesJobByUser.class));
    clock(1);
    View edit = control(posts, 0, posts.getString(R.string.update_data_vacancies_job));
    // The form must show 5 here. If it showed another field's value, the save below would
    // overwrite the stored years.
    assertEquals("5", ((EditText) edit.findViewById(R.id.editExperienceYearVacanciesJobUpdateFragId)).getText().toString());
    ((EditText) edit.findViewById(R.id.editNameVacanciesJobVacanciesJobUpdateFragId)).setText("Senior hospital pharmacist");
    edit.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals("Senior hospital pharmacist", mine.get("nameVacanciesJob"));
    // String.valueOf lets the check pass whether the server keeps the value as text or as a number
    // after the update.
    assertEquals("5", String.valueOf(mine.get("experienceYear")));
  }

  @Test
  public void job56InstitutionPostsVacancyWithItsActivity() throws Exception {
    // Job 56: an institution picks its business activity on the wizard's third step from the activity types the
    // server holds (seed-jk.json); "my posts", which the wizard opens, lists its vacancy with that activity.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = vacancies(run);
    // Institution account plus vacancy type, with activity row 1, exercises the picker branch that
    // personal posts skip.
    post(list, "Al Noor Hospital", R.id.radioTypeAccountInstitutionBusinessAddNewVacanciesJobFirstFragId,
        R.id.radioVacanciesAddNewVacanciesJobSecondFragId, 1); // "Hospital"
    Map<String, Object> mine = run.server.rows("vacanciesJob").get(0);
    assertEquals("institution", mine.get("vacanciesJobAccountType"));
    // "3" is the id the seed pairs with the activity type at row 1. String.valueOf again tolerates
    // either a number or text.
    assertEquals("3", String.valueOf(mine.get("natureTypeId")));
    Activity posts = run.start(next(list, ShowVacanciesJobByUser.class));
    clock(1);
    RecyclerView rows = posts.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, rows.getAdapter().getItemCount());
    View item = row(posts.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, 0);
    assertEquals("Al Noor Hospital", ((TextView) item.findViewById(R.id.textNameVacanciesJobItemShowVacanciesJobId)).getText().toString());
    // The list item shows the activity type's name, not the id stored on the post.
    assertEquals("Hospital", ((TextView) item.findViewById(R.id.textNatureTypeItemShowVacanciesJobId)).getText().toString());
  }

  @Test
  public void samePhoneTwiceIsRefused() throws Exception {
    // A post's phones are one a number: adding the wizard's number again from "my posts" shows the
    // server's refusal on the form and stores nothing; another number is added and counted.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = vacancies(run);
    post(list, "Night pharmacist");
    Activity posts = run.start(next(list, ShowVacanciesJobByUser.class));
    clock(1);
    // The add-phone form opens empty; the number typed is the one the wizard already stored for
    // this post.
    View phone = control(posts, 0, posts.getString(R.string.add_new_phone));
    ((EditText) phone.findViewById(R.id.editAddUpPhoneVacanciesJobFragId)).setText("777111222");
    phone.findViewById(R.id.linearButSelectFirstId).performClick();
    // This picker sits two levels down: inside the form's frame, which is itself inside the
    // control face's frame.
    FragmentManager form = child(child(((FragmentActivity) posts).getSupportFragmentManager(), R.id.frameShowVacanciesJobByUserId),
        R.id.frameShowControlFaceVacanciesJobByUserFragId);
    row(shown(form, R.id.frameAddUpdatePhoneVacanciesJobFragId), R.id.listRecyclerGeneralSearchFragId, 0).performClick();
    AppRun.settle();
    phone.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // The refusal is shown as text on the same form, which stays open, so the next attempt reuses
    // it.
    assertEquals(posts.getString(R.string.phone_number_existing), ((TextView) phone.findViewById(R.id.textErrorActionId)).getText().toString());
    // Still one phone row: the refused number added nothing next to the wizard's phone.
    assertEquals(1, run.server.rows("vacanciesJobPhone").size());

    ((EditText) phone.findViewById(R.id.editAddUpPhoneVacanciesJobFragId)).setText("777333444");
    // Only the number changes; the phone type picked before the refused attempt is still set on
    // the form.
    phone.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals(2, run.server.rows("vacanciesJobPhone").size());
    // The post's phone counter is compared as an Integer 2, so the server must keep it as a number
    // and raise it with each added phone.
    assertEquals(2, run.server.rows("vacanciesJob").get(0).get("rowPhone"));
  }

  @Test
  public void updatingAForeignPhoneKeepsItsNumber() throws Exception {
    // A post's phone of another country opens on the update form split into the picker and the
    // number, so saving it again stores the same number, not Yemen's code put before it.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = vacancies(run);
    post(list, "Night pharmacist");
    Activity posts = run.start(next(list, ShowVacanciesJobByUser.class));
    clock(1);
    View phone = control(posts, 0, posts.getString(R.string.add_new_phone));
    ((com.hbb20.CountryCodePicker) phone.findViewById(R.id.ccpAddUpPhoneVacanciesJobFragId)).setCountryForNameCode("SA");
    ((EditText) phone.findViewById(R.id.editAddUpPhoneVacanciesJobFragId)).setText("501234567");
    phone.findViewById(R.id.linearButSelectFirstId).performClick();
    FragmentManager face = child(((FragmentActivity) posts).getSupportFragmentManager(), R.id.frameShowVacanciesJobByUserId);
    FragmentManager form = child(face, R.id.frameShowControlFaceVacanciesJobByUserFragId);
    row(shown(form, R.id.frameAddUpdatePhoneVacanciesJobFragId), R.id.listRecyclerGeneralSearchFragId, 0).performClick();
    AppRun.settle();
    phone.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // Index 1 is the phone added here; index 0 holds the wizard's number.
    Map<String, Object> stored = run.server.rows("vacanciesJobPhone").get(1);
    assertEquals("+966501234567", stored.get("phoneNumber"));
    // the post's phone list: the new phone's update form, saved as it opens
    row(posts.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, 0)
        .findViewById(R.id.linearDataControlFaceItemVacanciesJobId).performClick();
    // The phone button on the control face opens the post's phone list in the face's inner frame.
    shown(((FragmentActivity) posts).getSupportFragmentManager(), R.id.frameShowVacanciesJobByUserId)
        .findViewById(R.id.linearPhoneButActionBranchId).performClick();
    // The face manager is fetched again because the control face was just reopened from the list
    // item.
    face = child(((FragmentActivity) posts).getSupportFragmentManager(), R.id.frameShowVacanciesJobByUserId);
    // Row 1 of the phone list is the phone stored with the +966 code. Its update button opens the
    // update form in the same inner frame.
    row(shown(face, R.id.frameShowControlFaceVacanciesJobByUserFragId), R.id.recyclerShowVacanciesJobPhoneFragId, 1)
        .findViewById(R.id.linearUpdateDataPhoneBusinessByAdminId).performClick();
    // Saving with no edits means any change to the stored number can come only from how the form
    // split and rejoined it.
    shown(face, R.id.frameShowControlFaceVacanciesJobByUserFragId).findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // The same map is checked after the save; a Yemen code put before the digits would change this
    // value.
    assertEquals("+966501234567", stored.get("phoneNumber"));
  }

  @Test
  public void typeFilterListsOnlyThatType() throws Exception {
    // Job 56's list and its filter: after a job offer and a vacancy are posted, "job" lists the
    // offer alone; "show all" lists both again.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = vacancies(run);
    post(list, "Clinic pharmacist");
    // The second post uses the vacancy radio, so the two posts differ only in type and name.
    post(list, "Pharmacist wanted", R.id.radioVacanciesAddNewVacanciesJobSecondFragId);
    RecyclerView rows = list.findViewById(R.id.recyclerShowDataByInternetId);
    FragmentManager fm = ((FragmentActivity) list).getSupportFragmentManager();
    // The filter choices open as a list in the jobs list's frame, and a clock tick lets them
    // appear.
    list.findViewById(R.id.linearFilterShowVacanciesJobAllId).performClick();
    clock(1);
    // Rows are zero-based, with "show all" at 0, so 2 is the "job" type.
    row(shown(fm, R.id.frameShowVacanciesJobAllId), R.id.listRecyclerShowDataByListFragId, 2).performClick(); // "job"
    clock(1);
    // Only the job offer remains; the list adapter itself is filtered, not just hidden rows.
    assertEquals(1, rows.getAdapter().getItemCount());
    View item = row(list.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, 0);
    assertEquals("Clinic pharmacist", ((TextView) item.findViewById(R.id.textNameVacanciesJobItemShowVacanciesJobId)).getText().toString());
    list.findViewById(R.id.linearFilterShowVacanciesJobAllId).performClick();
    clock(1);
    // Picking "show all" again restores both posts without reloading the screen.
    row(shown(fm, R.id.frameShowVacanciesJobAllId), R.id.listRecyclerShowDataByListFragId, 0).performClick(); // "show all"
    clock(1);
    assertEquals(2, rows.getAdapter().getItemCount());
  }
}
