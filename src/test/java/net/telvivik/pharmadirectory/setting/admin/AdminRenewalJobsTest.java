package net.telvivik.pharmadirectory.setting.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.download.DownloadRowNewData;
import net.telvivik.pharmadirectory.paid_services.ShowNewAnnualRenewalPaidServicesByAdmin;
import net.telvivik.pharmadirectory.paid_services.ShowUserPaidByAdminRole;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 42's annual-renewal list of the admin panel, behind the start gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdminRenewalJobsTest {

  static final String SEED_BC = "stubs/server/net/telvivik/pharmadirectory/server/seed-bc.json";
  static final String SEED_HI = "stubs/server/net/telvivik/pharmadirectory/server/seed-hi.json";

  static boolean idleUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return condition.getAsBoolean();
  }

  /** A user row in the stand-in server, as the register route stores it (an admin's role is given on the server). */
  static Map<String, Object> user(AppRun run, int id, String email, String role) {
    Map<String, Object> u = new LinkedHashMap<>();
    u.put("userId", id);
    for (String f : new String[]{"userAuthId", "firesUserName", "lastUserName", "emailUser", "phoneUser", "password",
        "dateBirth", "qualification", "residence", "yourCountry", "province", "function", "gender", "imgUser",
        "aboutUser", "dateUser", "timeUser", "role", "emailPhonEnabled", "roleProxy", "branchProxyId",
        "branchProxyName", "functionProxyId", "functionProxyName"}) {
      u.put(f, "");
    }
    u.put("userAuthId", "auth" + id);
    u.put("firesUserName", "User");
    u.put("lastUserName", "No" + id);
    u.put("emailUser", email);
    u.put("phoneUser", "77700000" + id);
    u.put("password", "secret123");
    u.put("imgUser", "non_avatar.jpg");
    u.put("proxyUserId", 0);
    u.put("role", role);
    u.put("roleProxy", "NotRoleProxy");
    u.put("branchProxyId", "0");
    u.put("functionProxyId", "0");
    run.server.rows("user").add(u);
    return u;
  }

  /** Logs in through the start screen's login tile, as the user does. */
  static void login(AppRun run, String email) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen (3)
    main.findViewById(R.id.linearGoRegisterOrLoginId).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(StartLogInSignUpUser.class.getName(), next.getComponent().getClassName());
    Activity login = run.start(next);
    ((EditText) login.findViewById(R.id.loginSignEmailPhoneIdUser)).setText(email);
    ((EditText) login.findViewById(R.id.loginSignPasswordUserId)).setText("secret123");
    login.findViewById(R.id.cardViewLoginSignSetDataUserId).performClick();
    assertTrue(AppRun.waitFor(() -> SetSQLiteUser.getModelCheckUser(login) != null));
    AppRun.settle();
    while (shadowOf(login).getNextStartedActivity() != null) {
      // the profile screen the login opens; the job goes on from the start screen
    }
  }

  /** Clicks a start-screen tile; the first time the drug database is downloaded, as the program routes it. */
  static Intent tile(AppRun run, int tileId) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    main.findViewById(tileId).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    if (next != null && DownloadRowNewData.class.getName().equals(next.getComponent().getClassName())) {
      Activity downloading = run.start(next);
      assertTrue(idleUntil(downloading::isFinishing));
      main.findViewById(tileId).performClick();
      next = shadowOf(main).getNextStartedActivity();
    }
    return next;
  }

  /** The admin panel as an admin reaches it: login, then the start screen's admin tile. */
  static Activity adminPanel(AppRun run) throws Exception {
    run.server.seed(SEED_BC);
    user(run, 1, "admin@example.com", "adminTop");
    login(run, "admin@example.com");
    Intent next = tile(run, R.id.linearAdminOverMangerSettingNowId);
    assertEquals(ControlSettingUser.class.getName(), next.getComponent().getClassName());
    return run.start(next);
  }

  /** The merged manifest's Picasso provider, created as the app's start creates it. */
  @Before
  public void picasso() {
    Robolectric.setupContentProvider(PicassoProvider.class);
  }

  /** The fragment views of an activity's content, laid out so list rows exist. */
  static View layout(Activity activity) {
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 4000);
    return root;
  }

  @Test
  public void job42AnnualRenewalListThenActivate() throws Exception {
    // Job 42: the admin panel's paid subscribers, then their annual renewals: the admin sees the
    // subscriber whose renewal request waits (as part H's request leaves it: a paidRenewal row, the
    // account waiting for payment) and activates it from the shared panel.
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    Map<String, Object> paid = run.server.rows("paidUser").get(0);
    paid.put("rolePriceUser", "userPriceWait");
    Map<String, Object> renewal = new LinkedHashMap<>();
    renewal.put("paid", 7);
    renewal.put("priceId", paid.get("priceId"));
    renewal.put("codeUserPrice", paid.get("codeUserPrice"));
    renewal.put("paidDate", "2026-12-10");
    renewal.put("paidTime", "10:00:00");
    run.server.rows("paidRenewal").add(renewal);
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.showAdminRoleUserPriceId).performClick();
    Intent next = shadowOf(panel).getNextStartedActivity();
    assertEquals(ShowUserPaidByAdminRole.class.getName(), next.getComponent().getClassName());
    Activity subscribers = run.start(next);
    subscribers.findViewById(R.id.linearShowAnnualRenewalShowUserPaidByAdminId).performClick();
    next = shadowOf(subscribers).getNextStartedActivity();
    assertEquals(ShowNewAnnualRenewalPaidServicesByAdmin.class.getName(), next.getComponent().getClassName());
    Activity renewals = run.start(next);
    RecyclerView list = renewals.findViewById(R.id.recyclerShowDataByInternetId);
    assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    AppRun.settle();
    layout(renewals);
    String texts = AppRun.texts(renewals).toString();
    assertTrue(texts, texts.contains(String.valueOf(paid.get("userName"))));
    assertTrue(texts, texts.contains("2026-12-10"));
    list.getChildAt(0).findViewById(R.id.interUpdateRolePriceAnnualRenewalAdminId).performClick();
    ((Spinner) renewals.findViewById(R.id.spinnerUpdateRolePriceByAdminId)).setSelection(5);
    AppRun.settle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertTrue(AppRun.waitFor(() -> "userPriceActive".equals(paid.get("rolePriceUser"))));
  }

  @Test
  public void renewalListWithoutRequestsShowsNoMore() throws Exception {
    // A subscriber with no renewal request is not listed: the server answers NOT_DATA and the list
    // shows its "no more" view.
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    Activity panel = adminPanel(run);
    panel.findViewById(R.id.showAdminRoleUserPriceId).performClick();
    Activity subscribers = run.start(shadowOf(panel).getNextStartedActivity());
    subscribers.findViewById(R.id.linearShowAnnualRenewalShowUserPaidByAdminId).performClick();
    Activity renewals = run.start(shadowOf(subscribers).getNextStartedActivity());
    View notMore = renewals.findViewById(R.id.linearNotMoreShowDataByInternetId);
    assertTrue(AppRun.waitFor(() -> notMore.getVisibility() == View.VISIBLE));
    assertEquals(0, ((RecyclerView) renewals.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
  }
}
