package net.telvivik.pharmadirectory.ads_paid;

import static net.telvivik.pharmadirectory.AppRun.SEED_HI;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.idleUntil;
import static net.telvivik.pharmadirectory.AppRun.jpeg;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.listIn;
import static net.telvivik.pharmadirectory.AppRun.nextStarted;
import static net.telvivik.pharmadirectory.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.business.BusinessJobsTest;
import net.telvivik.pharmadirectory.order_drug.OrderBookJobsTest;
import net.telvivik.pharmadirectory.paid_services.PaidServicesJobsTest;
import net.telvivik.pharmadirectory.setting.admin.AdminContributeJobsTest;
import net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Part I, jobs 48-52: paid ads. The user is a paid subscriber who logged in the program's way
 * (PaidServicesJobsTest.paidLogin: a paid-user row on the server, then the app's paid login).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPaidJobsTest {

  /** Job 48: a paid subscriber creates a funded ad from the drawer; it is stored under construction and opens for building. */
  @Test
  public void job48CreateFundedAd() throws Exception {
    AppRun run = new AppRun();
    createAd(run, "Spring allergy campaign");
    assertEquals(1, run.server.rows("phoneIdentifier").size()); // this phone's identifier, asked for first
    Map<String, Object> ad = ad(run, "Spring allergy campaign");
    assertEquals("underConstruction", ad.get("status"));
    assertEquals(1, ad.get("paidId"));
    assertEquals("realPaid", ad.get("statusRealAd"));
  }

  /**
   * Job 48 for a business: Huda, who registered a business (job 54), makes a funded ad from its
   * control face in "my businesses"; the screen offers the ad for the business by its name, and the
   * stored ad is the business's, named so on the checklist.
   */
  @Test
  public void job48FundedAdForMyBusiness() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(AppRun.SEED_JK);
    run.server.seed(SEED_I);
    PaidServicesJobsTest.grantPhoneState();
    Activity list = BusinessJobsTest.register(run, "Al Amal Pharmacy", "huda@example.com", "password22");
    Activity mine = run.start(shadowOf(list).getNextStartedActivity());
    clock(1);
    AppRun.row(mine, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearControlFaceBusinessByAdminId).performClick();
    View face = AppRun.shown(mine, R.id.frameShowSearchBusinessUserAdminId);
    clock(1);
    face.findViewById(R.id.cardViewInsertAdsControlBusinessId).performClick();
    AppRun.settle();
    Activity insert = run.start(nextStarted(mine, InsertNewFundedAds.class));
    clock(1);
    assertEquals("Al Amal Pharmacy", text(insert, R.id.textNameBusinessProxyInsertAdsStartFragId));
    ((RadioButton) insert.findViewById(R.id.radioVerticalForeSecondId)).setChecked(true); // the business above the title
    ((EditText) insert.findViewById(R.id.editAdCampaignNameFundedInsertAdsStartFragId)).setText("Al Amal opening");
    insert.findViewById(R.id.linearNextInsertNewFundedAdsStartFragId).performClick();
    AppRun.settle();
    Activity build = checklist(run, nextStarted(insert, AddUpdateAdUnderConstructionByUser.class));
    Map<String, Object> ad = ad(run, "Al Amal opening");
    assertEquals(2, ad.get("businessId"));
    assertEquals("business", ad.get("statusBusinessProxy"));
    assertEquals("businessAboveTitle", ad.get("statusTitle"));
    assertEquals("Al Amal Pharmacy", ad.get("businessProxyName"));
    assertTrue(AppRun.onScreen(build, "Al Amal Pharmacy"));
  }

  /**
   * Job 48's screens as the subscriber uses them (signed in the program's way, part I's rows
   * seeded): a funded ad of the given campaign name, created from the drawer; returns the
   * checklist the program opens for it.
   */
  public static Activity createAd(AppRun run, String campaign) throws Exception {
    run.server.seed(SEED_HI);
    run.server.seed(SEED_I);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen
    NavigationView drawer = main.findViewById(R.id.navViewMainActivityId);
    drawer.getMenu().performIdentifierAction(R.id.nav_insert_ads_id, 0);
    Activity insert = run.start(nextStarted(main, InsertNewFundedAds.class));
    ((EditText) insert.findViewById(R.id.editAdCampaignNameFundedInsertAdsStartFragId)).setText(campaign);
    insert.findViewById(R.id.linearNextInsertNewFundedAdsStartFragId).performClick();
    AppRun.settle();
    return checklist(run, nextStarted(insert, AddUpdateAdUnderConstructionByUser.class));
  }

  /** Job 49: the phone turns while the budget picker is open; the checklist comes back and the picker opens again. */
  @Test
  public void adBuilderTurnedWhileBudgetPickerOpen() throws Exception {
    AppRun run = new AppRun();
    Intent intent = createAd(run, "Spring allergy campaign").getIntent();
    ActivityController<AddUpdateAdUnderConstructionByUser> turned = Robolectric.buildActivity(AddUpdateAdUnderConstructionByUser.class, intent).setup();
    AppRun.waitFor(() -> layout(turned.get().findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId)).getChildCount() == 16);
    tapItem(turned.get(), 3);
    RecyclerView budgets = turned.get().findViewById(R.id.recyclerShowDataByInternetId);
    assertTrue(AppRun.waitFor(() -> budgets.getAdapter() != null && budgets.getAdapter().getItemCount() == 2));
    turned.recreate();
    AppRun.settle();
    Activity build = turned.get();
    AppRun.waitFor(() -> layout(build.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId)).getChildCount() == 16);
    tapItem(build, 3);
    RecyclerView again = build.findViewById(R.id.recyclerShowDataByInternetId);
    assertTrue(AppRun.waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2));
  }

  /** Starts the checklist of an ad under construction and waits for its 16 rows. */
  static Activity checklist(AppRun run, Intent intent) {
    Activity build = run.start(intent);
    AppRun.waitFor(() -> layout(build.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId)).getChildCount() == 16);
    return build;
  }

  /** The stored ad of the given campaign name. */
  static Map<String, Object> ad(AppRun run, String campaign) {
    for (Map<String, Object> ad : run.server.rows("ads_paid_main")) {
      if (campaign.equals(ad.get("adCampaignName"))) {
        return ad;
      }
    }
    throw new AssertionError("no ad " + campaign);
  }

  /** Jobs 48 and 50 rule: without a signed-in user or an active paid role, neither ad screen opens. */
  @Test
  public void adScreensNeedUserOrPaidRole() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    NavigationView drawer = main.findViewById(R.id.navViewMainActivityId);
    drawer.getMenu().performIdentifierAction(R.id.nav_insert_ads_id, 0);
    main.findViewById(R.id.linearShowInsertNewAdsMainByUserId).performClick();
    AppRun.settle();
    for (Intent started = shadowOf(main).getNextStartedActivity(); started != null; started = shadowOf(main).getNextStartedActivity()) {
      String name = started.getComponent() == null ? "" : started.getComponent().getClassName();
      assertTrue(name, !name.equals(InsertNewFundedAds.class.getName()) && !name.equals(ShowAdsMainAllByUser.class.getName()));
    }
    assertEquals(1, run.server.rows("ads_paid_main").size());
  }

  /** Job 50: my ads, from MainActivity's tile, and one ad's detail. */
  @Test
  public void job50MyAdsAndAdDetail() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    Activity mine = openMyAds(run);

    RecyclerView list = mine.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, list.getAdapter().getItemCount());
    View row = layout(list).getChildAt(0);
    assertEquals("Winter flu campaign", text(row, R.id.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId));
    row.findViewById(R.id.cardViewActionRecyclerShowAdsMainAllByAdminUserId).performClick();
    Activity detail = run.start(nextStarted(mine, ShowAdMainByAdsIdUserPaid.class));
    View shown = detail.getWindow().getDecorView();
    assertEquals("Winter flu campaign", text(shown, R.id.textShowCampaignNameAdId));
  }

  /** Part I's own seed rows (ads 2-4 of subscriber 1), loaded after the shared seed-hi.json. */
  static final String SEED_I = "stubs/server/net/telvivik/pharmadirectory/server/seed-i.json";

  /** Signs the paid subscriber in, seeds part I's ads and opens "my ads" from MainActivity's tile. */
  static Activity myAds(AppRun run) throws Exception {
    run.server.seed(SEED_HI);
    run.server.seed(SEED_I);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    return openMyAds(run);
  }

  /** Behind the gate, MainActivity's tile "my ads"; returns the list. */
  static Activity openMyAds(AppRun run) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen
    main.findViewById(R.id.linearShowInsertNewAdsMainByUserId).performClick();
    return run.start(nextStarted(main, ShowAdsMainAllByUser.class));
  }

  /** Taps the ad of the given campaign name in "my ads". */
  static void tapAd(Activity mine, String campaign) {
    RecyclerView list = layout(mine.findViewById(R.id.recyclerShowDataByInternetId));
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (campaign.equals(text(row, R.id.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId))) {
        row.findViewById(R.id.cardViewActionRecyclerShowAdsMainAllByAdminUserId).performClick();
        AppRun.settle();
        return;
      }
    }
    throw new AssertionError("no ad " + campaign + " in " + AppRun.texts(mine));
  }

  /** Taps the edit card of one checklist row of the ad under construction. */
  static void tapItem(Activity build, int position) {
    RecyclerView list = layout(build.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId));
    list.getChildAt(position).findViewById(R.id.cardViewUpdateAdUnderConstructionId).performClick();
    AppRun.settle();
  }

  /** Taps a view of the screen that its user sees (it and every panel around it shown). */
  static void tapShown(Activity a, int id) {
    View v = a.findViewById(id);
    assertTrue(a.getResources().getResourceEntryName(id) + " is shown", v.isShown());
    v.performClick();
    AppRun.settle();
  }

  static Map<String, Object> ad(AppRun run, int adsId) {
    for (Map<String, Object> ad : run.server.rows("ads_paid_main")) {
      if (String.valueOf(ad.get("adsId")).equals(String.valueOf(adsId))) {
        return ad;
      }
    }
    throw new AssertionError("no ad " + adsId);
  }

  /**
   * Job 49: the subscriber builds the ad job 48's screens created (budget, title, logo, shape,
   * native post, click action, payment, native image design uploaded in chunked parts and served
   * back) and publishes it: it goes to the admin's approval.
   */
  @Test
  public void job49BuildAndPublishAd() throws Exception {
    AppRun run = new AppRun();
    Map<String, Object> ad = publishNewAd(run, "Spring allergy campaign");
    assertEquals("underApprovalAdmin", ad.get("status"));
    assertEquals("2", String.valueOf(ad.get("budgetId")));
    assertEquals("Huda Pharmacy", ad.get("titleAd"));
    assertEquals("nonIcon", ad.get("logoIcon"));
    assertTrue(String.valueOf(ad.get("postNativeAd")).startsWith("Allergy relief"));
    assertEquals("websiteLink", ad.get("statusClick"));
    assertTrue(String.valueOf(ad.get("resultPayment")).contains("\"paymentSettingId\":2"));
    Map<String, Object> image = run.server.rows("ads_paid_design").get(run.server.rows("ads_paid_design").size() - 1);
    assertEquals(String.valueOf(ad.get("adsId")), String.valueOf(image.get("adsId")));
    assertTrue(run.server.file("adsPaid/backgroundImageFile/" + image.get("backgroundAdImage")).length > 0);
  }

  /** The checklist's native image design: an image picked and uploaded in chunked parts; returns the checklist the program opens again. */
  static Activity uploadDesign(AppRun run, Activity build) throws Exception {
    tapItem(build, 11);
    Activity design = run.start(nextStarted(build, UpdateDesignAd.class));
    AppRun.grantStorage(design);
    shadowOf(design).callOnActivityResult(501, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(jpeg(design, "design.jpg"))));
    clock(2);
    design.findViewById(R.id.cardViewFileUploadUpdateDesignAdMainId).performClick();
    idleUntil(design::isFinishing);
    assertTrue(design.isFinishing());
    return checklist(run, nextStarted(design, AddUpdateAdUnderConstructionByUser.class));
  }

  /** The checklist's logo: an image picked and uploaded in chunked parts; returns the logo screen, finished. */
  public static Activity uploadLogo(AppRun run, Activity build) throws Exception {
    tapItem(build, 7);
    Activity logo = run.start(nextStarted(build, UpdateLogoIconMainAd.class));
    AppRun.grantStorage(logo);
    assertTrue(logo.findViewById(R.id.cardGalleryViewActionBotIntentFileId).isShown());
    shadowOf(logo).callOnActivityResult(501, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(jpeg(logo, "logo.jpg"))));
    clock(2);
    assertTrue(logo.findViewById(R.id.iconFileUpdateLogoIconMainAdId).isShown());
    tapShown(logo, R.id.cardViewFileUploadUpdateIconMainAdId);
    assertTrue(idleUntil(logo::isFinishing));
    return logo;
  }

  /**
   * Job 49 rule: the owner deletes, after the confirm dialog, the design uploaded for an ad that
   * job 48's screens created, then a new one while going back before the server answers, and then
   * the ad itself from its checklist: the designs' rows and then the ad are gone from the server.
   */
  @Test
  public void ownerDeletesDesignAndAd() throws Exception {
    AppRun run = new AppRun();
    Activity build = createAd(run, "Spring allergy campaign");
    Map<String, Object> ad = ad(run, "Spring allergy campaign");
    tapItem(build, 8); // shapes: native image only
    ((android.widget.CheckBox) build.findViewById(R.id.checkBoxVerticalSecondForeId)).setChecked(true);
    build.findViewById(R.id.linearActionUpdateShapeAdFragId).performClick();
    AppRun.waitFor(() -> String.valueOf(ad.get("resultAdShapeMediaList")).contains("shapeMediaAdminId"));
    Activity rebuilt = uploadDesign(run, build);
    java.util.List<Map<String, Object>> designs = run.server.rows("ads_paid_design");
    assertEquals(String.valueOf(ad.get("adsId")), String.valueOf(designs.get(designs.size() - 1).get("adsId")));

    tapItem(rebuilt, 11); // the ad's designs, the uploaded one deleted
    RecyclerView images = rebuilt.findViewById(R.id.recyclerShowDesignNativeImageAdFragId);
    AppRun.waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 1);
    layout(images).getChildAt(0).findViewById(R.id.cardViewDeleteRecyclerShowDesignNativeImageVideoAdId).performClick();
    AppRun.settle();
    AppRun.answerDialog(true);
    assertTrue(AppRun.waitFor(() -> designs.size() == 2));

    // a new design deleted, and the owner goes back before the server answers: the design is gone
    // and the checklist goes on
    Activity again = uploadDesign(run, rebuilt);
    tapItem(again, 11);
    RecyclerView more = again.findViewById(R.id.recyclerShowDesignNativeImageAdFragId);
    AppRun.waitFor(() -> more.getAdapter() != null && more.getAdapter().getItemCount() == 1);
    layout(more).getChildAt(0).findViewById(R.id.cardViewDeleteRecyclerShowDesignNativeImageVideoAdId).performClick();
    AppRun.settle();
    AppRun.whileAnswerHeld("adDesignDelete", () -> ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(), again::onBackPressed);
    assertTrue(AppRun.waitFor(() -> designs.size() == 2));

    tapItem(again, 15); // the ad deleted
    again.findViewById(R.id.cardViewActionDeleteAdsMainFragId).performClick();
    assertTrue(AppRun.waitFor(again::isFinishing));
    assertTrue(!run.server.rows("ads_paid_main").contains(ad));
  }

  /**
   * Job 43: the admin refuses, with a reason, an ad that a subscriber created and published
   * (jobs 48, 49), from the admin panel's paid-ads list: it goes back under construction carrying
   * the reason for its owner. From the same list, an active ad's "All statistics" lists its views for the admin.
   */
  @Test
  public void job43AdminRefusesNewAd() throws Exception {
    AppRun run = new AppRun();
    Map<String, Object> ad = publishNewAd(run, "Spring allergy campaign");
    Activity panel = AdminContributeJobsTest.adminPanel(run);
    Activity detail = adminAd(run, panel, "Spring allergy campaign");
    detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId).performClick();
    AppRun.settle();
    detail.findViewById(R.id.cardViewDisapprovalUpdateStatusFragId).performClick();
    AppRun.settle();
    ((EditText) detail.findViewById(R.id.editUpdateStatusDisapprovalDisabledAdAdminFragId)).setText("The design image is too dark to read.");
    detail.findViewById(R.id.cardViewActionStatusDisapprovalDisabledAdAdminFragId).performClick();
    assertTrue(AppRun.waitFor(() -> "underConstruction".equals(ad.get("status"))));
    assertTrue(String.valueOf(ad.get("resultRestoreUnderConstruction")).contains("The design image is too dark to read."));
    // The admin's "All statistics" of another subscriber's ad lists its two recorded views
    Activity noor = adminAd(run, panel, "Noor vitamins");
    noor.findViewById(R.id.cardStatisticsReportsListShowViewStatisticsReportsAdId).performClick();
    RecyclerView list = run.start(nextStarted(noor, ShowStatisticsReportsDateAd.class)).findViewById(R.id.recyclerStatisticsReportsInternetId);
    assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
  }

  /**
   * Jobs 43 and 49: an admin who is also a paid subscriber builds and publishes an ad, refuses it
   * from the admin's ad screen, publishes it again there and closes the publish panel: the screen
   * shows the ad awaiting approval, as the server holds it.
   */
  @Test
  public void adminRepublishesOwnAdFromAdScreen() throws Exception {
    AppRun run = new AppRun();
    Activity panel = AdminContributeJobsTest.adminPanel(run); // signed in first: the ad is the admin's own
    Map<String, Object> ad = publishNewAd(run, "Spring allergy campaign");
    Activity detail = adminAd(run, panel, "Spring allergy campaign");
    tapShown(detail, R.id.cardButActionAdAmountValueBudgetAdId);
    tapShown(detail, R.id.cardViewDisapprovalUpdateStatusFragId);
    ((EditText) detail.findViewById(R.id.editUpdateStatusDisapprovalDisabledAdAdminFragId)).setText("The design image is too dark to read.");
    detail.findViewById(R.id.cardViewActionStatusDisapprovalDisabledAdAdminFragId).performClick();
    assertTrue(AppRun.waitFor(() -> "underConstruction".equals(ad.get("status"))));
    AppRun.settle();
    tapShown(detail, R.id.cardButActionAdAmountValueBudgetAdId); // "Publish ad"
    tapShown(detail, R.id.cardViewActionPublishStatusUnderApprovalFragId);
    ((android.widget.CheckBox) detail.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    detail.findViewById(R.id.cardRedAcceptPrivacyPolicyFragId).performClick();
    assertTrue(AppRun.waitFor(() -> "underApprovalAdmin".equals(ad.get("status"))));
    AppRun.settle();
    tapShown(detail, R.id.cardOutUnderApprovalStatusUnderApprovalFragId);
    assertEquals(detail.getString(R.string.under_approval), text(detail, R.id.textStatusMainPaidAdId));
  }

  /**
   * Job 43 rule: the admin disables an active ad with a reason, and its repair/unblock gives the
   * ad back the status it had.
   */
  @Test
  public void adminDisablesAndUnblocksAd() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    run.server.seed(SEED_I);
    Map<String, Object> ad = ad(run, 3);
    Activity detail = adminAd(run, "Noor vitamins");
    detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId).performClick();
    AppRun.settle();
    detail.findViewById(R.id.cardViewDisabledUpdateStatusFragId).performClick();
    AppRun.settle();
    ((EditText) detail.findViewById(R.id.editUpdateStatusDisapprovalDisabledAdAdminFragId)).setText("Reported as misleading by users.");
    detail.findViewById(R.id.cardViewActionStatusDisapprovalDisabledAdAdminFragId).performClick();
    assertTrue(AppRun.waitFor(() -> "disabled".equals(ad.get("status"))));
    AppRun.settle();

    detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId).performClick();
    AppRun.settle();
    assertEquals(detail.getString(R.string.repair), text(detail.getWindow().getDecorView(), R.id.textActionUpdateStatusAdFragId));
    detail.findViewById(R.id.cardViewActionUpdateStatusAdFragId).performClick();
    assertTrue(AppRun.waitFor(() -> "active".equals(ad.get("status"))));
  }

  /** Job 43: the admin picks "Active" while the list of all ads is still loading; only the active ad shows. */
  @Test
  public void adminFilterChosenWhileAdsLoad() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    run.server.seed(SEED_I);
    Activity panel = AdminContributeJobsTest.adminPanel(run);
    panel.findViewById(R.id.butCheckShowAdminPaidMainAdsByAdminId).performClick();
    Intent intent = nextStarted(panel, ShowAdsMainAllByAdmin.class);
    Activity ads;
    synchronized (run.server) { // the stand-in answers neither request until both are sent
      ads = Robolectric.buildActivity(ShowAdsMainAllByAdmin.class, intent).setup().get();
      ((Spinner) ads.findViewById(R.id.spinnerSearchSpinnerViewForeId)).setSelection(6);
      shadowOf(Looper.getMainLooper()).idle();
    }
    AppRun.settle();
    RecyclerView list = ads.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("Noor vitamins", text(layout(list).getChildAt(0), R.id.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId));
  }

  /** Job 43: the admin searches the paid-ads list by one ad code, then by another; the second is asked for once. */
  @Test
  public void adminSearchesAdsByTwoCodes() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    run.server.seed(SEED_I);
    Activity panel = AdminContributeJobsTest.adminPanel(run);
    panel.findViewById(R.id.butCheckShowAdminPaidMainAdsByAdminId).performClick();
    Activity ads = run.start(nextStarted(panel, ShowAdsMainAllByAdmin.class));
    ((Spinner) ads.findViewById(R.id.spinnerSearchSpinnerViewForeId)).setSelection(2);
    AppRun.settle();
    SearchView search = ads.findViewById(R.id.searchSearchSpinnerViewForeId);
    search.setQuery("AD-2026-0003", true);
    AppRun.settle();
    assertEquals(1, AppRun.asked("adminAds", () -> {
      search.setQuery("AD-2026-0004", true);
      AppRun.settle();
    }));
    RecyclerView list = ads.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("Autumn checkup", text(layout(list).getChildAt(0), R.id.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId));
  }

  /** An admin signed in: the admin panel's paid-ads list and the detail of the ad of the given campaign name. */
  public static Activity adminAd(AppRun run, String campaign) throws Exception {
    return adminAd(run, AdminContributeJobsTest.adminPanel(run), campaign);
  }

  /** From the admin panel, its paid-ads list and the detail of the ad of the given campaign name. */
  static Activity adminAd(AppRun run, Activity panel, String campaign) {
    panel.findViewById(R.id.butCheckShowAdminPaidMainAdsByAdminId).performClick();
    Activity ads = run.start(nextStarted(panel, ShowAdsMainAllByAdmin.class));
    RecyclerView list = ads.findViewById(R.id.recyclerShowDataByInternetId);
    AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    tapAd(ads, campaign);
    Activity detail = run.start(nextStarted(ads, ShowAdMainByAdsIdAdmin.class));
    AppRun.waitFor(() -> detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId) != null);
    AppRun.settle();
    return detail;
  }

  /**
   * Job 48's screens, then job 49's on the ad they created: the subscriber names a new funded ad,
   * picks its budget from the admin's catalogue, gives it a title, no logo, the native image shape
   * (from the admin's shape catalogue), a native post, a website link as its click action and the
   * payment that fits it (per click), uploads its native image design and publishes it; returns
   * the stored ad.
   */
  public static Map<String, Object> publishNewAd(AppRun run, String campaign) throws Exception {
    Activity build = createAd(run, campaign);
    Map<String, Object> ad = ad(run, campaign);

    tapItem(build, 7); // logo: none, switched off and saved on the screen a new ad's logo opens
    Activity logo = run.start(nextStarted(build, UpdateLogoIconMainAd.class));
    assertTrue(logo.findViewById(R.id.cardGalleryViewActionBotIntentFileId).isShown());
    tapShown(logo, R.id.switchMaterialNotIconUpdateLogoMainAdId);
    assertFalse(logo.findViewById(R.id.cardGalleryViewActionBotIntentFileId).isShown());
    tapShown(logo, R.id.cardViewFileUploadUpdateIconMainAdId);
    AppRun.waitFor(logo::isFinishing);
    build = checklist(run, nextStarted(logo, AddUpdateAdUnderConstructionByUser.class));

    tapItem(build, 3); // budget: the admin's amounts, the second one picked
    RecyclerView budgets = build.findViewById(R.id.recyclerShowDataByInternetId);
    AppRun.waitFor(() -> budgets.getAdapter() != null && budgets.getAdapter().getItemCount() == 2);
    layout(budgets).getChildAt(1).findViewById(R.id.linearRecyclerShowAdsPaidAmountBudgetId).performClick();
    AppRun.waitFor(() -> "2".equals(String.valueOf(ad.get("budgetId"))));

    tapItem(build, 5); // the title of an ad of no business
    ((EditText) build.findViewById(R.id.editTitleUpdateBusinessProxyTitleAdFragId)).setText("Huda Pharmacy");
    build.findViewById(R.id.linearActionUpdateBusinessProxyTitleAdFragId).performClick();
    AppRun.waitFor(() -> "Huda Pharmacy".equals(ad.get("titleAd")));

    tapItem(build, 8); // shapes: native image only
    ((android.widget.CheckBox) build.findViewById(R.id.checkBoxVerticalSecondForeId)).setChecked(true);
    build.findViewById(R.id.linearActionUpdateShapeAdFragId).performClick();
    AppRun.waitFor(() -> String.valueOf(ad.get("resultAdShapeMediaList")).contains("shapeMediaAdminId"));

    tapItem(build, 10); // the native post
    ((EditText) build.findViewById(R.id.editPostUpdateCampaignNamePostAdFragId)).setText("Allergy relief advice every day at Huda Pharmacy.");
    build.findViewById(R.id.linearActionUpdateCampaignNamePostAdFragId).performClick();
    AppRun.waitFor(() -> String.valueOf(ad.get("postNativeAd")).startsWith("Allergy relief"));

    tapItem(build, 13); // click action: the pharmacy's website (the screen replaces this one)
    Activity click = run.start(nextStarted(build, UpdateCallLinksClick.class));
    click.findViewById(R.id.linearButSelectFirstId).performClick();
    AppRun.settle();
    RecyclerView kinds = layout(click.findViewById(R.id.recyclerShowItemStatusCallLinksClickFragId));
    kinds.getChildAt(4).findViewById(R.id.linearActionStatusClickRecyclerShowAdCallLinksClickId).performClick();
    AppRun.settle();
    ((EditText) click.findViewById(R.id.editWebLinkUpdateCallLinksClickId)).setText("https://huda-pharmacy.example.com");
    click.findViewById(R.id.linearActionUpdateCallLinksClickId).performClick();
    AppRun.waitFor(click::isFinishing);
    build = checklist(run, nextStarted(click, AddUpdateAdUnderConstructionByUser.class));

    tapItem(build, 14); // payment: a click is paid per click
    RecyclerView settings = build.findViewById(R.id.recyclerShowDataByInternetId);
    AppRun.waitFor(() -> settings.getAdapter() != null && settings.getAdapter().getItemCount() == 2);
    layout(settings).getChildAt(1).findViewById(R.id.linearActionRecyclerShowAdsPaymentSettingId).performClick();
    AppRun.waitFor(() -> String.valueOf(ad.get("resultPayment")).contains("clickAd"));

    Activity ready = uploadDesign(run, build);
    AppRun.waitFor(() -> ready.findViewById(R.id.linearAdPreviewReadyAdUnderApprovalByUserId).isShown());
    ready.findViewById(R.id.linearAdPreviewReadyAdUnderApprovalByUserId).performClick();
    AppRun.settle();
    ready.findViewById(R.id.cardButActionAdAmountValueBudgetAdId).performClick();
    idleUntil(() -> ready.findViewById(R.id.cardViewActionPublishStatusUnderApprovalFragId) != null
        && ready.findViewById(R.id.cardViewActionPublishStatusUnderApprovalFragId).isShown());
    ready.findViewById(R.id.cardViewActionPublishStatusUnderApprovalFragId).performClick();
    AppRun.settle();
    ((android.widget.CheckBox) ready.findViewById(R.id.checkBoxPrivacyFragId)).setChecked(true);
    ready.findViewById(R.id.cardRedAcceptPrivacyPolicyFragId).performClick();
    AppRun.waitFor(() -> "underApprovalAdmin".equals(ad.get("status")));
    return ad;
  }

  /** Job 50: an active ad's detail shows the views recorded for it (two seeded, counted by the server), and its list by date with the amount spent and the balance left after each row. */
  @Test
  public void job50AdStatistics() throws Exception {
    AppRun run = new AppRun();
    Activity mine = myAds(run);
    tapAd(mine, "Noor vitamins");
    Activity detail = run.start(nextStarted(mine, ShowAdMainByAdsIdUserPaid.class));
    AppRun.waitFor(() -> detail.findViewById(R.id.cardViewsShowViewStatisticsReportsAdId) != null
        && detail.findViewById(R.id.cardViewsShowViewStatisticsReportsAdId).isShown());
    assertEquals("2", text(detail.getWindow().getDecorView(), R.id.textViewsShowViewStatisticsReportsAdId));
    detail.findViewById(R.id.cardStatisticsReportsListShowViewStatisticsReportsAdId).performClick();
    Activity dates = run.start(nextStarted(detail, ShowStatisticsReportsDateAd.class));
    RecyclerView list = dates.findViewById(R.id.recyclerStatisticsReportsInternetId);
    AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("1", text(layout(list).getChildAt(0), R.id.textViewsRecyclerShowStatisticsReportsAdId));
    // a US$ 10 budget at US$ 0.01 a view: 0.02 spent, 9.99 left after the first view
    assertTrue(text(layout(list).getChildAt(0), R.id.textBalanceItemRecyclerShowStatisticsReportsAdId).endsWith("9.99"));
    assertTrue(text(dates.getWindow().getDecorView(), R.id.textBalanceTotalStatisticsReportsInternetId).endsWith("0.02"));
  }

  /**
   * Job 50 rule: once the server has let an ad (made through job 48's screens) expire, its owner
   * starts a new ad like it from the ad's detail, under a new campaign name: a copy under
   * construction with its own campaign code opens for building, and the expired ad stays.
   */
  @Test
  public void expiredAdRenewedAsNewAd() throws Exception {
    AppRun run = new AppRun();
    createAd(run, "Spring allergy campaign");
    Map<String, Object> expired = ad(run, "Spring allergy campaign");
    expired.put("status", "expired"); // the server's end date has passed
    Activity mine = openMyAds(run);
    tapAd(mine, "Spring allergy campaign");
    Activity detail = run.start(nextStarted(mine, ShowAdMainByAdsIdUserPaid.class));
    AppRun.waitFor(() -> detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId) != null);
    AppRun.settle();
    detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId).performClick();
    AppRun.settle();
    ((EditText) detail.findViewById(R.id.editCampaignActionUpdateStatusAdFragId)).setText("Summer allergy campaign");
    detail.findViewById(R.id.cardViewActionUpdateStatusAdFragId).performClick();
    AppRun.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
    Intent build = nextStarted(detail, AddUpdateAdUnderConstructionByUser.class);
    Map<String, Object> renewed = ad(run, "Summer allergy campaign");
    assertEquals(String.valueOf(renewed.get("adsId")), String.valueOf(build.getIntExtra("adsId", 0)));
    assertEquals("underConstruction", renewed.get("status"));
    assertTrue(!renewed.get("adCampaignCode").equals(expired.get("adCampaignCode")));
    assertEquals("expired", expired.get("status"));
  }

  /**
   * Job 51: paying for an ad waiting for payment goes through the server's check to Play billing,
   * which is unavailable here: the billing screen says so and the ad stays unpaid.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job51PayForAdBillingUnavailable() throws Exception {
    AppRun run = new AppRun();
    Activity mine = myAds(run);
    tapAd(mine, "Autumn checkup");
    Activity detail = run.start(nextStarted(mine, ShowAdMainByAdsIdUserPaid.class));
    AppRun.waitFor(() -> detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId) != null);
    detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId).performClick();
    AppRun.settle();
    // Jobs 50, 51: the panel Pay opens stands inside the window; Delete has height, the content scrolling to it
    assertTrue(AppRun.reached(AppRun.shown(detail, R.id.frameShowAdMainByAdsIdId)));
    assertTrue(AppRun.reached(detail.findViewById(R.id.linearDeleteShowAdMainByAdsIdUserId)));
    detail.findViewById(R.id.cardViewActionUpdateStatusAdFragId).performClick();
    AppRun.settle();
    assertTrue(AppRun.reached(detail.findViewById(R.id.cardPaidBillingClientInfoPaymentActiveAdFragId)));
    detail.findViewById(R.id.cardPaidBillingClientInfoPaymentActiveAdFragId).performClick();
    AppRun.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
    Activity billing = run.start(nextStarted(detail, net.telvivik.pharmadirectory.billing.BillingProductClientPaidMainAds.class));
    AppRun.settle();
    // Play billing does not connect here: the screen offers a retry and nothing is bought.
    assertTrue(AppRun.texts(billing).toString(), AppRun.texts(billing).contains(billing.getString(R.string.unable_to_connect_resume_operation)));
    assertEquals("underPaid", ad(run, 4).get("status"));
  }

  /**
   * Job 51 rule: activation (the screen Play billing opens after a purchase) asks the server only
   * when this phone holds the Play purchase of that ad; without one it offers a retry and the ad
   * stays unpaid.
   */
  @Test
  public void adActivationNeedsPurchase() throws Exception {
    AppRun run = new AppRun();
    Activity mine = myAds(run);
    CheckAdsPaid.intentActionStatusAdMainActiveByUser(mine, 4);
    Activity active = run.start(nextStarted(mine, StatusActiveAdMainByBillingUser.class));
    assertTrue(AppRun.texts(active).contains(active.getString(R.string.unable_to_connect_resume_operation)));
    active.findViewById(R.id.cardViewConnectionStatusActiveAdMainByBillingUserId).performClick();
    AppRun.settle();
    assertEquals("underPaid", ad(run, 4).get("status"));
    assertTrue(AppRun.texts(active).contains(active.getString(R.string.unable_to_connect_resume_operation)));
  }

  /**
   * Jobs 51 and 43: an ad built and published (jobs 48, 49) and approved by the admin waits for
   * payment; paid by bank transfer (no Play purchase recorded), the admin activates it from the same
   * ad screen: it goes active and, from the app's next start, fills the order book's native image slot.
   */
  @Test
  public void job51AdPaidByBankActivatedByAdmin() throws Exception {
    AppRun run = new AppRun();
    Map<String, Object> ad = publishNewAd(run, "Spring allergy campaign");
    Activity detail = adminAd(run, "Spring allergy campaign");
    for (String status : new String[]{"underPaid", "active"}) { // approved, then activated once the transfer arrived
      detail.findViewById(R.id.cardButActionAdAmountValueBudgetAdId).performClick();
      AppRun.settle();
      detail.findViewById(R.id.cardViewActionUpdateStatusAdFragId).performClick();
      assertTrue(AppRun.waitFor(() -> status.equals(ad.get("status"))));
      AppRun.settle(); // the screen takes the reply
    }
    ad(run, 3).put("status", "completedFinished"); // the seeded active ad has run its course: the new ad is the one to show
    emptyAdCache(); // the app's next start
    Activity order = OrderBookJobsTest.openOrderBook(run);
    emptyAdCache(); // and the next test's
    assertTrue(AppRun.texts(order).toString(), AppRun.onScreen(order, "Huda Pharmacy"));
  }

  /**
   * Job 52: an active ad fills the native image slot of the order book; the view is recorded for
   * its statistics, and a signed-in user's report of it opens the report screen for that ad.
   */
  @Test
  public void job52OwnAdInSlotAndReport() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    run.server.seed(SEED_I);
    AccountCompanyJobsTest.logInFrom(run, run.launch(), "sami@example.com", "secret123");
    Activity order = OrderBookJobsTest.openOrderBook(run);
    View slot = order.findViewById(R.id.frameAdAppNativeActivityAddUserOrderId);
    assertTrue(AppRun.texts(order).toString(), AppRun.texts(order).contains("Noor Pharmacy"));
    assertTrue(AppRun.waitFor(() -> run.server.rows("adStatistics").size() == 3));
    Map<String, Object> view = run.server.rows("adStatistics").get(2);
    assertEquals("3", String.valueOf(view.get("adsId")));
    assertEquals("7", String.valueOf(view.get("userId")));

    slot.findViewById(R.id.imageReportAdsPaidMainAppBannerNativeId).performClick();
    AppRun.settle();
    popupItem(order.getString(R.string.report_a_problem));
    AppRun.settle();
    Intent report = shadowOf(order).getNextStartedActivity();
    assertEquals(net.telvivik.pharmadirectory.report_proposal.AddNewReportProposal.class.getName(), report.getComponent().getClassName());
    assertEquals("tableAdsPaid", report.getStringExtra("tableDataType"));
    assertEquals(3, report.getIntExtra("tableFirstId", 0));
  }

  /** Job 52: an active ad's post longer than 150 characters shows cut in the slot; one tap on its "more" area shows it whole. */
  @Test
  public void job52LongPostShownWholeOnOneTap() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    run.server.seed(SEED_I);
    String post = "Vitamin D and zinc for the whole family this winter, with free advice on doses for children and adults, "
        + "ask the pharmacist at Noor Pharmacy any day of the week.";
    ad(run, 3).put("postNativeAd", post);
    emptyAdCache(); // the app's next start
    Activity order = OrderBookJobsTest.openOrderBook(run);
    emptyAdCache(); // and the next test's
    View slot = order.findViewById(R.id.frameAdAppNativeActivityAddUserOrderId);
    assertFalse(text(slot, R.id.textPostAdShowAdsPaidMainAppNativeImageId).startsWith(post));
    slot.findViewById(R.id.linearMorePostAdShowAdsPaidMainAppNativeImageId).performClick();
    String shown = text(slot, R.id.textPostAdShowAdsPaidMainAppNativeImageId);
    assertTrue(shown, shown.startsWith(post));
  }

  /** The app's process-wide list of active ads (AdsStatusActive), which learns of newly active ads only when the app starts, emptied as a new start finds it. */
  static void emptyAdCache() throws Exception {
    for (String name : new String[]{"listAds", "listAdViews"}) {
      java.lang.reflect.Field field = AdsStatusActive.class.getDeclaredField(name);
      field.setAccessible(true);
      ((java.util.List<?>) field.get(null)).clear();
    }
  }

  /** Clicks the item of the shown popup menu (the newest window) whose text is the given one. */
  @SuppressWarnings("unchecked")
  static void popupItem(String title) throws Exception {
    Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
    java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
    field.setAccessible(true);
    java.util.List<View> windows = (java.util.List<View>) field.get(global);
    android.widget.ListView menu = listIn(windows.get(windows.size() - 1));
    for (int i = 0; i < menu.getAdapter().getCount(); i++) {
      if (title.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
        menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
        return;
      }
    }
    throw new AssertionError("no popup item " + title);
  }
}
