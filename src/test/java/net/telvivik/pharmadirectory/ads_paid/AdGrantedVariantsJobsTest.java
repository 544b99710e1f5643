package net.telvivik.pharmadirectory.ads_paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hbb20.CountryCodePicker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.check_remote_config.CheckDateRemoteConfig;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.ModelGet;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceListByGetId;
import net.telvivik.pharmadirectory.notice.SetRequestNotifications;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.paid_services.LogInSignPaid;
import net.telvivik.pharmadirectory.paid_services.SetUpdatePhoneUserPrice;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Part I, job 52's granted-ad offer (ShowAdGrantedFrag) in the variants whose code differs from the
 * "user" one of AdGrantedJobsTest (business, proxy, paid) and its close button; and job 49's logo
 * "no icon" switch (UpdateLogoIconMainAd, adsPaid/ads/updateLogoIconNonAdByUser.php). The offer
 * comes from MainActivity's notice round, sent from a live host behind the package gate and handed
 * to MainActivity's own handler, as AdGrantedJobsTest does.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGrantedVariantsJobsTest {

  static final String SEED_HI = "stubs/server/net/telvivik/pharmadirectory/server/seed-hi.json";

  /**
   * Job 52, business grant: the offer names the business (the business title and its account name
   * instead of the user's title) and its action opens the funded-ad screen.
   */
  @Test
  public void job52BusinessGrantNamesTheBusiness() throws Exception {
    AppRun run = new AppRun();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);
    int userId = signIn(run, main, "", 0);
    run.server.rows("adGranted").add(grant(5, userId, 0, "Huda Pharmacy", "Sara Ali", "", "business"));

    dataRound(host, main);
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertTrue(text(v, R.id.textNameUserShowAdGrantedFragId).contains("Sara Ali"));
    assertEquals(main.getString(R.string.post_granted_business_ad), text(v, R.id.textTitleShowAdGrantedFragId));
    assertEquals(View.VISIBLE, v.findViewById(R.id.textAccountNameShowAdGrantedFragId).getVisibility());
    assertEquals("Huda Pharmacy", text(v, R.id.textAccountNameShowAdGrantedFragId));

    v.findViewById(R.id.cardActionShowAdGrantedFragId).performClick();
    AppRun.settle();
    assertEquals(InsertNewFundedAds.class.getName(), lastStarted(main).getComponent().getClassName());
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));
  }

  /**
   * Job 52, proxy grant: shown only to a manager of the proxy it names; a grant for another proxy
   * is removed without a word, the grant for the user's own proxy shows the proxy title and name.
   */
  @Test
  public void job52ProxyGrantOnlyForItsOwnProxy() throws Exception {
    AppRun run = new AppRun();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);
    int userId = signIn(run, main, CheckData.getProxyAdmin(), 11);
    Map<String, Object> grant = grant(12, userId, 0, "Nile Agency", "Sara Ali", "", "proxy");
    run.server.rows("adGranted").add(grant);

    dataRound(host, main);
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));

    grant.put("accountId", 11);
    dataRound(host, main);
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertEquals(main.getString(R.string.post_granted_proxy_ad), text(v, R.id.textTitleShowAdGrantedFragId));
    assertEquals("Nile Agency", text(v, R.id.textAccountNameShowAdGrantedFragId));
    assertEquals(View.VISIBLE, v.findViewById(R.id.cardActionShowAdGrantedFragId).getVisibility());
  }

  /**
   * Job 52, paid grant: for a paid subscriber signed in the program's way (no user account), the
   * grant of that subscription greets by the paid name; the close button removes the offer and
   * opens nothing.
   */
  @Test
  public void job52PaidGrantGreetsByPaidNameAndCloses() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    paidLogin(run);
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(main);
    assertEquals(0, CheckUserContext.userId(main));
    run.server.rows("adGranted").add(grant(1, 0, 1, "", "", "Huda Saleh", "paid"));

    dataRound(host, main);
    View v = offer(main).requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    assertTrue(text(v, R.id.textNameUserShowAdGrantedFragId).contains("Huda Saleh"));
    assertEquals(main.getString(R.string.post_granted_user_paid_ad), text(v, R.id.textTitleShowAdGrantedFragId));

    lastStarted(main);
    v.findViewById(R.id.linearCloseShowAdGrantedFragId).performClick();
    AppRun.settle();
    assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId));
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  /**
   * Job 49, the logo's "no icon" switch: while the ad is no longer under construction the server
   * refuses and the screen says so; under construction the ad's logo becomes "nonIcon", the program
   * returns to the checklist, and the logo screen opens again with the switch on.
   */
  @Test
  public void job49LogoNoIconSwitch() throws Exception {
    AppRun run = new AppRun();
    Activity build = AdsPaidJobsTest.createAd(run, "Spring allergy campaign");
    Activity logo = openLogo(run, build);
    SwitchMaterial noIcon = logo.findViewById(R.id.switchMaterialNotIconUpdateLogoMainAdId);
    assertFalse(noIcon.isChecked());
    noIcon.performClick();
    assertTrue(noIcon.isChecked());

    Map<String, Object> ad = AdsPaidJobsTest.ad(run, "Spring allergy campaign");
    ad.put("status", "underApprovalAdmin");
    logo.findViewById(R.id.cardViewFileUploadUpdateIconMainAdId).performClick();
    AppRun.waitFor(() -> logo.getString(R.string.not_connect_option).equals(text(logo.getWindow().getDecorView(),
        R.id.textErrorUpdateLogoIconMainAdId)));
    assertEquals(logo.getString(R.string.not_connect_option), text(logo.getWindow().getDecorView(), R.id.textErrorUpdateLogoIconMainAdId));
    assertFalse(logo.isFinishing());
    assertEquals("", ad.get("logoIcon"));

    ad.put("status", "underConstruction");
    logo.findViewById(R.id.cardViewFileUploadUpdateIconMainAdId).performClick();
    AppRun.waitFor(logo::isFinishing);
    assertTrue(logo.isFinishing());
    assertEquals("nonIcon", ad.get("logoIcon"));

    Activity rebuilt = run.start(next(logo, AddUpdateAdUnderConstructionByUser.class));
    Activity again = openLogo(run, rebuilt);
    assertTrue(((SwitchMaterial) again.findViewById(R.id.switchMaterialNotIconUpdateLogoMainAdId)).isChecked());
  }

  // ----------------------------------------------------------------------------------- helpers
  // copied from AdGrantedJobsTest and AdLogoJobsTest

  private static Map<String, Object> grant(int accountId, int userId, int paidId, String firstAccountName, String userName,
      String paidName, String typeAccount) {
    return row("accountId", accountId, "branchId", 0, "userId", userId, "paidId", paidId, "firstAccountName", firstAccountName,
        "secondAccountName", "", "userName", userName, "paidName", paidName, "typeAccount", typeAccount);
  }

  private static Fragment offer(MainActivity main) {
    Fragment offer = main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId);
    assertTrue(String.valueOf(offer), offer instanceof ShowAdGrantedFrag);
    return offer;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static Activity behindGate(Activity main) {
    if (CheckDateRemoteConfig.checkAppPack()) {
      assertTrue(main.isFinishing());
      main.findViewById(R.id.linearCheckNewUpdateAllId).performClick();
      AppRun.settle();
    }
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  /** MainActivity.setButNoticeMainOnly (key 200) and its reply (MainActivity.setDataAsync). */
  private static void dataRound(Activity host, Activity main) {
    List<ModelGet> list = new ArrayList<>();
    list.add(new ModelGet("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(main))));
    list.add(new ModelGet("userId", String.valueOf(CheckUserContext.userId(main))));
    list.add(new ModelGet("paidId", String.valueOf(CheckPaidUserContext.setPaidId(main))));
    new SetAsyncDataServiceListByGetId(host, m -> onReply(host, main, m, 200, false),
        new ModelAsyncData(200, new CheckVersionApp(main).setSitUrl() + "notifications/setNewDataAllNotifications.php", list)).execute();
    AppRun.settle();
  }

  private static void onReply(Activity host, Activity main, ModelAsyncData m, int key, boolean checkPhoneId) {
    if (m != null && m.getKeyId() == key && m.getAsyncId() == 2) {
      SetRequestNotifications.setRequestNotifications(host, (a, b, c, d, e, f, g, h) -> call(main, "onSetDataNotifications", a, b, c, d, e, f, g, h),
          CheckAllApp.checkStrTrim(m.getStrJSON()), checkPhoneId);
    }
  }

  private static void call(Activity main, String name, Object... args) {
    try {
      for (Method m : MainActivity.class.getDeclaredMethods()) {
        if (m.getName().equals(name) && m.getParameterCount() == args.length) {
          m.setAccessible(true);
          m.invoke(main, args);
          return;
        }
      }
      throw new NoSuchMethodException(name);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Intent lastStarted(Activity activity) {
    Intent last = shadowOf(activity).getNextStartedActivity();
    while (shadowOf(activity).getNextStartedActivity() != null) {
      // older ones
    }
    return last;
  }

  private static int signIn(AppRun run, Activity main, String roleProxy, int proxyUserId) {
    Map<String, Object> u = row("userId", 7, "userAuthId", "auth7", "firesUserName", "Sara", "lastUserName", "Ali",
        "emailUser", "sara@example.com", "phoneUser", "700000007", "password", "secret123", "dateBirth", "1990-01-01",
        "qualification", "Pharmacist", "residence", "Sanaa", "yourCountry", "Yemen", "province", "Sanaa", "function", "Pharmacist",
        "gender", "female", "proxyUserId", proxyUserId, "imgUser", "", "aboutUser", "", "dateUser", "2026-01-01", "timeUser", "10:00:00",
        "role", CheckData.getUserEnabled(), "emailPhonEnabled", "enabled", "roleProxy", roleProxy, "branchProxyId", "0", "branchProxyName", "",
        "functionProxyId", "0", "functionProxyName", "");
    run.server.rows("user").add(u);
    main.findViewById(R.id.linearGoRegisterOrLoginId).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    while (next != null && !next.getComponent().getClassName().equals(StartLogInSignUpUser.class.getName())) {
      next = shadowOf(main).getNextStartedActivity();
    }
    Activity login = run.start(next);
    ((EditText) login.findViewById(R.id.loginSignEmailPhoneIdUser)).setText("sara@example.com");
    ((EditText) login.findViewById(R.id.loginSignPasswordUserId)).setText("secret123");
    login.findViewById(R.id.cardViewLoginSignSetDataUserId).performClick();
    assertTrue(AppRun.waitFor(() -> SetSQLiteUser.getModelCheckUser(main) != null
        && SetSQLiteUser.getModelCheckUser(main).getUserId() == 7));
    return 7;
  }

  /** The logo row (7) of the ad's checklist, tapped, and the logo screen it opens. */
  private static Activity openLogo(AppRun run, Activity build) {
    AppRun.waitFor(() -> layout(build.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId)).getChildCount() == 16);
    RecyclerView items = layout(build.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId));
    items.getChildAt(7).findViewById(R.id.cardViewUpdateAdUnderConstructionId).performClick();
    AppRun.settle();
    return run.start(next(build, UpdateLogoIconMainAd.class));
  }

  /** Job 46's paid login and move, as a user does it (PaidServicesJobsTest.paidLogin). */
  private static void paidLogin(AppRun run) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen
    main.findViewById(R.id.linearServiceMainId).performClick();
    Activity login = run.start(next(main, LogInSignPaid.class));
    typePhone(login, "771000001");
    ((EditText) login.findViewById(R.id.userCodeSignSecurityPriceId)).setText("hs4821");
    login.findViewById(R.id.cardSendDataSignPriceId).performClick();
    AppRun.settle();
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRun.settle();
    Activity move = run.start(next(login, SetUpdatePhoneUserPrice.class));
    typePhone(move, "771000001");
    ((EditText) move.findViewById(R.id.userCodeSecurityUpdatePhoneUserPriceId)).setText("hs4821");
    move.findViewById(R.id.cardSendDataUpdatePhoneUserPriceId).performClick();
    AppRun.settle();
    shadowOf(move).getNextStartedActivity(); // ShowRolePaidUser
  }

  private static void typePhone(Activity a, String number) {
    ((CountryCodePicker) a.findViewById(R.id.interPhoneByCountryCodeGeneralId)).setCountryForNameCode("YE");
    ((EditText) a.findViewById(R.id.editPhoneByCountryCodeGeneralId)).setText(number);
  }

  private static Intent next(Activity from, Class<?> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    return intent;
  }

  private static RecyclerView layout(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, 20000);
    return list;
  }

  private static Map<String, Object> row(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      m.put((String) kv[i], kv[i + 1]);
    }
    return m;
  }
}
