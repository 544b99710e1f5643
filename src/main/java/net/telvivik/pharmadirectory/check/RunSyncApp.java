/*
 * Waits on the main thread by reposting itself every 500 ms until it has run numSync times beyond
 * the first call, then reports numSync to onSetSyncRunId. With numSync 3, the report comes on the
 * fourth run, about 1500 ms after the first. A numSync of zero or less reports at once.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import net.telvivik.pharmadirectory.CheckAllApp;

public class RunSyncApp implements Runnable {

    public interface InterRunSyncApp {
        void onSetSyncRunId(int intNumSync);
    }

    private final Activity activity;
    private final InterRunSyncApp interRunSyncApp;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int numSync;
    /**
     * Never reset, so running a finished instance again reports again immediately.
     */
    private int row;

    public RunSyncApp(Activity activity, InterRunSyncApp interRunSyncApp, int intNumSync) {
        this.activity = activity;
        this.interRunSyncApp = interRunSyncApp;
        this.numSync = intNumSync;
        this.row = 0;
    }

    @Override
    public void run() {

        // When CheckAllApp.checkActivity rejects the activity, nothing is reposted or reported,
        // and the chain ends.
        if (CheckAllApp.checkActivity(activity)) {

            if (row < numSync) {

                synchronized (this) {
                    row += 1;
                    handler.postDelayed(this, 500L);
                }

            } else {

                handler.removeCallbacks(this);
                interRunSyncApp.onSetSyncRunId(numSync);
            }

        }
    }
}
