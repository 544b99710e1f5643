/*
 * Waits on the main thread by reposting itself every intSecond milliseconds until it has run
 * intLoop times beyond the first call. It then passes intKey, the stored object and actionId to
 * onSetObjSyncRunSecondId. The object is handed back exactly as given, so the listener must cast
 * it. If CheckAllApp.checkActivity rejects the activity on any run, the chain stops and nothing is
 * reported.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import net.telvivik.pharmadirectory.CheckAllApp;

public class RunSyncAppObjectBySecond implements Runnable {

    private final Activity activity;
    private final InterRunObjectSyncAppSecond interRunObjectSyncAppSecond;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int intKey;
    private final Object object;
    private final int actionId;
    private final int intLoop;
    private final int intSecond;
    /**
     * Never reset, so running a finished instance again reports immediately.
     */
    private int row;

    public RunSyncAppObjectBySecond(Activity activity, InterRunObjectSyncAppSecond interRunObjectSyncAppSecond,
                                    int intKey, Object object, int actionId, int intLoop, int intSecond) {

        this.activity = activity;
        this.interRunObjectSyncAppSecond = interRunObjectSyncAppSecond;
        this.intKey = intKey;
        this.object = object;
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
                    // For example, intLoop 2 with intSecond 500 reports on the third run, about
                    // 1000 ms after the first. An intLoop of zero or less reports on the first
                    // run.
                    handler.postDelayed(this, intSecond);
                }

            } else {

                handler.removeCallbacks(this);
                interRunObjectSyncAppSecond.onSetObjSyncRunSecondId(intKey, object, actionId);
            }
        }
    }
}
