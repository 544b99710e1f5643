package net.telvivik.pharmadirectory.business;

import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.jpeg;
import static net.telvivik.pharmadirectory.AppRun.listIn;
import static net.telvivik.pharmadirectory.AppRun.row;
import static net.telvivik.pharmadirectory.AppRun.shown;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logInFrom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainMedicalActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.recipes.ShowRecipeAll;
import net.telvivik.pharmadirectory.setting.admin.AdminContributeJobsTest;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** Jobs 53-57: businesses and branches, job vacancies, recipes (from MainMedicalActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessJobsTest {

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

  /** Logs a seeded user in (in place of whoever was logged in) through the app's own login screen. */
  static void logIn(AppRun run, Activity main, String email, String password) {
    Activity login = logInFrom(run, main, email, password);
    assertEquals(email, SetSQLiteUser.getModelCheckUser(login).getUserEmail());
  }

  /** Picks an item of the popup menu on screen, as a tap on it does. */
  static void pick(int itemId) {
    PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ListView items = listIn(window.getContentView());
    for (int i = 0; i < items.getAdapter().getCount(); i++) {
      if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
        items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
      }
    }
    AppRun.settle();
  }

  @Test
  public void job53FindBusinessesAndBranches() throws Exception {
    // Job 53 on what the manager entered through the control face (job 54): a second branch, and a
    // phone and an e-mail of the head office. The public list's branches button opens both
    // branches; there the head office's phone button lists the phone and calls it, and its e-mail
    // button lists the address.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    addBranch(run, admin, "Jamal Street");
    control(admin, 0, R.id.linearButActionBranchByControlBusinessFragId, admin.getString(R.string.add_new_phone));
    androidx.fragment.app.FragmentManager inner = child(admin);
    View phone = shown(inner, R.id.frameShowControlFaceBusinessFragId);
    ((EditText) phone.findViewById(R.id.editAddUpPhoneBranchBusinessId)).setText("777111222");
    for (int select : new int[]{R.id.linearButSelectFirstId, R.id.linearButSelectSecondId}) {
      phone.findViewById(select).performClick();
      tapRow(shown(AppRun.child(inner, R.id.frameShowControlFaceBusinessFragId), R.id.frameAddUpdatePhoneBusinessBranchFragId),
          R.id.listRecyclerGeneralSearchFragId, 0);
    }
    phone.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    control(admin, 0, R.id.linearButActionBranchByControlBusinessFragId, admin.getString(R.string.add_new_email));
    inner = child(admin);
    View email = shown(inner, R.id.frameShowControlFaceBusinessFragId);
    ((EditText) email.findViewById(R.id.editAddUpEmailBranchBusinessId)).setText("orders@alnoor.example.com");
    email.findViewById(R.id.linearButSelectFirstId).performClick();
    tapRow(shown(AppRun.child(inner, R.id.frameShowControlFaceBusinessFragId), R.id.frameAddUpdateEmailBusinessBranchFragId),
        R.id.listRecyclerGeneralSearchFragId, 0);
    email.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals("+967777111222", run.server.rows("businessPhone").get(0).get("phoneNumber"));
    assertEquals("orders@alnoor.example.com", run.server.rows("businessEmail").get(0).get("emailAddress"));

    Activity list = open(run, medical(run), R.id.linearShowMedicalBusinessId);
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    row(list, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearRowBranchShowBusinessId).performClick();
    AppRun.settle();
    Activity branches = run.start(shadowOf(list).getNextStartedActivity());
    clock(1);
    assertEquals(ShowSearchBusinessBranch.class, branches.getClass());
    assertEquals(2, ((RecyclerView) branches.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    row(branches, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearPhoneButActionBranchId).performClick();
    AppRun.settle();
    RecyclerView phones = branches.findViewById(R.id.recyclerShowBranchBusinessPhoneFragId);
    phones.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearCallPhoneBusinessId).performClick();
    assertEquals("tel:+967777111222", shadowOf(branches).getNextStartedActivity().getDataString());
    row(branches, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearEmailButActionBranchId).performClick();
    AppRun.settle();
    assertTrue(AppRun.texts(branches).toString(), AppRun.texts(branches).contains("orders@alnoor.example.com"));
  }

  @Test
  public void job53SearchFindsARegisteredBusiness() throws Exception {
    // Job 53: a business registered through job 54's form is found by a part of its name.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = register(run, "Al Amal Pharmacy");
    ((android.widget.Spinner) list.findViewById(R.id.spinnerSearchBusinessId)).setSelection(2);
    AppRun.settle();
    ((android.widget.SearchView) list.findViewById(R.id.searchViewSearchBusinessId)).setQuery("amal", true);
    clock(1);
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    TextView name = row(list, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.textFirstBusinessNameShowBusinessId);
    assertEquals("Al Amal Pharmacy", name.getText().toString());
  }

  @Test
  public void job53SecondSearchAskedOnce() throws Exception {
    // Job 53: a search of the business list by one word, then by another: the second is asked
    // for once and lists the business once.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = open(run, medical(run), R.id.linearShowMedicalBusinessId);
    ((android.widget.Spinner) list.findViewById(R.id.spinnerSearchBusinessId)).setSelection(2);
    AppRun.settle();
    SearchView search = list.findViewById(R.id.searchViewSearchBusinessId);
    search.setQuery("pharmacy", true);
    clock(1);
    assertEquals(1, AppRun.asked("businesses", () -> {
      search.setQuery("noor", true);
      clock(1);
    }));
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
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
    Activity list = businessList(run, "sami@example.com", "password21");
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

  /** Taps a row of a list (laid out first, as on screen). */
  static void tapRow(View root, int recyclerId, int position) {
    row(root, recyclerId, position).performClick();
    AppRun.settle();
  }

  /** A logged-in Sami registers a business (type, name, own function) and its head office (country,
   *  province, street) from the business list's add button; returns the list. */
  static Activity register(AppRun run, String name) {
    return register(run, name, "sami@example.com", "password21");
  }

  /** The user logs in and registers a business as {@link #register(AppRun, String)} does; returns the list (its next
   *  started screen is "my businesses"). */
  public static Activity register(AppRun run, String name, String email, String password) {
    Activity list = businessList(run, email, password);
    androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager();
    list.findViewById(R.id.linearAddNewBusinessSearchBusinessId).performClick();
    View step = shown(fm, R.id.frameShowSearchBusinessId);
    ((RadioButton) step.findViewById(R.id.radioHorizontalForeForeId)).setChecked(true);
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    tapRow(shown(AppRun.child(fm, R.id.frameShowSearchBusinessId), R.id.frameAddNewBusinessFragId), R.id.recyclerShowDataByInternetId, 0);
    ((EditText) step.findViewById(R.id.editFirstBusinessNameAddNewBusinessFragId)).setText(name);
    ((EditText) step.findViewById(R.id.editUserFunctionAddNewBusinessFragId)).setText("Owner");
    step.findViewById(R.id.linearActionAddNewBusinessFragId).performClick();
    step = shown(fm, R.id.frameShowSearchBusinessId);
    // The picker starts on Yemen, but the form takes a country only when the picker reports a pick.
    ((com.hbb20.CountryCodePicker) step.findViewById(R.id.ccyCountryAddNewBranchBusinessFragId)).setCountryForNameCode("YE");
    step.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    tapRow(shown(AppRun.child(fm, R.id.frameShowSearchBusinessId), R.id.frameAddNewBranchBusinessFragId), R.id.recyclerShowDataByInternetId, 0);
    ((EditText) step.findViewById(R.id.editStreetAddNewBranchBusinessFragId)).setText("Hadda Street");
    step.findViewById(R.id.linearButActionId).performClick();
    AppRun.settle();
    return list;
  }


  @Test
  public void job54RegisterMyBusiness() throws Exception {
    // Job 54: a logged-in user registers a business (type, names, own function) and its head
    // office (country, province, street); the business is stored and "my businesses" opens.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity list = register(run, "Al Amal Pharmacy");
    List<Map<String, Object>> stored = run.server.rows("business");
    assertEquals(2, stored.size());
    assertEquals("21", stored.get(1).get("userId"));
    assertEquals("institution", stored.get(1).get("businessAccountType"));
    assertEquals("Al Amal Pharmacy", stored.get(1).get("firstBusinessName"));
    assertEquals("headOffice", stored.get(1).get("branchType"));
    assertEquals("1", stored.get(1).get("provinceId"));
    Intent mine = shadowOf(list).getNextStartedActivity();
    assertEquals(ShowSearchBusinessUserAdmin.class.getName(), mine.getComponent().getClassName());

    // "My businesses" lists it (after the seeded one); its control face edits its names.
    Activity admin = run.start(mine);
    clock(1);
    assertEquals(2, ((RecyclerView) admin.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    control(admin, 1, admin.getString(R.string.update_data_business));
    View edit = shown(child(admin), R.id.frameShowControlFaceBusinessFragId);
    ((EditText) edit.findViewById(R.id.editFirstBusinessNameUpBusinessFragId)).setText("Al Amal Pharmacy Hadda");
    edit.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals("Al Amal Pharmacy Hadda", stored.get(1).get("firstBusinessName"));
    assertEquals("institution", stored.get(1).get("businessAccountType"));
    TextView name = row(admin, R.id.recyclerShowDataByInternetId, 1).findViewById(R.id.textFirstBusinessNameShowBusinessId);
    assertEquals("Al Amal Pharmacy Hadda", name.getText().toString());
  }

  @Test
  public void job54SecondSearchOfMyBusinessesAskedOnce() throws Exception {
    // Job 54: "my businesses" searched by one word, then by another: the second is asked for once
    // and lists the business once.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    ((android.widget.Spinner) admin.findViewById(R.id.spinnerSearchBusinessUserAdminId)).setSelection(2);
    AppRun.settle();
    SearchView search = admin.findViewById(R.id.searchViewSearchBusinessUserAdminId);
    search.setQuery("pharmacy", true);
    clock(1);
    assertEquals(1, AppRun.asked("businesses", () -> {
      search.setQuery("noor", true);
      clock(1);
    }));
    assertEquals(1, ((RecyclerView) admin.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
  }

  /** The fragments of the control face shown in "my businesses". */
  static androidx.fragment.app.FragmentManager child(Activity admin) {
    AppRun.settle();
    return AppRun.child(((androidx.fragment.app.FragmentActivity) admin).getSupportFragmentManager(), R.id.frameShowSearchBusinessUserAdminId);
  }

  /** Logs the user out as the app does: the drawer's settings, the profile section's "log out", confirmed. */
  static void logOut(AppRun run) {
    Activity settings = AccountCompanyJobsTest.logOut(run);
    assertTrue(SetSQLiteUser.getModelCheckUser(settings) == null);
  }

  /** Logs in and opens "my businesses" from the business list's own button. */
  static Activity myBusinesses(AppRun run) {
    return myBusinesses(run, "sami@example.com", "password21");
  }

  /** Logs the user in and opens "my businesses" (or what it opens) from the business list's own button. */
  static Activity myBusinesses(AppRun run, String email, String password) {
    return myBusinesses(businessList(run, email, password), run);
  }

  /** "My businesses", opened from the business list's own button. */
  static Activity myBusinesses(Activity list, AppRun run) {
    Activity admin = open(run, list, R.id.linearMyBusinessSearchBusinessId);
    assertEquals(ShowSearchBusinessUserAdmin.class, admin.getClass());
    return admin;
  }

  /** Starts the app, logs the user in through the app's own login screen, and opens the business list from the
   *  medical tile; returns the list. */
  static Activity businessList(AppRun run, String email, String password) {
    Activity medical = medical(run);
    logIn(run, run.launch(), email, password);
    return open(run, medical, R.id.linearShowMedicalBusinessId);
  }

  /** The members screen that a button of the control face of the first row of "my businesses" opens (the business's
   *  members, or its head office's). */
  static Activity members(AppRun run, Activity admin, int buttonId) {
    row(admin, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearControlFaceBusinessByAdminId).performClick();
    View face = shown(admin, R.id.frameShowSearchBusinessUserAdminId);
    clock(1);
    face.findViewById(buttonId).performClick();
    Activity members = run.start(shadowOf(admin).getNextStartedActivity());
    clock(1);
    return members;
  }

  /** Opens the control face of a row of "my businesses" and its action menu; returns the menu's list. */
  static RecyclerView menu(Activity admin, int position) {
    return menu(admin, position, R.id.linearButActionControlBusinessFragId);
  }

  /** Opens the control face of a row of "my businesses" and the menu of its button (business or head office). */
  static RecyclerView menu(Activity admin, int position, int buttonId) {
    androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) admin).getSupportFragmentManager();
    row(admin, R.id.recyclerShowDataByInternetId, position).findViewById(R.id.linearControlFaceBusinessByAdminId).performClick();
    View face = shown(fm, R.id.frameShowSearchBusinessUserAdminId);
    clock(1);
    face.findViewById(buttonId).performClick();
    clock(1);
    RecyclerView actions = shown(child(admin), R.id.frameShowControlFaceBusinessFragId).findViewById(R.id.recyclerListButtonDataActionFragId);
    return AppRun.layout(actions);
  }

  static String label(RecyclerView actions, int i) {
    return ((TextView) actions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textRecyclerButtonDataActionId)).getText().toString();
  }

  /** Opens the control face's action menu of a row of "my businesses" and picks the action with that label. */
  static void control(Activity admin, int position, String label) {
    control(admin, position, R.id.linearButActionControlBusinessFragId, label);
  }

  /** Picks the action with that label from the menu of the control face's button. */
  static void control(Activity admin, int position, int buttonId, String label) {
    pickAction(menu(admin, position, buttonId), label);
  }

  /** Taps the action with that label in a control face's (laid-out) action menu and lets the app settle. */
  public static void pickAction(RecyclerView actions, String label) {
    for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
      if (label.equals(label(actions, i))) {
        actions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.linearRecyclerButtonDataActionId).performClick();
        AppRun.settle();
        return;
      }
    }
    throw new AssertionError("no action " + label);
  }

  @Test
  public void job54BusinessIcon() throws Exception {
    // Job 54: the manager picks an icon from the gallery for the business; it goes up as Base64,
    // is stored as a file, and the business names it.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    control(admin, 0, admin.getString(R.string.update_icon_business));
    View icon = shown(((androidx.fragment.app.FragmentActivity) admin).getSupportFragmentManager(), R.id.frameShowSearchBusinessUserAdminId);
    AppRun.grantStorage(admin);
    icon.findViewById(R.id.cardGalleryAddUpdateImageFragId).performClick();
    AppRun.settle();
    int decoded = com.squareup.picasso.Picasso.get().getSnapshot().originalBitmapCount;
    shadowOf(admin).callOnActivityResult(501, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(jpeg(admin, "icon.jpg"))));
    // Picasso's thread decodes the picked image in real time; its delivery (200 ms) and the fragment's
    // encoding of what it shows (500 ms) then follow on the clock, in that order.
    assertTrue(AppRun.waitFor(() -> com.squareup.picasso.Picasso.get().getSnapshot().originalBitmapCount > decoded));
    clock(4);
    icon.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    String name = String.valueOf(run.server.rows("business").get(0).get("iconBusiness"));
    assertTrue(name, name.endsWith(".png") || name.endsWith(".jpg"));
    assertTrue(run.server.file("businesses/iconFileBusiness/" + name) != null);
  }

  /** The manager adds a branch of the first business of "my businesses" in Yemen's first province. */
  static void addBranch(AppRun run, Activity admin, String street) {
    control(admin, 0, admin.getString(R.string.add_new_branch));
    androidx.fragment.app.FragmentManager inner = child(admin);
    View add = shown(inner, R.id.frameShowControlFaceBusinessFragId);
    ((RadioButton) add.findViewById(R.id.radioHorizontalSecondForeId)).setChecked(true);
    ((com.hbb20.CountryCodePicker) add.findViewById(R.id.ccyCountryAddUpBranchBusinessFragId)).setCountryForNameCode("YE");
    add.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    tapRow(shown(AppRun.child(inner, R.id.frameShowControlFaceBusinessFragId), R.id.frameAddUpdateDataBranchBusinessFragId),
        R.id.recyclerShowDataByInternetId, 0);
    ((EditText) add.findViewById(R.id.editStreetAddUpBranchBusinessFragId)).setText(street);
    add.findViewById(R.id.linearButActionId).performClick();
    clock(1);
  }

  @Test
  public void job54AddBranchAndListBranches() throws Exception {
    // Job 54: the manager adds a branch (type, country, province, street); it is stored, and the
    // business's branches button opens both its head office and the new branch.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    addBranch(run, admin, "Jamal Street");
    List<Map<String, Object>> branches = run.server.rows("businessBranch");
    assertEquals(2, branches.size());
    assertEquals("branch", branches.get(1).get("branchType"));
    assertEquals("1", branches.get(1).get("businessId"));
    assertEquals("Jamal Street", branches.get(1).get("streetName"));

    row(admin, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearRowBranchShowBusinessId).performClick();
    AppRun.settle();
    Activity list = run.start(shadowOf(admin).getNextStartedActivity());
    clock(1);
    assertEquals(ShowSearchBusinessBranchUserAdmin.class, list.getClass());
    assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
  }

  @Test
  public void businessMenuFollowsTheMembersRole() throws Exception {
    // A supervisor of the business (Huda, who joined by its invitation) may edit it and its icon,
    // but not add branches, invite or delete it; a manager may do all of these.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    hudaJoins(run, R.id.linearButActionControlBusinessFragId, SUPERVISOR, "Pharmacist");
    Activity admin = myBusinesses(run, "huda@example.com", "password22");
    RecyclerView actions = menu(admin, 0);
    List<String> labels = new java.util.ArrayList<>();
    for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
      labels.add(label(actions, i));
    }
    assertEquals(List.of(admin.getString(R.string.update_data_business), admin.getString(R.string.update_icon_business),
        admin.getString(R.string.your_remove_business)), labels);
  }

  @Test
  public void updateBusinessRefusesAnEmptyName() throws Exception {
    // The edit form refuses an empty first name on the screen and sends nothing.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    control(admin, 0, admin.getString(R.string.update_data_business));
    View edit = shown(child(admin), R.id.frameShowControlFaceBusinessFragId);
    ((EditText) edit.findViewById(R.id.editFirstBusinessNameUpBusinessFragId)).setText("");
    edit.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals(admin.getString(R.string.name_business_ar_text_empty),
        ((TextView) edit.findViewById(R.id.textErrorActionId)).getText().toString());
    assertEquals("Al Noor Pharmacy", run.server.rows("business").get(0).get("firstBusinessName"));
  }

  /** The role radios of the invitation form. */
  static final int MANAGER = R.id.radioHorizontalForeForeId;
  static final int SUPERVISOR = R.id.radioHorizontalSecondForeId;

  /** From "my businesses", the manager opens "add manager supervisor" of the menu of the row's button (the business's, or
   *  its head office's), finds the user by name and opens the invitation form for them; returns the invitation screen. */
  static Activity inviteForm(AppRun run, Activity admin, int position, int buttonId, String name) {
    control(admin, position, buttonId, admin.getString(R.string.add_manager_supervisor));
    Activity invite = run.start(shadowOf(admin).getNextStartedActivity());
    ((android.widget.SearchView) invite.findViewById(R.id.searchViewAddNewInvitationByShowUserId)).setQuery(name, true);
    clock(1);
    row(invite, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearSecondActionItemRecyclerId).performClick();
    AppRun.settle();
    return invite;
  }

  /** The invitation form of the first business of "my businesses" for Huda. */
  static Activity inviteForm(AppRun run, Activity admin) {
    return inviteForm(run, admin, 0, R.id.linearButActionControlBusinessFragId, "Huda");
  }

  /** Sends the invitation form with the role (its radio) and the function; returns the form. */
  static View sendInvitation(Activity invite, int role, String function) {
    View form = shown(((androidx.fragment.app.FragmentActivity) invite).getSupportFragmentManager(), R.id.frameAddNewInvitationByShowUserId);
    ((RadioButton) form.findViewById(role)).setChecked(true);
    ((EditText) form.findViewById(R.id.editUserFunctionSetActionUserBusinessBranchFragId)).setText(function);
    form.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    return form;
  }

  /** The user logs in (nobody else logged in) and opens "your invitations" from "my businesses"; for a user of no
   *  business the app shows the branches screen in its place, whose notices hold them. */
  static Activity yourInvitations(AppRun run, String email, String password) {
    Activity admin = myBusinesses(run, email, password);
    Intent branches = null;
    for (Intent started; (started = shadowOf(admin).getNextStartedActivity()) != null; ) {
      branches = ShowSearchBusinessBranchUserAdmin.class.getName().equals(started.getComponent().getClassName()) ? started : branches;
    }
    if (branches != null) {
      admin = run.start(branches);
      clock(1);
    }
    Activity mine = notice(run, admin, R.string.invitation_your);
    assertEquals(ShowInvitationUnderApprovalUser.class, mine.getClass());
    return mine;
  }

  /** Opens the first invitation of "your invitations" and accepts it, or rejects it (confirmed); returns its view. */
  static View answer(Activity mine, boolean accept) {
    row(mine, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearActionItemInvitationUnderApprovalId).performClick();
    View answer = shown(((androidx.fragment.app.FragmentActivity) mine).getSupportFragmentManager(), R.id.frameShowInvitationUnderApprovalAffectedUserId);
    answer.findViewById(accept ? R.id.linearAcceptedInvitationByUserFragId : R.id.linearRejectInvitationByUserFragId).performClick();
    AppRun.settle();
    if (!accept) {
      AppRun.answerDialog(true);
    }
    clock(1);
    return answer;
  }

  /** Sami, manager of the seeded business, invites Huda from the menu of its button (business or head office) with the
   *  role and function; she accepts and logs out. */
  static void hudaJoins(AppRun run, int buttonId, int role, String function) {
    sendInvitation(inviteForm(run, myBusinesses(run), 0, buttonId, "Huda"), role, function);
    logOut(run);
    answer(yourInvitations(run, "huda@example.com", "password22"), true);
    logOut(run);
  }

  @Test
  public void secondOpenInvitationIsRefused() throws Exception {
    // An open invitation of the same user to the same business is not sent twice: the server's
    // word shows on the form, which stays open.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    sendInvitation(inviteForm(run, admin), SUPERVISOR, "Pharmacist");
    Activity invite = inviteForm(run, admin);
    View form = sendInvitation(invite, MANAGER, "Pharmacist");
    assertEquals(1, run.server.rows("invitation").size());
    assertEquals(invite.getString(R.string.existing_invitation_business),
        ((TextView) form.findViewById(R.id.textErrorActionId)).getText().toString());
    assertTrue(!invite.isFinishing());
  }

  /** Taps the item of the notice row of "my businesses" with that label; returns the screen it opens. */
  static Activity notice(AppRun run, Activity admin, int labelId) {
    Activity next = run.start(AdminContributeJobsTest.notice(admin, R.id.recyclerViewNoticeRecyclerMainForeId, admin.getString(labelId)));
    clock(1);
    return next;
  }

  @Test
  public void job55AcceptInvitation() throws Exception {
    // Job 55: Sami, manager of the business, finds Huda and invites her as supervisor with a
    // function; the invitation is stored awaiting her answer and the invitation screen closes. Huda,
    // who has no business yet, opens "my businesses": the app shows her branches instead, whose notices
    // hold the invitation; she accepts it and becomes a supervisor, the invitations screen closes,
    // and the business's notices in her "my businesses" tell who joined.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity invite = inviteForm(run, myBusinesses(run));
    sendInvitation(invite, SUPERVISOR, "Night pharmacist");
    Map<String, Object> sent = run.server.rows("invitation").get(0);
    assertEquals(List.of(21, 22, 1, "business", "supervisor", "underApproval"), List.of(sent.get("adminId"), sent.get("userId"),
        sent.get("businessId"), sent.get("invitationType"), sent.get("statusBusinessBranch"), sent.get("statusInvitation")));
    assertTrue(invite.isFinishing());
    logOut(run);
    Activity mine = yourInvitations(run, "huda@example.com", "password22");
    assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    answer(mine, true);
    assertEquals("accepted", run.server.rows("invitation").get(0).get("statusInvitation"));
    Map<String, Object> member = run.server.rows("userBusiness").get(1);
    assertEquals(1, member.get("businessId"));
    assertEquals(22, member.get("userId"));
    assertEquals("supervisor", member.get("statusUser"));
    assertEquals("Night pharmacist", member.get("userFunction"));
    assertTrue(mine.isFinishing());
    Activity notices = notice(run, myBusinesses(run, "huda@example.com", "password22"), R.string.action_manager_business);
    assertEquals(ShowNoticeBusinessBranchAll.class, notices.getClass());
    assertEquals(1, ((RecyclerView) notices.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    assertTrue(AppRun.texts(notices).toString(), AppRun.texts(notices).contains(invite.getString(R.string.add_user_business_by_invitation)));
  }

  @Test
  public void rejectedInvitationGivesNoMembership() throws Exception {
    // Rejecting (after the confirm dialog) closes the invitation and adds no member.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    sendInvitation(inviteForm(run, myBusinesses(run)), SUPERVISOR, "Pharmacist");
    logOut(run);
    answer(yourInvitations(run, "huda@example.com", "password22"), false);
    assertEquals("reject", run.server.rows("invitation").get(0).get("statusInvitation"));
    assertEquals(1, run.server.rows("userBusiness").size());
  }

  @Test
  public void job55MembersAndSentInvitations() throws Exception {
    // Job 55: Huda joined the business by its invitation; the manager sees the business's members
    // (with their names) from its control face, and the invitation sent for it from the "business
    // invitations" notice.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    hudaJoins(run, R.id.linearButActionControlBusinessFragId, SUPERVISOR, "Pharmacist");
    Activity admin = myBusinesses(run);
    Activity members = members(run, admin, R.id.linearRowUserControlBusinessFragId);
    assertEquals(ShowUserBusinessAll.class, members.getClass());
    assertEquals(2, ((RecyclerView) members.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    row(members, R.id.recyclerShowDataByInternetId, 1); // lays every row out, the labelled rows being taller than the screen
    assertTrue(AppRun.texts(members).toString(), AppRun.texts(members).stream().anyMatch(t -> t.contains("Huda Saleh")));

    Activity sent = notice(run, admin, R.string.invitation_business);
    assertEquals(ShowInvitationBusinessBranchAll.class, sent.getClass());
    assertEquals(1, ((RecyclerView) sent.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
  }
}
