/*
 * Walks through positions 1 to n of a ModelDataDrug list, handling one position per main-thread
 * tick. For each position that matches no item's getId1(), it passes that number to one of four
 * DBSQLiteDrug methods, chosen by the strTypeRun string. Each tick of run() advances a progress
 * bar and label, calls setIntAllData for the current position, and reposts itself until the
 * counter reaches the list size. Then it hides the progress layout and reports the type string
 * through InterDataRun. The first run() call must come from the caller, because the class
 * schedules only its own follow-up ticks.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

class RunCheckSQLite implements Runnable
{
    /**
     * Bound to the main looper, so every reposted tick runs on the UI thread, where the progress
     * views may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final InterDataRun interDataRun;
    private final String strTypeRun;
    private final ArrayList<ModelDataDrug> arrayProStartList;
    private final LinearLayout linearStart;
    private final TextView textStartPro;
    private final ProgressBar progressStart;
    /**
     * Counts the positions processed so far and also serves as the progress value. The next
     * position handled is num + 1.
     */
    private int num = 0;
    /**
     * Set on the first tick that sees a non-empty list, so the progress setup runs only once.
     */
    private boolean startCheck = false;

    /**
     * Called once, after the last position, with the type string the runnable was built with.
     */
    public interface InterDataRun
    {
        void onDataRun(String strTypeRun);
    }

    RunCheckSQLite(Activity activity, InterDataRun interDataRun,
                   String strTypeRun,
                   ArrayList<ModelDataDrug> arrayProStartList,
                   LinearLayout linearStart,
                   TextView textStartPro,
                   ProgressBar progressStart)
    {
        this.activity = activity;
        this.interDataRun = interDataRun;
        this.strTypeRun = strTypeRun;
        this.arrayProStartList = arrayProStartList;
        this.linearStart = linearStart;
        this.textStartPro = textStartPro;
        this.progressStart = progressStart;
    }

    @Override
    public void run() {
        // A finishing activity makes run() return without reposting, so the loop stops and
        // onDataRun is never called.
        if (activity != null && !activity.isFinishing())
        {
            // With an empty list startCheck stays false, so nothing is shown, nothing is reposted
            // and the callback never fires.
            if (arrayProStartList.size() > 0 && !startCheck)
            {
                linearStart.setVisibility(View.VISIBLE);

                progressStart.setMax(arrayProStartList.size());
                progressStart.setProgress(0);

                String numStr1 =  String.valueOf(0);
                textStartPro.setText(numStr1);

                startCheck = true;
            }

            if (startCheck)
            {
                if (num < arrayProStartList.size())
                {
                    synchronized (this)
                    {
                        // Each known type returns num + 1, so the counter grows by one per tick.
                        // An unknown type jumps straight to the list size.
                        num = setIntAllData(activity, strTypeRun, arrayProStartList, num);

                        String numStr1 = String.valueOf(num);
                        textStartPro.setText(numStr1);

                        progressStart.setProgress(num);

                        // process one row per tick, then reschedule
                        handler.postDelayed(this, 1);
                    }
                }
                else
                {
                    handler.removeCallbacks(this);

                    linearStart.setVisibility(View.GONE);

                    interDataRun.onDataRun(strTypeRun);
                }

            }
        }
    }

    /**
     * Maps the type string to an index and delegates to the matching method. Any other string
     * returns arrayData.size(), so run() finishes on its next tick without touching the database.
     */
    private synchronized int setIntAllData(Activity activity,
                                           String strType,
                                           ArrayList<ModelDataDrug> arrayData,
                                           int numData)
    {
        int typeIndex;
        switch (strType) {
            case "setCheckNumRowScientific": typeIndex = 1; break;
            case "setCheckNumRowProxy": typeIndex = 2; break;
            case "setCheckNumRowProduction": typeIndex = 3; break;
            case "setCheckNumRowDrug": typeIndex = 0; break;
            default: typeIndex = -1;
        }

        int numStart;
        switch (typeIndex) {
            case 0:   numStart = addSQLiWietDrugId(activity, arrayData, numData);       break;
            case 1: numStart = addSQLiWietScientificId(activity, arrayData, numData); break;
            case 2:   numStart = addSQLiWietProxyId(activity, arrayData, numData);       break;
            case 3:   numStart = addSQLiWietCompanyId(activity, arrayData, numData);       break;
            default:      numStart = arrayData.size();                  break;
        }

        return numStart;
    }

    /**
     * Checks whether any item has getId1() equal to numData + 1, and only when none does is that
     * number passed to checkAddNumDrug. Example: with items of ids 1, 2 and 4 and numData 2,
     * position 3 finds no match, so checkAddNumDrug(3) is called. Errors are printed and
     * swallowed, and numData + 1 is returned either way, so a failure still advances the progress.
     */
    private synchronized int addSQLiWietDrugId(Activity activity,
                                               ArrayList<ModelDataDrug> arrayData, int numData)
    {
        int drugId = 0;
        try {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(activity);

            for (ModelDataDrug m : arrayData)
            {
                // Ids of zero or below never match. The loop keeps scanning after a hit because
                // only presence matters.
                if (m.getModDaInt().getId1() > 0 && (m.getModDaInt().getId1() == numData + 1))
                {
                    drugId = m.getModDaInt().getId1();
                }
            }
            if (drugId == 0)
            {
                dbSQLiteDrug.checkAddNumDrug(numData + 1);
            }

            dbSQLiteDrug.dbDrug.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return numData + 1;
    }

    /**
     * Same scheme as addSQLiWietDrugId, but a missing position goes to checkAddNumScientific.
     */
    private synchronized int addSQLiWietScientificId(Activity activity,
                                                     ArrayList<ModelDataDrug> arrayData, int numData)
    {
        int drugId = 0;
        try {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(activity);

            for (ModelDataDrug m : arrayData)
            {
                if (m.getModDaInt().getId1() > 0 && (m.getModDaInt().getId1() == numData + 1))
                {
                    drugId = m.getModDaInt().getId1();
                }
            }
            if (drugId == 0)
            {
                dbSQLiteDrug.checkAddNumScientific(numData + 1);
            }

            dbSQLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return numData + 1;
    }

    /**
     * Same scheme as addSQLiWietDrugId, but a missing position goes to checkAddNumProxy.
     */
    private synchronized int addSQLiWietProxyId(Activity activity,
                                                ArrayList<ModelDataDrug> arrayData, int numData)
    {
        int drugId = 0;
        try {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(activity);

            for (ModelDataDrug m : arrayData)
            {
                if (m.getModDaInt().getId1() > 0 && (m.getModDaInt().getId1() == numData + 1))
                {
                    drugId = m.getModDaInt().getId1();
                }
            }
            if (drugId == 0)
            {
                dbSQLiteDrug.checkAddNumProxy(numData + 1);
            }

            dbSQLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return numData + 1;
    }

    /**
     * Same scheme as addSQLiWietDrugId, but a missing position goes to checkAddNumCompany.
     */
    private synchronized int addSQLiWietCompanyId(Activity activity,
                                                  ArrayList<ModelDataDrug> arrayData, int numData)
    {
        int drugId = 0;
        try {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(activity);

            for (ModelDataDrug m : arrayData)
            {
                if (m.getModDaInt().getId1() > 0 && (m.getModDaInt().getId1() == numData + 1))
                {
                    drugId = m.getModDaInt().getId1();
                }
            }
            if (drugId == 0)
            {
                dbSQLiteDrug.checkAddNumCompany(numData + 1);
            }

            dbSQLiteDrug.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return numData + 1;
    }

}
