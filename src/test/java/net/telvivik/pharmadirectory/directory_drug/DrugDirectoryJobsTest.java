package net.telvivik.pharmadirectory.directory_drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.telvivik.pharmadirectory.ActivityStartAppException;
import net.telvivik.pharmadirectory.AppRun;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.download.DownloadRowNewData;
import net.telvivik.pharmadirectory.server.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 4-14: the drug database download and the drug directory screens that search it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrugDirectoryJobsTest {

  private static final Map<String, String> TOTAL = Map.of("id", "rowDrug", "scientificId", "rowScientific",
      "proxyId", "rowProxy", "companyId", "rowCompany");

  static {
    // Download pages: the rows whose id is above the posted rowId (the app's last local id), the
    // first carrying the server total; DONE when none is left.
    StandInServer.OPS.put("after", (s, r, p) -> {
      int from = Integer.parseInt(p.getOrDefault("rowId", "0"));
      p.put("rowId", "0");
      Object all = StandInServer.OPS.get("select").run(s, r, p);
      JSONArray out = new JSONArray();
      if (all instanceof JSONArray) {
        JSONArray a = (JSONArray) all;
        String idName = a.getJSONObject(0).keys().next();
        int last = 0;
        for (int i = 0; i < a.length(); i++) {
          last = Math.max(last, a.getJSONObject(i).getInt(idName));
        }
        for (int i = 0; i < a.length(); i++) {
          if (a.getJSONObject(i).getInt(idName) > from) {
            out.put(a.getJSONObject(i));
          }
        }
        if (out.length() > 0) {
          out.getJSONObject(0).put(TOTAL.get(idName), last);
        }
      }
      return out.length() > 0 ? out : "DONE";
    });
  }

  /** Runs the drug database download the way a first-time user does; returns MainActivity. */
  static Activity download(AppRun run) {
    Activity main = run.launch();
    shadowOf(main).getNextStartedActivity(); // the package check's exception screen (3)
    main.findViewById(R.id.linearShowAllDirectoryDrugId).performClick();
    Intent exception = shadowOf(main).getNextStartedActivity();
    assertEquals(ActivityStartAppException.class.getName(), exception.getComponent().getClassName());
    assertEquals(1, exception.getIntExtra("startAppId", 0));
    Activity screen = run.start(exception);
    screen.findViewById(R.id.cardDownloadJsonStartId).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    Intent download = shadowOf(screen).getNextStartedActivity();
    assertEquals(DownloadRowNewData.class.getName(), download.getComponent().getClassName());
    Activity downloading = run.start(download);
    AppRun.waitFor(downloading::isFinishing);
    System.out.println("DBG texts " + AppRun.texts(downloading) + " rowDrug=" + SetDrugSQLite.rowDrug(downloading));
    assertTrue(downloading.isFinishing());
    return main;
  }

  @Test
  public void job4DownloadDrugDatabase() throws Exception {
    // Job 4: the first-time download fills the four local tables from the server rows.
    AppRun run = new AppRun();
    Activity main = download(run);
    assertEquals(13, SetDrugSQLite.rowDrug(main));
    assertTrue(SetDrugSQLite.setCheckRowTableAll(main));
  }
}
