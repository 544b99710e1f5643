/*
 * Copies a list of drug contributions into local SQLite one row per main-thread tick, showing a
 * progress bar while it runs. The first run shows the progress panel and sizes the bar to numSize.
 * Each later run handles the row at index num, updates the counter and bar, and reposts itself
 * after 30 ms. When num reaches numSize, it hides the panel and passes startStrModel to the
 * listener.
 */
package net.telvivik.pharmadirectory.contribute_user;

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
import net.telvivik.pharmadirectory.CheckUser;

class RunCheckAddNewDrugSQLite implements Runnable {

    /**
     * Bound to the main looper, so every repost runs on the UI thread, where the progress views
     * may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index of the next row to handle, and also the count shown in the progress text.
     */
    private int num = 0;
    /**
     * Makes the panel setup happen once, on the first run only.
     */
    private boolean startCheck = false;

    private final Activity activity;
    private final InterFaceConUser interFaceConUser;
    /**
     * The loop stops when num reaches this value, not when it reaches the list's size.
     */
    private final int numSize;
    private final ModelConAll startStrModel;
    private final ArrayList<ModelConAll> arrayProductStartList;
    private final int userId;
    private final int intentProxyId;
    private final String intentProxyKey;

    private final LinearLayout linearStart;
    private final TextView textStartPro;
    private final ProgressBar progressStart;


    RunCheckAddNewDrugSQLite(Activity activity, InterFaceConUser interFaceConUser, int numSize, ModelConAll startStrModel,
                             ArrayList<ModelConAll> arrayProductStartList, int userId, int intentProxyId, String intentProxyKey,
                             LinearLayout linearStart, TextView textStartPro, ProgressBar progressStart) {
        this.activity = activity;
        this.interFaceConUser = interFaceConUser;
        this.numSize = numSize;
        this.startStrModel = startStrModel;
        this.arrayProductStartList = arrayProductStartList;
        this.userId = userId;
        this.intentProxyId = intentProxyId;
        this.intentProxyKey = intentProxyKey;

        this.linearStart = linearStart;
        this.textStartPro = textStartPro;
        this.progressStart = progressStart;
    }


    @Override
    public void run() {
        // If the activity check fails, the method returns without reposting, which ends the loop.
        if (!CheckAllApp.checkActivity(activity)) {
            return;
        }

        // With numSize zero or negative, startCheck stays false, so no row is handled and
        // onConData is never called.
        if ((numSize > 0) && (!startCheck)) {
            linearStart.setVisibility(View.VISIBLE);

            progressStart.setMax(numSize);
            progressStart.setProgress(0);
            textStartPro.setText(String.valueOf(0));
            startCheck = true;
        }

        if (startCheck) {
            if (num < numSize) {
                synchronized (this) {
                    // Exactly one row is handled per tick, and num moves up by one even when that
                    // row is skipped or throws.
                    num = setIntAllData(activity, arrayProductStartList, userId, intentProxyId, intentProxyKey, num);
                    textStartPro.setText(String.valueOf(num));
                    progressStart.setProgress(num);
                    handler.postDelayed(this, 30);
                }
            } else {
                // This drops any post still queued for this runnable before the panel is hidden
                // and the result is handed on.
                handler.removeCallbacks(this);
                linearStart.setVisibility(View.GONE);
                interFaceConUser.onConData(startStrModel);
            }
        }
    }


    private synchronized int setIntAllData(Activity activity, ArrayList<ModelConAll> arrayStartList,
                                           int userId, int intentProxyId, String intentProxyKey, int num) {
        return addStartDataProduct(activity, arrayStartList, userId, intentProxyId, intentProxyKey, num);
    }


    private synchronized int addStartDataProduct(Activity activity, ArrayList<ModelConAll> arrayStartList,
                                                 int userId, int intentProxyId, String intentProxyKey, int num) {
        try {
            // A row goes on only if name1 or name2 passes texStr with the limits 2 and 250; a row
            // where both fail is skipped.
            if (CheckAllApp.texStr(arrayStartList.get(num).getModConStr().getName1(), 2, 250) ||
                    CheckAllApp.texStr(arrayStartList.get(num).getModConStr().getName2(), 2, 250)) {
                // A result of 0 leads to the insert. This lookup takes the user id from CheckUser,
                // while the insert below uses the constructor's userId.
                if (CheckSQLiteUser.setRowAddNewEqDrug(activity, new CheckUser(activity).userId(),
                        setStrRunCheck(arrayStartList.get(num).getModConStr().getName1(), 2, 250),
                        setStrRunCheck(arrayStartList.get(num).getModConStr().getName2(), 2, 250),
                        setStrRunCheck(arrayStartList.get(num).getModConStr().getName3(), 1, 50)) == 0) {

                    CheckSQLiteUser.insertAddNewConDrugUser(activity,
                            CheckSQLiteConAll.typeKeyProxyId(intentProxyId, intentProxyKey),
                            userId, 0,
                            CheckSQLiteConAll.typeDirProxyId(intentProxyId, intentProxyKey),
                            0, CheckSQLiteConAll.typeAddProxy(intentProxyKey),
                            setStrRunCheck(arrayStartList.get(num).getModConStr().getName1(), 2, 250),
                            setStrRunCheck(arrayStartList.get(num).getModConStr().getName2(), 2, 250),
                            setStrRunCheck(arrayStartList.get(num).getModConStr().getName3(), 1, 50),
                            CheckSQLiteConAll.typeDrugWietYesNoProxyId(intentProxyKey)
                    );
                }
            }
        } catch (Exception e) {
            // Any exception, such as an index past the list's end or a null name, skips only the
            // current row.
            e.printStackTrace();
        }
        return num + 1;
    }


    /**
     * Trims the value, capitalises its first character and lowercases the rest. If texStr rejects
     * the lowercased, trimmed text, it returns an empty string.
     */
    private String setStrRunCheck(String strValue, int char1, int char2) {
        if (CheckAllApp.texStr(strValue.toLowerCase(Locale.getDefault()).trim(), char1, char2)) {
            // Example: "  aSPIRIN " becomes "A" + "spirin", giving "Aspirin".
            return strValue.toUpperCase(Locale.getDefault()).trim().charAt(0) + strValue.toLowerCase(Locale.getDefault()).trim().substring(1);
        }
        return "";
    }

}
