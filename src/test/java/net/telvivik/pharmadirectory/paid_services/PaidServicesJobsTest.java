/*
 * Drives the paid-service screens end to end under Robolectric against the server that AppRun
 * holds, seeded with SEED_HI. Each test checks what the screens show and what the server's rows
 * hold afterwards. Each test builds its own AppRun, seeds it, usually grants the phone-state
 * permission, then reaches a screen as a user would: launch, tap, type, click, settle, and start
 * the intent the previous screen left behind. The helpers at the end chain these steps
 * (openPaidLogin, registerForm, register, paidLogin), so later tests can start from a bound or a
 * waiting account. Server rows are plain maps that tests edit directly to play the team's part,
 * such as recording a payment, clearing a phone binding or dating an activation back, before a
 * screen is opened or refreshed. The local paid role is always read through CheckPaidUserContext,
 * so most tests end by asserting what the app itself now believes.
 */
package net.telvivik.pharmadirectory.paid_services;

import static net.telvivik.pharmadirectory.AppRun.SEED_HI;
import static net.telvivik.pharmadirectory.AppRun.answerDialog;
import static net.telvivik.pharmadirectory.AppRun.dialogMessage;
import static net.telvivik.pharmadirectory.AppRun.nextStarted;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;
import net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceAll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Part H, jobs 45-47: the paid service's login, registration and move to a new phone, the paid
 * account screen, and the service's information, bank details and Play purchase. The paid role
 * comes only as the program obtains it: a paid-user row on the server, then the app's own paid
 * login; the server's reply decides the role.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidServicesJobsTest {

  // ------------------------------------------------------------------------------------- job 46

  /** Job 46: paid login from another phone, then the move of the account to this phone. */
  @Test
  public void job46PaidLoginMovesAccountToThisPhone() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Activity login = openPaidLogin(run);
    typePhone(login, "771000001");
    type(login, R.id.userCodeSignSecurityPriceId, "hs4821");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick();
    AppRun.settle();
    // Besides leaving the role unpaid, the refused login offers in a dialog to move the account to
    // this phone, which the next line accepts.
    assertFalse(CheckPaidUserContext.setCheckPaidUser(login)); // bound to another phone: not paid here

    answerDialog(true); // "update the phone's data"
    // nextStarted reads the intent the login screen started, and run.start turns it into a live
    // SetUpdatePhoneUserPrice activity.
    Activity move = run.start(nextStarted(login, SetUpdatePhoneUserPrice.class));
    typePhone(move, "771000001");
    type(move, R.id.userCodeSecurityUpdatePhoneUserPriceId, "hs4821");
    move.findViewById(R.id.cardSendDataUpdatePhoneUserPriceId).performClick();
    AppRun.settle();

    // The move ends on the account screen. Only then does the server row carry this phone's
    // serial, compared through the same CheckDirectory call the app uses.
    nextStarted(move, ShowRolePaidUser.class);
    // Row 0 is the seeded account, and its id of 1 is what setPaidId must return once the paid
    // role is stored locally.
    Map<String, Object> row = run.server.rows("paidUser").get(0);
    assertEquals(CheckDirectory.getCheckSerialNumber(move), row.get("userSerialNumber"));
    assertTrue(CheckPaidUserContext.setCheckPaidUser(move));
    assertEquals(1, CheckPaidUserContext.setPaidId(move));
  }

  /** Job 46: a new user registers for the paid service and waits for activation (not paid). */
  @Test
  public void job46RegisterWaitsForActivation() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    // The new row is appended after the seeded one, hence index 1 below and a price id of 2.
    Activity register = register(run, "Omar Nasser", "772000002");
    nextStarted(register, ShowRolePaidUser.class);
    Map<String, Object> row = run.server.rows("paidUser").get(1);
    // The local number typed into the picker is stored with the prefix of its default country.
    assertEquals("+967772000002", row.get("userPhone"));
    assertEquals(CheckDirectory.getCheckSerialNumber(register), row.get("userSerialNumber"));
    assertEquals(2, new CheckPaidUser(register).getPriceId());
    assertFalse(CheckPaidUserContext.setCheckPaidUser(register)); // waiting: the paid role is the server's to give
    // While the account waits, no paid id is stored either, and it reads as 0.
    assertEquals(0, CheckPaidUserContext.setPaidId(register));
  }

  /** Job 46: the price policy's Back, opened from the register form, shows the form again. */
  @Test
  public void job46PolicyBackShowsRegisterForm() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Activity register = registerForm(run, "Omar Nasser", "772000002");
    // registerForm stops with the price policy shown over the form. Its Back card must bring the
    // form's layout back, checked by that layout's visibility.
    register.findViewById(R.id.cardRetreatPrivacyPolicyFragId).performClick();
    AppRun.settle();
    assertEquals(View.VISIBLE, register.findViewById(R.id.linearRegisterPriceAddId).getVisibility());
  }

  /** Job 46 rules: a second move needs the renewal code; a wrong renewal code moves nothing. */
  @Test
  public void secondMoveNeedsRenewalCode() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    // Setting movedFromSerial marks the seeded account as moved once already, which turns this
    // move into a request for the renewal code instead of a new binding.
    Map<String, Object> row = run.server.rows("paidUser").get(0);
    row.put("movedFromSerial", "R58M20OLDER");
    // The move screen is started directly rather than through the login, since only the move's own
    // rule is under test.
    Activity move = run.start(new Intent(run.context, SetUpdatePhoneUserPrice.class));
    typePhone(move, "771000001");
    type(move, R.id.userCodeSecurityUpdatePhoneUserPriceId, "hs4821");
    move.findViewById(R.id.cardSendDataUpdatePhoneUserPriceId).performClick();
    AppRun.settle();
    answerDialog(true); // "renew"
    Activity renewal = run.start(nextStarted(move, CheckUpdatePhoneAndCodeRenewal.class));

    typePhone(renewal, "771000001");
    // This renewal code differs from the account's code in its last digit. The server refuses it:
    // the serial keeps its old value and the screen shows the combined wrong-phone-or-code error.
    type(renewal, R.id.userCodeUserPriceUpdatePhoneAndCodeRenewalId, "HS7730154620");
    type(renewal, R.id.userCodeSecurityUpdatePhoneAndCodeRenewalId, "hs4821");
    renewal.findViewById(R.id.cardSendDataUpdatePhoneAndCodeRenewalId).performClick();
    AppRun.settle();
    assertEquals("R58M30ABCDE", row.get("userSerialNumber"));
    assertEquals(renewal.getString(R.string.phone_or_code_user_or_code_security_not_true),
        text(renewal, R.id.textErrorCheckUpdatePhoneAndCodeRenewalId));

    // Only the renewal code is retyped, and the phone and security code keep what was typed above.
    // With the right code the move completes and the paid role is stored.
    type(renewal, R.id.userCodeUserPriceUpdatePhoneAndCodeRenewalId, "HS7730154629");
    renewal.findViewById(R.id.cardSendDataUpdatePhoneAndCodeRenewalId).performClick();
    AppRun.settle();
    nextStarted(renewal, ShowRolePaidUser.class);
    assertTrue(CheckPaidUserContext.setCheckPaidUser(renewal));
  }

  /** Job 46 rules: a wrong security code, no permission to read the phone, and no connection log nobody in. */
  @Test
  public void loginRefusals() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    // No grantPhoneState here, so the first send finds the permission missing and asks for it
    // instead of logging in.
    Activity login = openPaidLogin(run);
    typePhone(login, "771000001");
    type(login, R.id.userCodeSignSecurityPriceId, "hs4821");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick(); // asks for the phone permission
    AppRun.settle();
    // The denial is handed to the activity as the answer to the request the click raised. The
    // screen must then show the short no-permission error.
    login.onRequestPermissionsResult(801, new String[]{Manifest.permission.READ_PHONE_STATE},
        new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
    assertEquals(login.getString(R.string.not_new_red_phone_short), text(login, R.id.textErrorInsertLogInSignPaidId));

    grantPhoneState();
    // Binding the row to this phone's serial keeps the next tries off the move path, so a wrong
    // security code yields the plain wrong-phone-or-code error.
    run.server.rows("paidUser").get(0).put("userSerialNumber", CheckDirectory.getCheckSerialNumber(login));
    type(login, R.id.userCodeSignSecurityPriceId, "hs0000");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick();
    AppRun.settle();
    assertEquals(login.getString(R.string.phone_or_code_security_user_not), text(login, R.id.textErrorInsertLogInSignPaidId));

    // With the server stopped, even the right security code ends in the contact error. Across all
    // three refusals the local role stays unpaid.
    run.server.stop();
    type(login, R.id.userCodeSignSecurityPriceId, "hs4821");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick();
    AppRun.settle();
    assertEquals(login.getString(R.string.unable_to_contact_try_again), text(login, R.id.textErrorInsertLogInSignPaidId));
    assertFalse(CheckPaidUserContext.setCheckPaidUser(login));
  }

  // ------------------------------------------------------------------------------------- job 47

  /** Job 47: my paid account shows its status and days, and its name and phone are changed on the server. */
  @Test
  public void job47MyPaidAccountStatusAndNamePhone() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    // paidLogin leaves the account bound to this phone. Its intent is started at once, so the
    // screen shows the seeded row exactly as the server returns it.
    Activity account = run.start(paidLogin(run));
    assertEquals("Huda Saleh", text(account, R.id.userNamePriceRoleId));
    assertEquals("+967771000001", text(account, R.id.phoneUserPriceRoleId));
    assertEquals("hs4821", text(account, R.id.securityCodeUserPriceRoleId));
    assertEquals(account.getString(R.string.ad_active), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertEquals(account.getString(R.string.num_day_price) + " 336", text(account, R.id.dateDayNumUserPriceRoleId)); // as seeded
    assertEquals(View.VISIBLE, account.findViewById(R.id.linearUserUpdatePriceActiveId).getVisibility()); // renewal due after 330 days

    // The name-and-phone form sends both new values to the server. They must then appear on the
    // account screen and in the locally stored CheckPaidUser data, with the paid role kept.
    account.findViewById(R.id.cardUpdateNameOrPhonePriceId).performClick();
    AppRun.settle();
    type(account, R.id.updateUserNamePriceWietFragId, "Huda S. Saleh");
    typePhone(account, "771000011");
    account.findViewById(R.id.cardStartUpdateNowPhoneUserPriceFragId).performClick();
    AppRun.settle();
    Map<String, Object> row = run.server.rows("paidUser").get(0);
    assertEquals("Huda S. Saleh", row.get("userName"));
    assertEquals("+967771000011", row.get("userPhone"));
    assertEquals("Huda S. Saleh", text(account, R.id.userNamePriceRoleId));
    assertEquals("+967771000011", new CheckPaidUser(account).userPhonePaid());
    assertTrue(CheckPaidUserContext.setCheckPaidUser(account));
  }

  /**
   * Job 47 rule: the role the server now gives replaces the stored one (an account whose paid year has ended since
   * the login is no longer paid).
   */
  @Test
  public void serverRoleReplacesStoredRole() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    // The intent is kept unstarted so the row can be changed between login and screen. The role
    // check right after confirms the login itself stored the paid role.
    Intent show = paidLogin(run);
    assertTrue(CheckPaidUserContext.setCheckPaidUser(run.context));
    startedOn(run.server.rows("paidUser").get(0), java.time.LocalDate.now().minusYears(1)); // its start dated back a year
    // Opening the screen reads the row again, and its expired answer must overwrite the stored
    // paid role, not the other way round.
    Activity account = run.start(show);
    assertEquals(account.getString(R.string.ad_end), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertEquals(View.VISIBLE, account.findViewById(R.id.linearUserPriceExpiredId).getVisibility());
    assertFalse(CheckPaidUserContext.setCheckPaidUser(account));
  }

  /**
   * Job 47: a waiting account is activated by its code once the team has recorded its payment; its days count from
   * the activation, and past 330 of them the screen (its "refresh") offers its last-month panel. A year after its
   * start the account has ended: the screen, opened again, shows it expired; the renewal gives it a new code, and
   * once the team records that payment the new code activates it again for a new year.
   */
  @Test
  public void job47ActivationByCodeWithRecordedPayment() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Activity register = register(run, "Omar Nasser", "772000002");
    Intent show = nextStarted(register, ShowRolePaidUser.class);
    Activity account = run.start(show);
    // Row 1 is the registered account, still waiting, holding the code the server generated for it
    // at registration.
    Map<String, Object> row = run.server.rows("paidUser").get(1);
    Map<String, Object> payment = payment(run, row); // the team records the bank transfer
    // The code typed is the one the server holds for this account, and a payment naming it is now
    // on record. Activation therefore succeeds and stamps the payment's usedDate with today.
    type(account, R.id.editPriceCodeNewActiveId, String.valueOf(row.get("codeUserPrice")));
    account.findViewById(R.id.cardInterCodeActiveNewPriceId).performClick();
    AppRun.settle();
    assertEquals("userPriceActive", row.get("rolePriceUser"));
    assertEquals(java.time.LocalDate.now().toString(), payment.get("usedDate"));
    assertEquals(account.getString(R.string.ad_active), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertTrue(CheckPaidUserContext.setCheckPaidUser(account));
    // Days count from the activation, so on its own day the count is 0. The renewal-due panel,
    // shown only past 330 days, stays gone.
    assertEquals(account.getString(R.string.num_day_price) + " 0", text(account, R.id.dateDayNumUserPriceRoleId));
    assertEquals(View.GONE, account.findViewById(R.id.linearUserUpdatePriceActiveId).getVisibility());

    java.time.LocalDate today = java.time.LocalDate.now();
    startedOn(row, today.minusDays(331)); // the activation dated back
    // The refresh reads the row again without reopening the screen. With 331 days counted, the
    // count is past 330 and the renewal-due panel appears.
    account.findViewById(R.id.linearInterUpdateId).performClick();
    AppRun.settle();
    assertEquals(account.getString(R.string.num_day_price) + " 331", text(account, R.id.dateDayNumUserPriceRoleId));
    assertEquals(View.VISIBLE, account.findViewById(R.id.linearUserUpdatePriceActiveId).getVisibility());

    java.time.LocalDate lastDay = today.minusYears(1).plusDays(1); // today is the paid year's last day
    startedOn(row, lastDay);
    // Reopening, rather than refreshing, checks the role the screen settles on when it starts. A
    // start one year minus one day back still leaves today inside the paid year, so the account
    // stays active.
    account = run.start(show);
    assertEquals(account.getString(R.string.ad_active), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertTrue(CheckPaidUserContext.setCheckPaidUser(account));

    startedOn(row, lastDay.minusDays(1)); // a year ago today: the paid year has ended
    account = run.start(show);
    // The expected count is computed, not written, because a year back spans 365 or 366 days
    // depending on whether a leap day falls between. The expired screen must show that same
    // number, and the server row turns to userPriceExpired.
    long days = java.time.temporal.ChronoUnit.DAYS.between(lastDay.minusDays(1), today);
    assertEquals(account.getString(R.string.ad_end), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertEquals(account.getString(R.string.num_day_price) + " " + days, text(account, R.id.dateDayNumUserPriceRoleId));
    assertEquals(View.VISIBLE, account.findViewById(R.id.linearUserPriceExpiredId).getVisibility());
    assertEquals("userPriceExpired", row.get("rolePriceUser"));
    assertFalse(CheckPaidUserContext.setCheckPaidUser(account));

    // The old code is kept so the test can prove that the renewal replaces it.
    String code = String.valueOf(row.get("codeUserPrice"));
    account.findViewById(R.id.cardInterCodeRenewalPriceId).performClick(); // the renewal panel
    AppRun.settle();
    // Renewal puts the account back to waiting with a fresh code, the same code the new
    // paidRenewal row carries.
    assertEquals(account.getString(R.string.paid_wait), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertFalse(code.equals(row.get("codeUserPrice")));
    assertEquals(row.get("codeUserPrice"), run.server.rows("paidRenewal").get(0).get("codeUserPrice"));
    payment(run, row); // the team records the renewal's payment
    // The new code, now backed by its own recorded payment, activates the account again, and the
    // day count restarts at 0.
    type(account, R.id.editPriceCodeNewActiveId, String.valueOf(row.get("codeUserPrice")));
    account.findViewById(R.id.cardInterCodeActiveNewPriceId).performClick();
    AppRun.settle();
    assertEquals(account.getString(R.string.ad_active), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertEquals(account.getString(R.string.num_day_price) + " 0", text(account, R.id.dateDayNumUserPriceRoleId));
    assertTrue(CheckPaidUserContext.setCheckPaidUser(account));
    // Reopening confirms that the server row, not only the screen just updated, now holds the
    // active role.
    account = run.start(show);
    assertEquals(account.getString(R.string.ad_active), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertEquals("userPriceActive", row.get("rolePriceUser"));
  }

  /** Job 47 rules: no code, another account's code, the right code with no payment recorded, and no connection activate nothing. */
  @Test
  public void activationRefusals() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Activity register = register(run, "Omar Nasser", "772000002");
    Activity account = run.start(nextStarted(register, ShowRolePaidUser.class));
    Map<String, Object> row = run.server.rows("paidUser").get(1);
    // Each try pairs a typed code with the error it must produce. Blank spaces count as no code,
    // the seeded account's code belongs to another account, and this account's own code is refused
    // while no payment names it.
    String[][] tries = {
        {"  ", account.getString(R.string.enter_code)},
        {"HS7730154629", account.getString(R.string.code_user_not_true)},
        {String.valueOf(row.get("codeUserPrice")), account.getString(R.string.not_connect_option)}};
    for (String[] t : tries) {
      type(account, R.id.editPriceCodeNewActiveId, t[0]);
      account.findViewById(R.id.cardInterCodeActiveNewPriceId).performClick();
      AppRun.settle();
      // The typed code doubles as the failure message, so a failing assert names the try that
      // broke.
      assertEquals(t[0], t[1], text(account, R.id.textErrorRoleAllUserPriceId));
    }
    // After the loop the field still holds this account's right code, and its payment is now
    // recorded. Only the stopped server keeps the next click from activating.
    payment(run, row);
    run.server.stop();
    account.findViewById(R.id.cardInterCodeActiveNewPriceId).performClick();
    AppRun.settle();
    assertEquals(account.getString(R.string.unable_to_contact_try_again), text(account, R.id.textErrorRoleAllUserPriceId));
    // None of the four tries changed the row: it stays waiting and the local role unpaid.
    assertEquals("userPriceWait", row.get("rolePriceUser"));
    assertFalse(CheckPaidUserContext.setCheckPaidUser(account));
  }

  /**
   * Job 47: an account a year after its start has expired and asks for renewal: a new code waiting for its payment,
   * and a renewal row for the admin's list.
   */
  @Test
  public void job47RenewalOfExpiredAccount() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    // The intent is kept unstarted so the start can be dated back before the account screen first
    // reads the row.
    Intent show = paidLogin(run);
    Map<String, Object> row = run.server.rows("paidUser").get(0);
    startedOn(row, java.time.LocalDate.now().minusYears(1)); // its start dated back a year
    Activity account = run.start(show);
    account.findViewById(R.id.cardInterCodeRenewalPriceId).performClick();
    AppRun.settle();
    // Renewal turns the row to waiting with a new code. The paidRenewal row records this account's
    // price id 1, a paid field of 1 and that same new code.
    assertEquals("userPriceWait", row.get("rolePriceUser"));
    assertFalse("HS7730154629".equals(row.get("codeUserPrice")));
    Map<String, Object> renewal = run.server.rows("paidRenewal").get(0);
    assertEquals(1, renewal.get("paid"));
    assertEquals(1, renewal.get("priceId"));
    assertEquals(row.get("codeUserPrice"), renewal.get("codeUserPrice"));
    assertEquals(account.getString(R.string.paid_wait), text(account, R.id.roleUserCheckDataPriceRoleId));
    // The screen follows the server: waiting label, waiting panel and no local paid role.
    assertEquals(View.VISIBLE, account.findViewById(R.id.linearUserPriceWaitId).getVisibility());
    assertFalse(CheckPaidUserContext.setCheckPaidUser(account));
  }

  /** Job 47 rules: renewal waits for the phone permission, and an account no longer expired on the server is not renewed. */
  @Test
  public void renewalRefusals() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Intent show = paidLogin(run);
    Map<String, Object> row = run.server.rows("paidUser").get(0);
    // Setting the role straight on the row makes the screen open as expired without dating the
    // start back.
    row.put("rolePriceUser", "userPriceExpired");
    Activity account = run.start(show);
    // The permission is withdrawn on the application's shadow after the screen opened, so the
    // renewal click must ask for it.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
    account.findViewById(R.id.cardInterCodeRenewalPriceId).performClick();
    // The denied answer must stop the renewal with a dialog about the permission, and nothing is
    // written to paidRenewal.
    account.onRequestPermissionsResult(801, new String[]{Manifest.permission.READ_PHONE_STATE},
        new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
    AppRun.settle();
    assertEquals(account.getString(R.string.not_new_red_phone_new), dialogMessage());
    assertTrue(run.server.rows("paidRenewal").isEmpty());

    row.put("rolePriceUser", "userPriceActive"); // renewed meanwhile by the team
    grantPhoneState();
    // With the permission granted, the renewal reaches the server. The server refuses it because
    // the row is active again: the old code stays and no renewal row is written.
    account.onRequestPermissionsResult(801, new String[]{Manifest.permission.READ_PHONE_STATE},
        new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
    AppRun.settle();
    assertEquals(account.getString(R.string.not_connect_option), text(account, R.id.textErrorRoleAllUserPriceId));
    assertEquals("HS7730154629", row.get("codeUserPrice"));
    assertTrue(run.server.rows("paidRenewal").isEmpty());
  }

  /** Job 47: an account the server holds for another phone shows as a problem here, with "solve a problem" and its help. */
  @Test
  public void job47SolveTheProblemWhenBoundElsewhere() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Intent show = paidLogin(run);
    // Binding the row to another serial between login and screen makes the server hold the account
    // for another phone.
    run.server.rows("paidUser").get(0).put("userSerialNumber", "R58M20OTHER");
    AppCompatActivity account = (AppCompatActivity) run.start(show);
    // The screen must show the problem-disabled label and drop the local paid role.
    assertEquals(account.getString(R.string.ad_active_problem_role_disabled), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertFalse(CheckPaidUserContext.setCheckPaidUser(account));
    // The help opens as PaidSolveTheProblemFrag in the screen's frame. Its close control must
    // remove it, leaving the frame empty.
    account.findViewById(R.id.cardShowUserSolveTheProblemId).performClick();
    AppRun.settle();
    assertTrue(account.getSupportFragmentManager().findFragmentById(R.id.frameShowRolePaidUserFragId) instanceof PaidSolveTheProblemFrag);
    assertTrue(AppRun.texts(account).contains(account.getString(R.string.paid_label_solve_text)));
    account.findViewById(R.id.linearCloseSolveProblemFragId).performClick();
    AppRun.settle();
    assertEquals(null, account.getSupportFragmentManager().findFragmentById(R.id.frameShowRolePaidUserFragId));
  }

  /**
   * Job 47: after the team clears the account's phone binding, the paid-role refresh (here from the
   * price updates screen) binds it to this phone again; a phone that took it meanwhile keeps it.
   */
  @Test
  public void roleRefreshRebindsClearedSerial() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    // Only the login's effect is needed here: the account bound to this phone and the paid role
    // stored.
    paidLogin(run);
    Map<String, Object> row = run.server.rows("paidUser").get(0);
    // This phone's serial, saved to check the rebinding at the end.
    String serial = String.valueOf(row.get("userSerialNumber"));
    Intent prices = new Intent(run.context, ShowUpdatePriceAll.class);
    row.put("userSerialNumber", "unknown"); // cleared by the team
    // Each start of ShowUpdatePriceAll runs the paid-role refresh against the row as it stands at
    // that moment.
    run.start(prices);
    assertFalse(CheckPaidUserContext.setCheckPaidUser(run.context)); // the refreshed row holds no phone

    // A serial written by another phone in the meantime must come through the refresh untouched,
    // and the role stays unpaid.
    row.put("userSerialNumber", "R58M20OTHER");
    run.start(prices);
    assertEquals("R58M20OTHER", row.get("userSerialNumber"));
    assertFalse(CheckPaidUserContext.setCheckPaidUser(run.context));

    // Cleared once more, the refresh now writes this phone's saved serial back into the row and
    // restores the paid role.
    row.put("userSerialNumber", "unknown");
    run.start(prices);
    assertEquals(serial, row.get("userSerialNumber"));
    assertTrue(CheckPaidUserContext.setCheckPaidUser(run.context));
  }

  // ------------------------------------------------------------------------------------- job 45

  /** Job 45: the service's information, bank details and the team's phone, from MainActivity's options menu. */
  @Test
  public void job45InfoAndBankDetails() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    // The intent MainActivity starts at launch is read off and dropped, so the next started intent
    // is the one from the menu item.
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    shadowOf(main).clickMenuItem(R.id.infoServicesPaidByMainId);
    Activity info = run.start(nextStarted(main, InfoServicesPaidUser.class));
    // The information text is a numbered list, and the check on item 16 with its prefix shows the
    // list reaches that far.
    assertTrue(text(info, R.id.textInfoServicesPaidUserId).contains("16- " + info.getString(R.string.text_services_paid16)));
    assertEquals(View.VISIBLE, info.findViewById(R.id.cardInfoToActivityServicesPaidId).getVisibility());

    info.findViewById(R.id.cardShowInfoPaidBankId).performClick();
    Activity bank = run.start(nextStarted(info, ShowAppServiceBankApp.class));
    assertEquals("The yearly subscription costs 30 USD, paid by bank transfer or in the app.", text(bank, R.id.textAppServicePriceBankId));
    bank.findViewById(R.id.cardShowAppServiceBankId).performClick();
    AppRun.settle();
    assertEquals("Sample Bank, account 0012-3456-7890, Sanaa branch", text(bank, R.id.textSetShearDataBanId));
    bank.findViewById(R.id.cardCallUsShowAppServiceBankAppId).performClick(); // the team's phone and e-mail
    AppRun.settle();
    assertEquals(View.VISIBLE, bank.findViewById(R.id.linearEmailPhoneWhatsEmailId).getVisibility());
    // Calling the team must start a dial intent whose data is the team's number.
    bank.findViewById(R.id.linearCallPhoneWhatsEmailId).performClick();
    assertEquals("tel:+967771000099", shadowOf(bank).getNextStartedActivity().getDataString());

    bank.findViewById(R.id.cardShowAppByBillingClientId).performClick(); // not registered: no purchase
    AppRun.settle();
    assertEquals(bank.getString(R.string.register_paid), dialogMessage());
    // No activity starts from the purchase card for an unregistered user; only the register-first
    // dialog appears.
    assertEquals(null, shadowOf(bank).getNextStartedActivity());
  }

  /** Job 45: a registered user buys in the app: the billing status allows it, Play answers unavailable, nothing is paid. */
  @Test
  public void job45PlayPurchaseUnavailableStaysUnpaid() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Activity register = register(run, "Omar Nasser", "772000002");
    Activity account = run.start(nextStarted(register, ShowRolePaidUser.class));
    // A freshly registered account is waiting, and in that state the purchase card leads on to
    // billing.
    assertEquals(account.getString(R.string.paid_wait), text(account, R.id.roleUserCheckDataPriceRoleId));
    account.findViewById(R.id.cardShowUserAppServiceBankId).performClick();
    Activity bank = run.start(nextStarted(account, ShowAppServiceBankApp.class));
    bank.findViewById(R.id.cardShowAppByBillingClientId).performClick();
    AppRun.settle();
    // BillingClientProductPaid is started from the bank screen. Told the service is unavailable,
    // it must stay open with its retry message rather than finish.
    Activity billing = run.start(nextStarted(bank, net.telvivik.pharmadirectory.billing.BillingClientProductPaid.class));
    AppRun.settle();
    assertFalse(billing.isFinishing());
    List<String> shown = AppRun.texts(billing);
    assertTrue(shown.toString(), shown.contains(billing.getString(R.string.unable_to_connect_resume_operation)));
    // Nothing reaches the server: the row stays waiting and no paid role is stored.
    assertEquals("userPriceWait", run.server.rows("paidUser").get(1).get("rolePriceUser"));
    assertFalse(CheckPaidUserContext.setCheckPaidUser(billing));
  }

  // ----------------------------------------------------------------------------------- helpers

  public static void grantPhoneState() {
    // The grant is made on the application's shadow, so activities started later in the test see
    // it until a test denies it again.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
  }

  /** Job 46's login and move, as a user does it; returns the started ShowRolePaidUser intent. */
  public static Intent paidLogin(AppRun run) {
    // The same steps as job46PaidLoginMovesAccountToThisPhone, without its assertions: the login
    // refused on this phone, the move dialog accepted, and the move sent.
    Activity login = openPaidLogin(run);
    typePhone(login, "771000001");
    type(login, R.id.userCodeSignSecurityPriceId, "hs4821");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick();
    AppRun.settle();
    answerDialog(true);
    Activity move = run.start(nextStarted(login, SetUpdatePhoneUserPrice.class));
    typePhone(move, "771000001");
    type(move, R.id.userCodeSecurityUpdatePhoneUserPriceId, "hs4821");
    move.findViewById(R.id.cardSendDataUpdatePhoneUserPriceId).performClick();
    AppRun.settle();
    // The intent is returned unstarted so callers can change server rows before the account screen
    // first reads them.
    return nextStarted(move, ShowRolePaidUser.class);
  }

  /** The paid login's "register" card, the form, and the price policy accepted; returns the register screen. */
  public static Activity register(AppRun run, String name, String phone) {
    // registerForm leaves the price policy showing. The policy box is ticked first and the accept
    // card clicked after, which sends the registration.
    Activity register = registerForm(run, name, phone);
    ((android.widget.CheckBox) register.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    register.findViewById(R.id.cardRedAcceptPrivacyPolicyFragId).performClick();
    AppRun.settle();
    return register;
  }

  /** The paid login's "register" card and the form sent: the price policy opens; returns the register screen. */
  static Activity registerForm(AppRun run, String name, String phone) {
    // Each call launches MainActivity afresh through openPaidLogin, so the form always starts from
    // the login screen.
    Activity login = openPaidLogin(run);
    login.findViewById(R.id.cardSendDataRegNewUserId).performClick();
    Activity register = run.start(nextStarted(login, PaidRegisterUser.class));
    type(register, R.id.userNamePriceAddId, name);
    typePhone(register, phone);
    register.findViewById(R.id.cardSendDataRegisterPriceAddId).performClick();
    AppRun.settle();
    return register;
  }

  /** The account's start (activation) date moved to the given day, as if it had been activated then. */
  public static void startedOn(Map<String, Object> account, java.time.LocalDate day) {
    // The start date is kept as three separate fields, so all three are written. For today minus
    // 331 days, its year, month (1 to 12) and day of month go into startYear, startMonth and
    // startDay.
    account.put("startYear", day.getYear());
    account.put("startMonth", day.getMonthValue());
    account.put("startDay", day.getDayOfMonth());
  }

  /** The team's record of a payment for the account's current code. */
  public static Map<String, Object> payment(AppRun run, Map<String, Object> account) {
    Map<String, Object> payment = new java.util.LinkedHashMap<>();
    // Ids follow the table's size: the first payment gets 1, and the renewal's payment in
    // job47ActivationByCodeWithRecordedPayment gets 2.
    payment.put("paymentId", run.server.rows("paidPayment").size() + 1);
    payment.put("priceId", account.get("priceId"));
    // The payment names the code the account holds at this moment, so after a renewal it must be
    // recorded only once the new code exists.
    payment.put("codeUserPrice", account.get("codeUserPrice"));
    payment.put("amount", "30 USD");
    payment.put("via", "bank");
    payment.put("paymentDate", java.time.LocalDate.now().toString());
    // Added straight into the server's paidPayment table. The map is returned so a test can read
    // the usedDate that activation writes into it.
    run.server.rows("paidPayment").add(payment);
    return payment;
  }

  /** Behind the gate, MainActivity's tile "my paid service" opens the paid login. */
  static Activity openPaidLogin(AppRun run) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen
    // The service tile starts LogInSignPaid, and run.start brings it up from the intent read off
    // MainActivity.
    main.findViewById(R.id.linearServiceMainId).performClick();
    return run.start(nextStarted(main, LogInSignPaid.class));
  }

  /** The user types the local number; the country picker starts on Yemen. */
  static void typePhone(Activity a, String number) {
    // The login, register, move, renewal and account forms share this one picker field id, so one
    // helper types the phone on each of them.
    type(a, R.id.editPhoneByCountryCodeGeneralId, number);
  }
}
