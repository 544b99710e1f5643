package net.telvivik.pharmadirectory.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.MainMedicalActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.ShowDataSettingAllApp;
import net.telvivik.pharmadirectory.setting.user.StartLogInSignUpUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 57: recipes, their comments and the notices they raise. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecipesJobsTest {

  static final String SEED_JK = "stubs/server/net/telvivik/pharmadirectory/server/seed-jk.json";

  /** Runs the main looper's clock forward (the app's timers and delayed posts), then lets replies settle. */
  static void clock(int seconds) {
    AppRun.clock(seconds);
  }

  /** The next started activity of that type (earlier ones, such as the gate's screen, are passed over). */
  static Intent next(Activity from, Class<?> type) {
    Intent i;
    while ((i = shadowOf(from).getNextStartedActivity()) != null) {
      if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
        return i;
      }
    }
    throw new AssertionError("not started: " + type.getSimpleName());
  }

  /** Starts the app from the launcher and logs the user in on its login screen; returns MainActivity. */
  static Activity logIn(AppRun run, String email, String password, int userId) {
    Activity main = run.launch();
    clock(1);
    main.findViewById(R.id.linearGoRegisterOrLoginId).performClick();
    Activity login = run.start(next(main, StartLogInSignUpUser.class));
    ((EditText) login.findViewById(R.id.loginSignEmailPhoneIdUser)).setText(email);
    ((EditText) login.findViewById(R.id.loginSignPasswordUserId)).setText(password);
    login.findViewById(R.id.cardViewLoginSignSetDataUserId).performClick();
    AppRun.settle();
    assertEquals(userId, new CheckUser(login).userId());
    return main;
  }

  /** Signs the user out from the settings' profile section (drawer "settings" on the start screen). */
  static void signOut(AppRun run) {
    Activity main = run.launch();
    ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.navViewMainActivityId))
        .getMenu().performIdentifierAction(R.id.mainSettingAllAppId, 0);
    AppRun.settle();
    Activity settings = run.start(next(main, ShowDataSettingAllApp.class));
    settings.findViewById(R.id.linearTitleSettingViewProfileUserId).performClick();
    AppRun.settle();
    settings.findViewById(R.id.cardOutLoginAccountsSettingViewProfileUserId).performClick();
    AppRun.settle();
    ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    AppRun.settle();
    assertEquals(0, new CheckUser(settings).userId());
  }

  /** A row of a list under root, laid out as on screen. */
  static View row(View root, int recyclerId, int position) {
    RecyclerView recycler = root.findViewById(recyclerId);
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 1080, 4000);
    return recycler.findViewHolderForAdapterPosition(position).itemView;
  }

  static View shown(FragmentManager manager, int frameId) {
    AppRun.settle();
    return manager.findFragmentById(frameId).requireView();
  }

  @Test
  public void job57CommentRaisesTheOwnersNotice() throws Exception {
    // Job 57: another user comments on a recipe from the recipes list; the recipe's owner then
    // finds the comment in the recipe notices, and the notice opens the recipe at that comment.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity main = logIn(run, "huda@example.com", "password22", 22);
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(next(main, MainMedicalActivity.class));
    medical.findViewById(R.id.linearShowMedicalRecipeId).performClick();
    Activity recipes = run.start(next(medical, ShowRecipeAll.class));
    clock(1);
    row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0)
        .findViewById(R.id.linearAddUserCommentItemShowRecipeAllId).performClick();
    AppRun.settle();
    FragmentManager comments = ((FragmentActivity) recipes).getSupportFragmentManager()
        .findFragmentById(R.id.frameShowRecipeAllId).getChildFragmentManager();
    View edit = shown(comments, R.id.frameShowListCommentEditPostId);
    ((EditText) edit.findViewById(R.id.editPostSendEditCommentFragId)).setText("Azithromycin suits most children allergic to penicillin.");
    edit.findViewById(R.id.linearSendPostEditCommentFragId).performClick();
    clock(2);
    List<Map<String, Object>> notices = run.server.rows("recipeNotice");
    assertEquals(1, notices.size());
    assertEquals(21, notices.get(0).get("userId")); // the count the owner's notice card reads
    assertEquals("addComment", notices.get(0).get("typeNotice"));

    // The owner's notice card (MainActivity "showNoticeAll", behind the package check's gate: its
    // action on a live screen) opens the notices list.
    signOut(run);
    logIn(run, "sami@example.com", "password21", 21);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CheckDataRecipe.setShowAllRecipeNoticeUser(host, "showNoticeAll");
    Activity list = run.start(next(host, ShowAllRecipeNoticeUser.class));
    clock(1);
    assertEquals(ShowAllRecipeNoticeUser.class, list.getClass());
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    View notice = row(list.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, 0);
    assertEquals("Huda Saleh commented on the recipe",
        ((TextView) notice.findViewById(R.id.textActionRecipeNoticeItemShowAllRecipeNoticeUserId)).getText().toString());
    assertTrue(((TextView) notice.findViewById(R.id.textPostCommentItemShowAllRecipeNoticeUserId)).getText().toString()
        .startsWith("Azithromycin"));

    notice.findViewById(R.id.linearPostItemShowAllRecipeNoticeUserId).performClick();
    Activity recipe = run.start(next(list, ShowRecipeAll.class));
    clock(1);
    View comment = row(shown(((FragmentActivity) recipe).getSupportFragmentManager(), R.id.frameShowRecipeAllId),
        R.id.recyclerShowListCommentId, 0);
    assertEquals("Azithromycin suits most children allergic to penicillin.",
        ((TextView) comment.findViewById(R.id.textPostItemShowCommentAllId)).getText().toString());
  }

  @Test
  public void interestIsOneAUserAndTogglesBack() throws Exception {
    // Interest in another's recipe: the first tap stores it, shows the count the server counts and
    // notices the owner; the second tap takes it back.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity main = logIn(run, "huda@example.com", "password22", 22);
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(next(main, MainMedicalActivity.class));
    medical.findViewById(R.id.linearShowMedicalRecipeId).performClick();
    Activity recipes = run.start(next(medical, ShowRecipeAll.class));
    clock(1);
    View item = row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0);
    item.findViewById(R.id.linearAddDeleteUserInterestedItemShowRecipeAllId).performClick();
    clock(1);
    assertEquals(1, run.server.rows("recipeInterest").size());
    assertEquals("addInterested", run.server.rows("recipeNotice").get(0).get("typeNotice"));
    item = row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0);
    assertEquals("1", ((TextView) item.findViewById(R.id.textRowInterestedItemShowRecipeAllId)).getText().toString());

    item.findViewById(R.id.linearAddDeleteUserInterestedItemShowRecipeAllId).performClick();
    clock(1);
    assertEquals(0, run.server.rows("recipeInterest").size());
    item = row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0);
    assertEquals(View.INVISIBLE, item.findViewById(R.id.linearRowInterestedItemShowRecipeAllId).getVisibility());
  }
}
