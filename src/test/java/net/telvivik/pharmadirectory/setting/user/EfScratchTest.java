package net.telvivik.pharmadirectory.setting.user;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EfScratchTest {
  @Test
  public void t27() throws Exception {
    AccountCompanyJobsTest t = new AccountCompanyJobsTest();
    t.picasso();
    t.job24_editProfileFieldsAndLogOut();
  }

  @Test
  public void t33() throws Exception {
    AccountCompanyJobsTest t = new AccountCompanyJobsTest();
    t.picasso();
    t.job33_proxyPriceHistory();
  }
}
