package net.telvivik.pharmadirectory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartCoreJobsTest {

  @Test
  public void explore() throws Exception {
    AppRun run = new AppRun();
    Activity main = run.launch();
    AppRun.settle();
    System.out.println("TEXTS " + AppRun.texts(main));
    System.out.println("PHONEID " + run.server.rows("phoneIdentifier"));
    System.out.println("NEXT " + shadowOf(main).getNextStartedActivity());
    main.findViewById(R.id.linearCheckNewUpdateAllId).performClick();
    AppRun.settle();
    System.out.println("TEXTS2 " + AppRun.texts(main));
  }
}
