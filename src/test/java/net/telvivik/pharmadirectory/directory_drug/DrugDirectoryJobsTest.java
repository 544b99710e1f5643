/*
 * Robolectric tests walk the drug directory from its first download through the search, detail,
 * price, change-log and head-office screens. AppRun helpers start activities, advance the main
 * looper and read list rows and shown texts. Most tests start with download or openDirectory,
 * which seed SEED_BC, launch MainActivity, go through startup error screen 1 and wait for the
 * download activity to finish, so the local SQLite tables are full. Paid-user tests first seed
 * SEED_HI, grant the phone-state permission and log in through PaidServicesJobsTest before the
 * download. The incremental updates (updateByTrigger, updatePricesByTrigger) must run once before
 * a change is sent, because their first run only records the server's latest logged change as
 * already applied.
 */
package net.telvivik.pharmadirectory.directory_drug;

import static net.telvivik.pharmadirectory.AppRun.SEED_BC;
import static net.telvivik.pharmadirectory.AppRun.SEED_HI;
import static net.telvivik.pharmadirectory.AppRun.click;
import static net.telvivik.pharmadirectory.AppRun.idleUntil;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.next;
import static net.telvivik.pharmadirectory.AppRun.nextStarted;
import static net.telvivik.pharmadirectory.AppRun.rowShowing;
import static net.telvivik.pharmadirectory.AppRun.rows;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.ActivityStartAppException;
import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;
import net.telvivik.pharmadirectory.price_drug.ShowUpdatePriceAll;
import net.telvivik.pharmadirectory.download.DownloadRowNewData;
import net.telvivik.pharmadirectory.download.DownloadRowNewScientificData;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.download.UpdateAllRowData;
import net.telvivik.pharmadirectory.download.UpdateAllRowPrice;
import net.telvivik.pharmadirectory.download.UpdateTriggerDataNewRow;
import net.telvivik.pharmadirectory.download.UpdateTriggerPriceNewRow;
import net.telvivik.pharmadirectory.maps.MapsShowActivity;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.paid_services.PaidServicesJobsTest;
import net.telvivik.pharmadirectory.setting.company.ActivityControlProxyDrug;
import net.telvivik.pharmadirectory.setting.company.ProxyPanelJobsTest;
import net.telvivik.pharmadirectory.setting.company.address_proxy.SetUpdateProxyNameArEn;
import net.telvivik.pharmadirectory.setting.company.address_proxy.ShowSearchAddressProxy;
import net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest;
import net.telvivik.pharmadirectory.show_update_add_drug.ShowUpDrugScientificProxyCompany;
import net.telvivik.pharmadirectory.setting.company.address_proxy.ShowSearchBranchProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4-14: the drug database download and the drug directory screens that search it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrugDirectoryJobsTest {

  /** The stand-in server with this part's seed rows added. */
  static AppRun withSeed(AppRun run) throws Exception {
    // Adds the SEED_BC rows to the run's server and returns the same run so calls can chain. Tests
    // that need more rows seed SEED_HI or SEED_BC_PAGES as well; seeding adds to what is already
    // there.
    run.server.seed(SEED_BC);
    return run;
  }

  /** Opens the download the way a first-time user does (directory tile, error screen 1, its card). */
  static Activity startDownload(AppRun run, Activity main) {
    // With no local drug data, the directory tile does not open the menu: it starts
    // ActivityStartAppException with startAppId 1. The two assertions pin that route, which is the
    // first-time download's entry point.
    main.findViewById(R.id.linearShowAllDirectoryDrugId).performClick();
    Intent exception = shadowOf(main).getNextStartedActivity();
    assertEquals(ActivityStartAppException.class.getName(), exception.getComponent().getClassName());
    assertEquals(1, exception.getIntExtra("startAppId", 0));
    Activity screen = run.start(exception);
    screen.findViewById(R.id.cardDownloadJsonStartId).performClick();
    // Advancing the main looper 11 seconds lets the card's work run. Only after that is the
    // download activity found among the started activities.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    return run.start(nextStarted(screen, DownloadRowNewData.class));
  }

  /** Runs the drug database download the way a first-time user does; returns MainActivity. */
  static Activity download(AppRun run) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen (3)
    Activity downloading = startDownload(run, main);
    // idleUntil gives false if the condition never holds, so a download that stalls fails here
    // instead of leaving later row counts at 0.
    assertTrue(idleUntil(downloading::isFinishing));
    return main;
  }

  /** The drug database downloaded the way a first-time user does, from this part's seed rows; returns MainActivity. */
  public static Activity downloadDrugDatabase(AppRun run) throws Exception {
    // Public so other test classes can get a filled local database in one call.
    return download(withSeed(run));
  }

  @Test
  public void job4DownloadDrugDatabase() throws Exception {
    // Job 4: the first-time download fills the four local tables from the server rows (the
    // seeded drugs; the scientific names, agents and companies with their reserved row 10).
    AppRun run = withSeed(new AppRun());
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen (3)
    Activity downloading = startDownload(run, main);
    assertTrue(idleUntil(downloading::isFinishing));
    // The counts follow SEED_BC: 3 drug rows and 12 company rows. setCheckRowTableAll reports
    // whether all the local tables the download fills have rows.
    assertEquals(3, SetDrugSQLite.rowDrug(main));
    assertEquals(12, SetDrugSQLite.rowCompany(main));
    assertTrue(SetDrugSQLite.setCheckRowTableAll(main));
    // The finished download shows neither the no-connection panel nor its retry button.
    AppRun.screenshot(downloading, "job04");
    List<String> shown = AppRun.texts(downloading);
    // The no-connection text and the retry label are looked up from resources, so the check holds
    // in any language the strings are translated into.
    assertFalse(shown.toString(), shown.contains(main.getString(R.string.unable_to_connect_resume_operation)));
    assertFalse(shown.toString(), shown.contains(main.getString(R.string.try_again)));
    assertFilled(downloading, R.id.progressDownloadId);
    assertFilled(downloading, R.id.progressRowDrugDownloadId);
  }

  /** A bar the code fills (setMax/setProgress) draws as a horizontal bar, not a spinner: it holds what was set. */
  static ProgressBar assertFilled(Activity a, int id) {
    // Returns the bar so a caller can also check its exact progress, as the paged update does with
    // 100.
    ProgressBar bar = a.findViewById(id);
    // A bar that was never given values stays indeterminate. Progress above 0 and at most max
    // shows that the code set both setMax and setProgress.
    assertFalse(bar.isIndeterminate());
    assertTrue(bar.getProgress() > 0 && bar.getProgress() <= bar.getMax());
    return bar;
  }

  /** Downloads the database, then opens the drug directory menu from MainActivity's tile. */
  static Activity openDirectory(AppRun run) throws Exception {
    // After a finished download the same tile that led to the error screen now starts
    // ActivityMainActionAllDrug. The test without a server relies on the opposite case.
    Activity main = download(withSeed(run));
    main.findViewById(R.id.linearShowAllDirectoryDrugId).performClick();
    return run.start(nextStarted(main, ActivityMainActionAllDrug.class));
  }

  @Test
  public void job8DirectoryMenu() throws Exception {
    // Job 8: the directory menu opens its four screens.
    AppRun run = new AppRun();
    Activity menu = openDirectory(run);
    AppRun.screenshot(menu, "job08");
    // The labels are looked up from resources. containsAll passes only if all five tiles show
    // their text, in any order.
    assertTrue(AppRun.texts(menu).containsAll(List.of(menu.getString(R.string.quick_search),
        menu.getString(R.string.label_linearSearchPriceActionDrugAllId), menu.getString(R.string.label_linearSearchAllActionDrugAllId),
        menu.getString(R.string.label_linearSettingSelectedPriceActionDrugAllId), menu.getString(R.string.label_linearUpdateAllDataActionDrugAllId))));
    // Each tile is checked only by the class of the activity it starts. The update tile is left
    // out because clicking it starts the full update that job5UpdateAllDrugDataFromMenu runs.
    menu.findViewById(R.id.linearSearchQuickActionDrugAllId).performClick();
    nextStarted(menu, ActivityQuickSearch.class);
    menu.findViewById(R.id.linearSearchPriceActionDrugAllId).performClick();
    nextStarted(menu, ActivitySearchDrugByPriceOnly.class);
    menu.findViewById(R.id.linearSearchAllActionDrugAllId).performClick();
    nextStarted(menu, ActivitySelectAllDirectoryDrug.class);
    menu.findViewById(R.id.linearSettingSelectedPriceActionDrugAllId).performClick();
    nextStarted(menu, SettingSelectedPriceShow.class);
  }

  @Test
  public void job9QuickSearchAndJob12Details() throws Exception {
    // Job 9: quick search by drug name; job 12: a result's details and its linked drugs. An
    // unpaid user sees no prices.
    AppRun run = new AppRun();
    Activity menu = openDirectory(run);
    menu.findViewById(R.id.linearSearchQuickActionDrugAllId).performClick();
    Activity quick = run.start(nextStarted(menu, ActivityQuickSearch.class));
    RecyclerView list = quick.findViewById(R.id.recyclerGeneralViewForeId);
    // The quick search list fills asynchronously from the local table, so the test waits until all
    // 3 seeded drugs are in the adapter before filtering.
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));
    ((SearchView) quick.findViewById(R.id.searchSearchSpinnerViewForeId)).setQuery("amox", false);
    List<View> found = rows(list);
    assertEquals(1, found.size());
    assertEquals("Amoxicillin 250 mg", text(found.get(0), R.id.textItemNameDrugEnQuickId));
    // An unpaid user must not see the price, so the price value may not appear anywhere in the
    // screen's texts.
    assertFalse(AppRun.texts(quick).toString().contains("1200"));

    found.get(0).findViewById(R.id.linearDetailsQuickId).performClick();
    Intent show = nextStarted(quick, ShowDrugScientificDetails.class);
    // The details intent carries the local drug id. Amoxicillin is id 2, the same id the price
    // tests read through serverDrug(run, 2).
    assertEquals(2, show.getIntExtra("id", 0));
    List<String> details = AppRun.texts(run.start(show));
    assertTrue(details.toString(), details.containsAll(List.of("Amoxicillin 250 mg", "First Sample Agency",
        "Example Pharma", "Jordan", "Amoxicillin", "Bacterial infections")));
    assertFalse(details.contains("1200"));

    found.get(0).findViewById(R.id.linearSimilarQuickId).performClick();
    // The "similar" action opens the linked-drugs screen. It lists only the drug itself here,
    // since no other seeded drug shares its link.
    Activity linked = run.start(nextStarted(quick, ActivityShowDrugByLinkedItems.class));
    RecyclerView drugs = linked.findViewById(R.id.recyclerSearchRecyclerViewForeId);
    assertTrue(idleUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() == 1));
    assertEquals("Amoxicillin 250 mg", text(rows(drugs).get(0), R.id.textNameDrugEnByLinkedId));
  }

  @Test
  public void job11BrowseByProxyCompanyScientificAndAll() throws Exception {
    // Job 11: browse agents, companies and scientific names (the reserved row 10 left out), open
    // the drugs linked to one, and search all drugs.
    AppRun run = new AppRun();
    Activity menu = openDirectory(run);
    menu.findViewById(R.id.linearSearchAllActionDrugAllId).performClick();
    Activity select = run.start(nextStarted(menu, ActivitySelectAllDirectoryDrug.class));
    AppRun.screenshot(select, "job11");
    assertTrue(AppRun.texts(select).containsAll(List.of(select.getString(R.string.search_drug_scientific_name),
        select.getString(R.string.label_linearSearchByAllNameScientificId), select.getString(R.string.label_linearSearchByAllNameProxyId),
        select.getString(R.string.label_linearSearchByAllNameCompanyId), select.getString(R.string.label_linearAddressProxyBranchId))));

    select.findViewById(R.id.linearSearchByAllNameProxyId).performClick();
    Activity proxies = run.start(nextStarted(select, ActivityProxySearch.class));
    RecyclerView list = proxies.findViewById(R.id.recyclerSearchRecyclerViewForeId);
    assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
    // Expected names are the server's agent rows minus proxyId 10, sorted. String.valueOf makes
    // the check work whether ids are stored as numbers or text. The shown rows are sorted too, so
    // display order does not matter.
    assertEquals(run.server.rows("proxy").stream().filter(p -> !"10".equals(String.valueOf(p.get("proxyId"))))
            .map(p -> String.valueOf(p.get("proxyNameEn"))).sorted().toList(),
        rows(list).stream().map(v -> text(v, R.id.textItemNameProxyEnProxyId)).sorted().toList());
    ((SearchView) proxies.findViewById(R.id.searchSearchRecyclerViewForeId)).setQuery("second", false);
    List<View> found = rows(list);
    assertEquals(1, found.size());
    found.get(0).findViewById(R.id.linearItemLinkProxyId).performClick();
    Intent byProxy = nextStarted(proxies, ActivityShowDrugByLinkedItems.class);
    // The linked-drugs intent carries the chosen agent's id. That agent has one seeded drug,
    // Ibuprofen.
    assertEquals(12, byProxy.getIntExtra("linkId", 0));
    Activity linked = run.start(byProxy);
    RecyclerView drugs = linked.findViewById(R.id.recyclerSearchRecyclerViewForeId);
    assertTrue(idleUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() == 1));
    assertEquals("Ibuprofen 400 mg", text(rows(drugs).get(0), R.id.textNameDrugEnByLinkedId));

    // The select screen stays usable, so each browse tile is clicked on the same instance after
    // the previous screen was started.
    select.findViewById(R.id.linearSearchByAllNameCompanyId).performClick();
    Activity companies = run.start(nextStarted(select, ActivityCompanySearch.class));
    RecyclerView companyList = companies.findViewById(R.id.recyclerSearchRecyclerViewForeId);
    assertTrue(idleUntil(() -> companyList.getAdapter() != null && companyList.getAdapter().getItemCount() > 0));
    ((SearchView) companies.findViewById(R.id.searchSearchRecyclerViewForeId)).setQuery("example", false);
    rows(companyList).get(0).findViewById(R.id.linearItemLinkCompanyId).performClick();
    Activity byCompany = run.start(nextStarted(companies, ActivityShowDrugByLinkedItems.class));
    RecyclerView companyDrugs = byCompany.findViewById(R.id.recyclerSearchRecyclerViewForeId);
    // The company matching "example" is linked to two of the three seeded drugs, so its list
    // settles at 2 rows.
    assertTrue(idleUntil(() -> companyDrugs.getAdapter() != null && companyDrugs.getAdapter().getItemCount() == 2));

    select.findViewById(R.id.linearSearchByAllNameScientificId).performClick();
    Activity scientific = run.start(nextStarted(select, ActivityScientificSearch.class));
    RecyclerView names = scientific.findViewById(R.id.recyclerSearchRecyclerViewForeId);
    assertTrue(idleUntil(() -> names.getAdapter() != null && names.getAdapter().getItemCount() > 0));
    ((SearchView) scientific.findViewById(R.id.searchSearchRecyclerViewForeId)).setQuery("ibu", false);
    rows(names).get(0).findViewById(R.id.linearItemDetailsScientificId).performClick();
    Intent detail = nextStarted(scientific, ShowScientificDetails.class);
    // The scientific details screen gets the scientific name's id, not a drug id. The name
    // matching "ibu" is id 13.
    assertEquals(13, detail.getIntExtra("scientificId", 0));
    List<String> texts = AppRun.texts(run.start(detail));
    assertTrue(texts.toString(), texts.contains("Ibuprofen"));

    select.findViewById(R.id.linearDrugSearchAllDrugId).performClick();
    Activity all = run.start(nextStarted(select, ActivitySearchAllDrug.class));
    RecyclerView allList = all.findViewById(R.id.recyclerGeneralViewForeId);
    assertTrue(idleUntil(() -> allList.getAdapter() != null && allList.getAdapter().getItemCount() == 3));
    ((SearchView) all.findViewById(R.id.searchSearchSpinnerViewForeId)).setQuery("para", false);
    // The all-drugs list also starts with all 3 drugs. Filtering "para" puts Paracetamol first.
    assertEquals("Paracetamol 500 mg", text(rows(allList).get(0), R.id.nameDrugEnByAllDrugId));
  }

  @Test
  public void job10SearchByPriceWithProxyFilter() throws Exception {
    // Job 10: the priced drugs, then only those of the agent chosen in the filter.
    AppRun run = new AppRun();
    Activity menu = openDirectory(run);
    menu.findViewById(R.id.linearSearchPriceActionDrugAllId).performClick();
    Activity price = run.start(nextStarted(menu, ActivitySearchDrugByPriceOnly.class));
    RecyclerView list = price.findViewById(R.id.recyclerSearchRecyclerViewForeId);
    // All 3 seeded drugs are priced, so the unfiltered price list holds 3 rows.
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));

    price.findViewById(R.id.imageAddNewSearchShowId).performClick();
    // Each settle lets the filter panel, then the agent picker, be added before their views are
    // looked up. findViewById would give null before that.
    AppRun.settle();
    price.findViewById(R.id.cardViewSelectSearchProxyId).performClick();
    AppRun.settle();
    RecyclerView proxies = price.findViewById(R.id.recyclerPriceOnlyFragId);
    List<View> agents = rows(proxies);
    // Agents are matched by their shown English name, not by position, so a change in list order
    // does not break the test.
    View second = agents.stream().filter(v -> text(v, R.id.nameProxyEnPriceOnlyId).equals("Second Sample Agency"))
        .findFirst().orElseThrow();
    second.findViewById(R.id.linearShowDrugProxyItemOnlyPriceId).performClick();
    AppRun.settle();
    price.findViewById(R.id.radioSelectSearchNameDrugScientificFragId).performClick();
    // Confirming the filter with the scientific-name radio reloads the list. Only the chosen
    // agent's one priced drug remains.
    price.findViewById(R.id.butCardSelectSearchFragId).performClick();
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 1));
    assertEquals("Ibuprofen 400 mg", text(rows(list).get(0), R.id.nameDrugEnByPriceOnlyId));
    AppRun.screenshot(price, "job10");
  }

  @Test
  public void job13PriceDisplayNeedsPaidRole() throws Exception {
    // Job 13: the price display setting; for a user without a paid role the choice is not saved
    // and the price refresh is refused with the paid-services notice (priced rows counted).
    AppRun run = new AppRun();
    Activity menu = openDirectory(run);
    menu.findViewById(R.id.linearSettingSelectedPriceActionDrugAllId).performClick();
    Activity setting = run.start(nextStarted(menu, SettingSelectedPriceShow.class));
    RadioButton oldRiyal = setting.findViewById(R.id.radioActionShowPriceOldId);
    RadioButton newRiyal = setting.findViewById(R.id.radioActionShowPriceNewId);
    // Old riyal is checked by default on a fresh install.
    assertTrue(oldRiyal.isChecked());
    newRiyal.performClick();
    AppRun.settle();
    // For an unpaid user the click is not stored: checkShowPriceRiyal still reports the old riyal,
    // and the paid-service notice is shown instead.
    assertFalse(CheckPrice.checkShowPriceRiyal(setting));
    assertTrue(AppRun.texts(setting).contains("Choosing the price display is a paid service."));
    setting.findViewById(R.id.linearUpdatePriceActionShowPriceId).performClick();
    AppRun.settle();
    // The refresh notice states the number of priced rows. The regex looks for ": 3" followed by a
    // line break anywhere in a text, (?s) letting ".*" cross lines, which matches the 3 seeded
    // priced drugs.
    assertTrue(AppRun.texts(setting).toString(), AppRun.texts(setting).stream().anyMatch(t -> t.matches("(?s).*: 3\\n.*")));
    // No UpdateAllRowPrice is started: the refusal ends at the notice, while the tile's label
    // stays on screen.
    assertEquals(null, shadowOf(setting).getNextStartedActivity());
    assertTrue(AppRun.texts(setting).contains(setting.getString(R.string.label_linearUpdatePriceActionShowPriceId)));
    AppRun.screenshot(setting, "job13");
  }

  @Test
  public void job13PaidUserChoosesNewRiyal() throws Exception {
    // Job 13: a paid user (the paid service's own login and move, job 46) chooses the new riyal:
    // the old one is unchecked and the choice is stored, so the screen opens on it again.
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    Activity menu = openDirectory(run);
    menu.findViewById(R.id.linearSettingSelectedPriceActionDrugAllId).performClick();
    Activity setting = run.start(nextStarted(menu, SettingSelectedPriceShow.class));
    RadioButton newRiyal = setting.findViewById(R.id.radioActionShowPriceNewId);
    newRiyal.performClick();
    AppRun.settle();
    // Choosing the new riyal unchecks the old one, so the two act as one choice.
    assertFalse(((RadioButton) setting.findViewById(R.id.radioActionShowPriceOldId)).isChecked());
    assertTrue(CheckPrice.checkShowPriceRiyal(setting));
    // Opening the setting screen again from the menu gives a new activity. Its checked new riyal
    // can only come from the stored choice.
    menu.findViewById(R.id.linearSettingSelectedPriceActionDrugAllId).performClick();
    Activity again = run.start(nextStarted(menu, SettingSelectedPriceShow.class));
    assertTrue(((RadioButton) again.findViewById(R.id.radioActionShowPriceNewId)).isChecked());

    // A price an agent's member sends in new riyal (job 32) carries the day it was sent, so after the price
    // refresh the quick search's row shows it with its date.
    AccountCompanyJobsTest.seedUser(run, 96, "clerk@example.com", "userEnabled", 11, "proxyOver");
    AccountCompanyJobsTest.logIn(run, "clerk@example.com", "secret123");
    Activity settings = AccountCompanyJobsTest.settingsProfile(run);
    click(settings, R.id.cardControlProxySettingViewProfileUserId);
    ProxyPanelJobsTest.sendPrice(run, run.start(next(settings, ActivityControlProxyDrug.class)), R.id.linearUpdatePriceDrugRiyalNewByProxyId,
        "Amoxicillin 250 mg", R.id.butNumber7FragId, R.id.butNumber1FragId, R.id.butNumber5FragId, R.id.butNumber0FragId);
    // The keypad presses 7, 1, 5, 0 give "7150". A new-riyal price lands in the drug's spare2
    // column, and the server write is awaited before the refresh.
    assertTrue(AppRun.waitFor(() -> "7150".equals(String.valueOf(serverDrug(run, 2).get("spare2")))));
    again.findViewById(R.id.linearUpdatePriceActionShowPriceId).performClick();
    AppRun.settle();
    // The refresh tile of the setting screen reopened above starts UpdateAllRowPrice. The test
    // waits for it to finish before searching.
    assertTrue(idleUntil(run.start(nextStarted(again, UpdateAllRowPrice.class))::isFinishing));
    List<String> line = quickPriceLine(run, menu, "Amoxicillin 250 mg");
    // Two shown lines mean the date line is visible. The price line starts "Price: 7150 " and the
    // date is today's, because the sent price carries the day it was sent.
    assertTrue(line.toString(), line.size() == 2 && line.get(0).startsWith("Price: 7150 "));
    assertEquals("Price date: " + LocalDate.now(), line.get(1));
  }

  /** The shown price line of the drug's quick search row (the price, then its date), opened from the menu. */
  static List<String> quickPriceLine(AppRun run, Activity menu, String drug) {
    // Each call opens a new quick search from the menu, so it reads what the local database holds
    // right now.
    menu.findViewById(R.id.linearSearchQuickActionDrugAllId).performClick();
    Activity quick = run.start(nextStarted(menu, ActivityQuickSearch.class));
    RecyclerView list = quick.findViewById(R.id.recyclerGeneralViewForeId);
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() > 0));
    // rowShowing finds, in the laid-out list, the row whose texts include the drug name.
    View row = rowShowing(layout(list), drug);
    // Only shown TextViews are kept, so the list has two entries when the date is displayed and
    // fewer when a line is hidden.
    return List.of(R.id.textPriceNameByQuickId, R.id.priceDateByQuickId).stream().map(id -> (TextView) row.findViewById(id))
        .filter(View::isShown).map(t -> t.getText().toString()).toList();
  }

  @Test
  public void job13PaidUserRefreshGetsNewPrices() throws Exception {
    // Job 13: a paid user (the program's own paid login) refreshes all prices from the price
    // setting's tile; a price the team changed on the server reaches the local database and the
    // drug's details.
    AppRun run = withSeed(new AppRun());
    run.server.seed(SEED_HI);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    // The paid role must be in place before the download, or the refresh below would be refused as
    // in the unpaid test.
    assertTrue(CheckPaidUserContext.setCheckPaidUser(run.context));
    Activity main = download(run);
    main.findViewById(R.id.linearShowAllDirectoryDrugId).performClick();
    Activity menu = run.start(nextStarted(main, ActivityMainActionAllDrug.class));
    // The server's price is edited after the download, so only the refresh can bring 13.50 into
    // the local database.
    run.server.rows("drug").stream().filter(d -> d.get("id").equals(2)).findFirst().orElseThrow().put("price", "13.50"); // the team's edit

    menu.findViewById(R.id.linearSettingSelectedPriceActionDrugAllId).performClick();
    Activity setting = run.start(nextStarted(menu, SettingSelectedPriceShow.class));
    setting.findViewById(R.id.linearUpdatePriceActionShowPriceId).performClick();
    AppRun.settle();
    Activity update = run.start(nextStarted(setting, UpdateAllRowPrice.class));
    assertTrue(idleUntil(update::isFinishing));
    // The latest toast carries the "updated" string, the update's success message.
    assertEquals(update.getString(R.string.updated), ShadowToast.getTextOfLatestToast());
    List<String> details = AppRun.texts(run.start(new Intent(main, ShowDrugScientificDetails.class).putExtra("id", 2)));
    assertTrue(details.toString(), details.stream().anyMatch(t -> t.contains("13.50")));
    // The lists show a price only with its date (the seeded drugs' prices carry one).
    List<String> line = quickPriceLine(run, menu, "Amoxicillin 250 mg");
    assertTrue(line.toString(), line.size() == 2 && line.get(0).startsWith("Price: 13.50 "));
    // The date line keeps the seeded price date, since the server edit changed only the price
    // column.
    assertEquals("Price date: 2026-12-01", line.get(1));
  }

  /** Opens the price updates screen's download tile (job 5's price update) and runs it to its end. */
  static void updatePricesByTrigger(AppRun run, Activity from) {
    // The price updates screen is opened directly by intent. Its download tile starts the
    // trigger-based price update, which this helper waits to finish.
    Activity prices = run.start(new Intent(from, ShowUpdatePriceAll.class));
    prices.findViewById(R.id.linearDownloadShowUpdatePriceAllId).performClick();
    Activity update = run.start(nextStarted(prices, UpdateTriggerPriceNewRow.class));
    assertTrue(idleUntil(update::isFinishing));
    // The "updated" toast is expected on every run, including the first, which only records the
    // server's latest logged price.
    assertEquals(update.getString(R.string.updated), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void job5PaidUserUpdatesPricesByTrigger() throws Exception {
    // Job 5: a paid user's incremental price update (the price updates screen's download tile)
    // applies a price sent after the download from the company panel (job 32). The first run after
    // the download only records the server's last logged price as applied (the download holds it).
    AppRun run = new AppRun();
    run.server.seed(SEED_HI);
    PaidServicesJobsTest.grantPhoneState();
    PaidServicesJobsTest.paidLogin(run);
    AccountCompanyJobsTest.seedUser(run, 96, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = ProxyPanelJobsTest.panel(run, "clerk@example.com");
    // The first run records the server's latest logged price. Without it the later run would not
    // have a baseline to apply only newer prices from.
    updatePricesByTrigger(run, panel);
    // The keypad presses 1 and 5 send a price of 15 for Amoxicillin (local and server id 2).
    ProxyPanelJobsTest.sendPrice(run, panel, "Amoxicillin 250 mg", R.id.butNumber1FragId, R.id.butNumber5FragId);
    // Waits until the server row holds the price, so the second update finds a logged change to
    // apply.
    assertTrue(AppRun.waitFor(() -> "15".equals(String.valueOf(serverDrug(run, 2).get("price")))));
    updatePricesByTrigger(run, panel);
    List<String> details = AppRun.texts(run.start(new Intent(panel, ShowDrugScientificDetails.class).putExtra("id", 2)));
    // The details of drug 2 show the new price only if the second trigger run applied it locally.
    assertTrue(details.toString(), details.contains("Price: 15"));
  }

  @Test
  public void job14ProxyAddressesPhonesEmailsMapAndBranches() throws Exception {
    // Job 14: agents' head offices from the server; a phone's call and WhatsApp intents, an
    // e-mail's mail intent, the map screen with the office's place, and the agent's branches.
    AppRun run = new AppRun();
    Activity menu = openDirectory(run);
    menu.findViewById(R.id.linearSearchAllActionDrugAllId).performClick();
    Activity select = run.start(nextStarted(menu, ActivitySelectAllDirectoryDrug.class));
    select.findViewById(R.id.linearAddressProxyBranchId).performClick();
    Activity offices = run.start(nextStarted(select, ShowSearchAddressProxy.class));
    RecyclerView list = offices.findViewById(R.id.recyclerShowDataByInternetId);
    // Two agents have head offices among the seeded rows. The filter below picks First Sample
    // Agency by name, not by position.
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2));
    View first = rows(list).stream().filter(v -> text(v, R.id.textNameEnAddressProxyId).equals("First Sample Agency"))
        .findFirst().orElseThrow();
    // The actions stand side by side (a hidden one leaves no band), and "Branches: N" has width.
    assertEquals(first.findViewById(R.id.linearPhoneButActionBranchId).getTop(), first.findViewById(R.id.linearMapsButActionBranchId).getTop());
    assertTrue(first.findViewById(R.id.textRowBranchAddressProxyId).getWidth() > 0);

    first.findViewById(R.id.linearPhoneButActionBranchId).performClick();
    AppRun.settle();
    // The phone action fills a list in a fragment of the offices screen. The settle before it lets
    // that fragment appear.
    View phone = rows(offices.findViewById(R.id.recyclerShowBranchProxyPhoneFragId)).get(0);
    assertEquals("+967711111111", text(phone, R.id.textPhoneNumberBusinessId));
    phone.findViewById(R.id.linearCallPhoneBusinessId).performClick();
    Intent call = shadowOf(offices).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, call.getAction());
    // Calling uses ACTION_VIEW with a tel: URI, which opens the dialer with the number rather than
    // placing the call.
    assertEquals("tel:+967711111111", call.getDataString());
    phone.findViewById(R.id.linearWhatsAppPhoneBusinessId).performClick();
    Intent whatsApp = shadowOf(offices).getNextStartedActivity();
    // The message intent is pinned to the chat app's package, so no app chooser is involved.
    assertEquals("com.whatsapp", whatsApp.getPackage());
    assertEquals("https://api.whatsapp.com/send?phone=+967711111111", whatsApp.getDataString());

    first.findViewById(R.id.linearEmailButActionBranchId).performClick();
    AppRun.settle();
    View email = rows(offices.findViewById(R.id.recyclerShowBranchProxyEmailFragId)).get(0);
    email.findViewById(R.id.linearSendEmailBusinessId).performClick();
    assertTrue(shadowOf(offices).getNextStartedActivity().getDataString().startsWith("mailto:info@first-sample.example"));

    first.findViewById(R.id.linearMapsButActionBranchId).performClick();
    Intent map = nextStarted(offices, MapsShowActivity.class);
    // Coordinates are compared with a 1e-9 tolerance because they travel as doubles. The default 0
    // would show up as a failure if an extra were missing.
    assertEquals(15.3694, map.getDoubleExtra("mapLat", 0), 1e-9);
    assertEquals(44.1910, map.getDoubleExtra("mapLong", 0), 1e-9);

    first.findViewById(R.id.linearRowBranchAddressProxyId).performClick();
    Intent branches = nextStarted(offices, ShowSearchBranchProxy.class);
    // The branches screen gets the agent's id, 11, the same agent the company-panel users in the
    // price and name tests belong to.
    assertEquals(11, branches.getIntExtra("proxyId", 0));
    Activity branchScreen = run.start(branches);
    RecyclerView branchList = branchScreen.findViewById(R.id.recyclerShowDataByInternetId);
    assertTrue(idleUntil(() -> branchList.getAdapter().getItemCount() == 2));
    AppRun.screenshot(branchScreen, "job14");
    // Branch cities are compared as an ordered list, so the screen must keep the server's order.
    assertEquals(List.of("Sanaa", "Aden"), rows(branchList).stream().map(v -> text(v, R.id.textCityNameBranchProxyId)).toList());
  }

  /** The server's drug row of the given id. */
  static Map<String, Object> serverDrug(AppRun run, int id) {
    // Both sides go through String.valueOf, so an int or a string id in the row matches.
    // orElseThrow fails the test if the id is missing.
    return run.server.rows("drug").stream().filter(d -> String.valueOf(id).equals(String.valueOf(d.get("id")))).findFirst().orElseThrow();
  }

  /** The drug table of seed-bc-pages.json: more drugs than one download page. */
  static final String SEED_BC_PAGES = "stubs/server/net/telvivik/pharmadirectory/server/seed-bc-pages.json";

  @Test
  public void job5UpdateAllDrugDataFromMenu() throws Exception {
    // Job 5: the directory menu's "update" re-downloads the drug data over the local rows, page
    // after page: an edit on the server reaches a drug of the first page and one of the second.
    AppRun run = new AppRun();
    // These rows are seeded before openDirectory adds SEED_BC, so the first download already spans
    // more than one page.
    run.server.seed(SEED_BC_PAGES);
    Activity menu = openDirectory(run);
    // Ids 2 and 55 fall on different download pages. Editing both after the download shows that
    // the update goes past its first page.
    serverDrug(run, 2).put("drugNameEn", "Amoxicillin 500 mg");
    serverDrug(run, 55).put("drugNameEn", "Sample drug 55 forte");
    menu.findViewById(R.id.linearUpdateAllDataActionDrugAllId).performClick();
    Activity update = run.start(nextStarted(menu, UpdateAllRowData.class));
    assertTrue(idleUntil(update::isFinishing));
    assertEquals("Amoxicillin 500 mg", SetDrugSQLite.setNameDrugEn(update, 2));
    assertEquals("Sample drug 55 forte", SetDrugSQLite.setNameDrugEn(update, 55));
    // The count stays at 63 after the update: rows are written over by id, not added again.
    assertEquals(63, SetDrugSQLite.rowDrug(update));
    // The drug row ends done and the whole update at 100%: the last ids applied are the server's
    // row counts (ids without gaps).
    assertTrue(text(update, R.id.textRowDrugDownloadId).endsWith(update.getString(R.string.ok_done)));
    // Progress is derived from the last ids applied against the server's row counts. Because ids
    // have no gaps, the last id equals the count and the percentage comes to exactly 100.
    assertEquals("100" + update.getString(R.string.hndrid), text(update, R.id.textNumDownloadId));
    assertEquals(100, assertFilled(update, R.id.progressDownloadId).getProgress());
  }

  /** Starts the incremental update as the "updates" card routes it and runs it to its end. */
  public static void updateByTrigger(AppRun run, Activity from) {
    // With false, this routing call starts UpdateTriggerDataNewRow, the activity the "updates"
    // card leads to.
    CheckDownload.setIntentCheckUpdateTriggerDataNewRow(from, false);
    Activity update = run.start(nextStarted(from, UpdateTriggerDataNewRow.class));
    assertTrue(idleUntil(update::isFinishing));
  }

  @Test
  public void job5UpdateByTriggerFromNoticeCard() throws Exception {
    // Job 5: the incremental update applies the changes logged on the server since the last one:
    // here the agent's new name, sent from its company panel after the download (job 30). Main's
    // notice check cannot run behind the package check (it closes MainActivity before its timer),
    // so the update is started by the card's own routing call; the first run only records the
    // server's last change as applied (the download holds it).
    AppRun run = new AppRun();
    // User 60 has the "proxyAdmin" role for agent 11, which gives access to that agent's name form
    // in the company panel.
    AccountCompanyJobsTest.seedUser(run, 60, "boss@example.com", "userEnabled", 11, "proxyAdmin");
    Activity panel = ProxyPanelJobsTest.panel(run, "boss@example.com");
    // The first run records the server's last logged change as applied. Only the rename made after
    // it counts as new.
    updateByTrigger(run, panel);
    click(panel, R.id.linearUpdateProxyNameByProxyId);
    Activity name = run.start(next(panel, SetUpdateProxyNameArEn.class));
    type(name, R.id.editTextUpdateProxyNameEnId, "First Sample Agency Ltd");
    click(name, R.id.linearActionUpdateProxyNameEnId);
    // The second run applies the logged rename to the local agent row. Drug 2's details then show
    // it, since drug 2 belongs to agent 11.
    updateByTrigger(run, panel);
    List<String> details = AppRun.texts(run.start(new Intent(panel, ShowDrugScientificDetails.class).putExtra("id", 2)));
    assertTrue(details.toString(), details.contains("First Sample Agency Ltd"));
  }

  @Test
  public void job6ShowServerChangeLog() throws Exception {
    // Job 6: the change log lists the server's logged drug changes, newest first, with their names
    // (the screen the "updates" card's "show" opens).
    AppRun run = new AppRun();
    Activity main = download(withSeed(run));
    // The change-log screen is opened directly by intent. It reads the server's logged changes.
    Activity log = run.start(new Intent(main, ShowUpDrugScientificProxyCompany.class));
    RecyclerView list = log.findViewById(R.id.showUpdateAllListId);
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));
    // Row 0 is the newest change, so it must be the Ibuprofen drug with its agent and company
    // names joined in.
    View row = rows(list).get(0);
    assertEquals("Ibuprofen 400 mg", text(row, R.id.showUpNameDrugEnDrugId));
    assertEquals("Second Sample Agency", text(row, R.id.showUpNameProxyEnDrugId));
    assertEquals("Example Pharma", text(row, R.id.showUpNameCompanyEnDrugId));
  }

  @Test
  public void job7DownloadScientificDataShownInDrugDetails() throws Exception {
    // Job 7: the scientific data download (started as cards 7/8 start it) fills the local
    // scientific tables; a drug's details then show its class, family, disease, pregnancy class
    // and information.
    AppRun run = new AppRun();
    Activity main = download(withSeed(run));
    // Starts the scientific download with 0 and false, the way the cards do, and expects
    // DownloadRowNewScientificData to be started.
    CheckDownload.setIntentDownloadRowNewScientificData(main, 0, false);
    Activity downloading = run.start(nextStarted(main, DownloadRowNewScientificData.class));
    assertTrue(idleUntil(downloading::isFinishing));
    assertFilled(downloading, R.id.progressDataScientificDownloadId);
    Intent show = new Intent(main, ShowDrugScientificDetails.class).putExtra("id", 1);
    List<String> details = AppRun.texts(run.start(show));
    // These values come only from the scientific tables, so the details screen must read them once
    // the download has filled those tables.
    assertTrue(details.toString(), details.containsAll(List.of("Analgesics", "Anilides", "Fever", "B",
        "Relieves mild pain and lowers fever.", "500 mg every 6 hours.")));
  }

  @Test
  public void downloadStopsOnAZeroServerTotalAndResumesOnTap() throws Exception {
    // All four server totals must be above 0: with no company rows nothing is stored and the
    // retry panel shows; once the rows are there, "tap to resume" downloads everything.
    AppRun run = withSeed(new AppRun());
    // The company rows are copied before the server list is cleared, so the same rows can be put
    // back for the retry.
    List<Map<String, Object>> companies = new ArrayList<>(run.server.rows("company"));
    run.server.rows("company").clear();
    Activity main = run.launch();
    Activity downloading = startDownload(run, main);
    AppRun.settle();
    // With a zero total the download neither finishes nor stores anything. It stays open with the
    // retry panel, and no drugs are saved even though the server has drug rows.
    assertFalse(downloading.isFinishing());
    assertEquals(View.VISIBLE, downloading.findViewById(R.id.linearNotConnectionDataDownloadId).getVisibility());
    assertEquals(0, SetDrugSQLite.rowDrug(downloading));

    run.server.rows("company").addAll(companies);
    // Once the rows are back, the retry button restarts the whole download, and the activity
    // finishes with every table filled.
    downloading.findViewById(R.id.butConnectionNotDataDownloadId).performClick();
    assertTrue(idleUntil(downloading::isFinishing));
    assertTrue(SetDrugSQLite.setCheckRowTableAll(downloading));
  }

  @Test
  public void downloadWithoutServerShowsRetryAndDirectoryStaysClosed() throws Exception {
    // No reply (server gone): the retry panel shows, nothing is stored, and the directory tile
    // still leads to the download instead of the menu.
    AppRun run = withSeed(new AppRun());
    Activity main = run.launch();
    // Stopping the server before the card is tapped makes every request go unanswered.
    run.server.stop();
    Activity downloading = startDownload(run, main);
    AppRun.settle();
    assertFalse(downloading.isFinishing());
    assertEquals(View.VISIBLE, downloading.findViewById(R.id.linearNotConnectionDataDownloadId).getVisibility());
    assertEquals(0, SetDrugSQLite.rowDrug(main));
    // With no local rows stored, the directory tile still routes to the error screen, so the menu
    // stays out of reach.
    main.findViewById(R.id.linearShowAllDirectoryDrugId).performClick();
    nextStarted(main, ActivityStartAppException.class);
  }

  @Test
  public void addressSearchByNameAndAgentWithoutPhonesOrPlace() throws Exception {
    // The head-office search by name: no match shows "no more data"; a match lists that agent.
    // An agent without phones, map place or other branches opens nothing for them.
    AppRun run = new AppRun();
    Activity menu = openDirectory(run);
    menu.findViewById(R.id.linearSearchAllActionDrugAllId).performClick();
    Activity select = run.start(nextStarted(menu, ActivitySelectAllDirectoryDrug.class));
    select.findViewById(R.id.linearAddressProxyBranchId).performClick();
    Activity offices = run.start(nextStarted(select, ShowSearchAddressProxy.class));
    RecyclerView list = offices.findViewById(R.id.recyclerShowDataByInternetId);
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2));

    ((Spinner) offices.findViewById(R.id.spinnerSearchSpinnerViewForeId)).setSelection(2);
    AppRun.settle();
    assertEquals(0, list.getAdapter().getItemCount());
    SearchView search = offices.findViewById(R.id.searchSearchSpinnerViewForeId);
    // The second argument true submits the query. A name with no match shows the "no more data"
    // panel and leaves the list empty.
    search.setQuery("nothing like it", true);
    assertTrue(idleUntil(() -> offices.findViewById(R.id.linearNotMoreShowDataByInternetId).getVisibility() == View.VISIBLE));
    assertEquals(0, list.getAdapter().getItemCount());
    search.setQuery("second", true);
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 1));
    View second = rows(list).get(0);
    assertEquals("Second Sample Agency", text(second, R.id.textNameEnAddressProxyId));

    second.findViewById(R.id.linearPhoneButActionBranchId).performClick();
    AppRun.settle();
    // An agent without phones gets the not_data toast, and no phone list fragment is added, so its
    // recycler is not found.
    assertEquals(offices.getString(R.string.not_data), ShadowToast.getTextOfLatestToast());
    assertEquals(null, offices.findViewById(R.id.recyclerShowBranchProxyPhoneFragId));
    second.findViewById(R.id.linearRowBranchAddressProxyId).performClick();
    assertEquals(offices.getString(R.string.not_more_branch), ShadowToast.getTextOfLatestToast());
    second.findViewById(R.id.linearMapsButActionBranchId).performClick();
    // With no map place stored, the map action starts no activity.
    assertEquals(null, shadowOf(offices).getNextStartedActivity());
  }

  @Test
  public void job12ShareLinkedDrugsIsPaidForUnpaidUser() throws Exception {
    // Job 12: sharing an agent's drug list builds the list text; for a user without a paid role
    // its "share" ends at the paid-services notice, no share sheet.
    AppRun run = new AppRun();
    Activity main = download(withSeed(run));
    // Agent 11's linked drugs are opened directly with typeLinkId "setByProxyId", which lists that
    // agent's two drugs.
    Intent byProxy = new Intent(main, ActivityShowDrugByLinkedItems.class).putExtra("typeLinkId", "setByProxyId").putExtra("linkId", 11);
    Activity linked = run.start(byProxy);
    RecyclerView drugs = linked.findViewById(R.id.recyclerSearchRecyclerViewForeId);
    assertTrue(idleUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() == 2));
    linked.findViewById(R.id.linearButShareDrugByLinkedId).performClick();
    AppRun.settle();
    linked.findViewById(R.id.linearButShareListAllDrugIdFragId).performClick();
    assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    String list = AppRun.dialogMessage();
    // The dialog's message is the built list text: both of agent 11's drugs and not Ibuprofen,
    // which belongs to the other agent.
    assertTrue(list, list.contains("Amoxicillin 250 mg") && list.contains("Paracetamol 500 mg") && !list.contains("Ibuprofen"));
    AppRun.answerDialog(true);
    // Confirming the dialog does not open a share sheet for an unpaid user. The paid-sharing
    // notice is shown on the screen instead.
    assertEquals(null, shadowOf(linked).getNextStartedActivity());
    assertTrue(AppRun.texts(linked).contains(linked.getString(R.string.paid_all_share_by_link_id)));
  }
}
