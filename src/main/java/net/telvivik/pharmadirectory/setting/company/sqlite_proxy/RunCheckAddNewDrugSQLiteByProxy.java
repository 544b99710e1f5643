/*
 * Walks a list of ModelProxy entries, one entry per Handler tick. For each entry it normalises the
 * three names and may insert a row into the local SQLite store through CheckSQLiteProxy. A panel
 * with a counter and a progress bar shows how far the walk has got. The object is both the
 * Runnable and the Handler it posts to: each tick calls setIntAllDataProxy, which hands off to
 * addStartDataProductProxy to process the entry at num and return the next index, and then it
 * reposts itself after 30 ms. Once num reaches numSize the panel is hidden and startStrModel is
 * passed to the activity through onProxyData.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.SetAllMethodApp;

public class RunCheckAddNewDrugSQLiteByProxy extends Handler implements Runnable {

    /**
     * Checked at the start of every tick; once the activity is gone or finishing, run returns
     * without reposting, which ends the loop.
     */
    private final WeakReference<Activity> referenceStart;
    private final int numSize;
    private final ModelProxy startStrModel;
    private final ArrayList<ModelProxy> arrayProductStartList;
    private final LinearLayout linearStart;
    private final TextView textStartPro;
    private final ProgressBar progressStart;
    private final int proxyRunId, userRunId;
    /**
     * Index of the next entry to process, and also the count shown on the counter and the progress
     * bar; it grows by one per processing tick.
     */
    private int num = 0;
    /**
     * Set on the first tick that sees a positive numSize. When numSize is zero or less it stays
     * false, so run does nothing, not even the final onProxyData callback.
     */
    private boolean startCheck = false;

    public RunCheckAddNewDrugSQLiteByProxy(Activity activityr, int mNumSize, ModelProxy modelStart,
                                           ArrayList<ModelProxy> arrayRunList, int mProxyRunId, int mUserRunId, LinearLayout linerStart,
                                           TextView startText, ProgressBar proStart) {

        // The no-argument Handler constructor binds to the calling thread's Looper, so the object
        // must be built on a thread with a Looper, and every tick then runs on that thread.
        super();
        referenceStart = new WeakReference<>(activityr);
        numSize = mNumSize;
        startStrModel = modelStart;
        arrayProductStartList = arrayRunList;
        proxyRunId = mProxyRunId;
        userRunId = mUserRunId;
        linearStart = linerStart;
        textStartPro = startText;
        progressStart = proStart;
    }

    // Processes one list entry per tick and reschedules itself until the whole list is done.
    @Override
    public void run() {
        if (referenceStart.get() != null && !referenceStart.get().isFinishing()) {
            if (numSize > 0 && !startCheck) {
                linearStart.setVisibility(View.VISIBLE);
                progressStart.setMax(numSize);
                progressStart.setProgress(0);
                textStartPro.setText(String.valueOf(0));
                startCheck = true;
            }
            if (startCheck) {
                if (num < numSize) {
                    synchronized (this) {
                        // numSize, not the list size, bounds the loop; an index past the end of
                        // the list throws inside addStartDataProductProxy's try, so that tick only
                        // advances the counter.
                        num = setIntAllDataProxy(referenceStart.get(), arrayProductStartList, proxyRunId, userRunId, num);
                        textStartPro.setText(String.valueOf(num));
                        progressStart.setProgress(num);
                        // The 30 ms repost puts each entry's database work in its own tick, so the
                        // counter and progress bar can redraw between entries.
                        this.postDelayed(this, 30);
                    }
                } else {
                    // Clears any tick still queued for this handler before hiding the panel and
                    // handing startStrModel to the activity.
                    this.removeCallbacks(this);
                    linearStart.setVisibility(View.GONE);
                    setDataRun(referenceStart.get(), startStrModel);
                }
            }
        }
    }

    private synchronized int setIntAllDataProxy(Activity activityD, ArrayList<ModelProxy> arrayAllDrugList, int proxyId
            , int userId, int num) {
        num = addStartDataProductProxy(activityD, arrayAllDrugList, proxyId
                , userId, num);

        return num;
    }

    private synchronized int addStartDataProductProxy(Activity activityD, ArrayList<ModelProxy> arrayAllDrugList, int proxyId
            , int userId, int num) {
        try {
            // An entry is processed when at least one of its first two names passes texStr with
            // limits 2 and 250. The third name only gets limits 1 and 50, and becomes an empty
            // string when it fails.
            if (SetAllMethodApp.texStr(arrayAllDrugList.get(num).getModStr().getName1(), 2,
                    250)
                    || SetAllMethodApp.texStr(arrayAllDrugList.get(num).getModStr().getName2(), 2,
                    250)) {

                // The lookup uses the same normalised names that would be inserted; only a result
                // of 0 leads to the insert below.
                int getRow2 = CheckSQLiteProxy.setRowAddNewEqDrugProxy(activityD, proxyId,
                        setStrRunCheck(arrayAllDrugList.get(num).getModStr().getName1(),
                                2, 250),
                        setStrRunCheck(arrayAllDrugList.get(num).getModStr().getName2(),
                                2, 250),
                        setStrRunCheck(arrayAllDrugList.get(num).getModStr().getName3(),
                                1, 50));

                if (getRow2 == 0) {
                    CheckSQLiteProxy.insertAddNewDrugByProxy(activityD, 10, proxyId,
                            10,
                            userId,
                            setStrRunCheck(arrayAllDrugList.get(num).getModStr().getName1(),
                                    2, 250),
                            setStrRunCheck(arrayAllDrugList.get(num).getModStr().getName2(),
                                    2, 250),
                            setStrRunCheck(arrayAllDrugList.get(num).getModStr().getName3(),
                                    1, 50));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, so a failing entry, such as one with a null name, is
        // skipped rather than retried on the next tick.
        num++;
        return num;
    }

    /**
     * The cast throws ClassCastException unless the activity implements InterFaceProxy.
     */
    private static void setDataRun(Activity activityR, ModelProxy modelStart) {
        ((InterFaceProxy) activityR).onProxyData(modelStart);
    }

    /**
     * Returns the trimmed name with its first letter upper-cased and the rest lower-cased, or an
     * empty string when the trimmed, lower-cased text fails texStr. For example, "  aSPIRIN "
     * becomes "Aspirin". A null strName throws here.
     */
    private String setStrRunCheck(String strName, int MinEr, int maxLimmitStr) {
        String resultStr = "";
        String strText = strName.toLowerCase(Locale.getDefault()).trim();
        if (SetAllMethodApp.texStr(strText, MinEr, maxLimmitStr)) {
            resultStr = strName.toUpperCase(Locale.getDefault()).trim().charAt(0) + strName
                    .toLowerCase(Locale.getDefault()).trim().substring(1);
        }
        return resultStr;
    }
}
