/*
 * Drives the company panel's new-entry screens end to end under Robolectric. Each test logs in a
 * seeded proxy member and walks to a form, then checks that the form refuses a missing field. It
 * then queues a valid entry locally, presses the shared send button and reads what reached the
 * server rows kept by AppRun. Nothing reaches a server table before the send button is pressed, so
 * each test asserts the table is empty first and then polls for the row. The scientific-name and
 * company tests share notListed, which opens a company drug for editing and answers the picker's
 * "not listed" dialog, leaving the new-entry form open inside the edit frame.
 */
package net.telvivik.pharmadirectory.setting.company;

import static net.telvivik.pharmadirectory.AppRun.answerDialog;
import static net.telvivik.pharmadirectory.AppRun.click;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.next;
import static net.telvivik.pharmadirectory.AppRun.text;
import static net.telvivik.pharmadirectory.AppRun.textsUnder;
import static net.telvivik.pharmadirectory.AppRun.type;
import static net.telvivik.pharmadirectory.AppRun.reached;
import static net.telvivik.pharmadirectory.setting.company.ProxyPanelJobsTest.panel;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.seedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.AddAndUpdateDeleteAllDataDrugByProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 31 (new entries): a proxy member adds a new drug, scientific name or company on the panel; each is queued
 * locally and sent to the server (the edit path is in ProxyPanelJobsTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProxyNewDrugJobsTest {

  // ------------------------------------------------------------------ jobs

  @Test
  public void job31_proxyAddsANewDrugAndSendsIt() throws Exception {
    // Job 31: the panel's "new drug" opens the new-drug list; the cart form queues a typed drug in the local
    // database (DBSQLiteDrugProxy) and the job-3 sender (SendSQLiteDrugProxyFace) sends it with the send button.
    AppRun run = new AppRun();
    // Member 95 of company 11 with the member role; both ids come back as the strings "95" and
    // "11" in the sent row.
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearAddNewDrugByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    RecyclerView rv = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    // The list starts empty, so the count of 1 after both rounds shows that only the first round
    // queued anything.
    assertEquals(0, rv.getAdapter().getItemCount());
    // Each round first shows the empty-pack refusal and then submits a complete form; the second
    // round repeats the first round's drug, so it meets the duplicate check instead of being
    // queued.
    for (int round = 0; round < 2; round++) {
      click(drugs, R.id.linearButCartAddNewDrugSQLiteByProxyId);
      // The runs of spaces in the English name are kept on purpose; the final assertion shows they
      // are collapsed to single spaces before the drug is kept.
      type(drugs, R.id.editNameDrugEnAddNewCartByProxyId, "Cefixime   200 mg");
      type(drugs, R.id.editNameDrugArAddNewCartByProxyId, "Cefixime 200 mg");
      // No pack given: refused on the form.
      type(drugs, R.id.editTextItemSelectedPackDrugId, "");
      // This submit must fail, because the pack field was just cleared; the error text is read
      // from the same textErrorActionId the duplicate check later writes.
      click(drugs, R.id.linearButActionId);
      assertEquals(drugs.getString(R.string.text_pack_empty), text(drugs, R.id.textErrorActionId));
      type(drugs, R.id.editTextItemSelectedPackDrugId, "10 capsules");
      click(drugs, R.id.linearButActionId);
    }
    // The same drug a second time is already queued: refused.
    assertEquals(drugs.getString(R.string.eixet_data), text(drugs, R.id.textErrorActionId));
    // Advances AppRun's clock so the screen's timed work has run before the list is read again.
    clock(4);
    // Looked up again rather than reusing rv, so the count is taken from whatever recycler the
    // screen now shows.
    rv = drugs.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
    assertEquals(1, rv.getAdapter().getItemCount());
    // Queueing alone sends nothing; the server table stays empty until the send button.
    assertTrue(run.server.rows("proxySendDrug").isEmpty());
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    // Sending finishes asynchronously, so waitFor polls until the row appears instead of reading
    // the table at once.
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendDrug").isEmpty()));
    assertEquals(1, run.server.rows("proxySendDrug").size());
    Map<String, Object> sent = run.server.rows("proxySendDrug").get(0);
    // The seeded ids were ints, but the sender posts them as strings.
    assertEquals("95", sent.get("userId"));
    assertEquals("11", sent.get("proxyId"));
    // The spaces typed twice in a row are collapsed before the drug is kept.
    assertEquals("Cefixime 200 mg", sent.get("foreName"));
    // thirdName carries the pack text typed on the second try.
    assertEquals("10 capsules", sent.get("thirdName"));
  }

  /**
   * The fixed phone-sized window gives reached() a real window height to measure the send button
   * against.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job31_proxyAddsANewScientificNameAndSendsIt() throws Exception {
    // Job 31: editing a company drug, the scientific-name picker's "not listed" opens the new scientific name form
    // (after a yes/no dialog); the name is queued locally and sent by the job-3 sender.
    AppRun run = new AppRun();
    Activity drugs = notListed(run, R.id.linearSelectedScientificDrugUpdateByProxyId);
    // Form fields are looked up under the edit frame, because ids such as linearButActionId and
    // textErrorActionId belong to several screens' forms.
    View form = drugs.findViewById(R.id.frameUpdateDataDrugByProxyFragId);
    ((EditText) form.findViewById(R.id.editNameEnAddNewScientificByProxyOnlyId)).setText("Amoxicillin trihydrate");
    ((EditText) form.findViewById(R.id.editNameArAddNewScientificByProxyOnlyId)).setText("Amoxicillin trihydrate");
    // No use given: refused on the form.
    assertTrue(form.findViewById(R.id.linearButActionId).performClick());
    // settle lets the work the click posted finish before the error text is read.
    AppRun.settle();
    assertEquals(drugs.getString(R.string.add_non_this_use), ((TextView) form.findViewById(R.id.textErrorActionId)).getText().toString());
    ((EditText) form.findViewById(R.id.editTheUserArAddNewScientificByProxyOnlyId)).setText("Bacterial infections of the chest");
    assertTrue(form.findViewById(R.id.linearButActionId).performClick());
    AppRun.settle();
    // The scientific name is only queued so far; nothing has been sent.
    assertTrue(run.server.rows("proxySendScientific").isEmpty());
    // Job 31: under the drug list, Send all keeps its height inside the window
    assertTrue(reached(drugs.findViewById(R.id.linearButStartSendSQLiteDataWitByProxyId)));
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendScientific").isEmpty()));
    Map<String, Object> sent = run.server.rows("proxySendScientific").get(0);
    assertEquals("95", sent.get("userId"));
    // drugId "2" is the company drug being edited in notListed, the same id the edit path sends.
    assertEquals("2", sent.get("drugId"));
    assertEquals("Amoxicillin trihydrate", sent.get("foreName"));
    assertEquals("Bacterial infections of the chest", sent.get("thirdName"));
    // Nothing else was queued: no drug edit was sent.
    assertTrue(run.server.rows("proxySend").isEmpty());
  }

  @Test
  public void job31_proxyAddsANewCompanyAndSendsIt() throws Exception {
    // Job 31: editing a company drug, the company picker's "not listed" opens the new company form (after a
    // yes/no dialog); the company is queued locally and sent by the job-3 sender.
    AppRun run = new AppRun();
    // Same route as the scientific-name test, but through the company picker's button.
    Activity drugs = notListed(run, R.id.linearSelectedCompanyDrugUpdateByProxyId);
    View form = drugs.findViewById(R.id.frameUpdateDataDrugByProxyFragId);
    ((EditText) form.findViewById(R.id.editNameEnAddNewCompanyByProxyOnlyId)).setText("Aden Pharma Industries");
    ((EditText) form.findViewById(R.id.editNameArAddNewCompanyByProxyOnlyId)).setText("Aden Pharma Industries");
    // No country chosen: refused on the form.
    assertTrue(form.findViewById(R.id.linearButActionId).performClick());
    AppRun.settle();
    assertEquals(drugs.getString(R.string.vov_name_city_non), ((TextView) form.findViewById(R.id.textErrorActionId)).getText().toString());
    // The no-country button satisfies the country check, so the next submit is accepted.
    assertTrue(form.findViewById(R.id.butNotCountryByProxyOnlyId).performClick());
    assertTrue(form.findViewById(R.id.linearButActionId).performClick());
    AppRun.settle();
    assertTrue(run.server.rows("proxySendCompany").isEmpty());
    click(drugs, R.id.linearButStartSendSQLiteDataWitByProxyId);
    assertTrue(AppRun.waitFor(() -> !run.server.rows("proxySendCompany").isEmpty()));
    Map<String, Object> sent = run.server.rows("proxySendCompany").get(0);
    assertEquals("95", sent.get("userId"));
    assertEquals("2", sent.get("drugId"));
    assertEquals("Aden Pharma Industries", sent.get("foreName"));
    // typeDataSend marks this row as a new company entry rather than a drug edit.
    assertEquals("addNewProduction", sent.get("typeDataSend"));
  }

  /**
   * The clerk (member 95) edits the company's Amoxicillin 250 mg from the panel's drug list; the picker of the given
   * button says "not listed" and its yes/no dialog is answered yes. Returns the list screen, the new entry's form open.
   */
  static Activity notListed(AppRun run, int pickerId) throws Exception {
    // The same member as job31, so the sent rows carry userId "95".
    seedUser(run, 95, "clerk@example.com", "userEnabled", 11, "proxyOver");
    Activity panel = panel(run, "clerk@example.com");
    click(panel, R.id.linearUpdateDrugDataByProxyId);
    Activity drugs = run.start(next(panel, AddAndUpdateDeleteAllDataDrugByProxy.class));
    RecyclerView rv = drugs.findViewById(R.id.recyclerShowDrugSQLiteFragByProxyId);
    // layout binds the recycler's children; before it, getChildCount would be 0 and no row would
    // be found.
    layout(rv);
    View amoxicillin = null;
    // The loop keeps the last child whose texts contain the drug name; with no match, amoxicillin
    // stays null.
    for (int i = 0; i < rv.getChildCount(); i++) {
      amoxicillin = textsUnder(rv.getChildAt(i)).contains("Amoxicillin 250 mg") ? rv.getChildAt(i) : amoxicillin;
    }
    // Only rows laid out on screen are searched, so a drug outside the first laid-out rows would
    // fail here.
    assertNotNull(amoxicillin);
    amoxicillin.findViewById(R.id.linearUpdateRecyclerShowDrugByProxyId).performClick();
    AppRun.settle();
    // Opens the picker for whichever field pickerId names; its "not listed" card comes next.
    click(drugs, pickerId);
    click(drugs, R.id.cardViewNonSearchGeneralRunFragId);
    // Answering yes is what opens the new-entry form inside the edit frame.
    answerDialog(true);
    return drugs;
  }
}
