/*
 * Waits on the main thread by reposting itself until it has run intLoop times beyond the first
 * call, then calls onSetSyncRunSecondId with intKey and actionId. Those two values let one
 * listener tell several waits apart. If CheckAllApp.checkActivity rejects the activity on any run,
 * the chain stops with no report.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import net.telvivik.pharmadirectory.CheckAllApp;

public class RunSyncAppBySecond implements Runnable {

    private final Activity activity;
    private final InterRunSyncAppSecond interRunSyncAppSecond;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int intKey;
    private final int actionId;
    private final int intLoop;
    private final int intSecond;
    /**
     * Counts reposts so far. It is never reset, so a finished instance reports at once if run
     * again.
     */
    private int row;

    public RunSyncAppBySecond(Activity activity, InterRunSyncAppSecond interRunSyncAppSecond, int intKey, int actionId,
                              int intLoop, int intSecond) {

        this.activity = activity;
        this.interRunSyncAppSecond = interRunSyncAppSecond;
        this.intKey = intKey;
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
                    // intSecond goes straight to postDelayed, so it is in milliseconds. With
                    // intLoop 4 and intSecond 250, the report comes about 1000 ms after the first
                    // run.
                    handler.postDelayed(this, intSecond);
                }

            } else {

                handler.removeCallbacks(this);
                interRunSyncAppSecond.onSetSyncRunSecondId(intKey, actionId);
            }
        }
    }
}
