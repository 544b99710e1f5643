package net.telvivik.pharmadirectory.business;

import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.row;
import static net.telvivik.pharmadirectory.AppRun.shown;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.SUPERVISOR;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.hudaJoins;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.inviteForm;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.myBusinesses;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.notice;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.sendInvitation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 55 (rest): a manager acts on a member of the business (function, role, removal) and cancels a sent invitation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessMemberActionsJobsTest {

  /** The business's members screen, opened from its control face in "my businesses". */
  static Activity members(AppRun run) {
    Activity members = BusinessJobsTest.members(run, myBusinesses(run), R.id.linearRowUserControlBusinessFragId);
    assertEquals(ShowUserBusinessAll.class, members.getClass());
    return members;
  }

  @Test
  public void job55ChangeAndRemoveMember() throws Exception {
    // Job 55: the manager changes the function of a supervisor (who joined by the business's
    // invitation), then makes her a manager (the list reloads after each), then removes her with a
    // reason (the members screen closes).
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    hudaJoins(run, R.id.linearButActionControlBusinessFragId, SUPERVISOR, "Cashier");
    List<Map<String, Object>> stored = run.server.rows("userBusiness");
    Activity members = members(run);

    row(members, R.id.recyclerShowDataByInternetId, 1).findViewById(R.id.linearFirstActionItemRecyclerId).performClick();
    View form = shown(members, R.id.frameShowUserBusinessAllId);
    ((EditText) form.findViewById(R.id.editUserFunctionSetActionUserBusinessBranchFragId)).setText("Night pharmacist");
    form.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals("Night pharmacist", stored.get(1).get("userFunction"));
    row(members, R.id.recyclerShowDataByInternetId, 1); // lays every row out, the labelled rows being taller than the screen
    assertTrue(AppRun.texts(members).toString(), AppRun.texts(members).stream().anyMatch(t -> t.contains("Night pharmacist")));

    row(members, R.id.recyclerShowDataByInternetId, 1).findViewById(R.id.linearSecondActionItemRecyclerId).performClick();
    form = shown(members, R.id.frameShowUserBusinessAllId);
    ((RadioButton) form.findViewById(R.id.radioHorizontalForeForeId)).setChecked(true);
    form.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals("manager", stored.get(1).get("statusUser"));

    row(members, R.id.recyclerShowDataByInternetId, 1).findViewById(R.id.linearThirdActionItemRecyclerId).performClick();
    form = shown(members, R.id.frameShowUserBusinessAllId);
    ((EditText) form.findViewById(R.id.editReasonSetActionUserBusinessBranchFragId)).setText("She moved to another city");
    form.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals(1, stored.size());
    assertEquals(21, stored.get(0).get("userId"));
    assertTrue(members.isFinishing());
  }

  @Test
  public void job55CancelSentInvitation() throws Exception {
    // Job 55: the manager invites Huda, then cancels the invitation, still awaiting her answer, from
    // the business invitations screen; it is stored as cancelled and the screen closes.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    sendInvitation(inviteForm(run, admin), SUPERVISOR, "Pharmacist");
    Activity sent = notice(run, admin, R.string.invitation_business);
    assertEquals(ShowInvitationBusinessBranchAll.class, sent.getClass());
    row(sent, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearActionCancelItemInvitationAllId).performClick();
    View form = shown(sent, R.id.frameShowInvitationBusinessBranchAllId);
    form.findViewById(R.id.textButActionId).performClick();
    clock(1);
    Map<String, Object> invitation = run.server.rows("invitation").get(0);
    assertEquals("cancel", invitation.get("statusInvitation"));
    assertEquals(21, invitation.get("userActionId"));
    assertTrue(sent.isFinishing());
  }

  @Test
  public void job55CancelInvitationThenBack() throws Exception {
    // Job 55: the manager cancels the invitation and goes back before the server answers: the answer
    // that comes after the form closed leaves the invitations screen open, and the invitation is cancelled.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(run);
    sendInvitation(inviteForm(run, admin), SUPERVISOR, "Pharmacist");
    Activity sent = notice(run, admin, R.string.invitation_business);
    row(sent, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearActionCancelItemInvitationAllId).performClick();
    View form = shown(sent, R.id.frameShowInvitationBusinessBranchAllId);
    AppRun.whileAnswerHeld("cancelInvitation", () -> form.findViewById(R.id.textButActionId).performClick(),
        sent::onBackPressed);
    assertEquals("cancel", run.server.rows("invitation").get(0).get("statusInvitation"));
    assertTrue(sent.findViewById(R.id.recyclerShowDataByInternetId).isShown());
  }
}
