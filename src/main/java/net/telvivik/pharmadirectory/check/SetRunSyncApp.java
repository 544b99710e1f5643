/*
 * Waits on the main thread in 1000 ms steps, reposting itself until it has run
 * modelRun.getSecondId() times beyond the first call. It then hands the same ModelRun to
 * onSetSyncRunId. A getSecondId of 5 reports about 5000 ms after the first run, and zero or less
 * reports at once. If CheckAllApp.checkActivity rejects the activity, the chain ends without a
 * report.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelRun;

public class SetRunSyncApp implements Runnable {

    private final Activity activity;
    private final InterRunSyncApp interRunSyncApp;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ModelRun modelRun;
    /**
     * Never reset, so running a finished instance again reports immediately.
     */
    private int row;

    public SetRunSyncApp(Activity activity, InterRunSyncApp interRunSyncApp, ModelRun modelRun) {
        this.activity = activity;
        this.interRunSyncApp = interRunSyncApp;
        this.modelRun = modelRun;
        this.row = 0;
    }

    @Override
    public void run() {

        if (CheckAllApp.checkActivity(activity)) {

            // getSecondId is read again on each run instead of being stored once.
            if (row < modelRun.getSecondId()) {

                synchronized (this) {
                    row += 1;
                    handler.postDelayed(this, 1000L);
                }

            } else {

                handler.removeCallbacks(this);
                interRunSyncApp.onSetSyncRunId(modelRun);
            }
        }
    }
}
