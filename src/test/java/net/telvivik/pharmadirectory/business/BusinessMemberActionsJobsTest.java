package net.telvivik.pharmadirectory.business;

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
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainMedicalActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 55 (rest): a manager acts on a member of the business (function, role, removal) and cancels a sent invitation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessMemberActionsJobsTest {

  static final String SEED_JK = "stubs/server/net/telvivik/pharmadirectory/server/seed-jk.json";

  /** Runs the main looper's clock forward (the app's timers and delayed posts), then lets replies settle. */
  static void clock(int seconds) {
    AppRun.clock(seconds);
  }

  /** Starts the app from the launcher and taps its medical tile; returns MainMedicalActivity. */
  static Activity medical(AppRun run) {
    Activity main = run.launch();
    clock(1);
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen (3)
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(shadowOf(main).getNextStartedActivity());
    assertEquals(MainMedicalActivity.class, medical.getClass());
    return medical;
  }

  /** Taps a tile of the screen and starts the screen it opens. */
  static Activity open(AppRun run, Activity from, int tileId) {
    from.findViewById(tileId).performClick();
    Activity next = run.start(shadowOf(from).getNextStartedActivity());
    clock(1);
    return next;
  }

  /** A list row of a screen's recycler, laid out. */
  static View row(Activity a, int recyclerId, int position) {
    RecyclerView recycler = a.findViewById(recyclerId);
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 1080, 4000);
    return recycler.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Logs the seeded user in through the app's own login screen, opened from MainActivity. */
  static void logIn(AppRun run, Activity main) {
    main.findViewById(R.id.linearGoRegisterOrLoginId).performClick();
    Activity login = run.start(shadowOf(main).getNextStartedActivity());
    ((EditText) login.findViewById(R.id.loginSignEmailPhoneIdUser)).setText("sami@example.com");
    ((EditText) login.findViewById(R.id.loginSignPasswordUserId)).setText("password21");
    login.findViewById(R.id.cardViewLoginSignSetDataUserId).performClick();
    AppRun.settle();
    assertTrue(SetSQLiteUser.getModelCheckUser(login) != null);
  }

  /** The view of the fragment shown in a frame of the activity. */
  static View shown(Activity a, int frameId) {
    AppRun.settle();
    return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(frameId).requireView();
  }

  /** Logs in and opens "my businesses" from the business list's own button. */
  static Activity myBusinesses(AppRun run) {
    Activity medical = medical(run);
    logIn(run, run.launch());
    Activity list = open(run, medical, R.id.linearShowMedicalBusinessId);
    Activity admin = open(run, list, R.id.linearMyBusinessSearchBusinessId);
    assertEquals(ShowSearchBusinessUserAdmin.class, admin.getClass());
    return admin;
  }

  /** An open invitation row as the invite operation stores it. */
  static Map<String, Object> invitation(int id, int adminId, int userId, int businessId, String role) {
    Map<String, Object> row = new LinkedHashMap<>();
    row.put("invitationId", id);
    row.put("adminId", adminId);
    row.put("userId", userId);
    row.put("businessId", businessId);
    row.put("branchId", 0);
    row.put("userActionId", 0);
    row.put("invitationType", "business");
    row.put("statusBusinessBranch", role);
    row.put("userFunction", "Pharmacist");
    row.put("statusInvitation", "underApproval");
    row.put("varDate", "2026-01-02");
    row.put("varTime", "10:00:00");
    return row;
  }

  /** Taps the item of the notice row of "my businesses" with that label; returns the screen it opens. */
  static Activity notice(AppRun run, Activity admin, int labelId) {
    RecyclerView notices = admin.findViewById(R.id.recyclerViewNoticeRecyclerMainForeId);
    for (int i = 0; i < notices.getAdapter().getItemCount(); i++) {
      notices.scrollToPosition(i);
      notices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
      notices.layout(0, 0, 1080, 400);
      View item = notices.findViewHolderForAdapterPosition(i).itemView;
      if (admin.getString(labelId).equals(((TextView) item.findViewById(R.id.textItemStrNoticeId)).getText().toString())) {
        item.performClick();
        Activity next = run.start(shadowOf(admin).getNextStartedActivity());
        clock(1);
        return next;
      }
    }
    throw new AssertionError("no notice " + admin.getString(labelId));
  }

  /** The business's members screen, opened from its control face in "my businesses". */
  static Activity members(AppRun run) {
    Activity admin = myBusinesses(run);
    row(admin, R.id.recyclerShowDataByInternetId, 0).findViewById(R.id.linearControlFaceBusinessByAdminId).performClick();
    View face = shown(admin, R.id.frameShowSearchBusinessUserAdminId);
    clock(1);
    face.findViewById(R.id.linearRowUserControlBusinessFragId).performClick();
    Activity members = run.start(shadowOf(admin).getNextStartedActivity());
    clock(1);
    assertEquals(ShowUserBusinessAll.class, members.getClass());
    return members;
  }

  @Test
  public void job55ChangeAndRemoveMember() throws Exception {
    // Job 55: the manager changes a supervisor's function, then makes her a manager (the list
    // reloads after each), then removes her with a reason (the members screen closes).
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Map<String, Object> m = new LinkedHashMap<>(run.server.rows("userBusiness").get(0));
    m.put("userBusinessId", 2);
    m.put("userId", 22);
    m.put("statusUser", "supervisor");
    m.put("userFunction", "Cashier");
    run.server.rows("userBusiness").add(m);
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
    // Job 55: the manager cancels an invitation still awaiting the user's answer from the
    // business invitations screen; it is stored as cancelled and the screen closes.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    run.server.rows("invitation").add(invitation(1, 21, 22, 1, "supervisor"));
    Activity sent = notice(run, myBusinesses(run), R.string.invitation_business);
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
}
