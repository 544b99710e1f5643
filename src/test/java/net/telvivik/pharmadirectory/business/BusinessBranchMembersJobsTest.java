package net.telvivik.pharmadirectory.business;

import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.row;
import static net.telvivik.pharmadirectory.AppRun.shown;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.child;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.control;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.logIn;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.medical;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.notice;
import static net.telvivik.pharmadirectory.business.BusinessJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 54-55 (rest): a branch's members and the actions on them, a member leaving a business on
 *  their own, deleting a business, and the business notices these actions leave. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessBranchMembersJobsTest {

  static final String SEED_JK = "stubs/server/net/telvivik/pharmadirectory/server/seed-jk.json";

  /** Starts the app, logs the seeded user 21 in through the app's own login screen, and opens the
   *  business list from the medical tile; returns the list (its button opens "my businesses"). */
  static Activity businessList(AppRun run) {
    Activity medical = medical(run);
    logIn(run, run.launch());
    return open(run, medical, R.id.linearShowMedicalBusinessId);
  }

  /** "My businesses", opened from the business list's own button. */
  static Activity myBusinesses(Activity list, AppRun run) {
    Activity admin = open(run, list, R.id.linearMyBusinessSearchBusinessId);
    assertEquals(ShowSearchBusinessUserAdmin.class, admin.getClass());
    return admin;
  }

  /** A member row of a business (userBusiness) or, with branchId, of a branch (userBranch). */
  static Map<String, Object> member(int id, int businessId, int branchId, int userId, String role, String function) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put(branchId > 0 ? "userBranchId" : "userBusinessId", id);
    if (branchId > 0) {
      m.put("branchId", branchId);
    }
    m.put("businessId", businessId);
    m.put("userId", userId);
    m.put("statusUser", role);
    m.put("userFunction", function);
    return m;
  }

  /** Business 2 of user 22 (its manager, with its head office) in which user 21 is a supervisor. */
  static void otherBusiness(AppRun run) {
    Map<String, Object> b = new LinkedHashMap<>(run.server.rows("business").get(0));
    b.put("businessId", 2);
    b.put("userId", 22);
    b.put("firstBusinessName", "Al Razi Pharmacy");
    run.server.rows("business").add(b);
    Map<String, Object> head = new LinkedHashMap<>(run.server.rows("businessBranch").get(0));
    head.put("branchId", 2);
    head.put("businessId", 2);
    run.server.rows("businessBranch").add(head);
    run.server.rows("userBusiness").add(member(2, 2, 0, 22, "manager", "Owner"));
    run.server.rows("userBusiness").add(member(3, 2, 0, 21, "supervisor", "Pharmacist"));
  }

  @Test
  public void job55BranchMembersChangedAndRemoved() throws Exception {
    // Job 55: the business's manager opens the head office's members from its control face, changes
    // a branch supervisor's function, makes her the branch's manager (the list reloads after each),
    // then removes her with a reason (the screen closes); the branch notices item (shown once notices
    // come after those already counted: here her joining) then lists the three actions.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    run.server.rows("userBranch").add(member(1, 1, 1, 22, "supervisor", "Cashier"));
    Map<String, Object> joined = new LinkedHashMap<>();
    joined.put("noticeId", 1);
    joined.put("businessId", 1);
    joined.put("branchId", 1);
    joined.put("adminId", 21);
    joined.put("userId", 22);
    joined.put("actionTableId", 1);
    joined.put("actionType", "addUserBranchByInvitation");
    joined.put("reasonAction", "");
    joined.put("status", "new");
    joined.put("varDate", "2026-01-02");
    joined.put("varTime", "10:00:00");
    run.server.rows("noticeBusiness").add(joined);
    List<Map<String, Object>> stored = run.server.rows("userBranch");
    Activity list = businessList(run);
    Activity admin = myBusinesses(list, run);
    row(admin, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearControlFaceBusinessByAdminId).performClick();
    View face = shown(((FragmentActivity) admin).getSupportFragmentManager(), R.id.frameShowSearchBusinessUserAdminId);
    clock(1);
    face.findViewById(R.id.linearRowUserBranchControlBusinessFragId).performClick();
    Activity members = run.start(shadowOf(admin).getNextStartedActivity());
    clock(1);
    assertEquals(ShowUserBranchAll.class, members.getClass());
    assertTrue(AppRun.texts(members).toString(), AppRun.texts(members).stream().anyMatch(t -> t.contains("Huda Saleh")));
    FragmentManager fm = ((FragmentActivity) members).getSupportFragmentManager();

    row(members, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearFirstActionItemRecyclerId).performClick();
    View form = shown(fm, R.id.frameShowUserBranchAllId);
    ((EditText) form.findViewById(R.id.editUserFunctionSetActionUserBusinessBranchFragId)).setText("Night pharmacist");
    form.findViewById(R.id.linearButActionId).performClick();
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
    assertTrue(stored.isEmpty());
    assertTrue(members.isFinishing());

    Activity notices = notice(run, myBusinesses(list, run), R.string.action_manager_branch);
    assertEquals(ShowNoticeBusinessBranchAll.class, notices.getClass());
    assertEquals(4, ((RecyclerView) notices.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    row(notices, R.id.recyclerShowDataByInternetId, 3); // laid out tall enough for every row
    List<String> texts = AppRun.texts(notices);
    for (int label : new int[]{R.string.update_data_user_branch, R.string.update_status_user_branch, R.string.delete_user_branch_by_admin}) {
      assertTrue(texts.toString(), texts.contains(notices.getString(label)));
    }
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("She moved to another city")));
  }

  /** Types a reason into the "remove me" form shown over the control face and sends it. */
  static View leave(Activity admin, String reason) {
    View form = shown(child(admin), R.id.frameShowControlFaceBusinessFragId);
    ((EditText) form.findViewById(R.id.editReasonSetActionUserBusinessBranchFragId)).setText(reason);
    form.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    return form;
  }

  @Test
  public void job55MemberLeavesBusiness() throws Exception {
    // Job 55: a supervisor leaves another user's business on their own from its control face, with
    // a reason; the membership is gone, "my businesses" closes, and the business has a notice of it.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    otherBusiness(run);
    Activity admin = myBusinesses(businessList(run), run);
    assertEquals(2, ((RecyclerView) admin.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    control(admin, 1, R.id.linearButActionControlBusinessFragId, admin.getString(R.string.your_remove_business));
    leave(admin, "I work in another city now");
    List<Map<String, Object>> members = run.server.rows("userBusiness");
    assertEquals(2, members.size());
    assertTrue(members.stream().noneMatch(m -> m.get("businessId").equals(2) && m.get("userId").equals(21)));
    assertTrue(admin.isFinishing());
    Map<String, Object> notice = run.server.rows("noticeBusiness").get(0);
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
    Activity admin = myBusinesses(businessList(run), run);
    control(admin, 0, R.id.linearButActionControlBusinessFragId, admin.getString(R.string.your_remove_business));
    View form = leave(admin, "I am closing my account");
    assertEquals(admin.getString(R.string.fall_row_user_by_business_manager),
        ((TextView) form.findViewById(R.id.textErrorActionId)).getText().toString());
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
    otherBusiness(run);
    run.server.rows("userBranch").add(member(1, 2, 2, 21, "supervisor", "Pharmacist"));
    Activity admin = myBusinesses(businessList(run), run);
    control(admin, 1, R.id.linearButActionBranchByControlBusinessFragId, admin.getString(R.string.your_remove_branch));
    leave(admin, "I moved to the head office");
    assertTrue(run.server.rows("userBranch").isEmpty());
    assertEquals(3, run.server.rows("userBusiness").size());
    assertTrue(admin.isFinishing());
    Map<String, Object> notice = run.server.rows("noticeBusiness").get(0);
    assertEquals("deleteUserBranchByUser", notice.get("actionType"));
    assertEquals(2, notice.get("branchId"));
  }

  @Test
  public void job54DeleteBusiness() throws Exception {
    // Job 54: the manager deletes the business from its control face's menu; the business goes with
    // its head office and memberships (another user's business stays), and "my businesses" closes.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    otherBusiness(run);
    Activity admin = myBusinesses(businessList(run), run);
    control(admin, 0, R.id.linearButActionControlBusinessFragId, admin.getString(R.string.delete_business));
    shown(child(admin), R.id.frameShowControlFaceBusinessFragId).findViewById(R.id.linearButActionId).performClick();
    clock(1);
    assertEquals(1, run.server.rows("business").size());
    assertEquals(2, run.server.rows("business").get(0).get("businessId"));
    assertEquals(1, run.server.rows("businessBranch").size());
    assertEquals(2, run.server.rows("userBusiness").size());
    assertTrue(run.server.rows("userBusiness").stream().allMatch(m -> m.get("businessId").equals(2)));
    assertTrue(admin.isFinishing());
  }

  @Test
  public void job55InviteBranchMember() throws Exception {
    // Job 55: from the control face's branch menu the manager invites a user to the head office as
    // its supervisor; the invitation is stored for that branch, awaiting the user's answer.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity admin = myBusinesses(businessList(run), run);
    control(admin, 0, R.id.linearButActionBranchByControlBusinessFragId, admin.getString(R.string.add_manager_supervisor));
    Activity invite = run.start(shadowOf(admin).getNextStartedActivity());
    ((android.widget.SearchView) invite.findViewById(R.id.searchViewAddNewInvitationByShowUserId)).setQuery("Huda", true);
    clock(1);
    row(invite, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearSecondActionItemRecyclerId).performClick();
    View form = shown(((FragmentActivity) invite).getSupportFragmentManager(), R.id.frameAddNewInvitationByShowUserId);
    ((RadioButton) form.findViewById(R.id.radioHorizontalSecondForeId)).setChecked(true);
    ((EditText) form.findViewById(R.id.editUserFunctionSetActionUserBusinessBranchFragId)).setText("Cashier");
    form.findViewById(R.id.linearButActionId).performClick();
    clock(1);
    List<Map<String, Object>> sent = run.server.rows("invitation");
    assertEquals(1, sent.size());
    assertEquals("branch", sent.get(0).get("invitationType"));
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
    otherBusiness(run);
    Map<String, Object> offer = new LinkedHashMap<>();
    offer.put("invitationId", 1);
    offer.put("adminId", 22);
    offer.put("userId", 21);
    offer.put("businessId", 2);
    offer.put("branchId", 2);
    offer.put("userActionId", 0);
    offer.put("invitationType", "branch");
    offer.put("statusBusinessBranch", "manager");
    offer.put("userFunction", "Branch pharmacist");
    offer.put("statusInvitation", "underApproval");
    offer.put("varDate", "2026-01-02");
    offer.put("varTime", "10:00:00");
    run.server.rows("invitation").add(offer);
    Activity mine = notice(run, myBusinesses(businessList(run), run), R.string.invitation_your);
    assertEquals(ShowInvitationUnderApprovalUser.class, mine.getClass());
    row(mine, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearActionItemInvitationUnderApprovalId).performClick();
    View answer = shown(((FragmentActivity) mine).getSupportFragmentManager(), R.id.frameShowInvitationUnderApprovalAffectedUserId);
    assertEquals(mine.getString(R.string.branch_manager),
        ((TextView) answer.findViewById(R.id.textTypeStatusInvitationByUserFragId)).getText().toString());
    answer.findViewById(R.id.linearAcceptedInvitationByUserFragId).performClick();
    clock(1);
    assertEquals("accepted", offer.get("statusInvitation"));
    assertEquals(1, run.server.rows("userBranch").size());
    Map<String, Object> member = run.server.rows("userBranch").get(0);
    assertEquals(2, member.get("branchId"));
    assertEquals(21, member.get("userId"));
    assertEquals("manager", member.get("statusUser"));
    assertEquals("Branch pharmacist", member.get("userFunction"));
    assertEquals("supervisor", run.server.rows("userBusiness").get(2).get("statusUser"));
    assertTrue(mine.isFinishing());
    Map<String, Object> joined = run.server.rows("noticeBusiness").get(0);
    assertEquals("addUserBranchByInvitation", joined.get("actionType"));
    assertEquals(2, joined.get("branchId"));
  }
}
