package net.telvivik.pharmadirectory.ads_paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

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
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I, job 52: the granted-ad offer (ShowAdGrantedFrag) MainActivity shows from its notice
 * round (resultAdGranted of notifications/setNewDataAllNotifications.php). Behind the package
 * gate MainActivity's own round does not run, so its exact request is sent from a live host and
 * the reply handed to MainActivity's own handler (as StartCoreJobsTest's job-2 test does).
 */
@RunWith(RobolectricTestRunner.class)
public class AdGrantedJobsTest {

  /**
   * Job 52: an adGranted row ("user" account) for the signed-in user on the server; after the
   * notice round MainActivity shows the offer greeting the user by name, and its action opens the
   * funded-ad screen (InsertNewFundedAds).
   */
  @Test
  public void job52GrantedAdOfferOpensFundedAdScreen() throws Exception {
    AppRun run = new AppRun();
    MainActivity main = (MainActivity) run.launch();
    Activity host = behindGate(run, main);
    int userId = signIn(run, main);
    run.server.rows("adGranted").add(row("accountId", 1, "branchId", 0, "userId", userId, "paidId", 0,
        "firstAccountName", "", "secondAccountName", "", "userName", "Sara Ali", "paidName", "", "typeAccount", "user"));

    dataRound(host, main);
    Fragment offer = main.getSupportFragmentManager().findFragmentById(R.id.frameActivityMainShowAdGrantedFragId);
    assertTrue(String.valueOf(offer), offer instanceof ShowAdGrantedFrag);
    View v = offer.requireView();
    assertEquals(View.VISIBLE, v.findViewById(R.id.linearShowAdGrantedFragId).getVisibility());
    TextView name = v.findViewById(R.id.textNameUserShowAdGrantedFragId);
    assertEquals(View.VISIBLE, name.getVisibility());
    assertTrue(name.getText().toString(), name.getText().toString().contains("Sara Ali"));
    assertEquals(main.getString(R.string.post_granted_user_paid_ad),
        ((TextView) v.findViewById(R.id.textTitleShowAdGrantedFragId)).getText().toString());
    assertEquals(View.VISIBLE, v.findViewById(R.id.cardActionShowAdGrantedFragId).getVisibility());

    v.findViewById(R.id.cardActionShowAdGrantedFragId).performClick();
    AppRun.settle();
    Intent next = lastStarted(main);
    assertEquals(InsertNewFundedAds.class.getName(), next.getComponent().getClassName());
  }

  // ----------------------------------------------------------------------------------- helpers
  // copied from StartCoreJobsTest

  private static Activity behindGate(AppRun run, Activity main) {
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

  private static int signIn(AppRun run, Activity main) {
    Map<String, Object> u = row("userId", 7, "userAuthId", "auth7", "firesUserName", "Sara", "lastUserName", "Ali",
        "emailUser", "sara@example.com", "phoneUser", "700000007", "password", "secret123", "dateBirth", "1990-01-01",
        "qualification", "Pharmacist", "residence", "Sanaa", "yourCountry", "Yemen", "province", "Sanaa", "function", "Pharmacist",
        "gender", "female", "proxyUserId", 0, "imgUser", "", "aboutUser", "", "dateUser", "2026-01-01", "timeUser", "10:00:00",
        "role", CheckData.getUserEnabled(), "emailPhonEnabled", "enabled", "roleProxy", "", "branchProxyId", "0", "branchProxyName", "",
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

  private static Map<String, Object> row(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      m.put((String) kv[i], kv[i + 1]);
    }
    return m;
  }
}
