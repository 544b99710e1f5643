/*
 * Robolectric tests of a branch's members, of members leaving a business or branch on their own,
 * and of deleting a business, all driven through the real screens with the helpers of
 * BusinessJobsTest. Each test seeds the fake server with SEED_JK, walks the app by clicks, and
 * advances the clock so requests and reloads finish. It then checks the server's stored tables and
 * whether the screens finished. otherBusiness builds the shared setup (a second business whose
 * supervisor is the seeded manager), and lastNotice reads the newest notice an action leaves. The
 * helpers must run in the order the screens appear, because each reads the next started activity
 * or the fragment now shown.
 */
package net.telvivik.pharmadirectory.business;

import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.row;
import static net.telvivik.pharmadirectory.AppRun.shown;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.MANAGER;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.SUPERVISOR;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.answer;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.businessList;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.child;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.control;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.hudaJoins;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.inviteForm;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.logOut;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.medical;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.members;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.myBusinesses;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.notice;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.open;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.register;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.sendInvitation;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.yourInvitations;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 54-55 (rest): a branch's members and the actions on them, a member leaving a business on
 *  their own, deleting a business, and the business notices these actions leave. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessBranchMembersJobsTest {

  /** Huda registers Al Razi Pharmacy (job 54) and invites Sami as its supervisor and, when a role is given (0: none), to
   *  its head office with that role; Sami accepts the business's invitation. Returns Sami's business list. */
  static Activity otherBusiness(AppRun run, int headOfficeRole) {
    // register logs the new owner in and creates the business, and its next started screen is "my
    // businesses", which is started here so the invitation forms can be opened from it.
    Activity huda = run.start(shadowOf(register(run, "Al Razi Pharmacy", "huda@example.com", "password22")).getNextStartedActivity());
    // Lets "my businesses" load its rows before inviteForm taps position 0, which is the new
    // business because it is this owner's only one.
    clock(1);
    sendInvitation(inviteForm(run, huda, 0, R.id.linearButActionControlBusinessFragId, "Sami"), SUPERVISOR, "Pharmacist");
    // Zero works as "no role" because Android resource ids are never 0, so no radio id can equal
    // it.
    if (headOfficeRole != 0) {
      // The same invitee is invited a second time, from the head office's button, and that
      // invitation stays open after the answer below, for the caller to accept or ignore.
      sendInvitation(inviteForm(run, huda, 0, R.id.linearButActionBranchByControlBusinessFragId, "Sami"), headOfficeRole, "Branch pharmacist");
    }
    // Logging out first is needed because yourInvitations logs the invitee in and expects nobody
    // else to be logged in.
    logOut(run);
    // Accepts only the first listed invitation, which is the business one; a head-office
    // invitation sent above is still awaiting an answer afterwards.
    answer(yourInvitations(run, "sami@example.com", "password21"), true);
    // Reopens the business list under the invitee's session; callers go on from it to "my
    // businesses".
    return open(run, medical(run), R.id.linearShowMedicalBusinessId);
  }

  /** The newest business notice on the server. */
  static Map<String, Object> lastNotice(AppRun run) {
    // Rows come in insertion order, so the last one is the newest. If the table is empty, get(-1)
    // throws IndexOutOfBoundsException.
    List<Map<String, Object>> notices = run.server.rows("noticeBusiness");
    return notices.get(notices.size() - 1);
  }

  @Test
  public void job55BranchMembersChangedAndRemoved() throws Exception {
    // Job 55: Huda joined the head office as its supervisor by its invitation; the business's manager
    // opens the head office's members from its control face, changes her function, makes her the
    // branch's manager (the list reloads after each), then removes her with a reason (the screen
    // closes); the branch notices item (shown once notices come after those already counted: here her
    // joining) then lists the three actions.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    hudaJoins(run, R.id.linearButActionBranchByControlBusinessFragId, SUPERVISOR, "Cashier");
    // This list is read once and checked again after each action below. get(0) is the joined
    // member's row, the only branch membership the seed and join leave.
    List<Map<String, Object>> stored = run.server.rows("userBranch");
    Activity list = businessList(run, "sami@example.com", "password21");
    // This button of the control face opens the head office's members (ShowUserBranchAll), not the
    // business's.
    Activity members = members(run, myBusinesses(list, run), R.id.linearRowUserBranchControlBusinessFragId);
    assertEquals(ShowUserBranchAll.class, members.getClass());
    assertTrue(AppRun.texts(members).toString(), AppRun.texts(members).stream().anyMatch(t -> t.contains("Huda Saleh")));
    FragmentManager fm = ((FragmentActivity) members).getSupportFragmentManager();

    // Row 0's first, second and third actions change the function, change the status and remove
    // the member, as the assertions after each one show.
    row(members, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearFirstActionItemRecyclerId).performClick();
    View form = shown(fm, R.id.frameShowUserBranchAllId);
    ((EditText) form.findViewById(R.id.editUserFunctionSetActionUserBusinessBranchFragId)).setText("Night pharmacist");
    form.findViewById(R.id.linearButActionId).performClick();
    // The clock step lets the update request finish and the list reload before both the stored row
    // and the screen text are read.
    clock(1);
    assertEquals("Night pharmacist", stored.get(0).get("userFunction"));
    assertTrue(AppRun.texts(members).toString(), AppRun.texts(members).stream().anyMatch(t -> t.contains("Night pharmacist")));

    row(members, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearSecondActionItemRecyclerId).performClick();
    form = shown(fm, R.id.frameShowUserBranchAllId);
    ((RadioButton) form.findViewById(R.id.radioHorizontalForeForeId)).setChecked(true);
    form.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals("manager", stored.get(0).get("statusUser"));

    row(members, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearThirdActionItemRecyclerId).performClick();
    form = shown(fm, R.id.frameShowUserBranchAllId);
    ((EditText) form.findViewById(R.id.editReasonSetActionUserBusinessBranchFragId)).setText("She moved to another city");
    form.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // Removing the only branch membership leaves the table empty, and the members screen finishes
    // instead of reloading.
    assertTrue(stored.isEmpty());
    assertTrue(members.isFinishing());

    // "My businesses" is opened again from the list, and its branch notices item shows notices
    // newer than those already counted.
    Activity notices = notice(run, myBusinesses(list, run), R.string.action_manager_branch);
    assertEquals(ShowNoticeBusinessBranchAll.class, notices.getClass());
    // Four notices: the earlier joining plus the function change, the status change and the
    // removal.
    assertEquals(4, ((RecyclerView) notices.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    row(notices, R.id.recyclerShowDataByInternetId, 3); // laid out tall enough for every row
    List<String> texts = AppRun.texts(notices);
    // Each action's label must equal a whole text on screen, while the reason only has to be
    // contained in one.
    for (int label : new int[]{R.string.update_data_user_branch, R.string.update_status_user_branch, R.string.delete_user_branch_by_admin}) {
      assertTrue(texts.toString(), texts.contains(notices.getString(label)));
    }
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("She moved to another city")));
  }

  /** Types a reason into the "remove me" form shown over the control face and sends it. */
  static View leave(Activity admin, String reason) {
    // The form lives in the control face's nested fragment manager; child settles first so the
    // pending transaction has committed.
    View form = shown(child(admin), R.id.frameShowControlFaceBusinessFragId);
    ((EditText) form.findViewById(R.id.editReasonSetActionUserBusinessBranchFragId)).setText(reason);
    form.findViewById(R.id.linearButActionId).performClick();
    // One clock step lets the request complete, so callers see the stored result, the finished
    // screen or the server's error text.
    clock(1);
    // The form is returned so a caller can read textErrorActionId when the server refuses the
    // leave.
    return form;
  }

  @Test
  public void job55MemberLeavesBusiness() throws Exception {
    // Job 55: a supervisor leaves another user's business on their own from its control face, with
    // a reason; the membership is gone, "my businesses" closes, and the business has a notice of it.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    // otherBusiness with role 0 sends only the business invitation. In "my businesses" the seeded
    // business is row 0 and the joined one is row 1.
    Activity admin = myBusinesses(otherBusiness(run, 0), run);
    // Two rows: the user's own seeded business and the business joined as supervisor.
    assertEquals(2, ((RecyclerView) admin.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    control(admin, 1, R.id.linearButActionControlBusinessFragId, admin.getString(R.string.your_remove_business));
    leave(admin, "I work in another city now");
    List<Map<String, Object>> members = run.server.rows("userBusiness");
    // Three memberships before the leave (the seed's manager, the second business's owner and the
    // joined supervisor) become two.
    assertEquals(2, members.size());
    // 2 is the second business's id and 21 the leaving user's id, so no membership joins the two.
    assertTrue(members.stream().noneMatch(m -> m.get("businessId").equals(2) && m.get("userId").equals(21)));
    assertTrue(admin.isFinishing());
    Map<String, Object> notice = lastNotice(run);
    assertEquals("deleteUserBusinessByUser", notice.get("actionType"));
    assertEquals(2, notice.get("businessId"));
    assertEquals("I work in another city now", notice.get("reasonAction"));
  }

  @Test
  public void lastManagerCannotLeaveBusiness() throws Exception {
    // The only manager of a business cannot leave it: the server's word shows on the form, which
    // stays open, and the membership stays.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    // Only the seeded business exists here, with this user as its single member and manager.
    Activity admin = myBusinesses(run);
    control(admin, 0, R.id.linearButActionControlBusinessFragId, admin.getString(R.string.your_remove_business));
    View form = leave(admin, "I am closing my account");
    assertEquals(admin.getString(R.string.fall_row_user_by_business_manager),
        ((TextView) form.findViewById(R.id.textErrorActionId)).getText().toString());
    // The single membership is untouched, and no business notice is written when the leave is
    // refused.
    assertEquals(1, run.server.rows("userBusiness").size());
    assertTrue(run.server.rows("noticeBusiness").isEmpty());
    assertTrue(!admin.isFinishing());
  }

  @Test
  public void job55MemberLeavesBranch() throws Exception {
    // Job 55: a branch supervisor leaves the branch on their own from the control face's branch
    // menu; the branch membership is gone (the business one stays) and a branch notice is written.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    // SUPERVISOR makes otherBusiness also invite the user to the second business's head office,
    // and that invitation stays open.
    Activity list = otherBusiness(run, SUPERVISOR);
    // The head-office invitation is accepted from "your invitations", reached through the notices
    // of "my businesses", since the business one was already accepted.
    answer(notice(run, myBusinesses(list, run), R.string.invitation_your), true);
    // "My businesses" is opened again because answering finishes the invitations screen.
    Activity admin = myBusinesses(list, run);
    control(admin, 1, R.id.linearButActionBranchByControlBusinessFragId, admin.getString(R.string.your_remove_branch));
    leave(admin, "I moved to the head office");
    assertTrue(run.server.rows("userBranch").isEmpty());
    // The three business memberships (seed manager, owner, joined supervisor) remain, so leaving a
    // branch only touched userBranch.
    assertEquals(3, run.server.rows("userBusiness").size());
    assertTrue(admin.isFinishing());
    Map<String, Object> notice = lastNotice(run);
    assertEquals("deleteUserBranchByUser", notice.get("actionType"));
    // Branch 2 is the second business's head office; branch 1 belongs to the seeded business.
    assertEquals(2, notice.get("branchId"));
  }

  @Test
  public void job54DeleteBusiness() throws Exception {
    // Job 54: the manager deletes the business from its control face's menu; the business goes with
    // its head office and memberships (another user's business stays), and "my businesses" closes.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(otherBusiness(run, 0), run);
    // Position 0 is the seeded business (id 1) that this user manages; the second business at
    // position 1 must survive.
    control(admin, 0, R.id.linearButActionControlBusinessFragId, admin.getString(R.string.delete_business));
    // The delete form needs no input, only its action button.
    shown(child(admin), R.id.frameShowControlFaceBusinessFragId).findViewById(R.id.linearButActionId).performClick();
    clock(1);
    // One business is left, the second one with id 2, together with its head office as the only
    // branch.
    assertEquals(1, run.server.rows("business").size());
    assertEquals(2, run.server.rows("business").get(0).get("businessId"));
    assertEquals(1, run.server.rows("businessBranch").size());
    // Both remaining memberships, the owner and the joined supervisor, belong to business 2.
    assertEquals(2, run.server.rows("userBusiness").size());
    assertTrue(run.server.rows("userBusiness").stream().allMatch(m -> m.get("businessId").equals(2)));
    assertTrue(admin.isFinishing());
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp")
  public void job55InviteBranchMember() throws Exception {
    // Job 55: from the control face's branch menu the manager invites a user to the head office as
    // its supervisor (a choice that shows beside manager on a phone); the invitation is stored for
    // that branch, awaiting the user's answer.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity invite = inviteForm(run, myBusinesses(run), 0, R.id.linearButActionBranchByControlBusinessFragId, "Huda");
    // The qualifiers give a phone-sized screen of 411 by 891 dp. A positive width shows the
    // supervisor radio is actually laid out there and not merely present.
    assertTrue(shown(invite, R.id.frameAddNewInvitationByShowUserId).findViewById(SUPERVISOR).getWidth() > 0);
    sendInvitation(invite, SUPERVISOR, "Cashier");
    List<Map<String, Object>> sent = run.server.rows("invitation");
    assertEquals(1, sent.size());
    assertEquals("branch", sent.get(0).get("invitationType"));
    // Branch 1 is the seeded business's head office, and 22 is the invited user's id.
    assertEquals(1, sent.get(0).get("branchId"));
    assertEquals(22, sent.get(0).get("userId"));
    assertEquals("supervisor", sent.get(0).get("statusBusinessBranch"));
    assertTrue(invite.isFinishing());
  }

  @Test
  public void job55AcceptBranchInvitation() throws Exception {
    // Job 55: a supervisor of another user's business, invited to manage its head office, accepts
    // from "your invitations" in "my businesses" (shown as a branch manager's invitation); she becomes
    // the branch's manager (her business role stays), the screen closes, and a branch notice is written.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    // MANAGER makes the head-office invitation a manager one. It is the still-open invitation
    // reached from "your invitations" in the notices of "my businesses".
    Activity mine = notice(run, myBusinesses(otherBusiness(run, MANAGER), run), R.string.invitation_your);
    assertEquals(ShowInvitationUnderApprovalUser.class, mine.getClass());
    // answer accepts the first listed invitation, which is now the head-office one.
    View answer = answer(mine, true);
    assertEquals(mine.getString(R.string.branch_manager),
        ((TextView) answer.findViewById(R.id.textTypeStatusInvitationByUserFragId)).getText().toString());
    // Index 1, because the business invitation accepted inside otherBusiness is stored first, at
    // index 0.
    assertEquals("accepted", run.server.rows("invitation").get(1).get("statusInvitation"));
    assertEquals(1, run.server.rows("userBranch").size());
    Map<String, Object> member = run.server.rows("userBranch").get(0);
    assertEquals(2, member.get("branchId"));
    assertEquals(21, member.get("userId"));
    assertEquals("manager", member.get("statusUser"));
    assertEquals("Branch pharmacist", member.get("userFunction"));
    // The third membership (after the seed's manager and the second business's owner) is still
    // "supervisor", so accepting a branch role leaves the business role unchanged.
    assertEquals("supervisor", run.server.rows("userBusiness").get(2).get("statusUser"));
    assertTrue(mine.isFinishing());
    Map<String, Object> joined = lastNotice(run);
    assertEquals("addUserBranchByInvitation", joined.get("actionType"));
    assertEquals(2, joined.get("branchId"));
  }
}
