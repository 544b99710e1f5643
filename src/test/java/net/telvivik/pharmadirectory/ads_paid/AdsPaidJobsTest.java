package net.telvivik.pharmadirectory.ads_paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.paid_services.PaidServicesJobsTest;
import net.telvivik.pharmadirectory.server.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I, jobs 48-52: paid ads. The user is a paid subscriber who logged in the program's way
 * (PaidServicesJobsTest.paidLogin: a paid-user row on the server, then the app's paid login).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPaidJobsTest {

  static {
    // The ad owner's identity check: the phone identifier row it names, and no business or
    // proxy of its own (the ad is "nonBusinessProxy").
    StandInServer.OPS.put("adIdentity", (s, r, p) -> {
      JSONArray ids = new JSONArray();
      for (Map<String, Object> row : s.rows("phoneIdentifier")) {
        if (String.valueOf(row.get("identifierId")).equals(p.get("identifierId"))) {
          ids.put(new JSONObject(row));
        }
      }
      if (ids.length() != 1) {
        return "notIdentifierId";
      }
      JSONObject o = new JSONObject(new LinkedHashMap<String, Object>(p));
      return new JSONArray().put(o.put("resultIdentifierId", ids.toString()).put("resultBusiness", "NOT_DATA").put("resultProxy", "NOT_DATA"));
    });
    // A new funded ad: the posted fields, under construction, with a server-made campaign code and
    // nothing designed, paid or counted yet.
    StandInServer.OPS.put("adInsert", (s, r, p) -> {
      int last = 0;
      for (Map<String, Object> row : s.rows("ads")) {
        last = Math.max(last, Integer.parseInt(String.valueOf(row.get("adsId"))));
      }
      Map<String, Object> ad = new LinkedHashMap<>();
      ad.put("adsId", last + 1);
      for (String k : new String[]{"identifierId", "userId", "paidId", "businessId", "proxyId", "branchId", "projectId", "projectLanguageId"}) {
        ad.put(k, Integer.parseInt(p.getOrDefault(k, "0")));
      }
      ad.put("budgetId", 0);
      for (String k : new String[]{"userAuthId", "logoIcon", "adCampaignCode", "adCampaignActiveCode", "adCampaignName", "titleAd",
          "titleAdditionalAd", "postBannerAd", "postNativeAd", "status", "statusClick", "statusRealAd", "statusInstall",
          "statusBusinessProxy", "statusTitle", "businessProxyName"}) {
        ad.put(k, p.getOrDefault(k, ""));
      }
      ad.put("adCampaignCode", "AD-" + LocalDate.now().getYear() + "-" + String.format("%04d", last + 1));
      ad.put("status", "underConstruction");
      ad.put("statusClick", "nonClick");
      for (String k : new String[]{"resultAdAdminShapeMediaList", "resultAdShapeMediaList", "resultDesignList", "resultCallLinksClick",
          "resultPayment", "resultAmountBudget", "resultProjectName", "resultProjectLanguage", "resultExpectedShowDay",
          "resultStatistics", "resultRestoreUnderConstruction", "resultAdsAdminPaidControl"}) {
        ad.put(k, "NOT_DATA");
      }
      String today = LocalDate.now().toString();
      for (String k : new String[]{"startDate", "endDate", "varDate", "statusUpdateDate", "dateCheckNow"}) {
        ad.put(k, today);
      }
      for (String k : new String[]{"startTime", "endTime", "varTime"}) {
        ad.put(k, "00:00:00");
      }
      s.rows("ads").add(ad);
      return new JSONArray().put(new JSONObject(ad));
    });
  }

  /** Job 48: a paid subscriber creates a funded ad from the drawer; it is stored under construction and opens for building. */
  @Test
  public void job48CreateFundedAd() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(PaidServicesJobsTest.SEED_HI);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity();
    NavigationView drawer = main.findViewById(R.id.navViewMainActivityId);
    drawer.getMenu().performIdentifierAction(R.id.nav_insert_ads_id, 0);
    Activity insert = run.start(next(main, InsertNewFundedAds.class));
    assertEquals(1, run.server.rows("phoneIdentifier").size()); // this phone's identifier, asked for first

    ((EditText) insert.findViewById(R.id.editAdCampaignNameFundedInsertAdsStartFragId)).setText("Spring allergy campaign");
    insert.findViewById(R.id.linearNextInsertNewFundedAdsStartFragId).performClick();
    AppRun.settle();
    next(insert, AddUpdateAdUnderConstructionByUser.class);
    Map<String, Object> ad = run.server.rows("ads").get(1);
    assertEquals("Spring allergy campaign", ad.get("adCampaignName"));
    assertEquals("underConstruction", ad.get("status"));
    assertEquals(1, ad.get("paidId"));
    assertEquals("realPaid", ad.get("statusRealAd"));
  }

  /** Jobs 48 and 50 rule: without a signed-in user or an active paid role, neither ad screen opens. */
  @Test
  public void adScreensNeedUserOrPaidRole() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(PaidServicesJobsTest.SEED_HI);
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
    assertEquals(1, run.server.rows("ads").size());
  }

  /** Job 50: my ads, from MainActivity's tile, and one ad's detail. */
  @Test
  public void job50MyAdsAndAdDetail() throws Exception {
    AppRun run = new AppRun();
    run.server.seed(PaidServicesJobsTest.SEED_HI);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen
    main.findViewById(R.id.linearShowInsertNewAdsMainByUserId).performClick();
    Activity mine = run.start(next(main, ShowAdsMainAllByUser.class));

    RecyclerView list = mine.findViewById(R.id.recyclerShowDataByInternetId);
    assertEquals(1, list.getAdapter().getItemCount());
    View row = layout(list).getChildAt(0);
    assertEquals("Winter flu campaign", text(row, R.id.textShowCampaignNameAdRecyclerShowAdsMainAllByAdminUserId));
    row.findViewById(R.id.cardViewActionRecyclerShowAdsMainAllByAdminUserId).performClick();
    Activity detail = run.start(next(mine, ShowAdMainByAdsIdUserPaid.class));
    View shown = detail.getWindow().getDecorView();
    assertEquals("Winter flu campaign", text(shown, R.id.textShowCampaignNameAdId));
  }

  // ----------------------------------------------------------------------------------- helpers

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

  static String text(View root, int id) {
    return String.valueOf(((TextView) root.findViewById(id)).getText());
  }
}
