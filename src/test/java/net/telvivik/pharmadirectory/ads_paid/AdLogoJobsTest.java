package net.telvivik.pharmadirectory.ads_paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.paid_services.LogInSignPaid;
import net.telvivik.pharmadirectory.paid_services.SetUpdatePhoneUserPrice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Part I, job 49's logo: the paid subscriber (signed in the program's way, as in
 * AdsPaidJobsTest) uploads the logo of an ad under construction in chunked parts.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLogoJobsTest {

  static final String SEED_HI = "stubs/server/net/telvivik/pharmadirectory/server/seed-hi.json";
  static final String SEED_I = "stubs/server/net/telvivik/pharmadirectory/server/seed-i.json";

  /**
   * Job 49: the subscriber picks an image as the ad's logo and uploads it; the server names the
   * file (keeping its extension), writes that name into the ad, and serves it back; the rebuilt
   * checklist shows the logo.
   */
  @Test
  public void job49UploadAdLogo() throws Exception {
    AppRun run = new AppRun();
    Activity mine = myAds(run);
    tapAd(mine, "Spring draft");
    Activity build = run.start(next(mine, AddUpdateAdUnderConstructionByUser.class));
    AppRun.waitFor(() -> layout(build.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId)).getChildCount() == 16);

    RecyclerView items = layout(build.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId));
    items.getChildAt(7).findViewById(R.id.cardViewUpdateAdUnderConstructionId).performClick(); // the logo
    AppRun.settle();
    Activity logo = run.start(next(build, UpdateLogoIconMainAd.class));
    shadowOf(logo.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    shadowOf(logo).callOnActivityResult(501, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(jpeg(logo))));
    later(() -> false, 20);
    logo.findViewById(R.id.cardViewFileUploadUpdateIconMainAdId).performClick();
    later(logo::isFinishing, 200);
    assertTrue(logo.isFinishing());

    String name = String.valueOf(ad(run, 2).get("logoIcon"));
    assertNotEquals("logo2.png", name);
    assertTrue(name, name.endsWith(".jpg"));
    try (InputStream in = new URL(run.server.url() + "adsPaid/logoIconFile/" + name).openStream()) {
      assertTrue(in.readAllBytes().length > 0);
    }

    Activity rebuilt = run.start(next(logo, AddUpdateAdUnderConstructionByUser.class));
    AppRun.waitFor(() -> layout(rebuilt.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId)).getChildCount() == 16);
    View row = layout(rebuilt.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId)).getChildAt(7);
    assertEquals(View.VISIBLE, row.findViewById(R.id.imageLogoIconImageAdUnderConstructionId).getVisibility());
  }

  // ----------------------------------------------------------------------------------- helpers

  /** Signs the paid subscriber in, seeds part I's ads and opens "my ads" from MainActivity's tile. */
  static Activity myAds(AppRun run) throws Exception {
    run.server.seed(SEED_HI);
    run.server.seed(SEED_I);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    paidLogin(run);
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen
    main.findViewById(R.id.linearShowInsertNewAdsMainByUserId).performClick();
    return run.start(next(main, ShowAdsMainAllByUser.class));
  }

  /** Job 46's paid login and move, as a user does it (PaidServicesJobsTest.paidLogin). */
  static void paidLogin(AppRun run) {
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

  static void typePhone(Activity a, String number) {
    ((CountryCodePicker) a.findViewById(R.id.interPhoneByCountryCodeGeneralId)).setCountryForNameCode("YE");
    ((EditText) a.findViewById(R.id.editPhoneByCountryCodeGeneralId)).setText(number);
  }

  /** Taps the ad of the given campaign name in "my ads". */
  static void tapAd(Activity mine, String campaign) {
    RecyclerView list = layout(mine.findViewById(R.id.recyclerShowDataByInternetId));
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (campaign.equals(String.valueOf(((android.widget.TextView) row.findViewById(
          R.id.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId)).getText()))) {
        row.findViewById(R.id.cardViewActionRecyclerShowAdsMainAllByAdminUserId).performClick();
        AppRun.settle();
        return;
      }
    }
    throw new AssertionError("no ad " + campaign + " in " + AppRun.texts(mine));
  }

  static Map<String, Object> ad(AppRun run, int adsId) {
    for (Map<String, Object> ad : run.server.rows("ads_paid_main")) {
      if (String.valueOf(ad.get("adsId")).equals(String.valueOf(adsId))) {
        return ad;
      }
    }
    throw new AssertionError("no ad " + adsId);
  }

  /** Lets the app's delayed steps run (the main looper's clock moves on in small steps) until the condition holds. */
  static boolean later(java.util.function.BooleanSupplier condition, int steps) throws InterruptedException {
    for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      Thread.sleep(25);
    }
    shadowOf(android.os.Looper.getMainLooper()).idle();
    return condition.getAsBoolean();
  }

  static java.io.File jpeg(Activity a) throws Exception {
    java.io.File f = new java.io.File(a.getFilesDir(), "logo.jpg");
    android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
    b.eraseColor(0xff3366cc);
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
      b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    return f;
  }

  static Intent next(Activity from, Class<?> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
    return intent;
  }

  static RecyclerView layout(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, 20000);
    return list;
  }
}
