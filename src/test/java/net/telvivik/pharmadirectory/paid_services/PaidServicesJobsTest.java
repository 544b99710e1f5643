package net.telvivik.pharmadirectory.paid_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hbb20.CountryCodePicker;

import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;
import net.telvivik.pharmadirectory.server.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Part H, jobs 45-47: the paid service's login, registration and move to a new phone, the paid
 * account screen, and the service's information, bank details and Play purchase. The paid role
 * comes only as the program obtains it: a paid-user row on the server, then the app's own paid
 * login; the server's reply decides the role.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidServicesJobsTest {

  public static final String SEED_HI = "stubs/server/net/telvivik/pharmadirectory/server/seed-hi.json";

  static {
    // The paid login: the row of the posted phone and security code, served only to the phone
    // (serial number) it is bound to.
    StandInServer.OPS.put("paidLogin", (s, r, p) -> {
      Map<String, Object> row = paidRow(s, p);
      if (row == null) {
        return "PHONE_CODE_SECURITY_NOT_EXISTING";
      } else if (p.getOrDefault("userSerialNumber", "").isEmpty()) {
        return "SERIAL_MAC_EMPTY";
      } else if (!p.get("userSerialNumber").equals(String.valueOf(row.get("userSerialNumber")))) {
        return "SERIAL_MAC_NOT_EXISTING";
      }
      return new JSONArray().put(new JSONObject(row));
    });
    // Moving the account to the posted phone: once with phone and security code, after that only
    // with the renewal code as well (updatePhoneAndCodeRenewal posts codeUserPrice).
    StandInServer.OPS.put("paidMove", (s, r, p) -> {
      Map<String, Object> row = paidRow(s, p);
      boolean renewal = p.containsKey("codeUserPrice");
      if (row == null) {
        return "PHONE_CODE_SECURITY_NOT_EXISTING";
      } else if (p.getOrDefault("userSerialNumber", "").isEmpty()) {
        return "SERIAL_MAC_EMPTY";
      } else if (renewal && !p.get("codeUserPrice").equals(String.valueOf(row.get("codeUserPrice")))) {
        return "PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING";
      } else if (!renewal && row.containsKey("movedFromSerial")) {
        return "PHONE_CODE_EXISTING_BY_UPDATE";
      }
      row.put("movedFromSerial", row.get("userSerialNumber"));
      row.put("userSerialNumber", p.get("userSerialNumber"));
      row.put("userMacAddress", p.getOrDefault("userMacAddress", ""));
      return new JSONArray().put(new JSONObject(row));
    });
    // Registration: a new row waiting for payment, with server-made security and renewal codes.
    StandInServer.OPS.put("paidRegister", (s, r, p) -> {
      int last = 0;
      for (Map<String, Object> row : s.rows("paidUser")) {
        if (String.valueOf(row.get("userPhone")).equals(p.get("userPhone"))) {
          return "PHONE_EXISTING";
        }
        last = Math.max(last, Integer.parseInt(String.valueOf(row.get("priceId"))));
      }
      if (p.getOrDefault("userSerialNumber", "").isEmpty()) {
        return "SERIAL_MAC_EMPTY";
      }
      java.time.LocalDate today = java.time.LocalDate.now();
      Map<String, Object> row = new java.util.LinkedHashMap<>();
      row.put("priceId", last + 1);
      row.put("userName", p.get("userName"));
      row.put("userPhone", p.get("userPhone"));
      row.put("userSerialNumber", p.get("userSerialNumber"));
      row.put("userMacAddress", p.getOrDefault("userMacAddress", ""));
      row.put("codeUserPrice", String.valueOf(100000000000L + (long) (Math.random() * 899999999999L)));
      row.put("securityCode", Long.toString((long) (Math.random() * 1e9), 36));
      row.put("startYear", today.getYear());
      row.put("startMonth", today.getMonthValue());
      row.put("startDay", today.getDayOfMonth());
      row.put("rolePriceUser", "userPriceWait");
      row.put("rowDay", 0);
      row.put("post", "");
      s.rows("paidUser").add(row);
      return new JSONArray().put(new JSONObject(row));
    });
  }

  /** The paid-user row of the posted phone and security code, or null. */
  private static Map<String, Object> paidRow(StandInServer s, Map<String, String> p) {
    for (Map<String, Object> row : s.rows("paidUser")) {
      if (String.valueOf(row.get("userPhone")).equals(p.get("userPhone"))
          && String.valueOf(row.get("securityCode")).equals(p.get("securityCode"))) {
        return row;
      }
    }
    return null;
  }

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
    assertFalse(CheckPaidUserContext.setCheckPaidUser(login)); // bound to another phone: not paid here

    clickDialog(DialogInterface.BUTTON_POSITIVE); // "update the phone's data"
    Activity move = run.start(next(login, SetUpdatePhoneUserPrice.class));
    typePhone(move, "771000001");
    type(move, R.id.userCodeSecurityUpdatePhoneUserPriceId, "hs4821");
    move.findViewById(R.id.cardSendDataUpdatePhoneUserPriceId).performClick();
    AppRun.settle();

    next(move, ShowRolePaidUser.class);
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
    Activity register = register(run, "Omar Nasser", "772000002");
    next(register, ShowRolePaidUser.class);
    Map<String, Object> row = run.server.rows("paidUser").get(1);
    assertEquals("+967772000002", row.get("userPhone"));
    assertEquals(CheckDirectory.getCheckSerialNumber(register), row.get("userSerialNumber"));
    assertEquals(2, new CheckPaidUser(register).getPriceId());
    assertFalse(CheckPaidUserContext.setCheckPaidUser(register)); // waiting: the paid role is the server's to give
    assertEquals(0, CheckPaidUserContext.setPaidId(register));
  }

  /** Job 46 rules: a second move needs the renewal code; a wrong renewal code moves nothing. */
  @Test
  public void secondMoveNeedsRenewalCode() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Map<String, Object> row = run.server.rows("paidUser").get(0);
    row.put("movedFromSerial", "R58M20OLDER");
    Activity move = run.start(new Intent(run.context, SetUpdatePhoneUserPrice.class));
    typePhone(move, "771000001");
    type(move, R.id.userCodeSecurityUpdatePhoneUserPriceId, "hs4821");
    move.findViewById(R.id.cardSendDataUpdatePhoneUserPriceId).performClick();
    AppRun.settle();
    clickDialog(DialogInterface.BUTTON_POSITIVE); // "renew"
    Activity renewal = run.start(next(move, CheckUpdatePhoneAndCodeRenewal.class));

    typePhone(renewal, "771000001");
    type(renewal, R.id.userCodeUserPriceUpdatePhoneAndCodeRenewalId, "HS7730154620");
    type(renewal, R.id.userCodeSecurityUpdatePhoneAndCodeRenewalId, "hs4821");
    renewal.findViewById(R.id.cardSendDataUpdatePhoneAndCodeRenewalId).performClick();
    AppRun.settle();
    assertEquals("R58M30ABCDE", row.get("userSerialNumber"));
    assertEquals(renewal.getString(R.string.phone_or_code_user_or_code_security_not_true),
        text(renewal, R.id.textErrorCheckUpdatePhoneAndCodeRenewalId));

    type(renewal, R.id.userCodeUserPriceUpdatePhoneAndCodeRenewalId, "HS7730154629");
    renewal.findViewById(R.id.cardSendDataUpdatePhoneAndCodeRenewalId).performClick();
    AppRun.settle();
    next(renewal, ShowRolePaidUser.class);
    assertTrue(CheckPaidUserContext.setCheckPaidUser(renewal));
  }

  /** Job 46 rules: a wrong security code, no permission to read the phone, and no connection log nobody in. */
  @Test
  public void loginRefusals() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    Activity login = openPaidLogin(run);
    typePhone(login, "771000001");
    type(login, R.id.userCodeSignSecurityPriceId, "hs4821");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick(); // asks for the phone permission
    AppRun.settle();
    login.onRequestPermissionsResult(801, new String[]{Manifest.permission.READ_PHONE_STATE},
        new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
    assertEquals(login.getString(R.string.not_new_red_phone_short), text(login, R.id.textErrorInsertLogInSignPaidId));

    grantPhoneState();
    run.server.rows("paidUser").get(0).put("userSerialNumber", CheckDirectory.getCheckSerialNumber(login));
    type(login, R.id.userCodeSignSecurityPriceId, "hs0000");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick();
    AppRun.settle();
    assertEquals(login.getString(R.string.phone_or_code_security_user_not), text(login, R.id.textErrorInsertLogInSignPaidId));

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
    Activity account = run.start(paidLogin(run));
    assertEquals("Huda Saleh", text(account, R.id.userNamePriceRoleId));
    assertEquals("+967771000001", text(account, R.id.phoneUserPriceRoleId));
    assertEquals("hs4821", text(account, R.id.securityCodeUserPriceRoleId));
    assertEquals(account.getString(R.string.ad_active), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertTrue(text(account, R.id.dateDayNumUserPriceRoleId).endsWith(" 336"));
    assertEquals(View.VISIBLE, account.findViewById(R.id.linearUserUpdatePriceActiveId).getVisibility()); // renewal due after 330 days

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

  /** Job 47 rule: the role the server now gives replaces the stored one (an expired account is no longer paid). */
  @Test
  public void serverRoleReplacesStoredRole() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    Intent show = paidLogin(run);
    assertTrue(CheckPaidUserContext.setCheckPaidUser(run.context));
    run.server.rows("paidUser").get(0).put("rolePriceUser", "userPriceExpired");
    Activity account = run.start(show);
    assertEquals(account.getString(R.string.ad_end), text(account, R.id.roleUserCheckDataPriceRoleId));
    assertEquals(View.VISIBLE, account.findViewById(R.id.linearUserPriceExpiredId).getVisibility());
    assertFalse(CheckPaidUserContext.setCheckPaidUser(account));
  }

  // ------------------------------------------------------------------------------------- job 45

  /** Job 45: the service's information and bank details, from MainActivity's options menu. */
  @Test
  public void job45InfoAndBankDetails() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    shadowOf(main).clickMenuItem(R.id.infoServicesPaidByMainId);
    Activity info = run.start(next(main, InfoServicesPaidUser.class));
    assertTrue(text(info, R.id.textInfoServicesPaidUserId).contains("16- " + info.getString(R.string.text_services_paid16)));
    assertEquals(View.VISIBLE, info.findViewById(R.id.cardInfoToActivityServicesPaidId).getVisibility());

    info.findViewById(R.id.cardShowInfoPaidBankId).performClick();
    Activity bank = run.start(next(info, ShowAppServiceBankApp.class));
    assertEquals("The yearly subscription costs 30 USD, paid by bank transfer or in the app.", text(bank, R.id.textAppServicePriceBankId));
    bank.findViewById(R.id.cardShowAppServiceBankId).performClick();
    AppRun.settle();
    assertEquals("Sample Bank, account 0012-3456-7890, Sanaa branch", text(bank, R.id.textSetShearDataBanId));

    bank.findViewById(R.id.cardShowAppByBillingClientId).performClick(); // not registered: no purchase
    AppRun.settle();
    assertEquals(bank.getString(R.string.register_paid), dialogMessage());
    assertEquals(null, shadowOf(bank).getNextStartedActivity());
  }

  /** Job 45: a registered user buys in the app: the billing status allows it, Play answers unavailable, nothing is paid. */
  @Test
  public void job45PlayPurchaseUnavailableStaysUnpaid() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    grantPhoneState();
    noPlayStore();
    Activity register = register(run, "Omar Nasser", "772000002");
    Activity account = run.start(next(register, ShowRolePaidUser.class));
    assertEquals(account.getString(R.string.paid_wait), text(account, R.id.roleUserCheckDataPriceRoleId));
    account.findViewById(R.id.cardShowUserAppServiceBankId).performClick();
    Activity bank = run.start(next(account, ShowAppServiceBankApp.class));
    bank.findViewById(R.id.cardShowAppByBillingClientId).performClick();
    AppRun.settle();
    Activity billing = run.start(next(bank, net.telvivik.pharmadirectory.billing.BillingClientProductPaid.class));
    AppRun.settle();
    assertFalse(billing.isFinishing());
    List<String> shown = AppRun.texts(billing);
    assertTrue(shown.toString(), shown.contains(billing.getString(R.string.unable_to_connect_resume_operation)));
    assertEquals("userPriceWait", run.server.rows("paidUser").get(1).get("rolePriceUser"));
    assertFalse(CheckPaidUserContext.setCheckPaidUser(billing));
  }

  // ----------------------------------------------------------------------------------- helpers

  /**
   * Play is absent: its billing service cannot be bound, and unbinding does not report a
   * disconnection, as on Android (Robolectric reports one by default, and the app reconnects on
   * every disconnection).
   */
  public static void noPlayStore() {
    shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
    shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
  }

  public static void grantPhoneState() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
  }

  /** Job 46's login and move, as a user does it; returns the started ShowRolePaidUser intent. */
  public static Intent paidLogin(AppRun run) {
    Activity login = openPaidLogin(run);
    typePhone(login, "771000001");
    type(login, R.id.userCodeSignSecurityPriceId, "hs4821");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick();
    AppRun.settle();
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    Activity move = run.start(next(login, SetUpdatePhoneUserPrice.class));
    typePhone(move, "771000001");
    type(move, R.id.userCodeSecurityUpdatePhoneUserPriceId, "hs4821");
    move.findViewById(R.id.cardSendDataUpdatePhoneUserPriceId).performClick();
    AppRun.settle();
    return next(move, ShowRolePaidUser.class);
  }

  /** The paid login's "register" card, the form, and the price policy accepted; returns the register screen. */
  static Activity register(AppRun run, String name, String phone) {
    Activity login = openPaidLogin(run);
    login.findViewById(R.id.cardSendDataRegNewUserId).performClick();
    Activity register = run.start(next(login, PaidRegisterUser.class));
    type(register, R.id.userNamePriceAddId, name);
    typePhone(register, phone);
    register.findViewById(R.id.cardSendDataRegisterPriceAddId).performClick();
    AppRun.settle();
    ((android.widget.CheckBox) register.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    register.findViewById(R.id.cardRedAcceptPrivacyPolicyFragId).performClick();
    AppRun.settle();
    return register;
  }

  static String dialogMessage() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d == null ? null : String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText());
  }

  /** Behind the gate, MainActivity's tile "my paid service" opens the paid login. */
  static Activity openPaidLogin(AppRun run) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen
    main.findViewById(R.id.linearServiceMainId).performClick();
    return run.start(next(main, LogInSignPaid.class));
  }

  static Intent next(Activity from, Class<?> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    return intent;
  }

  /** The user picks Yemen in the country picker and types the local number. */
  static void typePhone(Activity a, String number) {
    ((CountryCodePicker) a.findViewById(R.id.interPhoneByCountryCodeGeneralId)).setCountryForNameCode("YE");
    type(a, R.id.editPhoneByCountryCodeGeneralId, number);
  }

  static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  static String text(Activity a, int id) {
    return String.valueOf(((TextView) a.findViewById(id)).getText());
  }

  static void clickDialog(int which) {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    ((AlertDialog) d).getButton(which).performClick();
    AppRun.settle();
  }
}
