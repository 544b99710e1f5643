/*
 * Drives the app's user-account and company-account screens under Robolectric as a user would: it
 * types into fields, taps cards, answers dialogs and follows each started activity with
 * run.start(next(...)). The static helpers build on one another. loginScreen feeds logInFrom and
 * logIn, register walks the register and code screens, and settingsProfile opens the profile
 * section that logOut, applyForProxyAccount and offeredRole reuse. Each test owns one AppRun whose
 * server keeps table rows as lists of mutable maps. Tests seed rows with seedUser and check the
 * results by reading the same map objects. A map edited in a test is what the app's next server
 * call sees.
 */
package net.telvivik.pharmadirectory.setting.user;

import static net.telvivik.pharmadirectory.AppRun.answerDialog;
import static net.telvivik.pharmadirectory.AppRun.click;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.jpeg;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.next;
import static net.telvivik.pharmadirectory.AppRun.onScreen;
import static net.telvivik.pharmadirectory.AppRun.rowShowing;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.AppRun.textsUnder;
import static net.telvivik.pharmadirectory.AppRun.type;
import static net.telvivik.pharmadirectory.directory_drug.DrugDirectoryJobsTest.downloadDrugDatabase;
import static net.telvivik.pharmadirectory.setting.company.ProxyPanelJobsTest.notice;
import static net.telvivik.pharmadirectory.setting.company.ProxyPanelJobsTest.panel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.LinkedHashMap;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.directory_drug.DrugDirectoryJobsTest;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 22-34: user accounts (part E) and company (proxy) accounts (part F), behind the start gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountCompanyJobsTest {

  /** The login-shape fields of a user row (StartLogInSignUpUser.getResponseSendResult). */
  static final String[] USER = {"userId", "userAuthId", "firesUserName", "lastUserName", "emailUser", "phoneUser", "password",
      "dateBirth", "qualification", "residence", "yourCountry", "province", "function", "gender", "proxyUserId", "imgUser",
      "aboutUser", "dateUser", "timeUser", "role", "emailPhonEnabled", "roleProxy", "branchProxyId", "branchProxyName",
      "functionProxyId", "functionProxyName"};

  /** The stored user row whose field holds the value, or null. */
  public static Map<String, Object> user(StandInServer s, String key, Object value) {
    // Scans the server's user rows in order and returns the first match, so a duplicate value
    // yields the earliest stored row.
    for (Map<String, Object> u : s.rows("user")) {
      // Both sides go through String.valueOf, so an Integer 5 stored by seedUser matches a lookup
      // value of "5" and the reverse. A null lookup value matches nothing, so the loop falls
      // through and returns null.
      if (value != null && String.valueOf(u.get(key)).equals(String.valueOf(value))) {
        return u;
      }
    }
    // Callers turn this null into a failed assertion with the screen texts, or assert it directly,
    // as the delete-account test does for a removed user.
    return null;
  }

  /** A user row and its privacy row as the register route stores them. */
  public static Map<String, Object> seedUser(AppRun run, int id, String email, String role, int proxyId, String roleProxy) {
    // A LinkedHashMap keeps the insertion order of USER, so every seeded row has all login-shape
    // keys in a fixed order before the specific values overwrite some of them.
    Map<String, Object> u = new LinkedHashMap<>();
    for (String f : USER) {
      // Every field ending in "Id" starts as "0" and every other field as "". For example,
      // branchProxyId and functionProxyId stay "0", while userId, userAuthId and proxyUserId are
      // overwritten just below.
      u.put(f, f.endsWith("Id") ? "0" : "");
    }
    u.put("userId", id);
    u.put("userAuthId", "auth" + id);
    u.put("firesUserName", "Name" + id);
    u.put("lastUserName", "Family" + id);
    u.put("emailUser", email);
    // The phone is a fixed prefix with the id appended, so user 5 gets a phone ending in 5 and
    // seeded users never share a phone.
    u.put("phoneUser", "+96777700000" + id);
    // Every seeded user shares this password; the login helpers in the tests pass the same
    // literal.
    u.put("password", "secret123");
    u.put("gender", "Male");
    u.put("dateBirth", "1990-5-20");
    u.put("role", role);
    u.put("proxyUserId", proxyId);
    u.put("roleProxy", roleProxy);
    // roleProxyId is set here although it is not one of the USER fields. It is 0 for
    // "NotRoleProxy" and otherwise 100 plus the id; for example, id 9 as "proxyAdmin" gets 109.
    u.put("roleProxyId", "NotRoleProxy".equals(roleProxy) ? 0 : 100 + id);
    // The row is added to the server's live list, so the returned map is the stored row itself.
    // Later puts on it, as in the delete-account and proxy-manager tests, change what the server
    // returns.
    run.server.rows("user").add(u);
    Map<String, Object> pri = new LinkedHashMap<>();
    // The privacy id is the current row count plus one, so the first seeded user gets
    // privacyUserId 1 and the second gets 2, counted from this run's rows.
    pri.put("privacyUserId", run.server.rows("privacy").size() + 1);
    pri.put("userId", id);
    for (String f : new String[]{"userEmailId", "userPhoneId", "dateBirthId", "countryId", "residenceId", "provinceId",
        "functionId", "qualificationId", "roleProxyId"}) {
      // Every privacy flag starts as "0". The edit-profile test later expects the e-mail flag to
      // become "1" and the phone flag to stay "0".
      pri.put(f, "0");
    }
    run.server.rows("privacy").add(pri);
    return u;
  }

  // ------------------------------------------------------------------ program routes

  /** The start screen's login tile: the login screen it opens. */
  static Activity loginScreen(AppRun run, Activity main) {
    // Clicks the start screen's login tile; next(main, ...) then picks the StartLogInSignUpUser
    // intent that this click started.
    click(main, R.id.linearGoRegisterOrLoginId);
    // run.start turns the intent that was started into a live activity; without it the returned
    // Activity would not exist and its views could not be typed into.
    return run.start(next(main, StartLogInSignUpUser.class));
  }

  /** Start from the launcher (the gate decides), then the start screen's login tile. */
  static Activity loginScreen(AppRun run) {
    // run.launch goes through the launcher, so whichever screen the start gate chooses becomes
    // main. The tile click above assumes that screen is the start screen.
    return loginScreen(run, run.launch());
  }

  /** The start screen's login tile, the e-mail and password typed and "log in" tapped, as a user does; returns the
   * login screen (the screen the program opens next is among its started ones). */
  public static Activity logInFrom(AppRun run, Activity main, String email, String password) {
    Activity login = loginScreen(run, main);
    type(login, R.id.loginSignEmailPhoneIdUser, email);
    type(login, R.id.loginSignPasswordUserId, password);
    // Tapping "log in" starts the next screen as a started intent on the login activity, which is
    // not started here. logIn collects it, and tests that expect an error read the login screen's
    // error text instead.
    click(login, R.id.cardViewLoginSignSetDataUserId);
    return login;
  }

  /** Logs in from the launcher's start screen as a user does; returns the screen the program opens next. */
  public static Activity logIn(AppRun run, String email, String password) {
    Activity login = logInFrom(run, run.launch(), email, password);
    // The started intent is read from the login activity's shadow. A null means the login produced
    // only an on-screen message, and the assertion message includes every text on that screen.
    Intent i = shadowOf(login).getNextStartedActivity();
    assertNotNull("login opened nothing: " + AppRun.texts(login), i);
    return run.start(i);
  }

  /**
   * Registers a user on the app's own screens (job 22) and, when activate, enters the code that was sent: the app is
   * then signed in as that user. Without activate the user signs out on the code screen. Returns the stored row.
   */
  public static Map<String, Object> register(AppRun run, String first, String last, String email, boolean activate) {
    // Always starts from a fresh launcher pass, so the caller must be signed out or the login
    // screen would move straight on to the profile, as job 22 shows.
    Activity login = loginScreen(run);
    click(login, R.id.cardViewNewUserRegstrSignId);
    Activity reg = run.start(next(login, StartRegisterUser.class));
    type(reg, R.id.UserFirstNameAddId, first);
    type(reg, R.id.UserLastNameAddId, last);
    type(reg, R.id.EmailUserAddId, email);
    // The phone is typed without a country prefix. Job 22 shows the stored phoneUser gains the
    // picker's prefix, so every user registered here stores the same phone.
    type(reg, R.id.phoneRegisterAddId, "777123456");
    type(reg, R.id.passwordAddId, "secret123");
    type(reg, R.id.passwordonAddId, "secret123");
    type(reg, R.id.yearUserAddId, "1990");
    type(reg, R.id.monthUserAddId, "5");
    type(reg, R.id.dayUserAddId, "20");
    ((Spinner) reg.findViewById(R.id.spinnergenderAddId)).setSelection(1);
    // settle runs the spinner's pending selection callback before Register is tapped; otherwise
    // the form could still read the old selection.
    AppRun.settle();
    click(reg, R.id.sendataRigistrerAddId);
    // The stored row is looked up by e-mail right after Register, because the register route
    // writes it before the code screen opens.
    Map<String, Object> row = user(run.server, "emailUser", email);
    assertNotNull("no user stored: " + AppRun.texts(reg), row);
    Activity code = run.start(next(reg, EnabledCodeByEmailOrPhane.class));
    if (activate) {
      // The activation code is read back from the emailPhonEnabled field of the stored row, the
      // value the code screen checks; any other text gives the not_code_error message seen in job
      // 22.
      type(code, R.id.interCodeId, String.valueOf(row.get("emailPhonEnabled")));
      click(code, R.id.okCodeEnableUserId);
      // The confirmation dialog that follows a correct code is accepted, which leaves the app
      // signed in as the new user, with role "userEnabled".
      answerDialog(true);
    } else {
      // Signing out here leaves the row with role "userNotEnabled". Job 25 relies on this to show
      // that such a user is not listed.
      click(code, R.id.signOutLoginEnabledId);
    }
    return row;
  }

  /** Drawer "settings", the profile section's "log out", confirmed; returns the settings screen. */
  public static Activity logOut(AppRun run) {
    // Reaches log out through settingsProfile, so it works from whatever screen the app is on. The
    // dialog must be answered yes for the sign-out to happen.
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardOutLoginAccountsSettingViewProfileUserId);
    answerDialog(true);
    return settings;
  }

  /**
   * Job 26 on its screens: Settings "open a company account", the first sample agency picked, name and phone given, job
   * and branch typed ("not in the list"), the note accepted. Returns the form.
   */
  public static Activity applyForProxyAccount(AppRun run, String fullName, String job, String branch) {
    Activity settings = settingsProfile(run);
    // The "open a company account" card starts OpenAccountProxyByUser. A user with a waiting
    // application or offer is shown that instead, as jobs 26 and 27 show.
    click(settings, R.id.cardOpenAccountsProxySettingViewProfileUserId);
    Activity open = run.start(next(settings, OpenAccountProxyByUser.class));
    // The company list (paged until NOT_DATA); pick the first sample agency.
    androidx.recyclerview.widget.RecyclerView rv = open.findViewById(R.id.recyclerShowDataByInternetId);
    // layout measures and lays out the RecyclerView so its children exist. Without it
    // getChildCount would be 0 and no company could be picked.
    layout(rv);
    View pick = null;
    for (int i = 0; i < rv.getChildCount(); i++) {
      // Each child whose texts contain the agency name replaces pick with its select view; others
      // keep the previous value. So after the loop pick is the last matching child, or null when
      // none matched.
      pick = textsUnder(rv.getChildAt(i)).contains("First Sample Agency") ? rv.getChildAt(i).findViewById(R.id.linearItemSelectProxyId) : pick;
    }
    assertNotNull(pick);
    pick.performClick();
    AppRun.settle();
    // After the pick the form's company-name text must show the chosen agency, which proves the
    // click reached the form before the other fields are filled.
    assertEquals("First Sample Agency", text(open, R.id.textNameProxyEnOpenAccountProxyByUserId));
    type(open, R.id.editUserNameOpenAccountProxyByUserId, fullName);
    type(open, R.id.editNumberPhoneOpenAccountProxyByUserId, "777123456");
    // The second selector opens a general search list. Tapping its "not in the list" card instead
    // lets the job be typed as free text in the function field.
    click(open, R.id.linearButSelectSecondId);
    click(open, R.id.cardNotGeneralSearchFragId);
    type(open, R.id.editFunctionNameOpenAccountProxyByUserId, job);
    // The third selector does the same for the branch. Job 26 expects the typed values to reach
    // the order as functionProxy and branchProxy.
    click(open, R.id.linearButSelectThirdId);
    click(open, R.id.cardNotGeneralSearchFragId);
    type(open, R.id.editBranchNameOpenAccountProxyByUserId, branch);
    // The action card does not send by itself; it opens the privacy note. Only checking its box
    // and tapping accept stores the proxyOrder row.
    click(open, R.id.cardViewActionOpenAccountProxyByUserId);
    ((android.widget.CheckBox) open.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    click(open, R.id.cardRedAcceptPrivacyPolicyFragId);
    return open;
  }

  /** Job 29 on its screens: the proxy panel's "add a user", the user found by name, the offer form opened; returns the screen. */
  static Activity offerForm(AppRun run, Activity panel, String name) {
    // The panel must already be open as a proxy admin; its "add a user" card starts
    // AddUserSearchUserByAdminProxy.
    click(panel, R.id.linearAddAdminControlRoleProxyId);
    Activity search = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.AddUserSearchUserByAdminProxy.class));
    type(search, R.id.editSearchAddSearchUserByAdminProxyId, name);
    click(search, R.id.butByUserNameAddSearchUserByAdminProxyId);
    androidx.recyclerview.widget.RecyclerView rv = search.findViewById(R.id.listRecyclerAddSearchUserByAdminProxyId);
    // The name search must return exactly one user, so that child 0 below is the intended person
    // and not just the first of several.
    assertEquals(1, rv.getAdapter().getItemCount());
    layout(rv);
    // The item's send-role button opens the offer form on the same search screen, which is why the
    // search activity is returned and passed to sendOffer.
    rv.getChildAt(0).findViewById(R.id.linearButItemSendNewRoleSearchByAdminProId).performClick();
    AppRun.settle();
    return search;
  }

  /** Sends the open offer form: the role "over" in the branch Aden as Pharmacist (both typed, not in the lists). */
  static void sendOffer(Activity search) {
    // The "over" radio gives the role that job 29 finds stored as "proxyOver". Tapping send with
    // no role chosen stores nothing.
    click(search, R.id.radioRoleOverSendNewUserByProxyAdminId);
    click(search, R.id.linearSelectedBranchSendNewUserByAdminProxyFragId);
    // As in applyForProxyAccount, "not in the list" switches the branch, and below the function,
    // to typed text.
    click(search, R.id.cardNotGeneralSearchFragId);
    type(search, R.id.editBranchSendNewUserByAdminProxyFragId, "Aden");
    click(search, R.id.linearSelectedFunctionSendNewUserByAdminProxyFragId);
    click(search, R.id.cardNotGeneralSearchFragId);
    type(search, R.id.editFunctionSendNewUserByAdminProxyFragId, "Pharmacist");
    // Sending adds one roleProxySend row holding the user id as a string, proxy id "11", role
    // "proxyOver" and branch "Aden".
    click(search, R.id.linearButSendByAdminProxyFragId);
  }

  // ------------------------------------------------------------------ jobs

  @Test
  public void job22_registerActivateLogIn() throws Exception {
    // Job 22: register on the app's own screen (which says the account was created), activate by the code sent, log out
    // and log in again: an unknown e-mail and a wrong password get the app's own messages.
    AppRun run = new AppRun();
    // The login screen is reached from a fresh AppRun, so nobody is signed in and the gate shows
    // the start screen.
    Activity login = loginScreen(run);
    // The e-mail field's hint must equal the app's email string resource, checked before any
    // input.
    assertEquals(login.getString(R.string.email), ((EditText) login.findViewById(R.id.loginSignEmailPhoneIdUser)).getHint().toString());
    AppRun.screenshot(login, "job22");
    click(login, R.id.cardViewNewUserRegstrSignId);
    Activity reg = run.start(next(login, StartRegisterUser.class));
    // The form stands in the order it is filled, its error right above Register.
    int[] form = {R.id.UserFirstNameAddId, R.id.UserLastNameAddId, R.id.EmailUserAddId, R.id.passwordAddId,
        R.id.passwordonAddId, R.id.ccpRegisterAddId, R.id.phoneRegisterAddId, R.id.butSeleyearmonthUserAddId, R.id.yearUserAddId,
        R.id.monthUserAddId, R.id.dayUserAddId, R.id.spinnergenderAddId, R.id.textErrorStartRegisterUserId, R.id.sendataRigistrerAddId};
    // The register form is checked child by child. Position i of linearRegisterAddId must hold
    // form[i], and the message names the expected view's resource entry.
    ViewGroup fields = reg.findViewById(R.id.linearRegisterAddId);
    for (int i = 0; i < form.length; i++) {
      assertEquals(reg.getResources().getResourceEntryName(form[i]), form[i], fields.getChildAt(i).getId());
    }
    type(reg, R.id.UserFirstNameAddId, "Huda");
    type(reg, R.id.UserLastNameAddId, "Saleh");
    type(reg, R.id.EmailUserAddId, "huda@example.com");
    type(reg, R.id.phoneRegisterAddId, "777123456");
    type(reg, R.id.passwordAddId, "secret123");
    type(reg, R.id.passwordonAddId, "secret123");
    type(reg, R.id.yearUserAddId, "1990");
    type(reg, R.id.monthUserAddId, "5");
    type(reg, R.id.dayUserAddId, "20");
    // This first Register tap is made with no gender chosen, so the form's error text shows
    // nu_ware_you and no row is stored yet.
    click(reg, R.id.sendataRigistrerAddId);
    assertTrue(reg.findViewById(R.id.textErrorStartRegisterUserId).isShown());
    assertEquals(reg.getString(R.string.nu_ware_you), text(reg, R.id.textErrorStartRegisterUserId));
    ((Spinner) reg.findViewById(R.id.spinnergenderAddId)).setSelection(1);
    AppRun.settle();
    // With the gender set the same tap stores the row, still "userNotEnabled", and shows the
    // dont_register_user toast.
    click(reg, R.id.sendataRigistrerAddId);
    Map<String, Object> row = user(run.server, "emailUser", "huda@example.com");
    assertNotNull("no user stored: " + AppRun.texts(reg), row);
    assertEquals("userNotEnabled", row.get("role"));
    assertEquals(reg.getString(R.string.male), row.get("gender"));
    assertEquals(reg.getString(R.string.dont_register_user), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // The stored phone is the typed number with the country prefix added, so it never equals the
    // bare number.
    assertEquals("+967777123456", row.get("phoneUser"));

    Activity code = run.start(next(reg, EnabledCodeByEmailOrPhane.class));
    // A wrong code keeps the role unchanged and only fills the code screen's error text.
    type(code, R.id.interCodeId, "wrong");
    click(code, R.id.okCodeEnableUserId);
    assertEquals(code.getString(R.string.not_code_error), text(code, R.id.textErrorEnabledCodeByEmailOrPhaneId));
    type(code, R.id.interCodeId, String.valueOf(row.get("emailPhonEnabled")));
    click(code, R.id.okCodeEnableUserId);
    // The role turns "userEnabled" on the server row as soon as the right code is sent, before the
    // dialog is answered.
    assertEquals("userEnabled", row.get("role"));
    answerDialog(true);
    Activity login2 = run.start(next(code, StartLogInSignUpUser.class));
    // Already signed in: the login screen goes on to the profile.
    Activity profile = run.start(next(login2, ShowProfileUser.class));
    assertTrue(AppRun.waitFor(() -> onScreen(profile, "huda@example.com")));
    logOut(run);
    // After logOut a new launcher pass reaches the login screen again, because nobody is signed
    // in.
    Activity login3 = loginScreen(run);
    type(login3, R.id.loginSignEmailPhoneIdUser, "nobody@example.com");
    type(login3, R.id.loginSignPasswordUserId, "secret123");
    click(login3, R.id.cardViewLoginSignSetDataUserId);
    // An e-mail with no stored row gets not_exit_email in the error text, the same message the
    // reset-password screen uses.
    assertEquals(login3.getString(R.string.not_exit_email), text(login3, R.id.textErrorStartLogInSignUpUserId));
    type(login3, R.id.loginSignEmailPhoneIdUser, "huda@example.com");
    type(login3, R.id.loginSignPasswordUserId, "notMyPass1");
    click(login3, R.id.cardViewLoginSignSetDataUserId);
    assertEquals(login3.getString(R.string.not_password), text(login3, R.id.textErrorStartLogInSignUpUserId));
    // After a wrong password CheckActivityUser still reports no signed-in user, so a failed login
    // stores nothing on the phone.
    assertFalse(new CheckActivityUser(login3).checkFreeUser());
    type(login3, R.id.loginSignPasswordUserId, "secret123");
    click(login3, R.id.cardViewLoginSignSetDataUserId);
    run.start(next(login3, ShowProfileUser.class));
    // Only once the correct password has opened the profile does checkFreeUser turn true.
    assertTrue(new CheckActivityUser(login3).checkFreeUser());
  }

  @Test
  public void job23_myProfileAndPhoto() throws Exception {
    // Job 23: log in, see my profile, pick a photo from the gallery, upload it (Base64) and see it back.
    AppRun run = new AppRun();
    // Seeds an enabled user with no company role; the profile below then shows the seeded "Name5
    // Family5".
    seedUser(run, 5, "omar@example.com", "userEnabled", 0, "NotRoleProxy");
    Activity profile = logIn(run, "omar@example.com", "secret123");
    assertEquals(ShowProfileUser.class, profile.getClass());
    assertTrue(onScreen(profile, "Name5 Family5"));
    assertTrue(onScreen(profile, "omar@example.com"));
    click(profile, R.id.linearUpdateImageByUserShowViewProfileUserId);
    Activity photo = run.start(next(profile, AddUpdateImageUser.class));
    // No photo chosen yet: the upload is refused on the screen.
    click(photo, R.id.cardViewFileUploadAddUpdateImageUserId);
    assertEquals(photo.getString(R.string.add_attach_file_image), text(photo, R.id.textErrorAddUpdateImageUserId));
    // Storage permission is granted before the gallery tap; the upload screen needs it to start
    // the gallery.
    AppRun.grantStorage(photo);
    click(photo, R.id.cardGalleryAddUpdateImageFragId);
    // Records Picasso's count of decoded originals before the picked file arrives. The wait below
    // is then true only once a new decode has happened.
    int decoded = com.squareup.picasso.Picasso.get().getSnapshot().originalBitmapCount;
    // The gallery (started with startActivityIfNeeded, request 501) answers with the picked file. Picasso's thread
    // decodes it in real time; its delivery and the fragment's encoding of what it shows then follow on the clock.
    shadowOf(photo).callOnActivityResult(501, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(jpeg(photo, "pick.jpg"))));
    assertTrue(AppRun.waitFor(() -> com.squareup.picasso.Picasso.get().getSnapshot().originalBitmapCount > decoded));
    // clock(4) advances the main looper clock so that Picasso's delivery and the fragment's
    // encoding of the shown bitmap run before upload.
    clock(4);
    click(photo, R.id.cardViewFileUploadAddUpdateImageUserId);
    // The upload screen finishes itself when the server accepts the image, so waiting for
    // isFinishing is the sign the upload completed.
    assertTrue(AppRun.waitFor(photo::isFinishing));
    // imgUser on the server row becomes a file name ending in ".jpg", and the server must also
    // hold that file under "image/".
    String img = String.valueOf(user(run.server, "userId", 5).get("imgUser"));
    assertTrue(img, img.endsWith(".jpg"));
    assertNotNull(run.server.file("image/" + img));
    // The photo comes back from the stand-in's image folder: my profile, opened again, shows it.
    Activity again = run.start(next(loginScreen(run), ShowProfileUser.class));
    clock(4);
    android.graphics.drawable.Drawable d = ((android.widget.ImageView) again.findViewById(R.id.imageUserShowViewProfileUserId)).getDrawable();
    assertTrue(String.valueOf(d), d instanceof android.graphics.drawable.BitmapDrawable);
    android.graphics.Bitmap shownPhoto = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
    // Samples the centre pixel of the bitmap shown. It must have a strong blue and a weak red
    // channel, which a blank drawable fails.
    int px = shownPhoto.getPixel(shownPhoto.getWidth() / 2, shownPhoto.getHeight() / 2);
    assertTrue(Integer.toHexString(px), android.graphics.Color.blue(px) > 150 && android.graphics.Color.red(px) < 100);
  }

  @Test
  public void job22_frozenAccount() throws Exception {
    // Job 22: a frozen (userChilled) account logs in to the frozen-account screen, which offers only signing out.
    AppRun run = new AppRun();
    seedUser(run, 4, "frozen@example.com", "userChilled", 0, "NotRoleProxy");
    Activity chilled = logIn(run, "frozen@example.com", "secret123");
    assertEquals(UserChilled.class, chilled.getClass());
    // checkFreeUser is true while the frozen account is signed in, so a frozen user still counts
    // as signed in.
    assertTrue(new CheckActivityUser(chilled).checkFreeUser());
    click(chilled, R.id.cardViewSignOutLoginId);
    assertTrue(chilled.isFinishing());
    // Signing out from the frozen screen finishes it and clears the signed-in user.
    assertFalse(new CheckActivityUser(chilled).checkFreeUser());
  }

  @Test
  public void job22_resetPassword() throws Exception {
    // Job 22: forgot password: a code is sent to the email; entering it signs in with it as the password.
    AppRun run = new AppRun();
    // The row is kept so the test can read codeNewPass and password on the same map after the app
    // changes them.
    Map<String, Object> u = seedUser(run, 6, "lina@example.com", "userEnabled", 0, "NotRoleProxy");
    Activity login = loginScreen(run);
    click(login, R.id.linearForgotYourPasswordSignId);
    Activity reset = run.start(next(login, SendNewPasswordUser.class));
    type(reset, R.id.editEmailSendNewPasswordUserId, "nobody@example.com");
    click(reset, R.id.cardViewEmailSendNewPasswordUserId);
    assertEquals(reset.getString(R.string.not_exit_email), text(reset, R.id.textErrorSendNewPasswordUserId));
    type(reset, R.id.editEmailSendNewPasswordUserId, "lina@example.com");
    click(reset, R.id.cardViewEmailSendNewPasswordUserId);
    // The reset code is read from the server row's codeNewPass field and must be at least 8
    // characters long.
    String code = String.valueOf(u.get("codeNewPass"));
    assertTrue(code, code.length() >= 8);
    // An 8-character code that differs from the stored one is refused with not_cod_email_pass, and
    // the password stays unchanged.
    type(reset, R.id.editPasswordSendNewPasswordUserId, "00000000");
    click(reset, R.id.cardViewPasswordSendNewPasswordUserId);
    assertEquals(reset.getString(R.string.not_cod_email_pass), text(reset, R.id.textErrorSendNewPasswordUserId));
    type(reset, R.id.editPasswordSendNewPasswordUserId, code);
    click(reset, R.id.cardViewPasswordSendNewPasswordUserId);
    // Entering the right code makes it the stored password. The login screen then moves on to the
    // profile, so the app is signed in.
    assertEquals(code, u.get("password"));
    Activity again = run.start(next(reset, StartLogInSignUpUser.class));
    run.start(next(again, ShowProfileUser.class));
  }

  @Test
  public void job24_editProfileFieldsAndLogOut() throws Exception {
    // Job 24: drawer "settings", the profile section: change each field of my profile once, then log out.
    AppRun run = new AppRun();
    Map<String, Object> u = seedUser(run, 8, "sami@example.com", "userEnabled", 0, "NotRoleProxy");
    logIn(run, "sami@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardUserNameSettingViewProfileUserId);
    type(settings, R.id.editUpdateUserNameFiresUserFragId, "Samir");
    type(settings, R.id.editUpdateUserNameLastUserFragId, "Haddad");
    click(settings, R.id.cardViewUpdateUserNameFiresLastUserFragId);
    assertEquals("Samir", u.get("firesUserName"));
    // Besides the server row, the name kept on the phone by CheckActivityUser changes at once, so
    // later screens show the new name.
    assertEquals("Samir", new CheckActivityUser(settings).firesUserName());
    click(settings, R.id.cardPhoneSettingViewProfileUserId);
    type(settings, R.id.editUpdatePhoneUserFragId, "777654321");
    click(settings, R.id.cardViewUpdatePhoneUserFragId);
    // Only the end of the phone is checked, because the stored value carries the country prefix in
    // front of the typed digits.
    assertTrue(String.valueOf(u.get("phoneUser")), String.valueOf(u.get("phoneUser")).endsWith("777654321"));
    click(settings, R.id.cardPasswordSettingViewProfileUserId);
    type(settings, R.id.editPasswordOldUserFragId, "secret123");
    type(settings, R.id.editPasswordNewUserFragId, "newSecret99");
    type(settings, R.id.editPasswordNewAgainUserFragId, "newSecret99");
    click(settings, R.id.cardViewUpdatePasswordUserFragId);
    assertEquals("newSecret99", u.get("password"));
    click(settings, R.id.cardAboutSettingViewProfileUserId);
    type(settings, R.id.editUpdateAboutUserFragId, "Pharmacist in Aden for ten years");
    click(settings, R.id.cardViewUpdateAboutUserFragId);
    assertEquals("Pharmacist in Aden for ten years", u.get("aboutUser"));
    click(settings, R.id.cardQualificationFunctionSettingViewProfileUserId);
    type(settings, R.id.editUpdateQualificationUserFragId, "Bachelor of Pharmacy");
    type(settings, R.id.editUpdateFunctionUserFragId, "Pharmacist");
    click(settings, R.id.cardViewUpdateQualificationFunctionUserFragId);
    assertEquals("Bachelor of Pharmacy", u.get("qualification"));
    assertEquals("Pharmacist", u.get("function"));
    click(settings, R.id.cardCountryResidenceProvinceSettingViewProfileUserId);
    // The country picker's default selection is read first; the save below must store exactly that
    // name in yourCountry.
    String country = ((com.hbb20.CountryCodePicker) settings.findViewById(R.id.codePickerUpdateCountryUserFragId)).getSelectedCountryName();
    assertEquals("Yemen", country);
    // Tapping this switch makes the save store an empty residence, as the assertion below
    // requires, while the city goes to province.
    click(settings, R.id.switchUpdateNoteResidenceUserFragId);
    type(settings, R.id.editUpdateCityProvinceUserFragId, "Aden");
    click(settings, R.id.cardViewUpdateCountryResidenceProvinceUserFragId);
    assertEquals(country, u.get("yourCountry"));
    assertEquals("", u.get("residence"));
    assertEquals("Aden", u.get("province"));
    click(settings, R.id.cardDateBirthGenderSettingViewProfileUserId);
    type(settings, R.id.editYearDateBirthGenderUserFragId, "1992");
    type(settings, R.id.editMonthDateBirthGenderUserFragId, "3");
    type(settings, R.id.editDayDateBirthGenderUserFragId, "14");
    // The second radio is "female" (a radio has no click listener: performClick only checks it).
    settings.findViewById(R.id.radioVerticalSecondForeId).performClick();
    click(settings, R.id.cardViewUpdateDateBirthGenderUserFragId);
    // The date is stored as year-month-day without zero padding: 1992, 3 and 14 become
    // "1992-3-14".
    assertEquals("1992-3-14", u.get("dateBirth"));
    assertEquals(settings.getString(R.string.female), u.get("gender"));
    // Privacy: the switches load from my privacy row; showing my email is saved on the server.
    click(settings, R.id.cardPrivacySettingViewProfileUserId);
    assertTrue(AppRun.waitFor(() -> settings.findViewById(R.id.linearUpdatePrivacyUserFragId).getVisibility() == View.VISIBLE));
    settings.findViewById(R.id.switchUpdatePrivacyEmailUserFragId).performClick();
    click(settings, R.id.cardViewUpdatePrivacyUserFragId);
    // Only one user was seeded, so privacy row 0 is this user's row. Its e-mail flag turns "1"
    // while the phone flag keeps its seeded "0".
    assertEquals("1", run.server.rows("privacy").get(0).get("userEmailId"));
    assertEquals("0", run.server.rows("privacy").get(0).get("userPhoneId"));
    click(settings, R.id.cardOutLoginAccountsSettingViewProfileUserId);
    answerDialog(true);
    // The log-out card in the same section, confirmed, finishes settings and clears the signed-in
    // user.
    assertTrue(settings.isFinishing());
    assertFalse(new CheckActivityUser(settings).checkFreeUser());
  }

  @Test
  public void job24_changingOnlyTheCityKeepsMyCountries() throws Exception {
    // Job 24: my country and residence are stored; I change only the city, so both stay as they were.
    AppRun run = new AppRun();
    Map<String, Object> u = seedUser(run, 10, "omar@example.com", "userEnabled", 0, "NotRoleProxy");
    // Country and residence are set on the server row before login, so they reach the phone with
    // the signed-in user.
    u.put("yourCountry", "Egypt");
    u.put("residence", "Jordan");
    logIn(run, "omar@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardCountryResidenceProvinceSettingViewProfileUserId);
    type(settings, R.id.editUpdateCityProvinceUserFragId, "Amman");
    // The save is made without touching the picker or the switch. Country and residence must keep
    // their stored values and only province changes.
    click(settings, R.id.cardViewUpdateCountryResidenceProvinceUserFragId);
    assertEquals("Amman", u.get("province"));
    assertEquals("Egypt", u.get("yourCountry"));
    assertEquals("Jordan", u.get("residence"));
  }

  @Test
  public void job24_updateRepliesAndPrivacyLoad() throws Exception {
    // Job 24's reply branches: the server's word (wrong old password), NOT_DATA, no connection, "failure";
    // the privacy screen without a privacy row offers a retry, which loads once the row is there.
    AppRun run = new AppRun();
    Map<String, Object> u = seedUser(run, 7, "hala@example.com", "userEnabled", 0, "NotRoleProxy");
    logIn(run, "hala@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardPasswordSettingViewProfileUserId);
    type(settings, R.id.editPasswordOldUserFragId, "notMyPass1");
    type(settings, R.id.editPasswordNewUserFragId, "newSecret99");
    type(settings, R.id.editPasswordNewAgainUserFragId, "newSecret99");
    click(settings, R.id.cardViewUpdatePasswordUserFragId);
    // A wrong old password leaves the form open with error_password_user_old and the stored
    // password unchanged.
    assertEquals(settings.getString(R.string.error_password_user_old), text(settings, R.id.textErrorUpdatePasswordUserFragId));
    assertEquals("secret123", u.get("password"));
    click(settings, R.id.linearClosePasswordUserFragId);

    // The privacy row is taken out so the privacy load finds nothing; it is kept here to be put
    // back for the retry.
    Map<String, Object> pri = run.server.rows("privacy").remove(0);
    click(settings, R.id.cardPrivacySettingViewProfileUserId);
    // With no privacy row the fragment shows linearErrorConnectionId and keeps the switches hidden
    // (GONE).
    assertTrue(AppRun.waitFor(() -> settings.findViewById(R.id.linearErrorConnectionId).getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, settings.findViewById(R.id.linearUpdatePrivacyUserFragId).getVisibility());
    run.server.rows("privacy").add(pri);
    // Once the row is back, tapping the error view retries the load, and the switches become
    // visible.
    click(settings, R.id.linearErrorConnectionId);
    assertTrue(AppRun.waitFor(() -> settings.findViewById(R.id.linearUpdatePrivacyUserFragId).getVisibility() == View.VISIBLE));
    click(settings, R.id.linearClosePrivacyUserFragId);

    // My row is gone from the server: the profile routes reply NOT_DATA (the form stays, with a message);
    // the password route answers "failure", which closes the settings screen.
    run.server.rows("user").remove(u);
    click(settings, R.id.cardAboutSettingViewProfileUserId);
    type(settings, R.id.editUpdateAboutUserFragId, "Pharmacist in Aden");
    click(settings, R.id.cardViewUpdateAboutUserFragId);
    assertEquals(settings.getString(R.string.not_connect_option), text(settings, R.id.textErrorUpdateAboutUserFragId));
    click(settings, R.id.linearCloseAboutUserFragId);
    click(settings, R.id.cardPasswordSettingViewProfileUserId);
    type(settings, R.id.editPasswordOldUserFragId, "secret123");
    type(settings, R.id.editPasswordNewUserFragId, "newSecret99");
    type(settings, R.id.editPasswordNewAgainUserFragId, "newSecret99");
    click(settings, R.id.cardViewUpdatePasswordUserFragId);
    // The password route's "failure" reply finishes the settings screen, unlike the about route.
    assertTrue(settings.isFinishing());

    // No connection: the form stays with the contact message.
    Activity again = settingsProfile(run);
    click(again, R.id.cardQualificationFunctionSettingViewProfileUserId);
    type(again, R.id.editUpdateQualificationUserFragId, "Bachelor of Pharmacy");
    type(again, R.id.editUpdateFunctionUserFragId, "Pharmacist");
    // Stopping the server makes the request fail to connect. The form shows
    // unable_to_contact_try_again and the screen does not finish.
    run.server.stop();
    click(again, R.id.cardViewUpdateQualificationFunctionUserFragId);
    assertTrue(AppRun.waitFor(() -> again.getString(R.string.unable_to_contact_try_again)
        .equals(text(again, R.id.textErrorUpdateQualificationFunctionUserFragId))));
    assertFalse(again.isFinishing());
  }

  @Test
  public void job24_deleteAccount() throws Exception {
    // Job 24: delete my account with a reason; while I hold a company role the app refuses it.
    AppRun run = new AppRun();
    // The seeded user holds "proxyAdmin" in proxy 11, which makes the delete form refuse with
    // role_proxy_delete_accounts.
    Map<String, Object> u = seedUser(run, 9, "rana@example.com", "userEnabled", 11, "proxyAdmin");
    logIn(run, "rana@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardDeleteAccountsSettingViewProfileUserId);
    assertEquals(settings.getString(R.string.role_proxy_delete_accounts), text(settings, R.id.textErrorDeleteAccountsUserFragId));
    // While refused, the delete button is INVISIBLE, so no reason can be sent.
    assertEquals(View.INVISIBLE, settings.findViewById(R.id.cardViewDeleteAccountsUserFragId).getVisibility());
    // The role is taken away on the server; opening my profile refreshes the stored user.
    u.put("roleProxy", "NotRoleProxy");
    Activity login = loginScreen(run);
    run.start(next(login, ShowProfileUser.class));
    // settingsProfile is called again after the profile refresh, so the delete form reads the
    // refreshed role.
    settings = settingsProfile(run);
    click(settings, R.id.cardDeleteAccountsSettingViewProfileUserId);
    // A too-short reason is refused with reason_action_short, and the user row stays.
    type(settings, R.id.editDeleteAccountsUserFragId, "short");
    click(settings, R.id.cardViewDeleteAccountsUserFragId);
    assertEquals(settings.getString(R.string.reason_action_short), text(settings, R.id.textErrorDeleteAccountsUserFragId));
    type(settings, R.id.editDeleteAccountsUserFragId, "I no longer use this directory app");
    click(settings, R.id.cardViewDeleteAccountsUserFragId);
    // A successful delete removes the user row and adds a userDeleted row holding the reason. It
    // then finishes settings and signs out.
    assertEquals(null, user(run.server, "userId", 9));
    assertEquals("I no longer use this directory app", run.server.rows("userDeleted").get(0).get("reasonDelete"));
    assertTrue(settings.isFinishing());
    assertFalse(new CheckActivityUser(settings).checkFreeUser());
  }

  @Test
  public void job25_searchUsersAndSeeAProfile() throws Exception {
    // Job 25: settings "show all users": list, search by name, open one; and a person's profile from a list. The users
    // registered on the app's screens; Nour shows her e-mail (privacy switch, job 24) and keeps phone and birth date
    // hidden, so another user sees only the e-mail.
    AppRun run = new AppRun();
    // The first registered user activates and stays signed in, so the privacy change below is made
    // on that user's own privacy row.
    Map<String, Object> nour = register(run, "Nour", "Haddad", "nour@example.com", true);
    Activity privacy = settingsProfile(run);
    click(privacy, R.id.cardPrivacySettingViewProfileUserId);
    assertTrue(AppRun.waitFor(() -> privacy.findViewById(R.id.linearUpdatePrivacyUserFragId).getVisibility() == View.VISIBLE));
    privacy.findViewById(R.id.switchUpdatePrivacyEmailUserFragId).performClick();
    click(privacy, R.id.cardViewUpdatePrivacyUserFragId);
    logOut(run);
    // This user is registered without activation, so the role stays "userNotEnabled" and must be
    // left out of the list.
    register(run, "Zaid", "Omar", "new@example.com", false);
    register(run, "Huda", "Saleh", "me@example.com", true);
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardShowAllUsersSettingViewProfileUserId);
    Activity search = run.start(next(settings, ActivityALLShowProfileUserSearch.class));
    AppRun.screenshot(search, "job25");
    ((Spinner) search.findViewById(R.id.spinnerSearchTypeByUserId)).setSelection(1);
    AppRun.settle();
    // The not-yet-enabled user is not listed.
    assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.showAndSearchUserListId)).getAdapter().getItemCount());
    ((Spinner) search.findViewById(R.id.spinnerSearchTypeByUserId)).setSelection(2);
    AppRun.settle();
    type(search, R.id.editSearchUserNameId, "Nour");
    click(search, R.id.butSearchByUserNameId);
    androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.showAndSearchUserListId);
    assertEquals(1, list.getAdapter().getItemCount());
    layout(list);
    list.getChildAt(0).performClick();
    AppRun.settle();
    Activity found = run.start(next(search, ActivityProfileUserSearch.class));
    assertTrue(onScreen(found, "Nour Haddad"));
    assertTrue(onScreen(found, "nour@example.com"));
    // The phone number is hidden by the privacy row that registration left at "0", while the
    // e-mail, switched on earlier, shows.
    assertFalse(onScreen(found, "777123456"));

    // The names in lists open ShowProfileUserByPerson through CheckProfileUser.
    CheckProfileUser.setIntentShowProfileUserByPerson(found, (Integer) nour.get("userId"));
    Activity person = run.start(next(found, ShowProfileUserByPerson.class));
    assertTrue(AppRun.waitFor(() -> onScreen(person, "Nour Haddad")));
    assertTrue(onScreen(person, "nour@example.com"));
    assertFalse(onScreen(person, "777123456"));
    // Both the phone and the birth date stay hidden on the person profile, matching the search
    // result.
    assertFalse(onScreen(person, "1990-5-20"));
  }

  @Test
  public void job29_proxyPanelOffersARole() throws Exception {
    // Job 29: a proxy admin opens the company panel from Settings, finds a user (registered on the app's screens) and
    // offers a role; the panel's list of offers shows it waiting, and the admin withdraws it.
    AppRun run = new AppRun();
    // The registered user signs out next so the seeded admin can act in the panel.
    Map<String, Object> huda = register(run, "Huda", "Saleh", "huda@example.com", true);
    logOut(run);
    seedUser(run, 50, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity panel = panel(run, "boss@example.com");
    Activity search = offerForm(run, panel, "Huda");
    // No role chosen: nothing is sent.
    click(search, R.id.linearButSendByAdminProxyFragId);
    // Sending with no role chosen leaves roleProxySend empty, and the form stays open for
    // sendOffer.
    assertTrue(run.server.rows("roleProxySend").isEmpty());
    sendOffer(search);
    assertEquals(1, run.server.rows("roleProxySend").size());
    Map<String, Object> send = run.server.rows("roleProxySend").get(0);
    // userId is stored as a string in the offer row, hence String.valueOf on the registered row's
    // id.
    assertEquals(String.valueOf(huda.get("userId")), send.get("userId"));
    assertEquals("11", send.get("proxyId"));
    assertEquals("proxyOver", send.get("roleProxy"));
    assertEquals("Aden", send.get("branchProxy"));
    // The panel's "offers and role changes" notice counts the offer and opens the list, where it waits.
    panel = run.start(new Intent(search, net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug.class));
    View offers = notice(panel, R.string.action_select_all);
    assertTrue(textsUnder(offers).toString(), textsUnder(offers).contains("1"));
    offers.performClick();
    AppRun.settle();
    Activity sent = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.ShowSendUpdateRowRoleProxyByProxy.class));
    androidx.recyclerview.widget.RecyclerView list = sent.findViewById(R.id.listRecyclerNewSendByProxyAdminId);
    assertEquals(1, list.getAdapter().getItemCount());
    layout(list);
    // The offer's row shows both the "over" role type and the waiting status string before it is
    // withdrawn.
    assertTrue(onScreen(sent, sent.getString(R.string.ty_sand_over_by_pro)));
    assertTrue(onScreen(sent, sent.getString(R.string.send_wait_not)));
    assertTrue(onScreen(sent, "Huda Saleh"));
    list.getChildAt(0).findViewById(R.id.linearCancelSendWaitUserByAdminProxyId).performClick();
    AppRun.settle();
    // The item's cancel button opens a confirmation; only its OK button deletes the roleProxySend
    // row and shows the sand_cancel toast.
    click(sent, R.id.linearButCancelOkSendByAdminProxyFragId);
    assertTrue(run.server.rows("roleProxySend").isEmpty());
    assertEquals(sent.getString(R.string.sand_cancel), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // The list is loaded again: the offer is withdrawn.
    list = sent.findViewById(R.id.listRecyclerNewSendByProxyAdminId);
    // After the reload the list still has one item, now showing send_cancel, even though the
    // server table is empty.
    assertEquals(1, list.getAdapter().getItemCount());
    layout(list);
    assertTrue(onScreen(sent, sent.getString(R.string.send_cancel)));
  }

  @Test
  public void job30_proxyRenamesItself() throws Exception {
    // Job 30: the proxy panel's "company name": the English name is changed on the server and shows in the change log.
    AppRun run = new AppRun();
    seedUser(run, 60, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity panel = panel(run, "boss@example.com");
    click(panel, R.id.linearUpdateProxyNameByProxyId);
    Activity name = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.address_proxy.SetUpdateProxyNameArEn.class));
    // The name form is filled from the proxy's current English name before it is edited.
    assertEquals("First Sample Agency", ((EditText) name.findViewById(R.id.editTextUpdateProxyNameEnId)).getText().toString());
    type(name, R.id.editTextUpdateProxyNameEnId, "First Sample Agency Ltd");
    click(name, R.id.linearActionUpdateProxyNameEnId);
    assertEquals(View.VISIBLE, name.findViewById(R.id.linearOkDoneUpdateProxyNameId).getVisibility());
    Map<String, Object> proxy = null;
    // Keeps the last proxy row whose proxyId reads "11". The English name on that row must equal
    // the typed name.
    for (Map<String, Object> x : run.server.rows("proxy")) {
      proxy = "11".equals(String.valueOf(x.get("proxyId"))) ? x : proxy;
    }
    assertEquals("First Sample Agency Ltd", proxy.get("proxyNameEn"));
    // The change is also logged: the last triProxy row holds the new English name.
    assertEquals("First Sample Agency Ltd", run.server.rows("triProxy").get(run.server.rows("triProxy").size() - 1).get("proxyNameEn"));
    // The panel's address and name change log (job 34) shows the change with the day it was made.
    panel = run.start(new Intent(name, net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug.class));
    notice(panel, R.string.up_pro_data).performClick();
    AppRun.settle();
    Activity log = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.ShowUpdateAddressProxyByAdminOverProxy.class));
    androidx.recyclerview.widget.RecyclerView rv = log.findViewById(R.id.listRecyclerAddressByProxyAdminOverId);
    assertEquals(1, rv.getAdapter().getItemCount());
    layout(rv);
    assertTrue(onScreen(log, "First Sample Agency Ltd"));
    // LocalDate.now() in ISO form is the day the change was logged, so the row must show it as
    // text.
    assertTrue(AppRun.texts(log).toString(), onScreen(log, java.time.LocalDate.now().toString()));
  }

  @Test
  public void job33_proxyPriceHistory() throws Exception {
    // Job 33: the proxy panel's "prices" notice counts the price-change batches; it opens their list.
    AppRun run = new AppRun();
    seedUser(run, 70, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    seedUser(run, 71, "clerk@example.com", "userEnabled", 11, "proxyOver");
    // Two price batches by the same staff user in proxy 11. The date's day suffix is the loop
    // index, so each batch differs.
    for (int i = 1; i <= 2; i++) {
      Map<String, Object> b = new LinkedHashMap<>();
      b.put("priceId", i);
      b.put("userId", 71);
      b.put("proxyId", 11);
      b.put("priceRiyalType", "riyalOld");
      b.put("varDate", "2026-12-0" + i);
      b.put("varTime", "10:00:00");
      run.server.rows("priceBatch").add(b);
    }
    Activity panel = panel(run, "boss@example.com");
    View prices = notice(panel, R.string.prices);
    assertNotNull(prices);
    // The prices notice's texts must include "2", the number of batches seeded for this proxy.
    assertTrue(textsUnder(prices).toString(), textsUnder(prices).contains("2"));
    prices.performClick();
    AppRun.settle();
    Activity history = run.start(next(panel, net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceByProxy.class));
    androidx.recyclerview.widget.RecyclerView rv = history.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(2, rv.getAdapter().getItemCount());
    layout(rv);
    // The batches list shows the seeded name of the staff user who sent them.
    assertTrue(onScreen(history, "Name71 Family71"));
  }

  @Test
  public void job34_proxyDrugChangeLog() throws Exception {
    // Job 34: the proxy panel's "drugs" notice opens the log of drug edits its staff sent.
    AppRun run = new AppRun();
    seedUser(run, 80, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    seedUser(run, 81, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Map<String, Object> sent = new LinkedHashMap<>();
    sent.put("sendId", 1);
    sent.put("id", 2);
    sent.put("userId", 81);
    sent.put("scientificId", 12);
    sent.put("proxyId", 11);
    sent.put("companyId", 12);
    sent.put("typeDataSend", "updateDrugName");
    sent.put("varDate", "2026-12-01");
    // One proxySend row is seeded first, so the drugs notice counts 1 and a sent edit makes it 2.
    run.server.rows("proxySend").add(sent);
    Activity panel = panel(run, "boss@example.com");
    View drugs = notice(panel, R.string.producer);
    assertTrue(textsUnder(drugs).toString(), textsUnder(drugs).contains("1"));
    // Jobs 31 -> 34, 5: the boss renames drug 2 and sends it; the log shows the names sent, and the server's drug
    // takes them, which the incremental update brings to the phone (its first run only records the last change).
    DrugDirectoryJobsTest.updateByTrigger(run, panel);
    click(panel, R.id.linearUpdateDrugDataByProxyId);
    Activity edit = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.pack_proxy.AddAndUpdateDeleteAllDataDrugByProxy.class));
    // rowShowing picks the laid-out row whose texts contain the given drug name, and its update
    // button opens the edit form.
    rowShowing(layout((androidx.recyclerview.widget.RecyclerView) edit.findViewById(R.id.recyclerShowDrugSQLiteFragByProxyId)),
        "Amoxicillin 250 mg").findViewById(R.id.linearUpdateRecyclerShowDrugByProxyId).performClick();
    AppRun.settle();
    type(edit, R.id.editNameDrugEnUpdateByProxyId, "Warfarin 5 mg scored");
    // The action button saves the edited name locally; the next button sends it, which adds a
    // second proxySend row.
    click(edit, R.id.linearButActionId);
    click(edit, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> run.server.rows("proxySend").size() == 2));
    DrugDirectoryJobsTest.updateByTrigger(run, panel);
    // After the second incremental update the phone's drug id 2 carries the new English name.
    assertEquals("Warfarin 5 mg scored", SetDrugSQLite.setNameDrugEn(panel, 2));
    drugs.performClick();
    AppRun.settle();
    Activity log = run.start(next(panel, net.telvivik.pharmadirectory.setting.company.ShowAllUpdateDrugByAdminOverProxy.class));
    androidx.recyclerview.widget.RecyclerView rv = log.findViewById(R.id.listRecyclerShowUpDrugByProxyAdminOverId);
    assertEquals(2, rv.getAdapter().getItemCount());
    layout(rv);
    assertTrue(onScreen(log, "Name81 Family81"));
    // The new name must appear in the list's first child.
    assertTrue(AppRun.texts(log).toString(), textsUnder(rv.getChildAt(0)).contains("Warfarin 5 mg scored"));
    assertTrue(onScreen(log, "2026-12-01"));
    // The row's details: the drug as stored, with its price and its company's name and country.
    assertFalse(onScreen(log, "Example Pharma"));
    rv.getChildAt(0).findViewById(R.id.linearButListUpDrugProxyIdByAdminProxyId).performClick();
    AppRun.settle();
    assertTrue(AppRun.texts(log).toString(), onScreen(log, "Example Pharma"));
    assertTrue(onScreen(log, "1200"));
    assertTrue(onScreen(log, "Jordan"));
  }

  @Test
  public void job28_listProxyManagers() throws Exception {
    // Job 28: drawer "proxy managers": the users holding a company role, with their company; a tap opens the profile.
    AppRun run = new AppRun();
    seedUser(run, 20, "me@example.com", "userEnabled", 0, "NotRoleProxy");
    // The seeded row's function name is set on the returned map, which is the stored row.
    seedUser(run, 21, "boss@example.com", "userEnabled", 11, "proxyAdmin").put("functionProxyName", "Sales manager");
    seedUser(run, 22, "plain@example.com", "userEnabled", 0, "NotRoleProxy");
    logIn(run, "me@example.com", "secret123");
    Activity main = run.launch();
    com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.navViewMainActivityId);
    nav.getMenu().performIdentifierAction(R.id.showAdminOverProxyId, 0);
    AppRun.settle();
    Activity list = run.start(next(main, net.telvivik.pharmadirectory.setting.company.ShowAllAdminOverProxy.class));
    androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recyclerShowDataByInternetId);
    // Only the one user with a company role is listed, though three users were seeded.
    assertEquals(1, rv.getAdapter().getItemCount());
    layout(rv);
    assertTrue(onScreen(list, "Name21 Family21"));
    assertTrue(onScreen(list, "First Sample Agency"));
  }

  @Test
  public void job26_applyToOpenProxyAccount() throws Exception {
    // Job 26: a user registered on the app's screens opens Settings 'open a company account': picks the company, gives
    // name, phone, job and branch, accepts the note, sends. Opened again, the screen shows the waiting application,
    // which the user withdraws; then a new one can be sent.
    AppRun run = new AppRun();
    // The drug database download runs first on this AppRun, before the user registers.
    downloadDrugDatabase(run);
    Map<String, Object> me = register(run, "Samir", "Nasser", "me@example.com", true);
    applyForProxyAccount(run, "Samir Nasser", "Pharmacist", "Aden");
    // Sending the application stores exactly one proxyOrder row, with status "typeOrderWait" and
    // the typed job and branch.
    assertEquals(1, run.server.rows("proxyOrder").size());
    Map<String, Object> order = run.server.rows("proxyOrder").get(0);
    assertEquals(String.valueOf(me.get("userId")), order.get("userId"));
    assertEquals("11", order.get("proxyId"));
    assertEquals("Samir Nasser", order.get("fullName"));
    assertEquals("Aden", order.get("branchProxy"));
    assertEquals("Pharmacist", order.get("functionProxy"));
    assertEquals("typeOrderWait", order.get("typOrderRole"));
    // A second application is stopped by the check: the waiting one is shown instead, with its company's name.
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardOpenAccountsProxySettingViewProfileUserId);
    Activity again = run.start(next(settings, OpenAccountProxyByUser.class));
    assertTrue(onScreen(again, "First Sample Agency"));
    // Withdrawing sets the status to "typeOrderCancel" on the same row and closes the screen; the
    // row itself stays.
    click(again, R.id.cardViewActionCanselOrderSendCheckOpenAccountListProxyFragId);
    assertEquals("typeOrderCancel", order.get("typOrderRole"));
    assertTrue(again.isFinishing());
    applyForProxyAccount(run, "Samir Nasser", "Sales manager", "Sanaa");
    // The new application is a second row, so a cancelled order does not block another one.
    assertEquals(2, run.server.rows("proxyOrder").size());
    assertEquals("typeOrderWait", run.server.rows("proxyOrder").get(1).get("typOrderRole"));
  }

  /**
   * Huda registers on the app's screens (job 22); a proxy admin offers her a role from the company panel (job 29); she
   * logs in and opens Settings 'open a company account', whose check finds the waiting offer and opens it (job 27's
   * screen); returns that screen.
   */
  public static Activity offeredRole(AppRun run) throws Exception {
    // Registration leaves the new user signed in; logOut clears that before the admin's panel is
    // used.
    register(run, "Huda", "Saleh", "huda@example.com", true);
    logOut(run);
    seedUser(run, 31, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    // offerForm opens the admin's panel and finds the user; sendOffer stores the roleProxySend row
    // the check below finds.
    sendOffer(offerForm(run, panel(run, "boss@example.com"), "Huda"));
    logOut(run);
    // The app is signed out again before the offered user logs in, so the settings opened next are
    // that user's.
    logIn(run, "huda@example.com", "secret123");
    Activity settings = settingsProfile(run);
    click(settings, R.id.cardOpenAccountsProxySettingViewProfileUserId);
    Activity open = run.start(next(settings, OpenAccountProxyByUser.class));
    // OpenAccountProxyByUser finds the waiting offer and starts AcceptCancelSendRoleProxy, which
    // the helper returns.
    Activity offer = run.start(next(open, AcceptCancelSendRoleProxy.class));
    assertTrue(onScreen(offer, "First Sample Agency"));
    return offer;
  }

  /** Job 27's acceptance on the offer screen: Huda's name and phone, then the privacy note, which must be accepted first. */
  public static void acceptOffer(Activity offer) {
    // The accept card opens the name and phone form; its action card then opens the privacy note
    // that must be accepted.
    click(offer, R.id.cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId);
    type(offer, R.id.editUserNameAcceptSendRoleProxyByUserId, "Huda Saleh");
    type(offer, R.id.editNumberPhoneAcceptSendRoleProxyByUserId, "777123456");
    click(offer, R.id.cardViewActionAcceptSendRoleProxyByUserId);
    ((android.widget.CheckBox) offer.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    // Accepting the note sends the acceptance, which moves the offer into the user row and deletes
    // the roleProxySend row.
    click(offer, R.id.cardRedAcceptPrivacyPolicyFragId);
  }

  @Test
  public void job27_acceptOfferedProxyRole() throws Exception {
    // Job 27: a company manager offered me a role through the company panel; I accept it with my name and phone.
    AppRun run = new AppRun();
    Activity offer = offeredRole(run);
    // The cast needs the registered row's userId to be an Integer; the id is used for the checks
    // that follow.
    int me = (Integer) user(run.server, "emailUser", "huda@example.com").get("userId");
    acceptOffer(offer);
    assertEquals("proxyOver", user(run.server, "userId", me).get("roleProxy"));
    assertEquals("Aden", user(run.server, "userId", me).get("branchProxyName"));
    assertTrue(run.server.rows("roleProxySend").isEmpty());
    // The signed-in user kept on the phone now holds the "over" role in proxy 11, without a new
    // login.
    assertTrue(new CheckActivityUser(offer).roleProxyOver());
    assertEquals(11, new CheckActivityUser(offer).proxyUserId());
  }

  @Test
  public void refusedProxyRoleOfferGivesNoRole() throws Exception {
    // Job 27's refusal, confirmed in its dialog: the offer is gone and I hold no company role.
    AppRun run = new AppRun();
    Activity offer = offeredRole(run);
    click(offer, R.id.cardViewActionCanselSendAcceptCancelSendAccountProxyFragId);
    // The refusal takes effect only after its confirmation dialog is answered yes.
    answerDialog(true);
    assertTrue(run.server.rows("roleProxySend").isEmpty());
    // String.valueOf compares the proxy id whether it was stored as the string "0" or as a number.
    assertEquals("0", String.valueOf(user(run.server, "emailUser", "huda@example.com").get("proxyUserId")));
    assertFalse(new CheckActivityUser(offer).roleProxyOver());
  }

  /** Drawer "settings" on the start screen, then the title of the profile section. */
  public static Activity settingsProfile(AppRun run) {
    // A new launcher pass each time, so this works from whatever screen a test is on, with the
    // current signed-in user.
    Activity main = run.launch();
    com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.navViewMainActivityId);
    // Runs the navigation drawer's settings action directly, without opening the drawer; settle
    // lets the resulting start run.
    nav.getMenu().performIdentifierAction(R.id.mainSettingAllAppId, 0);
    AppRun.settle();
    Activity settings = run.start(next(main, net.telvivik.pharmadirectory.check.ShowDataSettingAllApp.class));
    // The profile section's title is tapped before returning; callers then tap the cards of that
    // section.
    click(settings, R.id.linearTitleSettingViewProfileUserId);
    return settings;
  }
}
