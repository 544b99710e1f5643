/*
 * Waits on the main thread by reposting itself every intSecond milliseconds until it has run
 * intLoop times beyond the first call. It then hands intKey, the stored Uri and actionId to
 * onSetSyncRunSecondId. If CheckAllApp.checkActivity rejects the activity on any run, the wait
 * ends silently.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import net.telvivik.pharmadirectory.CheckAllApp;

public class RunSyncAppUriBySecond implements Runnable {

    private final Activity activity;
    private final InterRunSyncAppUriSecond interRunSyncAppUriSecond;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int intKey;
    private final Uri uri;
    private final int actionId;
    private final int intLoop;
    private final int intSecond;
    /**
     * Never reset, so a finished instance reports at once if run again.
     */
    private int row;

    public RunSyncAppUriBySecond(Activity activity, InterRunSyncAppUriSecond interRunSyncAppUriSecond,
                                 int intKey, Uri uri, int actionId, int intLoop, int intSecond) {

        this.activity = activity;
        this.interRunSyncAppUriSecond = interRunSyncAppUriSecond;
        this.intKey = intKey;
        this.uri = uri;
        this.actionId = actionId;
        this.intLoop = intLoop;
        this.intSecond = intSecond;
        this.row = 0;
    }

    @Override
    public void run() {

        if (CheckAllApp.checkActivity(activity)) {

            if (row < intLoop) {

                synchronized (this) {
                    row += 1;
                    // For example, intLoop 3 with intSecond 1000 reports on the fourth run, about
                    // 3000 ms after the first.
                    handler.postDelayed(this, intSecond);
                }

            } else {

                // Clears any post of this runnable still queued on the main handler before
                // reporting.
                handler.removeCallbacks(this);
                interRunSyncAppUriSecond.onSetSyncRunSecondId(intKey, uri, actionId);
            }
        }
    }
}
