package net.telvivik.pharmadirectory.setting.user;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EfScratchTest {
  @Test
  public void t23() throws Exception {
    AccountCompanyJobsTest t = new AccountCompanyJobsTest();
    t.picasso();
    com.squareup.picasso.Picasso.get().setLoggingEnabled(true);
    t.job23_myProfileAndPhoto();
  }

  @Test
  public void t24() throws Exception {
    AccountCompanyJobsTest t = new AccountCompanyJobsTest();
    t.picasso();
    t.job24_deleteAccount();
  }
}
