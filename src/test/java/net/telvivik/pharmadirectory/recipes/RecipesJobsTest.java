/*
 * Robolectric tests that drive the recipe screens end to end against the in-process server seeded
 * with SEED_JK, checking both the rows the server stores and what the screens show. The helpers
 * chain together so that each test starts from a known point: logIn launches the app and logs a
 * user in, signOut logs out, and recipes logs in user 22 and walks from the home tile through the
 * medical screen to the recipe list. clock advances time so that queued requests and replies
 * complete before anything is asserted. Order matters in the notice tests: user 22 comments first,
 * then signs out so that user 21 can read the resulting notice.
 */
package net.telvivik.pharmadirectory.recipes;

import static net.telvivik.pharmadirectory.AppRun.SEED_JK;
import static net.telvivik.pharmadirectory.AppRun.clock;
import static net.telvivik.pharmadirectory.AppRun.next;
import static net.telvivik.pharmadirectory.AppRun.row;
import static net.telvivik.pharmadirectory.AppRun.shown;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logInFrom;
import static net.telvivik.pharmadirectory.setting.user.AccountCompanyJobsTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.MainMedicalActivity;
import net.telvivik.pharmadirectory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Job 57: recipes, their comments and the notices they raise. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecipesJobsTest {

  /** Starts the app from the launcher and logs the user in on its login screen; returns MainActivity. */
  static Activity logIn(AppRun run, String email, String password, int userId) {
    // The launcher activity is returned to the caller and also used as the place the login screen
    // is opened from; clock(1) lets its startup work run before that.
    Activity main = run.launch();
    clock(1);
    Activity login = logInFrom(run, main, email, password);
    // CheckUser reads the id the app stored for the session, so a match with userId proves the
    // login stored the expected account.
    assertEquals(userId, new CheckUser(login).userId());
    return main;
  }

  /** Signs the user out from the settings' profile section (drawer "settings" on the start screen). */
  static void signOut(AppRun run) {
    Activity settings = logOut(run);
    // An id of 0 after logout means no user is stored any more.
    assertEquals(0, new CheckUser(settings).userId());
  }

  /** Huda logs in and opens the recipes list from the medical screen's tile. */
  static Activity recipes(AppRun run) {
    // User 22 is not the owner of the first seeded recipe, which is why her comment later raises a
    // notice addressed to user 21.
    Activity main = logIn(run, "huda@example.com", "password22", 22);
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(next(main, MainMedicalActivity.class));
    medical.findViewById(R.id.linearShowMedicalRecipeId).performClick();
    Activity recipes = run.start(next(medical, ShowRecipeAll.class));
    // One tick lets the list's first page arrive, so row 0 exists for the callers.
    clock(1);
    return recipes;
  }

  @Test
  public void job57CommentRaisesTheOwnersNotice() throws Exception {
    // Job 57: another user comments on a recipe from the recipes list; the recipe's owner then
    // finds the comment in the recipe notices, and the notice opens the recipe at that comment.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity recipes = recipes(run);
    // Row 0 is the first seeded recipe; its comment link opens the comment panel inside the
    // fragment hosted at frameShowRecipeAllId.
    row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0)
        .findViewById(R.id.linearAddUserCommentItemShowRecipeAllId).performClick();
    AppRun.settle();
    // The edit frame is reached through that fragment's child fragment manager, not through the
    // activity's own manager.
    FragmentManager comments = ((FragmentActivity) recipes).getSupportFragmentManager()
        .findFragmentById(R.id.frameShowRecipeAllId).getChildFragmentManager();
    View edit = shown(comments, R.id.frameShowListCommentEditPostId);
    ((EditText) edit.findViewById(R.id.editPostSendEditCommentFragId)).setText("Azithromycin suits most children allergic to penicillin.");
    edit.findViewById(R.id.linearSendPostEditCommentFragId).performClick();
    // Two ticks give the comment post time to complete before the server's notice rows are read.
    clock(2);
    List<Map<String, Object>> notices = run.server.rows("recipeNotice");
    assertEquals(1, notices.size());
    // The notice is addressed to 21, the recipe's owner, not to 22, the commenter.
    assertEquals(21, notices.get(0).get("userId")); // the count the owner's notice card reads
    assertEquals("addComment", notices.get(0).get("typeNotice"));

    // The owner's notice card (MainActivity "showNoticeAll", behind the package check's gate: its
    // action on a live screen) opens the notices list.
    signOut(run);
    logIn(run, "sami@example.com", "password21", 21);
    // A bare activity hosts the routing call; setShowAllRecipeNoticeUser with "showNoticeAll"
    // starts the notice list from it.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CheckDataRecipe.setShowAllRecipeNoticeUser(host, "showNoticeAll");
    Activity list = run.start(next(host, ShowAllRecipeNoticeUser.class));
    clock(1);
    assertEquals(ShowAllRecipeNoticeUser.class, list.getClass());
    // Exactly one item means the single comment raised exactly one notice for this user.
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerShowDataByInternetId)).getAdapter().getItemCount());
    View notice = row(list.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, 0);
    assertEquals("Huda Saleh commented on the recipe",
        ((TextView) notice.findViewById(R.id.textActionRecipeNoticeItemShowAllRecipeNoticeUserId)).getText().toString());
    assertTrue(((TextView) notice.findViewById(R.id.textPostCommentItemShowAllRecipeNoticeUserId)).getText().toString()
        .startsWith("Azithromycin"));

    // Tapping the notice's post area opens ShowRecipeAll positioned on the comment, so row 0 of
    // its comment list should be the new text.
    notice.findViewById(R.id.linearPostItemShowAllRecipeNoticeUserId).performClick();
    Activity recipe = run.start(next(list, ShowRecipeAll.class));
    clock(1);
    View comment = row(shown(((FragmentActivity) recipe).getSupportFragmentManager(), R.id.frameShowRecipeAllId),
        R.id.recyclerShowListCommentId, 0);
    assertEquals("Azithromycin suits most children allergic to penicillin.",
        ((TextView) comment.findViewById(R.id.textPostItemShowCommentAllId)).getText().toString());
  }

  @Test
  public void commentNoticeLeftBeforeTheListLoads() throws Exception {
    // The owner opens a comment notice and leaves the app before the recipes reply; the reply then
    // opens the comments, which show when the owner comes back.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity recipes = recipes(run);
    row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0)
        .findViewById(R.id.linearAddUserCommentItemShowRecipeAllId).performClick();
    AppRun.settle();
    View edit = shown(((FragmentActivity) recipes).getSupportFragmentManager()
        .findFragmentById(R.id.frameShowRecipeAllId).getChildFragmentManager(), R.id.frameShowListCommentEditPostId);
    ((EditText) edit.findViewById(R.id.editPostSendEditCommentFragId)).setText("Cefuroxime is an option too.");
    edit.findViewById(R.id.linearSendPostEditCommentFragId).performClick();
    clock(2);
    signOut(run);
    logIn(run, "sami@example.com", "password21", 21);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CheckDataRecipe.setShowAllRecipeNoticeUser(host, "showNoticeAll");
    Activity list = run.start(next(host, ShowAllRecipeNoticeUser.class));
    clock(1);
    row(list.getWindow().getDecorView(), R.id.recyclerShowDataByInternetId, 0)
        .findViewById(R.id.linearPostItemShowAllRecipeNoticeUserId).performClick();
    ActivityController<ShowRecipeAll> recipe;
    // Holding run.server's monitor while the screen is built, paused and stopped keeps any server
    // work that locks the same object from running until the owner has left.
    synchronized (run.server) { // the stand-in answers only after the owner has left
      recipe = Robolectric.buildActivity(ShowRecipeAll.class, next(list, ShowRecipeAll.class)).setup().pause().stop();
    }
    clock(1);
    // Restarting and resuming brings the owner back; the following tick lets the delayed comments
    // render.
    recipe.restart().resume();
    clock(1);
    View comment = row(shown(recipe.get().getSupportFragmentManager(), R.id.frameShowRecipeAllId),
        R.id.recyclerShowListCommentId, 0);
    assertEquals("Cefuroxime is an option too.", AppRun.text(comment, R.id.textPostItemShowCommentAllId));
  }

  @Test
  public void job57PostPrescriptionShowsInTheList() throws Exception {
    // Job 57: from the recipes list, "Post a prescription" opens the form; an image picked from
    // the gallery and the post are sent (the image in parts), and back on the list the new
    // prescription heads it. The list's controller is kept so the return runs its onStart.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity main = logIn(run, "huda@example.com", "password22", 22);
    main.findViewById(R.id.linearShowBusAllMedicalId).performClick();
    Activity medical = run.start(next(main, MainMedicalActivity.class));
    medical.findViewById(R.id.linearShowMedicalRecipeId).performClick();
    // The controller is built here, not through run.start, so the list's lifecycle can be stopped
    // and restarted by hand.
    ActivityController<ShowRecipeAll> list = Robolectric.buildActivity(ShowRecipeAll.class,
        next(medical, ShowRecipeAll.class)).setup();
    clock(1);
    AppRun.click(list.get(), R.id.linearAddNewRecipeShowRecipeAllId);
    // The list is paused and stopped before the form starts, as Android would do when the form
    // covers it.
    list.pause().stop();
    Activity form = run.start(next(list.get(), InsertNewRecipeByUser.class));
    AppRun.grantStorage(form);
    // The picker's result is fed straight to the form: a JPEG file created by AppRun.jpeg is
    // passed as the returned Uri, under the request code the form's picker uses.
    shadowOf(form).callOnActivityResult(501, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(AppRun.jpeg(form, "prescription.jpg"))));
    clock(2);
    AppRun.type(form, R.id.editPostInsertNewRecipeByUserId, "Is cefixime safe for a five-year-old with otitis?");
    AppRun.click(form, R.id.cardViewFileUploadInsertNewRecipeByUserId);
    // The form finishes itself once the upload is done, so waiting for isFinishing waits for the
    // whole send.
    assertTrue(AppRun.idleUntil(form::isFinishing));

    list.restart().resume();
    clock(1);
    // The seed holds one recipe, so the new one is the second stored row (index 1), even though
    // the list shows it first.
    assertEquals(2, run.server.rows("recipe").size());
    Map<String, Object> posted = run.server.rows("recipe").get(1);
    // The recipe row names its image, and that name must resolve to a stored file under
    // recipe/image/; the row is printed if it does not.
    assertTrue(String.valueOf(posted), run.server.file("recipe/image/" + posted.get("imageRecipe")) != null);
    assertEquals("Is cefixime safe for a five-year-old with otitis?", AppRun.text(
        row(list.get().getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0),
        R.id.textPostRecipeItemShowRecipeAllId));
  }

  @Test
  public void interestIsOneAUserAndTogglesBack() throws Exception {
    // Interest in another's recipe: the first tap stores it, shows the count the server counts and
    // notices the owner; the second tap takes it back.
    AppRun run = new AppRun();
    run.server.seed(SEED_JK);
    Activity recipes = recipes(run);
    View item = row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0);
    // First tap on another user's recipe: an interest row is stored and an addInterested notice is
    // raised for the owner.
    item.findViewById(R.id.linearAddDeleteUserInterestedItemShowRecipeAllId).performClick();
    clock(1);
    assertEquals(1, run.server.rows("recipeInterest").size());
    assertEquals("addInterested", run.server.rows("recipeNotice").get(0).get("typeNotice"));
    // The row is looked up again because the list rebinds after the reply, and the old view may no
    // longer be the one shown.
    item = row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0);
    assertEquals("1", ((TextView) item.findViewById(R.id.textRowInterestedItemShowRecipeAllId)).getText().toString());

    // A second tap by the same user deletes the interest rather than adding another, so the count
    // returns to zero.
    item.findViewById(R.id.linearAddDeleteUserInterestedItemShowRecipeAllId).performClick();
    clock(1);
    assertEquals(0, run.server.rows("recipeInterest").size());
    item = row(recipes.getWindow().getDecorView(), R.id.recyclerShowDataByInternetSwipeRefreshId, 0);
    // With no interest left, the whole count row is hidden instead of showing 0.
    assertEquals(View.INVISIBLE, item.findViewById(R.id.linearRowInterestedItemShowRecipeAllId).getVisibility());
  }
}
