/*
 * Imports rows of drug names one per tick on the main-thread Handler, updating a progress bar and
 * a counter as it goes. Each tick normalises a row's three name fields and inserts it through
 * CheckSQLiteProxy only when a name passes the length check and no equal row already exists for
 * the proxy. After the last index it hides the progress panel and reports
 * "endExcelAddNewRowProductByProxy" through InterFaceByProxy.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;

class RunCheckAddNewDrugSQLiteByProxy implements Runnable {
    private final Activity activity;
    private final InterFaceByProxy interFaceByProxy;
    private final ArrayList<ModelDataProxy> arrayProductStartList;
    /**
     * numSize comes from the caller and not from the list. If it exceeds the list size, the get
     * call throws inside the try, the exception is caught, and num still advances.
     */
    private final int numSize, proxyRunId, userRunId;
    private final LinearLayout linearStart;
    private final TextView textStartPro;
    private final ProgressBar progressStart;

    /**
     * num is the next row index and start_check records that the progress panel was set up.
     */
    private int num = 0;
    private boolean start_check = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    RunCheckAddNewDrugSQLiteByProxy(Activity activity, InterFaceByProxy interFaceByProxy, int numSize, ArrayList<ModelDataProxy> arrayProductStartList, int proxyRunId, int userRunId, LinearLayout linearStart, TextView textStartPro, ProgressBar progressStart) {
        this.activity = activity;
        this.interFaceByProxy = interFaceByProxy;
        this.numSize = numSize;
        this.arrayProductStartList = arrayProductStartList;
        this.proxyRunId = proxyRunId;
        this.userRunId = userRunId;
        this.linearStart = linearStart;
        this.textStartPro = textStartPro;
        this.progressStart = progressStart;
    }


    @Override
    public void run() {
        // When the activity check fails nothing is reposted, so the import stops at the current
        // row.
        if (CheckAllApp.checkActivity(activity)) {

            // Setup happens only on the first tick. With numSize of zero, start_check never
            // becomes true, so nothing is shown and the end callback never fires.
            if (numSize > 0 && !start_check) {
                linearStart.setVisibility(View.VISIBLE);
                progressStart.setMax(numSize);
                progressStart.setProgress(0);
                textStartPro.setText(String.valueOf(0));
                start_check = true;
            }

            if (start_check) {
                if (num < numSize) {
                    synchronized (this) {
                        // Each tick handles exactly one row and reposts itself after 30 ms, so 100
                        // rows take at least about 3 seconds.
                        num = setIntAllDataProxy(activity, arrayProductStartList, proxyRunId, userRunId, num);
                        textStartPro.setText(String.valueOf(num));
                        progressStart.setProgress(num);
                        handler.postDelayed(this, 30);
                    }
                } else {
                    // Removing pending callbacks ensures that no further tick runs after the end
                    // callback.
                    handler.removeCallbacks(this);
                    linearStart.setVisibility(View.GONE);
                    interFaceByProxy.onSetActionProxy("endExcelAddNewRowProductByProxy", 0);
                }
            }
        }
    }

    private synchronized int setIntAllDataProxy(Activity activity, ArrayList<ModelDataProxy> arrayProductStartList, int proxyRunId, int userRunId, int num) {
        return addStartDataProductProxy(activity, arrayProductStartList, proxyRunId, userRunId, num);
    }

    private synchronized int addStartDataProductProxy(Activity activity, ArrayList<ModelDataProxy> arrayProductStartPList, int proxyRunId, int userRunId, int numPro) {
        try {
            // The duplicate lookup runs only when name1 or name2 passes texStr, because of
            // short-circuit evaluation. The lookup and the insert use the same normalised strings,
            // so the comparison matches what gets stored.
            if ((CheckAllApp.texStr(arrayProductStartPList.get(numPro).getModStr().getName1(), 2, 250) || CheckAllApp.texStr(arrayProductStartPList.get(numPro).getModStr().getName2(), 2, 250)) &&
                    CheckSQLiteProxy.setRowAddNewEqDrugProxy(activity, proxyRunId,
                            setStrRunCheck(arrayProductStartPList.get(numPro).getModStr().getName1(), 2, 250),
                            setStrRunCheck(arrayProductStartPList.get(numPro).getModStr().getName2(), 2, 250),
                            setStrRunCheck(arrayProductStartPList.get(numPro).getModStr().getName3(), 1, 50)) == 0) {

                CheckSQLiteProxy.insertAddNewDrugByProxy(activity, 10, proxyRunId, 10, userRunId,
                        setStrRunCheck(arrayProductStartPList.get(numPro).getModStr().getName1(), 2, 250),
                        setStrRunCheck(arrayProductStartPList.get(numPro).getModStr().getName2(), 2, 250),
                        setStrRunCheck(arrayProductStartPList.get(numPro).getModStr().getName3(), 1, 50));
            }
        } catch (Exception e) {
            // Any failure, such as a null name or an out-of-range index, is only printed, and the
            // row is skipped while the index still advances.
            e.printStackTrace();
        }
        return numPro + 1;
    }

    // Capitalizes the first letter and lowercases the rest; empty when the text is outside the length range
    private String setStrRunCheck(String oldStr, int min, int max) {
        // Example: "  aSPIRin " becomes "aspirin" for the check, then 'A' plus "spirin" gives
        // "Aspirin". A null oldStr throws here, and the caller's try catches it.
        String str = "";
        if (CheckAllApp.texStr(oldStr.toLowerCase(Locale.getDefault()).trim(), min, max)) {
            str = oldStr.toUpperCase(Locale.getDefault()).trim().charAt(0) + oldStr.toLowerCase(Locale.getDefault()).trim().substring(1);
        }
        return str;
    }


}
