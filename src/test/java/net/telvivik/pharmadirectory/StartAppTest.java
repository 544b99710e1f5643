/*
 * Launches MainActivity through AppRun, prints its texts and a screenshot path, then asserts
 * whichever outcome CheckDateRemoteConfig.checkAppPack() produces rather than forcing one. If the
 * check blocks the start, it follows the started intent into the exception screen and expects both
 * screens to close. If it does not, nothing may have been started and main stays open.
 */
package net.telvivik.pharmadirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import net.telvivik.pharmadirectory.check.check_remote_config.CheckDateRemoteConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 1, and the start (README: "Start the app"): the stand-in server seeded, the app pointed at it,
 * MainActivity launched from its launcher intent; prints the texts on screen and saves
 * target/screenshots/start.png. The package check decides as written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

  @Test
  public void startFromLauncher() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    assertEquals(MainActivity.class, main.getClass());
    System.out.println("Texts on screen: " + AppRun.texts(main));
    System.out.println("Screenshot: " + AppRun.screenshot(main, "start").getAbsolutePath());
    // Returns null when main started nothing, which is what the else branch expects.
    Intent next = shadowOf(main).getNextStartedActivity();
    if (CheckDateRemoteConfig.checkAppPack()) {
      // The package check stops the start: the exception screen (3) is opened and main closes.
      System.out.println("The package check stopped the start: " + next);
      assertEquals(ActivityStartAppException.class.getName(), next.getComponent().getClassName());
      assertEquals(3, next.getIntExtra("startAppId", 0));
      assertTrue(main.isFinishing());
      // The exception screen with id 3 closes itself as soon as it starts.
      Activity exception = run.start(next);
      assertTrue(exception.isFinishing());
    } else {
      assertNull(next);
      assertFalse(main.isFinishing());
    }
  }
}
