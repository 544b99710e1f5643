/*
 * Uploads an ad's logo through job 49's screens and checks three results: the file name the server
 * writes into the ad row, the file served back under that name, and the logo shown on the rebuilt
 * checklist. createAd and uploadLogo from AdsPaidJobsTest do the screen work, and this test only
 * reads the outcome.
 */
package net.telvivik.pharmadirectory.ads_paid;

import static net.telvivik.pharmadirectory.AppRun.layout;
import static net.telvivik.pharmadirectory.AppRun.nextStarted;
import static net.telvivik.pharmadirectory.ads_paid.AdsPaidJobsTest.ad;
import static net.telvivik.pharmadirectory.ads_paid.AdsPaidJobsTest.checklist;
import static net.telvivik.pharmadirectory.ads_paid.AdsPaidJobsTest.createAd;
import static net.telvivik.pharmadirectory.ads_paid.AdsPaidJobsTest.uploadLogo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I, job 49's logo: the paid subscriber (signed in the program's way, as in
 * AdsPaidJobsTest) uploads the logo of an ad that job 48's screens created, in chunked parts.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLogoJobsTest {

  /**
   * Job 49: the subscriber picks an image as the ad's logo and uploads it; the server names the
   * file (keeping its extension), writes that name into the ad, and serves it back; the rebuilt
   * checklist shows the logo.
   */
  @Test
  public void job49UploadAdLogo() throws Exception {
    AppRun run = new AppRun();
    Activity build = createAd(run, "Spring allergy campaign");
    Map<String, Object> ad = ad(run, "Spring allergy campaign");
    // uploadLogo picks the image, uploads it and waits for the logo screen to finish.
    Activity logo = uploadLogo(run, build);
    assertTrue(logo.isFinishing());

    // The row map is the server's own, so it already carries the name the upload wrote.
    String name = String.valueOf(ad.get("logoIcon"));
    // jpeg() wrote a .jpg file, and the server keeps that extension on the name it picks.
    assertTrue(name, name.endsWith(".jpg"));
    // Fetching the file over HTTP from run.server.url() shows that it is served back, not only
    // stored.
    try (InputStream in = new URL(run.server.url() + "adsPaid/logoIconFile/" + name).openStream()) {
      assertTrue(in.readAllBytes().length > 0);
    }

    // The finished logo screen started a fresh checklist, which is waited for until its 16 rows
    // are laid out.
    Activity rebuilt = checklist(run, nextStarted(logo, AddUpdateAdUnderConstructionByUser.class));
    // Child 7 of the laid-out checklist is the logo row, which shows an image once a logo is
    // stored.
    View row = layout(rebuilt.findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId)).getChildAt(7);
    assertEquals(View.VISIBLE, row.findViewById(R.id.imageLogoIconImageAdUnderConstructionId).getVisibility());
  }
}
